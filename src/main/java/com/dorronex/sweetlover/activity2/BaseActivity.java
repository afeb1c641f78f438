/*
 * Shared base for the app's screens. onCreate creates a main-thread Handler, has the subclass
 * build its views through initView, and then wires the title bar's back action, but only if the
 * screen did not finish during that build. The title template in vt_title, which subclasses assign
 * in initView, shows short info banners: showInfo fills and shows them, a delayed task on mHandler
 * hides them, and clearInfo or dismissInfo also hide them. onResume calls refreshActivity before
 * the framework resume, then reports the page start to the analytics agent and refreshes the
 * title; onPause reports the page end. One loading dialog is built on first use, shown and
 * dismissed on the UI thread, and dismissed again in finish.
 */
package com.dorronex.sweetlover.activity2;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinetec.onekeyshare.ShareInfo;
import com.umeng.analytics.MobclickAgent;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.utils.BiConstants;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.FloatViewHelper;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.view.HalfAlphaClickDetect;
import com.dorronex.sweetlover.view.LoadingDialog;
import com.dorronex.sweetlover.view.image.NetworkImageView;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;

import org.json.JSONObject;

import java.io.File;

public abstract class BaseActivity extends FragmentActivity
{
	private View floatView;
	/**
	 * Pending auto-hide for the current banner. It is kept so that a newer banner can cancel it;
	 * otherwise an old timer would hide the new banner early.
	 */
	private Runnable hideInfoTask;
	/**
	 * Created in onCreate. Banner hides are posted to it, so banner calls need onCreate to have
	 * run first.
	 */
	protected Handler mHandler;
	/**
	 * Null unless a subclass sets it in initView. initTitleBar, clearInfo, the view form of
	 * showInfo and onResume skip their title work when it is null.
	 */
	protected VT_informatic_title vt_title;
	/** The file a screen has the crop app write to; kept if the screen is rebuilt meanwhile. */
	protected File tmpPortrait;
	/**
	 * Called from onCreate before the title bar is wired. Subclasses set the content view and
	 * vt_title here and may call finish to abort.
	 */
	protected abstract void initView();
	/**
	 * Called at the start of every onResume, before super.onResume.
	 */
	public abstract void refreshActivity(); 
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{		
		super.onCreate(savedInstanceState);		
		mHandler = new Handler();
		// initView must run first so that vt_title exists when initTitleBar reads it.
		initView();
		
		// A subclass that finished itself inside initView gets no title listener.
		if(!isFinishing())
		{
			initTitleBar();
		}
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// The crop target survives a recreation while the crop screen is in front.
		if (tmpPortrait != null)
			outState.putString("tmpPortrait", tmpPortrait.getAbsolutePath());
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);
		// Restores the crop target path so that a crop result delivered to the rebuilt screen
		// still finds its file.
		if (savedInstanceState.getString("tmpPortrait") != null)
			tmpPortrait = new File(savedInstanceState.getString("tmpPortrait"));
	}

	protected void initTitleBar()
	{
		if(this.vt_title != null)
		{
			// A touch on the left of the title closes the screen.
			vt_title.setTitleLeftOnTouchListener(new HalfAlphaClickDetect(){
				protected void onClick(View view, MotionEvent me) 
				{
					BaseActivity.this.finish();
					// This is an exact class comparison, so subclasses of FastDateActivity do not
					// record the back event.
					if(BaseActivity.this.getClass() == FastDateActivity.class){
						TmlrFacade.getInstance().getBizIntel().rdRegularEvent(BiConstants.TM_FAST_ORDER_BACK);
					}
				}
			});
		}
	}
	
	public VT_informatic_title getVTTitle(){
		return this.vt_title;
	}
	
	public void showErrorText(int err)
	{
		// Maps the error code to text, falling back to the unknown-error string, and shows it for
		// 5 seconds.
		String errtxt = CommonUtils.getErrorString(err, getString(R.string.ERR_unknown));
		showInfo(errtxt, 5);
	}
	
	public void showInfo(final CharSequence txt, final int lasting) 
	{
		this.showInfo(txt, lasting, null);
	}
	
    
	/**
	 * Builds a plain white-on-grey TextView banner on the UI thread and passes it to the View
	 * form, so this method can be called from any thread.
	 */
	public void showInfo(final CharSequence txt, final int lasting, final View.OnClickListener onclick)
	{
		runOnUiThread(new Runnable(){
			@Override
			public void run()
			{
					TextView info = new TextView(BaseActivity.this);					
					final DisplayMetrics dm = new DisplayMetrics(); 
					BaseActivity.this.getWindowManager().getDefaultDisplay().getMetrics(dm);           
				    final float mDensity = dm.density;       
				    // The scale is the screen width in dp divided by a 380 dp reference width.
				    float mScale = dm.widthPixels / dm.density / 380;  

				    // Example: a 720 px wide screen at density 2 is 360 dp wide, so scale = 360 /
				    // 380 ≈ 0.947 and height = 0.947 * 2 * 40 + 0.5 ≈ 76 px.
				    info.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, (int) (mScale * mDensity * 40 + 0.5)));	
					info.setGravity(Gravity.CENTER);
					info.setTextColor(Color.parseColor("#FFFFFF"));
					info.setBackgroundColor(Color.parseColor("#d2d2d2"));
	       			info.setText(txt);
	       			showInfo(info, lasting, onclick);			
			}
		});		
	}
	
	public void clearInfo()
	{
		// Hides the banner at once but leaves any pending auto-hide task and touch listener in
		// place.
		if(this.vt_title != null)
		{
			this.vt_title.setTitleInfoVisible(View.GONE);
		}
	}
	
	public void showInfo(View view, int lasting)
	{
		showInfo(view, lasting, null);
	}
	
	/**
	 * Does nothing when vt_title is null. Each call replaces the banner's contents and cancels the
	 * previous auto-hide, so only the latest banner's timer runs.
	 */
	public void showInfo(final View view, final int lasting, final View.OnClickListener onclick)
	{
		if(this.vt_title != null)
		{
			runOnUiThread(new Runnable(){				
				@Override
				public void run()
				{
						final VT_informatic_title title = BaseActivity.this.vt_title;
						// Cancel the older banner's timer first; otherwise it would hide this
						// banner before this banner's own time is up.
						if (hideInfoTask != null) {
							BaseActivity.this.mHandler.removeCallbacks(hideInfoTask);
							hideInfoTask = null;
						}
						title.title_info.removeAllViews();
						title.title_info.addView(view);
						title.title_info.invalidate();						
						title.setTitleInfoVisible(View.VISIBLE);
    					// With a listener, a tap runs it, hides the banner and drops the listener,
    					// so it fires once. Without one, any listener left by an earlier banner is
    					// cleared.
    					if (onclick != null){
    						title.setTitleInfoOnTouchListener(new HalfAlphaClickDetect(){
    							@Override
								protected void onClick(View view, MotionEvent me) 
								{
									onclick.onClick(view);									
									title.setTitleInfoVisible(View.GONE);									
									title.setTitleInfoOnTouchListener(null);
								}
							});
    					}else{
							title.setTitleInfoOnTouchListener(null);
    					}
    					
    					// lasting is in seconds; for example, 3 posts the hide 3000 ms later. Zero
    					// or a negative value keeps the banner up until clearInfo, dismissInfo or
    					// a tap with a listener hides it.
    					if (lasting > 0)
    					{
    						hideInfoTask = new Runnable(){
        						public void run(){
        							title.setTitleInfoVisible(View.GONE);
        							title.setTitleInfoOnTouchListener(null);
        							BaseActivity.this.vt_title.refreshViews(BaseActivity.this);
        						}								
        					};
    						BaseActivity.this.mHandler.postDelayed(hideInfoTask, lasting * 1000);
    					}    				
				}
			});
			
		}
	}
	
	public void dismissInfo()
	{
		// Hides the banner 100 ms later on mHandler rather than at once. Unlike showInfo, it
		// leaves any pending auto-hide task in place.
		mHandler.postDelayed(new Runnable(){
			public void run(){
				final VT_informatic_title title;
				title = BaseActivity.this.vt_title;
				title.setTitleInfoVisible(View.GONE);
				title.setTitleInfoOnTouchListener(null);
				BaseActivity.this.vt_title.refreshViews(BaseActivity.this);
			}								
		}, 100);
	}

			
	protected void clickLeftTitle(){
		finish();
	}

	@Override
	protected void onNewIntent(Intent intent) 
	{		
		Log.d("BaseActivity", this.getClass() + ", onNewIntent:" + intent);
		super.onNewIntent(intent);
	}
	
	/**
	 * A tip of -1 keeps the current tip text. The dialog is built once and reused, and show is
	 * skipped when the dialog is already showing or the screen is finishing.
	 */
	public void showLoadingDialog(final int tip){
		// Finishing is checked here and again on the UI thread, because the screen may start
		// finishing between posting the task and running it.
		if (isFinishing()) return;
		runOnUiThread(new Runnable(){
			@Override
			public void run() {
				if(loading == null){
					loading = new LoadingDialog(BaseActivity.this);
					loading.setCanceled(true);
				}
				
				if (tip != -1){
					loading.setTip(tip);
				}
				
				if(!isFinishing() && !loading.isShowing()){
					loading.show();
				}
				
			}
		});
	}
	
	/**
	 * Does nothing if the dialog was never built or is not showing.
	 */
	public void dismissLoadingDialog(){
		runOnUiThread(new Runnable(){

			@Override
			public void run() {
				if(loading != null && loading.isShowing()){
					loading.dismiss();
				}				
			}
		});
	}
	
	
	@Override
	public void finish() {
		// The dialog is dismissed before finishing so that it does not outlive the screen's
		// window.
		dismissLoadingDialog();
		super.finish();
	}
	
	@Override
	protected void onResume(){
		// The subclass refresh runs before the framework resume and before the analytics call.
		refreshActivity();
		super.onResume();
		activityFlowStatsOnResume();
		
		if(vt_title != null){
			vt_title.refreshViews(this);
		}
	}
	
	protected void activityFlowStatsOnResume(){
		// The page name is a readable form of the runtime class name, so each subclass reports
		// under its own name. The same name is used in the paired pause call.
		String rname = CommonUtils.getActivityReadable(this.getClass().getName());
    	MobclickAgent.onPageStart(rname);
		MobclickAgent.onResume(this);
	}
	
	protected void activityFlowStatsOnPause(){
		String rname = CommonUtils.getActivityReadable(this.getClass().getName());
    	MobclickAgent.onPageEnd(rname);
		MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		activityFlowStatsOnPause();
	}
	
	/**
	 * Created in showLoadingDialog on first use and reused for the life of the screen; it is only
	 * touched on the UI thread.
	 */
	private LoadingDialog loading;
	
    /* 发布按钮状态改变 */
	public void changePubBtnStatus(int status) {
		/* 发布按钮可点 */
		vt_title.setTitleRightEnable(true);
		
		// The publish button is re-enabled first in every case. Status 0 is success: providers
		// (getIsProvider() == 1) get a different success toast from other users. Any other status
		// shows the failure toast.
		if (status == 0) {
			if(CommonUtils.getOwnerInfo().getIsProvider() == 1){
				ToastUtil.showMessage(this, getResources().getString(R.string.pub_feed_success));
			}else{
				ToastUtil.showMessage(this, getResources().getString(R.string.pub_user_feed_success));
			}
		} else {
			ToastUtil.showMessage(this, getResources().getString(R.string.pub_feed_fail));
		}
	}
	
	/**
	 * Opens the mobile activation screen; the float view tap also uses it for visitors.
	 */
	public void showToLogin(){
		Intent intent = new Intent(this,ActivateMobileActivity.class);
		startActivity(intent);
	}
	
	   public void addFloatView(){
	   }
	   public void showFloatView(){
	   }
	   public void hintFloatView(){
	   }
	   
	   /**
	    * Configures the shared FloatViewHelper instance for this screen with margins and
	    * vibration. Its tap sends visitors to login and other users to random matching.
	    */
	   private void moveFloatView(View floatView){
		   FloatViewHelper fvh = FloatViewHelper.getInstance();
		   fvh.setFloatView(this, floatView);
		   fvh.setMargin(10, 140, 10, 100);
		   fvh.setVibrator(true);
		   fvh.setOnFloatViewClickLisenter(new FloatViewHelper.OnFloatViewClickLisenter(){
			   public void onLongClick(View v){}
			   public void onClick(View v) {
				   // 是否为visitor
					if (CommonUtils.isVisitorLogin()) {
						showToLogin();
					} else {
						 
						startActivity(new Intent(BaseActivity.this, RandomMatchingActivity.class));
					}
			   }
		   });
	   }
	   
	   protected String getUrl(String configName){
		   String host = CommonUtils.getServerAddr();
		   String url = ConfigManager.getInstance().getApiConfig(configName);
		   if(url != null && url.startsWith("/")){
			   return "http://" + host + url;
		   }
		   return null;
	   }
	   
		public void setInfo(int type, int status, Object data){
			
		}
		
		/**
		 * Shows a badge dialog built from the JSON fields picUrl, name, description, badgeId and
		 * level; missing fields become empty strings through optString. Any exception while
		 * building it means no dialog is shown.
		 */
		public void showHonorDialog(final JSONObject jsonObject){
			try{
				final Dialog dialog = new Dialog(this, R.style.RoundCornerstyle);
				View view = getLayoutInflater().inflate(R.layout.dialog_get_honor_layout, null);
				TextView nameTextView = (TextView) view.findViewById(R.id.user_name_tv);	
				IOwner ownerSvc = TmlrFacade.getInstance().getOwner();
				OwnerInfo ownerinfo = ownerSvc.getCurrentUserFromCache();
				nameTextView.setText(ownerinfo.getName());
				NetworkImageView honor_pic = (NetworkImageView) view.findViewById(R.id.honor_pic);
				honor_pic.setVisibility(View.VISIBLE);
				honor_pic.url(jsonObject.optString("picUrl")).placeHolder(R.drawable.ic_honor_being)
				.load();
				TextView honor_nameView = (TextView) view.findViewById(R.id.honor_title);	
				honor_nameView.setText(jsonObject.optString("name"));
				TextView honor_descView = (TextView) view.findViewById(R.id.honor_desc);	
				honor_descView.setText(jsonObject.optString("description"));
				view.findViewById(R.id.dialog_del_cancel).setOnClickListener(new View.OnClickListener(){

					@Override
					public void onClick(View view) {
						dialog.dismiss();						
					}
					
				});
				
				
				view.findViewById(R.id.dialog_del_ok).setOnClickListener(new View.OnClickListener(){

					@Override
					public void onClick(View view) {
						IOwner ownerSvc = TmlrFacade.getInstance().getOwner();
						OwnerInfo ownerinfo = ownerSvc.getCurrentUserFromCache();
						Intent intent = new Intent(BaseActivity.this,InnerWebViewActivity.class);
						String url = "http://" + CommonUtils.getServerAddr() + "/game/invite/badge?userId="+ownerinfo.getId()
								+"&badgeId=" + jsonObject.optString("badgeId") + "&level=" + jsonObject.optString("level");
						// The web view loads the badge URL with "&detail=1" appended, while the
						// share link set below is the URL without it.
						intent.putExtra("url", url + "&detail=1");
						intent.putExtra("share", 1);
						ShareInfo shareInfo = new ShareInfo();
						shareInfo.setTitle(ownerinfo.getName());
						shareInfo.setContent("获得" + jsonObject.optString("name"));
						shareInfo.setImageUrl(jsonObject.optString("picUrl"));
						shareInfo.setLinkUrl(url);
						intent.putExtra("share_info", shareInfo);
						startActivity(intent);
						dialog.dismiss();							
					}
					
				});
				
				
				dialog.setContentView(view);
				dialog.show();
			}catch(Exception e){
				
			}
		}
}
