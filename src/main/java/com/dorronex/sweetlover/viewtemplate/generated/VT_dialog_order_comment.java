/*
 * Looks up five views of a dialog layout, but keeps buffered state only for comment_btn, in slot 0
 * of the arrays; the three rating bars and the ExpressionEditView are only found and exposed as
 * public fields. The button's setters either write through VThelper at once or, during a
 * transaction, store the value and set dirty. refreshViews posts refresh to the UI thread to apply
 * what was stored, and initViews must run before any button setter.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.chat.expression.ExpressionEditView;

import java.util.ArrayList;

public class VT_dialog_order_comment {

public RatingBar rb_response_speed;
public RatingBar rb_topic_content;
public RatingBar rb_voice_score;
public ExpressionEditView et_comment;
public Button comment_btn;
private CharSequence txt_comment_btn;
private volatile boolean dirty;
private boolean transaction = false;
private int latestId;
/**
 * One slot only, for comment_btn; the other views keep no buffered state.
 */
private int[] componentsVisibility = new int[1];
private int[] componentsDataChanged = new int[1];
private int[] componentsAble = new int[1];
private Fragment[] fragments = new Fragment[0];
public void initViews(View rootView) {
rb_response_speed = (RatingBar)rootView.findViewById(R.id.rb_response_speed);
rb_topic_content = (RatingBar)rootView.findViewById(R.id.rb_topic_content);
rb_voice_score = (RatingBar)rootView.findViewById(R.id.rb_voice_score);
et_comment = (ExpressionEditView)rootView.findViewById(R.id.et_comment);
comment_btn = (Button)rootView.findViewById(R.id.comment_btn);
componentsVisibility[0] = comment_btn.getVisibility();
componentsAble[0] = comment_btn.isEnabled()?1:0;
txt_comment_btn = comment_btn.getText();
}
public void initViews(final Activity activity) {
initViews(activity.getWindow().getDecorView());
}

public void setCommentBtnVisible(int visible){
latestId=R.id.comment_btn;
// Compared with the live view only, not with the buffered slot.
if (comment_btn.getVisibility() != visible)
{
componentsVisibility[0] = visible;
if(!transaction){
VThelper.setViewVisible(comment_btn, visible);
}
else{
dirty = true;
}
}
}
public void setCommentBtnOnClickListener(View.OnClickListener listener){
latestId=R.id.comment_btn;
comment_btn.setOnClickListener(listener);
}
public void setCommentBtnOnTouchListener(View.OnTouchListener listener){
latestId=R.id.comment_btn;
comment_btn.setOnTouchListener(listener);
}
public void setCommentBtnTxt(CharSequence txt){
latestId=R.id.comment_btn;
// Skips when the text is the same reference as the buffer or equal to it; null replaces a non-null
// buffer, while null over null is skipped.
if (txt != txt_comment_btn && (txt ==null || !txt.equals(txt_comment_btn)))
{
txt_comment_btn = txt;
if(!transaction){
VThelper.setTextViewTxt(comment_btn, txt);
}
else{
// This flag is shared with setCommentBtnEnable, so refresh reapplies both the text and the enabled
// state.
componentsDataChanged[0] = 1;
dirty = true;
}
}
}

public void setCommentBtnEnable(boolean enable){
latestId=R.id.comment_btn;
// As with visibility, only the live view is checked; the buffer stores the value as 1 or 0.
if (comment_btn.isEnabled() != enable)
{
componentsAble[0] = enable?1:0;
if(!transaction){
VThelper.setViewEnabled(comment_btn, enable);
}
else{
componentsDataChanged[0] = 1;
dirty = true;
}
}
}
public void setTextViewById(String text,int id){
if(id == R.id.comment_btn){
setCommentBtnTxt(text);
}
}
public void setLayoutOnClickListenerViewById(View.OnClickListener listener,int id){
}
public void setLayoutOnTouchListenerViewById(View.OnTouchListener listener,int id){
}
/**
 * Only comment_btn is handled; any other id changes nothing.
 */
public void setViewVisibleById(int visible,int id){
if(id == R.id.comment_btn){
setCommentBtnVisible(visible);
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
if(id == R.id.comment_btn){
setCommentBtnEnable(enable);
}
}
public void setRadioGroupSelected(int position,int id){
}
public void setRadioGroupSelected(View child, int id){
}
public void refreshViews(final Activity activity){
// Buffered changes are applied only when this posted refresh runs on the UI thread.
activity.runOnUiThread(new Runnable() {
            public void run() {
				refresh(activity);
            }
        });
}
// Applies state buffered while a transaction was open.
private void refresh(Activity activity){
// Repeats while dirty is set again during a pass, for example by a setter running on another
// thread.
while (dirty)
{
dirty = false;
if(comment_btn.getVisibility() != componentsVisibility[0]){
comment_btn.setVisibility(componentsVisibility[0]);
}
if(componentsDataChanged[0] == 1){
comment_btn.setText(txt_comment_btn);
comment_btn.setEnabled(componentsAble[0] == 1);
componentsDataChanged[0] = 0;
}
}
}
public void setTransaction(boolean input)
{
// Only toggles buffering; setting it to false leaves stored values unapplied until refreshViews
// runs.
transaction = input;
}
public boolean getTransaction()
{
return transaction;
}
}
