/*
 * Builds a grid of emoticon images for the chat expression picker. On construction it parses the
 * expression list from the assets file Expression.xml and drops any entry whose id is in
 * ExpressionUtil.SPECIALIDS. It then resolves each remaining name to a drawable resource id by
 * reflection, filling two parallel arrays: picRIds feeds getView and getCount, and picids maps a
 * tapped position back to its expression id.
 */
package com.dorronex.sweetlover.activity2.chat.expression;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.utils.Log;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.List;

public class LeFaceGvAdapter extends BaseAdapter {
	private SaxExpressionParser parser;
	private List<Expression> expressions;
	private int[] picRIds;
	private String[] picids;
	private Context mContext;

	public LeFaceGvAdapter(Context context) {
		mContext = context;
		setPicIds();
	}

	/**
	 * Any exception is caught and logged, so a failing step stops the filling. An unknown drawable
	 * name leaves the later slots of both arrays at their defaults.
	 */
	private void setPicIds() {
		try {
			InputStream is = mContext.getAssets().open("Expression.xml");
            parser = new SaxExpressionParser();
            expressions = parser.parse(is);
            
            // Drop the special expressions from the grid
            for (int i = 0; i < expressions.size(); i++) {
            	for (String s : ExpressionUtil.SPECIALIDS) {
            		if (s.equals(expressions.get(i).getId())) {
            			expressions.remove(i);
            			// Removing shifts the later items left by one, so the index steps back to
            			// test the item now at i. For example, when item 3 is removed, the old
            			// item 4 becomes item 3; without the decrement, the loop would skip it.
            			i--;
            			break;
            		}
            	}
			}
            
            picRIds = new int[expressions.size()];
            picids = new String[expressions.size()];
    		for (int i = 0; i < expressions.size(); i++) {
    			// Expects a field on R.drawable named exactly like the expression. getField throws
    			// NoSuchFieldException when there is none.
    			Field field = R.drawable.class.getField(expressions.get(i).getName());
    			picRIds[i] = Integer.parseInt(field.get(null).toString());
    			picids[i] = expressions.get(i).getId();
    		}
		} catch (Exception e) {
			Log.d("PicGridViewAdapter", e.getMessage());
		}
	}

	/**
	 * Index i of picids pairs with index i of picRIds, so a grid position gives the id of the
	 * image shown there.
	 */
	public String getPicId(int position) {
		return picids[position];
	}

	@Override
	public int getCount() {
		return picRIds.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		if (convertView == null) {
			imageView = new ImageView(mContext);
		} else {
			imageView = (ImageView) convertView;
		}
		
		DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
		float density = dm.density;
		
		// The minimum size is 60 pixels, not density-scaled units.
		imageView.setMinimumHeight(60);
		imageView.setMinimumWidth(60);
		imageView.setImageResource(picRIds[position]);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setBackgroundResource(R.drawable.emoj_background);
		return imageView;
	}
}
