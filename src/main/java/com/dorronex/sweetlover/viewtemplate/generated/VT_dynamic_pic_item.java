/*
 * Mirrors the visibility, enabled state and text of 28 views in one inflated layout, so callers
 * can change them either at once or as a deferred batch. initViews must run first: it finds each
 * view under a root and seeds parallel records at a fixed index, 0-17 for the image and container
 * views and 18-27 for the text views. Each setter updates its record and, when no transaction is
 * open, pushes the value to the view through VThelper; with a transaction open it only marks the
 * change pending and sets dirty. refreshViews then runs refresh on the UI thread, which copies the
 * recorded state onto the views. The ...ById methods route a resource id to the matching setter
 * and ignore ids they do not list.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.chat.expression.ExpressionTextView;

import java.util.ArrayList;

/**
 * Every setter dereferences a view field that stays null until initViews has run, so calling any
 * setter earlier throws NullPointerException.
 */
public class VT_dynamic_pic_item{

/**
 * The view fields are public, so callers can change views directly, but such changes bypass the
 * records; a later refresh pass sets a view back to its recorded visibility whenever the two
 * differ.
 */
public ImageView dynamic_pic_portrait_image;
/**
 * Recorded visibility per index, seeded from getVisibility in initViews and then holding whatever
 * int the visibility setters received. Index 9 is dynamic_item and 18 is dynamic_pic_name; the
 * same index picks the view's slot in componentsAble and componentsDataChanged.
 */
private int[] componentsVisibility;
/**
 * Per-index pending flag: 1 while a deferred change waits for refresh, 0 otherwise. refresh reads
 * and clears it for every index.
 */
private int[] componentsDataChanged;
public ImageView level;
public ImageView pay_user;
public ImageView dynamic_pic_more;
public ImageView dynamic_pic_image;
public ImageView dynamic_voice_image;
public ImageView iv_comment;
public ImageView iv_praise;
public ImageView dynamic_detail_praise_icon;
/**
 * Indices 9 to 17 belong to the container views, starting with this one; only these and the text
 * views get click and touch listener setters, while the image views at 0 to 8 have none.
 */
public RelativeLayout dynamic_item;
private Fragment[] fragments;
public RelativeLayout rl_voice_msg;
public RelativeLayout dynamic_speaker;
public LinearLayout dynamic_praise_block;
public LinearLayout dynamic_pic_praise_container;
public LinearLayout extra_menu;
public RelativeLayout greeting_block;
public RelativeLayout comment_block;
public RelativeLayout praise_block;
/**
 * Indices 18 to 27 are the text views. For them one pending flag covers both text and enabled
 * state, so either kind of deferred change makes refresh re-apply both.
 */
public TextView dynamic_pic_name;
/**
 * Recorded text for index 18, seeded from the view in initViews and written by
 * setDynamicPicNameTxt; refresh copies it to the view when flag 18 is set.
 */
private CharSequence txt_dynamic_pic_name;
public TextView dynamic_pic_time;
private CharSequence txt_dynamic_pic_time;
public TextView new_user;
private CharSequence txt_new_user;
/**
 * Although declared as ExpressionTextView, it is driven here only through the TextView calls used
 * for the other text views: getText, setText, getVisibility and setEnabled.
 */
public ExpressionTextView dynamic_pic_text;
private CharSequence txt_dynamic_pic_text;
public TextView dynamic_voice_length;
private CharSequence txt_dynamic_voice_length;
public TextView dynamic_praise_count;
private CharSequence txt_dynamic_praise_count;
public TextView tv_greeting;
private CharSequence txt_tv_greeting;
public TextView tv_comment;
private CharSequence txt_tv_comment;
public TextView tv_comment_count;
private CharSequence txt_tv_comment_count;
public TextView tv_praise;
private CharSequence txt_tv_praise;
/**
 * Set by any setter that defers a change, and cleared at the start of each refresh pass. Being
 * volatile, a write made on one thread is seen by the loop test in refresh on the UI thread.
 */
private volatile boolean dirty;
/**
 * Overwritten with the target view's id by every per-view setter, including listener setters and
 * calls that end up changing nothing. The ById dispatchers leave it unchanged when the id matches
 * no branch.
 */
private int latestId;

/**
 * Recorded enabled state per index, 1 for enabled and 0 for disabled; refresh turns it back into a
 * boolean with == 1.
 */
private int[] componentsAble;
/**
 * Has no index, so no setter, dispatcher or refresh step reaches it; callers change it only
 * through this public field.
 */
public View greeting_splitter;
/**
 * Chooses between applying a change at once and deferring it. Refresh neither reads nor clears it,
 * so deferral continues until setTransaction(false).
 */
private boolean transaction = false;

/**
 * All three arrays start as 28 zeros, which initViews overwrites with real state; the array size
 * must equal the number of indexed views, because each setter and refresh address fixed slots up
 * to 27.
 */
public VT_dynamic_pic_item(){
    this.componentsVisibility = new int[28];
    this.componentsDataChanged = new int[28];
    this.componentsAble = new int[28];
    this.fragments = new Fragment[0];
}


/**
 * The index each view gets here is the one its setters and refresh use, so the order must stay in
 * step with them. Calling this again with another root rebinds every field and reseeds the records
 * from that root's views, dropping any pending changes recorded for the old views.
 */
public void initViews(View root){

    // The only lookup whose result is never dereferenced, so greeting_splitter is the only id that
    // may be absent from root; for any other id, findViewById returns null and the following
    // getVisibility call throws NullPointerException.
    this.greeting_splitter = (View)root.findViewById(R.id.greeting_splitter);
    this.dynamic_pic_portrait_image = (ImageView)root.findViewById(R.id.dynamic_pic_portrait_image);
    // Seeding the record from the live view means that a first setter call with the view's current
    // value finds both equal and does nothing.
    this.componentsVisibility[0] = this.dynamic_pic_portrait_image.getVisibility();
    this.componentsAble[0] = this.dynamic_pic_portrait_image.isEnabled() ? 1 : 0;
    this.level = (ImageView)root.findViewById(R.id.level);
    this.componentsVisibility[1] = this.level.getVisibility();
    this.componentsAble[1] = this.level.isEnabled() ? 1 : 0;
    this.pay_user = (ImageView)root.findViewById(R.id.pay_user);
    this.componentsVisibility[2] = this.pay_user.getVisibility();
    this.componentsAble[2] = this.pay_user.isEnabled() ? 1 : 0;
    this.dynamic_pic_more = (ImageView)root.findViewById(R.id.dynamic_pic_more);
    this.componentsVisibility[3] = this.dynamic_pic_more.getVisibility();
    this.componentsAble[3] = this.dynamic_pic_more.isEnabled() ? 1 : 0;
    this.dynamic_pic_image = (ImageView)root.findViewById(R.id.dynamic_pic_image);
    this.componentsVisibility[4] = this.dynamic_pic_image.getVisibility();
    this.componentsAble[4] = this.dynamic_pic_image.isEnabled() ? 1 : 0;
    this.dynamic_voice_image = (ImageView)root.findViewById(R.id.dynamic_voice_image);
    this.componentsVisibility[5] = this.dynamic_voice_image.getVisibility();
    this.componentsAble[5] = this.dynamic_voice_image.isEnabled() ? 1 : 0;
    this.iv_comment = (ImageView)root.findViewById(R.id.iv_comment);
    this.componentsVisibility[6] = this.iv_comment.getVisibility();
    this.componentsAble[6] = this.iv_comment.isEnabled() ? 1 : 0;
    this.iv_praise = (ImageView)root.findViewById(R.id.iv_praise);
    this.componentsVisibility[7] = this.iv_praise.getVisibility();
    this.componentsAble[7] = this.iv_praise.isEnabled() ? 1 : 0;
    this.dynamic_detail_praise_icon = (ImageView)root.findViewById(R.id.dynamic_detail_praise_icon);
    this.componentsVisibility[8] = this.dynamic_detail_praise_icon.getVisibility();
    this.componentsAble[8] = this.dynamic_detail_praise_icon.isEnabled() ? 1 : 0;
    // The cast is checked only at run time; if the layout declares dynamic_item as a different
    // view class, this line throws ClassCastException.
    this.dynamic_item = (RelativeLayout)root.findViewById(R.id.dynamic_item);
    this.componentsVisibility[9] = this.dynamic_item.getVisibility();
    this.componentsAble[9] = this.dynamic_item.isEnabled() ? 1 : 0;
    this.rl_voice_msg = (RelativeLayout)root.findViewById(R.id.rl_voice_msg);
    this.componentsVisibility[10] = this.rl_voice_msg.getVisibility();
    this.componentsAble[10] = this.rl_voice_msg.isEnabled() ? 1 : 0;
    this.dynamic_speaker = (RelativeLayout)root.findViewById(R.id.dynamic_speaker);
    this.componentsVisibility[11] = this.dynamic_speaker.getVisibility();
    this.componentsAble[11] = this.dynamic_speaker.isEnabled() ? 1 : 0;
    this.dynamic_praise_block = (LinearLayout)root.findViewById(R.id.dynamic_praise_block);
    this.componentsVisibility[12] = this.dynamic_praise_block.getVisibility();
    this.componentsAble[12] = this.dynamic_praise_block.isEnabled() ? 1 : 0;
    this.dynamic_pic_praise_container = (LinearLayout)root.findViewById(R.id.dynamic_pic_praise_container);
    this.componentsVisibility[13] = this.dynamic_pic_praise_container.getVisibility();
    this.componentsAble[13] = this.dynamic_pic_praise_container.isEnabled() ? 1 : 0;
    this.extra_menu = (LinearLayout)root.findViewById(R.id.extra_menu);
    this.componentsVisibility[14] = this.extra_menu.getVisibility();
    this.componentsAble[14] = this.extra_menu.isEnabled() ? 1 : 0;
    this.greeting_block = (RelativeLayout)root.findViewById(R.id.greeting_block);
    this.componentsVisibility[15] = this.greeting_block.getVisibility();
    this.componentsAble[15] = this.greeting_block.isEnabled() ? 1 : 0;
    this.comment_block = (RelativeLayout)root.findViewById(R.id.comment_block);
    this.componentsVisibility[16] = this.comment_block.getVisibility();
    this.componentsAble[16] = this.comment_block.isEnabled() ? 1 : 0;
    this.praise_block = (RelativeLayout)root.findViewById(R.id.praise_block);
    this.componentsVisibility[17] = this.praise_block.getVisibility();
    this.componentsAble[17] = this.praise_block.isEnabled() ? 1 : 0;
    this.dynamic_pic_name = (TextView)root.findViewById(R.id.dynamic_pic_name);
    this.componentsVisibility[18] = this.dynamic_pic_name.getVisibility();
    this.componentsAble[18] = this.dynamic_pic_name.isEnabled() ? 1 : 0;
    // Seeds the text record with the very object the view returns, so a text setter later given
    // that same object matches by reference and is skipped.
    this.txt_dynamic_pic_name = this.dynamic_pic_name.getText();
    this.dynamic_pic_time = (TextView)root.findViewById(R.id.dynamic_pic_time);
    this.componentsVisibility[19] = this.dynamic_pic_time.getVisibility();
    this.componentsAble[19] = this.dynamic_pic_time.isEnabled() ? 1 : 0;
    this.txt_dynamic_pic_time = this.dynamic_pic_time.getText();
    this.new_user = (TextView)root.findViewById(R.id.new_user);
    this.componentsVisibility[20] = this.new_user.getVisibility();
    this.componentsAble[20] = this.new_user.isEnabled() ? 1 : 0;
    this.txt_new_user = this.new_user.getText();
    this.dynamic_pic_text = (ExpressionTextView)root.findViewById(R.id.dynamic_pic_text);
    this.componentsVisibility[21] = this.dynamic_pic_text.getVisibility();
    this.componentsAble[21] = this.dynamic_pic_text.isEnabled() ? 1 : 0;
    this.txt_dynamic_pic_text = this.dynamic_pic_text.getText();
    this.dynamic_voice_length = (TextView)root.findViewById(R.id.dynamic_voice_length);
    this.componentsVisibility[22] = this.dynamic_voice_length.getVisibility();
    this.componentsAble[22] = this.dynamic_voice_length.isEnabled() ? 1 : 0;
    this.txt_dynamic_voice_length = this.dynamic_voice_length.getText();
    this.dynamic_praise_count = (TextView)root.findViewById(R.id.dynamic_praise_count);
    this.componentsVisibility[23] = this.dynamic_praise_count.getVisibility();
    this.componentsAble[23] = this.dynamic_praise_count.isEnabled() ? 1 : 0;
    this.txt_dynamic_praise_count = this.dynamic_praise_count.getText();
    this.tv_greeting = (TextView)root.findViewById(R.id.tv_greeting);
    this.componentsVisibility[24] = this.tv_greeting.getVisibility();
    this.componentsAble[24] = this.tv_greeting.isEnabled() ? 1 : 0;
    this.txt_tv_greeting = this.tv_greeting.getText();
    this.tv_comment = (TextView)root.findViewById(R.id.tv_comment);
    this.componentsVisibility[25] = this.tv_comment.getVisibility();
    this.componentsAble[25] = this.tv_comment.isEnabled() ? 1 : 0;
    this.txt_tv_comment = this.tv_comment.getText();
    this.tv_comment_count = (TextView)root.findViewById(R.id.tv_comment_count);
    this.componentsVisibility[26] = this.tv_comment_count.getVisibility();
    this.componentsAble[26] = this.tv_comment_count.isEnabled() ? 1 : 0;
    this.txt_tv_comment_count = this.tv_comment_count.getText();
    this.tv_praise = (TextView)root.findViewById(R.id.tv_praise);
    this.componentsVisibility[27] = this.tv_praise.getVisibility();
    this.componentsAble[27] = this.tv_praise.isEnabled() ? 1 : 0;
    this.txt_tv_praise = this.tv_praise.getText();
}

/**
 * Searches the whole window through the decor view, so the activity's content must already be set;
 * otherwise the lookups come back null and the first getVisibility call throws.
 */
public void initViews(Activity source){
    View root = source.getWindow().getDecorView();
    initViews(root);
}

/**
 * Outside a transaction the change goes straight to the view through VThelper. Inside one, dirty
 * is set.
 */
public void setDynamicPicPortraitImageVisible(int value){
    this.latestId = R.id.dynamic_pic_portrait_image;
    if(this.dynamic_pic_portrait_image.getVisibility() != value || this.componentsVisibility[0] != value){
        this.componentsVisibility[0] = value;
        if(!transaction) {
            VThelper.setViewVisible(this.dynamic_pic_portrait_image, value);
        }else{
            // Deferred visibility sets only dirty, not componentsDataChanged[0]. Refresh picks the
            // change up by comparing view and record, so no pending flag is needed.
            this.dirty = true;
        }

    }
}

public void setDynamicPicPortraitImageEnable(boolean value){
    this.latestId = R.id.dynamic_pic_portrait_image;
    // Compared against both the live enabled state and componentsAble.
    if(this.dynamic_pic_portrait_image.isEnabled() != value || this.componentsAble[0] != (value ? 1 : 0)){
        this.componentsAble[0] = value ? 1 : 0;
        if(!transaction) {
            VThelper.setViewEnabled(this.dynamic_pic_portrait_image, value);
        }else{
            // Unlike visibility, refresh copies enabled state only for indices whose pending flag
            // is 1, so without this line the deferred change would never reach the view.
            this.componentsDataChanged[0] = 1;
            this.dirty = true;
        }

    }
}

/**
 * Suppose level shows View.VISIBLE (0) and the record holds 0. Inside a transaction,
 * setLevelVisible(View.GONE) stores 8 and sets dirty; the view stays at 0 until refresh sees 0 !=
 * 8 and calls setVisibility(8).
 */
public void setLevelVisible(int value){
    this.latestId = R.id.level;
    if(this.level.getVisibility() != value || this.componentsVisibility[1] != value){
        this.componentsVisibility[1] = value;
        if(!transaction) {
            VThelper.setViewVisible(this.level, value);
        }else{
            this.dirty = true;
        }

    }
}

/**
 * Suppose the view is enabled and the record holds 1. Inside a transaction, setLevelEnable(false)
 * stores 0 in componentsAble[1] and sets componentsDataChanged[1]; refresh then clears the flag
 * and calls setEnabled(0 == 1), that is setEnabled(false).
 */
public void setLevelEnable(boolean value){
    this.latestId = R.id.level;
    if(this.level.isEnabled() != value || this.componentsAble[1] != (value ? 1 : 0)){
        this.componentsAble[1] = value ? 1 : 0;
        if(!transaction) {
            VThelper.setViewEnabled(this.level, value);
        }else{
            this.componentsDataChanged[1] = 1;
            this.dirty = true;
        }

    }
}

/**
 * A call outside a transaction does not flush changes deferred earlier for other views; those
 * still wait for refresh, because this path never touches dirty.
 */
public void setPayUserVisible(int value){
    this.latestId = R.id.pay_user;
    if(this.pay_user.getVisibility() != value || this.componentsVisibility[2] != value){
        this.componentsVisibility[2] = value;
        if(!transaction) {
            VThelper.setViewVisible(this.pay_user, value);
        }else{
            this.dirty = true;
        }

    }
}

/**
 * The live view keeps its old state until refresh. So repeating setPayUserEnable(false) within one
 * transaction passes the check again and just marks the same pending change a second time.
 */
public void setPayUserEnable(boolean value){
    this.latestId = R.id.pay_user;
    if(this.pay_user.isEnabled() != value || this.componentsAble[2] != (value ? 1 : 0)){
        this.componentsAble[2] = value ? 1 : 0;
        if(!transaction) {
            VThelper.setViewEnabled(this.pay_user, value);
        }else{
            this.componentsDataChanged[2] = 1;
            this.dirty = true;
        }

    }
}

/**
 * value is not checked against the View visibility constants here; whatever int arrives is
 * recorded and later handed to setVisibility unchanged.
 */
public void setDynamicPicMoreVisible(int value){
    this.latestId = R.id.dynamic_pic_more;
    if(this.dynamic_pic_more.getVisibility() != value || this.componentsVisibility[3] != value){
        this.componentsVisibility[3] = value;
        if(!transaction) {
            VThelper.setViewVisible(this.dynamic_pic_more, value);
        }else{
            this.dirty = true;
        }

    }
}

/**
 * Consider an enabled view, with setDynamicPicMoreEnable(false) and then (true) in one
 * transaction. The second call finds the view equal but the record at 0, so it stores 1 and keeps
 * the flag at 1. Refresh then calls setEnabled(true) on a view that is already enabled.
 */
public void setDynamicPicMoreEnable(boolean value){
    this.latestId = R.id.dynamic_pic_more;
    if(this.dynamic_pic_more.isEnabled() != value || this.componentsAble[3] != (value ? 1 : 0)){
        this.componentsAble[3] = value ? 1 : 0;
        if(!transaction) {
            VThelper.setViewEnabled(this.dynamic_pic_more, value);
        }else{
            this.componentsDataChanged[3] = 1;
            this.dirty = true;
        }

    }
}

public void setDynamicPicImageVisible(int value){
    // latestId is written before the change check, so it names this view even when the call
    // changes nothing.
    this.latestId = R.id.dynamic_pic_image;
    if(this.dynamic_pic_image.getVisibility() != value || this.componentsVisibility[4] != value){
        this.componentsVisibility[4] = value;
        if(!transaction) {
            VThelper.setViewVisible(this.dynamic_pic_image, value);
        }else{
            this.dirty = true;
        }

    }
}

public void setDynamicPicImageEnable(boolean value){
    this.latestId = R.id.dynamic_pic_image;
    if(this.dynamic_pic_image.isEnabled() != value || this.componentsAble[4] != (value ? 1 : 0)){
        this.componentsAble[4] = value ? 1 : 0;
        if(!transaction) {
            VThelper.setViewEnabled(this.dynamic_pic_image, value);
        }else{
            this.componentsDataChanged[4] = 1;
            this.dirty = true;
        }

    }
}

/**
 * Index 5 ties this view's entries in all three arrays together. A view added to the tracked set
 * needs an unused index in each array, a larger array size in the constructor, and matching steps
 * in initViews and refresh.
 */
public void setDynamicVoiceImageVisible(int value){
    this.latestId = R.id.dynamic_voice_image;
    if(this.dynamic_voice_image.getVisibility() != value || this.componentsVisibility[5] != value){
        this.componentsVisibility[5] = value;
        if(!transaction) {
            VThelper.setViewVisible(this.dynamic_voice_image, value);
        }else{
            this.dirty = true;
        }

    }
}

/**
 * Outside a transaction the pending flag stays 0, so refresh leaves this view's enabled state
 * alone even when other deferred changes make it run.
 */
public void setDynamicVoiceImageEnable(boolean value){
    this.latestId = R.id.dynamic_voice_image;
    if(this.dynamic_voice_image.isEnabled() != value || this.componentsAble[5] != (value ? 1 : 0)){
        this.componentsAble[5] = value ? 1 : 0;
        if(!transaction) {
            VThelper.setViewEnabled(this.dynamic_voice_image, value);
        }else{
            this.componentsDataChanged[5] = 1;
            this.dirty = true;
        }

    }
}

public void setIvCommentVisible(int value){
    this.latestId = R.id.iv_comment;
    if(this.iv_comment.getVisibility() != value || this.componentsVisibility[6] != value){
        this.componentsVisibility[6] = value;
        if(!transaction) {
            VThelper.setViewVisible(this.iv_comment, value);
        }else{
            this.dirty = true;
        }

    }
}

public void setIvCommentEnable(boolean value){
    this.latestId = R.id.iv_comment;
    if(this.iv_comment.isEnabled() != value || this.componentsAble[6] != (value ? 1 : 0)){
        this.componentsAble[6] = value ? 1 : 0;
        if(!transaction) {
            VThelper.setViewEnabled(this.iv_comment, value);
        }else{
            this.componentsDataChanged[6] = 1;
            this.dirty = true;
        }

    }
}

/**
 * Inside a transaction, a call from a thread other than the UI thread only writes fields. The view
 * itself is touched later by refresh, which refreshViews runs on the UI thread.
 */
public void setIvPraiseVisible(int value){
    this.latestId = R.id.iv_praise;
    if(this.iv_praise.getVisibility() != value || this.componentsVisibility[7] != value){
        this.componentsVisibility[7] = value;
        if(!transaction) {
            VThelper.setViewVisible(this.iv_praise, value);
        }else{
            this.dirty = true;
        }

    }
}

public void setIvPraiseEnable(boolean value){
    this.latestId = R.id.iv_praise;
    if(this.iv_praise.isEnabled() != value || this.componentsAble[7] != (value ? 1 : 0)){
        this.componentsAble[7] = value ? 1 : 0;
        if(!transaction) {
            VThelper.setViewEnabled(this.iv_praise, value);
        }else{
            this.componentsDataChanged[7] = 1;
            this.dirty = true;
        }

    }
}

/**
 * Outside a transaction, with the icon at View.GONE (8),
 * setDynamicDetailPraiseIconVisible(View.INVISIBLE) finds 8 != 4, so the record becomes 4 and
 * VThelper applies it at once.
 */
public void setDynamicDetailPraiseIconVisible(int value){
    this.latestId = R.id.dynamic_detail_praise_icon;
    if(this.dynamic_detail_praise_icon.getVisibility() != value || this.componentsVisibility[8] != value){
        this.componentsVisibility[8] = value;
        if(!transaction) {
            VThelper.setViewVisible(this.dynamic_detail_praise_icon, value);
        }else{
            this.dirty = true;
        }

    }
}

public void setDynamicDetailPraiseIconEnable(boolean value){
    this.latestId = R.id.dynamic_detail_praise_icon;
    if(this.dynamic_detail_praise_icon.isEnabled() != value || this.componentsAble[8] != (value ? 1 : 0)){
        this.componentsAble[8] = value ? 1 : 0;
        if(!transaction) {
            VThelper.setViewEnabled(this.dynamic_detail_praise_icon, value);
        }else{
            this.componentsDataChanged[8] = 1;
            this.dirty = true;
        }

    }
}

public void setDynamicItemVisible(int value){
    this.latestId = R.id.dynamic_item;
    // Compared against both the live view and the recorded value. During a transaction the view
    // still shows the old state, so a call that goes back to it must still update the record.
    if(this.dynamic_item.getVisibility() != value || this.componentsVisibility[9] != value){
        // Stored even outside a transaction, because refresh resets every view to its recorded
        // visibility. The same holds for every visibility setter.
        this.componentsVisibility[9] = value;
        if(!transaction) {
            VThelper.setViewVisible(this.dynamic_item, value);
        }else{
            this.dirty = true;
        }

    }
}

/**
 * Applied at once, even inside a transaction, and never recorded, so refresh does not re-apply it.
 * A touch listener that returns true consumes the event before the view's own handling, so a click
 * listener on the same view then does not fire.
 */
public void setDynamicItemOnTouchListener(View.OnTouchListener listener){
    this.latestId = R.id.dynamic_item;
    this.dynamic_item.setOnTouchListener(listener);
}

/**
 * View.setOnClickListener also makes the view clickable. Passing null removes the listener but
 * leaves the view clickable.
 */
public void setDynamicItemOnClickListener(View.OnClickListener listener){
    this.latestId = R.id.dynamic_item;
    this.dynamic_item.setOnClickListener(listener);
}

/**
 * Disabling this container through setEnabled does not disable the views inside it; each tracked
 * view keeps its own record and setter.
 */
public void setDynamicItemEnable(boolean value){
    this.latestId = R.id.dynamic_item;
    if(this.dynamic_item.isEnabled() != value || this.componentsAble[9] != (value ? 1 : 0)){
        this.componentsAble[9] = value ? 1 : 0;
        if(!transaction) {
            VThelper.setViewEnabled(this.dynamic_item, value);
        }else{
            this.componentsDataChanged[9] = 1;
            this.dirty = true;
        }

    }
}

public void setRlVoiceMsgVisible(int value){
    this.latestId = R.id.rl_voice_msg;
    if(this.rl_voice_msg.getVisibility() != value || this.componentsVisibility[10] != value){
        this.componentsVisibility[10] = value;
        if(!transaction) {
            VThelper.setViewVisible(this.rl_voice_msg, value);
        }else{
            this.dirty = true;
        }

    }
}

public void setRlVoiceMsgOnTouchListener(View.OnTouchListener listener){
    this.latestId = R.id.rl_voice_msg;
    this.rl_voice_msg.setOnTouchListener(listener);
}

public void setRlVoiceMsgOnClickListener(View.OnClickListener listener){
    this.latestId = R.id.rl_voice_msg;
    this.rl_voice_msg.setOnClickListener(listener);
}

public void setRlVoiceMsgEnable(boolean value){
    this.latestId = R.id.rl_voice_msg;
    if(this.rl_voice_msg.isEnabled() != value || this.componentsAble[10] != (value ? 1 : 0)){
        this.componentsAble[10] = value ? 1 : 0;
        if(!transaction) {
            VThelper.setViewEnabled(this.rl_voice_msg, value);
        }else{
            this.componentsDataChanged[10] = 1;
            this.dirty = true;
        }

    }
}

public void setDynamicSpeakerVisible(int value){
    this.latestId = R.id.dynamic_speaker;
    if(this.dynamic_speaker.getVisibility() != value || this.componentsVisibility[11] != value){
        this.componentsVisibility[11] = value;
        if(!transaction) {
            VThelper.setViewVisible(this.dynamic_speaker, value);
        }else{
            this.dirty = true;
        }

    }
}

public void setDynamicSpeakerOnTouchListener(View.OnTouchListener listener){
    this.latestId = R.id.dynamic_speaker;
    this.dynamic_speaker.setOnTouchListener(listener);
}

public void setDynamicSpeakerOnClickListener(View.OnClickListener listener){
    this.latestId = R.id.dynamic_speaker;
    this.dynamic_speaker.setOnClickListener(listener);
}

public void setDynamicSpeakerEnable(boolean value){
    this.latestId = R.id.dynamic_speaker;
    if(this.dynamic_speaker.isEnabled() != value || this.componentsAble[11] != (value ? 1 : 0)){
        this.componentsAble[11] = value ? 1 : 0;
        if(!transaction) {
            VThelper.setViewEnabled(this.dynamic_speaker, value);
        }else{
            this.componentsDataChanged[11] = 1;
            this.dirty = true;
        }

    }
}

/**
 * Hiding a container with GONE hides its children on screen but does not change their own
 * visibility values, so their setters keep comparing against unchanged live and recorded values.
 */
public void setDynamicPraiseBlockVisible(int value){
    this.latestId = R.id.dynamic_praise_block;
    if(this.dynamic_praise_block.getVisibility() != value || this.componentsVisibility[12] != value){
        this.componentsVisibility[12] = value;
        if(!transaction) {
            VThelper.setViewVisible(this.dynamic_praise_block, value);
        }else{
            this.dirty = true;
        }

    }
}

public void setDynamicPraiseBlockOnTouchListener(View.OnTouchListener listener){
    this.latestId = R.id.dynamic_praise_block;
    this.dynamic_praise_block.setOnTouchListener(listener);
}

public void setDynamicPraiseBlockOnClickListener(View.OnClickListener listener){
    this.latestId = R.id.dynamic_praise_block;
    this.dynamic_praise_block.setOnClickListener(listener);
}

public void setDynamicPraiseBlockEnable(boolean value){
    this.latestId = R.id.dynamic_praise_block;
    if(this.dynamic_praise_block.isEnabled() != value || this.componentsAble[12] != (value ? 1 : 0)){
        this.componentsAble[12] = value ? 1 : 0;
        if(!transaction) {
            VThelper.setViewEnabled(this.dynamic_praise_block, value);
        }else{
            this.componentsDataChanged[12] = 1;
            this.dirty = true;
        }

    }
}

public void setDynamicPicPraiseContainerVisible(int value){
    this.latestId = R.id.dynamic_pic_praise_container;
    if(this.dynamic_pic_praise_container.getVisibility() != value || this.componentsVisibility[13] != value){
        this.componentsVisibility[13] = value;
        if(!transaction) {
            VThelper.setViewVisible(this.dynamic_pic_praise_container, value);
        }else{
            this.dirty = true;
        }

    }
}

public void setDynamicPicPraiseContainerOnTouchListener(View.OnTouchListener listener){
    this.latestId = R.id.dynamic_pic_praise_container;
    this.dynamic_pic_praise_container.setOnTouchListener(listener);
}

public void setDynamicPicPraiseContainerOnClickListener(View.OnClickListener listener){
    this.latestId = R.id.dynamic_pic_praise_container;
    this.dynamic_pic_praise_container.setOnClickListener(listener);
}

public void setDynamicPicPraiseContainerEnable(boolean value){
    this.latestId = R.id.dynamic_pic_praise_container;
    if(this.dynamic_pic_praise_container.isEnabled() != value || this.componentsAble[13] != (value ? 1 : 0)){
        this.componentsAble[13] = value ? 1 : 0;
        if(!transaction) {
            VThelper.setViewEnabled(this.dynamic_pic_praise_container, value);
        }else{
            this.componentsDataChanged[13] = 1;
            this.dirty = true;
        }

    }
}

public void setExtraMenuVisible(int value){
    this.latestId = R.id.extra_menu;
    if(this.extra_menu.getVisibility() != value || this.componentsVisibility[14] != value){
        this.componentsVisibility[14] = value;
        if(!transaction) {
            VThelper.setViewVisible(this.extra_menu, value);
        }else{
            this.dirty = true;
        }

    }
}

public void setExtraMenuOnTouchListener(View.OnTouchListener listener){
    this.latestId = R.id.extra_menu;
    this.extra_menu.setOnTouchListener(listener);
}

public void setExtraMenuOnClickListener(View.OnClickListener listener){
    this.latestId = R.id.extra_menu;
    this.extra_menu.setOnClickListener(listener);
}

public void setExtraMenuEnable(boolean value){
    this.latestId = R.id.extra_menu;
    if(this.extra_menu.isEnabled() != value || this.componentsAble[14] != (value ? 1 : 0)){
        this.componentsAble[14] = value ? 1 : 0;
        if(!transaction) {
            VThelper.setViewEnabled(this.extra_menu, value);
        }else{
            this.componentsDataChanged[14] = 1;
            this.dirty = true;
        }

    }
}

public void setGreetingBlockVisible(int value){
    this.latestId = R.id.greeting_block;
    if(this.greeting_block.getVisibility() != value || this.componentsVisibility[15] != value){
        this.componentsVisibility[15] = value;
        if(!transaction) {
            VThelper.setViewVisible(this.greeting_block, value);
        }else{
            this.dirty = true;
        }

    }
}

public void setGreetingBlockOnTouchListener(View.OnTouchListener listener){
    this.latestId = R.id.greeting_block;
    this.greeting_block.setOnTouchListener(listener);
}

public void setGreetingBlockOnClickListener(View.OnClickListener listener){
    this.latestId = R.id.greeting_block;
    this.greeting_block.setOnClickListener(listener);
}

public void setGreetingBlockEnable(boolean value){
    this.latestId = R.id.greeting_block;
    if(this.greeting_block.isEnabled() != value || this.componentsAble[15] != (value ? 1 : 0)){
        this.componentsAble[15] = value ? 1 : 0;
        if(!transaction) {
            VThelper.setViewEnabled(this.greeting_block, value);
        }else{
            this.componentsDataChanged[15] = 1;
            this.dirty = true;
        }

    }
}

public void setCommentBlockVisible(int value){
    this.latestId = R.id.comment_block;
    if(this.comment_block.getVisibility() != value || this.componentsVisibility[16] != value){
        this.componentsVisibility[16] = value;
        if(!transaction) {
            VThelper.setViewVisible(this.comment_block, value);
        }else{
            this.dirty = true;
        }

    }
}

public void setCommentBlockOnTouchListener(View.OnTouchListener listener){
    this.latestId = R.id.comment_block;
    this.comment_block.setOnTouchListener(listener);
}

public void setCommentBlockOnClickListener(View.OnClickListener listener){
    this.latestId = R.id.comment_block;
    this.comment_block.setOnClickListener(listener);
}

public void setCommentBlockEnable(boolean value){
    this.latestId = R.id.comment_block;
    if(this.comment_block.isEnabled() != value || this.componentsAble[16] != (value ? 1 : 0)){
        this.componentsAble[16] = value ? 1 : 0;
        if(!transaction) {
            VThelper.setViewEnabled(this.comment_block, value);
        }else{
            this.componentsDataChanged[16] = 1;
            this.dirty = true;
        }

    }
}

public void setPraiseBlockVisible(int value){
    this.latestId = R.id.praise_block;
    if(this.praise_block.getVisibility() != value || this.componentsVisibility[17] != value){
        this.componentsVisibility[17] = value;
        if(!transaction) {
            VThelper.setViewVisible(this.praise_block, value);
        }else{
            this.dirty = true;
        }

    }
}

public void setPraiseBlockOnTouchListener(View.OnTouchListener listener){
    this.latestId = R.id.praise_block;
    this.praise_block.setOnTouchListener(listener);
}

public void setPraiseBlockOnClickListener(View.OnClickListener listener){
    this.latestId = R.id.praise_block;
    this.praise_block.setOnClickListener(listener);
}

public void setPraiseBlockEnable(boolean value){
    this.latestId = R.id.praise_block;
    if(this.praise_block.isEnabled() != value || this.componentsAble[17] != (value ? 1 : 0)){
        this.componentsAble[17] = value ? 1 : 0;
        if(!transaction) {
            VThelper.setViewEnabled(this.praise_block, value);
        }else{
            this.componentsDataChanged[17] = 1;
            this.dirty = true;
        }

    }
}

/**
 * Text-view visibility is deferred the same way. Refresh handles it in its text section, just
 * before that index's pending text and enabled state.
 */
public void setDynamicPicNameVisible(int value){
    this.latestId = R.id.dynamic_pic_name;
    if(this.dynamic_pic_name.getVisibility() != value || this.componentsVisibility[18] != value){
        this.componentsVisibility[18] = value;
        if(!transaction) {
            VThelper.setViewVisible(this.dynamic_pic_name, value);
        }else{
            this.dirty = true;
        }

    }
}

public void setDynamicPicNameOnClickListener(View.OnClickListener listener){
    this.latestId = R.id.dynamic_pic_name;
    this.dynamic_pic_name.setOnClickListener(listener);
}

public void setDynamicPicNameOnTouchListener(View.OnTouchListener listener){
    this.latestId = R.id.dynamic_pic_name;
    this.dynamic_pic_name.setOnTouchListener(listener);
}

/**
 * Example of the check below: with record "abc", a new String "abc" differs by reference but
 * matches by equals, so nothing happens. A null value differs from "abc", so null is stored and
 * applied. Null over null matches by reference and is skipped.
 */
public void setDynamicPicNameTxt(CharSequence value){
    this.latestId = R.id.dynamic_pic_name;
    // The null test comes before equals so that value.equals is never called on null; when value
    // is null and the record is not, the reference check alone already decided that the value
    // changed.
    if(value != this.txt_dynamic_pic_name && (value == null || !value.equals(txt_dynamic_pic_name))) {
        this.txt_dynamic_pic_name = value;
        if(!transaction) {
            VThelper.setTextViewTxt(this.dynamic_pic_name, value);
        }else{
            // Sets the flag that index 18 shares with enabled state, so refresh re-applies both
            // the recorded text and the recorded enabled state of this view.
            this.componentsDataChanged[18] = 1;
            this.dirty = true;
        }
    }
}

public void setDynamicPicNameEnable(boolean value){
    this.latestId = R.id.dynamic_pic_name;
    if(this.dynamic_pic_name.isEnabled() != value || this.componentsAble[18] != (value ? 1 : 0)){
        this.componentsAble[18] = value ? 1 : 0;
        if(!transaction) {
            VThelper.setViewEnabled(this.dynamic_pic_name, value);
        }else{
            // Shares flag 18 with the text setter, so a deferred enable change also makes refresh
            // call setText with txt_dynamic_pic_name, re-applying the recorded text even though it
            // did not change.
            this.componentsDataChanged[18] = 1;
            this.dirty = true;
        }

    }
}

public void setDynamicPicTimeVisible(int value){
    this.latestId = R.id.dynamic_pic_time;
    if(this.dynamic_pic_time.getVisibility() != value || this.componentsVisibility[19] != value){
        this.componentsVisibility[19] = value;
        if(!transaction) {
            VThelper.setViewVisible(this.dynamic_pic_time, value);
        }else{
            this.dirty = true;
        }

    }
}

public void setDynamicPicTimeOnClickListener(View.OnClickListener listener){
    this.latestId = R.id.dynamic_pic_time;
    this.dynamic_pic_time.setOnClickListener(listener);
}

public void setDynamicPicTimeOnTouchListener(View.OnTouchListener listener){
    this.latestId = R.id.dynamic_pic_time;
    this.dynamic_pic_time.setOnTouchListener(listener);
}

/**
 * Unlike the visibility and enable setters, this check ignores the live view and compares only
 * against the record. A text set directly on dynamic_pic_time is therefore not seen, and passing
 * the record's value here again is skipped.
 */
public void setDynamicPicTimeTxt(CharSequence value){
    this.latestId = R.id.dynamic_pic_time;
    if(value != this.txt_dynamic_pic_time && (value == null || !value.equals(txt_dynamic_pic_time))) {
        this.txt_dynamic_pic_time = value;
        if(!transaction) {
            VThelper.setTextViewTxt(this.dynamic_pic_time, value);
        }else{
            this.componentsDataChanged[19] = 1;
            this.dirty = true;
        }
    }
}

public void setDynamicPicTimeEnable(boolean value){
    this.latestId = R.id.dynamic_pic_time;
    if(this.dynamic_pic_time.isEnabled() != value || this.componentsAble[19] != (value ? 1 : 0)){
        this.componentsAble[19] = value ? 1 : 0;
        if(!transaction) {
            VThelper.setViewEnabled(this.dynamic_pic_time, value);
        }else{
            this.componentsDataChanged[19] = 1;
            this.dirty = true;
        }

    }
}

public void setNewUserVisible(int value){
    this.latestId = R.id.new_user;
    if(this.new_user.getVisibility() != value || this.componentsVisibility[20] != value){
        this.componentsVisibility[20] = value;
        if(!transaction) {
            VThelper.setViewVisible(this.new_user, value);
        }else{
            this.dirty = true;
        }

    }
}

public void setNewUserOnClickListener(View.OnClickListener listener){
    this.latestId = R.id.new_user;
    this.new_user.setOnClickListener(listener);
}

public void setNewUserOnTouchListener(View.OnTouchListener listener){
    this.latestId = R.id.new_user;
    this.new_user.setOnTouchListener(listener);
}

/**
 * The match uses the new value's own equals. If value is a String and the record is a CharSequence
 * of another class with the same characters, String.equals returns false, so the text is stored
 * and applied again.
 */
public void setNewUserTxt(CharSequence value){
    this.latestId = R.id.new_user;
    if(value != this.txt_new_user && (value == null || !value.equals(txt_new_user))) {
        this.txt_new_user = value;
        if(!transaction) {
            VThelper.setTextViewTxt(this.new_user, value);
        }else{
            this.componentsDataChanged[20] = 1;
            this.dirty = true;
        }
    }
}

public void setNewUserEnable(boolean value){
    this.latestId = R.id.new_user;
    if(this.new_user.isEnabled() != value || this.componentsAble[20] != (value ? 1 : 0)){
        this.componentsAble[20] = value ? 1 : 0;
        if(!transaction) {
            VThelper.setViewEnabled(this.new_user, value);
        }else{
            this.componentsDataChanged[20] = 1;
            this.dirty = true;
        }

    }
}

public void setDynamicPicTextVisible(int value){
    this.latestId = R.id.dynamic_pic_text;
    if(this.dynamic_pic_text.getVisibility() != value || this.componentsVisibility[21] != value){
        this.componentsVisibility[21] = value;
        if(!transaction) {
            VThelper.setViewVisible(this.dynamic_pic_text, value);
        }else{
            this.dirty = true;
        }

    }
}

public void setDynamicPicTextOnClickListener(View.OnClickListener listener){
    this.latestId = R.id.dynamic_pic_text;
    this.dynamic_pic_text.setOnClickListener(listener);
}

public void setDynamicPicTextOnTouchListener(View.OnTouchListener listener){
    this.latestId = R.id.dynamic_pic_text;
    this.dynamic_pic_text.setOnTouchListener(listener);
}

/**
 * Stores the reference as given. If the CharSequence is mutable and is changed after this call,
 * the record changes with it, and a later refresh shows its content at that moment.
 */
public void setDynamicPicTextTxt(CharSequence value){
    this.latestId = R.id.dynamic_pic_text;
    if(value != this.txt_dynamic_pic_text && (value == null || !value.equals(txt_dynamic_pic_text))) {
        this.txt_dynamic_pic_text = value;
        if(!transaction) {
            VThelper.setTextViewTxt(this.dynamic_pic_text, value);
        }else{
            this.componentsDataChanged[21] = 1;
            this.dirty = true;
        }
    }
}

public void setDynamicPicTextEnable(boolean value){
    this.latestId = R.id.dynamic_pic_text;
    if(this.dynamic_pic_text.isEnabled() != value || this.componentsAble[21] != (value ? 1 : 0)){
        this.componentsAble[21] = value ? 1 : 0;
        if(!transaction) {
            VThelper.setViewEnabled(this.dynamic_pic_text, value);
        }else{
            this.componentsDataChanged[21] = 1;
            this.dirty = true;
        }

    }
}

public void setDynamicVoiceLengthVisible(int value){
    this.latestId = R.id.dynamic_voice_length;
    if(this.dynamic_voice_length.getVisibility() != value || this.componentsVisibility[22] != value){
        this.componentsVisibility[22] = value;
        if(!transaction) {
            VThelper.setViewVisible(this.dynamic_voice_length, value);
        }else{
            this.dirty = true;
        }

    }
}

public void setDynamicVoiceLengthOnClickListener(View.OnClickListener listener){
    this.latestId = R.id.dynamic_voice_length;
    this.dynamic_voice_length.setOnClickListener(listener);
}

public void setDynamicVoiceLengthOnTouchListener(View.OnTouchListener listener){
    this.latestId = R.id.dynamic_voice_length;
    this.dynamic_voice_length.setOnTouchListener(listener);
}

/**
 * If the same length string is passed twice, for example String.valueOf(12), the second call finds
 * "12" equal to "12" and returns without touching the view, the flag or dirty.
 */
public void setDynamicVoiceLengthTxt(CharSequence value){
    this.latestId = R.id.dynamic_voice_length;
    if(value != this.txt_dynamic_voice_length && (value == null || !value.equals(txt_dynamic_voice_length))) {
        this.txt_dynamic_voice_length = value;
        if(!transaction) {
            VThelper.setTextViewTxt(this.dynamic_voice_length, value);
        }else{
            this.componentsDataChanged[22] = 1;
            this.dirty = true;
        }
    }
}

public void setDynamicVoiceLengthEnable(boolean value){
    this.latestId = R.id.dynamic_voice_length;
    if(this.dynamic_voice_length.isEnabled() != value || this.componentsAble[22] != (value ? 1 : 0)){
        this.componentsAble[22] = value ? 1 : 0;
        if(!transaction) {
            VThelper.setViewEnabled(this.dynamic_voice_length, value);
        }else{
            this.componentsDataChanged[22] = 1;
            this.dirty = true;
        }

    }
}

public void setDynamicPraiseCountVisible(int value){
    this.latestId = R.id.dynamic_praise_count;
    if(this.dynamic_praise_count.getVisibility() != value || this.componentsVisibility[23] != value){
        this.componentsVisibility[23] = value;
        if(!transaction) {
            VThelper.setViewVisible(this.dynamic_praise_count, value);
        }else{
            this.dirty = true;
        }

    }
}

public void setDynamicPraiseCountOnClickListener(View.OnClickListener listener){
    this.latestId = R.id.dynamic_praise_count;
    this.dynamic_praise_count.setOnClickListener(listener);
}

public void setDynamicPraiseCountOnTouchListener(View.OnTouchListener listener){
    this.latestId = R.id.dynamic_praise_count;
    this.dynamic_praise_count.setOnTouchListener(listener);
}

/**
 * Outside a transaction the flag for index 23 stays 0, so a later refresh does not set this text
 * again; only deferred changes are replayed.
 */
public void setDynamicPraiseCountTxt(CharSequence value){
    this.latestId = R.id.dynamic_praise_count;
    if(value != this.txt_dynamic_praise_count && (value == null || !value.equals(txt_dynamic_praise_count))) {
        this.txt_dynamic_praise_count = value;
        if(!transaction) {
            VThelper.setTextViewTxt(this.dynamic_praise_count, value);
        }else{
            this.componentsDataChanged[23] = 1;
            this.dirty = true;
        }
    }
}

public void setDynamicPraiseCountEnable(boolean value){
    this.latestId = R.id.dynamic_praise_count;
    if(this.dynamic_praise_count.isEnabled() != value || this.componentsAble[23] != (value ? 1 : 0)){
        this.componentsAble[23] = value ? 1 : 0;
        if(!transaction) {
            VThelper.setViewEnabled(this.dynamic_praise_count, value);
        }else{
            this.componentsDataChanged[23] = 1;
            this.dirty = true;
        }

    }
}

public void setTvGreetingVisible(int value){
    this.latestId = R.id.tv_greeting;
    if(this.tv_greeting.getVisibility() != value || this.componentsVisibility[24] != value){
        this.componentsVisibility[24] = value;
        if(!transaction) {
            VThelper.setViewVisible(this.tv_greeting, value);
        }else{
            this.dirty = true;
        }

    }
}

public void setTvGreetingOnClickListener(View.OnClickListener listener){
    this.latestId = R.id.tv_greeting;
    this.tv_greeting.setOnClickListener(listener);
}

public void setTvGreetingOnTouchListener(View.OnTouchListener listener){
    this.latestId = R.id.tv_greeting;
    this.tv_greeting.setOnTouchListener(listener);
}

public void setTvGreetingTxt(CharSequence value){
    this.latestId = R.id.tv_greeting;
    if(value != this.txt_tv_greeting && (value == null || !value.equals(txt_tv_greeting))) {
        this.txt_tv_greeting = value;
        if(!transaction) {
            VThelper.setTextViewTxt(this.tv_greeting, value);
        }else{
            this.componentsDataChanged[24] = 1;
            this.dirty = true;
        }
    }
}

public void setTvGreetingEnable(boolean value){
    this.latestId = R.id.tv_greeting;
    if(this.tv_greeting.isEnabled() != value || this.componentsAble[24] != (value ? 1 : 0)){
        this.componentsAble[24] = value ? 1 : 0;
        if(!transaction) {
            VThelper.setViewEnabled(this.tv_greeting, value);
        }else{
            this.componentsDataChanged[24] = 1;
            this.dirty = true;
        }

    }
}

public void setTvCommentVisible(int value){
    this.latestId = R.id.tv_comment;
    if(this.tv_comment.getVisibility() != value || this.componentsVisibility[25] != value){
        this.componentsVisibility[25] = value;
        if(!transaction) {
            VThelper.setViewVisible(this.tv_comment, value);
        }else{
            this.dirty = true;
        }

    }
}

public void setTvCommentOnClickListener(View.OnClickListener listener){
    this.latestId = R.id.tv_comment;
    this.tv_comment.setOnClickListener(listener);
}

public void setTvCommentOnTouchListener(View.OnTouchListener listener){
    this.latestId = R.id.tv_comment;
    this.tv_comment.setOnTouchListener(listener);
}

public void setTvCommentTxt(CharSequence value){
    this.latestId = R.id.tv_comment;
    if(value != this.txt_tv_comment && (value == null || !value.equals(txt_tv_comment))) {
        this.txt_tv_comment = value;
        if(!transaction) {
            VThelper.setTextViewTxt(this.tv_comment, value);
        }else{
            this.componentsDataChanged[25] = 1;
            this.dirty = true;
        }
    }
}

public void setTvCommentEnable(boolean value){
    this.latestId = R.id.tv_comment;
    if(this.tv_comment.isEnabled() != value || this.componentsAble[25] != (value ? 1 : 0)){
        this.componentsAble[25] = value ? 1 : 0;
        if(!transaction) {
            VThelper.setViewEnabled(this.tv_comment, value);
        }else{
            this.componentsDataChanged[25] = 1;
            this.dirty = true;
        }

    }
}

public void setTvCommentCountVisible(int value){
    this.latestId = R.id.tv_comment_count;
    if(this.tv_comment_count.getVisibility() != value || this.componentsVisibility[26] != value){
        this.componentsVisibility[26] = value;
        if(!transaction) {
            VThelper.setViewVisible(this.tv_comment_count, value);
        }else{
            this.dirty = true;
        }

    }
}

public void setTvCommentCountOnClickListener(View.OnClickListener listener){
    this.latestId = R.id.tv_comment_count;
    this.tv_comment_count.setOnClickListener(listener);
}

public void setTvCommentCountOnTouchListener(View.OnTouchListener listener){
    this.latestId = R.id.tv_comment_count;
    this.tv_comment_count.setOnTouchListener(listener);
}

public void setTvCommentCountTxt(CharSequence value){
    this.latestId = R.id.tv_comment_count;
    if(value != this.txt_tv_comment_count && (value == null || !value.equals(txt_tv_comment_count))) {
        this.txt_tv_comment_count = value;
        if(!transaction) {
            VThelper.setTextViewTxt(this.tv_comment_count, value);
        }else{
            this.componentsDataChanged[26] = 1;
            this.dirty = true;
        }
    }
}

public void setTvCommentCountEnable(boolean value){
    this.latestId = R.id.tv_comment_count;
    if(this.tv_comment_count.isEnabled() != value || this.componentsAble[26] != (value ? 1 : 0)){
        this.componentsAble[26] = value ? 1 : 0;
        if(!transaction) {
            VThelper.setViewEnabled(this.tv_comment_count, value);
        }else{
            this.componentsDataChanged[26] = 1;
            this.dirty = true;
        }

    }
}

public void setTvPraiseVisible(int value){
    this.latestId = R.id.tv_praise;
    if(this.tv_praise.getVisibility() != value || this.componentsVisibility[27] != value){
        this.componentsVisibility[27] = value;
        if(!transaction) {
            VThelper.setViewVisible(this.tv_praise, value);
        }else{
            this.dirty = true;
        }

    }
}

public void setTvPraiseOnClickListener(View.OnClickListener listener){
    this.latestId = R.id.tv_praise;
    this.tv_praise.setOnClickListener(listener);
}

public void setTvPraiseOnTouchListener(View.OnTouchListener listener){
    this.latestId = R.id.tv_praise;
    this.tv_praise.setOnTouchListener(listener);
}

/**
 * Null takes the same path as any changed value: it is stored and then applied, either at once or
 * later by refresh through TextView.setText, which shows null as empty text.
 */
public void setTvPraiseTxt(CharSequence value){
    this.latestId = R.id.tv_praise;
    if(value != this.txt_tv_praise && (value == null || !value.equals(txt_tv_praise))) {
        this.txt_tv_praise = value;
        if(!transaction) {
            VThelper.setTextViewTxt(this.tv_praise, value);
        }else{
            this.componentsDataChanged[27] = 1;
            this.dirty = true;
        }
    }
}

/**
 * Index 27 is the highest slot in each array of 28, so the constructor's size leaves no spare
 * index.
 */
public void setTvPraiseEnable(boolean value){
    this.latestId = R.id.tv_praise;
    if(this.tv_praise.isEnabled() != value || this.componentsAble[27] != (value ? 1 : 0)){
        this.componentsAble[27] = value ? 1 : 0;
        if(!transaction) {
            VThelper.setViewEnabled(this.tv_praise, value);
        }else{
            this.componentsDataChanged[27] = 1;
            this.dirty = true;
        }

    }
}


/**
 * Routes a String to the text setter of one of the ten text views. Any other id, including the
 * container and image ids, matches no branch, and the call does nothing, not even update latestId.
 */
public void setTextViewById(String value, int id){
    if (id == R.id.dynamic_pic_name){
        setDynamicPicNameTxt(value);
    }else if (id == R.id.dynamic_pic_time){
        setDynamicPicTimeTxt(value);
    }else if (id == R.id.new_user){
        setNewUserTxt(value);
    }else if (id == R.id.dynamic_pic_text){
        setDynamicPicTextTxt(value);
    }else if (id == R.id.dynamic_voice_length){
        setDynamicVoiceLengthTxt(value);
    }else if (id == R.id.dynamic_praise_count){
        setDynamicPraiseCountTxt(value);
    }else if (id == R.id.tv_greeting){
        setTvGreetingTxt(value);
    }else if (id == R.id.tv_comment){
        setTvCommentTxt(value);
    }else if (id == R.id.tv_comment_count){
        setTvCommentCountTxt(value);
    }else if (id == R.id.tv_praise){
        setTvPraiseTxt(value);
    }
}

/**
 * Covers only the nine container ids, from dynamic_item to praise_block. The text views have their
 * own click setters but cannot be reached through this method, and an unmatched id is ignored.
 */
public void setLayoutOnClickListenerViewById(View.OnClickListener listener, int id){
    if (id == R.id.dynamic_item){
        setDynamicItemOnClickListener(listener);
    }else if (id == R.id.rl_voice_msg){
        setRlVoiceMsgOnClickListener(listener);
    }else if (id == R.id.dynamic_speaker){
        setDynamicSpeakerOnClickListener(listener);
    }else if (id == R.id.dynamic_praise_block){
        setDynamicPraiseBlockOnClickListener(listener);
    }else if (id == R.id.dynamic_pic_praise_container){
        setDynamicPicPraiseContainerOnClickListener(listener);
    }else if (id == R.id.extra_menu){
        setExtraMenuOnClickListener(listener);
    }else if (id == R.id.greeting_block){
        setGreetingBlockOnClickListener(listener);
    }else if (id == R.id.comment_block){
        setCommentBlockOnClickListener(listener);
    }else if (id == R.id.praise_block){
        setPraiseBlockOnClickListener(listener);
    }
}

/**
 * Accepts the same nine container ids as the click dispatcher and likewise ignores any other id.
 */
public void setLayoutOnTouchListenerViewById(View.OnTouchListener listener, int id){
    if (id == R.id.dynamic_item){
        setDynamicItemOnTouchListener(listener);
    }else if (id == R.id.rl_voice_msg){
        setRlVoiceMsgOnTouchListener(listener);
    }else if (id == R.id.dynamic_speaker){
        setDynamicSpeakerOnTouchListener(listener);
    }else if (id == R.id.dynamic_praise_block){
        setDynamicPraiseBlockOnTouchListener(listener);
    }else if (id == R.id.dynamic_pic_praise_container){
        setDynamicPicPraiseContainerOnTouchListener(listener);
    }else if (id == R.id.extra_menu){
        setExtraMenuOnTouchListener(listener);
    }else if (id == R.id.greeting_block){
        setGreetingBlockOnTouchListener(listener);
    }else if (id == R.id.comment_block){
        setCommentBlockOnTouchListener(listener);
    }else if (id == R.id.praise_block){
        setPraiseBlockOnTouchListener(listener);
    }
}

/**
 * Covers all 28 indexed views, in container, text, then image order; greeting_splitter has no
 * branch. The chain is tested top to bottom, so dynamic_detail_praise_icon is found only at the
 * 28th comparison.
 */
public void setViewVisibleById(int value, int id){
    if (id == R.id.dynamic_item){
        setDynamicItemVisible(value);
    }else if (id == R.id.rl_voice_msg){
        setRlVoiceMsgVisible(value);
    }else if (id == R.id.dynamic_speaker){
        setDynamicSpeakerVisible(value);
    }else if (id == R.id.dynamic_praise_block){
        setDynamicPraiseBlockVisible(value);
    }else if (id == R.id.dynamic_pic_praise_container){
        setDynamicPicPraiseContainerVisible(value);
    }else if (id == R.id.extra_menu){
        setExtraMenuVisible(value);
    }else if (id == R.id.greeting_block){
        setGreetingBlockVisible(value);
    }else if (id == R.id.comment_block){
        setCommentBlockVisible(value);
    }else if (id == R.id.praise_block){
        setPraiseBlockVisible(value);
    }else if (id == R.id.dynamic_pic_name){
        setDynamicPicNameVisible(value);
    }else if (id == R.id.dynamic_pic_time){
        setDynamicPicTimeVisible(value);
    }else if (id == R.id.new_user){
        setNewUserVisible(value);
    }else if (id == R.id.dynamic_pic_text){
        setDynamicPicTextVisible(value);
    }else if (id == R.id.dynamic_voice_length){
        setDynamicVoiceLengthVisible(value);
    }else if (id == R.id.dynamic_praise_count){
        setDynamicPraiseCountVisible(value);
    }else if (id == R.id.tv_greeting){
        setTvGreetingVisible(value);
    }else if (id == R.id.tv_comment){
        setTvCommentVisible(value);
    }else if (id == R.id.tv_comment_count){
        setTvCommentCountVisible(value);
    }else if (id == R.id.tv_praise){
        setTvPraiseVisible(value);
    }else if (id == R.id.dynamic_pic_portrait_image){
        setDynamicPicPortraitImageVisible(value);
    }else if (id == R.id.level){
        setLevelVisible(value);
    }else if (id == R.id.pay_user){
        setPayUserVisible(value);
    }else if (id == R.id.dynamic_pic_more){
        setDynamicPicMoreVisible(value);
    }else if (id == R.id.dynamic_pic_image){
        setDynamicPicImageVisible(value);
    }else if (id == R.id.dynamic_voice_image){
        setDynamicVoiceImageVisible(value);
    }else if (id == R.id.iv_comment){
        setIvCommentVisible(value);
    }else if (id == R.id.iv_praise){
        setIvPraiseVisible(value);
    }else if (id == R.id.dynamic_detail_praise_icon){
        setDynamicDetailPraiseIconVisible(value);
    }
}

public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener, int id){
}

public void setAdapterById(ParcelableListAdapter adapter, int id){
}

public boolean isExistAdapterById(int id){
    return false;
}

public void setAdapterDataById(ArrayList<? extends Parcelable> list, int id){
}

public Object getAdapterDataFromPosById(int pos, int id){
    return null;
}

/**
 * Accepts the same 28 ids as setViewVisibleById and sends each match to that view's enable setter,
 * which follows the transaction rules.
 */
public void setViewEnableById(boolean value, int id){
    if (id == R.id.dynamic_item){
        setDynamicItemEnable(value);
    }else if (id == R.id.rl_voice_msg){
        setRlVoiceMsgEnable(value);
    }else if (id == R.id.dynamic_speaker){
        setDynamicSpeakerEnable(value);
    }else if (id == R.id.dynamic_praise_block){
        setDynamicPraiseBlockEnable(value);
    }else if (id == R.id.dynamic_pic_praise_container){
        setDynamicPicPraiseContainerEnable(value);
    }else if (id == R.id.extra_menu){
        setExtraMenuEnable(value);
    }else if (id == R.id.greeting_block){
        setGreetingBlockEnable(value);
    }else if (id == R.id.comment_block){
        setCommentBlockEnable(value);
    }else if (id == R.id.praise_block){
        setPraiseBlockEnable(value);
    }else if (id == R.id.dynamic_pic_name){
        setDynamicPicNameEnable(value);
    }else if (id == R.id.dynamic_pic_time){
        setDynamicPicTimeEnable(value);
    }else if (id == R.id.new_user){
        setNewUserEnable(value);
    }else if (id == R.id.dynamic_pic_text){
        setDynamicPicTextEnable(value);
    }else if (id == R.id.dynamic_voice_length){
        setDynamicVoiceLengthEnable(value);
    }else if (id == R.id.dynamic_praise_count){
        setDynamicPraiseCountEnable(value);
    }else if (id == R.id.tv_greeting){
        setTvGreetingEnable(value);
    }else if (id == R.id.tv_comment){
        setTvCommentEnable(value);
    }else if (id == R.id.tv_comment_count){
        setTvCommentCountEnable(value);
    }else if (id == R.id.tv_praise){
        setTvPraiseEnable(value);
    }else if (id == R.id.dynamic_pic_portrait_image){
        setDynamicPicPortraitImageEnable(value);
    }else if (id == R.id.level){
        setLevelEnable(value);
    }else if (id == R.id.pay_user){
        setPayUserEnable(value);
    }else if (id == R.id.dynamic_pic_more){
        setDynamicPicMoreEnable(value);
    }else if (id == R.id.dynamic_pic_image){
        setDynamicPicImageEnable(value);
    }else if (id == R.id.dynamic_voice_image){
        setDynamicVoiceImageEnable(value);
    }else if (id == R.id.iv_comment){
        setIvCommentEnable(value);
    }else if (id == R.id.iv_praise){
        setIvPraiseEnable(value);
    }else if (id == R.id.dynamic_detail_praise_icon){
        setDynamicDetailPraiseIconEnable(value);
    }
}

public void setRadioGroupSelected(int id, int fragmentid){
}

public void setRadioGroupSelected(View view, int fragmentid){
}

/**
 * Runs refresh through Activity.runOnUiThread, which runs it at once when the caller is already on
 * the UI thread and posts it otherwise. The activity is used only for that call and as refresh's
 * argument.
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
 * Copies recorded state onto the views and repeats until no setter has set dirty again. Visibility
 * is compared for all 28 indices. Enabled state is copied for every index whose pending flag is 1,
 * and text too for indices 18-27; that flag is cleared just before the copy.
 */
private void refresh(Activity activity){
// dirty is cleared before the pass, not after it. If a setter sets it again while the pass is
// running, from another thread or from a listener, the loop makes one more pass instead of losing
// the change.
while(this.dirty){
this.dirty = false;
// Each visibility step compares live against recorded state rather than checking a flag, which is
// why visibility setters need only dirty. It also undoes any visibility set directly on a public
// view field that differs from the record.
if(this.dynamic_pic_portrait_image.getVisibility() != this.componentsVisibility[0]){
    this.dynamic_pic_portrait_image.setVisibility(this.componentsVisibility[0]);
}
if(this.level.getVisibility() != this.componentsVisibility[1]){
    this.level.setVisibility(this.componentsVisibility[1]);
}
if(this.pay_user.getVisibility() != this.componentsVisibility[2]){
    this.pay_user.setVisibility(this.componentsVisibility[2]);
}
if(this.dynamic_pic_more.getVisibility() != this.componentsVisibility[3]){
    this.dynamic_pic_more.setVisibility(this.componentsVisibility[3]);
}
if(this.dynamic_pic_image.getVisibility() != this.componentsVisibility[4]){
    this.dynamic_pic_image.setVisibility(this.componentsVisibility[4]);
}
if(this.dynamic_voice_image.getVisibility() != this.componentsVisibility[5]){
    this.dynamic_voice_image.setVisibility(this.componentsVisibility[5]);
}
if(this.iv_comment.getVisibility() != this.componentsVisibility[6]){
    this.iv_comment.setVisibility(this.componentsVisibility[6]);
}
if(this.iv_praise.getVisibility() != this.componentsVisibility[7]){
    this.iv_praise.setVisibility(this.componentsVisibility[7]);
}
if(this.dynamic_detail_praise_icon.getVisibility() != this.componentsVisibility[8]){
    this.dynamic_detail_praise_icon.setVisibility(this.componentsVisibility[8]);
}
if(this.dynamic_item.getVisibility() != this.componentsVisibility[9]){
    this.dynamic_item.setVisibility(this.componentsVisibility[9]);
}
if(this.rl_voice_msg.getVisibility() != this.componentsVisibility[10]){
    this.rl_voice_msg.setVisibility(this.componentsVisibility[10]);
}
if(this.dynamic_speaker.getVisibility() != this.componentsVisibility[11]){
    this.dynamic_speaker.setVisibility(this.componentsVisibility[11]);
}
if(this.dynamic_praise_block.getVisibility() != this.componentsVisibility[12]){
    this.dynamic_praise_block.setVisibility(this.componentsVisibility[12]);
}
if(this.dynamic_pic_praise_container.getVisibility() != this.componentsVisibility[13]){
    this.dynamic_pic_praise_container.setVisibility(this.componentsVisibility[13]);
}
if(this.extra_menu.getVisibility() != this.componentsVisibility[14]){
    this.extra_menu.setVisibility(this.componentsVisibility[14]);
}
if(this.greeting_block.getVisibility() != this.componentsVisibility[15]){
    this.greeting_block.setVisibility(this.componentsVisibility[15]);
}
if(this.comment_block.getVisibility() != this.componentsVisibility[16]){
    this.comment_block.setVisibility(this.componentsVisibility[16]);
}
if(this.praise_block.getVisibility() != this.componentsVisibility[17]){
    this.praise_block.setVisibility(this.componentsVisibility[17]);
}
// The array order must match indices 0 to 17 in initViews and the setters. Its length of 18 keeps
// the loop off the text indices, which are handled below together with their text.
View[] ableViews = {this.dynamic_pic_portrait_image, this.level, this.pay_user, this.dynamic_pic_more,
    this.dynamic_pic_image, this.dynamic_voice_image, this.iv_comment, this.iv_praise,
    this.dynamic_detail_praise_icon, this.dynamic_item, this.rl_voice_msg, this.dynamic_speaker,
    this.dynamic_praise_block, this.dynamic_pic_praise_container, this.extra_menu,
    this.greeting_block, this.comment_block, this.praise_block};
for(int i = 0; i < ableViews.length; i++){
    // Example: after setLevelEnable(false) in a transaction, i=1 finds the flag at 1, clears it
    // and calls setEnabled(false). Indices whose flag is 0 are skipped even when their record and
    // view disagree.
    if(this.componentsDataChanged[i] == 1){
        this.componentsDataChanged[i] = 0;
        ableViews[i].setEnabled(this.componentsAble[i] == 1);
    }
}
// From here each text view is handled in index order: visibility by comparison, then text and
// enabled state only when its flag is 1.
if(this.dynamic_pic_name.getVisibility() != this.componentsVisibility[18]){
    this.dynamic_pic_name.setVisibility(this.componentsVisibility[18]);
}
if(this.componentsDataChanged[18] == 1){
    // The flag is cleared before the copy, so a setter that marks index 18 again during setText or
    // setEnabled leaves it at 1 for the next pass.
    this.componentsDataChanged[18] = 0;
    // setText is called directly here, not through VThelper, which is what the setters use outside
    // a transaction.
    this.dynamic_pic_name.setText(this.txt_dynamic_pic_name);
    this.dynamic_pic_name.setEnabled(this.componentsAble[18] == 1 ? true : false);
}
if(this.dynamic_pic_time.getVisibility() != this.componentsVisibility[19]){
    this.dynamic_pic_time.setVisibility(this.componentsVisibility[19]);
}
if(this.componentsDataChanged[19] == 1){
    this.componentsDataChanged[19] = 0;
    this.dynamic_pic_time.setText(this.txt_dynamic_pic_time);
    this.dynamic_pic_time.setEnabled(this.componentsAble[19] == 1 ? true : false);
}
if(this.new_user.getVisibility() != this.componentsVisibility[20]){
    this.new_user.setVisibility(this.componentsVisibility[20]);
}
if(this.componentsDataChanged[20] == 1){
    this.componentsDataChanged[20] = 0;
    this.new_user.setText(this.txt_new_user);
    this.new_user.setEnabled(this.componentsAble[20] == 1 ? true : false);
}
if(this.dynamic_pic_text.getVisibility() != this.componentsVisibility[21]){
    this.dynamic_pic_text.setVisibility(this.componentsVisibility[21]);
}
// dynamic_pic_text, declared as ExpressionTextView, receives the same setText and setEnabled calls
// as the plain text views.
if(this.componentsDataChanged[21] == 1){
    this.componentsDataChanged[21] = 0;
    this.dynamic_pic_text.setText(this.txt_dynamic_pic_text);
    this.dynamic_pic_text.setEnabled(this.componentsAble[21] == 1 ? true : false);
}
if(this.dynamic_voice_length.getVisibility() != this.componentsVisibility[22]){
    this.dynamic_voice_length.setVisibility(this.componentsVisibility[22]);
}
if(this.componentsDataChanged[22] == 1){
    this.componentsDataChanged[22] = 0;
    this.dynamic_voice_length.setText(this.txt_dynamic_voice_length);
    this.dynamic_voice_length.setEnabled(this.componentsAble[22] == 1 ? true : false);
}
if(this.dynamic_praise_count.getVisibility() != this.componentsVisibility[23]){
    this.dynamic_praise_count.setVisibility(this.componentsVisibility[23]);
}
if(this.componentsDataChanged[23] == 1){
    this.componentsDataChanged[23] = 0;
    this.dynamic_praise_count.setText(this.txt_dynamic_praise_count);
    this.dynamic_praise_count.setEnabled(this.componentsAble[23] == 1 ? true : false);
}
if(this.tv_greeting.getVisibility() != this.componentsVisibility[24]){
    this.tv_greeting.setVisibility(this.componentsVisibility[24]);
}
if(this.componentsDataChanged[24] == 1){
    this.componentsDataChanged[24] = 0;
    this.tv_greeting.setText(this.txt_tv_greeting);
    this.tv_greeting.setEnabled(this.componentsAble[24] == 1 ? true : false);
}
if(this.tv_comment.getVisibility() != this.componentsVisibility[25]){
    this.tv_comment.setVisibility(this.componentsVisibility[25]);
}
if(this.componentsDataChanged[25] == 1){
    this.componentsDataChanged[25] = 0;
    this.tv_comment.setText(this.txt_tv_comment);
    this.tv_comment.setEnabled(this.componentsAble[25] == 1 ? true : false);
}
if(this.tv_comment_count.getVisibility() != this.componentsVisibility[26]){
    this.tv_comment_count.setVisibility(this.componentsVisibility[26]);
}
if(this.componentsDataChanged[26] == 1){
    this.componentsDataChanged[26] = 0;
    this.tv_comment_count.setText(this.txt_tv_comment_count);
    this.tv_comment_count.setEnabled(this.componentsAble[26] == 1 ? true : false);
}
if(this.tv_praise.getVisibility() != this.componentsVisibility[27]){
    this.tv_praise.setVisibility(this.componentsVisibility[27]);
}
// This is the last step of a pass. If dirty was set in the meantime, the while test sends control
// back for another full pass over all 28 indices.
if(this.componentsDataChanged[27] == 1){
    this.componentsDataChanged[27] = 0;
    this.tv_praise.setText(this.txt_tv_praise);
    this.tv_praise.setEnabled(this.componentsAble[27] == 1 ? true : false);
}
}
}

/**
 * Opening a transaction only changes how later setters behave; it takes no snapshot. Closing it
 * flushes nothing: pending changes reach the views only when refreshViews runs. One working order
 * is setTransaction(true), the setters, refreshViews, then setTransaction(false).
 */
public void setTransaction(boolean value){
    this.transaction = value;
}

/**
 * Reports only the flag. It says nothing about whether changes are still pending; dirty tracks
 * that.
 */
public boolean getTransaction(){
    return this.transaction;
}

}
