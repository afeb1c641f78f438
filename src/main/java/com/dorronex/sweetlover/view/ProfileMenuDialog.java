/*
 * A pop-up menu for a profile, offering blacklist, report and cancel, that reports the chosen
 * action to an OnResultListener. initView relies on LePopDialog already holding a view with id
 * pop_dialog_container, makes that container transparent, and inflates the menu. build wires the
 * buttons and passes the menu root to LePopDialog's build.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dorronex.sweetlover.R;

public class ProfileMenuDialog extends LePopDialog {
	private Context mContext;
	private View add_black;
	private View report;
	private LinearLayout root;

	public ProfileMenuDialog(Context context, int theme) {
		super(context, theme);
		mContext = context;
		initView();
	}

	public ProfileMenuDialog(Context context) {
		super(context, R.style.SelectRechargeDialog);
		mContext = context;
		initView();
	}

	private void initView() {
		// This lookup runs in the constructor, so the superclass must already have set its content
		// containing pop_dialog_container.
		FrameLayout cn = (FrameLayout) findViewById(R.id.pop_dialog_container);
		// The alpha byte is 00, which makes the container fully transparent so only the inflated
		// menu is visible.
		cn.setBackgroundColor(Color.parseColor("#00ffffff"));
		root = (LinearLayout) View.inflate(getContext(),
				R.layout.dialog_profile_more, null);
		add_black = root.findViewById(R.id.add_black);
		report = root.findViewById(R.id.report);

	}

	public void build(final OnResultListener r,boolean isUser) {
		// When isUser is false, the blacklist entry is removed and report takes a different
		// background drawable, since it now stands without the entry above it.
		if(!isUser){
			add_black.setVisibility(View.GONE);
			report.setBackgroundResource(R.drawable.select_rechage_item_all_seletor);
		}
		add_black.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each menu action calls the listener if one is given and then dismisses. Cancel
				// only dismisses.
				if (r != null)
					r.onAddBlack();
				dismiss();
			}
		});
		report.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (r != null)
					r.onReport();
				dismiss();
			}
		});
		root.findViewById(R.id.cancel).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dismiss();
					}
				});
		build(root);
	}

	public interface OnResultListener {
		public void onAddBlack();

		public void onReport();
	}

}
