/*
 * Wraps the twenty views of a feed message item, both text and image views and the layouts that
 * group them. Callers can set visibility, enabled state, text and listeners one view at a time or
 * by resource id. initViews must run first: it finds each view and copies its visibility, its
 * enabled flag and, for text views, its text into arrays indexed 0 to 19 and into the txt_ fields.
 * Outside a transaction each setter hands the value to VThelper at once. Inside one it stores the
 * value, marks the index and raises dirty. refreshViews then posts refresh to the UI thread, which
 * copies stored values onto the views.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

/**
 * View template of the item_feed_msg layout: one public field per view, setters that write to the view at
 * once or, inside a transaction, only record the wanted state for refreshViews to apply on the UI
 * thread.
 */
public class VT_item_feed_msg {

	/**
	 * Each per-view setter writes the resource id of the view it touched here, so it holds the
	 * last view changed through this object.
	 */
	private int latestId;
	/**
	 * While true, setters store their values instead of applying them. The stored values reach the
	 * views only through refreshViews, whatever this flag is at that moment.
	 */
	private boolean transaction = false;
	/**
	 * One shared index per view: 0 iv_author_portrait, 1 iv_author_name, 2 tv_msg_time, 3 tv_msg_status_text, 4 tv_msg_to_user_name, 5 fl_comtent_part, 6 ll_conment_content, 7 tv_cmt_content, 8 rl_voice_msg, 9 dynamic_voice_image, 10 dynamic_voice_length, 11 tv_voice_time, 12 ll_feed_single, 13 ll_feed_image, 14 tv_feed_content, 15 tv_feed_voice, 16 ll_multipic_layout, 17 ll_feed_audit_result, 18 tv_audit_result_status, 19 tv_audit_reason.
	 */
	private int[] componentsVisibility = new int[20];
	/**
	 * An index holds 1 when an enable or text setter changed it inside a transaction. refresh then
	 * applies the stored enabled flag, and the stored text for text views, and resets the index to
	 * 0. Visibility setters never touch this array.
	 */
	private int[] componentsDataChanged = new int[20];
	/**
	 * Stored enabled flag per index: 1 means enabled and 0 means disabled. refresh turns it back
	 * into a boolean with == 1.
	 */
	private int[] componentsAble = new int[20];
	public ImageView iv_author_portrait;
	public TextView iv_author_name;
	/**
	 * Holds the last text handed to iv_author_name or stored for it. The text setter compares new
	 * text with it, and refresh writes it to the view when index 1 is marked. Each txt_ field
	 * below plays the same part for its own text view.
	 */
	private CharSequence txt_iv_author_name;
	public TextView tv_msg_time;
	private CharSequence txt_tv_msg_time;
	public TextView tv_msg_status_text;
	private CharSequence txt_tv_msg_status_text;
	public TextView tv_msg_to_user_name;
	private CharSequence txt_tv_msg_to_user_name;
	public FrameLayout fl_comtent_part;
	public LinearLayout ll_conment_content;
	public TextView tv_cmt_content;
	private CharSequence txt_tv_cmt_content;
	public RelativeLayout rl_voice_msg;
	public ImageView dynamic_voice_image;
	public TextView dynamic_voice_length;
	private CharSequence txt_dynamic_voice_length;
	public TextView tv_voice_time;
	private CharSequence txt_tv_voice_time;
	public LinearLayout ll_feed_single;
	public ImageView ll_feed_image;
	public TextView tv_feed_content;
	private CharSequence txt_tv_feed_content;
	public TextView tv_feed_voice;
	private CharSequence txt_tv_feed_voice;
	public LinearLayout ll_multipic_layout;
	public LinearLayout ll_feed_audit_result;
	public TextView tv_audit_result_status;
	private CharSequence txt_tv_audit_result_status;
	public TextView tv_audit_reason;
	private CharSequence txt_tv_audit_reason;

	public VT_item_feed_msg() {
	}

	/**
	 * The visibility, enabled flag and text read here give refresh a starting point equal to the
	 * inflated layout.
	 */
	public void initViews(View view_root) {
		// Every lookup must find its view. findViewById returns null for an absent id, and the
		// next line would then throw a NullPointerException.
		iv_author_portrait = (ImageView)view_root.findViewById(R.id.iv_author_portrait);
		componentsVisibility[0] = iv_author_portrait.getVisibility();
		componentsAble[0] = iv_author_portrait.isEnabled()?1:0;
		iv_author_name = (TextView)view_root.findViewById(R.id.iv_author_name);
		componentsVisibility[1] = iv_author_name.getVisibility();
		componentsAble[1] = iv_author_name.isEnabled()?1:0;
		// getText gives the text inflated from the layout, so a first setIvAuthorNameTxt with
		// equal String content is skipped by the equals test.
		txt_iv_author_name = iv_author_name.getText();
		tv_msg_time = (TextView)view_root.findViewById(R.id.tv_msg_time);
		componentsVisibility[2] = tv_msg_time.getVisibility();
		componentsAble[2] = tv_msg_time.isEnabled()?1:0;
		txt_tv_msg_time = tv_msg_time.getText();
		tv_msg_status_text = (TextView)view_root.findViewById(R.id.tv_msg_status_text);
		componentsVisibility[3] = tv_msg_status_text.getVisibility();
		componentsAble[3] = tv_msg_status_text.isEnabled()?1:0;
		txt_tv_msg_status_text = tv_msg_status_text.getText();
		tv_msg_to_user_name = (TextView)view_root.findViewById(R.id.tv_msg_to_user_name);
		componentsVisibility[4] = tv_msg_to_user_name.getVisibility();
		componentsAble[4] = tv_msg_to_user_name.isEnabled()?1:0;
		txt_tv_msg_to_user_name = tv_msg_to_user_name.getText();
		// Layouts and image views get no txt_ field; they only take part in visibility, enabled
		// state and listeners.
		fl_comtent_part = (FrameLayout)view_root.findViewById(R.id.fl_comtent_part);
		componentsVisibility[5] = fl_comtent_part.getVisibility();
		componentsAble[5] = fl_comtent_part.isEnabled()?1:0;
		ll_conment_content = (LinearLayout)view_root.findViewById(R.id.ll_conment_content);
		componentsVisibility[6] = ll_conment_content.getVisibility();
		componentsAble[6] = ll_conment_content.isEnabled()?1:0;
		tv_cmt_content = (TextView)view_root.findViewById(R.id.tv_cmt_content);
		componentsVisibility[7] = tv_cmt_content.getVisibility();
		componentsAble[7] = tv_cmt_content.isEnabled()?1:0;
		txt_tv_cmt_content = tv_cmt_content.getText();
		rl_voice_msg = (RelativeLayout)view_root.findViewById(R.id.rl_voice_msg);
		componentsVisibility[8] = rl_voice_msg.getVisibility();
		componentsAble[8] = rl_voice_msg.isEnabled()?1:0;
		dynamic_voice_image = (ImageView)view_root.findViewById(R.id.dynamic_voice_image);
		componentsVisibility[9] = dynamic_voice_image.getVisibility();
		componentsAble[9] = dynamic_voice_image.isEnabled()?1:0;
		dynamic_voice_length = (TextView)view_root.findViewById(R.id.dynamic_voice_length);
		componentsVisibility[10] = dynamic_voice_length.getVisibility();
		componentsAble[10] = dynamic_voice_length.isEnabled()?1:0;
		txt_dynamic_voice_length = dynamic_voice_length.getText();
		tv_voice_time = (TextView)view_root.findViewById(R.id.tv_voice_time);
		componentsVisibility[11] = tv_voice_time.getVisibility();
		componentsAble[11] = tv_voice_time.isEnabled()?1:0;
		txt_tv_voice_time = tv_voice_time.getText();
		ll_feed_single = (LinearLayout)view_root.findViewById(R.id.ll_feed_single);
		componentsVisibility[12] = ll_feed_single.getVisibility();
		componentsAble[12] = ll_feed_single.isEnabled()?1:0;
		ll_feed_image = (ImageView)view_root.findViewById(R.id.ll_feed_image);
		componentsVisibility[13] = ll_feed_image.getVisibility();
		componentsAble[13] = ll_feed_image.isEnabled()?1:0;
		tv_feed_content = (TextView)view_root.findViewById(R.id.tv_feed_content);
		componentsVisibility[14] = tv_feed_content.getVisibility();
		componentsAble[14] = tv_feed_content.isEnabled()?1:0;
		txt_tv_feed_content = tv_feed_content.getText();
		tv_feed_voice = (TextView)view_root.findViewById(R.id.tv_feed_voice);
		componentsVisibility[15] = tv_feed_voice.getVisibility();
		componentsAble[15] = tv_feed_voice.isEnabled()?1:0;
		txt_tv_feed_voice = tv_feed_voice.getText();
		ll_multipic_layout = (LinearLayout)view_root.findViewById(R.id.ll_multipic_layout);
		componentsVisibility[16] = ll_multipic_layout.getVisibility();
		componentsAble[16] = ll_multipic_layout.isEnabled()?1:0;
		ll_feed_audit_result = (LinearLayout)view_root.findViewById(R.id.ll_feed_audit_result);
		componentsVisibility[17] = ll_feed_audit_result.getVisibility();
		componentsAble[17] = ll_feed_audit_result.isEnabled()?1:0;
		tv_audit_result_status = (TextView)view_root.findViewById(R.id.tv_audit_result_status);
		componentsVisibility[18] = tv_audit_result_status.getVisibility();
		componentsAble[18] = tv_audit_result_status.isEnabled()?1:0;
		txt_tv_audit_result_status = tv_audit_result_status.getText();
		tv_audit_reason = (TextView)view_root.findViewById(R.id.tv_audit_reason);
		componentsVisibility[19] = tv_audit_reason.getVisibility();
		componentsAble[19] = tv_audit_reason.isEnabled()?1:0;
		txt_tv_audit_reason = tv_audit_reason.getText();
	}

	public void initViews(Activity activity) {
		// The decor view spans the whole window, so all twenty ids are searched across the
		// activity's content, which must already be set.
		initViews(activity.getWindow().getDecorView());
	}

	public void setIvAuthorPortraitVisible(int visibility) {
		latestId = R.id.iv_author_portrait;
		// Compares only with the live view. Inside a transaction the view has not changed yet, so
		// a second call is measured against the value shown before the transaction, not against
		// componentsVisibility[0]. Example: the view is VISIBLE and GONE is stored. A later call
		// with VISIBLE matches the view and returns, so GONE stays stored for refresh.
		if (iv_author_portrait.getVisibility() != visibility) {
			componentsVisibility[0] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(iv_author_portrait, visibility);
			} else {
				// Only dirty is raised here; refresh finds the change by comparing
				// componentsVisibility[0] with the view, so no mark in componentsDataChanged is
				// needed.
				dirty = true;
			}
		}
	}

	public void setIvAuthorPortraitEnable(boolean enable) {
		latestId = R.id.iv_author_portrait;
		// Same live-view test as for visibility. A call that matches the view's current flag
		// stores nothing, even if another flag was stored earlier in the transaction.
		if (iv_author_portrait.isEnabled() != enable) {
			componentsAble[0] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(iv_author_portrait, enable);
			} else {
				// Marking index 0 is what makes refresh call setEnabled with componentsAble[0];
				// raising dirty alone would not apply the stored flag.
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	public void setIvAuthorPortraitOnClickListener(OnClickListener listener) {
		latestId = R.id.iv_author_portrait;
		// Applied to the view at once even inside a transaction; refresh never stores or replays
		// listeners.
		iv_author_portrait.setOnClickListener(listener);
	}

	public void setIvAuthorPortraitOnTouchListener(OnTouchListener listener) {
		latestId = R.id.iv_author_portrait;
		// When the touch listener returns true, the view's own touch handling, which triggers its
		// click listener, does not run.
		iv_author_portrait.setOnTouchListener(listener);
	}

	public void setIvAuthorNameVisible(int visibility) {
		latestId = R.id.iv_author_name;
		if (iv_author_name.getVisibility() != visibility) {
			componentsVisibility[1] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(iv_author_name, visibility);
			} else {
				// Raising dirty is enough for visibility, since refresh re-checks every view's
				// visibility on each pass.
				dirty = true;
			}
		}
	}

	public void setIvAuthorNameEnable(boolean enable) {
		latestId = R.id.iv_author_name;
		if (iv_author_name.isEnabled() != enable) {
			componentsAble[1] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(iv_author_name, enable);
			} else {
				// Index 1 is shared with the text setter, so refresh also re-applies
				// txt_iv_author_name, which already holds the latest text.
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	public void setIvAuthorNameOnClickListener(OnClickListener listener) {
		latestId = R.id.iv_author_name;
		iv_author_name.setOnClickListener(listener);
	}

	public void setIvAuthorNameOnTouchListener(OnTouchListener listener) {
		latestId = R.id.iv_author_name;
		iv_author_name.setOnTouchListener(listener);
	}

	public void setIvAuthorNameTxt(CharSequence txt) {
		latestId = R.id.iv_author_name;
		// Example: the stored text is the String "abc" and txt is a new String "abc". They are
		// different objects, but equals is true, so nothing happens. With txt null and "abc"
		// stored, both tests pass and null is stored and passed on. With both null, the identity
		// test stops the call.
		if ((txt != txt_iv_author_name)) {
			// The null check comes first so that equals is never called on a null txt. When txt is
			// a String, equals holds only if the stored text is also a String with the same
			// characters.
			if (txt == null || !txt.equals(txt_iv_author_name)) {
				// Stored before the mode is checked, so later calls compare against this text in
				// either mode.
				txt_iv_author_name = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(iv_author_name, txt);
				} else {
					// Index 1 is also the enabled index of this view, so refresh re-applies
					// componentsAble[1] together with the text.
					componentsDataChanged[1] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setTvMsgTimeVisible(int visibility) {
		latestId = R.id.tv_msg_time;
		// Only the live visibility is compared. If the view already shows this value, the call
		// neither stores it nor raises dirty.
		if (tv_msg_time.getVisibility() != visibility) {
			// Updated in both modes, so a later refresh compares the view against the value last
			// requested here.
			componentsVisibility[2] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(tv_msg_time, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setTvMsgTimeEnable(boolean enable) {
		latestId = R.id.tv_msg_time;
		if (tv_msg_time.isEnabled() != enable) {
			componentsAble[2] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(tv_msg_time, enable);
			} else {
				componentsDataChanged[2] = 1;
				// The enabled mark shares index 2 with tv_msg_time's text, so one refresh pass
				// writes both.
				dirty = true;
			}
		}
	}

	public void setTvMsgTimeOnClickListener(OnClickListener listener) {
		latestId = R.id.tv_msg_time;
		tv_msg_time.setOnClickListener(listener);
	}

	public void setTvMsgTimeOnTouchListener(OnTouchListener listener) {
		latestId = R.id.tv_msg_time;
		tv_msg_time.setOnTouchListener(listener);
	}

	public void setTvMsgTimeTxt(CharSequence txt) {
		latestId = R.id.tv_msg_time;
		if ((txt != txt_tv_msg_time)) {
			// Same two-step test as the other text setters: the same object or equal content
			// leaves txt_tv_msg_time and the mark untouched.
			if (txt == null || !txt.equals(txt_tv_msg_time)) {
				txt_tv_msg_time = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(tv_msg_time, txt);
				} else {
					// Once index 2 is marked, refresh writes both text and enabled flag for
					// tv_msg_time, whichever setter marked it.
					componentsDataChanged[2] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setTvMsgStatusTextVisible(int visibility) {
		latestId = R.id.tv_msg_status_text;
		if (tv_msg_status_text.getVisibility() != visibility) {
			componentsVisibility[3] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(tv_msg_status_text, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setTvMsgStatusTextEnable(boolean enable) {
		latestId = R.id.tv_msg_status_text;
		// Compared with the view only, so within a transaction toggling false then true stores
		// false and leaves true unstored when the view was already enabled.
		if (tv_msg_status_text.isEnabled() != enable) {
			componentsAble[3] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(tv_msg_status_text, enable);
			} else {
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}

	public void setTvMsgStatusTextOnClickListener(OnClickListener listener) {
		latestId = R.id.tv_msg_status_text;
		tv_msg_status_text.setOnClickListener(listener);
	}

	public void setTvMsgStatusTextOnTouchListener(OnTouchListener listener) {
		latestId = R.id.tv_msg_status_text;
		tv_msg_status_text.setOnTouchListener(listener);
	}

	public void setTvMsgStatusTextTxt(CharSequence txt) {
		latestId = R.id.tv_msg_status_text;
		if ((txt != txt_tv_msg_status_text)) {
			if (txt == null || !txt.equals(txt_tv_msg_status_text)) {
				txt_tv_msg_status_text = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(tv_msg_status_text, txt);
				} else {
					// Marks index 3 for both text and enabled refresh; the mark stays until a
					// refresh pass resets it.
					componentsDataChanged[3] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setTvMsgToUserNameVisible(int visibility) {
		latestId = R.id.tv_msg_to_user_name;
		if (tv_msg_to_user_name.getVisibility() != visibility) {
			componentsVisibility[4] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(tv_msg_to_user_name, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setTvMsgToUserNameEnable(boolean enable) {
		latestId = R.id.tv_msg_to_user_name;
		// When a change is stored, componentsAble[4] gets 1 or 0 from the boolean.
		if (tv_msg_to_user_name.isEnabled() != enable) {
			componentsAble[4] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(tv_msg_to_user_name, enable);
			} else {
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	}

	public void setTvMsgToUserNameOnClickListener(OnClickListener listener) {
		latestId = R.id.tv_msg_to_user_name;
		tv_msg_to_user_name.setOnClickListener(listener);
	}

	public void setTvMsgToUserNameOnTouchListener(OnTouchListener listener) {
		latestId = R.id.tv_msg_to_user_name;
		tv_msg_to_user_name.setOnTouchListener(listener);
	}

	public void setTvMsgToUserNameTxt(CharSequence txt) {
		latestId = R.id.tv_msg_to_user_name;
		if ((txt != txt_tv_msg_to_user_name)) {
			if (txt == null || !txt.equals(txt_tv_msg_to_user_name)) {
				txt_tv_msg_to_user_name = txt;
				if (transaction == false) {
					// In immediate mode the text goes through VThelper and
					// componentsDataChanged[4] stays untouched.
					VThelper.setTextViewTxt(tv_msg_to_user_name, txt);
				} else {
					componentsDataChanged[4] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setFlComtentPartVisible(int visibility) {
		latestId = R.id.fl_comtent_part;
		if (fl_comtent_part.getVisibility() != visibility) {
			componentsVisibility[5] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(fl_comtent_part, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setFlComtentPartEnable(boolean enable) {
		latestId = R.id.fl_comtent_part;
		// A layout follows the same enable path as a text view, but refresh only calls setEnabled
		// for index 5 because there is no text to write.
		if (fl_comtent_part.isEnabled() != enable) {
			componentsAble[5] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(fl_comtent_part, enable);
			} else {
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}
	}

	public void setFlComtentPartOnClickListener(OnClickListener listener) {
		latestId = R.id.fl_comtent_part;
		// View.setOnClickListener also makes the layout clickable.
		fl_comtent_part.setOnClickListener(listener);
	}

	public void setFlComtentPartOnTouchListener(OnTouchListener listener) {
		latestId = R.id.fl_comtent_part;
		fl_comtent_part.setOnTouchListener(listener);
	}

	public void setLlConmentContentVisible(int visibility) {
		latestId = R.id.ll_conment_content;
		// Index 6 belongs to ll_conment_content in every array; changing the order here would have
		// to match initViews and refresh.
		if (ll_conment_content.getVisibility() != visibility) {
			componentsVisibility[6] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(ll_conment_content, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setLlConmentContentEnable(boolean enable) {
		latestId = R.id.ll_conment_content;
		if (ll_conment_content.isEnabled() != enable) {
			componentsAble[6] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(ll_conment_content, enable);
			} else {
				componentsDataChanged[6] = 1;
				dirty = true;
			}
		}
	}

	public void setLlConmentContentOnClickListener(OnClickListener listener) {
		latestId = R.id.ll_conment_content;
		ll_conment_content.setOnClickListener(listener);
	}

	public void setLlConmentContentOnTouchListener(OnTouchListener listener) {
		latestId = R.id.ll_conment_content;
		ll_conment_content.setOnTouchListener(listener);
	}

	public void setTvCmtContentVisible(int visibility) {
		latestId = R.id.tv_cmt_content;
		// Changing tv_cmt_content's visibility does not change any stored text or enabled flag.
		if (tv_cmt_content.getVisibility() != visibility) {
			componentsVisibility[7] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(tv_cmt_content, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setTvCmtContentEnable(boolean enable) {
		latestId = R.id.tv_cmt_content;
		if (tv_cmt_content.isEnabled() != enable) {
			componentsAble[7] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(tv_cmt_content, enable);
			} else {
				componentsDataChanged[7] = 1;
				dirty = true;
			}
		}
	}

	public void setTvCmtContentOnClickListener(OnClickListener listener) {
		latestId = R.id.tv_cmt_content;
		tv_cmt_content.setOnClickListener(listener);
	}

	public void setTvCmtContentOnTouchListener(OnTouchListener listener) {
		latestId = R.id.tv_cmt_content;
		tv_cmt_content.setOnTouchListener(listener);
	}

	public void setTvCmtContentTxt(CharSequence txt) {
		latestId = R.id.tv_cmt_content;
		// A text change stored here also marks index 7, so refresh writes both txt_tv_cmt_content
		// and componentsAble[7].
		if ((txt != txt_tv_cmt_content)) {
			if (txt == null || !txt.equals(txt_tv_cmt_content)) {
				txt_tv_cmt_content = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(tv_cmt_content, txt);
				} else {
					componentsDataChanged[7] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setRlVoiceMsgVisible(int visibility) {
		latestId = R.id.rl_voice_msg;
		if (rl_voice_msg.getVisibility() != visibility) {
			componentsVisibility[8] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(rl_voice_msg, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setRlVoiceMsgEnable(boolean enable) {
		latestId = R.id.rl_voice_msg;
		if (rl_voice_msg.isEnabled() != enable) {
			componentsAble[8] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(rl_voice_msg, enable);
			} else {
				// rl_voice_msg has no text, so this mark only leads to setEnabled in refresh.
				componentsDataChanged[8] = 1;
				dirty = true;
			}
		}
	}

	public void setRlVoiceMsgOnClickListener(OnClickListener listener) {
		latestId = R.id.rl_voice_msg;
		rl_voice_msg.setOnClickListener(listener);
	}

	public void setRlVoiceMsgOnTouchListener(OnTouchListener listener) {
		latestId = R.id.rl_voice_msg;
		rl_voice_msg.setOnTouchListener(listener);
	}

	public void setDynamicVoiceImageVisible(int visibility) {
		latestId = R.id.dynamic_voice_image;
		if (dynamic_voice_image.getVisibility() != visibility) {
			componentsVisibility[9] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(dynamic_voice_image, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setDynamicVoiceImageEnable(boolean enable) {
		latestId = R.id.dynamic_voice_image;
		// Index 9 belongs to dynamic_voice_image; only visibility, enabled flag and listeners
		// apply to it.
		if (dynamic_voice_image.isEnabled() != enable) {
			componentsAble[9] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(dynamic_voice_image, enable);
			} else {
				componentsDataChanged[9] = 1;
				dirty = true;
			}
		}
	}

	public void setDynamicVoiceImageOnClickListener(OnClickListener listener) {
		latestId = R.id.dynamic_voice_image;
		dynamic_voice_image.setOnClickListener(listener);
	}

	public void setDynamicVoiceImageOnTouchListener(OnTouchListener listener) {
		latestId = R.id.dynamic_voice_image;
		dynamic_voice_image.setOnTouchListener(listener);
	}

	public void setDynamicVoiceLengthVisible(int visibility) {
		latestId = R.id.dynamic_voice_length;
		if (dynamic_voice_length.getVisibility() != visibility) {
			componentsVisibility[10] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(dynamic_voice_length, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setDynamicVoiceLengthEnable(boolean enable) {
		latestId = R.id.dynamic_voice_length;
		if (dynamic_voice_length.isEnabled() != enable) {
			componentsAble[10] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(dynamic_voice_length, enable);
			} else {
				componentsDataChanged[10] = 1;
				dirty = true;
			}
		}
	}

	public void setDynamicVoiceLengthOnClickListener(OnClickListener listener) {
		latestId = R.id.dynamic_voice_length;
		dynamic_voice_length.setOnClickListener(listener);
	}

	public void setDynamicVoiceLengthOnTouchListener(OnTouchListener listener) {
		latestId = R.id.dynamic_voice_length;
		dynamic_voice_length.setOnTouchListener(listener);
	}

	public void setDynamicVoiceLengthTxt(CharSequence txt) {
		latestId = R.id.dynamic_voice_length;
		if ((txt != txt_dynamic_voice_length)) {
			// Same object or equal content leaves txt_dynamic_voice_length unchanged and stores no
			// mark.
			if (txt == null || !txt.equals(txt_dynamic_voice_length)) {
				txt_dynamic_voice_length = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(dynamic_voice_length, txt);
				} else {
					componentsDataChanged[10] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setTvVoiceTimeVisible(int visibility) {
		latestId = R.id.tv_voice_time;
		if (tv_voice_time.getVisibility() != visibility) {
			componentsVisibility[11] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(tv_voice_time, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setTvVoiceTimeEnable(boolean enable) {
		latestId = R.id.tv_voice_time;
		if (tv_voice_time.isEnabled() != enable) {
			componentsAble[11] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(tv_voice_time, enable);
			} else {
				componentsDataChanged[11] = 1;
				dirty = true;
			}
		}
	}

	public void setTvVoiceTimeOnClickListener(OnClickListener listener) {
		latestId = R.id.tv_voice_time;
		tv_voice_time.setOnClickListener(listener);
	}

	public void setTvVoiceTimeOnTouchListener(OnTouchListener listener) {
		latestId = R.id.tv_voice_time;
		tv_voice_time.setOnTouchListener(listener);
	}

	public void setTvVoiceTimeTxt(CharSequence txt) {
		latestId = R.id.tv_voice_time;
		if ((txt != txt_tv_voice_time)) {
			if (txt == null || !txt.equals(txt_tv_voice_time)) {
				txt_tv_voice_time = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(tv_voice_time, txt);
				} else {
					// Index 11 is marked for both text and enabled refresh of tv_voice_time.
					componentsDataChanged[11] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setLlFeedSingleVisible(int visibility) {
		latestId = R.id.ll_feed_single;
		if (ll_feed_single.getVisibility() != visibility) {
			componentsVisibility[12] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(ll_feed_single, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setLlFeedSingleEnable(boolean enable) {
		latestId = R.id.ll_feed_single;
		// The stored flag uses index 12, which refresh reads only when componentsDataChanged[12]
		// is 1.
		if (ll_feed_single.isEnabled() != enable) {
			componentsAble[12] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(ll_feed_single, enable);
			} else {
				componentsDataChanged[12] = 1;
				dirty = true;
			}
		}
	}

	public void setLlFeedSingleOnClickListener(OnClickListener listener) {
		latestId = R.id.ll_feed_single;
		ll_feed_single.setOnClickListener(listener);
	}

	public void setLlFeedSingleOnTouchListener(OnTouchListener listener) {
		latestId = R.id.ll_feed_single;
		ll_feed_single.setOnTouchListener(listener);
	}

	public void setLlFeedImageVisible(int visibility) {
		latestId = R.id.ll_feed_image;
		if (ll_feed_image.getVisibility() != visibility) {
			componentsVisibility[13] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(ll_feed_image, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setLlFeedImageEnable(boolean enable) {
		latestId = R.id.ll_feed_image;
		// This view has no txt_ field, so index 13 drives only visibility and enabled state.
		if (ll_feed_image.isEnabled() != enable) {
			componentsAble[13] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(ll_feed_image, enable);
			} else {
				componentsDataChanged[13] = 1;
				dirty = true;
			}
		}
	}

	public void setLlFeedImageOnClickListener(OnClickListener listener) {
		latestId = R.id.ll_feed_image;
		ll_feed_image.setOnClickListener(listener);
	}

	public void setLlFeedImageOnTouchListener(OnTouchListener listener) {
		latestId = R.id.ll_feed_image;
		ll_feed_image.setOnTouchListener(listener);
	}

	public void setTvFeedContentVisible(int visibility) {
		latestId = R.id.tv_feed_content;
		if (tv_feed_content.getVisibility() != visibility) {
			componentsVisibility[14] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(tv_feed_content, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setTvFeedContentEnable(boolean enable) {
		latestId = R.id.tv_feed_content;
		if (tv_feed_content.isEnabled() != enable) {
			componentsAble[14] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(tv_feed_content, enable);
			} else {
				componentsDataChanged[14] = 1;
				dirty = true;
			}
		}
	}

	public void setTvFeedContentOnClickListener(OnClickListener listener) {
		latestId = R.id.tv_feed_content;
		tv_feed_content.setOnClickListener(listener);
	}

	public void setTvFeedContentOnTouchListener(OnTouchListener listener) {
		latestId = R.id.tv_feed_content;
		tv_feed_content.setOnTouchListener(listener);
	}

	public void setTvFeedContentTxt(CharSequence txt) {
		latestId = R.id.tv_feed_content;
		if ((txt != txt_tv_feed_content)) {
			// A null txt replaces any stored text and is passed on as null.
			if (txt == null || !txt.equals(txt_tv_feed_content)) {
				txt_tv_feed_content = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(tv_feed_content, txt);
				} else {
					componentsDataChanged[14] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setTvFeedVoiceVisible(int visibility) {
		latestId = R.id.tv_feed_voice;
		if (tv_feed_voice.getVisibility() != visibility) {
			componentsVisibility[15] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(tv_feed_voice, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setTvFeedVoiceEnable(boolean enable) {
		latestId = R.id.tv_feed_voice;
		if (tv_feed_voice.isEnabled() != enable) {
			componentsAble[15] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(tv_feed_voice, enable);
			} else {
				componentsDataChanged[15] = 1;
				dirty = true;
			}
		}
	}

	public void setTvFeedVoiceOnClickListener(OnClickListener listener) {
		latestId = R.id.tv_feed_voice;
		tv_feed_voice.setOnClickListener(listener);
	}

	public void setTvFeedVoiceOnTouchListener(OnTouchListener listener) {
		latestId = R.id.tv_feed_voice;
		tv_feed_voice.setOnTouchListener(listener);
	}

	public void setTvFeedVoiceTxt(CharSequence txt) {
		latestId = R.id.tv_feed_voice;
		if ((txt != txt_tv_feed_voice)) {
			// In immediate mode txt_tv_feed_voice is updated before VThelper receives the text.
			if (txt == null || !txt.equals(txt_tv_feed_voice)) {
				txt_tv_feed_voice = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(tv_feed_voice, txt);
				} else {
					componentsDataChanged[15] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setLlMultipicLayoutVisible(int visibility) {
		latestId = R.id.ll_multipic_layout;
		if (ll_multipic_layout.getVisibility() != visibility) {
			componentsVisibility[16] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(ll_multipic_layout, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setLlMultipicLayoutEnable(boolean enable) {
		latestId = R.id.ll_multipic_layout;
		// Compared with the live view only; when the current flag already matches, neither
		// componentsAble[16] nor dirty changes.
		if (ll_multipic_layout.isEnabled() != enable) {
			componentsAble[16] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(ll_multipic_layout, enable);
			} else {
				componentsDataChanged[16] = 1;
				dirty = true;
			}
		}
	}

	public void setLlMultipicLayoutOnClickListener(OnClickListener listener) {
		latestId = R.id.ll_multipic_layout;
		ll_multipic_layout.setOnClickListener(listener);
	}

	public void setLlMultipicLayoutOnTouchListener(OnTouchListener listener) {
		latestId = R.id.ll_multipic_layout;
		ll_multipic_layout.setOnTouchListener(listener);
	}

	public void setLlFeedAuditResultVisible(int visibility) {
		latestId = R.id.ll_feed_audit_result;
		if (ll_feed_audit_result.getVisibility() != visibility) {
			componentsVisibility[17] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(ll_feed_audit_result, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setLlFeedAuditResultEnable(boolean enable) {
		latestId = R.id.ll_feed_audit_result;
		// Marking index 17 makes refresh re-apply the stored enabled flag to ll_feed_audit_result
		// on the next pass.
		if (ll_feed_audit_result.isEnabled() != enable) {
			componentsAble[17] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(ll_feed_audit_result, enable);
			} else {
				componentsDataChanged[17] = 1;
				dirty = true;
			}
		}
	}

	public void setLlFeedAuditResultOnClickListener(OnClickListener listener) {
		latestId = R.id.ll_feed_audit_result;
		ll_feed_audit_result.setOnClickListener(listener);
	}

	public void setLlFeedAuditResultOnTouchListener(OnTouchListener listener) {
		latestId = R.id.ll_feed_audit_result;
		ll_feed_audit_result.setOnTouchListener(listener);
	}

	public void setTvAuditResultStatusVisible(int visibility) {
		latestId = R.id.tv_audit_result_status;
		if (tv_audit_result_status.getVisibility() != visibility) {
			componentsVisibility[18] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(tv_audit_result_status, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setTvAuditResultStatusEnable(boolean enable) {
		latestId = R.id.tv_audit_result_status;
		if (tv_audit_result_status.isEnabled() != enable) {
			componentsAble[18] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(tv_audit_result_status, enable);
			} else {
				componentsDataChanged[18] = 1;
				dirty = true;
			}
		}
	}

	public void setTvAuditResultStatusOnClickListener(OnClickListener listener) {
		latestId = R.id.tv_audit_result_status;
		tv_audit_result_status.setOnClickListener(listener);
	}

	public void setTvAuditResultStatusOnTouchListener(OnTouchListener listener) {
		latestId = R.id.tv_audit_result_status;
		tv_audit_result_status.setOnTouchListener(listener);
	}

	public void setTvAuditResultStatusTxt(CharSequence txt) {
		latestId = R.id.tv_audit_result_status;
		if ((txt != txt_tv_audit_result_status)) {
			// Equal content stops the call here, so repeating the same status text leaves index 18
			// unmarked.
			if (txt == null || !txt.equals(txt_tv_audit_result_status)) {
				txt_tv_audit_result_status = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(tv_audit_result_status, txt);
				} else {
					componentsDataChanged[18] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setTvAuditReasonVisible(int visibility) {
		latestId = R.id.tv_audit_reason;
		if (tv_audit_reason.getVisibility() != visibility) {
			componentsVisibility[19] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(tv_audit_reason, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setTvAuditReasonEnable(boolean enable) {
		latestId = R.id.tv_audit_reason;
		if (tv_audit_reason.isEnabled() != enable) {
			componentsAble[19] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(tv_audit_reason, enable);
			} else {
				componentsDataChanged[19] = 1;
				dirty = true;
			}
		}
	}

	public void setTvAuditReasonOnClickListener(OnClickListener listener) {
		latestId = R.id.tv_audit_reason;
		tv_audit_reason.setOnClickListener(listener);
	}

	public void setTvAuditReasonOnTouchListener(OnTouchListener listener) {
		latestId = R.id.tv_audit_reason;
		tv_audit_reason.setOnTouchListener(listener);
	}

	public void setTvAuditReasonTxt(CharSequence txt) {
		latestId = R.id.tv_audit_reason;
		if ((txt != txt_tv_audit_reason)) {
			// Index 19 is the last slot; all three arrays are sized 20 to cover indexes 0 to 19.
			if (txt == null || !txt.equals(txt_tv_audit_reason)) {
				txt_tv_audit_reason = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(tv_audit_reason, txt);
				} else {
					componentsDataChanged[19] = 1;
					dirty = true;
				}
			}
		}
	}

	/**
	 * Checks ids in order and stops at the first match. Only the eleven text views are listed, so
	 * the image, portrait and layout ids fall through and nothing happens. A String argument
	 * reaches the CharSequence text setters unchanged.
	 */
	public void setTextViewById(String s, int id) {
		if (id == R.id.iv_author_name) {
			setIvAuthorNameTxt(s);
		} else if (id == R.id.tv_msg_time) {
			setTvMsgTimeTxt(s);
		} else if (id == R.id.tv_msg_status_text) {
			setTvMsgStatusTextTxt(s);
		} else if (id == R.id.tv_msg_to_user_name) {
			setTvMsgToUserNameTxt(s);
		} else if (id == R.id.tv_cmt_content) {
			setTvCmtContentTxt(s);
		} else if (id == R.id.dynamic_voice_length) {
			setDynamicVoiceLengthTxt(s);
		} else if (id == R.id.tv_voice_time) {
			setTvVoiceTimeTxt(s);
		} else if (id == R.id.tv_feed_content) {
			setTvFeedContentTxt(s);
		} else if (id == R.id.tv_feed_voice) {
			setTvFeedVoiceTxt(s);
		} else if (id == R.id.tv_audit_result_status) {
			setTvAuditResultStatusTxt(s);
		} else if (id == R.id.tv_audit_reason) {
			setTvAuditReasonTxt(s);
		}
	}

	/**
	 * Covers all twenty views; an id that matches none of them is ignored without error.
	 */
	public void setLayoutOnClickListenerViewById(OnClickListener listener, int id) {
		if (id == R.id.iv_author_portrait) {
			setIvAuthorPortraitOnClickListener(listener);
		} else if (id == R.id.iv_author_name) {
			setIvAuthorNameOnClickListener(listener);
		} else if (id == R.id.tv_msg_time) {
			setTvMsgTimeOnClickListener(listener);
		} else if (id == R.id.tv_msg_status_text) {
			setTvMsgStatusTextOnClickListener(listener);
		} else if (id == R.id.tv_msg_to_user_name) {
			setTvMsgToUserNameOnClickListener(listener);
		} else if (id == R.id.fl_comtent_part) {
			setFlComtentPartOnClickListener(listener);
		} else if (id == R.id.ll_conment_content) {
			setLlConmentContentOnClickListener(listener);
		} else if (id == R.id.tv_cmt_content) {
			setTvCmtContentOnClickListener(listener);
		} else if (id == R.id.rl_voice_msg) {
			setRlVoiceMsgOnClickListener(listener);
		} else if (id == R.id.dynamic_voice_image) {
			setDynamicVoiceImageOnClickListener(listener);
		} else if (id == R.id.dynamic_voice_length) {
			setDynamicVoiceLengthOnClickListener(listener);
		} else if (id == R.id.tv_voice_time) {
			setTvVoiceTimeOnClickListener(listener);
		} else if (id == R.id.ll_feed_single) {
			setLlFeedSingleOnClickListener(listener);
		} else if (id == R.id.ll_feed_image) {
			setLlFeedImageOnClickListener(listener);
		} else if (id == R.id.tv_feed_content) {
			setTvFeedContentOnClickListener(listener);
		} else if (id == R.id.tv_feed_voice) {
			setTvFeedVoiceOnClickListener(listener);
		} else if (id == R.id.ll_multipic_layout) {
			setLlMultipicLayoutOnClickListener(listener);
		} else if (id == R.id.ll_feed_audit_result) {
			setLlFeedAuditResultOnClickListener(listener);
		} else if (id == R.id.tv_audit_result_status) {
			setTvAuditResultStatusOnClickListener(listener);
		} else if (id == R.id.tv_audit_reason) {
			setTvAuditReasonOnClickListener(listener);
		}
	}

	/**
	 * Touch listeners, like click listeners, are applied to the view at once even inside a
	 * transaction.
	 */
	public void setLayoutOnTouchListenerViewById(OnTouchListener listener, int id) {
		if (id == R.id.iv_author_portrait) {
			setIvAuthorPortraitOnTouchListener(listener);
		} else if (id == R.id.iv_author_name) {
			setIvAuthorNameOnTouchListener(listener);
		} else if (id == R.id.tv_msg_time) {
			setTvMsgTimeOnTouchListener(listener);
		} else if (id == R.id.tv_msg_status_text) {
			setTvMsgStatusTextOnTouchListener(listener);
		} else if (id == R.id.tv_msg_to_user_name) {
			setTvMsgToUserNameOnTouchListener(listener);
		} else if (id == R.id.fl_comtent_part) {
			setFlComtentPartOnTouchListener(listener);
		} else if (id == R.id.ll_conment_content) {
			setLlConmentContentOnTouchListener(listener);
		} else if (id == R.id.tv_cmt_content) {
			setTvCmtContentOnTouchListener(listener);
		} else if (id == R.id.rl_voice_msg) {
			setRlVoiceMsgOnTouchListener(listener);
		} else if (id == R.id.dynamic_voice_image) {
			setDynamicVoiceImageOnTouchListener(listener);
		} else if (id == R.id.dynamic_voice_length) {
			setDynamicVoiceLengthOnTouchListener(listener);
		} else if (id == R.id.tv_voice_time) {
			setTvVoiceTimeOnTouchListener(listener);
		} else if (id == R.id.ll_feed_single) {
			setLlFeedSingleOnTouchListener(listener);
		} else if (id == R.id.ll_feed_image) {
			setLlFeedImageOnTouchListener(listener);
		} else if (id == R.id.tv_feed_content) {
			setTvFeedContentOnTouchListener(listener);
		} else if (id == R.id.tv_feed_voice) {
			setTvFeedVoiceOnTouchListener(listener);
		} else if (id == R.id.ll_multipic_layout) {
			setLlMultipicLayoutOnTouchListener(listener);
		} else if (id == R.id.ll_feed_audit_result) {
			setLlFeedAuditResultOnTouchListener(listener);
		} else if (id == R.id.tv_audit_result_status) {
			setTvAuditResultStatusOnTouchListener(listener);
		} else if (id == R.id.tv_audit_reason) {
			setTvAuditReasonOnTouchListener(listener);
		}
	}

	/**
	 * Goes through the per-view setters, so calls by id follow the same transaction and comparison
	 * rules.
	 */
	public void setViewVisibleById(int visibility, int id) {
		if (id == R.id.iv_author_portrait) {
			setIvAuthorPortraitVisible(visibility);
		} else if (id == R.id.iv_author_name) {
			setIvAuthorNameVisible(visibility);
		} else if (id == R.id.tv_msg_time) {
			setTvMsgTimeVisible(visibility);
		} else if (id == R.id.tv_msg_status_text) {
			setTvMsgStatusTextVisible(visibility);
		} else if (id == R.id.tv_msg_to_user_name) {
			setTvMsgToUserNameVisible(visibility);
		} else if (id == R.id.fl_comtent_part) {
			setFlComtentPartVisible(visibility);
		} else if (id == R.id.ll_conment_content) {
			setLlConmentContentVisible(visibility);
		} else if (id == R.id.tv_cmt_content) {
			setTvCmtContentVisible(visibility);
		} else if (id == R.id.rl_voice_msg) {
			setRlVoiceMsgVisible(visibility);
		} else if (id == R.id.dynamic_voice_image) {
			setDynamicVoiceImageVisible(visibility);
		} else if (id == R.id.dynamic_voice_length) {
			setDynamicVoiceLengthVisible(visibility);
		} else if (id == R.id.tv_voice_time) {
			setTvVoiceTimeVisible(visibility);
		} else if (id == R.id.ll_feed_single) {
			setLlFeedSingleVisible(visibility);
		} else if (id == R.id.ll_feed_image) {
			setLlFeedImageVisible(visibility);
		} else if (id == R.id.tv_feed_content) {
			setTvFeedContentVisible(visibility);
		} else if (id == R.id.tv_feed_voice) {
			setTvFeedVoiceVisible(visibility);
		} else if (id == R.id.ll_multipic_layout) {
			setLlMultipicLayoutVisible(visibility);
		} else if (id == R.id.ll_feed_audit_result) {
			setLlFeedAuditResultVisible(visibility);
		} else if (id == R.id.tv_audit_result_status) {
			setTvAuditResultStatusVisible(visibility);
		} else if (id == R.id.tv_audit_reason) {
			setTvAuditReasonVisible(visibility);
		}
	}

	/**
	 * Calls by id follow the per-view enable setters, including their live-view comparison.
	 */
	public void setViewEnableById(boolean able, int id) {
		if (id == R.id.iv_author_portrait) {
			setIvAuthorPortraitEnable(able);
		} else if (id == R.id.iv_author_name) {
			setIvAuthorNameEnable(able);
		} else if (id == R.id.tv_msg_time) {
			setTvMsgTimeEnable(able);
		} else if (id == R.id.tv_msg_status_text) {
			setTvMsgStatusTextEnable(able);
		} else if (id == R.id.tv_msg_to_user_name) {
			setTvMsgToUserNameEnable(able);
		} else if (id == R.id.fl_comtent_part) {
			setFlComtentPartEnable(able);
		} else if (id == R.id.ll_conment_content) {
			setLlConmentContentEnable(able);
		} else if (id == R.id.tv_cmt_content) {
			setTvCmtContentEnable(able);
		} else if (id == R.id.rl_voice_msg) {
			setRlVoiceMsgEnable(able);
		} else if (id == R.id.dynamic_voice_image) {
			setDynamicVoiceImageEnable(able);
		} else if (id == R.id.dynamic_voice_length) {
			setDynamicVoiceLengthEnable(able);
		} else if (id == R.id.tv_voice_time) {
			setTvVoiceTimeEnable(able);
		} else if (id == R.id.ll_feed_single) {
			setLlFeedSingleEnable(able);
		} else if (id == R.id.ll_feed_image) {
			setLlFeedImageEnable(able);
		} else if (id == R.id.tv_feed_content) {
			setTvFeedContentEnable(able);
		} else if (id == R.id.tv_feed_voice) {
			setTvFeedVoiceEnable(able);
		} else if (id == R.id.ll_multipic_layout) {
			setLlMultipicLayoutEnable(able);
		} else if (id == R.id.ll_feed_audit_result) {
			setLlFeedAuditResultEnable(able);
		} else if (id == R.id.tv_audit_result_status) {
			setTvAuditResultStatusEnable(able);
		} else if (id == R.id.tv_audit_reason) {
			setTvAuditReasonEnable(able);
		}
	}

	/**
	 * Has an empty body, so calling it changes nothing for any id.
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

	/**
	 * Returns false for every id, and getAdapterDataFromPosById returns null for every id and
	 * position.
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
	 * volatile, so a value written by a setter on one thread is seen by the refresh loop's next
	 * read of it.
	 */
	private volatile boolean dirty;

	/**
	 * runOnUiThread runs the task at once when already on the UI thread and otherwise queues it,
	 * so refresh always runs on the UI thread.
	 */
	public void refreshViews(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				refresh(activity);
			}
		});
	}

	private void refresh(Activity activity) {
		// Loops while dirty is set. A setter that raises dirty during a pass causes one more full
		// pass, and when nothing was stored the loop does not run at all.
		while(dirty) {
			// Cleared before the pass rather than after, so a change raised mid-pass is not lost.
			dirty = false;
			// Every pass compares every view's visibility, so any view whose visibility was
			// changed directly, bypassing this class, is set back to the stored value.
			if (iv_author_portrait.getVisibility() != componentsVisibility[0]) {
				iv_author_portrait.setVisibility(componentsVisibility[0]);
			}
			// An image view has no text, so a marked index 0 only re-applies the enabled flag.
			if (componentsDataChanged[0] == 1) {
				iv_author_portrait.setEnabled(componentsAble[0] == 1);
				componentsDataChanged[0] = 0;
			}
			if (iv_author_name.getVisibility() != componentsVisibility[1]) {
				iv_author_name.setVisibility(componentsVisibility[1]);
			}
			if (componentsDataChanged[1] == 1) {
				// For a text view one mark writes text and enabled state together. Example:
				// setIvAuthorNameTxt("abc") in a transaction stores "abc" and marks 1, and this
				// pass writes "abc", applies componentsAble[1] and resets the mark.
				iv_author_name.setText(txt_iv_author_name);
				iv_author_name.setEnabled(componentsAble[1] == 1);
				componentsDataChanged[1] = 0;
			}
			if (tv_msg_time.getVisibility() != componentsVisibility[2]) {
				tv_msg_time.setVisibility(componentsVisibility[2]);
			}
			if (componentsDataChanged[2] == 1) {
				tv_msg_time.setText(txt_tv_msg_time);
				tv_msg_time.setEnabled(componentsAble[2] == 1);
				componentsDataChanged[2] = 0;
			}
			if (tv_msg_status_text.getVisibility() != componentsVisibility[3]) {
				tv_msg_status_text.setVisibility(componentsVisibility[3]);
			}
			if (componentsDataChanged[3] == 1) {
				tv_msg_status_text.setText(txt_tv_msg_status_text);
				tv_msg_status_text.setEnabled(componentsAble[3] == 1);
				componentsDataChanged[3] = 0;
			}
			if (tv_msg_to_user_name.getVisibility() != componentsVisibility[4]) {
				tv_msg_to_user_name.setVisibility(componentsVisibility[4]);
			}
			if (componentsDataChanged[4] == 1) {
				tv_msg_to_user_name.setText(txt_tv_msg_to_user_name);
				tv_msg_to_user_name.setEnabled(componentsAble[4] == 1);
				componentsDataChanged[4] = 0;
			}
			if (fl_comtent_part.getVisibility() != componentsVisibility[5]) {
				fl_comtent_part.setVisibility(componentsVisibility[5]);
			}
			if (componentsDataChanged[5] == 1) {
				// setEnabled on a layout changes only the layout's own flag; its child views keep
				// theirs.
				fl_comtent_part.setEnabled(componentsAble[5] == 1);
				componentsDataChanged[5] = 0;
			}
			if (ll_conment_content.getVisibility() != componentsVisibility[6]) {
				ll_conment_content.setVisibility(componentsVisibility[6]);
			}
			if (componentsDataChanged[6] == 1) {
				ll_conment_content.setEnabled(componentsAble[6] == 1);
				componentsDataChanged[6] = 0;
			}
			if (tv_cmt_content.getVisibility() != componentsVisibility[7]) {
				tv_cmt_content.setVisibility(componentsVisibility[7]);
			}
			if (componentsDataChanged[7] == 1) {
				tv_cmt_content.setText(txt_tv_cmt_content);
				tv_cmt_content.setEnabled(componentsAble[7] == 1);
				componentsDataChanged[7] = 0;
			}
			if (rl_voice_msg.getVisibility() != componentsVisibility[8]) {
				rl_voice_msg.setVisibility(componentsVisibility[8]);
			}
			if (componentsDataChanged[8] == 1) {
				rl_voice_msg.setEnabled(componentsAble[8] == 1);
				componentsDataChanged[8] = 0;
			}
			if (dynamic_voice_image.getVisibility() != componentsVisibility[9]) {
				dynamic_voice_image.setVisibility(componentsVisibility[9]);
			}
			if (componentsDataChanged[9] == 1) {
				dynamic_voice_image.setEnabled(componentsAble[9] == 1);
				componentsDataChanged[9] = 0;
			}
			if (dynamic_voice_length.getVisibility() != componentsVisibility[10]) {
				dynamic_voice_length.setVisibility(componentsVisibility[10]);
			}
			if (componentsDataChanged[10] == 1) {
				// The text is written with setText directly here, not through VThelper.
				dynamic_voice_length.setText(txt_dynamic_voice_length);
				dynamic_voice_length.setEnabled(componentsAble[10] == 1);
				componentsDataChanged[10] = 0;
			}
			if (tv_voice_time.getVisibility() != componentsVisibility[11]) {
				tv_voice_time.setVisibility(componentsVisibility[11]);
			}
			if (componentsDataChanged[11] == 1) {
				tv_voice_time.setText(txt_tv_voice_time);
				tv_voice_time.setEnabled(componentsAble[11] == 1);
				componentsDataChanged[11] = 0;
			}
			if (ll_feed_single.getVisibility() != componentsVisibility[12]) {
				ll_feed_single.setVisibility(componentsVisibility[12]);
			}
			if (componentsDataChanged[12] == 1) {
				ll_feed_single.setEnabled(componentsAble[12] == 1);
				componentsDataChanged[12] = 0;
			}
			if (ll_feed_image.getVisibility() != componentsVisibility[13]) {
				ll_feed_image.setVisibility(componentsVisibility[13]);
			}
			if (componentsDataChanged[13] == 1) {
				ll_feed_image.setEnabled(componentsAble[13] == 1);
				componentsDataChanged[13] = 0;
			}
			if (tv_feed_content.getVisibility() != componentsVisibility[14]) {
				tv_feed_content.setVisibility(componentsVisibility[14]);
			}
			if (componentsDataChanged[14] == 1) {
				tv_feed_content.setText(txt_tv_feed_content);
				tv_feed_content.setEnabled(componentsAble[14] == 1);
				componentsDataChanged[14] = 0;
			}
			if (tv_feed_voice.getVisibility() != componentsVisibility[15]) {
				tv_feed_voice.setVisibility(componentsVisibility[15]);
			}
			if (componentsDataChanged[15] == 1) {
				tv_feed_voice.setText(txt_tv_feed_voice);
				tv_feed_voice.setEnabled(componentsAble[15] == 1);
				componentsDataChanged[15] = 0;
			}
			if (ll_multipic_layout.getVisibility() != componentsVisibility[16]) {
				ll_multipic_layout.setVisibility(componentsVisibility[16]);
			}
			if (componentsDataChanged[16] == 1) {
				// The mark is reset right after applying, so the next pass skips index 16 unless a
				// setter marks it again.
				ll_multipic_layout.setEnabled(componentsAble[16] == 1);
				componentsDataChanged[16] = 0;
			}
			if (ll_feed_audit_result.getVisibility() != componentsVisibility[17]) {
				ll_feed_audit_result.setVisibility(componentsVisibility[17]);
			}
			if (componentsDataChanged[17] == 1) {
				ll_feed_audit_result.setEnabled(componentsAble[17] == 1);
				componentsDataChanged[17] = 0;
			}
			if (tv_audit_result_status.getVisibility() != componentsVisibility[18]) {
				tv_audit_result_status.setVisibility(componentsVisibility[18]);
			}
			if (componentsDataChanged[18] == 1) {
				tv_audit_result_status.setText(txt_tv_audit_result_status);
				tv_audit_result_status.setEnabled(componentsAble[18] == 1);
				componentsDataChanged[18] = 0;
			}
			if (tv_audit_reason.getVisibility() != componentsVisibility[19]) {
				tv_audit_reason.setVisibility(componentsVisibility[19]);
			}
			if (componentsDataChanged[19] == 1) {
				// The last index; after this block the loop re-reads dirty and stops when no
				// setter raised it during the pass.
				tv_audit_reason.setText(txt_tv_audit_reason);
				tv_audit_reason.setEnabled(componentsAble[19] == 1);
				componentsDataChanged[19] = 0;
			}
		}
	}

	/**
	 * Only flips the mode. refresh never reads it, so refreshViews applies stored values whether
	 * or not the transaction has been turned off.
	 */
	public void setTransaction(boolean b) {
		transaction = b;
	}

	public boolean getTransaction() {
		return transaction;
	}

}
