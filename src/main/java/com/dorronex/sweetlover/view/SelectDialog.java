/*
 * Builds a confirmation dialog with a title, a content area and up to two buttons on a layout
 * inflated once by the constructor. Callers fill it through one of three build overloads, each of
 * which finishes by passing the root to the parent's build. The two-button text version dismisses
 * after calling the listener; the one-button version hides the right button and the custom-view
 * version swaps out the content area, and neither of those dismisses on a click. Text content is
 * left-aligned when it contains a line break and centered otherwise; changeTxt updates the labels
 * and content afterwards.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class SelectDialog extends BaseDialog {
	private float density;
	private RelativeLayout root = null;
	private TextView title = null;
	private TextView content = null;
	private Button left = null;
	private Button right = null;
	private FrameLayout contentRoot = null;

	private View cut1 = null;
	private View cut2 = null;
	private View cut3 = null;// 内容区域下面的线
	/**
	 * Public so callers can keep their own values with the dialog instance.
	 */
	public HashMap<Object, Object> tags = new HashMap<Object, Object>();

	public SelectDialog(Context context) {
		super(context);
		initView();
	}

	/**
	 * The listener must be non-null, or a button click throws NullPointerException.
	 */
	public void build(CharSequence title, CharSequence content,
			CharSequence left, CharSequence right,
			final OnPopSelectDialogClick listener) {
		this.title.setText(title);
		// Empty content leaves the layout's own text in place. Example: "a\nb" is left-aligned and
		// "ab" is centered.
		if (!CommonUtils.isEmpty(content)) {
			this.content.setText(content);
			if (content.toString().contains("\n"))
				this.content.setGravity(Gravity.LEFT);
			else
				this.content.setGravity(Gravity.CENTER);
		}
		this.left.setText(left);
		this.right.setText(right);
		this.left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener runs before the dialog is dismissed.
				listener.OnLeftClicked();
				dismiss();
			}
		});
		this.right.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				listener.OnRightClicked();
				dismiss();
			}
		});
		build(root);
	}

	/**
	 * Each empty argument is skipped, so the current text stays; this method can't clear a label.
	 */
	public void changeTxt(CharSequence left, CharSequence right,
			CharSequence content) {
		if (!CommonUtils.isEmpty(left))
			this.left.setText(left);
		if (!CommonUtils.isEmpty(right))
			this.right.setText(right);
		if (!CommonUtils.isEmpty(content)) {
			this.content.setText(content);
			if (content.toString().contains("\n"))
				this.content.setGravity(Gravity.LEFT);
			else
				this.content.setGravity(Gravity.CENTER);
		}
	}

	/**
	 * The left click here doesn't dismiss; the listener must close the dialog itself.
	 */
	public void build(CharSequence title, CharSequence content,
					  CharSequence left, final OnPopSelectDialogClick listener) {
		this.title.setText(title);
		if (!CommonUtils.isEmpty(content)) {
			this.content.setText(content);
			if (content.toString().contains("\n"))
				this.content.setGravity(Gravity.LEFT);
			else
				this.content.setGravity(Gravity.CENTER);
		}
		this.left.setText(left);
		this.left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.OnLeftClicked();
			}
		});
		// GONE removes the right button from the layout rather than just hiding it.
		right.setVisibility(View.GONE);
		build(root);
	}

	/**
	 * Replaces the content text view with contentView inside the content frame; neither button
	 * dismisses the dialog.
	 */
	public void build(CharSequence title, View contentView,
			CharSequence left, CharSequence right,
			final OnPopSelectDialogClick listener) {
		this.title.setText(title);
		this.left.setText(left);
		this.right.setText(right);
		this.left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.OnLeftClicked();
			}
		});
		this.right.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				listener.OnRightClicked();
			}
		});
		replaceView(content, contentView);
		build(root);
	}

	/**
	 * Must run before any build or changeTxt call, since all of those use the views found here.
	 */
	private void initView() {
		root = (RelativeLayout) LayoutInflater.from(getContext()).inflate(
				R.layout.pop_dialog_select, null);
		title = (TextView) root.findViewById(R.id.pop_select_dialog_title);
		content = (TextView) root.findViewById(R.id.pop_select_dialog_content);
		left = (Button) root.findViewById(R.id.btn_left);
		right = (Button) root.findViewById(R.id.btn_right);
		cut1 = root.findViewById(R.id.pop_select_dialog_cut1);
		cut2 = root.findViewById(R.id.pop_select_dialog_cut2);
		contentRoot = (FrameLayout) root
				.findViewById(R.id.pop_select_dialog_content_root);
		cut3 = root.findViewById(R.id.pop_select_dialog_cut3);
	}

	private void replaceView(View from, View to) {
		// from must be a child of contentRoot for the removal to take effect; to is appended after
		// the remaining children.
		contentRoot.removeView(from);
		contentRoot.addView(to);
	}

	/**
	 * OnRightClicked is never called by the one-button build.
	 */
	public interface OnPopSelectDialogClick {
		public void OnLeftClicked();
		public void OnRightClicked();
	}
}
