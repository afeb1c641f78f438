/*
 * Chat list row centred without an avatar, showing the message content as HTML and an optional
 * send-time header. initView inflates the layout and finds the views once in the constructor;
 * setData and setTime fill them, and setCallback forwards clicks and long clicks with the bound
 * message. Status, loading and identity hooks do nothing.
 */
package com.dorronex.sweetlover.activity2.chat.ui.itemview;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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

import java.util.Date;

/*
 * 中间显示的消息item，不显示头像
 */
public class ItemCenter extends RelativeLayout implements IItem {
	private TextView tvTime = null;
	private TextView tvNote = null;
	private LinearLayout llTime = null;

	private LeChatInfo info;

	public ItemCenter(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		LayoutInflater.from(getContext()).inflate(
				R.layout.dialog_chat_item_center, this, true);
		// These ids must exist in the inflated layout, or the fields stay null.
		tvTime = (TextView) findViewById(R.id.tv_sendtime);
		tvNote = (TextView) findViewById(R.id.tv_note);
		llTime = (LinearLayout) findViewById(R.id.ll_snedtime);
	}

	@Override
	public void setData(LeChatInfo info) {
		this.info = info;

		// Empty content leaves the note text as an earlier binding set it.
		if (!CommonUtils.isEmpty(info.getContent())) {
			// Html.fromHtml renders tags in the content as styled text.
			tvNote.setText(Html.fromHtml(info.getContent()));
		}
	}

	@Override
	public void setCallback(final IItemCallback callback) {
		setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
                // The listener reads the info field at click time, so it reports the most recently
                // bound message, and a null callback makes the click do nothing.
                if(callback != null) callback.onItemClick(info);
				
			}
		});

		setOnLongClickListener(new OnLongClickListener() {
			public boolean onLongClick(View v) {
				if (callback != null)
					callback.onItemLongClick(info);
				// Returning true consumes the long press, so no plain click follows it.
				return true;
			}
		});

	}

	@Override
	public void setTime(LeChatInfo info, boolean showTime) {
		if (showTime) {
			llTime.setVisibility(View.VISIBLE);
			// Opposing messages show the remote time, own messages the local time.
			if (info.isOpposing()) {
				tvTime.setText(LeChatTool.getSendTime(getContext(),
						new Date(info.getRemotemsgtime())));
			} else {
				tvTime.setText(LeChatTool.getSendTime(getContext(), new Date(
						info.getLocalmsgtime())));
			}
		} else {
			llTime.setVisibility(View.GONE);
		}

	}

	@Override
	public int[] getSupportTypes() {

		return null;
	}

	@Override
	public void setMsgStatus(LeChatInfo info) {

	}

	@Override
	public void setMsgLoading(boolean needed) {

	}

	@Override
	public void setSelf(OwnerInfo selfInfo, AnonymousInitial anonymousInitial) {

	}

	@Override
	public void setFriend(FriendItem btnFriendInfo,
			AnonymousOpponent anonymousOpponent) {

	}

	@Override
	public LeChatInfo getAttachedData() {
		return info;
	}

}
