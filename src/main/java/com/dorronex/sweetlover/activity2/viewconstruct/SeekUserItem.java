/*
 * Binds one user record (FriendItem) into a list row: portrait, gender, constellation, pay badges,
 * member badge, introduction and up to six honor badges. The row also offers a call button that
 * leads to a two-way audio call. A click on talk_to checks that the owner is a genuine user and,
 * for a non-provider, that the balance is at least 100. It then either routes the call directly on
 * Wi-Fi or first asks for confirmation in a not-Wi-Fi dialog. startAudioChatDiscreetly picks the
 * role from the provider flags of self and the peer. The user path goes through a price dialog to
 * startAudioChatAsUser, while the provider path calls startAudioChatAsProvider directly. Both
 * paths fill the shared BiChatState transaction and open BidirectionalChatActivity with different
 * actions.
 */
package com.dorronex.sweetlover.activity2.viewconstruct;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.activity2.BidirectionalChatActivity;
import com.dorronex.sweetlover.activity2.ExtendPremiumActivity;
import com.dorronex.sweetlover.activity2.MyProfileActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.model.UserHonorModel;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.NetworkUtils;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.view.DiscoverListCtrl;
import com.dorronex.sweetlover.view.SelectDialog;
import com.dorronex.sweetlover.view.image.NetworkImageView;
import com.dorronex.sweetlover.viewtemplate.generated.VT_item_user_seek;

import java.util.ArrayList;

public class SeekUserItem extends RelativeLayout {
	private String TAG = "SeekLoverItem";
	private VT_item_user_seek vt = new VT_item_user_seek();
	public DiscoverListCtrl ctrl;
	
	private View mRootView;
	
	private float mDensity;
	
	private int mDpi;
	
	private float mScale; // 屏幕宽度/设计宽度
	
	private Handler handler = new Handler();
	
	/**
	 * Owner info is read once, when the row is created. startAudioChatDiscreetly and
	 * startAudioChatAsUser use this snapshot, while the talk_to click reads
	 * CommonUtils.getOwnerInfo() afresh.
	 */
	OwnerInfo self = CommonUtils.getOwnerInfo();
	
	public SeekUserItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		inflaterView();
	}

	public SeekUserItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflaterView();
	}

	public SeekUserItem(Context context) {
		super(context);
		inflaterView();
	}
	
	private void inflaterView() {
		mRootView = LayoutInflater.from(getContext()).inflate(R.layout.item_user_seek, this);
		vt.initViews(mRootView);
		vt.setTransaction(false);
		
		DisplayMetrics dm = getContext().getResources().getDisplayMetrics(); 
		mDensity = dm.density;
		mScale = (dm.widthPixels/dm.density)/375.0f;
		mDpi = dm.densityDpi;
	}
	
	public void setItemData(final FriendItem item) {	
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
		
		// 星座
		if (item.getConstellation() == null){
			vt.setConstellationVisible(View.GONE);
		}else {
			vt.setConstellationVisible(View.VISIBLE);
			vt.setConstellationTxt(item.getConstellation());
		}
		//0 新用户，2 付费用户，其余都不显示
		int isPay = item.getPayClazz() == null ? 1 : item.getPayClazz();
		if (isPay==0){
			vt.pay_user.setVisibility(View.GONE);
			vt.setNewUserVisible(View.VISIBLE);
		}else if (isPay==2){
			vt.pay_user.setVisibility(View.VISIBLE);
			vt.setNewUserVisible(View.GONE);
		}else{
			vt.pay_user.setVisibility(View.GONE);
			vt.setNewUserVisible(View.GONE);
		}
		
		//member
		if(CommonUtils.isMember(item)) { // 用用户的info，不用自己的
			vt.member_badge.setVisibility(View.VISIBLE);			
		}
		else {
			vt.member_badge.setVisibility(View.GONE);
		}
		// This runs after the badge logic above and overrides it, so the order matters. Moving it
		// earlier would let the earlier branches show the badges again.
		if (!CommonUtils.isGenuineUser()) { // 自己是游客时，隐藏提示信息
			vt.pay_user.setVisibility(View.GONE);
			vt.member_badge.setVisibility(View.GONE);
		}
		
		vt.setAgeTxt((item.getAge()==null? "0" : ""+item.getAge()));
		
		//个人简介
		vt.setIntroduceTxt(CommonUtils.isEmpty(item.getIntroduce())? getResources().getString(R.string.no_intrduce) : item.getIntroduce());
		
		//item点击事件
		this.setOnClickListener(new android.view.View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getContext(), MyProfileActivity.class);
				i.putExtra("MyProfileActivity.userid", item.getId());
				getContext().startActivity(i);
			}
			
		});
		
		initHonors(item.getUserHonors(), vt);
		// 打电话
		vt.talk_to.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// For a non-genuine user the click does nothing at all.
				if (CommonUtils.isGenuineUser()) {
	            	// Calling equals on Integer 1 treats a null isProvider as false. So an owner
	            	// without the flag counts as an ordinary user and has the balance check
	            	// applied.
	            	if (!Integer.valueOf(1).equals(CommonUtils.getOwnerInfo().getIsProvider())) { // 普通用户
	                    IOwner owner = TmlrFacade.getInstance().getOwner(); 
	                    // A balance below 100 opens the premium top-up screen and stops the call.
	                    // The cast requires the row to be hosted in a BaseActivity, otherwise it
	                    // throws ClassCastException.
	                    if (owner.getCurrentAuth().getBalance() < 100) {
	                        // show chongzhi dialog
	                    	ExtendPremiumActivity.extendPremiumMoney(
	                                ((BaseActivity)getContext()), getResources().getString(R.string.start_audio_call_no_money), true);
	                        return;
	                    }
	            	}
	                
	            	if(NetworkUtils.isWifi(getContext())){
	                	startAudioChatDiscreetly(item);
	                }else{
	                	showNotWifiDialog(item);
	                }
	        		
	            }
			}
		});
		
	}
	
    /**
     * Shows the first n honors, in list order, in slots honor_1 to honor_n, and hides the whole
     * honor layout when the list is null or empty.
     */
    private void initHonors(ArrayList<UserHonorModel> honors, VT_item_user_seek vt) {
    	UserHonorModel myHonorModel1, myHonorModel2, myHonorModel3, 
    					myHonorModel4, myHonorModel5, myHonorModel6;
    	NetworkImageView honor1, honor2, honor3, honor4, honor5, honor6;
    	if(honors != null && honors.size() >0) {
    		vt.honor_layout.setVisibility(View.VISIBLE);
    		// All six slots are hidden first, so a row rebound with fewer honors does not keep
    		// badges from an earlier item.
    		for (int id : new int[]{R.id.honor_1, R.id.honor_2, R.id.honor_3, R.id.honor_4, R.id.honor_5, R.id.honor_6}) {
    			vt.honor_layout.findViewById(id).setVisibility(View.GONE);
    		}
    		// The cases fall through until the break in case 1. For example, a size of 3 runs
    		// cases 3, 2 and 1, showing honors 0 to 2. A size above 6 matches no case, so all six
    		// slots stay hidden while the layout is visible.
    		switch(honors.size()) {
	    		case 6:
	    			myHonorModel6 = honors.get(5);
	    			honor6 = (NetworkImageView) vt.honor_layout.findViewById(R.id.honor_6);
		    		honor6.setVisibility(View.VISIBLE);
	    			honor6.url(myHonorModel6.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being).load();
	    		case 5:
	    			myHonorModel5 = honors.get(4);
	    			honor5 = (NetworkImageView) vt.honor_layout.findViewById(R.id.honor_5);
	    			honor5.setVisibility(View.VISIBLE);
	    			honor5.url(myHonorModel5.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being).load();
	    		case 4:
	    			myHonorModel4 = honors.get(3);
	    			honor4 = (NetworkImageView) vt.honor_layout.findViewById(R.id.honor_4);
	    			honor4.setVisibility(View.VISIBLE);
	    			honor4.url(myHonorModel4.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being).load();
	    		case 3:
	    			myHonorModel3 = honors.get(2);
	    			honor3 = (NetworkImageView) vt.honor_layout.findViewById(R.id.honor_3);
	    			honor3.setVisibility(View.VISIBLE);
	    			honor3.url(myHonorModel3.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being).load();
	    		case 2:
	    			myHonorModel2 = honors.get(1);
	    			honor2 = (NetworkImageView) vt.honor_layout.findViewById(R.id.honor_2);
	    			honor2.setVisibility(View.VISIBLE);
	    			honor2.url(myHonorModel2.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being).load();
	    		case 1:
	    			myHonorModel1 = honors.get(0);
	    			honor1 = (NetworkImageView) vt.honor_layout.findViewById(R.id.honor_1);
	    			honor1.setVisibility(View.VISIBLE);
	    			honor1.url(myHonorModel1.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being).load();
	    			break;
    		}
    	}
    	else {
    		vt.honor_layout.setVisibility(View.GONE);
    	}
    }
	
	public void startAudioChatDiscreetly(FriendItem to) {
		// Null provider flags default to 0 (ordinary) and a null audio price defaults to 0. Only
		// the pairs (0,1), (1,0) and (1,1) start anything, so two ordinary users get no call.
		int selfClass = self.getIsProvider() != null? self.getIsProvider():0;
		int toClass = to.getIsProvider() != null? to.getIsProvider():0;
		int price = to.getAudioPrice() == null? 0 : to.getAudioPrice();
		
    	if(selfClass == 0 && toClass == 1) { //0 普通
			showPhonePreePriceDialog(price, to);
		} else if (selfClass==1 && toClass == 0 ) { // 自己是提供者，ta 是普通用户
			startAudioChatAsProvider(to);
		} else if(selfClass==1 && toClass == 1 ) { // ta 是提供者
			// When both sides are providers, the role depends on the peer's chat session. An
			// ongoing order created by someone other than self makes self act as provider. No
			// order, or an order self created, goes through the price dialog as a paying user.
			LeChatSession ses = LeChatDataHelper.getInstance().getChatSession(to.getId().toString(), 0, null, null);
			PaidOrderItem cOrder = ses.getCurrentOngoingOrder(); 
			if (cOrder != null && !cOrder.getCreatorId().equals(self.getId())) {
				startAudioChatAsProvider(to);
			} else {
				showPhonePreePriceDialog(price, to);
			}	
		} 
    }
	/**
	 * Shown when not on Wi-Fi. The right button re-enters the same role routing as a Wi-Fi call,
	 * and the left button only dismisses the dialog.
	 */
	private void showNotWifiDialog(final FriendItem to) {
        SelectDialog d = new SelectDialog(getContext());
        d.build(getResources().getString(R.string.dialog_no_wifi_title), 
                getResources().getString(R.string.dialog_no_wifi_content), 
                 getResources().getString(R.string.dialog_no_wifi_left),
                 getResources().getString(R.string.dialog_no_wifi_right), new SelectDialog.OnPopSelectDialogClick() {
                    @Override
                    public void OnRightClicked() {
                    	startAudioChatDiscreetly(to);
                    }
                    
                    @Override
                    public void OnLeftClicked() {
                        
                    }
                });
        d.show();
    }
	
	/**
	 * The peer's price is formatted into the dialog content. Only the right button goes on to
	 * startAudioChatAsUser.
	 */
	private void showPhonePreePriceDialog(final int price, final FriendItem to) {
        SelectDialog d = new SelectDialog(getContext());
        d.build(getContext().getString(R.string.dialog_peer_price_title), 
                getContext().getString(R.string.dialog_peer_price_content, price), 
                getContext().getString(R.string.dialog_peer_price_left), 
                getContext().getString(R.string.dialog_peer_price_right), new SelectDialog.OnPopSelectDialogClick() {
                    @Override
                    public void OnRightClicked() {
                    	startAudioChatAsUser(to);
                    }
                    
                    @Override
                    public void OnLeftClicked() {
                        
                    }
                });
        d.show();
    }
	
	/**
	 * Places a call as the paying side: payer is self, state is 1, and the peer is to. o2oType
	 * comes from the peer, and both null and 0 become 1, so a peer value of 0 gives 1 while 3
	 * stays 3.
	 */
	public void startAudioChatAsUser(FriendItem to) {
		Intent i1 = new Intent(getContext(), BidirectionalChatActivity.class);
		i1.setAction("com.dorronex.sweetlover.activity2.BidirectionalChatActivity.ACTION_INIT_BIDIRECTIONAL_CALL");
		getContext().startActivity(i1);
		IMutilMediaChat.ChatContext.BiChatState calltx = (IMutilMediaChat.ChatContext.BiChatState)TransactionCenter.inst.getUniqueTx(true,IMutilMediaChat.ChatContext.BiChatState.class);
		calltx.payerId = self.getId();
        calltx.state = 1;
        calltx.peerId = to.getId();
        calltx.fromLocal = true;
        calltx.o2oType = to.getO2OType() != null && to.getO2OType() != 0? to.getO2OType() : 1;
	}
	
	/**
	 * Serves a call as provider: payer is the peer, state is 2, and o2oType comes from the owner's
	 * own info. Here only null becomes 1, so an owner value of 0 is kept. The transaction is
	 * filled before the activity is started.
	 */
	public void startAudioChatAsProvider(FriendItem to) {
		IMutilMediaChat.ChatContext.BiChatState calltx = (IMutilMediaChat.ChatContext.BiChatState)TransactionCenter.inst.getUniqueTx(true,IMutilMediaChat.ChatContext.BiChatState.class);
        calltx.payerId = to.getId();
        calltx.state = 2;
        calltx.peerId = to.getId();
        calltx.fromLocal = true;
        calltx.o2oType = CommonUtils.getOwnerInfo().getO2OType() != null? CommonUtils.getOwnerInfo().getO2OType() : 1;
        Intent i1 = new Intent(getContext(), BidirectionalChatActivity.class);
        i1.setAction("com.dorronex.sweetlover.activity2.BidirectionalChatActivity.ACTION_PROVIDE_CALL_SERVICE");
		getContext().startActivity(i1);
	}
	
}
