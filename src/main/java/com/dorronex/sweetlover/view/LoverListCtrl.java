/*
 * Image loader for list scrolling that works with lists of FriendItem and PaidOrderItem entries.
 * For each item it supplies the mid-size portrait URL of the lover to preload.
 */
package com.dorronex.sweetlover.view;

import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.utils.common.Picture;

import java.util.ArrayList;

public class LoverListCtrl extends ScrollNotRenderingListener<Object> {
	public LoverListCtrl(double maxelement) {
		super(maxelement);
	}

	/**
	 * A FriendItem uses its own portrait and a PaidOrderItem uses its order lover's; any other
	 * type yields null.
	 */
	private String getUrl(Object item) {
		String url = null;
		if (item instanceof FriendItem) {
			FriendItem f = (FriendItem) item;
			url = Picture.getPictureUrl(f.getPortraitUrl(),
					Picture.PICTURE.PHONE_MID);
		} else if (item instanceof PaidOrderItem) {
			PaidOrderItem order = (PaidOrderItem) item;
			FriendItem fi = order.getOrderLover();
			url = Picture.getPictureUrl(fi.getPortraitUrl(),
					Picture.PICTURE.PHONE_MID);
		}
		return url;
	}

	@Override
	protected ArrayList<String> getItemPicUrl(Object item) {
		ArrayList<String> lst = new ArrayList<String>();
		String url = getUrl(item);
		if (url != null)
			lst.add(url);
		return lst;
	}
}
