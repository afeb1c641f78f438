/*
 * Declares the audio and video chat service and the per-chat state object it hands out.
 * ChatContext holds one chat's ids, limits, timestamps and a status code taken from its NONE,
 * MATCH_*, JOINING_*, LEAVING_* and FATAL_ERR constants. Only setStatus(int) assigns that status:
 * it runs an optional one-shot pre-action that can keep the old status, records the status being
 * left in stateList, runs an optional post-action and then tells the internal listener, which
 * forwards to the delegate field. Concrete subclasses supply the camera, mic, speaker and mute
 * toggles. BiChatState carries the invite and order side of a chat, with its own code set.
 */
package com.dorronex.sweetlover.biz.intf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.intf.constructs.RandomChatInfo;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.Arrays;

public interface IMutilMediaChat {

	/**
	 * Hook that setStatus calls with the old and new status; stored as pendingPreAction, a true
	 * result keeps the current status, while as pendingPostAction it runs after that decision has
	 * been made.
	 */
	public interface interrupteAction {

		boolean runAction(int oldStatus, int newStatus);
	}

	/**
	 * Callbacks that the internal listener l forwards to delegate; every one except onStateChanged
	 * receives the owning ChatContext rather than the context argument passed to l.
	 */
	public interface AVStatusChanged {
		void onStateChanged(ChatContext chatContext, int newState);

		void onSpeakerChanged(ChatContext chatContext);

		void onMicChanged(ChatContext chatContext);

		void onMuteChanged(ChatContext chatContext);

		void onCameraChanged(ChatContext chatContext);

		/** 切换摄像头 */
		void onSwitchCameraChanged(ChatContext chatContext);

		void onTimeProgress(ChatContext cctx, int ts);
	}

	public abstract class ChatContext {
		/**
		 * Context status codes kept in the private status field and passed to onStateChanged; NONE
		 * (0) is the starting value, and the codes in IN_ROOM_STATUS count as being in the room.
		 */
		public static final int MATCH_FAILED = 4;
		public static final int MATCH_SUCCESS = 5;
		public static final int MATCH_BREAK = 6;
		public static final int MATCH_TIMEOUT = 7;
		public static final int JOINING_ROOM = 8;
		public static final int JOIN_ROOM_COMPLETED = 9;
		public static final int JOIN_ROOM_FAILED = 10;
		public static final int LEAVING_ROOM = 11;
		public static final int LEAVE_ROOM_COMPLETED = 12;
		public static final int FATAL_ERR = 13;
		public static final int NONE = 0;
		public static final String TAG = "ChatContext";

		/**
		 * Invite and order side of a chat, a TransactionCenter transaction whose inherited state
		 * field holds one of the codes below; these codes form a separate set from the context
		 * codes, so 4 here means PROVIDER_AGREED while in ChatContext it means MATCH_FAILED.
		 */
		public static class BiChatState extends TransactionCenter.BasicTx {
			public static final int NONE = 0;
			/** 用户发起的待上课状态 */
			public static final int USER_INVITING = 1;
			/** 导师邀请用户上课的待上课 */
			public static final int PROVIDER_INVITING = 2;
			/** 用户同意发起的待上课, 与USER_INVITING配套使用 */
			public static final int USER_AGREED = 3;
			/**
			 * 导师邀请用户上课, 用户同意上课的待上课, 与PROVIDER_INVITING配套使用
			 */
			public static final int PROVIDER_AGREED = 4;
			/** 导师拒绝上课邀请的待上课, 与PROVIDER_AGREED呼应 */
			public static final int PROVIDER_REFUSE = 5;
			/** 用户拒绝上课邀请或匹配的待上课 */
			public static final int USER_REFUSE = 6;
			public static final int PEER_CANCELLED = 7;
			public static final int TIME_REMAINING_CHANGE = 8;
			public static final int CALL_RECORD = 9;
			public static final int PEER_BUSY = 10;
			public static final int PEER_NO_RESPONSE = 11;
			/** 余额不足 */
			public static final int BALANCE_NO_ENOUGH = 12;

			public static final int FULL_CONNECTED = 13;
			public static final int PEER_CONNECTED = 13;
			public static final int PEER_DISCONNECTED = 14;

			public boolean fromLocal = false;
			public boolean syncPeer = false;
			public Long orderId;
			public long payerId;
			public Long peerId;
			public Integer o2oType;

			/**
			 * Maps a BiChatState code to a log label; any code without a case, such as a negative
			 * value, yields "UNKNOWN:" followed by the number.
			 */
			public static String chatStatus2String(int status) {
				String statusStr;
				switch (status) {
					case NONE:
						statusStr = "NONE";
						break;
					case USER_INVITING:
						statusStr = "USER INVITING";
						break;
					case PROVIDER_INVITING:
						statusStr = "PROVIDER INVITING";
						break;
					case USER_AGREED:
						statusStr = "USER AGREED";
						break;
					case PROVIDER_AGREED:
						statusStr = "PROVIDER AGREED";
						break;
					case PROVIDER_REFUSE:
						statusStr = "PROVIDER REFUSE";
						break;
					case USER_REFUSE:
						statusStr = "USER REFUSE";
						break;
					case PEER_CANCELLED:
						statusStr = "PEER CANCELLED";
						break;
					case TIME_REMAINING_CHANGE:
						statusStr = "TIME REMAINING CHANGE";
						break;
					case CALL_RECORD:
						statusStr = "CALL RECORD";
						break;
					case PEER_BUSY:
						statusStr = "PEER BUSY";
						break;
					default:
						statusStr = "UNKNOWN:" + status;
						break;

				}
				return statusStr;
			}

			/**
			 * Builds "state:...,payerId:...," through ChatContext.append, which drops fields that
			 * are null, such as an unset orderId; payerId is a primitive, so it always appears.
			 */
			@Override
			public String toString() {
				StringBuilder sb = new StringBuilder();
				append(sb, "state", chatStatus2String(state));
				append(sb, "payerId", payerId);
				append(sb, "orderId", orderId);
				append(sb, "peerId", peerId);
				append(sb, "fromLocal", fromLocal);
				append(sb, "o2oType", o2oType);

				return sb.toString();
			}

		}

		public static final int TIME_TICK_60 = 100;
		/**
		 * Handler bound to the main looper and shared by every context, for posting work onto the
		 * UI thread.
		 */
		public static final Handler H = new Handler(Looper.getMainLooper());
		/**
		 * speaker, cameraEnable and frontCamera are static, so every ChatContext in the process
		 * shares them and they keep their values from one chat to the next.
		 */
		public static boolean speaker = true;
		public static boolean cameraEnable = true;
		public static int frontCamera = 0;
		/**
		 * Must stay in ascending order because hasJoinedInRoom looks the status up with
		 * Arrays.binarySearch; JOINING_ROOM (8) is left out, so 9 follows 7.
		 */
		private static final int[] IN_ROOM_STATUS = { MATCH_FAILED, MATCH_SUCCESS, MATCH_BREAK,
				MATCH_TIMEOUT, JOIN_ROOM_COMPLETED };

		public Integer o2oType = 1;
		public long selfId;
		public Long peerId;
		public int peerState = -1;
		public Integer roomId;
		/**
		 * Wall-clock milliseconds; afterConnected stamps chattingTs.
		 */
		public long waitingTs, chattingTs;
		public int joinLimit;
		public int matchLimit;
		public int chatLimit;
		/** the peer user ids that he/she have accepted */
		public ArrayList<Long> acceptedPeerIds = new ArrayList<Long>();
		public AVStatusChanged delegate;
		public boolean mic = false;
		public boolean mute = false;
		public BiChatState chatState;
		/**
		 * setStatus clears pendingPreAction on each call that gets past its equality check, so a
		 * pre-action covers one transition; setStatus never clears pendingPostAction, so it runs
		 * on every later change until it is set to null.
		 */
		public interrupteAction pendingPreAction, pendingPostAction;
		private int status = NONE;
		/**
		 * Each status the context has left, appended in order and with duplicates kept.
		 */
		private ArrayList<Integer> stateList = new ArrayList<Integer>();

		/**
		 * Internal listener that setStatus notifies; it logs each event and forwards it to
		 * delegate when one is set, so events raised while delegate is null are dropped after
		 * logging.
		 */
		protected final AVStatusChanged l = new AVStatusChanged() {

			@Override
			public void onStateChanged(ChatContext ctx, int newState) {
				Log.d(TAG,
						"onStateChanged:" + ctxStatus2String(newState) + " delegate "
								+ delegate);
				if (delegate != null) {
					delegate.onStateChanged(ctx, newState);
				}
			}

			@Override
			public void onSpeakerChanged(ChatContext ctx) {
				Log.d(TAG, "onSpeakerChanged:" + speaker);
				if (delegate != null) {
					delegate.onSpeakerChanged(ChatContext.this);
				}
			}

			@Override
			public void onMicChanged(ChatContext ctx) {
				Log.d(TAG, "onMicChanged:" + ctx.mic);
				if (delegate != null) {
					delegate.onMicChanged(ChatContext.this);
				}
			}

			@Override
			public void onMuteChanged(ChatContext ctx) {
				Log.d(TAG, "onMuteChanged:" + ctx.mic);
				if (delegate != null) {
					delegate.onMuteChanged(ChatContext.this);
				}
			}

			@Override
			public void onTimeProgress(ChatContext cctx, int ts) {
				Log.d(TAG, "onTimeProgress:" + ts);
				if (delegate != null) {
					delegate.onTimeProgress(ChatContext.this, ts);
				}
			}

			@Override
			public void onSwitchCameraChanged(ChatContext ctx) {
				Log.d(TAG, "onMuteChanged:" + ctx.mic);
				if (delegate != null) {
					delegate.onSwitchCameraChanged(ChatContext.this);
				}
			}

			@Override
			public void onCameraChanged(ChatContext ctx) {
				Log.d(TAG, "onMuteChanged:" + ctx.mic);
				if (delegate != null) {
					delegate.onCameraChanged(ChatContext.this);
				}
			}
		};

		/**
		 * Marks the start of chatting with the current time, then turns the microphone on through
		 * the subclass's enableMic.
		 */
		public void afterConnected() {
			this.chattingTs = System.currentTimeMillis();
			enableMic(true);
		}

		/**
		 * The concrete chat engine implements these device toggles, and each returns an int result
		 * from that engine.
		 */
		public abstract int enableCamera(boolean enable);

		public abstract int switchCamera(int facing);

		public abstract int mute(boolean enable);

		public abstract int enableSpeaker(boolean enabled);

		public abstract int enableMic(boolean enable);

		public static String ctxStatus2String(int status) {

			String statusStr;
			switch (status) {

				case FATAL_ERR:
					statusStr = "FATAL ERROR";
					break;
				case LEAVE_ROOM_COMPLETED:
					statusStr = "LEAVING ROOM COMPLETED";
					break;
				case LEAVING_ROOM:
					statusStr = "LEAVING ROOM";
					break;
				case JOIN_ROOM_FAILED:
					statusStr = "JOIN ROOM FAILED";
					break;
				case JOIN_ROOM_COMPLETED:
					statusStr = "JOIN ROOM COMPLETED";
					break;
				case JOINING_ROOM:
					statusStr = "JOINING ROOM";
					break;
				case MATCH_TIMEOUT:
					statusStr = "MATCH TIMEOUT";
					break;
				case MATCH_BREAK:
					statusStr = "MATCH BREAK";
					break;
				case MATCH_SUCCESS:
					statusStr = "MATCH SUCCESS";
					break;
				case MATCH_FAILED:
					statusStr = "MATCH FAILED";
					break;
				case NONE:
					statusStr = "NONE";
					break;
				default:
					statusStr = "UNKNOWN:" + status;
			}
			return statusStr;
		}

		public int getStatus() {
			return status;
		}

		/**
		 * Copies stateList into an array and sorts it, so the result shows which statuses were
		 * left and how often but not their order; a history of NONE, JOINING_ROOM,
		 * JOIN_ROOM_COMPLETED, LEAVING_ROOM returns [0, 8, 9, 11].
		 */
		public int[] getStateList() {
			int[] returnDataList = new int[stateList.size()];
			for (int i = 0; i < returnDataList.length; i++) {
				returnDataList[i] = stateList.get(i);
			}
			Arrays.sort(returnDataList);
			return returnDataList;
		}

		/**
		 * Returns false without changing anything or notifying when newStatus equals the current
		 * status; otherwise it returns true, even when the pre-action keeps the old status.
		 */
		public synchronized boolean setStatus(int newStatus) {
			Log.e(TAG,
					"setStatus:" + ctxStatus2String(newStatus) + ", old value:"
							+ ctxStatus2String(status));
			boolean success = false;
			if (status == newStatus) {
				return false;
			}
			int oldStatus = status;
			boolean intr = false;
			// The pre-action sees the old and new status and returns true to keep the current one.
			if (pendingPreAction != null) {
				intr = pendingPreAction.runAction(status, newStatus);
			}
			// Records the status being left before overwriting it, which is what getStateList
			// later reports.
			if (!intr) {
				stateList.add(status);
				status = newStatus;
			}
			// Cleared even after the pre-action kept the old status, so it never applies to a
			// second transition.
			pendingPreAction = null;
			if (pendingPostAction != null) {
				intr = pendingPostAction.runAction(oldStatus, newStatus);
			}
			// Listeners get the resulting status, which is still the old one when the pre-action
			// kept it.
			if (l != null) {
				l.onStateChanged(this, status);
			}
			success = true;
			return success;
		}

		/**
		 * Sorts the given array in place, so the caller sees it reordered, then binary-searches it
		 * for the current status before delegating to setStatus(int).
		 */
		public synchronized boolean setStatus(int[] targetStatus, int newStatus) {
			Arrays.sort(targetStatus);
			int v = Arrays.binarySearch(targetStatus, status);
			if (v == -1) {
				return false;
			}
			return setStatus(newStatus);
		}

		/**
		 * Conditional change: it goes ahead only when the current status equals targetStatus,
		 * except that LEAVE_ROOM_COMPLETED is always let through. For example, status 8
		 * (JOINING_ROOM) with target 9 and new status 12 still changes to 12, while a new status
		 * of 11 returns false.
		 */
		public synchronized boolean setStatus(int targetStatus, int newStatus) {

			Log.e("TMLR",
					"IMutilMediaChat setStatus status " + status + ", expected "
							+ targetStatus + ", changedto " + newStatus);

			if (status != targetStatus && newStatus != LEAVE_ROOM_COMPLETED) {
				return false;
			}

			return setStatus(newStatus);
		}

		/**
		 * whether has entered the chat room, and didn't leave yet
		 */
		public boolean hasJoinedInRoom() {
			// True for the MATCH_* codes 4 to 7 and for JOIN_ROOM_COMPLETED (9).
			int v = Arrays.binarySearch(IN_ROOM_STATUS, status);
			return v >= 0;
		}

		public boolean isCountedAsInRoom() {

			Log.e("TMLR", "isCountedAsInRoom status " + status);

			// Rooms still being entered or left also count, on top of the statuses in
			// IN_ROOM_STATUS.
			if (status == JOINING_ROOM || status == LEAVING_ROOM) {
				return true;
			}

			return hasJoinedInRoom();
		}

		/**
		 * Appends "name:value," and skips values that are null or whose toString is empty;
		 * primitives arrive boxed, so a selfId of 0 still prints as "selfId:0,".
		 */
		protected static void append(StringBuilder sb, String f, Object o) {
			if (o == null || TextUtils.isEmpty(o.toString()))
				return;
			sb.append(f).append(":").append(o.toString()).append(",");
		}

		/**
		 * Debug dump of the context; null fields such as an unset peerId or chatState are omitted,
		 * chatState's own comma-separated text is embedded inline, and the shared static speaker
		 * flag is included.
		 */
		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			append(sb, "selfId", selfId);
			append(sb, "peerId", peerId);
			append(sb, "roomId", roomId);
			append(sb, "status", ctxStatus2String(status));
			append(sb, "waitingTs", waitingTs);
			append(sb, "chattingTs", chattingTs);
			append(sb, "joinLimit", joinLimit);
			append(sb, "matchLimit", matchLimit);
			append(sb, "delegate", delegate);
			append(sb, "mic", mic);
			append(sb, "mute", mute);
			append(sb, "speaker", speaker);
			append(sb, "stateList", stateList);
			append(sb, "pendingPreAction", pendingPreAction);
			append(sb, "pendingPostAction", pendingPostAction);
			append(sb, "chatState", chatState);

			return sb.toString();
		}

	}

	public int init(Context ctx);

	public ReturnObj<RandomChatInfo> engagingRandomChat(Long peerUserId,
			Integer matchType, Integer o2oType) throws Exception;

	public void initNewMatching(AVStatusChanged delegate,
			FragmentActivity activity, Integer o2oType);

	public void startMediaService();

	public void startInchatSpeaker();

	public void releaseMediaService();

	public void regularizeSpeaker();

	public void expectPeer(Long peerId, Integer roomId,
			AVStatusChanged delegate, int joinLimit, int matchLimit,
			int chatLimit);

	public void hangup(Integer roomId);

	public int getInitStatus();

	public void finalizeChatContext(ChatContext cctx);

	public ChatContext startChat(Long peerId, AVStatusChanged delegate,
			Integer roomId, int joinLimit, int matchLimit, int chatLimit,
			int chatStatus);

	public int getCallId();

	public void setCallId(int callId);

	public LeChatInfo getLeChatInfo();

	public void setChatInfo(LeChatInfo chatInfo);

	public void reportLeave(Integer sessionId, Integer status)
			throws Exception;

	public ReturnObj<Integer> reportChatting(Long sessionId, Integer chatStatus)
			throws Exception;

	public ChatContext getCurrentChatCtx();
}
