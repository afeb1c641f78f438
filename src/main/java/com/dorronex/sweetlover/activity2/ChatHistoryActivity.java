/*
 * Shows chat history in one fragment supplied by the generated view template, under a title bar
 * whose unread badge can be refreshed from any thread. initView inflates the layout, binds the
 * template and hands its title bar to the base class. It then hides every fragment, and showTab
 * reveals the one at currentTab. Leaving the screen ends an audio transaction that is in state 2.
 */
package com.dorronex.sweetlover.activity2;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.fragment.BaseFragment;
import com.dorronex.sweetlover.activity2.tx.AudioActionTx;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.viewtemplate.generated.VT_activity_chat_history;

public class ChatHistoryActivity extends BaseActivity {
    /**
     * Slots for the tab fragments; currentTab indexes into it, so currentTab must stay below
     * mFragments.length.
     */
    private BaseFragment[] mFragments = new BaseFragment[1];
    int currentTab = 0;
    VT_activity_chat_history vt = new VT_activity_chat_history();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_chat_history);

        // 填充title
        vt.initViews(this);

        vt_title = vt.informatic_title; // 必写

        // The fragment is first hidden in its own transaction; showTab then commits a second one
        // that shows index currentTab, so with one slot and currentTab 0 it ends up visible.
        mFragments[0] = vt.fragment_chat_history;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            fragmentTransaction.hide(mFragments[i]);
        }
        fragmentTransaction.commit();

        showTab();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();

        if (vt != null) {
            vt.refreshViews(this);
        }

        if (vt_title != null) {
        }

    };

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void refreshActivity() {
    }

    @Override
    protected void onPause() {
        super.onPause();

        AudioActionTx aat = TransactionCenter.inst.getUniqueTx(false, AudioActionTx.class);

        // Only an existing transaction in state 2 is ended on pause; any other state keeps
        // running.
        if (aat != null && aat.state == 2) {
            // 状态为2时结束此tx
            aat.endTx();
        }
    }

    /**
     * 显示各个Fragment
     */
    private void showTab() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        for (int i = 0; i < mFragments.length; i++) {
            if (i != currentTab) {
                fragmentTransaction.hide(mFragments[i]);
            } else if (i == currentTab) {
                fragmentTransaction.show(mFragments[currentTab]);
            }
        }

        fragmentTransaction.commit();
    }

    public void setUnreadChatSessionIndicator() {

        // Posted to the UI thread so callers on worker threads can update the badge; nothing
        // changes while no owner info is available.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (CommonUtils.getOwnerInfo() != null) {
                    int unreadCount = LeChatDataHelper.getInstance().getAllUnReadCount(-1);

                    // A count of 3 shows the badge with the text "3"; zero or less hides it.
                    if (unreadCount > 0) {
                        vt_title.setTvTotalUnreadCount1Visible(View.VISIBLE);
                        vt_title.setTvTotalUnreadCount1Txt(String.valueOf(unreadCount));
                    }
                    else {
                        vt_title.setTvTotalUnreadCount1Visible(View.GONE);
                    }
                }

            }
        });

    }
}
