/*
 * Lists trade records in two row kinds. Items of type 0 or -1 show a task progress row with
 * current and target amounts and percentages. All other items show a trade row with a rounded
 * portrait, user name, time, amount and account type. getItemViewType and getView use the same
 * type test, so a recycled view always holds the template whose class matches the cast made for
 * that position.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.biz.intf.constructs.TradeRecordItem;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter;
import com.dorronex.sweetlover.viewtemplate.generated.VT_trade_record_list_item;
import com.dorronex.sweetlover.viewtemplate.generated.VT_user_list_task_item;

import java.util.ArrayList;

/**
 * 我的交易记录列表
 * 
 */
public class TradeRecordListAdapter extends BaseAdapter implements ParcelableListAdapter{
    private Context ctx;
    private ArrayList<TradeRecordItem> datas;
    private RemoveNameFromBlackListListener removeNameListener;

    public TradeRecordListAdapter(Context ctx){
        this.ctx = ctx;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types make the list recycle a convertView only into rows of the same kind,
        // which keeps the tag casts below valid.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        int type = datas.get(position).getItemType();
        // Example: type 0 or -1 maps to view type 0 (task row); any other value, such as 1 or 2,
        // maps to view type 1 (trade row).
        return (type == 0 || type == -1) ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	TradeRecordItem item = datas.get(position);
        if (convertView == null) {
        	// The choice of layout must stay in step with getItemViewType, or a recycled view
        	// would carry the wrong template class.
        	if (item.getItemType() == 0 || item.getItemType() == -1) {
        		convertView = View.inflate(ctx, R.layout.user_list_task_item, null);
        		VT_user_list_task_item vt = new VT_user_list_task_item();
           	 	vt.initViews(convertView);
           	 	convertView.setTag(vt);
           } else {
        	   convertView = View.inflate(ctx, R.layout.trade_record_list_item, null);
        	   VT_trade_record_list_item vt = new VT_trade_record_list_item();
           	 	vt.initViews(convertView);
           	 	convertView.setTag(vt);
        	   }
        }

        if (item.getItemType() == 0 || item.getItemType() == -1) {
        	VT_user_list_task_item vt = (VT_user_list_task_item) convertView.getTag();
         	// Type 0 and type -1 share the task layout and differ only in the title text.
         	if (item.getItemType() == 0) {
        		vt.setTaskTitleTvTxt("订单任务");
        	} else {
        		vt.setTaskTitleTvTxt("礼物任务");
			}
         	
         	// Numbers are joined with an empty string to turn them into text.
         	vt.setTaskCurrentTvTxt("" + item.getCost());
        	vt.setTaskCurrentPercentTvTxt("" + item.getPercent());
        	vt.setTaskTargetTvTxt("" + item.getTarget_balance());
        	vt.setTaskTargetPercentTvTxt("" + item.getTarget_percent());
		} else {
			VT_trade_record_list_item vt = (VT_trade_record_list_item) convertView.getTag();
            // A rounded default portrait is passed in as the fallback drawable for the image
            // request.
            Drawable def = DefaultPortraitAssetUtil.getDefaultPortrait(ctx, 0, PostProcess.POSTEFFECT.ROUNDED);
            // The small phone-size variant of the portrait URL is requested and drawn with rounded
            // corners.
            ImageManager.setImageDrawableByUrl(ctx, Picture.getPictureUrl(item.getUser_portrait_url(), Picture.PICTURE.PHONE_SMALL),
                    def, vt.user_portrait_iv, PostProcess.POSTEFFECT.ROUNDED, false);
            vt.setUserNameTvTxt(item.getUser_name());
            // The creation time is shown as its raw value, with no date formatting.
            vt.setTradeRecordTimeTvTxt(String.valueOf(item.getCreate_at()));      	
            vt.setTradeRecordEventMoneyTvTxt(item.getAmount());
            vt.setTradeRecordEventTvTxt(item.getAccount_type());
		}
        return convertView;
    }

    @Override
    public ArrayList getData() {
        return datas;
    }

    @Override
    public void setData(ArrayList data) {
        datas = data;
    }

    public static interface RemoveNameFromBlackListListener{
        void onRemove(FriendItem friend);
    }

    public void setRemoveNameFromBlackListListener(RemoveNameFromBlackListListener removeNameListener){
        this.removeNameListener = removeNameListener;
    }
}
