/*
 * Binds the main screen's bottom tab bar (four radio tabs, two count labels and their radio group)
 * and an included title template to cached state, so callers can set text, visibility and enabled
 * state either at once or batched. Setters compare against per-slot caches; outside a transaction
 * they call VThelper to change the view immediately, and inside one they only update the cache and
 * raise dirty. refreshViews then runs refresh on the UI thread, which copies the cached state onto
 * the views, checks the stored tab and shows the stored fragment. initViews must run before any
 * setter, because every setter reads the widget fields it assigns.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

/**
 * Slots 0 to 6 of the three state arrays belong, in order, to rb_seek, rb_feed,
 * tv_new_feed_msg_count, rb_date, tv_total_unread_count, rb_mine and main_tab_menu; each setter
 * and refresh use the same slot number for the same view.
 */
public class VT_main_activity {
    
        public RadioButton rb_seek;
    	/**
    	 * Each txt_ field holds the last text given to or read from its view; the text setters
    	 * compare against it to skip repeats, and refresh writes it back when the slot's data flag
    	 * is set.
    	 */
    	private CharSequence txt_rb_seek;
        public RadioButton rb_feed;
    	private CharSequence txt_rb_feed;
        public TextView tv_new_feed_msg_count;
    	private CharSequence txt_tv_new_feed_msg_count;
        public RadioButton rb_date;
    	private CharSequence txt_rb_date;
        public TextView tv_total_unread_count;
    	private CharSequence txt_tv_total_unread_count;
        public RadioButton rb_mine;
    	private CharSequence txt_rb_mine;
        public RadioGroup main_tab_menu;
        public View view_informatic_title;

    


	/**
	 * Caller's group listener; the internal group listener calls it after updating
	 * MainTabMenuIndex, so it sees the index already changed.
	 */
	private RadioGroup.OnCheckedChangeListener MainTabMenuOnCheckedChangeListener;
	/**
	 * Tabs in index order 0 to 3 (seek, feed, date, mine); MainTabMenuIndex, setRadioGroupCheck
	 * and the check listener all index into this array.
	 */
	private RadioButton main_tab_menu_radio[];

    private    boolean transaction = false; // the transaction status of this view
    private    int latestId;   // the id of widget (view or adpater) used last time 
    private volatile boolean dirty ;  // whether the view displays the wrong content, e.g. in a transaction the view's content is expired

    private int componentsVisibility[] = new int[7]; // whether the component is visible, such as View.VISIBLE, View.GONE etc.
    private int componentsDataChanged[] = new int[7]; // whether the text and image source is dirty 
    private int componentsAble[] = new int[7]; // whether the component is enable, such as Button's clickable state etc.

            /**
             * Indexed like the tabs in initFragments (seek list, ranking list, date, mine);
             * fragmentIdx picks which one refresh asks VThelper to show.
             */
            private Fragment fragments[] = new Fragment[4];
    public com.dorronex.sweetlover.activity2.fragment.FragmentSeekList fragement_seek;
    public com.dorronex.sweetlover.activity2.fragment.FragmentRankingList fragmentRankingList;
    public com.dorronex.sweetlover.activity2.fragment.FragmentDate fragement_date;
    public com.dorronex.sweetlover.activity2.fragment.FragmentMine fragement_mine;

    /**
     * The view template of the included informatic title.
     */
    
        public VT_informatic_title informatic_title = new VT_informatic_title ();
    
    
    
    /**
     * Index of the checked tab in main_tab_menu_radio, or -1 while no tab is checked.
     */
    private int MainTabMenuIndex = -1;
    /**
     * Starts at 0, so showFragment(0) before any other call changes nothing and leaves dirty
     * alone.
     */
    private int fragmentIdx = 0;
    /**
     * Looks up every widget under decorView and seeds the visibility, enabled and text caches from
     * what the layout already shows, so the first setter call only acts when a value really
     * differs.
     */
    public void initViews(View decorView){
                rb_seek = (RadioButton)decorView.findViewById(R.id.rb_seek);
                componentsVisibility[0]=rb_seek.getVisibility();
                // Enabled state is cached as 1 or 0 rather than a boolean, and the setters compare
                // it the same way.
                componentsAble[0]=(rb_seek.isEnabled()? 1:0);
                txt_rb_seek = rb_seek.getText();
                rb_feed = (RadioButton)decorView.findViewById(R.id.rb_feed);
                componentsVisibility[1]=rb_feed.getVisibility();
                componentsAble[1]=(rb_feed.isEnabled()? 1:0);
                txt_rb_feed = rb_feed.getText();
                tv_new_feed_msg_count = (TextView)decorView.findViewById(R.id.tv_new_feed_msg_count);
                componentsVisibility[2]=tv_new_feed_msg_count.getVisibility();
                componentsAble[2]=(tv_new_feed_msg_count.isEnabled()? 1:0);
                txt_tv_new_feed_msg_count = tv_new_feed_msg_count.getText();
                rb_date = (RadioButton)decorView.findViewById(R.id.rb_date);
                componentsVisibility[3]=rb_date.getVisibility();
                componentsAble[3]=(rb_date.isEnabled()? 1:0);
                txt_rb_date = rb_date.getText();
                tv_total_unread_count = (TextView)decorView.findViewById(R.id.tv_total_unread_count);
                componentsVisibility[4]=tv_total_unread_count.getVisibility();
                componentsAble[4]=(tv_total_unread_count.isEnabled()? 1:0);
                txt_tv_total_unread_count = tv_total_unread_count.getText();
                rb_mine = (RadioButton)decorView.findViewById(R.id.rb_mine);
                componentsVisibility[5]=rb_mine.getVisibility();
                componentsAble[5]=(rb_mine.isEnabled()? 1:0);
                txt_rb_mine = rb_mine.getText();
                main_tab_menu = (RadioGroup)decorView.findViewById(R.id.main_tab_menu);
                componentsVisibility[6]=main_tab_menu.getVisibility();
                componentsAble[6]=(main_tab_menu.isEnabled()? 1:0);
                // At most one tab stays checked: the first one found checked, in array order,
                // becomes MainTabMenuIndex while the index is still -1, and every other tab is
                // unchecked.
                main_tab_menu_radio = new RadioButton[4];
                main_tab_menu_radio[0] = rb_seek ;
                // Example: with rb_feed and rb_date both checked in the layout, rb_seek is
                // unchecked, the index becomes 1 at rb_feed, and rb_date is then unchecked. On a
                // later call with the index already set, all four are unchecked and the index is
                // kept.
                if(rb_seek.isChecked() && MainTabMenuIndex == -1) MainTabMenuIndex = 0;
                else rb_seek.setChecked(false);
                main_tab_menu_radio[1] = rb_feed ;
                if(rb_feed.isChecked() && MainTabMenuIndex == -1) MainTabMenuIndex = 1;
                else rb_feed.setChecked(false);
                main_tab_menu_radio[2] = rb_date ;
                if(rb_date.isChecked() && MainTabMenuIndex == -1) MainTabMenuIndex = 2;
                else rb_date.setChecked(false);
                main_tab_menu_radio[3] = rb_mine ;
                if(rb_mine.isChecked() && MainTabMenuIndex == -1) MainTabMenuIndex = 3;
                else rb_mine.setChecked(false);
                // Keeps MainTabMenuIndex in step with user taps by scanning the array for the
                // button whose id matches checkedId; if none matches, the index is left as it was.
                main_tab_menu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            for(int i = 0;i< main_tab_menu_radio.length;i++){
                                RadioButton v = main_tab_menu_radio[i];
                                if( v.getId() == checkedId){
                                    MainTabMenuIndex = i;
                                    break;
                                }
                            }
                            // Forwarded only when a caller has registered a listener, and after
                            // the index update, so getMainTabMenuChecked inside the callback
                            // returns the new tab.
                            if(MainTabMenuOnCheckedChangeListener != null) MainTabMenuOnCheckedChangeListener.onCheckedChanged(group,checkedId);
                        }
                    });
                view_informatic_title = decorView.findViewById(R.id.informatic_title);
                // The included title is bound from its own root view, so its widget lookups stay
                // inside that subtree.
                informatic_title.initViews(view_informatic_title);
}
    /**
     * Finds the four fragments by id through the support manager and stores them in fragments in
     * tab order; the casts throw ClassCastException if a found fragment has another type.
     */
    public void initFragments(FragmentManager fmgr){
        fragement_seek = (com.dorronex.sweetlover.activity2.fragment.FragmentSeekList)fmgr.findFragmentById((R.id.fragement_seek)); 
        fragments[0] = fragement_seek;    fragmentRankingList = (com.dorronex.sweetlover.activity2.fragment.FragmentRankingList)fmgr.findFragmentById((R.id.fragmentRankingList)); 
        fragments[1] = fragmentRankingList;    fragement_date = (com.dorronex.sweetlover.activity2.fragment.FragmentDate)fmgr.findFragmentById((R.id.fragement_date)); 
        fragments[2] = fragement_date;    fragement_mine = (com.dorronex.sweetlover.activity2.fragment.FragmentMine)fmgr.findFragmentById((R.id.fragement_mine)); 
        fragments[3] = fragement_mine;    }
    /**
     * Left empty, so under a plain Activity the fragments array stays all null and the fragment
     * fields are not set.
     */
    public void initFragments(android.app.FragmentManager fmgr){
        }
    /**
     * Binds views from the window's decor view, then picks the fragment manager by activity type:
     * the support manager for a FragmentActivity, otherwise the framework one, whose overload does
     * nothing.
     */
    public void initViews(Activity activity)  {
        View decorView = activity.getWindow().getDecorView();
        initViews(decorView);
        if(activity instanceof FragmentActivity){
            initFragments(((FragmentActivity)activity).getSupportFragmentManager());
        }else{
            initFragments(activity.getFragmentManager());
        }
    }
    
            public void setRbSeekVisible(int v){
            latestId = R.id.rb_seek;
            // Returns early only when both the cached value and the view's current visibility
            // match. Outside a transaction the view is set at once; inside one, only the cache
            // and dirty change, and refresh() applies it.
            if(componentsVisibility[0]==v && rb_seek.getVisibility()==v) return;
            componentsVisibility[0]=v;
            if(!transaction){
                VThelper.setViewVisible(rb_seek,v);
            }else{
                dirty = true;
            }
            
        } 
        /**
         * Listeners go straight to the view whether or not a transaction is open; only latestId is
         * recorded besides.
         */
        public void setRbSeekOnClickListener(View.OnClickListener l) {
            latestId=R.id.rb_seek;
            rb_seek.setOnClickListener(l);        }
         public void setRbSeekOnTouchListener(View.OnTouchListener l) {
            latestId=R.id.rb_seek;
            rb_seek.setOnTouchListener(l);        }
        
                /**
                 * Records new text for rb_seek; the first check returns on the same reference, the
                 * second on equal content, so only a real change reaches the view or the cache.
                 */
                public void setRbSeekTxt(CharSequence t){
                latestId = R.id.rb_seek;
                if(t==txt_rb_seek) return;
                // Example: with "Seek" cached, a new String "Seek" passes the identity check but
                // equals it, so nothing happens; null with a non-null cache counts as a change and
                // is stored.
                if(t==null || !t.equals(txt_rb_seek)){
                    txt_rb_seek = t;
                    if(!transaction) {
                        VThelper.setTextViewTxt(rb_seek,t);
                    }else{
                        // Marks slot 0 so refresh writes both the cached text and the cached
                        // enabled state back to rb_seek.
                        componentsDataChanged[0] = 1;
                        dirty = true;
                    }
                } 
            }
                /**
                 * Returns early only when both the cache and the live view already match e, so a
                 * view changed behind this class's back is still corrected.
                 */
                public void setRbSeekEnable(boolean e){
            latestId = R.id.rb_seek;
            if(componentsAble[0]==(e? 1 :0) && rb_seek.isEnabled()==e) return;
            componentsAble[0] = e? 1 :0;
            if(!transaction) {
                VThelper.setViewEnabled(rb_seek,e);
            }else{
                // Text and enabled state share one flag per slot, so a deferred enable change also
                // makes refresh rewrite the slot's cached text.
                componentsDataChanged[0] = 1;
                dirty = true;
            }
        } 
            /**
             * Same deferral as setRbSeekVisible, on slot 1: no data flag is set, because refresh
             * compares visibility with the live view on every pass.
             */
            public void setRbFeedVisible(int v){
            latestId = R.id.rb_feed;
            if(componentsVisibility[1]==v && rb_feed.getVisibility()==v) return;
            componentsVisibility[1]=v;
            if(!transaction){
                VThelper.setViewVisible(rb_feed,v);
            }else{
                dirty = true;
            }
            
        } 
        public void setRbFeedOnClickListener(View.OnClickListener l) {
            latestId=R.id.rb_feed;
            rb_feed.setOnClickListener(l);        }
         public void setRbFeedOnTouchListener(View.OnTouchListener l) {
            latestId=R.id.rb_feed;
            rb_feed.setOnTouchListener(l);        }
        
                /**
                 * Slot 1 version of the text setter; the identity, equality and transaction rules
                 * are those of setRbSeekTxt.
                 */
                public void setRbFeedTxt(CharSequence t){
                latestId = R.id.rb_feed;
                if(t==txt_rb_feed) return;
                if(t==null || !t.equals(txt_rb_feed)){
                    txt_rb_feed = t;
                    if(!transaction) {
                        VThelper.setTextViewTxt(rb_feed,t);
                    }else{
                        componentsDataChanged[1] = 1;
                        dirty = true;
                    }
                } 
            }
                /**
                 * Slot 1 version of the enable setter; a deferred change sets
                 * componentsDataChanged[1] as well as dirty.
                 */
                public void setRbFeedEnable(boolean e){
            latestId = R.id.rb_feed;
            if(componentsAble[1]==(e? 1 :0) && rb_feed.isEnabled()==e) return;
            componentsAble[1] = e? 1 :0;
            if(!transaction) {
                VThelper.setViewEnabled(rb_feed,e);
            }else{
                componentsDataChanged[1] = 1;
                dirty = true;
            }
        } 
            /**
             * Slot 2, the new-feed message count label; a visibility change inside a transaction
             * is applied by refresh.
             */
            public void setTvNewFeedMsgCountVisible(int v){
            latestId = R.id.tv_new_feed_msg_count;
            if(componentsVisibility[2]==v && tv_new_feed_msg_count.getVisibility()==v) return;
            componentsVisibility[2]=v;
            if(!transaction){
                VThelper.setViewVisible(tv_new_feed_msg_count,v);
            }else{
                dirty = true;
            }
            
        } 
        public void setTvNewFeedMsgCountOnClickListener(View.OnClickListener l) {
            latestId=R.id.tv_new_feed_msg_count;
            tv_new_feed_msg_count.setOnClickListener(l);        }
         public void setTvNewFeedMsgCountOnTouchListener(View.OnTouchListener l) {
            latestId=R.id.tv_new_feed_msg_count;
            tv_new_feed_msg_count.setOnTouchListener(l);        }
        
                /**
                 * Slot 2 text setter; a count given as a new CharSequence with equal content is
                 * skipped.
                 */
                public void setTvNewFeedMsgCountTxt(CharSequence t){
                latestId = R.id.tv_new_feed_msg_count;
                if(t==txt_tv_new_feed_msg_count) return;
                if(t==null || !t.equals(txt_tv_new_feed_msg_count)){
                    txt_tv_new_feed_msg_count = t;
                    if(!transaction) {
                        VThelper.setTextViewTxt(tv_new_feed_msg_count,t);
                    }else{
                        componentsDataChanged[2] = 1;
                        dirty = true;
                    }
                } 
            }
                /**
                 * Slot 2 enable setter, with the same early return when cache and view already
                 * agree.
                 */
                public void setTvNewFeedMsgCountEnable(boolean e){
            latestId = R.id.tv_new_feed_msg_count;
            if(componentsAble[2]==(e? 1 :0) && tv_new_feed_msg_count.isEnabled()==e) return;
            componentsAble[2] = e? 1 :0;
            if(!transaction) {
                VThelper.setViewEnabled(tv_new_feed_msg_count,e);
            }else{
                componentsDataChanged[2] = 1;
                dirty = true;
            }
        } 
            /**
             * Slot 3 visibility setter for rb_date.
             */
            public void setRbDateVisible(int v){
            latestId = R.id.rb_date;
            if(componentsVisibility[3]==v && rb_date.getVisibility()==v) return;
            componentsVisibility[3]=v;
            if(!transaction){
                VThelper.setViewVisible(rb_date,v);
            }else{
                dirty = true;
            }
            
        } 
        public void setRbDateOnClickListener(View.OnClickListener l) {
            latestId=R.id.rb_date;
            rb_date.setOnClickListener(l);        }
         public void setRbDateOnTouchListener(View.OnTouchListener l) {
            latestId=R.id.rb_date;
            rb_date.setOnTouchListener(l);        }
        
                /**
                 * Slot 3 text setter for rb_date.
                 */
                public void setRbDateTxt(CharSequence t){
                latestId = R.id.rb_date;
                if(t==txt_rb_date) return;
                if(t==null || !t.equals(txt_rb_date)){
                    txt_rb_date = t;
                    if(!transaction) {
                        VThelper.setTextViewTxt(rb_date,t);
                    }else{
                        componentsDataChanged[3] = 1;
                        dirty = true;
                    }
                } 
            }
                public void setRbDateEnable(boolean e){
            latestId = R.id.rb_date;
            if(componentsAble[3]==(e? 1 :0) && rb_date.isEnabled()==e) return;
            componentsAble[3] = e? 1 :0;
            if(!transaction) {
                VThelper.setViewEnabled(rb_date,e);
            }else{
                componentsDataChanged[3] = 1;
                dirty = true;
            }
        } 
            /**
             * Slot 4, the total unread count label; same visibility rules as the other slots.
             */
            public void setTvTotalUnreadCountVisible(int v){
            latestId = R.id.tv_total_unread_count;
            if(componentsVisibility[4]==v && tv_total_unread_count.getVisibility()==v) return;
            componentsVisibility[4]=v;
            if(!transaction){
                VThelper.setViewVisible(tv_total_unread_count,v);
            }else{
                dirty = true;
            }
            
        } 
        public void setTvTotalUnreadCountOnClickListener(View.OnClickListener l) {
            latestId=R.id.tv_total_unread_count;
            tv_total_unread_count.setOnClickListener(l);        }
         public void setTvTotalUnreadCountOnTouchListener(View.OnTouchListener l) {
            latestId=R.id.tv_total_unread_count;
            tv_total_unread_count.setOnTouchListener(l);        }
        
                /**
                 * Slot 4 text setter; repeated equal counts cause no view update and no dirty
                 * flag.
                 */
                public void setTvTotalUnreadCountTxt(CharSequence t){
                latestId = R.id.tv_total_unread_count;
                if(t==txt_tv_total_unread_count) return;
                if(t==null || !t.equals(txt_tv_total_unread_count)){
                    txt_tv_total_unread_count = t;
                    if(!transaction) {
                        VThelper.setTextViewTxt(tv_total_unread_count,t);
                    }else{
                        componentsDataChanged[4] = 1;
                        dirty = true;
                    }
                } 
            }
                public void setTvTotalUnreadCountEnable(boolean e){
            latestId = R.id.tv_total_unread_count;
            if(componentsAble[4]==(e? 1 :0) && tv_total_unread_count.isEnabled()==e) return;
            componentsAble[4] = e? 1 :0;
            if(!transaction) {
                VThelper.setViewEnabled(tv_total_unread_count,e);
            }else{
                componentsDataChanged[4] = 1;
                dirty = true;
            }
        } 
            /**
             * Slot 5 visibility setter for rb_mine.
             */
            public void setRbMineVisible(int v){
            latestId = R.id.rb_mine;
            if(componentsVisibility[5]==v && rb_mine.getVisibility()==v) return;
            componentsVisibility[5]=v;
            if(!transaction){
                VThelper.setViewVisible(rb_mine,v);
            }else{
                dirty = true;
            }
            
        } 
        public void setRbMineOnClickListener(View.OnClickListener l) {
            latestId=R.id.rb_mine;
            rb_mine.setOnClickListener(l);        }
         public void setRbMineOnTouchListener(View.OnTouchListener l) {
            latestId=R.id.rb_mine;
            rb_mine.setOnTouchListener(l);        }
        
                /**
                 * Slot 5 text setter for rb_mine.
                 */
                public void setRbMineTxt(CharSequence t){
                latestId = R.id.rb_mine;
                if(t==txt_rb_mine) return;
                if(t==null || !t.equals(txt_rb_mine)){
                    txt_rb_mine = t;
                    if(!transaction) {
                        VThelper.setTextViewTxt(rb_mine,t);
                    }else{
                        componentsDataChanged[5] = 1;
                        dirty = true;
                    }
                } 
            }
                public void setRbMineEnable(boolean e){
            latestId = R.id.rb_mine;
            if(componentsAble[5]==(e? 1 :0) && rb_mine.isEnabled()==e) return;
            componentsAble[5] = e? 1 :0;
            if(!transaction) {
                VThelper.setViewEnabled(rb_mine,e);
            }else{
                componentsDataChanged[5] = 1;
                dirty = true;
            }
        } 
            /**
             * Slot 6 is the radio group itself; hiding it here leaves the child tabs' own cached
             * visibility untouched.
             */
            public void setMainTabMenuVisible(int v){
            latestId = R.id.main_tab_menu;
            if(componentsVisibility[6]==v && main_tab_menu.getVisibility()==v) return;
            componentsVisibility[6]=v;
            if(!transaction){
                VThelper.setViewVisible(main_tab_menu,v);
            }else{
                dirty = true;
            }
            
        } 
        
        /**
         * A null listener is ignored, so once set, the forwarded listener can be replaced but not
         * removed through this method.
         */
        public void setMainTabMenuOnCheckStateChangeListener(RadioGroup.OnCheckedChangeListener l) {
            latestId=R.id.main_tab_menu;
            if(l!=null) MainTabMenuOnCheckedChangeListener = l;        }

        
        /**
         * Returns -1 until a tab is checked by the layout, by a tap or by setMainTabMenuSelected.
         */
        public int getMainTabMenuChecked(){
            latestId=R.id.main_tab_menu;
            return MainTabMenuIndex;
        }
        /**
         * Returns null while MainTabMenuIndex is -1, that is, until a tab is checked.
         */
        public RadioButton getMainTabMenuCheckedButton(){
            latestId=R.id.main_tab_menu;
            return MainTabMenuIndex == -1 ? null : main_tab_menu_radio[MainTabMenuIndex];
        }
        
        /**
         * Selects a tab by array index; the same index returns at once, otherwise the index is
         * stored and checked now, or during refresh when a transaction is open.
         */
        public void setMainTabMenuSelected(int v) {
            latestId=R.id.main_tab_menu;
            if(MainTabMenuIndex == v) return;
            MainTabMenuIndex = v;
            if(!transaction) {
               // Passes the whole array so VThelper can check the tab at this index among the
               // four.
               VThelper.setRadioGroupCheck(main_tab_menu_radio,MainTabMenuIndex);
            }else{
                dirty = true;
            }
        }
        
        /**
         * Attaches the same per-button listener to all four tabs, then clears the group listener.
         */
        public void setMainTabMenuOnCheckedListener(CompoundButton.OnCheckedChangeListener l) {
            latestId=R.id.main_tab_menu;
            if(l!= null){
                for(int i=0;i<main_tab_menu_radio.length;i++){
                    RadioButton v = main_tab_menu_radio[i];
                    v.setOnCheckedChangeListener(l);
                
                }
                // After this, MainTabMenuIndex no longer follows user taps and any forwarded group
                // listener is not called, since the internal group listener was removed.
                main_tab_menu.setOnCheckedChangeListener(null);
            }
        }
        
        
        /**
         * Matches selected by reference against the tabs; a view that is not one of the four
         * changes nothing.
         */
        public void setMainTabMenuSelected(View selected){
            latestId=R.id.main_tab_menu;
            for(int i=0;i<main_tab_menu_radio.length;i++){
                if(main_tab_menu_radio[i]==selected){
                    setMainTabMenuSelected(i);
                }
            }
        }
        /**
         * Enables or disables the group view only; refresh applies a deferred change through slot
         * 6 without touching text.
         */
        public void setMainTabMenuEnable(boolean e){
            latestId = R.id.main_tab_menu;
            if(componentsAble[6]==(e? 1 :0) && main_tab_menu.isEnabled()==e) return;
            componentsAble[6] = e? 1 :0;
            if(!transaction) {
                VThelper.setViewEnabled(main_tab_menu,e);
            }else{
                componentsDataChanged[6] = 1;
                dirty = true;
            }
        } 
        
        /**
         * Routes by view id to the matching text setter; an id without a text setter, including
         * main_tab_menu, is ignored.
         */
        public void setTextViewById(String t, int viewid){
            if(viewid == R.id.rb_seek){
                setRbSeekTxt(t);
            } else    if(viewid == R.id.rb_feed){
                setRbFeedTxt(t);
            } else    if(viewid == R.id.tv_new_feed_msg_count){
                setTvNewFeedMsgCountTxt(t);
            } else    if(viewid == R.id.rb_date){
                setRbDateTxt(t);
            } else    if(viewid == R.id.tv_total_unread_count){
                setTvTotalUnreadCountTxt(t);
            } else    if(viewid == R.id.rb_mine){
                setRbMineTxt(t);
            } 
        }
        
        /**
         * Has an empty body, so it does nothing for any id.
         */
        public void setLayoutOnClickListenerViewById(View.OnClickListener l, int viewid){
        	
        }
        
        public void setLayoutOnTouchListenerViewById(View.OnTouchListener l, int viewid){
        	
        }
        
        
        /**
         * Routes by view id to the matching visibility setter; unknown ids are ignored.
         */
        public void setViewVisibleById(int visibility, int viewid){
            if(viewid == R.id.rb_seek){
                setRbSeekVisible(visibility);
            }   else    if(viewid == R.id.rb_feed){
                setRbFeedVisible(visibility);
            }   else    if(viewid == R.id.tv_new_feed_msg_count){
                setTvNewFeedMsgCountVisible(visibility);
            }   else    if(viewid == R.id.rb_date){
                setRbDateVisible(visibility);
            }   else    if(viewid == R.id.tv_total_unread_count){
                setTvTotalUnreadCountVisible(visibility);
            }   else    if(viewid == R.id.rb_mine){
                setRbMineVisible(visibility);
            }   else    if(viewid == R.id.main_tab_menu){
                setMainTabMenuVisible(visibility);
            }     
        
        }
        
        /**
         * Only main_tab_menu takes a group check listener; other ids are ignored.
         */
        public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l, int viewid){
            if(viewid == R.id.main_tab_menu){
                setMainTabMenuOnCheckStateChangeListener(l);
            }
        }
        
        
        /**
         * The adapter methods below have empty bodies or fixed results: nothing is set,
         * isExistAdapterById returns false and getAdapterDataFromPosById returns null for any
         * input.
         */
        public void setAdapterById(ParcelableListAdapter adapter, int viewid){
            
        }
        
        public boolean isExistAdapterById(int viewid){
			boolean retv = false;
            
                return retv;
        }
        
        public Object getAdapterDataFromPosById(int pos, int id){
        	
            
                return null;
        }
        
        public void setAdapterDataById(ArrayList<? extends Parcelable> list, int id){
            
        }
        
        /**
         * Routes by view id to the matching enable setter; main_tab_menu is not listed here, so
         * setMainTabMenuEnable must be called directly.
         */
        public void setViewEnableById(boolean enable, int viewid){
            if(viewid == R.id.rb_seek){
                setRbSeekEnable(enable);
            } else    if(viewid == R.id.rb_feed){
                setRbFeedEnable(enable);
            } else    if(viewid == R.id.tv_new_feed_msg_count){
                setTvNewFeedMsgCountEnable(enable);
            } else    if(viewid == R.id.rb_date){
                setRbDateEnable(enable);
            } else    if(viewid == R.id.tv_total_unread_count){
                setTvTotalUnreadCountEnable(enable);
            } else    if(viewid == R.id.rb_mine){
                setRbMineEnable(enable);
            } 
        }
        
        /**
         * Forwards an index selection only for main_tab_menu.
         */
        public void setRadioGroupSelected(int selected, int viewid){
            if(viewid == R.id.main_tab_menu){
                setMainTabMenuSelected(selected);
            }
        }
        
        /**
         * Forwards a view selection only for main_tab_menu.
         */
        public void setRadioGroupSelected(View selected, int viewid){
            if(viewid == R.id.main_tab_menu){
                setMainTabMenuSelected(selected);
            }
        }
        
        /**
         * Only records the fragment index and raises dirty, even outside a transaction; the
         * fragment is switched only when refresh runs.
         */
        public void showFragment(int idx){
            if(fragmentIdx  != idx) {
                this.fragmentIdx  = idx;
                dirty = true;
            }
        }
    
    /**
     * Posts refresh to the UI thread through runOnUiThread, so it may be called from any thread;
     * on the UI thread it runs at once.
     */
    public void refreshViews(final Activity activity){
        activity.runOnUiThread(new Runnable(){
                @Override
                public void run() {
                    refresh(activity);
                }
            });
    }
    /**
     * Applies cached state until no setter raises dirty again; it must run on the UI thread
     * because it writes to views.
     */
    private void refresh(Activity activity){
            // dirty is volatile, so a flag raised on another thread is seen here, and a flag
            // raised during a pass causes one more pass.
            while(dirty)
            {
                // Cleared before the work rather than after, so a change made while this pass runs
                // is not lost.
                dirty = false;
                // Tab check and fragment visibility are reapplied on every pass, not only when
                // they changed.
                VThelper.setRadioGroupCheck(main_tab_menu_radio,MainTabMenuIndex);
                VThelper.setFragmentVisible(fragments,fragmentIdx,activity);
                // Visibility is compared with the live view rather than a flag, which is why the
                // visibility setters only raise dirty.
                if(rb_seek.getVisibility() != componentsVisibility[0])
                    rb_seek.setVisibility(componentsVisibility[0]);
                // Only flagged slots get text and enabled state written; the flag is cleared
                // afterwards so a later pass skips the slot.
                if(componentsDataChanged[0] == 1){
                    rb_seek.setText(txt_rb_seek);
                    rb_seek.setEnabled(componentsAble[0] ==1);
                    componentsDataChanged[0] = 0;
                }
                if(rb_feed.getVisibility() != componentsVisibility[1])
                    rb_feed.setVisibility(componentsVisibility[1]);
                if(componentsDataChanged[1] == 1){
                    rb_feed.setText(txt_rb_feed);
                    rb_feed.setEnabled(componentsAble[1] ==1);
                    componentsDataChanged[1] = 0;
                }
                if(tv_new_feed_msg_count.getVisibility() != componentsVisibility[2])
                    tv_new_feed_msg_count.setVisibility(componentsVisibility[2]);
                if(componentsDataChanged[2] == 1){
                    tv_new_feed_msg_count.setText(txt_tv_new_feed_msg_count);
                    tv_new_feed_msg_count.setEnabled(componentsAble[2] ==1);
                    componentsDataChanged[2] = 0;
                }
                if(rb_date.getVisibility() != componentsVisibility[3])
                    rb_date.setVisibility(componentsVisibility[3]);
                if(componentsDataChanged[3] == 1){
                    rb_date.setText(txt_rb_date);
                    rb_date.setEnabled(componentsAble[3] ==1);
                    componentsDataChanged[3] = 0;
                }
                if(tv_total_unread_count.getVisibility() != componentsVisibility[4])
                    tv_total_unread_count.setVisibility(componentsVisibility[4]);
                if(componentsDataChanged[4] == 1){
                    tv_total_unread_count.setText(txt_tv_total_unread_count);
                    tv_total_unread_count.setEnabled(componentsAble[4] ==1);
                    componentsDataChanged[4] = 0;
                }
                if(rb_mine.getVisibility() != componentsVisibility[5])
                    rb_mine.setVisibility(componentsVisibility[5]);
                if(componentsDataChanged[5] == 1){
                    rb_mine.setText(txt_rb_mine);
                    rb_mine.setEnabled(componentsAble[5] ==1);
                    componentsDataChanged[5] = 0;
                }
                // The group has no text, so slot 6 only restores visibility and enabled state.
                if(main_tab_menu.getVisibility() != componentsVisibility[6])
                    main_tab_menu.setVisibility(componentsVisibility[6]);
                if(componentsDataChanged[6] == 1){
                    main_tab_menu.setEnabled(componentsAble[6] ==1);
                    componentsDataChanged[6] = 0;
                }
                    // Called on each pass so the included title applies its own cached changes
                    // along with this template's.
                    informatic_title.refreshViews(activity);
            }
            
    }
    /**
     * Opens or closes batching for this template and the included title together; closing it does
     * not refresh, so refreshViews must be called to show deferred changes.
     */
    public void setTransaction(boolean t){
        transaction = t;
        informatic_title.setTransaction(t);
    }
    /**
     * Reports only this template's flag, which setTransaction keeps equal to the title's.
     */
    public boolean getTransaction(){
        return transaction;
    }

}
