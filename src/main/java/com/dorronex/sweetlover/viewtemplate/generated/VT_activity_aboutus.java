/*
 * Binds the about screen's image, two layouts, three text views and a button, and keeps per-view
 * caches of visibility, enabled state and text. Each setter first compares the new value with the
 * live view or the cache and does nothing when they match. Outside a transaction it writes through
 * to the view via VThelper at once. Inside one it only updates the cache and raises the dirty
 * flag, and refreshViews later replays the cache onto the views on the UI thread. initViews must
 * run before any setter, and transaction mode and refresh are passed on to the nested title
 * template.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_activity_aboutus {
	public VT_informatic_title informatic_title;
	public ImageView img;
	public LinearLayout aboutus_find_new_version;
	public LinearLayout app_info_layout;
	public TextView name;
	public TextView aboutus_current_version;
	public TextView aboutus_new_version;
	public Button aboutus_check_update;
	private boolean transaction = false;
	/**
	 * Cached visibility per view, indexed 0 img, 1 aboutus_find_new_version, 2 app_info_layout, 3
	 * name, 4 aboutus_current_version, 5 aboutus_new_version, 6 aboutus_check_update; the same
	 * index is used in the other two arrays.
	 */
	private int[] componentsVisibility = new int[7];
	/**
	 * Set to 1 when a text or enabled change is queued during a transaction. refresh reads and
	 * clears it for slot 0 and slots 3 to 6, rewriting enabled state, and text where held, from the cache.
	 */
	private int[] componentsDataChanged = new int[7];
	/**
	 * Cached enabled state per slot, 1 for enabled and 0 for disabled, applied by refresh when the
	 * slot's data-changed flag is set.
	 */
	private int[] componentsAble = new int[7];
	public View view_informatic_title;
	private CharSequence txt_name;
	private CharSequence txt_aboutus_current_version;
	private CharSequence txt_aboutus_new_version;
	private CharSequence txt_aboutus_check_update;
	/**
	 * Volatile so that a setter on another thread that raises it is seen by the UI-thread loop in
	 * refresh.
	 */
	private volatile boolean dirty;
	private Fragment[] fragments = new Fragment[0];
	/**
	 * Resource id of the view most recently targeted by a setter; every per-view setter overwrites
	 * it before doing anything else.
	 */
	private int latestId;

	/**
	 * The nested title template is created here, but its views stay unbound until initViews passes
	 * it the included title view.
	 */
	public VT_activity_aboutus() {
		informatic_title = new VT_informatic_title();
	}

	/**
	 * Seeds every cache slot from the inflated views, so refresh leaves a view alone until a
	 * setter changes its slot. Every view field is null until this runs, and the setters
	 * dereference them.
	 */
	public void initViews(View v) {
		img = (ImageView) v.findViewById(R.id.img);
		componentsVisibility[0] = img.getVisibility();
		componentsAble[0] = img.isEnabled() ? 1 : 0;
		aboutus_find_new_version = (LinearLayout) v
				.findViewById(R.id.aboutus_find_new_version);
		componentsVisibility[1] = aboutus_find_new_version.getVisibility();
		componentsAble[1] = aboutus_find_new_version.isEnabled() ? 1 : 0;
		app_info_layout = (LinearLayout) v.findViewById(R.id.app_info_layout);
		componentsVisibility[2] = app_info_layout.getVisibility();
		componentsAble[2] = app_info_layout.isEnabled() ? 1 : 0;
		name = (TextView) v.findViewById(R.id.name);
		componentsVisibility[3] = name.getVisibility();
		componentsAble[3] = name.isEnabled() ? 1 : 0;
		txt_name = name.getText();
		aboutus_current_version = (TextView) v
				.findViewById(R.id.aboutus_current_version);
		componentsVisibility[4] = aboutus_current_version.getVisibility();
		componentsAble[4] = aboutus_current_version.isEnabled() ? 1 : 0;
		txt_aboutus_current_version = aboutus_current_version.getText();
		aboutus_new_version = (TextView) v
				.findViewById(R.id.aboutus_new_version);
		componentsVisibility[5] = aboutus_new_version.getVisibility();
		componentsAble[5] = aboutus_new_version.isEnabled() ? 1 : 0;
		txt_aboutus_new_version = aboutus_new_version.getText();
		aboutus_check_update = (Button) v
				.findViewById(R.id.aboutus_check_update);
		componentsVisibility[6] = aboutus_check_update.getVisibility();
		componentsAble[6] = aboutus_check_update.isEnabled() ? 1 : 0;
		txt_aboutus_check_update = aboutus_check_update.getText();
		view_informatic_title = v.findViewById(R.id.informatic_title);
		informatic_title.initViews(view_informatic_title);
	}

	/**
	 * The decor view covers the whole window, so findViewById finds the ids anywhere in the
	 * activity's layout.
	 */
	public void initViews(Activity act) {
		View v = act.getWindow().getDecorView();
		initViews(v);
	}

	public void setImgVisible(int visibility) {
		latestId = R.id.img;
		// Compares with both the live view and componentsVisibility. During a transaction the
		// view lags the cache, so only the cache holds the last queued value.
		if (img.getVisibility() != visibility || componentsVisibility[0] != visibility) {
			componentsVisibility[0] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(img, visibility);
			} else {
				dirty = true;
			}
		}
	}

	/**
	 * Compares only with the live view, so the request is skipped when the view already matches,
	 * even if a different value is queued in the cache.
	 */
	public void setImgEnable(boolean able) {
		latestId = R.id.img;
		if (img.isEnabled() != able) {
			componentsAble[0] = able ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(img, able);
			} else {
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Inside a transaction the value only goes into slot 1, and refresh compares that slot with
	 * the view and applies it.
	 */
	public void setAboutusFindNewVersionVisible(int visibility) {
		latestId = R.id.aboutus_find_new_version;
		if (aboutus_find_new_version.getVisibility() != visibility) {
			componentsVisibility[1] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(aboutus_find_new_version, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setAboutusFindNewVersionOnTouchListener(
			OnTouchListener listener) {
		latestId = R.id.aboutus_find_new_version;
		aboutus_find_new_version.setOnTouchListener(listener);
	}

	public void setAboutusFindNewVersionOnClickListener(
			OnClickListener listener) {
		latestId = R.id.aboutus_find_new_version;
		aboutus_find_new_version.setOnClickListener(listener);
	}

	/**
	 * Slot 1 is flagged here, but the loop in refresh reads flags only for slots 0 and 3 to 6.
	 */
	public void setAboutusFindNewVersionEnable(boolean able) {
		latestId = R.id.aboutus_find_new_version;
		if (aboutus_find_new_version.isEnabled() != able) {
			componentsAble[1] = able ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(aboutus_find_new_version, able);
			} else {
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	public void setAppInfoLayoutVisible(int visibility) {
		latestId = R.id.app_info_layout;
		if (app_info_layout.getVisibility() != visibility) {
			componentsVisibility[2] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(app_info_layout, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setAppInfoLayoutOnTouchListener(OnTouchListener listener) {
		latestId = R.id.app_info_layout;
		app_info_layout.setOnTouchListener(listener);
	}

	public void setAppInfoLayoutOnClickListener(OnClickListener listener) {
		latestId = R.id.app_info_layout;
		app_info_layout.setOnClickListener(listener);
	}

	public void setAppInfoLayoutEnable(boolean able) {
		latestId = R.id.app_info_layout;
		if (app_info_layout.isEnabled() != able) {
			componentsAble[2] = able ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(app_info_layout, able);
			} else {
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}

	public void setNameVisible(int visibility) {
		latestId = R.id.name;
		if (name.getVisibility() != visibility) {
			componentsVisibility[3] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(name, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setNameOnClickListener(OnClickListener listener) {
		latestId = R.id.name;
		name.setOnClickListener(listener);
	}

	public void setNameOnTouchListener(OnTouchListener listener) {
		latestId = R.id.name;
		name.setOnTouchListener(listener);
	}

	/**
	 * Skips the update when txt is the same reference as the cache, which includes both being
	 * null, or when txt equals the cached text. For example, with "Hello" cached, "Hi" replaces
	 * it, while a new String "Hello" is skipped. A null txt always replaces non-null cached text.
	 */
	public void setNameTxt(CharSequence txt) {
		latestId = R.id.name;
		if (txt != txt_name && (txt == null || !txt.equals(txt_name))) {
			txt_name = txt;
			if (!transaction) {
				VThelper.setTextViewTxt(name, txt);
			} else {
				// Slot 3 shares one flag for text and enabled state, so refresh rewrites both from
				// the cache.
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}

	public void setNameEnable(boolean able) {
		latestId = R.id.name;
		// Checks the cache as well as the live view. A value queued during a transaction differs
		// from what the view still shows, so a later call that reverts it is still recorded.
		if (name.isEnabled() != able || componentsAble[3] != (able ? 1 : 0)) {
			componentsAble[3] = able ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(name, able);
			} else {
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}

	public void setAboutusCurrentVersionVisible(int visibility) {
		latestId = R.id.aboutus_current_version;
		if (aboutus_current_version.getVisibility() != visibility) {
			componentsVisibility[4] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(aboutus_current_version, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setAboutusCurrentVersionOnClickListener(
			OnClickListener listener) {
		latestId = R.id.aboutus_current_version;
		aboutus_current_version.setOnClickListener(listener);
	}

	public void setAboutusCurrentVersionOnTouchListener(
			OnTouchListener listener) {
		latestId = R.id.aboutus_current_version;
		aboutus_current_version.setOnTouchListener(listener);
	}

	public void setAboutusCurrentVersionTxt(CharSequence txt) {
		latestId = R.id.aboutus_current_version;
		if (txt != txt_aboutus_current_version
				&& (txt == null || !txt.equals(txt_aboutus_current_version))) {
			txt_aboutus_current_version = txt;
			if (!transaction) {
				VThelper.setTextViewTxt(aboutus_current_version, txt);
			} else {
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * A queued enable change also makes refresh set the text again from
	 * txt_aboutus_current_version, because slot 4's flag covers both.
	 */
	public void setAboutusCurrentVersionEnable(boolean able) {
		latestId = R.id.aboutus_current_version;
		if (aboutus_current_version.isEnabled() != able) {
			componentsAble[4] = able ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(aboutus_current_version, able);
			} else {
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	}

	public void setAboutusNewVersionVisible(int visibility) {
		latestId = R.id.aboutus_new_version;
		if (aboutus_new_version.getVisibility() != visibility) {
			componentsVisibility[5] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(aboutus_new_version, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setAboutusNewVersionOnClickListener(OnClickListener listener) {
		latestId = R.id.aboutus_new_version;
		aboutus_new_version.setOnClickListener(listener);
	}

	public void setAboutusNewVersionOnTouchListener(OnTouchListener listener) {
		latestId = R.id.aboutus_new_version;
		aboutus_new_version.setOnTouchListener(listener);
	}

	public void setAboutusNewVersionTxt(CharSequence txt) {
		latestId = R.id.aboutus_new_version;
		if (txt != txt_aboutus_new_version
				&& (txt == null || !txt.equals(txt_aboutus_new_version))) {
			txt_aboutus_new_version = txt;
			if (!transaction) {
				VThelper.setTextViewTxt(aboutus_new_version, txt);
			} else {
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}
	}

	public void setAboutusNewVersionEnable(boolean able) {
		latestId = R.id.aboutus_new_version;
		if (aboutus_new_version.isEnabled() != able) {
			componentsAble[5] = able ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(aboutus_new_version, able);
			} else {
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}
	}

	public void setAboutusCheckUpdateVisible(int visibility) {
		latestId = R.id.aboutus_check_update;
		if (aboutus_check_update.getVisibility() != visibility) {
			componentsVisibility[6] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(aboutus_check_update, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setAboutusCheckUpdateOnClickListener(OnClickListener listener) {
		latestId = R.id.aboutus_check_update;
		aboutus_check_update.setOnClickListener(listener);
	}

	public void setAboutusCheckUpdateOnTouchListener(OnTouchListener listener) {
		latestId = R.id.aboutus_check_update;
		aboutus_check_update.setOnTouchListener(listener);
	}

	public void setAboutusCheckUpdateTxt(CharSequence txt) {
		latestId = R.id.aboutus_check_update;
		if (txt != txt_aboutus_check_update
				&& (txt == null || !txt.equals(txt_aboutus_check_update))) {
			txt_aboutus_check_update = txt;
			if (!transaction) {
				VThelper.setTextViewTxt(aboutus_check_update, txt);
			} else {
				componentsDataChanged[6] = 1;
				dirty = true;
			}
		}
	}

	public void setAboutusCheckUpdateEnable(boolean able) {
		latestId = R.id.aboutus_check_update;
		if (aboutus_check_update.isEnabled() != able) {
			componentsAble[6] = able ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(aboutus_check_update, able);
			} else {
				componentsDataChanged[6] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Sends text to the setter for the matching text view or button, and ignores an id that is not
	 * one of those four.
	 */
	public void setTextViewById(String txt, int id) {
		if (id == R.id.name) {
			setNameTxt(txt);
		} else if (id == R.id.aboutus_current_version) {
			setAboutusCurrentVersionTxt(txt);
		} else if (id == R.id.aboutus_new_version) {
			setAboutusNewVersionTxt(txt);
		} else if (id == R.id.aboutus_check_update) {
			setAboutusCheckUpdateTxt(txt);
		}
	}

	/**
	 * Only the two LinearLayouts are matched here, and any other id is ignored.
	 */
	public void setLayoutOnClickListenerViewById(OnClickListener listener,
			int id) {
		if (id == R.id.aboutus_find_new_version) {
			setAboutusFindNewVersionOnClickListener(listener);
		} else if (id == R.id.app_info_layout) {
			setAppInfoLayoutOnClickListener(listener);
		}
	}

	public void setLayoutOnTouchListenerViewById(OnTouchListener listener,
			int id) {
		if (id == R.id.aboutus_find_new_version) {
			setAboutusFindNewVersionOnTouchListener(listener);
		} else if (id == R.id.app_info_layout) {
			setAppInfoLayoutOnTouchListener(listener);
		}
	}

	/**
	 * Ids that belong to none of the seven views are ignored.
	 */
	public void setViewVisibleById(int visibility, int id) {
		if (id == R.id.aboutus_find_new_version) {
			setAboutusFindNewVersionVisible(visibility);
		} else if (id == R.id.app_info_layout) {
			setAppInfoLayoutVisible(visibility);
		} else if (id == R.id.name) {
			setNameVisible(visibility);
		} else if (id == R.id.aboutus_current_version) {
			setAboutusCurrentVersionVisible(visibility);
		} else if (id == R.id.aboutus_new_version) {
			setAboutusNewVersionVisible(visibility);
		} else if (id == R.id.aboutus_check_update) {
			setAboutusCheckUpdateVisible(visibility);
		} else if (id == R.id.img) {
			setImgVisible(visibility);
		}
	}

	public void setOnCheckStateChangeListenerById(
			RadioGroup.OnCheckedChangeListener lis, int id) {

	}

	public void setAdapterById(ParcelableListAdapter adapter, int id) {

	}

	public boolean isExistAdapterById(int id) {
		return false;
	}

	public Object getAdapterDataFromPosById(int pos, int id) {
		return null;
	}

	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id) {

	}

	/**
	 * Follows the same dispatch as setViewVisibleById, so a state set by id during a transaction
	 * is queued just as a direct call would be.
	 */
	public void setViewEnableById(boolean enable, int id) {
		if (id == R.id.aboutus_find_new_version) {
			setAboutusFindNewVersionEnable(enable);
		} else if (id == R.id.app_info_layout) {
			setAppInfoLayoutEnable(enable);
		} else if (id == R.id.name) {
			setNameEnable(enable);
		} else if (id == R.id.aboutus_current_version) {
			setAboutusCurrentVersionEnable(enable);
		} else if (id == R.id.aboutus_new_version) {
			setAboutusNewVersionEnable(enable);
		} else if (id == R.id.aboutus_check_update) {
			setAboutusCheckUpdateEnable(enable);
		} else if (id == R.id.img) {
			setImgEnable(enable);
		}
	}

	public void setRadioGroupSelected(int idx, int id) {

	}

	public void setRadioGroupSelected(View view, int id) {

	}

	/**
	 * Can be called from any thread. The work is posted to the activity's UI thread, which runs it
	 * at once if already on that thread.
	 */
	public void refreshViews(final Activity act) {
		act.runOnUiThread(new Runnable() {
			public void run() {
				refresh(act);
			}
		});
	}

	/**
	 * Loops until no pass ends with dirty raised again. dirty is cleared at the start of each
	 * pass, so a setter that queues a change during a pass causes one more full pass. Visibility
	 * is compared slot by slot with the view, while text and enabled state are rewritten only for
	 * flagged slots, and each flag is cleared as it is consumed.
	 */
	private void refresh(Activity act) {
		while (dirty) {
			dirty = false;
			// Because the cache was seeded from the view in initViews, a slot that was never set
			// matches the view and is left alone.
			if (img.getVisibility() != componentsVisibility[0]) {
				img.setVisibility(componentsVisibility[0]);
			}
			if (componentsDataChanged[0] == 1) {
				componentsDataChanged[0] = 0;
				img.setEnabled(componentsAble[0] == 1 ? true : false);
			}
			if (aboutus_find_new_version.getVisibility() != componentsVisibility[1]) {
				aboutus_find_new_version.setVisibility(componentsVisibility[1]);
			}
			if (app_info_layout.getVisibility() != componentsVisibility[2]) {
				app_info_layout.setVisibility(componentsVisibility[2]);
			}
			if (name.getVisibility() != componentsVisibility[3]) {
				name.setVisibility(componentsVisibility[3]);
			}
			if (componentsDataChanged[3] == 1) {
				componentsDataChanged[3] = 0;
				name.setText(txt_name);
				name.setEnabled(componentsAble[3] == 1 ? true : false);
			}
			if (aboutus_current_version.getVisibility() != componentsVisibility[4]) {
				aboutus_current_version
						.setVisibility(componentsVisibility[4]);
			}
			if (componentsDataChanged[4] == 1) {
				aboutus_current_version.setText(txt_aboutus_current_version);
				aboutus_current_version
						.setEnabled(componentsAble[4] == 1 ? true : false);
				componentsDataChanged[4] = 0;
			}
			if (aboutus_new_version.getVisibility() != componentsVisibility[5]) {
				aboutus_new_version.setVisibility(componentsVisibility[5]);
			}
			if (componentsDataChanged[5] == 1) {
				aboutus_new_version.setText(txt_aboutus_new_version);
				aboutus_new_version
						.setEnabled(componentsAble[5] == 1 ? true : false);
				componentsDataChanged[5] = 0;
			}
			if (aboutus_check_update.getVisibility() != componentsVisibility[6]) {
				aboutus_check_update.setVisibility(componentsVisibility[6]);
			}
			if (componentsDataChanged[6] == 1) {
				aboutus_check_update.setText(txt_aboutus_check_update);
				aboutus_check_update
						.setEnabled(componentsAble[6] == 1 ? true : false);
				componentsDataChanged[6] = 0;
			}
		}
		// The nested title is refreshed once, after this screen's views.
		informatic_title.refreshViews(act);
	}

	/**
	 * Turning transaction mode off does not flush queued changes; refreshViews must still be
	 * called to apply them. The flag is mirrored into the title template so that both defer or
	 * write through together.
	 */
	public void setTransaction(boolean tran) {
		transaction = tran;
		informatic_title.setTransaction(tran);
	}

	public boolean getTransaction() {
		return transaction;
	}

}
