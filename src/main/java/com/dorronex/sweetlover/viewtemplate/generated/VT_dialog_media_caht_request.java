/*
 * Binds five views of a dialog layout by id and mirrors each view's visibility and enabled state,
 * plus the text of the two TextViews, in fields and parallel arrays whose slots 0 to 4 follow the
 * lookup order in initViews. Each state setter skips a value that the view and its buffer already
 * hold. Otherwise it records the value, then either applies it at once through VThelper or, while
 * a transaction is open, marks the object dirty. refreshViews posts refresh to the UI thread,
 * which copies the buffered values onto the views. The by-id methods route a layout id to the
 * matching typed setter, and initViews must run first because every setter dereferences the view
 * fields.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_dialog_media_caht_request {

public ImageView iv_image;
public LinearLayout ll_refuse;
public LinearLayout ll_accept;
public TextView tv_name;
public TextView content;
private CharSequence txt_tv_name;
private CharSequence txt_content;
/**
 * Set by setters during a transaction and cleared by refresh; volatile, so a write from any thread
 * is seen by the loop in refresh.
 */
private volatile boolean dirty;
/**
 * While true, state setters only buffer their value; refresh never reads this flag.
 */
private boolean transaction = false;
private int latestId;
/**
 * Slot i holds the visibility wanted for view i: 0 iv_image, 1 ll_refuse, 2 ll_accept, 3 tv_name,
 * 4 content.
 */
private int[] componentsVisibility = new int[5];
/**
 * Set to 1 when an enabled or text change is buffered; refresh then applies that slot's enabled
 * state, and its text for slots 3 and 4, and resets it to 0. Visibility needs no flag because
 * refresh compares it directly.
 */
private int[] componentsDataChanged = new int[5];
/**
 * Enabled state per slot, stored as 1 or 0.
 */
private int[] componentsAble = new int[5];
private Fragment[] fragments = new Fragment[0];
/**
 * Seeds the buffers from the inflated views, so the first setter call compares against the real
 * state; text is captured only for the two TextViews.
 */
public void initViews(View rootView) {
iv_image = (ImageView)rootView.findViewById(R.id.iv_image);
componentsVisibility[0] = iv_image.getVisibility();
componentsAble[0] = iv_image.isEnabled()?1:0;
ll_refuse = (LinearLayout)rootView.findViewById(R.id.ll_refuse);
componentsVisibility[1] = ll_refuse.getVisibility();
componentsAble[1] = ll_refuse.isEnabled()?1:0;
ll_accept = (LinearLayout)rootView.findViewById(R.id.ll_accept);
componentsVisibility[2] = ll_accept.getVisibility();
componentsAble[2] = ll_accept.isEnabled()?1:0;
tv_name = (TextView)rootView.findViewById(R.id.tv_name);
componentsVisibility[3] = tv_name.getVisibility();
componentsAble[3] = tv_name.isEnabled()?1:0;
txt_tv_name = tv_name.getText();
content = (TextView)rootView.findViewById(R.id.content);
componentsVisibility[4] = content.getVisibility();
componentsAble[4] = content.isEnabled()?1:0;
txt_content = content.getText();
}
public void initViews(final Activity activity) {
// Uses the window's decor view as the root, so the ids are looked up across the whole activity
// window.
initViews(activity.getWindow().getDecorView());
}

public void setIvImageVisible(int visible){
latestId=R.id.iv_image;
// Compares with both the live view and the buffered slot, so a call is skipped only when both
// already hold the value.
if (iv_image.getVisibility() != visible || componentsVisibility[0] != visible)
{
componentsVisibility[0] = visible;
if(!transaction){
VThelper.setViewVisible(iv_image, visible);
}
else{
dirty = true;
}
}
}
public void setIvImageEnable(boolean enable){
latestId=R.id.iv_image;
// Uses the same two-sided check as visibility, with the flag stored as 1 or 0; for example,
// enable=true on a disabled view sets slot 0 to 1.
if (iv_image.isEnabled() != enable || componentsAble[0] != (enable?1:0))
{
componentsAble[0] = enable?1:0;
if(!transaction){
VThelper.setViewEnabled(iv_image, enable);
}
else{
// A flag is needed here because refresh applies enabled state only to flagged slots.
componentsDataChanged[0] = 1;
dirty = true;
}
}
}

public void setLlRefuseVisible(int visible){
latestId=R.id.ll_refuse;
if (ll_refuse.getVisibility() != visible || componentsVisibility[1] != visible)
{
componentsVisibility[1] = visible;
if(!transaction){
VThelper.setViewVisible(ll_refuse, visible);
}
else{
dirty = true;
}
}
}
public void setLlRefuseOnTouchListener(View.OnTouchListener listener){
latestId=R.id.ll_refuse;
ll_refuse.setOnTouchListener(listener);
}
public void setLlRefuseOnClickListener(View.OnClickListener listener){
latestId=R.id.ll_refuse;
ll_refuse.setOnClickListener(listener);
}
public void setLlRefuseEnable(boolean enable){
latestId=R.id.ll_refuse;
if (ll_refuse.isEnabled() != enable || componentsAble[1] != (enable?1:0))
{
componentsAble[1] = enable?1:0;
if(!transaction){
VThelper.setViewEnabled(ll_refuse, enable);
}
else{
componentsDataChanged[1] = 1;
dirty = true;
}
}
}

public void setLlAcceptVisible(int visible){
latestId=R.id.ll_accept;
if (ll_accept.getVisibility() != visible || componentsVisibility[2] != visible)
{
componentsVisibility[2] = visible;
if(!transaction){
VThelper.setViewVisible(ll_accept, visible);
}
else{
dirty = true;
}
}
}
public void setLlAcceptOnTouchListener(View.OnTouchListener listener){
latestId=R.id.ll_accept;
ll_accept.setOnTouchListener(listener);
}
public void setLlAcceptOnClickListener(View.OnClickListener listener){
latestId=R.id.ll_accept;
ll_accept.setOnClickListener(listener);
}
public void setLlAcceptEnable(boolean enable){
latestId=R.id.ll_accept;
if (ll_accept.isEnabled() != enable || componentsAble[2] != (enable?1:0))
{
componentsAble[2] = enable?1:0;
if(!transaction){
VThelper.setViewEnabled(ll_accept, enable);
}
else{
componentsDataChanged[2] = 1;
dirty = true;
}
}
}

public void setTvNameVisible(int visible){
latestId=R.id.tv_name;
if (tv_name.getVisibility() != visible || componentsVisibility[3] != visible)
{
componentsVisibility[3] = visible;
if(!transaction){
VThelper.setViewVisible(tv_name, visible);
}
else{
dirty = true;
}
}
}
public void setTvNameOnClickListener(View.OnClickListener listener){
latestId=R.id.tv_name;
tv_name.setOnClickListener(listener);
}
public void setTvNameOnTouchListener(View.OnTouchListener listener){
latestId=R.id.tv_name;
tv_name.setOnTouchListener(listener);
}
public void setTvNameTxt(CharSequence txt){
latestId=R.id.tv_name;
// Skips when the new text is the same reference as the buffer or equal to it; the buffer is
// compared, not the view. A null text replaces a non-null buffer, while null over null is skipped
// by the reference check.
if (txt != txt_tv_name && (txt ==null || !txt.equals(txt_tv_name)))
{
txt_tv_name = txt;
if(!transaction){
VThelper.setTextViewTxt(tv_name, txt);
}
else{
// Slot 3 is shared with setTvNameEnable, so refresh rewrites both text and enabled state; both
// buffers hold their latest values, so rewriting both gives the same result.
componentsDataChanged[3] = 1;
dirty = true;
}
}
}

public void setTvNameEnable(boolean enable){
latestId=R.id.tv_name;
if (tv_name.isEnabled() != enable || componentsAble[3] != (enable?1:0))
{
componentsAble[3] = enable?1:0;
if(!transaction){
VThelper.setViewEnabled(tv_name, enable);
}
else{
componentsDataChanged[3] = 1;
dirty = true;
}
}
}

public void setContentVisible(int visible){
latestId=R.id.content;
if (content.getVisibility() != visible || componentsVisibility[4] != visible)
{
componentsVisibility[4] = visible;
if(!transaction){
VThelper.setViewVisible(content, visible);
}
else{
dirty = true;
}
}
}
public void setContentOnClickListener(View.OnClickListener listener){
latestId=R.id.content;
content.setOnClickListener(listener);
}
public void setContentOnTouchListener(View.OnTouchListener listener){
latestId=R.id.content;
content.setOnTouchListener(listener);
}
public void setContentTxt(CharSequence txt){
latestId=R.id.content;
if (txt != txt_content && (txt ==null || !txt.equals(txt_content)))
{
txt_content = txt;
if(!transaction){
VThelper.setTextViewTxt(content, txt);
}
else{
componentsDataChanged[4] = 1;
dirty = true;
}
}
}

public void setContentEnable(boolean enable){
latestId=R.id.content;
if (content.isEnabled() != enable || componentsAble[4] != (enable?1:0))
{
componentsAble[4] = enable?1:0;
if(!transaction){
VThelper.setViewEnabled(content, enable);
}
else{
componentsDataChanged[4] = 1;
dirty = true;
}
}
}
/**
 * The String goes to the CharSequence setter, and an id matching neither text view is ignored.
 */
public void setTextViewById(String text,int id){
if(id == R.id.tv_name){
setTvNameTxt(text);
}else if(id == R.id.content){
setContentTxt(text);
}
}
public void setLayoutOnClickListenerViewById(View.OnClickListener listener,int id){
if(id == R.id.ll_refuse){
setLlRefuseOnClickListener(listener);
}else if(id == R.id.ll_accept){
setLlAcceptOnClickListener(listener);
}
}
public void setLayoutOnTouchListenerViewById(View.OnTouchListener listener,int id){
if(id == R.id.ll_refuse){
setLlRefuseOnTouchListener(listener);
}else if(id == R.id.ll_accept){
setLlAcceptOnTouchListener(listener);
}
}
/**
 * Dispatches by layout id; an unknown id changes nothing.
 */
public void setViewVisibleById(int visible,int id){
if(id == R.id.ll_refuse){
setLlRefuseVisible(visible);
}else if(id == R.id.ll_accept){
setLlAcceptVisible(visible);
}else if(id == R.id.tv_name){
setTvNameVisible(visible);
}else if(id == R.id.content){
setContentVisible(visible);
}else if(id == R.id.iv_image){
setIvImageVisible(visible);
}
}
public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener,int id){
}
public void setAdapterById(ParcelableListAdapter adapter,int id){
}
public boolean isExistAdapterById(int id){
return false;
}
public Object getAdapterDataFromPosById(int pos,int id){
return null;
}
public void setAdapterDataById( ArrayList<? extends Parcelable> adapterData, int id){
}
public void setViewEnableById(boolean enable,int id){
if(id == R.id.ll_refuse){
setLlRefuseEnable(enable);
}else if(id == R.id.ll_accept){
setLlAcceptEnable(enable);
}else if(id == R.id.tv_name){
setTvNameEnable(enable);
}else if(id == R.id.content){
setContentEnable(enable);
}else if(id == R.id.iv_image){
setIvImageEnable(enable);
}
}
public void setRadioGroupSelected(int position,int id){
}
public void setRadioGroupSelected(View child, int id){
}
/**
 * Refresh runs on the UI thread wherever this is called from. Buffered changes reach the views
 * only through this call, not through setTransaction(false).
 */
public void refreshViews(final Activity activity){
activity.runOnUiThread(new Runnable() {
            public void run() {
				refresh(activity);
            }
        });
}
// Applies state buffered while a transaction was open.
private void refresh(Activity activity){
// Each pass clears dirty first, so a setter that marks dirty again during a pass causes one more
// pass. Views are written directly here, not through VThelper.
while (dirty)
{
dirty = false;
// Visibility is written only where it differs from the buffer, so an unchanged view is not
// touched.
if(iv_image.getVisibility() != componentsVisibility[0]){
iv_image.setVisibility(componentsVisibility[0]);
}
if(componentsDataChanged[0] == 1){
iv_image.setEnabled(componentsAble[0] == 1);
componentsDataChanged[0] = 0;
}
if(ll_refuse.getVisibility() != componentsVisibility[1]){
ll_refuse.setVisibility(componentsVisibility[1]);
}
if(componentsDataChanged[1] == 1){
ll_refuse.setEnabled(componentsAble[1] == 1);
componentsDataChanged[1] = 0;
}
if(ll_accept.getVisibility() != componentsVisibility[2]){
ll_accept.setVisibility(componentsVisibility[2]);
}
if(componentsDataChanged[2] == 1){
ll_accept.setEnabled(componentsAble[2] == 1);
componentsDataChanged[2] = 0;
}
if(tv_name.getVisibility() != componentsVisibility[3]){
tv_name.setVisibility(componentsVisibility[3]);
}
if(componentsDataChanged[3] == 1){
// Text and enabled state are applied together because slot 3's single flag covers both.
tv_name.setText(txt_tv_name);
tv_name.setEnabled(componentsAble[3] == 1);
componentsDataChanged[3] = 0;
}
if(content.getVisibility() != componentsVisibility[4]){
content.setVisibility(componentsVisibility[4]);
}
if(componentsDataChanged[4] == 1){
content.setText(txt_content);
content.setEnabled(componentsAble[4] == 1);
componentsDataChanged[4] = 0;
}
}
}
public void setTransaction(boolean input)
{
// Only toggles buffering; closing a transaction leaves buffered values unapplied until
// refreshViews runs.
transaction = input;
}
public boolean getTransaction()
{
return transaction;
}
}
