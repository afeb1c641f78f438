/*
 * A general-purpose dialog with a title, a content area and up to two buttons, used by the
 * random-chat screens. initView looks up the views once, and one of four build overloads then sets
 * the text, shows one or two buttons and passes root to BaseDialog's build. Only the overload that
 * takes a custom content view stores the listener in the field l, which leftClick, rightClick and
 * the back key depend on. Content text that contains a newline is left-aligned, and single-line
 * text is centred.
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

public class RandomChatCommonDialog extends BaseDialog {
	public HashMap<Object, Object> tags = new HashMap<Object, Object>();
	private RelativeLayout root = null;
	private TextView title = null;
	private TextView content = null;
	private Button left = null;
	private Button right = null;
	private FrameLayout contentRoot = null;
	private View cut1 = null, cut2 = null, cut3 = null;
	private float density;

	public static interface OnPopSelectDialogClick {
		public void OnLeftClicked();

		public void OnRightClicked();
	}

	/**
	 * This field is set only by the build overload that takes a content View. After any other
	 * build, leftClick, rightClick and the back key do not call a listener.
	 */
	private OnPopSelectDialogClick l;

	public RandomChatCommonDialog(Context context) {
		super(context);
		initView();
	}

	/**
	 * Two-button form. Both buttons call the listener and then dismiss. Empty content leaves the
	 * existing content text unchanged.
	 */
	public void build(CharSequence title, CharSequence content,
			CharSequence left, CharSequence right,
			final OnPopSelectDialogClick listener) {
		this.title.setText(title);
		if (!CommonUtils.isEmpty(content)) {
			this.content.setText(content);
			// Multi-line text is left-aligned so that its lines start flush; for example, "a\nb"
			// is aligned left, while "ab" is centred.
			if (content.toString().contains("\n")) {
				this.content.setGravity(Gravity.LEFT);
			} else {
				this.content.setGravity(Gravity.CENTER);
			}
		}
		this.left.setText(left);
		this.right.setText(right);
		this.left.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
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
	 * Updates the text of an already built dialog. Each argument replaces the current text only
	 * when it is non-empty, so passing null or "" keeps what is shown. The same newline rule then
	 * realigns the content.
	 */
	public void changeTxt(CharSequence left, CharSequence right,CharSequence content) {
		if(!CommonUtils.isEmpty(left)){
			this.left.setText(left);
		}
		if(!CommonUtils.isEmpty(right)){
			this.right.setText(right);
		}
		if(!CommonUtils.isEmpty(content)){
			this.content.setText(content);
			if(content.toString().contains("\n")){
				this.content.setGravity(Gravity.LEFT);
			}else{
				this.content.setGravity(Gravity.CENTER);
			}
		}
	}

	/**
	 * Single-button form. An index of 0 shows the left button, and every other index shows the
	 * right one. The other button is set to GONE. Clicks here call the listener but do not
	 * dismiss, so the caller must close the dialog.
	 */
	public void build(CharSequence title, CharSequence content, 
			CharSequence btnText,int index, final OnPopSelectDialogClick listener) {
		this.title.setText(title);
		if (!CommonUtils.isEmpty(content)) {
			this.content.setText(content);
			if (content.toString().contains("\n")) {
				this.content.setGravity(Gravity.LEFT);
			} else {
				this.content.setGravity(Gravity.CENTER);
			}
		}
		
		if(index==0){
			left.setText(btnText);
			left.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					listener.OnLeftClicked();
				}
			});
			right.setVisibility(View.GONE);
		}else{
			right.setText(btnText);
			right.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					listener.OnRightClicked();
				}
			});
			left.setVisibility(View.GONE);
		}
		
		
		build(root);
	}

	
	/**
	 * Hides the title and shows only the right button with btnText. Its click calls OnRightClicked
	 * without dismissing the dialog.
	 */
	public void build(CharSequence content, CharSequence btnText,
			final OnPopSelectDialogClick listener) {
		title.setVisibility(View.GONE);

		if (!CommonUtils.isEmpty(content)) {
			this.content.setText(content);
			if (content.toString().contains("\n")) {
				this.content.setGravity(Gravity.LEFT);
			} else {
				this.content.setGravity(Gravity.CENTER);
			}
		}
		right.setText(btnText);

		right.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				listener.OnRightClicked();
			}
		});
		left.setVisibility(View.GONE);
		build(root);
	}

	/**
	 * Puts a caller-supplied view in place of the content text. This is the only overload that
	 * stores the listener for leftClick, rightClick and the back key. The buttons here also do not
	 * dismiss the dialog.
	 */
	public void build(CharSequence title, View contentView,
			CharSequence left, CharSequence right,
			final OnPopSelectDialogClick listener) {
		l = listener;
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

		// The content field is the TextView, so the standard text view is removed from contentRoot
		// and contentView is added in its place.
		replaceView(content, contentView);
		build(root);
	}

	private void initView() {
		root = (RelativeLayout) LayoutInflater.from(getContext()).inflate(
				R.layout.pop_dialog_random_chat_select, null);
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
		contentRoot.removeView(from);
		contentRoot.addView(to);
	}

	/**
	 * 左边按钮点击事件
	 */
	public void leftClick() {
		if (l != null)
			l.OnLeftClicked();
	}

	/**
	 * 右边按钮点击事件
	 */
	public void rightClick() {
		if (l != null)
			l.OnRightClicked();
	}

	@Override
	public void onBackPressed() {
		// The back key is treated as a left-button press before the dialog closes, but the
		// listener is only called when l was stored by the content-view overload.
		leftClick();
		super.onBackPressed();
	}
}
