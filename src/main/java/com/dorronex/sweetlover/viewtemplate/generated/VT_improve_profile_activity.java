/*
 * Caches and applies state for the ten indexed widgets of the improve-profile screen, plus a
 * nested title-bar holder. initViews looks the widgets up and seeds per-index caches of
 * visibility, enabled flag and text. Each state setter compares against those caches and either
 * applies the value at once through VThelper or, while transaction is true, records it and sets
 * dirty. refreshViews then runs refresh on the UI thread, which copies pending cached values onto
 * the widgets and forwards to the title holder. The id-based dispatchers route an R.id to the
 * matching per-widget setter, so initViews must run before any setter or dispatcher call.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.view.CircularImage;
import com.dorronex.sweetlover.view.SoftKeyBoardListener;

import java.util.ArrayList;

public class VT_improve_profile_activity
{
	
	/**
	 * Set by state setters in transaction mode and cleared at the top of each refresh pass. It is
	 * volatile so the UI thread running refresh sees a write made on another thread; a setter that
	 * sets it during a pass causes one more pass of the loop.
	 */
	private volatile boolean dirty;
	
	/**
	 * Receives the R.id of the widget touched by the latest per-widget setter or listener setter;
	 * the id-based dispatchers write it only through the setter they call.
	 */
	private int latestId;
	
 
	
	/**
	 * When true, state setters update only the caches and leave the widget change to refresh;
	 * listener setters ignore it and act at once.
	 */
	private boolean transaction=false;
	 
	/**
	 * The widget fields are public, but writing to a widget directly bypasses the caches, so the
	 * next refresh pass can set its visibility back to the cached value.
	 */
	public ImageView male_hint;
	
	public ImageView female_hint;
	
	public LinearLayout improve_profile_layout;
	
	public RelativeLayout improve_profile_gender_male;
	
	/**
	 * Text caches, one per text-bearing widget (indices 5 to 9), are seeded from getText() in
	 * initViews; the Txt setters compare against them and refresh writes them back with setText.
	 */
	private CharSequence txt_improve_profile_nick_edit;
	
	public CircularImage improve_profile_camera_image;
	
	public TextView improve_profile_gender_male_text;
	
	public ScrollView sv_userpic;
	
	public TextView improve_profile_birthday_edit;
	
	private CharSequence txt_improve_profile_gender_female_text;
	
	public RelativeLayout improve_profile_gender_female;
	
	private CharSequence txt_improve_profile_birthday_edit;
	
	private CharSequence txt_improve_profile_gender_male_text;
	
	/**
	 * skl, sv_userpic and the camera image are bound in initViews but have no cache slot, so no
	 * setter or refresh step touches them.
	 */
	public SoftKeyBoardListener skl;
	
	public EditText improve_profile_nick_edit;
	
	public TextView improve_profile_gender_female_text;
	
	private CharSequence txt_improve_profile_save_btn;
	
	public Button improve_profile_save_btn;
	
	public View view_informatic_title;
	 
	/**
	 * Created eagerly so setTransaction and refresh can forward to it even before initViews; its
	 * own widgets are bound when initViews reaches the title bar view.
	 */
	public VT_informatic_title informatic_title = new VT_informatic_title();
	
 
	/**
	 * Cached visibility per index: 0 male_hint, 1 female_hint, 2 layout, 3 gender_male, 4
	 * gender_female, 5 gender_male_text, 6 gender_female_text, 7 nick_edit, 8 birthday_edit, 9
	 * save_btn. refresh compares each entry with the live view, so visibility needs no
	 * data-changed flag.
	 */
	private int[] componentsVisibility = new int[10];
	
	/**
	 * Per-index flag, 1 when a deferred enabled or text change awaits refresh, reset to 0 once
	 * refresh applies it. Enabled and text share one flag per index, so either change makes
	 * refresh reapply both cached values.
	 */
	private int[] componentsDataChanged=new int[10];
	
	/**
	 * Cached enabled state per index as 1 or 0, seeded from isEnabled() and read by refresh only
	 * where the data-changed flag is 1.
	 */
	private int[] componentsAble=new int[10];
	
 
	 
	private Fragment[] fragments = new Fragment[0]; 
	
	/**
	 * Binds fields from an inflated hierarchy and seeds the caches from each widget's current
	 * state, so the first setter call skips values the layout already has. findViewById returns
	 * null for a missing id, so a layout lacking an indexed widget fails with NullPointerException
	 * at its getVisibility call, and a widget of another class fails the cast.
	 */
	public void initViews(View view)
	{
		 
		skl = (SoftKeyBoardListener)view.findViewById(R.id.skl);
		 
		sv_userpic = (ScrollView)view.findViewById(R.id.sv_userpic); 
		improve_profile_camera_image = (CircularImage)view.findViewById(R.id.improve_profile_camera_image); //摄像头图标 

		male_hint = (ImageView)view.findViewById(R.id.male_hint); 
		// Visibility and enabled are seeded for indices 0 to 9 in the same order as the table
		// above componentsVisibility; the data-changed flags stay 0 after binding.
		componentsVisibility[0] = male_hint.getVisibility(); 
		componentsAble[0] = male_hint.isEnabled()?1:0; 
		female_hint = (ImageView)view.findViewById(R.id.female_hint); 
		componentsVisibility[1] = female_hint.getVisibility(); 
		componentsAble[1] = female_hint.isEnabled()?1:0; 
		improve_profile_layout = (LinearLayout)view.findViewById(R.id.improve_profile_layout); 
		componentsVisibility[2] = improve_profile_layout.getVisibility(); 
		componentsAble[2] = improve_profile_layout.isEnabled()?1:0; 
		improve_profile_gender_male = (RelativeLayout)view.findViewById(R.id.improve_profile_gender_male); 
		componentsVisibility[3] = improve_profile_gender_male.getVisibility(); 
		componentsAble[3] = improve_profile_gender_male.isEnabled()?1:0; 
		improve_profile_gender_female = (RelativeLayout)view.findViewById(R.id.improve_profile_gender_female); 
		componentsVisibility[4] = improve_profile_gender_female.getVisibility(); 
		componentsAble[4] = improve_profile_gender_female.isEnabled()?1:0; 
		improve_profile_gender_male_text = (TextView)view.findViewById(R.id.improve_profile_gender_male_text); 
		componentsVisibility[5] = improve_profile_gender_male_text.getVisibility(); 
		componentsAble[5] = improve_profile_gender_male_text.isEnabled()?1:0; 
		txt_improve_profile_gender_male_text = improve_profile_gender_male_text.getText(); 
		improve_profile_gender_female_text = (TextView)view.findViewById(R.id.improve_profile_gender_female_text); 
		componentsVisibility[6] = improve_profile_gender_female_text.getVisibility(); 
		componentsAble[6] = improve_profile_gender_female_text.isEnabled()?1:0; 
		txt_improve_profile_gender_female_text = improve_profile_gender_female_text.getText(); 
		improve_profile_nick_edit = (EditText)view.findViewById(R.id.improve_profile_nick_edit); 
		componentsVisibility[7] = improve_profile_nick_edit.getVisibility(); 
		componentsAble[7] = improve_profile_nick_edit.isEnabled()?1:0; 
		txt_improve_profile_nick_edit = improve_profile_nick_edit.getText(); 
		improve_profile_birthday_edit = (TextView)view.findViewById(R.id.improve_profile_birthday_edit); 
		componentsVisibility[8] = improve_profile_birthday_edit.getVisibility(); 
		componentsAble[8] = improve_profile_birthday_edit.isEnabled()?1:0; 
		txt_improve_profile_birthday_edit = improve_profile_birthday_edit.getText();
 
		improve_profile_save_btn = (Button)view.findViewById(R.id.improve_profile_save_btn); 
		componentsVisibility[9] = improve_profile_save_btn.getVisibility();  
		componentsAble[9] = improve_profile_save_btn.isEnabled()?1:0; 
		txt_improve_profile_save_btn = improve_profile_save_btn.getText(); 
				
		// The title bar is found by id in this same hierarchy and handed to the nested holder,
		// which binds its own widgets from it.
		view_informatic_title= view.findViewById(R.id.informatic_title); //标题栏
		informatic_title.initViews(view_informatic_title); 
	}
	
	/**
	 * Binds from the window's decor view, so the lookups search the whole activity window; calling
	 * this before the content view is set leaves findViewById returning null.
	 */
	public void initViews(Activity act)
	{
		View view = act.getWindow().getDecorView();
		initViews(view);
	}
	
	
	/**
	 * this latestId must assign first
	 */
	 
	public void setMaleHintVisible(int visibility)
	{  
		latestId = R.id.male_hint; 
		// Skips only when both the live view and the cache already hold the value. During a
		// transaction the view has not changed yet, so a call that restores it replaces the value
		// recorded before.
		if(male_hint.getVisibility()!=visibility||componentsVisibility[0]!=visibility){
			componentsVisibility[0]=visibility;
			// Outside a transaction the change goes straight to VThelper; inside one only dirty is
			// set, because refresh finds the gap between cache and view on its own.
			if(!transaction){
				VThelper.setViewVisible(male_hint, visibility);
			}else{
				dirty=true;
			}
		}
	}
	
	/**
	 * Acts when either the live view or the cache differs. Inside a transaction it also flags
	 * index 0, because refresh never compares enabled state with the view. Example: view enabled,
	 * setMaleHintEnable(false) stores 0 and flags index 0; a later setMaleHintEnable(true) before
	 * refresh sees isEnabled() true but cache 0, so it stores 1 and refresh calls
	 * setEnabled(true).
	 */
	public void setMaleHintEnable(boolean able)
	{   
		latestId = R.id.male_hint;
		if(male_hint.isEnabled()!=able||componentsAble[0]!=(able?1:0)){
			componentsAble[0] = (able?1:0); 
			if(!transaction){
				VThelper.setViewEnabled(male_hint, able);
			}else{
				componentsDataChanged[0] = 1; 
				dirty=true;
			}
		}
	}
	
	public void setFemaleHintVisible(int visibility)
	{  
		latestId = R.id.female_hint; 
		if(female_hint.getVisibility()!=visibility||componentsVisibility[1]!=visibility){
			componentsVisibility[1]=visibility;
			if(!transaction){
				VThelper.setViewVisible(female_hint, visibility);
			}else{
				dirty=true;
			}
		}
	}
	
	public void setFemaleHintEnable(boolean able)
	{   
		latestId = R.id.female_hint;
		if(female_hint.isEnabled()!=able||componentsAble[1]!=(able?1:0)){
			componentsAble[1] = (able?1:0); 
			if(!transaction){
				VThelper.setViewEnabled(female_hint, able);
			}else{
				componentsDataChanged[1] = 1; 
				dirty=true;
			}
		}
	}
	
	public void setImproveProfileLayoutVisible(int visibility)
	{  
		latestId = R.id.improve_profile_layout; 
		if(improve_profile_layout.getVisibility()!=visibility||componentsVisibility[2]!=visibility){
			componentsVisibility[2]=visibility; 
			if(!transaction){
				VThelper.setViewVisible(improve_profile_layout, visibility);
			}else{
				dirty=true;
			}
		}
	}
	
	/**
	 * Passes the listener to the view at once, even inside a transaction; passing null clears the
	 * view's touch listener per the standard View API.
	 */
	public void setImproveProfileLayoutOnTouchListener(OnTouchListener l)
	{
		latestId = R.id.improve_profile_layout;
		improve_profile_layout.setOnTouchListener(l);
	}
	public void setImproveProfileLayoutOnClickListener(OnClickListener l)
	{
		latestId = R.id.improve_profile_layout;
		improve_profile_layout.setOnClickListener(l);
	}
	
	public void setImproveProfileLayoutEnable(boolean able)
	{   
		latestId = R.id.improve_profile_layout;
		if(improve_profile_layout.isEnabled()!=able||componentsAble[2]!=(able?1:0)){
			componentsAble[2] = (able?1:0); 
			if(!transaction){
				VThelper.setViewEnabled(improve_profile_layout, able);
			}else{
				componentsDataChanged[2] = 1; 
				dirty=true;
			}
		}
	}
	
	public void setImproveProfileGenderMaleVisible(int visibility)
	{  
		latestId = R.id.improve_profile_gender_male; 
		if(improve_profile_gender_male.getVisibility()!=visibility||componentsVisibility[3]!=visibility){
			componentsVisibility[3]=visibility; 
			if(!transaction){
				VThelper.setViewVisible(improve_profile_gender_male, visibility);
			}else{
				dirty=true;
			}
		}
	}
	
	public void setImproveProfileGenderMaleOnTouchListener(OnTouchListener l)
	{
		latestId = R.id.improve_profile_gender_male;
		improve_profile_gender_male.setOnTouchListener(l);
	}
	public void setImproveProfileGenderMaleOnClickListener(OnClickListener l)
	{
		latestId = R.id.improve_profile_gender_male;
		improve_profile_gender_male.setOnClickListener(l);
	}
	
	public void setImproveProfileGenderMaleEnable(boolean able)
	{   
		latestId = R.id.improve_profile_gender_male;
		if(improve_profile_gender_male.isEnabled()!=able||componentsAble[3]!=(able?1:0)){
			componentsAble[3] = (able?1:0); 
			if(!transaction){
				VThelper.setViewEnabled(improve_profile_gender_male, able);
			}else{
				componentsDataChanged[3] = 1; 
				dirty=true;
			}
		}
	}
	
	public void setImproveProfileGenderFemaleVisible(int visibility)
	{  
		latestId = R.id.improve_profile_gender_female; 
		if(improve_profile_gender_female.getVisibility()!=visibility||componentsVisibility[4]!=visibility){
			componentsVisibility[4]=visibility; 
			if(!transaction){
				VThelper.setViewVisible(improve_profile_gender_female, visibility);
			}else{
				dirty=true;
			}
		}
	}
	
	public void setImproveProfileGenderFemaleOnTouchListener(OnTouchListener l)
	{
		latestId = R.id.improve_profile_gender_female;
		improve_profile_gender_female.setOnTouchListener(l);
	}
	public void setImproveProfileGenderFemaleOnClickListener(OnClickListener l)
	{
		latestId = R.id.improve_profile_gender_female;
		improve_profile_gender_female.setOnClickListener(l);
	}
	
	public void setImproveProfileGenderFemaleEnable(boolean able)
	{   
		latestId = R.id.improve_profile_gender_female;
		if(improve_profile_gender_female.isEnabled()!=able||componentsAble[4]!=(able?1:0)){
			componentsAble[4] = (able?1:0); 
			if(!transaction){
				VThelper.setViewEnabled(improve_profile_gender_female, able);
			}else{
				componentsDataChanged[4] = 1; 
				dirty=true;
			}
		}
	}
	
	public void setImproveProfileGenderMaleTextVisible(int visibility)
	{  
		latestId = R.id.improve_profile_gender_male_text; 
		if(improve_profile_gender_male_text.getVisibility()!=visibility||componentsVisibility[5]!=visibility){
			componentsVisibility[5]=visibility; 
			if(!transaction){
				VThelper.setViewVisible(improve_profile_gender_male_text, visibility);
			}else{
				dirty=true;
			}
		}
	}
	
	public void setImproveProfileGenderMaleTextOnClickListener(OnClickListener l)
	{
		latestId = R.id.improve_profile_gender_male_text;
		improve_profile_gender_male_text.setOnClickListener(l);
	}
	public void setImproveProfileGenderMaleTextOnTouchListener(OnTouchListener l)
	{
		latestId = R.id.improve_profile_gender_male_text;
		improve_profile_gender_male_text.setOnTouchListener(l);
	}
	
	/**
	 * Compares only with the cached text, never with what the view shows. The reference test skips
	 * the same object and the equals test skips equal content; a null t passes when the cache
	 * holds text, and with a null cache any non-null t passes since equals(null) is false.
	 * Example: cache "A" and a new String "A": references differ, equals is true, nothing happens.
	 */
	public void setImproveProfileGenderMaleTextTxt(CharSequence t)
	{
		latestId = R.id.improve_profile_gender_male_text;
		if(t!=txt_improve_profile_gender_male_text&&(t==null||!t.equals(txt_improve_profile_gender_male_text))){
			txt_improve_profile_gender_male_text=t;
			if(!transaction){
				VThelper.setTextViewTxt(improve_profile_gender_male_text, t);
			}else{
				// Index 5 is also this widget's enabled flag, so refresh rewrites its enabled
				// state from componentsAble[5] along with the text.
				componentsDataChanged[5] = 1;
				dirty=true;
			}
			
		}
	}
	public void setImproveProfileGenderMaleTextEnable(boolean able)
	{   
		latestId = R.id.improve_profile_gender_male_text;
		if(improve_profile_gender_male_text.isEnabled()!=able||componentsAble[5]!=(able?1:0)){
			componentsAble[5] = (able?1:0); 
			if(!transaction){
				VThelper.setViewEnabled(improve_profile_gender_male_text, able);
			}else{
				// Setting the flag for an enabled change also makes refresh call setText with the
				// cached text for this widget.
				componentsDataChanged[5] = 1; 
				dirty=true;
			}
		}
	}
	
	public void setImproveProfileGenderFemaleTextVisible(int visibility)
	{  
		latestId = R.id.improve_profile_gender_female_text; 
		if(improve_profile_gender_female_text.getVisibility()!=visibility||componentsVisibility[6]!=visibility){
			componentsVisibility[6]=visibility; 
			if(!transaction){
				VThelper.setViewVisible(improve_profile_gender_female_text, visibility);
			}else{
				dirty=true;
			}
		}
	}
	
	public void setImproveProfileGenderFemaleTextOnClickListener(OnClickListener l)
	{
		latestId = R.id.improve_profile_gender_female_text;
		improve_profile_gender_female_text.setOnClickListener(l);
	}
	public void setImproveProfileGenderFemaleTextOnTouchListener(OnTouchListener l)
	{
		latestId = R.id.improve_profile_gender_female_text;
		improve_profile_gender_female_text.setOnTouchListener(l);
	}
	
	public void setImproveProfileGenderFemaleTextTxt(CharSequence t)
	{
		latestId = R.id.improve_profile_gender_female_text;
		if(t!=txt_improve_profile_gender_female_text&&(t==null||!t.equals(txt_improve_profile_gender_female_text))){
			txt_improve_profile_gender_female_text=t;
			if(!transaction){
				VThelper.setTextViewTxt(improve_profile_gender_female_text, t);
			}else{
				// Same shared flag as for the male text: refresh will reapply both text and
				// enabled for index 6.
				componentsDataChanged[6] = 1;
				dirty=true;
			}
			
		}
	}
	public void setImproveProfileGenderFemaleTextEnable(boolean able)
	{   
		latestId = R.id.improve_profile_gender_female_text;
		if(improve_profile_gender_female_text.isEnabled()!=able||componentsAble[6]!=(able?1:0)){
			componentsAble[6] = (able?1:0); 
			if(!transaction){
				VThelper.setViewEnabled(improve_profile_gender_female_text, able);
			}else{
				componentsDataChanged[6] = 1; 
				dirty=true;
			}
		}
	}
	
	public void setImproveProfileNickEditVisible(int visibility)
	{  
		latestId = R.id.improve_profile_nick_edit; 
		if(improve_profile_nick_edit.getVisibility()!=visibility||componentsVisibility[7]!=visibility){
			componentsVisibility[7]=visibility; 
			if(!transaction){
				VThelper.setViewVisible(improve_profile_nick_edit, visibility);
			}else{
				dirty=true;
			}
		}
	}
	
	public void setImproveProfileNickEditOnClickListener(OnClickListener l)
	{
		latestId = R.id.improve_profile_nick_edit;
		improve_profile_nick_edit.setOnClickListener(l);
	}
	public void setImproveProfileNickEditOnTouchListener(OnTouchListener l)
	{
		latestId = R.id.improve_profile_nick_edit;
		improve_profile_nick_edit.setOnTouchListener(l);
	}
	
	public void setImproveProfileNickEditTxt(CharSequence t)
	{
		latestId = R.id.improve_profile_nick_edit;
		if(t!=txt_improve_profile_nick_edit&&(t==null||!t.equals(txt_improve_profile_nick_edit))){
			txt_improve_profile_nick_edit=t;
			if(!transaction){
				VThelper.setTextViewTxt(improve_profile_nick_edit, t);
			}else{
				// The nick edit cache starts as the object returned by the EditText's getText() in
				// initViews, so the first comparison here is against that object.
				componentsDataChanged[7] = 1;
				dirty=true;
			}
			
		}
	}
	public void setImproveProfileNickEditEnable(boolean able)
	{   
		latestId = R.id.improve_profile_nick_edit;
		if(improve_profile_nick_edit.isEnabled()!=able||componentsAble[7]!=(able?1:0)){
			componentsAble[7] = (able?1:0); 
			if(!transaction){
				VThelper.setViewEnabled(improve_profile_nick_edit, able);
			}else{
				// Flags index 7, so refresh also calls setText on the EditText with the cached
				// text, not only setEnabled.
				componentsDataChanged[7] = 1; 
				dirty=true;
			}
		}
	}
	
	public void setImproveProfileBirthdayEditVisible(int visibility)
	{  
		latestId = R.id.improve_profile_birthday_edit; 
		if(improve_profile_birthday_edit.getVisibility()!=visibility||componentsVisibility[8]!=visibility){
			componentsVisibility[8]=visibility; 
			if(!transaction){
				VThelper.setViewVisible(improve_profile_birthday_edit, visibility);
			}else{
				dirty=true;
			}
		}
	}
	
	public void setImproveProfileBirthdayEditOnClickListener(OnClickListener l)
	{
		latestId = R.id.improve_profile_birthday_edit;
		improve_profile_birthday_edit.setOnClickListener(l);
	}
	public void setImproveProfileBirthdayEditOnTouchListener(OnTouchListener l)
	{
		latestId = R.id.improve_profile_birthday_edit;
		improve_profile_birthday_edit.setOnTouchListener(l);
	}
	
	public void setImproveProfileBirthdayEditTxt(CharSequence t)
	{
		latestId = R.id.improve_profile_birthday_edit;
		if(t!=txt_improve_profile_birthday_edit&&(t==null||!t.equals(txt_improve_profile_birthday_edit))){
			txt_improve_profile_birthday_edit=t;
			if(!transaction){
				VThelper.setTextViewTxt(improve_profile_birthday_edit, t);
			}else{
				// Birthday text is recorded at index 8, the same slot its enabled setter flags.
				componentsDataChanged[8] = 1;
				dirty=true;
			}
			
		}
	}
	public void setImproveProfileBirthdayEditEnable(boolean able)
	{   
		latestId = R.id.improve_profile_birthday_edit;
		if(improve_profile_birthday_edit.isEnabled()!=able||componentsAble[8]!=(able?1:0)){
			componentsAble[8] = (able?1:0); 
			if(!transaction){
				VThelper.setViewEnabled(improve_profile_birthday_edit, able);
			}else{
				componentsDataChanged[8] = 1; 
				dirty=true;
			}
		}
	}
	
	public void setImproveProfileSaveBtnVisible(int visibility)
	{  
		latestId = R.id.improve_profile_save_btn; 
		if(improve_profile_save_btn.getVisibility()!=visibility||componentsVisibility[9]!=visibility){
			componentsVisibility[9]=visibility; 
			if(!transaction){
				VThelper.setViewVisible(improve_profile_save_btn, visibility);
			}else{
				dirty=true;
			}
		}
	}
	
	public void setImproveProfileSaveBtnOnClickListener(OnClickListener l)
	{
		latestId = R.id.improve_profile_save_btn;
		improve_profile_save_btn.setOnClickListener(l);
	}
	public void setImproveProfileSaveBtnOnTouchListener(OnTouchListener l)
	{
		latestId = R.id.improve_profile_save_btn;
		improve_profile_save_btn.setOnTouchListener(l);
	}
	
	public void setImproveProfileSaveBtnTxt(CharSequence t)
	{
		latestId = R.id.improve_profile_save_btn;
		if(t!=txt_improve_profile_save_btn&&(t==null||!t.equals(txt_improve_profile_save_btn))){
			txt_improve_profile_save_btn=t;
			if(!transaction){
				// Button is a TextView subclass, so the same VThelper.setTextViewTxt path used for
				// the other text widgets serves the save button.
				VThelper.setTextViewTxt(improve_profile_save_btn, t);
			}else{
				componentsDataChanged[9] = 1;
				dirty=true;
			}
			
		}
	}
	public void setImproveProfileSaveBtnEnable(boolean able)
	{   
		latestId = R.id.improve_profile_save_btn;
		if(improve_profile_save_btn.isEnabled()!=able||componentsAble[9]!=(able?1:0)){
			componentsAble[9] = (able?1:0); 
			if(!transaction){
				VThelper.setViewEnabled(improve_profile_save_btn, able);
			}else{
				// Index 9 is the last slot of each cache array; a new widget would need larger
				// arrays and its own block in refresh.
				componentsDataChanged[9] = 1; 
				dirty=true;
			}
		}
	}
	
	/**
	 * Routes text to the Txt setter of the two gender texts, the nick edit, the birthday edit or
	 * the save button; any other id, including the hints and layouts, is ignored with no error.
	 */
	public void setTextViewById(String text,int id)
	{
		if(id==R.id.improve_profile_gender_male_text){
			this.setImproveProfileGenderMaleTextTxt(text);
		}
		else if(id==R.id.improve_profile_gender_female_text){
			this.setImproveProfileGenderFemaleTextTxt(text);
		}
		else if(id==R.id.improve_profile_nick_edit){
			this.setImproveProfileNickEditTxt(text);
		}
		else if(id==R.id.improve_profile_birthday_edit){
			this.setImproveProfileBirthdayEditTxt(text);
		}
		else if(id==R.id.improve_profile_save_btn){
			this.setImproveProfileSaveBtnTxt(text);
		}
	}
	
	/**
	 * Covers only the three layout containers; click listeners for the text widgets, the button
	 * and the hints go through their own setters or not at all.
	 */
	public void setLayoutOnClickListenerViewById(OnClickListener l,int id)
	{
		if(id==R.id.improve_profile_layout){
			this.setImproveProfileLayoutOnClickListener(l);
		}
		else if(id==R.id.improve_profile_gender_male){
			this.setImproveProfileGenderMaleOnClickListener(l);
		}
		else if(id==R.id.improve_profile_gender_female){
			this.setImproveProfileGenderFemaleOnClickListener(l);
		}
	}
	
	/**
	 * Same three containers as the click dispatcher; any other id does nothing.
	 */
	public void setLayoutOnTouchListenerViewById(OnTouchListener l,int id)
	{
		if(id==R.id.improve_profile_layout){
			this.setImproveProfileLayoutOnTouchListener(l);
		}
		else if(id==R.id.improve_profile_gender_male){
			this.setImproveProfileGenderMaleOnTouchListener(l);
		}
		else if(id==R.id.improve_profile_gender_female){
			this.setImproveProfileGenderFemaleOnTouchListener(l);
		}
	}
	
	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l,int id)
	{
	}
 
	public void setAdapterById(ParcelableListAdapter a,int id)
	{
	}
	
	public boolean isExistAdapterById(int id)
	{
		return false;
	}
	
	public Object getAdapterDataFromPosById(int pos,int id)
	{
		return null;
	}
	
	public void setAdapterDataById(ArrayList<? extends Parcelable> objects,int id)
	{
	}
	
	/**
	 * Covers all ten indexed widgets; an id outside them, such as the title bar or the camera
	 * image, does nothing. Inside a transaction the change is deferred just as with a direct
	 * setter call.
	 */
	public void setViewVisibleById(int visibility,int id)
	{
		if(id==R.id.improve_profile_layout){
			this.setImproveProfileLayoutVisible(visibility);
		}
		else if(id==R.id.improve_profile_gender_male){
			this.setImproveProfileGenderMaleVisible(visibility);
		}
		else if(id==R.id.improve_profile_gender_female){
			this.setImproveProfileGenderFemaleVisible(visibility);
		}
		else if(id==R.id.improve_profile_gender_male_text){
			this.setImproveProfileGenderMaleTextVisible(visibility);
		}
		else if(id==R.id.improve_profile_gender_female_text){
			this.setImproveProfileGenderFemaleTextVisible(visibility);
		}
		else if(id==R.id.improve_profile_nick_edit){
			this.setImproveProfileNickEditVisible(visibility);
		}
		else if(id==R.id.improve_profile_birthday_edit){
			this.setImproveProfileBirthdayEditVisible(visibility);
		}
		else if(id==R.id.improve_profile_save_btn){
			this.setImproveProfileSaveBtnVisible(visibility);
		}
		else if(id==R.id.male_hint){
			this.setMaleHintVisible(visibility);
		}
		else if(id==R.id.female_hint){
			this.setFemaleHintVisible(visibility);
		}
	}
	
	/**
	 * Routes the same ten ids as setViewVisibleById, each to its enabled setter; unknown ids are
	 * ignored.
	 */
	public void setViewEnableById(boolean enabled,int id)
	{
		if(id==R.id.improve_profile_layout){
			this.setImproveProfileLayoutEnable(enabled);
		}
		else if(id==R.id.improve_profile_gender_male){
			this.setImproveProfileGenderMaleEnable(enabled);
		}
		else if(id==R.id.improve_profile_gender_female){
			this.setImproveProfileGenderFemaleEnable(enabled);
		}
		else if(id==R.id.improve_profile_gender_male_text){
			this.setImproveProfileGenderMaleTextEnable(enabled);
		}
		else if(id==R.id.improve_profile_gender_female_text){
			this.setImproveProfileGenderFemaleTextEnable(enabled);
		}
		else if(id==R.id.improve_profile_nick_edit){
			this.setImproveProfileNickEditEnable(enabled);
		}
		else if(id==R.id.improve_profile_birthday_edit){
			this.setImproveProfileBirthdayEditEnable(enabled);
		}
		else if(id==R.id.improve_profile_save_btn){
			this.setImproveProfileSaveBtnEnable(enabled);
		}
		else if(id==R.id.male_hint){
			this.setMaleHintEnable(enabled);
		}
		else if(id==R.id.female_hint){
			this.setFemaleHintEnable(enabled);
		}
	}
	
	public void setRadioGroupSelected(int selected,int id)
	{
	}
	
	public void setRadioGroupSelected(View selected,int id)
	{
	}
	
	
	/**
	 * Runs refresh through runOnUiThread, which runs it at once when already on the UI thread and
	 * posts it otherwise. If no setter set dirty since the last pass, refresh does nothing, not
	 * even for the title holder.
	 */
	public void refreshViews(final Activity activity)
	{ 
		activity.runOnUiThread(new Runnable(){

			@Override
			public void run() {
				refresh(activity);
			}});
	}

	
	private void refresh(Activity activity)
	{
		// Loops until no setter has set dirty during a pass; clearing the flag before the work
		// means a setter that runs after the clear on another thread is caught by the next pass.
		while(dirty)
		{ 
			dirty=false;
			 
			// Visibility is fixed by comparing the live view with the cache, so a visibility
			// change made in a transaction and undone before refresh costs no setVisibility call.
			if(male_hint.getVisibility()!=componentsVisibility[0]) {
	male_hint.setVisibility(componentsVisibility[0]);
			} 

			// Enabled state is applied only when flagged, and the flag is cleared so a second pass
			// skips this index unless a setter flags it again.
			if(componentsDataChanged[0]==1){
				male_hint.setEnabled(componentsAble[0]==1);
				componentsDataChanged[0]=0;
			}
			if(female_hint.getVisibility()!=componentsVisibility[1]) {
	female_hint.setVisibility(componentsVisibility[1]);
			} 

			if(componentsDataChanged[1]==1){
				female_hint.setEnabled(componentsAble[1]==1);
				componentsDataChanged[1]=0;
			}
			if(improve_profile_layout.getVisibility()!=componentsVisibility[2]) {
	improve_profile_layout.setVisibility(componentsVisibility[2]);
			} 

			if(componentsDataChanged[2]==1){
				improve_profile_layout.setEnabled(componentsAble[2]==1);
				componentsDataChanged[2]=0;
			}
			if(improve_profile_gender_male.getVisibility()!=componentsVisibility[3]) {
	improve_profile_gender_male.setVisibility(componentsVisibility[3]);
			} 

			if(componentsDataChanged[3]==1){
				improve_profile_gender_male.setEnabled(componentsAble[3]==1);
				componentsDataChanged[3]=0;
			}
			if(improve_profile_gender_female.getVisibility()!=componentsVisibility[4]) {
	improve_profile_gender_female.setVisibility(componentsVisibility[4]);
			} 

			if(componentsDataChanged[4]==1){
				improve_profile_gender_female.setEnabled(componentsAble[4]==1);
				componentsDataChanged[4]=0;
			}
			if(improve_profile_gender_male_text.getVisibility()!=componentsVisibility[5]) {
	improve_profile_gender_male_text.setVisibility(componentsVisibility[5]);
			} 

			if(componentsDataChanged[5]==1){
				// For text-bearing indices one flag covers text and enabled, so both cached values
				// are written even when only one of them changed.
				improve_profile_gender_male_text.setText(txt_improve_profile_gender_male_text); 
				improve_profile_gender_male_text.setEnabled(componentsAble[5]==1);
				componentsDataChanged[5]=0;
			}
			if(improve_profile_gender_female_text.getVisibility()!=componentsVisibility[6]) {
	improve_profile_gender_female_text.setVisibility(componentsVisibility[6]);
			} 

			if(componentsDataChanged[6]==1){
				improve_profile_gender_female_text.setText(txt_improve_profile_gender_female_text); 
				improve_profile_gender_female_text.setEnabled(componentsAble[6]==1);
				componentsDataChanged[6]=0;
			}
			if(improve_profile_nick_edit.getVisibility()!=componentsVisibility[7]) {
	improve_profile_nick_edit.setVisibility(componentsVisibility[7]);
			} 

			if(componentsDataChanged[7]==1){
				improve_profile_nick_edit.setText(txt_improve_profile_nick_edit); 
				improve_profile_nick_edit.setEnabled(componentsAble[7]==1);
				componentsDataChanged[7]=0;
			}
			if(improve_profile_birthday_edit.getVisibility()!=componentsVisibility[8]) {
	improve_profile_birthday_edit.setVisibility(componentsVisibility[8]);
			} 

			if(componentsDataChanged[8]==1){
				improve_profile_birthday_edit.setText(txt_improve_profile_birthday_edit); 
				improve_profile_birthday_edit.setEnabled(componentsAble[8]==1);
				componentsDataChanged[8]=0;
			}
			if(improve_profile_save_btn.getVisibility()!=componentsVisibility[9]) {
	improve_profile_save_btn.setVisibility(componentsVisibility[9]);
			} 

			if(componentsDataChanged[9]==1){
				improve_profile_save_btn.setText(txt_improve_profile_save_btn); 
				improve_profile_save_btn.setEnabled(componentsAble[9]==1);
				componentsDataChanged[9]=0;
			}
			// The nested title holder is refreshed once per pass, after all ten widgets of this
			// holder.
			informatic_title.refreshViews(activity);
			 
		}
	}
	
	
	/**
	 * Sets the flag here and on the nested title holder together. Turning it off applies nothing:
	 * values recorded during the transaction stay pending until refreshViews runs, and refresh
	 * does not check this flag.
	 */
	public void setTransaction(boolean b)
	{
		 
		transaction=b;
		 
		informatic_title.setTransaction(b);
		
	}

	/**
	 * Returns the flag last passed to setTransaction; false does not mean pending changes have
	 * been flushed.
	 */
	public boolean getTransaction() 
	{ 			
		return transaction;
	}
	
}
