/*
 * Confirmation pop-up for sending one gift. The constructors inflate pop_dialog_gift_item and look
 * up its views. build(gift, gender, listener) fills those views and installs the content, but only
 * when gift is non-null. It shows the picture, name and price, picks gender-specific wording,
 * wires the send button to OnSendListener, and makes a tap on pop_dialog_bg dismiss the dialog.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.model.GiftItem;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;

public class GiftItemDialog extends LePopDialog {
	
	private ImageView gift_image;
	private TextView  gift_name, gift_price, text_name, text_hint;
	private Button btn_send;
	private RelativeLayout root;
	
	public interface OnSendListener {
		public void OnSend(GiftItem gift);
	}

	public GiftItemDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		initView();
	}
	
	public GiftItemDialog(Context context, int theme) {
		super(context, theme);
		initView();
	}

	public GiftItemDialog(Context context) {
		super(context);
		initView();
	}
	
	private void initView() {
		root = (RelativeLayout)LayoutInflater.from(getContext()).inflate(
				R.layout.pop_dialog_gift_item, null);
		
		gift_image = (ImageView)root.findViewById(R.id.gift_image);
		gift_name = (TextView)root.findViewById(R.id.gift_name);
		gift_price = (TextView)root.findViewById(R.id.gift_price);
		btn_send = (Button)root.findViewById(R.id.btn_send);
		text_name = (TextView)root.findViewById(R.id.text_name);
		text_hint  = (TextView)root.findViewById(R.id.text_hint);
	}
	
	public void build(final GiftItem gift, Integer gender, final OnSendListener listener) {
		if (gift != null)
		{
			// pop_dialog_bg is looked up on the dialog rather than on root, because root is only
			// installed by the build call at the end.
			RelativeLayout cn = (RelativeLayout) findViewById(R.id.pop_dialog_bg);
			cn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					GiftItemDialog.this.dismiss();
				}
			});

			ImageManager.setImageDrawableByUrl(getContext(), gift.getPicUrl(), null,
					gift_image, PostProcess.POSTEFFECT.ROUNDED, false);
			
			gift_name.setText(gift.getName());
		    // Calling equals on the constant tolerates a null type. A null or any other type falls
		    // to the price_midou text.
		    if (GiftItem.BUY_USE_SCORE.equals(gift.getType())) {
		    	gift_price.setText(getContext().getResources().getString(R.string.price_user_sroce, gift.getPrice()));
		    } else {
		    	gift_price.setText(getContext().getResources().getString(R.string.price_midou, gift.getPrice()));
		    }
		    // gender is unboxed only after the null check. Null or any value other than 1 uses the
		    // send_ta_gift and gift_text_hint strings.
		    if (gender != null && gender == 1) {
		    	text_name.setText(getContext().getResources().getString(R.string.send_ta_gift1, gift.getName()));
		    	text_hint.setText(getContext().getResources().getString(R.string.gift_text_hint1));
		    } else {
		    	text_name.setText(getContext().getResources().getString(R.string.send_ta_gift, gift.getName()));
		    	text_hint.setText(getContext().getResources().getString(R.string.gift_text_hint));
		    }
		    
		    btn_send.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if (listener != null) {
						listener.OnSend(gift);
					}
					// The dialog is dismissed after a send tap even when no listener was passed.
					GiftItemDialog.this.dismiss();
				}
			});
			// This calls the inherited build that takes the content view. When gift is null it is
			// never reached, so no content is installed.
			build(root);
		}
	}
}
