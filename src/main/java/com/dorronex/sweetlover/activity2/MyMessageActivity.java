/*
 * Keeps the state of a message list: initView hides the window title and shows a loading dialog,
 * and setMessageList passes new lists to the adapter. updateMessage marks mCurrentMsg as read
 * locally, on the server and in the adapter. deleteNotice removes mCurrentMsg when its id matches
 * the id given.
 */
package com.dorronex.sweetlover.activity2;

import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.adapter.MyMessageAdapter;
import com.dorronex.sweetlover.activity2.operation.MarkMessageReadOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.MarketActionItem;
import com.dorronex.sweetlover.model.MessageItem;

import java.util.ArrayList;
import java.util.List;

public class MyMessageActivity extends BaseActivity implements MarketingActivity {
	private ListView messageLv;
	private ImageView banner;
	private TextView titleMid, titleLeft, titleRight;
	private MyMessageAdapter adapter;
	/**
	 * Starts empty with capacity 30 and is replaced by setMessageList.
	 */
	private List<MessageItem> messages = new ArrayList<MessageItem>(30);
	private MessageItem mCurrentMsg;

	@Override
	protected void initView() {
		// Window features must be requested before any content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		showLoadingDialog(R.string.loading_for_wait);

		initData();
	}

	private void initData() {
	}

	private void updateMessage() {
		if (mCurrentMsg != null) {
			// The local flag is set first, then the server op is submitted, then the adapter row
			// is refreshed.
			mCurrentMsg.setRead(1);
			MarkMessageReadOp mark = new MarkMessageReadOp(this, mCurrentMsg.getId());
			CmdCoordinator.submit(mark);
			adapter.updateItem(mCurrentMsg);
		}
	}

	public void setMessageList(ArrayList<MessageItem> actual, boolean more) {
		// The caller's list is kept as the same object, so removals in deleteNotice change that
		// list too.
		messages = actual;
		adapter.setList(messages);
	}

	@Override
	public void setMarketMove(MarketActionItem move, Object tag) {
		String imageUrl = move.getPicUrl();
	}

	public void deleteNotice(Long id) {
		// Compared by long value because == on two Long objects compares references; mCurrentMsg
		// must be non-null here.
		if (mCurrentMsg.getId().longValue() == id.longValue()) {
			messages.remove(mCurrentMsg);
			adapter.setList(messages);
			mCurrentMsg = null;
		}
	}

	@Override
	public void refreshActivity() {
		initData();
	}

}
