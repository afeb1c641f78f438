/*
 * Records a voice clip in a popup dialog, lets the user play it back, and hands the clip's file
 * path to a listener. Button clicks move the dialog between an idle, a recording and a recorded
 * state by changing which views are visible. All recording and playback goes through the
 * MediaPlayerMgr singleton, whose callbacks drive the next steps. Once the recorder reports a
 * successful start, timer() launches a countdown thread; that thread ends when the recording
 * completes, when a newer countdown replaces it, or when it reaches zero and stops the recording.
 * OK passes the stored path to the listener and dismisses; Cancel resets the views to the idle
 * state.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.chat.audio.ASMSConstants;
import com.dorronex.sweetlover.activity2.chat.audio.MediaPlayerMgr;
import com.dorronex.sweetlover.activity2.chat.intf.IAudioPlay;
import com.dorronex.sweetlover.activity2.chat.intf.IAudioRecord;
import com.dorronex.sweetlover.viewtemplate.generated.VT_dialog_recored;

public class RecardDialog extends LePopDialog {
	private View root;
	private Context ctx;
	/**
	 * Holds the inflated child views; initViews must run on root before any of its setters are
	 * used.
	 */
	private VT_dialog_recored viewTemplate = new VT_dialog_recored();
	/**
	 * Set only in onRecordCompleted, so it stays null until a recording finishes; OK and play()
	 * pass whatever value it holds at that moment.
	 */
	protected String tmpAudioPath;
	
	/**
	 * Seconds left in the countdown: timer() sets it to 60 and the countdown thread lowers it by
	 * one each second.
	 */
	int timer;
	/**
	 * Volatile so the countdown thread reads the value written by onRecordCompleted on its next
	 * loop check.
	 */
	volatile boolean isStop = false;
	/** The countdown thread that is currently allowed to run. */
	private volatile Thread timerThread;
	private OnRecardDialogListener listener;
	
	public RecardDialog(Context context) {
		super(context);
		ctx = context;
		initView();
	}
	
	public void setOnRecardDialogListener(OnRecardDialogListener listener)
	{
		this.listener = listener;
	}
	
	private void initView() {
		// The layout's root must be a LinearLayout, or this cast throws ClassCastException.
		root = (LinearLayout) View.inflate(getContext(), R.layout.dialog_recored, null);
		viewTemplate.initViews(root);
		viewTemplate.setStartRecordOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startRecord();
			}
		});
		
		viewTemplate.setStopRecordOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stopRecord();
			}
		});
		
		viewTemplate.setPlayStartOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				play();
			}
		});
		
		// Tapping the progress view only swaps it back to the play button through stop(); it makes
		// no MediaPlayerMgr call.
		viewTemplate.play_progress.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stop();
			}
		});
		
		viewTemplate.setCloseOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Playback and recording are both stopped before dismissing, so neither keeps
				// running once the dialog is gone.
				MediaPlayerMgr.getMgr().stopPlaying();
				MediaPlayerMgr.getMgr().stopRecording();
				RecardDialog.this.dismiss();
			}
		});
		
		viewTemplate.setCancalOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				MediaPlayerMgr.getMgr().stopPlaying();
				MediaPlayerMgr.getMgr().stopRecording();
				viewTemplate.setStartRecordVisible(View.VISIBLE);
				viewTemplate.setStopRecordVisible(View.GONE);
				viewTemplate.setPlayStartVisible(View.GONE);
				viewTemplate.play_progress.setVisibility(View.GONE);
				viewTemplate.setRecordHiteVisible(View.VISIBLE);
				// INVISIBLE keeps the expand area's space in the layout, so the dialog's size
				// doesn't jump on reset.
				viewTemplate.setExpandeLlVisible(View.INVISIBLE);
				viewTemplate.setRecordHiteTxt(getContext().getResources().getString(R.string.click_record));
			}
		});
		
		viewTemplate.setOkOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				MediaPlayerMgr.getMgr().stopPlaying();
				// The recorder is stopped before onOk runs, so the listener receives the path only
				// after recording has ended.
				MediaPlayerMgr.getMgr().stopRecording();
				if(listener != null)
				{
					listener.onOk(tmpAudioPath);
				}
				RecardDialog.this.dismiss();
			}
		});

		// Hands the fully wired layout to the parent dialog; every listener must be attached
		// before this call.
		build(root);
	}

	public RecardDialog(Context context, int theme) {
		super(context, theme);
		ctx = context;
		initView();
	}
	
	public void setHiteText(String hite)
	{
		viewTemplate.setRecordHiteTxt(hite);
	}

	/**
	 * Puts the play button back in place of the progress view.
	 */
	private void stop() {
		viewTemplate.setPlayStartVisible(View.VISIBLE);
		viewTemplate.play_progress.setVisibility(View.GONE);
	}

	/**
	 * Switches the views to the recording state first; the recorder's callbacks then decide
	 * whether the countdown starts and when the recorded state appears.
	 */
	private void startRecord() {
		viewTemplate.setStartRecordVisible(View.GONE);
		viewTemplate.setStopRecordVisible(View.VISIBLE);
		viewTemplate.setPlayStartVisible(View.GONE);
		viewTemplate.play_progress.setVisibility(View.GONE);
		viewTemplate.setRecordHiteVisible(View.VISIBLE);
		MediaPlayerMgr.getMgr().startRecording(null, new IAudioRecord.OnRecordListener() {
			
			
			@Override
			public void onRecordState(int state) {
				// state 8 starts the 60-second countdown
				if(state == ASMSConstants.EVENT_RECORD_START_SUCCESS)
				{
					// The countdown starts only after the recorder reports a successful start, so
					// a failed start never runs it.
					timer();
				}
			}
			
			@Override
			public void onRecordError(int what, String msg) {
				
			}
			
			@Override
			public void onRecordCompleted(int time, String path) {
				tmpAudioPath = path;
				viewTemplate.setRecordHiteTxt(getContext().getResources().getString(R.string.record_hite_finish));
				viewTemplate.setRecordHiteVisible(View.VISIBLE);
				viewTemplate.setExpandeLlVisible(View.VISIBLE);
				viewTemplate.setStartRecordVisible(View.GONE);
				viewTemplate.setStopRecordVisible(View.GONE);
				viewTemplate.setPlayStartVisible(View.VISIBLE);
				viewTemplate.play_progress.setVisibility(View.GONE);
				// Ends the countdown loop at its next check, which comes within about one second
				// because of the sleep.
				isStop = true;
			}
			
			@Override
			public void onRecordAmplitudeChange(int volume) {
				
			}
		}, 0);
	}
	
	private void stopRecord()
	{
		// Changes no views here; the recorded state is applied in onRecordCompleted.
		MediaPlayerMgr.getMgr().stopRecording();
	}
	
	/**
	 * Worked trace: the first pass reports 60 and lowers timer to 59, and so on, until the pass
	 * that reports 1 leaves timer at 0; after that sleep the loop sees 0 and stops recording. That
	 * gives 60 hints over about 60 seconds.
	 */
	private void timer() {
		timer = 60;
		isStop = false;
		Thread t = new Thread(new Runnable() {

			@Override
			public void run() {
				// A later timer() call replaces timerThread, so an older countdown exits at its
				// next check instead of running beside the new one.
				while(!isStop && timerThread == Thread.currentThread())
				{
					if(timer == 0)
					{
						stopRecord();
						break;
					}
					if(listener != null)
					{
						// onShowHint is called on the countdown thread, not on the thread that
						// created the dialog.
						listener.onShowHint(viewTemplate.record_hite, timer);
					}
					timer--;
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
			
		});
		// timerThread is assigned before start() so the new thread's first loop check matches
		// itself.
		timerThread = t;
		t.start();
		
	}

	private void play() {
		viewTemplate.setStartRecordVisible(View.GONE);
		viewTemplate.setStopRecordVisible(View.GONE);
		viewTemplate.setPlayStartVisible(View.GONE);
		viewTemplate.play_progress.setVisibility(View.VISIBLE);
		MediaPlayerMgr.getMgr().playBack(tmpAudioPath, new IAudioPlay.OnPlayListener() {
			
			@Override
			public void onPlayState(int state) {
				// on state 101, animate the progress over the clip's duration in seconds
				if(state == ASMSConstants.EVENT_PLAY_START)
				{
					// Integer division drops any fraction: a duration of 2500 gives 2.
					viewTemplate.play_progress.setProgressTime(MediaPlayerMgr.getMgr().getDuration()/1000);
					viewTemplate.play_progress.startProgressAnima();
				}
			}
			
			@Override
			public void onPlayError(int what, String msg) {

			}
			
			@Override
			public void onPlayCompleted() {
				// When playback finishes, the view returns to showing the play button.
				viewTemplate.setStartRecordVisible(View.GONE);
				viewTemplate.setStopRecordVisible(View.GONE);
				viewTemplate.setPlayStartVisible(View.VISIBLE);
				viewTemplate.play_progress.setVisibility(View.GONE);
			}

			@Override
			public void onPlayAmplitudeChange(float percent) {

			}
		}, 0);
	}

	/**
	 * onOk receives the current tmpAudioPath, which may be null; onShowHint receives the hint
	 * TextView and the seconds left.
	 */
	public interface OnRecardDialogListener {
		public void onOk(String tmpAudioPath);
		public void onShowHint(TextView viewt, int timer);
	}
}
