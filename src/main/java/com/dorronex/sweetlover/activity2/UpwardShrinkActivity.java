package com.dorronex.sweetlover.activity2;

import com.dorronex.sweetlover.R;

/**
 * A screen that can be shrunk upward out of the way: when its content is set with
 * setContentShrinkView, leaving it slides the window out to the top.
 */
public abstract class UpwardShrinkActivity extends BaseActivity {

	private boolean shrinkable = false;

	/**
	 * Sets the content like setContentView and makes the screen leave upward.
	 */
	protected void setContentShrinkView(int layoutResID) {
		setContentView(layoutResID);
		shrinkable = true;
	}

	protected boolean isShrinkable() {
		return shrinkable;
	}

	/**
	 * Leaves the screen upward.
	 */
	protected void animUpwardUI() {
		finish();
	}

	@Override
	public void finish() {
		super.finish();
		if (shrinkable) {
			overridePendingTransition(0, R.anim.rc_anim_top_out);
		}
	}
}
