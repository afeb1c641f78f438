/*
 * Binds one Android screen layout to typed view fields and keeps a recorded copy of each tracked
 * view's visibility, enabled state and text. Callers can change that state either at once or in a
 * batched transaction. initViews must run first: it finds every view under a root, stores its
 * starting state in parallel arrays indexed 0 to 25, and sets up the nested title template. Each
 * setter updates the recorded value, then either changes the view through VThelper or, while
 * transaction is on, only marks the template dirty. refreshViews later runs on the UI thread,
 * copies differing or flagged values onto the views, and refreshes the nested template; the ById
 * methods route a resource id to the matching per-view setter.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.app.Fragment;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

/**
 * Every view field is null until initViews runs. Each setter, ById method and refresh dereferences
 * these fields, so initViews must come before any of them.
 */
public class VT_act_my_account {

	/**
	 * Looked up but kept out of the state arrays, so no setter, ById method or refresh pass ever
	 * changes it.
	 */
	public View d_line;
	/**
	 * Index 0. Indices 0 to 6 are image views; they have visibility and enable setters but no text
	 * or listener methods.
	 */
	public ImageView iv_in;
	public ImageView temp_id_1;
	public ImageView temp_id_2;
	public ImageView temp_id_3;
	public ImageView temp_id_4;
	public ImageView temp_id_5;
	public ImageView temp_id_6;
	/**
	 * Index 7. Indices 7 to 14 are layout containers and are the only views the ById listener
	 * methods can reach.
	 */
	public RelativeLayout sweet_bean_ll;
	public RelativeLayout my_account_pay_5_btn_rl;
	public RelativeLayout my_account_pay_10_btn_rl;
	public RelativeLayout my_account_pay_20_btn_rl;
	public RelativeLayout my_account_pay_50_btn_rl;
	public RelativeLayout my_account_pay_100_btn_rl;
	public LinearLayout my_account_alipay_count_con_ll;
	public RelativeLayout addAccount_rl;
	/**
	 * Index 15. Indices 15 to 25 are text-bearing views, each paired with a txt_ field that holds
	 * its recorded text.
	 */
	public TextView my_sweet_bean;
	public Button my_account_pay_5_btn;
	public Button my_account_pay_10_btn;
	public Button my_account_pay_20_btn;
	public Button my_account_pay_50_btn;
	public Button my_account_pay_100_btn;
	public TextView temp_id_7;
	public TextView zhi_account_tv;
	public Button my_zhi_account_add_account_btn;
	public Button my_zhi_account_change_account_btn;
	public TextView add_account_hite;
	/**
	 * Root of the included title layout, handed to the nested template so it can find its own
	 * views.
	 */
	public View view_informatic_title;

	/**
	 * Created in the constructor so it already exists when initViews and setTransaction forward to
	 * it; refresh also refreshes it on each pass.
	 */
	public VT_informatic_title informatic_title;

	/**
	 * Recorded text for indices 15 to 25. initViews seeds it from the views, the Txt setters
	 * replace it, and refresh writes it back whenever the index's changed flag is set.
	 */
	private CharSequence txt_my_sweet_bean;
	private CharSequence txt_my_account_pay_5_btn;
	private CharSequence txt_my_account_pay_10_btn;
	private CharSequence txt_my_account_pay_20_btn;
	private CharSequence txt_my_account_pay_50_btn;
	private CharSequence txt_my_account_pay_100_btn;
	private CharSequence txt_temp_id_7;
	private CharSequence txt_zhi_account_tv;
	private CharSequence txt_my_zhi_account_add_account_btn;
	private CharSequence txt_my_zhi_account_change_account_btn;
	private CharSequence txt_add_account_hite;
	/**
	 * While true, setters record new state and mark dirty without touching the views, leaving
	 * refreshViews to apply it in one pass.
	 */
	private boolean transaction = false;
	/**
	 * Recorded visibility per index, seeded from the views in initViews. Refresh compares each
	 * entry with the live value on every pass and writes only on a difference.
	 */
	private int[] componentsVisibility = new int[26];
	/**
	 * Per-index pending flag: 1 means a transaction-mode enable or text change is waiting. Refresh
	 * applies it and resets it to 0; visibility changes never set it.
	 */
	private int[] componentsDataChanged = new int[26];
	/**
	 * Recorded enabled state per index as 1 or 0. The Enable setters update it on both the direct
	 * and transaction paths.
	 */
	private int[] componentsAble = new int[26];
	private Fragment fragments[] = new Fragment[]{};
	/**
	 * Volatile, so a setter writing it on another thread is seen by the refresh loop on the UI
	 * thread. Refresh clears it at the start of each pass and loops again if it is set during the
	 * pass.
	 */
	private volatile boolean dirty;
	/**
	 * Id of the view most recently targeted by a per-view setter. It is written before the change
	 * check, so even a call that changes nothing updates it.
	 */
	private int latestId;
//view包含ID为
//d_line,iv_in,temp_id_1,temp_id_2,temp_id_3,temp_id_4,temp_id_5,temp_id_6,sweet_bean_ll,my_account_pay_5_btn_rl,my_account_pay_10_btn_rl,my_account_pay_20_btn_rl,my_account_pay_50_btn_rl,my_account_pay_100_btn_rl,my_account_alipay_count_con_ll,addAccount_rl,my_sweet_bean,my_account_pay_5_btn,my_account_pay_10_btn,my_account_pay_20_btn,my_account_pay_50_btn,my_account_pay_100_btn,temp_id_7,zhi_account_tv,my_zhi_account_add_account_btn,my_zhi_account_change_account_btn,add_account_hite,informatic_title,
//包含fragment为:
	public VT_act_my_account() {
	
		// Must exist before initViews calls its initViews and before setTransaction forwards the
		// flag to it.
		informatic_title=new VT_informatic_title();
	}

	/**
	 * Finds each view under rootView and snapshots its state. findViewById returns null when an id
	 * is not in the tree, and the following getVisibility call would then throw, so rootView must
	 * contain every id. The array index each view gets here is the one every setter and refresh
	 * use for it; changing the order means changing them all.
	 */
	public void initViews(View rootView) {
		// Stored as a plain View with no cast and no snapshot, matching its absence from the
		// arrays.
		d_line = rootView.findViewById(R.id.d_line);
		
		iv_in = (ImageView)rootView.findViewById(R.id.iv_in);
		// Storing the starting visibility means refresh sees no difference, and writes nothing,
		// until a setter records a new value.
		componentsVisibility[0] = iv_in.getVisibility();
		// Enabled state is kept as 1 or 0 because the array is int; refresh turns it back into a
		// boolean by comparing with 1.
		componentsAble[0] = iv_in.isEnabled() ? 1 : 0;
		
		temp_id_1 = (ImageView)rootView.findViewById(R.id.temp_id_1);
		componentsVisibility[1] = temp_id_1.getVisibility();
		componentsAble[1] = temp_id_1.isEnabled() ? 1 : 0;
		
		temp_id_2 = (ImageView)rootView.findViewById(R.id.temp_id_2);
		componentsVisibility[2] = temp_id_2.getVisibility();
		componentsAble[2] = temp_id_2.isEnabled() ? 1 : 0;
		
		temp_id_3 = (ImageView)rootView.findViewById(R.id.temp_id_3);
		componentsVisibility[3] = temp_id_3.getVisibility();
		componentsAble[3] = temp_id_3.isEnabled() ? 1 : 0;
		
		temp_id_4 = (ImageView)rootView.findViewById(R.id.temp_id_4);
		componentsVisibility[4] = temp_id_4.getVisibility();
		componentsAble[4] = temp_id_4.isEnabled() ? 1 : 0;
		
		temp_id_5 = (ImageView)rootView.findViewById(R.id.temp_id_5);
		componentsVisibility[5] = temp_id_5.getVisibility();
		componentsAble[5] = temp_id_5.isEnabled() ? 1 : 0;
		
		temp_id_6 = (ImageView)rootView.findViewById(R.id.temp_id_6);
		componentsVisibility[6] = temp_id_6.getVisibility();
		componentsAble[6] = temp_id_6.isEnabled() ? 1 : 0;
		
		sweet_bean_ll = (RelativeLayout)rootView.findViewById(R.id.sweet_bean_ll);
		componentsVisibility[7] = sweet_bean_ll.getVisibility();
		componentsAble[7] = sweet_bean_ll.isEnabled() ? 1 : 0;
		
		my_account_pay_5_btn_rl = (RelativeLayout)rootView.findViewById(R.id.my_account_pay_5_btn_rl);
		componentsVisibility[8] = my_account_pay_5_btn_rl.getVisibility();
		componentsAble[8] = my_account_pay_5_btn_rl.isEnabled() ? 1 : 0;
		
		my_account_pay_10_btn_rl = (RelativeLayout)rootView.findViewById(R.id.my_account_pay_10_btn_rl);
		componentsVisibility[9] = my_account_pay_10_btn_rl.getVisibility();
		componentsAble[9] = my_account_pay_10_btn_rl.isEnabled() ? 1 : 0;
		
		my_account_pay_20_btn_rl = (RelativeLayout)rootView.findViewById(R.id.my_account_pay_20_btn_rl);
		componentsVisibility[10] = my_account_pay_20_btn_rl.getVisibility();
		componentsAble[10] = my_account_pay_20_btn_rl.isEnabled() ? 1 : 0;
		
		my_account_pay_50_btn_rl = (RelativeLayout)rootView.findViewById(R.id.my_account_pay_50_btn_rl);
		componentsVisibility[11] = my_account_pay_50_btn_rl.getVisibility();
		componentsAble[11] = my_account_pay_50_btn_rl.isEnabled() ? 1 : 0;
		
		my_account_pay_100_btn_rl = (RelativeLayout)rootView.findViewById(R.id.my_account_pay_100_btn_rl);
		componentsVisibility[12] = my_account_pay_100_btn_rl.getVisibility();
		componentsAble[12] = my_account_pay_100_btn_rl.isEnabled() ? 1 : 0;
		
		my_account_alipay_count_con_ll = (LinearLayout)rootView.findViewById(R.id.my_account_alipay_count_con_ll);
		componentsVisibility[13] = my_account_alipay_count_con_ll.getVisibility();
		componentsAble[13] = my_account_alipay_count_con_ll.isEnabled() ? 1 : 0;
		
		addAccount_rl = (RelativeLayout)rootView.findViewById(R.id.addAccount_rl);
		componentsVisibility[14] = addAccount_rl.getVisibility();
		componentsAble[14] = addAccount_rl.isEnabled() ? 1 : 0;
		
		my_sweet_bean = (TextView)rootView.findViewById(R.id.my_sweet_bean);
		componentsVisibility[15] = my_sweet_bean.getVisibility();
		componentsAble[15] = my_sweet_bean.isEnabled() ? 1 : 0;
		// Snapshotting the text lets a Txt setter called with equal text return without touching
		// the view.
		txt_my_sweet_bean = my_sweet_bean.getText();
		
		my_account_pay_5_btn = (Button)rootView.findViewById(R.id.my_account_pay_5_btn);
		componentsVisibility[16] = my_account_pay_5_btn.getVisibility();
		componentsAble[16] = my_account_pay_5_btn.isEnabled() ? 1 : 0;
		txt_my_account_pay_5_btn = my_account_pay_5_btn.getText();
		
		my_account_pay_10_btn = (Button)rootView.findViewById(R.id.my_account_pay_10_btn);
		componentsVisibility[17] = my_account_pay_10_btn.getVisibility();
		componentsAble[17] = my_account_pay_10_btn.isEnabled() ? 1 : 0;
		txt_my_account_pay_10_btn = my_account_pay_10_btn.getText();
		
		my_account_pay_20_btn = (Button)rootView.findViewById(R.id.my_account_pay_20_btn);
		componentsVisibility[18] = my_account_pay_20_btn.getVisibility();
		componentsAble[18] = my_account_pay_20_btn.isEnabled() ? 1 : 0;
		txt_my_account_pay_20_btn = my_account_pay_20_btn.getText();
		
		my_account_pay_50_btn = (Button)rootView.findViewById(R.id.my_account_pay_50_btn);
		componentsVisibility[19] = my_account_pay_50_btn.getVisibility();
		componentsAble[19] = my_account_pay_50_btn.isEnabled() ? 1 : 0;
		txt_my_account_pay_50_btn = my_account_pay_50_btn.getText();
		
		my_account_pay_100_btn = (Button)rootView.findViewById(R.id.my_account_pay_100_btn);
		componentsVisibility[20] = my_account_pay_100_btn.getVisibility();
		componentsAble[20] = my_account_pay_100_btn.isEnabled() ? 1 : 0;
		txt_my_account_pay_100_btn = my_account_pay_100_btn.getText();
		
		temp_id_7 = (TextView)rootView.findViewById(R.id.temp_id_7);
		componentsVisibility[21] = temp_id_7.getVisibility();
		componentsAble[21] = temp_id_7.isEnabled() ? 1 : 0;
		txt_temp_id_7 = temp_id_7.getText();
		
		zhi_account_tv = (TextView)rootView.findViewById(R.id.zhi_account_tv);
		componentsVisibility[22] = zhi_account_tv.getVisibility();
		componentsAble[22] = zhi_account_tv.isEnabled() ? 1 : 0;
		txt_zhi_account_tv = zhi_account_tv.getText();
		
		my_zhi_account_add_account_btn = (Button)rootView.findViewById(R.id.my_zhi_account_add_account_btn);
		componentsVisibility[23] = my_zhi_account_add_account_btn.getVisibility();
		componentsAble[23] = my_zhi_account_add_account_btn.isEnabled() ? 1 : 0;
		txt_my_zhi_account_add_account_btn = my_zhi_account_add_account_btn.getText();
		
		my_zhi_account_change_account_btn = (Button)rootView.findViewById(R.id.my_zhi_account_change_account_btn);
		componentsVisibility[24] = my_zhi_account_change_account_btn.getVisibility();
		componentsAble[24] = my_zhi_account_change_account_btn.isEnabled() ? 1 : 0;
		txt_my_zhi_account_change_account_btn = my_zhi_account_change_account_btn.getText();
		
		add_account_hite = (TextView)rootView.findViewById(R.id.add_account_hite);
		componentsVisibility[25] = add_account_hite.getVisibility();
		componentsAble[25] = add_account_hite.isEnabled() ? 1 : 0;
		txt_add_account_hite = add_account_hite.getText();
		
		// The title template's views are looked up under its own included root, after this
		// template's views are in place.
		view_informatic_title=rootView.findViewById(R.id.informatic_title);
		informatic_title.initViews(view_informatic_title);
	}
	
	/**
	 * Searches the whole window starting from the decor view, so the activity's content view must
	 * already be set when this runs.
	 */
	public void initViews(Activity activity) {
		initViews(activity.getWindow().getDecorView());
	}
	
	/**
	 * Every Visible setter follows this pattern. vis is passed straight to the view, so it should
	 * be View.VISIBLE, INVISIBLE or GONE. Here the call is a no-op only when both the view's current
	 * visibility and the recorded entry match vis. The entry is updated on both paths, so a later refresh pass keeps the
	 * value rather than reverting it. The direct path touches the view and so belongs on the UI
	 * thread.
	 */
	public void setIvInVisible(int vis) {
		latestId = R.id.iv_in;
		if(iv_in.getVisibility() != vis || componentsVisibility[0] != vis) {
			componentsVisibility[0] = vis;
			if(!transaction) {
				VThelper.setViewVisible(iv_in, vis);
			}
			else
				dirty = true;
		}
	}
	
	/**
	 * Unlike the Visible setter above, the change check reads only the live view's enabled state,
	 * not componentsAble. Example: with iv_in enabled and transaction on, setIvInEnable(false)
	 * stores 0 at index 0, sets flag 0 and dirty; refresh then calls setEnabled(false) and clears
	 * the flag.
	 */
	public void setIvInEnable(boolean enable) {
		latestId = R.id.iv_in;
		if(iv_in.isEnabled() != enable) {
			// Recorded on both paths, so a later flagged refresh of this index applies this value
			// and not an older one.
			componentsAble[0] = enable ? 1 : 0;
			if(!transaction) {
				VThelper.setViewEnabled(iv_in, enable);
			}
			else {
				// Only enable changes need the flag; a visibility change for the same index is
				// picked up by comparison instead.
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * The check reads only the live visibility, so during a transaction it sees the state from
	 * before any pending change. Example with transaction on: view VISIBLE (0), vis GONE (8), so
	 * entry 1 becomes 8, dirty is set, and refresh calls setVisibility(8). No changed flag is
	 * needed because refresh finds the difference itself.
	 */
	public void setTempId1Visible(int vis) {
		latestId = R.id.temp_id_1;
		if(temp_id_1.getVisibility() != vis) {
			componentsVisibility[1] = vis;
			if(!transaction) {
				VThelper.setViewVisible(temp_id_1, vis);
			}
			else
				dirty = true;
		}
	}
	
	/**
	 * Same scheme as setIvInEnable for index 1: a call that matches the live enabled state returns
	 * without recording anything.
	 */
	public void setTempId1Enable(boolean enable) {
		latestId = R.id.temp_id_1;
		if(temp_id_1.isEnabled() != enable) {
			componentsAble[1] = enable ? 1 : 0;
			if(!transaction) {
				VThelper.setViewEnabled(temp_id_1, enable);
			}
			else {
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Index 2 visibility; while transaction is on, the view keeps its old visibility until refresh
	 * runs.
	 */
	public void setTempId2Visible(int vis) {
		latestId = R.id.temp_id_2;
		if(temp_id_2.getVisibility() != vis) {
			componentsVisibility[2] = vis;
			if(!transaction) {
				VThelper.setViewVisible(temp_id_2, vis);
			}
			else
				dirty = true;
		}
	}
	
	/**
	 * Index 2 enable; on the direct path VThelper changes the view at once and no flag is set.
	 */
	public void setTempId2Enable(boolean enable) {
		latestId = R.id.temp_id_2;
		if(temp_id_2.isEnabled() != enable) {
			componentsAble[2] = enable ? 1 : 0;
			if(!transaction) {
				VThelper.setViewEnabled(temp_id_2, enable);
			}
			else {
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Index 3 visibility, following the same live-value check as the other image views.
	 */
	public void setTempId3Visible(int vis) {
		latestId = R.id.temp_id_3;
		if(temp_id_3.getVisibility() != vis) {
			componentsVisibility[3] = vis;
			if(!transaction) {
				VThelper.setViewVisible(temp_id_3, vis);
			}
			else
				dirty = true;
		}
	}
	
	/**
	 * Index 3 enable; the flag set here is consumed by the loop over indices 0 to 14 in refresh.
	 */
	public void setTempId3Enable(boolean enable) {
		latestId = R.id.temp_id_3;
		if(temp_id_3.isEnabled() != enable) {
			componentsAble[3] = enable ? 1 : 0;
			if(!transaction) {
				VThelper.setViewEnabled(temp_id_3, enable);
			}
			else {
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Index 4 visibility.
	 */
	public void setTempId4Visible(int vis) {
		latestId = R.id.temp_id_4;
		if(temp_id_4.getVisibility() != vis) {
			componentsVisibility[4] = vis;
			if(!transaction) {
				VThelper.setViewVisible(temp_id_4, vis);
			}
			else
				dirty = true;
		}
	}
	
	/**
	 * Index 4 enable.
	 */
	public void setTempId4Enable(boolean enable) {
		latestId = R.id.temp_id_4;
		if(temp_id_4.isEnabled() != enable) {
			componentsAble[4] = enable ? 1 : 0;
			if(!transaction) {
				VThelper.setViewEnabled(temp_id_4, enable);
			}
			else {
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Index 5 visibility.
	 */
	public void setTempId5Visible(int vis) {
		latestId = R.id.temp_id_5;
		if(temp_id_5.getVisibility() != vis) {
			componentsVisibility[5] = vis;
			if(!transaction) {
				VThelper.setViewVisible(temp_id_5, vis);
			}
			else
				dirty = true;
		}
	}
	
	/**
	 * Index 5 enable.
	 */
	public void setTempId5Enable(boolean enable) {
		latestId = R.id.temp_id_5;
		if(temp_id_5.isEnabled() != enable) {
			componentsAble[5] = enable ? 1 : 0;
			if(!transaction) {
				VThelper.setViewEnabled(temp_id_5, enable);
			}
			else {
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Index 6 visibility; this is the last image view in the arrays.
	 */
	public void setTempId6Visible(int vis) {
		latestId = R.id.temp_id_6;
		if(temp_id_6.getVisibility() != vis) {
			componentsVisibility[6] = vis;
			if(!transaction) {
				VThelper.setViewVisible(temp_id_6, vis);
			}
			else
				dirty = true;
		}
	}
	
	/**
	 * Index 6 enable, the last entry handled by the image-view part of the refresh loop.
	 */
	public void setTempId6Enable(boolean enable) {
		latestId = R.id.temp_id_6;
		if(temp_id_6.isEnabled() != enable) {
			componentsAble[6] = enable ? 1 : 0;
			if(!transaction) {
				VThelper.setViewEnabled(temp_id_6, enable);
			}
			else {
				componentsDataChanged[6] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Index 7 visibility for the first layout container; setViewVisibleById also routes here.
	 */
	public void setSweetBeanLlVisible(int vis) {
		latestId = R.id.sweet_bean_ll;
		if(sweet_bean_ll.getVisibility() != vis) {
			componentsVisibility[7] = vis;
			if(!transaction) {
				VThelper.setViewVisible(sweet_bean_ll, vis);
			}
			else
				dirty = true;
		}
	}
	
	/**
	 * Listeners go straight to the view whatever the transaction flag is. They are not recorded,
	 * so refresh never reapplies them, and a later call replaces the previous listener.
	 */
	public void setSweetBeanLlOnTouchListener(View.OnTouchListener listener) {
		latestId = R.id.sweet_bean_ll;
		sweet_bean_ll.setOnTouchListener(listener);
	}
	
	/**
	 * A null listener is handed to setOnClickListener unchanged; nothing is stored in this
	 * template.
	 */
	public void setSweetBeanLlOnClickListener(View.OnClickListener listener) {
		latestId = R.id.sweet_bean_ll;
		sweet_bean_ll.setOnClickListener(listener);
	}
	
	/**
	 * Index 7 enable; in transaction mode the flag is applied by the refresh loop at position 7 of
	 * ableViews.
	 */
	public void setSweetBeanLlEnable(boolean enable) {
		latestId = R.id.sweet_bean_ll;
		if(sweet_bean_ll.isEnabled() != enable) {
			componentsAble[7] = enable ? 1 : 0;
			if(!transaction) {
				VThelper.setViewEnabled(sweet_bean_ll, enable);
			}
			else {
				componentsDataChanged[7] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Index 8 visibility.
	 */
	public void setMyAccountPay5BtnRlVisible(int vis) {
		latestId = R.id.my_account_pay_5_btn_rl;
		if(my_account_pay_5_btn_rl.getVisibility() != vis) {
			componentsVisibility[8] = vis;
			if(!transaction) {
				VThelper.setViewVisible(my_account_pay_5_btn_rl, vis);
			}
			else
				dirty = true;
		}
	}
	
	/**
	 * Reachable through setLayoutOnTouchListenerViewById as well as directly.
	 */
	public void setMyAccountPay5BtnRlOnTouchListener(View.OnTouchListener listener) {
		latestId = R.id.my_account_pay_5_btn_rl;
		my_account_pay_5_btn_rl.setOnTouchListener(listener);
	}
	
	/**
	 * Reachable through setLayoutOnClickListenerViewById as well as directly.
	 */
	public void setMyAccountPay5BtnRlOnClickListener(View.OnClickListener listener) {
		latestId = R.id.my_account_pay_5_btn_rl;
		my_account_pay_5_btn_rl.setOnClickListener(listener);
	}
	
	/**
	 * Index 8 enable.
	 */
	public void setMyAccountPay5BtnRlEnable(boolean enable) {
		latestId = R.id.my_account_pay_5_btn_rl;
		if(my_account_pay_5_btn_rl.isEnabled() != enable) {
			componentsAble[8] = enable ? 1 : 0;
			if(!transaction) {
				VThelper.setViewEnabled(my_account_pay_5_btn_rl, enable);
			}
			else {
				componentsDataChanged[8] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Index 9 visibility.
	 */
	public void setMyAccountPay10BtnRlVisible(int vis) {
		latestId = R.id.my_account_pay_10_btn_rl;
		if(my_account_pay_10_btn_rl.getVisibility() != vis) {
			componentsVisibility[9] = vis;
			if(!transaction) {
				VThelper.setViewVisible(my_account_pay_10_btn_rl, vis);
			}
			else
				dirty = true;
		}
	}
	
	/**
	 * Touch listener for the index 9 container; it is set at once and not recorded.
	 */
	public void setMyAccountPay10BtnRlOnTouchListener(View.OnTouchListener listener) {
		latestId = R.id.my_account_pay_10_btn_rl;
		my_account_pay_10_btn_rl.setOnTouchListener(listener);
	}
	
	/**
	 * Click listener for the index 9 container; it is set at once and not recorded.
	 */
	public void setMyAccountPay10BtnRlOnClickListener(View.OnClickListener listener) {
		latestId = R.id.my_account_pay_10_btn_rl;
		my_account_pay_10_btn_rl.setOnClickListener(listener);
	}
	
	/**
	 * Index 9 enable.
	 */
	public void setMyAccountPay10BtnRlEnable(boolean enable) {
		latestId = R.id.my_account_pay_10_btn_rl;
		if(my_account_pay_10_btn_rl.isEnabled() != enable) {
			componentsAble[9] = enable ? 1 : 0;
			if(!transaction) {
				VThelper.setViewEnabled(my_account_pay_10_btn_rl, enable);
			}
			else {
				componentsDataChanged[9] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Index 10 visibility.
	 */
	public void setMyAccountPay20BtnRlVisible(int vis) {
		latestId = R.id.my_account_pay_20_btn_rl;
		if(my_account_pay_20_btn_rl.getVisibility() != vis) {
			componentsVisibility[10] = vis;
			if(!transaction) {
				VThelper.setViewVisible(my_account_pay_20_btn_rl, vis);
			}
			else
				dirty = true;
		}
	}
	
	/**
	 * Touch listener for the index 10 container.
	 */
	public void setMyAccountPay20BtnRlOnTouchListener(View.OnTouchListener listener) {
		latestId = R.id.my_account_pay_20_btn_rl;
		my_account_pay_20_btn_rl.setOnTouchListener(listener);
	}
	
	/**
	 * Click listener for the index 10 container.
	 */
	public void setMyAccountPay20BtnRlOnClickListener(View.OnClickListener listener) {
		latestId = R.id.my_account_pay_20_btn_rl;
		my_account_pay_20_btn_rl.setOnClickListener(listener);
	}
	
	/**
	 * Index 10 enable.
	 */
	public void setMyAccountPay20BtnRlEnable(boolean enable) {
		latestId = R.id.my_account_pay_20_btn_rl;
		if(my_account_pay_20_btn_rl.isEnabled() != enable) {
			componentsAble[10] = enable ? 1 : 0;
			if(!transaction) {
				VThelper.setViewEnabled(my_account_pay_20_btn_rl, enable);
			}
			else {
				componentsDataChanged[10] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Index 11 visibility.
	 */
	public void setMyAccountPay50BtnRlVisible(int vis) {
		latestId = R.id.my_account_pay_50_btn_rl;
		if(my_account_pay_50_btn_rl.getVisibility() != vis) {
			componentsVisibility[11] = vis;
			if(!transaction) {
				VThelper.setViewVisible(my_account_pay_50_btn_rl, vis);
			}
			else
				dirty = true;
		}
	}
	
	/**
	 * Touch listener for the index 11 container.
	 */
	public void setMyAccountPay50BtnRlOnTouchListener(View.OnTouchListener listener) {
		latestId = R.id.my_account_pay_50_btn_rl;
		my_account_pay_50_btn_rl.setOnTouchListener(listener);
	}
	
	/**
	 * Click listener for the index 11 container.
	 */
	public void setMyAccountPay50BtnRlOnClickListener(View.OnClickListener listener) {
		latestId = R.id.my_account_pay_50_btn_rl;
		my_account_pay_50_btn_rl.setOnClickListener(listener);
	}
	
	/**
	 * Index 11 enable.
	 */
	public void setMyAccountPay50BtnRlEnable(boolean enable) {
		latestId = R.id.my_account_pay_50_btn_rl;
		if(my_account_pay_50_btn_rl.isEnabled() != enable) {
			componentsAble[11] = enable ? 1 : 0;
			if(!transaction) {
				VThelper.setViewEnabled(my_account_pay_50_btn_rl, enable);
			}
			else {
				componentsDataChanged[11] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Index 12 visibility.
	 */
	public void setMyAccountPay100BtnRlVisible(int vis) {
		latestId = R.id.my_account_pay_100_btn_rl;
		if(my_account_pay_100_btn_rl.getVisibility() != vis) {
			componentsVisibility[12] = vis;
			if(!transaction) {
				VThelper.setViewVisible(my_account_pay_100_btn_rl, vis);
			}
			else
				dirty = true;
		}
	}
	
	/**
	 * Touch listener for the index 12 container.
	 */
	public void setMyAccountPay100BtnRlOnTouchListener(View.OnTouchListener listener) {
		latestId = R.id.my_account_pay_100_btn_rl;
		my_account_pay_100_btn_rl.setOnTouchListener(listener);
	}
	
	/**
	 * Click listener for the index 12 container.
	 */
	public void setMyAccountPay100BtnRlOnClickListener(View.OnClickListener listener) {
		latestId = R.id.my_account_pay_100_btn_rl;
		my_account_pay_100_btn_rl.setOnClickListener(listener);
	}
	
	/**
	 * Index 12 enable.
	 */
	public void setMyAccountPay100BtnRlEnable(boolean enable) {
		latestId = R.id.my_account_pay_100_btn_rl;
		if(my_account_pay_100_btn_rl.isEnabled() != enable) {
			componentsAble[12] = enable ? 1 : 0;
			if(!transaction) {
				VThelper.setViewEnabled(my_account_pay_100_btn_rl, enable);
			}
			else {
				componentsDataChanged[12] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Index 13 visibility; this is the only LinearLayout among the containers, but it goes through
	 * the same View-level calls.
	 */
	public void setMyAccountAlipayCountConLlVisible(int vis) {
		latestId = R.id.my_account_alipay_count_con_ll;
		if(my_account_alipay_count_con_ll.getVisibility() != vis) {
			componentsVisibility[13] = vis;
			if(!transaction) {
				VThelper.setViewVisible(my_account_alipay_count_con_ll, vis);
			}
			else
				dirty = true;
		}
	}
	
	/**
	 * Touch listener for the index 13 container.
	 */
	public void setMyAccountAlipayCountConLlOnTouchListener(View.OnTouchListener listener) {
		latestId = R.id.my_account_alipay_count_con_ll;
		my_account_alipay_count_con_ll.setOnTouchListener(listener);
	}
	
	/**
	 * Click listener for the index 13 container.
	 */
	public void setMyAccountAlipayCountConLlOnClickListener(View.OnClickListener listener) {
		latestId = R.id.my_account_alipay_count_con_ll;
		my_account_alipay_count_con_ll.setOnClickListener(listener);
	}
	
	/**
	 * Index 13 enable.
	 */
	public void setMyAccountAlipayCountConLlEnable(boolean enable) {
		latestId = R.id.my_account_alipay_count_con_ll;
		if(my_account_alipay_count_con_ll.isEnabled() != enable) {
			componentsAble[13] = enable ? 1 : 0;
			if(!transaction) {
				VThelper.setViewEnabled(my_account_alipay_count_con_ll, enable);
			}
			else {
				componentsDataChanged[13] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Index 14 visibility, the last container; indices from 15 on get visibility and flagged
	 * changes in one block per view in refresh.
	 */
	public void setAddAccountRlVisible(int vis) {
		latestId = R.id.addAccount_rl;
		if(addAccount_rl.getVisibility() != vis) {
			componentsVisibility[14] = vis;
			if(!transaction) {
				VThelper.setViewVisible(addAccount_rl, vis);
			}
			else
				dirty = true;
		}
	}
	
	/**
	 * Touch listener for the index 14 container.
	 */
	public void setAddAccountRlOnTouchListener(View.OnTouchListener listener) {
		latestId = R.id.addAccount_rl;
		addAccount_rl.setOnTouchListener(listener);
	}
	
	/**
	 * Click listener for the index 14 container.
	 */
	public void setAddAccountRlOnClickListener(View.OnClickListener listener) {
		latestId = R.id.addAccount_rl;
		addAccount_rl.setOnClickListener(listener);
	}
	
	/**
	 * Index 14 enable, the last entry of the ableViews loop in refresh.
	 */
	public void setAddAccountRlEnable(boolean enable) {
		latestId = R.id.addAccount_rl;
		if(addAccount_rl.isEnabled() != enable) {
			componentsAble[14] = enable ? 1 : 0;
			if(!transaction) {
				VThelper.setViewEnabled(addAccount_rl, enable);
			}
			else {
				componentsDataChanged[14] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Index 15 visibility. In refresh it is applied before any flagged text or enable change for
	 * the same view.
	 */
	public void setMySweetBeanVisible(int vis) {
		latestId = R.id.my_sweet_bean;
		if(my_sweet_bean.getVisibility() != vis) {
			componentsVisibility[15] = vis;
			if(!transaction) {
				VThelper.setViewVisible(my_sweet_bean, vis);
			}
			else
				dirty = true;
		}
	}
	
	/**
	 * Text views get listener setters but are left out of the ById listener methods, so this is
	 * the only way to set this one.
	 */
	public void setMySweetBeanOnClickListener(View.OnClickListener listener) {
		latestId = R.id.my_sweet_bean;
		my_sweet_bean.setOnClickListener(listener);
	}
	
	public void setMySweetBeanOnTouchListener(View.OnTouchListener listener) {
		latestId = R.id.my_sweet_bean;
		my_sweet_bean.setOnTouchListener(listener);
	}
	
	/**
	 * Returns early when txt is the same reference as the stored text or, for non-null txt, equal
	 * by txt.equals. Equality follows txt's own equals: a String equals only another String, so
	 * the same characters in another CharSequence type count as a change and are written. A null
	 * txt passes whenever the stored text is non-null, and null is then stored and applied.
	 */
	public void setMySweetBeanTxt(CharSequence txt) {
		latestId = R.id.my_sweet_bean;
		if(txt != txt_my_sweet_bean) {
			if(txt != null) {
				if(txt.equals(txt_my_sweet_bean))
					return;
			}
			// Stored before the branch, so the direct path, the transaction path and any later
			// flagged refresh of index 15 all use this text.
			txt_my_sweet_bean = txt;
			if(!transaction) {
				VThelper.setTextViewTxt(my_sweet_bean, txt);
			}
			else {
				// Index 15 has one flag for both text and enable, so refresh rewrites the text and
				// the recorded enabled state together.
				componentsDataChanged[15] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Shares flag 15 with the text setter, so a pending enable change makes refresh write
	 * txt_my_sweet_bean back to the view as well.
	 */
	public void setMySweetBeanEnable(boolean enable) {
		latestId = R.id.my_sweet_bean;
		if(my_sweet_bean.isEnabled() != enable) {
			componentsAble[15] = enable ? 1 : 0;
			if(!transaction) {
				VThelper.setViewEnabled(my_sweet_bean, enable);
			}
			else {
				componentsDataChanged[15] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Index 16 visibility.
	 */
	public void setMyAccountPay5BtnVisible(int vis) {
		latestId = R.id.my_account_pay_5_btn;
		if(my_account_pay_5_btn.getVisibility() != vis) {
			componentsVisibility[16] = vis;
			if(!transaction) {
				VThelper.setViewVisible(my_account_pay_5_btn, vis);
			}
			else
				dirty = true;
		}
	}
	
	/**
	 * Click listener for the index 16 button; it is set at once and not recorded.
	 */
	public void setMyAccountPay5BtnOnClickListener(View.OnClickListener listener) {
		latestId = R.id.my_account_pay_5_btn;
		my_account_pay_5_btn.setOnClickListener(listener);
	}
	
	/**
	 * Touch listener for the index 16 button.
	 */
	public void setMyAccountPay5BtnOnTouchListener(View.OnTouchListener listener) {
		latestId = R.id.my_account_pay_5_btn;
		my_account_pay_5_btn.setOnTouchListener(listener);
	}
	
	/**
	 * Same equality skip as setMySweetBeanTxt, for index 16. Example: stored text is the String
	 * from the layout, and passing an equal String returns at once, so latestId is the only field
	 * that changes.
	 */
	public void setMyAccountPay5BtnTxt(CharSequence txt) {
		latestId = R.id.my_account_pay_5_btn;
		if(txt != txt_my_account_pay_5_btn) {
			if(txt != null) {
				if(txt.equals(txt_my_account_pay_5_btn))
					return;
			}
			txt_my_account_pay_5_btn = txt;
			if(!transaction) {
				VThelper.setTextViewTxt(my_account_pay_5_btn, txt);
			}
			else {
				componentsDataChanged[16] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Index 16 enable; it sets the same flag as the text setter.
	 */
	public void setMyAccountPay5BtnEnable(boolean enable) {
		latestId = R.id.my_account_pay_5_btn;
		if(my_account_pay_5_btn.isEnabled() != enable) {
			componentsAble[16] = enable ? 1 : 0;
			if(!transaction) {
				VThelper.setViewEnabled(my_account_pay_5_btn, enable);
			}
			else {
				componentsDataChanged[16] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Index 17 visibility.
	 */
	public void setMyAccountPay10BtnVisible(int vis) {
		latestId = R.id.my_account_pay_10_btn;
		if(my_account_pay_10_btn.getVisibility() != vis) {
			componentsVisibility[17] = vis;
			if(!transaction) {
				VThelper.setViewVisible(my_account_pay_10_btn, vis);
			}
			else
				dirty = true;
		}
	}
	
	/**
	 * Click listener for the index 17 button.
	 */
	public void setMyAccountPay10BtnOnClickListener(View.OnClickListener listener) {
		latestId = R.id.my_account_pay_10_btn;
		my_account_pay_10_btn.setOnClickListener(listener);
	}
	
	/**
	 * Touch listener for the index 17 button.
	 */
	public void setMyAccountPay10BtnOnTouchListener(View.OnTouchListener listener) {
		latestId = R.id.my_account_pay_10_btn;
		my_account_pay_10_btn.setOnTouchListener(listener);
	}
	
	/**
	 * Text for index 17, stored and then applied directly or flagged.
	 */
	public void setMyAccountPay10BtnTxt(CharSequence txt) {
		latestId = R.id.my_account_pay_10_btn;
		if(txt != txt_my_account_pay_10_btn) {
			if(txt != null) {
				if(txt.equals(txt_my_account_pay_10_btn))
					return;
			}
			txt_my_account_pay_10_btn = txt;
			if(!transaction) {
				VThelper.setTextViewTxt(my_account_pay_10_btn, txt);
			}
			else {
				componentsDataChanged[17] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Index 17 enable.
	 */
	public void setMyAccountPay10BtnEnable(boolean enable) {
		latestId = R.id.my_account_pay_10_btn;
		if(my_account_pay_10_btn.isEnabled() != enable) {
			componentsAble[17] = enable ? 1 : 0;
			if(!transaction) {
				VThelper.setViewEnabled(my_account_pay_10_btn, enable);
			}
			else {
				componentsDataChanged[17] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Index 18 visibility.
	 */
	public void setMyAccountPay20BtnVisible(int vis) {
		latestId = R.id.my_account_pay_20_btn;
		if(my_account_pay_20_btn.getVisibility() != vis) {
			componentsVisibility[18] = vis;
			if(!transaction) {
				VThelper.setViewVisible(my_account_pay_20_btn, vis);
			}
			else
				dirty = true;
		}
	}
	
	/**
	 * Click listener for the index 18 button.
	 */
	public void setMyAccountPay20BtnOnClickListener(View.OnClickListener listener) {
		latestId = R.id.my_account_pay_20_btn;
		my_account_pay_20_btn.setOnClickListener(listener);
	}
	
	/**
	 * Touch listener for the index 18 button.
	 */
	public void setMyAccountPay20BtnOnTouchListener(View.OnTouchListener listener) {
		latestId = R.id.my_account_pay_20_btn;
		my_account_pay_20_btn.setOnTouchListener(listener);
	}
	
	/**
	 * Text for index 18.
	 */
	public void setMyAccountPay20BtnTxt(CharSequence txt) {
		latestId = R.id.my_account_pay_20_btn;
		if(txt != txt_my_account_pay_20_btn) {
			if(txt != null) {
				if(txt.equals(txt_my_account_pay_20_btn))
					return;
			}
			txt_my_account_pay_20_btn = txt;
			if(!transaction) {
				VThelper.setTextViewTxt(my_account_pay_20_btn, txt);
			}
			else {
				componentsDataChanged[18] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Index 18 enable.
	 */
	public void setMyAccountPay20BtnEnable(boolean enable) {
		latestId = R.id.my_account_pay_20_btn;
		if(my_account_pay_20_btn.isEnabled() != enable) {
			componentsAble[18] = enable ? 1 : 0;
			if(!transaction) {
				VThelper.setViewEnabled(my_account_pay_20_btn, enable);
			}
			else {
				componentsDataChanged[18] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Index 19 visibility.
	 */
	public void setMyAccountPay50BtnVisible(int vis) {
		latestId = R.id.my_account_pay_50_btn;
		if(my_account_pay_50_btn.getVisibility() != vis) {
			componentsVisibility[19] = vis;
			if(!transaction) {
				VThelper.setViewVisible(my_account_pay_50_btn, vis);
			}
			else
				dirty = true;
		}
	}
	
	/**
	 * Click listener for the index 19 button.
	 */
	public void setMyAccountPay50BtnOnClickListener(View.OnClickListener listener) {
		latestId = R.id.my_account_pay_50_btn;
		my_account_pay_50_btn.setOnClickListener(listener);
	}
	
	/**
	 * Touch listener for the index 19 button.
	 */
	public void setMyAccountPay50BtnOnTouchListener(View.OnTouchListener listener) {
		latestId = R.id.my_account_pay_50_btn;
		my_account_pay_50_btn.setOnTouchListener(listener);
	}
	
	/**
	 * Text for index 19.
	 */
	public void setMyAccountPay50BtnTxt(CharSequence txt) {
		latestId = R.id.my_account_pay_50_btn;
		if(txt != txt_my_account_pay_50_btn) {
			if(txt != null) {
				if(txt.equals(txt_my_account_pay_50_btn))
					return;
			}
			txt_my_account_pay_50_btn = txt;
			if(!transaction) {
				VThelper.setTextViewTxt(my_account_pay_50_btn, txt);
			}
			else {
				componentsDataChanged[19] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Index 19 enable.
	 */
	public void setMyAccountPay50BtnEnable(boolean enable) {
		latestId = R.id.my_account_pay_50_btn;
		if(my_account_pay_50_btn.isEnabled() != enable) {
			componentsAble[19] = enable ? 1 : 0;
			if(!transaction) {
				VThelper.setViewEnabled(my_account_pay_50_btn, enable);
			}
			else {
				componentsDataChanged[19] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Index 20 visibility.
	 */
	public void setMyAccountPay100BtnVisible(int vis) {
		latestId = R.id.my_account_pay_100_btn;
		if(my_account_pay_100_btn.getVisibility() != vis) {
			componentsVisibility[20] = vis;
			if(!transaction) {
				VThelper.setViewVisible(my_account_pay_100_btn, vis);
			}
			else
				dirty = true;
		}
	}
	
	/**
	 * Click listener for the index 20 button.
	 */
	public void setMyAccountPay100BtnOnClickListener(View.OnClickListener listener) {
		latestId = R.id.my_account_pay_100_btn;
		my_account_pay_100_btn.setOnClickListener(listener);
	}
	
	/**
	 * Touch listener for the index 20 button.
	 */
	public void setMyAccountPay100BtnOnTouchListener(View.OnTouchListener listener) {
		latestId = R.id.my_account_pay_100_btn;
		my_account_pay_100_btn.setOnTouchListener(listener);
	}
	
	/**
	 * Text for index 20.
	 */
	public void setMyAccountPay100BtnTxt(CharSequence txt) {
		latestId = R.id.my_account_pay_100_btn;
		if(txt != txt_my_account_pay_100_btn) {
			if(txt != null) {
				if(txt.equals(txt_my_account_pay_100_btn))
					return;
			}
			txt_my_account_pay_100_btn = txt;
			if(!transaction) {
				VThelper.setTextViewTxt(my_account_pay_100_btn, txt);
			}
			else {
				componentsDataChanged[20] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Index 20 enable.
	 */
	public void setMyAccountPay100BtnEnable(boolean enable) {
		latestId = R.id.my_account_pay_100_btn;
		if(my_account_pay_100_btn.isEnabled() != enable) {
			componentsAble[20] = enable ? 1 : 0;
			if(!transaction) {
				VThelper.setViewEnabled(my_account_pay_100_btn, enable);
			}
			else {
				componentsDataChanged[20] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Index 21 visibility.
	 */
	public void setTempId7Visible(int vis) {
		latestId = R.id.temp_id_7;
		if(temp_id_7.getVisibility() != vis) {
			componentsVisibility[21] = vis;
			if(!transaction) {
				VThelper.setViewVisible(temp_id_7, vis);
			}
			else
				dirty = true;
		}
	}
	
	/**
	 * Click listener for the index 21 text view.
	 */
	public void setTempId7OnClickListener(View.OnClickListener listener) {
		latestId = R.id.temp_id_7;
		temp_id_7.setOnClickListener(listener);
	}
	
	/**
	 * Touch listener for the index 21 text view.
	 */
	public void setTempId7OnTouchListener(View.OnTouchListener listener) {
		latestId = R.id.temp_id_7;
		temp_id_7.setOnTouchListener(listener);
	}
	
	/**
	 * Text for index 21; a null txt, when the stored text is non-null, is stored and passed on as
	 * null.
	 */
	public void setTempId7Txt(CharSequence txt) {
		latestId = R.id.temp_id_7;
		if(txt != txt_temp_id_7) {
			if(txt != null) {
				if(txt.equals(txt_temp_id_7))
					return;
			}
			txt_temp_id_7 = txt;
			if(!transaction) {
				VThelper.setTextViewTxt(temp_id_7, txt);
			}
			else {
				componentsDataChanged[21] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Index 21 enable.
	 */
	public void setTempId7Enable(boolean enable) {
		latestId = R.id.temp_id_7;
		if(temp_id_7.isEnabled() != enable) {
			componentsAble[21] = enable ? 1 : 0;
			if(!transaction) {
				VThelper.setViewEnabled(temp_id_7, enable);
			}
			else {
				componentsDataChanged[21] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Index 22 visibility.
	 */
	public void setZhiAccountTvVisible(int vis) {
		latestId = R.id.zhi_account_tv;
		if(zhi_account_tv.getVisibility() != vis) {
			componentsVisibility[22] = vis;
			if(!transaction) {
				VThelper.setViewVisible(zhi_account_tv, vis);
			}
			else
				dirty = true;
		}
	}
	
	/**
	 * Click listener for the index 22 text view.
	 */
	public void setZhiAccountTvOnClickListener(View.OnClickListener listener) {
		latestId = R.id.zhi_account_tv;
		zhi_account_tv.setOnClickListener(listener);
	}
	
	/**
	 * Touch listener for the index 22 text view.
	 */
	public void setZhiAccountTvOnTouchListener(View.OnTouchListener listener) {
		latestId = R.id.zhi_account_tv;
		zhi_account_tv.setOnTouchListener(listener);
	}
	
	/**
	 * Text for index 22.
	 */
	public void setZhiAccountTvTxt(CharSequence txt) {
		latestId = R.id.zhi_account_tv;
		if(txt != txt_zhi_account_tv) {
			if(txt != null) {
				if(txt.equals(txt_zhi_account_tv))
					return;
			}
			txt_zhi_account_tv = txt;
			if(!transaction) {
				VThelper.setTextViewTxt(zhi_account_tv, txt);
			}
			else {
				componentsDataChanged[22] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Index 22 enable.
	 */
	public void setZhiAccountTvEnable(boolean enable) {
		latestId = R.id.zhi_account_tv;
		if(zhi_account_tv.isEnabled() != enable) {
			componentsAble[22] = enable ? 1 : 0;
			if(!transaction) {
				VThelper.setViewEnabled(zhi_account_tv, enable);
			}
			else {
				componentsDataChanged[22] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Index 23 visibility.
	 */
	public void setMyZhiAccountAddAccountBtnVisible(int vis) {
		latestId = R.id.my_zhi_account_add_account_btn;
		if(my_zhi_account_add_account_btn.getVisibility() != vis) {
			componentsVisibility[23] = vis;
			if(!transaction) {
				VThelper.setViewVisible(my_zhi_account_add_account_btn, vis);
			}
			else
				dirty = true;
		}
	}
	
	/**
	 * Click listener for the index 23 button.
	 */
	public void setMyZhiAccountAddAccountBtnOnClickListener(View.OnClickListener listener) {
		latestId = R.id.my_zhi_account_add_account_btn;
		my_zhi_account_add_account_btn.setOnClickListener(listener);
	}
	
	/**
	 * Touch listener for the index 23 button.
	 */
	public void setMyZhiAccountAddAccountBtnOnTouchListener(View.OnTouchListener listener) {
		latestId = R.id.my_zhi_account_add_account_btn;
		my_zhi_account_add_account_btn.setOnTouchListener(listener);
	}
	
	/**
	 * Text for index 23.
	 */
	public void setMyZhiAccountAddAccountBtnTxt(CharSequence txt) {
		latestId = R.id.my_zhi_account_add_account_btn;
		if(txt != txt_my_zhi_account_add_account_btn) {
			if(txt != null) {
				if(txt.equals(txt_my_zhi_account_add_account_btn))
					return;
			}
			txt_my_zhi_account_add_account_btn = txt;
			if(!transaction) {
				VThelper.setTextViewTxt(my_zhi_account_add_account_btn, txt);
			}
			else {
				componentsDataChanged[23] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Index 23 enable.
	 */
	public void setMyZhiAccountAddAccountBtnEnable(boolean enable) {
		latestId = R.id.my_zhi_account_add_account_btn;
		if(my_zhi_account_add_account_btn.isEnabled() != enable) {
			componentsAble[23] = enable ? 1 : 0;
			if(!transaction) {
				VThelper.setViewEnabled(my_zhi_account_add_account_btn, enable);
			}
			else {
				componentsDataChanged[23] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Index 24 visibility.
	 */
	public void setMyZhiAccountChangeAccountBtnVisible(int vis) {
		latestId = R.id.my_zhi_account_change_account_btn;
		if(my_zhi_account_change_account_btn.getVisibility() != vis) {
			componentsVisibility[24] = vis;
			if(!transaction) {
				VThelper.setViewVisible(my_zhi_account_change_account_btn, vis);
			}
			else
				dirty = true;
		}
	}
	
	/**
	 * Click listener for the index 24 button.
	 */
	public void setMyZhiAccountChangeAccountBtnOnClickListener(View.OnClickListener listener) {
		latestId = R.id.my_zhi_account_change_account_btn;
		my_zhi_account_change_account_btn.setOnClickListener(listener);
	}
	
	/**
	 * Touch listener for the index 24 button.
	 */
	public void setMyZhiAccountChangeAccountBtnOnTouchListener(View.OnTouchListener listener) {
		latestId = R.id.my_zhi_account_change_account_btn;
		my_zhi_account_change_account_btn.setOnTouchListener(listener);
	}
	
	/**
	 * Text for index 24.
	 */
	public void setMyZhiAccountChangeAccountBtnTxt(CharSequence txt) {
		latestId = R.id.my_zhi_account_change_account_btn;
		if(txt != txt_my_zhi_account_change_account_btn) {
			if(txt != null) {
				if(txt.equals(txt_my_zhi_account_change_account_btn))
					return;
			}
			txt_my_zhi_account_change_account_btn = txt;
			if(!transaction) {
				VThelper.setTextViewTxt(my_zhi_account_change_account_btn, txt);
			}
			else {
				componentsDataChanged[24] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Index 24 enable.
	 */
	public void setMyZhiAccountChangeAccountBtnEnable(boolean enable) {
		latestId = R.id.my_zhi_account_change_account_btn;
		if(my_zhi_account_change_account_btn.isEnabled() != enable) {
			componentsAble[24] = enable ? 1 : 0;
			if(!transaction) {
				VThelper.setViewEnabled(my_zhi_account_change_account_btn, enable);
			}
			else {
				componentsDataChanged[24] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Index 25 visibility, the last tracked view.
	 */
	public void setAddAccountHiteVisible(int vis) {
		latestId = R.id.add_account_hite;
		if(add_account_hite.getVisibility() != vis) {
			componentsVisibility[25] = vis;
			if(!transaction) {
				VThelper.setViewVisible(add_account_hite, vis);
			}
			else
				dirty = true;
		}
	}
	
	/**
	 * Click listener for the index 25 text view.
	 */
	public void setAddAccountHiteOnClickListener(View.OnClickListener listener) {
		latestId = R.id.add_account_hite;
		add_account_hite.setOnClickListener(listener);
	}
	
	/**
	 * Touch listener for the index 25 text view.
	 */
	public void setAddAccountHiteOnTouchListener(View.OnTouchListener listener) {
		latestId = R.id.add_account_hite;
		add_account_hite.setOnTouchListener(listener);
	}
	
	/**
	 * Text for index 25.
	 */
	public void setAddAccountHiteTxt(CharSequence txt) {
		latestId = R.id.add_account_hite;
		if(txt != txt_add_account_hite) {
			if(txt != null) {
				if(txt.equals(txt_add_account_hite))
					return;
			}
			txt_add_account_hite = txt;
			if(!transaction) {
				VThelper.setTextViewTxt(add_account_hite, txt);
			}
			else {
				componentsDataChanged[25] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Index 25 enable; its flag is the last one refresh checks before refreshing the title
	 * template.
	 */
	public void setAddAccountHiteEnable(boolean enable) {
		latestId = R.id.add_account_hite;
		if(add_account_hite.isEnabled() != enable) {
			componentsAble[25] = enable ? 1 : 0;
			if(!transaction) {
				VThelper.setViewEnabled(add_account_hite, enable);
			}
			else {
				componentsDataChanged[25] = 1;
				dirty = true;
			}
		}
	}
	/**
	 * Routes a String to the Txt setter of one of the eleven text-bearing views, indices 15 to 25.
	 * Image, layout and unknown ids match no branch and do nothing. The String becomes the
	 * setter's CharSequence, so the equality skip compares it with the stored text by
	 * String.equals.
	 */
	public void setTextViewById(String str, int id) {
		if(id == R.id.my_sweet_bean) {
			setMySweetBeanTxt(str);
		}
		else if(id == R.id.my_account_pay_5_btn) {
			setMyAccountPay5BtnTxt(str);
		}
		else if(id == R.id.my_account_pay_10_btn) {
			setMyAccountPay10BtnTxt(str);
		}
		else if(id == R.id.my_account_pay_20_btn) {
			setMyAccountPay20BtnTxt(str);
		}
		else if(id == R.id.my_account_pay_50_btn) {
			setMyAccountPay50BtnTxt(str);
		}
		else if(id == R.id.my_account_pay_100_btn) {
			setMyAccountPay100BtnTxt(str);
		}
		else if(id == R.id.temp_id_7) {
			setTempId7Txt(str);
		}
		else if(id == R.id.zhi_account_tv) {
			setZhiAccountTvTxt(str);
		}
		else if(id == R.id.my_zhi_account_add_account_btn) {
			setMyZhiAccountAddAccountBtnTxt(str);
		}
		else if(id == R.id.my_zhi_account_change_account_btn) {
			setMyZhiAccountChangeAccountBtnTxt(str);
		}
		else if(id == R.id.add_account_hite) {
			setAddAccountHiteTxt(str);
		}
	}
	/**
	 * Covers only the eight layout containers, indices 7 to 14; any other id, including the text
	 * views that have their own listener setters, is ignored.
	 */
	public void setLayoutOnClickListenerViewById(View.OnClickListener onClickListener, int id){
		if(id == R.id.sweet_bean_ll) {
			setSweetBeanLlOnClickListener(onClickListener);
		}
		else if(id == R.id.my_account_pay_5_btn_rl) {
			setMyAccountPay5BtnRlOnClickListener(onClickListener);
		}
		else if(id == R.id.my_account_pay_10_btn_rl) {
			setMyAccountPay10BtnRlOnClickListener(onClickListener);
		}
		else if(id == R.id.my_account_pay_20_btn_rl) {
			setMyAccountPay20BtnRlOnClickListener(onClickListener);
		}
		else if(id == R.id.my_account_pay_50_btn_rl) {
			setMyAccountPay50BtnRlOnClickListener(onClickListener);
		}
		else if(id == R.id.my_account_pay_100_btn_rl) {
			setMyAccountPay100BtnRlOnClickListener(onClickListener);
		}
		else if(id == R.id.my_account_alipay_count_con_ll) {
			setMyAccountAlipayCountConLlOnClickListener(onClickListener);
		}
		else if(id == R.id.addAccount_rl) {
			setAddAccountRlOnClickListener(onClickListener);
		}
	}
	/**
	 * Same eight containers as the click variant; other ids are ignored.
	 */
	public void setLayoutOnTouchListenerViewById(View.OnTouchListener onTouchListener, int id){
		if(id == R.id.sweet_bean_ll) {
			setSweetBeanLlOnTouchListener(onTouchListener);
		}
		else if(id == R.id.my_account_pay_5_btn_rl) {
			setMyAccountPay5BtnRlOnTouchListener(onTouchListener);
		}
		else if(id == R.id.my_account_pay_10_btn_rl) {
			setMyAccountPay10BtnRlOnTouchListener(onTouchListener);
		}
		else if(id == R.id.my_account_pay_20_btn_rl) {
			setMyAccountPay20BtnRlOnTouchListener(onTouchListener);
		}
		else if(id == R.id.my_account_pay_50_btn_rl) {
			setMyAccountPay50BtnRlOnTouchListener(onTouchListener);
		}
		else if(id == R.id.my_account_pay_100_btn_rl) {
			setMyAccountPay100BtnRlOnTouchListener(onTouchListener);
		}
		else if(id == R.id.my_account_alipay_count_con_ll) {
			setMyAccountAlipayCountConLlOnTouchListener(onTouchListener);
		}
		else if(id == R.id.addAccount_rl) {
			setAddAccountRlOnTouchListener(onTouchListener);
		}
	}
	
	/**
	 * Dispatches to the Visible setter of any of the 26 tracked views, testing layout ids first,
	 * then text views, then images. d_line, the title root and unknown ids match no branch and
	 * have no effect.
	 */
	public void setViewVisibleById(int vis, int id) {
		if(id == R.id.sweet_bean_ll) {
			setSweetBeanLlVisible(vis);
		}
		else if(id == R.id.my_account_pay_5_btn_rl) {
			setMyAccountPay5BtnRlVisible(vis);
		}
		else if(id == R.id.my_account_pay_10_btn_rl) {
			setMyAccountPay10BtnRlVisible(vis);
		}
		else if(id == R.id.my_account_pay_20_btn_rl) {
			setMyAccountPay20BtnRlVisible(vis);
		}
		else if(id == R.id.my_account_pay_50_btn_rl) {
			setMyAccountPay50BtnRlVisible(vis);
		}
		else if(id == R.id.my_account_pay_100_btn_rl) {
			setMyAccountPay100BtnRlVisible(vis);
		}
		else if(id == R.id.my_account_alipay_count_con_ll) {
			setMyAccountAlipayCountConLlVisible(vis);
		}
		else if(id == R.id.addAccount_rl) {
			setAddAccountRlVisible(vis);
		}
		else if(id == R.id.my_sweet_bean) {
			setMySweetBeanVisible(vis);
		}
		else if(id == R.id.my_account_pay_5_btn) {
			setMyAccountPay5BtnVisible(vis);
		}
		else if(id == R.id.my_account_pay_10_btn) {
			setMyAccountPay10BtnVisible(vis);
		}
		else if(id == R.id.my_account_pay_20_btn) {
			setMyAccountPay20BtnVisible(vis);
		}
		else if(id == R.id.my_account_pay_50_btn) {
			setMyAccountPay50BtnVisible(vis);
		}
		else if(id == R.id.my_account_pay_100_btn) {
			setMyAccountPay100BtnVisible(vis);
		}
		else if(id == R.id.temp_id_7) {
			setTempId7Visible(vis);
		}
		else if(id == R.id.zhi_account_tv) {
			setZhiAccountTvVisible(vis);
		}
		else if(id == R.id.my_zhi_account_add_account_btn) {
			setMyZhiAccountAddAccountBtnVisible(vis);
		}
		else if(id == R.id.my_zhi_account_change_account_btn) {
			setMyZhiAccountChangeAccountBtnVisible(vis);
		}
		else if(id == R.id.add_account_hite) {
			setAddAccountHiteVisible(vis);
		}
		else if(id == R.id.iv_in) {
			setIvInVisible(vis);
		}
		else if(id == R.id.temp_id_1) {
			setTempId1Visible(vis);
		}
		else if(id == R.id.temp_id_2) {
			setTempId2Visible(vis);
		}
		else if(id == R.id.temp_id_3) {
			setTempId3Visible(vis);
		}
		else if(id == R.id.temp_id_4) {
			setTempId4Visible(vis);
		}
		else if(id == R.id.temp_id_5) {
			setTempId5Visible(vis);
		}
		else if(id == R.id.temp_id_6) {
			setTempId6Visible(vis);
		}
	}
	
	/**
	 * Empty body: none of the tracked views is a RadioGroup, so the call changes nothing.
	 */
	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener onCheckedChangeListener, int id){
	
	}
	
	/**
	 * Empty body: no tracked view takes an adapter, and the argument is not stored.
	 */
	public void setAdapterById(ParcelableListAdapter parcelableListAdapter,int id){
	
	}
	
	/**
	 * Returns false for every id.
	 */
	public boolean isExistAdapterById(int id){
		return false;
	}
	
	/**
	 * Returns null for every position and id.
	 */
	public Object getAdapterDataFromPosById(int pos,int id){
		return null;
	}
	
	/**
	 * Empty body; the list is not read.
	 */
	public void setAdapterDataById(ArrayList<? extends Parcelable> list,int id){
	
	}
	
	/**
	 * Dispatches to the Enable setter of any of the 26 tracked views, in the same order as
	 * setViewVisibleById; other ids do nothing.
	 */
	public void setViewEnableById(boolean enable, int id) {
		if(id == R.id.sweet_bean_ll) {
			setSweetBeanLlEnable(enable);
		}
		else if(id == R.id.my_account_pay_5_btn_rl) {
			setMyAccountPay5BtnRlEnable(enable);
		}
		else if(id == R.id.my_account_pay_10_btn_rl) {
			setMyAccountPay10BtnRlEnable(enable);
		}
		else if(id == R.id.my_account_pay_20_btn_rl) {
			setMyAccountPay20BtnRlEnable(enable);
		}
		else if(id == R.id.my_account_pay_50_btn_rl) {
			setMyAccountPay50BtnRlEnable(enable);
		}
		else if(id == R.id.my_account_pay_100_btn_rl) {
			setMyAccountPay100BtnRlEnable(enable);
		}
		else if(id == R.id.my_account_alipay_count_con_ll) {
			setMyAccountAlipayCountConLlEnable(enable);
		}
		else if(id == R.id.addAccount_rl) {
			setAddAccountRlEnable(enable);
		}
		else if(id == R.id.my_sweet_bean) {
			setMySweetBeanEnable(enable);
		}
		else if(id == R.id.my_account_pay_5_btn) {
			setMyAccountPay5BtnEnable(enable);
		}
		else if(id == R.id.my_account_pay_10_btn) {
			setMyAccountPay10BtnEnable(enable);
		}
		else if(id == R.id.my_account_pay_20_btn) {
			setMyAccountPay20BtnEnable(enable);
		}
		else if(id == R.id.my_account_pay_50_btn) {
			setMyAccountPay50BtnEnable(enable);
		}
		else if(id == R.id.my_account_pay_100_btn) {
			setMyAccountPay100BtnEnable(enable);
		}
		else if(id == R.id.temp_id_7) {
			setTempId7Enable(enable);
		}
		else if(id == R.id.zhi_account_tv) {
			setZhiAccountTvEnable(enable);
		}
		else if(id == R.id.my_zhi_account_add_account_btn) {
			setMyZhiAccountAddAccountBtnEnable(enable);
		}
		else if(id == R.id.my_zhi_account_change_account_btn) {
			setMyZhiAccountChangeAccountBtnEnable(enable);
		}
		else if(id == R.id.add_account_hite) {
			setAddAccountHiteEnable(enable);
		}
		else if(id == R.id.iv_in) {
			setIvInEnable(enable);
		}
		else if(id == R.id.temp_id_1) {
			setTempId1Enable(enable);
		}
		else if(id == R.id.temp_id_2) {
			setTempId2Enable(enable);
		}
		else if(id == R.id.temp_id_3) {
			setTempId3Enable(enable);
		}
		else if(id == R.id.temp_id_4) {
			setTempId4Enable(enable);
		}
		else if(id == R.id.temp_id_5) {
			setTempId5Enable(enable);
		}
		else if(id == R.id.temp_id_6) {
			setTempId6Enable(enable);
		}
	}
	/**
	 * Empty body; both overloads ignore their arguments.
	 */
	public void setRadioGroupSelected(int id, int groupId){
	
	}
	public void setRadioGroupSelected(View v, int groupId){
	
	}
	
	/**
	 * Runs refresh on the UI thread; runOnUiThread runs it at once when already on that thread and
	 * otherwise queues it. Pending state is applied whether or not transaction is still on.
	 */
	public void refreshViews(final Activity activity) {
		activity.runOnUiThread( new Runnable() {
			@Override
			public void run() {
				refresh(activity);
			}
		});
	}
	
	/**
	 * Loops while dirty, so a setter that marks dirty during a pass causes one more full pass.
	 * Each pass handles visibility for indices 0 to 14, then their flagged enable changes, then
	 * each of indices 15 to 25 in turn, and last the title template. If dirty is false on entry
	 * nothing runs; direct-path changes never set it.
	 */
	private void refresh(Activity activity) {
		while(dirty) {
			// Cleared before the work rather than after, so a dirty set while the pass runs is not
			// lost.
			dirty = false;
			
			// Visibility needs no changed flag. Each pass compares the live value with the
			// recorded one and writes only on a difference. For indices 0 to 14, a pending enable
			// change is applied after these visibility checks.
			if(iv_in.getVisibility() != componentsVisibility[0])
				iv_in.setVisibility(componentsVisibility[0]);
			
			if(temp_id_1.getVisibility() != componentsVisibility[1])
				temp_id_1.setVisibility(componentsVisibility[1]);
			
			if(temp_id_2.getVisibility() != componentsVisibility[2])
				temp_id_2.setVisibility(componentsVisibility[2]);
			
			if(temp_id_3.getVisibility() != componentsVisibility[3])
				temp_id_3.setVisibility(componentsVisibility[3]);
			
			if(temp_id_4.getVisibility() != componentsVisibility[4])
				temp_id_4.setVisibility(componentsVisibility[4]);
			
			if(temp_id_5.getVisibility() != componentsVisibility[5])
				temp_id_5.setVisibility(componentsVisibility[5]);
			
			if(temp_id_6.getVisibility() != componentsVisibility[6])
				temp_id_6.setVisibility(componentsVisibility[6]);
			
			if(sweet_bean_ll.getVisibility() != componentsVisibility[7])
				sweet_bean_ll.setVisibility(componentsVisibility[7]);
			
			if(my_account_pay_5_btn_rl.getVisibility() != componentsVisibility[8])
				my_account_pay_5_btn_rl.setVisibility(componentsVisibility[8]);
			
			if(my_account_pay_10_btn_rl.getVisibility() != componentsVisibility[9])
				my_account_pay_10_btn_rl.setVisibility(componentsVisibility[9]);
			
			if(my_account_pay_20_btn_rl.getVisibility() != componentsVisibility[10])
				my_account_pay_20_btn_rl.setVisibility(componentsVisibility[10]);
			
			if(my_account_pay_50_btn_rl.getVisibility() != componentsVisibility[11])
				my_account_pay_50_btn_rl.setVisibility(componentsVisibility[11]);
			
			if(my_account_pay_100_btn_rl.getVisibility() != componentsVisibility[12])
				my_account_pay_100_btn_rl.setVisibility(componentsVisibility[12]);
			
			if(my_account_alipay_count_con_ll.getVisibility() != componentsVisibility[13])
				my_account_alipay_count_con_ll.setVisibility(componentsVisibility[13]);
			
			if(addAccount_rl.getVisibility() != componentsVisibility[14])
				addAccount_rl.setVisibility(componentsVisibility[14]);
			
			// Order must match indices 0 to 14 from initViews, since position i reads
			// componentsDataChanged[i] and componentsAble[i].
			View[] ableViews = {iv_in, temp_id_1, temp_id_2, temp_id_3, temp_id_4, temp_id_5, temp_id_6,
					sweet_bean_ll, my_account_pay_5_btn_rl, my_account_pay_10_btn_rl, my_account_pay_20_btn_rl,
					my_account_pay_50_btn_rl, my_account_pay_100_btn_rl, my_account_alipay_count_con_ll, addAccount_rl};
			for(int i = 0; i < ableViews.length; i++) {
				// Only flagged entries are written; an unflagged index keeps whatever enabled
				// state its view has now.
				if(componentsDataChanged[i] == 1) {
					ableViews[i].setEnabled(componentsAble[i] == 1);
					// Reset so the next pass does not apply the same change again.
					componentsDataChanged[i] = 0;
				}
			}
			
			// Index 15 visibility goes first, then the flagged text and enable changes for the
			// same view.
			if(my_sweet_bean.getVisibility() != componentsVisibility[15])
				my_sweet_bean.setVisibility(componentsVisibility[15]);
			// One flag covers both text and enable, so both are rewritten from the recorded fields
			// even if only one of them changed.
			if(componentsDataChanged[15] == 1) {
				my_sweet_bean.setText(txt_my_sweet_bean);
				my_sweet_bean.setEnabled(componentsAble[15] == 1);
				componentsDataChanged[15] = 0;
			}
			
			// Index 16, handled the same way as index 15.
			if(my_account_pay_5_btn.getVisibility() != componentsVisibility[16])
				my_account_pay_5_btn.setVisibility(componentsVisibility[16]);
			if(componentsDataChanged[16] == 1) {
				my_account_pay_5_btn.setText(txt_my_account_pay_5_btn);
				my_account_pay_5_btn.setEnabled(componentsAble[16] == 1);
				componentsDataChanged[16] = 0;
			}
			
			// Index 17.
			if(my_account_pay_10_btn.getVisibility() != componentsVisibility[17])
				my_account_pay_10_btn.setVisibility(componentsVisibility[17]);
			if(componentsDataChanged[17] == 1) {
				my_account_pay_10_btn.setText(txt_my_account_pay_10_btn);
				my_account_pay_10_btn.setEnabled(componentsAble[17] == 1);
				componentsDataChanged[17] = 0;
			}
			
			// Index 18.
			if(my_account_pay_20_btn.getVisibility() != componentsVisibility[18])
				my_account_pay_20_btn.setVisibility(componentsVisibility[18]);
			if(componentsDataChanged[18] == 1) {
				my_account_pay_20_btn.setText(txt_my_account_pay_20_btn);
				my_account_pay_20_btn.setEnabled(componentsAble[18] == 1);
				componentsDataChanged[18] = 0;
			}
			
			// Index 19.
			if(my_account_pay_50_btn.getVisibility() != componentsVisibility[19])
				my_account_pay_50_btn.setVisibility(componentsVisibility[19]);
			if(componentsDataChanged[19] == 1) {
				my_account_pay_50_btn.setText(txt_my_account_pay_50_btn);
				my_account_pay_50_btn.setEnabled(componentsAble[19] == 1);
				componentsDataChanged[19] = 0;
			}
			
			// Index 20.
			if(my_account_pay_100_btn.getVisibility() != componentsVisibility[20])
				my_account_pay_100_btn.setVisibility(componentsVisibility[20]);
			if(componentsDataChanged[20] == 1) {
				my_account_pay_100_btn.setText(txt_my_account_pay_100_btn);
				my_account_pay_100_btn.setEnabled(componentsAble[20] == 1);
				componentsDataChanged[20] = 0;
			}
			
			// Index 21.
			if(temp_id_7.getVisibility() != componentsVisibility[21])
				temp_id_7.setVisibility(componentsVisibility[21]);
			if(componentsDataChanged[21] == 1) {
				temp_id_7.setText(txt_temp_id_7);
				temp_id_7.setEnabled(componentsAble[21] == 1);
				componentsDataChanged[21] = 0;
			}
			
			// Index 22.
			if(zhi_account_tv.getVisibility() != componentsVisibility[22])
				zhi_account_tv.setVisibility(componentsVisibility[22]);
			if(componentsDataChanged[22] == 1) {
				zhi_account_tv.setText(txt_zhi_account_tv);
				zhi_account_tv.setEnabled(componentsAble[22] == 1);
				componentsDataChanged[22] = 0;
			}
			
			// Index 23.
			if(my_zhi_account_add_account_btn.getVisibility() != componentsVisibility[23])
				my_zhi_account_add_account_btn.setVisibility(componentsVisibility[23]);
			if(componentsDataChanged[23] == 1) {
				my_zhi_account_add_account_btn.setText(txt_my_zhi_account_add_account_btn);
				my_zhi_account_add_account_btn.setEnabled(componentsAble[23] == 1);
				componentsDataChanged[23] = 0;
			}
			
			// Index 24.
			if(my_zhi_account_change_account_btn.getVisibility() != componentsVisibility[24])
				my_zhi_account_change_account_btn.setVisibility(componentsVisibility[24]);
			if(componentsDataChanged[24] == 1) {
				my_zhi_account_change_account_btn.setText(txt_my_zhi_account_change_account_btn);
				my_zhi_account_change_account_btn.setEnabled(componentsAble[24] == 1);
				componentsDataChanged[24] = 0;
			}
			
			// Index 25, the last tracked view.
			if(add_account_hite.getVisibility() != componentsVisibility[25])
				add_account_hite.setVisibility(componentsVisibility[25]);
			if(componentsDataChanged[25] == 1) {
				add_account_hite.setText(txt_add_account_hite);
				add_account_hite.setEnabled(componentsAble[25] == 1);
				componentsDataChanged[25] = 0;
			}
			
			
			// Called inside the loop, so the title template is refreshed once per pass with the
			// same activity.
			informatic_title.refreshViews(activity);
			
		}
	}
	
	/**
	 * Only switches the mode for this template and the title template. Turning it off does not
	 * apply pending changes; callers must call refreshViews afterwards for them to reach the
	 * views.
	 */
	public void setTransaction(boolean transaction) {
		this.transaction = transaction;
//包含自定View提供了setTransaction()接口
	informatic_title.setTransaction(transaction);
	}

	/**
	 * Reports this template's flag only; setTransaction sets the title template's flag to the same
	 * value.
	 */
	public boolean getTransaction() {
		return transaction;
	}
}
