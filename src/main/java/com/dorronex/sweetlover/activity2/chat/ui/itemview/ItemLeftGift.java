/*
 * Shows one incoming gift message: a text built from the gift name, the gift image loaded from
 * getImageNetUrl, the sender's portrait and an optional send time. setData fills these from the
 * message, the status and loading methods do nothing, and setCallback reports clicks with
 * whichever message is bound when the tap happens.
 */
package com.dorronex.sweetlover.activity2.chat.ui.itemview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatTool;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;

import java.util.Date;

/**
 * Gift
 */
public class ItemLeftGift extends RelativeLayout implements IItemText {

    /**
     * The only message type this view declares through getSupportTypes.
     */
    private static final int[] SUPPORT_TYPE = {
        LeChatInfo.TYPE_SEND_GIFT,
    };

    private Drawable userDrawbleDef;

    private FrameLayout flBase = null;
    private LinearLayout llTime = null;
    private TextView tvTime = null;

    private ImageView ivUserHead = null;

    private LinearLayout llContent = null;
    private ImageView ivContentPic = null;
    private TextView tvContentText = null;

    /**
     * Message bound by setData, read by the click listeners at click time.
     */
    private LeChatInfo info;

    public ItemLeftGift(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Attaches the inflated layout to this view, so the findViewById calls below search it.
        LayoutInflater.from(getContext()).inflate(R.layout.dialog_chat_item_gift_left, this, true);

        flBase = (FrameLayout) findViewById(R.id.ui_view);

        llTime = (LinearLayout) findViewById(R.id.ll_snedtime);
        tvTime = (TextView) findViewById(R.id.tv_sendtime);

        ivUserHead = (ImageView) findViewById(R.id.iv_userhead);

        llContent = (LinearLayout) findViewById(R.id.ll_chatcontent_with_image);
        ivContentPic = (ImageView) findViewById(R.id.iv_chatcontent_image);
        tvContentText = (TextView) findViewById(R.id.tv_chatcontent_text);

        userDrawbleDef = DefaultPortraitAssetUtil.getDefaultPortrait(getContext(), 3,
                                                                     PostProcess.POSTEFFECT.ROUNDED);
    }

    @Override
    public void setData(LeChatInfo info) {
        this.info = info;
        // The gift name is put into a format string resource, so the wording comes from the
        // current locale's resources.
        String msg = getContext().getString(R.string.text_send_gift_regular, info.getGiftName());
        tvContentText.setText(msg);
        // Clears the earlier drawable first, since the load below passes no placeholder and the
        // view would otherwise keep the last message's gift while the new one loads.
        ivContentPic.setImageDrawable(null);
        // Loads the full URL with the original post effect, not the resized portrait form used in
        // setFriend.
        ImageManager.setImageDrawableByUrl(getContext(), info.getImageNetUrl(), null, ivContentPic, PostProcess.POSTEFFECT.ORIGINAL,
                                           false);

        // setMsgStatus is empty here, so this call has no effect.
        setMsgStatus(info);
    }

    /**
     * Reads getRemotemsgtime as milliseconds for the Date, and hides the whole time row when
     * showTime is false.
     */
    @Override
    public void setTime(LeChatInfo info, boolean showTime) {
        if (showTime) {
            llTime.setVisibility(View.VISIBLE);
            tvTime.setText(LeChatTool.getSendTime(getContext(), new Date(info.getRemotemsgtime())));
        } else {
            llTime.setVisibility(View.GONE);
        }
    }

    @Override
    public void setMsgStatus(LeChatInfo chatinfo) {
        // doNothing
    }

    @Override
    public void setMsgLoading(boolean loading) {
        // doNothing
    }

    @Override
    public int[] getSupportTypes() {
        return SUPPORT_TYPE;
    }

    /**
     * Swaps the gift image view for audio drawables; the play case relies on
     * dialog_audio_play_left being an animation drawable for the cast.
     */
    @Override
    public void setPlaying(boolean loading) {
        if (!loading) {
            ivContentPic.setImageResource(R.drawable.yuyin0);
        } else {
            ivContentPic.setImageResource(R.drawable.dialog_audio_play_left);
            AnimationDrawable anim = (AnimationDrawable) ivContentPic.getDrawable();
            anim.start();
        }
    }

    @Override
    public void setSelf(OwnerInfo ownerInfo, AnonymousInitial anonymousInitial) {
        // doNothing
    }

    /**
     * The anonymous opponent's portrait wins whenever one is given; friend must be non-null when
     * opponent is null.
     */
    @Override
    public void setFriend(FriendItem friend, AnonymousOpponent opponent) {
        if (opponent == null) {
            ImageManager.setImageDrawableByUrl(getContext(),Picture.getPictureUrl(friend.getPortraitUrl(),Picture.PICTURE.PHONE_SMALL), userDrawbleDef,
                                               ivUserHead, PostProcess.POSTEFFECT.ROUNDED, false);
        } else {
            ImageManager.setImageDrawableByUrl(getContext(),Picture.getPictureUrl(opponent.getPortraitUrl(),Picture.PICTURE.PHONE_SMALL), userDrawbleDef,
                                               ivUserHead, PostProcess.POSTEFFECT.ROUNDED, false);
        }
    }

    /**
     * Each listener checks callback for null on every event; the long press returns true, so it
     * does not also trigger the click.
     */
    @Override
    public void setCallback(final IItemCallback callback) {
        flBase.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null)
                    callback.onItemClick(info);
            }
        });

        flBase.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (callback != null)
                    callback.onItemLongClick(info);
                return true;
            }
        });

        ivUserHead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null)
                    callback.onHeadClick(info);
            }
        });
    }

    @Override
    public LeChatInfo getAttachedData() {
        return info;
    }

}
