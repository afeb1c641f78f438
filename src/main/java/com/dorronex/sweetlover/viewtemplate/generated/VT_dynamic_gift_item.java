/*
 * Caches the state of six views in a gift feed item (one image and five text views) and applies
 * setter changes either straight to the views or, while transaction mode is on, only to the cache
 * for a later batched refresh. initViews must run first: it looks up the views and snapshots their
 * visibility, enabled flag and text, so the cache starts equal to the screen. Each setter skips
 * calls that would change nothing. Outside a transaction it writes through VThelper; inside one it
 * records the new value, sets dirty and, for text and enabled state, flags the view's slot in
 * componentsDataChanged. refreshViews then runs refresh on the UI thread, which copies pending
 * values onto the views, and the by-id methods route a view id to the matching setter.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_dynamic_gift_item { 
	/**
	 * Set by setters in transaction mode and cleared by refresh. It is volatile, so a write on one
	 * thread is seen by the loop in refresh on the UI thread.
	 */
	private volatile boolean dirty;
	private int latestId;
	/**
	 * Slot indexes shared by all three arrays: 0 gift_image, 1 dynamic_feed_gift_name, 2
	 * dynamic_feed_gift_time, 3 sender, 4 to_user, 5 gift_name.
	 */
	private int[] componentsVisibility = new int[6];
	/**
	 * A 1 marks a slot whose text or enabled state changed during a transaction and still has to
	 * be copied to its view. Visibility never uses this flag, because refresh compares visibility
	 * with the view directly.
	 */
	private int[] componentsDataChanged = new int[6];
	/**
	 * Enabled state stored as 1 or 0 to fit the int array.
	 */
	private int[] componentsAble = new int[6];

	// default false
	private boolean transaction = false; 

	/**
	 * Looks the views up from the window's decor view, so the layout holding these ids must
	 * already be attached. Otherwise findViewById yields null and the state snapshot that follows
	 * throws.
	 */
	public void initViews(Activity activity) { 
		initViews(activity.getWindow().getDecorView());
	}

	/**
	 * Must run before any setter, since every setter dereferences these view fields. Each lookup
	 * is followed by a snapshot of the view's visibility, enabled flag and text into the caches,
	 * so right after this call the caches and the views agree.
	 */
	public void initViews(View parent) { 
		gift_image = (ImageView)parent.findViewById(R.id.gift_image);
		componentsVisibility[0] = gift_image.getVisibility(); 
		componentsAble[0] = gift_image.isEnabled() ? 1 : 0; 

		dynamic_feed_gift_name = (TextView)parent.findViewById(R.id.dynamic_feed_gift_name);
		componentsVisibility[1] = dynamic_feed_gift_name.getVisibility(); 
		componentsAble[1] = dynamic_feed_gift_name.isEnabled() ? 1 : 0; 
		// The image has no text slot; the five text views keep their text in separate txt_ fields
		// rather than in an array.
		txt_dynamic_feed_gift_name = dynamic_feed_gift_name.getText();

		dynamic_feed_gift_time = (TextView)parent.findViewById(R.id.dynamic_feed_gift_time);
		componentsVisibility[2] = dynamic_feed_gift_time.getVisibility(); 
		componentsAble[2] = dynamic_feed_gift_time.isEnabled() ? 1 : 0; 
		txt_dynamic_feed_gift_time = dynamic_feed_gift_time.getText();

		sender = (TextView)parent.findViewById(R.id.sender);
		componentsVisibility[3] = sender.getVisibility(); 
		componentsAble[3] = sender.isEnabled() ? 1 : 0; 
		txt_sender = sender.getText();

		to_user = (TextView)parent.findViewById(R.id.to_user);
		componentsVisibility[4] = to_user.getVisibility(); 
		componentsAble[4] = to_user.isEnabled() ? 1 : 0; 
		txt_to_user = to_user.getText();

		gift_name = (TextView)parent.findViewById(R.id.gift_name);
		componentsVisibility[5] = gift_name.getVisibility(); 
		componentsAble[5] = gift_name.isEnabled() ? 1 : 0; 
		txt_gift_name = gift_name.getText();
	} 

	public void setGiftImageVisible(int visiblity) {
		this.latestId = R.id.gift_image;
		// Compares with both the view and the cached value: while a transaction is open, the view
		// still shows its old state, so a change back to that state must still update the cache.
		if (gift_image.getVisibility() != visiblity || componentsVisibility[0] != visiblity) {
			componentsVisibility[0] = visiblity;
			if (!transaction) {
				VThelper.setViewVisible(gift_image, visiblity);
			} else { 
				dirty = true;
			}
		}
	} 
	 
	public void setGiftImageEnable(boolean enable) {
		this.latestId = R.id.gift_image;
		if (gift_image.isEnabled() != enable || (componentsAble[0] == 1) != enable) {
			componentsAble[0] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(gift_image, enable);
			} else { 
				// The flag is needed even though slot 0 has no text: refresh only calls setEnabled
				// for a flagged slot, and without the flag the new enabled state would stay in the
				// cache.
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	} 

	public void setDynamicFeedGiftNameVisible(int visiblity) {
		this.latestId = R.id.dynamic_feed_gift_name;
		if (dynamic_feed_gift_name.getVisibility() != visiblity || componentsVisibility[1] != visiblity) {
			componentsVisibility[1] = visiblity;
			if (!transaction) {
				VThelper.setViewVisible(dynamic_feed_gift_name, visiblity);
			} else { 
				dirty = true;
			}
		}
	} 
 
	/**
	 * Listeners bypass the caches and the transaction: they go onto the view at once, even while a
	 * transaction is open.
	 */
	public void setDynamicFeedGiftNameOnClickListener(View.OnClickListener listener) { 
		this.latestId = R.id.dynamic_feed_gift_name; 
		dynamic_feed_gift_name.setOnClickListener(listener); 
	
	} 

	public void setDynamicFeedGiftNameOnTouchListener(View.OnTouchListener listener) { 
		this.latestId = R.id.dynamic_feed_gift_name; 
		dynamic_feed_gift_name.setOnTouchListener(listener); 
	
	} 
	 
	public void setDynamicFeedGiftNameTxt(CharSequence text) {
		this.latestId = R.id.dynamic_feed_gift_name;
		// Compares only with the cached text, not with the view's current text. A null argument
		// counts as a change unless the cache is already null. The test uses text.equals, so the
		// result depends on the class of text: a String never equals a non-String CharSequence, so
		// such a call counts as a change even when the characters match.
		if (text != txt_dynamic_feed_gift_name && (text == null || !text.equals(txt_dynamic_feed_gift_name))) {
			txt_dynamic_feed_gift_name = text;
			if (!transaction) {
				VThelper.setTextViewTxt(dynamic_feed_gift_name, text);
			} else { 
				// Flagging slot 1 makes refresh re-apply both the cached text and the cached
				// enabled flag for this view. Both caches must therefore always hold the intended
				// values, not just the one being changed.
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	} 

	public void setDynamicFeedGiftNameEnable(boolean enable) {
		this.latestId = R.id.dynamic_feed_gift_name;
		if (dynamic_feed_gift_name.isEnabled() != enable || (componentsAble[1] == 1) != enable) {
			componentsAble[1] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(dynamic_feed_gift_name, enable);
			} else { 
				// Uses the same slot flag as the text setter, because refresh writes the text and
				// the enabled state together for a flagged slot.
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	} 

	public void setDynamicFeedGiftTimeVisible(int visiblity) {
		this.latestId = R.id.dynamic_feed_gift_time;
		if (dynamic_feed_gift_time.getVisibility() != visiblity || componentsVisibility[2] != visiblity) {
			componentsVisibility[2] = visiblity;
			if (!transaction) {
				VThelper.setViewVisible(dynamic_feed_gift_time, visiblity);
			} else { 
				dirty = true;
			}
		}
	} 
 
	public void setDynamicFeedGiftTimeOnClickListener(View.OnClickListener listener) { 
		this.latestId = R.id.dynamic_feed_gift_time; 
		dynamic_feed_gift_time.setOnClickListener(listener); 
	
	} 

	public void setDynamicFeedGiftTimeOnTouchListener(View.OnTouchListener listener) { 
		this.latestId = R.id.dynamic_feed_gift_time; 
		dynamic_feed_gift_time.setOnTouchListener(listener); 
	
	} 
	 
	public void setDynamicFeedGiftTimeTxt(CharSequence text) {
		this.latestId = R.id.dynamic_feed_gift_time;
		if (text != txt_dynamic_feed_gift_time && (text == null || !text.equals(txt_dynamic_feed_gift_time))) {
			txt_dynamic_feed_gift_time = text;
			if (!transaction) {
				VThelper.setTextViewTxt(dynamic_feed_gift_time, text);
			} else { 
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	} 

	public void setDynamicFeedGiftTimeEnable(boolean enable) {
		this.latestId = R.id.dynamic_feed_gift_time;
		if (dynamic_feed_gift_time.isEnabled() != enable || (componentsAble[2] == 1) != enable) {
			componentsAble[2] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(dynamic_feed_gift_time, enable);
			} else { 
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	} 

	public void setSenderVisible(int visiblity) {
		this.latestId = R.id.sender;
		if (sender.getVisibility() != visiblity || componentsVisibility[3] != visiblity) {
			componentsVisibility[3] = visiblity;
			if (!transaction) {
				VThelper.setViewVisible(sender, visiblity);
			} else { 
				dirty = true;
			}
		}
	} 
 
	public void setSenderOnClickListener(View.OnClickListener listener) { 
		this.latestId = R.id.sender; 
		sender.setOnClickListener(listener); 
	
	} 

	public void setSenderOnTouchListener(View.OnTouchListener listener) { 
		this.latestId = R.id.sender; 
		sender.setOnTouchListener(listener); 
	
	} 
	 
	public void setSenderTxt(CharSequence text) {
		this.latestId = R.id.sender;
		if (text != txt_sender && (text == null || !text.equals(txt_sender))) {
			txt_sender = text;
			if (!transaction) {
				VThelper.setTextViewTxt(sender, text);
			} else { 
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	} 

	public void setSenderEnable(boolean enable) {
		this.latestId = R.id.sender;
		if (sender.isEnabled() != enable || (componentsAble[3] == 1) != enable) {
			componentsAble[3] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(sender, enable);
			} else { 
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	} 

	public void setToUserVisible(int visiblity) {
		this.latestId = R.id.to_user;
		if (to_user.getVisibility() != visiblity || componentsVisibility[4] != visiblity) {
			componentsVisibility[4] = visiblity;
			if (!transaction) {
				VThelper.setViewVisible(to_user, visiblity);
			} else { 
				dirty = true;
			}
		}
	} 
 
	public void setToUserOnClickListener(View.OnClickListener listener) { 
		this.latestId = R.id.to_user; 
		to_user.setOnClickListener(listener); 
	
	} 

	public void setToUserOnTouchListener(View.OnTouchListener listener) { 
		this.latestId = R.id.to_user; 
		to_user.setOnTouchListener(listener); 
	
	} 
	 
	public void setToUserTxt(CharSequence text) {
		this.latestId = R.id.to_user;
		if (text != txt_to_user && (text == null || !text.equals(txt_to_user))) {
			txt_to_user = text;
			if (!transaction) {
				VThelper.setTextViewTxt(to_user, text);
			} else { 
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	} 

	public void setToUserEnable(boolean enable) {
		this.latestId = R.id.to_user;
		if (to_user.isEnabled() != enable || (componentsAble[4] == 1) != enable) {
			componentsAble[4] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(to_user, enable);
			} else { 
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	} 

	public void setGiftNameVisible(int visiblity) {
		this.latestId = R.id.gift_name;
		if (gift_name.getVisibility() != visiblity || componentsVisibility[5] != visiblity) {
			componentsVisibility[5] = visiblity;
			if (!transaction) {
				VThelper.setViewVisible(gift_name, visiblity);
			} else { 
				dirty = true;
			}
		}
	} 
 
	public void setGiftNameOnClickListener(View.OnClickListener listener) { 
		this.latestId = R.id.gift_name; 
		gift_name.setOnClickListener(listener); 
	
	} 

	public void setGiftNameOnTouchListener(View.OnTouchListener listener) { 
		this.latestId = R.id.gift_name; 
		gift_name.setOnTouchListener(listener); 
	
	} 
	 
	public void setGiftNameTxt(CharSequence text) {
		this.latestId = R.id.gift_name;
		if (text != txt_gift_name && (text == null || !text.equals(txt_gift_name))) {
			txt_gift_name = text;
			if (!transaction) {
				VThelper.setTextViewTxt(gift_name, text);
			} else { 
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}
	} 

	public void setGiftNameEnable(boolean enable) {
		this.latestId = R.id.gift_name;
		if (gift_name.isEnabled() != enable || (componentsAble[5] == 1) != enable) {
			componentsAble[5] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(gift_name, enable);
			} else { 
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}
	} 
	 
    private Fragment[] fragments = {
    }; 
	 
	/**
	 * View references filled by initViews. Changing these views directly bypasses the caches, so
	 * later text setters compare against a stale cached value.
	 */
	public ImageView gift_image; 
	public TextView dynamic_feed_gift_name; 
	public TextView dynamic_feed_gift_time; 
	public TextView sender; 
	public TextView to_user; 
	public TextView gift_name; 
 
	/**
	 * Cached text, first read from the view by initViews; refresh writes it to the view when the
	 * slot is flagged.
	 */
	private CharSequence txt_dynamic_feed_gift_name; 
	
	private CharSequence txt_dynamic_feed_gift_time; 
	
	private CharSequence txt_sender; 
	
	private CharSequence txt_to_user; 
	
	private CharSequence txt_gift_name; 
	
	/**
	 * Covers only the five text views. gift_image and any other id fall through and nothing
	 * happens.
	 */
	public void setTextViewById(String text, int widgetId) {
		if(widgetId == R.id.dynamic_feed_gift_name) {
			setDynamicFeedGiftNameTxt(text);
		} else if(widgetId == R.id.dynamic_feed_gift_time) {
			setDynamicFeedGiftTimeTxt(text);
		} else if(widgetId == R.id.sender) {
			setSenderTxt(text);
		} else if(widgetId == R.id.to_user) {
			setToUserTxt(text);
		} else if(widgetId == R.id.gift_name) {
			setGiftNameTxt(text);
		}
	} 	

	/**
	 * Routes to the enabled setter of the matching view, covering all six; an unknown id is
	 * ignored. The transaction rules of the target setter apply.
	 */
	public void setViewEnableById(boolean enable, int widgetId) {
		if(widgetId == R.id.dynamic_feed_gift_name) {
			setDynamicFeedGiftNameEnable(enable);
		} else if(widgetId == R.id.dynamic_feed_gift_time) {
			setDynamicFeedGiftTimeEnable(enable);
		} else if(widgetId == R.id.sender) {
			setSenderEnable(enable);
		} else if(widgetId == R.id.to_user) {
			setToUserEnable(enable);
		} else if(widgetId == R.id.gift_name) {
			setGiftNameEnable(enable);
		} else if(widgetId == R.id.gift_image) {
			setGiftImageEnable(enable);
		}
	} 	

	/**
	 * Routes to the visibility setter of the matching view, covering all six; an unknown id is
	 * ignored.
	 */
	public void setViewVisibleById(int visiblity, int widgetId) {
		if(widgetId == R.id.dynamic_feed_gift_name) {
			setDynamicFeedGiftNameVisible(visiblity);
		} else if(widgetId == R.id.dynamic_feed_gift_time) {
			setDynamicFeedGiftTimeVisible(visiblity);
		} else if(widgetId == R.id.sender) {
			setSenderVisible(visiblity);
		} else if(widgetId == R.id.to_user) {
			setToUserVisible(visiblity);
		} else if(widgetId == R.id.gift_name) {
			setGiftNameVisible(visiblity);
		} else if(widgetId == R.id.gift_image) {
			setGiftImageVisible(visiblity);
		}
	} 	
 
 
	/**
	 * Each of these id-based hooks has an empty body in this class. The setters return at once,
	 * isExistAdapterById reports false for every id, and getAdapterDataFromPosById returns null.
	 */
	public void setRadioGroupSelected(View select, int widgetId) {
	}
 
 
	public void setRadioGroupSelected(int id, int widgetId) {
	}

	public void setLayoutOnTouchListenerViewById(View.OnTouchListener listener, int widgetId) {
	} 
	
	public void setLayoutOnClickListenerViewById(View.OnClickListener listener, int widgetId) {
	} 
	
	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener, int widgetId) {
	} 

 
	public void setAdapterById(ParcelableListAdapter adapter,int widgetId) {
	} 

	public boolean isExistAdapterById(int widgetId) {
		return false;
	} 
 
	public Object getAdapterDataFromPosById(int position,int widgetId) {
		return null;
	}
 
	public void setAdapterDataById(ArrayList<? extends Parcelable> data,int widgetId) {
	}
 
	/**
	 * runOnUiThread runs refresh at once when already on the UI thread and posts it otherwise, so
	 * the views are only touched there. Calling setTransaction(false) does not flush pending
	 * changes; this call is what applies them.
	 */
	public void refreshViews(final Activity activity) { 
		activity.runOnUiThread(new Runnable() {
			public void run() {
				refresh(activity);
			} 
		});
	} 

	// Applies the state recorded while in transaction mode to the views.
	private void refresh(Activity activity) { 
		// dirty is cleared before the pass, so a setter that sets it again while the pass runs
		// causes another full pass instead of being lost.
		while (dirty) {
			dirty = false;
			// Visibility is compared with the view directly, so it is applied even without a
			// data-changed flag.
			if (gift_image.getVisibility() != componentsVisibility[0]) {
				gift_image.setVisibility(componentsVisibility[0]);
			}
			if (componentsDataChanged[0] == 1) {
				gift_image.setEnabled(componentsAble[0] == 1);
				componentsDataChanged[0] = 0;
			}
			if (dynamic_feed_gift_name.getVisibility() != componentsVisibility[1]) {
				dynamic_feed_gift_name.setVisibility(componentsVisibility[1]);
			}
			// Example: in a transaction, setDynamicFeedGiftNameTxt("A") followed by
			// setDynamicFeedGiftNameEnable(false) leaves txt "A", componentsAble[1] at 0 and
			// componentsDataChanged[1] at 1. This block then calls setText("A") and
			// setEnabled(false) and resets the flag to 0, so a second pass skips it.
			if (componentsDataChanged[1] == 1) {
				dynamic_feed_gift_name.setText(txt_dynamic_feed_gift_name);
				if (componentsAble[1] == 1) {
					dynamic_feed_gift_name.setEnabled(true);
				} else {
					dynamic_feed_gift_name.setEnabled(false);
				}
				componentsDataChanged[1] = 0;
			}
			if (dynamic_feed_gift_time.getVisibility() != componentsVisibility[2]) {
				dynamic_feed_gift_time.setVisibility(componentsVisibility[2]);
			}
			if (componentsDataChanged[2] == 1) {
				dynamic_feed_gift_time.setText(txt_dynamic_feed_gift_time);
				if (componentsAble[2] == 1) {
					dynamic_feed_gift_time.setEnabled(true);
				} else {
					dynamic_feed_gift_time.setEnabled(false);
				}
				componentsDataChanged[2] = 0;
			}
			if (sender.getVisibility() != componentsVisibility[3]) {
				sender.setVisibility(componentsVisibility[3]);
			}
			if (componentsDataChanged[3] == 1) {
				sender.setText(txt_sender);
				if (componentsAble[3] == 1) {
					sender.setEnabled(true);
				} else {
					sender.setEnabled(false);
				}
				componentsDataChanged[3] = 0;
			}
			if (to_user.getVisibility() != componentsVisibility[4]) {
				to_user.setVisibility(componentsVisibility[4]);
			}
			if (componentsDataChanged[4] == 1) {
				to_user.setText(txt_to_user);
				if (componentsAble[4] == 1) {
					to_user.setEnabled(true);
				} else {
					to_user.setEnabled(false);
				}
				componentsDataChanged[4] = 0;
			}
			if (gift_name.getVisibility() != componentsVisibility[5]) {
				gift_name.setVisibility(componentsVisibility[5]);
			}
			if (componentsDataChanged[5] == 1) {
				gift_name.setText(txt_gift_name);
				if (componentsAble[5] == 1) {
					gift_name.setEnabled(true);
				} else {
					gift_name.setEnabled(false);
				}
				componentsDataChanged[5] = 0;
			}
		}
	} 

	/**
	 * Only switches where setters write. Switching off leaves pending cached changes unapplied
	 * until refreshViews runs, and switching on does not take a new snapshot of the views.
	 */
	public void setTransaction(boolean transaction) { 
		this.transaction = transaction; 
	} 

	public boolean getTransaction() { 
		return transaction; 
	} 

}
