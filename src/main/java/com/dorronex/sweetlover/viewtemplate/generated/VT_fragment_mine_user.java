/*
 * Caches the views of one layout and lets callers change their visibility, enabled state, text and
 * listeners either at once or in batches. initViews must run first: it looks each view up under a
 * root and records each cached view's starting state into three 36-slot arrays, and each text
 * view's starting text into its own txt_ field. Every state setter returns early when nothing
 * would change, updates its cache, then either hands the change to VThelper or, while transaction
 * mode is on, only marks it as pending. refreshViews then runs refresh on the UI thread, which
 * copies marked and differing state from the caches onto the views. The ById methods map a
 * resource id to the matching per-view setter and ignore ids they do not know.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.view.CircularImage;
import com.dorronex.sweetlover.view.MedalItemView;
import com.dorronex.sweetlover.view.TaskItemView;

import java.util.ArrayList;

/*****************************
 *  View template, which provide:
 *  1. View cache
 *  2. Convenient modify view's properties
 *  3. commit all modify in one view call
 *****************************/

public class VT_fragment_mine_user {

    /**
     * Slot 8. Every view field stays null until initViews runs. Changes made straight on these
     * views bypass the caches, so a text setter, which compares only against its cache, may then
     * skip a value the view no longer shows.
     */
    public  LinearLayout ll_lover_account;
    /**
     * No slot: initViews looks this view up, but no setter, dispatcher or refresh step touches it.
     * The same holds for mv_wsth, mv_zxrw, mv_ltdr, mv_yhby, ci_portrait and the four tiv_ fields,
     * so callers change them through the fields directly.
     */
    public  MedalItemView mv_bbyl;
    /**
     * Slot 14, the first text slot; its text is cached in txt_tv_nickname.
     */
    public  TextView tv_nickname;
    /**
     * Slot 10.
     */
    public  LinearLayout ll_lover_task;
    /**
     * Slot 27.
     */
    public  TextView tv_left_day;
    public  MedalItemView mv_wsth;
    /**
     * Slot 18. Button extends TextView, so the buttons get the same text handling as the text
     * views.
     */
    public  Button btn_sign_in;
    /**
     * Slot 1.
     */
    public  ImageView iv_sex;
    /**
     * Slot 17.
     */
    public  TextView tv_not_vip;
    public  TaskItemView tiv_gift;
    /**
     * Slot 4. It is typed as FrameLayout, so the layout must declare this id with FrameLayout or a
     * subclass, or the cast in initViews throws ClassCastException.
     */
    public  FrameLayout rl_vip_center;
    public  MedalItemView mv_zxrw;
    /**
     * Slot 30.
     */
    public  Button btn_user_top_up;
    /**
     * Slot 9.
     */
    public  LinearLayout ll_user_medal;
    /**
     * Slot 28.
     */
    public  Button btn_renew;
    public  TaskItemView tiv_sign_in;
    /**
     * Slot 33.
     */
    public  Button btn_lover_top_up;
    /**
     * Slot 5.
     */
    public  RelativeLayout rl_become_vip;
    /**
     * Slot 6.
     */
    public  RelativeLayout rl_renew_vip;
    /**
     * Slot 13, the last slot without text.
     */
    public  RelativeLayout rl_invite;
    /**
     * Slot 16.
     */
    public  TextView tv_vip;
    public  MedalItemView mv_ltdr;
    /**
     * Slot 22.
     */
    public  Button btn_accept_order;
    /**
     * Slot 21.
     */
    public  Button btn_become_lover;
    /**
     * Slot 3, the first layout slot.
     */
    public  LinearLayout ll_user_info;
    /**
     * Slot 29.
     */
    public  TextView tv_user_account_balance;
    /**
     * Slot 35, the last slot.
     */
    public  TextView tv_chat_price;
    public  TaskItemView tiv_invite;
    public  TaskItemView tiv_order;
    /**
     * Slot 19.
     */
    public  TextView tv_my_attention;
    public  CircularImage ci_portrait;
    /**
     * Slot 23.
     */
    public  TextView tv_vip_center_tag;
    /**
     * Slot 20.
     */
    public  TextView tv_attention_me;
    /**
     * Slot 34.
     */
    public  Button btn_lover_withdraw;
    /**
     * Slot 7.
     */
    public  RelativeLayout rl_user_account;
    /**
     * Slot 24.
     */
    public  Button btn_become_vip;
    /**
     * Slot 11.
     */
    public  RelativeLayout rl_chat_price;
    /**
     * Slot 31.
     */
    public  TextView tv_lover_account_balance;
    /**
     * Slot 25.
     */
    public  TextView tv_vip_center_tag1;
    public  MedalItemView mv_yhby;
    /**
     * Slot 15.
     */
    public  TextView tv_number;
    /**
     * Slot 32.
     */
    public  TextView tv_lover_withdraw_balance;
    /**
     * Slot 0.
     */
    public  ImageView iv_vip_logo;
    /**
     * Slot 26.
     */
    public  TextView tv_expiration_date;
    /**
     * Slot 12.
     */
    public  RelativeLayout rl_business_order;
    /**
     * Slot 2.
     */
    public  ImageView iv_pirce_image;

    // helper data structure:
    private boolean transaction = false;
    /**
     * Any setter that records a change in transaction mode raises this flag, and refresh clears it
     * at the start of each pass. It is volatile, so a write from another thread is seen by the
     * loop that runs on the UI thread.
     */
    private volatile boolean dirty;


    // ViewId sensitive data
    private int latestId;
    /**
     * Requested visibility per slot, seeded from the views by initViews. The visibility setters
     * keep it current in both modes, and each refresh pass writes it to any view whose visibility
     * differs, so the cache wins once batching starts.
     */
    private int[] componentsVisibility = new int[36];
    /**
     * Pending marks per slot: 1 means an enabled-state or text change was recorded in transaction
     * mode and refresh has not yet applied it. Visibility needs no mark because refresh compares
     * it directly. The array starts with every entry 0.
     */
    private int[] componentsDataChanged = new int[36];
    /**
     * Requested enabled state per slot, stored as 1 or 0 and seeded from isEnabled. refresh turns
     * it back into a boolean with == 1.
     */
    private int[] componentsAble = new int[36];
    private Fragment[] fragments = new Fragment[0];

    /**
     * Cached text for slot 14, seeded from getText in initViews. The text setters compare against
     * this field only, not the view, and refresh copies it to the view when slot 14 is marked. The
     * txt_ fields below cover slots 15 to 35 in the order they are declared.
     */
    private CharSequence txt_tv_nickname;
    private CharSequence txt_tv_number;
    private CharSequence txt_tv_vip;
    private CharSequence txt_tv_not_vip;
    private CharSequence txt_btn_sign_in;
    private CharSequence txt_tv_my_attention;
    private CharSequence txt_tv_attention_me;
    private CharSequence txt_btn_become_lover;
    private CharSequence txt_btn_accept_order;
    private CharSequence txt_tv_vip_center_tag;
    private CharSequence txt_btn_become_vip;
    private CharSequence txt_tv_vip_center_tag1;
    private CharSequence txt_tv_expiration_date;
    private CharSequence txt_tv_left_day;
    private CharSequence txt_btn_renew;
    private CharSequence txt_tv_user_account_balance;
    private CharSequence txt_btn_user_top_up;
    private CharSequence txt_tv_lover_account_balance;
    private CharSequence txt_tv_lover_withdraw_balance;
    private CharSequence txt_btn_lover_top_up;
    private CharSequence txt_btn_lover_withdraw;
    private CharSequence txt_tv_chat_price;


    /**
     * init all view components
     * @param rootView
     */
    public void initViews(View rootView)
    {
        // Next free slot. It advances only on each block's componentsAble line, so a view's
        // visibility and enabled state land in the same index. The order of the blocks below fixes
        // the slot numbers that every setter, both refresh sections and the noTextViews array use
        // as fixed literals.
        int cnt = 0;
        // These first ten lookups get no slot, so cnt is still 0 when iv_vip_logo is reached. If
        // one of these ids is absent, findViewById returns null and the field simply stays null.
        // Each cast assumes the layout declares the view with that class.
        ci_portrait = (CircularImage) rootView.findViewById(R.id.ci_portrait);
        mv_yhby = (MedalItemView) rootView.findViewById(R.id.mv_yhby);
        mv_ltdr = (MedalItemView) rootView.findViewById(R.id.mv_ltdr);
        mv_bbyl = (MedalItemView) rootView.findViewById(R.id.mv_bbyl);
        mv_wsth = (MedalItemView) rootView.findViewById(R.id.mv_wsth);
        mv_zxrw = (MedalItemView) rootView.findViewById(R.id.mv_zxrw);
        tiv_sign_in = (TaskItemView) rootView.findViewById(R.id.tiv_sign_in);
        tiv_invite = (TaskItemView) rootView.findViewById(R.id.tiv_invite);
        tiv_order = (TaskItemView) rootView.findViewById(R.id.tiv_order);
        tiv_gift = (TaskItemView) rootView.findViewById(R.id.tiv_gift);
        // ImageView iv_vip_logo
        iv_vip_logo = (ImageView) rootView.findViewById(R.id.iv_vip_logo);
        componentsVisibility[cnt] = iv_vip_logo.getVisibility();
        componentsAble[cnt++] = iv_vip_logo.isEnabled()?1:0;
        // ImageView iv_sex
        iv_sex = (ImageView) rootView.findViewById(R.id.iv_sex);
        componentsVisibility[cnt] = iv_sex.getVisibility();
        componentsAble[cnt++] = iv_sex.isEnabled()?1:0;
        // ImageView iv_pirce_image
        iv_pirce_image = (ImageView) rootView.findViewById(R.id.iv_pirce_image);
        componentsVisibility[cnt] = iv_pirce_image.getVisibility();
        componentsAble[cnt++] = iv_pirce_image.isEnabled()?1:0;
        // LinearLayout ll_user_info
        ll_user_info = (LinearLayout) rootView.findViewById(R.id.ll_user_info);
        componentsVisibility[cnt] = ll_user_info.getVisibility();
        componentsAble[cnt++] = ll_user_info.isEnabled()?1:0;
        // FrameLayout rl_vip_center
        rl_vip_center = (FrameLayout) rootView.findViewById(R.id.rl_vip_center);
        componentsVisibility[cnt] = rl_vip_center.getVisibility();
        componentsAble[cnt++] = rl_vip_center.isEnabled()?1:0;
        // RelativeLayout rl_become_vip
        rl_become_vip = (RelativeLayout) rootView.findViewById(R.id.rl_become_vip);
        componentsVisibility[cnt] = rl_become_vip.getVisibility();
        componentsAble[cnt++] = rl_become_vip.isEnabled()?1:0;
        // RelativeLayout rl_renew_vip
        rl_renew_vip = (RelativeLayout) rootView.findViewById(R.id.rl_renew_vip);
        componentsVisibility[cnt] = rl_renew_vip.getVisibility();
        componentsAble[cnt++] = rl_renew_vip.isEnabled()?1:0;
        // RelativeLayout rl_user_account
        rl_user_account = (RelativeLayout) rootView.findViewById(R.id.rl_user_account);
        componentsVisibility[cnt] = rl_user_account.getVisibility();
        componentsAble[cnt++] = rl_user_account.isEnabled()?1:0;
        // LinearLayout ll_lover_account
        ll_lover_account = (LinearLayout) rootView.findViewById(R.id.ll_lover_account);
        componentsVisibility[cnt] = ll_lover_account.getVisibility();
        componentsAble[cnt++] = ll_lover_account.isEnabled()?1:0;
        // LinearLayout ll_user_medal
        ll_user_medal = (LinearLayout) rootView.findViewById(R.id.ll_user_medal);
        componentsVisibility[cnt] = ll_user_medal.getVisibility();
        componentsAble[cnt++] = ll_user_medal.isEnabled()?1:0;
        // LinearLayout ll_lover_task
        ll_lover_task = (LinearLayout) rootView.findViewById(R.id.ll_lover_task);
        componentsVisibility[cnt] = ll_lover_task.getVisibility();
        componentsAble[cnt++] = ll_lover_task.isEnabled()?1:0;
        // RelativeLayout rl_chat_price
        rl_chat_price = (RelativeLayout) rootView.findViewById(R.id.rl_chat_price);
        componentsVisibility[cnt] = rl_chat_price.getVisibility();
        componentsAble[cnt++] = rl_chat_price.isEnabled()?1:0;
        // RelativeLayout rl_business_order
        rl_business_order = (RelativeLayout) rootView.findViewById(R.id.rl_business_order);
        componentsVisibility[cnt] = rl_business_order.getVisibility();
        componentsAble[cnt++] = rl_business_order.isEnabled()?1:0;
        // RelativeLayout rl_invite
        rl_invite = (RelativeLayout) rootView.findViewById(R.id.rl_invite);
        componentsVisibility[cnt] = rl_invite.getVisibility();
        componentsAble[cnt++] = rl_invite.isEnabled()?1:0;
        // TextView tv_nickname
        tv_nickname = (TextView) rootView.findViewById(R.id.tv_nickname);
        componentsVisibility[cnt] = tv_nickname.getVisibility();
        componentsAble[cnt++] = tv_nickname.isEnabled()?1:0;
        // Seeds the cache with the layout's starting text, so a first setTvNicknameTxt call whose
        // value equals it returns early.
        txt_tv_nickname = tv_nickname.getText();
        // TextView tv_number
        tv_number = (TextView) rootView.findViewById(R.id.tv_number);
        componentsVisibility[cnt] = tv_number.getVisibility();
        componentsAble[cnt++] = tv_number.isEnabled()?1:0;
        txt_tv_number = tv_number.getText();
        // TextView tv_vip
        tv_vip = (TextView) rootView.findViewById(R.id.tv_vip);
        componentsVisibility[cnt] = tv_vip.getVisibility();
        componentsAble[cnt++] = tv_vip.isEnabled()?1:0;
        txt_tv_vip = tv_vip.getText();
        // TextView tv_not_vip
        tv_not_vip = (TextView) rootView.findViewById(R.id.tv_not_vip);
        componentsVisibility[cnt] = tv_not_vip.getVisibility();
        componentsAble[cnt++] = tv_not_vip.isEnabled()?1:0;
        txt_tv_not_vip = tv_not_vip.getText();
        // Button btn_sign_in
        btn_sign_in = (Button) rootView.findViewById(R.id.btn_sign_in);
        componentsVisibility[cnt] = btn_sign_in.getVisibility();
        componentsAble[cnt++] = btn_sign_in.isEnabled()?1:0;
        txt_btn_sign_in = btn_sign_in.getText();
        // TextView tv_my_attention
        tv_my_attention = (TextView) rootView.findViewById(R.id.tv_my_attention);
        componentsVisibility[cnt] = tv_my_attention.getVisibility();
        componentsAble[cnt++] = tv_my_attention.isEnabled()?1:0;
        txt_tv_my_attention = tv_my_attention.getText();
        // TextView tv_attention_me
        tv_attention_me = (TextView) rootView.findViewById(R.id.tv_attention_me);
        componentsVisibility[cnt] = tv_attention_me.getVisibility();
        componentsAble[cnt++] = tv_attention_me.isEnabled()?1:0;
        txt_tv_attention_me = tv_attention_me.getText();
        // Button btn_become_lover
        btn_become_lover = (Button) rootView.findViewById(R.id.btn_become_lover);
        componentsVisibility[cnt] = btn_become_lover.getVisibility();
        componentsAble[cnt++] = btn_become_lover.isEnabled()?1:0;
        txt_btn_become_lover = btn_become_lover.getText();
        // Button btn_accept_order
        btn_accept_order = (Button) rootView.findViewById(R.id.btn_accept_order);
        componentsVisibility[cnt] = btn_accept_order.getVisibility();
        componentsAble[cnt++] = btn_accept_order.isEnabled()?1:0;
        txt_btn_accept_order = btn_accept_order.getText();
        // TextView tv_vip_center_tag
        tv_vip_center_tag = (TextView) rootView.findViewById(R.id.tv_vip_center_tag);
        componentsVisibility[cnt] = tv_vip_center_tag.getVisibility();
        componentsAble[cnt++] = tv_vip_center_tag.isEnabled()?1:0;
        txt_tv_vip_center_tag = tv_vip_center_tag.getText();
        // Button btn_become_vip
        btn_become_vip = (Button) rootView.findViewById(R.id.btn_become_vip);
        componentsVisibility[cnt] = btn_become_vip.getVisibility();
        componentsAble[cnt++] = btn_become_vip.isEnabled()?1:0;
        txt_btn_become_vip = btn_become_vip.getText();
        // TextView tv_vip_center_tag1
        tv_vip_center_tag1 = (TextView) rootView.findViewById(R.id.tv_vip_center_tag1);
        componentsVisibility[cnt] = tv_vip_center_tag1.getVisibility();
        componentsAble[cnt++] = tv_vip_center_tag1.isEnabled()?1:0;
        txt_tv_vip_center_tag1 = tv_vip_center_tag1.getText();
        // TextView tv_expiration_date
        tv_expiration_date = (TextView) rootView.findViewById(R.id.tv_expiration_date);
        componentsVisibility[cnt] = tv_expiration_date.getVisibility();
        componentsAble[cnt++] = tv_expiration_date.isEnabled()?1:0;
        txt_tv_expiration_date = tv_expiration_date.getText();
        // TextView tv_left_day
        tv_left_day = (TextView) rootView.findViewById(R.id.tv_left_day);
        componentsVisibility[cnt] = tv_left_day.getVisibility();
        componentsAble[cnt++] = tv_left_day.isEnabled()?1:0;
        txt_tv_left_day = tv_left_day.getText();
        // Button btn_renew
        btn_renew = (Button) rootView.findViewById(R.id.btn_renew);
        componentsVisibility[cnt] = btn_renew.getVisibility();
        componentsAble[cnt++] = btn_renew.isEnabled()?1:0;
        txt_btn_renew = btn_renew.getText();
        // TextView tv_user_account_balance
        tv_user_account_balance = (TextView) rootView.findViewById(R.id.tv_user_account_balance);
        componentsVisibility[cnt] = tv_user_account_balance.getVisibility();
        componentsAble[cnt++] = tv_user_account_balance.isEnabled()?1:0;
        txt_tv_user_account_balance = tv_user_account_balance.getText();
        // Button btn_user_top_up
        btn_user_top_up = (Button) rootView.findViewById(R.id.btn_user_top_up);
        componentsVisibility[cnt] = btn_user_top_up.getVisibility();
        componentsAble[cnt++] = btn_user_top_up.isEnabled()?1:0;
        txt_btn_user_top_up = btn_user_top_up.getText();
        // TextView tv_lover_account_balance
        tv_lover_account_balance = (TextView) rootView.findViewById(R.id.tv_lover_account_balance);
        componentsVisibility[cnt] = tv_lover_account_balance.getVisibility();
        componentsAble[cnt++] = tv_lover_account_balance.isEnabled()?1:0;
        txt_tv_lover_account_balance = tv_lover_account_balance.getText();
        // TextView tv_lover_withdraw_balance
        tv_lover_withdraw_balance = (TextView) rootView.findViewById(R.id.tv_lover_withdraw_balance);
        componentsVisibility[cnt] = tv_lover_withdraw_balance.getVisibility();
        componentsAble[cnt++] = tv_lover_withdraw_balance.isEnabled()?1:0;
        txt_tv_lover_withdraw_balance = tv_lover_withdraw_balance.getText();
        // Button btn_lover_top_up
        btn_lover_top_up = (Button) rootView.findViewById(R.id.btn_lover_top_up);
        componentsVisibility[cnt] = btn_lover_top_up.getVisibility();
        componentsAble[cnt++] = btn_lover_top_up.isEnabled()?1:0;
        txt_btn_lover_top_up = btn_lover_top_up.getText();
        // Button btn_lover_withdraw
        btn_lover_withdraw = (Button) rootView.findViewById(R.id.btn_lover_withdraw);
        componentsVisibility[cnt] = btn_lover_withdraw.getVisibility();
        componentsAble[cnt++] = btn_lover_withdraw.isEnabled()?1:0;
        txt_btn_lover_withdraw = btn_lover_withdraw.getText();
        // TextView tv_chat_price
        tv_chat_price = (TextView) rootView.findViewById(R.id.tv_chat_price);
        componentsVisibility[cnt] = tv_chat_price.getVisibility();
        componentsAble[cnt++] = tv_chat_price.isEnabled()?1:0;
        // Slot 35, the last. cnt ends at 36, which must equal the length of the three arrays;
        // adding a view here without enlarging them throws ArrayIndexOutOfBoundsException.
        txt_tv_chat_price = tv_chat_price.getText();
    }

    /**
     * init all view components
     * @param activity
     */
    public void initViews(Activity activity)
    {
        // Uses the window's decor view as root, so ids are searched across the whole window
        // hierarchy. The layout holding these ids must already be attached, or the lookups return
        // null and the first cached view fails.
        View rootView = activity.getWindow().getDecorView();
        initViews(rootView);
    }

    /**
     * Slot 0. value is a View visibility constant: VISIBLE 0, INVISIBLE 4 or GONE 8; for example,
     * passing View.GONE stores 8. The call returns early when the view and the cache already hold
     * that visibility. The cache is written in both modes so a later refresh compares against the
     * newest request. Inside a transaction only dirty is raised.
     */
    public void setIvVipLogoVisible(int value)
    {
        latestId = R.id.iv_vip_logo;
        // Both checks are needed. A check on the view alone would miss a batched value still
        // waiting in the cache, and a check on the cache alone would miss a change made straight
        // on the field. Example: view VISIBLE (0) with cache GONE (8) pending; a call with 0
        // passes and resets the cache to 0.
        if(iv_vip_logo.getVisibility() == value && componentsVisibility[0] == value)
            return;
        componentsVisibility[0] = value;
        // This path sets no componentsDataChanged mark, because each refresh pass compares every
        // slot's recorded visibility with its view.
        if(!transaction)
            VThelper.setViewVisible(iv_vip_logo, value);
        else
            dirty = true;
    }
    /**
     * Slot 0. The call returns early when the view and the cache already hold that state.
     * Outside a transaction the change goes to VThelper at once. Inside, the slot is flagged and
     * dirty raised.
     */
    public void setIvVipLogoEnable(boolean able)
    {
        latestId = R.id.iv_vip_logo;
        // Example: the view is enabled, componentsAble[0] is 1 and able is true, so the call
        // returns at once. With able false the cache becomes 0, and in a batch slot 0 is marked so
        // refresh calls setEnabled(false).
        if(iv_vip_logo.isEnabled() == able && componentsAble[0] == (able?1:0))
            return;
        componentsAble[0] = able?1:0;
        // Outside a batch no mark is set and dirty is left alone, so a later refreshViews does not
        // apply this change again.
        if(!transaction)
            VThelper.setViewEnabled(iv_vip_logo, able);
        else
        {
            // The mark is what makes refresh's noTextViews loop call setEnabled for slot 0; dirty
            // alone would run a pass that skips this view.
            componentsDataChanged[0] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 1. Example in a batch: the view is VISIBLE and a call with GONE stores 8 and raises
     * dirty. A second call with VISIBLE before refresh passes the check because the cache says 8;
     * it restores 0, and refresh then finds nothing to write.
     */
    public void setIvSexVisible(int value)
    {
        latestId = R.id.iv_sex;
        if(iv_sex.getVisibility() == value && componentsVisibility[1] == value)
            return;
        componentsVisibility[1] = value;
        if(!transaction)
            VThelper.setViewVisible(iv_sex, value);
        else
            dirty = true;
    }
    /**
     * Slot 1. Example in a batch: false then true leaves componentsAble[1] at 1 with the mark
     * still set, so refresh applies setEnabled(true), the last request.
     */
    public void setIvSexEnable(boolean able)
    {
        latestId = R.id.iv_sex;
        if(iv_sex.isEnabled() == able && componentsAble[1] == (able?1:0))
            return;
        componentsAble[1] = able?1:0;
        if(!transaction)
            VThelper.setViewEnabled(iv_sex, able);
        else
        {
            componentsDataChanged[1] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 2. setViewVisibleById tests this id last of all, after the other 35.
     */
    public void setIvPirceImageVisible(int value)
    {
        latestId = R.id.iv_pirce_image;
        if(iv_pirce_image.getVisibility() == value && componentsVisibility[2] == value)
            return;
        componentsVisibility[2] = value;
        if(!transaction)
            VThelper.setViewVisible(iv_pirce_image, value);
        else
            dirty = true;
    }
    /**
     * Slot 2, likewise the last test in setViewEnableById. In a batch the value is cached now and
     * setEnabled waits for refresh.
     */
    public void setIvPirceImageEnable(boolean able)
    {
        latestId = R.id.iv_pirce_image;
        if(iv_pirce_image.isEnabled() == able && componentsAble[2] == (able?1:0))
            return;
        componentsAble[2] = able?1:0;
        if(!transaction)
            VThelper.setViewEnabled(iv_pirce_image, able);
        else
        {
            componentsDataChanged[2] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 3, the first of the eleven layouts in slots 3 to 13. These eleven are the only ids the
     * two listener dispatchers accept.
     */
    public void setLlUserInfoVisible(int value)
    {
        latestId = R.id.ll_user_info;
        if(ll_user_info.getVisibility() == value && componentsVisibility[3] == value)
            return;
        componentsVisibility[3] = value;
        if(!transaction)
            VThelper.setViewVisible(ll_user_info, value);
        else
            dirty = true;
    }
    /**
     * Listener methods skip the caches, the early return and transaction mode. The listener
     * reaches the view at once, even during a batch, and refresh never revisits it; only latestId
     * is recorded.
     */
    public void setLlUserInfoOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.ll_user_info;
        ll_user_info.setOnTouchListener(listener);
    }
    /**
     * Takes the same immediate path as the touch listener. setLayoutOnClickListenerViewById
     * reaches it with R.id.ll_user_info.
     */
    public void setLlUserInfoOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.ll_user_info;
        ll_user_info.setOnClickListener(listener);
    }
    /**
     * Slot 3. View.setEnabled on a layout changes only the layout's own state; its children keep
     * theirs.
     */
    public void setLlUserInfoEnable(boolean able)
    {
        latestId = R.id.ll_user_info;
        if(ll_user_info.isEnabled() == able && componentsAble[3] == (able?1:0))
            return;
        componentsAble[3] = able?1:0;
        if(!transaction)
            VThelper.setViewEnabled(ll_user_info, able);
        else
        {
            componentsDataChanged[3] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 4. Hiding this FrameLayout also hides its children on screen, but their slots keep
     * whatever visibility was recorded for them.
     */
    public void setRlVipCenterVisible(int value)
    {
        latestId = R.id.rl_vip_center;
        if(rl_vip_center.getVisibility() == value && componentsVisibility[4] == value)
            return;
        componentsVisibility[4] = value;
        if(!transaction)
            VThelper.setViewVisible(rl_vip_center, value);
        else
            dirty = true;
    }
    /**
     * Applied at once; setLayoutOnTouchListenerViewById reaches it with R.id.rl_vip_center.
     */
    public void setRlVipCenterOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.rl_vip_center;
        rl_vip_center.setOnTouchListener(listener);
    }
    /**
     * Applied at once; setLayoutOnClickListenerViewById reaches it with R.id.rl_vip_center.
     */
    public void setRlVipCenterOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.rl_vip_center;
        rl_vip_center.setOnClickListener(listener);
    }
    /**
     * Slot 4. The call returns early only when both the view and componentsAble[4] already match.
     * If rl_vip_center was disabled directly on the field, a request to enable it still goes
     * through.
     */
    public void setRlVipCenterEnable(boolean able)
    {
        latestId = R.id.rl_vip_center;
        if(rl_vip_center.isEnabled() == able && componentsAble[4] == (able?1:0))
            return;
        componentsAble[4] = able?1:0;
        if(!transaction)
            VThelper.setViewEnabled(rl_vip_center, able);
        else
        {
            componentsDataChanged[4] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 5. The cache is written before VThelper is called, so repeating the same value right
     * afterwards returns early.
     */
    public void setRlBecomeVipVisible(int value)
    {
        latestId = R.id.rl_become_vip;
        if(rl_become_vip.getVisibility() == value && componentsVisibility[5] == value)
            return;
        componentsVisibility[5] = value;
        if(!transaction)
            VThelper.setViewVisible(rl_become_vip, value);
        else
            dirty = true;
    }
    /**
     * Applied at once, even in a batch; the touch dispatcher routes R.id.rl_become_vip here.
     */
    public void setRlBecomeVipOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.rl_become_vip;
        rl_become_vip.setOnTouchListener(listener);
    }
    /**
     * Applied at once, even in a batch; the click dispatcher routes R.id.rl_become_vip here.
     */
    public void setRlBecomeVipOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.rl_become_vip;
        rl_become_vip.setOnClickListener(listener);
    }
    /**
     * Slot 5. In a batch, index 5 of componentsDataChanged is what refresh's noTextViews loop
     * reads for this layout.
     */
    public void setRlBecomeVipEnable(boolean able)
    {
        latestId = R.id.rl_become_vip;
        if(rl_become_vip.isEnabled() == able && componentsAble[5] == (able?1:0))
            return;
        componentsAble[5] = able?1:0;
        if(!transaction)
            VThelper.setViewEnabled(rl_become_vip, able);
        else
        {
            componentsDataChanged[5] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 6. The value is not checked here; any int goes into the cache and on to the view as
     * given, so callers should pass VISIBLE, INVISIBLE or GONE.
     */
    public void setRlRenewVipVisible(int value)
    {
        latestId = R.id.rl_renew_vip;
        if(rl_renew_vip.getVisibility() == value && componentsVisibility[6] == value)
            return;
        componentsVisibility[6] = value;
        if(!transaction)
            VThelper.setViewVisible(rl_renew_vip, value);
        else
            dirty = true;
    }
    /**
     * Set on the view directly. refresh does not replay listeners, so this cannot be deferred.
     */
    public void setRlRenewVipOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.rl_renew_vip;
        rl_renew_vip.setOnTouchListener(listener);
    }
    /**
     * Set on the view directly; setLayoutOnClickListenerViewById routes R.id.rl_renew_vip here.
     */
    public void setRlRenewVipOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.rl_renew_vip;
        rl_renew_vip.setOnClickListener(listener);
    }
    /**
     * Slot 6. A batched change here is applied with the other layout slots in refresh's
     * noTextViews loop, after every layout's visibility.
     */
    public void setRlRenewVipEnable(boolean able)
    {
        latestId = R.id.rl_renew_vip;
        if(rl_renew_vip.isEnabled() == able && componentsAble[6] == (able?1:0))
            return;
        componentsAble[6] = able?1:0;
        if(!transaction)
            VThelper.setViewEnabled(rl_renew_vip, able);
        else
        {
            componentsDataChanged[6] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 7. latestId becomes R.id.rl_user_account even when the check below returns early,
     * because it is written first.
     */
    public void setRlUserAccountVisible(int value)
    {
        latestId = R.id.rl_user_account;
        if(rl_user_account.getVisibility() == value && componentsVisibility[7] == value)
            return;
        componentsVisibility[7] = value;
        if(!transaction)
            VThelper.setViewVisible(rl_user_account, value);
        else
            dirty = true;
    }
    /**
     * Immediate and not recorded in any cache.
     */
    public void setRlUserAccountOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.rl_user_account;
        rl_user_account.setOnTouchListener(listener);
    }
    /**
     * Immediate and not recorded in any cache; setLayoutOnClickListenerViewById routes
     * R.id.rl_user_account here.
     */
    public void setRlUserAccountOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.rl_user_account;
        rl_user_account.setOnClickListener(listener);
    }
    /**
     * Slot 7. Example outside a batch: the view is enabled and able is false, so componentsAble[7]
     * becomes 0, VThelper receives the change, and no mark is left for refresh.
     */
    public void setRlUserAccountEnable(boolean able)
    {
        latestId = R.id.rl_user_account;
        if(rl_user_account.isEnabled() == able && componentsAble[7] == (able?1:0))
            return;
        componentsAble[7] = able?1:0;
        if(!transaction)
            VThelper.setViewEnabled(rl_user_account, able);
        else
        {
            componentsDataChanged[7] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 8. Example in a batch: a call with INVISIBLE (4) stores 4 and raises dirty; refresh
     * later sees the view at 0, which differs from 4, and calls setVisibility(4).
     */
    public void setLlLoverAccountVisible(int value)
    {
        latestId = R.id.ll_lover_account;
        if(ll_lover_account.getVisibility() == value && componentsVisibility[8] == value)
            return;
        componentsVisibility[8] = value;
        if(!transaction)
            VThelper.setViewVisible(ll_lover_account, value);
        else
            dirty = true;
    }
    /**
     * Immediate, even while transaction mode is on.
     */
    public void setLlLoverAccountOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.ll_lover_account;
        ll_lover_account.setOnTouchListener(listener);
    }
    /**
     * Immediate, even while transaction mode is on; routed from setLayoutOnClickListenerViewById.
     */
    public void setLlLoverAccountOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.ll_lover_account;
        ll_lover_account.setOnClickListener(listener);
    }
    /**
     * Slot 8. A repeated call in one batch marks the same slot again and only overwrites
     * componentsAble[8], so refresh applies a single setEnabled.
     */
    public void setLlLoverAccountEnable(boolean able)
    {
        latestId = R.id.ll_lover_account;
        if(ll_lover_account.isEnabled() == able && componentsAble[8] == (able?1:0))
            return;
        componentsAble[8] = able?1:0;
        if(!transaction)
            VThelper.setViewEnabled(ll_lover_account, able);
        else
        {
            componentsDataChanged[8] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 9. setViewVisibleById reaches this id as its seventh test.
     */
    public void setLlUserMedalVisible(int value)
    {
        latestId = R.id.ll_user_medal;
        if(ll_user_medal.getVisibility() == value && componentsVisibility[9] == value)
            return;
        componentsVisibility[9] = value;
        if(!transaction)
            VThelper.setViewVisible(ll_user_medal, value);
        else
            dirty = true;
    }
    /**
     * Goes straight to the view; nothing is cached.
     */
    public void setLlUserMedalOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.ll_user_medal;
        ll_user_medal.setOnTouchListener(listener);
    }
    /**
     * Goes straight to the view; nothing is cached.
     */
    public void setLlUserMedalOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.ll_user_medal;
        ll_user_medal.setOnClickListener(listener);
    }
    /**
     * Slot 9. The mark at index 9 is cleared by refresh right after it applies setEnabled.
     */
    public void setLlUserMedalEnable(boolean able)
    {
        latestId = R.id.ll_user_medal;
        if(ll_user_medal.isEnabled() == able && componentsAble[9] == (able?1:0))
            return;
        componentsAble[9] = able?1:0;
        if(!transaction)
            VThelper.setViewEnabled(ll_user_medal, able);
        else
        {
            componentsDataChanged[9] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 10. In a batch only dirty is raised; refresh finds this slot by comparing
     * ll_lover_task's visibility with componentsVisibility[10].
     */
    public void setLlLoverTaskVisible(int value)
    {
        latestId = R.id.ll_lover_task;
        if(ll_lover_task.getVisibility() == value && componentsVisibility[10] == value)
            return;
        componentsVisibility[10] = value;
        if(!transaction)
            VThelper.setViewVisible(ll_lover_task, value);
        else
            dirty = true;
    }
    /**
     * Set at call time, not deferred by transaction mode.
     */
    public void setLlLoverTaskOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.ll_lover_task;
        ll_lover_task.setOnTouchListener(listener);
    }
    /**
     * Set at call time, not deferred by transaction mode.
     */
    public void setLlLoverTaskOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.ll_lover_task;
        ll_lover_task.setOnClickListener(listener);
    }
    /**
     * Slot 10. As with the other layouts, no text goes with this slot, so refresh applies only
     * setEnabled for it.
     */
    public void setLlLoverTaskEnable(boolean able)
    {
        latestId = R.id.ll_lover_task;
        if(ll_lover_task.isEnabled() == able && componentsAble[10] == (able?1:0))
            return;
        componentsAble[10] = able?1:0;
        if(!transaction)
            VThelper.setViewEnabled(ll_lover_task, able);
        else
        {
            componentsDataChanged[10] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 11. Example: the view and cache both hold GONE (8), so a call with GONE changes only
     * latestId.
     */
    public void setRlChatPriceVisible(int value)
    {
        latestId = R.id.rl_chat_price;
        if(rl_chat_price.getVisibility() == value && componentsVisibility[11] == value)
            return;
        componentsVisibility[11] = value;
        if(!transaction)
            VThelper.setViewVisible(rl_chat_price, value);
        else
            dirty = true;
    }
    /**
     * Immediate; routed from setLayoutOnTouchListenerViewById.
     */
    public void setRlChatPriceOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.rl_chat_price;
        rl_chat_price.setOnTouchListener(listener);
    }
    /**
     * Immediate; routed from setLayoutOnClickListenerViewById.
     */
    public void setRlChatPriceOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.rl_chat_price;
        rl_chat_price.setOnClickListener(listener);
    }
    /**
     * Slot 11. Outside a batch the cache is updated before VThelper runs, so the cache already
     * matches when the call returns.
     */
    public void setRlChatPriceEnable(boolean able)
    {
        latestId = R.id.rl_chat_price;
        if(rl_chat_price.isEnabled() == able && componentsAble[11] == (able?1:0))
            return;
        componentsAble[11] = able?1:0;
        if(!transaction)
            VThelper.setViewEnabled(rl_chat_price, able);
        else
        {
            componentsDataChanged[11] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 12. The setViewVisibleById chain also reaches this id, as its tenth test.
     */
    public void setRlBusinessOrderVisible(int value)
    {
        latestId = R.id.rl_business_order;
        if(rl_business_order.getVisibility() == value && componentsVisibility[12] == value)
            return;
        componentsVisibility[12] = value;
        if(!transaction)
            VThelper.setViewVisible(rl_business_order, value);
        else
            dirty = true;
    }
    /**
     * Set on the view directly; no cache.
     */
    public void setRlBusinessOrderOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.rl_business_order;
        rl_business_order.setOnTouchListener(listener);
    }
    /**
     * Set on the view directly; no cache.
     */
    public void setRlBusinessOrderOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.rl_business_order;
        rl_business_order.setOnClickListener(listener);
    }
    /**
     * Slot 12. A batched change here sets componentsDataChanged[12] and dirty, and waits for
     * refreshViews.
     */
    public void setRlBusinessOrderEnable(boolean able)
    {
        latestId = R.id.rl_business_order;
        if(rl_business_order.isEnabled() == able && componentsAble[12] == (able?1:0))
            return;
        componentsAble[12] = able?1:0;
        if(!transaction)
            VThelper.setViewEnabled(rl_business_order, able);
        else
        {
            componentsDataChanged[12] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 13, the last layout. Its refresh write comes just before the noTextViews loop.
     */
    public void setRlInviteVisible(int value)
    {
        latestId = R.id.rl_invite;
        if(rl_invite.getVisibility() == value && componentsVisibility[13] == value)
            return;
        componentsVisibility[13] = value;
        if(!transaction)
            VThelper.setViewVisible(rl_invite, value);
        else
            dirty = true;
    }
    /**
     * Immediate; the last id the touch dispatcher tests.
     */
    public void setRlInviteOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.rl_invite;
        rl_invite.setOnTouchListener(listener);
    }
    /**
     * Immediate; the last id the click dispatcher tests.
     */
    public void setRlInviteOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.rl_invite;
        rl_invite.setOnClickListener(listener);
    }
    /**
     * Slot 13, the last index that refresh's noTextViews loop visits.
     */
    public void setRlInviteEnable(boolean able)
    {
        latestId = R.id.rl_invite;
        if(rl_invite.isEnabled() == able && componentsAble[13] == (able?1:0))
            return;
        componentsAble[13] = able?1:0;
        if(!transaction)
            VThelper.setViewEnabled(rl_invite, able);
        else
        {
            componentsDataChanged[13] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 14. For text slots, refresh writes visibility before it checks the text and enabled
     * mark.
     */
    public void setTvNicknameVisible(int value)
    {
        latestId = R.id.tv_nickname;
        if(tv_nickname.getVisibility() == value && componentsVisibility[14] == value)
            return;
        componentsVisibility[14] = value;
        if(!transaction)
            VThelper.setViewVisible(tv_nickname, value);
        else
            dirty = true;
    }
    /**
     * Immediate. No ById dispatcher sets listeners on text views, so this method is the only route
     * for one.
     */
    public void setTvNicknameOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.tv_nickname;
        tv_nickname.setOnClickListener(listener);
    }
    /**
     * Immediate. setLayoutOnTouchListenerViewById ignores R.id.tv_nickname, so touch listeners for
     * text views go through methods like this.
     */
    public void setTvNicknameOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.tv_nickname;
        tv_nickname.setOnTouchListener(listener);
    }
    public void setTvNicknameTxt(CharSequence txt)
    {
        latestId = R.id.tv_nickname;
        // Null-safe comparison. Two nulls, or the same reference, return at the first test.
        // Otherwise equals is asked of the new text, so a null replacing non-null cached text goes
        // through and stores null.
        if(txt == txt_tv_nickname || (txt != null && txt.equals(txt_tv_nickname)))
            return;
        txt_tv_nickname = txt;
        // The view's current text is not read here, unlike the visibility and enabled checks, so
        // text changed straight on tv_nickname goes unnoticed.
        if(!transaction)
            VThelper.setTextViewTxt(tv_nickname, txt);
        else
        {
            // Text and enabled state share one mark per slot. refresh re-applies both from their
            // caches, so a text-only change also sets enabled from componentsAble[14].
            componentsDataChanged[14] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 14. A batched enabled change also makes refresh call setText with txt_tv_nickname,
     * because the two share the mark.
     */
    public void setTvNicknameEnable(boolean able)
    {
        latestId = R.id.tv_nickname;
        if(tv_nickname.isEnabled() == able && componentsAble[14] == (able?1:0))
            return;
        componentsAble[14] = able?1:0;
        if(!transaction)
            VThelper.setViewEnabled(tv_nickname, able);
        else
        {
            componentsDataChanged[14] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 15; setViewVisibleById routes R.id.tv_number here.
     */
    public void setTvNumberVisible(int value)
    {
        latestId = R.id.tv_number;
        if(tv_number.getVisibility() == value && componentsVisibility[15] == value)
            return;
        componentsVisibility[15] = value;
        if(!transaction)
            VThelper.setViewVisible(tv_number, value);
        else
            dirty = true;
    }
    /**
     * Immediate; not deferred by transaction mode.
     */
    public void setTvNumberOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.tv_number;
        tv_number.setOnClickListener(listener);
    }
    /**
     * Immediate; not deferred by transaction mode.
     */
    public void setTvNumberOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.tv_number;
        tv_number.setOnTouchListener(listener);
    }
    /**
     * Slot 15. Example: the cache holds "100" and a different String object "100" is passed; the
     * references differ, but equals is true, so the call returns. With "101" the cache is updated.
     */
    public void setTvNumberTxt(CharSequence txt)
    {
        latestId = R.id.tv_number;
        if(txt == txt_tv_number || (txt != null && txt.equals(txt_tv_number)))
            return;
        txt_tv_number = txt;
        if(!transaction)
            VThelper.setTextViewTxt(tv_number, txt);
        else
        {
            componentsDataChanged[15] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 15. The enabled change shares componentsDataChanged[15] with the text setter.
     */
    public void setTvNumberEnable(boolean able)
    {
        latestId = R.id.tv_number;
        if(tv_number.isEnabled() == able && componentsAble[15] == (able?1:0))
            return;
        componentsAble[15] = able?1:0;
        if(!transaction)
            VThelper.setViewEnabled(tv_number, able);
        else
        {
            componentsDataChanged[15] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 16. Example in a batch: GONE stores 8 and raises dirty without setting a mark; refresh
     * alone applies it.
     */
    public void setTvVipVisible(int value)
    {
        latestId = R.id.tv_vip;
        if(tv_vip.getVisibility() == value && componentsVisibility[16] == value)
            return;
        componentsVisibility[16] = value;
        if(!transaction)
            VThelper.setViewVisible(tv_vip, value);
        else
            dirty = true;
    }
    /**
     * Immediate; not recorded anywhere.
     */
    public void setTvVipOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.tv_vip;
        tv_vip.setOnClickListener(listener);
    }
    /**
     * Immediate; not recorded anywhere.
     */
    public void setTvVipOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.tv_vip;
        tv_vip.setOnTouchListener(listener);
    }
    /**
     * Slot 16. setTextViewById routes R.id.tv_vip here with a String, which is passed as the
     * CharSequence.
     */
    public void setTvVipTxt(CharSequence txt)
    {
        latestId = R.id.tv_vip;
        if(txt == txt_tv_vip || (txt != null && txt.equals(txt_tv_vip)))
            return;
        txt_tv_vip = txt;
        if(!transaction)
            VThelper.setTextViewTxt(tv_vip, txt);
        else
        {
            componentsDataChanged[16] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 16. With transaction mode off, VThelper applies the change and
     * componentsDataChanged[16] stays untouched.
     */
    public void setTvVipEnable(boolean able)
    {
        latestId = R.id.tv_vip;
        if(tv_vip.isEnabled() == able && componentsAble[16] == (able?1:0))
            return;
        componentsAble[16] = able?1:0;
        if(!transaction)
            VThelper.setViewEnabled(tv_vip, able);
        else
        {
            componentsDataChanged[16] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 17. Both the view and the cache must already hold the value for the call to return
     * early.
     */
    public void setTvNotVipVisible(int value)
    {
        latestId = R.id.tv_not_vip;
        if(tv_not_vip.getVisibility() == value && componentsVisibility[17] == value)
            return;
        componentsVisibility[17] = value;
        if(!transaction)
            VThelper.setViewVisible(tv_not_vip, value);
        else
            dirty = true;
    }
    /**
     * Immediate, even while transaction mode is on.
     */
    public void setTvNotVipOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.tv_not_vip;
        tv_not_vip.setOnClickListener(listener);
    }
    /**
     * Immediate, even while transaction mode is on.
     */
    public void setTvNotVipOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.tv_not_vip;
        tv_not_vip.setOnTouchListener(listener);
    }
    /**
     * Slot 17. A null passed while text is cached is stored: the first test fails and the second
     * is skipped, so null goes to VThelper, or later to setText in refresh.
     */
    public void setTvNotVipTxt(CharSequence txt)
    {
        latestId = R.id.tv_not_vip;
        if(txt == txt_tv_not_vip || (txt != null && txt.equals(txt_tv_not_vip)))
            return;
        txt_tv_not_vip = txt;
        if(!transaction)
            VThelper.setTextViewTxt(tv_not_vip, txt);
        else
        {
            componentsDataChanged[17] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 17. Re-enabling in a batch after a text change keeps one mark, and refresh writes both
     * cached values together.
     */
    public void setTvNotVipEnable(boolean able)
    {
        latestId = R.id.tv_not_vip;
        if(tv_not_vip.isEnabled() == able && componentsAble[17] == (able?1:0))
            return;
        componentsAble[17] = able?1:0;
        if(!transaction)
            VThelper.setViewEnabled(tv_not_vip, able);
        else
        {
            componentsDataChanged[17] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 18. A Button's visibility is cached the same way as the TextViews'.
     */
    public void setBtnSignInVisible(int value)
    {
        latestId = R.id.btn_sign_in;
        if(btn_sign_in.getVisibility() == value && componentsVisibility[18] == value)
            return;
        componentsVisibility[18] = value;
        if(!transaction)
            VThelper.setViewVisible(btn_sign_in, value);
        else
            dirty = true;
    }
    /**
     * Immediate; the only way to set a click listener on btn_sign_in through this class.
     */
    public void setBtnSignInOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.btn_sign_in;
        btn_sign_in.setOnClickListener(listener);
    }
    /**
     * Immediate; not deferred by transaction mode.
     */
    public void setBtnSignInOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.btn_sign_in;
        btn_sign_in.setOnTouchListener(listener);
    }
    /**
     * Slot 18. In a batch the text waits in txt_btn_sign_in. A second call before refresh
     * overwrites it, and refresh writes only the latest.
     */
    public void setBtnSignInTxt(CharSequence txt)
    {
        latestId = R.id.btn_sign_in;
        if(txt == txt_btn_sign_in || (txt != null && txt.equals(txt_btn_sign_in)))
            return;
        txt_btn_sign_in = txt;
        if(!transaction)
            VThelper.setTextViewTxt(btn_sign_in, txt);
        else
        {
            componentsDataChanged[18] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 18. Example in a batch: disabling stores 0 and marks the slot, and refresh then also
     * calls setText with the cached label.
     */
    public void setBtnSignInEnable(boolean able)
    {
        latestId = R.id.btn_sign_in;
        if(btn_sign_in.isEnabled() == able && componentsAble[18] == (able?1:0))
            return;
        componentsAble[18] = able?1:0;
        if(!transaction)
            VThelper.setViewEnabled(btn_sign_in, able);
        else
        {
            componentsDataChanged[18] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 19; setViewVisibleById routes R.id.tv_my_attention here.
     */
    public void setTvMyAttentionVisible(int value)
    {
        latestId = R.id.tv_my_attention;
        if(tv_my_attention.getVisibility() == value && componentsVisibility[19] == value)
            return;
        componentsVisibility[19] = value;
        if(!transaction)
            VThelper.setViewVisible(tv_my_attention, value);
        else
            dirty = true;
    }
    /**
     * Immediate.
     */
    public void setTvMyAttentionOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.tv_my_attention;
        tv_my_attention.setOnClickListener(listener);
    }
    /**
     * Immediate.
     */
    public void setTvMyAttentionOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.tv_my_attention;
        tv_my_attention.setOnTouchListener(listener);
    }
    /**
     * Slot 19. Only the cache is compared: if tv_my_attention's text was changed directly, setting
     * the cached value again returns early and the direct change stays on screen.
     */
    public void setTvMyAttentionTxt(CharSequence txt)
    {
        latestId = R.id.tv_my_attention;
        if(txt == txt_tv_my_attention || (txt != null && txt.equals(txt_tv_my_attention)))
            return;
        txt_tv_my_attention = txt;
        if(!transaction)
            VThelper.setTextViewTxt(tv_my_attention, txt);
        else
        {
            componentsDataChanged[19] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 19. A mark set here stays until the next refresh pass, however many times transaction
     * mode is toggled before then.
     */
    public void setTvMyAttentionEnable(boolean able)
    {
        latestId = R.id.tv_my_attention;
        if(tv_my_attention.isEnabled() == able && componentsAble[19] == (able?1:0))
            return;
        componentsAble[19] = able?1:0;
        if(!transaction)
            VThelper.setViewEnabled(tv_my_attention, able);
        else
        {
            componentsDataChanged[19] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 20. Outside a batch the value goes to VThelper, and refresh has nothing to apply for it
     * later.
     */
    public void setTvAttentionMeVisible(int value)
    {
        latestId = R.id.tv_attention_me;
        if(tv_attention_me.getVisibility() == value && componentsVisibility[20] == value)
            return;
        componentsVisibility[20] = value;
        if(!transaction)
            VThelper.setViewVisible(tv_attention_me, value);
        else
            dirty = true;
    }
    /**
     * Immediate; no ById route exists for this view's listeners.
     */
    public void setTvAttentionMeOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.tv_attention_me;
        tv_attention_me.setOnClickListener(listener);
    }
    /**
     * Immediate; no ById route exists for this view's listeners.
     */
    public void setTvAttentionMeOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.tv_attention_me;
        tv_attention_me.setOnTouchListener(listener);
    }
    /**
     * Slot 20. Outside a batch no mark is set, so a later refresh does not rewrite this text even
     * when other slots are pending.
     */
    public void setTvAttentionMeTxt(CharSequence txt)
    {
        latestId = R.id.tv_attention_me;
        if(txt == txt_tv_attention_me || (txt != null && txt.equals(txt_tv_attention_me)))
            return;
        txt_tv_attention_me = txt;
        if(!transaction)
            VThelper.setTextViewTxt(tv_attention_me, txt);
        else
        {
            componentsDataChanged[20] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 20; setViewEnableById routes R.id.tv_attention_me here.
     */
    public void setTvAttentionMeEnable(boolean able)
    {
        latestId = R.id.tv_attention_me;
        if(tv_attention_me.isEnabled() == able && componentsAble[20] == (able?1:0))
            return;
        componentsAble[20] = able?1:0;
        if(!transaction)
            VThelper.setViewEnabled(tv_attention_me, able);
        else
        {
            componentsDataChanged[20] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 21. Example: after a batched GONE, calling with the view's current VISIBLE still goes
     * through, because the cache differs from it.
     */
    public void setBtnBecomeLoverVisible(int value)
    {
        latestId = R.id.btn_become_lover;
        if(btn_become_lover.getVisibility() == value && componentsVisibility[21] == value)
            return;
        componentsVisibility[21] = value;
        if(!transaction)
            VThelper.setViewVisible(btn_become_lover, value);
        else
            dirty = true;
    }
    /**
     * Immediate.
     */
    public void setBtnBecomeLoverOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.btn_become_lover;
        btn_become_lover.setOnClickListener(listener);
    }
    /**
     * Immediate.
     */
    public void setBtnBecomeLoverOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.btn_become_lover;
        btn_become_lover.setOnTouchListener(listener);
    }
    /**
     * Slot 21. The mark is shared with setBtnBecomeLoverEnable, and refresh rewrites both text and
     * enabled state from their caches whichever of the two set it.
     */
    public void setBtnBecomeLoverTxt(CharSequence txt)
    {
        latestId = R.id.btn_become_lover;
        if(txt == txt_btn_become_lover || (txt != null && txt.equals(txt_btn_become_lover)))
            return;
        txt_btn_become_lover = txt;
        if(!transaction)
            VThelper.setTextViewTxt(btn_become_lover, txt);
        else
        {
            componentsDataChanged[21] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 21. Returns early only when btn_become_lover and componentsAble[21] both already equal
     * able.
     */
    public void setBtnBecomeLoverEnable(boolean able)
    {
        latestId = R.id.btn_become_lover;
        if(btn_become_lover.isEnabled() == able && componentsAble[21] == (able?1:0))
            return;
        componentsAble[21] = able?1:0;
        if(!transaction)
            VThelper.setViewEnabled(btn_become_lover, able);
        else
        {
            componentsDataChanged[21] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 22; reached from setViewVisibleById after the slot 21 test.
     */
    public void setBtnAcceptOrderVisible(int value)
    {
        latestId = R.id.btn_accept_order;
        if(btn_accept_order.getVisibility() == value && componentsVisibility[22] == value)
            return;
        componentsVisibility[22] = value;
        if(!transaction)
            VThelper.setViewVisible(btn_accept_order, value);
        else
            dirty = true;
    }
    /**
     * Immediate.
     */
    public void setBtnAcceptOrderOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.btn_accept_order;
        btn_accept_order.setOnClickListener(listener);
    }
    /**
     * Immediate.
     */
    public void setBtnAcceptOrderOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.btn_accept_order;
        btn_accept_order.setOnTouchListener(listener);
    }
    /**
     * Slot 22. String.equals is false for any non-String, so when the cache holds styled text, a
     * String with the same characters is still applied.
     */
    public void setBtnAcceptOrderTxt(CharSequence txt)
    {
        latestId = R.id.btn_accept_order;
        if(txt == txt_btn_accept_order || (txt != null && txt.equals(txt_btn_accept_order)))
            return;
        txt_btn_accept_order = txt;
        if(!transaction)
            VThelper.setTextViewTxt(btn_accept_order, txt);
        else
        {
            componentsDataChanged[22] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 22. In a batch only the cache, the mark and dirty change; btn_accept_order stays as it
     * is until refresh.
     */
    public void setBtnAcceptOrderEnable(boolean able)
    {
        latestId = R.id.btn_accept_order;
        if(btn_accept_order.isEnabled() == able && componentsAble[22] == (able?1:0))
            return;
        componentsAble[22] = able?1:0;
        if(!transaction)
            VThelper.setViewEnabled(btn_accept_order, able);
        else
        {
            componentsDataChanged[22] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 23. refresh handles this slot after slot 22 in the same pass.
     */
    public void setTvVipCenterTagVisible(int value)
    {
        latestId = R.id.tv_vip_center_tag;
        if(tv_vip_center_tag.getVisibility() == value && componentsVisibility[23] == value)
            return;
        componentsVisibility[23] = value;
        if(!transaction)
            VThelper.setViewVisible(tv_vip_center_tag, value);
        else
            dirty = true;
    }
    /**
     * Immediate.
     */
    public void setTvVipCenterTagOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.tv_vip_center_tag;
        tv_vip_center_tag.setOnClickListener(listener);
    }
    /**
     * Immediate.
     */
    public void setTvVipCenterTagOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.tv_vip_center_tag;
        tv_vip_center_tag.setOnTouchListener(listener);
    }
    /**
     * Slot 23. setTransaction(false) does not clear this cached text or its mark, so a batched
     * value is written only by the next refreshViews.
     */
    public void setTvVipCenterTagTxt(CharSequence txt)
    {
        latestId = R.id.tv_vip_center_tag;
        if(txt == txt_tv_vip_center_tag || (txt != null && txt.equals(txt_tv_vip_center_tag)))
            return;
        txt_tv_vip_center_tag = txt;
        if(!transaction)
            VThelper.setTextViewTxt(tv_vip_center_tag, txt);
        else
        {
            componentsDataChanged[23] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 23; routed from setViewEnableById.
     */
    public void setTvVipCenterTagEnable(boolean able)
    {
        latestId = R.id.tv_vip_center_tag;
        if(tv_vip_center_tag.isEnabled() == able && componentsAble[23] == (able?1:0))
            return;
        componentsAble[23] = able?1:0;
        if(!transaction)
            VThelper.setViewEnabled(tv_vip_center_tag, able);
        else
        {
            componentsDataChanged[23] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 24. Example: the view is INVISIBLE (4) and the cache is 4, so a call with VISIBLE
     * stores 0 and, outside a batch, hands it to VThelper.
     */
    public void setBtnBecomeVipVisible(int value)
    {
        latestId = R.id.btn_become_vip;
        if(btn_become_vip.getVisibility() == value && componentsVisibility[24] == value)
            return;
        componentsVisibility[24] = value;
        if(!transaction)
            VThelper.setViewVisible(btn_become_vip, value);
        else
            dirty = true;
    }
    /**
     * Immediate.
     */
    public void setBtnBecomeVipOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.btn_become_vip;
        btn_become_vip.setOnClickListener(listener);
    }
    /**
     * Immediate.
     */
    public void setBtnBecomeVipOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.btn_become_vip;
        btn_become_vip.setOnTouchListener(listener);
    }
    /**
     * Slot 24; setTextViewById routes R.id.btn_become_vip here.
     */
    public void setBtnBecomeVipTxt(CharSequence txt)
    {
        latestId = R.id.btn_become_vip;
        if(txt == txt_btn_become_vip || (txt != null && txt.equals(txt_btn_become_vip)))
            return;
        txt_btn_become_vip = txt;
        if(!transaction)
            VThelper.setTextViewTxt(btn_become_vip, txt);
        else
        {
            componentsDataChanged[24] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 24. A batched change waits for refresh, which applies enabled state and text together.
     */
    public void setBtnBecomeVipEnable(boolean able)
    {
        latestId = R.id.btn_become_vip;
        if(btn_become_vip.isEnabled() == able && componentsAble[24] == (able?1:0))
            return;
        componentsAble[24] = able?1:0;
        if(!transaction)
            VThelper.setViewEnabled(btn_become_vip, able);
        else
        {
            componentsDataChanged[24] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 25. The cache and the view are compared separately, so a direct change on the field
     * does not hide a request.
     */
    public void setTvVipCenterTag1Visible(int value)
    {
        latestId = R.id.tv_vip_center_tag1;
        if(tv_vip_center_tag1.getVisibility() == value && componentsVisibility[25] == value)
            return;
        componentsVisibility[25] = value;
        if(!transaction)
            VThelper.setViewVisible(tv_vip_center_tag1, value);
        else
            dirty = true;
    }
    /**
     * Immediate.
     */
    public void setTvVipCenterTag1OnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.tv_vip_center_tag1;
        tv_vip_center_tag1.setOnClickListener(listener);
    }
    /**
     * Immediate.
     */
    public void setTvVipCenterTag1OnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.tv_vip_center_tag1;
        tv_vip_center_tag1.setOnTouchListener(listener);
    }
    /**
     * Slot 25. Setting the text already cached returns early even when the view currently shows
     * something else.
     */
    public void setTvVipCenterTag1Txt(CharSequence txt)
    {
        latestId = R.id.tv_vip_center_tag1;
        if(txt == txt_tv_vip_center_tag1 || (txt != null && txt.equals(txt_tv_vip_center_tag1)))
            return;
        txt_tv_vip_center_tag1 = txt;
        if(!transaction)
            VThelper.setTextViewTxt(tv_vip_center_tag1, txt);
        else
        {
            componentsDataChanged[25] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 25. Example in a batch: true then false stores 0 and keeps the mark, so refresh calls
     * setEnabled(false).
     */
    public void setTvVipCenterTag1Enable(boolean able)
    {
        latestId = R.id.tv_vip_center_tag1;
        if(tv_vip_center_tag1.isEnabled() == able && componentsAble[25] == (able?1:0))
            return;
        componentsAble[25] = able?1:0;
        if(!transaction)
            VThelper.setViewEnabled(tv_vip_center_tag1, able);
        else
        {
            componentsDataChanged[25] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 26; setViewVisibleById routes R.id.tv_expiration_date here.
     */
    public void setTvExpirationDateVisible(int value)
    {
        latestId = R.id.tv_expiration_date;
        if(tv_expiration_date.getVisibility() == value && componentsVisibility[26] == value)
            return;
        componentsVisibility[26] = value;
        if(!transaction)
            VThelper.setViewVisible(tv_expiration_date, value);
        else
            dirty = true;
    }
    /**
     * Immediate.
     */
    public void setTvExpirationDateOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.tv_expiration_date;
        tv_expiration_date.setOnClickListener(listener);
    }
    /**
     * Immediate.
     */
    public void setTvExpirationDateOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.tv_expiration_date;
        tv_expiration_date.setOnTouchListener(listener);
    }
    /**
     * Slot 26. With transaction mode on, the new text is cached and the slot marked, so the view
     * keeps its old text until refresh.
     */
    public void setTvExpirationDateTxt(CharSequence txt)
    {
        latestId = R.id.tv_expiration_date;
        if(txt == txt_tv_expiration_date || (txt != null && txt.equals(txt_tv_expiration_date)))
            return;
        txt_tv_expiration_date = txt;
        if(!transaction)
            VThelper.setTextViewTxt(tv_expiration_date, txt);
        else
        {
            componentsDataChanged[26] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 26. The enabled state is stored as 1 or 0 and turned back into a boolean in refresh.
     */
    public void setTvExpirationDateEnable(boolean able)
    {
        latestId = R.id.tv_expiration_date;
        if(tv_expiration_date.isEnabled() == able && componentsAble[26] == (able?1:0))
            return;
        componentsAble[26] = able?1:0;
        if(!transaction)
            VThelper.setViewEnabled(tv_expiration_date, able);
        else
        {
            componentsDataChanged[26] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 27. A batched change raises only dirty; refresh then compares the view with
     * componentsVisibility[27].
     */
    public void setTvLeftDayVisible(int value)
    {
        latestId = R.id.tv_left_day;
        if(tv_left_day.getVisibility() == value && componentsVisibility[27] == value)
            return;
        componentsVisibility[27] = value;
        if(!transaction)
            VThelper.setViewVisible(tv_left_day, value);
        else
            dirty = true;
    }
    /**
     * Immediate.
     */
    public void setTvLeftDayOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.tv_left_day;
        tv_left_day.setOnClickListener(listener);
    }
    /**
     * Immediate.
     */
    public void setTvLeftDayOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.tv_left_day;
        tv_left_day.setOnTouchListener(listener);
    }
    /**
     * Slot 27. Example: the cache holds null after an earlier null call, and passing null again
     * returns at the first test because the references are equal.
     */
    public void setTvLeftDayTxt(CharSequence txt)
    {
        latestId = R.id.tv_left_day;
        if(txt == txt_tv_left_day || (txt != null && txt.equals(txt_tv_left_day)))
            return;
        txt_tv_left_day = txt;
        if(!transaction)
            VThelper.setTextViewTxt(tv_left_day, txt);
        else
        {
            componentsDataChanged[27] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 27; a batched change here shares componentsDataChanged[27] with the text setter.
     */
    public void setTvLeftDayEnable(boolean able)
    {
        latestId = R.id.tv_left_day;
        if(tv_left_day.isEnabled() == able && componentsAble[27] == (able?1:0))
            return;
        componentsAble[27] = able?1:0;
        if(!transaction)
            VThelper.setViewEnabled(tv_left_day, able);
        else
        {
            componentsDataChanged[27] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 28. latestId is set to R.id.btn_renew before the comparison, whatever the outcome.
     */
    public void setBtnRenewVisible(int value)
    {
        latestId = R.id.btn_renew;
        if(btn_renew.getVisibility() == value && componentsVisibility[28] == value)
            return;
        componentsVisibility[28] = value;
        if(!transaction)
            VThelper.setViewVisible(btn_renew, value);
        else
            dirty = true;
    }
    /**
     * Immediate.
     */
    public void setBtnRenewOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.btn_renew;
        btn_renew.setOnClickListener(listener);
    }
    /**
     * Immediate.
     */
    public void setBtnRenewOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.btn_renew;
        btn_renew.setOnTouchListener(listener);
    }
    /**
     * Slot 28. Outside a batch the cache is updated first, so a repeat call with an equal value
     * returns early.
     */
    public void setBtnRenewTxt(CharSequence txt)
    {
        latestId = R.id.btn_renew;
        if(txt == txt_btn_renew || (txt != null && txt.equals(txt_btn_renew)))
            return;
        txt_btn_renew = txt;
        if(!transaction)
            VThelper.setTextViewTxt(btn_renew, txt);
        else
        {
            componentsDataChanged[28] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 28. Example outside a batch: the view is disabled and able is true, so
     * componentsAble[28] becomes 1 and VThelper applies the change at once.
     */
    public void setBtnRenewEnable(boolean able)
    {
        latestId = R.id.btn_renew;
        if(btn_renew.isEnabled() == able && componentsAble[28] == (able?1:0))
            return;
        componentsAble[28] = able?1:0;
        if(!transaction)
            VThelper.setViewEnabled(btn_renew, able);
        else
        {
            componentsDataChanged[28] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 29; reached from setViewVisibleById.
     */
    public void setTvUserAccountBalanceVisible(int value)
    {
        latestId = R.id.tv_user_account_balance;
        if(tv_user_account_balance.getVisibility() == value && componentsVisibility[29] == value)
            return;
        componentsVisibility[29] = value;
        if(!transaction)
            VThelper.setViewVisible(tv_user_account_balance, value);
        else
            dirty = true;
    }
    /**
     * Immediate.
     */
    public void setTvUserAccountBalanceOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.tv_user_account_balance;
        tv_user_account_balance.setOnClickListener(listener);
    }
    /**
     * Immediate.
     */
    public void setTvUserAccountBalanceOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.tv_user_account_balance;
        tv_user_account_balance.setOnTouchListener(listener);
    }
    /**
     * Slot 29. Example: the cache holds "12.50" and a call with "12.50" returns early; "15.00" is
     * stored and, outside a batch, reaches VThelper at once.
     */
    public void setTvUserAccountBalanceTxt(CharSequence txt)
    {
        latestId = R.id.tv_user_account_balance;
        if(txt == txt_tv_user_account_balance || (txt != null && txt.equals(txt_tv_user_account_balance)))
            return;
        txt_tv_user_account_balance = txt;
        if(!transaction)
            VThelper.setTextViewTxt(tv_user_account_balance, txt);
        else
        {
            componentsDataChanged[29] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 29. In a batch the mark makes refresh write both txt_tv_user_account_balance and the
     * enabled state.
     */
    public void setTvUserAccountBalanceEnable(boolean able)
    {
        latestId = R.id.tv_user_account_balance;
        if(tv_user_account_balance.isEnabled() == able && componentsAble[29] == (able?1:0))
            return;
        componentsAble[29] = able?1:0;
        if(!transaction)
            VThelper.setViewEnabled(tv_user_account_balance, able);
        else
        {
            componentsDataChanged[29] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 30; routed from setViewVisibleById.
     */
    public void setBtnUserTopUpVisible(int value)
    {
        latestId = R.id.btn_user_top_up;
        if(btn_user_top_up.getVisibility() == value && componentsVisibility[30] == value)
            return;
        componentsVisibility[30] = value;
        if(!transaction)
            VThelper.setViewVisible(btn_user_top_up, value);
        else
            dirty = true;
    }
    /**
     * Immediate.
     */
    public void setBtnUserTopUpOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.btn_user_top_up;
        btn_user_top_up.setOnClickListener(listener);
    }
    /**
     * Immediate.
     */
    public void setBtnUserTopUpOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.btn_user_top_up;
        btn_user_top_up.setOnTouchListener(listener);
    }
    /**
     * Slot 30; setTextViewById routes R.id.btn_user_top_up here.
     */
    public void setBtnUserTopUpTxt(CharSequence txt)
    {
        latestId = R.id.btn_user_top_up;
        if(txt == txt_btn_user_top_up || (txt != null && txt.equals(txt_btn_user_top_up)))
            return;
        txt_btn_user_top_up = txt;
        if(!transaction)
            VThelper.setTextViewTxt(btn_user_top_up, txt);
        else
        {
            componentsDataChanged[30] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 30. The shared mark means a batched disable also re-applies the cached label.
     */
    public void setBtnUserTopUpEnable(boolean able)
    {
        latestId = R.id.btn_user_top_up;
        if(btn_user_top_up.isEnabled() == able && componentsAble[30] == (able?1:0))
            return;
        componentsAble[30] = able?1:0;
        if(!transaction)
            VThelper.setViewEnabled(btn_user_top_up, able);
        else
        {
            componentsDataChanged[30] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 31. Example in a batch: GONE then INVISIBLE leaves the cache at 4, so refresh writes
     * INVISIBLE only.
     */
    public void setTvLoverAccountBalanceVisible(int value)
    {
        latestId = R.id.tv_lover_account_balance;
        if(tv_lover_account_balance.getVisibility() == value && componentsVisibility[31] == value)
            return;
        componentsVisibility[31] = value;
        if(!transaction)
            VThelper.setViewVisible(tv_lover_account_balance, value);
        else
            dirty = true;
    }
    /**
     * Immediate.
     */
    public void setTvLoverAccountBalanceOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.tv_lover_account_balance;
        tv_lover_account_balance.setOnClickListener(listener);
    }
    /**
     * Immediate.
     */
    public void setTvLoverAccountBalanceOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.tv_lover_account_balance;
        tv_lover_account_balance.setOnTouchListener(listener);
    }
    /**
     * Slot 31. Only txt_tv_lover_account_balance is compared, not the view's current text.
     */
    public void setTvLoverAccountBalanceTxt(CharSequence txt)
    {
        latestId = R.id.tv_lover_account_balance;
        if(txt == txt_tv_lover_account_balance || (txt != null && txt.equals(txt_tv_lover_account_balance)))
            return;
        txt_tv_lover_account_balance = txt;
        if(!transaction)
            VThelper.setTextViewTxt(tv_lover_account_balance, txt);
        else
        {
            componentsDataChanged[31] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 31. The mark is cleared by refresh right after it writes text and enabled state.
     */
    public void setTvLoverAccountBalanceEnable(boolean able)
    {
        latestId = R.id.tv_lover_account_balance;
        if(tv_lover_account_balance.isEnabled() == able && componentsAble[31] == (able?1:0))
            return;
        componentsAble[31] = able?1:0;
        if(!transaction)
            VThelper.setViewEnabled(tv_lover_account_balance, able);
        else
        {
            componentsDataChanged[31] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 32; setViewVisibleById routes R.id.tv_lover_withdraw_balance here.
     */
    public void setTvLoverWithdrawBalanceVisible(int value)
    {
        latestId = R.id.tv_lover_withdraw_balance;
        if(tv_lover_withdraw_balance.getVisibility() == value && componentsVisibility[32] == value)
            return;
        componentsVisibility[32] = value;
        if(!transaction)
            VThelper.setViewVisible(tv_lover_withdraw_balance, value);
        else
            dirty = true;
    }
    /**
     * Immediate.
     */
    public void setTvLoverWithdrawBalanceOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.tv_lover_withdraw_balance;
        tv_lover_withdraw_balance.setOnClickListener(listener);
    }
    /**
     * Immediate.
     */
    public void setTvLoverWithdrawBalanceOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.tv_lover_withdraw_balance;
        tv_lover_withdraw_balance.setOnTouchListener(listener);
    }
    /**
     * Slot 32. A batched null is stored and later handed to setText by refresh.
     */
    public void setTvLoverWithdrawBalanceTxt(CharSequence txt)
    {
        latestId = R.id.tv_lover_withdraw_balance;
        if(txt == txt_tv_lover_withdraw_balance || (txt != null && txt.equals(txt_tv_lover_withdraw_balance)))
            return;
        txt_tv_lover_withdraw_balance = txt;
        if(!transaction)
            VThelper.setTextViewTxt(tv_lover_withdraw_balance, txt);
        else
        {
            componentsDataChanged[32] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 32. A change here waits in componentsAble[32] while transaction mode is on.
     */
    public void setTvLoverWithdrawBalanceEnable(boolean able)
    {
        latestId = R.id.tv_lover_withdraw_balance;
        if(tv_lover_withdraw_balance.isEnabled() == able && componentsAble[32] == (able?1:0))
            return;
        componentsAble[32] = able?1:0;
        if(!transaction)
            VThelper.setViewEnabled(tv_lover_withdraw_balance, able);
        else
        {
            componentsDataChanged[32] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 33. A value that already matches both the view and the cache changes nothing but
     * latestId.
     */
    public void setBtnLoverTopUpVisible(int value)
    {
        latestId = R.id.btn_lover_top_up;
        if(btn_lover_top_up.getVisibility() == value && componentsVisibility[33] == value)
            return;
        componentsVisibility[33] = value;
        if(!transaction)
            VThelper.setViewVisible(btn_lover_top_up, value);
        else
            dirty = true;
    }
    /**
     * Immediate.
     */
    public void setBtnLoverTopUpOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.btn_lover_top_up;
        btn_lover_top_up.setOnClickListener(listener);
    }
    /**
     * Immediate.
     */
    public void setBtnLoverTopUpOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.btn_lover_top_up;
        btn_lover_top_up.setOnTouchListener(listener);
    }
    /**
     * Slot 33. Repeated batched calls keep one mark, and refresh writes the last cached text.
     */
    public void setBtnLoverTopUpTxt(CharSequence txt)
    {
        latestId = R.id.btn_lover_top_up;
        if(txt == txt_btn_lover_top_up || (txt != null && txt.equals(txt_btn_lover_top_up)))
            return;
        txt_btn_lover_top_up = txt;
        if(!transaction)
            VThelper.setTextViewTxt(btn_lover_top_up, txt);
        else
        {
            componentsDataChanged[33] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 33; routed from setViewEnableById.
     */
    public void setBtnLoverTopUpEnable(boolean able)
    {
        latestId = R.id.btn_lover_top_up;
        if(btn_lover_top_up.isEnabled() == able && componentsAble[33] == (able?1:0))
            return;
        componentsAble[33] = able?1:0;
        if(!transaction)
            VThelper.setViewEnabled(btn_lover_top_up, able);
        else
        {
            componentsDataChanged[33] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 34. Outside a batch, VThelper receives the value right after it is cached.
     */
    public void setBtnLoverWithdrawVisible(int value)
    {
        latestId = R.id.btn_lover_withdraw;
        if(btn_lover_withdraw.getVisibility() == value && componentsVisibility[34] == value)
            return;
        componentsVisibility[34] = value;
        if(!transaction)
            VThelper.setViewVisible(btn_lover_withdraw, value);
        else
            dirty = true;
    }
    /**
     * Immediate.
     */
    public void setBtnLoverWithdrawOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.btn_lover_withdraw;
        btn_lover_withdraw.setOnClickListener(listener);
    }
    /**
     * Immediate.
     */
    public void setBtnLoverWithdrawOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.btn_lover_withdraw;
        btn_lover_withdraw.setOnTouchListener(listener);
    }
    /**
     * Slot 34; setTextViewById routes R.id.btn_lover_withdraw here.
     */
    public void setBtnLoverWithdrawTxt(CharSequence txt)
    {
        latestId = R.id.btn_lover_withdraw;
        if(txt == txt_btn_lover_withdraw || (txt != null && txt.equals(txt_btn_lover_withdraw)))
            return;
        txt_btn_lover_withdraw = txt;
        if(!transaction)
            VThelper.setTextViewTxt(btn_lover_withdraw, txt);
        else
        {
            componentsDataChanged[34] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 34. In a batch refresh sets enabled from componentsAble[34] == 1.
     */
    public void setBtnLoverWithdrawEnable(boolean able)
    {
        latestId = R.id.btn_lover_withdraw;
        if(btn_lover_withdraw.isEnabled() == able && componentsAble[34] == (able?1:0))
            return;
        componentsAble[34] = able?1:0;
        if(!transaction)
            VThelper.setViewEnabled(btn_lover_withdraw, able);
        else
        {
            componentsDataChanged[34] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 35, the last slot. refresh checks it at the end of each pass.
     */
    public void setTvChatPriceVisible(int value)
    {
        latestId = R.id.tv_chat_price;
        if(tv_chat_price.getVisibility() == value && componentsVisibility[35] == value)
            return;
        componentsVisibility[35] = value;
        if(!transaction)
            VThelper.setViewVisible(tv_chat_price, value);
        else
            dirty = true;
    }
    /**
     * Immediate.
     */
    public void setTvChatPriceOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.tv_chat_price;
        tv_chat_price.setOnClickListener(listener);
    }
    /**
     * Immediate.
     */
    public void setTvChatPriceOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.tv_chat_price;
        tv_chat_price.setOnTouchListener(listener);
    }
    /**
     * Slot 35, the last test in setTextViewById. Example: the cache holds "5" and "5" returns
     * early; "8" is stored and, in a batch, marked for refresh.
     */
    public void setTvChatPriceTxt(CharSequence txt)
    {
        latestId = R.id.tv_chat_price;
        if(txt == txt_tv_chat_price || (txt != null && txt.equals(txt_tv_chat_price)))
            return;
        txt_tv_chat_price = txt;
        if(!transaction)
            VThelper.setTextViewTxt(tv_chat_price, txt);
        else
        {
            componentsDataChanged[35] = 1;
            dirty = true;
        }
    }
    /**
     * Slot 35. As the highest index, it relies on the arrays having 36 entries.
     */
    public void setTvChatPriceEnable(boolean able)
    {
        latestId = R.id.tv_chat_price;
        if(tv_chat_price.isEnabled() == able && componentsAble[35] == (able?1:0))
            return;
        componentsAble[35] = able?1:0;
        if(!transaction)
            VThelper.setViewEnabled(tv_chat_price, able);
        else
        {
            componentsDataChanged[35] = 1;
            dirty = true;
        }
    }

    /**
     * Routes text only to slots 14 to 35. Image, layout and unknown ids fail every test and are
     * ignored without error. The tests follow slot order, so later ids take more comparisons.
     */
    public void setTextViewById(String txt, int id)
    {
        if(id == R.id.tv_nickname)
        {
            setTvNicknameTxt(txt);
            return;
        }
        if(id == R.id.tv_number)
        {
            setTvNumberTxt(txt);
            return;
        }
        if(id == R.id.tv_vip)
        {
            setTvVipTxt(txt);
            return;
        }
        if(id == R.id.tv_not_vip)
        {
            setTvNotVipTxt(txt);
            return;
        }
        if(id == R.id.btn_sign_in)
        {
            setBtnSignInTxt(txt);
            return;
        }
        if(id == R.id.tv_my_attention)
        {
            setTvMyAttentionTxt(txt);
            return;
        }
        if(id == R.id.tv_attention_me)
        {
            setTvAttentionMeTxt(txt);
            return;
        }
        if(id == R.id.btn_become_lover)
        {
            setBtnBecomeLoverTxt(txt);
            return;
        }
        if(id == R.id.btn_accept_order)
        {
            setBtnAcceptOrderTxt(txt);
            return;
        }
        if(id == R.id.tv_vip_center_tag)
        {
            setTvVipCenterTagTxt(txt);
            return;
        }
        if(id == R.id.btn_become_vip)
        {
            setBtnBecomeVipTxt(txt);
            return;
        }
        if(id == R.id.tv_vip_center_tag1)
        {
            setTvVipCenterTag1Txt(txt);
            return;
        }
        if(id == R.id.tv_expiration_date)
        {
            setTvExpirationDateTxt(txt);
            return;
        }
        if(id == R.id.tv_left_day)
        {
            setTvLeftDayTxt(txt);
            return;
        }
        if(id == R.id.btn_renew)
        {
            setBtnRenewTxt(txt);
            return;
        }
        if(id == R.id.tv_user_account_balance)
        {
            setTvUserAccountBalanceTxt(txt);
            return;
        }
        if(id == R.id.btn_user_top_up)
        {
            setBtnUserTopUpTxt(txt);
            return;
        }
        if(id == R.id.tv_lover_account_balance)
        {
            setTvLoverAccountBalanceTxt(txt);
            return;
        }
        if(id == R.id.tv_lover_withdraw_balance)
        {
            setTvLoverWithdrawBalanceTxt(txt);
            return;
        }
        if(id == R.id.btn_lover_top_up)
        {
            setBtnLoverTopUpTxt(txt);
            return;
        }
        if(id == R.id.btn_lover_withdraw)
        {
            setBtnLoverWithdrawTxt(txt);
            return;
        }
        if(id == R.id.tv_chat_price)
        {
            setTvChatPriceTxt(txt);
            return;
        }
    }

    /**
     * Reaches only the eleven layouts in slots 3 to 13. Text views and buttons have their own
     * listener setters but no route here, so their ids do nothing.
     */
    public void setLayoutOnClickListenerViewById(View.OnClickListener listener, int id)
    {
        if(id == R.id.ll_user_info)
        {
            setLlUserInfoOnClickListener(listener);
            return;
        }
        if(id == R.id.rl_vip_center)
        {
            setRlVipCenterOnClickListener(listener);
            return;
        }
        if(id == R.id.rl_become_vip)
        {
            setRlBecomeVipOnClickListener(listener);
            return;
        }
        if(id == R.id.rl_renew_vip)
        {
            setRlRenewVipOnClickListener(listener);
            return;
        }
        if(id == R.id.rl_user_account)
        {
            setRlUserAccountOnClickListener(listener);
            return;
        }
        if(id == R.id.ll_lover_account)
        {
            setLlLoverAccountOnClickListener(listener);
            return;
        }
        if(id == R.id.ll_user_medal)
        {
            setLlUserMedalOnClickListener(listener);
            return;
        }
        if(id == R.id.ll_lover_task)
        {
            setLlLoverTaskOnClickListener(listener);
            return;
        }
        if(id == R.id.rl_chat_price)
        {
            setRlChatPriceOnClickListener(listener);
            return;
        }
        if(id == R.id.rl_business_order)
        {
            setRlBusinessOrderOnClickListener(listener);
            return;
        }
        if(id == R.id.rl_invite)
        {
            setRlInviteOnClickListener(listener);
            return;
        }
    }
    /**
     * Covers the same eleven layout ids as the click dispatcher; any other id is ignored.
     */
    public void setLayoutOnTouchListenerViewById(View.OnTouchListener listener, int id)
    {
        if(id == R.id.ll_user_info)
        {
            setLlUserInfoOnTouchListener(listener);
            return;
        }
        if(id == R.id.rl_vip_center)
        {
            setRlVipCenterOnTouchListener(listener);
            return;
        }
        if(id == R.id.rl_become_vip)
        {
            setRlBecomeVipOnTouchListener(listener);
            return;
        }
        if(id == R.id.rl_renew_vip)
        {
            setRlRenewVipOnTouchListener(listener);
            return;
        }
        if(id == R.id.rl_user_account)
        {
            setRlUserAccountOnTouchListener(listener);
            return;
        }
        if(id == R.id.ll_lover_account)
        {
            setLlLoverAccountOnTouchListener(listener);
            return;
        }
        if(id == R.id.ll_user_medal)
        {
            setLlUserMedalOnTouchListener(listener);
            return;
        }
        if(id == R.id.ll_lover_task)
        {
            setLlLoverTaskOnTouchListener(listener);
            return;
        }
        if(id == R.id.rl_chat_price)
        {
            setRlChatPriceOnTouchListener(listener);
            return;
        }
        if(id == R.id.rl_business_order)
        {
            setRlBusinessOrderOnTouchListener(listener);
            return;
        }
        if(id == R.id.rl_invite)
        {
            setRlInviteOnTouchListener(listener);
            return;
        }
    }

    /**
     * Covers all 36 slots: the layouts first, then the text views, then the three image views. The
     * value is passed on unchanged to the per-view setter.
     */
    public void setViewVisibleById(int visible, int id)
    {
        if(id == R.id.ll_user_info)
        {
            setLlUserInfoVisible(visible);
            return;
        }
        if(id == R.id.rl_vip_center)
        {
            setRlVipCenterVisible(visible);
            return;
        }
        if(id == R.id.rl_become_vip)
        {
            setRlBecomeVipVisible(visible);
            return;
        }
        if(id == R.id.rl_renew_vip)
        {
            setRlRenewVipVisible(visible);
            return;
        }
        if(id == R.id.rl_user_account)
        {
            setRlUserAccountVisible(visible);
            return;
        }
        if(id == R.id.ll_lover_account)
        {
            setLlLoverAccountVisible(visible);
            return;
        }
        if(id == R.id.ll_user_medal)
        {
            setLlUserMedalVisible(visible);
            return;
        }
        if(id == R.id.ll_lover_task)
        {
            setLlLoverTaskVisible(visible);
            return;
        }
        if(id == R.id.rl_chat_price)
        {
            setRlChatPriceVisible(visible);
            return;
        }
        if(id == R.id.rl_business_order)
        {
            setRlBusinessOrderVisible(visible);
            return;
        }
        if(id == R.id.rl_invite)
        {
            setRlInviteVisible(visible);
            return;
        }
        if(id == R.id.tv_nickname)
        {
            setTvNicknameVisible(visible);
            return;
        }
        if(id == R.id.tv_number)
        {
            setTvNumberVisible(visible);
            return;
        }
        if(id == R.id.tv_vip)
        {
            setTvVipVisible(visible);
            return;
        }
        if(id == R.id.tv_not_vip)
        {
            setTvNotVipVisible(visible);
            return;
        }
        if(id == R.id.btn_sign_in)
        {
            setBtnSignInVisible(visible);
            return;
        }
        if(id == R.id.tv_my_attention)
        {
            setTvMyAttentionVisible(visible);
            return;
        }
        if(id == R.id.tv_attention_me)
        {
            setTvAttentionMeVisible(visible);
            return;
        }
        if(id == R.id.btn_become_lover)
        {
            setBtnBecomeLoverVisible(visible);
            return;
        }
        if(id == R.id.btn_accept_order)
        {
            setBtnAcceptOrderVisible(visible);
            return;
        }
        if(id == R.id.tv_vip_center_tag)
        {
            setTvVipCenterTagVisible(visible);
            return;
        }
        if(id == R.id.btn_become_vip)
        {
            setBtnBecomeVipVisible(visible);
            return;
        }
        if(id == R.id.tv_vip_center_tag1)
        {
            setTvVipCenterTag1Visible(visible);
            return;
        }
        if(id == R.id.tv_expiration_date)
        {
            setTvExpirationDateVisible(visible);
            return;
        }
        if(id == R.id.tv_left_day)
        {
            setTvLeftDayVisible(visible);
            return;
        }
        if(id == R.id.btn_renew)
        {
            setBtnRenewVisible(visible);
            return;
        }
        if(id == R.id.tv_user_account_balance)
        {
            setTvUserAccountBalanceVisible(visible);
            return;
        }
        if(id == R.id.btn_user_top_up)
        {
            setBtnUserTopUpVisible(visible);
            return;
        }
        if(id == R.id.tv_lover_account_balance)
        {
            setTvLoverAccountBalanceVisible(visible);
            return;
        }
        if(id == R.id.tv_lover_withdraw_balance)
        {
            setTvLoverWithdrawBalanceVisible(visible);
            return;
        }
        if(id == R.id.btn_lover_top_up)
        {
            setBtnLoverTopUpVisible(visible);
            return;
        }
        if(id == R.id.btn_lover_withdraw)
        {
            setBtnLoverWithdrawVisible(visible);
            return;
        }
        if(id == R.id.tv_chat_price)
        {
            setTvChatPriceVisible(visible);
            return;
        }
        if(id == R.id.iv_vip_logo)
        {
            setIvVipLogoVisible(visible);
            return;
        }
        if(id == R.id.iv_sex)
        {
            setIvSexVisible(visible);
            return;
        }
        if(id == R.id.iv_pirce_image)
        {
            setIvPirceImageVisible(visible);
            return;
        }
    }
    /**
     * No RadioGroup is among the cached views, so this accepts any listener and id and does
     * nothing.
     */
    public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l, int id)
    {
    }
    /**
     * Does nothing for any id; no cached view takes an adapter.
     */
    public void setAdapterById(ParcelableListAdapter adapter, int id)
    {
    }
    /**
     * Returns false for every id.
     */
    public boolean isExistAdapterById(int id)
    {
        return false;
    }
    /**
     * Returns null for every position and id.
     */
    public Object getAdapterDataFromPosById(int pos, int id)
    {
        return null;
    }
    /**
     * Ignores the list for every id.
     */
    public void setAdapterDataById(ArrayList<? extends Parcelable> mPosts, int id)
    {
    }
    /**
     * Covers all 36 slots, in the same order as setViewVisibleById; unknown ids are ignored.
     */
    public void setViewEnableById(boolean able, int id)
    {
        if(id == R.id.ll_user_info)
        {
            setLlUserInfoEnable(able);
            return;
        }
        if(id == R.id.rl_vip_center)
        {
            setRlVipCenterEnable(able);
            return;
        }
        if(id == R.id.rl_become_vip)
        {
            setRlBecomeVipEnable(able);
            return;
        }
        if(id == R.id.rl_renew_vip)
        {
            setRlRenewVipEnable(able);
            return;
        }
        if(id == R.id.rl_user_account)
        {
            setRlUserAccountEnable(able);
            return;
        }
        if(id == R.id.ll_lover_account)
        {
            setLlLoverAccountEnable(able);
            return;
        }
        if(id == R.id.ll_user_medal)
        {
            setLlUserMedalEnable(able);
            return;
        }
        if(id == R.id.ll_lover_task)
        {
            setLlLoverTaskEnable(able);
            return;
        }
        if(id == R.id.rl_chat_price)
        {
            setRlChatPriceEnable(able);
            return;
        }
        if(id == R.id.rl_business_order)
        {
            setRlBusinessOrderEnable(able);
            return;
        }
        if(id == R.id.rl_invite)
        {
            setRlInviteEnable(able);
            return;
        }
        if(id == R.id.tv_nickname)
        {
            setTvNicknameEnable(able);
            return;
        }
        if(id == R.id.tv_number)
        {
            setTvNumberEnable(able);
            return;
        }
        if(id == R.id.tv_vip)
        {
            setTvVipEnable(able);
            return;
        }
        if(id == R.id.tv_not_vip)
        {
            setTvNotVipEnable(able);
            return;
        }
        if(id == R.id.btn_sign_in)
        {
            setBtnSignInEnable(able);
            return;
        }
        if(id == R.id.tv_my_attention)
        {
            setTvMyAttentionEnable(able);
            return;
        }
        if(id == R.id.tv_attention_me)
        {
            setTvAttentionMeEnable(able);
            return;
        }
        if(id == R.id.btn_become_lover)
        {
            setBtnBecomeLoverEnable(able);
            return;
        }
        if(id == R.id.btn_accept_order)
        {
            setBtnAcceptOrderEnable(able);
            return;
        }
        if(id == R.id.tv_vip_center_tag)
        {
            setTvVipCenterTagEnable(able);
            return;
        }
        if(id == R.id.btn_become_vip)
        {
            setBtnBecomeVipEnable(able);
            return;
        }
        if(id == R.id.tv_vip_center_tag1)
        {
            setTvVipCenterTag1Enable(able);
            return;
        }
        if(id == R.id.tv_expiration_date)
        {
            setTvExpirationDateEnable(able);
            return;
        }
        if(id == R.id.tv_left_day)
        {
            setTvLeftDayEnable(able);
            return;
        }
        if(id == R.id.btn_renew)
        {
            setBtnRenewEnable(able);
            return;
        }
        if(id == R.id.tv_user_account_balance)
        {
            setTvUserAccountBalanceEnable(able);
            return;
        }
        if(id == R.id.btn_user_top_up)
        {
            setBtnUserTopUpEnable(able);
            return;
        }
        if(id == R.id.tv_lover_account_balance)
        {
            setTvLoverAccountBalanceEnable(able);
            return;
        }
        if(id == R.id.tv_lover_withdraw_balance)
        {
            setTvLoverWithdrawBalanceEnable(able);
            return;
        }
        if(id == R.id.btn_lover_top_up)
        {
            setBtnLoverTopUpEnable(able);
            return;
        }
        if(id == R.id.btn_lover_withdraw)
        {
            setBtnLoverWithdrawEnable(able);
            return;
        }
        if(id == R.id.tv_chat_price)
        {
            setTvChatPriceEnable(able);
            return;
        }
        if(id == R.id.iv_vip_logo)
        {
            setIvVipLogoEnable(able);
            return;
        }
        if(id == R.id.iv_sex)
        {
            setIvSexEnable(able);
            return;
        }
        if(id == R.id.iv_pirce_image)
        {
            setIvPirceImageEnable(able);
            return;
        }
    }
    /**
     * Does nothing for any value or id; no radio group is cached.
     */
    public void setRadioGroupSelected(int val, int id)
    {
    }
    /**
     * Does nothing for any view or id.
     */
    public void setRadioGroupSelected(View rb, int id)
    {
    }

    /**
     * Make view's visibility and data change into effect
     * @param activity
     */
    public void refreshViews(final Activity activity)
    {
        // runOnUiThread runs the task at once when called on the UI thread and posts it otherwise,
        // so refresh always writes views on the UI thread. A caller on another thread returns
        // before any view changes.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                refresh(activity);
            }
        });
    }
    /**
     * Loops while dirty is set. Changes made outside transaction mode never raise dirty, so they
     * never give this method work.
     */
    private void refresh(Activity activity)
    {
        while(dirty)
        {
            // Cleared before the pass, not after it: a setter that records a change during the
            // pass raises dirty again and causes one more pass, instead of the change being lost.
            dirty = false;
            // Slots 0 to 13 hold the image views and layouts, which have no text. For them this
            // loop replays visibility and any flagged enabled state. Visibility is written only
            // when its current value differs from the recorded one.
            if(iv_vip_logo.getVisibility() != componentsVisibility[0])
                iv_vip_logo.setVisibility(componentsVisibility[0]);
            if(iv_sex.getVisibility() != componentsVisibility[1])
                iv_sex.setVisibility(componentsVisibility[1]);
            if(iv_pirce_image.getVisibility() != componentsVisibility[2])
                iv_pirce_image.setVisibility(componentsVisibility[2]);
            if(ll_user_info.getVisibility() != componentsVisibility[3])
                ll_user_info.setVisibility(componentsVisibility[3]);
            if(rl_vip_center.getVisibility() != componentsVisibility[4])
                rl_vip_center.setVisibility(componentsVisibility[4]);
            if(rl_become_vip.getVisibility() != componentsVisibility[5])
                rl_become_vip.setVisibility(componentsVisibility[5]);
            if(rl_renew_vip.getVisibility() != componentsVisibility[6])
                rl_renew_vip.setVisibility(componentsVisibility[6]);
            if(rl_user_account.getVisibility() != componentsVisibility[7])
                rl_user_account.setVisibility(componentsVisibility[7]);
            if(ll_lover_account.getVisibility() != componentsVisibility[8])
                ll_lover_account.setVisibility(componentsVisibility[8]);
            if(ll_user_medal.getVisibility() != componentsVisibility[9])
                ll_user_medal.setVisibility(componentsVisibility[9]);
            if(ll_lover_task.getVisibility() != componentsVisibility[10])
                ll_lover_task.setVisibility(componentsVisibility[10]);
            if(rl_chat_price.getVisibility() != componentsVisibility[11])
                rl_chat_price.setVisibility(componentsVisibility[11]);
            if(rl_business_order.getVisibility() != componentsVisibility[12])
                rl_business_order.setVisibility(componentsVisibility[12]);
            if(rl_invite.getVisibility() != componentsVisibility[13])
                rl_invite.setVisibility(componentsVisibility[13]);
            // Array position doubles as slot number here, so this order must match slots 0 to 13
            // as assigned in initViews.
            View[] noTextViews = {iv_vip_logo, iv_sex, iv_pirce_image, ll_user_info, rl_vip_center,
                    rl_become_vip, rl_renew_vip, rl_user_account, ll_lover_account, ll_user_medal,
                    ll_lover_task, rl_chat_price, rl_business_order, rl_invite};
            // noTextViews.length is 14, so slots 14 and up are left to the text blocks below.
            for(int i = 0; i < noTextViews.length; i++)
            {
                // Example: a slot set to false then true in one batch has a single mark and
                // receives only the last cached value, true.
                if(componentsDataChanged[i] == 1)
                {
                    noTextViews[i].setEnabled(componentsAble[i] == 1);
                    // Reset so that a later pass does not apply the same change again.
                    componentsDataChanged[i] = 0;
                }
            }
            if(tv_nickname.getVisibility() != componentsVisibility[14])
                tv_nickname.setVisibility(componentsVisibility[14]);
            // One mark covers both kinds of change, so text and enabled state are always written
            // together here.
            if(componentsDataChanged[14] == 1)
            {
                tv_nickname.setText(txt_tv_nickname);
                tv_nickname.setEnabled(componentsAble[14] == 1);
                // Cleared after both writes, so this slot is skipped in the next pass unless a
                // setter marks it again.
                componentsDataChanged[14] = 0;
            }
            if(tv_number.getVisibility() != componentsVisibility[15])
                tv_number.setVisibility(componentsVisibility[15]);
            if(componentsDataChanged[15] == 1)
            {
                tv_number.setText(txt_tv_number);
                tv_number.setEnabled(componentsAble[15] == 1);
                // Same clearing as slot 14; the later text slots repeat this pattern through slot
                // 35.
                componentsDataChanged[15] = 0;
            }
            if(tv_vip.getVisibility() != componentsVisibility[16])
                tv_vip.setVisibility(componentsVisibility[16]);
            if(componentsDataChanged[16] == 1)
            {
                tv_vip.setText(txt_tv_vip);
                tv_vip.setEnabled(componentsAble[16] == 1);
                componentsDataChanged[16] = 0;
            }
            if(tv_not_vip.getVisibility() != componentsVisibility[17])
                tv_not_vip.setVisibility(componentsVisibility[17]);
            if(componentsDataChanged[17] == 1)
            {
                tv_not_vip.setText(txt_tv_not_vip);
                tv_not_vip.setEnabled(componentsAble[17] == 1);
                componentsDataChanged[17] = 0;
            }
            if(btn_sign_in.getVisibility() != componentsVisibility[18])
                btn_sign_in.setVisibility(componentsVisibility[18]);
            if(componentsDataChanged[18] == 1)
            {
                btn_sign_in.setText(txt_btn_sign_in);
                btn_sign_in.setEnabled(componentsAble[18] == 1);
                // Example: a batched setBtnSignInEnable(false) leaves the label unchanged in the
                // cache, so setText writes the same text and setEnabled(false) takes effect.
                componentsDataChanged[18] = 0;
            }
            if(tv_my_attention.getVisibility() != componentsVisibility[19])
                tv_my_attention.setVisibility(componentsVisibility[19]);
            if(componentsDataChanged[19] == 1)
            {
                tv_my_attention.setText(txt_tv_my_attention);
                tv_my_attention.setEnabled(componentsAble[19] == 1);
                componentsDataChanged[19] = 0;
            }
            if(tv_attention_me.getVisibility() != componentsVisibility[20])
                tv_attention_me.setVisibility(componentsVisibility[20]);
            if(componentsDataChanged[20] == 1)
            {
                tv_attention_me.setText(txt_tv_attention_me);
                tv_attention_me.setEnabled(componentsAble[20] == 1);
                componentsDataChanged[20] = 0;
            }
            if(btn_become_lover.getVisibility() != componentsVisibility[21])
                btn_become_lover.setVisibility(componentsVisibility[21]);
            if(componentsDataChanged[21] == 1)
            {
                btn_become_lover.setText(txt_btn_become_lover);
                btn_become_lover.setEnabled(componentsAble[21] == 1);
                componentsDataChanged[21] = 0;
            }
            if(btn_accept_order.getVisibility() != componentsVisibility[22])
                btn_accept_order.setVisibility(componentsVisibility[22]);
            if(componentsDataChanged[22] == 1)
            {
                btn_accept_order.setText(txt_btn_accept_order);
                btn_accept_order.setEnabled(componentsAble[22] == 1);
                componentsDataChanged[22] = 0;
            }
            if(tv_vip_center_tag.getVisibility() != componentsVisibility[23])
                tv_vip_center_tag.setVisibility(componentsVisibility[23]);
            if(componentsDataChanged[23] == 1)
            {
                tv_vip_center_tag.setText(txt_tv_vip_center_tag);
                tv_vip_center_tag.setEnabled(componentsAble[23] == 1);
                componentsDataChanged[23] = 0;
            }
            if(btn_become_vip.getVisibility() != componentsVisibility[24])
                btn_become_vip.setVisibility(componentsVisibility[24]);
            if(componentsDataChanged[24] == 1)
            {
                btn_become_vip.setText(txt_btn_become_vip);
                btn_become_vip.setEnabled(componentsAble[24] == 1);
                componentsDataChanged[24] = 0;
            }
            if(tv_vip_center_tag1.getVisibility() != componentsVisibility[25])
                tv_vip_center_tag1.setVisibility(componentsVisibility[25]);
            if(componentsDataChanged[25] == 1)
            {
                tv_vip_center_tag1.setText(txt_tv_vip_center_tag1);
                tv_vip_center_tag1.setEnabled(componentsAble[25] == 1);
                componentsDataChanged[25] = 0;
            }
            if(tv_expiration_date.getVisibility() != componentsVisibility[26])
                tv_expiration_date.setVisibility(componentsVisibility[26]);
            if(componentsDataChanged[26] == 1)
            {
                tv_expiration_date.setText(txt_tv_expiration_date);
                tv_expiration_date.setEnabled(componentsAble[26] == 1);
                componentsDataChanged[26] = 0;
            }
            if(tv_left_day.getVisibility() != componentsVisibility[27])
                tv_left_day.setVisibility(componentsVisibility[27]);
            if(componentsDataChanged[27] == 1)
            {
                tv_left_day.setText(txt_tv_left_day);
                tv_left_day.setEnabled(componentsAble[27] == 1);
                componentsDataChanged[27] = 0;
            }
            if(btn_renew.getVisibility() != componentsVisibility[28])
                btn_renew.setVisibility(componentsVisibility[28]);
            if(componentsDataChanged[28] == 1)
            {
                btn_renew.setText(txt_btn_renew);
                btn_renew.setEnabled(componentsAble[28] == 1);
                componentsDataChanged[28] = 0;
            }
            if(tv_user_account_balance.getVisibility() != componentsVisibility[29])
                tv_user_account_balance.setVisibility(componentsVisibility[29]);
            if(componentsDataChanged[29] == 1)
            {
                tv_user_account_balance.setText(txt_tv_user_account_balance);
                tv_user_account_balance.setEnabled(componentsAble[29] == 1);
                componentsDataChanged[29] = 0;
            }
            if(btn_user_top_up.getVisibility() != componentsVisibility[30])
                btn_user_top_up.setVisibility(componentsVisibility[30]);
            if(componentsDataChanged[30] == 1)
            {
                btn_user_top_up.setText(txt_btn_user_top_up);
                btn_user_top_up.setEnabled(componentsAble[30] == 1);
                componentsDataChanged[30] = 0;
            }
            if(tv_lover_account_balance.getVisibility() != componentsVisibility[31])
                tv_lover_account_balance.setVisibility(componentsVisibility[31]);
            if(componentsDataChanged[31] == 1)
            {
                tv_lover_account_balance.setText(txt_tv_lover_account_balance);
                tv_lover_account_balance.setEnabled(componentsAble[31] == 1);
                componentsDataChanged[31] = 0;
            }
            if(tv_lover_withdraw_balance.getVisibility() != componentsVisibility[32])
                tv_lover_withdraw_balance.setVisibility(componentsVisibility[32]);
            if(componentsDataChanged[32] == 1)
            {
                tv_lover_withdraw_balance.setText(txt_tv_lover_withdraw_balance);
                tv_lover_withdraw_balance.setEnabled(componentsAble[32] == 1);
                componentsDataChanged[32] = 0;
            }
            if(btn_lover_top_up.getVisibility() != componentsVisibility[33])
                btn_lover_top_up.setVisibility(componentsVisibility[33]);
            if(componentsDataChanged[33] == 1)
            {
                btn_lover_top_up.setText(txt_btn_lover_top_up);
                btn_lover_top_up.setEnabled(componentsAble[33] == 1);
                componentsDataChanged[33] = 0;
            }
            if(btn_lover_withdraw.getVisibility() != componentsVisibility[34])
                btn_lover_withdraw.setVisibility(componentsVisibility[34]);
            if(componentsDataChanged[34] == 1)
            {
                btn_lover_withdraw.setText(txt_btn_lover_withdraw);
                btn_lover_withdraw.setEnabled(componentsAble[34] == 1);
                componentsDataChanged[34] = 0;
            }
            if(tv_chat_price.getVisibility() != componentsVisibility[35])
                tv_chat_price.setVisibility(componentsVisibility[35]);
            if(componentsDataChanged[35] == 1)
            {
                tv_chat_price.setText(txt_tv_chat_price);
                tv_chat_price.setEnabled(componentsAble[35] == 1);
                // Last mark cleared. If no setter raised dirty during this pass, the while loop
                // ends here.
                componentsDataChanged[35] = 0;
            }
        }
    }

    /**
     * in transaction mode, modifying any component in VT layer only records the change without
     * applying it to the UI, until you call refreshViews
     * @param enable
     */
    public void setTransaction(boolean enable)
    {
        // Only switches the mode. Turning it off neither applies nor clears pending marks, so
        // batched changes still need refreshViews; turning it on reads nothing from the views.
        this.transaction = enable;
    }
    public boolean getTransaction()
    {
        // Reports only the mode. Whether changes are pending is held in dirty, which no method
        // returns.
        return transaction;
    }

}
