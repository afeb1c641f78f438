/*
 * Gift picker. A market gift list fetch is submitted at creation, and the type-145 result is split
 * into pages of 8 gifts, each a 4-column grid in a ViewPager with a page indicator. That result
 * must arrive after onCreateView, since initView uses the pager and the view template. Tapping a
 * gift makes it the only selection and highlights its cell. The send button hands the selection to
 * the OnBuyGiftListener and clears it, and images in the grids load only after
 * setLoadingCompleted.
 */
package com.dorronex.sweetlover.activity2.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.fragment.intf.OnBuyGiftListener;
import com.dorronex.sweetlover.activity2.operation.GetMarketGiftListOp;
import com.dorronex.sweetlover.activity2.tx.GetMarketGiftListTx;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.model.GiftItem;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.view.EnhanceGridView;
import com.dorronex.sweetlover.viewtemplate.generated.VT_dialog_gift_list;
import com.dorronex.sweetlover.viewtemplate.generated.VT_gift_item;

import java.util.ArrayList;
import java.util.Iterator;

public class GiftFragment extends BaseFragment implements ListDataActivity{
	
	protected static final String TAG = "GiftFragment"; 
	/**
	 * Gifts per pager page, laid out in the 4 columns set in initView.
	 */
	private static int  PAGE_SIZE = 8;
	/**
	 * Template of the highlighted cell; set by a click and cleared on send.
	 */
	private VT_gift_item currentView;
	private ViewPager pager;
	private OnBuyGiftListener mListener;
	/**
	 * One prebuilt grid per page; the pager adapter reads it by position.
	 */
	private ArrayList<View> views = new ArrayList<View>();
	private VT_dialog_gift_list vt = new VT_dialog_gift_list();
	/**
	 * Holds at most one gift, because the click handler clears it before adding a different one.
	 */
	private ArrayList<GiftItem> selectGift = new ArrayList<GiftItem>();
	private ArrayList<GiftGridAdapter> giftAdapters = new ArrayList<GiftFragment.GiftGridAdapter>();
    /**
     * Fails fast with a message naming the required interface; setBuyGiftListener can replace the
     * listener afterwards.
     */
    public void onAttach(FragmentActivity activity){
		super.onAttach(activity);
		try {
            mListener = (OnBuyGiftListener) activity;
		} catch (ClassCastException e) {
			 throw new ClassCastException(activity.toString()
                     + " must implement OnBuyGiftListener");
		}
	}
	public void setBuyGiftListener(OnBuyGiftListener listener){
		mListener = listener;
	}
	@Override
    public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The fetch starts before any view exists, which is why setData depends on onCreateView
		// having already run.
		getGiftsDatas();
	}
	/**
	 * Enables image loading in every page adapter; each adapter redraws only on its first call.
	 */
	public void setLoadingCompleted(){
		Iterator<GiftGridAdapter> iter = giftAdapters.iterator();
		while(iter.hasNext()){
			GiftGridAdapter gg = iter.next();
			gg.setLoading();
		}
	}
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		View view = inflater.inflate(R.layout.dialog_gift_list, null);
		vt.initViews(view);
		// Send is enabled only if a selection survived from earlier.
		if(selectGift.size() > 0){
			vt.setSendEnable(true);
		}else{
			vt.setSendEnable(false);
		}
		pager = (ViewPager) view.findViewById(R.id.gift_list);
		return view;
	}
	/**
	 * pages is size/8 rounded up. For example, 19 gifts give 19%8=3, so 2+1=3 pages of 8, 8 and 3;
	 * 16 gifts give 2 pages; 0 gifts give 0 pages and no grids.
	 */
	private void initView(ArrayList<GiftItem> gifts){
		int pages = 1;
		if(gifts.size()%PAGE_SIZE == 0){
			pages = gifts.size()/PAGE_SIZE;
		}else{
			pages = gifts.size()/PAGE_SIZE +1;
		}
		// The indicator is set up only when there is more than one page.
		if(pages > 1){
			vt.gift_slidepic_indicator.setColor(Color.parseColor("#999999"), Color.parseColor("#b76bbe"));
			vt.gift_slidepic_indicator.setNum(pages);
			vt.gift_slidepic_indicator.setCurItem(0);
		}
		giftAdapters.clear();
		for(int i=0;i<pages;i++){
			EnhanceGridView grid = new EnhanceGridView(getActivity());
			grid.setNumColumns(4);
			views.add(grid);
			ArrayList<GiftItem> tmp = new ArrayList<GiftItem>();
			// Every page but the last takes exactly PAGE_SIZE gifts, and the last takes the rest;
			// the sublist is copied into tmp.
			tmp.addAll((i==pages-1)?gifts.subList(PAGE_SIZE*i, gifts.size()):gifts.subList(PAGE_SIZE*i, (i+1)*PAGE_SIZE));
			GiftGridAdapter gg = new GiftGridAdapter(tmp);
			grid.setAdapter(gg);
			giftAdapters.add(gg);
		}
    	
    	vt.setSendOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
    			// A non-empty selection implies currentView was set by a cell click, so the
    			// unhighlight below has a target.
    			if(selectGift.size() > 0 ) {
    				
                    getCurrentView().iv_selected.setVisibility(View.GONE);
                    getCurrentView().gift_item.setBackgroundColor(Color.parseColor("#ffffff"));
                    setCurrentView(null);
                    if(mListener != null){
                    	// The listener receives the live selection list, which is cleared as soon
                    	// as the call returns.
                    	mListener.onBuyAction(selectGift);
                    }
    				selectGift.clear();
    				
    			} else {
    				ToastUtil.showMessage(getActivity(), getActivity().getResources().getString(R.string.select_gift_hint));
    			}
    		
			}
		});
    	// Set after the grids are built, so getCount returns the real page count.
    	pager.setAdapter(pageAdapter);
    	pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int pos) {
				vt.gift_slidepic_indicator.setCurItem(pos);
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}
	/**
	 * Pages are prebuilt views. instantiateItem adds the view at that position and returns it as
	 * the key, which isViewFromObject matches by identity.
	 */
	PagerAdapter pageAdapter = new PagerAdapter() {
		
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
		
		@Override
		public int getCount() {
			return views.size();
		}
		
		@Override
        public Object instantiateItem(ViewGroup container,int position ){
			((ViewPager)container).addView(views.get(position));
			return views.get(position);
		}
		
		@Override
		public void destroyItem(ViewGroup container,int position , Object object){
			((ViewPager)container).removeView(views.get(position));
		}
	};
	private void getGiftsDatas(){
		GetMarketGiftListTx tx = new GetMarketGiftListTx();
		tx.f = this;
		// The transaction carries this fragment in f; the gift list is handled in setData as type
		// 145.
		GetMarketGiftListOp get = new GetMarketGiftListOp(getActivity(), tx);
		CmdCoordinator.submit(get);
	}
	public VT_gift_item getCurrentView() {
		return currentView;
	}
	public void setCurrentView(VT_gift_item currentView) {
		this.currentView = currentView;
	}
	@Override
	public void setData(int type, int status, ArrayList data, boolean more) {
		// Other types are ignored; data is used as a gift list without a check.
		switch (type) {
		// 145: market gift list
		case 145:
			initView(data);
			break;
		}
		
	}
	class GiftGridAdapter extends BaseAdapter{
		private ArrayList<GiftItem> datas;
		/**
		 * Until setLoading runs, getView skips the image fetch, so cells show only the price.
		 */
		private boolean load = false;
        GiftGridAdapter() {
            super();
        }
        
        GiftGridAdapter(ArrayList<GiftItem> datas){
        	super();
        	this.datas = datas;
        }
        
        public ArrayList<GiftItem> getDatas() {
        	return datas;
        }
        
        public void setDatas(ArrayList<GiftItem> datas) {
        	this.datas = datas;
        }
        
        @Override
        public int getCount() {
            // Null data counts as zero cells.
            return datas == null ? 0 : datas.size();
        }

        @Override
        public Object getItem(int position){
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
        public void setLoading(){
        	if(!load){
        		load = true;
        		notifyDataSetChanged();
        	}
        	
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates and tags a new view template only when no view is recycled; later binds
            // reuse the tagged template.
            if (convertView == null) {
                convertView = View.inflate(getActivity(), R.layout.gift_item, null);
                VT_gift_item vt = new VT_gift_item();
                vt.initViews(convertView);
                convertView.setTag(vt);
            }
            final GiftItem gift = datas.get(position);
            final VT_gift_item t = (VT_gift_item) convertView.getTag();
            // Uses the score-price text when the gift's type equals BUY_USE_SCORE, and the other
            // price text otherwise.
            if(GiftItem.BUY_USE_SCORE.equals(gift.getType())){
            	t.setGiftPriceTxt(getResources().getString(R.string.price_user_sroce,gift.getPrice()));
            }else{
            	t.setGiftPriceTxt(getResources().getString(R.string.price_midou,gift.getPrice()));
            }
            if(load){
            ImageManager.setImageDrawableByUrl(getActivity(),
					Picture.getPictureUrl(gift.getPicUrl(), Picture.PICTURE.PHONE_BIG), null, t.gift_image,
					PostProcess.POSTEFFECT.ORIGINAL, false);
            }
            // Re-set on every bind, so a recycled cell always refers to the gift now shown in it.
            convertView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Empty selection: select this gift. The same gift again: no change. A
					// different gift: swap the highlight from the previous cell to this one.
					if(selectGift.isEmpty()){
						selectGift.add(gift);
						t.iv_selected.setVisibility(View.VISIBLE);
						t.gift_item.setBackgroundColor(Color.parseColor("#f7f0f8"));
						setCurrentView(t);
					}else{
						// Membership uses GiftItem equality.
						if(selectGift.contains(gift)){
							return;
						}else{
							selectGift.clear();
							selectGift.add(gift);
							getCurrentView().iv_selected.setVisibility(View.GONE);
		                    getCurrentView().gift_item.setBackgroundColor(Color.parseColor("#ffffff"));
							t.iv_selected.setVisibility(View.VISIBLE);
							t.gift_item.setBackgroundColor(Color.parseColor("#f7f0f8"));
							setCurrentView(t);
						}
					}
					// Every path that gets here has just put one gift in selectGift, so Send is
					// always enabled.
					if(selectGift.size() > 0){
						vt.setSendEnable(true);
					}else{
						vt.setSendEnable(false);
					}
				}
			});

            return convertView;
        }
    }
}
