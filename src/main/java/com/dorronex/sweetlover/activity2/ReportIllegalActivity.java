/*
 * Submits a report about an item whose id arrives in the "Illegal" Intent extra, using the checked
 * reason plus optional free text. The title's right button builds a ReportIllegal op and hands it
 * to CmdCoordinator. While the soft keyboard is shown, the screen scrolls so the reason field
 * stays visible. The text field starts non-focusable and becomes editable only on its first click,
 * which also requests the keyboard.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.operation.ReportIllegal;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.view.HalfAlphaClickDetect;
import com.dorronex.sweetlover.view.SoftKeyBoardListener;
import com.dorronex.sweetlover.viewtemplate.generated.VT_activity_report_illegal;

public class ReportIllegalActivity extends BaseActivity {

    private static final String TAG = "ReportIllegalActivity";

    private VT_activity_report_illegal vt = new VT_activity_report_illegal();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_report_illegal);
        vt.initViews(this);
        vt_title = vt.informatic_title;

        vt_title.setTitleMidTextTxt(getString(R.string.menu_report_illegal));
        vt_title.setTitleRightTextTxt(getString(R.string.text_submit_complaint));

        vt_title.setTitleRightOnTouchListener(new HalfAlphaClickDetect() {

            @Override
            protected void onClick(View v, MotionEvent event) {
                // A missing extra gives -1, and then tapping submit does nothing.
                long illegalId = getIntent().getLongExtra("Illegal", -1);
                if (illegalId != -1) {
                    Log.i(TAG, "vt.getRgReportReasonChecked()====>>>>" + vt.getRgReportReasonChecked() + "  " + vt.getRgReportReasonChecked() + "2");
                    // The value sent is the checked reason offset by 2, so a value of 0 is sent as
                    // 2.
                    ReportIllegal util = new ReportIllegal(ReportIllegalActivity.this,
                            illegalId, vt.getRgReportReasonChecked() + 2,
                            vt.report_specific_reason_text.getText().toString());
                    CmdCoordinator.submit(util);
                }
            }
        });
        // The activity is assigned before the keyboard listener is registered.
        vt.skl.activity = this;
        vt.skl.setOnSoftKeyboardListener(new SoftKeyBoardListener.OnSoftKeyboardListener() {
            @Override
            public void onShown() {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                //计算软键盘的高度
                final int heightDifference = screenHeight - (r.bottom - r.top);

                // With zero delay the Runnable still runs on a later pass of the message queue,
                // after this callback returns.
                vt.sv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Scroll is the keyboard height plus the field's bottom and the title
                        // height, minus the screen height. With 820 + 1400 + 150 − 1920 = 450 at
                        // density 3, it scrolls to 450 + 30 = 480 pixels, a 10dp margin.
                        int scroll = heightDifference + vt.report_specific_reason_text.getBottom() - screenHeight + vt_title.informatic_title.getHeight();
                        Log.d(TAG, "heightDifference:" + heightDifference + ",scroll:" + scroll);
                        if (scroll > 0) {
                            vt.sv.smoothScrollTo(0, (int) (scroll + 10 * getResources().getDisplayMetrics().density));
                        }
                    }
                }, 0);
            }

            @Override
            public void onHidden() {
            }
        });

        // Clearing focusability means a touch does not focus the field or raise the keyboard until
        // the click listener below turns it back on.
        vt.report_specific_reason_text.setFocusableInTouchMode(false);
        vt.report_specific_reason_text.setFocusable(false);
        vt.report_specific_reason_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vt.report_specific_reason_text.setFocusableInTouchMode(true);
                vt.report_specific_reason_text.setFocusable(true);
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Flag 0 asks for the keyboard with no extra show options.
                manager.showSoftInput(v, 0);
            }
        });
    }

    @Override
    public void refreshActivity() {

    }
}
