/*
 * Presents queued feed items one at a time for moderation, so the reviewer can pass or fail each
 * one with a typed reason. showNext drives the flow. It clears the previous item's views; when the
 * local queue is empty it submits an acquire operation, shows a loading dialog and disables both
 * buttons, and otherwise it takes the head of the queue and fills in the topic, picture, voice
 * clip and text. Pass and fail each submit an audit result operation for the current item and
 * advance at once, without waiting for the result. Voice playback goes through a shared
 * AudioActionTx from TransactionCenter, and finish and onDestroy submit a clear operation and end
 * any clip still active.
 */
package com.dorronex.sweetlover.activity2;

import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.audio.ASMSConstants;
import com.dorronex.sweetlover.activity2.chat.audio.AudioInfo;
import com.dorronex.sweetlover.activity2.chat.expression.ExpressionUtil;
import com.dorronex.sweetlover.activity2.chat.intf.OnAudioChangeListener;
import com.dorronex.sweetlover.activity2.operation.AcquirePreAuditFeed;
import com.dorronex.sweetlover.activity2.operation.AuditResultFeedOp;
import com.dorronex.sweetlover.activity2.operation.ClearAcquiredFeedOp;
import com.dorronex.sweetlover.activity2.tx.AudioActionTx;
import com.dorronex.sweetlover.activity2.tx.AuditFeedTx;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.playvoice.PlayVoice;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.view.HalfAlphaClickDetect;
import com.dorronex.sweetlover.view.SoftKeyBoardListener;
import com.dorronex.sweetlover.viewtemplate.generated.VT_audit_new_feed_activity;

import java.util.ArrayList;
import java.util.Vector;

public class AuditNewFeedActivity extends BaseActivity {

    private static final String TAG = "AuditNewFeedActivity";
    /**
     * Generated view template that holds the views and setters used throughout; initViews in
     * initView must run before any other access to it.
     */
    VT_audit_new_feed_activity vt = new VT_audit_new_feed_activity();

    /**
     * Pending items in arrival order; showNext always takes index 0, and duplicates are not
     * filtered.
     */
    Vector<FeedItem> tobeAudit = new Vector<FeedItem>();
    /**
     * Item currently on screen and the one both buttons report; it stays null until showNext first
     * takes an item, and cleanFeed does not reset it.
     */
    FeedItem current = null;

    /**
     * Created with the activity, so the audio listener's view updates are posted through it to the
     * thread that built the activity.
     */
    private Handler handler = new Handler();
    @Override
    protected void initView() {
        setContentView(R.layout.audit_new_feed_activity);
        vt.initViews(this);
        this.vt_title = vt.informatic_title;

        // Both buttons start disabled and are enabled only when showNext has an item to show.
        vt.setFeedFailedEnable(false);
        // Fail sends result 1 with the typed reason.
        vt.setFeedFailedOnTouchListener(new HalfAlphaClickDetect() {
            @Override
            protected void onClick(View v, MotionEvent event) {
                AuditFeedTx tx = new AuditFeedTx();
                tx.feed = current;
                tx.reason = vt.failed_cause.getText().toString();
                tx.result = 1;
                // With an empty reason the hint is shown, nothing is submitted, and the same item
                // stays on screen.
                if (CommonUtils.isEmpty(tx.reason)) {
                    showInfo(getString(R.string.hint_require_fail_reason), 3);
                } else {
                    AuditResultFeedOp audit = new AuditResultFeedOp(AuditNewFeedActivity.this, tx);
                    CmdCoordinator.submit(audit);
                    // Advances immediately after submitting, so a failing audit operation does not
                    // bring the item back.
                    showNext();
                }
            }
        });
        vt.setFeedPassEnable(false);
        vt.setFeedPassOnTouchListener(new HalfAlphaClickDetect() {
            @Override
            protected void onClick(View v, MotionEvent event) {
                AuditFeedTx tx = new AuditFeedTx();
                tx.feed = current;
                // Pass sends result 0 and still carries whatever reason text was typed.
                tx.reason = vt.failed_cause.getText().toString();
                tx.result = 0;
                AuditResultFeedOp audit = new AuditResultFeedOp(AuditNewFeedActivity.this, tx);
                CmdCoordinator.submit(audit);
                showNext();
            }
        });
        vt.failed_cause.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // The counter shows the length before truncation, so pasting 250 characters first
                // shows "250/200". The setText below fires this watcher again with 200 characters,
                // which shows "200/200" and stops there.
                vt.setWordCountTxt(s.length()+"/200");
                if (s.length() > 200) {
                    vt.failed_cause.setText(s.subSequence(0, 200));
                }
            }
        });
        // Touching the reason input takes focusability away from hint1 so the input can take
        // focus; returning false lets the normal touch handling continue.
        vt.failed_cause.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                vt.hint1.setFocusable(false);
                vt.hint1.setFocusableInTouchMode(false);
                return false;
            }
        });
        // The keyboard listener needs the activity reference before its callback is set.
        vt.skl.activity=this;
        vt.skl.setOnSoftKeyboardListener(new SoftKeyBoardListener.OnSoftKeyboardListener() {
            @Override
            public void onShown() {
                Rect r = new Rect();
                /**获取当前界面可视部分**/
                AuditNewFeedActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                /**获取屏幕的高度**/
                int screenHeight = AuditNewFeedActivity.this.getWindow().getDecorView().getRootView().getHeight();
                /**此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数**/
                final int heightDifference = screenHeight - (r.bottom - r.top);
                // The difference between the root height and the visible frame is taken as the
                // keyboard height, for example 1920 minus 1080 gives 840. The scroll view checks
                // it 100 ms later and jumps to its bottom only when it is positive.
                vt.sv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int scroll = heightDifference;
                        Log.d(TAG, "heightDifference:" + heightDifference + "," + "scroll:" + scroll);
                        if (scroll > 0) {
                            vt.sv.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    }
                }, 100);

            }
            @Override
            public void onHidden() {
            }
        });
        DisplayMetrics dm = getResources().getDisplayMetrics();

        float density = dm.density;
        // Square picture side is the screen width minus 17 dp; at 1080 px wide and density 3 that
        // is 1080 - 51 = 1029 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int)(dm.widthPixels-17*density),(int)(dm.widthPixels-17*density));
        vt.dynamic_pic_image.setLayoutParams(params);
        // Margins are set on the same params object after it was assigned, giving 17 dp at each
        // side and 10 dp above and below.
        params.setMargins((int)(17*density),(int)(10*density),(int)(17*density),(int)(10*density));

        // First item request; with an empty queue this goes straight to the acquire branch.
        showNext();
    }

    /**
     * Appending does not refresh the screen; new items appear only on the next showNext call.
     */
    public void setToBeAuditedFeed(ArrayList<FeedItem> list) {
        this.tobeAudit.addAll(list);
    }

    @Override
    protected void onPause() {
        if (this.vt != null) {
            // Paused views are put into transaction mode; onResume clears it and refreshes them.
            this.vt.setTransaction(true);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (vt != null) {
            vt.setTransaction(false);
            vt.refreshViews(this);
        }
        super.onResume();
    }
    @Override
    public void refreshActivity() {
    }

    /**
     * Hides every content section and empties the reason, but leaves current and any active voice
     * clip untouched.
     */
    public void cleanFeed() {
        vt.dynamic_pic_image.setVisibility(View.GONE);
        vt.setFeedTopicVisible(View.GONE);
        vt.setRlVoiceMsgVisible(View.GONE);
        vt.failed_cause.setText("");
        vt.dynamic_pic_text.setVisibility(View.GONE);
    }

    public void showNext() {
        cleanFeed();
        // No item left: ask for more and block both buttons behind the loading dialog.
        if (this.tobeAudit.size() == 0) {
            AcquirePreAuditFeed acquire = new AcquirePreAuditFeed(this);
            CmdCoordinator.submit(acquire);
            showLoadingDialog(-1);
            vt.setFeedFailedEnable(false);
            vt.setFeedPassEnable(false);
        } else {
            //keep focus off the reason input until it is touched
            vt.hint1.setFocusable(true);
            vt.hint1.setFocusableInTouchMode(true);
            vt.hint1.requestFocus();

            // Oldest queued item first.
            current = tobeAudit.remove(0);
            if (!CommonUtils.isEmpty(current.getTopic())) {
                // The topic is wrapped in hash signs, so "travel" shows as "#travel#".
                vt.setFeedTopicTxt("#" + current.getTopic() + "#");
                vt.setFeedTopicVisible(View.VISIBLE);
            } else {
                vt.setFeedTopicVisible(View.GONE);
            }
            if (!CommonUtils.isEmpty(current.getFirstPicUrl())) {
                vt.dynamic_pic_image.setVisibility(View.VISIBLE);
                ImageManager.setImageDrawableByUrl(this, Picture.getPictureUrl(current.getFirstPicUrl(), Picture.PICTURE.PHONE_PIC_WALL_MID), null, vt.dynamic_pic_image, PostProcess.POSTEFFECT.ORIGINAL, null, null, null);
                // While the image has not been measured, its accessories are applied 300 ms later,
                // reading current at that moment; otherwise they are applied at once.
                if(vt.dynamic_pic_image.getMeasuredHeight() == 0){
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            vt.dynamic_pic_image.setFeedAccessory(current.getAccessories());
                        }
                    }, 300);
                }else{
                    vt.dynamic_pic_image.setFeedAccessory(current.getAccessories());
                }
            } else {
                vt.dynamic_pic_image.setVisibility(View.GONE);
            }
            if (!CommonUtils.isEmpty(current.getAudioUrl())) {
                vt.setRlVoiceMsgVisible(View.VISIBLE);
                DisplayMetrics dm = this.getResources().getDisplayMetrics();
                float density = dm.density;                 //获得屏幕的像素密度
                int maxVoiceLimitTime = 120;                //语音长度的上限值
                // Bar width follows a sine of the clip length over 120 s. A 60 s clip gives
                // sin(π/4) ≈ 0.707 × 120 dp ≈ 85 dp, or about 254 px at density 3; 30 dp is then
                // added on top, giving about 344 px.
                int voiceLen = (int)(Math.sin(0.5d * Math.PI * current.getTimelen() / maxVoiceLimitTime) * 120 * density);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int)(voiceLen + 30*density),RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.RIGHT_OF,R.id.dynamic_speaker);
                params.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
                // The negative margin pulls the bar 10 dp back over the speaker icon.
                params.leftMargin = (int)(-10*density);
                vt.dynamic_voice_length.setLayoutParams(params);
                // Length label in seconds with a trailing quote, for example 45".
                vt.setDynamicVoiceLengthTxt(current.getTimelen() + "\"");
                vt.setRlVoiceMsgOnTouchListener(new HalfAlphaClickDetect() {
                    @Override
                    protected void onClick(View v, MotionEvent event) {
                        //toggle voice play here
                        pvt = TransactionCenter.inst
                                .getUniqueTx(false, AudioActionTx.class);
                        // A second click on the same item while its transaction is in state 2 ends
                        // that transaction. Any other existing transaction is ended before a fresh
                        // one is created for this item in state 1.
                        if(pvt!=null&&pvt.tag==current&&pvt.state  == 2){
                            pvt.endTx();
                        } else {
                            if(pvt!=null){
                                pvt.endTx();
                            }
                            pvt = TransactionCenter.inst
                                    .getUniqueTx(true, AudioActionTx.class);
                            pvt.tag = current;
                            pvt.url = current.getAudioUrl();
                            pvt.state  = 1;
                            pvt.voicemsg = new AudioInfo();
                            pvt.ampFlag = 2;
                            // Playback events arrive through this listener. Start swaps in the
                            // animated drawable and runs it; finish, error and stop restore the
                            // still speaker image.
                            pvt.al = new OnAudioChangeListener() {
                                @Override
                                public void eventChanges(int event, int errno, Object data) {
                                    if (event == ASMSConstants.EVENT_PLAY_START) {
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                vt.dynamic_voice_image.setImageResource(R.drawable.feed_audio_play_anim_bg);
                                                AnimationDrawable ad = (AnimationDrawable) vt.dynamic_voice_image.getDrawable();
                                                ad.start();
                                            }
                                        });
                                    }
                                    if (event == ASMSConstants.EVENT_PLAY_FINISH || event==ASMSConstants.EVENT_PLAY_ERROR || event==ASMSConstants.EVENT_PLAY_STOP) {
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                vt.dynamic_voice_image.setImageResource(R.drawable.dynamic_voice_speaker_0);
                                            }
                                        });
                                    }
                                }
                                @Override
                                public void micSoundLevelChange(int level) {
                                }
                                @Override
                                public void playbackLevelChange(float level) {
                                }
                            };
                            // The transaction fields are filled in before the play command is
                            // submitted with the same audio URL.
                            PlayVoice player = new PlayVoice(AuditNewFeedActivity.this,current.getAudioUrl());
                            CmdCoordinator.submit(player);
                        }
                    }
                });
            } else {
                vt.setRlVoiceMsgVisible(View.GONE);
            }
            if (CommonUtils.isEmpty(current.getContent())) {
                vt.dynamic_pic_text.setVisibility(View.GONE);
            } else {
                vt.dynamic_pic_text.setVisibility(View.VISIBLE);
                vt.dynamic_pic_text.setText(ExpressionUtil.getContentCs(TmlrApplication.getAppContext(), current.getContent()));
            }

            vt.failed_cause.setText("");
            vt.setFeedFailedEnable(true);
            vt.setFeedPassEnable(true);
        }
    }

    /**
     * Last transaction used by the click handler; closePlaying looks the transaction up again
     * instead of reading this field.
     */
    protected AudioActionTx pvt ;
    @Override
    public void finish() {
        // The acquired items are released before the activity closes.
        ClearAcquiredFeedOp clear = new ClearAcquiredFeedOp(this);
        CmdCoordinator.submit(clear);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown; looks up the existing transaction without creating one.
        closePlaying();
    }

    private void closePlaying() {
        AudioActionTx pvt = TransactionCenter.inst
                .getUniqueTx(false, AudioActionTx.class);
        if (pvt != null) {
            // A clip in state 1 or state 2 is ended here.
            if (pvt.state == 1 || pvt.state == 2) {
                //停止播放
                pvt.endTx();
            }
        }
    }
}
