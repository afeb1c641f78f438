/*
 * Binds the views of the apply-lovers layout to public fields and changes their visibility,
 * enabled state, text, listeners and grid adapters, either at once or deferred. Each setter
 * records the wanted value in a per-view slot: componentsVisibility, componentsAble, a txt_ field
 * or the adapter fields. Outside a transaction the setter also pushes the value to the view
 * through VThelper; inside one it only flags the slot and sets dirty. refreshViews then runs
 * refresh on the UI thread, which copies every pending slot onto its view and clears the flags.
 * initViews must run before any setter or refresh, since they all dereference the fields it fills,
 * and the included informatic_title template follows the same transaction flag and refresh.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.view.CheckableFlowLayout;
import com.dorronex.sweetlover.view.CustomProgressView;
import com.dorronex.sweetlover.view.NoScrollGridView;

import java.util.ArrayList;

/**
 * Tracked views use fixed slot numbers 0 to 26 in the three int arrays. Slots 0 and 1 are the two
 * grids, 2 to 7 the image views and 8 to 13 the layouts. Slots 14 to 26 are the button, edit, text
 * and check views, and only that last group has text. A view keeps the same number in initViews,
 * in its setters and in refresh, so renumbering one place alone moves its state onto another view.
 */
public class VT_activity_apply_lovers {
	public NoScrollGridView gv_price;
	/**
	 * the data is of type ArrayList<? extends Parcelable>
	 */
	private ArrayList<? extends Parcelable> GvPriceData;
	/**
	 * Null until setGvPriceAdapter or setAdapterById stores one, and getDataFromGvPrice and a
	 * transactional refresh of slot 0 both dereference it.
	 */
	private ParcelableListAdapter GvPriceAdapter;
	public NoScrollGridView gv_price_audio;
	/**
	 * the data is of type ArrayList<? extends Parcelable>
	 */
	private ArrayList<? extends Parcelable> GvPriceAudioData;
	private ParcelableListAdapter GvPriceAudioAdapter;
	/**
	 * This view and the views declared after it up to play_progress are looked up in initViews but
	 * get no slot, so no setter, dispatcher or refresh ever changes them.
	 */
	public ScrollView apply_content;
	public View divider;
	public View divider2;
	public CheckableFlowLayout select_tag_fl;
	public View divider3;
	public CustomProgressView play_progress;
	public ImageView must;
	public ImageView must1;
	public ImageView must2;
	public ImageView upload_pic_arrow;
	public ImageView apply_pic_demoIV;
	public ImageView pic_upload;
	public RelativeLayout apply_picture;
	public RelativeLayout demo_layout;
	public LinearLayout comment_label;
	public LinearLayout record_ll;
	public LinearLayout audio_price_layout;
	public LinearLayout tmlr_rule_layout;
	public Button apply;
	/**
	 * Starts as the button's own text captured in initViews. Refresh writes it back whenever slot
	 * 14 is flagged, whether the flag came from a text change or an enable change.
	 */
	private CharSequence txt_apply;
	public EditText apply_username_qq;
	private CharSequence txt_apply_username_qq;
	public EditText apply_account;
	private CharSequence txt_apply_account;
	public EditText apply_real_name;
	private CharSequence txt_apply_real_name;
	public TextView record_hite;
	private CharSequence txt_record_hite;
	public Button start_record;
	private CharSequence txt_start_record;
	public Button stop_record;
	private CharSequence txt_stop_record;
	public Button play_start;
	private CharSequence txt_play_start;
	public TextView reset_record;
	private CharSequence txt_reset_record;
	public EditText video_price_edit;
	private CharSequence txt_video_price_edit;
	public TextView audio_price_tip;
	private CharSequence txt_audio_price_tip;
	public EditText audio_price_edit;
	private CharSequence txt_audio_price_edit;
	public CheckBox tmlr_rule_checkbox;
	private CharSequence txt_tmlr_rule_checkbox;
	/**
	 * Root of the included layout, handed to informatic_title.initViews so that the nested
	 * template searches for its views inside it.
	 */
	public View view_informatic_title;
	/**
	 * include layout: informatic_title
	 */
	public VT_informatic_title informatic_title = new VT_informatic_title();

	/**
	 * When false, setters write to the views immediately. When true, they only record and flag,
	 * and nothing reaches the views until refreshViews runs. setTransaction copies the value to
	 * informatic_title as well.
	 */
	private boolean transaction = false;
	/**
	 * Set by any setter that records a change while a transaction is open, and cleared at the top
	 * of each refresh pass. It is volatile so that a write from a thread other than the UI thread
	 * is seen by the loop in refresh.
	 */
	private volatile boolean dirty;
	/**
	 * Wanted visibility per slot, holding View.VISIBLE, INVISIBLE or GONE. No changed flag exists
	 * for visibility, so refresh compares every slot with its view on every pass.
	 */
	private int[] componentsVisibility = new int[27];
	/**
	 * A value of 1 marks a slot whose adapter, data, text or enabled state waits for refresh, and
	 * 0 means nothing waits. Refresh resets each flag it handles to 0, and visibility setters
	 * never set it.
	 */
	private int[] componentsDataChanged = new int[27];
	/**
	 * Wanted enabled state per slot, stored as 1 or 0. Slots 0 and 1 are filled in initViews, but
	 * the grids have no enable setter and refresh does not apply these two slots.
	 */
	private int[] componentsAble = new int[27];
	private Fragment[] fragments = new Fragment[0];
	/**
	 * Overwritten with the view's resource id at the start of each per-view method. The ById
	 * dispatchers do not set it themselves; they leave that to the setter they call.
	 */
	private int latestId;

	public VT_activity_apply_lovers() {
		super();
	}

	/**
	 * Searches the window's decor view, so each id only has to exist somewhere in the whole
	 * window, not in one particular content view.
	 */
	public void initViews(Activity activity) {
		initViews(activity.getWindow().getDecorView());
	}

	/**
	 * Looks up each view and snapshots its visibility, enabled state and, for text views, its text
	 * into the slots. The snapshot matters because componentsVisibility starts at 0, which is
	 * View.VISIBLE, and componentsAble starts at 0, meaning disabled. Without it, the first
	 * refresh would show every view hidden in the layout file. If an id is absent, findViewById
	 * returns null and the next getVisibility call throws a NullPointerException for any tracked
	 * view.
	 */
	public void initViews(View parentView) {
		gv_price = (NoScrollGridView) parentView.findViewById(R.id.gv_price);
		componentsVisibility[0] = gv_price.getVisibility();
		componentsAble[0] = gv_price.isEnabled() ? 1 : 0 ;
		gv_price_audio = (NoScrollGridView) parentView.findViewById(R.id.gv_price_audio);
		componentsVisibility[1] = gv_price_audio.getVisibility();
		componentsAble[1] = gv_price_audio.isEnabled() ? 1 : 0 ;
		apply_content = (ScrollView) parentView.findViewById(R.id.apply_content);
		divider = parentView.findViewById(R.id.divider);
		divider2 = parentView.findViewById(R.id.divider2);
		select_tag_fl = (CheckableFlowLayout) parentView.findViewById(R.id.select_tag_fl);
		divider3 = parentView.findViewById(R.id.divider3);
		play_progress = (CustomProgressView) parentView.findViewById(R.id.play_progress);
		must = (ImageView) parentView.findViewById(R.id.must);
		componentsVisibility[2] = must.getVisibility();
		componentsAble[2] = must.isEnabled() ? 1 : 0 ;
		must1 = (ImageView) parentView.findViewById(R.id.must1);
		componentsVisibility[3] = must1.getVisibility();
		componentsAble[3] = must1.isEnabled() ? 1 : 0 ;
		must2 = (ImageView) parentView.findViewById(R.id.must2);
		componentsVisibility[4] = must2.getVisibility();
		componentsAble[4] = must2.isEnabled() ? 1 : 0 ;
		upload_pic_arrow = (ImageView) parentView.findViewById(R.id.upload_pic_arrow);
		componentsVisibility[5] = upload_pic_arrow.getVisibility();
		componentsAble[5] = upload_pic_arrow.isEnabled() ? 1 : 0 ;
		apply_pic_demoIV = (ImageView) parentView.findViewById(R.id.apply_pic_demoIV);
		componentsVisibility[6] = apply_pic_demoIV.getVisibility();
		componentsAble[6] = apply_pic_demoIV.isEnabled() ? 1 : 0 ;
		pic_upload = (ImageView) parentView.findViewById(R.id.pic_upload);
		componentsVisibility[7] = pic_upload.getVisibility();
		componentsAble[7] = pic_upload.isEnabled() ? 1 : 0 ;
		apply_picture = (RelativeLayout) parentView.findViewById(R.id.apply_picture);
		componentsVisibility[8] = apply_picture.getVisibility();
		componentsAble[8] = apply_picture.isEnabled() ? 1 : 0 ;
		demo_layout = (RelativeLayout) parentView.findViewById(R.id.demo_layout);
		componentsVisibility[9] = demo_layout.getVisibility();
		componentsAble[9] = demo_layout.isEnabled() ? 1 : 0 ;
		comment_label = (LinearLayout) parentView.findViewById(R.id.comment_label);
		componentsVisibility[10] = comment_label.getVisibility();
		componentsAble[10] = comment_label.isEnabled() ? 1 : 0 ;
		record_ll = (LinearLayout) parentView.findViewById(R.id.record_ll);
		componentsVisibility[11] = record_ll.getVisibility();
		componentsAble[11] = record_ll.isEnabled() ? 1 : 0 ;
		audio_price_layout = (LinearLayout) parentView.findViewById(R.id.audio_price_layout);
		componentsVisibility[12] = audio_price_layout.getVisibility();
		componentsAble[12] = audio_price_layout.isEnabled() ? 1 : 0 ;
		tmlr_rule_layout = (LinearLayout) parentView.findViewById(R.id.tmlr_rule_layout);
		componentsVisibility[13] = tmlr_rule_layout.getVisibility();
		componentsAble[13] = tmlr_rule_layout.isEnabled() ? 1 : 0 ;
		apply = (Button) parentView.findViewById(R.id.apply);
		componentsVisibility[14] = apply.getVisibility();
		componentsAble[14] = apply.isEnabled() ? 1 : 0 ;
		txt_apply = apply.getText();
		apply_username_qq = (EditText) parentView.findViewById(R.id.apply_username_qq);
		componentsVisibility[15] = apply_username_qq.getVisibility();
		componentsAble[15] = apply_username_qq.isEnabled() ? 1 : 0 ;
		// For an EditText, getText returns its live Editable, so this field and the other edit
		// fields' txt_ values hold that same object until a text setter replaces it.
		txt_apply_username_qq = apply_username_qq.getText();
		apply_account = (EditText) parentView.findViewById(R.id.apply_account);
		componentsVisibility[16] = apply_account.getVisibility();
		componentsAble[16] = apply_account.isEnabled() ? 1 : 0 ;
		txt_apply_account = apply_account.getText();
		apply_real_name = (EditText) parentView.findViewById(R.id.apply_real_name);
		componentsVisibility[17] = apply_real_name.getVisibility();
		componentsAble[17] = apply_real_name.isEnabled() ? 1 : 0 ;
		txt_apply_real_name = apply_real_name.getText();
		record_hite = (TextView) parentView.findViewById(R.id.record_hite);
		componentsVisibility[18] = record_hite.getVisibility();
		componentsAble[18] = record_hite.isEnabled() ? 1 : 0 ;
		txt_record_hite = record_hite.getText();
		start_record = (Button) parentView.findViewById(R.id.start_record);
		componentsVisibility[19] = start_record.getVisibility();
		componentsAble[19] = start_record.isEnabled() ? 1 : 0 ;
		txt_start_record = start_record.getText();
		stop_record = (Button) parentView.findViewById(R.id.stop_record);
		componentsVisibility[20] = stop_record.getVisibility();
		componentsAble[20] = stop_record.isEnabled() ? 1 : 0 ;
		txt_stop_record = stop_record.getText();
		play_start = (Button) parentView.findViewById(R.id.play_start);
		componentsVisibility[21] = play_start.getVisibility();
		componentsAble[21] = play_start.isEnabled() ? 1 : 0 ;
		txt_play_start = play_start.getText();
		reset_record = (TextView) parentView.findViewById(R.id.reset_record);
		componentsVisibility[22] = reset_record.getVisibility();
		componentsAble[22] = reset_record.isEnabled() ? 1 : 0 ;
		txt_reset_record = reset_record.getText();
		video_price_edit = (EditText) parentView.findViewById(R.id.video_price_edit);
		componentsVisibility[23] = video_price_edit.getVisibility();
		componentsAble[23] = video_price_edit.isEnabled() ? 1 : 0 ;
		txt_video_price_edit = video_price_edit.getText();
		audio_price_tip = (TextView) parentView.findViewById(R.id.audio_price_tip);
		componentsVisibility[24] = audio_price_tip.getVisibility();
		componentsAble[24] = audio_price_tip.isEnabled() ? 1 : 0 ;
		txt_audio_price_tip = audio_price_tip.getText();
		audio_price_edit = (EditText) parentView.findViewById(R.id.audio_price_edit);
		componentsVisibility[25] = audio_price_edit.getVisibility();
		componentsAble[25] = audio_price_edit.isEnabled() ? 1 : 0 ;
		txt_audio_price_edit = audio_price_edit.getText();
		tmlr_rule_checkbox = (CheckBox) parentView.findViewById(R.id.tmlr_rule_checkbox);
		componentsVisibility[26] = tmlr_rule_checkbox.getVisibility();
		componentsAble[26] = tmlr_rule_checkbox.isEnabled() ? 1 : 0 ;
		txt_tmlr_rule_checkbox = tmlr_rule_checkbox.getText();
		// Found by the include's id. The nested template gets only this subtree, so its own ids
		// are looked up inside the include.
		view_informatic_title = parentView.findViewById(R.id.informatic_title);
		informatic_title.initViews(view_informatic_title);
	}

	public void setGvPriceVisible(int visible) {
		latestId = R.id.gv_price;
		// The check reads the live view and the pending value in componentsVisibility. A call
		// that matches both records nothing.
		if (gv_price.getVisibility() != visible || componentsVisibility[0] != visible) {
			// The slot is written in both modes. After a direct change, a later refresh therefore
			// compares against the newest value instead of reverting the view to an older one.
			componentsVisibility[0] = visible;
			if (!transaction) {
				VThelper.setViewVisible(gv_price, visible);
			} else {
				dirty = true;
			}
		}
	}

	/**
	 * Stores the adapter and takes the adapter's current list as GvPriceData. A transactional
	 * refresh then finds the adapter's data identical to GvPriceData and skips setData, unless
	 * setGvPriceData has replaced the list since. A null adapter throws a NullPointerException at
	 * getData before anything is recorded.
	 */
	public void setGvPriceAdapter(final ParcelableListAdapter adapter) {
		latestId = R.id.gv_price;
		GvPriceAdapter =  adapter;
		GvPriceData = adapter.getData();
		if (!transaction) {
			VThelper.setAdapterViewData(gv_price, adapter);
		} else {
			componentsDataChanged[0] = 1;
			dirty = true;
		}
	}

	/**
	 * Check this before getDataFromGvPrice, which has no null guard of its own.
	 */
	public boolean isExistGvPriceAdapter() {
		latestId = R.id.gv_price;
		if (GvPriceAdapter != null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Asks GvPriceAdapter for the item rather than reading GvPriceData, and throws a
	 * NullPointerException when no adapter has been stored.
	 */
	public Object getDataFromGvPrice(int position) {
		latestId = R.id.gv_price;
		return GvPriceAdapter.getItem(position);
	}

	/**
	 * Replaces the list without a change check. Inside a transaction, refresh later calls
	 * GvPriceAdapter.getData(), so an adapter must be stored before refreshViews runs. Outside a
	 * transaction, the list goes to VThelper together with whatever GvPriceAdapter currently
	 * holds.
	 */
	public void setGvPriceData(ArrayList<? extends Parcelable> data) {
		latestId = R.id.gv_price;
		GvPriceData = data;
		if (!transaction) {
			VThelper.setAdapterData(GvPriceAdapter, GvPriceData);
		} else {
			componentsDataChanged[0] = 1;
			dirty = true;
		}
	}

	/**
	 * The change test reads only the live grid. Unlike setGvPriceVisible, it does not also compare
	 * slot 1, and inside a transaction the grid still shows its visibility from before the last
	 * refresh.
	 */
	public void setGvPriceAudioVisible(int visible) {
		latestId = R.id.gv_price_audio;
		if (gv_price_audio.getVisibility() != visible) {
			componentsVisibility[1] = visible;
			if (!transaction) {
				VThelper.setViewVisible(gv_price_audio, visible);
			} else {
				dirty = true;
			}
		}
	}

	/**
	 * Same steps as setGvPriceAdapter, but for slot 1. A null adapter throws a
	 * NullPointerException at getData.
	 */
	public void setGvPriceAudioAdapter(final ParcelableListAdapter adapter) {
		latestId = R.id.gv_price_audio;
		GvPriceAudioAdapter =  adapter;
		GvPriceAudioData = adapter.getData();
		if (!transaction) {
			VThelper.setAdapterViewData(gv_price_audio, adapter);
		} else {
			componentsDataChanged[1] = 1;
			dirty = true;
		}
	}

	/**
	 * Returns true only once setGvPriceAudioAdapter or setAdapterById with the gv_price_audio id
	 * has stored an adapter.
	 */
	public boolean isExistGvPriceAudioAdapter() {
		latestId = R.id.gv_price_audio;
		if (GvPriceAudioAdapter != null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Reads through GvPriceAudioAdapter, which must be non-null, and not through the pending
	 * GvPriceAudioData.
	 */
	public Object getDataFromGvPriceAudio(int position) {
		latestId = R.id.gv_price_audio;
		return GvPriceAudioAdapter.getItem(position);
	}

	/**
	 * Inside a transaction, refresh dereferences GvPriceAudioAdapter, so an adapter has to be set
	 * first. The new list is recorded even when it is the same reference as before.
	 */
	public void setGvPriceAudioData(ArrayList<? extends Parcelable> data) {
		latestId = R.id.gv_price_audio;
		GvPriceAudioData = data;
		if (!transaction) {
			VThelper.setAdapterData(GvPriceAudioAdapter, GvPriceAudioData);
		} else {
			componentsDataChanged[1] = 1;
			dirty = true;
		}
	}

	/**
	 * Visibility setters from here to slot 26 follow the same pattern. They test the live view
	 * only, write the slot, and then either apply through VThelper or set dirty without a changed
	 * flag.
	 */
	public void setMustVisible(int visible) {
		latestId = R.id.must;
		if (must.getVisibility() != visible) {
			componentsVisibility[2] = visible;
			if (!transaction) {
				VThelper.setViewVisible(must, visible);
			} else {
				dirty = true;
			}
		}
	}

	/**
	 * Inside a transaction this flags slot 2, and refresh applies it through applyEnabled. Outside
	 * one, VThelper applies it and slot 2 is updated, so a later refresh keeps the new state.
	 */
	public void setMustEnable(boolean b) {
		latestId = R.id.must;
		if (must.isEnabled() != b) {
			componentsAble[2] = b ? 1 : 0 ;
			if (!transaction) {
				VThelper.setViewEnabled(must, b);
			} else {
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}

	public void setMust1Visible(int visible) {
		latestId = R.id.must1;
		if (must1.getVisibility() != visible) {
			componentsVisibility[3] = visible;
			if (!transaction) {
				VThelper.setViewVisible(must1, visible);
			} else {
				dirty = true;
			}
		}
	}

	/**
	 * Slot 3 behaves like slot 2. The test reads only the live isEnabled, so inside a transaction
	 * it compares against the state from before the last refresh.
	 */
	public void setMust1Enable(boolean b) {
		latestId = R.id.must1;
		if (must1.isEnabled() != b) {
			componentsAble[3] = b ? 1 : 0 ;
			if (!transaction) {
				VThelper.setViewEnabled(must1, b);
			} else {
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}

	public void setMust2Visible(int visible) {
		latestId = R.id.must2;
		if (must2.getVisibility() != visible) {
			componentsVisibility[4] = visible;
			if (!transaction) {
				VThelper.setViewVisible(must2, visible);
			} else {
				dirty = true;
			}
		}
	}

	/**
	 * Slot 4 is handled by applyEnabled in refresh, like the other image views.
	 */
	public void setMust2Enable(boolean b) {
		latestId = R.id.must2;
		if (must2.isEnabled() != b) {
			componentsAble[4] = b ? 1 : 0 ;
			if (!transaction) {
				VThelper.setViewEnabled(must2, b);
			} else {
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	}

	public void setUploadPicArrowVisible(int visible) {
		latestId = R.id.upload_pic_arrow;
		if (upload_pic_arrow.getVisibility() != visible) {
			componentsVisibility[5] = visible;
			if (!transaction) {
				VThelper.setViewVisible(upload_pic_arrow, visible);
			} else {
				dirty = true;
			}
		}
	}

	/**
	 * Slot 5. Only the enabled state is stored here, since image views have no text slot.
	 */
	public void setUploadPicArrowEnable(boolean b) {
		latestId = R.id.upload_pic_arrow;
		if (upload_pic_arrow.isEnabled() != b) {
			componentsAble[5] = b ? 1 : 0 ;
			if (!transaction) {
				VThelper.setViewEnabled(upload_pic_arrow, b);
			} else {
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}
	}

	public void setApplyPicDemoIVVisible(int visible) {
		latestId = R.id.apply_pic_demoIV;
		if (apply_pic_demoIV.getVisibility() != visible) {
			componentsVisibility[6] = visible;
			if (!transaction) {
				VThelper.setViewVisible(apply_pic_demoIV, visible);
			} else {
				dirty = true;
			}
		}
	}

	/**
	 * Slot 6. This setter changes only componentsAble and, inside a transaction, its changed flag.
	 */
	public void setApplyPicDemoIVEnable(boolean b) {
		latestId = R.id.apply_pic_demoIV;
		if (apply_pic_demoIV.isEnabled() != b) {
			componentsAble[6] = b ? 1 : 0 ;
			if (!transaction) {
				VThelper.setViewEnabled(apply_pic_demoIV, b);
			} else {
				componentsDataChanged[6] = 1;
				dirty = true;
			}
		}
	}

	public void setPicUploadVisible(int visible) {
		latestId = R.id.pic_upload;
		if (pic_upload.getVisibility() != visible) {
			componentsVisibility[7] = visible;
			if (!transaction) {
				VThelper.setViewVisible(pic_upload, visible);
			} else {
				dirty = true;
			}
		}
	}

	/**
	 * Slot 7, the last of the image view slots.
	 */
	public void setPicUploadEnable(boolean b) {
		latestId = R.id.pic_upload;
		if (pic_upload.isEnabled() != b) {
			componentsAble[7] = b ? 1 : 0 ;
			if (!transaction) {
				VThelper.setViewEnabled(pic_upload, b);
			} else {
				componentsDataChanged[7] = 1;
				dirty = true;
			}
		}
	}

	public void setApplyPictureVisible(int visible) {
		latestId = R.id.apply_picture;
		if (apply_picture.getVisibility() != visible) {
			componentsVisibility[8] = visible;
			if (!transaction) {
				VThelper.setViewVisible(apply_picture, visible);
			} else {
				dirty = true;
			}
		}
	}

	/**
	 * Listeners go straight to the view in both modes. They are neither recorded in a slot nor
	 * deferred to refresh, and a later call replaces the earlier listener.
	 */
	public void setApplyPictureOnTouchListener(OnTouchListener listener) {
		latestId = R.id.apply_picture;
		apply_picture.setOnTouchListener(listener);
	}

	public void setApplyPictureOnClickListener(OnClickListener listener) {
		latestId = R.id.apply_picture;
		apply_picture.setOnClickListener(listener);
	}

	/**
	 * Slot 8. This layout can also take listeners through setLayoutOnClickListenerViewById and
	 * setLayoutOnTouchListenerViewById.
	 */
	public void setApplyPictureEnable(boolean b) {
		latestId = R.id.apply_picture;
		if (apply_picture.isEnabled() != b) {
			componentsAble[8] = b ? 1 : 0 ;
			if (!transaction) {
				VThelper.setViewEnabled(apply_picture, b);
			} else {
				componentsDataChanged[8] = 1;
				dirty = true;
			}
		}
	}

	public void setDemoLayoutVisible(int visible) {
		latestId = R.id.demo_layout;
		if (demo_layout.getVisibility() != visible) {
			componentsVisibility[9] = visible;
			if (!transaction) {
				VThelper.setViewVisible(demo_layout, visible);
			} else {
				dirty = true;
			}
		}
	}

	public void setDemoLayoutOnTouchListener(OnTouchListener listener) {
		latestId = R.id.demo_layout;
		demo_layout.setOnTouchListener(listener);
	}

	public void setDemoLayoutOnClickListener(OnClickListener listener) {
		latestId = R.id.demo_layout;
		demo_layout.setOnClickListener(listener);
	}

	/**
	 * Slot 9. Layout enable setters 8 to 13 share the applyEnabled path in refresh.
	 */
	public void setDemoLayoutEnable(boolean b) {
		latestId = R.id.demo_layout;
		if (demo_layout.isEnabled() != b) {
			componentsAble[9] = b ? 1 : 0 ;
			if (!transaction) {
				VThelper.setViewEnabled(demo_layout, b);
			} else {
				componentsDataChanged[9] = 1;
				dirty = true;
			}
		}
	}

	public void setCommentLabelVisible(int visible) {
		latestId = R.id.comment_label;
		if (comment_label.getVisibility() != visible) {
			componentsVisibility[10] = visible;
			if (!transaction) {
				VThelper.setViewVisible(comment_label, visible);
			} else {
				dirty = true;
			}
		}
	}

	public void setCommentLabelOnTouchListener(OnTouchListener listener) {
		latestId = R.id.comment_label;
		comment_label.setOnTouchListener(listener);
	}

	public void setCommentLabelOnClickListener(OnClickListener listener) {
		latestId = R.id.comment_label;
		comment_label.setOnClickListener(listener);
	}

	/**
	 * Slot 10. The flag set here is cleared only by applyEnabled in refresh.
	 */
	public void setCommentLabelEnable(boolean b) {
		latestId = R.id.comment_label;
		if (comment_label.isEnabled() != b) {
			componentsAble[10] = b ? 1 : 0 ;
			if (!transaction) {
				VThelper.setViewEnabled(comment_label, b);
			} else {
				componentsDataChanged[10] = 1;
				dirty = true;
			}
		}
	}

	public void setRecordLlVisible(int visible) {
		latestId = R.id.record_ll;
		if (record_ll.getVisibility() != visible) {
			componentsVisibility[11] = visible;
			if (!transaction) {
				VThelper.setViewVisible(record_ll, visible);
			} else {
				dirty = true;
			}
		}
	}

	public void setRecordLlOnTouchListener(OnTouchListener listener) {
		latestId = R.id.record_ll;
		record_ll.setOnTouchListener(listener);
	}

	public void setRecordLlOnClickListener(OnClickListener listener) {
		latestId = R.id.record_ll;
		record_ll.setOnClickListener(listener);
	}

	/**
	 * Slot 11. Applies enabled state to the container itself; whether that affects its children is
	 * up to the views involved.
	 */
	public void setRecordLlEnable(boolean b) {
		latestId = R.id.record_ll;
		if (record_ll.isEnabled() != b) {
			componentsAble[11] = b ? 1 : 0 ;
			if (!transaction) {
				VThelper.setViewEnabled(record_ll, b);
			} else {
				componentsDataChanged[11] = 1;
				dirty = true;
			}
		}
	}

	public void setAudioPriceLayoutVisible(int visible) {
		latestId = R.id.audio_price_layout;
		if (audio_price_layout.getVisibility() != visible) {
			componentsVisibility[12] = visible;
			if (!transaction) {
				VThelper.setViewVisible(audio_price_layout, visible);
			} else {
				dirty = true;
			}
		}
	}

	public void setAudioPriceLayoutOnTouchListener(OnTouchListener listener) {
		latestId = R.id.audio_price_layout;
		audio_price_layout.setOnTouchListener(listener);
	}

	public void setAudioPriceLayoutOnClickListener(OnClickListener listener) {
		latestId = R.id.audio_price_layout;
		audio_price_layout.setOnClickListener(listener);
	}

	/**
	 * Slot 12.
	 */
	public void setAudioPriceLayoutEnable(boolean b) {
		latestId = R.id.audio_price_layout;
		if (audio_price_layout.isEnabled() != b) {
			componentsAble[12] = b ? 1 : 0 ;
			if (!transaction) {
				VThelper.setViewEnabled(audio_price_layout, b);
			} else {
				componentsDataChanged[12] = 1;
				dirty = true;
			}
		}
	}

	public void setTmlrRuleLayoutVisible(int visible) {
		latestId = R.id.tmlr_rule_layout;
		if (tmlr_rule_layout.getVisibility() != visible) {
			componentsVisibility[13] = visible;
			if (!transaction) {
				VThelper.setViewVisible(tmlr_rule_layout, visible);
			} else {
				dirty = true;
			}
		}
	}

	public void setTmlrRuleLayoutOnTouchListener(OnTouchListener listener) {
		latestId = R.id.tmlr_rule_layout;
		tmlr_rule_layout.setOnTouchListener(listener);
	}

	public void setTmlrRuleLayoutOnClickListener(OnClickListener listener) {
		latestId = R.id.tmlr_rule_layout;
		tmlr_rule_layout.setOnClickListener(listener);
	}

	/**
	 * Slot 13, the last slot handled by applyEnabled.
	 */
	public void setTmlrRuleLayoutEnable(boolean b) {
		latestId = R.id.tmlr_rule_layout;
		if (tmlr_rule_layout.isEnabled() != b) {
			componentsAble[13] = b ? 1 : 0 ;
			if (!transaction) {
				VThelper.setViewEnabled(tmlr_rule_layout, b);
			} else {
				componentsDataChanged[13] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 14 is the first slot whose flag also carries text.
	 */
	public void setApplyVisible(int visible) {
		latestId = R.id.apply;
		if (apply.getVisibility() != visible) {
			componentsVisibility[14] = visible;
			if (!transaction) {
				VThelper.setViewVisible(apply, visible);
			} else {
				dirty = true;
			}
		}
	}

	/**
	 * Passed straight to the button, regardless of transaction state.
	 */
	public void setApplyOnClickListener(OnClickListener listener) {
		latestId = R.id.apply;
		apply.setOnClickListener(listener);
	}

	public void setApplyOnTouchListener(OnTouchListener listener) {
		latestId = R.id.apply;
		apply.setOnTouchListener(listener);
	}

	/**
	 * Skips the call when the new text is the same reference or equals the stored one. A null text
	 * goes through whenever the stored text is not null. The equals call belongs to the new value,
	 * so a String compared with a stored CharSequence of another class counts as different even
	 * with the same characters, and the call proceeds.
	 */
	public void setApplyTxt(CharSequence txt) {
		latestId = R.id.apply;
		if (txt != txt_apply && (txt == null || !txt.equals(txt_apply))) {
			txt_apply = txt;
			if (!transaction) {
				VThelper.setTextViewTxt(apply, txt);
			} else {
				// Flagging slot 14 makes refresh write both txt_apply and componentsAble[14]. A
				// pending text change therefore also re-applies the stored enabled state.
				componentsDataChanged[14] = 1;
				dirty = true;
			}
		}
	}

	public void setApplyEnable(boolean b) {
		latestId = R.id.apply;
		// Tests both the live button and slot 14. For example, with the button enabled and slot 14
		// at 1 inside a transaction, setApplyEnable(false) sets the slot to 0. A following
		// setApplyEnable(true) matches the live button but not the slot, so it still records 1.
		if (apply.isEnabled() != b || (componentsAble[14] == 1) != b) {
			componentsAble[14] = b ? 1 : 0 ;
			if (!transaction) {
				VThelper.setViewEnabled(apply, b);
			} else {
				componentsDataChanged[14] = 1;
				dirty = true;
			}
		}
	}

	public void setApplyUsernameQqVisible(int visible) {
		latestId = R.id.apply_username_qq;
		if (apply_username_qq.getVisibility() != visible) {
			componentsVisibility[15] = visible;
			if (!transaction) {
				VThelper.setViewVisible(apply_username_qq, visible);
			} else {
				dirty = true;
			}
		}
	}

	public void setApplyUsernameQqOnClickListener(OnClickListener listener) {
		latestId = R.id.apply_username_qq;
		apply_username_qq.setOnClickListener(listener);
	}

	public void setApplyUsernameQqOnTouchListener(OnTouchListener listener) {
		latestId = R.id.apply_username_qq;
		apply_username_qq.setOnTouchListener(listener);
	}

	/**
	 * Same equality rule as setApplyTxt. Because txt_apply_username_qq starts as the field's own
	 * Editable, passing that Editable back is skipped as the same reference.
	 */
	public void setApplyUsernameQqTxt(CharSequence txt) {
		latestId = R.id.apply_username_qq;
		if (txt != txt_apply_username_qq && (txt == null || !txt.equals(txt_apply_username_qq))) {
			txt_apply_username_qq = txt;
			if (!transaction) {
				VThelper.setTextViewTxt(apply_username_qq, txt);
			} else {
				componentsDataChanged[15] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 15 shares one flag for text and enabled state, and refresh then writes both. Before
	 * flagging an enable change, the field's current Editable is copied into
	 * txt_apply_username_qq, so refresh finds the same object, skips setText and leaves typed
	 * input alone.
	 */
	public void setApplyUsernameQqEnable(boolean b) {
		latestId = R.id.apply_username_qq;
		if (apply_username_qq.isEnabled() != b) {
			componentsAble[15] = b ? 1 : 0 ;
			if (!transaction) {
				VThelper.setViewEnabled(apply_username_qq, b);
			} else {
				// A flag already at 1 means a text from setApplyUsernameQqTxt is waiting. That
				// text must not be replaced by the field's current content.
				if (componentsDataChanged[15] == 0) {
					txt_apply_username_qq = apply_username_qq.getText();
				}
				componentsDataChanged[15] = 1;
				dirty = true;
			}
		}
	}

	public void setApplyAccountVisible(int visible) {
		latestId = R.id.apply_account;
		if (apply_account.getVisibility() != visible) {
			componentsVisibility[16] = visible;
			if (!transaction) {
				VThelper.setViewVisible(apply_account, visible);
			} else {
				dirty = true;
			}
		}
	}

	public void setApplyAccountOnClickListener(OnClickListener listener) {
		latestId = R.id.apply_account;
		apply_account.setOnClickListener(listener);
	}

	public void setApplyAccountOnTouchListener(OnTouchListener listener) {
		latestId = R.id.apply_account;
		apply_account.setOnTouchListener(listener);
	}

	/**
	 * Slot 16. Recorded text waits in txt_apply_account until refresh when a transaction is open.
	 */
	public void setApplyAccountTxt(CharSequence txt) {
		latestId = R.id.apply_account;
		if (txt != txt_apply_account && (txt == null || !txt.equals(txt_apply_account))) {
			txt_apply_account = txt;
			if (!transaction) {
				VThelper.setTextViewTxt(apply_account, txt);
			} else {
				componentsDataChanged[16] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Flagging slot 16 makes refresh call setText with txt_apply_account as well, whose value is
	 * the field's Editable from initViews or the last setApplyAccountTxt. Unlike slot 15, no copy
	 * of the current text is taken here.
	 */
	public void setApplyAccountEnable(boolean b) {
		latestId = R.id.apply_account;
		if (apply_account.isEnabled() != b) {
			componentsAble[16] = b ? 1 : 0 ;
			if (!transaction) {
				VThelper.setViewEnabled(apply_account, b);
			} else {
				componentsDataChanged[16] = 1;
				dirty = true;
			}
		}
	}

	public void setApplyRealNameVisible(int visible) {
		latestId = R.id.apply_real_name;
		if (apply_real_name.getVisibility() != visible) {
			componentsVisibility[17] = visible;
			if (!transaction) {
				VThelper.setViewVisible(apply_real_name, visible);
			} else {
				dirty = true;
			}
		}
	}

	public void setApplyRealNameOnClickListener(OnClickListener listener) {
		latestId = R.id.apply_real_name;
		apply_real_name.setOnClickListener(listener);
	}

	public void setApplyRealNameOnTouchListener(OnTouchListener listener) {
		latestId = R.id.apply_real_name;
		apply_real_name.setOnTouchListener(listener);
	}

	/**
	 * Slot 17 uses the same text rule as slot 16.
	 */
	public void setApplyRealNameTxt(CharSequence txt) {
		latestId = R.id.apply_real_name;
		if (txt != txt_apply_real_name && (txt == null || !txt.equals(txt_apply_real_name))) {
			txt_apply_real_name = txt;
			if (!transaction) {
				VThelper.setTextViewTxt(apply_real_name, txt);
			} else {
				componentsDataChanged[17] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 17. An enable change makes refresh also set txt_apply_real_name.
	 */
	public void setApplyRealNameEnable(boolean b) {
		latestId = R.id.apply_real_name;
		if (apply_real_name.isEnabled() != b) {
			componentsAble[17] = b ? 1 : 0 ;
			if (!transaction) {
				VThelper.setViewEnabled(apply_real_name, b);
			} else {
				componentsDataChanged[17] = 1;
				dirty = true;
			}
		}
	}

	public void setRecordHiteVisible(int visible) {
		latestId = R.id.record_hite;
		if (record_hite.getVisibility() != visible) {
			componentsVisibility[18] = visible;
			if (!transaction) {
				VThelper.setViewVisible(record_hite, visible);
			} else {
				dirty = true;
			}
		}
	}

	public void setRecordHiteOnClickListener(OnClickListener listener) {
		latestId = R.id.record_hite;
		record_hite.setOnClickListener(listener);
	}

	public void setRecordHiteOnTouchListener(OnTouchListener listener) {
		latestId = R.id.record_hite;
		record_hite.setOnTouchListener(listener);
	}

	/**
	 * Slot 18. The stored text was captured in initViews or set by the last call that passed the
	 * equality test.
	 */
	public void setRecordHiteTxt(CharSequence txt) {
		latestId = R.id.record_hite;
		if (txt != txt_record_hite && (txt == null || !txt.equals(txt_record_hite))) {
			txt_record_hite = txt;
			if (!transaction) {
				VThelper.setTextViewTxt(record_hite, txt);
			} else {
				componentsDataChanged[18] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 18. Refresh re-applies txt_record_hite alongside the enabled state.
	 */
	public void setRecordHiteEnable(boolean b) {
		latestId = R.id.record_hite;
		if (record_hite.isEnabled() != b) {
			componentsAble[18] = b ? 1 : 0 ;
			if (!transaction) {
				VThelper.setViewEnabled(record_hite, b);
			} else {
				componentsDataChanged[18] = 1;
				dirty = true;
			}
		}
	}

	public void setStartRecordVisible(int visible) {
		latestId = R.id.start_record;
		if (start_record.getVisibility() != visible) {
			componentsVisibility[19] = visible;
			if (!transaction) {
				VThelper.setViewVisible(start_record, visible);
			} else {
				dirty = true;
			}
		}
	}

	public void setStartRecordOnClickListener(OnClickListener listener) {
		latestId = R.id.start_record;
		start_record.setOnClickListener(listener);
	}

	public void setStartRecordOnTouchListener(OnTouchListener listener) {
		latestId = R.id.start_record;
		start_record.setOnTouchListener(listener);
	}

	/**
	 * Slot 19. Text and enabled state for the button share one flag.
	 */
	public void setStartRecordTxt(CharSequence txt) {
		latestId = R.id.start_record;
		if (txt != txt_start_record && (txt == null || !txt.equals(txt_start_record))) {
			txt_start_record = txt;
			if (!transaction) {
				VThelper.setTextViewTxt(start_record, txt);
			} else {
				componentsDataChanged[19] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 19, with the same shared flag as its text setter.
	 */
	public void setStartRecordEnable(boolean b) {
		latestId = R.id.start_record;
		if (start_record.isEnabled() != b) {
			componentsAble[19] = b ? 1 : 0 ;
			if (!transaction) {
				VThelper.setViewEnabled(start_record, b);
			} else {
				componentsDataChanged[19] = 1;
				dirty = true;
			}
		}
	}

	public void setStopRecordVisible(int visible) {
		latestId = R.id.stop_record;
		if (stop_record.getVisibility() != visible) {
			componentsVisibility[20] = visible;
			if (!transaction) {
				VThelper.setViewVisible(stop_record, visible);
			} else {
				dirty = true;
			}
		}
	}

	public void setStopRecordOnClickListener(OnClickListener listener) {
		latestId = R.id.stop_record;
		stop_record.setOnClickListener(listener);
	}

	public void setStopRecordOnTouchListener(OnTouchListener listener) {
		latestId = R.id.stop_record;
		stop_record.setOnTouchListener(listener);
	}

	/**
	 * Slot 20.
	 */
	public void setStopRecordTxt(CharSequence txt) {
		latestId = R.id.stop_record;
		if (txt != txt_stop_record && (txt == null || !txt.equals(txt_stop_record))) {
			txt_stop_record = txt;
			if (!transaction) {
				VThelper.setTextViewTxt(stop_record, txt);
			} else {
				componentsDataChanged[20] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 20.
	 */
	public void setStopRecordEnable(boolean b) {
		latestId = R.id.stop_record;
		if (stop_record.isEnabled() != b) {
			componentsAble[20] = b ? 1 : 0 ;
			if (!transaction) {
				VThelper.setViewEnabled(stop_record, b);
			} else {
				componentsDataChanged[20] = 1;
				dirty = true;
			}
		}
	}

	public void setPlayStartVisible(int visible) {
		latestId = R.id.play_start;
		if (play_start.getVisibility() != visible) {
			componentsVisibility[21] = visible;
			if (!transaction) {
				VThelper.setViewVisible(play_start, visible);
			} else {
				dirty = true;
			}
		}
	}

	public void setPlayStartOnClickListener(OnClickListener listener) {
		latestId = R.id.play_start;
		play_start.setOnClickListener(listener);
	}

	public void setPlayStartOnTouchListener(OnTouchListener listener) {
		latestId = R.id.play_start;
		play_start.setOnTouchListener(listener);
	}

	/**
	 * Slot 21.
	 */
	public void setPlayStartTxt(CharSequence txt) {
		latestId = R.id.play_start;
		if (txt != txt_play_start && (txt == null || !txt.equals(txt_play_start))) {
			txt_play_start = txt;
			if (!transaction) {
				VThelper.setTextViewTxt(play_start, txt);
			} else {
				componentsDataChanged[21] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 21.
	 */
	public void setPlayStartEnable(boolean b) {
		latestId = R.id.play_start;
		if (play_start.isEnabled() != b) {
			componentsAble[21] = b ? 1 : 0 ;
			if (!transaction) {
				VThelper.setViewEnabled(play_start, b);
			} else {
				componentsDataChanged[21] = 1;
				dirty = true;
			}
		}
	}

	public void setResetRecordVisible(int visible) {
		latestId = R.id.reset_record;
		if (reset_record.getVisibility() != visible) {
			componentsVisibility[22] = visible;
			if (!transaction) {
				VThelper.setViewVisible(reset_record, visible);
			} else {
				dirty = true;
			}
		}
	}

	public void setResetRecordOnClickListener(OnClickListener listener) {
		latestId = R.id.reset_record;
		reset_record.setOnClickListener(listener);
	}

	public void setResetRecordOnTouchListener(OnTouchListener listener) {
		latestId = R.id.reset_record;
		reset_record.setOnTouchListener(listener);
	}

	/**
	 * Slot 22.
	 */
	public void setResetRecordTxt(CharSequence txt) {
		latestId = R.id.reset_record;
		if (txt != txt_reset_record && (txt == null || !txt.equals(txt_reset_record))) {
			txt_reset_record = txt;
			if (!transaction) {
				VThelper.setTextViewTxt(reset_record, txt);
			} else {
				componentsDataChanged[22] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 22.
	 */
	public void setResetRecordEnable(boolean b) {
		latestId = R.id.reset_record;
		if (reset_record.isEnabled() != b) {
			componentsAble[22] = b ? 1 : 0 ;
			if (!transaction) {
				VThelper.setViewEnabled(reset_record, b);
			} else {
				componentsDataChanged[22] = 1;
				dirty = true;
			}
		}
	}

	public void setVideoPriceEditVisible(int visible) {
		latestId = R.id.video_price_edit;
		if (video_price_edit.getVisibility() != visible) {
			componentsVisibility[23] = visible;
			if (!transaction) {
				VThelper.setViewVisible(video_price_edit, visible);
			} else {
				dirty = true;
			}
		}
	}

	public void setVideoPriceEditOnClickListener(OnClickListener listener) {
		latestId = R.id.video_price_edit;
		video_price_edit.setOnClickListener(listener);
	}

	public void setVideoPriceEditOnTouchListener(OnTouchListener listener) {
		latestId = R.id.video_price_edit;
		video_price_edit.setOnTouchListener(listener);
	}

	/**
	 * Slot 23. The stored value is the field's Editable until a text setter replaces it.
	 */
	public void setVideoPriceEditTxt(CharSequence txt) {
		latestId = R.id.video_price_edit;
		if (txt != txt_video_price_edit && (txt == null || !txt.equals(txt_video_price_edit))) {
			txt_video_price_edit = txt;
			if (!transaction) {
				VThelper.setTextViewTxt(video_price_edit, txt);
			} else {
				componentsDataChanged[23] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 23. An enable change makes refresh call setText with txt_video_price_edit.
	 */
	public void setVideoPriceEditEnable(boolean b) {
		latestId = R.id.video_price_edit;
		if (video_price_edit.isEnabled() != b) {
			componentsAble[23] = b ? 1 : 0 ;
			if (!transaction) {
				VThelper.setViewEnabled(video_price_edit, b);
			} else {
				componentsDataChanged[23] = 1;
				dirty = true;
			}
		}
	}

	public void setAudioPriceTipVisible(int visible) {
		latestId = R.id.audio_price_tip;
		if (audio_price_tip.getVisibility() != visible) {
			componentsVisibility[24] = visible;
			if (!transaction) {
				VThelper.setViewVisible(audio_price_tip, visible);
			} else {
				dirty = true;
			}
		}
	}

	public void setAudioPriceTipOnClickListener(OnClickListener listener) {
		latestId = R.id.audio_price_tip;
		audio_price_tip.setOnClickListener(listener);
	}

	public void setAudioPriceTipOnTouchListener(OnTouchListener listener) {
		latestId = R.id.audio_price_tip;
		audio_price_tip.setOnTouchListener(listener);
	}

	/**
	 * Slot 24.
	 */
	public void setAudioPriceTipTxt(CharSequence txt) {
		latestId = R.id.audio_price_tip;
		if (txt != txt_audio_price_tip && (txt == null || !txt.equals(txt_audio_price_tip))) {
			txt_audio_price_tip = txt;
			if (!transaction) {
				VThelper.setTextViewTxt(audio_price_tip, txt);
			} else {
				componentsDataChanged[24] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 24.
	 */
	public void setAudioPriceTipEnable(boolean b) {
		latestId = R.id.audio_price_tip;
		if (audio_price_tip.isEnabled() != b) {
			componentsAble[24] = b ? 1 : 0 ;
			if (!transaction) {
				VThelper.setViewEnabled(audio_price_tip, b);
			} else {
				componentsDataChanged[24] = 1;
				dirty = true;
			}
		}
	}

	public void setAudioPriceEditVisible(int visible) {
		latestId = R.id.audio_price_edit;
		if (audio_price_edit.getVisibility() != visible) {
			componentsVisibility[25] = visible;
			if (!transaction) {
				VThelper.setViewVisible(audio_price_edit, visible);
			} else {
				dirty = true;
			}
		}
	}

	public void setAudioPriceEditOnClickListener(OnClickListener listener) {
		latestId = R.id.audio_price_edit;
		audio_price_edit.setOnClickListener(listener);
	}

	public void setAudioPriceEditOnTouchListener(OnTouchListener listener) {
		latestId = R.id.audio_price_edit;
		audio_price_edit.setOnTouchListener(listener);
	}

	/**
	 * Slot 25, an edit field whose initial text reference is its own Editable.
	 */
	public void setAudioPriceEditTxt(CharSequence txt) {
		latestId = R.id.audio_price_edit;
		if (txt != txt_audio_price_edit && (txt == null || !txt.equals(txt_audio_price_edit))) {
			txt_audio_price_edit = txt;
			if (!transaction) {
				VThelper.setTextViewTxt(audio_price_edit, txt);
			} else {
				componentsDataChanged[25] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 25. This flag also triggers a setText of txt_audio_price_edit in refresh.
	 */
	public void setAudioPriceEditEnable(boolean b) {
		latestId = R.id.audio_price_edit;
		if (audio_price_edit.isEnabled() != b) {
			componentsAble[25] = b ? 1 : 0 ;
			if (!transaction) {
				VThelper.setViewEnabled(audio_price_edit, b);
			} else {
				componentsDataChanged[25] = 1;
				dirty = true;
			}
		}
	}

	public void setTmlrRuleCheckboxVisible(int visible) {
		latestId = R.id.tmlr_rule_checkbox;
		if (tmlr_rule_checkbox.getVisibility() != visible) {
			componentsVisibility[26] = visible;
			if (!transaction) {
				VThelper.setViewVisible(tmlr_rule_checkbox, visible);
			} else {
				dirty = true;
			}
		}
	}

	public void setTmlrRuleCheckboxOnClickListener(OnClickListener listener) {
		latestId = R.id.tmlr_rule_checkbox;
		tmlr_rule_checkbox.setOnClickListener(listener);
	}

	public void setTmlrRuleCheckboxOnTouchListener(OnTouchListener listener) {
		latestId = R.id.tmlr_rule_checkbox;
		tmlr_rule_checkbox.setOnTouchListener(listener);
	}

	/**
	 * Slot 26, the last slot. It carries the checkbox's label text, not its checked state.
	 */
	public void setTmlrRuleCheckboxTxt(CharSequence txt) {
		latestId = R.id.tmlr_rule_checkbox;
		if (txt != txt_tmlr_rule_checkbox && (txt == null || !txt.equals(txt_tmlr_rule_checkbox))) {
			txt_tmlr_rule_checkbox = txt;
			if (!transaction) {
				VThelper.setTextViewTxt(tmlr_rule_checkbox, txt);
			} else {
				componentsDataChanged[26] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Slot 26. The checked state is not tracked by any slot.
	 */
	public void setTmlrRuleCheckboxEnable(boolean b) {
		latestId = R.id.tmlr_rule_checkbox;
		if (tmlr_rule_checkbox.isEnabled() != b) {
			componentsAble[26] = b ? 1 : 0 ;
			if (!transaction) {
				VThelper.setViewEnabled(tmlr_rule_checkbox, b);
			} else {
				componentsDataChanged[26] = 1;
				dirty = true;
			}
		}
	}

	public void setRadioGroupSelected(int id, int whichRadioGroup) {
	}

	public void setRadioGroupSelected(View button, int whichRadioGroup) {
	}

	/**
	 * Routes by id to the 13 text setters, slots 14 to 26. Any other id, including those of the
	 * grids and layouts, is ignored without error.
	 */
	public void setTextViewById(String txt, int viewIdId) {
		if (viewIdId == R.id.apply) {
			setApplyTxt(txt);
		} else if (viewIdId == R.id.apply_username_qq) {
			setApplyUsernameQqTxt(txt);
		} else if (viewIdId == R.id.apply_account) {
			setApplyAccountTxt(txt);
		} else if (viewIdId == R.id.apply_real_name) {
			setApplyRealNameTxt(txt);
		} else if (viewIdId == R.id.record_hite) {
			setRecordHiteTxt(txt);
		} else if (viewIdId == R.id.start_record) {
			setStartRecordTxt(txt);
		} else if (viewIdId == R.id.stop_record) {
			setStopRecordTxt(txt);
		} else if (viewIdId == R.id.play_start) {
			setPlayStartTxt(txt);
		} else if (viewIdId == R.id.reset_record) {
			setResetRecordTxt(txt);
		} else if (viewIdId == R.id.video_price_edit) {
			setVideoPriceEditTxt(txt);
		} else if (viewIdId == R.id.audio_price_tip) {
			setAudioPriceTipTxt(txt);
		} else if (viewIdId == R.id.audio_price_edit) {
			setAudioPriceEditTxt(txt);
		} else if (viewIdId == R.id.tmlr_rule_checkbox) {
			setTmlrRuleCheckboxTxt(txt);
		}
	}

	/**
	 * Routes only the six layout container ids, slots 8 to 13. Button and text view ids fall
	 * through without effect, even though those views have their own listener setters.
	 */
	public void setLayoutOnClickListenerViewById(OnClickListener listener, int idId) {
		if (idId == R.id.apply_picture) {
			setApplyPictureOnClickListener(listener);
		} else if (idId == R.id.demo_layout) {
			setDemoLayoutOnClickListener(listener);
		} else if (idId == R.id.comment_label) {
			setCommentLabelOnClickListener(listener);
		} else if (idId == R.id.record_ll) {
			setRecordLlOnClickListener(listener);
		} else if (idId == R.id.audio_price_layout) {
			setAudioPriceLayoutOnClickListener(listener);
		} else if (idId == R.id.tmlr_rule_layout) {
			setTmlrRuleLayoutOnClickListener(listener);
		}
	}

	/**
	 * Covers the same six layout ids as the click dispatcher, and does nothing for other ids.
	 */
	public void setLayoutOnTouchListenerViewById(OnTouchListener listener, int idId) {
		if (idId == R.id.apply_picture) {
			setApplyPictureOnTouchListener(listener);
		} else if (idId == R.id.demo_layout) {
			setDemoLayoutOnTouchListener(listener);
		} else if (idId == R.id.comment_label) {
			setCommentLabelOnTouchListener(listener);
		} else if (idId == R.id.record_ll) {
			setRecordLlOnTouchListener(listener);
		} else if (idId == R.id.audio_price_layout) {
			setAudioPriceLayoutOnTouchListener(listener);
		} else if (idId == R.id.tmlr_rule_layout) {
			setTmlrRuleLayoutOnTouchListener(listener);
		}
	}

	/**
	 * Covers all 27 slots, so any tracked view can be shown or hidden by id. An unknown id does
	 * nothing.
	 */
	public void setViewVisibleById(int visible, int idId) {
		if (idId == R.id.gv_price) {
			setGvPriceVisible(visible);
		} else if (idId == R.id.gv_price_audio) {
			setGvPriceAudioVisible(visible);
		} else if (idId == R.id.apply_picture) {
			setApplyPictureVisible(visible);
		} else if (idId == R.id.demo_layout) {
			setDemoLayoutVisible(visible);
		} else if (idId == R.id.comment_label) {
			setCommentLabelVisible(visible);
		} else if (idId == R.id.record_ll) {
			setRecordLlVisible(visible);
		} else if (idId == R.id.audio_price_layout) {
			setAudioPriceLayoutVisible(visible);
		} else if (idId == R.id.tmlr_rule_layout) {
			setTmlrRuleLayoutVisible(visible);
		} else if (idId == R.id.apply) {
			setApplyVisible(visible);
		} else if (idId == R.id.apply_username_qq) {
			setApplyUsernameQqVisible(visible);
		} else if (idId == R.id.apply_account) {
			setApplyAccountVisible(visible);
		} else if (idId == R.id.apply_real_name) {
			setApplyRealNameVisible(visible);
		} else if (idId == R.id.record_hite) {
			setRecordHiteVisible(visible);
		} else if (idId == R.id.start_record) {
			setStartRecordVisible(visible);
		} else if (idId == R.id.stop_record) {
			setStopRecordVisible(visible);
		} else if (idId == R.id.play_start) {
			setPlayStartVisible(visible);
		} else if (idId == R.id.reset_record) {
			setResetRecordVisible(visible);
		} else if (idId == R.id.video_price_edit) {
			setVideoPriceEditVisible(visible);
		} else if (idId == R.id.audio_price_tip) {
			setAudioPriceTipVisible(visible);
		} else if (idId == R.id.audio_price_edit) {
			setAudioPriceEditVisible(visible);
		} else if (idId == R.id.tmlr_rule_checkbox) {
			setTmlrRuleCheckboxVisible(visible);
		} else if (idId == R.id.must) {
			setMustVisible(visible);
		} else if (idId == R.id.must1) {
			setMust1Visible(visible);
		} else if (idId == R.id.must2) {
			setMust2Visible(visible);
		} else if (idId == R.id.upload_pic_arrow) {
			setUploadPicArrowVisible(visible);
		} else if (idId == R.id.apply_pic_demoIV) {
			setApplyPicDemoIVVisible(visible);
		} else if (idId == R.id.pic_upload) {
			setPicUploadVisible(visible);
		}
	}

	/**
	 * Accepts only the two grid ids. For any other id the adapter is neither stored nor applied.
	 */
	public void setAdapterById(final ParcelableListAdapter adapter, int idId) {
		if (idId == R.id.gv_price) {
			setGvPriceAdapter(adapter);
		} else if (idId == R.id.gv_price_audio) {
			setGvPriceAudioAdapter(adapter);
		}
	}

	/**
	 * Returns false both when a grid has no adapter and when the id is not a grid's, so the two
	 * cases cannot be told apart.
	 */
	public boolean isExistAdapterById(int idId) {
		if (idId == R.id.gv_price) {
			return isExistGvPriceAdapter();
		} else if (idId == R.id.gv_price_audio) {
			return isExistGvPriceAudioAdapter();
		} else {
			return false;
		}
	}

	/**
	 * Returns null for an unknown id, and also whatever the adapter returns for a known one. A
	 * null result therefore does not show which case occurred.
	 */
	public Object getAdapterDataFromPosById(int position, int idId) {
		if (idId == R.id.gv_price) {
			return getDataFromGvPrice(position);
		} else if (idId == R.id.gv_price_audio) {
			return getDataFromGvPriceAudio(position);
		}
		return null;
	}

	/**
	 * Accepts only the two grid ids. Inside a transaction, the matching grid needs an adapter
	 * before refresh runs.
	 */
	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int idId) {
		if (idId == R.id.gv_price) {
			setGvPriceData(data);
		} else if (idId == R.id.gv_price_audio) {
			setGvPriceAudioData(data);
		}
	}

	/**
	 * Covers 25 slots. The two grid ids are ignored because the grids have no enable setter.
	 */
	public void setViewEnableById(boolean b, int idId) {
		if (idId == R.id.apply_picture) {
			setApplyPictureEnable(b);
		} else if (idId == R.id.demo_layout) {
			setDemoLayoutEnable(b);
		} else if (idId == R.id.comment_label) {
			setCommentLabelEnable(b);
		} else if (idId == R.id.record_ll) {
			setRecordLlEnable(b);
		} else if (idId == R.id.audio_price_layout) {
			setAudioPriceLayoutEnable(b);
		} else if (idId == R.id.tmlr_rule_layout) {
			setTmlrRuleLayoutEnable(b);
		} else if (idId == R.id.apply) {
			setApplyEnable(b);
		} else if (idId == R.id.apply_username_qq) {
			setApplyUsernameQqEnable(b);
		} else if (idId == R.id.apply_account) {
			setApplyAccountEnable(b);
		} else if (idId == R.id.apply_real_name) {
			setApplyRealNameEnable(b);
		} else if (idId == R.id.record_hite) {
			setRecordHiteEnable(b);
		} else if (idId == R.id.start_record) {
			setStartRecordEnable(b);
		} else if (idId == R.id.stop_record) {
			setStopRecordEnable(b);
		} else if (idId == R.id.play_start) {
			setPlayStartEnable(b);
		} else if (idId == R.id.reset_record) {
			setResetRecordEnable(b);
		} else if (idId == R.id.video_price_edit) {
			setVideoPriceEditEnable(b);
		} else if (idId == R.id.audio_price_tip) {
			setAudioPriceTipEnable(b);
		} else if (idId == R.id.audio_price_edit) {
			setAudioPriceEditEnable(b);
		} else if (idId == R.id.tmlr_rule_checkbox) {
			setTmlrRuleCheckboxEnable(b);
		} else if (idId == R.id.must) {
			setMustEnable(b);
		} else if (idId == R.id.must1) {
			setMust1Enable(b);
		} else if (idId == R.id.must2) {
			setMust2Enable(b);
		} else if (idId == R.id.upload_pic_arrow) {
			setUploadPicArrowEnable(b);
		} else if (idId == R.id.apply_pic_demoIV) {
			setApplyPicDemoIVEnable(b);
		} else if (idId == R.id.pic_upload) {
			setPicUploadEnable(b);
		}
	}

	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener, int RadioGroupId) {
	}

	/**
	 * runOnUiThread runs refresh at once when called on the UI thread and posts it otherwise, so
	 * the views are only touched on the UI thread. The transaction flag is left as it is.
	 */
	public void refreshViews(final Activity activity) {
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				refresh(activity);
			}

		});
	}

	/**
	 * Runs passes while dirty is set. Clearing dirty at the top of each pass means a change
	 * recorded during a pass causes one more pass instead of being lost. If dirty is false on
	 * entry, nothing runs, and informatic_title is not refreshed either. Example: with a
	 * transaction open, setMustVisible(View.GONE) and setApplyTxt("Send") set dirty, and one pass
	 * hides must and writes the text and stored enabled state to apply.
	 */
	private void refresh(final Activity activity) {
		while (dirty) {
			dirty = false;
			// Runs on every pass whether or not this slot changed. A slot that already matches its
			// view costs only the comparison.
			if (gv_price.getVisibility() != componentsVisibility[0]) {
				gv_price.setVisibility(componentsVisibility[0]);
			}
			if (componentsDataChanged[0] == 1) {
				// Example: after setGvPriceAdapter(a) inside a transaction, the grid still has its
				// old adapter, so this installs a. Then a.getData() is the same list as
				// GvPriceData, so no setData or notify follows.
				if (gv_price.getAdapter() != GvPriceAdapter) {
					gv_price.setAdapter(GvPriceAdapter);
				}
				// A reference comparison. A new list passed to setGvPriceData is pushed, while
				// changes made inside the same list object are not detected here.
				if (GvPriceAdapter.getData() != GvPriceData) {
					GvPriceAdapter.setData(GvPriceData);
					// The notify happens only when the adapter is also a BaseAdapter; other
					// adapter classes get setData alone.
					if (GvPriceAdapter instanceof BaseAdapter) {
						((BaseAdapter)GvPriceAdapter).notifyDataSetChanged();
					}
				}
				componentsDataChanged[0] = 0;
			}
			// Slot 1 repeats the slot 0 steps for the audio price grid.
			if (gv_price_audio.getVisibility() != componentsVisibility[1]) {
				gv_price_audio.setVisibility(componentsVisibility[1]);
			}
			if (componentsDataChanged[1] == 1) {
				if (gv_price_audio.getAdapter() != GvPriceAudioAdapter) {
					gv_price_audio.setAdapter(GvPriceAudioAdapter);
				}
				if (GvPriceAudioAdapter.getData() != GvPriceAudioData) {
					GvPriceAudioAdapter.setData(GvPriceAudioData);
					if (GvPriceAudioAdapter instanceof BaseAdapter) {
						((BaseAdapter)GvPriceAudioAdapter).notifyDataSetChanged();
					}
				}
				componentsDataChanged[1] = 0;
			}
			// Visibility for slots 2 to 13 is applied here, while their enabled state is applied
			// further down through applyEnabled.
			if (must.getVisibility() != componentsVisibility[2]) {
				must.setVisibility(componentsVisibility[2]);
			}
			if (must1.getVisibility() != componentsVisibility[3]) {
				must1.setVisibility(componentsVisibility[3]);
			}
			if (must2.getVisibility() != componentsVisibility[4]) {
				must2.setVisibility(componentsVisibility[4]);
			}
			if (upload_pic_arrow.getVisibility() != componentsVisibility[5]) {
				upload_pic_arrow.setVisibility(componentsVisibility[5]);
			}
			if (apply_pic_demoIV.getVisibility() != componentsVisibility[6]) {
				apply_pic_demoIV.setVisibility(componentsVisibility[6]);
			}
			if (pic_upload.getVisibility() != componentsVisibility[7]) {
				pic_upload.setVisibility(componentsVisibility[7]);
			}
			if (apply_picture.getVisibility() != componentsVisibility[8]) {
				apply_picture.setVisibility(componentsVisibility[8]);
			}
			if (demo_layout.getVisibility() != componentsVisibility[9]) {
				demo_layout.setVisibility(componentsVisibility[9]);
			}
			if (comment_label.getVisibility() != componentsVisibility[10]) {
				comment_label.setVisibility(componentsVisibility[10]);
			}
			if (record_ll.getVisibility() != componentsVisibility[11]) {
				record_ll.setVisibility(componentsVisibility[11]);
			}
			if (audio_price_layout.getVisibility() != componentsVisibility[12]) {
				audio_price_layout.setVisibility(componentsVisibility[12]);
			}
			if (tmlr_rule_layout.getVisibility() != componentsVisibility[13]) {
				tmlr_rule_layout.setVisibility(componentsVisibility[13]);
			}
			// Slots 2 to 13 only carry enabled state in their changed flag.
			applyEnabled(must, 2);
			applyEnabled(must1, 3);
			applyEnabled(must2, 4);
			applyEnabled(upload_pic_arrow, 5);
			applyEnabled(apply_pic_demoIV, 6);
			applyEnabled(pic_upload, 7);
			applyEnabled(apply_picture, 8);
			applyEnabled(demo_layout, 9);
			applyEnabled(comment_label, 10);
			applyEnabled(record_ll, 11);
			applyEnabled(audio_price_layout, 12);
			applyEnabled(tmlr_rule_layout, 13);
			if (apply.getVisibility() != componentsVisibility[14]) {
				apply.setVisibility(componentsVisibility[14]);
			}
			// The text is set without a comparison, so a flag raised only by setApplyEnable still
			// calls setText with txt_apply.
			if (componentsDataChanged[14] == 1) {
				apply.setText(txt_apply);
				apply.setEnabled(componentsAble[14] == 1);
				componentsDataChanged[14] = 0;
			}
			if (apply_username_qq.getVisibility() != componentsVisibility[15]) {
				apply_username_qq.setVisibility(componentsVisibility[15]);
			}
			if (componentsDataChanged[15] == 1) {
				// A reference comparison. When setApplyUsernameQqEnable has copied the field's
				// Editable, both sides are the same object, setText is skipped and the cursor and
				// typed text stay as they are.
				if (txt_apply_username_qq != apply_username_qq.getText()) {
					apply_username_qq.setText(txt_apply_username_qq);
				}
				apply_username_qq.setEnabled(componentsAble[15] == 1);
				componentsDataChanged[15] = 0;
			}
			if (apply_account.getVisibility() != componentsVisibility[16]) {
				apply_account.setVisibility(componentsVisibility[16]);
			}
			if (componentsDataChanged[16] == 1) {
				// setText runs whenever slot 16 is flagged, including for enable-only changes,
				// with the text held in txt_apply_account.
				apply_account.setText(txt_apply_account);
				apply_account.setEnabled(componentsAble[16] == 1);
				componentsDataChanged[16] = 0;
			}
			if (apply_real_name.getVisibility() != componentsVisibility[17]) {
				apply_real_name.setVisibility(componentsVisibility[17]);
			}
			if (componentsDataChanged[17] == 1) {
				apply_real_name.setText(txt_apply_real_name);
				apply_real_name.setEnabled(componentsAble[17] == 1);
				componentsDataChanged[17] = 0;
			}
			if (record_hite.getVisibility() != componentsVisibility[18]) {
				record_hite.setVisibility(componentsVisibility[18]);
			}
			if (componentsDataChanged[18] == 1) {
				record_hite.setText(txt_record_hite);
				record_hite.setEnabled(componentsAble[18] == 1);
				componentsDataChanged[18] = 0;
			}
			if (start_record.getVisibility() != componentsVisibility[19]) {
				start_record.setVisibility(componentsVisibility[19]);
			}
			if (componentsDataChanged[19] == 1) {
				start_record.setText(txt_start_record);
				start_record.setEnabled(componentsAble[19] == 1);
				componentsDataChanged[19] = 0;
			}
			if (stop_record.getVisibility() != componentsVisibility[20]) {
				stop_record.setVisibility(componentsVisibility[20]);
			}
			if (componentsDataChanged[20] == 1) {
				stop_record.setText(txt_stop_record);
				stop_record.setEnabled(componentsAble[20] == 1);
				componentsDataChanged[20] = 0;
			}
			if (play_start.getVisibility() != componentsVisibility[21]) {
				play_start.setVisibility(componentsVisibility[21]);
			}
			if (componentsDataChanged[21] == 1) {
				play_start.setText(txt_play_start);
				play_start.setEnabled(componentsAble[21] == 1);
				componentsDataChanged[21] = 0;
			}
			if (reset_record.getVisibility() != componentsVisibility[22]) {
				reset_record.setVisibility(componentsVisibility[22]);
			}
			if (componentsDataChanged[22] == 1) {
				reset_record.setText(txt_reset_record);
				reset_record.setEnabled(componentsAble[22] == 1);
				componentsDataChanged[22] = 0;
			}
			if (video_price_edit.getVisibility() != componentsVisibility[23]) {
				video_price_edit.setVisibility(componentsVisibility[23]);
			}
			if (componentsDataChanged[23] == 1) {
				video_price_edit.setText(txt_video_price_edit);
				video_price_edit.setEnabled(componentsAble[23] == 1);
				componentsDataChanged[23] = 0;
			}
			if (audio_price_tip.getVisibility() != componentsVisibility[24]) {
				audio_price_tip.setVisibility(componentsVisibility[24]);
			}
			if (componentsDataChanged[24] == 1) {
				audio_price_tip.setText(txt_audio_price_tip);
				audio_price_tip.setEnabled(componentsAble[24] == 1);
				componentsDataChanged[24] = 0;
			}
			if (audio_price_edit.getVisibility() != componentsVisibility[25]) {
				audio_price_edit.setVisibility(componentsVisibility[25]);
			}
			if (componentsDataChanged[25] == 1) {
				audio_price_edit.setText(txt_audio_price_edit);
				audio_price_edit.setEnabled(componentsAble[25] == 1);
				componentsDataChanged[25] = 0;
			}
			if (tmlr_rule_checkbox.getVisibility() != componentsVisibility[26]) {
				tmlr_rule_checkbox.setVisibility(componentsVisibility[26]);
			}
			if (componentsDataChanged[26] == 1) {
				tmlr_rule_checkbox.setText(txt_tmlr_rule_checkbox);
				tmlr_rule_checkbox.setEnabled(componentsAble[26] == 1);
				componentsDataChanged[26] = 0;
			}
			// Called once per pass, after every slot of this template has been applied, with the
			// same activity.
			informatic_title.refreshViews(activity);
		}
	}

	/**
	 * Applies one pending enabled state directly on the view rather than through VThelper, then
	 * clears the flag. A slot that is not flagged is left untouched even when componentsAble
	 * differs from the view.
	 */
	private void applyEnabled(View view, int slot) {
		if (componentsDataChanged[slot] == 1) {
			view.setEnabled(componentsAble[slot] == 1);
			componentsDataChanged[slot] = 0;
		}
	}

	/**
	 * Does not flush anything. Switching to false leaves dirty and the changed flags as they are
	 * until refreshViews runs, while setters called afterwards write to their views directly.
	 */
	public void setTransaction(boolean tran) {
		transaction = tran;
		informatic_title.setTransaction(tran);
	}

	/**
	 * Reports only this template's flag. The included template's flag is set alongside it but is
	 * not read here.
	 */
	public boolean getTransaction() {
		return transaction;
	}

}
