/*
 * A pop-up sheet for a chat entry with a delete button and a cancel button. The constructor that
 * takes a listener inflates dialog_delete_chat, wires both buttons and hands the layout to build.
 * mrgLayoutShow then shows either the delete row or the add_black row by comparing the owner's id
 * with the given user id, so it depends on root having been set by that constructor.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.utils.CommonUtils;

public class DelectChatItemDialog extends LePopDialog {

	private OnDeleteChatListener l;
	private LinearLayout root;
	private Context mContext;
	
	public interface OnDeleteChatListener {
		public void onDeleteFeed();

	}

	/**
	 * This constructor uses the fixed SelectRechargeDialog style instead of theme and never calls
	 * initView, so root, the listener and the content layout stay unset.
	 */
	public DelectChatItemDialog(Context context, int theme) {
		super(context,R.style.SelectRechargeDialog);
	}

	public DelectChatItemDialog(Context context, OnDeleteChatListener l) {
		super(context,R.style.SelectRechargeDialog);
		this.l = l;
		this.mContext = context;
		initView();
	}

	private void initView() {
		FrameLayout cn = (FrameLayout) findViewById(R.id.pop_dialog_container);
		// The colour has alpha 00, which makes the container fully transparent so only the
		// inflated layout is visible.
		cn.setBackgroundColor(Color.parseColor("#00ffffff"));
		root = (LinearLayout) LinearLayout
				.inflate(getContext(), R.layout.dialog_delete_chat, null);
		root.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (DelectChatItemDialog.this.l != null) {
					DelectChatItemDialog.this.l.onDeleteFeed();
				}
				// The dialog closes after a delete tap whether or not a listener was given.
				DelectChatItemDialog.this.dismiss();
			}
		});
		root.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				DelectChatItemDialog.this.dismiss();
			}
		});
		build(root);

	}
	
	/**
	 * 自己的条目显示删除，他人的条目显示拉黑
	 * @param userId
	 */
	public void mrgLayoutShow(Long userId) {
		Long id = CommonUtils.getOwnerInfo().getId();

		// A null userId never equals the owner's id, so it falls to the else branch and shows
		// add_black.
		if (id.equals(userId)) {
			root.findViewById(R.id.delete).setVisibility(View.VISIBLE);
			root.findViewById(R.id.add_black).setVisibility(View.GONE);
		} else {
			root.findViewById(R.id.delete).setVisibility(View.GONE);
			root.findViewById(R.id.add_black).setVisibility(View.VISIBLE);
		}
	}
}
