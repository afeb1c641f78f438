/*
 * Runs the login screen, which offers two ways in: mobile number and password, or QQ
 * authorization. initView wires every widget: field watchers and focus listeners show or hide the
 * clear buttons, and tap handlers start a login, open registration or open password recovery. A
 * mobile login is queued as a LoginAsMobileOp on CmdCoordinator. A QQ login goes through LoginApi,
 * whose listener reads the token from ShareSDK and queues a LoginAsQQ. Each user action clears
 * logFastQuit, which finish() checks before recording a fast quit.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import com.brinetec.login.LoginApi;
import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.operation.LoginAsMobileOp;
import com.dorronex.sweetlover.activity2.operation.LoginAsQQ;
import com.dorronex.sweetlover.biz.ex.QQLoginAuthFailedException;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReservedInfo;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;
import com.dorronex.sweetlover.view.HalfAlphaClickDetect;
import com.dorronex.sweetlover.viewtemplate.generated.VT_login_activity;

import java.util.HashMap;

public class LoginActivity extends BaseActivity{

    private static final String TAG = "LoginActivity";

    /**
     * Starts true and is set false by the login, register, QQ and forgot-password handlers, so it
     * stays true only if the user leaves without any of those actions.
     */
    private boolean logFastQuit = true;

    VT_login_activity vt = new VT_login_activity();
    @Override
    protected void initView() {
        // Closes a SplashActivity still in the stack, so going back from this screen does not
        // return to the splash.
        FragmentActivity splash = (FragmentActivity)ActivityTracker.getAT().getUniqueActivityInStack(SplashActivity.class.getName());
        if(splash!=null){
            splash.finish();
        }
        setContentView(R.layout.login_activity);

    	vt.initViews(this);

    	vt_title = vt.informatic_title;
        vt_title.setTitleMidTextTxt(getString(R.string.login));
        vt_title.setTitleRightTextTxt(getString(R.string.login_to_regist));
        vt_title.setTitleLeftVisible(View.GONE);
        
        vt.setLoginBtnOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logFastQuit = false;
				String mobileNo = vt.login_account_edit.getText().toString();
				String password = vt.login_password_edit.getText().toString();
				// Empty fields are rejected with a message before anything is sent, so the
				// operation always gets non-empty strings.
				if(CommonUtils.isEmpty(mobileNo)){
					showInfo(getString(R.string.login_account_empty), 3);
					return;
				}
				if(CommonUtils.isEmpty(password)){
					showInfo(getString(R.string.login_password_empty), 3);
					return;
				}
				LoginAsMobileOp login = new LoginAsMobileOp(LoginActivity.this, mobileNo, password);
				// The loading dialog opens before the operation is queued, so it is already
				// showing when the asynchronous login starts.
				showLoadingDialog(-1);
				CmdCoordinator.submit(login);
			}
		});
        // Enlarges the tappable area of the QQ text by 50 on each side.
        CommonUtils.expandViewTouchDelegate(vt.login_qq_text, 50, 50, 50, 50);

        vt.login_account_edit.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// judgeEnableLoginBtn always returns true, so every edit re-enables the login
				// button.
				vt.setLoginBtnEnable(judgeEnableLoginBtn());
				if(s.length()>0)
					vt.acc_clear.setVisibility(View.VISIBLE);
				else
					vt.acc_clear.setVisibility(View.INVISIBLE);
			}
		});
		vt.login_password_edit.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				vt.setLoginBtnEnable(judgeEnableLoginBtn());
				if(s.length()>0)
					vt.pass_clear.setVisibility(View.VISIBLE);
				else
					vt.pass_clear.setVisibility(View.INVISIBLE);
			}
		});
        
        // Prefills both fields from reserved record 1 when it exists; setText fires the text
        // watchers above, so the clear buttons appear for non-empty values.
        ReservedInfo ri = DBUtil4SweetLoverBasic.getReservedInfoById(this, 1);
        if(ri != null){
        	vt.login_account_edit.setText(ri.getUsername());
        	vt.login_password_edit.setText(ri.getPwd());
        }
        
        vt.login_password_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus){
				// The clear button is shown only while the field has focus and holds text, so an
				// unfocused field never shows it.
				if (hasFocus && vt.login_password_edit.getText().length() > 0) {
					vt.pass_clear.setVisibility(View.VISIBLE);
				} else {
					vt.pass_clear.setVisibility(View.INVISIBLE);
				}
			}
		});
		
        vt.login_account_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus){
				if (hasFocus && vt.login_account_edit.getText().length() > 0) {
					vt.acc_clear.setVisibility(View.VISIBLE);
				} else {
					vt.acc_clear.setVisibility(View.INVISIBLE);
				}
			}
		});
        vt.acc_clear.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				vt.login_account_edit.setText("");
			}
		});
        vt.pass_clear.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				vt.login_password_edit.setText("");
			}
		});
        
        //获取焦点  
        final TextView btn = vt.login_qq_text;
    	// Gives initial focus to the QQ text, so neither edit field starts focused.
    	btn.setFocusable(true);  
    	btn.setFocusableInTouchMode(true);  
    	btn.requestFocus();  
    	btn.requestFocusFromTouch();
    	
    	vt.informatic_title.setTitleRightTextTxt(getString(R.string.login_to_regist));
    	vt.informatic_title.setTitleMidTextTxt(getString(R.string.login));
    	
    	//右上角点击跳转注册界面	
    	vt.informatic_title.setTitleRightOnTouchListener(new HalfAlphaClickDetect(){
			@Override
			protected void onClick(View v, MotionEvent event) {
				// Leaving for registration counts as a real action, so the flag is cleared before
				// finish() runs its fast-quit check.
				logFastQuit = false;
				Intent intent = new Intent(LoginActivity.this, ActivateMobileActivity.class);
					startActivity(intent);
					finish();
			}	
        });
    	//点击QQ登录图标后进行登陆
    	vt.iv_login_qq.setOnTouchListener(new HalfAlphaClickDetect(){
			@Override
			protected void onClick(View v, MotionEvent event) {
				logFastQuit = false;
				// QQ counts as installed when a version can be read for its package; without it
				// the user only gets a message.
				boolean qqAvailable = CommonUtils.getThirdPartyApkVersion("com.tencent.mobileqq") != null;
				if(qqAvailable){
					onClickLogin();
				}else{
					showInfo(getString(R.string.QQ_unavailable), 3);
				}
			}	
        });
    	
      //点击忘记密码的tv进行相应
    	vt.login_forget_password_text.setOnTouchListener(new HalfAlphaClickDetect(){
			@Override
			protected void onClick(View v, MotionEvent event) {
				Intent intent = new Intent(LoginActivity.this, ForgetPasswdActivity.class);
					startActivity(intent);
					logFastQuit = false;
			}	
        });
		
    }
    private boolean judgeEnableLoginBtn(){
    	
    	return true;
    }

	@Override
	public void refreshActivity() {
	}
	
    public void onClickLogin() {
        login(QQ.NAME);
    }

    public void finish() {
        
        // A fast quit is recorded only when the screen was opened with firstTime set to 1 and the
        // user left without taking any action.
        if (getIntent().getIntExtra("firstTime", -1) ==1
             
                    && logFastQuit) {
             TmlrFacade.getInstance().getBizIntel().rdTMFastQuit();
        }
        super.finish();
    }

	 private void login(String platformName) {
        // The dialog stays up until one of the listener callbacks dismisses it or replaces it.
        showLoadingDialog(R.string.loading_ing);
        LoginApi api = new LoginApi();
        //设置登陆的平台后执行登陆的方法
        api.setPlatform(platformName);
        api.setOnLoginListener(new LoginApi.OnLoginListener() {
            @Override
            public void onComplete(String platform, HashMap<String, Object> res) {
               Log.d(TAG, "QQ auth completed.");
		        // The token comes from the ShareSDK platform database rather than from the res
		        // map. If that database is null, this callback does nothing more.
		        PlatformDb db = ShareSDK.getPlatform(platform).getDb();
		        if(db != null){
		        	String qqtoken = db.getToken();
		        	if(qqtoken == null){
		        		// A missing token is reported with the device model and the installed QQ
		        		// version. The toast is posted to the UI thread because this callback may
		        		// run off it.
		        		TmlrFacade.getInstance().getBizIntel().reportException(new QQLoginAuthFailedException(Build.MODEL+",QQ version:"+CommonUtils.getThirdPartyApkVersion("com.tencent.mobileqq")) ,1);		        		runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								Toast.makeText(LoginActivity.this, "token为空", Toast.LENGTH_LONG).show();
							}
						});
		        		dismissLoadingDialog();
		        	}else{
	                
		        		// Records a QQ registration event, then queues the server login with the
		        		// token and shows the loading dialog again for that request.
		        		TmlrFacade.getInstance().getBizIntel().rdTMReg("QQ");
		                LoginAsQQ login = new LoginAsQQ(LoginActivity.this, qqtoken);
		                CmdCoordinator.submit(login);
		                showLoadingDialog(R.string.loading_ing);
		        	}
		        }
            }
            @Override
            public void onCancel() {
                //登陆过程中取消了登陆在此方法中对取消做处理
                Toast.makeText(LoginActivity.this, "cancel", Toast.LENGTH_LONG).show();
                // Cancel and error both only dismiss the dialog and show a toast; no operation is
                // queued.
                dismissLoadingDialog();
            }
            @Override
            public void onError(Throwable e) {
                //登陆时发生错误在此方法中对错误信息进行处理，参数e为错误异常
                LogHelper.logException(e);
                Toast.makeText(LoginActivity.this, "login  failed", Toast.LENGTH_LONG).show();
                dismissLoadingDialog();
            }
        });
        api.login();
    }
    
	
}
