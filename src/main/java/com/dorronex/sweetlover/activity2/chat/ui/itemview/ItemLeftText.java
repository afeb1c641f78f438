/*
 * Renders incoming text-style messages as a left-aligned chat row. Depending on the message type,
 * it shows either a single expression text view or an icon-plus-caption row. setData fills the
 * chosen view with one of: plain text with an optional highlighted phrase, a voice bubble whose
 * width grows with its length, an invitation or comment prompt from string resources, or a call
 * record with an optional formatted duration. setPlaying switches the voice icon between a still
 * image and an animation. Avatar, time header and clicks work as in the photo row, reading the
 * stored message at click time.
 */
package com.dorronex.sweetlover.activity2.chat.ui.itemview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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

public class ItemLeftText extends RelativeLayout implements IItemText {

    /**
     * Set through setShowVipTip. The highlight is applied while binding, so the flag only affects
     * text bound by later setData calls.
     */
    boolean isShowVipTip = false;
	/**
	 * getSupportTypes returns this same shared array, so callers must not modify it.
	 */
	private static final int[] SUPPORT_TYPE = {
			LeChatInfo.TYPE_NORMAL,
			LeChatInfo.TYPE_BLACKLISTED_USER,
			LeChatInfo.TYPE_AUDIO
		};

	private FrameLayout flBase = null;
	private LinearLayout llTime = null;
	private TextView tvTime = null;
	private ImageView ivUserHead = null;
	private ExpressionTextView etContent = null;
	private LinearLayout llContent = null;
	private ImageView ivContentPic = null;
	private TextView tvContentText = null;
	private Drawable userDrawbleDef;
	
	private LeChatInfo info;
	
	public ItemLeftText(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.dialog_chat_item_text_left, this, true);
		
		flBase = (FrameLayout) findViewById(R.id.ui_view);
		
		llTime = (LinearLayout) findViewById(R.id.ll_snedtime);
		tvTime = (TextView) findViewById(R.id.tv_sendtime);
		ivUserHead = (ImageView) findViewById(R.id.iv_userhead);
		etContent = (ExpressionTextView) findViewById(R.id.etv_chatcontent);
		llContent = (LinearLayout) findViewById(R.id.ll_chatcontent_with_image);
		ivContentPic = (ImageView) findViewById(R.id.iv_chatcontent_image);
		tvContentText = (TextView) findViewById(R.id.tv_chatcontent_text);

		userDrawbleDef = DefaultPortraitAssetUtil.getDefaultPortrait(getContext(), 3, PostProcess.POSTEFFECT.ROUNDED);
		
	}
	
	@Override
	public void setData(LeChatInfo info) {
		this.info = info;
		switch (info.getType()) {
		case LeChatInfo.TYPE_NORMAL:
		case LeChatInfo.TYPE_BLACKLISTED_USER:
		case LeChatInfo.TYPE_RANDOM_MATCH_INDICATOR:{
			// Each branch sets the visibility of both content views, because the row may have been
			// bound earlier to a message that used the other view.
			llContent.setVisibility(View.GONE);
			etContent.setVisibility(View.VISIBLE);
			// String.valueOf turns the cached text into a plain String for the search. The
			// highlight path therefore rebuilds the text from characters only, while the other
			// path passes the cached CharSequence through unchanged.
			String con = String.valueOf(info.getCachedExpressionText());
            if (isShowVipTip && con.contains("开通会员")) {
                // Every occurrence of the fixed phrase is wrapped in a white font tag.
                // Html.fromHtml then parses the whole string, so the rest of the text is also read
                // as HTML.
                String replaceCon = con.replace( "开通会员", "<font color='#FFF'>开通会员</font>");
                Spanned spanned = Html.fromHtml( replaceCon);
                etContent.setText(spanned);
            } else {
            		etContent.setText(info.getCachedExpressionText());
			}
			break;
		}
		case LeChatInfo.TYPE_AUDIO: {
			llContent.setVisibility(View.VISIBLE);
			etContent.setVisibility(View.GONE);

			// 设置语音图片与文字占用的位置
			float density = getContext().getResources().getDisplayMetrics().density;
			// 控制气泡大小
			int length = (int) (Math.sin(info.getTimeLen() * 0.5 * Math.PI / 80.0) * 80.0 * density);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (24
					* density) + length, LayoutParams.WRAP_CONTENT);
			// Leaves an 8 dp gap between the icon and the caption, converted to pixels with the
			// same density.
			lp.leftMargin = (int) (8 * density);
			lp.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
			tvContentText.setLayoutParams(lp);
			
			// The caption shows the raw length followed by a double-quote mark, for example 12".
			tvContentText.setText(info.getTimeLen()+ "\"");
			
			setPlaying(info.isPlaying());
			
			break;
		}
		case LeChatInfo.TYPE_MAKE_ORDER: 
		case LeChatInfo.TYPE_INVITING_ORDER:{
			llContent.setVisibility(View.GONE);
			etContent.setVisibility(View.VISIBLE);
			
			// A value of 0 selects the open-invitation text, which is inserted into the
			// text_embrace format string. Any other value shows the expired text.
			if (info.getInValid() == 0) {
				String content = getContext().getString(R.string.text_date_invitation_desc);
                content = TmlrApplication.getAppContext().getString(R.string.text_embrace, content);
				etContent.setText(content);
			} else {
				String content = getContext().getString(R.string.text_date_invitation_expired);
				etContent.setText(content);
			}
			break;
		}
		
		case LeChatInfo.TYPE_COMMENT_REQ: {
			llContent.setVisibility(View.GONE);
			etContent.setVisibility(View.VISIBLE);
			
			// A value of 0 shows the comment prompt parsed as HTML. Any other value shows the
			// plain already-commented text.
			if (info.getCmtStatus() == 0) {
				Spanned s = Html.fromHtml(getContext().getString(R.string.tip_make_comment));
				etContent.setText(s);
			} else {
				etContent.setText(getContext().getString(R.string.tip_comment_made));
			}
			break;
		}
		case LeChatInfo.TYPE_BIDIRECTIONAL_CALL:{
			llContent.setVisibility(View.VISIBLE);
			etContent.setVisibility(View.GONE);

			ivContentPic.setVisibility(VISIBLE);
			ivContentPic.setImageResource(R.drawable.chat_left_phone);

			// Only when the matching state equals 9 is the duration appended after the cached
			// text, formatted by CommonUtils.timeFomart. Otherwise the cached text is shown alone.
			if (info.getMatchingState() == 9) {
				String timeLen= CommonUtils.timeFomart(info.getTimeLen());
				tvContentText.setText(info.getCachedExpressionText()+timeLen);
			} else {
				tvContentText.setText(info.getCachedExpressionText());
			}
			
			break;
		}
		default:
			break;
		}
		
		setMsgStatus(info);
	}

	@Override
    public void setTime(LeChatInfo info, boolean shown) {
		if (shown) {
			llTime.setVisibility(View.VISIBLE);
			tvTime.setText(LeChatTool.getSendTime(getContext(), new Date(info.getRemotemsgtime())));
		} else {
			llTime.setVisibility(View.GONE);
		}
    }

	@Override
    public void setMsgStatus(LeChatInfo info) {
		
    }
	
	@Override
	public void setMsgLoading(boolean showLoading) {

	}
	
	@Override
	public int[] getSupportTypes() {
		return SUPPORT_TYPE;
	}

	@Override
	public void setPlaying(boolean playing) {
		// The still frame resets the icon when playback stops. The playing resource must be an
		// AnimationDrawable for the cast to succeed, and start begins its frames.
		if(!playing){
			ivContentPic.setImageResource(R.drawable.yuyin0);
		}else{
			ivContentPic.setImageResource(R.drawable.dialog_audio_play_left);
            AnimationDrawable ad=(AnimationDrawable) ivContentPic.getDrawable();
            ad.start();	
		}
	}

	@Override
	public void setSelf(OwnerInfo owner, AnonymousInitial initial) {
		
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
	public void setCallback(final IItemCallback callback) {
		// Uses the same wiring as the photo row: bubble clicks report the bound message, long
		// presses are consumed, and avatar clicks go to onHeadClick. A null callback turns every
		// click into a no-op.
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

	/**
	 * Call this before setData, because the flag is read only while binding text messages.
	 */
	public void setShowVipTip(boolean showVipTip) {
		isShowVipTip = showVipTip;
	}
}
