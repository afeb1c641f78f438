/*
 * Caches byte payloads under a string key in two levels: an optional memory cache keyed by the
 * key's MD5, then a file whose path translateUrl derives from the same MD5. Reads try memory first
 * and fall back to the file, and writes go to both levels. A null payload or null stream removes
 * the entry from both. Each file step first requires mounted external storage and a ready
 * SDcardUtil; otherwise reads return null and writes reach memory only.
 */
package com.dorronex.sweetlover.utils.imageloader;

import android.content.Context;
import android.os.Environment;

import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;
import com.dorronex.sweetlover.utils.MD5;
import com.dorronex.sweetlover.utils.SDcardUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Two-level byte cache: an optional in-memory cache in front of files under external storage, at
 * <root>/dorronex/<first char of MD5>/<MD5>, plus "."+suffix when a suffix is set.
 */
public class SdBytesStore implements ByteCache {
	public static final String CACHEDIR = "dorronex";
	private static final String UTF_8 = "UTF8";

	/**
	 * Null when usemem is false, and then every memory step is skipped.
	 */
	private ByteCache memcache;
	/**
	 * No extension is appended when CommonUtils.isEmpty reports this empty.
	 */
	private String suffix = null;
	
	public SdBytesStore(boolean usemem, Context ctx) {
		if (usemem) {
			memcache = new MemByteCache();
		}
	}

	public SdBytesStore(boolean usemem, Context ctx, String suffix) {
		if (usemem) {
			memcache = new MemByteCache();
		}
		this.suffix=suffix;
	}

	public InputStream getStreamFromCache(String key) {
		String key2 = MD5.enCode(key, UTF_8);
		if (memcache != null) {
			InputStream memStream = memcache.getStreamFromCache(key2);
			if (memStream != null) {
				// A memory hit returns the memory stream.
				return memStream;
			}
		}
		InputStream in = null;
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED);
		if (sdCardExist && SDcardUtil.isSDCardReady()) {
			try {
				String fname = translateUrl(key);
				// A missing file throws FileNotFoundException, an IOException, so it is logged and
				// null is returned.
				FileInputStream fin = new FileInputStream(fname);
				in = fin;
				if (memcache != null) {
					// Wrapping only when memory exists lets a full read of the file refill memory
					// through storeStreamBytes.
					CacheSavingInputStream cin = new CacheSavingInputStream();
					cin.fin = fin;
					cin.sd = this;
					// Holds the raw key, not its MD5, because storeBytes hashes it again.
					cin.url = key;
					in = cin;
				}
			} catch (IOException e) {
				LogHelper.logException(e);
				in = null;
			}
		}
		return in;
	}

	/**
	 * Only read() and close() are overridden, so bulk reads fall back to InputStream's per-byte default and are
	 * all buffered. Bytes are stored only when a read returns -1; a stream left unfinished stores
	 * nothing.
	 */
	private static final class CacheSavingInputStream extends InputStream {
		private FileInputStream fin = null;
		private String url;
		private SdBytesStore sd;
		private ByteArrayOutputStream buffer = new ByteArrayOutputStream();

		@Override
		public int read() throws IOException {
			int r = fin.read();
			if (r != -1) {
				buffer.write(r);
			} else {
				if (buffer != null) {
					// storeBytes also rewrites the file with the same bytes; nulling the buffer
					// stops a second -1 read from storing again.
					sd.storeStreamBytes(url, buffer.toByteArray());
					buffer = null;
				}
			}
			return r;
		}

		@Override
		public void close() throws IOException {
			// Closing does not store, so a partly read stream leaves memory unchanged.
			fin.close();
		}
	}

	public byte[] getBytesFromCache(String key) {
		String key2 = MD5.enCode(key, UTF_8);
		if (memcache != null) {
			byte[] bb = memcache.getBytesFromCache(key2);
			if (bb != null) {
				return bb;
			}
		}

		boolean sdCardExist = Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED);
		if (!(sdCardExist && SDcardUtil.isSDCardReady()))
			return null;

		String fname = translateUrl(key);
		FileInputStream in = null;
		byte[] b = null;
		try {
			in = new FileInputStream(fname);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			CommonUtils.copyStream(in, out);
			b = out.toByteArray();
			if (memcache != null) {
				// Empty content is never put in memory.
				if (b != null && b.length > 0)
					memcache.storeBytes(key2, b, 0, b.length);
			}
		} catch (FileNotFoundException e) {
			// A missing file is an ordinary miss, so it is not logged.
			return null;
		} catch (IOException e) {
			LogHelper.logException(e);
			return null;
		} catch (Exception e) {
			LogHelper.logException(e);
			return null;
		} finally {
			if (null != in) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
			// A zero-length file is still returned as an empty array, but it is deleted so it does
			// not stay on disk.
			if( null != b && b.length == 0 ){
				File oulpu_jpg_file = new File(fname);				
				deleteFile(oulpu_jpg_file);
			}
		}
		return b;
	}

	public void deleteFile(File file) {
		try {
			if (file != null && file.exists()) {
				file.delete();
			}
		} catch (Exception ex) {
			Log.d("SdBytesStore", "delete file: " + file.getName()+ " failed~");
		}
	}

	/**
	 * With size > 0 exactly size bytes must arrive: size 1000 with a stream giving 600 then -1
	 * leaves count at 600, and nothing is stored. With size <= 0 the stream is read to its end in
	 * 512-byte chunks. An IOException stores nothing.
	 */
	public void storeBytes(String key, InputStream in, int size) {
		String key2 = MD5.enCode(key, UTF_8);
		if (in == null) {
			removeCache(key);
			return;
		}
		byte[] bb;
		if (size > 0) {
			bb = new byte[size];
			int count = 0;
			for (;;) {
				int i;
				try {
					i = in.read(bb, count, size - count);
				} catch (IOException e) {
					LogHelper.logException(e);
					return;
				}
				if (i == -1) {
					break;
				}
				count += i;
				if (count == size) {
					break;
				}
			}
			if (count != size) {
				return;
			}
		} else {
			bb = new byte[512];
			ByteArrayOutputStream bao = new ByteArrayOutputStream();
			int r;
			try {
				for (;;) {
					r = in.read(bb);
					if (r == -1) {
						break;
					}
					bao.write(bb, 0, r);
				}
			} catch (IOException e) {
				LogHelper.logException(e);
				return;
			}
			bb = bao.toByteArray();
		}
		// Passes the raw key, which storeBytes hashes itself.
		storeBytes(key, bb, 0, bb.length);
	}

	private void storeStreamBytes(String key, byte[] bytes) {
		if (memcache != null) {
			storeBytes(key, bytes, 0, bytes.length);
		}
	}

	private void removeCache(String key) {
		if (memcache != null) {
			memcache.storeBytes(MD5.enCode(key, UTF_8), null, 0);
		}
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED);
		if (!(sdCardExist && SDcardUtil.isSDCardReady())) {
			return;
		}
		String key2 = translateUrl(key);
		File f = new File(key2);
		// The delete result is ignored, so an absent file is not an error.
		f.delete();
	}

	public void storeBytes(String key, byte[] bytes, int offset, int count) {
		String key2 = MD5.enCode(key, UTF_8);
		if (bytes == null) {
			removeCache(key);
			return;
		}

		// A slice past the array's end stores nothing: length 10, offset 4 and count 7 give 6 < 7.
		if (bytes.length - offset >= count) {
			// Copies just the slice into a new array of count bytes, so both levels hold the slice
			// and not the caller's array.
			ByteBuffer bb = ByteBuffer.allocate(count);
			bb.put(bytes, offset, count);
			byte[] key_bytes = bb.array();

			if (memcache != null) {
				// Memory is updated before the storage check, so it holds the bytes even when no
				// file is written.
				memcache.storeBytes(key2, key_bytes, 0, count);
			}
			boolean sdCardExist = Environment.getExternalStorageState().equals(
					android.os.Environment.MEDIA_MOUNTED);
			if (!(sdCardExist && SDcardUtil.isSDCardReady())) {
				return;
			}
			String fname = translateUrl(key);
			FileOutputStream out = null;
			try {
				String dir = getDirectory(fname);
				File f = new File(dir);
				// Creates the <first char> bucket directory if needed; any IOException below is
				// swallowed, so memory can hold bytes that the file lacks.
				f.mkdirs();
				out = new FileOutputStream(fname);
				CommonUtils.copyStream(new ByteArrayInputStream(key_bytes), out);
			} catch (IOException e) {
			} finally {
				if (out != null)
					try {
						out.close();
					} catch (IOException e) {
					}
			}
		}
	}

	/**
	 * For "/sdcard/dorronex/a/abc" this gives "/sdcard/dorronex/a".
	 */
	private static String getDirectory(String fname) {
		String[] ss = fname.split("/");
		String filename = ss[ss.length - 1];
		String dir = fname.replace("/" + filename, "");
		return dir;
	}

	// result 1: found in memory, 2: on SD card, 0: not found
	public int checkExist(String key, int mode) {
		// Memory is always asked with mode 3 whatever the caller's mode, and only a result of 1
		// counts.
		int r = memcache != null ? memcache.checkExist(MD5.enCode(key, UTF_8), 3) : 0;
		if (r == 1) {
			return 1;
		}
		// Bit 2 of mode turns on the file check; without it a memory miss gives 0.
		if ((mode & 2) != 0) {
			boolean sdSwapUse = Environment.getExternalStorageState().equals(
					android.os.Environment.MEDIA_MOUNTED);
			if (sdSwapUse && SDcardUtil.isSDCardReady()) {
				String key2 = translateUrl(key);
				if (key2 == null || !new File(key2).exists()) {
					return 0;
				}
				return 2;
			}
		}
		return 0;
	}

	public String translateUrl(String url) {
		if (url == null) {
			return null;
		}
		String ret = MD5.enCode(url, UTF_8);
		// The digest's first character names the subdirectory, spreading files over buckets.
		String firstChar = String.valueOf(ret.toCharArray()[0]);
		File sdcardDir = Environment.getExternalStorageDirectory();
		String fname = sdcardDir.getAbsolutePath() + "/" + CACHEDIR + "/"
				+ firstChar + "/" + ret;
		if(!CommonUtils.isEmpty(suffix)) {
			fname+="."+suffix;
		}
		return fname;
	}

	/**
	 * Returns the path only if the file exists, and unlike the other lookups it does not check
	 * storage state.
	 */
	public String translate(String url) {
		if (url == null) {
			return null;
		}
		String ret = translateUrl(url);
		if (new File(ret).exists()) {
			return ret;
		}
		return null;
	}

}
