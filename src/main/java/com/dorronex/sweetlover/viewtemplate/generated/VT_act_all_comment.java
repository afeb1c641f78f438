/*
 * Binds a comment-list screen's list view, four tab radio buttons, their radio group and a nested
 * title holder, and mirrors each widget's visibility, enabled state, label and list data in
 * fields. initViews must run first: it finds the widgets, copies their current state, takes the
 * first checked tab as the selected index and installs a group listener that keeps that index
 * current. Each state setter records the new value; outside a transaction it applies it at once
 * through VThelper, and inside one it only marks the holder dirty. refreshViews later copies the
 * recorded state onto the widgets on the UI thread, and setTransaction switches the nested title
 * holder into the same mode.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_act_all_comment {
	/**
	 * While true, state setters only record values and set dirty, leaving widget updates to
	 * refresh.
	 */
	private boolean transaction;								// Transaction begin flag.
	/**
	 * All three arrays share one slot order: 0 list view, 1 to 4 the all, good, middle and bad
	 * tabs, 5 the radio group.
	 */
	private int[] componentsVisibility;					// Componnets visibility array.
	/**
	 * A 1 means text, enabled state or adapter data for that slot waits for refresh, which resets
	 * it to 0; visibility needs no flag because refresh compares it directly.
	 */
	private int[] componentsDataChanged;				// Components data changed array.
	/**
	 * 1 for enabled, 0 for disabled, read back by refresh when the matching data-changed slot is
	 * 1.
	 */
	private int[] componentsAble;							// Component able array.
	
	/**
	 * Read by getDataFromAllCommentListview and passed to VThelper by setAllCommentListviewData,
	 * so an adapter must be set before either is called.
	 */
	private ParcelableListAdapter AllCommentListviewAdapter;
	/**
	 * Data last requested for the list; refresh compares it by reference with the adapter's own
	 * data.
	 */
	private ArrayList<? extends Parcelable> AllCommentListviewData;
	
	/**
	 * Cached tab labels; the text setters compare against them to skip unchanged labels, and
	 * refresh writes them to the buttons.
	 */
	private CharSequence txt_tab_all_rb;
	private CharSequence txt_tab_good_rb;
	private CharSequence txt_tab_middle_rb;
	private CharSequence txt_tab_bad_rb;
	
	/**
	 * Button position here is the selected index: 0 all, 1 good, 2 middle, 3 bad.
	 */
	private RadioButton[] all_comment_radio_group_radio;			// Selectable raiogroup array field.
	private Fragment[] fragments;

	/**
	 * Caller's group listener, called after the internal index has been updated.
	 */
	private OnCheckedChangeListener AllCommentRadioGroupOnCheckedChangeListener;
	/**
	 * -1 means no tab is selected.
	 */
	private int AllCommentRadioGroupIndex;
	
	/**
	 * Resource id of the widget touched by the latest setter or getter; each of those methods
	 * writes it first.
	 */
	private int latestId;
	/**
	 * Volatile so a flag set on one thread is seen by the refresh loop, which runs on the UI
	 * thread.
	 */
	private volatile boolean dirty;

	public ListView all_comment_listview;
	public RadioButton tab_all_rb;
	public RadioButton tab_good_rb;
	public RadioButton tab_middle_rb;
	public RadioButton tab_bad_rb;
	public RadioGroup all_comment_radio_group;
	public View view_informatic_title;
	public VT_informatic_title informatic_title;
	
	/**
	 * The arrays are sized 6 to match the six tracked widgets; the title holder exists from here
	 * but binds its views only in initViews.
	 */
	public VT_act_all_comment() {
		transaction = false;
		componentsVisibility = new int[6];
		componentsDataChanged = new int[6];
		componentsAble = new int[6];
		fragments = new Fragment[0];
		informatic_title = new VT_informatic_title();


		// Stays -1 until initViews finds a checked tab or a check event arrives.
		AllCommentRadioGroupIndex = -1;
	}
	
	/**
	 * Must run before any setter, because the setters dereference the widget fields. Each widget's
	 * layout visibility and enabled state go into its slot, so the first refresh compares against
	 * real values.
	 */
	public void initViews(View rootView) {
		all_comment_listview = (ListView)rootView.findViewById(R.id.all_comment_listview); componentsVisibility[0] = all_comment_listview.getVisibility(); 
		componentsAble[0] = all_comment_listview.isEnabled() ? 1 : 0; 
		tab_all_rb = (RadioButton)rootView.findViewById(R.id.tab_all_rb); componentsVisibility[1] = tab_all_rb.getVisibility(); 
		componentsAble[1] = tab_all_rb.isEnabled() ? 1 : 0; 
		txt_tab_all_rb = tab_all_rb.getText(); 
		tab_good_rb = (RadioButton)rootView.findViewById(R.id.tab_good_rb); componentsVisibility[2] = tab_good_rb.getVisibility(); 
		componentsAble[2] = tab_good_rb.isEnabled() ? 1 : 0; 
		txt_tab_good_rb = tab_good_rb.getText(); 
		tab_middle_rb = (RadioButton)rootView.findViewById(R.id.tab_middle_rb); componentsVisibility[3] = tab_middle_rb.getVisibility(); 
		componentsAble[3] = tab_middle_rb.isEnabled() ? 1 : 0; 
		txt_tab_middle_rb = tab_middle_rb.getText(); 
		tab_bad_rb = (RadioButton)rootView.findViewById(R.id.tab_bad_rb); componentsVisibility[4] = tab_bad_rb.getVisibility(); 
		componentsAble[4] = tab_bad_rb.isEnabled() ? 1 : 0; 
		txt_tab_bad_rb = tab_bad_rb.getText(); 
		all_comment_radio_group = (RadioGroup)rootView.findViewById(R.id.all_comment_radio_group); componentsVisibility[5] = all_comment_radio_group.getVisibility(); 
		componentsAble[5] = all_comment_radio_group.isEnabled() ? 1 : 0; 
		// Only the first checked button claims the index; for example, if good and bad are both
		// checked in the layout, the index becomes 1 and the else branch unchecks bad.
		all_comment_radio_group_radio = new RadioButton[4];
		all_comment_radio_group_radio[0] = tab_all_rb; 
		if(tab_all_rb.isChecked() && AllCommentRadioGroupIndex == -1)
			AllCommentRadioGroupIndex = 0;
		else
			tab_all_rb.setChecked(false);
		all_comment_radio_group_radio[1] = tab_good_rb; 
		if(tab_good_rb.isChecked() && AllCommentRadioGroupIndex == -1)
			AllCommentRadioGroupIndex = 1;
		else
			tab_good_rb.setChecked(false);
		all_comment_radio_group_radio[2] = tab_middle_rb; 
		if(tab_middle_rb.isChecked() && AllCommentRadioGroupIndex == -1)
			AllCommentRadioGroupIndex = 2;
		else
			tab_middle_rb.setChecked(false);
		all_comment_radio_group_radio[3] = tab_bad_rb; 
		if(tab_bad_rb.isChecked() && AllCommentRadioGroupIndex == -1)
			AllCommentRadioGroupIndex = 3;
		else
			tab_bad_rb.setChecked(false);

		// Maps the checked view id back to its array position by a linear scan; an id matching no
		// button, such as -1 when the group is cleared, leaves the previous index in place.
		all_comment_radio_group.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkId) {
				for(int i=0; i<all_comment_radio_group_radio.length; i++) {
					RadioButton v = all_comment_radio_group_radio[i];
					if(v.getId() == checkId) {
						AllCommentRadioGroupIndex = i;
						break;
					}	
				}

		
				// Forwarded after the update, so a caller reading getAllCommentRadioGroupChecked
				// inside the callback sees the new selection.
				if(AllCommentRadioGroupOnCheckedChangeListener != null)
					AllCommentRadioGroupOnCheckedChangeListener.onCheckedChanged(group, checkId);
			}
		});



		// The title holder binds its own children under the included title view.
		view_informatic_title = rootView.findViewById(R.id.informatic_title);
		informatic_title.initViews(view_informatic_title);

	}

	/**
	 * Uses the window's decor view as the root, so ids are searched across the whole activity
	 * window.
	 */
	public void initViews(Activity activity) {
		View rootView = activity.getWindow().getDecorView();
		initViews(rootView);
	}
	
	/**
	 * Compares with the widget's live visibility, not the recorded slot; inside a transaction
	 * refresh later applies the slot value because it differs from the widget.
	 */
	public void setAllCommentListviewVisible(int visibility){
		latestId = R.id.all_comment_listview;
		if(all_comment_listview.getVisibility() != visibility) {
			componentsVisibility[0] = visibility;
			if(!transaction) {
				VThelper.setViewVisible(all_comment_listview, visibility);
			} else {
				dirty = true;
			}
		}
	}
	
	
	/**
	 * Stores the adapter and its data list; inside a transaction slot 0 is flagged so refresh
	 * attaches the adapter if the list view holds a different one.
	 */
	public void setAllCommentListviewAdapter(ParcelableListAdapter adapter){
		latestId = R.id.all_comment_listview;
		this.AllCommentListviewAdapter = adapter;
		this.AllCommentListviewData = adapter.getData();
		if(!transaction) {
			VThelper.setAdapterViewData(all_comment_listview, adapter);
		} else {
			componentsDataChanged[0] = 1;
			dirty = true;
		}	
	}
	
	public boolean isExistAllCommentListviewAdapter() {
		latestId = R.id.all_comment_listview;
		return this.AllCommentListviewAdapter != null;
	}
	
	/**
	 * Reads from the stored adapter rather than the list view's, so it works during a transaction
	 * before refresh has attached it.
	 */
	public Object getDataFromAllCommentListview(int pos) {
		latestId = R.id.all_comment_listview;
		return AllCommentListviewAdapter.getItem(pos);
	}
	
	/**
	 * Inside a transaction, refresh calls setData and notifies only when the adapter's data
	 * differs by reference, so passing the list instance it already holds triggers no update
	 * there.
	 */
	public void setAllCommentListviewData(ArrayList<? extends Parcelable> data) {
		latestId = R.id.all_comment_listview;
		this.AllCommentListviewData = data;
		if(!transaction) {
			VThelper.setAdapterData(AllCommentListviewAdapter, AllCommentListviewData);
		} else {
			componentsDataChanged[0] = 1;
			dirty = true;
		}
	}

	/**
	 * Same deferred pattern as the list view, for slot 1.
	 */
	public void setTabAllRbVisible(int visibility){
		latestId = R.id.tab_all_rb;
		if(tab_all_rb.getVisibility() != visibility) {
			componentsVisibility[1] = visibility;
			if(!transaction) {
				VThelper.setViewVisible(tab_all_rb, visibility);
			} else {
				dirty = true;
			}
		}
	}
	

	/**
	 * Listener setters apply immediately, whether or not a transaction is open.
	 */
	public void setTabAllRbOnClickListener(android.view.View.OnClickListener l) {
		latestId = R.id.tab_all_rb;
		tab_all_rb.setOnClickListener(l);
	}
	public void setTabAllRbOnTouchListener(android.view.View.OnTouchListener l) {
		latestId = R.id.tab_all_rb;
		tab_all_rb.setOnTouchListener(l);
	}
	public void setTabAllRbTxt(CharSequence t){
		latestId = R.id.tab_all_rb;
		// The reference test skips identical objects, including both null; equals then skips equal
		// text. For example, current "All" and a new "All" string change nothing, while null
		// replacing "All" proceeds.
		if(t != txt_tab_all_rb && (t == null || !t.equals(txt_tab_all_rb))) {
			txt_tab_all_rb = t;
			if(!transaction) {
				VThelper.setTextViewTxt(tab_all_rb, t);
			} else {
				// Text and enabled state share one pending flag per slot, so refresh rewrites both
				// whenever either changed.
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Compares with the widget's live enabled state and records 1 or 0 in slot 1.
	 */
	public void setTabAllRbEnable(boolean able){
		latestId = R.id.tab_all_rb;
		if(tab_all_rb.isEnabled() != able) {
			componentsAble[1] = able ? 1 : 0;
			if(!transaction) {
				VThelper.setViewEnabled(tab_all_rb, able);
			} else {
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Same pattern as the all tab, for slot 2.
	 */
	public void setTabGoodRbVisible(int visibility){
		latestId = R.id.tab_good_rb;
		if(tab_good_rb.getVisibility() != visibility) {
			componentsVisibility[2] = visibility;
			if(!transaction) {
				VThelper.setViewVisible(tab_good_rb, visibility);
			} else {
				dirty = true;
			}
		}
	}
	

	public void setTabGoodRbOnClickListener(android.view.View.OnClickListener l) {
		latestId = R.id.tab_good_rb;
		tab_good_rb.setOnClickListener(l);
	}
	public void setTabGoodRbOnTouchListener(android.view.View.OnTouchListener l) {
		latestId = R.id.tab_good_rb;
		tab_good_rb.setOnTouchListener(l);
	}
	/**
	 * Same label rule as setTabAllRbTxt, using slot 2 and the good tab's cached label.
	 */
	public void setTabGoodRbTxt(CharSequence t){
		latestId = R.id.tab_good_rb;
		if(t != txt_tab_good_rb && (t == null || !t.equals(txt_tab_good_rb))) {
			txt_tab_good_rb = t;
			if(!transaction) {
				VThelper.setTextViewTxt(tab_good_rb, t);
			} else {
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Same as setTabAllRbEnable, for slot 2.
	 */
	public void setTabGoodRbEnable(boolean able){
		latestId = R.id.tab_good_rb;
		if(tab_good_rb.isEnabled() != able) {
			componentsAble[2] = able ? 1 : 0;
			if(!transaction) {
				VThelper.setViewEnabled(tab_good_rb, able);
			} else {
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Same pattern, for slot 3.
	 */
	public void setTabMiddleRbVisible(int visibility){
		latestId = R.id.tab_middle_rb;
		if(tab_middle_rb.getVisibility() != visibility) {
			componentsVisibility[3] = visibility;
			if(!transaction) {
				VThelper.setViewVisible(tab_middle_rb, visibility);
			} else {
				dirty = true;
			}
		}
	}
	

	public void setTabMiddleRbOnClickListener(android.view.View.OnClickListener l) {
		latestId = R.id.tab_middle_rb;
		tab_middle_rb.setOnClickListener(l);
	}
	public void setTabMiddleRbOnTouchListener(android.view.View.OnTouchListener l) {
		latestId = R.id.tab_middle_rb;
		tab_middle_rb.setOnTouchListener(l);
	}
	/**
	 * Same label rule, using slot 3 and the middle tab's cached label.
	 */
	public void setTabMiddleRbTxt(CharSequence t){
		latestId = R.id.tab_middle_rb;
		if(t != txt_tab_middle_rb && (t == null || !t.equals(txt_tab_middle_rb))) {
			txt_tab_middle_rb = t;
			if(!transaction) {
				VThelper.setTextViewTxt(tab_middle_rb, t);
			} else {
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Same as setTabAllRbEnable, for slot 3.
	 */
	public void setTabMiddleRbEnable(boolean able){
		latestId = R.id.tab_middle_rb;
		if(tab_middle_rb.isEnabled() != able) {
			componentsAble[3] = able ? 1 : 0;
			if(!transaction) {
				VThelper.setViewEnabled(tab_middle_rb, able);
			} else {
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Same pattern, for slot 4.
	 */
	public void setTabBadRbVisible(int visibility){
		latestId = R.id.tab_bad_rb;
		if(tab_bad_rb.getVisibility() != visibility) {
			componentsVisibility[4] = visibility;
			if(!transaction) {
				VThelper.setViewVisible(tab_bad_rb, visibility);
			} else {
				dirty = true;
			}
		}
	}
	

	public void setTabBadRbOnClickListener(android.view.View.OnClickListener l) {
		latestId = R.id.tab_bad_rb;
		tab_bad_rb.setOnClickListener(l);
	}
	public void setTabBadRbOnTouchListener(android.view.View.OnTouchListener l) {
		latestId = R.id.tab_bad_rb;
		tab_bad_rb.setOnTouchListener(l);
	}
	/**
	 * Same label rule, using slot 4 and the bad tab's cached label.
	 */
	public void setTabBadRbTxt(CharSequence t){
		latestId = R.id.tab_bad_rb;
		if(t != txt_tab_bad_rb && (t == null || !t.equals(txt_tab_bad_rb))) {
			txt_tab_bad_rb = t;
			if(!transaction) {
				VThelper.setTextViewTxt(tab_bad_rb, t);
			} else {
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Same as setTabAllRbEnable, for slot 4.
	 */
	public void setTabBadRbEnable(boolean able){
		latestId = R.id.tab_bad_rb;
		if(tab_bad_rb.isEnabled() != able) {
			componentsAble[4] = able ? 1 : 0;
			if(!transaction) {
				VThelper.setViewEnabled(tab_bad_rb, able);
			} else {
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Visibility of the group itself, slot 5.
	 */
	public void setAllCommentRadioGroupVisible(int visibility){
		latestId = R.id.all_comment_radio_group;
		if(all_comment_radio_group.getVisibility() != visibility) {
			componentsVisibility[5] = visibility;
			if(!transaction) {
				VThelper.setViewVisible(all_comment_radio_group, visibility);
			} else {
				dirty = true;
			}
		}
	}
	

	/**
	 * A null listener is ignored, so it cannot clear one set earlier.
	 */
	public void setAllCommentRadioGroupOnCheckStateChangeListener(OnCheckedChangeListener l) {
		latestId = R.id.all_comment_radio_group;
		if(l == null)
			return;
		this.AllCommentRadioGroupOnCheckedChangeListener = l;
	}
	
	/**
	 * Returns -1 when no tab is selected.
	 */
	public int getAllCommentRadioGroupChecked() {
		latestId = R.id.all_comment_radio_group;
		return AllCommentRadioGroupIndex;
	}
	
	/**
	 * Needs a selected tab: with the index at -1 the array access throws.
	 */
	public RadioButton getAllCommentRadioGroupCheckedButton() {
		latestId = R.id.all_comment_radio_group;
		return (RadioButton)all_comment_radio_group_radio[AllCommentRadioGroupIndex];
	}
	

	/**
	 * Stores the index first; inside a transaction refresh applies it, since every refresh pass
	 * re-applies the selection.
	 */
	public void setAllCommentRadioGroupSelected(int selected){
		latestId = R.id.all_comment_radio_group;
		if(AllCommentRadioGroupIndex != selected) {
			AllCommentRadioGroupIndex = selected;
			if(!transaction) {
				VThelper.setRadioGroupCheck(all_comment_radio_group_radio, AllCommentRadioGroupIndex);
			} else {
				dirty = true;
			}
		}
	}
	

	/**
	 * Attaches l to each button and removes the group listener, so from then on user check changes
	 * no longer update the index or reach the group-level listener.
	 */
	public void setAllCommentRadioGroupOnCheckedListener(CompoundButton.OnCheckedChangeListener l) {
		latestId = R.id.all_comment_radio_group;
		if(l == null)
			return;
		
		for(int i=0; i<all_comment_radio_group_radio.length; i++) {
			RadioButton v = all_comment_radio_group_radio[i];
			v.setOnCheckedChangeListener(l);
		}
		all_comment_radio_group.setOnCheckedChangeListener(null);
	}

	
	/**
	 * Matches by identity; a view outside the group leaves the selection unchanged.
	 */
	public void setAllCommentRadioGroupSelected(View selected){
		latestId = R.id.all_comment_radio_group;
		for(int i=0; i<all_comment_radio_group_radio.length; i++) {
			if(all_comment_radio_group_radio[i] == selected) {
				setAllCommentRadioGroupSelected(i);
			}
		}
	}
	
	/**
	 * Same pattern as the tab enable setters, for slot 5.
	 */
	public void setAllCommentRadioGroupEnable(boolean able){
		latestId = R.id.all_comment_radio_group;
		if(all_comment_radio_group.isEnabled() != able) {
			componentsAble[5] = able ? 1 : 0;
			if(!transaction) {
				VThelper.setViewEnabled(all_comment_radio_group, able);
			} else {
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}
	}
	



	
	public void setLayoutOnClickListenerViewById(OnClickListener l, int id) {
	}
	
	public void setLayoutOnTouchListenerViewById(OnTouchListener l, int id) {
	}
	
	/**
	 * Dispatches by resource id to the matching visibility setter; unknown ids are ignored.
	 */
	public void setViewVisibleById(int visibility, int res){
		if(res == R.id.all_comment_listview) {
    	setAllCommentListviewVisible(visibility);
		} else
		if(res == R.id.tab_all_rb) {
    	setTabAllRbVisible(visibility);
		} else
		if(res == R.id.tab_good_rb) {
    	setTabGoodRbVisible(visibility);
		} else
		if(res == R.id.tab_middle_rb) {
    	setTabMiddleRbVisible(visibility);
		} else
		if(res == R.id.tab_bad_rb) {
    	setTabBadRbVisible(visibility);
		} else
		if(res == R.id.all_comment_radio_group) {
    	setAllCommentRadioGroupVisible(visibility);
		} 
	}
	
	/**
	 * Only the four tabs take text; other ids are ignored.
	 */
	public void setTextViewById(String text, int res){
		if(res == R.id.tab_all_rb) {
    	setTabAllRbTxt(text);
		} else
		if(res == R.id.tab_good_rb) {
    	setTabGoodRbTxt(text);
		} else
		if(res == R.id.tab_middle_rb) {
    	setTabMiddleRbTxt(text);
		} else
		if(res == R.id.tab_bad_rb) {
    	setTabBadRbTxt(text);
		} 
	}
	
	/**
	 * Only the radio group id is dispatched; other ids are ignored.
	 */
	public void setOnCheckStateChangeListenerById(OnCheckedChangeListener l, int res) {
		if(res == R.id.all_comment_radio_group) {
    	setAllCommentRadioGroupOnCheckStateChangeListener(l);
		}
	}
	
	/**
	 * Only the list view id is dispatched.
	 */
	public void setAdapterById(ParcelableListAdapter adapter, int res) {
		if(res == R.id.all_comment_listview) {
    	setAllCommentListviewAdapter(adapter);
		}
	}
	
	/**
	 * Returns false for any id other than the list view.
	 */
	public boolean isExistAdapterById(int res) {
		if(res == R.id.all_comment_listview) {
    	return isExistAllCommentListviewAdapter();
		}
		return false;
	}
	
	/**
	 * Returns null for any id other than the list view.
	 */
	public Object getAdapterDataFromPosById(int pos, int res){
		if(res == R.id.all_comment_listview) {
    	return getDataFromAllCommentListview(pos);
		}
		return null;
	}
	
	/**
	 * Only the list view id is dispatched; other ids are ignored.
	 */
	public void setAdapterDataById(ArrayList<? extends Parcelable> data,  int res) {
		if(res == R.id.all_comment_listview) {
    	setAllCommentListviewData(data);
		}
	}

		
	/**
	 * Covers the four tabs only; other ids are ignored.
	 */
	public void setViewEnableById(boolean enable, int res) {
		if(res == R.id.tab_all_rb) {
    	setTabAllRbEnable(enable);
		} else
		if(res == R.id.tab_good_rb) {
    	setTabGoodRbEnable(enable);
		} else
		if(res == R.id.tab_middle_rb) {
    	setTabMiddleRbEnable(enable);
		} else
		if(res == R.id.tab_bad_rb) {
    	setTabBadRbEnable(enable);
		}
	}
	
	/**
	 * Only the radio group id is dispatched, to the index-based selector.
	 */
	public void setRadioGroupSelected(int selected, int res) {
		if(res == R.id.all_comment_radio_group) {
    	setAllCommentRadioGroupSelected(selected);
		}
	}
	
	/**
	 * Only the radio group id is dispatched, to the view-based selector.
	 */
	public void setRadioGroupSelected(View selected, int res) {
		if(res == R.id.all_comment_radio_group) {
    	setAllCommentRadioGroupSelected(selected);
		}
	}

	
	/**
	 * Posts the refresh to the UI thread, so it can be called from any thread while widget calls
	 * stay on the UI thread.
	 */
	public void refreshViews(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				refresh(activity);
			}
		});
	}
	
	private void refresh(final Activity activity) {
		// Each pass clears the flag first, so a setter that marks it during the pass causes
		// another full pass instead of being lost.
		while(dirty) {
			dirty = false;
			// The selection is re-applied on every pass, with no per-slot flag.
			VThelper.setRadioGroupCheck(all_comment_radio_group_radio, AllCommentRadioGroupIndex);
			if(all_comment_listview.getVisibility() != componentsVisibility[0]) {
				all_comment_listview.setVisibility(componentsVisibility[0]);
			}
			if(componentsDataChanged[0] == 1) {
				// Attaches the stored adapter only if the list view holds a different instance.
				if(all_comment_listview.getAdapter() != AllCommentListviewAdapter) {
					all_comment_listview.setAdapter(AllCommentListviewAdapter);
				}
				if(AllCommentListviewAdapter.getData() != AllCommentListviewData) {
					AllCommentListviewAdapter.setData(AllCommentListviewData);
					// Only BaseAdapter subclasses are told their data changed.
					if(AllCommentListviewAdapter instanceof BaseAdapter)
						((BaseAdapter)AllCommentListviewAdapter).notifyDataSetChanged();
				}
				// Cleared after applying, so a later pass skips the list unless a setter flags it
				// again.
				componentsDataChanged[0] = 0;
			}
			if(tab_all_rb.getVisibility() != componentsVisibility[1]) {
				tab_all_rb.setVisibility(componentsVisibility[1]);
			}
			if(componentsDataChanged[1] == 1) {
				tab_all_rb.setText(txt_tab_all_rb);
				tab_all_rb.setEnabled(componentsAble[1] == 1);
				componentsDataChanged[1] = 0;
			}
			if(tab_good_rb.getVisibility() != componentsVisibility[2]) {
				tab_good_rb.setVisibility(componentsVisibility[2]);
			}
			if(componentsDataChanged[2] == 1) {
				tab_good_rb.setText(txt_tab_good_rb);
				tab_good_rb.setEnabled(componentsAble[2] == 1);
				componentsDataChanged[2] = 0;
			}
			if(tab_middle_rb.getVisibility() != componentsVisibility[3]) {
				tab_middle_rb.setVisibility(componentsVisibility[3]);
			}
			if(componentsDataChanged[3] == 1) {
				tab_middle_rb.setText(txt_tab_middle_rb);
				tab_middle_rb.setEnabled(componentsAble[3] == 1);
				componentsDataChanged[3] = 0;
			}
			if(tab_bad_rb.getVisibility() != componentsVisibility[4]) {
				tab_bad_rb.setVisibility(componentsVisibility[4]);
			}
			if(componentsDataChanged[4] == 1) {
				tab_bad_rb.setText(txt_tab_bad_rb);
				tab_bad_rb.setEnabled(componentsAble[4] == 1);
				componentsDataChanged[4] = 0;
			}
			if(all_comment_radio_group.getVisibility() != componentsVisibility[5]) {
				all_comment_radio_group.setVisibility(componentsVisibility[5]);
			}
			if(componentsDataChanged[5] == 1) {
				all_comment_radio_group.setEnabled(componentsAble[5] == 1);
				componentsDataChanged[5] = 0;
			}
			// The nested title refreshes with its own recorded state on every pass.
			informatic_title.refreshViews(activity);
		}
	}
	
	/**
	 * Switching off does not apply recorded changes; refreshViews must still be called for them to
	 * reach the widgets.
	 */
	public void setTransaction(boolean enable) {
		this.transaction = enable;
		informatic_title.setTransaction(enable);
	}
	
	public boolean getTransaction() {
		return this.transaction;
	}
}
