/*
 * Binds the withdraw screen's two TextViews, a Button and a nested VT_informatic_title, caching
 * each view's visibility, enabled state and text. initViews must run before any setter, since
 * setters read those views. Each setter skips a value that already matches; otherwise it applies
 * the change right away through VThelper or, while a transaction is open, stores it in the arrays
 * or txt_ fields and raises dirty. refreshViews posts refresh to the UI thread, which writes every
 * queued visibility, text and enabled state and then refreshes the title. setTransaction passes
 * the same flag down to the title.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

/**
 * this is a generated class for view template, please do NOT modify it!!!
 */
public class VT_act_withdraw {

	private int latestId;
	private volatile boolean dirty;
	private boolean transaction = false;
	/**
	 * Index 0, 1 and 2 stand for can_withdraw_sweent_num, withdraw_sweent and btn_next in each of
	 * these arrays.
	 */
	private int[] componentsVisibility = new int[3];
	/**
	 * One flag per view covers both its text and its enabled state; refresh rewrites both when it
	 * is 1.
	 */
	private int[] componentsDataChanged = new int[3];
	/**
	 * 1 means enabled and 0 disabled; initViews seeds it so that a text-only change replayed in
	 * refresh keeps the view's existing enabled state.
	 */
	private int[] componentsAble = new int[3];
	
		
		public TextView can_withdraw_sweent_num;
		/**
		 * Last text set or read from the layout; setCanWithdrawSweentNumTxt compares against it to
		 * skip repeats.
		 */
		private CharSequence txt_can_withdraw_sweent_num;
		public TextView withdraw_sweent;
		private CharSequence txt_withdraw_sweent;
		public Button btn_next;
		private CharSequence txt_btn_next;
		
		
			private Fragment[] fragments = new Fragment[0];

		
			public View view_informatic_title;
		public VT_informatic_title informatic_title = new VT_informatic_title(); 
	
	public void initViews(View view) {
		
					this.can_withdraw_sweent_num = (TextView) view.findViewById(R.id.can_withdraw_sweent_num);
			componentsVisibility[0] = can_withdraw_sweent_num.getVisibility();
			componentsAble[0] = (can_withdraw_sweent_num.isEnabled()) ? 1 : 0;
									// Seeding the cache from the layout lets a first set of the
									// same text be skipped.
									txt_can_withdraw_sweent_num = can_withdraw_sweent_num.getText();
				
		
					this.withdraw_sweent = (TextView) view.findViewById(R.id.withdraw_sweent);
			componentsVisibility[1] = withdraw_sweent.getVisibility();
			componentsAble[1] = (withdraw_sweent.isEnabled()) ? 1 : 0;
									txt_withdraw_sweent = withdraw_sweent.getText();
				
		
					this.btn_next = (Button) view.findViewById(R.id.btn_next);
			componentsVisibility[2] = btn_next.getVisibility();
			componentsAble[2] = (btn_next.isEnabled()) ? 1 : 0;
									txt_btn_next = btn_next.getText();
		
					this.view_informatic_title = view.findViewById(R.id.informatic_title);
			this.informatic_title.initViews(view_informatic_title);
							
			}
	
	public void initViews(Activity activity) {
		initViews(activity.getWindow().getDecorView());
	}
	
	
	public void setCanWithdrawSweentNumVisible(int visibility) {
		latestId = R.id.can_withdraw_sweent_num;
		// Compares only the live visibility, not componentsVisibility[0], so inside a transaction
		// the test sees what is on screen rather than what is queued.
		if(can_withdraw_sweent_num.getVisibility() == visibility)
			return;
		componentsVisibility[0] = visibility;
		if(!transaction) {
			VThelper.setViewVisible(can_withdraw_sweent_num, visibility);
		} else {
			dirty = true;
		}
	}

		public void setCanWithdrawSweentNumOnClickListener(View.OnClickListener listener) {
		latestId = R.id.can_withdraw_sweent_num;
		// Listeners are set at once even inside a transaction; they are never queued for refresh.
		can_withdraw_sweent_num.setOnClickListener(listener);
	}
	

		public void setCanWithdrawSweentNumOnTouchListener(View.OnTouchListener listener) {
		latestId = R.id.can_withdraw_sweent_num;
		can_withdraw_sweent_num.setOnTouchListener(listener);
	}
	
	
	public void setCanWithdrawSweentNumTxt(CharSequence txt) {
		latestId = R.id.can_withdraw_sweent_num;
		// The == test covers two nulls and the same object, and equals covers equal content; for
		// example, setting "10" twice skips the second call. A null txt that differs from the
		// cache falls through and is stored.
		if(txt == txt_can_withdraw_sweent_num
			|| (txt != null && txt.equals(txt_can_withdraw_sweent_num)))
			return;
		txt_can_withdraw_sweent_num = txt;
		if(!transaction) {
			VThelper.setTextViewTxt(can_withdraw_sweent_num, txt);
		} else {
			componentsDataChanged[0] = 1;
			dirty = true;
		}
	}

		
		public void setCanWithdrawSweentNumEnable(boolean enable) {
		latestId = R.id.can_withdraw_sweent_num;
		// Compares with the view's live enabled state rather than componentsAble[0], so inside a
		// transaction the test sees the on-screen value, not one queued earlier.
		if(can_withdraw_sweent_num.isEnabled() == enable)
			return;
		componentsAble[0] = enable ? 1 : 0;
		if(!transaction) {
			VThelper.setViewEnabled(can_withdraw_sweent_num, enable);
		} else {
			// Raising the shared flag makes refresh also rewrite the cached text, which stays the
			// same unless a text setter ran.
			componentsDataChanged[0] = 1;
			dirty = true;
		}
	}
		public void setWithdrawSweentVisible(int visibility) {
		latestId = R.id.withdraw_sweent;
		if(withdraw_sweent.getVisibility() == visibility)
			return;
		componentsVisibility[1] = visibility;
		if(!transaction) {
			VThelper.setViewVisible(withdraw_sweent, visibility);
		} else {
			dirty = true;
		}
	}

		public void setWithdrawSweentOnClickListener(View.OnClickListener listener) {
		latestId = R.id.withdraw_sweent;
		withdraw_sweent.setOnClickListener(listener);
	}
	

		public void setWithdrawSweentOnTouchListener(View.OnTouchListener listener) {
		latestId = R.id.withdraw_sweent;
		withdraw_sweent.setOnTouchListener(listener);
	}
	
	
	public void setWithdrawSweentTxt(CharSequence txt) {
		latestId = R.id.withdraw_sweent;
		if(txt == txt_withdraw_sweent
			|| (txt != null && txt.equals(txt_withdraw_sweent)))
			return;
		txt_withdraw_sweent = txt;
		if(!transaction) {
			VThelper.setTextViewTxt(withdraw_sweent, txt);
		} else {
			componentsDataChanged[1] = 1;
			dirty = true;
		}
	}

		
		public void setWithdrawSweentEnable(boolean enable) {
		latestId = R.id.withdraw_sweent;
		if(withdraw_sweent.isEnabled() == enable)
			return;
		componentsAble[1] = enable ? 1 : 0;
		if(!transaction) {
			VThelper.setViewEnabled(withdraw_sweent, enable);
		} else {
			componentsDataChanged[1] = 1;
			dirty = true;
		}
	}
		public void setBtnNextVisible(int visibility) {
		latestId = R.id.btn_next;
		if(btn_next.getVisibility() == visibility)
			return;
		componentsVisibility[2] = visibility;
		if(!transaction) {
			VThelper.setViewVisible(btn_next, visibility);
		} else {
			dirty = true;
		}
	}

		public void setBtnNextOnClickListener(View.OnClickListener listener) {
		latestId = R.id.btn_next;
		btn_next.setOnClickListener(listener);
	}
	

		public void setBtnNextOnTouchListener(View.OnTouchListener listener) {
		latestId = R.id.btn_next;
		btn_next.setOnTouchListener(listener);
	}
	
	
	public void setBtnNextTxt(CharSequence txt) {
		latestId = R.id.btn_next;
		if(txt == txt_btn_next
			|| (txt != null && txt.equals(txt_btn_next)))
			return;
		txt_btn_next = txt;
		if(!transaction) {
			VThelper.setTextViewTxt(btn_next, txt);
		} else {
			componentsDataChanged[2] = 1;
			dirty = true;
		}
	}

		
		public void setBtnNextEnable(boolean enable) {
		latestId = R.id.btn_next;
		if(btn_next.isEnabled() == enable)
			return;
		componentsAble[2] = enable ? 1 : 0;
		if(!transaction) {
			VThelper.setViewEnabled(btn_next, enable);
		} else {
			componentsDataChanged[2] = 1;
			dirty = true;
		}
	}
	
	
	public void setTextViewById(String data, int id) {
		
		// String is a CharSequence, so the text setters' equality check applies; ids not listed
		// here are ignored.
		if (id == R.id.can_withdraw_sweent_num) {
			setCanWithdrawSweentNumTxt(data);
		}
		
		else if (id == R.id.withdraw_sweent) {
			setWithdrawSweentTxt(data);
		}
		
		else if (id == R.id.btn_next) {
			setBtnNextTxt(data);
		}
	}
	
	public void setLayoutOnClickListenerViewById(View.OnClickListener listener, int id) {
		
	}
	
	public void setLayoutOnTouchListenerViewById(View.OnTouchListener listener, int id) {
		
	}
	
	public void setViewVisibleById(int visibility, int id) {
		
		if(id == R.id.can_withdraw_sweent_num) {
			setCanWithdrawSweentNumVisible(visibility);
		}
		
		else if(id == R.id.withdraw_sweent) {
			setWithdrawSweentVisible(visibility);
		}
		
		else if(id == R.id.btn_next) {
			setBtnNextVisible(visibility);
		}
	}
	
	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener, int id) {
		
	}
	
	public void setAdapterById(ParcelableListAdapter adpt, int id) {
	}
	
	public boolean isExistAdapterById(int id) {
				
		return false;
	}
	
	public Object getAdapterDataFromPosById(int pos, int id) {
				
		return null;
	}
	
	public void setAdapterDataById(ArrayList<? extends Parcelable> dataset, int id) {
	}
	
	public void setViewEnableById(boolean enable, int id) {
		
		if(id == R.id.can_withdraw_sweent_num) {
			setCanWithdrawSweentNumEnable(enable);
		}
		
		else if(id == R.id.withdraw_sweent) {
			setWithdrawSweentEnable(enable);
		}
		
		else if(id == R.id.btn_next) {
			setBtnNextEnable(enable);
		}
	}
	
	public void setRadioGroupSelected(int radioGroup, int radioButton) {
		
	}
	
	public void setRadioGroupSelected(View radioGroup, int radioButton) {
		
	}
	
	public void refreshViews(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				refresh(activity);
			}
		});
	}
	
	private void refresh(Activity activity) {
		// Clearing dirty first means a setter on another thread that runs mid-pass sets it again
		// and forces another pass.
		while(dirty) {
			dirty = false;
			
						if(this.can_withdraw_sweent_num.getVisibility() != componentsVisibility[0]) {
							this.can_withdraw_sweent_num.setVisibility(componentsVisibility[0]);
						}
						if(componentsDataChanged[0] == 1) {
				// Text and enabled state are written together because one flag covers both.
				this.can_withdraw_sweent_num.setText(txt_can_withdraw_sweent_num);
				this.can_withdraw_sweent_num.setEnabled(componentsAble[0] == 1);				
				// Reset so a later pass does not write the same values again.
				componentsDataChanged[0] = 0;
			}
			
						if(this.withdraw_sweent.getVisibility() != componentsVisibility[1]) {
							this.withdraw_sweent.setVisibility(componentsVisibility[1]);
						}
						if(componentsDataChanged[1] == 1) {
				this.withdraw_sweent.setText(txt_withdraw_sweent);
				this.withdraw_sweent.setEnabled(componentsAble[1] == 1);				
				componentsDataChanged[1] = 0;
			}
			
						// For example, setBtnNextTxt("OK") then setBtnNextVisible(View.GONE)
						// inside a transaction leaves componentsVisibility[2] as GONE and
						// componentsDataChanged[2] as 1, so this pass hides btn_next and writes
						// "OK".
						if(this.btn_next.getVisibility() != componentsVisibility[2]) {
							this.btn_next.setVisibility(componentsVisibility[2]);
						}
						if(componentsDataChanged[2] == 1) {
				this.btn_next.setText(txt_btn_next);
				this.btn_next.setEnabled(componentsAble[2] == 1);				
				componentsDataChanged[2] = 0;
			}
			
							}
		// The title template is refreshed once after the loop, regardless of changes here.
		this.informatic_title.refreshViews(activity);
	}

		
	public void setTransaction(boolean enable) {
		// Ending a transaction applies nothing by itself; refreshViews must still be called to
		// show queued changes.
		this.transaction = enable;
			this.informatic_title.setTransaction(enable);
		}

		
	public boolean getTransaction() {
		return this.transaction;
	}

	
}
