/*
 * Wraps one inflated layout of 36 tracked views and lets callers change their visibility, enabled
 * state, text and listeners, either at once or in batches. initViews must run first: it looks up
 * each view under a root and copies its current visibility, enabled flag and, for the 16 text
 * views, its text into parallel arrays indexed by a fixed slot number. The visibility and enable
 * setters compare the request with both the live view and that record, while the text setters
 * compare only with the cached text. Outside a transaction a change goes to VThelper at once;
 * inside one only the record is updated and dirty is set. refreshViews later replays the recorded
 * state onto the views on the UI thread, and the ById methods route an R.id to the matching
 * per-view setter.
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

public class VT_dynamic_user_personal_item {

	/**
	 * The public view references are filled only by initViews and are null until then. The
	 * visibility and enable setters read the view first, so calling one earlier throws
	 * NullPointerException.
	 */
	public RelativeLayout dynamic_speaker;
	public ImageView dynamic_voice_image;
	public TextView dynamic_voice_length;
	/**
	 * Cached text for dynamic_voice_length in slot 27. Each txt_ field mirrors one TextView:
	 * initViews seeds it from the view, the matching Txt setter compares against it and replaces
	 * it, and refresh writes it back when that slot's changed flag is set.
	 */
	private CharSequence txt_dynamic_voice_length;
	public RelativeLayout rl_voice_msg;
	public ImageView dynamic_pic_portrait_image;
	public TextView dynamic_pic_name;
	private CharSequence txt_dynamic_pic_name;
	public TextView dynamic_anonymous_tag;
	private CharSequence txt_dynamic_anonymous_tag;
	public TextView dynamic_pic_time;
	private CharSequence txt_dynamic_pic_time;
	public ImageView iv_praise;
	public ImageView pay_user;
	public TextView new_user;
	private CharSequence txt_new_user;
	public LinearLayout ll_dynamic_name;
	public ImageView iv_comment;
	public TextView dynamic_audit_status;
	private CharSequence txt_dynamic_audit_status;
	public ImageView dynamic_audit_image;
	public TextView dynamic_audit_time;
	private CharSequence txt_dynamic_audit_time;
	public LinearLayout extra_menu;
	public ExpressionTextView dynamic_pic_text;
	private CharSequence txt_dynamic_pic_text;
	public ImageView dynamic_pic_more;
	public LinearLayout dynamic_praise_block;
	public TextView dynamic_praise_count;
	private CharSequence txt_dynamic_praise_count;
	public ImageView dynamic_pic_image;
	public RelativeLayout delete_block;
	public TextView tv_delete;
	private CharSequence txt_tv_delete;
	public TextView tv_comment;
	private CharSequence txt_tv_comment;
	public RelativeLayout comment_block;
	public TextView tv_comment_count;
	private CharSequence txt_tv_comment_count;
	public TextView tv_praise;
	private CharSequence txt_tv_praise;
	public RelativeLayout praise_block;
	public ImageView dynamic_detail_praise_icon;
	public TextView dynamic_audit_name;
	private CharSequence txt_dynamic_audit_name;
	public LinearLayout ll_auditor_info;
	public LinearLayout ll_audit_reason;
	public TextView reason_tag_text;
	private CharSequence txt_reason_tag_text;
	public TextView dynamic_audit_reason;
	private CharSequence txt_dynamic_audit_reason;

	public LinearLayout dynamic_pic_praise_container;
	/**
	 * Looked up in initViews but given no slot, so no setter, ById method or refresh pass in this
	 * class touches it; callers change it through the field directly.
	 */
	public View delete_splitter;


	private Fragment[] fragments;
	/**
	 * Recorded visibility per slot, always the last value asked for; refresh treats it as the
	 * target. Slots follow the order in initViews, not field order: 0 to 8 are the ImageViews, 9
	 * to 19 the Linear and Relative layouts, and 20 to 35 the TextViews. So dynamic_pic_name is
	 * slot 20 even though its field is declared near the top.
	 */
	private int[] componentsVisibility;
	/**
	 * A 1 means a change for that slot was recorded inside a transaction and has not been applied
	 * yet. refresh reads and resets the flag for every slot.
	 */
	private int[] componentsDataChanged;
	/**
	 * Recorded enabled state per slot as 1 or 0. Each Enable setter converts with b?1:0, and
	 * refresh converts back with ==1, so any value other than 1 is read as disabled.
	 */
	private int[] componentsAble;
	/**
	 * Set by every setter that records a change inside a transaction, and cleared at the top of
	 * each refresh pass. It is volatile, so a write from another thread is seen by the loop in
	 * refresh, which then runs one more pass.
	 */
	private volatile boolean dirty;
	/**
	 * When true, setters record changes instead of writing to views. It starts false and changes
	 * only through setTransaction.
	 */
	private boolean transaction;
	/**
	 * Each setter stores the R.id of its view here as its first step, before any equality check,
	 * so the value changes even when the call turns out to do nothing.
	 */
	private int latestId;

	/**
	 * All three int arrays start with 36 zero slots until initViews fills them. Zero equals
	 * View.VISIBLE, so before initViews the record says every slot is visible and, through
	 * componentsAble, disabled.
	 */
	public  VT_dynamic_user_personal_item(){
		transaction = false;
		componentsVisibility = new int[36];
		componentsDataChanged = new int[36];
		componentsAble = new int[36];
		fragments = new Fragment[0];
	}

	/**
	 * Binds each field to its view under root and snapshots the view's visibility, enabled state
	 * and text into the slot arrays, so later setters can tell a real change from a repeat. Each
	 * id must resolve under root: findViewById returns null for a missing id, and the
	 * getVisibility call that follows would then throw NullPointerException. Calling this again
	 * with another root rebinds the fields and overwrites the snapshot, but leaves
	 * componentsDataChanged and dirty as they were.
	 */
	public void initViews(View root){
		delete_splitter = root.findViewById(R.id.delete_splitter);
		this.dynamic_detail_praise_icon = (ImageView)root.findViewById(R.id.dynamic_detail_praise_icon);
		// Without this snapshot the slot would read VISIBLE (0). A refresh triggered by a change
		// in any other slot would then compare this view, if it starts GONE, against 0 and make it
		// visible even though nothing ever set it.
		componentsVisibility[0] = this.dynamic_detail_praise_icon.getVisibility();
		// Enabled is stored as 1 and disabled as 0, the same encoding the Enable setters compare
		// against.
		componentsAble[0] = this.dynamic_detail_praise_icon.isEnabled()?1:0;
		this.dynamic_pic_portrait_image = (ImageView)root.findViewById(R.id.dynamic_pic_portrait_image);
		componentsVisibility[1] = this.dynamic_pic_portrait_image.getVisibility();
		componentsAble[1] = this.dynamic_pic_portrait_image.isEnabled()?1:0;
		this.pay_user = (ImageView)root.findViewById(R.id.pay_user);
		componentsVisibility[2] = this.pay_user.getVisibility();
		componentsAble[2] = this.pay_user.isEnabled()?1:0;
		this.dynamic_pic_more = (ImageView)root.findViewById(R.id.dynamic_pic_more);
		componentsVisibility[3] = this.dynamic_pic_more.getVisibility();
		componentsAble[3] = this.dynamic_pic_more.isEnabled()?1:0;
		this.dynamic_pic_image = (ImageView)root.findViewById(R.id.dynamic_pic_image);
		componentsVisibility[4] = this.dynamic_pic_image.getVisibility();
		componentsAble[4] = this.dynamic_pic_image.isEnabled()?1:0;
		this.dynamic_voice_image = (ImageView)root.findViewById(R.id.dynamic_voice_image);
		componentsVisibility[5] = this.dynamic_voice_image.getVisibility();
		componentsAble[5] = this.dynamic_voice_image.isEnabled()?1:0;
		this.iv_comment = (ImageView)root.findViewById(R.id.iv_comment);
		componentsVisibility[6] = this.iv_comment.getVisibility();
		componentsAble[6] = this.iv_comment.isEnabled()?1:0;
		this.iv_praise = (ImageView)root.findViewById(R.id.iv_praise);
		componentsVisibility[7] = this.iv_praise.getVisibility();
		componentsAble[7] = this.iv_praise.isEnabled()?1:0;
		this.dynamic_audit_image = (ImageView)root.findViewById(R.id.dynamic_audit_image);
		componentsVisibility[8] = this.dynamic_audit_image.getVisibility();
		componentsAble[8] = this.dynamic_audit_image.isEnabled()?1:0;
		// Slots 9 to 19 are the layout containers. Among the non-text views only these get touch
		// and click listener setters, and only their ids are accepted by the two
		// setLayout...ViewById methods.
		this.ll_dynamic_name = (LinearLayout)root.findViewById(R.id.ll_dynamic_name);
		componentsVisibility[9] = this.ll_dynamic_name.getVisibility();
		componentsAble[9] = this.ll_dynamic_name.isEnabled()?1:0;
		this.rl_voice_msg = (RelativeLayout)root.findViewById(R.id.rl_voice_msg);
		componentsVisibility[10] = this.rl_voice_msg.getVisibility();
		componentsAble[10] = this.rl_voice_msg.isEnabled()?1:0;
		this.dynamic_speaker = (RelativeLayout)root.findViewById(R.id.dynamic_speaker);
		componentsVisibility[11] = this.dynamic_speaker.getVisibility();
		componentsAble[11] = this.dynamic_speaker.isEnabled()?1:0;
		this.dynamic_praise_block = (LinearLayout)root.findViewById(R.id.dynamic_praise_block);
		componentsVisibility[12] = this.dynamic_praise_block.getVisibility();
		componentsAble[12] = this.dynamic_praise_block.isEnabled()?1:0;
		this.dynamic_pic_praise_container = (LinearLayout)root.findViewById(R.id.dynamic_pic_praise_container);
		componentsVisibility[13] = this.dynamic_pic_praise_container.getVisibility();
		componentsAble[13] = this.dynamic_pic_praise_container.isEnabled()?1:0;
		this.extra_menu = (LinearLayout)root.findViewById(R.id.extra_menu);
		componentsVisibility[14] = this.extra_menu.getVisibility();
		componentsAble[14] = this.extra_menu.isEnabled()?1:0;
		this.delete_block = (RelativeLayout)root.findViewById(R.id.delete_block);
		componentsVisibility[15] = this.delete_block.getVisibility();
		componentsAble[15] = this.delete_block.isEnabled()?1:0;
		this.comment_block = (RelativeLayout)root.findViewById(R.id.comment_block);
		componentsVisibility[16] = this.comment_block.getVisibility();
		componentsAble[16] = this.comment_block.isEnabled()?1:0;
		this.praise_block = (RelativeLayout)root.findViewById(R.id.praise_block);
		componentsVisibility[17] = this.praise_block.getVisibility();
		componentsAble[17] = this.praise_block.isEnabled()?1:0;
		this.ll_auditor_info = (LinearLayout)root.findViewById(R.id.ll_auditor_info);
		componentsVisibility[18] = this.ll_auditor_info.getVisibility();
		componentsAble[18] = this.ll_auditor_info.isEnabled()?1:0;
		this.ll_audit_reason = (LinearLayout)root.findViewById(R.id.ll_audit_reason);
		componentsVisibility[19] = this.ll_audit_reason.getVisibility();
		componentsAble[19] = this.ll_audit_reason.isEnabled()?1:0;
		this.dynamic_pic_name = (TextView)root.findViewById(R.id.dynamic_pic_name);
		componentsVisibility[20] = this.dynamic_pic_name.getVisibility();
		componentsAble[20] = this.dynamic_pic_name.isEnabled()?1:0;
		// From slot 20 on, the view's current text is cached as well. A Txt setter that is given
		// the text the layout already shows therefore returns early instead of writing.
		txt_dynamic_pic_name=this.dynamic_pic_name.getText();
		this.dynamic_anonymous_tag = (TextView)root.findViewById(R.id.dynamic_anonymous_tag);
		componentsVisibility[21] = this.dynamic_anonymous_tag.getVisibility();
		componentsAble[21] = this.dynamic_anonymous_tag.isEnabled()?1:0;
		txt_dynamic_anonymous_tag=this.dynamic_anonymous_tag.getText();
		this.dynamic_pic_time = (TextView)root.findViewById(R.id.dynamic_pic_time);
		componentsVisibility[22] = this.dynamic_pic_time.getVisibility();
		componentsAble[22] = this.dynamic_pic_time.isEnabled()?1:0;
		txt_dynamic_pic_time=this.dynamic_pic_time.getText();
		this.new_user = (TextView)root.findViewById(R.id.new_user);
		componentsVisibility[23] = this.new_user.getVisibility();
		componentsAble[23] = this.new_user.isEnabled()?1:0;
		txt_new_user=this.new_user.getText();
		this.dynamic_audit_status = (TextView)root.findViewById(R.id.dynamic_audit_status);
		componentsVisibility[24] = this.dynamic_audit_status.getVisibility();
		componentsAble[24] = this.dynamic_audit_status.isEnabled()?1:0;
		txt_dynamic_audit_status=this.dynamic_audit_status.getText();
		this.dynamic_audit_time = (TextView)root.findViewById(R.id.dynamic_audit_time);
		componentsVisibility[25] = this.dynamic_audit_time.getVisibility();
		componentsAble[25] = this.dynamic_audit_time.isEnabled()?1:0;
		txt_dynamic_audit_time=this.dynamic_audit_time.getText();
		// dynamic_pic_text is cast to ExpressionTextView, a TextView subclass, so the cast fails
		// with ClassCastException if the layout declares a different view type under this id; its
		// slot and text caching work as for the plain TextViews.
		this.dynamic_pic_text = (ExpressionTextView)root.findViewById(R.id.dynamic_pic_text);
		componentsVisibility[26] = this.dynamic_pic_text.getVisibility();
		componentsAble[26] = this.dynamic_pic_text.isEnabled()?1:0;
		txt_dynamic_pic_text=this.dynamic_pic_text.getText();
		this.dynamic_voice_length = (TextView)root.findViewById(R.id.dynamic_voice_length);
		componentsVisibility[27] = this.dynamic_voice_length.getVisibility();
		componentsAble[27] = this.dynamic_voice_length.isEnabled()?1:0;
		txt_dynamic_voice_length=this.dynamic_voice_length.getText();
		this.dynamic_praise_count = (TextView)root.findViewById(R.id.dynamic_praise_count);
		componentsVisibility[28] = this.dynamic_praise_count.getVisibility();
		componentsAble[28] = this.dynamic_praise_count.isEnabled()?1:0;
		txt_dynamic_praise_count=this.dynamic_praise_count.getText();
		this.tv_delete = (TextView)root.findViewById(R.id.tv_delete);
		componentsVisibility[29] = this.tv_delete.getVisibility();
		componentsAble[29] = this.tv_delete.isEnabled()?1:0;
		txt_tv_delete=this.tv_delete.getText();
		this.tv_comment = (TextView)root.findViewById(R.id.tv_comment);
		componentsVisibility[30] = this.tv_comment.getVisibility();
		componentsAble[30] = this.tv_comment.isEnabled()?1:0;
		txt_tv_comment=this.tv_comment.getText();
		this.tv_comment_count = (TextView)root.findViewById(R.id.tv_comment_count);
		componentsVisibility[31] = this.tv_comment_count.getVisibility();
		componentsAble[31] = this.tv_comment_count.isEnabled()?1:0;
		txt_tv_comment_count=this.tv_comment_count.getText();
		this.tv_praise = (TextView)root.findViewById(R.id.tv_praise);
		componentsVisibility[32] = this.tv_praise.getVisibility();
		componentsAble[32] = this.tv_praise.isEnabled()?1:0;
		txt_tv_praise=this.tv_praise.getText();
		this.dynamic_audit_name = (TextView)root.findViewById(R.id.dynamic_audit_name);
		componentsVisibility[33] = this.dynamic_audit_name.getVisibility();
		componentsAble[33] = this.dynamic_audit_name.isEnabled()?1:0;
		txt_dynamic_audit_name=this.dynamic_audit_name.getText();
		this.reason_tag_text = (TextView)root.findViewById(R.id.reason_tag_text);
		componentsVisibility[34] = this.reason_tag_text.getVisibility();
		componentsAble[34] = this.reason_tag_text.isEnabled()?1:0;
		txt_reason_tag_text=this.reason_tag_text.getText();
		this.dynamic_audit_reason = (TextView)root.findViewById(R.id.dynamic_audit_reason);
		componentsVisibility[35] = this.dynamic_audit_reason.getVisibility();
		componentsAble[35] = this.dynamic_audit_reason.isEnabled()?1:0;
		txt_dynamic_audit_reason=this.dynamic_audit_reason.getText();
	}

	/**
	 * Uses the window's decor view as the root, so the ids are searched across the whole window of
	 * a. The activity's content must already be set, or the first lookup returns null and the
	 * snapshot throws NullPointerException.
	 */
	public void initViews(Activity a){
		initViews(a.getWindow().getDecorView());
	}

	/**
	 * Compares with the view's live visibility and the recorded value, so passing a value that
	 * matches both does nothing in either mode. v is expected to be View.VISIBLE, INVISIBLE or GONE.
	 */
	public void setDynamicDetailPraiseIconVisible(int v){
		latestId= R.id.dynamic_detail_praise_icon;
		// Outside a transaction the change goes through VThelper at once; inside one, the value
		// is recorded and dirty is set.
		if(this.dynamic_detail_praise_icon.getVisibility()!=v||componentsVisibility[0]!=v){
			// The record is updated before the mode branch, so in both modes it holds the newest
			// request. A later call then compares against that request rather than against what
			// the screen shows.
			componentsVisibility[0]=v;
			if(!transaction){
				VThelper.setViewVisible(this.dynamic_detail_praise_icon,v);
			}else{
				// No changed flag is raised for visibility. refresh compares every slot's live
				// visibility with the record on each pass, so this slot is covered anyway.
				dirty = true;
			}
		}
	}

	/**
	 * Uses the same two-sided check as the visibility setter, applied to the enabled flag.
	 * Example: the view is enabled and the record is 0 after a recorded disable; with b true,
	 * isEnabled equals b but componentsAble[0] is 0, so the record becomes 1 and, outside a
	 * transaction, VThelper is called.
	 */
	public void setDynamicDetailPraiseIconEnable(boolean b){
		latestId= R.id.dynamic_detail_praise_icon;
		if(this.dynamic_detail_praise_icon.isEnabled()!=b||componentsAble[0]!=(b?1:0)){
			componentsAble[0]=b?1:0;
			if(!transaction){
				VThelper.setViewEnabled(this.dynamic_detail_praise_icon,b);
			}else{
				// The flag is what makes refresh write this slot's enabled state, since unlike
				// visibility it is never compared with the live view. It stays 1 until refresh
				// copies componentsAble[0] onto the view and resets it.
				componentsDataChanged[0]=1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 1. Example inside a transaction: live GONE (8) and v VISIBLE (0), so the record becomes
	 * 0 and dirty is set. The view stays GONE until refresh sees 8 != 0 and calls
	 * setVisibility(0).
	 */
	public void setDynamicPicPortraitImageVisible(int v){
		latestId= R.id.dynamic_pic_portrait_image;
		if(this.dynamic_pic_portrait_image.getVisibility()!=v||componentsVisibility[1]!=v){
			componentsVisibility[1]=v;
			if(!transaction){
				VThelper.setViewVisible(this.dynamic_pic_portrait_image,v);
			}else{
				dirty = true;
			}
		}
	}

	/**
	 * Slot 1. Outside a transaction the changed flag is left alone, so a flag raised earlier
	 * inside a transaction stays 1. refresh will still write componentsAble[1], which by then
	 * already holds this newer value.
	 */
	public void setDynamicPicPortraitImageEnable(boolean b){
		latestId= R.id.dynamic_pic_portrait_image;
		if(this.dynamic_pic_portrait_image.isEnabled()!=b||componentsAble[1]!=(b?1:0)){
			componentsAble[1]=b?1:0;
			if(!transaction){
				VThelper.setViewEnabled(this.dynamic_pic_portrait_image,b);
			}else{
				componentsDataChanged[1]=1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 2. Inside a transaction the live view keeps its old value until refresh runs, so
	 * repeating the same v keeps passing the check and sets dirty again. Nothing is lost by this,
	 * since the record already holds v.
	 */
	public void setPayUserVisible(int v){
		latestId= R.id.pay_user;
		if(this.pay_user.getVisibility()!=v||componentsVisibility[2]!=v){
			componentsVisibility[2]=v;
			if(!transaction){
				VThelper.setViewVisible(this.pay_user,v);
			}else{
				dirty = true;
			}
		}
	}

	/**
	 * Slot 2. Because the live flag is also checked, this setter reapplies the state when other
	 * code changed the view directly. Example: record 1 and view disabled elsewhere, then b true;
	 * isEnabled false != true, so VThelper is called again.
	 */
	public void setPayUserEnable(boolean b){
		latestId= R.id.pay_user;
		if(this.pay_user.isEnabled()!=b||componentsAble[2]!=(b?1:0)){
			componentsAble[2]=b?1:0;
			if(!transaction){
				VThelper.setViewEnabled(this.pay_user,b);
			}else{
				componentsDataChanged[2]=1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 3. Outside a transaction the live check catches drift: if other code hid the view while
	 * the record still says VISIBLE, passing VISIBLE sees live GONE != 0 and writes again.
	 */
	public void setDynamicPicMoreVisible(int v){
		latestId= R.id.dynamic_pic_more;
		if(this.dynamic_pic_more.getVisibility()!=v||componentsVisibility[3]!=v){
			componentsVisibility[3]=v;
			if(!transaction){
				VThelper.setViewVisible(this.dynamic_pic_more,v);
			}else{
				dirty = true;
			}
		}
	}

	/**
	 * Slot 3. Example of a flag pending from an earlier transaction: record 0, flag 1, view still
	 * enabled; then b true outside a transaction. isEnabled equals b, but record 0 differs, so the
	 * record returns to 1 and VThelper runs, while the flag stays 1 and refresh sets enabled true
	 * once more.
	 */
	public void setDynamicPicMoreEnable(boolean b){
		latestId= R.id.dynamic_pic_more;
		if(this.dynamic_pic_more.isEnabled()!=b||componentsAble[3]!=(b?1:0)){
			componentsAble[3]=b?1:0;
			if(!transaction){
				VThelper.setViewEnabled(this.dynamic_pic_more,b);
			}else{
				componentsDataChanged[3]=1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 4. setViewVisibleById reaches this setter for R.id.dynamic_pic_image, so the same
	 * recording rules apply when visibility is set by id.
	 */
	public void setDynamicPicImageVisible(int v){
		latestId= R.id.dynamic_pic_image;
		if(this.dynamic_pic_image.getVisibility()!=v||componentsVisibility[4]!=v){
			componentsVisibility[4]=v;
			if(!transaction){
				VThelper.setViewVisible(this.dynamic_pic_image,v);
			}else{
				dirty = true;
			}
		}
	}

	/**
	 * Slot 4. Example inside a transaction: view enabled, record 1, b false. The record becomes 0,
	 * flag 4 becomes 1 and dirty is set; the view stays enabled until refresh calls
	 * setEnabled(false).
	 */
	public void setDynamicPicImageEnable(boolean b){
		latestId= R.id.dynamic_pic_image;
		if(this.dynamic_pic_image.isEnabled()!=b||componentsAble[4]!=(b?1:0)){
			componentsAble[4]=b?1:0;
			if(!transaction){
				VThelper.setViewEnabled(this.dynamic_pic_image,b);
			}else{
				componentsDataChanged[4]=1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 5. A call with v equal to both the live visibility and the record changes only
	 * latestId, so repeated calls with a steady value cost one comparison.
	 */
	public void setDynamicVoiceImageVisible(int v){
		latestId= R.id.dynamic_voice_image;
		if(this.dynamic_voice_image.getVisibility()!=v||componentsVisibility[5]!=v){
			componentsVisibility[5]=v;
			if(!transaction){
				VThelper.setViewVisible(this.dynamic_voice_image,v);
			}else{
				dirty = true;
			}
		}
	}

	/**
	 * Slot 5. In both modes the record is written before anything else, so getTransaction alone
	 * decides whether this change reaches the view now or at the next refresh.
	 */
	public void setDynamicVoiceImageEnable(boolean b){
		latestId= R.id.dynamic_voice_image;
		if(this.dynamic_voice_image.isEnabled()!=b||componentsAble[5]!=(b?1:0)){
			componentsAble[5]=b?1:0;
			if(!transaction){
				VThelper.setViewEnabled(this.dynamic_voice_image,b);
			}else{
				componentsDataChanged[5]=1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 6. Inside a transaction, hiding and then showing again before a refresh leaves the
	 * record VISIBLE. refresh then finds live equal to the record and writes nothing, so the view
	 * never flickers.
	 */
	public void setIvCommentVisible(int v){
		latestId= R.id.iv_comment;
		if(this.iv_comment.getVisibility()!=v||componentsVisibility[6]!=v){
			componentsVisibility[6]=v;
			if(!transaction){
				VThelper.setViewVisible(this.iv_comment,v);
			}else{
				dirty = true;
			}
		}
	}

	/**
	 * Slot 6. Toggling inside a transaction, false then true, leaves the record 1 but flag 6
	 * raised. refresh therefore still calls setEnabled(true), which has no visible effect on an
	 * already enabled view.
	 */
	public void setIvCommentEnable(boolean b){
		latestId= R.id.iv_comment;
		if(this.iv_comment.isEnabled()!=b||componentsAble[6]!=(b?1:0)){
			componentsAble[6]=b?1:0;
			if(!transaction){
				VThelper.setViewEnabled(this.iv_comment,b);
			}else{
				componentsDataChanged[6]=1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 7. Outside a transaction the write goes to VThelper with the view and v; this class
	 * does not check afterwards that the view really took the value.
	 */
	public void setIvPraiseVisible(int v){
		latestId= R.id.iv_praise;
		if(this.iv_praise.getVisibility()!=v||componentsVisibility[7]!=v){
			componentsVisibility[7]=v;
			if(!transaction){
				VThelper.setViewVisible(this.iv_praise,v);
			}else{
				dirty = true;
			}
		}
	}

	/**
	 * Slot 7. Only the value 1 in componentsAble means enabled for refresh, and this setter only
	 * ever stores 1 or 0.
	 */
	public void setIvPraiseEnable(boolean b){
		latestId= R.id.iv_praise;
		if(this.iv_praise.isEnabled()!=b||componentsAble[7]!=(b?1:0)){
			componentsAble[7]=b?1:0;
			if(!transaction){
				VThelper.setViewEnabled(this.iv_praise,b);
			}else{
				componentsDataChanged[7]=1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 8 is the last ImageView slot. Image views have visibility and enable setters but no
	 * listener or text setters, so their touch handling is set on the view field itself.
	 */
	public void setDynamicAuditImageVisible(int v){
		latestId= R.id.dynamic_audit_image;
		if(this.dynamic_audit_image.getVisibility()!=v||componentsVisibility[8]!=v){
			componentsVisibility[8]=v;
			if(!transaction){
				VThelper.setViewVisible(this.dynamic_audit_image,v);
			}else{
				dirty = true;
			}
		}
	}

	/**
	 * Slot 8. setViewEnableById routes R.id.dynamic_audit_image here as its last branch.
	 */
	public void setDynamicAuditImageEnable(boolean b){
		latestId= R.id.dynamic_audit_image;
		if(this.dynamic_audit_image.isEnabled()!=b||componentsAble[8]!=(b?1:0)){
			componentsAble[8]=b?1:0;
			if(!transaction){
				VThelper.setViewEnabled(this.dynamic_audit_image,b);
			}else{
				componentsDataChanged[8]=1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 9, the first layout slot. Hiding a container hides whatever it contains on screen, but
	 * any tracked views inside keep their own records unchanged.
	 */
	public void setLlDynamicNameVisible(int v){
		latestId= R.id.ll_dynamic_name;
		if(this.ll_dynamic_name.getVisibility()!=v||componentsVisibility[9]!=v){
			componentsVisibility[9]=v;
			if(!transaction){
				VThelper.setViewVisible(this.ll_dynamic_name,v);
			}else{
				dirty = true;
			}
		}
	}

	/**
	 * Listener setters bypass the transaction: the listener is attached at once in both modes,
	 * nothing is recorded, and refresh never touches listeners. A null listener is passed straight
	 * to View.setOnTouchListener, which clears the touch listener.
	 */
	public void setLlDynamicNameOnTouchListener(View.OnTouchListener listener){
		latestId= R.id.ll_dynamic_name;
		{
			this.ll_dynamic_name.setOnTouchListener(listener);
		}
	}

	
	/**
	 * Attaches the click listener immediately, whatever the transaction state.
	 * View.setOnClickListener also marks the view clickable.
	 */
	public void setLlDynamicNameOnClickListener(View.OnClickListener listener){
		latestId= R.id.ll_dynamic_name;
		{
			this.ll_dynamic_name.setOnClickListener(listener);
		}
	}

	/**
	 * Slot 9. For a layout, View.setEnabled changes only the container's own state, not its
	 * children; children with slots of their own need their own Enable calls.
	 */
	public void setLlDynamicNameEnable(boolean b){
		latestId= R.id.ll_dynamic_name;
		if(this.ll_dynamic_name.isEnabled()!=b||componentsAble[9]!=(b?1:0)){
			componentsAble[9]=b?1:0;
			if(!transaction){
				VThelper.setViewEnabled(this.ll_dynamic_name,b);
			}else{
				componentsDataChanged[9]=1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 10. As with every visibility setter, a value recorded inside a transaction is applied
	 * by refresh only if the live view still differs at that moment.
	 */
	public void setRlVoiceMsgVisible(int v){
		latestId= R.id.rl_voice_msg;
		if(this.rl_voice_msg.getVisibility()!=v||componentsVisibility[10]!=v){
			componentsVisibility[10]=v;
			if(!transaction){
				VThelper.setViewVisible(this.rl_voice_msg,v);
			}else{
				dirty = true;
			}
		}
	}

	/**
	 * Attached at once; setLayoutOnTouchListenerViewById also reaches this method for
	 * R.id.rl_voice_msg.
	 */
	public void setRlVoiceMsgOnTouchListener(View.OnTouchListener listener){
		latestId= R.id.rl_voice_msg;
		{
			this.rl_voice_msg.setOnTouchListener(listener);
		}
	}

	
	/**
	 * Attached at once; setLayoutOnClickListenerViewById also reaches this method for
	 * R.id.rl_voice_msg.
	 */
	public void setRlVoiceMsgOnClickListener(View.OnClickListener listener){
		latestId= R.id.rl_voice_msg;
		{
			this.rl_voice_msg.setOnClickListener(listener);
		}
	}

	/**
	 * Slot 10. Inside a transaction, flag 10 makes refresh write the enabled state even if the
	 * value ends up equal to what the view already has.
	 */
	public void setRlVoiceMsgEnable(boolean b){
		latestId= R.id.rl_voice_msg;
		if(this.rl_voice_msg.isEnabled()!=b||componentsAble[10]!=(b?1:0)){
			componentsAble[10]=b?1:0;
			if(!transaction){
				VThelper.setViewEnabled(this.rl_voice_msg,b);
			}else{
				componentsDataChanged[10]=1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 11. Outside a transaction each call that passes the check goes to VThelper on its own;
	 * several changes in a row mean several separate writes, which is what a transaction batches
	 * instead.
	 */
	public void setDynamicSpeakerVisible(int v){
		latestId= R.id.dynamic_speaker;
		if(this.dynamic_speaker.getVisibility()!=v||componentsVisibility[11]!=v){
			componentsVisibility[11]=v;
			if(!transaction){
				VThelper.setViewVisible(this.dynamic_speaker,v);
			}else{
				dirty = true;
			}
		}
	}

	public void setDynamicSpeakerOnTouchListener(View.OnTouchListener listener){
		latestId= R.id.dynamic_speaker;
		{
			this.dynamic_speaker.setOnTouchListener(listener);
		}
	}

	
	/**
	 * Attached at once. Listeners set here survive later refreshes, because refresh writes only
	 * visibility, enabled state and text.
	 */
	public void setDynamicSpeakerOnClickListener(View.OnClickListener listener){
		latestId= R.id.dynamic_speaker;
		{
			this.dynamic_speaker.setOnClickListener(listener);
		}
	}

	/**
	 * Slot 11. Example outside a transaction: view and record both enabled and b false, so the
	 * record becomes 0 and VThelper is called; flag 11 is not raised.
	 */
	public void setDynamicSpeakerEnable(boolean b){
		latestId= R.id.dynamic_speaker;
		if(this.dynamic_speaker.isEnabled()!=b||componentsAble[11]!=(b?1:0)){
			componentsAble[11]=b?1:0;
			if(!transaction){
				VThelper.setViewEnabled(this.dynamic_speaker,b);
			}else{
				componentsDataChanged[11]=1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 12. Inside a transaction, any call that passes the check sets dirty, and one refresh
	 * pass then covers every slot changed since the last one.
	 */
	public void setDynamicPraiseBlockVisible(int v){
		latestId= R.id.dynamic_praise_block;
		if(this.dynamic_praise_block.getVisibility()!=v||componentsVisibility[12]!=v){
			componentsVisibility[12]=v;
			if(!transaction){
				VThelper.setViewVisible(this.dynamic_praise_block,v);
			}else{
				dirty = true;
			}
		}
	}

	public void setDynamicPraiseBlockOnTouchListener(View.OnTouchListener listener){
		latestId= R.id.dynamic_praise_block;
		{
			this.dynamic_praise_block.setOnTouchListener(listener);
		}
	}

	
	public void setDynamicPraiseBlockOnClickListener(View.OnClickListener listener){
		latestId= R.id.dynamic_praise_block;
		{
			this.dynamic_praise_block.setOnClickListener(listener);
		}
	}

	/**
	 * Slot 12. As with the other layout slots, only this container's own enabled state is recorded
	 * here.
	 */
	public void setDynamicPraiseBlockEnable(boolean b){
		latestId= R.id.dynamic_praise_block;
		if(this.dynamic_praise_block.isEnabled()!=b||componentsAble[12]!=(b?1:0)){
			componentsAble[12]=b?1:0;
			if(!transaction){
				VThelper.setViewEnabled(this.dynamic_praise_block,b);
			}else{
				componentsDataChanged[12]=1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 13. dynamic_pic_praise_container is declared apart from the other fields, but its slot
	 * and setters follow the same rules as the other layout slots.
	 */
	public void setDynamicPicPraiseContainerVisible(int v){
		latestId= R.id.dynamic_pic_praise_container;
		if(this.dynamic_pic_praise_container.getVisibility()!=v||componentsVisibility[13]!=v){
			componentsVisibility[13]=v;
			if(!transaction){
				VThelper.setViewVisible(this.dynamic_pic_praise_container,v);
			}else{
				dirty = true;
			}
		}
	}

	public void setDynamicPicPraiseContainerOnTouchListener(View.OnTouchListener listener){
		latestId= R.id.dynamic_pic_praise_container;
		{
			this.dynamic_pic_praise_container.setOnTouchListener(listener);
		}
	}

	
	public void setDynamicPicPraiseContainerOnClickListener(View.OnClickListener listener){
		latestId= R.id.dynamic_pic_praise_container;
		{
			this.dynamic_pic_praise_container.setOnClickListener(listener);
		}
	}

	/**
	 * Slot 13. The b?1:0 conversion on both sides of the check makes true match a record of 1 and
	 * false match 0.
	 */
	public void setDynamicPicPraiseContainerEnable(boolean b){
		latestId= R.id.dynamic_pic_praise_container;
		if(this.dynamic_pic_praise_container.isEnabled()!=b||componentsAble[13]!=(b?1:0)){
			componentsAble[13]=b?1:0;
			if(!transaction){
				VThelper.setViewEnabled(this.dynamic_pic_praise_container,b);
			}else{
				componentsDataChanged[13]=1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 14. A visibility recorded here inside a transaction does not raise flag 14, so on its
	 * own it will never cause refresh to write this view's enabled state.
	 */
	public void setExtraMenuVisible(int v){
		latestId= R.id.extra_menu;
		if(this.extra_menu.getVisibility()!=v||componentsVisibility[14]!=v){
			componentsVisibility[14]=v;
			if(!transaction){
				VThelper.setViewVisible(this.extra_menu,v);
			}else{
				dirty = true;
			}
		}
	}

	public void setExtraMenuOnTouchListener(View.OnTouchListener listener){
		latestId= R.id.extra_menu;
		{
			this.extra_menu.setOnTouchListener(listener);
		}
	}

	
	/**
	 * Attached at once. Since this takes effect even inside a transaction, a click can reach the
	 * listener before refresh has applied recorded visibility or enabled changes.
	 */
	public void setExtraMenuOnClickListener(View.OnClickListener listener){
		latestId= R.id.extra_menu;
		{
			this.extra_menu.setOnClickListener(listener);
		}
	}

	/**
	 * Slot 14. The view field is read on every call, so initViews must have run on the layout that
	 * holds extra_menu.
	 */
	public void setExtraMenuEnable(boolean b){
		latestId= R.id.extra_menu;
		if(this.extra_menu.isEnabled()!=b||componentsAble[14]!=(b?1:0)){
			componentsAble[14]=b?1:0;
			if(!transaction){
				VThelper.setViewEnabled(this.extra_menu,b);
			}else{
				componentsDataChanged[14]=1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 15. Example: record GONE and live GONE, v GONE, so the check fails and nothing happens
	 * except latestId being set.
	 */
	public void setDeleteBlockVisible(int v){
		latestId= R.id.delete_block;
		if(this.delete_block.getVisibility()!=v||componentsVisibility[15]!=v){
			componentsVisibility[15]=v;
			if(!transaction){
				VThelper.setViewVisible(this.delete_block,v);
			}else{
				dirty = true;
			}
		}
	}

	public void setDeleteBlockOnTouchListener(View.OnTouchListener listener){
		latestId= R.id.delete_block;
		{
			this.delete_block.setOnTouchListener(listener);
		}
	}

	
	public void setDeleteBlockOnClickListener(View.OnClickListener listener){
		latestId= R.id.delete_block;
		{
			this.delete_block.setOnClickListener(listener);
		}
	}

	/**
	 * Slot 15. If delete_block is disabled while its click listener stays attached, whether clicks
	 * still arrive is decided by View's own rules, not by this class.
	 */
	public void setDeleteBlockEnable(boolean b){
		latestId= R.id.delete_block;
		if(this.delete_block.isEnabled()!=b||componentsAble[15]!=(b?1:0)){
			componentsAble[15]=b?1:0;
			if(!transaction){
				VThelper.setViewEnabled(this.delete_block,b);
			}else{
				componentsDataChanged[15]=1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 16. Visibility recorded inside a transaction is compared with the live view at refresh
	 * time, not at call time, so a direct change made in between can cancel the write.
	 */
	public void setCommentBlockVisible(int v){
		latestId= R.id.comment_block;
		if(this.comment_block.getVisibility()!=v||componentsVisibility[16]!=v){
			componentsVisibility[16]=v;
			if(!transaction){
				VThelper.setViewVisible(this.comment_block,v);
			}else{
				dirty = true;
			}
		}
	}

	public void setCommentBlockOnTouchListener(View.OnTouchListener listener){
		latestId= R.id.comment_block;
		{
			this.comment_block.setOnTouchListener(listener);
		}
	}

	
	public void setCommentBlockOnClickListener(View.OnClickListener listener){
		latestId= R.id.comment_block;
		{
			this.comment_block.setOnClickListener(listener);
		}
	}

	/**
	 * Slot 16. A pending flag survives setTransaction(false); it is cleared only when refresh
	 * applies this slot.
	 */
	public void setCommentBlockEnable(boolean b){
		latestId= R.id.comment_block;
		if(this.comment_block.isEnabled()!=b||componentsAble[16]!=(b?1:0)){
			componentsAble[16]=b?1:0;
			if(!transaction){
				VThelper.setViewEnabled(this.comment_block,b);
			}else{
				componentsDataChanged[16]=1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 17. The same check and modes apply as for the other layout slots; setViewVisibleById
	 * routes R.id.praise_block here.
	 */
	public void setPraiseBlockVisible(int v){
		latestId= R.id.praise_block;
		if(this.praise_block.getVisibility()!=v||componentsVisibility[17]!=v){
			componentsVisibility[17]=v;
			if(!transaction){
				VThelper.setViewVisible(this.praise_block,v);
			}else{
				dirty = true;
			}
		}
	}

	public void setPraiseBlockOnTouchListener(View.OnTouchListener listener){
		latestId= R.id.praise_block;
		{
			this.praise_block.setOnTouchListener(listener);
		}
	}

	
	public void setPraiseBlockOnClickListener(View.OnClickListener listener){
		latestId= R.id.praise_block;
		{
			this.praise_block.setOnClickListener(listener);
		}
	}

	/**
	 * Slot 17. Inside a transaction the value written at refresh is the last one recorded, so only
	 * the final call before the refresh takes effect.
	 */
	public void setPraiseBlockEnable(boolean b){
		latestId= R.id.praise_block;
		if(this.praise_block.isEnabled()!=b||componentsAble[17]!=(b?1:0)){
			componentsAble[17]=b?1:0;
			if(!transaction){
				VThelper.setViewEnabled(this.praise_block,b);
			}else{
				componentsDataChanged[17]=1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 18. Showing this container through the setter does not change the records of any views
	 * it contains.
	 */
	public void setLlAuditorInfoVisible(int v){
		latestId= R.id.ll_auditor_info;
		if(this.ll_auditor_info.getVisibility()!=v||componentsVisibility[18]!=v){
			componentsVisibility[18]=v;
			if(!transaction){
				VThelper.setViewVisible(this.ll_auditor_info,v);
			}else{
				dirty = true;
			}
		}
	}

	public void setLlAuditorInfoOnTouchListener(View.OnTouchListener listener){
		latestId= R.id.ll_auditor_info;
		{
			this.ll_auditor_info.setOnTouchListener(listener);
		}
	}

	
	public void setLlAuditorInfoOnClickListener(View.OnClickListener listener){
		latestId= R.id.ll_auditor_info;
		{
			this.ll_auditor_info.setOnClickListener(listener);
		}
	}

	/**
	 * Slot 18. Two calls with opposite values inside one transaction leave the record at the
	 * second value and the flag raised.
	 */
	public void setLlAuditorInfoEnable(boolean b){
		latestId= R.id.ll_auditor_info;
		if(this.ll_auditor_info.isEnabled()!=b||componentsAble[18]!=(b?1:0)){
			componentsAble[18]=b?1:0;
			if(!transaction){
				VThelper.setViewEnabled(this.ll_auditor_info,b);
			}else{
				componentsDataChanged[18]=1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 19, the last layout slot. setViewVisibleById checks the layout ids first, ending with
	 * this one, before it tries the text views.
	 */
	public void setLlAuditReasonVisible(int v){
		latestId= R.id.ll_audit_reason;
		if(this.ll_audit_reason.getVisibility()!=v||componentsVisibility[19]!=v){
			componentsVisibility[19]=v;
			if(!transaction){
				VThelper.setViewVisible(this.ll_audit_reason,v);
			}else{
				dirty = true;
			}
		}
	}

	public void setLlAuditReasonOnTouchListener(View.OnTouchListener listener){
		latestId= R.id.ll_audit_reason;
		{
			this.ll_audit_reason.setOnTouchListener(listener);
		}
	}

	
	public void setLlAuditReasonOnClickListener(View.OnClickListener listener){
		latestId= R.id.ll_audit_reason;
		{
			this.ll_audit_reason.setOnClickListener(listener);
		}
	}

	/**
	 * Slot 19. setViewEnableById and setViewVisibleById both reach this slot through
	 * R.id.ll_audit_reason.
	 */
	public void setLlAuditReasonEnable(boolean b){
		latestId= R.id.ll_audit_reason;
		if(this.ll_audit_reason.isEnabled()!=b||componentsAble[19]!=(b?1:0)){
			componentsAble[19]=b?1:0;
			if(!transaction){
				VThelper.setViewEnabled(this.ll_audit_reason,b);
			}else{
				componentsDataChanged[19]=1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 20, the first TextView slot. Its visibility setter works like the image and layout
	 * ones; only the text setter differs in how it detects a change.
	 */
	public void setDynamicPicNameVisible(int v){
		latestId= R.id.dynamic_pic_name;
		if(this.dynamic_pic_name.getVisibility()!=v||componentsVisibility[20]!=v){
			componentsVisibility[20]=v;
			if(!transaction){
				VThelper.setViewVisible(this.dynamic_pic_name,v);
			}else{
				dirty = true;
			}
		}
	}

	/**
	 * TextView listener setters must be called directly. setLayoutOnClickListenerViewById has no
	 * branch for text view ids, so those ids fall through its chain without effect.
	 */
	public void setDynamicPicNameOnClickListener(View.OnClickListener listener){
		latestId= R.id.dynamic_pic_name;
		{
			this.dynamic_pic_name.setOnClickListener(listener);
		}
	}
	
	public void setDynamicPicNameOnTouchListener(View.OnTouchListener listener){
		latestId= R.id.dynamic_pic_name;
		{
			this.dynamic_pic_name.setOnTouchListener(listener);
		}
	}

	/**
	 * Slot 20. Unlike the visibility and enable setters, this compares only with the cached text,
	 * never with getText, so text changed on the view by other code goes unseen and a repeat of
	 * the cached value returns early.
	 */
	public void setDynamicPicNameTxt(CharSequence v){
		latestId= R.id.dynamic_pic_name;
		// Example: cached "abc" and v a separately built String "abc"; the references differ but
		// equals is true, so the method returns. A null v matches only a cached null through ==;
		// otherwise it is stored, and TextView.setText(null) shows empty text.
		if(v==txt_dynamic_pic_name||
	 (v !=null&&v.equals(txt_dynamic_pic_name))){
			return;
		}
		txt_dynamic_pic_name = v;
		if(!transaction){
			VThelper.setTextViewTxt(this.dynamic_pic_name,v);
		}else{
			// A text change raises the same flag as an enable change, so refresh rewrites both the
			// text and the enabled state of this slot, each taken from its record.
			componentsDataChanged[20]=1;
			dirty = true;
		}
	}

	/**
	 * Slot 20 shares its changed flag with the text, so a recorded enable change also makes
	 * refresh call setText with txt_dynamic_pic_name, the text cached by initViews or by the last
	 * Txt call.
	 */
	public void setDynamicPicNameEnable(boolean b){
		latestId= R.id.dynamic_pic_name;
		if(this.dynamic_pic_name.isEnabled()!=b||componentsAble[20]!=(b?1:0)){
			componentsAble[20]=b?1:0;
			if(!transaction){
				VThelper.setViewEnabled(this.dynamic_pic_name,b);
			}else{
				componentsDataChanged[20]=1;
				dirty = true;
			}
		}
	}

	public void setDynamicAnonymousTagVisible(int v){
		latestId= R.id.dynamic_anonymous_tag;
		if(this.dynamic_anonymous_tag.getVisibility()!=v||componentsVisibility[21]!=v){
			componentsVisibility[21]=v;
			if(!transaction){
				VThelper.setViewVisible(this.dynamic_anonymous_tag,v);
			}else{
				dirty = true;
			}
		}
	}

	public void setDynamicAnonymousTagOnClickListener(View.OnClickListener listener){
		latestId= R.id.dynamic_anonymous_tag;
		{
			this.dynamic_anonymous_tag.setOnClickListener(listener);
		}
	}
	
	public void setDynamicAnonymousTagOnTouchListener(View.OnTouchListener listener){
		latestId= R.id.dynamic_anonymous_tag;
		{
			this.dynamic_anonymous_tag.setOnTouchListener(listener);
		}
	}

	/**
	 * Slot 21. The cache is replaced before the mode branch, so inside a transaction a second call
	 * with the same text returns early even though the view still shows the old text.
	 */
	public void setDynamicAnonymousTagTxt(CharSequence v){
		latestId= R.id.dynamic_anonymous_tag;
		if(v==txt_dynamic_anonymous_tag||
	 (v !=null&&v.equals(txt_dynamic_anonymous_tag))){
			return;
		}
		txt_dynamic_anonymous_tag = v;
		if(!transaction){
			VThelper.setTextViewTxt(this.dynamic_anonymous_tag,v);
		}else{
			componentsDataChanged[21]=1;
			dirty = true;
		}
	}

	/**
	 * Slot 21. Inside a transaction this also causes refresh to reapply the cached anonymous-tag
	 * text along with the enabled state.
	 */
	public void setDynamicAnonymousTagEnable(boolean b){
		latestId= R.id.dynamic_anonymous_tag;
		if(this.dynamic_anonymous_tag.isEnabled()!=b||componentsAble[21]!=(b?1:0)){
			componentsAble[21]=b?1:0;
			if(!transaction){
				VThelper.setViewEnabled(this.dynamic_anonymous_tag,b);
			}else{
				componentsDataChanged[21]=1;
				dirty = true;
			}
		}
	}

	public void setDynamicPicTimeVisible(int v){
		latestId= R.id.dynamic_pic_time;
		if(this.dynamic_pic_time.getVisibility()!=v||componentsVisibility[22]!=v){
			componentsVisibility[22]=v;
			if(!transaction){
				VThelper.setViewVisible(this.dynamic_pic_time,v);
			}else{
				dirty = true;
			}
		}
	}

	public void setDynamicPicTimeOnClickListener(View.OnClickListener listener){
		latestId= R.id.dynamic_pic_time;
		{
			this.dynamic_pic_time.setOnClickListener(listener);
		}
	}
	
	public void setDynamicPicTimeOnTouchListener(View.OnTouchListener listener){
		latestId= R.id.dynamic_pic_time;
		{
			this.dynamic_pic_time.setOnTouchListener(listener);
		}
	}

	/**
	 * Slot 22. Equality is decided by v.equals, so a CharSequence whose equals compares identity
	 * counts as new on each call even with the same characters.
	 */
	public void setDynamicPicTimeTxt(CharSequence v){
		latestId= R.id.dynamic_pic_time;
		if(v==txt_dynamic_pic_time||
	 (v !=null&&v.equals(txt_dynamic_pic_time))){
			return;
		}
		txt_dynamic_pic_time = v;
		if(!transaction){
			VThelper.setTextViewTxt(this.dynamic_pic_time,v);
		}else{
			componentsDataChanged[22]=1;
			dirty = true;
		}
	}

	/**
	 * Slot 22. Like every TextView Enable setter, it raises the slot's shared flag inside a
	 * transaction.
	 */
	public void setDynamicPicTimeEnable(boolean b){
		latestId= R.id.dynamic_pic_time;
		if(this.dynamic_pic_time.isEnabled()!=b||componentsAble[22]!=(b?1:0)){
			componentsAble[22]=b?1:0;
			if(!transaction){
				VThelper.setViewEnabled(this.dynamic_pic_time,b);
			}else{
				componentsDataChanged[22]=1;
				dirty = true;
			}
		}
	}

	public void setNewUserVisible(int v){
		latestId= R.id.new_user;
		if(this.new_user.getVisibility()!=v||componentsVisibility[23]!=v){
			componentsVisibility[23]=v;
			if(!transaction){
				VThelper.setViewVisible(this.new_user,v);
			}else{
				dirty = true;
			}
		}
	}

	public void setNewUserOnClickListener(View.OnClickListener listener){
		latestId= R.id.new_user;
		{
			this.new_user.setOnClickListener(listener);
		}
	}
	
	public void setNewUserOnTouchListener(View.OnTouchListener listener){
		latestId= R.id.new_user;
		{
			this.new_user.setOnTouchListener(listener);
		}
	}

	/**
	 * Slot 23. Outside a transaction the new text goes to VThelper.setTextViewTxt; inside one it
	 * is written only by refresh through TextView.setText.
	 */
	public void setNewUserTxt(CharSequence v){
		latestId= R.id.new_user;
		if(v==txt_new_user||
	 (v !=null&&v.equals(txt_new_user))){
			return;
		}
		txt_new_user = v;
		if(!transaction){
			VThelper.setTextViewTxt(this.new_user,v);
		}else{
			componentsDataChanged[23]=1;
			dirty = true;
		}
	}

	/**
	 * Slot 23. setViewEnableById routes R.id.new_user here.
	 */
	public void setNewUserEnable(boolean b){
		latestId= R.id.new_user;
		if(this.new_user.isEnabled()!=b||componentsAble[23]!=(b?1:0)){
			componentsAble[23]=b?1:0;
			if(!transaction){
				VThelper.setViewEnabled(this.new_user,b);
			}else{
				componentsDataChanged[23]=1;
				dirty = true;
			}
		}
	}

	public void setDynamicAuditStatusVisible(int v){
		latestId= R.id.dynamic_audit_status;
		if(this.dynamic_audit_status.getVisibility()!=v||componentsVisibility[24]!=v){
			componentsVisibility[24]=v;
			if(!transaction){
				VThelper.setViewVisible(this.dynamic_audit_status,v);
			}else{
				dirty = true;
			}
		}
	}

	public void setDynamicAuditStatusOnClickListener(View.OnClickListener listener){
		latestId= R.id.dynamic_audit_status;
		{
			this.dynamic_audit_status.setOnClickListener(listener);
		}
	}
	
	public void setDynamicAuditStatusOnTouchListener(View.OnTouchListener listener){
		latestId= R.id.dynamic_audit_status;
		{
			this.dynamic_audit_status.setOnTouchListener(listener);
		}
	}

	/**
	 * Slot 24. latestId is set before the early return, so even a no-op call updates it.
	 */
	public void setDynamicAuditStatusTxt(CharSequence v){
		latestId= R.id.dynamic_audit_status;
		if(v==txt_dynamic_audit_status||
	 (v !=null&&v.equals(txt_dynamic_audit_status))){
			return;
		}
		txt_dynamic_audit_status = v;
		if(!transaction){
			VThelper.setTextViewTxt(this.dynamic_audit_status,v);
		}else{
			componentsDataChanged[24]=1;
			dirty = true;
		}
	}

	/**
	 * Slot 24. An enable change recorded here writes the cached status text back at refresh as
	 * well.
	 */
	public void setDynamicAuditStatusEnable(boolean b){
		latestId= R.id.dynamic_audit_status;
		if(this.dynamic_audit_status.isEnabled()!=b||componentsAble[24]!=(b?1:0)){
			componentsAble[24]=b?1:0;
			if(!transaction){
				VThelper.setViewEnabled(this.dynamic_audit_status,b);
			}else{
				componentsDataChanged[24]=1;
				dirty = true;
			}
		}
	}

	public void setDynamicAuditTimeVisible(int v){
		latestId= R.id.dynamic_audit_time;
		if(this.dynamic_audit_time.getVisibility()!=v||componentsVisibility[25]!=v){
			componentsVisibility[25]=v;
			if(!transaction){
				VThelper.setViewVisible(this.dynamic_audit_time,v);
			}else{
				dirty = true;
			}
		}
	}

	public void setDynamicAuditTimeOnClickListener(View.OnClickListener listener){
		latestId= R.id.dynamic_audit_time;
		{
			this.dynamic_audit_time.setOnClickListener(listener);
		}
	}
	
	public void setDynamicAuditTimeOnTouchListener(View.OnTouchListener listener){
		latestId= R.id.dynamic_audit_time;
		{
			this.dynamic_audit_time.setOnTouchListener(listener);
		}
	}

	/**
	 * Slot 25. Example inside a transaction: cached "x", v "y", so the cache becomes "y", flag 25
	 * is raised and dirty is set; refresh later calls setText("y") and setEnabled from
	 * componentsAble[25].
	 */
	public void setDynamicAuditTimeTxt(CharSequence v){
		latestId= R.id.dynamic_audit_time;
		if(v==txt_dynamic_audit_time||
	 (v !=null&&v.equals(txt_dynamic_audit_time))){
			return;
		}
		txt_dynamic_audit_time = v;
		if(!transaction){
			VThelper.setTextViewTxt(this.dynamic_audit_time,v);
		}else{
			componentsDataChanged[25]=1;
			dirty = true;
		}
	}

	/**
	 * Slot 25. As with the other text slots, the enabled flag and the text share flag 25.
	 */
	public void setDynamicAuditTimeEnable(boolean b){
		latestId= R.id.dynamic_audit_time;
		if(this.dynamic_audit_time.isEnabled()!=b||componentsAble[25]!=(b?1:0)){
			componentsAble[25]=b?1:0;
			if(!transaction){
				VThelper.setViewEnabled(this.dynamic_audit_time,b);
			}else{
				componentsDataChanged[25]=1;
				dirty = true;
			}
		}
	}

	public void setDynamicPicTextVisible(int v){
		latestId= R.id.dynamic_pic_text;
		if(this.dynamic_pic_text.getVisibility()!=v||componentsVisibility[26]!=v){
			componentsVisibility[26]=v;
			if(!transaction){
				VThelper.setViewVisible(this.dynamic_pic_text,v);
			}else{
				dirty = true;
			}
		}
	}

	public void setDynamicPicTextOnClickListener(View.OnClickListener listener){
		latestId= R.id.dynamic_pic_text;
		{
			this.dynamic_pic_text.setOnClickListener(listener);
		}
	}
	
	public void setDynamicPicTextOnTouchListener(View.OnTouchListener listener){
		latestId= R.id.dynamic_pic_text;
		{
			this.dynamic_pic_text.setOnTouchListener(listener);
		}
	}

	/**
	 * Slot 26, the ExpressionTextView. The change check is on the raw CharSequence passed in,
	 * before the view applies any processing of its own.
	 */
	public void setDynamicPicTextTxt(CharSequence v){
		latestId= R.id.dynamic_pic_text;
		if(v==txt_dynamic_pic_text||
	 (v !=null&&v.equals(txt_dynamic_pic_text))){
			return;
		}
		txt_dynamic_pic_text = v;
		if(!transaction){
			VThelper.setTextViewTxt(this.dynamic_pic_text,v);
		}else{
			componentsDataChanged[26]=1;
			dirty = true;
		}
	}

	/**
	 * Slot 26. The ExpressionTextView is enabled or disabled through the same View.setEnabled path
	 * as the other slots.
	 */
	public void setDynamicPicTextEnable(boolean b){
		latestId= R.id.dynamic_pic_text;
		if(this.dynamic_pic_text.isEnabled()!=b||componentsAble[26]!=(b?1:0)){
			componentsAble[26]=b?1:0;
			if(!transaction){
				VThelper.setViewEnabled(this.dynamic_pic_text,b);
			}else{
				componentsDataChanged[26]=1;
				dirty = true;
			}
		}
	}

	public void setDynamicVoiceLengthVisible(int v){
		latestId= R.id.dynamic_voice_length;
		if(this.dynamic_voice_length.getVisibility()!=v||componentsVisibility[27]!=v){
			componentsVisibility[27]=v;
			if(!transaction){
				VThelper.setViewVisible(this.dynamic_voice_length,v);
			}else{
				dirty = true;
			}
		}
	}

	public void setDynamicVoiceLengthOnClickListener(View.OnClickListener listener){
		latestId= R.id.dynamic_voice_length;
		{
			this.dynamic_voice_length.setOnClickListener(listener);
		}
	}
	
	public void setDynamicVoiceLengthOnTouchListener(View.OnTouchListener listener){
		latestId= R.id.dynamic_voice_length;
		{
			this.dynamic_voice_length.setOnTouchListener(listener);
		}
	}

	/**
	 * Slot 27. Passing a CharSequence built from the same characters as the cached one returns
	 * early only when the argument's equals says so.
	 */
	public void setDynamicVoiceLengthTxt(CharSequence v){
		latestId= R.id.dynamic_voice_length;
		if(v==txt_dynamic_voice_length||
	 (v !=null&&v.equals(txt_dynamic_voice_length))){
			return;
		}
		txt_dynamic_voice_length = v;
		if(!transaction){
			VThelper.setTextViewTxt(this.dynamic_voice_length,v);
		}else{
			componentsDataChanged[27]=1;
			dirty = true;
		}
	}

	/**
	 * Slot 27. setViewEnableById reaches this setter for R.id.dynamic_voice_length.
	 */
	public void setDynamicVoiceLengthEnable(boolean b){
		latestId= R.id.dynamic_voice_length;
		if(this.dynamic_voice_length.isEnabled()!=b||componentsAble[27]!=(b?1:0)){
			componentsAble[27]=b?1:0;
			if(!transaction){
				VThelper.setViewEnabled(this.dynamic_voice_length,b);
			}else{
				componentsDataChanged[27]=1;
				dirty = true;
			}
		}
	}

	public void setDynamicPraiseCountVisible(int v){
		latestId= R.id.dynamic_praise_count;
		if(this.dynamic_praise_count.getVisibility()!=v||componentsVisibility[28]!=v){
			componentsVisibility[28]=v;
			if(!transaction){
				VThelper.setViewVisible(this.dynamic_praise_count,v);
			}else{
				dirty = true;
			}
		}
	}

	public void setDynamicPraiseCountOnClickListener(View.OnClickListener listener){
		latestId= R.id.dynamic_praise_count;
		{
			this.dynamic_praise_count.setOnClickListener(listener);
		}
	}
	
	public void setDynamicPraiseCountOnTouchListener(View.OnTouchListener listener){
		latestId= R.id.dynamic_praise_count;
		{
			this.dynamic_praise_count.setOnTouchListener(listener);
		}
	}

	/**
	 * Slot 28. Changing a count to the same text it already has does nothing, so the text is
	 * written only when the count's string form changes.
	 */
	public void setDynamicPraiseCountTxt(CharSequence v){
		latestId= R.id.dynamic_praise_count;
		if(v==txt_dynamic_praise_count||
	 (v !=null&&v.equals(txt_dynamic_praise_count))){
			return;
		}
		txt_dynamic_praise_count = v;
		if(!transaction){
			VThelper.setTextViewTxt(this.dynamic_praise_count,v);
		}else{
			componentsDataChanged[28]=1;
			dirty = true;
		}
	}

	/**
	 * Slot 28. Inside a transaction the flag makes refresh rewrite the cached count text as well.
	 */
	public void setDynamicPraiseCountEnable(boolean b){
		latestId= R.id.dynamic_praise_count;
		if(this.dynamic_praise_count.isEnabled()!=b||componentsAble[28]!=(b?1:0)){
			componentsAble[28]=b?1:0;
			if(!transaction){
				VThelper.setViewEnabled(this.dynamic_praise_count,b);
			}else{
				componentsDataChanged[28]=1;
				dirty = true;
			}
		}
	}

	public void setTvDeleteVisible(int v){
		latestId= R.id.tv_delete;
		if(this.tv_delete.getVisibility()!=v||componentsVisibility[29]!=v){
			componentsVisibility[29]=v;
			if(!transaction){
				VThelper.setViewVisible(this.tv_delete,v);
			}else{
				dirty = true;
			}
		}
	}

	public void setTvDeleteOnClickListener(View.OnClickListener listener){
		latestId= R.id.tv_delete;
		{
			this.tv_delete.setOnClickListener(listener);
		}
	}
	
	public void setTvDeleteOnTouchListener(View.OnTouchListener listener){
		latestId= R.id.tv_delete;
		{
			this.tv_delete.setOnTouchListener(listener);
		}
	}

	/**
	 * Slot 29. setTextViewById with R.id.tv_delete ends here, always passing a String.
	 */
	public void setTvDeleteTxt(CharSequence v){
		latestId= R.id.tv_delete;
		if(v==txt_tv_delete||
	 (v !=null&&v.equals(txt_tv_delete))){
			return;
		}
		txt_tv_delete = v;
		if(!transaction){
			VThelper.setTextViewTxt(this.tv_delete,v);
		}else{
			componentsDataChanged[29]=1;
			dirty = true;
		}
	}

	/**
	 * Slot 29. tv_delete and delete_block have separate slots, so disabling the container does not
	 * change this record.
	 */
	public void setTvDeleteEnable(boolean b){
		latestId= R.id.tv_delete;
		if(this.tv_delete.isEnabled()!=b||componentsAble[29]!=(b?1:0)){
			componentsAble[29]=b?1:0;
			if(!transaction){
				VThelper.setViewEnabled(this.tv_delete,b);
			}else{
				componentsDataChanged[29]=1;
				dirty = true;
			}
		}
	}

	public void setTvCommentVisible(int v){
		latestId= R.id.tv_comment;
		if(this.tv_comment.getVisibility()!=v||componentsVisibility[30]!=v){
			componentsVisibility[30]=v;
			if(!transaction){
				VThelper.setViewVisible(this.tv_comment,v);
			}else{
				dirty = true;
			}
		}
	}

	public void setTvCommentOnClickListener(View.OnClickListener listener){
		latestId= R.id.tv_comment;
		{
			this.tv_comment.setOnClickListener(listener);
		}
	}
	
	public void setTvCommentOnTouchListener(View.OnTouchListener listener){
		latestId= R.id.tv_comment;
		{
			this.tv_comment.setOnTouchListener(listener);
		}
	}

	/**
	 * Slot 30. Outside a transaction, text that is different from the cache goes straight to
	 * VThelper; flag 30 is not raised.
	 */
	public void setTvCommentTxt(CharSequence v){
		latestId= R.id.tv_comment;
		if(v==txt_tv_comment||
	 (v !=null&&v.equals(txt_tv_comment))){
			return;
		}
		txt_tv_comment = v;
		if(!transaction){
			VThelper.setTextViewTxt(this.tv_comment,v);
		}else{
			componentsDataChanged[30]=1;
			dirty = true;
		}
	}

	/**
	 * Slot 30. Inside a transaction flag 30 covers both this enabled state and the tv_comment
	 * text.
	 */
	public void setTvCommentEnable(boolean b){
		latestId= R.id.tv_comment;
		if(this.tv_comment.isEnabled()!=b||componentsAble[30]!=(b?1:0)){
			componentsAble[30]=b?1:0;
			if(!transaction){
				VThelper.setViewEnabled(this.tv_comment,b);
			}else{
				componentsDataChanged[30]=1;
				dirty = true;
			}
		}
	}

	public void setTvCommentCountVisible(int v){
		latestId= R.id.tv_comment_count;
		if(this.tv_comment_count.getVisibility()!=v||componentsVisibility[31]!=v){
			componentsVisibility[31]=v;
			if(!transaction){
				VThelper.setViewVisible(this.tv_comment_count,v);
			}else{
				dirty = true;
			}
		}
	}

	public void setTvCommentCountOnClickListener(View.OnClickListener listener){
		latestId= R.id.tv_comment_count;
		{
			this.tv_comment_count.setOnClickListener(listener);
		}
	}
	
	public void setTvCommentCountOnTouchListener(View.OnTouchListener listener){
		latestId= R.id.tv_comment_count;
		{
			this.tv_comment_count.setOnTouchListener(listener);
		}
	}

	/**
	 * Slot 31. Example: cached null after an earlier null call and v null, so
	 * v==txt_tv_comment_count holds and the method returns.
	 */
	public void setTvCommentCountTxt(CharSequence v){
		latestId= R.id.tv_comment_count;
		if(v==txt_tv_comment_count||
	 (v !=null&&v.equals(txt_tv_comment_count))){
			return;
		}
		txt_tv_comment_count = v;
		if(!transaction){
			VThelper.setTextViewTxt(this.tv_comment_count,v);
		}else{
			componentsDataChanged[31]=1;
			dirty = true;
		}
	}

	/**
	 * Slot 31. The record is kept as 1 or 0 and compared through the same b?1:0 conversion on both
	 * sides.
	 */
	public void setTvCommentCountEnable(boolean b){
		latestId= R.id.tv_comment_count;
		if(this.tv_comment_count.isEnabled()!=b||componentsAble[31]!=(b?1:0)){
			componentsAble[31]=b?1:0;
			if(!transaction){
				VThelper.setViewEnabled(this.tv_comment_count,b);
			}else{
				componentsDataChanged[31]=1;
				dirty = true;
			}
		}
	}

	public void setTvPraiseVisible(int v){
		latestId= R.id.tv_praise;
		if(this.tv_praise.getVisibility()!=v||componentsVisibility[32]!=v){
			componentsVisibility[32]=v;
			if(!transaction){
				VThelper.setViewVisible(this.tv_praise,v);
			}else{
				dirty = true;
			}
		}
	}

	public void setTvPraiseOnClickListener(View.OnClickListener listener){
		latestId= R.id.tv_praise;
		{
			this.tv_praise.setOnClickListener(listener);
		}
	}
	
	public void setTvPraiseOnTouchListener(View.OnTouchListener listener){
		latestId= R.id.tv_praise;
		{
			this.tv_praise.setOnTouchListener(listener);
		}
	}

	/**
	 * Slot 32. The cached text is kept as the CharSequence passed in, so a later call with that
	 * same object returns early through ==.
	 */
	public void setTvPraiseTxt(CharSequence v){
		latestId= R.id.tv_praise;
		if(v==txt_tv_praise||
	 (v !=null&&v.equals(txt_tv_praise))){
			return;
		}
		txt_tv_praise = v;
		if(!transaction){
			VThelper.setTextViewTxt(this.tv_praise,v);
		}else{
			componentsDataChanged[32]=1;
			dirty = true;
		}
	}

	/**
	 * Slot 32. setViewEnableById routes R.id.tv_praise here.
	 */
	public void setTvPraiseEnable(boolean b){
		latestId= R.id.tv_praise;
		if(this.tv_praise.isEnabled()!=b||componentsAble[32]!=(b?1:0)){
			componentsAble[32]=b?1:0;
			if(!transaction){
				VThelper.setViewEnabled(this.tv_praise,b);
			}else{
				componentsDataChanged[32]=1;
				dirty = true;
			}
		}
	}

	public void setDynamicAuditNameVisible(int v){
		latestId= R.id.dynamic_audit_name;
		if(this.dynamic_audit_name.getVisibility()!=v||componentsVisibility[33]!=v){
			componentsVisibility[33]=v;
			if(!transaction){
				VThelper.setViewVisible(this.dynamic_audit_name,v);
			}else{
				dirty = true;
			}
		}
	}

	public void setDynamicAuditNameOnClickListener(View.OnClickListener listener){
		latestId= R.id.dynamic_audit_name;
		{
			this.dynamic_audit_name.setOnClickListener(listener);
		}
	}
	
	public void setDynamicAuditNameOnTouchListener(View.OnTouchListener listener){
		latestId= R.id.dynamic_audit_name;
		{
			this.dynamic_audit_name.setOnTouchListener(listener);
		}
	}

	/**
	 * Slot 33. When the cached text equals v, this returns before the transaction check, so
	 * neither dirty nor flag 33 changes.
	 */
	public void setDynamicAuditNameTxt(CharSequence v){
		latestId= R.id.dynamic_audit_name;
		if(v==txt_dynamic_audit_name||
	 (v !=null&&v.equals(txt_dynamic_audit_name))){
			return;
		}
		txt_dynamic_audit_name = v;
		if(!transaction){
			VThelper.setTextViewTxt(this.dynamic_audit_name,v);
		}else{
			componentsDataChanged[33]=1;
			dirty = true;
		}
	}

	/**
	 * Slot 33. Inside a transaction refresh will also reapply the cached auditor name.
	 */
	public void setDynamicAuditNameEnable(boolean b){
		latestId= R.id.dynamic_audit_name;
		if(this.dynamic_audit_name.isEnabled()!=b||componentsAble[33]!=(b?1:0)){
			componentsAble[33]=b?1:0;
			if(!transaction){
				VThelper.setViewEnabled(this.dynamic_audit_name,b);
			}else{
				componentsDataChanged[33]=1;
				dirty = true;
			}
		}
	}

	public void setReasonTagTextVisible(int v){
		latestId= R.id.reason_tag_text;
		if(this.reason_tag_text.getVisibility()!=v||componentsVisibility[34]!=v){
			componentsVisibility[34]=v;
			if(!transaction){
				VThelper.setViewVisible(this.reason_tag_text,v);
			}else{
				dirty = true;
			}
		}
	}

	public void setReasonTagTextOnClickListener(View.OnClickListener listener){
		latestId= R.id.reason_tag_text;
		{
			this.reason_tag_text.setOnClickListener(listener);
		}
	}
	
	public void setReasonTagTextOnTouchListener(View.OnTouchListener listener){
		latestId= R.id.reason_tag_text;
		{
			this.reason_tag_text.setOnTouchListener(listener);
		}
	}

	/**
	 * Slot 34. setTextViewById handles R.id.reason_tag_text with this setter.
	 */
	public void setReasonTagTextTxt(CharSequence v){
		latestId= R.id.reason_tag_text;
		if(v==txt_reason_tag_text||
	 (v !=null&&v.equals(txt_reason_tag_text))){
			return;
		}
		txt_reason_tag_text = v;
		if(!transaction){
			VThelper.setTextViewTxt(this.reason_tag_text,v);
		}else{
			componentsDataChanged[34]=1;
			dirty = true;
		}
	}

	/**
	 * Slot 34. Flag 34 is shared with the tag text, as for every TextView slot.
	 */
	public void setReasonTagTextEnable(boolean b){
		latestId= R.id.reason_tag_text;
		if(this.reason_tag_text.isEnabled()!=b||componentsAble[34]!=(b?1:0)){
			componentsAble[34]=b?1:0;
			if(!transaction){
				VThelper.setViewEnabled(this.reason_tag_text,b);
			}else{
				componentsDataChanged[34]=1;
				dirty = true;
			}
		}
	}

	public void setDynamicAuditReasonVisible(int v){
		latestId= R.id.dynamic_audit_reason;
		if(this.dynamic_audit_reason.getVisibility()!=v||componentsVisibility[35]!=v){
			componentsVisibility[35]=v;
			if(!transaction){
				VThelper.setViewVisible(this.dynamic_audit_reason,v);
			}else{
				dirty = true;
			}
		}
	}

	public void setDynamicAuditReasonOnClickListener(View.OnClickListener listener){
		latestId= R.id.dynamic_audit_reason;
		{
			this.dynamic_audit_reason.setOnClickListener(listener);
		}
	}
	
	public void setDynamicAuditReasonOnTouchListener(View.OnTouchListener listener){
		latestId= R.id.dynamic_audit_reason;
		{
			this.dynamic_audit_reason.setOnTouchListener(listener);
		}
	}

	/**
	 * Slot 35, the last text slot. Its text is written by refresh in the final step of each pass.
	 */
	public void setDynamicAuditReasonTxt(CharSequence v){
		latestId= R.id.dynamic_audit_reason;
		if(v==txt_dynamic_audit_reason||
	 (v !=null&&v.equals(txt_dynamic_audit_reason))){
			return;
		}
		txt_dynamic_audit_reason = v;
		if(!transaction){
			VThelper.setTextViewTxt(this.dynamic_audit_reason,v);
		}else{
			componentsDataChanged[35]=1;
			dirty = true;
		}
	}

	/**
	 * Slot 35. setViewEnableById reaches this setter for R.id.dynamic_audit_reason, and its next
	 * branches are the image slots.
	 */
	public void setDynamicAuditReasonEnable(boolean b){
		latestId= R.id.dynamic_audit_reason;
		if(this.dynamic_audit_reason.isEnabled()!=b||componentsAble[35]!=(b?1:0)){
			componentsAble[35]=b?1:0;
			if(!transaction){
				VThelper.setViewEnabled(this.dynamic_audit_reason,b);
			}else{
				componentsDataChanged[35]=1;
				dirty = true;
			}
		}
	}

	/**
	 * Routes txt to the Txt setter of the one TextView whose R.id equals id, covering slots 20 to
	 * 35. An image or layout id, or any other id, matches no branch and is ignored. Taking a
	 * String limits callers of this route to plain strings, though the setters accept any
	 * CharSequence.
	 */
	public void setTextViewById(String txt, int id){
		if(id== R.id.dynamic_pic_name){
			setDynamicPicNameTxt(txt);
		}else if(id== R.id.dynamic_anonymous_tag){
			setDynamicAnonymousTagTxt(txt);
		}else if(id== R.id.dynamic_pic_time){
			setDynamicPicTimeTxt(txt);
		}else if(id== R.id.new_user){
			setNewUserTxt(txt);
		}else if(id== R.id.dynamic_audit_status){
			setDynamicAuditStatusTxt(txt);
		}else if(id== R.id.dynamic_audit_time){
			setDynamicAuditTimeTxt(txt);
		}else if(id== R.id.dynamic_pic_text){
			setDynamicPicTextTxt(txt);
		}else if(id== R.id.dynamic_voice_length){
			setDynamicVoiceLengthTxt(txt);
		}else if(id== R.id.dynamic_praise_count){
			setDynamicPraiseCountTxt(txt);
		}else if(id== R.id.tv_delete){
			setTvDeleteTxt(txt);
		}else if(id== R.id.tv_comment){
			setTvCommentTxt(txt);
		}else if(id== R.id.tv_comment_count){
			setTvCommentCountTxt(txt);
		}else if(id== R.id.tv_praise){
			setTvPraiseTxt(txt);
		}else if(id== R.id.dynamic_audit_name){
			setDynamicAuditNameTxt(txt);
		}else if(id== R.id.reason_tag_text){
			setReasonTagTextTxt(txt);
		}else if(id== R.id.dynamic_audit_reason){
			setDynamicAuditReasonTxt(txt);
		}
	}

	/**
	 * Handles only the 11 layout ids and attaches the listener at once. A TextView id does nothing
	 * here, even though those views have their own click setters.
	 */
	public void setLayoutOnClickListenerViewById(View.OnClickListener l, int id){
		if(id== R.id.ll_dynamic_name){
			setLlDynamicNameOnClickListener(l);
		}else if(id== R.id.rl_voice_msg){
			setRlVoiceMsgOnClickListener(l);
		}else if(id== R.id.dynamic_speaker){
			setDynamicSpeakerOnClickListener(l);
		}else if(id== R.id.dynamic_praise_block){
			setDynamicPraiseBlockOnClickListener(l);
		}else if(id== R.id.dynamic_pic_praise_container){
			setDynamicPicPraiseContainerOnClickListener(l);
		}else if(id== R.id.extra_menu){
			setExtraMenuOnClickListener(l);
		}else if(id== R.id.delete_block){
			setDeleteBlockOnClickListener(l);
		}else if(id== R.id.comment_block){
			setCommentBlockOnClickListener(l);
		}else if(id== R.id.praise_block){
			setPraiseBlockOnClickListener(l);
		}else if(id== R.id.ll_auditor_info){
			setLlAuditorInfoOnClickListener(l);
		}else if(id== R.id.ll_audit_reason){
			setLlAuditReasonOnClickListener(l);
		}
	}

	/**
	 * Mirrors setLayoutOnClickListenerViewById for touch listeners, with the same 11 ids in the
	 * same order.
	 */
	public void setLayoutOnTouchListenerViewById(View.OnTouchListener l, int id){
		if(id== R.id.ll_dynamic_name){
			setLlDynamicNameOnTouchListener(l);
		}else if(id== R.id.rl_voice_msg){
			setRlVoiceMsgOnTouchListener(l);
		}else if(id== R.id.dynamic_speaker){
			setDynamicSpeakerOnTouchListener(l);
		}else if(id== R.id.dynamic_praise_block){
			setDynamicPraiseBlockOnTouchListener(l);
		}else if(id== R.id.dynamic_pic_praise_container){
			setDynamicPicPraiseContainerOnTouchListener(l);
		}else if(id== R.id.extra_menu){
			setExtraMenuOnTouchListener(l);
		}else if(id== R.id.delete_block){
			setDeleteBlockOnTouchListener(l);
		}else if(id== R.id.comment_block){
			setCommentBlockOnTouchListener(l);
		}else if(id== R.id.praise_block){
			setPraiseBlockOnTouchListener(l);
		}else if(id== R.id.ll_auditor_info){
			setLlAuditorInfoOnTouchListener(l);
		}else if(id== R.id.ll_audit_reason){
			setLlAuditReasonOnTouchListener(l);
		}
	}

	/**
	 * Covers all 36 slots, checking the layouts first, then the text views, then the images. The
	 * first matching id wins and an unknown id is ignored, and each branch keeps the transaction
	 * behaviour of the setter it calls.
	 */
	public void setViewVisibleById(int v, int id){
		if(id== R.id.ll_dynamic_name){
			setLlDynamicNameVisible(v);
		}else if(id== R.id.rl_voice_msg){
			setRlVoiceMsgVisible(v);
		}else if(id== R.id.dynamic_speaker){
			setDynamicSpeakerVisible(v);
		}else if(id== R.id.dynamic_praise_block){
			setDynamicPraiseBlockVisible(v);
		}else if(id== R.id.dynamic_pic_praise_container){
			setDynamicPicPraiseContainerVisible(v);
		}else if(id== R.id.extra_menu){
			setExtraMenuVisible(v);
		}else if(id== R.id.delete_block){
			setDeleteBlockVisible(v);
		}else if(id== R.id.comment_block){
			setCommentBlockVisible(v);
		}else if(id== R.id.praise_block){
			setPraiseBlockVisible(v);
		}else if(id== R.id.ll_auditor_info){
			setLlAuditorInfoVisible(v);
		}else if(id== R.id.ll_audit_reason){
			setLlAuditReasonVisible(v);
		}else if(id== R.id.dynamic_pic_name){
			setDynamicPicNameVisible(v);
		}else if(id== R.id.dynamic_anonymous_tag){
			setDynamicAnonymousTagVisible(v);
		}else if(id== R.id.dynamic_pic_time){
			setDynamicPicTimeVisible(v);
		}else if(id== R.id.new_user){
			setNewUserVisible(v);
		}else if(id== R.id.dynamic_audit_status){
			setDynamicAuditStatusVisible(v);
		}else if(id== R.id.dynamic_audit_time){
			setDynamicAuditTimeVisible(v);
		}else if(id== R.id.dynamic_pic_text){
			setDynamicPicTextVisible(v);
		}else if(id== R.id.dynamic_voice_length){
			setDynamicVoiceLengthVisible(v);
		}else if(id== R.id.dynamic_praise_count){
			setDynamicPraiseCountVisible(v);
		}else if(id== R.id.tv_delete){
			setTvDeleteVisible(v);
		}else if(id== R.id.tv_comment){
			setTvCommentVisible(v);
		}else if(id== R.id.tv_comment_count){
			setTvCommentCountVisible(v);
		}else if(id== R.id.tv_praise){
			setTvPraiseVisible(v);
		}else if(id== R.id.dynamic_audit_name){
			setDynamicAuditNameVisible(v);
		}else if(id== R.id.reason_tag_text){
			setReasonTagTextVisible(v);
		}else if(id== R.id.dynamic_audit_reason){
			setDynamicAuditReasonVisible(v);
		}else if(id== R.id.dynamic_detail_praise_icon){
			setDynamicDetailPraiseIconVisible(v);
		}else if(id== R.id.dynamic_pic_portrait_image){
			setDynamicPicPortraitImageVisible(v);
		}else if(id== R.id.pay_user){
			setPayUserVisible(v);
		}else if(id== R.id.dynamic_pic_more){
			setDynamicPicMoreVisible(v);
		}else if(id== R.id.dynamic_pic_image){
			setDynamicPicImageVisible(v);
		}else if(id== R.id.dynamic_voice_image){
			setDynamicVoiceImageVisible(v);
		}else if(id== R.id.iv_comment){
			setIvCommentVisible(v);
		}else if(id== R.id.iv_praise){
			setIvPraiseVisible(v);
		}else if(id== R.id.dynamic_audit_image){
			setDynamicAuditImageVisible(v);
		}
	}

	/**
	 * The body is empty, and no RadioGroup is among this class's fields, so the listener and id
	 * are ignored.
	 */
	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l, int id){}

	/**
	 * The body is empty, so adap and id are ignored.
	 */
	public void setAdapterById(ParcelableListAdapter adap, int id){}

	/**
	 * Returns false for every id.
	 */
	public boolean isExistAdapterById(int id){return false;}

	/**
	 * Returns null for every position and id, so callers must handle null.
	 */
	public Object getAdapterDataFromPosById(int pos, int id){ return null;}

	/**
	 * The body is empty, so array and id are ignored.
	 */
	public void setAdapterDataById(ArrayList<? extends Parcelable> array, int id){}

	/**
	 * Covers all 36 slots in the same order as setViewVisibleById. Inside a transaction each
	 * branch raises its slot's changed flag, so for slots 20 to 35 refresh also rewrites the
	 * cached text.
	 */
	public void setViewEnableById(boolean b, int id){
		if(id== R.id.ll_dynamic_name){
			setLlDynamicNameEnable(b);
		}else if(id== R.id.rl_voice_msg){
			setRlVoiceMsgEnable(b);
		}else if(id== R.id.dynamic_speaker){
			setDynamicSpeakerEnable(b);
		}else if(id== R.id.dynamic_praise_block){
			setDynamicPraiseBlockEnable(b);
		}else if(id== R.id.dynamic_pic_praise_container){
			setDynamicPicPraiseContainerEnable(b);
		}else if(id== R.id.extra_menu){
			setExtraMenuEnable(b);
		}else if(id== R.id.delete_block){
			setDeleteBlockEnable(b);
		}else if(id== R.id.comment_block){
			setCommentBlockEnable(b);
		}else if(id== R.id.praise_block){
			setPraiseBlockEnable(b);
		}else if(id== R.id.ll_auditor_info){
			setLlAuditorInfoEnable(b);
		}else if(id== R.id.ll_audit_reason){
			setLlAuditReasonEnable(b);
		}else if(id== R.id.dynamic_pic_name){
			setDynamicPicNameEnable(b);
		}else if(id== R.id.dynamic_anonymous_tag){
			setDynamicAnonymousTagEnable(b);
		}else if(id== R.id.dynamic_pic_time){
			setDynamicPicTimeEnable(b);
		}else if(id== R.id.new_user){
			setNewUserEnable(b);
		}else if(id== R.id.dynamic_audit_status){
			setDynamicAuditStatusEnable(b);
		}else if(id== R.id.dynamic_audit_time){
			setDynamicAuditTimeEnable(b);
		}else if(id== R.id.dynamic_pic_text){
			setDynamicPicTextEnable(b);
		}else if(id== R.id.dynamic_voice_length){
			setDynamicVoiceLengthEnable(b);
		}else if(id== R.id.dynamic_praise_count){
			setDynamicPraiseCountEnable(b);
		}else if(id== R.id.tv_delete){
			setTvDeleteEnable(b);
		}else if(id== R.id.tv_comment){
			setTvCommentEnable(b);
		}else if(id== R.id.tv_comment_count){
			setTvCommentCountEnable(b);
		}else if(id== R.id.tv_praise){
			setTvPraiseEnable(b);
		}else if(id== R.id.dynamic_audit_name){
			setDynamicAuditNameEnable(b);
		}else if(id== R.id.reason_tag_text){
			setReasonTagTextEnable(b);
		}else if(id== R.id.dynamic_audit_reason){
			setDynamicAuditReasonEnable(b);
		}else if(id== R.id.dynamic_detail_praise_icon){
			setDynamicDetailPraiseIconEnable(b);
		}else if(id== R.id.dynamic_pic_portrait_image){
			setDynamicPicPortraitImageEnable(b);
		}else if(id== R.id.pay_user){
			setPayUserEnable(b);
		}else if(id== R.id.dynamic_pic_more){
			setDynamicPicMoreEnable(b);
		}else if(id== R.id.dynamic_pic_image){
			setDynamicPicImageEnable(b);
		}else if(id== R.id.dynamic_voice_image){
			setDynamicVoiceImageEnable(b);
		}else if(id== R.id.iv_comment){
			setIvCommentEnable(b);
		}else if(id== R.id.iv_praise){
			setIvPraiseEnable(b);
		}else if(id== R.id.dynamic_audit_image){
			setDynamicAuditImageEnable(b);
		}
	}

	/**
	 * No RadioGroup is held, so both overloads ignore their arguments.
	 */
	public void setRadioGroupSelected(int radioid, int layid){}

	public void setRadioGroupSelected(View radioButton, int layid){}


	/**
	 * Posts refresh to the UI thread of a through Activity.runOnUiThread, which runs it at once
	 * when called on that thread and queues it otherwise. It does not end the transaction, so
	 * setters keep recording until setTransaction(false).
	 */
	public void refreshViews(Activity a){
		a.runOnUiThread(new Runnable(){
			@Override
			public void run(){
				refresh(a);
			}
		});
	}

	/**
	 * Applies recorded transaction state to the views on the UI thread. Visibility is written for
	 * all 36 slots wherever the view differs from componentsVisibility. Enabled state is written for
	 * every slot whose changed flag is 1, and text as well for the TextView slots 20 to 35. If dirty
	 * is false on entry, no view is touched.
	 */
	private void refresh(Activity a){
	// Loops until a pass ends with dirty still false. A setter that records a change from another
	// thread while a pass runs therefore triggers one more pass instead of waiting for the next
	// refreshViews.
	while(dirty){
	// Cleared before the slots are read, not after, so a change recorded during a pass leaves
	// dirty true and forces another pass.
	dirty = false;
		// Visibility is compared with the live view for every slot on every pass. This is why the
		// visibility setters raise no changed flag.
		if(this.dynamic_detail_praise_icon.getVisibility()!=componentsVisibility[0]){
			this.dynamic_detail_praise_icon.setVisibility(componentsVisibility[0]);
		}
		// Enabled state is written only when flagged, and the flag is reset right after, so each
		// raised flag leads to exactly one write.
		if(componentsDataChanged[0]==1){
			this.dynamic_detail_praise_icon.setEnabled(componentsAble[0]==1);
			componentsDataChanged[0]=0;
		}
		if(this.dynamic_pic_portrait_image.getVisibility()!=componentsVisibility[1]){
			this.dynamic_pic_portrait_image.setVisibility(componentsVisibility[1]);
		}
		if(componentsDataChanged[1]==1){
			this.dynamic_pic_portrait_image.setEnabled(componentsAble[1]==1);
			componentsDataChanged[1]=0;
		}
		if(this.pay_user.getVisibility()!=componentsVisibility[2]){
			this.pay_user.setVisibility(componentsVisibility[2]);
		}
		if(componentsDataChanged[2]==1){
			this.pay_user.setEnabled(componentsAble[2]==1);
			componentsDataChanged[2]=0;
		}
		if(this.dynamic_pic_more.getVisibility()!=componentsVisibility[3]){
			this.dynamic_pic_more.setVisibility(componentsVisibility[3]);
		}
		if(componentsDataChanged[3]==1){
			this.dynamic_pic_more.setEnabled(componentsAble[3]==1);
			componentsDataChanged[3]=0;
		}
		if(this.dynamic_pic_image.getVisibility()!=componentsVisibility[4]){
			this.dynamic_pic_image.setVisibility(componentsVisibility[4]);
		}
		if(componentsDataChanged[4]==1){
			this.dynamic_pic_image.setEnabled(componentsAble[4]==1);
			componentsDataChanged[4]=0;
		}
		if(this.dynamic_voice_image.getVisibility()!=componentsVisibility[5]){
			this.dynamic_voice_image.setVisibility(componentsVisibility[5]);
		}
		if(componentsDataChanged[5]==1){
			this.dynamic_voice_image.setEnabled(componentsAble[5]==1);
			componentsDataChanged[5]=0;
		}
		if(this.iv_comment.getVisibility()!=componentsVisibility[6]){
			this.iv_comment.setVisibility(componentsVisibility[6]);
		}
		if(componentsDataChanged[6]==1){
			this.iv_comment.setEnabled(componentsAble[6]==1);
			componentsDataChanged[6]=0;
		}
		if(this.iv_praise.getVisibility()!=componentsVisibility[7]){
			this.iv_praise.setVisibility(componentsVisibility[7]);
		}
		if(componentsDataChanged[7]==1){
			this.iv_praise.setEnabled(componentsAble[7]==1);
			componentsDataChanged[7]=0;
		}
		if(this.dynamic_audit_image.getVisibility()!=componentsVisibility[8]){
			this.dynamic_audit_image.setVisibility(componentsVisibility[8]);
		}
		if(componentsDataChanged[8]==1){
			this.dynamic_audit_image.setEnabled(componentsAble[8]==1);
			componentsDataChanged[8]=0;
		}
		// The layout slots from 9 follow the same pattern as the images: visibility by comparison,
		// enabled state by flag.
		if(this.ll_dynamic_name.getVisibility()!=componentsVisibility[9]){
			this.ll_dynamic_name.setVisibility(componentsVisibility[9]);
		}
		if(componentsDataChanged[9]==1){
			this.ll_dynamic_name.setEnabled(componentsAble[9]==1);
			componentsDataChanged[9]=0;
		}
		if(this.rl_voice_msg.getVisibility()!=componentsVisibility[10]){
			this.rl_voice_msg.setVisibility(componentsVisibility[10]);
		}
		if(componentsDataChanged[10]==1){
			this.rl_voice_msg.setEnabled(componentsAble[10]==1);
			componentsDataChanged[10]=0;
		}
		if(this.dynamic_speaker.getVisibility()!=componentsVisibility[11]){
			this.dynamic_speaker.setVisibility(componentsVisibility[11]);
		}
		if(componentsDataChanged[11]==1){
			this.dynamic_speaker.setEnabled(componentsAble[11]==1);
			componentsDataChanged[11]=0;
		}
		if(this.dynamic_praise_block.getVisibility()!=componentsVisibility[12]){
			this.dynamic_praise_block.setVisibility(componentsVisibility[12]);
		}
		if(componentsDataChanged[12]==1){
			this.dynamic_praise_block.setEnabled(componentsAble[12]==1);
			componentsDataChanged[12]=0;
		}
		if(this.dynamic_pic_praise_container.getVisibility()!=componentsVisibility[13]){
			this.dynamic_pic_praise_container.setVisibility(componentsVisibility[13]);
		}
		if(componentsDataChanged[13]==1){
			this.dynamic_pic_praise_container.setEnabled(componentsAble[13]==1);
			componentsDataChanged[13]=0;
		}
		if(this.extra_menu.getVisibility()!=componentsVisibility[14]){
			this.extra_menu.setVisibility(componentsVisibility[14]);
		}
		if(componentsDataChanged[14]==1){
			this.extra_menu.setEnabled(componentsAble[14]==1);
			componentsDataChanged[14]=0;
		}
		if(this.delete_block.getVisibility()!=componentsVisibility[15]){
			this.delete_block.setVisibility(componentsVisibility[15]);
		}
		if(componentsDataChanged[15]==1){
			this.delete_block.setEnabled(componentsAble[15]==1);
			componentsDataChanged[15]=0;
		}
		if(this.comment_block.getVisibility()!=componentsVisibility[16]){
			this.comment_block.setVisibility(componentsVisibility[16]);
		}
		if(componentsDataChanged[16]==1){
			this.comment_block.setEnabled(componentsAble[16]==1);
			componentsDataChanged[16]=0;
		}
		if(this.praise_block.getVisibility()!=componentsVisibility[17]){
			this.praise_block.setVisibility(componentsVisibility[17]);
		}
		if(componentsDataChanged[17]==1){
			this.praise_block.setEnabled(componentsAble[17]==1);
			componentsDataChanged[17]=0;
		}
		if(this.ll_auditor_info.getVisibility()!=componentsVisibility[18]){
			this.ll_auditor_info.setVisibility(componentsVisibility[18]);
		}
		if(componentsDataChanged[18]==1){
			this.ll_auditor_info.setEnabled(componentsAble[18]==1);
			componentsDataChanged[18]=0;
		}
		if(this.ll_audit_reason.getVisibility()!=componentsVisibility[19]){
			this.ll_audit_reason.setVisibility(componentsVisibility[19]);
		}
		if(componentsDataChanged[19]==1){
			this.ll_audit_reason.setEnabled(componentsAble[19]==1);
			componentsDataChanged[19]=0;
		}
		// From slot 20 the text views also carry text, written under the same flag as the enabled
		// state.
		if(this.dynamic_pic_name.getVisibility()!=componentsVisibility[20]){
			this.dynamic_pic_name.setVisibility(componentsVisibility[20]);
		}
		if(componentsDataChanged[20]==1){
			// setText runs before setEnabled and uses the cached text. After a refresh the view
			// shows the last text given to a Txt setter, even when an enable change alone raised
			// the flag.
			this.dynamic_pic_name.setText(txt_dynamic_pic_name);
			this.dynamic_pic_name.setEnabled(componentsAble[20]==1);
			componentsDataChanged[20]=0;
		}
		if(this.dynamic_anonymous_tag.getVisibility()!=componentsVisibility[21]){
			this.dynamic_anonymous_tag.setVisibility(componentsVisibility[21]);
		}
		if(componentsDataChanged[21]==1){
			this.dynamic_anonymous_tag.setText(txt_dynamic_anonymous_tag);
			this.dynamic_anonymous_tag.setEnabled(componentsAble[21]==1);
			componentsDataChanged[21]=0;
		}
		if(this.dynamic_pic_time.getVisibility()!=componentsVisibility[22]){
			this.dynamic_pic_time.setVisibility(componentsVisibility[22]);
		}
		if(componentsDataChanged[22]==1){
			this.dynamic_pic_time.setText(txt_dynamic_pic_time);
			this.dynamic_pic_time.setEnabled(componentsAble[22]==1);
			componentsDataChanged[22]=0;
		}
		if(this.new_user.getVisibility()!=componentsVisibility[23]){
			this.new_user.setVisibility(componentsVisibility[23]);
		}
		if(componentsDataChanged[23]==1){
			this.new_user.setText(txt_new_user);
			this.new_user.setEnabled(componentsAble[23]==1);
			componentsDataChanged[23]=0;
		}
		if(this.dynamic_audit_status.getVisibility()!=componentsVisibility[24]){
			this.dynamic_audit_status.setVisibility(componentsVisibility[24]);
		}
		if(componentsDataChanged[24]==1){
			this.dynamic_audit_status.setText(txt_dynamic_audit_status);
			this.dynamic_audit_status.setEnabled(componentsAble[24]==1);
			componentsDataChanged[24]=0;
		}
		if(this.dynamic_audit_time.getVisibility()!=componentsVisibility[25]){
			this.dynamic_audit_time.setVisibility(componentsVisibility[25]);
		}
		if(componentsDataChanged[25]==1){
			this.dynamic_audit_time.setText(txt_dynamic_audit_time);
			this.dynamic_audit_time.setEnabled(componentsAble[25]==1);
			componentsDataChanged[25]=0;
		}
		if(this.dynamic_pic_text.getVisibility()!=componentsVisibility[26]){
			this.dynamic_pic_text.setVisibility(componentsVisibility[26]);
		}
		if(componentsDataChanged[26]==1){
			// The ExpressionTextView receives its cached text through the plain setText call here,
			// whereas outside a transaction the Txt setter hands it to VThelper.setTextViewTxt.
			this.dynamic_pic_text.setText(txt_dynamic_pic_text);
			this.dynamic_pic_text.setEnabled(componentsAble[26]==1);
			componentsDataChanged[26]=0;
		}
		if(this.dynamic_voice_length.getVisibility()!=componentsVisibility[27]){
			this.dynamic_voice_length.setVisibility(componentsVisibility[27]);
		}
		if(componentsDataChanged[27]==1){
			this.dynamic_voice_length.setText(txt_dynamic_voice_length);
			this.dynamic_voice_length.setEnabled(componentsAble[27]==1);
			componentsDataChanged[27]=0;
		}
		if(this.dynamic_praise_count.getVisibility()!=componentsVisibility[28]){
			this.dynamic_praise_count.setVisibility(componentsVisibility[28]);
		}
		if(componentsDataChanged[28]==1){
			this.dynamic_praise_count.setText(txt_dynamic_praise_count);
			this.dynamic_praise_count.setEnabled(componentsAble[28]==1);
			componentsDataChanged[28]=0;
		}
		if(this.tv_delete.getVisibility()!=componentsVisibility[29]){
			this.tv_delete.setVisibility(componentsVisibility[29]);
		}
		if(componentsDataChanged[29]==1){
			this.tv_delete.setText(txt_tv_delete);
			this.tv_delete.setEnabled(componentsAble[29]==1);
			componentsDataChanged[29]=0;
		}
		if(this.tv_comment.getVisibility()!=componentsVisibility[30]){
			this.tv_comment.setVisibility(componentsVisibility[30]);
		}
		if(componentsDataChanged[30]==1){
			this.tv_comment.setText(txt_tv_comment);
			this.tv_comment.setEnabled(componentsAble[30]==1);
			componentsDataChanged[30]=0;
		}
		if(this.tv_comment_count.getVisibility()!=componentsVisibility[31]){
			this.tv_comment_count.setVisibility(componentsVisibility[31]);
		}
		if(componentsDataChanged[31]==1){
			this.tv_comment_count.setText(txt_tv_comment_count);
			this.tv_comment_count.setEnabled(componentsAble[31]==1);
			componentsDataChanged[31]=0;
		}
		if(this.tv_praise.getVisibility()!=componentsVisibility[32]){
			this.tv_praise.setVisibility(componentsVisibility[32]);
		}
		if(componentsDataChanged[32]==1){
			this.tv_praise.setText(txt_tv_praise);
			this.tv_praise.setEnabled(componentsAble[32]==1);
			componentsDataChanged[32]=0;
		}
		if(this.dynamic_audit_name.getVisibility()!=componentsVisibility[33]){
			this.dynamic_audit_name.setVisibility(componentsVisibility[33]);
		}
		if(componentsDataChanged[33]==1){
			this.dynamic_audit_name.setText(txt_dynamic_audit_name);
			this.dynamic_audit_name.setEnabled(componentsAble[33]==1);
			componentsDataChanged[33]=0;
		}
		if(this.reason_tag_text.getVisibility()!=componentsVisibility[34]){
			this.reason_tag_text.setVisibility(componentsVisibility[34]);
		}
		if(componentsDataChanged[34]==1){
			this.reason_tag_text.setText(txt_reason_tag_text);
			this.reason_tag_text.setEnabled(componentsAble[34]==1);
			componentsDataChanged[34]=0;
		}
		// Last slot; after it the loop checks dirty again and stops only if no setter raised it
		// during the pass.
		if(this.dynamic_audit_reason.getVisibility()!=componentsVisibility[35]){
			this.dynamic_audit_reason.setVisibility(componentsVisibility[35]);
		}
		if(componentsDataChanged[35]==1){
			this.dynamic_audit_reason.setText(txt_dynamic_audit_reason);
			this.dynamic_audit_reason.setEnabled(componentsAble[35]==1);
			componentsDataChanged[35]=0;
		}
		}
	}

	/**
	 * Only switches the mode; nothing is applied or thrown away. Turning it on sends later setter
	 * calls into the records, and turning it off makes later calls write directly, while changes
	 * already recorded wait for refreshViews. One order that applies a batch is
	 * setTransaction(true), the setters, refreshViews, then setTransaction(false).
	 */
	public void setTransaction(boolean b){
		transaction=b;
	}

	/**
	 * Reports the mode, so callers can tell whether a setter call will be deferred until refresh.
	 */
	public boolean getTransaction(){
		return transaction;
	}
}
