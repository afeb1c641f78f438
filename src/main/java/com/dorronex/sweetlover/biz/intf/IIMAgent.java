/*
 * Declares a messaging agent that is set up with an Android Context through init, sends LeChatInfo
 * messages and reports events through two callback interfaces, each installed by its own setter.
 */
package com.dorronex.sweetlover.biz.intf;

import android.content.Context;

import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;

public interface IIMAgent {
	interface IncomingMessageHandler {
		void onIncomingMessage(LeChatInfo message, int seqId);
	}
	
	interface SentMessageStatusListener {
		void onStatusChanged(LeChatInfo message, int seqId);
		void onIMFailure(int iErrCode);
		void onIMLoginFailure(int iErrCode);
		/**
		 * onIMReady carries a seqId like the message callbacks, while the two failure callbacks
		 * carry only an int error code.
		 */
		void onIMReady(int seqId);
	}
	
	void setIncomingMessageReceiver(IncomingMessageHandler handler);
	
	void setSentMessageStatusListener(SentMessageStatusListener cb);
	
	Integer getState();
	
	Integer ensureConnection();
	
	Integer sendMessage(LeChatInfo info);
	
	void cleanup();
	
	/**
	 * Returns a primitive int, while getState, ensureConnection and sendMessage return boxed
	 * Integer.
	 */
	int init(Context context);
}
