/*
 * A dialog showing a seven-day sign-in award row. The constructor inflates the layout, binds it to
 * a generated view template and marks progress for the given day count. It then makes the OK
 * button dismiss and attaches the layout with the inherited build(View). Days 1 through n are
 * selected, and only day n's check icon is made visible.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.viewtemplate.generated.VT_dialog_award_layout;

public class SignInDialog extends BaseDialog {

    private RelativeLayout root;

    /**
     * These values are the only cases setSignInDays handles. The day count is 1-based.
     */
    private static final int DAYS_ONE = 1;
    private static final int DAYS_TWO = 2;
    private static final int DAYS_THREE = 3;
    private static final int DAYS_FOUR = 4;
    private static final int DAYS_FIVE = 5;
    private static final int DAYS_SIX = 6;
    private static final int DAYS_SEVEN = 7;

    /**
     * The generated template holds the seven day views and the check-icon setters used below.
     */
    private VT_dialog_award_layout vt;

    /**
     * A day count outside 1 to 7 leaves every day unselected and shows no check icon.
     */
    public SignInDialog(Context context, int days) {
        super(context);

        initView(days);
    }

    private void initView(int days) {
        root = (RelativeLayout)View.inflate(getContext(), R.layout.dialog_award_layout, null);

        vt = new VT_dialog_award_layout();
        // The template must be bound before setSignInDays runs, because that method reads its day
        // fields.
        vt.initViews(root);

        setSignInDays(days);

        // The OK button only dismisses. No callback is made.
        vt.setDialogAwardOkOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        build(root);
    }

    /**
     * All seven days are cleared first, then days 1 through n are selected. For example, days = 3
     * selects days 01 to 03 and shows only check icon 03. This method never hides an icon, so the
     * other icons keep the layout's visibility.
     */
    private void setSignInDays(int days) {
        vt.dialog_award_day_01.setSelected(false);
        vt.dialog_award_day_02.setSelected(false);
        vt.dialog_award_day_03.setSelected(false);
        vt.dialog_award_day_04.setSelected(false);
        vt.dialog_award_day_05.setSelected(false);
        vt.dialog_award_day_06.setSelected(false);
        vt.dialog_award_day_07.setSelected(false);

        switch (days) {
            case DAYS_ONE:
                vt.dialog_award_day_01.setSelected(true);

                vt.setIvAwardDayOk01Visible(View.VISIBLE);

                break;
            case DAYS_TWO:
                vt.dialog_award_day_01.setSelected(true);
                vt.dialog_award_day_02.setSelected(true);

                vt.setIvAwardDayOk02Visible(View.VISIBLE);

                break;
            case DAYS_THREE:
                vt.dialog_award_day_01.setSelected(true);
                vt.dialog_award_day_02.setSelected(true);
                vt.dialog_award_day_03.setSelected(true);

                vt.setIvAwardDayOk03Visible(View.VISIBLE);

                break;
            case DAYS_FOUR:
                vt.dialog_award_day_01.setSelected(true);
                vt.dialog_award_day_02.setSelected(true);
                vt.dialog_award_day_03.setSelected(true);
                vt.dialog_award_day_04.setSelected(true);

                vt.setIvAwardDayOk04Visible(View.VISIBLE);

                break;
            case DAYS_FIVE:
                vt.dialog_award_day_01.setSelected(true);
                vt.dialog_award_day_02.setSelected(true);
                vt.dialog_award_day_03.setSelected(true);
                vt.dialog_award_day_04.setSelected(true);
                vt.dialog_award_day_05.setSelected(true);

                vt.setIvAwardDayOk05Visible(View.VISIBLE);

                break;
            case DAYS_SIX:
                vt.dialog_award_day_01.setSelected(true);
                vt.dialog_award_day_02.setSelected(true);
                vt.dialog_award_day_03.setSelected(true);
                vt.dialog_award_day_04.setSelected(true);
                vt.dialog_award_day_05.setSelected(true);
                vt.dialog_award_day_06.setSelected(true);

                vt.setIvAwardDayOk06Visible(View.VISIBLE);

                break;
            case DAYS_SEVEN:
                vt.dialog_award_day_01.setSelected(true);
                vt.dialog_award_day_02.setSelected(true);
                vt.dialog_award_day_03.setSelected(true);
                vt.dialog_award_day_04.setSelected(true);
                vt.dialog_award_day_05.setSelected(true);
                vt.dialog_award_day_06.setSelected(true);
                vt.dialog_award_day_07.setSelected(true);

                vt.setIvAwardDayOk07Visible(View.VISIBLE);

                break;
        }
    }

    public interface OnOKClickListener {
        public void onClick();
    }
}
