/*
 * A dialog for choosing a time length. Four rows (1 hour, 1 day, 3 days, 7 days) are priced from
 * CommonUtils averages, and an optional 20-minute row depends on a free-chat status. Tapping a row
 * marks it by disabling it and records its constant in status. The right button passes status to
 * OnYes and the left button calls OnCancle; both then dismiss. The constructor wires the rows and
 * preselects 1 hour. build() must be called afterwards to apply the free-chat status, attach the
 * buttons and show the layout.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.utils.CommonUtils;

public class SelectTimeLenDialog extends BaseDialog{
	/**
	 * The constructor's updateStatus(TIME_1_HOUR) replaces this initial value. So OnYes receives
	 * TIME_1_HOUR unless another row is tapped.
	 */
	private int status = TIME_DEFAULT;// 为-1时候，就是默认，什么都不选
	public static final int TIME_1_HOUR = 0;
	public static final int TIME_1_DAY = 1;
	public static final int TIME_3_DAY = 2;
	public static final int TIME_7_DAY = 3;
	public static final int TIME_20_MIN = 4;
	public static final int TIME_DEFAULT = -1;
	private RelativeLayout root = null;
	private RelativeLayout rl1hour = null;
	private RelativeLayout rl1day = null;
	private RelativeLayout rl3day = null;
	private RelativeLayout rl7day = null;
	private RelativeLayout rl20min = null;
	private TextView tv1hour  = null;
	private TextView tv1day  = null;
	private TextView tv3day  = null;
	private TextView tv7day  = null;	
	private Button left = null;
	private Button right = null;
	/**
	 * initView() runs from the constructor while this is still 0. So only the
	 * FREE_CHAT_NOT_QUALIFIED branch is taken there, and build() applies the value passed to it
	 * to the 20-minute row.
	 */
	private int freechat = 0;
	public SelectTimeLenDialog(Context context) {
		super(context);		
		initView();
	}

	public interface OnTimeSelectDialogClick {
		void OnYes(int timeType);// 0 代表 1小时 1代表1天 2代表3天 3代表7天
		void OnCancle();
	}
	// 未符合免费条件
	public static final int FREE_CHAT_NOT_QUALIFIED = 0;
	// 已消耗
	public static final int FREE_CHAT_COMSUMED = 1;
	// 可用
	public static final int FREE_CHAT_AVAILABLE = 2;
	private void initView(){
		root = (RelativeLayout)LayoutInflater.from(getContext()).inflate(R.layout.select_time_len_dialog, null);		
		left = (Button)root.findViewById(R.id.btn_left);
		right = (Button)root.findViewById(R.id.btn_right);
		rl20min = (RelativeLayout)root.findViewById(R.id.pop_select_dialog_content_20min);
		rl1hour = (RelativeLayout)root.findViewById(R.id.pop_select_dialog_content_1hour);
		rl1day = (RelativeLayout)root.findViewById(R.id.pop_select_dialog_content_1day);
		rl3day = (RelativeLayout)root.findViewById(R.id.pop_select_dialog_content_3day);
		rl7day = (RelativeLayout)root.findViewById(R.id.pop_select_dialog_content_7day);
		tv1hour = (TextView)root.findViewById(R.id.pop_set_1hour);
		tv1day = (TextView)root.findViewById(R.id.pop_set_1day);
		tv3day = (TextView)root.findViewById(R.id.pop_set_3day);
		tv7day = (TextView)root.findViewById(R.id.pop_set_7day);
		
		tv1hour.setText(getContext().getResources().getString(
                R.string.deal_1hour_len, CommonUtils.getAverageHourPrice()));
		tv1day.setText(getContext().getResources().getString(
                R.string.deal_1day_len, CommonUtils.getAverageDayPrice()));
		tv3day.setText(getContext().getResources().getString(
                R.string.deal_3day_len, CommonUtils.getAverageDayPrice() * 3));
		tv7day.setText(getContext().getResources().getString(
                R.string.deal_7day_len, CommonUtils.getAverageDayPrice() * 7));
		
		applyFreeChat();
		
		rl1hour.setOnClickListener(new View.OnClickListener() {				
			@Override
			public void onClick(View v) {
				updateStatus(TIME_1_HOUR);					
			}
		});
		rl1day.setOnClickListener(new View.OnClickListener() {				
			@Override
			public void onClick(View v) {
				updateStatus(TIME_1_DAY);					
			}
		});
		rl3day.setOnClickListener(new View.OnClickListener() {				
			@Override
			public void onClick(View v) {
				updateStatus(TIME_3_DAY);					
			}
		});
		rl7day.setOnClickListener(new View.OnClickListener() {				
			@Override
			public void onClick(View v) {
				updateStatus(TIME_7_DAY);					
			}
		});	
		// Preselecting here means the confirm button always has a concrete choice.
		updateStatus(TIME_1_HOUR);		
	}	
	
	/**
	 * The listener must be non-null, because the button handlers call it without a check.
	 * applyFreeChat runs again here because the constructor only saw freechat = 0.
	 */
	public void build(OnTimeSelectDialogClick listener, int freechatstatus){
		freechat = freechatstatus;
		applyFreeChat();
		switchListener(listener);		
		build(root);
	}

	/**
	 * A status other than 0, 1 or 2 changes nothing. The row then keeps the hidden state it got
	 * from the constructor.
	 */
	private void applyFreeChat(){
		if(freechat == FREE_CHAT_NOT_QUALIFIED){
			rl20min.setVisibility(View.GONE);
		}else if (freechat == FREE_CHAT_COMSUMED) {
			rl20min.setVisibility(View.VISIBLE);
			// A consumed offer shows the row but disables it. This method gives it no click
			// handler.
			rl20min.setEnabled(false);
		}else if (freechat == FREE_CHAT_AVAILABLE) {
			rl20min.setVisibility(View.VISIBLE);
			rl20min.setOnClickListener(new View.OnClickListener() {				
				@Override
				public void onClick(View v) {
					updateStatus(TIME_20_MIN);					
				}
			});
		}
	}

	/**
	 * Public, so the button handlers can be replaced later. Each call overwrites both.
	 */
	public void switchListener(final OnTimeSelectDialogClick listener) {
		left.setOnClickListener(new View.OnClickListener() {				
			@Override
			public void onClick(View v) {
				listener.OnCancle();
				dismiss();
			}
		});	
		right.setOnClickListener(new View.OnClickListener() {				
			@Override
			public void onClick(View v) {
				listener.OnYes(status);	
				dismiss();
			}
		});	
		
	}
	/**
	 * All four rows are re-enabled first, so only the chosen row stays disabled. For example,
	 * going from 1 hour to 3 days enables rl1hour again, disables rl3day and sets status to
	 * TIME_3_DAY. Values without a case leave every row enabled and keep status as it was. rl20min
	 * is never touched here.
	 */
	private void updateStatus(int newStatus){
		rl1hour.setEnabled(true);
		rl1day.setEnabled(true);
		rl3day.setEnabled(true);
		rl7day.setEnabled(true);
		switch (newStatus) {
		case TIME_1_HOUR:
			rl1hour.setEnabled(false);
			status = TIME_1_HOUR;
			break;
		case TIME_1_DAY:
			rl1day.setEnabled(false);
			status = TIME_1_DAY;
			break;
		case TIME_3_DAY:
			rl3day.setEnabled(false);
			status = TIME_3_DAY;
			break;
		case TIME_7_DAY:
			rl7day.setEnabled(false);
			status = TIME_7_DAY;
			break;
		default:
			break;
		}
	}
}
