/*
 * Ties the image view and nine text views of one inflated layout to public fields, and keeps a
 * cached copy of each view's visibility, enabled flag and text. Each setter compares the wanted
 * value with that cache and, when it differs, either hands it to VThelper at once or, while
 * transaction is true, only updates the cache, marks the slot in componentsDataChanged and raises
 * dirty. refreshViews then posts refresh to the UI thread, which applies pending changes and
 * clears the marks. The ById methods route a resource id to the matching per-view setter.
 * initViews must run before any setter, because every setter reads the view fields it fills.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.ImageView;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

/**
 * View template of the user_list_task_item layout: one public field per view, setters that write to the view at
 * once or, inside a transaction, only record the wanted state for refreshViews to apply on the UI
 * thread.
 */
public class VT_user_list_task_item {

	/**
	 * Holds the resource id of the view touched by the most recent setter call; every per-view
	 * setter writes it first, even when the call changes nothing.
	 */
	private int latestId;
	/**
	 * While false, setters write to the views directly; while true, they only record the wanted
	 * state, so views change on the next refreshViews.
	 */
	private boolean transaction = false;
	/**
	 * One shared index per view: 0 user_portrait_iv, 1 user_name_tv, 2 task_title_tv, 3 task_current_tv, 4 task_current_percent_tv, 5 task_target_tv, 6 task_target_percent_tv, 7 trade_record_event_tv, 8 trade_record_event_money_tv, 9 trade_record_time_tv.
	 */
	private int[] componentsVisibility = new int[10];
	/**
	 * Per-view flag, 1 when an enabled or text change was recorded during a transaction; refresh
	 * reapplies text and enabled flag for that slot and resets it to 0. Visibility changes never
	 * set it, because refresh compares visibility against the live view instead.
	 */
	private int[] componentsDataChanged = new int[10];
	/**
	 * Wanted enabled state per view as 1 or 0, so it can be compared with the same int arithmetic
	 * as the other arrays.
	 */
	private int[] componentsAble = new int[10];
	/**
	 * The image view has no text cache; only slot 0 of the visibility and enabled arrays applies
	 * to it.
	 */
	public ImageView user_portrait_iv;
	public TextView user_name_tv;
	/**
	 * Last text asked for on user_name_tv; may be null. The nine txt_ fields pair one-to-one with
	 * the text views that follow them.
	 */
	private CharSequence txt_user_name_tv;
	public TextView task_title_tv;
	private CharSequence txt_task_title_tv;
	public TextView task_current_tv;
	private CharSequence txt_task_current_tv;
	public TextView task_current_percent_tv;
	private CharSequence txt_task_current_percent_tv;
	public TextView task_target_tv;
	private CharSequence txt_task_target_tv;
	public TextView task_target_percent_tv;
	private CharSequence txt_task_target_percent_tv;
	public TextView trade_record_event_tv;
	private CharSequence txt_trade_record_event_tv;
	public TextView trade_record_event_money_tv;
	private CharSequence txt_trade_record_event_money_tv;
	public TextView trade_record_time_tv;
	private CharSequence txt_trade_record_time_tv;

	/**
	 * All view fields stay null until initViews fills them, so any setter called earlier throws
	 * NullPointerException.
	 */
	public VT_user_list_task_item() {
	}

	/**
	 * The visibility, enabled flag and text read here give refresh a starting point equal to the
	 * inflated layout.
	 */
	public void initViews(View view_root) {
		// The cast throws ClassCastException if the id names a view of another type, and a missing
		// id gives null and fails on the next line; the same holds for each lookup below.
		user_portrait_iv = (ImageView)view_root.findViewById(R.id.user_portrait_iv);
		componentsVisibility[0] = user_portrait_iv.getVisibility();
		// Enabled is stored as 1 or 0 so it fits the int array that the setters and refresh
		// compare against.
		componentsAble[0] = user_portrait_iv.isEnabled()?1:0;
		user_name_tv = (TextView)view_root.findViewById(R.id.user_name_tv);
		componentsVisibility[1] = user_name_tv.getVisibility();
		componentsAble[1] = user_name_tv.isEnabled()?1:0;
		// The cache keeps the view's own CharSequence object, so passing that same object back to
		// setUserNameTvTxt is dropped by the reference test.
		txt_user_name_tv = user_name_tv.getText();
		task_title_tv = (TextView)view_root.findViewById(R.id.task_title_tv);
		componentsVisibility[2] = task_title_tv.getVisibility();
		componentsAble[2] = task_title_tv.isEnabled()?1:0;
		txt_task_title_tv = task_title_tv.getText();
		task_current_tv = (TextView)view_root.findViewById(R.id.task_current_tv);
		componentsVisibility[3] = task_current_tv.getVisibility();
		componentsAble[3] = task_current_tv.isEnabled()?1:0;
		txt_task_current_tv = task_current_tv.getText();
		task_current_percent_tv = (TextView)view_root.findViewById(R.id.task_current_percent_tv);
		componentsVisibility[4] = task_current_percent_tv.getVisibility();
		componentsAble[4] = task_current_percent_tv.isEnabled()?1:0;
		txt_task_current_percent_tv = task_current_percent_tv.getText();
		task_target_tv = (TextView)view_root.findViewById(R.id.task_target_tv);
		componentsVisibility[5] = task_target_tv.getVisibility();
		componentsAble[5] = task_target_tv.isEnabled()?1:0;
		txt_task_target_tv = task_target_tv.getText();
		task_target_percent_tv = (TextView)view_root.findViewById(R.id.task_target_percent_tv);
		componentsVisibility[6] = task_target_percent_tv.getVisibility();
		componentsAble[6] = task_target_percent_tv.isEnabled()?1:0;
		txt_task_target_percent_tv = task_target_percent_tv.getText();
		trade_record_event_tv = (TextView)view_root.findViewById(R.id.trade_record_event_tv);
		componentsVisibility[7] = trade_record_event_tv.getVisibility();
		componentsAble[7] = trade_record_event_tv.isEnabled()?1:0;
		txt_trade_record_event_tv = trade_record_event_tv.getText();
		trade_record_event_money_tv = (TextView)view_root.findViewById(R.id.trade_record_event_money_tv);
		componentsVisibility[8] = trade_record_event_money_tv.getVisibility();
		componentsAble[8] = trade_record_event_money_tv.isEnabled()?1:0;
		txt_trade_record_event_money_tv = trade_record_event_money_tv.getText();
		trade_record_time_tv = (TextView)view_root.findViewById(R.id.trade_record_time_tv);
		componentsVisibility[9] = trade_record_time_tv.getVisibility();
		componentsAble[9] = trade_record_time_tv.isEnabled()?1:0;
		txt_trade_record_time_tv = trade_record_time_tv.getText();
	}

	/**
	 * The decor view is the window's root, so the lookups search the whole activity layout.
	 */
	public void initViews(Activity activity) {
		initViews(activity.getWindow().getDecorView());
	}

	/**
	 * Sets visibility on the portrait image; the value is passed through unchecked, so any int the
	 * caller gives is cached and applied.
	 */
	public void setUserPortraitIvVisible(int visibility) {
		latestId = R.id.user_portrait_iv;
		// Acts when either the cache or the live view differs. Example: cache holds VISIBLE but
		// other code made the view GONE; calling with VISIBLE fails the first test, passes the
		// second, and rewrites the view.
		if (componentsVisibility[0] != visibility || user_portrait_iv.getVisibility() != visibility) {
			componentsVisibility[0] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(user_portrait_iv, visibility);
			} else {
				// Only dirty is raised; refresh finds the change by comparing the view's
				// visibility with componentsVisibility[0].
				dirty = true;
			}
		}
	}

	/**
	 * Same double test as for visibility. Example: cache 1 and view enabled, calling with true
	 * gives 1 != 1 false and true != true false, so nothing happens beyond updating latestId.
	 */
	public void setUserPortraitIvEnable(boolean enable) {
		latestId = R.id.user_portrait_iv;
		if (componentsAble[0] != (enable ? 1 : 0) || user_portrait_iv.isEnabled() != enable) {
			componentsAble[0] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(user_portrait_iv, enable);
			} else {
				// Marks slot 0 so refresh calls setEnabled; without the mark the enabled change
				// would never reach the view.
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Listeners are never cached or deferred; they are set on the view at once, even inside a
	 * transaction.
	 */
	public void setUserPortraitIvOnClickListener(OnClickListener listener) {
		latestId = R.id.user_portrait_iv;
		user_portrait_iv.setOnClickListener(listener);
	}

	public void setUserPortraitIvOnTouchListener(OnTouchListener listener) {
		latestId = R.id.user_portrait_iv;
		user_portrait_iv.setOnTouchListener(listener);
	}

	/**
	 * Same pattern as setUserPortraitIvVisible, on slot 1.
	 */
	public void setUserNameTvVisible(int visibility) {
		latestId = R.id.user_name_tv;
		if (componentsVisibility[1] != visibility || user_name_tv.getVisibility() != visibility) {
			componentsVisibility[1] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(user_name_tv, visibility);
			} else {
				dirty = true;
			}
		}
	}

	/**
	 * Same double test as the portrait's enable setter; in a transaction the mark on slot 1 also
	 * makes refresh rewrite the text.
	 */
	public void setUserNameTvEnable(boolean enable) {
		latestId = R.id.user_name_tv;
		if (componentsAble[1] != (enable ? 1 : 0) || user_name_tv.isEnabled() != enable) {
			componentsAble[1] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(user_name_tv, enable);
			} else {
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	public void setUserNameTvOnClickListener(OnClickListener listener) {
		latestId = R.id.user_name_tv;
		user_name_tv.setOnClickListener(listener);
	}

	public void setUserNameTvOnTouchListener(OnTouchListener listener) {
		latestId = R.id.user_name_tv;
		user_name_tv.setOnTouchListener(listener);
	}

	/**
	 * Unlike the visibility and enable setters, this compares only with the cached text, never
	 * with the view's current text, so text written straight to user_name_tv is not detected here.
	 */
	public void setUserNameTvTxt(CharSequence txt) {
		latestId = R.id.user_name_tv;
		// Same object as cached means no change; this also skips the case where both are null.
		if ((txt != txt_user_name_tv)) {
			// A null argument with a non-null cache always counts as a change. Example: cache
			// "Ann", a new String "Ann" differs by reference but equals it and is skipped; null is
			// stored and applied.
			if (txt == null || !txt.equals(txt_user_name_tv)) {
				txt_user_name_tv = txt;
				if (transaction == false) {
					// Written through VThelper at once, so the view matches the cache right after
					// the call.
					VThelper.setTextViewTxt(user_name_tv, txt);
				} else {
					// Slot 1 mark is shared with the enable setter, so refresh reapplies both text
					// and enabled state together.
					componentsDataChanged[1] = 1;
					dirty = true;
				}
			}
		}
	}

	/**
	 * Slot 2 visibility; the view is corrected even when only its live visibility drifted from the
	 * cache.
	 */
	public void setTaskTitleTvVisible(int visibility) {
		latestId = R.id.task_title_tv;
		if (componentsVisibility[2] != visibility || task_title_tv.getVisibility() != visibility) {
			componentsVisibility[2] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(task_title_tv, visibility);
			} else {
				dirty = true;
			}
		}
	}

	/**
	 * Slot 2 enable; inside a transaction this marks slot 2, which makes refresh rewrite the title
	 * text as well.
	 */
	public void setTaskTitleTvEnable(boolean enable) {
		latestId = R.id.task_title_tv;
		if (componentsAble[2] != (enable ? 1 : 0) || task_title_tv.isEnabled() != enable) {
			componentsAble[2] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(task_title_tv, enable);
			} else {
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Replaces any earlier click listener on the title view; passing null passes null to the view.
	 */
	public void setTaskTitleTvOnClickListener(OnClickListener listener) {
		latestId = R.id.task_title_tv;
		task_title_tv.setOnClickListener(listener);
	}

	public void setTaskTitleTvOnTouchListener(OnTouchListener listener) {
		latestId = R.id.task_title_tv;
		task_title_tv.setOnTouchListener(listener);
	}

	/**
	 * Slot 2 text. Example: cache "Run" and call with "Walk": references differ, equals false, so
	 * "Walk" is cached and, outside a transaction, applied at once.
	 */
	public void setTaskTitleTvTxt(CharSequence txt) {
		latestId = R.id.task_title_tv;
		if ((txt != txt_task_title_tv)) {
			if (txt == null || !txt.equals(txt_task_title_tv)) {
				txt_task_title_tv = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(task_title_tv, txt);
				} else {
					componentsDataChanged[2] = 1;
					dirty = true;
				}
			}
		}
	}

	/**
	 * Slot 3 visibility, same rule as the other visibility setters.
	 */
	public void setTaskCurrentTvVisible(int visibility) {
		latestId = R.id.task_current_tv;
		if (componentsVisibility[3] != visibility || task_current_tv.getVisibility() != visibility) {
			componentsVisibility[3] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(task_current_tv, visibility);
			} else {
				dirty = true;
			}
		}
	}

	/**
	 * Slot 3 enable; the cache is updated before the branch, so a later refresh uses the new
	 * value.
	 */
	public void setTaskCurrentTvEnable(boolean enable) {
		latestId = R.id.task_current_tv;
		if (componentsAble[3] != (enable ? 1 : 0) || task_current_tv.isEnabled() != enable) {
			componentsAble[3] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(task_current_tv, enable);
			} else {
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}

	public void setTaskCurrentTvOnClickListener(OnClickListener listener) {
		latestId = R.id.task_current_tv;
		task_current_tv.setOnClickListener(listener);
	}

	public void setTaskCurrentTvOnTouchListener(OnTouchListener listener) {
		latestId = R.id.task_current_tv;
		task_current_tv.setOnTouchListener(listener);
	}

	/**
	 * Slot 3 text; equal content in a different object is dropped without touching the view.
	 */
	public void setTaskCurrentTvTxt(CharSequence txt) {
		latestId = R.id.task_current_tv;
		if ((txt != txt_task_current_tv)) {
			if (txt == null || !txt.equals(txt_task_current_tv)) {
				txt_task_current_tv = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(task_current_tv, txt);
				} else {
					componentsDataChanged[3] = 1;
					dirty = true;
				}
			}
		}
	}

	/**
	 * Slot 4 visibility.
	 */
	public void setTaskCurrentPercentTvVisible(int visibility) {
		latestId = R.id.task_current_percent_tv;
		if (componentsVisibility[4] != visibility || task_current_percent_tv.getVisibility() != visibility) {
			componentsVisibility[4] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(task_current_percent_tv, visibility);
			} else {
				dirty = true;
			}
		}
	}

	/**
	 * Slot 4 enable; the mark is shared with the text setter below.
	 */
	public void setTaskCurrentPercentTvEnable(boolean enable) {
		latestId = R.id.task_current_percent_tv;
		if (componentsAble[4] != (enable ? 1 : 0) || task_current_percent_tv.isEnabled() != enable) {
			componentsAble[4] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(task_current_percent_tv, enable);
			} else {
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	}

	public void setTaskCurrentPercentTvOnClickListener(OnClickListener listener) {
		latestId = R.id.task_current_percent_tv;
		task_current_percent_tv.setOnClickListener(listener);
	}

	public void setTaskCurrentPercentTvOnTouchListener(OnTouchListener listener) {
		latestId = R.id.task_current_percent_tv;
		task_current_percent_tv.setOnTouchListener(listener);
	}

	/**
	 * Slot 4 text; during a transaction the view keeps its old text until refresh runs.
	 */
	public void setTaskCurrentPercentTvTxt(CharSequence txt) {
		latestId = R.id.task_current_percent_tv;
		if ((txt != txt_task_current_percent_tv)) {
			if (txt == null || !txt.equals(txt_task_current_percent_tv)) {
				txt_task_current_percent_tv = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(task_current_percent_tv, txt);
				} else {
					componentsDataChanged[4] = 1;
					dirty = true;
				}
			}
		}
	}

	/**
	 * Slot 5 visibility.
	 */
	public void setTaskTargetTvVisible(int visibility) {
		latestId = R.id.task_target_tv;
		if (componentsVisibility[5] != visibility || task_target_tv.getVisibility() != visibility) {
			componentsVisibility[5] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(task_target_tv, visibility);
			} else {
				dirty = true;
			}
		}
	}

	/**
	 * Slot 5 enable.
	 */
	public void setTaskTargetTvEnable(boolean enable) {
		latestId = R.id.task_target_tv;
		if (componentsAble[5] != (enable ? 1 : 0) || task_target_tv.isEnabled() != enable) {
			componentsAble[5] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(task_target_tv, enable);
			} else {
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}
	}

	public void setTaskTargetTvOnClickListener(OnClickListener listener) {
		latestId = R.id.task_target_tv;
		task_target_tv.setOnClickListener(listener);
	}

	public void setTaskTargetTvOnTouchListener(OnTouchListener listener) {
		latestId = R.id.task_target_tv;
		task_target_tv.setOnTouchListener(listener);
	}

	/**
	 * Slot 5 text; null is accepted and cached when the current cache is non-null.
	 */
	public void setTaskTargetTvTxt(CharSequence txt) {
		latestId = R.id.task_target_tv;
		if ((txt != txt_task_target_tv)) {
			if (txt == null || !txt.equals(txt_task_target_tv)) {
				txt_task_target_tv = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(task_target_tv, txt);
				} else {
					componentsDataChanged[5] = 1;
					dirty = true;
				}
			}
		}
	}

	/**
	 * Slot 6 visibility.
	 */
	public void setTaskTargetPercentTvVisible(int visibility) {
		latestId = R.id.task_target_percent_tv;
		if (componentsVisibility[6] != visibility || task_target_percent_tv.getVisibility() != visibility) {
			componentsVisibility[6] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(task_target_percent_tv, visibility);
			} else {
				dirty = true;
			}
		}
	}

	/**
	 * Slot 6 enable.
	 */
	public void setTaskTargetPercentTvEnable(boolean enable) {
		latestId = R.id.task_target_percent_tv;
		if (componentsAble[6] != (enable ? 1 : 0) || task_target_percent_tv.isEnabled() != enable) {
			componentsAble[6] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(task_target_percent_tv, enable);
			} else {
				componentsDataChanged[6] = 1;
				dirty = true;
			}
		}
	}

	public void setTaskTargetPercentTvOnClickListener(OnClickListener listener) {
		latestId = R.id.task_target_percent_tv;
		task_target_percent_tv.setOnClickListener(listener);
	}

	public void setTaskTargetPercentTvOnTouchListener(OnTouchListener listener) {
		latestId = R.id.task_target_percent_tv;
		task_target_percent_tv.setOnTouchListener(listener);
	}

	/**
	 * Slot 6 text.
	 */
	public void setTaskTargetPercentTvTxt(CharSequence txt) {
		latestId = R.id.task_target_percent_tv;
		if ((txt != txt_task_target_percent_tv)) {
			if (txt == null || !txt.equals(txt_task_target_percent_tv)) {
				txt_task_target_percent_tv = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(task_target_percent_tv, txt);
				} else {
					componentsDataChanged[6] = 1;
					dirty = true;
				}
			}
		}
	}

	/**
	 * Slot 7 visibility.
	 */
	public void setTradeRecordEventTvVisible(int visibility) {
		latestId = R.id.trade_record_event_tv;
		if (componentsVisibility[7] != visibility || trade_record_event_tv.getVisibility() != visibility) {
			componentsVisibility[7] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(trade_record_event_tv, visibility);
			} else {
				dirty = true;
			}
		}
	}

	/**
	 * Slot 7 enable.
	 */
	public void setTradeRecordEventTvEnable(boolean enable) {
		latestId = R.id.trade_record_event_tv;
		if (componentsAble[7] != (enable ? 1 : 0) || trade_record_event_tv.isEnabled() != enable) {
			componentsAble[7] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(trade_record_event_tv, enable);
			} else {
				componentsDataChanged[7] = 1;
				dirty = true;
			}
		}
	}

	public void setTradeRecordEventTvOnClickListener(OnClickListener listener) {
		latestId = R.id.trade_record_event_tv;
		trade_record_event_tv.setOnClickListener(listener);
	}

	public void setTradeRecordEventTvOnTouchListener(OnTouchListener listener) {
		latestId = R.id.trade_record_event_tv;
		trade_record_event_tv.setOnTouchListener(listener);
	}

	/**
	 * Slot 7 text.
	 */
	public void setTradeRecordEventTvTxt(CharSequence txt) {
		latestId = R.id.trade_record_event_tv;
		if ((txt != txt_trade_record_event_tv)) {
			if (txt == null || !txt.equals(txt_trade_record_event_tv)) {
				txt_trade_record_event_tv = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(trade_record_event_tv, txt);
				} else {
					componentsDataChanged[7] = 1;
					dirty = true;
				}
			}
		}
	}

	/**
	 * Slot 8 visibility.
	 */
	public void setTradeRecordEventMoneyTvVisible(int visibility) {
		latestId = R.id.trade_record_event_money_tv;
		if (componentsVisibility[8] != visibility || trade_record_event_money_tv.getVisibility() != visibility) {
			componentsVisibility[8] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(trade_record_event_money_tv, visibility);
			} else {
				dirty = true;
			}
		}
	}

	/**
	 * Slot 8 enable.
	 */
	public void setTradeRecordEventMoneyTvEnable(boolean enable) {
		latestId = R.id.trade_record_event_money_tv;
		if (componentsAble[8] != (enable ? 1 : 0) || trade_record_event_money_tv.isEnabled() != enable) {
			componentsAble[8] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(trade_record_event_money_tv, enable);
			} else {
				componentsDataChanged[8] = 1;
				dirty = true;
			}
		}
	}

	public void setTradeRecordEventMoneyTvOnClickListener(OnClickListener listener) {
		latestId = R.id.trade_record_event_money_tv;
		trade_record_event_money_tv.setOnClickListener(listener);
	}

	public void setTradeRecordEventMoneyTvOnTouchListener(OnTouchListener listener) {
		latestId = R.id.trade_record_event_money_tv;
		trade_record_event_money_tv.setOnTouchListener(listener);
	}

	/**
	 * Slot 8 text.
	 */
	public void setTradeRecordEventMoneyTvTxt(CharSequence txt) {
		latestId = R.id.trade_record_event_money_tv;
		if ((txt != txt_trade_record_event_money_tv)) {
			if (txt == null || !txt.equals(txt_trade_record_event_money_tv)) {
				txt_trade_record_event_money_tv = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(trade_record_event_money_tv, txt);
				} else {
					componentsDataChanged[8] = 1;
					dirty = true;
				}
			}
		}
	}

	/**
	 * Slot 9 visibility, the last slot of the shared arrays.
	 */
	public void setTradeRecordTimeTvVisible(int visibility) {
		latestId = R.id.trade_record_time_tv;
		if (componentsVisibility[9] != visibility || trade_record_time_tv.getVisibility() != visibility) {
			componentsVisibility[9] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(trade_record_time_tv, visibility);
			} else {
				dirty = true;
			}
		}
	}

	/**
	 * Slot 9 enable.
	 */
	public void setTradeRecordTimeTvEnable(boolean enable) {
		latestId = R.id.trade_record_time_tv;
		if (componentsAble[9] != (enable ? 1 : 0) || trade_record_time_tv.isEnabled() != enable) {
			componentsAble[9] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(trade_record_time_tv, enable);
			} else {
				componentsDataChanged[9] = 1;
				dirty = true;
			}
		}
	}

	public void setTradeRecordTimeTvOnClickListener(OnClickListener listener) {
		latestId = R.id.trade_record_time_tv;
		trade_record_time_tv.setOnClickListener(listener);
	}

	public void setTradeRecordTimeTvOnTouchListener(OnTouchListener listener) {
		latestId = R.id.trade_record_time_tv;
		trade_record_time_tv.setOnTouchListener(listener);
	}

	/**
	 * Slot 9 text; as with the others, only the cache decides whether the view is rewritten.
	 */
	public void setTradeRecordTimeTvTxt(CharSequence txt) {
		latestId = R.id.trade_record_time_tv;
		if ((txt != txt_trade_record_time_tv)) {
			if (txt == null || !txt.equals(txt_trade_record_time_tv)) {
				txt_trade_record_time_tv = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(trade_record_time_tv, txt);
				} else {
					componentsDataChanged[9] = 1;
					dirty = true;
				}
			}
		}
	}

	/**
	 * Routes a String to the text setter whose view has this id; the portrait id and any id
	 * outside the nine text views fall through and do nothing.
	 */
	public void setTextViewById(String s, int id) {
		if (id == R.id.user_name_tv) {
			setUserNameTvTxt(s);
		} else if (id == R.id.task_title_tv) {
			setTaskTitleTvTxt(s);
		} else if (id == R.id.task_current_tv) {
			setTaskCurrentTvTxt(s);
		} else if (id == R.id.task_current_percent_tv) {
			setTaskCurrentPercentTvTxt(s);
		} else if (id == R.id.task_target_tv) {
			setTaskTargetTvTxt(s);
		} else if (id == R.id.task_target_percent_tv) {
			setTaskTargetPercentTvTxt(s);
		} else if (id == R.id.trade_record_event_tv) {
			setTradeRecordEventTvTxt(s);
		} else if (id == R.id.trade_record_event_money_tv) {
			setTradeRecordEventMoneyTvTxt(s);
		} else if (id == R.id.trade_record_time_tv) {
			setTradeRecordTimeTvTxt(s);
		}
	}

	/**
	 * Routes a click listener to the view with this id; ids not held here are ignored silently.
	 */
	public void setLayoutOnClickListenerViewById(OnClickListener listener, int id) {
		if (id == R.id.user_portrait_iv) {
			setUserPortraitIvOnClickListener(listener);
		} else if (id == R.id.user_name_tv) {
			setUserNameTvOnClickListener(listener);
		} else if (id == R.id.task_title_tv) {
			setTaskTitleTvOnClickListener(listener);
		} else if (id == R.id.task_current_tv) {
			setTaskCurrentTvOnClickListener(listener);
		} else if (id == R.id.task_current_percent_tv) {
			setTaskCurrentPercentTvOnClickListener(listener);
		} else if (id == R.id.task_target_tv) {
			setTaskTargetTvOnClickListener(listener);
		} else if (id == R.id.task_target_percent_tv) {
			setTaskTargetPercentTvOnClickListener(listener);
		} else if (id == R.id.trade_record_event_tv) {
			setTradeRecordEventTvOnClickListener(listener);
		} else if (id == R.id.trade_record_event_money_tv) {
			setTradeRecordEventMoneyTvOnClickListener(listener);
		} else if (id == R.id.trade_record_time_tv) {
			setTradeRecordTimeTvOnClickListener(listener);
		}
	}

	/**
	 * Touch-listener counterpart of the click routing above, covering all ten views.
	 */
	public void setLayoutOnTouchListenerViewById(OnTouchListener listener, int id) {
		if (id == R.id.user_portrait_iv) {
			setUserPortraitIvOnTouchListener(listener);
		} else if (id == R.id.user_name_tv) {
			setUserNameTvOnTouchListener(listener);
		} else if (id == R.id.task_title_tv) {
			setTaskTitleTvOnTouchListener(listener);
		} else if (id == R.id.task_current_tv) {
			setTaskCurrentTvOnTouchListener(listener);
		} else if (id == R.id.task_current_percent_tv) {
			setTaskCurrentPercentTvOnTouchListener(listener);
		} else if (id == R.id.task_target_tv) {
			setTaskTargetTvOnTouchListener(listener);
		} else if (id == R.id.task_target_percent_tv) {
			setTaskTargetPercentTvOnTouchListener(listener);
		} else if (id == R.id.trade_record_event_tv) {
			setTradeRecordEventTvOnTouchListener(listener);
		} else if (id == R.id.trade_record_event_money_tv) {
			setTradeRecordEventMoneyTvOnTouchListener(listener);
		} else if (id == R.id.trade_record_time_tv) {
			setTradeRecordTimeTvOnTouchListener(listener);
		}
	}

	/**
	 * Routes visibility by id, so the transaction and double-check rules of the per-view setters
	 * still apply.
	 */
	public void setViewVisibleById(int visibility, int id) {
		if (id == R.id.user_portrait_iv) {
			setUserPortraitIvVisible(visibility);
		} else if (id == R.id.user_name_tv) {
			setUserNameTvVisible(visibility);
		} else if (id == R.id.task_title_tv) {
			setTaskTitleTvVisible(visibility);
		} else if (id == R.id.task_current_tv) {
			setTaskCurrentTvVisible(visibility);
		} else if (id == R.id.task_current_percent_tv) {
			setTaskCurrentPercentTvVisible(visibility);
		} else if (id == R.id.task_target_tv) {
			setTaskTargetTvVisible(visibility);
		} else if (id == R.id.task_target_percent_tv) {
			setTaskTargetPercentTvVisible(visibility);
		} else if (id == R.id.trade_record_event_tv) {
			setTradeRecordEventTvVisible(visibility);
		} else if (id == R.id.trade_record_event_money_tv) {
			setTradeRecordEventMoneyTvVisible(visibility);
		} else if (id == R.id.trade_record_time_tv) {
			setTradeRecordTimeTvVisible(visibility);
		}
	}

	/**
	 * Routes the enabled flag by id to the per-view enable setters.
	 */
	public void setViewEnableById(boolean able, int id) {
		if (id == R.id.user_portrait_iv) {
			setUserPortraitIvEnable(able);
		} else if (id == R.id.user_name_tv) {
			setUserNameTvEnable(able);
		} else if (id == R.id.task_title_tv) {
			setTaskTitleTvEnable(able);
		} else if (id == R.id.task_current_tv) {
			setTaskCurrentTvEnable(able);
		} else if (id == R.id.task_current_percent_tv) {
			setTaskCurrentPercentTvEnable(able);
		} else if (id == R.id.task_target_tv) {
			setTaskTargetTvEnable(able);
		} else if (id == R.id.task_target_percent_tv) {
			setTaskTargetPercentTvEnable(able);
		} else if (id == R.id.trade_record_event_tv) {
			setTradeRecordEventTvEnable(able);
		} else if (id == R.id.trade_record_event_money_tv) {
			setTradeRecordEventMoneyTvEnable(able);
		} else if (id == R.id.trade_record_time_tv) {
			setTradeRecordTimeTvEnable(able);
		}
	}

	/**
	 * No view held here is a radio group, so this does nothing for any id.
	 */
	public void setRadioGroupSelected(int selectedId, int id) {
	}

	/**
	 * Does nothing for any view or id.
	 */
	public void setRadioGroupSelected(View selectedView, int id) {
	}

	/**
	 * No fragment is held here, so any index is ignored.
	 */
	public void showFragment(int idx) {
	}

	/**
	 * No checkable group is held here, so the listener is dropped.
	 */
	public void setOnCheckStateChangeListenerById(OnCheckedChangeListener listener, int id) {
	}

	/**
	 * No adapter-backed view is held here, so the adapter is not stored.
	 */
	public void setAdapterById(ParcelableListAdapter adapter, int id) {
	}

	/**
	 * Always false, since no adapter is ever stored.
	 */
	public boolean isExistAdapterById(int id) {
		return false;
	}

	/**
	 * Always null for any position and id.
	 */
	public Object getAdapterDataFromPosById(int i, int id) {
		return null;
	}

	/**
	 * The data is ignored for any id.
	 */
	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id) {
	}

	/**
	 * Raised by setters during a transaction and cleared by refresh; volatile so a write made on
	 * another thread is seen by the loop running on the UI thread.
	 */
	private volatile boolean dirty;

	/**
	 * Safe to call from any thread; runOnUiThread runs refresh at once when already on the UI
	 * thread, otherwise queues it. Calling it with nothing pending leaves dirty false and refresh
	 * does no work.
	 */
	public void refreshViews(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				refresh(activity);
			}
		});
	}

	/**
	 * Applies cached state only where the view differs or a slot is marked, then clears each mark
	 * so the same change is not applied twice.
	 */
	private void refresh(Activity activity) {
		// Repeats while dirty is set again during a pass, so a setter that runs while refresh is
		// busy still gets applied before the loop exits.
		while(dirty) {
			// Cleared before the pass rather than after, so a dirty raised mid-pass is not lost.
			dirty = false;
			// Visibility is compared with the live view, which also undoes visibility changes made
			// directly on the view since the last setter call.
			if (user_portrait_iv.getVisibility() != componentsVisibility[0]) {
				user_portrait_iv.setVisibility(componentsVisibility[0]);
			}
			// The image slot has no text, so only the enabled flag is reapplied.
			if (componentsDataChanged[0] == 1) {
				user_portrait_iv.setEnabled(componentsAble[0] == 1);
				componentsDataChanged[0] = 0;
			}
			if (user_name_tv.getVisibility() != componentsVisibility[1]) {
				user_name_tv.setVisibility(componentsVisibility[1]);
			}
			// Example: in a transaction setUserNameTvTxt("A") then setUserNameTvEnable(false) mark
			// slot 1 once; here the view gets "A" and is disabled, the mark returns to 0 and dirty
			// stays false.
			if (componentsDataChanged[1] == 1) {
				user_name_tv.setText(txt_user_name_tv);
				user_name_tv.setEnabled(componentsAble[1] == 1);
				componentsDataChanged[1] = 0;
			}
			if (task_title_tv.getVisibility() != componentsVisibility[2]) {
				task_title_tv.setVisibility(componentsVisibility[2]);
			}
			// Title slot: text and enabled are written together whenever either one was marked.
			if (componentsDataChanged[2] == 1) {
				task_title_tv.setText(txt_task_title_tv);
				task_title_tv.setEnabled(componentsAble[2] == 1);
				componentsDataChanged[2] = 0;
			}
			if (task_current_tv.getVisibility() != componentsVisibility[3]) {
				task_current_tv.setVisibility(componentsVisibility[3]);
			}
			// Same rule for slot 3.
			if (componentsDataChanged[3] == 1) {
				task_current_tv.setText(txt_task_current_tv);
				task_current_tv.setEnabled(componentsAble[3] == 1);
				componentsDataChanged[3] = 0;
			}
			if (task_current_percent_tv.getVisibility() != componentsVisibility[4]) {
				task_current_percent_tv.setVisibility(componentsVisibility[4]);
			}
			// Same rule for slot 4.
			if (componentsDataChanged[4] == 1) {
				task_current_percent_tv.setText(txt_task_current_percent_tv);
				task_current_percent_tv.setEnabled(componentsAble[4] == 1);
				componentsDataChanged[4] = 0;
			}
			if (task_target_tv.getVisibility() != componentsVisibility[5]) {
				task_target_tv.setVisibility(componentsVisibility[5]);
			}
			// Same rule for slot 5.
			if (componentsDataChanged[5] == 1) {
				task_target_tv.setText(txt_task_target_tv);
				task_target_tv.setEnabled(componentsAble[5] == 1);
				componentsDataChanged[5] = 0;
			}
			if (task_target_percent_tv.getVisibility() != componentsVisibility[6]) {
				task_target_percent_tv.setVisibility(componentsVisibility[6]);
			}
			// Same rule for slot 6.
			if (componentsDataChanged[6] == 1) {
				task_target_percent_tv.setText(txt_task_target_percent_tv);
				task_target_percent_tv.setEnabled(componentsAble[6] == 1);
				componentsDataChanged[6] = 0;
			}
			if (trade_record_event_tv.getVisibility() != componentsVisibility[7]) {
				trade_record_event_tv.setVisibility(componentsVisibility[7]);
			}
			// Same rule for slot 7.
			if (componentsDataChanged[7] == 1) {
				trade_record_event_tv.setText(txt_trade_record_event_tv);
				trade_record_event_tv.setEnabled(componentsAble[7] == 1);
				componentsDataChanged[7] = 0;
			}
			if (trade_record_event_money_tv.getVisibility() != componentsVisibility[8]) {
				trade_record_event_money_tv.setVisibility(componentsVisibility[8]);
			}
			// Same rule for slot 8.
			if (componentsDataChanged[8] == 1) {
				trade_record_event_money_tv.setText(txt_trade_record_event_money_tv);
				trade_record_event_money_tv.setEnabled(componentsAble[8] == 1);
				componentsDataChanged[8] = 0;
			}
			if (trade_record_time_tv.getVisibility() != componentsVisibility[9]) {
				trade_record_time_tv.setVisibility(componentsVisibility[9]);
			}
			// Last slot; after it the loop checks dirty once more before returning.
			if (componentsDataChanged[9] == 1) {
				trade_record_time_tv.setText(txt_trade_record_time_tv);
				trade_record_time_tv.setEnabled(componentsAble[9] == 1);
				componentsDataChanged[9] = 0;
			}
		}
	}

	/**
	 * Only switches the mode; turning it off does not apply pending changes, which stay until
	 * refreshViews is called.
	 */
	public void setTransaction(boolean b) {
		transaction = b;
	}

	/**
	 * Reports the current mode so callers can tell whether setters write now or defer.
	 */
	public boolean getTransaction() {
		return transaction;
	}

}
