/*
 * Binds a status text view and a toggle button under a root view, plus a nested title template,
 * and lets callers change their visibility, enabled state, text and listeners either at once or in
 * a batch. initViews must run first: it looks the views up and seeds per-slot buffers from their
 * current state, with slot 0 for the status text and slot 1 for the toggle. While
 * setTransaction(true) is in force, setters only write the buffers and raise the dirty flag.
 * refreshViews then posts refresh to the UI thread, which copies the buffers onto the views and
 * refreshes the nested title. The transaction flag is passed down to the nested title so both
 * batch together.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_act_random_chat_setting{
private boolean transaction = false;
/**
 * Wanted visibility per slot, as a View visibility constant.
 */
private int componentsVisibility[] = new int[2];
/**
 * Set to 1 when a slot's text or enabled state was buffered; refresh rewrites both, then resets it
 * to 0.
 */
private int componentsDataChanged[] = new int[2];
/**
 * Enabled state per slot, stored as 1 or 0.
 */
private int componentsAble[] = new int[2];
private Fragment[] fragments = new Fragment[0];
    /**
     * Volatile so that a flag raised by a setter on another thread is seen by refresh on the UI
     * thread.
     */
    private volatile boolean dirty;
    private int latestId;
    public TextView tv_status;
        /**
         * Last text given or read from the view; the text setter compares against it to skip
         * repeats.
         */
        private CharSequence txt_tv_status;
        public ToggleButton tb_random_chat;
        private CharSequence txt_tb_random_chat;
    public VT_informatic_title informatic_title;
        public View view_informatic_title;


	/**
	 * Only the nested title is built here; the view fields stay null until initViews runs, so
	 * every setter needs initViews first.
	 */
	public VT_act_random_chat_setting(){
		informatic_title = new VT_informatic_title();
	}

	/**
	 * Looks each view up by id under the given root and captures its present visibility, enabled
	 * state and text, so the buffers start out equal to the screen; then hands the title's root
	 * view to the nested template.
	 */
	public void initViews(View decView) {
        tv_status = (TextView)decView.findViewById(R.id.tv_status);
        		componentsVisibility[0] = tv_status.getVisibility();
        		componentsAble[0] = tv_status.isEnabled()?1:0;
        		txt_tv_status = tv_status.getText();
        tb_random_chat = (ToggleButton)decView.findViewById(R.id.tb_random_chat);
        		componentsVisibility[1] = tb_random_chat.getVisibility();
        		componentsAble[1] = tb_random_chat.isEnabled()?1:0;
        		txt_tb_random_chat = tb_random_chat.getText();
        	    view_informatic_title = decView.findViewById(R.id.informatic_title);
        	    informatic_title.initViews(view_informatic_title);

	}
	
	public void initViews(Activity act) {
		initViews(act.getWindow().getDecorView());
	}
	
    public void setTvStatusVisible(int visibility) {
        latestId = R.id.tv_status;
        // Outside a transaction this compares against the view as it is shown now; inside one
        // every request is recorded so the last one wins.
        if(transaction || tv_status.getVisibility() != visibility) {
            componentsVisibility[0] = visibility;
            if(!transaction) {
                VThelper.setViewVisible(tv_status,visibility);
            }else {
                dirty = true;
            }
        }
    }
    public void setTvStatusOnClickListener(View.OnClickListener l) {
        latestId = R.id.tv_status;
        tv_status.setOnClickListener(l);
    }
    public void setTvStatusOnTouchListener(View.OnTouchListener l) {
        latestId = R.id.tv_status;
        tv_status.setOnTouchListener(l);
    }
    public void setTvStatusTxt(CharSequence t) {
        latestId = R.id.tv_status;
        // Returns early when the text is the same object or equal, so calling this twice with "On"
        // touches the view once; two nulls also count as equal.
        if(t == txt_tv_status || (t != null && t.equals(txt_tv_status) )) return;
        txt_tv_status = t;
        if(!transaction) {
            VThelper.setTextViewTxt(tv_status,t);
        }else {
            // Inside a transaction only the stored text changes; refresh later writes the text and
            // the buffered enabled state together.
            componentsDataChanged[0] = 1;
            dirty = true;
        }
    }
    public void setTvStatusEnable(boolean able) {
        latestId = R.id.tv_status;
        if(transaction || tv_status.isEnabled() != able) {
            componentsAble[0] = able?1:0;
            if(!transaction) {
                VThelper.setViewEnabled(tv_status,able);
            }else {
                // Marks the slot so refresh rewrites both its text and its enabled state.
                componentsDataChanged[0] = 1;
                dirty = true;
            }
        }
    }
    public void setTbRandomChatVisible(int visibility) {
        latestId = R.id.tb_random_chat;
        // This compares only with the view's current visibility, both in and out of a transaction.
        if(tb_random_chat.getVisibility() != visibility) {
            componentsVisibility[1] = visibility;
            if(!transaction) {
                VThelper.setViewVisible(tb_random_chat,visibility);
            }else {
                dirty = true;
            }
        }
    }
    public void setTbRandomChatOnClickListener(View.OnClickListener l) {
        latestId = R.id.tb_random_chat;
        tb_random_chat.setOnClickListener(l);
    }
    public void setTbRandomChatOnTouchListener(View.OnTouchListener l) {
        latestId = R.id.tb_random_chat;
        tb_random_chat.setOnTouchListener(l);
    }
    public void setTbRandomChatTxt(CharSequence t) {
        latestId = R.id.tb_random_chat;
        if(t == txt_tb_random_chat || (t != null && t.equals(txt_tb_random_chat) )) return;
        txt_tb_random_chat = t;
        if(!transaction) {
            VThelper.setTextViewTxt(tb_random_chat,t);
        }else {
            componentsDataChanged[1] = 1;
            dirty = true;
        }
    }
    public void setTbRandomChatEnable(boolean able) {
        latestId = R.id.tb_random_chat;
        if(transaction || tb_random_chat.isEnabled() != able) {
            componentsAble[1] = able?1:0;
            if(!transaction) {
                VThelper.setViewEnabled(tb_random_chat,able);
            }else {
                componentsDataChanged[1] = 1;
                dirty = true;
            }
        }
    }
		public void setTextViewById(String s, int r){
		// Routes to the text setter whose id matches; an id matching neither view is ignored.
		if(r == R.id.tv_status) {setTvStatusTxt(s);} else 	if(r == R.id.tb_random_chat) {setTbRandomChatTxt(s);} 
	}

	public void setLayoutOnClickListenerViewById(View.OnClickListener l, int r){

	}

	public void setLayoutOnTouchListenerViewById(View.OnTouchListener l, int r){

	}

	public void setViewVisibleById(int visibility, int r){
		if(r == R.id.tv_status) {setTvStatusVisible(visibility);} else 	if(r == R.id.tb_random_chat) {setTbRandomChatVisible(visibility);} 
	}

	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l, int r){

	}

	public void setAdapterById(ParcelableListAdapter adapter, int r){

	}

	public boolean isExistAdapterById(int r){
		
		return false;
	}

	public Object getAdapterDataFromPosById(int pos, int r){
		
		return null;
	}

	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int r){

	}

	public void setViewEnableById(boolean able, int r){
		if(r == R.id.tv_status) {setTvStatusEnable(able);} else 	if(r == R.id.tb_random_chat) {setTbRandomChatEnable(able);} 
	}
		public void setRadioGroupSelected(int viewId,int r) {
		
	}
	
	public void setRadioGroupSelected(View v,int r) {
		
	}

	/**
	 * Queues refresh on the UI thread; when called on that thread, Activity runs it at once.
	 * Buffered values reach the views only through this call, because setTransaction(false) alone
	 * does not apply them.
	 */
	public void refreshViews(Activity act) {
		final Activity activity = act;
		act.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				refresh(activity);
			}
		});
	}


	// Applies the state buffered while a transaction was open.
	private void refresh(Activity act) {
	// Dirty is cleared before the pass, so a change buffered while the pass runs causes one more
	// pass. The nested title is refreshed once after this loop, so this call flushes it even
	// when nothing here is dirty.
	while(dirty) {
		dirty = false;
        if(tv_status.getVisibility() != componentsVisibility[0]) {
            tv_status.setVisibility(componentsVisibility[0]);
        }
        if(componentsDataChanged[0] == 1) {
            tv_status.setText(txt_tv_status);
            tv_status.setEnabled((componentsAble[0]==1?true:false));
            componentsDataChanged[0] = 0;
        }
        if(tb_random_chat.getVisibility() != componentsVisibility[1]) {
            tb_random_chat.setVisibility(componentsVisibility[1]);
        }
        if(componentsDataChanged[1] == 1) {
            tb_random_chat.setText(txt_tb_random_chat);
            tb_random_chat.setEnabled((componentsAble[1]==1?true:false));
            componentsDataChanged[1] = 0;
        }
		}
		informatic_title.refreshViews(act);
	
}
		/**
		 * Keeps the nested title in step, so its setters also buffer or apply at once.
		 */
		public void setTransaction(boolean t) {
		transaction = t;
		informatic_title.setTransaction(t);
	}
	
	public boolean getTransaction() {
		return transaction;
	}

}
