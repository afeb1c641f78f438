/*
 * Wraps the views of a profile-editing layout so callers can change each view's visibility,
 * enabled state and text either at once or in a batch. initViews must run first: it looks the
 * views up and fills 32 parallel slots with each view's starting visibility, enabled state and
 * text. Slots 0 to 14 are layout containers and slots 15 to 31 are text-bearing views. Each setter
 * writes its slot; outside a transaction it also applies the value through VThelper, and inside
 * one it only marks the slot and the shared dirty flag. refreshViews later copies the pending
 * slots into the views on the UI thread, and the nested header template follows the same
 * transaction switch and refresh.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.view.CustomProgressView;
import com.dorronex.sweetlover.view.FlowLayout;
import com.dorronex.sweetlover.view.RatioLayout;

import java.util.ArrayList;

/**
 * Each component's slot index is fixed by the order of lookups in initViews and is repeated as a
 * literal in its setters and in refresh, so adding, removing or reordering a view means changing
 * all three places together.
 */
public class VT_act_edit_profile{
	/**
	 * Set by any setter that defers a change while transaction is on, and cleared by refresh at
	 * the start of each pass. Being volatile, a write made from another thread is seen by the loop
	 * in refresh.
	 */
	private volatile boolean dirty;
	/**
	 * Holds the resource id of the view named by the most recent setter or listener call; it is
	 * written before the change check, so it is updated even when the call changes nothing.
	 */
	private int latestId;
	public RelativeLayout record_rl;
	public LinearLayout select_tag_part_ll;
	public LinearLayout select_tags_rl;
	/**
	 * Looked up in initViews but given no slot and no setter, so it is reached only through this
	 * public field; the same holds for play_progress and the two FlowLayout fields.
	 */
	public RatioLayout my_profile_pic_rl;
	public CustomProgressView play_progress;
	public RelativeLayout my_profile_sweet_num_rl;
	public RelativeLayout my_profile_nickname_rl;
	public RelativeLayout my_profile_gender_rl;
	public RelativeLayout my_profile_phone_rl;
	public RelativeLayout my_profile_birthday_rl;
	public RelativeLayout my_profile_current_state_rl;
	public RelativeLayout my_profile_location_rl;
	public RelativeLayout my_profile_work_rl;
	public RelativeLayout my_profile_school_rl;
	public RelativeLayout my_profile_company_rl;
	public RelativeLayout my_profile_self_introduction_rl;
	public RelativeLayout select_Topic_rl;
	public TextView temp_id_1;
	public Button my_profile_voice_btn;
	public Button my_profile_restart;
	public TextView sweet_num_tv;
	public TextView name_tv;
	public TextView gender_tv;
	public TextView phone_num_tv;
	public TextView banding_phone;
	public TextView birth_tv;
	public TextView current_state;
	public TextView loc_tv;
	public TextView work;
	public TextView school_tv;
	public TextView company_tv;
	public TextView temp_id_2;
	public TextView introduction_tv;
	public FlowLayout my_profile_personality_fl;
	public FlowLayout my_profile_topic_fl;
	public TextView my_profile_topic_num_tv;
	/**
	 * Root of the included header, found by R.id.informatic_title and handed to the nested
	 * template in initViews.
	 */
	public View view_informatic_title;
	/**
	 * Created together with this template so it exists before initViews runs; its transaction flag
	 * and its refresh are driven from setTransaction and refresh here.
	 */
	public VT_informatic_title informatic_title = new VT_informatic_title();
	/**
	 * Last text requested for each text-bearing view, seeded from the view in initViews. The Txt
	 * setters compare against this copy, not against the view's live text, and refresh writes it
	 * back when the slot's data flag is set.
	 */
	private CharSequence txt_temp_id_1;
	private CharSequence txt_my_profile_voice_btn;
	private CharSequence txt_my_profile_restart;
	private CharSequence txt_sweet_num_tv;
	private CharSequence txt_name_tv;
	private CharSequence txt_gender_tv;
	private CharSequence txt_phone_num_tv;
	private CharSequence txt_banding_phone;
	private CharSequence txt_birth_tv;
	private CharSequence txt_current_state;
	private CharSequence txt_loc_tv;
	private CharSequence txt_work;
	private CharSequence txt_school_tv;
	private CharSequence txt_company_tv;
	private CharSequence txt_temp_id_2;
	private CharSequence txt_introduction_tv;
	private CharSequence txt_my_profile_topic_num_tv;
	/**
	 * When false, setters change views at once; when true, they only record the change until
	 * refreshViews runs. It starts false, so nothing is deferred until setTransaction(true).
	 */
	private boolean transaction = false;
	/**
	 * Wanted visibility for each slot, stored exactly as passed in. The size 32 matches the 32
	 * tracked views, so tracking one more view needs a larger array here and in the two arrays
	 * below.
	 */
	private int[] componentsVisibility = new int[32];
	/**
	 * A value of 1 marks a slot whose enabled state, and for slots 15 to 31 also its text, must be
	 * written by refresh. Visibility does not use this flag because refresh compares visibility
	 * for every slot. All entries start at 0, and refresh resets each one to 0 after writing it.
	 */
	private int[] componentsDataChanged = new int[32];
	/**
	 * Wanted enabled state for each slot, stored as 1 for enabled and 0 for disabled.
	 */
	private int[] componentsAble = new int[32];
	
	
	private Fragment[] fragments=new Fragment[0];
	
	
	public VT_act_edit_profile(){
		

	}
	
	/**
	 * Must be called before any setter or dispatcher, since they all dereference the view fields.
	 * Each tracked view is fetched, its visibility and enabled state are copied into slot i, and
	 * its text is copied into the matching txt field. If a tracked id is absent from the given
	 * view, findViewById returns null and the getVisibility call throws NullPointerException. A
	 * widget of another type fails its cast with ClassCastException.
	 */
	public void initViews(View view){
		// Slot counter. The post-increment in componentsVisibility[i++] makes i-1 the same slot on
		// the following componentsAble line.
		int i=0;
		// These four views take no slot, so they come before record_rl and do not advance i. A
		// missing id here leaves the field null without failing at this point.
		my_profile_pic_rl=(RatioLayout) view.findViewById(R.id.my_profile_pic_rl);
		play_progress=(CustomProgressView) view.findViewById(R.id.play_progress);
		my_profile_personality_fl=(FlowLayout) view.findViewById(R.id.my_profile_personality_fl);
		my_profile_topic_fl=(FlowLayout) view.findViewById(R.id.my_profile_topic_fl);
		// record_rl takes slot 0. For example, if the layout inflates it GONE and enabled, slot 0
		// ends up holding GONE in componentsVisibility and 1 in componentsAble.
		record_rl=(RelativeLayout) view.findViewById(R.id.record_rl);
		componentsVisibility[i++]=record_rl.getVisibility();
		componentsAble[i-1] = record_rl.isEnabled()?1:0;
		select_tag_part_ll=(LinearLayout) view.findViewById(R.id.select_tag_part_ll);
		componentsVisibility[i++]=select_tag_part_ll.getVisibility();
		componentsAble[i-1] = select_tag_part_ll.isEnabled()?1:0;
		select_tags_rl=(LinearLayout) view.findViewById(R.id.select_tags_rl);
		componentsVisibility[i++]=select_tags_rl.getVisibility();
		componentsAble[i-1] = select_tags_rl.isEnabled()?1:0;
		my_profile_sweet_num_rl=(RelativeLayout) view.findViewById(R.id.my_profile_sweet_num_rl);
		componentsVisibility[i++]=my_profile_sweet_num_rl.getVisibility();
		componentsAble[i-1] = my_profile_sweet_num_rl.isEnabled()?1:0;
		my_profile_nickname_rl=(RelativeLayout) view.findViewById(R.id.my_profile_nickname_rl);
		componentsVisibility[i++]=my_profile_nickname_rl.getVisibility();
		componentsAble[i-1] = my_profile_nickname_rl.isEnabled()?1:0;
		my_profile_gender_rl=(RelativeLayout) view.findViewById(R.id.my_profile_gender_rl);
		componentsVisibility[i++]=my_profile_gender_rl.getVisibility();
		componentsAble[i-1] = my_profile_gender_rl.isEnabled()?1:0;
		my_profile_phone_rl=(RelativeLayout) view.findViewById(R.id.my_profile_phone_rl);
		componentsVisibility[i++]=my_profile_phone_rl.getVisibility();
		componentsAble[i-1] = my_profile_phone_rl.isEnabled()?1:0;
		my_profile_birthday_rl=(RelativeLayout) view.findViewById(R.id.my_profile_birthday_rl);
		componentsVisibility[i++]=my_profile_birthday_rl.getVisibility();
		componentsAble[i-1] = my_profile_birthday_rl.isEnabled()?1:0;
		my_profile_current_state_rl=(RelativeLayout) view.findViewById(R.id.my_profile_current_state_rl);
		componentsVisibility[i++]=my_profile_current_state_rl.getVisibility();
		componentsAble[i-1] = my_profile_current_state_rl.isEnabled()?1:0;
		my_profile_location_rl=(RelativeLayout) view.findViewById(R.id.my_profile_location_rl);
		componentsVisibility[i++]=my_profile_location_rl.getVisibility();
		componentsAble[i-1] = my_profile_location_rl.isEnabled()?1:0;
		my_profile_work_rl=(RelativeLayout) view.findViewById(R.id.my_profile_work_rl);
		componentsVisibility[i++]=my_profile_work_rl.getVisibility();
		componentsAble[i-1] = my_profile_work_rl.isEnabled()?1:0;
		my_profile_school_rl=(RelativeLayout) view.findViewById(R.id.my_profile_school_rl);
		componentsVisibility[i++]=my_profile_school_rl.getVisibility();
		componentsAble[i-1] = my_profile_school_rl.isEnabled()?1:0;
		my_profile_company_rl=(RelativeLayout) view.findViewById(R.id.my_profile_company_rl);
		componentsVisibility[i++]=my_profile_company_rl.getVisibility();
		componentsAble[i-1] = my_profile_company_rl.isEnabled()?1:0;
		my_profile_self_introduction_rl=(RelativeLayout) view.findViewById(R.id.my_profile_self_introduction_rl);
		componentsVisibility[i++]=my_profile_self_introduction_rl.getVisibility();
		componentsAble[i-1] = my_profile_self_introduction_rl.isEnabled()?1:0;
		select_Topic_rl=(RelativeLayout) view.findViewById(R.id.select_Topic_rl);
		componentsVisibility[i++]=select_Topic_rl.getVisibility();
		componentsAble[i-1] = select_Topic_rl.isEnabled()?1:0;
		// First text-bearing view, slot 15. From here on each view also seeds its txt field, and
		// later Txt calls are compared against this captured value.
		temp_id_1=(TextView) view.findViewById(R.id.temp_id_1);
		componentsVisibility[i++]=temp_id_1.getVisibility();
		componentsAble[i-1] = temp_id_1.isEnabled()?1:0;
		txt_temp_id_1 = temp_id_1.getText();
		my_profile_voice_btn=(Button) view.findViewById(R.id.my_profile_voice_btn);
		componentsVisibility[i++]=my_profile_voice_btn.getVisibility();
		componentsAble[i-1] = my_profile_voice_btn.isEnabled()?1:0;
		txt_my_profile_voice_btn = my_profile_voice_btn.getText();
		my_profile_restart=(Button) view.findViewById(R.id.my_profile_restart);
		componentsVisibility[i++]=my_profile_restart.getVisibility();
		componentsAble[i-1] = my_profile_restart.isEnabled()?1:0;
		txt_my_profile_restart = my_profile_restart.getText();
		sweet_num_tv=(TextView) view.findViewById(R.id.sweet_num_tv);
		componentsVisibility[i++]=sweet_num_tv.getVisibility();
		componentsAble[i-1] = sweet_num_tv.isEnabled()?1:0;
		txt_sweet_num_tv = sweet_num_tv.getText();
		name_tv=(TextView) view.findViewById(R.id.name_tv);
		componentsVisibility[i++]=name_tv.getVisibility();
		componentsAble[i-1] = name_tv.isEnabled()?1:0;
		txt_name_tv = name_tv.getText();
		gender_tv=(TextView) view.findViewById(R.id.gender_tv);
		componentsVisibility[i++]=gender_tv.getVisibility();
		componentsAble[i-1] = gender_tv.isEnabled()?1:0;
		txt_gender_tv = gender_tv.getText();
		phone_num_tv=(TextView) view.findViewById(R.id.phone_num_tv);
		componentsVisibility[i++]=phone_num_tv.getVisibility();
		componentsAble[i-1] = phone_num_tv.isEnabled()?1:0;
		txt_phone_num_tv = phone_num_tv.getText();
		banding_phone=(TextView) view.findViewById(R.id.banding_phone);
		componentsVisibility[i++]=banding_phone.getVisibility();
		componentsAble[i-1] = banding_phone.isEnabled()?1:0;
		txt_banding_phone = banding_phone.getText();
		birth_tv=(TextView) view.findViewById(R.id.birth_tv);
		componentsVisibility[i++]=birth_tv.getVisibility();
		componentsAble[i-1] = birth_tv.isEnabled()?1:0;
		txt_birth_tv = birth_tv.getText();
		current_state=(TextView) view.findViewById(R.id.current_state);
		componentsVisibility[i++]=current_state.getVisibility();
		componentsAble[i-1] = current_state.isEnabled()?1:0;
		txt_current_state = current_state.getText();
		loc_tv=(TextView) view.findViewById(R.id.loc_tv);
		componentsVisibility[i++]=loc_tv.getVisibility();
		componentsAble[i-1] = loc_tv.isEnabled()?1:0;
		txt_loc_tv = loc_tv.getText();
		work=(TextView) view.findViewById(R.id.work);
		componentsVisibility[i++]=work.getVisibility();
		componentsAble[i-1] = work.isEnabled()?1:0;
		txt_work = work.getText();
		school_tv=(TextView) view.findViewById(R.id.school_tv);
		componentsVisibility[i++]=school_tv.getVisibility();
		componentsAble[i-1] = school_tv.isEnabled()?1:0;
		txt_school_tv = school_tv.getText();
		company_tv=(TextView) view.findViewById(R.id.company_tv);
		componentsVisibility[i++]=company_tv.getVisibility();
		componentsAble[i-1] = company_tv.isEnabled()?1:0;
		txt_company_tv = company_tv.getText();
		temp_id_2=(TextView) view.findViewById(R.id.temp_id_2);
		componentsVisibility[i++]=temp_id_2.getVisibility();
		componentsAble[i-1] = temp_id_2.isEnabled()?1:0;
		txt_temp_id_2 = temp_id_2.getText();
		introduction_tv=(TextView) view.findViewById(R.id.introduction_tv);
		componentsVisibility[i++]=introduction_tv.getVisibility();
		componentsAble[i-1] = introduction_tv.isEnabled()?1:0;
		txt_introduction_tv = introduction_tv.getText();
		// my_profile_topic_num_tv takes slot 31, the last index of the 32-slot arrays. One more
		// tracked lookup after it would throw ArrayIndexOutOfBoundsException.
		my_profile_topic_num_tv=(TextView) view.findViewById(R.id.my_profile_topic_num_tv);
		componentsVisibility[i++]=my_profile_topic_num_tv.getVisibility();
		componentsAble[i-1] = my_profile_topic_num_tv.isEnabled()?1:0;
		txt_my_profile_topic_num_tv = my_profile_topic_num_tv.getText();
		// The header is found after all slots are filled and is initialised by its own template,
		// which keeps its own separate state.
		view_informatic_title = view.findViewById(R.id.informatic_title);
		informatic_title.initViews(view_informatic_title);
		
	}
	public void initViews(Activity activity){
		// Searches the whole window through its decor view, so the views can be found only after
		// the content view is set. Calling it earlier fails at the first tracked lookup.
		initViews(activity.getWindow().getDecorView());
	}
	
	
	/**
	 * Slot 0. Skips only when both the view's current visibility and the pending slot already
	 * hold the value, so inside a transaction a view hidden and shown again before refresh ends
	 * up shown. The slot is written even when the change is applied at once, so a later refresh
	 * does not reapply an older value.
	 */
	public void setRecordRlVisible(int v){
		latestId = R.id.record_rl;
		if(record_rl.getVisibility()!=v||componentsVisibility[0]!=v){
			componentsVisibility[0] = v;
			if(!transaction)
				VThelper.setViewVisible(record_rl, v);
			else
				dirty = true;
		}
	}
	/**
	 * Listeners go straight to the view in both modes; they are not deferred by a transaction and
	 * refresh never touches them.
	 */
	public void setRecordRlOnTouchListener(OnTouchListener onpickListener){
		latestId = R.id.record_rl;
		record_rl.setOnTouchListener(onpickListener);
	}
	public void setRecordRlOnClickListener(OnClickListener l) {
		latestId = R.id.record_rl;
		record_rl.setOnClickListener(l);
	}
	/**
	 * Skips only when both the view's live enabled state and the slot already hold the value.
	 * componentsAble is updated in both modes so the slot stays in step with what the view will
	 * show.
	 */
	public void setRecordRlEnable(boolean a) {
		latestId = R.id.record_rl;
		if(record_rl.isEnabled()!=a||componentsAble[0]!=(a?1:0)){
			componentsAble[0] = a?1:0;
			if(!transaction)
				VThelper.setViewEnabled(record_rl, a);
			else{
				// Only the enabled path marks the data flag; for slots 0 to 14 refresh writes the
				// enabled state only when this flag is 1.
				componentsDataChanged[0]=1;
				dirty = true;
			}
		}
	}
	
	
	
	
	
	/**
	 * Slot 1. Outside a transaction the slot is updated before the value goes to VThelper, so the
	 * slot and the view agree afterwards.
	 */
	public void setSelectTagPartLlVisible(int v){
		latestId = R.id.select_tag_part_ll;
		if(select_tag_part_ll.getVisibility()!=v||componentsVisibility[1]!=v){
			componentsVisibility[1] = v;
			if(!transaction)
				VThelper.setViewVisible(select_tag_part_ll, v);
			else
				dirty = true;
		}
	}
	/**
	 * Touch listeners are set at once in both modes and are not recorded in any slot.
	 */
	public void setSelectTagPartLlOnTouchListener(OnTouchListener onpickListener){
		latestId = R.id.select_tag_part_ll;
		select_tag_part_ll.setOnTouchListener(onpickListener);
	}
	public void setSelectTagPartLlOnClickListener(OnClickListener l) {
		latestId = R.id.select_tag_part_ll;
		select_tag_part_ll.setOnClickListener(l);
	}
	/**
	 * Slot 1 enabled state. A call with the value that both the view and slot 1 already hold does
	 * nothing, and it does not set dirty.
	 */
	public void setSelectTagPartLlEnable(boolean a) {
		latestId = R.id.select_tag_part_ll;
		if(select_tag_part_ll.isEnabled()!=a||componentsAble[1]!=(a?1:0)){
			componentsAble[1] = a?1:0;
			if(!transaction)
				VThelper.setViewEnabled(select_tag_part_ll, a);
			else{
				componentsDataChanged[1]=1;
				dirty = true;
			}
		}
	}
	
	
	
	
	
	/**
	 * Slot 2, traced inside a transaction. The view is VISIBLE and the slot holds VISIBLE. A call
	 * with GONE stores GONE and sets dirty. A second call with VISIBLE before refresh passes the
	 * check because the slot differs, so it stores VISIBLE. refresh then finds the view and the
	 * slot equal and leaves the view alone.
	 */
	public void setSelectTagsRlVisible(int v){
		latestId = R.id.select_tags_rl;
		if(select_tags_rl.getVisibility()!=v||componentsVisibility[2]!=v){
			componentsVisibility[2] = v;
			if(!transaction)
				VThelper.setViewVisible(select_tags_rl, v);
			else
				dirty = true;
		}
	}
	public void setSelectTagsRlOnTouchListener(OnTouchListener onpickListener){
		latestId = R.id.select_tags_rl;
		select_tags_rl.setOnTouchListener(onpickListener);
	}
	public void setSelectTagsRlOnClickListener(OnClickListener l) {
		latestId = R.id.select_tags_rl;
		select_tags_rl.setOnClickListener(l);
	}
	/**
	 * Slot 2 enabled state. Outside a transaction the slot is still written, so a later refresh
	 * does not restore an older value; the data flag is not touched in that mode.
	 */
	public void setSelectTagsRlEnable(boolean a) {
		latestId = R.id.select_tags_rl;
		if(select_tags_rl.isEnabled()!=a||componentsAble[2]!=(a?1:0)){
			componentsAble[2] = a?1:0;
			if(!transaction)
				VThelper.setViewEnabled(select_tags_rl, a);
			else{
				componentsDataChanged[2]=1;
				dirty = true;
			}
		}
	}
	
	
	
	
	
	/**
	 * Slot 3. dirty is set without marking componentsDataChanged, because refresh compares every
	 * visibility slot against its view on each pass.
	 */
	public void setMyProfileSweetNumRlVisible(int v){
		latestId = R.id.my_profile_sweet_num_rl;
		if(my_profile_sweet_num_rl.getVisibility()!=v||componentsVisibility[3]!=v){
			componentsVisibility[3] = v;
			if(!transaction)
				VThelper.setViewVisible(my_profile_sweet_num_rl, v);
			else
				dirty = true;
		}
	}
	public void setMyProfileSweetNumRlOnTouchListener(OnTouchListener onpickListener){
		latestId = R.id.my_profile_sweet_num_rl;
		my_profile_sweet_num_rl.setOnTouchListener(onpickListener);
	}
	public void setMyProfileSweetNumRlOnClickListener(OnClickListener l) {
		latestId = R.id.my_profile_sweet_num_rl;
		my_profile_sweet_num_rl.setOnClickListener(l);
	}
	/**
	 * Slot 3, traced inside a transaction. The view is enabled, the slot holds 1, and the call
	 * passes false. The slot becomes 0, the flag becomes 1 and dirty becomes true. refresh later
	 * calls setEnabled(false) on the view and clears the flag.
	 */
	public void setMyProfileSweetNumRlEnable(boolean a) {
		latestId = R.id.my_profile_sweet_num_rl;
		if(my_profile_sweet_num_rl.isEnabled()!=a||componentsAble[3]!=(a?1:0)){
			componentsAble[3] = a?1:0;
			if(!transaction)
				VThelper.setViewEnabled(my_profile_sweet_num_rl, a);
			else{
				componentsDataChanged[3]=1;
				dirty = true;
			}
		}
	}
	
	
	
	
	
	/**
	 * Slot 4. The check reads getVisibility from the view itself, so if the view was hidden
	 * directly elsewhere, a call with the value slot 4 still holds goes through and restores it.
	 */
	public void setMyProfileNicknameRlVisible(int v){
		latestId = R.id.my_profile_nickname_rl;
		if(my_profile_nickname_rl.getVisibility()!=v||componentsVisibility[4]!=v){
			componentsVisibility[4] = v;
			if(!transaction)
				VThelper.setViewVisible(my_profile_nickname_rl, v);
			else
				dirty = true;
		}
	}
	public void setMyProfileNicknameRlOnTouchListener(OnTouchListener onpickListener){
		latestId = R.id.my_profile_nickname_rl;
		my_profile_nickname_rl.setOnTouchListener(onpickListener);
	}
	public void setMyProfileNicknameRlOnClickListener(OnClickListener l) {
		latestId = R.id.my_profile_nickname_rl;
		my_profile_nickname_rl.setOnClickListener(l);
	}
	/**
	 * Slot 4 enabled state. Because of the live check, a view disabled elsewhere is enabled again
	 * by a call with true, even though slot 4 already holds 1.
	 */
	public void setMyProfileNicknameRlEnable(boolean a) {
		latestId = R.id.my_profile_nickname_rl;
		if(my_profile_nickname_rl.isEnabled()!=a||componentsAble[4]!=(a?1:0)){
			componentsAble[4] = a?1:0;
			if(!transaction)
				VThelper.setViewEnabled(my_profile_nickname_rl, a);
			else{
				componentsDataChanged[4]=1;
				dirty = true;
			}
		}
	}
	
	
	
	
	
	/**
	 * Slot 5. The argument is not range checked; any int is stored in the slot as given, then
	 * either passed to VThelper or left for refresh.
	 */
	public void setMyProfileGenderRlVisible(int v){
		latestId = R.id.my_profile_gender_rl;
		if(my_profile_gender_rl.getVisibility()!=v||componentsVisibility[5]!=v){
			componentsVisibility[5] = v;
			if(!transaction)
				VThelper.setViewVisible(my_profile_gender_rl, v);
			else
				dirty = true;
		}
	}
	public void setMyProfileGenderRlOnTouchListener(OnTouchListener onpickListener){
		latestId = R.id.my_profile_gender_rl;
		my_profile_gender_rl.setOnTouchListener(onpickListener);
	}
	public void setMyProfileGenderRlOnClickListener(OnClickListener l) {
		latestId = R.id.my_profile_gender_rl;
		my_profile_gender_rl.setOnClickListener(l);
	}
	/**
	 * Slot 5 enabled state. The boolean is turned into 1 or 0 both for the comparison and for
	 * storage.
	 */
	public void setMyProfileGenderRlEnable(boolean a) {
		latestId = R.id.my_profile_gender_rl;
		if(my_profile_gender_rl.isEnabled()!=a||componentsAble[5]!=(a?1:0)){
			componentsAble[5] = a?1:0;
			if(!transaction)
				VThelper.setViewEnabled(my_profile_gender_rl, a);
			else{
				componentsDataChanged[5]=1;
				dirty = true;
			}
		}
	}
	
	
	
	
	
	/**
	 * Slot 6. Several calls inside one transaction keep only the last value, since each overwrites
	 * slot 6 and refresh reads the slot once per pass.
	 */
	public void setMyProfilePhoneRlVisible(int v){
		latestId = R.id.my_profile_phone_rl;
		if(my_profile_phone_rl.getVisibility()!=v||componentsVisibility[6]!=v){
			componentsVisibility[6] = v;
			if(!transaction)
				VThelper.setViewVisible(my_profile_phone_rl, v);
			else
				dirty = true;
		}
	}
	public void setMyProfilePhoneRlOnTouchListener(OnTouchListener onpickListener){
		latestId = R.id.my_profile_phone_rl;
		my_profile_phone_rl.setOnTouchListener(onpickListener);
	}
	public void setMyProfilePhoneRlOnClickListener(OnClickListener l) {
		latestId = R.id.my_profile_phone_rl;
		my_profile_phone_rl.setOnClickListener(l);
	}
	/**
	 * Slot 6 enabled state. Several deferred calls still leave one data flag, and refresh makes
	 * one setEnabled call with the last value.
	 */
	public void setMyProfilePhoneRlEnable(boolean a) {
		latestId = R.id.my_profile_phone_rl;
		if(my_profile_phone_rl.isEnabled()!=a||componentsAble[6]!=(a?1:0)){
			componentsAble[6] = a?1:0;
			if(!transaction)
				VThelper.setViewEnabled(my_profile_phone_rl, a);
			else{
				componentsDataChanged[6]=1;
				dirty = true;
			}
		}
	}
	
	
	
	
	
	/**
	 * Slot 7. The view field is null until initViews has run, so calling this earlier throws
	 * NullPointerException; the same holds for every setter here.
	 */
	public void setMyProfileBirthdayRlVisible(int v){
		latestId = R.id.my_profile_birthday_rl;
		if(my_profile_birthday_rl.getVisibility()!=v||componentsVisibility[7]!=v){
			componentsVisibility[7] = v;
			if(!transaction)
				VThelper.setViewVisible(my_profile_birthday_rl, v);
			else
				dirty = true;
		}
	}
	public void setMyProfileBirthdayRlOnTouchListener(OnTouchListener onpickListener){
		latestId = R.id.my_profile_birthday_rl;
		my_profile_birthday_rl.setOnTouchListener(onpickListener);
	}
	public void setMyProfileBirthdayRlOnClickListener(OnClickListener l) {
		latestId = R.id.my_profile_birthday_rl;
		my_profile_birthday_rl.setOnClickListener(l);
	}
	/**
	 * Slot 7 enabled state. The change is deferred only while transaction is true when this call
	 * is made.
	 */
	public void setMyProfileBirthdayRlEnable(boolean a) {
		latestId = R.id.my_profile_birthday_rl;
		if(my_profile_birthday_rl.isEnabled()!=a||componentsAble[7]!=(a?1:0)){
			componentsAble[7] = a?1:0;
			if(!transaction)
				VThelper.setViewEnabled(my_profile_birthday_rl, a);
			else{
				componentsDataChanged[7]=1;
				dirty = true;
			}
		}
	}
	
	
	
	
	
	/**
	 * Slot 8. In a transaction the change shows only after refreshViews, which the caller must
	 * invoke; setting transaction back to false does not apply it.
	 */
	public void setMyProfileCurrentStateRlVisible(int v){
		latestId = R.id.my_profile_current_state_rl;
		if(my_profile_current_state_rl.getVisibility()!=v||componentsVisibility[8]!=v){
			componentsVisibility[8] = v;
			if(!transaction)
				VThelper.setViewVisible(my_profile_current_state_rl, v);
			else
				dirty = true;
		}
	}
	public void setMyProfileCurrentStateRlOnTouchListener(OnTouchListener onpickListener){
		latestId = R.id.my_profile_current_state_rl;
		my_profile_current_state_rl.setOnTouchListener(onpickListener);
	}
	public void setMyProfileCurrentStateRlOnClickListener(OnClickListener l) {
		latestId = R.id.my_profile_current_state_rl;
		my_profile_current_state_rl.setOnClickListener(l);
	}
	/**
	 * Slot 8 enabled state, which refresh applies in its loop over the layouts array at index 8.
	 */
	public void setMyProfileCurrentStateRlEnable(boolean a) {
		latestId = R.id.my_profile_current_state_rl;
		if(my_profile_current_state_rl.isEnabled()!=a||componentsAble[8]!=(a?1:0)){
			componentsAble[8] = a?1:0;
			if(!transaction)
				VThelper.setViewEnabled(my_profile_current_state_rl, a);
			else{
				componentsDataChanged[8]=1;
				dirty = true;
			}
		}
	}
	
	
	
	
	
	/**
	 * Slot 9. The view changes either through VThelper now or through setVisibility in refresh,
	 * depending on the mode at the time of the call.
	 */
	public void setMyProfileLocationRlVisible(int v){
		latestId = R.id.my_profile_location_rl;
		if(my_profile_location_rl.getVisibility()!=v||componentsVisibility[9]!=v){
			componentsVisibility[9] = v;
			if(!transaction)
				VThelper.setViewVisible(my_profile_location_rl, v);
			else
				dirty = true;
		}
	}
	public void setMyProfileLocationRlOnTouchListener(OnTouchListener onpickListener){
		latestId = R.id.my_profile_location_rl;
		my_profile_location_rl.setOnTouchListener(onpickListener);
	}
	public void setMyProfileLocationRlOnClickListener(OnClickListener l) {
		latestId = R.id.my_profile_location_rl;
		my_profile_location_rl.setOnClickListener(l);
	}
	/**
	 * Slot 9 enabled state, marked in componentsDataChanged[9] when deferred.
	 */
	public void setMyProfileLocationRlEnable(boolean a) {
		latestId = R.id.my_profile_location_rl;
		if(my_profile_location_rl.isEnabled()!=a||componentsAble[9]!=(a?1:0)){
			componentsAble[9] = a?1:0;
			if(!transaction)
				VThelper.setViewEnabled(my_profile_location_rl, a);
			else{
				componentsDataChanged[9]=1;
				dirty = true;
			}
		}
	}
	
	
	
	
	
	/**
	 * Slot 10. Outside a transaction a call that matches both the view and the slot does nothing
	 * at all.
	 */
	public void setMyProfileWorkRlVisible(int v){
		latestId = R.id.my_profile_work_rl;
		if(my_profile_work_rl.getVisibility()!=v||componentsVisibility[10]!=v){
			componentsVisibility[10] = v;
			if(!transaction)
				VThelper.setViewVisible(my_profile_work_rl, v);
			else
				dirty = true;
		}
	}
	public void setMyProfileWorkRlOnTouchListener(OnTouchListener onpickListener){
		latestId = R.id.my_profile_work_rl;
		my_profile_work_rl.setOnTouchListener(onpickListener);
	}
	public void setMyProfileWorkRlOnClickListener(OnClickListener l) {
		latestId = R.id.my_profile_work_rl;
		my_profile_work_rl.setOnClickListener(l);
	}
	/**
	 * Slot 10 enabled state, handled like the other layout slots.
	 */
	public void setMyProfileWorkRlEnable(boolean a) {
		latestId = R.id.my_profile_work_rl;
		if(my_profile_work_rl.isEnabled()!=a||componentsAble[10]!=(a?1:0)){
			componentsAble[10] = a?1:0;
			if(!transaction)
				VThelper.setViewEnabled(my_profile_work_rl, a);
			else{
				componentsDataChanged[10]=1;
				dirty = true;
			}
		}
	}
	
	
	
	
	
	/**
	 * Slot 11. A deferred value stays in the slot until refresh reads it, so it survives any
	 * number of later calls that pass the same value.
	 */
	public void setMyProfileSchoolRlVisible(int v){
		latestId = R.id.my_profile_school_rl;
		if(my_profile_school_rl.getVisibility()!=v||componentsVisibility[11]!=v){
			componentsVisibility[11] = v;
			if(!transaction)
				VThelper.setViewVisible(my_profile_school_rl, v);
			else
				dirty = true;
		}
	}
	public void setMyProfileSchoolRlOnTouchListener(OnTouchListener onpickListener){
		latestId = R.id.my_profile_school_rl;
		my_profile_school_rl.setOnTouchListener(onpickListener);
	}
	public void setMyProfileSchoolRlOnClickListener(OnClickListener l) {
		latestId = R.id.my_profile_school_rl;
		my_profile_school_rl.setOnClickListener(l);
	}
	/**
	 * Slot 11 enabled state; a deferred value is applied by the loop in refresh.
	 */
	public void setMyProfileSchoolRlEnable(boolean a) {
		latestId = R.id.my_profile_school_rl;
		if(my_profile_school_rl.isEnabled()!=a||componentsAble[11]!=(a?1:0)){
			componentsAble[11] = a?1:0;
			if(!transaction)
				VThelper.setViewEnabled(my_profile_school_rl, a);
			else{
				componentsDataChanged[11]=1;
				dirty = true;
			}
		}
	}
	
	
	
	
	
	/**
	 * Slot 12. Deferred visibility needs no data flag; refresh compares the slot with the view on
	 * each pass.
	 */
	public void setMyProfileCompanyRlVisible(int v){
		latestId = R.id.my_profile_company_rl;
		if(my_profile_company_rl.getVisibility()!=v||componentsVisibility[12]!=v){
			componentsVisibility[12] = v;
			if(!transaction)
				VThelper.setViewVisible(my_profile_company_rl, v);
			else
				dirty = true;
		}
	}
	public void setMyProfileCompanyRlOnTouchListener(OnTouchListener onpickListener){
		latestId = R.id.my_profile_company_rl;
		my_profile_company_rl.setOnTouchListener(onpickListener);
	}
	public void setMyProfileCompanyRlOnClickListener(OnClickListener l) {
		latestId = R.id.my_profile_company_rl;
		my_profile_company_rl.setOnClickListener(l);
	}
	/**
	 * Slot 12 enabled state; when deferred, it is stored in componentsAble[12] and flagged for
	 * refresh.
	 */
	public void setMyProfileCompanyRlEnable(boolean a) {
		latestId = R.id.my_profile_company_rl;
		if(my_profile_company_rl.isEnabled()!=a||componentsAble[12]!=(a?1:0)){
			componentsAble[12] = a?1:0;
			if(!transaction)
				VThelper.setViewEnabled(my_profile_company_rl, a);
			else{
				componentsDataChanged[12]=1;
				dirty = true;
			}
		}
	}
	
	
	
	
	
	/**
	 * Slot 13. Follows the same immediate or deferred path as the other layout slots.
	 */
	public void setMyProfileSelfIntroductionRlVisible(int v){
		latestId = R.id.my_profile_self_introduction_rl;
		if(my_profile_self_introduction_rl.getVisibility()!=v||componentsVisibility[13]!=v){
			componentsVisibility[13] = v;
			if(!transaction)
				VThelper.setViewVisible(my_profile_self_introduction_rl, v);
			else
				dirty = true;
		}
	}
	public void setMyProfileSelfIntroductionRlOnTouchListener(OnTouchListener onpickListener){
		latestId = R.id.my_profile_self_introduction_rl;
		my_profile_self_introduction_rl.setOnTouchListener(onpickListener);
	}
	public void setMyProfileSelfIntroductionRlOnClickListener(OnClickListener l) {
		latestId = R.id.my_profile_self_introduction_rl;
		my_profile_self_introduction_rl.setOnClickListener(l);
	}
	/**
	 * Slot 13 enabled state, applied by refresh at index 13 of the layouts array.
	 */
	public void setMyProfileSelfIntroductionRlEnable(boolean a) {
		latestId = R.id.my_profile_self_introduction_rl;
		if(my_profile_self_introduction_rl.isEnabled()!=a||componentsAble[13]!=(a?1:0)){
			componentsAble[13] = a?1:0;
			if(!transaction)
				VThelper.setViewEnabled(my_profile_self_introduction_rl, a);
			else{
				componentsDataChanged[13]=1;
				dirty = true;
			}
		}
	}
	
	
	
	
	
	/**
	 * Slot 14, the last layout slot; its view is the last entry of the layouts array in refresh.
	 */
	public void setSelectTopicRlVisible(int v){
		latestId = R.id.select_Topic_rl;
		if(select_Topic_rl.getVisibility()!=v||componentsVisibility[14]!=v){
			componentsVisibility[14] = v;
			if(!transaction)
				VThelper.setViewVisible(select_Topic_rl, v);
			else
				dirty = true;
		}
	}
	public void setSelectTopicRlOnTouchListener(OnTouchListener onpickListener){
		latestId = R.id.select_Topic_rl;
		select_Topic_rl.setOnTouchListener(onpickListener);
	}
	public void setSelectTopicRlOnClickListener(OnClickListener l) {
		latestId = R.id.select_Topic_rl;
		select_Topic_rl.setOnClickListener(l);
	}
	/**
	 * Slot 14 enabled state, the last index covered by the layout loop in refresh.
	 */
	public void setSelectTopicRlEnable(boolean a) {
		latestId = R.id.select_Topic_rl;
		if(select_Topic_rl.isEnabled()!=a||componentsAble[14]!=(a?1:0)){
			componentsAble[14] = a?1:0;
			if(!transaction)
				VThelper.setViewEnabled(select_Topic_rl, a);
			else{
				componentsDataChanged[14]=1;
				dirty = true;
			}
		}
	}
	
	
	
	
	
	/**
	 * Slot 15, the first text-bearing slot. Its visibility is handled like the layout slots,
	 * without the data flag.
	 */
	public void setTempId1Visible(int v){
		latestId = R.id.temp_id_1;
		if(temp_id_1.getVisibility()!=v||componentsVisibility[15]!=v){
			componentsVisibility[15] = v;
			if(!transaction)
			VThelper.setViewVisible(temp_id_1, v);
			else
				dirty = true;
		}
	}
	public void setTempId1OnClickListener(OnClickListener l) {
		latestId = R.id.temp_id_1;
		temp_id_1.setOnClickListener(l);
	}
	public void setTempId1OnTouchListener(OnTouchListener onvoiceTouch){
		latestId = R.id.temp_id_1;
		temp_id_1.setOnTouchListener(onvoiceTouch);
	}
	/**
	 * Compares against the stored text, not the view. The identity test catches the same object
	 * and also two nulls, and equals catches equal content. For example, with "A" stored, a call
	 * with null passes because t differs from the stored value and t is null, so null is stored
	 * and passed on; a second null call is skipped because both are null.
	 */
	public void setTempId1Txt(CharSequence t) {
		latestId = R.id.temp_id_1;
		// t.equals is reached only when t is not null, so a null argument never throws here.
		if(t!=txt_temp_id_1&&(t==null||!t.equals(txt_temp_id_1))){
			txt_temp_id_1 = t;
			if(!transaction)
			VThelper.setTextViewTxt(temp_id_1, t);
			else{
				// In a transaction the flag for slot 15 also makes refresh reapply
				// componentsAble[15], since text and enabled state share one flag.
				componentsDataChanged[15]=1;
				dirty = true;
			}
		}
	}
	/**
	 * Slot 15 enabled state. It shares the data flag with the text, so a deferred enable change
	 * also makes refresh call setText with txt_temp_id_1.
	 */
	public void setTempId1Enable(boolean a) {
		latestId = R.id.temp_id_1;
		if(temp_id_1.isEnabled()!=a||componentsAble[15]!=(a?1:0)){
			componentsAble[15] = a?1:0;
			if(!transaction)
				VThelper.setViewEnabled(temp_id_1, a);
			else{
				componentsDataChanged[15]=1;
				dirty = true;
			}
		}
	}
	
	
	
	
	
	/**
	 * Slot 16. The voice button is a Button, which extends TextView, so it uses the text-bearing
	 * slots and the refresh path that writes text.
	 */
	public void setMyProfileVoiceBtnVisible(int v){
		latestId = R.id.my_profile_voice_btn;
		if(my_profile_voice_btn.getVisibility()!=v||componentsVisibility[16]!=v){
			componentsVisibility[16] = v;
			if(!transaction)
			VThelper.setViewVisible(my_profile_voice_btn, v);
			else
				dirty = true;
		}
	}
	public void setMyProfileVoiceBtnOnClickListener(OnClickListener l) {
		latestId = R.id.my_profile_voice_btn;
		my_profile_voice_btn.setOnClickListener(l);
	}
	public void setMyProfileVoiceBtnOnTouchListener(OnTouchListener onvoiceTouch){
		latestId = R.id.my_profile_voice_btn;
		my_profile_voice_btn.setOnTouchListener(onvoiceTouch);
	}
	/**
	 * Slot 16 text. A deferred call is applied by refresh with setText, and in that case the
	 * button's enabled state is rewritten from componentsAble[16] too.
	 */
	public void setMyProfileVoiceBtnTxt(CharSequence t) {
		latestId = R.id.my_profile_voice_btn;
		if(t!=txt_my_profile_voice_btn&&(t==null||!t.equals(txt_my_profile_voice_btn))){
			txt_my_profile_voice_btn = t;
			if(!transaction)
			VThelper.setTextViewTxt(my_profile_voice_btn, t);
			else{
				componentsDataChanged[16]=1;
				dirty = true;
			}
		}
	}
	/**
	 * Slot 16 enabled state, sharing the data flag with the button's text.
	 */
	public void setMyProfileVoiceBtnEnable(boolean a) {
		latestId = R.id.my_profile_voice_btn;
		if(my_profile_voice_btn.isEnabled()!=a||componentsAble[16]!=(a?1:0)){
			componentsAble[16] = a?1:0;
			if(!transaction)
				VThelper.setViewEnabled(my_profile_voice_btn, a);
			else{
				componentsDataChanged[16]=1;
				dirty = true;
			}
		}
	}
	
	
	
	
	
	/**
	 * Slot 17, the restart button's visibility, checked by refresh on every pass.
	 */
	public void setMyProfileRestartVisible(int v){
		latestId = R.id.my_profile_restart;
		if(my_profile_restart.getVisibility()!=v||componentsVisibility[17]!=v){
			componentsVisibility[17] = v;
			if(!transaction)
			VThelper.setViewVisible(my_profile_restart, v);
			else
				dirty = true;
		}
	}
	public void setMyProfileRestartOnClickListener(OnClickListener l) {
		latestId = R.id.my_profile_restart;
		my_profile_restart.setOnClickListener(l);
	}
	public void setMyProfileRestartOnTouchListener(OnTouchListener onvoiceTouch){
		latestId = R.id.my_profile_restart;
		my_profile_restart.setOnTouchListener(onvoiceTouch);
	}
	/**
	 * Slot 17 text, compared with txt_my_profile_restart before anything is changed.
	 */
	public void setMyProfileRestartTxt(CharSequence t) {
		latestId = R.id.my_profile_restart;
		if(t!=txt_my_profile_restart&&(t==null||!t.equals(txt_my_profile_restart))){
			txt_my_profile_restart = t;
			if(!transaction)
			VThelper.setTextViewTxt(my_profile_restart, t);
			else{
				componentsDataChanged[17]=1;
				dirty = true;
			}
		}
	}
	/**
	 * Slot 17 enabled state; when deferred, refresh also rewrites the stored text.
	 */
	public void setMyProfileRestartEnable(boolean a) {
		latestId = R.id.my_profile_restart;
		if(my_profile_restart.isEnabled()!=a||componentsAble[17]!=(a?1:0)){
			componentsAble[17] = a?1:0;
			if(!transaction)
				VThelper.setViewEnabled(my_profile_restart, a);
			else{
				componentsDataChanged[17]=1;
				dirty = true;
			}
		}
	}
	
	
	
	
	
	/**
	 * Slot 18, the visibility of sweet_num_tv.
	 */
	public void setSweetNumTvVisible(int v){
		latestId = R.id.sweet_num_tv;
		if(sweet_num_tv.getVisibility()!=v||componentsVisibility[18]!=v){
			componentsVisibility[18] = v;
			if(!transaction)
			VThelper.setViewVisible(sweet_num_tv, v);
			else
				dirty = true;
		}
	}
	public void setSweetNumTvOnClickListener(OnClickListener l) {
		latestId = R.id.sweet_num_tv;
		sweet_num_tv.setOnClickListener(l);
	}
	public void setSweetNumTvOnTouchListener(OnTouchListener onvoiceTouch){
		latestId = R.id.sweet_num_tv;
		sweet_num_tv.setOnTouchListener(onvoiceTouch);
	}
	/**
	 * Slot 18 text, traced. With the String "3" stored, a new String "3" passes the identity test,
	 * but equals finds the content equal, so nothing happens. A call with "4" stores it and then
	 * applies it or defers it.
	 */
	public void setSweetNumTvTxt(CharSequence t) {
		latestId = R.id.sweet_num_tv;
		if(t!=txt_sweet_num_tv&&(t==null||!t.equals(txt_sweet_num_tv))){
			txt_sweet_num_tv = t;
			if(!transaction)
			VThelper.setTextViewTxt(sweet_num_tv, t);
			else{
				componentsDataChanged[18]=1;
				dirty = true;
			}
		}
	}
	/**
	 * Slot 18 enabled state.
	 */
	public void setSweetNumTvEnable(boolean a) {
		latestId = R.id.sweet_num_tv;
		if(sweet_num_tv.isEnabled()!=a||componentsAble[18]!=(a?1:0)){
			componentsAble[18] = a?1:0;
			if(!transaction)
				VThelper.setViewEnabled(sweet_num_tv, a);
			else{
				componentsDataChanged[18]=1;
				dirty = true;
			}
		}
	}
	
	
	
	
	
	/**
	 * Slot 19, the visibility of name_tv.
	 */
	public void setNameTvVisible(int v){
		latestId = R.id.name_tv;
		if(name_tv.getVisibility()!=v||componentsVisibility[19]!=v){
			componentsVisibility[19] = v;
			if(!transaction)
			VThelper.setViewVisible(name_tv, v);
			else
				dirty = true;
		}
	}
	public void setNameTvOnClickListener(OnClickListener l) {
		latestId = R.id.name_tv;
		name_tv.setOnClickListener(l);
	}
	public void setNameTvOnTouchListener(OnTouchListener onvoiceTouch){
		latestId = R.id.name_tv;
		name_tv.setOnTouchListener(onvoiceTouch);
	}
	/**
	 * Slot 19 text. Passing the same CharSequence object again is skipped by the identity test,
	 * even if the object is mutable and its content changed in the meantime.
	 */
	public void setNameTvTxt(CharSequence t) {
		latestId = R.id.name_tv;
		if(t!=txt_name_tv&&(t==null||!t.equals(txt_name_tv))){
			txt_name_tv = t;
			if(!transaction)
			VThelper.setTextViewTxt(name_tv, t);
			else{
				componentsDataChanged[19]=1;
				dirty = true;
			}
		}
	}
	/**
	 * Slot 19 enabled state; a deferred change also makes refresh rewrite the stored name text.
	 */
	public void setNameTvEnable(boolean a) {
		latestId = R.id.name_tv;
		if(name_tv.isEnabled()!=a||componentsAble[19]!=(a?1:0)){
			componentsAble[19] = a?1:0;
			if(!transaction)
				VThelper.setViewEnabled(name_tv, a);
			else{
				componentsDataChanged[19]=1;
				dirty = true;
			}
		}
	}
	
	
	
	
	
	/**
	 * Slot 20, the visibility of gender_tv.
	 */
	public void setGenderTvVisible(int v){
		latestId = R.id.gender_tv;
		if(gender_tv.getVisibility()!=v||componentsVisibility[20]!=v){
			componentsVisibility[20] = v;
			if(!transaction)
			VThelper.setViewVisible(gender_tv, v);
			else
				dirty = true;
		}
	}
	public void setGenderTvOnClickListener(OnClickListener l) {
		latestId = R.id.gender_tv;
		gender_tv.setOnClickListener(l);
	}
	public void setGenderTvOnTouchListener(OnTouchListener onvoiceTouch){
		latestId = R.id.gender_tv;
		gender_tv.setOnTouchListener(onvoiceTouch);
	}
	/**
	 * Slot 20 text; a null argument is stored and passed on unless null is already stored.
	 */
	public void setGenderTvTxt(CharSequence t) {
		latestId = R.id.gender_tv;
		if(t!=txt_gender_tv&&(t==null||!t.equals(txt_gender_tv))){
			txt_gender_tv = t;
			if(!transaction)
			VThelper.setTextViewTxt(gender_tv, t);
			else{
				componentsDataChanged[20]=1;
				dirty = true;
			}
		}
	}
	/**
	 * Slot 20 enabled state.
	 */
	public void setGenderTvEnable(boolean a) {
		latestId = R.id.gender_tv;
		if(gender_tv.isEnabled()!=a||componentsAble[20]!=(a?1:0)){
			componentsAble[20] = a?1:0;
			if(!transaction)
				VThelper.setViewEnabled(gender_tv, a);
			else{
				componentsDataChanged[20]=1;
				dirty = true;
			}
		}
	}
	
	
	
	
	
	/**
	 * Slot 21, the visibility of phone_num_tv.
	 */
	public void setPhoneNumTvVisible(int v){
		latestId = R.id.phone_num_tv;
		if(phone_num_tv.getVisibility()!=v||componentsVisibility[21]!=v){
			componentsVisibility[21] = v;
			if(!transaction)
			VThelper.setViewVisible(phone_num_tv, v);
			else
				dirty = true;
		}
	}
	public void setPhoneNumTvOnClickListener(OnClickListener l) {
		latestId = R.id.phone_num_tv;
		phone_num_tv.setOnClickListener(l);
	}
	public void setPhoneNumTvOnTouchListener(OnTouchListener onvoiceTouch){
		latestId = R.id.phone_num_tv;
		phone_num_tv.setOnTouchListener(onvoiceTouch);
	}
	/**
	 * Slot 21 text; it is deferred in a transaction by setting componentsDataChanged[21].
	 */
	public void setPhoneNumTvTxt(CharSequence t) {
		latestId = R.id.phone_num_tv;
		if(t!=txt_phone_num_tv&&(t==null||!t.equals(txt_phone_num_tv))){
			txt_phone_num_tv = t;
			if(!transaction)
			VThelper.setTextViewTxt(phone_num_tv, t);
			else{
				componentsDataChanged[21]=1;
				dirty = true;
			}
		}
	}
	/**
	 * Slot 21 enabled state.
	 */
	public void setPhoneNumTvEnable(boolean a) {
		latestId = R.id.phone_num_tv;
		if(phone_num_tv.isEnabled()!=a||componentsAble[21]!=(a?1:0)){
			componentsAble[21] = a?1:0;
			if(!transaction)
				VThelper.setViewEnabled(phone_num_tv, a);
			else{
				componentsDataChanged[21]=1;
				dirty = true;
			}
		}
	}
	
	
	
	
	
	/**
	 * Slot 22, the visibility of banding_phone.
	 */
	public void setBandingPhoneVisible(int v){
		latestId = R.id.banding_phone;
		if(banding_phone.getVisibility()!=v||componentsVisibility[22]!=v){
			componentsVisibility[22] = v;
			if(!transaction)
			VThelper.setViewVisible(banding_phone, v);
			else
				dirty = true;
		}
	}
	public void setBandingPhoneOnClickListener(OnClickListener l) {
		latestId = R.id.banding_phone;
		banding_phone.setOnClickListener(l);
	}
	public void setBandingPhoneOnTouchListener(OnTouchListener onvoiceTouch){
		latestId = R.id.banding_phone;
		banding_phone.setOnTouchListener(onvoiceTouch);
	}
	/**
	 * Slot 22 text, compared with the copy stored in txt_banding_phone.
	 */
	public void setBandingPhoneTxt(CharSequence t) {
		latestId = R.id.banding_phone;
		if(t!=txt_banding_phone&&(t==null||!t.equals(txt_banding_phone))){
			txt_banding_phone = t;
			if(!transaction)
			VThelper.setTextViewTxt(banding_phone, t);
			else{
				componentsDataChanged[22]=1;
				dirty = true;
			}
		}
	}
	/**
	 * Slot 22 enabled state.
	 */
	public void setBandingPhoneEnable(boolean a) {
		latestId = R.id.banding_phone;
		if(banding_phone.isEnabled()!=a||componentsAble[22]!=(a?1:0)){
			componentsAble[22] = a?1:0;
			if(!transaction)
				VThelper.setViewEnabled(banding_phone, a);
			else{
				componentsDataChanged[22]=1;
				dirty = true;
			}
		}
	}
	
	
	
	
	
	/**
	 * Slot 23, the visibility of birth_tv.
	 */
	public void setBirthTvVisible(int v){
		latestId = R.id.birth_tv;
		if(birth_tv.getVisibility()!=v||componentsVisibility[23]!=v){
			componentsVisibility[23] = v;
			if(!transaction)
			VThelper.setViewVisible(birth_tv, v);
			else
				dirty = true;
		}
	}
	public void setBirthTvOnClickListener(OnClickListener l) {
		latestId = R.id.birth_tv;
		birth_tv.setOnClickListener(l);
	}
	public void setBirthTvOnTouchListener(OnTouchListener onvoiceTouch){
		latestId = R.id.birth_tv;
		birth_tv.setOnTouchListener(onvoiceTouch);
	}
	/**
	 * Slot 23 text; refresh writes txt_birth_tv to the view only when slot 23 is flagged.
	 */
	public void setBirthTvTxt(CharSequence t) {
		latestId = R.id.birth_tv;
		if(t!=txt_birth_tv&&(t==null||!t.equals(txt_birth_tv))){
			txt_birth_tv = t;
			if(!transaction)
			VThelper.setTextViewTxt(birth_tv, t);
			else{
				componentsDataChanged[23]=1;
				dirty = true;
			}
		}
	}
	/**
	 * Slot 23 enabled state.
	 */
	public void setBirthTvEnable(boolean a) {
		latestId = R.id.birth_tv;
		if(birth_tv.isEnabled()!=a||componentsAble[23]!=(a?1:0)){
			componentsAble[23] = a?1:0;
			if(!transaction)
				VThelper.setViewEnabled(birth_tv, a);
			else{
				componentsDataChanged[23]=1;
				dirty = true;
			}
		}
	}
	
	
	
	
	
	/**
	 * Slot 24, the visibility of current_state.
	 */
	public void setCurrentStateVisible(int v){
		latestId = R.id.current_state;
		if(current_state.getVisibility()!=v||componentsVisibility[24]!=v){
			componentsVisibility[24] = v;
			if(!transaction)
			VThelper.setViewVisible(current_state, v);
			else
				dirty = true;
		}
	}
	public void setCurrentStateOnClickListener(OnClickListener l) {
		latestId = R.id.current_state;
		current_state.setOnClickListener(l);
	}
	public void setCurrentStateOnTouchListener(OnTouchListener onvoiceTouch){
		latestId = R.id.current_state;
		current_state.setOnTouchListener(onvoiceTouch);
	}
	/**
	 * Slot 24 text.
	 */
	public void setCurrentStateTxt(CharSequence t) {
		latestId = R.id.current_state;
		if(t!=txt_current_state&&(t==null||!t.equals(txt_current_state))){
			txt_current_state = t;
			if(!transaction)
			VThelper.setTextViewTxt(current_state, t);
			else{
				componentsDataChanged[24]=1;
				dirty = true;
			}
		}
	}
	/**
	 * Slot 24 enabled state.
	 */
	public void setCurrentStateEnable(boolean a) {
		latestId = R.id.current_state;
		if(current_state.isEnabled()!=a||componentsAble[24]!=(a?1:0)){
			componentsAble[24] = a?1:0;
			if(!transaction)
				VThelper.setViewEnabled(current_state, a);
			else{
				componentsDataChanged[24]=1;
				dirty = true;
			}
		}
	}
	
	
	
	
	
	/**
	 * Slot 25, the visibility of loc_tv.
	 */
	public void setLocTvVisible(int v){
		latestId = R.id.loc_tv;
		if(loc_tv.getVisibility()!=v||componentsVisibility[25]!=v){
			componentsVisibility[25] = v;
			if(!transaction)
			VThelper.setViewVisible(loc_tv, v);
			else
				dirty = true;
		}
	}
	public void setLocTvOnClickListener(OnClickListener l) {
		latestId = R.id.loc_tv;
		loc_tv.setOnClickListener(l);
	}
	public void setLocTvOnTouchListener(OnTouchListener onvoiceTouch){
		latestId = R.id.loc_tv;
		loc_tv.setOnTouchListener(onvoiceTouch);
	}
	/**
	 * Slot 25 text.
	 */
	public void setLocTvTxt(CharSequence t) {
		latestId = R.id.loc_tv;
		if(t!=txt_loc_tv&&(t==null||!t.equals(txt_loc_tv))){
			txt_loc_tv = t;
			if(!transaction)
			VThelper.setTextViewTxt(loc_tv, t);
			else{
				componentsDataChanged[25]=1;
				dirty = true;
			}
		}
	}
	/**
	 * Slot 25 enabled state.
	 */
	public void setLocTvEnable(boolean a) {
		latestId = R.id.loc_tv;
		if(loc_tv.isEnabled()!=a||componentsAble[25]!=(a?1:0)){
			componentsAble[25] = a?1:0;
			if(!transaction)
				VThelper.setViewEnabled(loc_tv, a);
			else{
				componentsDataChanged[25]=1;
				dirty = true;
			}
		}
	}
	
	
	
	
	
	/**
	 * Slot 26, the visibility of work.
	 */
	public void setWorkVisible(int v){
		latestId = R.id.work;
		if(work.getVisibility()!=v||componentsVisibility[26]!=v){
			componentsVisibility[26] = v;
			if(!transaction)
			VThelper.setViewVisible(work, v);
			else
				dirty = true;
		}
	}
	public void setWorkOnClickListener(OnClickListener l) {
		latestId = R.id.work;
		work.setOnClickListener(l);
	}
	public void setWorkOnTouchListener(OnTouchListener onvoiceTouch){
		latestId = R.id.work;
		work.setOnTouchListener(onvoiceTouch);
	}
	/**
	 * Slot 26 text.
	 */
	public void setWorkTxt(CharSequence t) {
		latestId = R.id.work;
		if(t!=txt_work&&(t==null||!t.equals(txt_work))){
			txt_work = t;
			if(!transaction)
			VThelper.setTextViewTxt(work, t);
			else{
				componentsDataChanged[26]=1;
				dirty = true;
			}
		}
	}
	/**
	 * Slot 26 enabled state.
	 */
	public void setWorkEnable(boolean a) {
		latestId = R.id.work;
		if(work.isEnabled()!=a||componentsAble[26]!=(a?1:0)){
			componentsAble[26] = a?1:0;
			if(!transaction)
				VThelper.setViewEnabled(work, a);
			else{
				componentsDataChanged[26]=1;
				dirty = true;
			}
		}
	}
	
	
	
	
	
	/**
	 * Slot 27, the visibility of school_tv.
	 */
	public void setSchoolTvVisible(int v){
		latestId = R.id.school_tv;
		if(school_tv.getVisibility()!=v||componentsVisibility[27]!=v){
			componentsVisibility[27] = v;
			if(!transaction)
			VThelper.setViewVisible(school_tv, v);
			else
				dirty = true;
		}
	}
	public void setSchoolTvOnClickListener(OnClickListener l) {
		latestId = R.id.school_tv;
		school_tv.setOnClickListener(l);
	}
	public void setSchoolTvOnTouchListener(OnTouchListener onvoiceTouch){
		latestId = R.id.school_tv;
		school_tv.setOnTouchListener(onvoiceTouch);
	}
	/**
	 * Slot 27 text.
	 */
	public void setSchoolTvTxt(CharSequence t) {
		latestId = R.id.school_tv;
		if(t!=txt_school_tv&&(t==null||!t.equals(txt_school_tv))){
			txt_school_tv = t;
			if(!transaction)
			VThelper.setTextViewTxt(school_tv, t);
			else{
				componentsDataChanged[27]=1;
				dirty = true;
			}
		}
	}
	/**
	 * Slot 27 enabled state.
	 */
	public void setSchoolTvEnable(boolean a) {
		latestId = R.id.school_tv;
		if(school_tv.isEnabled()!=a||componentsAble[27]!=(a?1:0)){
			componentsAble[27] = a?1:0;
			if(!transaction)
				VThelper.setViewEnabled(school_tv, a);
			else{
				componentsDataChanged[27]=1;
				dirty = true;
			}
		}
	}
	
	
	
	
	
	/**
	 * Slot 28, the visibility of company_tv.
	 */
	public void setCompanyTvVisible(int v){
		latestId = R.id.company_tv;
		if(company_tv.getVisibility()!=v||componentsVisibility[28]!=v){
			componentsVisibility[28] = v;
			if(!transaction)
			VThelper.setViewVisible(company_tv, v);
			else
				dirty = true;
		}
	}
	public void setCompanyTvOnClickListener(OnClickListener l) {
		latestId = R.id.company_tv;
		company_tv.setOnClickListener(l);
	}
	public void setCompanyTvOnTouchListener(OnTouchListener onvoiceTouch){
		latestId = R.id.company_tv;
		company_tv.setOnTouchListener(onvoiceTouch);
	}
	/**
	 * Slot 28 text.
	 */
	public void setCompanyTvTxt(CharSequence t) {
		latestId = R.id.company_tv;
		if(t!=txt_company_tv&&(t==null||!t.equals(txt_company_tv))){
			txt_company_tv = t;
			if(!transaction)
			VThelper.setTextViewTxt(company_tv, t);
			else{
				componentsDataChanged[28]=1;
				dirty = true;
			}
		}
	}
	/**
	 * Slot 28 enabled state.
	 */
	public void setCompanyTvEnable(boolean a) {
		latestId = R.id.company_tv;
		if(company_tv.isEnabled()!=a||componentsAble[28]!=(a?1:0)){
			componentsAble[28] = a?1:0;
			if(!transaction)
				VThelper.setViewEnabled(company_tv, a);
			else{
				componentsDataChanged[28]=1;
				dirty = true;
			}
		}
	}
	
	
	
	
	
	/**
	 * Slot 29, the visibility of temp_id_2.
	 */
	public void setTempId2Visible(int v){
		latestId = R.id.temp_id_2;
		if(temp_id_2.getVisibility()!=v||componentsVisibility[29]!=v){
			componentsVisibility[29] = v;
			if(!transaction)
			VThelper.setViewVisible(temp_id_2, v);
			else
				dirty = true;
		}
	}
	public void setTempId2OnClickListener(OnClickListener l) {
		latestId = R.id.temp_id_2;
		temp_id_2.setOnClickListener(l);
	}
	public void setTempId2OnTouchListener(OnTouchListener onvoiceTouch){
		latestId = R.id.temp_id_2;
		temp_id_2.setOnTouchListener(onvoiceTouch);
	}
	/**
	 * Slot 29 text.
	 */
	public void setTempId2Txt(CharSequence t) {
		latestId = R.id.temp_id_2;
		if(t!=txt_temp_id_2&&(t==null||!t.equals(txt_temp_id_2))){
			txt_temp_id_2 = t;
			if(!transaction)
			VThelper.setTextViewTxt(temp_id_2, t);
			else{
				componentsDataChanged[29]=1;
				dirty = true;
			}
		}
	}
	/**
	 * Slot 29 enabled state.
	 */
	public void setTempId2Enable(boolean a) {
		latestId = R.id.temp_id_2;
		if(temp_id_2.isEnabled()!=a||componentsAble[29]!=(a?1:0)){
			componentsAble[29] = a?1:0;
			if(!transaction)
				VThelper.setViewEnabled(temp_id_2, a);
			else{
				componentsDataChanged[29]=1;
				dirty = true;
			}
		}
	}
	
	
	
	
	
	/**
	 * Slot 30, the visibility of introduction_tv.
	 */
	public void setIntroductionTvVisible(int v){
		latestId = R.id.introduction_tv;
		if(introduction_tv.getVisibility()!=v||componentsVisibility[30]!=v){
			componentsVisibility[30] = v;
			if(!transaction)
			VThelper.setViewVisible(introduction_tv, v);
			else
				dirty = true;
		}
	}
	public void setIntroductionTvOnClickListener(OnClickListener l) {
		latestId = R.id.introduction_tv;
		introduction_tv.setOnClickListener(l);
	}
	public void setIntroductionTvOnTouchListener(OnTouchListener onvoiceTouch){
		latestId = R.id.introduction_tv;
		introduction_tv.setOnTouchListener(onvoiceTouch);
	}
	/**
	 * Slot 30 text.
	 */
	public void setIntroductionTvTxt(CharSequence t) {
		latestId = R.id.introduction_tv;
		if(t!=txt_introduction_tv&&(t==null||!t.equals(txt_introduction_tv))){
			txt_introduction_tv = t;
			if(!transaction)
			VThelper.setTextViewTxt(introduction_tv, t);
			else{
				componentsDataChanged[30]=1;
				dirty = true;
			}
		}
	}
	/**
	 * Slot 30 enabled state.
	 */
	public void setIntroductionTvEnable(boolean a) {
		latestId = R.id.introduction_tv;
		if(introduction_tv.isEnabled()!=a||componentsAble[30]!=(a?1:0)){
			componentsAble[30] = a?1:0;
			if(!transaction)
				VThelper.setViewEnabled(introduction_tv, a);
			else{
				componentsDataChanged[30]=1;
				dirty = true;
			}
		}
	}
	
	
	
	
	
	/**
	 * Slot 31, the last slot of every array.
	 */
	public void setMyProfileTopicNumTvVisible(int v){
		latestId = R.id.my_profile_topic_num_tv;
		if(my_profile_topic_num_tv.getVisibility()!=v||componentsVisibility[31]!=v){
			componentsVisibility[31] = v;
			if(!transaction)
			VThelper.setViewVisible(my_profile_topic_num_tv, v);
			else
				dirty = true;
		}
	}
	public void setMyProfileTopicNumTvOnClickListener(OnClickListener l) {
		latestId = R.id.my_profile_topic_num_tv;
		my_profile_topic_num_tv.setOnClickListener(l);
	}
	public void setMyProfileTopicNumTvOnTouchListener(OnTouchListener onvoiceTouch){
		latestId = R.id.my_profile_topic_num_tv;
		my_profile_topic_num_tv.setOnTouchListener(onvoiceTouch);
	}
	/**
	 * Slot 31 text, for my_profile_topic_num_tv.
	 */
	public void setMyProfileTopicNumTvTxt(CharSequence t) {
		latestId = R.id.my_profile_topic_num_tv;
		if(t!=txt_my_profile_topic_num_tv&&(t==null||!t.equals(txt_my_profile_topic_num_tv))){
			txt_my_profile_topic_num_tv = t;
			if(!transaction)
			VThelper.setTextViewTxt(my_profile_topic_num_tv, t);
			else{
				componentsDataChanged[31]=1;
				dirty = true;
			}
		}
	}
	/**
	 * Slot 31 enabled state; a deferred change also rewrites the stored text in refresh.
	 */
	public void setMyProfileTopicNumTvEnable(boolean a) {
		latestId = R.id.my_profile_topic_num_tv;
		if(my_profile_topic_num_tv.isEnabled()!=a||componentsAble[31]!=(a?1:0)){
			componentsAble[31] = a?1:0;
			if(!transaction)
				VThelper.setViewEnabled(my_profile_topic_num_tv, a);
			else{
				componentsDataChanged[31]=1;
				dirty = true;
			}
		}
	}
	
	
	
	
	

	/**
	 * Sends a String to the Txt setter whose view has resource id r. It covers the 17 text-bearing
	 * slots, 15 to 31. The id of a layout, or any other id, matches no branch, and the call then
	 * does nothing.
	 */
	public void setTextViewById(String str,int r){
		
	if(r==R.id.temp_id_1){
		setTempId1Txt(str);
	}else
	if(r==R.id.my_profile_voice_btn){
		setMyProfileVoiceBtnTxt(str);
	}else
	if(r==R.id.my_profile_restart){
		setMyProfileRestartTxt(str);
	}else
	if(r==R.id.sweet_num_tv){
		setSweetNumTvTxt(str);
	}else
	if(r==R.id.name_tv){
		setNameTvTxt(str);
	}else
	if(r==R.id.gender_tv){
		setGenderTvTxt(str);
	}else
	if(r==R.id.phone_num_tv){
		setPhoneNumTvTxt(str);
	}else
	if(r==R.id.banding_phone){
		setBandingPhoneTxt(str);
	}else
	if(r==R.id.birth_tv){
		setBirthTvTxt(str);
	}else
	if(r==R.id.current_state){
		setCurrentStateTxt(str);
	}else
	if(r==R.id.loc_tv){
		setLocTvTxt(str);
	}else
	if(r==R.id.work){
		setWorkTxt(str);
	}else
	if(r==R.id.school_tv){
		setSchoolTvTxt(str);
	}else
	if(r==R.id.company_tv){
		setCompanyTvTxt(str);
	}else
	if(r==R.id.temp_id_2){
		setTempId2Txt(str);
	}else
	if(r==R.id.introduction_tv){
		setIntroductionTvTxt(str);
	}else
	if(r==R.id.my_profile_topic_num_tv){
		setMyProfileTopicNumTvTxt(str);
	}
	}
	
	/**
	 * Click listeners set by id reach only the 15 layout slots, 0 to 14. An id of a text view or
	 * button matches no branch, so the listener is not set; those views need their own setter.
	 */
	public void setLayoutOnClickListenerViewById(OnClickListener onClickListener,int r){
		if(r == R.id.record_rl)
		setRecordRlOnClickListener(onClickListener);
	else 
	if(r == R.id.select_tag_part_ll)
		setSelectTagPartLlOnClickListener(onClickListener);
	else 
	if(r == R.id.select_tags_rl)
		setSelectTagsRlOnClickListener(onClickListener);
	else 
	if(r == R.id.my_profile_sweet_num_rl)
		setMyProfileSweetNumRlOnClickListener(onClickListener);
	else 
	if(r == R.id.my_profile_nickname_rl)
		setMyProfileNicknameRlOnClickListener(onClickListener);
	else 
	if(r == R.id.my_profile_gender_rl)
		setMyProfileGenderRlOnClickListener(onClickListener);
	else 
	if(r == R.id.my_profile_phone_rl)
		setMyProfilePhoneRlOnClickListener(onClickListener);
	else 
	if(r == R.id.my_profile_birthday_rl)
		setMyProfileBirthdayRlOnClickListener(onClickListener);
	else 
	if(r == R.id.my_profile_current_state_rl)
		setMyProfileCurrentStateRlOnClickListener(onClickListener);
	else 
	if(r == R.id.my_profile_location_rl)
		setMyProfileLocationRlOnClickListener(onClickListener);
	else 
	if(r == R.id.my_profile_work_rl)
		setMyProfileWorkRlOnClickListener(onClickListener);
	else 
	if(r == R.id.my_profile_school_rl)
		setMyProfileSchoolRlOnClickListener(onClickListener);
	else 
	if(r == R.id.my_profile_company_rl)
		setMyProfileCompanyRlOnClickListener(onClickListener);
	else 
	if(r == R.id.my_profile_self_introduction_rl)
		setMyProfileSelfIntroductionRlOnClickListener(onClickListener);
	else 
	if(r == R.id.select_Topic_rl)
		setSelectTopicRlOnClickListener(onClickListener);
	}
	
	/**
	 * Like the click dispatcher, this reaches only layout slots 0 to 14, and any other id is
	 * ignored.
	 */
	public void setLayoutOnTouchListenerViewById(OnTouchListener onTouchListener,int r){
		if(r == R.id.record_rl)
		setRecordRlOnTouchListener(onTouchListener);
	else 
	if(r == R.id.select_tag_part_ll)
		setSelectTagPartLlOnTouchListener(onTouchListener);
	else 
	if(r == R.id.select_tags_rl)
		setSelectTagsRlOnTouchListener(onTouchListener);
	else 
	if(r == R.id.my_profile_sweet_num_rl)
		setMyProfileSweetNumRlOnTouchListener(onTouchListener);
	else 
	if(r == R.id.my_profile_nickname_rl)
		setMyProfileNicknameRlOnTouchListener(onTouchListener);
	else 
	if(r == R.id.my_profile_gender_rl)
		setMyProfileGenderRlOnTouchListener(onTouchListener);
	else 
	if(r == R.id.my_profile_phone_rl)
		setMyProfilePhoneRlOnTouchListener(onTouchListener);
	else 
	if(r == R.id.my_profile_birthday_rl)
		setMyProfileBirthdayRlOnTouchListener(onTouchListener);
	else 
	if(r == R.id.my_profile_current_state_rl)
		setMyProfileCurrentStateRlOnTouchListener(onTouchListener);
	else 
	if(r == R.id.my_profile_location_rl)
		setMyProfileLocationRlOnTouchListener(onTouchListener);
	else 
	if(r == R.id.my_profile_work_rl)
		setMyProfileWorkRlOnTouchListener(onTouchListener);
	else 
	if(r == R.id.my_profile_school_rl)
		setMyProfileSchoolRlOnTouchListener(onTouchListener);
	else 
	if(r == R.id.my_profile_company_rl)
		setMyProfileCompanyRlOnTouchListener(onTouchListener);
	else 
	if(r == R.id.my_profile_self_introduction_rl)
		setMyProfileSelfIntroductionRlOnTouchListener(onTouchListener);
	else 
	if(r == R.id.select_Topic_rl)
		setSelectTopicRlOnTouchListener(onTouchListener);
	}
	
	/**
	 * Covers all 32 slots, and an unknown id is ignored. Each branch calls the direct setter, so
	 * inside a transaction the change is deferred in the same way.
	 */
	public void setViewVisibleById(int visible,int r){
		if(r == R.id.record_rl)
		setRecordRlVisible(visible);
	else 
	if(r == R.id.select_tag_part_ll)
		setSelectTagPartLlVisible(visible);
	else 
	if(r == R.id.select_tags_rl)
		setSelectTagsRlVisible(visible);
	else 
	if(r == R.id.my_profile_sweet_num_rl)
		setMyProfileSweetNumRlVisible(visible);
	else 
	if(r == R.id.my_profile_nickname_rl)
		setMyProfileNicknameRlVisible(visible);
	else 
	if(r == R.id.my_profile_gender_rl)
		setMyProfileGenderRlVisible(visible);
	else 
	if(r == R.id.my_profile_phone_rl)
		setMyProfilePhoneRlVisible(visible);
	else 
	if(r == R.id.my_profile_birthday_rl)
		setMyProfileBirthdayRlVisible(visible);
	else 
	if(r == R.id.my_profile_current_state_rl)
		setMyProfileCurrentStateRlVisible(visible);
	else 
	if(r == R.id.my_profile_location_rl)
		setMyProfileLocationRlVisible(visible);
	else 
	if(r == R.id.my_profile_work_rl)
		setMyProfileWorkRlVisible(visible);
	else 
	if(r == R.id.my_profile_school_rl)
		setMyProfileSchoolRlVisible(visible);
	else 
	if(r == R.id.my_profile_company_rl)
		setMyProfileCompanyRlVisible(visible);
	else 
	if(r == R.id.my_profile_self_introduction_rl)
		setMyProfileSelfIntroductionRlVisible(visible);
	else 
	if(r == R.id.select_Topic_rl)
		setSelectTopicRlVisible(visible);
	else 
	if(r == R.id.temp_id_1)
		setTempId1Visible(visible);
	else 
	if(r == R.id.my_profile_voice_btn)
		setMyProfileVoiceBtnVisible(visible);
	else 
	if(r == R.id.my_profile_restart)
		setMyProfileRestartVisible(visible);
	else 
	if(r == R.id.sweet_num_tv)
		setSweetNumTvVisible(visible);
	else 
	if(r == R.id.name_tv)
		setNameTvVisible(visible);
	else 
	if(r == R.id.gender_tv)
		setGenderTvVisible(visible);
	else 
	if(r == R.id.phone_num_tv)
		setPhoneNumTvVisible(visible);
	else 
	if(r == R.id.banding_phone)
		setBandingPhoneVisible(visible);
	else 
	if(r == R.id.birth_tv)
		setBirthTvVisible(visible);
	else 
	if(r == R.id.current_state)
		setCurrentStateVisible(visible);
	else 
	if(r == R.id.loc_tv)
		setLocTvVisible(visible);
	else 
	if(r == R.id.work)
		setWorkVisible(visible);
	else 
	if(r == R.id.school_tv)
		setSchoolTvVisible(visible);
	else 
	if(r == R.id.company_tv)
		setCompanyTvVisible(visible);
	else 
	if(r == R.id.temp_id_2)
		setTempId2Visible(visible);
	else 
	if(r == R.id.introduction_tv)
		setIntroductionTvVisible(visible);
	else 
	if(r == R.id.my_profile_topic_num_tv)
		setMyProfileTopicNumTvVisible(visible);
	}

	
	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener,int r){
		
	}
	
	public void setAdapterById(ParcelableListAdapter adapter,int r){
		
	}
	
	public boolean isExistAdapterById(int r){
		
		return false;
	}
	
	public Object getAdapterDataFromPosById(int p,int r){
		
		return null;
	}
	
	public void setAdapterDataById(ArrayList<? extends Parcelable> data,int r){
		
	}
	
	/**
	 * Covers all 32 slots. For slots 15 to 31 a deferred call also makes refresh rewrite that
	 * view's stored text.
	 */
	public void setViewEnableById(boolean enable,int r){
		if(r == R.id.record_rl)
		setRecordRlEnable(enable);
	else 
	if(r == R.id.select_tag_part_ll)
		setSelectTagPartLlEnable(enable);
	else 
	if(r == R.id.select_tags_rl)
		setSelectTagsRlEnable(enable);
	else 
	if(r == R.id.my_profile_sweet_num_rl)
		setMyProfileSweetNumRlEnable(enable);
	else 
	if(r == R.id.my_profile_nickname_rl)
		setMyProfileNicknameRlEnable(enable);
	else 
	if(r == R.id.my_profile_gender_rl)
		setMyProfileGenderRlEnable(enable);
	else 
	if(r == R.id.my_profile_phone_rl)
		setMyProfilePhoneRlEnable(enable);
	else 
	if(r == R.id.my_profile_birthday_rl)
		setMyProfileBirthdayRlEnable(enable);
	else 
	if(r == R.id.my_profile_current_state_rl)
		setMyProfileCurrentStateRlEnable(enable);
	else 
	if(r == R.id.my_profile_location_rl)
		setMyProfileLocationRlEnable(enable);
	else 
	if(r == R.id.my_profile_work_rl)
		setMyProfileWorkRlEnable(enable);
	else 
	if(r == R.id.my_profile_school_rl)
		setMyProfileSchoolRlEnable(enable);
	else 
	if(r == R.id.my_profile_company_rl)
		setMyProfileCompanyRlEnable(enable);
	else 
	if(r == R.id.my_profile_self_introduction_rl)
		setMyProfileSelfIntroductionRlEnable(enable);
	else 
	if(r == R.id.select_Topic_rl)
		setSelectTopicRlEnable(enable);
	else 
	if(r == R.id.temp_id_1)
		setTempId1Enable(enable);
	else 
	if(r == R.id.my_profile_voice_btn)
		setMyProfileVoiceBtnEnable(enable);
	else 
	if(r == R.id.my_profile_restart)
		setMyProfileRestartEnable(enable);
	else 
	if(r == R.id.sweet_num_tv)
		setSweetNumTvEnable(enable);
	else 
	if(r == R.id.name_tv)
		setNameTvEnable(enable);
	else 
	if(r == R.id.gender_tv)
		setGenderTvEnable(enable);
	else 
	if(r == R.id.phone_num_tv)
		setPhoneNumTvEnable(enable);
	else 
	if(r == R.id.banding_phone)
		setBandingPhoneEnable(enable);
	else 
	if(r == R.id.birth_tv)
		setBirthTvEnable(enable);
	else 
	if(r == R.id.current_state)
		setCurrentStateEnable(enable);
	else 
	if(r == R.id.loc_tv)
		setLocTvEnable(enable);
	else 
	if(r == R.id.work)
		setWorkEnable(enable);
	else 
	if(r == R.id.school_tv)
		setSchoolTvEnable(enable);
	else 
	if(r == R.id.company_tv)
		setCompanyTvEnable(enable);
	else 
	if(r == R.id.temp_id_2)
		setTempId2Enable(enable);
	else 
	if(r == R.id.introduction_tv)
		setIntroductionTvEnable(enable);
	else 
	if(r == R.id.my_profile_topic_num_tv)
		setMyProfileTopicNumTvEnable(enable);
	}
	
	public void setRadioGroupSelected(int id,int r){
		
	}
	
	public void setRadioGroupSelected(View childView,int r){
		
	}
	
	
	/**
	 * Applies deferred changes on the UI thread. Activity.runOnUiThread runs the task at once when
	 * already on that thread, and otherwise posts it. It writes this template's views only when
	 * dirty is set, always lets the header apply its own pending changes, and does not end the
	 * transaction.
	 */
	public void refreshViews(final Activity act){
		act.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				refresh(act);
			}
		});
	}
	
	/**
	 * Writes the slot values into the views. Visibility is checked for every slot, while enabled
	 * state, and text for text-bearing slots, are written only for slots whose data flag is set.
	 */
	private void refresh(Activity act){
		// The flag is cleared before each pass, so a setter that marks dirty again during the pass
		// causes another full pass instead of being lost. When dirty is false on entry, the body
		// is skipped entirely.
		while(dirty){
			dirty = false;
			//控件显示与隐藏
			if(record_rl.getVisibility()!=componentsVisibility[0])
			record_rl.setVisibility(componentsVisibility[0]);
			if(select_tag_part_ll.getVisibility()!=componentsVisibility[1])
			select_tag_part_ll.setVisibility(componentsVisibility[1]);
			if(select_tags_rl.getVisibility()!=componentsVisibility[2])
			select_tags_rl.setVisibility(componentsVisibility[2]);
			if(my_profile_sweet_num_rl.getVisibility()!=componentsVisibility[3])
			my_profile_sweet_num_rl.setVisibility(componentsVisibility[3]);
			if(my_profile_nickname_rl.getVisibility()!=componentsVisibility[4])
			my_profile_nickname_rl.setVisibility(componentsVisibility[4]);
			if(my_profile_gender_rl.getVisibility()!=componentsVisibility[5])
			my_profile_gender_rl.setVisibility(componentsVisibility[5]);
			if(my_profile_phone_rl.getVisibility()!=componentsVisibility[6])
			my_profile_phone_rl.setVisibility(componentsVisibility[6]);
			if(my_profile_birthday_rl.getVisibility()!=componentsVisibility[7])
			my_profile_birthday_rl.setVisibility(componentsVisibility[7]);
			if(my_profile_current_state_rl.getVisibility()!=componentsVisibility[8])
			my_profile_current_state_rl.setVisibility(componentsVisibility[8]);
			if(my_profile_location_rl.getVisibility()!=componentsVisibility[9])
			my_profile_location_rl.setVisibility(componentsVisibility[9]);
			if(my_profile_work_rl.getVisibility()!=componentsVisibility[10])
			my_profile_work_rl.setVisibility(componentsVisibility[10]);
			if(my_profile_school_rl.getVisibility()!=componentsVisibility[11])
			my_profile_school_rl.setVisibility(componentsVisibility[11]);
			if(my_profile_company_rl.getVisibility()!=componentsVisibility[12])
			my_profile_company_rl.setVisibility(componentsVisibility[12]);
			if(my_profile_self_introduction_rl.getVisibility()!=componentsVisibility[13])
			my_profile_self_introduction_rl.setVisibility(componentsVisibility[13]);
			if(select_Topic_rl.getVisibility()!=componentsVisibility[14])
			select_Topic_rl.setVisibility(componentsVisibility[14]);
			// The array order must match slots 0 to 14 exactly, because index i selects both the
			// data flag and the enabled value.
			View[] layouts = {record_rl, select_tag_part_ll, select_tags_rl, my_profile_sweet_num_rl, my_profile_nickname_rl, my_profile_gender_rl, my_profile_phone_rl, my_profile_birthday_rl, my_profile_current_state_rl, my_profile_location_rl, my_profile_work_rl, my_profile_school_rl, my_profile_company_rl, my_profile_self_introduction_rl, select_Topic_rl};
			for(int i=0;i<layouts.length;i++){
				// Layout slots carry no text, so the flag here means only that the enabled state
				// changed. For example, with flag 1 and componentsAble[3] at 0, refresh disables
				// my_profile_sweet_num_rl and clears the flag.
				if(componentsDataChanged[i]==1){
					layouts[i].setEnabled(componentsAble[i]==1);
					componentsDataChanged[i]=0;
				}
			}
			// From slot 15 on, each view gets its visibility check, and when it is flagged, its
			// text and enabled state are written together.
			if(temp_id_1.getVisibility()!=componentsVisibility[15])
			temp_id_1.setVisibility(componentsVisibility[15]);
		// One flag covers both text and enabled state. For example, if only setNameTvTxt ran in
		// the transaction, slot 19 is flagged, and refresh also calls setEnabled with
		// componentsAble[19], which still holds the last requested or inflated value.
		if(componentsDataChanged[15]==1){
			temp_id_1.setText(txt_temp_id_1);
			temp_id_1.setEnabled(componentsAble[15]==1);
			// Clearing the flag after writing keeps a later pass from rewriting the same text and
			// state.
			componentsDataChanged[15]=0;
		}
			if(my_profile_voice_btn.getVisibility()!=componentsVisibility[16])
			my_profile_voice_btn.setVisibility(componentsVisibility[16]);
		// Slot 16's flag is set by both the Txt and the Enable setters of the voice button.
		if(componentsDataChanged[16]==1){
			my_profile_voice_btn.setText(txt_my_profile_voice_btn);
			my_profile_voice_btn.setEnabled(componentsAble[16]==1);
			componentsDataChanged[16]=0;
		}
			if(my_profile_restart.getVisibility()!=componentsVisibility[17])
			my_profile_restart.setVisibility(componentsVisibility[17]);
		// Slot 17 is written the same way for the restart button.
		if(componentsDataChanged[17]==1){
			my_profile_restart.setText(txt_my_profile_restart);
			my_profile_restart.setEnabled(componentsAble[17]==1);
			componentsDataChanged[17]=0;
		}
			if(sweet_num_tv.getVisibility()!=componentsVisibility[18])
			sweet_num_tv.setVisibility(componentsVisibility[18]);
		// Slot 18 takes txt_sweet_num_tv, together with the enabled state from componentsAble[18].
		if(componentsDataChanged[18]==1){
			sweet_num_tv.setText(txt_sweet_num_tv);
			sweet_num_tv.setEnabled(componentsAble[18]==1);
			componentsDataChanged[18]=0;
		}
			if(name_tv.getVisibility()!=componentsVisibility[19])
			name_tv.setVisibility(componentsVisibility[19]);
		if(componentsDataChanged[19]==1){
			name_tv.setText(txt_name_tv);
			name_tv.setEnabled(componentsAble[19]==1);
			componentsDataChanged[19]=0;
		}
			if(gender_tv.getVisibility()!=componentsVisibility[20])
			gender_tv.setVisibility(componentsVisibility[20]);
		if(componentsDataChanged[20]==1){
			gender_tv.setText(txt_gender_tv);
			gender_tv.setEnabled(componentsAble[20]==1);
			componentsDataChanged[20]=0;
		}
			if(phone_num_tv.getVisibility()!=componentsVisibility[21])
			phone_num_tv.setVisibility(componentsVisibility[21]);
		if(componentsDataChanged[21]==1){
			phone_num_tv.setText(txt_phone_num_tv);
			phone_num_tv.setEnabled(componentsAble[21]==1);
			componentsDataChanged[21]=0;
		}
			if(banding_phone.getVisibility()!=componentsVisibility[22])
			banding_phone.setVisibility(componentsVisibility[22]);
		if(componentsDataChanged[22]==1){
			banding_phone.setText(txt_banding_phone);
			banding_phone.setEnabled(componentsAble[22]==1);
			componentsDataChanged[22]=0;
		}
			if(birth_tv.getVisibility()!=componentsVisibility[23])
			birth_tv.setVisibility(componentsVisibility[23]);
		if(componentsDataChanged[23]==1){
			birth_tv.setText(txt_birth_tv);
			birth_tv.setEnabled(componentsAble[23]==1);
			componentsDataChanged[23]=0;
		}
			if(current_state.getVisibility()!=componentsVisibility[24])
			current_state.setVisibility(componentsVisibility[24]);
		if(componentsDataChanged[24]==1){
			current_state.setText(txt_current_state);
			current_state.setEnabled(componentsAble[24]==1);
			componentsDataChanged[24]=0;
		}
			if(loc_tv.getVisibility()!=componentsVisibility[25])
			loc_tv.setVisibility(componentsVisibility[25]);
		if(componentsDataChanged[25]==1){
			loc_tv.setText(txt_loc_tv);
			loc_tv.setEnabled(componentsAble[25]==1);
			componentsDataChanged[25]=0;
		}
			if(work.getVisibility()!=componentsVisibility[26])
			work.setVisibility(componentsVisibility[26]);
		if(componentsDataChanged[26]==1){
			work.setText(txt_work);
			work.setEnabled(componentsAble[26]==1);
			componentsDataChanged[26]=0;
		}
			if(school_tv.getVisibility()!=componentsVisibility[27])
			school_tv.setVisibility(componentsVisibility[27]);
		if(componentsDataChanged[27]==1){
			school_tv.setText(txt_school_tv);
			school_tv.setEnabled(componentsAble[27]==1);
			componentsDataChanged[27]=0;
		}
			if(company_tv.getVisibility()!=componentsVisibility[28])
			company_tv.setVisibility(componentsVisibility[28]);
		if(componentsDataChanged[28]==1){
			company_tv.setText(txt_company_tv);
			company_tv.setEnabled(componentsAble[28]==1);
			componentsDataChanged[28]=0;
		}
			if(temp_id_2.getVisibility()!=componentsVisibility[29])
			temp_id_2.setVisibility(componentsVisibility[29]);
		if(componentsDataChanged[29]==1){
			temp_id_2.setText(txt_temp_id_2);
			temp_id_2.setEnabled(componentsAble[29]==1);
			componentsDataChanged[29]=0;
		}
			if(introduction_tv.getVisibility()!=componentsVisibility[30])
			introduction_tv.setVisibility(componentsVisibility[30]);
		if(componentsDataChanged[30]==1){
			introduction_tv.setText(txt_introduction_tv);
			introduction_tv.setEnabled(componentsAble[30]==1);
			componentsDataChanged[30]=0;
		}
			if(my_profile_topic_num_tv.getVisibility()!=componentsVisibility[31])
			my_profile_topic_num_tv.setVisibility(componentsVisibility[31]);
		// The last slot; after it the loop checks dirty again.
		if(componentsDataChanged[31]==1){
			my_profile_topic_num_tv.setText(txt_my_profile_topic_num_tv);
			my_profile_topic_num_tv.setEnabled(componentsAble[31]==1);
			componentsDataChanged[31]=0;
		}
		
		}
		// Runs once after the loop, also when this template was not dirty, so a change pending
		// only in the header is flushed too.
		informatic_title.refreshViews(act);
	}


	/**
	 * Sets the mode for this template and the header together. Switching to false does not flush
	 * anything: pending changes stay in the slots until refreshViews, which writes the latest slot
	 * values, including any set after the switch.
	 */
	public void setTransaction(boolean transaction) {
		this.transaction = transaction;
		informatic_title.setTransaction(transaction);
		
	}
	
	/**
	 * Reports only this template's flag; the header's flag is set through setTransaction but is
	 * not read back here.
	 */
	public boolean getTransaction(){
		return transaction;
	}
}
