/*
 * Shows a VIP application tip with a title bar. The apply button opens VipTopupSaleActivity, and
 * touching the title's left area finishes the screen.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_apply_vip_user;

public class ApplyVipUserTipActivity extends BaseActivity implements View.OnClickListener{
    private VT_act_apply_vip_user vt=new VT_act_apply_vip_user();
    private String midTitle;
    @Override
    public void onClick(View view) {

    }

    @Override
    protected void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.act_apply_vip_user);
        vt.initViews(this);
        vt_title =vt.informatic_title;
        vt.setApplyVipUserOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ApplyVipUserTipActivity.this,VipTopupSaleActivity.class));
            }
        });
    }


    /**
     * Uses vt_title, which initView assigns, so it needs initView to have run first.
     */
    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        midTitle =getResources().getString(R.string.apply_vip_user);
        vt_title.setTitleMidTextTxt(midTitle);
        // Returning false leaves the touch unconsumed after calling finish, so later touch events
        // still reach the view.
        vt_title.setTitleLeftOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                finish();
                return false;
            }
        });
    }

    @Override
    public void refreshActivity() {

    }

}
