/*
 * Feeds a grid of badges, one cell per MyHonorModel, each showing the image for the badge's
 * current level with rounded corners, plus the badge name. When add is true at construction, the
 * count includes one extra cell past the end of the data, and that cell has its own view type.
 * getView creates or reuses a cell and binds it from the model at that position.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.model.Honor;
import com.dorronex.sweetlover.model.MyHonorModel;
import com.dorronex.sweetlover.view.image.NetworkImageView;
import com.dorronex.sweetlover.view.image.renderer.BaseRenderer;
import com.dorronex.sweetlover.view.image.renderer.CornerRenderer;

import java.util.ArrayList;

public class MyHonorGridAdapter extends BaseAdapter
  {
    private FragmentActivity mContext;
    private ArrayList<MyHonorModel> data;
    private BaseRenderer mRenderer;
    private LayoutInflater mInflater;
    /**
     * Set from the constructor's add flag; it adds one to the count and gives the last position
     * view type 1.
     */
    private boolean more;
    
    public MyHonorGridAdapter(FragmentActivity context, boolean add)
    {
      this.mContext = context;
      this.mInflater = (LayoutInflater)this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      more = add;
      // One renderer is shared by every cell, with the corner value 3 passed as given.
      mRenderer = new CornerRenderer(3);
    }
    
    public int getCount()
    {
        int i = this.data == null ? 0 : this.data.size();
        // With 5 models and more set, the grid reports 6 cells.
        return more?i + 1:i;
    }
    
    public void setData(ArrayList<MyHonorModel> lst)
    {
        data = lst;
    }
    
    public Object getItem(int position)
    {
      return null;
    }
    
    public long getItemId(int position)
    {
      return 0L;
    }
    
    @Override
    public int getViewTypeCount()
    {
    	return 2;
    }
    
    @Override
    public int getItemViewType(int position)
    {
    	int i = 0;
    	// Only the extra cell at index data.size() is type 1; with 5 models that is position 5.
    	// data is read here without a null check, so setData must come first when more is set.
    	if(more && position == data.size())
    	{
    		return 1;
    	}
    	return i;
    }
    
    public View getView(int position, View convertView, ViewGroup parent)
    {
      ViewHolder holder;
      if(null == convertView)
      {
        holder = new ViewHolder();
        convertView = this.mInflater.inflate(R.layout.image_grid_item, null);
        holder.portrait = ((NetworkImageView)convertView.findViewById(R.id.item_image));
        holder.item_name = ((TextView)convertView.findViewById(R.id.item_name));
        convertView.setTag(holder);
      }
      else
      {
        holder = (ViewHolder)convertView.getTag();
      } 
      MyHonorModel p = data.get(position);
      int cur_level = p.cur_level;
      // Level 0 shows the first honor's noUrl image, and level n shows honor n-1's picture, so
      // level 2 uses lst index 1. cur_level must therefore not exceed the size of lst.
      if(cur_level == 0)
      {
          Honor honor = p.lst.get(0);
          holder.portrait.url(honor.noUrl).placeHolder(R.drawable.def_portrait).renderer(this.mRenderer).load();
      } else
      {
          Honor honor = p.lst.get(cur_level - 1);
          holder.portrait.url(honor.getPicUrl()).placeHolder(R.drawable.def_portrait).renderer(this.mRenderer).load();
      }
      holder.item_name.setText(p.badge_name);
      return convertView;
    }
    
    /**
     * Holds a cell's image and name views, stored in the view's tag.
     */
    static final class ViewHolder
    {
      public NetworkImageView portrait;
      public TextView item_name;
    }
}
