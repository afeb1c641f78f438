/*
 * Lists blocked friends with a rounded portrait, name, numeric id and a remove button. Each row's
 * view template is built once at inflation and kept in the view's tag, and every bind fills it
 * from the FriendItem at that position. Pressing remove hands that friend to the listener
 * registered through setRemoveNameFromBlackListListener; the adapter itself does not change its
 * list.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter;
import com.dorronex.sweetlover.viewtemplate.generated.VT_black_list_item;

import java.util.ArrayList;

public class BlackListAdapter extends BaseAdapter implements ParcelableListAdapter {
    
    private Context ctx;
    private ArrayList<FriendItem> datas;
    
    public BlackListAdapter(Context ctx){
        this.ctx = ctx;
    }

    @Override
    public int getCount() {
        return datas == null? 0 : datas.size();
    }

    @Override
    public Object getItem(int pos) {
        // There is no null guard here, unlike getCount, so the data must be set before items are
        // requested.
        return datas.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(ctx, R.layout.black_list_item, null);
            // The template is bound to the freshly inflated view once, so later binds skip the
            // view lookups.
            VT_black_list_item vt = new VT_black_list_item();
            vt.initViews(convertView);
            convertView.setTag(vt);
        }
        VT_black_list_item vt = (VT_black_list_item) convertView.getTag();
        final FriendItem item = datas.get(pos);
        
        
        // The gender-based default picture stands in for the small portrait loaded from the
        // friend's URL, and both get the same rounded effect.
        Drawable defPic = DefaultPortraitAssetUtil.getDefaultPortrait(ctx, item.getGender(),
                PostProcess.POSTEFFECT.ROUNDED);
        ImageManager.setImageDrawableByUrl(ctx, Picture.getPictureUrl(item.getPortraitUrl(), Picture.PICTURE.PHONE_SMALL),
                defPic, vt.user_portrait_iv, PostProcess.POSTEFFECT.ROUNDED, false);
        
        vt.setUserNameTvTxt(item.getName());
        
        vt.setSweetNumTvTxt(""+item.getId());
        
        // A new listener is attached on every bind, so a recycled row removes the friend it
        // currently shows and not the one it first showed.
        vt.setRemoveBlackBtnOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so registering it after rows are drawn
                // still takes effect; with none registered, the click does nothing.
                if (l != null)
                    l.onRemove(item);
            }
        });
        
        return convertView;
    }

    @Override
    public ArrayList getData() {
        return datas;
    }

    @Override
    public void setData(ArrayList data) {
        this.datas = data;
        
    }
    
    private RemoveNameFromBlackListListener l;

    public void setRemoveNameFromBlackListListener(RemoveNameFromBlackListListener l){
        this.l = l;
    }
    
    public static interface RemoveNameFromBlackListListener{
        void onRemove(FriendItem friend);
    }
}
