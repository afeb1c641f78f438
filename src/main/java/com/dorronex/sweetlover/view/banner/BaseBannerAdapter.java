package com.dorronex.sweetlover.view.banner;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Data of a VerticalBannerView: makes an item view (getView) and fills it with one datum
 * (setItem). setData replaces the data and tells the banner.
 */
public abstract class BaseBannerAdapter<T> {
	private List<T> mDatas;
	private OnDataChangedListener mOnDataChangedListener;

	public BaseBannerAdapter(List<T> datas) {
		mDatas = datas;
		if (mDatas == null) {
			mDatas = new ArrayList<T>();
		}
	}

	public void setData(List<T> datas) {
		this.mDatas = datas == null ? new ArrayList<T>() : datas;
		notifyDataChanged();
	}

	public int getCount() {
		return mDatas == null ? 0 : mDatas.size();
	}

	public T getItem(int position) {
		return mDatas.get(position);
	}

	public abstract View getView(VerticalBannerView parent);

	public abstract void setItem(View view, T data);

	public void notifyDataChanged() {
		if (mOnDataChangedListener != null) {
			mOnDataChangedListener.onChanged();
		}
	}

	void setOnDataChangedListener(OnDataChangedListener listener) {
		mOnDataChangedListener = listener;
	}

	interface OnDataChangedListener {
		void onChanged();
	}
}
