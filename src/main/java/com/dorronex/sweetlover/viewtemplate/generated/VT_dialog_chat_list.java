/*
 * Binds a chat screen's views and one gift fragment to public fields, and lets callers change the
 * visibility, enabled state, text and listeners of twelve tracked views, either at once or in
 * batches. initViews must run first: it looks up every view, copies each tracked view's starting
 * visibility and enabled state into parallel arrays indexed 0 to 11, and wires four nested
 * templates. Each setter updates the cached value; outside a transaction it also pushes the change
 * to the view at once, while inside one it only raises the dirty flag and, for enabled state and
 * text, a per-index change flag. refreshViews later replays the cached values onto the views on
 * the UI thread, and setTransaction and refresh pass their work on to the nested templates.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.chat.audio.RecordMicView;
import com.dorronex.sweetlover.activity2.chat.emoj.view.LeEmojViewPager;
import com.dorronex.sweetlover.activity2.chat.expression.ExpressionTextView;
import com.dorronex.sweetlover.activity2.chat.ui.view.PullListView;
import com.dorronex.sweetlover.activity2.chat.ui.view.SinglePointView;
import com.dorronex.sweetlover.activity2.fragment.GiftFragment;

import java.util.ArrayList;

public class VT_dialog_chat_list {

	/**
	 * Holds the resource id of the view most recently passed to a setter; every state and listener
	 * setter writes it before anything else.
	 */
	private int latestId;
	/**
	 * When true, setters only record changes in the arrays and mark the object dirty, and refresh
	 * applies them later; setTransaction also copies the value into the four nested templates.
	 */
	private boolean transaction = false;
	/**
	 * Cached target visibility per tracked view, in a fixed index order: 0 gift_iv, 1 phone_iv, 2
	 * cancel_entry, 3 iv_entry_pic, 4 chat_root, 5 input_area, 6 ll_bottom, 7 membership_entry, 8
	 * gift_chat_ll, 9 rl_extra_menu, 10 rl_extra_entry, 11 tv_entry_text. The ableViews array in
	 * refresh must follow the same order.
	 */
	private int[] componentsVisibility = new int[12];
	/**
	 * A value of 1 means the enabled state changed during a transaction and still has to reach the
	 * view; at index 11 it also covers the text. refresh resets it to 0 after applying. Visibility
	 * setters never set it, because refresh compares visibility on every pass.
	 */
	private int[] componentsDataChanged = new int[12];
	/**
	 * Cached enabled state stored as 1 or 0, in the same index order as componentsVisibility.
	 */
	private int[] componentsAble = new int[12];
	/**
	 * Slot 0 holds the gift fragment; fragmentIdx selects which slot VThelper.setFragmentVisible
	 * is asked to show.
	 */
	private Fragment[] fragments = new Fragment[1];
	public SinglePointView chat_list;
	public View cut1;
	public View view_informatic_title;
	public VT_informatic_title informatic_title = new VT_informatic_title();
	public View view_input_block_root;
	public VT_input_block input_block_root = new VT_input_block();
	public LeEmojViewPager lvp_chat;
	public PullListView listview;
	public View dialog_mask;
	public RecordMicView rl_record_mic;
	public View view_ll_chat_more_send;
	public VT_dialog_chat_list_sendmore ll_chat_more_send = new VT_dialog_chat_list_sendmore();
	public View view_in_chat_menu;
	public VT_chatlistmenu in_chat_menu = new VT_chatlistmenu();
	public ImageButton gift_iv;
	public ImageButton phone_iv;
	public ImageView cancel_entry;
	public ImageView iv_entry_pic;
	public RelativeLayout chat_root;
	public FrameLayout input_area;
	public LinearLayout ll_bottom;
	public LinearLayout membership_entry;
	public LinearLayout gift_chat_ll;
	public GiftFragment chat_list_gift_list;
	public RelativeLayout rl_extra_menu;
	public RelativeLayout rl_extra_entry;
	public ExpressionTextView tv_entry_text;
	/**
	 * Last text handed to tv_entry_text, seeded from the view in initViews; setTvEntryTextTxt
	 * compares against this cache, not against the live view.
	 */
	private CharSequence txt_tv_entry_text;
	/**
	 * Starts at 0, so showFragment(0) right after construction changes nothing and does not mark
	 * the object dirty.
	 */
	private int fragmentIdx;

	public VT_dialog_chat_list() {
		fragmentIdx = 0;
	}

	/**
	 * Must run before any setter or refresh, since they all dereference these fields; if an id is
	 * missing from the layout, findViewById gives null and the first getVisibility call on that
	 * field throws.
	 */
	public void initViews(View view_root) {
		// chat_list, cut1, lvp_chat, listview, dialog_mask and rl_record_mic are only looked up;
		// they have no slot in the cache arrays, so no setter and no refresh step touches them.
		chat_list = (SinglePointView)view_root.findViewById(R.id.chat_list);
		cut1 = (View)view_root.findViewById(R.id.cut1);
		lvp_chat = (LeEmojViewPager)view_root.findViewById(R.id.lvp_chat);
		listview = (PullListView)view_root.findViewById(R.id.listview);
		dialog_mask = (View)view_root.findViewById(R.id.dialog_mask);
		rl_record_mic = (RecordMicView)view_root.findViewById(R.id.rl_record_mic);
		gift_iv = (ImageButton)view_root.findViewById(R.id.gift_iv);
		// Seeding the caches from the inflated layout means the first setter call compares against
		// the layout's own state; for example, if gift_iv starts GONE, setGiftIvVisible(View.GONE)
		// records nothing.
		componentsVisibility[0] = gift_iv.getVisibility();
		componentsAble[0] = gift_iv.isEnabled()?1:0;
		phone_iv = (ImageButton)view_root.findViewById(R.id.phone_iv);
		componentsVisibility[1] = phone_iv.getVisibility();
		componentsAble[1] = phone_iv.isEnabled()?1:0;
		cancel_entry = (ImageView)view_root.findViewById(R.id.cancel_entry);
		componentsVisibility[2] = cancel_entry.getVisibility();
		componentsAble[2] = cancel_entry.isEnabled()?1:0;
		iv_entry_pic = (ImageView)view_root.findViewById(R.id.iv_entry_pic);
		componentsVisibility[3] = iv_entry_pic.getVisibility();
		componentsAble[3] = iv_entry_pic.isEnabled()?1:0;
		chat_root = (RelativeLayout)view_root.findViewById(R.id.chat_root);
		componentsVisibility[4] = chat_root.getVisibility();
		componentsAble[4] = chat_root.isEnabled()?1:0;
		input_area = (FrameLayout)view_root.findViewById(R.id.input_area);
		componentsVisibility[5] = input_area.getVisibility();
		componentsAble[5] = input_area.isEnabled()?1:0;
		ll_bottom = (LinearLayout)view_root.findViewById(R.id.ll_bottom);
		componentsVisibility[6] = ll_bottom.getVisibility();
		componentsAble[6] = ll_bottom.isEnabled()?1:0;
		membership_entry = (LinearLayout)view_root.findViewById(R.id.membership_entry);
		componentsVisibility[7] = membership_entry.getVisibility();
		componentsAble[7] = membership_entry.isEnabled()?1:0;
		gift_chat_ll = (LinearLayout)view_root.findViewById(R.id.gift_chat_ll);
		componentsVisibility[8] = gift_chat_ll.getVisibility();
		componentsAble[8] = gift_chat_ll.isEnabled()?1:0;
		rl_extra_menu = (RelativeLayout)view_root.findViewById(R.id.rl_extra_menu);
		componentsVisibility[9] = rl_extra_menu.getVisibility();
		componentsAble[9] = rl_extra_menu.isEnabled()?1:0;
		rl_extra_entry = (RelativeLayout)view_root.findViewById(R.id.rl_extra_entry);
		componentsVisibility[10] = rl_extra_entry.getVisibility();
		componentsAble[10] = rl_extra_entry.isEnabled()?1:0;
		tv_entry_text = (ExpressionTextView)view_root.findViewById(R.id.tv_entry_text);
		componentsVisibility[11] = tv_entry_text.getVisibility();
		componentsAble[11] = tv_entry_text.isEnabled()?1:0;
		// Seeds the text cache so that passing the very same CharSequence object again is ignored
		// by setTvEntryTextTxt.
		txt_tv_entry_text = tv_entry_text.getText();

		// Each nested template gets the sub-layout root found by id and binds its own views from
		// there; refresh and setTransaction below drive them later.
		view_informatic_title = view_root.findViewById(R.id.informatic_title);
		informatic_title.initViews(view_informatic_title);

		view_input_block_root = view_root.findViewById(R.id.input_block_root);
		input_block_root.initViews(view_input_block_root);

		view_ll_chat_more_send = view_root.findViewById(R.id.ll_chat_more_send);
		ll_chat_more_send.initViews(view_ll_chat_more_send);

		view_in_chat_menu = view_root.findViewById(R.id.in_chat_menu);
		in_chat_menu.initViews(view_in_chat_menu);

	}

	/**
	 * Fills fragment slot 0 from the support fragment manager; if no fragment has that id, the
	 * slot holds null.
	 */
	public void initFragments(FragmentManager fmgr) {
		chat_list_gift_list = (GiftFragment)fmgr.findFragmentById(R.id.chat_list_gift_list);
		fragments[0] = chat_list_gift_list;
	}

	/**
	 * The framework FragmentManager overload has no body, so for an activity that is not a
	 * FragmentActivity, slot 0 of fragments stays null.
	 */
	public void initFragments(android.app.FragmentManager fmgr) {
	}

	/**
	 * Binds from the window's decor view, so ids are searched across the whole activity window;
	 * views are bound before fragments.
	 */
	public void initViews(Activity activity) {
		initViews(activity.getWindow().getDecorView());
		// Only a support-library activity can reach GiftFragment through
		// getSupportFragmentManager; any other activity goes to the framework overload.
		if (activity instanceof FragmentActivity) {
			initFragments(((FragmentActivity)activity).getSupportFragmentManager());
		} else {
			initFragments(activity.getFragmentManager());
		}
	}

	public void setGiftIvVisible(int visibility) {
		latestId = R.id.gift_iv;
		// This compares against both the view's current visibility and the cached value, so a call
		// records nothing only when both already hold it. Outside a transaction the new value is also
		// stored in componentsVisibility, so a later refresh does not undo it.
		if (gift_iv.getVisibility() != visibility || componentsVisibility[0] != visibility) {
			componentsVisibility[0] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(gift_iv, visibility);
			} else {
				// Only the cache changes here: the view keeps its old visibility until refresh
				// sees the mismatch, for example a cached 8 (View.GONE) against a live 0
				// (View.VISIBLE).
				dirty = true;
			}
		}
	}

	/**
	 * This follows the same rule as the visibility setter: it compares against the live view and
	 * the cache. Inside a transaction it also flags componentsDataChanged for the same index.
	 */
	public void setGiftIvEnable(boolean enable) {
		latestId = R.id.gift_iv;
		// The boolean is stored as 1 or 0, so enable ? 1 : 0 converts it before comparing with the
		// int array.
		if (gift_iv.isEnabled() != enable || componentsAble[0] != (enable ? 1 : 0)) {
			componentsAble[0] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(gift_iv, enable);
			} else {
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Repeats the gift_iv logic with cache index 1; like every visibility setter, it raises no
	 * componentsDataChanged flag.
	 */
	public void setPhoneIvVisible(int visibility) {
		latestId = R.id.phone_iv;
		if (phone_iv.getVisibility() != visibility || componentsVisibility[1] != visibility) {
			componentsVisibility[1] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(phone_iv, visibility);
			} else {
				dirty = true;
			}
		}
	}

	/**
	 * Inside a transaction, setPhoneIvEnable(false) on an enabled button stores 0 in
	 * componentsAble[1] and 1 in componentsDataChanged[1], and the next refresh calls
	 * setEnabled(false).
	 */
	public void setPhoneIvEnable(boolean enable) {
		latestId = R.id.phone_iv;
		if (phone_iv.isEnabled() != enable || componentsAble[1] != (enable ? 1 : 0)) {
			componentsAble[1] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(phone_iv, enable);
			} else {
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	public void setCancelEntryVisible(int visibility) {
		latestId = R.id.cancel_entry;
		if (cancel_entry.getVisibility() != visibility || componentsVisibility[2] != visibility) {
			componentsVisibility[2] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(cancel_entry, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setCancelEntryEnable(boolean enable) {
		latestId = R.id.cancel_entry;
		if (cancel_entry.isEnabled() != enable || componentsAble[2] != (enable ? 1 : 0)) {
			componentsAble[2] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(cancel_entry, enable);
			} else {
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}

	public void setIvEntryPicVisible(int visibility) {
		latestId = R.id.iv_entry_pic;
		if (iv_entry_pic.getVisibility() != visibility || componentsVisibility[3] != visibility) {
			componentsVisibility[3] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(iv_entry_pic, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setIvEntryPicEnable(boolean enable) {
		latestId = R.id.iv_entry_pic;
		if (iv_entry_pic.isEnabled() != enable || componentsAble[3] != (enable ? 1 : 0)) {
			componentsAble[3] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(iv_entry_pic, enable);
			} else {
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}

	public void setChatRootVisible(int visibility) {
		latestId = R.id.chat_root;
		if (chat_root.getVisibility() != visibility || componentsVisibility[4] != visibility) {
			componentsVisibility[4] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(chat_root, visibility);
			} else {
				dirty = true;
			}
		}
	}

	/**
	 * Listener setters act at once even inside a transaction; listeners are not cached, and
	 * refresh never reapplies them.
	 */
	public void setChatRootOnTouchListener(OnTouchListener listener) {
		latestId = R.id.chat_root;
		chat_root.setOnTouchListener(listener);
	}

	public void setChatRootOnClickListener(OnClickListener listener) {
		latestId = R.id.chat_root;
		chat_root.setOnClickListener(listener);
	}

	public void setChatRootEnable(boolean enable) {
		latestId = R.id.chat_root;
		if (chat_root.isEnabled() != enable || componentsAble[4] != (enable ? 1 : 0)) {
			componentsAble[4] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(chat_root, enable);
			} else {
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	}

	public void setInputAreaVisible(int visibility) {
		latestId = R.id.input_area;
		if (input_area.getVisibility() != visibility || componentsVisibility[5] != visibility) {
			componentsVisibility[5] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(input_area, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setInputAreaOnTouchListener(OnTouchListener listener) {
		latestId = R.id.input_area;
		input_area.setOnTouchListener(listener);
	}

	public void setInputAreaOnClickListener(OnClickListener listener) {
		latestId = R.id.input_area;
		input_area.setOnClickListener(listener);
	}

	public void setInputAreaEnable(boolean enable) {
		latestId = R.id.input_area;
		if (input_area.isEnabled() != enable || componentsAble[5] != (enable ? 1 : 0)) {
			componentsAble[5] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(input_area, enable);
			} else {
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}
	}

	public void setLlBottomVisible(int visibility) {
		latestId = R.id.ll_bottom;
		if (ll_bottom.getVisibility() != visibility || componentsVisibility[6] != visibility) {
			componentsVisibility[6] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(ll_bottom, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setLlBottomOnTouchListener(OnTouchListener listener) {
		latestId = R.id.ll_bottom;
		ll_bottom.setOnTouchListener(listener);
	}

	public void setLlBottomOnClickListener(OnClickListener listener) {
		latestId = R.id.ll_bottom;
		ll_bottom.setOnClickListener(listener);
	}

	public void setLlBottomEnable(boolean enable) {
		latestId = R.id.ll_bottom;
		if (ll_bottom.isEnabled() != enable || componentsAble[6] != (enable ? 1 : 0)) {
			componentsAble[6] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(ll_bottom, enable);
			} else {
				componentsDataChanged[6] = 1;
				dirty = true;
			}
		}
	}

	public void setMembershipEntryVisible(int visibility) {
		latestId = R.id.membership_entry;
		if (membership_entry.getVisibility() != visibility || componentsVisibility[7] != visibility) {
			componentsVisibility[7] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(membership_entry, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setMembershipEntryOnTouchListener(OnTouchListener listener) {
		latestId = R.id.membership_entry;
		membership_entry.setOnTouchListener(listener);
	}

	public void setMembershipEntryOnClickListener(OnClickListener listener) {
		latestId = R.id.membership_entry;
		membership_entry.setOnClickListener(listener);
	}

	public void setMembershipEntryEnable(boolean enable) {
		latestId = R.id.membership_entry;
		if (membership_entry.isEnabled() != enable || componentsAble[7] != (enable ? 1 : 0)) {
			componentsAble[7] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(membership_entry, enable);
			} else {
				componentsDataChanged[7] = 1;
				dirty = true;
			}
		}
	}

	public void setGiftChatLlVisible(int visibility) {
		latestId = R.id.gift_chat_ll;
		if (gift_chat_ll.getVisibility() != visibility || componentsVisibility[8] != visibility) {
			componentsVisibility[8] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(gift_chat_ll, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setGiftChatLlOnTouchListener(OnTouchListener listener) {
		latestId = R.id.gift_chat_ll;
		gift_chat_ll.setOnTouchListener(listener);
	}

	public void setGiftChatLlOnClickListener(OnClickListener listener) {
		latestId = R.id.gift_chat_ll;
		gift_chat_ll.setOnClickListener(listener);
	}

	public void setGiftChatLlEnable(boolean enable) {
		latestId = R.id.gift_chat_ll;
		if (gift_chat_ll.isEnabled() != enable || componentsAble[8] != (enable ? 1 : 0)) {
			componentsAble[8] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(gift_chat_ll, enable);
			} else {
				componentsDataChanged[8] = 1;
				dirty = true;
			}
		}
	}

	public void setRlExtraMenuVisible(int visibility) {
		latestId = R.id.rl_extra_menu;
		if (rl_extra_menu.getVisibility() != visibility || componentsVisibility[9] != visibility) {
			componentsVisibility[9] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(rl_extra_menu, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setRlExtraMenuOnTouchListener(OnTouchListener listener) {
		latestId = R.id.rl_extra_menu;
		rl_extra_menu.setOnTouchListener(listener);
	}

	public void setRlExtraMenuOnClickListener(OnClickListener listener) {
		latestId = R.id.rl_extra_menu;
		rl_extra_menu.setOnClickListener(listener);
	}

	public void setRlExtraMenuEnable(boolean enable) {
		latestId = R.id.rl_extra_menu;
		if (rl_extra_menu.isEnabled() != enable || componentsAble[9] != (enable ? 1 : 0)) {
			componentsAble[9] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(rl_extra_menu, enable);
			} else {
				componentsDataChanged[9] = 1;
				dirty = true;
			}
		}
	}

	public void setRlExtraEntryVisible(int visibility) {
		latestId = R.id.rl_extra_entry;
		if (rl_extra_entry.getVisibility() != visibility || componentsVisibility[10] != visibility) {
			componentsVisibility[10] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(rl_extra_entry, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setRlExtraEntryOnTouchListener(OnTouchListener listener) {
		latestId = R.id.rl_extra_entry;
		rl_extra_entry.setOnTouchListener(listener);
	}

	public void setRlExtraEntryOnClickListener(OnClickListener listener) {
		latestId = R.id.rl_extra_entry;
		rl_extra_entry.setOnClickListener(listener);
	}

	public void setRlExtraEntryEnable(boolean enable) {
		latestId = R.id.rl_extra_entry;
		if (rl_extra_entry.isEnabled() != enable || componentsAble[10] != (enable ? 1 : 0)) {
			componentsAble[10] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(rl_extra_entry, enable);
			} else {
				componentsDataChanged[10] = 1;
				dirty = true;
			}
		}
	}

	public void setTvEntryTextVisible(int visibility) {
		latestId = R.id.tv_entry_text;
		if (tv_entry_text.getVisibility() != visibility || componentsVisibility[11] != visibility) {
			componentsVisibility[11] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(tv_entry_text, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setTvEntryTextOnClickListener(OnClickListener listener) {
		latestId = R.id.tv_entry_text;
		tv_entry_text.setOnClickListener(listener);
	}

	public void setTvEntryTextOnTouchListener(OnTouchListener listener) {
		latestId = R.id.tv_entry_text;
		tv_entry_text.setOnTouchListener(listener);
	}

	/**
	 * Skips work when the same reference is passed, or an equal one according to txt.equals. A
	 * null txt against a non-null cache is always recorded, while null against null is caught by
	 * the reference check. Because only the cache is consulted, text put on the view by other code
	 * goes unnoticed here.
	 */
	public void setTvEntryTextTxt(CharSequence txt) {
		latestId = R.id.tv_entry_text;
		if ((txt != txt_tv_entry_text)) {
			if (txt == null || !txt.equals(txt_tv_entry_text)) {
				txt_tv_entry_text = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(tv_entry_text, txt);
				} else {
					// Shares index 11 with setTvEntryTextEnable, so refresh rewrites both the text
					// and the enabled state of tv_entry_text when either one changed.
					componentsDataChanged[11] = 1;
					dirty = true;
				}
			}
		}
	}

	/**
	 * Inside a transaction this raises the same index-11 flag as the text setter, so the cached
	 * text is written again on the next refresh as well.
	 */
	public void setTvEntryTextEnable(boolean enable) {
		latestId = R.id.tv_entry_text;
		if (tv_entry_text.isEnabled() != enable || componentsAble[11] != (enable ? 1 : 0)) {
			componentsAble[11] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(tv_entry_text, enable);
			} else {
				componentsDataChanged[11] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Only tv_entry_text can be reached by id here; any other id is ignored without error.
	 */
	public void setTextViewById(String s, int id) {
		if (id == R.id.tv_entry_text) {
			setTvEntryTextTxt(s);
		}
	}

	/**
	 * Covers the seven layout containers only; the image views and tv_entry_text are reached only
	 * through their own listener setters. An unknown id does nothing.
	 */
	public void setLayoutOnClickListenerViewById(OnClickListener listener, int id) {
		if (id == R.id.chat_root) {
			setChatRootOnClickListener(listener);
		} else if (id == R.id.input_area) {
			setInputAreaOnClickListener(listener);
		} else if (id == R.id.ll_bottom) {
			setLlBottomOnClickListener(listener);
		} else if (id == R.id.membership_entry) {
			setMembershipEntryOnClickListener(listener);
		} else if (id == R.id.gift_chat_ll) {
			setGiftChatLlOnClickListener(listener);
		} else if (id == R.id.rl_extra_menu) {
			setRlExtraMenuOnClickListener(listener);
		} else if (id == R.id.rl_extra_entry) {
			setRlExtraEntryOnClickListener(listener);
		}
	}

	public void setLayoutOnTouchListenerViewById(OnTouchListener listener, int id) {
		if (id == R.id.chat_root) {
			setChatRootOnTouchListener(listener);
		} else if (id == R.id.input_area) {
			setInputAreaOnTouchListener(listener);
		} else if (id == R.id.ll_bottom) {
			setLlBottomOnTouchListener(listener);
		} else if (id == R.id.membership_entry) {
			setMembershipEntryOnTouchListener(listener);
		} else if (id == R.id.gift_chat_ll) {
			setGiftChatLlOnTouchListener(listener);
		} else if (id == R.id.rl_extra_menu) {
			setRlExtraMenuOnTouchListener(listener);
		} else if (id == R.id.rl_extra_entry) {
			setRlExtraEntryOnTouchListener(listener);
		}
	}

	/**
	 * Dispatches all twelve cached views by id; an id outside them, such as listview, is ignored.
	 */
	public void setViewVisibleById(int visibility, int id) {
		if (id == R.id.chat_root) {
			setChatRootVisible(visibility);
		} else if (id == R.id.input_area) {
			setInputAreaVisible(visibility);
		} else if (id == R.id.ll_bottom) {
			setLlBottomVisible(visibility);
		} else if (id == R.id.membership_entry) {
			setMembershipEntryVisible(visibility);
		} else if (id == R.id.gift_chat_ll) {
			setGiftChatLlVisible(visibility);
		} else if (id == R.id.rl_extra_menu) {
			setRlExtraMenuVisible(visibility);
		} else if (id == R.id.rl_extra_entry) {
			setRlExtraEntryVisible(visibility);
		} else if (id == R.id.tv_entry_text) {
			setTvEntryTextVisible(visibility);
		} else if (id == R.id.gift_iv) {
			setGiftIvVisible(visibility);
		} else if (id == R.id.phone_iv) {
			setPhoneIvVisible(visibility);
		} else if (id == R.id.cancel_entry) {
			setCancelEntryVisible(visibility);
		} else if (id == R.id.iv_entry_pic) {
			setIvEntryPicVisible(visibility);
		}
	}

	/**
	 * Uses the same dispatch set as setViewVisibleById and passes the boolean to the matching
	 * enable setter.
	 */
	public void setViewEnableById(boolean able, int id) {
		if (id == R.id.chat_root) {
			setChatRootEnable(able);
		} else if (id == R.id.input_area) {
			setInputAreaEnable(able);
		} else if (id == R.id.ll_bottom) {
			setLlBottomEnable(able);
		} else if (id == R.id.membership_entry) {
			setMembershipEntryEnable(able);
		} else if (id == R.id.gift_chat_ll) {
			setGiftChatLlEnable(able);
		} else if (id == R.id.rl_extra_menu) {
			setRlExtraMenuEnable(able);
		} else if (id == R.id.rl_extra_entry) {
			setRlExtraEntryEnable(able);
		} else if (id == R.id.tv_entry_text) {
			setTvEntryTextEnable(able);
		} else if (id == R.id.gift_iv) {
			setGiftIvEnable(able);
		} else if (id == R.id.phone_iv) {
			setPhoneIvEnable(able);
		} else if (id == R.id.cancel_entry) {
			setCancelEntryEnable(able);
		} else if (id == R.id.iv_entry_pic) {
			setIvEntryPicEnable(able);
		}
	}

	/**
	 * Has no body; no radio group id is handled by this template.
	 */
	public void setRadioGroupSelected(int selectedId, int id) {
	}

	public void setRadioGroupSelected(View selectedView, int id) {
	}

	/**
	 * Only records the index and raises dirty, even outside a transaction; the fragment switch
	 * takes effect when refresh next calls VThelper.setFragmentVisible. Passing the current index
	 * returns early and leaves dirty untouched.
	 */
	public void showFragment(int idx) {
		if (fragmentIdx == idx) {
			return;
		}
		fragmentIdx = idx;
		dirty = true;
	}
	
	/**
	 * Has no body; the listener is not stored for any id.
	 */
	public void setOnCheckStateChangeListenerById(OnCheckedChangeListener listener, int id) {}

	public void setAdapterById(ParcelableListAdapter adapter, int id) {
	}

	/**
	 * Reports no adapter for any id; getAdapterDataFromPosById below likewise returns null for
	 * every position and id.
	 */
	public boolean isExistAdapterById(int id) {
		return false;
	}

	public Object getAdapterDataFromPosById(int i, int id) {
		return null;
	}

	/**
	 * Has no body; the data passed in is dropped for every id.
	 */
	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id) {
	}

	/**
	 * Volatile, so a write by a setter on another thread is visible to refresh running on the UI
	 * thread.
	 */
	private volatile boolean dirty;

	/**
	 * Posts the work to the UI thread, so any thread can call it; runOnUiThread runs it at once
	 * when already on the UI thread. Nothing changes unless dirty is set.
	 */
	public void refreshViews(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				refresh(activity);
			}
		});
	}

	private void refresh(Activity activity) {
		// dirty is cleared at the start of each pass, so a setter that raises it again during the
		// pass causes one more pass instead of being lost.
		while(dirty) {
			dirty = false;
			// Runs on every pass, so the fragment selection is reapplied even when only a view's
			// state changed.
			VThelper.setFragmentVisible(fragments, fragmentIdx, activity);
			// Each of the twelve views is compared directly with its cached visibility, which is
			// why visibility setters need no change flag.
			if (gift_iv.getVisibility() != componentsVisibility[0]) {
				gift_iv.setVisibility(componentsVisibility[0]);
			}
			if (phone_iv.getVisibility() != componentsVisibility[1]) {
				phone_iv.setVisibility(componentsVisibility[1]);
			}
			if (cancel_entry.getVisibility() != componentsVisibility[2]) {
				cancel_entry.setVisibility(componentsVisibility[2]);
			}
			if (iv_entry_pic.getVisibility() != componentsVisibility[3]) {
				iv_entry_pic.setVisibility(componentsVisibility[3]);
			}
			if (chat_root.getVisibility() != componentsVisibility[4]) {
				chat_root.setVisibility(componentsVisibility[4]);
			}
			if (input_area.getVisibility() != componentsVisibility[5]) {
				input_area.setVisibility(componentsVisibility[5]);
			}
			if (ll_bottom.getVisibility() != componentsVisibility[6]) {
				ll_bottom.setVisibility(componentsVisibility[6]);
			}
			if (membership_entry.getVisibility() != componentsVisibility[7]) {
				membership_entry.setVisibility(componentsVisibility[7]);
			}
			if (gift_chat_ll.getVisibility() != componentsVisibility[8]) {
				gift_chat_ll.setVisibility(componentsVisibility[8]);
			}
			if (rl_extra_menu.getVisibility() != componentsVisibility[9]) {
				rl_extra_menu.setVisibility(componentsVisibility[9]);
			}
			if (rl_extra_entry.getVisibility() != componentsVisibility[10]) {
				rl_extra_entry.setVisibility(componentsVisibility[10]);
			}
			if (tv_entry_text.getVisibility() != componentsVisibility[11]) {
				tv_entry_text.setVisibility(componentsVisibility[11]);
			}
			// Indices 0 to 10 match the cache order; tv_entry_text at index 11 is left out because
			// its flag also covers the text and is handled below.
			View[] ableViews = {gift_iv, phone_iv, cancel_entry, iv_entry_pic, chat_root, input_area,
					ll_bottom, membership_entry, gift_chat_ll, rl_extra_menu, rl_extra_entry};
			for (int i = 0; i < ableViews.length; i++) {
				// For example, after setLlBottomEnable(false) in a transaction, index 6 holds flag
				// 1 and cached 0, so ll_bottom.setEnabled(false) runs and the flag goes back to 0.
				if (componentsDataChanged[i] == 1) {
					ableViews[i].setEnabled(componentsAble[i] == 1);
					componentsDataChanged[i] = 0;
				}
			}
			if (componentsDataChanged[11] == 1) {
				// The text is written even when only the enabled state changed, and the other way
				// round, because both share this flag.
				tv_entry_text.setText(txt_tv_entry_text);
				tv_entry_text.setEnabled(componentsAble[11] == 1);
				componentsDataChanged[11] = 0;
			}

			// The nested templates are refreshed once per pass of this loop; what they change is
			// decided by their own refreshViews.
			informatic_title.refreshViews(activity);
			input_block_root.refreshViews(activity);
			ll_chat_more_send.refreshViews(activity);
			in_chat_menu.refreshViews(activity);
		}
	}

	/**
	 * Only switches the mode for this template and its four nested ones; switching it off does not
	 * apply pending changes, which wait for refreshViews.
	 */
	public void setTransaction(boolean b) {
		transaction = b;
		informatic_title.setTransaction(b);
		input_block_root.setTransaction(b);
		ll_chat_more_send.setTransaction(b);
		in_chat_menu.setTransaction(b);
	}

	/**
	 * Returns this template's flag only, not the nested templates' flags.
	 */
	public boolean getTransaction() {
		return transaction;
	}

}
