/*
 * Binds the three views and the nested title block of an inflated layout, and changes their
 * visibility, enabled state and text either at once or, while a transaction is open, later.
 * initViews must run first: it looks the views up and fills per-view caches of visibility, enabled
 * state and text. Each setter updates its cache. Outside a transaction it applies the value
 * through VThelper; inside one it only marks the object dirty, and also sets a per-view changed
 * flag for text and enabled state. refreshViews later replays the caches on the UI thread.
 * setTransaction and refreshViews are passed on to the nested title, so both parts switch and
 * flush together.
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

//自动生成一个Activity模板类。
public class VT_act_apply_vip_user {
	public ImageView iv_publish_im_no_vip;
	public TextView notification_mini_detail;
	public TextView apply_vip_user;
	public VT_informatic_title informatic_title;
	public View view_informatic_title;
	
	/**
	 * While true, setters only record values; nothing reaches the views until refreshViews runs.
	 */
	private boolean transaction = false;		//是否处在事务中
	/**
	 * Indexed 0 for iv_publish_im_no_vip, 1 for notification_mini_detail and 2 for apply_vip_user;
	 * the same order holds in the two arrays below.
	 */
	private int[] componentsVisibility = new int[3];		//各组件的可见状态
	private int[] componentsDataChanged = new int[3];		//标记各组件的数据状态是否被改变过，1为改变过
	/**
	 * Holds 1 for enabled and 0 for disabled, read back by refresh as componentsAble[i] == 1.
	 */
	private int[] componentsAble = new int[3];			//标记各组件是否可用
	/**
	 * Cached texts that the text setters compare against and that refresh writes back; initViews
	 * fills them from the layout.
	 */
	private CharSequence txt_notification_mini_detail;
	private CharSequence txt_apply_vip_user;

	private int latestId;
	private Fragment[] fragments = new Fragment[0];
	/**
	 * Set by setters inside a transaction and cleared by refresh on the UI thread; volatile so the
	 * refresh loop sees a write made on another thread.
	 */
	private volatile boolean dirty;	
	
	public VT_act_apply_vip_user() {
		informatic_title = new VT_informatic_title();
	}
	
	/**
	 * Must be called before any setter, since every setter dereferences the view fields. The
	 * caches start from the views' current state, so a setter asked for a value the layout already
	 * has does nothing.
	 */
	public void initViews(View rootView) {
		iv_publish_im_no_vip = (ImageView)rootView.findViewById(R.id.iv_publish_im_no_vip);
		componentsVisibility[0] = iv_publish_im_no_vip.getVisibility();
		componentsAble[0] =  iv_publish_im_no_vip.isEnabled() ? 1 : 0;
		notification_mini_detail = (TextView)rootView.findViewById(R.id.notification_mini_detail);
		componentsVisibility[1] = notification_mini_detail.getVisibility();
		componentsAble[1] =  notification_mini_detail.isEnabled() ? 1 : 0;
		txt_notification_mini_detail = notification_mini_detail.getText();
		apply_vip_user = (TextView)rootView.findViewById(R.id.apply_vip_user);
		componentsVisibility[2] = apply_vip_user.getVisibility();
		componentsAble[2] =  apply_vip_user.isEnabled() ? 1 : 0;
		txt_apply_vip_user = apply_vip_user.getText();
		view_informatic_title = (View)rootView.findViewById(R.id.informatic_title);
		informatic_title.initViews(view_informatic_title);
	}
	
	public void initViews(Activity activity) {
		// Uses the window's decor view as root, so the ids are searched across the whole activity
		// window.
		initViews(activity.getWindow().getDecorView());
	}
	
	public void setIvPublishImNoVipVisible(int visibility) {
		latestId = R.id.iv_publish_im_no_vip;
		// This compares against both the pending value and the live view, so a request is skipped
		// only when neither of them differs from it.
		if (componentsVisibility[0] != visibility || iv_publish_im_no_vip.getVisibility() != visibility){
			componentsVisibility[0] = visibility;
			if (!transaction) VThelper.setViewVisible(iv_publish_im_no_vip, visibility);
			else dirty = true;
		}
	}

	public void setIvPublishImNoVipEnable(boolean able) {
		latestId = R.id.iv_publish_im_no_vip;
		// Only the live view's state is compared here, not the pending value in componentsAble.
		if (iv_publish_im_no_vip.isEnabled() != able) {
			componentsAble[0] = able ? 1 : 0;
			if (!transaction) VThelper.setViewEnabled(iv_publish_im_no_vip, able);
			else {
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	public void setNotificationMiniDetailVisible(int visibility) {
		latestId = R.id.notification_mini_detail;
		if (notification_mini_detail.getVisibility() != visibility){
			componentsVisibility[1] = visibility;
			if (!transaction) VThelper.setViewVisible(notification_mini_detail, visibility);
			else dirty = true;
		}
	}

	public void setNotificationMiniDetailOnClickListener(View.OnClickListener l) {
		latestId = R.id.notification_mini_detail;
		notification_mini_detail.setOnClickListener(l);
	}

	public void setNotificationMiniDetailOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.notification_mini_detail;
		notification_mini_detail.setOnTouchListener(l);
	}

	public void setNotificationMiniDetailTxt(CharSequence t) {
		latestId = R.id.notification_mini_detail;
		// Skips when t is the same reference as the cached text or equal to it, e.g. the same
		// String content given twice; a null t against a non-null cache is stored and applied.
		if (t == txt_notification_mini_detail || (t != null && t.equals(txt_notification_mini_detail))) return;
		txt_notification_mini_detail = t;
		if (!transaction) VThelper.setTextViewTxt(notification_mini_detail, t);
		else {		
			// Flag 1 makes refresh rewrite both the text and the enabled state of this view from
			// the caches.
			componentsDataChanged[1] = 1;
			dirty = true;
		}
	}

	public void setNotificationMiniDetailEnable(boolean able) {
		latestId = R.id.notification_mini_detail;
		// Skips only when both the cached and the live enabled state already equal able.
		if (componentsAble[1] != (able ? 1 : 0) || notification_mini_detail.isEnabled() != able) {
			componentsAble[1] = able ? 1 : 0;
			if (!transaction) VThelper.setViewEnabled(notification_mini_detail, able);
			else {
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	public void setApplyVipUserVisible(int visibility) {
		latestId = R.id.apply_vip_user;
		if (apply_vip_user.getVisibility() != visibility){
			componentsVisibility[2] = visibility;
			if (!transaction) VThelper.setViewVisible(apply_vip_user, visibility);
			else dirty = true;
		}
	}

	public void setApplyVipUserOnClickListener(View.OnClickListener l) {
		latestId = R.id.apply_vip_user;
		apply_vip_user.setOnClickListener(l);
	}

	public void setApplyVipUserOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.apply_vip_user;
		apply_vip_user.setOnTouchListener(l);
	}

	public void setApplyVipUserTxt(CharSequence t) {
		latestId = R.id.apply_vip_user;
		if (t == txt_apply_vip_user || (t != null && t.equals(txt_apply_vip_user))) return;
		txt_apply_vip_user = t;
		if (!transaction) VThelper.setTextViewTxt(apply_vip_user, t);
		else {		
			componentsDataChanged[2] = 1;
			dirty = true;
		}
	}

	public void setApplyVipUserEnable(boolean able) {
		latestId = R.id.apply_vip_user;
		if (apply_vip_user.isEnabled() != able) {
			componentsAble[2] = able ? 1 : 0;
			if (!transaction) VThelper.setViewEnabled(apply_vip_user, able);
			else {
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Routes by view id to the matching text setter; any other id, including iv_publish_im_no_vip,
	 * is ignored.
	 */
	public void setTextViewById(String txt,int id) {
		if (id == R.id.notification_mini_detail){
			setNotificationMiniDetailTxt(txt);
		}else if (id == R.id.apply_vip_user){
			setApplyVipUserTxt(txt);
		}
	}

	public void setLayoutOnClickListenerViewById(View.OnClickListener l,int id) {
	}

	public void setLayoutOnTouchListenerViewById(View.OnTouchListener l,int id) {
	}

	/**
	 * Ids other than the three views are ignored.
	 */
	public void setViewVisibleById(int visibility,int id) {
		if (id == R.id.notification_mini_detail){
			setNotificationMiniDetailVisible(visibility);
		}else if (id == R.id.apply_vip_user){
			setApplyVipUserVisible(visibility);
		}else if (id == R.id.iv_publish_im_no_vip){
			setIvPublishImNoVipVisible(visibility);
		}
	}

	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l,int id) {
	}

	public void setAdapterById(ParcelableListAdapter adapter,int id) {
	}

	public boolean isExistAdapterById(int id) {
		return false;
	}

	public Object getAdapterDataFromPosById(int pos,int id) {
		return null;
	}

	public void setAdapterDataById(ArrayList<? extends Parcelable> data,int id) {
	}

	public void setViewEnableById(boolean able,int id) {
		if (id == R.id.notification_mini_detail){
			setNotificationMiniDetailEnable(able);
		}else if (id == R.id.apply_vip_user){
			setApplyVipUserEnable(able);
		}else if (id == R.id.iv_publish_im_no_vip){
			setIvPublishImNoVipEnable(able);
		}
	}
	
	public void setRadioGroupSelected(int id,int selectedId){
		
	}
	
	public void setRadioGroupSelected(View view, int resid){
		
	}
	/**
	 * Posts the flush to the UI thread, so values set on another thread reach the views there;
	 * called off the UI thread, it returns before the flush runs.
	 */
	public void refreshViews(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				refresh(activity);
			}
		});
	}
	private void refresh(Activity activity) {
		// Repeats while dirty. The flag is cleared at the start of each pass, so a setter that
		// marks it again during a pass causes another pass.
		while (dirty) {
			dirty = false;
			// Visibility is compared directly with the view because the visibility setters set no
			// changed flag.
			if (iv_publish_im_no_vip.getVisibility() != componentsVisibility[0]) iv_publish_im_no_vip.setVisibility(componentsVisibility[0]);
			if (componentsDataChanged[0] == 1) {
				iv_publish_im_no_vip.setEnabled(componentsAble[0] == 1);
				componentsDataChanged[0] = 0;
			}
			if (notification_mini_detail.getVisibility() != componentsVisibility[1]) notification_mini_detail.setVisibility(componentsVisibility[1]);
			// Either the text setter or the enabled setter raises this flag, so both values are
			// rewritten together.
			if (componentsDataChanged[1] == 1) {
				notification_mini_detail.setText(txt_notification_mini_detail);
				notification_mini_detail.setEnabled(componentsAble[1] == 1);
				componentsDataChanged[1] = 0;
			}
			if (apply_vip_user.getVisibility() != componentsVisibility[2]) apply_vip_user.setVisibility(componentsVisibility[2]);
			if (componentsDataChanged[2] == 1) {
				apply_vip_user.setText(txt_apply_vip_user);
				apply_vip_user.setEnabled(componentsAble[2] == 1);
				componentsDataChanged[2] = 0;
			}
		}
		// The nested title is refreshed on every call, even when this part had nothing pending.
		informatic_title.refreshViews(activity);
	}

	/**
	 * Setting false only stops deferring; values held during the transaction stay pending until
	 * refreshViews is called.
	 */
	public void setTransaction(boolean b) {
		transaction = b;
		informatic_title.setTransaction(b);
	}

	public boolean getTransaction() {
		return transaction;
	}


}
