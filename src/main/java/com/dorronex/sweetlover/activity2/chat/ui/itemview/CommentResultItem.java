/*
 * Chat list row that shows an order comment read-only: three rating bars, the comment text, a
 * title naming the commenter when known, and an optional send-time header. The constructor
 * inflates the layout into the view itself and binds two generated view templates, which setData
 * and setTime then fill. Click, status, loading and identity hooks are empty, and getSupportTypes
 * returns null.
 */
package com.dorronex.sweetlover.activity2.chat.ui.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatTool;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.viewtemplate.generated.VT_dialog_chat_list_item_msg_sendtime;
import com.dorronex.sweetlover.viewtemplate.generated.VT_item_order_comment;

import java.util.Date;

public class CommentResultItem extends RelativeLayout implements IItem {
    VT_item_order_comment vt = new VT_item_order_comment();
    VT_dialog_chat_list_item_msg_sendtime vt_time = new VT_dialog_chat_list_item_msg_sendtime();

    private LeChatInfo info;

    public CommentResultItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated layout becomes this view's child and both
        // templates below are initialised against this same root.
        LayoutInflater.from(getContext()).inflate(R.layout.item_order_comment,
                this, true);
        vt.initViews(this);
        vt.setTransaction(false);
        
        vt_time.initViews(this);
        vt_time.setTransaction(false);
    }

    @Override
    public LeChatInfo getAttachedData() {
        return info;
    }

    @Override
    public void setData(LeChatInfo info) {
        this.info = info;
        // Scores are not in order: score2 feeds topic content, score1 response speed and score3
        // voice; each bar is disabled so the user cannot change it.
        vt.rb_topic_content.setRating(info.getScore2());
        vt.rb_topic_content.setEnabled(false);
        vt.rb_response_speed.setRating(info.getScore1());
        vt.rb_response_speed.setEnabled(false);
        vt.rb_voice_score.setRating(info.getScore3());
        vt.rb_voice_score.setEnabled(false);
        vt.tv_comment.setText(info.getCachedExpressionText());
        // The title is set only when the sender id is non-empty and the cached friend has a
        // non-empty name; otherwise it keeps whatever it held.
        if(!CommonUtils.isEmpty(info.getFrom())){
           FriendItem item = TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(Long.parseLong(info.getFrom()));
           if(item != null && !CommonUtils.isEmpty(item.getName())) vt.setTextPresentTitleTxt(getResources().getString(R.string.text_present_comment1, item.getName()));
       
        }
    }

    @Override
    public void setCallback(IItemCallback callback) {
       
    }

    @Override
    public int[] getSupportTypes() {
        return null;
    }

    @Override
    public void setMsgStatus(LeChatInfo info) {

    }

    @Override
    public void setMsgLoading(boolean loading) {

    }

    @Override
    public void setSelf(OwnerInfo selfInfo, AnonymousInitial anonymousInitial) {
       
    }

    @Override
    public void setFriend(FriendItem btnFriendInfo,
            AnonymousOpponent anonymousOpponent) {
       
    }

    @Override
    public void setTime(LeChatInfo info, boolean showTime) {
        if (showTime) {
            vt_time.ll_snedtime.setVisibility(View.VISIBLE);
            if (info.isOpposing()) {
                vt_time.tv_sendtime.setText(LeChatTool.getSendTime(
                        TmlrApplication.getAppContext(), new Date(info.getRemotemsgtime())));
            } else {
                vt_time.tv_sendtime.setText(LeChatTool.getSendTime(
                        TmlrApplication.getAppContext(), new Date(info.getLocalmsgtime())));
            }
        } else {
            vt_time.ll_snedtime.setVisibility(View.GONE);
        }

    }

}
