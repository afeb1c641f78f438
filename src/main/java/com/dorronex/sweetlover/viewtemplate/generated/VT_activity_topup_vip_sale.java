/*
 * Binds ten views of a screen plus a nested title template, and keeps a copy of each view's
 * visibility and enabled state and, for four text views, its text. Each per-view setter compares
 * the request with that state. Outside a transaction it applies a real change at once through
 * VThelper; inside one it records the value, marks the slot and raises dirty. refreshViews then
 * posts refresh to the UI thread, which writes the recorded values to the views and hands off to
 * the nested template. The by-id methods route an R.id value to the matching setter and ignore
 * other ids; the adapter and radio-group methods do nothing.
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
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_activity_topup_vip_sale {
	
	public ImageView privilege_iv_1;
	public ImageView privilege_iv_2;
	public ImageView privilege_iv_3;
	public ImageView privilege_iv_4;
	public ImageView privilege_iv_6;
	public RelativeLayout rl_topup;
	public TextView tv_sale_hint;
	public Button btn_sale_price;
	public TextView tv_midou_num;
	public TextView btn_midou_price;
	/**
	 * Root of the included title layout, kept as a plain View and passed to the nested template in
	 * initViews.
	 */
	public View view_informatic_title;

	/**
	 * Raised by any setter that defers work during a transaction and cleared by refresh. It is
	 * volatile, so a write from another thread is seen by the loop in refresh.
	 */
	private volatile boolean dirty;
	/**
	 * Holds the R.id of the view touched by the most recent setter call, whether or not that call
	 * changed anything.
	 */
	private int latestId;
	private boolean transaction = false;
	/**
	 * Slots 0 to 4 are the privilege images in declaration order, 5 is the layout, and 6 to 9 are
	 * the four text views. All three int arrays share this indexing, and componentsAble stores 1
	 * for enabled and 0 for disabled.
	 */
	private final int[] componentsVisibility = new int[10];
	/**
	 * A 1 means refresh must rewrite the slot's enabled state and, for slots 6 to 9, its text as
	 * well; refresh resets it to 0. Visibility needs no mark because refresh compares it with the
	 * live view directly.
	 */
	private final int[] componentsDataChanged = new int[10];
	private final int[] componentsAble = new int[10];
	private final Fragment[] fragments = new Fragment[0];
	/**
	 * The last text accepted by each text setter, seeded from the view in initViews. Setters
	 * compare against it, and refresh writes it back.
	 */
	private CharSequence txt_tv_sale_hint;
	private CharSequence txt_btn_sale_price;
	private CharSequence txt_tv_midou_num;
	private CharSequence txt_btn_midou_price;
	/**
	 * Created with this object but only bound to views when initViews runs.
	 */
	public VT_informatic_title informatic_title = new com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title();
	
	/**
	 * Must run before any setter, because every setter dereferences its view field. It also copies
	 * each view's current visibility, enabled state and text, so later setters compare against
	 * real values rather than zeros. For example, a view inflated as GONE starts with slot value
	 * GONE, so a later call to its visibility setter with GONE changes nothing.
	 */
	public void initViews(View rootView) {
		privilege_iv_1 = ((ImageView)rootView.findViewById(R.id.privilege_iv_1));
		componentsVisibility[0] = privilege_iv_1.getVisibility();
		componentsAble[0] = privilege_iv_1.isEnabled()?1:0;
		
		privilege_iv_2 = ((ImageView)rootView.findViewById(R.id.privilege_iv_2));
		componentsVisibility[1] = privilege_iv_2.getVisibility();
		componentsAble[1] = privilege_iv_2.isEnabled()?1:0;
		
		privilege_iv_3 = ((ImageView)rootView.findViewById(R.id.privilege_iv_3));
		componentsVisibility[2] = privilege_iv_3.getVisibility();
		componentsAble[2] = privilege_iv_3.isEnabled()?1:0;
		
		privilege_iv_4 = ((ImageView)rootView.findViewById(R.id.privilege_iv_4));
		componentsVisibility[3] = privilege_iv_4.getVisibility();
		componentsAble[3] = privilege_iv_4.isEnabled()?1:0;
		
		privilege_iv_6 = ((ImageView)rootView.findViewById(R.id.privilege_iv_6));
		componentsVisibility[4] = privilege_iv_6.getVisibility();
		componentsAble[4] = privilege_iv_6.isEnabled()?1:0;
		
		rl_topup = ((RelativeLayout)rootView.findViewById(R.id.rl_topup));
		componentsVisibility[5] = rl_topup.getVisibility();
		componentsAble[5] = rl_topup.isEnabled()?1:0;
		
		tv_sale_hint = ((TextView)rootView.findViewById(R.id.tv_sale_hint));
		componentsVisibility[6] = tv_sale_hint.getVisibility();
		componentsAble[6] = tv_sale_hint.isEnabled()?1:0;
		txt_tv_sale_hint = tv_sale_hint.getText();
		
		
		btn_sale_price = ((Button)rootView.findViewById(R.id.btn_sale_price));
		componentsVisibility[7] = btn_sale_price.getVisibility();
		componentsAble[7] = btn_sale_price.isEnabled()?1:0;
		txt_btn_sale_price = btn_sale_price.getText();
		
		
		tv_midou_num = ((TextView)rootView.findViewById(R.id.tv_midou_num));
		componentsVisibility[8] = tv_midou_num.getVisibility();
		componentsAble[8] = tv_midou_num.isEnabled()?1:0;
		txt_tv_midou_num = tv_midou_num.getText();
		
		
		btn_midou_price = ((TextView)rootView.findViewById(R.id.btn_midou_price));
		componentsVisibility[9] = btn_midou_price.getVisibility();
		componentsAble[9] = btn_midou_price.isEnabled()?1:0;
		txt_btn_midou_price = btn_midou_price.getText();
		
		
		// The nested template is initialized from the included layout's root rather than from
		// rootView.
		view_informatic_title = rootView.findViewById(R.id.informatic_title);
		informatic_title.initViews(view_informatic_title);
	}
	/**
	 * Uses the decor view so the lookups cover the activity's whole window.
	 */
	public void initViews(Activity activity) {
		initViews(activity.getWindow().getDecorView());
	}	
	
	public void setPrivilegeIv1Visible(int visible) {
		latestId = R.id.privilege_iv_1;
		// Compares with the view's live visibility and the queued one, and only a difference is
		// recorded. latestId is set even when nothing changes.
		if (privilege_iv_1.getVisibility() != visible || componentsVisibility[0] != visible) {
			componentsVisibility[0] = visible;
			// Outside a transaction the view changes now. Inside one, only the recorded value and
			// dirty change, and refresh applies the value by comparing it with the live
			// visibility.
			if (!transaction) {
				VThelper.setViewVisible(privilege_iv_1, visible);
			} else {
				dirty = true;
			}
		} 
	}
	
	/**
	 * Compares only with the live enabled state. Inside a transaction the new value waits in slot
	 * 0 with its change mark. Example: with the view enabled, calling this with false stores 0,
	 * marks slot 0 and leaves the view enabled until refresh runs.
	 */
	public void setPrivilegeIv1Enable(boolean enable) {
		latestId = R.id.privilege_iv_1;
		if (privilege_iv_1.isEnabled() != enable) {			
			componentsAble[0] = enable?1:0;
			if (!transaction) {
				VThelper.setViewEnabled(privilege_iv_1, enable);
			} else {
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		} 
	}
		
	/**
	 * Same pattern as the first image's visibility setter, on slot 1.
	 */
	public void setPrivilegeIv2Visible(int visible) {
		latestId = R.id.privilege_iv_2;
		if (privilege_iv_2.getVisibility() != visible || componentsVisibility[1] != visible) {
			componentsVisibility[1] = visible;
			if (!transaction) {
				VThelper.setViewVisible(privilege_iv_2, visible);
			} else {
				dirty = true;
			}
		} 
	}
	
	public void setPrivilegeIv2Enable(boolean enable) {
		latestId = R.id.privilege_iv_2;
		if (privilege_iv_2.isEnabled() != enable) {			
			componentsAble[1] = enable?1:0;
			if (!transaction) {
				VThelper.setViewEnabled(privilege_iv_2, enable);
			} else {
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		} 
	}
		
	/**
	 * Slot 2; behaves like the other image visibility setters.
	 */
	public void setPrivilegeIv3Visible(int visible) {
		latestId = R.id.privilege_iv_3;
		if (privilege_iv_3.getVisibility() != visible || componentsVisibility[2] != visible) {
			componentsVisibility[2] = visible;
			if (!transaction) {
				VThelper.setViewVisible(privilege_iv_3, visible);
			} else {
				dirty = true;
			}
		} 
	}
	
	public void setPrivilegeIv3Enable(boolean enable) {
		latestId = R.id.privilege_iv_3;
		if (privilege_iv_3.isEnabled() != enable) {			
			componentsAble[2] = enable?1:0;
			if (!transaction) {
				VThelper.setViewEnabled(privilege_iv_3, enable);
			} else {
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		} 
	}
		
	public void setPrivilegeIv4Visible(int visible) {
		latestId = R.id.privilege_iv_4;
		if (privilege_iv_4.getVisibility() != visible || componentsVisibility[3] != visible) {
			componentsVisibility[3] = visible;
			if (!transaction) {
				VThelper.setViewVisible(privilege_iv_4, visible);
			} else {
				dirty = true;
			}
		} 
	}
	
	public void setPrivilegeIv4Enable(boolean enable) {
		latestId = R.id.privilege_iv_4;
		if (privilege_iv_4.isEnabled() != enable) {			
			componentsAble[3] = enable?1:0;
			if (!transaction) {
				VThelper.setViewEnabled(privilege_iv_4, enable);
			} else {
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		} 
	}
		
	/**
	 * The fifth image uses slot 4, the next slot after the fourth image.
	 */
	public void setPrivilegeIv6Visible(int visible) {
		latestId = R.id.privilege_iv_6;
		if (privilege_iv_6.getVisibility() != visible || componentsVisibility[4] != visible) {
			componentsVisibility[4] = visible;
			if (!transaction) {
				VThelper.setViewVisible(privilege_iv_6, visible);
			} else {
				dirty = true;
			}
		} 
	}
	
	public void setPrivilegeIv6Enable(boolean enable) {
		latestId = R.id.privilege_iv_6;
		if (privilege_iv_6.isEnabled() != enable) {			
			componentsAble[4] = enable?1:0;
			if (!transaction) {
				VThelper.setViewEnabled(privilege_iv_6, enable);
			} else {
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		} 
	}
		
	/**
	 * Slot 5; a change made during a transaction reaches the layout only through refresh.
	 */
	public void setRlTopupVisible(int visible) {
		latestId = R.id.rl_topup;
		if (rl_topup.getVisibility() != visible || componentsVisibility[5] != visible) {
			componentsVisibility[5] = visible;
			if (!transaction) {
				VThelper.setViewVisible(rl_topup, visible);
			} else {
				dirty = true;
			}
		} 
	}
	
	/**
	 * Listeners are attached directly, even inside a transaction; they are never queued or marked
	 * dirty.
	 */
	public void setRlTopupOnTouchListener(OnTouchListener l) {
		latestId = R.id.rl_topup;
		rl_topup.setOnTouchListener(l);
	}
	
	public void setRlTopupOnClickListener(OnClickListener l) {
		latestId = R.id.rl_topup;
		rl_topup.setOnClickListener(l);
	}
	
	public void setRlTopupEnable(boolean enable) {
		latestId = R.id.rl_topup;
		if (rl_topup.isEnabled() != enable) {			
			componentsAble[5] = enable?1:0;
			if (!transaction) {
				VThelper.setViewEnabled(rl_topup, enable);
			} else {
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		} 
	}
		
	public void setTvSaleHintVisible(int visible) {
		latestId = R.id.tv_sale_hint;
		if (tv_sale_hint.getVisibility() != visible || componentsVisibility[6] != visible) {
			componentsVisibility[6] = visible;
			if (!transaction) {
				VThelper.setViewVisible(tv_sale_hint, visible);
			} else {
				dirty = true;
			}
		} 
	}
	
	public void setTvSaleHintOnClickListener(OnClickListener l) {
		latestId = R.id.tv_sale_hint;
		tv_sale_hint.setOnClickListener(l);
	}
	
	public void setTvSaleHintOnTouchListener(OnTouchListener l) {
		latestId = R.id.tv_sale_hint;
		tv_sale_hint.setOnTouchListener(l);
	}
	
	/**
	 * Same reference or equal content counts as no change, and null is a change unless the stored
	 * text is also null. Example: stored "5" and a new String "5" are equal, so the call is
	 * skipped; null replaces "5" and is passed on. Inside a transaction slot 6 is marked, so
	 * refresh rewrites both the text and the enabled state from componentsAble[6].
	 */
	public void setTvSaleHintTxt(CharSequence txt) {
		latestId = R.id.tv_sale_hint;
		if (txt != txt_tv_sale_hint && (txt == null || !txt.equals(txt_tv_sale_hint))) {
			txt_tv_sale_hint = txt;
			if (!transaction) {
				VThelper.setTextViewTxt(tv_sale_hint, txt);
			} else {
						componentsDataChanged[6] = 1;
						dirty = true;
					}
		}
	}
	
	public void setTvSaleHintEnable(boolean enable) {
		latestId = R.id.tv_sale_hint;
		if (tv_sale_hint.isEnabled() != enable) {			
			componentsAble[6] = enable?1:0;
			if (!transaction) {
				VThelper.setViewEnabled(tv_sale_hint, enable);
			} else {
				componentsDataChanged[6] = 1;
				dirty = true;
			}
		} 
	}
		
	public void setBtnSalePriceVisible(int visible) {
		latestId = R.id.btn_sale_price;
		if (btn_sale_price.getVisibility() != visible || componentsVisibility[7] != visible) {
			componentsVisibility[7] = visible;
			if (!transaction) {
				VThelper.setViewVisible(btn_sale_price, visible);
			} else {
				dirty = true;
			}
		} 
	}
	
	public void setBtnSalePriceOnClickListener(OnClickListener l) {
		latestId = R.id.btn_sale_price;
		btn_sale_price.setOnClickListener(l);
	}
	
	public void setBtnSalePriceOnTouchListener(OnTouchListener l) {
		latestId = R.id.btn_sale_price;
		btn_sale_price.setOnTouchListener(l);
	}
	
	/**
	 * Same text rule as the sale-hint setter, on slot 7 with its own stored text.
	 */
	public void setBtnSalePriceTxt(CharSequence txt) {
		latestId = R.id.btn_sale_price;
		if (txt != txt_btn_sale_price && (txt == null || !txt.equals(txt_btn_sale_price))) {
			txt_btn_sale_price = txt;
			if (!transaction) {
				VThelper.setTextViewTxt(btn_sale_price, txt);
			} else {
						componentsDataChanged[7] = 1;
						dirty = true;
					}
		}
	}
	
	/**
	 * A deferred enable change shares slot 7's mark with text, so refresh also rewrites the
	 * button's text from txt_btn_sale_price.
	 */
	public void setBtnSalePriceEnable(boolean enable) {
		latestId = R.id.btn_sale_price;
		if (btn_sale_price.isEnabled() != enable) {			
			componentsAble[7] = enable?1:0;
			if (!transaction) {
				VThelper.setViewEnabled(btn_sale_price, enable);
			} else {
				componentsDataChanged[7] = 1;
				dirty = true;
			}
		} 
	}
		
	/**
	 * Slot 8; visibility is recorded even when only the recorded value, and not the live view,
	 * differs from the request.
	 */
	public void setTvMidouNumVisible(int visible) {
		latestId = R.id.tv_midou_num;
		if (tv_midou_num.getVisibility() != visible || componentsVisibility[8] != visible) {
			componentsVisibility[8] = visible;
			if (!transaction) {
				VThelper.setViewVisible(tv_midou_num, visible);
			} else {
				dirty = true;
			}
		} 
	}
	
	public void setTvMidouNumOnClickListener(OnClickListener l) {
		latestId = R.id.tv_midou_num;
		tv_midou_num.setOnClickListener(l);
	}
	
	public void setTvMidouNumOnTouchListener(OnTouchListener l) {
		latestId = R.id.tv_midou_num;
		tv_midou_num.setOnTouchListener(l);
	}
	
	/**
	 * Same text rule as the sale-hint setter, on slot 8.
	 */
	public void setTvMidouNumTxt(CharSequence txt) {
		latestId = R.id.tv_midou_num;
		if (txt != txt_tv_midou_num && (txt == null || !txt.equals(txt_tv_midou_num))) {
			txt_tv_midou_num = txt;
			if (!transaction) {
				VThelper.setTextViewTxt(tv_midou_num, txt);
			} else {
						componentsDataChanged[8] = 1;
						dirty = true;
					}
		}
	}
	
	public void setTvMidouNumEnable(boolean enable) {
		latestId = R.id.tv_midou_num;
		if (tv_midou_num.isEnabled() != enable) {			
			componentsAble[8] = enable?1:0;
			if (!transaction) {
				VThelper.setViewEnabled(tv_midou_num, enable);
			} else {
				componentsDataChanged[8] = 1;
				dirty = true;
			}
		} 
	}
		
	/**
	 * Slot 9, the last slot; its text setter and enable setter below also use slot 9.
	 */
	public void setBtnMidouPriceVisible(int visible) {
		latestId = R.id.btn_midou_price;
		if (btn_midou_price.getVisibility() != visible || componentsVisibility[9] != visible) {
			componentsVisibility[9] = visible;
			if (!transaction) {
				VThelper.setViewVisible(btn_midou_price, visible);
			} else {
				dirty = true;
			}
		} 
	}
	
	public void setBtnMidouPriceOnClickListener(OnClickListener l) {
		latestId = R.id.btn_midou_price;
		btn_midou_price.setOnClickListener(l);
	}
	
	public void setBtnMidouPriceOnTouchListener(OnTouchListener l) {
		latestId = R.id.btn_midou_price;
		btn_midou_price.setOnTouchListener(l);
	}
	
	/**
	 * Same text rule as the sale-hint setter, on slot 9.
	 */
	public void setBtnMidouPriceTxt(CharSequence txt) {
		latestId = R.id.btn_midou_price;
		if (txt != txt_btn_midou_price && (txt == null || !txt.equals(txt_btn_midou_price))) {
			txt_btn_midou_price = txt;
			if (!transaction) {
				VThelper.setTextViewTxt(btn_midou_price, txt);
			} else {
						componentsDataChanged[9] = 1;
						dirty = true;
					}
		}
	}
	
	public void setBtnMidouPriceEnable(boolean enable) {
		latestId = R.id.btn_midou_price;
		if (btn_midou_price.isEnabled() != enable) {			
			componentsAble[9] = enable?1:0;
			if (!transaction) {
				VThelper.setViewEnabled(btn_midou_price, enable);
			} else {
				componentsDataChanged[9] = 1;
				dirty = true;
			}
		} 
	}
		
	
	/**
	 * Only the four text views are routed. Any other id, including the image and layout ids, is
	 * ignored without error. A String arrives here as a CharSequence, so an equal string still
	 * counts as no change.
	 */
	public void setTextViewById(String txt, int id) {
		if (id == R.id.tv_sale_hint) {
			setTvSaleHintTxt(txt);
		} else if (id == R.id.btn_sale_price) {
			setBtnSalePriceTxt(txt);
		} else if (id == R.id.tv_midou_num) {
			setTvMidouNumTxt(txt);
		} else if (id == R.id.btn_midou_price) {
			setBtnMidouPriceTxt(txt);
		}
	}
		
	/**
	 * Only rl_topup is routed here; for any other id nothing is attached. The text views'
	 * listeners are set through their own setters.
	 */
	public void setLayoutOnClickListenerViewById(OnClickListener l, int id) {
		if (id == R.id.rl_topup) {
			setRlTopupOnClickListener(l);
		}
	}	
	public void setLayoutOnTouchListenerViewById(OnTouchListener l, int id) {
		if (id == R.id.rl_topup) {
			setRlTopupOnTouchListener(l);
		}
	}	
	
	/**
	 * All ten bound views can be reached; an id that matches none of them falls through without
	 * effect.
	 */
	public void setViewVisibleById(int visible, int id) {
		if (id == R.id.rl_topup) {
			setRlTopupVisible(visible);
		} else if (id == R.id.tv_sale_hint) {
			setTvSaleHintVisible(visible);
		} else if (id == R.id.btn_sale_price) {
			setBtnSalePriceVisible(visible);
		} else if (id == R.id.tv_midou_num) {
			setTvMidouNumVisible(visible);
		} else if (id == R.id.btn_midou_price) {
			setBtnMidouPriceVisible(visible);
		} else if (id == R.id.privilege_iv_1) {
			setPrivilegeIv1Visible(visible);
		} else if (id == R.id.privilege_iv_2) {
			setPrivilegeIv2Visible(visible);
		} else if (id == R.id.privilege_iv_3) {
			setPrivilegeIv3Visible(visible);
		} else if (id == R.id.privilege_iv_4) {
			setPrivilegeIv4Visible(visible);
		} else if (id == R.id.privilege_iv_6) {
			setPrivilegeIv6Visible(visible);
		}
	}
	
	/**
	 * This template binds no radio groups or adapters, so these calls have no effect; the queries
	 * report no adapter and null data.
	 */
	public void setOnCheckStateChangeListenerById(
			OnCheckedChangeListener l, int id) {
	}
	
	public void setAdapterById(ParcelableListAdapter adapter, int id) {
	}
	
	public boolean isExistAdapterById(int id) {
		return false;
	}
	
	public Object getAdapterDataFromPosById(int pos, int id) {
		return null;
	}
	
	public void setAdapterDataById(ArrayList<? extends Parcelable> datas, int id) {
	}
	
	/**
	 * Uses the same ten ids as setViewVisibleById and routes each to its enable setter.
	 */
	public void setViewEnableById(boolean enabled, int id) {
		if (id == R.id.rl_topup) {
			setRlTopupEnable(enabled);
		} else if (id == R.id.tv_sale_hint) {
			setTvSaleHintEnable(enabled);
		} else if (id == R.id.btn_sale_price) {
			setBtnSalePriceEnable(enabled);
		} else if (id == R.id.tv_midou_num) {
			setTvMidouNumEnable(enabled);
		} else if (id == R.id.btn_midou_price) {
			setBtnMidouPriceEnable(enabled);
		} else if (id == R.id.privilege_iv_1) {
			setPrivilegeIv1Enable(enabled);
		} else if (id == R.id.privilege_iv_2) {
			setPrivilegeIv2Enable(enabled);
		} else if (id == R.id.privilege_iv_3) {
			setPrivilegeIv3Enable(enabled);
		} else if (id == R.id.privilege_iv_4) {
			setPrivilegeIv4Enable(enabled);
		} else if (id == R.id.privilege_iv_6) {
			setPrivilegeIv6Enable(enabled);
		}
	}	
	
	public void setRadioGroupSelected(int index, int rgId) {
	}
	
	public void setRadioGroupSelected(View v, int rgId) {
	}
	
	/**
	 * Setters may run on any thread, but deferred values reach the views only inside refresh.
	 * runOnUiThread runs the task at once if the caller is already on the UI thread, and otherwise
	 * queues it.
	 */
	public void refreshViews(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				VT_activity_topup_vip_sale.this.refresh(activity);
			}
		});
	}
	
	/**
	 * dirty is cleared before each pass, so a setter that raises it again during a pass causes
	 * another full pass over all ten slots.
	 */
	private void refresh(Activity activity) {
		while (dirty) {
			dirty = false;
			// Visibility is rewritten only when the recorded value differs from the live view, so
			// a value already applied directly costs nothing.
			if (privilege_iv_1.getVisibility() != componentsVisibility[0]) privilege_iv_1.setVisibility(componentsVisibility[0]);
			if (1 == componentsDataChanged[0]) { privilege_iv_1.setEnabled(componentsAble[0]==1); componentsDataChanged[0] = 0; }
			if (privilege_iv_2.getVisibility() != componentsVisibility[1]) privilege_iv_2.setVisibility(componentsVisibility[1]);
			if (1 == componentsDataChanged[1]) { privilege_iv_2.setEnabled(componentsAble[1]==1); componentsDataChanged[1] = 0; }
			if (privilege_iv_3.getVisibility() != componentsVisibility[2]) privilege_iv_3.setVisibility(componentsVisibility[2]);
			if (1 == componentsDataChanged[2]) { privilege_iv_3.setEnabled(componentsAble[2]==1); componentsDataChanged[2] = 0; }
			if (privilege_iv_4.getVisibility() != componentsVisibility[3]) privilege_iv_4.setVisibility(componentsVisibility[3]);
			if (1 == componentsDataChanged[3]) { privilege_iv_4.setEnabled(componentsAble[3]==1); componentsDataChanged[3] = 0; }
			if (privilege_iv_6.getVisibility() != componentsVisibility[4]) privilege_iv_6.setVisibility(componentsVisibility[4]);
			if (1 == componentsDataChanged[4]) { privilege_iv_6.setEnabled(componentsAble[4]==1); componentsDataChanged[4] = 0; }
			if (rl_topup.getVisibility() != componentsVisibility[5]) rl_topup.setVisibility(componentsVisibility[5]);
			if (1 == componentsDataChanged[5]) { rl_topup.setEnabled(componentsAble[5]==1); componentsDataChanged[5] = 0; }
			if (tv_sale_hint.getVisibility() != componentsVisibility[6]) tv_sale_hint.setVisibility(componentsVisibility[6]);
			// For text slots one mark covers both text and enabled state. A text-only change
			// therefore also rewrites enabled from componentsAble[6], which initViews seeded from
			// the view.
			if (1 == componentsDataChanged[6]) {
				tv_sale_hint.setText(txt_tv_sale_hint);
				tv_sale_hint.setEnabled(componentsAble[6]==1);
				componentsDataChanged[6] = 0;
			} 
			if (btn_sale_price.getVisibility() != componentsVisibility[7]) btn_sale_price.setVisibility(componentsVisibility[7]);
			if (1 == componentsDataChanged[7]) {
				btn_sale_price.setText(txt_btn_sale_price);
				btn_sale_price.setEnabled(componentsAble[7]==1);
				componentsDataChanged[7] = 0;
			} 
			if (tv_midou_num.getVisibility() != componentsVisibility[8]) tv_midou_num.setVisibility(componentsVisibility[8]);
			if (1 == componentsDataChanged[8]) {
				tv_midou_num.setText(txt_tv_midou_num);
				tv_midou_num.setEnabled(componentsAble[8]==1);
				componentsDataChanged[8] = 0;
			} 
			if (btn_midou_price.getVisibility() != componentsVisibility[9]) btn_midou_price.setVisibility(componentsVisibility[9]);
			if (1 == componentsDataChanged[9]) {
				btn_midou_price.setText(txt_btn_midou_price);
				btn_midou_price.setEnabled(componentsAble[9]==1);
				componentsDataChanged[9] = 0;
			} 
		}
		// The nested title template gets its own refresh request after this loop.
		informatic_title.refreshViews(activity);
	}
	
	/**
	 * Also sets the nested template's flag, so both queue changes together. Turning the flag off
	 * does not flush what was queued. The usual order is setTransaction(true), then the setters,
	 * then setTransaction(false), then refreshViews.
	 */
	public void setTransaction(boolean bln) {
		this.transaction = bln;
		informatic_title.setTransaction(bln);
	}	
	
	/**
	 * Returns this object's flag only; setTransaction keeps the nested template's flag equal to
	 * it.
	 */
	public boolean getTransaction() {
		return this.transaction;
	}
}
