/*
 * Shows gifts as pages of a ViewPager (wv_gift_list), each page an EnhanceGridView of up to 8
 * items in 4 columns, with a slide indicator following the selected page. setDatas rebuilds the
 * list of page views that pageAdapter serves to the pager. GiftGridAdapter fills each cell with a
 * ProfileGiftItem, and a tap reaches the OnGiftClickListener field, which is read at click time.
 * initView binds the generated template vt to the inflated layout.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.viewconstruct.ProfileGiftItem;
import com.dorronex.sweetlover.biz.intf.constructs.PersonalGiftItem;
import com.dorronex.sweetlover.viewtemplate.generated.VT_gift_grid_view;

import java.util.ArrayList;

public class GiftGridView extends RelativeLayout {

    private View mRootView;
    private VT_gift_grid_view vt = new VT_gift_grid_view();
    private static final int PAGE_SIZE = 8;
    
    private ArrayList<View>  views = new ArrayList<View>();

    /**
     * Unlike the other two constructors, this one does not call initView, so vt's views stay
     * unbound.
     */
    public GiftGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public GiftGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GiftGridView(Context context) {
        super(context);
        initView();
    }
    
    private void initView() {
        // Passing this as the parent attaches the inflated layout directly to this RelativeLayout.
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.gift_grid_view, this);
        vt.initViews(mRootView);
        vt.setTransaction(false);
    }
   
    public void setDatas(ArrayList<PersonalGiftItem> gifts) {
    	views.clear();
    	int pages;
    	// Ceiling division by PAGE_SIZE: 8 gifts give 1 page, 9 give 2, and 0 give 0.
    	if (gifts.size() % PAGE_SIZE == 0) {
    		pages = gifts.size() / PAGE_SIZE;
    	} else {
    		pages = gifts.size() / PAGE_SIZE + 1;
    	}
    	// The indicator is set up only for two or more pages; with one page it is not touched.
    	if (pages > 1) {
    		vt.gift_slidepic_indicator.setColor(Color.parseColor("#999999"), Color.parseColor("#f53e55"));
    		vt.gift_slidepic_indicator.setNum(pages);
    		vt.gift_slidepic_indicator.setCurItem(0);
    	}
    	
    	// Example with 19 gifts: 3 pages, where page 0 takes items 0..7, page 1 takes 8..15, and
    	// the last page takes 16..18.
    	for (int i = 0; i < pages; i++) {
    		EnhanceGridView grid = new EnhanceGridView(getContext());
        	grid.setNumColumns(4);
        	views.add(grid);
        	
        	ArrayList<PersonalGiftItem> pageGifts = new ArrayList<PersonalGiftItem>();
        	// The last page takes the remainder. Copying into pageGifts keeps each page's list separate
        	// from the caller's list.
        	pageGifts.addAll(i == pages - 1 ? gifts.subList(i * PAGE_SIZE, gifts.size()) : gifts.subList(i * PAGE_SIZE, (i + 1) * PAGE_SIZE));
            GiftGridAdapter adapter = new GiftGridAdapter(pageGifts);
            grid.setAdapter(adapter);
    	}
    	
    	// The adapter is set after views is filled, so the pager sees the new page count. The
    	// page-change listener keeps the indicator on the selected page.
    	vt.wv_gift_list.setAdapter(pageAdapter);
    	
    	vt.wv_gift_list.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
				
			}

			@Override
			public void onPageSelected(int pos) {
				vt.gift_slidepic_indicator.setCurItem(pos);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				
			}
		});

    }
    
	private void  handleProfileShow(PersonalGiftItem item, ProfileGiftItem convertView) {
		convertView.setItemData(item);
	}


    class GiftGridAdapter extends BaseAdapter {
		private ArrayList<PersonalGiftItem> datas;
		private boolean load = false;

		GiftGridAdapter() {

		}
		
		GiftGridAdapter(ArrayList<PersonalGiftItem> datas) {
			this.datas = datas;
		}

		public ArrayList<PersonalGiftItem> getDatas() {
			return datas;
		}

		public void setDatas(ArrayList<PersonalGiftItem> datas) {
			this.datas = datas;
		}

		@Override
		public int getCount() {
			// A null data list counts as an empty page.
			return datas == null ? 0 : datas.size();
		}

		@Override
		public Object getItem(int position) {
			return datas.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * load is never cleared, so only the first setLoading call triggers a refresh.
		 */
		public void setLoading() {
			if (!load) {
				load = true;
				notifyDataSetChanged();
			}
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled view is reused only if it is a ProfileGiftItem; anything else is replaced
			// with a new one.
			if (convertView == null || !(convertView instanceof ProfileGiftItem)) {
				convertView = new ProfileGiftItem(getContext());
			}
			PersonalGiftItem gift = datas.get(position);
			handleProfileShow(gift, (ProfileGiftItem) convertView);
			// A new listener is attached on every bind and captures this position's gift. The
			// outer l is read when the tap happens, so a listener set later still receives clicks.
			convertView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if (l != null) {
						l.onClick(gift);
					}
				}
			});
			return convertView;
		}

	}
	
    PagerAdapter pageAdapter = new PagerAdapter() {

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
        public void destroyItem(ViewGroup container, int position,
                Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    };
    
    private OnGiftClickListener l;
    
    
    public void setOnGiftClickListener(OnGiftClickListener l) {
    	this.l = l;

    }
    
	public interface OnGiftClickListener {
		public void onClick(PersonalGiftItem gift);

	}


}
