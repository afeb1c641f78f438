/*
 * Binds one screen's widgets (a list, six tappable layouts, a container, three text views and a
 * nested title template) to fields, and offers setters that either change a widget at once or,
 * while a transaction is on, park the value in per-widget arrays. initViews must run first: it
 * looks up every widget and seeds the arrays with each widget's current visibility, enabled state
 * and text, using index 0 for the list through 10 for the award text. Parked changes set the dirty
 * flag, and refreshViews then runs refresh on the UI thread, which copies the parked values onto
 * the widgets and refreshes the nested title. The ById methods route a resource id to the matching
 * per-widget method and ignore ids they do not handle.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_activity_share_member{
	public ListView lv_become_member;
	private ParcelableListAdapter LvBecomeMemberAdapter;
	private ArrayList<? extends Parcelable> LvBecomeMemberData;
	public LinearLayout share2wx;
	public LinearLayout share2wx_circle;
	public LinearLayout share2sms;
	public LinearLayout share2wb;
	public LinearLayout share2qq;
	public LinearLayout share2qzone;
	public RelativeLayout no_refer;
	public TextView personal_share_link;
	public TextView tip3;
	public TextView award;
	public View view_informatic_title;
	private CharSequence txt_personal_share_link;
	private CharSequence txt_tip3;
	private CharSequence txt_award;
	/**
	 * Nested template built in the constructor; this class passes on its initViews subtree, its
	 * transaction flag and, from inside the refresh loop, its refresh.
	 */
	public VT_informatic_title informatic_title;
	/**
	 * While true, state setters store values in the arrays and text fields instead of touching
	 * widgets; listener setters ignore it.
	 */
	private boolean transaction = false;
	/**
	 * Volatile so that a write from a setter is seen by the refresh loop, which runs on the UI
	 * thread.
	 */
	private volatile boolean dirty;
	/**
	 * Pending visibility per widget, indexed 0 = list, 1-6 = share layouts, 7 = no_refer, 8-10 =
	 * the three text views; kept current even outside a transaction so refresh never reverts a
	 * direct change.
	 */
	private int [] componentsVisibility = new int [11];
	 /**
	  * A 1 marks a parked non-visibility change for that index: adapter or data at 0, enabled
	  * state at 1-7, and text or enabled state at 8-10; refresh resets it to 0.
	  */
	 private int [] componentsDataChanged = new int [11];
	/**
	 * Pending enabled state per index, 1 for enabled and 0 for disabled; read by refresh only
	 * where the matching componentsDataChanged slot is 1.
	 */
	private int [] componentsAble = new int [11];
	private int latestId;
	private Fragment[] fragments = {}; 
	public VT_activity_share_member(){
		informatic_title = new VT_informatic_title();
		fragments = new Fragment []{};
	}
	/**
	 * Precondition: the container holds every id below, because findViewById returns null for a
	 * missing id and the chained getVisibility call then throws NullPointerException.
	 */
	public void initViews(View container){
		// Seeding the arrays from the live widget is what lets the setters' comparisons and the
		// refresh loop leave untouched widgets exactly as inflated.
		lv_become_member = (ListView) container.findViewById(R.id.lv_become_member);componentsVisibility[0]=lv_become_member.getVisibility();componentsAble[0]=lv_become_member.isEnabled()?1:0;
		share2wx = (LinearLayout) container.findViewById(R.id.share2wx);componentsVisibility[1]=share2wx.getVisibility();componentsAble[1]=share2wx.isEnabled()?1:0;
		share2wx_circle = (LinearLayout) container.findViewById(R.id.share2wx_circle);componentsVisibility[2]=share2wx_circle.getVisibility();componentsAble[2]=share2wx_circle.isEnabled()?1:0;
		share2sms = (LinearLayout) container.findViewById(R.id.share2sms);componentsVisibility[3]=share2sms.getVisibility();componentsAble[3]=share2sms.isEnabled()?1:0;
		share2wb = (LinearLayout) container.findViewById(R.id.share2wb);componentsVisibility[4]=share2wb.getVisibility();componentsAble[4]=share2wb.isEnabled()?1:0;
		share2qq = (LinearLayout) container.findViewById(R.id.share2qq);componentsVisibility[5]=share2qq.getVisibility();componentsAble[5]=share2qq.isEnabled()?1:0;
		share2qzone = (LinearLayout) container.findViewById(R.id.share2qzone);componentsVisibility[6]=share2qzone.getVisibility();componentsAble[6]=share2qzone.isEnabled()?1:0;
		no_refer = (RelativeLayout) container.findViewById(R.id.no_refer);componentsVisibility[7]=no_refer.getVisibility();componentsAble[7]=no_refer.isEnabled()?1:0;
		// Caching the inflated text lets setPersonalShareLinkTxt skip a call that repeats the text
		// already shown.
		personal_share_link = (TextView) container.findViewById(R.id.personal_share_link);componentsVisibility[8]=personal_share_link.getVisibility();componentsAble[8]=personal_share_link.isEnabled()?1:0; txt_personal_share_link = personal_share_link.getText();
		tip3 = (TextView) container.findViewById(R.id.tip3);componentsVisibility[9]=tip3.getVisibility();componentsAble[9]=tip3.isEnabled()?1:0; txt_tip3 = tip3.getText();
		award = (TextView) container.findViewById(R.id.award);componentsVisibility[10]=award.getVisibility();componentsAble[10]=award.isEnabled()?1:0; txt_award = award.getText();
		// The title template resolves its own widgets inside this subtree, so its ids are only
		// searched under the informatic_title view.
		view_informatic_title = container.findViewById(R.id.informatic_title);
		informatic_title.initViews(view_informatic_title);
	}
	/**
	 * Searches the window's decor view, so the activity's content view must already be set or the
	 * lookups fail.
	 */
	public void initViews(Activity root){
		View container = root.getWindow().getDecorView();
		initViews(container);
	}
	/**
	 * Compares with the live view and the pending slot. In a transaction the new value only
	 * goes into the slot and sets dirty, and the view changes at the next refresh.
	 */
	public void setLvBecomeMemberVisible(int Visible){ latestId = R.id.lv_become_member;if(lv_become_member.getVisibility()!=Visible || componentsVisibility[0]!=Visible){componentsVisibility[0]=Visible;if(!transaction) VThelper.setViewVisible(lv_become_member, Visible); else dirty=true;}}
	/**
	 * Also captures adapter.getData() as the current list, so a later refresh sees no data change
	 * unless setLvBecomeMemberData swaps the reference; a null adapter throws here.
	 */
	public void setLvBecomeMemberAdapter(ParcelableListAdapter adapter){latestId = R.id.lv_become_member; LvBecomeMemberAdapter = adapter;LvBecomeMemberData = adapter.getData(); if(!transaction){VThelper.setAdapterViewData(lv_become_member, adapter);} else {componentsDataChanged[0]=1;dirty=true;}}
	/**
	 * Callers use this to guard getDataFromLvBecomeMember, which dereferences the adapter.
	 */
	public boolean isExistLvBecomeMemberAdapter(){latestId = R.id.lv_become_member; return LvBecomeMemberAdapter != null;}
	/**
	 * Reads straight from the adapter, so during a transaction it returns items of whatever data
	 * the adapter holds now, not parked data.
	 */
	public Object getDataFromLvBecomeMember(int position){ latestId = R.id.lv_become_member; return LvBecomeMemberAdapter.getItem(position);}
	/**
	 * Outside a transaction the current adapter receives the list at once; inside, only the
	 * reference is parked, and refresh later dereferences the adapter, so an adapter must have
	 * been set before this flag is flushed.
	 */
	public void setLvBecomeMemberData(ArrayList<? extends Parcelable> data){latestId = R.id.lv_become_member;LvBecomeMemberData = data; if(!transaction){VThelper.setAdapterData(LvBecomeMemberAdapter, LvBecomeMemberData);} else {componentsDataChanged[0]=1;dirty=true;}}
	public void setShare2wxVisible(int Visible){ latestId = R.id.share2wx;if(share2wx.getVisibility()!=Visible || componentsVisibility[1]!=Visible){componentsVisibility[1]=Visible;if(!transaction) VThelper.setViewVisible(share2wx, Visible); else dirty=true;}}
	/**
	 * Listener setters bypass the transaction and attach immediately, whatever the transaction
	 * flag says.
	 */
	public void setShare2wxOnTouchListener(OnTouchListener listener){latestId = R.id.share2wx;share2wx.setOnTouchListener(listener);}
	public void setShare2wxOnClickListener(OnClickListener listener){latestId = R.id.share2wx;share2wx.setOnClickListener(listener);}
	/**
	 * Compares only with the live enabled state: for a view currently enabled,
	 * setShare2wxEnable(false) parks 0 and flags index 1, while setShare2wxEnable(true) makes no
	 * change at all.
	 */
	public void setShare2wxEnable(boolean enable){latestId = R.id.share2wx;if(share2wx.isEnabled()!=enable){componentsAble[1]=enable?1:0;if(!transaction) VThelper.setViewEnabled(share2wx, enable); else {componentsDataChanged[1]=1;dirty=true;}}}
	public void setShare2wxCircleVisible(int Visible){ latestId = R.id.share2wx_circle;if(share2wx_circle.getVisibility()!=Visible || componentsVisibility[2]!=Visible){componentsVisibility[2]=Visible;if(!transaction) VThelper.setViewVisible(share2wx_circle, Visible); else dirty=true;}}
	public void setShare2wxCircleOnTouchListener(OnTouchListener listener){latestId = R.id.share2wx_circle;share2wx_circle.setOnTouchListener(listener);}
	public void setShare2wxCircleOnClickListener(OnClickListener listener){latestId = R.id.share2wx_circle;share2wx_circle.setOnClickListener(listener);}
	public void setShare2wxCircleEnable(boolean enable){latestId = R.id.share2wx_circle;if(share2wx_circle.isEnabled()!=enable){componentsAble[2]=enable?1:0;if(!transaction) VThelper.setViewEnabled(share2wx_circle, enable); else {componentsDataChanged[2]=1;dirty=true;}}}
	public void setShare2smsVisible(int Visible){ latestId = R.id.share2sms;if(share2sms.getVisibility()!=Visible || componentsVisibility[3]!=Visible){componentsVisibility[3]=Visible;if(!transaction) VThelper.setViewVisible(share2sms, Visible); else dirty=true;}}
	public void setShare2smsOnTouchListener(OnTouchListener listener){latestId = R.id.share2sms;share2sms.setOnTouchListener(listener);}
	public void setShare2smsOnClickListener(OnClickListener listener){latestId = R.id.share2sms;share2sms.setOnClickListener(listener);}
	public void setShare2smsEnable(boolean enable){latestId = R.id.share2sms;if(share2sms.isEnabled()!=enable){componentsAble[3]=enable?1:0;if(!transaction) VThelper.setViewEnabled(share2sms, enable); else {componentsDataChanged[3]=1;dirty=true;}}}
	public void setShare2wbVisible(int Visible){ latestId = R.id.share2wb;if(share2wb.getVisibility()!=Visible || componentsVisibility[4]!=Visible){componentsVisibility[4]=Visible;if(!transaction) VThelper.setViewVisible(share2wb, Visible); else dirty=true;}}
	public void setShare2wbOnTouchListener(OnTouchListener listener){latestId = R.id.share2wb;share2wb.setOnTouchListener(listener);}
	public void setShare2wbOnClickListener(OnClickListener listener){latestId = R.id.share2wb;share2wb.setOnClickListener(listener);}
	public void setShare2wbEnable(boolean enable){latestId = R.id.share2wb;if(share2wb.isEnabled()!=enable){componentsAble[4]=enable?1:0;if(!transaction) VThelper.setViewEnabled(share2wb, enable); else {componentsDataChanged[4]=1;dirty=true;}}}
	public void setShare2qqVisible(int Visible){ latestId = R.id.share2qq;if(share2qq.getVisibility()!=Visible || componentsVisibility[5]!=Visible){componentsVisibility[5]=Visible;if(!transaction) VThelper.setViewVisible(share2qq, Visible); else dirty=true;}}
	public void setShare2qqOnTouchListener(OnTouchListener listener){latestId = R.id.share2qq;share2qq.setOnTouchListener(listener);}
	public void setShare2qqOnClickListener(OnClickListener listener){latestId = R.id.share2qq;share2qq.setOnClickListener(listener);}
	public void setShare2qqEnable(boolean enable){latestId = R.id.share2qq;if(share2qq.isEnabled()!=enable){componentsAble[5]=enable?1:0;if(!transaction) VThelper.setViewEnabled(share2qq, enable); else {componentsDataChanged[5]=1;dirty=true;}}}
	public void setShare2qzoneVisible(int Visible){ latestId = R.id.share2qzone;if(share2qzone.getVisibility()!=Visible || componentsVisibility[6]!=Visible){componentsVisibility[6]=Visible;if(!transaction) VThelper.setViewVisible(share2qzone, Visible); else dirty=true;}}
	public void setShare2qzoneOnTouchListener(OnTouchListener listener){latestId = R.id.share2qzone;share2qzone.setOnTouchListener(listener);}
	public void setShare2qzoneOnClickListener(OnClickListener listener){latestId = R.id.share2qzone;share2qzone.setOnClickListener(listener);}
	public void setShare2qzoneEnable(boolean enable){latestId = R.id.share2qzone;if(share2qzone.isEnabled()!=enable){componentsAble[6]=enable?1:0;if(!transaction) VThelper.setViewEnabled(share2qzone, enable); else {componentsDataChanged[6]=1;dirty=true;}}}
	public void setNoReferVisible(int Visible){ latestId = R.id.no_refer;if(no_refer.getVisibility()!=Visible || componentsVisibility[7]!=Visible){componentsVisibility[7]=Visible;if(!transaction) VThelper.setViewVisible(no_refer, Visible); else dirty=true;}}
	public void setNoReferOnTouchListener(OnTouchListener listener){latestId = R.id.no_refer;no_refer.setOnTouchListener(listener);}
	public void setNoReferOnClickListener(OnClickListener listener){latestId = R.id.no_refer;no_refer.setOnClickListener(listener);}
	public void setNoReferEnable(boolean enable){latestId = R.id.no_refer;if(no_refer.isEnabled()!=enable){componentsAble[7]=enable?1:0;if(!transaction) VThelper.setViewEnabled(no_refer, enable); else {componentsDataChanged[7]=1;dirty=true;}}}
	public void setPersonalShareLinkVisible(int Visible){ latestId = R.id.personal_share_link;if(personal_share_link.getVisibility()!=Visible || componentsVisibility[8]!=Visible){componentsVisibility[8]=Visible;if(!transaction) VThelper.setViewVisible(personal_share_link, Visible); else dirty=true;}}
	public void setPersonalShareLinkOnClickListener(OnClickListener listener){latestId = R.id.personal_share_link;personal_share_link.setOnClickListener(listener);}
	public void setPersonalShareLinkOnTouchListener(OnTouchListener listener){latestId = R.id.personal_share_link;personal_share_link.setOnTouchListener(listener);}
	/**
	 * Skips equal text by reference or by equals: with cached "abc", passing another "abc" does
	 * nothing, passing null stores null and updates, and null over a cached null is skipped by the
	 * reference test.
	 */
	public void setPersonalShareLinkTxt(CharSequence txt){latestId = R.id.personal_share_link;if(txt!=txt_personal_share_link && (txt == null || !txt.equals(txt_personal_share_link))){txt_personal_share_link = txt;if(!transaction) VThelper.setTextViewTxt(personal_share_link, txt); else {componentsDataChanged[8]=1;dirty=true;}}}
	/**
	 * Shares flag 8 with the text setter, so a parked enable change makes refresh also re-apply
	 * the cached text, and a parked text change re-applies componentsAble[8].
	 */
	public void setPersonalShareLinkEnable(boolean enable){latestId = R.id.personal_share_link;if(personal_share_link.isEnabled()!=enable){componentsAble[8]=enable?1:0;if(!transaction) VThelper.setViewEnabled(personal_share_link, enable); else {componentsDataChanged[8]=1;dirty=true;}}}
	public void setTip3Visible(int Visible){ latestId = R.id.tip3;if(tip3.getVisibility()!=Visible || componentsVisibility[9]!=Visible){componentsVisibility[9]=Visible;if(!transaction) VThelper.setViewVisible(tip3, Visible); else dirty=true;}}
	public void setTip3OnClickListener(OnClickListener listener){latestId = R.id.tip3;tip3.setOnClickListener(listener);}
	public void setTip3OnTouchListener(OnTouchListener listener){latestId = R.id.tip3;tip3.setOnTouchListener(listener);}
	public void setTip3Txt(CharSequence txt){latestId = R.id.tip3;if(txt!=txt_tip3 && (txt == null || !txt.equals(txt_tip3))){txt_tip3 = txt;if(!transaction) VThelper.setTextViewTxt(tip3, txt); else {componentsDataChanged[9]=1;dirty=true;}}}
	public void setTip3Enable(boolean enable){latestId = R.id.tip3;if(tip3.isEnabled()!=enable){componentsAble[9]=enable?1:0;if(!transaction) VThelper.setViewEnabled(tip3, enable); else {componentsDataChanged[9]=1;dirty=true;}}}
	public void setAwardVisible(int Visible){ latestId = R.id.award;if(award.getVisibility()!=Visible || componentsVisibility[10]!=Visible){componentsVisibility[10]=Visible;if(!transaction) VThelper.setViewVisible(award, Visible); else dirty=true;}}
	public void setAwardOnClickListener(OnClickListener listener){latestId = R.id.award;award.setOnClickListener(listener);}
	public void setAwardOnTouchListener(OnTouchListener listener){latestId = R.id.award;award.setOnTouchListener(listener);}
	public void setAwardTxt(CharSequence txt){latestId = R.id.award;if(txt!=txt_award && (txt == null || !txt.equals(txt_award))){txt_award = txt;if(!transaction) VThelper.setTextViewTxt(award, txt); else {componentsDataChanged[10]=1;dirty=true;}}}
	public void setAwardEnable(boolean enable){latestId = R.id.award;if(award.isEnabled()!=enable){componentsAble[10]=enable?1:0;if(!transaction) VThelper.setViewEnabled(award, enable); else {componentsDataChanged[10]=1;dirty=true;}}}
	/**
	 * Only the three text views are handled; any other id leaves everything unchanged.
	 */
	public void setTextViewById(String txt,int id){if (id == R.id.personal_share_link) setPersonalShareLinkTxt(txt);else if (id == R.id.tip3) setTip3Txt(txt);else if (id == R.id.award) setAwardTxt(txt);}
	/**
	 * Covers the seven layouts only; the list and text views are not reached through this method.
	 */
	public void setLayoutOnClickListenerViewById(OnClickListener l,int id){if (id == R.id.share2wx) setShare2wxOnClickListener(l);else if (id == R.id.share2wx_circle) setShare2wxCircleOnClickListener(l);else if (id == R.id.share2sms) setShare2smsOnClickListener(l);else if (id == R.id.share2wb) setShare2wbOnClickListener(l);else if (id == R.id.share2qq) setShare2qqOnClickListener(l);else if (id == R.id.share2qzone) setShare2qzoneOnClickListener(l);else if (id == R.id.no_refer) setNoReferOnClickListener(l);}
	public void setLayoutOnTouchListenerViewById(OnTouchListener l,int id){if (id == R.id.share2wx) setShare2wxOnTouchListener(l);else if (id == R.id.share2wx_circle) setShare2wxCircleOnTouchListener(l);else if (id == R.id.share2sms) setShare2smsOnTouchListener(l);else if (id == R.id.share2wb) setShare2wbOnTouchListener(l);else if (id == R.id.share2qq) setShare2qqOnTouchListener(l);else if (id == R.id.share2qzone) setShare2qzoneOnTouchListener(l);else if (id == R.id.no_refer) setNoReferOnTouchListener(l);}
	/**
	 * Covers all eleven indexed widgets, each through its own setter so the transaction rules
	 * apply.
	 */
	public void setViewVisibleById(int Visible,int id){if (id == R.id.lv_become_member) setLvBecomeMemberVisible(Visible);else if (id == R.id.share2wx) setShare2wxVisible(Visible);else if (id == R.id.share2wx_circle) setShare2wxCircleVisible(Visible);else if (id == R.id.share2sms) setShare2smsVisible(Visible);else if (id == R.id.share2wb) setShare2wbVisible(Visible);else if (id == R.id.share2qq) setShare2qqVisible(Visible);else if (id == R.id.share2qzone) setShare2qzoneVisible(Visible);else if (id == R.id.no_refer) setNoReferVisible(Visible);else if (id == R.id.personal_share_link) setPersonalShareLinkVisible(Visible);else if (id == R.id.tip3) setTip3Visible(Visible);else if (id == R.id.award) setAwardVisible(Visible);}
	public void setOnCheckStateChangeListenerById(OnCheckedChangeListener l, int a){}
	/**
	 * Only the list id is handled; other ids are ignored.
	 */
	public void setAdapterById(ParcelableListAdapter ad, int id){if (id == R.id.lv_become_member) setLvBecomeMemberAdapter(ad);}
	/**
	 * Returns false for any id other than the list.
	 */
	public boolean isExistAdapterById(int id){boolean result=false; if (id == R.id.lv_become_member) result=isExistLvBecomeMemberAdapter();;return result;}
	/**
	 * Returns null for any id other than the list, so null can mean either a null item or an
	 * unhandled id.
	 */
	public Object getAdapterDataFromPosById(int pos,int id){Object data = null; if (id == R.id.lv_become_member) data = getDataFromLvBecomeMember(pos);;return data;}
	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id){if (id == R.id.lv_become_member) setLvBecomeMemberData(data);}
	/**
	 * Has no branch for the list id, so passing it changes nothing.
	 */
	public void setViewEnableById(boolean enable,int id){if (id == R.id.share2wx) setShare2wxEnable(enable);else if (id == R.id.share2wx_circle) setShare2wxCircleEnable(enable);else if (id == R.id.share2sms) setShare2smsEnable(enable);else if (id == R.id.share2wb) setShare2wbEnable(enable);else if (id == R.id.share2qq) setShare2qqEnable(enable);else if (id == R.id.share2qzone) setShare2qzoneEnable(enable);else if (id == R.id.no_refer) setNoReferEnable(enable);else if (id == R.id.personal_share_link) setPersonalShareLinkEnable(enable);else if (id == R.id.tip3) setTip3Enable(enable);else if (id == R.id.award) setAwardEnable(enable);}
	public void setRadioGroupSelected(int id, int g){}
	public void setRadioGroupSelected(View v, int g){}
	/**
	 * Activity.runOnUiThread runs the task immediately when already on the UI thread and posts it
	 * otherwise, so widget changes always happen on the UI thread.
	 */
	public void refreshViews(final Activity activity){activity.runOnUiThread(new Runnable(){
		@Override
		public void run() {
			// Uses the activity captured by the final parameter, which is also handed to the
			// nested title's refresh.
			refresh(activity);
		}
	});}
	/**
	 * Loops while dirty, clearing the flag at the top of each pass, so a setter that marks the
	 * object dirty during a pass causes one more full pass; if dirty is false on entry, nothing is
	 * applied, not even the nested title.
	 */
	private void refresh(Activity activity){
		while(dirty){dirty=false;
			// Visibility has no change flag; comparing with the live view each pass means a slot
			// equal to the widget costs only a read.
			if(lv_become_member.getVisibility()!=componentsVisibility[0])lv_become_member.setVisibility(componentsVisibility[0]);
			if(componentsDataChanged[0]==1){
				// Swaps the ListView's adapter only when a different instance was parked, avoiding
				// a reset of the list when just the data changed.
				if(lv_become_member.getAdapter()!=LvBecomeMemberAdapter){
				lv_become_member.setAdapter(LvBecomeMemberAdapter);
				}
				// Data change is detected by reference: a new list object is pushed to the
				// adapter, while edits made inside the same list object are not detected here.
				if(LvBecomeMemberAdapter.getData()!=LvBecomeMemberData){
					LvBecomeMemberAdapter.setData(LvBecomeMemberData);
				// Redraw is requested only when the adapter is a BaseAdapter; other adapter types
				// get the new data without a notify call.
				if(LvBecomeMemberAdapter instanceof BaseAdapter){		((BaseAdapter)LvBecomeMemberAdapter).notifyDataSetChanged();}
				}
			// Clearing the flag after applying keeps the next pass from repeating the adapter
			// work.
			componentsDataChanged[0]=0;}
			if(share2wx.getVisibility()!=componentsVisibility[1])share2wx.setVisibility(componentsVisibility[1]);
			// Applies the parked enabled state for index 1 only when flagged, then clears the
			// flag; indexes 2 through 7 follow the same pattern.
			if(componentsDataChanged[1]==1){share2wx.setEnabled(componentsAble[1]==1);componentsDataChanged[1]=0;}
			if(share2wx_circle.getVisibility()!=componentsVisibility[2])share2wx_circle.setVisibility(componentsVisibility[2]);
			if(componentsDataChanged[2]==1){share2wx_circle.setEnabled(componentsAble[2]==1);componentsDataChanged[2]=0;}
			if(share2sms.getVisibility()!=componentsVisibility[3])share2sms.setVisibility(componentsVisibility[3]);
			if(componentsDataChanged[3]==1){share2sms.setEnabled(componentsAble[3]==1);componentsDataChanged[3]=0;}
			if(share2wb.getVisibility()!=componentsVisibility[4])share2wb.setVisibility(componentsVisibility[4]);
			if(componentsDataChanged[4]==1){share2wb.setEnabled(componentsAble[4]==1);componentsDataChanged[4]=0;}
			if(share2qq.getVisibility()!=componentsVisibility[5])share2qq.setVisibility(componentsVisibility[5]);
			if(componentsDataChanged[5]==1){share2qq.setEnabled(componentsAble[5]==1);componentsDataChanged[5]=0;}
			if(share2qzone.getVisibility()!=componentsVisibility[6])share2qzone.setVisibility(componentsVisibility[6]);
			if(componentsDataChanged[6]==1){share2qzone.setEnabled(componentsAble[6]==1);componentsDataChanged[6]=0;}
			if(no_refer.getVisibility()!=componentsVisibility[7])no_refer.setVisibility(componentsVisibility[7]);
			if(componentsDataChanged[7]==1){no_refer.setEnabled(componentsAble[7]==1);componentsDataChanged[7]=0;}
			if(personal_share_link.getVisibility()!=componentsVisibility[8])personal_share_link.setVisibility(componentsVisibility[8]);
			// Text and enabled state are applied together because both setters share this flag.
			if(componentsDataChanged[8]==1){
			personal_share_link.setText(txt_personal_share_link);
			personal_share_link.setEnabled(componentsAble[8]==1);
			componentsDataChanged[8]=0;}
			if(tip3.getVisibility()!=componentsVisibility[9])tip3.setVisibility(componentsVisibility[9]);
			if(componentsDataChanged[9]==1){
			tip3.setText(txt_tip3);
			tip3.setEnabled(componentsAble[9]==1);
			componentsDataChanged[9]=0;}
			if(award.getVisibility()!=componentsVisibility[10])award.setVisibility(componentsVisibility[10]);
			if(componentsDataChanged[10]==1){
			award.setText(txt_award);
			award.setEnabled(componentsAble[10]==1);
			componentsDataChanged[10]=0;}
			 // Called on every pass of this loop, so the nested title flushes its own parked
			 // changes only when this object has been dirty.
			 informatic_title.refreshViews(activity);
		}
	}
	/**
	 * Turning the transaction off does not apply parked values; the caller still needs
	 * refreshViews for them to reach the widgets.
	 */
	public void setTransaction(boolean enable){transaction = enable; informatic_title.setTransaction(enable);}
	/**
	 * Reports only this object's flag, which setTransaction keeps equal to the one passed to the
	 * nested title.
	 */
	public boolean getTransaction(){return transaction;}
}
