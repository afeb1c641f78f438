/*
 * Runs the fast-date matching screen: it starts a free or paid match request, animates portraits
 * while the server searches, then shows the matched partner and opens a chat, or resets the idle
 * layout on failure, timeout or cancel. A tap on btn_maching runs checkFreeTimes, which calls
 * toLoverMaching directly or through pay and recharge dialogs. A successful MakeFastOrder reply
 * calls toLoverMathingActivity, which persists the matching flag and order through SPUtils and
 * chains translate, fade, pulse and heart animations. The fields order, orderItem, waitTime and
 * anims carry state between these callbacks, and cancanlUI is the shared path back to the idle
 * layout.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatTool;
import com.dorronex.sweetlover.activity2.operation.CancelFastOrderOp;
import com.dorronex.sweetlover.activity2.operation.GetFree20MinCountOp;
import com.dorronex.sweetlover.activity2.operation.MakeFastOrder;
import com.dorronex.sweetlover.activity2.operation.RetrProgressUpdate;
import com.dorronex.sweetlover.activity2.tx.FastOrderTx;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder;
import com.dorronex.sweetlover.biz.intf.constructs.MatchedFastOrderTopicResult;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.utils.BiConstants;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.GsonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.SPUtils;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.view.DateMeetDialog;
import com.dorronex.sweetlover.view.SelectDialog;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_fast_date;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FastDateActivity extends BaseActivity{
    private final static String TAG = FastDateActivity.class.getSimpleName();
    private ArrayList<MatchedFastOrderTopicResult> rlst = new ArrayList<MatchedFastOrderTopicResult>();
    VT_act_fast_date vt = new VT_act_fast_date();
    /**
     * Repeating pulse animations from setScaleAnim, kept so stopAnims can cancel them and avoid
     * piling up new ones on each restart.
     */
    private List<Animation> anims = new ArrayList<Animation>();
    /**
     * Partner from the latest success; whichever of btn_to_chat or the delayed runnable in
     * changeToSuccUI opens the chat first sets it to null, so the chat opens once.
     */
    private FriendItem orderItem;
    /**
     * Grows by one per second only inside machingTextChange's thread; cancalFastOrder allows a
     * cancel only above 10.
     */
    protected int waitTime;
    /**
     * Order in progress; cancelFastOrderOp does nothing while it is null.
     */
    private FastIncomingOrder order;
    /**
     * Scrolling text lines from config; stays null when the config value is empty.
     */
    private List<String> operDatas;
    /**
     * Set only by showExitHintDialog, so noResponseOrder can dismiss that dialog.
     */
    private SelectDialog dialog;
    /**
     * Six portrait slots, filled in the same order that initLoverDefImage indexes with
     * getImageRes(6).
     */
    private ArrayList<ImageView> imageViews = new ArrayList<ImageView>();
    /**
     * Eight placeholder portraits each; getImageRes draws indexes 0 to 7 from these arrays.
     */
    int[] defBoys = new int[]{R.drawable.boy_1,R.drawable.boy_2,R.drawable.boy_3,R.drawable.boy_4,R.drawable.boy_5,R.drawable.boy_6,R.drawable.boy_7,R.drawable.boy_8};
    int[] defGirls = new int[]{R.drawable.girl_1,R.drawable.girl_2,R.drawable.girl_3,R.drawable.girl_4,R.drawable.girl_5,R.drawable.girl_6,R.drawable.girl_7,R.drawable.girl_8};
    @Override
    protected void initView() {
        setContentView(R.layout.act_fast_date);
        vt.initViews(this);

        // vt_title comes from the base class and is used again later to show and hide the cancel
        // text.
        vt_title = vt.informatic_title;
        imageViews.add(vt.image1);
        imageViews.add(vt.image2);
        imageViews.add(vt.image3);
        imageViews.add(vt.image4);
        imageViews.add(vt.image5);
        imageViews.add(vt.image6);
        vt_title.setTitleMidTextTxt(getResources().getString(R.string.entry_anonymous_chat));
        vt_title.setTitleRightTextTxt(getResources().getString(R.string.cancel));
        vt_title.setTitleRightTextVisible(View.INVISIBLE);
        vt_title.setTitleRightTextOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                cancalFastOrder();
                return false;
            }
        });
        //获取免费20分钟次数，游客不获取
        if(!CommonUtils.isVisitorLogin()){
            getFreeTime();
        }
        //获取运营活动信息
        getOperationData();
        // If a match was still running when the screen last closed, the stored order restores the
        // waiting layout without the entry animation.
        if(SPUtils.getOuyuMachingStatus()){
            FastIncomingOrder order = CommonUtils.getOrderDetail();
            if(order != null){
                toLoverMathingActivity(order,false);
            }
        }

        vt.btn_maching.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkFreeTimes();
            }
        });

        vt.btn_to_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancanlUI();
                if(orderItem != null){
                    Intent intent = LeChatTool.talkIntent(orderItem, 0);
                    startActivity(intent);
                    orderItem = null;
                    ToastUtil.showMessage(FastDateActivity.this,getResources().getString(R.string.lover_maching_success));
                }
            }
        });

        vt.result_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancanlUI();
            }
        });

        //防止点击maching_result_ll穿透
        vt.maching_result_ll.getBackground().setAlpha(153);
        // Returning true consumes every touch, so taps do not reach the views under the overlay.
        vt.maching_result_ll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // A gender-based rounded placeholder shows until the owner's small portrait finishes
        // loading.
        Drawable def = DefaultPortraitAssetUtil.getDefaultPortrait(this,CommonUtils.getOwnerInfo().getGender(), PostProcess.POSTEFFECT.ROUNDED);
        ImageManager.setImageDrawableByUrl(this, Picture.getPictureUrl(CommonUtils.getOwnerInfo().getPortraitUrl(), Picture.PICTURE.PHONE_SMALL), def,vt.image, PostProcess.POSTEFFECT.ROUNDED,false);

        //设置默认头像
        initLoverDefImage();
}

    /**
     * Reads the config key as a JSON array of strings; operDatas stays null if the value is empty.
     */
    private void getOperationData() {
        String oper =  ConfigManager.getInstance().getApiConfig("freeorder_top_textlist");
        if(!CommonUtils.isEmpty(oper)){
            operDatas = GsonUtils.parserJsonToArrayBeans(oper,String.class);
        }
    }
    //设置默认男生头像或者女生头像
    private void initLoverDefImage(){
         ArrayList<Object> arr = getImageRes(6);
        for (int i = 0; i < 6; i++) {
            if(arr.get(i) instanceof Integer){
                int id = (Integer) arr.get(i);
                imageViews.get(i).setImageResource(id);
            }
        }

    }
    //onnewoder跳转,和自己点击
    public void toLoverMathingActivity(FastIncomingOrder order, boolean newOrder){
        if(newOrder){
            SPUtils.setOuyuStatusValue(true,order);
            timer();
            startMaching();
        }else{
            vt.fast_date_hint_ll.setVisibility(View.GONE);
            vt.lover_maching_ll.setVisibility(View.VISIBLE);
            vt.btn_maching.setVisibility(View.GONE);
            setScaleAnim();
            heartAnim();
            vt.setHeartAnimRlVisible(View.VISIBLE);
        }
        this.order = order;

    }
    /**
     * The right button opens the account screen and the left button offers sharing; both close
     * this dialog.
     */
    public void showRechargeHite(){
        final SelectDialog dialog = new SelectDialog(this);
        dialog.build(getResources().getString(R.string.pay), getResources().getString(R.string.ouyu_dialog_not_enough_balance_content), getResources().getString(R.string.ouyu_dialog_not_enough_balance_left),getResources().getString(R.string.ouyu_dialog_not_enough_balance_right),new SelectDialog.OnPopSelectDialogClick() {

            @Override
            public void OnRightClicked() {
                Intent intent = new Intent(FastDateActivity.this,MyAccountActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }

            @Override
            public void OnLeftClicked() {
                showToShareDialog();
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Yes sends a paid request: type 5, where the free path in checkFreeTimes sends type 4.
     */
    private void showDialog() {
        final DateMeetDialog dialog = new DateMeetDialog(this);
        dialog.build(new DateMeetDialog.OnDateMeetClick() {

            @Override
            public void OnYes() {
                //点击支付请求匹配
                toLoverMaching(20,5);
            }

        },"");
        dialog.show();
    }

    /**
     * Builds a request on the single FastOrderTx from TransactionCenter, with requestType 1 and no
     * anonymous topic. The first argument goes to setDays and the second to setType. The BI start
     * event is logged on submit, before any reply arrives.
     */
    private void toLoverMaching(int time,int paidOrderItem){
        FastOrderTx tx = (FastOrderTx)TransactionCenter.inst.getUniqueTx(true,FastOrderTx.class);
        tx.timeStamp = System.currentTimeMillis();
        FastIncomingOrder order = new FastIncomingOrder();
        order.setDays(time);
        order.setType(paidOrderItem);
        order.setRequestType(1);
        order.setAnonymousTopic("");
        order.setAnonymousOrder(0);
        tx.order = order;
        MakeFastOrder get = new MakeFastOrder(this, tx){
            @Override
            protected void postExecOnUI() throws Exception {
                super.postExecOnUI();
                // Status 200030 sends the user to mobile verification and skips the generic error
                // handling. Every other status goes through standHandleErr first; 0 starts
                // matching and 10500 offers a recharge.
                if(result.status == 200030){
                    VerifyMobileNoActivity.checkMobile(FastDateActivity.this);
                }  else{
                    standHandleErr(result.status);
                    if(result.status == 0){
                        toLoverMathingActivity(result.actual,true);
                    }else if(result.status == 10500){
                        showRechargeHite();
                    }
                }
            }
        };
        CmdCoordinator.submit(get);
        TmlrFacade.getInstance().getBizIntel().rdRegularEvent(BiConstants.TM_FAST_ORDER_START);
    }


    /**
     * The paid path runs when no free trial is left or the cached user's provider flag is 1.
     * Otherwise a free type 4 request is sent at once.
     */
    private void checkFreeTimes() {
        //免费共20分钟
        CommonUtils.freeTrialAvailable();
        //前往支付
        if (!(CommonUtils.freeTrialAvailable() > 0)
                || TmlrFacade.getInstance().getOwner().getCurrentUserFromCache().getIsProvider() == 1) {
           String icon =  ConfigManager.getInstance().getApiConfig("CONF_20MIN_PRICE");
            // A balance below the price offers a recharge; otherwise the pay confirmation is shown.
            // Without a readable price the server checks the balance; status 10500 offers a recharge.
            int price;
            try {
                // Example: with a price of 30, a balance of 20 offers a recharge and a balance of
                // 30 shows the pay dialog. Integer.parseInt also throws NumberFormatException on
                // null, so a missing config takes the dialog path.
                price = Integer.parseInt(icon);
            } catch (NumberFormatException e) {
                showDialog();
                return;
            }
            if(TmlrFacade.getInstance().getOwner().getCurrentAuth().getBalance().intValue() < price){
                showRechargeHite();
            }else{
                showDialog();
            }
        } else {
            toLoverMaching(20, 4);
        }
    }

    /**
     * Runs at start for non-visitors and again after each success, so the tag shows the refreshed
     * count; on a non-zero status the tag is left as it was.
     */
    private void getFreeTime() {
        GetFree20MinCountOp get = new GetFree20MinCountOp(this){
            @Override
            protected void postExecOnUI() throws Exception {
                super.postExecOnUI();
                if(result.status == 0){
                    //result.actual表示免费次数。
                    showFreeTimeTag(result.actual);
                }
            }
        };
        CmdCoordinator.submit(get);
    }
    public void showFreeTimeTag(Integer integer) {
        vt.setFreeTimeVisible(View.VISIBLE);
        vt.setFreeTimeTxt(getResources().getString(R.string.text_fast_order_free_time, integer));
    }
	//匹配超过60秒后重置匹配状态
    private void timer() {
         new Thread(new Runnable() {              
             private int waitTime;
            @Override
             public void run() {
                while (true&&SPUtils.getOuyuMachingStatus()) {
                    try {
                        Thread.sleep(1000);
                        waitTime++;
                        if(waitTime>=60){
                            SPUtils.setOuyuStatusValue(false, null);
                            break;
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
             }
         }).start();
     }

    /**
     * The hint block slides up out of view, and only when that ends do the matching block and its
     * fade-ins appear.
     */
    private void startMaching() {
        vt.btn_maching.setVisibility(View.GONE);
        translateAnim(vt.fast_date_hint_ll, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                vt.fast_date_hint_ll.setVisibility(View.GONE);
                vt.lover_maching_ll.setVisibility(View.VISIBLE);
                setAplaAnim();
            }
        });
    }

    /**
     * Moves up by the view's current height over 500 ms; a view that has not been laid out yet
     * reports height 0 and does not move.
     */
    private void translateAnim(View view, Animation.AnimationListener listener) {
        TranslateAnimation animation = new TranslateAnimation(0, 0,
                0, -view.getHeight());
        animation.setDuration(500);
        view.setAnimation(animation);
        animation.setInterpolator(new AccelerateInterpolator());
        view.startAnimation(animation);
        if(listener != null){
            animation.setAnimationListener(listener);
        }
    }

    /**
     * Fades start 500 ms apart. image6 starts last at 3000 ms and ends at 4500 ms, after all the
     * others, so only its listener starts the pulse, heart and scrolling text stage.
     */
    private void setAplaAnim() {
         
         alpha(vt.iv_lovermaching_tag,0, null);
         alpha(vt.image,0, null);
         alpha(vt.image1,500, null);
         alpha(vt.image2,1000, null);
         alpha(vt.image3,1500, null);
         alpha(vt.image4,2000, null);
         alpha(vt.image5,2500, null);
         alpha(vt.image6,3000,new Animation.AnimationListener() {
             
            @Override
             public void onAnimationStart(Animation animation) {
                
             }
            
            @Override
             public void onAnimationRepeat(Animation animation) {
                
             }
            
            @Override
            public void onAnimationEnd(Animation animation) {
                setScaleAnim();
                heartAnim();
                vt.setHeartAnimRlVisible(View.VISIBLE);
                showOperationContent();
            }
        });
     }

     /**
      * Staggered offsets keep the six portraits out of step. After 1500 ms the progress poll
      * starts and the cancel text appears. The Handler binds to the calling thread's looper, so
      * this must run on the UI thread.
      */
     private void setScaleAnim() {
        anims.add(scale(vt.image1,100));
        anims.add(scale(vt.image2,700));
        anims.add(scale(vt.image3,300));
        anims.add(scale(vt.image4,1000));
        anims.add(scale(vt.image5,200));
        anims.add(scale(vt.image6,600));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                retrProgressUpdate();
                vt_title.title_right_text.setVisibility(View.VISIBLE);
            }
        },1500);
     }
     
      /**
       * Shrinks to 80 percent around the center and back, forever, because repeat count -1 is
       * Animation.INFINITE with REVERSE mode.
       */
      private ScaleAnimation  scale(View view,long startOffset){
         ScaleAnimation scale = new ScaleAnimation(1f, 0.8f, 1f, 0.8f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
         scale.setStartOffset(startOffset);
         scale.setDuration(1500);
         scale.setRepeatCount(-1);
         scale.setInterpolator(new AccelerateDecelerateInterpolator());
         scale.setRepeatMode(Animation.REVERSE);
         view.setAnimation(scale);
         scale.start();
         return scale;
     }

    /**
     * Fades from clear to opaque over 1500 ms after the offset; these fades are not added to
     * anims.
     */
    private void alpha(View view, long startOffset, final Animation.AnimationListener listener) {
        AlphaAnimation animation = new AlphaAnimation(0f,1f);
         animation.setDuration(1500);
         animation.setStartOffset(startOffset);
         animation.setInterpolator(new AccelerateDecelerateInterpolator());
         view.setAnimation(animation);
        if (listener != null) {
            animation.setAnimationListener(listener);
        }
         animation.start();
     }
     
     /**
      * Cancels the pulses and empties the list, so a later setScaleAnim starts from an empty list;
      * the heart ripple is cleared separately.
      */
     private void stopAnims(){
         if(anims.size()>0){
           for (Animation anim : anims) {
             anim.cancel();
         }
           anims.clear();
         }
         vt.heart_q.clearAnimation();
     }

    private void retrProgressUpdate(){
        RetrProgressUpdate f = new RetrProgressUpdate(this);
        CmdCoordinator.submit(f);
    }

    public void changeImage(ArrayList<FriendItem> f) {
    }

    /**
     * Retries random indexes until num distinct drawables are collected; gender 1 draws from
     * defGirls and any other value from defBoys. The list holds boxed Integers, and contains
     * compares by value, so repeats are rejected. With num above 8 the loop cannot finish.
     */
    private ArrayList<Object> getImageRes(int num) {
        ArrayList<Object> res = new ArrayList<Object>();
        while (res.size()<num) {
           int index = new Random().nextInt(8);
           if(CommonUtils.getOwnerInfo().getGender() == 1){
               //性别为1时使用女生默认头像
               if(!res.contains(defGirls[index]) ){
                 res.add(defGirls[index]);
               }
           }else{
               if(!res.contains(defBoys[index]) ){
                   res.add(defBoys[index]);
               }
           }
        }
        return res;

    }

    /**
     * Clears the stored matching flag, closes any open exit dialog and returns to the idle layout.
     */
    public void noResponseOrder() {
        //结束匹配状态
        SPUtils.setOuyuStatusValue(false, null);
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
        Toast.makeText(FastDateActivity.this, R.string.text_failed_fast_order,3000).show();
        cancanlUI();
    }

    /**
     * Shows the result overlay at once and opens the chat after 4000 ms. A close tap hides the
     * overlay, but orderItem is not cleared, so the delayed chat still opens; a tap on btn_to_chat
     * clears it first, and then the delayed runnable only resets the UI.
     */
    public void changeToSuccUI(FriendItem item) {
        orderItem = item;
        closeOperationContent();
        getFreeTime();
        vt.maching_result_ll.setVisibility(View.VISIBLE);
        vt_title.setTitleRightVisible(View.GONE);
        //显示匹配对象头像
        ImageManager.setImageDrawableByUrl(this, Picture.getPictureUrl(item.getPortraitUrl(), Picture.PICTURE.PHONE_SMALL), null,
                vt.result, PostProcess.POSTEFFECT.ROUNDED,false);
         stopAnims();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                cancanlUI();
                if(orderItem != null){
                    LeChatTool.talkto(FastDateActivity.this,orderItem,0,0);
                    ToastUtil.showMessage(FastDateActivity.this,getResources().getString(R.string.lover_maching_success));
                }
            }
        },4000);
    }

     public void machingTextChange(){
         new Thread(new Runnable() {
             
            @Override
             public void run() {
                // Runs until the screen finishes. Each pass adds one to the shared waitTime field.
                while (!isFinishing()) {
                     try {
                        Thread.sleep(1000);
                        waitTime++;
                     } catch (InterruptedException e) {
                         e.printStackTrace();
                     }
                }
             }
         }).start();
     }

    /**
     * Example: once the counter thread has run 11 passes, about 11 seconds, the cancel request is
     * sent; before that only a hint toast appears.
     */
    public void cancalFastOrder() {
        if(waitTime>10){
            cancelFastOrderOp();
        }else{
            ToastUtil.showMessage(this,getResources().getString(R.string.lover_maching_no_cancel_hint));
        }
    }

    @Override
    public void refreshActivity() {}

    /**
     * Both buttons cancel the order. The right button also opens random matching and finishes this
     * screen without waiting for the cancel reply.
     */
    private void showExitHintDialog(){
        dialog = new SelectDialog(this);
        dialog.build(getResources().getString(R.string.fast_date_cancel_title),
                getResources().getString(R.string.fast_date_cancel_content),
                getResources().getString(R.string.fast_date_cancel_left),
                getResources().getString(R.string.fast_date_cancel_right), new SelectDialog.OnPopSelectDialogClick() {
            @Override
            public void OnRightClicked() {
                cancelFastOrderOp();
                startActivity(new Intent(FastDateActivity.this,RandomMatchingActivity.class));
                FastDateActivity.this.finish();
            }

            @Override
            public void OnLeftClicked() {
                cancelFastOrderOp();
            }
        });
        dialog.show();
    }
     
    /**
     * The loading dialog opens right after submit and closes in postExecOnUI before the status is
     * reported.
     */
    private void cancelFastOrderOp() {
        if(order != null){
            CancelFastOrderOp get = new CancelFastOrderOp(this, order.getId()){
                @Override
                protected void postExecOnUI() throws Exception {
                    super.postExecOnUI();
                    dismissLoadingDialog();
                    cancelResult(result.status);
                }
            };
            CmdCoordinator.submit(get);
            showLoadingDialog(-1);
        }
    }

    /**
     * Only status 0 clears the stored matching flag, but the layout resets whatever the status is.
     */
    public void cancelResult(int status) {
        if (status == 0) {
            SPUtils.setOuyuStatusValue(false,null);
            ToastUtil.showMessage(this, getResources().getString(R.string.lover_maching_cancel_success),3000);
        }else{
            ToastUtil.showMessage(this,getResources().getString(R.string.lover_maching_cancel_fail),3000);
        }
        cancanlUI();
    }
    
    /**
     * AnimationSet(false) lets each child keep its own interpolator; the heart grows to 40 times
     * its size while fading from 0.8 to 0 every 2 s, forever.
     */
    private void heartAnim(){
       AnimationSet set = new AnimationSet(false);
       set.addAnimation(scaleQun());
       set.addAnimation(alphaQun());
       vt.heart_q.startAnimation(set);
     }

     private ScaleAnimation scaleQun() {
         ScaleAnimation scale = new ScaleAnimation(1f,40f,1f,40f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
         scale.setDuration(2000);
         scale.setRepeatCount(-1);
         return scale;
     }

     private AlphaAnimation alphaQun(){
         AlphaAnimation animation = new AlphaAnimation(0.8f,0f);
         animation.setDuration(2000);
         animation.setInterpolator(new AccelerateDecelerateInterpolator());
         animation.setRepeatCount(-1);
         return animation;
     }
     
     /**
      * Restores the idle layout: hides the scrolling text, matching block, heart and result
      * overlay, stops the pulses and shows the match button again.
      */
     private void cancanlUI(){
         closeOperationContent();
         stopAnims();
         vt.setFastDateHintLlVisible(View.VISIBLE);
         vt.setLoverMachingLlVisible(View.GONE);
         vt.setHeartQVisible(View.GONE);
         vt.setMachingResultLlVisible(View.GONE);;
         vt.btn_maching.setVisibility(View.VISIBLE);
         vt_title.setTitleRightVisible(View.GONE);
     }

    /**
     * Starts the scrolling text only when the config produced at least one line.
     */
    private void showOperationContent() {
        if(operDatas != null && operDatas.size()>0){
            vt.op_oper_context.setOpertionData(operDatas);
            vt.op_oper_context.setVisibility(View.VISIBLE);
            vt.op_oper_context.startScroll();
        }
     }
    private void closeOperationContent() {
        vt.op_oper_context.stopScroll();
        vt.op_oper_context.setVisibility(View.GONE);
     }
     
    /**
     * The right button opens sharing and finishes this screen; the left button only closes the
     * dialog.
     */
    public void showToShareDialog(){
        final SelectDialog dialog = new SelectDialog(this);
        dialog.build(getResources().getString(R.string.dialog_to_share_title),
                getResources().getString(R.string.dialog_to_share_content),
                getResources().getString(R.string.dialog_to_share_left),
                getResources().getString(R.string.dialog_to_share_right),
                new SelectDialog.OnPopSelectDialogClick() {

                    @Override
                    public void OnRightClicked() {
                        Intent intent = new Intent(FastDateActivity.this,ShareActivity.class);
                        startActivity(intent);
                        FastDateActivity.this.finish();
                        dialog.dismiss();
                    }

                    @Override
                    public void OnLeftClicked() {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

}
