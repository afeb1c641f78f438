/*
 * Shows one incoming fast order and lets the user grab it. An order arrives either as parcel bytes
 * in the launching or a later intent, or directly through setIncomingOrder. Both paths store it in
 * activeOrder, re-enable the grab button and rebuild every order view from that one field. The
 * grab button then submits a GrabFastOrder command built from the same activeOrder, so an order
 * must be set before the button is pressed.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.view.View;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.adapter.IncomingOrderAdapter;
import com.dorronex.sweetlover.activity2.operation.GrabFastOrder;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.viewtemplate.generated.VT_activity_fastgraborder;

/**
 * 闪单接受页
 */
public class FastGrabOrderActivity extends BaseActivity {

    public static final String ACTION = "com.dorronex.sweetlover.activity2.grabOrder.FastGrabOrderActivity";
    public static final String FAST_ORDER = "incoming_fast_order";

    public VT_activity_fastgraborder vt = new VT_activity_fastgraborder();
    /**
     * The order currently on screen. refreshOrderInfo and the grab click handler both read it, and
     * each new intent or setIncomingOrder call replaces it.
     */
    private FastIncomingOrder activeOrder;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_fastgraborder);

        vt.initViews(this);
        vt_title = vt.informatic_title;
        // The launching intent goes through onNewIntent, so the first launch and later deliveries
        // parse the order the same way.
        onNewIntent(getIntent());
        vt.setBtnGrabOrderOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Shows a loading dialog and submits the grab command for the displayed order's id
                // and friend. It then reports the grab through the facade's biz-intel hook.
                showLoadingDialog(-1);
                GrabFastOrder op = new GrabFastOrder(FastGrabOrderActivity.this, activeOrder.getId(), activeOrder.getFriend());
                CmdCoordinator.submit(op);

                TmlrFacade.getInstance().getBizIntel().rdTMGrabFastOrder();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // the order arrives as marshalled parcel bytes
        byte[] body = intent.getByteArrayExtra(FAST_ORDER);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(body, 0, body.length);
        // unmarshall leaves the read position at the end of the data, so it is rewound to 0.
        // Otherwise CREATOR would start reading past the order's fields.
        parcel.setDataPosition(0);
        activeOrder = FastIncomingOrder.CREATOR.createFromParcel(parcel);
        // The parcel is recycled only after the order object is built from it and is not touched
        // afterwards.
        parcel.recycle();
        // Each newly delivered order re-enables the grab button before its details are drawn.
        vt.setBtnGrabOrderEnable(true);
        refreshOrderInfo();
    }

    @Override
    protected void onPause() {
        // Sets the view template's transaction flag while the screen is paused; onResume clears
        // it.
        vt.setTransaction(true);
        super.onPause();
    }

    @Override
    protected void onResume() {
        vt.setTransaction(false);
        super.onResume();
    }

    @Override
    public void refreshActivity() {
        vt.refreshViews(this);
    }

    public void handleGrabResult(int result) {

    }

    /**
     * Sets the order directly instead of through an intent, with the same button reset and view
     * refresh as onNewIntent.
     */
    public void setIncomingOrder(FastIncomingOrder order) {
        activeOrder = order;
        vt.setBtnGrabOrderEnable(true);
        refreshOrderInfo();
    }

    private void refreshOrderInfo() {
        new IncomingOrderAdapter(this);
        vt.setLoverTopicTvTxt(activeOrder.getAnonymousTopic());

        FriendItem friend = activeOrder.getFriend();
        // Gender 0 selects the girl icon and 1 the man icon. Any other value leaves the background
        // unchanged and is only logged.
        if (friend.getGender() == 0) {
            vt.gender.setBackgroundResource(R.drawable.common_icon_girl);
        } else if (friend.getGender() == 1) {
            vt.gender.setBackgroundResource(R.drawable.common_icon_man);
        } else {
            Log.d("error gender", "gender =" + friend.getGender());
        }

        // The rounded default portrait for the friend's gender is passed as the default drawable
        // to whichever image load runs below.
        Drawable bmp = DefaultPortraitAssetUtil.getDefaultPortrait(this, friend.getGender(), PostProcess.POSTEFFECT.ROUNDED);
        // getAnonymousOrder is boxed, so null is checked before the comparison. Only 1 shows the
        // lover cover's portrait and name and hides the sweet-number row; null or any other value
        // shows the friend's portrait, name and id.
        if (null != activeOrder.getAnonymousOrder() && activeOrder.getAnonymousOrder() == 1) {
            ImageManager.setImageDrawableByUrl(this, Picture.getPictureUrl(activeOrder.getLoverCover().getPortraitUrl(), Picture.PICTURE.PHONE_MID), bmp, vt.author_p, PostProcess.POSTEFFECT.ROUNDED,
                    false);
            vt.setAuthorTxt(activeOrder.getLoverCover().getName());
            vt.setSweetNumLlVisible(View.GONE);
        } else {
            ImageManager.setImageDrawableByUrl(this, Picture.getPictureUrl(friend.getPortraitUrl(), Picture.PICTURE.PHONE_MID), bmp, vt.author_p, PostProcess.POSTEFFECT.ROUNDED, false);
            vt.setAuthorTxt(friend.getName());
            vt.setSweetNumberTxt(friend.getId().toString());
        }

        // A provider (isProvider 1) gets no pay or new-user badge and shows a profession row only
        // when the profession is non-empty.
        if (1 == friend.getIsProvider()) {
            vt.pay_user.setVisibility(View.GONE);
            vt.setNewUserVisible(View.GONE);
            if (CommonUtils.isEmpty(friend.getProfession())) {
                vt.setJobVisible(View.GONE);
            } else {
                vt.setJobTxt(friend.getProfession());
            }
        } else {
            vt.setJobVisible(View.GONE);
            // A missing pay class counts as 1, which falls to the last branch and hides both
            // badges. Pay class 0 shows the new-user badge and 2 shows the pay badge.
            int isPay = null == friend.getPayClazz() ? 1 : friend.getPayClazz();
            if (isPay == 0) {
                vt.pay_user.setVisibility(View.GONE);
                vt.setNewUserVisible(View.VISIBLE);
            } else if (isPay == 2) {
                vt.pay_user.setVisibility(View.VISIBLE);
                vt.setNewUserVisible(View.GONE);
            } else {
                vt.pay_user.setVisibility(View.GONE);
                vt.setNewUserVisible(View.GONE);
            }
        }

        // The age text stays empty when the age is null or not positive. For example, 0 shows
        // nothing and 25 shows "25".
        String age = "";
        if (null != friend.getAge() && friend.getAge() > 0)
            age = String.valueOf(friend.getAge());
        vt.setAgeTxt(age);

        // Sets the duration label by order type. Type 1 always reads "1" plus the hour unit; types
        // 2 and 4 prefix getDays() to the day or minute unit. For example, type 2 with 3 days
        // gives "3" plus the day string, and a null or other type leaves the label unchanged.
        if (null != activeOrder.getType() && 1 == activeOrder.getType()) {
            vt.setLenTimeTxt("1" + getResources().getString(R.string.timescale_hour));
        } else if (null != activeOrder.getType() && 2 == activeOrder.getType()) {
            vt.setLenTimeTxt(activeOrder.getDays() + getResources().getString(R.string.timescale_day));
        } else if (null != activeOrder.getType() && 4 == activeOrder.getType()) {
            vt.setLenTimeTxt(activeOrder.getDays() + getResources().getString(R.string.timescale_minute));
        }

    }

}
