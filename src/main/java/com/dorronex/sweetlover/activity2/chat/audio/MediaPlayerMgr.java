/*
 * A single shared object that plays audio files and records microphone input to AMR files.
 * Preparing either the player or the recorder first stops and releases both, so only one of them
 * runs at a time. Progress goes to the listener from the most recent playBack or startRecording
 * call. The int state holds the phase: -1 while preparing, 0 prepared, 1 playing, 2 recording, 3
 * recording reported, 4 playback completed, 5 playback stopped. The audio mode and speakerphone
 * flag are saved before playback and restored on stop, IOException or completion, and DistChanged
 * can move playback between speaker and earpiece.
 */
package com.dorronex.sweetlover.activity2.chat.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.audiofx.Visualizer;
import android.os.Environment;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.intf.IAudioPlay;
import com.dorronex.sweetlover.activity2.chat.intf.IAudioRecord;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IGeneralUtility;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;

import java.io.File;
import java.io.IOException;
import java.util.Random;

public class MediaPlayerMgr implements IAudioPlay, IAudioRecord,
		MediaPlayer.OnCompletionListener, IGeneralUtility.DistListener {
	private static MediaPlayerMgr inst = null;
	private MediaPlayer mMediaPlayer;
	private MediaRecorder mMediaRecorder;
	private long startRecording = -1;
	private long stopRecording = -1;
	private int state = -1;
	private static final String TAG = "MediaPlayerMgr";
	private IAudioPlay.OnPlayListener pl;
	private IAudioRecord.OnRecordListener rl;
	private String recordfile;
	private Integer amMode;
	private Boolean speakerOn;
	private int amplitude;

	/**
	 * Creates the instance on the first call and registers it once as a distance listener, so
	 * DistChanged reaches only this object.
	 */
	public static MediaPlayerMgr getMgr() {
		if (inst == null) {
			inst = new MediaPlayerMgr();
			TmlrFacade.getInstance().getUtility().registerDistChangeListener(inst);
		}
		return inst;
	}

	/**
	 * State is set to -1 before stopRecording runs. An interrupted recording then gets
	 * EVENT_RECORD_LOCAL_FINISH_SUCCESS but no onRecordCompleted, because completion is reported
	 * only when state is 2.
	 */
	private void prepareMediaPlayer() {
		state = -1;
		stopPlaying();
		stopRecording();
		mMediaPlayer = new MediaPlayer();
		state = 0;
		Log.d(TAG, "prepare for playing");
	}

	/**
	 * Clears both timestamps, so getRecordStartTime returns -1 until the new recording actually
	 * starts.
	 */
	private void prepareMediaRecorder() {
		state = -1;
		stopPlaying();
		stopRecording();
		mMediaRecorder = new MediaRecorder();
		state = 0;
		startRecording = -1;
		stopRecording = -1;
		Log.d(TAG, "prepare for recording");
	}

	public void playBack(String file, OnPlayListener l, int refid) {
		try {
			Log.d(TAG, "playing path:" + file);
			prepareMediaPlayer();
			// pl is replaced only after prepareMediaPlayer, so EVENT_PLAY_STOP from the previous
			// playback goes to the previous listener.
			pl = l;

			mMediaPlayer.reset();
			mMediaPlayer.setOnCompletionListener(this);
			mMediaPlayer.setDataSource(file);
			mMediaPlayer.prepare();

			// The mode is saved after prepare and before setSpeakerMode changes it, so restoreAm
			// can return to the settings in place before playback.
			preserveAm();
			setSpeakerMode();
			mMediaPlayer.start();

			mMediaPlayer.setLooping(false);
			Log.d(TAG, "start playing " + file + ", callback:" + l);
			// DistChanged re-routes output only while state is 1.
			state = 1;
			if (pl != null) {
				pl.onPlayState(ASMSConstants.EVENT_PLAY_START);
			}
		} catch (IOException e) {
			LogHelper.logException(e);
			// restoreAm does nothing unless preserveAm has already run. If setDataSource or
			// prepare throws, this usually just reports EVENT_PLAY_ERROR.
			restoreAm();
			if (pl != null) {
				pl.onPlayState(ASMSConstants.EVENT_PLAY_ERROR);
			}
		}
	}

	public void startRecording(String home, OnRecordListener l, int refid) {
		// An empty home means the default folder "dorronex/audio" under external storage.
		if (CommonUtils.isEmpty(home)) {
			File sd = Environment.getExternalStorageDirectory();
			home = sd.getPath() + "/dorronex/audio";
		}
		File dir = new File(home);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		byte sdStutas = Utility.getSDCardStatus();
		// Status 0 is reported as card not found and status 2 as card full. Any other value goes
		// on to record.
		switch (sdStutas) {
		case 0:
			// sd card not found
			if (l != null) {
				l.onRecordError(ASMSConstants.EVENT_RECORD_START_FAIL_SDCARD_NOT_FOUND,
						"sd card gone");
			}
			break;
		case 2:
			// sd card full
			if (l != null) {
				l.onRecordError(ASMSConstants.EVENT_RECORD_START_FAIL_SDCARD_FULL, "sd card full");
			}
			break;
		default:
			try {
				// rl is set before prepareMediaRecorder. Stopping an earlier recording there
				// therefore reports EVENT_RECORD_LOCAL_FINISH_SUCCESS to the new listener.
				rl = l;
				File file = new File(home, System.currentTimeMillis() + ".amr");
				recordfile = file.getAbsolutePath();

				prepareMediaRecorder();
				// MediaRecorder requires this order: source, output format, encoder, output file,
				// prepare, then start.
				mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
				mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
				mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
				mMediaRecorder.setOutputFile(file.getAbsolutePath());
				mMediaRecorder.prepare();
				mMediaRecorder.start();

				// The start time is stamped only after start succeeds. State 2 marks the recording
				// that stopRecording will report with its duration.
				startRecording = System.currentTimeMillis();
				Log.d(TAG, "record started:" + recordfile + ", callback:" + l);
				state = 2;
				if (rl != null) {
					rl.onRecordState(ASMSConstants.EVENT_RECORD_START_SUCCESS);
				}
			} catch (Exception e) {
				LogHelper.logException(e);
				if (rl != null) {
					rl.onRecordError(ASMSConstants.EVENT_RECORD_START_FAIL, e.getMessage());
				}
			}
			break;
		}

	}

	/**
	 * Does nothing when there is no player. Otherwise it releases the player, restores the audio
	 * mode and reports EVENT_PLAY_STOP, even if stop throws.
	 */
	public void stopPlaying() {
		if (mMediaPlayer != null) {
			try {
				Log.d(TAG, "interrupt the playing.");
				mMediaPlayer.stop();
				mMediaPlayer.release();
				mMediaPlayer = null;
				state = 5;
			} catch (Exception e) {
				LogHelper.logException(e);
				if (mMediaPlayer != null) {
					mMediaPlayer.release();
					mMediaPlayer = null;
				}
			} finally {
				restoreAm();
				if (pl != null) {
					pl.onPlayState(ASMSConstants.EVENT_PLAY_STOP);
				}
			}
		}
	}

	/**
	 * EVENT_RECORD_LOCAL_FINISH_SUCCESS is sent before stop is even tried. The duration is
	 * truncated to whole seconds, for example a start at 1000 and a stop at 4700 give 3700 / 1000
	 * = 3.
	 */
	public void stopRecording() {
		if (mMediaRecorder != null) {
			try {
				Log.d(TAG, "stoping the record process.");
				if (mMediaRecorder != null) {
					if (rl != null) {
						rl.onRecordState(ASMSConstants.EVENT_RECORD_LOCAL_FINISH_SUCCESS);
					}
					mMediaRecorder.stop();
					mMediaRecorder.release();
					mMediaRecorder = null;
					Log.d(TAG, "record completed:" + recordfile + ", state:" + state);
					stopRecording = System.currentTimeMillis();
					if (state == 2) {
						state = 3;
						if (rl != null) {
							rl.onRecordCompleted((int) (stopRecording - startRecording) / 1000,
									recordfile);
						}
					}
				}
			} catch (Exception e) {
				// MediaRecorder.stop throws if no valid audio was captured. The recorder is still
				// released, the listener gets EVENT_RECORD_LOCAL_FINISH_FAILED, and the stop time
				// is stamped for judgeStartRec.
				LogHelper.logException(e);
				if (mMediaRecorder != null) {
					mMediaRecorder.release();
					mMediaRecorder = null;
				}
				if (rl != null) {
					rl.onRecordError(ASMSConstants.EVENT_RECORD_LOCAL_FINISH_FAILED, e.getMessage());
				}
				stopRecording = System.currentTimeMillis();
			}
		}
	}

	/**
	 * State 0 keeps stopRecording from calling onRecordCompleted. Resetting the stop time to -1
	 * makes judgeStartRec's gap hugely negative, so the next recording can start at once.
	 */
	public void cancelRecording() {
		Log.d(TAG, "cancelling record");
		state = 0;
		stopRecording();
		startRecording = -1;
		stopRecording = -1;
	}

	public long getRecordStopTime() {
		return stopRecording;
	}

	public long getRecordStartTime() {
		return startRecording;
	}

	public int getState() {
		return state;
	}

	/**
	 * Called by MediaPlayer when playback ends naturally. It restores the saved audio settings
	 * before notifying the listener.
	 */
	public void onCompletion(MediaPlayer mp) {
		state = 4;
		restoreAm();
		if (pl != null) {
			pl.onPlayCompleted();
		}
	}

	/**
	 * Re-routes only when playing and the route is wrong: remote 1 with the speaker on, or remote
	 * 0 on the earpiece. Playback restarts from the beginning after re-preparing. The saved audio
	 * mode is not re-saved.
	 */
	@Override
	public void DistChanged(int remote) {
		AudioManager am = (AudioManager) TmlrApplication.getAppContext().getSystemService(
				Context.AUDIO_SERVICE);
		boolean speaker = checkSpeaker(am);
		Log.d(TAG, "DistChanged:" + remote + ", speaker:" + speaker);
		if (state == 1 && ((remote == 1 && speaker) || (remote == 0 && !speaker))) {
			try {
				mMediaPlayer.stop();
				mMediaPlayer.prepare();
				mMediaPlayer.seekTo(0);
				setSpeakerMode();
				mMediaPlayer.start();
			} catch (Exception e) {
				LogHelper.logException(e);
			}
		}
	}

	/**
	 * A distance state of 1 with the speaker on switches to MODE_IN_CALL with the speakerphone
	 * off, which is the earpiece. State 0 on the earpiece returns to MODE_NORMAL. All other
	 * combinations are left unchanged.
	 */
	private void setSpeakerMode() {
		AudioManager am = (AudioManager) TmlrApplication.getAppContext().getSystemService(
				Context.AUDIO_SERVICE);
		boolean speaker = checkSpeaker(am);
		int tooclose = TmlrFacade.getInstance().getUtility().getCurrentDistState();
		if (tooclose == 1 && speaker) {
			am.setMode(AudioManager.MODE_IN_CALL);
			am.setSpeakerphoneOn(false);
		} else if (tooclose == 0 && !speaker) {
			am.setMode(AudioManager.MODE_NORMAL);
		}
	}

	/**
	 * Output counts as the speaker unless the mode is MODE_IN_CALL with the speakerphone off.
	 */
	private boolean checkSpeaker(AudioManager am) {
		return !(am.getMode() == AudioManager.MODE_IN_CALL && !am.isSpeakerphoneOn());
	}

	private void preserveAm() {
		AudioManager am = (AudioManager) TmlrApplication.getAppContext().getSystemService(
				Context.AUDIO_SERVICE);
		amMode = am.getMode();
		speakerOn = am.isSpeakerphoneOn();
	}

	/**
	 * Runs only after preserveAm. Clearing the saved values makes a second call a no-op, so stop
	 * followed by completion restores just once.
	 */
	private void restoreAm() {
		if (amMode != null && speakerOn != null) {
			AudioManager am = (AudioManager) TmlrApplication.getAppContext().getSystemService(
					Context.AUDIO_SERVICE);
			if (am.getMode() != amMode) {
				am.setMode(amMode);
			}
			if (am.isSpeakerphoneOn() != speakerOn) {
				am.setSpeakerphoneOn(speakerOn);
			}
			amMode = null;
			speakerOn = null;
		}
	}

	/**
	 * Reads the current player, so it is only meaningful between playBack and stopPlaying or a
	 * failure.
	 */
	@Override
	public int getDuration() {
		return mMediaPlayer.getDuration();
	}

	/**
	 * Without a recorder it returns the last sampled value, so after a stop it keeps returning the
	 * final reading.
	 */
	public int getAmplitude() {

		if (mMediaRecorder != null) {
			amplitude = mMediaRecorder.getMaxAmplitude();
		}
		return amplitude;
	}

	private class PlayAmplitude implements Visualizer.OnDataCaptureListener {

		Visualizer v;
		private final Random rd = new Random(System.currentTimeMillis());

		@Override
		public void onWaveFormDataCapture(Visualizer visualizer, byte[] waveform, int samplingRate) {
			// Maps the first waveform byte from -128..127 onto 0..~0.996. For example, 0 gives
			// 128/256 = 0.5. Only -128 gives 0, which is replaced by a random value between 0.5
			// and 1.0.
			float level = (float) (waveform[0] + 128) / 256;
			if (level == 0) {
				// boundary
				level = rd.nextFloat() * 0.5f + 0.5f;
			}
			if (pl != null) {
				pl.onPlayAmplitudeChange(level);
			}
		}

		@Override
		public void onFftDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
		}

		/**
		 * Disables the visualizer before releasing it and drops the reference, so repeated calls
		 * are harmless.
		 */
		public void release() {
			if (v != null) {
				v.setEnabled(false);
				v.release();
				v = null;
			}
		}
	}

	public static final int MEASUREMENT_RECORD = 1;

	public static final int MEASUREMENT_PLAY = 2;

}
