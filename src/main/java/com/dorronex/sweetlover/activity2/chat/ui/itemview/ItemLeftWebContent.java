/*
 * Renders an incoming web-content card as a left-aligned chat row through a generated
 * view-template holder that wraps the inflated layout. setData shows the title, image and body
 * text only when each is non-empty. When a URL is present, setData makes the whole card open the
 * link in an activity that handles it. setTime toggles the send-time header held in the holder's
 * nested time section. The avatar, status, playback and callback methods have empty bodies here.
 */
package com.dorronex.sweetlover.activity2.chat.ui.itemview;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatTool;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.viewtemplate.generated.VT_dialog_chat_item_web_content_left;

import java.util.Date;
import java.util.List;

public class ItemLeftWebContent extends RelativeLayout implements IItemText{
	
	/**
	 * getSupportTypes returns this same shared array, so callers must not modify it.
	 */
	private static final int[] SUPPORT_TYPE = { 
		LeChatInfo.TYPE_WEB_CONTENT,
		};

	private LeChatInfo info;
	/**
	 * Holds the inflated views. initViews must run after inflation, which initView ensures, before
	 * any setter on the holder is used.
	 */
	VT_dialog_chat_item_web_content_left vt=new  VT_dialog_chat_item_web_content_left();
	public ItemLeftWebContent(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	private void initView() {
		// Inflation comes first so that vt.initViews can bind to the views now attached to this
		// layout.
		LayoutInflater.from(getContext()).inflate(R.layout.dialog_chat_item_web_content_left, this, true);
		vt.initViews(this);
		vt.setTransaction(false);
		vt.fl_sent_time_root.setTransaction(false);
	}

	@Override
	public void setData(final LeChatInfo info) {
		this.info = info;
		
      if(CommonUtils.isEmpty(info.getTitle())){
    	  vt.setTvChatcontentTitleVisible(View.GONE);
		}else{
			vt.setTvChatcontentTitleVisible(View.VISIBLE);
			vt.setTvChatcontentTitleTxt(info.getTitle());
		}
		
		if(CommonUtils.isEmpty(info.getImageNetUrl())){
			vt.setIvChatcontentImageVisible(View.GONE);
		}else{
			vt.setIvChatcontentImageVisible(View.VISIBLE);
			// The image loads with no placeholder drawable and the ORIGINAL effect.
			ImageManager.setImageDrawableByUrl(getContext(),info.getImageNetUrl(), null, vt.iv_chatcontent_image, PostProcess.POSTEFFECT.ORIGINAL, false);
		}
		
		if(CommonUtils.isEmpty(info.getContent())){
			vt.setTvChatcontentTextVisible(View.GONE);
		}else{
			vt.setTvChatcontentTextTxt(info.getContent());
			vt.setTvChatcontentTextVisible(VISIBLE);
		}
		
		// The listener captures the message passed to this call, so each binding installs a new
		// listener. When there is no URL the listener is cleared, so the card stops opening a link
		// from an earlier binding.
		if(!CommonUtils.isEmpty(info.getNetURL())){
			vt.setLlChatRootOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent=new Intent();
					intent.setAction("android.intent.action.VIEW");
					Uri content_url=Uri.parse(info.getNetURL());
					intent.setData(content_url);
					// The activity starts only when at least one activity resolves the VIEW
					// intent, which avoids an ActivityNotFoundException. Otherwise the click does
					// nothing.
					List<ResolveInfo> resv=getContext().getPackageManager().queryIntentActivities(intent, 0);
					if(resv!=null&&resv.size()>0){
						getContext().startActivity(intent);
					}
				}
			});
			vt.setTvWebContentLinkVisible(View.VISIBLE);
		}else{
		    vt.setLlChatRootOnClickListener(null);
			vt.setTvWebContentLinkVisible(View.GONE);
		}
		setMsgStatus(info);
	}

	@Override
    public void setTime(LeChatInfo info, boolean shown) {
		// The Date constructor reads getRemotemsgtime as epoch milliseconds. GONE hides the nested
		// time section and removes its space from the row.
		if (shown) {
			vt.fl_sent_time_root.setFlSentTimeRootVisible(View.VISIBLE);
			vt.fl_sent_time_root.setTvSendtimeTxt(LeChatTool.getSendTime(getContext(), new Date(info.getRemotemsgtime())));
		} else {
			vt.fl_sent_time_root.setFlSentTimeRootVisible(View.GONE);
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
		
	}

	@Override
	public void setSelf(OwnerInfo owner, AnonymousInitial initial) {
		
	}
	
	@Override
	public void setFriend(FriendItem friend, AnonymousOpponent opponent) {
		
	}

	@Override
	public void setCallback(final IItemCallback callback) {
	
	}
	
	@Override
	public LeChatInfo getAttachedData() {
		return info;
	}

}
