/*
 * Shows a pull-to-refresh list of fast orders that can be grabbed, loaded by submitting
 * GetActiveFastOrderListOp to CmdCoordinator. Results come back through setData: every callback
 * ends the pull-down spinner, and event type 146 also fills the list and stamps a refresh time.
 * That time is saved in the grab_order_update_time preferences and shown again on the next launch
 * through handleUpdateTime. Tapping a row submits a GrabFastOrder for that order.
 */
package com.dorronex.sweetlover.activity2;

import android.content.SharedPreferences;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AdapterView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.adapter.GrabOrderListAdapter;
import com.dorronex.sweetlover.activity2.operation.GetActiveFastOrderListOp;
import com.dorronex.sweetlover.activity2.operation.GrabFastOrder;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.widget.list.PullDownView;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_refresh_grab_order;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class RefreshGrabOrderActivity extends BaseActivity 
		implements ListDataActivity , AdapterView.OnItemClickListener {

	private final VT_act_refresh_grab_order vt = new VT_act_refresh_grab_order();
	private GrabOrderListAdapter adapter;
	
	@Override
	protected void initView() {
		setContentView(R.layout.act_refresh_grab_order);
		vt.initViews(this);
		
		vt_title = vt.informatic_title;
		
		vt_title.setTitleMidTextTxt(getResources().getString(R.string.entry_grab_order));
		
		// The label is built from the last saved refresh time before the first load, so a fresh
		// install shows the pulldown_update_recently text.
		vt.pulldown_view.setUpdateDate(getUpdateTime());
		vt.pulldown_view.setUpdateListener(new PullDownView.UpdateListener() {
			@Override
			public void onUpdate() {
				getGrabOrderList();
			}
		});
		adapter = new GrabOrderListAdapter(this);
		vt.setGrabOrderListViewAdapter(adapter);
		vt.grab_order_listView.setOnItemClickListener(this);
		// Loads once on entry. Later loads come only from pull-downs.
		getGrabOrderList();
	}
	
	/**
	 * 获取下拉更新控件上的更新时间
	 * */
	public String getUpdateTime() {
		// Mode 0 is Context.MODE_PRIVATE. A missing key reads as 0, which handleUpdateTime treats
		// as never refreshed.
		SharedPreferences preferences = TmlrApplication.getAppContext().getSharedPreferences("grab_order_update_time", 0);
		long updateTime = preferences.getLong("key_grab_order_update_date", 0);
		return handleUpdateTime(updateTime);
	}
	
	/**
	 * 处理下拉更新控件上的更新时间
	 * */
	public static String handleUpdateTime(long updateDate){
		String strUpdateDate="";
		// 0 gives the "recently" text. A time on today's date gives the today label plus HH:mm,
		// for example "<today> 09:05". An earlier day gives the other label plus yyyy-MM-dd. Both
		// dates are formatted in the device's default time zone before comparing.
		if(updateDate == 0){
			strUpdateDate = TmlrApplication.getAppContext().getResources().getString(R.string.pulldown_update_recently);
		}else{
			String strCurrentDate = DateFormat.format("yyyy-MM-dd",System.currentTimeMillis()).toString();
			Date _updateDate = new Date(updateDate);
			SimpleDateFormat sdfDay = new SimpleDateFormat("yyyy-MM-dd");
			String dateDay = sdfDay.format(_updateDate);//年-月-日
			SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm");
			String timeDay = sdfTime.format(_updateDate);//时:分
			if(strCurrentDate.equals(dateDay)){
				strUpdateDate = TmlrApplication.getAppContext().getResources().getString(R.string.pulldown_update_time_today) +" "+timeDay;
			}else{
				strUpdateDate = TmlrApplication.getAppContext().getResources().getString(R.string.pulldown_update_time) +" "+dateDay;
			}
		}
		return strUpdateDate;
	}
	
	@Override
	public void refreshActivity() {
	}
	/**
	 * 数据回调
	 * */
	@Override
	public void setData(int eventType, int result, ArrayList obj, boolean more){
		// Runs before the switch, so the spinner stops for every event type and result, including
		// ones the switch ignores.
		vt.pulldown_view.endUpdate();
		switch (eventType) {
		case 146:	//获取未被抢的邮约
			/**
			 * 修改下拉更新时间
			 * 存储当前更新时间
			 * */
			long updateDate = System.currentTimeMillis();
			// The label and the stored value both use the moment the callback arrived, not when
			// the request was sent.
			vt.pulldown_view.setUpdateDate(handleUpdateTime(updateDate));
			SharedPreferences preferences = TmlrApplication.getAppContext().getSharedPreferences("grab_order_update_time", 0);
			SharedPreferences.Editor edit = preferences.edit();
			edit.putLong("key_grab_order_update_date", updateDate);
			// apply() writes to disk asynchronously, so the UI thread is not blocked.
			edit.apply();
			vt.setGrabOrderListViewData(obj);
			break;

		default:
			break;
		}

	}

	/**
	 * 获取限时抢邮列表
	 */
	private void getGrabOrderList(){
		GetActiveFastOrderListOp op = new GetActiveFastOrderListOp(RefreshGrabOrderActivity.this);
		CmdCoordinator.submit(op);
	}

	@Override
	public void onItemClick(AdapterView<?> view, View v, int position, long arg3) {
		
		// Passes -1 as the dialog argument. Dismissing the dialog is left to the code that
		// receives GrabFastOrder's result.
		showLoadingDialog(-1);//显示等待对话框
		// The adapter item is cast to FastIncomingOrder; its id and friend are the only fields
		// sent.
		FastIncomingOrder cache = (FastIncomingOrder) adapter.getItem(position);
		GrabFastOrder op = new GrabFastOrder(RefreshGrabOrderActivity.this 
											, cache.getId()
											, cache.getFriend());
		CmdCoordinator.submit(op);
		TmlrFacade.getInstance().getBizIntel().rdTMGrabFastOrder();
	}
}
