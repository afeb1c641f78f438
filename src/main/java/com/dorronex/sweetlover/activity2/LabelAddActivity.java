/*
 * Lets the user place and edit labels on the picture of a feed being published, working on the
 * shared PublishFeedTx from TransactionCenter. Existing accessories are copied into tmpAdded and
 * shown on a square image view. Tapping a label stores it as tx.mLabelData and opens
 * LabelInputActivity for a result. The returned text is written onto that same label object, which
 * is added to the view, and the title's next button writes tmpAdded back as the feed's
 * accessories.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.tx.PublishFeedTx;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.feed.model.FeedAccessory;
import com.dorronex.sweetlover.feed.widget.label.LabelBtnImageView;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.viewtemplate.generated.VT_label_add_activity;

import java.util.ArrayList;

public class LabelAddActivity extends BaseActivity{
	LabelBtnImageView mLabelBtnImageView = null;
	/**
	 * Working copy of the feed's accessories; it goes to the image view and is written back to the
	 * feed only on next.
	 */
	private ArrayList<FeedAccessory> tmpAdded = new ArrayList<FeedAccessory>();
    VT_label_add_activity vt = new VT_label_add_activity();
    PublishFeedTx tx;
    
	private void initTitle() {
        vt_title.setTitleMidTextTxt(getString(R.string.label_add_title));
        vt_title.setTitleRightTextTxt(getString(R.string.next));
        vt_title.setTitleRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The accessories are written back after onBackPressed; tx is read at click time,
                // so initView must already have set it.
                onBackPressed();
                tx.feed.setAccessories(tmpAdded);
            }
        });

    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	Log.d("dev: ", "requestCode: " + requestCode + " resultCode: " + resultCode);
    	// Only the presence of data and a non-empty labelContent are checked; requestCode and
    	// resultCode are just logged. The label edited is whichever tx.mLabelData the last tap
    	// stored.
    	if (data != null) {
    		String labelContent = data.getStringExtra("labelContent");
    		if (!CommonUtils.isEmpty(labelContent) ) {
    				tx.mLabelData.setTag(labelContent);
    				mLabelBtnImageView.addFeedAccessory(tx.mLabelData);
    		}
    	}
    }
    
    private void gotoLabelInputActivity() {
    	Intent intent = new Intent();
		intent.setClass(LabelAddActivity.this,
				LabelInputActivity.class);
		startActivityForResult(intent, 0);
		overridePendingTransition(R.anim.activity_show_in_bottom,
				R.anim.activity_alpha_silence);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.label_add_activity);

        vt.initViews(this);
        vt_title = vt.informatic_title;
        initTitle();

    	// Must be set before the accessories are copied below and before any title or label click
    	// reads tx.
    	tx = TransactionCenter.inst
 		.getUniqueTx(false, PublishFeedTx.class);
    	
    	mLabelBtnImageView = (LabelBtnImageView) findViewById(R.id.label_btn_image);
    	mLabelBtnImageView.setLabelmoveable(true);
    	tmpAdded.addAll(tx.feed.getAccessories());
    	mLabelBtnImageView.setFeedAccessory(tmpAdded);
    	DisplayMetrics display = this.getResources().getDisplayMetrics();
    	// Square view: both sides equal the screen width in pixels.
    	LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(display.widthPixels, display.widthPixels);
    	mLabelBtnImageView.setLayoutParams(lp);
    	// 设置背景图
    	ImageManager.setImageDrawableByUrl(this, tx.picAddr, 
				null, mLabelBtnImageView, PostProcess.POSTEFFECT.ORIGINAL, false);
    	mLabelBtnImageView.setOnLabelBtnClickListener(new LabelBtnImageView.OnLabelBtnClickListener() {
    		
    		@Override
    		public void onClick(FeedAccessory data) {
    			tx.mLabelData = data;
    			gotoLabelInputActivity();
    		}
    	});
    }
    
    @Override
	public void refreshActivity() {
		
	}
    
    
}
