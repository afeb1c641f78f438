/*
 * Feeds the album list, where each row shows a folder's cover, name and photo count from a
 * PhotoFolder list given through setFolders. Each row keeps its view template in the row's tag, so
 * a recycled row reuses it instead of building it again. The cover is either a drawable resource
 * or an image loaded from a file path at the picker's 50x50 effect.
 */
package com.dorronex.sweetlover.photo.select;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.photo.PhotoFolder;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.view.PhotoFolderPickCtrl;
import com.dorronex.sweetlover.viewtemplate.generated.VT_item_photo_folder;

import java.util.ArrayList;

public class PhotoFolderSelectAdapter extends BaseAdapter {

    /**
     * Passed on to every cover load in getView. It stays null unless a caller assigns it.
     */
    public PhotoFolderPickCtrl ctrl = null;
    private ArrayList<PhotoFolder> folders;
    private LayoutInflater lf = LayoutInflater.from(TmlrApplication.getAppContext());
    private FragmentActivity ctx;

    public PhotoFolderSelectAdapter(FragmentActivity ctx) {
        this.ctx = ctx ;
    }
    public ArrayList<PhotoFolder> getFolders() {
        return folders;
    }

    public void setFolders(ArrayList<PhotoFolder> folders) {
        this.folders = folders;
    }

    @Override
    public int getCount() {
    	// Before any folder list is set, no rows are reported.
    	return folders == null ? 0 : folders.size();
    }

    @Override
    public Object getItem(int position) {
    	// A position past the end, or any position while no list is set, gives null.
    	return (folders != null && folders.size() > position) ? folders.get(position) : null ;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PhotoFolder f = (PhotoFolder)getItem(position);
        if (convertView == null) {
	    convertView = lf.inflate(R.layout.item_photo_folder, null);
	    VT_item_photo_folder vt = new VT_item_photo_folder();
	    vt.initViews(convertView);
            vt.setTransaction(false);
            convertView.setTag(vt);
        }
        VT_item_photo_folder vt = (VT_item_photo_folder) convertView.getTag();

        // The camera entry has no directory path but has a drawable, so it shows that drawable.
        // Folders built from images have a path and load their cover file instead.
        if (CommonUtils.isEmpty(f.path) && f.coverDrawable != 0) {
        	vt.iv_portrait.setImageResource(f.coverDrawable);
        } else {
        	ImageManager.setImageDrawableByUrl(ctx, f.cover, null, vt.iv_portrait,
        			PostProcess.POSTEFFECT.IMAGE_PICKER_50_50, ctrl, null, null);
        }
        vt.setTvNameTxt(f.name);
        // A null photo list, as with the camera entry, leaves the count blank. A folder holding 12
        // photos shows "(12)".
        if (f.lst != null) {
        	vt.setTvPhotoCountTxt("(" + f.lst.size() + ")");
        } else {
        	vt.setTvPhotoCountTxt("");
        }
        return convertView;
    }
}
