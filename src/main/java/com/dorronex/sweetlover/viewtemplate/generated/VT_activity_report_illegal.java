/*
 * Binds the views of a report-reason screen and keeps a cached copy of their state, so callers can
 * change views directly or batch changes and apply them later. The screen has five radio buttons
 * inside a radio group, a reason edit text, a scroll view, a soft keyboard listener and a nested
 * title template. initViews must run first. It fills index-aligned state arrays: 0 to 4 are the
 * radio buttons in the order advert, delict, fraud, harass, porn; 5 is the edit text; 6 is the
 * group. Each setter records the new value. Outside a transaction it pushes the value to the view
 * through VThelper. Inside a transaction it only marks the value dirty, and refreshViews replays
 * the cache on the UI thread. The id-based methods route an R.id to the matching named setter.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.view.SoftKeyBoardListener;

import java.util.ArrayList;

public class VT_activity_report_illegal{

	/**
	 *举报原因选中状态修改监听 
	 */
	private RadioGroup.OnCheckedChangeListener RgReportReasonOnCheckedChangeListener;

	/**
	 *处理事务标志 
	 */
	private boolean transaction = false;

	/**
	 *数据已修改标志 
	 */
	private volatile boolean dirty;

	/**
	 *组件可见性 
	 */
	private int[] componentsVisibility = new int[7];

	/**
	 *组件数据已更改标志 
	 */
	private int[] componentsDataChanged = new int[7];

	/**
	 *最近一次操作的组件id 
	 */
	private int latestId;

	public EditText report_specific_reason_text;

	public RadioButton illegal_delict;

	private CharSequence txt_illegal_porn;

	/**
	 *组件使能状态 
	 */
	private int[] componentsAble = new int[7];

	private Fragment[] fragments = new Fragment[0];

	private CharSequence txt_illegal_advert;

	public RadioButton illegal_porn;

	private CharSequence txt_illegal_fraud;

	private CharSequence txt_illegal_delict;

	private CharSequence txt_illegal_harass;

	public SoftKeyBoardListener skl;

	public RadioGroup rg_report_reason;

	public RadioButton illegal_advert;

	public RadioButton illegal_harass;

	/**
	 *举报原因选中按钮的下标，-1表示未选中 
	 */
	private int RgReportReasonIndex = -1;

	private CharSequence txt_report_specific_reason_text;

	/**
	 * Filled in initViews with exactly five buttons. Its order defines the meaning of
	 * RgReportReasonIndex.
	 */
	private RadioButton[] rg_report_reason_radio;

	public RadioButton illegal_fraud;

	public ScrollView sv;

	/**
	 * Nested template for the included title view. It is bound in initViews, refreshed in every
	 * refresh pass, and follows this object's transaction flag.
	 */
	public VT_informatic_title informatic_title = new VT_informatic_title();

	public View view_informatic_title;

	/**
	 *初始化页面
	 */
	public void initViews(Activity activity){
		// Uses the window's decor view as the root, so every id is looked up across the whole
		// window.
		initViews(activity.getWindow().getDecorView());
	}
	/**
	 * 初始化函数
	 * @param rootView
	 */
	public void initViews(View rootView){
		// Each lookup must find its view. A missing id yields null, and the first call on it, such
		// as getVisibility, throws NullPointerException.
		skl = (SoftKeyBoardListener) rootView.findViewById(R.id.skl);
		sv = (ScrollView) rootView.findViewById(R.id.sv);
		illegal_advert = (RadioButton) rootView.findViewById(R.id.illegal_advert);
		// Snapshots the layout's initial visibility, enabled state and text, so later setters
		// compare against real starting values.
		componentsVisibility[0] = illegal_advert.getVisibility();
		componentsAble[0] = illegal_advert.isEnabled()?1:0;
		txt_illegal_advert = illegal_advert.getText();
		illegal_delict = (RadioButton) rootView.findViewById(R.id.illegal_delict);
		componentsVisibility[1] = illegal_delict.getVisibility();
		componentsAble[1] = illegal_delict.isEnabled()?1:0;
		txt_illegal_delict = illegal_delict.getText();
		illegal_fraud = (RadioButton) rootView.findViewById(R.id.illegal_fraud);
		componentsVisibility[2] = illegal_fraud.getVisibility();
		componentsAble[2] = illegal_fraud.isEnabled()?1:0;
		txt_illegal_fraud = illegal_fraud.getText();
		illegal_harass = (RadioButton) rootView.findViewById(R.id.illegal_harass);
		componentsVisibility[3] = illegal_harass.getVisibility();
		componentsAble[3] = illegal_harass.isEnabled()?1:0;
		txt_illegal_harass = illegal_harass.getText();
		illegal_porn = (RadioButton) rootView.findViewById(R.id.illegal_porn);
		componentsVisibility[4] = illegal_porn.getVisibility();
		componentsAble[4] = illegal_porn.isEnabled()?1:0;
		txt_illegal_porn = illegal_porn.getText();
		report_specific_reason_text = (EditText) rootView.findViewById(R.id.report_specific_reason_text);
		componentsVisibility[5] = report_specific_reason_text.getVisibility();
		componentsAble[5] = report_specific_reason_text.isEnabled()?1:0;
		// Caches whatever getText returns at this moment. setReportSpecificReasonTextTxt compares
		// new text against this object.
		txt_report_specific_reason_text = report_specific_reason_text.getText();
		rg_report_reason = (RadioGroup) rootView.findViewById(R.id.rg_report_reason);
		componentsVisibility[6] = rg_report_reason.getVisibility();
		componentsAble[6] = rg_report_reason.isEnabled()?1:0;
		// The index is only taken while it is still -1. The first checked button in array order
		// therefore wins, and every later checked button is unchecked. For example, if fraud and
		// porn are both checked in the layout, the index becomes 2 and porn is cleared.
		rg_report_reason_radio = new RadioButton[5];
		rg_report_reason_radio[0] = illegal_advert;
		if(illegal_advert.isChecked()&&RgReportReasonIndex==-1)
		RgReportReasonIndex = 0;
		else
		illegal_advert.setChecked(false); 
		rg_report_reason_radio[1] = illegal_delict;
		if(illegal_delict.isChecked()&&RgReportReasonIndex==-1)
		RgReportReasonIndex = 1;
		else
		illegal_delict.setChecked(false); 
		rg_report_reason_radio[2] = illegal_fraud;
		if(illegal_fraud.isChecked()&&RgReportReasonIndex==-1)
		RgReportReasonIndex = 2;
		else
		illegal_fraud.setChecked(false); 
		rg_report_reason_radio[3] = illegal_harass;
		if(illegal_harass.isChecked()&&RgReportReasonIndex==-1)
		RgReportReasonIndex = 3;
		else
		illegal_harass.setChecked(false); 
		rg_report_reason_radio[4] = illegal_porn;
		if(illegal_porn.isChecked()&&RgReportReasonIndex==-1)
		RgReportReasonIndex = 4;
		else
		illegal_porn.setChecked(false); 
		// Maps the checked view id back to a position by scanning the array. If checkedId matches
		// no button, for example -1 when the group is cleared, the old index is kept. The user
		// listener is called afterwards in every case.
		rg_report_reason.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			public void onCheckedChanged(RadioGroup group,int checkedId){
				for(int i=0;i<rg_report_reason_radio.length;i++){
					RadioButton v = rg_report_reason_radio[i];
					if(v.getId() == checkedId){
						RgReportReasonIndex = i;
						break;
					}
				}
				if(RgReportReasonOnCheckedChangeListener!=null)
				RgReportReasonOnCheckedChangeListener.onCheckedChanged(group,checkedId);
			}
		});
		// The title template binds its own views beneath the included view, not beneath rootView.
		view_informatic_title = rootView.findViewById(R.id.informatic_title);
		informatic_title.initViews(view_informatic_title);
	}
	/**
	 *设置根据id选择组件可见性
	 */
	public void setIllegalAdvertVisible(int visibility){
		latestId = R.id.illegal_advert;
		// Compares against the view's live visibility, not componentsVisibility. During a
		// transaction an earlier pending visibility change is therefore not seen here.
		if(illegal_advert.getVisibility()!=visibility){
			// In a transaction only dirty is set. refresh notices the difference between this
			// cache entry and the view's visibility.
			componentsVisibility[0] = visibility;
			if(!transaction)
			VThelper.setViewVisible(illegal_advert,visibility);
			else
			dirty = true;
		}
	}
	/**
	 * Replaces any click listener the button had. The listener is not cached and does not wait for
	 * a transaction.
	 */
	public void setIllegalAdvertOnClickListener(View.OnClickListener l){
		latestId = R.id.illegal_advert;
		illegal_advert.setOnClickListener(l);
	}
	public void setIllegalAdvertOnTouchListener(View.OnTouchListener l){
		latestId = R.id.illegal_advert;
		illegal_advert.setOnTouchListener(l);
	}
	/**
	 * 设置根据id选择的组件的内容
	 * @param t
	 */
	public void setIllegalAdvertTxt(CharSequence t){
		latestId = R.id.illegal_advert;
		// Skips the update when t is the same reference or equal by equals. For example, passing
		// "abc" while "abc" is cached does nothing. Passing null while text is cached goes
		// through, and passing null while null is cached is skipped.
		if(t!=txt_illegal_advert && (t==null || !t.equals(txt_illegal_advert))){
			txt_illegal_advert = t;
			if(!transaction)
			VThelper.setTextViewTxt(illegal_advert,t);
			else{
			// Text and enabled state share this one flag, so refresh rewrites both from the cache
			// whenever either changed.
			componentsDataChanged[0] = 1;
			dirty = true;
			}
		}
	}
	public void setIllegalAdvertEnable(boolean able){
		latestId = R.id.illegal_advert;
		// Compares with the view's live enabled state. Inside a transaction the view keeps its old
		// state until refresh.
		if(illegal_advert.isEnabled()!=able){
			componentsAble[0] = able?1:0;
			if(!transaction)
			VThelper.setViewEnabled(illegal_advert,able);
			else{
			componentsDataChanged[0] = 1;
			dirty = true;
			}
		}
	}
	/**
	 *设置根据id选择组件可见性
	 */
	public void setIllegalDelictVisible(int visibility){
		// Same pattern as the advert setters, using index 1.
		latestId = R.id.illegal_delict;
		if(illegal_delict.getVisibility()!=visibility){
			componentsVisibility[1] = visibility;
			if(!transaction)
			VThelper.setViewVisible(illegal_delict,visibility);
			else
			dirty = true;
		}
	}
	public void setIllegalDelictOnClickListener(View.OnClickListener l){
		latestId = R.id.illegal_delict;
		illegal_delict.setOnClickListener(l);
	}
	public void setIllegalDelictOnTouchListener(View.OnTouchListener l){
		latestId = R.id.illegal_delict;
		illegal_delict.setOnTouchListener(l);
	}
	/**
	 * 设置根据id选择的组件的内容
	 * @param t
	 */
	public void setIllegalDelictTxt(CharSequence t){
		latestId = R.id.illegal_delict;
		// Same null and equality rule as setIllegalAdvertTxt, applied to index 1.
		if(t!=txt_illegal_delict && (t==null || !t.equals(txt_illegal_delict))){
			txt_illegal_delict = t;
			if(!transaction)
			VThelper.setTextViewTxt(illegal_delict,t);
			else{
			componentsDataChanged[1] = 1;
			dirty = true;
			}
		}
	}
	public void setIllegalDelictEnable(boolean able){
		latestId = R.id.illegal_delict;
		if(illegal_delict.isEnabled()!=able){
			componentsAble[1] = able?1:0;
			if(!transaction)
			VThelper.setViewEnabled(illegal_delict,able);
			else{
			componentsDataChanged[1] = 1;
			dirty = true;
			}
		}
	}
	/**
	 *设置根据id选择组件可见性
	 */
	public void setIllegalFraudVisible(int visibility){
		// Same pattern for illegal_fraud, using index 2.
		latestId = R.id.illegal_fraud;
		if(illegal_fraud.getVisibility()!=visibility){
			componentsVisibility[2] = visibility;
			if(!transaction)
			VThelper.setViewVisible(illegal_fraud,visibility);
			else
			dirty = true;
		}
	}
	public void setIllegalFraudOnClickListener(View.OnClickListener l){
		latestId = R.id.illegal_fraud;
		illegal_fraud.setOnClickListener(l);
	}
	public void setIllegalFraudOnTouchListener(View.OnTouchListener l){
		latestId = R.id.illegal_fraud;
		illegal_fraud.setOnTouchListener(l);
	}
	/**
	 * 设置根据id选择的组件的内容
	 * @param t
	 */
	public void setIllegalFraudTxt(CharSequence t){
		latestId = R.id.illegal_fraud;
		// Reference or equals match skips the update, and any change is queued under index 2
		// during a transaction.
		if(t!=txt_illegal_fraud && (t==null || !t.equals(txt_illegal_fraud))){
			txt_illegal_fraud = t;
			if(!transaction)
			VThelper.setTextViewTxt(illegal_fraud,t);
			else{
			componentsDataChanged[2] = 1;
			dirty = true;
			}
		}
	}
	public void setIllegalFraudEnable(boolean able){
		latestId = R.id.illegal_fraud;
		if(illegal_fraud.isEnabled()!=able){
			componentsAble[2] = able?1:0;
			if(!transaction)
			VThelper.setViewEnabled(illegal_fraud,able);
			else{
			componentsDataChanged[2] = 1;
			dirty = true;
			}
		}
	}
	/**
	 *设置根据id选择组件可见性
	 */
	public void setIllegalHarassVisible(int visibility){
		// Same pattern for illegal_harass, using index 3.
		latestId = R.id.illegal_harass;
		if(illegal_harass.getVisibility()!=visibility){
			componentsVisibility[3] = visibility;
			if(!transaction)
			VThelper.setViewVisible(illegal_harass,visibility);
			else
			dirty = true;
		}
	}
	public void setIllegalHarassOnClickListener(View.OnClickListener l){
		latestId = R.id.illegal_harass;
		illegal_harass.setOnClickListener(l);
	}
	public void setIllegalHarassOnTouchListener(View.OnTouchListener l){
		latestId = R.id.illegal_harass;
		illegal_harass.setOnTouchListener(l);
	}
	/**
	 * 设置根据id选择的组件的内容
	 * @param t
	 */
	public void setIllegalHarassTxt(CharSequence t){
		latestId = R.id.illegal_harass;
		// Reference or equals match skips the update, and any change is queued under index 3
		// during a transaction.
		if(t!=txt_illegal_harass && (t==null || !t.equals(txt_illegal_harass))){
			txt_illegal_harass = t;
			if(!transaction)
			VThelper.setTextViewTxt(illegal_harass,t);
			else{
			componentsDataChanged[3] = 1;
			dirty = true;
			}
		}
	}
	public void setIllegalHarassEnable(boolean able){
		latestId = R.id.illegal_harass;
		if(illegal_harass.isEnabled()!=able){
			componentsAble[3] = able?1:0;
			if(!transaction)
			VThelper.setViewEnabled(illegal_harass,able);
			else{
			componentsDataChanged[3] = 1;
			dirty = true;
			}
		}
	}
	/**
	 *设置根据id选择组件可见性
	 */
	public void setIllegalPornVisible(int visibility){
		// Same pattern for illegal_porn, using index 4.
		latestId = R.id.illegal_porn;
		if(illegal_porn.getVisibility()!=visibility){
			componentsVisibility[4] = visibility;
			if(!transaction)
			VThelper.setViewVisible(illegal_porn,visibility);
			else
			dirty = true;
		}
	}
	public void setIllegalPornOnClickListener(View.OnClickListener l){
		latestId = R.id.illegal_porn;
		illegal_porn.setOnClickListener(l);
	}
	public void setIllegalPornOnTouchListener(View.OnTouchListener l){
		latestId = R.id.illegal_porn;
		illegal_porn.setOnTouchListener(l);
	}
	/**
	 * 设置根据id选择的组件的内容
	 * @param t
	 */
	public void setIllegalPornTxt(CharSequence t){
		latestId = R.id.illegal_porn;
		// Reference or equals match skips the update, and any change is queued under index 4
		// during a transaction.
		if(t!=txt_illegal_porn && (t==null || !t.equals(txt_illegal_porn))){
			txt_illegal_porn = t;
			if(!transaction)
			VThelper.setTextViewTxt(illegal_porn,t);
			else{
			componentsDataChanged[4] = 1;
			dirty = true;
			}
		}
	}
	public void setIllegalPornEnable(boolean able){
		latestId = R.id.illegal_porn;
		if(illegal_porn.isEnabled()!=able){
			componentsAble[4] = able?1:0;
			if(!transaction)
			VThelper.setViewEnabled(illegal_porn,able);
			else{
			componentsDataChanged[4] = 1;
			dirty = true;
			}
		}
	}
	/**
	 *设置根据id选择组件可见性
	 */
	public void setReportSpecificReasonTextVisible(int visibility){
		// The edit text uses index 5 in every state array.
		latestId = R.id.report_specific_reason_text;
		if(report_specific_reason_text.getVisibility()!=visibility){
			componentsVisibility[5] = visibility;
			if(!transaction)
			VThelper.setViewVisible(report_specific_reason_text,visibility);
			else
			dirty = true;
		}
	}
	public void setReportSpecificReasonTextOnClickListener(View.OnClickListener l){
		latestId = R.id.report_specific_reason_text;
		report_specific_reason_text.setOnClickListener(l);
	}
	public void setReportSpecificReasonTextOnTouchListener(View.OnTouchListener l){
		latestId = R.id.report_specific_reason_text;
		report_specific_reason_text.setOnTouchListener(l);
	}
	/**
	 * 设置根据id选择的组件的内容
	 * @param t
	 */
	public void setReportSpecificReasonTextTxt(CharSequence t){
		latestId = R.id.report_specific_reason_text;
		// Compared against the cached text object. A user who types into the field without going
		// through this setter does not update that cache.
		if(t!=txt_report_specific_reason_text && (t==null || !t.equals(txt_report_specific_reason_text))){
			txt_report_specific_reason_text = t;
			if(!transaction)
			VThelper.setTextViewTxt(report_specific_reason_text,t);
			else{
			componentsDataChanged[5] = 1;
			dirty = true;
			}
		}
	}
	public void setReportSpecificReasonTextEnable(boolean able){
		latestId = R.id.report_specific_reason_text;
		if(report_specific_reason_text.isEnabled()!=able){
			componentsAble[5] = able?1:0;
			if(!transaction)
			VThelper.setViewEnabled(report_specific_reason_text,able);
			else{
			componentsDataChanged[5] = 1;
			dirty = true;
			}
		}
	}
	/**
	 *设置根据id选择组件可见性
	 */
	public void setRgReportReasonVisible(int visibility){
		// The group itself uses index 6. Its visibility is applied the same way as for the
		// buttons.
		latestId = R.id.rg_report_reason;
		if(rg_report_reason.getVisibility()!=visibility){
			componentsVisibility[6] = visibility;
			if(!transaction)
			VThelper.setViewVisible(rg_report_reason,visibility);
			else
			dirty = true;
		}
	}
	/**
	 * Radiogroup选择监听
	 * @param l
	 */
	public void setRgReportReasonOnCheckStateChangeListener(RadioGroup.OnCheckedChangeListener l){
		latestId = R.id.rg_report_reason;
		// A null value is ignored, so this method cannot remove a forwarded listener.
		if(l!=null)
		RgReportReasonOnCheckedChangeListener = l;
	}
	/**
	 * 获取根据id选择的组件选择状态
	 */
	public int getRgReportReasonChecked(){
		latestId = R.id.rg_report_reason;
		// Returns 0 to 4 for the selected button, or -1 while nothing is selected.
		return RgReportReasonIndex;
	}
	/**
	 * 获取根据id选择的组件选择按钮实例
	 */
	public RadioButton getRgReportReasonCheckedButton(){
		latestId = R.id.rg_report_reason;
		// Precondition: a selection exists. With the index at -1, the array access throws
		// ArrayIndexOutOfBoundsException.
		return rg_report_reason_radio[RgReportReasonIndex];
	}
	/**
	 * 根据id设置Radiogroup选择状态
	 * @param index index of target Button
	 */
	public void setRgReportReasonSelected(int index){
		latestId = R.id.rg_report_reason;
		// The index is not range-checked here. Outside a transaction the new selection is pushed
		// to the buttons at once; inside one only dirty is set, and refresh reapplies the index on
		// every pass.
		if(RgReportReasonIndex != index){
			RgReportReasonIndex = index;
			if(!transaction)
			VThelper.setRadioGroupCheck(rg_report_reason_radio,RgReportReasonIndex);
			else
			dirty = true;
		}
	}
	/**
	 * 根据id设置Radiogroup选择事件
	 * 
	 */
	public void setRgReportReasonOnCheckedListener(CompoundButton.OnCheckedChangeListener l){
		latestId = R.id.rg_report_reason;
		if(l!=null){
			// Installs the same listener on every button and then detaches the group listener.
			// From then on, RgReportReasonIndex no longer follows user taps, and the listener
			// forwarded by the group is no longer called.
			for(int i=0;i<rg_report_reason_radio.length;i++){
				RadioButton v = rg_report_reason_radio[i];
				v.setOnCheckedChangeListener(l);
			}
			rg_report_reason.setOnCheckedChangeListener(null);
		}
	}
	/**
	 * 根据按钮实例设置Radiogroup选择状态
	 */
	public void setRgReportReasonSelected(View selected){
		latestId = R.id.rg_report_reason;
		for(int i=0;i<rg_report_reason_radio.length;i++){
			// Matches by identity. A view that is not one of the five buttons leaves the selection
			// unchanged.
			if(rg_report_reason_radio[i]==selected){
				setRgReportReasonSelected(i);
			}
		}
	}
	/**
	 * 设置Radiogroup使能
	 */
	public void setRgReportReasonEnable(boolean able){
		latestId = R.id.rg_report_reason;
		if(rg_report_reason.isEnabled()!=able){
			componentsAble[6] = able?1:0;
			if(!transaction)
			VThelper.setViewEnabled(rg_report_reason,able);
			else{
			componentsDataChanged[6] = 1;
			dirty = true;
			}
		}
	}
	/**
	 *根据id设置组件内容
	 */
	public void setTextViewById(String t,int id){
		// An unknown id is ignored. The radio group has no text setter, so its id falls through as
		// well.
		if(id == R.id.illegal_advert){
			setIllegalAdvertTxt(t);
		}
		else if(id == R.id.illegal_delict){
			setIllegalDelictTxt(t);
		}
		else if(id == R.id.illegal_fraud){
			setIllegalFraudTxt(t);
		}
		else if(id == R.id.illegal_harass){
			setIllegalHarassTxt(t);
		}
		else if(id == R.id.illegal_porn){
			setIllegalPornTxt(t);
		}
		else if(id == R.id.report_specific_reason_text){
			setReportSpecificReasonTextTxt(t);
		}
	}
	public void setLayoutOnClickListenerViewById(View.OnClickListener l,int id){
	}
	public void setLayoutOnTouchListenerViewById(View.OnTouchListener l,int id){
	}
	/**
	 *己知View对象根据id设置View的可见性
	 */
	public void setViewVisibleById(int visibility,int id){
		// Routes to the matching visibility setter. Unlike the text and enable dispatchers, this
		// one also covers the radio group.
		if(id == R.id.illegal_advert){
			setIllegalAdvertVisible(visibility);
		}
		else if(id == R.id.illegal_delict){
			setIllegalDelictVisible(visibility);
		}
		else if(id == R.id.illegal_fraud){
			setIllegalFraudVisible(visibility);
		}
		else if(id == R.id.illegal_harass){
			setIllegalHarassVisible(visibility);
		}
		else if(id == R.id.illegal_porn){
			setIllegalPornVisible(visibility);
		}
		else if(id == R.id.report_specific_reason_text){
			setReportSpecificReasonTextVisible(visibility);
		}
		else if(id == R.id.rg_report_reason){
			setRgReportReasonVisible(visibility);
		}
	}
	/**
	 *己知Radiogroup对象根据id设置选择修改监听
	 */
	public void  setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l,int id){
		// Only the radio group accepts a check listener, so any other id is ignored.
		if(id == R.id.rg_report_reason){
			setRgReportReasonOnCheckStateChangeListener(l);
		}
	}
	public void setAdapterById(ParcelableListAdapter adapter,int id){
	}
	public boolean isExistAdapterById(int id){
		return false;
	}
	public Object getAdapterDataFromPosById(int pos,int id){
		return null;
	}
	public void setAdapterDataById(ArrayList<? extends Parcelable> data,int id){
	}
	/**
	 *根据id设置可使能
	 */
	public void setViewEnableById(boolean enable,int id){
		// Covers the five buttons and the edit text only. The radio group's enabled state must be
		// set through setRgReportReasonEnable.
		if(id == R.id.illegal_advert){
			setIllegalAdvertEnable(enable);
		}
		else if(id == R.id.illegal_delict){
			setIllegalDelictEnable(enable);
		}
		else if(id == R.id.illegal_fraud){
			setIllegalFraudEnable(enable);
		}
		else if(id == R.id.illegal_harass){
			setIllegalHarassEnable(enable);
		}
		else if(id == R.id.illegal_porn){
			setIllegalPornEnable(enable);
		}
		else if(id == R.id.report_specific_reason_text){
			setReportSpecificReasonTextEnable(enable);
		}
	}
	/**
	 * 根据id设置Radiogroup选择状态
	 * @param selected index of target Button
	 */
	public void setRadioGroupSelected(int selected,int id){
		// Only the radio group id selects a button by position. Any other id does nothing.
		if(id == R.id.rg_report_reason){
			setRgReportReasonSelected(selected);
		}
	}
	/**
	 * 根据id设置Radiogroup选择状态
	 * @param selected target Button
	 */
	public void setRadioGroupSelected(View selected,int id){
		if(id == R.id.rg_report_reason){
			setRgReportReasonSelected(selected);
		}
	}
	/**
	 *在UI线程中刷新
	 */
	public void refreshViews(final Activity activity){
		// runOnUiThread runs refresh immediately when called on the UI thread and posts it
		// otherwise, so views are touched only from the UI thread.
		activity.runOnUiThread(new Runnable(){
			public void run(){
				refresh(activity);
			}

		});
	}
	/**
	 *以下是实际的刷新代码,使用UI线程模式刷新
	 */
	private void refresh(final Activity activity){
		// Loops until no setter has set dirty again. Clearing the flag before applying the cache
		// means a change made during the pass triggers another pass rather than being lost.
		while(dirty){
			dirty = false;
			// The radio selection has no changed flag, so it is reapplied from RgReportReasonIndex
			// on every pass.
			VThelper.setRadioGroupCheck(rg_report_reason_radio,RgReportReasonIndex);
			// Visibility is applied only when the view differs from the cached value.
			if(illegal_advert.getVisibility() != componentsVisibility[0]){
				illegal_advert.setVisibility(componentsVisibility[0]);
			}
			// The enabled state is applied only together with the text. Both Txt and Enable
			// setters raise this flag inside a transaction, so both paths reach this branch.
			if( componentsDataChanged[0] == 1){
				illegal_advert.setText(txt_illegal_advert);
				illegal_advert.setEnabled(componentsAble[0] == 1);
				componentsDataChanged[0] = 0;
			}
			// Same replay as index 0, applied to illegal_delict at index 1.
			if(illegal_delict.getVisibility() != componentsVisibility[1]){
				illegal_delict.setVisibility(componentsVisibility[1]);
			}
			if( componentsDataChanged[1] == 1){
				illegal_delict.setText(txt_illegal_delict);
				illegal_delict.setEnabled(componentsAble[1] == 1);
				componentsDataChanged[1] = 0;
			}
			// Same replay applied to illegal_fraud at index 2.
			if(illegal_fraud.getVisibility() != componentsVisibility[2]){
				illegal_fraud.setVisibility(componentsVisibility[2]);
			}
			if( componentsDataChanged[2] == 1){
				illegal_fraud.setText(txt_illegal_fraud);
				illegal_fraud.setEnabled(componentsAble[2] == 1);
				componentsDataChanged[2] = 0;
			}
			// Same replay applied to illegal_harass at index 3.
			if(illegal_harass.getVisibility() != componentsVisibility[3]){
				illegal_harass.setVisibility(componentsVisibility[3]);
			}
			if( componentsDataChanged[3] == 1){
				illegal_harass.setText(txt_illegal_harass);
				illegal_harass.setEnabled(componentsAble[3] == 1);
				componentsDataChanged[3] = 0;
			}
			// Same replay applied to illegal_porn at index 4.
			if(illegal_porn.getVisibility() != componentsVisibility[4]){
				illegal_porn.setVisibility(componentsVisibility[4]);
			}
			if( componentsDataChanged[4] == 1){
				illegal_porn.setText(txt_illegal_porn);
				illegal_porn.setEnabled(componentsAble[4] == 1);
				componentsDataChanged[4] = 0;
			}
			// For the edit text, the cached text overwrites whatever is currently shown in the
			// field.
			if(report_specific_reason_text.getVisibility() != componentsVisibility[5]){
				report_specific_reason_text.setVisibility(componentsVisibility[5]);
			}
			if( componentsDataChanged[5] == 1){
				report_specific_reason_text.setText(txt_report_specific_reason_text);
				report_specific_reason_text.setEnabled(componentsAble[5] == 1);
				componentsDataChanged[5] = 0;
			}
			if(rg_report_reason.getVisibility() != componentsVisibility[6]){
				rg_report_reason.setVisibility(componentsVisibility[6]);
			}
			// The group has no text, so only its enabled state is replayed.
			if( componentsDataChanged[6] == 1){
				rg_report_reason.setEnabled(componentsAble[6] == 1);
				componentsDataChanged[6] = 0;
			}
			// The nested title's refresh is requested once per pass of this loop.
			informatic_title.refreshViews(activity);
		}
	}
	/**
	 *开启或关闭事务
	 */
	public void setTransaction(boolean enable){
		// Turning the flag off does not apply pending changes. They wait for refreshViews, which
		// runs whenever dirty is set, whatever the value of this flag.
		transaction = enable;
		informatic_title.setTransaction(enable);
	}
	/**
	 *获取事务状态
	 */
	public boolean getTransaction(){
		// Reports only this object's flag. The title template's flag is changed only through
		// setTransaction.
		return transaction;
	}
}
