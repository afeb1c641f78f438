/*
 * A dialog offering three buttons: select, delete and cancel. Each constructor inflates the layout
 * and stores the buttons, then build() sets up the buttons and passes the layout to the inherited
 * build(View). Select and delete report TYPE_SELECT or TYPE_DELETE to an optional listener and
 * then dismiss the dialog. Cancel only dismisses.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dorronex.sweetlover.R;

public class SelectPicWallActionDialog extends LePopDialog {
    private Context mContext;
    private LinearLayout root;
    private Button select_pic;
    private Button delete_pic;
    private Button cancel;
    public static final int TYPE_SELECT = 0;
    public static final int TYPE_DELETE = 1;

    public SelectPicWallActionDialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
        initView();
    }

    public SelectPicWallActionDialog(Context context) {
        super(context, R.style.SelectRechargeDialog);
        this.mContext = context;
        initView();
    }

    private void initView() {
        // The lookup is done on the dialog right after super(), so the superclass constructor must
        // already have created this container. If it hasn't, container is null and the next line
        // throws.
        FrameLayout container = (FrameLayout) findViewById(R.id.pop_dialog_container);

        // An alpha of 00 makes the container fully transparent, so only the inflated layout's own
        // background shows.
        container.setBackgroundColor(Color.parseColor("#00ffffff"));

        // The layout is inflated with no parent. It stays detached until build() hands it to
        // build(root).
        root = (LinearLayout)View.inflate(getContext(), R.layout.dialog_select_picwall_action, null);
        select_pic = (Button) root.findViewById(R.id.select_pic);
        delete_pic = (Button) root.findViewById(R.id.delete_pic);
        cancel = (Button) root.findViewById(R.id.cancel);
    }

    /**
     * onResult only ever receives TYPE_SELECT or TYPE_DELETE. Cancel dismisses without calling it.
     */
    public interface OnSelectResultListener{
        void onResult(int type);
    }

    /**
     * Call once after construction, because the constructors fill the button
     * fields. With hasDelete false, the delete button and its divider are gone, and the select
     * button takes the background meant for a single item. A null listener is allowed; each button
     * still dismisses.
     */
    public void build(boolean hasDelete, final OnSelectResultListener r) {
        if (!hasDelete) {
            select_pic.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.select_rechage_item_all_seletor));
            delete_pic.setVisibility(View.GONE);
            root.findViewById(R.id.line).setVisibility(View.GONE);

        }

        select_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (r != null) {
                    r.onResult(TYPE_SELECT);
                }
                // The listener runs before dismiss(), so it sees the dialog still showing.
                dismiss();
            }
        });

        delete_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (r != null) {
                    r.onResult(TYPE_DELETE);
                }
                dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The layout is attached last, after every visibility change and click handler is in
        // place.
        build(root);
    }

}
