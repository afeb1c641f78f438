/*
 * Records a voice clip, lets the user play it back, and returns the clip's local path and length
 * to the caller. The button clicks only ask RadioUtils to start or end recording or playback. The
 * screen changes when RadioUtils reports back through eventChanges, which reposts each event onto
 * the handler and switches between the idle, recording, finished and playing layouts. Three flags
 * (isRecording, isFinishRecord, isPlaying) track those states and decide what the title-bar
 * buttons and the back key do. The Next button returns RESULT_OK with the VOICE_LOCAL_PATH and
 * VOICE_TIME_LEN extras only after a recording has been saved.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.chat.audio.ASMSConstants;
import com.dorronex.sweetlover.activity2.chat.audio.AudioInfo;
import com.dorronex.sweetlover.activity2.chat.audio.MediaPlayerMgr;
import com.dorronex.sweetlover.activity2.chat.intf.OnAudioChangeListener;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.utils.RadioUtils;
import com.dorronex.sweetlover.view.SelectDialog;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_record;

import java.io.File;

public class RecordActivity extends BaseActivity implements OnAudioChangeListener{

	protected static final String TAG = "RecordActivity";
	/**
	 * Extra keys of the result Intent that the Next button sets before finishing with RESULT_OK.
	 */
	protected static final String VOICE_LOCAL_PATH = "RecordActivity.voice_local_path";
	protected static final String VOICE_TIME_LEN = "RecordActivity.voice_time_len";

	private final VT_act_record vt = new VT_act_record();

	/**
	 * Created with no Looper argument, so it posts to the thread that constructs the activity;
	 * every UI update from eventChanges runs there, one after another.
	 */
	private Handler handler = new Handler();

    RadioUtils audioRecordHelper;

   /**
    * Set together with audioTimeLen only when an EVENT_RECORD_SAVE_LOCAL event reports a length of
    * at least 1. The Next button reads both.
    */
   private String audioLocalPath;
   private int audioTimeLen;
  
   /**
    * isFinishRecord is true between a saved recording and resetUI. isRecording runs from
    * EVENT_RECORD_START_SUCCESS until the save event. isPlaying runs from EVENT_PLAY_START until
    * EVENT_PLAY_FINISH or EVENT_PLAY_STOP.
    */
   private boolean isFinishRecord = false;
   private boolean isRecording = false;
   private boolean isPlaying = false;


	@Override
	protected void initView() {

		this.setContentView(R.layout.act_record);
		vt.initViews(this);
		vt_title = vt.informatic_title;
		
		audioRecordHelper = new RadioUtils();
		// The activity registers itself as the listener, so all recording and playback results
		// arrive in eventChanges.
		audioRecordHelper.setOnAudioChangeListener(this);
		
		// Sets up the progress ring shown during playback: no edge, ARGB colours with partial
		// alpha, and widths in the view's own units.
		vt.play_progress.setWidth_edge(0);
		vt.play_progress.setColor_progress_bg(0x15898989);
		vt.play_progress.setColor_progress(0x5045AEFF);
		vt.play_progress.setWidth_progress(15);
		vt.play_progress.setProgress_to_edge_width(10);
		
		vt.setStartRecordOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startRecord();
			}
		});
		
		vt.setStopRecordOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				stopRecord();
			}
		});
		
		vt.setPlayStartOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				play();
			}
		});
		
		vt.setRlPlayProgressOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stop();
			}
		});
		
		vt.btn_reset.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				resetUI();
			}
		});

	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		vt_title.setTransaction(false);

		vt_title.setTitleMidTextTxt(getString(R.string.record_voice));
		vt_title.title_mid_text.setTextColor(getResources().getColor(R.color.common_color_333333));
		
		vt_title.informatic_title_rl.getBackground().setAlpha(0);
		vt_title.title_left_text.setBackgroundResource(R.drawable.record_page_back_btn_bg);
		Drawable jiantou = getResources().getDrawable(R.drawable.title_left_arrow);
			// setCompoundDrawables draws nothing unless bounds are set, so the arrow gets a 14x14
			// box from (1,1) to (15,15).
			jiantou.setBounds(1,1,15,15);
			vt_title.title_left_text.setCompoundDrawables(jiantou, null, null, null);
			vt_title.title_left_text.setTextColor(getResources().getColor(R.color.common_color_f55e53));
			
		// Next starts disabled and grey (999999). stopRecordChangeUI enables it and turns it
		// f55e53; resetUI greys it again.
		vt_title.setTitleRightEnable(false);
		vt_title.title_right_text.setBackgroundResource(R.drawable.record_page_next_btn_bg);
		vt_title.title_right_text.setTextColor(getResources().getColor(R.color.common_color_999999));
		
		vt_title.setTitleRightTextTxt(getString(R.string.next));
		vt_title.setTitleLeftTextTxt(getString(R.string.title_back));
		vt_title.setTitleRightOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(!isFinishRecord){
					ToastUtil.showMessage(RecordActivity.this, getString(R.string.no_voice));
				}else{
					// The file must exist and be at least 1000 bytes. A saved 800-byte clip shows
					// the voice_limit toast and keeps the user on this screen.
					if(new File(audioLocalPath).exists() && new File(audioLocalPath).length() >= 1000){
						// Stops any playback before the result is set and the activity closes.
						stop();
						Intent intent = new Intent();
						intent.putExtra(VOICE_LOCAL_PATH, audioLocalPath);
						intent.putExtra(VOICE_TIME_LEN, audioTimeLen);
						setResult(RESULT_OK,intent);
						finish();
					}else{
						ToastUtil.showMessage(RecordActivity.this, getString(R.string.voice_limit));
					}
				}
			}
		});
		vt_title.setTitleLeftOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Leaving is blocked while playing or recording. After a finished recording a
				// confirmation dialog appears; with nothing recorded the activity closes at once.
				if(isPlaying){
					ToastUtil.showMessage(RecordActivity.this, getString(R.string.record_isplaying_hint));
				}else if(isRecording){
					ToastUtil.showMessage(RecordActivity.this, getString(R.string.record_isrecording_hint));
				}else{
					if(isFinishRecord){
						showExitHintDialog();
					}else{
						finish();
					}
				}
			}
		});

	}
	
	@Override
	public void refreshActivity() {
	}
	
	/**
	 * 开始录音
	 * */
	private void startRecord(){
		// Only asks RadioUtils to start; the UI changes when EVENT_RECORD_START_SUCCESS arrives.
		audioRecordHelper.judgeStartRec();
	}
	
	/**
	 * 重置UI
	 * */
	private void resetUI(){
		// Clears isFinishRecord but leaves audioLocalPath and audioTimeLen as they were. Next
		// stays blocked until a new recording is saved, and the timer text goes back to "000".
		isFinishRecord = false;
		vt_title.setTitleRightEnable(false);
		vt_title.title_right_text.setBackgroundResource(R.drawable.record_page_next_btn_bg);
		vt_title.title_right_text.setTextColor(getResources().getColor(R.color.common_color_999999));
		vt.setRlStartRecordVisible(View.VISIBLE);
		vt.setRlStopRecordVisible(View.GONE);
		vt.setRlPlayStartVisible(View.GONE);
		vt.play_progress.setVisibility(View.GONE);
		vt.setRlPlayProgressVisible(View.GONE);
		vt.setRecordHiteVisible(View.VISIBLE);
		vt.setBtnResetVisible(View.GONE);
		vt.setRecordHiteTxt(getResources().getString(R.string.click_record));
		vt.setTvRecordTimeTxt("000");
	}
	
	/**
	 * 开始录音时切换到录音中的界面
	 * */
	private void startRecordChangeUI(){
		isRecording = true;
		vt.setRlStartRecordVisible(View.GONE);
		vt.setRlStopRecordVisible(View.VISIBLE);
		vt.setRlPlayStartVisible(View.GONE);
		vt.play_progress.setVisibility(View.GONE);
		vt.setRlPlayProgressVisible(View.GONE);
		vt.setBtnResetVisible(View.GONE);
		vt.setRecordHiteVisible(View.VISIBLE);
		vt.setRecordHiteTxt(getResources().getString(R.string.pub_recording));
		// The cast needs record_anim_bg to inflate as an AnimationDrawable; otherwise it throws
		// ClassCastException.
		handler.post(new Runnable() {
			@Override
			public void run() {
				vt.iv_anim.setImageResource(R.drawable.record_anim_bg);
				AnimationDrawable anim = (AnimationDrawable)vt.iv_anim.getDrawable();
				anim.start();
			}
		});
		
	}
	
	/**
	 * 结束一次录音
	 * */
	private void stopRecord(){
		audioRecordHelper.judgeEndRec();
	}
	
	/**
	 * 结束一次录音时切换到录音完成的界面
	 * */
	private void stopRecordChangeUI(){
		isFinishRecord = true;
		isRecording = false;
		vt_title.title_right_text.setTextColor(getResources().getColor(R.color.common_color_f55e53));
		vt_title.title_right_text.setBackgroundResource(R.drawable.record_page_back_btn_bg);
		vt_title.setTitleRightEnable(true);
		vt.setRecordHiteTxt(getResources().getString(R.string.record_hite_finish));
		vt.setRecordHiteVisible(View.VISIBLE);
		vt.setRlStartRecordVisible(View.GONE);
		vt.setRlStopRecordVisible(View.GONE);
		vt.setRlPlayStartVisible(View.VISIBLE);
		vt.setBtnResetVisible(View.VISIBLE);
		vt.play_progress.setVisibility(View.GONE);
		vt.setRlPlayProgressVisible(View.GONE);
		handler.post(new Runnable() {
			@Override
			public void run() {
				// Casts without an instanceof check, so it depends on startRecordChangeUI having
				// set record_anim_bg first.
				AnimationDrawable anim = (AnimationDrawable)vt.iv_anim.getDrawable();
				anim.stop();
				vt.iv_anim.setImageResource(R.drawable.record_icon_1);
			}
		});
	}
	
	/**
	 * 播放声音
	 * */
	private void play(){
		audioRecordHelper.startPlay();
	}
	
	/**
	 * 播放声音时切换到播放中的界面
	 * */
	private void startPlayChangeUI(){
		isPlaying = true;
		vt.setRlStartRecordVisible(View.GONE);
		vt.setRlStopRecordVisible(View.GONE);
		vt.setRlPlayStartVisible(View.GONE);
		vt.setRlPlayProgressVisible(View.VISIBLE);
		vt.play_progress.setVisibility(View.VISIBLE);
		vt.setBtnResetVisible(View.GONE);
		vt.setRecordHiteTxt(getResources().getString(R.string.pub_playing));
		// The duration in milliseconds is divided by 1000 with integer division, so 4500 ms gives
		// a 4-second progress run.
		vt.play_progress.setProgressTime(MediaPlayerMgr.getMgr().getDuration()/1000);
		vt.play_progress.startProgressAnima();
		handler.post(new Runnable() {
			@Override
			public void run() {
				vt.iv_anim.setImageResource(R.drawable.record_anim_bg);
				AnimationDrawable anim = (AnimationDrawable)vt.iv_anim.getDrawable();
				anim.start();
			}
		});
		
	}
	
	/**
	 * 播放声音结束时切换到录音完成的界面
	 * */
	private void stopPlayChangeUI(){
		isPlaying = false;
		vt.setRlStartRecordVisible(View.GONE);
		vt.setRlStopRecordVisible(View.GONE);
		vt.setRlPlayStartVisible(View.VISIBLE);
		vt.setBtnResetVisible(View.VISIBLE);
		vt.play_progress.setVisibility(View.GONE);
		vt.setRlPlayProgressVisible(View.GONE);
		vt.setRecordHiteTxt(getResources().getString(R.string.record_hite_finish));
		handler.post(new Runnable() {
			@Override
			public void run() {
				// Unlike stopRecordChangeUI, this replaces the image without calling stop() on the
				// animation.
				vt.iv_anim.setImageResource(R.drawable.record_icon_1);
			}
		});
		
	}
	
	
	/**
	 * 结束播放声音
	 * */
	private void stop(){
		// Used by the progress ring's click, by Next and by onDestroy; all three send stopPlay to
		// RadioUtils whether or not anything is playing.
		audioRecordHelper.stopPlay();
	}
	
	@Override
	public void eventChanges(final int event, final int eventResult, final Object obj) {
		// The listener may be called off the UI thread, so each event is reposted to the handler.
		// That lets the flags and views change without any locking.
		handler.post(new Runnable() {
			@Override
			public void run() {
				// Drops the event if the helper field has been cleared by the time the Runnable
				// runs.
				if(audioRecordHelper == null){
					return;
				}
				LeChatDataHelper dh = LeChatDataHelper.getInstance();
				switch (event) {
				case ASMSConstants.EVENT_RECORD_START_FAIL_SDCARD_FULL:	//没有sd卡  无法录音
					ToastUtil.showMessage(RecordActivity.this, getString(R.string.chat_audio_disable_sdcard));
					break;
				case ASMSConstants.EVENT_RECORD_START_FAIL_SDCARD_NOT_FOUND:
					ToastUtil.showMessage(RecordActivity.this, getString(R.string.chat_audio_disable_sdcard));
					break;
				case ASMSConstants.EVENT_RECORD_START_FAIL:
					ToastUtil.showMessage(RecordActivity.this, getString(R.string.chat_audio_start_failed));
					break;
				case ASMSConstants.EVENT_RECORD_START_SUCCESS:
					startRecordChangeUI();
					break;
				case ASMSConstants.EVENT_RECORD_SAVE_LOCAL:
					// The save branch runs only when LeChatDataHelper.getInstance() is non-null.
					// Its obj must be an AudioInfo.
					if(dh != null){
						AudioInfo audio = (AudioInfo) obj;
						// A length below 1 counts as too short. The animation is stopped with an
						// instanceof check, a toast is shown and the screen returns to idle.
						if(audio.getTimeLen() < 1){
							isRecording = false;
							if(vt.iv_anim.getDrawable() instanceof AnimationDrawable){
								((AnimationDrawable)vt.iv_anim.getDrawable()).stop();
							}
							vt.iv_anim.setImageResource(R.drawable.record_icon_1);
							ToastUtil.showMessage(RecordActivity.this, getString(R.string.chat_audio_time_to_short));
							resetUI();
						}else{
							// stopRecordChangeUI sets isFinishRecord before the path and length
							// are stored. Both happen in this same Runnable on the handler's
							// thread, so no click can run in between.
							stopRecordChangeUI();
							audioTimeLen = audio.getTimeLen();
							audioLocalPath = audio.getLocalUrl();
						}
					}
					break;
				case ASMSConstants.EVENT_PLAY_START:
					startPlayChangeUI();
					break;
				case ASMSConstants.EVENT_PLAY_FINISH:
					stopPlayChangeUI();
					break;
				case ASMSConstants.EVENT_PLAY_STOP:
					stopPlayChangeUI();
					break;
				case ASMSConstants.EVENT_RECORD_TIME:
				    // The counter is zero-padded to three digits: 7 becomes "007", 42 becomes
				    // "042", and 123 or more is shown unpadded.
				    int ts = (Integer) obj;
				    if(ts < 10){
				    	vt.setTvRecordTimeTxt("00"+ts);
				    }
				    else if(ts < 100)
				    {
				    	vt.setTvRecordTimeTxt("0"+ts);
				    }else{
				    	vt.setTvRecordTimeTxt(""+ts);
				    }
					break;
				case ASMSConstants.EVENT_PLAY_ERROR:
					ToastUtil.showMessage(RecordActivity.this, getString(R.string.chat_audio_play_error));
					break;
				default:
				}
			}
		});

	}

	@Override
	public void micSoundLevelChange(int level) {
	}

	@Override
	public void playbackLevelChange(float level) {
	}
	
	/**
	 * 显示录音结束应该进行的提示
	 * */
	private void showExitHintDialog() {
		SelectDialog dialog = new SelectDialog(this);
		dialog.build(getResources().getString(R.string.confirm_title),
				getResources().getString(R.string.record_give_up_hint),
				getResources().getString(R.string.cancel),
				getResources().getString(R.string.confirm), new SelectDialog.OnPopSelectDialogClick() {

					@Override
					public void OnRightClicked() {
						finish();
					}

					@Override
					public void OnLeftClicked() {
					}
				});
		dialog.show();
	}
	
	@Override
	public void finish() {
		// Sets the title background back to alpha 255, undoing the setAlpha(0) applied to the same
		// drawable in initTitleBar.
		super.finish();
		vt_title.informatic_title_rl.getBackground().setAlpha(255);
	
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back-key press is checked (repeat count 0). Returning true consumes it,
		// so the activity stays open while playing, while recording, or while the exit dialog is
		// showing.
		if (keyCode == KeyEvent.KEYCODE_BACK
			&& event.getRepeatCount() == 0) {
			if(isPlaying){
				ToastUtil.showMessage(RecordActivity.this, getString(R.string.record_isplaying_hint));
				return true;
			}else if(isRecording){
				ToastUtil.showMessage(RecordActivity.this, getString(R.string.record_isrecording_hint));
				return true;
			}else{
				if(isFinishRecord){
					showExitHintDialog();
					return true;
				}else{
					return  super.onKeyDown(keyCode, event);
				}
			}
		}else{
			return super.onKeyDown(keyCode, event);
		}
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops playback when the activity is destroyed.
		stop();
	}

}
