/*
 * Static builders for LeChatInfo messages of each chat type. Most start from the type, sender,
 * recipient and message time, set status NONE and copy the given fields onto the message.
 * makeFeedInfo builds on makeNormalInfo and then changes the type. makeSystemNoteInfo uses the
 * no-argument constructor and sets no status. Only some builders set the persist flag; the others
 * leave LeChatInfo's own value.
 */
package com.dorronex.sweetlover.activity2.chat.ui.datahelper;

import android.util.Log;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.utils.CommonUtils;

public class LeChatInfoFactory {
	/**
	 * Keeps both the local path and the network URL, and uses msgTime as the local message time.
	 */
	public static LeChatInfo makeAudioInfo(String from,String to, String localUrl, String netUrl,
			long size ,String ration,long msgTime,boolean isOpposing) {
		LeChatInfo info = new LeChatInfo(LeChatInfo.TYPE_AUDIO, from, to,
				msgTime);
		info.setMsgStatus(LeChatInfo.STATUS_NONE);
		info.setStoredURL(localUrl);
		info.setNetURL(netUrl);
		info.setOpposing(isOpposing);
		info.setLocalmsgtime(msgTime);
		return info;
	}
	
	public static LeChatInfo makeGiftInfo(String from,String to,String content,long giftId,long msgTime,boolean isOpposing){
		LeChatInfo info = new LeChatInfo(LeChatInfo.TYPE_SEND_GIFT, from, to, msgTime);
		info.setMsgStatus(LeChatInfo.STATUS_NONE);
		info.setContent(content);
		info.setOpposing(isOpposing);
		info.setLocalmsgtime(msgTime);
		return info;
	}
	
	/** 接受到的通知啊好友状态 */
	public static LeChatInfo makeCallInfo(String from, String to,
			int state, Integer roomId, Long orderId,
			String content, long msgTime, boolean persist,
			boolean isOpposing) {
		// The caller chooses persistence and text. Neither call builder sets a local message time.
		LeChatInfo info = new LeChatInfo(LeChatInfo.TYPE_BIDIRECTIONAL_CALL, from, to, msgTime);
		info.setMsgStatus(LeChatInfo.STATUS_NONE);
		info.setOpposing(isOpposing);
		info.setMatchingState(state);
		// A null room or order id leaves that field unset.
		if (roomId != null) {
			info.setRoomId(roomId);
		}
		if (orderId != null) {
			info.setOrderId(orderId);
		}
		info.setPersist(persist);
		info.setContent(content);
		return info;
	}
	
	public static LeChatInfo makeCallInfo(String from, String to,
			int state, Integer roomId, Long orderId,
			long msgTime,
			boolean isOpposing) {
		Log.e("TMLR", "LeChatInfoFactory --->state===>>"+state);
		LeChatInfo info = new LeChatInfo(LeChatInfo.TYPE_BIDIRECTIONAL_CALL, from, to, msgTime);
		info.setMsgStatus(LeChatInfo.STATUS_NONE);
		info.setOpposing(isOpposing);
		info.setMatchingState(state);
		if (roomId != null) {
			info.setRoomId(roomId);
		}
		if (orderId != null) {
			info.setOrderId(orderId);
		}
		// States 1, 2, 4, 8, 13 and 14 are not persisted; every other state is. For example, state
		// 7 is persisted and state 2 is not.
		if(state != 2 && state != 1
				&& state != 4 && state!= 8
				&& state != 13 && state != 14
				&& state != 13){
			info.setPersist(true);
		}else{
			info.setPersist(false);
		}
		// Text for states without a match. For state 2 it is the owner's audio price as an
		// integer, or 50 when that price is null.
		String content= "已结束";
		if(state == 2){
			content = String.valueOf((CommonUtils.getOwnerInfo().getAudioPrice() != null) ? CommonUtils
					.getOwnerInfo().getAudioPrice().intValue() : 50);
		}else if (state == 7) {
			content = TmlrApplication.getAppContext().getString(R.string.text_bidirectional_call_self_cancelled);
		}else if(state == 10){
			content = TmlrApplication.getAppContext().getString(R.string.text_bidirectional_call_self_busy);
		}else if(state == 5 || state == 6){
			content = TmlrApplication.getAppContext().getString(R.string.text_bidirectional_call_refuse_cancelled);
		}else if(state == 9){
			content = TmlrApplication.getAppContext().getString(R.string.text_bidirectional_call_time);
		}
		// The second chain runs after the first, which matches neither 11 nor 14. For example,
		// state 14 gives a non-persisted message with the hang-up text.
		if(state == 11){
				content = TmlrApplication.getAppContext().getString(R.string.text_bidirectional_call_self_no_response);
		} else if (state == 14) {
			content = TmlrApplication.getAppContext().getString(R.string.bc_hangup);
		}
		info.setContent(content);
		return info;
	}
	
	/**
	 * The blacklist notice is never persisted. DefaultDataHelper.isMsgBlocked sends it, and
	 * updateSendResult ignores results of this type.
	 */
	public static LeChatInfo makeBlackListedInfo(String from,String to,String content,long msgTime,boolean isOpposing){
		LeChatInfo info = new LeChatInfo(LeChatInfo.TYPE_BLACKLISTED_USER, from, to, msgTime);
           	info.setMsgStatus(LeChatInfo.STATUS_NONE);
           	info.setContent(content);
			info.setOpposing(isOpposing);
          	info.setPersist(false);
          	info.setLocalmsgtime(msgTime);
		return info;
	}
	
	/**
	 * Random-match indicators are always persisted.
	 */
	public static LeChatInfo makeRandomMatchState(String from,String to,String content,long msgTime,boolean isOpposing){
        LeChatInfo info = new LeChatInfo(LeChatInfo.TYPE_RANDOM_MATCH_INDICATOR, from, to, msgTime);
        	info.setMsgStatus(LeChatInfo.STATUS_NONE);
        	info.setContent(content);
        	info.setOpposing(isOpposing);
        	info.setPersist(true);
        	info.setLocalmsgtime(msgTime);
        return info;
	}
	
	/**
	 * Plain text message that also keeps the engine id.
	 */
	public static LeChatInfo makeNormalInfo(String from,String to,String content,String engineId,
			long msgTime,boolean isOpposing){
		LeChatInfo info = new LeChatInfo(LeChatInfo.TYPE_NORMAL, from, to, msgTime);
		info.setMsgStatus(LeChatInfo.STATUS_NONE);
		info.setContent(content);
		info.setEngineId(engineId);
		info.setOpposing(isOpposing);
		info.setLocalmsgtime(msgTime);
		return info;
	}
	
	
	public static LeChatInfo makeDiceInfo(String from,String to,String content,long giftId,long msgTime,boolean isOpposing){
		// Dice messages keep their content as given.
		LeChatInfo info = new LeChatInfo(LeChatInfo.TYPE_DICE, from, to, msgTime);
		info.setMsgStatus(LeChatInfo.STATUS_NONE);
		info.setContent(content);
		info.setOpposing(isOpposing);
		info.setLocalmsgtime(msgTime);
		return info;
	}
	
	/**
	 * Feed type 8 stores the audio URL and a length string; for example, a timelen of 12 gives
	 * "{timelen:12}" with an unquoted key. Other feed types copy the feed's text. Both cases take
	 * the first picture URL as the image URL.
	 */
	public static LeChatInfo makeFeedInfo(String from, String to ,String content,String engineId,
			FeedItem feed, long mgstime,boolean isOpposing){
		LeChatInfo ci = makeNormalInfo(from,to,content,engineId,mgstime,isOpposing);
		ci.setType(LeChatInfo.TYPE_FEED);
		ci.setFeedId(feed.getId());
		if(feed.getType().intValue() != 8){
			ci.setFeedContent(feed.getContent());
		}else{
			ci.setNetURL(feed.getAudioUrl());
			String jsonDate="{timelen:" + feed.getTimelen()+"}";
			ci.setFeedContent(jsonDate);
		}
		ci.setImageNetUrl(feed.getFirstPicUrl());
		ci.setLocalmsgtime(mgstime);
		return ci;
	}
	
	/**
	 * Photo messages keep both image URLs and the ration string.
	 */
	public static LeChatInfo makeImageInfo(String from, String to,
			String localUrl, String netUrl, long size,
			String ration, long msgTime, boolean isOpposing) {
		LeChatInfo info = new LeChatInfo(LeChatInfo.TYPE_PHOTO, from, to, msgTime);
		info.setMsgStatus(LeChatInfo.STATUS_NONE);
		info.setImageLocalUrl(localUrl);
		info.setImageNetUrl(netUrl);
		info.setOpposing(isOpposing);
		info.setRation(ration);
		info.setLocalmsgtime(msgTime);
		return info;
	}

	/**
	 * The sender is always the current owner's id, the local time is now and anonymous is 0.
	 */
	public static LeChatInfo makeSystemNoteInfo(String to,
            String noti, boolean isOpposing, boolean persist) {
        LeChatInfo ci = new LeChatInfo();
        ci.setPersist(persist);
        ci.setLocalmsgtime(System.currentTimeMillis());
        ci.setContent(noti);
        ci.setFrom(CommonUtils.getOwnerInfo().getId().toString());
        ci.setOpposing(isOpposing);
        ci.setTo(to);
        ci.setType(LeChatInfo.TYPE_NOTE);
        ci.setAnonymous(0);
        return ci;
    }
}
