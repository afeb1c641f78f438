/*
 * Binds seven views of a publish screen plus a nested title template, and mirrors each view's
 * visibility, enabled state and text in cached fields so updates can be applied at once or
 * batched. initViews must run first: it looks up each view, fills slots 0 to 6 of the state arrays
 * from the live views and hands the title subtree to the nested VT_informatic_title. Each setter
 * skips the work when nothing changes, then either pushes the value through VThelper immediately
 * or, while a transaction is open, only updates the cache and raises dirty. refreshViews later
 * runs refresh on the UI thread, which copies cached state onto the views and then refreshes the
 * nested title. The id-based dispatchers route a resource id to the matching setter and ignore ids
 * they do not know.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

/**
 * View references are public fields, while the cached state is private and is reached only through
 * the setters, initViews and refresh.
 */
public class VT_act_publish_im {
	
	public TextView publish_tip_text;
	
	public TextView publish_tip_info;
	
	public TextView notification_mini_detail;
	
	public TextView notification_mini_num;
	
	public EditText notification_publish_info;
	
	public TextView notification_publish;
	
	public View view_informatic_title;
	
	/**
	 * Created in the constructor, so it exists before initViews binds it to the title subtree;
	 * setTransaction passes the transaction flag down to it.
	 */
	public VT_informatic_title informatic_title;
	
	public LinearLayout publish_tip_text_layout;
	
	/**
	 * Each lookup is cast to the field's declared type, so an id bound to another widget type
	 * fails here with ClassCastException, and an id missing from the layout gives null, which
	 * makes the next getVisibility call throw.
	 */
	public void initViews(View view){
		publish_tip_text_layout = (LinearLayout) view.findViewById(R.id.publish_tip_text_layout);
		// Slot numbers follow this order throughout: 0 layout, 1 publish_tip_text, 2
		// publish_tip_info, 3 notification_mini_detail, 4 notification_mini_num, 5
		// notification_publish_info, 6 notification_publish. Enabled is stored as 1 or 0.
		componentsVisibility[0] = publish_tip_text_layout.getVisibility();
		componentsAble[0] = publish_tip_text_layout.isEnabled()?1:0;
		publish_tip_text = (TextView) view.findViewById(R.id.publish_tip_text);
		componentsVisibility[1] = publish_tip_text.getVisibility();
		componentsAble[1] = publish_tip_text.isEnabled()?1:0;
		// Seeds the text cache so that a later setter call with the text already shown counts as
		// no change.
		txt_publish_tip_text = publish_tip_text.getText();
		publish_tip_info = (TextView) view.findViewById(R.id.publish_tip_info);
		componentsVisibility[2] = publish_tip_info.getVisibility();
		componentsAble[2] = publish_tip_info.isEnabled()?1:0;
		txt_publish_tip_info = publish_tip_info.getText();
		notification_mini_detail = (TextView) view.findViewById(R.id.notification_mini_detail);
		componentsVisibility[3] = notification_mini_detail.getVisibility();
		componentsAble[3] = notification_mini_detail.isEnabled()?1:0;
		txt_notification_mini_detail = notification_mini_detail.getText();
		notification_mini_num = (TextView) view.findViewById(R.id.notification_mini_num);
		componentsVisibility[4] = notification_mini_num.getVisibility();
		componentsAble[4] = notification_mini_num.isEnabled()?1:0;
		txt_notification_mini_num = notification_mini_num.getText();
		notification_publish_info = (EditText) view.findViewById(R.id.notification_publish_info);
		componentsVisibility[5] = notification_publish_info.getVisibility();
		componentsAble[5] = notification_publish_info.isEnabled()?1:0;
		// getText on an EditText returns its editable buffer, so this cache refers to that buffer
		// rather than to a copy.
		txt_notification_publish_info = notification_publish_info.getText();
		notification_publish = (TextView) view.findViewById(R.id.notification_publish);
		componentsVisibility[6] = notification_publish.getVisibility();
		componentsAble[6] = notification_publish.isEnabled()?1:0;
		txt_notification_publish = notification_publish.getText();
		// The title subtree is looked up by id, and the nested template binds its own views from
		// it.
		view_informatic_title = view.findViewById(R.id.informatic_title);
		informatic_title.initViews(view_informatic_title);
	}	
	
	/**
	 * Searches the whole window hierarchy from the decor view, so the activity's content view must
	 * already be set.
	 */
	public void initViews(Activity act){
		initViews(act.getWindow().getDecorView());
	}
	
	/**
	 * Example in a transaction on a visible layout: calling with GONE sets slot 0 to GONE, then
	 * calling with VISIBLE sets it back to VISIBLE, so refresh finds view and slot equal and
	 * changes nothing.
	 */
	public void setPublishTipTextLayoutVisible(int visible) {
		int id = R.id.publish_tip_text_layout;
		latestId = id;
		// Compares against both the cached slot and the live view, since in a transaction the
		// cache may hold a value not yet applied to the view.
		if(componentsVisibility[0]!=visible||publish_tip_text_layout.getVisibility()!=visible){
			componentsVisibility[0] = visible;
			if(!transaction){
				VThelper.setViewVisible(publish_tip_text_layout, visible);
			} else {
				// A visibility change sets only dirty, with no changed flag; refresh finds it by
				// comparing the view with its slot.
				dirty = true;
			}
		}
	}
	
	/**
	 * Listeners are attached at once whether or not a transaction is open, and they are not
	 * cached.
	 */
	public void setPublishTipTextLayoutOnTouchListener(OnTouchListener listener) {
		int id = R.id.publish_tip_text_layout;
		latestId = id;
		publish_tip_text_layout.setOnTouchListener(listener);
	}
	
	public void setPublishTipTextLayoutOnClickListener(OnClickListener listener) {
		int id = R.id.publish_tip_text_layout;
		latestId = id;
		publish_tip_text_layout.setOnClickListener(listener);
	}
	
	
	/**
	 * Compares against the live view only. Inside a transaction the new value waits in slot 0 with
	 * its changed flag set until refresh applies it.
	 */
	public void setPublishTipTextLayoutEnable(boolean enable) {
		int id = R.id.publish_tip_text_layout;
		latestId = id;
		if(publish_tip_text_layout.isEnabled()!=enable){
			componentsAble[0] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(publish_tip_text_layout, enable);
			} else {
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}	
}

	
	public void setPublishTipTextVisible(int visible) {
		int id = R.id.publish_tip_text;
		latestId = id;
		if(publish_tip_text.getVisibility()!=visible){
			componentsVisibility[1] = visible;
			if(!transaction){
				VThelper.setViewVisible(publish_tip_text, visible);
			} else {
				dirty = true;
			}
		}
	}
	
	public void setPublishTipTextOnClickListener(OnClickListener listener) {
		int id = R.id.publish_tip_text;
		latestId = id;
		publish_tip_text.setOnClickListener(listener);
	}
	
	public void setPublishTipTextOnTouchListener(OnTouchListener listener) {
		int id = R.id.publish_tip_text;
		latestId = id;
		publish_tip_text.setOnTouchListener(listener);
	}
	
	/**
	 * Skips when txt is the cached object or equals it. A null txt differs from any non-null
	 * cache, and a null txt with a null cache matches by reference. Example: the cache holds
	 * "Send" and txt is a new String "Send", so equals holds and nothing happens.
	 */
	public void setPublishTipTextTxt(CharSequence txt) {
		int id = R.id.publish_tip_text;
		latestId = id;
		if(txt!=txt_publish_tip_text&&!(txt!=null&&txt.equals(txt_publish_tip_text))){
			txt_publish_tip_text = txt;
			if(!transaction){
				VThelper.setTextViewTxt(publish_tip_text, txt);
			} else {
				// Slot 1 is shared by text and enabled state, so refresh rewrites both from the
				// cache whenever either one changed.
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}	
	}

	
	/**
	 * Reacts when either the cached slot or the live view differs, so repeated calls within one
	 * transaction leave the last requested value in slot 1.
	 */
	public void setPublishTipTextEnable(boolean enable) {
		int id = R.id.publish_tip_text;
		latestId = id;
		if(componentsAble[1]!=(enable?1:0)||publish_tip_text.isEnabled()!=enable){
			componentsAble[1] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(publish_tip_text, enable);
			} else {
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}	
	}

	
	public void setPublishTipInfoVisible(int visible) {
		int id = R.id.publish_tip_info;
		latestId = id;
		if(publish_tip_info.getVisibility()!=visible){
			componentsVisibility[2] = visible;
			if(!transaction){
				VThelper.setViewVisible(publish_tip_info, visible);
			} else {
				dirty = true;
			}
		}
	}
	
	public void setPublishTipInfoOnClickListener(OnClickListener listener) {
		int id = R.id.publish_tip_info;
		latestId = id;
		publish_tip_info.setOnClickListener(listener);
	}
	
	public void setPublishTipInfoOnTouchListener(OnTouchListener listener) {
		int id = R.id.publish_tip_info;
		latestId = id;
		publish_tip_info.setOnTouchListener(listener);
	}
	
	public void setPublishTipInfoTxt(CharSequence txt) {
		int id = R.id.publish_tip_info;
		latestId = id;
		if(txt!=txt_publish_tip_info&&!(txt!=null&&txt.equals(txt_publish_tip_info))){
			txt_publish_tip_info = txt;
			if(!transaction){
				VThelper.setTextViewTxt(publish_tip_info, txt);
			} else {
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}	
	}

	
	public void setPublishTipInfoEnable(boolean enable) {
		int id = R.id.publish_tip_info;
		latestId = id;
		if(publish_tip_info.isEnabled()!=enable){
			componentsAble[2] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(publish_tip_info, enable);
			} else {
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}	
	}

	
	public void setNotificationMiniDetailVisible(int visible) {
		int id = R.id.notification_mini_detail;
		latestId = id;
		if(notification_mini_detail.getVisibility()!=visible){
			componentsVisibility[3] = visible;
			if(!transaction){
				VThelper.setViewVisible(notification_mini_detail, visible);
			} else {
				dirty = true;
			}
		}
	}
	
	public void setNotificationMiniDetailOnClickListener(OnClickListener listener) {
		int id = R.id.notification_mini_detail;
		latestId = id;
		notification_mini_detail.setOnClickListener(listener);
	}
	
	public void setNotificationMiniDetailOnTouchListener(OnTouchListener listener) {
		int id = R.id.notification_mini_detail;
		latestId = id;
		notification_mini_detail.setOnTouchListener(listener);
	}
	
	public void setNotificationMiniDetailTxt(CharSequence txt) {
		int id = R.id.notification_mini_detail;
		latestId = id;
		if(txt!=txt_notification_mini_detail&&!(txt!=null&&txt.equals(txt_notification_mini_detail))){
			txt_notification_mini_detail = txt;
			if(!transaction){
				VThelper.setTextViewTxt(notification_mini_detail, txt);
			} else {
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}	
	}

	
	public void setNotificationMiniDetailEnable(boolean enable) {
		int id = R.id.notification_mini_detail;
		latestId = id;
		if(notification_mini_detail.isEnabled()!=enable){
			componentsAble[3] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(notification_mini_detail, enable);
			} else {
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}	
	}

	
	public void setNotificationMiniNumVisible(int visible) {
		int id = R.id.notification_mini_num;
		latestId = id;
		if(notification_mini_num.getVisibility()!=visible){
			componentsVisibility[4] = visible;
			if(!transaction){
				VThelper.setViewVisible(notification_mini_num, visible);
			} else {
				dirty = true;
			}
		}
	}
	
	public void setNotificationMiniNumOnClickListener(OnClickListener listener) {
		int id = R.id.notification_mini_num;
		latestId = id;
		notification_mini_num.setOnClickListener(listener);
	}
	
	public void setNotificationMiniNumOnTouchListener(OnTouchListener listener) {
		int id = R.id.notification_mini_num;
		latestId = id;
		notification_mini_num.setOnTouchListener(listener);
	}
	
	public void setNotificationMiniNumTxt(CharSequence txt) {
		int id = R.id.notification_mini_num;
		latestId = id;
		if(txt!=txt_notification_mini_num&&!(txt!=null&&txt.equals(txt_notification_mini_num))){
			txt_notification_mini_num = txt;
			if(!transaction){
				VThelper.setTextViewTxt(notification_mini_num, txt);
			} else {
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}	
	}

	
	public void setNotificationMiniNumEnable(boolean enable) {
		int id = R.id.notification_mini_num;
		latestId = id;
		if(notification_mini_num.isEnabled()!=enable){
			componentsAble[4] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(notification_mini_num, enable);
			} else {
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}	
	}

	
	public void setNotificationPublishInfoVisible(int visible) {
		int id = R.id.notification_publish_info;
		latestId = id;
		if(notification_publish_info.getVisibility()!=visible){
			componentsVisibility[5] = visible;
			if(!transaction){
				VThelper.setViewVisible(notification_publish_info, visible);
			} else {
				dirty = true;
			}
		}
	}
	
	public void setNotificationPublishInfoOnClickListener(OnClickListener listener) {
		int id = R.id.notification_publish_info;
		latestId = id;
		notification_publish_info.setOnClickListener(listener);
	}
	
	public void setNotificationPublishInfoOnTouchListener(OnTouchListener listener) {
		int id = R.id.notification_publish_info;
		latestId = id;
		notification_publish_info.setOnTouchListener(listener);
	}
	
	public void setNotificationPublishInfoTxt(CharSequence txt) {
		int id = R.id.notification_publish_info;
		latestId = id;
		if(txt!=txt_notification_publish_info&&!(txt!=null&&txt.equals(txt_notification_publish_info))){
			txt_notification_publish_info = txt;
			if(!transaction){
				VThelper.setTextViewTxt(notification_publish_info, txt);
			} else {
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}	
	}

	
	public void setNotificationPublishInfoEnable(boolean enable) {
		int id = R.id.notification_publish_info;
		latestId = id;
		if(notification_publish_info.isEnabled()!=enable){
			componentsAble[5] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(notification_publish_info, enable);
			} else {
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}	
	}

	
	public void setNotificationPublishVisible(int visible) {
		int id = R.id.notification_publish;
		latestId = id;
		if(notification_publish.getVisibility()!=visible){
			componentsVisibility[6] = visible;
			if(!transaction){
				VThelper.setViewVisible(notification_publish, visible);
			} else {
				dirty = true;
			}
		}
	}
	
	public void setNotificationPublishOnClickListener(OnClickListener listener) {
		int id = R.id.notification_publish;
		latestId = id;
		notification_publish.setOnClickListener(listener);
	}
	
	public void setNotificationPublishOnTouchListener(OnTouchListener listener) {
		int id = R.id.notification_publish;
		latestId = id;
		notification_publish.setOnTouchListener(listener);
	}
	
	public void setNotificationPublishTxt(CharSequence txt) {
		int id = R.id.notification_publish;
		latestId = id;
		if(txt!=txt_notification_publish&&!(txt!=null&&txt.equals(txt_notification_publish))){
			txt_notification_publish = txt;
			if(!transaction){
				VThelper.setTextViewTxt(notification_publish, txt);
			} else {
				componentsDataChanged[6] = 1;
				dirty = true;
			}
		}	
	}

	
	public void setNotificationPublishEnable(boolean enable) {
		int id = R.id.notification_publish;
		latestId = id;
		if(notification_publish.isEnabled()!=enable){
			componentsAble[6] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(notification_publish, enable);
			} else {
				componentsDataChanged[6] = 1;
				dirty = true;
			}
		}	
	}

	
	/**
	 * Takes a String and routes it to the matching text setter. Ids without text, including the
	 * layout, are ignored.
	 */
	public void setTextViewById(String txt, int id){
		if(id == R.id.publish_tip_text){
			setPublishTipTextTxt(txt);
		} else if(id == R.id.publish_tip_info){
			setPublishTipInfoTxt(txt);
		} else if(id == R.id.notification_mini_detail){
			setNotificationMiniDetailTxt(txt);
		} else if(id == R.id.notification_mini_num){
			setNotificationMiniNumTxt(txt);
		} else if(id == R.id.notification_publish_info){
			setNotificationPublishInfoTxt(txt);
		} else if(id == R.id.notification_publish){
			setNotificationPublishTxt(txt);
		}
	}

	/**
	 * Handles only the layout id; any other id leaves listeners unchanged.
	 */
	public void setLayoutOnClickListenerViewById(
			OnClickListener listener, int id) {
		if(id == R.id.publish_tip_text_layout){
			setPublishTipTextLayoutOnClickListener(listener);
		}
	}

	
	public void setLayoutOnTouchListenerViewById(OnTouchListener listener,
			int id) {
		if(id == R.id.publish_tip_text_layout){
			setPublishTipTextLayoutOnTouchListener(listener);
		}
	}

	
	/**
	 * Goes through the per-view setters, so the same no-change checks and transaction deferral
	 * apply; unknown ids are ignored.
	 */
	public void setViewVisibleById(int visible, int id) {
		if(id == R.id.publish_tip_text_layout){
			setPublishTipTextLayoutVisible(visible);
		} else if(id == R.id.publish_tip_text){
			setPublishTipTextVisible(visible);
		} else if(id == R.id.publish_tip_info){
			setPublishTipInfoVisible(visible);
		} else if(id == R.id.notification_mini_detail){
			setNotificationMiniDetailVisible(visible);
		} else if(id == R.id.notification_mini_num){
			setNotificationMiniNumVisible(visible);
		} else if(id == R.id.notification_publish_info){
			setNotificationPublishInfoVisible(visible);
		} else if(id == R.id.notification_publish){
			setNotificationPublishVisible(visible);
		}		
	}
	
	
	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener, int id){
		
	}
	
	public void setAdapterById(ParcelableListAdapter adapter, int id){
		
	}
	
	/**
	 * Reports false for every id, and getAdapterDataFromPosById below returns null for every
	 * position and id.
	 */
	public boolean isExistAdapterById(int id){
		return false;
	}
	
	public Object getAdapterDataFromPosById(int pos,int id){
		return null;
	}
	
	public void setAdapterDataById(ArrayList<? extends Parcelable> adapterData, int id){
		
	}

	
	/**
	 * Covers all seven slots, including the layout, through the per-view enable setters.
	 */
	public void setViewEnableById(boolean enable, int id) {
		if(id == R.id.publish_tip_text_layout){
			setPublishTipTextLayoutEnable(enable);
		} else if(id == R.id.publish_tip_text){
			setPublishTipTextEnable(enable);
		} else if(id == R.id.publish_tip_info){
			setPublishTipInfoEnable(enable);
		} else if(id == R.id.notification_mini_detail){
			setNotificationMiniDetailEnable(enable);
		} else if(id == R.id.notification_mini_num){
			setNotificationMiniNumEnable(enable);
		} else if(id == R.id.notification_publish_info){
			setNotificationPublishInfoEnable(enable);
		} else if(id == R.id.notification_publish){
			setNotificationPublishEnable(enable);
		}		
		
	}
	
	public void setRadioGroupSelected(int index, int id){
		
	}
	
	public void setRadioGroupSelected(View radio, int id){
		
	}
	
	private int latestId;
	
	/**
	 * runOnUiThread runs refresh at once when called on the UI thread and otherwise posts it, so
	 * the deferred changes are applied on the activity's UI thread.
	 */
	public void refreshViews(final Activity act){
		act.runOnUiThread(new Runnable(){
					public void run() {
						refresh(act);								
					}						
				});		
	}
	
	// Applies the changes that were deferred while a transaction was open.
	private void refresh(Activity act){
		// Clearing dirty before each pass means a setter that raises it again while the pass runs
		// causes another pass. When nothing is pending, the loop is skipped, but the nested title
		// is still refreshed afterwards.
		while(dirty){
			dirty = false;
			
			// Visibility is reapplied whenever the view differs from its slot. Example: slot 0
			// holds GONE while the layout is VISIBLE, so setVisibility(GONE) runs once and later
			// passes see them equal.
			if(publish_tip_text_layout.getVisibility()!=componentsVisibility[0]){
				publish_tip_text_layout.setVisibility(componentsVisibility[0]);
			}
			// Slot 0 has no text, so only the enabled state is restored. The flag is reset so a
			// later pass does not repeat the change.
			if(componentsDataChanged[0]==1){
				publish_tip_text_layout.setEnabled(componentsAble[0]==1?true:false);
				componentsDataChanged[0] = 0;
			}
			
			if(publish_tip_text.getVisibility()!=componentsVisibility[1]){
				publish_tip_text.setVisibility(componentsVisibility[1]);
			}
			// Text and enabled state are written together from the cache, because one flag marks
			// either change.
			if(componentsDataChanged[1]==1){
				publish_tip_text.setText(txt_publish_tip_text);
				publish_tip_text.setEnabled(componentsAble[1]==1?true:false);
				componentsDataChanged[1] = 0;
			}
	
			if(publish_tip_info.getVisibility()!=componentsVisibility[2]){
				publish_tip_info.setVisibility(componentsVisibility[2]);
			}
			if(componentsDataChanged[2]==1){
				publish_tip_info.setText(txt_publish_tip_info);
				publish_tip_info.setEnabled(componentsAble[2]==1?true:false);
				componentsDataChanged[2] = 0;
			}
	
			if(notification_mini_detail.getVisibility()!=componentsVisibility[3]){
				notification_mini_detail.setVisibility(componentsVisibility[3]);
			}
			if(componentsDataChanged[3]==1){
				notification_mini_detail.setText(txt_notification_mini_detail);
				notification_mini_detail.setEnabled(componentsAble[3]==1?true:false);
				componentsDataChanged[3] = 0;
			}
	
			if(notification_mini_num.getVisibility()!=componentsVisibility[4]){
				notification_mini_num.setVisibility(componentsVisibility[4]);
			}
			if(componentsDataChanged[4]==1){
				notification_mini_num.setText(txt_notification_mini_num);
				notification_mini_num.setEnabled(componentsAble[4]==1?true:false);
				componentsDataChanged[4] = 0;
			}
	
			if(notification_publish_info.getVisibility()!=componentsVisibility[5]){
				notification_publish_info.setVisibility(componentsVisibility[5]);
			}
			if(componentsDataChanged[5]==1){
				notification_publish_info.setText(txt_notification_publish_info);
				notification_publish_info.setEnabled(componentsAble[5]==1?true:false);
				componentsDataChanged[5] = 0;
			}
	
			if(notification_publish.getVisibility()!=componentsVisibility[6]){
				notification_publish.setVisibility(componentsVisibility[6]);
			}
			if(componentsDataChanged[6]==1){
				notification_publish.setText(txt_notification_publish);
				notification_publish.setEnabled(componentsAble[6]==1?true:false);
				componentsDataChanged[6] = 0;
			}
			
		}
		// The nested title's pending changes are applied after this screen's pass.
		informatic_title.refreshViews(act);
	}
	
	/**
	 * Volatile, so a write from a setter on another thread becomes visible to the loop in refresh.
	 */
	private volatile boolean dirty;
	/**
	 * Wanted visibility per slot, seeded from the views by initViews and compared with the live
	 * views by refresh.
	 */
	private int[]componentsVisibility;
	/**
	 * Set to 1 when a slot's text or enabled state changed during a transaction and was not yet
	 * applied; refresh resets it to 0.
	 */
	private int[]componentsDataChanged;
	/**
	 * Wanted enabled state per slot, 1 for enabled and 0 for disabled.
	 */
	private int[]componentsAble;
	private Fragment[]fragments;
	/**
	 * While true, setters only update the caches and the flags and leave the views alone.
	 */
	private boolean transaction = false;
	/**
	 * Last text requested for each text view, used both by the no-change check in its setter and
	 * by refresh.
	 */
	private CharSequence txt_publish_tip_text;
	private CharSequence txt_publish_tip_info;
	private CharSequence txt_notification_mini_detail;
	private CharSequence txt_notification_mini_num;
	private CharSequence txt_notification_publish_info;
	private CharSequence txt_notification_publish;
	/**
	 * An array length of 7 matches the slot indices used by initViews, the setters and refresh.
	 * The nested title is created here because initViews calls into it.
	 */
	public VT_act_publish_im(){
		componentsVisibility = new int[7];
		componentsDataChanged = new int[7];
		componentsAble = new int[7];
		fragments = new Fragment[0];
		informatic_title = new VT_informatic_title();
	}
	
	/**
	 * Also sets the nested title's flag so both batch together. Turning it off applies nothing by
	 * itself, so refreshViews must be called to show deferred changes.
	 */
	public void setTransaction(boolean enable){
		transaction = enable;
		informatic_title.setTransaction(enable);
	}
	
	public boolean getTransaction(){
		return transaction;
	}
}
