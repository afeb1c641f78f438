/*
 * Binds a detail screen's views from a root view and lets callers change visibility, enabled
 * state, listeners and list data for three of them, plus two nested templates. Each setter records
 * the wanted state in arrays indexed by slot (0 list, 1 input_area, 2 ll_bottom). It then applies
 * the state at once or, while a transaction is on, only marks the template dirty. refreshViews
 * runs on the UI thread and copies the recorded values onto the views, then refreshes both nested
 * templates. initViews must run before any setter, because the setters dereference the view
 * fields, and the ById methods route a resource id to the matching per-view method.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.chat.audio.RecordMicView;
import com.dorronex.sweetlover.activity2.chat.emoj.view.LeEmojViewPager;

import java.util.ArrayList;

public class VT_dynamic_detail_activity {

	/**
	 * When true, setters only record state and set dirty, and setTransaction passes the same value
	 * to both nested templates.
	 */
	private boolean transaction = false;

	/**
	 * Wanted visibility per slot, seeded from the real views in initViews so the first setter call
	 * compares against the actual state.
	 */
	private int[] componentsVisibility = new int[3];

	/**
	 * A value of 1 marks a pending change that refresh must apply: adapter or data for slot 0,
	 * enabled state for slots 1 and 2.
	 */
	private int[] componentsDataChanged = new int[3];

	/**
	 * Wanted enabled state per slot, stored as 1 or 0.
	 */
	private int[] componentsAble = new int[3];

	/**
	 * Holds the resource id of the view most recently addressed by a per-view method.
	 */
	private int latestId;

	/**
	 * Volatile because setters may write it on a caller's thread while refresh reads and clears it
	 * on the UI thread.
	 */
	private volatile boolean dirty;

	private Fragment[] fragments = new Fragment[0];

	public ListView dynamic_detail_listView;

	public View dialog_mask;

	public LeEmojViewPager lvp_chat;

	public RecordMicView rl_record_mic;

	public FrameLayout input_area;

	public LinearLayout ll_bottom;

	public View view_informatic_title;

	public VT_informatic_title informatic_title = new VT_informatic_title();

	public View view_input_block_root;

	public VT_input_block input_block_root = new VT_input_block();

	// ------- Generated from: dynamic_detail_listView --------
	private ParcelableListAdapter DynamicDetailListViewAdapter;

	/**
	 * Pending data list; refresh compares it by reference with the adapter's current list.
	 */
	private ArrayList<? extends Parcelable> DynamicDetailListViewData;

	/**
	 * Each cast fails with ClassCastException if the layout holds a different view type, and a
	 * missing id yields null, which fails at the first getVisibility call. dialog_mask, lvp_chat
	 * and rl_record_mic are only looked up and have no slot.
	 */
	public void initViews(View rootView) {
		this.dynamic_detail_listView = (ListView) rootView
				.findViewById(R.id.dynamic_detail_listView);
		componentsVisibility[0] = this.dynamic_detail_listView.getVisibility();
		componentsAble[0] = this.dynamic_detail_listView.isEnabled() ? 1 : 0;
		this.dialog_mask = rootView.findViewById(R.id.dialog_mask);
		this.lvp_chat = (LeEmojViewPager) rootView.findViewById(R.id.lvp_chat);
		this.rl_record_mic = (RecordMicView) rootView
				.findViewById(R.id.rl_record_mic);
		this.input_area = (FrameLayout) rootView.findViewById(R.id.input_area);
		componentsVisibility[1] = this.input_area.getVisibility();
		componentsAble[1] = this.input_area.isEnabled() ? 1 : 0;
		this.ll_bottom = (LinearLayout) rootView.findViewById(R.id.ll_bottom);
		componentsVisibility[2] = this.ll_bottom.getVisibility();
		componentsAble[2] = this.ll_bottom.isEnabled() ? 1 : 0;
		this.view_informatic_title = rootView
				.findViewById(R.id.informatic_title);
		// The nested template binds its own views inside the subtree found here.
		this.informatic_title.initViews(this.view_informatic_title);
		this.view_input_block_root = rootView
				.findViewById(R.id.input_block_root);
		this.input_block_root.initViews(this.view_input_block_root);
	}

	public void initViews(Activity activity) {
		// Uses the window's decor view as the root, so ids are searched across the whole window.
		this.initViews(activity.getWindow().getDecorView());
	}

	/**
	 * Outside a transaction the change is applied at once. Inside one it is only recorded and
	 * waits for refreshViews. The early return needs both the live view and the pending value to
	 * hold it already.
	 */
	public void setDynamicDetailListViewVisible(int visibility) {
		this.latestId = R.id.dynamic_detail_listView;
		if (this.dynamic_detail_listView.getVisibility() == visibility && componentsVisibility[0] == visibility) {
			return;
		}
		// Example: the list is VISIBLE and GONE is passed inside a transaction, so slot 0 becomes
		// GONE and dirty is set, while the view stays visible until refresh runs.
		componentsVisibility[0] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(this.dynamic_detail_listView, visibility);
		} else {
			this.dirty = true;
		}
	}

	/**
	 * The adapter must be non-null, because its data is read immediately. In a transaction,
	 * refresh installs it on the list later.
	 */
	public void setDynamicDetailListViewAdapter(ParcelableListAdapter adapter) {
		this.latestId = R.id.dynamic_detail_listView;
		this.DynamicDetailListViewAdapter = adapter;
		// Taking the adapter's own list means refresh finds the two lists identical and skips
		// setData when only the adapter changed.
		this.DynamicDetailListViewData = adapter.getData();
		if (!transaction) {
			VThelper.setAdapterViewData(this.dynamic_detail_listView, adapter);
		} else {
			componentsDataChanged[0] = 1;
			this.dirty = true;
		}
	}

	public boolean isExistDynamicDetailListViewAdapter() {
		this.latestId = R.id.dynamic_detail_listView;
		return this.DynamicDetailListViewAdapter != null;
	}

	/**
	 * Throws NullPointerException if no adapter has been set, so callers check
	 * isExistDynamicDetailListViewAdapter first. The range of pos is left to the adapter.
	 */
	public Object getDataFromDynamicDetailListView(int pos) {
		this.latestId = R.id.dynamic_detail_listView;
		return this.DynamicDetailListViewAdapter.getItem(pos);
	}

	/**
	 * In a transaction, refresh dereferences the stored adapter, so an adapter must be set before
	 * refresh runs.
	 */
	public void setDynamicDetailListViewData(
			ArrayList<? extends Parcelable> data) {
		this.latestId = R.id.dynamic_detail_listView;
		this.DynamicDetailListViewData = data;
		if (!transaction) {
			VThelper.setAdapterData(this.DynamicDetailListViewAdapter,
					this.DynamicDetailListViewData);
		} else {
			componentsDataChanged[0] = 1;
			this.dirty = true;
		}
	}

	// ------- Generated from: input_area --------

	public void setInputAreaVisible(int visibility) {
		this.latestId = R.id.input_area;
		if (this.input_area.getVisibility() == visibility && componentsVisibility[1] == visibility) {
			return;
		}
		componentsVisibility[1] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(this.input_area, visibility);
		} else {
			this.dirty = true;
		}
	}

	public void setInputAreaOnTouchListener(View.OnTouchListener listener) {
		this.latestId = R.id.input_area;
		this.input_area.setOnTouchListener(listener);
	}

	public void setInputAreaOnClickListener(View.OnClickListener listener) {
		this.latestId = R.id.input_area;
		this.input_area.setOnClickListener(listener);
	}

	/**
	 * Unlike the visibility setters, this also flags componentsDataChanged[1], because refresh
	 * applies enabled state only when flagged.
	 */
	public void setInputAreaEnable(boolean able) {
		this.latestId = R.id.input_area;
		// Example: input_area is enabled and slot 1 holds 1, so a call with true returns without
		// recording anything.
		if (this.input_area.isEnabled() == able && componentsAble[1] == (able ? 1 : 0)) {
			return;
		}
		componentsAble[1] = able ? 1 : 0;
		if (!transaction) {
			VThelper.setViewEnabled(this.input_area, able);
		} else {
			componentsDataChanged[1] = 1;
			this.dirty = true;
		}
	}

	// ------- Generated from: ll_bottom --------

	public void setLlBottomVisible(int visibility) {
		this.latestId = R.id.ll_bottom;
		if (this.ll_bottom.getVisibility() == visibility && componentsVisibility[2] == visibility) {
			return;
		}
		componentsVisibility[2] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(this.ll_bottom, visibility);
		} else {
			this.dirty = true;
		}
	}

	public void setLlBottomOnTouchListener(View.OnTouchListener listener) {
		this.latestId = R.id.ll_bottom;
		this.ll_bottom.setOnTouchListener(listener);
	}

	public void setLlBottomOnClickListener(View.OnClickListener listener) {
		this.latestId = R.id.ll_bottom;
		this.ll_bottom.setOnClickListener(listener);
	}

	/**
	 * Same pattern as setInputAreaEnable, but for slot 2.
	 */
	public void setLlBottomEnable(boolean able) {
		this.latestId = R.id.ll_bottom;
		if (this.ll_bottom.isEnabled() == able && componentsAble[2] == (able ? 1 : 0)) {
			return;
		}
		componentsAble[2] = able ? 1 : 0;
		if (!transaction) {
			VThelper.setViewEnabled(this.ll_bottom, able);
		} else {
			componentsDataChanged[2] = 1;
			this.dirty = true;
		}
	}

	public void setTextViewById(String text, int viewId) {
		switch (viewId) {
		};
	}

	/**
	 * Only input_area and ll_bottom are routed; any other id matches no case and nothing happens.
	 */
	public void setLayoutOnClickListenerViewById(View.OnClickListener listener,
			int viewId) {
		switch (viewId) {
		case R.id.input_area:
			this.setInputAreaOnClickListener(listener);
			break;
		case R.id.ll_bottom:
			this.setLlBottomOnClickListener(listener);
			break;
		}
	}

	public void setLayoutOnTouchListenerViewById(View.OnTouchListener listener,
			int viewId) {
		switch (viewId) {
		case R.id.input_area:
			this.setInputAreaOnTouchListener(listener);
			break;
		case R.id.ll_bottom:
			this.setLlBottomOnTouchListener(listener);
			break;
		}
	}

	/**
	 * Routes the three slot views; other ids are ignored.
	 */
	public void setViewVisibleById(int visibility, int viewId) {
		switch (viewId) {
		case R.id.dynamic_detail_listView:
			this.setDynamicDetailListViewVisible(visibility);
			break;
		case R.id.input_area:
			this.setInputAreaVisible(visibility);
			break;
		case R.id.ll_bottom:
			this.setLlBottomVisible(visibility);
			break;
		}
	}

	public void setOnCheckStateChangeListenerById(
			RadioGroup.OnCheckedChangeListener listener, int viewId) {
		switch (viewId) {
		};
	}

	public void setAdapterById(ParcelableListAdapter adapter, int viewId) {
		switch (viewId) {
		case R.id.dynamic_detail_listView:
			this.setDynamicDetailListViewAdapter(adapter);
			break;
		}
	}

	/**
	 * Returns false for any id other than the list.
	 */
	public boolean isExistAdapterById(int viewId) {
		switch (viewId) {
		case R.id.dynamic_detail_listView:
			return this.isExistDynamicDetailListViewAdapter();
		}
		return false;
	}

	/**
	 * Returns null for any id other than the list.
	 */
	public Object getAdapterDataFromPosById(int pos, int viewId) {
		switch (viewId) {
		case R.id.dynamic_detail_listView:
			return this.getDataFromDynamicDetailListView(pos);
		}
		return null;
	}

	public void setAdapterDataById(ArrayList<? extends Parcelable> data,
			int viewId) {
		switch (viewId) {
		case R.id.dynamic_detail_listView:
			this.setDynamicDetailListViewData(data);
			break;
		}
	}

	public void setViewEnableById(boolean enable, int viewId) {
		switch (viewId) {
		case R.id.input_area:
			this.setInputAreaEnable(enable);
			break;
		case R.id.ll_bottom:
			this.setLlBottomEnable(enable);
			break;
		}
	}

	public void setRadioGroupSelected(int selectedViewId, int radioGroupViewId) {
		switch (radioGroupViewId) {
		};
	}

	public void setRadioGroupSelected(View selectedView, int radioGroupViewId) {
		switch (radioGroupViewId) {
		};
	}

	// ------- Refresh the ui --------

	public void refreshViews(final Activity activity) {
		final Activity aty = activity;
		// runOnUiThread runs the task at once when called on the UI thread; otherwise it posts the
		// task to the UI thread.
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				refresh(aty);
			}
		});
	}

	private void refresh(Activity activity) {
		// dirty is cleared before the pass, so a setter that sets it during the pass triggers
		// another pass instead of being lost.
		while (this.dirty) {
			this.dirty = false;
			// Visibility is compared on every pass, so it needs no change flag.
			if (this.dynamic_detail_listView.getVisibility() != componentsVisibility[0]) {
				this.dynamic_detail_listView
						.setVisibility(componentsVisibility[0]);
			}
			if (componentsDataChanged[0] == 1) {
				// The adapter is set only when it differs, so the list's current adapter is not
				// installed again.
				if (this.dynamic_detail_listView.getAdapter() != this.DynamicDetailListViewAdapter) {
					this.dynamic_detail_listView
							.setAdapter(this.DynamicDetailListViewAdapter);
				}
				// Reference comparison. After setData, only BaseAdapter subclasses are notified of
				// the change.
				if (this.DynamicDetailListViewAdapter.getData() != this.DynamicDetailListViewData) {
					this.DynamicDetailListViewAdapter
							.setData(this.DynamicDetailListViewData);
					if (this.DynamicDetailListViewAdapter instanceof BaseAdapter) {
						((BaseAdapter) this.DynamicDetailListViewAdapter)
								.notifyDataSetChanged();
					}
				}
				// Cleared after applying, so later passes skip slot 0 until a setter flags it
				// again.
				componentsDataChanged[0] = 0;
			}

			if (this.input_area.getVisibility() != componentsVisibility[1]) {
				this.input_area.setVisibility(componentsVisibility[1]);
			}
			if (this.ll_bottom.getVisibility() != componentsVisibility[2]) {
				this.ll_bottom.setVisibility(componentsVisibility[2]);
			}
			// Enabled state is applied only when flagged, since it is not compared against the
			// view.
			if (componentsDataChanged[1] == 1) {
				this.input_area.setEnabled(componentsAble[1] == 1);
				componentsDataChanged[1] = 0;
			}
			if (componentsDataChanged[2] == 1) {
				this.ll_bottom.setEnabled(componentsAble[2] == 1);
				componentsDataChanged[2] = 0;
			}
		}
		// The child templates are refreshed once per call, whether or not their own state changed.
		this.informatic_title.refreshViews(activity);
		this.input_block_root.refreshViews(activity);
	}

	/**
	 * Turning transaction off does not apply pending changes: they stay recorded, with dirty set,
	 * until refreshViews runs.
	 */
	public void setTransaction(boolean enable) {
		this.transaction = enable;
		this.informatic_title.setTransaction(enable);
		this.input_block_root.setTransaction(enable);
	}

	/**
	 * Returns only this template's flag, not the nested templates' flags.
	 */
	public boolean getTransaction() {
		return this.transaction;
	}
}
