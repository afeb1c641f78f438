/*
 * Gives fragments the title template of their host activity and refreshes it on resume or when
 * unhidden. The refresh runs only when the decor view's drawing time differs from the value last
 * recorded in drawtime, so a repeated event with no redraw in between skips it. It tracks
 * visibility in isShowing and reports page start or end to the Umeng analytics agent on hide
 * changes. It also builds API URLs from the server address and configured paths.
 */
package com.dorronex.sweetlover.activity2.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;

public abstract class BaseFragment extends Fragment {

	protected VT_informatic_title vt_title;

    protected boolean isShowing;

    protected long drawtime = -1;

    @Override
    public void onPause() {
        super.onPause();
        isShowing = false;
    }

    public void refreshFragment() {
        // vt_title stays null until onActivityCreated, so a refresh requested earlier does
        // nothing.
        if (null != vt_title) {
            vt_title.refreshViews(getActivity());
            // Stores the drawing time that onResume and onHiddenChanged compare against.
            drawtime = getActivity().getWindow().getDecorView().getDrawingTime();
        }
    }
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// The host activity must be a BaseActivity or this cast throws.
		vt_title = ((BaseActivity)getActivity()).getVTTitle();
		super.onActivityCreated(savedInstanceState);
	}

	@Override
    public void onResume() {
        long newdrawtime = getActivity().getWindow().getDecorView().getDrawingTime();
        if (!isHidden() && newdrawtime != drawtime) {
            refreshFragment();
            drawtime = newdrawtime;
        }
        super.onResume();
        isShowing = true;
    }
    
	@Override
	public void onHiddenChanged(boolean hidden) {
		Log.d("onHiddenChanged", this + ":" + hidden);
		long newdrawtime = getActivity().getWindow().getDecorView().getDrawingTime();
        if (!isHidden() && newdrawtime != drawtime) {
            refreshFragment();
            drawtime = newdrawtime;
        }
		super.onHiddenChanged(hidden);
		String rname = CommonUtils.getActivityReadable(getClass().getName());
        // On hide the title info is set to GONE, and it is not restored here when the fragment is
        // shown again.
        if (hidden  && null != vt_title) {
            vt_title.setTitleInfoVisible(View.GONE);
        }
        if (hidden) {
            MobclickAgent.onPageEnd(rname);
        }else {
            MobclickAgent.onPageStart(rname);
        }
	}
	
	protected String getUrl(String key) {
        String host = CommonUtils.getServerAddr();
        String url = ConfigManager.getInstance().getApiConfig(key);
        if (null == url || !url.startsWith("/")) {
            return null;
        }
        return "http://" + host + url;
    }
}
