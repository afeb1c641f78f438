/*
 * Loads images from local file paths into byte arrays, with a private in-memory byte cache.
 * intepret delegates to getBytesByLocalPath. It returns -1 without filling the output when nothing
 * could be read, and 0 on success. The class is abstract and leaves any other ProtocolIntepretor
 * methods to subclasses.
 */
package com.dorronex.sweetlover.utils.imageloader;

import android.content.Context;
import android.os.Environment;

import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.SDcardUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.concurrent.atomic.AtomicReference;

public abstract class FSImageIntepretor implements ProtocolIntepretor {

	private MemByteCache cache = new MemByteCache();
	
	@Override
	public int intepret(String url, URLProgress progress,
			AtomicReference<byte[]> out) throws Exception {
		byte[] b = getBytesByLocalPath( url);
		if(b != null){
			out.set(b);
		}else{
			return -1;
		}
		return 0;
	}
	@Override
	public ByteCache getCache() {
		return cache;
	}
	@Override
	public boolean init(Context ctx) {
		return true;
	}
	private final static String TAG = "FSImageIntepretor";
	/**
	 * Each thread keeps one reusable output buffer behind a soft reference. Reads avoid
	 * reallocating it, yet the memory can be reclaimed, and the buffer is recreated whenever it is
	 * missing or cleared.
	 */
	private static final ThreadLocal<SoftReference<ByteArrayOutputStream>> buffer = new ThreadLocal<SoftReference<ByteArrayOutputStream>>();
	/**
	 * Reads the whole file at the given local path, or returns null if the
	 * external storage is not ready or the file can't be read.
	 */
	public byte[] getBytesByLocalPath(String url) {
		synchronized (url) {
			byte[] result = null;
			FileInputStream in = null;
			// Reading only happens when external storage is mounted and the SD card reports ready;
			// otherwise null is returned without touching the file.
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)
					&& SDcardUtil.isSDCardReady()) {
				// Open and read failures are swallowed, leaving result null, which intepret
				// reports as -1.
				try {
					in = new FileInputStream(url);
					SoftReference<ByteArrayOutputStream> bb = buffer.get();
					if (bb == null || bb.get() == null) {
						bb = new SoftReference<ByteArrayOutputStream>(
								new ByteArrayOutputStream());
						buffer.set(bb);
					}
					ByteArrayOutputStream out = bb.get();
					// reset empties the reused buffer so that bytes from this thread's previous
					// file don't end up in this result.
					out.reset();
					CommonUtils.copyStream(in, out);
					result = out.toByteArray();
				} catch (FileNotFoundException e) {
					// Silently do nothing
				} catch (IOException e) {
				} finally {
					if (in != null) {
						try {
							in.close();
						} catch (IOException e) {
						}
					}
					// remove empty file
					if (result != null && result.length == 0) {
						// A file that reads as zero bytes is deleted, and the empty array is still
						// returned.
						File file = new File(url);
						file.delete();
					}
				}
			}
			return result;
		}
	}
}
