/*
 * Declares app-wide utilities: owner and push token refresh, config sync, audio and image upload,
 * third-party token fetches, an update check returning an Android Intent, and usage reporting. An
 * int dist state can be read with getCurrentDistState or followed through listeners added and
 * removed with the register calls.
 */
package com.dorronex.sweetlover.biz.intf;

import android.content.Intent;

import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;

import java.util.Map;

public interface IGeneralUtility {
	ReturnObj<Integer> refreshOwnerToken() throws Exception;
	
	ReturnObj<Integer> refreshPushToken() throws Exception;
	
	ReturnObj<Integer> syncConfig(Boolean resetVersion) throws Exception;
	
	ReturnObj<String> uploadAudio(String audioFilePath, Integer audioDuration) throws Exception;
	
	ReturnObj<String> uploadImage(String imageFilePath, Integer imageSize) throws Exception;
	
	ReturnObj<String> getTencentToken() throws Exception;
	
	ReturnObj<String> getRongToken() throws Exception;
	
	ReturnObj<Intent> checkUpdate() throws Exception;
	
	int getCurrentDistState();
	
	void registerDistChangeListener(DistListener listener);
	
	void unregisterDistChangeListener(DistListener listener);

	/**
	 * Callback for dist state changes; it receives the same int kind of value that
	 * getCurrentDistState returns.
	 */
	public static interface DistListener {
		void DistChanged(int distState);
	}
	
	/**
	 * uploadUsage and increaseChatUsage return void and declare no exception, unlike the token and
	 * upload calls above, which return a ReturnObj.
	 */
	public void uploadUsage(Map<String, String>map);
	
	public void increaseChatUsage(int chatType, int targetUid, int quesId, int newQues, int chatMsgNum, int spentTime);
}
