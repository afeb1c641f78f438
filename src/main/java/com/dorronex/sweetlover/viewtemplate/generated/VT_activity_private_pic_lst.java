/*
 * Holds the views of one layout: a gallery view that is only looked up, a GridView whose
 * visibility, enabled state, adapter and data are managed at index 0, and a nested
 * informatic_title template. Outside a transaction, the grid setters go through VThelper straight
 * away. Inside a transaction, they store the adapter, data or wanted state, flag index 0 and raise
 * dirty. refresh runs on the UI thread through refreshViews. It attaches the stored adapter if the
 * grid does not already have it, swaps in the stored data and asks a BaseAdapter to redraw.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.profile2.picwall.widget.PicWallGalleryView;

import java.util.ArrayList;
import java.util.List;

/**
 * View template of the activity_private_pic_lst layout: one public field per view, setters that write to the view at
 * once or, inside a transaction, only record the wanted state for refreshViews to apply on the UI
 * thread.
 */
public class VT_activity_private_pic_lst {

	private int latestId;
	private boolean transaction = false;
	/**
	 * One shared index per view: 0 gv_photos.
	 */
	private int[] componentsVisibility = new int[1];
	private int[] componentsDataChanged = new int[1];
	private int[] componentsAble = new int[1];
	public View view_informatic_title;
	public VT_informatic_title informatic_title = new VT_informatic_title();
	public PicWallGalleryView pic_wall_gallery;
	public GridView gv_photos;
	/**
	 * Adapter last given to setGvPhotosAdapter; null until then.
	 */
	private ParcelableListAdapter GvPhotosAdapter;
	/**
	 * List that refresh compares by identity with the adapter's own list.
	 */
	private ArrayList<? extends Parcelable> GvPhotosData;

	public VT_activity_private_pic_lst() {
	}

	/**
	 * The visibility, enabled flag and text read here give refresh a starting point equal to the
	 * inflated layout.
	 */
	public void initViews(View view_root) {
		pic_wall_gallery = (PicWallGalleryView)view_root.findViewById(R.id.pic_wall_gallery);
		gv_photos = (GridView)view_root.findViewById(R.id.gv_photos);
		componentsVisibility[0] = gv_photos.getVisibility();
		componentsAble[0] = gv_photos.isEnabled()?1:0;

		view_informatic_title = view_root.findViewById(R.id.informatic_title);
		informatic_title.initViews(view_informatic_title);
	}

	public void initViews(Activity activity) {
		initViews(activity.getWindow().getDecorView());
	}

	public void setGvPhotosVisible(int visibility) {
		latestId = R.id.gv_photos;
		if (gv_photos.getVisibility() != visibility) {
			componentsVisibility[0] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(gv_photos, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setGvPhotosEnable(boolean enable) {
		latestId = R.id.gv_photos;
		if (gv_photos.isEnabled() != enable) {
			componentsAble[0] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(gv_photos, enable);
			} else {
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	public void setGvPhotosAdapter(ParcelableListAdapter adapter) {
		latestId = R.id.gv_photos;
		GvPhotosAdapter = adapter;
		// The adapter's current list becomes the stored data, so refresh sees no data change
		// unless setGvPhotosData later replaces it. The adapter must not be null, since getData is
		// called on it.
		GvPhotosData = adapter.getData();
		if (transaction == false) {
			VThelper.setAdapterViewData(gv_photos, adapter);
		} else {
			componentsDataChanged[0] = 1;
			dirty = true;
		}
	}

	public boolean isExistGvPhotosAdapter() {
		latestId = R.id.gv_photos;
		return GvPhotosAdapter != null;
	}

	public Object getDataFromGvPhotos(int pos) {
		latestId = R.id.gv_photos;
		// Requires an adapter to have been set; before that GvPhotosAdapter is null and the call
		// throws.
		return GvPhotosAdapter.getItem(pos);
	}

	/**
	 * Any list is taken; one that is no ArrayList is copied into one.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void setGvPhotosData(List<?> data) {
		latestId = R.id.gv_photos;
		GvPhotosData = (data == null || data instanceof ArrayList) ? (ArrayList) data : new ArrayList(data);
		if (transaction == false) {
			VThelper.setAdapterData(GvPhotosAdapter, GvPhotosData);
		} else {
			// This flag is shared with the enabled state, so refresh also rewrites the grid's
			// enabled value.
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
		if (id == R.id.gv_photos) {
			setGvPhotosVisible(visibility);
		}
	}

	public void setViewEnableById(boolean able, int id) {
		if (id == R.id.gv_photos) {
			setGvPhotosEnable(able);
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
		if (id == R.id.gv_photos) {
			setGvPhotosAdapter(adapter);
		}
	}

	public boolean isExistAdapterById(int id) {
		if (id == R.id.gv_photos) {
			return isExistGvPhotosAdapter();
		}
		return false;
	}

	public Object getAdapterDataFromPosById(int i, int id) {
		if (id == R.id.gv_photos) {
			return getDataFromGvPhotos(i);
		}
		return null;
	}

	/**
	 * An ArrayList passes the instanceof check in setGvPhotosData, so it is stored as is, without
	 * a copy.
	 */
	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id) {
		if (id == R.id.gv_photos) {
			setGvPhotosData(data);
		}
	}

	private volatile boolean dirty;

	public void refreshViews(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				refresh(activity);
			}
		});
	}

	private void refresh(Activity activity) {
		while(dirty) {
			dirty = false;
			if (gv_photos.getVisibility() != componentsVisibility[0]) {
				gv_photos.setVisibility(componentsVisibility[0]);
			}
			if (componentsDataChanged[0] == 1) {
				// With no adapter stored, the stored data is not applied in this pass, but the
				// flag is still cleared and only the enabled state is written.
				if (GvPhotosAdapter != null) {
					if (gv_photos.getAdapter() != GvPhotosAdapter) {
						gv_photos.setAdapter(GvPhotosAdapter);
					}
					// Compared by identity. A different list object, even with equal contents, is
					// set and triggers notifyDataSetChanged; edits inside the same list object are
					// not detected here.
					if (GvPhotosAdapter.getData() != GvPhotosData) {
						GvPhotosAdapter.setData(GvPhotosData);
						if (GvPhotosAdapter instanceof BaseAdapter) {
							((BaseAdapter)GvPhotosAdapter).notifyDataSetChanged();
						}
					}
				}
				gv_photos.setEnabled(componentsAble[0] == 1);
				componentsDataChanged[0] = 0;
			}
		}
		// The nested template flushes its own pending changes through its own refreshViews, once
		// after the loop, so its changes show even when nothing here was dirty.
		informatic_title.refreshViews(activity);
	}

	/**
	 * Also switches the nested template in or out of transaction mode.
	 */
	public void setTransaction(boolean b) {
		transaction = b;
		informatic_title.setTransaction(b);
	}

	public boolean getTransaction() {
		return transaction;
	}

}
