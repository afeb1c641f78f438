/*
 * Mirrors one layout: a LinearLayout container at index 0 and seven TextViews at indexes 1 to 7.
 * Each has visibility, enabled and listener setters, and each TextView also has a text setter.
 * initViews fills the fields and seeds the recorded visibility, enabled state and text from the
 * inflated views, so it must run before any setter. Outside a transaction, each setter writes
 * through VThelper straight away. Inside one, it records the value, flags text or enabled changes
 * per index and raises dirty. refreshViews then runs refresh on the UI thread, which writes the
 * recorded values to the views until no change is pending.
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
 * View template of the chatlistmenu layout: one public field per view, setters that write to the view at
 * once or, inside a transaction, only record the wanted state for refreshViews to apply on the UI
 * thread.
 */
public class VT_chatlistmenu {

	private int latestId;
	/**
	 * When true, setters defer their writes to refreshViews. setTransaction only flips this flag,
	 * so values recorded meanwhile need a later refreshViews to reach the views.
	 */
	private boolean transaction = false;
	/**
	 * One shared index per view: 0 in_chat_menu, 1 ta_profile, 2 ta_feed, 3 ask_unveil_profile, 4 wish_make_order, 5 voice_chat, 6 ta_blacklist, 7 ta_report.
	 */
	private int[] componentsVisibility = new int[8];
	/**
	 * Entry i set to 1 means the text or enabled state of view i was recorded and not yet written;
	 * refresh resets it after writing.
	 */
	private int[] componentsDataChanged = new int[8];
	/**
	 * Per index, 1 for enabled and 0 for disabled, as last asked for or as read by initViews.
	 */
	private int[] componentsAble = new int[8];
	public LinearLayout in_chat_menu;
	public TextView ta_profile;
	/**
	 * Last text asked for ta_profile; the text setter compares against it, and refresh writes it
	 * when index 1 is flagged.
	 */
	private CharSequence txt_ta_profile;
	public TextView ta_feed;
	private CharSequence txt_ta_feed;
	public TextView ask_unveil_profile;
	private CharSequence txt_ask_unveil_profile;
	public TextView wish_make_order;
	private CharSequence txt_wish_make_order;
	public TextView voice_chat;
	private CharSequence txt_voice_chat;
	public TextView ta_blacklist;
	private CharSequence txt_ta_blacklist;
	public TextView ta_report;
	private CharSequence txt_ta_report;

	public VT_chatlistmenu() {
	}

	/**
	 * The visibility, enabled flag and text read here give refresh a starting point equal to the
	 * inflated layout.
	 */
	public void initViews(View view_root) {
		// Each cast view is used at once, so every id must be present under view_root with the
		// expected class.
		in_chat_menu = (LinearLayout)view_root.findViewById(R.id.in_chat_menu);
		componentsVisibility[0] = in_chat_menu.getVisibility();
		componentsAble[0] = in_chat_menu.isEnabled()?1:0;
		ta_profile = (TextView)view_root.findViewById(R.id.ta_profile);
		componentsVisibility[1] = ta_profile.getVisibility();
		componentsAble[1] = ta_profile.isEnabled()?1:0;
		// The view's current text becomes the baseline that setTaProfileTxt compares against, so
		// asking for the inflated text again changes nothing.
		txt_ta_profile = ta_profile.getText();
		ta_feed = (TextView)view_root.findViewById(R.id.ta_feed);
		componentsVisibility[2] = ta_feed.getVisibility();
		componentsAble[2] = ta_feed.isEnabled()?1:0;
		txt_ta_feed = ta_feed.getText();
		ask_unveil_profile = (TextView)view_root.findViewById(R.id.ask_unveil_profile);
		componentsVisibility[3] = ask_unveil_profile.getVisibility();
		componentsAble[3] = ask_unveil_profile.isEnabled()?1:0;
		txt_ask_unveil_profile = ask_unveil_profile.getText();
		wish_make_order = (TextView)view_root.findViewById(R.id.wish_make_order);
		componentsVisibility[4] = wish_make_order.getVisibility();
		componentsAble[4] = wish_make_order.isEnabled()?1:0;
		txt_wish_make_order = wish_make_order.getText();
		voice_chat = (TextView)view_root.findViewById(R.id.voice_chat);
		componentsVisibility[5] = voice_chat.getVisibility();
		componentsAble[5] = voice_chat.isEnabled()?1:0;
		txt_voice_chat = voice_chat.getText();
		ta_blacklist = (TextView)view_root.findViewById(R.id.ta_blacklist);
		componentsVisibility[6] = ta_blacklist.getVisibility();
		componentsAble[6] = ta_blacklist.isEnabled()?1:0;
		txt_ta_blacklist = ta_blacklist.getText();
		ta_report = (TextView)view_root.findViewById(R.id.ta_report);
		componentsVisibility[7] = ta_report.getVisibility();
		componentsAble[7] = ta_report.isEnabled()?1:0;
		txt_ta_report = ta_report.getText();
	}

	public void initViews(Activity activity) {
		// The decor view only contains the layout after setContentView; before that, lookups find
		// nothing and the first dereference throws.
		initViews(activity.getWindow().getDecorView());
	}

	/**
	 * Checks the recorded value as well as the live view. Example in a transaction: the menu is
	 * VISIBLE and a call with GONE records GONE. A following call with VISIBLE still differs from
	 * the record, so VISIBLE is recorded and refresh leaves the menu shown.
	 */
	public void setInChatMenuVisible(int visibility) {
		latestId = R.id.in_chat_menu;
		if (in_chat_menu.getVisibility() != visibility || componentsVisibility[0] != visibility) {
			componentsVisibility[0] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(in_chat_menu, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setInChatMenuEnable(boolean enable) {
		latestId = R.id.in_chat_menu;
		// Example in a transaction: the view is enabled and setInChatMenuEnable(false) records 0.
		// setInChatMenuEnable(true) then sees the record 0 differ from 1, records 1 and flags
		// index 0 again, so refresh keeps the menu enabled.
		if (in_chat_menu.isEnabled() != enable || componentsAble[0] != (enable ? 1 : 0)) {
			componentsAble[0] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(in_chat_menu, enable);
			} else {
				// Index 0 has no text, so this flag carries only the enabled state.
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	public void setInChatMenuOnClickListener(OnClickListener listener) {
		latestId = R.id.in_chat_menu;
		in_chat_menu.setOnClickListener(listener);
	}

	public void setInChatMenuOnTouchListener(OnTouchListener listener) {
		latestId = R.id.in_chat_menu;
		in_chat_menu.setOnTouchListener(listener);
	}

	/**
	 * Only the live view's visibility is compared here; the value recorded at index 1 is not
	 * consulted.
	 */
	public void setTaProfileVisible(int visibility) {
		latestId = R.id.ta_profile;
		if (ta_profile.getVisibility() != visibility) {
			componentsVisibility[1] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(ta_profile, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setTaProfileEnable(boolean enable) {
		latestId = R.id.ta_profile;
		// Whether index 1 is updated is decided by the live view's enabled state alone.
		if (ta_profile.isEnabled() != enable) {
			componentsAble[1] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(ta_profile, enable);
			} else {
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	public void setTaProfileOnClickListener(OnClickListener listener) {
		latestId = R.id.ta_profile;
		ta_profile.setOnClickListener(listener);
	}

	public void setTaProfileOnTouchListener(OnTouchListener listener) {
		latestId = R.id.ta_profile;
		ta_profile.setOnTouchListener(listener);
	}

	/**
	 * Identity is checked first, so passing the stored object, or null while null is stored, does
	 * nothing. After that, equals on the new text decides. Example: "Profile" stored and a
	 * different String "Profile" passed is skipped, while a spanned text with those characters
	 * counts as a change.
	 */
	public void setTaProfileTxt(CharSequence txt) {
		latestId = R.id.ta_profile;
		if ((txt != txt_ta_profile)) {
			if (txt == null || !txt.equals(txt_ta_profile)) {
				txt_ta_profile = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(ta_profile, txt);
				} else {
					// Index 1 also carries the enabled state, so refresh rewrites the text and the
					// enabled value recorded for ta_profile together.
					componentsDataChanged[1] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setTaFeedVisible(int visibility) {
		latestId = R.id.ta_feed;
		if (ta_feed.getVisibility() != visibility) {
			componentsVisibility[2] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(ta_feed, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setTaFeedEnable(boolean enable) {
		latestId = R.id.ta_feed;
		if (ta_feed.isEnabled() != enable) {
			componentsAble[2] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(ta_feed, enable);
			} else {
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}

	public void setTaFeedOnClickListener(OnClickListener listener) {
		latestId = R.id.ta_feed;
		ta_feed.setOnClickListener(listener);
	}

	public void setTaFeedOnTouchListener(OnTouchListener listener) {
		latestId = R.id.ta_feed;
		ta_feed.setOnTouchListener(listener);
	}

	/**
	 * Example: txt_ta_feed holds some text and null is passed. The objects differ and txt is null,
	 * so null is stored and written at once or flagged for refresh.
	 */
	public void setTaFeedTxt(CharSequence txt) {
		latestId = R.id.ta_feed;
		if ((txt != txt_ta_feed)) {
			if (txt == null || !txt.equals(txt_ta_feed)) {
				txt_ta_feed = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(ta_feed, txt);
				} else {
					// Flags index 2, the ta_feed slot shared with setTaFeedEnable.
					componentsDataChanged[2] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setAskUnveilProfileVisible(int visibility) {
		latestId = R.id.ask_unveil_profile;
		if (ask_unveil_profile.getVisibility() != visibility) {
			componentsVisibility[3] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(ask_unveil_profile, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setAskUnveilProfileEnable(boolean enable) {
		latestId = R.id.ask_unveil_profile;
		if (ask_unveil_profile.isEnabled() != enable) {
			componentsAble[3] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(ask_unveil_profile, enable);
			} else {
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}

	public void setAskUnveilProfileOnClickListener(OnClickListener listener) {
		latestId = R.id.ask_unveil_profile;
		ask_unveil_profile.setOnClickListener(listener);
	}

	public void setAskUnveilProfileOnTouchListener(OnTouchListener listener) {
		latestId = R.id.ask_unveil_profile;
		ask_unveil_profile.setOnTouchListener(listener);
	}

	public void setAskUnveilProfileTxt(CharSequence txt) {
		latestId = R.id.ask_unveil_profile;
		if ((txt != txt_ask_unveil_profile)) {
			if (txt == null || !txt.equals(txt_ask_unveil_profile)) {
				txt_ask_unveil_profile = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(ask_unveil_profile, txt);
				} else {
					// Flags index 3; the enabled state recorded for ask_unveil_profile is
					// rewritten along with the text.
					componentsDataChanged[3] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setWishMakeOrderVisible(int visibility) {
		latestId = R.id.wish_make_order;
		if (wish_make_order.getVisibility() != visibility) {
			componentsVisibility[4] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(wish_make_order, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setWishMakeOrderEnable(boolean enable) {
		latestId = R.id.wish_make_order;
		if (wish_make_order.isEnabled() != enable) {
			componentsAble[4] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(wish_make_order, enable);
			} else {
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	}

	public void setWishMakeOrderOnClickListener(OnClickListener listener) {
		latestId = R.id.wish_make_order;
		wish_make_order.setOnClickListener(listener);
	}

	public void setWishMakeOrderOnTouchListener(OnTouchListener listener) {
		latestId = R.id.wish_make_order;
		wish_make_order.setOnTouchListener(listener);
	}

	public void setWishMakeOrderTxt(CharSequence txt) {
		latestId = R.id.wish_make_order;
		if ((txt != txt_wish_make_order)) {
			if (txt == null || !txt.equals(txt_wish_make_order)) {
				txt_wish_make_order = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(wish_make_order, txt);
				} else {
					// Flags index 4, the wish_make_order slot.
					componentsDataChanged[4] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setVoiceChatVisible(int visibility) {
		latestId = R.id.voice_chat;
		if (voice_chat.getVisibility() != visibility) {
			componentsVisibility[5] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(voice_chat, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setVoiceChatEnable(boolean enable) {
		latestId = R.id.voice_chat;
		if (voice_chat.isEnabled() != enable) {
			componentsAble[5] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(voice_chat, enable);
			} else {
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}
	}

	public void setVoiceChatOnClickListener(OnClickListener listener) {
		latestId = R.id.voice_chat;
		voice_chat.setOnClickListener(listener);
	}

	public void setVoiceChatOnTouchListener(OnTouchListener listener) {
		latestId = R.id.voice_chat;
		voice_chat.setOnTouchListener(listener);
	}

	public void setVoiceChatTxt(CharSequence txt) {
		latestId = R.id.voice_chat;
		if ((txt != txt_voice_chat)) {
			if (txt == null || !txt.equals(txt_voice_chat)) {
				txt_voice_chat = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(voice_chat, txt);
				} else {
					// Flags index 5, the voice_chat slot.
					componentsDataChanged[5] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setTaBlacklistVisible(int visibility) {
		latestId = R.id.ta_blacklist;
		if (ta_blacklist.getVisibility() != visibility) {
			componentsVisibility[6] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(ta_blacklist, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setTaBlacklistEnable(boolean enable) {
		latestId = R.id.ta_blacklist;
		if (ta_blacklist.isEnabled() != enable) {
			componentsAble[6] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(ta_blacklist, enable);
			} else {
				componentsDataChanged[6] = 1;
				dirty = true;
			}
		}
	}

	public void setTaBlacklistOnClickListener(OnClickListener listener) {
		latestId = R.id.ta_blacklist;
		ta_blacklist.setOnClickListener(listener);
	}

	public void setTaBlacklistOnTouchListener(OnTouchListener listener) {
		latestId = R.id.ta_blacklist;
		ta_blacklist.setOnTouchListener(listener);
	}

	public void setTaBlacklistTxt(CharSequence txt) {
		latestId = R.id.ta_blacklist;
		if ((txt != txt_ta_blacklist)) {
			if (txt == null || !txt.equals(txt_ta_blacklist)) {
				txt_ta_blacklist = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(ta_blacklist, txt);
				} else {
					// Flags index 6, the ta_blacklist slot.
					componentsDataChanged[6] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setTaReportVisible(int visibility) {
		latestId = R.id.ta_report;
		if (ta_report.getVisibility() != visibility) {
			componentsVisibility[7] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(ta_report, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setTaReportEnable(boolean enable) {
		latestId = R.id.ta_report;
		if (ta_report.isEnabled() != enable) {
			componentsAble[7] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(ta_report, enable);
			} else {
				componentsDataChanged[7] = 1;
				dirty = true;
			}
		}
	}

	public void setTaReportOnClickListener(OnClickListener listener) {
		latestId = R.id.ta_report;
		ta_report.setOnClickListener(listener);
	}

	public void setTaReportOnTouchListener(OnTouchListener listener) {
		latestId = R.id.ta_report;
		ta_report.setOnTouchListener(listener);
	}

	public void setTaReportTxt(CharSequence txt) {
		latestId = R.id.ta_report;
		if ((txt != txt_ta_report)) {
			if (txt == null || !txt.equals(txt_ta_report)) {
				txt_ta_report = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(ta_report, txt);
				} else {
					// Flags index 7, the last slot in the arrays of length 8.
					componentsDataChanged[7] = 1;
					dirty = true;
				}
			}
		}
	}

	/**
	 * in_chat_menu has no text setter, so its id, like any unknown id, falls through and is
	 * ignored.
	 */
	public void setTextViewById(String s, int id) {
		if (id == R.id.ta_profile) {
			setTaProfileTxt(s);
		} else if (id == R.id.ta_feed) {
			setTaFeedTxt(s);
		} else if (id == R.id.ask_unveil_profile) {
			setAskUnveilProfileTxt(s);
		} else if (id == R.id.wish_make_order) {
			setWishMakeOrderTxt(s);
		} else if (id == R.id.voice_chat) {
			setVoiceChatTxt(s);
		} else if (id == R.id.ta_blacklist) {
			setTaBlacklistTxt(s);
		} else if (id == R.id.ta_report) {
			setTaReportTxt(s);
		}
	}

	/**
	 * All eight ids are routed here; an unlisted id is ignored.
	 */
	public void setLayoutOnClickListenerViewById(OnClickListener listener, int id) {
		if (id == R.id.in_chat_menu) {
			setInChatMenuOnClickListener(listener);
		} else if (id == R.id.ta_profile) {
			setTaProfileOnClickListener(listener);
		} else if (id == R.id.ta_feed) {
			setTaFeedOnClickListener(listener);
		} else if (id == R.id.ask_unveil_profile) {
			setAskUnveilProfileOnClickListener(listener);
		} else if (id == R.id.wish_make_order) {
			setWishMakeOrderOnClickListener(listener);
		} else if (id == R.id.voice_chat) {
			setVoiceChatOnClickListener(listener);
		} else if (id == R.id.ta_blacklist) {
			setTaBlacklistOnClickListener(listener);
		} else if (id == R.id.ta_report) {
			setTaReportOnClickListener(listener);
		}
	}

	public void setLayoutOnTouchListenerViewById(OnTouchListener listener, int id) {
		if (id == R.id.in_chat_menu) {
			setInChatMenuOnTouchListener(listener);
		} else if (id == R.id.ta_profile) {
			setTaProfileOnTouchListener(listener);
		} else if (id == R.id.ta_feed) {
			setTaFeedOnTouchListener(listener);
		} else if (id == R.id.ask_unveil_profile) {
			setAskUnveilProfileOnTouchListener(listener);
		} else if (id == R.id.wish_make_order) {
			setWishMakeOrderOnTouchListener(listener);
		} else if (id == R.id.voice_chat) {
			setVoiceChatOnTouchListener(listener);
		} else if (id == R.id.ta_blacklist) {
			setTaBlacklistOnTouchListener(listener);
		} else if (id == R.id.ta_report) {
			setTaReportOnTouchListener(listener);
		}
	}

	/**
	 * Routes to the per-view visibility setters, of which only the in_chat_menu one also checks
	 * the recorded value.
	 */
	public void setViewVisibleById(int visibility, int id) {
		if (id == R.id.in_chat_menu) {
			setInChatMenuVisible(visibility);
		} else if (id == R.id.ta_profile) {
			setTaProfileVisible(visibility);
		} else if (id == R.id.ta_feed) {
			setTaFeedVisible(visibility);
		} else if (id == R.id.ask_unveil_profile) {
			setAskUnveilProfileVisible(visibility);
		} else if (id == R.id.wish_make_order) {
			setWishMakeOrderVisible(visibility);
		} else if (id == R.id.voice_chat) {
			setVoiceChatVisible(visibility);
		} else if (id == R.id.ta_blacklist) {
			setTaBlacklistVisible(visibility);
		} else if (id == R.id.ta_report) {
			setTaReportVisible(visibility);
		}
	}

	/**
	 * Routes to the per-view enabled setters; an unlisted id leaves every view unchanged.
	 */
	public void setViewEnableById(boolean able, int id) {
		if (id == R.id.in_chat_menu) {
			setInChatMenuEnable(able);
		} else if (id == R.id.ta_profile) {
			setTaProfileEnable(able);
		} else if (id == R.id.ta_feed) {
			setTaFeedEnable(able);
		} else if (id == R.id.ask_unveil_profile) {
			setAskUnveilProfileEnable(able);
		} else if (id == R.id.wish_make_order) {
			setWishMakeOrderEnable(able);
		} else if (id == R.id.voice_chat) {
			setVoiceChatEnable(able);
		} else if (id == R.id.ta_blacklist) {
			setTaBlacklistEnable(able);
		} else if (id == R.id.ta_report) {
			setTaReportEnable(able);
		}
	}

	/**
	 * No view of this template takes these calls: they do nothing, isExistAdapterById returns
	 * false and getAdapterDataFromPosById returns null.
	 */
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

	public boolean isExistAdapterById(int id) {
		return false;
	}

	public Object getAdapterDataFromPosById(int i, int id) {
		return null;
	}

	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id) {
	}

	/**
	 * Raised by any deferred setter and cleared at the start of each refresh pass; volatile, so a
	 * raise from another thread is seen by the UI thread.
	 */
	private volatile boolean dirty;

	/**
	 * Can be called from any thread; runOnUiThread runs refresh at once on the UI thread and posts
	 * it otherwise.
	 */
	public void refreshViews(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				refresh(activity);
			}
		});
	}

	private void refresh(Activity activity) {
		// dirty is cleared before each pass, so a setter that raises it during the pass triggers
		// one more pass.
		while(dirty) {
			dirty = false;
			// Visibility is compared with the live view, so no flag is needed; matching values are
			// left untouched.
			if (in_chat_menu.getVisibility() != componentsVisibility[0]) {
				in_chat_menu.setVisibility(componentsVisibility[0]);
			}
			// The container has no text, so only its enabled state is written.
			if (componentsDataChanged[0] == 1) {
				in_chat_menu.setEnabled(componentsAble[0] == 1);
				componentsDataChanged[0] = 0;
			}
			if (ta_profile.getVisibility() != componentsVisibility[1]) {
				ta_profile.setVisibility(componentsVisibility[1]);
			}
			if (componentsDataChanged[1] == 1) {
				// Cleared before the writes, so a flag set again while they run survives to the
				// next pass.
				componentsDataChanged[1] = 0;
				// Text and enabled state share the flag, so both are rewritten even when only one
				// was changed.
				ta_profile.setText(txt_ta_profile);
				ta_profile.setEnabled(componentsAble[1] == 1);
			}
			if (ta_feed.getVisibility() != componentsVisibility[2]) {
				ta_feed.setVisibility(componentsVisibility[2]);
			}
			if (componentsDataChanged[2] == 1) {
				ta_feed.setText(txt_ta_feed);
				ta_feed.setEnabled(componentsAble[2] == 1);
				componentsDataChanged[2] = 0;
			}
			if (ask_unveil_profile.getVisibility() != componentsVisibility[3]) {
				ask_unveil_profile.setVisibility(componentsVisibility[3]);
			}
			if (componentsDataChanged[3] == 1) {
				ask_unveil_profile.setText(txt_ask_unveil_profile);
				ask_unveil_profile.setEnabled(componentsAble[3] == 1);
				componentsDataChanged[3] = 0;
			}
			if (wish_make_order.getVisibility() != componentsVisibility[4]) {
				wish_make_order.setVisibility(componentsVisibility[4]);
			}
			if (componentsDataChanged[4] == 1) {
				wish_make_order.setText(txt_wish_make_order);
				wish_make_order.setEnabled(componentsAble[4] == 1);
				componentsDataChanged[4] = 0;
			}
			if (voice_chat.getVisibility() != componentsVisibility[5]) {
				voice_chat.setVisibility(componentsVisibility[5]);
			}
			if (componentsDataChanged[5] == 1) {
				voice_chat.setText(txt_voice_chat);
				voice_chat.setEnabled(componentsAble[5] == 1);
				componentsDataChanged[5] = 0;
			}
			if (ta_blacklist.getVisibility() != componentsVisibility[6]) {
				ta_blacklist.setVisibility(componentsVisibility[6]);
			}
			if (componentsDataChanged[6] == 1) {
				ta_blacklist.setText(txt_ta_blacklist);
				ta_blacklist.setEnabled(componentsAble[6] == 1);
				componentsDataChanged[6] = 0;
			}
			if (ta_report.getVisibility() != componentsVisibility[7]) {
				ta_report.setVisibility(componentsVisibility[7]);
			}
			if (componentsDataChanged[7] == 1) {
				ta_report.setText(txt_ta_report);
				ta_report.setEnabled(componentsAble[7] == 1);
				componentsDataChanged[7] = 0;
			}
		}
	}

	/**
	 * Only stores the flag; there is no nested template here to forward it to, and pending values
	 * wait for refreshViews.
	 */
	public void setTransaction(boolean b) {
		transaction = b;
	}

	public boolean getTransaction() {
		return transaction;
	}

}
