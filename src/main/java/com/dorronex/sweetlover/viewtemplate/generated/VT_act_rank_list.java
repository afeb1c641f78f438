/*
 * Binds a ranking list with its adapter, a filter layout, a gender layout and two gender labels
 * under a root view, plus a nested title template, and changes their visibility, enabled state,
 * text, listeners and list data either at once or in a batch. initViews must run first; it seeds
 * five buffer slots from the views' current state. With setTransaction(true), setters write only
 * the buffers and set dirty. refreshViews later runs refresh on the UI thread, which applies the
 * buffers and then refreshes the nested title. The transaction flag is shared with the nested
 * title, and the ById methods route a resource id to the matching per-view setter.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.feed.widget.list.PullDownView;

import java.util.ArrayList;

public class VT_act_rank_list{
private boolean transaction = false;
/**
 * Slots: 0 the list, 1 the filter layout, 2 the gender layout, 3 the male label, 4 the female
 * label.
 */
private int componentsVisibility[] = new int[5];
/**
 * A value of 1 means the slot's adapter and data, text, or enabled state was buffered and refresh
 * must apply it; refresh resets it to 0.
 */
private int componentsDataChanged[] = new int[5];
private int componentsAble[] = new int[5];
private Fragment[] fragments = new Fragment[0];
    private volatile boolean dirty;
    private int latestId;
    public ListView rank_listView;
        /**
         * Looked up by initViews, but given no buffer slot, setter or refresh step here.
         */
        public PullDownView pulldown_view;
        /**
         * Adapter and list last handed in; refresh compares them with what the list view and the
         * adapter currently hold.
         */
        private ParcelableListAdapter RankListViewAdapter;
        private ArrayList<? extends Parcelable> RankListViewData;
        public RelativeLayout filter_rl;
        public LinearLayout gender_rg;
        public TextView gender_male;
        private CharSequence txt_gender_male;
        public TextView gender_female;
        private CharSequence txt_gender_female;
    public VT_informatic_title informatic_title;
        public View view_informatic_title;


	public VT_act_rank_list(){
		informatic_title = new VT_informatic_title();
	}

	/**
	 * Each view with a slot gets its present visibility and enabled state copied into the buffers,
	 * and each label also gets its text, so the buffers start out equal to the screen.
	 */
	public void initViews(View decView) {
        rank_listView = (ListView)decView.findViewById(R.id.rank_listView);
        		componentsVisibility[0] = rank_listView.getVisibility();
        		componentsAble[0] = rank_listView.isEnabled()?1:0;
        pulldown_view = (PullDownView)decView.findViewById(R.id.pulldown_view);
        filter_rl = (RelativeLayout)decView.findViewById(R.id.filter_rl);
        		componentsVisibility[1] = filter_rl.getVisibility();
        		componentsAble[1] = filter_rl.isEnabled()?1:0;
        gender_rg = (LinearLayout)decView.findViewById(R.id.gender_rg);
        		componentsVisibility[2] = gender_rg.getVisibility();
        		componentsAble[2] = gender_rg.isEnabled()?1:0;
        gender_male = (TextView)decView.findViewById(R.id.gender_male);
        		componentsVisibility[3] = gender_male.getVisibility();
        		componentsAble[3] = gender_male.isEnabled()?1:0;
        		txt_gender_male = gender_male.getText();
        gender_female = (TextView)decView.findViewById(R.id.gender_female);
        		componentsVisibility[4] = gender_female.getVisibility();
        		componentsAble[4] = gender_female.isEnabled()?1:0;
        		txt_gender_female = gender_female.getText();
        	    view_informatic_title = decView.findViewById(R.id.informatic_title);
        	    informatic_title.initViews(view_informatic_title);

	}
	
	public void initViews(Activity act) {
		initViews(act.getWindow().getDecorView());
	}
	
    public void setRankListViewVisible(int visibility) {
        latestId = R.id.rank_listView;
        // Checks both the shown value and the buffer. For example, in a transaction with the list
        // VISIBLE, setting GONE buffers GONE; a later VISIBLE matches the view, but the buffer
        // test still lets it through to restore VISIBLE.
        if(rank_listView.getVisibility() != visibility || componentsVisibility[0] != visibility) {
            componentsVisibility[0] = visibility;
            if(!transaction) {
                VThelper.setViewVisible(rank_listView,visibility);
            }else {
                dirty = true;
            }
        }
    }
    /**
     * The adapter must be non-null, since its getData is read at once to seed the stored list.
     * Inside a transaction, refresh attaches it instead.
     */
    public void setRankListViewAdapter(ParcelableListAdapter adapter) {
        latestId = R.id.rank_listView;
        this.RankListViewAdapter = adapter;
        this.RankListViewData = adapter.getData();
        if(!transaction) {
            VThelper.setAdapterViewData(rank_listView,adapter);
        }else {
            componentsDataChanged[0] = 1;
            dirty = true;
        }
    }
    public boolean isExistRankListViewAdapter() {
        latestId = R.id.rank_listView;
        // True exactly when an adapter has been set.
        return RankListViewAdapter!=null?true:false;
    }
    public Object getDataFromRankListView(int pos) {
        latestId = R.id.rank_listView;
        // Needs an adapter set first; pos is passed straight to the adapter's getItem.
        return this.RankListViewAdapter.getItem(pos);
    }
    public void setRankListViewData(ArrayList<? extends Parcelable> data) {
        latestId = R.id.rank_listView;
        // Inside a transaction, refresh later reads the stored adapter's data, so an adapter must
        // be set before that refresh runs.
        this.RankListViewData = data;
        if(!transaction) {
            VThelper.setAdapterData(RankListViewAdapter,RankListViewData);
        }else {
            componentsDataChanged[0] = 1;
            dirty = true;
        }
    }
    public void setFilterRlVisible(int visibility) {
        latestId = R.id.filter_rl;
        // This compares against both the view as it is shown now and the buffered value.
        if(filter_rl.getVisibility() != visibility || componentsVisibility[1] != visibility) {
            componentsVisibility[1] = visibility;
            if(!transaction) {
                VThelper.setViewVisible(filter_rl,visibility);
            }else {
                dirty = true;
            }
        }
    }
    public void setFilterRlOnTouchListener(View.OnTouchListener l) {
        latestId = R.id.filter_rl;
        filter_rl.setOnTouchListener(l);
    }
    public void setFilterRlOnClickListener(View.OnClickListener l) {
        latestId = R.id.filter_rl;
        filter_rl.setOnClickListener(l);
    }
    public void setFilterRlEnable(boolean able) {
        latestId = R.id.filter_rl;
        // The buffer is compared as 1 or 0. For example, a disabled view whose buffer still holds
        // 1 lets able false through, so the buffer becomes 0.
        if(filter_rl.isEnabled() != able || componentsAble[1] != (able?1:0)) {
            componentsAble[1] = able?1:0;
            if(!transaction) {
                VThelper.setViewEnabled(filter_rl,able);
            }else {
                // For a layout slot, refresh applies only the enabled state.
                componentsDataChanged[1] = 1;
                dirty = true;
            }
        }
    }
    public void setGenderRgVisible(int visibility) {
        latestId = R.id.gender_rg;
        if(gender_rg.getVisibility() != visibility || componentsVisibility[2] != visibility) {
            componentsVisibility[2] = visibility;
            if(!transaction) {
                VThelper.setViewVisible(gender_rg,visibility);
            }else {
                dirty = true;
            }
        }
    }
    public void setGenderRgOnTouchListener(View.OnTouchListener l) {
        latestId = R.id.gender_rg;
        gender_rg.setOnTouchListener(l);
    }
    public void setGenderRgOnClickListener(View.OnClickListener l) {
        latestId = R.id.gender_rg;
        gender_rg.setOnClickListener(l);
    }
    public void setGenderRgEnable(boolean able) {
        latestId = R.id.gender_rg;
        if(gender_rg.isEnabled() != able || componentsAble[2] != (able?1:0)) {
            componentsAble[2] = able?1:0;
            if(!transaction) {
                VThelper.setViewEnabled(gender_rg,able);
            }else {
                componentsDataChanged[2] = 1;
                dirty = true;
            }
        }
    }
    public void setGenderMaleVisible(int visibility) {
        latestId = R.id.gender_male;
        if(gender_male.getVisibility() != visibility || componentsVisibility[3] != visibility) {
            componentsVisibility[3] = visibility;
            if(!transaction) {
                VThelper.setViewVisible(gender_male,visibility);
            }else {
                dirty = true;
            }
        }
    }
    public void setGenderMaleOnClickListener(View.OnClickListener l) {
        latestId = R.id.gender_male;
        gender_male.setOnClickListener(l);
    }
    public void setGenderMaleOnTouchListener(View.OnTouchListener l) {
        latestId = R.id.gender_male;
        gender_male.setOnTouchListener(l);
    }
    public void setGenderMaleTxt(CharSequence t) {
        latestId = R.id.gender_male;
        // Returns early when the text is the same object or equal, including two nulls.
        if(t == txt_gender_male || (t != null && t.equals(txt_gender_male) )) return;
        txt_gender_male = t;
        if(!transaction) {
            VThelper.setTextViewTxt(gender_male,t);
        }else {
            componentsDataChanged[3] = 1;
            dirty = true;
        }
    }
    public void setGenderMaleEnable(boolean able) {
        latestId = R.id.gender_male;
        if(gender_male.isEnabled() != able || componentsAble[3] != (able?1:0)) {
            componentsAble[3] = able?1:0;
            if(!transaction) {
                VThelper.setViewEnabled(gender_male,able);
            }else {
                componentsDataChanged[3] = 1;
                dirty = true;
            }
        }
    }
    public void setGenderFemaleVisible(int visibility) {
        latestId = R.id.gender_female;
        if(gender_female.getVisibility() != visibility || componentsVisibility[4] != visibility) {
            componentsVisibility[4] = visibility;
            if(!transaction) {
                VThelper.setViewVisible(gender_female,visibility);
            }else {
                dirty = true;
            }
        }
    }
    public void setGenderFemaleOnClickListener(View.OnClickListener l) {
        latestId = R.id.gender_female;
        gender_female.setOnClickListener(l);
    }
    public void setGenderFemaleOnTouchListener(View.OnTouchListener l) {
        latestId = R.id.gender_female;
        gender_female.setOnTouchListener(l);
    }
    public void setGenderFemaleTxt(CharSequence t) {
        latestId = R.id.gender_female;
        if(t == txt_gender_female || (t != null && t.equals(txt_gender_female) )) return;
        txt_gender_female = t;
        if(!transaction) {
            VThelper.setTextViewTxt(gender_female,t);
        }else {
            componentsDataChanged[4] = 1;
            dirty = true;
        }
    }
    public void setGenderFemaleEnable(boolean able) {
        latestId = R.id.gender_female;
        if(gender_female.isEnabled() != able || componentsAble[4] != (able?1:0)) {
            componentsAble[4] = able?1:0;
            if(!transaction) {
                VThelper.setViewEnabled(gender_female,able);
            }else {
                componentsDataChanged[4] = 1;
                dirty = true;
            }
        }
    }
		public void setTextViewById(String s, int r){
		// Only the two labels have text setters; other ids are ignored.
		if(r == R.id.gender_male) {setGenderMaleTxt(s);} else 	if(r == R.id.gender_female) {setGenderFemaleTxt(s);} 
	}

	public void setLayoutOnClickListenerViewById(View.OnClickListener l, int r){
		// Only the filter and gender layouts are routed; other ids do nothing.
		if(r == R.id.filter_rl) {setFilterRlOnClickListener(l);} else 	if(r == R.id.gender_rg) {setGenderRgOnClickListener(l);} 
	}

	public void setLayoutOnTouchListenerViewById(View.OnTouchListener l, int r){
		if(r == R.id.filter_rl) {setFilterRlOnTouchListener(l);} else 	if(r == R.id.gender_rg) {setGenderRgOnTouchListener(l);} 
	}

	public void setViewVisibleById(int visibility, int r){
		if(r == R.id.rank_listView) {setRankListViewVisible(visibility);} else 	if(r == R.id.filter_rl) {setFilterRlVisible(visibility);} else 	if(r == R.id.gender_rg) {setGenderRgVisible(visibility);} else 	if(r == R.id.gender_male) {setGenderMaleVisible(visibility);} else 	if(r == R.id.gender_female) {setGenderFemaleVisible(visibility);} 
	}

	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l, int r){

	}

	public void setAdapterById(ParcelableListAdapter adapter, int r){
		// Only the list id is served by this and the adapter methods below; other ids get false,
		// null or no effect.
		if(r == R.id.rank_listView) {setRankListViewAdapter(adapter);} 
	}

	public boolean isExistAdapterById(int r){
		if(r == R.id.rank_listView) {return isExistRankListViewAdapter();} 
		return false;
	}

	public Object getAdapterDataFromPosById(int pos, int r){
		if(r == R.id.rank_listView) {return getDataFromRankListView(pos);} 
		return null;
	}

	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int r){
		if(r == R.id.rank_listView) {setRankListViewData(data);} 
	}

	public void setViewEnableById(boolean able, int r){
		// The list has no enable setter, so its id falls through with unknown ids and nothing
		// happens.
		if(r == R.id.filter_rl) {setFilterRlEnable(able);} else 	if(r == R.id.gender_rg) {setGenderRgEnable(able);} else 	if(r == R.id.gender_male) {setGenderMaleEnable(able);} else 	if(r == R.id.gender_female) {setGenderFemaleEnable(able);} 
	}
		public void setRadioGroupSelected(int viewId,int r) {
		
	}
	
	public void setRadioGroupSelected(View v,int r) {
		
	}

	/**
	 * Buffered values reach the views only through this call. When called on the UI thread,
	 * Activity runs refresh at once; otherwise it is queued there.
	 */
	public void refreshViews(Activity act) {
		final Activity activity = act;
		act.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				refresh(activity);
			}
		});
	}


	// Applies the state buffered while a transaction was open.
	private void refresh(Activity act) {
	// Dirty is cleared before the pass, so a change buffered while the pass runs causes one more
	// pass. The nested title is refreshed once after this loop, so its changes are flushed even
	// when nothing here is dirty.
	while(dirty) {
		dirty = false;
        if(rank_listView.getVisibility() != componentsVisibility[0]) {
            rank_listView.setVisibility(componentsVisibility[0]);
        }
        if(componentsDataChanged[0] == 1) {
            // The adapter is reattached only when the list shows a different adapter object.
            if(rank_listView.getAdapter() != this.RankListViewAdapter){
                rank_listView.setAdapter(this.RankListViewAdapter);
            }
            // The comparison is by reference, so passing the same list object again, even with
            // changed contents, skips setData and the notify.
            if(RankListViewAdapter.getData() != RankListViewData) {
                this.RankListViewAdapter.setData(RankListViewData);
                // Only a BaseAdapter is told to redraw; other adapter types receive the new list
                // without a notify call.
                if(RankListViewAdapter instanceof BaseAdapter) {
                    ((BaseAdapter)RankListViewAdapter).notifyDataSetChanged();
                }
            }
            componentsDataChanged[0] = 0;
        }
        if(filter_rl.getVisibility() != componentsVisibility[1]) {
            filter_rl.setVisibility(componentsVisibility[1]);
        }
        if(componentsDataChanged[1] == 1) {
            filter_rl.setEnabled((componentsAble[1]==1?true:false));
            componentsDataChanged[1] = 0;
        }
        if(gender_rg.getVisibility() != componentsVisibility[2]) {
            gender_rg.setVisibility(componentsVisibility[2]);
        }
        if(componentsDataChanged[2] == 1) {
            gender_rg.setEnabled((componentsAble[2]==1?true:false));
            componentsDataChanged[2] = 0;
        }
        if(gender_male.getVisibility() != componentsVisibility[3]) {
            gender_male.setVisibility(componentsVisibility[3]);
        }
        if(componentsDataChanged[3] == 1) {
            gender_male.setText(txt_gender_male);
            gender_male.setEnabled((componentsAble[3]==1?true:false));
            componentsDataChanged[3] = 0;
        }
        if(gender_female.getVisibility() != componentsVisibility[4]) {
            gender_female.setVisibility(componentsVisibility[4]);
        }
        if(componentsDataChanged[4] == 1) {
            gender_female.setText(txt_gender_female);
            gender_female.setEnabled((componentsAble[4]==1?true:false));
            componentsDataChanged[4] = 0;
        }
		}
		informatic_title.refreshViews(act);
	
}
		/**
		 * Keeps the nested title in step, so its setters also buffer or apply at once.
		 */
		public void setTransaction(boolean t) {
		transaction = t;
		informatic_title.setTransaction(t);
	}
	
	public boolean getTransaction() {
		return transaction;
	}

}
