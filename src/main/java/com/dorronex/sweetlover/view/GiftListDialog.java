/*
 * Pop-up that shows the pop_dialog_gift_list layout and closes when the pop_dialog_bg background
 * is tapped. It also notifies an optional DialogShowListener once the inherited showComplete runs.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.R;

public class GiftListDialog extends LePopDialog {
	
	private DialogShowListener l;
	
	public void setDialogShowListener(DialogShowListener l) {
		this.l = l;
	}
	
	@Override
	public void setCancelable(boolean flag) {
		super.setCancelable(flag);
	}
	
	@Override
	public void setCanceledOnTouchOutside(boolean cancel) {
		super.setCanceledOnTouchOutside(cancel);
	}
	 

	public interface DialogShowListener {
		public void dialogShowed();

	}
	
	private RelativeLayout root;

	/**
	 * theme is ignored; this constructor matches the other one, calling super(context) and then
	 * initView.
	 */
	public GiftListDialog(Context context, int theme) 
	{
		super(context);
		initView();
	}

	public GiftListDialog(Context context) 
	{
		super(context);
		initView();
	}
	

	private void initView() 
	{
		// pop_dialog_bg is found on the dialog itself, so it already exists in the constructor
		// before root is built in.
		RelativeLayout cn = (RelativeLayout) findViewById(R.id.pop_dialog_bg);
		cn.setOnClickListener(new View.OnClickListener() 
		{

				@Override
				public void onClick(View v) 
				{
					GiftListDialog.this.dismiss();
				}
			});
			root = (RelativeLayout)LayoutInflater.from(getContext()).inflate(
					R.layout.pop_dialog_gift_list, null);
			build(root);
	}

	@Override
	public void showComplete() {
		super.showComplete();
		// The superclass runs first. The listener is read at that moment, so it is called only if
		// it was set before the show completed.
		if (l != null) {
			l.dialogShowed();
		}
	}
	

}
