/*
 * Runs one audio playback or recording on the shared player and relays its callbacks to an
 * optional listener. Start callbacks set the inherited state to 2, and finish, stop or error
 * callbacks set it back to 0. endTx reads that state to stop the device before the base teardown.
 * For type 1 the voice message's play flags are kept in step with playback.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.activity2.chat.audio.ASMSConstants;
import com.dorronex.sweetlover.activity2.chat.audio.AudioInfo;
import com.dorronex.sweetlover.activity2.chat.audio.MediaPlayerMgr;
import com.dorronex.sweetlover.activity2.chat.intf.IAudioPlay;
import com.dorronex.sweetlover.activity2.chat.intf.IAudioRecord;
import com.dorronex.sweetlover.activity2.chat.intf.OnAudioChangeListener;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.utils.Log;

public class AudioActionTx extends TransactionCenter.BasicTx implements IAudioPlay.OnPlayListener,
		IAudioRecord.OnRecordListener {

	public OnAudioChangeListener al;
	public String url;
	public int ampFlag;

	public AudioInfo<LeChatInfo> voicemsg;

	// 0--播放url，1--播放语音  2--录音
	public int type = 0;

	/**
	 * Taken from MediaPlayerMgr.getMgr() at construction and used for both playback and recording.
	 */
	private IAudioRecord recorder = MediaPlayerMgr.getMgr();
	/**
	 * Volatile, so values written in the record callbacks are visible to other threads that read
	 * it.
	 */
	public volatile boolean isRecording = false;
	public int playnext = 0; // 1--播放下一条

	private static final String TAG = "AudioTx";
	public Object tag;

	@Override
	public void endTx() {
		// Only a transaction whose callbacks reached state 2 stops the device here.
		if (state == 2) {
			if (type == 0 || type == 1) {
				recorder.stopPlaying();
				if (type == 1)
					voicemsg.getObject().setPlaying(false);
				if (al != null)
					al.eventChanges(ASMSConstants.EVENT_PLAY_STOP, 0, voicemsg);
			} else if (type == 2) {
				recorder.stopRecording();
			}
		}
		super.endTx();
	}

	@Override
	public void onRecordCompleted(int dur, String file) {
		LeChatInfo chatinfo = voicemsg.getObject();
		chatinfo.setTimeLen(dur);
		chatinfo.setStoredURL(file);
		voicemsg.setLocalUrl(file);
		voicemsg.setTimeLen(dur);
		Log.d(TAG, "onRecordCompleted:" + dur + "," + file);
		isRecording = false;
		if (al != null) {
			// Durations under 59 report a plain local save, and 59 or more report the count-down
			// event. For example, 30 gives EVENT_RECORD_SAVE_LOCAL and 59 gives the count-down
			// variant.
			if (dur < 59)
				al.eventChanges(ASMSConstants.EVENT_RECORD_SAVE_LOCAL,
						0, voicemsg);
			else
				al.eventChanges(
						ASMSConstants.EVENT_RECORD_SAVE_LOCAL_COUNT_DOWN, 0, voicemsg);
		}
		state = 0;
	}

	@Override
	public void onRecordState(int what) {
		Log.d(TAG, "recording state:" + what + ", this:" + this);
		if (what == ASMSConstants.EVENT_RECORD_START_SUCCESS) {
			state = 2;
			isRecording = true;
		}
		// A play stop reported through the record callback resets a type 1 message to not played
		// and ends the active state.
		if (what == ASMSConstants.EVENT_PLAY_STOP) {
			if (type == 1)
				voicemsg.getObject().setIsPlay(LeChatInfo.AUDIO_MESSAGE_IS_NOT_PLAY);
			state = 0;
		}
		if (al != null)
			al.eventChanges(what, 0, voicemsg);
	}

	@Override
	public void onPlayCompleted() {
		Log.d(TAG, "playing finished:" + (type == 0 ? url : voicemsg));
		if (type == 1)
			voicemsg.getObject().setPlaying(false);
		// The message is passed on only when playnext is 1; otherwise the listener gets null.
		if (al != null)
			al.eventChanges(ASMSConstants.EVENT_PLAY_FINISH, 0,
					playnext == 1 ? voicemsg : null);
		state = 0;
	}

	@Override
	public void onPlayState(int what) {
		Log.d(TAG, "playing state:" + what);
		// Event 101 sets state 2, and for type 1 it also marks the message as playing.
		if (what == 101) {
			state = 2;
			if (type == 1) {
				voicemsg.getObject().setPlaying(true);

				// 把播放过的语音的isPlay属性置为1，把已播放的语音的播放状态反馈到界面
				LeChatInfo info = voicemsg.getObject();
				// This guard writes to the local cache only the first time a message is played.
				if(info.getIsPlay()!=LeChatInfo.AUDIO_MESSAGE_IS_PLAY){
					info.setIsPlay(LeChatInfo.AUDIO_MESSAGE_IS_PLAY);
					 LeChatDataHelper.getInstance().getLocalCache()
					 .insertOrUpdateMsg(info, false);
				}
				
				
			}
			// Integer division, so a duration of 4500 becomes 4.
			voicemsg.setTimeLen(recorder.getDuration() / 1000);
		}
		if (al != null)
			al.eventChanges(what, 0, voicemsg);
	}

	@Override
	public void onRecordError(int errno, String desc) {
		Log.d(TAG, "recording err:" + errno + ", err:" + desc);
		isRecording = false;
		if (al != null)
			al.eventChanges(errno, 0, voicemsg);

		state = 0;
	}

	@Override
	public void onPlayError(int errno, String desc) {
		Log.d(TAG, "playing err:" + errno + ", err:" + desc);
		if (type == 1)
			voicemsg.getObject().setPlaying(false);
		if (al != null)
			al.eventChanges(errno, 0, voicemsg);
		state = 0;
	}

	@Override
	public void onPlayAmplitudeChange(float amp) {
		if (al != null) {
			al.playbackLevelChange(amp);
		}
	}

	@Override
	public void onRecordAmplitudeChange(int amp) {
		if (al != null) {
			al.micSoundLevelChange(amp);
		}
	}
}
