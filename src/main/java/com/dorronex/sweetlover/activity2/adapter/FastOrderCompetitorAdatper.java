/*
 * Shows one portrait image per FriendItem, for the fast-order competitor list. Rows come straight
 * from the ArrayList the caller passes in. The adapter keeps that list reference instead of
 * copying it. setData swaps the reference without calling notifyDataSetChanged, so the caller must
 * notify the view after replacing the data. Each bound row asks ImageManager to load the friend's
 * mid-size portrait URL into a bare ImageView, with a gender-based default portrait as the
 * fallback drawable.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter;

import java.util.ArrayList;

public class FastOrderCompetitorAdatper extends BaseAdapter implements ParcelableListAdapter<FriendItem> {

    /**
     * Backing list shared with the caller; it must be non-null before the list view asks for
     * getCount, or that call throws.
     */
    private ArrayList<FriendItem> competitors;
    private Context ctx;

    public FastOrderCompetitorAdatper(Context ctx, ArrayList<FriendItem> data) {
        this.ctx = ctx;
        this.competitors = data;
    }

    @Override
    public int getCount() {
        return competitors.size();
    }

    @Override
    public Object getItem(int position) {
        return competitors.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, so ids change whenever items are inserted or removed
        // before a row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every row is a plain ImageView with no holder or tag, so any recycled convertView can be
        // cast and reused directly.
        if (convertView == null) {
            convertView = new ImageView(ctx);
        }
        FriendItem f = (FriendItem) getItem(position);
        // The default portrait is picked by the friend's gender and handed to the loader as the
        // fallback drawable.
        Drawable def = DefaultPortraitAssetUtil.getDefaultPortrait(ctx,
                f.getGender(), PostProcess.POSTEFFECT.ORIGINAL);
        // The stored portrait URL is mapped to its PHONE_MID size variant before loading, with no
        // post effect applied.
        ImageManager.setImageDrawableByUrl(ctx,
                Picture.getPictureUrl(f.getPortraitUrl(), Picture.PICTURE.PHONE_MID),
                def,
                (ImageView) convertView,
                PostProcess.POSTEFFECT.ORIGINAL,
                null,
                null,
                null);
        return convertView;
    }

    @Override
    public ArrayList<FriendItem> getData() {
        return competitors;
    }

    @Override
    public void setData(ArrayList<FriendItem> data) {
        this.competitors = data;
    }
}
