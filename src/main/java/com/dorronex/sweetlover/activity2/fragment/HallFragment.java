/*
 * Builds the hall screen: a ViewPager of child fragments and a RadioGroup of tabs that track each
 * other in both directions. The owner info's isProvider flag picks the tabs and pages: providers
 * get three pages, other users two. When a tab is checked the pager moves, and when a page is
 * selected checkRg checks the matching button again. Title bar setup is done in onHiddenChanged,
 * and onResume reads the fragmentHidden flag that it stores. onPause and onResume move isHidden
 * between its states, and isOpAttached returns 1 for two operation types.
 */
package com.dorronex.sweetlover.activity2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.ChatHistoryActivity;
import com.dorronex.sweetlover.activity2.MainActivity;
import com.dorronex.sweetlover.activity2.adapter.TabFragmentPagerAdapter;
import com.dorronex.sweetlover.activity2.operation.GetMassUserInfoOp;
import com.dorronex.sweetlover.activity2.operation.GetTopProviderOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.List;

public class HallFragment extends BaseFragment implements OptFragment, SingleDataActivity {
    private static final String TAG="HallFragment";
    //HallFragment tab
    private RadioButton rbOnlineLover,rbOnlineUser,rbMyLover,rbMyUser;
    private RadioGroup rgTab;
    private ViewPager myViewPager;
    private ArrayList<View> views = new ArrayList<View>();
    /**
     * State flag: 1 before the first onResume, 2 after onPause, and 0 once onResume has run.
     */
    private int isHidden=1;

    private TabFragmentPagerAdapter adapter;
    /**
     * Child pages in pager order; a page's index is the position that checkRg and the tab listener
     * map to a button.
     */
    private List<Fragment> list = new ArrayList<>();
    /**
     * Last value passed to onHiddenChanged; onResume reads it to decide whether to touch the title
     * bar.
     */
    boolean fragmentHidden;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hall, null);
        OwnerInfo info = CommonUtils.getOwnerInfo();
        // Without owner info nothing is wired up, and the pager and button fields are left unset.
        if (info!=null){

            myViewPager = (ViewPager) view.findViewById(R.id.vpHall);
            rbOnlineLover = (RadioButton)view.findViewById(R.id.rb_online_lover);
            rbOnlineUser = (RadioButton)view.findViewById(R.id.rb_online_user);
            rbMyLover = (RadioButton)view.findViewById(R.id.rb_my_lover);
            rbMyUser = (RadioButton)view.findViewById(R.id.rb_my_user);
            rgTab = (RadioGroup)view.findViewById(R.id.rgTab);
            // Provider layout: page 0 is online lover, page 1 is online user and page 2 is my
            // user; the my-lover tab is hidden.
            if(info.getIsProvider()==1){
                rbOnlineLover.setVisibility(View.VISIBLE);
                rbOnlineUser.setVisibility(View.VISIBLE);
                rbMyLover.setVisibility(View.GONE);
                rbMyUser.setVisibility(View.VISIBLE);

                list.add(new HallOnlineLoverFragment());
                list.add(new HallOnlineUserFragment());
                list.add(new HallMyUserFragment());

            }else{
                // Non-provider layout: page 0 is online lover and page 1 is my lover; the two user
                // tabs are hidden.
                rbOnlineLover.setVisibility(View.VISIBLE);
                rbOnlineUser.setVisibility(View.GONE);
                rbMyLover.setVisibility(View.VISIBLE);
                rbMyUser.setVisibility(View.GONE);
                //user PagerAdpter
                Log.d("song","user client");

                list.add(new HallOnlineLoverFragment());
                list.add(new HallMyLoverFragment());
            }

            adapter = new TabFragmentPagerAdapter(getActivity().getSupportFragmentManager(), list);
            myViewPager.setAdapter(adapter);
            // The offscreen limit equals the page count (2 or 3), so every page stays alive while
            // the user switches tabs.
            myViewPager.setOffscreenPageLimit(list.size());
            myViewPager.setCurrentItem(0);
            // Each page selection goes through checkRg so the tab bar follows swipes.
            myViewPager.setOnPageChangeListener(new MyPagerChangeListener());

            rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                    // rb_online_user and rb_my_lover both map to page 1, because only one of them
                    // is visible for a given role. The index check skips setCurrentItem when the
                    // pager is already there, for example when checkRg caused this check change.
                    int id = radioGroup.getCheckedRadioButtonId();
                    int index=myViewPager.getCurrentItem();
                    switch (id){
                        case R.id.rb_online_lover:
                            if (index!=0){
                                myViewPager.setCurrentItem(0);
                            }
                            break;
                        case R.id.rb_online_user:
                            if (index!=1){
                                myViewPager.setCurrentItem(1);
                            }
                            break;
                        case R.id.rb_my_lover:
                            if (index!=1){
                                myViewPager.setCurrentItem(1);
                            }
                            break;
                        case R.id.rb_my_user:
                            if (index!=2){
                                myViewPager.setCurrentItem(2);
                            }
                            break;
                    }
                }
            });
        }
        return view;
    }

    /**
     * Checks the button that matches the pager position. Owner info is read again because position
     * 1 means a different tab per role. For a provider, position 2 checks rbMyUser; that fires the
     * tab listener, which finds index 2 already current and does nothing. Position 2 is not
     * handled for non-providers, who have only two pages.
     */
    private void checkRg(int position){
        OwnerInfo info=CommonUtils.getOwnerInfo();
        if (position==0){
            rbOnlineLover.setChecked(true);
            rbOnlineUser.setChecked(false);
            rbMyLover.setChecked(false);
            rbMyUser.setChecked(false);

        }else if (position==1){

            if(info.getIsProvider()==1) {
                rbOnlineLover.setChecked(false);
                rbOnlineUser.setChecked(true);
                rbMyLover.setChecked(false);
                rbMyUser.setChecked(false);
            }else{
                rbOnlineLover.setChecked(false);
                rbOnlineUser.setChecked(false);
                rbMyLover.setChecked(true);
                rbMyUser.setChecked(false);
            }
        }else if(position==2){
            if(info.getIsProvider()==1) {
                rbOnlineLover.setChecked(false);
                rbOnlineUser.setChecked(false);
                rbMyLover.setChecked(false);
                rbMyUser.setChecked(true);
            }
        }
    }

    public class MyPagerChangeListener implements ViewPager.OnPageChangeListener{
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            Log.e("lxf", "onPageSelected arg0 " + position);
            // Pushes the swipe result to the tab bar.
            checkRg(position);
        }
    }

    @Override
    public void refreshFragment() {
        super.refreshFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both branches have empty bodies, so isHidden has no effect here; the later lines run in
        // every case.
        if(isHidden==1){
        }else if(isHidden==2){
            if (!this.fragmentHidden){
            }
        }

        isHidden=0;
        Log.e("lxf", "onResume");
        // The title bar's left element is hidden only while this fragment is shown.
        if (!this.fragmentHidden) {
            vt_title.setTitleLeftVisible(View.GONE);
        }
    }

    @Override
    public void setData(Object obj, int flag, int status) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Stored before anything else so onResume sees the current visibility.
        this.fragmentHidden = hidden;
        Log.e("lxf", "FragmentSeekList onHiddenChanged hidden " + hidden);
        // The transaction flag is set before super.onHiddenChanged runs: false when shown, true
        // when hidden.
        if (!hidden) {
            vt_title.setTransaction(false);
        } else {
            vt_title.setTransaction(true);
        }
        super.onHiddenChanged(hidden);
        if (!hidden) {
            vt_title.setSubTitleMidTextVisible(View.GONE);
            vt_title.setTitleRightVisible(View.VISIBLE);

            // With no owner info the method returns here, which skips the listener setup and also
            // the two calls after this block.
            if(CommonUtils.getOwnerInfo()==null)
                return;
            vt_title.setUnreadDynamicsVisible(View.GONE);
            // Providers get a left and right mid title from a string resource and a literal; other
            // users get a single centered title block.
            if(CommonUtils.getOwnerInfo().getIsProvider()==1){
                vt_title.setLlCenterBlockVisible(View.GONE);
                vt_title.setLlCenterTVisible(View.VISIBLE);
                vt_title.title_mid_text_left.setText(getString(R.string.seek_recommend_user));//主题文字
                vt_title.setTitleMidTextRightTxt("恋人");
            }else{
                vt_title.setLlCenterBlockVisible(View.VISIBLE);
                vt_title.setLlCenterTVisible(View.GONE);
                vt_title.setTitleMidTextTxt("大厅");
            }

            vt_title.setTitleRightTextTxt("");
            // The right title text is cleared and replaced by a message icon drawable.
            vt_title.title_right_text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_msg, 0);
            vt_title.setTitleRightOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Visitors are sent to the activity's login prompt; logged-in users open
                    // ChatHistoryActivity. The handler returns false, so the touch is not
                    // consumed.
                    if (CommonUtils.isVisitorLogin()) {
                        ((MainActivity) getActivity()).showToLogin();
                    } else {
                        Intent intent = new Intent(getActivity(), ChatHistoryActivity.class);
                        startActivity(intent);
                    }
                    return false;
                }
            });
        }
        // Runs when hiding as well as when showing, unless the owner-info check above returned
        // first.
        vt_title.setTitleRightVisible(View.VISIBLE);
        vt_title.setTvTotalUnreadCount1Visible(View.VISIBLE);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the host activity exists, after the view has been created.
        refreshFragment();
    }

    @Override
    public int isOpAttached(IOperation op) {
        // Returns 1 for GetTopProviderOp and GetMassUserInfoOp and 0 for every other operation.
        if ((op instanceof GetTopProviderOp)
                || (op instanceof GetMassUserInfoOp)) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("lxf", "onPause");
        // Records that a pause happened; the next onResume resets the flag to 0.
        isHidden=2;
    }
}
