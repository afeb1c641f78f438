/*
 * Records a voice clip while the attached view is held down. A press starts an AMR recorder on a
 * dedicated HandlerThread, and a release stops it and either passes the file path to the callback
 * or deletes the file. All recorder calls go through mRecordHandler, so each release's stop runs
 * after its press's start. Toasts are posted to the main looper of the parent's context. Recording
 * starts only when getSDCardStatus returns 1.
 */
package com.dorronex.sweetlover.record;

import android.app.Dialog;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.LogHelper;

import java.io.File;

public class SpeakButtonTouchListener implements View.OnTouchListener
{
	/**
	 * Bounds in milliseconds: a clip shorter than 2000 or longer than 15000 is deleted instead of
	 * reported.
	 */
	private static long MIN_INTERVAL_TIME = 2000;
	private static long MAX_INTERVAL_TIME = 15000;
	
	private String absolutePath;
	private HandlerThread mRecordThread;
	/**
	 * Runs on the single record thread, so the posted start, stop and check steps run one at a
	 * time and in the order they were posted.
	 */
	private Handler mRecordHandler;
	private Dialog mRecordingDialog;
	private MediaRecorder mMediaRecorder;
	private long startTime;
	private View parent;

	private RecordResultCallback callback;
	
	public interface RecordResultCallback
	{
		void onRecordFinished (String path);
	}

	public SpeakButtonTouchListener(View parent, RecordResultCallback callback) {
		this.parent = parent;
		this.callback = callback;
		mRecordThread = new HandlerThread("record");
		mRecordThread.start();
		mRecordHandler = new Handler(mRecordThread.getLooper());
	}
	
	/**
	 * stop() can throw, for example when start never succeeded. That is logged, not thrown, and
	 * the recorder is released all the same.
	 */
	private void stopRecording() {
		try {
			if (mMediaRecorder != null) {
				mMediaRecorder.stop();
			}
		} catch (Exception e) {
			LogHelper.logException(e);
		} finally {
			if (mMediaRecorder != null) {
				mMediaRecorder.release();
				mMediaRecorder = null;
			}
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				showVoiceRecordPopupWindow(parent);
				// The duration is measured from this press on the UI thread to the moment the stop
				// step runs, not from the recorder's actual start.
				startTime = System.currentTimeMillis();
				// Cleared on every press, so a start that fails leaves it null and the release
				// reports nothing.
				absolutePath = null;
				if (CommonUtils.getSDCardStatus() == 1) {
					mRecordHandler.post(new Runnable() {
						
						public void run () {
							String recAudioPath = CommonUtils.getAudioPath();
							File dir = new File(recAudioPath);
							if (!dir.exists()) {
								dir.mkdirs();
							}
							try {
								File file = new File(recAudioPath, System.currentTimeMillis() + ".amr");
						        mMediaRecorder = new MediaRecorder();
						        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
						        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.RAW_AMR);
						        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
						        mMediaRecorder.setOutputFile(file.getAbsolutePath());
						        mMediaRecorder.prepare();
						        mMediaRecorder.start();
						        // The path is set only after start succeeds.
						        absolutePath = file.getAbsolutePath();
							} catch (Exception e) {
								LogHelper.logException(e);
							}
						}
					});
				}
				else {
					showToast("SD不可用");
				}
				break;
			}
			case MotionEvent.ACTION_MOVE: {
				break;
			}
			case MotionEvent.ACTION_UP: {
				dismissVoiceRecordPopupWindow();
				mRecordHandler.post(new Runnable() {
					
					public void run () {
						stopRecording();	
						
						// Example: if stop runs 1500 ms after the press, the clip is too short and
						// is deleted; at 16000 ms it is too long and is deleted; at 5000 ms with a
						// path set, it is reported.
						long intervalTime = System.currentTimeMillis() - startTime;
						if (intervalTime < MIN_INTERVAL_TIME) {
							try {
								showToast("录音失败，录音时间太短！");
								if (!CommonUtils.isEmpty(absolutePath)) {
									File file = new File(absolutePath);
									if (file.exists()) {
										file.delete();
									}
								}
							} catch (Exception e) {
								LogHelper.logException(e);
							}
							absolutePath = null;
						}
						else if (intervalTime > MAX_INTERVAL_TIME) {
							try {
								showToast("录音失败，录音时间不能超过15s");
								if (!CommonUtils.isEmpty(absolutePath)) {
									File file = new File(absolutePath);
									if (file.exists()) {
										file.delete();
									}
								}
							} catch (Exception e) {
								LogHelper.logException(e);
							}
							absolutePath = null;
						}
						else if (!CommonUtils.isEmpty(absolutePath)) {
							showToast("录音成功，保存地址为" + absolutePath);
							// The callback runs on the record thread, not the UI thread.
							callback.onRecordFinished(absolutePath);
						}
					}
				});
				break;
			}
			case MotionEvent.ACTION_CANCEL: {
				dismissVoiceRecordPopupWindow();
				absolutePath = null;
				mRecordHandler.post(new Runnable() {
					
					public void run () {
						stopRecording();
					}
				});
				break;
			}
		}
		// Returning true consumes the DOWN event, so this listener keeps receiving the MOVE, UP
		// and CANCEL events that follow.
		return true;
	}
	
	private void dismissVoiceRecordPopupWindow () {
		if (mRecordingDialog != null && mRecordingDialog.isShowing()) {
			mRecordingDialog.dismiss();
		}
	}
	
	private void showVoiceRecordPopupWindow (View parent) {
		parent.invalidate();
	}
	
	private void showToast (final String text) {
		// showToast is called from the record thread, and a Toast must be shown on the main
		// thread, so it is posted there.
		Handler mainHandler = new Handler(parent.getContext().getMainLooper());
		mainHandler.post(new Runnable() {
			
			@Override
			public void run() {
				Toast.makeText(parent.getContext(), text, 2000).show();
			}
		});
	}
}
