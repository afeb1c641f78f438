/*
 * Receives JPush broadcasts and drops each one unless the bundle is present and the cached owner
 * has a birthday. Registration and connection changes are only logged. Custom messages are parsed
 * and dispatched on their integer "noticeType". Notifications that JPush has already shown trigger
 * provider-status and fast-order side effects, and opened notifications start an activity. Most
 * custom-message handlers either submit an operation to CmdCoordinator, post a system notification
 * whose sound and vibration follow the owner's preference, or show an in-app banner or dialog on
 * the top BaseActivity that ActivityTracker reports. Comment, praise and audit messages share one
 * path: a FeedMessageItem is built, completed by GetFeedMsgInfoCtx, stored, and then surfaced.
 */
package com.dorronex.sweetlover.push;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.AllCommentActivity;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.activity2.CommentActivity;
import com.dorronex.sweetlover.activity2.FastDateActivity;
import com.dorronex.sweetlover.activity2.FeedMessageActivity;
import com.dorronex.sweetlover.activity2.MainActivity;
import com.dorronex.sweetlover.activity2.MyProfileActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatTool;
import com.dorronex.sweetlover.activity2.operation.FastReportReceivedOp;
import com.dorronex.sweetlover.activity2.operation.FindUserInfoCtx;
import com.dorronex.sweetlover.activity2.operation.GetFeedMsgInfoCtx;
import com.dorronex.sweetlover.activity2.operation.RefreshBalanceOp;
import com.dorronex.sweetlover.activity2.operation.RefreshUserInfo;
import com.dorronex.sweetlover.activity2.operation.UpdateUserPrefOp;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.model.FeedComment;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedMessageItem;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;
import com.dorronex.sweetlover.utils.SPUtils;
import com.dorronex.sweetlover.view.image.NetworkImageView;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no push state of its own apart from the LocalBroadcastManager. Everything else is read per
 * message from the intent extras, the TmlrFacade caches and ActivityTracker.
 */
public class JpushReceiver extends BroadcastReceiver
{
	private static final String TAG = "JPush";
	
	/**
	 * These codes are compared with the "noticeType" integer in the JSON extras. Custom messages
	 * are matched in processCustomMessage, opened notifications in jump2Activity, and received
	 * notifications in handleServiceSubAndUnsub. A code with no case in the relevant switch is
	 * ignored or falls to that switch's default branch.
	 */
	public static final int NOTICE_TYPE_SHARECOMMENT_CREATE_ANNOUNCE = 206;
	private static final int NOTICE_TYPE_TASK = 100; // 任务
	public static final int NOTICE_TYPE_PROFILE_VISITED = 207; // 个人资料页被访问
    public static final int NOTICE_TYPE_NEW_FEED = 208; // 有新的动态
    public static final int NOTICE_TYPE_NEW_ENDORSEMENT = 209; // 被认同
    public static final int NOTICE_TYPE_NEW_USER = 210; // 新用户注册
	public static final int NOTICE_TYPE_LOVER_MATH_SUCCESS = 211;
	public static final int NOTICE_TYPE_REFRESH_USER_SCORE = 212;// 更新用户积分
	public static final int NOTICE_TYPE_EDIT_PROFILE_SUCCESS = 213;// 修订用户信息
	public static final int NOTICE_TYPE_INDICATE_PROFILE = 215;//用过免费机会用户引导修订profile
	public static final int NOTICE_TYPE_FARVOR_LOVER_RANKING_CHANGE=216;//我的爱人排名发生变化
	public static final int NOTICE_TYPE_USERSHARE_AUDIT_RESULT=217;//用户心情审核结果
	public static final int NOTICE_TYPE_MYPROFILE_VISITED = 218; // 我的profile页被btoC用户访问
	public static final int NOTICE_TYPE_FEED_REQUIRE_AUDIT=219;
	public static final int NOTICE_TYPE_MORE_RANDOM_CALL=220;//新的随机通知
	public static final int NOTICE_TYPE_SIMPLE_TEXT=221;//单行文字
	public static final int NOTICE_TYPE_KING_COME=222;//大咖看这儿
	public static final int NOTICE_TYPE_HONOR_INFO = 225;
	public static final int NOTICE_TYPE_TEXT_PUSH = 223;

	//我的爱人订单开始通知(buyer)
	private static final int NOTICE_TYPE_ORDER_BEGIN_BUYER = 120;
	//我的爱人订单开始通知(seller)
	private static final int NOTICE_TYPE_ORDER_BEGIN_SELLER = 121;
	//我的爱人快要付款通知(buyer)
	private static final int NOTICE_TYPE_ALMOST_END_BUYER_ANNOUNCE = 122;
	//我的爱人快要付款通知(seller)
	private static final int NOTICE_TYPE_ALMOST_END_SELLER_ANNOUNCE = 123;
	//评论通知
	private static final int NOTICE_TYPE_COMMENT_MAKE=130;

	private static final int NOTICE_TYPE_END_COMMENT_ANNOUNCE=131;

	/**
	 * CANCEL_PROVIDER and BE_PROVIDER flip the cached owner's isProvider flag in both
	 * jump2Activity and handleServiceSubAndUnsub. BE_PROVIDER also reaches
	 * handleToBeProviderOrEditProfile when it arrives as a custom message.
	 */
	private static final int NOTICE_TYPE_CANCEL_PROVIDER=140;

	private static final int NOTICE_TYPE_BE_PROVIDER=141;
	
	private static final int NOTICE_TYPE_FAST_ORDER=142;
	
	private static final int NOTICE_TYPE_BE_FRIEND = 110; // 添加好友
	
	public static final int NOTICE_TYPE_BALANCE_CHANGED = 205; // 余额有变化
	
	/**
	 * Carries a "since" value in the extras that is handed to Log.uploadLogFile. Of the popup
	 * codes that follow, only SESSION_END is dispatched in this receiver.
	 */
	public static final int NOTICE_TYPE_UPLOAD_LOG = 199; // 上传日志文件
	
    //续约弹框
	public static final int POPUP_TYPE_CONVERSATION_REPEATEDORDER = 201;
    //评论弹窗
	public static final int POPUP_TYPE_CONVERSATION_COMMENTS = 202;
    //洽谈结束弹框
	public static final int POPUP_TYPE_SESSION_CLOSING = 203;
    //刷新ongoing notification
	public static final int POPUP_TYPE_SESSION_END = 204;	
	
	/**
	 * Reassigned at the top of every onReceive. The NEW_FEED and SIMPLE_TEXT branches of
	 * processCustomMessage send their local broadcasts through it.
	 */
	private LocalBroadcastManager localBroadcastManager;
	
	/**
	 * The two guards run before the action is even looked at, so with no bundle, or with an owner
	 * missing or without a birthday, even registration and connection events are dropped silently
	 * apart from a debug log.
	 */
	@Override
	public void onReceive(Context context, Intent intent)
	{
		Bundle bundle = intent.getExtras();
		// This is set before the null-bundle check so the field always refers to the current
		// context's manager, even on a broadcast that is then skipped.
		localBroadcastManager = LocalBroadcastManager.getInstance(context);
		if (null == bundle)
		{
		    Log.d(TAG, "bundle is null, skip the push.");
		    return;
		}
		
		OwnerInfo owner = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache();
		// A cached owner without a birthday counts as an unfinished profile. Pushes are ignored
		// until it is filled in.
		if (owner == null || owner.getBirthday() == null){
		    Log.d(TAG, "owner is null or not completed, skip the push:" + owner);
		    return;
		}
		
		Log.d(TAG, "[JpushReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

		// Both this literal action and JPushInterface.ACTION_REGISTRATION_ID only log the id.
		// Nothing here stores or sends it anywhere.
		if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction()))
		{
			String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
			Log.d(TAG, "[JpushReceiver] REGISTRATION Id : " + regId);
		}
		else if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction()))
		{
			String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
			Log.d(TAG, "[JpushReceiver] 接收Registration Id : " + regId);
		}
		else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction()))
		{
			Log.d(TAG, "[JpushReceiver] 接收到推送下来的自定义消息: "+bundle.getString(JPushInterface.EXTRA_MESSAGE));
			processCustomMessage(context, bundle);
		}
		else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction()))
		{
			Log.d(TAG, "[JpushReceiver] 接收到推送下来的通知");
			int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
			Log.d(TAG, "[JpushReceiver] 接收到推送下来的通知的ID: " + notifactionId);
			// Runs while the notification shown by JPush is still in the tray, before the user
			// taps it. Provider status therefore updates even when the notification is never
			// opened.
			handleServiceSubAndUnsub(context, bundle);
		}
		else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction()))
		{
            // A tapped notification is routed by the same extras JSON that produced it, and the
            // whole bundle is forwarded to the started activity.
            jump2Activity(context, bundle);
		}
		else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction()))
		{
			Log.d(TAG, "[JpushReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
		}
		else if(JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction()))
		{
			// The connection flag is read from the intent rather than from the bundle, and
			// defaults to false when absent.
			boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
			Log.d(TAG, "[JpushReceiver]" + intent.getAction() +" connected state change to "+connected);
		}
		else
		{
			Log.d(TAG, "[JpushReceiver] Unhandled intent - " + intent.getAction());
		}
	}

	// 打印所有的 intent extra 数据
	private static String printBundle(Bundle bundle)
	{
        // Produces one "\nkey:..., value:..." line per extra. If anything throws while reading, it
        // returns "no bundle", so logging can never interrupt onReceive.
        String result;
		try {
	        StringBuilder sb = new StringBuilder();
	        for (String key : bundle.keySet())
	        {
	            // Each key is read with the getter matching its stored type. The notification id
	            // is an int and the connection flag a boolean, and Bundle.getString would give
	            // null for those instead of the value.
	            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID))
	            {
	                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
	            }	            
	            else if(key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE))
	            {	            	
	                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
	            }
	            else
	            {	            	
	                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
	            }
	        }
	        result = sb.toString();
		}catch (Exception e){
		    LogHelper.logException(e);
		    result = "no bundle";
		}
        
        return result;
    }

	private void processCustomMessage(Context context, Bundle bundle)
	{
		// The message text is kept for the handlers that display it, while the routing data comes
		// only from the extras JSON.
		String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
		String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
		// A custom message with no extras has no noticeType, so nothing can be dispatched and it
		// is dropped.
		if (CommonUtils.isEmpty(extras))
		{
			return;
		}
		
		try{
			JSONObject json = new JSONObject(extras);
			// A JSON object without a "noticeType" key is dropped. Malformed JSON throws and ends
			// in the catch at the bottom of this method.
			if (json == null || json.length() <= 0 || !json.has("noticeType")) {
				return;
			}
			// Messages aimed at one user carry "targetId". A push for owner 42 with targetId 42
			// passes, while targetId 7 returns here. Messages without the key pass for any owner.
			if (json.has("targetId")){
			    OwnerInfo owner = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache();
                if (!owner.getId().equals(json.optLong("targetId"))){
                    Log.d(TAG, "owner is " + owner.getId() + ", target is " +  json.optLong("targetId") + ", skip the push.");
                    return;                  
                }

			}

			// optInt yields 0 for a non-numeric value, which matches no case and hits the default.
			int msgType = json.optInt("noticeType");
			switch(msgType){
			case NOTICE_TYPE_TASK: // push
				// The task notice shows the raw message through PushNotifyUtil with 0 as its first
				// argument, and reads nothing from the extras.
				PushNotifyUtil.pushNotify(0, message);
				break;
			case NOTICE_TYPE_BE_PROVIDER:
				// 成为浪友push
                handleToBeProviderOrEditProfile(context, extras);
				break;
			case NOTICE_TYPE_FAST_ORDER:
				//当有人订单的时候push 
				handleFastOrder(extras);
				break;
			case POPUP_TYPE_SESSION_END:
				// A session-end notice only asks CommonUtils to rebuild the ongoing notification.
				// No extras are read.
				CommonUtils.refreshOngoingNotification();
				break;
			case NOTICE_TYPE_BALANCE_CHANGED:
				handleBalanceChanged();
				break;
			case NOTICE_TYPE_SHARECOMMENT_CREATE_ANNOUNCE:
				handleIncomingFC(context, message);
				break;
			case NOTICE_TYPE_UPLOAD_LOG:
    			{
    		        // optLong returns 0 when "since" is absent, so the upload is then called with
    		        // 0.
    		        long since = json.optLong("since");
    		        Log.uploadLogFile(since);
    			}
				break;
			case NOTICE_TYPE_PROFILE_VISITED:
			case NOTICE_TYPE_MYPROFILE_VISITED:
				handleProfileVisited(context, extras);
				break;
			case NOTICE_TYPE_NEW_ENDORSEMENT:
				handleNewEndorsement(context, extras);
				break;
			case NOTICE_TYPE_NEW_USER:
				handleNewUser(context, extras);
				break;
			case NOTICE_TYPE_NEW_FEED:
				handleNewFeed(context, extras);
				// After the system notification is posted, the raw extras string is broadcast
				// locally as "feed_push_data", so in-app screens listening for "feed_push" can
				// react without re-parsing the bundle.
				Intent intent2= new Intent("feed_push") ;
				intent2.putExtra("feed_push_data", extras);
				localBroadcastManager.sendBroadcast(intent2);
				break;
			case NOTICE_TYPE_LOVER_MATH_SUCCESS:
				handleToChatWithLovers(context, extras);
				break;
			case NOTICE_TYPE_REFRESH_USER_SCORE:
				handleUpdateUserScore(context);
				break;
			case NOTICE_TYPE_EDIT_PROFILE_SUCCESS:
			    editProfileSuccess(context);
			    break;
			case NOTICE_TYPE_INDICATE_PROFILE:
			    handleGuideProfile(context, extras);
			    break;
			case NOTICE_TYPE_FARVOR_LOVER_RANKING_CHANGE:
                handleFavorLoverRankingChange(context, extras);
			    break;
			case NOTICE_TYPE_USERSHARE_AUDIT_RESULT:
                handleUserShareAuditResult(context, extras);
			    break;
			case NOTICE_TYPE_FEED_REQUIRE_AUDIT:
                handleFeedRequireAudit(context,extras);
			    break;
			case NOTICE_TYPE_MORE_RANDOM_CALL:
			    handleMoreRandomCall(context,extras);
			    break;
			case NOTICE_TYPE_SIMPLE_TEXT:
				// Simple text is shown through its own handler, and a local "text_push" broadcast
				// follows.
				handleSimpleTXT(context, extras, message);
				Intent intent= new Intent("text_push") ;
				localBroadcastManager.sendBroadcast(intent);
				break;
			case NOTICE_TYPE_KING_COME:
				handleKingCome(context, extras, message);
				break;
			case NOTICE_TYPE_HONOR_INFO:
				handleHonorInfo(context,extras);
				break;
			default:
				break;
			}
		}catch(JSONException e){
		    LogHelper.logException(e);
		}
	}

	/**
	 * Any JSONException thrown here, including a "badges" value that is not JSON array text,
	 * propagates to processCustomMessage, which logs it. Nothing is then shown.
	 */
	private void handleKingCome(final Context context,String extras,final String message) throws JSONException{
		JSONObject json = new JSONObject(extras);
		final String userId=json.optString("userId");
		final String portrait=json.optString("portrait");
		final String nick=json.optString("nick");
		final String badgesStr=json.optString("badges");
		final JSONArray honorsJson = new JSONArray(badgesStr);
		final Context ctx = TmlrApplication.getAppContext();
        // getPossibleTop decides the presentation. With no activity in front, a system
        // notification is posted, otherwise a banner with portrait, text and badges is shown
        // inside the app.
        final BaseActivity currAct = (BaseActivity)ActivityTracker.getAT().getPossibleTop();
        if (currAct == null){
        	Notification.Builder mBuilder = new Notification.Builder(ctx).setSmallIcon(R.drawable.logo2).setAutoCancel(true);
        	// The app_name resource id doubles as the notification id. Because notify with the
        	// same id replaces the previous entry, later king-come, honor and simple-text notices,
        	// which use that id too, overwrite one another.
        	int notificationId = R.string.app_name;
        	mBuilder.setContentTitle(ctx.getString(R.string.app_name));
        	mBuilder.setContentText(message);
        	OwnerPreference upre = TmlrFacade.getInstance().getOwner().getCurrentPreference();
        	// Sound and vibration are added only for preferences equal to 1. A null preference
        	// counts as off, and setDefaults is skipped entirely when both are off.
        	int defaults = 0;
        	if (upre.getNewsBing()!=null&&upre.getNewsBing() == 1){
        		defaults |= Notification.DEFAULT_SOUND;
        	}
        	if (upre.getNewsViberate()!=null&&upre.getNewsViberate() == 1){
        		defaults |= Notification.DEFAULT_VIBRATE;
        	}
        	if (defaults != 0){
        		mBuilder.setDefaults(defaults);
        	}
        	NotificationManager mgr = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        	mgr.notify(notificationId, mBuilder.getNotification());
        } else {
            // The banner is inflated from the application context, and its click and close
            // listeners are bound to currAct captured at this moment.
            RelativeLayout relativeLayout=(RelativeLayout) LayoutInflater.from(ctx).inflate(R.layout.top_show_info_muti, null);
            relativeLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Tapping the banner opens the sender's profile only when the current owner is
					// a provider (isProvider equals 1). Otherwise the tap does nothing.
					if (1==CommonUtils.getOwnerInfo().getIsProvider()){
						Intent intent = new Intent(context, MyProfileActivity.class);
						intent.putExtra("MyProfileActivity.userid", userId);
						currAct.startActivity(intent);
					}
				}
			});
			relativeLayout.findViewById(R.id.close_tv).setOnClickListener(new View.OnClickListener() {
   			 @Override
   			 public void onClick(View v) {
   				 currAct.dismissInfo();
   			 }
   		 });
   			 TextView user_info=(TextView)relativeLayout.findViewById(R.id.user_info);

            NetworkImageView user_icon=(NetworkImageView)relativeLayout.findViewById(R.id.user_icon);
            user_icon.url(portrait)
            .placeHolder(R.drawable.def_portrait)
            .load();

            user_info.setText(nick+" ："+message);

			NetworkImageView honor;
			// With no badges, the badge row is hidden and the alternative honor_info view is shown
			// instead.
			if (honorsJson==null || honorsJson.length() <=0) {
				relativeLayout.findViewById(R.id.honor_layout).setVisibility(View.GONE);
				relativeLayout.findViewById(R.id.honor_info).setVisibility(View.VISIBLE);
			}else {
			    // 从最多的勋章数起依次向下显示
			    switch (honorsJson.length()) {
			    	// The cases deliberately fall through. Three badges enter at case 3 and fill
			    	// honor_3, honor_2 and honor_1 from array indexes 2, 1 and 0, then stop at the
			    	// break under case 1. A count above six hits the default, and no badge views
			    	// are made visible.
			    	case 6:
						honor = (NetworkImageView) relativeLayout.findViewById(R.id.honor_6);
						honor.setVisibility(View.VISIBLE);
						honor.url((String) honorsJson.opt(5))
								.placeHolder(R.drawable.ic_honor_being)
								.load();
			    	case 5:
						honor = (NetworkImageView) relativeLayout.findViewById(R.id.honor_5);
						honor.setVisibility(View.VISIBLE);
						honor.url((String) honorsJson.opt(4))
								.placeHolder(R.drawable.ic_honor_being)
								.load();
					case 4:
						honor = (NetworkImageView) relativeLayout.findViewById(R.id.honor_4);
						honor.setVisibility(View.VISIBLE);
						honor.url((String) honorsJson.opt(3))
								.placeHolder(R.drawable.ic_honor_being)
								.load();
					case 3:
						honor = (NetworkImageView) relativeLayout.findViewById(R.id.honor_3);
						honor.setVisibility(View.VISIBLE);
						honor.url((String) honorsJson.opt(2))
								.placeHolder(R.drawable.ic_honor_being)
								.load();
					case 2:
						honor = (NetworkImageView) relativeLayout.findViewById(R.id.honor_2);
						honor.setVisibility(View.VISIBLE);
						honor.url((String) honorsJson.opt(1))
								.placeHolder(R.drawable.ic_honor_being)
								.load();
					case 1:
						honor = (NetworkImageView) relativeLayout.findViewById(R.id.honor_1);
						honor.setVisibility(View.VISIBLE);
						honor.url((String) honorsJson.opt(0))
								.placeHolder(R.drawable.ic_honor_being)
								.load();
						break;
					default:
						break;
			    }

            }
   		 // This runs for both the badge and no-badge layouts. The banner is handed to the activity
   		 // together with the duration-like argument 5 and no extra listener.
   		 currAct.showInfo(relativeLayout, 5,null);
        }
	}

	/**
	 * The honor payload is passed to the foreground activity's dialog as the parsed JSON object,
	 * without reading any field here. In the background, a fixed congratulation text is posted
	 * instead.
	 */
	private void handleHonorInfo(Context context,String extras) throws JSONException{
		JSONObject json = new JSONObject(extras);
		final Context ctx = TmlrApplication.getAppContext();
		final BaseActivity currAct = (BaseActivity)ActivityTracker.getAT().getPossibleTop();
		if (currAct == null){
			Notification.Builder mBuilder = new Notification.Builder(ctx).setSmallIcon(R.drawable.logo2).setAutoCancel(true);
			int notificationId = R.string.app_name;
			mBuilder.setContentTitle(ctx.getString(R.string.app_name));
			mBuilder.setContentText("恭喜您获得新勋章");
			OwnerPreference upre = TmlrFacade.getInstance().getOwner().getCurrentPreference();
			int defaults = 0;
			if (upre.getNewsBing()!=null&&upre.getNewsBing() == 1){
				defaults |= Notification.DEFAULT_SOUND;
			}
			if (upre.getNewsViberate()!=null&&upre.getNewsViberate() == 1){
				defaults |= Notification.DEFAULT_VIBRATE;
			}
			if (defaults != 0){
				mBuilder.setDefaults(defaults);
			}
			NotificationManager mgr = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
			mgr.notify(notificationId, mBuilder.getNotification());
		} else {
			// The whole extras object is handed over, so the dialog defines which keys an honor
			// push needs.
			currAct.showHonorDialog(json);
		}
	}

	/**
	 * The "textInfo" value is shown either as notification text or as a dark translucent one-line
	 * banner. The message argument is not used on either path.
	 */
	private void handleSimpleTXT(Context context,String extras,String message) throws JSONException{
		JSONObject json = new JSONObject(extras);
		final String textinfo=json.optString("textInfo");
		final Context ctx = TmlrApplication.getAppContext();
		final BaseActivity currAct = (BaseActivity)ActivityTracker.getAT().getPossibleTop();
		if (currAct == null){
			Notification.Builder mBuilder = new Notification.Builder(ctx).setSmallIcon(R.drawable.logo2).setAutoCancel(true);
			int notificationId = R.string.app_name;
			mBuilder.setContentTitle(ctx.getString(R.string.app_name));
			mBuilder.setContentText(textinfo);
			OwnerPreference upre = TmlrFacade.getInstance().getOwner().getCurrentPreference();
			int defaults = 0;
			if (upre.getNewsBing()!=null&&upre.getNewsBing() == 1){
				defaults |= Notification.DEFAULT_SOUND;
			}
			if (upre.getNewsViberate()!=null&&upre.getNewsViberate() == 1){
				defaults |= Notification.DEFAULT_VIBRATE;
			}
			if (defaults != 0){
				mBuilder.setDefaults(defaults);
			}
			NotificationManager mgr = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
			mgr.notify(notificationId, mBuilder.getNotification());
		} else {
			TextView info=new TextView(context);
			DisplayMetrics dm = new DisplayMetrics();
			currAct.getWindowManager().getDefaultDisplay().getMetrics(dm);
			float mDensity = dm.density;
			// This scales sizes to a 380 dp reference width, so scale times density equals
			// widthPixels / 380. For a 1080 px wide screen at density 3, the padding unit is
			// (int)(1080/380) = 2, giving 20 px and 4 px padding. The height is (int)(113.7 + 0.5)
			// = 114 px.
			float mScaleLocal = ((float) dm.widthPixels / dm.density) / 380;
			int density = (int)(mScaleLocal*mDensity);
			info.setPadding(10*density, 2*density, 10*density, 2*density);
			info.setLayoutParams(new ViewGroup.LayoutParams
					(ViewGroup.LayoutParams.MATCH_PARENT, (int) (mScaleLocal*mDensity*40 + 0.5)));
			info.setGravity(Gravity.CENTER);
			info.setTextSize(10);
			info.setTextColor(Color.parseColor("#ffffff"));
			info.setBackgroundResource(R.color.black);
			// Alpha 168 of 255 leaves the black background partly transparent over the activity
			// content.
			info.getBackground().setAlpha(168);
			// textInfo is parsed as HTML, so markup in the push reaches the banner as styled text.
			info.setText(Html.fromHtml(textinfo));
			currAct.showInfo(info, 10,null);
		}
	}

	private void handleMoreRandomCall(Context context,String extras)
			throws JSONException {

		final Context ctx = TmlrApplication.getAppContext();
		Notification.Builder mBuilder = new Notification.Builder(ctx).setSmallIcon(R.drawable.logo2).setAutoCancel(true);
		int notificationId = R.string.text_noti_random_call;
		JSONObject json = new JSONObject(extras);
		String textinfo=json.optString("textInfo");
		mBuilder.setContentTitle(textinfo);

		Intent i = new Intent("com.dorronex.sweetlover.entry.JoinInMatch");
		i.setData(Uri.parse("entry://randommatch/joinroom"));
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Request code 0 with FLAG_UPDATE_CURRENT means every random-call notification shares one
		// PendingIntent, which is updated in place.
		PendingIntent pi = PendingIntent.getActivity(TmlrApplication.getAppContext(), 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
		mBuilder.setContentIntent(pi);

		OwnerPreference upre = TmlrFacade.getInstance().getOwner().getCurrentPreference();
		int defaults = 0;
		if (upre.getNewsBing()!=null&&upre.getNewsBing() == 1){
			defaults |= Notification.DEFAULT_SOUND;
		}
		if (upre.getNewsViberate()!=null&&upre.getNewsViberate() == 1){
			defaults |= Notification.DEFAULT_VIBRATE;
		}
		if (defaults != 0){
			mBuilder.setDefaults(defaults);
		}
		NotificationManager mgr = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		mgr.notify(notificationId, mBuilder.getNotification());
	}

	private void handleFeedRequireAudit(Context context, String extras) throws JSONException{
		JSONObject json=new JSONObject(extras);
		String textinfo = json.optString("textInfo");
		final Context ctx = TmlrApplication.getAppContext();
		Notification.Builder mBuilder = new Notification.Builder(ctx).setSmallIcon(R.drawable.logo2).setAutoCancel(true);
		int notificationId = R.string.text_noti_feed_require_audit;
		mBuilder.setContentTitle(ctx.getString(R.string.text_noti_feed_require_audit));
		mBuilder.setContentText(textinfo);
		Intent i = new Intent("com.dorronex.sweetlover.entry.AuditFeed");
			i.setData(Uri.parse("entry://auditFeed/"+0));
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		PendingIntent pi = PendingIntent.getActivity(TmlrApplication.getAppContext(), 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
		mBuilder.setContentIntent(pi);
		OwnerPreference upre = TmlrFacade.getInstance().getOwner().getCurrentPreference();
		int defaults=0;
		if (upre.getNewsBing()!=null&&upre.getNewsBing() == 1){
			defaults |= Notification.DEFAULT_SOUND;
		}
		if (upre.getNewsViberate()!=null&&upre.getNewsViberate() == 1){
			defaults |= Notification.DEFAULT_VIBRATE;
		}
		if (defaults != 0){
			mBuilder.setDefaults(defaults);
		}
		NotificationManager mgr = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		mgr.notify(notificationId, mBuilder.getNotification());
	}
	/**
	 * The notification is built only after FindUserInfoCtx fetches the new user's profile in the
	 * background. The whole message is skipped when that lookup fails (status not 0).
	 */
	private void handleNewUser(final Context ctx, String extras) throws JSONException{
		
		final JSONObject json = new JSONObject(extras);
		final long uid = json.optLong("uid");
		final String textinfo=json.optString("textInfo");
		// Long.parseLong(Long.toString(uid)) gives back uid unchanged. A missing "uid" becomes 0.
		FindUserInfoCtx find = new FindUserInfoCtx(TmlrApplication.getAppContext(), Long.parseLong(Long.toString(uid))){

			@SuppressWarnings("deprecation")
			@Override
			protected void heavyWork() throws Exception {
				super.heavyWork();
				if (result.status == 0){
					LeChatDataHelper helper = LeChatDataHelper.getInstance();
					// If a chat session with this user already exists, its talk-to profile is
					// replaced with the freshly fetched one before the notification can open it.
					LeChatSession session = helper.getChatSession(id.toString(), 0, null, null);
					if (session != null){
						session.setTalkto(result.actual);
					}

					final FriendItem friend = result.actual;
					Notification.Builder mBuilder = new Notification.Builder(ctx).setSmallIcon(R.drawable.logo2)
							.setContentTitle(ctx.getString(R.string.app_name, friend.getName())).setAutoCancel(true);
					// No defaults are preset here. The preference block below sets them when at
					// least one preference is on.
					mBuilder.setDefaults(0);
			        mBuilder.setContentText(textinfo);
			        Intent intent = LeChatTool.talkIntent(friend, 0);
			        intent.setAction("com.dorronex.sweetlover.entry.TalkTo");
			        intent.setData(Uri.parse("entry://sweet_chat/0/"+friend.getId()));
			        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			        // The request code is uid as an int, so each new user gets a separate
			        // PendingIntent.
			        PendingIntent pi = PendingIntent.getActivity(ctx, Integer.parseInt(Long.toString(uid)), intent, Intent.FLAG_ACTIVITY_NEW_TASK);
			        mBuilder.setContentIntent(pi);

			        OwnerPreference upre = TmlrFacade.getInstance().getOwner().getCurrentPreference();
					int defaults = 0;
					if (upre.getNewsBing()!=null&&upre.getNewsBing() == 1){
						defaults |= Notification.DEFAULT_SOUND;
					}
					if (upre.getNewsViberate()!=null&&upre.getNewsViberate() == 1){
						defaults |= Notification.DEFAULT_VIBRATE;
					}
					if (defaults != 0){
						mBuilder.setDefaults(defaults);
					}
					NotificationManager mgr = (NotificationManager)ctx.getSystemService(Context.NOTIFICATION_SERVICE);
					// Tagging with the uid string keeps one notification per new user. A second
					// push about the same uid replaces the first.
					mgr.notify(Long.toString(uid), R.id.btn_ok, mBuilder.getNotification());
				}
			}

			// Returns 0 only when the other operation is a FindUserInfoCtx of the same anonymous
			// subclass with an equal id, and -1 otherwise.
			@Override
			public int isSame(IOperation op) {
				FindUserInfoCtx op1 = (FindUserInfoCtx)op;
				return op1.getClass() == this.getClass() && op1.id.equals(id)? 0:-1;
			}
		};
		CmdCoordinator.submit(find);
	}
	
	/**
	 * Takes only "fast_order_id" from the extras and reports receipt through FastReportReceivedOp.
	 * An absent id is sent as an empty string.
	 */
	private void handleFastOrder(String message) throws JSONException{
		JSONObject json = new JSONObject(message);
		String fastOrderId = json.optString("fast_order_id");
		
		FastReportReceivedOp op = new FastReportReceivedOp(TmlrApplication.getAppContext(),
				fastOrderId);
		CmdCoordinator.submit(op);
	}
	
	/**
	 * Both visit codes only raise the "key_has_visitor" mark. The parsed JSON is not read further,
	 * but malformed extras still throw before the mark is set.
	 */
	private void handleProfileVisited(Context context, String message) throws JSONException{
		JSONObject json = new JSONObject(message);

		SPUtils.setMarkSp("key_has_visitor", true);
	}
	
	/**
	 * Background and foreground behave differently. With no top activity, a notification titled
	 * with the lover's name opens their profile. Otherwise a tappable banner shows "cause_txt" and
	 * opens MyProfileActivity for the same uid.
	 */
	private void handleFavorLoverRankingChange(Context context, String message) throws JSONException
	{
	    JSONObject json = new JSONObject(message);
        final String name = json.optString("name");
        final long uid = json.optLong("uid");
        final String cause = json.optString("cause_txt");
        final BaseActivity currAct = (BaseActivity)ActivityTracker.getAT().getPossibleTop();
        if (currAct == null){
            Notification.Builder mBuilder = new Notification.Builder(context).setSmallIcon(R.drawable.logo2).setAutoCancel(true);
            int notificationId = R.string.title_lover_ranking_change;
            mBuilder.setContentTitle(context.getString(notificationId, name));
            mBuilder.setContentText(cause);
            Intent i = new Intent("com.dorronex.sweetlover.entry.Profile");
            i.setData(Uri.parse("entry://profile/" + uid));
	        i.putExtra("MyProfileActivity.userid",  uid);
	        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The request code is the uid cast to int plus a fixed offset. Each uid keeps its own
            // PendingIntent, and FLAG_UPDATE_CURRENT refreshes its extras on repeat.
            PendingIntent pi = PendingIntent.getActivity(TmlrApplication.getAppContext(), (int)uid + 4095, i, PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setContentIntent(pi);
            OwnerPreference upre = TmlrFacade.getInstance().getOwner().getCurrentPreference();
            int defaults = 0;
            if (upre.getNewsBing()!=null&&upre.getNewsBing() == 1){
                defaults |= Notification.DEFAULT_SOUND;
            }
            if (upre.getNewsViberate()!=null&&upre.getNewsViberate() == 1){
                defaults |= Notification.DEFAULT_VIBRATE;
            }
            if (defaults != 0){
                mBuilder.setDefaults(defaults);
            }
            NotificationManager mgr = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Tag name plus the title resource id means a repeat change for the same name replaces
            // that notification instead of stacking.
            mgr.notify(name, notificationId, mBuilder.getNotification());
        } else {
        	// The listener is passed to showInfo, unlike the simple-text banner, which passes
        	// null.
        	View.OnClickListener listener=new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(currAct,MyProfileActivity.class);
					intent.putExtra("MyProfileActivity.userid", uid);
					currAct.startActivity(intent);
				}
			};
			TextView info=new TextView(context);
			DisplayMetrics dm = new DisplayMetrics();
			currAct.getWindowManager().getDefaultDisplay().getMetrics(dm);
			float mDensity = dm.density;
			float mScaleLocal = ((float) dm.widthPixels / dm.density) / 380;
			int density = (int)(mScaleLocal*mDensity);
			info.setPadding(10*density, 2*density, 10*density, 2*density);
			info.setLayoutParams(new ViewGroup.LayoutParams
					(ViewGroup.LayoutParams.MATCH_PARENT, (int) (mScaleLocal*mDensity*40 + 0.5)));
			info.setGravity(Gravity.CENTER);
			info.setTextSize(10);
			info.setTextColor(Color.parseColor("#ffffff"));
			info.setBackgroundResource(R.color.black);
			info.getBackground().setAlpha(168);
			info.setText(Html.fromHtml(cause));
			currAct.showInfo(info, 10,listener);
        }
	}

	/**
	 * Always posts a notification, whatever is in front. Tapping it opens the profile entry for
	 * "uid" and carries the "alert" text as the "indicator" extra.
	 */
	private void handleGuideProfile(Context context, String message) throws JSONException
	{
	    JSONObject json = new JSONObject(message);
	    final String name = json.optString("name");
	    final long uid = json.optLong("uid");
	    final String txt = json.optString("alert");

		  final Context ctx = TmlrApplication.getAppContext();
 		  Notification.Builder mBuilder = new Notification.Builder(ctx).setSmallIcon(R.drawable.logo2).setAutoCancel(true);
		  int notificationId = R.string.meet_ta_push;
		  mBuilder.setContentTitle(context.getText(notificationId));
		  mBuilder.setContentText(txt);

		  Intent i = new Intent("com.dorronex.sweetlover.entry.Profile");
		  i.setData(Uri.parse("entry://profile/" + uid));
	      i.putExtra("MyProfileActivity.userid",  uid);
		  i.putExtra("indicator", txt);
		  i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		  PendingIntent pi = PendingIntent.getActivity(TmlrApplication.getAppContext(), (int)uid + 4095, i, PendingIntent.FLAG_UPDATE_CURRENT);
		  mBuilder.setContentIntent(pi);

		  OwnerPreference upre = TmlrFacade.getInstance().getOwner().getCurrentPreference();
		  int defaults = 0;
		  if (upre.getNewsBing()!=null&&upre.getNewsBing() == 1){
		    	  defaults |= Notification.DEFAULT_SOUND;
		      } 
		  if (upre.getNewsViberate()!=null&&upre.getNewsViberate() == 1){
		    	  defaults |= Notification.DEFAULT_VIBRATE;
		      }
		  if (defaults != 0){
		    	  mBuilder.setDefaults(defaults);
		      }
		  NotificationManager mgr = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		  // Shares the title resource id with no other handler here, and uses the name as tag, so
		  // guides for different names coexist.
		  mgr.notify(name, notificationId, mBuilder.getNotification());
	}
	
	/**
	 * Builds a notification whose title includes the poster's name and which opens the feed entry
	 * for "feedid". The poster's uid is carried as the profile extra.
	 */
	private void handleNewFeed(Context context, String message) throws JSONException{
		JSONObject json = new JSONObject(message);
		final String name = json.optString("name");
		final long uid = json.optLong("uid");
		final long feedId = json.optLong("feedid");

		final Context ctx = TmlrApplication.getAppContext();
		Notification.Builder mBuilder = new Notification.Builder(ctx).setSmallIcon(R.drawable.logo2).setAutoCancel(true);
		int notificationId = R.string.text_noti_push_new_feed;
		mBuilder.setContentTitle(ctx.getString(notificationId, name));
        
        Intent i = new Intent("com.dorronex.sweetlover.entry.PersonalFeed");
        i.setData(Uri.parse("entry://feed/" + feedId));
        i.putExtra("MyProfileActivity.userid",  uid);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The request code is the feed id cast to int, so notifications for different feeds keep
        // distinct PendingIntents.
        PendingIntent pi = PendingIntent.getActivity(TmlrApplication.getAppContext(), (int)feedId, i, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(pi);
        
        OwnerPreference upre = TmlrFacade.getInstance().getOwner().getCurrentPreference();
        int defaults = 0;
        if (upre.getNewsBing()!=null&&upre.getNewsBing() == 1){
        	defaults |= Notification.DEFAULT_SOUND;
        }
        if (upre.getNewsViberate()!=null&&upre.getNewsViberate() == 1){
        	defaults |= Notification.DEFAULT_VIBRATE;
        }
        if (defaults != 0){
        	mBuilder.setDefaults(defaults);
        }
        NotificationManager mgr = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        mgr.notify(name, notificationId, mBuilder.getNotification());
	}
	
	/**
	 * Only triggers a background balance refresh. No extras are read.
	 */
	private void handleBalanceChanged()
	{
		RefreshBalanceOp op = new RefreshBalanceOp(TmlrApplication.getAppContext());
		CmdCoordinator.submit(op);			
	}
	
	/**
	 * Handles the tap on a notification JPush displayed. It repeats the targetId ownership check,
	 * picks the target activity by noticeType and forwards the full bundle.
	 */
	private void jump2Activity(Context context, Bundle bundle) {
		try {
			String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
			// 99 is the default when extras are empty, and it matches no case, so such taps open
			// MainActivity through the default branch.
			int noticeType = 99;
			JSONObject jObj = null;
			if (!CommonUtils.isEmpty(extra)) {
				jObj = new JSONObject(extra);
				noticeType = jObj.optInt("noticeType");
				if (jObj.has("targetId")) {

					OwnerInfo owner = TmlrFacade.getInstance().getOwner()
							.getCurrentUserFromCache();
					if (!owner.getId().equals(jObj.optLong("targetId"))) {
						Log.d(TAG, "owner is " + owner.getId() + ", target is "
								+ jObj.optLong("targetId") + ", skip the push.");
						return;
					}
				}
			}
			Intent intent = new Intent();

			switch (noticeType) {
			case NOTICE_TYPE_TASK: // 任务
			intent.setClass(context, MainActivity.class);
			break;
			case NOTICE_TYPE_COMMENT_MAKE:
				//新的评论
				intent.setClass(context, AllCommentActivity.class);
				// The comment list opens for the current owner's own id. The extras JSON is not
				// consulted.
				intent.putExtra("AllCommentActivity.userId", TmlrFacade.getInstance().getOwner().getCurrentUserFromCache().getId());
				break;
			case NOTICE_TYPE_END_COMMENT_ANNOUNCE:
				intent.setClass(context, CommentActivity.class);
				if (jObj != null) {
					intent.putExtra("friendId", jObj.optString("friendId"));
					intent.putExtra("gender", jObj.optString("gender"));
				}
				break;
			case NOTICE_TYPE_CANCEL_PROVIDER:
				intent.setClass(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				// Tapping a cancel-provider notice also clears isProvider in the cache and
				// database, repeating what handleServiceSubAndUnsub did on arrival.
				OwnerInfo whole = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache();
				if (whole != null) {
					whole.setIsProvider(0);
					DBUtil4SweetLoverBasic.saveORupdate(context, whole);
				}
				break;
			case NOTICE_TYPE_BE_PROVIDER:
				intent.setClass(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				whole = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache();
				if (whole != null) {
					whole.setIsProvider(1);
					DBUtil4SweetLoverBasic.saveORupdate(context, whole);
				}
				break;
			default:
				intent.setClass(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			}


			// The activity receives every JPush extra, including the raw EXTRA_EXTRA JSON, to read
			// its own parameters from.
			intent.putExtras(bundle);
            // NEW_TASK is required because the context here is a receiver's, not an activity's.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);

		} catch (JSONException e) {
		   LogHelper.logException(e);
		}
	}
	
	
	/**
	 * Runs on notification arrival. Only the two provider-status codes and the fast-order code
	 * have effects, and everything else ends at the default.
	 */
	private void handleServiceSubAndUnsub(Context context, Bundle bundle) {
		try {
			String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
			int noticeType = 99;
			JSONObject jObj = null;
			if (!CommonUtils.isEmpty(extra)) {
				jObj = new JSONObject(extra);
				noticeType = jObj.optInt("noticeType");
			}
			switch (noticeType) {
			// On arrival, the provider flag is persisted and a global UNSUBSERVICE or SUBSERVICE
			// broadcast is sent. Both are skipped when no owner is cached.
			case NOTICE_TYPE_CANCEL_PROVIDER:
				OwnerInfo whole = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache();
				if (whole != null) {
					whole.setIsProvider(0);
					DBUtil4SweetLoverBasic.saveORupdate(context, whole);
					context.sendBroadcast(new Intent("android.intent.action.UNSUBSERVICE"));
				}
				break;
			case NOTICE_TYPE_BE_PROVIDER:
				whole = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache();
				if (whole != null) {
					whole.setIsProvider(1);
					DBUtil4SweetLoverBasic.saveORupdate(context, whole);
					context.sendBroadcast(new Intent("android.intent.action.SUBSERVICE"));
				}
				break;
			case NOTICE_TYPE_FAST_ORDER:
				// jObj is non-null here, because noticeType can only equal FAST_ORDER after the
				// extras were parsed. getString throws JSONException when the id is missing, which
				// the catch below logs.
				String id = jObj.getString("fast_order_id");

				// The notification JPush just showed is cancelled by its own id, so a fast order
				// is reported back instead of staying visible in the tray.
				int oldid = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
				NotificationManager mgr = (NotificationManager)TmlrApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
				mgr.cancel(oldid);

				FastReportReceivedOp op = new FastReportReceivedOp(context, id);
				CmdCoordinator.submit(op);
				break;
			default:
				break;
			}
		} catch (JSONException e) {
		   LogHelper.logException(e);
		}
	}
	
	/**
	 * A score update only refreshes the owner's info in the background. The UI side is left to
	 * RefreshUserInfo.
	 */
	private void handleUpdateUserScore(final Context context){
		RefreshUserInfo refreshOp = new RefreshUserInfo(context);
		CmdCoordinator.submit(refreshOp);
	}

	/**
	 * After the refresh completes on the UI thread, MyProfileActivity is refreshed only when it is
	 * the top activity.
	 */
	private void editProfileSuccess(final Context context){
		RefreshUserInfo refreshOp = new RefreshUserInfo(context){
			@Override
			protected void postExecOnUI() throws Exception {
				super.postExecOnUI();
				Activity currentActivity = ActivityTracker.getAT().getUniqueActivityInStack(MyProfileActivity.class.getName());
				if (currentActivity != null && currentActivity == ActivityTracker.getAT().getPossibleTop()){
					((MyProfileActivity)currentActivity).refreshActivity();
				}
				// This broadcast is sent after every successful profile edit, not only for
				// providers.
				context.sendBroadcast(new Intent("android.intent.action.SUBSERVICE"));
			}

		};
		CmdCoordinator.submit(refreshOp);
	}

	/**
	 * This state is changed before any UI step. The random-match status is cleared, the owner is
	 * marked as a repeated user and persisted, and one free trial is consumed with a fresh
	 * timestamp.
	 */
	private void handleToChatWithLovers(final Context context, String extras) throws JSONException{
		SPUtils.setOuyuStatusValue(false, null);
		JSONObject json = new JSONObject(extras);
		final Long userId = json.optLong("loverId");
		final boolean isAnonymous = json.optBoolean("isAnonymous");
		CommonUtils.getOwnerInfo().setRepeatedUser(1);
		TmlrFacade.getInstance().getOwner().persistUserInfo();
		final FriendItem friend = TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(userId);
		OwnerPreference upre = TmlrFacade.getInstance().getOwner().getCurrentPreference();
		// The count never goes below zero. If freeTrialAvailable returns 2, 1 is stored; if it
		// returns 0 or less, 0 is stored.
		int trialTimes = CommonUtils.freeTrialAvailable();
		if (trialTimes > 0) {
			trialTimes--;
		}else {
			trialTimes = 0;
		}
		upre.setFreeTrialTimes(trialTimes);
		upre.setFreeTrialTimeStamp(System.currentTimeMillis());
		DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), upre);
		// When FastDateActivity is itself the top activity, nothing beyond the state updates above
		// is done here.
		Activity currentActivity = ActivityTracker.getAT().getUniqueActivityInStack(FastDateActivity.class.getName());
		if (currentActivity == null || currentActivity != ActivityTracker.getAT().getPossibleTop()){
			// A lover found in the friend cache opens the chat at once. Otherwise the profile is
			// fetched first, and the chat opens only if that lookup returns status 0. In both
			// paths, any FastDateActivity still in the stack is then finished.
			if (friend != null) {
				LeChatTool.talkto(context, friend, Intent.FLAG_ACTIVITY_NEW_TASK, isAnonymous ? 1 : 0);

				Activity activity = ActivityTracker.getAT().getUniqueActivityInStack(FastDateActivity.class.getName());
				if (activity != null){
					activity.finish();
				}
			} else {

				FindUserInfoCtx findUser = new FindUserInfoCtx(TmlrApplication.getAppContext(), userId){
					@Override
					protected void postExecOnUI() throws Exception {
						if (result.status == 0){
							final FriendItem actual = result.actual;
							LeChatTool.talkto(context, actual, Intent.FLAG_ACTIVITY_NEW_TASK, isAnonymous ? 1 : 0);

							Activity activity = ActivityTracker.getAT().getUniqueActivityInStack(FastDateActivity.class.getName());
							if (activity != null){
								activity.finish();
							}
						}

					}
				};
				CmdCoordinator.submit(findUser);
			}
		}
	}

	/**
	 * Refreshes the owner from the server before checking isProvider, so the decision uses the
	 * updated profile rather than the cached one.
	 */
	private void handleToBeProviderOrEditProfile(final Context context, String extras)
	{
		RefreshUserInfo refreshOp = new RefreshUserInfo(context){
			@Override
			protected void postExecOnUI() throws Exception {
				super.postExecOnUI();
				Activity currentActivity = ActivityTracker.getAT().getUniqueActivityInStack(MyProfileActivity.class.getName());
				if (currentActivity != null && currentActivity == ActivityTracker.getAT().getPossibleTop()){
					((MyProfileActivity)currentActivity).refreshActivity();
				}
				
				// The owner is re-read from the cache after super.postExecOnUI, which is where the
				// refreshed profile becomes visible.
				OwnerInfo ownerInfo = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache();
				// The notice is posted only when the refreshed owner is a provider. It is
				// followed by a SUBSERVICE broadcast.
				if(ownerInfo.getIsProvider() == 1){
					Notification.Builder mBuilder = new Notification.Builder(context)
					.setSmallIcon(R.drawable.logo2).setAutoCancel(true);
					int notificationId = R.string.text_noti_push_become_lover_title;
					mBuilder.setContentTitle(context.getString(notificationId, ownerInfo.getName()));
					mBuilder.setContentInfo(context.getString(R.string.text_noti_push_become_lover));
					Intent i = (new Intent(context, MainActivity.class)).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					i.putExtra("MyProfileActivity.userid",  ownerInfo.getId());
					i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					long reqCode = ownerInfo.getId();
					PendingIntent pi = PendingIntent.getActivity(TmlrApplication.getAppContext(), (int)reqCode, i, Intent.FLAG_ACTIVITY_NEW_TASK);
					mBuilder.setContentIntent(pi);
					mBuilder.setDefaults(0);
					NotificationManager mgr = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
					mgr.notify(ownerInfo.getName(), notificationId, mBuilder.getNotification());
					context.sendBroadcast(new Intent("android.intent.action.SUBSERVICE"));
				}

			}
		};
		CmdCoordinator.submit(refreshOp);
	}
	
	/**
	 * Turns an audit result into a FeedMessageItem and hands it to the shared feed-message path.
	 * Here "providerId" is the author and "shareId" the feed.
	 */
	private void handleUserShareAuditResult(Context context, String message) throws JSONException
	{
		JSONObject json = new JSONObject(message);
		long providerId = json.optLong("providerId");
		long createAt = json.optLong("createAt");
		String reason = json.optString("reason");
		
		long feedId = json.optLong("shareId");
		int status = json.optInt("status");
		
		FeedMessageItem info = new FeedMessageItem();
		// The current time in milliseconds serves as the local message id, for this and the other
		// feed-message builders.
		info.setId(System.currentTimeMillis());
		info.setMsgType(FeedMessageItem.MSG_TYPE_FEED_AUDIT);
		info.setFeedId(feedId);
		info.setAuditStatus(status);
		info.setAuthorId(providerId);
		info.setCreateAt(createAt);
		info.setAuditReason(reason);
		info.setUserId(CommonUtils.getOwnerInfo().getId());
		
		getFeedMsgShowInfo(context, info);
	}
	
	// 收到评论信息
	private void handleIncomingFC(Context ctx, String message) throws JSONException
	{
		// "objectId" fills both the object id and the feed id of the message.
		JSONObject json = new JSONObject(message);
		long objectId = json.optLong("objectId");
		
		long authorId = json.optLong("userId");
		String authorRealName = json.optString("realName");
		String authorImgUrl = json.optString("picUrl");

		int contentType = json.optInt("contentType");
		String content = json.optString("content");
		long createAt = json.optLong("createAt");
		int anonymous = json.optInt("anonymous");
		
		// Without a "toUser" key the target stays null. feedMsgNotification then picks the title
		// meant for the feed's author instead of the one for a reply to another user.
		Long toUserId = json.has("toUser") ? json.optLong("toUser") : null;
		String toUserRealName = json.optString("toRealName");
        
		FeedMessageItem info = new FeedMessageItem();
		info.setId(System.currentTimeMillis());
		info.setObjectId(objectId);
		info.setMsgType(FeedMessageItem.MSG_TYPE_COMMENT);
		info.setCommentType(contentType);
		info.setCommentContent(content);
		info.setAuthorId(authorId);
		info.setAuthorRealName(authorRealName);
		info.setAuthorUserImgUrl(authorImgUrl);
		info.setCreateAt(createAt);
		info.setFeedId(objectId);
		info.setToUserid(toUserId);
		info.setToUserRealName(toUserRealName);
		info.setAnonymous(anonymous);
		
		// For voice comments, "content" is itself a JSON object, and its "url" and "timelen"
		// become the audio fields. Text content that is not JSON would throw here.
		if(contentType == FeedComment.TYPE_CONTENT_VOICE){
	     	JSONObject js = new JSONObject(content);
	    	String url = js.optString("url");
	    	Long len = js.optLong("timelen");
	    	info.setCommentAudioUrl(url);
	    	info.setCommentAudioLen(len);
		}
		
		info.setUserId(CommonUtils.getOwnerInfo().getId());
		// New comments start unread. feedMsgNotification flips them to read only if the message
		// screen is in front.
		info.setIsRead(FeedMessageItem.UNREAD);
		
		getFeedMsgShowInfo(ctx, info);
	}
	
	/**
	 * Builds a praise message from the pushed name, uid, feed and target ids and passes it through
	 * the shared feed-message path.
	 */
	private void handleNewEndorsement(Context context, String message) throws JSONException{
		JSONObject json = new JSONObject(message);
		String name = json.optString("name");
        long uid = json.optLong("uid");
        long feedId = json.optLong("feedid");
        long createAt = json.optLong("createAt");
        long targetId = json.optLong("targetId");
        
        FeedMessageItem info = new FeedMessageItem();
        info.setId(System.currentTimeMillis());
        info.setMsgType(FeedMessageItem.MSG_TYPE_PAISE);
        info.setAuthorId(uid);
        info.setAuthorRealName(name);
        info.setToUserid(targetId);
        info.setFeedId(feedId);
        info.setCreateAt(createAt);
        
        info.setIsRead(FeedMessageItem.UNREAD);
        info.setUserId(CommonUtils.getOwnerInfo().getId());
        getFeedMsgShowInfo(context, info);
	}

	private void getFeedMsgShowInfo(final Context context, final FeedMessageItem info) {
		// Messages authored by the owner, and messages without a feed or author id, end here. No
		// fetch, storage or notification follows.
		if (info.getAuthorId().equals(CommonUtils.getOwnerInfo().getId()) || info.getFeedId() == null || info.getAuthorId() == null){
			return;
		}
		GetFeedMsgInfoCtx feedMsgOp = new GetFeedMsgInfoCtx(TmlrApplication.getAppContext(), info){
			
			@Override
			protected void postExecOnUI() throws Exception {
				// On a successful fetch, the author's current name and portrait overwrite the
				// pushed ones before the message is stored and shown. A failed fetch drops the
				// message.
				if (status == 0){
					// 更新TAuthor头像和name
					info.setAuthorRealName(author.getName() == null ? "" : author.getName());
					info.setAuthorUserImgUrl(author.getPortraitUrl());
					JpushReceiver.this.feedMsgNotification(context, info, feed);
				}
			}
		};
		CmdCoordinator.submit(feedMsgOp);
	}
	
	// 评论、赞、审核通过或不通过 do notification 
	private void feedMsgNotification(final Context ctx, final FeedMessageItem info, final FeedItem item)
	{

		// Copies a preview of the feed into the message according to its type: the first picture
		// URL, the audio URL and length, or the text. A null type is stored as TYPE_NO.
		Integer type = item.getType();
		if(type == null){
			info.setFeedType(FeedItem.TYPE_NO);
		}
		else{
			if(type != null && item.getType() == FeedItem.TYPE_IMG){
				info.setContentImgUrl(item.getFirstPicUrl());
			}
			else if(type != null && item.getType() == FeedItem.TYPE_VOICE){ // 录音的url
				info.setContentAudioUrl(item.getAudioUrl());
				info.setContentAudioLen(item.getTimelen());
			}
			else if(type != null && item.getType() == FeedItem.TYPE_TEXT){
				info.setContentText(item.getContent());
			}
			
			info.setFeedType(type);
		}
		
		// The message is saved before any display decision, so it is kept even when no
		// notification is posted.
		DBUtil4SweetLoverBasic.saveORupdate(ctx, info);

		Activity currentActivity = ActivityTracker.getAT().getUniqueActivityInStack(FeedMessageActivity.class.getName());
		// If the message screen is on top, the message is saved again as read and the screen
		// refreshed. No badge or notification is produced.
		if (currentActivity != null && currentActivity == ActivityTracker.getAT().getPossibleTop()){
			info.setIsRead(FeedMessageItem.READ);
			DBUtil4SweetLoverBasic.saveORupdate(ctx, info);
			((FeedMessageActivity)currentActivity).refreshActivity();
		}
		else{
			// 更新main activity
			 Activity mainActivity = ActivityTracker.getAT().getUniqueActivityInStack(MainActivity.class.getName());
				if (mainActivity != null && mainActivity == ActivityTracker.getAT().getPossibleTop()){
					((MainActivity)mainActivity).setFeedMsgCountIndicator();
				}	
			
			// The launcher badge is set from the unread count after the save above, so it includes
			// this message.
			ShortcutBadger.applyCount(ctx, TmlrFacade.getInstance().getFeed().getUnReadFeedMessageCount());
			
			OwnerPreference upre = TmlrFacade.getInstance().getOwner().getCurrentPreference();
			// A zero "receive news" preference suppresses the system notification, but the badge
			// and main-screen indicator are still updated.
			if (upre.getRecvNews()!= 0){
				Notification.Builder mBuilder = new Notification.Builder(ctx).setSmallIcon(R.drawable.logo2).setAutoCancel(true);
				int notificationId = 0;
				String content = "";
				// The title resource follows the message type. Comments use the author or
				// other-user variant, and their body is the text or a voice-length string. Praise
				// has an empty body. Audits show pass when status is 1 and fail otherwise.
				if(info.getMsgType() == FeedMessageItem.MSG_TYPE_COMMENT){
					notificationId = R.string.text_noti_push_new_comment_author;
					if(info.getToUserid() != null){
						notificationId = R.string.text_noti_push_new_commnet_other;
					}

					if(info.getCommentType() == FeedComment.TYPE_CONTENT_TEXT){
						content = info.getCommentContent();
					}
					else{
						content = ctx.getString(R.string.noti_text_voice, info.getCommentAudioLen());
					}
				}
				else if(info.getMsgType() == FeedMessageItem.MSG_TYPE_PAISE){
					notificationId = R.string.text_noti_push_new_endorsement;
				}
				else if(info.getMsgType() == FeedMessageItem.MSG_TYPE_FEED_AUDIT){
					notificationId = R.string.noti_feed_msg_audit_result;
					if(info.getAuditStatus() == 1){
						content = ctx.getString(R.string.feed_msg_audit_pass);
					}
					else{
						content = ctx.getString(R.string.feed_msg_audit_fail);
					}
					
				}
				// Every title resource receives the author's display name as its format argument.
				mBuilder.setContentTitle(ctx.getString(notificationId, info.getAuthorRealName()));
				mBuilder.setContentText(content);
				
				Intent i = new Intent("com.dorronex.sweetlover.entry.Feed");
				i.setData(Uri.parse("entry://feed/" + item.getId()));
				if (item.getAuthor() != null){
					i.putExtra("MyProfileActivity.userid", item.getAuthor().getId());
				}
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// The request code is the feed id as int, and FLAG_CANCEL_CURRENT rebuilds the
				// PendingIntent for each new message about that feed.
				PendingIntent pi = PendingIntent.getActivity(TmlrApplication.getAppContext(), info.getFeedId().intValue(), i, PendingIntent.FLAG_CANCEL_CURRENT);
				mBuilder.setContentIntent(pi);
				NotificationManager mgr = (NotificationManager)ctx.getSystemService(Context.NOTIFICATION_SERVICE);
				int defaults=0;
				if (upre.getNewsBing()!=null&&upre.getNewsBing() == 1){
					defaults |= Notification.DEFAULT_SOUND;
				}
				if (upre.getNewsViberate()!=null&&upre.getNewsViberate()== 1){
					defaults |= Notification.DEFAULT_VIBRATE;
				}
				if (defaults != 0){
					mBuilder.setDefaults(defaults);
				}
				// Tag author name plus type resource id means a new message of the same kind from
				// the same author replaces the earlier notification.
				mgr.notify(info.getAuthorRealName(), notificationId, mBuilder.getNotification());
				
				// The endorsement date is updated in memory and then pushed through
				// UpdateUserPrefOp, and only when a notification was actually posted.
				upre.setEndorsementDate(CommonUtils.getDateAsInt(System.currentTimeMillis()));
				UpdateUserPrefOp update = new UpdateUserPrefOp(ctx);
				CmdCoordinator.submit(update);
			}
		}		
	}
}
