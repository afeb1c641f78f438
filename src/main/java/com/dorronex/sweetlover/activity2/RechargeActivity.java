/*
 * Shows the recharge selection layout and its title bar, binding the generated view template and
 * adding no logic of its own.
 */
package com.dorronex.sweetlover.activity2;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_recharge_select;

public class RechargeActivity extends BaseActivity {

    private VT_act_recharge_select vt = new VT_act_recharge_select();
    
    @Override
    protected void initView() {
        setContentView(R.layout.act_recharge_select);
        vt.initViews(this);
        vt_title = vt.informatic_title;
    }
    
    /**
     * Defers entirely to the base title bar setup.
     */
    @Override
    protected void initTitleBar() {
        super.initTitleBar();
    }
    
    @Override
    public void refreshActivity() {
        
    }

}
