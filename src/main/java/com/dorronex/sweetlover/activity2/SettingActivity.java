/*
 * Builds the settings screen and routes its taps to other screens. initView inflates the layout,
 * fills in the title and version, and binds the click handlers. It uses the cached owner info to
 * decide whether the blacklist row is shown and whether the phone row can be tapped. onClick then
 * dispatches by view id, and logout goes through a confirm dialog first.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.view.View;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.view.LePopSelectDialog;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_setting;

/**
 * 设置界面
 */
public class SettingActivity extends BaseActivity  implements View.OnClickListener {
    
    /**
     * Generated view holder; initViews must run after setContentView so that its views can be
     * found.
     */
    private VT_act_setting vt = new VT_act_setting();

    @Override
    protected void initView() {
        setContentView(R.layout.act_setting);
        vt.initViews(this);
        vt_title = vt.informatic_title;
        vt_title.setTitleMidTextTxt(getResources().getString(R.string.setting));

        vt.setVersionTxt(CommonUtils.getVersion());
        
        vt.setNewMessageNotifyOnClickListener(this);
        vt.setAboutSweetLoverRlOnClickListener(this);
        vt.setLogoutOnClickListener(this);
        vt.setBlackListRlOnClickListener(this);

        // The blacklist row is shown only when getIsProvider() returns 0; any other value hides
        // it.
        if(CommonUtils.getOwnerInfo().getIsProvider() == 0){
            vt.setBlackListRlVisible(View.VISIBLE);
        }else{
            vt.setBlackListRlVisible(View.GONE);
        }

        // When a phone number is present, the row just shows it and no click listener is bound.
        // The phonenum_banding_rl case in onClick can therefore fire only when the number is
        // empty.
        if (!CommonUtils.isEmpty(CommonUtils.getOwnerInfo().getPhoneNo())) {
            vt.setPhoneNumTxt(CommonUtils.getOwnerInfo().getPhoneNo());
            vt.phone_right_iv.setVisibility(View.GONE);
        } else {
            vt.setPhonenumBandingRlOnClickListener(this);
        }
    }

    @Override
    public void refreshActivity() {
        // do nothing
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.black_list_rl:
            startActivity( new Intent(this,BlackListActivity.class));
            break;
        case R.id.new_message_notify:
            Intent nweIntent = new Intent(this,NewMessageSettingActivity.class);
            startActivity(nweIntent);
            break;
        case R.id.phonenum_banding_rl:
            toBandingPhone();
            break;
        case R.id.about_sweet_lover_rl:
            Intent intent = new Intent(this, AboutUsActivity.class);
            startActivity(intent);
            break;
        case R.id.logout:
            quit();
            break;
        default:
            break;
        }

    }
    
    private void toBandingPhone() {
        Intent intent = new Intent(this, ActivateMobileActivity.class);
        intent.putExtra("from", 3);
        startActivity(intent);
    }

    /**
     * Shows a two-button dialog. The left (cancel) button only closes it; the right (confirm)
     * button closes it and then calls CommonUtils.logout with this activity.
     */
    private void quit() {
        final LePopSelectDialog dialog = new LePopSelectDialog(this);
        dialog.build(getResources().getString(R.string.logout),
                     getResources().getString(R.string.setting_quit_content),
                     getResources().getString(R.string.cancel),
                     getResources().getString(R.string.confirm), 
                     new LePopSelectDialog.OnPopSelectDialogClick() {

            @Override
            public void OnRightClicked() {
                dialog.dismiss();
                CommonUtils.logout(SettingActivity.this);
            }

            @Override
            public void OnLeftClicked() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
