/*
 * Binds one recharge screen's layout to fields and lets callers change eleven tracked views
 * (visibility, enabled state and, for five text views, their text) either at once or in a batched
 * transaction. initViews must run first: it looks up the views and copies each tracked view's
 * current visibility, enabled flag and text into parallel arrays indexed 0 to 10. While the
 * transaction flag is off, each setter writes straight to the view through VThelper; while it is
 * on, setters only update the arrays and mark the template dirty. refreshViews then replays the
 * recorded state on the UI thread and also refreshes the nested title template, which shares the
 * same transaction flag.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.view.comb.RechargeTabCardItem;

import java.util.ArrayList;

public class VT_act_recharge_select {

    /**
     * Set by any setter that records a change during a transaction and cleared at the top of each
     * refresh pass. It is volatile so that a write from another thread is seen by the loop in
     * refresh, which repeats while the flag is set.
     */
    private volatile boolean dirty;
    /**
     * When true, setters record their work for refresh instead of touching the view. It is changed
     * only through setTransaction, which also passes it to the nested title template.
     */
    private boolean transaction = false;

    /**
     * The nine card items are only looked up in initViews; no setter, array slot or refresh step
     * covers them, so callers work with these fields directly.
     */
    public RechargeTabCardItem recharge_value_6;
    public RechargeTabCardItem recharge_value_20;
    public RechargeTabCardItem recharge_value_50;
    public RechargeTabCardItem recharge_value_100;
    public RechargeTabCardItem recharge_value_500;
    public RechargeTabCardItem recharge_value_1000;
    public RechargeTabCardItem channel_wx;
    public RechargeTabCardItem channel_aipay;
    public RechargeTabCardItem channel_union;
    public ImageView iv_in;
    /**
     * All three arrays use one slot order: 0 iv_in, 1 ll_lover_account, 2 ll_left_bean, 3
     * rl_recharge_beans, 4 rl_user_account, 5 shenzhou_rl, 6 tv_left_beans, 7 tv_recharge_beans, 8
     * my_sweet_bean, 9 btn_pay, 10 shenzhou_clause. Adding a view means growing all three arrays
     * and extending refresh. This array holds the visibility each view should have; refresh
     * compares it with the live view on every pass, so it needs no change flag.
     */
    private int[] componentsVisibility = new int[11];
    /**
     * A value of 1 marks a slot whose enabled state, and for slots 6 to 10 also its text, must be
     * re-applied by refresh; refresh resets the slot to 0 once it has applied it.
     */
    private int[] componentsDataChanged = new int[11];
    /**
     * Desired enabled state per slot as 1 or 0. It is seeded from isEnabled in initViews, so a
     * refresh triggered only by a text change re-applies the view's existing state instead of
     * disabling it.
     */
    private int[] componentsAble = new int[11];
    public LinearLayout ll_lover_account;
    public LinearLayout ll_left_bean;
    public RelativeLayout rl_recharge_beans;
    public RelativeLayout rl_user_account;
    public RelativeLayout shenzhou_rl;
    public TextView tv_left_beans;
    /**
     * Last text accepted by setTvLeftBeansTxt, or the layout's text after initViews. The setter
     * compares against this cached value rather than the view's current text, and refresh writes
     * it to the view when slot 6 is flagged.
     */
    private CharSequence txt_tv_left_beans;
    public TextView tv_recharge_beans;
    private CharSequence txt_tv_recharge_beans;
    public TextView my_sweet_bean;
    private CharSequence txt_my_sweet_bean;
    public Button btn_pay;
    private CharSequence txt_btn_pay;
    public TextView shenzhou_clause;
    private CharSequence txt_shenzhou_clause;
    public View view_informatic_title;
    /**
     * Nested template for the included title layout; it is bound in initViews, refreshed at the
     * end of refresh and follows this template's transaction flag.
     */
    public VT_informatic_title informatic_title = new VT_informatic_title();

    private Fragment[] fragments = new Fragment[]{};

    /**
     * Looks up each view by id. The eleven tracked views must exist under rootView: their
     * getVisibility or isEnabled is called right away, and findViewById returns null for a missing
     * id. Their initial visibility, enabled state and text are captured so that later comparisons
     * and refresh start from what the layout declared. This must run before any setter, since each
     * setter dereferences these fields.
     */
    public void initViews(View rootView) {
        recharge_value_6 = (RechargeTabCardItem) rootView.findViewById(R.id.recharge_value_6);
        recharge_value_20 = (RechargeTabCardItem) rootView.findViewById(R.id.recharge_value_20);
        recharge_value_50 = (RechargeTabCardItem) rootView.findViewById(R.id.recharge_value_50);
        recharge_value_100 = (RechargeTabCardItem) rootView
                .findViewById(R.id.recharge_value_100);
        recharge_value_500 = (RechargeTabCardItem) rootView
                .findViewById(R.id.recharge_value_500);
        recharge_value_1000 = (RechargeTabCardItem) rootView
                .findViewById(R.id.recharge_value_1000);
        channel_wx = (RechargeTabCardItem) rootView.findViewById(R.id.channel_wx);
        channel_aipay = (RechargeTabCardItem) rootView
                .findViewById(R.id.channel_aipay);
        channel_union = (RechargeTabCardItem) rootView
                .findViewById(R.id.channel_union);
        iv_in = (ImageView) rootView.findViewById(R.id.iv_in);
        componentsVisibility[0] = iv_in.getVisibility();
        componentsAble[0] = (iv_in.isEnabled() ? 1 : 0);
        ll_lover_account = (LinearLayout) rootView.findViewById(R.id.ll_lover_account);
        componentsVisibility[1] = ll_lover_account.getVisibility();
        componentsAble[1] = (ll_lover_account.isEnabled() ? 1 : 0);
        ll_left_bean = (LinearLayout) rootView.findViewById(R.id.ll_left_bean);
        componentsVisibility[2] = ll_left_bean.getVisibility();
        componentsAble[2] = (ll_left_bean.isEnabled() ? 1 : 0);
        rl_recharge_beans = (RelativeLayout) rootView
                .findViewById(R.id.rl_recharge_beans);
        componentsVisibility[3] = rl_recharge_beans.getVisibility();
        componentsAble[3] = (rl_recharge_beans.isEnabled() ? 1 : 0);
        rl_user_account = (RelativeLayout) rootView
                .findViewById(R.id.rl_user_account);
        componentsVisibility[4] = rl_user_account.getVisibility();
        componentsAble[4] = (rl_user_account.isEnabled() ? 1 : 0);
        shenzhou_rl = (RelativeLayout) rootView.findViewById(R.id.shenzhou_rl);
        componentsVisibility[5] = shenzhou_rl.getVisibility();
        componentsAble[5] = (shenzhou_rl.isEnabled() ? 1 : 0);
        tv_left_beans = (TextView) rootView.findViewById(R.id.tv_left_beans);
        componentsVisibility[6] = tv_left_beans.getVisibility();
        componentsAble[6] = (tv_left_beans.isEnabled() ? 1 : 0);
        // Cached so that a first setTvLeftBeansTxt call carrying the layout's own text is
        // recognised as no change.
        txt_tv_left_beans = tv_left_beans.getText();
        tv_recharge_beans = (TextView) rootView.findViewById(R.id.tv_recharge_beans);
        componentsVisibility[7] = tv_recharge_beans.getVisibility();
        componentsAble[7] = (tv_recharge_beans.isEnabled() ? 1 : 0);
        txt_tv_recharge_beans = tv_recharge_beans.getText();
        my_sweet_bean = (TextView) rootView.findViewById(R.id.my_sweet_bean);
        componentsVisibility[8] = my_sweet_bean.getVisibility();
        componentsAble[8] = (my_sweet_bean.isEnabled() ? 1 : 0);
        txt_my_sweet_bean = my_sweet_bean.getText();
        btn_pay = (Button) rootView.findViewById(R.id.btn_pay);
        componentsVisibility[9] = btn_pay.getVisibility();
        componentsAble[9] = (btn_pay.isEnabled() ? 1 : 0);
        txt_btn_pay = btn_pay.getText();
        shenzhou_clause = (TextView) rootView.findViewById(R.id.shenzhou_clause);
        componentsVisibility[10] = shenzhou_clause.getVisibility();
        componentsAble[10] = (shenzhou_clause.isEnabled() ? 1 : 0);
        txt_shenzhou_clause = shenzhou_clause.getText();
        // The title is looked up as a plain View and handed to the nested template, which binds
        // its own children beneath it.
        view_informatic_title = rootView.findViewById(R.id.informatic_title);
        informatic_title.initViews(view_informatic_title);
    }

    /**
     * Binds against the window's decor view, so the activity's content must already be set;
     * otherwise the lookups find nothing.
     */
    public void initViews(Activity activity) {
        initViews(activity.getWindow().getDecorView());
    }

    private int latestId;

    /**
     * Records the requested visibility in slot 0 on every call, then acts only if the live view
     * differs. It applies the value directly when no transaction is open, or marks the template
     * dirty so that refresh applies it.
     */
    public void setIvInVisible(int visible) {
        latestId = R.id.iv_in;
        componentsVisibility[0] = visible;
        if (iv_in.getVisibility() != visible) {
            // Outside a transaction the change goes to the view through VThelper at once; nothing
            // is left pending for refresh.
            if (transaction == false) {
                VThelper.setViewVisible(iv_in, visible);
            } else {
                dirty = true;
            }
        }
    }

    /**
     * Compares against the live view's enabled state. When the state differs, the wish is stored
     * in slot 0 and either applied through VThelper or flagged in componentsDataChanged so that
     * refresh calls setEnabled.
     */
    public void setIvInEnable(boolean enable) {
        latestId = R.id.iv_in;
        if (iv_in.isEnabled() != enable) {
            componentsAble[0] = (enable ? 1 : 0);
            if (transaction == false) {
                VThelper.setViewEnabled(iv_in, enable);
            } else {
                componentsDataChanged[0] = 1;
                dirty = true;
            }
        }
    }

    /**
     * Visibility setters for slots 1 to 10 compare with the live view, store the value, then apply
     * it now or defer it. Deferred visibility needs only the dirty flag because refresh compares
     * every slot's visibility on each pass. Example: the view is VISIBLE and this is called with
     * GONE during a transaction; slot 1 becomes GONE, dirty is set, and the view changes only when
     * refresh runs.
     */
    public void setLlLoverAccountVisible(int visible) {
        latestId = R.id.ll_lover_account;
        if (ll_lover_account.getVisibility() != visible) {
            componentsVisibility[1] = visible;
            if (transaction == false) {
                VThelper.setViewVisible(ll_lover_account, visible);
            } else {
                dirty = true;
            }
        }
    }

    /**
     * Listeners are set on the view immediately, even inside a transaction. They are not recorded
     * in any array, and refresh does not touch them.
     */
    public void setLlLoverAccountOnTouchListener(View.OnTouchListener listener) {
        latestId = R.id.ll_lover_account;
        ll_lover_account.setOnTouchListener(listener);
    }

    public void setLlLoverAccountOnClickListener(View.OnClickListener listener) {
        latestId = R.id.ll_lover_account;
        ll_lover_account.setOnClickListener(listener);
    }

    /**
     * Same logic as setIvInEnable, using slot 1; a deferred change raises slot 1's flag so that
     * refresh calls setEnabled.
     */
    public void setLlLoverAccountEnable(boolean enable) {
        latestId = R.id.ll_lover_account;
        if (ll_lover_account.isEnabled() != enable) {
            componentsAble[1] = (enable ? 1 : 0);
            if (transaction == false) {
                VThelper.setViewEnabled(ll_lover_account, enable);
            } else {
                componentsDataChanged[1] = 1;
                dirty = true;
            }
        }
    }

    /**
     * Same compare, store and apply steps as setLlLoverAccountVisible, using slot 2.
     */
    public void setLlLeftBeanVisible(int visible) {
        latestId = R.id.ll_left_bean;
        if (ll_left_bean.getVisibility() != visible) {
            componentsVisibility[2] = visible;
            if (transaction == false) {
                VThelper.setViewVisible(ll_left_bean, visible);
            } else {
                dirty = true;
            }
        }
    }

    public void setLlLeftBeanOnTouchListener(View.OnTouchListener listener) {
        latestId = R.id.ll_left_bean;
        ll_left_bean.setOnTouchListener(listener);
    }

    public void setLlLeftBeanOnClickListener(View.OnClickListener listener) {
        latestId = R.id.ll_left_bean;
        ll_left_bean.setOnClickListener(listener);
    }

    /**
     * Enabled-state setter for slot 2; a deferred change sets both componentsDataChanged[2] and
     * dirty.
     */
    public void setLlLeftBeanEnable(boolean enable) {
        latestId = R.id.ll_left_bean;
        if (ll_left_bean.isEnabled() != enable) {
            componentsAble[2] = (enable ? 1 : 0);
            if (transaction == false) {
                VThelper.setViewEnabled(ll_left_bean, enable);
            } else {
                componentsDataChanged[2] = 1;
                dirty = true;
            }
        }
    }

    /**
     * Visibility setter for slot 3, following the same steps as the other layout setters.
     */
    public void setRlRechargeBeansVisible(int visible) {
        latestId = R.id.rl_recharge_beans;
        if (rl_recharge_beans.getVisibility() != visible) {
            componentsVisibility[3] = visible;
            if (transaction == false) {
                VThelper.setViewVisible(rl_recharge_beans, visible);
            } else {
                dirty = true;
            }
        }
    }

    public void setRlRechargeBeansOnTouchListener(View.OnTouchListener listener) {
        latestId = R.id.rl_recharge_beans;
        rl_recharge_beans.setOnTouchListener(listener);
    }

    public void setRlRechargeBeansOnClickListener(View.OnClickListener listener) {
        latestId = R.id.rl_recharge_beans;
        rl_recharge_beans.setOnClickListener(listener);
    }

    /**
     * Enabled-state setter for slot 3; the live view's isEnabled decides whether anything is
     * recorded.
     */
    public void setRlRechargeBeansEnable(boolean enable) {
        latestId = R.id.rl_recharge_beans;
        if (rl_recharge_beans.isEnabled() != enable) {
            componentsAble[3] = (enable ? 1 : 0);
            if (transaction == false) {
                VThelper.setViewEnabled(rl_recharge_beans, enable);
            } else {
                componentsDataChanged[3] = 1;
                dirty = true;
            }
        }
    }

    /**
     * Visibility setter for slot 4.
     */
    public void setRlUserAccountVisible(int visible) {
        latestId = R.id.rl_user_account;
        if (rl_user_account.getVisibility() != visible) {
            componentsVisibility[4] = visible;
            if (transaction == false) {
                VThelper.setViewVisible(rl_user_account, visible);
            } else {
                dirty = true;
            }
        }
    }

    public void setRlUserAccountOnTouchListener(View.OnTouchListener listener) {
        latestId = R.id.rl_user_account;
        rl_user_account.setOnTouchListener(listener);
    }

    public void setRlUserAccountOnClickListener(View.OnClickListener listener) {
        latestId = R.id.rl_user_account;
        rl_user_account.setOnClickListener(listener);
    }

    /**
     * Enabled-state setter for slot 4; a deferred change flags componentsDataChanged[4].
     */
    public void setRlUserAccountEnable(boolean enable) {
        latestId = R.id.rl_user_account;
        if (rl_user_account.isEnabled() != enable) {
            componentsAble[4] = (enable ? 1 : 0);
            if (transaction == false) {
                VThelper.setViewEnabled(rl_user_account, enable);
            } else {
                componentsDataChanged[4] = 1;
                dirty = true;
            }
        }
    }

    /**
     * Visibility setter for slot 5.
     */
    public void setShenzhouRlVisible(int visible) {
        latestId = R.id.shenzhou_rl;
        if (shenzhou_rl.getVisibility() != visible) {
            componentsVisibility[5] = visible;
            if (transaction == false) {
                VThelper.setViewVisible(shenzhou_rl, visible);
            } else {
                dirty = true;
            }
        }
    }

    public void setShenzhouRlOnTouchListener(View.OnTouchListener listener) {
        latestId = R.id.shenzhou_rl;
        shenzhou_rl.setOnTouchListener(listener);
    }

    public void setShenzhouRlOnClickListener(View.OnClickListener listener) {
        latestId = R.id.shenzhou_rl;
        shenzhou_rl.setOnClickListener(listener);
    }

    /**
     * Enabled-state setter for slot 5; a deferred change flags componentsDataChanged[5].
     */
    public void setShenzhouRlEnable(boolean enable) {
        latestId = R.id.shenzhou_rl;
        if (shenzhou_rl.isEnabled() != enable) {
            componentsAble[5] = (enable ? 1 : 0);
            if (transaction == false) {
                VThelper.setViewEnabled(shenzhou_rl, enable);
            } else {
                componentsDataChanged[5] = 1;
                dirty = true;
            }
        }
    }

    /**
     * Visibility setter for slot 6; unlike text, deferred visibility does not raise the slot's
     * change flag.
     */
    public void setTvLeftBeansVisible(int visible) {
        latestId = R.id.tv_left_beans;
        if (tv_left_beans.getVisibility() != visible) {
            componentsVisibility[6] = visible;
            if (transaction == false) {
                VThelper.setViewVisible(tv_left_beans, visible);
            } else {
                dirty = true;
            }
        }
    }

    public void setTvLeftBeansOnClickListener(View.OnClickListener listener) {
        latestId = R.id.tv_left_beans;
        tv_left_beans.setOnClickListener(listener);
    }

    public void setTvLeftBeansOnTouchListener(View.OnTouchListener listener) {
        latestId = R.id.tv_left_beans;
        tv_left_beans.setOnTouchListener(listener);
    }

    /**
     * Skips redundant work with a null-aware comparison against the cached text. Example: cached
     * "10" and txt "10" as a different String object: the reference test passes, but equals is
     * true, so nothing happens. Cached "10" and txt null: the null branch lets the call through,
     * and null is stored. Both null: the reference test stops the call.
     */
    public void setTvLeftBeansTxt(CharSequence txt) {
        latestId = R.id.tv_left_beans;
        if (txt != txt_tv_left_beans && (txt == null || !txt.equals(txt_tv_left_beans))) {
            txt_tv_left_beans = txt;
            // Outside a transaction the text goes to the view through VThelper. Inside one, slot 6
            // is flagged so that refresh sets the cached text together with the enabled state.
            if (transaction == false) {
                VThelper.setTextViewTxt(tv_left_beans, txt);
            } else {
                componentsDataChanged[6] = 1;
                dirty = true;
            }
        }
    }

    /**
     * Shares slot 6's change flag with the text setter, so refresh re-applies both text and
     * enabled state whenever either one was deferred.
     */
    public void setTvLeftBeansEnable(boolean enable) {
        latestId = R.id.tv_left_beans;
        if (tv_left_beans.isEnabled() != enable) {
            componentsAble[6] = (enable ? 1 : 0);
            if (transaction == false) {
                VThelper.setViewEnabled(tv_left_beans, enable);
            } else {
                componentsDataChanged[6] = 1;
                dirty = true;
            }
        }
    }

    /**
     * Visibility setter for slot 7.
     */
    public void setTvRechargeBeansVisible(int visible) {
        latestId = R.id.tv_recharge_beans;
        if (tv_recharge_beans.getVisibility() != visible) {
            componentsVisibility[7] = visible;
            if (transaction == false) {
                VThelper.setViewVisible(tv_recharge_beans, visible);
            } else {
                dirty = true;
            }
        }
    }

    public void setTvRechargeBeansOnClickListener(View.OnClickListener listener) {
        latestId = R.id.tv_recharge_beans;
        tv_recharge_beans.setOnClickListener(listener);
    }

    public void setTvRechargeBeansOnTouchListener(View.OnTouchListener listener) {
        latestId = R.id.tv_recharge_beans;
        tv_recharge_beans.setOnTouchListener(listener);
    }

    /**
     * Same comparison as setTvLeftBeansTxt, caching in txt_tv_recharge_beans and flagging slot 7
     * when deferred.
     */
    public void setTvRechargeBeansTxt(CharSequence txt) {
        latestId = R.id.tv_recharge_beans;
        if (txt != txt_tv_recharge_beans && (txt == null || !txt
                .equals(txt_tv_recharge_beans))) {
            txt_tv_recharge_beans = txt;
            if (transaction == false) {
                VThelper.setTextViewTxt(tv_recharge_beans, txt);
            } else {
                componentsDataChanged[7] = 1;
                dirty = true;
            }
        }
    }

    /**
     * Shares slot 7's change flag with setTvRechargeBeansTxt, so a deferred enable also rewrites
     * the cached text.
     */
    public void setTvRechargeBeansEnable(boolean enable) {
        latestId = R.id.tv_recharge_beans;
        if (tv_recharge_beans.isEnabled() != enable) {
            componentsAble[7] = (enable ? 1 : 0);
            if (transaction == false) {
                VThelper.setViewEnabled(tv_recharge_beans, enable);
            } else {
                componentsDataChanged[7] = 1;
                dirty = true;
            }
        }
    }

    /**
     * Visibility setter for slot 8.
     */
    public void setMySweetBeanVisible(int visible) {
        latestId = R.id.my_sweet_bean;
        if (my_sweet_bean.getVisibility() != visible) {
            componentsVisibility[8] = visible;
            if (transaction == false) {
                VThelper.setViewVisible(my_sweet_bean, visible);
            } else {
                dirty = true;
            }
        }
    }

    public void setMySweetBeanOnClickListener(View.OnClickListener listener) {
        latestId = R.id.my_sweet_bean;
        my_sweet_bean.setOnClickListener(listener);
    }

    public void setMySweetBeanOnTouchListener(View.OnTouchListener listener) {
        latestId = R.id.my_sweet_bean;
        my_sweet_bean.setOnTouchListener(listener);
    }

    /**
     * Same null-aware comparison as the other text setters, caching in txt_my_sweet_bean and
     * flagging slot 8 when deferred.
     */
    public void setMySweetBeanTxt(CharSequence txt) {
        latestId = R.id.my_sweet_bean;
        if (txt != txt_my_sweet_bean && (txt == null || !txt.equals(txt_my_sweet_bean))) {
            txt_my_sweet_bean = txt;
            if (transaction == false) {
                VThelper.setTextViewTxt(my_sweet_bean, txt);
            } else {
                componentsDataChanged[8] = 1;
                dirty = true;
            }
        }
    }

    /**
     * Enabled-state setter for slot 8, sharing its change flag with the text setter.
     */
    public void setMySweetBeanEnable(boolean enable) {
        latestId = R.id.my_sweet_bean;
        if (my_sweet_bean.isEnabled() != enable) {
            componentsAble[8] = (enable ? 1 : 0);
            if (transaction == false) {
                VThelper.setViewEnabled(my_sweet_bean, enable);
            } else {
                componentsDataChanged[8] = 1;
                dirty = true;
            }
        }
    }

    /**
     * Visibility setter for slot 9, the pay button.
     */
    public void setBtnPayVisible(int visible) {
        latestId = R.id.btn_pay;
        if (btn_pay.getVisibility() != visible) {
            componentsVisibility[9] = visible;
            if (transaction == false) {
                VThelper.setViewVisible(btn_pay, visible);
            } else {
                dirty = true;
            }
        }
    }

    public void setBtnPayOnClickListener(View.OnClickListener listener) {
        latestId = R.id.btn_pay;
        btn_pay.setOnClickListener(listener);
    }

    public void setBtnPayOnTouchListener(View.OnTouchListener listener) {
        latestId = R.id.btn_pay;
        btn_pay.setOnTouchListener(listener);
    }

    /**
     * Caches and flags slot 9. The text helper and setText accept a Button because Button extends
     * TextView.
     */
    public void setBtnPayTxt(CharSequence txt) {
        latestId = R.id.btn_pay;
        if (txt != txt_btn_pay && (txt == null || !txt.equals(txt_btn_pay))) {
            txt_btn_pay = txt;
            if (transaction == false) {
                VThelper.setTextViewTxt(btn_pay, txt);
            } else {
                componentsDataChanged[9] = 1;
                dirty = true;
            }
        }
    }

    /**
     * Enabled-state setter for slot 9; when deferred, refresh also rewrites txt_btn_pay to the
     * button.
     */
    public void setBtnPayEnable(boolean enable) {
        latestId = R.id.btn_pay;
        if (btn_pay.isEnabled() != enable) {
            componentsAble[9] = (enable ? 1 : 0);
            if (transaction == false) {
                VThelper.setViewEnabled(btn_pay, enable);
            } else {
                componentsDataChanged[9] = 1;
                dirty = true;
            }
        }
    }

    /**
     * Visibility setter for slot 10.
     */
    public void setShenzhouClauseVisible(int visible) {
        latestId = R.id.shenzhou_clause;
        if (shenzhou_clause.getVisibility() != visible) {
            componentsVisibility[10] = visible;
            if (transaction == false) {
                VThelper.setViewVisible(shenzhou_clause, visible);
            } else {
                dirty = true;
            }
        }
    }

    public void setShenzhouClauseOnClickListener(View.OnClickListener listener) {
        latestId = R.id.shenzhou_clause;
        shenzhou_clause.setOnClickListener(listener);
    }

    public void setShenzhouClauseOnTouchListener(View.OnTouchListener listener) {
        latestId = R.id.shenzhou_clause;
        shenzhou_clause.setOnTouchListener(listener);
    }

    /**
     * Same comparison as the other text setters, caching in txt_shenzhou_clause and flagging slot
     * 10 when deferred.
     */
    public void setShenzhouClauseTxt(CharSequence txt) {
        latestId = R.id.shenzhou_clause;
        if (txt != txt_shenzhou_clause && (txt == null || !txt
                .equals(txt_shenzhou_clause))) {
            txt_shenzhou_clause = txt;
            if (transaction == false) {
                VThelper.setTextViewTxt(shenzhou_clause, txt);
            } else {
                componentsDataChanged[10] = 1;
                dirty = true;
            }
        }
    }

    /**
     * Enabled-state setter for slot 10, sharing its change flag with setShenzhouClauseTxt.
     */
    public void setShenzhouClauseEnable(boolean enable) {
        latestId = R.id.shenzhou_clause;
        if (shenzhou_clause.isEnabled() != enable) {
            componentsAble[10] = (enable ? 1 : 0);
            if (transaction == false) {
                VThelper.setViewEnabled(shenzhou_clause, enable);
            } else {
                componentsDataChanged[10] = 1;
                dirty = true;
            }
        }
    }

    /**
     * Routes text by view id to one of the five text setters; any other id, including the layouts
     * and iv_in, is ignored without error. The String argument is passed on as the CharSequence
     * those setters take.
     */
    public void setTextViewById(String txt, int id) {
        if (id == R.id.tv_left_beans) {
            setTvLeftBeansTxt(txt);
        } else if (id == R.id.tv_recharge_beans) {
            setTvRechargeBeansTxt(txt);
        } else if (id == R.id.my_sweet_bean) {
            setMySweetBeanTxt(txt);
        } else if (id == R.id.btn_pay) {
            setBtnPayTxt(txt);
        } else if (id == R.id.shenzhou_clause) {
            setShenzhouClauseTxt(txt);
        }
    }

    /**
     * Routes click listeners only for the five layout containers. Ids of the text views, the
     * button or iv_in fall through with no effect, so those need their own named setters.
     */
    public void setLayoutOnClickListenerViewById(android.view.View.OnClickListener listener,
                                                 int id) {
        if (id == R.id.ll_lover_account) {
            setLlLoverAccountOnClickListener(listener);
        } else if (id == R.id.ll_left_bean) {
            setLlLeftBeanOnClickListener(listener);
        } else if (id == R.id.rl_recharge_beans) {
            setRlRechargeBeansOnClickListener(listener);
        } else if (id == R.id.rl_user_account) {
            setRlUserAccountOnClickListener(listener);
        } else if (id == R.id.shenzhou_rl) {
            setShenzhouRlOnClickListener(listener);
        }
    }

    /**
     * Touch-listener counterpart of the method above, covering the same five layout ids.
     */
    public void setLayoutOnTouchListenerViewById(android.view.View.OnTouchListener listener,
                                                 int id) {
        if (id == R.id.ll_lover_account) {
            setLlLoverAccountOnTouchListener(listener);
        } else if (id == R.id.ll_left_bean) {
            setLlLeftBeanOnTouchListener(listener);
        } else if (id == R.id.rl_recharge_beans) {
            setRlRechargeBeansOnTouchListener(listener);
        } else if (id == R.id.rl_user_account) {
            setRlUserAccountOnTouchListener(listener);
        } else if (id == R.id.shenzhou_rl) {
            setShenzhouRlOnTouchListener(listener);
        }
    }

    /**
     * Covers all eleven tracked views; an id outside them, such as a card item, is ignored.
     */
    public void setViewVisibleById(int visibility, int id) {
        if (id == R.id.ll_lover_account) {
            setLlLoverAccountVisible(visibility);
        } else if (id == R.id.ll_left_bean) {
            setLlLeftBeanVisible(visibility);
        } else if (id == R.id.rl_recharge_beans) {
            setRlRechargeBeansVisible(visibility);
        } else if (id == R.id.rl_user_account) {
            setRlUserAccountVisible(visibility);
        } else if (id == R.id.shenzhou_rl) {
            setShenzhouRlVisible(visibility);
        } else if (id == R.id.tv_left_beans) {
            setTvLeftBeansVisible(visibility);
        } else if (id == R.id.tv_recharge_beans) {
            setTvRechargeBeansVisible(visibility);
        } else if (id == R.id.my_sweet_bean) {
            setMySweetBeanVisible(visibility);
        } else if (id == R.id.btn_pay) {
            setBtnPayVisible(visibility);
        } else if (id == R.id.shenzhou_clause) {
            setShenzhouClauseVisible(visibility);
        } else if (id == R.id.iv_in) {
            setIvInVisible(visibility);
        }
    }

    public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener,
                                                  int id) {

    }

    public void setAdapterById(ParcelableListAdapter adapter, int id) {

    }

    public boolean isExistAdapterById(int id) {
        return false;
    }

    public Object getAdapterDataFromPosById(int position, int id) {
        return null;
    }

    public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id) {

    }

    /**
     * Enabled-state counterpart of setViewVisibleById over the same eleven ids.
     */
    public void setViewEnableById(boolean enable, int id) {
        if (id == R.id.ll_lover_account) {
            setLlLoverAccountEnable(enable);
        } else if (id == R.id.ll_left_bean) {
            setLlLeftBeanEnable(enable);
        } else if (id == R.id.rl_recharge_beans) {
            setRlRechargeBeansEnable(enable);
        } else if (id == R.id.rl_user_account) {
            setRlUserAccountEnable(enable);
        } else if (id == R.id.shenzhou_rl) {
            setShenzhouRlEnable(enable);
        } else if (id == R.id.tv_left_beans) {
            setTvLeftBeansEnable(enable);
        } else if (id == R.id.tv_recharge_beans) {
            setTvRechargeBeansEnable(enable);
        } else if (id == R.id.my_sweet_bean) {
            setMySweetBeanEnable(enable);
        } else if (id == R.id.btn_pay) {
            setBtnPayEnable(enable);
        } else if (id == R.id.shenzhou_clause) {
            setShenzhouClauseEnable(enable);
        } else if (id == R.id.iv_in) {
            setIvInEnable(enable);
        }
    }

    public void setRadioGroupSelected(int id, int groupId) {

    }

    public void setRadioGroupSelected(View view, int groupId) {

    }

    /**
     * Posts refresh through runOnUiThread, so it may be called from a background thread. In that
     * case the replay runs later on the UI thread; when called on the UI thread, runOnUiThread
     * runs refresh at once.
     */
    public void refreshViews(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refresh(activity);
            }
        });
    }

    // Applies the state recorded while in a transaction to the views.
    private void refresh(Activity activity) {
        // Clearing dirty before the pass means that a setter recording a change on another thread
        // during the pass sets the flag again and causes one more pass. When nothing was deferred,
        // the loop body does not run.
        while (dirty) {
            dirty = false;
            // Visibility is compared with the live view rather than tracked by a flag, so a view
            // is rewritten only when it actually differs from its slot.
            if (iv_in.getVisibility() != componentsVisibility[0]) {
                iv_in.setVisibility(componentsVisibility[0]);
            }
            // Enabled state is applied only for flagged slots, and the flag is cleared right after
            // so that a later pass does not repeat it.
            if (componentsDataChanged[0] == 1) {
                iv_in.setEnabled(componentsAble[0] == 1);
                componentsDataChanged[0] = 0;
            }
            if (ll_lover_account.getVisibility() != componentsVisibility[1]) {
                ll_lover_account.setVisibility(componentsVisibility[1]);
            }
            if (componentsDataChanged[1] == 1) {
                ll_lover_account.setEnabled(componentsAble[1] == 1);
                componentsDataChanged[1] = 0;
            }
            if (ll_left_bean.getVisibility() != componentsVisibility[2]) {
                ll_left_bean.setVisibility(componentsVisibility[2]);
            }
            if (componentsDataChanged[2] == 1) {
                ll_left_bean.setEnabled(componentsAble[2] == 1);
                componentsDataChanged[2] = 0;
            }
            if (rl_recharge_beans.getVisibility() != componentsVisibility[3]) {
                rl_recharge_beans.setVisibility(componentsVisibility[3]);
            }
            if (componentsDataChanged[3] == 1) {
                rl_recharge_beans.setEnabled(componentsAble[3] == 1);
                componentsDataChanged[3] = 0;
            }
            if (rl_user_account.getVisibility() != componentsVisibility[4]) {
                rl_user_account.setVisibility(componentsVisibility[4]);
            }
            if (componentsDataChanged[4] == 1) {
                rl_user_account.setEnabled(componentsAble[4] == 1);
                componentsDataChanged[4] = 0;
            }
            if (shenzhou_rl.getVisibility() != componentsVisibility[5]) {
                shenzhou_rl.setVisibility(componentsVisibility[5]);
            }
            if (componentsDataChanged[5] == 1) {
                shenzhou_rl.setEnabled(componentsAble[5] == 1);
                componentsDataChanged[5] = 0;
            }
            if (tv_left_beans.getVisibility() != componentsVisibility[6]) {
                tv_left_beans.setVisibility(componentsVisibility[6]);
            }
            // For text slots one flag covers text and enabled state together. Both are written
            // from the cached values, so either kind of deferred change re-applies the other as it
            // stands.
            if (componentsDataChanged[6] == 1) {
                tv_left_beans.setText(txt_tv_left_beans);
                tv_left_beans.setEnabled(componentsAble[6] == 1);
                componentsDataChanged[6] = 0;
            }
            if (tv_recharge_beans.getVisibility() != componentsVisibility[7]) {
                tv_recharge_beans.setVisibility(componentsVisibility[7]);
            }
            if (componentsDataChanged[7] == 1) {
                tv_recharge_beans.setText(txt_tv_recharge_beans);
                tv_recharge_beans.setEnabled(componentsAble[7] == 1);
                componentsDataChanged[7] = 0;
            }
            if (my_sweet_bean.getVisibility() != componentsVisibility[8]) {
                my_sweet_bean.setVisibility(componentsVisibility[8]);
            }
            if (componentsDataChanged[8] == 1) {
                my_sweet_bean.setText(txt_my_sweet_bean);
                my_sweet_bean.setEnabled(componentsAble[8] == 1);
                componentsDataChanged[8] = 0;
            }
            if (btn_pay.getVisibility() != componentsVisibility[9]) {
                btn_pay.setVisibility(componentsVisibility[9]);
            }
            if (componentsDataChanged[9] == 1) {
                btn_pay.setText(txt_btn_pay);
                btn_pay.setEnabled(componentsAble[9] == 1);
                componentsDataChanged[9] = 0;
            }
            if (shenzhou_clause.getVisibility() != componentsVisibility[10]) {
                shenzhou_clause.setVisibility(componentsVisibility[10]);
            }
            if (componentsDataChanged[10] == 1) {
                shenzhou_clause.setText(txt_shenzhou_clause);
                shenzhou_clause.setEnabled(componentsAble[10] == 1);
                componentsDataChanged[10] = 0;
            }
        }
        // The included title template is asked to refresh after the loop, even when this
        // template was not dirty, so its recorded changes are handled in the same run.
        informatic_title.refreshViews(activity);
    }

    /**
     * Setting the flag does not flush anything by itself. State recorded while it was true stays
     * pending until refreshViews runs, even after the flag is switched back to false. The nested
     * title template gets the same flag so that both templates batch together.
     */
    public void setTransaction(boolean transaction) {
        this.transaction = transaction;
        informatic_title.setTransaction(transaction);
    }

    /**
     * Reports only this template's flag; the nested title's flag is set alongside it by
     * setTransaction.
     */
    public boolean getTransaction() {
        return transaction;
    }

}
