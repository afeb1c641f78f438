/*
 * Wraps a PicWallGallery in a layout inflated from pic_wall_gallery_view and shows an "n/total"
 * page counter for it. Selecting an item rewrites the counter, and tapping any item hides this
 * whole view. The counter reads its total only from the adapter passed to setAdapter, so an
 * adapter set directly on getGallery() leaves the total at 0. setPageCount resets the text to the
 * first page.
 */
package com.dorronex.sweetlover.profile2.picwall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.profile2.picwall.PicWallGalleryAdapter;

public class PicWallGalleryView extends RelativeLayout {

    private View mRootView;
    private PicWallGallery mGallery;
    private TextView mPagerView;
    private PicWallGalleryAdapter mGalleryAdapter;
    
    public PicWallGalleryView(Context context) {
        super(context);
        init();
    }
    
    public PicWallGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    
    public PicWallGalleryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    
    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Inflated against this view without attaching, so the root keeps its layout parameters,
        // and it is then added once by addView at the end of init.
        mRootView = inflater.inflate(R.layout.pic_wall_gallery_view, this, false);
        mGallery = (PicWallGallery) mRootView.findViewById(R.id.pic_wall_gallery);
        mGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // mPagerView is assigned later in init, which works because selection callbacks
                // arrive only after init returns.
                mPagerView.setText(getPagerNum(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        mGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PicWallGalleryView.this.setVisibility(View.GONE);
            }
        });
        mPagerView = (TextView) mRootView.findViewById(R.id.pic_wall_gallery_number);
        addView(mRootView);
    }
    
    private String getPagerNum(int index) {
        int all = 0;
        if (null != mGalleryAdapter) {
            all = mGalleryAdapter.getCount();
        }
        // Index 0 with five items gives "1/5", and with no adapter it gives "1/0".
        return ((index + 1) + "/" + all);
    }

    public PicWallGallery getGallery() {
        return mGallery;
    }
    
    public PicWallGalleryAdapter getAdapter() {
        return mGalleryAdapter;
    }

    public void setAdapter(final PicWallGalleryAdapter adapter) {
        mGalleryAdapter = adapter;
        mGallery.setAdapter(adapter);
    }
    
    public int getSelection() {
        return mGallery.getSelectedItemPosition();
    }
    
    public void setSelection(int index) {
        mGallery.setSelection(index);
    }
    
    public void setPageCount() {
        // Always shows the first page whatever the gallery currently has selected.
        mPagerView.setText(getPagerNum(0));
    }
}
