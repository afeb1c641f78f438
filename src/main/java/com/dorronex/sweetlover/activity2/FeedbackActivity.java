/*
 * Feedback screen whose setup only asks for a window without a title bar; its click and refresh
 * callbacks have no effect.
 */
package com.dorronex.sweetlover.activity2;

import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {

    private EditText feedbackContent;
    private Button send;
    private TextView titleMid;

    @Override
    protected void initView() {
        // Android requires window features to be requested before any content is added to the
        // window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void refreshActivity() {
    }

}
