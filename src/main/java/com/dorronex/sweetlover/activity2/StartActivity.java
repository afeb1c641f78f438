/*
 * Guide carousel: one full-size view per guide image is paged through with an indicator, and the
 * start button is shown only on the last page. Pressing start opens MainActivity. For non-visitors
 * it first saves startGuide 0 in the reserved info with id 1, which SplashActivity reads to skip
 * the guide. On entry, initView also finishes any SplashActivity still in the stack.
 */
package com.dorronex.sweetlover.activity2;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.biz.intf.constructs.ReservedInfo;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.viewtemplate.generated.VT_activity_start_guide;

import java.util.ArrayList;

public class StartActivity extends BaseActivity {

	/**
	 * Filled once in initView, one view per entry of guideImages; pageAdapter serves these same
	 * instances by position.
	 */
	private ArrayList<View> views = new ArrayList<View>();
	private VT_activity_start_guide vt = new VT_activity_start_guide();

	private ImageButton btnStart;

	/**
	 * 滑动图片的资源ID
	 */
	private int[] guideImages = { R.drawable.new_start_guide1, R.drawable.new_start_guide2,
			R.drawable.new_start_guide3
	 };

	@Override
	protected void initView() {
		// Closing the tracked splash here keeps it out of the back stack once the guide is
		// showing.
		Activity splash = ActivityTracker.getAT().
				   getUniqueActivityInStack(SplashActivity.class.getName());
		if (splash != null) {
			splash.finish();
		}
		setContentView(R.layout.activity_start_guide);
		vt.initViews(this);

		// 初始化引导页视图列表
	    for ( int i= 0; i < guideImages.length; i++){
			LinearLayout view = new LinearLayout(this);
			view.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,TableLayout.LayoutParams.MATCH_PARENT));
			view.setBackgroundDrawable(getResources().getDrawable(guideImages[i]));
			views.add(view);
	    }

		btnStart = (ImageButton) findViewById(R.id.btn_start);

		vt.my_profile_slidepic_vp.setAdapter(pageAdapter);
		// The indicator is set up only for more than one page; with the three images it gets 3
		// dots and starts on item 0.
		if ( views.size() > 1){
			vt.my_profile_slidepic_indicator.setNum(views.size());
			vt.my_profile_slidepic_indicator.setCurItem(0);
		}
		vt.my_profile_slidepic_vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				vt.my_profile_slidepic_indicator.setCurItem(position);
				vt.my_profile_slidepic_indicator.setVisibility(View.VISIBLE);
				// With three images, only position 2 shows the start button; swiping back to 0 or
				// 1 hides it again.
				if ( position == guideImages.length - 1 ){
					btnStart.setVisibility(View.VISIBLE);
				} else {
					btnStart.setVisibility(View.GONE);
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

		btnStart.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Visitors leave the stored record untouched. For others, a missing record is
				// created, startGuide is set to 0 and the save runs asynchronously before Main
				// opens.
				if ( !CommonUtils.isVisitorLogin() ){
					ReservedInfo ri = DBUtil4SweetLoverBasic.getReservedInfoById(StartActivity.this, 1);
					if ( ri == null){
						ri = new ReservedInfo();
					}
					ri.setStartGuide(0);
					DBUtil4SweetLoverBasic.saveORupdateAsync(StartActivity.this, ri);
				}

				startActivity(new Intent(StartActivity.this, MainActivity.class));
				finish();
			}
		});
	}

	@Override
	public void refreshActivity() {
	}

	/**
	 * 适配器类
	 */
	PagerAdapter pageAdapter = new PagerAdapter() {

		@Override
		public int getCount() {
			return views.size();
		}

		// Adds the prebuilt view and returns that same view as the page key, which
		// isViewFromObject matches by identity.
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			((ViewPager) container).addView(views.get(position));
			return views.get(position);
		}

		// Only detaches the view from the pager; the instance stays in views and is re-added when
		// the page comes back.
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			((ViewPager) container).removeView(views.get(position));
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {

			return view == object;
		}

	};
}
