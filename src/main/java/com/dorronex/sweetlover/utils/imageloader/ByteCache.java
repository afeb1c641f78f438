package com.dorronex.sweetlover.utils.imageloader;

import java.io.InputStream;

/**
 * Cache levels are bit flags combined with |.
 */
public interface ByteCache {
	/**
	 * 没有缓存优化
	 */
	public static final int NO_CACHE = 0;
	/**
	 * 在内存中缓存
	 */
	public static final int MEMORY_LOADED = 1;
	/**
	 * 在磁盘中缓存.
	 */
	public static final int DISK_STORED = 2;
	/**
	 * 所有缓存手段.
	 */
	public static final int ALL = MEMORY_LOADED |DISK_STORED;// 3
	/**
	 * 从缓存继续到字节流，如果没有缓存，则返回null
	 * @param url
	 * @return
	 */
	InputStream getStreamFromCache(String url);
	/**
	 * 把URL的内容，转化成内存中的字节数组
	 * @param url
	 * @return
	 */
	byte[] getBytesFromCache(String url);
	/**
	 * 把url的内部转化为位于缓存中的内容
	 * @param url
	 * @return
	 */
	String translate(String url);
	/**
	 * 查询url在当前缓存情况下存储的级别，=0，表示在当前缓存中没有，
	 * 否则返回：MEMORY_LOADED | DISK_STORED.
	 * @param url
	 * @param currentCacheLevel
	 * @return
	 */
	int checkExist(String url, int currentCacheLevel);
	/**
	 * 存储字节流到cache
	 * @param url
	 * @param in
	 * @param length the number of bytes to read; 0 or less reads to the end of the stream
	 */
	void storeBytes(String url, InputStream in, int length);
	/**
	 * 存储字节数组到cache
	 * @param url
	 * @param buffer
	 * @param offset
	 */
	void storeBytes(String url, byte[] buffer, int offset,int bufferSize);
}
