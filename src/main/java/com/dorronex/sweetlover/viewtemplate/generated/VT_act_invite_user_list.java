/*
 * Binds the views of one inflated layout to fields: a list view and a nested title template. Every
 * change goes through setters. Outside a transaction a setter writes the view through VThelper at
 * once. Inside a transaction it stores the wanted state in the components arrays and adapter
 * fields and raises dirty. refreshViews then runs refresh on the UI thread, which copies the
 * stored state onto the list and then asks the title template to refresh. initViews must run
 * before any setter, since each setter dereferences the view field.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;
import java.util.List;

/**
 * View template of the act_invite_user_list layout: one public field per view, setters that write to the view at
 * once or, inside a transaction, only record the wanted state for refreshViews to apply on the UI
 * thread.
 */
public class VT_act_invite_user_list {

	private int latestId;
	/**
	 * While true, setters defer every view write to refresh; setTransaction also switches the
	 * title template.
	 */
	private boolean transaction = false;
	/**
	 * One shared index per view: 0 invite_user_lv.
	 */
	private int[] componentsVisibility = new int[1];
	/**
	 * Set to 1 inside a transaction by the enable, adapter and data setters; refresh then applies
	 * adapter, data and enabled flag together and resets it to 0.
	 */
	private int[] componentsDataChanged = new int[1];
	private int[] componentsAble = new int[1];
	public View view_informatic_title;
	public VT_informatic_title informatic_title = new VT_informatic_title();
	public ListView invite_user_lv;
	private ParcelableListAdapter InviteUserLvAdapter;
	/**
	 * The list the adapter should hold; refresh hands it over only when it is a different object
	 * from adapter.getData(), so edits inside the same list do not trigger it.
	 */
	private ArrayList<? extends Parcelable> InviteUserLvData;

	public VT_act_invite_user_list() {
	}

	/**
	 * The visibility, enabled flag and text read here give refresh a starting point equal to the
	 * inflated layout.
	 */
	public void initViews(View view_root) {
		invite_user_lv = (ListView)view_root.findViewById(R.id.invite_user_lv);
		componentsVisibility[0] = invite_user_lv.getVisibility();
		componentsAble[0] = invite_user_lv.isEnabled()?1:0;

		view_informatic_title = view_root.findViewById(R.id.informatic_title);
		informatic_title.initViews(view_informatic_title);
	}

	public void initViews(Activity activity) {
		// The search starts from the decor view and so covers the whole window, which means the
		// content view must already be set.
		initViews(activity.getWindow().getDecorView());
	}

	public void setInviteUserLvVisible(int visibility) {
		latestId = R.id.invite_user_lv;
		// Either the view or the recorded value differing is enough, so a value set and then set
		// back inside a transaction is recorded again.
		if (invite_user_lv.getVisibility() != visibility || componentsVisibility[0] != visibility) {
			componentsVisibility[0] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(invite_user_lv, visibility);
			} else {
				// Only dirty is raised, because refresh compares visibility with the view on every
				// pass.
				dirty = true;
			}
		}
	}

	public void setInviteUserLvEnable(boolean enable) {
		latestId = R.id.invite_user_lv;
		if (invite_user_lv.isEnabled() != enable || componentsAble[0] != (enable ? 1 : 0)) {
			componentsAble[0] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(invite_user_lv, enable);
			} else {
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	public void setInviteUserLvAdapter(ParcelableListAdapter adapter) {
		latestId = R.id.invite_user_lv;
		InviteUserLvAdapter = adapter;
		// adapter must not be null, since getData is called on it.
		InviteUserLvData = adapter.getData();
		if (transaction == false) {
			VThelper.setAdapterViewData(invite_user_lv, adapter);
		} else {
			componentsDataChanged[0] = 1;
			dirty = true;
		}
	}

	public boolean isExistInviteUserLvAdapter() {
		latestId = R.id.invite_user_lv;
		return InviteUserLvAdapter != null;
	}

	public Object getDataFromInviteUserLv(int pos) {
		latestId = R.id.invite_user_lv;
		return InviteUserLvAdapter.getItem(pos);
	}

	/**
	 * Any list is taken; one that is no ArrayList is copied into one.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void setInviteUserLvData(List<?> data) {
		latestId = R.id.invite_user_lv;
		// A null list stays null and an ArrayList is kept by reference; any other list, such as a
		// LinkedList of 3 items, is copied into a new ArrayList of those 3 items.
		InviteUserLvData = (data == null || data instanceof ArrayList) ? (ArrayList) data : new ArrayList(data);
		if (transaction == false) {
			VThelper.setAdapterData(InviteUserLvAdapter, InviteUserLvData);
		} else {
			componentsDataChanged[0] = 1;
			dirty = true;
		}
	}

	public void setTextViewById(String s, int id) {
	}

	public void setLayoutOnClickListenerViewById(OnClickListener listener, int id) {
	}

	public void setLayoutOnTouchListenerViewById(OnTouchListener listener, int id) {
	}

	public void setViewVisibleById(int visibility, int id) {
		if (id == R.id.invite_user_lv) {
			setInviteUserLvVisible(visibility);
		}
	}

	public void setViewEnableById(boolean able, int id) {
		if (id == R.id.invite_user_lv) {
			setInviteUserLvEnable(able);
		}
	}

	public void setRadioGroupSelected(int selectedId, int id) {
	}

	public void setRadioGroupSelected(View selectedView, int id) {
	}

	public void showFragment(int idx) {
	}

	public void setOnCheckStateChangeListenerById(OnCheckedChangeListener listener, int id) {
	}

	public void setAdapterById(ParcelableListAdapter adapter, int id) {
		if (id == R.id.invite_user_lv) {
			setInviteUserLvAdapter(adapter);
		}
	}

	public boolean isExistAdapterById(int id) {
		if (id == R.id.invite_user_lv) {
			return isExistInviteUserLvAdapter();
		}
		// Any id other than invite_user_lv gives false.
		return false;
	}

	public Object getAdapterDataFromPosById(int i, int id) {
		if (id == R.id.invite_user_lv) {
			return getDataFromInviteUserLv(i);
		}
		return null;
	}

	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id) {
		if (id == R.id.invite_user_lv) {
			setInviteUserLvData(data);
		}
	}

	/**
	 * volatile, so a flag raised by a setter on another thread is seen by refresh on the UI
	 * thread.
	 */
	private volatile boolean dirty;

	public void refreshViews(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				refresh(activity);
			}
		});
	}

	private void refresh(Activity activity) {
		// dirty is cleared before the pass, so a setter that raises it during the pass causes one
		// more pass.
		while(dirty) {
			dirty = false;
			if (invite_user_lv.getVisibility() != componentsVisibility[0]) {
				invite_user_lv.setVisibility(componentsVisibility[0]);
			}
			if (componentsDataChanged[0] == 1) {
				if (InviteUserLvAdapter != null) {
					// The adapter is set only when the list holds a different object, so repeated
					// refreshes leave the list alone.
					if (invite_user_lv.getAdapter() != InviteUserLvAdapter) {
						invite_user_lv.setAdapter(InviteUserLvAdapter);
					}
					if (InviteUserLvAdapter.getData() != InviteUserLvData) {
						InviteUserLvAdapter.setData(InviteUserLvData);
						// Only a BaseAdapter is notified; other adapter types get the data without
						// a notification here.
						if (InviteUserLvAdapter instanceof BaseAdapter) {
							((BaseAdapter)InviteUserLvAdapter).notifyDataSetChanged();
						}
					}
				}
				invite_user_lv.setEnabled(componentsAble[0] == 1);
				componentsDataChanged[0] = 0;
			}
		}
		// Called once per refresh, even when nothing here was pending.
		informatic_title.refreshViews(activity);
	}

	public void setTransaction(boolean b) {
		transaction = b;
		informatic_title.setTransaction(b);
	}

	public boolean getTransaction() {
		return transaction;
	}

}
