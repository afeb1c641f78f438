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
import com.dorronex.sweetlover.activity2.fragment.ChatFragment;
import com.dorronex.sweetlover.activity2.fragment.FragmentFeed;
import com.dorronex.sweetlover.activity2.fragment.FragmentMine;
import com.dorronex.sweetlover.activity2.fragment.FragmentSeekList;
import com.dorronex.sweetlover.activity2.fragment.PKFragment;

import java.util.ArrayList;

public class VT_activity_main {
public View view_informatic_title;
public VT_informatic_title informatic_title;
public RadioButton rb_hall;
private CharSequence txt_rb_hall;
public  RadioButton rb_chat;
private  CharSequence txt_rb_chat;
public  RadioButton rb_feed;
private  CharSequence txt_rb_feed;
public  TextView tv_total_unread_count;
private  CharSequence txt_tv_total_unread_count;
public  RadioButton rb_pk;
private  CharSequence txt_rb_pk;
public  RadioButton rb_mine;
private  CharSequence txt_rb_mine;
public  RadioGroup main_tab_menu;
private  RadioGroup.OnCheckedChangeListener MainTabMenuOnCheckedChangeListener;
public  ChatFragment fragement_chat;
public  FragmentFeed fragement_feed;
public  FragmentMine fragement_mine;
public  PKFragment fragement_pk;
public  FragmentSeekList fragement_seek;
private boolean transaction=false;
/**
 * Slots 0 to 6 are, in order: rb_hall, rb_chat, rb_feed, tv_total_unread_count, rb_pk, rb_mine,
 * main_tab_menu. The enabled array stores 1 for enabled and 0 for disabled.
 */
private int[] componentsVisibility=new int[7];
private int[] componentsDataChanged=new int[7];
private int[] componentsAble=new int[7];
/**
 * Every setter records the id of the view it touched here.
 */
private int latestId;
private volatile boolean dirty;
private RadioButton[] main_tab_menu_radio;
/**
 * Stays -1 until a tab button is found checked or one is selected.
 */
private int MainTabMenuIndex=-1;
/**
 * Filled in the order pk, seek, chat, feed, mine, which differs from the tab button order. The
 * value 0 therefore shows the pk fragment.
 */
private Fragment[] fragments=new Fragment[5];
private int fragmentIdx=0;
public VT_activity_main(){
view_informatic_title=null;
// Built here, not in initViews, so setTransaction and refreshViews can reach it from the start.
informatic_title=new VT_informatic_title();
rb_hall=null;
txt_rb_hall=null;
rb_chat=null;
txt_rb_chat=null;
rb_feed=null;
txt_rb_feed=null;
tv_total_unread_count=null;
txt_tv_total_unread_count=null;
rb_pk=null;
txt_rb_pk=null;
rb_mine=null;
txt_rb_mine=null;
main_tab_menu=null;
MainTabMenuOnCheckedChangeListener=null;
fragement_chat=null;
fragement_feed=null;
fragement_mine=null;
fragement_pk=null;
fragement_seek=null;
dirty=false;
}
/**
 * Precondition: v contains every id looked up below, or the first access on the missing view
 * throws a NullPointerException. The initial visibility, enabled state and text are cached so that
 * later setters and refresh can compare against them.
 */
public void initViews(View v){
boolean checked;
rb_hall=(RadioButton)v.findViewById(R.id.rb_hall);
componentsVisibility[0]=rb_hall.getVisibility();
componentsAble[0]=rb_hall.isEnabled()?1:0;
txt_rb_hall=rb_hall.getText();
rb_chat=(RadioButton)v.findViewById(R.id.rb_chat);
componentsVisibility[1]=rb_chat.getVisibility();
componentsAble[1]=rb_chat.isEnabled()?1:0;
txt_rb_chat=rb_chat.getText();
rb_feed=(RadioButton)v.findViewById(R.id.rb_feed);
componentsVisibility[2]=rb_feed.getVisibility();
componentsAble[2]=rb_feed.isEnabled()?1:0;
txt_rb_feed=rb_feed.getText();
tv_total_unread_count=(TextView)v.findViewById(R.id.tv_total_unread_count);
componentsVisibility[3]=tv_total_unread_count.getVisibility();
componentsAble[3]=tv_total_unread_count.isEnabled()?1:0;
txt_tv_total_unread_count=tv_total_unread_count.getText();
rb_pk=(RadioButton)v.findViewById(R.id.rb_pk);
componentsVisibility[4]=rb_pk.getVisibility();
componentsAble[4]=rb_pk.isEnabled()?1:0;
txt_rb_pk=rb_pk.getText();
rb_mine=(RadioButton)v.findViewById(R.id.rb_mine);
componentsVisibility[5]=rb_mine.getVisibility();
componentsAble[5]=rb_mine.isEnabled()?1:0;
txt_rb_mine=rb_mine.getText();
main_tab_menu=(RadioGroup)v.findViewById(R.id.main_tab_menu);
componentsVisibility[6]=main_tab_menu.getVisibility();
componentsAble[6]=main_tab_menu.isEnabled()?1:0;
main_tab_menu_radio=new RadioButton[5];
// only the first checked button keeps its state; the rest are unchecked
main_tab_menu_radio[0]=rb_hall;
checked=rb_hall.isChecked();
if(checked&&MainTabMenuIndex==-1)
MainTabMenuIndex=0;
else rb_hall.setChecked(false);
main_tab_menu_radio[1]=rb_chat;
checked=rb_chat.isChecked();
if(checked&&MainTabMenuIndex==-1)
MainTabMenuIndex=1;
else rb_chat.setChecked(false);
main_tab_menu_radio[2]=rb_feed;
checked=rb_feed.isChecked();
if(checked&&MainTabMenuIndex==-1)
MainTabMenuIndex=2;
else rb_feed.setChecked(false);
main_tab_menu_radio[3]=rb_pk;
checked=rb_pk.isChecked();
if(checked&&MainTabMenuIndex==-1)
MainTabMenuIndex=3;
else rb_pk.setChecked(false);
main_tab_menu_radio[4]=rb_mine;
checked=rb_mine.isChecked();
if(checked&&MainTabMenuIndex==-1)
MainTabMenuIndex=4;
else rb_mine.setChecked(false);
// Maps the checked id back to its index in main_tab_menu_radio, then forwards the event to the
// listener set by setMainTabMenuOnCheckStateChangeListener.
main_tab_menu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
public void onCheckedChanged(RadioGroup r,int id){
for(int i=0;i<main_tab_menu_radio.length;i++){
View rb=main_tab_menu_radio[i];
if(rb.getId()==id){
MainTabMenuIndex=i;
break;
}}
if(MainTabMenuOnCheckedChangeListener!=null){
MainTabMenuOnCheckedChangeListener.onCheckedChanged(r,id);
}}});
view_informatic_title=v.findViewById(R.id.informatic_title);
informatic_title.initViews(view_informatic_title);
}
/**
 * With the platform fragment manager no fragments are bound, so fragments stays all null.
 */
public void initFragments(android.app.FragmentManager fm){
}
public void initFragments(android.support.v4.app.FragmentManager fm){
fragement_pk=(PKFragment)fm.findFragmentById(R.id.fragement_pk);
fragments[0]=fragement_pk;
fragement_seek=(FragmentSeekList)fm.findFragmentById(R.id.fragement_seek);
fragments[1]=fragement_seek;
fragement_chat=(ChatFragment)fm.findFragmentById(R.id.fragement_chat);
fragments[2]=fragement_chat;
fragement_feed=(FragmentFeed)fm.findFragmentById(R.id.fragement_feed);
fragments[3]=fragement_feed;
fragement_mine=(FragmentMine)fm.findFragmentById(R.id.fragement_mine);
fragments[4]=fragement_mine;
}
public void initViews(Activity act){
// Views are looked up from the decor view, so the whole window is searched.
View v=act.getWindow().getDecorView();
initViews(v);
if(act instanceof FragmentActivity){
FragmentActivity fa=(FragmentActivity)act;
FragmentManager fm=fa.getSupportFragmentManager();
initFragments(fm);
}
else{
android.app.FragmentManager fm=act.getFragmentManager();
initFragments(fm);
}
}
public void setRbHallVisible(int v){
latestId=R.id.rb_hall;
if(rb_hall.getVisibility()==v&&componentsVisibility[0]==v)return;
componentsVisibility[0]=v;
if(!transaction)VThelper.setViewVisible(rb_hall,v);
else dirty=true;
}
public void setRbHallOnClickListener(View.OnClickListener l){
latestId=R.id.rb_hall;
rb_hall.setOnClickListener(l);
}
public void setRbHallOnTouchListener(View.OnTouchListener l){
latestId=R.id.rb_hall;
rb_hall.setOnTouchListener(l);
}
public void setRbHallTxt(CharSequence t){
latestId=R.id.rb_hall;
// Compares by identity first, so two nulls count as equal without calling equals.
if((t==txt_rb_hall)||(t!=null&&t.equals(txt_rb_hall)))return;
txt_rb_hall=t;
// Outside a transaction the view changes now. Inside one, only the cached value and the flags
// change, and refresh applies them later.
if(!transaction)VThelper.setTextViewTxt(rb_hall,t);
else{
componentsDataChanged[0]=1;
dirty=true;
}
}
public void setRbHallEnable(boolean able){
latestId=R.id.rb_hall;
if(rb_hall.isEnabled()==able)return;
componentsAble[0]=able?1:0;
if(!transaction)VThelper.setViewEnabled(rb_hall,able);
else{
componentsDataChanged[0]=1;
dirty=true;
}
}
public void setRbChatVisible(int v){
latestId=R.id.rb_chat;
if(rb_chat.getVisibility()==v)return;
componentsVisibility[1]=v;
if(!transaction)VThelper.setViewVisible(rb_chat,v);
else dirty=true;
}
public void setRbChatOnClickListener(View.OnClickListener l){
latestId=R.id.rb_chat;
rb_chat.setOnClickListener(l);
}
public void setRbChatOnTouchListener(View.OnTouchListener l){
latestId=R.id.rb_chat;
rb_chat.setOnTouchListener(l);
}
public void setRbChatTxt(CharSequence t){
latestId=R.id.rb_chat;
if((t==txt_rb_chat)||(t!=null&&t.equals(txt_rb_chat)))return;
txt_rb_chat=t;
if(!transaction)VThelper.setTextViewTxt(rb_chat,t);
else{
componentsDataChanged[1]=1;
dirty=true;
}
}
public void setRbChatEnable(boolean able){
latestId=R.id.rb_chat;
if(rb_chat.isEnabled()==able)return;
componentsAble[1]=able?1:0;
if(!transaction)VThelper.setViewEnabled(rb_chat,able);
else{
componentsDataChanged[1]=1;
dirty=true;
}
}
public void setRbFeedVisible(int v){
latestId=R.id.rb_feed;
if(rb_feed.getVisibility()==v)return;
componentsVisibility[2]=v;
if(!transaction)VThelper.setViewVisible(rb_feed,v);
else dirty=true;
}
public void setRbFeedOnClickListener(View.OnClickListener l){
latestId=R.id.rb_feed;
rb_feed.setOnClickListener(l);
}
public void setRbFeedOnTouchListener(View.OnTouchListener l){
latestId=R.id.rb_feed;
rb_feed.setOnTouchListener(l);
}
public void setRbFeedTxt(CharSequence t){
latestId=R.id.rb_feed;
if((t==txt_rb_feed)||(t!=null&&t.equals(txt_rb_feed)))return;
txt_rb_feed=t;
if(!transaction)VThelper.setTextViewTxt(rb_feed,t);
else{
componentsDataChanged[2]=1;
dirty=true;
}
}
public void setRbFeedEnable(boolean able){
latestId=R.id.rb_feed;
if(rb_feed.isEnabled()==able)return;
componentsAble[2]=able?1:0;
if(!transaction)VThelper.setViewEnabled(rb_feed,able);
else{
componentsDataChanged[2]=1;
dirty=true;
}
}
public void setTvTotalUnreadCountVisible(int v){
latestId=R.id.tv_total_unread_count;
if(tv_total_unread_count.getVisibility()==v)return;
componentsVisibility[3]=v;
if(!transaction)VThelper.setViewVisible(tv_total_unread_count,v);
else dirty=true;
}
public void setTvTotalUnreadCountOnClickListener(View.OnClickListener l){
latestId=R.id.tv_total_unread_count;
tv_total_unread_count.setOnClickListener(l);
}
public void setTvTotalUnreadCountOnTouchListener(View.OnTouchListener l){
latestId=R.id.tv_total_unread_count;
tv_total_unread_count.setOnTouchListener(l);
}
public void setTvTotalUnreadCountTxt(CharSequence t){
latestId=R.id.tv_total_unread_count;
if((t==txt_tv_total_unread_count)||(t!=null&&t.equals(txt_tv_total_unread_count)))return;
txt_tv_total_unread_count=t;
if(!transaction)VThelper.setTextViewTxt(tv_total_unread_count,t);
else{
componentsDataChanged[3]=1;
dirty=true;
}
}
public void setTvTotalUnreadCountEnable(boolean able){
latestId=R.id.tv_total_unread_count;
if(tv_total_unread_count.isEnabled()==able)return;
componentsAble[3]=able?1:0;
if(!transaction)VThelper.setViewEnabled(tv_total_unread_count,able);
else{
componentsDataChanged[3]=1;
dirty=true;
}
}
public void setRbPkVisible(int v){
latestId=R.id.rb_pk;
if(rb_pk.getVisibility()==v)return;
componentsVisibility[4]=v;
if(!transaction)VThelper.setViewVisible(rb_pk,v);
else dirty=true;
}
public void setRbPkOnClickListener(View.OnClickListener l){
latestId=R.id.rb_pk;
rb_pk.setOnClickListener(l);
}
public void setRbPkOnTouchListener(View.OnTouchListener l){
latestId=R.id.rb_pk;
rb_pk.setOnTouchListener(l);
}
public void setRbPkTxt(CharSequence t){
latestId=R.id.rb_pk;
if((t==txt_rb_pk)||(t!=null&&t.equals(txt_rb_pk)))return;
txt_rb_pk=t;
if(!transaction)VThelper.setTextViewTxt(rb_pk,t);
else{
componentsDataChanged[4]=1;
dirty=true;
}
}
public void setRbPkEnable(boolean able){
latestId=R.id.rb_pk;
if(rb_pk.isEnabled()==able)return;
componentsAble[4]=able?1:0;
if(!transaction)VThelper.setViewEnabled(rb_pk,able);
else{
componentsDataChanged[4]=1;
dirty=true;
}
}
public void setRbMineVisible(int v){
latestId=R.id.rb_mine;
if(rb_mine.getVisibility()==v)return;
componentsVisibility[5]=v;
if(!transaction)VThelper.setViewVisible(rb_mine,v);
else dirty=true;
}
public void setRbMineOnClickListener(View.OnClickListener l){
latestId=R.id.rb_mine;
rb_mine.setOnClickListener(l);
}
public void setRbMineOnTouchListener(View.OnTouchListener l){
latestId=R.id.rb_mine;
rb_mine.setOnTouchListener(l);
}
public void setRbMineTxt(CharSequence t){
latestId=R.id.rb_mine;
if((t==txt_rb_mine)||(t!=null&&t.equals(txt_rb_mine)))return;
txt_rb_mine=t;
if(!transaction)VThelper.setTextViewTxt(rb_mine,t);
else{
componentsDataChanged[5]=1;
dirty=true;
}
}
public void setRbMineEnable(boolean able){
latestId=R.id.rb_mine;
if(rb_mine.isEnabled()==able)return;
componentsAble[5]=able?1:0;
if(!transaction)VThelper.setViewEnabled(rb_mine,able);
else{
componentsDataChanged[5]=1;
dirty=true;
}
}
public void setMainTabMenuVisible(int v){
latestId=R.id.main_tab_menu;
if(main_tab_menu.getVisibility()==v)return;
componentsVisibility[6]=v;
if(!transaction)VThelper.setViewVisible(main_tab_menu,v);
else dirty=true;
}
public void setMainTabMenuOnCheckStateChangeListener(RadioGroup.OnCheckedChangeListener l){
latestId=R.id.main_tab_menu;
// A null listener is ignored, so an installed listener cannot be cleared this way.
if(l!=null)
MainTabMenuOnCheckedChangeListener=l;
}
/**
 * Returns -1 when no tab button has been checked.
 */
public int getMainTabMenuChecked(){
latestId=R.id.main_tab_menu;
return MainTabMenuIndex;
}
/**
 * Precondition: a tab is selected. With index -1 the array access throws
 * ArrayIndexOutOfBoundsException.
 */
public RadioButton getMainTabMenuCheckedButton(){
latestId=R.id.main_tab_menu;
return main_tab_menu_radio[MainTabMenuIndex];
}
public void setMainTabMenuSelected(int idx){
latestId=R.id.main_tab_menu;
if(MainTabMenuIndex==idx)return;
MainTabMenuIndex=idx;
if(!transaction)VThelper.setRadioGroupCheck(main_tab_menu_radio,MainTabMenuIndex);
else dirty=true;
}
/**
 * Installs l on each button and removes the group listener. After this, clicks no longer update
 * MainTabMenuIndex or reach the listener set by setMainTabMenuOnCheckStateChangeListener.
 */
public void setMainTabMenuOnCheckedListener(CompoundButton.OnCheckedChangeListener l){
latestId=R.id.main_tab_menu;
if(l!=null){
for(int i=0;i<main_tab_menu_radio.length;i++){
CompoundButton r=main_tab_menu_radio[i];
r.setOnCheckedChangeListener(l);
}
main_tab_menu.setOnCheckedChangeListener(null);
}
}
public void setMainTabMenuSelected(View v){
latestId=R.id.main_tab_menu;
for(int i=0;i<main_tab_menu_radio.length;i++){
// Matches by reference. A view that is not one of the tab buttons changes nothing.
if(main_tab_menu_radio[i]==v){setMainTabMenuSelected(i);}
}
}
public void setMainTabMenuEnable(boolean able){
latestId=R.id.main_tab_menu;
if(main_tab_menu.isEnabled()==able)return;
componentsAble[6]=able?1:0;
if(!transaction)VThelper.setViewEnabled(main_tab_menu,able);
else{
componentsDataChanged[6]=1;
dirty=true;
}
}
/**
 * Ids not listed here are ignored. main_tab_menu has no text, so it is not included.
 */
public void setTextViewById(String t,int id){
if(id==R.id.rb_hall)setRbHallTxt(t);
else if(id==R.id.rb_chat)setRbChatTxt(t);
else if(id==R.id.rb_feed)setRbFeedTxt(t);
else if(id==R.id.tv_total_unread_count)setTvTotalUnreadCountTxt(t);
else if(id==R.id.rb_pk)setRbPkTxt(t);
else if(id==R.id.rb_mine)setRbMineTxt(t);
}
public void setLayoutOnClickListenerViewById(View.OnClickListener l,int id){
}
public void setLayoutOnTouchListenerViewById(View.OnTouchListener l,int id){
}
public void setViewVisibleById(int v,int id){
if(id==R.id.rb_hall)setRbHallVisible(v);
else if(id==R.id.rb_chat)setRbChatVisible(v);
else if(id==R.id.rb_feed)setRbFeedVisible(v);
else if(id==R.id.tv_total_unread_count)setTvTotalUnreadCountVisible(v);
else if(id==R.id.rb_pk)setRbPkVisible(v);
else if(id==R.id.rb_mine)setRbMineVisible(v);
else if(id==R.id.main_tab_menu)setMainTabMenuVisible(v);
}
public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l,int id){
if(id==R.id.main_tab_menu)setMainTabMenuOnCheckStateChangeListener(l);
}
public void setAdapterById(ParcelableListAdapter a,int id){
}
public boolean isExistAdapterById(int id){
return false;
}
public Object getAdapterDataFromPosById(int pos,int id){
return null;
}
public void setAdapterDataById(ArrayList<? extends Parcelable> info,int id){
}
/**
 * main_tab_menu is not dispatched here; use setMainTabMenuEnable for it.
 */
public void setViewEnableById(boolean v,int id){
if(id==R.id.rb_hall)setRbHallEnable(v);
else if(id==R.id.rb_chat)setRbChatEnable(v);
else if(id==R.id.rb_feed)setRbFeedEnable(v);
else if(id==R.id.tv_total_unread_count)setTvTotalUnreadCountEnable(v);
else if(id==R.id.rb_pk)setRbPkEnable(v);
else if(id==R.id.rb_mine)setRbMineEnable(v);
}
public void setRadioGroupSelected(int idx,int id){
if(id==R.id.main_tab_menu)setMainTabMenuSelected(idx);
}
public void setRadioGroupSelected(View v,int id){
if(id==R.id.main_tab_menu)setMainTabMenuSelected(v);
}
/**
 * idx indexes fragments, not the tab buttons. The change is always deferred, even outside a
 * transaction, and appears only after refreshViews.
 */
public void showFragment(int idx){
if(fragmentIdx==idx)return;
fragmentIdx=idx;
dirty=true;
}
public void refreshViews(final Activity act){
// The views are touched only on the UI thread, whatever thread calls this.
act.runOnUiThread(new Runnable(){
public void run(){
VT_activity_main.this.refresh(act);
}});
}
// applies the changes buffered while in a transaction
private void refresh(final Activity act){
// dirty is cleared before the work starts. A setter that runs during the pass sets it again, and
// the loop repeats instead of losing that change.
while(dirty){
dirty=false;
// Tab selection and fragment visibility are reapplied on every pass, not only when they changed.
VThelper.setRadioGroupCheck(main_tab_menu_radio,MainTabMenuIndex);
VThelper.setFragmentVisible(fragments,fragmentIdx,act);
// Visibility is compared with the view itself rather than flagged, so no dataChanged entry is
// needed for it.
if(rb_hall.getVisibility()!=componentsVisibility[0])
rb_hall.setVisibility(componentsVisibility[0]);
// Text and enabled state share one flag. When either changes, both are written from the cache.
if(componentsDataChanged[0]==1){
rb_hall.setText(txt_rb_hall);
rb_hall.setEnabled(componentsAble[0]==1);
componentsDataChanged[0]=0;
}
if(rb_chat.getVisibility()!=componentsVisibility[1])
rb_chat.setVisibility(componentsVisibility[1]);
if(componentsDataChanged[1]==1){
rb_chat.setText(txt_rb_chat);
rb_chat.setEnabled(componentsAble[1]==1);
componentsDataChanged[1]=0;
}
if(rb_feed.getVisibility()!=componentsVisibility[2])
rb_feed.setVisibility(componentsVisibility[2]);
if(componentsDataChanged[2]==1){
rb_feed.setText(txt_rb_feed);
rb_feed.setEnabled(componentsAble[2]==1);
componentsDataChanged[2]=0;
}
if(tv_total_unread_count.getVisibility()!=componentsVisibility[3])
tv_total_unread_count.setVisibility(componentsVisibility[3]);
if(componentsDataChanged[3]==1){
tv_total_unread_count.setText(txt_tv_total_unread_count);
tv_total_unread_count.setEnabled(componentsAble[3]==1);
componentsDataChanged[3]=0;
}
if(rb_pk.getVisibility()!=componentsVisibility[4])
rb_pk.setVisibility(componentsVisibility[4]);
if(componentsDataChanged[4]==1){
rb_pk.setText(txt_rb_pk);
rb_pk.setEnabled(componentsAble[4]==1);
componentsDataChanged[4]=0;
}
if(rb_mine.getVisibility()!=componentsVisibility[5])
rb_mine.setVisibility(componentsVisibility[5]);
if(componentsDataChanged[5]==1){
rb_mine.setText(txt_rb_mine);
rb_mine.setEnabled(componentsAble[5]==1);
componentsDataChanged[5]=0;
}
if(main_tab_menu.getVisibility()!=componentsVisibility[6])
main_tab_menu.setVisibility(componentsVisibility[6]);
if(componentsDataChanged[6]==1){
main_tab_menu.setEnabled(componentsAble[6]==1);
componentsDataChanged[6]=0;
}
// The nested title applies its own buffered changes in the same pass.
informatic_title.refreshViews(act);
}}
public void setTransaction(boolean b){
// The flag is passed to the nested title so that both defer or apply their changes together.
transaction=b;
informatic_title.setTransaction(b);
}
public boolean getTransaction(){
return transaction;
}
}
