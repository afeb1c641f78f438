/*
 * Turns a message timestamp into a short label relative to now, based on getDateDiff's calendar
 * comparison: the time of day for the same day, "昨天" for the previous day, and otherwise a
 * two-digit-year date. The Calendar and both formatters use the device's default time zone.
 */
package com.dorronex.sweetlover.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class RCUtil {
	
	private static SimpleDateFormat DATE_FORMAT_HHmm = new SimpleDateFormat("HH:mm");
	private static SimpleDateFormat DATE_FORMAT_yyMMdd = new SimpleDateFormat("yy-MM-dd");
	
	public static String formatMsgTime(long time){
		String dateFlag = null;
		formatter24Time( time, ":" );
		// With now on 14 March, a time on 13 March gives 1, but 28 February gives 3, so a previous
		// day in another month gets the date format.
		int cycle = getDateDiff( System.currentTimeMillis(), time );
		switch (cycle) {
		case 0:
			dateFlag = DATE_FORMAT_HHmm.format( time );
			break;
		case 1:// 昨天
			dateFlag = "昨天";
			break;
		default:
			dateFlag = DATE_FORMAT_yyMMdd.format( time );
			break;
		}
		return dateFlag;
	}

	/**
	 * Builds hour, separator and two-digit minute, padding single-digit hours with a space: 9:05
	 * gives " 9:05" and 14:30 gives "14:30".
	 */
	private static String formatter24Time( long milliseconds, String separator ) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis( milliseconds );
		int hour = calendar.get( Calendar.HOUR_OF_DAY );
		int minute = calendar.get( Calendar.MINUTE );
		StringBuilder builder = new StringBuilder();
		if ( hour < 10 ) {
			builder.append( " " );
		}
		builder.append( hour );
		builder.append( separator );

		if ( minute < 10 ) {
			builder.append( 0 );
		}
		builder.append( minute );
		return builder.toString();
	}
	
	// 0 同一天 1 昨天（同月） 2 同月其他日 3 同年不同月 4 不同年
	public static int getDateDiff(long now , long starttime) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(now);
		int date1Year = calendar.get(Calendar.YEAR);
		int date1Month = calendar.get(Calendar.MONTH)+1;
		int date1Day = calendar.get(Calendar.DAY_OF_MONTH);
        
        calendar.setTimeInMillis( starttime );
        int date2Year = calendar.get(Calendar.YEAR);
		int date2Month = calendar.get(Calendar.MONTH)+1;
		int date2Day = calendar.get(Calendar.DAY_OF_MONTH);
		
		if(date1Year == date2Year) {	// 同年
			if(date1Month == date2Month) {	// 同月
				int diffDay = date1Day-date2Day;
				if(diffDay == 0) {
					return 0;
				} else if(diffDay == 1) {
					return 1;
				} else {
					return 2;
				}
			} else {
				return 3;
			}
		} else {
			return 4;
		}
	}
}
