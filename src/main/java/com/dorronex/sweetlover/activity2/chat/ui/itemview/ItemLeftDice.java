/*
 * Shows one dice-roll chat message with a portrait, an optional send time, a failure icon and a
 * spinning progress icon. setData stores the message and either plays a rolling animation,
 * replacing it after 2000 ms with the face for getDiceNum, or shows that face at once. Either way
 * it then calls setMsgStatus, which turns the message status into the failure icon and spinner
 * states. Click listeners set in setCallback read the info field when tapped, so they always
 * report the message bound at that moment, not the one bound when the callback was set.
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

/**
 * Dice
 */
public class ItemLeftDice extends RelativeLayout implements IItem {

	private static final String TAG = "ItemRightDice";
	/**
	 * The only message type this view declares through getSupportTypes.
	 */
	private static final int[] SUPPORT_TYPE = {
		LeChatInfo.TYPE_DICE,
	};

	private Drawable userDrawbleDef;
	private Drawable photoDrawableDef;

	private FrameLayout flBase = null;

	private LinearLayout llTime = null;
	private TextView tvTime = null;

	private ImageView ivUserHead = null;
	private ImageView ivFailed = null;
	private ImageView ivSending = null;
	private ImageView image = null;

	/**
	 * Message currently bound by setData; the click listeners and the delayed dice task compare
	 * against or pass this field.
	 */
	private LeChatInfo info;
	/**
	 * Animation from the most recent animated bind; the delayed task captures its own copy, so a
	 * later bind replacing this field does not change which animation that task stops.
	 */
	private AnimationDrawable anim;

	public ItemLeftDice(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		// Attaches the inflated layout to this view, so the findViewById calls below search it.
		LayoutInflater.from(getContext()).inflate(R.layout.dialog_chat_item_dice_left, this, true);

		flBase = (FrameLayout) findViewById(R.id.ui_view);

		llTime = (LinearLayout) findViewById(R.id.ll_snedtime);
		tvTime = (TextView) findViewById(R.id.tv_sendtime);

		ivUserHead = (ImageView) findViewById(R.id.iv_userhead);
		ivFailed = (ImageView) findViewById(R.id.iv_send_isfail);
		ivSending = (ImageView) findViewById(R.id.iv_sending);

		// Placeholder shown by setFriend while a portrait loads and when it cannot be loaded.
		userDrawbleDef = DefaultPortraitAssetUtil.getDefaultPortrait(getContext(), 3, PostProcess.POSTEFFECT.ROUNDED);
		photoDrawableDef = getResources().getDrawable(R.color.lightgray);
		
		image = (ImageView) findViewById(R.id.iv_dice);
	}

	/**
	 * A getInValid of 0 gets the animated path, and the delayed task sets it to 1, so binding the
	 * same message again skips the animation; for example, a dice number of 4 first rolls for 2000
	 * ms, then every later bind shows dice_icon_4 straight away.
	 */
	@Override
	public void setData(LeChatInfo info) {
		this.info = info;
		int type = info.getType();
		switch (type) {
		case LeChatInfo.TYPE_DICE:
			Log.i(TAG, "getInValid=======>>>>"+info.getInValid() +", dice:"+info.getDiceNum());
			if(info.getInValid() == 0){
				image.setImageResource(R.drawable.dice_anim_bg);
				// The cast holds only while dice_anim_bg is an animation drawable; getDrawable
				// returns the drawable just set from that resource.
				anim = (AnimationDrawable) image.getDrawable();
				anim.start();
				updateUI(info.getDiceNum(), true);
			}else{
				updateUI(info.getDiceNum(), false);
			}
			break;
		}

		// Runs after the dice image is set up, and on both paths.
		setMsgStatus(info);
	}

	/**
	 * Turns getRemotemsgtime into a Date, so it is taken as milliseconds since the epoch, and
	 * hides the whole time row when showTime is false.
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

	/**
	 * A status matching none of these cases leaves the failure icon and spinner as they were.
	 */
	@Override
	public void setMsgStatus(LeChatInfo chatinfo) {
		switch (chatinfo.getMsgStatus()) {
		case LeChatInfo.STATUS_NONE:
			ivFailed.setVisibility(View.GONE);
			setMsgLoading(false);
			break;
		case LeChatInfo.STATUS_SENDING:
			ivFailed.setVisibility(View.GONE);
			setMsgLoading(true);
			break;
		case LeChatInfo.STATUS_RECEIVING:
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
		case LeChatInfo.STATUS_SEND_FAILED:
			ivFailed.setVisibility(View.VISIBLE);
			setMsgLoading(false);
			break;
		case LeChatInfo.STATUS_RECEIVED_FAILED:
			ivFailed.setVisibility(View.VISIBLE);
			setMsgLoading(false);
			break;
		}
	}

	/**
	 * The spinner turns a full counterclockwise circle about its centre every 720 ms, without end.
	 */
	@Override
	public void setMsgLoading(boolean loading) {
		if (loading) {
			ivSending.setVisibility(View.VISIBLE);
			// Starts a rotation only if none is attached, so repeated loading calls do not restart
			// the spin.
			if (ivSending.getAnimation() == null) {
				RotateAnimation rotationAnim = new RotateAnimation(0, -360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
				rotationAnim.setInterpolator(new LinearInterpolator());
				rotationAnim.setRepeatCount(Animation.INFINITE);
				rotationAnim.setDuration(720);
				ivSending.startAnimation(rotationAnim);
			}
		} else {
			ivSending.setVisibility(View.GONE);
			// Detaches the rotation, so the next loading call sees no animation and starts a new
			// one.
			ivSending.setAnimation(null);
		}
	}

	@Override
	public int[] getSupportTypes() {
		return SUPPORT_TYPE;
	}

	/**
	 * The anonymous opponent's portrait wins whenever one is given; friend is read only when
	 * opponent is null, so it must then be non-null.
	 */
	@Override
	public void setFriend(FriendItem friend, AnonymousOpponent opponent) {
		if (opponent == null) {
			ImageManager.setImageDrawableByUrl(getContext(), Picture.getPictureUrl(friend.getPortraitUrl(), Picture.PICTURE.PHONE_SMALL), userDrawbleDef, ivUserHead, PostProcess.POSTEFFECT.ROUNDED, false);
		} else {
			ImageManager.setImageDrawableByUrl(getContext(), Picture.getPictureUrl(opponent.getPortraitUrl(), Picture.PICTURE.PHONE_SMALL), userDrawbleDef, ivUserHead, PostProcess.POSTEFFECT.ROUNDED, false);
		}
	}

	@Override
	public void setSelf(OwnerInfo ownerInfo, AnonymousInitial anonymousInitial) {
		// doNothing
	}

	/**
	 * Each listener checks callback for null on every event rather than once here.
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
				// Returning true consumes the long press, so the click listener is not also fired
				// for it.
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

	/**
	 * The switch unboxes i, so it must be non-null; a value outside 1 to 6 matches no case and
	 * leaves the image untouched, and on the animated path that means the stopped animation stays
	 * on screen.
	 */
	private void updateUI(final Integer i, boolean isAnim){
		if(isAnim){
			
			// A Handler created here binds to the calling thread's Looper, so setData must run on
			// such a thread. The task keeps the info and anim bound now, and changes the image
			// only if that info is still bound when it runs 2000 ms later.
			final LeChatInfo postedInfo = info;
			final AnimationDrawable postedAnim = anim;
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					// These two steps run before the binding check, so the message is marked as
					// shown even when the view has since been given another message.
					postedAnim.stop();
					postedInfo.setInValid(1);
					// If the view now holds another message, drawing this face would overwrite
					// that message's image.
					if (info != postedInfo) {
						return;
					}
					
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
			}, 2000);
		}else{
			
			// The path for already-shown rolls sets the face without a delay or animation.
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
