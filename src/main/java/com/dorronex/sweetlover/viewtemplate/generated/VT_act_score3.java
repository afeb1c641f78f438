/*
 * Holds three views of a score screen (two text views and a finish button) plus a nested
 * VT_informatic_title, and applies text, visibility, enabled-state and listener changes to them.
 * initViews must run before any setter, since it finds the views and seeds the per-slot arrays (0
 * tv_left_score, 1 tv_current_midou, 2 btn_finish) from their current state. Without a
 * transaction, setters update the view at once through VThelper. With one, they record the value,
 * raise dirty, and wait for refreshViews to copy everything onto the views on the UI thread.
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

public class VT_act_score3 {

	private int latestId;

	
	public TextView tv_left_score;
	
	private CharSequence txt_tv_left_score;
	
	public TextView tv_current_midou;
	
	private CharSequence txt_tv_current_midou;
	
	public Button btn_finish;
	
	private CharSequence txt_btn_finish;
	
	public View view_informatic_title;
	
	public VT_informatic_title informatic_title;
	

	// while set, setters only record changes and refreshViews applies them
	private boolean transaction=false;
	/**
	 * Set by setters during a transaction and cleared at the start of each refresh pass; being
	 * volatile, the UI-thread loop sees writes made from other threads.
	 */
	private volatile boolean dirty;
	
	/**
	 * Queued visibility for slots 0 to 2.
	 */
	private int[] componentsVisibility;
	/**
	 * Per-slot flag: 1 means refresh must reapply both the stored text and the enabled state, then
	 * reset the flag to 0.
	 */
	private int[] componentsDataChanged;
	private int[] componentsAble;
	private Fragment[] fragments=new Fragment[]{};	
	
	/**
	 * All slots start visible and disabled with no pending changes; initViews replaces these with
	 * the real views' state.
	 */
	public VT_act_score3(){
		componentsVisibility=new int[]{
				
				View.VISIBLE,
				
				View.VISIBLE,
				
				View.VISIBLE,
				
		};
		
		componentsDataChanged=new int[]{	
				
				0,
				
				0,
				
				0,
				
		};
		
		componentsAble=new int[]{
				
				0,
				
				0,
				
				0,
				
		};
		
		informatic_title=new VT_informatic_title();
		
	}
		
	/**
	 * Each findViewById must succeed, or the next call on the returned null throws; slot numbers
	 * come from the order of these blocks.
	 */
	public void initViews(View view){
		int index=0;
		
		tv_left_score= (TextView) view.findViewById(R.id.tv_left_score);
		componentsVisibility[index]=tv_left_score.getVisibility();
		componentsAble[index++]=tv_left_score.isEnabled()?1:0;
		txt_tv_left_score=tv_left_score.getText();
		
		tv_current_midou= (TextView) view.findViewById(R.id.tv_current_midou);
		componentsVisibility[index]=tv_current_midou.getVisibility();
		componentsAble[index++]=tv_current_midou.isEnabled()?1:0;
		txt_tv_current_midou=tv_current_midou.getText();
		
		btn_finish= (Button) view.findViewById(R.id.btn_finish);
		componentsVisibility[index]=btn_finish.getVisibility();
		componentsAble[index++]=btn_finish.isEnabled()?1:0;
		txt_btn_finish=btn_finish.getText();
		
		view_informatic_title=(View) view.findViewById(R.id.informatic_title);
		informatic_title.initViews(view_informatic_title);
		
		
	}
	
	public void initViews(Activity activity){
		initViews(activity.getWindow().getDecorView());
	}	
	
	public void setTvLeftScoreVisible(int visibility){
		latestId=R.id.tv_left_score;	
		// Checked against both the live view and the queued value.
		if(tv_left_score.getVisibility()!=visibility||componentsVisibility[0]!=visibility){
			componentsVisibility[0]=visibility;
			if(!transaction)
				VThelper.setViewVisible(tv_left_score,visibility);			
			else
				dirty=true;
		}
	}
	
	public void setTvLeftScoreOnClickListener(View.OnClickListener listener) {
		latestId=R.id.tv_left_score;
		tv_left_score.setOnClickListener(listener);
		
	}
	
	public void setTvLeftScoreOnTouchListener(View.OnTouchListener listener) {
		latestId=R.id.tv_left_score;
		tv_left_score.setOnTouchListener(listener);
		
	}
	
	/**
	 * A change is detected by reference first, then by the new text's equals, so equal text in a
	 * new object is ignored; passing null clears the stored text unless it was already null. In a
	 * transaction, slot 0 is flagged for refresh instead of the view being written.
	 */
	public void setTvLeftScoreTxt(CharSequence newTxt){
		latestId=R.id.tv_left_score;	
		if(newTxt!=txt_tv_left_score&&(newTxt==null||!newTxt.equals(txt_tv_left_score))
		){
			txt_tv_left_score=newTxt;
			if(!transaction)
				VThelper.setTextViewTxt(tv_left_score,newTxt);
			else{
				componentsDataChanged[0]=1;
				dirty=true;
			}
		}
	}
	
	/**
	 * Compares with both the live state and the queued one: if the view is enabled but false is
	 * queued, calling with true still records 1 and raises dirty. Because the data-changed flag is
	 * shared, refresh also reapplies the stored text.
	 */
	public void setTvLeftScoreEnable(boolean enable){
		latestId=R.id.tv_left_score;		
		if(tv_left_score.isEnabled()!=enable||(componentsAble[0]==1)!=enable){
			componentsAble[0]=enable?1:0;
			if(!transaction)
				VThelper.setViewEnabled(tv_left_score,enable);		
			else{
				componentsDataChanged[0]=1;
				dirty=true;	
			}
		}
	}
	
	/**
	 * Compares only with the live visibility; in a transaction the value is held in
	 * componentsVisibility[1] until refresh.
	 */
	public void setTvCurrentMidouVisible(int visibility){
		latestId=R.id.tv_current_midou;	
		if(tv_current_midou.getVisibility()!=visibility){
			componentsVisibility[1]=visibility;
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
	
	public void setTvCurrentMidouTxt(CharSequence newTxt){
		latestId=R.id.tv_current_midou;	
		if(newTxt!=txt_tv_current_midou&&(newTxt==null||!newTxt.equals(txt_tv_current_midou))
		){
			txt_tv_current_midou=newTxt;
			if(!transaction)
				VThelper.setTextViewTxt(tv_current_midou,newTxt);
			else{
				componentsDataChanged[1]=1;
				dirty=true;
			}
		}
	}
	
	/**
	 * Compares only with the live enabled state, not the queued slot value.
	 */
	public void setTvCurrentMidouEnable(boolean enable){
		latestId=R.id.tv_current_midou;		
		if(tv_current_midou.isEnabled()!=enable){
			componentsAble[1]=enable?1:0;
			if(!transaction)
				VThelper.setViewEnabled(tv_current_midou,enable);		
			else{
				componentsDataChanged[1]=1;
				dirty=true;	
			}
		}
	}
	
	public void setBtnFinishVisible(int visibility){
		latestId=R.id.btn_finish;	
		if(btn_finish.getVisibility()!=visibility){
			componentsVisibility[2]=visibility;
			if(!transaction)
				VThelper.setViewVisible(btn_finish,visibility);			
			else
				dirty=true;
		}
	}
	
	public void setBtnFinishOnClickListener(View.OnClickListener listener) {
		latestId=R.id.btn_finish;
		btn_finish.setOnClickListener(listener);
		
	}
	
	public void setBtnFinishOnTouchListener(View.OnTouchListener listener) {
		latestId=R.id.btn_finish;
		btn_finish.setOnTouchListener(listener);
		
	}
	
	public void setBtnFinishTxt(CharSequence newTxt){
		latestId=R.id.btn_finish;	
		if(newTxt!=txt_btn_finish&&(newTxt==null||!newTxt.equals(txt_btn_finish))
		){
			txt_btn_finish=newTxt;
			if(!transaction)
				VThelper.setTextViewTxt(btn_finish,newTxt);
			else{
				componentsDataChanged[2]=1;
				dirty=true;
			}
		}
	}
	
	public void setBtnFinishEnable(boolean enable){
		latestId=R.id.btn_finish;		
		if(btn_finish.isEnabled()!=enable){
			componentsAble[2]=enable?1:0;
			if(!transaction)
				VThelper.setViewEnabled(btn_finish,enable);		
			else{
				componentsDataChanged[2]=1;
				dirty=true;	
			}
		}
	}
	
	/**
	 * Loops while dirty, clearing it before each pass, so flags raised during a pass cause one
	 * more. Visibility is set wherever the live and queued values differ; text and enabled state
	 * are rewritten only for flagged slots. The title template's refresh is requested once after
	 * the loop, even when nothing here was dirty.
	 */
	private void refresh(Activity activity){
			while(dirty){
				dirty=false;
				
				if(tv_left_score.getVisibility()!=componentsVisibility[0]){
					tv_left_score.setVisibility(componentsVisibility[0]);
				}
				if(componentsDataChanged[0]==1){
					tv_left_score.setText(txt_tv_left_score);
					tv_left_score.setEnabled(componentsAble[0]==1);
					componentsDataChanged[0]=0;
				}
				
				
				if(tv_current_midou.getVisibility()!=componentsVisibility[1]){
					tv_current_midou.setVisibility(componentsVisibility[1]);
				}
				if(componentsDataChanged[1]==1){
					tv_current_midou.setText(txt_tv_current_midou);
					tv_current_midou.setEnabled(componentsAble[1]==1);
					componentsDataChanged[1]=0;
				}
				
				
				if(btn_finish.getVisibility()!=componentsVisibility[2]){
					btn_finish.setVisibility(componentsVisibility[2]);
				}
				if(componentsDataChanged[2]==1){
					btn_finish.setText(txt_btn_finish);
					btn_finish.setEnabled(componentsAble[2]==1);
					componentsDataChanged[2]=0;
				}
				
			}
			informatic_title.refreshViews(activity);
		
	}
	
	/**
	 * refresh runs immediately on the UI thread or is posted there from other threads; this is the
	 * only place queued changes reach the views, whether or not the transaction is still open.
	 */
	public void refreshViews(final Activity activity){
		
		activity.runOnUiThread(new Runnable(){			
			@Override
			public void run() {
				VT_act_score3.this.refresh(activity);				
			}
			
		});
	}
	
	/**
	 * Routes the text to the setter for the matching id; other ids are ignored.
	 */
	public void setTextViewById(String text,int id){
		if(R.id.tv_left_score==id){
			setTvLeftScoreTxt(text);
			return;
		}
		if(R.id.tv_current_midou==id){
			setTvCurrentMidouTxt(text);
			return;
		}
		if(R.id.btn_finish==id){
			setBtnFinishTxt(text);
			return;
		}
	}
	
	public void setViewVisibleById(int visibility,int id){
		if(R.id.tv_left_score==id){
			setTvLeftScoreVisible(visibility);
			return;
		}
		if(R.id.tv_current_midou==id){
			setTvCurrentMidouVisible(visibility);
			return;
		}
		if(R.id.btn_finish==id){
			setBtnFinishVisible(visibility);
			return;
		}
	}
	
	public void setViewEnableById(boolean enable,int id){
		if(R.id.tv_left_score==id){
			setTvLeftScoreEnable(enable);
			return;
		}
		if(R.id.tv_current_midou==id){
			setTvCurrentMidouEnable(enable);
			return;
		}
		if(R.id.btn_finish==id){
			setBtnFinishEnable(enable);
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
	 * Switches deferred mode for this template and the nested title template at the same time.
	 */
	public void setTransaction(boolean openTransaction){
		transaction=openTransaction;
		informatic_title.setTransaction(openTransaction);
	}
	
	public boolean getTransaction(){
		return transaction;
	}
	
}
