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
	 * Portrait URL at PHONE_MID size; for a PaidOrderItem it is the order lover's portrait. Any
	 * other type gives null.
	 */
	private String getUrl(Object cc) {
		String url = null;
		if (cc instanceof FriendItem) {
			FriendItem f = (FriendItem) cc;
			url = Picture.getPictureUrl(f.getPortraitUrl(),
					Picture.PICTURE.PHONE_MID);
		} else if (cc instanceof PaidOrderItem) {
			PaidOrderItem f = (PaidOrderItem) cc;
			FriendItem fi = f.getOrderLover();
			url = Picture.getPictureUrl(fi.getPortraitUrl(),
					Picture.PICTURE.PHONE_MID);
		}
		return url;
	}

	@Override
	protected ArrayList<String> getItemPicUrl(Object cc) {
		ArrayList<String> lst = new ArrayList<String>();
		String url = getUrl(cc);
		if (url != null)
			lst.add(url);
		return lst;
	}
}
