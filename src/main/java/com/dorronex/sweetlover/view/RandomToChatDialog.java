/*
 * A two-button pop-up that asks whether to go to the chat or cancel, built on LePopDialog in the
 * same way as the other popup menus. Each button sends its TYPE_ constant to
 * OnSelectCallBackListener.onResult, if a listener was given, and then dismisses. Unlike the
 * picture action sheet, cancel also reports its choice.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dorronex.sweetlover.R;

public class RandomToChatDialog extends LePopDialog {
	private Context mContext;
	private Button to_chat;
	private Button cancel;
	private LinearLayout root;
	
	/**
	 * These values are passed to onResult: 0 when the chat button is pressed and 1 when cancel is
	 * pressed.
	 */
	public static final int TYPE_TO_CHAT =0;
	public static final int TYPE_CANCEL =1;

	public RandomToChatDialog(Context context, int theme) {
		super(context, theme);
		mContext = context;
		initView();
	}

	public RandomToChatDialog(Context context) {
		super(context, R.style.SelectRechargeDialog);
		mContext = context;
		initView();
	}
	
	
	private void initView() {
		FrameLayout cn = (FrameLayout) findViewById(R.id.pop_dialog_container);
		// The alpha byte is 00, so the popup container is transparent behind the inflated layout.
		cn.setBackgroundColor(Color.parseColor("#00ffffff"));
		root = (LinearLayout) View.inflate(getContext(),
				R.layout.dialog_random_to_chat, null);
		to_chat = (Button) root.findViewById(R.id.to_chat);
		cancel = (Button) root.findViewById(R.id.cancel);

	}

	public void build(final OnSelectCallBackListener r) {
		to_chat.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(r!=null){
					r.onResult(TYPE_TO_CHAT);
				}
				RandomToChatDialog.this.dismiss();
				
			}
		});
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancel reports TYPE_CANCEL before dismissing, so the caller can tell an explicit
				// cancel from other ways the dialog might close.
				if(r!=null){
					r.onResult(TYPE_CANCEL);
				}
				RandomToChatDialog.this.dismiss();
			}
		});
		build(root);
	}
	
	public interface OnSelectCallBackListener{
		public void onResult(int type);
	}
	
}
