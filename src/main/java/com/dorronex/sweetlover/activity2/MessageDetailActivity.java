/*
 * Declares view and message fields without assigning them; view setup and refresh do nothing, and
 * any handled click closes the screen.
 */
package com.dorronex.sweetlover.activity2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorronex.sweetlover.model.MessageItem;

public class MessageDetailActivity extends BaseActivity implements View.OnClickListener {

	private TextView titleLeft;
	private TextView titleMid;
	private TextView titleRight;
	private TextView messageType;
	private TextView messageTime;
	private TextView messageContent;
	private ImageView icon;
	private ImageView portrait;
	private ImageView img;
	private MessageItem message;
	private ImageView banner;

	@Override
	protected void initView() {
	}

	@Override
	public void onClick(View v) {
		// The clicked view is ignored, so every view registered with this listener acts as a back
		// button.
		finish();
	}

	@Override
	public void refreshActivity() {
	}
}
