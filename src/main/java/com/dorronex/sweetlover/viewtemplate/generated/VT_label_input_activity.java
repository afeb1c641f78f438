/*
 * Binds the label-input screen's seven views (a search result list, four layouts, an edit field
 * and a search-key text view) and changes their visibility, enabled state, text, listeners and
 * list data. Each view owns a slot, 0 to 6, in three parallel int arrays: wanted visibility,
 * wanted enabled state as 1 or 0, and a pending-change flag. With transaction off, setters apply
 * changes through VThelper at once; with it on, they only record values and set dirty, and
 * refreshViews later applies them on the UI thread. The ById methods route a resource id to the
 * matching named setter.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.view.View;
import android.widget.RadioGroup;

import com.dorronex.sweetlover.R;

//-------------------------------------
//  Generated file !!!!! Don't modify it
//-------------------------------------
@SuppressWarnings("all")
public class VT_label_input_activity {
    
    public android.widget.EditText  title_left_edit;
    /**
     * Last text handed to the edit field; setTitleLeftEditTxt compares against it, and refresh
     * writes it back when slot 5 is flagged.
     */
    private CharSequence txt_title_left_edit;
    public android.widget.ListView lv_search_result;
    /**
     * The adapter and its data are kept apart, so refresh can tell whether the adapter still holds
     * the latest list and push the list only when it does not.
     */
    private ParcelableListAdapter LvSearchResultAdapter;
    private java.util.ArrayList<? extends android.os.Parcelable> LvSearchResultData;
    public android.widget.TextView  tv_search_key;
    private CharSequence txt_tv_search_key;
    public android.widget.LinearLayout add_label_ll;
    public android.widget.LinearLayout search_result_ll;
    public android.widget.LinearLayout title_right_layout;
    public android.widget.RelativeLayout label_input_title_layout;
    
	
	
    private boolean transaction = false;
    /**
     * Wanted visibility per slot; refresh compares it with each view on every pass, so a
     * visibility change needs no pending flag.
     */
    private int[] componentsVisibility = {0,0,0,0,0,0,0};
    /**
     * Set to 1 by a deferred data, text or enabled change; one flag covers all of these, so for
     * slots 5 and 6 a deferred enable change also rewrites the text, and a deferred text change
     * also reapplies the enabled state.
     */
    private int[] componentsDataChanged = {0,0,0,0,0,0,0};
    /**
     * 1 means enabled and 0 disabled; refresh turns it back into a boolean with == 1.
     */
    private int[] componentsAble = {0,0,0,0,0,0,0};
    private android.support.v4.app.Fragment[] fragments = {};
    /**
     * Holds the id of the view most recently touched through a named setter or getter.
     */
    private int latestId;
    /**
     * volatile because setters may run on a background thread while refresh reads and clears it on
     * the UI thread.
     */
    private volatile boolean dirty;
    
    
    // Constructor
    public VT_label_input_activity() {
    }

    /**
     * Every id must exist in the view. Slots start from the views' current state, so the first
     * setter compares against what the layout shows. Example: if the list is inflated as GONE,
     * componentsVisibility[0] starts as GONE and setLvSearchResultVisible(GONE) does nothing.
     */
    public void initViews(android.view.View view) {
        lv_search_result = (android.widget.ListView) view.findViewById(R.id.lv_search_result);
        componentsVisibility[0]= lv_search_result.getVisibility();
        componentsAble[0] = lv_search_result.isEnabled() ? 1 : 0; 
        
        label_input_title_layout = (android.widget.RelativeLayout) view.findViewById(R.id.label_input_title_layout);
        componentsVisibility[1]= label_input_title_layout.getVisibility();
        componentsAble[1] = label_input_title_layout.isEnabled() ? 1 : 0; 
        
        title_right_layout = (android.widget.LinearLayout) view.findViewById(R.id.title_right_layout);
        componentsVisibility[2]= title_right_layout.getVisibility();
        componentsAble[2] = title_right_layout.isEnabled() ? 1 : 0; 
        
        search_result_ll = (android.widget.LinearLayout) view.findViewById(R.id.search_result_ll);
        componentsVisibility[3]= search_result_ll.getVisibility();
        componentsAble[3] = search_result_ll.isEnabled() ? 1 : 0; 
        
        add_label_ll = (android.widget.LinearLayout) view.findViewById(R.id.add_label_ll);
        componentsVisibility[4]= add_label_ll.getVisibility();
        componentsAble[4] = add_label_ll.isEnabled() ? 1 : 0; 
        
        title_left_edit = (android.widget.EditText) view.findViewById(R.id.title_left_edit);
        componentsVisibility[5]= title_left_edit.getVisibility();
        componentsAble[5] = title_left_edit.isEnabled() ? 1 : 0; 
        // The initial text becomes the cache, so setting that same text first is skipped while the
        // field still shows it.
        txt_title_left_edit = title_left_edit.getText();

        
        tv_search_key = (android.widget.TextView) view.findViewById(R.id.tv_search_key);
        componentsVisibility[6]= tv_search_key.getVisibility();
        componentsAble[6] = tv_search_key.isEnabled() ? 1 : 0; 
        txt_tv_search_key = tv_search_key.getText();
    }
    
    public void initViews(Activity activity) {
        initViews(activity.getWindow().getDecorView());
    }
    
    
    /**
     * Example in a transaction: the list shows VISIBLE; setting GONE caches GONE and sets dirty.
     * Setting VISIBLE before refresh still passes the test, because the cache differs, so the
     * cache returns to VISIBLE and refresh leaves the list alone.
     */
    public void setLvSearchResultVisible(int value) {
        latestId = R.id.lv_search_result;
        // Compared with both what the view shows now and the value still pending in a transaction.
        if(lv_search_result.getVisibility() != value || componentsVisibility[0] != value) {
            componentsVisibility[0] = value;
            if(!transaction) {
                VThelper.setViewVisible(lv_search_result, value);
            } else {
                dirty = true;
            }
        }
    }
    
    /**
     * adap must not be null, because its data is read at once. That data is cached too, so the
     * next refresh finds the adapter's data unchanged and does not set it again.
     */
    public void setLvSearchResultAdapter(ParcelableListAdapter adap) {
        latestId = R.id.lv_search_result;
        LvSearchResultAdapter = adap;
        LvSearchResultData = adap.getData();
        if(!transaction) {
            // In transaction mode the adapter reaches the list only when refresh runs.
            VThelper.setAdapterViewData(lv_search_result, adap);
        } else {
            componentsDataChanged[0] = 1;
            dirty = true;
        }
    }
    
    /**
     * Callers can check this before getDataFromLvSearchResult, which calls the adapter directly.
     */
    public boolean isExistLvSearchResultAdapter() {
        latestId = R.id.lv_search_result;
        return LvSearchResultAdapter != null;
    }
    
    /**
     * pos goes straight to the adapter's getItem, so the valid range is whatever that adapter
     * accepts.
     */
    public Object getDataFromLvSearchResult(int pos) {
        latestId = R.id.lv_search_result;
        return LvSearchResultAdapter.getItem(pos);
    }
    
    /**
     * The data goes to the adapter set earlier. In transaction mode refresh calls getData on that
     * adapter, so an adapter must be set before refresh runs.
     */
    public void setLvSearchResultData(java.util.ArrayList<? extends android.os.Parcelable> data) {
    	latestId = R.id.lv_search_result;
        LvSearchResultData = data;
        if(!transaction) {
            VThelper.setAdapterData(LvSearchResultAdapter, LvSearchResultData);
        } else {
            componentsDataChanged[0] = 1;
            dirty = true;
        }
    }
    
    public void setLabelInputTitleLayoutVisible(int value) {
        latestId = R.id.label_input_title_layout;
        if(label_input_title_layout.getVisibility() != value || componentsVisibility[1] != value) {
            componentsVisibility[1] = value;
            if(!transaction) {
                VThelper.setViewVisible(label_input_title_layout, value);
            } else {
                dirty = true;
            }
        }
    }
    
    /**
     * Listener setters skip transaction mode and apply at once, because no slot stores a listener.
     */
    public void setLabelInputTitleLayoutOnTouchListener(android.view.View.OnTouchListener listener) {
        latestId = R.id.label_input_title_layout;
	    label_input_title_layout.setOnTouchListener(listener);
    }
    
    public void setLabelInputTitleLayoutOnClickListener(android.view.View.OnClickListener listener) {
    	latestId = R.id.label_input_title_layout;
	    label_input_title_layout.setOnClickListener(listener);
    }
    
    /**
     * Example: the layout is enabled and val is false, so componentsAble[1] becomes 0. In a
     * transaction, slot 1 is flagged and refresh later calls setEnabled(false).
     */
    public void setLabelInputTitleLayoutEnable(boolean val) {
        latestId = R.id.label_input_title_layout;
        if(label_input_title_layout.isEnabled() != val || componentsAble[1] != (val ? 1 : 0)) {
            componentsAble[1] = val ? 1 : 0;
            if(!transaction) {
                VThelper.setViewEnabled(label_input_title_layout, val);
            } else {
                componentsDataChanged[1] = 1;
                dirty = true;
            }
        }
    }
    
    /**
     * Slot 2; works like the list's visibility setter.
     */
    public void setTitleRightLayoutVisible(int value) {
        latestId = R.id.title_right_layout;
        if(title_right_layout.getVisibility() != value || componentsVisibility[2] != value) {
            componentsVisibility[2] = value;
            if(!transaction) {
                VThelper.setViewVisible(title_right_layout, value);
            } else {
                dirty = true;
            }
        }
    }
    
    public void setTitleRightLayoutOnTouchListener(android.view.View.OnTouchListener listener) {
        latestId = R.id.title_right_layout;
	    title_right_layout.setOnTouchListener(listener);
    }
    
    public void setTitleRightLayoutOnClickListener(android.view.View.OnClickListener listener) {
    	latestId = R.id.title_right_layout;
	    title_right_layout.setOnClickListener(listener);
    }
    
    /**
     * Slot 2; works like setLabelInputTitleLayoutEnable.
     */
    public void setTitleRightLayoutEnable(boolean val) {
        latestId = R.id.title_right_layout;
        if(title_right_layout.isEnabled() != val || componentsAble[2] != (val ? 1 : 0)) {
            componentsAble[2] = val ? 1 : 0;
            if(!transaction) {
                VThelper.setViewEnabled(title_right_layout, val);
            } else {
                componentsDataChanged[2] = 1;
                dirty = true;
            }
        }
    }
    
    /**
     * Slot 3 for visibility.
     */
    public void setSearchResultLlVisible(int value) {
        latestId = R.id.search_result_ll;
        if(search_result_ll.getVisibility() != value || componentsVisibility[3] != value) {
            componentsVisibility[3] = value;
            if(!transaction) {
                VThelper.setViewVisible(search_result_ll, value);
            } else {
                dirty = true;
            }
        }
    }
    
    public void setSearchResultLlOnTouchListener(android.view.View.OnTouchListener listener) {
        latestId = R.id.search_result_ll;
	    search_result_ll.setOnTouchListener(listener);
    }
    
    public void setSearchResultLlOnClickListener(android.view.View.OnClickListener listener) {
    	latestId = R.id.search_result_ll;
	    search_result_ll.setOnClickListener(listener);
    }
    
    /**
     * Slot 3; enabled state, deferred the same way as for slot 1.
     */
    public void setSearchResultLlEnable(boolean val) {
        latestId = R.id.search_result_ll;
        if(search_result_ll.isEnabled() != val || componentsAble[3] != (val ? 1 : 0)) {
            componentsAble[3] = val ? 1 : 0;
            if(!transaction) {
                VThelper.setViewEnabled(search_result_ll, val);
            } else {
                componentsDataChanged[3] = 1;
                dirty = true;
            }
        }
    }
    
    /**
     * Slot 4 for visibility.
     */
    public void setAddLabelLlVisible(int value) {
        latestId = R.id.add_label_ll;
        if(add_label_ll.getVisibility() != value || componentsVisibility[4] != value) {
            componentsVisibility[4] = value;
            if(!transaction) {
                VThelper.setViewVisible(add_label_ll, value);
            } else {
                dirty = true;
            }
        }
    }
    
    public void setAddLabelLlOnTouchListener(android.view.View.OnTouchListener listener) {
        latestId = R.id.add_label_ll;
	    add_label_ll.setOnTouchListener(listener);
    }
    
    public void setAddLabelLlOnClickListener(android.view.View.OnClickListener listener) {
    	latestId = R.id.add_label_ll;
	    add_label_ll.setOnClickListener(listener);
    }
    
    /**
     * Slot 4; enabled state, deferred the same way as for slot 1.
     */
    public void setAddLabelLlEnable(boolean val) {
        latestId = R.id.add_label_ll;
        if(add_label_ll.isEnabled() != val || componentsAble[4] != (val ? 1 : 0)) {
            componentsAble[4] = val ? 1 : 0;
            if(!transaction) {
                VThelper.setViewEnabled(add_label_ll, val);
            } else {
                componentsDataChanged[4] = 1;
                dirty = true;
            }
        }
    }
    
    /**
     * Slot 5, shared by the edit field's visibility, text and enabled state.
     */
    public void setTitleLeftEditVisible(int value) {
        latestId = R.id.title_left_edit;
        if(title_left_edit.getVisibility() != value || componentsVisibility[5] != value) {
            componentsVisibility[5] = value;
            if(!transaction) {
                VThelper.setViewVisible(title_left_edit, value);
            } else {
                dirty = true;
            }
        }
    }
    
    public void setTitleLeftEditOnClickListener(android.view.View.OnClickListener listener) {
    	latestId = R.id.title_left_edit;
        title_left_edit.setOnClickListener(listener);
    }
    
    public void setTitleLeftEditOnTouchListener(android.view.View.OnTouchListener listener) {
    	latestId = R.id.title_left_edit;
        title_left_edit.setOnTouchListener(listener);
    }
    
    public void setTitleLeftEditTxt(CharSequence txt) {
        latestId = R.id.title_left_edit;
	    // Skips when txt is the same object as the cached text or equal to it, and the field shows
	    // the same text. Example: cached "a", shown "a" and txt "a" skips; cached "a" and txt null updates.
	    if((txt != txt_title_left_edit && !(txt != null && txt.equals(txt_title_left_edit)))
	            || !android.text.TextUtils.equals(txt, title_left_edit.getText())) {
            txt_title_left_edit = txt;
            if(!transaction) {
                VThelper.setTextViewTxt(title_left_edit, txt);
            } else {
                // This flag is shared with setTitleLeftEditEnable, so refresh also reapplies the
                // cached enabled state.
                componentsDataChanged[5] = 1;
                dirty = true;
            }
        }
    }
    
    public void setTitleLeftEditEnable(boolean val) {
        latestId = R.id.title_left_edit;
        if(title_left_edit.isEnabled() != val || componentsAble[5] != (val ? 1 : 0)) {
            componentsAble[5] = val ? 1 : 0;
            if(!transaction) {
                VThelper.setViewEnabled(title_left_edit, val);
            } else {
                componentsDataChanged[5] = 1;
                dirty = true;
            }
        }
    }
    
    public void setTvSearchKeyVisible(int value) {
        latestId = R.id.tv_search_key;
        if(tv_search_key.getVisibility() != value || componentsVisibility[6] != value) {
            componentsVisibility[6] = value;
            if(!transaction) {
                VThelper.setViewVisible(tv_search_key, value);
            } else {
                dirty = true;
            }
        }
    }
    
    public void setTvSearchKeyOnClickListener(android.view.View.OnClickListener listener) {
    	latestId = R.id.tv_search_key;
        tv_search_key.setOnClickListener(listener);
    }
    
    public void setTvSearchKeyOnTouchListener(android.view.View.OnTouchListener listener) {
    	latestId = R.id.tv_search_key;
        tv_search_key.setOnTouchListener(listener);
    }
    
    /**
     * Only the cache is compared, not the view's text, so a txt equal to the cache is skipped even
     * if the view shows something else. Example: cache "a", view set directly to "b", txt "a":
     * nothing changes.
     */
    public void setTvSearchKeyTxt(CharSequence txt) {
        latestId = R.id.tv_search_key;
	    if(txt != txt_tv_search_key && !(txt != null && txt.equals(txt_tv_search_key))) {
            txt_tv_search_key = txt;
            if(!transaction) {
                VThelper.setTextViewTxt(tv_search_key, txt);
            } else {
                componentsDataChanged[6] = 1;
                dirty = true;
            }
        }
    }
    
    public void setTvSearchKeyEnable(boolean val) {
        latestId = R.id.tv_search_key;
        if(tv_search_key.isEnabled() != val || componentsAble[6] != (val ? 1 : 0)) {
            componentsAble[6] = val ? 1 : 0;
            if(!transaction) {
                VThelper.setViewEnabled(tv_search_key, val);
            } else {
                componentsDataChanged[6] = 1;
                dirty = true;
            }
        }
    }
    
    
    /**
     * value is a String passed on as a CharSequence; ids other than the two text views are
     * ignored.
     */
    public void setTextViewById(String value, int id) {
    	switch(id) {
    		
            case R.id.title_left_edit:
            	setTitleLeftEditTxt(value);
            	break;
            case R.id.tv_search_key:
            	setTvSearchKeyTxt(value);
            	break;
    	}
    }
    
    /**
     * Routes only the four layout ids; any other id is ignored.
     */
    public void setLayoutOnClickListenerViewById(android.view.View.OnClickListener listener,
            int id) {
        switch(id) {
    		
            case R.id.label_input_title_layout:
            	setLabelInputTitleLayoutOnClickListener(listener);
            	break;
            case R.id.title_right_layout:
            	setTitleRightLayoutOnClickListener(listener);
            	break;
            case R.id.search_result_ll:
            	setSearchResultLlOnClickListener(listener);
            	break;
            case R.id.add_label_ll:
            	setAddLabelLlOnClickListener(listener);
            	break;
    	}
    }
    
    public void setLayoutOnTouchListenerViewById(android.view.View.OnTouchListener listener,
            int id) {
    	switch(id) {
	    	
            case R.id.label_input_title_layout:
            	setLabelInputTitleLayoutOnTouchListener(listener);
            	break;
            case R.id.title_right_layout:
            	setTitleRightLayoutOnTouchListener(listener);
            	break;
            case R.id.search_result_ll:
            	setSearchResultLlOnTouchListener(listener);
            	break;
            case R.id.add_label_ll:
            	setAddLabelLlOnTouchListener(listener);
            	break;
    	}
    }
    
    /**
     * Covers all seven slots; unknown ids are ignored.
     */
    public void setViewVisibleById(int value, int id) {
    	switch(id) {
	    	
            case R.id.lv_search_result:
                setLvSearchResultVisible(value);
                break;
            case R.id.label_input_title_layout:
                setLabelInputTitleLayoutVisible(value);
                break;
            case R.id.title_right_layout:
                setTitleRightLayoutVisible(value);
                break;
            case R.id.search_result_ll:
                setSearchResultLlVisible(value);
                break;
            case R.id.add_label_ll:
                setAddLabelLlVisible(value);
                break;
            case R.id.title_left_edit:
                setTitleLeftEditVisible(value);
                break;
            case R.id.tv_search_key:
                setTvSearchKeyVisible(value);
                break;
    	}
    }
    
    /**
     * Has no body, so the listener and id are ignored.
     */
    public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener, int id) {
    	
    }
    
    public void setAdapterById(ParcelableListAdapter adapter, int id) {
    	switch(id) {
	    	
            case R.id.lv_search_result:
                setLvSearchResultAdapter(adapter);
                break;
    	}
    }
    
    /**
     * Returns false for any id other than the list, and also for the list before an adapter is
     * set.
     */
    public boolean isExistAdapterById(int id) {
    	switch(id) {
	    	
            case R.id.lv_search_result:
                return isExistLvSearchResultAdapter();
    	}
    	return false;
    }
    
    /**
     * Returns null for any id other than the list.
     */
    public Object getAdapterDataFromPosById(int pos, int id) {
    	switch(id) {
	    	
            case R.id.lv_search_result:
                return getDataFromLvSearchResult(pos);
    	}
    	return null;
    }
    
    public void setAdapterDataById(java.util.ArrayList<? extends android.os.Parcelable> data, int id) {
    	switch(id) {
	    	
            case R.id.lv_search_result:
                setLvSearchResultData(data);
                break;
    	}
    }
    
    /**
     * Routes the six views that have an enable setter; the list id and unknown ids are ignored.
     */
    public void setViewEnableById(boolean value, int id) {
    	switch(id) {
	    	
            case R.id.label_input_title_layout:
                setLabelInputTitleLayoutEnable(value);
                break;
            case R.id.title_right_layout:
                setTitleRightLayoutEnable(value);
                break;
            case R.id.search_result_ll:
                setSearchResultLlEnable(value);
                break;
            case R.id.add_label_ll:
                setAddLabelLlEnable(value);
                break;
            case R.id.title_left_edit:
                setTitleLeftEditEnable(value);
                break;
            case R.id.tv_search_key:
                setTvSearchKeyEnable(value);
                break;
    	}
    }
    
    /**
     * There is no case, so any id leaves the views unchanged.
     */
    public void setRadioGroupSelected(View v, int id) {
    	switch(id) {
    		
    	}
    }
    
    public void setRadioGroupSelected(int index, int id) {
    	switch(id) {
	    	
    	}
    }
    
    // TODO: call refreshViews() in Activity's onResume() method
    // It's recommand to call refreshViews() again in android.os.AsyncTask's onPostExecute  if you call any setxxx method
    // in android.os.AsyncTask's doInBackground method.
    // updates UI components at once 
    public void refreshViews(final Activity activity) {
        // Does not set dirty itself; refresh applies only what setters recorded in transaction
        // mode, so with nothing pending the runnable changes nothing.
        activity.runOnUiThread(new Runnable(){
            public void run() {
                refresh(activity);
            }
        });
    }
    
    private void refresh(Activity activity) {
        // Clearing dirty first means a setter that records a change from another thread during
        // this pass sets it again and causes one more pass.
        while(dirty) {
            dirty = false;
            if(lv_search_result.getVisibility() != componentsVisibility[0]) {
                lv_search_result.setVisibility(componentsVisibility[0]);
            }
            if(componentsDataChanged[0] == 1) {
                // Attaches the cached adapter only when the list holds a different one, then
                // pushes the cached list only when the adapter's data is not that same object.
                if(lv_search_result.getAdapter() != LvSearchResultAdapter) {
                    lv_search_result.setAdapter(LvSearchResultAdapter);
                }
                if(LvSearchResultAdapter.getData() != LvSearchResultData) {
                    LvSearchResultAdapter.setData(LvSearchResultData);
                    // Adapters that are not BaseAdapter get the new data without a change
                    // notification.
                    if(  LvSearchResultAdapter instanceof android.widget.BaseAdapter) {
                        ((android.widget.BaseAdapter) LvSearchResultAdapter).notifyDataSetChanged();
                    }
                }
                // Cleared only after the adapter and data are in place, so the next pass skips
                // this block unless a setter flags it again.
                componentsDataChanged[0] = 0;
            }
            
            if(label_input_title_layout.getVisibility() != componentsVisibility[1]) {
                label_input_title_layout.setVisibility(componentsVisibility[1]);
            }
            if(componentsDataChanged[1] == 1) {
                label_input_title_layout.setEnabled(componentsAble[1] == 1);
                componentsDataChanged[1] = 0;
            }
            
            if(title_right_layout.getVisibility() != componentsVisibility[2]) {
                title_right_layout.setVisibility(componentsVisibility[2]);
            }
            if(componentsDataChanged[2] == 1) {
                title_right_layout.setEnabled(componentsAble[2] == 1);
                componentsDataChanged[2] = 0;
            }
            
            if(search_result_ll.getVisibility() != componentsVisibility[3]) {
                search_result_ll.setVisibility(componentsVisibility[3]);
            }
            if(componentsDataChanged[3] == 1) {
                search_result_ll.setEnabled(componentsAble[3] == 1);
                componentsDataChanged[3] = 0;
            }
            
            if(add_label_ll.getVisibility() != componentsVisibility[4]) {
                add_label_ll.setVisibility(componentsVisibility[4]);
            }
            if(componentsDataChanged[4] == 1) {
                add_label_ll.setEnabled(componentsAble[4] == 1);
                componentsDataChanged[4] = 0;
            }
            
            if(title_left_edit.getVisibility() != componentsVisibility[5]) {
                title_left_edit.setVisibility(componentsVisibility[5]);
            }
            if(componentsDataChanged[5] == 1) {
                // Text and enabled state share slot 5's flag, so both are rewritten whenever
                // either one was changed in a transaction.
                title_left_edit.setText(txt_title_left_edit);
                title_left_edit.setEnabled(componentsAble[5] == 1);
                componentsDataChanged[5] = 0;
            }
            
            
            if(tv_search_key.getVisibility() != componentsVisibility[6]) {
                tv_search_key.setVisibility(componentsVisibility[6]);
            }
            if(componentsDataChanged[6] == 1) {
                // Same shared-flag rule as slot 5: the text and enabled state are rewritten
                // together.
                tv_search_key.setText(txt_tv_search_key);
                tv_search_key.setEnabled(componentsAble[6] == 1);
                componentsDataChanged[6] = 0;
            }
        } 
    }
    
    /**
     * Only flips the mode; values recorded while it was on reach the views at the next
     * refreshViews call, not when it is turned off.
     */
    public void setTransaction(boolean t) {
        transaction = t;
    }
    public boolean getTransaction() {
        return transaction;
    }
}
