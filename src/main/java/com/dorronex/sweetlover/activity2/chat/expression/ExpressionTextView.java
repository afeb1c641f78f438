/*
 * A TextView that, in single-line mode, trims spanned text to the laid-out width and adds a
 * trailing ellipsis. setText(CharSequence, boolean) saves the full text and the mode. Each
 * onLayout recomputes the width and re-ellipsizes from that saved text, so the trimming always
 * starts from the original. The width helpers rewrite the layout params directly.
 */
package com.dorronex.sweetlover.activity2.chat.expression;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

public class ExpressionTextView extends TextView {
	private static final String TAG = "ExpressionTextViewTouch";
	private int length = 0;
	private CharSequence text = "";
	private boolean isSingleLine = false;
	private Context mContext;
	public ExpressionTextView(Context context) {
		super(context);
		mContext = context;
		// Only this constructor links all recognised patterns, and it leaves them unclickable.
		setAutoLinkMask(Linkify.ALL);
		setLinksClickable(false);
	}

	public ExpressionTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		// The usable text width excludes the compound padding on both sides.
		length = right - left - getCompoundPaddingLeft()
				- getCompoundPaddingRight();

		// Plain strings and multi-line mode skip trimming.
		if (isSingleLine && text instanceof Spanned) {
			Paint paint = this.getPaint();
			paint.setTextSize(this.getTextSize());
			if (length != 0) {
				CharSequence temp = TextUtils.ellipsize(text,
						(TextPaint) paint, length, TextUtils.TruncateAt.END);

				// The one-argument setText leaves the saved full text unchanged, so the next
				// layout trims from the original again.
				this.setText(temp);
			}
		}
	}

	public void setText(CharSequence text, boolean isSingleLine) {
		this.text = text;
		this.isSingleLine = isSingleLine;
		setText(text);
	}

	private void setTextMaxWidth() {
		WindowManager wm = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metric = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(metric);
		// For example, a 1080 px wide screen gives 1080 * 5 / 9 = 600 px.
		int width = metric.widthPixels * 5 / 9;
		setMaxWidth(width);
	}

	/**
	 * The view must already have layout params, meaning it is added to a parent or given params.
	 * Otherwise getLayoutParams returns null.
	 */
	public void setWrapContent() {
		ViewGroup.LayoutParams lp = getLayoutParams();
		lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
		lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

		setLayoutParams(lp);
		invalidate();
	}

	/**
	 * The width goes into the layout params in pixels and the height is reset to wrap_content.
	 */
	public void setWidth(int width) {
		ViewGroup.LayoutParams lp = getLayoutParams();
		lp.width = width;
		lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

		setLayoutParams(lp);
		invalidate();
	}

}
