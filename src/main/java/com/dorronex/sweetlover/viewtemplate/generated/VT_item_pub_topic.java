/*
 * Keeps a copy of the visibility, enabled flag and text for the two views of one topic item, whose
 * views initViews finds once. Each setter compares the wanted value with both the view and the
 * copy, then stores it. Outside a transaction the setter writes it to the view at once through
 * VThelper; inside one it only marks the template dirty. refreshViews later runs refresh on the UI
 * thread, which copies the stored state onto the views until no change is pending. The ById
 * methods pass a resource id to the matching setter and ignore any other id.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.LinearLayout;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

/**
 * View template of the item_pub_topic layout: one public field per view, setters that write to the view at
 * once or, inside a transaction, only record the wanted state for refreshViews to apply on the UI
 * thread.
 */
public class VT_item_pub_topic {

	private int latestId;
	private boolean transaction = false;
	/**
	 * One shared index per view: 0 ll_topic, 1 tv_topic.
	 */
	private int[] componentsVisibility = new int[2];
	/**
	 * Set to 1 by an enable or text change made inside a transaction, so refresh rewrites those
	 * properties; visibility needs no flag because refresh compares it with the view directly.
	 */
	private int[] componentsDataChanged = new int[2];
	private int[] componentsAble = new int[2];
	public LinearLayout ll_topic;
	public TextView tv_topic;
	/**
	 * Last text wanted for tv_topic, kept so refresh can write it later.
	 */
	private CharSequence txt_tv_topic;

	public VT_item_pub_topic() {
	}

	/**
	 * The visibility, enabled flag and text read here give refresh a starting point equal to the
	 * inflated layout.
	 */
	public void initViews(View view_root) {
		ll_topic = (LinearLayout)view_root.findViewById(R.id.ll_topic);
		componentsVisibility[0] = ll_topic.getVisibility();
		componentsAble[0] = ll_topic.isEnabled()?1:0;
		tv_topic = (TextView)view_root.findViewById(R.id.tv_topic);
		componentsVisibility[1] = tv_topic.getVisibility();
		componentsAble[1] = tv_topic.isEnabled()?1:0;
		txt_tv_topic = tv_topic.getText();
	}

	/**
	 * Searches the window's decor view; call this before any setter, since the setters dereference
	 * the view fields.
	 */
	public void initViews(Activity activity) {
		initViews(activity.getWindow().getDecorView());
	}

	public void setLlTopicVisible(int visibility) {
		latestId = R.id.ll_topic;
		// Checking the view as well as the stored value means a view changed elsewhere is set
		// again even when the stored value already matches.
		if (ll_topic.getVisibility() != visibility || componentsVisibility[0] != visibility) {
			componentsVisibility[0] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(ll_topic, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setLlTopicEnable(boolean enable) {
		latestId = R.id.ll_topic;
		if (ll_topic.isEnabled() != enable || componentsAble[0] != (enable ? 1 : 0)) {
			componentsAble[0] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(ll_topic, enable);
			} else {
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	public void setLlTopicOnClickListener(OnClickListener listener) {
		latestId = R.id.ll_topic;
		ll_topic.setOnClickListener(listener);
	}

	public void setLlTopicOnTouchListener(OnTouchListener listener) {
		latestId = R.id.ll_topic;
		ll_topic.setOnTouchListener(listener);
	}

	public void setTvTopicVisible(int visibility) {
		latestId = R.id.tv_topic;
		if (tv_topic.getVisibility() != visibility || componentsVisibility[1] != visibility) {
			componentsVisibility[1] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(tv_topic, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setTvTopicEnable(boolean enable) {
		latestId = R.id.tv_topic;
		if (tv_topic.isEnabled() != enable || componentsAble[1] != (enable ? 1 : 0)) {
			componentsAble[1] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(tv_topic, enable);
			} else {
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	public void setTvTopicOnClickListener(OnClickListener listener) {
		latestId = R.id.tv_topic;
		tv_topic.setOnClickListener(listener);
	}

	public void setTvTopicOnTouchListener(OnTouchListener listener) {
		latestId = R.id.tv_topic;
		tv_topic.setOnTouchListener(listener);
	}

	public void setTvTopicTxt(CharSequence txt) {
		latestId = R.id.tv_topic;
		// Identity is checked first, then equals: a null txt passes whenever the stored text is
		// non-null, and an equal string in another instance, such as a new "a" against a stored
		// "a", is skipped.
		if ((txt != txt_tv_topic)) {
			if (txt == null || !txt.equals(txt_tv_topic)) {
				txt_tv_topic = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(tv_topic, txt);
				} else {
					componentsDataChanged[1] = 1;
					dirty = true;
				}
			}
		}
	}

	/**
	 * Only tv_topic holds text in this layout, so any other id is ignored.
	 */
	public void setTextViewById(String s, int id) {
		if (id == R.id.tv_topic) {
			setTvTopicTxt(s);
		}
	}

	public void setLayoutOnClickListenerViewById(OnClickListener listener, int id) {
		if (id == R.id.ll_topic) {
			setLlTopicOnClickListener(listener);
		} else if (id == R.id.tv_topic) {
			setTvTopicOnClickListener(listener);
		}
	}

	public void setLayoutOnTouchListenerViewById(OnTouchListener listener, int id) {
		if (id == R.id.ll_topic) {
			setLlTopicOnTouchListener(listener);
		} else if (id == R.id.tv_topic) {
			setTvTopicOnTouchListener(listener);
		}
	}

	public void setViewVisibleById(int visibility, int id) {
		if (id == R.id.ll_topic) {
			setLlTopicVisible(visibility);
		} else if (id == R.id.tv_topic) {
			setTvTopicVisible(visibility);
		}
	}

	public void setViewEnableById(boolean able, int id) {
		if (id == R.id.ll_topic) {
			setLlTopicEnable(able);
		} else if (id == R.id.tv_topic) {
			setTvTopicEnable(able);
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
	 * No view here holds an adapter, so every id gives false.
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
	 * Volatile so that a flag set by a setter on another thread is seen by refresh on the UI
	 * thread.
	 */
	private volatile boolean dirty;

	public void refreshViews(final Activity activity) {
		// Posting keeps the view writes on the UI thread; runOnUiThread runs the task at once if
		// the caller is already on that thread.
		activity.runOnUiThread(new Runnable() {
			public void run() {
				refresh(activity);
			}
		});
	}

	private void refresh(Activity activity) {
		// dirty is cleared before each pass, so a setter that marks it again mid-pass causes one
		// more pass and its change is not lost.
		while(dirty) {
			dirty = false;
			if (ll_topic.getVisibility() != componentsVisibility[0]) {
				ll_topic.setVisibility(componentsVisibility[0]);
			}
			if (componentsDataChanged[0] == 1) {
				ll_topic.setEnabled(componentsAble[0] == 1);
				componentsDataChanged[0] = 0;
			}
			if (tv_topic.getVisibility() != componentsVisibility[1]) {
				tv_topic.setVisibility(componentsVisibility[1]);
			}
			// Text and enabled state share one flag, so a change to either rewrites both on
			// tv_topic.
			if (componentsDataChanged[1] == 1) {
				tv_topic.setText(txt_tv_topic);
				tv_topic.setEnabled(componentsAble[1] == 1);
				componentsDataChanged[1] = 0;
			}
		}
	}

	/**
	 * Only switches the mode: ending a transaction does not apply the stored changes, so
	 * refreshViews must still be called.
	 */
	public void setTransaction(boolean b) {
		transaction = b;
	}

	public boolean getTransaction() {
		return transaction;
	}

}
