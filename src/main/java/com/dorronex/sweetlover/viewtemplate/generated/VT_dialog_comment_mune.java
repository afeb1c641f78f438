/*
 * Binds the views of a dialog menu layout to public fields. It caches visibility, enabled state
 * and text for four slotted views (ll_menu, reply, reward, greeting), so setters can skip writes
 * that change nothing. initViews must run before any setter, since every setter reads the bound
 * views. With transaction off, a changed value is passed straight to VThelper. With it on, the
 * value is only cached and dirty is raised until refreshViews applies the cache on the UI thread;
 * the *ById methods route a resource id to the matching setter and ignore other ids.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.LinearLayout;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_dialog_comment_mune {


	/**
	 * Resource id of the component targeted by the latest setter; each setter writes it before its
	 * change check.
	 */
	private  int latestId;

	/**
	 * Raised by setters that buffer a change during a transaction and cleared by refresh; volatile
	 * so a value written on another thread is seen by the loop running on the UI thread.
	 */
	private  volatile boolean dirty;
	private  boolean transaction = false;

	/**
	 * Indexed by slot: 0 ll_menu, 1 reply, 2 reward, 3 greeting; line1 and line2 have no slot.
	 * Holds View visibility constants.
	 */
	private  int[] componentsVisibility = new int[4];

	/*
	 * 1：has data changed
	 * 0：data is not changed
	 */
	private  int[] componentsDataChanged = new int[4];

	/*
	 * 1：able
	 * 0：disable
	 */
	private  int[] componentsAble = new int[4];

	private  Fragment[] fragments = new Fragment[0];


	/**
	* varaiables of component text
	*/
	private   CharSequence txt_reply;
	private   CharSequence txt_reward;
	private   CharSequence txt_greeting;
	/**
	* components
	*/
	public   View line1;
	public   View line2;
	public   LinearLayout ll_menu;
	public   TextView reply;
	public   TextView reward;
	public   TextView greeting;

	/**
	 * Searches from the window's decor view, so a matching id anywhere in the activity's hierarchy
	 * is found.
	 */
	public  void initViews(Activity activity) {
		View view = activity.getWindow().getDecorView();
		initViews(view);

	}

	/**
	 * Seeds the caches from the inflated views so the first setter call can tell whether a value
	 * really changes; must precede any setter or refreshViews, which dereference these fields.
	 */
	public  void initViews(View view) {

		line1 = (View)view.findViewById(R.id.line1);

		line2 = (View)view.findViewById(R.id.line2);

		// If an id is absent, findViewById gives null and the getVisibility call below throws
		// NullPointerException.
		ll_menu = (LinearLayout)view.findViewById(R.id.ll_menu);
		componentsVisibility[0] = ll_menu.getVisibility();
		componentsAble[0] = ll_menu.isEnabled() ? 1:0;


		reply = (TextView)view.findViewById(R.id.reply);
		componentsVisibility[1] = reply.getVisibility();
		componentsAble[1] = reply.isEnabled() ? 1:0;
		txt_reply = reply.getText();

		reward = (TextView)view.findViewById(R.id.reward);
		componentsVisibility[2] = reward.getVisibility();
		componentsAble[2] = reward.isEnabled() ? 1:0;
		txt_reward = reward.getText();

		greeting = (TextView)view.findViewById(R.id.greeting);
		componentsVisibility[3] = greeting.getVisibility();
		componentsAble[3] = greeting.isEnabled() ? 1:0;
		txt_greeting = greeting.getText();
	}



    public  void setLlMenuVisible(int visibility){
		latestId = R.id.ll_menu;

		// Compares against both the live view and the cached slot, so a call is skipped only when
		// both already hold the value.
		if (ll_menu.getVisibility() != visibility || componentsVisibility[0] != visibility) {

       		componentsVisibility[0] = visibility;
			if(!transaction){
				VThelper.setViewVisible(ll_menu, visibility);
			}else{
				dirty = true;
			}
		}
    }


    public  void setLlMenuOnTouchListener(OnTouchListener l){
		latestId = R.id.ll_menu;
		ll_menu.setOnTouchListener(l);
    }

    public  void setLlMenuOnClickListener(OnClickListener l){
		latestId = R.id.ll_menu;
		ll_menu.setOnClickListener(l);
    }


    public  void setLlMenuEnable(boolean enable){
		latestId = R.id.ll_menu;
		// Example: view enabled and cache 1, call with false: true != false, so the cache becomes
		// 0 and the change is applied or buffered; a second false call finds both already false/0
		// and does nothing.
		if (ll_menu.isEnabled() != enable || componentsAble[0] != (enable?1:0)) {

				componentsAble[0] = enable?1:0;

			if(!transaction){
				VThelper.setViewEnabled(ll_menu, enable);
			}else{
				// Slot 0 holds no text, so refresh uses this flag only to re-apply the enabled
				// state.
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
    }



    public  void setReplyVisible(int visibility){
		latestId = R.id.reply;

		if (reply.getVisibility() != visibility || componentsVisibility[1] != visibility) {

       		componentsVisibility[1] = visibility;
			if(!transaction){
				VThelper.setViewVisible(reply, visibility);
			}else{
				// No data flag is raised for visibility: refresh compares each live visibility
				// with the cache directly.
				dirty = true;
			}
		}
    }


    public  void setReplyOnClickListener(OnClickListener l){
		latestId = R.id.reply;
		reply.setOnClickListener(l);
    }

    public  void setReplyOnTouchListener(OnTouchListener l){
		latestId = R.id.reply;
		reply.setOnTouchListener(l);
    }

    public  void setReplyTxt(CharSequence txt){
		latestId = R.id.reply;
		// Skips when txt is the same object as, or equal to, the cached text. Example: cached "Hi"
		// and new "Hi" is skipped; new null with cached "Hi" passes through txt == null and is
		// applied; null with cached null fails the first test.
		if (txt != txt_reply && (txt == null || !txt.equals(txt_reply))) {

			txt_reply = txt;
			if(!transaction){
				VThelper.setTextViewTxt(reply,txt);
			}else{
				// This flag makes refresh set both text and enabled state from the cache for slot
				// 1, so a buffered change of either kind re-applies the pair.
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
    
    
    }

    public  void setReplyEnable(boolean enable){
		latestId = R.id.reply;
		if (reply.isEnabled() != enable || componentsAble[1] != (enable?1:0)) {

				componentsAble[1] = enable?1:0;

			if(!transaction){
				VThelper.setViewEnabled(reply, enable);
			}else{
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
    }



    public  void setRewardVisible(int visibility){
		latestId = R.id.reward;

		if (reward.getVisibility() != visibility || componentsVisibility[2] != visibility) {

       		componentsVisibility[2] = visibility;
			if(!transaction){
				VThelper.setViewVisible(reward, visibility);
			}else{
				dirty = true;
			}
		}
    }


    public  void setRewardOnClickListener(OnClickListener l){
		latestId = R.id.reward;
		reward.setOnClickListener(l);
    }

    public  void setRewardOnTouchListener(OnTouchListener l){
		latestId = R.id.reward;
		reward.setOnTouchListener(l);
    }

    public  void setRewardTxt(CharSequence txt){
		latestId = R.id.reward;
		if (txt != txt_reward && (txt == null || !txt.equals(txt_reward))) {

			txt_reward = txt;
			if(!transaction){
				VThelper.setTextViewTxt(reward,txt);
			}else{
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
    
    
    }

    public  void setRewardEnable(boolean enable){
		latestId = R.id.reward;
		if (reward.isEnabled() != enable || componentsAble[2] != (enable?1:0)) {

				componentsAble[2] = enable?1:0;

			if(!transaction){
				VThelper.setViewEnabled(reward, enable);
			}else{
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
    }



    public  void setGreetingVisible(int visibility){
		latestId = R.id.greeting;

		if (greeting.getVisibility() != visibility || componentsVisibility[3] != visibility) {

       		componentsVisibility[3] = visibility;
			if(!transaction){
				VThelper.setViewVisible(greeting, visibility);
			}else{
				dirty = true;
			}
		}
    }


    public  void setGreetingOnClickListener(OnClickListener l){
		latestId = R.id.greeting;
		greeting.setOnClickListener(l);
    }

    public  void setGreetingOnTouchListener(OnTouchListener l){
		latestId = R.id.greeting;
		greeting.setOnTouchListener(l);
    }

    public  void setGreetingTxt(CharSequence txt){
		latestId = R.id.greeting;
		if (txt != txt_greeting && (txt == null || !txt.equals(txt_greeting))) {

			txt_greeting = txt;
			if(!transaction){
				VThelper.setTextViewTxt(greeting,txt);
			}else{
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
    
    
    }

    public  void setGreetingEnable(boolean enable){
		latestId = R.id.greeting;
		if (greeting.isEnabled() != enable || componentsAble[3] != (enable?1:0)) {

				componentsAble[3] = enable?1:0;

			if(!transaction){
				VThelper.setViewEnabled(greeting, enable);
			}else{
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
    }


	/**
	 * Ids other than the three text views are ignored; the String is passed on as a CharSequence.
	 */
	public  void setTextViewById(String txt, int id) {
		if (id == R.id.reply) {
			setReplyTxt(txt);
		} else if (id == R.id.reward) {
			setRewardTxt(txt);
		} else if (id == R.id.greeting) {
			setGreetingTxt(txt);
		}


	}
	/**
	 * Only ll_menu is handled here; any other id leaves listeners untouched.
	 */
	public  void setLayoutOnClickListenerViewById(OnClickListener listener, int id) {
		if (id == R.id.ll_menu) {
			setLlMenuOnClickListener(listener);
		}


	}
	public  void setLayoutOnTouchListenerViewById(OnTouchListener listener, int id) {
		if (id == R.id.ll_menu) {
			setLlMenuOnTouchListener(listener);
		}


	}
	public  void setViewVisibleById(int visibility, int id) {
		if (id == R.id.ll_menu) {
			setLlMenuVisible(visibility);
		} else if (id == R.id.reply) {
			setReplyVisible(visibility);
		} else if (id == R.id.reward) {
			setRewardVisible(visibility);
		} else if (id == R.id.greeting) {
			setGreetingVisible(visibility);
		}


	}
	public  void setOnCheckStateChangeListenerById(OnCheckedChangeListener listener, int id) {


	}
	public  void setAdapterById(ParcelableListAdapter adapter, int id) {


	}
	public  boolean isExistAdapterById( int id){
		 return false;
	}
	public  Object getAdapterDataFromPosById(int pos, int id){
		 return null;
	}
	public  void setAdapterDataById(ArrayList<? extends Parcelable> data, int id) {


	}
	public  void setViewEnableById(boolean isEnable, int id) {
		if (id == R.id.ll_menu) {
			setLlMenuEnable(isEnable);
		} else if (id == R.id.reply) {
			setReplyEnable(isEnable);
		} else if (id == R.id.reward) {
			setRewardEnable(isEnable);
		} else if (id == R.id.greeting) {
			setGreetingEnable(isEnable);
		}


	}
	public  void setRadioGroupSelected(int index, int id) {

	}
	public  void setRadioGroupSelected(View button, int id) {

	}
	/**
	 * Posts the flush to the UI thread because refresh writes to views; when called on the UI
	 * thread, Activity.runOnUiThread runs it at once.
	 */
	public  void refreshViews(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				refresh(activity);
			}
		});
	}

	/**
	 * Clears dirty at the start of each pass, so a setter raising it again mid-pass causes another
	 * pass; the loop ends only after a pass with no new buffered change. Visibility is written
	 * only where the live value differs from the cache, and each data flag is reset once applied.
	 */
	private  void refresh(Activity activity) {
		while(dirty){
			dirty = false;
			if(ll_menu.getVisibility() != componentsVisibility[0]){
				ll_menu.setVisibility(componentsVisibility[0]);
	
			}
			if(componentsDataChanged[0] == 1){
				ll_menu.setEnabled(componentsAble[0] == 1);

				componentsDataChanged[0] = 0;
			}
			if(reply.getVisibility() != componentsVisibility[1]){
				reply.setVisibility(componentsVisibility[1]);
	
			}
			if(componentsDataChanged[1] == 1){
				reply.setText(txt_reply);
				reply.setEnabled(componentsAble[1] == 1);

				componentsDataChanged[1] = 0;
			}
			if(reward.getVisibility() != componentsVisibility[2]){
				reward.setVisibility(componentsVisibility[2]);
	
			}
			if(componentsDataChanged[2] == 1){
				reward.setText(txt_reward);
				reward.setEnabled(componentsAble[2] == 1);

				componentsDataChanged[2] = 0;
			}
			if(greeting.getVisibility() != componentsVisibility[3]){
				greeting.setVisibility(componentsVisibility[3]);
	
			}
			if(componentsDataChanged[3] == 1){
				greeting.setText(txt_greeting);
				greeting.setEnabled(componentsAble[3] == 1);

				componentsDataChanged[3] = 0;
			}
		}

	}
/**
 * Turning transactions off does not flush buffered values; refreshViews must still be called to
 * apply them.
 */
public  void setTransaction(boolean transaction) {
	this.transaction = transaction;
	}

public  boolean getTransaction() {
	return this.transaction;
	}

}
