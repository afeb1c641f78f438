/*
 * Gives ScrollNotRenderingListener a single picture URL for each PhotoFolder: its cover.
 */
package com.dorronex.sweetlover.view;

import com.dorronex.sweetlover.photo.PhotoFolder;

import java.util.ArrayList;

public class PhotoFolderPickCtrl extends ScrollNotRenderingListener<PhotoFolder> {

	public PhotoFolderPickCtrl(double maxelement) {
		super(maxelement);
	}

	@Override
	protected ArrayList<String> getItemPicUrl(PhotoFolder item) {
		// A new one-element list is built on every call, holding item.cover.
		ArrayList<String> ret= new ArrayList<String>();
		ret.add(item.cover);
		return ret;
	}

}
