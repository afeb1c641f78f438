package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.activity2.tx.MakeFeedCommentTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.model.FeedComment;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.uploadfile.FileInfo;
import com.dorronex.sweetlover.uploadfile.HttpPostFile;
import com.dorronex.sweetlover.uploadfile.ITaskListener;
import com.dorronex.sweetlover.utils.CommonUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Publishes a comment on a feed. A voice comment (content type 2) uploads tx.localAddr first; this
 * op is the upload listener, and the comment then carries {"url", "timelen"} as its content, the
 * form FeedComment parses back.
 */
public class AddCommentOp extends AbstractOp<BaseActivity> implements ITaskListener {

    protected MakeFeedCommentTx tx;
    protected ReturnObj<Long> result;

    private String audioUrl;

    public AddCommentOp(BaseActivity activity, MakeFeedCommentTx tx) {
        super(activity);
        this.tx = tx;
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        FeedComment comment = tx.comment;
        if (comment.getContentType() != null && comment.getContentType() == 2) {
            if (CommonUtils.isEmpty(tx.localAddr)) {
                result = new ReturnObj<Long>();
                result.status = 3000;
                return;
            }
            List<FileInfo> fileInfos = new ArrayList<FileInfo>();
            FileInfo fileInfo = new FileInfo();
            fileInfo.setLocalPath(tx.localAddr);
            fileInfo.setType(HttpPostFile.AUDIO_NAME);
            HashMap<String, String> stringParams = new HashMap<String, String>();
            stringParams.put("token", CommonUtils.getToken());
            stringParams.put("type", "-1");
            fileInfos.add(fileInfo);
            String url = CommonUtils.getHttpApi("POST_AUDIO_UPLOAD");
            HttpPostFile httpPost = new HttpPostFile();
            httpPost.doFile(url, fileInfos, stringParams, this, false);

            // OnTaskFinished has run by the time doFile returns; without an address the comment
            // is not sent.
            if (audioUrl == null) {
                result = new ReturnObj<Long>();
                result.status = 3000;
                return;
            }
            JSONObject object = new JSONObject();
            object.put("url", audioUrl);
            object.put("timelen", comment.getTimeLen() == null ? 0 : comment.getTimeLen());
            comment.setContent(object.toString());
            comment.setContentImgUrl(audioUrl);
        }

        result = TmlrFacade.getInstance().getFeed().publishFeedComment(comment);
        // Once the server has it (with its id and time), the comment is no longer a temporary
        // local copy, so a later page of comments does not drop it.
        if (result.status == 0) {
            comment.setTemp(0);
        }
    }

    @Override
    protected void postExecOnUI() throws Exception {
        BaseActivity a = standHandleErr(result.status);
        if (a != null) {
            a.dismissLoadingDialog();
        }
    }

    @Override
    public void onProgressChanged(long totalLength, long currentLength) {
    }

    @Override
    public void OnTaskFinished(int action, int responseCode, Object response) throws Exception {
        Object parsed = Class.forName(Protocol.UploadAudio.S2C.class.getName()).getMethod("parseFrom", byte[].class)
                .invoke(null, response);
        Protocol.UploadAudio.S2C audioInfo = (Protocol.UploadAudio.S2C) parsed;
        // Only a returned address counts as success.
        if (audioInfo == null || CommonUtils.isEmpty(audioInfo.audioUrl)) {
            BaseActivity a = fragmentActivity();
            if (a != null) {
                a.showInfo(TmlrApplication.getAppContext().getString(R.string.pic_wall_upload_failed), 3);
            }
        } else {
            audioUrl = audioInfo.audioUrl;
        }
    }

}
