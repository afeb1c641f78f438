package com.dorronex.sweetlover.utils;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.uploadfile.FileInfo;
import com.dorronex.sweetlover.uploadfile.HttpPostFile;
import com.dorronex.sweetlover.uploadfile.ITaskListener;
import com.dorronex.sweetlover.uploadfile.UploadTaskManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Log wrapper
 */
public class Log {
	/**
	 * Tag for the system-log line written when the SD card is unavailable and file logging cannot
	 * proceed.
	 */
	private static final String TAG = "Logger";
	
	static {
		// make sure the log directory exists
		new File(getRoot()).mkdirs();
	}
	
	public static final String LOGTYPE_E = "e";
	public static final String LOGTYPE_T = "t";
	public static final String LOGTYPE_W = "w";
	public static final String LOGTYPE_R = "r";

	// 5 = verbose, 4 = debug, 3 = info, 2 = warn, 1 = error
	private static int LOGLEVEL = 5;
	/**
	 * File log level, on the same 1..5 scale as LOGLEVEL. A message is kept when the level is at
	 * least its threshold, so 3 keeps info, warn and error.
	 */
	private static int LOGFILELEVEL = 5;

	/**
	 * The cache is written out once its length passes 8192 chars. The extra 1024 of capacity
	 * leaves room for the entry that crosses the limit.
	 */
	private static int BUFFERLIMIT = 8192;
	private static StringBuffer cacheBuffer = new StringBuffer(BUFFERLIMIT + 1024);
	/**
	 * Zero-length array used only as a monitor, so appends to the log file never interleave.
	 */
	private static final byte[] fLock = new byte[0];

	/**
	 * Computed once and then reused, so the hour stamp comes from the first call and stays fixed
	 * for the process lifetime.
	 */
	private static String logFileName = null;
	
	/**
	 * Created here but not started. logToFile starts it, or a replacement, on first use.
	 */
	private static WriteThread mThread = new WriteThread();
	
	//handler thread for work thread
    static class WriteThread extends Thread{
    	private Handler mHandler = null;
        @Override
        public void run() {
            // Looper.prepare() must come before new Handler(), because the no-arg Handler binds to
            // the current thread's looper. loop() blocks, which keeps the thread alive to run
            // posted writes.
            Looper.prepare();
            mHandler = new Handler();
            Looper.loop();
        }
        
        /**
         * Returns null until run() has created the handler.
         */
        public Handler getHandler() {
        	return mHandler;
        }
    }

	public static String getRoot() {
		File sd = Environment.getExternalStorageDirectory();
		String rootPath = sd.getPath() + "/dorronex/log";
		return rootPath;
	}
	
	/**
	 * Dots in the process name become underscores and a yyyyMMddHH stamp is appended. For example,
	 * "a.b" becomes "a_b_<stamp>.log", and "unknown" is used when no process name is found.
	 */
	public static String getLogFileName() {
		if(CommonUtils.isEmpty(logFileName)) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH");
			String pName = CommonUtils.getCurProcessName(TmlrApplication.getAppContext());
			if(pName == null) {
				pName = "unknown";
			}
			logFileName = pName.replaceAll("\\.", "_") + "_" + sdf.format(new Date()) + ".log";
		}
		return logFileName;
	}
	
	/**
	 * Zips every file in the log directory modified after since (epoch millis) into "<since>.zip"
	 * in the same directory, then queues an upload. The file still being written is left out.
	 */
	public static void uploadLogFile(long since) {
        File d = new File(getRoot());
        if(d.exists() && d.isDirectory()) {
	        String currentFileName = getLogFileName();
            File[] logfiles = d.listFiles();
            ZipOutputStream zos = null;
            FileInputStream in = null;
            List<FileInfo> fileInfos = new ArrayList<FileInfo>();
    		final String outFile = getRoot() + '/' + since + ".zip";
            try {
                zos = new ZipOutputStream(new FileOutputStream(outFile));
                for (int i=0; i<logfiles.length; i++) {
                	File f = logfiles[i];
                	if (f.isDirectory()) {
                		continue;
                	}
                	// The current file is still being appended to, so it is not packed.
                	if(currentFileName.equals(f.getName())) {
                		continue;
                	}
                	// The "log" suffix check also keeps earlier .zip archives out of the new one.
                	if(f.lastModified() > since && f.getName().endsWith("log")) {
                		ZipEntry ze = new ZipEntry(f.getName());
                		ze.setSize(f.length());
                		ze.setTime(f.lastModified());
                		in = new FileInputStream(f);
                		zos.putNextEntry(ze);
                		CommonUtils.copyStream(in, zos);
                		in.close();
                	}
                }
        	} catch(Exception e){
        		LogHelper.logException(e);
        	}finally{
        		try{
        			if(in != null) in.close();
        		}catch(IOException ioe){
        			//do nothing
        		}finally{
        			try{
        				if(zos != null) zos.close();
                	}catch(IOException ioe){
            			//do nothing
            		}
        		}
        	}
            
            FileInfo fileInfo = new FileInfo();
            fileInfo.setLocalPath(outFile);
            fileInfo.setType(HttpPostFile.LOG_NAME);
        	fileInfos.add(fileInfo);
        	
            HashMap<String, String> stringParams = new HashMap<String, String>();
            stringParams.put("token", CommonUtils.getToken());
            stringParams.put("suffix", since + ".zip");
            String url = "https://" + CommonUtils.getServerAddr()+ "/1.0/file/uploadFile";
            UploadTaskManager.getInstance().uploadFile(url, fileInfos, stringParams, new ITaskListener() {
    			@Override
    			public void onProgressChanged(long totalLength, long currentLength) {}
    			@Override
    			public void OnTaskFinished(int action, int responseCode, Object responce) {
    				// The zip is deleted however the task finished, so a later call rebuilds it
    				// from the log files.
    				File file = new File(outFile);
    				file.delete();
    			}
    		}, false);
        }
	}

	/**
	 * set log level for system log
	 * 
	 * @param level
	 *            log level for system log
	 */
	public static void setLogLevel(int level) {
		LOGLEVEL = level;
	}

	/**
	 * set log level for file log
	 * 
	 * @param level
	 *            log level for file log
	 */
	public static void setLogFileLevel(int level) {
		LOGFILELEVEL = level;
	}

	/**
	 * Send a VERBOSE log message.
	 * 
	 * @param location
	 *            location, used as the tag of log
	 * @param msg
	 *            message that to be logged
	 */
	public static void v(String location, String msg) {
		// Verbose messages go to the system log at DEBUG priority.
		if (LOGLEVEL >= 5) {
			android.util.Log.d(location, buildLog(location, msg));
		}
		if (LOGFILELEVEL >= 5) {
			logToFile(android.util.Log.VERBOSE, location, msg);
		}
	}

	/**
	 * Send a VERBOSE log message with exception.
	 * 
	 * @param location
	 *            location, used as the tag of log
	 * @param msg
	 *            message that to be logged
	 * @param tr
	 *            exception to be logged
	 */
	public static void v(String location, String msg, Throwable tr) {
		if (LOGLEVEL >= 5) {
			android.util.Log.d(location, buildLog(location, msg), tr);
		}
		if (LOGFILELEVEL >= 5) {
			// The stack trace follows the message on a new line. A null throwable adds an empty
			// string.
			logToFile(android.util.Log.VERBOSE, location, msg + '\n'
					+ getStackTraceString(tr));
		}
	}

	/**
	 * Send a DEBUG log message.
	 * 
	 * @param location
	 *            location, used as the tag of log
	 * @param msg
	 *            message that to be logged
	 */
	public static void d(String location, String msg) {
		if (LOGLEVEL >= 4) {
			android.util.Log.d(location, buildLog(location, msg));
		}
		if (LOGFILELEVEL >= 4) {
			logToFile(android.util.Log.DEBUG, location, msg);
		}
	}

	/**
	 * Send a DEBUG log message with exception .
	 * 
	 * @param location
	 *            location, used as the tag of log
	 * @param msg
	 *            message that to be logged
	 * @param tr
	 *            exception to be logged
	 */
	public static void d(String location, String msg, Throwable tr) {
		if (LOGLEVEL >= 4) {
			android.util.Log.d(location, buildLog(location, msg), tr);
		}
		if (LOGFILELEVEL >= 4) {
			logToFile(android.util.Log.DEBUG, location, msg + '\n'
					+ getStackTraceString(tr));
		}
	}

	/**
	 * Send an INFO log message.
	 * 
	 * @param location
	 *            location, used as the tag of log
	 * @param msg
	 *            message that to be logged
	 */
	public static void i(String location, String msg) {
		if (LOGLEVEL >= 3) {
			android.util.Log.i(location, buildLog(location, msg));
		}
		if (LOGFILELEVEL >= 3) {
			logToFile(android.util.Log.INFO, location, msg);
		}
	}

	/**
	 * Send an INFO log message with exception.
	 * 
	 * @param location
	 *            location, used as the tag of log
	 * @param msg
	 *            message that to be logged
	 * @param tr
	 *            exception to be logged
	 */
	static void i(String location, String msg, Throwable tr) {
		if (LOGLEVEL >= 3) {
			android.util.Log.i(location, buildLog(location, msg), tr);
		}
		if (LOGFILELEVEL >= 3) {
			logToFile(android.util.Log.INFO, location, msg + '\n'
					+ getStackTraceString(tr));
		}
	}

	/**
	 * Send a WARN log message.
	 * 
	 * @param location
	 *            location, used as the tag of log
	 * @param msg
	 *            message that to be logged
	 */
	public static void w(String location, String msg) {
		if (LOGLEVEL >= 2) {
			android.util.Log.w(location, buildLog(location, msg));
		}
		if (LOGFILELEVEL >= 2) {
			logToFile(android.util.Log.WARN, location, msg);
		}
	}

	/**
	 * Send a WARN log message with exception.
	 * 
	 * @param location
	 *            location, used as the tag of log
	 * @param msg
	 *            message that to be logged
	 * @param tr
	 *            exception to be logged
	 */
	public static void w(String location, String msg, Throwable tr) {
		if (LOGLEVEL >= 2) {
			android.util.Log.w(location, buildLog(location, msg), tr);
		}
		if (LOGFILELEVEL >= 2) {
			logToFile(android.util.Log.WARN, location, msg + '\n'
					+ getStackTraceString(tr));
		}
	}

	/**
	 * Send an ERROR log message.
	 * 
	 * @param location
	 *            location, used as the tag of log
	 * @param msg
	 *            message that to be logged
	 */
	public static void e(String location, String msg) {
		if (LOGLEVEL >= 1) {
			android.util.Log.e(location, buildLog(location, msg));
		}
		if (LOGFILELEVEL >= 1) {
			logToFile(android.util.Log.ERROR, location, msg);
		}
	}

	/**
	 * Send a ERROR log message with exception .
	 * 
	 * @param location
	 *            location, used as the tag of log
	 * @param msg
	 *            message that to be logged
	 * @param tr
	 *            exception to be logged
	 */
	public static void e(String location, String msg, Throwable tr) {
		if (LOGLEVEL >= 1) {
			android.util.Log.e(location, buildLog(location, msg), tr);
		}
		if (LOGFILELEVEL >= 1) {
			logToFile(android.util.Log.ERROR, location, msg + '\n'
					+ getStackTraceString(tr));
		}
	}

	/**
	 * st[4] assumes the frames are stack-trace internals, getStackTrace, buildLog, the level
	 * method, then the caller. Calling buildLog from any other depth prints a different frame.
	 */
	private static String buildLog(String location, String msg) {
		StackTraceElement[] st = Thread.currentThread().getStackTrace();

		StringBuffer sb = new StringBuffer();
		sb.append(android.os.Process.myPid()).append("|")
				.append(Thread.currentThread().getName()).append("|")
				.append(location).append("|").append(st[Math.min(4, st.length - 1)]).append("|")
				.append(msg);

		return sb.toString();
	}

	private static void logToFile(final int priority, final String location,
			final String msg) {
		if (msg == null) {
			return; // message shouldn't be null;
		}

		// A finished Thread cannot be restarted, so a new WriteThread replaces it.
		if (!mThread.isAlive()) {
			mThread = new WriteThread();
			mThread.start();
		}
		Runnable runnable = new Runnable() {
			
			@Override
			public void run() {
				saveToFile(priority, location, msg);
			}
		};
		// The handler exists only after run() has executed. Until then, this entry is not posted.
		Handler handler = mThread.getHandler();
		if (handler != null) {
			handler.post(runnable);
		}
	}

	/**
	 * Runs on the writer thread. Line format: "[date time] [pid] [location] msg" ending in CRLF.
	 */
	private static void saveToFile(final int priority, final String location,
			final String msg) {

		StringBuffer sb = new StringBuffer(256);

		Calendar c = LogHelper.getCurrentCalendar();
		sb.append("[" + LogHelper.getDate(c, "-"));
		sb.append(" ");
		sb.append(LogHelper.getTimeWithMillSec(c, ":") + "] ");

		sb.append("[");
		sb.append(android.os.Process.myPid() + "] ");

		sb.append("[");
		sb.append(location + "] ");

		sb.append(msg);
		sb.append("\r\n");
		
		putCache(sb.toString(), false);
	}

	private static String getStackTraceString(Throwable tr) {
		if (tr == null) {
			return "";
		}
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		tr.printStackTrace(pw);
		String s = sw.toString();
		return s;
	}

	/**
	 * In the shown code this is always called with isWrittenImmediately false, so writes happen
	 * only past BUFFERLIMIT or on flush().
	 */
	private static void putCache(String s, boolean isWrittenImmediately) {
		synchronized (cacheBuffer) {
			cacheBuffer.append(s);

			if (isWrittenImmediately || cacheBuffer.length() > BUFFERLIMIT) {
				write(getLogFileName(), cacheBuffer.toString());
				// Clearing inside the same lock as the write means no entry appended in between is
				// lost.
				cacheBuffer.setLength(0); // clear
			}
		}
	}

	/**
	 * flush the cached log and write it to file
	 */
	public static void flush() {
		if (cacheBuffer.length() == 0) {
			return;
		}
		
		String fileName = getLogFileName();

		synchronized (cacheBuffer) {
			write(fileName, cacheBuffer.toString());
			cacheBuffer.setLength(0);
		}
	}

	/**
	 * Write data to the specified file
	 * @param dataFile
	 *            name of the file in the log directory
	 * @param weaverDataBuf
	 *            data to append
	 */
	public static final boolean write(String dataFile, String weaverDataBuf) {
		// The cache is cleared by callers even when this returns false, so text logged while the
		// card is missing reaches only the system log.
		if (!SdcardReceiver.isSDCardAvailable()) {
			android.util.Log.d(TAG, "unable to write log:" + weaverDataBuf);
			return false;
		}

		File weaverDir = new File(getRoot());
		OutputStreamWriter fw = null;
		PrintWriter pw = null;

		try {
			synchronized (fLock) {
				weaverDir.mkdirs();
	
				// Opened in append mode with UTF-8, so each write adds to the same file for this
				// process.
				fw = new OutputStreamWriter(new FileOutputStream(weaverDir.getPath() + "/" + dataFile, true), "utf8");
				pw = new PrintWriter(fw);
	
				pw.print(weaverDataBuf);
				pw.flush();
				
				return true;
			}
		} catch (Exception e) {
			LogHelper.logException(e);
		} finally {
			if (pw != null) {
				try {
					pw.close();
				} catch (Exception e) {
				}
			}
			if (fw != null) {
				try {
					fw.close();
				} catch (Exception e) {
				}
			}
		}
		return false;
	}

	public static Calendar getCurrentCalendar() {
		long mill = System.currentTimeMillis();
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(mill);
		return c;
	}
}
