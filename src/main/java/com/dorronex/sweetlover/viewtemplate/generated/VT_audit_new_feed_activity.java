/*
 * Binds the views of one layout to fields and lets callers change their visibility, enabled state
 * and text either at once or in a batch. Outside a transaction, each setter compares the new value
 * with the view and writes it through VThelper straight away. Inside a transaction, it records the
 * value in the per-slot arrays and text fields and raises dirty. refreshViews then runs refresh on
 * the UI thread, which copies the recorded state onto the views and passes on to the nested
 * informatic_title template. initViews must run before any setter, because every setter reads a
 * bound view; the id-based methods route a resource id to the matching setter.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.chat.expression.ExpressionTextView;
import com.dorronex.sweetlover.feed.widget.label.LabelImageView;
import com.dorronex.sweetlover.view.SoftKeyBoardListener;

import java.util.ArrayList;

/**
 * Slots 0 to 13 of the three int arrays follow the order in initViews: 0 is dynamic_voice_image, 1
 * to 6 are the six layout blocks and 7 to 13 are the seven text views. skl, sv and
 * dynamic_pic_image are bound but have no slot, so no state of theirs is recorded or refreshed
 * here.
 */
public class VT_audit_new_feed_activity {
	/**
	 * Set by setters that record a change during a transaction and cleared by refresh at the top
	 * of each pass; volatile makes a write from another thread visible to the loop on the UI
	 * thread.
	 */
	@SuppressWarnings("unused")
	private volatile boolean dirty;
	/**
	 * While true, setters record state instead of touching views; refresh never reads it and
	 * applies whatever is recorded.
	 */
	private boolean transaction = false;
	/**
	 * Visibility wanted per slot, holding the View visibility constant passed to the setters.
	 */
	private int[] componentsVisibility;
	/**
	 * Per-slot flag, 1 while an enabled change, or for slots 7 to 13 also a text change, waits for
	 * refresh; refresh sets it back to 0.
	 */
	private int[] componentsDataChanged;
	/**
	 * Enabled state wanted per slot, stored as 1 or 0.
	 */
	private int[] componentsAble;
	private Fragment[] fragments;

	/**
	 * Nested template for the included title view; setTransaction keeps its transaction flag equal
	 * to this one's.
	 */
	public VT_informatic_title informatic_title;
	private int latestId;

	public View view_informatic_title;

	/**
	 * skl, sv and dynamic_pic_image are only bound for callers to use; no setter or refresh step
	 * in this class touches them.
	 */
	public SoftKeyBoardListener skl;
	public ScrollView sv;
	public LabelImageView dynamic_pic_image;
	public ImageView dynamic_voice_image;
	public LinearLayout feed_block;
	public RelativeLayout rl_voice_msg;
	public RelativeLayout reason_block;
	public LinearLayout goto_next;
	public LinearLayout feed_pass;
	public LinearLayout feed_failed;
	/**
	 * Each txt_ field holds the last text given for the TextView declared after it; the text
	 * setters compare against it and refresh writes it out.
	 */
	private CharSequence txt_feed_topic;
	public TextView feed_topic;
	private CharSequence txt_dynamic_pic_text;
	public ExpressionTextView dynamic_pic_text;
	private CharSequence txt_dynamic_voice_length;
	public TextView dynamic_voice_length;
	private CharSequence txt_hint1;
	public TextView hint1;
	private CharSequence txt_hint2;
	public TextView hint2;
	private CharSequence txt_failed_cause;
	public EditText failed_cause;
	private CharSequence txt_word_count;
	public TextView word_count;

	/**
	 * Arrays hold one entry per slot; the view fields stay null until initViews, so a setter
	 * called earlier throws on its first view access.
	 */
	public VT_audit_new_feed_activity() {
		transaction = false;
		componentsVisibility = new int[14];
		componentsDataChanged = new int[14];
		componentsAble = new int[14];
		fragments = new Fragment[0];
		informatic_title = new VT_informatic_title();
	}

	@SuppressWarnings("deprecation")
	public void initViews(Activity activity) {
		// The decor view spans the whole window, so each id is looked up across the activity's
		// full view tree.
		View rootView = activity.getWindow().getDecorView();
		initViews(rootView);
	}

	/**
	 * Looks up each view and snapshots its visibility, enabled state and text into the slots, so
	 * later comparisons and refresh start from the inflated layout. Without the snapshot every
	 * array entry would be 0, which equals View.VISIBLE, and a refresh would show views the layout
	 * hides. An id absent from rootView makes findViewById return null, and the next getVisibility
	 * call throws.
	 */
	public void initViews(final View rootView) {
		skl = (SoftKeyBoardListener) rootView.findViewById(R.id.skl);
		sv = (ScrollView) rootView.findViewById(R.id.sv);
		dynamic_pic_image = (LabelImageView) rootView.findViewById(R.id.dynamic_pic_image);
		dynamic_voice_image = (ImageView) rootView.findViewById(R.id.dynamic_voice_image);
		// Slot 0 has no cached text because this view is an ImageView, so its change flag covers
		// only the enabled state.
		componentsVisibility[0] = dynamic_voice_image.getVisibility();
		componentsAble[0] = dynamic_voice_image.isEnabled()?1:0;
		feed_block = (LinearLayout) rootView.findViewById(R.id.feed_block);
		componentsVisibility[1] = feed_block.getVisibility();
		componentsAble[1] = feed_block.isEnabled()?1:0;
		rl_voice_msg = (RelativeLayout) rootView.findViewById(R.id.rl_voice_msg);
		componentsVisibility[2] = rl_voice_msg.getVisibility();
		componentsAble[2] = rl_voice_msg.isEnabled()?1:0;
		reason_block = (RelativeLayout) rootView.findViewById(R.id.reason_block);
		componentsVisibility[3] = reason_block.getVisibility();
		componentsAble[3] = reason_block.isEnabled()?1:0;
		goto_next = (LinearLayout) rootView.findViewById(R.id.goto_next);
		componentsVisibility[4] = goto_next.getVisibility();
		componentsAble[4] = goto_next.isEnabled()?1:0;
		feed_pass = (LinearLayout) rootView.findViewById(R.id.feed_pass);
		componentsVisibility[5] = feed_pass.getVisibility();
		componentsAble[5] = feed_pass.isEnabled()?1:0;
		feed_failed = (LinearLayout) rootView.findViewById(R.id.feed_failed);
		componentsVisibility[6] = feed_failed.getVisibility();
		componentsAble[6] = feed_failed.isEnabled()?1:0;
		feed_topic = (TextView) rootView.findViewById(R.id.feed_topic);
		componentsVisibility[7] = feed_topic.getVisibility();
		componentsAble[7] = feed_topic.isEnabled()?1:0;
		// Seeding the cache from the layout means that setting the same text the layout already
		// shows is skipped by setFeedTopicTxt.
		txt_feed_topic = feed_topic.getText();
		dynamic_pic_text = (ExpressionTextView) rootView.findViewById(R.id.dynamic_pic_text);
		componentsVisibility[8] = dynamic_pic_text.getVisibility();
		componentsAble[8] = dynamic_pic_text.isEnabled()?1:0;
		txt_dynamic_pic_text = dynamic_pic_text.getText();
		dynamic_voice_length = (TextView) rootView.findViewById(R.id.dynamic_voice_length);
		componentsVisibility[9] = dynamic_voice_length.getVisibility();
		componentsAble[9] = dynamic_voice_length.isEnabled()?1:0;
		txt_dynamic_voice_length = dynamic_voice_length.getText();
		hint1 = (TextView) rootView.findViewById(R.id.hint1);
		componentsVisibility[10] = hint1.getVisibility();
		componentsAble[10] = hint1.isEnabled()?1:0;
		txt_hint1 = hint1.getText();
		hint2 = (TextView) rootView.findViewById(R.id.hint2);
		componentsVisibility[11] = hint2.getVisibility();
		componentsAble[11] = hint2.isEnabled()?1:0;
		txt_hint2 = hint2.getText();
		failed_cause = (EditText) rootView.findViewById(R.id.failed_cause);
		componentsVisibility[12] = failed_cause.getVisibility();
		componentsAble[12] = failed_cause.isEnabled()?1:0;
		txt_failed_cause = failed_cause.getText();
		word_count = (TextView) rootView.findViewById(R.id.word_count);
		componentsVisibility[13] = word_count.getVisibility();
		componentsAble[13] = word_count.isEnabled()?1:0;
		txt_word_count = word_count.getText();
		// The title template binds its own ids inside the included view rather than across the
		// whole root.
		view_informatic_title = rootView.findViewById(R.id.informatic_title);
		informatic_title.initViews(view_informatic_title);
	}

	public void setDynamicVoiceImageVisible(int visible) {
		latestId = R.id.dynamic_voice_image;
		// The check reads both the view and componentsVisibility. While a transaction is open, a
		// call that restores what is still on screen therefore still replaces an earlier buffered
		// call.
		if(dynamic_voice_image.getVisibility() != visible || componentsVisibility[0] != visible){
			// The slot is updated outside a transaction too; otherwise a later refresh would
			// compare the view with a stale slot and set the old visibility back.
			componentsVisibility[0] = visible;
			if(!transaction){
				VThelper.setViewVisible(dynamic_voice_image, visible);
			}else{
				dirty = true;
			}
		}
	}
	public void setDynamicVoiceImageEnable(boolean enable) {
		latestId = R.id.dynamic_voice_image;
		if(dynamic_voice_image.isEnabled() != enable){
			// Outside a transaction componentsAble still tracks the view but the change flag stays
			// 0, so refresh leaves this view's enabled state alone.
			componentsAble[0] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(dynamic_voice_image, enable);
			}else{
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}
	public void setFeedBlockVisible(int visible) {
		latestId = R.id.feed_block;
		// Unlike slots 0, 2 and 7, this check reads only the view. Inside a transaction, a call
		// whose value matches the screen is dropped and an earlier recorded value stays. Example:
		// GONE then VISIBLE on a visible block leaves slot 1 at GONE, and refresh hides it.
		if(feed_block.getVisibility() != visible){
			componentsVisibility[1] = visible;
			if(!transaction){
				VThelper.setViewVisible(feed_block, visible);
			}else{
				dirty = true;
			}
		}
	}
	public void setFeedBlockOnTouchListener(android.view.View.OnTouchListener l) {
		latestId = R.id.feed_block;
		// Listeners are attached to the view at once, even inside a transaction, since refresh
		// carries no listener state.
		feed_block.setOnTouchListener(l);
	}
	public void setFeedBlockOnClickListener(View.OnClickListener l) {
		latestId = R.id.feed_block;
		feed_block.setOnClickListener(l);
	}
	public void setFeedBlockEnable(boolean enable) {
		latestId = R.id.feed_block;
		if(feed_block.isEnabled() != enable){
			componentsAble[1] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(feed_block, enable);
			}else{
				// The flag, not the slot value, tells refresh to act, so enabling and then
				// disabling inside one transaction still leads refresh to call setEnabled with the
				// last value.
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}
	public void setRlVoiceMsgVisible(int visible) {
		latestId = R.id.rl_voice_msg;
		if(rl_voice_msg.getVisibility() != visible || componentsVisibility[2] != visible){
			componentsVisibility[2] = visible;
			if(!transaction){
				VThelper.setViewVisible(rl_voice_msg, visible);
			}else{
				dirty = true;
			}
		}
	}
	public void setRlVoiceMsgOnTouchListener(android.view.View.OnTouchListener l) {
		latestId = R.id.rl_voice_msg;
		rl_voice_msg.setOnTouchListener(l);
	}
	public void setRlVoiceMsgOnClickListener(View.OnClickListener l) {
		latestId = R.id.rl_voice_msg;
		rl_voice_msg.setOnClickListener(l);
	}
	public void setRlVoiceMsgEnable(boolean enable) {
		latestId = R.id.rl_voice_msg;
		if(rl_voice_msg.isEnabled() != enable){
			componentsAble[2] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(rl_voice_msg, enable);
			}else{
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}
	public void setReasonBlockVisible(int visible) {
		latestId = R.id.reason_block;
		// Same view-only comparison as setFeedBlockVisible, so inside a transaction a value
		// matching the screen leaves slot 3 unchanged.
		if(reason_block.getVisibility() != visible){
			componentsVisibility[3] = visible;
			if(!transaction){
				VThelper.setViewVisible(reason_block, visible);
			}else{
				dirty = true;
			}
		}
	}
	public void setReasonBlockOnTouchListener(android.view.View.OnTouchListener l) {
		latestId = R.id.reason_block;
		reason_block.setOnTouchListener(l);
	}
	public void setReasonBlockOnClickListener(View.OnClickListener l) {
		latestId = R.id.reason_block;
		reason_block.setOnClickListener(l);
	}
	public void setReasonBlockEnable(boolean enable) {
		latestId = R.id.reason_block;
		if(reason_block.isEnabled() != enable){
			componentsAble[3] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(reason_block, enable);
			}else{
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}
	public void setGotoNextVisible(int visible) {
		latestId = R.id.goto_next;
		if(goto_next.getVisibility() != visible){
			// Slot 4 is updated whether or not a transaction is open, keeping refresh's comparison
			// current.
			componentsVisibility[4] = visible;
			if(!transaction){
				VThelper.setViewVisible(goto_next, visible);
			}else{
				dirty = true;
			}
		}
	}
	public void setGotoNextOnTouchListener(android.view.View.OnTouchListener l) {
		latestId = R.id.goto_next;
		goto_next.setOnTouchListener(l);
	}
	public void setGotoNextOnClickListener(View.OnClickListener l) {
		latestId = R.id.goto_next;
		goto_next.setOnClickListener(l);
	}
	public void setGotoNextEnable(boolean enable) {
		latestId = R.id.goto_next;
		if(goto_next.isEnabled() != enable){
			componentsAble[4] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(goto_next, enable);
			}else{
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	}
	public void setFeedPassVisible(int visible) {
		latestId = R.id.feed_pass;
		if(feed_pass.getVisibility() != visible){
			componentsVisibility[5] = visible;
			if(!transaction){
				VThelper.setViewVisible(feed_pass, visible);
			}else{
				dirty = true;
			}
		}
	}
	public void setFeedPassOnTouchListener(android.view.View.OnTouchListener l) {
		latestId = R.id.feed_pass;
		feed_pass.setOnTouchListener(l);
	}
	public void setFeedPassOnClickListener(View.OnClickListener l) {
		latestId = R.id.feed_pass;
		feed_pass.setOnClickListener(l);
	}
	public void setFeedPassEnable(boolean enable) {
		latestId = R.id.feed_pass;
		if(feed_pass.isEnabled() != enable){
			componentsAble[5] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(feed_pass, enable);
			}else{
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}
	}
	public void setFeedFailedVisible(int visible) {
		latestId = R.id.feed_failed;
		// View-only comparison as for the other layout blocks; slot 6 can therefore differ from
		// the screen after a transaction until refresh runs.
		if(feed_failed.getVisibility() != visible){
			componentsVisibility[6] = visible;
			if(!transaction){
				VThelper.setViewVisible(feed_failed, visible);
			}else{
				dirty = true;
			}
		}
	}
	public void setFeedFailedOnTouchListener(android.view.View.OnTouchListener l) {
		latestId = R.id.feed_failed;
		feed_failed.setOnTouchListener(l);
	}
	public void setFeedFailedOnClickListener(View.OnClickListener l) {
		latestId = R.id.feed_failed;
		feed_failed.setOnClickListener(l);
	}
	public void setFeedFailedEnable(boolean enable) {
		latestId = R.id.feed_failed;
		if(feed_failed.isEnabled() != enable){
			componentsAble[6] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(feed_failed, enable);
			}else{
				componentsDataChanged[6] = 1;
				dirty = true;
			}
		}
	}
	public void setFeedTopicVisible(int visible) {
		latestId = R.id.feed_topic;
		if(feed_topic.getVisibility() != visible || componentsVisibility[7] != visible){
			componentsVisibility[7] = visible;
			if(!transaction){
				VThelper.setViewVisible(feed_topic, visible);
			}else{
				dirty = true;
			}
		}
	}
	public void setFeedTopicOnClickListener(android.view.View.OnClickListener l) {
		latestId = R.id.feed_topic;
		feed_topic.setOnClickListener(l);
	}
	public void setFeedTopicOnTouchListener(android.view.View.OnTouchListener l) {
		latestId = R.id.feed_topic;
		feed_topic.setOnTouchListener(l);
	}
	public void setFeedTopicTxt(CharSequence t) {
		latestId = R.id.feed_topic;
		// Skips when t is the cached object itself or equal to it by equals; a null t passes
		// unless the cache is also null. Example: cache "abc" and a new String "abc" are equal and
		// skipped, while null after "abc" goes through and clears the text.
		if(t != txt_feed_topic && (t== null || !t.equals(txt_feed_topic))){
			txt_feed_topic = t;
			if(!transaction){
				VThelper.setTextViewTxt(feed_topic, t);
			}else{
				// Slot 7's flag also drives enabled, so refresh re-applies componentsAble[7] along
				// with the text even if only the text changed.
				componentsDataChanged[7] = 1;
				dirty = true;
			}
		}
	}
	public void setFeedTopicEnable(boolean enable) {
		latestId = R.id.feed_topic;
		if(feed_topic.isEnabled() != enable){
			componentsAble[7] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(feed_topic, enable);
			}else{
				// Shares slot 7's flag with the text, so refresh also calls setText with
				// txt_feed_topic, which holds the last text given.
				componentsDataChanged[7] = 1;
				dirty = true;
			}
		}
	}
	public void setDynamicPicTextVisible(int visible) {
		latestId = R.id.dynamic_pic_text;
		// Only the view is compared here, unlike setFeedTopicVisible, so slot 8 can keep an
		// earlier recorded value during a transaction.
		if(dynamic_pic_text.getVisibility() != visible){
			componentsVisibility[8] = visible;
			if(!transaction){
				VThelper.setViewVisible(dynamic_pic_text, visible);
			}else{
				dirty = true;
			}
		}
	}
	public void setDynamicPicTextOnClickListener(android.view.View.OnClickListener l) {
		latestId = R.id.dynamic_pic_text;
		dynamic_pic_text.setOnClickListener(l);
	}
	public void setDynamicPicTextOnTouchListener(android.view.View.OnTouchListener l) {
		latestId = R.id.dynamic_pic_text;
		dynamic_pic_text.setOnTouchListener(l);
	}
	public void setDynamicPicTextTxt(CharSequence t) {
		latestId = R.id.dynamic_pic_text;
		// Same reference-then-equals test as the other text setters; a value that is equal by
		// equals but of another CharSequence type may not count as equal, depending on that type's
		// equals.
		if(t != txt_dynamic_pic_text && (t== null || !t.equals(txt_dynamic_pic_text))){
			txt_dynamic_pic_text = t;
			if(!transaction){
				VThelper.setTextViewTxt(dynamic_pic_text, t);
			}else{
				componentsDataChanged[8] = 1;
				dirty = true;
			}
		}
	}
	public void setDynamicPicTextEnable(boolean enable) {
		latestId = R.id.dynamic_pic_text;
		if(dynamic_pic_text.isEnabled() != enable){
			componentsAble[8] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(dynamic_pic_text, enable);
			}else{
				// Slot 8's flag is shared with the text, so refresh resets both text and enabled
				// state from the cache.
				componentsDataChanged[8] = 1;
				dirty = true;
			}
		}
	}
	public void setDynamicVoiceLengthVisible(int visible) {
		latestId = R.id.dynamic_voice_length;
		if(dynamic_voice_length.getVisibility() != visible){
			componentsVisibility[9] = visible;
			if(!transaction){
				VThelper.setViewVisible(dynamic_voice_length, visible);
			}else{
				dirty = true;
			}
		}
	}
	public void setDynamicVoiceLengthOnClickListener(android.view.View.OnClickListener l) {
		latestId = R.id.dynamic_voice_length;
		dynamic_voice_length.setOnClickListener(l);
	}
	public void setDynamicVoiceLengthOnTouchListener(android.view.View.OnTouchListener l) {
		latestId = R.id.dynamic_voice_length;
		dynamic_voice_length.setOnTouchListener(l);
	}
	public void setDynamicVoiceLengthTxt(CharSequence t) {
		latestId = R.id.dynamic_voice_length;
		// The cache is updated before the transaction check, so a later call in the same
		// transaction compares against the recorded text, not the text on screen.
		if(t != txt_dynamic_voice_length && (t== null || !t.equals(txt_dynamic_voice_length))){
			txt_dynamic_voice_length = t;
			if(!transaction){
				VThelper.setTextViewTxt(dynamic_voice_length, t);
			}else{
				componentsDataChanged[9] = 1;
				dirty = true;
			}
		}
	}
	public void setDynamicVoiceLengthEnable(boolean enable) {
		latestId = R.id.dynamic_voice_length;
		if(dynamic_voice_length.isEnabled() != enable){
			componentsAble[9] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(dynamic_voice_length, enable);
			}else{
				// Both the enabled and the text change of slot 9 are applied by a single refresh
				// step.
				componentsDataChanged[9] = 1;
				dirty = true;
			}
		}
	}
	public void setHint1Visible(int visible) {
		latestId = R.id.hint1;
		if(hint1.getVisibility() != visible){
			componentsVisibility[10] = visible;
			if(!transaction){
				VThelper.setViewVisible(hint1, visible);
			}else{
				dirty = true;
			}
		}
	}
	public void setHint1OnClickListener(android.view.View.OnClickListener l) {
		latestId = R.id.hint1;
		hint1.setOnClickListener(l);
	}
	public void setHint1OnTouchListener(android.view.View.OnTouchListener l) {
		latestId = R.id.hint1;
		hint1.setOnTouchListener(l);
	}
	public void setHint1Txt(CharSequence t) {
		latestId = R.id.hint1;
		// A text equal to the one recorded earlier in the transaction is skipped, even though the
		// screen still shows older text.
		if(t != txt_hint1 && (t== null || !t.equals(txt_hint1))){
			txt_hint1 = t;
			if(!transaction){
				VThelper.setTextViewTxt(hint1, t);
			}else{
				componentsDataChanged[10] = 1;
				dirty = true;
			}
		}
	}
	public void setHint1Enable(boolean enable) {
		latestId = R.id.hint1;
		if(hint1.isEnabled() != enable){
			componentsAble[10] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(hint1, enable);
			}else{
				// Setting enabled inside a transaction also makes refresh rewrite the slot 10 text
				// from txt_hint1.
				componentsDataChanged[10] = 1;
				dirty = true;
			}
		}
	}
	public void setHint2Visible(int visible) {
		latestId = R.id.hint2;
		if(hint2.getVisibility() != visible){
			componentsVisibility[11] = visible;
			if(!transaction){
				VThelper.setViewVisible(hint2, visible);
			}else{
				dirty = true;
			}
		}
	}
	public void setHint2OnClickListener(android.view.View.OnClickListener l) {
		latestId = R.id.hint2;
		hint2.setOnClickListener(l);
	}
	public void setHint2OnTouchListener(android.view.View.OnTouchListener l) {
		latestId = R.id.hint2;
		hint2.setOnTouchListener(l);
	}
	public void setHint2Txt(CharSequence t) {
		latestId = R.id.hint2;
		// Same comparison as setHint1Txt, on slot 11.
		if(t != txt_hint2 && (t== null || !t.equals(txt_hint2))){
			txt_hint2 = t;
			if(!transaction){
				VThelper.setTextViewTxt(hint2, t);
			}else{
				componentsDataChanged[11] = 1;
				dirty = true;
			}
		}
	}
	public void setHint2Enable(boolean enable) {
		latestId = R.id.hint2;
		if(hint2.isEnabled() != enable){
			componentsAble[11] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(hint2, enable);
			}else{
				componentsDataChanged[11] = 1;
				dirty = true;
			}
		}
	}
	public void setFailedCauseVisible(int visible) {
		latestId = R.id.failed_cause;
		// View-only comparison, as for the text views from slot 8 onward.
		if(failed_cause.getVisibility() != visible){
			componentsVisibility[12] = visible;
			if(!transaction){
				VThelper.setViewVisible(failed_cause, visible);
			}else{
				dirty = true;
			}
		}
	}
	public void setFailedCauseOnClickListener(android.view.View.OnClickListener l) {
		latestId = R.id.failed_cause;
		failed_cause.setOnClickListener(l);
	}
	public void setFailedCauseOnTouchListener(android.view.View.OnTouchListener l) {
		latestId = R.id.failed_cause;
		failed_cause.setOnTouchListener(l);
	}
	public void setFailedCauseTxt(CharSequence t) {
		latestId = R.id.failed_cause;
		// Outside a transaction the new text goes through VThelper.setTextViewTxt; inside one it
		// waits in txt_failed_cause for refresh's setText.
		if(t != txt_failed_cause && (t== null || !t.equals(txt_failed_cause))){
			txt_failed_cause = t;
			if(!transaction){
				VThelper.setTextViewTxt(failed_cause, t);
			}else{
				componentsDataChanged[12] = 1;
				dirty = true;
			}
		}
	}
	public void setFailedCauseEnable(boolean enable) {
		latestId = R.id.failed_cause;
		if(failed_cause.isEnabled() != enable){
			componentsAble[12] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(failed_cause, enable);
			}else{
				componentsDataChanged[12] = 1;
				dirty = true;
			}
		}
	}
	public void setWordCountVisible(int visible) {
		latestId = R.id.word_count;
		// Slot 13 is the last slot; it is updated here so refresh's comparison against word_count
		// stays current.
		if(word_count.getVisibility() != visible){
			componentsVisibility[13] = visible;
			if(!transaction){
				VThelper.setViewVisible(word_count, visible);
			}else{
				dirty = true;
			}
		}
	}
	public void setWordCountOnClickListener(android.view.View.OnClickListener l) {
		latestId = R.id.word_count;
		word_count.setOnClickListener(l);
	}
	public void setWordCountOnTouchListener(android.view.View.OnTouchListener l) {
		latestId = R.id.word_count;
		word_count.setOnTouchListener(l);
	}
	public void setWordCountTxt(CharSequence t) {
		latestId = R.id.word_count;
		// A null t counts as a change whenever the cache is non-null, and refresh then passes null
		// to setText.
		if(t != txt_word_count && (t== null || !t.equals(txt_word_count))){
			txt_word_count = t;
			if(!transaction){
				VThelper.setTextViewTxt(word_count, t);
			}else{
				componentsDataChanged[13] = 1;
				dirty = true;
			}
		}
	}
	public void setWordCountEnable(boolean enable) {
		latestId = R.id.word_count;
		if(word_count.isEnabled() != enable){
			componentsAble[13] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(word_count, enable);
			}else{
				componentsDataChanged[13] = 1;
				dirty = true;
			}
		}
	}
	/**
	 * Routes a String to the text setter whose view has resId; an id outside these seven does
	 * nothing, and the same equality test and transaction rules apply.
	 */
	public void setTextViewById(String s, int resId) {
		if (R.id.feed_topic == resId) {
			setFeedTopicTxt(s);
		}
		else if (R.id.dynamic_pic_text == resId) {
			setDynamicPicTextTxt(s);
		}
		else if (R.id.dynamic_voice_length == resId) {
			setDynamicVoiceLengthTxt(s);
		}
		else if (R.id.hint1 == resId) {
			setHint1Txt(s);
		}
		else if (R.id.hint2 == resId) {
			setHint2Txt(s);
		}
		else if (R.id.failed_cause == resId) {
			setFailedCauseTxt(s);
		}
		else if (R.id.word_count == resId) {
			setWordCountTxt(s);
		}
	}

	/**
	 * Routes only the six layout blocks; ids of the text views and of the image match no branch
	 * and are ignored.
	 */
	public void setLayoutOnClickListenerViewById(
			android.view.View.OnClickListener listener, int resId) {
		if (R.id.feed_block == resId) {
			setFeedBlockOnClickListener(listener);
		}
		else if (R.id.rl_voice_msg == resId) {
			setRlVoiceMsgOnClickListener(listener);
		}
		else if (R.id.reason_block == resId) {
			setReasonBlockOnClickListener(listener);
		}
		else if (R.id.goto_next == resId) {
			setGotoNextOnClickListener(listener);
		}
		else if (R.id.feed_pass == resId) {
			setFeedPassOnClickListener(listener);
		}
		else if (R.id.feed_failed == resId) {
			setFeedFailedOnClickListener(listener);
		}
	}

	/**
	 * Same six ids as setLayoutOnClickListenerViewById; the listener is attached at once even
	 * inside a transaction.
	 */
	public void setLayoutOnTouchListenerViewById(
			android.view.View.OnTouchListener listener, int resId) {
		if (R.id.feed_block == resId) {
			setFeedBlockOnTouchListener(listener);
		}
		else if (R.id.rl_voice_msg == resId) {
			setRlVoiceMsgOnTouchListener(listener);
		}
		else if (R.id.reason_block == resId) {
			setReasonBlockOnTouchListener(listener);
		}
		else if (R.id.goto_next == resId) {
			setGotoNextOnTouchListener(listener);
		}
		else if (R.id.feed_pass == resId) {
			setFeedPassOnTouchListener(listener);
		}
		else if (R.id.feed_failed == resId) {
			setFeedFailedOnTouchListener(listener);
		}
	}

	/**
	 * Reaches all fourteen slots, checking the image's id last; inside a transaction each change
	 * waits for refresh.
	 */
	public void setViewVisibleById(int visible, int resId) {
		if (R.id.feed_block == resId) {
			setFeedBlockVisible(visible);
		}
		else if (R.id.rl_voice_msg == resId) {
			setRlVoiceMsgVisible(visible);
		}
		else if (R.id.reason_block == resId) {
			setReasonBlockVisible(visible);
		}
		else if (R.id.goto_next == resId) {
			setGotoNextVisible(visible);
		}
		else if (R.id.feed_pass == resId) {
			setFeedPassVisible(visible);
		}
		else if (R.id.feed_failed == resId) {
			setFeedFailedVisible(visible);
		}
		else if (R.id.feed_topic == resId) {
			setFeedTopicVisible(visible);
		}
		else if (R.id.dynamic_pic_text == resId) {
			setDynamicPicTextVisible(visible);
		}
		else if (R.id.dynamic_voice_length == resId) {
			setDynamicVoiceLengthVisible(visible);
		}
		else if (R.id.hint1 == resId) {
			setHint1Visible(visible);
		}
		else if (R.id.hint2 == resId) {
			setHint2Visible(visible);
		}
		else if (R.id.failed_cause == resId) {
			setFailedCauseVisible(visible);
		}
		else if (R.id.word_count == resId) {
			setWordCountVisible(visible);
		}
		else if (R.id.dynamic_voice_image == resId) {
			setDynamicVoiceImageVisible(visible);
		}
	}

	public void setOnCheckStateChangeListenerById(
			RadioGroup.OnCheckedChangeListener listener, int resId) {
	}

	public void setAdapterById(ParcelableListAdapter adapter, int resId) {
	}

	public boolean isExistAdapterById(int resId) {
		return false;
	}

	public Object getAdapterDataFromPosById(int position, int resId) {
		return null;
	}

	public void setAdapterDataById(
			ArrayList<? extends Parcelable> datas, int resId) {
	}

	/**
	 * Each branch calls the matching enable setter, so inside a transaction the change waits for
	 * refresh.
	 */
	public void setViewEnableById(boolean enable, int resId) {
		if (R.id.feed_block == resId) {
			setFeedBlockEnable(enable);
		}
		else if (R.id.rl_voice_msg == resId) {
			setRlVoiceMsgEnable(enable);
		}
		else if (R.id.reason_block == resId) {
			setReasonBlockEnable(enable);
		}
		else if (R.id.goto_next == resId) {
			setGotoNextEnable(enable);
		}
		else if (R.id.feed_pass == resId) {
			setFeedPassEnable(enable);
		}
		else if (R.id.feed_failed == resId) {
			setFeedFailedEnable(enable);
		}
		else if (R.id.feed_topic == resId) {
			setFeedTopicEnable(enable);
		}
		else if (R.id.dynamic_pic_text == resId) {
			setDynamicPicTextEnable(enable);
		}
		else if (R.id.dynamic_voice_length == resId) {
			setDynamicVoiceLengthEnable(enable);
		}
		else if (R.id.hint1 == resId) {
			setHint1Enable(enable);
		}
		else if (R.id.hint2 == resId) {
			setHint2Enable(enable);
		}
		else if (R.id.failed_cause == resId) {
			setFailedCauseEnable(enable);
		}
		else if (R.id.word_count == resId) {
			setWordCountEnable(enable);
		}
		else if (R.id.dynamic_voice_image == resId) {
			setDynamicVoiceImageEnable(enable);
		}
	}

	public void setRadioGroupSelected(int position, int resId) {
	}

	public void setRadioGroupSelected(
			View view, int resId) {
	}

	/**
	 * Posts refresh to the activity's UI thread so it can be called from any thread; if dirty is
	 * false when the runnable runs, nothing is applied.
	 */
	public void refreshViews(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				refresh(activity);
			}
		});
	}
	
	/**
	 * Each pass clears dirty first, so a setter that records a change during the pass sets it
	 * again and forces another pass. Visibility is written only where view and slot differ;
	 * enabled state and text only where the change flag is 1.
	 */
	private void refresh(Activity activity) {
		while(dirty){
			dirty = false;
			// Example: slot 0 recorded as GONE while the image is VISIBLE, so the values differ
			// and the view is hidden; a slot equal to the view makes no call.
			if(dynamic_voice_image.getVisibility() != componentsVisibility[0])
				dynamic_voice_image.setVisibility(componentsVisibility[0]);
			if(componentsDataChanged[0] == 1){
				dynamic_voice_image.setEnabled(componentsAble[0]==1);
				componentsDataChanged[0] = 0;
			}
			if(feed_block.getVisibility() != componentsVisibility[1])
				feed_block.setVisibility(componentsVisibility[1]);
			if(componentsDataChanged[1] == 1){
				feed_block.setEnabled(componentsAble[1]==1);
				componentsDataChanged[1] = 0;
			}
			if(rl_voice_msg.getVisibility() != componentsVisibility[2])
				rl_voice_msg.setVisibility(componentsVisibility[2]);
			if(componentsDataChanged[2] == 1){
				rl_voice_msg.setEnabled(componentsAble[2]==1);
				componentsDataChanged[2] = 0;
			}
			if(reason_block.getVisibility() != componentsVisibility[3])
				reason_block.setVisibility(componentsVisibility[3]);
			if(componentsDataChanged[3] == 1){
				reason_block.setEnabled(componentsAble[3]==1);
				componentsDataChanged[3] = 0;
			}
			if(goto_next.getVisibility() != componentsVisibility[4])
				goto_next.setVisibility(componentsVisibility[4]);
			if(componentsDataChanged[4] == 1){
				goto_next.setEnabled(componentsAble[4]==1);
				componentsDataChanged[4] = 0;
			}
			if(feed_pass.getVisibility() != componentsVisibility[5])
				feed_pass.setVisibility(componentsVisibility[5]);
			if(componentsDataChanged[5] == 1){
				feed_pass.setEnabled(componentsAble[5]==1);
				componentsDataChanged[5] = 0;
			}
			if(feed_failed.getVisibility() != componentsVisibility[6])
				feed_failed.setVisibility(componentsVisibility[6]);
			if(componentsDataChanged[6] == 1){
				feed_failed.setEnabled(componentsAble[6]==1);
				componentsDataChanged[6] = 0;
			}
			if(feed_topic.getVisibility() != componentsVisibility[7])
				feed_topic.setVisibility(componentsVisibility[7]);
			if(componentsDataChanged[7] == 1){
				// Text is written before enabled, both from cached values, whichever of the two
				// set the flag.
				feed_topic.setText(txt_feed_topic);
				feed_topic.setEnabled(componentsAble[7]==1);
				componentsDataChanged[7] = 0;
			}
			if(dynamic_pic_text.getVisibility() != componentsVisibility[8])
				dynamic_pic_text.setVisibility(componentsVisibility[8]);
			if(componentsDataChanged[8] == 1){
				dynamic_pic_text.setText(txt_dynamic_pic_text);
				dynamic_pic_text.setEnabled(componentsAble[8]==1);
				componentsDataChanged[8] = 0;
			}
			if(dynamic_voice_length.getVisibility() != componentsVisibility[9])
				dynamic_voice_length.setVisibility(componentsVisibility[9]);
			if(componentsDataChanged[9] == 1){
				dynamic_voice_length.setText(txt_dynamic_voice_length);
				dynamic_voice_length.setEnabled(componentsAble[9]==1);
				componentsDataChanged[9] = 0;
			}
			if(hint1.getVisibility() != componentsVisibility[10])
				hint1.setVisibility(componentsVisibility[10]);
			if(componentsDataChanged[10] == 1){
				hint1.setText(txt_hint1);
				hint1.setEnabled(componentsAble[10]==1);
				componentsDataChanged[10] = 0;
			}
			if(hint2.getVisibility() != componentsVisibility[11])
				hint2.setVisibility(componentsVisibility[11]);
			if(componentsDataChanged[11] == 1){
				hint2.setText(txt_hint2);
				hint2.setEnabled(componentsAble[11]==1);
				componentsDataChanged[11] = 0;
			}
			if(failed_cause.getVisibility() != componentsVisibility[12])
				failed_cause.setVisibility(componentsVisibility[12]);
			if(componentsDataChanged[12] == 1){
				failed_cause.setText(txt_failed_cause);
				failed_cause.setEnabled(componentsAble[12]==1);
				componentsDataChanged[12] = 0;
			}
			if(word_count.getVisibility() != componentsVisibility[13])
				word_count.setVisibility(componentsVisibility[13]);
			if(componentsDataChanged[13] == 1){
				word_count.setText(txt_word_count);
				word_count.setEnabled(componentsAble[13]==1);
				componentsDataChanged[13] = 0;
			}
			// The nested title is refreshed only inside this loop, so when only the title holds
			// recorded changes, refreshViews on this template does not reach it.
			informatic_title.refreshViews(activity);
		}
	}
	
	/**
	 * The flag is passed to the nested title so both record changes together. Turning it off
	 * applies nothing by itself; recorded values reach the views only through refreshViews.
	 */
	public void setTransaction(boolean isTransaction) {
		transaction = isTransaction;
		informatic_title.setTransaction(isTransaction);
	}
	
	public boolean getTransaction() {
		return transaction;
	}
	
}
