/*
 * A selectable card that inflates item_tab_recharge into itself and fills up to three text lines
 * plus a selection marker. Every constructor runs initview, so the child views are bound before
 * setText or setSelected is called. The one-argument setText hides the two extra lines, while the
 * three-argument form always shows the second line.
 */
package com.dorronex.sweetlover.view.comb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.utils.CommonUtils;

public class RechargeTabCardItem extends FrameLayout {

	private TextView content,content1,content2;
	
	private ImageView iv_select;
	
	private View root;

	public RechargeTabCardItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initview(context);
	}

	public RechargeTabCardItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initview(context);
	}

	public RechargeTabCardItem(Context context) {
		super(context);
		initview(context);
	}
	
	private void initview(Context context){
		root = View.inflate(context, R.layout.item_tab_recharge, this);
		content = (TextView) root.findViewById(R.id.text);
		content1 = (TextView) root.findViewById(R.id.text1);
		content2 = (TextView) root.findViewById(R.id.text2);
		iv_select = (ImageView) root.findViewById(R.id.iv_selected);
		
	}
	
	public void setText(String s){
		content.setText(s);
		content1.setVisibility(View.GONE);
		content2.setVisibility(View.GONE);
	}
	
	/**
	 * The third line is shown only when CommonUtils.isEmpty rejects descharm; namecharm is shown
	 * without any check.
	 */
	public void setText(String s,String namecharm,String descharm){
		content.setText(s);
		content1.setText(namecharm);
		content1.setVisibility(View.VISIBLE);
		if(CommonUtils.isEmpty(descharm)){
			content2.setVisibility(View.GONE);
		}else{
			content2.setText(descharm);
			content2.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Calls super first so the view's own selected state updates, then mirrors that state in the
	 * visibility of the iv_selected marker.
	 */
	@Override
	public void setSelected(boolean selected) {
		super.setSelected(selected);
		if(selected == true){
			iv_select.setVisibility(View.VISIBLE);
		}else{
			iv_select.setVisibility(View.GONE);
		}
	}
}
