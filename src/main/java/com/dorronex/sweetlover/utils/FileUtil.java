/*
 * Checks whether external storage is mounted and has enough free space, and copies, writes and
 * creates files on it, creating missing parent directories first. getSDCardStatus returns one of
 * three byte codes, and writeBitmapToFile writes only when that code is SD_CARD_AVAILABLE. The
 * copy and write methods report success as a boolean and log IOExceptions through LogHelper
 * instead of throwing them.
 */
package com.dorronex.sweetlover.utils;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;

public class FileUtil {

	public static final byte SD_CARD_AVAILABLE = 1;
	public static final byte SD_CARD_NOT_AVAILABLE = 0;
	public static final byte SD_CARD_SPACE_NOT_ENOUGH = 2;

	public static byte getSDCardStatus() {
		byte isAvailable;
		String status = Environment.getExternalStorageState();
		if (status.equals(Environment.MEDIA_MOUNTED)) {
			File sdcardDir = Environment.getExternalStorageDirectory();
			StatFs sf = new StatFs(sdcardDir.getPath());
			long availableCount = sf.getAvailableBlocks();
			long blockSize = sf.getBlockSize();
			// Free space in KB, multiplied as longs before dividing. For example, 12800 free
			// blocks of 4096 bytes give 52428800 / 1024 = 51200 KB.
			long availableSize = availableCount * blockSize / 1024;
			// The threshold is 50 * 1024 = 51200 KB, so the example above counts as available and
			// one block less does not.
			if (availableSize >= 1024 * 50) {
				isAvailable = SD_CARD_AVAILABLE;
			} else {
				isAvailable = SD_CARD_SPACE_NOT_ENOUGH;
			}
		} else {
			isAvailable = SD_CARD_NOT_AVAILABLE;
		}
		return isAvailable;
	}

	/**
	 * Returns null when storage is not mounted, so callers must check before building paths.
	 */
	public static String getSdcardDir() {
		String dir = null;
		String status = Environment.getExternalStorageState();
		if (status.equals(Environment.MEDIA_MOUNTED)) {
			File sdcardDir = Environment.getExternalStorageDirectory();
			dir = sdcardDir.getAbsolutePath();
		}
		return dir;
	}

	/**
	 * 8 KB chunk size, shared by the copy and write loops and by the stream buffers.
	 */
	private static final int DEFAULT_BUFFER_SIZE = 8 * 1024;

	public static boolean copyFile(final File origin, final File dest) {
		String normalizedPath = "";
		try {
			// If this fails, normalizedPath stays empty, lastIndexOf gives -1 and no parent
			// directory is created below.
			normalizedPath = dest.getCanonicalPath();
		} catch (IOException ioe) {
			LogHelper.logException(ioe);
		}

		// When dest is missing, its parent directory is the text before the last separator; for
		// example "/sdcard/a/b.txt" gives "/sdcard/a".
		if (!dest.exists()
				&& normalizedPath.lastIndexOf(File.separator) >= 0) {
			normalizedPath = normalizedPath.substring(0, normalizedPath
					.lastIndexOf(File.separator));
			File dir = new File(normalizedPath);
			if (!dir.exists()) {
				dir.mkdirs();
			}
		}

		BufferedInputStream in = null;
		BufferedOutputStream out = null;
		boolean isCopyOk = false;
		try {
			in = new BufferedInputStream(new FileInputStream(origin),
					DEFAULT_BUFFER_SIZE);
			out = new BufferedOutputStream(new FileOutputStream(dest),
					DEFAULT_BUFFER_SIZE);

			byte[] buf = new byte[DEFAULT_BUFFER_SIZE];
			int len;
			// read may return fewer bytes than asked, so only len bytes of each chunk are written;
			// -1 marks the end of the input.
			while ((len = in.read(buf, 0, DEFAULT_BUFFER_SIZE)) != -1) {
				out.write(buf, 0, len);
			}

			// Flushing pushes buffered bytes into dest, so the length check below sees the full
			// size.
			out.flush();

			if (origin != null) {
				// Success means only that both files have equal byte lengths after the copy.
				isCopyOk = origin.length() == dest.length();
			} else {
				isCopyOk = false;
			}
		} catch (IOException ioe) {
			LogHelper.logException(ioe);
		} finally {
			try {
				if (out != null) {
					out.close();
				}
				if (in != null) {
					in.close();
				}
			} catch (IOException ioe) {
				LogHelper.logException(ioe);
			}

		}
		return isCopyOk;
	}

	public static boolean isPicFileExist(String picPath) {
		File file = new File(picPath);
		return file.exists();
	}

	

	/**
	 * Copies str into the file in 8 KB chunks through a StringReader, counting the characters
	 * written. isAppend true adds to the end and false truncates first. If the file cannot be
	 * created, no chars are counted and only an empty str reports success.
	 */
	public static boolean writeStringToFile(File file, String str, boolean isAppend) {
		BufferedReader reader = null;
		BufferedWriter writer = null;
		boolean isWriteOk = false;
		int charCount = 0;
		try {
			if(!file.exists()){
				createNewFileAndParentDir(file);
			}
			if(file.exists()){
				reader = new BufferedReader(new StringReader(str));
				writer = new BufferedWriter(new FileWriter(file,isAppend));
				char[] buffer = new char[DEFAULT_BUFFER_SIZE];
				int len;
				while ((len = reader.read(buffer, 0, DEFAULT_BUFFER_SIZE)) != -1) {
					writer.write(buffer,0,len);
					charCount+=len;
				}
				writer.flush();
			}
			isWriteOk = (str.length()==charCount);
		} catch(IOException ioe) {
			LogHelper.logException(ioe);
			isWriteOk = false;
		} finally {
			try {
				if(writer!=null) {
					writer.close();
				}
				if(reader!=null) {
					reader.close();
				}
			} catch(IOException ioe) {
				LogHelper.logException(ioe);
			}
		} 
		return isWriteOk;
	}

	/**
	 * Writes PNG only when at least 50 MB is free; in the two other storage states it logs the
	 * state at debug level and writes nothing.
	 */
	public static void writeBitmapToFile(String path, Bitmap bitmap) {
		byte sdcardStatus = FileUtil.getSDCardStatus();
		if (sdcardStatus == FileUtil.SD_CARD_AVAILABLE) {
			File file = new File(path);
			try {
				if (!file.exists()) {
					FileUtil.createNewFileAndParentDir(file);
				}
				FileOutputStream out = new FileOutputStream(file);
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
				out.close();
			} catch (FileNotFoundException e) {
				LogHelper.logException(e);
			} catch (IOException e) {
				LogHelper.logException(e);
			}
		} else if (sdcardStatus == FileUtil.SD_CARD_NOT_AVAILABLE) {
			Log.d("com.lenovo.vcs.magicshow", FileUtil.class.getSimpleName()
					+ "==\t\t" + "SD_CARD_NOT_AVAILABLE");
		} else if (sdcardStatus == FileUtil.SD_CARD_SPACE_NOT_ENOUGH) {
			Log.d("com.lenovo.vcs.magicshow", FileUtil.class.getSimpleName()
					+ "==\t\t" + "SD_CARD_SPACE_NOT_ENOUGH");
		}
	}

	/**
	 * Returns false if the parent directory could not be made; if the file already exists the
	 * result is that of createParentDir.
	 */
	public static boolean createNewFileAndParentDir(File file) {
		boolean isCreateNewFileOk = createParentDir(file);
		if(isCreateNewFileOk) {
			if (!file.exists()) {
				try {
					isCreateNewFileOk = file.createNewFile();
				} catch (IOException e) {
					isCreateNewFileOk = false;
					LogHelper.logException(e);
				}
			}
		}
		return isCreateNewFileOk;
	}

	/**
	 * Returns true when the file or its parent already exists; the mkdirs result is returned only
	 * when it had to run.
	 */
	public static boolean createParentDir(File file) {
		boolean isMkdirs = true; 
		if (!file.exists()) {
			File dir = file.getParentFile();
			if (!dir.exists()) {
				isMkdirs = dir.mkdirs();
			}
		}
		return isMkdirs;
	}

	/**
	 * 判断文件夹是否存在，如果不存在则创建文件夹
	 * 
	 * @param filePath
	 */
	public static boolean ensureFileExist(String filePath) {

		File dirFile = new File(filePath);
		return ensureFileExist(dirFile);
	}

	/**
	 * 判断文件夹是否存在，如果不存在则创建文件夹
	 * 
	 * @param dirFile
	 */
	public static boolean ensureFileExist(File dirFile) {
		// Creates the path itself as a directory, with any missing parents, and returns true
		// without checking the type if something already exists there.
		boolean isOk = true;
		if (!dirFile.exists()) {
			isOk = dirFile.mkdirs();
		}
		return isOk;
	}

}
