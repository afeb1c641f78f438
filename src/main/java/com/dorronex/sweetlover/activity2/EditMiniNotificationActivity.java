/*
 * Composes a short notification and publishes it after a confirmation dialog. On creation it
 * submits RefreshBalanceToUserOp. setInfo later stores the balance from a successful UserAuth
 * update and relabels the publish button, with 500 as the threshold. The dialog's confirm either
 * submits PublishMiniNotificationOp with the trimmed text, when the balance is at least 500, or
 * opens MyAccountActivity.
 */
package com.dorronex.sweetlover.activity2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.operation.PublishMiniNotificationOp;
import com.dorronex.sweetlover.activity2.operation.RefreshBalanceToUserOp;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.util.ToastUtil;

public class EditMiniNotificationActivity extends BaseActivity implements
        View.OnClickListener {

    private String midTitle;
    private com.dorronex.sweetlover.viewtemplate.generated.VT_act_publish_im vt = new com.dorronex.sweetlover.viewtemplate.generated.VT_act_publish_im();
    /**
     * Maximum number of characters kept in the input.
     */
    private int limit = 25;

    /**
     * Stays 0 until setInfo receives a balance, so before that the dialog's confirm leads to
     * MyAccountActivity.
     */
    private int balance = 0;


    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initView() {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.act_publish_im);
        vt.initViews(this);
        vt_title = vt.informatic_title;
        RefreshBalanceToUserOp refreshBalanceToUserOp = new RefreshBalanceToUserOp(this);
        CmdCoordinator.submit(refreshBalanceToUserOp);
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();

        midTitle = getResources().getString(R.string.notification_mini);

        vt.notification_publish_info.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Over the limit, the last character of the whole text is removed, which may not
                // be the one just typed. setText calls this watcher again with the shorter text,
                // so pasting 30 characters recurses five times until 25 remain, then the cursor is
                // placed at the end.
                if (s.toString().length() > limit) {

                    vt.notification_publish_info.setText(
                            s.toString().substring(0, s.toString().length() - 1));
                    vt.notification_publish_info.setSelection(limit);
                    ToastUtil.showMessage(EditMiniNotificationActivity.this, "超出限制了");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        vt_title.setTitleMidTextTxt(midTitle);

        vt_title.setTitleLeftOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                finish();
                // The screen closes on any touch event on the left title item, not only on a
                // completed tap.
                return false;
            }
        });

        vt.setNotificationPublishOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWarningDialog();
            }
        });
    }

    @Override
    public void refreshActivity() {

    }

    /**
     * Hides the counter and closes the screen.
     */
    public void refreshNotificationCount(String count) {
        this.vt.setNotificationMiniNumVisible(View.GONE);
        finish();
    }

    @Override
    public void setInfo(int type, int status, Object data) {
        super.setInfo(type, status, data);
        if (status == 0 && data instanceof UserAuth) {
            balance = ((UserAuth) data).getBalance();
            // Below 500 the button is relabelled to lead to recharging, matching the branch in the
            // dialog.
            if (balance < 500) {
                vt.setNotificationPublishTxt("去充值");
            } else {
                vt.setNotificationPublishTxt(getString(R.string.btn_action_publish_feed));
            }

        }
    }

    public void showWarningDialog() {
        final Dialog dialog = new Dialog(this, R.style.RoundCornerstyle);
        View v = getLayoutInflater().inflate(R.layout.dialog_warn_mini_info_layout, null);
        TextView cancel = (TextView) v.findViewById(R.id.dialog_del_cancel);
        TextView ok = (TextView) v.findViewById(R.id.dialog_del_ok);

        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same 500 threshold as setInfo, read from the stored balance at click
                // time.
                if (balance >= 500) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context
                            .INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before the loading dialog appears and the publish
                    // operation is submitted.
                    imm.hideSoftInputFromWindow(vt.notification_publish_info.getWindowToken(), 0);
                    showLoadingDialog(-1);
                    String content = vt.notification_publish_info.getText().toString().trim();
                    PublishMiniNotificationOp publishMiniNotificationOp = new PublishMiniNotificationOp(EditMiniNotificationActivity.this, content);
                    CmdCoordinator.submit(publishMiniNotificationOp);
                    dialog.dismiss();
                } else {
                    Intent intent = new Intent(EditMiniNotificationActivity.this, MyAccountActivity.class);
                    startActivity(intent);
                    dialog.dismiss();
                }
            }
        });
        dialog.setContentView(v);
        dialog.show();
    }
}
