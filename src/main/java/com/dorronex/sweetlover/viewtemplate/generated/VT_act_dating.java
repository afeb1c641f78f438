/*
 * Binds a list view and a text view of one layout and keeps a shadow copy of their visibility,
 * enabled flag, text, adapter and list data, so callers can change them at once or in a batch.
 * initViews must run before any setter. Outside a transaction each setter passes the change to
 * VThelper; inside one it only records the change and raises dirty, and refreshViews later applies
 * the records on the UI thread. The list's adapter and its data share one changed flag, and
 * refresh installs the adapter before it swaps the data in.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

//generate by viewtemplate~

public class VT_act_dating {
	private boolean transaction = false;
	/**
	 * Slot 0 is dating_lv and slot 1 is empty_data_tv, in this array and in the two below.
	 */
	private int[] componentsVisibility = new int[2]; //visibility
	private int[] componentsDataChanged = new int[2]; // 0 not changed, 1 changed
	private int[] componentsAble = new int[2]; //able
	private volatile boolean dirty;
	private Fragment[] fragments = new Fragment[0];
	private int latestId;
public ListView dating_lv;
	/**
	 * Adapter set last; setDatingLvData and refresh both use it, so it must be set before the list
	 * data is changed.
	 */
	private ParcelableListAdapter DatingLvAdapter;
	/**
	 * Pending list data. refresh compares it by reference with the adapter's current data and
	 * swaps only when they differ.
	 */
	private ArrayList<? extends Parcelable> DatingLvData;
	
	public TextView empty_data_tv;
	private CharSequence txt_empty_data_tv;
	


	/**
	 * dating_lv has no text, so only its visibility and enabled state are seeded.
	 */
	public void initViews(View rootView) {
		
dating_lv = (ListView) rootView.findViewById(R.id.dating_lv);
		componentsVisibility[0] = dating_lv.getVisibility();
		componentsAble[0] = (dating_lv.isEnabled()) ? 1 : 0;
	
empty_data_tv = (TextView) rootView.findViewById(R.id.empty_data_tv);
		componentsVisibility[1] = empty_data_tv.getVisibility();
		componentsAble[1] = (empty_data_tv.isEnabled()) ? 1 : 0;
		txt_empty_data_tv = empty_data_tv.getText();
	
	}

	public void initViews(Activity activity) {
		initViews(activity.getWindow().getDecorView());
	}
	
public boolean isExistAdapterById(int id) {
			if(id == R.id.dating_lv) {
				return isExistDatingLvAdapter();
			}
			return false;
}

public Object getAdapterDataFromPosById(int pos, int id) {
			if(id == R.id.dating_lv) {
				return getDataFromDatingLv(pos);
			}
			return null;
}

public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id){
		if(id == R.id.dating_lv) {
			setDatingLvData(data);
		}
}

public void setRadioGroupSelected(int id, int groupId){

}

public void setRadioGroupSelected(View view, int groupId){

}

public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener, int id) {

}

public void setAdapterById(ParcelableListAdapter data, int id){
		if(id == R.id.dating_lv) {
			setDatingLvAdapter(data);
		}
}

public void setTextViewById(String txt, int id){
		if(id == R.id.empty_data_tv) {
			setEmptyDataTvTxt(txt);
		}
}

public void setLayoutOnClickListenerViewById(View.OnClickListener listener, int id){

}

public void setLayoutOnTouchListenerViewById(View.OnTouchListener l, int id){

}

public void setViewVisibleById(int visibility, int id) {
		if(id == R.id.dating_lv) {
			setDatingLvVisible(visibility);
		}else if(id == R.id.empty_data_tv) {
			setEmptyDataTvVisible(visibility);
		}
}

/**
 * Only empty_data_tv has an enable setter, so an enable request for dating_lv is ignored.
 */
public void setViewEnableById(boolean able, int id) {
		if(id == R.id.empty_data_tv) {
			setEmptyDataTvEnable(able);
		}
}

	public void setDatingLvVisible(int visibility) {
        latestId = R.id.dating_lv;
		// Compared only with the live view, not with the recorded value.
		if(dating_lv.getVisibility() != visibility){
			componentsVisibility[0] = visibility;
			if(!transaction) {
				VThelper.setViewVisible(dating_lv, visibility);
			} else {
				dirty = true;
			}
		}
	}	
	/**
	 * Records the adapter together with its current data so that refresh starts from a matching
	 * pair; a null argument throws at data.getData().
	 */
	public void setDatingLvAdapter(ParcelableListAdapter data) {
		latestId = R.id.dating_lv;
		this.DatingLvAdapter = data;
		this.DatingLvData = data.getData();
		
		if(!transaction) {
			VThelper.setAdapterViewData(dating_lv, data);
		} else {
			// Shares slot 0's changed flag with setDatingLvData; refresh sorts the two cases out
			// by reference checks.
			componentsDataChanged[0] = 1;
			dirty = true;
		}
	}
	
	public boolean isExistDatingLvAdapter() {
		latestId = R.id.dating_lv;
		return this.DatingLvAdapter != null;
	}
	
	public Object getDataFromDatingLv(int pos) {
		latestId = R.id.dating_lv;
		// Requires an adapter; check with isExistDatingLvAdapter first, since a null adapter
		// throws here.
		return this.DatingLvAdapter.getItem(pos);
	}
	
	/**
	 * Replaces only the data reference and keeps the current adapter.
	 */
	public void setDatingLvData(ArrayList<? extends Parcelable> data) {
		latestId = R.id.dating_lv;
		DatingLvData = data;
		if(!transaction) {
			VThelper.setAdapterData(DatingLvAdapter, DatingLvData);
		} else {
			componentsDataChanged[0] = 1;
			dirty = true;
		}
	}
	
	
	public void setEmptyDataTvVisible(int visibility) {
        latestId = R.id.empty_data_tv;
		if(empty_data_tv.getVisibility() != visibility){
			componentsVisibility[1] = visibility;
			if(!transaction) {
				VThelper.setViewVisible(empty_data_tv, visibility);
			} else {
				dirty = true;
			}
		}
	}	
	public void setEmptyDataTvOnClickListener(View.OnClickListener l) {
		latestId = R.id.empty_data_tv;
		empty_data_tv.setOnClickListener(l);
	}
	public void setEmptyDataTvOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.empty_data_tv;
		empty_data_tv.setOnTouchListener(l);
	}
	public void setEmptyDataTvTxt(CharSequence txt) {
		latestId = R.id.empty_data_tv;
		if(txt != txt_empty_data_tv && (txt == null || !txt.equals(txt_empty_data_tv))) {
			txt_empty_data_tv = txt;
			if(!transaction) {
				VThelper.setTextViewTxt(empty_data_tv, txt);
			} else {
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}
	
	public void setEmptyDataTvEnable(boolean able){
		latestId = R.id.empty_data_tv;
		if(empty_data_tv.isEnabled() != able) {
			componentsAble[1] = (able) ? 1 : 0;
			if(!transaction) {
				VThelper.setViewEnabled(empty_data_tv, able);
			} else {
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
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

        // dirty is cleared before anything is applied, so a change recorded during the pass
        // triggers another pass.
        while(dirty) {
            dirty = false;
            
			if(dating_lv.getVisibility() != componentsVisibility[0]){
				dating_lv.setVisibility(componentsVisibility[0]);
			}

            if(componentsDataChanged[0] == 1) {

                // The adapter is installed first so that the data swap below reaches the adapter
                // the list shows.
                if(dating_lv.getAdapter() != DatingLvAdapter){
                    dating_lv.setAdapter(DatingLvAdapter);
                }

                // Reference comparison: a list changed in place and passed again is neither
                // swapped nor notified. notifyDataSetChanged is sent only when the adapter is also
                // a BaseAdapter.
                if(DatingLvAdapter.getData() != DatingLvData) {
                    DatingLvAdapter.setData(DatingLvData);
                    if(DatingLvAdapter instanceof BaseAdapter) 
                    ((BaseAdapter)DatingLvAdapter).notifyDataSetChanged();
                }
                componentsDataChanged[0] = 0;
            }
            
			if(empty_data_tv.getVisibility() != componentsVisibility[1]){
				empty_data_tv.setVisibility(componentsVisibility[1]);
			}

            if(componentsDataChanged[1] == 1) {
                empty_data_tv.setText(txt_empty_data_tv);
                empty_data_tv.setEnabled(componentsAble[1] == 1 ? true : false);
                componentsDataChanged[1] = 0;
            }

            
		}
	}

	/**
	 * There is no nested template to forward to. Turning this off does not apply recorded changes,
	 * so refreshViews must still follow.
	 */
	public void setTransaction(boolean transaction) {
		this.transaction = transaction;


	}
	
	public boolean getTransaction() {
		return this.transaction;
	}
}
