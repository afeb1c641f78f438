/*
 * Binds the views of one layout to fields and keeps a shadow copy of the visibility, enabled flag
 * and text of four of them (card_number, card_password, btn_pay, shenzhou_clause), so callers can
 * change them at once or in a batch. initViews must run first: it looks up every view, seeds the
 * shadow arrays from the layout and binds the nested informatic_title template. Each setter skips
 * a value that equals both the live view and the shadow copy. Outside a transaction it hands the
 * change to VThelper; inside one it only records the change and raises dirty. refreshViews later
 * applies all recorded state on the UI thread, and setTransaction switches this object and the
 * nested template between the two modes together.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.view.comb.RechargeTabCardItem;

import java.util.ArrayList;

//generate by viewtemplate~

public class VT_act_card_pay {
	/**
	 * When true, setters only record changes and raise dirty, and the views are updated later by
	 * refresh.
	 */
	private boolean transaction = false;
	private int[] componentsVisibility = new int[4]; //visibility
	/**
	 * Slots 0 to 3 are card_number, card_password, btn_pay and shenzhou_clause. The text and
	 * enable setters set a slot during a transaction, and refresh clears it once text and enabled
	 * state are written back; visibility changes never set it.
	 */
	private int[] componentsDataChanged = new int[4]; // 0 not changed, 1 changed
	/**
	 * Recorded enabled state per slot, stored as 1 or 0 and seeded in initViews.
	 */
	private int[] componentsAble = new int[4]; //able
	/**
	 * Raised by any recorded change and cleared at the start of each refresh pass; volatile so
	 * that a write from another thread is seen by the loop on the UI thread.
	 */
	private volatile boolean dirty;
	private Fragment[] fragments = new Fragment[0];
	private int latestId;
public RechargeTabCardItem channel_yidong;
public RechargeTabCardItem channel_liantong;
public RechargeTabCardItem channel_dianxin;
public RechargeTabCardItem recharge_value_10;
public RechargeTabCardItem recharge_value_20;
public RechargeTabCardItem recharge_value_30;
public RechargeTabCardItem recharge_value_50;
public RechargeTabCardItem recharge_value_100;
public RechargeTabCardItem recharge_value_300;
public RechargeTabCardItem recharge_value_500;
public EditText card_number;
	/**
	 * Last text handed to or recorded for card_number; setCardNumberTxt compares against it to
	 * skip repeats, and refresh writes it to the view.
	 */
	private CharSequence txt_card_number;
	
	public EditText card_password;
	private CharSequence txt_card_password;
	
	public Button btn_pay;
	private CharSequence txt_btn_pay;
	
	public TextView shenzhou_clause;
	private CharSequence txt_shenzhou_clause;
	
	
	public View view_informatic_title;
	public VT_informatic_title informatic_title;

	/**
	 * The nested template is created here so that setTransaction and initViews can forward to it;
	 * its views stay unbound until initViews runs.
	 */
	public VT_act_card_pay(){
		informatic_title = new VT_informatic_title();
	}

	/**
	 * Must run before any setter, since every setter dereferences these view fields. Seeding the
	 * shadow arrays from the inflated layout means a first setter call carrying the layout's own
	 * value is skipped. The ten RechargeTabCardItem views are only looked up and get no shadow
	 * state.
	 */
	public void initViews(View rootView) {
		
channel_yidong = (RechargeTabCardItem) rootView.findViewById(R.id.channel_yidong);
channel_liantong = (RechargeTabCardItem) rootView.findViewById(R.id.channel_liantong);
channel_dianxin = (RechargeTabCardItem) rootView.findViewById(R.id.channel_dianxin);
recharge_value_10 = (RechargeTabCardItem) rootView.findViewById(R.id.recharge_value_10);
recharge_value_20 = (RechargeTabCardItem) rootView.findViewById(R.id.recharge_value_20);
recharge_value_30 = (RechargeTabCardItem) rootView.findViewById(R.id.recharge_value_30);
recharge_value_50 = (RechargeTabCardItem) rootView.findViewById(R.id.recharge_value_50);
recharge_value_100 = (RechargeTabCardItem) rootView.findViewById(R.id.recharge_value_100);
recharge_value_300 = (RechargeTabCardItem) rootView.findViewById(R.id.recharge_value_300);
recharge_value_500 = (RechargeTabCardItem) rootView.findViewById(R.id.recharge_value_500);
card_number = (EditText) rootView.findViewById(R.id.card_number);
		componentsVisibility[0] = card_number.getVisibility();
		componentsAble[0] = (card_number.isEnabled()) ? 1 : 0;
		txt_card_number = card_number.getText();
	
card_password = (EditText) rootView.findViewById(R.id.card_password);
		componentsVisibility[1] = card_password.getVisibility();
		componentsAble[1] = (card_password.isEnabled()) ? 1 : 0;
		txt_card_password = card_password.getText();
	
btn_pay = (Button) rootView.findViewById(R.id.btn_pay);
		componentsVisibility[2] = btn_pay.getVisibility();
		componentsAble[2] = (btn_pay.isEnabled()) ? 1 : 0;
		txt_btn_pay = btn_pay.getText();
	
shenzhou_clause = (TextView) rootView.findViewById(R.id.shenzhou_clause);
		componentsVisibility[3] = shenzhou_clause.getVisibility();
		componentsAble[3] = (shenzhou_clause.isEnabled()) ? 1 : 0;
		txt_shenzhou_clause = shenzhou_clause.getText();
	
		
		// The included title layout becomes the root for the nested template, which then binds its
		// own views inside it.
		view_informatic_title = (View) rootView.findViewById(R.id.informatic_title);
		informatic_title.initViews(view_informatic_title);
	}

	public void initViews(Activity activity) {
		// Uses the window's decor view as the root, so the activity's content must already be set
		// or the lookups return null and the first getVisibility call throws.
		initViews(activity.getWindow().getDecorView());
	}
	
/**
 * No view here is backed by an adapter or radio group, so this hook and those below it answer
 * false or null, or do nothing.
 */
public boolean isExistAdapterById(int id) {
			return false;
}

public Object getAdapterDataFromPosById(int pos, int id) {
			return null;
}

public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id){

}

public void setRadioGroupSelected(int id, int groupId){

}

public void setRadioGroupSelected(View view, int groupId){

}

public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener, int id) {

}

public void setAdapterById(ParcelableListAdapter data, int id){

}

/**
 * Routes by view id to the matching setter; an id outside the four tracked views is ignored
 * without error.
 */
public void setTextViewById(String txt, int id){
		if(id == R.id.card_number) {
			setCardNumberTxt(txt);
		}else if(id == R.id.card_password) {
			setCardPasswordTxt(txt);
		}else if(id == R.id.btn_pay) {
			setBtnPayTxt(txt);
		}else if(id == R.id.shenzhou_clause) {
			setShenzhouClauseTxt(txt);
		}
}

public void setLayoutOnClickListenerViewById(View.OnClickListener listener, int id){

}

public void setLayoutOnTouchListenerViewById(View.OnTouchListener l, int id){

}

public void setViewVisibleById(int visibility, int id) {
		if(id == R.id.card_number) {
			setCardNumberVisible(visibility);
		}else if(id == R.id.card_password) {
			setCardPasswordVisible(visibility);
		}else if(id == R.id.btn_pay) {
			setBtnPayVisible(visibility);
		}else if(id == R.id.shenzhou_clause) {
			setShenzhouClauseVisible(visibility);
		}
}

public void setViewEnableById(boolean able, int id) {
		if(id == R.id.card_number) {
			setCardNumberEnable(able);
		}else if(id == R.id.card_password) {
			setCardPasswordEnable(able);
		}else if(id == R.id.btn_pay) {
			setBtnPayEnable(able);
		}else if(id == R.id.shenzhou_clause) {
			setShenzhouClauseEnable(able);
		}
}

	public void setCardNumberVisible(int visibility) {
        latestId = R.id.card_number;
		// Compared with both the live view and the recorded value, so a value equal to both is
		// not recorded again.
		if(card_number.getVisibility() != visibility || componentsVisibility[0] != visibility){
			componentsVisibility[0] = visibility;
			if(!transaction) {
				VThelper.setViewVisible(card_number, visibility);
			} else {
				// Visibility changes raise only dirty, not a changed flag, because refresh
				// compares visibility with the live view on every pass.
				dirty = true;
			}
		}
	}	
	public void setCardNumberOnClickListener(View.OnClickListener l) {
		latestId = R.id.card_number;
		card_number.setOnClickListener(l);
	}
	public void setCardNumberOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.card_number;
		card_number.setOnTouchListener(l);
	}
	public void setCardNumberTxt(CharSequence txt) {
		latestId = R.id.card_number;
		// Skips the same reference and equal text. Example: stored null and new null fail the
		// first test, so nothing happens. Stored "a" and new null pass both tests, so null is
		// recorded. Stored "a" and a separate but equal "a" fail the equals test and are skipped.
		if(txt != txt_card_number && (txt == null || !txt.equals(txt_card_number))) {
			txt_card_number = txt;
			if(!transaction) {
				VThelper.setTextViewTxt(card_number, txt);
			} else {
				// Marks the slot so that refresh writes both the text and the enabled state from
				// the shadow fields.
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}
	
	public void setCardNumberEnable(boolean able){
		latestId = R.id.card_number;
		// Both comparisons matter in a transaction. Example: the view is still enabled and a
		// pending disable is recorded as 0. Calling with true matches the view but not the record,
		// so the record becomes 1 and the pending disable is cancelled.
		if(card_number.isEnabled() != able || componentsAble[0] != ((able) ? 1 : 0)) {
			componentsAble[0] = (able) ? 1 : 0;
			if(!transaction) {
				VThelper.setViewEnabled(card_number, able);
			} else {
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}
	
	public void setCardPasswordVisible(int visibility) {
        latestId = R.id.card_password;
		// Same rules as the card_number setters, applied to slot 1.
		if(card_password.getVisibility() != visibility || componentsVisibility[1] != visibility){
			componentsVisibility[1] = visibility;
			if(!transaction) {
				VThelper.setViewVisible(card_password, visibility);
			} else {
				dirty = true;
			}
		}
	}	
	public void setCardPasswordOnClickListener(View.OnClickListener l) {
		latestId = R.id.card_password;
		card_password.setOnClickListener(l);
	}
	public void setCardPasswordOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.card_password;
		card_password.setOnTouchListener(l);
	}
	public void setCardPasswordTxt(CharSequence txt) {
		latestId = R.id.card_password;
		if(txt != txt_card_password && (txt == null || !txt.equals(txt_card_password))) {
			txt_card_password = txt;
			if(!transaction) {
				VThelper.setTextViewTxt(card_password, txt);
			} else {
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}
	
	public void setCardPasswordEnable(boolean able){
		latestId = R.id.card_password;
		if(card_password.isEnabled() != able || componentsAble[1] != ((able) ? 1 : 0)) {
			componentsAble[1] = (able) ? 1 : 0;
			if(!transaction) {
				VThelper.setViewEnabled(card_password, able);
			} else {
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}
	
	public void setBtnPayVisible(int visibility) {
        latestId = R.id.btn_pay;
		if(btn_pay.getVisibility() != visibility || componentsVisibility[2] != visibility){
			componentsVisibility[2] = visibility;
			if(!transaction) {
				VThelper.setViewVisible(btn_pay, visibility);
			} else {
				dirty = true;
			}
		}
	}	
	public void setBtnPayOnClickListener(View.OnClickListener l) {
		latestId = R.id.btn_pay;
		btn_pay.setOnClickListener(l);
	}
	public void setBtnPayOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.btn_pay;
		btn_pay.setOnTouchListener(l);
	}
	public void setBtnPayTxt(CharSequence txt) {
		latestId = R.id.btn_pay;
		if(txt != txt_btn_pay && (txt == null || !txt.equals(txt_btn_pay))) {
			txt_btn_pay = txt;
			if(!transaction) {
				VThelper.setTextViewTxt(btn_pay, txt);
			} else {
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}
	
	public void setBtnPayEnable(boolean able){
		latestId = R.id.btn_pay;
		if(btn_pay.isEnabled() != able || componentsAble[2] != ((able) ? 1 : 0)) {
			componentsAble[2] = (able) ? 1 : 0;
			if(!transaction) {
				VThelper.setViewEnabled(btn_pay, able);
			} else {
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}
	
	public void setShenzhouClauseVisible(int visibility) {
        latestId = R.id.shenzhou_clause;
		if(shenzhou_clause.getVisibility() != visibility || componentsVisibility[3] != visibility){
			componentsVisibility[3] = visibility;
			if(!transaction) {
				VThelper.setViewVisible(shenzhou_clause, visibility);
			} else {
				dirty = true;
			}
		}
	}	
	public void setShenzhouClauseOnClickListener(View.OnClickListener l) {
		latestId = R.id.shenzhou_clause;
		shenzhou_clause.setOnClickListener(l);
	}
	public void setShenzhouClauseOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.shenzhou_clause;
		shenzhou_clause.setOnTouchListener(l);
	}
	public void setShenzhouClauseTxt(CharSequence txt) {
		latestId = R.id.shenzhou_clause;
		if(txt != txt_shenzhou_clause && (txt == null || !txt.equals(txt_shenzhou_clause))) {
			txt_shenzhou_clause = txt;
			if(!transaction) {
				VThelper.setTextViewTxt(shenzhou_clause, txt);
			} else {
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}
	
	public void setShenzhouClauseEnable(boolean able){
		latestId = R.id.shenzhou_clause;
		if(shenzhou_clause.isEnabled() != able || componentsAble[3] != ((able) ? 1 : 0)) {
			componentsAble[3] = (able) ? 1 : 0;
			if(!transaction) {
				VThelper.setViewEnabled(shenzhou_clause, able);
			} else {
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}
	


	/**
	 * runOnUiThread runs refresh at once when called on the UI thread and queues it otherwise, so
	 * this may be called from any thread.
	 */
	public void refreshViews(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
		     @Override
		     public void run() {
				refresh(activity);
		     }
		});
	}

	private void refresh(Activity activity) {

        // dirty is cleared before anything is applied, so a setter that records a change during
        // this pass raises it again and forces another pass instead of being lost.
        while(dirty) {
            dirty = false;
            
			// Visibility is checked against the live view on every pass, which is why the
			// visibility setters need no changed flag.
			if(card_number.getVisibility() != componentsVisibility[0]){
				card_number.setVisibility(componentsVisibility[0]);
			}

            // Text and enabled state are written together, so one changed flag covers both the
            // text and enable setters of a slot.
            if(componentsDataChanged[0] == 1) {
                card_number.setText(txt_card_number);
                card_number.setEnabled(componentsAble[0] == 1 ? true : false);
                componentsDataChanged[0] = 0;
            }

            
			if(card_password.getVisibility() != componentsVisibility[1]){
				card_password.setVisibility(componentsVisibility[1]);
			}

            if(componentsDataChanged[1] == 1) {
                card_password.setText(txt_card_password);
                card_password.setEnabled(componentsAble[1] == 1 ? true : false);
                componentsDataChanged[1] = 0;
            }

            
			if(btn_pay.getVisibility() != componentsVisibility[2]){
				btn_pay.setVisibility(componentsVisibility[2]);
			}

            if(componentsDataChanged[2] == 1) {
                btn_pay.setText(txt_btn_pay);
                btn_pay.setEnabled(componentsAble[2] == 1 ? true : false);
                componentsDataChanged[2] = 0;
            }

            
			if(shenzhou_clause.getVisibility() != componentsVisibility[3]){
				shenzhou_clause.setVisibility(componentsVisibility[3]);
			}

            if(componentsDataChanged[3] == 1) {
                shenzhou_clause.setText(txt_shenzhou_clause);
                shenzhou_clause.setEnabled(componentsAble[3] == 1 ? true : false);
                componentsDataChanged[3] = 0;
            }

            
			// The nested template is refreshed on every pass with the same activity.
			informatic_title.refreshViews(activity);
		}
	}

	/**
	 * Forwarded to the nested template so both batch or apply together. Turning it off does not
	 * apply recorded changes; refreshViews must still be called.
	 */
	public void setTransaction(boolean transaction) {
		this.transaction = transaction;

		informatic_title.setTransaction(transaction);
	}
	
	public boolean getTransaction() {
		return this.transaction;
	}
}
