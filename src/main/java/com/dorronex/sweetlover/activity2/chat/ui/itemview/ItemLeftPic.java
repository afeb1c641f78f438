/*
 * Renders an incoming photo message as a left-aligned chat row with the avatar, an optional
 * send-time header, a photo thumbnail sized from the message's ratio, and a failure icon or
 * spinning progress icon. Callers bind a message with setData, toggle the header with setTime,
 * load the avatar with setFriend and wire clicks with setCallback. setData stores the message in
 * the info field, which the click listeners read later. It ends by calling setMsgStatus, which
 * drives setMsgLoading to show or hide the spinner.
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

public class ItemLeftPic extends RelativeLayout implements IItem {
	
	/**
	 * Message types this row renders. getSupportTypes returns this same shared array, so callers
	 * must not modify it.
	 */
	private static final int[] SUPPORT_TYPE = {LeChatInfo.TYPE_PHOTO};
	
	private FrameLayout flBase = null;
	private LinearLayout llTime = null;
	private TextView tvTime = null;
	private ImageView ivUserHead = null;
	private ImageView ivFailed = null;
	private ImageView ivSending = null;
	private ImageView image = null;
	/**
	 * Placeholders shown while images load: a rounded default portrait for the avatar and a light
	 * gray colour for the photo.
	 */
	private Drawable userDrawbleDef, photoDrawableDef;
	
	/**
	 * Last message passed to setData. The click listeners read this field when clicked, so they
	 * report whichever message is bound at that moment.
	 */
	private LeChatInfo info;

	public ItemLeftPic(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	
	private void initView() {
		// Inflating with attachToRoot set to true makes this RelativeLayout the parent of the
		// layout's views, so the findViewById calls below search that inflated tree.
		LayoutInflater.from(getContext()).inflate(R.layout.dialog_chat_item_pic_left, this, true);
		flBase = (FrameLayout) findViewById(R.id.ui_view);
		
		llTime = (LinearLayout) findViewById(R.id.ll_snedtime);
		tvTime = (TextView) findViewById(R.id.tv_sendtime);
		ivUserHead = (ImageView) findViewById(R.id.iv_userhead);
		ivFailed = (ImageView) findViewById(R.id.iv_send_isfail);
		ivSending = (ImageView) findViewById(R.id.iv_sending);

		userDrawbleDef = DefaultPortraitAssetUtil.getDefaultPortrait(
                getContext(), 3, PostProcess.POSTEFFECT.ROUNDED);
		photoDrawableDef = getResources().getDrawable(R.color.lightgray);
		image = (ImageView) findViewById(R.id.civ_chat);
	}

	@Override
	public void setData(LeChatInfo info) {
		this.info = info;
		
		switch (info.getType()) {
		case LeChatInfo.TYPE_PHOTO: {
		    // 设置控件宽高
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) flBase.getLayoutParams();
			int[] thumbRation = LeChatTool.getThumbRation(getContext(), info.getRation());
			params.height = thumbRation[0];
			params.width = thumbRation[1];
			flBase.setLayoutParams(params);
			
			// A non-empty local path is used instead of the network URL. Otherwise the network URL
			// is mapped to its small picture-wall size. Both paths load with the gray placeholder
			// and the LEFT_PATH effect.
			if (info.getImageLocalUrl() != null && !CommonUtils.isEmpty(info.getImageLocalUrl())) {
				ImageManager.setImageDrawableByUrl(getContext(),
						info.getImageLocalUrl(), photoDrawableDef, image,
						PostProcess.POSTEFFECT.LEFT_PATH, false);
			} else {
				ImageManager.setImageDrawableByUrl(getContext(),
						Picture.getPictureUrl(info.getImageNetUrl(),
								Picture.PICTURE.PHONE_PIC_WALL_SMALL),
						photoDrawableDef, image, PostProcess.POSTEFFECT.LEFT_PATH,
						false);
			}
            
			break;
		}
		default:
			break;
		}
		
		// Runs for every message type, including types the switch ignores, so the status icons
		// follow each bound message.
		setMsgStatus(info);
	}

	@Override
	public void setTime(LeChatInfo info, boolean shown) {
		// The Date constructor reads getRemotemsgtime as epoch milliseconds. When the header is
		// hidden, GONE also removes its space from the row.
		if (shown) {
			llTime.setVisibility(View.VISIBLE);
			tvTime.setText(LeChatTool.getSendTime(getContext(), new Date(info.getRemotemsgtime())));
		} else {
			llTime.setVisibility(View.GONE);
		}
	}

	@Override
	public void setMsgStatus(LeChatInfo info) {
		// The failure icon is visible only for the two failed statuses. Sending and receiving show
		// the spinner, and the other listed statuses hide it. An unlisted status leaves both icons
		// as they were.
		switch (info.getMsgStatus()) {
		case LeChatInfo.STATUS_NONE:
			ivFailed.setVisibility(View.GONE);
			setMsgLoading(false);
			break;
			
		case LeChatInfo.STATUS_SENDING:// 发送中
			ivFailed.setVisibility(View.GONE);
			setMsgLoading(true);
			break;
		case LeChatInfo.STATUS_RECEIVING:// 发送中
			ivFailed.setVisibility(View.GONE);
			ivSending.setVisibility(View.VISIBLE);
			setMsgLoading(true);
			break;
		case LeChatInfo.STATUS_SEND_FINISH:
			ivFailed.setVisibility(View.GONE);
			setMsgLoading(false);
			break;
		case LeChatInfo.STATUS_RECEIVED_FINISH:
			ivFailed.setVisibility(View.GONE);
			setMsgLoading(false);
			break;

		// 发送失败
		case LeChatInfo.STATUS_SEND_FAILED:
			ivFailed.setVisibility(View.VISIBLE);
			setMsgLoading(false);
			break;
		case LeChatInfo.STATUS_RECEIVED_FAILED:
			ivFailed.setVisibility(View.VISIBLE);
			setMsgLoading(false);
			break;
		default:
			break;
		}
	}
	
	@Override
	public void setMsgLoading(boolean showLoading) {
		if (showLoading) {
			ivSending.setVisibility(View.VISIBLE);
			
			// This guard stops repeated calls from restarting a running rotation. The else branch
			// clears the animation, so the next time the spinner is shown a fresh animation is
			// created.
			if(ivSending.getAnimation() == null){
				// The spinner makes one full counter-clockwise turn about its centre every 720 ms,
				// at constant speed and with no end.
				RotateAnimation rotationAnim = new RotateAnimation(0f,
						-360f,
						Animation.RELATIVE_TO_SELF, 0.5f,
						Animation.RELATIVE_TO_SELF, 0.5f);
				rotationAnim.setInterpolator(new LinearInterpolator());	// 匀速
				rotationAnim.setRepeatCount(Animation.INFINITE);
				rotationAnim.setDuration(720);
				ivSending.startAnimation(rotationAnim);
			}
		} else {
			ivSending.setVisibility(View.GONE);
			ivSending.setAnimation(null);
		}
	}
	
	@Override
	public int[] getSupportTypes() {
		return SUPPORT_TYPE;
	}

	@Override
	public void setFriend(FriendItem friend, AnonymousOpponent opponent) {
		// An anonymous opponent's portrait takes precedence. The friend is read only when opponent
		// is null, so friend must then be non-null.
		if (opponent == null) {
			ImageManager.setImageDrawableByUrl(getContext(), Picture.getPictureUrl(friend.getPortraitUrl(),Picture.PICTURE.PHONE_SMALL),
					userDrawbleDef, ivUserHead, PostProcess.POSTEFFECT.ROUNDED, false);
		} else {
			ImageManager.setImageDrawableByUrl(getContext(), Picture.getPictureUrl(opponent.getPortraitUrl(),Picture.PICTURE.PHONE_SMALL),
					userDrawbleDef, ivUserHead, PostProcess.POSTEFFECT.ROUNDED, false);	
		}
	}

	@Override
	public void setSelf(OwnerInfo owner, AnonymousInitial initial) {
		
	}

	@Override
	public void setCallback(final IItemCallback callback) {
		// Each call installs new listeners that replace the earlier ones. A null callback turns
		// every click into a no-op.
		flBase.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (callback != null) {
					callback.onItemClick(info);
				}
			}
		});
		
		flBase.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				if (callback != null) {
					callback.onItemLongClick(info);
				}
				// Returning true consumes the long press, so the short-click listener does not
				// also fire.
				return true;
			}
		});
		
		ivUserHead.setOnClickListener(new View.OnClickListener() {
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
