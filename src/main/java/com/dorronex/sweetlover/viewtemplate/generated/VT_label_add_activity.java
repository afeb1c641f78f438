/*
 * Binds the label-adding screen: initViews looks up an image button and the container of a nested
 * VT_informatic_title, then hands that container to the nested template so it binds its own views.
 * refreshViews and setTransaction forward their work to the nested template, since this class
 * tracks no view state of its own. The id-based setters and getters below have no cases, so they
 * leave the views untouched, and the lookups answer false or null.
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
public class VT_label_add_activity {
    
    public com.dorronex.sweetlover.feed.widget.label.LabelBtnImageView label_btn_image;
    public android.view.View view_informatic_title;
    
	
	/**
	 * Created in the constructor, so initViews, refresh and setTransaction can reach it before
	 * anything else runs; initViews passes it the view found under R.id.informatic_title.
	 */
	public VT_informatic_title informatic_title;
	
    private boolean transaction = false;
    /**
     * These arrays are empty because no view of this class has pending visibility, data or enabled
     * state for refresh to apply.
     */
    private int[] componentsVisibility = {};
    private int[] componentsDataChanged = {};
    private int[] componentsAble = {};
    private android.support.v4.app.Fragment[] fragments = {};
    private int latestId;
    /**
     * volatile because refreshViews may set it on a background thread while refresh clears it on
     * the UI thread.
     */
    private volatile boolean dirty;
    
    
    // Constructor
    public VT_label_add_activity() {
		informatic_title =  new VT_informatic_title();
	}

    /**
     * Both ids must be present in the given view, since the nested template's initViews receives
     * whatever findViewById returns for R.id.informatic_title.
     */
    public void initViews(android.view.View view) {
        label_btn_image = (com.dorronex.sweetlover.feed.widget.label.LabelBtnImageView) view.findViewById(R.id.label_btn_image);
        
        view_informatic_title=view.findViewById(R.id.informatic_title);
        informatic_title.initViews(view_informatic_title);
    }
    
    /**
     * Searches the activity's decor view, so the content view must already be inflated when this
     * is called.
     */
    public void initViews(Activity activity) {
        initViews(activity.getWindow().getDecorView());
    }
    
    
    /**
     * Like the other id-based methods below, the switch has no cases, so any id leaves the views
     * unchanged.
     */
    public void setTextViewById(String value, int id) {
    	switch(id) {
    		
    	}
    }
    
    public void setLayoutOnClickListenerViewById(android.view.View.OnClickListener listener,
            int id) {
        switch(id) {
    		
    	}
    }
    
    public void setLayoutOnTouchListenerViewById(android.view.View.OnTouchListener listener,
            int id) {
    	switch(id) {
	    	
    	}
    }
    
    public void setViewVisibleById(int value, int id) {
    	switch(id) {
	    	
    	}
    }
    
    public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener, int id) {
    	switch(id) {
	    	
    	}
    }
    
    public void setAdapterById(ParcelableListAdapter adapter, int id) {
    	switch(id) {
	    	
    	}
    }
    
    /**
     * Answers false for every id, as no view here holds an adapter.
     */
    public boolean isExistAdapterById(int id) {
    	switch(id) {
	    	
    	}
    	return false;
    }
    
    public Object getAdapterDataFromPosById(int pos, int id) {
    	switch(id) {
	    	
    	}
    	return null;
    }
    
    public void setAdapterDataById(java.util.ArrayList<? extends android.os.Parcelable> data, int id) {
    	switch(id) {
	    	
    	}
    }
    
    public void setViewEnableById(boolean enable, int id) {
    	switch(id) {
	    	
    	}
    }
    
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
        // Set before posting, so the loop in refresh runs at least once when the runnable
        // executes.
        dirty = true;
        activity.runOnUiThread(new Runnable(){
            public void run() {
                refresh(activity);
            }
        });
    }
    
    private void refresh(Activity activity) {
        // Clearing the flag before delegating lets a refreshViews call that lands during the pass
        // set it again and cause one more round.
        while(dirty) {
            dirty = false;
            informatic_title.refreshViews(activity);
        } 
    }
    
    /**
     * Forwards the same flag to the nested template, so both templates are always in the same
     * mode.
     */
    public void setTransaction(boolean t) {
        transaction = t;
	informatic_title.setTransaction(t);
    }
    public boolean getTransaction() {
        return transaction;
    }
}
