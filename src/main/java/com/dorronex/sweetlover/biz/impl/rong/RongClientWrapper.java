/*
 * Wraps the Rong IM client as a process-wide singleton that connects, sends and receives chat
 * items, and reports results through broadcasts. Outgoing LeChatInfo items enter through
 * sendMessage, which picks a builder by the item's type, wraps the item in a Rong message and
 * hands it to sendRongMessage; SentStatus callbacks and the failure paths then broadcast a sent
 * status. Incoming Rong messages arrive in onReceived and are turned back into LeChatInfo. Each is
 * either broadcast, or, when no process named after the package is running, shown as a
 * notification and queued for flushPendingRecvInfo. Connection progress lives in the int state
 * field and the lastReset timestamp, which the connect callbacks, onChanged, the network receiver
 * and ensureStayConnected all read and write. init must run first so custom message types and the
 * network receiver are registered.
 */
package com.dorronex.sweetlover.biz.impl.rong;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Process;
import android.text.TextUtils;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.ui.ChatNotificationCenter;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;

import io.rong.imlib.RongIMClient;
import io.rong.message.TextMessage;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.PriorityQueue;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Registered with Rong as its own connect callback, receive listener and connection-status
 * listener, so all callbacks act on the same shared state; the last two are attached only in
 * onSuccess.
 */
public class RongClientWrapper implements RongIMClient.ConnectCallback, RongIMClient.OnReceiveMessageListener,
		RongIMClient.ConnectionStatusListener {
	private static final String TAG = "RongClientWrapper";
	public static final String RONG_IM_ENCODING = "RONG_IM_ENCODING";

	/**
	 * Created as a daemon timer (true argument), so it does not keep the process alive.
	 */
	private Timer failureDetect = new Timer(true);

	/**
	 * Becomes true in onSuccess; until then sendRongMessage reports status 5 instead of sending.
	 */
	private boolean enabled = false;

	/**
	 * Values of state. CONNECTING means a reconnect was requested locally, and RONGCONNECTING
	 * means connect was issued or Rong reported it is connecting.
	 */
	static final int NO_ACCOUNT = 0;
	static final int CONNECTED = 1;
	static final int CONNECTING = 2;
	static final int FATAL_ERR = 3;
	static final int RONGCONNECTING = 4;
	/**
	 * Age limit of 30 000 ms. It serves both for expiring buffered sends in clearOverTimeMessage
	 * and for judging in ensureStayConnected that a connect attempt has stalled.
	 */
	public static final long TTL = 30 * 1000L;
	private int state;
	/**
	 * Stays -1 until the first successful connect, so sendConnSuccess broadcasts the ready intent
	 * once per process.
	 */
	private int initialConnectedPid = -1;
	/**
	 * Long.MAX_VALUE means no reset is being timed: now minus it is negative, so the TTL check in
	 * ensureStayConnected cannot fire, and connectToRC skips its delay.
	 */
	private long lastReset = Long.MAX_VALUE;
	/**
	 * Ordered by local message time, oldest first; setStateReady drains and re-sends it, and
	 * clearOverTimeMessage expires entries from it.
	 */
	private PriorityQueue<LeChatInfo> sendBuf = new PriorityQueue<LeChatInfo>(
			100, new Comparator<LeChatInfo>() {
				@Override
				public int compare(LeChatInfo lhs, LeChatInfo rhs) {
					return (int) (lhs.getLocalmsgtime() - rhs.getLocalmsgtime());
				}
			});
	/**
	 * Pending failure timer per item, keyed by the LeChatInfo itself, so lookups depend on its
	 * equals and hashCode; entries are removed and cancelled on send success or expiry.
	 */
	private HashMap<LeChatInfo, FailureTask> fmap = new HashMap<LeChatInfo, FailureTask>();
	/**
	 * Shared across the process; connectToRC assigns it, and cleanup sets it back to null.
	 */
	private static RongIMClient client;
	private static RongClientWrapper inst = new RongClientWrapper();
	private boolean init;
	private BroadcastReceiver nwRx;
	private Context ctx;
	private ChatNotificationCenter noti = ChatNotificationCenter.getInstance();
	private ConnectToRongThread connecting;
	private ArrayList<LeChatInfo> pendingRecvInfo = new ArrayList<LeChatInfo>();

	public static RongClientWrapper getInstance() {
		return inst;
	}

	/**
	 * Iterates over a copy so entries can be removed from sendBuf during the loop, and returns how
	 * many items expired. Example: an item whose local time is 40 000 ms old gives 40000 > 30000,
	 * so its timer is cancelled, status 5 is broadcast, it is removed and the count rises by one.
	 */
	public int clearOverTimeMessage() {
		int r = 0;
		ArrayList<LeChatInfo> tmp = new ArrayList<LeChatInfo>();
		tmp.addAll(sendBuf);
		for (Iterator<LeChatInfo> iter = tmp.iterator(); iter.hasNext();) {
			LeChatInfo ci = iter.next();
			// Null entries are dropped without being counted.
			if (ci == null) {
				sendBuf.remove(null);
				continue;
			}
			if (System.currentTimeMillis() - ci.getLocalmsgtime() > TTL) {
				FailureTask f = fmap.remove(ci);
				if (f != null) {
					f.cancel();
				}
				Log.d(TAG, "send failed status:" + ci);
				sendChatinfoStatus(ci, 5);
				r++;
				sendBuf.remove(ci);
			}
		}
		return r;
	}

	/**
	 * setPackage limits delivery to receivers in this app's package; status 3 is sent on success
	 * and 5 on every failure path.
	 */
	private void sendChatinfoStatus(LeChatInfo ci, int status) {
		Intent intent = new Intent("com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ACTION_MESSAGE_SENT_RESULT");
		intent.putExtra("com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ITEM_CHAT_INFO", ci);
		intent.putExtra("com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ITEM_SENT_STATUS", status);
		intent.setPackage(TmlrApplication.getAppContext().getPackageName());
		TmlrApplication.getAppContext().sendBroadcast(intent);
	}

	/**
	 * A -1 pid means no process named after the package is found, so the item is kept locally and
	 * shown as a notification instead of broadcast.
	 */
	private void sendReceivedChatinfo(LeChatInfo ci) {
		if (CommonUtils.getPidByProcessName(TmlrApplication.getAppContext(),
				TmlrApplication.getAppContext().getPackageName()) == -1) {
			noti.showChatNotification(ci);
			pendingRecvInfo.add(ci);
			TmlrFacade.getInstance().getBizIntel()
					.rdTMReceivedMsg(ci.getType());
		} else {
			Intent intent = new Intent("com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ACTION_MESSAGE_RECEIVED");
			intent.putExtra("com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ITEM_CHAT_INFO", ci);
			intent.setPackage(TmlrApplication.getAppContext().getPackageName());
			TmlrApplication.getAppContext().sendBroadcast(intent);
		}
	}

	/**
	 * Broadcasts every queued item in insertion order, then empties the queue so none is delivered
	 * twice.
	 */
	public void flushPendingRecvInfo() {
		for (Iterator<LeChatInfo> iter = pendingRecvInfo.iterator(); iter
				.hasNext();) {
			LeChatInfo ci = iter.next();
			Intent intent = new Intent("com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ACTION_MESSAGE_RECEIVED");
			intent.putExtra("com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ITEM_CHAT_INFO", ci);
			intent.setPackage(TmlrApplication.getAppContext().getPackageName());
			TmlrApplication.getAppContext().sendBroadcast(intent);
		}
		pendingRecvInfo.clear();
	}

	/**
	 * Tears down the connection only when a client exists, but clears notifications in every case.
	 */
	public void cleanup() {
		Log.d(TAG, "clean up connection to rong");
		if (client != null) {
			client.disconnect(false);
			// Listeners are detached before the client reference is cleared, so later Rong
			// callbacks are no longer routed to this object.
			client.setOnReceiveMessageListener(null);
			RongIMClient.setConnectionStatusListener(null);
			client = null;
			stopFetchingToken();
			setState(NO_ACCOUNT, "no account");
			unregisterNwRx();
		}
		noti.clearAll();
	}

	public Integer getState() {
		return state;
	}

	/**
	 * Like the other send builders, it first lets ensureStayConnected trigger a reconnect, and it
	 * returns the state after the attempt, not a send result.
	 */
	private Integer sendTextMessage(LeChatInfo ci) {
		ensureStayConnected();
		Log.d(TAG, "sendTextMessage:" + ci + ", state:" + getState());
		TextMessage t;
		try {
			// Content is URL-encoded only when the config value is present and not "0". onReceived
			// URL-decodes text under the same condition.
			if (ConfigManager.getInstance().getApiConfig(RONG_IM_ENCODING) != null && !"0".equals(ConfigManager.getInstance().getApiConfig(RONG_IM_ENCODING))) {
				t = new TextMessage(URLEncoder.encode(ci.getContent(), "utf8"));
			} else {
				t = new TextMessage(ci.getContent());
			}

			// Extra text has the form "create_at=<ms>;anonymous=<n>", for example
			// "create_at=1000;anonymous=0", which onReceived parses back with
			// CommonUtils.toProperties.
			t.setExtra("create_at=" + ci.getCreateAt() + ";" + "anonymous="
					+ ci.getAnonymous());
			sendRongMessage(ci, t);

		} catch (UnsupportedEncodingException e) {
		}
		return getState();
	}

	private Integer sendBlacklistedUser(LeChatInfo ci) {
		ensureStayConnected();
		Log.d(TAG, "sendBlacklistedUser:" + ci + ", state:" + getState());
		Blacklisted t = new Blacklisted();
		t.setNote(ci.getContent());
		t.setSentTime(ci.getCreateAt());
		sendRongMessage(ci, t);
		return getState();
	}

	private Integer sendSkillMessage(LeChatInfo ci) {
		ensureStayConnected();
		Log.d(TAG, "sendSkillMessage:" + ci + ", state:" + getState());
		LoverSkillMessage t = new LoverSkillMessage();
		t.setSkillName(ci.getTitle());
		t.setSentTime(ci.getCreateAt());
		t.setSkillPic(ci.getImageNetUrl());
		t.setAnonymous(ci.getAnonymous());
		sendRongMessage(ci, t);
		return getState();
	}

	private Integer sendGiftMsg(LeChatInfo ci) {
		ensureStayConnected();
		Log.d(TAG, "sendGiftMsg:" + ci + ", state:" + getState());
		GiftMessage t = GiftMessage.obtain(ci);
		sendRongMessage(ci, t);
		return getState();
	}

	private Integer sendDiceMsg(LeChatInfo ci) {
		ensureStayConnected();
		Log.d(TAG, "sendGiftMsg:" + ci + ", state:" + getState());
		DiceMessage t = DiceMessage.obtain(ci);
		sendRongMessage(ci, t);
		return getState();
	}

	private Integer sendNote(LeChatInfo ci) {
		ensureStayConnected();
		Log.d(TAG, "send Note:" + ci + ", state:" + getState());
		SystemNote t = new SystemNote();
		t.setNote(ci.getContent());
		t.setSentTime(ci.getCreateAt());
		sendRongMessage(ci, t);
		return getState();
	}

	/**
	 * A null item is ignored with no broadcast. The static client is read once into a local, so a
	 * concurrent cleanup cannot null it between the check and the send.
	 */
	private void sendRongMessage(LeChatInfo ci, RongIMClient.MessageContent t) {
		if (ci == null) {
			return;
		}
		RongIMClient c = client;
		if (enabled && c != null) {
			SentStatus ss = new SentStatus(ci);
			// Every send goes to a private conversation with ci.getTo(), with a fresh SentStatus
			// that carries the item back to the result callbacks.
			c.sendMessage(RongIMClient.ConversationType.PRIVATE, ci.getTo(), t, ss);
		} else {
			sendChatinfoStatus(ci, 5);
		}
	}

	private Integer sendPicture(LeChatInfo ci) {
		ensureStayConnected();
		PictureMessage t = PictureMessage.obtain(ci);
		Log.d(TAG, "sendPicture:" + ci + ", state:" + getState());
		sendRongMessage(ci, t);
		return getState();
	}

	private Integer sendVoice(LeChatInfo ci) {
		ensureStayConnected();
		VoiceMessage t = VoiceMessage.obtain(ci);
		Log.d(TAG, "sendVoice:" + ci + ", state:" + getState());
		sendRongMessage(ci, t);
		return getState();
	}

	private Integer sendFeed(LeChatInfo ci) {
		ensureStayConnected();
		FeedMessage f = FeedMessage.obtain(ci);
		Log.d(TAG, "sendFeed:" + ci + ", state:" + getState());
		sendRongMessage(ci, f);
		return getState();
	}

	/**
	 * Handles types 19, 23, 25 and 26. When an extra is present it must be a PaidOrderItem for the
	 * cast to succeed, and the item's own type becomes the request type.
	 */
	private Integer sendOrderDetail(LeChatInfo ci) {
		RepeatedOrderReqMessage t;
		if (ci.getExtra() != null) {
			t = RepeatedOrderReqMessage.obtain((PaidOrderItem) ci.getExtra());
			t.setRequestType(ci.getType());
			t.setSentTime(ci.getCreateAt());
		} else {
			t = RepeatedOrderReqMessage.obtain(ci);
		}
		Log.d(TAG, "sendOrderDetail:" + ci + ",order detail:" + t + ", state:"
				+ getState());
		sendRongMessage(ci, t);
		return getState();
	}

	private Integer sendOrderCommented(LeChatInfo ci) {
		ensureStayConnected();
		CommentOrder t = CommentOrder.obtain(ci);
		Log.d(TAG, "sendOrderCommented:" + ci + ", comment:" + t + ", state:"
				+ getState());
		sendRongMessage(ci, t);
		return getState();
	}

	private Integer sendCallReq(LeChatInfo ci) {
		ensureStayConnected();
		BiCallReq t = BiCallReq.obtain(ci);
		Log.d(TAG, "sendCallReq:" + ci + ", CallReq:" + t + ", state:"
				+ getState());
		sendRongMessage(ci, t);
		return getState();
	}

	/**
	 * Rong needs these types registered to encode and decode them. All sit in one try, so if one
	 * registration throws, the ones after it are skipped and the exception is only logged.
	 */
	private static void registerCustomedTypes() {
		try {
			io.rong.imlib.RongIMClient.registerMessageType(PictureMessage.class);
			io.rong.imlib.RongIMClient.registerMessageType(VoiceMessage.class);
			io.rong.imlib.RongIMClient.registerMessageType(VoiceMessageSvr.class);
			io.rong.imlib.RongIMClient.registerMessageType(RepeatedOrderReqMessage.class);
			io.rong.imlib.RongIMClient.registerMessageType(CommentOrder.class);
			io.rong.imlib.RongIMClient.registerMessageType(CommentOrderSvr.class);
			io.rong.imlib.RongIMClient.registerMessageType(SystemNote.class);
			io.rong.imlib.RongIMClient.registerMessageType(SystemNoteSvr.class);
			io.rong.imlib.RongIMClient.registerMessageType(Blacklisted.class);
			io.rong.imlib.RongIMClient.registerMessageType(GiftMessage.class);
			io.rong.imlib.RongIMClient.registerMessageType(WebContentSvr.class);
			io.rong.imlib.RongIMClient.registerMessageType(LoverSkillMessage.class);
			io.rong.imlib.RongIMClient.registerMessageType(DiceMessage.class);
			io.rong.imlib.RongIMClient.registerMessageType(FeedMessage.class);
			io.rong.imlib.RongIMClient.registerMessageType(RandomMatchState.class);
			io.rong.imlib.RongIMClient.registerMessageType(BiCallReq.class);
		} catch (Exception e) {
			LogHelper.logException(e);
		}
	}

	/**
	 * Returns early only once RongIMClient.init has returned true; after a false result, the next
	 * call runs the whole sequence again, and registerNwRx's null guard stops a second receiver.
	 */
	public Integer init(Context ctx) {
		if (init) {
			return getState();
		}
		init = RongIMClient.init(ctx);
		registerCustomedTypes();
		registerNwRx(ctx);
		Log.d(TAG, "rongIM init result:" + init);
		// setTs true makes the coming connect stamp lastReset, which starts the stall timer.
		resetConnection(true);
		return getState();
	}

	@Override
	public void onSuccess(String userid) {
		Log.d(TAG, "success in connection to rong:" + userid);
		if (client == null) {
			Log.e(TAG, "fatal: client is null where success in connection.");
			resetConnection(true);
		} else {
			enabled = true;
			client.setOnReceiveMessageListener(this);
			RongIMClient.setConnectionStatusListener(this);
			sendConnSuccess();
			setStateReady();
		}
	}

	/**
	 * Per-send callback holding the item so Rong's result can be mapped back to it.
	 */
	private class SentStatus implements RongIMClient.SendMessageCallback {
		private LeChatInfo ci;

		private SentStatus(LeChatInfo ci) {
			this.ci = ci;
		}

		@Override
		public void onSuccess(int state) {
			try {
				Log.d(TAG, "onSuccess:" + ci);
				FailureTask t = fmap.remove(ci);
				if (t != null) {
					t.cancel();
				}
				sendChatinfoStatus(ci, 3);
			} catch (Exception e) {
				LogHelper.logException(e);
			}
		}

		@Override
		public void onProgress(int messageId, int percent) {

		}

		@Override
		public void onError(int status, RongIMClient.SendMessageCallback.ErrorCode err) {
			try {
				Log.d(TAG, "onError:" + ci + ", err:" + err);
				// Only an UNKNOWN error triggers a reconnect, but every error broadcasts status 5
				// for the item.
				if (err == RongIMClient.SendMessageCallback.ErrorCode.UNKNOWN) {
					resetConnection(true);
				}
				sendChatinfoStatus(ci, 5);
			} catch (Exception e) {
				LogHelper.logException(e);
			}
		}

	}

	/**
	 * Broadcasts status 5 for its item when it fires; tasks held in fmap are cancelled on success
	 * or expiry.
	 */
	private class FailureTask extends TimerTask {
		private LeChatInfo ci;

		@Override
		public void run() {
			sendChatinfoStatus(ci, 5);
		}

	}

	/**
	 * Resetting lastReset to Long.MAX_VALUE turns off the stall check. The buffer is snapshotted
	 * and cleared before replay, so each buffered item passes through sendMessage once per call.
	 */
	private void setStateReady() {
		setState(CONNECTED, "rong is connected, called by callback.");
		lastReset = Long.MAX_VALUE;
		Log.d(TAG, "re-send buf:" + sendBuf);
		ArrayList<LeChatInfo> tmp = new ArrayList<LeChatInfo>();
		tmp.addAll(sendBuf);
		sendBuf.clear();
		for (Iterator<LeChatInfo> iter = tmp.iterator(); iter.hasNext();) {
			LeChatInfo ci = iter.next();
			sendMessage(ci);
		}
	}

	/**
	 * Keyed on initialConnectedPid, so reconnects in the same process do not repeat the ready
	 * broadcast.
	 */
	public void sendConnSuccess() {
		if (initialConnectedPid == -1) {
			initialConnectedPid = Process.myPid();
			Log.d(TAG, "sendRongConnSuccess:" + initialConnectedPid);
			Intent intent = new Intent("com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ACTION_IM_READY");
			intent.putExtra("com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ITEM_IM_PID", Process.myPid());
			TmlrApplication.getAppContext().sendBroadcast(intent);
		}
	}

	@Override
	public void onError(RongIMClient.ConnectCallback.ErrorCode err) {
		Log.d(TAG, "err in connection to rong:" + err);
		if (err == RongIMClient.ConnectCallback.ErrorCode.UNKNOWN) {
			resetConnection(false);
		} else {
			resetConnection(true);
		}
		Intent intent = new Intent("com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ACTION_IM_ACTION_IM_FAILED_LOGIN");
		intent.putExtra("com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ITEM_IM_PID", Process.myPid());
		TmlrApplication.getAppContext().sendBroadcast(intent);
	}

	/**
	 * Marks the state CONNECTING before the thread starts, which is the state connectToRC requires
	 * before it connects.
	 */
	private void resetConnection(boolean setts) {
		Log.d(TAG, "reconnecting to rong");
		setState(CONNECTING, "manully reset.");
		startFetchingToken(setts);
	}

	/**
	 * Synchronized so concurrent resets share one live thread. setTs is written even when an
	 * existing thread is reused, so the last caller's choice applies.
	 */
	private synchronized void startFetchingToken(boolean setTs) {
		if (connecting == null || !connecting.isAlive()) {
			Log.d(TAG, "start fetching new token");
			connecting = new ConnectToRongThread(this);
			connecting.setName("RongConnect");
			connecting.start();
		}
		connecting.setTs = setTs;
	}

	/**
	 * Interrupts a live thread and drops the reference, so the next startFetchingToken creates a
	 * new thread.
	 */
	private synchronized void stopFetchingToken() {
		if (connecting != null && connecting.isAlive()) {
			connecting.interrupt();
			connecting = null;
			Log.d(TAG, "stop fetching token");
		}
	}

	@Override
	public void onReceived(RongIMClient.Message message, int state) {
		try {
			RongIMClient.MessageContent m = message.getContent();
			Log.d(TAG, "onReceived Message:" + message + ", state:" + state
					+ ", body:" + m);
			String senderId = message.getSenderUserId();
			String recvId = client.getCurrentUserInfo().getUserId();

			LeChatInfo chatinfo = new LeChatInfo();
			chatinfo.setFrom(senderId);
			chatinfo.setTo(recvId);
			chatinfo.setRemotemsgtime(message.getSentTime());
			chatinfo.setLocalmsgtime(message.getReceivedTime());
			chatinfo.setId(String.valueOf(System.currentTimeMillis()));
			chatinfo.setEngineId("0");
			chatinfo.setIsRead(0);
			if (m instanceof TextMessage) {
				TextMessage t = (TextMessage) m;
				String enc = ConfigManager.getInstance().getApiConfig(RONG_IM_ENCODING);
				// Mirrors the condition in sendTextMessage, so text is decoded only when the
				// sender's side would have encoded it.
				if (enc != null && !"0".equals(enc)) {
					chatinfo.setContent(URLDecoder.decode(t.getContent(),"utf8"));
				} else {
					chatinfo.setContent(t.getContent());
				}
				HashMap<String, String> km = CommonUtils.toProperties(t
						.getExtra());
				// Keys missing or empty in the extra leave the creation time and anonymous flag at
				// their defaults.
				String ca = km.get("create_at");
				if (!TextUtils.isEmpty(ca)) {
					chatinfo.setCreateAt(Long.parseLong(ca));
				}
				String a = km.get("anonymous");
				if (!TextUtils.isEmpty(a)) {
					chatinfo.setAnonymous(Integer.parseInt(a));
				}
				chatinfo.setType(1);
			} else if (m instanceof PictureMessage) {
				PictureMessage p = (PictureMessage) m;
				p.toChatInfo(chatinfo);
				chatinfo.setType(15);
			} else if (m instanceof VoiceMessage) {
				VoiceMessage v = (VoiceMessage) m;
				v.toChatInfo(chatinfo);
				chatinfo.setIsPlay(0);
				chatinfo.setType(2);
			} else if (m instanceof RepeatedOrderReqMessage) {
				RepeatedOrderReqMessage r = (RepeatedOrderReqMessage) m;
				r.toChatInfo(chatinfo);
			} else if (m instanceof SystemNote) {
				SystemNote n = (SystemNote) m;
				chatinfo.setContent(n.getNote());
				chatinfo.setType(n.getMsgType());
				chatinfo.setAnonymous(n.getAnonymous());
				// Server-side variants are checked inside their base branch; they get engine id
				// "1", and the system note variant takes the local receive time as its creation
				// time.
				if (m instanceof SystemNoteSvr) {
					chatinfo.setEngineId("1");
					// use receiving time.
					chatinfo.setCreateAt(System.currentTimeMillis());
				} else {
					chatinfo.setCreateAt(n.getSentTime());
				}
			} else if (m instanceof CommentOrder) {
				CommentOrder c = (CommentOrder) m;
				chatinfo.setOrderId(c.getOrderId());
				if (m instanceof CommentOrderSvr) {
					chatinfo.setCmtStatus(0);
					chatinfo.setEngineId("1");
					chatinfo.setCreateAt(chatinfo.getLocalmsgtime());
					chatinfo.setType(27);
				} else {
					chatinfo.setType(20);
					chatinfo.setContent(c.getContent());
					chatinfo.setScore(c.getEst());
					chatinfo.setScore1(c.getEst1());
					chatinfo.setScore2(c.getEst2());
					chatinfo.setScore3(c.getEst3());
					chatinfo.setCmtStatus(1);
					if (c.getSentTime() != null) {
						chatinfo.setCreateAt(c.getSentTime());
					}
				}
			} else if (m instanceof Blacklisted) {
				Blacklisted b = (Blacklisted) m;
				chatinfo.setType(24);
				chatinfo.setContent(b.getNote());
				if (b.getSentTime() != null) {
					chatinfo.setCreateAt(b.getSentTime());
				}
			} else if (m instanceof WebContentSvr) {
				WebContentSvr b = (WebContentSvr) m;
				chatinfo.setEngineId("1");
				chatinfo.setType(30);
				chatinfo.setContent(b.getNote());
				chatinfo.setNetURL(b.getUrl());
				chatinfo.setTitle(b.getTitle());
				// use sending time
				chatinfo.setCreateAt(b.getSentTime());
				chatinfo.setImageNetUrl(b.getPicUrl());
			} else if (m instanceof GiftMessage) {
				GiftMessage b = (GiftMessage) m;
				chatinfo.setType(28);
				b.toChatInfo(chatinfo);
			} else if (m instanceof LoverSkillMessage) {
				LoverSkillMessage b = (LoverSkillMessage) m;
				chatinfo.setType(32);
				chatinfo.setAnonymous(b.getAnonymous());
				chatinfo.setTitle(b.getSkillName());
				chatinfo.setImageNetUrl(b.getSkillPic());
				if (b.getSentTime() != null) {
					chatinfo.setCreateAt(b.getSentTime());
				}
			} else if (m instanceof DiceMessage) {
				DiceMessage b = (DiceMessage) m;
				chatinfo.setType(31);
				b.toChatInfo(chatinfo);
			} else if (m instanceof FeedMessage) {
				FeedMessage b = (FeedMessage) m;
				chatinfo.setType(34);
				b.toChatInfo(chatinfo);
			} else if (m instanceof RandomMatchState) {
				RandomMatchState b = (RandomMatchState) m;
				chatinfo.setType(36);
				b.toChatInfo(chatinfo);
			} else {
				return;
			}
			// Marks every accepted message as coming from the other side before it is delivered.
			chatinfo.setOpposing(true);
			sendReceivedChatinfo(chatinfo);
		} catch (Exception e) {
			LogHelper.logException(e);
		}
	}

	/**
	 * Forces engine id "0" and dispatches on the item type; a type with no builder returns -1
	 * without sending or broadcasting anything.
	 */
	public Integer sendMessage(LeChatInfo ci) {
		Log.d(TAG, "send Message:" + ci + ", state:" + getState());
		ci.setEngineId("0");
		return ci.getType() == 1 ? sendTextMessage(ci)
				: ci.getType() == 15 ? sendPicture(ci)
						: ci.getType() == 2 ? sendVoice(ci)
								: ci.getType() == 20 ? sendOrderCommented(ci)
								: ci
										.getType() == 21 ? sendNote(ci)
										: ci.getType() == 19
												|| ci.getType() == 23
												|| ci.getType() == 26
												|| ci.getType() == 25 ? sendOrderDetail(ci)
												: ci.getType() == 24 ? sendBlacklistedUser(ci)
														: ci.getType() == 28 ? sendGiftMsg(ci)
																: ci.getType() == 32 ? sendSkillMessage(ci)
																		: ci.getType() == 31 ? sendDiceMsg(ci)
																				: ci.getType() == 34 ? sendFeed(ci)
																						: ci.getType() == 36 ? setRandomMatch(ci)
																								: ci.getType() == 37 ? sendCallReq(ci)
																										: -1;
	}

	private Integer setRandomMatch(LeChatInfo ci) {
		ensureStayConnected();
		RandomMatchState f = RandomMatchState.obtain(ci);
		Log.d(TAG, "random match:" + ci + ", state:" + getState());
		sendRongMessage(ci, f);
		return getState();
	}

	/**
	 * From NO_ACCOUNT, a stored owner row starts a reconnect. In CONNECTING or RONGCONNECTING,
	 * once at least TTL has passed since lastReset while the network is up and an owner exists,
	 * the process is ended. Example: lastReset 31 000 ms ago gives 31000 >= 30000, so suiside
	 * runs.
	 */
	public Integer ensureStayConnected() {
		if (getState() == NO_ACCOUNT) {
			OwnerInfo self = DBUtil4SweetLoverBasic
					.queryOwnerInfoUniqueResult(
							TmlrApplication.getAppContext(), null);
			if (self != null) {
				resetConnection(true);
			}
		}

		if (getState() == FATAL_ERR) {
		}

		if ((getState() == CONNECTING || getState() == RONGCONNECTING)
				&& System.currentTimeMillis() - lastReset >= TTL) {
			if (CommonUtils.checkNetwork(ctx)
					&& DBUtil4SweetLoverBasic.queryOwnerInfoUniqueResult(
							TmlrApplication.getAppContext(), null) != null) {
				suiside();
			}
		}
		return getState();
	}

	public void setState(int s, String reason) {
		Log.d(TAG, "change state to:" + s + ", because [" + reason + "]");
		this.state = s;
	}

	/**
	 * Broadcasts the dying intent with this pid, then, on a separate thread so the caller returns
	 * first, waits 500 ms. It then kills the "io.rong.push" process if found, and finally its own
	 * process.
	 */
	public void suiside() {
		Log.d(TAG, "suiside:" + android.os.Process.myPid());
		Intent intent = new Intent("com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ACTION_IM_DYING");
		intent.putExtra("com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ITEM_IM_PID", Process.myPid());
		TmlrApplication.getAppContext().sendBroadcast(intent);
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(500);
				} catch (InterruptedException e) {
				}
				int pid = CommonUtils.getPidByProcessName(
						TmlrApplication.getAppContext(),
						"io.rong.push");
				if (pid != -1) {
					Process.killProcess(pid);
				}
				Process.killProcess(Process.myPid());
			}

		}).start();
	}

	/**
	 * If the last reset was within 3500 ms, it sleeps for the elapsed time; for example, a reset
	 * 1000 ms ago gives a 1000 ms sleep. It connects only from CONNECTING or FATAL_ERR, and
	 * otherwise returns true without connecting. False is returned only when an exception is
	 * caught.
	 */
	boolean connectToRC(String token, boolean setTs) {
		try {
			if (System.currentTimeMillis() - lastReset <= 3500L
					&& lastReset != Long.MAX_VALUE) {
				Thread.sleep(System.currentTimeMillis() - lastReset);
			}
			if (getState() == CONNECTING || getState() == FATAL_ERR) {
				Log.d(TAG, "try to connect to rong with token");
				client = RongIMClient.connect(token, this);
				if (setTs) {
					// Stamping lastReset here starts the TTL window that ensureStayConnected
					// checks.
					lastReset = System.currentTimeMillis();
				}
				setState(RONGCONNECTING, "get token and connect naturally");
				return true;
			}
			return true;
		} catch (Exception e) {
			LogHelper.logException(e);
		}
		return false;
	}

	@Override
	public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus p) {
		Log.d(TAG, "onChanged:" + p);
		if (p == null) {
			return;
		}
		if (p == RongIMClient.ConnectionStatusListener.ConnectionStatus.UNKNOWN) {
			resetConnection(true);
			clearOverTimeMessage();
		} else if (p == RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT
				|| p == RongIMClient.ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE
				|| p == RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED) {
			setState(FATAL_ERR, "on changed:" + p);
		} else if (p == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING) {
			setState(RONGCONNECTING, "rong reported connecting");
			lastReset = System.currentTimeMillis();
		} else if (p == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
			if (client != null) {
				setStateReady();
			}
		}
	}

	/**
	 * Registers once and keeps the context, which unregisterNwRx and the network check in
	 * ensureStayConnected use later.
	 */
	private void registerNwRx(Context ctx) {
		if (nwRx == null) {
			nwRx = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					// It starts no connection itself: on regained network after FATAL_ERR it moves
					// to CONNECTING and restamps lastReset, and on lost network it only restamps
					// lastReset, so the stall timer counts from the latest change.
					if (CommonUtils.checkNetwork(context)) {
						if (getState() == FATAL_ERR) {
							setState(
									CONNECTING,
									"assuming rong detected network connected and thus start to connect");
							lastReset = System.currentTimeMillis();
						}
					} else {
						lastReset = System.currentTimeMillis();
					}
				}
			};
			IntentFilter filter = new IntentFilter();
			filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
			ctx.registerReceiver(nwRx, filter);
			this.ctx = ctx;
		}
	}

	/**
	 * Needs the context stored by registerNwRx, and nulls the receiver so a later init can
	 * register it again.
	 */
	private void unregisterNwRx() {
		if (nwRx != null) {
			ctx.unregisterReceiver(nwRx);
			nwRx = null;
		}
	}
}
