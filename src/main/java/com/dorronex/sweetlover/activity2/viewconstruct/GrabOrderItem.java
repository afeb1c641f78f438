/*
 * Shows one incoming order in a list row: the friend's portrait, name, age, gender badge and
 * colour, a payment badge, and a duration label chosen by the order type. The layout is inflated
 * once in the constructor and bound to the generated VT_grab_order_item, and setItemData can then
 * be called again for each order.
 */
package com.dorronex.sweetlover.activity2.viewconstruct;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess.POSTEFFECT;
import com.dorronex.sweetlover.viewtemplate.generated.VT_grab_order_item;

public class GrabOrderItem extends RelativeLayout {

    private View mRootView;
    private VT_grab_order_item vt = new VT_grab_order_item();
	private Context ctx;

    public GrabOrderItem(Context context) {
        super(context);
        inflaterView();
        ctx=context;
    }

    public GrabOrderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx=context;
        inflaterView();
    }

    public GrabOrderItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflaterView();
        ctx=context;
    }

    /**
     * Called by every constructor, so vt's views exist before setItemData runs.
     */
    private void inflaterView(){
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.grab_order_item, this);
        vt.initViews(mRootView);
        vt.setTransaction(false);
    }
    
    public  void setItemData(FastIncomingOrder order){
    	// The order must carry a friend; each field below is read from it without a null check on
    	// the friend itself.
    	FriendItem  item = order.getFriend();
    	Drawable defImg = DefaultPortraitAssetUtil.getDefaultPortrait(getContext(),
                item.getGender(), POSTEFFECT.ROUNDED);
		ImageManager.setImageDrawableByUrl(this.getContext(),
				Picture.getPictureUrl(item.getPortraitUrl(),
						Picture.PICTURE.PHONE_SMALL),defImg , vt.image_view, POSTEFFECT.ROUNDED,false);
    	vt.setNameTxt(item.getName());
    	// Only gender 0 gets the female icon and colour; any other value, including null, gets the
    	// male ones.
    	if(item.getGender() != null && item.getGender()==0){
    		 vt.gerden.setImageResource(R.drawable.seek_nv);
    		 vt.ll_ga.setBackgroundColor(getResources().getColor(R.color.app_primary_female_color)); 
    	}else{
   		     vt.gerden .setImageResource(R.drawable.seek_nan);
   		     vt.ll_ga.setBackgroundColor(getResources().getColor(R.color.app_primary_male_color)); 
    	}
    	// A missing pay class counts as 1, which shows neither badge; 0 shows the new-user badge
    	// and 2 shows the pay badge.
    	Integer isPay = (item.getPayClazz()==null?1: item.getPayClazz());
    	if(isPay == 0){
    		vt.pay_user.setVisibility(GONE);
    		vt.setNewUserVisible(VISIBLE);
    	}else if(isPay == 2){
    		vt.pay_user.setVisibility(VISIBLE);
    		vt.setNewUserVisible(GONE);
    	}else{
    		vt.pay_user.setVisibility(GONE);
    		vt.setNewUserVisible(GONE);
    	}
    	// 年龄
		vt.setAgeTxt(item.getAge() == null ? "0"
				: (item.getAge() + ""));
		// Type 2 formats the days into its string, while types 1, 3 and 4 use fixed strings; any
		// other type leaves the time text from an earlier bind unchanged.
		if(order.getType() ==2 )
		{ 	   
			vt.setTimeTxt( getContext().getResources().getString(R.string.pay_days,order.getDays()));// 多少天
		}else if(order.getType() ==1 )
		{
			vt.setTimeTxt(getContext().getResources().getString(R.string.pay_1_h));//1小时
		}else if(order.getType() ==3 )
		{
				vt.setTimeTxt(getContext().getResources().getString(R.string.free_1_h)); // 1小时
		}else if(order.getType() ==4 )
		{
				vt.setTimeTxt(getContext().getResources().getString(R.string.free_20_m));//20 分钟
		}
		
    }
}
