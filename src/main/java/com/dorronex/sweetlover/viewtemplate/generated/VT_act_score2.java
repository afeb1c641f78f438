/*
 * Holds four views of a score screen (three text views and a button) plus a nested
 * VT_informatic_title, and changes their text, visibility, enabled state and listeners. initViews
 * must run first: it finds the views and copies their starting state into per-view arrays, indexed
 * 0 to 3 in lookup order. Outside a transaction each setter writes straight to the view through
 * VThelper. Inside one, a setter only updates the arrays and raises dirty, and refreshViews later
 * copies the recorded state onto the views on the UI thread. Transaction mode is shared with the
 * nested title template.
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

public class VT_act_score2 {

	/**
	 * Set to the resource id of the view that each setter or listener method last touched.
	 */
	private int latestId;

	
	public TextView tv_current_midou;
	
	/**
	 * Last text passed to or read from tv_current_midou; refresh writes it to the view when slot 0
	 * of componentsDataChanged is 1.
	 */
	private CharSequence txt_tv_current_midou;
	
	public TextView tv_current_score;
	
	private CharSequence txt_tv_current_score;
	
	public TextView tv_exchange_midou;
	
	private CharSequence txt_tv_exchange_midou;
	
	public Button btn_ok;
	
	private CharSequence txt_btn_ok;
	
	public View view_informatic_title;
	
	public VT_informatic_title informatic_title;
	

	// while set, setters only record changes and refreshViews applies them
	private boolean transaction=false;
	/**
	 * Raised by setters during a transaction and cleared by refresh at the start of each pass;
	 * being volatile, a write from another thread is visible to the UI-thread loop.
	 */
	private volatile boolean dirty;
	
	/**
	 * Queued visibility per view as View.VISIBLE, INVISIBLE or GONE; the slot order is
	 * tv_current_midou, tv_current_score, tv_exchange_midou, btn_ok.
	 */
	private int[] componentsVisibility;
	/**
	 * 1 marks a slot whose text and enabled state refresh must reapply; refresh resets it to 0.
	 */
	private int[] componentsDataChanged;
	/**
	 * Queued enabled state per slot, 1 for enabled and 0 for disabled.
	 */
	private int[] componentsAble;
	private Fragment[] fragments=new Fragment[]{};	
	
	/**
	 * Every slot starts visible, unchanged and disabled until initViews overwrites visibility and
	 * enabled state from the real views; the nested title template is created here but has no
	 * views until initViews.
	 */
	public VT_act_score2(){
		componentsVisibility=new int[]{
				
				View.VISIBLE,
				
				View.VISIBLE,
				
				View.VISIBLE,
				
				View.VISIBLE,
				
		};
		
		componentsDataChanged=new int[]{	
				
				0,
				
				0,
				
				0,
				
				0,
				
		};
		
		componentsAble=new int[]{
				
				0,
				
				0,
				
				0,
				
				0,
				
		};
		
		informatic_title=new VT_informatic_title();
		
	}
		
	/**
	 * The given view must contain all four ids and informatic_title, because findViewById returns
	 * null otherwise and the following getVisibility call throws NullPointerException. The index
	 * increments must keep the same order as the fixed slot numbers used by the setters and
	 * refresh.
	 */
	public void initViews(View view){
		int index=0;
		
		tv_current_midou= (TextView) view.findViewById(R.id.tv_current_midou);
		componentsVisibility[index]=tv_current_midou.getVisibility();
		componentsAble[index++]=tv_current_midou.isEnabled()?1:0;
		txt_tv_current_midou=tv_current_midou.getText();
		
		tv_current_score= (TextView) view.findViewById(R.id.tv_current_score);
		componentsVisibility[index]=tv_current_score.getVisibility();
		componentsAble[index++]=tv_current_score.isEnabled()?1:0;
		txt_tv_current_score=tv_current_score.getText();
		
		tv_exchange_midou= (TextView) view.findViewById(R.id.tv_exchange_midou);
		componentsVisibility[index]=tv_exchange_midou.getVisibility();
		componentsAble[index++]=tv_exchange_midou.isEnabled()?1:0;
		txt_tv_exchange_midou=tv_exchange_midou.getText();
		
		btn_ok= (Button) view.findViewById(R.id.btn_ok);
		componentsVisibility[index]=btn_ok.getVisibility();
		componentsAble[index++]=btn_ok.isEnabled()?1:0;
		txt_btn_ok=btn_ok.getText();
		
		view_informatic_title=(View) view.findViewById(R.id.informatic_title);
		// The nested template looks up its own views inside the title sub-view passed here, not in
		// the whole screen.
		informatic_title.initViews(view_informatic_title);
		
		
	}
	
	/**
	 * Searches the whole window, including the decor around the content.
	 */
	public void initViews(Activity activity){
		initViews(activity.getWindow().getDecorView());
	}	
	
	public void setTvCurrentMidouVisible(int visibility){
		latestId=R.id.tv_current_midou;	
		// Compares with both the view's live visibility and the queued one, so a value is dropped
		// only when it matches both.
		if(tv_current_midou.getVisibility()!=visibility||componentsVisibility[0]!=visibility){
			componentsVisibility[0]=visibility;
			if(!transaction)
				VThelper.setViewVisible(tv_current_midou,visibility);			
			else
				dirty=true;
		}
	}
	
	public void setTvCurrentMidouOnClickListener(View.OnClickListener listener) {
		latestId=R.id.tv_current_midou;
		tv_current_midou.setOnClickListener(listener);
		
	}
	
	public void setTvCurrentMidouOnTouchListener(View.OnTouchListener listener) {
		latestId=R.id.tv_current_midou;
		tv_current_midou.setOnTouchListener(listener);
		
	}
	
	/**
	 * Skips the change when the new text is the same object or is equal by the new text's equals:
	 * a stored "12" and a separate new "12" string do nothing, while null replacing "12" goes
	 * through. During a transaction, only the stored text and slot 0 of componentsDataChanged
	 * change.
	 */
	public void setTvCurrentMidouTxt(CharSequence newTxt){
		latestId=R.id.tv_current_midou;	
		if(newTxt!=txt_tv_current_midou&&(newTxt==null||!newTxt.equals(txt_tv_current_midou))
		){
			txt_tv_current_midou=newTxt;
			if(!transaction)
				VThelper.setTextViewTxt(tv_current_midou,newTxt);
			else{
				componentsDataChanged[0]=1;
				dirty=true;
			}
		}
	}
	
	/**
	 * Compares only with the view's live enabled state. A queued change sets the same data-changed
	 * flag as text, so refresh also rewrites the stored text for this slot.
	 */
	public void setTvCurrentMidouEnable(boolean enable){
		latestId=R.id.tv_current_midou;		
		if(tv_current_midou.isEnabled()!=enable){
			componentsAble[0]=enable?1:0;
			if(!transaction)
				VThelper.setViewEnabled(tv_current_midou,enable);		
			else{
				componentsDataChanged[0]=1;
				dirty=true;	
			}
		}
	}
	
	/**
	 * Compares only with the live visibility, not the queued value. During a transaction the new
	 * value waits in componentsVisibility[1], and refresh applies it because it differs from the
	 * view's.
	 */
	public void setTvCurrentScoreVisible(int visibility){
		latestId=R.id.tv_current_score;	
		if(tv_current_score.getVisibility()!=visibility){
			componentsVisibility[1]=visibility;
			if(!transaction)
				VThelper.setViewVisible(tv_current_score,visibility);			
			else
				dirty=true;
		}
	}
	
	public void setTvCurrentScoreOnClickListener(View.OnClickListener listener) {
		latestId=R.id.tv_current_score;
		tv_current_score.setOnClickListener(listener);
		
	}
	
	public void setTvCurrentScoreOnTouchListener(View.OnTouchListener listener) {
		latestId=R.id.tv_current_score;
		tv_current_score.setOnTouchListener(listener);
		
	}
	
	public void setTvCurrentScoreTxt(CharSequence newTxt){
		latestId=R.id.tv_current_score;	
		if(newTxt!=txt_tv_current_score&&(newTxt==null||!newTxt.equals(txt_tv_current_score))
		){
			txt_tv_current_score=newTxt;
			if(!transaction)
				VThelper.setTextViewTxt(tv_current_score,newTxt);
			else{
				componentsDataChanged[1]=1;
				dirty=true;
			}
		}
	}
	
	public void setTvCurrentScoreEnable(boolean enable){
		latestId=R.id.tv_current_score;		
		if(tv_current_score.isEnabled()!=enable){
			componentsAble[1]=enable?1:0;
			if(!transaction)
				VThelper.setViewEnabled(tv_current_score,enable);		
			else{
				componentsDataChanged[1]=1;
				dirty=true;	
			}
		}
	}
	
	public void setTvExchangeMidouVisible(int visibility){
		latestId=R.id.tv_exchange_midou;	
		if(tv_exchange_midou.getVisibility()!=visibility){
			componentsVisibility[2]=visibility;
			if(!transaction)
				VThelper.setViewVisible(tv_exchange_midou,visibility);			
			else
				dirty=true;
		}
	}
	
	public void setTvExchangeMidouOnClickListener(View.OnClickListener listener) {
		latestId=R.id.tv_exchange_midou;
		tv_exchange_midou.setOnClickListener(listener);
		
	}
	
	public void setTvExchangeMidouOnTouchListener(View.OnTouchListener listener) {
		latestId=R.id.tv_exchange_midou;
		tv_exchange_midou.setOnTouchListener(listener);
		
	}
	
	public void setTvExchangeMidouTxt(CharSequence newTxt){
		latestId=R.id.tv_exchange_midou;	
		if(newTxt!=txt_tv_exchange_midou&&(newTxt==null||!newTxt.equals(txt_tv_exchange_midou))
		){
			txt_tv_exchange_midou=newTxt;
			if(!transaction)
				VThelper.setTextViewTxt(tv_exchange_midou,newTxt);
			else{
				componentsDataChanged[2]=1;
				dirty=true;
			}
		}
	}
	
	public void setTvExchangeMidouEnable(boolean enable){
		latestId=R.id.tv_exchange_midou;		
		if(tv_exchange_midou.isEnabled()!=enable){
			componentsAble[2]=enable?1:0;
			if(!transaction)
				VThelper.setViewEnabled(tv_exchange_midou,enable);		
			else{
				componentsDataChanged[2]=1;
				dirty=true;	
			}
		}
	}
	
	public void setBtnOkVisible(int visibility){
		latestId=R.id.btn_ok;	
		if(btn_ok.getVisibility()!=visibility){
			componentsVisibility[3]=visibility;
			if(!transaction)
				VThelper.setViewVisible(btn_ok,visibility);			
			else
				dirty=true;
		}
	}
	
	public void setBtnOkOnClickListener(View.OnClickListener listener) {
		latestId=R.id.btn_ok;
		btn_ok.setOnClickListener(listener);
		
	}
	
	public void setBtnOkOnTouchListener(View.OnTouchListener listener) {
		latestId=R.id.btn_ok;
		btn_ok.setOnTouchListener(listener);
		
	}
	
	public void setBtnOkTxt(CharSequence newTxt){
		latestId=R.id.btn_ok;	
		if(newTxt!=txt_btn_ok&&(newTxt==null||!newTxt.equals(txt_btn_ok))
		){
			txt_btn_ok=newTxt;
			if(!transaction)
				VThelper.setTextViewTxt(btn_ok,newTxt);
			else{
				componentsDataChanged[3]=1;
				dirty=true;
			}
		}
	}
	
	public void setBtnOkEnable(boolean enable){
		latestId=R.id.btn_ok;		
		if(btn_ok.isEnabled()!=enable){
			componentsAble[3]=enable?1:0;
			if(!transaction)
				VThelper.setViewEnabled(btn_ok,enable);		
			else{
				componentsDataChanged[3]=1;
				dirty=true;	
			}
		}
	}
	
	/**
	 * Runs on the UI thread through refreshViews and repeats while dirty is true, so a setter that
	 * raises dirty again during a pass gets another pass. Visibility is applied wherever the live
	 * value differs from the queued one. Text and enabled state are applied together, only for
	 * slots flagged in componentsDataChanged. Each pass also asks informatic_title to refresh its
	 * own views.
	 */
	private void refresh(Activity activity){
			while(dirty){
				// Cleared before applying, so a flag raised mid-pass survives for the next
				// iteration.
				dirty=false;
				
				if(tv_current_midou.getVisibility()!=componentsVisibility[0]){
					tv_current_midou.setVisibility(componentsVisibility[0]);
				}
				if(componentsDataChanged[0]==1){
					componentsDataChanged[0]=0;
					tv_current_midou.setText(txt_tv_current_midou);
					tv_current_midou.setEnabled(componentsAble[0]==1);
				}
				
				
				if(tv_current_score.getVisibility()!=componentsVisibility[1]){
					tv_current_score.setVisibility(componentsVisibility[1]);
				}
				if(componentsDataChanged[1]==1){
					tv_current_score.setText(txt_tv_current_score);
					tv_current_score.setEnabled(componentsAble[1]==1);
					componentsDataChanged[1]=0;
				}
				
				
				if(tv_exchange_midou.getVisibility()!=componentsVisibility[2]){
					tv_exchange_midou.setVisibility(componentsVisibility[2]);
				}
				if(componentsDataChanged[2]==1){
					tv_exchange_midou.setText(txt_tv_exchange_midou);
					tv_exchange_midou.setEnabled(componentsAble[2]==1);
					componentsDataChanged[2]=0;
				}
				
				
				if(btn_ok.getVisibility()!=componentsVisibility[3]){
					btn_ok.setVisibility(componentsVisibility[3]);
				}
				if(componentsDataChanged[3]==1){
					btn_ok.setText(txt_btn_ok);
					btn_ok.setEnabled(componentsAble[3]==1);
					componentsDataChanged[3]=0;
				}
				
				
				
				
						
				informatic_title.refreshViews(activity);
								
			}
		
	}
	
	/**
	 * Activity.runOnUiThread runs refresh at once when called on the UI thread and posts it
	 * otherwise. Closing the transaction does not apply queued changes; only this call does, and
	 * it applies them even while the transaction is still open.
	 */
	public void refreshViews(final Activity activity){
		
		activity.runOnUiThread(new Runnable(){			
			@Override
			public void run() {
				VT_act_score2.this.refresh(activity);				
			}
			
		});
	}
	
	/**
	 * Routes the text by resource id to the matching text setter; an id not in this layout does
	 * nothing.
	 */
	public void setTextViewById(String text,int id){
		if(R.id.tv_current_midou==id){
			setTvCurrentMidouTxt(text);
			return;
		}
		if(R.id.tv_current_score==id){
			setTvCurrentScoreTxt(text);
			return;
		}
		if(R.id.tv_exchange_midou==id){
			setTvExchangeMidouTxt(text);
			return;
		}
		if(R.id.btn_ok==id){
			setBtnOkTxt(text);
			return;
		}
	}
	
	/**
	 * Same dispatch for visibility; unknown ids are ignored.
	 */
	public void setViewVisibleById(int visibility,int id){
		if(R.id.tv_current_midou==id){
			setTvCurrentMidouVisible(visibility);
			return;
		}
		if(R.id.tv_current_score==id){
			setTvCurrentScoreVisible(visibility);
			return;
		}
		if(R.id.tv_exchange_midou==id){
			setTvExchangeMidouVisible(visibility);
			return;
		}
		if(R.id.btn_ok==id){
			setBtnOkVisible(visibility);
			return;
		}
	}
	
	/**
	 * Same dispatch for enabled state; unknown ids are ignored.
	 */
	public void setViewEnableById(boolean enable,int id){
		if(R.id.tv_current_midou==id){
			setTvCurrentMidouEnable(enable);
			return;
		}
		if(R.id.tv_current_score==id){
			setTvCurrentScoreEnable(enable);
			return;
		}
		if(R.id.tv_exchange_midou==id){
			setTvExchangeMidouEnable(enable);
			return;
		}
		if(R.id.btn_ok==id){
			setBtnOkEnable(enable);
			return;
		}
	}
	
	public void setRadioGroupSelected(View view, int id){
	}
	
	public void setRadioGroupSelected(int selectedId, int id){
	}
	public void setAdapterById(ParcelableListAdapter parcelableListAdapter, int id){
	}
	public void setAdapterDataById(ArrayList<? extends Parcelable> listData, int id){
	}
	
	public Object getAdapterDataFromPosById(int position, int id){
		return null;
	}
	public boolean isExistAdapterById(int id){
		return false;
	}
	
	
	public void setLayoutOnClickListenerViewById(View.OnClickListener onClickListener,int id){
	}
	
	public void setLayoutOnTouchListenerViewById(View.OnTouchListener onTouchListener,int id){
	}
	
	
	
	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener onCheckedChangeListener,int id){
	}
	

	
	
	/**
	 * Opens or closes deferred mode for this template and the nested title template together.
	 */
	public void setTransaction(boolean openTransaction){
		transaction=openTransaction;
		informatic_title.setTransaction(openTransaction);
	}
	
	public boolean getTransaction(){
		return transaction;
	}
	
}
