/*
 * Mirrors the visibility and enabled state of two payment layouts in an inflated view tree, plus a
 * nested title template, so callers can change them either at once or in a batch. initViews must
 * run first: it binds the views and copies their state into arrays where slot 0 is payment_alipay
 * and slot 1 is payment_wxpay. Each setter writes the wanted state into those arrays. Outside a
 * transaction it also pushes that state to the view; inside one it only raises dirty. refreshViews
 * later replays the arrays onto the views on the UI thread, then refreshes the nested title, which
 * shares this template's transaction flag.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.app.Fragment;
import android.os.Parcelable;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_activity_recharge_mode {

	/**
	 * Set by deferred setters and cleared by refresh; volatile so a flag raised on another thread
	 * is seen by the UI-thread loop.
	 */
	private volatile boolean dirty;
	/**
	 * While true, setters record the wanted state but leave the views alone until refreshViews
	 * runs.
	 */
	private boolean transaction = false;
	private int latestId;
	/**
	 * Wanted visibility per slot; refresh compares it with each view's actual visibility, so
	 * visibility needs no changed flag.
	 */
	private int[] componentsVisibility = new int[2];
	/**
	 * Set to 1 when an enabled change is deferred for that slot; refresh resets it to 0 after
	 * applying componentsAble.
	 */
	private int[] componentsDataChanged = new int[2];
	private int[] componentsAble = new int[2];
	private Fragment[] fragments = new Fragment[0];
	public VT_informatic_title informatic_title= new VT_informatic_title();
	public RelativeLayout payment_alipay;
	public RelativeLayout payment_wxpay;
	public View view_informatic_title;
	/**
	 * Must run before any setter, since every setter dereferences these fields; an id missing from
	 * the tree makes findViewById return null and the next line throw.
	 */
	public void initViews(View rootView){
		payment_alipay = (RelativeLayout)rootView.findViewById(R.id.payment_alipay);
		componentsVisibility[0] = payment_alipay.getVisibility();
		componentsAble[0] = payment_alipay.isEnabled()?1:0;
		
		payment_wxpay = (RelativeLayout)rootView.findViewById(R.id.payment_wxpay);
		componentsVisibility[1] = payment_wxpay.getVisibility();
		componentsAble[1] = payment_wxpay.isEnabled()?1:0;
		
		view_informatic_title = rootView.findViewById(R.id.informatic_title);
		// The nested template searches only the title subtree for its own views.
		informatic_title.initViews(view_informatic_title);
		
	}
	
	public void initViews(Activity activity){
		// Uses the window's decor view so the lookup covers the whole activity layout.
		initViews(activity.getWindow().getDecorView());
	}
	public void setPaymentAlipayVisible(int visible){
	    latestId = R.id.payment_alipay;
		// Compares with the view's actual visibility, not the queued slot value. Example: with the
		// view VISIBLE and a transaction open, setPaymentAlipayVisible(View.GONE) stores GONE and
		// marks dirty while the view stays VISIBLE.
		if(payment_alipay.getVisibility()!=visible) {
			componentsVisibility[0] = visible;
			if(!transaction){
				VThelper.setViewVisible(payment_alipay, visible);
			}else{
				dirty = true;
			}
		}
	}
	
	public void setPaymentAlipayOnTouchListener(View.OnTouchListener onTouchListener){
	    latestId = R.id.payment_alipay;
		payment_alipay.setOnTouchListener(onTouchListener);
	}
	
	public void setPaymentAlipayOnClickListener(View.OnClickListener onClickListener){
	    latestId = R.id.payment_alipay;
		payment_alipay.setOnClickListener(onClickListener);
	}
	
	public void setPaymentAlipayEnable(boolean enable){
	    latestId = R.id.payment_alipay;
		// A deferred change also raises this slot's changed flag, because refresh applies enabled
		// state only for flagged slots.
		if(payment_alipay.isEnabled()!=enable){
			componentsAble[0] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(payment_alipay, enable);
			}else{
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}
	
	public void setPaymentWxpayVisible(int visible){
	    latestId = R.id.payment_wxpay;
		if(payment_wxpay.getVisibility()!=visible) {
			componentsVisibility[1] = visible;
			if(!transaction){
				VThelper.setViewVisible(payment_wxpay, visible);
			}else{
				dirty = true;
			}
		}
	}
	
	public void setPaymentWxpayOnTouchListener(View.OnTouchListener onTouchListener){
	    latestId = R.id.payment_wxpay;
		payment_wxpay.setOnTouchListener(onTouchListener);
	}
	
	public void setPaymentWxpayOnClickListener(View.OnClickListener onClickListener){
	    latestId = R.id.payment_wxpay;
		payment_wxpay.setOnClickListener(onClickListener);
	}
	
	public void setPaymentWxpayEnable(boolean enable){
	    latestId = R.id.payment_wxpay;
		if(payment_wxpay.isEnabled()!=enable){
			componentsAble[1] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(payment_wxpay, enable);
			}else{
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}
	
	public void setTextViewById(String txt, int id){
		
	}
	
	public void setLayoutOnClickListenerViewById(View.OnClickListener onClickListener, int id){
		// Ids are tested independently, so an id matching neither layout changes nothing.
		if(id == R.id.payment_alipay){
			setPaymentAlipayOnClickListener(onClickListener);
		}
		if(id == R.id.payment_wxpay){
			setPaymentWxpayOnClickListener(onClickListener);
		}
	}
	
	public void setLayoutOnTouchListenerViewById(View.OnTouchListener onTouchListener, int id){
		if(id == R.id.payment_alipay){
			setPaymentAlipayOnTouchListener(onTouchListener);
		}
		if(id == R.id.payment_wxpay){
			setPaymentWxpayOnTouchListener(onTouchListener);
		}
	}
	
	public void setViewVisibleById(int visible, int id){
		if(id == R.id.payment_alipay){
			setPaymentAlipayVisible(visible);
		}
		if(id == R.id.payment_wxpay){
			setPaymentWxpayVisible(visible);
		}
	}
	
		
	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener onCheckedChangeListener, int id){
		
	}

	public void setAdapterById(ParcelableListAdapter parcelableListAdapter, int id){
		
	}
	
	public boolean isExistAdapterById(int id){
		
		return false;
	}
	
	public Object getAdapterDataFromPosById(int pos, int id){
		return null;
	}
	
	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id){
	
	}
	
	public void setViewEnableById(boolean enable, int id){
		if(id == R.id.payment_alipay){
			setPaymentAlipayEnable(enable);
		}
		if(id == R.id.payment_wxpay){
			setPaymentWxpayEnable(enable);
		}
	}
	
	public void setRadioGroupSelected(int index, int id){
		
	}
	
	public void setRadioGroupSelected(View selectedItem, int id){
		
	}
	
	public void refreshViews(final Activity activity){
		// runOnUiThread runs refresh at once when already on the UI thread, otherwise it queues
		// it, so views are only touched there.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
			refresh(activity);
			}
		});
	}
	
	// Applies the changes that were deferred while a transaction was open.
	private void refresh(final Activity activity){
		
		while(dirty){
			// Cleared before the pass so a setter that raises dirty during the pass causes another
			// pass instead of being lost.
			dirty = false;
			if(payment_alipay.getVisibility()!=componentsVisibility[0]){
				payment_alipay.setVisibility(componentsVisibility[0]);
			}
			if(payment_wxpay.getVisibility()!=componentsVisibility[1]){
				payment_wxpay.setVisibility(componentsVisibility[1]);
			}
			if(componentsDataChanged[0]==1){
				componentsDataChanged[0] = 0;
				VThelper.setViewEnabled(payment_alipay, componentsAble[0]==1);
			}
			if(componentsDataChanged[1]==1){
				componentsDataChanged[1] = 0;
				VThelper.setViewEnabled(payment_wxpay, componentsAble[1]==1);
			}
		}
		// The nested title is refreshed even when only its own state changed.
		informatic_title.refreshViews(activity);
	}
    
	
	public void setTransaction(boolean transaction) {
		// Turning the flag off applies nothing that is queued; refreshViews does that.
		this.transaction = transaction;
		informatic_title.setTransaction(transaction);
	}
	
	public boolean getTransaction() {
		return transaction;
	}
}
