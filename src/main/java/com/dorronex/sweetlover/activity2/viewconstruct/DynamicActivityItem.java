/*
 * Auto-scrolling banner. setOpertionData turns each MarketActionItem into a page, either an image
 * when the item has a picture URL or an inflated text card when it has content. It installs these
 * pages in a ViewPager with a page indicator, and each page's click listener opens an activity
 * chosen by the item's category. After startScroll, a Handler-posted Runnable advances the pager
 * every five seconds. stopScroll cancels it, and touches pause it. The index field is shared by
 * the page-change listener and the Runnable, so automatic and manual paging continue from the same
 * position.
 */
package com.dorronex.sweetlover.activity2.viewconstruct;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.FeedDetailActivity;
import com.dorronex.sweetlover.activity2.GroupListActivity;
import com.dorronex.sweetlover.activity2.InnerWebViewActivity;
import com.dorronex.sweetlover.activity2.MyProfileActivity;
import com.dorronex.sweetlover.model.MarketActionItem;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.viewtemplate.generated.VT_dynamic_activity_item;

import java.util.ArrayList;
import java.util.List;

public class DynamicActivityItem extends RelativeLayout {

	protected static final String TAG = "DynamicActivityItem";
	private View mRootView = null;
	private VT_dynamic_activity_item vt = new VT_dynamic_activity_item();
	/**
	 * Position of the current page. It is -1 until a page is selected and is shared by the page
	 * listener and the auto-scroll Runnable.
	 */
	private int index = -1;
	/**
	 * Created on the constructing thread, so the Runnable runs on that thread's looper.
	 */
	private Handler mHandler = new Handler();
	/**
	 * Pages built by setOpertionData. The adapter reads this same list, and the Runnable uses its
	 * size to wrap around.
	 */
	ArrayList<View> views = new ArrayList<>();

	public DynamicActivityItem(Context context) {
		super(context);
		inflateView();
	}

	public DynamicActivityItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflateView();
	}

	public DynamicActivityItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		inflateView();
	}

	public void setOpertionData(List<MarketActionItem> ps) {
		for (final MarketActionItem item : ps) {
			View view = null;
			// One listener per item. It captures the final loop variable, so each page launches
			// for its own item.
			OnClickListener l = new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (item.getCategory() == MarketActionItem.CATEGORY_HTML) {
						if (!CommonUtils.isEmpty(item.getLinkUrl())) {
							Intent intent = new Intent(getContext(),
									InnerWebViewActivity.class);
							// The owner's id is appended as a userId query parameter before the
							// link opens in the in-app web view.
							intent.putExtra("url", item.getLinkUrl() + "?userId=" + CommonUtils.getOwnerInfo().getId());
							getContext().startActivity(intent);
						}
					} else if (item.getCategory() == MarketActionItem.CATEGORY_PROFILE) {
						if (item.getUserId() != null) {
							Intent intent = new Intent(getContext(), MyProfileActivity.class);
							intent.putExtra("MyProfileActivity.userid", item.getUserId());
							getContext().startActivity(intent);
						}
					} else if (item.getCategory() == MarketActionItem.CATEGORY_COMMON_LOVERS) {
						if (!CommonUtils.isEmpty(item.getLinkUrl())) {
							Intent i = new Intent(getContext(), GroupListActivity.class);
							// The two group-list categories build identical intents and differ
							// only in the category value sent under type_rank.
							i.putExtra("GroupListActivity.type_rank", item.getCategory());
							i.putExtra("GroupListActivity.type_url_key", item.getLinkUrl());
							i.putExtra("GroupListActivity.type_title", item.getTitle());
							getContext().startActivity(i);
						}
					} else if (item.getCategory() == MarketActionItem.CATEGORY_COMMON_USERS) {
						if (!CommonUtils.isEmpty(item.getLinkUrl())) {
							Intent i = new Intent(getContext(), GroupListActivity.class);
							i.putExtra("GroupListActivity.type_rank", item.getCategory());
							i.putExtra("GroupListActivity.type_url_key", item.getLinkUrl());
							i.putExtra("GroupListActivity.type_title", item.getTitle());
							getContext().startActivity(i);
						}
					} else if (item.getCategory() == MarketActionItem.CATEGORY_FEED) {
						if (item.getUserId() != null) {
							Intent i = new Intent(getContext(), FeedDetailActivity.class);
							i.putExtra("com.dorronex.sweetlover.activity2.FeedDetailActivity.FEEDID", item.getUserId());
							getContext().startActivity(i);
						}
					}
				}
			};
			// An item with neither a picture URL nor content produces no view and is dropped, so
			// there can be fewer pages than items.
			if (!CommonUtils.isEmpty(item.getPicUrl())) {
				view = new ImageView(getContext());
				((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
				view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
						LayoutParams.MATCH_PARENT));

				ImageManager.setImageDrawableByUrl(getContext(), Picture.getPictureUrl(
						item.getPicUrl(), Picture.PICTURE.PHONE_PIC_WALL_MID), null, (ImageView) view,
						PostProcess.POSTEFFECT.ORIGINAL, false);
				view.setOnClickListener(l);
			} else  if(!CommonUtils.isEmpty(item.getContent())){
				view = LayoutInflater.from(getContext()).inflate(R.layout.oper_list_item, null);
				TextView tv1 = (TextView) view.findViewById(R.id.tv_scontent);
				// All three text fields are parsed as HTML, so markup in scontent, content and
				// title shows as styled text.
				tv1.setText(Html.fromHtml(item.getScontent()));
				TextView tv = (TextView) view.findViewById(R.id.tv_content);
				tv.setText(Html.fromHtml(item.getContent()));
				TextView btn = (TextView) view.findViewById(R.id.btn_content);
				btn.setText(Html.fromHtml(item.getTitle()));
				view.setOnClickListener(l);
			}
			if (view != null) {
				views.add(view);
			}
		}

		ActivityAdapter adapter = new ActivityAdapter();
		adapter.setViews(views);
		vt.yun_ying.setAdapter(adapter);
		vt.yun_ying.setCurrentItem(0);
		vt.yun_ying.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				vt.indicator.setCurItem(position);
				index = position;
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		// The indicator is set up only when there is more than one page, which matches
		// startScroll: it also does nothing for a single page.
		if (views.size() > 1) {
			vt.indicator.setNum(views.size());
			vt.indicator.setCurItem(0);
		}
	}

	protected void inflateView() {
		mRootView = LayoutInflater.from(getContext())
				.inflate(R.layout.dynamic_activity_item, this);
		vt.initViews(mRootView);
		vt.setTransaction(false);

		if (!CommonUtils.isGenuineUser()) {
			vt.yun_ying.setVisibility(GONE);
		}
	}

	// Advances the pager every 5 seconds, wrapping around to the first page
	Runnable r = new Runnable() {
		@Override
		public void run() {
			// Wraps at the list size: with 3 pages, index 2 becomes 3 and is reset to 0.
			index++;
			if(index == views.size()){
				index = 0;
			}
			vt.indicator.setCurItem(index);
			vt.yun_ying.setCurrentItem(index);
			// Reposting itself keeps the cycle going until stopScroll removes the pending
			// callback.
			mHandler.postDelayed(r, 5000);
		}
	};
	public void startScroll(){
        if (views.size() > 1) {
            mHandler.postDelayed(r, 5000);
        }
	}

	public void stopScroll(){
		// removeCallbacks drops every pending post of r, so one call ends the cycle however many
		// times it was posted.
		mHandler.removeCallbacks(r);
	}

	// Pauses auto-scrolling while the user is touching the item
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getAction()){
			case MotionEvent.ACTION_DOWN:
				stopScroll();
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				startScroll();
				break;
		}
		// The event is still passed on unchanged, so the pager and the page click listeners keep
		// working.
		return super.dispatchTouchEvent(ev);
	}

	class ActivityAdapter extends PagerAdapter {
		private ArrayList<View> views;

		public ArrayList<View> getViews() {
			return views;
		}

		public void setViews(ArrayList<View> views) {
			this.views = views;
		}

		@Override
		public int getCount() {
			return views.size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			((ViewPager) container).addView(views.get(position));
			return views.get(position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			((ViewPager) container).removeView(views.get(position));
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Identity comparison works because instantiateItem returns the view itself as the
			// key.
			return view == object;
		}
	}
}
