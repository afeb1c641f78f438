/*
 * Shared constants for chat voice messages: storage folder and file names, recording time limits,
 * delays in milliseconds, state codes, handler message codes, and the event codes passed to record
 * and play listeners. In the code shown here, RadioHelper reads the time limits, delays and
 * handler codes, and MediaPlayerMgr reports the record and play event codes.
 */
package com.dorronex.sweetlover.activity2.chat.audio;

public class ASMSConstants {

	public static final String ACTION_STOP_RECORDING = "com.lenovo.vctl.weaverth.audiomsg.stoprecording";
	public static final String ASMS_FOLDER = "audiosms/";
	public static final String MEDIA_DEFAULT_ROOT_PATH = "weaver/";
	public static final String ASMS_FILE_SUFFIX = ".weaver";
	public final static int DEFAULT_AMR_RATE_IN_HZ = 12200;
	public final static int DEFAULT_PCM_RATE_IN_HZ = 8000;
	/**
	 * RadioHelper's countdown sends EVENT_RECORD_TIME once the next second reaches this value.
	 * With seconds counting up from 0, the first event carries 48 and the last carries 58, so
	 * there are eleven events.
	 */
	public final static int COUNT_DOWN_START_TIME = 49;
	/**
	 * The countdown loop breaks once 59 one-second sleeps have passed and then stops the recorder.
	 * showAudioTime displays 60 minus the reported time, so a time of 48 shows 12 and a time of 58
	 * shows 2.
	 */
	public final static int MAX_RECORD_TIME = 59;

	//chat相关的延时常量
	public final static int CHAT_RECORD_START_DELAY = 500;
	public final static int CHAT_RECORD_END_DELAY = 500;
	public final static int CHAT_RECORD_END_DELAY_FULL = 1000;
	
	public static final String LOG_TAG = "ASMS_";

	// The possible states
	public static final int STATE_READY = 0;
	public static final int STATE_ON = 1;
	public static final int STATE_OFF = 2;
	
	// Handler message codes
	public static final int HANDLE_CHAT_AUDIO_SEND_OK = 3;
	public static final int HANDLE_CHAT_AUDIO_VOLUME = 4;
	public static final int HANDLE_CHAT_AUDIO_END_DELAY = 5;
	public static final int HANDLE_CHAT_AUDIO_START_DELAY = 6;
	public static final int HANDLE_CHAT_AUDIO_INCALL_RECORD_ALERT = 7;
	public static final int HANDLE_CHAT_AUDIO_CANCEL_DELAY_FULL = 8;
	
	// Record State define.
	public static final int EVENT_RECORD_SAVE_LOCAL = 1;
	public static final int EVENT_RECORD_SEND_SERVER = 2;
	public static final int EVENT_RECORD_COUNT_DOWN = 3;
	public static final int EVENT_RECORD_SAVE_LOCAL_COUNT_DOWN = 4;
	public static final int EVENT_RECORD_START_FAIL = 5;
	public static final int EVENT_RECORD_START_FAIL_SDCARD_FULL = 6;
	public static final int EVENT_RECORD_START_FAIL_SDCARD_NOT_FOUND = 7;
	public static final int EVENT_RECORD_START_SUCCESS = 8;
	public static final int EVENT_RECORD_LOCAL_FINISH_SUCCESS = 9;
	public static final int EVENT_RECORD_LOCAL_FINISH_FAILED = 10;
	public static final int EVENT_RECORD_TIME = 11;

	// Play and Download state define.
	public static final int EVENT_PLAY_FINISH = 100;
	public static final int EVENT_PLAY_START = 101;
	public static final int EVENT_PLAY_STOP = 102;
	public static final int EVENT_PLAY_AFTER_DOWNLOADING = 103;
	public static final int EVENT_PLAY_DOWNLOAD_FINISH = 104;
	public static final int EVENT_PLAY_DOWNLOAD_FAILED = 105;
	public static final int EVENT_PLAY_DOWNLOAD_FAILED_BY_SD = 106;
	public static final int EVENT_PLAY_ERROR = 107;
	public static final int EVENT_PLAY_AUDIO_PLAYING_STOPPED = 108;
	public static final int EVENT_IS_IN_CALL_WHEN_RECORD = 200;
	public static final int EVENT_IS_IN_CALL_WHEN_PLAY = 201;
	public static final int EVENT_PLAY_MSG_STATUS_CHANGE = 300;
	
	// event result
	public static final int EVENT_RESULT_FAIL = 0;
	public static final int EVENT_RESULT_SUCCESS = 1;

	 //给mic添加特效强度的级别：
	public static final int MIC_SOUND_LEVEL_1 = 1;
	public static final int MIC_SOUND_LEVEL_2 = 2;
	public static final int MIC_SOUND_LEVEL_3 = 3;
	public static final int MIC_SOUND_LEVEL_4 = 4;
	public static final int MIC_SOUND_LEVEL_5 = 5;
}
