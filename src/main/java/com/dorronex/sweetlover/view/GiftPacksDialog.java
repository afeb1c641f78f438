/*
 * Gift-pack offer dialog. The constructor inflates dialog_gift_packs and finds its views. build
 * fills the text, wires the start button to OnGiftPacksClick.OnYes and the cancel image to
 * dismiss, and installs root, which is the only place the content is set.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

public class GiftPacksDialog extends BaseDialog {
	
	private RelativeLayout root;
	private Button btn_start_ouyu;
	private TextView gift_packs_text;
	private ImageView cancal;
	
	public GiftPacksDialog(Context context) {
		super(context);
		initView();
	}

	
	private void initView() {
		root = (RelativeLayout)LayoutInflater.from(getContext()).inflate(
				R.layout.dialog_gift_packs, null);
		btn_start_ouyu = (Button) root.findViewById(R.id.btn_start_ouyu);
		cancal = (ImageView)root.findViewById(R.id.cancel);
		gift_packs_text = (TextView)root.findViewById(R.id.gift_packs_text);
	
	}
	
	public void build(final OnGiftPacksClick listener, String sweetNum, String freeTimes) {
		// sweetNum and freeTimes are passed in that order as the two arguments of the
		// gift_packs_text format string.
		gift_packs_text.setText(getContext().getResources().getString(R.string.gift_packs_text, sweetNum, freeTimes));
		
		btn_start_ouyu.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.OnYes();
				}
				// The dialog closes after OnYes, or directly when no listener was given.
				GiftPacksDialog.this.dismiss();
				
			}
		});
		
		cancal.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				GiftPacksDialog.this.dismiss();
				
			}
		});
		
		build(root);
	}
	
	
	public interface OnGiftPacksClick {
		public void OnYes();
	}

}
