/*
 * Holds constants shared by the chat screen: list and cache sizes, broadcast action names and
 * intent extra keys, activity request codes, handler message ids, and the time gap that decides
 * whether a chat row shows its timestamp.
 */
package com.dorronex.sweetlover.activity2.chat.ui;

public class LeChatConfig {
	
	public static final int CHAT_LIST_COUNT = 20;
	public static final int DOWNLOAD_THREAD_PRIORITY = Thread.NORM_PRIORITY-2; // 下载线程优先级；
	public static final String CHAT_YOUYUETEAM = "youyueteam";
	
	public static int MAX_CHAT_INFO_NUM_OF_PERSION_IN_MEMORY = 100;    // 内存缓存消息列表个数
	
	public static String GET_MSG = "call_get_msg";         // 聊天消息更新
	
	public static String SEND_MSG = "call_send_msg";       // 聊天对话列表修改;

	public static String ACTION_KILL = "CHAT_KILL";
	
	public static final long PIC_SMALL_FOR_MEDIA_TIME = 1409191498000l;

	/*
	 * 聊天ListItem 相关定义；
	 */
	public static final String CHAT_ITEM_MEDIA_TIME_FORMAT = "\"";

	/**
	 * Request codes have distinct values so a result handler can tell which request returned.
	 */
	public static final int REQUEST_CHAT_PHOTO_CAMERA = 1;
    public static final int REQUEST_CHAT_PHOTO_ALBUM = 11;
    public static final int REQUEST_CHAT_PHOTO_ALBUM_SELF = 21;
    public static final int REQUEST_CHAT_EXCHANGE_SELF = 31;
    public static final int REQUEST_CHAT_EXCHANGE_REPLY = 41;
    public static final int REQUEST_CHAT_LOCATION = 51;
    public static final int REQUEST_CHAT_MEDIA = 100;
    
	public static final int LECHAT_ACTIVITY_RESULT_MEDIA_SEND = 1;
    
	/**
	 * Handler message ids; 0, 1, 2, 9 and 10 must stay distinct from each other.
	 */
	public static final int HANDLE_CHAT_ALL_INFO = 0;
	public static final int HANDLE_CHAT_NEW_INFO = 1;
	public static final int HANDLE_CHAT_NEW_INFO_ID = 2;
	public static final int HANDLE_CHAT_IMAGE_THUMB_OK = 9;
	public static final int HANDLE_CHAT_IMAGE_THUMB_FAILED = 10;
	
    public static String CHAT_INFO_ID = "id";
    public static String CHAT_INFO_CONTENT = "content";
    public static String CHAT_INFO_DATE = "date";      

    /**
     * SimpleDateFormat pattern: four-digit year, month, day, 24-hour hour and minutes.
     */
    public static String DATE_FORMAT = "yyyy-MM-dd HH:mm";   
    
    public static String CHAT_ACTIVITY_INTENT_NAME = "name";
    public static String CHAT_ACTIVITY_INTENT_ID = "id";
    
    /**
     * Largest gap between consecutive messages' local times that still hides the later row's time
     * header in LeChatAdapter; any larger gap shows it.
     */
    public static long CHAT_DATE_DISTANCE = 300000;
	
    public static final String action_send_result = "com.lenovo.dialog.chat.send.normal.result";
    
    public static final String action_send = "com.lenovo.dialog.chat.send.normal";
    /**
     * Keys for the intent extras carried with the action strings above.
     */
    public static final String extra_to = "receiver";
    public static final String extra_engineId = "msgLocalId";
    public static final String extra_content = "msgContent";
    
    public static final String extra_reason = "reason";
    public static final String extra_result = "isSuccess";
}
