package com.dorronex.sweetlover.view.image;

/**
 * Both callbacks do nothing by default; subclasses override what they need.
 */
public class NetworkImageListener {
	/**
	 * This method will be called when the image has been set.
	 */
	public void onImageSet(ImageInfo imageInfo) {
	}
	public void onFailure() {}
}
