/*
 * Renders one right-hand dice message row in a chat list. The constructor inflates the layout and
 * caches its child views. setData, setTime, setSelf and setCallback then bind a message, and
 * setData may run again on the same view for another message. A dice whose invalid flag is 0 plays
 * a rolling animation and switches to the face for its number after 2000 ms; any other flag shows
 * the face at once. The delayed step and the click listeners read the shared info field, so they
 * act on whichever message is bound when they run.
 */
package com.dorronex.sweetlover.activity2.chat.ui.itemview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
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
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;

import java.util.Date;

public class ItemRightDice extends RelativeLayout implements IItem {

    private static final String TAG = "ItemRightDice";

    /**
     * Bubble area that receives the item click and long-click set up in setCallback.
     */
    private FrameLayout flBase = null;
    private LinearLayout llTime = null;
    private TextView tvTime = null;
    private ImageView ivUserHead = null;
    private ImageView ivFailed = null;
    private ImageView ivSending = null;
    private Drawable userDrawbleDef;//用户头像默认显示图
    private Drawable photoDrawableDef;//图片默认显示图
    /**
     * Message from the last setData; the delayed roll step and all listeners read this field when
     * they run, not when they were created.
     */
    private LeChatInfo info;
    private ImageView image;

    private TextView tvChatLimt = null;

    /**
     * Only this two-argument constructor exists, so the view comes from XML or an explicit
     * AttributeSet; initView finds every child before any setter can use it.
     */
    public ItemRightDice(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Returned by getSupportTypes; it lists only the dice type, the one case setData handles.
     */
    private static final int[] SUPPORT_TYPE = new int[]{
            LeChatInfo.TYPE_DICE,
    };

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With attachToRoot true this RelativeLayout becomes the parent of the inflated views, so
        // the findViewById calls below search that tree.
        inflater.inflate(R.layout.dialog_chat_item_dice_right, this, true);

        flBase = (FrameLayout) findViewById(R.id.ui_view);
        llTime = (LinearLayout) findViewById(R.id.ll_snedtime);
        tvTime = (TextView) findViewById(R.id.tv_sendtime);
        ivUserHead = (ImageView) findViewById(R.id.iv_userhead);
        ivFailed = (ImageView) findViewById(R.id.iv_send_isfail);
        ivSending = (ImageView) findViewById(R.id.iv_sending);

        // Rounded placeholder shown while setSelf loads the portrait.
        userDrawbleDef = DefaultPortraitAssetUtil.getDefaultPortrait(getContext(), 3, PostProcess.POSTEFFECT.ROUNDED);
        photoDrawableDef = getResources().getDrawable(R.color.lightgray);

        image = (ImageView) findViewById(R.id.iv_dice);

        tvChatLimt = (TextView) findViewById(R.id.tv_chat_limit);
    }

    @Override
    public void setData(LeChatInfo info) {
        this.info = info;
        switch (info.getType()) {
            case LeChatInfo.TYPE_DICE:
                Log.i(TAG, "getInValid=======>>>>" + info.getInValid() + ", dice:" + info.getDiceNum());
                // A flag of 0 means the roll has not been shown yet: set the animated background,
                // keep its drawable in anim for the delayed stop, and let updateUI swap in the
                // face later. Any other value shows the final face directly.
                if (info.getInValid() == 0) {
                    image.setImageResource(R.drawable.dice_anim_bg);
                    // The cast holds only while dice_anim_bg resolves to an AnimationDrawable.
                    anim = (AnimationDrawable) image.getDrawable();
                    anim.start();

                    updateUI(info.getDiceNum(), true);
                } else {
                    updateUI(info.getDiceNum(), false);
                }
                break;
            default:
                break;
        }
        // Status is refreshed on every bind, so a reused view drops the spinner or failure icon of
        // its previous message.
        setMsgStatus(info);

        //有聊天限制提示时显示
        if (info.getChatlimit() != null) {
            // Any non-null limit text, even an empty one, shows the notice; null hides it, so a
            // reused view clears the old notice.
            tvChatLimt.setVisibility(VISIBLE);
            tvChatLimt.setText(info.getChatlimit());
        } else {
            tvChatLimt.setVisibility(GONE);
        }
    }

    @Override
    public void setTime(LeChatInfo info, boolean isVisible) {
        if (isVisible) {
            llTime.setVisibility(VISIBLE);
            // getLocalmsgtime goes to Date(long), so it is read as milliseconds since the epoch
            // before LeChatTool formats it.
            tvTime.setText(LeChatTool.getSendTime(getContext(), new Date(info.getLocalmsgtime())));
        } else {
            llTime.setVisibility(GONE);
        }
    }

    @Override
    public void setMsgStatus(LeChatInfo info) {
        // Maps each known status to the failure icon and the spinner. Failed sends and receives
        // show the icon without the spinner; sending and receiving show the spinner only; a status
        // not listed leaves both unchanged.
        int status = info.getMsgStatus();
        switch (status) {
            case LeChatInfo.STATUS_NONE:
                ivFailed.setVisibility(GONE);
                setMsgLoading(false);
                break;
            case LeChatInfo.STATUS_SENDING:
                ivFailed.setVisibility(GONE);
                setMsgLoading(true);
                break;
            case LeChatInfo.STATUS_RECEIVING:
                ivFailed.setVisibility(GONE);
                ivSending.setVisibility(VISIBLE);
                setMsgLoading(true);
                break;
            case LeChatInfo.STATUS_SEND_FINISH:
                ivFailed.setVisibility(GONE);
                setMsgLoading(false);
                break;
            case LeChatInfo.STATUS_RECEIVED_FINISH:
                ivFailed.setVisibility(GONE);
                setMsgLoading(false);
                break;
            case LeChatInfo.STATUS_SEND_FAILED:
                ivFailed.setVisibility(VISIBLE);
                setMsgLoading(false);
                break;
            case LeChatInfo.STATUS_RECEIVED_FAILED:
                ivFailed.setVisibility(VISIBLE);
                setMsgLoading(false);
                break;
        }
    }

    @Override
    public void setMsgLoading(boolean isLoading) {
        // Turning loading on builds a rotation only when none is attached, so repeated calls while
        // sending do not restart it. Turning it off clears the animation, so the next call starts
        // a fresh one.
        if (isLoading) {
            ivSending.setVisibility(VISIBLE);
            if (ivSending.getAnimation() == null) {
                // Rotates from 0 to -360 degrees about the view's center, which spins it
                // counterclockwise; a linear interpolator, infinite repeat and 720 ms per turn
                // keep the speed constant.
                Animation rotaAnim = new RotateAnimation(0f, -360f, Animation.RELATIVE_TO_SELF, .5f,
                        Animation.RELATIVE_TO_SELF, .5f);

                LinearInterpolator lin = new LinearInterpolator();
                rotaAnim.setInterpolator(lin);

                rotaAnim.setRepeatCount(Animation.INFINITE); // 设置重复次数
                rotaAnim.setDuration(720);
                ivSending.startAnimation(rotaAnim);
            }
        } else {
            ivSending.setVisibility(GONE);
            ivSending.setAnimation(null);
        }
    }

    @Override
    public int[] getSupportTypes() {
        return SUPPORT_TYPE;
    }

    /**
     * The friend data is not used by this view.
     */
    @Override
    public void setFriend(FriendItem friend, AnonymousOpponent ano) {
    }

    @Override
    public void setSelf(OwnerInfo myself, AnonymousInitial ano) {
        // Without an anonymous identity the owner's portrait is shown, otherwise the anonymous
        // one; myself is dereferenced only on the null branch. Both load the small size, rounded,
        // with the default portrait as placeholder.
        if (ano == null) {
            ImageManager.setImageDrawableByUrl(
                    getContext(),
                    Picture.getPictureUrl(myself.getPortraitUrl(),
                            Picture.PICTURE.PHONE_SMALL), userDrawbleDef,
                    ivUserHead, PostProcess.POSTEFFECT.ROUNDED, false);
        } else {
            ImageManager.setImageDrawableByUrl(
                    getContext(),
                    Picture.getPictureUrl(ano.getPortraitUrl(),
                            Picture.PICTURE.PHONE_SMALL), userDrawbleDef,
                    ivUserHead, PostProcess.POSTEFFECT.ROUNDED, false);
        }
    }

    @Override
    public void setCallback(final IItemCallback callback) {
        // All three listeners read the info field at click time, so a view rebound after
        // setCallback reports its new message. A null callback leaves listeners that do nothing.
        flBase.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onItemClick(info);
                }
            }
        });

        flBase.setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                if (callback != null) {
                    callback.onItemLongClick(info);
                }
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });

        ivUserHead.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onHeadClick(info);
                }
            }
        });
    }

    @Override
    public LeChatInfo getAttachedData() {
        return info;
    }


    /**
     * Drawable of the rolling animation started in setData; the delayed step in updateUI stops it.
     */
    private AnimationDrawable anim;
    /**
     * Milliseconds the roll plays before the face is shown.
     */
    private final static int delay = 2000;

    /**
     * Shows face i, from 1 to 6; any other value matches no case and leaves the image as it is.
     * With needDelay the swap is posted on a Handler bound to the calling thread's Looper, so that
     * thread must have one, normally the UI thread.
     */
    private void updateUI(final Integer i, boolean needDelay) {
        if (needDelay) {
            // Captures the message bound now, so the delayed step can tell whether the view was
            // rebound in the meantime.
            final LeChatInfo rolled = info;
            Handler hander = new Handler();
            hander.postDelayed(new Runnable() {
                @Override
                public void run() { //delay
                    // This marks the item bound when the roll started. Setting 1 keeps the next
                    // bind from replaying the roll.
                    rolled.setInValid(1);
                    // If the view now shows another message, the image and anim belong to that
                    // message and are left alone.
                    if (rolled != info) {
                        return;
                    }
                    anim.stop();

                    // For example, a dice number of 4 shows dice_icon_4 two seconds after setData.
                    switch (i) {
                        case 1:
                            image.setImageResource(R.drawable.dice_icon_1);
                            break;
                        case 2:
                            image.setImageResource(R.drawable.dice_icon_2);
                            break;
                        case 3:
                            image.setImageResource(R.drawable.dice_icon_3);
                            break;
                        case 4:
                            image.setImageResource(R.drawable.dice_icon_4);
                            break;
                        case 5:
                            image.setImageResource(R.drawable.dice_icon_5);
                            break;
                        case 6:
                            image.setImageResource(R.drawable.dice_icon_6);
                            break;
                    }
                }
            }, delay);
        } else {
            // No delay: the roll was already shown, so the face appears at once.
            switch (i) {
                case 1:
                    image.setImageResource(R.drawable.dice_icon_1);
                    break;
                case 2:
                    image.setImageResource(R.drawable.dice_icon_2);
                    break;
                case 3:
                    image.setImageResource(R.drawable.dice_icon_3);
                    break;
                case 4:
                    image.setImageResource(R.drawable.dice_icon_4);
                    break;
                case 5:
                    image.setImageResource(R.drawable.dice_icon_5);
                    break;
                case 6:
                    image.setImageResource(R.drawable.dice_icon_6);
                    break;
            }
        }

    }
}
