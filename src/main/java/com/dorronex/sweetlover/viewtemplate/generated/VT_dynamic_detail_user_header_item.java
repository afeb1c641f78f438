/*
 * Binds ten views of a user header layout to public fields and keeps a shadow copy of each one's
 * visibility and enabled state, plus the text of the six text views and buttons. Each setter
 * compares the request with both the live view and the shadow. Outside a transaction it writes
 * through to the view via VThelper at once. Inside one it only updates the shadow and raises
 * dirty, and refreshViews later copies the shadow onto the views on the UI thread. The by-id
 * methods route a generic R.id to the matching per-view setter, and initViews must run before any
 * setter, since every setter dereferences a view field.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_dynamic_detail_user_header_item {
	public ImageView user_portrait_iv;
	public ImageView member_badge;
	public ImageView user_gerden_tv;
	public LinearLayout to_profile_ll;
	public TextView user_name_tv;
	public TextView user_sign_tv;
	public TextView feed_count_tv;
	public TextView praise_count_tv;
	public Button pub_feed_btn;
	public Button pub_free_date;
	
	/**
	 * Each setter and listener method writes its view's id here before checking for a change, so
	 * it is updated even by calls that change nothing.
	 */
	private int latestId;
	/**
	 * Set by setters during a transaction and cleared at the start of each refresh pass. Being
	 * volatile, a write from another thread is seen by the while loop in refresh, which then runs
	 * another pass.
	 */
	private volatile boolean dirty;
	/**
	 * False by default, so setters write straight through to the views until setTransaction(true)
	 * is called.
	 */
	private boolean transaction = false;
	/**
	 * Shadow text for slots 4 to 9, seeded in initViews from each view's current text and compared
	 * by the text setters to skip writes that change nothing.
	 */
	private CharSequence txt_user_name_tv; 
	private CharSequence txt_user_sign_tv; 
	private CharSequence txt_feed_count_tv; 
	private CharSequence txt_praise_count_tv; 
	private CharSequence txt_pub_feed_btn; 
	private CharSequence txt_pub_free_date; 
	
	/**
	 * One slot per view, indexed 0 to 9 in the order initViews binds them. It holds the last
	 * requested visibility, and refresh compares it directly with the live view.
	 */
	private int[] componentsVisibility=new int[10]; 
	/**
	 * A slot holds 1 when its enabled state or text changed during a transaction and refresh must
	 * write it, and 0 otherwise. Visibility does not use this flag.
	 */
	private int[] componentsDataChanged=new int[10]; 
	/**
	 * Enabled state stored as 1 or 0 rather than boolean, so the Enable setters compare against
	 * able?1:0.
	 */
	private int[] componentsAble=new int[10]; 
	private android.support.v4.app.Fragment[] fragments=new android.support.v4.app.Fragment[0]; 
	
	/**
	 * Looks up each view, casts it to its widget type and seeds its slots from the view's current
	 * state, so the first setter call compares against real values. If an id is missing,
	 * findViewById returns null and the next line throws NullPointerException. A view of a
	 * different widget type throws ClassCastException.
	 */
	public  void initViews(View rootVw){
		this.user_portrait_iv=(ImageView)rootVw.findViewById(R.id.user_portrait_iv);
		componentsVisibility[0]=this.user_portrait_iv.getVisibility();
		componentsAble[0]=this.user_portrait_iv.isEnabled()?1:0;
		this.member_badge=(ImageView)rootVw.findViewById(R.id.member_badge);
		componentsVisibility[1]=this.member_badge.getVisibility();
		componentsAble[1]=this.member_badge.isEnabled()?1:0;
		this.user_gerden_tv=(ImageView)rootVw.findViewById(R.id.user_gerden_tv);
		componentsVisibility[2]=this.user_gerden_tv.getVisibility();
		componentsAble[2]=this.user_gerden_tv.isEnabled()?1:0;
		this.to_profile_ll=(LinearLayout)rootVw.findViewById(R.id.to_profile_ll);
		componentsVisibility[3]=this.to_profile_ll.getVisibility();
		componentsAble[3]=this.to_profile_ll.isEnabled()?1:0;
		this.user_name_tv=(TextView)rootVw.findViewById(R.id.user_name_tv);
		componentsVisibility[4]=this.user_name_tv.getVisibility();
		componentsAble[4]=this.user_name_tv.isEnabled()?1:0;
		// Only the TextView and Button slots (4 to 9) get a text shadow. The image views and the
		// layout carry none.
		txt_user_name_tv=this.user_name_tv.getText(); 
		this.user_sign_tv=(TextView)rootVw.findViewById(R.id.user_sign_tv);
		componentsVisibility[5]=this.user_sign_tv.getVisibility();
		componentsAble[5]=this.user_sign_tv.isEnabled()?1:0;
		txt_user_sign_tv=this.user_sign_tv.getText(); 
		this.feed_count_tv=(TextView)rootVw.findViewById(R.id.feed_count_tv);
		componentsVisibility[6]=this.feed_count_tv.getVisibility();
		componentsAble[6]=this.feed_count_tv.isEnabled()?1:0;
		txt_feed_count_tv=this.feed_count_tv.getText(); 
		this.praise_count_tv=(TextView)rootVw.findViewById(R.id.praise_count_tv);
		componentsVisibility[7]=this.praise_count_tv.getVisibility();
		componentsAble[7]=this.praise_count_tv.isEnabled()?1:0;
		txt_praise_count_tv=this.praise_count_tv.getText(); 
		this.pub_feed_btn=(Button)rootVw.findViewById(R.id.pub_feed_btn);
		componentsVisibility[8]=this.pub_feed_btn.getVisibility();
		componentsAble[8]=this.pub_feed_btn.isEnabled()?1:0;
		txt_pub_feed_btn=this.pub_feed_btn.getText(); 
		this.pub_free_date=(Button)rootVw.findViewById(R.id.pub_free_date);
		componentsVisibility[9]=this.pub_free_date.getVisibility();
		componentsAble[9]=this.pub_free_date.isEnabled()?1:0;
		txt_pub_free_date=this.pub_free_date.getText(); 
		
	}
	/**
	 * Searches from the window's decor view, so the ids are found anywhere in the activity's
	 * window, provided its content view is already set.
	 */
	public  void initViews(Activity act){
		View rootVw=act.getWindow().getDecorView();
		initViews(rootVw);
	}
	
	public  void setUserPortraitIvVisible(int val) {
		latestId = R.id.user_portrait_iv; 
		// True when either the live view or the shadow differs from val. Example: view and shadow
		// both 0 (VISIBLE), val 8 (GONE) gives true and the shadow becomes 8. During a transaction
		// a second call with 8 still enters, because the view still reports 0, and it only raises
		// dirty again.
		if (user_portrait_iv.getVisibility()!=val||componentsVisibility[0]!=val) {
			componentsVisibility[0]=val;
			// While a transaction is open the view is left alone. The stored value is kept and
			// dirty is raised, and nothing shows until refreshViews runs.
			if (!transaction) {
				VThelper.setViewVisible(user_portrait_iv,val);
			} else {
				dirty = true;
			}
		}
	}
	public  void setUserPortraitIvEnable(boolean able) {
		latestId = R.id.user_portrait_iv; 
		// Compares against both the live view and the stored flag, because during a transaction the
		// view keeps its old state until refresh runs.
		if (user_portrait_iv.isEnabled()!=able||componentsAble[0]!=(able?1:0)) {
			componentsAble[0]=able?1:0;
			if (!transaction) {
					VThelper.setViewEnabled(user_portrait_iv,able);
			} else {
				// The flag is required because refresh never compares enabled state with the live
				// view. Without it, the deferred change would not be written.
				componentsDataChanged[0]=1;
				dirty=true;
			}
		}
	}

	public  void setMemberBadgeVisible(int val) {
		latestId = R.id.member_badge; 
		if (member_badge.getVisibility()!=val||componentsVisibility[1]!=val) {
			componentsVisibility[1]=val;
			if (!transaction) {
				VThelper.setViewVisible(member_badge,val);
			} else {
				dirty = true;
			}
		}
	}
	public  void setMemberBadgeEnable(boolean able) {
		latestId = R.id.member_badge; 
		if (member_badge.isEnabled()!=able||componentsAble[1]!=(able?1:0)) {
			componentsAble[1]=able?1:0;
			if (!transaction) {
					VThelper.setViewEnabled(member_badge,able);
			} else {
				componentsDataChanged[1]=1;
				dirty=true;
			}
		}
	}

	public  void setUserGerdenTvVisible(int val) {
		latestId = R.id.user_gerden_tv; 
		if (user_gerden_tv.getVisibility()!=val||componentsVisibility[2]!=val) {
			componentsVisibility[2]=val;
			if (!transaction) {
				VThelper.setViewVisible(user_gerden_tv,val);
			} else {
				dirty = true;
			}
		}
	}
	public  void setUserGerdenTvEnable(boolean able) {
		latestId = R.id.user_gerden_tv; 
		if (user_gerden_tv.isEnabled()!=able||componentsAble[2]!=(able?1:0)) {
			componentsAble[2]=able?1:0;
			if (!transaction) {
					VThelper.setViewEnabled(user_gerden_tv,able);
			} else {
				componentsDataChanged[2]=1;
				dirty=true;
			}
		}
	}

	public  void setToProfileLlVisible(int val) {
		latestId = R.id.to_profile_ll; 
		if (to_profile_ll.getVisibility()!=val||componentsVisibility[3]!=val) {
			componentsVisibility[3]=val;
			if (!transaction) {
				VThelper.setViewVisible(to_profile_ll,val);
			} else {
				dirty = true;
			}
		}
	}
	/**
	 * Listeners are set on the view at once, even during a transaction, and are not kept in any
	 * shadow state.
	 */
	public  void setToProfileLlOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.to_profile_ll;
		to_profile_ll.setOnTouchListener(l);
	}
	public  void setToProfileLlOnClickListener(View.OnClickListener l) {
		latestId = R.id.to_profile_ll;
		to_profile_ll.setOnClickListener(l);
	}
	public  void setToProfileLlEnable(boolean able) {
		latestId = R.id.to_profile_ll; 
		if (to_profile_ll.isEnabled()!=able||componentsAble[3]!=(able?1:0)) {
			componentsAble[3]=able?1:0;
			if (!transaction) {
					VThelper.setViewEnabled(to_profile_ll,able);
			} else {
				componentsDataChanged[3]=1;
				dirty=true;
			}
		}
	}

	public  void setUserNameTvVisible(int val) {
		latestId = R.id.user_name_tv; 
		if (user_name_tv.getVisibility()!=val||componentsVisibility[4]!=val) {
			componentsVisibility[4]=val;
			if (!transaction) {
				VThelper.setViewVisible(user_name_tv,val);
			} else {
				dirty = true;
			}
		}
	}
	public  void setUserNameTvOnClickListener(View.OnClickListener l) {
			latestId = R.id.user_name_tv;
			user_name_tv.setOnClickListener(l);
		}
	public  void setUserNameTvOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.user_name_tv;
		user_name_tv.setOnTouchListener(l);
	}
	public  void setUserNameTvTxt(CharSequence t) {
		latestId = R.id.user_name_tv; 
		// Skips when t is the same reference as the shadow or equal to it. Both null means the
		// first test is false, so nothing happens. A null t with non-null shadow passes through
		// t==null and clears the text. String.equals returns false for a non-String CharSequence,
		// so a SpannableString with the same characters as a String shadow still counts as a
		// change.
		if (t!=txt_user_name_tv&&(t==null||!t.equals(txt_user_name_tv))) {
			txt_user_name_tv=t;
			if (!transaction) {
				VThelper.setTextViewTxt(user_name_tv, t);
			} else {
				// Text and enabled state share slot 4's flag, so refresh rewrites both when either
				// of them changed.
				componentsDataChanged[4]=1;
				dirty = true;
			}
		}
	}
	
	public  void setUserNameTvEnable(boolean able) {
		latestId = R.id.user_name_tv; 
		if (user_name_tv.isEnabled()!=able||componentsAble[4]!=(able?1:0)) {
			componentsAble[4]=able?1:0;
			if (!transaction) {
					VThelper.setViewEnabled(user_name_tv,able);
			} else {
				componentsDataChanged[4]=1;
				dirty=true;
			}
		}
	}

	public  void setUserSignTvVisible(int val) {
		latestId = R.id.user_sign_tv; 
		if (user_sign_tv.getVisibility()!=val||componentsVisibility[5]!=val) {
			componentsVisibility[5]=val;
			if (!transaction) {
				VThelper.setViewVisible(user_sign_tv,val);
			} else {
				dirty = true;
			}
		}
	}
	public  void setUserSignTvOnClickListener(View.OnClickListener l) {
			latestId = R.id.user_sign_tv;
			user_sign_tv.setOnClickListener(l);
		}
	public  void setUserSignTvOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.user_sign_tv;
		user_sign_tv.setOnTouchListener(l);
	}
	public  void setUserSignTvTxt(CharSequence t) {
		latestId = R.id.user_sign_tv; 
		if (t!=txt_user_sign_tv&&(t==null||!t.equals(txt_user_sign_tv))) {
			txt_user_sign_tv=t;
			if (!transaction) {
				VThelper.setTextViewTxt(user_sign_tv, t);
			} else {
				componentsDataChanged[5]=1;
				dirty = true;
			}
		}
	}
	
	public  void setUserSignTvEnable(boolean able) {
		latestId = R.id.user_sign_tv; 
		if (user_sign_tv.isEnabled()!=able||componentsAble[5]!=(able?1:0)) {
			componentsAble[5]=able?1:0;
			if (!transaction) {
					VThelper.setViewEnabled(user_sign_tv,able);
			} else {
				componentsDataChanged[5]=1;
				dirty=true;
			}
		}
	}

	public  void setFeedCountTvVisible(int val) {
		latestId = R.id.feed_count_tv; 
		if (feed_count_tv.getVisibility()!=val||componentsVisibility[6]!=val) {
			componentsVisibility[6]=val;
			if (!transaction) {
				VThelper.setViewVisible(feed_count_tv,val);
			} else {
				dirty = true;
			}
		}
	}
	public  void setFeedCountTvOnClickListener(View.OnClickListener l) {
			latestId = R.id.feed_count_tv;
			feed_count_tv.setOnClickListener(l);
		}
	public  void setFeedCountTvOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.feed_count_tv;
		feed_count_tv.setOnTouchListener(l);
	}
	public  void setFeedCountTvTxt(CharSequence t) {
		latestId = R.id.feed_count_tv; 
		if (t!=txt_feed_count_tv&&(t==null||!t.equals(txt_feed_count_tv))) {
			txt_feed_count_tv=t;
			if (!transaction) {
				VThelper.setTextViewTxt(feed_count_tv, t);
			} else {
				componentsDataChanged[6]=1;
				dirty = true;
			}
		}
	}
	
	public  void setFeedCountTvEnable(boolean able) {
		latestId = R.id.feed_count_tv; 
		if (feed_count_tv.isEnabled()!=able||componentsAble[6]!=(able?1:0)) {
			componentsAble[6]=able?1:0;
			if (!transaction) {
					VThelper.setViewEnabled(feed_count_tv,able);
			} else {
				componentsDataChanged[6]=1;
				dirty=true;
			}
		}
	}

	public  void setPraiseCountTvVisible(int val) {
		latestId = R.id.praise_count_tv; 
		if (praise_count_tv.getVisibility()!=val||componentsVisibility[7]!=val) {
			componentsVisibility[7]=val;
			if (!transaction) {
				VThelper.setViewVisible(praise_count_tv,val);
			} else {
				dirty = true;
			}
		}
	}
	public  void setPraiseCountTvOnClickListener(View.OnClickListener l) {
			latestId = R.id.praise_count_tv;
			praise_count_tv.setOnClickListener(l);
		}
	public  void setPraiseCountTvOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.praise_count_tv;
		praise_count_tv.setOnTouchListener(l);
	}
	public  void setPraiseCountTvTxt(CharSequence t) {
		latestId = R.id.praise_count_tv; 
		if (t!=txt_praise_count_tv&&(t==null||!t.equals(txt_praise_count_tv))) {
			txt_praise_count_tv=t;
			if (!transaction) {
				VThelper.setTextViewTxt(praise_count_tv, t);
			} else {
				componentsDataChanged[7]=1;
				dirty = true;
			}
		}
	}
	
	public  void setPraiseCountTvEnable(boolean able) {
		latestId = R.id.praise_count_tv; 
		if (praise_count_tv.isEnabled()!=able||componentsAble[7]!=(able?1:0)) {
			componentsAble[7]=able?1:0;
			if (!transaction) {
					VThelper.setViewEnabled(praise_count_tv,able);
			} else {
				componentsDataChanged[7]=1;
				dirty=true;
			}
		}
	}

	public  void setPubFeedBtnVisible(int val) {
		latestId = R.id.pub_feed_btn; 
		if (pub_feed_btn.getVisibility()!=val||componentsVisibility[8]!=val) {
			componentsVisibility[8]=val;
			if (!transaction) {
				VThelper.setViewVisible(pub_feed_btn,val);
			} else {
				dirty = true;
			}
		}
	}
	public  void setPubFeedBtnOnClickListener(View.OnClickListener l) {
			latestId = R.id.pub_feed_btn;
			pub_feed_btn.setOnClickListener(l);
		}
	public  void setPubFeedBtnOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.pub_feed_btn;
		pub_feed_btn.setOnTouchListener(l);
	}
	public  void setPubFeedBtnTxt(CharSequence t) {
		latestId = R.id.pub_feed_btn; 
		if (t!=txt_pub_feed_btn&&(t==null||!t.equals(txt_pub_feed_btn))) {
			txt_pub_feed_btn=t;
			if (!transaction) {
				VThelper.setTextViewTxt(pub_feed_btn, t);
			} else {
				componentsDataChanged[8]=1;
				dirty = true;
			}
		}
	}
	
	public  void setPubFeedBtnEnable(boolean able) {
		latestId = R.id.pub_feed_btn; 
		if (pub_feed_btn.isEnabled()!=able||componentsAble[8]!=(able?1:0)) {
			componentsAble[8]=able?1:0;
			if (!transaction) {
					VThelper.setViewEnabled(pub_feed_btn,able);
			} else {
				componentsDataChanged[8]=1;
				dirty=true;
			}
		}
	}

	public  void setPubFreeDateVisible(int val) {
		latestId = R.id.pub_free_date; 
		if (pub_free_date.getVisibility()!=val||componentsVisibility[9]!=val) {
			componentsVisibility[9]=val;
			if (!transaction) {
				VThelper.setViewVisible(pub_free_date,val);
			} else {
				dirty = true;
			}
		}
	}
	public  void setPubFreeDateOnClickListener(View.OnClickListener l) {
			latestId = R.id.pub_free_date;
			pub_free_date.setOnClickListener(l);
		}
	public  void setPubFreeDateOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.pub_free_date;
		pub_free_date.setOnTouchListener(l);
	}
	public  void setPubFreeDateTxt(CharSequence t) {
		latestId = R.id.pub_free_date; 
		if (t!=txt_pub_free_date&&(t==null||!t.equals(txt_pub_free_date))) {
			txt_pub_free_date=t;
			if (!transaction) {
				VThelper.setTextViewTxt(pub_free_date, t);
			} else {
				componentsDataChanged[9]=1;
				dirty = true;
			}
		}
	}
	
	public  void setPubFreeDateEnable(boolean able) {
		latestId = R.id.pub_free_date; 
		if (pub_free_date.isEnabled()!=able||componentsAble[9]!=(able?1:0)) {
			componentsAble[9]=able?1:0;
			if (!transaction) {
					VThelper.setViewEnabled(pub_free_date,able);
			} else {
				componentsDataChanged[9]=1;
				dirty=true;
			}
		}
	}

	/**
	 * The String is passed on as a CharSequence, so the text setters' comparison uses
	 * String.equals against the shadow. Ids of the image views, the layout or any other view match
	 * no branch and are ignored.
	 */
	public void setTextViewById(String txt,int id){
		if(id==R.id.user_name_tv){
			setUserNameTvTxt(txt);
		}else if(id==R.id.user_sign_tv){
			setUserSignTvTxt(txt);
		}else if(id==R.id.feed_count_tv){
			setFeedCountTvTxt(txt);
		}else if(id==R.id.praise_count_tv){
			setPraiseCountTvTxt(txt);
		}else if(id==R.id.pub_feed_btn){
			setPubFeedBtnTxt(txt);
		}else if(id==R.id.pub_free_date){
			setPubFreeDateTxt(txt);
		}
	}

	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l,int id){ 

	}

	/**
	 * Only to_profile_ll is handled here. The text views and buttons take click listeners through
	 * their own setters.
	 */
	public void setLayoutOnClickListenerViewById(android.view.View.OnClickListener l,int id){
		if(id==R.id.to_profile_ll){
			setToProfileLlOnClickListener(l);
		}
	}
	public void setLayoutOnTouchListenerViewById(android.view.View.OnTouchListener l,int id){
		if(id==R.id.to_profile_ll){
			setToProfileLlOnTouchListener(l);
		}
	}
	public void setAdapterById(ParcelableListAdapter adt,int id){
	}
	public boolean isExistAdapterById(int id){
		return false;
	}
	public Object getAdapterDataFromPosById(int pos,int id){
		return null;
	}
	public void setAdapterDataById(ArrayList<? extends Parcelable> datas,int id){
	}
	/**
	 * Covers all ten bound ids and routes each one to its per-view setter, where the transaction
	 * rules apply. An unknown id does nothing.
	 */
	public void setViewVisibleById(int val, int id) {
		if(id==R.id.to_profile_ll){
			setToProfileLlVisible(val);
		}else if(id==R.id.user_name_tv){
			setUserNameTvVisible(val);
		}else if(id==R.id.user_sign_tv){
			setUserSignTvVisible(val);
		}else if(id==R.id.feed_count_tv){
			setFeedCountTvVisible(val);
		}else if(id==R.id.praise_count_tv){
			setPraiseCountTvVisible(val);
		}else if(id==R.id.pub_feed_btn){
			setPubFeedBtnVisible(val);
		}else if(id==R.id.pub_free_date){
			setPubFreeDateVisible(val);
		}else if(id==R.id.user_portrait_iv){
			setUserPortraitIvVisible(val);
		}else if(id==R.id.member_badge){
			setMemberBadgeVisible(val);
		}else if(id==R.id.user_gerden_tv){
			setUserGerdenTvVisible(val);
		}
	}
	/**
	 * Covers the same ten ids as setViewVisibleById. In a transaction, the per-view setter also
	 * sets the slot's data flag so refresh writes the enabled state.
	 */
	public void setViewEnableById(boolean able, int id) {
		if(id==R.id.to_profile_ll){
			setToProfileLlEnable(able);
		}else if(id==R.id.user_name_tv){
			setUserNameTvEnable(able);
		}else if(id==R.id.user_sign_tv){
			setUserSignTvEnable(able);
		}else if(id==R.id.feed_count_tv){
			setFeedCountTvEnable(able);
		}else if(id==R.id.praise_count_tv){
			setPraiseCountTvEnable(able);
		}else if(id==R.id.pub_feed_btn){
			setPubFeedBtnEnable(able);
		}else if(id==R.id.pub_free_date){
			setPubFreeDateEnable(able);
		}else if(id==R.id.user_portrait_iv){
			setUserPortraitIvEnable(able);
		}else if(id==R.id.member_badge){
			setMemberBadgeEnable(able);
		}else if(id==R.id.user_gerden_tv){
			setUserGerdenTvEnable(able);
		}
	}
	
	public void setRadioGroupSelected(int ckId,int id){
		
	}
	
	public void setRadioGroupSelected(View ckId,int id){
		
	}

	/**
	 * runOnUiThread runs refresh immediately when called on the UI thread and posts it otherwise,
	 * so views are only touched on that thread. It leaves transaction as it is, so later setters
	 * keep deferring until setTransaction(false). When dirty is false, refresh does nothing.
	 */
	public void refreshViews(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				refresh(activity);
			}
		});
	}
	
	/**
	 * Each pass clears dirty first, so a setter raising it again while the pass runs triggers
	 * another full pass. Visibility is compared against the live view on every pass, while enabled
	 * state and text are written only for flagged slots.
	 */
	private void refresh(Activity activity) {
		while (dirty) {
			dirty = false;
				// Slots 0 to 3 have no text, so only their visibility and enabled state are synced
				// here.
				if(user_portrait_iv.getVisibility()!=componentsVisibility[0]){
						user_portrait_iv.setVisibility(componentsVisibility[0]);
				}
				if(member_badge.getVisibility()!=componentsVisibility[1]){
						member_badge.setVisibility(componentsVisibility[1]);
				}
				if(user_gerden_tv.getVisibility()!=componentsVisibility[2]){
						user_gerden_tv.setVisibility(componentsVisibility[2]);
				}
				if(to_profile_ll.getVisibility()!=componentsVisibility[3]){
						to_profile_ll.setVisibility(componentsVisibility[3]);
				}
				if(componentsDataChanged[0]==1){
						componentsDataChanged[0]=0;
						user_portrait_iv.setEnabled(componentsAble[0]==1);
				}
				if(componentsDataChanged[1]==1){
						componentsDataChanged[1]=0;
						member_badge.setEnabled(componentsAble[1]==1);
				}
				if(componentsDataChanged[2]==1){
						componentsDataChanged[2]=0;
						user_gerden_tv.setEnabled(componentsAble[2]==1);
				}
				if(componentsDataChanged[3]==1){
						componentsDataChanged[3]=0;
						to_profile_ll.setEnabled(componentsAble[3]==1);
				}
				if(user_name_tv.getVisibility()!=componentsVisibility[4]){
						user_name_tv.setVisibility(componentsVisibility[4]);
				}
				// Text and enabled state are written together, and only when this slot is flagged.
				// The flag is reset first, so later passes skip the slot until a setter flags
				// it again. Slots 0 to 3 carry no text, so only their enabled state is written.
				if(componentsDataChanged[4]==1){
						componentsDataChanged[4]=0;
						user_name_tv.setText(txt_user_name_tv);
						user_name_tv.setEnabled(componentsAble[4]==1);
				}
				if(user_sign_tv.getVisibility()!=componentsVisibility[5]){
						user_sign_tv.setVisibility(componentsVisibility[5]);
				}
				if(componentsDataChanged[5]==1){
						componentsDataChanged[5]=0;
						user_sign_tv.setText(txt_user_sign_tv);
						user_sign_tv.setEnabled(componentsAble[5]==1);
				}
				if(feed_count_tv.getVisibility()!=componentsVisibility[6]){
						feed_count_tv.setVisibility(componentsVisibility[6]);
				}
				if(componentsDataChanged[6]==1){
						componentsDataChanged[6]=0;
						feed_count_tv.setText(txt_feed_count_tv);
						feed_count_tv.setEnabled(componentsAble[6]==1);
				}
				if(praise_count_tv.getVisibility()!=componentsVisibility[7]){
						praise_count_tv.setVisibility(componentsVisibility[7]);
				}
				if(componentsDataChanged[7]==1){
						componentsDataChanged[7]=0;
						praise_count_tv.setText(txt_praise_count_tv);
						praise_count_tv.setEnabled(componentsAble[7]==1);
				}
				if(pub_feed_btn.getVisibility()!=componentsVisibility[8]){
						pub_feed_btn.setVisibility(componentsVisibility[8]);
				}
				if(componentsDataChanged[8]==1){
						componentsDataChanged[8]=0;
						pub_feed_btn.setText(txt_pub_feed_btn);
						pub_feed_btn.setEnabled(componentsAble[8]==1);
				}
				if(pub_free_date.getVisibility()!=componentsVisibility[9]){
						pub_free_date.setVisibility(componentsVisibility[9]);
				}
				if(componentsDataChanged[9]==1){
						componentsDataChanged[9]=0;
						pub_free_date.setText(txt_pub_free_date);
						pub_free_date.setEnabled(componentsAble[9]==1);
				}
		}
	}
	/**
	 * Changing the flag writes nothing to the views. After setTransaction(false) without
	 * refreshViews, deferred changes stay pending. Calling the same Visible setter again writes
	 * through, because the live view still differs, but the same text is skipped, because it
	 * equals the shadow, and waits for a refresh.
	 */
	public void setTransaction(boolean flag) {
		this.transaction = flag;
	}
	
	/**
	 * Returns the flag that decides whether setters write through or defer to refreshViews.
	 */
	public boolean getTransaction() {
		return this.transaction;
	}
}
