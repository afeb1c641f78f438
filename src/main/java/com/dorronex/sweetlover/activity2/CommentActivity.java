/*
 * Reads the friend being rated, an order id and a gender flag from the launching intent, and
 * derives from them the label set and score text the rating form uses.
 */
package com.dorronex.sweetlover.activity2;

import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.model.FriendItem;

import java.util.ArrayList;

public class CommentActivity extends BaseActivity implements View.OnClickListener {

    public final static String LABEL = "label";

    public final static String SCORE = "score";
    private TextView score;

    private EditText contenet;

    private Button comment;

    private RatingBar service;

    private TextView titleLeft, titleMid, titleRight;

    private ArrayList<TextView> textViews = new ArrayList<TextView>();

    private FriendItem mFriend;

    private String[] labelS;

    private String mLabel;

    private String mScore;

    public final static String KEY_ORDER_ID = "order_id";

    /**
     * Holds -1 when the intent carries no order id.
     */
    private long mOrderId;

    @Override
    protected void initView() {

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        init();

        Boolean isSpData = false;
        if (getIntent() != null) {
            mFriend = getIntent().getParcelableExtra("friend");
            mOrderId = getIntent().getLongExtra(KEY_ORDER_ID, -1);
            getIntent().getStringExtra("friendId");
            String gender = getIntent().getStringExtra("gender");
            // A gender extra of exactly "1" forces the men's label set even when the friend's own
            // gender is not 1.
            if (TextUtils.equals(gender, "1")) {
                isSpData = true;
            }
        }

        // Without a friend in the intent, mLabel and mScore stay null.
        if (mFriend != null) {

            if (mFriend.getGender() == 1 || isSpData) {
                mLabel = getResources().getString(R.string.men_labels);

            }
            else {
                mLabel = getResources().getString(R.string.women_labels);
            }
            // The friend's estimate is kept as text rather than as a number.
            mScore = String.valueOf(mFriend.getEstimate());
        }

    }

    public void init() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void refreshActivity() {

    }
}
