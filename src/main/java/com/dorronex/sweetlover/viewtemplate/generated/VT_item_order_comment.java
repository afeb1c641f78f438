/*
 * Looks up three rating bars and two text views from an inflated layout. It keeps the visibility,
 * enabled state and text of the two text views in a stored copy; the rating bars are only exposed
 * as public fields. initViews must run first to find the views and seed that copy. Setters either
 * apply a change at once through VThelper or, in transaction mode, store it and raise dirty.
 * refreshViews then writes the stored values onto the views on the UI thread.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.chat.expression.ExpressionTextView;

import java.util.ArrayList;

public class VT_item_order_comment {

	public RatingBar rb_response_speed;
	public RatingBar rb_topic_content;
	public RatingBar rb_voice_score;
	public TextView text_present_title;
	public ExpressionTextView tv_comment;

	/**
	 * Two slots: 0 for text_present_title and 1 for tv_comment. The rating bars have no slot, so
	 * no setter, ById method or refresh step covers them.
	 */
	private int[] componentsVisibility = new int[2];
	private int[] componentsDataChanged = new int[2];
	private int[] componentsAble = new int[2];

	private boolean transaction = false;
	private Fragment[] fragments = new Fragment[0];
	private int latestId;
	private volatile boolean dirty;
	private CharSequence txt_text_present_title;
	private CharSequence txt_tv_comment;

	public void initViews(View rootView) {
		// The rating bars are only stored in public fields; none of their state is copied.
		rb_response_speed = (RatingBar) rootView
				.findViewById(R.id.rb_response_speed);
		rb_topic_content = (RatingBar) rootView
				.findViewById(R.id.rb_topic_content);
		rb_voice_score = (RatingBar) rootView.findViewById(R.id.rb_voice_score);
		text_present_title = (TextView) rootView
				.findViewById(R.id.text_present_title);
		componentsVisibility[0] = text_present_title.getVisibility();
		componentsAble[0] = text_present_title.isEnabled() ? 1 : 0;
		txt_text_present_title = text_present_title.getText();
		// Cast to ExpressionTextView, so the view with this id must be of that type or the cast
		// throws ClassCastException.
		tv_comment = (ExpressionTextView) rootView.findViewById(R.id.tv_comment);
		componentsVisibility[1] = tv_comment.getVisibility();
		componentsAble[1] = tv_comment.isEnabled() ? 1 : 0;
		txt_tv_comment = tv_comment.getText();

	}

	public void initViews(Activity activity) {
		initViews(activity.getWindow().getDecorView());
	}

	public void setTextPresentTitleVisible(int visible) {
		latestId = R.id.text_present_title;
		// Checks both the live view and slot 0, so a pending value is replaced even when the
		// screen already shows the new one.
		if (text_present_title.getVisibility() != visible
				|| componentsVisibility[0] != visible) {
			componentsVisibility[0] = visible;
			if (!transaction)
				VThelper.setViewVisible(text_present_title, visible);
			else
				dirty = true;
		}
	}

	public void setTextPresentTitleOnClickListener(View.OnClickListener listener) {
		latestId = R.id.text_present_title;
		text_present_title.setOnClickListener(listener);

	}

	public void setTextPresentTitleOnTouchListener(View.OnTouchListener listener) {
		latestId = R.id.text_present_title;
		text_present_title.setOnTouchListener(listener);
	}

	public void setTextPresentTitleTxt(CharSequence txt) {
		latestId = R.id.text_present_title;
		// Compared only against the stored text: if the two are equal, or both are null, the
		// method returns early even when the view shows something else.
		if (txt == txt_text_present_title
				|| (txt != null && txt.equals(txt_text_present_title)))
			return;
		txt_text_present_title = txt;
		if (!transaction)
			VThelper.setTextViewTxt(text_present_title, txt);
		else {
			// The enabled setter uses the same flag, and refresh writes text and enabled together
			// for slot 0.
			componentsDataChanged[0] = 1;
			dirty = true;
		}
	}

	public void setTextPresentTitleEnable(boolean enable) {
		latestId = R.id.text_present_title;
		// Example: view enabled and copy 1, then enable false makes both checks differ, so the
		// slot becomes 0 and the view is disabled now or at the next refresh.
		if (text_present_title.isEnabled() != enable
				|| componentsAble[0] != (enable ? 1 : 0)) {
			componentsAble[0] = enable ? 1 : 0;
			if (!transaction)
				VThelper.setViewEnabled(text_present_title, enable);
			else {
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	public void setTvCommentVisible(int visible) {
		latestId = R.id.tv_comment;
		if (tv_comment.getVisibility() != visible || componentsVisibility[1] != visible) {
			componentsVisibility[1] = visible;
			if (!transaction)
				VThelper.setViewVisible(tv_comment, visible);
			else
				dirty = true;
		}
	}

	public void setTvCommentOnClickListener(View.OnClickListener listener) {
		latestId = R.id.tv_comment;
		tv_comment.setOnClickListener(listener);

	}

	public void setTvCommentOnTouchListener(View.OnTouchListener listener) {
		latestId = R.id.tv_comment;
		tv_comment.setOnTouchListener(listener);
	}

	public void setTvCommentTxt(CharSequence txt) {
		latestId = R.id.tv_comment;
		if (txt == txt_tv_comment || (txt != null && txt.equals(txt_tv_comment)))
			return;
		txt_tv_comment = txt;
		if (!transaction)
			VThelper.setTextViewTxt(tv_comment, txt);
		else {
			componentsDataChanged[1] = 1;
			dirty = true;
		}
	}

	public void setTvCommentEnable(boolean enable) {
		latestId = R.id.tv_comment;
		if (tv_comment.isEnabled() != enable || componentsAble[1] != (enable ? 1 : 0)) {
			componentsAble[1] = enable ? 1 : 0;
			if (!transaction)
				VThelper.setViewEnabled(tv_comment, enable);
			else {
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Only the two text views are routed. A rating bar id, or any other id, is ignored.
	 */
	public void setTextViewById(String txt, int id) {
		if (id == R.id.text_present_title) {
			setTextPresentTitleTxt(txt);
			return;
		}
		if (id == R.id.tv_comment) {
			setTvCommentTxt(txt);
			return;
		}
	}

	public void setLayoutOnClickListenerViewById(View.OnClickListener listener,
			int id) {
	}

	public void setLayoutOnTouchListenerViewById(View.OnTouchListener listener,
			int id) {
	}

	public void setViewVisibleById(int isVisible, int id) {
		if (id == R.id.text_present_title) {
			setTextPresentTitleVisible(isVisible);
			return;
		}
		if (id == R.id.tv_comment) {
			setTvCommentVisible(isVisible);
			return;
		}
	}

	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l,
			int id) {
	}

	/**
	 * The adapter methods do nothing here; isExistAdapterById answers false and
	 * getAdapterDataFromPosById answers null for every id.
	 */
	public void setAdapterById(ParcelableListAdapter adapter, int id) {
	}

	public boolean isExistAdapterById(int id) {
		return false;
	}

	public Object getAdapterDataFromPosById(int pos, int id) {
		return null;
	}

	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id) {
	}

	public void setViewEnableById(boolean isEnable, int id) {
		if (id == R.id.text_present_title) {
			setTextPresentTitleEnable(isEnable);
			return;
		}
		if (id == R.id.tv_comment) {
			setTvCommentEnable(isEnable);
			return;
		}
	}

	public void setRadioGroupSelected(int text, int id) {
	}

	public void setRadioGroupSelected(View text, int id) {
	}

	/**
	 * runOnUiThread runs refresh at once when already on the UI thread, or posts it otherwise, so
	 * view writes always happen there.
	 */
	public void refreshViews(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				refresh(activity);
			}
		});
	}

	private void refresh(Activity activity) {
		// Because dirty is cleared first, a setter raising it mid-pass triggers another pass. A
		// call with dirty false writes nothing.
		while (dirty) {
			dirty = false;
			if (text_present_title.getVisibility() != componentsVisibility[0])
				text_present_title.setVisibility(componentsVisibility[0]);
			// Text is written only when flagged, because refresh never compares text with the
			// view.
			if (componentsDataChanged[0] == 1) {
				text_present_title.setText(txt_text_present_title);
				text_present_title.setEnabled(componentsAble[0] == 1);
				componentsDataChanged[0] = 0;
			}
			if (tv_comment.getVisibility() != componentsVisibility[1])
				tv_comment.setVisibility(componentsVisibility[1]);
			if (componentsDataChanged[1] == 1) {
				tv_comment.setText(txt_tv_comment);
				tv_comment.setEnabled(componentsAble[1] == 1);
				componentsDataChanged[1] = 0;
			}
		}
	}

	/**
	 * Turning transaction off does not flush stored changes; those wait for refreshViews.
	 */
	public void setTransaction(boolean tranOn) {
		this.transaction = tranOn;
	}

	public boolean getTransaction() {
		return this.transaction;
	}
}
