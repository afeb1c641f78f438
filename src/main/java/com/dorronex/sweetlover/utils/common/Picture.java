/*
 * Rewrites picture URLs to point at a device- and size-specific variant: getPictureUrl swaps the
 * "_src" marker for the device and size suffixes carried by a PICTURE constant. The picture-wall
 * and feed constants carry an empty device, so only their size suffix is inserted, for example
 * "_ppw_m".
 */
package com.dorronex.sweetlover.utils.common;

public class Picture {
	public static final String HTTP = "http";
	private static final String SOURCE = "_src";

	// device
	public static final String DEVICE_TV = "_tv";
	public static final String DEVICE_PHONE = "_tel";

	// size
	public static final String SIZE_SMALL = "_s";
	public static final String SIZE_MID = "_m";
	public static final String SIZE_BIG = "_b";

	public static final String PIC_WALL_SIZE_MID = "_ppw_m";
	public static final String PIC_WALL_SIZE_SMALL = "_ppw_s";
	public static final String PIC_FEED_SIZE_SMALL = "_shr_s";
	//系统头像标志
	public static final String SYSTEM_ASSET_HEAD = "P";
	
	public static enum PICTURE {
		TV_SMALL("_tv", "_s"),
		TV_MID("_tv", "_m"),
		TV_BIG("_tv", "_b"),
		
		PHONE_SMALL("_tel", "_s"),
		PHONE_MID("_tel", "_m"),
		PHONE_BIG("_tel", "_b"),
		
		PHONE_PIC_WALL_MID("", PIC_WALL_SIZE_MID),
		PHONE_PIC_WALL_SMALL("", PIC_WALL_SIZE_SMALL),
		
		PHONE_PIC_FEED_SMALL("",PIC_FEED_SIZE_SMALL);

		private String mDevice;
		private String mSize;

		private PICTURE(String device, String size) {
			this.mDevice = device;
			this.mSize = size;
		}

		public String getDevice() {
			return mDevice;
		}

		public String getSize() {
			return mSize;
		}
	}

	/**
	 * Replaces the "_src" marker of an http url with the device and size
	 * suffixes of the given picture type.
	 */
	public static String getPictureUrl(String url, PICTURE picture) {
		// Null or blank input yields null. Non-http URLs, and http URLs without the marker, come
		// back unchanged.
		if (url == null || url.trim().isEmpty()) {
			return null;
		}

		if (url.startsWith(HTTP)) {
			int index = url.lastIndexOf(SOURCE);
			if (index != -1) {
				url = url.substring(0, index) + picture.getDevice()
						+ picture.getSize()
						+ url.substring(index + SOURCE.length());
			}
		}
		return url;
	}
}
