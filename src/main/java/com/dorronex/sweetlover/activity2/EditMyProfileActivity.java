/*
 * Single-field editor driven by the caller: the current value comes in under KEY_EDIT_INPUT and a
 * REQUEST_* code comes in under KEY_EDIT. That code chooses the title, the length limit and, for
 * prices, numeric input. A text watcher holds the length at the limit and keeps the "n/limit"
 * counter current. On confirm, names and prices are validated, and the trimmed text is returned
 * under KEY_EDIT_INPUT with RESULT_OK.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.utils.CommonUtils;

public class EditMyProfileActivity extends BaseActivity implements View.OnClickListener {
    public final static String KEY_EDIT_INPUT = "key_edit_input";
    public final static String KEY_EDIT = "key_edit_title";
    public final static int REQUEST_SCHOOL = 109;
    public final static int REQUEST_COMP = 110;
    public final static int REQUEST_NAME = 112;
    public final static int REQUEST_FAVORITE_TOPIC = 114;
    public final static int REQUEST_INTRODUCE = 115;
    /**
     * 添加小号请求码
     */
    public final static int REQUEST_ADD_ACCOUNT = 120;

    public final static int REQUEST_PRICE_DAY = 118;

    public final static int REQUEST_PRICE_HOUR = 119;

    private EditText mInput;
    private int mKey;
    private String mPreValue;
    private String midTitle;
    private com.dorronex.sweetlover.viewtemplate.generated.VT_activity_edit_my_profile vt = new com.dorronex.sweetlover.viewtemplate.generated.VT_activity_edit_my_profile();
    /**
     * 0 hides the counter. It is replaced in initTitleBar according to mKey.
     */
    private int limit = 0;
    private static final int LIMIT_TOPIC = 8;
    private static final int LIMIT_SCHOOL = 10;
    private static final int LIMIT_COMP = 15;
    private static final int LIMIT_INTRODUCE = 128;
    /**
     * The name minimum is checked only on confirm, while the maximum serves as the typing limit.
     */
    private static final int LIMIT_NAME_MIN = 2;
    private static final int LIMIT_NAME_MAX = 8;
    private static final int LIMIT_PRICE = 5;

    protected CharSequence sLimit;
    
    /**
     * Prices must lie within these inclusive ranges and be multiples of 100, checked on confirm.
     */
    private static final int DAY_MIN_PRICE = 500;
    private static final int DAY_MAX_PRICE = 10000;
    private static final int HOUR_MIN_PRICE = 100;
    private static final int HOUR_MAX_PRICE = 2000;

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initView() {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_edit_my_profile);
        vt.initViews(this);
        vt_title = vt.informatic_title;
        vt.input.setText(getIntent().getStringExtra(KEY_EDIT_INPUT));
        // The cursor is put after the prefilled text. This step is skipped when the text is empty
        // or absent, so length() is never called on null.
        if (!CommonUtils.isEmpty(getIntent().getStringExtra(KEY_EDIT_INPUT))) {
            vt.input.setSelection(getIntent().getStringExtra(KEY_EDIT_INPUT).length());
        }
        // Defaults to -1 when absent, which matches no branch in initTitleBar.
        mKey = getIntent().getIntExtra(KEY_EDIT, -1);
        mPreValue = getIntent().getStringExtra(KEY_EDIT_INPUT);
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
       // Each branch fixes the title and the limit. An unknown key leaves midTitle null and limit
       // at 0.
       if (mKey == REQUEST_SCHOOL) {
            midTitle = getResources().getString(R.string.my_school);
            limit = LIMIT_SCHOOL;
        } else if (mKey == REQUEST_COMP) {
            midTitle = getResources().getString(R.string.my_comp);
            limit = LIMIT_COMP;
        } else if (mKey == REQUEST_INTRODUCE) {
            midTitle = getResources().getString(R.string.my_introduce);
            limit = LIMIT_INTRODUCE;
        } else if (mKey == REQUEST_NAME) {
            midTitle = getResources().getString(R.string.lover_name);
            limit = LIMIT_NAME_MAX;
        } else if (mKey == REQUEST_PRICE_DAY) {
            midTitle = getResources().getString(R.string.edit_price);
            vt.input.setInputType(InputType.TYPE_CLASS_NUMBER);
            limit = LIMIT_PRICE;
        } else if (mKey == REQUEST_PRICE_HOUR) {
            midTitle = getResources().getString(R.string.edit_price);
            vt.input.setInputType(InputType.TYPE_CLASS_NUMBER);
            limit = LIMIT_PRICE;
        } else if (mKey == REQUEST_FAVORITE_TOPIC) {
            midTitle = getResources().getString(R.string.add_topic);
            limit = LIMIT_TOPIC;
        }

        if (limit == 0) {
            vt.setLimitVisible(View.GONE);
        } else {
            // The counter starts from the prefilled text, e.g. "abc" for a school gives "3/10".
            vt.setLimitTxt(vt.input.getText().length() + "/" + limit);
        }

        vt.input.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trims the text back by its last character. setText runs this watcher again, so
                // the counter and text settle at the limit, e.g. "8/8" for a name.
                if (s.toString().length() > limit) {
                    vt.input.setText(
                            s.toString().substring(0, s.toString().length() - 1));
                    vt.setLimitTxt(limit + "/" + limit);
                    vt.input.setSelection(limit);
                } else {
                    vt.setLimitTxt(s.toString().length() + "/" + limit);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        vt_title.setTitleMidTextTxt(midTitle);

        vt_title.setTitleLeftOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                finish();
                return false;
            }
        });

        vt_title.setTitleRightTextTxt(getResources().getString(R.string.yes));
        vt_title.setTitleRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = vt.input.getText().toString().trim();
                switch (mKey) {
                    case REQUEST_NAME:
                        // An empty trimmed name, or one of a single character, is rejected and the
                        // field is cleared. Example: " a " trims to "a", which has length 1 and is
                        // below 2.
                        if ((content.length() > 0 && content.length() < LIMIT_NAME_MIN) || CommonUtils.isEmpty(content)) {
                            ToastUtil.showMessage(EditMyProfileActivity.this, getResources().getString(R.string.name_limt_hint));
                            vt.input.setText("");
                            return;
                        }
                        break;
                    case REQUEST_PRICE_DAY:
                        if (CommonUtils.isEmpty(content)) {
                            ToastUtil.showMessage(EditMyProfileActivity.this, getResources().getString(R.string.day_price_limt_hint));
                            return;
                        } else if ((content.length() > 0 && (Integer.valueOf(content.trim()) > DAY_MAX_PRICE || Integer.valueOf(content.trim()) < DAY_MIN_PRICE)) || (Integer.valueOf(content.trim()) % 100 != 0)) {
                            ToastUtil.showMessage(EditMyProfileActivity.this, getResources().getString(R.string.day_price_limt_hint));
                            vt.input.setText("");
                            return;
                        }
                        break;
                    case REQUEST_PRICE_HOUR:
                        if (CommonUtils.isEmpty(content)) {
                            ToastUtil.showMessage(EditMyProfileActivity.this, getResources().getString(R.string.hour_price_limt_hint));
                            return;
                        } else if ((content.length() > 0 && (Integer.valueOf(content.trim()) > HOUR_MAX_PRICE || Integer.valueOf(content.trim()) < HOUR_MIN_PRICE)) || (Integer.valueOf(content.trim()) % 100 != 0)) {
                            ToastUtil.showMessage(EditMyProfileActivity.this, getResources().getString(R.string.hour_price_limt_hint));
                            vt.input.setText("");
                            return;
                        }
                        break;
                }

                // School, company, introduction and topic values reach this point without further
                // checks.
                Intent intent = new Intent();
                intent.putExtra(KEY_EDIT_INPUT, content);
                setResult(RESULT_OK, intent);
                finish();
                // The keyboard is hidden after finish is requested, using the input's window
                // token.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(vt.input.getWindowToken(), 0);
            }
        });
    }

    @Override
    public void refreshActivity() {

    }

}
