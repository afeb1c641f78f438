/*
 * Binds the views of one ranking list row and caches the visibility, enabled state and text of
 * seven of them. Setters either write to the views at once or, while a transaction is open, only
 * record the change. initViews must run first: it finds each view by id and seeds the caches from
 * that view's current state. Outside a transaction the visibility, enabled and text setters apply
 * their value through VThelper right away. Inside one they update the cache, flag the slot where
 * needed and set dirty, and refreshViews later copies the cached state onto the views on the UI
 * thread. The by-id methods route an id to the matching setter and ignore ids they do not
 * recognise.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.view.image.NetworkImageView;

import java.util.ArrayList;

public class VT_ranking_user_list_item{
/**
 * The user icon and the six honor images are only looked up here; no cache slot or setter in this
 * class covers them.
 */
public NetworkImageView user_icon;
public NetworkImageView honor_1;
public NetworkImageView honor_2;
public NetworkImageView honor_3;
public NetworkImageView honor_4;
public NetworkImageView honor_5;
public NetworkImageView honor_6;
public ImageView rank_top;
public ImageView rank_member;
public RelativeLayout user_icon_layout;
public LinearLayout honor_layout;
public TextView user_name;
/**
 * Last text accepted by setUserNameTxt, seeded from the view's text in initViews; refresh writes
 * it back when slot 4 is flagged.
 */
private CharSequence txt_user_name;
public TextView user_score_content;
private CharSequence txt_user_score_content;
public TextView user_op;
private CharSequence txt_user_op;
/**
 * While true, setters record changes in the caches instead of touching the views, and the views
 * stay unchanged until refresh runs.
 */
private boolean transaction = false;
/**
 * Cached visibility per slot, in this order: 0 rank_top, 1 rank_member, 2 user_icon_layout, 3
 * honor_layout, 4 user_name, 5 user_score_content, 6 user_op.
 */
private int[] componentsVisibility = new int[7];
/**
 * A 1 marks a deferred enabled change, or for slots 4 to 6 also a text change. Visibility is never
 * flagged here, because refresh compares it with the live view on every pass.
 */
private int[] componentsDataChanged = new int[7];
/**
 * Cached enabled state per slot as 1 for enabled and 0 for disabled, so it can be compared with
 * the int produced by enable?1:0.
 */
private int[] componentsAble = new int[7];
private Fragment[] fragments = new Fragment[0];
private int latestId;
/**
 * Setters set this inside a transaction, and refresh clears it on the UI thread. Because it is
 * volatile, a setter running on another thread can make the refresh loop run another pass.
 */
private volatile boolean dirty;
/**
 * Must run before any setter or refresh, because they dereference these fields. A view missing
 * from the layout makes the first getVisibility call throw, and a view of a different type makes
 * its cast throw.
 */
public void initViews(View view){
user_icon = (NetworkImageView)view.findViewById(R.id.user_icon);
honor_1 = (NetworkImageView)view.findViewById(R.id.honor_1);
honor_2 = (NetworkImageView)view.findViewById(R.id.honor_2);
honor_3 = (NetworkImageView)view.findViewById(R.id.honor_3);
honor_4 = (NetworkImageView)view.findViewById(R.id.honor_4);
honor_5 = (NetworkImageView)view.findViewById(R.id.honor_5);
honor_6 = (NetworkImageView)view.findViewById(R.id.honor_6);
rank_top = (ImageView)view.findViewById(R.id.rank_top);
// Seeding the cache from the live view lets the first setter call see that nothing has changed
// yet. For example, a rank_top that starts as GONE leaves setRankTopVisible(GONE) doing nothing.
componentsVisibility[0] = rank_top.getVisibility();
componentsAble[0] = rank_top.isEnabled()?1:0;
rank_member = (ImageView)view.findViewById(R.id.rank_member);
componentsVisibility[1] = rank_member.getVisibility();
componentsAble[1] = rank_member.isEnabled()?1:0;
user_icon_layout = (RelativeLayout)view.findViewById(R.id.user_icon_layout);
componentsVisibility[2] = user_icon_layout.getVisibility();
componentsAble[2] = user_icon_layout.isEnabled()?1:0;
honor_layout = (LinearLayout)view.findViewById(R.id.honor_layout);
componentsVisibility[3] = honor_layout.getVisibility();
componentsAble[3] = honor_layout.isEnabled()?1:0;
user_name = (TextView)view.findViewById(R.id.user_name);
componentsVisibility[4] = user_name.getVisibility();
componentsAble[4] = user_name.isEnabled()?1:0;
txt_user_name = user_name.getText();
user_score_content = (TextView)view.findViewById(R.id.user_score_content);
componentsVisibility[5] = user_score_content.getVisibility();
componentsAble[5] = user_score_content.isEnabled()?1:0;
txt_user_score_content = user_score_content.getText();
user_op = (TextView)view.findViewById(R.id.user_op);
componentsVisibility[6] = user_op.getVisibility();
componentsAble[6] = user_op.isEnabled()?1:0;
txt_user_op = user_op.getText();
}
public void initViews(Activity activity){
// Looks views up under the window's decor view, so the activity's content view has to be set
// before this call.
initViews(activity.getWindow().getDecorView());
}
public void setRankTopVisible(int visibility){
latestId = R.id.rank_top;
// Skipped only when both the live view and the cached slot already hold the value, so a call
// that restores the shown state inside a transaction still replaces the pending one.
if(rank_top.getVisibility() != visibility || componentsVisibility[0] != visibility){
componentsVisibility[0] = visibility;
if(!transaction){
 VThelper.setViewVisible(rank_top,visibility);
 }else{
dirty = true;
}
}
}
/**
 * Unlike the visibility setters, this one flags componentsDataChanged, because refresh only
 * reapplies enabled state for flagged slots. Example: the view is enabled, a transaction is open
 * and enable is false, so componentsAble[0] becomes 0 and the flag becomes 1. refresh then calls
 * setEnabled(false).
 */
public void setRankTopEnable(boolean enable){
latestId = R.id.rank_top;
if(rank_top.isEnabled() != enable || componentsAble[0] != (enable?1:0)){
componentsAble[0] = enable?1:0;
if(!transaction){
 VThelper.setViewEnabled(rank_top,enable);
 }else{
componentsDataChanged[0] = 1;
dirty = true;
}
}
}
public void setRankMemberVisible(int visibility){
latestId = R.id.rank_member;
if(rank_member.getVisibility() != visibility || componentsVisibility[1] != visibility){
componentsVisibility[1] = visibility;
if(!transaction){
 VThelper.setViewVisible(rank_member,visibility);
 }else{
dirty = true;
}
}
}
public void setRankMemberEnable(boolean enable){
latestId = R.id.rank_member;
if(rank_member.isEnabled() != enable || componentsAble[1] != (enable?1:0)){
componentsAble[1] = enable?1:0;
if(!transaction){
 VThelper.setViewEnabled(rank_member,enable);
 }else{
componentsDataChanged[1] = 1;
dirty = true;
}
}
}
public void setUserIconLayoutVisible(int visibility){
latestId = R.id.user_icon_layout;
if(user_icon_layout.getVisibility() != visibility || componentsVisibility[2] != visibility){
componentsVisibility[2] = visibility;
if(!transaction){
 VThelper.setViewVisible(user_icon_layout,visibility);
 }else{
dirty = true;
}
}
}
/**
 * Listeners are set on the view directly, even inside a transaction, and need no refresh.
 */
public void setUserIconLayoutOnTouchListener(OnTouchListener l){
latestId = R.id.user_icon_layout;
user_icon_layout.setOnTouchListener(l);
}
public void setUserIconLayoutOnClickListener(OnClickListener l){
latestId = R.id.user_icon_layout;
user_icon_layout.setOnClickListener(l);
}
public void setUserIconLayoutEnable(boolean enable){
latestId = R.id.user_icon_layout;
if(user_icon_layout.isEnabled() != enable || componentsAble[2] != (enable?1:0)){
componentsAble[2] = enable?1:0;
if(!transaction){
 VThelper.setViewEnabled(user_icon_layout,enable);
 }else{
componentsDataChanged[2] = 1;
dirty = true;
}
}
}
public void setHonorLayoutVisible(int visibility){
latestId = R.id.honor_layout;
if(honor_layout.getVisibility() != visibility || componentsVisibility[3] != visibility){
componentsVisibility[3] = visibility;
if(!transaction){
 VThelper.setViewVisible(honor_layout,visibility);
 }else{
dirty = true;
}
}
}
public void setHonorLayoutOnTouchListener(OnTouchListener l){
latestId = R.id.honor_layout;
honor_layout.setOnTouchListener(l);
}
public void setHonorLayoutOnClickListener(OnClickListener l){
latestId = R.id.honor_layout;
honor_layout.setOnClickListener(l);
}
public void setHonorLayoutEnable(boolean enable){
latestId = R.id.honor_layout;
if(honor_layout.isEnabled() != enable || componentsAble[3] != (enable?1:0)){
componentsAble[3] = enable?1:0;
if(!transaction){
 VThelper.setViewEnabled(honor_layout,enable);
 }else{
componentsDataChanged[3] = 1;
dirty = true;
}
}
}
public void setUserNameVisible(int visibility){
latestId = R.id.user_name;
if(user_name.getVisibility() != visibility || componentsVisibility[4] != visibility){
componentsVisibility[4] = visibility;
if(!transaction){
 VThelper.setViewVisible(user_name,visibility);
 }else{
dirty = true;
}
}
}
public void setUserNameOnClickListener(OnClickListener l){
latestId = R.id.user_name;
user_name.setOnClickListener(l);
}
public void setUserNameOnTouchListener(OnTouchListener l){
latestId = R.id.user_name;
user_name.setOnTouchListener(l);
}
/**
 * Compares only against the cache, not the view. An identical or equal text is skipped, and so is
 * null when the cache already holds null. Example: cache "Ann" and txt a separate String "Ann"
 * gives equals true, so nothing happens. Cache "Ann" and txt null takes the null branch and stores
 * null.
 */
public void setUserNameTxt(CharSequence txt){
latestId = R.id.user_name;
if(txt != txt_user_name && (txt == null || !txt.equals(txt_user_name))){
txt_user_name = txt;
if(!transaction){
 VThelper.setTextViewTxt(user_name,txt);
 }else{
// Slot 4 shares one flag for text and enabled state, so refresh writes both the text and the
// enabled state together even if only one of them changed.
componentsDataChanged[4] = 1;
dirty = true;
}
}
}
public void setUserNameEnable(boolean enable){
latestId = R.id.user_name;
if(user_name.isEnabled() != enable || componentsAble[4] != (enable?1:0)){
componentsAble[4] = enable?1:0;
if(!transaction){
 VThelper.setViewEnabled(user_name,enable);
 }else{
// Also triggers a rewrite of the cached text in refresh, which is harmless because the cache holds
// the latest accepted text.
componentsDataChanged[4] = 1;
dirty = true;
}
}
}
public void setUserScoreContentVisible(int visibility){
latestId = R.id.user_score_content;
if(user_score_content.getVisibility() != visibility || componentsVisibility[5] != visibility){
componentsVisibility[5] = visibility;
if(!transaction){
 VThelper.setViewVisible(user_score_content,visibility);
 }else{
dirty = true;
}
}
}
public void setUserScoreContentOnClickListener(OnClickListener l){
latestId = R.id.user_score_content;
user_score_content.setOnClickListener(l);
}
public void setUserScoreContentOnTouchListener(OnTouchListener l){
latestId = R.id.user_score_content;
user_score_content.setOnTouchListener(l);
}
public void setUserScoreContentTxt(CharSequence txt){
latestId = R.id.user_score_content;
if(txt != txt_user_score_content && (txt == null || !txt.equals(txt_user_score_content))){
txt_user_score_content = txt;
if(!transaction){
 VThelper.setTextViewTxt(user_score_content,txt);
 }else{
componentsDataChanged[5] = 1;
dirty = true;
}
}
}
public void setUserScoreContentEnable(boolean enable){
latestId = R.id.user_score_content;
if(user_score_content.isEnabled() != enable || componentsAble[5] != (enable?1:0)){
componentsAble[5] = enable?1:0;
if(!transaction){
 VThelper.setViewEnabled(user_score_content,enable);
 }else{
componentsDataChanged[5] = 1;
dirty = true;
}
}
}
public void setUserOpVisible(int visibility){
latestId = R.id.user_op;
if(user_op.getVisibility() != visibility || componentsVisibility[6] != visibility){
componentsVisibility[6] = visibility;
if(!transaction){
 VThelper.setViewVisible(user_op,visibility);
 }else{
dirty = true;
}
}
}
public void setUserOpOnClickListener(OnClickListener l){
latestId = R.id.user_op;
user_op.setOnClickListener(l);
}
public void setUserOpOnTouchListener(OnTouchListener l){
latestId = R.id.user_op;
user_op.setOnTouchListener(l);
}
public void setUserOpTxt(CharSequence txt){
latestId = R.id.user_op;
// Same identity-then-equals test as the other text setters, so a new CharSequence with equal
// contents does not reapply or flag anything.
if(txt != txt_user_op && (txt == null || !txt.equals(txt_user_op))){
txt_user_op = txt;
if(!transaction){
 VThelper.setTextViewTxt(user_op,txt);
 }else{
componentsDataChanged[6] = 1;
dirty = true;
}
}
}
public void setUserOpEnable(boolean enable){
latestId = R.id.user_op;
if(user_op.isEnabled() != enable || componentsAble[6] != (enable?1:0)){
componentsAble[6] = enable?1:0;
if(!transaction){
 VThelper.setViewEnabled(user_op,enable);
 }else{
componentsDataChanged[6] = 1;
dirty = true;
}
}
}
/**
 * Only the three text views are handled; any other id is silently ignored.
 */
public void setTextViewById(String txt,int id){
if(id == R.id.user_name){
setUserNameTxt(txt);
}else if(id == R.id.user_score_content){
setUserScoreContentTxt(txt);
}else if(id == R.id.user_op){
setUserOpTxt(txt);
}
}
/**
 * Only the two layouts are routed here; an id of one of the TextViews does nothing, even though
 * those views have their own listener setters.
 */
public void setLayoutOnClickListenerViewById(OnClickListener l, int id){
if(id == R.id.user_icon_layout){
setUserIconLayoutOnClickListener(l);
}else if(id == R.id.honor_layout){
setHonorLayoutOnClickListener(l);
}
}
public void setLayoutOnTouchListenerViewById(OnTouchListener l, int id){
if(id == R.id.user_icon_layout){
setUserIconLayoutOnTouchListener(l);
}else if(id == R.id.honor_layout){
setHonorLayoutOnTouchListener(l);
}
}
/**
 * Covers all seven cached slots; an unknown id is ignored.
 */
public void setViewVisibleById(int visibility,int id){
if(id == R.id.user_icon_layout){
setUserIconLayoutVisible(visibility);
}else if(id == R.id.honor_layout){
setHonorLayoutVisible(visibility);
}else if(id == R.id.user_name){
setUserNameVisible(visibility);
}else if(id == R.id.user_score_content){
setUserScoreContentVisible(visibility);
}else if(id == R.id.user_op){
setUserOpVisible(visibility);
}else if(id == R.id.rank_top){
setRankTopVisible(visibility);
}else if(id == R.id.rank_member){
setRankMemberVisible(visibility);
}
}
public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l, int id){
}
public void setAdapterById(ParcelableListAdapter adapter, int id){
}
public boolean isExistAdapterById(int id){
return false;
}
public Object getAdapterDataFromPosById(int position, int id){
return null;
}
public void setAdapterDataById(ArrayList<? extends Parcelable> list, int id){
}
/**
 * Routes to the same seven enabled setters, so inside a transaction each call also flags its slot
 * and sets dirty.
 */
public void setViewEnableById(boolean enable, int id){
if(id == R.id.user_icon_layout){
setUserIconLayoutEnable(enable);
}else if(id == R.id.honor_layout){
setHonorLayoutEnable(enable);
}else if(id == R.id.user_name){
setUserNameEnable(enable);
}else if(id == R.id.user_score_content){
setUserScoreContentEnable(enable);
}else if(id == R.id.user_op){
setUserOpEnable(enable);
}else if(id == R.id.rank_top){
setRankTopEnable(enable);
}else if(id == R.id.rank_member){
setRankMemberEnable(enable);
}
}
public void setRadioGroupSelected(final int pos, int id){
}
public void setRadioGroupSelected(View view, int id){
}
/**
 * Activity.runOnUiThread runs the refresh immediately on the UI thread or queues it from any other
 * thread. The transaction flag is left as it is, so later setters keep deferring until
 * setTransaction(false) is called.
 */
public void refreshViews(final Activity activity){
activity.runOnUiThread(new Runnable(){
@Override
public void run(){
refresh(activity);
}
});
}
/**
 * Loops while dirty is set. dirty is cleared before the pass, so a setter that marks it during the
 * pass causes one more full pass. With dirty false, for example after setters that changed
 * nothing, the method returns without touching any view.
 */
private void refresh(Activity activity){
while(dirty){
dirty = false;
// Visibility is restored by comparing the live view with the cache, so a slot whose value was set
// back before refresh costs no write.
if(rank_top.getVisibility() != componentsVisibility[0]){rank_top.setVisibility(componentsVisibility[0]);};
if(componentsDataChanged[0] == 1){componentsDataChanged[0] = 0;rank_top.setEnabled(componentsAble[0] == 1);};
if(rank_member.getVisibility() != componentsVisibility[1]){rank_member.setVisibility(componentsVisibility[1]);};
if(componentsDataChanged[1] == 1){componentsDataChanged[1] = 0;rank_member.setEnabled(componentsAble[1] == 1);};
if(user_icon_layout.getVisibility() != componentsVisibility[2]){user_icon_layout.setVisibility(componentsVisibility[2]);};
if(componentsDataChanged[2] == 1){componentsDataChanged[2] = 0;user_icon_layout.setEnabled(componentsAble[2] == 1);};
if(honor_layout.getVisibility() != componentsVisibility[3]){honor_layout.setVisibility(componentsVisibility[3]);};
if(componentsDataChanged[3] == 1){componentsDataChanged[3] = 0;honor_layout.setEnabled(componentsAble[3] == 1);};
if(user_name.getVisibility() != componentsVisibility[4]){user_name.setVisibility(componentsVisibility[4]);};
if(componentsDataChanged[4] == 1){
// The flag is reset before the text and enabled state are written, so the next pass skips this
// view unless a setter marks it again.
componentsDataChanged[4] = 0;
user_name.setText(txt_user_name);
user_name.setEnabled(componentsAble[4] == 1);
}
if(user_score_content.getVisibility() != componentsVisibility[5]){user_score_content.setVisibility(componentsVisibility[5]);};
if(componentsDataChanged[5] == 1){
componentsDataChanged[5] = 0;
user_score_content.setText(txt_user_score_content);
user_score_content.setEnabled(componentsAble[5] == 1);
}
if(user_op.getVisibility() != componentsVisibility[6]){user_op.setVisibility(componentsVisibility[6]);};
if(componentsDataChanged[6] == 1){
componentsDataChanged[6] = 0;
user_op.setText(txt_user_op);
user_op.setEnabled(componentsAble[6] == 1);
}
}
}
/**
 * Turning the flag off does not flush pending changes; they stay in the caches until refreshViews
 * runs or the same setter is called again outside the transaction.
 */
public void setTransaction(boolean transaction){
this.transaction = transaction;
}
public boolean getTransaction(){
return transaction;
}
}
