/*
 * Collects the new user's nickname, gender, birthday and optional portrait after registration,
 * then submits them as the owner profile. The portrait goes from the album picker to crop, then to
 * background compression and HTTP upload. The picture URL returned by the server is kept in picUrl
 * and read later by complete(). complete() builds a protocol user from the form and these fields,
 * converts it to an OwnerInfo and submits an update op whose success opens the main screen. The
 * save button validates input first, while the back key submits directly.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.operation.UpdateOwnerProfileOp;
import com.dorronex.sweetlover.activity2.operation.UpdatePushTokenOp;
import com.dorronex.sweetlover.biz.ex.UploadPortraitFailedException;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.photo.PhotoTool;
import com.dorronex.sweetlover.proto.generated.ProtoConverter;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.uploadfile.FileInfo;
import com.dorronex.sweetlover.uploadfile.HttpPostFile;
import com.dorronex.sweetlover.uploadfile.ITaskListener;
import com.dorronex.sweetlover.uploadfile.UploadTaskManager;
import com.dorronex.sweetlover.utils.AccountPicCloud;
import com.dorronex.sweetlover.utils.BiConstants;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Constants;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;
import com.dorronex.sweetlover.utils.SPUtils;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.view.HalfAlphaClickDetect;
import com.dorronex.sweetlover.view.LePopDialog;
import com.dorronex.sweetlover.view.SelectDialog;
import com.dorronex.sweetlover.view.SoftKeyBoardListener;
import com.dorronex.sweetlover.view.birthday.BirsdayDatePicker;
import com.dorronex.sweetlover.viewtemplate.generated.VT_improve_profile_activity;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CompleteRegisterProfileActivity extends BaseActivity {
    private String TAG = "CompleteRegisterProfileActivity";
    VT_improve_profile_activity vt = new VT_improve_profile_activity();

    /**
     * Request codes that onActivityResult uses to tell album-pick, camera and crop results apart.
     */
    private static final int REQ_PICK_PORTRAIT_PHOTO = 108;
    private static final int REQ_CAMERA_PORTRAIT = 109;
    private static final int REQ_PHOTO_CROP = 110;
    /**
     * 1 selects the male hint and default portrait, and any other value selects the female ones;
     * the value is sent as userGender.
     */
    private int gender = 1;
    private String city;
    /**
     * Set only by a successful upload response and sent as userPortraitUrl; stays null when no
     * portrait was uploaded.
     */
    private String picUrl;

    @Override
    protected void initView() {
        setContentView(R.layout.improve_profile_activity);
        vt.initViews(this);
        vt_title = vt.informatic_title;

        vt.informatic_title.setTitleMidTextTxt(getString(R.string.improve_profile_title));
        vt.informatic_title.setTitleRightVisible(View.GONE);
        vt.informatic_title.setTitleLeftVisible(View.GONE);

        // for push
        UpdatePushTokenOp update = new UpdatePushTokenOp(CompleteRegisterProfileActivity.this);
        // Push token registration is queued as soon as the screen is built, independent of the
        // profile save.
        CmdCoordinator.submit(update);

        // Only non-null cached values prefill the name and birthday fields.
        OwnerInfo u = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache();
        if (u.getName() != null)
            vt.setImproveProfileNickEditTxt(u.getName());
        if (u.getBirthday() != null)
            vt.setImproveProfileBirthdayEditTxt(u.getBirthday());

        InputFilter emojiFilter = new InputFilter() {
            // Any inserted text that contains a character from these ranges is dropped whole:
            // returning an empty string discards the entire chunk, while returning null keeps the
            // source unchanged.
            Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher emojiMatcher = emoji.matcher(source);
                if (emojiMatcher.find()) {
                    return "";
                }
                return null;
            }
        };

        InputFilter longCharFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                // This filter always returns a replacement, so whatever
                // CommonUtils.filterInvalidChar produces for the inserted text is what enters the
                // field.
                return CommonUtils.filterInvalidChar(source.toString());
            }
        };

        // Filters run in array order, so the emoji check sees the raw input and the
        // invalid-character pass sees its result.
        vt.improve_profile_nick_edit.setFilters(new InputFilter[]{emojiFilter, longCharFilter});

        vt.setImproveProfileBirthdayEditOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showBirthdayDialog();
            }
        });

        // Gender defaults to male; tapping either option applies it at once, alongside the
        // one-time warning dialog.
        setGender(1);
        vt.setImproveProfileGenderFemaleOnTouchListener(new HalfAlphaClickDetect() {
            @Override
            protected void onClick(View v, MotionEvent event) {
                showConfirm();
                setGender(0);
            }

        });

        vt.setImproveProfileGenderMaleOnTouchListener(new HalfAlphaClickDetect() {
            @Override
            protected void onClick(View v, MotionEvent event) {
                showConfirm();
                setGender(1);
            }

        });
        vt.setImproveProfileSaveBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkInput()) {
                    complete();
                    TmlrFacade.getInstance().getBizIntel().rdRegularEvent(BiConstants.TM_REG2_CONFIRM);
                }

            }
        });

        vt.skl.activity = this;
        vt.skl.setOnSoftKeyboardListener(new SoftKeyBoardListener.OnSoftKeyboardListener() {
            @Override
            public void onShown() {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                // Screen height minus the visible frame height approximates the keyboard height.
                final int heightDifference = screenHeight - (r.bottom - r.top);

                vt.sv_userpic.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Example: screen 1920, visible frame 1100, so the difference is 820; with
                        // the save button bottom at 1500 and the title 150 tall, scroll = 820 +
                        // 1500 - 1920 + 150 = 550, plus 10dp (30 px at density 3) gives 580.
                        int scroll = heightDifference + vt.improve_profile_save_btn.getBottom() - screenHeight + vt_title.informatic_title.getHeight();

                        Log.d(TAG, "heightDifference:" + heightDifference + ",scroll:" + scroll);
                        // Zero or a negative value means the save button already sits above the
                        // keyboard, so nothing scrolls.
                        if (scroll > 0) {
                            vt.sv_userpic.smoothScrollTo(0, (int) (scroll + 10 * getResources().getDisplayMetrics().density));
                        }
                    }
                }, 0);
            }

            @Override
            public void onHidden() {

            }
        });

        // Initial focus goes to the portrait image rather than the nickname field.
        vt.improve_profile_camera_image.setFocusable(true);
        vt.improve_profile_camera_image.requestFocus();
        vt.improve_profile_camera_image.setFocusableInTouchMode(true);
        vt.improve_profile_camera_image.requestFocusFromTouch();

        // The hint matches the fallback name that complete() sends when the field is left empty.
        vt.improve_profile_nick_edit.setHint(getString(R.string.anonymous_user) + CommonUtils.getOwnerInfo().getId());

        vt.improve_profile_camera_image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Picks one album photo; the result returns to onActivityResult under
                // REQ_PICK_PORTRAIT_PHOTO.
                PhotoTool.startPhotoSelfAlbum(CompleteRegisterProfileActivity.this, 1, REQ_PICK_PORTRAIT_PHOTO, getString(R.string.photo_album), 1);

            }
        });

    }

    @Override
    public void refreshActivity() {

    }

    /**
     * Set once and never cleared, so the gender warning appears at most once per activity
     * instance.
     */
    private boolean confirmShown;

    private void showConfirm() {
        if (!confirmShown) {
            confirmShown = true;
            final SelectDialog d = new SelectDialog(this);
            // Both buttons only dismiss the dialog; the gender chosen by the tap is already
            // applied either way.
            d.build(getString(R.string.dialog_title_tip), getString(R.string.tip_carefully_select_gender), getString(R.string.confirm), new SelectDialog.OnPopSelectDialogClick() {
                @Override
                public void OnRightClicked() {
                    d.dismiss();
                }

                @Override
                public void OnLeftClicked() {
                    d.dismiss();
                }
            });
            d.show();
        }

    }

    private void setGender(int g) {
        gender = g;
        if (gender == 1) {
            vt.setFemaleHintVisible(View.GONE);
            vt.setMaleHintVisible(View.VISIBLE);

            vt.improve_profile_camera_image.setImageResource(R.drawable.def_portrait_male);
        }
        else {
            vt.setFemaleHintVisible(View.VISIBLE);
            vt.setMaleHintVisible(View.GONE);

            vt.improve_profile_camera_image.setImageResource(R.drawable.def_portrait_female);
        }
    }

    /**
     * Builds the profile from form values and fields; the service-provider flag, level, score and
     * service status are fixed values for a new user.
     */
    private void complete() {
        Protocol.User user = new Protocol.User();
        user.userGender = gender;
        // An empty nickname falls back to the anonymous label plus the owner id, the same text as
        // the hint.
        if (!CommonUtils.isEmpty(vt.improve_profile_nick_edit.getText().toString()))
            user.userName = vt.improve_profile_nick_edit.getText().toString().trim();
        else
            user.userName = (getString(R.string.anonymous_user) + CommonUtils.getOwnerInfo().getId());
        user.userBirthday = vt.improve_profile_birthday_edit.getText().toString().trim();

        user.userCity = city;
        user.userPortraitUrl = picUrl;
        user.isServiceProvider = false;
        user.level = 1;
        user.score = 0;
        user.serviceStatus = 0;

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Age is counted in whole average years: elapsed milliseconds are divided by
            // 31556926000 and truncated, so 631138520000 ms gives 20. A parse failure, such as an
            // empty birthday arriving from the back key, is logged and userAge is left unset.
            Date birth = sdf.parse(user.userBirthday);
            // 平均一年的毫秒数
            user.userAge = (int) ((System.currentTimeMillis() - birth.getTime()) / 31556926000L);
        } catch (ParseException e) {
            LogHelper.logException(e);
        }

        OwnerInfo u = new OwnerInfo();
        ProtoConverter.populateFriendItem(u, user);

        // The loading dialog stays up until the op reports back; on success the activity finishes
        // without dismissing it here.
        showLoadingDialog(-1);
        UpdateOwnerProfileOp op = new UpdateOwnerProfileOp(this, u) {

            @Override
            protected void postExecOnUI() throws Exception {
                // Status 0 is success: the user is flagged as new in preferences, this screen
                // closes and MainActivity is brought forward; any other status dismisses the
                // loader and shows an error.
                if (result.status == 0) {
                    SPUtils.setNewUserSp("key_new_user", true);
                    CompleteRegisterProfileActivity.this.finish();
                    CompleteRegisterProfileActivity.this.startActivity(new Intent(CompleteRegisterProfileActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
                else {
                    CompleteRegisterProfileActivity.this.dismissLoadingDialog();
                    CompleteRegisterProfileActivity.this.showErrorText(result.status);
                }
            }

        };

        CmdCoordinator.submit(op);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored entirely.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_PICK_PORTRAIT_PHOTO) {
                ArrayList<String> urlList = data.getStringArrayListExtra("select_url");
                // A crop is started for each non-empty path, and tmpPortrait keeps the file
                // returned for the last one; a null tmpPortrait afterwards is reported as a
                // picking error.
                for (String url : urlList) {
                    if (!CommonUtils.isEmpty(url))
                        tmpPortrait = PhotoTool.startPhotoCropProfile(this, new File(url), null, REQ_PHOTO_CROP);
                }

                if (tmpPortrait == null)
                    showInfo(getString(R.string.err_in_picking_photo), 3);
            }

            // A camera result treats tmpPortrait as the captured file and passes it to the same
            // crop step.
            if (requestCode == REQ_CAMERA_PORTRAIT) {
                if (tmpPortrait != null)
                    tmpPortrait = PhotoTool.startPhotoCropProfile(this, tmpPortrait, null, REQ_PHOTO_CROP);
                else
                    showInfo(getString(R.string.err_in_picking_photo), 3);
            }

            // After cropping, tmpPortrait holds the file to compress and upload; it is reset to
            // null either way, so the next pick starts fresh.
            if (requestCode == REQ_PHOTO_CROP) {
                if (tmpPortrait == null) {
                    showInfo(getString(R.string.err_in_picking_photo), 3);
                }
                else {
                    processPhoto(tmpPortrait.getAbsolutePath());
                }

                tmpPortrait = null;
            }
        }
    }

    private boolean checkInput() {
        // The nickname is checked before the birthday, and only the first empty field is reported.
        if (CommonUtils.isEmpty(vt.improve_profile_nick_edit.getText().toString())) {
            showInfo(getString(R.string.need_complete, getString(R.string.name)), 3);
            return false;
        }

        else if (CommonUtils.isEmpty(vt.improve_profile_birthday_edit.getText().toString())) {
            showInfo(getString(R.string.need_complete, getString(R.string.improve_profile_birthday)), 3);

            return false;
        }
        return true;
    }

    protected void updatePortrait(int responseCode, byte[] responce) {

        // Only HTTP 200 bodies are parsed; parseFrom is invoked reflectively on the S2C message
        // class.
        if (responseCode == 200) {
            try {
                Class<?> clz = Class.forName(Protocol.UploadPicture.S2C.class.getName());
                // Any exception here, including a parse failure, is logged and shown as a failed
                // upload.
                Object result = clz.getMethod("parseFrom", byte[].class).invoke(null, new Object[]{responce});
                Protocol.UploadPicture.S2C picInfo = (Protocol.UploadPicture.S2C) result;

                // Success needs a parsed message with no error set; the URL is stored and shown as
                // a circular image only while the activity is not finishing.
                if (picInfo != null && picInfo.error == null) {
                    if (!isFinishing()) {
                        picUrl = picInfo.picUrl;

                        ImageManager.setImageDrawableByUrl(this, Picture.getPictureUrl(picInfo.picUrl, Picture.PICTURE.PHONE_MID), vt.improve_profile_camera_image.getDrawable(), vt.improve_profile_camera_image, PostProcess.POSTEFFECT.CIRCLE, null, null, null);
                    }
                }
                else {
                    showInfo(getString(R.string.pic_wall_upload_failed), 3);
                }
            } catch (Exception e) {
                Log.d(TAG, "exception = " + e);
                showInfo(getString(R.string.pic_wall_upload_failed), 3);
            }
        }
        else {
            // Non-200 responses are reported with the device model and whether the portrait source
            // file exists.
            File f = new File(AccountPicCloud.getUserLogoSrcFilePath());
            TmlrFacade.getInstance().getBizIntel().reportException(new UploadPortraitFailedException(Build.MODEL + ", src exist:" + f.exists()), 1);

            showInfo(getString(R.string.pic_wall_upload_failed), 3);
        }
    }

    protected void processPhoto(final String photoPath) {
        showLoadingDialog(-1);
        // Compression and upload run off the UI thread; the loading dialog is dismissed in the
        // upload callback.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Compresses to a fixed destination path within the AccountPicCloud size limits at
                // quality 75, and that same path is then uploaded.
                ImageManager.compress(photoPath, AccountPicCloud.getUserLogoDestFilePath(), AccountPicCloud.MAX_WIDTH, AccountPicCloud.MAX_HEIGHT, AccountPicCloud.MAX_OUTPUT_SIZE, AccountPicCloud.COMPRESS_FORMAT, 75);

                List<FileInfo> fileInfos = new ArrayList<FileInfo>();
                FileInfo fileInfo = new FileInfo();
                fileInfo.setLocalPath(AccountPicCloud.getUserLogoDestFilePath());
                fileInfo.setType(HttpPostFile.IMAGE_NAME);
                HashMap<String, String> stringParams = new HashMap<String, String>();
                stringParams.put("token", CommonUtils.getToken());
                stringParams.put("type", "0");
                fileInfos.add(fileInfo);
                String url = CommonUtils.getHttpApi("POST_PICWALL_UPLOAD");

                // Falls back to a fixed HTTPS endpoint on the configured server when no API URL is
                // set.
                if (CommonUtils.isEmpty(url)) {
                    url = "https://" + Constants.SERVER_ADDRESS + "/1.0/pic/UploadPicture";
                }

                UploadTaskManager.getInstance().uploadFile(url, fileInfos, stringParams, new ITaskListener() {
                    @Override
                    public void onProgressChanged(long totalLength, long currentLength) {
                    }

                    @Override
                    public void OnTaskFinished(int action, int responseCode, Object responce) {

                        dismissLoadingDialog();
                        // The response object is cast to raw bytes and handed to updatePortrait
                        // together with the HTTP code.
                        updatePortrait(responseCode, (byte[]) responce);
                    }
                }, false);
            }
        });
        thread.start();
    }

    private BirsdayDatePicker.OnDateSetListener dateListener = new BirsdayDatePicker.OnDateSetListener() {

        @Override
        public void onDateSet(String year, String monthOfYear, String dayOfMonth) {

            // Stored as year, month and day joined by hyphens, the text that complete() later
            // parses with yyyy-MM-dd.
            vt.setImproveProfileBirthdayEditTxt(year + "-" + monthOfYear + "-" + dayOfMonth);
        }
    };

    private void showBirthdayDialog() {

        // The picker always opens at these fixed values rather than at any prefilled birthday.
        int year = 1995;
        int month = 1;
        int day = 1;

        try {
            BirsdayDatePicker dialog = new BirsdayDatePicker(this, dateListener, R.style.RoundCornerstyle, this, year, month, day);
            dialog.show();
        } catch (Exception e) {
            Log.d(TAG, "birsday exception = " + e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed if it is still showing, so the dialog is not left attached to a destroyed
        // window.
        if (mShareDialog != null && mShareDialog.isShowing()) {
            mShareDialog.dismiss();
        }
    }

    protected LePopDialog mShareDialog;

    /**
     * Back skips checkInput, so an empty nickname sends the fallback name and an empty birthday
     * leaves userAge unset.
     */
    @Override
    public void onBackPressed() {
        complete(); // 按返回键也提交资料
    }

}
