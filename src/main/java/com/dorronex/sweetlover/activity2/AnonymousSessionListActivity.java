/*
 * Hosts a FragmentDate with sessionType 1 inside R.id.content, below a plain title bar.
 * commitAllowingStateLoss lets the commit go ahead even after the activity state has been saved,
 * at the cost of losing it on restore.
 */
package com.dorronex.sweetlover.activity2;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.fragment.FragmentDate;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;

public class AnonymousSessionListActivity extends BaseActivity {

    @Override
    protected void initView() {
        setContentView(R.layout.layout_fragment);
        vt_title = new VT_informatic_title();
        vt_title.initViews(this);
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        FragmentDate mFragmentDate = new FragmentDate();
        // The fragment is built here, so sessionType must be set before the transaction adds it.
        mFragmentDate.sessionType = 1;
        mFragmentTransaction.add(R.id.content, mFragmentDate);
        mFragmentTransaction.show(mFragmentDate);
        mFragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void refreshActivity() {
    }
}
