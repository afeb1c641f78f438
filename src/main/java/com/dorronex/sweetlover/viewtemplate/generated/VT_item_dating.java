/*
 * Binds thirteen views of a dating list item by resource id and wraps each one in setters. Outside
 * a transaction a setter writes to the view at once. While a transaction is on, it only records
 * the wanted visibility, enabled state or text in per-slot arrays and marks the holder dirty.
 * initViews must run first: it fills the view fields and seeds those arrays from the views'
 * current state, and the setters compare new values against them. Pending changes reach the views
 * only through refreshViews, which runs refresh on the UI thread, and the ...ById methods route a
 * resource id to the matching per-view setter.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.chat.expression.ExpressionTextView;

import java.util.ArrayList;

/**
 * Slot indexes are fixed by the order in initViews: 0 icon, 1 level, 2 pay_user, 3 sending status
 * image, 4 user_info_ll, 5 badge, 6 title, 7 dist, 8 new_user, 9 status, 10 offic, 11 time, 12
 * desc. The three int arrays of size 13, the txt_ fields, the setters and refresh all rely on this
 * mapping, so adding a view means extending each of them together.
 */
public class VT_item_dating {
	public ImageView dating_item_icon_iv;
	public ImageView level;
	public ImageView pay_user;
	public ImageView dating_item_sending_status_iv;
	public LinearLayout user_info_ll;
	public TextView dating_notification_badge_tv;
	public TextView dating_item_title_tv;
	public TextView dist;
	public TextView new_user;
	public TextView dating_item_status_tv;
	public TextView dating_item_offic_tv;
	public TextView dating_item_time_tv;
	public ExpressionTextView dating_item_desc_tv;

	/**
	 * Last text requested for each text view. The text setters compare new input against these
	 * cached values, not against the view, and refresh writes them back to the view. initViews
	 * seeds them from getText.
	 */
	private CharSequence txt_dating_notification_badge_tv;
	private CharSequence txt_dating_item_title_tv;
	private CharSequence txt_dist;
	private CharSequence txt_new_user;
	private CharSequence txt_dating_item_status_tv;
	private CharSequence txt_dating_item_offic_tv;
	private CharSequence txt_dating_item_time_tv;
	private CharSequence txt_dating_item_desc_tv;

	/**
	 * Set by setters during a transaction and cleared at the start of each refresh pass. It is
	 * volatile, so a set from another thread during a pass is seen at the loop's next check.
	 */
	private volatile boolean dirty;
	/**
	 * Holds the R.id of the view touched by the most recent per-view setter, including calls
	 * routed through the ...ById dispatchers.
	 */
	private int latestId;
	/**
	 * Starts false, so setters write straight to the views until setTransaction(true) is called.
	 */
	private boolean transaction = false;
	/**
	 * Wanted visibility per slot. refresh compares each entry with the view's live visibility, so
	 * visibility changes carry no changed flag.
	 */
	private int[] componentsVisibility = new int[13];
	/**
	 * A 1 marks a slot whose enabled state or text was set during a transaction. refresh applies
	 * the slot and resets it to 0.
	 */
	private int[] componentsDataChanged = new int[13];
	/**
	 * Wanted enabled state per slot, stored as 1 or 0 and seeded from isEnabled.
	 */
	private int[] componentsAble = new int[13];

	@SuppressWarnings("unused")
	private Fragment[] fragments = new Fragment[0];

	/**
	 * Looks up each view under rootView in slot order and copies its visibility, enabled state
	 * and, for text views, its text into the slot arrays. As a result, a setter called with a
	 * view's current value is skipped. findViewById returns null for an id not under rootView, and
	 * the following getVisibility call then throws NullPointerException. Calling this again
	 * rebinds to a new root and reseeds the slots, but leaves dirty and componentsDataChanged as
	 * they were.
	 */
	public void initViews(View rootView) {
		dating_item_icon_iv = (ImageView) rootView.findViewById(R.id.dating_item_icon_iv);
		componentsVisibility[0] = dating_item_icon_iv.getVisibility();
		componentsAble[0] = dating_item_icon_iv.isEnabled() ? 1 : 0;
		level = (ImageView) rootView.findViewById(R.id.level);
		componentsVisibility[1] = level.getVisibility();
		componentsAble[1] = level.isEnabled() ? 1 : 0;
		pay_user = (ImageView) rootView.findViewById(R.id.pay_user);
		componentsVisibility[2] = pay_user.getVisibility();
		componentsAble[2] = pay_user.isEnabled() ? 1 : 0;
		dating_item_sending_status_iv = (ImageView) rootView.findViewById(R.id.dating_item_sending_status_iv);
		componentsVisibility[3] = dating_item_sending_status_iv.getVisibility();
		componentsAble[3] = dating_item_sending_status_iv.isEnabled() ? 1 : 0;
		user_info_ll = (LinearLayout) rootView.findViewById(R.id.user_info_ll);
		componentsVisibility[4] = user_info_ll.getVisibility();
		componentsAble[4] = user_info_ll.isEnabled() ? 1 : 0;
		dating_notification_badge_tv = (TextView) rootView.findViewById(R.id.dating_notification_badge_tv);
		componentsVisibility[5] = dating_notification_badge_tv.getVisibility();
		componentsAble[5] = dating_notification_badge_tv.isEnabled() ? 1 : 0;
		// The text setters later compare input against this object, first by reference and then
		// with equals.
		txt_dating_notification_badge_tv = dating_notification_badge_tv.getText();
		dating_item_title_tv = (TextView) rootView.findViewById(R.id.dating_item_title_tv);
		componentsVisibility[6] = dating_item_title_tv.getVisibility();
		componentsAble[6] = dating_item_title_tv.isEnabled() ? 1 : 0;
		txt_dating_item_title_tv = dating_item_title_tv.getText();
		dist = (TextView) rootView.findViewById(R.id.dist);
		componentsVisibility[7] = dist.getVisibility();
		componentsAble[7] = dist.isEnabled() ? 1 : 0;
		txt_dist = dist.getText();
		new_user = (TextView) rootView.findViewById(R.id.new_user);
		componentsVisibility[8] = new_user.getVisibility();
		componentsAble[8] = new_user.isEnabled() ? 1 : 0;
		txt_new_user = new_user.getText();
		dating_item_status_tv = (TextView) rootView.findViewById(R.id.dating_item_status_tv);
		componentsVisibility[9] = dating_item_status_tv.getVisibility();
		componentsAble[9] = dating_item_status_tv.isEnabled() ? 1 : 0;
		txt_dating_item_status_tv = dating_item_status_tv.getText();
		dating_item_offic_tv = (TextView) rootView.findViewById(R.id.dating_item_offic_tv);
		componentsVisibility[10] = dating_item_offic_tv.getVisibility();
		componentsAble[10] = dating_item_offic_tv.isEnabled() ? 1 : 0;
		txt_dating_item_offic_tv = dating_item_offic_tv.getText();
		dating_item_time_tv = (TextView) rootView.findViewById(R.id.dating_item_time_tv);
		componentsVisibility[11] = dating_item_time_tv.getVisibility();
		componentsAble[11] = dating_item_time_tv.isEnabled() ? 1 : 0;
		txt_dating_item_time_tv = dating_item_time_tv.getText();
		// The cast throws ClassCastException if the view with this id is not an
		// ExpressionTextView.
		dating_item_desc_tv = (ExpressionTextView) rootView.findViewById(R.id.dating_item_desc_tv);
		componentsVisibility[12] = dating_item_desc_tv.getVisibility();
		componentsAble[12] = dating_item_desc_tv.isEnabled() ? 1 : 0;
		txt_dating_item_desc_tv = dating_item_desc_tv.getText();
	}

	/**
	 * Searches the whole window starting at the decor view. The activity's content view must
	 * already be set, or the first lookup returns null.
	 */
	public void initViews(Activity activity) {
		initViews(activity.getWindow().getDecorView());
	}

	public void setDatingItemIconIvVisible(int visibility) {
		latestId = (R.id.dating_item_icon_iv);
		// Skips only when both the live view and the pending slot hold the value. While a
		// transaction is open the view keeps its old value, so repeating the same call keeps
		// setting dirty.
		if (dating_item_icon_iv.getVisibility() != visibility || componentsVisibility[0] != visibility) {
			// The slot is updated even outside a transaction, so a later refresh pass triggered by
			// another setter does not switch the view back to an old visibility.
			componentsVisibility[0] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(dating_item_icon_iv, visibility);
			}else {
				// No changed flag is set here, because refresh reconciles componentsVisibility[0]
				// against the live visibility on every pass.
				dirty = true;
			}
		}
	}

	public void setDatingItemIconIvEnable(boolean able) {
		latestId = (R.id.dating_item_icon_iv);
		// Example: after initViews on an enabled icon, componentsAble[0] is 1. Inside a
		// transaction, setDatingItemIconIvEnable(false) sets the slot to 0, flags slot 0 and sets
		// dirty. isEnabled() keeps returning true until refresh calls setEnabled(false).
		if (dating_item_icon_iv.isEnabled() != able || componentsAble[0] != (able ? 1:0)) {
			componentsAble[0] = able ? 1:0;
			if (!transaction) {
				VThelper.setViewEnabled(dating_item_icon_iv, able);
			} else {
				// For the image and layout slots 0 to 4 this flag drives only setEnabled, since
				// they have no cached text.
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	public void setLevelVisible(int visibility) {
		latestId = (R.id.level);
		if (level.getVisibility() != visibility || componentsVisibility[1] != visibility) {
			componentsVisibility[1] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(level, visibility);
			}else {
				dirty = true;
			}
		}
	}

	public void setLevelEnable(boolean able) {
		latestId = (R.id.level);
		if (level.isEnabled() != able || componentsAble[1] != (able ? 1:0)) {
			componentsAble[1] = able ? 1:0;
			if (!transaction) {
				VThelper.setViewEnabled(level, able);
			} else {
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	public void setPayUserVisible(int visibility) {
		latestId = (R.id.pay_user);
		if (pay_user.getVisibility() != visibility || componentsVisibility[2] != visibility) {
			componentsVisibility[2] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(pay_user, visibility);
			}else {
				dirty = true;
			}
		}
	}

	public void setPayUserEnable(boolean able) {
		latestId = (R.id.pay_user);
		if (pay_user.isEnabled() != able || componentsAble[2] != (able ? 1:0)) {
			componentsAble[2] = able ? 1:0;
			if (!transaction) {
				VThelper.setViewEnabled(pay_user, able);
			} else {
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}

	public void setDatingItemSendingStatusIvVisible(int visibility) {
		latestId = (R.id.dating_item_sending_status_iv);
		if (dating_item_sending_status_iv.getVisibility() != visibility || componentsVisibility[3] != visibility) {
			componentsVisibility[3] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(dating_item_sending_status_iv, visibility);
			}else {
				dirty = true;
			}
		}
	}

	public void setDatingItemSendingStatusIvEnable(boolean able) {
		latestId = (R.id.dating_item_sending_status_iv);
		if (dating_item_sending_status_iv.isEnabled() != able || componentsAble[3] != (able ? 1:0)) {
			componentsAble[3] = able ? 1:0;
			if (!transaction) {
				VThelper.setViewEnabled(dating_item_sending_status_iv, able);
			} else {
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}

	public void setUserInfoLlVisible(int visibility) {
		latestId = (R.id.user_info_ll);
		if (user_info_ll.getVisibility() != visibility || componentsVisibility[4] != visibility) {
			componentsVisibility[4] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(user_info_ll, visibility);
			}else {
				dirty = true;
			}
		}
	}

	/**
	 * Listeners are attached immediately, even during a transaction. They are not recorded in any
	 * slot, and refresh never touches them.
	 */
	public void setUserInfoLlOnTouchListener(OnTouchListener l) {
		latestId = (R.id.user_info_ll);
		user_info_ll.setOnTouchListener(l);
	}

	public void setUserInfoLlOnClickListener(OnClickListener l) {
		latestId = (R.id.user_info_ll);
		user_info_ll.setOnClickListener(l);
	}

	/**
	 * Also reached through setViewEnableById. The check reads the live isEnabled(), so a layout
	 * changed directly on the view is still corrected.
	 */
	public void setUserInfoLlEnable(boolean able) {
		latestId = (R.id.user_info_ll);
		if (user_info_ll.isEnabled() != able || componentsAble[4] != (able ? 1:0)) {
			componentsAble[4] = able ? 1:0;
			if (!transaction) {
				VThelper.setViewEnabled(user_info_ll, able);
			} else {
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	}

	public void setDatingNotificationBadgeTvVisible(int visibility) {
		latestId = (R.id.dating_notification_badge_tv);
		if (dating_notification_badge_tv.getVisibility() != visibility || componentsVisibility[5] != visibility) {
			componentsVisibility[5] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(dating_notification_badge_tv, visibility);
			}else {
				dirty = true;
			}
		}
	}

	public void setDatingNotificationBadgeTvOnClickListener(OnClickListener l) {
		latestId = (R.id.dating_notification_badge_tv);
		dating_notification_badge_tv.setOnClickListener(l);
	}

	public void setDatingNotificationBadgeTvOnTouchListener(OnTouchListener l) {
		latestId = (R.id.dating_notification_badge_tv);
		dating_notification_badge_tv.setOnTouchListener(l);
	}

	public void setDatingNotificationBadgeTvTxt(CharSequence t) {
		latestId = (R.id.dating_notification_badge_tv);
		// Skips when t is the cached object or equals it. A null t passes whenever the cache is
		// non-null, and a null t with a null cache is stopped by the reference test, so equals is
		// never called on null. String.equals is false for any non-String CharSequence, so a
		// Spanned with the same characters as a cached String counts as a change.
		if (t != txt_dating_notification_badge_tv && (t == null|| !t.equals(txt_dating_notification_badge_tv))) {
			txt_dating_notification_badge_tv = t;
			if (!transaction) {
				VThelper.setTextViewTxt(dating_notification_badge_tv, t);
			} else {
				// Slot 5's flag is shared with setDatingNotificationBadgeTvEnable, and refresh
				// reapplies both the cached text and componentsAble[5] when it is set.
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}
	}

	public void setDatingNotificationBadgeTvEnable(boolean able) {
		latestId = (R.id.dating_notification_badge_tv);
		if (dating_notification_badge_tv.isEnabled() != able || componentsAble[5] != (able ? 1:0)) {
			componentsAble[5] = able ? 1:0;
			if (!transaction) {
				VThelper.setViewEnabled(dating_notification_badge_tv, able);
			} else {
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}
	}

	public void setDatingItemTitleTvVisible(int visibility) {
		latestId = (R.id.dating_item_title_tv);
		if (dating_item_title_tv.getVisibility() != visibility || componentsVisibility[6] != visibility) {
			componentsVisibility[6] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(dating_item_title_tv, visibility);
			}else {
				dirty = true;
			}
		}
	}

	public void setDatingItemTitleTvOnClickListener(OnClickListener l) {
		latestId = (R.id.dating_item_title_tv);
		dating_item_title_tv.setOnClickListener(l);
	}

	public void setDatingItemTitleTvOnTouchListener(OnTouchListener l) {
		latestId = (R.id.dating_item_title_tv);
		dating_item_title_tv.setOnTouchListener(l);
	}

	public void setDatingItemTitleTvTxt(CharSequence t) {
		latestId = (R.id.dating_item_title_tv);
		if (t != txt_dating_item_title_tv && (t == null|| !t.equals(txt_dating_item_title_tv))) {
			txt_dating_item_title_tv = t;
			if (!transaction) {
				VThelper.setTextViewTxt(dating_item_title_tv, t);
			} else {
				componentsDataChanged[6] = 1;
				dirty = true;
			}
		}
	}

	public void setDatingItemTitleTvEnable(boolean able) {
		latestId = (R.id.dating_item_title_tv);
		if (dating_item_title_tv.isEnabled() != able || componentsAble[6] != (able ? 1:0)) {
			componentsAble[6] = able ? 1:0;
			if (!transaction) {
				VThelper.setViewEnabled(dating_item_title_tv, able);
			} else {
				componentsDataChanged[6] = 1;
				dirty = true;
			}
		}
	}

	public void setDistVisible(int visibility) {
		latestId = (R.id.dist);
		if (dist.getVisibility() != visibility || componentsVisibility[7] != visibility) {
			componentsVisibility[7] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(dist, visibility);
			}else {
				dirty = true;
			}
		}
	}

	public void setDistOnClickListener(OnClickListener l) {
		latestId = (R.id.dist);
		dist.setOnClickListener(l);
	}

	public void setDistOnTouchListener(OnTouchListener l) {
		latestId = (R.id.dist);
		dist.setOnTouchListener(l);
	}

	public void setDistTxt(CharSequence t) {
		latestId = (R.id.dist);
		// Example: the cache holds the String "3 km". Passing another String "3 km" is equal and
		// skipped, while "4 km" replaces the cache and then either writes through or flags slot 7.
		if (t != txt_dist && (t == null|| !t.equals(txt_dist))) {
			txt_dist = t;
			if (!transaction) {
				VThelper.setTextViewTxt(dist, t);
			} else {
				componentsDataChanged[7] = 1;
				dirty = true;
			}
		}
	}

	public void setDistEnable(boolean able) {
		latestId = (R.id.dist);
		if (dist.isEnabled() != able || componentsAble[7] != (able ? 1:0)) {
			componentsAble[7] = able ? 1:0;
			if (!transaction) {
				VThelper.setViewEnabled(dist, able);
			} else {
				componentsDataChanged[7] = 1;
				dirty = true;
			}
		}
	}

	public void setNewUserVisible(int visibility) {
		latestId = (R.id.new_user);
		if (new_user.getVisibility() != visibility || componentsVisibility[8] != visibility) {
			componentsVisibility[8] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(new_user, visibility);
			}else {
				dirty = true;
			}
		}
	}

	public void setNewUserOnClickListener(OnClickListener l) {
		latestId = (R.id.new_user);
		new_user.setOnClickListener(l);
	}

	public void setNewUserOnTouchListener(OnTouchListener l) {
		latestId = (R.id.new_user);
		new_user.setOnTouchListener(l);
	}

	public void setNewUserTxt(CharSequence t) {
		latestId = (R.id.new_user);
		if (t != txt_new_user && (t == null|| !t.equals(txt_new_user))) {
			txt_new_user = t;
			if (!transaction) {
				VThelper.setTextViewTxt(new_user, t);
			} else {
				componentsDataChanged[8] = 1;
				dirty = true;
			}
		}
	}

	public void setNewUserEnable(boolean able) {
		latestId = (R.id.new_user);
		if (new_user.isEnabled() != able || componentsAble[8] != (able ? 1:0)) {
			componentsAble[8] = able ? 1:0;
			if (!transaction) {
				VThelper.setViewEnabled(new_user, able);
			} else {
				componentsDataChanged[8] = 1;
				dirty = true;
			}
		}
	}

	public void setDatingItemStatusTvVisible(int visibility) {
		latestId = (R.id.dating_item_status_tv);
		if (dating_item_status_tv.getVisibility() != visibility || componentsVisibility[9] != visibility) {
			componentsVisibility[9] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(dating_item_status_tv, visibility);
			}else {
				dirty = true;
			}
		}
	}

	public void setDatingItemStatusTvOnClickListener(OnClickListener l) {
		latestId = (R.id.dating_item_status_tv);
		dating_item_status_tv.setOnClickListener(l);
	}

	public void setDatingItemStatusTvOnTouchListener(OnTouchListener l) {
		latestId = (R.id.dating_item_status_tv);
		dating_item_status_tv.setOnTouchListener(l);
	}

	public void setDatingItemStatusTvTxt(CharSequence t) {
		latestId = (R.id.dating_item_status_tv);
		if (t != txt_dating_item_status_tv && (t == null|| !t.equals(txt_dating_item_status_tv))) {
			txt_dating_item_status_tv = t;
			if (!transaction) {
				VThelper.setTextViewTxt(dating_item_status_tv, t);
			} else {
				componentsDataChanged[9] = 1;
				dirty = true;
			}
		}
	}

	public void setDatingItemStatusTvEnable(boolean able) {
		latestId = (R.id.dating_item_status_tv);
		if (dating_item_status_tv.isEnabled() != able || componentsAble[9] != (able ? 1:0)) {
			componentsAble[9] = able ? 1:0;
			if (!transaction) {
				VThelper.setViewEnabled(dating_item_status_tv, able);
			} else {
				componentsDataChanged[9] = 1;
				dirty = true;
			}
		}
	}

	public void setDatingItemOfficTvVisible(int visibility) {
		latestId = (R.id.dating_item_offic_tv);
		if (dating_item_offic_tv.getVisibility() != visibility || componentsVisibility[10] != visibility) {
			componentsVisibility[10] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(dating_item_offic_tv, visibility);
			}else {
				dirty = true;
			}
		}
	}

	public void setDatingItemOfficTvOnClickListener(OnClickListener l) {
		latestId = (R.id.dating_item_offic_tv);
		dating_item_offic_tv.setOnClickListener(l);
	}

	public void setDatingItemOfficTvOnTouchListener(OnTouchListener l) {
		latestId = (R.id.dating_item_offic_tv);
		dating_item_offic_tv.setOnTouchListener(l);
	}

	public void setDatingItemOfficTvTxt(CharSequence t) {
		latestId = (R.id.dating_item_offic_tv);
		if (t != txt_dating_item_offic_tv && (t == null|| !t.equals(txt_dating_item_offic_tv))) {
			txt_dating_item_offic_tv = t;
			if (!transaction) {
				VThelper.setTextViewTxt(dating_item_offic_tv, t);
			} else {
				componentsDataChanged[10] = 1;
				dirty = true;
			}
		}
	}

	public void setDatingItemOfficTvEnable(boolean able) {
		latestId = (R.id.dating_item_offic_tv);
		if (dating_item_offic_tv.isEnabled() != able || componentsAble[10] != (able ? 1:0)) {
			componentsAble[10] = able ? 1:0;
			if (!transaction) {
				VThelper.setViewEnabled(dating_item_offic_tv, able);
			} else {
				componentsDataChanged[10] = 1;
				dirty = true;
			}
		}
	}

	public void setDatingItemTimeTvVisible(int visibility) {
		latestId = (R.id.dating_item_time_tv);
		if (dating_item_time_tv.getVisibility() != visibility || componentsVisibility[11] != visibility) {
			componentsVisibility[11] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(dating_item_time_tv, visibility);
			}else {
				dirty = true;
			}
		}
	}

	public void setDatingItemTimeTvOnClickListener(OnClickListener l) {
		latestId = (R.id.dating_item_time_tv);
		dating_item_time_tv.setOnClickListener(l);
	}

	public void setDatingItemTimeTvOnTouchListener(OnTouchListener l) {
		latestId = (R.id.dating_item_time_tv);
		dating_item_time_tv.setOnTouchListener(l);
	}

	public void setDatingItemTimeTvTxt(CharSequence t) {
		latestId = (R.id.dating_item_time_tv);
		if (t != txt_dating_item_time_tv && (t == null|| !t.equals(txt_dating_item_time_tv))) {
			txt_dating_item_time_tv = t;
			if (!transaction) {
				VThelper.setTextViewTxt(dating_item_time_tv, t);
			} else {
				componentsDataChanged[11] = 1;
				dirty = true;
			}
		}
	}

	public void setDatingItemTimeTvEnable(boolean able) {
		latestId = (R.id.dating_item_time_tv);
		if (dating_item_time_tv.isEnabled() != able || componentsAble[11] != (able ? 1:0)) {
			componentsAble[11] = able ? 1:0;
			if (!transaction) {
				VThelper.setViewEnabled(dating_item_time_tv, able);
			} else {
				componentsDataChanged[11] = 1;
				dirty = true;
			}
		}
	}

	public void setDatingItemDescTvVisible(int visibility) {
		latestId = (R.id.dating_item_desc_tv);
		if (dating_item_desc_tv.getVisibility() != visibility || componentsVisibility[12] != visibility) {
			componentsVisibility[12] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(dating_item_desc_tv, visibility);
			}else {
				dirty = true;
			}
		}
	}

	public void setDatingItemDescTvOnClickListener(OnClickListener l) {
		latestId = (R.id.dating_item_desc_tv);
		dating_item_desc_tv.setOnClickListener(l);
	}

	public void setDatingItemDescTvOnTouchListener(OnTouchListener l) {
		latestId = (R.id.dating_item_desc_tv);
		dating_item_desc_tv.setOnTouchListener(l);
	}

	/**
	 * The text goes to the ExpressionTextView through the same helper as the plain text views.
	 * refresh later applies it with that view's setText.
	 */
	public void setDatingItemDescTvTxt(CharSequence t) {
		latestId = (R.id.dating_item_desc_tv);
		if (t != txt_dating_item_desc_tv && (t == null|| !t.equals(txt_dating_item_desc_tv))) {
			txt_dating_item_desc_tv = t;
			if (!transaction) {
				VThelper.setTextViewTxt(dating_item_desc_tv, t);
			} else {
				componentsDataChanged[12] = 1;
				dirty = true;
			}
		}
	}

	public void setDatingItemDescTvEnable(boolean able) {
		latestId = (R.id.dating_item_desc_tv);
		if (dating_item_desc_tv.isEnabled() != able || componentsAble[12] != (able ? 1:0)) {
			componentsAble[12] = able ? 1:0;
			if (!transaction) {
				VThelper.setViewEnabled(dating_item_desc_tv, able);
			} else {
				componentsDataChanged[12] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Forwards the String to the text setter of slots 5 to 12. Ids of the four image views, of
	 * user_info_ll or of any other view fall through every branch and are ignored without error.
	 */
	public void setTextViewById(String t, int id) {
		if (id == R.id.dating_notification_badge_tv) {
			setDatingNotificationBadgeTvTxt(t);
		} else if (id == R.id.dating_item_title_tv) {
			setDatingItemTitleTvTxt(t);
		} else if (id == R.id.dist) {
			setDistTxt(t);
		} else if (id == R.id.new_user) {
			setNewUserTxt(t);
		} else if (id == R.id.dating_item_status_tv) {
			setDatingItemStatusTvTxt(t);
		} else if (id == R.id.dating_item_offic_tv) {
			setDatingItemOfficTvTxt(t);
		} else if (id == R.id.dating_item_time_tv) {
			setDatingItemTimeTvTxt(t);
		} else if (id == R.id.dating_item_desc_tv) {
			setDatingItemDescTvTxt(t);
		}
	}

	/**
	 * Only user_info_ll is routed here; other ids are ignored, and text views get listeners only
	 * through their own setters.
	 */
	public void setLayoutOnClickListenerViewById(OnClickListener l, int id) {
		if (id == R.id.user_info_ll) {
			setUserInfoLlOnClickListener(l);
		}
	}

	/**
	 * Same single target as the click variant; any id other than user_info_ll changes nothing.
	 */
	public void setLayoutOnTouchListenerViewById(OnTouchListener l, int id) {
		if (id == R.id.user_info_ll) {
			setUserInfoLlOnTouchListener(l);
		}
	}

	/**
	 * Covers all 13 slots, text views first and image views last. An id not listed changes
	 * nothing, and inside a transaction the target setter only records the slot.
	 */
	public void setViewVisibleById(int vis, int id) {
		if (id == R.id.user_info_ll) {
			setUserInfoLlVisible(vis);
		} else if (id == R.id.dating_notification_badge_tv) {
			setDatingNotificationBadgeTvVisible(vis);
		} else if (id == R.id.dating_item_title_tv) {
			setDatingItemTitleTvVisible(vis);
		} else if (id == R.id.dist) {
			setDistVisible(vis);
		} else if (id == R.id.new_user) {
			setNewUserVisible(vis);
		} else if (id == R.id.dating_item_status_tv) {
			setDatingItemStatusTvVisible(vis);
		} else if (id == R.id.dating_item_offic_tv) {
			setDatingItemOfficTvVisible(vis);
		} else if (id == R.id.dating_item_time_tv) {
			setDatingItemTimeTvVisible(vis);
		} else if (id == R.id.dating_item_desc_tv) {
			setDatingItemDescTvVisible(vis);
		} else if (id == R.id.dating_item_icon_iv) {
			setDatingItemIconIvVisible(vis);
		} else if (id == R.id.level) {
			setLevelVisible(vis);
		} else if (id == R.id.pay_user) {
			setPayUserVisible(vis);
		} else if (id == R.id.dating_item_sending_status_iv) {
			setDatingItemSendingStatusIvVisible(vis);
		}
	}

	/**
	 * None of the 13 bound views is a RadioGroup or an adapter view. This method, the adapter
	 * methods and both setRadioGroupSelected overloads accept their arguments and do nothing.
	 */
	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l, int id) {
	}

	public void setAdapterById(ParcelableListAdapter a, int id) {
	}

	/**
	 * Answers false for every id, matching the absence of adapter views among the bound views.
	 */
	public boolean isExistAdapterById(int id) {
		return false;
	}

	/**
	 * Returns null for any position and id, so a caller reading data this way always gets null.
	 */
	public Object getAdapterDataFromPosById(int pos, int id) {
		return null;
	}

	public void setAdapterDataById(ArrayList<? extends Parcelable> l, int id) {
	}

	/**
	 * Routes over all 13 slots in the same order as setViewVisibleById. Inside a transaction each
	 * target setter flags its slot, so refresh calls setEnabled for it.
	 */
	public void setViewEnableById(boolean enable, int id) {
		if (id == R.id.user_info_ll) {
			setUserInfoLlEnable(enable);
		} else if (id == R.id.dating_notification_badge_tv) {
			setDatingNotificationBadgeTvEnable(enable);
		} else if (id == R.id.dating_item_title_tv) {
			setDatingItemTitleTvEnable(enable);
		} else if (id == R.id.dist) {
			setDistEnable(enable);
		} else if (id == R.id.new_user) {
			setNewUserEnable(enable);
		} else if (id == R.id.dating_item_status_tv) {
			setDatingItemStatusTvEnable(enable);
		} else if (id == R.id.dating_item_offic_tv) {
			setDatingItemOfficTvEnable(enable);
		} else if (id == R.id.dating_item_time_tv) {
			setDatingItemTimeTvEnable(enable);
		} else if (id == R.id.dating_item_desc_tv) {
			setDatingItemDescTvEnable(enable);
		} else if (id == R.id.dating_item_icon_iv) {
			setDatingItemIconIvEnable(enable);
		} else if (id == R.id.level) {
			setLevelEnable(enable);
		} else if (id == R.id.pay_user) {
			setPayUserEnable(enable);
		} else if (id == R.id.dating_item_sending_status_iv) {
			setDatingItemSendingStatusIvEnable(enable);
		}
	}

	public void setRadioGroupSelected(int id, int checkedId) {
	}

	public void setRadioGroupSelected(View c, int checkedId) {
	}

	/**
	 * Posts refresh to the activity's UI thread. Activity.runOnUiThread runs it at once when
	 * already on that thread and otherwise queues it. It does not end the transaction, and while
	 * dirty is false the refresh changes nothing.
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
		// Repeats until a whole pass ends with dirty still false. Clearing dirty before applying
		// means a setter that sets it again during the pass causes one more pass instead of being
		// lost.
		while (dirty) {
			dirty = false;
			// Visibility is compared rather than flagged, so each pass reconciles every slot's
			// visibility. Slots set outside a transaction already match and are left alone.
			if (dating_item_icon_iv.getVisibility() != componentsVisibility[0]) {
				dating_item_icon_iv.setVisibility(componentsVisibility[0]);
			}
			if (componentsDataChanged[0] == 1) {
				// Resetting the flag after applying keeps a later pass from repeating setEnabled
				// for this slot.
				dating_item_icon_iv.setEnabled(componentsAble[0] == 1);
				componentsDataChanged[0] = 0;
			}
			if (level.getVisibility() != componentsVisibility[1]) {
				level.setVisibility(componentsVisibility[1]);
			}
			if (componentsDataChanged[1] == 1) {
				level.setEnabled(componentsAble[1] == 1);
				componentsDataChanged[1] = 0;
			}
			if (pay_user.getVisibility() != componentsVisibility[2]) {
				pay_user.setVisibility(componentsVisibility[2]);
			}
			if (componentsDataChanged[2] == 1) {
				pay_user.setEnabled(componentsAble[2] == 1);
				componentsDataChanged[2] = 0;
			}
			if (dating_item_sending_status_iv.getVisibility() != componentsVisibility[3]) {
				dating_item_sending_status_iv.setVisibility(componentsVisibility[3]);
			}
			if (componentsDataChanged[3] == 1) {
				dating_item_sending_status_iv.setEnabled(componentsAble[3] == 1);
				componentsDataChanged[3] = 0;
			}
			if (user_info_ll.getVisibility() != componentsVisibility[4]) {
				user_info_ll.setVisibility(componentsVisibility[4]);
			}
			if (componentsDataChanged[4] == 1) {
				user_info_ll.setEnabled(componentsAble[4] == 1);
				componentsDataChanged[4] = 0;
			}
			if (dating_notification_badge_tv.getVisibility() != componentsVisibility[5]) {
				dating_notification_badge_tv.setVisibility(componentsVisibility[5]);
			}
			if (componentsDataChanged[5] == 1) {
				// One flag drives both writes here. A text-only change also reapplies
				// componentsAble[5], which already holds the latest requested state or the value
				// seeded by initViews.
				dating_notification_badge_tv.setText(txt_dating_notification_badge_tv);
				dating_notification_badge_tv.setEnabled(componentsAble[5] == 1);
				componentsDataChanged[5] = 0;
			}
			if (dating_item_title_tv.getVisibility() != componentsVisibility[6]) {
				dating_item_title_tv.setVisibility(componentsVisibility[6]);
			}
			if (componentsDataChanged[6] == 1) {
				dating_item_title_tv.setText(txt_dating_item_title_tv);
				dating_item_title_tv.setEnabled(componentsAble[6] == 1);
				componentsDataChanged[6] = 0;
			}
			if (dist.getVisibility() != componentsVisibility[7]) {
				dist.setVisibility(componentsVisibility[7]);
			}
			if (componentsDataChanged[7] == 1) {
				dist.setText(txt_dist);
				dist.setEnabled(componentsAble[7] == 1);
				componentsDataChanged[7] = 0;
			}
			if (new_user.getVisibility() != componentsVisibility[8]) {
				new_user.setVisibility(componentsVisibility[8]);
			}
			if (componentsDataChanged[8] == 1) {
				new_user.setText(txt_new_user);
				new_user.setEnabled(componentsAble[8] == 1);
				componentsDataChanged[8] = 0;
			}
			if (dating_item_status_tv.getVisibility() != componentsVisibility[9]) {
				dating_item_status_tv.setVisibility(componentsVisibility[9]);
			}
			if (componentsDataChanged[9] == 1) {
				dating_item_status_tv.setText(txt_dating_item_status_tv);
				dating_item_status_tv.setEnabled(componentsAble[9] == 1);
				componentsDataChanged[9] = 0;
			}
			if (dating_item_offic_tv.getVisibility() != componentsVisibility[10]) {
				dating_item_offic_tv.setVisibility(componentsVisibility[10]);
			}
			if (componentsDataChanged[10] == 1) {
				dating_item_offic_tv.setText(txt_dating_item_offic_tv);
				dating_item_offic_tv.setEnabled(componentsAble[10] == 1);
				componentsDataChanged[10] = 0;
			}
			if (dating_item_time_tv.getVisibility() != componentsVisibility[11]) {
				dating_item_time_tv.setVisibility(componentsVisibility[11]);
			}
			if (componentsDataChanged[11] == 1) {
				dating_item_time_tv.setText(txt_dating_item_time_tv);
				dating_item_time_tv.setEnabled(componentsAble[11] == 1);
				componentsDataChanged[11] = 0;
			}
			if (dating_item_desc_tv.getVisibility() != componentsVisibility[12]) {
				dating_item_desc_tv.setVisibility(componentsVisibility[12]);
			}
			if (componentsDataChanged[12] == 1) {
				// Slot 12 is the last index in the arrays of 13. After this block the loop
				// rechecks dirty and either stops or starts a fresh pass from slot 0.
				dating_item_desc_tv.setText(txt_dating_item_desc_tv);
				dating_item_desc_tv.setEnabled(componentsAble[12] == 1);
				componentsDataChanged[12] = 0;
			}
		}
	}

	/**
	 * Only switches how setters behave; turning it off does not flush pending slots. The call
	 * order the code supports is setTransaction(true), the setters, setTransaction(false), then
	 * refreshViews. refresh does not check this flag, so refreshViews also applies pending changes
	 * while it is still on.
	 */
	public void setTransaction(boolean enable) {
		transaction = enable;
	}

	/**
	 * Reports whether setters are currently recording into slots instead of writing to the views.
	 */
	public boolean getTransaction() {
		return transaction;
	}

}
