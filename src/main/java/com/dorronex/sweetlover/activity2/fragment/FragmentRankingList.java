/*
 * Hosts two ranking pages in a ViewPager, with a radio group that selects the page and is
 * re-checked whenever a swipe changes it. While the fragment is resumed, a Handler runs a
 * once-per-second countdown to the start of next week in the title's subtitle, blanking it while
 * the fragment is hidden. onResume starts the timer chain and onPause removes every pending
 * message. onHiddenChanged sets the flag the Handler reads and lays out the title.
 */
package com.dorronex.sweetlover.activity2.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.adapter.TabFragmentPagerAdapter;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FragmentRankingList extends BaseFragment implements IOperation.OpPrioritySorter{
	private static final String TAG = "FragmentRankingLoverList";
	private ViewPager myViewPager;
	private TabFragmentPagerAdapter adapter;
	private RadioButton ranking_list_user;
	private RadioButton ranking_list_lover;
	private RadioGroup main_tab_menu;
	private List<Fragment> list = new ArrayList<>();
	/**
	 * Milliseconds left until next Monday 00:00; getTimesWeeknight sets it and the Handler lowers
	 * it by 1000 per tick.
	 */
	long remainTime;
	/**
	 * Ticks left before the countdown is resynced with the clock.
	 */
	int count = 20;
	/**
	 * Set by onHiddenChanged; the Handler writes countdown text only while this is true.
	 */
	boolean fragmentShowing = false;
	/**
	 * True while the timer chain runs, from onResume until onPause.
	 */
	boolean fragmentHidden = false;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.ranking_list_frag, null);
		myViewPager = (ViewPager) view.findViewById(R.id.myViewPager);
		ranking_list_user = (RadioButton) view.findViewById(R.id.ranking_list_user);
		ranking_list_lover = (RadioButton) view.findViewById(R.id.ranking_list_lover);
		main_tab_menu = (RadioGroup) view.findViewById(R.id.main_tab_menu);
		
		// Index 0 is the lover ranking and index 1 the user ranking; the radio mapping and
		// onPageSelected rely on this order.
		list.add(new FragmentRankingLoverList());
		list.add(new FragmentRankingUserList());
		adapter = new TabFragmentPagerAdapter(getActivity().getSupportFragmentManager(), list);
		myViewPager.setAdapter(adapter);
		myViewPager.setCurrentItem(0);
		myViewPager.setOnPageChangeListener(new MyPagerChangeListener());

		main_tab_menu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
				switch (radioGroup.getCheckedRadioButtonId()) {
					case R.id.ranking_list_lover:
						myViewPager.setCurrentItem(0);
						break;
					case R.id.ranking_list_user:
						myViewPager.setCurrentItem(1);
						break;
					default:
						break;
				}
			}

		});
        return view;
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}
	
	@Override
	public void onResume() {
		isShowing = true;
		super.onResume();
		// The flag stays true until the next pause, so a repeated resume doesn't start a second
		// self-rescheduling timer chain.
		if(!fragmentHidden)
		handler.sendEmptyMessageDelayed(1, 1000);
		fragmentHidden = true;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Drops both message kinds, so no tick reaches the title after pause.
		handler.removeCallbacksAndMessages(null);
		fragmentHidden = false;
	}
	
	public class MyPagerChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrollStateChanged(int state) {

		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int position) {
			Log.e("lxf", "onPageSelected arg0 "+position);
			// Keeps the radio buttons in step when the page is changed by a swipe.
			if(position == 0){
				ranking_list_lover.setChecked(true);
				ranking_list_user.setChecked(false);
			}else{
				ranking_list_lover.setChecked(false);
				ranking_list_user.setChecked(true);
			}
		}
		
	}

	@Override
	public int compareOp(IOperation op1, IOperation op2) {
		// Reports every pair of operations as equal, so no order is imposed between them.
		return 0;
	}
	
	// 1: recompute the time left until the week ends; 2: count it down by one second
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			
			case 1:
				String text = getTimesWeeknight();
				if(fragmentShowing){
					Log.e("lxf", "what 1 remainTime "+remainTime + " string "+formatTime(remainTime)+" vt_title "+vt_title);
					vt_title.sub_title_mid_text.setText(text);
				}else{
					vt_title.sub_title_mid_text.setText("");
				}
				// After each resync, ticking resumes one second later.
				handler.sendEmptyMessageDelayed(2, 1000);
				break;
			case 2:
				// Counts down by subtraction instead of reading the clock; every 20 ticks message
				// 1 recomputes the value from the current time after 100 ms, so drift from late
				// messages stays bounded.
				remainTime = remainTime - 1000;
				if(fragmentShowing){
					Log.e("lxf", "what 2 remainTime "+remainTime + " string "+formatTime(remainTime)+" vt_title "+vt_title);
					vt_title.sub_title_mid_text.setText("距周末还有："+formatTime(remainTime));
				}else{
					vt_title.sub_title_mid_text.setText("");
				}
				if(--count==0){
					count = 20;
					handler.sendEmptyMessageDelayed(1, 100);
				}else{
					handler.sendEmptyMessageDelayed(2, 1000);
				}
				
				
				break;
			}
		}
	};
	@Override
	public void onHiddenChanged(boolean hidden) {
		Log.e("lxf", "ranking list hide "+hidden);
		fragmentShowing = !hidden;
		if(hidden == false){
			vt_title.setTransaction(false);
		}else{
			vt_title.setTransaction(true);
		}
		super.onHiddenChanged(hidden);
		if(hidden == false){
		vt_title.setTitleMidTextVisible(View.VISIBLE);
		vt_title.setTitleMidTextTxt("周排行榜");
		vt_title.setLlCenterBlockVisible(View.VISIBLE);
		vt_title.setLlCenterTVisible(View.GONE);
		vt_title.setSubTitleMidTextVisible(View.VISIBLE);
			}else{
				vt_title.setSubTitleMidTextVisible(View.GONE);
				vt_title.setSubTitleMidTextTxt("");
				
			// Resetting here makes the next run do a full 20 ticks before it resyncs.
			count = 20;
		}
		vt_title.setTitleLeftVisible(View.GONE);
		vt_title.setTitleRightVisible(View.GONE);
	}
	/**
	 * Returns 00:00:00 of the Monday that begins the current week, with Monday as the first day;
	 * for example a Wednesday gives the Monday two days earlier.
	 */
	public static Date getTimesWeekmorning() {
	    Calendar cal = Calendar.getInstance();
	    cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
	    cal.setFirstDayOfWeek(Calendar.MONDAY);
	    cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
	    return cal.getTime();
	}
	
	/**
	 * Adds seven days to that Monday, stores the time left from now in remainTime, and returns the
	 * labelled text. For example Saturday at 12:00 leaves about 1 day 12 hours, formatted as
	 * "1天12小时".
	 */
	public String getTimesWeeknight() {
		Calendar cal = Calendar.getInstance();
		cal.setTime(getTimesWeekmorning());
		cal.add(Calendar.DAY_OF_WEEK, 7);
		remainTime = cal.getTimeInMillis() - System.currentTimeMillis();
		
		return "距周末还有："+formatTime(remainTime);
	}
	
	/**
	 * Splits ms by integer division into days, hours, minutes and seconds and appends only the
	 * non-zero parts. 90061000 ms gives one of each unit; anything under one second, negatives
	 * included, gives an empty string.
	 */
	public String formatTime(long ms) {

		int ss = 1000;
		int mi = ss * 60;
		int hh = mi * 60;
		int dd = hh * 24;

		long day = ms / dd;
		long hour = (ms - day * dd) / hh;
		long minute = (ms - day * dd - hour * hh) / mi;
		long second = (ms - day * dd - hour * hh - minute * mi) / ss;

		StringBuffer sb = new StringBuffer();
		if(day>0) {
		sb.append(day+"天");
		}
		if(hour>0) {
		sb.append(hour+"小时");
		}
		if(minute>0) {
		sb.append(minute+"分");
		}
		if(second>0) {
		sb.append(second+"秒");
		}

		return sb.toString();
		}
	
}
