/*
 * Sends a picture chat message, uploading the local image file first when the message has no
 * network URL yet. The upload carries the user token and a fixed type parameter. On success its
 * callback parses the reply, saves the returned picture URL on the message, may queue an extra
 * operation for a fake recipient, and then calls the subclass's send. An upload that fails or
 * returns unparsable bytes is reported to the optional listener with status 5, and nothing is
 * sent.
 */
package com.dorronex.sweetlover.biz.impl;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.operation.SendMsgToFakeUser;
import com.dorronex.sweetlover.biz.intf.IIMAgent;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.uploadfile.FileInfo;
import com.dorronex.sweetlover.uploadfile.HttpPostFile;
import com.dorronex.sweetlover.uploadfile.ITaskListener;
import com.dorronex.sweetlover.uploadfile.UploadTaskManager;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class AbstractPicSender {

    private static final String TAG = "AbstractPicSender";

    /**
     * send message
     * 
     * @param ci the chat message info
     * @param listener listener to notify status change , can be null
     * @return the status code
     */
    public int sendPic(final LeChatInfo ci, final IIMAgent.SentMessageStatusListener listener) {
        // Stays 0 on the upload path, so the caller gets 0 there; the status from send inside the
        // callback is discarded.
        int result = 0;
        Log.d(TAG, "sendPicture:" + ci);
        // An empty network URL marks an image not yet uploaded; otherwise the message goes
        // straight to send and its status is returned.
        if (CommonUtils.isEmpty(ci.getImageNetUrl())) {
            // upload the picture first
            List<FileInfo> fileInfos = new ArrayList<FileInfo>();
            FileInfo fileInfo = new FileInfo();
            fileInfo.setLocalPath(ci.getImageLocalUrl());
            fileInfo.setType(HttpPostFile.IMAGE_NAME);
            HashMap<String, String> stringParams = new HashMap<String, String>();
            stringParams.put("token", CommonUtils.getToken());
            stringParams.put("type", "3");
            fileInfos.add(fileInfo);
            String url = CommonUtils.getHttpApi("POST_PICWALL_UPLOAD");
            UploadTaskManager.getInstance().uploadFile(url, fileInfos, stringParams,
                    new ITaskListener() {

                        @Override
                        public void onProgressChanged(long nowSize, long totalSize) {
                        }

                        @Override
                        public void OnTaskFinished(int taskId, int taskState, Object info) {
                            // Any task state other than 200 is treated as a failed upload: it is
                            // logged and reported as status 5.
                            if (taskState == 200) {
                                try {
                                    Protocol.UploadPicture.S2C resp = Protocol.UploadPicture.S2C
                                            .parseFrom((byte[]) info);
                                    Log.d(TAG, "sendPicture:" + ci + ", resp:" + resp);
                                    // Saved before send is called, so the subclass sees the
                                    // uploaded URL rather than an empty one.
                                    ci.setImageNetUrl(resp.picUrl);
                                    FriendItem f = TmlrFacade.getInstance().getIFriends()
                                            .getFriendInfoFromCache(Long.parseLong(ci.getTo()));
                                    // The recipient id is parsed as a long from the message's to
                                    // field; a cached friend with fake flag 1 also gets a
                                    // SendMsgToFakeUser operation queued, and the normal send
                                    // still follows.
                                    if (f != null && f.getFake() != null && f.getFake() == 1) {
                                        SendMsgToFakeUser send = new SendMsgToFakeUser(
                                                TmlrApplication.getAppContext(), ci);
                                        CmdCoordinator.submit(send);
                                    }
                                } catch (InvalidProtocolBufferNanoException e) {
                                    LogHelper.logException(e);
                                    if (listener != null) {
                                        listener.onStatusChanged(ci, 5);
                                    }
                                    // Returning here skips send, so an unparsable reply never
                                    // sends the message.
                                    return;
                                }
                                send(ci);
                            } else {
                                Log.d(TAG, "sendPicture:" + ci + ", upload failed:" + taskState);
                                if (listener != null) {
                                    listener.onStatusChanged(ci, 5);
                                }
                            }
                        }
                    }, false);
        } else {
            // send's status is returned only on this direct path, where no upload is needed.
            result = send(ci);
        }
        return result;
    }

    /**
     * send chat message to peer
     * 
     * @param ci the chat message info
     * @return the status code
     */
    protected abstract int send(LeChatInfo ci);
}
