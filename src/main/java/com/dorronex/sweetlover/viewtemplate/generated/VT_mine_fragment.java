/*
 * Binds one inflated view tree to typed fields and keeps a shadow copy of visibility, enabled
 * state and, for some views, text, for 67 views indexed by fixed slot numbers 0 to 66. initViews
 * must run first: it looks up every view and seeds the shadow arrays and text caches from what
 * each view currently shows. Visibility and enabled setters compare a request with both the live
 * view and its slot, while text setters compare only with a cached copy. Outside a transaction a
 * change goes to the view through VThelper in the same call; inside one only the shadow state
 * changes and dirty is raised, and refreshViews later replays it on the UI thread. The ...ById
 * methods route a view id to the matching named setter.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.view.View;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

/**
 * THIS IS A GENERATED CLASS. DO NOT CHANGE!
 */
public class VT_mine_fragment {

  /**
   * This field and the ones after it, up to the task item views, are looked up by initViews but
   * get no slot, setter or refresh step in this class, so callers change them directly through the
   * field. Like every view field here, they stay null until initViews runs.
   */
  public com.dorronex.sweetlover.view.CircularImage user_portrait_iv;
  public com.dorronex.sweetlover.view.image.NetworkImageView honor_1;
  public com.dorronex.sweetlover.view.image.NetworkImageView honor_2;
  public com.dorronex.sweetlover.view.image.NetworkImageView honor_3;
  public com.dorronex.sweetlover.view.image.NetworkImageView honor_4;
  public com.dorronex.sweetlover.view.image.NetworkImageView honor_5;
  public com.dorronex.sweetlover.view.image.NetworkImageView honor_6;
  public com.dorronex.sweetlover.view.CPrograssBar total_lover_score;
  public com.dorronex.sweetlover.view.HonorItemView my_honor_1_ll;
  public com.dorronex.sweetlover.view.HonorItemView my_honor_2_ll;
  public com.dorronex.sweetlover.view.HonorItemView my_honor_3_ll;
  public com.dorronex.sweetlover.view.HonorItemView my_honor_4_ll;
  public com.dorronex.sweetlover.view.HonorItemView my_honor_5_ll;
  public com.dorronex.sweetlover.view.TaskItemView my_task_1_ll;
  public com.dorronex.sweetlover.view.TaskItemView my_task_2_ll;
  public com.dorronex.sweetlover.view.TaskItemView my_task_3_ll;
  public com.dorronex.sweetlover.view.TaskItemView my_task_4_ll;
  /**
   * Slots 0 to 16, in the order declared here: image views that get visibility and enabled setters
   * only, with no text or listener setters.
   */
  public android.widget.ImageView level;
  public android.widget.ImageView user_gerden_iv;
  public android.widget.ImageView pay_user;
  public android.widget.ImageView common_icon_right_iv;
  public android.widget.ImageView rc_image_view;
  public android.widget.ImageView my_feed_iv;
  public android.widget.ImageView me_image_view;
  public android.widget.ImageView price_image_view;
  public android.widget.ImageView price_common_icon_right;
  public android.widget.ImageView phone_price_image_view;
  public android.widget.ImageView cp_price_common_icon_right;
  public android.widget.ImageView user_trade_record_image_view;
  public android.widget.ImageView cp_user_trade_record_icon_right;
  public android.widget.ImageView integration_image_view;
  public android.widget.ImageView common_icon_right2;
  public android.widget.ImageView honor_image_view;
  public android.widget.ImageView common_icon_right3;
  /**
   * Slots 17 to 35: the layouts. Besides visibility and enabled setters they get click and touch
   * listener setters, and they are the only views the two listener-by-id dispatchers can reach.
   */
  public android.widget.RelativeLayout my_detail_info_rl;
  public android.widget.LinearLayout mine_user_level;
  public android.widget.LinearLayout honor_layout;
  public android.widget.LinearLayout mine_lover_score;
  public android.widget.LinearLayout daily_sign_layout;
  public android.widget.LinearLayout my_lovers_ll;
  public android.widget.LinearLayout my_constem_ll;
  public android.widget.LinearLayout who_see_ll;
  public android.widget.LinearLayout rl_oper_view;
  public android.widget.RelativeLayout my_membership;
  public android.widget.RelativeLayout my_feed_rl;
  public android.widget.RelativeLayout my_count_rl;
  public android.widget.LinearLayout my_honor_rl;
  public android.widget.LinearLayout my_task_ll;
  public android.widget.RelativeLayout lover_price_rl;
  public android.widget.RelativeLayout lover_phone_chat_price;
  public android.widget.RelativeLayout user_trade_record_layout;
  public android.widget.RelativeLayout share_send_score_rl;
  public android.widget.RelativeLayout user_honor_rl;
  /**
   * Slots 36 to 66: text views plus three buttons, each paired with a txt_ cache below and given
   * visibility, enabled, text, click and touch setters.
   */
  public android.widget.TextView name;
  public android.widget.TextView new_user;
  public android.widget.TextView mine_user_score;
  public android.widget.Button info_complete_percent;
  public android.widget.TextView daily_sign_tv;
  public android.widget.TextView daily_sign_num_tv;
  public android.widget.TextView my_lover;
  public android.widget.TextView my_constem_count;
  public android.widget.TextView who_see;
  public android.widget.TextView has_visitor;
  public android.widget.Button become_lover_btn;
  public android.widget.Button service_status_btn;
  public android.widget.TextView tv_content;
  public android.widget.TextView tv_ramdom_chat;
  public android.widget.TextView tv_ramdom_chat_desc;
  public android.widget.TextView rc_status;
  public android.widget.TextView my_account;
  public android.widget.TextView money;
  public android.widget.TextView cash_money;
  public android.widget.TextView cash_money_tip;
  public android.widget.TextView account_add_money;
  public android.widget.TextView account_cash_money;
  public android.widget.TextView my_honor_title;
  public android.widget.TextView my_task_title;
  public android.widget.TextView price;
  public android.widget.TextView phone_chat_price;
  public android.widget.TextView user_trade_record;
  public android.widget.TextView score;
  public android.widget.TextView share_tag;
  public android.widget.TextView honor;
  public android.widget.TextView honor_tag;
  /**
   * Holds the last text accepted by the matching setter, or the text initViews read from the view.
   * Text setters compare against this cache and never against the view, so text put on a view
   * directly through its public field is invisible to them, and a flagged refresh pass later
   * writes the cached text back over it.
   */
  private CharSequence txt_name;
  private CharSequence txt_new_user;
  private CharSequence txt_mine_user_score;
  private CharSequence txt_info_complete_percent;
  private CharSequence txt_daily_sign_tv;
  private CharSequence txt_daily_sign_num_tv;
  private CharSequence txt_my_lover;
  private CharSequence txt_my_constem_count;
  private CharSequence txt_who_see;
  private CharSequence txt_has_visitor;
  private CharSequence txt_become_lover_btn;
  private CharSequence txt_service_status_btn;
  private CharSequence txt_tv_content;
  private CharSequence txt_tv_ramdom_chat;
  private CharSequence txt_tv_ramdom_chat_desc;
  private CharSequence txt_rc_status;
  private CharSequence txt_my_account;
  private CharSequence txt_money;
  private CharSequence txt_cash_money;
  private CharSequence txt_cash_money_tip;
  private CharSequence txt_account_add_money;
  private CharSequence txt_account_cash_money;
  private CharSequence txt_my_honor_title;
  private CharSequence txt_my_task_title;
  private CharSequence txt_price;
  private CharSequence txt_phone_chat_price;
  private CharSequence txt_user_trade_record;
  private CharSequence txt_score;
  private CharSequence txt_share_tag;
  private CharSequence txt_honor;
  private CharSequence txt_honor_tag;
  /**
   * Every setter, listener setters included, stores the id of the view it targets here as its
   * first step, even when the rest of the call turns out to change nothing.
   */
  private int latestId;
  /**
   * Raised by any setter that queues a change while transaction is true; refresh clears it at the
   * start of each pass and loops while it is set again. Being volatile, a write from another
   * thread is seen by the loop test without extra locking on this field.
   */
  private volatile boolean dirty;
  /**
   * When true, setters record state only in the arrays and caches and leave the views alone, so
   * nothing reaches the screen until refreshViews runs. It starts false, which means a freshly
   * built instance writes every change through at once.
   */
  private boolean transaction = false;
  /**
   * Wanted visibility per slot, holding View constants such as VISIBLE (0), INVISIBLE (4) or GONE
   * (8). Refresh compares every slot with its view on each pass, flagged or not, so a visibility
   * changed through a public field directly is put back to the slot value by the next refresh
   * pass.
   */
  private int[] componentsVisibility = new int[0 + 67];
  /**
   * A value of 1 means the enabled state of that slot, and for slots 36 to 66 also the text, wait
   * for refresh. Refresh resets the flag to 0 after applying it.
   */
  private int[] componentsDataChanged = new int[0 + 67];
  /**
   * Wanted enabled state per slot, 1 for enabled and 0 for disabled. Unlike visibility, refresh
   * applies it only to slots flagged in componentsDataChanged, so an unflagged slot is never
   * compared with its view.
   */
  private int[] componentsAble = new int[0 + 67];
  private android.support.v4.app.Fragment[] fragments = new android.support.v4.app.Fragment[0];

  /**
   * Leaves every view field null. initViews must run before any visibility, enabled or listener
   * setter, since those read their view field and would throw NullPointerException.
   */
  public VT_mine_fragment() {
  }

  /**
   * Finds each view under root by id, then copies the current visibility, enabled state and, for
   * slots 36 to 66, text of every slotted view into the shadow state. This seeding makes the first
   * setter call compare against real values: left at their defaults, every visibility slot would
   * read 0, which is VISIBLE, and every enabled slot would read 0, so an enabled view would look
   * disabled in its slot. Calling it again on a new root re-seeds those values but leaves
   * componentsDataChanged and dirty as they were.
   */
  public void initViews(View root) {
    // The casts assume the layout's view classes match the field types; a view of another class
    // makes the cast throw ClassCastException, while an id absent from root leaves the field null.
    this.user_portrait_iv = (com.dorronex.sweetlover.view.CircularImage) root.findViewById(R.id.user_portrait_iv);
    this.honor_1 = (com.dorronex.sweetlover.view.image.NetworkImageView) root.findViewById(R.id.honor_1);
    this.honor_2 = (com.dorronex.sweetlover.view.image.NetworkImageView) root.findViewById(R.id.honor_2);
    this.honor_3 = (com.dorronex.sweetlover.view.image.NetworkImageView) root.findViewById(R.id.honor_3);
    this.honor_4 = (com.dorronex.sweetlover.view.image.NetworkImageView) root.findViewById(R.id.honor_4);
    this.honor_5 = (com.dorronex.sweetlover.view.image.NetworkImageView) root.findViewById(R.id.honor_5);
    this.honor_6 = (com.dorronex.sweetlover.view.image.NetworkImageView) root.findViewById(R.id.honor_6);
    this.total_lover_score = (com.dorronex.sweetlover.view.CPrograssBar) root.findViewById(R.id.total_lover_score);
    this.my_honor_1_ll = (com.dorronex.sweetlover.view.HonorItemView) root.findViewById(R.id.my_honor_1_ll);
    this.my_honor_2_ll = (com.dorronex.sweetlover.view.HonorItemView) root.findViewById(R.id.my_honor_2_ll);
    this.my_honor_3_ll = (com.dorronex.sweetlover.view.HonorItemView) root.findViewById(R.id.my_honor_3_ll);
    this.my_honor_4_ll = (com.dorronex.sweetlover.view.HonorItemView) root.findViewById(R.id.my_honor_4_ll);
    this.my_honor_5_ll = (com.dorronex.sweetlover.view.HonorItemView) root.findViewById(R.id.my_honor_5_ll);
    this.my_task_1_ll = (com.dorronex.sweetlover.view.TaskItemView) root.findViewById(R.id.my_task_1_ll);
    this.my_task_2_ll = (com.dorronex.sweetlover.view.TaskItemView) root.findViewById(R.id.my_task_2_ll);
    this.my_task_3_ll = (com.dorronex.sweetlover.view.TaskItemView) root.findViewById(R.id.my_task_3_ll);
    this.my_task_4_ll = (com.dorronex.sweetlover.view.TaskItemView) root.findViewById(R.id.my_task_4_ll);
    // From here on each lookup is followed at once by reads on the view, so an id missing from
    // root throws NullPointerException during initViews for any slotted view.
    this.level = (android.widget.ImageView) root.findViewById(R.id.level);
    // The slot index for each view is fixed by this order. Setters and refresh repeat the same
    // literal numbers, so adding or moving a view means changing the index in initViews, in its
    // setters and in refresh, and growing the three arrays.
    componentsVisibility[0] = this.level.getVisibility();
    // true is stored as 1 and false as 0; the enabled setters and refresh test the slot against
    // this same encoding.
    componentsAble[0] = this.level.isEnabled() ? 1 : 0;
    this.user_gerden_iv = (android.widget.ImageView) root.findViewById(R.id.user_gerden_iv);
    componentsVisibility[1] = this.user_gerden_iv.getVisibility();
    componentsAble[1] = this.user_gerden_iv.isEnabled() ? 1 : 0;
    this.pay_user = (android.widget.ImageView) root.findViewById(R.id.pay_user);
    componentsVisibility[2] = this.pay_user.getVisibility();
    componentsAble[2] = this.pay_user.isEnabled() ? 1 : 0;
    this.common_icon_right_iv = (android.widget.ImageView) root.findViewById(R.id.common_icon_right_iv);
    componentsVisibility[3] = this.common_icon_right_iv.getVisibility();
    componentsAble[3] = this.common_icon_right_iv.isEnabled() ? 1 : 0;
    this.rc_image_view = (android.widget.ImageView) root.findViewById(R.id.rc_image_view);
    componentsVisibility[4] = this.rc_image_view.getVisibility();
    componentsAble[4] = this.rc_image_view.isEnabled() ? 1 : 0;
    this.my_feed_iv = (android.widget.ImageView) root.findViewById(R.id.my_feed_iv);
    componentsVisibility[5] = this.my_feed_iv.getVisibility();
    componentsAble[5] = this.my_feed_iv.isEnabled() ? 1 : 0;
    this.me_image_view = (android.widget.ImageView) root.findViewById(R.id.me_image_view);
    componentsVisibility[6] = this.me_image_view.getVisibility();
    componentsAble[6] = this.me_image_view.isEnabled() ? 1 : 0;
    this.price_image_view = (android.widget.ImageView) root.findViewById(R.id.price_image_view);
    componentsVisibility[7] = this.price_image_view.getVisibility();
    componentsAble[7] = this.price_image_view.isEnabled() ? 1 : 0;
    this.price_common_icon_right = (android.widget.ImageView) root.findViewById(R.id.price_common_icon_right);
    componentsVisibility[8] = this.price_common_icon_right.getVisibility();
    componentsAble[8] = this.price_common_icon_right.isEnabled() ? 1 : 0;
    this.phone_price_image_view = (android.widget.ImageView) root.findViewById(R.id.phone_price_image_view);
    componentsVisibility[9] = this.phone_price_image_view.getVisibility();
    componentsAble[9] = this.phone_price_image_view.isEnabled() ? 1 : 0;
    this.cp_price_common_icon_right = (android.widget.ImageView) root.findViewById(R.id.cp_price_common_icon_right);
    componentsVisibility[10] = this.cp_price_common_icon_right.getVisibility();
    componentsAble[10] = this.cp_price_common_icon_right.isEnabled() ? 1 : 0;
    this.user_trade_record_image_view = (android.widget.ImageView) root.findViewById(R.id.user_trade_record_image_view);
    componentsVisibility[11] = this.user_trade_record_image_view.getVisibility();
    componentsAble[11] = this.user_trade_record_image_view.isEnabled() ? 1 : 0;
    this.cp_user_trade_record_icon_right = (android.widget.ImageView) root.findViewById(R.id.cp_user_trade_record_icon_right);
    componentsVisibility[12] = this.cp_user_trade_record_icon_right.getVisibility();
    componentsAble[12] = this.cp_user_trade_record_icon_right.isEnabled() ? 1 : 0;
    this.integration_image_view = (android.widget.ImageView) root.findViewById(R.id.integration_image_view);
    componentsVisibility[13] = this.integration_image_view.getVisibility();
    componentsAble[13] = this.integration_image_view.isEnabled() ? 1 : 0;
    this.common_icon_right2 = (android.widget.ImageView) root.findViewById(R.id.common_icon_right2);
    componentsVisibility[14] = this.common_icon_right2.getVisibility();
    componentsAble[14] = this.common_icon_right2.isEnabled() ? 1 : 0;
    this.honor_image_view = (android.widget.ImageView) root.findViewById(R.id.honor_image_view);
    componentsVisibility[15] = this.honor_image_view.getVisibility();
    componentsAble[15] = this.honor_image_view.isEnabled() ? 1 : 0;
    this.common_icon_right3 = (android.widget.ImageView) root.findViewById(R.id.common_icon_right3);
    componentsVisibility[16] = this.common_icon_right3.getVisibility();
    componentsAble[16] = this.common_icon_right3.isEnabled() ? 1 : 0;
    // Slot 17 starts the layouts, which are seeded the same way for visibility and enabled state
    // but carry no text.
    this.my_detail_info_rl = (android.widget.RelativeLayout) root.findViewById(R.id.my_detail_info_rl);
    componentsVisibility[17] = this.my_detail_info_rl.getVisibility();
    componentsAble[17] = this.my_detail_info_rl.isEnabled() ? 1 : 0;
    this.mine_user_level = (android.widget.LinearLayout) root.findViewById(R.id.mine_user_level);
    componentsVisibility[18] = this.mine_user_level.getVisibility();
    componentsAble[18] = this.mine_user_level.isEnabled() ? 1 : 0;
    this.honor_layout = (android.widget.LinearLayout) root.findViewById(R.id.honor_layout);
    componentsVisibility[19] = this.honor_layout.getVisibility();
    componentsAble[19] = this.honor_layout.isEnabled() ? 1 : 0;
    this.mine_lover_score = (android.widget.LinearLayout) root.findViewById(R.id.mine_lover_score);
    componentsVisibility[20] = this.mine_lover_score.getVisibility();
    componentsAble[20] = this.mine_lover_score.isEnabled() ? 1 : 0;
    this.daily_sign_layout = (android.widget.LinearLayout) root.findViewById(R.id.daily_sign_layout);
    componentsVisibility[21] = this.daily_sign_layout.getVisibility();
    componentsAble[21] = this.daily_sign_layout.isEnabled() ? 1 : 0;
    this.my_lovers_ll = (android.widget.LinearLayout) root.findViewById(R.id.my_lovers_ll);
    componentsVisibility[22] = this.my_lovers_ll.getVisibility();
    componentsAble[22] = this.my_lovers_ll.isEnabled() ? 1 : 0;
    this.my_constem_ll = (android.widget.LinearLayout) root.findViewById(R.id.my_constem_ll);
    componentsVisibility[23] = this.my_constem_ll.getVisibility();
    componentsAble[23] = this.my_constem_ll.isEnabled() ? 1 : 0;
    this.who_see_ll = (android.widget.LinearLayout) root.findViewById(R.id.who_see_ll);
    componentsVisibility[24] = this.who_see_ll.getVisibility();
    componentsAble[24] = this.who_see_ll.isEnabled() ? 1 : 0;
    this.rl_oper_view = (android.widget.LinearLayout) root.findViewById(R.id.rl_oper_view);
    componentsVisibility[25] = this.rl_oper_view.getVisibility();
    componentsAble[25] = this.rl_oper_view.isEnabled() ? 1 : 0;
    this.my_membership = (android.widget.RelativeLayout) root.findViewById(R.id.my_membership);
    componentsVisibility[26] = this.my_membership.getVisibility();
    componentsAble[26] = this.my_membership.isEnabled() ? 1 : 0;
    this.my_feed_rl = (android.widget.RelativeLayout) root.findViewById(R.id.my_feed_rl);
    componentsVisibility[27] = this.my_feed_rl.getVisibility();
    componentsAble[27] = this.my_feed_rl.isEnabled() ? 1 : 0;
    this.my_count_rl = (android.widget.RelativeLayout) root.findViewById(R.id.my_count_rl);
    componentsVisibility[28] = this.my_count_rl.getVisibility();
    componentsAble[28] = this.my_count_rl.isEnabled() ? 1 : 0;
    this.my_honor_rl = (android.widget.LinearLayout) root.findViewById(R.id.my_honor_rl);
    componentsVisibility[29] = this.my_honor_rl.getVisibility();
    componentsAble[29] = this.my_honor_rl.isEnabled() ? 1 : 0;
    this.my_task_ll = (android.widget.LinearLayout) root.findViewById(R.id.my_task_ll);
    componentsVisibility[30] = this.my_task_ll.getVisibility();
    componentsAble[30] = this.my_task_ll.isEnabled() ? 1 : 0;
    this.lover_price_rl = (android.widget.RelativeLayout) root.findViewById(R.id.lover_price_rl);
    componentsVisibility[31] = this.lover_price_rl.getVisibility();
    componentsAble[31] = this.lover_price_rl.isEnabled() ? 1 : 0;
    this.lover_phone_chat_price = (android.widget.RelativeLayout) root.findViewById(R.id.lover_phone_chat_price);
    componentsVisibility[32] = this.lover_phone_chat_price.getVisibility();
    componentsAble[32] = this.lover_phone_chat_price.isEnabled() ? 1 : 0;
    this.user_trade_record_layout = (android.widget.RelativeLayout) root.findViewById(R.id.user_trade_record_layout);
    componentsVisibility[33] = this.user_trade_record_layout.getVisibility();
    componentsAble[33] = this.user_trade_record_layout.isEnabled() ? 1 : 0;
    this.share_send_score_rl = (android.widget.RelativeLayout) root.findViewById(R.id.share_send_score_rl);
    componentsVisibility[34] = this.share_send_score_rl.getVisibility();
    componentsAble[34] = this.share_send_score_rl.isEnabled() ? 1 : 0;
    this.user_honor_rl = (android.widget.RelativeLayout) root.findViewById(R.id.user_honor_rl);
    componentsVisibility[35] = this.user_honor_rl.getVisibility();
    componentsAble[35] = this.user_honor_rl.isEnabled() ? 1 : 0;
    // Slot 36 starts the text views; each of them also has its current text copied into its txt_
    // cache.
    this.name = (android.widget.TextView) root.findViewById(R.id.name);
    componentsVisibility[36] = this.name.getVisibility();
    componentsAble[36] = this.name.isEnabled() ? 1 : 0;
    // The cache keeps the very object getText returns, so a later setNameTxt call passing that
    // same reference is stopped by the identity test before equals is even called.
    txt_name = this.name.getText();
    this.new_user = (android.widget.TextView) root.findViewById(R.id.new_user);
    componentsVisibility[37] = this.new_user.getVisibility();
    componentsAble[37] = this.new_user.isEnabled() ? 1 : 0;
    txt_new_user = this.new_user.getText();
    this.mine_user_score = (android.widget.TextView) root.findViewById(R.id.mine_user_score);
    componentsVisibility[38] = this.mine_user_score.getVisibility();
    componentsAble[38] = this.mine_user_score.isEnabled() ? 1 : 0;
    txt_mine_user_score = this.mine_user_score.getText();
    // A Button is handled exactly like the TextView slots around it, with its own text cache and
    // text setter, since the code only uses methods a TextView has.
    this.info_complete_percent = (android.widget.Button) root.findViewById(R.id.info_complete_percent);
    componentsVisibility[39] = this.info_complete_percent.getVisibility();
    componentsAble[39] = this.info_complete_percent.isEnabled() ? 1 : 0;
    txt_info_complete_percent = this.info_complete_percent.getText();
    this.daily_sign_tv = (android.widget.TextView) root.findViewById(R.id.daily_sign_tv);
    componentsVisibility[40] = this.daily_sign_tv.getVisibility();
    componentsAble[40] = this.daily_sign_tv.isEnabled() ? 1 : 0;
    txt_daily_sign_tv = this.daily_sign_tv.getText();
    this.daily_sign_num_tv = (android.widget.TextView) root.findViewById(R.id.daily_sign_num_tv);
    componentsVisibility[41] = this.daily_sign_num_tv.getVisibility();
    componentsAble[41] = this.daily_sign_num_tv.isEnabled() ? 1 : 0;
    txt_daily_sign_num_tv = this.daily_sign_num_tv.getText();
    this.my_lover = (android.widget.TextView) root.findViewById(R.id.my_lover);
    componentsVisibility[42] = this.my_lover.getVisibility();
    componentsAble[42] = this.my_lover.isEnabled() ? 1 : 0;
    txt_my_lover = this.my_lover.getText();
    this.my_constem_count = (android.widget.TextView) root.findViewById(R.id.my_constem_count);
    componentsVisibility[43] = this.my_constem_count.getVisibility();
    componentsAble[43] = this.my_constem_count.isEnabled() ? 1 : 0;
    txt_my_constem_count = this.my_constem_count.getText();
    this.who_see = (android.widget.TextView) root.findViewById(R.id.who_see);
    componentsVisibility[44] = this.who_see.getVisibility();
    componentsAble[44] = this.who_see.isEnabled() ? 1 : 0;
    txt_who_see = this.who_see.getText();
    this.has_visitor = (android.widget.TextView) root.findViewById(R.id.has_visitor);
    componentsVisibility[45] = this.has_visitor.getVisibility();
    componentsAble[45] = this.has_visitor.isEnabled() ? 1 : 0;
    txt_has_visitor = this.has_visitor.getText();
    this.become_lover_btn = (android.widget.Button) root.findViewById(R.id.become_lover_btn);
    componentsVisibility[46] = this.become_lover_btn.getVisibility();
    componentsAble[46] = this.become_lover_btn.isEnabled() ? 1 : 0;
    txt_become_lover_btn = this.become_lover_btn.getText();
    this.service_status_btn = (android.widget.Button) root.findViewById(R.id.service_status_btn);
    componentsVisibility[47] = this.service_status_btn.getVisibility();
    componentsAble[47] = this.service_status_btn.isEnabled() ? 1 : 0;
    txt_service_status_btn = this.service_status_btn.getText();
    this.tv_content = (android.widget.TextView) root.findViewById(R.id.tv_content);
    componentsVisibility[48] = this.tv_content.getVisibility();
    componentsAble[48] = this.tv_content.isEnabled() ? 1 : 0;
    txt_tv_content = this.tv_content.getText();
    this.tv_ramdom_chat = (android.widget.TextView) root.findViewById(R.id.tv_ramdom_chat);
    componentsVisibility[49] = this.tv_ramdom_chat.getVisibility();
    componentsAble[49] = this.tv_ramdom_chat.isEnabled() ? 1 : 0;
    txt_tv_ramdom_chat = this.tv_ramdom_chat.getText();
    this.tv_ramdom_chat_desc = (android.widget.TextView) root.findViewById(R.id.tv_ramdom_chat_desc);
    componentsVisibility[50] = this.tv_ramdom_chat_desc.getVisibility();
    componentsAble[50] = this.tv_ramdom_chat_desc.isEnabled() ? 1 : 0;
    txt_tv_ramdom_chat_desc = this.tv_ramdom_chat_desc.getText();
    this.rc_status = (android.widget.TextView) root.findViewById(R.id.rc_status);
    componentsVisibility[51] = this.rc_status.getVisibility();
    componentsAble[51] = this.rc_status.isEnabled() ? 1 : 0;
    txt_rc_status = this.rc_status.getText();
    this.my_account = (android.widget.TextView) root.findViewById(R.id.my_account);
    componentsVisibility[52] = this.my_account.getVisibility();
    componentsAble[52] = this.my_account.isEnabled() ? 1 : 0;
    txt_my_account = this.my_account.getText();
    this.money = (android.widget.TextView) root.findViewById(R.id.money);
    componentsVisibility[53] = this.money.getVisibility();
    componentsAble[53] = this.money.isEnabled() ? 1 : 0;
    txt_money = this.money.getText();
    this.cash_money = (android.widget.TextView) root.findViewById(R.id.cash_money);
    componentsVisibility[54] = this.cash_money.getVisibility();
    componentsAble[54] = this.cash_money.isEnabled() ? 1 : 0;
    txt_cash_money = this.cash_money.getText();
    this.cash_money_tip = (android.widget.TextView) root.findViewById(R.id.cash_money_tip);
    componentsVisibility[55] = this.cash_money_tip.getVisibility();
    componentsAble[55] = this.cash_money_tip.isEnabled() ? 1 : 0;
    txt_cash_money_tip = this.cash_money_tip.getText();
    this.account_add_money = (android.widget.TextView) root.findViewById(R.id.account_add_money);
    componentsVisibility[56] = this.account_add_money.getVisibility();
    componentsAble[56] = this.account_add_money.isEnabled() ? 1 : 0;
    txt_account_add_money = this.account_add_money.getText();
    this.account_cash_money = (android.widget.TextView) root.findViewById(R.id.account_cash_money);
    componentsVisibility[57] = this.account_cash_money.getVisibility();
    componentsAble[57] = this.account_cash_money.isEnabled() ? 1 : 0;
    txt_account_cash_money = this.account_cash_money.getText();
    this.my_honor_title = (android.widget.TextView) root.findViewById(R.id.my_honor_title);
    componentsVisibility[58] = this.my_honor_title.getVisibility();
    componentsAble[58] = this.my_honor_title.isEnabled() ? 1 : 0;
    txt_my_honor_title = this.my_honor_title.getText();
    this.my_task_title = (android.widget.TextView) root.findViewById(R.id.my_task_title);
    componentsVisibility[59] = this.my_task_title.getVisibility();
    componentsAble[59] = this.my_task_title.isEnabled() ? 1 : 0;
    txt_my_task_title = this.my_task_title.getText();
    this.price = (android.widget.TextView) root.findViewById(R.id.price);
    componentsVisibility[60] = this.price.getVisibility();
    componentsAble[60] = this.price.isEnabled() ? 1 : 0;
    txt_price = this.price.getText();
    this.phone_chat_price = (android.widget.TextView) root.findViewById(R.id.phone_chat_price);
    componentsVisibility[61] = this.phone_chat_price.getVisibility();
    componentsAble[61] = this.phone_chat_price.isEnabled() ? 1 : 0;
    txt_phone_chat_price = this.phone_chat_price.getText();
    this.user_trade_record = (android.widget.TextView) root.findViewById(R.id.user_trade_record);
    componentsVisibility[62] = this.user_trade_record.getVisibility();
    componentsAble[62] = this.user_trade_record.isEnabled() ? 1 : 0;
    txt_user_trade_record = this.user_trade_record.getText();
    this.score = (android.widget.TextView) root.findViewById(R.id.score);
    componentsVisibility[63] = this.score.getVisibility();
    componentsAble[63] = this.score.isEnabled() ? 1 : 0;
    txt_score = this.score.getText();
    this.share_tag = (android.widget.TextView) root.findViewById(R.id.share_tag);
    componentsVisibility[64] = this.share_tag.getVisibility();
    componentsAble[64] = this.share_tag.isEnabled() ? 1 : 0;
    txt_share_tag = this.share_tag.getText();
    this.honor = (android.widget.TextView) root.findViewById(R.id.honor);
    componentsVisibility[65] = this.honor.getVisibility();
    componentsAble[65] = this.honor.isEnabled() ? 1 : 0;
    txt_honor = this.honor.getText();
    this.honor_tag = (android.widget.TextView) root.findViewById(R.id.honor_tag);
    componentsVisibility[66] = this.honor_tag.getVisibility();
    componentsAble[66] = this.honor_tag.isEnabled() ? 1 : 0;
    txt_honor_tag = this.honor_tag.getText();
  }

  /**
   * Uses the window's decor view as root, so ids are searched across the whole window. The content
   * must already be in the window when this runs; otherwise lookups return null and the first read
   * on a slotted view throws NullPointerException.
   */
  public void initViews(Activity activity) {
    initViews(activity.getWindow().getDecorView());
  }

  /**
   * Slot 0, an image view. The test reads both the view's live visibility and slot 0, so a request
   * matching both does nothing. The slot is written before branching. Outside a transaction the
   * change goes to the view through VThelper; inside one, this setter also raises dirty.
   */
  public void setLevelVisible(int visibility) {
    this.latestId = R.id.level;
    // Example in a transaction: view and slot 0 both VISIBLE (0), call with GONE (8). Both sides
    // differ, slot 0 becomes 8 and dirty is set, while the view keeps showing 0 until refresh sees
    // 0 != 8 and calls setVisibility(8).
    if (level.getVisibility() != visibility || componentsVisibility[0] != visibility) {
      componentsVisibility[0] = visibility;
      if(!transaction){
        VThelper.setViewVisible(this.level, visibility);
      }else{
        // Visibility needs no componentsDataChanged flag, because refresh compares every
        // visibility slot with its view on each pass anyway.
        dirty = true;
      }
    }
  }

  /**
   * Slot 0 enabled state. The boolean is compared with the slot as 1 or 0. Inside a transaction
   * the slot-0 flag is set so refresh applies componentsAble[0]; without the flag refresh would
   * skip the slot, since it never compares enabled state with the view itself.
   */
  public void setLevelEnable(boolean enable) {
    this.latestId = R.id.level;
    if (level.isEnabled() != enable || componentsAble[0] != (enable ? 1 : 0)) {
      componentsAble[0] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.level, enable);
      }else{
        // Example: view enabled, slot 1, call with false in a transaction. The slot becomes 0 and
        // this flag 1; refresh then calls setEnabled(0 == 1), which is false, and clears the flag
        // back to 0.
        this.componentsDataChanged[0] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 1. As in every visibility setter, the body runs when either the live view or the slot
   * differs from the request; when both already match, neither VThelper nor dirty is touched.
   */
  public void setUserGerdenIvVisible(int visibility) {
    this.latestId = R.id.user_gerden_iv;
    if (user_gerden_iv.getVisibility() != visibility || componentsVisibility[1] != visibility) {
      componentsVisibility[1] = visibility;
      if(!transaction){
        VThelper.setViewVisible(this.user_gerden_iv, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Slot 1 enabled state. A request matching both the view and componentsAble[1] returns at once
   * without touching the flag, so a change queued earlier for this slot stays queued exactly as it
   * was.
   */
  public void setUserGerdenIvEnable(boolean enable) {
    this.latestId = R.id.user_gerden_iv;
    if (user_gerden_iv.isEnabled() != enable || componentsAble[1] != (enable ? 1 : 0)) {
      componentsAble[1] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.user_gerden_iv, enable);
      }else{
        this.componentsDataChanged[1] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 2. Inside a transaction, GONE followed by VISIBLE on a view showing VISIBLE leaves slot 2
   * at VISIBLE with dirty still raised, so refresh runs a pass but finds nothing to change on this
   * view.
   */
  public void setPayUserVisible(int visibility) {
    this.latestId = R.id.pay_user;
    if (pay_user.getVisibility() != visibility || componentsVisibility[2] != visibility) {
      componentsVisibility[2] = visibility;
      if(!transaction){
        VThelper.setViewVisible(this.pay_user, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Slot 2 enabled state. Outside a transaction VThelper receives the view and the boolean, and
   * componentsDataChanged[2] is left untouched on that path.
   */
  public void setPayUserEnable(boolean enable) {
    this.latestId = R.id.pay_user;
    if (pay_user.isEnabled() != enable || componentsAble[2] != (enable ? 1 : 0)) {
      componentsAble[2] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.pay_user, enable);
      }else{
        this.componentsDataChanged[2] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 3. The slot is written before the transaction test, so it holds the last accepted request
   * whichever branch runs.
   */
  public void setCommonIconRightIvVisible(int visibility) {
    this.latestId = R.id.common_icon_right_iv;
    if (common_icon_right_iv.getVisibility() != visibility || componentsVisibility[3] != visibility) {
      componentsVisibility[3] = visibility;
      if(!transaction){
        VThelper.setViewVisible(this.common_icon_right_iv, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Slot 3 enabled state. componentsAble[3] is updated before branching, so after several calls in
   * one transaction refresh applies only the last accepted value.
   */
  public void setCommonIconRightIvEnable(boolean enable) {
    this.latestId = R.id.common_icon_right_iv;
    if (common_icon_right_iv.isEnabled() != enable || componentsAble[3] != (enable ? 1 : 0)) {
      componentsAble[3] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.common_icon_right_iv, enable);
      }else{
        this.componentsDataChanged[3] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 4. Inside a transaction only slot 4 and dirty change; the view keeps its old visibility,
   * and reads of it return that old value, until refreshViews runs.
   */
  public void setRcImageViewVisible(int visibility) {
    this.latestId = R.id.rc_image_view;
    if (rc_image_view.getVisibility() != visibility || componentsVisibility[4] != visibility) {
      componentsVisibility[4] = visibility;
      if(!transaction){
        VThelper.setViewVisible(this.rc_image_view, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Slot 4 enabled state. Setting false then true in one transaction on an enabled view leaves
   * componentsAble[4] at 1 and the flag at 1, because the second call still runs while the slot
   * reads 0; refresh then calls setEnabled(true) once.
   */
  public void setRcImageViewEnable(boolean enable) {
    this.latestId = R.id.rc_image_view;
    if (rc_image_view.isEnabled() != enable || componentsAble[4] != (enable ? 1 : 0)) {
      componentsAble[4] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.rc_image_view, enable);
      }else{
        this.componentsDataChanged[4] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 5. A request equal to what the view already shows still runs the body when slot 5 holds
   * another value, which resets the slot to match the view.
   */
  public void setMyFeedIvVisible(int visibility) {
    this.latestId = R.id.my_feed_iv;
    if (my_feed_iv.getVisibility() != visibility || componentsVisibility[5] != visibility) {
      componentsVisibility[5] = visibility;
      if(!transaction){
        VThelper.setViewVisible(this.my_feed_iv, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Slot 5 enabled state. With transaction off the call goes to VThelper and dirty is left as it
   * was, so changes queued by earlier transaction calls still need refreshViews.
   */
  public void setMyFeedIvEnable(boolean enable) {
    this.latestId = R.id.my_feed_iv;
    if (my_feed_iv.isEnabled() != enable || componentsAble[5] != (enable ? 1 : 0)) {
      componentsAble[5] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.my_feed_iv, enable);
      }else{
        this.componentsDataChanged[5] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 6. No range check is made: whatever int arrives is stored in the slot as given, and
   * refresh later passes that same int to setVisibility.
   */
  public void setMeImageViewVisible(int visibility) {
    this.latestId = R.id.me_image_view;
    if (me_image_view.getVisibility() != visibility || componentsVisibility[6] != visibility) {
      componentsVisibility[6] = visibility;
      if(!transaction){
        VThelper.setViewVisible(this.me_image_view, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Slot 6 enabled state, following the shared pattern: compare with view and slot, store 1 or 0,
   * then write through or flag slot 6 and raise dirty.
   */
  public void setMeImageViewEnable(boolean enable) {
    this.latestId = R.id.me_image_view;
    if (me_image_view.isEnabled() != enable || componentsAble[6] != (enable ? 1 : 0)) {
      componentsAble[6] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.me_image_view, enable);
      }else{
        this.componentsDataChanged[6] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 7. A change made outside a transaction writes slot 7 and calls VThelper, and raises no
   * dirty flag on that path.
   */
  public void setPriceImageViewVisible(int visibility) {
    this.latestId = R.id.price_image_view;
    if (price_image_view.getVisibility() != visibility || componentsVisibility[7] != visibility) {
      componentsVisibility[7] = visibility;
      if(!transaction){
        VThelper.setViewVisible(this.price_image_view, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Slot 7 enabled state. Outside a transaction the flag stays 0, so a refresh pass started by
   * some other slot does not call setEnabled on this view.
   */
  public void setPriceImageViewEnable(boolean enable) {
    this.latestId = R.id.price_image_view;
    if (price_image_view.isEnabled() != enable || componentsAble[7] != (enable ? 1 : 0)) {
      componentsAble[7] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.price_image_view, enable);
      }else{
        this.componentsDataChanged[7] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 8. The request counts as a match only when it equals both
   * price_common_icon_right.getVisibility() and componentsVisibility[8].
   */
  public void setPriceCommonIconRightVisible(int visibility) {
    this.latestId = R.id.price_common_icon_right;
    if (price_common_icon_right.getVisibility() != visibility || componentsVisibility[8] != visibility) {
      componentsVisibility[8] = visibility;
      if(!transaction){
        VThelper.setViewVisible(this.price_common_icon_right, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Slot 8 enabled state; true maps to 1 and false to 0 before the comparison with the slot.
   */
  public void setPriceCommonIconRightEnable(boolean enable) {
    this.latestId = R.id.price_common_icon_right;
    if (price_common_icon_right.isEnabled() != enable || componentsAble[8] != (enable ? 1 : 0)) {
      componentsAble[8] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.price_common_icon_right, enable);
      }else{
        this.componentsDataChanged[8] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 9. Like all visibility setters it touches no componentsDataChanged entry, since refresh
   * checks visibility for every slot on each pass.
   */
  public void setPhonePriceImageViewVisible(int visibility) {
    this.latestId = R.id.phone_price_image_view;
    if (phone_price_image_view.getVisibility() != visibility || componentsVisibility[9] != visibility) {
      componentsVisibility[9] = visibility;
      if(!transaction){
        VThelper.setViewVisible(this.phone_price_image_view, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Slot 9 enabled state. Repeating a queued value inside a transaction still runs the body while
   * the view has not changed yet, because the view differs from the request; the flag is simply
   * set to 1 again.
   */
  public void setPhonePriceImageViewEnable(boolean enable) {
    this.latestId = R.id.phone_price_image_view;
    if (phone_price_image_view.isEnabled() != enable || componentsAble[9] != (enable ? 1 : 0)) {
      componentsAble[9] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.phone_price_image_view, enable);
      }else{
        this.componentsDataChanged[9] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 10. During a transaction, repeated calls with the same value keep raising dirty for as
   * long as the view differs, that is until refresh brings it in line.
   */
  public void setCpPriceCommonIconRightVisible(int visibility) {
    this.latestId = R.id.cp_price_common_icon_right;
    if (cp_price_common_icon_right.getVisibility() != visibility || componentsVisibility[10] != visibility) {
      componentsVisibility[10] = visibility;
      if(!transaction){
        VThelper.setViewVisible(this.cp_price_common_icon_right, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Slot 10 enabled state. In this class the flag at index 10 is set to 1 only here and cleared
   * only by refresh.
   */
  public void setCpPriceCommonIconRightEnable(boolean enable) {
    this.latestId = R.id.cp_price_common_icon_right;
    if (cp_price_common_icon_right.isEnabled() != enable || componentsAble[10] != (enable ? 1 : 0)) {
      componentsAble[10] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.cp_price_common_icon_right, enable);
      }else{
        this.componentsDataChanged[10] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 11. The same literal index appears for this view in initViews and refresh, and all three
   * must agree.
   */
  public void setUserTradeRecordImageViewVisible(int visibility) {
    this.latestId = R.id.user_trade_record_image_view;
    if (user_trade_record_image_view.getVisibility() != visibility || componentsVisibility[11] != visibility) {
      componentsVisibility[11] = visibility;
      if(!transaction){
        VThelper.setViewVisible(this.user_trade_record_image_view, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Slot 11 enabled state. View and slot are joined with OR, so a stale slot alone is enough to
   * run the body even when the view already shows the request.
   */
  public void setUserTradeRecordImageViewEnable(boolean enable) {
    this.latestId = R.id.user_trade_record_image_view;
    if (user_trade_record_image_view.isEnabled() != enable || componentsAble[11] != (enable ? 1 : 0)) {
      componentsAble[11] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.user_trade_record_image_view, enable);
      }else{
        this.componentsDataChanged[11] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 12. latestId is written on every call, matching or not; inside a transaction only
   * componentsVisibility[12] and dirty change besides.
   */
  public void setCpUserTradeRecordIconRightVisible(int visibility) {
    this.latestId = R.id.cp_user_trade_record_icon_right;
    if (cp_user_trade_record_icon_right.getVisibility() != visibility || componentsVisibility[12] != visibility) {
      componentsVisibility[12] = visibility;
      if(!transaction){
        VThelper.setViewVisible(this.cp_user_trade_record_icon_right, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Slot 12 enabled state. Once flagged, the next refresh pass applies componentsAble[12] whatever
   * the view shows at that moment.
   */
  public void setCpUserTradeRecordIconRightEnable(boolean enable) {
    this.latestId = R.id.cp_user_trade_record_icon_right;
    if (cp_user_trade_record_icon_right.isEnabled() != enable || componentsAble[12] != (enable ? 1 : 0)) {
      componentsAble[12] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.cp_user_trade_record_icon_right, enable);
      }else{
        this.componentsDataChanged[12] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 13. Outside a transaction the request is handed to VThelper within this same call.
   */
  public void setIntegrationImageViewVisible(int visibility) {
    this.latestId = R.id.integration_image_view;
    if (integration_image_view.getVisibility() != visibility || componentsVisibility[13] != visibility) {
      componentsVisibility[13] = visibility;
      if(!transaction){
        VThelper.setViewVisible(this.integration_image_view, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Slot 13 enabled state. dirty is raised only in the transaction branch, so refreshViews has
   * work only for changes queued there.
   */
  public void setIntegrationImageViewEnable(boolean enable) {
    this.latestId = R.id.integration_image_view;
    if (integration_image_view.isEnabled() != enable || componentsAble[13] != (enable ? 1 : 0)) {
      componentsAble[13] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.integration_image_view, enable);
      }else{
        this.componentsDataChanged[13] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 14. The comparison and write-through are the same as for slots 3 and 16, with only the
   * index and the field changed.
   */
  public void setCommonIconRight2Visible(int visibility) {
    this.latestId = R.id.common_icon_right2;
    if (common_icon_right2.getVisibility() != visibility || componentsVisibility[14] != visibility) {
      componentsVisibility[14] = visibility;
      if(!transaction){
        VThelper.setViewVisible(this.common_icon_right2, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Slot 14 enabled state. Inside a transaction both the flag and dirty are set, and refresh needs
   * both: dirty to enter its loop, the flag to apply this slot.
   */
  public void setCommonIconRight2Enable(boolean enable) {
    this.latestId = R.id.common_icon_right2;
    if (common_icon_right2.isEnabled() != enable || componentsAble[14] != (enable ? 1 : 0)) {
      componentsAble[14] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.common_icon_right2, enable);
      }else{
        this.componentsDataChanged[14] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 15. A call that changes nothing leaves dirty untouched, so it never causes an extra
   * refresh pass.
   */
  public void setHonorImageViewVisible(int visibility) {
    this.latestId = R.id.honor_image_view;
    if (honor_image_view.getVisibility() != visibility || componentsVisibility[15] != visibility) {
      componentsVisibility[15] = visibility;
      if(!transaction){
        VThelper.setViewVisible(this.honor_image_view, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Slot 15 enabled state. Example: view disabled, slot 0, call with true outside a transaction:
   * the slot becomes 1, VThelper gets true, and no flag is set.
   */
  public void setHonorImageViewEnable(boolean enable) {
    this.latestId = R.id.honor_image_view;
    if (honor_image_view.isEnabled() != enable || componentsAble[15] != (enable ? 1 : 0)) {
      componentsAble[15] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.honor_image_view, enable);
      }else{
        this.componentsDataChanged[15] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 16, the last image view slot. Image views get no listener setters here, unlike the
   * layouts and text views after them.
   */
  public void setCommonIconRight3Visible(int visibility) {
    this.latestId = R.id.common_icon_right3;
    if (common_icon_right3.getVisibility() != visibility || componentsVisibility[16] != visibility) {
      componentsVisibility[16] = visibility;
      if(!transaction){
        VThelper.setViewVisible(this.common_icon_right3, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Slot 16 enabled state. As in every enabled setter, enable ? 1 : 0 is compared with the slot,
   * so true matches only a stored 1.
   */
  public void setCommonIconRight3Enable(boolean enable) {
    this.latestId = R.id.common_icon_right3;
    if (common_icon_right3.isEnabled() != enable || componentsAble[16] != (enable ? 1 : 0)) {
      componentsAble[16] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.common_icon_right3, enable);
      }else{
        this.componentsDataChanged[16] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 17, the first layout. The slot is written before branching so that a refresh pass,
   * started by any other pending change, finds the view already matching and leaves it alone.
   * Without that write, refresh would restore the old visibility. The test reads both the live
   * view and slot 17, so inside a transaction a second call that undoes a queued value still goes
   * through, even though it matches what is still on screen.
   */
  public void setMyDetailInfoRlVisible(int visibility) {
    this.latestId = R.id.my_detail_info_rl;
    if (my_detail_info_rl.getVisibility() != visibility || componentsVisibility[17] != visibility) {
      componentsVisibility[17] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.my_detail_info_rl, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Sets the touch listener on the view at once, whatever the transaction flag says; listeners are
   * neither queued nor recorded in any slot, so refresh never touches them.
   */
  public void setMyDetailInfoRlOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.my_detail_info_rl;
      this.my_detail_info_rl.setOnTouchListener(listener);
  }

  /**
   * Click listener, also applied immediately; the argument is forwarded unchanged, null included.
   */
  public void setMyDetailInfoRlOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.my_detail_info_rl;
      this.my_detail_info_rl.setOnClickListener(listener);
  }

  /**
   * Slot 17 enabled state. Only enabled state changes here; listeners set through the two methods
   * above stay as they are.
   */
  public void setMyDetailInfoRlEnable(boolean enable){

    this.latestId = R.id.my_detail_info_rl;
    if (my_detail_info_rl.isEnabled() != enable || componentsAble[17] != (enable ? 1 : 0)) {
      componentsAble[17] = enable ? 1 : 0;
      if (!transaction) {
        VThelper.setViewEnabled(this.my_detail_info_rl, enable);
      }else{
        componentsDataChanged[17] = 1;
        this.dirty = true;
      }
    }

  }
  /**
   * Slot 18. Inside a transaction a GONE request takes effect only when refresh compares this
   * layout with slot 18.
   */
  public void setMineUserLevelVisible(int visibility) {
    this.latestId = R.id.mine_user_level;
    if (mine_user_level.getVisibility() != visibility || componentsVisibility[18] != visibility) {
      componentsVisibility[18] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.mine_user_level, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Touch listener for slot 18's layout, set immediately; setLayoutOnTouchListenerViewById routes
   * the mine_user_level id here.
   */
  public void setMineUserLevelOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.mine_user_level;
      this.mine_user_level.setOnTouchListener(listener);
  }

  /**
   * Click listener for slot 18's layout, set immediately; setLayoutOnClickListenerViewById routes
   * the same id here.
   */
  public void setMineUserLevelOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.mine_user_level;
      this.mine_user_level.setOnClickListener(listener);
  }

  /**
   * Slot 18 enabled state. The flag at index 18 is what makes refresh call setEnabled for this
   * layout.
   */
  public void setMineUserLevelEnable(boolean enable){

    this.latestId = R.id.mine_user_level;
    if (mine_user_level.isEnabled() != enable || componentsAble[18] != (enable ? 1 : 0)) {
      componentsAble[18] = enable ? 1 : 0;
      if (!transaction) {
        VThelper.setViewEnabled(this.mine_user_level, enable);
      }else{
        componentsDataChanged[18] = 1;
        this.dirty = true;
      }
    }

  }
  /**
   * Slot 19. Outside a transaction, a call whose only effect is to correct the slot, because the
   * view already shows the value, still calls VThelper.
   */
  public void setHonorLayoutVisible(int visibility) {
    this.latestId = R.id.honor_layout;
    if (honor_layout.getVisibility() != visibility || componentsVisibility[19] != visibility) {
      componentsVisibility[19] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.honor_layout, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Listener setters for slot 19 bypass both the transaction flag and the shadow arrays and act on
   * the view in the same call.
   */
  public void setHonorLayoutOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.honor_layout;
      this.honor_layout.setOnTouchListener(listener);
  }

  public void setHonorLayoutOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.honor_layout;
      this.honor_layout.setOnClickListener(listener);
  }

  /**
   * Slot 19 enabled state. componentsAble[19] is written before branching, so within this setter
   * it holds the last accepted request on either path.
   */
  public void setHonorLayoutEnable(boolean enable){

    this.latestId = R.id.honor_layout;
    if (honor_layout.isEnabled() != enable || componentsAble[19] != (enable ? 1 : 0)) {
      componentsAble[19] = enable ? 1 : 0;
      if (!transaction) {
        VThelper.setViewEnabled(this.honor_layout, enable);
      }else{
        componentsDataChanged[19] = 1;
        this.dirty = true;
      }
    }

  }
  /**
   * Slot 20. Example outside a transaction: view VISIBLE (0), slot 0, call with INVISIBLE (4):
   * slot 20 becomes 4 and VThelper receives the layout and 4.
   */
  public void setMineLoverScoreVisible(int visibility) {
    this.latestId = R.id.mine_lover_score;
    if (mine_lover_score.getVisibility() != visibility || componentsVisibility[20] != visibility) {
      componentsVisibility[20] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.mine_lover_score, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Touch listener for slot 20's layout; since it is not tracked, refresh never touches it.
   */
  public void setMineLoverScoreOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.mine_lover_score;
      this.mine_lover_score.setOnTouchListener(listener);
  }

  public void setMineLoverScoreOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.mine_lover_score;
      this.mine_lover_score.setOnClickListener(listener);
  }

  /**
   * Slot 20 enabled state; it is flagged for refresh only when transaction is true.
   */
  public void setMineLoverScoreEnable(boolean enable){

    this.latestId = R.id.mine_lover_score;
    if (mine_lover_score.isEnabled() != enable || componentsAble[20] != (enable ? 1 : 0)) {
      componentsAble[20] = enable ? 1 : 0;
      if (!transaction) {
        VThelper.setViewEnabled(this.mine_lover_score, enable);
      }else{
        componentsDataChanged[20] = 1;
        this.dirty = true;
      }
    }

  }
  /**
   * Slot 21. The test reads the view field, so calling this before initViews throws
   * NullPointerException at getVisibility.
   */
  public void setDailySignLayoutVisible(int visibility) {
    this.latestId = R.id.daily_sign_layout;
    if (daily_sign_layout.getVisibility() != visibility || componentsVisibility[21] != visibility) {
      componentsVisibility[21] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.daily_sign_layout, visibility);
      }else{
        dirty = true;
      }
    }
  }

  public void setDailySignLayoutOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.daily_sign_layout;
      this.daily_sign_layout.setOnTouchListener(listener);
  }

  /**
   * Click listener for slot 21, applied directly to the layout.
   */
  public void setDailySignLayoutOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.daily_sign_layout;
      this.daily_sign_layout.setOnClickListener(listener);
  }

  /**
   * Slot 21 enabled state. The flag is written before dirty, and a refresh pass reads both.
   */
  public void setDailySignLayoutEnable(boolean enable){

    this.latestId = R.id.daily_sign_layout;
    if (daily_sign_layout.isEnabled() != enable || componentsAble[21] != (enable ? 1 : 0)) {
      componentsAble[21] = enable ? 1 : 0;
      if (!transaction) {
        VThelper.setViewEnabled(this.daily_sign_layout, enable);
      }else{
        componentsDataChanged[21] = 1;
        this.dirty = true;
      }
    }

  }
  /**
   * Slot 22, with the same flow as the other layouts: compare, store, then write through or raise
   * dirty.
   */
  public void setMyLoversLlVisible(int visibility) {
    this.latestId = R.id.my_lovers_ll;
    if (my_lovers_ll.getVisibility() != visibility || componentsVisibility[22] != visibility) {
      componentsVisibility[22] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.my_lovers_ll, visibility);
      }else{
        dirty = true;
      }
    }
  }

  public void setMyLoversLlOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.my_lovers_ll;
      this.my_lovers_ll.setOnTouchListener(listener);
  }

  public void setMyLoversLlOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.my_lovers_ll;
      this.my_lovers_ll.setOnClickListener(listener);
  }

  /**
   * Slot 22 enabled state. Setting the same value twice in one transaction leaves a single pending
   * apply, since the flag is just 1 either way.
   */
  public void setMyLoversLlEnable(boolean enable){

    this.latestId = R.id.my_lovers_ll;
    if (my_lovers_ll.isEnabled() != enable || componentsAble[22] != (enable ? 1 : 0)) {
      componentsAble[22] = enable ? 1 : 0;
      if (!transaction) {
        VThelper.setViewEnabled(this.my_lovers_ll, enable);
      }else{
        componentsDataChanged[22] = 1;
        this.dirty = true;
      }
    }

  }
  /**
   * Slot 23. Visibility uses no flag, so a queued visibility change and a queued enabled change on
   * this layout are tracked separately and can be applied in the same pass.
   */
  public void setMyConstemLlVisible(int visibility) {
    this.latestId = R.id.my_constem_ll;
    if (my_constem_ll.getVisibility() != visibility || componentsVisibility[23] != visibility) {
      componentsVisibility[23] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.my_constem_ll, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Touch listener for slot 23; View.setOnTouchListener keeps one listener per view, so this
   * replaces any earlier one.
   */
  public void setMyConstemLlOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.my_constem_ll;
      this.my_constem_ll.setOnTouchListener(listener);
  }

  public void setMyConstemLlOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.my_constem_ll;
      this.my_constem_ll.setOnClickListener(listener);
  }

  /**
   * Slot 23 enabled state, also reachable by id through setViewEnableById.
   */
  public void setMyConstemLlEnable(boolean enable){

    this.latestId = R.id.my_constem_ll;
    if (my_constem_ll.isEnabled() != enable || componentsAble[23] != (enable ? 1 : 0)) {
      componentsAble[23] = enable ? 1 : 0;
      if (!transaction) {
        VThelper.setViewEnabled(this.my_constem_ll, enable);
      }else{
        componentsDataChanged[23] = 1;
        this.dirty = true;
      }
    }

  }
  /**
   * Slot 24. Inside a transaction the layout still reports its old visibility, so code reading it
   * before refresh sees the previous state.
   */
  public void setWhoSeeLlVisible(int visibility) {
    this.latestId = R.id.who_see_ll;
    if (who_see_ll.getVisibility() != visibility || componentsVisibility[24] != visibility) {
      componentsVisibility[24] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.who_see_ll, visibility);
      }else{
        dirty = true;
      }
    }
  }

  public void setWhoSeeLlOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.who_see_ll;
      this.who_see_ll.setOnTouchListener(listener);
  }

  /**
   * Click listener for slot 24, set immediately.
   */
  public void setWhoSeeLlOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.who_see_ll;
      this.who_see_ll.setOnClickListener(listener);
  }

  /**
   * Slot 24 enabled state. Inside a transaction, isEnabled on the layout keeps returning the old
   * value until refresh applies the slot.
   */
  public void setWhoSeeLlEnable(boolean enable){

    this.latestId = R.id.who_see_ll;
    if (who_see_ll.isEnabled() != enable || componentsAble[24] != (enable ? 1 : 0)) {
      componentsAble[24] = enable ? 1 : 0;
      if (!transaction) {
        VThelper.setViewEnabled(this.who_see_ll, enable);
      }else{
        componentsDataChanged[24] = 1;
        this.dirty = true;
      }
    }

  }
  /**
   * Slot 25. The setter uses only View methods and VThelper, so the layout's concrete class does
   * not change the flow.
   */
  public void setRlOperViewVisible(int visibility) {
    this.latestId = R.id.rl_oper_view;
    if (rl_oper_view.getVisibility() != visibility || componentsVisibility[25] != visibility) {
      componentsVisibility[25] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.rl_oper_view, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Listeners for slot 25 go straight to the view.
   */
  public void setRlOperViewOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.rl_oper_view;
      this.rl_oper_view.setOnTouchListener(listener);
  }

  public void setRlOperViewOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.rl_oper_view;
      this.rl_oper_view.setOnClickListener(listener);
  }

  /**
   * Slot 25 enabled state. A matching request leaves componentsDataChanged[25] as it was,
   * including a 1 left by an earlier queued call.
   */
  public void setRlOperViewEnable(boolean enable){

    this.latestId = R.id.rl_oper_view;
    if (rl_oper_view.isEnabled() != enable || componentsAble[25] != (enable ? 1 : 0)) {
      componentsAble[25] = enable ? 1 : 0;
      if (!transaction) {
        VThelper.setViewEnabled(this.rl_oper_view, enable);
      }else{
        componentsDataChanged[25] = 1;
        this.dirty = true;
      }
    }

  }
  /**
   * Slot 26. A run of calls in one transaction costs only array writes; refresh then sets the view
   * at most once, to the final slot value, and only when it differs.
   */
  public void setMyMembershipVisible(int visibility) {
    this.latestId = R.id.my_membership;
    if (my_membership.getVisibility() != visibility || componentsVisibility[26] != visibility) {
      componentsVisibility[26] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.my_membership, visibility);
      }else{
        dirty = true;
      }
    }
  }

  public void setMyMembershipOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.my_membership;
      this.my_membership.setOnTouchListener(listener);
  }

  /**
   * Click listener for slot 26's layout, kept outside the shadow state.
   */
  public void setMyMembershipOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.my_membership;
      this.my_membership.setOnClickListener(listener);
  }

  /**
   * Slot 26 enabled state. Refresh applies componentsAble[26] once per flagged pass and then
   * clears the flag.
   */
  public void setMyMembershipEnable(boolean enable){

    this.latestId = R.id.my_membership;
    if (my_membership.isEnabled() != enable || componentsAble[26] != (enable ? 1 : 0)) {
      componentsAble[26] = enable ? 1 : 0;
      if (!transaction) {
        VThelper.setViewEnabled(this.my_membership, enable);
      }else{
        componentsDataChanged[26] = 1;
        this.dirty = true;
      }
    }

  }
  /**
   * Slot 27. my_feed_iv has its own slot 5, and changing this layout's visibility leaves slot 5 as
   * it is.
   */
  public void setMyFeedRlVisible(int visibility) {
    this.latestId = R.id.my_feed_rl;
    if (my_feed_rl.getVisibility() != visibility || componentsVisibility[27] != visibility) {
      componentsVisibility[27] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.my_feed_rl, visibility);
      }else{
        dirty = true;
      }
    }
  }

  public void setMyFeedRlOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.my_feed_rl;
      this.my_feed_rl.setOnTouchListener(listener);
  }

  public void setMyFeedRlOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.my_feed_rl;
      this.my_feed_rl.setOnClickListener(listener);
  }

  /**
   * Slot 27 enabled state. Outside a transaction VThelper.setViewEnabled receives this layout and
   * the boolean.
   */
  public void setMyFeedRlEnable(boolean enable){

    this.latestId = R.id.my_feed_rl;
    if (my_feed_rl.isEnabled() != enable || componentsAble[27] != (enable ? 1 : 0)) {
      componentsAble[27] = enable ? 1 : 0;
      if (!transaction) {
        VThelper.setViewEnabled(this.my_feed_rl, enable);
      }else{
        componentsDataChanged[27] = 1;
        this.dirty = true;
      }
    }

  }
  /**
   * Slot 28. The OR stops early: when the view already differs from the request, slot 28 is not
   * read before the body runs.
   */
  public void setMyCountRlVisible(int visibility) {
    this.latestId = R.id.my_count_rl;
    if (my_count_rl.getVisibility() != visibility || componentsVisibility[28] != visibility) {
      componentsVisibility[28] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.my_count_rl, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Touch listener for slot 28, applied immediately.
   */
  public void setMyCountRlOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.my_count_rl;
      this.my_count_rl.setOnTouchListener(listener);
  }

  public void setMyCountRlOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.my_count_rl;
      this.my_count_rl.setOnClickListener(listener);
  }

  /**
   * Slot 28 enabled state. Because of the short-circuit OR, componentsAble[28] is read only when
   * the view already matches the request.
   */
  public void setMyCountRlEnable(boolean enable){

    this.latestId = R.id.my_count_rl;
    if (my_count_rl.isEnabled() != enable || componentsAble[28] != (enable ? 1 : 0)) {
      componentsAble[28] = enable ? 1 : 0;
      if (!transaction) {
        VThelper.setViewEnabled(this.my_count_rl, enable);
      }else{
        componentsDataChanged[28] = 1;
        this.dirty = true;
      }
    }

  }
  /**
   * Slot 29. Inside a transaction the only writes are slot 29, latestId and dirty.
   */
  public void setMyHonorRlVisible(int visibility) {
    this.latestId = R.id.my_honor_rl;
    if (my_honor_rl.getVisibility() != visibility || componentsVisibility[29] != visibility) {
      componentsVisibility[29] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.my_honor_rl, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Touch listener for slot 29, unaffected by the transaction flag.
   */
  public void setMyHonorRlOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.my_honor_rl;
      this.my_honor_rl.setOnTouchListener(listener);
  }

  public void setMyHonorRlOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.my_honor_rl;
      this.my_honor_rl.setOnClickListener(listener);
  }

  /**
   * Slot 29 enabled state, flagged for refresh when set inside a transaction.
   */
  public void setMyHonorRlEnable(boolean enable){

    this.latestId = R.id.my_honor_rl;
    if (my_honor_rl.isEnabled() != enable || componentsAble[29] != (enable ? 1 : 0)) {
      componentsAble[29] = enable ? 1 : 0;
      if (!transaction) {
        VThelper.setViewEnabled(this.my_honor_rl, enable);
      }else{
        componentsDataChanged[29] = 1;
        this.dirty = true;
      }
    }

  }
  /**
   * Slot 30. Only this layout's own visibility is tracked; the TaskItemView fields have no slots
   * of their own.
   */
  public void setMyTaskLlVisible(int visibility) {
    this.latestId = R.id.my_task_ll;
    if (my_task_ll.getVisibility() != visibility || componentsVisibility[30] != visibility) {
      componentsVisibility[30] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.my_task_ll, visibility);
      }else{
        dirty = true;
      }
    }
  }

  public void setMyTaskLlOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.my_task_ll;
      this.my_task_ll.setOnTouchListener(listener);
  }

  /**
   * Click listener for slot 30, applied immediately.
   */
  public void setMyTaskLlOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.my_task_ll;
      this.my_task_ll.setOnClickListener(listener);
  }

  /**
   * Slot 30 enabled state. A call made before initViews throws at my_task_ll.isEnabled().
   */
  public void setMyTaskLlEnable(boolean enable){

    this.latestId = R.id.my_task_ll;
    if (my_task_ll.isEnabled() != enable || componentsAble[30] != (enable ? 1 : 0)) {
      componentsAble[30] = enable ? 1 : 0;
      if (!transaction) {
        VThelper.setViewEnabled(this.my_task_ll, enable);
      }else{
        componentsDataChanged[30] = 1;
        this.dirty = true;
      }
    }

  }
  /**
   * Slot 31. Example in a transaction: slot 31 at GONE (8) while the view still shows VISIBLE (0);
   * a call with GONE again runs the body, since the view differs, and raises dirty once more.
   */
  public void setLoverPriceRlVisible(int visibility) {
    this.latestId = R.id.lover_price_rl;
    if (lover_price_rl.getVisibility() != visibility || componentsVisibility[31] != visibility) {
      componentsVisibility[31] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.lover_price_rl, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Touch listener for slot 31, set immediately.
   */
  public void setLoverPriceRlOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.lover_price_rl;
      this.lover_price_rl.setOnTouchListener(listener);
  }

  public void setLoverPriceRlOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.lover_price_rl;
      this.lover_price_rl.setOnClickListener(listener);
  }

  /**
   * Slot 31 enabled state; the flag and dirty are both set inside a transaction.
   */
  public void setLoverPriceRlEnable(boolean enable){

    this.latestId = R.id.lover_price_rl;
    if (lover_price_rl.isEnabled() != enable || componentsAble[31] != (enable ? 1 : 0)) {
      componentsAble[31] = enable ? 1 : 0;
      if (!transaction) {
        VThelper.setViewEnabled(this.lover_price_rl, enable);
      }else{
        componentsDataChanged[31] = 1;
        this.dirty = true;
      }
    }

  }
  /**
   * Slot 32. Outside a transaction, VThelper is called only when view or slot differs from the
   * request.
   */
  public void setLoverPhoneChatPriceVisible(int visibility) {
    this.latestId = R.id.lover_phone_chat_price;
    if (lover_phone_chat_price.getVisibility() != visibility || componentsVisibility[32] != visibility) {
      componentsVisibility[32] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.lover_phone_chat_price, visibility);
      }else{
        dirty = true;
      }
    }
  }

  public void setLoverPhoneChatPriceOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.lover_phone_chat_price;
      this.lover_phone_chat_price.setOnTouchListener(listener);
  }

  /**
   * Click listener for slot 32's layout.
   */
  public void setLoverPhoneChatPriceOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.lover_phone_chat_price;
      this.lover_phone_chat_price.setOnClickListener(listener);
  }

  /**
   * Slot 32 enabled state. No flag is set on the write-through path.
   */
  public void setLoverPhoneChatPriceEnable(boolean enable){

    this.latestId = R.id.lover_phone_chat_price;
    if (lover_phone_chat_price.isEnabled() != enable || componentsAble[32] != (enable ? 1 : 0)) {
      componentsAble[32] = enable ? 1 : 0;
      if (!transaction) {
        VThelper.setViewEnabled(this.lover_phone_chat_price, enable);
      }else{
        componentsDataChanged[32] = 1;
        this.dirty = true;
      }
    }

  }
  /**
   * Slot 33. The slot is updated before branching, keeping it equal to the last accepted request.
   */
  public void setUserTradeRecordLayoutVisible(int visibility) {
    this.latestId = R.id.user_trade_record_layout;
    if (user_trade_record_layout.getVisibility() != visibility || componentsVisibility[33] != visibility) {
      componentsVisibility[33] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.user_trade_record_layout, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Touch listener for slot 33, applied immediately.
   */
  public void setUserTradeRecordLayoutOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.user_trade_record_layout;
      this.user_trade_record_layout.setOnTouchListener(listener);
  }

  public void setUserTradeRecordLayoutOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.user_trade_record_layout;
      this.user_trade_record_layout.setOnClickListener(listener);
  }

  /**
   * Slot 33 enabled state, routed here by setViewEnableById for the user_trade_record_layout id.
   */
  public void setUserTradeRecordLayoutEnable(boolean enable){

    this.latestId = R.id.user_trade_record_layout;
    if (user_trade_record_layout.isEnabled() != enable || componentsAble[33] != (enable ? 1 : 0)) {
      componentsAble[33] = enable ? 1 : 0;
      if (!transaction) {
        VThelper.setViewEnabled(this.user_trade_record_layout, enable);
      }else{
        componentsDataChanged[33] = 1;
        this.dirty = true;
      }
    }

  }
  /**
   * Slot 34. A no-op call still overwrites latestId.
   */
  public void setShareSendScoreRlVisible(int visibility) {
    this.latestId = R.id.share_send_score_rl;
    if (share_send_score_rl.getVisibility() != visibility || componentsVisibility[34] != visibility) {
      componentsVisibility[34] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.share_send_score_rl, visibility);
      }else{
        dirty = true;
      }
    }
  }

  public void setShareSendScoreRlOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.share_send_score_rl;
      this.share_send_score_rl.setOnTouchListener(listener);
  }

  /**
   * Click listener for slot 34's layout.
   */
  public void setShareSendScoreRlOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.share_send_score_rl;
      this.share_send_score_rl.setOnClickListener(listener);
  }

  /**
   * Slot 34 enabled state. Refresh applies it only when the flag at index 34 is 1.
   */
  public void setShareSendScoreRlEnable(boolean enable){

    this.latestId = R.id.share_send_score_rl;
    if (share_send_score_rl.isEnabled() != enable || componentsAble[34] != (enable ? 1 : 0)) {
      componentsAble[34] = enable ? 1 : 0;
      if (!transaction) {
        VThelper.setViewEnabled(this.share_send_score_rl, enable);
      }else{
        componentsDataChanged[34] = 1;
        this.dirty = true;
      }
    }

  }
  /**
   * Slot 35, the last layout slot; the text slots follow.
   */
  public void setUserHonorRlVisible(int visibility) {
    this.latestId = R.id.user_honor_rl;
    if (user_honor_rl.getVisibility() != visibility || componentsVisibility[35] != visibility) {
      componentsVisibility[35] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.user_honor_rl, visibility);
      }else{
        dirty = true;
      }
    }
  }

  public void setUserHonorRlOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.user_honor_rl;
      this.user_honor_rl.setOnTouchListener(listener);
  }

  /**
   * Click listener for slot 35, the last id the click dispatcher tests.
   */
  public void setUserHonorRlOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.user_honor_rl;
      this.user_honor_rl.setOnClickListener(listener);
  }

  /**
   * Slot 35 enabled state, set through the same compare-then-branch steps as the other layouts.
   */
  public void setUserHonorRlEnable(boolean enable){

    this.latestId = R.id.user_honor_rl;
    if (user_honor_rl.isEnabled() != enable || componentsAble[35] != (enable ? 1 : 0)) {
      componentsAble[35] = enable ? 1 : 0;
      if (!transaction) {
        VThelper.setViewEnabled(this.user_honor_rl, enable);
      }else{
        componentsDataChanged[35] = 1;
        this.dirty = true;
      }
    }

  }
  /**
   * Slot 36, the first text slot. Visibility works as for the layouts; text and enabled state
   * share one flag, set in the two setters below.
   */
  public void setNameVisible(int visibility) {
    this.latestId = R.id.name;
    if (name.getVisibility() != visibility || componentsVisibility[36] != visibility) {
      componentsVisibility[36] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.name, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Click listener for the name view, applied immediately; text views are not reachable through
   * the listener-by-id dispatchers, so this setter is the only route here.
   */
  public void setNameOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.name;
      this.name.setOnClickListener(listener);
  }

  public void setNameOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.name;
      this.name.setOnTouchListener(listener);
  }

  /**
   * Unlike visibility and enabled state, which also read the view, text is compared only with the
   * cached txt_name.
   * Both null, or the same reference, or equal contents, mean no change. For example, "5" after
   * "5" is skipped, but null after "5" goes through and clears the cache. The cache is updated on
   * both paths. Inside a transaction, slot 36 is flagged for refresh.
   */
  public void setNameTxt(CharSequence txt) {
      this.latestId = R.id.name;
    if(txt!=txt_name&&(txt==null||!txt.equals(txt_name))){
      this.txt_name = txt;
      if (!transaction) {
        VThelper.setTextViewTxt(this.name, txt);
      }else{
        componentsDataChanged[36] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 36 enabled state. Its flag is shared with setNameTxt, so a queued enabled change also
   * makes refresh call setText(txt_name), and a queued text change also re-applies
   * componentsAble[36].
   */
  public void setNameEnable(boolean enable){
    this.latestId = R.id.name;
    if (name.isEnabled() != enable || componentsAble[36] != (enable ? 1 : 0)) {
      componentsAble[36] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.name, enable);
      }else{
        componentsDataChanged[36] = 1;
        dirty = true;
      }
    }
  }
  /**
   * Slot 37. The test reads new_user itself, unlike setNewUserTxt, which reads only the cache.
   */
  public void setNewUserVisible(int visibility) {
    this.latestId = R.id.new_user;
    if (new_user.getVisibility() != visibility || componentsVisibility[37] != visibility) {
      componentsVisibility[37] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.new_user, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Click listener for slot 37's view, applied directly.
   */
  public void setNewUserOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.new_user;
      this.new_user.setOnClickListener(listener);
  }

  public void setNewUserOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.new_user;
      this.new_user.setOnTouchListener(listener);
  }

  /**
   * Slot 37 text. Example: cache holds the String "a"; a new String "a" is a different reference,
   * but "a".equals returns true, so nothing happens. A call with "b" stores "b", then either hands
   * it to VThelper or flags slot 37.
   */
  public void setNewUserTxt(CharSequence txt) {
      this.latestId = R.id.new_user;
    // equals is called on the new text, so a String compared with a cached CharSequence of another
    // class, such as an object read back by getText, is not equal even with the same characters,
    // and the call goes through.
    if(txt!=txt_new_user&&(txt==null||!txt.equals(txt_new_user))){
      this.txt_new_user = txt;
      if (!transaction) {
        VThelper.setTextViewTxt(this.new_user, txt);
      }else{
        componentsDataChanged[37] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 37 enabled state. A queued change here also makes refresh reapply txt_new_user, because
   * text and enabled state share flag 37.
   */
  public void setNewUserEnable(boolean enable){
    this.latestId = R.id.new_user;
    if (new_user.isEnabled() != enable || componentsAble[37] != (enable ? 1 : 0)) {
      componentsAble[37] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.new_user, enable);
      }else{
        componentsDataChanged[37] = 1;
        dirty = true;
      }
    }
  }
  /**
   * Slot 38, visibility of mine_user_score, compared against both view and slot.
   */
  public void setMineUserScoreVisible(int visibility) {
    this.latestId = R.id.mine_user_score;
    if (mine_user_score.getVisibility() != visibility || componentsVisibility[38] != visibility) {
      componentsVisibility[38] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.mine_user_score, visibility);
      }else{
        dirty = true;
      }
    }
  }

  public void setMineUserScoreOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.mine_user_score;
      this.mine_user_score.setOnClickListener(listener);
  }

  /**
   * Touch listener for slot 38's view, not tracked by refresh.
   */
  public void setMineUserScoreOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.mine_user_score;
      this.mine_user_score.setOnTouchListener(listener);
  }

  /**
   * Slot 38 text. The cache is compared, not the view, so if the view's text was changed through
   * the public field, a call carrying the cached value is skipped and the view keeps the other
   * text.
   */
  public void setMineUserScoreTxt(CharSequence txt) {
      this.latestId = R.id.mine_user_score;
    if(txt!=txt_mine_user_score&&(txt==null||!txt.equals(txt_mine_user_score))){
      this.txt_mine_user_score = txt;
      if (!transaction) {
        VThelper.setTextViewTxt(this.mine_user_score, txt);
      }else{
        componentsDataChanged[38] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 38 enabled state; setting it inside a transaction also re-applies txt_mine_user_score on
   * the next pass.
   */
  public void setMineUserScoreEnable(boolean enable){
    this.latestId = R.id.mine_user_score;
    if (mine_user_score.isEnabled() != enable || componentsAble[38] != (enable ? 1 : 0)) {
      componentsAble[38] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.mine_user_score, enable);
      }else{
        componentsDataChanged[38] = 1;
        dirty = true;
      }
    }
  }
  /**
   * Slot 39, one of the three buttons. Button visibility works exactly like the text views.
   */
  public void setInfoCompletePercentVisible(int visibility) {
    this.latestId = R.id.info_complete_percent;
    if (info_complete_percent.getVisibility() != visibility || componentsVisibility[39] != visibility) {
      componentsVisibility[39] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.info_complete_percent, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Click listener for the info_complete_percent button, set immediately.
   */
  public void setInfoCompletePercentOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.info_complete_percent;
      this.info_complete_percent.setOnClickListener(listener);
  }

  public void setInfoCompletePercentOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.info_complete_percent;
      this.info_complete_percent.setOnTouchListener(listener);
  }

  /**
   * Slot 39 text. Example: cache "40", call with "40" as a String and the cache also a String:
   * equals is true, so nothing is stored or flagged; "41" stores and writes through outside a
   * transaction.
   */
  public void setInfoCompletePercentTxt(CharSequence txt) {
      this.latestId = R.id.info_complete_percent;
    if(txt!=txt_info_complete_percent&&(txt==null||!txt.equals(txt_info_complete_percent))){
      this.txt_info_complete_percent = txt;
      if (!transaction) {
        VThelper.setTextViewTxt(this.info_complete_percent, txt);
      }else{
        componentsDataChanged[39] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 39 enabled state. Refresh re-applies both text and enabled state for this button when the
   * shared flag is set.
   */
  public void setInfoCompletePercentEnable(boolean enable){
    this.latestId = R.id.info_complete_percent;
    if (info_complete_percent.isEnabled() != enable || componentsAble[39] != (enable ? 1 : 0)) {
      componentsAble[39] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.info_complete_percent, enable);
      }else{
        componentsDataChanged[39] = 1;
        dirty = true;
      }
    }
  }
  /**
   * Slot 40. Inside a transaction only slot 40 and dirty change.
   */
  public void setDailySignTvVisible(int visibility) {
    this.latestId = R.id.daily_sign_tv;
    if (daily_sign_tv.getVisibility() != visibility || componentsVisibility[40] != visibility) {
      componentsVisibility[40] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.daily_sign_tv, visibility);
      }else{
        dirty = true;
      }
    }
  }

  public void setDailySignTvOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.daily_sign_tv;
      this.daily_sign_tv.setOnClickListener(listener);
  }

  /**
   * Touch listener for slot 40's view.
   */
  public void setDailySignTvOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.daily_sign_tv;
      this.daily_sign_tv.setOnTouchListener(listener);
  }

  /**
   * Slot 40 text. A null request when the cache is non-null passes both tests: null != cache, and
   * txt == null short-circuits the equals call, so null is cached and forwarded.
   */
  public void setDailySignTvTxt(CharSequence txt) {
      this.latestId = R.id.daily_sign_tv;
    if(txt!=txt_daily_sign_tv&&(txt==null||!txt.equals(txt_daily_sign_tv))){
      this.txt_daily_sign_tv = txt;
      if (!transaction) {
        VThelper.setTextViewTxt(this.daily_sign_tv, txt);
      }else{
        componentsDataChanged[40] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 40 enabled state, sharing flag 40 with the text setter above.
   */
  public void setDailySignTvEnable(boolean enable){
    this.latestId = R.id.daily_sign_tv;
    if (daily_sign_tv.isEnabled() != enable || componentsAble[40] != (enable ? 1 : 0)) {
      componentsAble[40] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.daily_sign_tv, enable);
      }else{
        componentsDataChanged[40] = 1;
        dirty = true;
      }
    }
  }
  /**
   * Slot 41. Outside a transaction, the view and the int go to VThelper.setViewVisible.
   */
  public void setDailySignNumTvVisible(int visibility) {
    this.latestId = R.id.daily_sign_num_tv;
    if (daily_sign_num_tv.getVisibility() != visibility || componentsVisibility[41] != visibility) {
      componentsVisibility[41] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.daily_sign_num_tv, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Click listener for slot 41's view.
   */
  public void setDailySignNumTvOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.daily_sign_num_tv;
      this.daily_sign_num_tv.setOnClickListener(listener);
  }

  public void setDailySignNumTvOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.daily_sign_num_tv;
      this.daily_sign_num_tv.setOnTouchListener(listener);
  }

  /**
   * Slot 41 text. Both null means txt == txt_daily_sign_num_tv, so the first test fails and
   * nothing happens.
   */
  public void setDailySignNumTvTxt(CharSequence txt) {
      this.latestId = R.id.daily_sign_num_tv;
    if(txt!=txt_daily_sign_num_tv&&(txt==null||!txt.equals(txt_daily_sign_num_tv))){
      this.txt_daily_sign_num_tv = txt;
      if (!transaction) {
        VThelper.setTextViewTxt(this.daily_sign_num_tv, txt);
      }else{
        componentsDataChanged[41] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 41 enabled state. Outside a transaction flag 41 stays as it was, which may still be 1
   * from an earlier queued text change.
   */
  public void setDailySignNumTvEnable(boolean enable){
    this.latestId = R.id.daily_sign_num_tv;
    if (daily_sign_num_tv.isEnabled() != enable || componentsAble[41] != (enable ? 1 : 0)) {
      componentsAble[41] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.daily_sign_num_tv, enable);
      }else{
        componentsDataChanged[41] = 1;
        dirty = true;
      }
    }
  }
  /**
   * Slot 42. Visibility changes are not flagged; refresh finds them by comparing view and slot.
   */
  public void setMyLoverVisible(int visibility) {
    this.latestId = R.id.my_lover;
    if (my_lover.getVisibility() != visibility || componentsVisibility[42] != visibility) {
      componentsVisibility[42] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.my_lover, visibility);
      }else{
        dirty = true;
      }
    }
  }

  public void setMyLoverOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.my_lover;
      this.my_lover.setOnClickListener(listener);
  }

  /**
   * Touch listener for slot 42's view, applied immediately.
   */
  public void setMyLoverOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.my_lover;
      this.my_lover.setOnTouchListener(listener);
  }

  /**
   * Slot 42 text. Inside a transaction the cache is updated at once, so a second call with the
   * same text in the same transaction is skipped by the equality test.
   */
  public void setMyLoverTxt(CharSequence txt) {
      this.latestId = R.id.my_lover;
    if(txt!=txt_my_lover&&(txt==null||!txt.equals(txt_my_lover))){
      this.txt_my_lover = txt;
      if (!transaction) {
        VThelper.setTextViewTxt(this.my_lover, txt);
      }else{
        componentsDataChanged[42] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 42 enabled state; a queued change re-applies txt_my_lover too.
   */
  public void setMyLoverEnable(boolean enable){
    this.latestId = R.id.my_lover;
    if (my_lover.isEnabled() != enable || componentsAble[42] != (enable ? 1 : 0)) {
      componentsAble[42] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.my_lover, enable);
      }else{
        componentsDataChanged[42] = 1;
        dirty = true;
      }
    }
  }
  /**
   * Slot 43, visibility of my_constem_count.
   */
  public void setMyConstemCountVisible(int visibility) {
    this.latestId = R.id.my_constem_count;
    if (my_constem_count.getVisibility() != visibility || componentsVisibility[43] != visibility) {
      componentsVisibility[43] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.my_constem_count, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Click listener for slot 43's view.
   */
  public void setMyConstemCountOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.my_constem_count;
      this.my_constem_count.setOnClickListener(listener);
  }

  public void setMyConstemCountOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.my_constem_count;
      this.my_constem_count.setOnTouchListener(listener);
  }

  /**
   * Slot 43 text. The text object is stored as given, not copied here, so the cache keeps the
   * caller's reference.
   */
  public void setMyConstemCountTxt(CharSequence txt) {
      this.latestId = R.id.my_constem_count;
    if(txt!=txt_my_constem_count&&(txt==null||!txt.equals(txt_my_constem_count))){
      this.txt_my_constem_count = txt;
      if (!transaction) {
        VThelper.setTextViewTxt(this.my_constem_count, txt);
      }else{
        componentsDataChanged[43] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 43 enabled state, flagged together with text under index 43.
   */
  public void setMyConstemCountEnable(boolean enable){
    this.latestId = R.id.my_constem_count;
    if (my_constem_count.isEnabled() != enable || componentsAble[43] != (enable ? 1 : 0)) {
      componentsAble[43] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.my_constem_count, enable);
      }else{
        componentsDataChanged[43] = 1;
        dirty = true;
      }
    }
  }
  /**
   * Slot 44. The request is ignored only when both the view and componentsVisibility[44] already
   * hold it.
   */
  public void setWhoSeeVisible(int visibility) {
    this.latestId = R.id.who_see;
    if (who_see.getVisibility() != visibility || componentsVisibility[44] != visibility) {
      componentsVisibility[44] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.who_see, visibility);
      }else{
        dirty = true;
      }
    }
  }

  public void setWhoSeeOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.who_see;
      this.who_see.setOnClickListener(listener);
  }

  /**
   * Touch listener for slot 44's view.
   */
  public void setWhoSeeOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.who_see;
      this.who_see.setOnTouchListener(listener);
  }

  /**
   * Slot 44 text. Example inside a transaction: cache "x", call "y": cache becomes "y", flag 44 is
   * 1, dirty true; refresh then calls who_see.setText("y") and clears the flag.
   */
  public void setWhoSeeTxt(CharSequence txt) {
      this.latestId = R.id.who_see;
    if(txt!=txt_who_see&&(txt==null||!txt.equals(txt_who_see))){
      this.txt_who_see = txt;
      if (!transaction) {
        VThelper.setTextViewTxt(this.who_see, txt);
      }else{
        componentsDataChanged[44] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 44 enabled state. The shared flag means refresh also calls setText(txt_who_see) even when
   * only enabled state changed.
   */
  public void setWhoSeeEnable(boolean enable){
    this.latestId = R.id.who_see;
    if (who_see.isEnabled() != enable || componentsAble[44] != (enable ? 1 : 0)) {
      componentsAble[44] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.who_see, enable);
      }else{
        componentsDataChanged[44] = 1;
        dirty = true;
      }
    }
  }
  /**
   * Slot 45, visibility of has_visitor.
   */
  public void setHasVisitorVisible(int visibility) {
    this.latestId = R.id.has_visitor;
    if (has_visitor.getVisibility() != visibility || componentsVisibility[45] != visibility) {
      componentsVisibility[45] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.has_visitor, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Click listener for slot 45's view, applied directly.
   */
  public void setHasVisitorOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.has_visitor;
      this.has_visitor.setOnClickListener(listener);
  }

  public void setHasVisitorOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.has_visitor;
      this.has_visitor.setOnTouchListener(listener);
  }

  /**
   * Slot 45 text; text reaches the view through VThelper.setTextViewTxt outside a transaction and
   * through setText in refresh inside one.
   */
  public void setHasVisitorTxt(CharSequence txt) {
      this.latestId = R.id.has_visitor;
    if(txt!=txt_has_visitor&&(txt==null||!txt.equals(txt_has_visitor))){
      this.txt_has_visitor = txt;
      if (!transaction) {
        VThelper.setTextViewTxt(this.has_visitor, txt);
      }else{
        componentsDataChanged[45] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 45 enabled state, stored as 1 or 0 in componentsAble[45].
   */
  public void setHasVisitorEnable(boolean enable){
    this.latestId = R.id.has_visitor;
    if (has_visitor.isEnabled() != enable || componentsAble[45] != (enable ? 1 : 0)) {
      componentsAble[45] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.has_visitor, enable);
      }else{
        componentsDataChanged[45] = 1;
        dirty = true;
      }
    }
  }
  /**
   * Slot 46, the second button. Its visibility follows the shared test.
   */
  public void setBecomeLoverBtnVisible(int visibility) {
    this.latestId = R.id.become_lover_btn;
    if (become_lover_btn.getVisibility() != visibility || componentsVisibility[46] != visibility) {
      componentsVisibility[46] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.become_lover_btn, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Click listener for the become_lover_btn button, set immediately and not deferred by a
   * transaction.
   */
  public void setBecomeLoverBtnOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.become_lover_btn;
      this.become_lover_btn.setOnClickListener(listener);
  }

  public void setBecomeLoverBtnOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.become_lover_btn;
      this.become_lover_btn.setOnTouchListener(listener);
  }

  /**
   * Slot 46 text for the button. The cache was seeded from the button's own getText in initViews.
   */
  public void setBecomeLoverBtnTxt(CharSequence txt) {
      this.latestId = R.id.become_lover_btn;
    if(txt!=txt_become_lover_btn&&(txt==null||!txt.equals(txt_become_lover_btn))){
      this.txt_become_lover_btn = txt;
      if (!transaction) {
        VThelper.setTextViewTxt(this.become_lover_btn, txt);
      }else{
        componentsDataChanged[46] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 46 enabled state. A queued change here also makes refresh reapply the button's cached
   * text.
   */
  public void setBecomeLoverBtnEnable(boolean enable){
    this.latestId = R.id.become_lover_btn;
    if (become_lover_btn.isEnabled() != enable || componentsAble[46] != (enable ? 1 : 0)) {
      componentsAble[46] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.become_lover_btn, enable);
      }else{
        componentsDataChanged[46] = 1;
        dirty = true;
      }
    }
  }
  /**
   * Slot 47, the third button.
   */
  public void setServiceStatusBtnVisible(int visibility) {
    this.latestId = R.id.service_status_btn;
    if (service_status_btn.getVisibility() != visibility || componentsVisibility[47] != visibility) {
      componentsVisibility[47] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.service_status_btn, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Click listener for the service_status_btn button.
   */
  public void setServiceStatusBtnOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.service_status_btn;
      this.service_status_btn.setOnClickListener(listener);
  }

  public void setServiceStatusBtnOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.service_status_btn;
      this.service_status_btn.setOnTouchListener(listener);
  }

  /**
   * Slot 47 text. A change queued in a transaction stays in txt_service_status_btn until refresh
   * calls setText.
   */
  public void setServiceStatusBtnTxt(CharSequence txt) {
      this.latestId = R.id.service_status_btn;
    if(txt!=txt_service_status_btn&&(txt==null||!txt.equals(txt_service_status_btn))){
      this.txt_service_status_btn = txt;
      if (!transaction) {
        VThelper.setTextViewTxt(this.service_status_btn, txt);
      }else{
        componentsDataChanged[47] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 47 enabled state, with flag 47 shared with the text setter.
   */
  public void setServiceStatusBtnEnable(boolean enable){
    this.latestId = R.id.service_status_btn;
    if (service_status_btn.isEnabled() != enable || componentsAble[47] != (enable ? 1 : 0)) {
      componentsAble[47] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.service_status_btn, enable);
      }else{
        componentsDataChanged[47] = 1;
        dirty = true;
      }
    }
  }
  /**
   * Slot 48, visibility of tv_content.
   */
  public void setTvContentVisible(int visibility) {
    this.latestId = R.id.tv_content;
    if (tv_content.getVisibility() != visibility || componentsVisibility[48] != visibility) {
      componentsVisibility[48] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.tv_content, visibility);
      }else{
        dirty = true;
      }
    }
  }

  public void setTvContentOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.tv_content;
      this.tv_content.setOnClickListener(listener);
  }

  /**
   * Touch listener for slot 48's view.
   */
  public void setTvContentOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.tv_content;
      this.tv_content.setOnTouchListener(listener);
  }

  /**
   * Slot 48 text. Passing the cached object back unchanged is caught by the identity test before
   * equals.
   */
  public void setTvContentTxt(CharSequence txt) {
      this.latestId = R.id.tv_content;
    if(txt!=txt_tv_content&&(txt==null||!txt.equals(txt_tv_content))){
      this.txt_tv_content = txt;
      if (!transaction) {
        VThelper.setTextViewTxt(this.tv_content, txt);
      }else{
        componentsDataChanged[48] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 48 enabled state; refresh applies it together with txt_tv_content when flag 48 is 1.
   */
  public void setTvContentEnable(boolean enable){
    this.latestId = R.id.tv_content;
    if (tv_content.isEnabled() != enable || componentsAble[48] != (enable ? 1 : 0)) {
      componentsAble[48] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.tv_content, enable);
      }else{
        componentsDataChanged[48] = 1;
        dirty = true;
      }
    }
  }
  /**
   * Slot 49, visibility of tv_ramdom_chat.
   */
  public void setTvRamdomChatVisible(int visibility) {
    this.latestId = R.id.tv_ramdom_chat;
    if (tv_ramdom_chat.getVisibility() != visibility || componentsVisibility[49] != visibility) {
      componentsVisibility[49] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.tv_ramdom_chat, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Click listener for slot 49's view, set immediately.
   */
  public void setTvRamdomChatOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.tv_ramdom_chat;
      this.tv_ramdom_chat.setOnClickListener(listener);
  }

  public void setTvRamdomChatOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.tv_ramdom_chat;
      this.tv_ramdom_chat.setOnTouchListener(listener);
  }

  /**
   * Slot 49 text; the comparison never reads the view, so it works inside a transaction before
   * refresh has updated the view.
   */
  public void setTvRamdomChatTxt(CharSequence txt) {
      this.latestId = R.id.tv_ramdom_chat;
    if(txt!=txt_tv_ramdom_chat&&(txt==null||!txt.equals(txt_tv_ramdom_chat))){
      this.txt_tv_ramdom_chat = txt;
      if (!transaction) {
        VThelper.setTextViewTxt(this.tv_ramdom_chat, txt);
      }else{
        componentsDataChanged[49] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 49 enabled state, sharing flag 49.
   */
  public void setTvRamdomChatEnable(boolean enable){
    this.latestId = R.id.tv_ramdom_chat;
    if (tv_ramdom_chat.isEnabled() != enable || componentsAble[49] != (enable ? 1 : 0)) {
      componentsAble[49] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.tv_ramdom_chat, enable);
      }else{
        componentsDataChanged[49] = 1;
        dirty = true;
      }
    }
  }
  /**
   * Slot 50, visibility of tv_ramdom_chat_desc.
   */
  public void setTvRamdomChatDescVisible(int visibility) {
    this.latestId = R.id.tv_ramdom_chat_desc;
    if (tv_ramdom_chat_desc.getVisibility() != visibility || componentsVisibility[50] != visibility) {
      componentsVisibility[50] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.tv_ramdom_chat_desc, visibility);
      }else{
        dirty = true;
      }
    }
  }

  public void setTvRamdomChatDescOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.tv_ramdom_chat_desc;
      this.tv_ramdom_chat_desc.setOnClickListener(listener);
  }

  /**
   * Touch listener for slot 50's view.
   */
  public void setTvRamdomChatDescOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.tv_ramdom_chat_desc;
      this.tv_ramdom_chat_desc.setOnTouchListener(listener);
  }

  /**
   * Slot 50 text. Outside a transaction the new text is handed to VThelper and flag 50 is left
   * untouched.
   */
  public void setTvRamdomChatDescTxt(CharSequence txt) {
      this.latestId = R.id.tv_ramdom_chat_desc;
    if(txt!=txt_tv_ramdom_chat_desc&&(txt==null||!txt.equals(txt_tv_ramdom_chat_desc))){
      this.txt_tv_ramdom_chat_desc = txt;
      if (!transaction) {
        VThelper.setTextViewTxt(this.tv_ramdom_chat_desc, txt);
      }else{
        componentsDataChanged[50] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 50 enabled state. A flag already set by the text setter stays 1 when this runs on the
   * write-through path.
   */
  public void setTvRamdomChatDescEnable(boolean enable){
    this.latestId = R.id.tv_ramdom_chat_desc;
    if (tv_ramdom_chat_desc.isEnabled() != enable || componentsAble[50] != (enable ? 1 : 0)) {
      componentsAble[50] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.tv_ramdom_chat_desc, enable);
      }else{
        componentsDataChanged[50] = 1;
        dirty = true;
      }
    }
  }
  /**
   * Slot 51, visibility of rc_status; rc_image_view has its own slot 4.
   */
  public void setRcStatusVisible(int visibility) {
    this.latestId = R.id.rc_status;
    if (rc_status.getVisibility() != visibility || componentsVisibility[51] != visibility) {
      componentsVisibility[51] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.rc_status, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Click listener for slot 51's view.
   */
  public void setRcStatusOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.rc_status;
      this.rc_status.setOnClickListener(listener);
  }

  public void setRcStatusOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.rc_status;
      this.rc_status.setOnTouchListener(listener);
  }

  /**
   * Slot 51 text. Example: cache "on", call "off" outside a transaction: cache becomes "off" and
   * VThelper receives rc_status with "off".
   */
  public void setRcStatusTxt(CharSequence txt) {
      this.latestId = R.id.rc_status;
    if(txt!=txt_rc_status&&(txt==null||!txt.equals(txt_rc_status))){
      this.txt_rc_status = txt;
      if (!transaction) {
        VThelper.setTextViewTxt(this.rc_status, txt);
      }else{
        componentsDataChanged[51] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 51 enabled state, flagged inside a transaction.
   */
  public void setRcStatusEnable(boolean enable){
    this.latestId = R.id.rc_status;
    if (rc_status.isEnabled() != enable || componentsAble[51] != (enable ? 1 : 0)) {
      componentsAble[51] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.rc_status, enable);
      }else{
        componentsDataChanged[51] = 1;
        dirty = true;
      }
    }
  }
  /**
   * Slot 52, visibility of my_account.
   */
  public void setMyAccountVisible(int visibility) {
    this.latestId = R.id.my_account;
    if (my_account.getVisibility() != visibility || componentsVisibility[52] != visibility) {
      componentsVisibility[52] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.my_account, visibility);
      }else{
        dirty = true;
      }
    }
  }

  public void setMyAccountOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.my_account;
      this.my_account.setOnClickListener(listener);
  }

  /**
   * Touch listener for slot 52's view, applied immediately.
   */
  public void setMyAccountOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.my_account;
      this.my_account.setOnTouchListener(listener);
  }

  /**
   * Slot 52 text; the cache is updated on both paths, before the transaction test.
   */
  public void setMyAccountTxt(CharSequence txt) {
      this.latestId = R.id.my_account;
    if(txt!=txt_my_account&&(txt==null||!txt.equals(txt_my_account))){
      this.txt_my_account = txt;
      if (!transaction) {
        VThelper.setTextViewTxt(this.my_account, txt);
      }else{
        componentsDataChanged[52] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 52 enabled state; flag 52 also triggers setText(txt_my_account) on refresh.
   */
  public void setMyAccountEnable(boolean enable){
    this.latestId = R.id.my_account;
    if (my_account.isEnabled() != enable || componentsAble[52] != (enable ? 1 : 0)) {
      componentsAble[52] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.my_account, enable);
      }else{
        componentsDataChanged[52] = 1;
        dirty = true;
      }
    }
  }
  /**
   * Slot 53, visibility of money.
   */
  public void setMoneyVisible(int visibility) {
    this.latestId = R.id.money;
    if (money.getVisibility() != visibility || componentsVisibility[53] != visibility) {
      componentsVisibility[53] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.money, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Click listener for slot 53's view.
   */
  public void setMoneyOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.money;
      this.money.setOnClickListener(listener);
  }

  public void setMoneyOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.money;
      this.money.setOnTouchListener(listener);
  }

  /**
   * Slot 53 text. A value differing only by class, such as a String against a cached CharSequence
   * of another class with the same characters, counts as a change.
   */
  public void setMoneyTxt(CharSequence txt) {
      this.latestId = R.id.money;
    if(txt!=txt_money&&(txt==null||!txt.equals(txt_money))){
      this.txt_money = txt;
      if (!transaction) {
        VThelper.setTextViewTxt(this.money, txt);
      }else{
        componentsDataChanged[53] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 53 enabled state under the shared flag 53.
   */
  public void setMoneyEnable(boolean enable){
    this.latestId = R.id.money;
    if (money.isEnabled() != enable || componentsAble[53] != (enable ? 1 : 0)) {
      componentsAble[53] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.money, enable);
      }else{
        componentsDataChanged[53] = 1;
        dirty = true;
      }
    }
  }
  /**
   * Slot 54, visibility of cash_money.
   */
  public void setCashMoneyVisible(int visibility) {
    this.latestId = R.id.cash_money;
    if (cash_money.getVisibility() != visibility || componentsVisibility[54] != visibility) {
      componentsVisibility[54] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.cash_money, visibility);
      }else{
        dirty = true;
      }
    }
  }

  public void setCashMoneyOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.cash_money;
      this.cash_money.setOnClickListener(listener);
  }

  /**
   * Touch listener for slot 54's view.
   */
  public void setCashMoneyOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.cash_money;
      this.cash_money.setOnTouchListener(listener);
  }

  /**
   * Slot 54 text; routed here by setTextViewById for the cash_money id.
   */
  public void setCashMoneyTxt(CharSequence txt) {
      this.latestId = R.id.cash_money;
    if(txt!=txt_cash_money&&(txt==null||!txt.equals(txt_cash_money))){
      this.txt_cash_money = txt;
      if (!transaction) {
        VThelper.setTextViewTxt(this.cash_money, txt);
      }else{
        componentsDataChanged[54] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 54 enabled state; componentsAble[54] is 1 for true and 0 for false.
   */
  public void setCashMoneyEnable(boolean enable){
    this.latestId = R.id.cash_money;
    if (cash_money.isEnabled() != enable || componentsAble[54] != (enable ? 1 : 0)) {
      componentsAble[54] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.cash_money, enable);
      }else{
        componentsDataChanged[54] = 1;
        dirty = true;
      }
    }
  }
  /**
   * Slot 55, visibility of cash_money_tip.
   */
  public void setCashMoneyTipVisible(int visibility) {
    this.latestId = R.id.cash_money_tip;
    if (cash_money_tip.getVisibility() != visibility || componentsVisibility[55] != visibility) {
      componentsVisibility[55] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.cash_money_tip, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Click listener for slot 55's view, set immediately.
   */
  public void setCashMoneyTipOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.cash_money_tip;
      this.cash_money_tip.setOnClickListener(listener);
  }

  public void setCashMoneyTipOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.cash_money_tip;
      this.cash_money_tip.setOnTouchListener(listener);
  }

  /**
   * Slot 55 text. Clearing it with null stores null in the cache; a later null call is then
   * skipped by the identity test.
   */
  public void setCashMoneyTipTxt(CharSequence txt) {
      this.latestId = R.id.cash_money_tip;
    if(txt!=txt_cash_money_tip&&(txt==null||!txt.equals(txt_cash_money_tip))){
      this.txt_cash_money_tip = txt;
      if (!transaction) {
        VThelper.setTextViewTxt(this.cash_money_tip, txt);
      }else{
        componentsDataChanged[55] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 55 enabled state; refresh reapplies the cached text with it, null included.
   */
  public void setCashMoneyTipEnable(boolean enable){
    this.latestId = R.id.cash_money_tip;
    if (cash_money_tip.isEnabled() != enable || componentsAble[55] != (enable ? 1 : 0)) {
      componentsAble[55] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.cash_money_tip, enable);
      }else{
        componentsDataChanged[55] = 1;
        dirty = true;
      }
    }
  }
  /**
   * Slot 56, visibility of account_add_money.
   */
  public void setAccountAddMoneyVisible(int visibility) {
    this.latestId = R.id.account_add_money;
    if (account_add_money.getVisibility() != visibility || componentsVisibility[56] != visibility) {
      componentsVisibility[56] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.account_add_money, visibility);
      }else{
        dirty = true;
      }
    }
  }

  public void setAccountAddMoneyOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.account_add_money;
      this.account_add_money.setOnClickListener(listener);
  }

  /**
   * Touch listener for slot 56's view.
   */
  public void setAccountAddMoneyOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.account_add_money;
      this.account_add_money.setOnTouchListener(listener);
  }

  /**
   * Slot 56 text, cached and then written through or flagged at index 56.
   */
  public void setAccountAddMoneyTxt(CharSequence txt) {
      this.latestId = R.id.account_add_money;
    if(txt!=txt_account_add_money&&(txt==null||!txt.equals(txt_account_add_money))){
      this.txt_account_add_money = txt;
      if (!transaction) {
        VThelper.setTextViewTxt(this.account_add_money, txt);
      }else{
        componentsDataChanged[56] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 56 enabled state, sharing flag 56 with the text.
   */
  public void setAccountAddMoneyEnable(boolean enable){
    this.latestId = R.id.account_add_money;
    if (account_add_money.isEnabled() != enable || componentsAble[56] != (enable ? 1 : 0)) {
      componentsAble[56] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.account_add_money, enable);
      }else{
        componentsDataChanged[56] = 1;
        dirty = true;
      }
    }
  }
  /**
   * Slot 57, visibility of account_cash_money.
   */
  public void setAccountCashMoneyVisible(int visibility) {
    this.latestId = R.id.account_cash_money;
    if (account_cash_money.getVisibility() != visibility || componentsVisibility[57] != visibility) {
      componentsVisibility[57] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.account_cash_money, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Click listener for slot 57's view.
   */
  public void setAccountCashMoneyOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.account_cash_money;
      this.account_cash_money.setOnClickListener(listener);
  }

  public void setAccountCashMoneyOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.account_cash_money;
      this.account_cash_money.setOnTouchListener(listener);
  }

  /**
   * Slot 57 text. The equality test runs on the new value, so it is never called on a null
   * argument: txt == null short-circuits first.
   */
  public void setAccountCashMoneyTxt(CharSequence txt) {
      this.latestId = R.id.account_cash_money;
    if(txt!=txt_account_cash_money&&(txt==null||!txt.equals(txt_account_cash_money))){
      this.txt_account_cash_money = txt;
      if (!transaction) {
        VThelper.setTextViewTxt(this.account_cash_money, txt);
      }else{
        componentsDataChanged[57] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 57 enabled state.
   */
  public void setAccountCashMoneyEnable(boolean enable){
    this.latestId = R.id.account_cash_money;
    if (account_cash_money.isEnabled() != enable || componentsAble[57] != (enable ? 1 : 0)) {
      componentsAble[57] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.account_cash_money, enable);
      }else{
        componentsDataChanged[57] = 1;
        dirty = true;
      }
    }
  }
  /**
   * Slot 58, visibility of my_honor_title.
   */
  public void setMyHonorTitleVisible(int visibility) {
    this.latestId = R.id.my_honor_title;
    if (my_honor_title.getVisibility() != visibility || componentsVisibility[58] != visibility) {
      componentsVisibility[58] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.my_honor_title, visibility);
      }else{
        dirty = true;
      }
    }
  }

  public void setMyHonorTitleOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.my_honor_title;
      this.my_honor_title.setOnClickListener(listener);
  }

  /**
   * Touch listener for slot 58's view.
   */
  public void setMyHonorTitleOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.my_honor_title;
      this.my_honor_title.setOnTouchListener(listener);
  }

  /**
   * Slot 58 text; the view is not read, so the call works on cache state alone.
   */
  public void setMyHonorTitleTxt(CharSequence txt) {
      this.latestId = R.id.my_honor_title;
    if(txt!=txt_my_honor_title&&(txt==null||!txt.equals(txt_my_honor_title))){
      this.txt_my_honor_title = txt;
      if (!transaction) {
        VThelper.setTextViewTxt(this.my_honor_title, txt);
      }else{
        componentsDataChanged[58] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 58 enabled state; flag 58 also re-applies txt_my_honor_title.
   */
  public void setMyHonorTitleEnable(boolean enable){
    this.latestId = R.id.my_honor_title;
    if (my_honor_title.isEnabled() != enable || componentsAble[58] != (enable ? 1 : 0)) {
      componentsAble[58] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.my_honor_title, enable);
      }else{
        componentsDataChanged[58] = 1;
        dirty = true;
      }
    }
  }
  /**
   * Slot 59, visibility of my_task_title.
   */
  public void setMyTaskTitleVisible(int visibility) {
    this.latestId = R.id.my_task_title;
    if (my_task_title.getVisibility() != visibility || componentsVisibility[59] != visibility) {
      componentsVisibility[59] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.my_task_title, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Click listener for slot 59's view, set immediately.
   */
  public void setMyTaskTitleOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.my_task_title;
      this.my_task_title.setOnClickListener(listener);
  }

  public void setMyTaskTitleOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.my_task_title;
      this.my_task_title.setOnTouchListener(listener);
  }

  /**
   * Slot 59 text. Inside a transaction the new text waits in txt_my_task_title; refresh copies it
   * to the view and clears flag 59.
   */
  public void setMyTaskTitleTxt(CharSequence txt) {
      this.latestId = R.id.my_task_title;
    if(txt!=txt_my_task_title&&(txt==null||!txt.equals(txt_my_task_title))){
      this.txt_my_task_title = txt;
      if (!transaction) {
        VThelper.setTextViewTxt(this.my_task_title, txt);
      }else{
        componentsDataChanged[59] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 59 enabled state under flag 59.
   */
  public void setMyTaskTitleEnable(boolean enable){
    this.latestId = R.id.my_task_title;
    if (my_task_title.isEnabled() != enable || componentsAble[59] != (enable ? 1 : 0)) {
      componentsAble[59] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.my_task_title, enable);
      }else{
        componentsDataChanged[59] = 1;
        dirty = true;
      }
    }
  }
  /**
   * Slot 60, visibility of price; price_image_view is slot 7 and is not changed by this setter.
   */
  public void setPriceVisible(int visibility) {
    this.latestId = R.id.price;
    if (price.getVisibility() != visibility || componentsVisibility[60] != visibility) {
      componentsVisibility[60] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.price, visibility);
      }else{
        dirty = true;
      }
    }
  }

  public void setPriceOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.price;
      this.price.setOnClickListener(listener);
  }

  /**
   * Touch listener for slot 60's view.
   */
  public void setPriceOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.price;
      this.price.setOnTouchListener(listener);
  }

  /**
   * Slot 60 text. Example: cache "10", call "12": the cache becomes "12" and the view gets it
   * through VThelper, or at refresh inside a transaction.
   */
  public void setPriceTxt(CharSequence txt) {
      this.latestId = R.id.price;
    if(txt!=txt_price&&(txt==null||!txt.equals(txt_price))){
      this.txt_price = txt;
      if (!transaction) {
        VThelper.setTextViewTxt(this.price, txt);
      }else{
        componentsDataChanged[60] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 60 enabled state; also re-applies the cached price text when refreshed.
   */
  public void setPriceEnable(boolean enable){
    this.latestId = R.id.price;
    if (price.isEnabled() != enable || componentsAble[60] != (enable ? 1 : 0)) {
      componentsAble[60] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.price, enable);
      }else{
        componentsDataChanged[60] = 1;
        dirty = true;
      }
    }
  }
  /**
   * Slot 61, visibility of phone_chat_price.
   */
  public void setPhoneChatPriceVisible(int visibility) {
    this.latestId = R.id.phone_chat_price;
    if (phone_chat_price.getVisibility() != visibility || componentsVisibility[61] != visibility) {
      componentsVisibility[61] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.phone_chat_price, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Click listener for slot 61's view.
   */
  public void setPhoneChatPriceOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.phone_chat_price;
      this.phone_chat_price.setOnClickListener(listener);
  }

  public void setPhoneChatPriceOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.phone_chat_price;
      this.phone_chat_price.setOnTouchListener(listener);
  }

  /**
   * Slot 61 text, with the same cache-only comparison as the other text setters.
   */
  public void setPhoneChatPriceTxt(CharSequence txt) {
      this.latestId = R.id.phone_chat_price;
    if(txt!=txt_phone_chat_price&&(txt==null||!txt.equals(txt_phone_chat_price))){
      this.txt_phone_chat_price = txt;
      if (!transaction) {
        VThelper.setTextViewTxt(this.phone_chat_price, txt);
      }else{
        componentsDataChanged[61] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 61 enabled state, sharing flag 61.
   */
  public void setPhoneChatPriceEnable(boolean enable){
    this.latestId = R.id.phone_chat_price;
    if (phone_chat_price.isEnabled() != enable || componentsAble[61] != (enable ? 1 : 0)) {
      componentsAble[61] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.phone_chat_price, enable);
      }else{
        componentsDataChanged[61] = 1;
        dirty = true;
      }
    }
  }
  /**
   * Slot 62, visibility of user_trade_record; the layout user_trade_record_layout is slot 33 and
   * is tracked separately.
   */
  public void setUserTradeRecordVisible(int visibility) {
    this.latestId = R.id.user_trade_record;
    if (user_trade_record.getVisibility() != visibility || componentsVisibility[62] != visibility) {
      componentsVisibility[62] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.user_trade_record, visibility);
      }else{
        dirty = true;
      }
    }
  }

  public void setUserTradeRecordOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.user_trade_record;
      this.user_trade_record.setOnClickListener(listener);
  }

  /**
   * Touch listener for slot 62's view.
   */
  public void setUserTradeRecordOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.user_trade_record;
      this.user_trade_record.setOnTouchListener(listener);
  }

  /**
   * Slot 62 text. The cache keeps the caller's object, so later mutation of a mutable CharSequence
   * passed here also changes what the cache holds.
   */
  public void setUserTradeRecordTxt(CharSequence txt) {
      this.latestId = R.id.user_trade_record;
    if(txt!=txt_user_trade_record&&(txt==null||!txt.equals(txt_user_trade_record))){
      this.txt_user_trade_record = txt;
      if (!transaction) {
        VThelper.setTextViewTxt(this.user_trade_record, txt);
      }else{
        componentsDataChanged[62] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 62 enabled state.
   */
  public void setUserTradeRecordEnable(boolean enable){
    this.latestId = R.id.user_trade_record;
    if (user_trade_record.isEnabled() != enable || componentsAble[62] != (enable ? 1 : 0)) {
      componentsAble[62] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.user_trade_record, enable);
      }else{
        componentsDataChanged[62] = 1;
        dirty = true;
      }
    }
  }
  /**
   * Slot 63, visibility of score.
   */
  public void setScoreVisible(int visibility) {
    this.latestId = R.id.score;
    if (score.getVisibility() != visibility || componentsVisibility[63] != visibility) {
      componentsVisibility[63] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.score, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Click listener for slot 63's view, applied immediately.
   */
  public void setScoreOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.score;
      this.score.setOnClickListener(listener);
  }

  public void setScoreOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.score;
      this.score.setOnTouchListener(listener);
  }

  /**
   * Slot 63 text; inside a transaction flag 63 and dirty are both raised so refresh both runs and
   * applies it.
   */
  public void setScoreTxt(CharSequence txt) {
      this.latestId = R.id.score;
    if(txt!=txt_score&&(txt==null||!txt.equals(txt_score))){
      this.txt_score = txt;
      if (!transaction) {
        VThelper.setTextViewTxt(this.score, txt);
      }else{
        componentsDataChanged[63] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 63 enabled state, which also re-applies txt_score when flagged.
   */
  public void setScoreEnable(boolean enable){
    this.latestId = R.id.score;
    if (score.isEnabled() != enable || componentsAble[63] != (enable ? 1 : 0)) {
      componentsAble[63] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.score, enable);
      }else{
        componentsDataChanged[63] = 1;
        dirty = true;
      }
    }
  }
  /**
   * Slot 64, visibility of share_tag.
   */
  public void setShareTagVisible(int visibility) {
    this.latestId = R.id.share_tag;
    if (share_tag.getVisibility() != visibility || componentsVisibility[64] != visibility) {
      componentsVisibility[64] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.share_tag, visibility);
      }else{
        dirty = true;
      }
    }
  }

  public void setShareTagOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.share_tag;
      this.share_tag.setOnClickListener(listener);
  }

  /**
   * Touch listener for slot 64's view.
   */
  public void setShareTagOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.share_tag;
      this.share_tag.setOnTouchListener(listener);
  }

  /**
   * Slot 64 text. A matching call leaves flag 64 and dirty as they were.
   */
  public void setShareTagTxt(CharSequence txt) {
      this.latestId = R.id.share_tag;
    if(txt!=txt_share_tag&&(txt==null||!txt.equals(txt_share_tag))){
      this.txt_share_tag = txt;
      if (!transaction) {
        VThelper.setTextViewTxt(this.share_tag, txt);
      }else{
        componentsDataChanged[64] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 64 enabled state under flag 64.
   */
  public void setShareTagEnable(boolean enable){
    this.latestId = R.id.share_tag;
    if (share_tag.isEnabled() != enable || componentsAble[64] != (enable ? 1 : 0)) {
      componentsAble[64] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.share_tag, enable);
      }else{
        componentsDataChanged[64] = 1;
        dirty = true;
      }
    }
  }
  /**
   * Slot 65, visibility of the honor view; the honor_1 to honor_6 fields have no slots and are not
   * affected by this setter.
   */
  public void setHonorVisible(int visibility) {
    this.latestId = R.id.honor;
    if (honor.getVisibility() != visibility || componentsVisibility[65] != visibility) {
      componentsVisibility[65] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.honor, visibility);
      }else{
        dirty = true;
      }
    }
  }

  /**
   * Click listener for slot 65's view.
   */
  public void setHonorOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.honor;
      this.honor.setOnClickListener(listener);
  }

  public void setHonorOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.honor;
      this.honor.setOnTouchListener(listener);
  }

  /**
   * Slot 65 text. Inside a transaction the flag is set even when only text changed, so enabled
   * state is re-applied on refresh too.
   */
  public void setHonorTxt(CharSequence txt) {
      this.latestId = R.id.honor;
    if(txt!=txt_honor&&(txt==null||!txt.equals(txt_honor))){
      this.txt_honor = txt;
      if (!transaction) {
        VThelper.setTextViewTxt(this.honor, txt);
      }else{
        componentsDataChanged[65] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 65 enabled state.
   */
  public void setHonorEnable(boolean enable){
    this.latestId = R.id.honor;
    if (honor.isEnabled() != enable || componentsAble[65] != (enable ? 1 : 0)) {
      componentsAble[65] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.honor, enable);
      }else{
        componentsDataChanged[65] = 1;
        dirty = true;
      }
    }
  }
  /**
   * Slot 66, the last slot and the last index in each array of 67.
   */
  public void setHonorTagVisible(int visibility) {
    this.latestId = R.id.honor_tag;
    if (honor_tag.getVisibility() != visibility || componentsVisibility[66] != visibility) {
      componentsVisibility[66] = visibility;
      if (!transaction) {
        VThelper.setViewVisible(this.honor_tag, visibility);
      }else{
        dirty = true;
      }
    }
  }

  public void setHonorTagOnClickListener(View.OnClickListener listener) {
    this.latestId = R.id.honor_tag;
      this.honor_tag.setOnClickListener(listener);
  }

  /**
   * Touch listener for slot 66's view, applied immediately.
   */
  public void setHonorTagOnTouchListener(View.OnTouchListener listener) {
    this.latestId = R.id.honor_tag;
      this.honor_tag.setOnTouchListener(listener);
  }

  /**
   * Slot 66 text, with the same identity-then-equals test and the same two paths.
   */
  public void setHonorTagTxt(CharSequence txt) {
      this.latestId = R.id.honor_tag;
    if(txt!=txt_honor_tag&&(txt==null||!txt.equals(txt_honor_tag))){
      this.txt_honor_tag = txt;
      if (!transaction) {
        VThelper.setTextViewTxt(this.honor_tag, txt);
      }else{
        componentsDataChanged[66] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Slot 66 enabled state; refresh handles this slot last in each pass.
   */
  public void setHonorTagEnable(boolean enable){
    this.latestId = R.id.honor_tag;
    if (honor_tag.isEnabled() != enable || componentsAble[66] != (enable ? 1 : 0)) {
      componentsAble[66] = enable ? 1 : 0;
      if(!transaction){
        VThelper.setViewEnabled(this.honor_tag, enable);
      }else{
        componentsDataChanged[66] = 1;
        dirty = true;
      }
    }
  }
  /**
   * Routes a String to the text setter whose view has this id, testing ids one by one in slot
   * order; an id matching none does nothing. All 31 text slots are covered, and the text passes
   * through the same cache test and transaction handling as a direct call.
   */
  public void setTextViewById(String txt,int id) {
    if(id==R.id.name){
      setNameTxt(txt);
    }
    else if(id==R.id.new_user){
      setNewUserTxt(txt);
    }
    else if(id==R.id.mine_user_score){
      setMineUserScoreTxt(txt);
    }
    else if(id==R.id.info_complete_percent){
      setInfoCompletePercentTxt(txt);
    }
    else if(id==R.id.daily_sign_tv){
      setDailySignTvTxt(txt);
    }
    else if(id==R.id.daily_sign_num_tv){
      setDailySignNumTvTxt(txt);
    }
    else if(id==R.id.my_lover){
      setMyLoverTxt(txt);
    }
    else if(id==R.id.my_constem_count){
      setMyConstemCountTxt(txt);
    }
    else if(id==R.id.who_see){
      setWhoSeeTxt(txt);
    }
    else if(id==R.id.has_visitor){
      setHasVisitorTxt(txt);
    }
    else if(id==R.id.become_lover_btn){
      setBecomeLoverBtnTxt(txt);
    }
    else if(id==R.id.service_status_btn){
      setServiceStatusBtnTxt(txt);
    }
    else if(id==R.id.tv_content){
      setTvContentTxt(txt);
    }
    else if(id==R.id.tv_ramdom_chat){
      setTvRamdomChatTxt(txt);
    }
    else if(id==R.id.tv_ramdom_chat_desc){
      setTvRamdomChatDescTxt(txt);
    }
    else if(id==R.id.rc_status){
      setRcStatusTxt(txt);
    }
    else if(id==R.id.my_account){
      setMyAccountTxt(txt);
    }
    else if(id==R.id.money){
      setMoneyTxt(txt);
    }
    else if(id==R.id.cash_money){
      setCashMoneyTxt(txt);
    }
    else if(id==R.id.cash_money_tip){
      setCashMoneyTipTxt(txt);
    }
    else if(id==R.id.account_add_money){
      setAccountAddMoneyTxt(txt);
    }
    else if(id==R.id.account_cash_money){
      setAccountCashMoneyTxt(txt);
    }
    else if(id==R.id.my_honor_title){
      setMyHonorTitleTxt(txt);
    }
    else if(id==R.id.my_task_title){
      setMyTaskTitleTxt(txt);
    }
    else if(id==R.id.price){
      setPriceTxt(txt);
    }
    else if(id==R.id.phone_chat_price){
      setPhoneChatPriceTxt(txt);
    }
    else if(id==R.id.user_trade_record){
      setUserTradeRecordTxt(txt);
    }
    else if(id==R.id.score){
      setScoreTxt(txt);
    }
    else if(id==R.id.share_tag){
      setShareTagTxt(txt);
    }
    else if(id==R.id.honor){
      setHonorTxt(txt);
    }
    else if(id==R.id.honor_tag){
      // Last branch; any other id falls off the end of the chain with no effect.
      setHonorTagTxt(txt);
    }
  }

  /**
   * Sets a click listener by id, covering only the 19 layouts in slots 17 to 35. Text and image
   * view ids fall through with no effect, even though text views have their own click setters.
   */
  public void setLayoutOnClickListenerViewById(View.OnClickListener listener,int id) {
    if(id==R.id.my_detail_info_rl){
      setMyDetailInfoRlOnClickListener(listener);
    }
    else if(id==R.id.mine_user_level){
      setMineUserLevelOnClickListener(listener);
    }
    else if(id==R.id.honor_layout){
      setHonorLayoutOnClickListener(listener);
    }
    else if(id==R.id.mine_lover_score){
      setMineLoverScoreOnClickListener(listener);
    }
    else if(id==R.id.daily_sign_layout){
      setDailySignLayoutOnClickListener(listener);
    }
    else if(id==R.id.my_lovers_ll){
      setMyLoversLlOnClickListener(listener);
    }
    else if(id==R.id.my_constem_ll){
      setMyConstemLlOnClickListener(listener);
    }
    else if(id==R.id.who_see_ll){
      setWhoSeeLlOnClickListener(listener);
    }
    else if(id==R.id.rl_oper_view){
      setRlOperViewOnClickListener(listener);
    }
    else if(id==R.id.my_membership){
      setMyMembershipOnClickListener(listener);
    }
    else if(id==R.id.my_feed_rl){
      setMyFeedRlOnClickListener(listener);
    }
    else if(id==R.id.my_count_rl){
      setMyCountRlOnClickListener(listener);
    }
    else if(id==R.id.my_honor_rl){
      setMyHonorRlOnClickListener(listener);
    }
    else if(id==R.id.my_task_ll){
      setMyTaskLlOnClickListener(listener);
    }
    else if(id==R.id.lover_price_rl){
      setLoverPriceRlOnClickListener(listener);
    }
    else if(id==R.id.lover_phone_chat_price){
      setLoverPhoneChatPriceOnClickListener(listener);
    }
    else if(id==R.id.user_trade_record_layout){
      setUserTradeRecordLayoutOnClickListener(listener);
    }
    else if(id==R.id.share_send_score_rl){
      setShareSendScoreRlOnClickListener(listener);
    }
    else if(id==R.id.user_honor_rl){
      setUserHonorRlOnClickListener(listener);
    }
  }

  /**
   * Touch counterpart of the click dispatcher, testing the same 19 layout ids in the same order;
   * other ids are ignored.
   */
  public void setLayoutOnTouchListenerViewById(View.OnTouchListener listener,int id) {
    if(id==R.id.my_detail_info_rl){
      setMyDetailInfoRlOnTouchListener(listener);
    }
    else if(id==R.id.mine_user_level){
      setMineUserLevelOnTouchListener(listener);
    }
    else if(id==R.id.honor_layout){
      setHonorLayoutOnTouchListener(listener);
    }
    else if(id==R.id.mine_lover_score){
      setMineLoverScoreOnTouchListener(listener);
    }
    else if(id==R.id.daily_sign_layout){
      setDailySignLayoutOnTouchListener(listener);
    }
    else if(id==R.id.my_lovers_ll){
      setMyLoversLlOnTouchListener(listener);
    }
    else if(id==R.id.my_constem_ll){
      setMyConstemLlOnTouchListener(listener);
    }
    else if(id==R.id.who_see_ll){
      setWhoSeeLlOnTouchListener(listener);
    }
    else if(id==R.id.rl_oper_view){
      setRlOperViewOnTouchListener(listener);
    }
    else if(id==R.id.my_membership){
      setMyMembershipOnTouchListener(listener);
    }
    else if(id==R.id.my_feed_rl){
      setMyFeedRlOnTouchListener(listener);
    }
    else if(id==R.id.my_count_rl){
      setMyCountRlOnTouchListener(listener);
    }
    else if(id==R.id.my_honor_rl){
      setMyHonorRlOnTouchListener(listener);
    }
    else if(id==R.id.my_task_ll){
      setMyTaskLlOnTouchListener(listener);
    }
    else if(id==R.id.lover_price_rl){
      setLoverPriceRlOnTouchListener(listener);
    }
    else if(id==R.id.lover_phone_chat_price){
      setLoverPhoneChatPriceOnTouchListener(listener);
    }
    else if(id==R.id.user_trade_record_layout){
      setUserTradeRecordLayoutOnTouchListener(listener);
    }
    else if(id==R.id.share_send_score_rl){
      setShareSendScoreRlOnTouchListener(listener);
    }
    else if(id==R.id.user_honor_rl){
      setUserHonorRlOnTouchListener(listener);
    }
  }

  /**
   * Routes visibility by id across all 67 slots: layouts first, then text views, then image views.
   * The else-if chain runs at most one branch, and an unmatched id changes nothing.
   */
  public void setViewVisibleById(int visibility,int id) {
    if(id==R.id.my_detail_info_rl){
      setMyDetailInfoRlVisible(visibility);
    }
    else if(id==R.id.mine_user_level){
      setMineUserLevelVisible(visibility);
    }
    else if(id==R.id.honor_layout){
      setHonorLayoutVisible(visibility);
    }
    else if(id==R.id.mine_lover_score){
      setMineLoverScoreVisible(visibility);
    }
    else if(id==R.id.daily_sign_layout){
      setDailySignLayoutVisible(visibility);
    }
    else if(id==R.id.my_lovers_ll){
      setMyLoversLlVisible(visibility);
    }
    else if(id==R.id.my_constem_ll){
      setMyConstemLlVisible(visibility);
    }
    else if(id==R.id.who_see_ll){
      setWhoSeeLlVisible(visibility);
    }
    else if(id==R.id.rl_oper_view){
      setRlOperViewVisible(visibility);
    }
    else if(id==R.id.my_membership){
      setMyMembershipVisible(visibility);
    }
    else if(id==R.id.my_feed_rl){
      setMyFeedRlVisible(visibility);
    }
    else if(id==R.id.my_count_rl){
      setMyCountRlVisible(visibility);
    }
    else if(id==R.id.my_honor_rl){
      setMyHonorRlVisible(visibility);
    }
    else if(id==R.id.my_task_ll){
      setMyTaskLlVisible(visibility);
    }
    else if(id==R.id.lover_price_rl){
      setLoverPriceRlVisible(visibility);
    }
    else if(id==R.id.lover_phone_chat_price){
      setLoverPhoneChatPriceVisible(visibility);
    }
    else if(id==R.id.user_trade_record_layout){
      setUserTradeRecordLayoutVisible(visibility);
    }
    else if(id==R.id.share_send_score_rl){
      setShareSendScoreRlVisible(visibility);
    }
    else if(id==R.id.user_honor_rl){
      setUserHonorRlVisible(visibility);
    }
    else if(id==R.id.name){
      setNameVisible(visibility);
    }
    else if(id==R.id.new_user){
      setNewUserVisible(visibility);
    }
    else if(id==R.id.mine_user_score){
      setMineUserScoreVisible(visibility);
    }
    else if(id==R.id.info_complete_percent){
      setInfoCompletePercentVisible(visibility);
    }
    else if(id==R.id.daily_sign_tv){
      setDailySignTvVisible(visibility);
    }
    else if(id==R.id.daily_sign_num_tv){
      setDailySignNumTvVisible(visibility);
    }
    else if(id==R.id.my_lover){
      setMyLoverVisible(visibility);
    }
    else if(id==R.id.my_constem_count){
      setMyConstemCountVisible(visibility);
    }
    else if(id==R.id.who_see){
      setWhoSeeVisible(visibility);
    }
    else if(id==R.id.has_visitor){
      setHasVisitorVisible(visibility);
    }
    else if(id==R.id.become_lover_btn){
      setBecomeLoverBtnVisible(visibility);
    }
    else if(id==R.id.service_status_btn){
      setServiceStatusBtnVisible(visibility);
    }
    else if(id==R.id.tv_content){
      setTvContentVisible(visibility);
    }
    else if(id==R.id.tv_ramdom_chat){
      setTvRamdomChatVisible(visibility);
    }
    else if(id==R.id.tv_ramdom_chat_desc){
      setTvRamdomChatDescVisible(visibility);
    }
    else if(id==R.id.rc_status){
      setRcStatusVisible(visibility);
    }
    else if(id==R.id.my_account){
      setMyAccountVisible(visibility);
    }
    else if(id==R.id.money){
      setMoneyVisible(visibility);
    }
    else if(id==R.id.cash_money){
      setCashMoneyVisible(visibility);
    }
    else if(id==R.id.cash_money_tip){
      setCashMoneyTipVisible(visibility);
    }
    else if(id==R.id.account_add_money){
      setAccountAddMoneyVisible(visibility);
    }
    else if(id==R.id.account_cash_money){
      setAccountCashMoneyVisible(visibility);
    }
    else if(id==R.id.my_honor_title){
      setMyHonorTitleVisible(visibility);
    }
    else if(id==R.id.my_task_title){
      setMyTaskTitleVisible(visibility);
    }
    else if(id==R.id.price){
      setPriceVisible(visibility);
    }
    else if(id==R.id.phone_chat_price){
      setPhoneChatPriceVisible(visibility);
    }
    else if(id==R.id.user_trade_record){
      setUserTradeRecordVisible(visibility);
    }
    else if(id==R.id.score){
      setScoreVisible(visibility);
    }
    else if(id==R.id.share_tag){
      setShareTagVisible(visibility);
    }
    else if(id==R.id.honor){
      setHonorVisible(visibility);
    }
    else if(id==R.id.honor_tag){
      setHonorTagVisible(visibility);
    }
    else if(id==R.id.level){
      // Image view ids are tested last, after all layout and text ids.
      setLevelVisible(visibility);
    }
    else if(id==R.id.user_gerden_iv){
      setUserGerdenIvVisible(visibility);
    }
    else if(id==R.id.pay_user){
      setPayUserVisible(visibility);
    }
    else if(id==R.id.common_icon_right_iv){
      setCommonIconRightIvVisible(visibility);
    }
    else if(id==R.id.rc_image_view){
      setRcImageViewVisible(visibility);
    }
    else if(id==R.id.my_feed_iv){
      setMyFeedIvVisible(visibility);
    }
    else if(id==R.id.me_image_view){
      setMeImageViewVisible(visibility);
    }
    else if(id==R.id.price_image_view){
      setPriceImageViewVisible(visibility);
    }
    else if(id==R.id.price_common_icon_right){
      setPriceCommonIconRightVisible(visibility);
    }
    else if(id==R.id.phone_price_image_view){
      setPhonePriceImageViewVisible(visibility);
    }
    else if(id==R.id.cp_price_common_icon_right){
      setCpPriceCommonIconRightVisible(visibility);
    }
    else if(id==R.id.user_trade_record_image_view){
      setUserTradeRecordImageViewVisible(visibility);
    }
    else if(id==R.id.cp_user_trade_record_icon_right){
      setCpUserTradeRecordIconRightVisible(visibility);
    }
    else if(id==R.id.integration_image_view){
      setIntegrationImageViewVisible(visibility);
    }
    else if(id==R.id.common_icon_right2){
      setCommonIconRight2Visible(visibility);
    }
    else if(id==R.id.honor_image_view){
      setHonorImageViewVisible(visibility);
    }
    else if(id==R.id.common_icon_right3){
      setCommonIconRight3Visible(visibility);
    }
  }

  public void setOnCheckStateChangeListenerById(android.widget.RadioGroup.OnCheckedChangeListener listener, int id) {
  }

  public void setAdapterById(ParcelableListAdapter listAdapter, int id) {
  }

  public boolean isExistAdapterById(int id) {
    return false;
  }

  public Object getAdapterDataFromPosById(int position, int listViewId) {
    return null;
  }

  public void setAdapterDataById(ArrayList<? extends Parcelable> list, int id) {
  }

  /**
   * Routes enabled state by id across all 67 slots, in the same order as setViewVisibleById. For a
   * text slot, a queued change also makes refresh re-apply its cached text, since the two share a
   * flag.
   */
  public void setViewEnableById(boolean enable,int id) {
    if(id==R.id.my_detail_info_rl){
      setMyDetailInfoRlEnable(enable);
    }
    else if(id==R.id.mine_user_level){
      setMineUserLevelEnable(enable);
    }
    else if(id==R.id.honor_layout){
      setHonorLayoutEnable(enable);
    }
    else if(id==R.id.mine_lover_score){
      setMineLoverScoreEnable(enable);
    }
    else if(id==R.id.daily_sign_layout){
      setDailySignLayoutEnable(enable);
    }
    else if(id==R.id.my_lovers_ll){
      setMyLoversLlEnable(enable);
    }
    else if(id==R.id.my_constem_ll){
      setMyConstemLlEnable(enable);
    }
    else if(id==R.id.who_see_ll){
      setWhoSeeLlEnable(enable);
    }
    else if(id==R.id.rl_oper_view){
      setRlOperViewEnable(enable);
    }
    else if(id==R.id.my_membership){
      setMyMembershipEnable(enable);
    }
    else if(id==R.id.my_feed_rl){
      setMyFeedRlEnable(enable);
    }
    else if(id==R.id.my_count_rl){
      setMyCountRlEnable(enable);
    }
    else if(id==R.id.my_honor_rl){
      setMyHonorRlEnable(enable);
    }
    else if(id==R.id.my_task_ll){
      setMyTaskLlEnable(enable);
    }
    else if(id==R.id.lover_price_rl){
      setLoverPriceRlEnable(enable);
    }
    else if(id==R.id.lover_phone_chat_price){
      setLoverPhoneChatPriceEnable(enable);
    }
    else if(id==R.id.user_trade_record_layout){
      setUserTradeRecordLayoutEnable(enable);
    }
    else if(id==R.id.share_send_score_rl){
      setShareSendScoreRlEnable(enable);
    }
    else if(id==R.id.user_honor_rl){
      setUserHonorRlEnable(enable);
    }
    else if(id==R.id.name){
      setNameEnable(enable);
    }
    else if(id==R.id.new_user){
      setNewUserEnable(enable);
    }
    else if(id==R.id.mine_user_score){
      setMineUserScoreEnable(enable);
    }
    else if(id==R.id.info_complete_percent){
      setInfoCompletePercentEnable(enable);
    }
    else if(id==R.id.daily_sign_tv){
      setDailySignTvEnable(enable);
    }
    else if(id==R.id.daily_sign_num_tv){
      setDailySignNumTvEnable(enable);
    }
    else if(id==R.id.my_lover){
      setMyLoverEnable(enable);
    }
    else if(id==R.id.my_constem_count){
      setMyConstemCountEnable(enable);
    }
    else if(id==R.id.who_see){
      setWhoSeeEnable(enable);
    }
    else if(id==R.id.has_visitor){
      setHasVisitorEnable(enable);
    }
    else if(id==R.id.become_lover_btn){
      setBecomeLoverBtnEnable(enable);
    }
    else if(id==R.id.service_status_btn){
      setServiceStatusBtnEnable(enable);
    }
    else if(id==R.id.tv_content){
      setTvContentEnable(enable);
    }
    else if(id==R.id.tv_ramdom_chat){
      setTvRamdomChatEnable(enable);
    }
    else if(id==R.id.tv_ramdom_chat_desc){
      setTvRamdomChatDescEnable(enable);
    }
    else if(id==R.id.rc_status){
      setRcStatusEnable(enable);
    }
    else if(id==R.id.my_account){
      setMyAccountEnable(enable);
    }
    else if(id==R.id.money){
      setMoneyEnable(enable);
    }
    else if(id==R.id.cash_money){
      setCashMoneyEnable(enable);
    }
    else if(id==R.id.cash_money_tip){
      setCashMoneyTipEnable(enable);
    }
    else if(id==R.id.account_add_money){
      setAccountAddMoneyEnable(enable);
    }
    else if(id==R.id.account_cash_money){
      setAccountCashMoneyEnable(enable);
    }
    else if(id==R.id.my_honor_title){
      setMyHonorTitleEnable(enable);
    }
    else if(id==R.id.my_task_title){
      setMyTaskTitleEnable(enable);
    }
    else if(id==R.id.price){
      setPriceEnable(enable);
    }
    else if(id==R.id.phone_chat_price){
      setPhoneChatPriceEnable(enable);
    }
    else if(id==R.id.user_trade_record){
      setUserTradeRecordEnable(enable);
    }
    else if(id==R.id.score){
      setScoreEnable(enable);
    }
    else if(id==R.id.share_tag){
      setShareTagEnable(enable);
    }
    else if(id==R.id.honor){
      setHonorEnable(enable);
    }
    else if(id==R.id.honor_tag){
      setHonorTagEnable(enable);
    }
    else if(id==R.id.level){
      setLevelEnable(enable);
    }
    else if(id==R.id.user_gerden_iv){
      setUserGerdenIvEnable(enable);
    }
    else if(id==R.id.pay_user){
      setPayUserEnable(enable);
    }
    else if(id==R.id.common_icon_right_iv){
      setCommonIconRightIvEnable(enable);
    }
    else if(id==R.id.rc_image_view){
      setRcImageViewEnable(enable);
    }
    else if(id==R.id.my_feed_iv){
      setMyFeedIvEnable(enable);
    }
    else if(id==R.id.me_image_view){
      setMeImageViewEnable(enable);
    }
    else if(id==R.id.price_image_view){
      setPriceImageViewEnable(enable);
    }
    else if(id==R.id.price_common_icon_right){
      setPriceCommonIconRightEnable(enable);
    }
    else if(id==R.id.phone_price_image_view){
      setPhonePriceImageViewEnable(enable);
    }
    else if(id==R.id.cp_price_common_icon_right){
      setCpPriceCommonIconRightEnable(enable);
    }
    else if(id==R.id.user_trade_record_image_view){
      setUserTradeRecordImageViewEnable(enable);
    }
    else if(id==R.id.cp_user_trade_record_icon_right){
      setCpUserTradeRecordIconRightEnable(enable);
    }
    else if(id==R.id.integration_image_view){
      setIntegrationImageViewEnable(enable);
    }
    else if(id==R.id.common_icon_right2){
      setCommonIconRight2Enable(enable);
    }
    else if(id==R.id.honor_image_view){
      setHonorImageViewEnable(enable);
    }
    else if(id==R.id.common_icon_right3){
      setCommonIconRight3Enable(enable);
    }
  }

  public void setRadioGroupSelected(int checkedId, int containerId) {
  }

  public void setRadioGroupSelected(View radioButton, int containerId) {
  }

  /**
   * Posts the replay to the activity's UI thread with runOnUiThread, which runs it at once when
   * already called on that thread and queues it otherwise. It does not change the transaction
   * flag, so setters keep queuing until setTransaction(false) is called.
   */
  public void refreshViews(final Activity activity) {
    activity.runOnUiThread(new Runnable() {
        public void run() {
          refresh(activity);
        }
    });
  }

  /**
   * Replays the shadow state onto the views until no new change has been queued. It never reads
   * transaction, so pending state is applied whether or not a transaction is still open; with
   * dirty false on entry it returns without touching any view.
   */
  private void refresh(Activity activity) {
    // A loop rather than a single pass: a setter that queues a change while a pass is running
    // raises dirty again, and the loop then makes one more pass to pick it up.
    while (dirty) {
      // Cleared before the pass, not after, so a flag raised during the pass is not lost.
      dirty = false;
      // Slots 0 to 35 get a visibility check and, when flagged, their enabled state. Text is
      // re-applied only for slots 36 to 66, further down. Each view's visibility is touched only
      // when it differs from its slot.
      if (level.getVisibility() != componentsVisibility[0])
          level.setVisibility(componentsVisibility[0]);
      // Image view slots carry no text, so their flag covers enabled state only.
      if (componentsDataChanged[0] == 1) {
        level.setEnabled(componentsAble[0] == 1);
        // Clearing the flag after applying means later passes skip this view's enabled state
        // unless a setter flags it again.
        componentsDataChanged[0] = 0;
      }
      // Each visibility check runs on every pass whether or not the slot was touched, so any view
      // differing from its slot is corrected.
      if (user_gerden_iv.getVisibility() != componentsVisibility[1])
          user_gerden_iv.setVisibility(componentsVisibility[1]);
      if (componentsDataChanged[1] == 1) {
        user_gerden_iv.setEnabled(componentsAble[1] == 1);
        componentsDataChanged[1] = 0;
      }
      if (pay_user.getVisibility() != componentsVisibility[2])
          pay_user.setVisibility(componentsVisibility[2]);
      if (componentsDataChanged[2] == 1) {
        pay_user.setEnabled(componentsAble[2] == 1);
        componentsDataChanged[2] = 0;
      }
      if (common_icon_right_iv.getVisibility() != componentsVisibility[3])
          common_icon_right_iv.setVisibility(componentsVisibility[3]);
      if (componentsDataChanged[3] == 1) {
        common_icon_right_iv.setEnabled(componentsAble[3] == 1);
        componentsDataChanged[3] = 0;
      }
      if (rc_image_view.getVisibility() != componentsVisibility[4])
          rc_image_view.setVisibility(componentsVisibility[4]);
      if (componentsDataChanged[4] == 1) {
        rc_image_view.setEnabled(componentsAble[4] == 1);
        componentsDataChanged[4] = 0;
      }
      if (my_feed_iv.getVisibility() != componentsVisibility[5])
          my_feed_iv.setVisibility(componentsVisibility[5]);
      if (componentsDataChanged[5] == 1) {
        my_feed_iv.setEnabled(componentsAble[5] == 1);
        componentsDataChanged[5] = 0;
      }
      if (me_image_view.getVisibility() != componentsVisibility[6])
          me_image_view.setVisibility(componentsVisibility[6]);
      if (componentsDataChanged[6] == 1) {
        me_image_view.setEnabled(componentsAble[6] == 1);
        componentsDataChanged[6] = 0;
      }
      if (price_image_view.getVisibility() != componentsVisibility[7])
          price_image_view.setVisibility(componentsVisibility[7]);
      if (componentsDataChanged[7] == 1) {
        price_image_view.setEnabled(componentsAble[7] == 1);
        componentsDataChanged[7] = 0;
      }
      if (price_common_icon_right.getVisibility() != componentsVisibility[8])
          price_common_icon_right.setVisibility(componentsVisibility[8]);
      if (componentsDataChanged[8] == 1) {
        price_common_icon_right.setEnabled(componentsAble[8] == 1);
        componentsDataChanged[8] = 0;
      }
      if (phone_price_image_view.getVisibility() != componentsVisibility[9])
          phone_price_image_view.setVisibility(componentsVisibility[9]);
      if (componentsDataChanged[9] == 1) {
        phone_price_image_view.setEnabled(componentsAble[9] == 1);
        componentsDataChanged[9] = 0;
      }
      // Same two steps for slot 10: correct visibility if it differs, then apply enabled state if
      // flagged.
      if (cp_price_common_icon_right.getVisibility() != componentsVisibility[10])
          cp_price_common_icon_right.setVisibility(componentsVisibility[10]);
      if (componentsDataChanged[10] == 1) {
        cp_price_common_icon_right.setEnabled(componentsAble[10] == 1);
        componentsDataChanged[10] = 0;
      }
      if (user_trade_record_image_view.getVisibility() != componentsVisibility[11])
          user_trade_record_image_view.setVisibility(componentsVisibility[11]);
      if (componentsDataChanged[11] == 1) {
        user_trade_record_image_view.setEnabled(componentsAble[11] == 1);
        componentsDataChanged[11] = 0;
      }
      if (cp_user_trade_record_icon_right.getVisibility() != componentsVisibility[12])
          cp_user_trade_record_icon_right.setVisibility(componentsVisibility[12]);
      if (componentsDataChanged[12] == 1) {
        cp_user_trade_record_icon_right.setEnabled(componentsAble[12] == 1);
        componentsDataChanged[12] = 0;
      }
      if (integration_image_view.getVisibility() != componentsVisibility[13])
          integration_image_view.setVisibility(componentsVisibility[13]);
      if (componentsDataChanged[13] == 1) {
        integration_image_view.setEnabled(componentsAble[13] == 1);
        componentsDataChanged[13] = 0;
      }
      if (common_icon_right2.getVisibility() != componentsVisibility[14])
          common_icon_right2.setVisibility(componentsVisibility[14]);
      if (componentsDataChanged[14] == 1) {
        common_icon_right2.setEnabled(componentsAble[14] == 1);
        componentsDataChanged[14] = 0;
      }
      if (honor_image_view.getVisibility() != componentsVisibility[15])
          honor_image_view.setVisibility(componentsVisibility[15]);
      if (componentsDataChanged[15] == 1) {
        honor_image_view.setEnabled(componentsAble[15] == 1);
        componentsDataChanged[15] = 0;
      }
      if (common_icon_right3.getVisibility() != componentsVisibility[16])
          common_icon_right3.setVisibility(componentsVisibility[16]);
      if (componentsDataChanged[16] == 1) {
        common_icon_right3.setEnabled(componentsAble[16] == 1);
        componentsDataChanged[16] = 0;
      }
      // Layout slots start here and follow the same two steps as the image views.
      if (my_detail_info_rl.getVisibility() != componentsVisibility[17])
          this.my_detail_info_rl.setVisibility(componentsVisibility[17]);
      // Example: setMyDetailInfoRlEnable(false) queued in a transaction leaves flag 17 at 1; this
      // pass disables the layout and clears the flag.
      if (componentsDataChanged[17] == 1) {
        my_detail_info_rl.setEnabled(componentsAble[17] == 1);
        componentsDataChanged[17] = 0;
      }
      if (mine_user_level.getVisibility() != componentsVisibility[18])
          this.mine_user_level.setVisibility(componentsVisibility[18]);
      if (componentsDataChanged[18] == 1) {
        mine_user_level.setEnabled(componentsAble[18] == 1);
        componentsDataChanged[18] = 0;
      }
      if (honor_layout.getVisibility() != componentsVisibility[19])
          this.honor_layout.setVisibility(componentsVisibility[19]);
      if (componentsDataChanged[19] == 1) {
        honor_layout.setEnabled(componentsAble[19] == 1);
        componentsDataChanged[19] = 0;
      }
      if (mine_lover_score.getVisibility() != componentsVisibility[20])
          this.mine_lover_score.setVisibility(componentsVisibility[20]);
      if (componentsDataChanged[20] == 1) {
        mine_lover_score.setEnabled(componentsAble[20] == 1);
        componentsDataChanged[20] = 0;
      }
      if (daily_sign_layout.getVisibility() != componentsVisibility[21])
          this.daily_sign_layout.setVisibility(componentsVisibility[21]);
      if (componentsDataChanged[21] == 1) {
        daily_sign_layout.setEnabled(componentsAble[21] == 1);
        componentsDataChanged[21] = 0;
      }
      if (my_lovers_ll.getVisibility() != componentsVisibility[22])
          this.my_lovers_ll.setVisibility(componentsVisibility[22]);
      if (componentsDataChanged[22] == 1) {
        my_lovers_ll.setEnabled(componentsAble[22] == 1);
        componentsDataChanged[22] = 0;
      }
      if (my_constem_ll.getVisibility() != componentsVisibility[23])
          this.my_constem_ll.setVisibility(componentsVisibility[23]);
      if (componentsDataChanged[23] == 1) {
        my_constem_ll.setEnabled(componentsAble[23] == 1);
        componentsDataChanged[23] = 0;
      }
      if (who_see_ll.getVisibility() != componentsVisibility[24])
          this.who_see_ll.setVisibility(componentsVisibility[24]);
      if (componentsDataChanged[24] == 1) {
        who_see_ll.setEnabled(componentsAble[24] == 1);
        componentsDataChanged[24] = 0;
      }
      if (rl_oper_view.getVisibility() != componentsVisibility[25])
          this.rl_oper_view.setVisibility(componentsVisibility[25]);
      if (componentsDataChanged[25] == 1) {
        rl_oper_view.setEnabled(componentsAble[25] == 1);
        componentsDataChanged[25] = 0;
      }
      if (my_membership.getVisibility() != componentsVisibility[26])
          this.my_membership.setVisibility(componentsVisibility[26]);
      if (componentsDataChanged[26] == 1) {
        my_membership.setEnabled(componentsAble[26] == 1);
        componentsDataChanged[26] = 0;
      }
      if (my_feed_rl.getVisibility() != componentsVisibility[27])
          this.my_feed_rl.setVisibility(componentsVisibility[27]);
      if (componentsDataChanged[27] == 1) {
        my_feed_rl.setEnabled(componentsAble[27] == 1);
        componentsDataChanged[27] = 0;
      }
      if (my_count_rl.getVisibility() != componentsVisibility[28])
          this.my_count_rl.setVisibility(componentsVisibility[28]);
      if (componentsDataChanged[28] == 1) {
        my_count_rl.setEnabled(componentsAble[28] == 1);
        componentsDataChanged[28] = 0;
      }
      if (my_honor_rl.getVisibility() != componentsVisibility[29])
          this.my_honor_rl.setVisibility(componentsVisibility[29]);
      if (componentsDataChanged[29] == 1) {
        my_honor_rl.setEnabled(componentsAble[29] == 1);
        componentsDataChanged[29] = 0;
      }
      if (my_task_ll.getVisibility() != componentsVisibility[30])
          this.my_task_ll.setVisibility(componentsVisibility[30]);
      if (componentsDataChanged[30] == 1) {
        my_task_ll.setEnabled(componentsAble[30] == 1);
        componentsDataChanged[30] = 0;
      }
      if (lover_price_rl.getVisibility() != componentsVisibility[31])
          this.lover_price_rl.setVisibility(componentsVisibility[31]);
      if (componentsDataChanged[31] == 1) {
        lover_price_rl.setEnabled(componentsAble[31] == 1);
        componentsDataChanged[31] = 0;
      }
      if (lover_phone_chat_price.getVisibility() != componentsVisibility[32])
          this.lover_phone_chat_price.setVisibility(componentsVisibility[32]);
      if (componentsDataChanged[32] == 1) {
        lover_phone_chat_price.setEnabled(componentsAble[32] == 1);
        componentsDataChanged[32] = 0;
      }
      if (user_trade_record_layout.getVisibility() != componentsVisibility[33])
          this.user_trade_record_layout.setVisibility(componentsVisibility[33]);
      if (componentsDataChanged[33] == 1) {
        user_trade_record_layout.setEnabled(componentsAble[33] == 1);
        componentsDataChanged[33] = 0;
      }
      if (share_send_score_rl.getVisibility() != componentsVisibility[34])
          this.share_send_score_rl.setVisibility(componentsVisibility[34]);
      if (componentsDataChanged[34] == 1) {
        share_send_score_rl.setEnabled(componentsAble[34] == 1);
        componentsDataChanged[34] = 0;
      }
      // Slot 35, the last layout; text slots follow with an extra setText step.
      if (user_honor_rl.getVisibility() != componentsVisibility[35])
          this.user_honor_rl.setVisibility(componentsVisibility[35]);
      if (componentsDataChanged[35] == 1) {
        user_honor_rl.setEnabled(componentsAble[35] == 1);
        componentsDataChanged[35] = 0;
      }
      // Slot 36 starts the text views.
      if (name.getVisibility() != componentsVisibility[36])
          name.setVisibility(componentsVisibility[36]);
      // For text slots the flag re-applies both cached text and enabled state, whichever setter
      // raised it. Example: flagged only by setNameEnable, name still gets setText(txt_name) with
      // its unchanged cache.
      if (componentsDataChanged[36] == 1) {
        // The cache may be null after setNameTxt(null); it is passed to setText as is.
        name.setText(txt_name);
        name.setEnabled(componentsAble[36] == 1);
        // Cleared only after both text and enabled state are applied.
        componentsDataChanged[36] = 0;
      }
      if (new_user.getVisibility() != componentsVisibility[37])
          new_user.setVisibility(componentsVisibility[37]);
      // Slot 37: text and enabled state applied together under one flag.
      if (componentsDataChanged[37] == 1) {
        new_user.setText(txt_new_user);
        new_user.setEnabled(componentsAble[37] == 1);
        componentsDataChanged[37] = 0;
      }
      if (mine_user_score.getVisibility() != componentsVisibility[38])
          mine_user_score.setVisibility(componentsVisibility[38]);
      if (componentsDataChanged[38] == 1) {
        mine_user_score.setText(txt_mine_user_score);
        mine_user_score.setEnabled(componentsAble[38] == 1);
        componentsDataChanged[38] = 0;
      }
      if (info_complete_percent.getVisibility() != componentsVisibility[39])
          info_complete_percent.setVisibility(componentsVisibility[39]);
      // Slot 39 is a button; it is handled exactly as the text views around it.
      if (componentsDataChanged[39] == 1) {
        info_complete_percent.setText(txt_info_complete_percent);
        info_complete_percent.setEnabled(componentsAble[39] == 1);
        componentsDataChanged[39] = 0;
      }
      if (daily_sign_tv.getVisibility() != componentsVisibility[40])
          daily_sign_tv.setVisibility(componentsVisibility[40]);
      if (componentsDataChanged[40] == 1) {
        daily_sign_tv.setText(txt_daily_sign_tv);
        daily_sign_tv.setEnabled(componentsAble[40] == 1);
        componentsDataChanged[40] = 0;
      }
      if (daily_sign_num_tv.getVisibility() != componentsVisibility[41])
          daily_sign_num_tv.setVisibility(componentsVisibility[41]);
      if (componentsDataChanged[41] == 1) {
        daily_sign_num_tv.setText(txt_daily_sign_num_tv);
        daily_sign_num_tv.setEnabled(componentsAble[41] == 1);
        componentsDataChanged[41] = 0;
      }
      if (my_lover.getVisibility() != componentsVisibility[42])
          my_lover.setVisibility(componentsVisibility[42]);
      if (componentsDataChanged[42] == 1) {
        my_lover.setText(txt_my_lover);
        my_lover.setEnabled(componentsAble[42] == 1);
        componentsDataChanged[42] = 0;
      }
      if (my_constem_count.getVisibility() != componentsVisibility[43])
          my_constem_count.setVisibility(componentsVisibility[43]);
      if (componentsDataChanged[43] == 1) {
        my_constem_count.setText(txt_my_constem_count);
        my_constem_count.setEnabled(componentsAble[43] == 1);
        componentsDataChanged[43] = 0;
      }
      if (who_see.getVisibility() != componentsVisibility[44])
          who_see.setVisibility(componentsVisibility[44]);
      if (componentsDataChanged[44] == 1) {
        who_see.setText(txt_who_see);
        who_see.setEnabled(componentsAble[44] == 1);
        componentsDataChanged[44] = 0;
      }
      if (has_visitor.getVisibility() != componentsVisibility[45])
          has_visitor.setVisibility(componentsVisibility[45]);
      if (componentsDataChanged[45] == 1) {
        has_visitor.setText(txt_has_visitor);
        has_visitor.setEnabled(componentsAble[45] == 1);
        componentsDataChanged[45] = 0;
      }
      if (become_lover_btn.getVisibility() != componentsVisibility[46])
          become_lover_btn.setVisibility(componentsVisibility[46]);
      // Slot 46, the second button, same handling.
      if (componentsDataChanged[46] == 1) {
        become_lover_btn.setText(txt_become_lover_btn);
        become_lover_btn.setEnabled(componentsAble[46] == 1);
        componentsDataChanged[46] = 0;
      }
      if (service_status_btn.getVisibility() != componentsVisibility[47])
          service_status_btn.setVisibility(componentsVisibility[47]);
      // Slot 47, the third button, same handling.
      if (componentsDataChanged[47] == 1) {
        service_status_btn.setText(txt_service_status_btn);
        service_status_btn.setEnabled(componentsAble[47] == 1);
        componentsDataChanged[47] = 0;
      }
      if (tv_content.getVisibility() != componentsVisibility[48])
          tv_content.setVisibility(componentsVisibility[48]);
      if (componentsDataChanged[48] == 1) {
        tv_content.setText(txt_tv_content);
        tv_content.setEnabled(componentsAble[48] == 1);
        componentsDataChanged[48] = 0;
      }
      if (tv_ramdom_chat.getVisibility() != componentsVisibility[49])
          tv_ramdom_chat.setVisibility(componentsVisibility[49]);
      if (componentsDataChanged[49] == 1) {
        tv_ramdom_chat.setText(txt_tv_ramdom_chat);
        tv_ramdom_chat.setEnabled(componentsAble[49] == 1);
        componentsDataChanged[49] = 0;
      }
      if (tv_ramdom_chat_desc.getVisibility() != componentsVisibility[50])
          tv_ramdom_chat_desc.setVisibility(componentsVisibility[50]);
      if (componentsDataChanged[50] == 1) {
        tv_ramdom_chat_desc.setText(txt_tv_ramdom_chat_desc);
        tv_ramdom_chat_desc.setEnabled(componentsAble[50] == 1);
        componentsDataChanged[50] = 0;
      }
      if (rc_status.getVisibility() != componentsVisibility[51])
          rc_status.setVisibility(componentsVisibility[51]);
      if (componentsDataChanged[51] == 1) {
        rc_status.setText(txt_rc_status);
        rc_status.setEnabled(componentsAble[51] == 1);
        componentsDataChanged[51] = 0;
      }
      if (my_account.getVisibility() != componentsVisibility[52])
          my_account.setVisibility(componentsVisibility[52]);
      if (componentsDataChanged[52] == 1) {
        my_account.setText(txt_my_account);
        my_account.setEnabled(componentsAble[52] == 1);
        componentsDataChanged[52] = 0;
      }
      if (money.getVisibility() != componentsVisibility[53])
          money.setVisibility(componentsVisibility[53]);
      // Slot 53: text comes from txt_money, the value last accepted by setMoneyTxt.
      if (componentsDataChanged[53] == 1) {
        money.setText(txt_money);
        money.setEnabled(componentsAble[53] == 1);
        componentsDataChanged[53] = 0;
      }
      if (cash_money.getVisibility() != componentsVisibility[54])
          cash_money.setVisibility(componentsVisibility[54]);
      if (componentsDataChanged[54] == 1) {
        cash_money.setText(txt_cash_money);
        cash_money.setEnabled(componentsAble[54] == 1);
        componentsDataChanged[54] = 0;
      }
      if (cash_money_tip.getVisibility() != componentsVisibility[55])
          cash_money_tip.setVisibility(componentsVisibility[55]);
      if (componentsDataChanged[55] == 1) {
        cash_money_tip.setText(txt_cash_money_tip);
        cash_money_tip.setEnabled(componentsAble[55] == 1);
        componentsDataChanged[55] = 0;
      }
      if (account_add_money.getVisibility() != componentsVisibility[56])
          account_add_money.setVisibility(componentsVisibility[56]);
      if (componentsDataChanged[56] == 1) {
        account_add_money.setText(txt_account_add_money);
        account_add_money.setEnabled(componentsAble[56] == 1);
        componentsDataChanged[56] = 0;
      }
      if (account_cash_money.getVisibility() != componentsVisibility[57])
          account_cash_money.setVisibility(componentsVisibility[57]);
      if (componentsDataChanged[57] == 1) {
        account_cash_money.setText(txt_account_cash_money);
        account_cash_money.setEnabled(componentsAble[57] == 1);
        componentsDataChanged[57] = 0;
      }
      if (my_honor_title.getVisibility() != componentsVisibility[58])
          my_honor_title.setVisibility(componentsVisibility[58]);
      if (componentsDataChanged[58] == 1) {
        my_honor_title.setText(txt_my_honor_title);
        my_honor_title.setEnabled(componentsAble[58] == 1);
        componentsDataChanged[58] = 0;
      }
      if (my_task_title.getVisibility() != componentsVisibility[59])
          my_task_title.setVisibility(componentsVisibility[59]);
      if (componentsDataChanged[59] == 1) {
        my_task_title.setText(txt_my_task_title);
        my_task_title.setEnabled(componentsAble[59] == 1);
        componentsDataChanged[59] = 0;
      }
      if (price.getVisibility() != componentsVisibility[60])
          price.setVisibility(componentsVisibility[60]);
      // Slot 60: the cached price text is written even if the view's current text already equals
      // it.
      if (componentsDataChanged[60] == 1) {
        price.setText(txt_price);
        price.setEnabled(componentsAble[60] == 1);
        componentsDataChanged[60] = 0;
      }
      if (phone_chat_price.getVisibility() != componentsVisibility[61])
          phone_chat_price.setVisibility(componentsVisibility[61]);
      if (componentsDataChanged[61] == 1) {
        phone_chat_price.setText(txt_phone_chat_price);
        phone_chat_price.setEnabled(componentsAble[61] == 1);
        componentsDataChanged[61] = 0;
      }
      if (user_trade_record.getVisibility() != componentsVisibility[62])
          user_trade_record.setVisibility(componentsVisibility[62]);
      if (componentsDataChanged[62] == 1) {
        user_trade_record.setText(txt_user_trade_record);
        user_trade_record.setEnabled(componentsAble[62] == 1);
        componentsDataChanged[62] = 0;
      }
      if (score.getVisibility() != componentsVisibility[63])
          score.setVisibility(componentsVisibility[63]);
      if (componentsDataChanged[63] == 1) {
        score.setText(txt_score);
        score.setEnabled(componentsAble[63] == 1);
        componentsDataChanged[63] = 0;
      }
      if (share_tag.getVisibility() != componentsVisibility[64])
          share_tag.setVisibility(componentsVisibility[64]);
      if (componentsDataChanged[64] == 1) {
        share_tag.setText(txt_share_tag);
        share_tag.setEnabled(componentsAble[64] == 1);
        componentsDataChanged[64] = 0;
      }
      if (honor.getVisibility() != componentsVisibility[65])
          honor.setVisibility(componentsVisibility[65]);
      if (componentsDataChanged[65] == 1) {
        honor.setText(txt_honor);
        honor.setEnabled(componentsAble[65] == 1);
        componentsDataChanged[65] = 0;
      }
      if (honor_tag.getVisibility() != componentsVisibility[66])
          honor_tag.setVisibility(componentsVisibility[66]);
      // Slot 66, the last block of the pass; after it the loop re-reads dirty.
      if (componentsDataChanged[66] == 1) {
        // Refresh uses setText directly here, not VThelper, unlike the write-through path of
        // setHonorTagTxt.
        honor_tag.setText(txt_honor_tag);
        honor_tag.setEnabled(componentsAble[66] == 1);
        componentsDataChanged[66] = 0;
      }
    }
  }

  /**
   * Only flips the flag; it neither applies nor discards pending state. Changes queued while it
   * was true stay in the arrays and caches, with dirty raised, until refreshViews runs, even after
   * it is set back to false.
   */
  public void setTransaction (boolean transaction) {
    this.transaction = transaction;
  }

  /**
   * Reports the flag as last set; false unless setTransaction(true) was called.
   */
  public boolean getTransaction() {
    return transaction;
  }
}
