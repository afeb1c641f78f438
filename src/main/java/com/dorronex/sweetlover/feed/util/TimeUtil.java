/*
 * Keeps one process-wide offset in milliseconds that is added to the local clock to give adjusted
 * timestamps, and formats durations as Chinese day, hour, minute and second text. The offset is
 * set through initTimeInterval or setTimeInterval, which also logs it, and is read by both
 * generateTime overloads.
 */
package com.dorronex.sweetlover.feed.util;

import com.dorronex.sweetlover.utils.Log;

public class TimeUtil {

    public final static String tag = "TimeUtil";
	private static long timeInterval = 0L;

    public static void initTimeInterval(long interval) {
        timeInterval = interval;
    }

	public static void setTimeInterval(long interval) {
		timeInterval = interval;
		Log.d(tag, "interval:" + interval);
	}
	public static long getTimeInterval() {
		return timeInterval;
	}
	
	public static long generateTime(long currentTime) {
		// Adds the offset without the range check of the no-argument overload.
		return timeInterval + currentTime;
	}
	
	public static long generateTime() {
		long time = System.currentTimeMillis();
		// An offset beyond 8,640,000 ms in either direction is discarded: it is reset to zero for
		// later calls and the unadjusted local time is returned.
		if(Math.abs(timeInterval) > 8640000L) {
			timeInterval = 0;
		} else {
			time = time + timeInterval;
		}
		
		return time;
	}
	
	public static String formatTime(long ms) {

		int ss = 1000;
		int mi = ss * 60;
		int hh = mi * 60;
		int dd = hh * 24;

		// Splits ms into whole days, hours, minutes and seconds; e.g. 3,661,000 gives 0, 1, 1 and
		// 1, and the text "1小时1分1秒". Zero parts are left out, so anything under 1000 ms yields an
		// empty string.
		long day = ms / dd;
		long hour = (ms - day * dd) / hh;
		long minute = (ms - day * dd - hour * hh) / mi;
		long second = (ms - day * dd - hour * hh - minute * mi) / ss;

		StringBuffer sb = new StringBuffer();
		if (day > 0) {
			sb.append(day + "天");
		}
		if (hour > 0) {
			sb.append(hour + "小时");
		}
		if (minute > 0) {
			sb.append(minute + "分");
		}
		if (second > 0) {
			sb.append(second + "秒");
		}
		return sb.toString();
	}
	
	public static String formatDayTime(long ms) {

		int ss = 1000;
		int mi = ss * 60;
		int hh = mi * 60;
		int dd = hh * 24;

		long day = ms / dd;
		long hour = (ms - day * dd) / hh;
		long minute = (ms - day * dd - hour * hh) / mi;
		long second = (ms - day * dd - hour * hh - minute * mi) / ss;

		StringBuffer sb = new StringBuffer();
		// Any leftover whole hour rounds the day count up, e.g. 25 hours gives "2天"; minutes and
		// seconds are ignored, and less than one hour in total yields an empty string.
		if (hour > 0) {
			day++;
		}
		if (day > 0) {
			sb.append(day + "天");
		}
		return sb.toString();
	}
}
