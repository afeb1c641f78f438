/*
 * Lets the owner choose an audio or a video call price from a grid of preset prices, or type one
 * in, and then sends only that one price to the server. initView seeds two PhoneChatPriceAdapter
 * grids from OwnerInfo and falls back to defaults when a price is null or zero. Each grid's
 * selection callback writes into currPrice or currVideoPrice. The tip click toggles the audio
 * layout together with isAudio, and that flag then decides which price editPrice checks and which
 * one editPriceOp sends. On status 0 the screen shows a success toast and closes.
 */
package com.dorronex.sweetlover.activity2;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.adapter.PhoneChatPriceAdapter;
import com.dorronex.sweetlover.activity2.operation.ApplyToUpdateProviderInfo;
import com.dorronex.sweetlover.biz.intf.constructs.DateProviderApplication;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_edit_phone_chat_price;

import java.util.ArrayList;

/**
 * 编辑电话出售价格（酷恋兔专家）
 *
 */
public class EditPhoneChatPriceActivity extends BaseActivity {

	
	private String currPrice;
	private String currVideoPrice;
	/**
	 * Set true only for owners whose professional value is null or 0. Both adapters receive it.
	 */
	private boolean isPractice;
	private PhoneChatPriceAdapter adapter;
	private PhoneChatPriceAdapter videoAdapter;
	TextView audioTipTv;
	private VT_act_edit_phone_chat_price vt = new VT_act_edit_phone_chat_price();
	/**
	 * Starts false, so the video price is the one validated and sent until the audio layout has
	 * been opened.
	 */
	boolean isAudio = false;

	@Override
	protected void initView() {
		setContentView(R.layout.act_edit_phone_chat_price);
		vt.initViews(this);
		vt_title = vt.informatic_title;
		Integer audioPrice;
		Integer videoPrice;
		final int defaultAudioPrice = 100;
		final int defaultVideoPrice = 300;
		final int practiceDefaultAudioPrice = 50;
		OwnerInfo ownerInfo = CommonUtils.getOwnerInfo();
		// A null or 0 professional value takes the practice branch. In either branch a stored
		// price of 0 counts as unset. For example, a practice owner with audio price 0 starts at
		// 50 and one with video price 0 starts at 300.
		if(ownerInfo.getProfessional() != null && ownerInfo.getProfessional() != 0) {//职业用户
			if (ownerInfo.getAudioPrice() != null && ownerInfo.getAudioPrice() != 0) {
                audioPrice = ownerInfo.getAudioPrice();
            } else {
                audioPrice = defaultAudioPrice;
            }
            if (ownerInfo.getVideoPrice() != null && ownerInfo.getVideoPrice() != 0) {
                videoPrice = ownerInfo.getVideoPrice();
            } else {
                videoPrice = defaultVideoPrice;
            }
			vt.setTvTextTxt(getResources().getString(R.string.phone_chat_price_text1));
		} else {//练习用户
			if (ownerInfo.getAudioPrice() != null && ownerInfo.getAudioPrice() != 0) {
                audioPrice = ownerInfo.getAudioPrice();
            } else {
                audioPrice = practiceDefaultAudioPrice;
            }
            if (ownerInfo.getVideoPrice() != null && ownerInfo.getVideoPrice() != 0) {
                videoPrice = ownerInfo.getVideoPrice();
            } else {
                videoPrice = defaultVideoPrice;
            }
			isPractice = true;
			vt.setTvTextTxt(getResources().getString(R.string.phone_chat_price_text));
			// Practice owners get the edit button disabled, so editPrice cannot be reached from
			// it.
			vt.setBtnEditEnable(false);
		}
		
		adapter = new PhoneChatPriceAdapter(this);
		adapter.setCurrPrice(audioPrice);
		adapter.isPracticeLover(isPractice);
		adapter.setOnSelectPriceListenter(new PhoneChatPriceAdapter.OnSelectTopicListenter() {
			@Override
			public void onSelected(String curPrice) {
				currPrice = curPrice;
			}
		});
		vt.setGvPriceAudioAdapter(adapter);
		// getPrices builds a new list on each call, so the two grids hold separate lists. An empty
		// resource array leaves a grid without data from this method.
		ArrayList<String> audioPrices = getPrices();
		if(audioPrices != null && audioPrices.size() > 0) {
			adapter.setData(audioPrices);
		}
		
		videoAdapter = new PhoneChatPriceAdapter(this);
		videoAdapter.setCurrPrice(videoPrice);
		videoAdapter.isPracticeLover(isPractice);
		videoAdapter.setOnSelectPriceListenter(new PhoneChatPriceAdapter.OnSelectTopicListenter() {
			@Override
			public void onSelected(String curPrice) {
				currVideoPrice = curPrice;
			}
		});
		vt.setGvPriceAdapter(videoAdapter);
		// Second call, giving the video grid its own list.
		ArrayList<String> prices = getPrices();
		if(prices != null && prices.size() > 0) {
			videoAdapter.setData(prices);
		}

		audioTipTv = vt.audio_price_tip;
		vt.setAudioPriceTipOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// isAudio is flipped in step with the layout's visibility, so hiding the audio
				// section switches the edit back to the video price.
				if (vt.audio_price_layout.isShown()) {
					isAudio = false;
					vt.audio_price_layout.setVisibility(View.GONE);
				} else {
					isAudio = true;
					vt.audio_price_layout.setVisibility(View.VISIBLE);
				}
			}
		});

		vt.setBtnEditOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				editPrice();
			}
		});
		vt.btn_edit.requestFocus();
	}
	
	/**
	 * The grid selection must be non-empty before anything is sent. Typed text then replaces it
	 * and is parsed with Integer.valueOf. For example, if no grid cell is picked and 80 is typed,
	 * the toast still appears because the selection check runs first.
	 */
	protected void editPrice() {
		if(isAudio) {
			if(CommonUtils.isEmpty(currPrice)) {
				ToastUtil.showMessage(this, getString(R.string.phone_price_no_null));
			} else {
				if(!TextUtils.isEmpty(vt.audio_price_edit.getText().toString())) {
					currPrice = vt.audio_price_edit.getText().toString();
				}
				editPriceOp(Integer.valueOf(currPrice));
			}
		} else {
			if(CommonUtils.isEmpty(currVideoPrice)) {
				ToastUtil.showMessage(this, getString(R.string.phone_price_no_null));
			} else {
				if(!TextUtils.isEmpty(vt.video_price_edit.getText().toString())) {
					currVideoPrice = vt.video_price_edit.getText().toString();
				}
				editPriceOp(Integer.valueOf(currVideoPrice));
			}
		}
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		vt_title.setTitleMidTextTxt(getResources().getString(R.string.phone_chat_title));
	}

	/**
	 * Copies the phone_chat_price resource array into a new list, or returns null when the array
	 * is empty.
	 */
	private ArrayList<String> getPrices() {
		String[] sPrices = getResources().getStringArray(R.array.phone_chat_price);
		if(sPrices != null && sPrices.length != 0) {
			ArrayList<String> prices = new ArrayList<String>();
			for(String s : sPrices) {
				prices.add(s);
			}
			return prices;
		}
		return null;
	}

	@Override
	public void refreshActivity() {

	}
	
	/**
	 * Fills exactly one price on the request, chosen by isAudio at the moment of submission.
	 */
	private void editPriceOp(int price) {
		DateProviderApplication app = new DateProviderApplication();
		if(isAudio) {
			app.setAudioPrice(price);
		} else {
			app.setVideoPrice(price);
		}
		
		ApplyToUpdateProviderInfo info = new ApplyToUpdateProviderInfo(this, app) {
			@Override
			protected void postExecOnUI() throws Exception {
				// standHandleErr sees every status. Only status 0 shows the success toast and
				// finishes.
				standHandleErr(result.status);
				if (result.status == 0) {
					ToastUtil.showMessage(EditPhoneChatPriceActivity.this, 
							getResources().getString(R.string.edit_my_phone_price_seccess));
					finish();
				}
			}
		};
		// The command is handed to CmdCoordinator. postExecOnUI runs later, not inside this call.
		CmdCoordinator.submit(info);
	}
	
}
