/*
 * Routes a push message by its type: type 1 goes to showPushNotification and any other value goes
 * to showPushDialog. Both of these only call getPossibleTop on the ActivityTracker and do not use
 * the content.
 */
package com.dorronex.sweetlover.push;

import com.dorronex.sweetlover.ActivityTracker;

public class PushNotifyUtil {
	public static final String ACTION_PUSH_NOTIFY = "com.dorronex.sweetlover.action.push";
	public static final String EXTRA_PUSH_CONTENT = "com.dorronex.sweetlover.extra.content";
	public static final String EXTRA_PUSH_JSON = "com.dorronex.sweetlover.extra.json";
	public static final String EXTRA_PUSH_TYPE = "com.dorronex.sweetlover.extra.push_type";

	public static final int PUSH_MESSAGE_TYPE_1 = 1;
	/**
	 * These all equal 1, the same as PUSH_MESSAGE_TYPE_1, so passing any of them to pushNotify
	 * selects the notification path.
	 */
	public static final int push_type_2 = 1;
	public static final int push_type_3 = 1;
	public static final int push_type_4 = 1;
	public static final int push_type_5 = 1;

	public static void pushNotify(int type, String content) {
		switch (type) {
			case PUSH_MESSAGE_TYPE_1:
				showPushNotification(content);
				break;
			default:
				showPushDialog(content);
				break;
		}
	}

	private static void showPushDialog(String content) {
		ActivityTracker.getAT().getPossibleTop();
	}

	private static void showPushNotification(String content) {
		ActivityTracker.getAT().getPossibleTop();
	}
}
