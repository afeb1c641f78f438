/*
 * Reads and writes small boolean and JSON values in SharedPreferences through the application
 * context. New-user guide flags live in one shared file. The matching status and mark flags use
 * files whose names end with the current owner's id, so each account keeps its own values. Writes
 * use apply, which updates memory at once and saves to disk in the background.
 */
package com.dorronex.sweetlover.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder;

public class SPUtils {
	
	/** 保存新用户引导动作完成状态 */
	public static void setNewUserSp(String key, boolean flag) {
		SharedPreferences sp = TmlrApplication.getAppContext().getSharedPreferences("new_user_action", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean(key, flag);
		editor.apply();
	}
	
	/** 获得新用户引导动作完成状态 */
	public static boolean getNewUserSp(String key, boolean flag) {
		SharedPreferences sp = TmlrApplication.getAppContext().getSharedPreferences("new_user_action", Context.MODE_PRIVATE);
		// flag is only the default, returned when key has never been written.
		return sp.getBoolean(key, flag);
	}
	
	/**欧遇保存状态*/
	public static void setOuyuStatusValue(boolean isMatching, FastIncomingOrder orderData){
		// With no owner or owner id nothing is stored, and getOuyuMachingStatus returns false in
		// the same case.
		if(CommonUtils.getOwnerInfo() == null || CommonUtils.getOwnerInfo().getId() == null ){
			return;
		}
		SharedPreferences sp = TmlrApplication.getAppContext().getSharedPreferences("ouyu_sharedprerference" + CommonUtils.getOwnerInfo().getId(), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("key_ouyu_is_maching", isMatching);
		// The order is stored as JSON text next to the flag; nothing in this class reads it back.
		String detail = GsonUtils.toJsonString(orderData);
		editor.putString("key_ouyu_order_detail", detail);
		editor.apply();
	}
	
	/**欧遇获得状态*/
	public static boolean getOuyuMachingStatus(){
		if(CommonUtils.getOwnerInfo() == null || CommonUtils.getOwnerInfo().getId() == null ){
			return false;
		}
		SharedPreferences sp = TmlrApplication.getAppContext().getSharedPreferences("ouyu_sharedprerference" + CommonUtils.getOwnerInfo().getId(), Context.MODE_PRIVATE);
		return sp.getBoolean("key_ouyu_is_maching", false);
	}

	/** 保存mark完成状态 */
	public static void setMarkSp(String key, boolean flag) {
		// Calls getOwnerInfo().getId() directly, so owner info must be set before this method or
		// getMarkSp is used.
		SharedPreferences sp = TmlrApplication.getAppContext().getSharedPreferences("mark_sharedprerference" + CommonUtils.getOwnerInfo().getId(), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean(key, flag);
		editor.apply();
	}

	/** 获得mark引导完成状态 */
	public static boolean getMarkSp(String key, boolean flag) {
		SharedPreferences sp = TmlrApplication.getAppContext().getSharedPreferences("mark_sharedprerference" + CommonUtils.getOwnerInfo().getId(), Context.MODE_PRIVATE);
		return sp.getBoolean(key, flag);
	}
	

}
