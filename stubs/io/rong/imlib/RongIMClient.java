/*
 * Stand-in for the Rong Cloud IM SDK class io.rong.imlib.RongIMClient (the old API with nested
 * types): only the members the app's Rong engine names. Inert: that engine (biz/impl/rong) is never
 * created at run time (Tencent's IM is used), so nothing here connects or sends; init answers
 * false (no Rong service here) and connect answers no client.
 */
package io.rong.imlib;

import android.content.Context;
import android.os.Parcelable;

public class RongIMClient {

    public static boolean init(Context context) {
        return false;
    }

    public static RongIMClient connect(String token, ConnectCallback callback) {
        return null;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener l) {
    }

    /**
     * The type is dropped in this stub, whereas the SDK registers it so that received messages of
     * that type can be decoded.
     */
    public static void registerMessageType(Class<? extends MessageContent> type) {
    }

    public void disconnect(boolean receivePush) {
    }

    public void setOnReceiveMessageListener(OnReceiveMessageListener l) {
    }

    /**
     * Here the callback is never called and no message comes back, whereas the SDK sends the
     * content and reports the outcome through the callback.
     */
    public Message sendMessage(ConversationType type, String targetId, MessageContent content, SendMessageCallback callback) {
        return null;
    }

    public UserInfo getCurrentUserInfo() {
        return null;
    }

    public enum ConversationType {
        PRIVATE, DISCUSSION, GROUP, CHATROOM, CUSTOMER_SERVICE, SYSTEM
    }

    public static abstract class MessageContent implements Parcelable {
        public abstract byte[] encode();
    }

    public static class UserInfo {
        private final String userId;

        public UserInfo(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }

    public static class Message {
        private MessageContent content;
        private String senderUserId;
        private String targetId;
        private long sentTime;
        private long receivedTime;

        public MessageContent getContent() {
            return content;
        }

        public String getSenderUserId() {
            return senderUserId;
        }

        public String getTargetId() {
            return targetId;
        }

        public long getSentTime() {
            return sentTime;
        }

        public long getReceivedTime() {
            return receivedTime;
        }
    }

    public interface ConnectCallback {
        enum ErrorCode {
            UNKNOWN, TIMEOUT, NETWORK_UNAVAILABLE, TOKEN_INCORRECT
        }

        void onSuccess(String userId);

        void onError(ErrorCode errorCode);
    }

    public interface SendMessageCallback {
        enum ErrorCode {
            UNKNOWN, TIMEOUT, NOT_IN_DISCUSSION, NOT_IN_GROUP
        }

        void onSuccess(int messageId);

        void onProgress(int messageId, int percent);

        void onError(int messageId, ErrorCode errorCode);
    }

    public interface OnReceiveMessageListener {
        void onReceived(Message message, int left);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            UNKNOWN, CONNECTED, CONNECTING, DISCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT, NETWORK_UNAVAILABLE
        }

        void onChanged(ConnectionStatus status);
    }
}
