/*
 * A dialog for picking a top-up amount. Each constructor passes its arguments to the superclass
 * and then calls initView. initView inflates the layout, wires five amount rows and a cancel row,
 * and calls the inherited build(View). A tapped amount row reads its number from the view's tag,
 * reports it to the listener if one is set, and dismisses. Cancel only dismisses.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dorronex.sweetlover.R;

public class SelectTopUpSweetBeanNumDialog extends LePopDialog {
    private LinearLayout root;
    /**
     * Only the listener-taking constructor sets this field. With the other two it stays null
     * unless a subclass assigns it, so amount taps just dismiss.
     */
    protected OnSelectResultListener r;

    public SelectTopUpSweetBeanNumDialog(Context context, boolean cancelable,
            DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

        initView();
    }

    public SelectTopUpSweetBeanNumDialog(Context context, int theme) {
        super(context, theme);

        initView();
    }

    public SelectTopUpSweetBeanNumDialog(Context context, OnSelectResultListener r) {
        super(context);
        this.r = r;
        initView();
    }

    private void initView() {
        // Looked up on the dialog after super(), so the superclass must already have created this
        // container.
        FrameLayout container = (FrameLayout) findViewById(R.id.pop_dialog_container);

        container.setBackgroundColor(Color.parseColor("#00ffffff"));

        root =(LinearLayout) View.inflate(getContext(),
                R.layout.dialog_select_recharge_sweet_bean_num, null);

        // The amount comes from the row's tag, not from its id. A tag of " 20 " is trimmed to "20"
        // and sent as 20. A missing tag throws NullPointerException, and a non-numeric tag throws
        // NumberFormatException.
        root.findViewById(R.id.recharge_5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (r != null) {
                    r.onResult(Integer.valueOf(v.getTag().toString().trim()));
                }
                // Dismissal happens whether or not a listener is set.
                dismiss();
            }
        });

        root.findViewById(R.id.recharge_10).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (r != null) {
                    r.onResult(Integer.valueOf(v.getTag().toString().trim()));
                }
                dismiss();
            }
        });

        root.findViewById(R.id.recharge_20).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (r != null) {
                    r.onResult(Integer.valueOf(v.getTag().toString().trim()));
                }
                dismiss();
            }
        });

        root.findViewById(R.id.recharge_50).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (r != null) {
                    r.onResult(Integer.valueOf(v.getTag().toString().trim()));
                }
                dismiss();
            }
        });

        root.findViewById(R.id.recharge_100).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (r != null) {
                    r.onResult(Integer.valueOf(v.getTag().toString().trim()));
                }
                dismiss();
            }
        });
        // Cancel never calls the listener, so the listener hears only about real amount choices.
        root.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The layout is attached inside initView, so every constructor leaves the dialog ready to
        // show.
        build(root);
    }

    public interface OnSelectResultListener{
        void onResult(int num);
    }
}
