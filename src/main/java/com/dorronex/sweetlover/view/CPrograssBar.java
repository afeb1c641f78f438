/*
 * Level progress bar inflated from the prograss layout. setValue stores the filled fraction and
 * writes the labels, and onLayout then sizes the fill view and moves the thumb and two flag views
 * to match that fraction of the background width.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

public class CPrograssBar extends RelativeLayout {

	private static final String TAG = "CPrograssBar";
	private TextView left_level_tag;
	private View progress_flag_ll;
	private View value_flag_ll;
	private View iv_bg;
	private ImageView thumb;
	private TextView right_level_tag;
	private TextView progress_value;
	private View progress;
	private TextView max_value;
	private float percent = 0f;

	public CPrograssBar(Context context, AttributeSet attrs) {
		super(context,attrs);
		initView(context);
	}

	public void initView(Context context) {
		RelativeLayout root = (RelativeLayout) inflate(context,R.layout.prograss,this);
		progress_flag_ll = root.findViewById(R.id.progress_flag_ll);
		value_flag_ll = root.findViewById(R.id.value_flag_ll);
		left_level_tag = (TextView) root.findViewById(R.id.left_level_tag);
		iv_bg = root.findViewById(R.id.iv_bg);
		progress = root.findViewById(R.id.progress);
		progress_value = (TextView) root.findViewById(R.id.progress_value);
		max_value = (TextView) root.findViewById(R.id.max_value);
		right_level_tag = (TextView) root.findViewById(R.id.right_level_tag);
		thumb = (ImageView) root.findViewById(R.id.thumb);
	}

	/**
	 * 
	 * @param leftTagstr
	 *            左侧等级文字
	 * @param rightTagstr
	 *            右侧等级文字
	 * @param prograssV
	 *            当前进度，大于maxV时按maxV算
	 * @param maxV
	 *            最大值
	 */
	public void setValue(String leftTagstr, String rightTagstr,
			float prograssV, float maxV) {
		// Clamping keeps percent at most 1; setValue("a", "b", 150, 100) gives percent 1.0 and
		// shows "100" for both the progress and the maximum.
		if (prograssV > maxV) {
			prograssV = maxV;
		}
		percent = prograssV / maxV;
		// The cast truncates, so 7.9 is shown as 7.
		progress_value.setText("" + (int) prograssV);
		max_value.setText("" + (int) maxV);
		left_level_tag.setText(leftTagstr);
		right_level_tag.setText(rightTagstr);
		invalidate();
	}

	/**
	 * 
	 * @param prograssV
	 *            当前进度，大于maxV时按maxV算
	 * @param maxV
	 *            最大值
	 */
	public void setValue(float prograssV, float maxV) {
		if (prograssV > maxV) {
			prograssV = maxV;
		}
		percent = prograssV / maxV;
		progress_value.setText("" + (int) prograssV);
		max_value.setText("" + (int) maxV);
		left_level_tag.setText("");
		right_level_tag.setText("");
		// Without level tags both flag views are hidden; the four-argument setValue does not set
		// their visibility back.
		value_flag_ll.setVisibility(View.GONE);
		progress_flag_ll.setVisibility(View.GONE);
		invalidate();
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// The standard layout runs first, and the adjustments below then reposition the fill,
		// thumb and flags from measured widths.
		super.onLayout(changed, l, t, r, b);
		int leftTagWidth = left_level_tag.getMeasuredWidth();
		int bgWidth = iv_bg.getMeasuredWidth();
		// With percent 0.5 and a 200-pixel background, the fill is 100 pixels wide.
		int progressWidth = (int)(percent * bgWidth);
		int pflagllWidth = progress_flag_ll.getMeasuredWidth();
		int vflagllWidth = value_flag_ll.getMeasuredWidth();
		// Centers the value flag over the middle of the fill, shifted right by the left tag plus 3
		// pixels: left tag 40, fill 100 and flag 30 give 35 + 3 + 40 = 78.
		int vflag_p = ((progressWidth - vflagllWidth)/2 + 3 + leftTagWidth);
		// Centers the progress flag on the right end of the background, 2 pixels further left.
		int pFlag_p = (leftTagWidth+bgWidth - (pflagllWidth)/2- 2);
		
		progress.layout(progress.getLeft(), progress.getTop(),progress.getLeft()+progressWidth, progress.getBottom());
		// The thumb is centered on the end of the fill, 5 pixels to the right, and keeps its own
		// width.
		thumb.layout(thumb.getLeft()+progressWidth-thumb.getWidth()/2+5,
				thumb.getTop(),thumb.getLeft()+progressWidth
				+ (thumb.getWidth()/2)+5,
				thumb.getBottom());
		value_flag_ll.layout(vflag_p,
				value_flag_ll.getTop(),
				vflag_p+vflagllWidth,
				value_flag_ll.getBottom());
		progress_flag_ll.layout(pFlag_p,
				progress_flag_ll.getTop(),pFlag_p+pflagllWidth,
				progress_flag_ll.getBottom());
	}

}
