/*
 * Keeps handles to the views of one layout and changes their visibility, enabled state, text and
 * listeners, together with those of a nested informatic_title template. initViews has to run
 * first, because it fills the public fields and seeds the recorded state that later setters
 * compare against. Outside a transaction, each setter writes to the view through VThelper straight
 * away. Inside a transaction, it only records the wanted value in the per-index arrays or the txt_
 * fields and raises dirty. refreshViews then runs refresh on the UI thread, which copies the
 * recorded values onto the views until nothing is pending; the ById methods route an R.id to the
 * matching setter and ignore any other id.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

/**
 * View template of the act_my_offer layout: one public field per view, setters that write to the view at
 * once or, inside a transaction, only record the wanted state for refreshViews to apply on the UI
 * thread.
 */
public class VT_act_my_offer {

	private int latestId;
	/**
	 * While true, setters record values and raise dirty instead of touching the view.
	 */
	private boolean transaction = false;
	/**
	 * One shared index per view: 0 my_midou, 1 offer_by_hour_rl, 2 offer_by_hour_tv, 3 offer_by_day_rl, 4 offer_by_day_tv.
	 */
	private int[] componentsVisibility = new int[5];
	/**
	 * Per index, 1 means a text or enabled change was recorded during a transaction and has not
	 * been written yet; refresh sets it back to 0. Visibility changes do not use this flag.
	 */
	private int[] componentsDataChanged = new int[5];
	/**
	 * Per index, the enabled state last asked for: 1 for enabled, 0 for disabled.
	 */
	private int[] componentsAble = new int[5];
	/**
	 * Root of the included title layout, handed to informatic_title.initViews.
	 */
	public View view_informatic_title;
	public VT_informatic_title informatic_title = new VT_informatic_title();
	public TextView my_midou;
	/**
	 * Last text asked for my_midou; setMyMidouTxt compares against it, and refresh writes it when
	 * index 0 is flagged.
	 */
	private CharSequence txt_my_midou;
	public RelativeLayout offer_by_hour_rl;
	public TextView offer_by_hour_tv;
	private CharSequence txt_offer_by_hour_tv;
	public RelativeLayout offer_by_day_rl;
	public TextView offer_by_day_tv;
	private CharSequence txt_offer_by_day_tv;

	public VT_act_my_offer() {
	}

	/**
	 * The visibility, enabled flag and text read here give refresh a starting point equal to the
	 * inflated layout.
	 */
	public void initViews(View view_root) {
		// Each lookup is dereferenced at once, so every id must exist under view_root; a missing
		// one ends in a NullPointerException.
		my_midou = (TextView)view_root.findViewById(R.id.my_midou);
		componentsVisibility[0] = my_midou.getVisibility();
		componentsAble[0] = my_midou.isEnabled()?1:0;
		txt_my_midou = my_midou.getText();
		offer_by_hour_rl = (RelativeLayout)view_root.findViewById(R.id.offer_by_hour_rl);
		componentsVisibility[1] = offer_by_hour_rl.getVisibility();
		componentsAble[1] = offer_by_hour_rl.isEnabled()?1:0;
		offer_by_hour_tv = (TextView)view_root.findViewById(R.id.offer_by_hour_tv);
		componentsVisibility[2] = offer_by_hour_tv.getVisibility();
		componentsAble[2] = offer_by_hour_tv.isEnabled()?1:0;
		txt_offer_by_hour_tv = offer_by_hour_tv.getText();
		offer_by_day_rl = (RelativeLayout)view_root.findViewById(R.id.offer_by_day_rl);
		componentsVisibility[3] = offer_by_day_rl.getVisibility();
		componentsAble[3] = offer_by_day_rl.isEnabled()?1:0;
		offer_by_day_tv = (TextView)view_root.findViewById(R.id.offer_by_day_tv);
		componentsVisibility[4] = offer_by_day_tv.getVisibility();
		componentsAble[4] = offer_by_day_tv.isEnabled()?1:0;
		txt_offer_by_day_tv = offer_by_day_tv.getText();

		// The nested template resolves its own views under the included layout's root rather than
		// under view_root.
		view_informatic_title = view_root.findViewById(R.id.informatic_title);
		informatic_title.initViews(view_informatic_title);
	}

	public void initViews(Activity activity) {
		// The decor view only contains the layout after setContentView, so calling this earlier
		// finds no views and fails on the first dereference.
		initViews(activity.getWindow().getDecorView());
	}

	/**
	 * Checks the recorded value as well as the live view. Example in a transaction: the view is
	 * VISIBLE and setMyMidouVisible(GONE) records GONE. A following setMyMidouVisible(VISIBLE)
	 * still finds the record differing, so it records VISIBLE, and refresh leaves the view shown.
	 */
	public void setMyMidouVisible(int visibility) {
		latestId = R.id.my_midou;
		if (my_midou.getVisibility() != visibility || componentsVisibility[0] != visibility) {
			componentsVisibility[0] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(my_midou, visibility);
			} else {
				// No data flag is needed, because refresh compares visibility with the live view
				// on every pass.
				dirty = true;
			}
		}
	}

	/**
	 * Checks both the live view and the record, so within a transaction the last value asked for
	 * is the one refresh applies.
	 */
	public void setMyMidouEnable(boolean enable) {
		latestId = R.id.my_midou;
		if (my_midou.isEnabled() != enable || componentsAble[0] != (enable ? 1 : 0)) {
			componentsAble[0] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(my_midou, enable);
			} else {
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	public void setMyMidouOnClickListener(OnClickListener listener) {
		latestId = R.id.my_midou;
		my_midou.setOnClickListener(listener);
	}

	public void setMyMidouOnTouchListener(OnTouchListener listener) {
		latestId = R.id.my_midou;
		my_midou.setOnTouchListener(listener);
	}

	/**
	 * Passing the very object already stored, or null while null is stored, does nothing.
	 * Otherwise equals on the new text decides, so a String and a spanned text with the same
	 * characters count as a change.
	 */
	public void setMyMidouTxt(CharSequence txt) {
		latestId = R.id.my_midou;
		if ((txt != txt_my_midou)) {
			if (txt == null || !txt.equals(txt_my_midou)) {
				txt_my_midou = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(my_midou, txt);
				} else {
					// Index 0 also carries the enabled state, so refresh rewrites both text and
					// enabled state.
					componentsDataChanged[0] = 1;
					dirty = true;
				}
			}
		}
	}

	/**
	 * Only the live view's visibility is compared; the value recorded at index 1 is not consulted.
	 */
	public void setOfferByHourRlVisible(int visibility) {
		latestId = R.id.offer_by_hour_rl;
		if (offer_by_hour_rl.getVisibility() != visibility) {
			componentsVisibility[1] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(offer_by_hour_rl, visibility);
			} else {
				dirty = true;
			}
		}
	}

	/**
	 * The RelativeLayout at index 1 has no text, so its data flag carries only the enabled state.
	 */
	public void setOfferByHourRlEnable(boolean enable) {
		latestId = R.id.offer_by_hour_rl;
		if (offer_by_hour_rl.isEnabled() != enable) {
			componentsAble[1] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(offer_by_hour_rl, enable);
			} else {
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	public void setOfferByHourRlOnClickListener(OnClickListener listener) {
		latestId = R.id.offer_by_hour_rl;
		offer_by_hour_rl.setOnClickListener(listener);
	}

	public void setOfferByHourRlOnTouchListener(OnTouchListener listener) {
		latestId = R.id.offer_by_hour_rl;
		offer_by_hour_rl.setOnTouchListener(listener);
	}

	public void setOfferByHourTvVisible(int visibility) {
		latestId = R.id.offer_by_hour_tv;
		if (offer_by_hour_tv.getVisibility() != visibility) {
			componentsVisibility[2] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(offer_by_hour_tv, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setOfferByHourTvEnable(boolean enable) {
		latestId = R.id.offer_by_hour_tv;
		if (offer_by_hour_tv.isEnabled() != enable) {
			componentsAble[2] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(offer_by_hour_tv, enable);
			} else {
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}

	public void setOfferByHourTvOnClickListener(OnClickListener listener) {
		latestId = R.id.offer_by_hour_tv;
		offer_by_hour_tv.setOnClickListener(listener);
	}

	public void setOfferByHourTvOnTouchListener(OnTouchListener listener) {
		latestId = R.id.offer_by_hour_tv;
		offer_by_hour_tv.setOnTouchListener(listener);
	}

	public void setOfferByHourTvTxt(CharSequence txt) {
		latestId = R.id.offer_by_hour_tv;
		if ((txt != txt_offer_by_hour_tv)) {
			if (txt == null || !txt.equals(txt_offer_by_hour_tv)) {
				txt_offer_by_hour_tv = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(offer_by_hour_tv, txt);
				} else {
					// Index 2 is shared with setOfferByHourTvEnable, so refresh writes text and
					// enabled state together.
					componentsDataChanged[2] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setOfferByDayRlVisible(int visibility) {
		latestId = R.id.offer_by_day_rl;
		if (offer_by_day_rl.getVisibility() != visibility) {
			componentsVisibility[3] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(offer_by_day_rl, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setOfferByDayRlEnable(boolean enable) {
		latestId = R.id.offer_by_day_rl;
		if (offer_by_day_rl.isEnabled() != enable) {
			componentsAble[3] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(offer_by_day_rl, enable);
			} else {
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}

	public void setOfferByDayRlOnClickListener(OnClickListener listener) {
		latestId = R.id.offer_by_day_rl;
		offer_by_day_rl.setOnClickListener(listener);
	}

	public void setOfferByDayRlOnTouchListener(OnTouchListener listener) {
		latestId = R.id.offer_by_day_rl;
		offer_by_day_rl.setOnTouchListener(listener);
	}

	public void setOfferByDayTvVisible(int visibility) {
		latestId = R.id.offer_by_day_tv;
		if (offer_by_day_tv.getVisibility() != visibility) {
			componentsVisibility[4] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(offer_by_day_tv, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setOfferByDayTvEnable(boolean enable) {
		latestId = R.id.offer_by_day_tv;
		if (offer_by_day_tv.isEnabled() != enable) {
			componentsAble[4] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(offer_by_day_tv, enable);
			} else {
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	}

	public void setOfferByDayTvOnClickListener(OnClickListener listener) {
		latestId = R.id.offer_by_day_tv;
		offer_by_day_tv.setOnClickListener(listener);
	}

	public void setOfferByDayTvOnTouchListener(OnTouchListener listener) {
		latestId = R.id.offer_by_day_tv;
		offer_by_day_tv.setOnTouchListener(listener);
	}

	public void setOfferByDayTvTxt(CharSequence txt) {
		latestId = R.id.offer_by_day_tv;
		if ((txt != txt_offer_by_day_tv)) {
			if (txt == null || !txt.equals(txt_offer_by_day_tv)) {
				txt_offer_by_day_tv = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(offer_by_day_tv, txt);
				} else {
					componentsDataChanged[4] = 1;
					dirty = true;
				}
			}
		}
	}

	/**
	 * Only the three text views are dispatched; the two layout ids and any unknown id are ignored
	 * without error.
	 */
	public void setTextViewById(String s, int id) {
		if (id == R.id.my_midou) {
			setMyMidouTxt(s);
		} else if (id == R.id.offer_by_hour_tv) {
			setOfferByHourTvTxt(s);
		} else if (id == R.id.offer_by_day_tv) {
			setOfferByDayTvTxt(s);
		}
	}

	/**
	 * All five views are covered; an id not listed is ignored.
	 */
	public void setLayoutOnClickListenerViewById(OnClickListener listener, int id) {
		if (id == R.id.my_midou) {
			setMyMidouOnClickListener(listener);
		} else if (id == R.id.offer_by_hour_rl) {
			setOfferByHourRlOnClickListener(listener);
		} else if (id == R.id.offer_by_hour_tv) {
			setOfferByHourTvOnClickListener(listener);
		} else if (id == R.id.offer_by_day_rl) {
			setOfferByDayRlOnClickListener(listener);
		} else if (id == R.id.offer_by_day_tv) {
			setOfferByDayTvOnClickListener(listener);
		}
	}

	public void setLayoutOnTouchListenerViewById(OnTouchListener listener, int id) {
		if (id == R.id.my_midou) {
			setMyMidouOnTouchListener(listener);
		} else if (id == R.id.offer_by_hour_rl) {
			setOfferByHourRlOnTouchListener(listener);
		} else if (id == R.id.offer_by_hour_tv) {
			setOfferByHourTvOnTouchListener(listener);
		} else if (id == R.id.offer_by_day_rl) {
			setOfferByDayRlOnTouchListener(listener);
		} else if (id == R.id.offer_by_day_tv) {
			setOfferByDayTvOnTouchListener(listener);
		}
	}

	public void setViewVisibleById(int visibility, int id) {
		if (id == R.id.my_midou) {
			setMyMidouVisible(visibility);
		} else if (id == R.id.offer_by_hour_rl) {
			setOfferByHourRlVisible(visibility);
		} else if (id == R.id.offer_by_hour_tv) {
			setOfferByHourTvVisible(visibility);
		} else if (id == R.id.offer_by_day_rl) {
			setOfferByDayRlVisible(visibility);
		} else if (id == R.id.offer_by_day_tv) {
			setOfferByDayTvVisible(visibility);
		}
	}

	public void setViewEnableById(boolean able, int id) {
		if (id == R.id.my_midou) {
			setMyMidouEnable(able);
		} else if (id == R.id.offer_by_hour_rl) {
			setOfferByHourRlEnable(able);
		} else if (id == R.id.offer_by_hour_tv) {
			setOfferByHourTvEnable(able);
		} else if (id == R.id.offer_by_day_rl) {
			setOfferByDayRlEnable(able);
		} else if (id == R.id.offer_by_day_tv) {
			setOfferByDayTvEnable(able);
		}
	}

	/**
	 * No view of this template takes these calls: they do nothing, isExistAdapterById returns
	 * false and getAdapterDataFromPosById returns null.
	 */
	public void setRadioGroupSelected(int selectedId, int id) {
	}

	public void setRadioGroupSelected(View selectedView, int id) {
	}

	public void showFragment(int idx) {
	}

	public void setOnCheckStateChangeListenerById(OnCheckedChangeListener listener, int id) {
	}

	public void setAdapterById(ParcelableListAdapter adapter, int id) {
	}

	public boolean isExistAdapterById(int id) {
		return false;
	}

	public Object getAdapterDataFromPosById(int i, int id) {
		return null;
	}

	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id) {
	}

	/**
	 * Raised by any deferred setter and cleared at the start of each refresh pass; volatile, so a
	 * raise from another thread is seen by the loop on the UI thread.
	 */
	private volatile boolean dirty;

	/**
	 * Callable from any thread: runOnUiThread runs refresh at once when already on the UI thread
	 * and posts it otherwise.
	 */
	public void refreshViews(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				refresh(activity);
			}
		});
	}

	private void refresh(Activity activity) {
		// dirty is cleared before each pass, so a setter that raises it while the pass runs causes
		// one more pass instead of being lost.
		while(dirty) {
			dirty = false;
			// Example: the view is VISIBLE and index 0 records GONE, so the view is hidden; when
			// the two already match, nothing is written.
			if (my_midou.getVisibility() != componentsVisibility[0]) {
				my_midou.setVisibility(componentsVisibility[0]);
			}
			if (componentsDataChanged[0] == 1) {
				// Cleared before the writes, so a flag set again while they run stays for the next
				// pass.
				componentsDataChanged[0] = 0;
				// Text and enabled state share one flag, so a text-only change also rewrites the
				// enabled value recorded at index 0, which initViews first read from the view.
				my_midou.setText(txt_my_midou);
				my_midou.setEnabled(componentsAble[0] == 1);
			}
			if (offer_by_hour_rl.getVisibility() != componentsVisibility[1]) {
				offer_by_hour_rl.setVisibility(componentsVisibility[1]);
			}
			if (componentsDataChanged[1] == 1) {
				offer_by_hour_rl.setEnabled(componentsAble[1] == 1);
				componentsDataChanged[1] = 0;
			}
			if (offer_by_hour_tv.getVisibility() != componentsVisibility[2]) {
				offer_by_hour_tv.setVisibility(componentsVisibility[2]);
			}
			if (componentsDataChanged[2] == 1) {
				offer_by_hour_tv.setText(txt_offer_by_hour_tv);
				offer_by_hour_tv.setEnabled(componentsAble[2] == 1);
				componentsDataChanged[2] = 0;
			}
			if (offer_by_day_rl.getVisibility() != componentsVisibility[3]) {
				offer_by_day_rl.setVisibility(componentsVisibility[3]);
			}
			if (componentsDataChanged[3] == 1) {
				offer_by_day_rl.setEnabled(componentsAble[3] == 1);
				componentsDataChanged[3] = 0;
			}
			if (offer_by_day_tv.getVisibility() != componentsVisibility[4]) {
				offer_by_day_tv.setVisibility(componentsVisibility[4]);
			}
			if (componentsDataChanged[4] == 1) {
				offer_by_day_tv.setText(txt_offer_by_day_tv);
				offer_by_day_tv.setEnabled(componentsAble[4] == 1);
				componentsDataChanged[4] = 0;
			}
		}
		// Reached after the loop even when this template had nothing pending, handing the same
		// activity to the nested template.
		informatic_title.refreshViews(activity);
	}

	/**
	 * Only the flag changes; switching it off does not apply pending values, which wait for
	 * refreshViews. The nested template receives the same flag.
	 */
	public void setTransaction(boolean b) {
		transaction = b;
		informatic_title.setTransaction(b);
	}

	public boolean getTransaction() {
		return transaction;
	}

}
