/*
 * Bridges the app to an IM service that runs in a separate process, the IMDelegate service, by
 * starting it with Intents and listening for its broadcasts. sendMessage sends pictures and audio
 * through sender helpers and other types straight to sendMsgToService, which passes a message on
 * only while getState reports the delegate running and otherwise asks init to reconnect.
 * DelegateMsgReceiver posts most broadcasts to a private HandlerThread, so listener callbacks run
 * off the main thread in arrival order. Process health is judged by pid: getState compares the
 * delegate's pid with the pid of the last failed login, and a Timer task pings the service every
 * five seconds once it reports ready.
 */
package com.dorronex.sweetlover.biz.impl.rong;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.operation.SendMsgToFakeUser;
import com.dorronex.sweetlover.biz.impl.AbstractAudioSender;
import com.dorronex.sweetlover.biz.impl.AbstractPicSender;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IIMAgent;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

public class RongIMImpl implements IIMAgent {
	private static final String TAG = "RongIMImpl";
	
	/**
	 * Daemon timer, so it does not keep the process alive on its own; it runs KeeperTask
	 * instances.
	 */
	private Timer connKeeper =  new Timer(true);
	private KeeperTask keeperTask = null;
	/**
	 * Pid reported with the last failed login, or -1. It is set on a login-failure broadcast and
	 * cleared on ready, and getState reports 2 while it equals the live delegate pid.
	 */
	private int loginFailurePid = -1;
	
	/**
	 * A cancelled TimerTask cannot be scheduled again, so alive records the cancellation and the
	 * ready handler creates a new task instead of reusing this one.
	 */
	private class KeeperTask extends TimerTask {
		private boolean alive = true;
		@Override
		public void run() {
			// Each tick, first at once and then every 5000 ms, asks the delegate service to ensure
			// its connection.
			Intent ensureConn = new Intent("com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ACTION_ENSURECONN");
			ensureConn.setClass(TmlrApplication.getAppContext(), IMDelegate.class);
			TmlrApplication.getAppContext().startService(ensureConn);
		}
		@Override
		public boolean cancel() {
			this.alive = false;
			return super.cancel();
		}
	}
	
	/**
	 * Both sender subclasses go through sendMsgToService, which returns 0 when the message is
	 * handed to the service and -1 otherwise.
	 */
	private class AudioSender extends AbstractAudioSender {
		@Override
		protected Integer send(LeChatInfo ci) {
			return sendMsgToService(ci);
		}
	}
	
	private class PicSender extends AbstractPicSender {
		@Override
		protected int send(LeChatInfo ci) {
			return sendMsgToService(ci);
		}
	}
	
	private IIMAgent.IncomingMessageHandler incoming;
	private IIMAgent.SentMessageStatusListener sentListener;
	/**
	 * Holds messages that arrive before an incoming handler is set. It is touched only in the
	 * posted runnable and in setIncomingMessageReceiver.
	 */
	private ArrayList<LeChatInfo> receivedQ;
	private IOwner owner;
	private HandlerThread handlerThread = null;
	private Handler handler = null;
	
	public RongIMImpl() {
		// Broadcasts arrive on the main thread; listener callbacks are moved onto this thread's
		// looper so they run in order, away from the main thread.
		this.handlerThread = new HandlerThread("RongIMImpl-Handler");
		this.handlerThread.start();
		this.handler = new Handler(this.handlerThread.getLooper());
		
		this.receivedQ = new ArrayList<LeChatInfo>();
		
		// listen for broadcasts from the IM delegate process
		this.receiver = new DelegateMsgReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ACTION_IM_READY");
		filter.addAction("com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ACTION_MESSAGE_RECEIVED");
		filter.addAction("com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ACTION_MESSAGE_SENT_RESULT");
		filter.addAction("com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ACTION_IM_DYING");
		filter.addAction("com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ACTION_IM_ACTION_IM_FAILED_LOGIN");
		
		// Registration happens in the constructor, so broadcasts can arrive before setOwner or any
		// listener is set; the null checks on sentListener and incoming cover that case.
		TmlrApplication.getAppContext().registerReceiver(this.receiver, filter);
	}
	
	private DelegateMsgReceiver receiver;
	
	private class DelegateMsgReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			final String action = intent.getAction();
			if(action.equals("com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ACTION_MESSAGE_SENT_RESULT")) {
				// A sent item comes back as a parceled LeChatInfo and is marked opposing false,
				// while received ones are marked true. The status defaults to -1 when it is
				// missing.
				final LeChatInfo ci = intent.getParcelableExtra("com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ITEM_CHAT_INFO");
				ci.setOpposing(false);
				final int status = intent.getIntExtra("com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ITEM_SENT_STATUS", -1);
				
				
				handler.post(new Runnable() {

					@Override
					public void run() {
						if(sentListener != null) {
							sentListener.onStatusChanged(ci, status);
						}
					}
					
				});
			}
			if(action.equals("com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ACTION_IM_READY")) {
				
				handler.post(new Runnable() {

					@Override
					public void run() {
						// Ready clears the failed-login pid, so getState can return 1 again for
						// the same process.
						loginFailurePid = -1;
						if(sentListener != null) {
							int pid = CommonUtils.getPidByProcessName(TmlrApplication.getAppContext(), "com.dorronex.sweetlover.im.delegate");
							sentListener.onIMReady(pid);
						}
					}
					
				});
				// Starts a keeper only if none is running; this check runs on the broadcast
				// thread, not on the handler thread.
				if(keeperTask == null || !keeperTask.alive) {
					keeperTask = new KeeperTask();
					connKeeper.schedule(keeperTask, 0, 5000);
				}
			}

			// Handled synchronously. The broadcast pid is compared with the current delegate pid,
			// so a late notice from an old process does not stop the keeper of a new one. Example:
			// DYING for pid 1200 while the delegate now runs as 1350 is ignored.
			if(action.equals("com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ACTION_IM_DYING")) {
				int currentPid = CommonUtils.getPidByProcessName(TmlrApplication.getAppContext(), "com.dorronex.sweetlover.im.delegate");
				int pid = intent.getIntExtra("com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ITEM_IM_PID", -1);
				if(currentPid == pid) {
					if(sentListener != null) {
						sentListener.onIMFailure(currentPid);
					}
					if(keeperTask != null) {
						keeperTask.cancel();
					}
					keeperTask = null;
				}
			}
			
			if(action.equals("com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ACTION_IM_ACTION_IM_FAILED_LOGIN")) {
				handler.post(new Runnable() {

					@Override
					public void run() {
						if(sentListener != null) {
							// The pid is recorded only when a listener is set, so with no listener
							// getState keeps treating the process as running.
							loginFailurePid = intent.getIntExtra("com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ITEM_IM_PID", -1);
							sentListener.onIMLoginFailure(loginFailurePid);
						}
					}
					
				});
			}

			if(action.equals("com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ACTION_MESSAGE_RECEIVED")) {
				final LeChatInfo ci = intent.getParcelableExtra("com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ITEM_CHAT_INFO");
				// Delivered with code 4 if a handler is set, otherwise queued; queued messages are
				// later delivered with code 0.
				ci.setOpposing(true);
				
				handler.post(new Runnable() {

					@Override
					public void run() {
						if(incoming != null)
							incoming.onIncomingMessage(ci, 4);
						else
							receivedQ.add(ci);
					}
					
				});
			}
		}
	}
	
	public void setOwner(IOwner owner) {
		this.owner = owner;
	}
	
	/**
	 * Returns 0 once the send intent is issued, not when delivery succeeds; the result arrives
	 * later as ACTION_MESSAGE_SENT_RESULT. In states 0 and 2 it returns -1 and calls init, which
	 * needs setOwner to have been called first.
	 */
	private int sendMsgToService(LeChatInfo ci) {
		int procState = this.getState();
		Log.d(TAG, "send message:" + ci + ", state:"+procState);
		int ok = -1;
		if(procState == 1) {
			Intent sendMessage = new Intent("com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ACTION_SEND_MESSAGE");
			sendMessage.setClass(TmlrApplication.getAppContext(), IMDelegate.class);
			sendMessage.putExtra("com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ITEM_CHAT_INFO", ci);
			TmlrApplication.getAppContext().startService(sendMessage);
			ok = 0;
		} else {
			init(TmlrApplication.getAppContext());
		}
		
		return ok;
	}
	
	@Override
	public void setIncomingMessageReceiver(IncomingMessageHandler handler) {
		this.incoming = handler;
		Log.d(TAG, "setIncomingMessageReceiver:" + handler + ", pending message:" + this.receivedQ);
		// Drains queued messages in arrival order into the new handler, so the handler must be
		// non-null whenever messages are queued.
		Iterator<LeChatInfo> iter = this.receivedQ.iterator();
		while(iter.hasNext()) {
			LeChatInfo ci = iter.next();
			this.incoming.onIncomingMessage(ci, 0);
			iter.remove();
		}
	}

	@Override
	public void setSentMessageStatusListener(SentMessageStatusListener listener) {
		this.sentListener = listener;
		Log.d(TAG, "setSentMessageStatusListener:" + listener);
	}

	@Override
	public int init(Context ctx) {
		// 1 means there is no current auth and nothing was started; 0 means a reconnect was
		// requested.
		int result = 1;
		UserAuth auth = this.owner.getCurrentAuth();
		if(auth != null) {
			result = 0;
			Intent intent = new Intent("com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ACTION_RECONNECT");
			intent.setClass(TmlrApplication.getAppContext(), IMDelegate.class);
			TmlrApplication.getAppContext().startService(intent);
		}
		
		return result;
	}

	@Override
	public Integer sendMessage(LeChatInfo ci) {
		Integer result;
		// Type 15 goes to the picture sender and type 2 to the audio sender, each reporting
		// through sentListener. Any other type is sent directly, and the method then returns 2
		// whatever sendMsgToService returned.
		if(ci.getType() == 15) {
			// process picture
			AbstractPicSender picSender = new PicSender();
			result = picSender.sendPic(ci, this.sentListener);
		} else if(ci.getType() == 2){
			AbstractAudioSender audioSender = new AudioSender();
			result = audioSender.sendAudio(ci, this.sentListener);
		} else {
			// not audio or pic, then send directly
			sendMsgToService(ci);
			// ci.getTo() must parse as a long. If the cached friend has fake set to 1, a
			// SendMsgToFakeUser command is also submitted for the same message.
			FriendItem friend = TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(Long.parseLong(ci.getTo()));
			if(friend!=null&&friend.getFake()!=null&&friend.getFake().intValue()==1){
				SendMsgToFakeUser send = new SendMsgToFakeUser(TmlrApplication.getAppContext(),ci);
				CmdCoordinator.submit(send);
			}
			result = 2;
		}
		return result;
	}
	
	@Override
	public Integer ensureConnection() {
		Intent intent = new Intent("com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ACTION_RECONNECT");
		intent.setClass(TmlrApplication.getAppContext(), IMDelegate.class);
		TmlrApplication.getAppContext().startService(intent);
		
		// Returns 1 after requesting a reconnect, whatever the current state is.
		return 1;
	}
	
	@Override
	public Integer getState() {
		// 0: not running, 2: login failed, 1: running
		int state;
		// Example: with no delegate process the pid is -1 and the state is 0; pid 1350 with
		// loginFailurePid 1350 gives 2; any other pid gives 1.
		int imServicePid = CommonUtils.getPidByProcessName(TmlrApplication.getAppContext(), "com.dorronex.sweetlover.im.delegate");
		if (imServicePid == -1) {
			state = 0;
		} else if (imServicePid == loginFailurePid) {
			state = 2;
		} else {
			state = 1;
		}

		return state;
	}

	@Override
	public void cleanup() {
		int state = this.getState();
		// The stop intent is sent only in state 1; in states 0 and 2 nothing is sent.
		if(state == 1) {
			Intent intent = new Intent("com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ACTION_SUISIDE");
			intent.setClass(TmlrApplication.getAppContext(), IMDelegate.class);
			TmlrApplication.getAppContext().startService(intent);
		}
	}
}
