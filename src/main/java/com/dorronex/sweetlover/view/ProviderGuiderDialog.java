/*
 * A guide dialog with a go button and a close image. build attaches the click handlers and passes
 * the inflated root to BaseDialog's build. The go button calls OnYes and then dismisses, while the
 * close image only dismisses.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.R;

public class ProviderGuiderDialog extends BaseDialog {
	private RelativeLayout root = null;
	public static interface OnProviderGuiderClick {
		public void OnYes();
	}
	private Button provider_guider_go;
	private ImageView cancal;

	public ProviderGuiderDialog(Context context) {
		super(context);
		initView();
	}

	private void initView() {
		root = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_provider_guider,
				null);
		provider_guider_go = (Button) root.findViewById(R.id.provider_guider_go);
		// The close image has the layout id cancel.
		cancal = (ImageView) root.findViewById(R.id.cancel);

	}

	public void build(final OnProviderGuiderClick listener,String sweetNum,String freeTimes) {
		provider_guider_go.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A null listener is allowed, in which case the button just closes the dialog.
				if(listener!=null){
					listener.OnYes();
				}
				dismiss();
			}
		});
		cancal.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		build(root);
	}

}
