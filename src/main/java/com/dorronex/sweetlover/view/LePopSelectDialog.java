/*
 * Holds a confirm-style dialog with a title, a text and two buttons. The constructor inflates the
 * pop_dialog_select layout and keeps its views. build(...) fills them, wires the buttons to the
 * listener and hands the root to LePopDialog.build(View), which places it in the container. The
 * buttons never dismiss the dialog themselves, so the listener must call dismiss.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.utils.CommonUtils;

/**
 * Pop dialog with a title, a text and two buttons (pop_dialog_select layout). The listener
 * decides whether a button closes the dialog.
 */
public class LePopSelectDialog extends LePopDialog {
	private View root;
	private TextView title;
	private TextView content;
	private Button left;
	private Button right;

	public LePopSelectDialog(Context context) {
		super(context);
		// It is inflated without a parent so that LePopDialog.build accepts it, since it adds only
		// parentless views.
		root = LayoutInflater.from(getContext()).inflate(R.layout.pop_dialog_select, null);
		title = (TextView) root.findViewById(R.id.pop_select_dialog_title);
		content = (TextView) root.findViewById(R.id.pop_select_dialog_content);
		left = (Button) root.findViewById(R.id.btn_left);
		right = (Button) root.findViewById(R.id.btn_right);
	}

	public void build(CharSequence title, CharSequence content, CharSequence left, CharSequence right,
			final OnPopSelectDialogClick listener) {
		this.title.setText(title);
		if (!CommonUtils.isEmpty(content)) {
			this.content.setText(content);
			// Multi-line text is left-aligned and single-line text centred. Empty content leaves
			// the layout's own text in place.
			this.content.setGravity(content.toString().contains("\n") ? Gravity.LEFT : Gravity.CENTER);
		}
		this.left.setText(left);
		this.right.setText(right);
		this.left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.OnLeftClicked();
				}
			}
		});
		this.right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.OnRightClicked();
				}
			}
		});
		// On a second call, root already has a parent and is not added again; only the texts and
		// listeners change.
		build(root);
	}

	public interface OnPopSelectDialogClick {
		void OnLeftClicked();

		void OnRightClicked();
	}
}
