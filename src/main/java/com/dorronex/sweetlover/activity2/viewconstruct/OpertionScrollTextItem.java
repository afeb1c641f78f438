/*
 * Cycles a set of text lines through a ViewPager. setOpertionData turns each non-empty string into
 * a centred white TextView, hands the list to an inner PagerAdapter and blocks touch input on the
 * pager. startScroll then posts a Runnable that advances one page every 5000 ms and reposts
 * itself, wrapping after the last page, until stopScroll removes it. The page-change listener and
 * the Runnable share index, so the timer moves on from whichever page is shown.
 */
package com.dorronex.sweetlover.activity2.viewconstruct;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.viewtemplate.generated.VT_oper_scroll_text_item;

import java.util.ArrayList;
import java.util.List;

public class OpertionScrollTextItem extends RelativeLayout {
    protected static final String TAG   = "VisitorOpertionItem";
    private View mRootView              = null;
    private VT_oper_scroll_text_item vt = new VT_oper_scroll_text_item();
    /**
     * The position of the page last moved to. It starts at -1 and is written by both
     * onPageSelected and the timer Runnable.
     */
    private int    index = -1;

    private Handler   mHandler = new Handler();

    /**
     * The same list object is handed to the adapter, so the pager's page count is always this
     * list's size.
     */
    ArrayList<View>  views    = new ArrayList<View>();

    private boolean isScrolling = false;
    public OpertionScrollTextItem(Context context) {
        super(context);
        inflateView();
    }

    public OpertionScrollTextItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView();
    }

    public OpertionScrollTextItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateView();
    }

    public void setOpertionData(List<String> datas) {
        // Strings that CommonUtils.isEmpty rejects are dropped, so the page count can be smaller
        // than datas.size(). For example, ["a", "", "b"] yields two pages.
        for (String text : datas) {
            if (!CommonUtils.isEmpty(text)) {
                TextView tv = new TextView(getContext());
                tv.setTextColor(getContext().getResources().getColor(R.color.white));
                tv.setGravity(Gravity.CENTER);
                tv.setText(text);
                views.add(tv);
            }
        }
        ActivityAdapter adapter = new ActivityAdapter();
        adapter.setViews(views);
        vt.vp_oper.setAdapter(adapter);
        // Starts the pager on the first page.
        vt.vp_oper.setCurrentItem(0);
        vt.vp_oper.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int pos) {
                // Records the page now shown, so the next timer tick advances from it.
                index = pos;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                
            }


            @Override
            public void onPageScrollStateChanged(int state) {
                
            }
        });
        
        // Swallow touches so the pager only moves by the auto-scroll
        vt.vp_oper.setOnTouchListener(new OnTouchListener() {
            
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    protected void inflateView() {
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.oper_scroll_text_item, this);
        vt.initViews(mRootView);
        vt.setTransaction(false);
    }

    /**
     * Each tick increments index and wraps it to 0 when it reaches the page count. With three
     * pages, index steps 0, 1, 2 and then back to 0.
     */
    Runnable r = new Runnable() {
                   public void run() {
                       index++;
                       if (index == views.size()) {
                           index = 0;
                       }
                       vt.vp_oper.setCurrentItem(index);
                       // Reposting from inside run keeps the cycle going until stopScroll removes
                       // the pending callback.
                       mHandler.postDelayed(r, 5000);
                   }
               };

    /**
     * Starts only when there are at least two pages; with zero or one, nothing is posted and
     * isScrolling stays false. The first move happens 5000 ms after this call.
     */
    public void startScroll() {
        if (views.size() > 1) {
            mHandler.postDelayed(r, 5000);
            isScrolling = true;
            
        }
    }
    
    public void stopScroll() {
        // Removes any pending tick, so the cycle stops even while waiting between pages.
        mHandler.removeCallbacks(r);
        isScrolling = false;
    }

    public boolean isScrolling() {
        return isScrolling;
    }

    /**
     * Serves the prebuilt views directly. instantiateItem adds the view at a position to the pager
     * and returns that same view as the page key, which is why isViewFromObject compares by
     * identity.
     */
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
            // Reads the size of whatever list setViews stored, so setViews must run before the
            // adapter is attached to a pager.
            return views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ((ViewPager) container).addView(views.get(position));
            return views.get(position);
        }

        /**
         * Removes the same view object, so it can be added again when the pager comes back to that
         * position.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(views.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return (view == object);
        }

    }

    @Override
    public boolean dispatchDragEvent(DragEvent event) {
        return super.dispatchDragEvent(event);
    }

}
