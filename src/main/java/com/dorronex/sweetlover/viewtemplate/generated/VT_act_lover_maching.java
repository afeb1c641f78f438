/*
 * Binds eight views of one inflated layout to fields: two layouts, an image, four text views and a
 * button. A nested title template is bound as well. Outside a transaction each state setter writes
 * its view through VThelper at once. Inside one it records visibility, enabled flag or text and
 * raises dirty. refreshViews then runs refresh on the UI thread, which copies the recorded state
 * onto the views pass by pass until no setter has raised dirty again. The ById methods map a
 * resource id to the matching setter and ignore ids they do not know.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

/**
 * View template of the act_lover_maching layout: one public field per view, setters that write to the view at
 * once or, inside a transaction, only record the wanted state for refreshViews to apply on the UI
 * thread.
 */
public class VT_act_lover_maching {

	private int latestId;
	/**
	 * While true, state setters record values for refresh instead of writing views; setTransaction
	 * keeps the title template in the same mode.
	 */
	private boolean transaction = false;
	/**
	 * One shared index per view: 0 lover_maching_ll, 1 maching_result_ll, 2 image_iv, 3 lover_topic_tv, 4 maching_text_tv, 5 dating_time_tv, 6 dating_pay_coins_tv, 7 start_dating_btn.
	 */
	private int[] componentsVisibility = new int[8];
	/**
	 * Set to 1 inside a transaction by the enable and text setters. refresh then writes that
	 * view's enabled flag, plus its text for the text views and the button, and resets the flag to
	 * 0. Visibility setters leave it alone because refresh compares visibility with the view on
	 * every pass.
	 */
	private int[] componentsDataChanged = new int[8];
	/**
	 * 1 means enabled and 0 disabled; refresh reads it as componentsAble[i] == 1.
	 */
	private int[] componentsAble = new int[8];
	public View view_informatic_title;
	public VT_informatic_title informatic_title = new VT_informatic_title();
	public LinearLayout lover_maching_ll;
	public RelativeLayout maching_result_ll;
	public ImageView image_iv;
	public TextView lover_topic_tv;
	/**
	 * Last text asked for, starting from the layout's own text; the text setter compares against
	 * it and refresh writes it when the view's flag is set. Each txt_ field below works the same
	 * way.
	 */
	private CharSequence txt_lover_topic_tv;
	public TextView maching_text_tv;
	private CharSequence txt_maching_text_tv;
	public TextView dating_time_tv;
	private CharSequence txt_dating_time_tv;
	public TextView dating_pay_coins_tv;
	private CharSequence txt_dating_pay_coins_tv;
	public Button start_dating_btn;
	private CharSequence txt_start_dating_btn;

	public VT_act_lover_maching() {
	}

	/**
	 * The visibility, enabled flag and text read here give refresh a starting point equal to the
	 * inflated layout.
	 */
	public void initViews(View view_root) {
		// Each findViewById result is cast and used without a null check, so the layout must hold
		// all eight ids with these view types, or a cast or the following call throws.
		lover_maching_ll = (LinearLayout)view_root.findViewById(R.id.lover_maching_ll);
		componentsVisibility[0] = lover_maching_ll.getVisibility();
		componentsAble[0] = lover_maching_ll.isEnabled()?1:0;
		maching_result_ll = (RelativeLayout)view_root.findViewById(R.id.maching_result_ll);
		componentsVisibility[1] = maching_result_ll.getVisibility();
		componentsAble[1] = maching_result_ll.isEnabled()?1:0;
		image_iv = (ImageView)view_root.findViewById(R.id.image_iv);
		componentsVisibility[2] = image_iv.getVisibility();
		componentsAble[2] = image_iv.isEnabled()?1:0;
		lover_topic_tv = (TextView)view_root.findViewById(R.id.lover_topic_tv);
		componentsVisibility[3] = lover_topic_tv.getVisibility();
		componentsAble[3] = lover_topic_tv.isEnabled()?1:0;
		txt_lover_topic_tv = lover_topic_tv.getText();
		maching_text_tv = (TextView)view_root.findViewById(R.id.maching_text_tv);
		componentsVisibility[4] = maching_text_tv.getVisibility();
		componentsAble[4] = maching_text_tv.isEnabled()?1:0;
		txt_maching_text_tv = maching_text_tv.getText();
		dating_time_tv = (TextView)view_root.findViewById(R.id.dating_time_tv);
		componentsVisibility[5] = dating_time_tv.getVisibility();
		componentsAble[5] = dating_time_tv.isEnabled()?1:0;
		txt_dating_time_tv = dating_time_tv.getText();
		dating_pay_coins_tv = (TextView)view_root.findViewById(R.id.dating_pay_coins_tv);
		componentsVisibility[6] = dating_pay_coins_tv.getVisibility();
		componentsAble[6] = dating_pay_coins_tv.isEnabled()?1:0;
		txt_dating_pay_coins_tv = dating_pay_coins_tv.getText();
		start_dating_btn = (Button)view_root.findViewById(R.id.start_dating_btn);
		componentsVisibility[7] = start_dating_btn.getVisibility();
		componentsAble[7] = start_dating_btn.isEnabled()?1:0;
		txt_start_dating_btn = start_dating_btn.getText();

		view_informatic_title = view_root.findViewById(R.id.informatic_title);
		informatic_title.initViews(view_informatic_title);
	}

	public void initViews(Activity activity) {
		// The search starts from the decor view and so covers the whole window, which means the
		// content view must be set first.
		initViews(activity.getWindow().getDecorView());
	}

	public void setLoverMachingLlVisible(int visibility) {
		latestId = R.id.lover_maching_ll;
		// Both the view and the recorded value are checked. Example inside a transaction, with the
		// view VISIBLE: GONE is recorded; then VISIBLE differs from the recorded GONE and is
		// recorded too, and refresh finds nothing to change.
		if (lover_maching_ll.getVisibility() != visibility || componentsVisibility[0] != visibility) {
			componentsVisibility[0] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(lover_maching_ll, visibility);
			} else {
				// Only dirty is raised; refresh finds the difference by comparing with the view.
				dirty = true;
			}
		}
	}

	public void setLoverMachingLlEnable(boolean enable) {
		latestId = R.id.lover_maching_ll;
		// Same two-part check as for visibility, with the boolean stored as 1 or 0.
		if (lover_maching_ll.isEnabled() != enable || componentsAble[0] != (enable ? 1 : 0)) {
			componentsAble[0] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(lover_maching_ll, enable);
			} else {
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	public void setLoverMachingLlOnClickListener(OnClickListener listener) {
		latestId = R.id.lover_maching_ll;
		// Listeners go to the view immediately, in or out of a transaction; refresh does not
		// handle them.
		lover_maching_ll.setOnClickListener(listener);
	}

	public void setLoverMachingLlOnTouchListener(OnTouchListener listener) {
		latestId = R.id.lover_maching_ll;
		lover_maching_ll.setOnTouchListener(listener);
	}

	public void setMachingResultLlVisible(int visibility) {
		latestId = R.id.maching_result_ll;
		// Only the view's current visibility is compared here, not the recorded value, so a call
		// is skipped whenever the view already shows the value asked for.
		if (maching_result_ll.getVisibility() != visibility) {
			componentsVisibility[1] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(maching_result_ll, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setMachingResultLlEnable(boolean enable) {
		latestId = R.id.maching_result_ll;
		// Only the view's enabled state is compared before recording.
		if (maching_result_ll.isEnabled() != enable) {
			componentsAble[1] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(maching_result_ll, enable);
			} else {
				// Index 1 has no text, so refresh writes only its enabled flag for this flag.
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	public void setMachingResultLlOnClickListener(OnClickListener listener) {
		latestId = R.id.maching_result_ll;
		maching_result_ll.setOnClickListener(listener);
	}

	public void setMachingResultLlOnTouchListener(OnTouchListener listener) {
		latestId = R.id.maching_result_ll;
		maching_result_ll.setOnTouchListener(listener);
	}

	public void setImageIvVisible(int visibility) {
		latestId = R.id.image_iv;
		if (image_iv.getVisibility() != visibility) {
			componentsVisibility[2] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(image_iv, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setImageIvEnable(boolean enable) {
		latestId = R.id.image_iv;
		// Compared with the view only, as in the other single-check setters.
		if (image_iv.isEnabled() != enable) {
			componentsAble[2] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(image_iv, enable);
			} else {
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}

	public void setImageIvOnClickListener(OnClickListener listener) {
		latestId = R.id.image_iv;
		image_iv.setOnClickListener(listener);
	}

	public void setImageIvOnTouchListener(OnTouchListener listener) {
		latestId = R.id.image_iv;
		image_iv.setOnTouchListener(listener);
	}

	public void setLoverTopicTvVisible(int visibility) {
		latestId = R.id.lover_topic_tv;
		// Compared with the view only; the text view's flag is not touched, since refresh handles
		// visibility separately.
		if (lover_topic_tv.getVisibility() != visibility) {
			componentsVisibility[3] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(lover_topic_tv, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setLoverTopicTvEnable(boolean enable) {
		latestId = R.id.lover_topic_tv;
		if (lover_topic_tv.isEnabled() != enable) {
			componentsAble[3] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(lover_topic_tv, enable);
			} else {
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}

	public void setLoverTopicTvOnClickListener(OnClickListener listener) {
		latestId = R.id.lover_topic_tv;
		lover_topic_tv.setOnClickListener(listener);
	}

	public void setLoverTopicTvOnTouchListener(OnTouchListener listener) {
		latestId = R.id.lover_topic_tv;
		lover_topic_tv.setOnTouchListener(listener);
	}

	public void setLoverTopicTvTxt(CharSequence txt) {
		latestId = R.id.lover_topic_tv;
		// The reference check first skips the case of passing the stored object back.
		if ((txt != txt_lover_topic_tv)) {
			// A null txt is stored whenever it differs by reference. Equal content is skipped only
			// when equals agrees: a String "Hi" equals a stored String "Hi", but not a
			// SpannableString with the same characters, so that one is written again.
			if (txt == null || !txt.equals(txt_lover_topic_tv)) {
				txt_lover_topic_tv = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(lover_topic_tv, txt);
				} else {
					// Text and enabled state share index 3, so refresh rewrites both whenever
					// either changed.
					componentsDataChanged[3] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setMachingTextTvVisible(int visibility) {
		latestId = R.id.maching_text_tv;
		if (maching_text_tv.getVisibility() != visibility) {
			componentsVisibility[4] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(maching_text_tv, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setMachingTextTvEnable(boolean enable) {
		latestId = R.id.maching_text_tv;
		if (maching_text_tv.isEnabled() != enable) {
			componentsAble[4] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(maching_text_tv, enable);
			} else {
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	}

	public void setMachingTextTvOnClickListener(OnClickListener listener) {
		latestId = R.id.maching_text_tv;
		maching_text_tv.setOnClickListener(listener);
	}

	public void setMachingTextTvOnTouchListener(OnTouchListener listener) {
		latestId = R.id.maching_text_tv;
		maching_text_tv.setOnTouchListener(listener);
	}

	public void setMachingTextTvTxt(CharSequence txt) {
		latestId = R.id.maching_text_tv;
		if ((txt != txt_maching_text_tv)) {
			if (txt == null || !txt.equals(txt_maching_text_tv)) {
				txt_maching_text_tv = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(maching_text_tv, txt);
				} else {
					// Raises the same flag as setMachingTextTvEnable, so refresh writes text and
					// enabled state for index 4 together.
					componentsDataChanged[4] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setDatingTimeTvVisible(int visibility) {
		latestId = R.id.dating_time_tv;
		if (dating_time_tv.getVisibility() != visibility) {
			componentsVisibility[5] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(dating_time_tv, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setDatingTimeTvEnable(boolean enable) {
		latestId = R.id.dating_time_tv;
		if (dating_time_tv.isEnabled() != enable) {
			componentsAble[5] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(dating_time_tv, enable);
			} else {
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}
	}

	public void setDatingTimeTvOnClickListener(OnClickListener listener) {
		latestId = R.id.dating_time_tv;
		dating_time_tv.setOnClickListener(listener);
	}

	public void setDatingTimeTvOnTouchListener(OnTouchListener listener) {
		latestId = R.id.dating_time_tv;
		dating_time_tv.setOnTouchListener(listener);
	}

	public void setDatingTimeTvTxt(CharSequence txt) {
		latestId = R.id.dating_time_tv;
		if ((txt != txt_dating_time_tv)) {
			// Same text check as setLoverTopicTvTxt, against the cached dating time text.
			if (txt == null || !txt.equals(txt_dating_time_tv)) {
				txt_dating_time_tv = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(dating_time_tv, txt);
				} else {
					componentsDataChanged[5] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setDatingPayCoinsTvVisible(int visibility) {
		latestId = R.id.dating_pay_coins_tv;
		if (dating_pay_coins_tv.getVisibility() != visibility) {
			componentsVisibility[6] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(dating_pay_coins_tv, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setDatingPayCoinsTvEnable(boolean enable) {
		latestId = R.id.dating_pay_coins_tv;
		if (dating_pay_coins_tv.isEnabled() != enable) {
			componentsAble[6] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(dating_pay_coins_tv, enable);
			} else {
				componentsDataChanged[6] = 1;
				dirty = true;
			}
		}
	}

	public void setDatingPayCoinsTvOnClickListener(OnClickListener listener) {
		latestId = R.id.dating_pay_coins_tv;
		dating_pay_coins_tv.setOnClickListener(listener);
	}

	public void setDatingPayCoinsTvOnTouchListener(OnTouchListener listener) {
		latestId = R.id.dating_pay_coins_tv;
		dating_pay_coins_tv.setOnTouchListener(listener);
	}

	public void setDatingPayCoinsTvTxt(CharSequence txt) {
		latestId = R.id.dating_pay_coins_tv;
		if ((txt != txt_dating_pay_coins_tv)) {
			// Same text check, against the cached coin text.
			if (txt == null || !txt.equals(txt_dating_pay_coins_tv)) {
				txt_dating_pay_coins_tv = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(dating_pay_coins_tv, txt);
				} else {
					componentsDataChanged[6] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setStartDatingBtnVisible(int visibility) {
		latestId = R.id.start_dating_btn;
		if (start_dating_btn.getVisibility() != visibility) {
			componentsVisibility[7] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(start_dating_btn, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setStartDatingBtnEnable(boolean enable) {
		latestId = R.id.start_dating_btn;
		// Compared with the button's current enabled state only.
		if (start_dating_btn.isEnabled() != enable) {
			componentsAble[7] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(start_dating_btn, enable);
			} else {
				componentsDataChanged[7] = 1;
				dirty = true;
			}
		}
	}

	public void setStartDatingBtnOnClickListener(OnClickListener listener) {
		latestId = R.id.start_dating_btn;
		start_dating_btn.setOnClickListener(listener);
	}

	public void setStartDatingBtnOnTouchListener(OnTouchListener listener) {
		latestId = R.id.start_dating_btn;
		start_dating_btn.setOnTouchListener(listener);
	}

	public void setStartDatingBtnTxt(CharSequence txt) {
		latestId = R.id.start_dating_btn;
		// Button text is cached and compared like the text views' text.
		if ((txt != txt_start_dating_btn)) {
			if (txt == null || !txt.equals(txt_start_dating_btn)) {
				txt_start_dating_btn = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(start_dating_btn, txt);
				} else {
					componentsDataChanged[7] = 1;
					dirty = true;
				}
			}
		}
	}

	/**
	 * The layouts and the image have no text setter, so their ids are ignored here along with
	 * unknown ids; the String is passed on as a CharSequence.
	 */
	public void setTextViewById(String s, int id) {
		if (id == R.id.lover_topic_tv) {
			setLoverTopicTvTxt(s);
		} else if (id == R.id.maching_text_tv) {
			setMachingTextTvTxt(s);
		} else if (id == R.id.dating_time_tv) {
			setDatingTimeTvTxt(s);
		} else if (id == R.id.dating_pay_coins_tv) {
			setDatingPayCoinsTvTxt(s);
		} else if (id == R.id.start_dating_btn) {
			setStartDatingBtnTxt(s);
		}
	}

	/**
	 * Every one of the eight views can take a click listener; any other id is ignored.
	 */
	public void setLayoutOnClickListenerViewById(OnClickListener listener, int id) {
		if (id == R.id.lover_maching_ll) {
			setLoverMachingLlOnClickListener(listener);
		} else if (id == R.id.maching_result_ll) {
			setMachingResultLlOnClickListener(listener);
		} else if (id == R.id.image_iv) {
			setImageIvOnClickListener(listener);
		} else if (id == R.id.lover_topic_tv) {
			setLoverTopicTvOnClickListener(listener);
		} else if (id == R.id.maching_text_tv) {
			setMachingTextTvOnClickListener(listener);
		} else if (id == R.id.dating_time_tv) {
			setDatingTimeTvOnClickListener(listener);
		} else if (id == R.id.dating_pay_coins_tv) {
			setDatingPayCoinsTvOnClickListener(listener);
		} else if (id == R.id.start_dating_btn) {
			setStartDatingBtnOnClickListener(listener);
		}
	}

	public void setLayoutOnTouchListenerViewById(OnTouchListener listener, int id) {
		if (id == R.id.lover_maching_ll) {
			setLoverMachingLlOnTouchListener(listener);
		} else if (id == R.id.maching_result_ll) {
			setMachingResultLlOnTouchListener(listener);
		} else if (id == R.id.image_iv) {
			setImageIvOnTouchListener(listener);
		} else if (id == R.id.lover_topic_tv) {
			setLoverTopicTvOnTouchListener(listener);
		} else if (id == R.id.maching_text_tv) {
			setMachingTextTvOnTouchListener(listener);
		} else if (id == R.id.dating_time_tv) {
			setDatingTimeTvOnTouchListener(listener);
		} else if (id == R.id.dating_pay_coins_tv) {
			setDatingPayCoinsTvOnTouchListener(listener);
		} else if (id == R.id.start_dating_btn) {
			setStartDatingBtnOnTouchListener(listener);
		}
	}

	/**
	 * Unknown ids change nothing and raise no dirty flag.
	 */
	public void setViewVisibleById(int visibility, int id) {
		if (id == R.id.lover_maching_ll) {
			setLoverMachingLlVisible(visibility);
		} else if (id == R.id.maching_result_ll) {
			setMachingResultLlVisible(visibility);
		} else if (id == R.id.image_iv) {
			setImageIvVisible(visibility);
		} else if (id == R.id.lover_topic_tv) {
			setLoverTopicTvVisible(visibility);
		} else if (id == R.id.maching_text_tv) {
			setMachingTextTvVisible(visibility);
		} else if (id == R.id.dating_time_tv) {
			setDatingTimeTvVisible(visibility);
		} else if (id == R.id.dating_pay_coins_tv) {
			setDatingPayCoinsTvVisible(visibility);
		} else if (id == R.id.start_dating_btn) {
			setStartDatingBtnVisible(visibility);
		}
	}

	public void setViewEnableById(boolean able, int id) {
		if (id == R.id.lover_maching_ll) {
			setLoverMachingLlEnable(able);
		} else if (id == R.id.maching_result_ll) {
			setMachingResultLlEnable(able);
		} else if (id == R.id.image_iv) {
			setImageIvEnable(able);
		} else if (id == R.id.lover_topic_tv) {
			setLoverTopicTvEnable(able);
		} else if (id == R.id.maching_text_tv) {
			setMachingTextTvEnable(able);
		} else if (id == R.id.dating_time_tv) {
			setDatingTimeTvEnable(able);
		} else if (id == R.id.dating_pay_coins_tv) {
			setDatingPayCoinsTvEnable(able);
		} else if (id == R.id.start_dating_btn) {
			setStartDatingBtnEnable(able);
		}
	}

	/**
	 * Does nothing for any id.
	 */
	public void setRadioGroupSelected(int selectedId, int id) {
	}

	public void setRadioGroupSelected(View selectedView, int id) {
	}

	public void showFragment(int idx) {
	}

	public void setOnCheckStateChangeListenerById(OnCheckedChangeListener listener, int id) {
	}

	/**
	 * No adapter view is bound here, so setting is ignored, isExistAdapterById always returns
	 * false and getAdapterDataFromPosById always returns null.
	 */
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
	 * volatile, so a flag raised by a setter on another thread is seen by refresh on the UI
	 * thread.
	 */
	private volatile boolean dirty;

	public void refreshViews(final Activity activity) {
		// runOnUiThread runs the refresh at once when already on the UI thread, and otherwise
		// posts it.
		activity.runOnUiThread(new Runnable() {
			public void run() {
				refresh(activity);
			}
		});
	}

	private void refresh(Activity activity) {
		// dirty is cleared before each pass, so a setter that raises it during the pass causes
		// another pass.
		while(dirty) {
			dirty = false;
			// Visibility is compared with the view on every pass, so it needs no changed flag.
			if (lover_maching_ll.getVisibility() != componentsVisibility[0]) {
				lover_maching_ll.setVisibility(componentsVisibility[0]);
			}
			if (componentsDataChanged[0] == 1) {
				lover_maching_ll.setEnabled(componentsAble[0] == 1);
				componentsDataChanged[0] = 0;
			}
			if (maching_result_ll.getVisibility() != componentsVisibility[1]) {
				maching_result_ll.setVisibility(componentsVisibility[1]);
			}
			if (componentsDataChanged[1] == 1) {
				maching_result_ll.setEnabled(componentsAble[1] == 1);
				componentsDataChanged[1] = 0;
			}
			if (image_iv.getVisibility() != componentsVisibility[2]) {
				image_iv.setVisibility(componentsVisibility[2]);
			}
			if (componentsDataChanged[2] == 1) {
				image_iv.setEnabled(componentsAble[2] == 1);
				componentsDataChanged[2] = 0;
			}
			if (lover_topic_tv.getVisibility() != componentsVisibility[3]) {
				lover_topic_tv.setVisibility(componentsVisibility[3]);
			}
			// Text and enabled state for index 3 are written together while the flag is set,
			// whichever of the two setters raised it.
			if (componentsDataChanged[3] == 1) {
				componentsDataChanged[3] = 0;
				lover_topic_tv.setText(txt_lover_topic_tv);
				lover_topic_tv.setEnabled(componentsAble[3] == 1);
			}
			if (maching_text_tv.getVisibility() != componentsVisibility[4]) {
				maching_text_tv.setVisibility(componentsVisibility[4]);
			}
			if (componentsDataChanged[4] == 1) {
				maching_text_tv.setText(txt_maching_text_tv);
				maching_text_tv.setEnabled(componentsAble[4] == 1);
				componentsDataChanged[4] = 0;
			}
			if (dating_time_tv.getVisibility() != componentsVisibility[5]) {
				dating_time_tv.setVisibility(componentsVisibility[5]);
			}
			if (componentsDataChanged[5] == 1) {
				dating_time_tv.setText(txt_dating_time_tv);
				dating_time_tv.setEnabled(componentsAble[5] == 1);
				componentsDataChanged[5] = 0;
			}
			if (dating_pay_coins_tv.getVisibility() != componentsVisibility[6]) {
				dating_pay_coins_tv.setVisibility(componentsVisibility[6]);
			}
			if (componentsDataChanged[6] == 1) {
				dating_pay_coins_tv.setText(txt_dating_pay_coins_tv);
				dating_pay_coins_tv.setEnabled(componentsAble[6] == 1);
				componentsDataChanged[6] = 0;
			}
			if (start_dating_btn.getVisibility() != componentsVisibility[7]) {
				start_dating_btn.setVisibility(componentsVisibility[7]);
			}
			// The button gets its text and enabled state together, like the text views.
			if (componentsDataChanged[7] == 1) {
				start_dating_btn.setText(txt_start_dating_btn);
				start_dating_btn.setEnabled(componentsAble[7] == 1);
				componentsDataChanged[7] = 0;
			}
			// Inside the loop, so the title template is asked to refresh once per pass, and not at
			// all when nothing here was dirty.
			informatic_title.refreshViews(activity);
		}
	}

	public void setTransaction(boolean b) {
		// Passed on so that one batch covers the title too; setting it to false applies nothing by
		// itself, refreshViews does.
		transaction = b;
		informatic_title.setTransaction(b);
	}

	public boolean getTransaction() {
		return transaction;
	}

}
