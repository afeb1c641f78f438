/*
 * Keeps image bytes in memory keyed by URL, each held through a SoftReference so the garbage
 * collector may drop it under memory pressure. Both store paths end in the array overload, which
 * copies the given range and refuses anything over MAXBYTE. A null input removes the entry, and
 * reads return null for an absent or collected entry.
 */
package com.dorronex.sweetlover.utils.imageloader;

import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentHashMap;

public class MemByteCache implements ByteCache{
    private ConcurrentHashMap<String, SoftReference<byte[]>> imageCache = new ConcurrentHashMap<String, SoftReference<byte[]>>(); 
    private static final String TAG = "MemByteCache";

    /**
     * 2048 * 1000 = 2,048,000 bytes, the largest single entry accepted.
     */
    private static final int MAXBYTE = 2048 * 1000; 
    @Override
    public InputStream getStreamFromCache(String url) {
        byte[] bb = getBytesFromCache(url);
        
        if(bb==null) return null;
        else return new ByteArrayInputStream(bb);
    }
    
    @Override
    public byte[] getBytesFromCache(String url){
        SoftReference<byte[]> c= imageCache.get(url);
        // A collected entry yields null although its key stays in the map.
        return c==null ? null:c.get();
    }
    
    @Override
    public void storeBytes(String url, byte[] bb, int offset, int len){
    	if (null == bb) {
    		imageCache.remove(url);
    	} else {
            if(len > MAXBYTE){
                Log.d(TAG, "membyte storage denied:["+len+"]"+url);
                return;
            }
	        // A range running past the array's end is dropped silently: a 100-byte array with
	        // offset 40 and len 70 is not stored.
	        if(bb.length-offset>=len){
	            ByteBuffer bbb = ByteBuffer.allocate(len);
	            bbb.put(bb,offset,len);
	            imageCache.put(url, new SoftReference<byte[]>(bbb.array()));
	        }
    	}
    }
    
    @Override
    public void storeBytes(String url, InputStream in, int len){
        if(in==null) {
            imageCache.remove(url); 
            return;
        }
        byte[] b;
        // With a known length exactly len bytes are read; a stream that ends early or throws
        // stores nothing.
        if(len>0){
            b = new byte[len];
            int length =0;
            int read = 0;
            try {
	            while(  (read = in.read(b, length, len-length)) !=-1){
	                length += read;
	                if(length == len) break;
	            }
            } catch (IOException e) {
                LogHelper.logException(e);
                return;
            }
            if(length!=len){
                return;
            }
        } else {
            // With no positive length the whole stream is copied, and its size decides acceptance
            // later.
            ByteArrayOutputStream bao = new ByteArrayOutputStream();
            try{
                CommonUtils.copyStream(in, bao);
            } catch (Exception e){
                LogHelper.logException(e);
                return;
            }
            b = bao.toByteArray();
        }
        
        storeBytes( url, b, 0, b.length);
    }
    
    @Override
    public int checkExist(String url, int mask){
        // Only bit 0 of mask can survive: mask 3 with the key present gives 1, mask 2 gives 0, and
        // a collected entry still counts as present.
        return mask&( imageCache.containsKey(url) ? 1: 0 );
    }
    
    @Override
    public String translate(String url) {
        // Memory entries have no translated form, so this is always null.
        return null;
    }

}
