/*
 * Screen with one toggle that turns random chat on or off for the current owner. onResume reads
 * the stored preference, where null or 0 means off, and shows it on the toggle and status text
 * without firing the listener. A user tap then goes through onCheckedChanged to setRandomChat.
 * Turning on sets the preference flag to 1 and starts a new matching run. Turning off hangs up,
 * releases the media service, sets the flag to 0, syncs it and submits a leave command. In both
 * cases the owner preference cache is persisted after the flag changes.
 */
package com.dorronex.sweetlover.activity2;

import android.widget.CompoundButton;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.operation.RandomChatLeaveOp;
import com.dorronex.sweetlover.activity2.tx.RandomChatTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.impl.tencent.UnattendedDelegate;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat;
import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_random_chat_setting;

public class RandomChatSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener{
    @SuppressWarnings("unused")
    private static final String TAG = RandomChatSettingActivity.class.getSimpleName();

    /**
     * Generated view template whose views are bound by initViews in initView; every other method
     * reads the toggle and status text through it.
     */
    private VT_act_random_chat_setting vt = new VT_act_random_chat_setting();
    
    private OwnerPreference cp;
    
    /**
     * Fetched once, when the activity object is created; quit uses this reference, while
     * startRandomMatching asks the facade again on each call.
     */
    IMutilMediaChat chat = TmlrFacade.getInstance().getMultiMediaChat();

    @Override
    protected void initView() {
        setContentView(R.layout.act_random_chat_setting);
        vt.initViews(this);
        vt_title = vt.informatic_title;
        vt_title.setTitleMidTextTxt(getResources().getString(R.string.rc_setting_title));
        // Registered here so taps work from the start; onResume later removes and re-adds it
        // around its own setChecked calls.
        vt.tb_random_chat.setOnCheckedChangeListener(this);
    }
    
    @Override
    public void refreshActivity() {
        
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so the toggle shows the preference as it is now, including
        // changes made while this screen was hidden.
        cp = TmlrFacade.getInstance().getOwner().getCurrentPreference();
        Integer rca = cp.getRandomChatAvailable();
        vt.tb_random_chat.setOnCheckedChangeListener(null);
        if(rca == null || rca == 0){
            vt.setTvStatusTxt(getResources().getString(R.string.mine_rc_status_close));
            // The listener is detached while the stored state is shown, so this does not
            // run setRandomChat(false).
            vt.tb_random_chat.setChecked(false);
        }else{
            // 允许状态
            vt.setTvStatusTxt(getResources().getString(R.string.mine_rc_status_open));
            // Likewise, setting the button on here does not run startRandomMatching().
            vt.tb_random_chat.setChecked(true);
        }
        vt.tb_random_chat.setOnCheckedChangeListener(this);
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the random-chat toggle is registered with this listener, so any other id falls
        // through and does nothing.
        switch (buttonView.getId()) {
        case R.id.tb_random_chat:
            setRandomChat(isChecked);
            break;
        }
    }
    
    /**
     * The preference flag is changed inside startRandomMatching or quit before the persist call at
     * the end, so the saved cache holds the new value.
     */
    private void setRandomChat(boolean isChecked) {
        if(isChecked){
            vt.setTvStatusTxt(getResources().getString(R.string.mine_rc_status_open));
            startRandomMatching();
        }else{
            vt.setTvStatusTxt(getResources().getString(R.string.mine_rc_status_close));
            quit();
        }
        // 持久化到本地
        TmlrFacade.getInstance().getOwner().persistOwnerPreferenceCahce();
    }
    
    private void startRandomMatching(){
        TmlrFacade.getInstance().getOwner().getCurrentPreference().setRandomChatAvailable(1);
        //初始化服务并且开始随机匹配进程
        TmlrFacade.getInstance().getMultiMediaChat().initNewMatching(new UnattendedDelegate(), null, null);
    }
    
    private void quit(){
        //挂断通话，销毁多媒体服务
        chat.hangup(null);
        chat.releaseMediaService();
        //告诉服务器下线
        TmlrFacade.getInstance().getOwner().getCurrentPreference().setRandomChatAvailable(0);
        // Runs after the flag is set to 0, so the value being synced is already the off state.
        RandomChatTx tx = new RandomChatTx();
        tx.sync();
        //发送离开命令
        RandomChatLeaveOp op = new RandomChatLeaveOp(this, 0);
        CmdCoordinator.submit(op);
    }

}
