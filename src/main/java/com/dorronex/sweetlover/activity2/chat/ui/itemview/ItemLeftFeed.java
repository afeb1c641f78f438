/*
 * Shows one incoming feed-style chat message, which may hold a voice clip, a picture, feed text
 * and an expression text, each shown or hidden from the message fields. When getNetURL is
 * non-empty, getFeedContent is parsed as JSON, and its timelen sets both the width and the label
 * of the voice bar. Without a net URL, the same feed content is shown as text instead. setPlaying
 * swaps the picture view between a still and an animated drawable, and the status and loading
 * methods do nothing.
 */
package com.dorronex.sweetlover.activity2.chat.ui.itemview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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

public class ItemLeftFeed extends RelativeLayout implements IItemText {

	/**
	 * The three message types this view declares through getSupportTypes.
	 */
	private static final int[] SUPPORT_TYPE = {
		LeChatInfo.TYPE_NORMAL,
		LeChatInfo.TYPE_BLACKLISTED_USER,
		LeChatInfo.TYPE_AUDIO,
	};

	private Drawable userDrawbleDef;

	private RelativeLayout flBase = null;
	private LinearLayout llTime = null;
	private TextView tvTime = null;

	private ImageView ivUserHead = null;
	private ExpressionTextView etContent = null;

	private LinearLayout llContent = null;
	private ImageView ivContentPic = null;
	private TextView tvContentText = null;
	private RelativeLayout rl_voice_msg;

	private TextView dynamic_voice_length;

	/**
	 * Message bound by setData, read by the click listeners at click time.
	 */
	private LeChatInfo info;


	public ItemLeftFeed(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		// Attaches the inflated layout to this view, so the findViewById calls below search it.
		LayoutInflater.from(getContext()).inflate(R.layout.dialog_chat_item_feed_left, this, true);

		flBase = (RelativeLayout) findViewById(R.id.ui_view);

		llTime = (LinearLayout) findViewById(R.id.ll_snedtime);
		tvTime = (TextView) findViewById(R.id.tv_sendtime);

		ivUserHead = (ImageView) findViewById(R.id.iv_userhead);
		etContent = (ExpressionTextView) findViewById(R.id.etv_chatcontent);

		llContent = (LinearLayout) findViewById(R.id.ll_chatcontent_with_image);
		ivContentPic = (ImageView) findViewById(R.id.iv_chatcontent_image);
		tvContentText = (TextView) findViewById(R.id.tv_chatcontent_text);
		rl_voice_msg = (RelativeLayout) findViewById(R.id.rl_voice_msg);
		dynamic_voice_length = (TextView) findViewById(R.id.dynamic_voice_length);

		userDrawbleDef = DefaultPortraitAssetUtil.getDefaultPortrait(getContext(), 3, PostProcess.POSTEFFECT.ROUNDED);
	}

	/**
	 * Each section is set to visible or gone on every bind, so no section keeps a state left over
	 * from an earlier message.
	 */
	@Override
	public void setData(LeChatInfo chatInfo) {
		this.info = chatInfo;

		if (!CommonUtils.isEmpty(chatInfo.getNetURL())) {
			try {
				// A net URL means the feed content holds JSON audio metadata, not display text.
				JSONObject json = new JSONObject(chatInfo.getFeedContent());
				// The bar is shown only after the parse succeeds; if it throws, the visibility
				// from the previous bind stays.
				this.rl_voice_msg.setVisibility(VISIBLE);
				float density = getContext().getResources().getDisplayMetrics().density;
				int audioLongStandard = 120;// baseLine
				int audioMinimumShowStandard = 30;// basePadding
				// Quarter of a circle spread over 120 units, so the sine below climbs from 0 to 1
				// as timelen goes from 0 to 120.
				double deltaAngle = 0.5 * Math.PI / audioLongStandard;
				// Example at density 2: a timelen of 60 gives sin(π/4) × 120 × 2 ≈ 169 px and a
				// timelen of 120 gives 240 px; above 120 the sine falls again, so 180 gives the
				// same 169 px as 60.
				int realLength = (int) (Math.sin(json.optInt("timelen") * deltaAngle) * audioLongStandard * density);
				// Adds a 30 dp minimum, so a missing or zero timelen, which optInt reads as 0,
				// still gives a 60 px bar at density 2.
				RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) (realLength + audioMinimumShowStandard * density), LayoutParams.WRAP_CONTENT);
				lp.addRule(RelativeLayout.RIGHT_OF, R.id.dynamic_speaker);
				lp.addRule(CENTER_VERTICAL, RelativeLayout.TRUE);
				// A negative margin of 10 dp pulls the bar back over the right edge of the speaker
				// icon it sits beside.
				lp.leftMargin = (int) (-10 * density);
				this.dynamic_voice_length.setLayoutParams(lp);
				this.dynamic_voice_length.setText(json.optInt("timelen") + "\"");
			} catch (Exception e) {
				LogHelper.logException(e);
			}
		} else {
			this.rl_voice_msg.setVisibility(View.GONE);
		}
		// Loads the small picture-wall size, with no placeholder drawable.
		if (!CommonUtils.isEmpty(chatInfo.getImageNetUrl())) {
			this.ivContentPic.setVisibility(View.VISIBLE);
			ImageManager.setImageDrawableByUrl(getContext(), Picture.getPictureUrl(chatInfo.getImageNetUrl(), Picture.PICTURE.PHONE_PIC_WALL_SMALL), null, ivContentPic, PostProcess.POSTEFFECT.RIGHT_PATH,
					false);
		} else {
			this.ivContentPic.setVisibility(View.GONE);
		}
		// Text is shown only when the content is not audio JSON, matching the voice branch above.
		if (!CommonUtils.isEmpty(chatInfo.getFeedContent()) && CommonUtils.isEmpty(chatInfo.getNetURL())) {
			this.tvContentText.setVisibility(View.VISIBLE);
			tvContentText.setText(ExpressionUtil.getContentCs(TmlrApplication.getAppContext(), chatInfo.getFeedContent()));
		} else {
			this.tvContentText.setVisibility(View.GONE);
		}

		// Set on every bind, whatever the other sections show.
		etContent.setText(chatInfo.getCachedExpressionText());

		// setMsgStatus is empty here, so this call has no effect.
		setMsgStatus(chatInfo);
	}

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
	 * Uses the same view as the feed picture, so playing replaces whatever picture it showed; the
	 * cast relies on dialog_audio_play_left being an animation drawable.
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
			ImageManager.setImageDrawableByUrl(getContext(), Picture.getPictureUrl(friend.getPortraitUrl(), Picture.PICTURE.PHONE_SMALL), userDrawbleDef, ivUserHead, PostProcess.POSTEFFECT.ROUNDED, false);
		} else {
			ImageManager.setImageDrawableByUrl(getContext(), Picture.getPictureUrl(opponent.getPortraitUrl(), Picture.PICTURE.PHONE_SMALL), userDrawbleDef, ivUserHead, PostProcess.POSTEFFECT.ROUNDED, false);
		}
	}

	/**
	 * Listeners pass the info field as it is at click time; the long press returns true, so it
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
