/*
 * Binds the views of one fragment layout to public fields, and tracks seven of them in
 * index-matched arrays. The arrays hold each view's visibility, enabled state and pending-change
 * flag, and fields hold three cached texts and the checked index of a two-button radio group.
 * initViews must run first: it looks up every view, seeds the arrays from the live views and
 * installs the group's listener. Each setter updates the cache, then either changes the view at
 * once or, while transaction is true, only sets dirty. refreshViews later runs refresh on the
 * activity's UI thread, which copies the cached state onto the views. The ById methods send a
 * layout id to the matching setter and ignore ids they don't list.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.view.banner.VerticalBannerView;

import java.util.ArrayList;

public class VT_fragment_pk {
  public VerticalBannerView vbv_push_msg;
  public VerticalBannerView vbv_feed_msg;
  public ViewPager myViewPager;
  public LinearLayout ll_feed;
  public LinearLayout ll_tab_menu;
  public LinearLayout ll_publish_msg;
  public TextView tv_randk_time;
  public RadioButton ranking_list_lover;
  public RadioButton ranking_list_user;
  public RadioGroup main_tab_menu;

  private int latestId;
  /**
   * Being volatile, a write made on one thread is seen by refresh on the UI thread. refresh
   * repeats its pass until this stays false.
   */
  private volatile boolean dirty;
  /**
   * While true, setters only record changes in the caches and set dirty instead of touching views.
   * Turning it off applies nothing by itself; refreshViews must be called for that.
   */
  private boolean transaction = false;
  /**
   * Slots are 0 ll_feed, 1 ll_tab_menu, 2 ll_publish_msg, 3 tv_randk_time, 4 ranking_list_lover, 5
   * ranking_list_user and 6 main_tab_menu. The two banners and the pager have no slot and are
   * never changed by this class.
   */
  private int[] componentsVisibility = new int[7];
  /**
   * A 1 marks a pending text or enabled change. refresh applies it and resets it to 0.
   */
  private int[] componentsDataChanged = new int[7];
  /**
   * Enabled state per slot stored as 1 or 0, seeded from the views by initViews and read by
   * refresh only for slots whose componentsDataChanged flag is 1.
   */
  private int[] componentsAble = new int[7];
  private Fragment[] fragments = new Fragment[0];
  /**
   * Cached texts compared in the Txt setters, so setting an equal text again does nothing. refresh
   * writes them to the views for flagged slots.
   */
  private CharSequence txt_tv_randk_time;
  private CharSequence txt_ranking_list_lover;
  private CharSequence txt_ranking_list_user;
  /**
   * Buttons of main_tab_menu in index order. MainTabMenuIndex is a position in this array, with -1
   * meaning none is checked.
   */
  private RadioButton[] main_tab_menu_radio;
  private int MainTabMenuIndex = -1;
  /**
   * Outer listener, called by the internal group listener after it has updated MainTabMenuIndex.
   */
  private RadioGroup.OnCheckedChangeListener MainTabMenuOnCheckedChangeListener;

  /**
   * Must run before any setter or getter, since they all dereference the fields filled here.
   * Visibility, enabled state and texts are copied from the views so the first setter compares
   * against real values.
   */
  public void initViews(View rootView){
    vbv_push_msg = (VerticalBannerView)rootView.findViewById(R.id.vbv_push_msg);
    vbv_feed_msg = (VerticalBannerView)rootView.findViewById(R.id.vbv_feed_msg);
    myViewPager = (ViewPager)rootView.findViewById(R.id.myViewPager);
    ll_feed = (LinearLayout)rootView.findViewById(R.id.ll_feed);
    componentsVisibility[0] = ll_feed.getVisibility();
    componentsAble[0] = ll_feed.isEnabled()?1:0;
    ll_tab_menu = (LinearLayout)rootView.findViewById(R.id.ll_tab_menu);
    componentsVisibility[1] = ll_tab_menu.getVisibility();
    componentsAble[1] = ll_tab_menu.isEnabled()?1:0;
    ll_publish_msg = (LinearLayout)rootView.findViewById(R.id.ll_publish_msg);
    componentsVisibility[2] = ll_publish_msg.getVisibility();
    componentsAble[2] = ll_publish_msg.isEnabled()?1:0;
    tv_randk_time = (TextView)rootView.findViewById(R.id.tv_randk_time);
    componentsVisibility[3] = tv_randk_time.getVisibility();
    componentsAble[3] = tv_randk_time.isEnabled()?1:0;
    txt_tv_randk_time = tv_randk_time.getText();
    ranking_list_lover = (RadioButton)rootView.findViewById(R.id.ranking_list_lover);
    componentsVisibility[4] = ranking_list_lover.getVisibility();
    componentsAble[4] = ranking_list_lover.isEnabled()?1:0;
    txt_ranking_list_lover = ranking_list_lover.getText();
    ranking_list_user = (RadioButton)rootView.findViewById(R.id.ranking_list_user);
    componentsVisibility[5] = ranking_list_user.getVisibility();
    componentsAble[5] = ranking_list_user.isEnabled()?1:0;
    txt_ranking_list_user = ranking_list_user.getText();
    main_tab_menu = (RadioGroup)rootView.findViewById(R.id.main_tab_menu);
    componentsVisibility[6] = main_tab_menu.getVisibility();
    componentsAble[6] = main_tab_menu.isEnabled()?1:0;
    // Only a checked button seen while the index is still -1 becomes MainTabMenuIndex; every other
    // button is unchecked, so at most one stays checked. Example: with both checked in the layout,
    // the index becomes 0 and ranking_list_user is unchecked. Because the index survives between
    // calls, a second initViews with the index already set unchecks both buttons.
    main_tab_menu_radio = new RadioButton[2];
    main_tab_menu_radio[0] = ranking_list_lover;
    if(ranking_list_lover.isChecked() && MainTabMenuIndex == -1)
      MainTabMenuIndex = 0;
    else
      ranking_list_lover.setChecked(false);
    main_tab_menu_radio[1] = ranking_list_user;
    if(ranking_list_user.isChecked() && MainTabMenuIndex == -1)
      MainTabMenuIndex = 1;
    else
      ranking_list_user.setChecked(false);
    // Keeps MainTabMenuIndex in step with taps by matching checkedId against the button ids. An id
    // matching no button, such as the -1 a cleared group reports, leaves the index unchanged, and
    // the outer listener is told in every case.
    main_tab_menu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        for(int i=0;i < main_tab_menu_radio.length;i++)
        {
          View v = main_tab_menu_radio[i];
          if(v.getId() == checkedId)
          {
            MainTabMenuIndex = i;
            break;
          }
        }
        if(MainTabMenuOnCheckedChangeListener!=null)
          MainTabMenuOnCheckedChangeListener.onCheckedChanged(group, checkedId);
      }
    });
  }
  
  /**
   * Searches the whole window hierarchy from its decor view, so the layout has to be set on the
   * activity before this call.
   */
  public void initViews(Activity activity){
    initViews(activity.getWindow().getDecorView());
  }
  
  public void setLlFeedVisible(int visibility){
    latestId = R.id.ll_feed;
    // The call is skipped only when both the view and componentsVisibility already hold the
    // value, so during a transaction a later call that restores the view's state replaces the
    // earlier recorded value.
    if(ll_feed.getVisibility() != visibility || componentsVisibility[0] != visibility) {
      // refresh compares every view's visibility with this slot on each pass. So, unlike enabled
      // and text changes, a deferred visibility change needs no componentsDataChanged flag.
      componentsVisibility[0] = visibility;
      if (!transaction)
        VThelper.setViewVisible(ll_feed, visibility);
      else
        dirty = true;
    }
  }

  public void setLlFeedOnTouchListener(View.OnTouchListener l){
    latestId = R.id.ll_feed;
    ll_feed.setOnTouchListener(l);
  }

  public void setLlFeedOnClickListener(View.OnClickListener l){
    latestId = R.id.ll_feed;
    ll_feed.setOnClickListener(l);
  }

  public void setLlFeedEnable(boolean able){
    latestId = R.id.ll_feed;
    // As for visibility, the call is skipped only when both the view and componentsAble already
    // hold the state.
    if(ll_feed.isEnabled() != able || componentsAble[0] != (able ? 1 : 0)) {
      componentsAble[0] = able ? 1 : 0;
      if (!transaction)
        VThelper.setViewEnabled(ll_feed, able);
      else {
        // The flag is required because refresh writes enabled state only for slots marked 1.
        componentsDataChanged[0] = 1;
        dirty = true;
      }
    }
  }

  public void setLlTabMenuVisible(int visibility){
    latestId = R.id.ll_tab_menu;
    if(ll_tab_menu.getVisibility() != visibility || componentsVisibility[1] != visibility) {
      componentsVisibility[1] = visibility;
      if (!transaction)
        VThelper.setViewVisible(ll_tab_menu, visibility);
      else
        dirty = true;
    }
  }

  public void setLlTabMenuOnTouchListener(View.OnTouchListener l){
    latestId = R.id.ll_tab_menu;
    ll_tab_menu.setOnTouchListener(l);
  }

  public void setLlTabMenuOnClickListener(View.OnClickListener l){
    latestId = R.id.ll_tab_menu;
    ll_tab_menu.setOnClickListener(l);
  }

  public void setLlTabMenuEnable(boolean able){
    latestId = R.id.ll_tab_menu;
    if(ll_tab_menu.isEnabled() != able || componentsAble[1] != (able ? 1 : 0)) {
      componentsAble[1] = able ? 1 : 0;
      if (!transaction)
        VThelper.setViewEnabled(ll_tab_menu, able);
      else {
        componentsDataChanged[1] = 1;
        dirty = true;
      }
    }
  }

  public void setLlPublishMsgVisible(int visibility){
    latestId = R.id.ll_publish_msg;
    if(ll_publish_msg.getVisibility() != visibility || componentsVisibility[2] != visibility) {
      componentsVisibility[2] = visibility;
      if (!transaction)
        VThelper.setViewVisible(ll_publish_msg, visibility);
      else
        dirty = true;
    }
  }

  public void setLlPublishMsgOnTouchListener(View.OnTouchListener l){
    latestId = R.id.ll_publish_msg;
    ll_publish_msg.setOnTouchListener(l);
  }

  public void setLlPublishMsgOnClickListener(View.OnClickListener l){
    latestId = R.id.ll_publish_msg;
    ll_publish_msg.setOnClickListener(l);
  }

  public void setLlPublishMsgEnable(boolean able){
    latestId = R.id.ll_publish_msg;
    if(ll_publish_msg.isEnabled() != able || componentsAble[2] != (able ? 1 : 0)) {
      componentsAble[2] = able ? 1 : 0;
      if (!transaction)
        VThelper.setViewEnabled(ll_publish_msg, able);
      else {
        componentsDataChanged[2] = 1;
        dirty = true;
      }
    }
  }

  public void setTvRandkTimeVisible(int visibility){
    latestId = R.id.tv_randk_time;
    if(tv_randk_time.getVisibility() != visibility || componentsVisibility[3] != visibility) {
      componentsVisibility[3] = visibility;
      if (!transaction)
        VThelper.setViewVisible(tv_randk_time, visibility);
      else
        dirty = true;
    }
  }

  public void setTvRandkTimeOnClickListener(View.OnClickListener l){
    latestId = R.id.tv_randk_time;
    tv_randk_time.setOnClickListener(l);
  }
  
  public void setTvRandkTimeOnTouchListener(View.OnTouchListener l){
    latestId = R.id.tv_randk_time;
    tv_randk_time.setOnTouchListener(l);
  }
  
  public void setTvRandkTimeTxt(CharSequence t){
    latestId = R.id.tv_randk_time;
    // Unchanged means the same reference, or t is non-null and equal to the cache; null after null
    // counts as unchanged. Equality follows t's own equals, so a String against a styled text with
    // the same characters counts as a change.
    if(!(t == txt_tv_randk_time || (t != null && t.equals(txt_tv_randk_time)))) {
      txt_tv_randk_time = t;
      if (!transaction)
        VThelper.setTextViewTxt(tv_randk_time, t);
      else {
        // Slot 3 shares one flag for text and enabled state, so refresh rewrites both from the
        // caches when either changed.
        componentsDataChanged[3] = 1;
        dirty = true;
      }
    }
  }

  public void setTvRandkTimeEnable(boolean able){
    latestId = R.id.tv_randk_time;
    if(tv_randk_time.isEnabled() != able || componentsAble[3] != (able ? 1 : 0)) {
      componentsAble[3] = able ? 1 : 0;
      if (!transaction)
        VThelper.setViewEnabled(tv_randk_time, able);
      else {
        componentsDataChanged[3] = 1;
        dirty = true;
      }
    }
  }

  public void setRankingListLoverVisible(int visibility){
    latestId = R.id.ranking_list_lover;
    if(ranking_list_lover.getVisibility() != visibility || componentsVisibility[4] != visibility) {
      componentsVisibility[4] = visibility;
      if (!transaction)
        VThelper.setViewVisible(ranking_list_lover, visibility);
      else
        dirty = true;
    }
  }

  public void setRankingListLoverOnClickListener(View.OnClickListener l){
    latestId = R.id.ranking_list_lover;
    ranking_list_lover.setOnClickListener(l);
  }
  
  public void setRankingListLoverOnTouchListener(View.OnTouchListener l){
    latestId = R.id.ranking_list_lover;
    ranking_list_lover.setOnTouchListener(l);
  }
  
  public void setRankingListLoverTxt(CharSequence t){
    latestId = R.id.ranking_list_lover;
    if(!(t == txt_ranking_list_lover || (t != null && t.equals(txt_ranking_list_lover)))) {
      txt_ranking_list_lover = t;
      if (!transaction)
        VThelper.setTextViewTxt(ranking_list_lover, t);
      else {
        // Like slot 3, this flag also covers enabled state set by setRankingListLoverEnable.
        componentsDataChanged[4] = 1;
        dirty = true;
      }
    }
  }

  public void setRankingListLoverEnable(boolean able){
    latestId = R.id.ranking_list_lover;
    if(ranking_list_lover.isEnabled() != able || componentsAble[4] != (able ? 1 : 0)) {
      componentsAble[4] = able ? 1 : 0;
      if (!transaction)
        VThelper.setViewEnabled(ranking_list_lover, able);
      else {
        componentsDataChanged[4] = 1;
        dirty = true;
      }
    }
  }

  public void setRankingListUserVisible(int visibility){
    latestId = R.id.ranking_list_user;
    if(ranking_list_user.getVisibility() != visibility || componentsVisibility[5] != visibility) {
      componentsVisibility[5] = visibility;
      if (!transaction)
        VThelper.setViewVisible(ranking_list_user, visibility);
      else
        dirty = true;
    }
  }

  public void setRankingListUserOnClickListener(View.OnClickListener l){
    latestId = R.id.ranking_list_user;
    ranking_list_user.setOnClickListener(l);
  }
  
  public void setRankingListUserOnTouchListener(View.OnTouchListener l){
    latestId = R.id.ranking_list_user;
    ranking_list_user.setOnTouchListener(l);
  }
  
  public void setRankingListUserTxt(CharSequence t){
    latestId = R.id.ranking_list_user;
    if(!(t == txt_ranking_list_user || (t != null && t.equals(txt_ranking_list_user)))) {
      txt_ranking_list_user = t;
      if (!transaction)
        VThelper.setTextViewTxt(ranking_list_user, t);
      else {
        // Shared with setRankingListUserEnable, as for slot 4.
        componentsDataChanged[5] = 1;
        dirty = true;
      }
    }
  }

  public void setRankingListUserEnable(boolean able){
    latestId = R.id.ranking_list_user;
    if(ranking_list_user.isEnabled() != able || componentsAble[5] != (able ? 1 : 0)) {
      componentsAble[5] = able ? 1 : 0;
      if (!transaction)
        VThelper.setViewEnabled(ranking_list_user, able);
      else {
        componentsDataChanged[5] = 1;
        dirty = true;
      }
    }
  }

  public void setMainTabMenuVisible(int visibility){
    latestId = R.id.main_tab_menu;
    if(main_tab_menu.getVisibility() != visibility || componentsVisibility[6] != visibility) {
      componentsVisibility[6] = visibility;
      if (!transaction)
        VThelper.setViewVisible(main_tab_menu, visibility);
      else
        dirty = true;
    }
  }

  /**
   * A null listener is ignored, so this method can replace a registered outer listener but never
   * remove it.
   */
  public void setMainTabMenuOnCheckStateChangeListener(RadioGroup.OnCheckedChangeListener l){
    latestId = R.id.main_tab_menu;
    if(l != null)
      MainTabMenuOnCheckedChangeListener = l;
  }

  public int getMainTabMenuChecked(){
    latestId = R.id.main_tab_menu;
    return MainTabMenuIndex;
  }

  /**
   * Returns null while MainTabMenuIndex is -1, that is, until a tab is checked.
   */
  public RadioButton getMainTabMenuCheckedButton(){
    latestId = R.id.main_tab_menu;
    return MainTabMenuIndex == -1 ? null : main_tab_menu_radio[MainTabMenuIndex];
  }

  public void setMainTabMenuSelected(int selected){
    latestId = R.id.main_tab_menu;
    // Compared only with MainTabMenuIndex, not with the buttons' checked state. Inside a
    // transaction the check is deferred; refresh calls setRadioGroupCheck with the current index
    // on every pass.
    if(MainTabMenuIndex != selected){
      MainTabMenuIndex = selected;
      if (!transaction)
        VThelper.setRadioGroupCheck(main_tab_menu_radio, MainTabMenuIndex);
      else
        dirty = true;
    }
  }

  public void setMainTabMenuOnCheckedListener(CompoundButton.OnCheckedChangeListener l) {
    latestId = R.id.main_tab_menu;
    if(l != null){
      for(int i=0;i < main_tab_menu_radio.length;i++) {
        RadioButton v = main_tab_menu_radio[i];
        v.setOnCheckedChangeListener(l);
      }
      // With the group listener removed, taps no longer update MainTabMenuIndex and no longer
      // reach the outer check-state listener. Afterwards the index changes only through
      // setMainTabMenuSelected.
      main_tab_menu.setOnCheckedChangeListener(null);
    }
  }


  public void setMainTabMenuSelected(View selected){
    latestId = R.id.main_tab_menu;
    // Matches by reference. A view not in the array changes nothing, and the loop does not stop
    // after a match.
    for(int i=0;i < main_tab_menu_radio.length;i++){
      if(main_tab_menu_radio[i] == selected)
        setMainTabMenuSelected(i);
    }
  }
  
  public void setMainTabMenuEnable(boolean able){
    latestId = R.id.main_tab_menu;
    if(main_tab_menu.isEnabled() != able || componentsAble[6] != (able ? 1 : 0)) {
      componentsAble[6] = able ? 1 : 0;
      if (!transaction)
        VThelper.setViewEnabled(main_tab_menu, able);
      else {
        componentsDataChanged[6] = 1;
        dirty = true;
      }
    }
  }

  /**
   * Each branch casts through the matching Txt setter, so transaction handling and the equality
   * check apply. An id not listed here is ignored.
   */
  public void setTextViewById(String t, int r) {
    if (r == R.id.tv_randk_time)
      setTvRandkTimeTxt(t);
    else if (r == R.id.ranking_list_lover)
      setRankingListLoverTxt(t);
    else if (r == R.id.ranking_list_user)
      setRankingListUserTxt(t);
  }

  public void setLayoutOnClickListenerViewById(View.OnClickListener l, int r) {
    if (r == R.id.ll_feed)
      setLlFeedOnClickListener(l);
    else if (r == R.id.ll_tab_menu)
      setLlTabMenuOnClickListener(l);
    else if (r == R.id.ll_publish_msg)
      setLlPublishMsgOnClickListener(l);
  }

  public void setLayoutOnTouchListenerViewById(View.OnTouchListener l, int r) {
    if (r == R.id.ll_feed)
      setLlFeedOnTouchListener(l);
    else if (r == R.id.ll_tab_menu)
      setLlTabMenuOnTouchListener(l);
    else if (r == R.id.ll_publish_msg)
      setLlPublishMsgOnTouchListener(l);
  }

  /**
   * All seven tracked views are listed here, while the banners and pager ids fall through and are
   * ignored.
   */
  public void setViewVisibleById(int visibility, int r) {
    if (r == R.id.ll_feed)
      setLlFeedVisible(visibility);
    else if (r == R.id.ll_tab_menu)
      setLlTabMenuVisible(visibility);
    else if (r == R.id.ll_publish_msg)
      setLlPublishMsgVisible(visibility);
    else if (r == R.id.tv_randk_time)
      setTvRandkTimeVisible(visibility);
    else if (r == R.id.ranking_list_lover)
      setRankingListLoverVisible(visibility);
    else if (r == R.id.ranking_list_user)
      setRankingListUserVisible(visibility);
    else if (r == R.id.main_tab_menu)
      setMainTabMenuVisible(visibility);
  }

  public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l, int r) {
    if(r == R.id.main_tab_menu)
      setMainTabMenuOnCheckStateChangeListener(l);
  }

  public void setAdapterById(ParcelableListAdapter adapter, int r){
  }

  public boolean isExistAdapterById(int r) {
    return false;
  }

  public Object getAdapterDataFromPosById(int pos, int r) {
    return null;
  }

  public void setAdapterDataById(ArrayList<? extends Parcelable> data, int r) {
    return;
  }

  /**
   * Same seven ids as setViewEnableById's visibility counterpart; other ids do nothing.
   */
  public void setViewEnableById(boolean enable, int r) {
    if (r == R.id.ll_feed)
      setLlFeedEnable(enable);
    else if (r == R.id.ll_tab_menu)
      setLlTabMenuEnable(enable);
    else if (r == R.id.ll_publish_msg)
      setLlPublishMsgEnable(enable);
    else if (r == R.id.tv_randk_time)
      setTvRandkTimeEnable(enable);
    else if (r == R.id.ranking_list_lover)
      setRankingListLoverEnable(enable);
    else if (r == R.id.ranking_list_user)
      setRankingListUserEnable(enable);
    else if (r == R.id.main_tab_menu)
      setMainTabMenuEnable(enable);
  }

  public void setRadioGroupSelected(int selected, int r) {
    if(r == R.id.main_tab_menu)
      setMainTabMenuSelected(selected);
  }

  public void setRadioGroupSelected(View selected, int r) {
    if(r == R.id.main_tab_menu)
      setMainTabMenuSelected(selected);
  }

  /**
   * Activity.runOnUiThread runs refresh at once when called on the UI thread and posts it
   * otherwise. If dirty is false, refresh does nothing.
   */
  public void refreshViews(final Activity activity){
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        refresh(activity);
      }
    });
  }

  // Applies the changes recorded while a transaction was open.
  private void refresh(Activity activity){
    while(dirty) {
      // Clearing the flag before applying means a setter that sets dirty during this pass causes
      // one more pass rather than being lost.
      dirty = false;
      // The radio check is reapplied on every pass, even when only some other view changed.
      VThelper.setRadioGroupCheck(main_tab_menu_radio,MainTabMenuIndex);
      if(ll_feed.getVisibility() !=  componentsVisibility[0]) {
        ll_feed.setVisibility(componentsVisibility[0]);
      }
      if (componentsDataChanged[0] == 1) {
        // The flag is reset right after the write, so the same change is not applied again on a
        // later pass.
        ll_feed.setEnabled(componentsAble[0] == 1);
        componentsDataChanged[0] = 0;
      }
      if(ll_tab_menu.getVisibility() !=  componentsVisibility[1]) {
        ll_tab_menu.setVisibility(componentsVisibility[1]);
      }
      if (componentsDataChanged[1] == 1) {
        ll_tab_menu.setEnabled(componentsAble[1] == 1);
        componentsDataChanged[1] = 0;
      }
      if(ll_publish_msg.getVisibility() !=  componentsVisibility[2]) {
        ll_publish_msg.setVisibility(componentsVisibility[2]);
      }
      if (componentsDataChanged[2] == 1) {
        ll_publish_msg.setEnabled(componentsAble[2] == 1);
        componentsDataChanged[2] = 0;
      }
      if(tv_randk_time.getVisibility() !=  componentsVisibility[3]) {
        tv_randk_time.setVisibility(componentsVisibility[3]);
      }
      if (componentsDataChanged[3] == 1) {
        // Text is written before enabled state, both from the caches, because one flag covers
        // both.
        tv_randk_time.setText(txt_tv_randk_time);
        tv_randk_time.setEnabled(componentsAble[3] == 1);
        componentsDataChanged[3] = 0;
      }
      if(ranking_list_lover.getVisibility() !=  componentsVisibility[4]) {
        ranking_list_lover.setVisibility(componentsVisibility[4]);
      }
      if (componentsDataChanged[4] == 1) {
        ranking_list_lover.setText(txt_ranking_list_lover);
        ranking_list_lover.setEnabled(componentsAble[4] == 1);
        componentsDataChanged[4] = 0;
      }
      if(ranking_list_user.getVisibility() !=  componentsVisibility[5]) {
        ranking_list_user.setVisibility(componentsVisibility[5]);
      }
      if (componentsDataChanged[5] == 1) {
        ranking_list_user.setText(txt_ranking_list_user);
        ranking_list_user.setEnabled(componentsAble[5] == 1);
        componentsDataChanged[5] = 0;
      }
      if(main_tab_menu.getVisibility() !=  componentsVisibility[6]) {
        main_tab_menu.setVisibility(componentsVisibility[6]);
      }
      if (componentsDataChanged[6] == 1) {
        main_tab_menu.setEnabled(componentsAble[6] == 1);
        componentsDataChanged[6] = 0;
      }
    }
  }

  /**
   * Setters called while this is false still update the caches, so a later refresh does not undo
   * them.
   */
  public void setTransaction(boolean enable){
    transaction = enable;
  }
  
  public boolean getTransaction(){
    return transaction;
  }
}
