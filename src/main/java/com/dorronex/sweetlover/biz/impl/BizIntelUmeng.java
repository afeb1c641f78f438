/*
 * Records app analytics events through MobclickAgent and reports exceptions to the log and to
 * Bugout. Most event methods first look up the cached current user through getUserInfo and return
 * without sending anything when no user is available. Profile fields are normalised by
 * convertGender, convertNumber and convertString, so events carry labels or "0" rather than nulls.
 * The message-send methods also update chat usage counters through TmlrFacade. setOwnerinfo must
 * be called before any user-dependent event fires, or those events are dropped.
 */
package com.dorronex.sweetlover.biz.impl;

import com.testin.agent.Bugout;
import com.umeng.analytics.MobclickAgent;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.intf.IBizIntel;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;

import java.util.HashMap;

public class BizIntelUmeng implements IBizIntel {

	/**
	 * Tag for every Log.d and Log.w call made by this class.
	 */
	private String TAG = "BizIntelUmeng";
	/**
	 * Source of the cached current user, set through setOwnerinfo. Until it is set, getUserInfo
	 * throws inside its try, logs at level 0 and returns null, so every event that needs the user
	 * is skipped.
	 */
	private IOwner ownerinfo = null;

	public void setOwnerinfo(IOwner ownerinfo) {
		this.ownerinfo = ownerinfo;
	}

	/**
	 * Maps the numeric gender code to the label sent with events. For example, 1 gives "male" and
	 * 2 gives "female", while null or any other value, such as 0 or 3, gives "unknown".
	 */
	private static String convertGender(Integer gender) {

		if (gender == null) {
			return "unknown";
		}
		int i = gender.intValue();
		if (i == 1) {
			return "male";
		}
		if (i == 2) {
			return "female";
		}
		return "unknown";
	}

	/**
	 * Wraps the cached current user in a ReturnObj, or returns null when the cache has no user or
	 * the lookup throws. The exception is only logged at level 0 and never uploaded. Callers treat
	 * null or a non-zero status as "no user" and skip their event.
	 */
	private ReturnObj<OwnerInfo> getUserInfo() {
		ReturnObj<OwnerInfo> ret = null;
		try {
			ret = new ReturnObj<OwnerInfo>();
			ret.actual = ownerinfo.getCurrentUserFromCache();
			if (ret.actual == null) {
				ret = null;
			}
		} catch (Exception e) {
			reportException(e, 0);
			ret = null;
		}
		return ret;
	}

	/**
	 * 描述：当前用户注册成功。参数： type ：注册类型。
	 */
	@Override
	public void rdTMReg(String type) {
		TmlrApplication ctx = TmlrApplication.getAppContext();
		HashMap<String, String> properties = new HashMap<String, String>();
		properties.put("type", type);
		MobclickAgent.onEvent(ctx, "TMReg", properties);
	}

	/**
	 * 描述：用户完善资料成功，写入基础数据。参数：gender：用户性别；
	 * age：用户年龄，为null时记为"0"；city：用户所属城市，为空时记为"unknown"。
	 */
	@Override
	public void rdTMNewInfo(Integer gender, Integer age, String city) {
		TmlrApplication ctx = TmlrApplication.getAppContext();
		HashMap<String, String> properties = new HashMap<String, String>();
		// Gender goes through convertGender, so 2 is sent as "female". Age and city are replaced
		// as described above, so no property value is null.
		properties.put("gender", convertGender(gender));
		properties.put("age", convertNumber(age));
		properties.put("city", convertString(city));
		MobclickAgent.onEvent(ctx, "TMNewInfo", properties);
	}

	/**
	 * 描述：找回密码成功。
	 */
	@Override
	public void rdTMForgetPass() {
		ReturnObj<OwnerInfo> ret = this.getUserInfo();
		// The event is dropped silently when no cached user is available; the same guard opens
		// most of the methods below.
		if (ret == null || ret.status != 0) {
			return;
		}
		TmlrApplication ctx = TmlrApplication.getAppContext();
		HashMap<String, String> properties = new HashMap<String, String>();
		// Only the user id is sent, and a null id is recorded as "0" by convertNumber.
		properties.put("userid", convertNumber(ret.actual.getId()));
		MobclickAgent.onEvent(ctx, "TMForgetPass", properties);
	}

	/**
	 * 描述：退出当前登录成功。
	 */
	@Override
	public void rdTMLogout(Long userid) {
		TmlrApplication ctx = TmlrApplication.getAppContext();
		HashMap<String, String> properties = new HashMap<String, String>();
		properties.put("userid", convertNumber(userid));
		MobclickAgent.onEvent(ctx, "TMLogout", properties);
	}

	/**
	 * 描述：用户完成充值。
	 */
	@Override
	public void rdTMRecharge(String type, Integer amount) {
		ReturnObj<OwnerInfo> ret = this.getUserInfo();
		if (ret == null || ret.status != 0) {
			return;
		}
		TmlrApplication ctx = TmlrApplication.getAppContext();
		HashMap<String, String> properties = new HashMap<String, String>();
		// Gender, age and city come from the cached user, not from the parameters. type is put
		// into the map unchanged, so a null type is stored as a null value.
		properties.put("gender", convertGender(ret.actual.getGender()));
		properties.put("age", convertNumber(ret.actual.getAge()));
		properties.put("city", convertString(ret.actual.getCity()));
		properties.put("type", type);
		MobclickAgent.onEvent(ctx, "TMRecharge", properties);
	}

	/**
	 * 描述：用户提现成功。
	 */
	@Override
	public void rdTMWithDrawDeposit(Integer amount) {
		ReturnObj<OwnerInfo> ret = this.getUserInfo();
		if (ret == null || ret.status != 0) {
			return;
		}
		TmlrApplication ctx = TmlrApplication.getAppContext();
		HashMap<String, String> properties = new HashMap<String, String>();
		properties.put("gender", convertGender(ret.actual.getGender()));
		properties.put("age", convertNumber(ret.actual.getAge()));
		properties.put("city", convertString(ret.actual.getCity()));
		MobclickAgent.onEvent(ctx, "TMWithDrawDeposit", properties);
	}

	/**
	 * 描述：当前用户预约开始。
	 */
	@Override
	public void rdTMOrder(String type, String schedule, Integer duration,
			Integer oppositeGender, Integer oppositeAge, String oppositeCity) {
		ReturnObj<OwnerInfo> ret = this.getUserInfo();
		if (ret == null || ret.status != 0) {
			return;
		}
		TmlrApplication ctx = TmlrApplication.getAppContext();
		HashMap<String, String> properties = new HashMap<String, String>();
		properties.put("gender", convertGender(ret.actual.getGender()));
		properties.put("age", convertNumber(ret.actual.getAge()));
		properties.put("city", convertString(ret.actual.getCity()));
		properties.put("type", type);
		properties.put("schedule", schedule);
		// The opposite party's gender and age are normalised the same way as the user's own.
		properties.put("lovergender", convertGender(oppositeGender));
		properties.put("loverage", convertNumber(oppositeAge));
		properties.put("lovercity", oppositeCity);
		Log.d(TAG, "onEventValue TMOrder");
		MobclickAgent.onEvent(ctx, "TMOrder", properties);
	}

	/**
	 * 描述：点击启动落地页或点击广告条。
	 */
	@Override
	public void rdTMBanner(String type) {
		ReturnObj<OwnerInfo> ret = this.getUserInfo();
		if (ret == null || ret.status != 0) {
			return;
		}
		TmlrApplication ctx = TmlrApplication.getAppContext();
		HashMap<String, String> properties = new HashMap<String, String>();
		properties.put("gender", convertGender(ret.actual.getGender()));
		properties.put("age", convertNumber(ret.actual.getAge()));
		properties.put("city", convertString(ret.actual.getCity()));
		properties.put("type", type);
		MobclickAgent.onEvent(ctx, "TMBanner", properties);
	}

	/**
	 * 描述：用户分享指定页面成功。
	 */
	@Override
	public void rdTMShare(String type) {
		ReturnObj<OwnerInfo> ret = this.getUserInfo();
		if (ret == null || ret.status != 0) {
			return;
		}
		TmlrApplication ctx = TmlrApplication.getAppContext();
		HashMap<String, String> properties = new HashMap<String, String>();
		properties.put("gender", convertGender(ret.actual.getGender()));
		properties.put("age", convertNumber(ret.actual.getAge()));
		properties.put("city", convertString(ret.actual.getCity()));
		properties.put("type", type);
		MobclickAgent.onEvent(ctx, "TMShare", properties);
	}

	/**
	 * 描述：粉丝申请成为达人。
	 */
	@Override
	public void rdTMToBeLover() {
		ReturnObj<OwnerInfo> ret = this.getUserInfo();
		if (ret == null || ret.status != 0) {
			return;
		}
		TmlrApplication ctx = TmlrApplication.getAppContext();
		HashMap<String, String> properties = new HashMap<String, String>();
		properties.put("gender", convertGender(ret.actual.getGender()));
		properties.put("age", convertNumber(ret.actual.getAge()));
		properties.put("city", convertString(ret.actual.getCity()));
		MobclickAgent.onEvent(ctx, "TMToBeLover", properties);
	}

	/**
	 * 描述：用户评论指定订单服务。
	 */
	@Override
	public void rdTMComment(Integer score, Integer oppositeGender,
			Integer oppositeAge, String oppositeCity) {
		ReturnObj<OwnerInfo> ret = this.getUserInfo();
		if (ret == null || ret.status != 0) {
			return;
		}
		TmlrApplication ctx = TmlrApplication.getAppContext();
		HashMap<String, String> properties = new HashMap<String, String>();
		// The score is recorded under the key "star", and a null score becomes "0".
		properties.put("star", convertNumber(score));
		properties.put("gender", convertGender(ret.actual.getGender()));
		properties.put("age", convertNumber(ret.actual.getAge()));
		properties.put("city", convertString(ret.actual.getCity()));
		properties.put("lovergender", convertGender(oppositeGender));
		properties.put("loverage", convertNumber(oppositeAge));
		properties.put("lovercity", convertString(oppositeCity));
		MobclickAgent.onEvent(ctx, "TMComment", properties);
	}

	/**
	 * Turns any Number into its decimal string, with null mapped to "0", so Long ids and Integer
	 * ages share one path. For example, 25 gives "25".
	 */
	public static String convertNumber(Number num) {

		if (num == null) {
			return "0";
		}
		return num.toString();
	}

	/**
	 * Returns "unknown" for any value CommonUtils.isEmpty treats as empty; otherwise it returns
	 * the string itself.
	 */
	public static String convertString(String str) {
		if (CommonUtils.isEmpty(str)) {
			return "unknown";
		}
		return str;
	}

	/**
	 * 描述：用户投诉达人。
	 */
	@Override
	public void rdTMComplain(Long oppositeid, Integer oppositeGender,
			Integer oppositeAge, String oppositeCity) {
		ReturnObj<OwnerInfo> ret = this.getUserInfo();
		if (ret == null || ret.status != 0) {
			return;
		}
		TmlrApplication ctx = TmlrApplication.getAppContext();
		HashMap<String, String> properties = new HashMap<String, String>();
		properties.put("loverid", convertNumber(oppositeid));
		properties.put("gender", convertGender(ret.actual.getGender()));
		properties.put("age", convertNumber(ret.actual.getAge()));
		properties.put("city", convertString(ret.actual.getCity()));
		properties.put("lovergender", convertGender(oppositeGender));
		properties.put("loverage", convertNumber(oppositeAge));
		properties.put("lovercity", convertString(oppositeCity));
		MobclickAgent.onEvent(ctx, "TMComplain", properties);
	}

	/**
	 * 描述：异常事件。level >= 0 时写入日志，level >= 1 时另上传到 Testin。
	 */
	@Override
	public void reportException(Throwable e, Integer level) {
		// level selects the outputs. 0 only writes a warning log, 1 or more also uploads through
		// Bugout, and a negative level does neither. level is unboxed for these comparisons, so
		// callers must pass a non-null value.
		if (level >= 0) {
			Log.w(TAG, e.getMessage(), e);
		}

		if (level >= 1) {
			Bugout.uploadException(TmlrApplication.getAppContext(),
					e.getMessage(), e);
		}
	}

	@Override
	public void rdTMCancelOrder(Integer oppositeGender, Integer oppositeAge,
			String oppositeCity) {
		ReturnObj<OwnerInfo> ret = this.getUserInfo();
		if (ret == null || ret.status != 0) {
			return;
		}
		TmlrApplication ctx = TmlrApplication.getAppContext();
		HashMap<String, String> properties = new HashMap<String, String>();
		// This event sends the user id alongside the profile fields, which the order, comment and
		// complaint events do not.
		properties.put("userid", convertNumber(ret.actual.getId()));
		properties.put("gender", convertGender(ret.actual.getGender()));
		properties.put("age", convertNumber(ret.actual.getAge()));
		properties.put("city", convertString(ret.actual.getCity()));
		properties.put("lovergender", convertGender(oppositeGender));
		properties.put("loverage", convertNumber(oppositeAge));
		properties.put("lovercity", convertString(oppositeCity));
		MobclickAgent.onEvent(ctx, "TMCancelOrder", properties);
	}

	// QQ授权失败
	@Override
	public void rdTMQQUnavailable() {
		TmlrApplication ctx = TmlrApplication.getAppContext();
		// Sent with no properties and without checking for a current user, so it is recorded even
		// when no user is cached.
		MobclickAgent.onEvent(ctx, "TMQQUnavailable");
	}

	// 闪速退出
	@Override
	public void rdTMFastQuit() {
		TmlrApplication ctx = TmlrApplication.getAppContext();
		MobclickAgent.onEvent(ctx, "TMFastQuit");
	}

	// 闪约发布 参数id
	@Override
	public void rdTMFireFastOrder() {
		ReturnObj<OwnerInfo> ret = this.getUserInfo();
		if (ret == null || ret.status != 0) {
			return;
		}
		TmlrApplication ctx = TmlrApplication.getAppContext();
		HashMap<String, String> properties = new HashMap<String, String>();
		properties.put("userid", convertNumber(ret.actual.getId()));

		MobclickAgent.onEvent(ctx, "TMFireFastOrder", properties);
	}

	// 闪约抢单 参数id
	@Override
	public void rdTMGrabFastOrder() {

		ReturnObj<OwnerInfo> ret = this.getUserInfo();
		if (ret == null || ret.status != 0) {
			return;
		}
		TmlrApplication ctx = TmlrApplication.getAppContext();
		HashMap<String, String> properties = new HashMap<String, String>();
		properties.put("userid", convertNumber(ret.actual.getId()));
		MobclickAgent.onEvent(ctx, "TMGrabFastOrder", properties);
	}

	// 发起卡玛试玩 参数id
	@Override
	public void rdTMKamaTrial() {
		ReturnObj<OwnerInfo> ret = this.getUserInfo();
		if (ret == null || ret.status != 0) {
			return;
		}
		TmlrApplication ctx = TmlrApplication.getAppContext();
		HashMap<String, String> properties = new HashMap<String, String>();
		properties.put("userid", convertNumber(ret.actual.getId()));
		MobclickAgent.onEvent(ctx, "TMKamaTrial", properties);
	}

	// 提交认证 参数id
	@Override
	public void rdTMEndorsement() {
		ReturnObj<OwnerInfo> ret = this.getUserInfo();
		if (ret == null || ret.status != 0) {
			return;
		}
		TmlrApplication ctx = TmlrApplication.getAppContext();
		HashMap<String, String> properties = new HashMap<String, String>();
		properties.put("userid", convertNumber(ret.actual.getId()));
		MobclickAgent.onEvent(ctx, "TMEndorsement", properties);
	}

	// 卡玛圈评论发布 参数id
	@Override
	public void rdTMPubFeedComment() {
		ReturnObj<OwnerInfo> ret = this.getUserInfo();
		if (ret == null || ret.status != 0) {
			return;
		}
		TmlrApplication ctx = TmlrApplication.getAppContext();
		HashMap<String, String> properties = new HashMap<String, String>();
		properties.put("userid", convertNumber(ret.actual.getId()));
		MobclickAgent.onEvent(ctx, "TMPubFeedComment", properties);
	}

	// 驴迷圈 状态发布 参数id
	@Override
	public void rdTMPubFeed() {
		ReturnObj<OwnerInfo> ret = this.getUserInfo();
		if (ret == null || ret.status != 0) {
			return;
		}
		TmlrApplication ctx = TmlrApplication.getAppContext();
		HashMap<String, String> properties = new HashMap<String, String>();
		properties.put("userid", convertNumber(ret.actual.getId()));
		MobclickAgent.onEvent(ctx, "TMPubFeed", properties);
	}

	// 接收点对点消息（语音、图片、文字分别统计） 参数id
	// datatype：2 语音，15 图片，1 文字

	@Override
	public void rdTMReceivedMsg(int datatype) {
		ReturnObj<OwnerInfo> ret = this.getUserInfo();
		if (ret == null || ret.status != 0) {
			return;
		}
		TmlrApplication ctx = TmlrApplication.getAppContext();
		HashMap<String, String> properties = new HashMap<String, String>();
		properties.put("userid", convertNumber(ret.actual.getId()));
		// The generic TMReceivedMsg event is always sent first. A per-type event follows only for
		// codes 2, 15 and 1; any other datatype is counted only in the generic event.
		MobclickAgent.onEvent(ctx, "TMReceivedMsg", properties);
		if(datatype == 2){
			 MobclickAgent.onEvent(ctx, "TMReceivedAudio",properties);
		}
		else if(datatype == 15){
			 MobclickAgent.onEvent(ctx, "TMReceivedImage",properties);
		}
		else if(datatype == 1){
			 MobclickAgent.onEvent(ctx, "TMReceivedText",properties);
		}
	}

	// 发送点对点消息（语音、图片、文字分别统计）参数id
	@Override
	public void rdTMSendMsg(int datatype) {
		
		ReturnObj<OwnerInfo> ret = this.getUserInfo();
		if (ret == null || ret.status != 0) {
			return;
		}
		TmlrApplication ctx = TmlrApplication.getAppContext();
		HashMap<String, String> properties = new HashMap<String, String>();
		properties.put("userid", convertNumber(ret.actual.getId()));
		// As with received messages, the generic TMSendMsg event is sent for every datatype before
		// any per-type event.
		MobclickAgent.onEvent(ctx, "TMSendMsg", properties);
		
		if(datatype == 2){
			 MobclickAgent.onEvent(ctx, "TMSendAudio",properties);
		}
		else if(datatype == 15){
			 MobclickAgent.onEvent(ctx, "TMSendImage",properties);
		}
		else if(datatype == 1){
			 MobclickAgent.onEvent(ctx, "TMSendText",properties);
		}
		
		// A send attempt also bumps one of the first three chat usage counters: text increments
		// the first position, image the second and audio the third. Unknown types bump nothing.
		// This runs only when a cached user exists, because the guard above returns first.
		if(datatype == 2){
			 TmlrFacade.getInstance().getUtility().increaseChatUsage(0, 0, 1, 0, 0, 0);
		}
		else if(datatype == 15){
			TmlrFacade.getInstance().getUtility().increaseChatUsage(0, 1, 0, 0, 0, 0);
		}
		else if(datatype == 1){
			TmlrFacade.getInstance().getUtility().increaseChatUsage(1, 0, 0, 0, 0, 0);
		}
		
		
	}

	// 有效推送点击（默认有效）
	@Override
	public void rdTMHitPush() {
		ReturnObj<OwnerInfo> ret = this.getUserInfo();
		if (ret == null || ret.status != 0) {
			return;
		}
		TmlrApplication ctx = TmlrApplication.getAppContext();
		HashMap<String, String> properties = new HashMap<String, String>();
		properties.put("userid", convertNumber(ret.actual.getId()));
		MobclickAgent.onEvent(ctx, "TMHitPush", properties);
	}

	// 页面进入，操作点击
	@Override
	public void rdRegularEvent(String templateid) {
		// An empty template id is ignored because the id itself becomes the event name.
		if(CommonUtils.isEmpty(templateid))
			return;
		
		TmlrApplication ctx = TmlrApplication.getAppContext();
		HashMap<String, String> properties = new HashMap<String, String>();

		// A missing user does not stop this event, unlike the others; it is then sent with an
		// empty property map instead of a userid.
		ReturnObj<OwnerInfo> ret = this.getUserInfo();
		if (ret != null && ret.status == 0) {
			properties.put("userid", convertNumber(ret.actual.getId()));
		}
		
		MobclickAgent.onEvent(ctx, templateid, properties);
	}

	@Override
	public void rdTMSentMsgSuccess(int datatype) {
		// A confirmed send bumps the last three counters, mirroring rdTMSendMsg: text increments
		// the fourth position, image the fifth and audio the sixth. No user lookup or analytics
		// event happens here.
		if(datatype == 2){
			 TmlrFacade.getInstance().getUtility().increaseChatUsage(0, 0, 0, 0, 0, 1);
		}
		else if(datatype == 15){
			TmlrFacade.getInstance().getUtility().increaseChatUsage(0, 0, 0, 0, 1, 0);
		}
		else if(datatype == 1){
			TmlrFacade.getInstance().getUtility().increaseChatUsage(0, 0, 0, 1, 0, 0);
		}
		
	}
};
