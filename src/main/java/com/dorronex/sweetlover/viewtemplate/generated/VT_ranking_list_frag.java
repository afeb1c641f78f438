/*
 * Mirrors the ranking page's two ranking radio buttons, the radio group holding them and the
 * embedded title template, keeping each one's text, visibility and enabled state and the checked
 * tab index in fields. Setters compare the new value against both the stored value and the view.
 * They then either apply it through VThelper at once or, during a transaction, flag the component
 * and mark the page dirty. refreshViews later runs refresh on the UI thread, which copies the
 * stored state onto the views and refreshes the title template. initViews must run first, because
 * it fills the view fields, the button array behind the checked index and the group listener that
 * keeps that index in step with taps.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

/**
 * 排行榜页面
 * 
 */
public class VT_ranking_list_frag {

    /**
     * Set by setters inside a transaction and cleared at the start of each refresh pass; volatile
     * so a write made on another thread is seen by the loop on the UI thread.
     */
    private volatile boolean dirty;

    private boolean transaction = false;

    private int latestId;

    /**
     * Index 0 is the lover button, 1 the user button and 2 the radio group; the same order holds
     * in componentsDataChanged and componentsAble.
     */
    private int[] componentsVisibility = new int[3];

    /**
     * A value of 1 marks a pending text or enabled change; for a flagged button, refresh reapplies
     * both its text and its enabled state.
     */
    private int[] componentsDataChanged = new int[3];

    /**
     * Enabled state of each component, stored as 1 or 0.
     */
    private int[] componentsAble = new int[3];

    // 本页面的子Fragment数组
    private Fragment[] fragments = new Fragment[0];

    // 恋人排行榜
    public RadioButton ranking_list_lover;

    /**
     * Last text set, compared by setRankingListLoverTxt to skip repeats and applied by refresh.
     */
    private CharSequence txt_ranking_list_lover;

    // 用户排行榜
    public RadioButton ranking_list_user;

    private CharSequence txt_ranking_list_user;

    // 标签菜单
    public RadioGroup main_tab_menu;

    /**
     * Caller's group listener, called after the index has been updated; it stays unset if only
     * null was ever passed.
     */
    private RadioGroup.OnCheckedChangeListener MainTabMenuOnCheckedChangeListener;

    // 页首的基本信息
    public VT_informatic_title informatic_title = new VT_informatic_title();

    public View view_informatic_title;

    /**
     * Records each view's visibility, enabled state and text as the baseline before any setter
     * runs.
     */
    public void initViews(View view) {

        // 恋人排行榜
        this.ranking_list_lover = (RadioButton) view
                .findViewById(R.id.ranking_list_lover);
        componentsVisibility[0] = this.ranking_list_lover.getVisibility();
        componentsAble[0] = this.ranking_list_lover.isEnabled() ? 1 : 0;
        this.txt_ranking_list_lover = this.ranking_list_lover.getText();

        // 用户排行榜
        this.ranking_list_user = (RadioButton) view
                .findViewById(R.id.ranking_list_user);
        componentsVisibility[1] = this.ranking_list_user.getVisibility();
        componentsAble[1] = this.ranking_list_user.isEnabled() ? 1 : 0;
        this.txt_ranking_list_user = this.ranking_list_user.getText();

        // 标签菜单
        this.main_tab_menu = (RadioGroup) view.findViewById(R.id.main_tab_menu);
        componentsVisibility[2] = this.main_tab_menu.getVisibility();
        componentsAble[2] = this.main_tab_menu.isEnabled() ? 1 : 0;

        // The order of buttons in this array defines the indexes used by MainTabMenuIndex and
        // setMainTabMenuSelected.
        this.main_tab_menu_radio = new RadioButton[2];

        this.main_tab_menu_radio[0] = this.ranking_list_lover;
        // Only the first button found checked while the index is still -1 is kept; the others are
        // unchecked. For example, if both are checked in the layout, the index becomes 0 and only
        // the lover button stays checked.
        if (this.ranking_list_lover.isChecked()
                && MainTabMenuIndex == -1) {
            MainTabMenuIndex = 0;
        } else {
            this.ranking_list_lover.setChecked(false);
        }

        this.main_tab_menu_radio[1] = this.ranking_list_user;
        if (this.ranking_list_user.isChecked()
                && MainTabMenuIndex == -1) {
            MainTabMenuIndex = 1;
        } else {
            this.ranking_list_user.setChecked(false);
        }

        // Maps the checked view id back to an array index; an id that matches no button, such as
        // -1 when the group is cleared, leaves the index unchanged.
        main_tab_menu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < main_tab_menu_radio.length; i++) {
                    RadioButton v = main_tab_menu_radio[i];
                    if (v.getId() == checkedId) {
                    	MainTabMenuIndex = i;
                        break;
                    }
                }

                if (VT_ranking_list_frag.this.MainTabMenuOnCheckedChangeListener != null)
                    VT_ranking_list_frag.this.MainTabMenuOnCheckedChangeListener.onCheckedChanged(group, checkedId);
            }
        });

        // 页首的基本信息
        this.view_informatic_title = view.findViewById(R.id.informatic_title);
        this.informatic_title.initViews(view_informatic_title);
    }

    public void initViews(Activity activity) {

        initViews(activity.getWindow().getDecorView());

    }

    // 恋人排行榜
    public void setRankingListLoverVisible(int Visible) {

        latestId = R.id.ranking_list_lover;
        // Acts when either the view or the cache differs from the request, so a visibility changed
        // elsewhere is set back.
        if (ranking_list_lover.getVisibility() != Visible || componentsVisibility[0] != Visible) {
            componentsVisibility[0] = Visible;
            if (!transaction) {
                VThelper
                        .setViewVisible(ranking_list_lover, componentsVisibility[0]);
            } else {
                dirty = true;
            }
        }
    }

    public void setRankingListLoverOnClickListener(View.OnClickListener l) {

        latestId = R.id.ranking_list_lover;
        // Attaches the listener directly to the button; this does not wait for a transaction.
        this.ranking_list_lover.setOnClickListener(l);
    }

    public void setRankingListLoverOnTouchListener(View.OnTouchListener l) {

        latestId = R.id.ranking_list_lover;
        this.ranking_list_lover.setOnTouchListener(l);
    }

    public void setRankingListLoverTxt(CharSequence txt) {

        latestId = R.id.ranking_list_lover;
        // Skips identical text, meaning the same reference (including both being null) or equal
        // content. A null txt where text was stored is kept and applied.
        if (txt == this.txt_ranking_list_lover
                || ((txt != null) && txt.equals(this.txt_ranking_list_lover)))
            return;
        this.txt_ranking_list_lover = txt;
        if (!transaction) {
            VThelper.setTextViewTxt(ranking_list_lover, txt);
        } else {

            this.componentsDataChanged[0] = 1;
            dirty = true;
        }
    }

    public void setRankingListLoverEnable(boolean enable) {

        latestId = R.id.ranking_list_lover;
        // Compares against both the view itself and the value stored in componentsAble.
        if (ranking_list_lover.isEnabled() == enable && componentsAble[0] == (enable ? 1 : 0)) {
            return;
        }
        componentsAble[0] = enable ? 1 : 0;
        if (!transaction) {
            VThelper.setViewEnabled(ranking_list_lover, enable);
        } else {

            // Shares the text flag, so refresh reapplies the stored text together with the enabled
            // state.
            this.componentsDataChanged[0] = 1;
            dirty = true;
        }
    }

    // 用户排行榜
    public void setRankingListUserVisible(int Visible) {

        latestId = R.id.ranking_list_user;
        if (ranking_list_user.getVisibility() != Visible || componentsVisibility[1] != Visible) {
            componentsVisibility[1] = Visible;
            if (!transaction) {
                VThelper.setViewVisible(ranking_list_user, componentsVisibility[1]);
            } else {
                dirty = true;
            }
        }
    }

    public void setRankingListUserOnClickListener(View.OnClickListener l) {

        latestId = R.id.ranking_list_user;
        this.ranking_list_user.setOnClickListener(l);
    }

    public void setRankingListUserOnTouchListener(View.OnTouchListener l) {

        latestId = R.id.ranking_list_user;
        this.ranking_list_user.setOnTouchListener(l);
    }

    public void setRankingListUserTxt(CharSequence txt) {

        latestId = R.id.ranking_list_user;
        if (txt == this.txt_ranking_list_user
                || ((txt != null) && txt.equals(this.txt_ranking_list_user)))
            return;
        this.txt_ranking_list_user = txt;
        if (!transaction) {
            VThelper.setTextViewTxt(ranking_list_user, txt);
        } else {

            this.componentsDataChanged[1] = 1;
            dirty = true;
        }
    }

    public void setRankingListUserEnable(boolean enable) {

        latestId = R.id.ranking_list_user;
        if (ranking_list_user.isEnabled() == enable && componentsAble[1] == (enable ? 1 : 0)) {
            return;
        }
        componentsAble[1] = enable ? 1 : 0;
        if (!transaction) {
            VThelper.setViewEnabled(ranking_list_user, enable);
        } else {

            this.componentsDataChanged[1] = 1;
            dirty = true;
        }
    }

    // 标签菜单
    public void setMainTabMenuVisible(int Visible) {

        latestId = R.id.main_tab_menu;
        if (main_tab_menu.getVisibility() != Visible || componentsVisibility[2] != Visible) {
            componentsVisibility[2] = Visible;
            if (!transaction) {
                VThelper.setViewVisible(main_tab_menu, componentsVisibility[2]);
            } else {
                dirty = true;
            }
        }
    }

    public void setMainTabMenuOnCheckStateChangeListener(
            RadioGroup.OnCheckedChangeListener l) {

        latestId = R.id.main_tab_menu;
        // Null is ignored, so this method cannot clear a listener once it is set.
        if (l != null) {
            this.MainTabMenuOnCheckedChangeListener = l;
        }
    }

    /**
     * Filled by initViews and null until then, so the selection methods below need initViews
     * first.
     */
    private RadioButton[] main_tab_menu_radio;

    /**
     * Index into main_tab_menu_radio of the checked button, or -1 when none is checked.
     */
    private int MainTabMenuIndex = -1;

    /**
     * Follows taps through the group listener or the per-button listeners, as well as calls to
     * setMainTabMenuSelected.
     */
    public int getMainTabMenuChecked() {

        latestId = R.id.main_tab_menu;
        return MainTabMenuIndex;
    }

    public RadioButton getMainTabMenuCheckedButton() {

        latestId = R.id.main_tab_menu;
        // Null while the index is -1, that is, when no button was checked at initViews and none has
        // been selected since.
        return MainTabMenuIndex == -1 ? null : this.main_tab_menu_radio[MainTabMenuIndex];
    }

    /**
     * checkedId is an index into main_tab_menu_radio, 0 for the lover button and 1 for the user
     * button, not a view id.
     */
    public void setMainTabMenuSelected(int checkedId) {

        latestId = R.id.main_tab_menu;
        if (MainTabMenuIndex != checkedId) {
            MainTabMenuIndex = checkedId;
            if (!transaction) {
                VThelper.setRadioGroupCheck(
                        this.main_tab_menu_radio, MainTabMenuIndex);
            } else {
                dirty = true;
            }
        }
    }

    /**
     * Each button gets its own listener that captures its index. The group listener is removed
     * afterwards, so a listener passed to setMainTabMenuOnCheckStateChangeListener is no longer
     * called.
     */
    public void setMainTabMenuOnCheckedListener(CompoundButton.OnCheckedChangeListener l) {

        latestId = R.id.main_tab_menu;
        if (l != null) {
            for (int i = 0; i < this.main_tab_menu_radio.length; i++) {
                RadioButton v = this.main_tab_menu_radio[i];
                final int index = i;
                v.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Takes over the index tracking of the group listener removed below, so
                        // getMainTabMenuChecked and refresh follow taps.
                        if (isChecked)
                            MainTabMenuIndex = index;
                        l.onCheckedChanged(buttonView, isChecked);
                    }
                });
            }
            main_tab_menu.setOnCheckedChangeListener(null);
        }
    }

    /**
     * Compares by reference; a view that is not one of the two buttons changes nothing.
     */
    public void setMainTabMenuSelected(View RadioButton) {

        latestId = R.id.main_tab_menu;
        for (int i = 0; i < this.main_tab_menu_radio.length; i++) {
            if (this.main_tab_menu_radio[i] == RadioButton)
                setMainTabMenuSelected(i);
        }
    }

    public void setMainTabMenuEnable(boolean enable) {

        latestId = R.id.main_tab_menu;
        if (main_tab_menu.isEnabled() == enable && componentsAble[2] == (enable ? 1 : 0)) {
            return;
        }
        componentsAble[2] = enable ? 1 : 0;
        if (!transaction) {
            VThelper.setViewEnabled(main_tab_menu, enable);
        } else {

            // Only the enabled state is flagged for the group, because it has no text to reapply.
            this.componentsDataChanged[2] = 1;
            dirty = true;
        }
    }

    // 单独处理封装数据
    public void setTextViewById(String txt, int id) {

        // Ids other than the two buttons' are ignored.
        if (id == R.id.ranking_list_lover)
            setRankingListLoverTxt(txt);

        else if (id == R.id.ranking_list_user)
            setRankingListUserTxt(txt);
    }

    public void setLayoutOnClickListenerViewById(View.OnClickListener l, int id) {

    }

    public void setLayoutOnTouchListenerViewById(View.OnTouchListener l, int id) {

    }

    // 单独处理View的显示隐藏等
    public void setViewVisibleById(int Visible, int id) {

        if (id == R.id.ranking_list_lover)
            setRankingListLoverVisible(Visible);

        else if (id == R.id.ranking_list_user)
            setRankingListUserVisible(Visible);

        else if (id == R.id.main_tab_menu)
            setMainTabMenuVisible(Visible);
    }

    public void setOnCheckStateChangeListenerById(
            RadioGroup.OnCheckedChangeListener l, int id) {

        if (id == R.id.main_tab_menu)
            setMainTabMenuOnCheckStateChangeListener(l);
    }

    /**
     * This page has no adapter view, so the adapter methods here do nothing or report that no
     * adapter exists.
     */
    public void setAdapterById(ParcelableListAdapter adapter, int id) {

    }

    public boolean isExistAdapterById(int id) {

        return false;
    }

    public Object getAdapterDataFromPosById(int pos, int id) {

        return null;
    }

    // 单独处理封装数据
    public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id) {

    }

    /**
     * The radio group is not handled here; its enabled state changes only through
     * setMainTabMenuEnable.
     */
    public void setViewEnableById(boolean enable, int id) {

        if (id == R.id.ranking_list_lover)
            setRankingListLoverEnable(enable);

        else if (id == R.id.ranking_list_user)
            setRankingListUserEnable(enable);
    }

    // 单独处理封装数据
    public void setRadioGroupSelected(int checkedId, int id) {

        if (id == R.id.main_tab_menu)
            setMainTabMenuSelected(checkedId);
    }

    // 单独处理封装数据
    public void setRadioGroupSelected(View RadioButton, int id) {

        if (id == R.id.main_tab_menu)
            setMainTabMenuSelected(RadioButton);
    }

    /**
     * runOnUiThread runs refresh at once when already on the UI thread, and otherwise posts it.
     */
    public void refreshViews(final Activity activity) {

        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                refresh(activity);
            }
        });
    }

    private void refresh(Activity activity) {

        // Loops until a whole pass finishes with no setter having flagged a new change.
        while (dirty) {
            dirty = false;
            // Reapplies the checked index on every pass, not only when a selection change set
            // dirty.
            VThelper.setRadioGroupCheck(
                    this.main_tab_menu_radio, MainTabMenuIndex);

            // 恋人排行榜
            if (ranking_list_lover.getVisibility() != componentsVisibility[0]) {
                ranking_list_lover.setVisibility(componentsVisibility[0]);
            }
            if (componentsDataChanged[0] == 1) {

                this.ranking_list_lover.setText(this.txt_ranking_list_lover);
                ranking_list_lover.setEnabled(componentsAble[0] == 1);
                componentsDataChanged[0] = 0;
            }

            // 用户排行榜
            if (ranking_list_user.getVisibility() != componentsVisibility[1]) {
                ranking_list_user.setVisibility(componentsVisibility[1]);
            }
            if (componentsDataChanged[1] == 1) {

                this.ranking_list_user.setText(this.txt_ranking_list_user);
                ranking_list_user.setEnabled(componentsAble[1] == 1);
                componentsDataChanged[1] = 0;
            }

            // 标签菜单
            if (main_tab_menu.getVisibility() != componentsVisibility[2]) {
                main_tab_menu.setVisibility(componentsVisibility[2]);
            }
            if (componentsDataChanged[2] == 1) {

                main_tab_menu.setEnabled(componentsAble[2] == 1);
                componentsDataChanged[2] = 0;
            }

        }

        // The title template keeps its own pending changes, so it is refreshed even when this
        // page has nothing pending.
        informatic_title.refreshViews(activity);
    }

    /**
     * Passes the same flag to the title template, so one transaction covers both.
     */
    public void setTransaction(boolean trans) {
        this.transaction = trans;

        informatic_title.setTransaction(this.transaction);
    }

    public boolean getTransaction() {
        return this.transaction;
    }

}
