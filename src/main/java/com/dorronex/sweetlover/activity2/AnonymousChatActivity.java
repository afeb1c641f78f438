/*
 * Shows a screen where the user picks a suggested topic or types one of up to 8 characters, then
 * starts an anonymous matching request. When the screen is built it submits two ops through
 * CmdCoordinator, one for the free-trial count and one for hot topics. Results come back through
 * setData (resource 119 fills the topic hints) and through showFreeTimeTag and refreshActivity,
 * which update the free-time label. The start button goes through checkFreeTimes, which chooses a
 * free order, a recharge prompt or a confirm dialog. A matching state saved in SPUtils sends the
 * user straight to LoverMachingActivity, and a background timer clears that state after about 60
 * seconds.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.operation.GetFastOrderTopicsOp;
import com.dorronex.sweetlover.activity2.operation.GetFree20MinCountOp;
import com.dorronex.sweetlover.activity2.tx.FastOrderTx;
import com.dorronex.sweetlover.activity2.tx.GetFastOrderTopicTx;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder;
import com.dorronex.sweetlover.biz.intf.constructs.MatchedFastOrderTopicResult;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.utils.BiConstants;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.SPUtils;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.view.DateMeetDialog;
import com.dorronex.sweetlover.view.SelectDialog;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_anonymous_chat;

import java.util.ArrayList;
import java.util.List;

public class AnonymousChatActivity extends BaseActivity implements ListDataActivity{
    /**
     * Topic names shown one at a time as the input hint; setData replaces the whole list with the
     * server result.
     */
    private List<String> mHotTopicNames= new ArrayList<String>();
    private List<String> mFeaturedTopics= new ArrayList<String>();
    private String[] mColors={"#97abf9","#DAA56C","#7BC78D","#E17E7E","#FD9C5D","#62CDFF"};
    private ArrayList<MatchedFastOrderTopicResult> rlst = new ArrayList<MatchedFastOrderTopicResult>();
    VT_act_anonymous_chat vt=new VT_act_anonymous_chat();
    /**
     * Position in mHotTopicNames of the hint on screen; the change-topic button advances it and
     * wraps it back to 0.
     */
    private int index=0;
    /**
     * Largest number of characters the typed topic may hold; the text watcher cuts longer input
     * back to this length.
     */
    private int limit=8;
    private float mDensity, mScale;
    /**
     * Kept in a field so onDestroy can remove the delayed free-tag animation that is still
     * pending.
     */
    private Handler mFreeTagHandler;
    
    @Override
    protected void initView() {
        setContentView(R.layout.act_anonymous_chat);
        vt.initViews(this);
        vt_title = vt.informatic_title;
        getFreeTime();
        vt_title.setTitleMidTextTxt(getResources().getString(R.string.entry_anonymous_chat));
        // Alpha 0 makes the title bar background fully transparent.
        vt_title.informatic_title_rl.getBackground().setAlpha(0);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mDensity = dm.density;
        // Screen width in dp divided by 380, for example 1080 px at density 3 gives 360 dp and a
        // scale of about 0.947.
        mScale = dm.widthPixels / dm.density / 380;

        // A matching already in progress forwards to the matching screen with isNew false, so the
        // saved order is not stored again and no second timer starts.
        if(SPUtils.getOuyuMachingStatus()){
            FastIncomingOrder order = CommonUtils.getOrderDetail();
            if(order!=null){
                toLoverMathingActivity(order,false);
            }
        }
        getTopic();
        // Providers have the free tag hidden at once, and everyone else sees it for 3 seconds
        // before it slides away.
        if(TmlrFacade.getInstance().getOwner().getCurrentUserFromCache().getIsProvider()==1){
            vt.setFreeTagLlVisible(View.INVISIBLE);
        }else{
            hideFreeTag();
        }
        if(CommonUtils.getOwnerInfo().getGender() == 0){
            vt.lover_portrait.setImageResource(R.drawable.date_meet_man);
        }else{
            vt.lover_portrait.setImageResource(R.drawable.date_meet_woman);
        }
        Drawable defaultPicture = DefaultPortraitAssetUtil.getDefaultPortrait(this, CommonUtils.getOwnerInfo().getGender(), PostProcess.POSTEFFECT.ROUNDED);
        ImageManager.setImageDrawableByUrl(AnonymousChatActivity.this,Picture.getPictureUrl(CommonUtils.getOwnerInfo().getPortraitUrl(), Picture.PICTURE.PHONE_SMALL), defaultPicture, vt.user_portrait,PostProcess.POSTEFFECT.ROUNDED,false);
        vt.setChangeTopicOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Typed text is cleared first so the new hint can be seen; with 3 names, index 2
                // becomes 3, which is past the end, so it wraps to 0.
                if(mHotTopicNames!=null&&mHotTopicNames.size()>0){
                    if(!CommonUtils.isEmpty(vt.input_topic.getText().toString())){
                        vt.input_topic.setText("");
                    }
                    index++;
                    if(mHotTopicNames.size()-1<index){
                        index=0;
                    }
                    vt.input_topic.setHint(mHotTopicNames.get(index));
                }
            }
        });
        vt.setBtnStartDateOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Typed text takes precedence over the hint, so a user who types nothing starts
                // with the suggested topic shown as the hint.
                if(vt.input_topic.getText()!=null&&!CommonUtils.isEmpty(vt.input_topic.getText().toString())){
                    checkFreeTimes(vt.input_topic.getText().toString().trim());
                }else if(vt.input_topic.getHint()!=null&&!CommonUtils.isEmpty(vt.input_topic.getHint().toString())){
                    checkFreeTimes(vt.input_topic.getHint().toString().trim());
                }else{
                    ToastUtil.showMessage(AnonymousChatActivity.this, getResources().getString(R.string.date_meet_null_topic));
                }
            }
        });
        vt.input_topic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the field clears the hint; it comes back once the text becomes empty
                // again.
                vt.input_topic.setHint("");
            }
        });
        vt.input_topic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The last character of the whole string is dropped, so 9 characters become the
                // first 8 and the caret moves to 8. The setText call runs this watcher again with
                // 8 characters, which lands in the last branch.
                if(charSequence.toString().length()>limit){
                    vt.input_topic.setText(charSequence.toString().substring(0,charSequence.toString().length()-1));
                    vt.input_topic.setSelection(limit);
                    ToastUtil.showMessage(AnonymousChatActivity.this, getResources().getString(R.string.date_meet_topic_limit));
                }else if (charSequence.length()==0){
                    // The bounds check covers an empty hint list, where index 0 is not below size
                    // 0.
                    if(index<mHotTopicNames.size()){
                        vt.input_topic.setHint(mHotTopicNames.get(index));
                    }
                }else{
                    vt.input_topic.setHint("");
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
               
            }
        });
        // The label is the free-trial count followed by a text resource, so 2 free trials show as
        // "2" plus that text.
        vt.setFreeTimeTvTxt(CommonUtils.freeTrialAvailable()+getResources().getString(R.string.free_time));
    }

    private void getTopic() {
        GetFastOrderTopicTx tx = new GetFastOrderTopicTx();
        // Asks for the first 20 topics, starting at 0, with hot topics included.
        tx.count=20;
        tx.start=0;
        tx.needHotTopic=1;
        GetFastOrderTopicsOp<AnonymousChatActivity> get = new GetFastOrderTopicsOp<AnonymousChatActivity>(this,tx);
        CmdCoordinator.submit(get);
    }

    private void hideFreeTag() {
        mFreeTagHandler = new Handler();
        // After 3000 ms the tag slides up 100 px over 500 ms. A view animation does not move the
        // view itself, so the end listener makes it invisible to keep it from snapping back into
        // place.
        mFreeTagHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TranslateAnimation animation = new TranslateAnimation(0, 0,
                        0,   -100);
                animation.setDuration(500);
                vt.free_tag_ll.setAnimation(animation);
                vt.free_tag_ll.startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationStart(Animation animation1) {
                    }

                    public void onAnimationRepeat(Animation animation1) {
                    }

                    public void onAnimationEnd(Animation animation1) {
                        vt.setFreeTagLlVisible(View.INVISIBLE);
                    }
                });
            }
        }, 3000);
    }

    @Override
    public void refreshActivity() {
        vt.setFreeTimeTvTxt(CommonUtils.freeTrialAvailable()+getResources().getString(R.string.free_time));
    }

    @Override
    public void setData(int resource, int status, ArrayList data, boolean more) {
        switch (resource){
            case 119:
               // A null or empty result leaves the current hints and the hidden change-topic row
               // as they were.
               if(data!=null&&data.size()>0){
                   mHotTopicNames=data;
                   vt.input_topic.setHint(mHotTopicNames.get(0));
                   vt.setChangeTopicRlVisible(View.VISIBLE);
               }
                break;
            default:
                break;
        }
    }

    /**
     * With isNew, the order and the matching flag are saved and the 60-second timer starts.
     * REORDER_TO_FRONT brings an existing matching screen forward instead of stacking a new one,
     * and finish removes this screen.
     */
    public void toLoverMathingActivity(FastIncomingOrder order, boolean isNew) {
        if(isNew){
            SPUtils.setOuyuStatusValue(true,order);
            timer();
        }
        Intent intent = new Intent();
        intent.setClass(this, LoverMachingActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("LoverMachingActivity.order",order);
        startActivity(intent);
        finish();
    }

    /**
     * The right button opens the account page and closes both the dialog and this screen; the left
     * button only closes the dialog.
     */
    public void showRechargeHite() {
        final SelectDialog dialog = new SelectDialog(this);
        dialog.build(getResources().getString(R.string.pay),getResources().getString(R.string.ouyu_dialog_not_enough_balance_content),
                getResources().getString(R.string.ouyu_dialog_not_enough_balance_left),
                       getResources().getString(R.string.ouyu_dialog_not_enough_balance_right),
                new SelectDialog.OnPopSelectDialogClick() {
            @Override
            public void OnRightClicked() {
                Intent intent = new Intent(AnonymousChatActivity.this,MyAccountActivity.class);
                startActivity(intent);
                finish();
                dialog.dismiss();
            }

            @Override
            public void OnLeftClicked() {
                dialog.dismiss();
            }
        });
            dialog.show();
    }
    private void showDialog(final String  topic) {
        final DateMeetDialog dialog = new DateMeetDialog(this);
        dialog.build(new DateMeetDialog.OnDateMeetClick() {
            @Override
            public void OnYes() {
                // The confirmed path sends item 5 with a time of 20, while the free path in
                // checkFreeTimes sends item 4.
                toLoverMaching(TopicType.REGULAR, topic, 20,5);
            }
        }, topic);
        dialog.show();
    }

    private void toLoverMaching(TopicType type, String topic, int time,int paidOrderItem) {
        // Fills the shared FastOrderTx from TransactionCenter with a fresh timestamp and a new
        // order: days set to time, type set to paidOrderItem, request type 1 and the topic. It
        // then records the BI start event.
        FastOrderTx tx = (FastOrderTx) TransactionCenter.inst.getUniqueTx(true, FastOrderTx.class);
        tx.timeStamp=System.currentTimeMillis();
        FastIncomingOrder order = new FastIncomingOrder();
        order.setDays(time);
        order.setType(paidOrderItem);
        order.setRequestType(1);
        order.setAnonymousTopic(topic);
        order.setAnonymousOrder(0);
        tx.order = order;
        TmlrFacade.getInstance().getBizIntel().rdRegularEvent(BiConstants.TM_FAST_ORDER_START);
    }
    private enum TopicType {
        REGULAR,
        HOT
    }

    private void checkFreeTimes(String topic) {
        // A free order needs at least one free trial and a user who is not a provider. Otherwise
        // the price from config "CONF_20MIN_PRICE" is compared with the balance, for example a
        // price of 30 and a balance of 20 opens the recharge prompt, while a balance of 30 opens
        // the confirm dialog.
        int freeTimes = CommonUtils.freeTrialAvailable();
        if(CommonUtils.freeTrialAvailable()>0&&TmlrFacade.getInstance().getOwner().getCurrentUserFromCache().getIsProvider()!=1){
            toLoverMaching(TopicType.HOT, topic, 20,4);
           }else{
            String icon = ConfigManager.getInstance().getApiConfig("CONF_20MIN_PRICE");
            int price;
            try {
                // An unparsable or missing price makes Integer.parseInt throw
                // NumberFormatException, and then the confirm dialog opens without any balance
                // check.
                price = Integer.parseInt(icon);
            } catch (NumberFormatException e) {
                showDialog(topic);
                return;
            }
            int tBalanceRmb = TmlrFacade.getInstance().getOwner().getCurrentAuth().getBalance();
            if(tBalanceRmb<price){
                showRechargeHite();
            }else{
                showDialog(topic);
            }
        }
    }

    private void getFreeTime() {
        GetFree20MinCountOp get = new GetFree20MinCountOp(this);
        CmdCoordinator.submit(get);
    }

    public void showFreeTimeTag(Integer freeTime) {
        vt.setFreeTimeTvTxt(freeTime+getResources().getString(R.string.free_time));
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onDestroy() {
        // Removes the pending free-tag runnable so it cannot touch the views after the activity is
        // destroyed.
        if(mFreeTagHandler!=null){
            mFreeTagHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
    private void timer() {
        // Polls once a second while the matching flag stays true. An interrupted sleep skips that
        // tick's count, and once 60 ticks are counted the flag is cleared and the loop ends. The
        // loop stops sooner if other code clears the flag.
        new Thread(new Runnable() {
            private int waitTime;
            @Override
            public void run() {
                while (SPUtils.getOuyuMachingStatus()) {
                    try {
                        Thread.sleep(1000);
                        waitTime++;
                        if(waitTime>=60){
                            SPUtils.setOuyuStatusValue(false,null);
                            break;
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }
}
