/*
 * Feeds a list view with chat messages. getItemViewType maps each LeChatInfo's message type and
 * side to one of fourteen view type ids, and getView builds the matching item view only when no
 * recycled view is passed in. Each view that implements IItem is then bound to its message: a time
 * header flag computed against the previous message, the owner and friend profiles and covers, the
 * message itself and the shared callback. The list is stored as given, so the caller's changes to
 * it show up on the next refresh.
 */
package com.dorronex.sweetlover.activity2.chat.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorronex.sweetlover.activity2.chat.ui.itemview.CommentResultItem;
import com.dorronex.sweetlover.activity2.chat.ui.itemview.IItem;
import com.dorronex.sweetlover.activity2.chat.ui.itemview.IItemCallback;
import com.dorronex.sweetlover.activity2.chat.ui.itemview.ItemCenter;
import com.dorronex.sweetlover.activity2.chat.ui.itemview.ItemLeftDice;
import com.dorronex.sweetlover.activity2.chat.ui.itemview.ItemLeftFeed;
import com.dorronex.sweetlover.activity2.chat.ui.itemview.ItemLeftGift;
import com.dorronex.sweetlover.activity2.chat.ui.itemview.ItemLeftPic;
import com.dorronex.sweetlover.activity2.chat.ui.itemview.ItemLeftText;
import com.dorronex.sweetlover.activity2.chat.ui.itemview.ItemLeftWebContent;
import com.dorronex.sweetlover.activity2.chat.ui.itemview.ItemRightDice;
import com.dorronex.sweetlover.activity2.chat.ui.itemview.ItemRightFeed;
import com.dorronex.sweetlover.activity2.chat.ui.itemview.ItemRightGift;
import com.dorronex.sweetlover.activity2.chat.ui.itemview.ItemRightPic;
import com.dorronex.sweetlover.activity2.chat.ui.itemview.ItemRightText;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;

import java.util.List;

public class LeChatAdapter extends BaseAdapter {    
    
    private static final String tag = "LeChatAdapter";
    /**
     * View type ids; they must stay within 0 to 13 because getViewTypeCount returns 14 and the
     * framework keeps one recycle pool per id.
     */
    private static final int ADAPTER_TYPE_DEFAULT = 0;
    private static final int ADAPTER_TYPE_TEXT_LEFT = 1;
    private static final int ADAPTER_TYPE_TEXT_RIGHT = 2;
    private static final int ADAPTER_TYPE_PIC_LEFT = 3;
    private static final int ADAPTER_TYPE_PIC_RIGHT = 4;
    private static final int ADAPTER_TYPE_COMMENT = 5;
    private static final int ADAPTER_TYPE_GIFT_LEFT = 6;
    private static final int ADAPTER_TYPE_GIFT_RIGHT = 7;
    private static final int ADAPTER_TYPE_WEB_CONTENT = 8;
    private static final int ADAPTER_TYPE_SKILL = 9;
    private static final int ADAPTER_TYPE_DICE_LEFT = 10;
    private static final int ADAPTER_TYPE_DICE_RIGHT = 11;
    private static final int ADAPTER_TYPE_FEED_LEFT = 12;
    private static final int ADAPTER_TYPE_FEED_RIGHT = 13;
    
    /**
     * Message list shared with the caller; it may be null, in which case getCount reports zero.
     */
    private List<LeChatInfo> lst = null;
    private LeChatActivity chatActivity = null;
    private OwnerInfo self;
    private IItemCallback callback = null;
    
    /**
     * Read only when a left text view is first created, so changing it later affects only rows
     * built afterwards.
     */
    boolean isShowVipTip = false;
	
	public LeChatAdapter(List<LeChatInfo> lst, LeChatActivity context, IItemCallback callback) {
		this.lst = lst;
		this.chatActivity = context;
		// The owner profile is captured once here and reused for every row.
		self = CommonUtils.getOwnerInfo();
		this.callback = callback;
	}
	
	@Override
	public int getCount() {
		int count = 0;
		if (lst != null) {
			count = lst.size();
		}
		return count;
	}

	@Override
	public LeChatInfo getItem(int position) {
	    LeChatInfo info = null;
		// Positions at or past the end yield null; unlike getCount, this needs lst to be non-null.
		if (position < lst.size()) {
			info = lst.get(position);
		}
		return info;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct ADAPTER_TYPE ids, 0 through 13.
        return 14;
    }

    @Override
    public int getItemViewType(int position) {
        // A null info from an out-of-range position falls back to type 0, which getView builds as
        // ItemCenter.
        LeChatInfo info = getItem(position);
        int type = 0;
        if (info != null) {
            switch (info.getType()) {
            case LeChatInfo.TYPE_COMMENT:
                type = ADAPTER_TYPE_COMMENT;
                break;
            case LeChatInfo.TYPE_DICE:
                // Opposing messages map to the Left item classes, the rest to the Right ones; the
                // same split recurs in the cases below.
                if(info.isOpposing()){
                    type = ADAPTER_TYPE_DICE_LEFT;
                }else{
                    type = ADAPTER_TYPE_DICE_RIGHT;
                }
                break;
            case LeChatInfo.TYPE_NORMAL:
            case LeChatInfo.TYPE_AUDIO:
            case LeChatInfo.TYPE_MAKE_ORDER:
            case LeChatInfo.TYPE_BLACKLISTED_USER:
            case LeChatInfo.TYPE_INVITING_ORDER:
            case LeChatInfo.TYPE_RANDOM_MATCH_INDICATOR:
            case LeChatInfo.TYPE_BIDIRECTIONAL_CALL:
                if(info.isOpposing()){
                    type = ADAPTER_TYPE_TEXT_LEFT;
                }else if(info.getMatchingState() == 9){
                    type = ADAPTER_TYPE_TEXT_LEFT;
                }else{
                    type = ADAPTER_TYPE_TEXT_RIGHT;
                }
                break;
            // Comment requests always use the left text layout, whatever their side.
            case LeChatInfo.TYPE_COMMENT_REQ:
                type = ADAPTER_TYPE_TEXT_LEFT;
                break;
            case LeChatInfo.TYPE_PHOTO:
                if(info.isOpposing()){
                    type = ADAPTER_TYPE_PIC_LEFT;
                }else{
                    type = ADAPTER_TYPE_PIC_RIGHT;
                }
                break;
            case LeChatInfo.TYPE_SEND_GIFT:
                if(info.isOpposing()){
                    type = ADAPTER_TYPE_GIFT_LEFT;
                }else{
                    type = ADAPTER_TYPE_GIFT_RIGHT;
                }
                break;
            case LeChatInfo.TYPE_WEB_CONTENT:
                type = ADAPTER_TYPE_WEB_CONTENT;
                break;
            // Skill messages get their own id, but getView has no case for it, so they are built
            // as ItemCenter through its default branch.
            case LeChatInfo.TYPE_LOVER_SKILL:
                type = ADAPTER_TYPE_SKILL;
                break;
            case LeChatInfo.TYPE_FEED:
                if(info.isOpposing()){
                    type = ADAPTER_TYPE_FEED_LEFT;
                }else{
                    type = ADAPTER_TYPE_FEED_RIGHT;
                }
                break;
            default:
                type = ADAPTER_TYPE_DEFAULT;
                break;
            }
        }
        return type;
    }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Log.d(tag, "getView type:" + getItemViewType(position));
		// A view is only built when none is recycled; a recycled view already matches this
		// position's type because the framework reuses views per type id.
		if (convertView == null) {
		    switch (getItemViewType(position)) {
            case ADAPTER_TYPE_DICE_LEFT:
                convertView = new ItemLeftDice(chatActivity, null);
                break;
            case ADAPTER_TYPE_DICE_RIGHT:
                convertView = new ItemRightDice(chatActivity, null);
                break;
            case ADAPTER_TYPE_TEXT_LEFT:
		        convertView = new ItemLeftText(chatActivity, null);
		        ((ItemLeftText) convertView).setShowVipTip(isShowVipTip);
		        break;
		    case ADAPTER_TYPE_TEXT_RIGHT:
		        convertView = new ItemRightText(chatActivity, null);
		        break;
		    case ADAPTER_TYPE_PIC_LEFT:
		        convertView = new ItemLeftPic(chatActivity, null);
                break;
            case ADAPTER_TYPE_PIC_RIGHT:
                convertView = new ItemRightPic(chatActivity, null);
                break;
            case ADAPTER_TYPE_COMMENT:
                convertView = new CommentResultItem(chatActivity, null);
                break;
            case ADAPTER_TYPE_GIFT_LEFT:
                convertView = new ItemLeftGift(chatActivity, null);
                break;
            case ADAPTER_TYPE_GIFT_RIGHT:
                convertView = new ItemRightGift(chatActivity, null);
                break;
            case ADAPTER_TYPE_WEB_CONTENT:
                convertView = new ItemLeftWebContent(chatActivity, null);
                break;
            case ADAPTER_TYPE_FEED_LEFT:
            	 convertView = new ItemLeftFeed(chatActivity, null);
            	 break;
            case ADAPTER_TYPE_FEED_RIGHT:
            	 convertView = new ItemRightFeed(chatActivity, null);
            	 break;
            default:
                convertView = new ItemCenter(chatActivity, null);
                break;
            }
		}
		// Views built above are expected to implement IItem; any other view is returned unbound
		// and logged.
		if (convertView instanceof IItem) {
	        IItem item = (IItem) convertView;
	        LeChatInfo info = getItem(position);
	        // The message is stored as the view's tag so it can be read back from the view.
	        convertView.setTag(info);
	        
	        // The first row always shows its time. Later rows show it only when their local time
	        // differs from the previous row's by more than CHAT_DATE_DISTANCE, e.g. 1000000 and
	        // 1400000 differ by 400000 > 300000, so the time shows, while 1000000 and 1200000
	        // differ by 200000 and hide it.
	        if(position == 0){
	        	item.setTime(info, true);
	        }else{
	        	long ld = lst.get(position - 1).getLocalmsgtime();
	        	long nd = info.getLocalmsgtime();
	        	if(Math.abs(nd - ld)>LeChatConfig.CHAT_DATE_DISTANCE){
	        		item.setTime(info, true);
	        	}else{
	        		item.setTime(info, false);
	        	}
	        }
	        // Profiles and covers are re-read from the activity on each bind, so changes there
	        // appear as rows are redrawn.
	        item.setSelf(self, chatActivity.getSelfCover());
	        
	        item.setFriend(chatActivity.getFriend(), chatActivity.getOpponentCover());
	        item.setData(info);
	        item.setCallback(callback);
		} else {
		    Log.e(tag, "view error");
		}
		return convertView;
	}
	
	/**
	 * Existing left text views keep the value they were created with, so this only reaches rows
	 * created after the call.
	 */
	public void setShowVipTip(boolean show){
		isShowVipTip = show;
	}
	
	
}
