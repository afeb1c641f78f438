/*
 * A dialog for choosing a payment channel. The constructor stores an optional listener, inflates
 * the layout, sets the label text and wires three payment rows, then calls the inherited
 * build(View) on the layout. Each row reports a fixed channel code to the listener and dismisses
 * the dialog.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

public class SelectRechargeDialog extends LePopDialog {
    private LinearLayout root;
    private OnSelectResultListener r;

    public SelectRechargeDialog(Context context,  OnSelectResultListener r) {
        super(context, R.style.SelectRechargeDialog);
        this.r = r;
        initView();
    }

    private void initView() {
        FrameLayout container = (FrameLayout) findViewById(R.id.pop_dialog_container);

        container.setBackgroundColor(Color.parseColor("#00ffffff"));

        root =(LinearLayout) View.inflate(getContext(), R.layout.dialog_select_recharge, null);

        TextView sweetbean = (TextView) root.findViewById(R.id.sweet_bean_tv);
        // The label always shows this fixed string resource, whatever text the layout holds.
        sweetbean.setText(R.string.fast_buy_6_membership);

        root.findViewById(R.id.pay_zhi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (r != null) {
                    // The codes sent are 1, 2 and 5 for the three rows, in that order. No row in
                    // this dialog sends 3 or 4.
                    r.onResult(1);
                }
                dismiss();
            }
        });

        root.findViewById(R.id.pay_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (r != null) {
                    r.onResult(2);
                }
                dismiss();
            }
        });

        root.findViewById(R.id.pay_union).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (r != null) {
                    r.onResult(5);
                }
                dismiss();
            }
        });
        // The dialog is fully built by the end of the constructor, so callers only need to show
        // it.
        build(root);
    }

    /**
     * Returns the inflated layout so a caller can adjust rows after construction.
     */
    public LinearLayout getRootView() {
        return root;
    }

    public interface OnSelectResultListener{
        void onResult(int paychannel);
    }
}
