/*
 * Drives recording of chat voice messages. It starts, stops and cancels the shared MediaPlayerMgr
 * recorder, shows or hides a RecordMicView, and ties each recording to the unique AudioActionTx
 * from TransactionCenter, whose listener is the activity. judgeStartRec and judgeEndRec enforce
 * minimum gaps and use AudioHandler to schedule delayed cancellation of presses that are too
 * short. While recording, a background thread counts seconds, reports the time near the limit and
 * stops the recorder at the limit. A runnable polls the microphone amplitude every 200 ms to drive
 * the view's level meter.
 */
package com.dorronex.sweetlover.activity2.chat.audio;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.activity2.chat.intf.IAudioRecord;
import com.dorronex.sweetlover.activity2.chat.intf.OnAudioChangeListener;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatTool;
import com.dorronex.sweetlover.activity2.tx.AudioActionTx;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.utils.Log;

import java.lang.ref.WeakReference;

/**
 * V must be both an activity and an OnAudioChangeListener. startRec stores it as the transaction's
 * listener, so countdown events reach it.
 */
public class RadioHelper<V extends BaseActivity & OnAudioChangeListener> {
	private static final String TAG = "RadioHelper";
	/**
	 * Divisor that turns the recorder's raw amplitude into the ratio used for the decibel value.
	 */
	private static int BASE = 600;

	private ImageView view;
	private WeakReference<RecordMicView> audioRecordRootViewWake = null;
	private WeakReference<V> mContextWake = null;

	private String from = "";
	private String to = "";
	private IAudioRecord recorder = MediaPlayerMgr.getMgr();
	/**
	 * Both handlers bind to the looper of the thread that builds this helper. Delayed messages and
	 * amplitude polling run on that thread.
	 */
	private AudioHandler hd = new AudioHandler();
	private long recStartWhen = 0L, recEndWhen = 0L;

	/**
	 * Milliseconds between amplitude samples.
	 */
	private int SPACE = 200;// 间隔取样时间
	private final Handler mHandler = new Handler();
	private Runnable mUpdateMicStatusTimer = new Runnable() {
		public void run() {
			updateMicStatus();
		}
	};
	private Thread countDownThread;

	public RadioHelper() {
	}

	public RadioHelper(V ctx, RecordMicView rootView, String from, String to) {
		audioRecordRootViewWake = new WeakReference<RecordMicView>(rootView);
		mContextWake = new WeakReference<V>(ctx);
		this.from = from;
		this.to = to;
	}

	/**
	 * Reports only when a transaction already exists as the thread starts. Each loop first breaks
	 * at 59 seconds or when the transaction becomes invalid. From next second 49 it sends
	 * EVENT_RECORD_TIME with 48..58 before sleeping one second. An interrupt during the sleep
	 * returns without stopping the recorder. Otherwise the recorder is stopped if the transaction
	 * is still valid.
	 */
	public void startCountDown() {
		countDownThread = new Thread(new Runnable() {

			@Override
			public void run() {
				Log.d(TAG, "start count down");
				int seconds = 0;
				AudioActionTx atx = (AudioActionTx) TransactionCenter.inst.getUniqueTx(false,
						AudioActionTx.class);
				if (atx != null) {
					while (!Thread.currentThread().isInterrupted()) {
						int nextSeconds = seconds + 1;
						if (seconds >= ASMSConstants.MAX_RECORD_TIME || !atx.isValid()) {
							break;
						}
						try {
							if (nextSeconds >= ASMSConstants.COUNT_DOWN_START_TIME) {
								atx.al.eventChanges(ASMSConstants.EVENT_RECORD_TIME, 0,
										nextSeconds - 1);
							}
							Thread.sleep(1000L);
							seconds = nextSeconds;
						} catch (InterruptedException e) {
							Log.d(TAG, "terminated count down");
							return;
						}
					}
					Log.d(TAG, "count down reached limit.");
					if (atx.isValid()) {
						recorder.stopRecording();
					}
				}
			}
		});
		countDownThread.setName("audio count down");
		countDownThread.start();
	}

	/**
	 * Only a live thread is interrupted and forgotten. A finished thread's reference is kept.
	 */
	public void clearCountDown() {
		if (countDownThread != null) {
			if (countDownThread.isAlive()) {
				countDownThread.interrupt();
				countDownThread = null;
			}
		}
	}

	/**
	 * between = 500 - (now - last stop). For example, a stop at T and a press at T+300 give 200,
	 * so nothing starts and nothing is scheduled. A stop time of -1 after a cancel gives a large
	 * negative value, so recording starts at once.
	 */
	public void judgeStartRec() {
		recEndWhen = recorder.getRecordStopTime();
		recStartWhen = System.currentTimeMillis();
		long between = ASMSConstants.CHAT_RECORD_START_DELAY
				- (recStartWhen - recEndWhen);
		Log.d(TAG, "judgeStartRec recEndWhen:" + recEndWhen + "  between:"
				+ between);
		if (between < 0) {
			Log.d(TAG, "judgeStartRec startRec");
			startRec();
		} else {
			Log.d(TAG, "judgeStartRec delay");
		}
	}

	private boolean isRecording() {

		AudioActionTx atx = (AudioActionTx) TransactionCenter.inst.getUniqueTx(false,
				AudioActionTx.class);
		Log.d(TAG, "judging isRecording:" + atx);
		// False when there is no valid transaction. Otherwise the transaction's own isRecording
		// flag decides.
		return atx != null && atx.isValid() ? atx.isRecording : false;

	}

	public void judgeEndRec() {

		if (audioRecordRootViewWake != null && mContextWake != null) {
			RecordMicView audioRecordRootView = audioRecordRootViewWake.get();
			Context context = mContextWake.get();
			// 状态应该判断是否开始了
			if (isRecording()) {
				clearCountDown();
				recEndWhen = System.currentTimeMillis();
				if (recorder.getRecordStartTime() < recStartWhen) {
					Log.d(TAG, "judgeEndRec delay full");
					removeMessage(ASMSConstants.HANDLE_CHAT_AUDIO_START_DELAY);
					audioRecordRootView.setVisibility(View.VISIBLE);
					if (hd != null) {
						Log.d(TAG, "judgeEndRec delay sendmessage full");
						Message mg = hd
								.obtainMessage(ASMSConstants.HANDLE_CHAT_AUDIO_CANCEL_DELAY_FULL);
						hd.sendMessageDelayed(mg,
								ASMSConstants.CHAT_RECORD_END_DELAY_FULL);
					}
				} else {
					// Measured from the recorder's real start. For example, a start at T and an
					// end at T+200 give 300, so END_DELAY cancels 300 ms later. An end at T+800
					// gives -300, so endRec stops and keeps the recording.
					recStartWhen = recorder.getRecordStartTime();
					long between = ASMSConstants.CHAT_RECORD_END_DELAY
							- (recEndWhen - recStartWhen);
					Log.d(TAG, "judgeEndRec recEndWhen:" + recEndWhen
							+ "  between:" + between);
					if (between < 0) {
						Log.d(TAG, "judgeEndRec endRec");
						endRec();
					} else {
						Log.d(TAG, "judgeEndRec delay");
						removeMessage(ASMSConstants.HANDLE_CHAT_AUDIO_START_DELAY);
						audioRecordRootView.setVisibility(View.VISIBLE);
						// 延时录音
						if (hd != null) {
							Log.d(TAG, "judgeEndRec delay sendmessage");
							Message mg = hd
									.obtainMessage(ASMSConstants.HANDLE_CHAT_AUDIO_END_DELAY);
							hd.sendMessageDelayed(mg, between);
						}
					}
				}
			} else {
				showAudioStop();
			}
		}
	}

	/**
	 * The countdown starts before the recorder so its thread finds this transaction. The
	 * transaction is also passed as the recorder's OnRecordListener, and null home means the
	 * default folder. Amplitude polling starts last.
	 */
	protected void startRec() {
		Log.d(TAG, "startRec in LeChatViewHelper");
		if (mContextWake == null) {
			Log.d(TAG, "mContextWake is recycle by system");
		} else {
			showAudioStart();
			// 显示录音按钮动画之后再开始录音
			LeChatInfo ci = new LeChatInfo(LeChatInfo.TYPE_AUDIO, from, to,
					System.currentTimeMillis());
			// 开始录音
			AudioActionTx atx = (AudioActionTx) TransactionCenter.inst
					.getUniqueTx(true, AudioActionTx.class);
			atx.al = mContextWake.get();
			atx.state = 1;
			atx.type = 2;
			atx.voicemsg = LeChatTool.convertAudioInfo(ci);
			atx.tag = ci;

			startCountDown();
			this.recorder.startRecording(null, atx, 0);

			updateMicStatus();
		}
	}

	/**
	 * Hiding the view also stops amplitude polling. The recorder then reports finish and
	 * completion to the transaction.
	 */
	private void endRec() {
		Log.d(TAG, "endRec in LeChatViewHelper");
		if (mContextWake == null) {
			Log.d(TAG, "mContextWake is recycle by system");
		} else {
			showAudioStop();
			this.recorder.stopRecording();
		}
	}

	/**
	 * Synthesizes an ACTION_UP at the view's left+5 and top+5, so the view handles it like a real
	 * release. The event is recycled afterwards.
	 */
	public void removeTouch() {
		// 模拟一个touch事件，在麦克风方法响应时，给麦克风发送消息
		MotionEvent upEvent = MotionEvent.obtain(SystemClock.uptimeMillis(),
				SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
				audioRecordRootViewWake.get().getLeft() + 5,
				audioRecordRootViewWake.get().getTop() + 5, 0);
		audioRecordRootViewWake.get().dispatchTouchEvent(upEvent);
		upEvent.recycle();
	}

	public void cancelRec() {
		Log.d(TAG, "cancelRec in LeChatViewHelper");
		if (mContextWake == null) {
			Log.d(TAG, "mContextWake is recycle by system");
		} else {
			showAudioStop();
			// cancelRecording suppresses onRecordCompleted, and the transaction is then ended if
			// one exists.
			this.recorder.cancelRecording();
			AudioActionTx tx = (AudioActionTx) TransactionCenter.inst
					.getUniqueTx(false, AudioActionTx.class);
			if (tx != null) {
				tx.endTx();
			}
		}
	}

	/**
	 * Shows the remaining seconds as 60 - time, for example 48 shows 12. It does so only while a
	 * valid transaction is recording.
	 */
	public void showAudioTime(int time) {
		Log.d(TAG, "showAudioTime time:" + time);
		if (audioRecordRootViewWake == null) {
			Log.d(TAG, "audioRecordRootViewWake is recycle by system");
		} else {
			RecordMicView audioRecordRootView = audioRecordRootViewWake.get();

			if (isRecording()) {
				audioRecordRootView
						.updateTimeAlert(ASMSConstants.MAX_RECORD_TIME + 1 - time);
			}
		}
	}

	public void showAudioText(String str, int color) {
		Log.d(TAG, "showAudioText time:" + str);
		if (audioRecordRootViewWake == null) {
			Log.d(TAG, "audioRecordRootViewWake is recycle by system");
		} else {
			RecordMicView audioRecordRootView = audioRecordRootViewWake.get();
			audioRecordRootView.updateTextAlert(str, color);
		}
	}

	public void showAudioStart() {
		if (audioRecordRootViewWake == null) {
			Log.d(TAG, "audioRecordRootViewWake is recycle by system");
		} else {
			RecordMicView audioRecordRootView = audioRecordRootViewWake.get();
			if (audioRecordRootView != null) {
				audioRecordRootView.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Amplitude polling stops even when the view has been collected.
	 */
	public void showAudioStop() {
		if (audioRecordRootViewWake == null) {
			Log.d(TAG, "audioRecordRootViewWake is recycle by system");
		} else {
			RecordMicView audioRecordRootView = audioRecordRootViewWake.get();
			if (audioRecordRootView != null) {
				Log.d(TAG, "showAudioStop");
				audioRecordRootView.setVisibility(View.GONE);
			}
			stopRunAmp();
		}
	}

	public void removeMessage(int messageType) {
		if (hd != null && hd.hasMessages(messageType)) {
			hd.removeMessages(messageType);
		}
	}

	/**
	 * START_DELAY shows the view and INCALL_RECORD_ALERT hides it. END_DELAY and CANCEL_DELAY_FULL
	 * both cancel the recording. getHandler lets other code post these messages.
	 */
	private class AudioHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == ASMSConstants.HANDLE_CHAT_AUDIO_START_DELAY) {

				// 延迟显示动画
				Log.d(TAG, "judgeStartRec");
				showAudioStart();
			} else if (msg.what == ASMSConstants.HANDLE_CHAT_AUDIO_END_DELAY) {

				Log.d(TAG, "judgeEndRec HANDLE_CHAT_AUDIO_END_DELAY");
				cancelRec();
			} else if (msg.what == ASMSConstants.HANDLE_CHAT_AUDIO_INCALL_RECORD_ALERT) {

				Log.d(TAG, "judgeEndRec");
				showAudioStop();
			} else if (msg.what == ASMSConstants.HANDLE_CHAT_AUDIO_CANCEL_DELAY_FULL) {

				Log.d(TAG,
						"judgeEndRec HANDLE_CHAT_AUDIO_CANCEL_DELAY_FULL");
				cancelRec();
			}
		}
	}

	public Handler getHandler() {
		return hd;
	}

	private void stopRunAmp() {
		mHandler.removeCallbacks(mUpdateMicStatusTimer);
	}

	/**
	 * ratio = amplitude / 600 in integer division, and db = 30 * log10(ratio) only when ratio > 1.
	 * For example, 6000 gives 10 and 30 dB, 60000 gives 100 and 60 dB, and anything up to 1199
	 * gives 0. It reposts itself every 200 ms until stopRunAmp removes it.
	 */
	private void updateMicStatus() {
		if (recorder != null) {
			int ratio = MediaPlayerMgr.getMgr().getAmplitude() / BASE;
			int db = 0;// 分贝
			if (ratio > 1)
				db = (int) (30 * Math.log10(ratio));

			System.out.println("分贝值：" + db + "     " + Math.log10(ratio));
			RecordMicView audioRecordRootView = audioRecordRootViewWake.get();
			if (audioRecordRootView != null)
				audioRecordRootView.setPrograss(db);
			mHandler.postDelayed(mUpdateMicStatusTimer, SPACE);
		}
	}

}
