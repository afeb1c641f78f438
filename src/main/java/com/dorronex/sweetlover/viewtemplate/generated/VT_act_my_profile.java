/*
 * Binds one inflated profile layout to typed view fields and routes every change to those views
 * through setters. Outside a transaction a setter applies its change at once; while a transaction
 * is open it only records the change. Sixty-eight of the views own a slot index shared by three
 * int arrays, which hold each view's visibility, its enabled state as 0 or 1, and a pending-change
 * flag; the 33 text views also keep their last text in a txt_ field. Calls must go in this order:
 * construction, then initViews on the root view, then setters, and in transaction mode
 * refreshViews must be called to flush. refreshViews reruns the refresh loop on the UI thread
 * until no setter has marked the template dirty. The id-keyed methods near the end map an R.id
 * value to the matching setter and ignore ids they do not list, and the nested informatic_title
 * template receives the same transaction and refresh calls.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.chat.expression.ExpressionTextView;
import com.dorronex.sweetlover.profile2.picwall.widget.PicWallGalleryView;
import com.dorronex.sweetlover.view.CPrograssBar;
import com.dorronex.sweetlover.view.FlowLayout;
import com.dorronex.sweetlover.view.FlowLayout1;
import com.dorronex.sweetlover.view.GiftGridView;
import com.dorronex.sweetlover.view.NoScrollGridView;
import com.dorronex.sweetlover.view.VerticalScrollView;
import com.dorronex.sweetlover.view.image.NetworkImageView;

import java.util.ArrayList;

/**
 * Slot map used by every array below: 0 is profile_pic_wall_grid, 1-12 are the image views and the
 * send_gift button, 13-34 are the layouts plus pic_wall_gallery, and 35-67 are the text views, in
 * the order initViews assigns them. scrollview, personality_ll, user_padding_view, honor_1 to
 * honor_6, lover_level_bar, the two flow layouts and gift_list are looked up but have no slot, so
 * no setter, dispatcher or refresh pass touches them.
 */
public class VT_act_my_profile {

	/**
	 * Slot 0. It is the only adapter-backed view, and the only slot whose Visible setter also
	 * compares against its cached value.
	 */
	public NoScrollGridView profile_pic_wall_grid;
	/**
	 * top_bg is slot 1 and starts the run of image-view slots 1-11, which ends before send_gift at
	 * 12.
	 */
	public ImageView top_bg;
	public NetworkImageView honor_1;
	public NetworkImageView honor_2;
	public NetworkImageView honor_3;
	public NetworkImageView honor_4;
	public NetworkImageView honor_5;
	public NetworkImageView honor_6;
	public ImageView lover_portrait;
	public ImageView gender;
	/**
	 * Has no slot: its progress and visibility change only through this public field, and refresh
	 * never touches it.
	 */
	public CPrograssBar lover_level_bar;
	public ImageView user_top_bg;
	public ImageView user_level_image;
	public ImageView ol_lover_level;
	public ImageView lover_level;
	public ImageView lover_rank_image;
	public ImageView no_private_pics;
	public ImageView feed_image;
	public ImageView call_ll_iv;
	public ImageButton send_gift;
	/**
	 * Like the honor_N images above it, scrollview is looked up in initViews but gets no cache
	 * slot.
	 */
	public VerticalScrollView scrollview;
	/**
	 * Slot 13, the first of the 22 container slots 13-34 (ending with pic_wall_gallery) that also
	 * get click and touch listener setters and appear in the layout listener dispatchers.
	 */
	public RelativeLayout lover_intro;
	public LinearLayout p_info;
	public LinearLayout certificate_block;
	public LinearLayout user_oinfo_ll;
	public LinearLayout to_recharge;
	public LinearLayout user_base_info;
	public LinearLayout user_honor_info;
	public LinearLayout honor_layout;
	public LinearLayout ol_lover_oinfo_ll;
	public RelativeLayout price_block;
	public LinearLayout lover_oinfo_ll;
	public LinearLayout lover_level_ll;
	public LinearLayout private_pics_block;
	public LinearLayout lovers_tag_ll;
	public LinearLayout common_topic_ll;
	public LinearLayout lover_feed_ll;
	public LinearLayout to_look_ta_feed_ll;
	public LinearLayout lover_gifts_ll;
	public LinearLayout menu_bottom;
	public LinearLayout free_date_ll;
	public LinearLayout call_ll;
	/**
	 * Slot 34, the last slot handled by refresh's enabled loop over ableViews.
	 */
	public PicWallGalleryView pic_wall_gallery;
	/**
	 * Slot 35 starts the text views. From here each view field is paired with a txt_ cache that
	 * holds the last text passed to its Txt setter or read in initViews.
	 */
	public TextView attention_user;
	/**
	 * Compared by reference and then by equals in setAttentionUserTxt, and written to the view by
	 * refresh when slot 35's change flag is set.
	 */
	private CharSequence txt_attention_user;
	public TextView name;
	private CharSequence txt_name;
	public TextView age;
	private CharSequence txt_age;
	public TextView slogan;
	private CharSequence txt_slogan;
	public TextView dist;
	private CharSequence txt_dist;
	public TextView certificate_phone;
	private CharSequence txt_certificate_phone;
	public TextView checkout_phone;
	private CharSequence txt_checkout_phone;
	public TextView certificate_wx;
	private CharSequence txt_certificate_wx;
	public TextView checkout_wx;
	private CharSequence txt_checkout_wx;
	public TextView certificate_qq;
	private CharSequence txt_certificate_qq;
	public TextView checkout_qq;
	private CharSequence txt_checkout_qq;
	public TextView user_score;
	private CharSequence txt_user_score;
	public TextView user_level_tag;
	private CharSequence txt_user_level_tag;
	public TextView membership_end;
	private CharSequence txt_membership_end;
	public TextView user_tag_info;
	private CharSequence txt_user_tag_info;
	public TextView user_id_info;
	private CharSequence txt_user_id_info;
	public TextView ol_lover_ranking;
	private CharSequence txt_ol_lover_ranking;
	public TextView ol_phone_price_midou_m;
	private CharSequence txt_ol_phone_price_midou_m;
	public TextView ol_price_phone_unit_m;
	private CharSequence txt_ol_price_phone_unit_m;
	public TextView look_commonts;
	private CharSequence txt_look_commonts;
	public TextView lover_ranking;
	private CharSequence txt_lover_ranking;
	public TextView lover_rank_t;
	private CharSequence txt_lover_rank_t;
	public TextView lover_rank_b;
	private CharSequence txt_lover_rank_b;
	public TextView price_midou_hour;
	private CharSequence txt_price_midou_hour;
	public TextView phone_price_midou_m;
	private CharSequence txt_phone_price_midou_m;
	public TextView price_phone_unit_m;
	private CharSequence txt_price_phone_unit_m;
	public TextView private_pics;
	private CharSequence txt_private_pics;
	public TextView my_profile_topic_num_tv;
	private CharSequence txt_my_profile_topic_num_tv;
	public TextView my_profile_feed_num_tv;
	private CharSequence txt_my_profile_feed_num_tv;
	/**
	 * Slot 64. It is typed as ExpressionTextView but goes through the same TextView path as the
	 * other text slots, so refresh calls plain setText on it.
	 */
	public ExpressionTextView feed_content;
	private CharSequence txt_feed_content;
	public TextView gift_num;
	private CharSequence txt_gift_num;
	public TextView look_gift_list;
	private CharSequence txt_look_gift_list;
	public TextView call_ll_tv;
	private CharSequence txt_call_ll_tv;
	/**
	 * personality_ll and the fields after it through gift_list have no slot and are assigned only
	 * in initViews.
	 */
	public FlowLayout1 personality_ll;
	public View user_padding_view;
	public FlowLayout1 my_profile_personality_fl;
	public FlowLayout my_profile_topic_fl;
	public GiftGridView gift_list;

	/**
	 * Adapter for slot 0. Refresh puts it on the grid only when the grid holds a different
	 * instance.
	 */
	private ParcelableListAdapter ProfilePicWallGridAdapter;
	/**
	 * List waiting to be given to the adapter. Refresh hands it to setData only when it is a
	 * different object from the adapter's current getData().
	 */
	private ArrayList<? extends Parcelable> ProfilePicWallGridData;
	/**
	 * Indexed by slot 0-67, it holds the visibility constant last requested for each view. It is
	 * seeded from the layout in initViews and written back onto the views by every refresh pass.
	 */
	private int[]componentsVisibility;
	/**
	 * Per-slot flag that is 1 while a change made during a transaction still waits for refresh.
	 * Visible setters never set it, because refresh reconciles visibility on every pass anyway.
	 */
	private int[]componentsDataChanged;
	/**
	 * Per-slot enabled state, stored as 1 or 0 so it fits the same int layout as the other two
	 * arrays.
	 */
	private int[]componentsAble;
	/**
	 * While true, setters only update caches and flags. It is set through setTransaction, which
	 * also forwards the value to informatic_title.
	 */
	private boolean transaction = false;
	/**
	 * Raised by any setter that queued a change inside a transaction, and cleared at the top of
	 * each refresh pass. It is volatile, so a write made on another thread is seen by the refresh
	 * loop on the UI thread.
	 */
	private volatile boolean dirty;
	/**
	 * Overwritten with the R.id of the view that each setter, listener setter or adapter query
	 * last addressed.
	 */
	private int latestId;

	/**
	 * Root of the nested title layout, found by R.id.informatic_title and handed to the nested
	 * template's initViews.
	 */
	public View view_informatic_title;
	/**
	 * Built in the constructor, so it exists before initViews binds it and before setTransaction
	 * forwards to it.
	 */
	public VT_informatic_title informatic_title;
 

	private Fragment[] fragments = new Fragment[0]; 


	/**
	 * The arrays stay zero-filled until initViews seeds them. Since 0 equals View.VISIBLE, every
	 * slot reads as visible and disabled before binding.
	 */
	public VT_act_my_profile(){
		// 68 matches slots 0-67. Adding a view means growing all three arrays together and keeping
		// every index below in step.
		componentsVisibility = new int[68];
		componentsDataChanged = new int[68];
		componentsAble = new int[68];
		informatic_title = new VT_informatic_title();
	}

	/**
	 * Must run before any setter, because every setter dereferences the view fields filled here.
	 * Each slot is seeded from the layout's own visibility, enabled state and text, so a later
	 * refresh pass leaves unchanged views as they were inflated. If the id of a slotted view is
	 * missing under rootView, findViewById returns null and the following getVisibility call
	 * throws.
	 */
	public void initViews(View rootView){
		profile_pic_wall_grid = (NoScrollGridView) rootView.findViewById(R.id.profile_pic_wall_grid);
		// Slot 0 records the grid's inflated visibility and enabled state; there is no text to
		// seed for it.
		componentsVisibility[0] = profile_pic_wall_grid.getVisibility();
		componentsAble[0] = profile_pic_wall_grid.isEnabled() ? 1 : 0;
		// The next thirteen lookups have no slot and are not seeded. A missing id for any of them
		// leaves null in the field without failing here.
		scrollview = (VerticalScrollView) rootView.findViewById(R.id.scrollview);
		personality_ll = (FlowLayout1) rootView.findViewById(R.id.personality_ll);
		user_padding_view = (View) rootView.findViewById(R.id.user_padding_view);
		honor_1 = (NetworkImageView) rootView.findViewById(R.id.honor_1);
		honor_2 = (NetworkImageView) rootView.findViewById(R.id.honor_2);
		honor_3 = (NetworkImageView) rootView.findViewById(R.id.honor_3);
		honor_4 = (NetworkImageView) rootView.findViewById(R.id.honor_4);
		honor_5 = (NetworkImageView) rootView.findViewById(R.id.honor_5);
		honor_6 = (NetworkImageView) rootView.findViewById(R.id.honor_6);
		lover_level_bar = (CPrograssBar) rootView.findViewById(R.id.lover_level_bar);
		my_profile_personality_fl = (FlowLayout1) rootView.findViewById(R.id.my_profile_personality_fl);
		my_profile_topic_fl = (FlowLayout) rootView.findViewById(R.id.my_profile_topic_fl);
		gift_list = (GiftGridView) rootView.findViewById(R.id.gift_list);
		top_bg = (ImageView) rootView.findViewById(R.id.top_bg);
		// Slot numbering resumes at 1 here. The order of these assignments must match the
		// ableViews array in refresh, which maps index i to slot i + 1.
		componentsVisibility[1] = top_bg.getVisibility();
		componentsAble[1] = top_bg.isEnabled() ? 1 : 0;
		lover_portrait = (ImageView) rootView.findViewById(R.id.lover_portrait);
		componentsVisibility[2] = lover_portrait.getVisibility();
		componentsAble[2] = lover_portrait.isEnabled() ? 1 : 0;
		gender = (ImageView) rootView.findViewById(R.id.gender);
		componentsVisibility[3] = gender.getVisibility();
		componentsAble[3] = gender.isEnabled() ? 1 : 0;
		user_top_bg = (ImageView) rootView.findViewById(R.id.user_top_bg);
		componentsVisibility[4] = user_top_bg.getVisibility();
		componentsAble[4] = user_top_bg.isEnabled() ? 1 : 0;
		user_level_image = (ImageView) rootView.findViewById(R.id.user_level_image);
		componentsVisibility[5] = user_level_image.getVisibility();
		componentsAble[5] = user_level_image.isEnabled() ? 1 : 0;
		ol_lover_level = (ImageView) rootView.findViewById(R.id.ol_lover_level);
		componentsVisibility[6] = ol_lover_level.getVisibility();
		componentsAble[6] = ol_lover_level.isEnabled() ? 1 : 0;
		lover_level = (ImageView) rootView.findViewById(R.id.lover_level);
		componentsVisibility[7] = lover_level.getVisibility();
		componentsAble[7] = lover_level.isEnabled() ? 1 : 0;
		lover_rank_image = (ImageView) rootView.findViewById(R.id.lover_rank_image);
		componentsVisibility[8] = lover_rank_image.getVisibility();
		componentsAble[8] = lover_rank_image.isEnabled() ? 1 : 0;
		no_private_pics = (ImageView) rootView.findViewById(R.id.no_private_pics);
		componentsVisibility[9] = no_private_pics.getVisibility();
		componentsAble[9] = no_private_pics.isEnabled() ? 1 : 0;
		feed_image = (ImageView) rootView.findViewById(R.id.feed_image);
		componentsVisibility[10] = feed_image.getVisibility();
		componentsAble[10] = feed_image.isEnabled() ? 1 : 0;
		call_ll_iv = (ImageView) rootView.findViewById(R.id.call_ll_iv);
		componentsVisibility[11] = call_ll_iv.getVisibility();
		componentsAble[11] = call_ll_iv.isEnabled() ? 1 : 0;
		send_gift = (ImageButton) rootView.findViewById(R.id.send_gift);
		componentsVisibility[12] = send_gift.getVisibility();
		componentsAble[12] = send_gift.isEnabled() ? 1 : 0;
		// Slot 13, the first container. Slots 13-34 are exactly the ids handled by the two layout
		// listener dispatchers.
		lover_intro = (RelativeLayout) rootView.findViewById(R.id.lover_intro);
		componentsVisibility[13] = lover_intro.getVisibility();
		componentsAble[13] = lover_intro.isEnabled() ? 1 : 0;
		p_info = (LinearLayout) rootView.findViewById(R.id.p_info);
		componentsVisibility[14] = p_info.getVisibility();
		componentsAble[14] = p_info.isEnabled() ? 1 : 0;
		certificate_block = (LinearLayout) rootView.findViewById(R.id.certificate_block);
		componentsVisibility[15] = certificate_block.getVisibility();
		componentsAble[15] = certificate_block.isEnabled() ? 1 : 0;
		user_oinfo_ll = (LinearLayout) rootView.findViewById(R.id.user_oinfo_ll);
		componentsVisibility[16] = user_oinfo_ll.getVisibility();
		componentsAble[16] = user_oinfo_ll.isEnabled() ? 1 : 0;
		to_recharge = (LinearLayout) rootView.findViewById(R.id.to_recharge);
		componentsVisibility[17] = to_recharge.getVisibility();
		componentsAble[17] = to_recharge.isEnabled() ? 1 : 0;
		user_base_info = (LinearLayout) rootView.findViewById(R.id.user_base_info);
		componentsVisibility[18] = user_base_info.getVisibility();
		componentsAble[18] = user_base_info.isEnabled() ? 1 : 0;
		user_honor_info = (LinearLayout) rootView.findViewById(R.id.user_honor_info);
		componentsVisibility[19] = user_honor_info.getVisibility();
		componentsAble[19] = user_honor_info.isEnabled() ? 1 : 0;
		honor_layout = (LinearLayout) rootView.findViewById(R.id.honor_layout);
		componentsVisibility[20] = honor_layout.getVisibility();
		componentsAble[20] = honor_layout.isEnabled() ? 1 : 0;
		ol_lover_oinfo_ll = (LinearLayout) rootView.findViewById(R.id.ol_lover_oinfo_ll);
		componentsVisibility[21] = ol_lover_oinfo_ll.getVisibility();
		componentsAble[21] = ol_lover_oinfo_ll.isEnabled() ? 1 : 0;
		price_block = (RelativeLayout) rootView.findViewById(R.id.price_block);
		componentsVisibility[22] = price_block.getVisibility();
		componentsAble[22] = price_block.isEnabled() ? 1 : 0;
		lover_oinfo_ll = (LinearLayout) rootView.findViewById(R.id.lover_oinfo_ll);
		componentsVisibility[23] = lover_oinfo_ll.getVisibility();
		componentsAble[23] = lover_oinfo_ll.isEnabled() ? 1 : 0;
		lover_level_ll = (LinearLayout) rootView.findViewById(R.id.lover_level_ll);
		componentsVisibility[24] = lover_level_ll.getVisibility();
		componentsAble[24] = lover_level_ll.isEnabled() ? 1 : 0;
		private_pics_block = (LinearLayout) rootView.findViewById(R.id.private_pics_block);
		componentsVisibility[25] = private_pics_block.getVisibility();
		componentsAble[25] = private_pics_block.isEnabled() ? 1 : 0;
		lovers_tag_ll = (LinearLayout) rootView.findViewById(R.id.lovers_tag_ll);
		componentsVisibility[26] = lovers_tag_ll.getVisibility();
		componentsAble[26] = lovers_tag_ll.isEnabled() ? 1 : 0;
		common_topic_ll = (LinearLayout) rootView.findViewById(R.id.common_topic_ll);
		componentsVisibility[27] = common_topic_ll.getVisibility();
		componentsAble[27] = common_topic_ll.isEnabled() ? 1 : 0;
		lover_feed_ll = (LinearLayout) rootView.findViewById(R.id.lover_feed_ll);
		componentsVisibility[28] = lover_feed_ll.getVisibility();
		componentsAble[28] = lover_feed_ll.isEnabled() ? 1 : 0;
		to_look_ta_feed_ll = (LinearLayout) rootView.findViewById(R.id.to_look_ta_feed_ll);
		componentsVisibility[29] = to_look_ta_feed_ll.getVisibility();
		componentsAble[29] = to_look_ta_feed_ll.isEnabled() ? 1 : 0;
		lover_gifts_ll = (LinearLayout) rootView.findViewById(R.id.lover_gifts_ll);
		componentsVisibility[30] = lover_gifts_ll.getVisibility();
		componentsAble[30] = lover_gifts_ll.isEnabled() ? 1 : 0;
		menu_bottom = (LinearLayout) rootView.findViewById(R.id.menu_bottom);
		componentsVisibility[31] = menu_bottom.getVisibility();
		componentsAble[31] = menu_bottom.isEnabled() ? 1 : 0;
		free_date_ll = (LinearLayout) rootView.findViewById(R.id.free_date_ll);
		componentsVisibility[32] = free_date_ll.getVisibility();
		componentsAble[32] = free_date_ll.isEnabled() ? 1 : 0;
		call_ll = (LinearLayout) rootView.findViewById(R.id.call_ll);
		componentsVisibility[33] = call_ll.getVisibility();
		componentsAble[33] = call_ll.isEnabled() ? 1 : 0;
		// Slot 34 closes the container range and is the last entry of ableViews.
		pic_wall_gallery = (PicWallGalleryView) rootView.findViewById(R.id.pic_wall_gallery);
		componentsVisibility[34] = pic_wall_gallery.getVisibility();
		componentsAble[34] = pic_wall_gallery.isEnabled() ? 1 : 0;
		// Text slots 35-67 also copy the current text into their txt_ cache, so a Txt setter
		// called with equal text is skipped.
		attention_user = (TextView) rootView.findViewById(R.id.attention_user);
		componentsVisibility[35] = attention_user.getVisibility();
		componentsAble[35] = attention_user.isEnabled() ? 1 : 0;
		// With this seed, a call to setAttentionUserTxt with text equal by equals() to the
		// inflated text changes nothing and raises no flag.
		txt_attention_user = attention_user.getText();
		name = (TextView) rootView.findViewById(R.id.name);
		componentsVisibility[36] = name.getVisibility();
		componentsAble[36] = name.isEnabled() ? 1 : 0;
		txt_name = name.getText();
		age = (TextView) rootView.findViewById(R.id.age);
		componentsVisibility[37] = age.getVisibility();
		componentsAble[37] = age.isEnabled() ? 1 : 0;
		txt_age = age.getText();
		slogan = (TextView) rootView.findViewById(R.id.slogan);
		componentsVisibility[38] = slogan.getVisibility();
		componentsAble[38] = slogan.isEnabled() ? 1 : 0;
		txt_slogan = slogan.getText();
		dist = (TextView) rootView.findViewById(R.id.dist);
		componentsVisibility[39] = dist.getVisibility();
		componentsAble[39] = dist.isEnabled() ? 1 : 0;
		txt_dist = dist.getText();
		certificate_phone = (TextView) rootView.findViewById(R.id.certificate_phone);
		componentsVisibility[40] = certificate_phone.getVisibility();
		componentsAble[40] = certificate_phone.isEnabled() ? 1 : 0;
		txt_certificate_phone = certificate_phone.getText();
		checkout_phone = (TextView) rootView.findViewById(R.id.checkout_phone);
		componentsVisibility[41] = checkout_phone.getVisibility();
		componentsAble[41] = checkout_phone.isEnabled() ? 1 : 0;
		txt_checkout_phone = checkout_phone.getText();
		certificate_wx = (TextView) rootView.findViewById(R.id.certificate_wx);
		componentsVisibility[42] = certificate_wx.getVisibility();
		componentsAble[42] = certificate_wx.isEnabled() ? 1 : 0;
		txt_certificate_wx = certificate_wx.getText();
		checkout_wx = (TextView) rootView.findViewById(R.id.checkout_wx);
		componentsVisibility[43] = checkout_wx.getVisibility();
		componentsAble[43] = checkout_wx.isEnabled() ? 1 : 0;
		txt_checkout_wx = checkout_wx.getText();
		certificate_qq = (TextView) rootView.findViewById(R.id.certificate_qq);
		componentsVisibility[44] = certificate_qq.getVisibility();
		componentsAble[44] = certificate_qq.isEnabled() ? 1 : 0;
		txt_certificate_qq = certificate_qq.getText();
		checkout_qq = (TextView) rootView.findViewById(R.id.checkout_qq);
		componentsVisibility[45] = checkout_qq.getVisibility();
		componentsAble[45] = checkout_qq.isEnabled() ? 1 : 0;
		txt_checkout_qq = checkout_qq.getText();
		user_score = (TextView) rootView.findViewById(R.id.user_score);
		componentsVisibility[46] = user_score.getVisibility();
		componentsAble[46] = user_score.isEnabled() ? 1 : 0;
		txt_user_score = user_score.getText();
		user_level_tag = (TextView) rootView.findViewById(R.id.user_level_tag);
		componentsVisibility[47] = user_level_tag.getVisibility();
		componentsAble[47] = user_level_tag.isEnabled() ? 1 : 0;
		txt_user_level_tag = user_level_tag.getText();
		membership_end = (TextView) rootView.findViewById(R.id.membership_end);
		componentsVisibility[48] = membership_end.getVisibility();
		componentsAble[48] = membership_end.isEnabled() ? 1 : 0;
		txt_membership_end = membership_end.getText();
		user_tag_info = (TextView) rootView.findViewById(R.id.user_tag_info);
		componentsVisibility[49] = user_tag_info.getVisibility();
		componentsAble[49] = user_tag_info.isEnabled() ? 1 : 0;
		txt_user_tag_info = user_tag_info.getText();
		user_id_info = (TextView) rootView.findViewById(R.id.user_id_info);
		componentsVisibility[50] = user_id_info.getVisibility();
		componentsAble[50] = user_id_info.isEnabled() ? 1 : 0;
		txt_user_id_info = user_id_info.getText();
		ol_lover_ranking = (TextView) rootView.findViewById(R.id.ol_lover_ranking);
		componentsVisibility[51] = ol_lover_ranking.getVisibility();
		componentsAble[51] = ol_lover_ranking.isEnabled() ? 1 : 0;
		txt_ol_lover_ranking = ol_lover_ranking.getText();
		ol_phone_price_midou_m = (TextView) rootView.findViewById(R.id.ol_phone_price_midou_m);
		componentsVisibility[52] = ol_phone_price_midou_m.getVisibility();
		componentsAble[52] = ol_phone_price_midou_m.isEnabled() ? 1 : 0;
		txt_ol_phone_price_midou_m = ol_phone_price_midou_m.getText();
		ol_price_phone_unit_m = (TextView) rootView.findViewById(R.id.ol_price_phone_unit_m);
		componentsVisibility[53] = ol_price_phone_unit_m.getVisibility();
		componentsAble[53] = ol_price_phone_unit_m.isEnabled() ? 1 : 0;
		txt_ol_price_phone_unit_m = ol_price_phone_unit_m.getText();
		look_commonts = (TextView) rootView.findViewById(R.id.look_commonts);
		componentsVisibility[54] = look_commonts.getVisibility();
		componentsAble[54] = look_commonts.isEnabled() ? 1 : 0;
		txt_look_commonts = look_commonts.getText();
		lover_ranking = (TextView) rootView.findViewById(R.id.lover_ranking);
		componentsVisibility[55] = lover_ranking.getVisibility();
		componentsAble[55] = lover_ranking.isEnabled() ? 1 : 0;
		txt_lover_ranking = lover_ranking.getText();
		lover_rank_t = (TextView) rootView.findViewById(R.id.lover_rank_t);
		componentsVisibility[56] = lover_rank_t.getVisibility();
		componentsAble[56] = lover_rank_t.isEnabled() ? 1 : 0;
		txt_lover_rank_t = lover_rank_t.getText();
		lover_rank_b = (TextView) rootView.findViewById(R.id.lover_rank_b);
		componentsVisibility[57] = lover_rank_b.getVisibility();
		componentsAble[57] = lover_rank_b.isEnabled() ? 1 : 0;
		txt_lover_rank_b = lover_rank_b.getText();
		price_midou_hour = (TextView) rootView.findViewById(R.id.price_midou_hour);
		componentsVisibility[58] = price_midou_hour.getVisibility();
		componentsAble[58] = price_midou_hour.isEnabled() ? 1 : 0;
		txt_price_midou_hour = price_midou_hour.getText();
		phone_price_midou_m = (TextView) rootView.findViewById(R.id.phone_price_midou_m);
		componentsVisibility[59] = phone_price_midou_m.getVisibility();
		componentsAble[59] = phone_price_midou_m.isEnabled() ? 1 : 0;
		txt_phone_price_midou_m = phone_price_midou_m.getText();
		price_phone_unit_m = (TextView) rootView.findViewById(R.id.price_phone_unit_m);
		componentsVisibility[60] = price_phone_unit_m.getVisibility();
		componentsAble[60] = price_phone_unit_m.isEnabled() ? 1 : 0;
		txt_price_phone_unit_m = price_phone_unit_m.getText();
		private_pics = (TextView) rootView.findViewById(R.id.private_pics);
		componentsVisibility[61] = private_pics.getVisibility();
		componentsAble[61] = private_pics.isEnabled() ? 1 : 0;
		txt_private_pics = private_pics.getText();
		my_profile_topic_num_tv = (TextView) rootView.findViewById(R.id.my_profile_topic_num_tv);
		componentsVisibility[62] = my_profile_topic_num_tv.getVisibility();
		componentsAble[62] = my_profile_topic_num_tv.isEnabled() ? 1 : 0;
		txt_my_profile_topic_num_tv = my_profile_topic_num_tv.getText();
		my_profile_feed_num_tv = (TextView) rootView.findViewById(R.id.my_profile_feed_num_tv);
		componentsVisibility[63] = my_profile_feed_num_tv.getVisibility();
		componentsAble[63] = my_profile_feed_num_tv.isEnabled() ? 1 : 0;
		txt_my_profile_feed_num_tv = my_profile_feed_num_tv.getText();
		feed_content = (ExpressionTextView) rootView.findViewById(R.id.feed_content);
		componentsVisibility[64] = feed_content.getVisibility();
		componentsAble[64] = feed_content.isEnabled() ? 1 : 0;
		txt_feed_content = feed_content.getText();
		gift_num = (TextView) rootView.findViewById(R.id.gift_num);
		componentsVisibility[65] = gift_num.getVisibility();
		componentsAble[65] = gift_num.isEnabled() ? 1 : 0;
		txt_gift_num = gift_num.getText();
		look_gift_list = (TextView) rootView.findViewById(R.id.look_gift_list);
		componentsVisibility[66] = look_gift_list.getVisibility();
		componentsAble[66] = look_gift_list.isEnabled() ? 1 : 0;
		txt_look_gift_list = look_gift_list.getText();
		call_ll_tv = (TextView) rootView.findViewById(R.id.call_ll_tv);
		componentsVisibility[67] = call_ll_tv.getVisibility();
		componentsAble[67] = call_ll_tv.isEnabled() ? 1 : 0;
		txt_call_ll_tv = call_ll_tv.getText();
		// Null if the layout lacks R.id.informatic_title; the value is passed to the nested
		// initViews without a check.
		view_informatic_title = rootView.findViewById(R.id.informatic_title);
		informatic_title.initViews(view_informatic_title);
	}

	/**
	 * Binds against the window's decor view, so any id is searched in the whole window.
	 * setContentView must already have run, or the first slotted lookup returns null and the call
	 * throws.
	 */
	public void initViews(Activity activity){
		initViews(activity.getWindow().getDecorView());
	}


	/**
	 * Slot 0 has no Enable setter; for the grid, only visibility, adapter and data are managed.
	 */
	public void setProfilePicWallGridVisible(int visibility){
		latestId = R.id.profile_pic_wall_grid;
		// The comparison covers both the pending slot and the view as it is on screen, so a
		// second call within a transaction replaces the earlier pending value.
		if(componentsVisibility[0] != visibility || profile_pic_wall_grid.getVisibility() != visibility){
			componentsVisibility[0] = visibility;
			if(!transaction){
				// Outside a transaction the change reaches the grid at once through VThelper, and
				// slot 0 already holds the new value for later refresh passes.
				VThelper.setViewVisible(profile_pic_wall_grid, visibility);
			}else {
				// Visibility needs no change flag, because refresh compares slot 0 with the grid
				// on every pass.
				dirty = true;
			}
		}
	}



	/**
	 * adapter must not be null, because its getData() is read at once. The list is captured from
	 * the adapter here, so in a transaction refresh finds it identical to getData() and only puts
	 * the adapter on the grid, unless setProfilePicWallGridData replaced the list afterwards.
	 */
	public void setProfilePicWallGridAdapter(ParcelableListAdapter adapter){
		latestId = R.id.profile_pic_wall_grid;
		ProfilePicWallGridAdapter = adapter;
		ProfilePicWallGridData = ProfilePicWallGridAdapter.getData();
		if(!transaction){
			// Outside a transaction VThelper receives the grid and the adapter directly, and no
			// flag is left behind.
			VThelper.setAdapterViewData(profile_pic_wall_grid, adapter);
		}else {
			// Flag 0 makes refresh compare both the grid's adapter and the adapter's data, by
			// reference.
			componentsDataChanged[0] = 1;
			dirty = true;
		}
	}

	/**
	 * True once setProfilePicWallGridAdapter has run, even while that adapter is still pending
	 * inside a transaction.
	 */
	public boolean isExistProfilePicWallGridAdapter(){
		latestId = R.id.profile_pic_wall_grid;
		return ProfilePicWallGridAdapter!=null;
	}

	/**
	 * Reads from the cached adapter, not from the grid, so inside a transaction it already answers
	 * from the pending adapter. An adapter must have been set first, and the valid range of pos is
	 * the adapter's own.
	 */
	public Object getDataFromProfilePicWallGrid(int pos){
		latestId = R.id.profile_pic_wall_grid;
		return ProfilePicWallGridAdapter.getItem(pos);
	}



	/**
	 * Replaces the pending list. In a transaction, refresh calls getData() on the adapter field
	 * before setData, so an adapter has to be set before that refresh runs.
	 */
	public void setProfilePicWallGridData(ArrayList<? extends Parcelable> data){
		latestId = R.id.profile_pic_wall_grid;
		ProfilePicWallGridData = data;
		if(!transaction){
			// Outside a transaction the list goes through VThelper to the current adapter field.
			VThelper.setAdapterData(ProfilePicWallGridAdapter, ProfilePicWallGridData);
		}else {
			componentsDataChanged[0] = 1;
			dirty = true;
		}
	}
	



	/**
	 * Slot 1. Unlike slot 0, only top_bg's current visibility is compared, so slot 1 is written
	 * only when the view itself differs from the request.
	 */
	public void setTopBgVisible(int visibility){
		latestId = R.id.top_bg;
		if(top_bg.getVisibility() != visibility){
			componentsVisibility[1] = visibility;
			if(!transaction){
				VThelper.setViewVisible(top_bg, visibility);
			}else {
				dirty = true;
			}
		}
	}

	/**
	 * The check covers both slot 1 and the view's live enabled state, so a later call in the same
	 * transaction replaces an earlier pending value.
	 */
	public void setTopBgEnable(boolean able){
		// Example: top_bg is enabled and slot 1 holds 1. In a transaction, setTopBgEnable(false)
		// stores 0; a following setTopBgEnable(true) sees 0 != 1 and stores 1 again, and refresh
		// then calls setEnabled(true).
		latestId = R.id.top_bg;
		if(componentsAble[1] != (able ? 1 : 0) || top_bg.isEnabled() != able){
			componentsAble[1] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(top_bg, able);
			}else {
				// Flag 1 tells refresh's ableViews loop, at index 0, to call setEnabled with the
				// value in slot 1.
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}




	/**
	 * Slot 2. Example: the portrait is VISIBLE (0) and the request is GONE (8). Since 0 != 8, slot
	 * 2 becomes 8, and in a transaction refresh later sets GONE when it finds the view and the
	 * slot apart.
	 */
	public void setLoverPortraitVisible(int visibility){
		latestId = R.id.lover_portrait;
		if(lover_portrait.getVisibility() != visibility){
			componentsVisibility[2] = visibility;
			if(!transaction){
				VThelper.setViewVisible(lover_portrait, visibility);
			}else {
				dirty = true;
			}
		}
	}

	/**
	 * Enabled state for slot 2, compared with lover_portrait.isEnabled() only. Inside a
	 * transaction the view keeps its old state until refresh, and the value applied then is
	 * whatever was last written to the slot.
	 */
	public void setLoverPortraitEnable(boolean able){
		latestId = R.id.lover_portrait;
		if(lover_portrait.isEnabled() != able){
			componentsAble[2] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(lover_portrait, able);
			}else {
				// Flag 2 is picked up at ableViews index 1 in refresh.
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}




	/**
	 * Slot 3. A call that matches the view's current visibility does nothing in either mode and
	 * leaves slot 3 and dirty untouched.
	 */
	public void setGenderVisible(int visibility){
		latestId = R.id.gender;
		if(gender.getVisibility() != visibility){
			componentsVisibility[3] = visibility;
			if(!transaction){
				VThelper.setViewVisible(gender, visibility);
			}else {
				dirty = true;
			}
		}
	}

	/**
	 * Enabled state for slot 3. Example: gender is enabled and able is false, so slot 3 becomes 0;
	 * in a transaction, flag 3 then waits for ableViews index 2.
	 */
	public void setGenderEnable(boolean able){
		latestId = R.id.gender;
		if(gender.isEnabled() != able){
			componentsAble[3] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(gender, able);
			}else {
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}




	/**
	 * Slot 4. Outside a transaction VThelper applies the value at once and slot 4 already matches
	 * it, so a later refresh pass leaves user_top_bg alone.
	 */
	public void setUserTopBgVisible(int visibility){
		latestId = R.id.user_top_bg;
		if(user_top_bg.getVisibility() != visibility){
			componentsVisibility[4] = visibility;
			if(!transaction){
				VThelper.setViewVisible(user_top_bg, visibility);
			}else {
				dirty = true;
			}
		}
	}

	/**
	 * Slot 4. Unlike setTopBgEnable, this compares only the live isEnabled() result.
	 */
	public void setUserTopBgEnable(boolean able){
		latestId = R.id.user_top_bg;
		if(user_top_bg.isEnabled() != able){
			componentsAble[4] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(user_top_bg, able);
			}else {
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	}




	/**
	 * Slot 5. setViewVisibleById reaches it only after testing the grid, container and text ids,
	 * because the image ids come last in that chain.
	 */
	public void setUserLevelImageVisible(int visibility){
		latestId = R.id.user_level_image;
		if(user_level_image.getVisibility() != visibility){
			componentsVisibility[5] = visibility;
			if(!transaction){
				VThelper.setViewVisible(user_level_image, visibility);
			}else {
				dirty = true;
			}
		}
	}

	/**
	 * Slot 5. Applied now through VThelper, or in a transaction by refresh's ableViews loop at
	 * index 4.
	 */
	public void setUserLevelImageEnable(boolean able){
		latestId = R.id.user_level_image;
		if(user_level_image.isEnabled() != able){
			componentsAble[5] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(user_level_image, able);
			}else {
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}
	}




	/**
	 * Slot 6. Within a transaction the view still shows its old visibility until refresh, and that
	 * old value is what each later call here is compared with.
	 */
	public void setOlLoverLevelVisible(int visibility){
		latestId = R.id.ol_lover_level;
		if(ol_lover_level.getVisibility() != visibility){
			componentsVisibility[6] = visibility;
			if(!transaction){
				VThelper.setViewVisible(ol_lover_level, visibility);
			}else {
				dirty = true;
			}
		}
	}

	/**
	 * Slot 6. Refresh clears flag 6 before it calls setEnabled on ol_lover_level.
	 */
	public void setOlLoverLevelEnable(boolean able){
		latestId = R.id.ol_lover_level;
		if(ol_lover_level.isEnabled() != able){
			componentsAble[6] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(ol_lover_level, able);
			}else {
				componentsDataChanged[6] = 1;
				dirty = true;
			}
		}
	}




	/**
	 * Slot 7. Raises dirty but no change flag; refresh compares visibility for slots 1-34 on every
	 * pass in the explicit checks after the ableViews loop.
	 */
	public void setLoverLevelVisible(int visibility){
		latestId = R.id.lover_level;
		if(lover_level.getVisibility() != visibility){
			componentsVisibility[7] = visibility;
			if(!transaction){
				VThelper.setViewVisible(lover_level, visibility);
			}else {
				dirty = true;
			}
		}
	}

	/**
	 * Slot 7, stored as 1 or 0; refresh turns it back into a boolean with == 1.
	 */
	public void setLoverLevelEnable(boolean able){
		latestId = R.id.lover_level;
		if(lover_level.isEnabled() != able){
			componentsAble[7] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(lover_level, able);
			}else {
				componentsDataChanged[7] = 1;
				dirty = true;
			}
		}
	}




	/**
	 * Slot 8. Any int is stored as given and later passed straight to View.setVisibility in
	 * refresh, which expects VISIBLE, INVISIBLE or GONE.
	 */
	public void setLoverRankImageVisible(int visibility){
		latestId = R.id.lover_rank_image;
		if(lover_rank_image.getVisibility() != visibility){
			componentsVisibility[8] = visibility;
			if(!transaction){
				VThelper.setViewVisible(lover_rank_image, visibility);
			}else {
				dirty = true;
			}
		}
	}

	/**
	 * Slot 8. The call changes nothing when lover_rank_image already has the requested state.
	 */
	public void setLoverRankImageEnable(boolean able){
		latestId = R.id.lover_rank_image;
		if(lover_rank_image.isEnabled() != able){
			componentsAble[8] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(lover_rank_image, able);
			}else {
				componentsDataChanged[8] = 1;
				dirty = true;
			}
		}
	}




	/**
	 * Slot 9. Example: no_private_pics is INVISIBLE (4) and the request is INVISIBLE; 4 == 4, so
	 * nothing is recorded.
	 */
	public void setNoPrivatePicsVisible(int visibility){
		latestId = R.id.no_private_pics;
		if(no_private_pics.getVisibility() != visibility){
			componentsVisibility[9] = visibility;
			if(!transaction){
				VThelper.setViewVisible(no_private_pics, visibility);
			}else {
				dirty = true;
			}
		}
	}

	/**
	 * Slot 9; ableViews index 8 applies it during refresh.
	 */
	public void setNoPrivatePicsEnable(boolean able){
		latestId = R.id.no_private_pics;
		if(no_private_pics.isEnabled() != able){
			componentsAble[9] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(no_private_pics, able);
			}else {
				componentsDataChanged[9] = 1;
				dirty = true;
			}
		}
	}




	/**
	 * Slot 10. Compares with the live view, writes the slot, then applies at once or marks dirty.
	 */
	public void setFeedImageVisible(int visibility){
		latestId = R.id.feed_image;
		if(feed_image.getVisibility() != visibility){
			componentsVisibility[10] = visibility;
			if(!transaction){
				VThelper.setViewVisible(feed_image, visibility);
			}else {
				dirty = true;
			}
		}
	}

	/**
	 * Slot 10. The enabled value is applied to feed_image alone.
	 */
	public void setFeedImageEnable(boolean able){
		latestId = R.id.feed_image;
		if(feed_image.isEnabled() != able){
			componentsAble[10] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(feed_image, able);
			}else {
				componentsDataChanged[10] = 1;
				dirty = true;
			}
		}
	}




	/**
	 * Slot 11. call_ll (slot 33) and call_ll_tv (slot 67) have their own slots and setters, so
	 * changing this one does not update their caches.
	 */
	public void setCallLlIvVisible(int visibility){
		latestId = R.id.call_ll_iv;
		if(call_ll_iv.getVisibility() != visibility){
			componentsVisibility[11] = visibility;
			if(!transaction){
				VThelper.setViewVisible(call_ll_iv, visibility);
			}else {
				dirty = true;
			}
		}
	}

	/**
	 * Slot 11; flag 11 maps to ableViews index 10.
	 */
	public void setCallLlIvEnable(boolean able){
		latestId = R.id.call_ll_iv;
		if(call_ll_iv.isEnabled() != able){
			componentsAble[11] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(call_ll_iv, able);
			}else {
				componentsDataChanged[11] = 1;
				dirty = true;
			}
		}
	}




	/**
	 * Slot 12, the only ImageButton. It has no listener setters here, so its listeners can only be
	 * attached through the public field.
	 */
	public void setSendGiftVisible(int visibility){
		latestId = R.id.send_gift;
		if(send_gift.getVisibility() != visibility){
			componentsVisibility[12] = visibility;
			if(!transaction){
				VThelper.setViewVisible(send_gift, visibility);
			}else {
				dirty = true;
			}
		}
	}

	/**
	 * Slot 12. A disabled send_gift does not perform clicks, as with any Android View.
	 */
	public void setSendGiftEnable(boolean able){
		latestId = R.id.send_gift;
		if(send_gift.isEnabled() != able){
			componentsAble[12] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(send_gift, able);
			}else {
				componentsDataChanged[12] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 13, the first container. A visibility set here changes only slot 13; views with their
	 * own slots keep their cached values.
	 */
	public void setLoverIntroVisible(int visibility){
		latestId = R.id.lover_intro;
		if(lover_intro.getVisibility() != visibility){
			componentsVisibility[13] = visibility;
			if(!transaction){
				VThelper.setViewVisible(lover_intro, visibility);
			}else {
				dirty = true;
			}
		}
	}


	/**
	 * Applied to the view at once, even inside a transaction. Listeners have no slot, flag or
	 * cache, and refresh does not touch them.
	 */
	public void setLoverIntroOnTouchListener(OnTouchListener l){
		latestId = R.id.lover_intro;
		lover_intro.setOnTouchListener(l);
	}

	/**
	 * Android's View.setOnClickListener also marks lover_intro clickable; like the touch listener,
	 * this bypasses transactions.
	 */
	public void setLoverIntroOnClickListener(OnClickListener l){
		latestId = R.id.lover_intro;
		lover_intro.setOnClickListener(l);
	}

	/**
	 * Slot 13. setEnabled on a layout changes only lover_intro itself, not its children; children
	 * that have slots are set through their own setters.
	 */
	public void setLoverIntroEnable(boolean able){
		latestId = R.id.lover_intro;
		if(lover_intro.isEnabled() != able){
			componentsAble[13] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(lover_intro, able);
			}else {
				componentsDataChanged[13] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 14. In a transaction dirty alone is enough, because refresh writes slot 14 onto p_info
	 * whenever the two differ.
	 */
	public void setPInfoVisible(int visibility){
		latestId = R.id.p_info;
		if(p_info.getVisibility() != visibility){
			componentsVisibility[14] = visibility;
			if(!transaction){
				VThelper.setViewVisible(p_info, visibility);
			}else {
				dirty = true;
			}
		}
	}


	/**
	 * Same immediate path for p_info's touch listener; the view keeps only the last one set.
	 */
	public void setPInfoOnTouchListener(OnTouchListener l){
		latestId = R.id.p_info;
		p_info.setOnTouchListener(l);
	}

	public void setPInfoOnClickListener(OnClickListener l){
		latestId = R.id.p_info;
		p_info.setOnClickListener(l);
	}

	/**
	 * Slot 14; flag 14 is applied at ableViews index 13, the first container in that array.
	 */
	public void setPInfoEnable(boolean able){
		latestId = R.id.p_info;
		if(p_info.isEnabled() != able){
			componentsAble[14] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(p_info, able);
			}else {
				componentsDataChanged[14] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 15. The certificate_ and checkout_ text views (slots 40-45) are separate slots, so
	 * changing this block leaves their cached visibility untouched.
	 */
	public void setCertificateBlockVisible(int visibility){
		latestId = R.id.certificate_block;
		if(certificate_block.getVisibility() != visibility){
			componentsVisibility[15] = visibility;
			if(!transaction){
				VThelper.setViewVisible(certificate_block, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setCertificateBlockOnTouchListener(OnTouchListener l){
		latestId = R.id.certificate_block;
		certificate_block.setOnTouchListener(l);
	}

	public void setCertificateBlockOnClickListener(OnClickListener l){
		latestId = R.id.certificate_block;
		certificate_block.setOnClickListener(l);
	}

	/**
	 * Slot 15. Example: certificate_block is disabled and able is true, so the view differs, slot
	 * 15 becomes 1, and outside a transaction VThelper enables it at once.
	 */
	public void setCertificateBlockEnable(boolean able){
		latestId = R.id.certificate_block;
		if(certificate_block.isEnabled() != able){
			componentsAble[15] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(certificate_block, able);
			}else {
				componentsDataChanged[15] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 16. Compared with user_oinfo_ll.getVisibility() only; cached slot 16 is not read before
	 * it is written.
	 */
	public void setUserOinfoLlVisible(int visibility){
		latestId = R.id.user_oinfo_ll;
		if(user_oinfo_ll.getVisibility() != visibility){
			componentsVisibility[16] = visibility;
			if(!transaction){
				VThelper.setViewVisible(user_oinfo_ll, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setUserOinfoLlOnTouchListener(OnTouchListener l){
		latestId = R.id.user_oinfo_ll;
		user_oinfo_ll.setOnTouchListener(l);
	}

	public void setUserOinfoLlOnClickListener(OnClickListener l){
		latestId = R.id.user_oinfo_ll;
		user_oinfo_ll.setOnClickListener(l);
	}

	/**
	 * Slot 16. Compares with the view's live enabled state only.
	 */
	public void setUserOinfoLlEnable(boolean able){
		latestId = R.id.user_oinfo_ll;
		if(user_oinfo_ll.isEnabled() != able){
			componentsAble[16] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(user_oinfo_ll, able);
			}else {
				componentsDataChanged[16] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 17. Example: to_recharge is GONE (8) and the request is VISIBLE (0) outside a
	 * transaction, so slot 17 becomes 0 and VThelper shows the view at once.
	 */
	public void setToRechargeVisible(int visibility){
		latestId = R.id.to_recharge;
		if(to_recharge.getVisibility() != visibility){
			componentsVisibility[17] = visibility;
			if(!transaction){
				VThelper.setViewVisible(to_recharge, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setToRechargeOnTouchListener(OnTouchListener l){
		latestId = R.id.to_recharge;
		to_recharge.setOnTouchListener(l);
	}

	public void setToRechargeOnClickListener(OnClickListener l){
		latestId = R.id.to_recharge;
		to_recharge.setOnClickListener(l);
	}

	/**
	 * Slot 17. While disabled, to_recharge still holds any click listener set through
	 * setToRechargeOnClickListener, but Android does not perform clicks on it.
	 */
	public void setToRechargeEnable(boolean able){
		latestId = R.id.to_recharge;
		if(to_recharge.isEnabled() != able){
			componentsAble[17] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(to_recharge, able);
			}else {
				componentsDataChanged[17] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 18. Each refresh pass writes this value back, so a later direct change to
	 * user_base_info's visibility does not survive a pass.
	 */
	public void setUserBaseInfoVisible(int visibility){
		latestId = R.id.user_base_info;
		if(user_base_info.getVisibility() != visibility){
			componentsVisibility[18] = visibility;
			if(!transaction){
				VThelper.setViewVisible(user_base_info, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setUserBaseInfoOnTouchListener(OnTouchListener l){
		latestId = R.id.user_base_info;
		user_base_info.setOnTouchListener(l);
	}

	public void setUserBaseInfoOnClickListener(OnClickListener l){
		latestId = R.id.user_base_info;
		user_base_info.setOnClickListener(l);
	}

	/**
	 * Slot 18; in a transaction it is deferred through flag 18.
	 */
	public void setUserBaseInfoEnable(boolean able){
		latestId = R.id.user_base_info;
		if(user_base_info.isEnabled() != able){
			componentsAble[18] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(user_base_info, able);
			}else {
				componentsDataChanged[18] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 19. Visibility raises no flag, so a pending visibility change does not depend on any
	 * enable flag.
	 */
	public void setUserHonorInfoVisible(int visibility){
		latestId = R.id.user_honor_info;
		if(user_honor_info.getVisibility() != visibility){
			componentsVisibility[19] = visibility;
			if(!transaction){
				VThelper.setViewVisible(user_honor_info, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setUserHonorInfoOnTouchListener(OnTouchListener l){
		latestId = R.id.user_honor_info;
		user_honor_info.setOnTouchListener(l);
	}

	public void setUserHonorInfoOnClickListener(OnClickListener l){
		latestId = R.id.user_honor_info;
		user_honor_info.setOnClickListener(l);
	}

	/**
	 * Slot 19. A request that matches returns before any write.
	 */
	public void setUserHonorInfoEnable(boolean able){
		latestId = R.id.user_honor_info;
		if(user_honor_info.isEnabled() != able){
			componentsAble[19] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(user_honor_info, able);
			}else {
				componentsDataChanged[19] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 20. honor_1 to honor_6 have no slot, so their own visibility is neither cached nor
	 * reconciled here.
	 */
	public void setHonorLayoutVisible(int visibility){
		latestId = R.id.honor_layout;
		if(honor_layout.getVisibility() != visibility){
			componentsVisibility[20] = visibility;
			if(!transaction){
				VThelper.setViewVisible(honor_layout, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setHonorLayoutOnTouchListener(OnTouchListener l){
		latestId = R.id.honor_layout;
		honor_layout.setOnTouchListener(l);
	}

	public void setHonorLayoutOnClickListener(OnClickListener l){
		latestId = R.id.honor_layout;
		honor_layout.setOnClickListener(l);
	}

	/**
	 * Slot 20; the honor_N images have no enabled slot of their own.
	 */
	public void setHonorLayoutEnable(boolean able){
		latestId = R.id.honor_layout;
		if(honor_layout.isEnabled() != able){
			componentsAble[20] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(honor_layout, able);
			}else {
				componentsDataChanged[20] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 21. It has its own slot apart from lover_oinfo_ll at slot 23, so the two are set
	 * independently.
	 */
	public void setOlLoverOinfoLlVisible(int visibility){
		latestId = R.id.ol_lover_oinfo_ll;
		if(ol_lover_oinfo_ll.getVisibility() != visibility){
			componentsVisibility[21] = visibility;
			if(!transaction){
				VThelper.setViewVisible(ol_lover_oinfo_ll, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setOlLoverOinfoLlOnTouchListener(OnTouchListener l){
		latestId = R.id.ol_lover_oinfo_ll;
		ol_lover_oinfo_ll.setOnTouchListener(l);
	}

	public void setOlLoverOinfoLlOnClickListener(OnClickListener l){
		latestId = R.id.ol_lover_oinfo_ll;
		ol_lover_oinfo_ll.setOnClickListener(l);
	}

	/**
	 * Slot 21; when deferred, it is applied at ableViews index 20.
	 */
	public void setOlLoverOinfoLlEnable(boolean able){
		latestId = R.id.ol_lover_oinfo_ll;
		if(ol_lover_oinfo_ll.isEnabled() != able){
			componentsAble[21] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(ol_lover_oinfo_ll, able);
			}else {
				componentsDataChanged[21] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 22, a RelativeLayout like slot 13; the setter handles it the same way as any other
	 * View.
	 */
	public void setPriceBlockVisible(int visibility){
		latestId = R.id.price_block;
		if(price_block.getVisibility() != visibility){
			componentsVisibility[22] = visibility;
			if(!transaction){
				VThelper.setViewVisible(price_block, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setPriceBlockOnTouchListener(OnTouchListener l){
		latestId = R.id.price_block;
		price_block.setOnTouchListener(l);
	}

	public void setPriceBlockOnClickListener(OnClickListener l){
		latestId = R.id.price_block;
		price_block.setOnClickListener(l);
	}

	/**
	 * Slot 22. Like every Enable setter, it writes the slot before deciding whether to apply at
	 * once or defer.
	 */
	public void setPriceBlockEnable(boolean able){
		latestId = R.id.price_block;
		if(price_block.isEnabled() != able){
			componentsAble[22] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(price_block, able);
			}else {
				componentsDataChanged[22] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 23. A request equal to the view's live visibility returns without touching slot 23 or
	 * dirty.
	 */
	public void setLoverOinfoLlVisible(int visibility){
		latestId = R.id.lover_oinfo_ll;
		if(lover_oinfo_ll.getVisibility() != visibility){
			componentsVisibility[23] = visibility;
			if(!transaction){
				VThelper.setViewVisible(lover_oinfo_ll, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setLoverOinfoLlOnTouchListener(OnTouchListener l){
		latestId = R.id.lover_oinfo_ll;
		lover_oinfo_ll.setOnTouchListener(l);
	}

	public void setLoverOinfoLlOnClickListener(OnClickListener l){
		latestId = R.id.lover_oinfo_ll;
		lover_oinfo_ll.setOnClickListener(l);
	}

	/**
	 * Slot 23, stored as 1 for true and 0 for false.
	 */
	public void setLoverOinfoLlEnable(boolean able){
		latestId = R.id.lover_oinfo_ll;
		if(lover_oinfo_ll.isEnabled() != able){
			componentsAble[23] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(lover_oinfo_ll, able);
			}else {
				componentsDataChanged[23] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 24. lover_level_bar has no slot and keeps whatever visibility it has.
	 */
	public void setLoverLevelLlVisible(int visibility){
		latestId = R.id.lover_level_ll;
		if(lover_level_ll.getVisibility() != visibility){
			componentsVisibility[24] = visibility;
			if(!transaction){
				VThelper.setViewVisible(lover_level_ll, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setLoverLevelLlOnTouchListener(OnTouchListener l){
		latestId = R.id.lover_level_ll;
		lover_level_ll.setOnTouchListener(l);
	}

	public void setLoverLevelLlOnClickListener(OnClickListener l){
		latestId = R.id.lover_level_ll;
		lover_level_ll.setOnClickListener(l);
	}

	/**
	 * Slot 24. Deferred changes reach the view only through refreshViews.
	 */
	public void setLoverLevelLlEnable(boolean able){
		latestId = R.id.lover_level_ll;
		if(lover_level_ll.isEnabled() != able){
			componentsAble[24] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(lover_level_ll, able);
			}else {
				componentsDataChanged[24] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 25. no_private_pics (slot 9) and private_pics (slot 61) are changed only through their
	 * own setters.
	 */
	public void setPrivatePicsBlockVisible(int visibility){
		latestId = R.id.private_pics_block;
		if(private_pics_block.getVisibility() != visibility){
			componentsVisibility[25] = visibility;
			if(!transaction){
				VThelper.setViewVisible(private_pics_block, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setPrivatePicsBlockOnTouchListener(OnTouchListener l){
		latestId = R.id.private_pics_block;
		private_pics_block.setOnTouchListener(l);
	}

	public void setPrivatePicsBlockOnClickListener(OnClickListener l){
		latestId = R.id.private_pics_block;
		private_pics_block.setOnClickListener(l);
	}

	/**
	 * Slot 25, applied at index 24 of ableViews.
	 */
	public void setPrivatePicsBlockEnable(boolean able){
		latestId = R.id.private_pics_block;
		if(private_pics_block.isEnabled() != able){
			componentsAble[25] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(private_pics_block, able);
			}else {
				componentsDataChanged[25] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 26. In a transaction the value waits in slot 26 until refreshViews runs a pass.
	 */
	public void setLoversTagLlVisible(int visibility){
		latestId = R.id.lovers_tag_ll;
		if(lovers_tag_ll.getVisibility() != visibility){
			componentsVisibility[26] = visibility;
			if(!transaction){
				VThelper.setViewVisible(lovers_tag_ll, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setLoversTagLlOnTouchListener(OnTouchListener l){
		latestId = R.id.lovers_tag_ll;
		lovers_tag_ll.setOnTouchListener(l);
	}

	public void setLoversTagLlOnClickListener(OnClickListener l){
		latestId = R.id.lovers_tag_ll;
		lovers_tag_ll.setOnClickListener(l);
	}

	/**
	 * Slot 26. Like its Visible counterpart, it compares with the live state only.
	 */
	public void setLoversTagLlEnable(boolean able){
		latestId = R.id.lovers_tag_ll;
		if(lovers_tag_ll.isEnabled() != able){
			componentsAble[26] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(lovers_tag_ll, able);
			}else {
				componentsDataChanged[26] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 27. my_profile_topic_fl has no slot, so only this container's visibility is cached.
	 */
	public void setCommonTopicLlVisible(int visibility){
		latestId = R.id.common_topic_ll;
		if(common_topic_ll.getVisibility() != visibility){
			componentsVisibility[27] = visibility;
			if(!transaction){
				VThelper.setViewVisible(common_topic_ll, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setCommonTopicLlOnTouchListener(OnTouchListener l){
		latestId = R.id.common_topic_ll;
		common_topic_ll.setOnTouchListener(l);
	}

	public void setCommonTopicLlOnClickListener(OnClickListener l){
		latestId = R.id.common_topic_ll;
		common_topic_ll.setOnClickListener(l);
	}

	/**
	 * Slot 27. Refresh sets common_topic_ll's enabled state before it reconciles visibility.
	 */
	public void setCommonTopicLlEnable(boolean able){
		latestId = R.id.common_topic_ll;
		if(common_topic_ll.isEnabled() != able){
			componentsAble[27] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(common_topic_ll, able);
			}else {
				componentsDataChanged[27] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 28. Example: GONE is requested twice outside a transaction; the first call applies it,
	 * and the second finds GONE on the view and returns.
	 */
	public void setLoverFeedLlVisible(int visibility){
		latestId = R.id.lover_feed_ll;
		if(lover_feed_ll.getVisibility() != visibility){
			componentsVisibility[28] = visibility;
			if(!transaction){
				VThelper.setViewVisible(lover_feed_ll, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setLoverFeedLlOnTouchListener(OnTouchListener l){
		latestId = R.id.lover_feed_ll;
		lover_feed_ll.setOnTouchListener(l);
	}

	public void setLoverFeedLlOnClickListener(OnClickListener l){
		latestId = R.id.lover_feed_ll;
		lover_feed_ll.setOnClickListener(l);
	}

	/**
	 * Slot 28. The call changes nothing when lover_feed_ll already matches.
	 */
	public void setLoverFeedLlEnable(boolean able){
		latestId = R.id.lover_feed_ll;
		if(lover_feed_ll.isEnabled() != able){
			componentsAble[28] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(lover_feed_ll, able);
			}else {
				componentsDataChanged[28] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 29. Follows the same rule as the other container setters: compare with the live view,
	 * write the slot, then apply or defer.
	 */
	public void setToLookTaFeedLlVisible(int visibility){
		latestId = R.id.to_look_ta_feed_ll;
		if(to_look_ta_feed_ll.getVisibility() != visibility){
			componentsVisibility[29] = visibility;
			if(!transaction){
				VThelper.setViewVisible(to_look_ta_feed_ll, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setToLookTaFeedLlOnTouchListener(OnTouchListener l){
		latestId = R.id.to_look_ta_feed_ll;
		to_look_ta_feed_ll.setOnTouchListener(l);
	}

	public void setToLookTaFeedLlOnClickListener(OnClickListener l){
		latestId = R.id.to_look_ta_feed_ll;
		to_look_ta_feed_ll.setOnClickListener(l);
	}

	/**
	 * Slot 29; flag 29 is applied at ableViews index 28.
	 */
	public void setToLookTaFeedLlEnable(boolean able){
		latestId = R.id.to_look_ta_feed_ll;
		if(to_look_ta_feed_ll.isEnabled() != able){
			componentsAble[29] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(to_look_ta_feed_ll, able);
			}else {
				componentsDataChanged[29] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 30. gift_list has no slot, so only this container's visibility is tracked.
	 */
	public void setLoverGiftsLlVisible(int visibility){
		latestId = R.id.lover_gifts_ll;
		if(lover_gifts_ll.getVisibility() != visibility){
			componentsVisibility[30] = visibility;
			if(!transaction){
				VThelper.setViewVisible(lover_gifts_ll, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setLoverGiftsLlOnTouchListener(OnTouchListener l){
		latestId = R.id.lover_gifts_ll;
		lover_gifts_ll.setOnTouchListener(l);
	}

	public void setLoverGiftsLlOnClickListener(OnClickListener l){
		latestId = R.id.lover_gifts_ll;
		lover_gifts_ll.setOnClickListener(l);
	}

	/**
	 * Slot 30. In a transaction it waits for refresh.
	 */
	public void setLoverGiftsLlEnable(boolean able){
		latestId = R.id.lover_gifts_ll;
		if(lover_gifts_ll.isEnabled() != able){
			componentsAble[30] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(lover_gifts_ll, able);
			}else {
				componentsDataChanged[30] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 31. Refresh compares slot 31 with menu_bottom on every pass, whether or not this setter
	 * ran.
	 */
	public void setMenuBottomVisible(int visibility){
		latestId = R.id.menu_bottom;
		if(menu_bottom.getVisibility() != visibility){
			componentsVisibility[31] = visibility;
			if(!transaction){
				VThelper.setViewVisible(menu_bottom, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setMenuBottomOnTouchListener(OnTouchListener l){
		latestId = R.id.menu_bottom;
		menu_bottom.setOnTouchListener(l);
	}

	public void setMenuBottomOnClickListener(OnClickListener l){
		latestId = R.id.menu_bottom;
		menu_bottom.setOnClickListener(l);
	}

	/**
	 * Slot 31. setViewEnableById tests the container ids, this one among them, before the text and
	 * image ids.
	 */
	public void setMenuBottomEnable(boolean able){
		latestId = R.id.menu_bottom;
		if(menu_bottom.isEnabled() != able){
			componentsAble[31] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(menu_bottom, able);
			}else {
				componentsDataChanged[31] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 32. Stored exactly as passed; refresh writes it back with setVisibility when the view
	 * drifts from it.
	 */
	public void setFreeDateLlVisible(int visibility){
		latestId = R.id.free_date_ll;
		if(free_date_ll.getVisibility() != visibility){
			componentsVisibility[32] = visibility;
			if(!transaction){
				VThelper.setViewVisible(free_date_ll, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setFreeDateLlOnTouchListener(OnTouchListener l){
		latestId = R.id.free_date_ll;
		free_date_ll.setOnTouchListener(l);
	}

	public void setFreeDateLlOnClickListener(OnClickListener l){
		latestId = R.id.free_date_ll;
		free_date_ll.setOnClickListener(l);
	}

	/**
	 * Slot 32. Example: free_date_ll is enabled and able is false outside a transaction, so slot
	 * 32 becomes 0 and the view is disabled at once.
	 */
	public void setFreeDateLlEnable(boolean able){
		latestId = R.id.free_date_ll;
		if(free_date_ll.isEnabled() != able){
			componentsAble[32] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(free_date_ll, able);
			}else {
				componentsDataChanged[32] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 33. Inside a transaction only slot 33 and dirty change, and call_ll keeps its current
	 * visibility until refresh.
	 */
	public void setCallLlVisible(int visibility){
		latestId = R.id.call_ll;
		if(call_ll.getVisibility() != visibility){
			componentsVisibility[33] = visibility;
			if(!transaction){
				VThelper.setViewVisible(call_ll, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setCallLlOnTouchListener(OnTouchListener l){
		latestId = R.id.call_ll;
		call_ll.setOnTouchListener(l);
	}

	public void setCallLlOnClickListener(OnClickListener l){
		latestId = R.id.call_ll;
		call_ll.setOnClickListener(l);
	}

	/**
	 * Slot 33, independent of call_ll_iv's slot 11 and call_ll_tv's slot 67.
	 */
	public void setCallLlEnable(boolean able){
		latestId = R.id.call_ll;
		if(call_ll.isEnabled() != able){
			componentsAble[33] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(call_ll, able);
			}else {
				componentsDataChanged[33] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 34. It ends the container range and is the last view in refresh's explicit visibility
	 * checks before the text slots.
	 */
	public void setPicWallGalleryVisible(int visibility){
		latestId = R.id.pic_wall_gallery;
		if(pic_wall_gallery.getVisibility() != visibility){
			componentsVisibility[34] = visibility;
			if(!transaction){
				VThelper.setViewVisible(pic_wall_gallery, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setPicWallGalleryOnTouchListener(OnTouchListener l){
		latestId = R.id.pic_wall_gallery;
		pic_wall_gallery.setOnTouchListener(l);
	}

	public void setPicWallGalleryOnClickListener(OnClickListener l){
		latestId = R.id.pic_wall_gallery;
		pic_wall_gallery.setOnClickListener(l);
	}

	/**
	 * Slot 34, the last entry (index 33) of ableViews.
	 */
	public void setPicWallGalleryEnable(boolean able){
		latestId = R.id.pic_wall_gallery;
		if(pic_wall_gallery.isEnabled() != able){
			componentsAble[34] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(pic_wall_gallery, able);
			}else {
				componentsDataChanged[34] = 1;
				dirty = true;
			}
		}
	}




	/**
	 * Slot 35, the first text view. Its visibility is cached apart from txt_attention_user and has
	 * its own check in refresh, independent of flag 35.
	 */
	public void setAttentionUserVisible(int visibility){
		latestId = R.id.attention_user;
		if(attention_user.getVisibility() != visibility){
			componentsVisibility[35] = visibility;
			if(!transaction){
				VThelper.setViewVisible(attention_user, visibility);
			}else {
				dirty = true;
			}
		}
	}


	/**
	 * Click and touch setters for the text views (slots 35-67) also apply at once, but
	 * setLayoutOnClickListenerViewById does not route to them.
	 */
	public void setAttentionUserOnClickListener(OnClickListener l){
		latestId = R.id.attention_user;
		attention_user.setOnClickListener(l);
	}

	public void setAttentionUserOnTouchListener(OnTouchListener l){
		latestId = R.id.attention_user;
		attention_user.setOnTouchListener(l);
	}


	/**
	 * Skips the update when t is the cached reference or equals it. Examples: cache "a" and t "a"
	 * is skipped; cache "a" and t null stores null and applies it; cache null and t null is
	 * skipped by the reference test.
	 */
	public void setAttentionUserTxt(CharSequence t){
		latestId = R.id.attention_user;
		if(t!=txt_attention_user&&(t==null||!t.equals(txt_attention_user))){
			txt_attention_user=t;
			if(!transaction){
				VThelper.setTextViewTxt(attention_user, t);
			}else {
				componentsDataChanged[35] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 35. Shares flag 35 with setAttentionUserTxt, so a pending enable change also makes
	 * refresh call setText with txt_attention_user, and a pending text change also reapplies slot
	 * 35's enabled value.
	 */
	public void setAttentionUserEnable(boolean able){
		latestId = R.id.attention_user;
		if(attention_user.isEnabled() != able){
			componentsAble[35] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(attention_user, able);
			}else {
				componentsDataChanged[35] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 36. A change here raises only dirty, never flag 36, so it does not make refresh rewrite
	 * name's text.
	 */
	public void setNameVisible(int visibility){
		latestId = R.id.name;
		if(name.getVisibility() != visibility){
			componentsVisibility[36] = visibility;
			if(!transaction){
				VThelper.setViewVisible(name, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setNameOnClickListener(OnClickListener l){
		latestId = R.id.name;
		name.setOnClickListener(l);
	}

	public void setNameOnTouchListener(OnTouchListener l){
		latestId = R.id.name;
		name.setOnTouchListener(l);
	}


	/**
	 * Same test for slot 36. A String t is unequal to a cached Spanned value under String.equals
	 * even when the characters match, so it counts as a change.
	 */
	public void setNameTxt(CharSequence t){
		latestId = R.id.name;
		if(t!=txt_name&&(t==null||!t.equals(txt_name))){
			txt_name=t;
			if(!transaction){
				VThelper.setTextViewTxt(name, t);
			}else {
				componentsDataChanged[36] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 36. Flag 36 covers both text and enabled state, so refresh rewrites name's text even
	 * when only this changed.
	 */
	public void setNameEnable(boolean able){
		latestId = R.id.name;
		if(name.isEnabled() != able){
			componentsAble[36] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(name, able);
			}else {
				componentsDataChanged[36] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 37. Example: age is VISIBLE (0) and INVISIBLE (4) is requested in a transaction, so
	 * slot 37 becomes 4 and dirty is set, while age stays visible until refresh.
	 */
	public void setAgeVisible(int visibility){
		latestId = R.id.age;
		if(age.getVisibility() != visibility){
			componentsVisibility[37] = visibility;
			if(!transaction){
				VThelper.setViewVisible(age, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setAgeOnClickListener(OnClickListener l){
		latestId = R.id.age;
		age.setOnClickListener(l);
	}

	public void setAgeOnTouchListener(OnTouchListener l){
		latestId = R.id.age;
		age.setOnTouchListener(l);
	}


	/**
	 * Slot 37. The cache is written before the transaction check, so a second call with the same
	 * text in the same transaction is skipped and the first value stays pending.
	 */
	public void setAgeTxt(CharSequence t){
		latestId = R.id.age;
		if(t!=txt_age&&(t==null||!t.equals(txt_age))){
			txt_age=t;
			if(!transaction){
				VThelper.setTextViewTxt(age, t);
			}else {
				componentsDataChanged[37] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 37. Example: age is enabled and able is false in a transaction, so slot 37 becomes 0
	 * and flag 37 becomes 1; refresh then calls setText(txt_age) and setEnabled(false).
	 */
	public void setAgeEnable(boolean able){
		latestId = R.id.age;
		if(age.isEnabled() != able){
			componentsAble[37] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(age, able);
			}else {
				componentsDataChanged[37] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 38. Compared with slogan's live visibility, not with slot 38.
	 */
	public void setSloganVisible(int visibility){
		latestId = R.id.slogan;
		if(slogan.getVisibility() != visibility){
			componentsVisibility[38] = visibility;
			if(!transaction){
				VThelper.setViewVisible(slogan, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setSloganOnClickListener(OnClickListener l){
		latestId = R.id.slogan;
		slogan.setOnClickListener(l);
	}

	public void setSloganOnTouchListener(OnTouchListener l){
		latestId = R.id.slogan;
		slogan.setOnTouchListener(l);
	}


	/**
	 * Slot 38. The cache keeps the reference passed in, so if a mutable CharSequence is changed
	 * later, refresh writes the changed content.
	 */
	public void setSloganTxt(CharSequence t){
		latestId = R.id.slogan;
		if(t!=txt_slogan&&(t==null||!t.equals(txt_slogan))){
			txt_slogan=t;
			if(!transaction){
				VThelper.setTextViewTxt(slogan, t);
			}else {
				componentsDataChanged[38] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 38. Because the flag is shared, an enable-only change also costs a setText on refresh.
	 */
	public void setSloganEnable(boolean able){
		latestId = R.id.slogan;
		if(slogan.isEnabled() != able){
			componentsAble[38] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(slogan, able);
			}else {
				componentsDataChanged[38] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 39. Changing only visibility leaves dist's text cache untouched.
	 */
	public void setDistVisible(int visibility){
		latestId = R.id.dist;
		if(dist.getVisibility() != visibility){
			componentsVisibility[39] = visibility;
			if(!transaction){
				VThelper.setViewVisible(dist, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setDistOnClickListener(OnClickListener l){
		latestId = R.id.dist;
		dist.setOnClickListener(l);
	}

	public void setDistOnTouchListener(OnTouchListener l){
		latestId = R.id.dist;
		dist.setOnTouchListener(l);
	}


	/**
	 * Slot 39. Outside a transaction VThelper receives t, and txt_dist already equals it for later
	 * comparisons.
	 */
	public void setDistTxt(CharSequence t){
		latestId = R.id.dist;
		if(t!=txt_dist&&(t==null||!t.equals(txt_dist))){
			txt_dist=t;
			if(!transaction){
				VThelper.setTextViewTxt(dist, t);
			}else {
				componentsDataChanged[39] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 39. Compared with dist.isEnabled() only.
	 */
	public void setDistEnable(boolean able){
		latestId = R.id.dist;
		if(dist.isEnabled() != able){
			componentsAble[39] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(dist, able);
			}else {
				componentsDataChanged[39] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 40, the first of the six certificate_/checkout_ text slots 40-45, each with its own
	 * visibility cache.
	 */
	public void setCertificatePhoneVisible(int visibility){
		latestId = R.id.certificate_phone;
		if(certificate_phone.getVisibility() != visibility){
			componentsVisibility[40] = visibility;
			if(!transaction){
				VThelper.setViewVisible(certificate_phone, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setCertificatePhoneOnClickListener(OnClickListener l){
		latestId = R.id.certificate_phone;
		certificate_phone.setOnClickListener(l);
	}

	public void setCertificatePhoneOnTouchListener(OnTouchListener l){
		latestId = R.id.certificate_phone;
		certificate_phone.setOnTouchListener(l);
	}


	/**
	 * Slot 40. Flag 40 also makes refresh reapply slot 40's enabled value.
	 */
	public void setCertificatePhoneTxt(CharSequence t){
		latestId = R.id.certificate_phone;
		if(t!=txt_certificate_phone&&(t==null||!t.equals(txt_certificate_phone))){
			txt_certificate_phone=t;
			if(!transaction){
				VThelper.setTextViewTxt(certificate_phone, t);
			}else {
				componentsDataChanged[40] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 40. Refresh applies it together with txt_certificate_phone.
	 */
	public void setCertificatePhoneEnable(boolean able){
		latestId = R.id.certificate_phone;
		if(certificate_phone.isEnabled() != able){
			componentsAble[40] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(certificate_phone, able);
			}else {
				componentsDataChanged[40] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 41. A matching request returns early without marking dirty.
	 */
	public void setCheckoutPhoneVisible(int visibility){
		latestId = R.id.checkout_phone;
		if(checkout_phone.getVisibility() != visibility){
			componentsVisibility[41] = visibility;
			if(!transaction){
				VThelper.setViewVisible(checkout_phone, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setCheckoutPhoneOnClickListener(OnClickListener l){
		latestId = R.id.checkout_phone;
		checkout_phone.setOnClickListener(l);
	}

	public void setCheckoutPhoneOnTouchListener(OnTouchListener l){
		latestId = R.id.checkout_phone;
		checkout_phone.setOnTouchListener(l);
	}


	/**
	 * Slot 41. A call with equal text returns without raising dirty.
	 */
	public void setCheckoutPhoneTxt(CharSequence t){
		latestId = R.id.checkout_phone;
		if(t!=txt_checkout_phone&&(t==null||!t.equals(txt_checkout_phone))){
			txt_checkout_phone=t;
			if(!transaction){
				VThelper.setTextViewTxt(checkout_phone, t);
			}else {
				componentsDataChanged[41] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 41. Outside a transaction only the enabled state is touched; the text is left alone.
	 */
	public void setCheckoutPhoneEnable(boolean able){
		latestId = R.id.checkout_phone;
		if(checkout_phone.isEnabled() != able){
			componentsAble[41] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(checkout_phone, able);
			}else {
				componentsDataChanged[41] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 42. Outside a transaction the view changes at once, and refresh then finds slot 42 and
	 * the view in agreement.
	 */
	public void setCertificateWxVisible(int visibility){
		latestId = R.id.certificate_wx;
		if(certificate_wx.getVisibility() != visibility){
			componentsVisibility[42] = visibility;
			if(!transaction){
				VThelper.setViewVisible(certificate_wx, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setCertificateWxOnClickListener(OnClickListener l){
		latestId = R.id.certificate_wx;
		certificate_wx.setOnClickListener(l);
	}

	public void setCertificateWxOnTouchListener(OnTouchListener l){
		latestId = R.id.certificate_wx;
		certificate_wx.setOnTouchListener(l);
	}


	/**
	 * Slot 42. Example: the cache holds "x" and t is "y"; "y".equals("x") is false, so the cache
	 * becomes "y" and, in a transaction, flag 42 is set.
	 */
	public void setCertificateWxTxt(CharSequence t){
		latestId = R.id.certificate_wx;
		if(t!=txt_certificate_wx&&(t==null||!t.equals(txt_certificate_wx))){
			txt_certificate_wx=t;
			if(!transaction){
				VThelper.setTextViewTxt(certificate_wx, t);
			}else {
				componentsDataChanged[42] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 42. Deferred through the same flag as its text.
	 */
	public void setCertificateWxEnable(boolean able){
		latestId = R.id.certificate_wx;
		if(certificate_wx.isEnabled() != able){
			componentsAble[42] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(certificate_wx, able);
			}else {
				componentsDataChanged[42] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 43. Deferred changes wait for refreshViews, not for setTransaction(false).
	 */
	public void setCheckoutWxVisible(int visibility){
		latestId = R.id.checkout_wx;
		if(checkout_wx.getVisibility() != visibility){
			componentsVisibility[43] = visibility;
			if(!transaction){
				VThelper.setViewVisible(checkout_wx, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setCheckoutWxOnClickListener(OnClickListener l){
		latestId = R.id.checkout_wx;
		checkout_wx.setOnClickListener(l);
	}

	public void setCheckoutWxOnTouchListener(OnTouchListener l){
		latestId = R.id.checkout_wx;
		checkout_wx.setOnTouchListener(l);
	}


	/**
	 * Slot 43. A null t replaces a non-null cache and, outside a transaction, is passed to
	 * VThelper as given.
	 */
	public void setCheckoutWxTxt(CharSequence t){
		latestId = R.id.checkout_wx;
		if(t!=txt_checkout_wx&&(t==null||!t.equals(txt_checkout_wx))){
			txt_checkout_wx=t;
			if(!transaction){
				VThelper.setTextViewTxt(checkout_wx, t);
			}else {
				componentsDataChanged[43] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 43. The call changes nothing when checkout_wx already matches.
	 */
	public void setCheckoutWxEnable(boolean able){
		latestId = R.id.checkout_wx;
		if(checkout_wx.isEnabled() != able){
			componentsAble[43] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(checkout_wx, able);
			}else {
				componentsDataChanged[43] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 44. Uses the same live-view comparison as slot 42.
	 */
	public void setCertificateQqVisible(int visibility){
		latestId = R.id.certificate_qq;
		if(certificate_qq.getVisibility() != visibility){
			componentsVisibility[44] = visibility;
			if(!transaction){
				VThelper.setViewVisible(certificate_qq, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setCertificateQqOnClickListener(OnClickListener l){
		latestId = R.id.certificate_qq;
		certificate_qq.setOnClickListener(l);
	}

	public void setCertificateQqOnTouchListener(OnTouchListener l){
		latestId = R.id.certificate_qq;
		certificate_qq.setOnTouchListener(l);
	}


	/**
	 * Slot 44. Deferred text is written by refresh with setText.
	 */
	public void setCertificateQqTxt(CharSequence t){
		latestId = R.id.certificate_qq;
		if(t!=txt_certificate_qq&&(t==null||!t.equals(txt_certificate_qq))){
			txt_certificate_qq=t;
			if(!transaction){
				VThelper.setTextViewTxt(certificate_qq, t);
			}else {
				componentsDataChanged[44] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 44. Shares flag 44 with setCertificateQqTxt.
	 */
	public void setCertificateQqEnable(boolean able){
		latestId = R.id.certificate_qq;
		if(certificate_qq.isEnabled() != able){
			componentsAble[44] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(certificate_qq, able);
			}else {
				componentsDataChanged[44] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 45, the last of the certificate group. Visibility for slots 40-45 must be set one id at
	 * a time.
	 */
	public void setCheckoutQqVisible(int visibility){
		latestId = R.id.checkout_qq;
		if(checkout_qq.getVisibility() != visibility){
			componentsVisibility[45] = visibility;
			if(!transaction){
				VThelper.setViewVisible(checkout_qq, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setCheckoutQqOnClickListener(OnClickListener l){
		latestId = R.id.checkout_qq;
		checkout_qq.setOnClickListener(l);
	}

	public void setCheckoutQqOnTouchListener(OnTouchListener l){
		latestId = R.id.checkout_qq;
		checkout_qq.setOnTouchListener(l);
	}


	/**
	 * Slot 45. Uses the same change test as the other Txt setters.
	 */
	public void setCheckoutQqTxt(CharSequence t){
		latestId = R.id.checkout_qq;
		if(t!=txt_checkout_qq&&(t==null||!t.equals(txt_checkout_qq))){
			txt_checkout_qq=t;
			if(!transaction){
				VThelper.setTextViewTxt(checkout_qq, t);
			}else {
				componentsDataChanged[45] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 45. In a transaction, refresh rewrites txt_checkout_qq along with this state.
	 */
	public void setCheckoutQqEnable(boolean able){
		latestId = R.id.checkout_qq;
		if(checkout_qq.isEnabled() != able){
			componentsAble[45] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(checkout_qq, able);
			}else {
				componentsDataChanged[45] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 46. Example: user_score is GONE (8); a request for GONE does nothing, while a request
	 * for VISIBLE sets slot 46 to 0.
	 */
	public void setUserScoreVisible(int visibility){
		latestId = R.id.user_score;
		if(user_score.getVisibility() != visibility){
			componentsVisibility[46] = visibility;
			if(!transaction){
				VThelper.setViewVisible(user_score, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setUserScoreOnClickListener(OnClickListener l){
		latestId = R.id.user_score;
		user_score.setOnClickListener(l);
	}

	public void setUserScoreOnTouchListener(OnTouchListener l){
		latestId = R.id.user_score;
		user_score.setOnTouchListener(l);
	}


	/**
	 * Slot 46. setTextViewById routes String values here for R.id.user_score.
	 */
	public void setUserScoreTxt(CharSequence t){
		latestId = R.id.user_score;
		if(t!=txt_user_score&&(t==null||!t.equals(txt_user_score))){
			txt_user_score=t;
			if(!transaction){
				VThelper.setTextViewTxt(user_score, t);
			}else {
				componentsDataChanged[46] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 46. Text and enabled state go to refresh together through flag 46.
	 */
	public void setUserScoreEnable(boolean able){
		latestId = R.id.user_score;
		if(user_score.isEnabled() != able){
			componentsAble[46] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(user_score, able);
			}else {
				componentsDataChanged[46] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 47. user_level_image is slot 5 and is not changed along with it.
	 */
	public void setUserLevelTagVisible(int visibility){
		latestId = R.id.user_level_tag;
		if(user_level_tag.getVisibility() != visibility){
			componentsVisibility[47] = visibility;
			if(!transaction){
				VThelper.setViewVisible(user_level_tag, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setUserLevelTagOnClickListener(OnClickListener l){
		latestId = R.id.user_level_tag;
		user_level_tag.setOnClickListener(l);
	}

	public void setUserLevelTagOnTouchListener(OnTouchListener l){
		latestId = R.id.user_level_tag;
		user_level_tag.setOnTouchListener(l);
	}


	/**
	 * Slot 47. The cache is written first, then the view or the flag.
	 */
	public void setUserLevelTagTxt(CharSequence t){
		latestId = R.id.user_level_tag;
		if(t!=txt_user_level_tag&&(t==null||!t.equals(txt_user_level_tag))){
			txt_user_level_tag=t;
			if(!transaction){
				VThelper.setTextViewTxt(user_level_tag, t);
			}else {
				componentsDataChanged[47] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 47. Compared with the live view only.
	 */
	public void setUserLevelTagEnable(boolean able){
		latestId = R.id.user_level_tag;
		if(user_level_tag.isEnabled() != able){
			componentsAble[47] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(user_level_tag, able);
			}else {
				componentsDataChanged[47] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 48. The raw int passed in is stored and written back unchanged by refresh.
	 */
	public void setMembershipEndVisible(int visibility){
		latestId = R.id.membership_end;
		if(membership_end.getVisibility() != visibility){
			componentsVisibility[48] = visibility;
			if(!transaction){
				VThelper.setViewVisible(membership_end, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setMembershipEndOnClickListener(OnClickListener l){
		latestId = R.id.membership_end;
		membership_end.setOnClickListener(l);
	}

	public void setMembershipEndOnTouchListener(OnTouchListener l){
		latestId = R.id.membership_end;
		membership_end.setOnTouchListener(l);
	}


	/**
	 * Slot 48. Equal text is skipped, so repeated calls with the same value touch neither view nor
	 * flag.
	 */
	public void setMembershipEndTxt(CharSequence t){
		latestId = R.id.membership_end;
		if(t!=txt_membership_end&&(t==null||!t.equals(txt_membership_end))){
			txt_membership_end=t;
			if(!transaction){
				VThelper.setTextViewTxt(membership_end, t);
			}else {
				componentsDataChanged[48] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 48. Refresh clears flag 48 only after both setText and setEnabled have run.
	 */
	public void setMembershipEndEnable(boolean able){
		latestId = R.id.membership_end;
		if(membership_end.isEnabled() != able){
			componentsAble[48] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(membership_end, able);
			}else {
				componentsDataChanged[48] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 49. In a transaction only the cache and dirty change here.
	 */
	public void setUserTagInfoVisible(int visibility){
		latestId = R.id.user_tag_info;
		if(user_tag_info.getVisibility() != visibility){
			componentsVisibility[49] = visibility;
			if(!transaction){
				VThelper.setViewVisible(user_tag_info, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setUserTagInfoOnClickListener(OnClickListener l){
		latestId = R.id.user_tag_info;
		user_tag_info.setOnClickListener(l);
	}

	public void setUserTagInfoOnTouchListener(OnTouchListener l){
		latestId = R.id.user_tag_info;
		user_tag_info.setOnTouchListener(l);
	}


	/**
	 * Slot 49. A non-null t against a null cache counts as a change, because t.equals(null) is
	 * false.
	 */
	public void setUserTagInfoTxt(CharSequence t){
		latestId = R.id.user_tag_info;
		if(t!=txt_user_tag_info&&(t==null||!t.equals(txt_user_tag_info))){
			txt_user_tag_info=t;
			if(!transaction){
				VThelper.setTextViewTxt(user_tag_info, t);
			}else {
				componentsDataChanged[49] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 49, stored as 1 or 0.
	 */
	public void setUserTagInfoEnable(boolean able){
		latestId = R.id.user_tag_info;
		if(user_tag_info.isEnabled() != able){
			componentsAble[49] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(user_tag_info, able);
			}else {
				componentsDataChanged[49] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 50, compared with user_id_info's on-screen value.
	 */
	public void setUserIdInfoVisible(int visibility){
		latestId = R.id.user_id_info;
		if(user_id_info.getVisibility() != visibility){
			componentsVisibility[50] = visibility;
			if(!transaction){
				VThelper.setViewVisible(user_id_info, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setUserIdInfoOnClickListener(OnClickListener l){
		latestId = R.id.user_id_info;
		user_id_info.setOnClickListener(l);
	}

	public void setUserIdInfoOnTouchListener(OnTouchListener l){
		latestId = R.id.user_id_info;
		user_id_info.setOnTouchListener(l);
	}


	/**
	 * Slot 50. Flag 50 also reapplies the enabled state on refresh.
	 */
	public void setUserIdInfoTxt(CharSequence t){
		latestId = R.id.user_id_info;
		if(t!=txt_user_id_info&&(t==null||!t.equals(txt_user_id_info))){
			txt_user_id_info=t;
			if(!transaction){
				VThelper.setTextViewTxt(user_id_info, t);
			}else {
				componentsDataChanged[50] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 50. The change is applied at once or deferred, never both.
	 */
	public void setUserIdInfoEnable(boolean able){
		latestId = R.id.user_id_info;
		if(user_id_info.isEnabled() != able){
			componentsAble[50] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(user_id_info, able);
			}else {
				componentsDataChanged[50] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 51, independent of lover_ranking at slot 55.
	 */
	public void setOlLoverRankingVisible(int visibility){
		latestId = R.id.ol_lover_ranking;
		if(ol_lover_ranking.getVisibility() != visibility){
			componentsVisibility[51] = visibility;
			if(!transaction){
				VThelper.setViewVisible(ol_lover_ranking, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setOlLoverRankingOnClickListener(OnClickListener l){
		latestId = R.id.ol_lover_ranking;
		ol_lover_ranking.setOnClickListener(l);
	}

	public void setOlLoverRankingOnTouchListener(OnTouchListener l){
		latestId = R.id.ol_lover_ranking;
		ol_lover_ranking.setOnTouchListener(l);
	}


	/**
	 * Slot 51; deferred through flag 51.
	 */
	public void setOlLoverRankingTxt(CharSequence t){
		latestId = R.id.ol_lover_ranking;
		if(t!=txt_ol_lover_ranking&&(t==null||!t.equals(txt_ol_lover_ranking))){
			txt_ol_lover_ranking=t;
			if(!transaction){
				VThelper.setTextViewTxt(ol_lover_ranking, t);
			}else {
				componentsDataChanged[51] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 51. Shares its flag with setOlLoverRankingTxt.
	 */
	public void setOlLoverRankingEnable(boolean able){
		latestId = R.id.ol_lover_ranking;
		if(ol_lover_ranking.isEnabled() != able){
			componentsAble[51] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(ol_lover_ranking, able);
			}else {
				componentsDataChanged[51] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 52. phone_price_midou_m has its own slot, 59.
	 */
	public void setOlPhonePriceMidouMVisible(int visibility){
		latestId = R.id.ol_phone_price_midou_m;
		if(ol_phone_price_midou_m.getVisibility() != visibility){
			componentsVisibility[52] = visibility;
			if(!transaction){
				VThelper.setViewVisible(ol_phone_price_midou_m, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setOlPhonePriceMidouMOnClickListener(OnClickListener l){
		latestId = R.id.ol_phone_price_midou_m;
		ol_phone_price_midou_m.setOnClickListener(l);
	}

	public void setOlPhonePriceMidouMOnTouchListener(OnTouchListener l){
		latestId = R.id.ol_phone_price_midou_m;
		ol_phone_price_midou_m.setOnTouchListener(l);
	}


	/**
	 * Slot 52. Skipped when t equals the cached text.
	 */
	public void setOlPhonePriceMidouMTxt(CharSequence t){
		latestId = R.id.ol_phone_price_midou_m;
		if(t!=txt_ol_phone_price_midou_m&&(t==null||!t.equals(txt_ol_phone_price_midou_m))){
			txt_ol_phone_price_midou_m=t;
			if(!transaction){
				VThelper.setTextViewTxt(ol_phone_price_midou_m, t);
			}else {
				componentsDataChanged[52] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 52. A deferred state is applied on refresh together with the cached text.
	 */
	public void setOlPhonePriceMidouMEnable(boolean able){
		latestId = R.id.ol_phone_price_midou_m;
		if(ol_phone_price_midou_m.isEnabled() != able){
			componentsAble[52] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(ol_phone_price_midou_m, able);
			}else {
				componentsDataChanged[52] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 53. price_phone_unit_m has its own slot, 60.
	 */
	public void setOlPricePhoneUnitMVisible(int visibility){
		latestId = R.id.ol_price_phone_unit_m;
		if(ol_price_phone_unit_m.getVisibility() != visibility){
			componentsVisibility[53] = visibility;
			if(!transaction){
				VThelper.setViewVisible(ol_price_phone_unit_m, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setOlPricePhoneUnitMOnClickListener(OnClickListener l){
		latestId = R.id.ol_price_phone_unit_m;
		ol_price_phone_unit_m.setOnClickListener(l);
	}

	public void setOlPricePhoneUnitMOnTouchListener(OnTouchListener l){
		latestId = R.id.ol_price_phone_unit_m;
		ol_price_phone_unit_m.setOnTouchListener(l);
	}


	/**
	 * Slot 53. The cache is seeded from the inflated text.
	 */
	public void setOlPricePhoneUnitMTxt(CharSequence t){
		latestId = R.id.ol_price_phone_unit_m;
		if(t!=txt_ol_price_phone_unit_m&&(t==null||!t.equals(txt_ol_price_phone_unit_m))){
			txt_ol_price_phone_unit_m=t;
			if(!transaction){
				VThelper.setTextViewTxt(ol_price_phone_unit_m, t);
			}else {
				componentsDataChanged[53] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 53. Compared with the view's live state.
	 */
	public void setOlPricePhoneUnitMEnable(boolean able){
		latestId = R.id.ol_price_phone_unit_m;
		if(ol_price_phone_unit_m.isEnabled() != able){
			componentsAble[53] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(ol_price_phone_unit_m, able);
			}else {
				componentsDataChanged[53] = 1;
				dirty = true;
			}
		}
	}




	/**
	 * Slot 54. Follows the same defer-or-apply rule as every other text slot.
	 */
	public void setLookCommontsVisible(int visibility){
		latestId = R.id.look_commonts;
		if(look_commonts.getVisibility() != visibility){
			componentsVisibility[54] = visibility;
			if(!transaction){
				VThelper.setViewVisible(look_commonts, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setLookCommontsOnClickListener(OnClickListener l){
		latestId = R.id.look_commonts;
		look_commonts.setOnClickListener(l);
	}

	public void setLookCommontsOnTouchListener(OnTouchListener l){
		latestId = R.id.look_commonts;
		look_commonts.setOnTouchListener(l);
	}


	/**
	 * Slot 54. Applied at once or deferred.
	 */
	public void setLookCommontsTxt(CharSequence t){
		latestId = R.id.look_commonts;
		if(t!=txt_look_commonts&&(t==null||!t.equals(txt_look_commonts))){
			txt_look_commonts=t;
			if(!transaction){
				VThelper.setTextViewTxt(look_commonts, t);
			}else {
				componentsDataChanged[54] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 54. An enable-only change in a transaction also reapplies txt_look_commonts.
	 */
	public void setLookCommontsEnable(boolean able){
		latestId = R.id.look_commonts;
		if(look_commonts.isEnabled() != able){
			componentsAble[54] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(look_commonts, able);
			}else {
				componentsDataChanged[54] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 55. Does nothing when lover_ranking already shows the requested visibility.
	 */
	public void setLoverRankingVisible(int visibility){
		latestId = R.id.lover_ranking;
		if(lover_ranking.getVisibility() != visibility){
			componentsVisibility[55] = visibility;
			if(!transaction){
				VThelper.setViewVisible(lover_ranking, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setLoverRankingOnClickListener(OnClickListener l){
		latestId = R.id.lover_ranking;
		lover_ranking.setOnClickListener(l);
	}

	public void setLoverRankingOnTouchListener(OnTouchListener l){
		latestId = R.id.lover_ranking;
		lover_ranking.setOnTouchListener(l);
	}


	/**
	 * Slot 55. Equality is decided by t's own equals method.
	 */
	public void setLoverRankingTxt(CharSequence t){
		latestId = R.id.lover_ranking;
		if(t!=txt_lover_ranking&&(t==null||!t.equals(txt_lover_ranking))){
			txt_lover_ranking=t;
			if(!transaction){
				VThelper.setTextViewTxt(lover_ranking, t);
			}else {
				componentsDataChanged[55] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 55. Does nothing when the state already matches.
	 */
	public void setLoverRankingEnable(boolean able){
		latestId = R.id.lover_ranking;
		if(lover_ranking.isEnabled() != able){
			componentsAble[55] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(lover_ranking, able);
			}else {
				componentsDataChanged[55] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 56. Once any setter raises dirty, refresh reconciles slot 56 in that pass, whether or
	 * not this setter ran.
	 */
	public void setLoverRankTVisible(int visibility){
		latestId = R.id.lover_rank_t;
		if(lover_rank_t.getVisibility() != visibility){
			componentsVisibility[56] = visibility;
			if(!transaction){
				VThelper.setViewVisible(lover_rank_t, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setLoverRankTOnClickListener(OnClickListener l){
		latestId = R.id.lover_rank_t;
		lover_rank_t.setOnClickListener(l);
	}

	public void setLoverRankTOnTouchListener(OnTouchListener l){
		latestId = R.id.lover_rank_t;
		lover_rank_t.setOnTouchListener(l);
	}


	/**
	 * Slot 56. Example: after an earlier null call the cache is null, and t is null again, so t ==
	 * cache and the call is skipped.
	 */
	public void setLoverRankTTxt(CharSequence t){
		latestId = R.id.lover_rank_t;
		if(t!=txt_lover_rank_t&&(t==null||!t.equals(txt_lover_rank_t))){
			txt_lover_rank_t=t;
			if(!transaction){
				VThelper.setTextViewTxt(lover_rank_t, t);
			}else {
				componentsDataChanged[56] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 56; deferred through flag 56.
	 */
	public void setLoverRankTEnable(boolean able){
		latestId = R.id.lover_rank_t;
		if(lover_rank_t.isEnabled() != able){
			componentsAble[56] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(lover_rank_t, able);
			}else {
				componentsDataChanged[56] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 57. It is independent of lover_rank_t at slot 56.
	 */
	public void setLoverRankBVisible(int visibility){
		latestId = R.id.lover_rank_b;
		if(lover_rank_b.getVisibility() != visibility){
			componentsVisibility[57] = visibility;
			if(!transaction){
				VThelper.setViewVisible(lover_rank_b, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setLoverRankBOnClickListener(OnClickListener l){
		latestId = R.id.lover_rank_b;
		lover_rank_b.setOnClickListener(l);
	}

	public void setLoverRankBOnTouchListener(OnTouchListener l){
		latestId = R.id.lover_rank_b;
		lover_rank_b.setOnTouchListener(l);
	}


	/**
	 * Slot 57. Shares flag 57 with setLoverRankBEnable.
	 */
	public void setLoverRankBTxt(CharSequence t){
		latestId = R.id.lover_rank_b;
		if(t!=txt_lover_rank_b&&(t==null||!t.equals(txt_lover_rank_b))){
			txt_lover_rank_b=t;
			if(!transaction){
				VThelper.setTextViewTxt(lover_rank_b, t);
			}else {
				componentsDataChanged[57] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 57. Deferred until refreshViews.
	 */
	public void setLoverRankBEnable(boolean able){
		latestId = R.id.lover_rank_b;
		if(lover_rank_b.isEnabled() != able){
			componentsAble[57] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(lover_rank_b, able);
			}else {
				componentsDataChanged[57] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 58. Example: outside a transaction, setPriceMidouHourVisible(8) hides the view and
	 * stores 8 in slot 58.
	 */
	public void setPriceMidouHourVisible(int visibility){
		latestId = R.id.price_midou_hour;
		if(price_midou_hour.getVisibility() != visibility){
			componentsVisibility[58] = visibility;
			if(!transaction){
				VThelper.setViewVisible(price_midou_hour, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setPriceMidouHourOnClickListener(OnClickListener l){
		latestId = R.id.price_midou_hour;
		price_midou_hour.setOnClickListener(l);
	}

	public void setPriceMidouHourOnTouchListener(OnTouchListener l){
		latestId = R.id.price_midou_hour;
		price_midou_hour.setOnTouchListener(l);
	}


	/**
	 * Slot 58. Deferred until refreshViews.
	 */
	public void setPriceMidouHourTxt(CharSequence t){
		latestId = R.id.price_midou_hour;
		if(t!=txt_price_midou_hour&&(t==null||!t.equals(txt_price_midou_hour))){
			txt_price_midou_hour=t;
			if(!transaction){
				VThelper.setTextViewTxt(price_midou_hour, t);
			}else {
				componentsDataChanged[58] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 58. Refresh applies the text first, then the enabled state.
	 */
	public void setPriceMidouHourEnable(boolean able){
		latestId = R.id.price_midou_hour;
		if(price_midou_hour.isEnabled() != able){
			componentsAble[58] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(price_midou_hour, able);
			}else {
				componentsDataChanged[58] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 59. Compared with the live view only.
	 */
	public void setPhonePriceMidouMVisible(int visibility){
		latestId = R.id.phone_price_midou_m;
		if(phone_price_midou_m.getVisibility() != visibility){
			componentsVisibility[59] = visibility;
			if(!transaction){
				VThelper.setViewVisible(phone_price_midou_m, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setPhonePriceMidouMOnClickListener(OnClickListener l){
		latestId = R.id.phone_price_midou_m;
		phone_price_midou_m.setOnClickListener(l);
	}

	public void setPhonePriceMidouMOnTouchListener(OnTouchListener l){
		latestId = R.id.phone_price_midou_m;
		phone_price_midou_m.setOnTouchListener(l);
	}


	/**
	 * Slot 59. The change test checks the reference first, then equals.
	 */
	public void setPhonePriceMidouMTxt(CharSequence t){
		latestId = R.id.phone_price_midou_m;
		if(t!=txt_phone_price_midou_m&&(t==null||!t.equals(txt_phone_price_midou_m))){
			txt_phone_price_midou_m=t;
			if(!transaction){
				VThelper.setTextViewTxt(phone_price_midou_m, t);
			}else {
				componentsDataChanged[59] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 59. Example: the view is disabled and able is true outside a transaction, so slot 59
	 * becomes 1 and VThelper enables it.
	 */
	public void setPhonePriceMidouMEnable(boolean able){
		latestId = R.id.phone_price_midou_m;
		if(phone_price_midou_m.isEnabled() != able){
			componentsAble[59] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(phone_price_midou_m, able);
			}else {
				componentsDataChanged[59] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 60. A matching call leaves dirty unchanged.
	 */
	public void setPricePhoneUnitMVisible(int visibility){
		latestId = R.id.price_phone_unit_m;
		if(price_phone_unit_m.getVisibility() != visibility){
			componentsVisibility[60] = visibility;
			if(!transaction){
				VThelper.setViewVisible(price_phone_unit_m, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setPricePhoneUnitMOnClickListener(OnClickListener l){
		latestId = R.id.price_phone_unit_m;
		price_phone_unit_m.setOnClickListener(l);
	}

	public void setPricePhoneUnitMOnTouchListener(OnTouchListener l){
		latestId = R.id.price_phone_unit_m;
		price_phone_unit_m.setOnTouchListener(l);
	}


	/**
	 * Slot 60. The cache stores t by reference.
	 */
	public void setPricePhoneUnitMTxt(CharSequence t){
		latestId = R.id.price_phone_unit_m;
		if(t!=txt_price_phone_unit_m&&(t==null||!t.equals(txt_price_phone_unit_m))){
			txt_price_phone_unit_m=t;
			if(!transaction){
				VThelper.setTextViewTxt(price_phone_unit_m, t);
			}else {
				componentsDataChanged[60] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 60. Shares flag 60 with its Txt setter.
	 */
	public void setPricePhoneUnitMEnable(boolean able){
		latestId = R.id.price_phone_unit_m;
		if(price_phone_unit_m.isEnabled() != able){
			componentsAble[60] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(price_phone_unit_m, able);
			}else {
				componentsDataChanged[60] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 61. Refresh reconciles its visibility before flag 61's text and enabled update.
	 */
	public void setPrivatePicsVisible(int visibility){
		latestId = R.id.private_pics;
		if(private_pics.getVisibility() != visibility){
			componentsVisibility[61] = visibility;
			if(!transaction){
				VThelper.setViewVisible(private_pics, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setPrivatePicsOnClickListener(OnClickListener l){
		latestId = R.id.private_pics;
		private_pics.setOnClickListener(l);
	}

	public void setPrivatePicsOnTouchListener(OnTouchListener l){
		latestId = R.id.private_pics;
		private_pics.setOnTouchListener(l);
	}


	/**
	 * Slot 61. Refresh writes it with setText.
	 */
	public void setPrivatePicsTxt(CharSequence t){
		latestId = R.id.private_pics;
		if(t!=txt_private_pics&&(t==null||!t.equals(txt_private_pics))){
			txt_private_pics=t;
			if(!transaction){
				VThelper.setTextViewTxt(private_pics, t);
			}else {
				componentsDataChanged[61] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 61. Compared with the live state only.
	 */
	public void setPrivatePicsEnable(boolean able){
		latestId = R.id.private_pics;
		if(private_pics.isEnabled() != able){
			componentsAble[61] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(private_pics, able);
			}else {
				componentsDataChanged[61] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 62. A deferred visibility is applied on the next refresh pass.
	 */
	public void setMyProfileTopicNumTvVisible(int visibility){
		latestId = R.id.my_profile_topic_num_tv;
		if(my_profile_topic_num_tv.getVisibility() != visibility){
			componentsVisibility[62] = visibility;
			if(!transaction){
				VThelper.setViewVisible(my_profile_topic_num_tv, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setMyProfileTopicNumTvOnClickListener(OnClickListener l){
		latestId = R.id.my_profile_topic_num_tv;
		my_profile_topic_num_tv.setOnClickListener(l);
	}

	public void setMyProfileTopicNumTvOnTouchListener(OnTouchListener l){
		latestId = R.id.my_profile_topic_num_tv;
		my_profile_topic_num_tv.setOnTouchListener(l);
	}


	/**
	 * Slot 62. Equal text is skipped.
	 */
	public void setMyProfileTopicNumTvTxt(CharSequence t){
		latestId = R.id.my_profile_topic_num_tv;
		if(t!=txt_my_profile_topic_num_tv&&(t==null||!t.equals(txt_my_profile_topic_num_tv))){
			txt_my_profile_topic_num_tv=t;
			if(!transaction){
				VThelper.setTextViewTxt(my_profile_topic_num_tv, t);
			}else {
				componentsDataChanged[62] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 62. In refresh, flag 62 rewrites the count text and this state together.
	 */
	public void setMyProfileTopicNumTvEnable(boolean able){
		latestId = R.id.my_profile_topic_num_tv;
		if(my_profile_topic_num_tv.isEnabled() != able){
			componentsAble[62] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(my_profile_topic_num_tv, able);
			}else {
				componentsDataChanged[62] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 63. Uses the same compare, store and apply sequence as slot 62.
	 */
	public void setMyProfileFeedNumTvVisible(int visibility){
		latestId = R.id.my_profile_feed_num_tv;
		if(my_profile_feed_num_tv.getVisibility() != visibility){
			componentsVisibility[63] = visibility;
			if(!transaction){
				VThelper.setViewVisible(my_profile_feed_num_tv, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setMyProfileFeedNumTvOnClickListener(OnClickListener l){
		latestId = R.id.my_profile_feed_num_tv;
		my_profile_feed_num_tv.setOnClickListener(l);
	}

	public void setMyProfileFeedNumTvOnTouchListener(OnTouchListener l){
		latestId = R.id.my_profile_feed_num_tv;
		my_profile_feed_num_tv.setOnTouchListener(l);
	}


	/**
	 * Slot 63. Follows the same rule as slot 62.
	 */
	public void setMyProfileFeedNumTvTxt(CharSequence t){
		latestId = R.id.my_profile_feed_num_tv;
		if(t!=txt_my_profile_feed_num_tv&&(t==null||!t.equals(txt_my_profile_feed_num_tv))){
			txt_my_profile_feed_num_tv=t;
			if(!transaction){
				VThelper.setTextViewTxt(my_profile_feed_num_tv, t);
			}else {
				componentsDataChanged[63] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 63. Like slot 62, it shares one flag with its text.
	 */
	public void setMyProfileFeedNumTvEnable(boolean able){
		latestId = R.id.my_profile_feed_num_tv;
		if(my_profile_feed_num_tv.isEnabled() != able){
			componentsAble[63] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(my_profile_feed_num_tv, able);
			}else {
				componentsDataChanged[63] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 64. The ExpressionTextView is handled as a plain View for visibility.
	 */
	public void setFeedContentVisible(int visibility){
		latestId = R.id.feed_content;
		if(feed_content.getVisibility() != visibility){
			componentsVisibility[64] = visibility;
			if(!transaction){
				VThelper.setViewVisible(feed_content, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setFeedContentOnClickListener(OnClickListener l){
		latestId = R.id.feed_content;
		feed_content.setOnClickListener(l);
	}

	public void setFeedContentOnTouchListener(OnTouchListener l){
		latestId = R.id.feed_content;
		feed_content.setOnTouchListener(l);
	}


	/**
	 * Slot 64. The text reaches feed_content through VThelper at once, or through setText in
	 * refresh, with no separate path for ExpressionTextView in this class.
	 */
	public void setFeedContentTxt(CharSequence t){
		latestId = R.id.feed_content;
		if(t!=txt_feed_content&&(t==null||!t.equals(txt_feed_content))){
			txt_feed_content=t;
			if(!transaction){
				VThelper.setTextViewTxt(feed_content, t);
			}else {
				componentsDataChanged[64] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 64. When deferred, refresh also resets feed_content's text from txt_feed_content.
	 */
	public void setFeedContentEnable(boolean able){
		latestId = R.id.feed_content;
		if(feed_content.isEnabled() != able){
			componentsAble[64] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(feed_content, able);
			}else {
				componentsDataChanged[64] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 65. gift_list has no slot and is not affected by this setter.
	 */
	public void setGiftNumVisible(int visibility){
		latestId = R.id.gift_num;
		if(gift_num.getVisibility() != visibility){
			componentsVisibility[65] = visibility;
			if(!transaction){
				VThelper.setViewVisible(gift_num, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setGiftNumOnClickListener(OnClickListener l){
		latestId = R.id.gift_num;
		gift_num.setOnClickListener(l);
	}

	public void setGiftNumOnTouchListener(OnTouchListener l){
		latestId = R.id.gift_num;
		gift_num.setOnTouchListener(l);
	}


	/**
	 * Slot 65. Skipped when the text is equal.
	 */
	public void setGiftNumTxt(CharSequence t){
		latestId = R.id.gift_num;
		if(t!=txt_gift_num&&(t==null||!t.equals(txt_gift_num))){
			txt_gift_num=t;
			if(!transaction){
				VThelper.setTextViewTxt(gift_num, t);
			}else {
				componentsDataChanged[65] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 65. A matching request skips all writes.
	 */
	public void setGiftNumEnable(boolean able){
		latestId = R.id.gift_num;
		if(gift_num.isEnabled() != able){
			componentsAble[65] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(gift_num, able);
			}else {
				componentsDataChanged[65] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 66, reached in setViewVisibleById just before the last text id.
	 */
	public void setLookGiftListVisible(int visibility){
		latestId = R.id.look_gift_list;
		if(look_gift_list.getVisibility() != visibility){
			componentsVisibility[66] = visibility;
			if(!transaction){
				VThelper.setViewVisible(look_gift_list, visibility);
			}else {
				dirty = true;
			}
		}
	}


	public void setLookGiftListOnClickListener(OnClickListener l){
		latestId = R.id.look_gift_list;
		look_gift_list.setOnClickListener(l);
	}

	public void setLookGiftListOnTouchListener(OnTouchListener l){
		latestId = R.id.look_gift_list;
		look_gift_list.setOnTouchListener(l);
	}


	/**
	 * Slot 66. Raises flag 66 when deferred.
	 */
	public void setLookGiftListTxt(CharSequence t){
		latestId = R.id.look_gift_list;
		if(t!=txt_look_gift_list&&(t==null||!t.equals(txt_look_gift_list))){
			txt_look_gift_list=t;
			if(!transaction){
				VThelper.setTextViewTxt(look_gift_list, t);
			}else {
				componentsDataChanged[66] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 66. Shares its flag with setLookGiftListTxt.
	 */
	public void setLookGiftListEnable(boolean able){
		latestId = R.id.look_gift_list;
		if(look_gift_list.isEnabled() != able){
			componentsAble[66] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(look_gift_list, able);
			}else {
				componentsDataChanged[66] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Slot 67, the highest index in all three arrays.
	 */
	public void setCallLlTvVisible(int visibility){
		latestId = R.id.call_ll_tv;
		if(call_ll_tv.getVisibility() != visibility){
			componentsVisibility[67] = visibility;
			if(!transaction){
				VThelper.setViewVisible(call_ll_tv, visibility);
			}else {
				dirty = true;
			}
		}
	}


	/**
	 * The last click setter; it can be reached only by name, not through the id dispatchers.
	 */
	public void setCallLlTvOnClickListener(OnClickListener l){
		latestId = R.id.call_ll_tv;
		call_ll_tv.setOnClickListener(l);
	}

	public void setCallLlTvOnTouchListener(OnTouchListener l){
		latestId = R.id.call_ll_tv;
		call_ll_tv.setOnTouchListener(l);
	}


	/**
	 * Slot 67, the last Txt setter; setTextViewById tests its id last.
	 */
	public void setCallLlTvTxt(CharSequence t){
		latestId = R.id.call_ll_tv;
		if(t!=txt_call_ll_tv&&(t==null||!t.equals(txt_call_ll_tv))){
			txt_call_ll_tv=t;
			if(!transaction){
				VThelper.setTextViewTxt(call_ll_tv, t);
			}else {
				componentsDataChanged[67] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 67, the last enable slot among the text views. setViewEnableById tests it last among
	 * the text ids, before the image ids.
	 */
	public void setCallLlTvEnable(boolean able){
		latestId = R.id.call_ll_tv;
		if(call_ll_tv.isEnabled() != able){
			componentsAble[67] = able ? 1 : 0;
			if(!transaction){
				VThelper.setViewEnabled(call_ll_tv, able);
			}else {
				componentsDataChanged[67] = 1;
				dirty = true;
			}
		}
	}



	/**
	 * Routes text by id to the 33 Txt setters for slots 35-67. An id outside that set, including
	 * image and layout ids, is ignored without error. The parameter is a String, so styled text
	 * has to go through the named setters.
	 */
	public void setTextViewById(String t, int r){
		if(r == R.id.attention_user){
			setAttentionUserTxt(t);
		}else if(r == R.id.name){
			setNameTxt(t);
		}else if(r == R.id.age){
			setAgeTxt(t);
		}else if(r == R.id.slogan){
			setSloganTxt(t);
		}else if(r == R.id.dist){
			setDistTxt(t);
		}else if(r == R.id.certificate_phone){
			setCertificatePhoneTxt(t);
		}else if(r == R.id.checkout_phone){
			setCheckoutPhoneTxt(t);
		}else if(r == R.id.certificate_wx){
			setCertificateWxTxt(t);
		}else if(r == R.id.checkout_wx){
			setCheckoutWxTxt(t);
		}else if(r == R.id.certificate_qq){
			setCertificateQqTxt(t);
		}else if(r == R.id.checkout_qq){
			setCheckoutQqTxt(t);
		}else if(r == R.id.user_score){
			setUserScoreTxt(t);
		}else if(r == R.id.user_level_tag){
			setUserLevelTagTxt(t);
		}else if(r == R.id.membership_end){
			setMembershipEndTxt(t);
		}else if(r == R.id.user_tag_info){
			setUserTagInfoTxt(t);
		}else if(r == R.id.user_id_info){
			setUserIdInfoTxt(t);
		}else if(r == R.id.ol_lover_ranking){
			setOlLoverRankingTxt(t);
		}else if(r == R.id.ol_phone_price_midou_m){
			setOlPhonePriceMidouMTxt(t);
		}else if(r == R.id.ol_price_phone_unit_m){
			setOlPricePhoneUnitMTxt(t);
		}else if(r == R.id.look_commonts){
			setLookCommontsTxt(t);
		}else if(r == R.id.lover_ranking){
			setLoverRankingTxt(t);
		}else if(r == R.id.lover_rank_t){
			setLoverRankTTxt(t);
		}else if(r == R.id.lover_rank_b){
			setLoverRankBTxt(t);
		}else if(r == R.id.price_midou_hour){
			setPriceMidouHourTxt(t);
		}else if(r == R.id.phone_price_midou_m){
			setPhonePriceMidouMTxt(t);
		}else if(r == R.id.price_phone_unit_m){
			setPricePhoneUnitMTxt(t);
		}else if(r == R.id.private_pics){
			setPrivatePicsTxt(t);
		}else if(r == R.id.my_profile_topic_num_tv){
			setMyProfileTopicNumTvTxt(t);
		}else if(r == R.id.my_profile_feed_num_tv){
			setMyProfileFeedNumTvTxt(t);
		}else if(r == R.id.feed_content){
			setFeedContentTxt(t);
		}else if(r == R.id.gift_num){
			setGiftNumTxt(t);
		}else if(r == R.id.look_gift_list){
			setLookGiftListTxt(t);
		}else if(r == R.id.call_ll_tv){
			setCallLlTvTxt(t);
		}
	}

	/**
	 * Covers only the 22 container slots 13-34. Text view ids are ignored here even though their
	 * own click setters exist.
	 */
	public void setLayoutOnClickListenerViewById(OnClickListener l, int r){
		if(r == R.id.lover_intro){
			setLoverIntroOnClickListener(l);
		}else if(r == R.id.p_info){
			setPInfoOnClickListener(l);
		}else if(r == R.id.certificate_block){
			setCertificateBlockOnClickListener(l);
		}else if(r == R.id.user_oinfo_ll){
			setUserOinfoLlOnClickListener(l);
		}else if(r == R.id.to_recharge){
			setToRechargeOnClickListener(l);
		}else if(r == R.id.user_base_info){
			setUserBaseInfoOnClickListener(l);
		}else if(r == R.id.user_honor_info){
			setUserHonorInfoOnClickListener(l);
		}else if(r == R.id.honor_layout){
			setHonorLayoutOnClickListener(l);
		}else if(r == R.id.ol_lover_oinfo_ll){
			setOlLoverOinfoLlOnClickListener(l);
		}else if(r == R.id.price_block){
			setPriceBlockOnClickListener(l);
		}else if(r == R.id.lover_oinfo_ll){
			setLoverOinfoLlOnClickListener(l);
		}else if(r == R.id.lover_level_ll){
			setLoverLevelLlOnClickListener(l);
		}else if(r == R.id.private_pics_block){
			setPrivatePicsBlockOnClickListener(l);
		}else if(r == R.id.lovers_tag_ll){
			setLoversTagLlOnClickListener(l);
		}else if(r == R.id.common_topic_ll){
			setCommonTopicLlOnClickListener(l);
		}else if(r == R.id.lover_feed_ll){
			setLoverFeedLlOnClickListener(l);
		}else if(r == R.id.to_look_ta_feed_ll){
			setToLookTaFeedLlOnClickListener(l);
		}else if(r == R.id.lover_gifts_ll){
			setLoverGiftsLlOnClickListener(l);
		}else if(r == R.id.menu_bottom){
			setMenuBottomOnClickListener(l);
		}else if(r == R.id.free_date_ll){
			setFreeDateLlOnClickListener(l);
		}else if(r == R.id.call_ll){
			setCallLlOnClickListener(l);
		}else if(r == R.id.pic_wall_gallery){
			setPicWallGalleryOnClickListener(l);
		}
	}


	/**
	 * Covers the same 22 container ids as the click dispatcher; any other id is ignored.
	 */
	public void setLayoutOnTouchListenerViewById(OnTouchListener l, int r){
		if(r == R.id.lover_intro){
			setLoverIntroOnTouchListener(l);
		}else if(r == R.id.p_info){
			setPInfoOnTouchListener(l);
		}else if(r == R.id.certificate_block){
			setCertificateBlockOnTouchListener(l);
		}else if(r == R.id.user_oinfo_ll){
			setUserOinfoLlOnTouchListener(l);
		}else if(r == R.id.to_recharge){
			setToRechargeOnTouchListener(l);
		}else if(r == R.id.user_base_info){
			setUserBaseInfoOnTouchListener(l);
		}else if(r == R.id.user_honor_info){
			setUserHonorInfoOnTouchListener(l);
		}else if(r == R.id.honor_layout){
			setHonorLayoutOnTouchListener(l);
		}else if(r == R.id.ol_lover_oinfo_ll){
			setOlLoverOinfoLlOnTouchListener(l);
		}else if(r == R.id.price_block){
			setPriceBlockOnTouchListener(l);
		}else if(r == R.id.lover_oinfo_ll){
			setLoverOinfoLlOnTouchListener(l);
		}else if(r == R.id.lover_level_ll){
			setLoverLevelLlOnTouchListener(l);
		}else if(r == R.id.private_pics_block){
			setPrivatePicsBlockOnTouchListener(l);
		}else if(r == R.id.lovers_tag_ll){
			setLoversTagLlOnTouchListener(l);
		}else if(r == R.id.common_topic_ll){
			setCommonTopicLlOnTouchListener(l);
		}else if(r == R.id.lover_feed_ll){
			setLoverFeedLlOnTouchListener(l);
		}else if(r == R.id.to_look_ta_feed_ll){
			setToLookTaFeedLlOnTouchListener(l);
		}else if(r == R.id.lover_gifts_ll){
			setLoverGiftsLlOnTouchListener(l);
		}else if(r == R.id.menu_bottom){
			setMenuBottomOnTouchListener(l);
		}else if(r == R.id.free_date_ll){
			setFreeDateLlOnTouchListener(l);
		}else if(r == R.id.call_ll){
			setCallLlOnTouchListener(l);
		}else if(r == R.id.pic_wall_gallery){
			setPicWallGalleryOnTouchListener(l);
		}
	}

	/**
	 * Covers all 68 slots, tested in the order 0, 13-34, 35-67, 1-12. Each id matches at most one
	 * branch, so the order only affects how many comparisons run.
	 */
	public void setViewVisibleById(int visibility, int r){
		if(r == R.id.profile_pic_wall_grid){
			setProfilePicWallGridVisible(visibility);
		}else if(r == R.id.lover_intro){
			setLoverIntroVisible(visibility);
		}else if(r == R.id.p_info){
			setPInfoVisible(visibility);
		}else if(r == R.id.certificate_block){
			setCertificateBlockVisible(visibility);
		}else if(r == R.id.user_oinfo_ll){
			setUserOinfoLlVisible(visibility);
		}else if(r == R.id.to_recharge){
			setToRechargeVisible(visibility);
		}else if(r == R.id.user_base_info){
			setUserBaseInfoVisible(visibility);
		}else if(r == R.id.user_honor_info){
			setUserHonorInfoVisible(visibility);
		}else if(r == R.id.honor_layout){
			setHonorLayoutVisible(visibility);
		}else if(r == R.id.ol_lover_oinfo_ll){
			setOlLoverOinfoLlVisible(visibility);
		}else if(r == R.id.price_block){
			setPriceBlockVisible(visibility);
		}else if(r == R.id.lover_oinfo_ll){
			setLoverOinfoLlVisible(visibility);
		}else if(r == R.id.lover_level_ll){
			setLoverLevelLlVisible(visibility);
		}else if(r == R.id.private_pics_block){
			setPrivatePicsBlockVisible(visibility);
		}else if(r == R.id.lovers_tag_ll){
			setLoversTagLlVisible(visibility);
		}else if(r == R.id.common_topic_ll){
			setCommonTopicLlVisible(visibility);
		}else if(r == R.id.lover_feed_ll){
			setLoverFeedLlVisible(visibility);
		}else if(r == R.id.to_look_ta_feed_ll){
			setToLookTaFeedLlVisible(visibility);
		}else if(r == R.id.lover_gifts_ll){
			setLoverGiftsLlVisible(visibility);
		}else if(r == R.id.menu_bottom){
			setMenuBottomVisible(visibility);
		}else if(r == R.id.free_date_ll){
			setFreeDateLlVisible(visibility);
		}else if(r == R.id.call_ll){
			setCallLlVisible(visibility);
		}else if(r == R.id.pic_wall_gallery){
			setPicWallGalleryVisible(visibility);
		}else if(r == R.id.attention_user){
			setAttentionUserVisible(visibility);
		}else if(r == R.id.name){
			setNameVisible(visibility);
		}else if(r == R.id.age){
			setAgeVisible(visibility);
		}else if(r == R.id.slogan){
			setSloganVisible(visibility);
		}else if(r == R.id.dist){
			setDistVisible(visibility);
		}else if(r == R.id.certificate_phone){
			setCertificatePhoneVisible(visibility);
		}else if(r == R.id.checkout_phone){
			setCheckoutPhoneVisible(visibility);
		}else if(r == R.id.certificate_wx){
			setCertificateWxVisible(visibility);
		}else if(r == R.id.checkout_wx){
			setCheckoutWxVisible(visibility);
		}else if(r == R.id.certificate_qq){
			setCertificateQqVisible(visibility);
		}else if(r == R.id.checkout_qq){
			setCheckoutQqVisible(visibility);
		}else if(r == R.id.user_score){
			setUserScoreVisible(visibility);
		}else if(r == R.id.user_level_tag){
			setUserLevelTagVisible(visibility);
		}else if(r == R.id.membership_end){
			setMembershipEndVisible(visibility);
		}else if(r == R.id.user_tag_info){
			setUserTagInfoVisible(visibility);
		}else if(r == R.id.user_id_info){
			setUserIdInfoVisible(visibility);
		}else if(r == R.id.ol_lover_ranking){
			setOlLoverRankingVisible(visibility);
		}else if(r == R.id.ol_phone_price_midou_m){
			setOlPhonePriceMidouMVisible(visibility);
		}else if(r == R.id.ol_price_phone_unit_m){
			setOlPricePhoneUnitMVisible(visibility);
		}else if(r == R.id.look_commonts){
			setLookCommontsVisible(visibility);
		}else if(r == R.id.lover_ranking){
			setLoverRankingVisible(visibility);
		}else if(r == R.id.lover_rank_t){
			setLoverRankTVisible(visibility);
		}else if(r == R.id.lover_rank_b){
			setLoverRankBVisible(visibility);
		}else if(r == R.id.price_midou_hour){
			setPriceMidouHourVisible(visibility);
		}else if(r == R.id.phone_price_midou_m){
			setPhonePriceMidouMVisible(visibility);
		}else if(r == R.id.price_phone_unit_m){
			setPricePhoneUnitMVisible(visibility);
		}else if(r == R.id.private_pics){
			setPrivatePicsVisible(visibility);
		}else if(r == R.id.my_profile_topic_num_tv){
			setMyProfileTopicNumTvVisible(visibility);
		}else if(r == R.id.my_profile_feed_num_tv){
			setMyProfileFeedNumTvVisible(visibility);
		}else if(r == R.id.feed_content){
			setFeedContentVisible(visibility);
		}else if(r == R.id.gift_num){
			setGiftNumVisible(visibility);
		}else if(r == R.id.look_gift_list){
			setLookGiftListVisible(visibility);
		}else if(r == R.id.call_ll_tv){
			setCallLlTvVisible(visibility);
		}else if(r == R.id.top_bg){
			setTopBgVisible(visibility);
		}else if(r == R.id.lover_portrait){
			setLoverPortraitVisible(visibility);
		}else if(r == R.id.gender){
			setGenderVisible(visibility);
		}else if(r == R.id.user_top_bg){
			setUserTopBgVisible(visibility);
		}else if(r == R.id.user_level_image){
			setUserLevelImageVisible(visibility);
		}else if(r == R.id.ol_lover_level){
			setOlLoverLevelVisible(visibility);
		}else if(r == R.id.lover_level){
			setLoverLevelVisible(visibility);
		}else if(r == R.id.lover_rank_image){
			setLoverRankImageVisible(visibility);
		}else if(r == R.id.no_private_pics){
			setNoPrivatePicsVisible(visibility);
		}else if(r == R.id.feed_image){
			setFeedImageVisible(visibility);
		}else if(r == R.id.call_ll_iv){
			setCallLlIvVisible(visibility);
		}else if(r == R.id.send_gift){
			setSendGiftVisible(visibility);
		}
	}


	/**
	 * Accepts any listener and id and does nothing.
	 */
	public void setOnCheckStateChangeListenerById(OnCheckedChangeListener l, int r){
	}

	/**
	 * Only slot 0 has an adapter, so any other id is ignored.
	 */
	public void setAdapterById(ParcelableListAdapter adapter, int r){
		if(r == R.id.profile_pic_wall_grid){
			setProfilePicWallGridAdapter(adapter);
		}
	}

	/**
	 * Returns false for any id other than the grid's, and for the grid before an adapter has been
	 * set.
	 */
	public boolean isExistAdapterById(int r){
		if(r == R.id.profile_pic_wall_grid){
			return isExistProfilePicWallGridAdapter();
		}
		return false;
	}

	/**
	 * Returns null for any other id; for the grid, the item comes from the cached adapter.
	 */
	public Object getAdapterDataFromPosById(int pos, int r){
		if(r == R.id.profile_pic_wall_grid){
			return getDataFromProfilePicWallGrid(pos);
		}
		return null;
	}

	/**
	 * Only the grid's id is routed.
	 */
	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int r){
		if(r == R.id.profile_pic_wall_grid){
			setProfilePicWallGridData(data);
		}
	}

	/**
	 * Covers slots 13-67, then 1-12. The grid (slot 0) has no Enable setter, so its id falls
	 * through.
	 */
	public void setViewEnableById(boolean enable, int r){
		if(r == R.id.lover_intro){
			setLoverIntroEnable(enable);
		}else if(r == R.id.p_info){
			setPInfoEnable(enable);
		}else if(r == R.id.certificate_block){
			setCertificateBlockEnable(enable);
		}else if(r == R.id.user_oinfo_ll){
			setUserOinfoLlEnable(enable);
		}else if(r == R.id.to_recharge){
			setToRechargeEnable(enable);
		}else if(r == R.id.user_base_info){
			setUserBaseInfoEnable(enable);
		}else if(r == R.id.user_honor_info){
			setUserHonorInfoEnable(enable);
		}else if(r == R.id.honor_layout){
			setHonorLayoutEnable(enable);
		}else if(r == R.id.ol_lover_oinfo_ll){
			setOlLoverOinfoLlEnable(enable);
		}else if(r == R.id.price_block){
			setPriceBlockEnable(enable);
		}else if(r == R.id.lover_oinfo_ll){
			setLoverOinfoLlEnable(enable);
		}else if(r == R.id.lover_level_ll){
			setLoverLevelLlEnable(enable);
		}else if(r == R.id.private_pics_block){
			setPrivatePicsBlockEnable(enable);
		}else if(r == R.id.lovers_tag_ll){
			setLoversTagLlEnable(enable);
		}else if(r == R.id.common_topic_ll){
			setCommonTopicLlEnable(enable);
		}else if(r == R.id.lover_feed_ll){
			setLoverFeedLlEnable(enable);
		}else if(r == R.id.to_look_ta_feed_ll){
			setToLookTaFeedLlEnable(enable);
		}else if(r == R.id.lover_gifts_ll){
			setLoverGiftsLlEnable(enable);
		}else if(r == R.id.menu_bottom){
			setMenuBottomEnable(enable);
		}else if(r == R.id.free_date_ll){
			setFreeDateLlEnable(enable);
		}else if(r == R.id.call_ll){
			setCallLlEnable(enable);
		}else if(r == R.id.pic_wall_gallery){
			setPicWallGalleryEnable(enable);
		}else if(r == R.id.attention_user){
			setAttentionUserEnable(enable);
		}else if(r == R.id.name){
			setNameEnable(enable);
		}else if(r == R.id.age){
			setAgeEnable(enable);
		}else if(r == R.id.slogan){
			setSloganEnable(enable);
		}else if(r == R.id.dist){
			setDistEnable(enable);
		}else if(r == R.id.certificate_phone){
			setCertificatePhoneEnable(enable);
		}else if(r == R.id.checkout_phone){
			setCheckoutPhoneEnable(enable);
		}else if(r == R.id.certificate_wx){
			setCertificateWxEnable(enable);
		}else if(r == R.id.checkout_wx){
			setCheckoutWxEnable(enable);
		}else if(r == R.id.certificate_qq){
			setCertificateQqEnable(enable);
		}else if(r == R.id.checkout_qq){
			setCheckoutQqEnable(enable);
		}else if(r == R.id.user_score){
			setUserScoreEnable(enable);
		}else if(r == R.id.user_level_tag){
			setUserLevelTagEnable(enable);
		}else if(r == R.id.membership_end){
			setMembershipEndEnable(enable);
		}else if(r == R.id.user_tag_info){
			setUserTagInfoEnable(enable);
		}else if(r == R.id.user_id_info){
			setUserIdInfoEnable(enable);
		}else if(r == R.id.ol_lover_ranking){
			setOlLoverRankingEnable(enable);
		}else if(r == R.id.ol_phone_price_midou_m){
			setOlPhonePriceMidouMEnable(enable);
		}else if(r == R.id.ol_price_phone_unit_m){
			setOlPricePhoneUnitMEnable(enable);
		}else if(r == R.id.look_commonts){
			setLookCommontsEnable(enable);
		}else if(r == R.id.lover_ranking){
			setLoverRankingEnable(enable);
		}else if(r == R.id.lover_rank_t){
			setLoverRankTEnable(enable);
		}else if(r == R.id.lover_rank_b){
			setLoverRankBEnable(enable);
		}else if(r == R.id.price_midou_hour){
			setPriceMidouHourEnable(enable);
		}else if(r == R.id.phone_price_midou_m){
			setPhonePriceMidouMEnable(enable);
		}else if(r == R.id.price_phone_unit_m){
			setPricePhoneUnitMEnable(enable);
		}else if(r == R.id.private_pics){
			setPrivatePicsEnable(enable);
		}else if(r == R.id.my_profile_topic_num_tv){
			setMyProfileTopicNumTvEnable(enable);
		}else if(r == R.id.my_profile_feed_num_tv){
			setMyProfileFeedNumTvEnable(enable);
		}else if(r == R.id.feed_content){
			setFeedContentEnable(enable);
		}else if(r == R.id.gift_num){
			setGiftNumEnable(enable);
		}else if(r == R.id.look_gift_list){
			setLookGiftListEnable(enable);
		}else if(r == R.id.call_ll_tv){
			setCallLlTvEnable(enable);
		}else if(r == R.id.top_bg){
			setTopBgEnable(enable);
		}else if(r == R.id.lover_portrait){
			setLoverPortraitEnable(enable);
		}else if(r == R.id.gender){
			setGenderEnable(enable);
		}else if(r == R.id.user_top_bg){
			setUserTopBgEnable(enable);
		}else if(r == R.id.user_level_image){
			setUserLevelImageEnable(enable);
		}else if(r == R.id.ol_lover_level){
			setOlLoverLevelEnable(enable);
		}else if(r == R.id.lover_level){
			setLoverLevelEnable(enable);
		}else if(r == R.id.lover_rank_image){
			setLoverRankImageEnable(enable);
		}else if(r == R.id.no_private_pics){
			setNoPrivatePicsEnable(enable);
		}else if(r == R.id.feed_image){
			setFeedImageEnable(enable);
		}else if(r == R.id.call_ll_iv){
			setCallLlIvEnable(enable);
		}else if(r == R.id.send_gift){
			setSendGiftEnable(enable);
		}
	}

	/**
	 * Does nothing for any id.
	 */
	public void setRadioGroupSelected(int selected, int r){
	}

	/**
	 * Does nothing for any view or id.
	 */
	public void setRadioGroupSelected(View selected, int r){
	}


	/**
	 * Posts refresh to the UI thread; Activity.runOnUiThread runs it at once when called on that
	 * thread and otherwise queues it. It is needed after a transaction, because
	 * setTransaction(false) does not flush pending values.
	 */
	public void refreshViews(final Activity activity){
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				refresh(activity);
			}
		});
	}
	
	/**
	 * Applies every cached value to the views. Runs on the UI thread through refreshViews. It does
	 * nothing to this template's own views unless a setter marked the template dirty while a
	 * transaction was open.
	 */
	private void refresh(final Activity activity){
		// Each pass clears dirty first, so a setter that runs during the pass raises it again and
		// forces another full pass.
		while(dirty){
			dirty = false;
			// Visibility is reconciled on every pass for every slot, not only for changed ones, so
			// a visibility set directly on a public view field is reverted to the cached value
			// whenever a pass runs.
			if(profile_pic_wall_grid.getVisibility() != componentsVisibility[0]){ //refresh profile_pic_wall_grid AllVisible
				profile_pic_wall_grid.setVisibility(componentsVisibility[0]);
			}
			// Flag 0 is raised only by the adapter and data setters inside a transaction.
			if(componentsDataChanged[0] == 1){ //refresh profile_pic_wall_grid AllDataChanged
				// The comparison is by reference, so putting the same adapter instance again does
				// not reset it on the grid.
				if(profile_pic_wall_grid.getAdapter() != ProfilePicWallGridAdapter){
					profile_pic_wall_grid.setAdapter(ProfilePicWallGridAdapter);
				}
				// Also by reference: only a different list object triggers setData, and a list
				// changed in place is not handed over here.
				if(ProfilePicWallGridAdapter.getData() != ProfilePicWallGridData){
					ProfilePicWallGridAdapter.setData(ProfilePicWallGridData);
					// notifyDataSetChanged is called only for BaseAdapter subclasses; other
					// adapter types get only setData.
					if(ProfilePicWallGridAdapter instanceof BaseAdapter){
						((BaseAdapter)ProfilePicWallGridAdapter).notifyDataSetChanged();
					}
				}
				componentsDataChanged[0] = 0;
			}
			// For slots 1-34, refresh applies a pending enabled state, then reconciles visibility
			// from the caches.
			View[] ableViews = {top_bg, lover_portrait, gender, user_top_bg, user_level_image,
					ol_lover_level, lover_level, lover_rank_image, no_private_pics, feed_image,
					call_ll_iv, send_gift, lover_intro, p_info, certificate_block, user_oinfo_ll,
					to_recharge, user_base_info, user_honor_info, honor_layout, ol_lover_oinfo_ll,
					price_block, lover_oinfo_ll, lover_level_ll, private_pics_block, lovers_tag_ll,
					common_topic_ll, lover_feed_ll, to_look_ta_feed_ll, lover_gifts_ll, menu_bottom,
					free_date_ll, call_ll, pic_wall_gallery};
			// Example: i = 0 reads the flag and state of slot 1 for top_bg, and i = 33 reads slot
			// 34 for pic_wall_gallery, so the array order has to follow the slot order from
			// initViews.
			for(int i = 0; i < ableViews.length; i++){
				if(componentsDataChanged[i + 1] == 1){
					// The flag is cleared before setEnabled, so a setter that raises it again
					// during this call is handled in the next pass.
					componentsDataChanged[i + 1] = 0;
					// Applies the cached 1 or 0 as a boolean.
					ableViews[i].setEnabled(componentsAble[i + 1]==1);
				}
			}
			// Slots 1-34 each have their own visibility check, written out rather than looped over
			// ableViews.
			if(top_bg.getVisibility() != componentsVisibility[1]){
				top_bg.setVisibility(componentsVisibility[1]);
			}
			if(lover_portrait.getVisibility() != componentsVisibility[2]){
				lover_portrait.setVisibility(componentsVisibility[2]);
			}
			if(gender.getVisibility() != componentsVisibility[3]){
				gender.setVisibility(componentsVisibility[3]);
			}
			if(user_top_bg.getVisibility() != componentsVisibility[4]){
				user_top_bg.setVisibility(componentsVisibility[4]);
			}
			if(user_level_image.getVisibility() != componentsVisibility[5]){
				user_level_image.setVisibility(componentsVisibility[5]);
			}
			if(ol_lover_level.getVisibility() != componentsVisibility[6]){
				ol_lover_level.setVisibility(componentsVisibility[6]);
			}
			if(lover_level.getVisibility() != componentsVisibility[7]){
				lover_level.setVisibility(componentsVisibility[7]);
			}
			if(lover_rank_image.getVisibility() != componentsVisibility[8]){
				lover_rank_image.setVisibility(componentsVisibility[8]);
			}
			if(no_private_pics.getVisibility() != componentsVisibility[9]){
				no_private_pics.setVisibility(componentsVisibility[9]);
			}
			if(feed_image.getVisibility() != componentsVisibility[10]){
				feed_image.setVisibility(componentsVisibility[10]);
			}
			if(call_ll_iv.getVisibility() != componentsVisibility[11]){
				call_ll_iv.setVisibility(componentsVisibility[11]);
			}
			if(send_gift.getVisibility() != componentsVisibility[12]){
				send_gift.setVisibility(componentsVisibility[12]);
			}
			// Slot 13 starts the container visibility checks; each check is independent of any
			// enable flag.
			if(lover_intro.getVisibility() != componentsVisibility[13]){
				lover_intro.setVisibility(componentsVisibility[13]);
			}
			if(p_info.getVisibility() != componentsVisibility[14]){
				p_info.setVisibility(componentsVisibility[14]);
			}
			if(certificate_block.getVisibility() != componentsVisibility[15]){
				certificate_block.setVisibility(componentsVisibility[15]);
			}
			if(user_oinfo_ll.getVisibility() != componentsVisibility[16]){
				user_oinfo_ll.setVisibility(componentsVisibility[16]);
			}
			if(to_recharge.getVisibility() != componentsVisibility[17]){
				to_recharge.setVisibility(componentsVisibility[17]);
			}
			if(user_base_info.getVisibility() != componentsVisibility[18]){
				user_base_info.setVisibility(componentsVisibility[18]);
			}
			if(user_honor_info.getVisibility() != componentsVisibility[19]){
				user_honor_info.setVisibility(componentsVisibility[19]);
			}
			if(honor_layout.getVisibility() != componentsVisibility[20]){
				honor_layout.setVisibility(componentsVisibility[20]);
			}
			if(ol_lover_oinfo_ll.getVisibility() != componentsVisibility[21]){
				ol_lover_oinfo_ll.setVisibility(componentsVisibility[21]);
			}
			if(price_block.getVisibility() != componentsVisibility[22]){
				price_block.setVisibility(componentsVisibility[22]);
			}
			if(lover_oinfo_ll.getVisibility() != componentsVisibility[23]){
				lover_oinfo_ll.setVisibility(componentsVisibility[23]);
			}
			if(lover_level_ll.getVisibility() != componentsVisibility[24]){
				lover_level_ll.setVisibility(componentsVisibility[24]);
			}
			if(private_pics_block.getVisibility() != componentsVisibility[25]){
				private_pics_block.setVisibility(componentsVisibility[25]);
			}
			if(lovers_tag_ll.getVisibility() != componentsVisibility[26]){
				lovers_tag_ll.setVisibility(componentsVisibility[26]);
			}
			if(common_topic_ll.getVisibility() != componentsVisibility[27]){
				common_topic_ll.setVisibility(componentsVisibility[27]);
			}
			if(lover_feed_ll.getVisibility() != componentsVisibility[28]){
				lover_feed_ll.setVisibility(componentsVisibility[28]);
			}
			if(to_look_ta_feed_ll.getVisibility() != componentsVisibility[29]){
				to_look_ta_feed_ll.setVisibility(componentsVisibility[29]);
			}
			if(lover_gifts_ll.getVisibility() != componentsVisibility[30]){
				lover_gifts_ll.setVisibility(componentsVisibility[30]);
			}
			if(menu_bottom.getVisibility() != componentsVisibility[31]){
				menu_bottom.setVisibility(componentsVisibility[31]);
			}
			if(free_date_ll.getVisibility() != componentsVisibility[32]){
				free_date_ll.setVisibility(componentsVisibility[32]);
			}
			if(call_ll.getVisibility() != componentsVisibility[33]){
				call_ll.setVisibility(componentsVisibility[33]);
			}
			// Slot 34 ends the non-text checks; the text slots below pair each visibility check
			// with a text-and-enabled block.
			if(pic_wall_gallery.getVisibility() != componentsVisibility[34]){
				pic_wall_gallery.setVisibility(componentsVisibility[34]);
			}
			if(attention_user.getVisibility() != componentsVisibility[35]){ //refresh attention_user AllVisible
				attention_user.setVisibility(componentsVisibility[35]);
			}
			if(componentsDataChanged[35] == 1){ //refresh attention_user AllDataChanged
				// Cleared before the caches are read, so a setter that raises it again during
				// this pass causes another pass that applies its value.
				componentsDataChanged[35] = 0;
				attention_user.setText(txt_attention_user);
				attention_user.setEnabled(componentsAble[35]==1);
			}
			if(name.getVisibility() != componentsVisibility[36]){ //refresh name AllVisible
				name.setVisibility(componentsVisibility[36]);
			}
			// Slots 36-67 write text and enabled state before they clear the flag, the reverse of
			// slot 35's order above.
			if(componentsDataChanged[36] == 1){ //refresh name AllDataChanged
				// Both text and enabled state are rewritten whenever the shared flag is set,
				// because the Txt and Enable setters raise the same flag.
				name.setText(txt_name);
				name.setEnabled(componentsAble[36]==1);
				componentsDataChanged[36] = 0;
			}
			if(age.getVisibility() != componentsVisibility[37]){ //refresh age AllVisible
				age.setVisibility(componentsVisibility[37]);
			}
			if(componentsDataChanged[37] == 1){ //refresh age AllDataChanged
				age.setText(txt_age);
				age.setEnabled(componentsAble[37]==1);
				componentsDataChanged[37] = 0;
			}
			if(slogan.getVisibility() != componentsVisibility[38]){ //refresh slogan AllVisible
				slogan.setVisibility(componentsVisibility[38]);
			}
			if(componentsDataChanged[38] == 1){ //refresh slogan AllDataChanged
				slogan.setText(txt_slogan);
				slogan.setEnabled(componentsAble[38]==1);
				componentsDataChanged[38] = 0;
			}
			if(dist.getVisibility() != componentsVisibility[39]){ //refresh dist AllVisible
				dist.setVisibility(componentsVisibility[39]);
			}
			if(componentsDataChanged[39] == 1){ //refresh dist AllDataChanged
				dist.setText(txt_dist);
				dist.setEnabled(componentsAble[39]==1);
				componentsDataChanged[39] = 0;
			}
			if(certificate_phone.getVisibility() != componentsVisibility[40]){ //refresh certificate_phone AllVisible
				certificate_phone.setVisibility(componentsVisibility[40]);
			}
			if(componentsDataChanged[40] == 1){ //refresh certificate_phone AllDataChanged
				certificate_phone.setText(txt_certificate_phone);
				certificate_phone.setEnabled(componentsAble[40]==1);
				componentsDataChanged[40] = 0;
			}
			if(checkout_phone.getVisibility() != componentsVisibility[41]){ //refresh checkout_phone AllVisible
				checkout_phone.setVisibility(componentsVisibility[41]);
			}
			if(componentsDataChanged[41] == 1){ //refresh checkout_phone AllDataChanged
				checkout_phone.setText(txt_checkout_phone);
				checkout_phone.setEnabled(componentsAble[41]==1);
				componentsDataChanged[41] = 0;
			}
			if(certificate_wx.getVisibility() != componentsVisibility[42]){ //refresh certificate_wx AllVisible
				certificate_wx.setVisibility(componentsVisibility[42]);
			}
			if(componentsDataChanged[42] == 1){ //refresh certificate_wx AllDataChanged
				certificate_wx.setText(txt_certificate_wx);
				certificate_wx.setEnabled(componentsAble[42]==1);
				componentsDataChanged[42] = 0;
			}
			if(checkout_wx.getVisibility() != componentsVisibility[43]){ //refresh checkout_wx AllVisible
				checkout_wx.setVisibility(componentsVisibility[43]);
			}
			if(componentsDataChanged[43] == 1){ //refresh checkout_wx AllDataChanged
				checkout_wx.setText(txt_checkout_wx);
				checkout_wx.setEnabled(componentsAble[43]==1);
				componentsDataChanged[43] = 0;
			}
			if(certificate_qq.getVisibility() != componentsVisibility[44]){ //refresh certificate_qq AllVisible
				certificate_qq.setVisibility(componentsVisibility[44]);
			}
			if(componentsDataChanged[44] == 1){ //refresh certificate_qq AllDataChanged
				certificate_qq.setText(txt_certificate_qq);
				certificate_qq.setEnabled(componentsAble[44]==1);
				componentsDataChanged[44] = 0;
			}
			if(checkout_qq.getVisibility() != componentsVisibility[45]){ //refresh checkout_qq AllVisible
				checkout_qq.setVisibility(componentsVisibility[45]);
			}
			if(componentsDataChanged[45] == 1){ //refresh checkout_qq AllDataChanged
				checkout_qq.setText(txt_checkout_qq);
				checkout_qq.setEnabled(componentsAble[45]==1);
				componentsDataChanged[45] = 0;
			}
			if(user_score.getVisibility() != componentsVisibility[46]){ //refresh user_score AllVisible
				user_score.setVisibility(componentsVisibility[46]);
			}
			// Example: with user_score enabled, setUserScoreTxt and setUserScoreEnable(false) in
			// one transaction leave only flag 46 set, and this block applies both.
			if(componentsDataChanged[46] == 1){ //refresh user_score AllDataChanged
				user_score.setText(txt_user_score);
				user_score.setEnabled(componentsAble[46]==1);
				componentsDataChanged[46] = 0;
			}
			if(user_level_tag.getVisibility() != componentsVisibility[47]){ //refresh user_level_tag AllVisible
				user_level_tag.setVisibility(componentsVisibility[47]);
			}
			if(componentsDataChanged[47] == 1){ //refresh user_level_tag AllDataChanged
				user_level_tag.setText(txt_user_level_tag);
				user_level_tag.setEnabled(componentsAble[47]==1);
				componentsDataChanged[47] = 0;
			}
			if(membership_end.getVisibility() != componentsVisibility[48]){ //refresh membership_end AllVisible
				membership_end.setVisibility(componentsVisibility[48]);
			}
			if(componentsDataChanged[48] == 1){ //refresh membership_end AllDataChanged
				membership_end.setText(txt_membership_end);
				membership_end.setEnabled(componentsAble[48]==1);
				componentsDataChanged[48] = 0;
			}
			if(user_tag_info.getVisibility() != componentsVisibility[49]){ //refresh user_tag_info AllVisible
				user_tag_info.setVisibility(componentsVisibility[49]);
			}
			if(componentsDataChanged[49] == 1){ //refresh user_tag_info AllDataChanged
				user_tag_info.setText(txt_user_tag_info);
				user_tag_info.setEnabled(componentsAble[49]==1);
				componentsDataChanged[49] = 0;
			}
			if(user_id_info.getVisibility() != componentsVisibility[50]){ //refresh user_id_info AllVisible
				user_id_info.setVisibility(componentsVisibility[50]);
			}
			if(componentsDataChanged[50] == 1){ //refresh user_id_info AllDataChanged
				user_id_info.setText(txt_user_id_info);
				user_id_info.setEnabled(componentsAble[50]==1);
				componentsDataChanged[50] = 0;
			}
			if(ol_lover_ranking.getVisibility() != componentsVisibility[51]){ //refresh ol_lover_ranking AllVisible
				ol_lover_ranking.setVisibility(componentsVisibility[51]);
			}
			if(componentsDataChanged[51] == 1){ //refresh ol_lover_ranking AllDataChanged
				ol_lover_ranking.setText(txt_ol_lover_ranking);
				ol_lover_ranking.setEnabled(componentsAble[51]==1);
				componentsDataChanged[51] = 0;
			}
			if(ol_phone_price_midou_m.getVisibility() != componentsVisibility[52]){ //refresh ol_phone_price_midou_m AllVisible
				ol_phone_price_midou_m.setVisibility(componentsVisibility[52]);
			}
			if(componentsDataChanged[52] == 1){ //refresh ol_phone_price_midou_m AllDataChanged
				ol_phone_price_midou_m.setText(txt_ol_phone_price_midou_m);
				ol_phone_price_midou_m.setEnabled(componentsAble[52]==1);
				componentsDataChanged[52] = 0;
			}
			if(ol_price_phone_unit_m.getVisibility() != componentsVisibility[53]){ //refresh ol_price_phone_unit_m AllVisible
				ol_price_phone_unit_m.setVisibility(componentsVisibility[53]);
			}
			if(componentsDataChanged[53] == 1){ //refresh ol_price_phone_unit_m AllDataChanged
				ol_price_phone_unit_m.setText(txt_ol_price_phone_unit_m);
				ol_price_phone_unit_m.setEnabled(componentsAble[53]==1);
				componentsDataChanged[53] = 0;
			}
			if(look_commonts.getVisibility() != componentsVisibility[54]){ //refresh look_commonts AllVisible
				look_commonts.setVisibility(componentsVisibility[54]);
			}
			if(componentsDataChanged[54] == 1){ //refresh look_commonts AllDataChanged
				look_commonts.setText(txt_look_commonts);
				look_commonts.setEnabled(componentsAble[54]==1);
				componentsDataChanged[54] = 0;
			}
			if(lover_ranking.getVisibility() != componentsVisibility[55]){ //refresh lover_ranking AllVisible
				lover_ranking.setVisibility(componentsVisibility[55]);
			}
			if(componentsDataChanged[55] == 1){ //refresh lover_ranking AllDataChanged
				lover_ranking.setText(txt_lover_ranking);
				lover_ranking.setEnabled(componentsAble[55]==1);
				componentsDataChanged[55] = 0;
			}
			if(lover_rank_t.getVisibility() != componentsVisibility[56]){ //refresh lover_rank_t AllVisible
				lover_rank_t.setVisibility(componentsVisibility[56]);
			}
			if(componentsDataChanged[56] == 1){ //refresh lover_rank_t AllDataChanged
				lover_rank_t.setText(txt_lover_rank_t);
				lover_rank_t.setEnabled(componentsAble[56]==1);
				componentsDataChanged[56] = 0;
			}
			if(lover_rank_b.getVisibility() != componentsVisibility[57]){ //refresh lover_rank_b AllVisible
				lover_rank_b.setVisibility(componentsVisibility[57]);
			}
			if(componentsDataChanged[57] == 1){ //refresh lover_rank_b AllDataChanged
				lover_rank_b.setText(txt_lover_rank_b);
				lover_rank_b.setEnabled(componentsAble[57]==1);
				componentsDataChanged[57] = 0;
			}
			if(price_midou_hour.getVisibility() != componentsVisibility[58]){ //refresh price_midou_hour AllVisible
				price_midou_hour.setVisibility(componentsVisibility[58]);
			}
			if(componentsDataChanged[58] == 1){ //refresh price_midou_hour AllDataChanged
				price_midou_hour.setText(txt_price_midou_hour);
				price_midou_hour.setEnabled(componentsAble[58]==1);
				componentsDataChanged[58] = 0;
			}
			if(phone_price_midou_m.getVisibility() != componentsVisibility[59]){ //refresh phone_price_midou_m AllVisible
				phone_price_midou_m.setVisibility(componentsVisibility[59]);
			}
			if(componentsDataChanged[59] == 1){ //refresh phone_price_midou_m AllDataChanged
				phone_price_midou_m.setText(txt_phone_price_midou_m);
				phone_price_midou_m.setEnabled(componentsAble[59]==1);
				componentsDataChanged[59] = 0;
			}
			if(price_phone_unit_m.getVisibility() != componentsVisibility[60]){ //refresh price_phone_unit_m AllVisible
				price_phone_unit_m.setVisibility(componentsVisibility[60]);
			}
			if(componentsDataChanged[60] == 1){ //refresh price_phone_unit_m AllDataChanged
				price_phone_unit_m.setText(txt_price_phone_unit_m);
				price_phone_unit_m.setEnabled(componentsAble[60]==1);
				componentsDataChanged[60] = 0;
			}
			if(private_pics.getVisibility() != componentsVisibility[61]){ //refresh private_pics AllVisible
				private_pics.setVisibility(componentsVisibility[61]);
			}
			if(componentsDataChanged[61] == 1){ //refresh private_pics AllDataChanged
				private_pics.setText(txt_private_pics);
				private_pics.setEnabled(componentsAble[61]==1);
				componentsDataChanged[61] = 0;
			}
			if(my_profile_topic_num_tv.getVisibility() != componentsVisibility[62]){ //refresh my_profile_topic_num_tv AllVisible
				my_profile_topic_num_tv.setVisibility(componentsVisibility[62]);
			}
			if(componentsDataChanged[62] == 1){ //refresh my_profile_topic_num_tv AllDataChanged
				my_profile_topic_num_tv.setText(txt_my_profile_topic_num_tv);
				my_profile_topic_num_tv.setEnabled(componentsAble[62]==1);
				componentsDataChanged[62] = 0;
			}
			if(my_profile_feed_num_tv.getVisibility() != componentsVisibility[63]){ //refresh my_profile_feed_num_tv AllVisible
				my_profile_feed_num_tv.setVisibility(componentsVisibility[63]);
			}
			if(componentsDataChanged[63] == 1){ //refresh my_profile_feed_num_tv AllDataChanged
				my_profile_feed_num_tv.setText(txt_my_profile_feed_num_tv);
				my_profile_feed_num_tv.setEnabled(componentsAble[63]==1);
				componentsDataChanged[63] = 0;
			}
			if(feed_content.getVisibility() != componentsVisibility[64]){ //refresh feed_content AllVisible
				feed_content.setVisibility(componentsVisibility[64]);
			}
			if(componentsDataChanged[64] == 1){ //refresh feed_content AllDataChanged
				// feed_content receives the same plain setText call as the other text slots.
				feed_content.setText(txt_feed_content);
				feed_content.setEnabled(componentsAble[64]==1);
				componentsDataChanged[64] = 0;
			}
			if(gift_num.getVisibility() != componentsVisibility[65]){ //refresh gift_num AllVisible
				gift_num.setVisibility(componentsVisibility[65]);
			}
			if(componentsDataChanged[65] == 1){ //refresh gift_num AllDataChanged
				gift_num.setText(txt_gift_num);
				gift_num.setEnabled(componentsAble[65]==1);
				componentsDataChanged[65] = 0;
			}
			if(look_gift_list.getVisibility() != componentsVisibility[66]){ //refresh look_gift_list AllVisible
				look_gift_list.setVisibility(componentsVisibility[66]);
			}
			if(componentsDataChanged[66] == 1){ //refresh look_gift_list AllDataChanged
				look_gift_list.setText(txt_look_gift_list);
				look_gift_list.setEnabled(componentsAble[66]==1);
				componentsDataChanged[66] = 0;
			}
			if(call_ll_tv.getVisibility() != componentsVisibility[67]){ //refresh call_ll_tv AllVisible
				call_ll_tv.setVisibility(componentsVisibility[67]);
			}
			// Slot 67 is the last check of a pass; the while condition then tests dirty again.
			if(componentsDataChanged[67] == 1){ //refresh call_ll_tv AllDataChanged
				call_ll_tv.setText(txt_call_ll_tv);
				call_ll_tv.setEnabled(componentsAble[67]==1);
				componentsDataChanged[67] = 0;
			}
		}
		// The nested template refreshes after this template's passes. It is reached even when this
		// template had no changes, so its own pending changes are not held back.
		informatic_title.refreshViews(activity); 
 
	}

	/**
	 * Forwards the same value to informatic_title so both templates queue or apply together.
	 * Turning it off does not flush: queued values stay until refreshViews, while new setter calls
	 * apply at once.
	 */
	public void setTransaction(boolean enable){
		transaction = enable;

		informatic_title.setTransaction(enable);

	}

	/**
	 * Reports only this template's flag, which setTransaction keeps in step with the nested
	 * template.
	 */
	public boolean getTransaction(){
		return transaction;
	}



}
