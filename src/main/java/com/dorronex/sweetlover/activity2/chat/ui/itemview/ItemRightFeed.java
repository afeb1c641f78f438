/*
 * Renders one right-hand chat row for a feed message, which may carry a voice clip, a picture,
 * text or a mix. setData decides each part from the message. A non-empty voice URL shows a voice
 * row whose width follows the clip length read from JSON in the feed content. A non-empty image
 * URL loads a thumbnail, and the feed text shows only when there is no voice URL. Status, time,
 * own portrait and click forwarding work as in ItemRightDice, and setPlaying swaps the content
 * image between a still and an animated drawable.
 */
package com.dorronex.sweetlover.activity2.chat.ui.itemview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.expression.ExpressionTextView;
import com.dorronex.sweetlover.activity2.chat.expression.ExpressionUtil;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatTool;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.LogHelper;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;

import java.util.Date;

import org.json.JSONObject;

/**
 * 动态
 */
public class ItemRightFeed extends RelativeLayout implements IItemText {

    /**
     * Bubble container that receives the item click and long-click set up in setCallback.
     */
    private RelativeLayout flBase = null;
    private LinearLayout llTime = null;
    private TextView tvTime = null;
    private ImageView ivUserHead = null;
    private ImageView ivFailed = null;
    private ImageView ivSending = null;
    private Drawable userDrawbleDef;//用户头像默认显示图
    /**
     * Message from the last setData; the listeners read it at click time.
     */
    private LeChatInfo info;
    /**
     * Voice row, shown only when the message has a voice URL.
     */
    private RelativeLayout rl_voice_msg;
    /**
     * Voice length label; setData sizes it from the clip length.
     */
    private TextView dynamic_voice_length;

    private TextView tvChatLimt = null;

    public ItemRightFeed(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Only the feed type; returned by getSupportTypes.
     */
    private static final int[] SUPPORT_TYPE = new int[]{
            LeChatInfo.TYPE_FEED,
    };

    /**
     * Set to the message's cached expression text on every bind.
     */
    private ExpressionTextView etContent = null;
    /**
     * Shows the feed picture; setPlaying reuses the same view for the playback drawables.
     */
    private ImageView ivContentPic = null;
    /**
     * Feed text, shown only for messages without a voice URL.
     */
    private ExpressionTextView tvContentText = null;

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot true makes this layout the parent, so the lookups below search the inflated
        // tree.
        inflater.inflate(R.layout.dialog_chat_item_feed_right, this, true);

        flBase = (RelativeLayout) findViewById(R.id.ui_view);
        llTime = (LinearLayout) findViewById(R.id.ll_snedtime);
        tvTime = (TextView) findViewById(R.id.tv_sendtime);
        ivUserHead = (ImageView) findViewById(R.id.iv_userhead);
        ivFailed = (ImageView) findViewById(R.id.iv_send_isfail);
        ivSending = (ImageView) findViewById(R.id.iv_sending);
        etContent = (ExpressionTextView) findViewById(R.id.etv_chatcontent);
        ivContentPic = (ImageView) findViewById(R.id.iv_chatcontent_image);
        tvContentText = (ExpressionTextView) findViewById(R.id.tv_chatcontent_text);
        tvChatLimt = (TextView) findViewById(R.id.tv_chat_limit);

        rl_voice_msg=(RelativeLayout)findViewById(R.id.rl_voice_msg);
        dynamic_voice_length=(TextView)findViewById(R.id.dynamic_voice_length);

        userDrawbleDef = DefaultPortraitAssetUtil.getDefaultPortrait(getContext(), 3, PostProcess.POSTEFFECT.ROUNDED);
    }

    @Override
    public void setData(LeChatInfo info) {
        this.info = info;

        // For a voice feed the feed content is JSON whose timelen is the clip length shown in
        // seconds.
        if (!CommonUtils.isEmpty(info.getNetURL())) { //语音
            try {
                // Parsing comes before setVisibility, so if it throws, the exception is only
                // logged and the voice row keeps its visibility from the previous bind.
                JSONObject jsonobj = new JSONObject(info.getFeedContent());
                rl_voice_msg.setVisibility(View.VISIBLE);
                float density = getContext().getResources().getDisplayMetrics().density;
                // Width follows a sine curve: 120dp times sin(timelen times pi / 240), converted
                // with density. For timelen 60 at density 2: sin(pi/4) is 0.707, 240 times 0.707
                // gives 169 px, plus the 30dp base (60 px) gives 229 px. The curve peaks at
                // timelen 120; a missing timelen reads as 0 and leaves only the base.
                int w=(int)(120*density*Math.sin(0.5*jsonobj.optInt("timelen")*Math.PI/120));
                RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(w+(int)(30*density),
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.RIGHT_OF,R.id.dynamic_speaker);
                params.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
                // The negative 10dp margin pulls the label back toward the speaker icon it sits
                // right of.
                params.leftMargin=-(int)(10*density);
                dynamic_voice_length.setLayoutParams(params);
                // The label is the number followed by a double quote, for example 60 and the
                // quote.
                dynamic_voice_length.setText(jsonobj.optInt("timelen")+"\"");
            } catch (Exception e) {
                LogHelper.logException(e);
            }
        } else {
            rl_voice_msg.setVisibility(View.GONE);
        }

        if (!CommonUtils.isEmpty(info.getImageNetUrl())) {
            ivContentPic.setVisibility(View.VISIBLE);
            // Small picture-wall size with the RIGHT_PATH effect and no placeholder.
            ImageManager.setImageDrawableByUrl(getContext(),
                    Picture.getPictureUrl(info.getImageNetUrl(),
                            Picture.PICTURE.PHONE_PIC_WALL_SMALL), null,
                    ivContentPic, PostProcess.POSTEFFECT.RIGHT_PATH, false);
        } else {
            ivContentPic.setVisibility(GONE);
        }
        // Text needs non-empty feed content and no voice URL, because for voice the content is the
        // JSON read above.
        if (!CommonUtils.isEmpty(info.getFeedContent()) && CommonUtils.isEmpty(info.getNetURL())) {
            tvContentText.setVisibility(View.VISIBLE);
            // The expression text is built with the application context, not this view's context.
            tvContentText.setText(ExpressionUtil.getContentCs(TmlrApplication.getAppContext(), info.getFeedContent()));
        } else {
            tvContentText.setVisibility(View.GONE);
        }
        // Set on every bind, so a reused view never keeps the previous message's text.
        etContent.setText(info.getCachedExpressionText());
        setMsgStatus(info);

        //有聊天限制提示时显示
        if (info.getChatlimit() != null) {
            // Any non-null limit text shows the notice; null hides it, so a reused view clears the
            // old one.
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
            // getLocalmsgtime goes to Date(long), so it is read as milliseconds since the epoch.
            tvTime.setText(LeChatTool.getSendTime(getContext(), new Date(info.getLocalmsgtime())));
        } else {
            llTime.setVisibility(GONE);
        }
    }

    @Override
    public void setMsgStatus(LeChatInfo info) {
        // Failed states show the failure icon without the spinner, sending and receiving show the
        // spinner only, and a status not listed leaves both unchanged.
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
        // Builds a rotation only when none is attached, so repeated calls do not restart it;
        // turning off clears it so the next call starts fresh.
        if (isLoading) {
            ivSending.setVisibility(VISIBLE);
            if (ivSending.getAnimation() == null) {
                // Counterclockwise spin about the center, constant speed, one turn per 720 ms,
                // repeated without end.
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

    @Override
    public void setPlaying(boolean playing) {
        // Not playing sets the still drawable; playing sets an animated one and starts it. Either
        // way the image in ivContentPic is replaced, including a loaded feed picture.
        if(!playing){
            ivContentPic.setImageResource(R.drawable.yuyina0);
        }else{
            ivContentPic.setImageResource(R.drawable.dialog_audio_play_right);
            // The cast holds only while dialog_audio_play_right resolves to an AnimationDrawable.
            AnimationDrawable animDrawable = (AnimationDrawable) ivContentPic.getDrawable();
            animDrawable.start();
        }
    }

    @Override
    public void setSelf(OwnerInfo myself, AnonymousInitial ano) {
        // Without an anonymous identity the owner's portrait is loaded, otherwise the anonymous
        // one, both small and rounded with the default placeholder; myself is read only on the
        // null branch.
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

    /**
     * The friend data is not used by this view.
     */
    @Override
    public void setFriend(FriendItem friend, AnonymousOpponent ano) {
    }

    @Override
    public void setCallback(final IItemCallback callback) {
        // Listeners read info at click time, so a view rebound after setCallback reports its new
        // message; a null callback makes them do nothing.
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
}
