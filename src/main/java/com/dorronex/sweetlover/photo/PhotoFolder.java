package com.dorronex.sweetlover.photo;

import java.util.ArrayList;

/**
 * A folder of pictures in the album picker. type 1 is the "take a photo" entry, whose cover is
 * the drawable coverDrawable; other folders show the picture at cover.
 */
public class PhotoFolder {
	public String name;
	public String path;
	public String cover;
	public int coverDrawable;
	public int type;
	public ArrayList<PhotoInfo> lst;
}
