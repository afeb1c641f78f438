package com.dorronex.sweetlover.utils.imageloader;

import android.content.Context;
import android.content.res.AssetManager;

import com.dorronex.sweetlover.utils.CommonUtils;

import java.io.InputStream;
import java.util.concurrent.atomic.AtomicReference;

public class AssetImageIntepretor implements ProtocolIntepretor {

	private MemByteCache cache = new MemByteCache();
	
	private AssetManager am = null;
	@Override
	public int intepret(String url, URLProgress progress,
			AtomicReference<byte[]> out) throws Exception {
		String turl = url.replaceFirst( "asset://","");
		InputStream in = am.open(turl);
		try {
			byte[] bb = CommonUtils.streamToByte(in);
			out.set(bb);
		} finally{
			if(in != null) in.close();
		}
		return 0;
	}

	@Override
	public boolean isValidUrl(String url) {
		return url != null && url.toLowerCase().startsWith("asset://");
	}

	@Override
	public ByteCache getCache() {
		return cache;
	}

	@Override
	public boolean init(Context ctx) {
		if(am == null) am = ctx.getAssets(); 
		return true;
	}

	@Override
	public String translate(String url) {
		// Returns the stripped path only if the asset can be opened, and null otherwise; the probe
		// stream is closed at once.
		String turl = url.replaceFirst( "asset://","");
		try {
			InputStream in = am.open(turl);
			in.close();
		} catch (Exception e) {
			turl = null;
		} 
		return turl;
	}
	
}
