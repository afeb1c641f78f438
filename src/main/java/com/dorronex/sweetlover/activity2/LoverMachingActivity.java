/*
 * Shows a waiting screen while a fast order, passed in through the ORDER intent extra, is matched
 * with a partner. A background thread started by machingTextChange animates the waiting text once
 * per second and counts ticks in waitTime. cancalFastOrder uses that count to decide whether
 * cancelling is allowed. Cancelling is confirmed in a dialog and queued as CancelFastOrderOp, and
 * cancelResult handles the reply. A match (changeToSuccUI) and a timeout (noResponseOrder) also
 * close the screen.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatTool;
import com.dorronex.sweetlover.activity2.operation.CancelFastOrderOp;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.SPUtils;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.view.SelectDialog;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_lover_maching;

import java.util.ArrayList;
import java.util.Random;

public class LoverMachingActivity extends BaseActivity {

    public static final String ORDER = "LoverMachingActivity.order";

    public static final String TAG = "LoverMachingActivity";

    private FastIncomingOrder order;

    private SelectDialog dialog;
    
    public FriendItem orderItem;

    public VT_act_lover_maching vt = new VT_act_lover_maching();
    
    /**
     * Incremented once per second by the matching thread; read on the UI thread by
     * cancalFastOrder.
     */
    private int waitTime = 0;
    
    /**
     * The dot suffixes are padded to three characters, so the text keeps the same width as it
     * animates.
     */
    String[] loadingStr = {"   ", ".  ", ".. ","..."};
    private int loadingIndex = 0;

    private Thread machingThread;

    @Override
    protected void initView() {
        setContentView(R.layout.act_lover_maching);
        // With no order, or a null parcel, the screen finishes at once, so the rest of the class
        // can assume order is non-null.
        if (getIntent().hasExtra(ORDER)) {
            order = getIntent().getParcelableExtra(ORDER);
        }
        if (order == null) {
            finish();
            return;
        }
        vt.initViews(this);
        vt_title = vt.informatic_title;
        vt.start_dating_btn.setOnClickListener(new View.OnClickListener(){
			
			@Override
			public void onClick(View arg0) {
				// orderItem is set only by changeToSuccUI, so this button does nothing until a
				// match exists.
				if (orderItem != null){
					Intent intent = LeChatTool.talkIntent(orderItem, 0);
					startActivity(intent);
					finish();
				}
			}
		});
        vt.lover_topic_tv.setText(CommonUtils.isEmpty(order.getAnonymousTopic()) ?"" : order.getAnonymousTopic());
        // For order type 5 only, the screen shows the day count and the configured
        // CONF_20MIN_PRICE.
        if (order.getType() == 5) {
            vt.setDatingTimeTvTxt(getResources().getString(R.string.dating_time, order.getDays()));
            vt.setDatingPayCoinsTvTxt(getResources().getString(R.string.maching_tag, ConfigManager.getInstance().getApiConfig("CONF_20MIN_PRICE")));
        }
    }
    @Override
    protected void initTitleBar() {
    	super.initTitleBar();
    	vt_title.setTitleMidTextTxt(getResources().getString(R.string.mathing_lover));
    	vt_title.setTitleRightTextTxt(getResources().getString(R.string.cancel));
    	vt_title.setTitleRightTextOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning false lets the touch continue to any other handlers.
				cancalFastOrder();
				return false;
			}
		});
    }
    
    @Override
    public void refreshActivity() {

    }

    /**
     * Opens chat with the matched friend, clears the matching status with a toast, and closes this
     * screen.
     */
    public void changeToSuccUI(FriendItem p) {
    	orderItem = p;
    	vt.lover_maching_ll.setVisibility(View.GONE);
    	vt.maching_result_ll.setVisibility(View.VISIBLE);
    	Intent intent = LeChatTool.talkIntent(p, 0);
		startActivity(intent);
		ToastUtil.showMessage(this, getResources().getString(R.string.lover_maching_success));
		finish();
    }

    public void changeImage(ArrayList<FriendItem> fps) {
        // A null or empty list shows a fixed icon instead of a portrait.
        if (fps == null || fps.size() == 0) {
            vt.image_iv.setImageResource(R.drawable.appointment_icon_get_on);
            return;
        }
        // Picks one friend at random, using a gender-based rounded default portrait while the
        // small picture loads.
        Random rand = new Random();
        int i = rand.nextInt(fps.size());
        Drawable def = DefaultPortraitAssetUtil.getDefaultPortrait(this,
                fps.get(i).getGender(), PostProcess.POSTEFFECT.ROUNDED);
        ImageManager.setImageDrawableByUrl(this,
                Picture.getPictureUrl(fps.get(i).getPortraitUrl(),
                        Picture.PICTURE.PHONE_SMALL), def, vt.image_iv, PostProcess.POSTEFFECT.ROUNDED, false);
    }

    /**
     * Each pass posts the current text to the UI thread, sleeps 1 s, then advances waitTime and
     * loadingIndex. The loop ends when the thread is interrupted.
     */
    public void machingTextChange(){
		machingThread = new Thread(new Runnable(){
			public void run(){
				while(!Thread.currentThread().isInterrupted()){
					
					LoverMachingActivity.this.runOnUiThread(new Runnable(){

						@Override
						public void run() {
							vt.setMachingTextTvTxt(getResources().getString(R.string.lover_maching_loading,loadingStr[loadingIndex]));
						}});
					
					
					try {
						Thread.sleep(1000);
						waitTime++;
						// Cycles the index 0, 1, 2, 3, 0, matching the four loadingStr entries.
						if(loadingIndex == 3){
							loadingIndex = 0;
						}else{
							loadingIndex++;
						}
					} catch (InterruptedException e) {
						e.printStackTrace();
						return;
					}
				}
			}
		});
		machingThread.start();
	}
    
    @Override
    protected void onDestroy() {
    	// Stops the animation thread so it no longer posts updates to a destroyed activity.
    	if (machingThread != null) {
    		machingThread.interrupt();
    	}
    	super.onDestroy();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	return super.onKeyDown(keyCode, event);
    }
    
    public void cancalFastOrder(){
    	// Cancelling is offered only once waitTime passes 10 ticks; at one tick per second that is
    	// about 11 seconds. Earlier taps only get a hint.
    	if (waitTime > 10){
	    	showExitHintDialog();
    	}else{
    		ToastUtil.showMessage(this, getResources().getString(R.string.lover_maching_no_cancel_hint));
    	}
    }
    
    private void showExitHintDialog(){
    	dialog = new SelectDialog(this);
    	dialog.build(getResources().getString(R.string.confirm_title), getResources().getString(R.string.lover_maching_cancel_dialog_text), 
    			getResources().getString(R.string.give_up_maching), 
    			getResources().getString(R.string.go_on_maching),new SelectDialog.OnPopSelectDialogClick(){
			
			@Override
			public void OnRightClicked() {
			}
			
			@Override
			public void OnLeftClicked() {
				cancelFastOrderOp();
			}
		});
    	dialog.show();
    }
    
    public void noResponseOrder(){
    	// Clears the stored matching status and any open cancel dialog before closing.
    	SPUtils.setOuyuStatusValue(false, null);
    	if(dialog != null && dialog.isShowing()){
    		dialog.dismiss();
    	}
    	Toast.makeText(this, R.string.text_failed_fast_order, 3000).show();
    	finish();
    }
    
    private void cancelFastOrderOp(){
    	// Cancels by order id; the outcome arrives in cancelResult.
    	CancelFastOrderOp op = new CancelFastOrderOp(this, order.getId());
    	CmdCoordinator.submit(op);
    }
    
    public void cancelResult(int status){
    	// Status 0 means the cancel succeeded, so the matching status is cleared and the screen
    	// closes. Any other status leaves the user waiting.
    	if(status == 0){
    		SPUtils.setOuyuStatusValue(false, null);
    		ToastUtil.showMessage(this, getResources().getString(R.string.lover_maching_cancel_success), 3000);
    		finish();
    	}else{
    		ToastUtil.showMessage(this, getResources().getString(R.string.lover_maching_cancel_fail), 3000);
    	}
    }
    
}
