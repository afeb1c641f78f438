/*
 * A pop-up action sheet for a picture in a feed post, letting the user select, delete or view the
 * picture, or cancel. As in the other LePopDialog menus, initView clears the container background
 * and inflates the buttons, and build wires them and hands the root to the superclass. Each action
 * passes one of the TYPE_ constants to OnSelectResultListener.onResult and then dismisses the
 * sheet.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dorronex.sweetlover.R;

public class PubFeedPicActionDialog extends LePopDialog {
	private Context mContext;
	private Button select_pic;
	private Button delete_pic;
	private Button look_pic;
	private Button cancel;
	private LinearLayout root;

	/**
	 * These values are the only ones passed to onResult: 0 for select, 1 for delete and 2 for
	 * look.
	 */
	public static final int TYPE_SELECT = 0;
	public static final int TYPE_DELETE = 1;
	public static final int TYPE_LOOK = 2;

	public PubFeedPicActionDialog(Context context, int theme) {
		super(context, theme);
		mContext = context;
		initView();
	}

	public PubFeedPicActionDialog(Context context) {
		super(context, R.style.SelectRechargeDialog);
		mContext = context;
		initView();
	}
	
	
	private void initView() {
		FrameLayout cn = (FrameLayout) findViewById(R.id.pop_dialog_container);
		// The alpha byte is 00, so the popup container draws nothing behind the inflated buttons.
		cn.setBackgroundColor(Color.parseColor("#00ffffff"));
		root = (LinearLayout) View.inflate(getContext(),
				R.layout.dialog_pub_pic_action, null);
		select_pic = (Button) root.findViewById(R.id.select_pic);
		delete_pic = (Button) root.findViewById(R.id.delete_pic);
		look_pic = (Button) root.findViewById(R.id.look_pic);
		cancel = (Button) root.findViewById(R.id.cancel);

	}

	public void build(final OnSelectResultListener r) {
		select_pic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(r!=null){
					r.onResult(TYPE_SELECT);
				}
				// The qualified this is needed because, inside the anonymous listener, a plain
				// this would refer to the OnClickListener.
				PubFeedPicActionDialog.this.dismiss();
			}
		});
		delete_pic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(r!=null){
					r.onResult(TYPE_DELETE);
				}
				PubFeedPicActionDialog.this.dismiss();
			}
		});
		look_pic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(r!=null){
					r.onResult(TYPE_LOOK);
				}
				PubFeedPicActionDialog.this.dismiss();
			}
		});
		// Cancel closes the sheet without calling the listener, so a caller receives nothing when
		// the user backs out this way.
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PubFeedPicActionDialog.this.dismiss();
			}
		});
		build(root);
	}
	
	public interface OnSelectResultListener{
		public void onResult(int type);
	}
	
}
