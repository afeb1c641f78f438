/*
 * Appointment prompt built on BaseDialog: the constructor inflates the hint layout, and build
 * fills in the topic text, wires the two buttons and hands the layout to BaseDialog.build to place
 * it in the container.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

// 约见提示对话框

public class DateMeetDialog extends BaseDialog {

    private RelativeLayout root;
    private Button btn_start_ouyu;
    private ImageView cancal;
    private TextView tv_topic;

    public DateMeetDialog(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        root = (RelativeLayout) LayoutInflater.from(getContext()).inflate(
                R.layout.dialog_ouyu_order_hint, null);
        btn_start_ouyu = (Button) root.findViewById(R.id.btn_start_ouyu);
        cancal = (ImageView) root.findViewById(R.id.cancel);
        tv_topic = (TextView) root.findViewById(R.id.tv_topic);
    }

    public void build(final OnDateMeetClick listener, String topic) {
        // The topic is substituted into the date_meet_dialog_text2 format string.
        tv_topic.setText(getContext().getResources().getString(R.string.date_meet_dialog_text2,topic));
        btn_start_ouyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null, in which case the start button only dismisses.
                if (listener != null) {
                    listener.OnYes();
                }
                dismiss();
            }
        });
        cancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Calling build again rebinds the text and listeners, but the layout is added only once,
        // since after the first call it already has a parent.
        build(root);
    }

    public interface OnDateMeetClick {
        void OnYes();
    }
}
