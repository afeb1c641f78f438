/*
 * Holds the views of a topic selection screen and changes their visibility, enabled state, adapter
 * and list data, either at once or in a deferred batch. The views are a list, a create-topic
 * layout and a nested title template. Outside a transaction, each setter applies its change
 * immediately through VThelper. Inside one, setters only record the wanted state in the per-view
 * arrays and raise the dirty flag. refreshViews later replays that state on the UI thread.
 * initViews must run before any setter, since every setter dereferences the looked-up view fields.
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

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_act_topic_selection{
    private boolean transaction = false;
    /**
     * Wanted visibility per tracked view, with slot 0 for the topic list and slot 1 for the
     * create-topic layout; refresh copies a slot onto its view whenever the two differ.
     */
    private int[] componentsVisibility;
    /**
     * Pending-change flags per slot: slot 0 marks a new adapter or data for the list, slot 1 marks
     * a new enabled state for the layout; refresh applies each one and resets it to 0.
     */
    private int[] componentsDataChanged;
    /**
     * Wanted enabled state per slot as 1 or 0; refresh reads slot 1 to enable or disable the
     * layout.
     */
    private int[] componentsAble;
    /**
     * Each per-view method stores the id of the view it touched here.
     */
    private int latestId;
    /**
     * Raised by setters during a transaction and cleared by refresh; volatile so a setter on
     * another thread is seen by the refresh loop on the UI thread.
     */
    private volatile boolean dirty;
	
	/**
	 * The arrays have one slot per tracked view, two here; the nested title template is created
	 * now but gets its views only in initViews.
	 */
	public VT_act_topic_selection(){
		componentsVisibility = new int[2];
		componentsDataChanged = new int[2];
		componentsAble = new int[2];
        fragments = new Fragment[0];
		informatic_title = new VT_informatic_title();
	}
	
	public void initViews(Activity activity) {
		// Searching from the window's decor view finds the ids anywhere in the activity's layout.
		initViews(activity.getWindow().getDecorView());
	}
	
	/**
	 * Looks up each view and snapshots its current visibility and enabled state, so the arrays
	 * start equal to the screen and refresh has nothing to undo; the title's root view is handed
	 * to the nested template to search its own views.
	 */
	public void initViews(View convertView){
        topic_selection_lv = (ListView)convertView.findViewById(R.id.topic_selection_lv);
        componentsVisibility[0]	= topic_selection_lv.getVisibility();
        componentsAble[0] = topic_selection_lv.isEnabled() ? 1 : 0;
        create_topic_ll = (LinearLayout)convertView.findViewById(R.id.create_topic_ll);
        componentsVisibility[1]	= create_topic_ll.getVisibility();
        componentsAble[1] = create_topic_ll.isEnabled() ? 1 : 0;
        view_informatic_title = convertView.findViewById(R.id.informatic_title);
        informatic_title.initViews(view_informatic_title);
	}
	
	public ListView topic_selection_lv;
	public void setTopicSelectionLvVisible(int visibility) {
        latestId = R.id.topic_selection_lv;
        // Compares with the view's live visibility rather than the stored slot, so a request
        // matching what is on screen is skipped even inside a transaction.
        if(topic_selection_lv.getVisibility() != visibility) {
            componentsVisibility[0] = visibility;
            // Inside a transaction the slot already holds the value, and refresh applies it later.
            if(!transaction) {
                VThelper.setViewVisible(topic_selection_lv, visibility);
            } else {
                dirty = true;
            }
        }
	}

	/**
	 * Adapter and data last given for the list; refresh compares against these by reference.
	 */
	private ParcelableListAdapter TopicSelectionLvAdapter;
	private ArrayList<? extends Parcelable> TopicSelectionLvData;
	public void setTopicSelectionLvAdapter(ParcelableListAdapter AdapterTarget){
        latestId = R.id.topic_selection_lv;
        TopicSelectionLvAdapter = AdapterTarget;
		// Pending data starts as the adapter's own list, so refresh skips setData unless new data
		// follows. Example: adapter A holding D1, then data D2 in one transaction; refresh
		// attaches A, sees D1 != D2, sets D2 and notifies.
		TopicSelectionLvData =  AdapterTarget.getData();
        if(!transaction) {
            VThelper.setAdapterViewData(topic_selection_lv, AdapterTarget);
        } else {
            componentsDataChanged[0] = 1;
            dirty = true;
        }
	}
	
	public boolean isExistTopicSelectionLvAdapter(){
        latestId = R.id.topic_selection_lv;
        // True only after an adapter has been set; nothing in this class clears it.
        if(TopicSelectionLvAdapter != null) {
            return true;
        } else {
            return false;
        }
	}

	public Object getDataFromTopicSelectionLv(int position) {
        latestId = R.id.topic_selection_lv;
        // An adapter must be set first, since the field is dereferenced directly; the position
        // goes to the adapter unchecked.
        return TopicSelectionLvAdapter.getItem(position);
	}

	/**
	 * In a transaction an adapter must already be set, because refresh calls getData on it;
	 * refresh compares this list with the adapter's data by reference, not by content.
	 */
	public void setTopicSelectionLvData(ArrayList<? extends Parcelable> adapterDataTarget) {
        latestId = R.id.topic_selection_lv;
        this.TopicSelectionLvData = adapterDataTarget;
        if(!transaction) {
            VThelper.setAdapterData(TopicSelectionLvAdapter, TopicSelectionLvData);
        } else {
            componentsDataChanged[0] = 1;
            dirty = true;
        }
	}
	
	public LinearLayout create_topic_ll;
	public void setCreateTopicLlVisible(int visibility) {
        latestId = R.id.create_topic_ll;
        // Like the list setter, this checks only the layout's live visibility.
        if(create_topic_ll.getVisibility() != visibility) {
        componentsVisibility[1] = visibility;
            if(!transaction) {
                VThelper.setViewVisible(create_topic_ll, visibility);
            } else {
                dirty = true;
            }
        }
	}
	
	public void setCreateTopicLlOnTouchListener(View.OnTouchListener l) {
        latestId = R.id.create_topic_ll;
        // Listeners bypass the transaction and take effect immediately; they are not tracked in
        // the arrays.
        create_topic_ll.setOnTouchListener(l);
	}
	
	public void setCreateTopicLlOnClickListener(View.OnClickListener l) {
	    latestId = R.id.create_topic_ll;
        create_topic_ll.setOnClickListener(l);
	}
	
	public void setCreateTopicLlEnable(boolean enabled) {
        latestId = R.id.create_topic_ll;
        if(create_topic_ll.isEnabled() != enabled) {
            componentsAble[1] = enabled ? 1 : 0;
            if(!transaction) {
                VThelper.setViewEnabled(create_topic_ll, enabled);
            } else {
                // Slot 1 of the change flags means the enabled state is pending, whereas slot 0
                // means list data.
                componentsDataChanged[1] = 1;
                dirty = true;
            }
        }
	}
	
	public View view_informatic_title;
	public VT_informatic_title informatic_title;
	
	private Fragment[] fragments;
	
	/**
	 * No tracked view takes text, so the switch has no cases and any id does nothing.
	 */
	public void setTextViewById(String text, int viewId) {
		switch (viewId){
		}
	}
	
	/**
	 * Routes by resource id; only the create-topic layout takes a click listener, and other ids
	 * are ignored.
	 */
	public void setLayoutOnClickListenerViewById(View.OnClickListener l, int viewId){
		switch(viewId){
			case R.id.create_topic_ll:
				setCreateTopicLlOnClickListener(l);
				break;
		}
	}
	
	public void setLayoutOnTouchListenerViewById(View.OnTouchListener l, int viewId){
		switch(viewId){
			case R.id.create_topic_ll:
				setCreateTopicLlOnTouchListener(l);
				break;
		}
	}
	
	/**
	 * Ids other than the two tracked views are ignored.
	 */
	public void setViewVisibleById(int visibility, int viewId) {
		switch (viewId){
			case R.id.topic_selection_lv:
				setTopicSelectionLvVisible(visibility);
				break;
			case R.id.create_topic_ll:
				setCreateTopicLlVisible(visibility);
				break;
		}
	}
	
	/**
	 * No radio group is tracked here, so this and both setRadioGroupSelected overloads do nothing
	 * for any id.
	 */
	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener, int viewId) {
		switch (viewId){
		}
	}
	
	public void setAdapterById(ParcelableListAdapter adapter, int viewId){
		switch(viewId) {
            case R.id.topic_selection_lv:
                setTopicSelectionLvAdapter(adapter);
                break;
        }
	}
	
	/**
	 * False for any id other than the topic list.
	 */
	public boolean isExistAdapterById(int viewId) {
		switch(viewId) {
            case R.id.topic_selection_lv:
                return isExistTopicSelectionLvAdapter();
        }
		return false;
	}
	
	/**
	 * Returns null for any id other than the topic list.
	 */
	public Object getAdapterDataFromPosById(int position, int viewId) {
		switch(viewId) {
            case R.id.topic_selection_lv:
                return getDataFromTopicSelectionLv(position);
        }
		return null;
	}
	
	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int viewId) {
		switch (viewId){
            case R.id.topic_selection_lv:
                setTopicSelectionLvData(data);
                break;
        }
	}
	
	public void setViewEnableById(boolean enabled, int viewId) {
		switch(viewId){
			case R.id.create_topic_ll:
				setCreateTopicLlEnable(enabled);
				break;
		}
	}
	
	public void setRadioGroupSelected(int resourceId, int viewId) {
		switch (viewId){
		}
	}
	
	public void setRadioGroupSelected(View resourceView, int viewId) {
		switch (viewId){
		}
	}

    public void refreshViews(final Activity activity) {
        // runOnUiThread runs at once when already on the UI thread and otherwise posts, so refresh
        // always touches views on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refresh(activity);
            }
        });
    }

    private void refresh(Activity activity)
    {
        while (dirty)
        {
            // Clearing dirty at the start of each pass means a setter that raises it while the
            // pass runs causes one more pass instead of being lost.
            dirty = false;
            if(topic_selection_lv.getVisibility() != componentsVisibility[0]){
                topic_selection_lv.setVisibility(componentsVisibility[0]);
            }
            if(componentsDataChanged[0] == 1) {
                // Reattaches only when the list holds a different adapter, so a data-only change
                // keeps the attached one.
                if(topic_selection_lv.getAdapter() != TopicSelectionLvAdapter) {
                    topic_selection_lv.setAdapter(TopicSelectionLvAdapter);
                }
                // Reference comparison: setData and notify run only when a different list object
                // is pending.
                if(TopicSelectionLvAdapter.getData() != TopicSelectionLvData) {
                    TopicSelectionLvAdapter.setData(TopicSelectionLvData);
                    // Only BaseAdapter subclasses are told to redraw; other adapters receive the
                    // data without notification.
                    if(TopicSelectionLvAdapter instanceof BaseAdapter) {
                        ((BaseAdapter) TopicSelectionLvAdapter).notifyDataSetChanged();
                    }
                }
                componentsDataChanged[0] = 0;
            }
            if(create_topic_ll.getVisibility() != componentsVisibility[1]){
                create_topic_ll.setVisibility(componentsVisibility[1]);
            }
            if(componentsDataChanged[1] == 1) {
                // The flag slot only says a change is pending, so the wanted value is read from
                // componentsAble.
                VThelper.setViewEnabled(create_topic_ll, componentsAble[1] == 1);
                componentsDataChanged[1] = 0;
            }
            // The nested title refreshes once per pass, so it runs only when this template had
            // pending work.
            informatic_title.refreshViews(activity);
        }
    }

	public void setTransaction(boolean value) {
		this.transaction = value;
        // The nested title follows the same mode, so one transaction covers both templates.
        informatic_title.setTransaction(value);
	}
	
	public boolean getTransaction() {
		// Reports only this template's flag, not the nested title's.
		return this.transaction;
	}
	
}
