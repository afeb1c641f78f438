/*
 * Runs a swipeable introduction pager and, once the user leaves the last page, sends them to the
 * main screen or to login. GuidePageAdapter serves the views held in pageViews.
 * GuidePageChangeListener watches scroll states to spot a drag on the last page that ends without
 * a settling phase. The click listener offers a direct route to MainActivity. Both routes call
 * setGuided and then finish this activity, so back does not return to it.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;

/**
 * 引导页
 * 
 */
public class GuideActivity extends BaseActivity {

    private ViewPager viewPager;

    private ArrayList<View> pageViews;

    private ImageView imageView;

    private ImageView[] imageViews;

    private ViewGroup viewPics;


    private ViewGroup viewPoints;

    @Override
    protected void initView() {
    }

    /**
     * Goes straight to MainActivity; unlike the swipe route, it passes no showlogo extra and makes
     * no token check.
     */
    private View.OnClickListener Button_OnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            setGuided();
            Intent mIntent = new Intent();
            mIntent.setClass(GuideActivity.this, MainActivity.class);
            startActivity(mIntent);
            GuideActivity.this.finish();
        }

    };


    private void setGuided() {
    }

    @Override
    public void refreshActivity() {

    }

    /**
     * Each page object is the page's View itself: instantiateItem adds and returns it,
     * isViewFromObject compares by identity, and destroyItem removes the view at that position.
     */
    class GuidePageAdapter extends PagerAdapter {

        // 销毁position位置的界面
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(pageViews.get(position));

        }

        @Override
        public void finishUpdate(View container) {
        }

        // 获取当前窗体界面数
        @Override
        public int getCount() {
            return pageViews.size();
        }

        // 初始化position位置的界面
        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == (object);
        }

        @Override
        public void startUpdate(View container) {
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            // Returning null means no pager state is saved, and restoreState ignores what it
            // receives.
            return null;
        }
    }

    /**
     * 滑动监听
     * 
     */
    class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * False only between a DRAGGING state and the next SETTLING or IDLE; it is set back to
         * true after each IDLE, so one rest on the last page triggers navigation once.
         */
        private boolean misScrolled;

        @Override
        public void onPageScrollStateChanged(int state) {
            Log.d("11111", state+"");
            switch (state) {
                case ViewPager.SCROLL_STATE_IDLE:
                    // Triggers when the pager rests on the last page and the state went straight
                    // from DRAGGING to IDLE with no SETTLING in between.
                    if (viewPager.getCurrentItem() == viewPager
                            .getAdapter().getCount() - 1
                            && !misScrolled) {
                        setGuided();
                        // A stored non-empty token routes to MainActivity with showlogo; otherwise
                        // it routes to LoginActivity with firstTime 1.
                        if (!CommonUtils.isEmpty(CommonUtils.getToken())) {
                            Intent mIntent = new Intent();
                            mIntent.setClass(GuideActivity.this, MainActivity.class);
                            mIntent.putExtra("showlogo", true);
                            startActivity(mIntent);
                        } else {
                            startActivity(new Intent(GuideActivity.this, LoginActivity.class).putExtra("firstTime", 1));
                        }
                        
                        GuideActivity.this.finish();
                    }
                    misScrolled = true;
                    break;
                case ViewPager.SCROLL_STATE_DRAGGING:
                    misScrolled = false;
                    break;
                case ViewPager.SCROLL_STATE_SETTLING:
                    misScrolled = true;
                    break;
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                int positionOffsetPixels) {
            Log.d("11111", position+"="+positionOffset+"="+positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
        }

    }

}
