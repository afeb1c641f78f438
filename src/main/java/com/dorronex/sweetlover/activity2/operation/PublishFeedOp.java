/*
 * Publishes a feed item in two stages on a USER-class operation. For type 2 with a local picture,
 * or type 8 with a local audio file, heavyWork first uploads the file through HttpPostFile with
 * this object as listener. OnTaskFinished parses the reply and stores the returned URL on tx.feed.
 * heavyWork reads that URL right after doFile returns, so publishing depends on the callback
 * having set it by then. Type 1 needs only non-empty content. postExecOnUI closes the loading
 * dialog, updates the publish button and, on success, finishes the activity.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;
import android.content.Intent;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.activity2.tx.PublishFeedTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IFeed;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.uploadfile.FileInfo;
import com.dorronex.sweetlover.uploadfile.HttpPostFile;
import com.dorronex.sweetlover.uploadfile.ITaskListener;
import com.dorronex.sweetlover.utils.AccountPicCloud;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Constants;
import com.dorronex.sweetlover.utils.ImageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PublishFeedOp extends AbstractOp<BaseActivity> implements ITaskListener {

    private PublishFeedTx tx;

    private ReturnObj<String> result;

    public PublishFeedOp(BaseActivity activity, PublishFeedTx tx) {
        super(activity);
        this.tx = tx;
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {

        // Type 2 with a picture: it is first compressed into the shared AccountPicCloud
        // destination file within the MAX_WIDTH, MAX_HEIGHT and MAX_OUTPUT_SIZE limits, and that
        // file is uploaded with the token and type "3" as form fields.
        if (tx.feed.getType() == 2
                && !CommonUtils.isEmpty(tx.picAddr)) {
            ImageManager.compress(tx.picAddr, AccountPicCloud.getUserLogoDestFilePath(), AccountPicCloud.MAX_WIDTH,
                    AccountPicCloud.MAX_HEIGHT, AccountPicCloud.MAX_OUTPUT_SIZE, AccountPicCloud.COMPRESS_FORMAT,
                    75);
            List<FileInfo> fileInfos = new ArrayList<FileInfo>();
            FileInfo fileInfo = new FileInfo();
            fileInfo.setLocalPath(AccountPicCloud.getUserLogoDestFilePath());
            fileInfo.setType(HttpPostFile.IMAGE_NAME);
            HashMap<String, String> stringParams = new HashMap<String, String>();
            stringParams.put("token", CommonUtils.getToken());
            stringParams.put("type", "3");
            fileInfos.add(fileInfo);
            // A configured endpoint wins; an empty lookup falls back to an https URL built from
            // Constants.SERVER_ADDRESS.
            String url = CommonUtils.getHttpApi("POST_PICWALL_UPLOAD");
            if (CommonUtils.isEmpty(url)) {
                url = "https://" + Constants.SERVER_ADDRESS + "/1.0/pic/UploadPicture";
            }
            HttpPostFile httpPost = new HttpPostFile();
            httpPost.doFile(url, fileInfos, stringParams, this, false);

            // A null first picture URL means OnTaskFinished stored none, because the reply was
            // null or carried an error, so the op ends with status 3000 and publishFeed is never
            // called.
            if (tx.feed.getFirstPicUrl() == null) {
                result = new ReturnObj<String>();
                result.status = 3000;
                return;
            }
        } else if (tx.feed.getType() == 8
                && !CommonUtils.isEmpty(tx.audioLocalAddr)) {
            // Type 8 with a local audio file follows the same upload flow, with the audio part
            // type and type "-1".
            List<FileInfo> fileInfos = new ArrayList<FileInfo>();
            FileInfo fileInfo = new FileInfo();
            fileInfo.setLocalPath(tx.audioLocalAddr);
            fileInfo.setType(HttpPostFile.AUDIO_NAME);
            HashMap<String, String> stringParams = new HashMap<String, String>();
            stringParams.put("token", CommonUtils.getToken());
            stringParams.put("type", "-1");
            fileInfos.add(fileInfo);
            String url = CommonUtils.getHttpApi("POST_AUDIO_UPLOAD");
            // When no endpoint is configured, a fixed upload URL is used.
            if (CommonUtils.isEmpty(url)) {
                url = "https://app.example/1.0/audio/UploadAudio";
            }

            HttpPostFile httpPost = new HttpPostFile();
            httpPost.doFile(url, fileInfos, stringParams, this, false);
            // As with pictures, a missing audio URL after the upload stops the op with status
            // 3000.
            if (tx.feed.getAudioUrl() == null) {
                result = new ReturnObj<String>();
                result.status = 3000;
                return;
            }
        } else if (tx.feed.getType() != 1 || CommonUtils.isEmpty(tx.feed.getContent())) {
            result = new ReturnObj<String>();
            result.status = 3000;
            return;
        }

        IFeed ifeed = TmlrFacade.getInstance().getFeed();
        result = ifeed.publishFeed(tx.feed);
        // On success the owner becomes the feed's author before the item is handed back to the
        // screen, and rdTMPubFeed is called.
        if (result.status == 0) {
            tx.feed.setAuthor(CommonUtils.getOwnerInfo());
            TmlrFacade.getInstance().getBizIntel().rdTMPubFeed();
        }
    }

    @Override
    protected void postExecOnUI() throws Exception {
        // A null return from standHandleErr ends UI handling. Otherwise the publish button is
        // updated with the status whether or not publishing succeeded.
        BaseActivity a = standHandleErr(result.status);
        if (a != null) {
            a.dismissLoadingDialog();
            a.changePubBtnStatus(result.status);
            if (result.status == 0) {
                // Only an owner whose getIsProvider is 1 gets the published feed back through
                // setResult under the RESULT_FEED_ITEM key. Other owners finish with no result
                // data.
                tx.feed.setIsSucess(0);
                if (CommonUtils.getOwnerInfo().getIsProvider() != null
                        && CommonUtils.getOwnerInfo().getIsProvider() == 1) {
                    Intent data = new Intent();
                    data.putExtra("com.dorronex.sweetlover.activity2.PubFeedActivity.RESULT_FEED_ITEM", tx.feed);
                    a.setResult(Activity.RESULT_OK, data);
                }
                a.finish();
            }
        }
    }

    @Override
    public void onProgressChanged(long totalLength, long currentLength) {
    }

    @Override
    public void OnTaskFinished(int action, int responseCode, Object response) throws Exception {
        // The reply bytes are parsed by reflection with the nano protobuf parseFrom of the S2C
        // type that matches the feed type. A null or error-bearing reply shows the upload-failed
        // message and leaves the URL unset, which heavyWork then turns into status 3000.
        Object result = null;
        if (tx.feed.getType() == 2) {
            result = Class.forName(Protocol.UploadPicture.S2C.class.getName()).getMethod("parseFrom", byte[].class)
                    .invoke(null, response);
            Protocol.UploadPicture.S2C picInfo = (Protocol.UploadPicture.S2C) result;
            if (picInfo == null || picInfo.error != null) {
                BaseActivity a = fragmentActivity();
                if (a != null) {
                    a.showInfo(TmlrApplication.getAppContext().getString(R.string.pic_wall_upload_failed),
                            3);
                }
            } else {
                tx.feed.setFirstPicUrl(picInfo.picUrl);
            }
        } else if (tx.feed.getType() == 8) {
            result = Class.forName(Protocol.UploadAudio.S2C.class.getName()).getMethod("parseFrom", byte[].class)
                    .invoke(null, response);
            Protocol.UploadAudio.S2C audioInfo = (Protocol.UploadAudio.S2C) result;
            if (audioInfo == null || audioInfo.error != null) {
                BaseActivity a = fragmentActivity();
                if (a != null) {
                    a.showInfo(TmlrApplication.getAppContext().getString(R.string.pic_wall_upload_failed),
                            3);
                }
            } else {
                tx.feed.setAudioUrl(audioInfo.audioUrl);
            }
        }
    }

    @Override
    public int isSame(IOperation o) {
        return 0;
    }

}
