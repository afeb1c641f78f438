/*
 * Caches and updates one blacklist row: a portrait image, two text views and a button, each found
 * by id in initViews. Each setter records the new visibility, enabled flag or text in per-view
 * slots (0 portrait, 1 user name, 2 sweet count, 3 remove button). Outside a transaction it pushes
 * the value to the view at once through VThelper. Inside one it only marks the slot and sets
 * dirty, and a later refreshViews applies every pending value on the UI thread. The by-id methods
 * route a resource id to the matching per-view setter.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_black_list_item {

    private Fragment[] fragments;
    /**
     * Volatile so a flag set by a setter on one thread is seen by the refresh loop on the UI
     * thread.
     */
    private volatile boolean dirty;

    /**
     * While true, setters only record values and defer the view update to refresh.
     */
    private boolean transaction = false;

    private int latestId;

    /**
     * Recorded visibility per slot; refresh copies it to any view whose current visibility
     * differs.
     */
    private int[] componentsVisibility;

    /**
     * Set to 1 when a text or enabled change is deferred; refresh pushes that slot's text and
     * enabled state together, then resets it to 0.
     */
    private int[] componentsDataChanged;

    /**
     * Enabled state stored as 1 or 0 rather than a boolean, per slot.
     */
    private int[] componentsAble;

    public ImageView user_portrait_iv;

    public TextView user_name_tv;
    private CharSequence txt_user_name_tv;

    public TextView sweet_num_tv;
    private CharSequence txt_sweet_num_tv;

    public Button remove_black_btn;
    private CharSequence txt_remove_black_btn;

    /**
     * Every array is sized 4, one slot per view. The views stay null until initViews runs, so any
     * setter called first throws a NullPointerException.
     */
    public VT_black_list_item() {
        componentsVisibility = new int[4];
        componentsDataChanged = new int[4];
        componentsAble = new int[4];
        fragments = new Fragment[0];

    }

    /**
     * Seeds the recorded state from what the inflated layout already shows, so later setters
     * compare against real starting values.
     */
    public void initViews(View m) {
     	user_portrait_iv = (ImageView) m.findViewById(R.id.user_portrait_iv);
    	componentsVisibility[0] = user_portrait_iv.getVisibility();
    	componentsAble[0] = user_portrait_iv.isEnabled() ? 1 : 0;
    	user_name_tv = (TextView) m.findViewById(R.id.user_name_tv);
    	componentsVisibility[1] = user_name_tv.getVisibility();
    	componentsAble[1] = user_name_tv.isEnabled() ? 1 : 0;
    	// The stored text is what refresh writes back when this slot is flagged, so it must start
    	// as the view's current text, not null.
    	txt_user_name_tv = user_name_tv.getText();
    	sweet_num_tv = (TextView) m.findViewById(R.id.sweet_num_tv);
    	componentsVisibility[2] = sweet_num_tv.getVisibility();
    	componentsAble[2] = sweet_num_tv.isEnabled() ? 1 : 0;
    	txt_sweet_num_tv = sweet_num_tv.getText();
    	remove_black_btn = (Button) m.findViewById(R.id.remove_black_btn);
    	componentsVisibility[3] = remove_black_btn.getVisibility();
    	componentsAble[3] = remove_black_btn.isEnabled() ? 1 : 0;
    	txt_remove_black_btn = remove_black_btn.getText();
    }

    /**
     * Uses the window's decor view, so the id lookups search the whole activity layout.
     */
    public void initViews(Activity m) {
     	initViews(m.getWindow().getDecorView());
    }


	public void setUserPortraitIvVisible(final int visible) {
     	latestId = R.id.user_portrait_iv;
    	// The check reads both the view and the recorded value, so inside a transaction a new
    	// value is compared with what is on screen and with earlier pending calls.
    	if ( user_portrait_iv.getVisibility() != visible || componentsVisibility[0] != visible) {
    		componentsVisibility[0] = visible;

    		if (!transaction) {
    			VThelper.setViewVisible(user_portrait_iv, visible);
    		} else {

				dirty = true;
    		}
    	}
    }

	public void setUserPortraitIvEnable(final boolean enable) {
     	latestId = R.id.user_portrait_iv;
    	// Compares against both the view and the recorded flag so repeated calls inside one
    	// transaction still update the pending value.
    	if ( user_portrait_iv.isEnabled() != enable || componentsAble[0] != (enable ? 1 : 0)) {
    		componentsAble[0] = enable ? 1 : 0;

			if (!transaction) {
				VThelper.setViewEnabled(user_portrait_iv, enable);
			} else {
				// A flag is needed because refresh has no other way to tell that the enabled state
				// differs from the view.
				componentsDataChanged[0] = 1;

				dirty = true;
			}
		}
	}


	public void setUserNameTvVisible(final int visible) {
     	latestId = R.id.user_name_tv;
    	// Compares only with the view's current visibility. Inside a transaction the recorded
    	// value is written but no slot flag is set, because refresh detects visibility changes by
    	// comparing the view with the recorded value.
    	if ( user_name_tv.getVisibility() != visible) {
    		componentsVisibility[1] = visible;

			if (!transaction) {
				VThelper.setViewVisible(user_name_tv, visible);
			} else {

				dirty = true;
			}
		}
	}

	public void setUserNameTvOnClickListener(View.OnClickListener l) {
     	latestId = R.id.user_name_tv;
    	user_name_tv.setOnClickListener(l);
    }

	public void setUserNameTvOnTouchListener(View.OnTouchListener l) {
     	latestId = R.id.user_name_tv;
    	user_name_tv.setOnTouchListener(l);
    }

	public void setUserNameTvTxt(CharSequence t) {
     	latestId = R.id.user_name_tv;
    	// Skips the update when the text is the same reference or equal content. For example, null
    	// after null is skipped, while null after "Ann" is stored, because t != txt and t == null.
    	if (t != txt_user_name_tv && (t == null || !t.equals(txt_user_name_tv))) {
			txt_user_name_tv = t;
			if (!transaction) {
				VThelper.setTextViewTxt(user_name_tv, t);
			} else {
				// Flags slot 1, so refresh will also reapply componentsAble[1], whatever its
				// current value.
				componentsDataChanged[1] = 1;

				dirty = true;
			}
		}
	}

	public void setUserNameTvEnable(final boolean enable) {
     	latestId = R.id.user_name_tv;
    	// Outside a transaction this pushes the change directly and leaves the slot flag
    	// untouched.
    	if ( user_name_tv.isEnabled() != enable) {
    		componentsAble[1] = enable ? 1 : 0;

			if (!transaction) {
				VThelper.setViewEnabled(user_name_tv, enable);
			} else {
				componentsDataChanged[1] = 1;

				dirty = true;
			}
		}
	}

	public void setSweetNumTvVisible(final int visible) {
     	latestId = R.id.sweet_num_tv;
    	if ( sweet_num_tv.getVisibility() != visible) {
    		componentsVisibility[2] = visible;

			if (!transaction) {
				VThelper.setViewVisible(sweet_num_tv, visible);
			} else {

				dirty = true;
			}
		}
	}

	public void setSweetNumTvOnClickListener(View.OnClickListener l) {
     	latestId = R.id.sweet_num_tv;
    	sweet_num_tv.setOnClickListener(l);
    }

	public void setSweetNumTvOnTouchListener(View.OnTouchListener l) {
     	latestId = R.id.sweet_num_tv;
    	sweet_num_tv.setOnTouchListener(l);
    }

	public void setSweetNumTvTxt(CharSequence t) {
     	latestId = R.id.sweet_num_tv;
    	if (t != txt_sweet_num_tv && (t == null || !t.equals(txt_sweet_num_tv))) {
			txt_sweet_num_tv = t;
			if (!transaction) {
				VThelper.setTextViewTxt(sweet_num_tv, t);
			} else {
				componentsDataChanged[2] = 1;

				dirty = true;
			}
		}
	}

	public void setSweetNumTvEnable(final boolean enable) {
     	latestId = R.id.sweet_num_tv;
    	if ( sweet_num_tv.isEnabled() != enable) {
    		componentsAble[2] = enable ? 1 : 0;

			if (!transaction) {
				VThelper.setViewEnabled(sweet_num_tv, enable);
			} else {
				componentsDataChanged[2] = 1;

				dirty = true;
			}
		}
	}

	public void setRemoveBlackBtnVisible(final int visible) {
     	latestId = R.id.remove_black_btn;
    	if ( remove_black_btn.getVisibility() != visible) {
    		componentsVisibility[3] = visible;

			if (!transaction) {
				VThelper.setViewVisible(remove_black_btn, visible);
			} else {

				dirty = true;
			}
		}
	}

	public void setRemoveBlackBtnOnClickListener(View.OnClickListener l) {
     	latestId = R.id.remove_black_btn;
    	remove_black_btn.setOnClickListener(l);
    }

	public void setRemoveBlackBtnOnTouchListener(View.OnTouchListener l) {
     	latestId = R.id.remove_black_btn;
    	remove_black_btn.setOnTouchListener(l);
    }

	public void setRemoveBlackBtnTxt(CharSequence t) {
     	latestId = R.id.remove_black_btn;
    	if (t != txt_remove_black_btn && (t == null || !t.equals(txt_remove_black_btn))) {
			txt_remove_black_btn = t;
			if (!transaction) {
				VThelper.setTextViewTxt(remove_black_btn, t);
			} else {
				componentsDataChanged[3] = 1;

				dirty = true;
			}
		}
	}

	public void setRemoveBlackBtnEnable(final boolean enable) {
     	latestId = R.id.remove_black_btn;
    	if ( remove_black_btn.isEnabled() != enable) {
    		componentsAble[3] = enable ? 1 : 0;

			if (!transaction) {
				VThelper.setViewEnabled(remove_black_btn, enable);
			} else {
				componentsDataChanged[3] = 1;

				dirty = true;
			}
		}
	}

	/**
	 * Unknown ids fall through with no effect; the portrait id is not a text target here.
	 */
	public void setTextViewById(final String t, int r) {
		if (r == R.id.user_name_tv) {
			setUserNameTvTxt(t);
			return;
		}
		if (r == R.id.sweet_num_tv) {
			setSweetNumTvTxt(t);
			return;
		}
		if (r == R.id.remove_black_btn) {
			setRemoveBlackBtnTxt(t);
			return;
		}
	}

	public void setLayoutOnClickListenerViewById(View.OnClickListener listener,
			int r) {
	}

	public void setLayoutOnTouchListenerViewById(View.OnTouchListener listener,
			int r) {
	}

	/**
	 * Same routing as setTextViewById but also covers the portrait, so all four slots are
	 * reachable.
	 */
	public void setViewVisibleById(final int visible, int r) {
		if (r == R.id.user_name_tv) {
			setUserNameTvVisible(visible);
			return;
		}
		if (r == R.id.sweet_num_tv) {
			setSweetNumTvVisible(visible);
			return;
		}
		if (r == R.id.remove_black_btn) {
			setRemoveBlackBtnVisible(visible);
			return;
		}
		if (r == R.id.user_portrait_iv) {
			setUserPortraitIvVisible(visible);
			return;
		}
	}

	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l,
			int r) {
	}
	
	public void setAdapterById(ParcelableListAdapter adapter,
			int r) {
	}

	/**
	 * No view in this row holds an adapter, so this always reports false.
	 */
	public boolean isExistAdapterById(int r) {
		return false;
	}
	

	public Object getAdapterDataFromPosById(int pos,
			int r) {
		return null;
	}
	
	public void setAdapterDataById(ArrayList<? extends Parcelable> datas,
			int r) {
	}

	/**
	 * Routes to the enable setter for whichever of the four ids matches; any other id is ignored.
	 */
	public void setViewEnableById(final boolean enable, int r) {
		if (r == R.id.user_name_tv) {
			setUserNameTvEnable(enable);
			return;
		}
		if (r == R.id.sweet_num_tv) {
			setSweetNumTvEnable(enable);
			return;
		}
		if (r == R.id.remove_black_btn) {
			setRemoveBlackBtnEnable(enable);
			return;
		}
		if (r == R.id.user_portrait_iv) {
			setUserPortraitIvEnable(enable);
			return;
		}
	}

	public void setRadioGroupSelected(int id, int viewId) {
    }
	
	public void setRadioGroupSelected(View v, int viewId) {
		
	}
   

    /**
     * Call after setTransaction(false) to apply deferred values. runOnUiThread runs the refresh at
     * once if already on the UI thread, otherwise it is posted to that thread.
     */
    public void refreshViews(final Activity m) {
    	m.runOnUiThread(new Runnable(){
    	    @Override
    	    public void run() {
    	    	refresh(m);
    	    }});
    }

    private void refresh(Activity m) {
		// Loops so that a setter running during a pass, which sets dirty again, causes another
		// full pass instead of being lost.
		while (dirty) {
        // Cleared before the pass, not after, so a flag raised while the views are being updated
        // survives and the loop repeats.
        dirty = false;

        			// Visibility is applied whenever the view disagrees with the recorded value,
        			// with no slot flag, so slot 0 visibility set during a transaction lands here.
        			if (user_portrait_iv.getVisibility() != componentsVisibility[0]) {
				user_portrait_iv.setVisibility(componentsVisibility[0]);
			}
			if (componentsDataChanged[0] == 1) {
				user_portrait_iv.setEnabled(componentsAble[0] == 1);

				componentsDataChanged[0] = 0;
			}
			if (user_name_tv.getVisibility() != componentsVisibility[1]) {
				user_name_tv.setVisibility(componentsVisibility[1]);
			}
			// For slot 1, a flagged text change such as "Ann" yields setText("Ann") followed by
			// setEnabled with whatever enabled state is recorded, since one flag covers both
			// fields.
			if (componentsDataChanged[1] == 1) {
				user_name_tv.setText(txt_user_name_tv);

				user_name_tv.setEnabled(componentsAble[1] == 1);

				componentsDataChanged[1] = 0;
			}
			if (sweet_num_tv.getVisibility() != componentsVisibility[2]) {
				sweet_num_tv.setVisibility(componentsVisibility[2]);
			}
			if (componentsDataChanged[2] == 1) {
				sweet_num_tv.setText(txt_sweet_num_tv);

				sweet_num_tv.setEnabled(componentsAble[2] == 1);

				componentsDataChanged[2] = 0;
			}
			if (remove_black_btn.getVisibility() != componentsVisibility[3]) {
				remove_black_btn.setVisibility(componentsVisibility[3]);
			}
			if (componentsDataChanged[3] == 1) {
				remove_black_btn.setText(txt_remove_black_btn);

				remove_black_btn.setEnabled(componentsAble[3] == 1);

				componentsDataChanged[3] = 0;
			}

        
     }
     
    }

    /**
     * Toggling this does not flush pending values itself; refreshViews must be called to apply
     * them.
     */
    public void setTransaction(boolean trans) {
    	transaction = trans;
    }

    /**
     * Lets a caller check whether setters are currently deferring view updates.
     */
    public boolean getTransaction() {
    	return transaction;
    }
}
