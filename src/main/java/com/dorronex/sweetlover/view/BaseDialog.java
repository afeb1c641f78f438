/*
 * Dialog shell that each constructor fills with the pop_dialog layout, centered in its window;
 * callers and subclasses then pass their own content view to build, which places it inside the
 * pop_dialog_container frame.
 */
package com.dorronex.sweetlover.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.R;

public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, R.style.LePopDialog);
        init();
    }

    public BaseDialog(Context context, boolean cancelable,
                      DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.LePopDialog);
        init();
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
        init();
    }

    /**
     * Runs from every constructor, so the container lookups in build and setBackgroundAlpa find
     * the views before any content is added.
     */
    private void init() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        setContentView(R.layout.pop_dialog);
    }

    public void build(View v) {
        build(v, false);
    }

    /**
     * The content is added only when it has no parent, so a view that is already attached
     * anywhere, including by an earlier build call, stays where it is; adding a view that has a
     * parent would throw.
     */
    public void build(View v, boolean onClickCancle) {
        if (onClickCancle)
            setOnClickCancle();
        FrameLayout cn = (FrameLayout) findViewById(R.id.pop_dialog_container);
        // The empty listener makes the container clickable, so taps on the content area are
        // consumed there and do not reach views behind it.
        cn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // swallow clicks on the container
            }
        });

        if (v != null) {
            if (v.getParent() == null)
                cn.addView(v);
        }
    }

    private void setOnClickCancle() {
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    /**
     * Makes both the container and the pop_dialog_bg layer fully transparent (alpha 0).
     */
    public void setBackgroundAlpa() {
        FrameLayout cn = (FrameLayout) findViewById(R.id.pop_dialog_container);
        cn.setBackgroundColor(Color.argb(0, 0, 0, 0));

        RelativeLayout rl = (RelativeLayout) findViewById(R.id.pop_dialog_bg);
        rl.setBackgroundColor(Color.argb(0, 0, 0, 0));

    }

}
