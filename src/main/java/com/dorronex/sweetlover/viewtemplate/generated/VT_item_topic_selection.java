/*
 * Binds a topic row's title TextView and CheckBox and mirrors their visibility, enabled flag and
 * text in slots 0 and 1. initViews must run before any setter, as it fills the fields and seeds
 * the mirror from the layout. A setter records a value that differs from the view or the mirror,
 * then applies it through VThelper or, inside a transaction, marks the slot and raises dirty.
 * refreshViews runs refresh on the UI thread to copy marked slots onto the views, and the ById
 * methods route ids to the two views.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.CheckBox;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

/**
 * View template of the item_topic_selection layout: one public field per view, setters that write to the view at
 * once or, inside a transaction, only record the wanted state for refreshViews to apply on the UI
 * thread.
 */
public class VT_item_topic_selection {

	private int latestId;
	/**
	 * true defers setter changes until refreshViews; setting it false later does not apply them.
	 */
	private boolean transaction = false;
	/**
	 * One shared index per view: 0 item_topic_sel_title_tv, 1 item_topic_sel_cb.
	 */
	private int[] componentsVisibility = new int[2];
	/**
	 * 1 means refresh must rewrite the slot's text and enabled flag; refresh resets it to 0.
	 */
	private int[] componentsDataChanged = new int[2];
	private int[] componentsAble = new int[2];
	public TextView item_topic_sel_title_tv;
	private CharSequence txt_item_topic_sel_title_tv;
	public CheckBox item_topic_sel_cb;
	/**
	 * The CheckBox label is mirrored like any TextView text, starting from the layout's label.
	 */
	private CharSequence txt_item_topic_sel_cb;

	public VT_item_topic_selection() {
	}

	/**
	 * The visibility, enabled flag and text read here give refresh a starting point equal to the
	 * inflated layout.
	 */
	public void initViews(View view_root) {
		// Both ids must be present under view_root, or the getVisibility call after each lookup
		// throws NullPointerException.
		item_topic_sel_title_tv = (TextView)view_root.findViewById(R.id.item_topic_sel_title_tv);
		componentsVisibility[0] = item_topic_sel_title_tv.getVisibility();
		componentsAble[0] = item_topic_sel_title_tv.isEnabled()?1:0;
		txt_item_topic_sel_title_tv = item_topic_sel_title_tv.getText();
		item_topic_sel_cb = (CheckBox)view_root.findViewById(R.id.item_topic_sel_cb);
		componentsVisibility[1] = item_topic_sel_cb.getVisibility();
		componentsAble[1] = item_topic_sel_cb.isEnabled()?1:0;
		txt_item_topic_sel_cb = item_topic_sel_cb.getText();
	}

	public void initViews(Activity activity) {
		// The decor view covers the whole window, so the activity's layout must already be set.
		initViews(activity.getWindow().getDecorView());
	}

	public void setItemTopicSelTitleTvVisible(int visibility) {
		latestId = R.id.item_topic_sel_title_tv;
		// Either side differing is enough: with the view VISIBLE, GONE then VISIBLE in one
		// transaction leaves the mirror at VISIBLE and refresh changes nothing.
		if (item_topic_sel_title_tv.getVisibility() != visibility || componentsVisibility[0] != visibility) {
			componentsVisibility[0] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(item_topic_sel_title_tv, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setItemTopicSelTitleTvEnable(boolean enable) {
		latestId = R.id.item_topic_sel_title_tv;
		// Compares enable with both the view and the stored 1/0 before recording.
		if (item_topic_sel_title_tv.isEnabled() != enable || componentsAble[0] != (enable ? 1 : 0)) {
			componentsAble[0] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(item_topic_sel_title_tv, enable);
			} else {
				// Slot 0 is shared with the title text, so refresh rewrites both.
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	public void setItemTopicSelTitleTvOnClickListener(OnClickListener listener) {
		latestId = R.id.item_topic_sel_title_tv;
		item_topic_sel_title_tv.setOnClickListener(listener);
	}

	/**
	 * Listeners skip the mirror and take effect at once, even in a transaction.
	 */
	public void setItemTopicSelTitleTvOnTouchListener(OnTouchListener listener) {
		latestId = R.id.item_topic_sel_title_tv;
		item_topic_sel_title_tv.setOnTouchListener(listener);
	}

	public void setItemTopicSelTitleTvTxt(CharSequence txt) {
		latestId = R.id.item_topic_sel_title_tv;
		// Same object or equal content returns early; null over non-null text is recorded.
		if ((txt != txt_item_topic_sel_title_tv)) {
			if (txt == null || !txt.equals(txt_item_topic_sel_title_tv)) {
				txt_item_topic_sel_title_tv = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(item_topic_sel_title_tv, txt);
				} else {
					// Marks slot 0 so refresh sets the title text and re-applies its enabled flag.
					componentsDataChanged[0] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setItemTopicSelCbVisible(int visibility) {
		latestId = R.id.item_topic_sel_cb;
		if (item_topic_sel_cb.getVisibility() != visibility || componentsVisibility[1] != visibility) {
			componentsVisibility[1] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(item_topic_sel_cb, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setItemTopicSelCbEnable(boolean enable) {
		latestId = R.id.item_topic_sel_cb;
		if (item_topic_sel_cb.isEnabled() != enable || componentsAble[1] != (enable ? 1 : 0)) {
			componentsAble[1] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(item_topic_sel_cb, enable);
			} else {
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	public void setItemTopicSelCbOnClickListener(OnClickListener listener) {
		latestId = R.id.item_topic_sel_cb;
		item_topic_sel_cb.setOnClickListener(listener);
	}

	public void setItemTopicSelCbOnTouchListener(OnTouchListener listener) {
		latestId = R.id.item_topic_sel_cb;
		item_topic_sel_cb.setOnTouchListener(listener);
	}

	public void setItemTopicSelCbTxt(CharSequence txt) {
		latestId = R.id.item_topic_sel_cb;
		if ((txt != txt_item_topic_sel_cb)) {
			if (txt == null || !txt.equals(txt_item_topic_sel_cb)) {
				txt_item_topic_sel_cb = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(item_topic_sel_cb, txt);
				} else {
					// The label shares slot 1 with the enabled flag of the CheckBox.
					componentsDataChanged[1] = 1;
					dirty = true;
				}
			}
		}
	}

	/**
	 * Routes both ids to their text setters; any other id does nothing.
	 */
	public void setTextViewById(String s, int id) {
		if (id == R.id.item_topic_sel_title_tv) {
			setItemTopicSelTitleTvTxt(s);
		} else if (id == R.id.item_topic_sel_cb) {
			setItemTopicSelCbTxt(s);
		}
	}

	/**
	 * Dispatchers check the two ids in turn and ignore all others.
	 */
	public void setLayoutOnClickListenerViewById(OnClickListener listener, int id) {
		if (id == R.id.item_topic_sel_title_tv) {
			setItemTopicSelTitleTvOnClickListener(listener);
		} else if (id == R.id.item_topic_sel_cb) {
			setItemTopicSelCbOnClickListener(listener);
		}
	}

	public void setLayoutOnTouchListenerViewById(OnTouchListener listener, int id) {
		if (id == R.id.item_topic_sel_title_tv) {
			setItemTopicSelTitleTvOnTouchListener(listener);
		} else if (id == R.id.item_topic_sel_cb) {
			setItemTopicSelCbOnTouchListener(listener);
		}
	}

	public void setViewVisibleById(int visibility, int id) {
		if (id == R.id.item_topic_sel_title_tv) {
			setItemTopicSelTitleTvVisible(visibility);
		} else if (id == R.id.item_topic_sel_cb) {
			setItemTopicSelCbVisible(visibility);
		}
	}

	public void setViewEnableById(boolean able, int id) {
		if (id == R.id.item_topic_sel_title_tv) {
			setItemTopicSelTitleTvEnable(able);
		} else if (id == R.id.item_topic_sel_cb) {
			setItemTopicSelCbEnable(able);
		}
	}

	public void setRadioGroupSelected(int selectedId, int id) {
	}

	public void setRadioGroupSelected(View selectedView, int id) {
	}

	public void showFragment(int idx) {
	}

	public void setOnCheckStateChangeListenerById(OnCheckedChangeListener listener, int id) {
	}

	public void setAdapterById(ParcelableListAdapter adapter, int id) {
	}

	/**
	 * No adapter field exists here, so every id answers false.
	 */
	public boolean isExistAdapterById(int id) {
		return false;
	}

	public Object getAdapterDataFromPosById(int i, int id) {
		return null;
	}

	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id) {
	}

	/**
	 * volatile so refresh on the UI thread sees a flag raised on another thread.
	 */
	private volatile boolean dirty;

	public void refreshViews(final Activity activity) {
		// runOnUiThread runs at once on the UI thread and posts otherwise.
		activity.runOnUiThread(new Runnable() {
			public void run() {
				refresh(activity);
			}
		});
	}

	private void refresh(Activity activity) {
		// Cleared at the top, so a raise during the pass brings another pass; false on entry means
		// no work.
		while(dirty) {
			dirty = false;
			if (item_topic_sel_title_tv.getVisibility() != componentsVisibility[0]) {
				item_topic_sel_title_tv.setVisibility(componentsVisibility[0]);
			}
			if (componentsDataChanged[0] == 1) {
				item_topic_sel_title_tv.setText(txt_item_topic_sel_title_tv);
				item_topic_sel_title_tv.setEnabled(componentsAble[0] == 1);
				componentsDataChanged[0] = 0;
			}
			if (item_topic_sel_cb.getVisibility() != componentsVisibility[1]) {
				item_topic_sel_cb.setVisibility(componentsVisibility[1]);
			}
			if (componentsDataChanged[1] == 1) {
				// The label and enabled flag come from the mirror, so the last values recorded
				// win.
				item_topic_sel_cb.setText(txt_item_topic_sel_cb);
				item_topic_sel_cb.setEnabled(componentsAble[1] == 1);
				componentsDataChanged[1] = 0;
			}
		}
	}

	public void setTransaction(boolean b) {
		// Only switches the mode; recorded changes wait for refreshViews.
		transaction = b;
	}

	public boolean getTransaction() {
		return transaction;
	}

}
