/*
 * Pages through views built beforehand. A view is added to the pager when its page is built and
 * removed when that page is dropped.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages over views built in advance, one page a view.
 */
public class NoticeAdapter extends PagerAdapter {

    private List<View> views;

    public NoticeAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself, so identity matches a page to its view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = views.get(position);
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The same view object comes back when the page is built again; removing it here lets it
        // be added once more, since a view can have only one parent.
        container.removeView((View) object);
    }
}
