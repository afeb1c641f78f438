/*
 * Card recharge form where the user picks a channel and a face value from two groups of selectable
 * buttons, enters card number and password, and taps pay. Each group keeps one button selected and
 * stores the matching value in a field. The pay handler copies both fields into a PrePayCardInfo
 * and passes it, together with resultHandler, to PayUtils.shenZhouPay. A loading dialog stays up
 * until resultHandler gets the reply, dismisses it and shows a toast for the status; only success
 * closes the screen. The defaults are channel 0 and value 10, set in initView.
 */
package com.dorronex.sweetlover.activity2;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.biz.intf.constructs.PrePayCardInfo;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.PayUtils;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_card_pay;

/**
 * 神州充值
 *
 */
public class RechargeCardActivity extends BaseActivity {
    
    /**
     * Generated view template bound in initView; the click handlers and both select methods read
     * their views through it.
     */
    VT_act_card_pay vt = new VT_act_card_pay();
    
    /** 通道：0：移动， 1：联通， 2：电信*/
    private int recharge_channel = 0;
    /**
     * Channel codes kept in recharge_channel and sent as PrePayCardInfo.channel;
     * selectChannelStatus matches on these constants.
     */
    private static final int CHANNEL_YIDONG = 0;
    private static final int CHANNEL_LIANTONG = 1;
    private static final int CHANNEL_DIANXIN = 2;
    
    /** 充值面值 */
    private int recharge_channel_value = 10;
    /**
     * Each face value equals its own number, so the constant stored in recharge_channel_value is
     * the amount sent as parValue; for example, tapping the 50 button sends 50.
     */
    private static final int VALUE_10 = 10;
    private static final int VALUE_20 = 20;
    private static final int VALUE_30 = 30;
    private static final int VALUE_50 = 50;
    private static final int VALUE_100 = 100;
    private static final int VALUE_300 = 300;
    private static final int VALUE_500 = 500;

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        vt_title.setTitleMidTextTxt(getResources().getString(R.string.recharge_type_shenzhou));
    }
    
    @Override
    protected void initView() {
        setContentView(R.layout.act_card_pay);
        vt.initViews(this);
        vt_title = vt.informatic_title;
        
        // The array is read by position: indices 0 to 2 label the three channel buttons in the
        // order of the channel constants, so the resource needs at least three entries.
        String[] channels = getResources().getStringArray(R.array.recharge_card_channel);
        vt.channel_yidong.setText(channels[0]);
        vt.channel_liantong.setText(channels[1]);
        vt.channel_dianxin.setText(channels[2]);
        
        // Likewise seven entries are read, in ascending order from 10 to 500 to match the button
        // fields.
        String[] values = getResources().getStringArray(R.array.recharge_card_value);
        vt.recharge_value_10.setText(values[0]);
        vt.recharge_value_20.setText(values[1]);
        vt.recharge_value_30.setText(values[2]);
        vt.recharge_value_50.setText(values[3]);
        vt.recharge_value_100.setText(values[4]);
        vt.recharge_value_300.setText(values[5]);
        vt.recharge_value_500.setText(values[6]);
        
        // Sets the defaults and selects their buttons before any listener is attached, so a pay
        // tap without any choice still sends channel 0 and value 10.
        selectChannelStatus(CHANNEL_YIDONG);
        selectRechargeValueStatus(VALUE_10);
        
        vt.channel_yidong.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                selectChannelStatus(CHANNEL_YIDONG);
            }
        });
        
        vt.channel_liantong.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                selectChannelStatus(CHANNEL_LIANTONG);
            }
        });
        
        vt.channel_dianxin.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                selectChannelStatus(CHANNEL_DIANXIN);
            }
        });
        
        vt.recharge_value_10.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                selectRechargeValueStatus(VALUE_10);
            }
        });
        
        vt.recharge_value_20.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                selectRechargeValueStatus(VALUE_20);
            }
        });
        
        vt.recharge_value_30.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                selectRechargeValueStatus(VALUE_30);
            }
        });
        
        vt.recharge_value_50.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                selectRechargeValueStatus(VALUE_50);
            }
        });
        
        vt.recharge_value_100.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                selectRechargeValueStatus(VALUE_100);
            }
        });
        
        vt.recharge_value_300.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                selectRechargeValueStatus(VALUE_300);
            }
        });
        
        vt.recharge_value_500.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                selectRechargeValueStatus(VALUE_500);
            }
        });
        
        // Number and then password are each trimmed and checked; an empty one shows a toast and
        // returns, so no payment starts and no dialog opens.
        vt.setBtnPayOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                String number = vt.card_number.getText().toString().trim();
                if(CommonUtils.isEmpty(number)){
                    ToastUtil.showMessage(RechargeCardActivity.this, "账号不能为空");
                    return;
                }
                
                String pass = vt.card_password.getText().toString().trim();
                if(CommonUtils.isEmpty(pass)){
                    ToastUtil.showMessage(RechargeCardActivity.this, "密码不能为空");
                    return;
                }
                
                PrePayCardInfo payInfo = new PrePayCardInfo();
                payInfo.cardNo = number;
                payInfo.secret = pass;
                payInfo.channel = recharge_channel;
                payInfo.parValue = recharge_channel_value;
                
                // The payment is started before the loading dialog is shown; within this class the
                // dialog is dismissed only in resultHandler.
                PayUtils.shenZhouPay(RechargeCardActivity.this, payInfo, resultHandler);
                showLoadingDialog(-1);
            }
        });
    }
    
    /**
     * Clears all three buttons, stores the flag, then selects the matching one; an unknown flag is
     * still stored but leaves no button selected.
     */
    private void selectChannelStatus(int flag){
        vt.channel_yidong.setSelected(false);
        vt.channel_liantong.setSelected(false);
        vt.channel_dianxin.setSelected(false);
        recharge_channel = flag;
        switch (flag) {
        case CHANNEL_YIDONG:
            vt.channel_yidong.setSelected(true);
            break;
        case CHANNEL_LIANTONG:
            vt.channel_liantong.setSelected(true);
            break;
        case CHANNEL_DIANXIN:
            vt.channel_dianxin.setSelected(true);
            break;

        default:
            break;
        }
    }
    
    /**
     * Same pattern for the seven value buttons: clear all, store the flag as the amount, select
     * the match; a value with no button is stored but shows no button selected.
     */
    private void selectRechargeValueStatus(int flag){
        vt.recharge_value_10.setSelected(false);
        vt.recharge_value_20.setSelected(false);
        vt.recharge_value_30.setSelected(false);
        vt.recharge_value_50.setSelected(false);
        vt.recharge_value_100.setSelected(false);
        vt.recharge_value_300.setSelected(false);
        vt.recharge_value_500.setSelected(false);
        recharge_channel_value = flag;
        
        switch (flag) {
        case VALUE_10:
            vt.recharge_value_10.setSelected(true);
            break;
        case VALUE_20:
            vt.recharge_value_20.setSelected(true);
            break;
        case VALUE_30:
            vt.recharge_value_30.setSelected(true);
            break;
        case VALUE_50:
            vt.recharge_value_50.setSelected(true);
            break;
        case VALUE_100:
            vt.recharge_value_100.setSelected(true);
            break;
        case VALUE_300:
            vt.recharge_value_300.setSelected(true);
            break;
        case VALUE_500:
            vt.recharge_value_500.setSelected(true);
            break;

        default:
            break;
        }
    }
    
    /**
     * Receives the payment reply. The dialog is dismissed for every message, but only what == 2 is
     * acted on, and its obj is read as an Integer status.
     */
    private Handler resultHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            dismissLoadingDialog();
            switch (msg.what)
            {
            case 2:
                Integer status = (Integer) msg.obj;
                // Status 1 shows success and closes the screen; 0 and 2 show their own messages
                // and leave the form open for another try; any other status shows nothing.
                if (status == 1)
                {
                    ToastUtil.showMessage(RechargeCardActivity.this, getResources().getString(R.string.recharge_result_success));
                    finish();
                }
                else if (status == 0)
                {
                    ToastUtil.showMessage(RechargeCardActivity.this, getResources().getString(R.string.recharge_result_no_complete));
                }
                else if (status == 2)
                {
                    ToastUtil.showMessage(RechargeCardActivity.this, getResources().getString(R.string.recharge_result_fail));
                }
                
                break;
            }
        }
    };
    
    @Override
    public void refreshActivity() {
        
    }

}
