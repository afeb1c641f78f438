/*
 * Collects an application to become a service provider: a photo, tags chosen from a
 * server-supplied list, account details, an optional voice sample and an audio or video price,
 * then submits them as a DateProviderApplication. initView wires every button. The photo goes
 * through album pick, crop and a background upload that stores picUrl, which the apply button
 * requires. Recording is bounded by a countdown thread sharing the volatile timer, isStop and
 * timerThread fields with the UI thread. On submit, validations run in a fixed order, and the
 * server answer comes back through showApplySuccess.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.adapter.PhoneChatPriceAdapter;
import com.dorronex.sweetlover.activity2.chat.audio.ASMSConstants;
import com.dorronex.sweetlover.activity2.chat.audio.MediaPlayerMgr;
import com.dorronex.sweetlover.activity2.chat.intf.IAudioPlay;
import com.dorronex.sweetlover.activity2.chat.intf.IAudioRecord;
import com.dorronex.sweetlover.activity2.operation.ApplyTobeProvider;
import com.dorronex.sweetlover.activity2.operation.GetLoverAllTagOp;
import com.dorronex.sweetlover.activity2.tx.GetLoverAllTagsTx;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.DateProviderApplication;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.photo.PhotoTool;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.uploadfile.FileInfo;
import com.dorronex.sweetlover.uploadfile.HttpPostFile;
import com.dorronex.sweetlover.uploadfile.ITaskListener;
import com.dorronex.sweetlover.uploadfile.UploadTaskManager;
import com.dorronex.sweetlover.utils.AccountPicCloud;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Constants;
import com.dorronex.sweetlover.utils.FileUtil;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.view.CheckableFlowLayout;
import com.dorronex.sweetlover.view.SelectDialog;
import com.dorronex.sweetlover.viewtemplate.generated.VT_activity_apply_lovers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 申请成为业务员
 *
 */
public class ApplyBecomeLoversActivity extends BaseActivity implements
        View.OnClickListener, ListDataActivity {

    /**
     * Generated view holder; initView must call vt.initViews before any vt view is touched, or the
     * fields it exposes are not yet bound.
     */
    private VT_activity_apply_lovers vt = new VT_activity_apply_lovers();
    /**
     * Currently selected tags, refreshed on every item click in the flow layout; null until the
     * first click, and the apply handler rejects null or empty.
     */
    private List<String> tags;
    /**
     * Upper bound passed to the flow layout; selecting past it triggers onExceedMaxSelectedNum
     * instead of adding a tag.
     */
    private static final int MAX_TAG_NUM = 6;
    View tmlr_rule_layout;
    CheckBox tmlr_rule_checkbox;

    /* 选择图片 */
    protected static final int GET_SELF_PIC = 1102;
    /**
     * Request code for the crop step; onActivityResult uploads the cropped file only for this code
     * with RESULT_OK.
     */
    private static final int REQ_PHOTO_CROP = 1103;

    /**
     * picUrl is filled only after the server accepts the uploaded photo, so an empty value means
     * no photo has been uploaded yet; audioUrl is filled by a successful audio upload.
     */
    private String picUrl, audioUrl;

    private PhoneChatPriceAdapter adapter;
    /**
     * Path of the last finished recording, set in onRecordCompleted and used for playback and
     * audio upload.
     */
    private String tmpAudioPath;
    protected int time;
    /**
     * Prices chosen in the audio and video grids, as text; a value typed in the matching edit
     * field replaces them at submit time.
     */
    private String currPrice, currVideoPrice;
    private boolean isPractice;
    /**
     * Separate adapter for video prices, so the audio and video grids keep independent selections.
     */
    private PhoneChatPriceAdapter videoAdapter;
    TextView audioTipTv;
    /**
     * True only while the audio price layout is shown; it decides whether the audio or the video
     * price is submitted.
     */
    boolean isAudio = false;
    /**
     * Seconds left in the recording countdown; volatile because the timer thread writes it and the
     * UI runnable reads it.
     */
    volatile int timer;
    /**
     * Stop flag for the countdown thread; set true when recording completes, playback stops or the
     * activity is destroyed, and reset to false just before a new timer thread starts.
     */
    volatile boolean isStop = false;
    /**
     * The current countdown thread; a running thread exits once this field points to a different
     * thread, so calling timer() again retires the old one.
     */
    private volatile Thread timerThread;
    /**
     * Price text actually submitted, copied from the audio or video choice in the apply handler
     * and parsed as an integer in applyBecomingService.
     */
    private String mPrice;

    @Override
    protected void initView() {
        // The title-less window feature must be requested before setContentView, otherwise the
        // framework rejects the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_apply_lovers);
        vt.initViews(this);
        tmlr_rule_checkbox = (CheckBox) findViewById(R.id.tmlr_rule_checkbox);
        tmlr_rule_layout = findViewById(R.id.tmlr_rule_layout);
        vt_title = vt.informatic_title;
        vt_title.setTitleMidTextTxt(getResources().getString(R.string.tobelover_text));
        /* 上传照片 */
        vt.pic_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the app's album picker; the selection returns to onActivityResult under
                // GET_SELF_PIC.
                PhotoTool.startPhotoSelfAlbum(ApplyBecomeLoversActivity.this, 1, GET_SELF_PIC, getString(R.string.add_pic), 1);
            }
        });
        vt.select_tag_fl.setMaxSelectedNum(MAX_TAG_NUM);
        vt.select_tag_fl.setOnItemClickListener(new CheckableFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, String tag, boolean isSelectAction) {
                // Replaces the field with the layout's full current selection on every click, so
                // deselection is reflected too.
                tags = vt.select_tag_fl.getSelectedTags();
            }

            @Override
            public void onExceedMaxSelectedNum() {
                ToastUtil.showMessage(ApplyBecomeLoversActivity.this, getResources().getString(R.string.tag_select_num_hite1, MAX_TAG_NUM));
            }

        });
        /*开始录音*/
        vt.setStartRecordVisible(View.VISIBLE);
        vt.setStopRecordVisible(View.GONE);
        vt.setStartRecordOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startRecord();
            }

        });
        /* 停止录音*/
        vt.setStopRecordOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopRecord();
            }
        });
        /* 开始回放音频 */
        vt.setPlayStartOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                vt.play_progress.setVisibility(View.VISIBLE);
                vt.setPlayStartVisible(View.GONE);
                vt.setResetRecordEnable(false);
                // Plays the last recording; the play button is hidden and reset disabled so the
                // file cannot be re-recorded while it plays.
                MediaPlayerMgr.getMgr().playBack(tmpAudioPath, new IAudioPlay.OnPlayListener() {

                    @Override
                    public void onPlayState(int state) {
                        if (state == ASMSConstants.EVENT_PLAY_START) {
                            // Duration is in milliseconds and is reduced to whole seconds by
                            // integer division, e.g. 12500 ms gives a 12-second progress
                            // animation.
                            vt.play_progress.setProgressTime(MediaPlayerMgr.getMgr().getDuration()/1000);
                            vt.play_progress.startProgressAnima();
                        }

                    }

                    @Override
                    public void onPlayError(int what, String extra) {
                    }

                    @Override
                    public void onPlayCompleted() {
                        // On completion the UI returns to the idle playback state, mirroring
                        // stopPlay but without calling stopPlaying.
                        vt.play_progress.setVisibility(View.GONE);
                        vt.setPlayStartVisible(View.VISIBLE);
                        vt.setResetRecordEnable(true);

                    }

                    @Override
                    public void onPlayAmplitudeChange(float amp) {
                    }
                }, 0);
            }


        });
        /* 结束回放音频 */
        vt.play_progress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopPlay();
            }
        });
        /* 从新录制语音 */
        vt.setResetRecordOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the recording controls back to their initial state; tmpAudioPath keeps the
                // old file until a new recording completes.
                vt.setStartRecordVisible(View.VISIBLE);
                vt.setStopRecordVisible(View.GONE);
                vt.play_progress.setVisibility(View.GONE);
                vt.setPlayStartVisible(View.GONE);
                vt.setResetRecordVisible(View.GONE);
                vt.setRecordHiteTxt(getResources().getString(R.string.record_hite));
            }
        });
        // 获取价格
        OwnerInfo info = CommonUtils.getOwnerInfo();
        // Default prices: 100 audio and 300 video for a professional owner, lowered to 50 audio
        // for a non-professional one; any stored non-zero price overrides the default.
        Integer audio = 100, video = 300;
        // Null and 0 both count as non-professional. Example: professional 0 with no stored audio
        // price gives audio 50; professional 1 with stored audio price 80 gives audio 80.
        if (info.getProfessional() == null || info.getProfessional() == 0) {
            audio = 50;
            video = 300;
            isPractice = false;
            if (info.getAudioPrice() != null && info.getAudioPrice() != 0)
                audio = info.getAudioPrice();
            if (info.getVideoPrice() != null && info.getVideoPrice() != 0)
                video = info.getVideoPrice();
        } else {
            if (info.getAudioPrice() != null && info.getAudioPrice() != 0)
                audio = info.getAudioPrice();
            if (info.getVideoPrice() != null && info.getVideoPrice() != 0)
                video = info.getVideoPrice();
        }
        adapter = new PhoneChatPriceAdapter(this);
        // The default or stored price becomes the grid's initial value; currPrice stays null until
        // the user picks a grid item.
        adapter.setCurrPrice(audio);
        adapter.isPracticeLover(isPractice);
        adapter.setOnSelectPriceListenter(new PhoneChatPriceAdapter.OnSelectTopicListenter() {
            @Override
            public void onSelected(String price) {
                currPrice = price;
            }

        });
        vt.setGvPriceAudioAdapter(adapter);
        // getPrices returns null when the price array resource is empty, so the adapter only
        // receives data when the list has entries.
        ArrayList<String> priceList = getPrices();
        if (priceList != null && priceList.size() > 0) {
            adapter.setData(priceList);
        }
        videoAdapter = new PhoneChatPriceAdapter(this);
        videoAdapter.setCurrPrice(video);
        videoAdapter.isPracticeLover(isPractice);
        videoAdapter.setOnSelectPriceListenter(new PhoneChatPriceAdapter.OnSelectTopicListenter() {
            @Override
            public void onSelected(String price) {
                currVideoPrice = price;
            }
        });
        vt.setGvPriceAdapter(videoAdapter);
        // A second call yields a separate list instance for the video adapter.
        ArrayList<String> videoPriceList = getPrices();
        if (priceList != null && priceList.size() > 0) {
            videoAdapter.setData(videoPriceList);
        }
        /* 设置电话价格提示*/
        audioTipTv = vt.audio_price_tip;
        vt.setAudioPriceTipOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the audio price layout and keeps isAudio in step with its visibility,
                // which in turn picks the price kind submitted.
                if (vt.audio_price_layout.isShown()) {
                    isAudio = false;
                    vt.audio_price_layout.setVisibility(View.GONE);
                } else {
                    isAudio = true;
                    vt.audio_price_layout.setVisibility(View.VISIBLE);
                }

            }
        });
        /* 申请成为天米恋人*/
        vt.setApplyOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 没有完善个人资料
                if (checkProfile()) {
                    return;
                }
                // The button is disabled first to block repeated submits; each failed check below
                // re-enables it, and a successful submit stays disabled until showApplySuccess.
                vt.setApplyEnable(false);
                // Checks run in this order and stop at the first failure: QQ number (trimmed),
                // account, real name, uploaded photo, at least one tag, accepted rules.
                if (CommonUtils.isEmpty(vt.apply_username_qq.getText().toString().trim())) {
                    ToastUtil.showMessage(ApplyBecomeLoversActivity.this, getResources().getString(R.string.apply_lovers_qq_hint));
                    vt.setApplyEnable(true);
                    return;
                } else if (CommonUtils.isEmpty(vt.apply_account.getText().toString())) {
                    ToastUtil.showMessage(ApplyBecomeLoversActivity.this, getResources().getString(R.string.apply_lovers_account_hint));
                    vt.setApplyEnable(true);
                    return;
                } else if (CommonUtils.isEmpty(vt.apply_real_name.getText().toString())) {
                    ToastUtil.showMessage(ApplyBecomeLoversActivity.this, getResources().getString(R.string.apply_lovers_realname_hint));
                    vt.setApplyEnable(true);
                    return;
                } else if (CommonUtils.isEmpty(picUrl)) {
                    ToastUtil.showMessage(ApplyBecomeLoversActivity.this, getResources().getString(R.string.apply_lovers_tip7));
                    vt.setApplyEnable(true);
                    return;
                } else if (tags == null || tags.size() == 0) {
                    ToastUtil.showMessage(ApplyBecomeLoversActivity.this, getResources().getString(R.string.apply_lovers_tip9));
                    vt.setApplyEnable(true);
                    return;
                } else if (!tmlr_rule_checkbox.isChecked()) {
                    ToastUtil.showMessage(ApplyBecomeLoversActivity.this, getResources().getString(R.string.apply_tmlr_rule));
                    vt.setApplyEnable(true);
                    return;
                } else {
                    if (isAudio) {
                        // A grid selection is required even when a price is typed, because the
                        // edit text only replaces the selection after this check passes.
                        if (CommonUtils.isEmpty(currPrice)) {
                            ToastUtil.showMessage(ApplyBecomeLoversActivity.this, getString(R.string.phone_price_no_null));
                            vt.setApplyEnable(true);
                            return;
                        }
                        if (!TextUtils.isEmpty(vt.audio_price_edit.getText().toString())) {
                            currPrice = vt.audio_price_edit.getText().toString();
                        }
                        mPrice = currPrice;
                    } else {
                        if (CommonUtils.isEmpty(currVideoPrice)) {
                            ToastUtil.showMessage(ApplyBecomeLoversActivity.this, getString(R.string.phone_price_no_null));
                            vt.setApplyEnable(true);
                            return;
                        }
                        if (!TextUtils.isEmpty(vt.video_price_edit.getText().toString())) {
                            currVideoPrice = vt.video_price_edit.getText().toString();
                        }
                        mPrice = currVideoPrice;
                    }
                    // Submits directly; the recorded audio is not uploaded on this path and the
                    // application carries an empty audio field.
                    applyBecomingService();
                }
            }
        });
        tmlr_rule_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ApplyBecomeLoversActivity.this,
                        InnerWebViewActivity.class);
                intent.putExtra("url", "http://www.sweetlover.example/provider.html");
                startActivity(intent);
            }
        });
        // Starts the tag request and re-checks the profile so an incomplete profile is reported as
        // soon as the screen opens; the return value is not needed here.
        getLoverAllTags();
        checkProfile();
    }

    /**
     * Swaps the start and stop buttons, hides playback and disables reset for the duration of the
     * recording.
     */
    private void startRecord() {
        vt.reset_record.setEnabled(false);
        vt.setStartRecordVisible(View.GONE);
        vt.setStopRecordVisible(View.VISIBLE);
        vt.play_progress.setVisibility(View.GONE);
        vt.setPlayStartVisible(View.GONE);
        vt.setRecordHiteVisible(View.VISIBLE);

        MediaPlayerMgr.getMgr().startRecording(null, new IAudioRecord.OnRecordListener() {
            @Override
            public void onRecordState(int state) {
                // The countdown starts only after the recorder reports a successful start, so a
                // failed start leaves no timer running.
                if (state == ASMSConstants.EVENT_RECORD_START_SUCCESS) {
                    timer();
                }
            }

            @Override
            public void onRecordError(int what, String extra) {
            }

            @Override
            public void onRecordCompleted(int length, String filePath) {
                // Shows the recorded length in the hint, then enables reset and playback and stops
                // the countdown through isStop.
                vt.setRecordHiteTxt(getResources().getString(R.string.record_hite_finish, length));


                vt.reset_record.setEnabled(true);
                vt.setStopRecordVisible(View.GONE);
                vt.setPlayStartVisible(View.VISIBLE);
                isStop = true;
                vt.setResetRecordVisible(View.VISIBLE);
                tmpAudioPath = filePath;

            }

            @Override
            public void onRecordAmplitudeChange(int amp) {
            }


        }, 0);
    }

    private void stopRecord() {
        // Only asks the recorder to stop; the UI update happens when onRecordCompleted fires.
        MediaPlayerMgr.getMgr().stopRecording();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown thread and releases recording and playback before the activity is
        // torn down.
        isStop = true;
        MediaPlayerMgr.getMgr().stopRecording();
        MediaPlayerMgr.getMgr().stopPlaying();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Any exception here is swallowed; for example a cancelled picker can deliver a null
            // data Intent, and the resulting NullPointerException just leaves the screen
            // unchanged.
            switch (requestCode) {
                /* 上传自己的照片 */
                case GET_SELF_PIC:
                    ArrayList<String> urlList = data.getStringArrayListExtra("select_url");
                    // Each selected path starts a crop and overwrites tmpPortrait, so with several
                    // selections only the last crop result is uploaded.
                    for (String url : urlList) {
                        tmpPortrait = PhotoTool.startPhotoCropFeed(this, new File(url), null, REQ_PHOTO_CROP);
                    }
                    break;
                case REQ_PHOTO_CROP:
                    if (resultCode == RESULT_OK) {
                        // The cropped image is written to tmpPortrait, so its path is what gets
                        // compressed and uploaded.
                        uploadPic(tmpPortrait.getAbsolutePath());
                    }
                    break;
            }

        } catch (Exception e) {
        }
    }

    private void stopPlay() {
        // Stops playback and restores the idle controls; setting isStop also ends any countdown
        // thread still running.
        MediaPlayerMgr.getMgr().stopPlaying();
        vt.play_progress.setVisibility(View.GONE);
        vt.setPlayStartVisible(View.VISIBLE);
        isStop = true;
        vt.setResetRecordEnable(true);
    }


    @Override
    public void refreshActivity() {
    }

    /**
     * 获取恋人标签
     */
    private void getLoverAllTags() {
        // Asks TransactionCenter for a unique transaction of this type, fills in the gender of the
        // cached owner and submits the operation through CmdCoordinator.
        GetLoverAllTagsTx tx = TransactionCenter.inst.getUniqueTx(true, GetLoverAllTagsTx.class);
        OwnerInfo info = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache();
        tx.gerden = info.getGender();
        GetLoverAllTagOp get = new GetLoverAllTagOp(this, tx);
        CmdCoordinator.submit(get);
    }

    @Override
    public void setData(int type, int status, ArrayList data,
                        boolean hasMore) {
        // Only type 135 is handled; its items rebuild the tag layout from scratch, and other types
        // are ignored.
        switch (type) {
            /* 获取恋人标签返回 */
            case 135:
                // This local list shadows the tags field, so loading tags does not change the
                // user's selection.
                ArrayList<String> tags = new ArrayList<String>();
                tags.addAll(data);
                vt.select_tag_fl.removeAllViews();
                for (String s : (Iterable<String>) data) {
                    vt.select_tag_fl.addTag(s);
                }
                break;
        }
    }

    /**
     * Copies the selected tags into an array for the application; tags must be non-null, which the
     * apply handler guarantees before calling applyBecomingService.
     */
    private String[] getTagsStr() {
        String[] t = new String[tags.size()];
        for (int i = 0; i < tags.size(); i++) {
            t[i] = tags.get(i);
        }
        return t;
    }

    /**
     * 提交给服务器之前先上传audio
     */
    private void readyToCommit() {
        // Starts with the audio upload; its success callback continues to applyBecomingService, so
        // the application is submitted only after the audio upload succeeds.
        uploadAudio(tmpAudioPath);
    }

    /**
     * 成为天米业务员
     */
    private void applyBecomingService() {

        // Builds the request from trimmed form fields, the uploaded picture URL and exactly one
        // price, audio or video depending on isAudio.
        DateProviderApplication dateProviderApplication = new DateProviderApplication();
        dateProviderApplication.setLabels(getTagsStr());
        dateProviderApplication.setQq(vt.apply_username_qq.getText().toString().trim());
        dateProviderApplication.setpAccount(vt.apply_account.getText().toString().trim());
        dateProviderApplication.setpAccountName(vt.apply_real_name.getText().toString().trim());
        dateProviderApplication.setAudio("");
        dateProviderApplication.setPic(picUrl);
        if (isAudio) {
            // mPrice must be integer text; Integer.valueOf throws NumberFormatException for
            // anything else, such as a typed "1.5".
            dateProviderApplication.setAudioPrice(Integer.valueOf(mPrice));
        } else {
            dateProviderApplication.setVideoPrice(Integer.valueOf(mPrice));
        }
        ApplyTobeProvider get = new ApplyTobeProvider(this, dateProviderApplication);
        CmdCoordinator.submit(get);

    }

    /* 申请成为恋人是否成功回调 */
    public void showApplySuccess(int flag) {
        // Re-enables the apply button before showing the outcome; flag 0 means success and any
        // other value failure.
        vt.setApplyEnable(true);
        if (flag == 0) {
            resultDialog(getResources().getString(R.string.become_lover_result_success), flag);
        } else {
            resultDialog(getResources().getString(R.string.become_lover_result_fail), flag);
        }
    }

    /* 录音时计时器 */
    private void timer() {
        // Counts down from 59 once per second; when timer reaches 0 it stops the recording itself,
        // capping a take at about a minute.
        timer = 59;
        timerThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Exits when isStop is set or when a newer timer thread has replaced this one in
                // timerThread.
                while (!isStop && timerThread == Thread.currentThread()) {
                    if (timer != 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Values above 9 and single-digit values use two different string
                                // resources.
                                if (timer > 9) {
                                    vt.setRecordHiteTxt(getResources().getString(R.string.record_hite_timer1, timer));
                                } else {
                                    vt.setRecordHiteTxt(getResources().getString(R.string.record_hite_timer, timer));
                                }

                            }
                        });
                        // The decrement happens on this thread right after posting the UI update,
                        // so the posted runnable reads whatever value timer holds when it runs.
                        timer--;
                    } else {
                        // At zero the recorder is stopped, and onRecordCompleted then sets isStop
                        // and switches the UI.
                        stopRecord();
                        break;
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // isStop is cleared before start so the new thread's loop condition holds from its first
        // check.
        isStop = false;
        timerThread.start();

    }


    private void uploadPic(final String srcPath) {
        // Uploads only when FileUtil reports status 1; otherwise nothing happens and no loading
        // dialog appears.
        if (1 == FileUtil.getSDCardStatus()) {
            showLoadingDialog(-1);
            Thread thread = new Thread(new Runnable() {
                public void run() {
                    // The compressed copy's name is the source path with the current time in
                    // milliseconds appended, e.g. "/x/a.jpg" at 1000 becomes
                    // ".../complain//x/a.jpg1000" under external storage.
                    String path = srcPath + System.currentTimeMillis();
                    File file = new File(Environment
                            .getExternalStorageDirectory()
                            + "/dorronex/complain/" + path);
                    // Parent directories must exist before ImageManager.compress writes the file.
                    FileUtil.createNewFileAndParentDir(file);

                    // Scales the image down to the AccountPicCloud limits and format, with 75 as
                    // the last argument, before upload.
                    ImageManager.compress(srcPath, file.getAbsolutePath(),
                            AccountPicCloud.MAX_WIDTH,
                            AccountPicCloud.MAX_HEIGHT,
                            AccountPicCloud.MAX_OUTPUT_SIZE,
                            AccountPicCloud.COMPRESS_FORMAT,
                            75);

                    List<FileInfo> fileInfos = new ArrayList<FileInfo>();
                    FileInfo fileInfo = new FileInfo();
                    fileInfo.setLocalPath(file.getAbsolutePath());
                    fileInfo.setType(HttpPostFile.IMAGE_NAME);

                    HashMap<String, String> stringParams = new HashMap<String, String>();
                    stringParams.put("token", CommonUtils.getToken());
                    // Sent as form fields next to the file: the session token and type "3".
                    stringParams.put("type", "3");

                    fileInfos.add(fileInfo);
                    String url = CommonUtils.getHttpApi("POST_PICWALL_UPLOAD");
                    // A configured upload URL wins; when none is found the default path on
                    // Constants.SERVER_ADDRESS is used.
                    if (CommonUtils.isEmpty(url)) {
                        url = "https://" + Constants.SERVER_ADDRESS + "/1.0/pic/UploadPicture";
                    }
                    UploadTaskManager.getInstance().uploadFile(url,
                            fileInfos, stringParams, new ITaskListener() {
                                @Override
                                public void onProgressChanged(long totalLength,
                                                              long currentLength) {
                                }

                                @Override
                                public void OnTaskFinished(int action,
                                                           int responseCode, Object responce) {
                                    // The loading dialog is dismissed for every outcome; a non-200
                                    // response leaves picUrl unchanged, so the apply check still
                                    // asks for a photo.
                                    ApplyBecomeLoversActivity.this.dismissLoadingDialog();
                                    if (responseCode == 200) {
                                        try {
                                            // The response bytes are parsed by calling the
                                            // protobuf nano parseFrom(byte[]) through reflection;
                                            // a parse failure is only logged.
                                            Object resp = Class.forName(Protocol.UploadPicture.S2C.class.getName())
                                                    .getMethod("parseFrom", byte[].class)
                                                    .invoke(null, responce);
                                            Protocol.UploadPicture.S2C picInfo = (Protocol.UploadPicture.S2C)resp;
                                            picUrl = picInfo.picUrl;
                                            // Shows the local source image in the upload slot once
                                            // the server URL is known.
                                            ImageManager.setImageDrawableByUrl(ApplyBecomeLoversActivity.this,
                                                    srcPath,
                                                    null,
                                                    vt.pic_upload,
                                                    PostProcess.POSTEFFECT.ORIGINAL,
                                                    false);
                                            com.dorronex.sweetlover.utils.Log.d("JPA", resp.toString());
                                        } catch (Exception e) {
                                            com.dorronex.sweetlover.utils.Log.d("JPA", "exception = " + e);
                                        }
                                    }
                                }
                            }, false);
                }
            });
            thread.start();
        }
    }

    private void uploadAudio(final String srcPath) {
        // Same SD card guard as uploadPic: without status 1 no upload starts and the apply button
        // stays as it was.
        if (1 == FileUtil.getSDCardStatus()) {
            showLoadingDialog(-1);
            Thread thread = new Thread(new Runnable() {
                public void run() {

                    List<FileInfo> fileInfos = new ArrayList<FileInfo>();
                    FileInfo fileInfo = new FileInfo();
                    // The recorded file is uploaded as is, without compression or copying.
                    fileInfo.setLocalPath(srcPath);
                    fileInfo.setType(HttpPostFile.AUDIO_NAME);

                    HashMap<String, String> stringParams = new HashMap<String, String>();
                    stringParams.put("token", CommonUtils.getToken());
                    // Form fields for the audio upload: the session token and type "-1".
                    stringParams.put("type", "-1");

                    fileInfos.add(fileInfo);
                    String url = CommonUtils.getHttpApi("POST_AUDIO_UPLOAD");
                    if (CommonUtils.isEmpty(url)) {
                        url = "https://"
                                + Constants.SERVER_ADDRESS
                                + "/1.0/audio/UploadAudio";
                    }
                    UploadTaskManager.getInstance().uploadFile(url,
                            fileInfos, stringParams, new ITaskListener() {
                                @Override
                                public void onProgressChanged(long totalLength,
                                                              long currentLength) {
                                }

                                @Override
                                public void OnTaskFinished(int action,
                                                           int responseCode, Object responce) {
                                    ApplyBecomeLoversActivity.this.dismissLoadingDialog();
                                    // The apply button is re-enabled as soon as the upload
                                    // finishes, whatever the outcome.
                                    vt.setApplyEnable(true);
                                    if (responseCode == 200) {
                                        try {
                                            Object resp = Class
                                                    .forName(Protocol.UploadAudio.S2C.class.getName())
                                                    .getMethod("parseFrom", byte[].class)
                                                    .invoke(null, responce);
                                            Protocol.UploadAudio.S2C audioInfo = (Protocol.UploadAudio.S2C)resp;
                                            // On success the audio URL is stored and the
                                            // application is submitted immediately.
                                            audioUrl = audioInfo.audioUrl;
                                            applyBecomingService();
                                            com.dorronex.sweetlover.utils.Log.d("JPA", resp.toString());
                                        } catch (Exception e) {
                                            com.dorronex.sweetlover.utils.Log.d("JPA", "exception = " + e);
                                            vt.setApplyEnable(true);
                                        }

                                    } else {
                                        vt.setApplyEnable(true);
                                    }
                                }
                            }, false);
                }
            });
            thread.start();
        }
    }


    private boolean checkProfile() {
        // Any non-zero actual value from the provider profile check counts as an incomplete
        // profile and blocks the application.
        if (TmlrFacade.getInstance().getProvider().checkProfileAsProvider().actual != 0) {
            final SelectDialog selectDialog = new SelectDialog(this);
            selectDialog.build(getResources().getString(R.string.confirm_title),
                    getResources().getString(R.string.prpfile_no_complete_hite),
                    getResources().getString(R.string.cancel),
                    getResources().getString(R.string.to_edit_profile)
                    , new SelectDialog.OnPopSelectDialogClick() {

                        // Right button opens profile editing and closes this screen, so the user
                        // returns to a fresh form.
                        @Override
                        public void OnRightClicked() {
                            selectDialog.dismiss();
                            Intent intent = new Intent(ApplyBecomeLoversActivity.this,
                                    EditProfileActivity.class);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void OnLeftClicked() {
                            // Left button (cancel) also closes the screen, so an incomplete
                            // profile never reaches the form.
                            selectDialog.dismiss();
                            finish();
                        }
                    });
            selectDialog.show();
            // True tells the caller the profile is incomplete and a dialog is showing.
            return true;
        }
        return false;
    }

    /* 申请成功提示框 */
    private void resultDialog(String content, final int flag) {
        // Single-button dialog; on success (flag 0) dismissing it also finishes the activity,
        // while on failure the form stays open for another try.
        final SelectDialog dialog = new SelectDialog(this);
        dialog.build(getResources().getString(R.string.confirm_title),
                content,
                getResources().getString(R.string.confirm),
                new SelectDialog.OnPopSelectDialogClick() {
                    @Override
                    public void OnRightClicked() {
                        if (flag == 0) {
                            finish();
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void OnLeftClicked() {
                        if (flag == 0) {
                            finish();
                        }
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }


    /**
     * Reads the price array resource into a new list; returns null rather than an empty list when
     * the array is empty.
     */
    private ArrayList<String> getPrices() {
        String[] sPrice = getResources().getStringArray(R.array.phone_chat_price);
        ArrayList<String> priceList = null;
        if (sPrice != null && sPrice.length != 0) {
            priceList = new ArrayList<String>();
            for (String price : sPrice) {
                priceList.add(price);
            }
        }
        return priceList;
    }

}
