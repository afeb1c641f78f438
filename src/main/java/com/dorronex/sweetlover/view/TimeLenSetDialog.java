/*
 * Lets the user pick an order duration from rows for one hour and for one, three and seven days,
 * plus an optional 20-minute free chat, then confirm or cancel. The constructor inflates the
 * layout, prints each row's price from getOrderCost and preselects one hour. Tapping a row goes
 * through updateStatus, which stores the choice in status and disables that row as its marker.
 * build must follow: it sets the 20-minute row from the free-chat state, binds the two buttons to
 * the caller's listener and hands root to the base dialog's build(View).
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.utils.CommonUtils;

public class TimeLenSetDialog extends BaseDialog {
    /**
     * Holds one of the TIME_ values. initView overwrites the initial -1 with TIME_1_HOUR, so the
     * confirm button always reports 0 to 4.
     */
    private int status = -1;

    public static final int TIME_1_HOUR = 0;
    public static final int TIME_1_DAY = 1;
    public static final int TIME_3_DAY = 2;
    public static final int TIME_7_DAY = 3;
    public static final int TIME_20_MIN = 4;
    public static final int TIME_DEFAULT = -1;

    public static final int FREE_CHAT_NOT_QUALIFIED = 0;
    public static final int FREE_CHAT_COMSUMED = 1;
    public static final int FREE_CHAT_AVAILABLE = 2;

    private RelativeLayout root = null;
    private RelativeLayout rl1hour = null;
    private RelativeLayout rl1day = null;
    private RelativeLayout rl3day = null;
    private RelativeLayout rl7day = null;
    private RelativeLayout rl20min = null;
    private Button left = null;
    private Button right = null;


    private TextView tv1hour;
    private TextView tv1day;
    private TextView tv3day;
    private TextView tv7day;

    /**
     * One of the FREE_CHAT_ values. It stays 0 until build, so the preselection in initView runs
     * as if free chat were not qualified.
     */
    private int freechat = 0;

    public TimeLenSetDialog(Context context) {
        super(context);

        initView();
    }

    /**
     * Type 1 multiplies the average hour price by ordertime, and type 2 uses the average day
     * price. Types 3 and 4 cost 0, and any other type also yields 0 because unitprice stays 0.
     * Example: a day price of 100 with ordertime 3 gives 300 for the three-day row.
     */
    protected int getOrderCost(int ordertype, int ordertime) {
        int unitprice = 0;
        if (ordertype == 1) {
            unitprice = CommonUtils.getAverageHourPrice();
        } else if (ordertype == 2) {
            unitprice = CommonUtils.getAverageDayPrice();
        } else if (ordertype == 4 || ordertype == 3) {
            return 0;
        }
        return unitprice * ordertime;
    }

    private void initView() {
        root = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.time_len_set_dialog, null);
        left =  (Button) root.findViewById(R.id.btn_left);
        right =  (Button) root.findViewById(R.id.btn_right);
        rl20min = (RelativeLayout) root.findViewById(R.id.pop_select_dialog_content_20min);
        rl1hour = (RelativeLayout) root.findViewById(R.id.pop_select_dialog_content_1hour);
        rl1day = (RelativeLayout) root.findViewById(R.id.pop_select_dialog_content_1day);
        rl3day = (RelativeLayout) root.findViewById(R.id.pop_select_dialog_content_3day);
        rl7day = (RelativeLayout) root.findViewById(R.id.pop_select_dialog_content_7day);

        tv1hour = (TextView) root.findViewById(R.id.pop_set_1hour);
        tv1day = (TextView) root.findViewById(R.id.pop_set_1day);
        tv3day = (TextView) root.findViewById(R.id.pop_set_3day);
        tv7day = (TextView) root.findViewById(R.id.pop_set_7day);

        // Each price is formatted into its string resource; the 20-minute row gets no price here.
        tv1hour.setText(getContext().getResources().getString(R.string.deal_1hour_len_1, getOrderCost(1, 1)));
        tv1day.setText(getContext().getResources().getString(R.string.deal_1day_len_1, getOrderCost(2, 1)));
        tv3day.setText(getContext().getResources().getString(R.string.deal_3day_len_1, getOrderCost(2, 3)));
        tv7day.setText(getContext().getResources().getString(R.string.deal_7day_len_1, getOrderCost(2, 7)));


        rl1hour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateStatus(TIME_1_HOUR);
            }
        });

        rl1day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateStatus(TIME_1_DAY);
            }
        });

        rl3day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateStatus(TIME_3_DAY);
            }
        });

        rl7day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateStatus(TIME_7_DAY);
            }
        });


        // Preselects one hour before build runs, so a caller who confirms without touching a row
        // gets TIME_1_HOUR.
        updateStatus(TIME_1_HOUR);
    }

    public void build(final OnTimeSelectDialogClick listener, int freechatstatus) {
        this.freechat = freechatstatus;
        // Not qualified hides the 20-minute row, consumed leaves it shown but disabled, and
        // available attaches its click handler. Other values leave the row as laid out.
        if (freechat == FREE_CHAT_NOT_QUALIFIED) {
            rl20min.setVisibility(View.GONE);
        } else if (freechat == FREE_CHAT_COMSUMED) {
            rl20min.setEnabled(false);
        } else if (freechat == FREE_CHAT_AVAILABLE) {
            rl20min.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    updateStatus(TIME_20_MIN);
                }
            });
        }
        switchListener(listener);
        build(root);
    }

    /**
     * The listener is called without a null check, so build needs a non-null one. Both buttons
     * dismiss the dialog after notifying it.
     */
    public void switchListener(final OnTimeSelectDialogClick listener) {
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.OnCancle();
                TimeLenSetDialog.this.dismiss();
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.OnYes(status);
                TimeLenSetDialog.this.dismiss();
            }
        });
    }

    private OnSelectRechargeValueListener selectListener;

    /**
     * The rows are re-enabled first (the 20-minute row only when its free chat is available), so
     * at most one choosable row is disabled. The disabled row marks the current choice.
     */
    private void updateStatus(int newStatus) {
        rl1hour.setEnabled(true);
        rl1day.setEnabled(true);
        rl3day.setEnabled(true);
        rl7day.setEnabled(true);
        if (freechat == FREE_CHAT_AVAILABLE) {
            rl20min.setEnabled(true);
        }

        // A value matching no case re-enables the rows but keeps the previous status, which is
        // then reported again.
        switch (newStatus) {
            case TIME_20_MIN:
                rl20min.setEnabled(false);
                status = TIME_20_MIN;
                break;

            case TIME_1_HOUR:
                rl1hour.setEnabled(false);
                status = TIME_1_HOUR;
                break;

            case TIME_1_DAY:
                rl1day.setEnabled(false);
                status = TIME_1_DAY;
                break;

            case TIME_3_DAY:
                rl3day.setEnabled(false);
                status = TIME_3_DAY;
                break;

            case TIME_7_DAY:
                rl7day.setEnabled(false);
                status = TIME_7_DAY;
                break;
        }
        if (selectListener != null) {
            selectListener.onSelect(status);
        }
    }

    public interface OnTimeSelectDialogClick {
        void OnYes(int status);
        void OnCancle();
    }

    /**
     * Registering fires onSelect(0) at once, which equals TIME_1_HOUR rather than the current
     * status. Later selections report status through updateStatus.
     */
    public void setOnSelectRechargeValueListener(OnSelectRechargeValueListener listener) {
        this.selectListener = listener;

        if (selectListener != null) {
            selectListener.onSelect(0);
        }
    }

    public interface OnSelectRechargeValueListener {
         void onSelect(int value);
    }
}
