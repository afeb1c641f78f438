package com.dorronex.sweetlover.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.R;

/**
 * Full-window dialog made of the pop_dialog layout: a background (pop_dialog_bg) that closes
 * the dialog when tapped, and a container (pop_dialog_container) that build(View) fills with the
 * content. showComplete() is called once the dialog is on screen.
 */
public class LePopDialog extends Dialog {

	public LePopDialog(Context context) {
		super(context, R.style.LePopDialog);
		init();
	}

	public LePopDialog(Context context, int theme) {
		super(context, theme);
		init();
	}

	public LePopDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		init();
	}

	private void init() {
		Window window = getWindow();
		if (window != null) {
			window.setGravity(Gravity.BOTTOM);
		}
		setContentView(R.layout.pop_dialog);
		if (window != null) {
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}
		View bg = findViewById(R.id.pop_dialog_bg);
		if (bg != null) {
			bg.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismiss();
				}
			});
		}
		setCanceledOnTouchOutside(true);
	}

	/**
	 * Puts v in the container (once: a view that already has a parent is not added again).
	 */
	public void build(View v) {
		FrameLayout cn = (FrameLayout) findViewById(R.id.pop_dialog_container);
		// Taps on the content do not reach the background, so they do not close the dialog.
		cn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		if (v != null && v.getParent() == null) {
			cn.addView(v);
		}
	}

	public void setBackgroundAlpa() {
		View cn = findViewById(R.id.pop_dialog_container);
		cn.setBackgroundColor(0);
		RelativeLayout rl = (RelativeLayout) findViewById(R.id.pop_dialog_bg);
		rl.setBackgroundColor(0);
	}

	@Override
	public void show() {
		super.show();
		View cn = findViewById(R.id.pop_dialog_container);
		if (cn != null) {
			cn.post(new Runnable() {
				@Override
				public void run() {
					showComplete();
				}
			});
		} else {
			showComplete();
		}
	}

	/**
	 * Called once the dialog is showing; does nothing here.
	 */
	public void showComplete() {
	}
}
