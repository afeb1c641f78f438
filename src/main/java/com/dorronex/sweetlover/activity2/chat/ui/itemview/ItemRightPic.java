/*
 * Renders one outgoing photo message as a right-aligned chat row. setData sizes the picture frame
 * from the message's ratio and loads the picture from a local path, or else from a network
 * thumbnail. It then applies the status through setMsgStatus, which shows the failure icon and
 * runs the spinner in setMsgLoading. setTime and setSelf fill the timestamp bar and the sender
 * portrait in their own calls, and setCallback reports taps using the message last stored by
 * setData.
 */
package com.dorronex.sweetlover.activity2.chat.ui.itemview;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;

import java.util.Date;

/** 聊天界面，图片 - 右边 */
public class ItemRightPic extends RelativeLayout implements IItem {
    /**
     * Only TYPE_PHOTO is listed; getSupportTypes returns this one array to every instance.
     */
    private static final int[] SUPPORT_TYPE = new int[] {
        LeChatInfo.TYPE_PHOTO,
    };

    private FrameLayout flBase = null;
    private LinearLayout llTime = null;
    private TextView tvTime = null;
    private ImageView ivUserHead = null;
    private ImageView ivFailed = null;
    private ImageView ivSending = null;
    private ImageView image = null;
    private Drawable userDrawbleDef;
    /**
     * Drawn in the photo frame until the picture arrives, both for local and network loads.
     */
    private Drawable photoDrawableDef;
    private TextView tvChatLimt = null;

    /**
     * Message last bound by setData. It is null before the first bind, and the listeners and
     * getAttachedData read it.
     */
    private LeChatInfo info;

    public ItemRightPic(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.dialog_chat_item_pic_right, this, true);

        flBase = (FrameLayout)findViewById(R.id.ui_view);
        llTime = (LinearLayout)findViewById(R.id.ll_snedtime);
        tvTime = (TextView)findViewById(R.id.tv_sendtime);
        ivUserHead = (ImageView)findViewById(R.id.iv_userhead);
        ivFailed = (ImageView)findViewById(R.id.iv_send_isfail);
        ivSending = (ImageView)findViewById(R.id.iv_sending);
        tvChatLimt = (TextView)findViewById(R.id.tv_chat_limit);

        userDrawbleDef = DefaultPortraitAssetUtil.getDefaultPortrait(getContext(), 
                3, PostProcess.POSTEFFECT.ROUNDED);
        
        // A colour resource loaded as a drawable is a flat fill, so the frame shows a plain gray
        // box while loading.
        photoDrawableDef = getResources().getDrawable(R.color.lightgray);

        this.image = (ImageView)this.findViewById(R.id.civ_chat);
    }
    
    @Override
    public void setData(LeChatInfo info) {
    	this.info = info;
        // Only TYPE_PHOTO has a branch. Any other type keeps the frame size and picture from the
        // earlier binding and goes straight to the status.
        switch (info.getType()) {
            case LeChatInfo.TYPE_PHOTO: {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)flBase.getLayoutParams();
                
                // The result is read as height at index 0 and width at index 1. Sizing the frame
                // before the load gives the row its final size before the picture arrives.
                int[] size = LeChatTool.getThumbRation(getContext(), info.getRation());

                lp.height = size[0];
                lp.width = size[1];
                // Assigning the params back is what applies the new height and width; editing the
                // fields of lp alone does not ask for a new layout.
                flBase.setLayoutParams(lp);

                // A non-empty local path is used first. Otherwise the network URL is fetched at
                // the PHONE_PIC_WALL_SMALL size. Both loads use the gray placeholder and the
                // RIGHT_PATH effect.
                if (info.getImageLocalUrl() != null && !CommonUtils.isEmpty(info.getImageLocalUrl())) {
                    ImageManager.setImageDrawableByUrl(getContext(), info.getImageLocalUrl(), photoDrawableDef, image,
                            PostProcess.POSTEFFECT.RIGHT_PATH, false);
                } else {
                    ImageManager.setImageDrawableByUrl(getContext(),
                            Picture.getPictureUrl(info.getImageNetUrl(), Picture.PICTURE.PHONE_PIC_WALL_SMALL), photoDrawableDef, image,
                            PostProcess.POSTEFFECT.RIGHT_PATH, false);
                }

                break;
            }
        }
        
        setMsgStatus(info);

        // Null hides the limit banner; any other text, empty included, shows it.
        if (null != info.getChatlimit()) {
            tvChatLimt.setVisibility(VISIBLE);
            tvChatLimt.setText(info.getChatlimit());
        } else {
            tvChatLimt.setVisibility(GONE);
        }
    }

    @Override
    public void setTime(LeChatInfo info, boolean isShow) {
        if (isShow) {
            this.llTime.setVisibility(VISIBLE);
            this.tvTime.setText(LeChatTool.getSendTime(getContext(), new Date(info.getLocalmsgtime())));
        } else {
            this.llTime.setVisibility(GONE);
        }
    }

    @Override
    public void setMsgStatus(LeChatInfo info) {

        // Any status not listed leaves the failure and progress icons unchanged from an earlier
        // binding.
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
            // Calling again with true while the icon already spins keeps the running animation
            // instead of restarting it.
            this.ivSending.setVisibility(View.VISIBLE);
            // 只有当前图片的动画限制为空时才设置新的动画
            if (this.ivSending.getAnimation() == null) {
                // 创建一个旋转动画，参数是旋转的起始角度、终止角度和旋转中心点相对于自己的位置x、y，0.5就是50%的意思
                RotateAnimation ra = new RotateAnimation(0, -360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                // The linear interpolator keeps the speed even, so the repeated -360 degree turns
                // run as one smooth counterclockwise spin about the centre: one turn per 720 ms.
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
            // Detaching here is what lets the null check in the loading branch start a fresh spin
            // next time; with the animation still attached, no new one would start.
            this.ivSending.setAnimation(null);
        }
	}

    @Override
    public int[] getSupportTypes() {
        return SUPPORT_TYPE;
    }


    @Override
    public void setSelf(OwnerInfo ownerInfo, AnonymousInitial anonymousInitial) {
        // An anonymous identity overrides the owner, and ownerInfo is read only when
        // anonymousInitial is null. The small phone-size URL is loaded with the round placeholder.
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
        // The listeners capture the callback but read info only when tapped, so they always report
        // the latest setData. With a null callback, taps do nothing.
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
                // Returning true consumes the long press whether or not a callback exists, so the
                // plain click does not follow it.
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
        // Returns null until setData has run once.
        return this.info;
    }
}
