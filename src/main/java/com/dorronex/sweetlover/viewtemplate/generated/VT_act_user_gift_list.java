/*
 * Binds a layout's user_gift_lv ListView and a nested VT_informatic_title to one object, so the
 * list's visibility, adapter and data can be set at once or queued. initViews must run first,
 * because every other method reads the view fields it fills. Outside a transaction, setters hand
 * each change straight to VThelper; with setTransaction(true) they only record it in the
 * components arrays and adapter fields and raise dirty. refreshViews later posts refresh to the UI
 * thread, which applies the queued changes and then refreshes the nested title. The transaction
 * flag is passed down so both layers batch together.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

/**
 * this is a generated class for view template, please do NOT modify it!!!
 */
public class VT_act_user_gift_list {

	private int latestId;
	/**
	 * Volatile so a change queued on one thread is seen by refresh on the UI thread, which loops
	 * until it stays false.
	 */
	private volatile boolean dirty;
	private boolean transaction = false;
	/**
	 * Index 0 holds the list's pending visibility, seeded from the layout by initViews.
	 */
	private int[] componentsVisibility = new int[1];
	/**
	 * Set to 1 when the adapter or its data changed during a transaction, telling refresh to
	 * re-apply them; refresh resets it to 0.
	 */
	private int[] componentsDataChanged = new int[1];
	private int[] componentsAble = new int[1];
	
			private ParcelableListAdapter UserGiftLvAdapter;
		private ArrayList<? extends Parcelable> UserGiftLvData;
		public ListView user_gift_lv;
		
			private Fragment[] fragments = new Fragment[0];

		
			public View view_informatic_title;
		public VT_informatic_title informatic_title = new VT_informatic_title(); 
	
	public void initViews(View view) {
		
					this.user_gift_lv = (ListView) view.findViewById(R.id.user_gift_lv);
			componentsVisibility[0] = user_gift_lv.getVisibility();
			componentsAble[0] = (user_gift_lv.isEnabled()) ? 1 : 0;
									
				
		
					this.view_informatic_title = view.findViewById(R.id.informatic_title);
			this.informatic_title.initViews(view_informatic_title);
							
			}
	
	public void initViews(Activity activity) {
		// Looks the ids up in the activity window's decor view, which holds the whole content
		// layout.
		initViews(activity.getWindow().getDecorView());
	}
	
	
	public void setUserGiftLvVisible(int visibility) {
		latestId = R.id.user_gift_lv;
		// Returns early only when both the cached and the live visibility already match, so a view
		// whose visibility was changed elsewhere is still set back.
		if(componentsVisibility[0] == visibility && user_gift_lv.getVisibility() == visibility)
			return;
		componentsVisibility[0] = visibility;
		if(!transaction) {
			VThelper.setViewVisible(user_gift_lv, visibility);
		} else {
			dirty = true;
		}
	}

		
	public void setUserGiftLvAdapter(ParcelableListAdapter adpt) {
		latestId = R.id.user_gift_lv;
		UserGiftLvAdapter = adpt;
		// Caches the adapter's current list, so adpt must not be null.
		UserGiftLvData = adpt.getData();
		if(!transaction) {
			VThelper.setAdapterViewData(user_gift_lv, adpt);
		} else {
			componentsDataChanged[0] = 1;  
			dirty = true;
		}
	}

	public boolean isExistUserGiftLvAdapter() {
		latestId = R.id.user_gift_lv;
		if(UserGiftLvAdapter != null)
			return true;
		
		return false;
	}
	
	public Object getDataFromUserGiftLv(int pos) {
		latestId = R.id.user_gift_lv;
		// Needs an adapter set first; isExistUserGiftLvAdapter tells whether one is.
		return UserGiftLvAdapter.getItem(pos);
	}
	
	public void setUserGiftLvData(ArrayList<? extends Parcelable> dataset) {
		latestId = R.id.user_gift_lv;
		UserGiftLvData = dataset;
		if(!transaction) {
			VThelper.setAdapterData(UserGiftLvAdapter, UserGiftLvData);
		} else {
			componentsDataChanged[0] = 1;
			dirty = true;
		}
	}

			
	
	public void setTextViewById(String data, int id) {
		
	}
	
	public void setLayoutOnClickListenerViewById(View.OnClickListener listener, int id) {
		
	}
	
	public void setLayoutOnTouchListenerViewById(View.OnTouchListener listener, int id) {
		
	}
	
	public void setViewVisibleById(int visibility, int id) {
		// Ids other than user_gift_lv are ignored.
		if(id == R.id.user_gift_lv) {
			setUserGiftLvVisible(visibility);
		}
			}
	
	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener, int id) {
		
	}
	
	public void setAdapterById(ParcelableListAdapter adpt, int id) {
		if(id == R.id.user_gift_lv) {
			setUserGiftLvAdapter(adpt);
		}
					}
	
	public boolean isExistAdapterById(int id) {
		if(id == R.id.user_gift_lv) {
			return isExistUserGiftLvAdapter();
		}
				
		return false;
	}
	
	public Object getAdapterDataFromPosById(int pos, int id) {
		if(id == R.id.user_gift_lv) {
			return getDataFromUserGiftLv(pos);
		}
				
		return null;
	}
	
	public void setAdapterDataById(ArrayList<? extends Parcelable> dataset, int id) {
		if(id == R.id.user_gift_lv) {
			setUserGiftLvData(dataset);
		}
					}
	
	public void setViewEnableById(boolean enable, int id) {
		
	}
	
	public void setRadioGroupSelected(int radioGroup, int radioButton) {
		
	}
	
	public void setRadioGroupSelected(View radioGroup, int radioButton) {
		
	}
	
	public void refreshViews(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				refresh(activity);
			}
		});
	}
	
	private void refresh(Activity activity) {
		// dirty is cleared before the pass, so a setter on another thread that raises it again
		// mid-pass causes one more pass instead of being lost.
		while(dirty) {
			dirty = false;
			
						if(this.user_gift_lv.getVisibility() != componentsVisibility[0]) {
							this.user_gift_lv.setVisibility(componentsVisibility[0]);
						}
						if(componentsDataChanged[0] == 1) {
				if(this.user_gift_lv.getAdapter() != UserGiftLvAdapter) {
					this.user_gift_lv.setAdapter(UserGiftLvAdapter);
				}
				// Lists are compared by reference: a new list is set and, for BaseAdapter
				// subclasses, announced with notifyDataSetChanged, while the same list object
				// passed again is not re-set. Needs an adapter whenever data was queued.
				if(UserGiftLvAdapter.getData() != UserGiftLvData) {
					UserGiftLvAdapter.setData(UserGiftLvData);
					
						if(UserGiftLvAdapter instanceof BaseAdapter) {
							((BaseAdapter)UserGiftLvAdapter).notifyDataSetChanged();
						}
				}
				componentsDataChanged[0] = 0;
			}
			
							}
						// The nested title is refreshed on every call, whether or not anything
						// here changed.
						this.informatic_title.refreshViews(activity);
	}

		
	public void setTransaction(boolean enable) {
		this.transaction = enable;
			// Also switches the nested title, so one refreshViews applies both layers' queued
			// changes.
			this.informatic_title.setTransaction(enable);
		}

		
	public boolean getTransaction() {
		return this.transaction;
	}

	
}
