/*
 * Binds one recommended-user record (FriendItem) into a list row, using the generated view
 * template vt over the layout that the constructors inflate into this RelativeLayout. setItemData
 * is called on every bind and sets each view's visibility in both branches, so a reused row does
 * not keep state from an earlier item. Clicking the row opens the user's profile. Clicking the
 * audio area fills the shared AudioActionTx with a listener that swaps the voice animation, then
 * submits a PlayVoice command to CmdCoordinator. Those listener callbacks change views only
 * through handler, which is bound to the thread that constructed the row.
 */
package com.dorronex.sweetlover.activity2.viewconstruct;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.ActivateMobileActivity;
import com.dorronex.sweetlover.activity2.MyProfileActivity;
import com.dorronex.sweetlover.activity2.chat.audio.ASMSConstants;
import com.dorronex.sweetlover.activity2.chat.audio.AudioInfo;
import com.dorronex.sweetlover.activity2.chat.intf.OnAudioChangeListener;
import com.dorronex.sweetlover.activity2.tx.AudioActionTx;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.intf.constructs.RecommendedFriends;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.playvoice.PlayVoice;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.view.DiscoverListCtrl;
import com.dorronex.sweetlover.viewtemplate.generated.VT_item_lover_seek;

import java.util.ArrayList;

public class SeekLoverItem extends RelativeLayout {
	private String TAG = "SeekLoverItem";
	private VT_item_lover_seek vt = new VT_item_lover_seek();
	public DiscoverListCtrl ctrl;
	
	/**
	 * Bit flags tested against recmmd.groupflag with a bitwise and. For example, a groupflag of 3
	 * has both bits set, so the title shows without the splitter, while a groupflag of 1 shows the
	 * title with the splitter.
	 */
	public static int FLAG_SHOW_GROUP = 0x01; // 显示组标题
	public static int FLAG_FIRST_GROUP = 0x02; // 当前组在最上面
	
	private View mRootView;
	
	private float mDensity;
	
	private int mDpi;
	
	private float mScale; // 屏幕宽度/设计宽度
	
	/**
	 * The no-argument Handler attaches to the Looper of the thread that creates the row, and that
	 * thread is where the posted view updates run.
	 */
	private Handler handler = new Handler();
	
	public SeekLoverItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		inflaterView();
	}

	public SeekLoverItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflaterView();
	}

	public SeekLoverItem(Context context) {
		super(context);
		inflaterView();
	}
	
	/**
	 * Shared by all three constructors, so the layout is inflated exactly once per row. The layout
	 * is attached to this view because inflate is given this as its root.
	 */
	private void inflaterView() {
		mRootView = LayoutInflater.from(getContext()).inflate(R.layout.item_lover_seek, this);
		vt.initViews(mRootView);
		vt.setTransaction(false);
		
		DisplayMetrics dm = getContext().getResources().getDisplayMetrics(); 
		mDensity = dm.density;
		// Screen width in dp divided by the 375 design width. For example, 1080 px at density 3.0
		// gives 360 dp, and 360 / 375 = 0.96.
		mScale = (dm.widthPixels/dm.density)/375.0f;
		mDpi = dm.densityDpi;
	}
	
	public void setItemData(final FriendItem item, String[] mColors) {
		RecommendedFriends.Recommended recmmd = item.getRecmmd();
		
		// Hidden first so that only records carrying a group name and the FLAG_SHOW_GROUP bit show
		// a title. gray_splitter is only set inside that branch.
		vt.setGroupTitleVisible(View.GONE);
		vt.rl_oper_view.setVisibility(View.GONE);
		if(recmmd != null && !CommonUtils.isEmpty(recmmd.groupName) && (recmmd.groupflag & FLAG_SHOW_GROUP) > 0) {
			vt.setTvGroupNameTxt(recmmd.groupName);
			vt.setGroupTitleVisible(View.VISIBLE);
			if((recmmd.groupflag & FLAG_FIRST_GROUP) > 0) {
				vt.gray_splitter.setVisibility(View.GONE);
			}else {
				vt.gray_splitter.setVisibility(View.VISIBLE);
			}
		}
		
		// The operation banner appears only for a visitor login on a record that carries an oper
		// value. Otherwise it stays hidden.
		if(CommonUtils.isVisitorLogin() && recmmd != null && recmmd.oper != null) {
			String time = ConfigManager.getInstance().getApiConfig("20MIN_FREE_TRIAL_TIMES");
			vt.rl_oper_view.setVisibility(View.VISIBLE);
			
			try {
				// The shown count is the config value plus one, so "2" becomes "3". A missing or
				// non-numeric value makes Integer.valueOf throw NumberFormatException, and the
				// literal "3" is used instead.
				vt.setTvContentTxt(getResources().getString(R.string.visitor_seek_hint_text_2, "" + (Integer.valueOf(time) + 1)));
			} catch (NumberFormatException e) {
				vt.setTvContentTxt(getResources().getString(R.string.visitor_seek_hint_text_2, "3"));
			}
			
			vt.setRlOperViewOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.setClass(getContext(), ActivateMobileActivity.class);
					getContext().startActivity(intent);
				}
			});
		}else {
			vt.rl_oper_view.setVisibility(View.GONE);
		}
		
		//头像		
		Drawable def = DefaultPortraitAssetUtil.getDefaultPortrait(getContext(), item.getGender(), PostProcess.POSTEFFECT.ROUNDED);
		ImageManager.setImageDrawableByUrl(getContext(), Picture.getPictureUrl(item.getPortraitUrl(),Picture.PICTURE.PHONE_SMALL), 
				def, vt.image_view,PostProcess.POSTEFFECT.ROUNDED,ctrl,null,null);
		
		//名字
		vt.setNameTxt(item.getName());
		
		//gender
		if(item.getGender() != null && item.getGender()==0){
			vt.gerden.setImageResource(R.drawable.seek_nv);
			vt.ll_ga.setBackgroundColor(getResources().getColor(R.color.app_primary_female_color));
		}else{
			vt.gerden.setImageResource(R.drawable.seek_nan);
			vt.ll_ga.setBackgroundColor(getResources().getColor(R.color.app_primary_male_color));
		}
		
		//tag
		String tag = item.getTag();
		if(!CommonUtils.isEmpty(tag)){
			// Splitting on a single space turns runs of spaces into empty strings, and these are
			// dropped below. For example, "a  b" splits to ["a", "", "b"] and yields the list [a,
			// b].
			String[] tags = tag.split(" ");
			ArrayList<String> taglist = new ArrayList<String>();
			for(String t : tags){
				if(!CommonUtils.isEmpty(t.trim())){
					taglist.add(t);
				}
			}
			vt.personality_ll.setData(taglist, mColors);
			vt.personality_ll.setVisibility(View.VISIBLE);
		}else {
			vt.personality_ll.setVisibility(View.GONE);
		}
		
		//年龄
		vt.setAgeTxt((item.getAge()==null? "0" : ""+item.getAge()));
		
		//member
		if(CommonUtils.isMember(item)) {
			vt.level.setVisibility(View.VISIBLE);			
		}
		else {
			vt.level.setVisibility(View.GONE);
		}
		
		//声音按钮
		int d = 20;
		// Enlarges the touch area of audio_rl by d on every side, so the small voice button is
		// easier to hit.
		CommonUtils.expandViewTouchDelegate(vt.audio_rl, 
				d, d, 
				d, d);
		if (CommonUtils.isEmpty(item.getDist())){
			// INVISIBLE rather than GONE keeps the space the audio area takes, so the row layout
			// does not shift when there is no distance text.
			vt.audio_rl.setVisibility(View.INVISIBLE);
		} else {
			vt.audio_rl.setVisibility(View.VISIBLE);
			vt.tv_range.setText(item.getDist());
		}
		
		//个人简介
		
		if(recmmd !=null){ // 官方推荐
			// A recommended record with a desc shows the official recommendation template. Without
			// a desc, it falls back to the user's own introduction, or to the no-introduction
			// string when that is empty.
			if ( CommonUtils.isEmpty(recmmd.desc)){
				vt.setIntroduceTxt(CommonUtils.isEmpty(item.getIntroduce())? getResources().getString(R.string.no_intrduce) : item.getIntroduce());
				
			}else{
				vt.setIntroduceTxt(getResources().getString(R.string.official_recommend_reason, recmmd.desc));
			}
			vt.recommend.setVisibility(View.VISIBLE);
			
		}else{ //非官方推荐
			vt.setIntroduceTxt(CommonUtils.isEmpty(item.getIntroduce())? getResources().getString(R.string.no_intrduce) : item.getIntroduce());
			vt.recommend.setVisibility(View.GONE);
		}
		
		
		//item点击事件
		this.setOnClickListener(new android.view.View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getContext(), MyProfileActivity.class);
				i.putExtra("MyProfileActivity.userid", item.getId());
				getContext().startActivity(i);
			}
		});
		
		//声音按钮的网络播放
		vt.audio_rl.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
			
				// getUniqueTx returns the shared AudioActionTx transaction. It is filled with this
				// item, its voice URL, state 1 and a fresh listener.
				AudioActionTx pvt = (AudioActionTx) TransactionCenter.inst.getUniqueTx(true, AudioActionTx.class);
				pvt.tag = item;
				pvt.url =item.getVoicemsg();
				pvt.state = 1;
				pvt.voicemsg = new AudioInfo<>();
				pvt.al = new OnAudioChangeListener() {
					
					@Override
					public void micSoundLevelChange(int level) {
						
					}
					
					@Override
					public void eventChanges(int event, int eventResult, Object obj) {
						if(event == ASMSConstants.EVENT_PLAY_START){ // 开始播放
							Log.i(TAG, "EVENT_PLAY_START");
							handler.post(new Runnable() {
								
								@Override
								public void run() {
									vt.yuyin_anim.setImageResource(R.drawable.yuyin_anim_bg);  
									 // The cast requires yuyin_anim_bg to be an animation-list
									 // drawable. Any other drawable type would throw
									 // ClassCastException here.
									 AnimationDrawable ad = (AnimationDrawable)vt.yuyin_anim.getDrawable();
									 ad.start();
								}
							});
						}
						// Finish, error and stop all reset the icon to the static frame yuyin_1,
						// so the animation does not keep running after playback ends for any
						// reason.
						if(event == ASMSConstants.EVENT_PLAY_FINISH || event == ASMSConstants.EVENT_PLAY_ERROR 
								|| event == ASMSConstants.EVENT_PLAY_STOP) { // 播放结束
							Log.i(TAG, "EVENT_PLAY_FINISH");
							handler.post(new Runnable() {
								
								@Override
								public void run() {
									vt.yuyin_anim.setImageResource(R.drawable.yuyin_1);  
								}
							});
						 }
						}
							
					@Override
					public void playbackLevelChange(float level){
						
					}
				};
				// The playback command gets its voice URL straight from the item and runs through
				// CmdCoordinator.
				PlayVoice op = new PlayVoice(getContext(),item.getVoicemsg());
				CmdCoordinator.submit(op);
				
			}
		});
		
	}
	
	/**
	 * Returns true when the CONF_PROVIDER_TOPS config string contains the decimal id as a
	 * substring, and false when the config is empty. For example, "12,345" with id 345 gives true,
	 * and with id 7 gives false.
	 */
	private boolean recommend(long userId){
		String ps = ConfigManager.getInstance().getApiConfig("CONF_PROVIDER_TOPS");
		return CommonUtils.isEmpty(ps) ? false :  ps.contains("" + userId);
	}
	
}
