/*
 * Wraps the widgets of a photo-selection screen and sends every change to them down one of two
 * paths. initViews looks up the views and copies their visibility, enabled state and text into
 * per-view buffers. After that, each setter either applies its change at once through VThelper or,
 * while a transaction is open, only updates the buffers, flags the view's slot and raises the
 * dirty flag. refreshViews later runs refresh on the UI thread, which copies buffered state onto
 * the views until a pass leaves dirty unset, then refreshes the nested title template. The ById
 * methods route a layout id to the matching per-view setter, and setTransaction switches this
 * template and the nested title template between the two paths together.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_photo_select_root {
	public android.widget.GridView gv_photos;
	private ParcelableListAdapter GvPhotosAdapter;
	/**
	 * Data list last given for the grid; refresh compares it by reference with the adapter's
	 * current data to decide whether setData is needed.
	 */
	private ArrayList<? extends Parcelable> GvPhotosData;
	public android.widget.ListView lv_folders;
	private ParcelableListAdapter LvFoldersAdapter;
	private ArrayList<? extends Parcelable> LvFoldersData;
	public android.widget.RelativeLayout bottom_photo_count;
	public android.widget.RelativeLayout bottom_menu;
	public android.widget.TextView tv_photo_count;
	/**
	 * Last text set or read for tv_photo_count; the text setter compares new text against this
	 * buffer, not against the view, and refresh writes it back to the view.
	 */
	private CharSequence txt_tv_photo_count;
	public android.widget.TextView tv_original;
	private CharSequence txt_tv_original;
	public android.widget.CheckBox cb_original;
	private CharSequence txt_cb_original;
	public android.widget.Button btn_finish;
	private CharSequence txt_btn_finish;
	public android.view.View view_informatic_title;
	/**
	 * Built in the constructor so it exists before initViews; it receives the same transaction
	 * flag and is refreshed at the end of every refresh.
	 */
	public VT_informatic_title informatic_title;
	private int latestId;
	private Fragment[] fragments = new Fragment[0];
	
	/**
	 * Slot order shared by all three arrays: 0 gv_photos, 1 lv_folders, 2 bottom_photo_count, 3
	 * bottom_menu, 4 tv_photo_count, 5 tv_original, 6 cb_original, 7 btn_finish.
	 */
	private int componentsVisibility[] = new int[8];
	/**
	 * A 1 marks a slot whose adapter, data, text or enabled state was changed inside a transaction
	 * and not yet applied; visibility setters never set it, because refresh compares visibility on
	 * every pass.
	 */
	private int componentsDataChanged[] = new int[8];
	/**
	 * 1 means enabled and 0 disabled, so refresh can turn it back into a boolean with == 1.
	 */
	private int componentsAble[] = new int[8];
	
	/**
	 * Volatile so a setter on another thread is seen by the refresh loop on the UI thread; any
	 * buffered change sets it, and each refresh pass clears it.
	 */
	private volatile boolean dirty;
	/**
	 * Starts false, so setters write to the views at once until setTransaction(true) is called.
	 */
	private boolean transaction = false;
	
	public VT_photo_select_root()
	{
		informatic_title = new VT_informatic_title();
	}
	/**
	 * Uses the window's decor view as the root, so ids are searched across the whole activity
	 * window.
	 */
	public void initViews(Activity activity)
	{
		initViews(activity.getWindow().getDecorView());
	}
	/**
	 * Must run before any other method here, since every setter reads these fields. Each cast
	 * assumes the id exists in the layout with that widget type; a missing id leaves the field
	 * null and the next getVisibility call throws. The snapshot makes the buffers match the views,
	 * so a refresh with no setter calls in between changes nothing.
	 */
	public void initViews(View view)
	{
		gv_photos = (android.widget.GridView)view.findViewById(R.id.gv_photos);
		componentsVisibility[0] = gv_photos.getVisibility();
		componentsAble[0] = (gv_photos.isEnabled() ? 1 : 0);
		lv_folders = (android.widget.ListView)view.findViewById(R.id.lv_folders);
		componentsVisibility[1] = lv_folders.getVisibility();
		componentsAble[1] = (lv_folders.isEnabled() ? 1 : 0);
		bottom_photo_count = (android.widget.RelativeLayout)view.findViewById(R.id.bottom_photo_count);
		componentsVisibility[2] = bottom_photo_count.getVisibility();
		componentsAble[2] = (bottom_photo_count.isEnabled() ? 1 : 0);
		bottom_menu = (android.widget.RelativeLayout)view.findViewById(R.id.bottom_menu);
		componentsVisibility[3] = bottom_menu.getVisibility();
		componentsAble[3] = (bottom_menu.isEnabled() ? 1 : 0);
		tv_photo_count = (android.widget.TextView)view.findViewById(R.id.tv_photo_count);
		componentsVisibility[4] = tv_photo_count.getVisibility();
		componentsAble[4] = (tv_photo_count.isEnabled() ? 1 : 0);
		txt_tv_photo_count = tv_photo_count.getText();
		tv_original = (android.widget.TextView)view.findViewById(R.id.tv_original);
		componentsVisibility[5] = tv_original.getVisibility();
		componentsAble[5] = (tv_original.isEnabled() ? 1 : 0);
		txt_tv_original = tv_original.getText();
		cb_original = (android.widget.CheckBox)view.findViewById(R.id.cb_original);
		componentsVisibility[6] = cb_original.getVisibility();
		componentsAble[6] = (cb_original.isEnabled() ? 1 : 0);
		txt_cb_original = cb_original.getText();
		btn_finish = (android.widget.Button)view.findViewById(R.id.btn_finish);
		componentsVisibility[7] = btn_finish.getVisibility();
		componentsAble[7] = (btn_finish.isEnabled() ? 1 : 0);
		txt_btn_finish = btn_finish.getText();
		view_informatic_title = view.findViewById(R.id.informatic_title);
		// The nested template searches only inside the included title view, not the whole root.
		informatic_title.initViews(view_informatic_title);
	}
	// visibility==>id == R.id.gv_photos
	public void setGvPhotosVisible(int visibility)
	{
		latestId = R.id.gv_photos;
		// Compares with both the view's current visibility and the buffered value. A value equal to
		// both records nothing.
		if(gv_photos.getVisibility() != visibility || componentsVisibility[0] != visibility)
		{
			// The buffer is updated even outside a transaction so a later refresh does not restore
			// the old value. Example: view VISIBLE, transaction on, call GONE: buffer becomes
			// GONE, view stays VISIBLE; a following call with VISIBLE still passes the check
			// because the buffer differs, and sets the buffer back to VISIBLE.
			componentsVisibility[0] = visibility;
			if(!transaction)
				VThelper.setViewVisible(gv_photos, visibility);
			else
				dirty = true;
		}
		
	}
	/**
	 * adapter must be non-null, since getData is called on it. Storing its current list means
	 * refresh treats that data as already in place and skips setData unless setGvPhotosData
	 * replaces the list later.
	 */
	public void setGvPhotosAdapter(ParcelableListAdapter adapter)
	{
		latestId = R.id.gv_photos;
		GvPhotosAdapter = adapter;
		GvPhotosData = adapter.getData();
		if(!transaction)
			VThelper.setAdapterViewData(gv_photos, adapter);
		else
		{
			// Refresh then attaches the stored adapter only if the grid holds a different one.
			componentsDataChanged[0] = 1;
			dirty = true;
		}
	}
	/**
	 * Guard for getDataFromGvPhotos, which dereferences the stored adapter and throws when none
	 * was set.
	 */
	public boolean isExistGvPhotosAdapter()
	{
		latestId = R.id.gv_photos;
		return (GvPhotosAdapter == null) ? false : true;
	}
	/**
	 * Reads through the adapter, so a list passed to setGvPhotosData during a transaction is not
	 * seen here until refresh hands it to the adapter.
	 */
	public Object getDataFromGvPhotos(int position)
	{
		latestId = R.id.gv_photos;
		return GvPhotosAdapter.getItem(position);
	}
	/**
	 * Keeps the stored adapter and only replaces its list; outside a transaction the list goes
	 * straight to VThelper together with whatever adapter is stored.
	 */
	public void setGvPhotosData(ArrayList<? extends Parcelable> data)
	{
		latestId = R.id.gv_photos;
		GvPhotosData = data;
		if(!transaction)
			VThelper.setAdapterData(GvPhotosAdapter, GvPhotosData);
		else
		{
			componentsDataChanged[0] = 1;
			dirty = true;
		}
	}

	// visibility==>id == R.id.lv_folders
	public void setLvFoldersVisible(int visibility)
	{
		latestId = R.id.lv_folders;
		if(lv_folders.getVisibility() != visibility || componentsVisibility[1] != visibility)
		{
			componentsVisibility[1] = visibility;
			if(!transaction)
				VThelper.setViewVisible(lv_folders, visibility);
			else
				dirty = true;
		}
		
	}
	/**
	 * Same steps as the grid adapter setter, using slot 1 and the folder list.
	 */
	public void setLvFoldersAdapter(ParcelableListAdapter adapter)
	{
		latestId = R.id.lv_folders;
		LvFoldersAdapter = adapter;
		LvFoldersData = adapter.getData();
		if(!transaction)
			VThelper.setAdapterViewData(lv_folders, adapter);
		else
		{
			componentsDataChanged[1] = 1;
			dirty = true;
		}
	}
	public boolean isExistLvFoldersAdapter()
	{
		latestId = R.id.lv_folders;
		return (LvFoldersAdapter == null) ? false : true;
	}
	public Object getDataFromLvFolders(int position)
	{
		latestId = R.id.lv_folders;
		return LvFoldersAdapter.getItem(position);
	}
	public void setLvFoldersData(ArrayList<? extends Parcelable> data)
	{
		latestId = R.id.lv_folders;
		LvFoldersData = data;
		if(!transaction)
			VThelper.setAdapterData(LvFoldersAdapter, LvFoldersData);
		else
		{
			componentsDataChanged[1] = 1;
			dirty = true;
		}
	}

	// visibility==>id == R.id.bottom_photo_count
	public void setBottomPhotoCountVisible(int visibility)
	{
		latestId = R.id.bottom_photo_count;
		if(bottom_photo_count.getVisibility() != visibility || componentsVisibility[2] != visibility)
		{
			componentsVisibility[2] = visibility;
			if(!transaction)
				VThelper.setViewVisible(bottom_photo_count, visibility);
			else
				dirty = true;
		}
		
	}
	/**
	 * Listeners are set directly even inside a transaction; they are not buffered and refresh
	 * never reapplies them.
	 */
	public void setBottomPhotoCountOnTouchListener(View.OnTouchListener ontouchlistener)
	{
		latestId = R.id.bottom_photo_count;
		bottom_photo_count.setOnTouchListener(ontouchlistener);
	}
	public void setBottomPhotoCountOnClickListener(View.OnClickListener onclicklistener)
	{
		latestId = R.id.bottom_photo_count;
		bottom_photo_count.setOnClickListener(onclicklistener);
	}
	/**
	 * Inside a transaction this also flags slot 2, so refresh calls setEnabled with the value in
	 * componentsAble[2].
	 */
	public void setBottomPhotoCountEnable(boolean enable)
	{
		latestId = R.id.bottom_photo_count;
		// Only a real change is recorded, compared with the view's live state and the buffered value.
		if(bottom_photo_count.isEnabled() != enable || componentsAble[2] != (enable ? 1 : 0))
		{
			componentsAble[2] = (enable ? 1 : 0);
			if(!transaction)
				VThelper.setViewEnabled(bottom_photo_count, enable);
			else
			{
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}

	// visibility==>id == R.id.bottom_menu
	public void setBottomMenuVisible(int visibility)
	{
		latestId = R.id.bottom_menu;
		if(bottom_menu.getVisibility() != visibility || componentsVisibility[3] != visibility)
		{
			componentsVisibility[3] = visibility;
			if(!transaction)
				VThelper.setViewVisible(bottom_menu, visibility);
			else
				dirty = true;
		}
		
	}
	public void setBottomMenuOnTouchListener(View.OnTouchListener ontouchlistener)
	{
		latestId = R.id.bottom_menu;
		bottom_menu.setOnTouchListener(ontouchlistener);
	}
	public void setBottomMenuOnClickListener(View.OnClickListener onclicklistener)
	{
		latestId = R.id.bottom_menu;
		bottom_menu.setOnClickListener(onclicklistener);
	}
	public void setBottomMenuEnable(boolean enable)
	{
		latestId = R.id.bottom_menu;
		if(bottom_menu.isEnabled() != enable || componentsAble[3] != (enable ? 1 : 0))
		{
			componentsAble[3] = (enable ? 1 : 0);
			if(!transaction)
				VThelper.setViewEnabled(bottom_menu, enable);
			else
			{
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}

	// visibility==>id == R.id.tv_photo_count
	public void setTvPhotoCountVisible(int visibility)
	{
		latestId = R.id.tv_photo_count;
		if(tv_photo_count.getVisibility() != visibility || componentsVisibility[4] != visibility)
		{
			componentsVisibility[4] = visibility;
			if(!transaction)
				VThelper.setViewVisible(tv_photo_count, visibility);
			else
				dirty = true;
		}
		
	}
	public void setTvPhotoCountOnClickListener(View.OnClickListener onclicklistener)
	{
		latestId = R.id.tv_photo_count;
		tv_photo_count.setOnClickListener(onclicklistener);
	}
	public void setTvPhotoCountOnTouchListener(View.OnTouchListener ontouchlistener)
	{
		latestId = R.id.tv_photo_count;
		tv_photo_count.setOnTouchListener(ontouchlistener);
	}
	/**
	 * Compares only with the buffered text: the same reference or an equal value returns early,
	 * and null matches only null. A text equal to the buffer is dropped even if other code has
	 * since changed the view's text directly.
	 */
	public void setTvPhotoCountTxt(CharSequence text)
	{
		latestId = R.id.tv_photo_count;
		if(text == txt_tv_photo_count || (text != null && text.equals(txt_tv_photo_count)))
			return;
		txt_tv_photo_count = text;
		if(!transaction)
			VThelper.setTextViewTxt(tv_photo_count, text);
		else
		{
			// Slot 4 is shared with the enabled flag, so refresh rewrites both the text and the
			// enabled state from the buffers when either one changed.
			componentsDataChanged[4] = 1;
			dirty = true;
		}
	}
	/**
	 * Whichever of text or enabled flagged slot 4, refresh reapplies both; outside a transaction
	 * only the enabled state is touched.
	 */
	public void setTvPhotoCountEnable(boolean enable)
	{
		latestId = R.id.tv_photo_count;
		if(tv_photo_count.isEnabled() != enable || componentsAble[4] != (enable ? 1 : 0))
		{
			componentsAble[4] = (enable ? 1 : 0);
			if(!transaction)
				VThelper.setViewEnabled(tv_photo_count, enable);
			else
			{
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	}

	// visibility==>id == R.id.tv_original
	public void setTvOriginalVisible(int visibility)
	{
		latestId = R.id.tv_original;
		if(tv_original.getVisibility() != visibility || componentsVisibility[5] != visibility)
		{
			componentsVisibility[5] = visibility;
			if(!transaction)
				VThelper.setViewVisible(tv_original, visibility);
			else
				dirty = true;
		}
		
	}
	public void setTvOriginalOnClickListener(View.OnClickListener onclicklistener)
	{
		latestId = R.id.tv_original;
		tv_original.setOnClickListener(onclicklistener);
	}
	public void setTvOriginalOnTouchListener(View.OnTouchListener ontouchlistener)
	{
		latestId = R.id.tv_original;
		tv_original.setOnTouchListener(ontouchlistener);
	}
	public void setTvOriginalTxt(CharSequence text)
	{
		latestId = R.id.tv_original;
		if(text == txt_tv_original || (text != null && text.equals(txt_tv_original)))
			return;
		txt_tv_original = text;
		if(!transaction)
			VThelper.setTextViewTxt(tv_original, text);
		else
		{
			componentsDataChanged[5] = 1;
			dirty = true;
		}
	}
	public void setTvOriginalEnable(boolean enable)
	{
		latestId = R.id.tv_original;
		if(tv_original.isEnabled() != enable || componentsAble[5] != (enable ? 1 : 0))
		{
			componentsAble[5] = (enable ? 1 : 0);
			if(!transaction)
				VThelper.setViewEnabled(tv_original, enable);
			else
			{
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}
	}

	// visibility==>id == R.id.cb_original
	public void setCbOriginalVisible(int visibility)
	{
		latestId = R.id.cb_original;
		if(cb_original.getVisibility() != visibility || componentsVisibility[6] != visibility)
		{
			componentsVisibility[6] = visibility;
			if(!transaction)
				VThelper.setViewVisible(cb_original, visibility);
			else
				dirty = true;
		}
		
	}
	public void setCbOriginalOnClickListener(View.OnClickListener onclicklistener)
	{
		latestId = R.id.cb_original;
		cb_original.setOnClickListener(onclicklistener);
	}
	public void setCbOriginalOnTouchListener(View.OnTouchListener ontouchlistener)
	{
		latestId = R.id.cb_original;
		cb_original.setOnTouchListener(ontouchlistener);
	}
	/**
	 * On the CheckBox this changes only its label; the checked state is not buffered or restored
	 * by refresh.
	 */
	public void setCbOriginalTxt(CharSequence text)
	{
		latestId = R.id.cb_original;
		if(text == txt_cb_original || (text != null && text.equals(txt_cb_original)))
			return;
		txt_cb_original = text;
		if(!transaction)
			VThelper.setTextViewTxt(cb_original, text);
		else
		{
			componentsDataChanged[6] = 1;
			dirty = true;
		}
	}
	public void setCbOriginalEnable(boolean enable)
	{
		latestId = R.id.cb_original;
		if(cb_original.isEnabled() != enable || componentsAble[6] != (enable ? 1 : 0))
		{
			componentsAble[6] = (enable ? 1 : 0);
			if(!transaction)
				VThelper.setViewEnabled(cb_original, enable);
			else
			{
				componentsDataChanged[6] = 1;
				dirty = true;
			}
		}
	}

	// visibility==>id == R.id.btn_finish
	public void setBtnFinishVisible(int visibility)
	{
		latestId = R.id.btn_finish;
		if(btn_finish.getVisibility() != visibility || componentsVisibility[7] != visibility)
		{
			componentsVisibility[7] = visibility;
			if(!transaction)
				VThelper.setViewVisible(btn_finish, visibility);
			else
				dirty = true;
		}
		
	}
	public void setBtnFinishOnClickListener(View.OnClickListener onclicklistener)
	{
		latestId = R.id.btn_finish;
		btn_finish.setOnClickListener(onclicklistener);
	}
	public void setBtnFinishOnTouchListener(View.OnTouchListener ontouchlistener)
	{
		latestId = R.id.btn_finish;
		btn_finish.setOnTouchListener(ontouchlistener);
	}
	public void setBtnFinishTxt(CharSequence text)
	{
		latestId = R.id.btn_finish;
		if(text == txt_btn_finish || (text != null && text.equals(txt_btn_finish)))
			return;
		txt_btn_finish = text;
		if(!transaction)
			VThelper.setTextViewTxt(btn_finish, text);
		else
		{
			componentsDataChanged[7] = 1;
			dirty = true;
		}
	}
	public void setBtnFinishEnable(boolean enable)
	{
		latestId = R.id.btn_finish;
		if(btn_finish.isEnabled() != enable || componentsAble[7] != (enable ? 1 : 0))
		{
			componentsAble[7] = (enable ? 1 : 0);
			if(!transaction)
				VThelper.setViewEnabled(btn_finish, enable);
			else
			{
				componentsDataChanged[7] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Only the four text-bearing views have a branch; any other id is ignored without error.
	 */
	public void setTextViewById(String string,int id)
	{
		if(id == R.id.tv_photo_count)
			setTvPhotoCountTxt(string);
		else if(id == R.id.tv_original)
			setTvOriginalTxt(string);
		else if(id == R.id.cb_original)
			setCbOriginalTxt(string);
		else if(id == R.id.btn_finish)
			setBtnFinishTxt(string);
	}
	/**
	 * Only the two layouts take click listeners here; other ids are ignored.
	 */
	public void setLayoutOnClickListenerViewById(android.view.View.OnClickListener clicklistener,int id)
	{
		if(id == R.id.bottom_photo_count)
			setBottomPhotoCountOnClickListener(clicklistener);
		else if(id == R.id.bottom_menu)
			setBottomMenuOnClickListener(clicklistener);
	}
	public void setLayoutOnTouchListenerViewById(android.view.View.OnTouchListener touchlistener,int id)
	{
		if(id == R.id.bottom_photo_count)
			setBottomPhotoCountOnTouchListener(touchlistener);
		else if(id == R.id.bottom_menu)
			setBottomMenuOnTouchListener(touchlistener);
	}
	/**
	 * Covers all eight slots, so any id known to this template gets its visibility through the
	 * matching per-view setter and its buffer.
	 */
	public void setViewVisibleById(int visibility,int id)
	{
		if(id == R.id.gv_photos)
			setGvPhotosVisible(visibility);
		else if(id == R.id.lv_folders)
			setLvFoldersVisible(visibility);
		else if(id == R.id.bottom_photo_count)
			setBottomPhotoCountVisible(visibility);
		else if(id == R.id.bottom_menu)
			setBottomMenuVisible(visibility);
		else if(id == R.id.tv_photo_count)
			setTvPhotoCountVisible(visibility);
		else if(id == R.id.tv_original)
			setTvOriginalVisible(visibility);
		else if(id == R.id.cb_original)
			setCbOriginalVisible(visibility);
		else if(id == R.id.btn_finish)
			setBtnFinishVisible(visibility);
	}
	public void setOnCheckStateChangeListenerById(final android.widget.RadioGroup.OnCheckedChangeListener checklistener,int id)
	{
	}
	/**
	 * Only the grid and the folder list take adapters; any other id drops the adapter.
	 */
	public void setAdapterById(ParcelableListAdapter adapter,int id)
	{
		if(id == R.id.gv_photos)
			setGvPhotosAdapter(adapter);
		else if(id == R.id.lv_folders)
			setLvFoldersAdapter(adapter);
	}
	/**
	 * Returns false both for an unknown id and for a known id with no adapter, so callers cannot
	 * tell the two apart.
	 */
	public boolean isExistAdapterById(int id)
	{
		if(id == R.id.gv_photos)
			return isExistGvPhotosAdapter();
		else if(id == R.id.lv_folders)
			return isExistLvFoldersAdapter();
		return false;
	}
	/**
	 * Unknown ids give null, but a known id with no adapter throws from the per-view getter, so
	 * check isExistAdapterById first.
	 */
	public Object getAdapterDataFromPosById(int position, int id)
	{
		if(id == R.id.gv_photos)
			return getDataFromGvPhotos(position);
		else if(id == R.id.lv_folders)
			return getDataFromLvFolders(position);
		return null;
	}
	public void setAdapterDataById(ArrayList<? extends Parcelable> data,int id)
	{
		if(id == R.id.gv_photos)
			setGvPhotosData(data);
		else if(id == R.id.lv_folders)
			setLvFoldersData(data);
	}
	/**
	 * Has no branch for the grid or the folder list, so enable calls for those ids have no effect.
	 */
	public void setViewEnableById(boolean enable,int id)
	{
		if(id == R.id.bottom_photo_count)
			setBottomPhotoCountEnable(enable);
		else if(id == R.id.bottom_menu)
			setBottomMenuEnable(enable);
		else if(id == R.id.tv_photo_count)
			setTvPhotoCountEnable(enable);
		else if(id == R.id.tv_original)
			setTvOriginalEnable(enable);
		else if(id == R.id.cb_original)
			setCbOriginalEnable(enable);
		else if(id == R.id.btn_finish)
			setBtnFinishEnable(enable);
	}
	public void setRadioGroupSelected(final int index, int id)
	{
	}
	public void setRadioGroupSelected(final View subview, int id)
	{
	}
	/**
	 * Posts refresh to the UI thread; runOnUiThread runs it right away when already on that
	 * thread. It is needed after a transaction to push buffered changes to the views, and it also
	 * refreshes the nested title template with the same activity.
	 */
	public void refreshViews(final Activity activity)
	{
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run()
			{
				refresh(activity);
			}
		});
	}
	// applies the state recorded during a transaction to the views
	private void refresh(Activity activity)
	{
		// Each pass clears dirty first, so a setter that raises it again during the pass, for
		// instance from another thread, causes one more full pass instead of being lost.
		while(dirty)
		{
			dirty = false;
			// Visibility is compared directly on each pass, with no changed flag, so any buffered
			// visibility that differs from the view is applied.
			if(gv_photos.getVisibility() != componentsVisibility[0])
				gv_photos.setVisibility(componentsVisibility[0]);
			if(componentsDataChanged[0] == 1)
			{
				// Example: setGvPhotosAdapter(a) in a transaction: the grid holds a different
				// adapter, so a is attached; a.getData() is the same list that was stored, so
				// setData and notifyDataSetChanged are skipped.
				if(gv_photos.getAdapter() != GvPhotosAdapter)
					gv_photos.setAdapter(GvPhotosAdapter);
				// Skipped when no adapter is stored. When a new list was stored, it is pushed to
				// the adapter, and for BaseAdapter subclasses notifyDataSetChanged makes the grid
				// redraw.
				if(GvPhotosAdapter != null && GvPhotosAdapter.getData() != GvPhotosData)
				{
					GvPhotosAdapter.setData(GvPhotosData);
					if(GvPhotosAdapter instanceof android.widget.BaseAdapter)
						((android.widget.BaseAdapter)GvPhotosAdapter).notifyDataSetChanged();
				}
				componentsDataChanged[0] = 0;
				
			}
			if(lv_folders.getVisibility() != componentsVisibility[1])
				lv_folders.setVisibility(componentsVisibility[1]);
			if(componentsDataChanged[1] == 1)
			{
				if(lv_folders.getAdapter() != LvFoldersAdapter)
					lv_folders.setAdapter(LvFoldersAdapter);
				if(LvFoldersAdapter != null && LvFoldersAdapter.getData() != LvFoldersData)
				{
					LvFoldersAdapter.setData(LvFoldersData);
					if(LvFoldersAdapter instanceof android.widget.BaseAdapter)
						((android.widget.BaseAdapter)LvFoldersAdapter).notifyDataSetChanged();
				}
				componentsDataChanged[1] = 0;
				
			}
			if(bottom_photo_count.getVisibility() != componentsVisibility[2])
				bottom_photo_count.setVisibility(componentsVisibility[2]);
			if(componentsDataChanged[2] == 1)
			{
				// Applied only when flagged, so an enabled change made on the view outside these
				// setters is not overwritten on a later refresh.
				bottom_photo_count.setEnabled(componentsAble[2] == 1);
				componentsDataChanged[2] = 0;
			}
			if(bottom_menu.getVisibility() != componentsVisibility[3])
				bottom_menu.setVisibility(componentsVisibility[3]);
			if(componentsDataChanged[3] == 1)
			{
				bottom_menu.setEnabled(componentsAble[3] == 1);
				componentsDataChanged[3] = 0;
			}
			if(tv_photo_count.getVisibility() != componentsVisibility[4])
				tv_photo_count.setVisibility(componentsVisibility[4]);
			if(componentsDataChanged[4] == 1)
			{
				// Text and enabled state are written together for the text-bearing views,
				// whichever of the two changed.
				tv_photo_count.setText(txt_tv_photo_count);
				tv_photo_count.setEnabled(componentsAble[4] == 1);
				componentsDataChanged[4] = 0;
			}
			if(tv_original.getVisibility() != componentsVisibility[5])
				tv_original.setVisibility(componentsVisibility[5]);
			if(componentsDataChanged[5] == 1)
			{
				tv_original.setText(txt_tv_original);
				tv_original.setEnabled(componentsAble[5] == 1);
				componentsDataChanged[5] = 0;
			}
			if(cb_original.getVisibility() != componentsVisibility[6])
				cb_original.setVisibility(componentsVisibility[6]);
			if(componentsDataChanged[6] == 1)
			{
				cb_original.setText(txt_cb_original);
				cb_original.setEnabled(componentsAble[6] == 1);
				componentsDataChanged[6] = 0;
			}
			if(btn_finish.getVisibility() != componentsVisibility[7])
				btn_finish.setVisibility(componentsVisibility[7]);
			if(componentsDataChanged[7] == 1)
			{
				btn_finish.setText(txt_btn_finish);
				btn_finish.setEnabled(componentsAble[7] == 1);
				componentsDataChanged[7] = 0;
			}
		}
		// Called after the loop, so the title template is refreshed even when this template
		// had no pending changes.
		informatic_title.refreshViews(activity);
	}
	/**
	 * Also passed on to the nested title template so both buffer or both apply changes. Turning a
	 * transaction off does not apply buffered changes; refreshViews must still be called, and it
	 * works whether the flag is on or off.
	 */
	public void setTransaction(boolean transaction)
	{
		this.transaction = transaction;
		informatic_title.setTransaction(transaction);
	}
	public boolean getTransaction()
	{
		return transaction;
	}
}
