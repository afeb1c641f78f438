package com.dorronex.sweetlover.view.image;

/**
 * This is a basic interface to be implemented by an image object in order to be
 * drawn on the screen
 */
public interface ImageInfo {

	/**
	 * Size of the image as reported by the implementation.
	 */
	public int getWidth();

	public int getHeight();
}
