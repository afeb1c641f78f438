/*
 * Shows one full-screen guide image chosen by the GUIDE_PAGE extra and closes on a tap on it. The
 * five page constants map in order to newbie_guide_1 through newbie_guide_5.
 */
package com.dorronex.sweetlover.activity2;

import android.view.View;
import android.widget.ImageView;

import com.dorronex.sweetlover.R;

public class NewbieGuideActivity extends BaseActivity {
	public static final String GUIDE_PAGE = "NewbieGuideActivity.guide_page";
	public static final int PAGE_SEEK = 0;
	public static final int PAGE_FAST_DATE = 1;
	public static final int PAGE_FEED = 2;
	public static final int PAGE_DISCOVER = 3;
	public static final int PAGE_MINE = 4;
	
	
	@Override
	protected void initView() {
		setContentView(R.layout.act_newbie_guide);
		ImageView mGuide = (ImageView)findViewById(R.id.iv_guide);
		// A missing extra gives -1. Any value outside 0 to 4 matches no case, so this code sets no
		// guide background, yet a tap still closes the screen.
		int page = getIntent().getIntExtra(GUIDE_PAGE, -1);
		switch (page) {
		case PAGE_SEEK:
			mGuide.setBackgroundDrawable(getResources().getDrawable(R.drawable.newbie_guide_1));
			break;
		case PAGE_FAST_DATE:
			mGuide.setBackgroundDrawable(getResources().getDrawable(R.drawable.newbie_guide_2));
			break;
		case PAGE_FEED:
			mGuide.setBackgroundDrawable(getResources().getDrawable(R.drawable.newbie_guide_3));
			break;
		case PAGE_DISCOVER:
			mGuide.setBackgroundDrawable(getResources().getDrawable(R.drawable.newbie_guide_4));
			break;
		case PAGE_MINE:
			mGuide.setBackgroundDrawable(getResources().getDrawable(R.drawable.newbie_guide_5));
			break;
		}
		mGuide.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	@Override
	public void refreshActivity() {
		
	}
}
