/*
 * Renders an outgoing chat row on the right side whose body is text, an audio clip or a call
 * record. setData stores the message and, based on its type, shows either the expression text view
 * or the icon-plus-label block. It then calls setMsgStatus, which shows the failure icon and
 * drives the spinner through setMsgLoading. For audio it widens the seconds label by clip length
 * and picks the play icon through setPlaying, which can also be called on its own to start or stop
 * the play animation. setTime, setSelf and setCallback handle the timestamp, the sender portrait
 * and taps, each in its own call.
 */
package com.dorronex.sweetlover.activity2.chat.ui.itemview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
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
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.expression.ExpressionTextView;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatTool;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;

import java.util.Date;

/** 聊天界面，文字 - 右边 */
public class ItemRightText extends RelativeLayout implements IItemText {

    /**
     * Types reported by getSupportTypes, one array shared by all instances. setData also has
     * branches for types not in this list, such as order and call messages.
     */
    private static final int[] SUPPORT_TYPE = new int[] {
        LeChatInfo.TYPE_NORMAL,
        LeChatInfo.TYPE_BLACKLISTED_USER,
        LeChatInfo.TYPE_AUDIO,
    };

    private FrameLayout flBase = null;
    private LinearLayout llTime = null;
    private TextView tvTime = null;
    private ImageView ivUserHead = null;
    private ImageView ivFailed = null;
    private ImageView ivSending = null;
    private TextView tvChatLimt = null;
    /**
     * Each branch of setData shows either this view or llContent and hides the other one.
     */
    private ExpressionTextView etContent = null;
    private LinearLayout llContent = null;
    /**
     * Icon inside llContent: the audio play frame for clips, or the phone picture for call
     * records.
     */
    private ImageView ivContentPic = null;
    private TextView tvContentText = null;
    /**
     * Round placeholder portrait built once in initView and used by setSelf while the real one
     * loads.
     */
    private Drawable userDrawbleDef;

    private LeChatInfo info;

    public ItemRightText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.dialog_chat_item_text_right, this, true);

        this.flBase = (FrameLayout)findViewById(R.id.ui_view);
        llTime = (LinearLayout)findViewById(R.id.ll_snedtime);
        tvTime = (TextView)findViewById(R.id.tv_sendtime);
        ivUserHead = (ImageView)findViewById(R.id.iv_userhead);
        ivFailed = (ImageView)findViewById(R.id.iv_send_isfail);
        ivSending = (ImageView)findViewById(R.id.iv_sending);
        etContent = (ExpressionTextView)findViewById(R.id.etv_chatcontent);
        llContent = (LinearLayout)findViewById(R.id.ll_chatcontent_with_image);
        ivContentPic = (ImageView)findViewById(R.id.iv_chatcontent_image);
        tvContentText = (TextView)findViewById(R.id.tv_chatcontent_text);
        tvChatLimt = (TextView)findViewById(R.id.tv_chat_limit);

    	userDrawbleDef = DefaultPortraitAssetUtil.getDefaultPortrait(getContext(), 
    	        3, PostProcess.POSTEFFECT.ROUNDED);
    }
    
    @Override
    public void setData(LeChatInfo info) {
    	this.info = info;
        // A type with no branch leaves the content views as an earlier binding left them; only the
        // status and the limit banner are updated.
        switch (info.getType()) {
            case LeChatInfo.TYPE_BLACKLISTED_USER: {
                llContent.setVisibility(GONE);
                etContent.setVisibility(VISIBLE);
                // This branch and the next one show the cached expression text in the same way.
                etContent.setText(info.getCachedExpressionText());

                break;
            }
            case LeChatInfo.TYPE_NORMAL:
            case LeChatInfo.TYPE_RANDOM_MATCH_INDICATOR: {
                llContent.setVisibility(GONE);
                etContent.setVisibility(VISIBLE);
                etContent.setText(info.getCachedExpressionText());

                break;
            }
            case LeChatInfo.TYPE_MAKE_ORDER:
            case LeChatInfo.TYPE_INVITING_ORDER: {
                llContent.setVisibility(GONE);
                etContent.setVisibility(VISIBLE);
                // The invitation description is placed into the text_embrace format. Order rows
                // therefore show the same fixed text for every message, with nothing taken from
                // the message itself.
                String text = getContext().getString(R.string.text_date_invitation_desc);
                text = TmlrApplication.getAppContext().getString(R.string.text_embrace, text);
                etContent.setText(text);

                break;
            }
            case LeChatInfo.TYPE_AUDIO: {
                llContent.setVisibility(VISIBLE);
                etContent.setVisibility(GONE);

                // 秒数文本的宽度随语音秒数增长，最多多出 80dp
                float den = this.getContext().getResources().getDisplayMetrics().density;
				// den is the display density, e.g. 1.5 or 2. len follows a sine quarter
				// wave in seconds. With den 2, 40 s gives (int)(0.7071 × 160) = 113 px, 80 s gives
				// the peak of 160 px, and past 80 s the value falls again, to 0 at 160 s. A length
				// of 0 gives 0.
				int len = (int) (Math.sin(info.getTimeLen() * 0.5 * Math.PI / 80.0) * 80.0 * den);

                // 秒数文本 左边距8dp  竖直方向居中
                LinearLayout.LayoutParams picWidth = new LinearLayout.LayoutParams((int) (den * 24) + len, LayoutParams.WRAP_CONTENT);
                // The label is 24 dp plus len wide. At density 2, a 40 s clip gives 48 + 113 = 161
                // px, an 80 s clip gives 48 + 160 = 208 px, and a 0 s clip gives 48 px. The 8 dp
                // margin is 16 px at that density.
                picWidth.leftMargin = (int) (den * 8);
                picWidth.gravity = Gravity.LEFT|Gravity.CENTER_VERTICAL;
                tvContentText.setLayoutParams(picWidth);
                // 秒数 右浮动  竖直方向居中
                tvContentText.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);

                // A 12 s clip reads 12" with a double quote after the seconds.
                tvContentText.setText(info.getTimeLen() + "\"");
                // The icon follows the message's playing flag, so a row bound while its clip plays
                // shows the running animation.
                setPlaying(info.isPlaying());
                
                break;
            }
            case LeChatInfo.TYPE_BIDIRECTIONAL_CALL: {
                llContent.setVisibility(VISIBLE);
                etContent.setVisibility(GONE);
                ivContentPic.setVisibility(VISIBLE);
                // Call records reuse the icon-plus-label block, with the phone picture as the
                // icon.
                ivContentPic.setImageResource(R.drawable.chat_right_phone);
                // When the matching state is 9, the duration formatted by timeFomart is appended
                // to the cached text; any other state shows the text alone.
                if (info.getMatchingState() == 9) {
                	String time = CommonUtils.timeFomart(info.getTimeLen());
                	tvContentText.setText(info.getCachedExpressionText() + time);
                } else {
                	tvContentText.setText(info.getCachedExpressionText());
                }
                break;
            }
        }
        // The status is applied after every content branch, including types with no branch, so the
        // icons always match the bound message.
        setMsgStatus(info);

        if (null != info.getChatlimit()) {
            tvChatLimt.setVisibility(GONE);
            tvChatLimt.setText(info.getChatlimit());
        } else {
            tvChatLimt.setVisibility(GONE);
        }
    }

    @Override
    public void setTime(LeChatInfo info, boolean isShow) {
        if (isShow) {
            this.llTime.setVisibility(VISIBLE);
            // getLocalmsgtime is taken as epoch milliseconds, the unit Date(long) expects.
            this.tvTime.setText(LeChatTool.getSendTime(getContext(), new Date(info.getLocalmsgtime())));
        } else {
            this.llTime.setVisibility(GONE);
        }
    }

    @Override
    public void setMsgStatus(LeChatInfo info) {

        // Any status not listed leaves the failure and progress icons unchanged.
        switch (info.getMsgStatus()) {
            case LeChatInfo.STATUS_NONE: {
                ivFailed.setVisibility(View.GONE);
                setMsgLoading(false);
                break;
            }
            case LeChatInfo.STATUS_SENDING: {
                ivFailed.setVisibility(View.GONE);
                setMsgLoading(true);
                break;
            }
            case LeChatInfo.STATUS_RECEIVING: {
                ivFailed.setVisibility(View.GONE);
                this.ivSending.setVisibility(View.VISIBLE);
                setMsgLoading(true);

                break;
            }
            case LeChatInfo.STATUS_SEND_FINISH: {
                ivFailed.setVisibility(View.GONE);
                setMsgLoading(false);
                break;
            }
            case LeChatInfo.STATUS_RECEIVED_FINISH: {
                ivFailed.setVisibility(View.GONE);
                setMsgLoading(false);
                break;
            }
            case LeChatInfo.STATUS_SEND_FAILED: {
                ivFailed.setVisibility(View.VISIBLE);
                setMsgLoading(false);
                break;
            }
            case LeChatInfo.STATUS_RECEIVED_FAILED: {
                ivFailed.setVisibility(View.VISIBLE);
                setMsgLoading(false);
                break;
            }
        }
    }

	 @Override
	 public void setMsgLoading(boolean loading) {
		 if (loading) {
	         this.ivSending.setVisibility(View.VISIBLE);
	         // 只有当前图片的动画限制为空时才设置新的动画
	         if (this.ivSending.getAnimation() == null) {
	             // 创建一个旋转动画，参数是旋转的起始角度、终止角度和旋转中心点相对于自己的位置x、y，0.5就是50%的意思
	             RotateAnimation ra = new RotateAnimation(0, -360, Animation.RELATIVE_TO_SELF, 0.5f,
	                                                                     Animation.RELATIVE_TO_SELF, 0.5f);
	             // The linear interpolator keeps the counterclockwise spin even, so the endless
	             // repeats of the 720 ms turn join without a pause.
	             LinearInterpolator lin = new LinearInterpolator();
	             ra.setInterpolator(lin);
	             // repeatCount重复的次数 -1是永远不停止
	             ra.setRepeatCount(-1);
	             // 每次旋转的时间
	             ra.setDuration(720);
	             // 开始动画
	             this.ivSending.startAnimation(ra);
	         }
	     } else {
	         this.ivSending.setVisibility(View.GONE);
	         // Detaching the animation lets a later call with true pass the null check and start a
	         // new spin.
	         this.ivSending.setAnimation(null);
	     }
	 }

    @Override
    public int[] getSupportTypes() {
        return SUPPORT_TYPE;
    }

    /**语音动画
     * @param playing true 正在播放语音，false 未播放语音
     */
    @Override
    public void setPlaying(boolean playing) {
        // Both branches replace the drawable: the stopped branch shows a still frame, and the
        // playing branch casts the new drawable, so that resource must be an AnimationDrawable or
        // the cast throws.
        if (!playing) {
            ivContentPic.setImageResource(R.drawable.yuyina0);
        } else {
            // 播放语音动画
            ivContentPic.setImageResource(R.drawable.dialog_audio_play_right);
            ((AnimationDrawable)ivContentPic.getDrawable()).start();
        }
    }

    @Override
    public void setSelf(OwnerInfo ownerInfo, AnonymousInitial anonymousInitial) {
        // anonymousInitial takes precedence when present. ownerInfo is read only when
        // anonymousInitial is null, so it must not be null then.
        if(anonymousInitial == null){
            ImageManager.setImageDrawableByUrl(
                    this.getContext(),
                    Picture.getPictureUrl(ownerInfo.getPortraitUrl(), Picture.PICTURE.PHONE_SMALL),
                    userDrawbleDef, ivUserHead, PostProcess.POSTEFFECT.ROUNDED, false);
        }else {
            ImageManager.setImageDrawableByUrl(
                    this.getContext(),
                    Picture.getPictureUrl(anonymousInitial.getPortraitUrl(), Picture.PICTURE.PHONE_SMALL),
                    userDrawbleDef, ivUserHead, PostProcess.POSTEFFECT.ROUNDED, false);
        }
    }

    @Override
    public void setFriend(FriendItem targetUser, AnonymousOpponent anonymousOpponent) {

    }


    @Override
    public void setCallback(final IItemCallback callback) {
		// The listeners read info when tapped, so they report the message that setData bound last.
		// A null callback turns taps into no-ops.
		this.flBase.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (callback != null) {
					callback.onItemClick(info);
				}
			}
		});
		this.flBase.setOnLongClickListener(new OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				if (callback != null) {
					callback.onItemLongClick(info);
				}
				// Returning true consumes the long press even without a callback, so no plain
				// click fires after it.
				return true;
			}
		});

		this.ivUserHead.setOnClickListener(new OnClickListener() {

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
		return this.info;
	}

}
