/*
 * Binds the five views of a comment row layout (an image and four text views) and caches each
 * one's visibility, enabled state and text. Each setter compares the request with both the live
 * view and the cache. It then either writes through VThelper at once or, while transaction mode is
 * on, only stores the value and raises the dirty flag. refreshViews later runs refresh on the UI
 * thread, which copies every held value onto the views. initViews must run before any setter,
 * since all view fields start out null.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_item_all_comment {
	/* viewtemplate impl start */
	public ImageView image_view;
	public TextView name;
	public TextView level;
	public TextView time;
	public TextView comment;
	/**
	 * Cached text per text view; initViews seeds it from the layout, so a first setter call with
	 * the text already shown is skipped.
	 */
	private CharSequence txt_name;
	private CharSequence txt_level;
	private CharSequence txt_time;
	private CharSequence txt_comment;
	/* viewtemplate impl end */

	/* viewtemplate capability start */
	private volatile boolean dirty;
	/**
	 * Slot i of this and the next two arrays belongs to one view: 0 image_view, 1 name, 2 level, 3
	 * time, 4 comment, which is why each array has five slots.
	 */
	private int[] componentsVisibility;
	/**
	 * Set to 1 when a text or enabled change is held back by a transaction; refresh then rewrites
	 * that view and resets the slot to 0. Visibility changes never touch it, because refresh
	 * compares visibility directly.
	 */
	private int[] componentsDataChanged;
	/**
	 * Enabled state stored as 1 for enabled and 0 for disabled, so setters compare it with (able ?
	 * 1 : 0).
	 */
	private int[] componentsAble;
	/**
	 * While true, setters only record values and mark dirty; listener setters are never deferred
	 * and always act at once.
	 */
	private boolean transaction = false;
	/**
	 * Id of the view most recently addressed by any setter or listener method of this class.
	 */
	private int latestId;
	private Fragment[] fragments;
	/* viewtemplate capability end */

	public VT_item_all_comment() {
		componentsVisibility = new int[5];
		componentsDataChanged = new int[5];
		componentsAble = new int[5];
		fragments = new Fragment[0];
	}

	/**
	 * Looks up each view by id and seeds the caches from its current state. A missing id leaves
	 * the field null, and the getVisibility call right after it throws NullPointerException.
	 */
	public void initViews(View rootView) {
		image_view = (ImageView) rootView.findViewById(R.id.image_view);
		componentsVisibility[0] = image_view.getVisibility();
		componentsAble[0] = image_view.isEnabled() ? 1 : 0;
		name = (TextView) rootView.findViewById(R.id.name);
		componentsVisibility[1] = name.getVisibility();
		componentsAble[1] = name.isEnabled() ? 1 : 0;
		txt_name = name.getText();
		level = (TextView) rootView.findViewById(R.id.level);
		componentsVisibility[2] = level.getVisibility();
		componentsAble[2] = level.isEnabled() ? 1 : 0;
		txt_level = level.getText();
		time = (TextView) rootView.findViewById(R.id.time);
		componentsVisibility[3] = time.getVisibility();
		componentsAble[3] = time.isEnabled() ? 1 : 0;
		txt_time = time.getText();
		comment = (TextView) rootView.findViewById(R.id.comment);
		componentsVisibility[4] = comment.getVisibility();
		componentsAble[4] = comment.isEnabled() ? 1 : 0;
		txt_comment = comment.getText();
	}

	public void initViews(Activity activity) {
		// The decor view spans the whole window, so the ids are found anywhere in the activity's
		// content.
		View rootView = activity.getWindow().getDecorView();
		initViews(rootView);
	}

	public void setImageViewVisible(int visibility) {
		latestId = R.id.image_view;
		// The check reads both the live view and componentsVisibility. During a transaction, a new
		// value that matches the screen still replaces an earlier pending value.
		if (image_view.getVisibility() != visibility || componentsVisibility[0] != visibility) {
			componentsVisibility[0] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(image_view, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setImageViewEnable(boolean able) {
		latestId = R.id.image_view;
		// Same two-sided check as for visibility: the value is written when either the view or the
		// cache differs from the request.
		if (image_view.isEnabled() != able || componentsAble[0] != (able ? 1 : 0)) {
			componentsAble[0] = able ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(image_view, able);
			} else {
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	public void setNameVisible(int visibility) {
		latestId = R.id.name;
		if (name.getVisibility() != visibility || componentsVisibility[1] != visibility) {
			componentsVisibility[1] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(name, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setNameOnClickListener(View.OnClickListener l) {
		latestId = R.id.name;
		name.setOnClickListener(l);
	}

	public void setNameOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.name;
		name.setOnTouchListener(l);
	}

	public void setNameTxt(CharSequence t) {
		latestId = R.id.name;
		// Skips the update when t is the cached object or equals it. Example: cached "a" with t
		// null gives null != "a" and a false second test, so null is stored and written.
		if (t != txt_name && !(t != null && t.equals(txt_name))) {
			txt_name = t;
			if (!transaction) {
				VThelper.setTextViewTxt(name, t);
			} else {
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	public void setNameEnable(boolean able) {
		latestId = R.id.name;
		if (name.isEnabled() != able || componentsAble[1] != (able ? 1 : 0)) {
			componentsAble[1] = able ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(name, able);
			} else {
				// This flag is shared with setNameTxt, so after a held enabled change refresh also
				// rewrites the cached text, and the reverse.
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	public void setLevelVisible(int visibility) {
		latestId = R.id.level;
		if (level.getVisibility() != visibility || componentsVisibility[2] != visibility) {
			componentsVisibility[2] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(level, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setLevelOnClickListener(View.OnClickListener l) {
		latestId = R.id.level;
		level.setOnClickListener(l);
	}

	public void setLevelOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.level;
		level.setOnTouchListener(l);
	}

	public void setLevelTxt(CharSequence t) {
		latestId = R.id.level;
		if (t != txt_level && !(t != null && t.equals(txt_level))) {
			txt_level = t;
			if (!transaction) {
				VThelper.setTextViewTxt(level, t);
			} else {
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}

	public void setLevelEnable(boolean able) {
		latestId = R.id.level;
		if (level.isEnabled() != able || componentsAble[2] != (able ? 1 : 0)) {
			componentsAble[2] = able ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(level, able);
			} else {
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}

	public void setTimeVisible(int visibility) {
		latestId = R.id.time;
		if (time.getVisibility() != visibility || componentsVisibility[3] != visibility) {
			componentsVisibility[3] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(time, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setTimeOnClickListener(View.OnClickListener l) {
		latestId = R.id.time;
		time.setOnClickListener(l);
	}

	public void setTimeOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.time;
		time.setOnTouchListener(l);
	}

	public void setTimeTxt(CharSequence t) {
		latestId = R.id.time;
		if (t != txt_time && !(t != null && t.equals(txt_time))) {
			txt_time = t;
			if (!transaction) {
				VThelper.setTextViewTxt(time, t);
			} else {
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}

	public void setTimeEnable(boolean able) {
		latestId = R.id.time;
		if (time.isEnabled() != able || componentsAble[3] != (able ? 1 : 0)) {
			componentsAble[3] = able ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(time, able);
			} else {
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}

	public void setCommentVisible(int visibility) {
		latestId = R.id.comment;
		if (comment.getVisibility() != visibility || componentsVisibility[4] != visibility) {
			componentsVisibility[4] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(comment, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setCommentOnClickListener(View.OnClickListener l) {
		latestId = R.id.comment;
		comment.setOnClickListener(l);
	}

	public void setCommentOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.comment;
		comment.setOnTouchListener(l);
	}

	public void setCommentTxt(CharSequence t) {
		latestId = R.id.comment;
		if (t != txt_comment && !(t != null && t.equals(txt_comment))) {
			txt_comment = t;
			if (!transaction) {
				VThelper.setTextViewTxt(comment, t);
			} else {
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	}

	public void setCommentEnable(boolean able) {
		latestId = R.id.comment;
		if (comment.isEnabled() != able || componentsAble[4] != (able ? 1 : 0)) {
			componentsAble[4] = able ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(comment, able);
			} else {
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	}

	/* capbility code case 1 start */
	public void setTextViewById(String t, int id) {
		// Routes text to the matching setter; image_view and unknown ids fall through with no
		// effect.
		if (id == R.id.name) {
			setNameTxt(t);
		} else if (id == R.id.level) {
			setLevelTxt(t);
		} else if (id == R.id.time) {
			setTimeTxt(t);
		} else if (id == R.id.comment) {
			setCommentTxt(t);
		}
	}

	public void setLayoutOnClickListenerViewById(View.OnClickListener l, int id) {
	}

	public void setLayoutOnTouchListenerViewById(View.OnTouchListener l, int id) {
	}

	/**
	 * Unlike the text router, this one also covers image_view; any other id is ignored.
	 */
	public void setViewVisibleById(int visibility, int id) {
		if (id == R.id.name) {
			setNameVisible(visibility);
		} else if (id == R.id.level) {
			setLevelVisible(visibility);
		} else if (id == R.id.time) {
			setTimeVisible(visibility);
		} else if (id == R.id.comment) {
			setCommentVisible(visibility);
		} else if (id == R.id.image_view) {
			setImageViewVisible(visibility);
		}
	}

	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l, int id) {
	}

	public void setAdapterById(ParcelableListAdapter adapter, int id) {
	}

	public boolean isExistAdapterById(int id) {
		return false;
	}

	public Object getAdapterDataFromPosById(int pos, int id) {
		return null;
	}

	public void setAdapterDataById(ArrayList<? extends Parcelable> datas, int id) {
	}

	public void setViewEnableById(boolean enable, int id) {
		if (id == R.id.name) {
			setNameEnable(enable);
		} else if (id == R.id.level) {
			setLevelEnable(enable);
		} else if (id == R.id.time) {
			setTimeEnable(enable);
		} else if (id == R.id.comment) {
			setCommentEnable(enable);
		} else if (id == R.id.image_view) {
			setImageViewEnable(enable);
		}
	}

	public void setRadioGroupSelected(int idx, int id) {
	}

	public void setRadioGroupSelected(View child, int id) {
	}

	public void refreshViews(final Activity activity) {
		// runOnUiThread runs the Runnable at once when already on the UI thread and posts it
		// otherwise, so refresh always touches the views on that thread.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				refresh(activity);
			}
		});
	}

	/* capbility code case 1 end */

	private void refresh(Activity activity) {
		// dirty is cleared before each pass, so a setter that marks it during the pass makes the
		// loop run once more instead of being lost.
		while (dirty) {
			dirty = false;
			/* now come to focus the view component visual */
			if (image_view.getVisibility() != componentsVisibility[0]) {
				image_view.setVisibility(componentsVisibility[0]);
			}
			if (componentsDataChanged[0] == 1) {
				image_view.setEnabled(componentsAble[0] == 1);
				componentsDataChanged[0] = 0;
			}
			if (name.getVisibility() != componentsVisibility[1]) {
				name.setVisibility(componentsVisibility[1]);
			}
			if (componentsDataChanged[1] == 1) {
				// Text and enabled state are written together because one flag tracks both for
				// this view.
				name.setText(txt_name);
				name.setEnabled(componentsAble[1] == 1);
				componentsDataChanged[1] = 0;
			}
			if (level.getVisibility() != componentsVisibility[2]) {
				level.setVisibility(componentsVisibility[2]);
			}
			if (componentsDataChanged[2] == 1) {
				level.setText(txt_level);
				level.setEnabled(componentsAble[2] == 1);
				componentsDataChanged[2] = 0;
			}
			if (time.getVisibility() != componentsVisibility[3]) {
				time.setVisibility(componentsVisibility[3]);
			}
			if (componentsDataChanged[3] == 1) {
				time.setText(txt_time);
				time.setEnabled(componentsAble[3] == 1);
				componentsDataChanged[3] = 0;
			}
			if (comment.getVisibility() != componentsVisibility[4]) {
				comment.setVisibility(componentsVisibility[4]);
			}
			if (componentsDataChanged[4] == 1) {
				comment.setText(txt_comment);
				comment.setEnabled(componentsAble[4] == 1);
				componentsDataChanged[4] = 0;
			}
		}
	}

	/**
	 * Switching this off affects only later calls; values already held stay pending until
	 * refreshViews runs.
	 */
	public void setTransaction(boolean transaction) {
		this.transaction = transaction;
	}

	public boolean getTransaction() {
		return transaction;
	}
}
