/*
 * Keeps a screen's views in step with a cached copy of their visibility, enabled flag and text, so
 * that changes can be made at once or collected and applied later. initViews must run first: it
 * binds the view fields and fills the caches from the inflated layout. Each setter skips a request
 * that the view and the cache already show, then stores the new value and either passes it
 * straight to VThelper or, while the transaction flag is on, marks it pending by setting the
 * shared dirty flag. refreshViews later writes every pending value to the views on the UI thread.
 * The ById methods map an R.id value to the matching setter and ignore ids they do not list.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.view.FlowLayout;

import java.util.ArrayList;

/**
 * Tracks thirty views by slot index: 0 to 5 are the image views and buttons, 6 to 21 the layouts,
 * and 22 to 29 the text views. A slot's number must be the same in initViews, in the view's
 * setters and in refresh, or one view's state gets written to another. fl_lover_tag is bound but
 * has no slot, so no setter, dispatcher or refresh step touches it.
 */
public class VT_act_phone_matching_result
{
	/**
	 * Must run before any setter, because every setter reads a view field, and a field that is
	 * still null throws NullPointerException. Each id is looked up under the given root, and its
	 * current visibility and enabled state are copied into its slot. The caches therefore start
	 * equal to the views, and the first setter call compares against real values. If an id is
	 * missing from the layout, findViewById returns null and the getVisibility call on the next
	 * line throws.
	 */
	public void initViews(View view)
	{
		iv_image=(ImageView)view.findViewById(R.id.iv_image);
		// Slot 0 belongs to iv_image; setIvImageVisible, setIvImageEnable and refresh all use this
		// same index.
		componentsVisibility[0] = iv_image.getVisibility();
		// Enabled state is kept as 1 for true and 0 for false; refresh turns it back into a
		// boolean by comparing it with 1.
		componentsAble[0] = iv_image.isEnabled()?1:0;
		iv_level=(ImageView)view.findViewById(R.id.iv_level);
		componentsVisibility[1] = iv_level.getVisibility();
		componentsAble[1] = iv_level.isEnabled()?1:0;
		// The view under this id is cast to ImageView, so the layout must hold an ImageView or a
		// subclass here; any other widget type makes the cast throw ClassCastException.
		tv_pay_clazz=(ImageView)view.findViewById(R.id.tv_pay_clazz);
		componentsVisibility[2] = tv_pay_clazz.getVisibility();
		componentsAble[2] = tv_pay_clazz.isEnabled()?1:0;
		ib_change_person=(ImageButton)view.findViewById(R.id.ib_change_person);
		componentsVisibility[3] = ib_change_person.getVisibility();
		componentsAble[3] = ib_change_person.isEnabled()?1:0;
		iv_heart=(ImageView)view.findViewById(R.id.iv_heart);
		componentsVisibility[4] = iv_heart.getVisibility();
		componentsAble[4] = iv_heart.isEnabled()?1:0;
		ib_hf=(ImageButton)view.findViewById(R.id.ib_hf);
		componentsVisibility[5] = ib_hf.getVisibility();
		componentsAble[5] = ib_hf.isEnabled()?1:0;
		rl_matching_result=(RelativeLayout)view.findViewById(R.id.rl_matching_result);
		componentsVisibility[6] = rl_matching_result.getVisibility();
		componentsAble[6] = rl_matching_result.isEnabled()?1:0;
		rl_image_phone=(RelativeLayout)view.findViewById(R.id.rl_image_phone);
		componentsVisibility[7] = rl_image_phone.getVisibility();
		componentsAble[7] = rl_image_phone.isEnabled()?1:0;
		rl_info=(RelativeLayout)view.findViewById(R.id.rl_info);
		componentsVisibility[8] = rl_info.getVisibility();
		componentsAble[8] = rl_info.isEnabled()?1:0;
		// rl_time is cast to FrameLayout, so the layout must declare a FrameLayout or a subclass
		// for this id.
		rl_time=(FrameLayout)view.findViewById(R.id.rl_time);
		componentsVisibility[9] = rl_time.getVisibility();
		componentsAble[9] = rl_time.isEnabled()?1:0;
		ll_time=(LinearLayout)view.findViewById(R.id.ll_time);
		componentsVisibility[10] = ll_time.getVisibility();
		componentsAble[10] = ll_time.isEnabled()?1:0;
		ll_time_anim_1=(LinearLayout)view.findViewById(R.id.ll_time_anim_1);
		componentsVisibility[11] = ll_time_anim_1.getVisibility();
		componentsAble[11] = ll_time_anim_1.isEnabled()?1:0;
		ll_time_anim_2=(LinearLayout)view.findViewById(R.id.ll_time_anim_2);
		componentsVisibility[12] = ll_time_anim_2.getVisibility();
		componentsAble[12] = ll_time_anim_2.isEnabled()?1:0;
		ll_wait=(LinearLayout)view.findViewById(R.id.ll_wait);
		componentsVisibility[13] = ll_wait.getVisibility();
		componentsAble[13] = ll_wait.isEnabled()?1:0;
		fl_user_info=(FrameLayout)view.findViewById(R.id.fl_user_info);
		componentsVisibility[14] = fl_user_info.getVisibility();
		componentsAble[14] = fl_user_info.isEnabled()?1:0;
		rl_user_info=(RelativeLayout)view.findViewById(R.id.rl_user_info);
		componentsVisibility[15] = rl_user_info.getVisibility();
		componentsAble[15] = rl_user_info.isEnabled()?1:0;
		rl_lover_info=(RelativeLayout)view.findViewById(R.id.rl_lover_info);
		componentsVisibility[16] = rl_lover_info.getVisibility();
		componentsAble[16] = rl_lover_info.isEnabled()?1:0;
		// rl_menu is cast to LinearLayout, so the layout must declare a LinearLayout or a subclass
		// for this id.
		rl_menu=(LinearLayout)view.findViewById(R.id.rl_menu);
		componentsVisibility[17] = rl_menu.getVisibility();
		componentsAble[17] = rl_menu.isEnabled()?1:0;
		ll_menu_change_person=(LinearLayout)view.findViewById(R.id.ll_menu_change_person);
		componentsVisibility[18] = ll_menu_change_person.getVisibility();
		componentsAble[18] = ll_menu_change_person.isEnabled()?1:0;
		ll_menu_chat=(LinearLayout)view.findViewById(R.id.ll_menu_chat);
		componentsVisibility[19] = ll_menu_chat.getVisibility();
		componentsAble[19] = ll_menu_chat.isEnabled()?1:0;
		rl_chat=(RelativeLayout)view.findViewById(R.id.rl_chat);
		componentsVisibility[20] = rl_chat.getVisibility();
		componentsAble[20] = rl_chat.isEnabled()?1:0;
		ll_menu_hf=(LinearLayout)view.findViewById(R.id.ll_menu_hf);
		componentsVisibility[21] = ll_menu_hf.getVisibility();
		componentsAble[21] = ll_menu_hf.isEnabled()?1:0;
		tv_name=(TextView)view.findViewById(R.id.tv_name);
		componentsVisibility[22] = tv_name.getVisibility();
		componentsAble[22] = tv_name.isEnabled()?1:0;
		// The layout's own text is cached as well, so a first setTvNameTxt call with that same
		// text is skipped.
		txt_tv_name=tv_name.getText();
		tv_new_user=(TextView)view.findViewById(R.id.tv_new_user);
		componentsVisibility[23] = tv_new_user.getVisibility();
		componentsAble[23] = tv_new_user.isEnabled()?1:0;
		txt_tv_new_user=tv_new_user.getText();
		tv_time=(TextView)view.findViewById(R.id.tv_time);
		componentsVisibility[24] = tv_time.getVisibility();
		componentsAble[24] = tv_time.isEnabled()?1:0;
		txt_tv_time=tv_time.getText();
		tv_wait_hint=(TextView)view.findViewById(R.id.tv_wait_hint);
		componentsVisibility[25] = tv_wait_hint.getVisibility();
		componentsAble[25] = tv_wait_hint.isEnabled()?1:0;
		txt_tv_wait_hint=tv_wait_hint.getText();
		tv_age=(TextView)view.findViewById(R.id.tv_age);
		componentsVisibility[26] = tv_age.getVisibility();
		componentsAble[26] = tv_age.isEnabled()?1:0;
		txt_tv_age=tv_age.getText();
		tv_city=(TextView)view.findViewById(R.id.tv_city);
		componentsVisibility[27] = tv_city.getVisibility();
		componentsAble[27] = tv_city.isEnabled()?1:0;
		txt_tv_city=tv_city.getText();
		tv_constellation=(TextView)view.findViewById(R.id.tv_constellation);
		componentsVisibility[28] = tv_constellation.getVisibility();
		componentsAble[28] = tv_constellation.isEnabled()?1:0;
		txt_tv_constellation=tv_constellation.getText();
		tv_hint=(TextView)view.findViewById(R.id.tv_hint);
		componentsVisibility[29] = tv_hint.getVisibility();
		componentsAble[29] = tv_hint.isEnabled()?1:0;
		txt_tv_hint=tv_hint.getText();
		// This view is only bound, for callers to use through the public field; nothing else in
		// the class refers to it.
		fl_lover_tag=(FlowLayout)view.findViewById(R.id.fl_lover_tag);
	}

	/**
	 * Searches from the window's decor view, so any id in the activity's content can be found.
	 * Call it after the content view has been set; before that, the lookups return null and the
	 * first cache read throws.
	 */
	public void initViews(Activity activity)
	{
		initViews(activity.getWindow().getDecorView());
	}

	/**
	 * Takes a visibility value such as View.VISIBLE (0), View.INVISIBLE (4) or View.GONE (8). The
	 * value is not checked: any int is cached in slot 0 and passed on. Outside a transaction it
	 * goes to VThelper at once. Inside a transaction only the cache and the dirty flag change, and
	 * refreshViews applies the value later.
	 */
	public void setIvImageVisible(int visible)
	{
		latestId=R.id.iv_image;
		// Compares against both the live view and state queued earlier in the same transaction.
		if(iv_image.getVisibility()==visible && componentsVisibility[0]==visible) return;
		// The cache is updated before the branch, so it always holds the latest requested value on
		// both paths; refresh reads it from here.
		componentsVisibility[0] = visible;
		// The visibility path sets no componentsDataChanged flag. refresh compares each view's
		// live visibility with the cache directly, so setting dirty is enough to get the value
		// applied.
		if (transaction==false)
			VThelper.setViewVisible(iv_image, visible);
		else
		{
			// Example: in one transaction, GONE and then VISIBLE are requested for an image that
			// is VISIBLE. The first call stores 8 and sets dirty. The second finds the view at 0
			// but the cache at 8, so it continues and stores 0. refresh then sees view and cache
			// equal and does not call setVisibility.
			dirty = true;
		}
	}

	/**
	 * Same pattern as the visibility setter, with one extra step. refresh only re-applies enabled
	 * state for slots flagged in componentsDataChanged, so the transaction branch must raise that
	 * flag as well as dirty.
	 */
	public void setIvImageEnable(boolean enable)
	{
		latestId=R.id.iv_image;
		// Returns early only when the live view and the cache both already match the request. If a
		// different value is queued, the call goes through, so a later request can overwrite the
		// pending one even if it equals what the view shows now.
		if(iv_image.isEnabled()==enable && componentsAble[0]==(enable?1:0)) return;
		componentsAble[0] = enable?1:0;
		if (transaction==false)
			VThelper.setViewEnabled(iv_image, enable);
		else
		{
			// Without this flag, refresh would leave the view's enabled state as it is, even
			// though the cache holds a new value.
			componentsDataChanged[0] = 1;
			dirty=true;
		}
	}

	/**
	 * Slot 1. The check compares against the live view as well as the cache, so a change made
	 * directly through the public iv_level field is noticed here and does not cause a wrong skip.
	 */
	public void setIvLevelVisible(int visible)
	{
		latestId=R.id.iv_level;
		if(iv_level.getVisibility()==visible && componentsVisibility[1]==visible) return;
		componentsVisibility[1] = visible;
		if (transaction==false)
			VThelper.setViewVisible(iv_level, visible);
		else
		{
			dirty = true;
		}
	}

	public void setIvLevelEnable(boolean enable)
	{
		latestId=R.id.iv_level;
		if(iv_level.isEnabled()==enable && componentsAble[1]==(enable?1:0)) return;
		componentsAble[1] = enable?1:0;
		if (transaction==false)
			VThelper.setViewEnabled(iv_level, enable);
		else
		{
			componentsDataChanged[1] = 1;
			dirty=true;
		}
	}

	/**
	 * Slot 2, with the same skip rule, cache update and transaction branch as the other visibility
	 * setters.
	 */
	public void setTvPayClazzVisible(int visible)
	{
		latestId=R.id.tv_pay_clazz;
		if(tv_pay_clazz.getVisibility()==visible && componentsVisibility[2]==visible) return;
		componentsVisibility[2] = visible;
		if (transaction==false)
			VThelper.setViewVisible(tv_pay_clazz, visible);
		else
		{
			dirty = true;
		}
	}

	public void setTvPayClazzEnable(boolean enable)
	{
		latestId=R.id.tv_pay_clazz;
		if(tv_pay_clazz.isEnabled()==enable && componentsAble[2]==(enable?1:0)) return;
		componentsAble[2] = enable?1:0;
		if (transaction==false)
			VThelper.setViewEnabled(tv_pay_clazz, enable);
		else
		{
			componentsDataChanged[2] = 1;
			dirty=true;
		}
	}

	/**
	 * Slot 3. Example outside a transaction: the button shows 0 and the cache holds 0, and
	 * setIbChangePersonVisible(View.INVISIBLE) is called. 0 differs from 4, so slot 3 becomes 4
	 * and VThelper receives the button and 4.
	 */
	public void setIbChangePersonVisible(int visible)
	{
		latestId=R.id.ib_change_person;
		if(ib_change_person.getVisibility()==visible && componentsVisibility[3]==visible) return;
		componentsVisibility[3] = visible;
		if (transaction==false)
			VThelper.setViewVisible(ib_change_person, visible);
		else
		{
			dirty = true;
		}
	}

	public void setIbChangePersonEnable(boolean enable)
	{
		latestId=R.id.ib_change_person;
		if(ib_change_person.isEnabled()==enable && componentsAble[3]==(enable?1:0)) return;
		componentsAble[3] = enable?1:0;
		if (transaction==false)
			VThelper.setViewEnabled(ib_change_person, enable);
		else
		{
			componentsDataChanged[3] = 1;
			dirty=true;
		}
	}

	public void setIvHeartVisible(int visible)
	{
		latestId=R.id.iv_heart;
		if(iv_heart.getVisibility()==visible && componentsVisibility[4]==visible) return;
		componentsVisibility[4] = visible;
		if (transaction==false)
			VThelper.setViewVisible(iv_heart, visible);
		else
		{
			dirty = true;
		}
	}

	public void setIvHeartEnable(boolean enable)
	{
		latestId=R.id.iv_heart;
		if(iv_heart.isEnabled()==enable && componentsAble[4]==(enable?1:0)) return;
		componentsAble[4] = enable?1:0;
		if (transaction==false)
			VThelper.setViewEnabled(iv_heart, enable);
		else
		{
			componentsDataChanged[4] = 1;
			dirty=true;
		}
	}

	/**
	 * Slot 5, the last of the six image slots. These six slots have no listener setters and are
	 * not handled by the layout listener dispatchers.
	 */
	public void setIbHfVisible(int visible)
	{
		latestId=R.id.ib_hf;
		if(ib_hf.getVisibility()==visible && componentsVisibility[5]==visible) return;
		componentsVisibility[5] = visible;
		if (transaction==false)
			VThelper.setViewVisible(ib_hf, visible);
		else
		{
			dirty = true;
		}
	}

	public void setIbHfEnable(boolean enable)
	{
		latestId=R.id.ib_hf;
		if(ib_hf.isEnabled()==enable && componentsAble[5]==(enable?1:0)) return;
		componentsAble[5] = enable?1:0;
		if (transaction==false)
			VThelper.setViewEnabled(ib_hf, enable);
		else
		{
			componentsDataChanged[5] = 1;
			dirty=true;
		}
	}

	/**
	 * Slot 6, the first layout slot. From here to slot 21, each view also has touch and click
	 * listener setters, and the layout dispatchers reach it by id.
	 */
	public void setRlMatchingResultVisible(int visible)
	{
		latestId=R.id.rl_matching_result;
		if(rl_matching_result.getVisibility()==visible && componentsVisibility[6]==visible) return;
		componentsVisibility[6] = visible;
		if (transaction==false)
			VThelper.setViewVisible(rl_matching_result, visible);
		else
		{
			dirty = true;
		}
	}

	/**
	 * Listener setters act on the view immediately, even inside a transaction. They touch neither
	 * the caches nor the dirty flag, so refresh has nothing to replay for them. Only latestId is
	 * updated.
	 */
	public void setRlMatchingResultOnTouchListener(View.OnTouchListener listener)
	{
		latestId=R.id.rl_matching_result;
		rl_matching_result.setOnTouchListener(listener);
	}

	public void setRlMatchingResultOnClickListener(View.OnClickListener listener)
	{
		latestId=R.id.rl_matching_result;
		rl_matching_result.setOnClickListener(listener);
	}

	/**
	 * Slot 6. If a transaction is open, the new flag waits in componentsAble[6] until refresh
	 * applies it through the ableViews loop.
	 */
	public void setRlMatchingResultEnable(boolean enable)
	{
		latestId=R.id.rl_matching_result;
		if(rl_matching_result.isEnabled()==enable && componentsAble[6]==(enable?1:0)) return;
		componentsAble[6] = enable?1:0;
		if (transaction==false)
			VThelper.setViewEnabled(rl_matching_result, enable);
		else
		{
			componentsDataChanged[6] = 1;
			dirty=true;
		}
	}

	public void setRlImagePhoneVisible(int visible)
	{
		latestId=R.id.rl_image_phone;
		if(rl_image_phone.getVisibility()==visible && componentsVisibility[7]==visible) return;
		componentsVisibility[7] = visible;
		if (transaction==false)
			VThelper.setViewVisible(rl_image_phone, visible);
		else
		{
			dirty = true;
		}
	}

	public void setRlImagePhoneOnTouchListener(View.OnTouchListener listener)
	{
		latestId=R.id.rl_image_phone;
		rl_image_phone.setOnTouchListener(listener);
	}

	public void setRlImagePhoneOnClickListener(View.OnClickListener listener)
	{
		latestId=R.id.rl_image_phone;
		rl_image_phone.setOnClickListener(listener);
	}

	public void setRlImagePhoneEnable(boolean enable)
	{
		latestId=R.id.rl_image_phone;
		if(rl_image_phone.isEnabled()==enable && componentsAble[7]==(enable?1:0)) return;
		componentsAble[7] = enable?1:0;
		if (transaction==false)
			VThelper.setViewEnabled(rl_image_phone, enable);
		else
		{
			componentsDataChanged[7] = 1;
			dirty=true;
		}
	}

	public void setRlInfoVisible(int visible)
	{
		latestId=R.id.rl_info;
		if(rl_info.getVisibility()==visible && componentsVisibility[8]==visible) return;
		componentsVisibility[8] = visible;
		if (transaction==false)
			VThelper.setViewVisible(rl_info, visible);
		else
		{
			dirty = true;
		}
	}

	public void setRlInfoOnTouchListener(View.OnTouchListener listener)
	{
		latestId=R.id.rl_info;
		rl_info.setOnTouchListener(listener);
	}

	public void setRlInfoOnClickListener(View.OnClickListener listener)
	{
		latestId=R.id.rl_info;
		rl_info.setOnClickListener(listener);
	}

	public void setRlInfoEnable(boolean enable)
	{
		latestId=R.id.rl_info;
		if(rl_info.isEnabled()==enable && componentsAble[8]==(enable?1:0)) return;
		componentsAble[8] = enable?1:0;
		if (transaction==false)
			VThelper.setViewEnabled(rl_info, enable);
		else
		{
			componentsDataChanged[8] = 1;
			dirty=true;
		}
	}

	/**
	 * Slot 9. Example: setRlTimeVisible(View.GONE) on a visible frame outside a transaction. 0
	 * differs from 8, so slot 9 becomes 8 and VThelper receives the frame and 8.
	 */
	public void setRlTimeVisible(int visible)
	{
		latestId=R.id.rl_time;
		if(rl_time.getVisibility()==visible && componentsVisibility[9]==visible) return;
		componentsVisibility[9] = visible;
		if (transaction==false)
			VThelper.setViewVisible(rl_time, visible);
		else
		{
			dirty = true;
		}
	}

	public void setRlTimeOnTouchListener(View.OnTouchListener listener)
	{
		latestId=R.id.rl_time;
		rl_time.setOnTouchListener(listener);
	}

	public void setRlTimeOnClickListener(View.OnClickListener listener)
	{
		latestId=R.id.rl_time;
		rl_time.setOnClickListener(listener);
	}

	/**
	 * Slot 9. A repeated call with the same value returns early once the view shows the value and
	 * the cache holds it.
	 */
	public void setRlTimeEnable(boolean enable)
	{
		latestId=R.id.rl_time;
		if(rl_time.isEnabled()==enable && componentsAble[9]==(enable?1:0)) return;
		componentsAble[9] = enable?1:0;
		if (transaction==false)
			VThelper.setViewEnabled(rl_time, enable);
		else
		{
			componentsDataChanged[9] = 1;
			dirty=true;
		}
	}

	public void setLlTimeVisible(int visible)
	{
		latestId=R.id.ll_time;
		if(ll_time.getVisibility()==visible && componentsVisibility[10]==visible) return;
		componentsVisibility[10] = visible;
		if (transaction==false)
			VThelper.setViewVisible(ll_time, visible);
		else
		{
			dirty = true;
		}
	}

	public void setLlTimeOnTouchListener(View.OnTouchListener listener)
	{
		latestId=R.id.ll_time;
		ll_time.setOnTouchListener(listener);
	}

	public void setLlTimeOnClickListener(View.OnClickListener listener)
	{
		latestId=R.id.ll_time;
		ll_time.setOnClickListener(listener);
	}

	public void setLlTimeEnable(boolean enable)
	{
		latestId=R.id.ll_time;
		if(ll_time.isEnabled()==enable && componentsAble[10]==(enable?1:0)) return;
		componentsAble[10] = enable?1:0;
		if (transaction==false)
			VThelper.setViewEnabled(ll_time, enable);
		else
		{
			componentsDataChanged[10] = 1;
			dirty=true;
		}
	}

	public void setLlTimeAnim1Visible(int visible)
	{
		latestId=R.id.ll_time_anim_1;
		if(ll_time_anim_1.getVisibility()==visible && componentsVisibility[11]==visible) return;
		componentsVisibility[11] = visible;
		if (transaction==false)
			VThelper.setViewVisible(ll_time_anim_1, visible);
		else
		{
			dirty = true;
		}
	}

	public void setLlTimeAnim1OnTouchListener(View.OnTouchListener listener)
	{
		latestId=R.id.ll_time_anim_1;
		ll_time_anim_1.setOnTouchListener(listener);
	}

	public void setLlTimeAnim1OnClickListener(View.OnClickListener listener)
	{
		latestId=R.id.ll_time_anim_1;
		ll_time_anim_1.setOnClickListener(listener);
	}

	public void setLlTimeAnim1Enable(boolean enable)
	{
		latestId=R.id.ll_time_anim_1;
		if(ll_time_anim_1.isEnabled()==enable && componentsAble[11]==(enable?1:0)) return;
		componentsAble[11] = enable?1:0;
		if (transaction==false)
			VThelper.setViewEnabled(ll_time_anim_1, enable);
		else
		{
			componentsDataChanged[11] = 1;
			dirty=true;
		}
	}

	public void setLlTimeAnim2Visible(int visible)
	{
		latestId=R.id.ll_time_anim_2;
		if(ll_time_anim_2.getVisibility()==visible && componentsVisibility[12]==visible) return;
		componentsVisibility[12] = visible;
		if (transaction==false)
			VThelper.setViewVisible(ll_time_anim_2, visible);
		else
		{
			dirty = true;
		}
	}

	public void setLlTimeAnim2OnTouchListener(View.OnTouchListener listener)
	{
		latestId=R.id.ll_time_anim_2;
		ll_time_anim_2.setOnTouchListener(listener);
	}

	public void setLlTimeAnim2OnClickListener(View.OnClickListener listener)
	{
		latestId=R.id.ll_time_anim_2;
		ll_time_anim_2.setOnClickListener(listener);
	}

	public void setLlTimeAnim2Enable(boolean enable)
	{
		latestId=R.id.ll_time_anim_2;
		if(ll_time_anim_2.isEnabled()==enable && componentsAble[12]==(enable?1:0)) return;
		componentsAble[12] = enable?1:0;
		if (transaction==false)
			VThelper.setViewEnabled(ll_time_anim_2, enable);
		else
		{
			componentsDataChanged[12] = 1;
			dirty=true;
		}
	}

	/**
	 * Slot 13. Example inside a transaction: setLlWaitVisible(View.VISIBLE) on a wait layout that
	 * is GONE. Slot 13 becomes 0 and dirty is set. The layout stays GONE until refreshViews runs
	 * and sees 8 on the view against 0 in the cache.
	 */
	public void setLlWaitVisible(int visible)
	{
		latestId=R.id.ll_wait;
		if(ll_wait.getVisibility()==visible && componentsVisibility[13]==visible) return;
		componentsVisibility[13] = visible;
		if (transaction==false)
			VThelper.setViewVisible(ll_wait, visible);
		else
		{
			dirty = true;
		}
	}

	public void setLlWaitOnTouchListener(View.OnTouchListener listener)
	{
		latestId=R.id.ll_wait;
		ll_wait.setOnTouchListener(listener);
	}

	public void setLlWaitOnClickListener(View.OnClickListener listener)
	{
		latestId=R.id.ll_wait;
		ll_wait.setOnClickListener(listener);
	}

	/**
	 * Slot 13. Example inside a transaction: setLlWaitEnable(false) on an enabled layout stores 0
	 * in componentsAble[13], raises componentsDataChanged[13] and sets dirty. refresh then calls
	 * setEnabled(false) and lowers the flag.
	 */
	public void setLlWaitEnable(boolean enable)
	{
		latestId=R.id.ll_wait;
		if(ll_wait.isEnabled()==enable && componentsAble[13]==(enable?1:0)) return;
		componentsAble[13] = enable?1:0;
		if (transaction==false)
			VThelper.setViewEnabled(ll_wait, enable);
		else
		{
			componentsDataChanged[13] = 1;
			dirty=true;
		}
	}

	/**
	 * Slot 14, a FrameLayout, with the same skip rule and transaction branch as the other
	 * visibility setters.
	 */
	public void setFlUserInfoVisible(int visible)
	{
		latestId=R.id.fl_user_info;
		if(fl_user_info.getVisibility()==visible && componentsVisibility[14]==visible) return;
		componentsVisibility[14] = visible;
		if (transaction==false)
			VThelper.setViewVisible(fl_user_info, visible);
		else
		{
			dirty = true;
		}
	}

	public void setFlUserInfoOnTouchListener(View.OnTouchListener listener)
	{
		latestId=R.id.fl_user_info;
		fl_user_info.setOnTouchListener(listener);
	}

	public void setFlUserInfoOnClickListener(View.OnClickListener listener)
	{
		latestId=R.id.fl_user_info;
		fl_user_info.setOnClickListener(listener);
	}

	public void setFlUserInfoEnable(boolean enable)
	{
		latestId=R.id.fl_user_info;
		if(fl_user_info.isEnabled()==enable && componentsAble[14]==(enable?1:0)) return;
		componentsAble[14] = enable?1:0;
		if (transaction==false)
			VThelper.setViewEnabled(fl_user_info, enable);
		else
		{
			componentsDataChanged[14] = 1;
			dirty=true;
		}
	}

	public void setRlUserInfoVisible(int visible)
	{
		latestId=R.id.rl_user_info;
		if(rl_user_info.getVisibility()==visible && componentsVisibility[15]==visible) return;
		componentsVisibility[15] = visible;
		if (transaction==false)
			VThelper.setViewVisible(rl_user_info, visible);
		else
		{
			dirty = true;
		}
	}

	public void setRlUserInfoOnTouchListener(View.OnTouchListener listener)
	{
		latestId=R.id.rl_user_info;
		rl_user_info.setOnTouchListener(listener);
	}

	public void setRlUserInfoOnClickListener(View.OnClickListener listener)
	{
		latestId=R.id.rl_user_info;
		rl_user_info.setOnClickListener(listener);
	}

	public void setRlUserInfoEnable(boolean enable)
	{
		latestId=R.id.rl_user_info;
		if(rl_user_info.isEnabled()==enable && componentsAble[15]==(enable?1:0)) return;
		componentsAble[15] = enable?1:0;
		if (transaction==false)
			VThelper.setViewEnabled(rl_user_info, enable);
		else
		{
			componentsDataChanged[15] = 1;
			dirty=true;
		}
	}

	public void setRlLoverInfoVisible(int visible)
	{
		latestId=R.id.rl_lover_info;
		if(rl_lover_info.getVisibility()==visible && componentsVisibility[16]==visible) return;
		componentsVisibility[16] = visible;
		if (transaction==false)
			VThelper.setViewVisible(rl_lover_info, visible);
		else
		{
			dirty = true;
		}
	}

	public void setRlLoverInfoOnTouchListener(View.OnTouchListener listener)
	{
		latestId=R.id.rl_lover_info;
		rl_lover_info.setOnTouchListener(listener);
	}

	public void setRlLoverInfoOnClickListener(View.OnClickListener listener)
	{
		latestId=R.id.rl_lover_info;
		rl_lover_info.setOnClickListener(listener);
	}

	public void setRlLoverInfoEnable(boolean enable)
	{
		latestId=R.id.rl_lover_info;
		if(rl_lover_info.isEnabled()==enable && componentsAble[16]==(enable?1:0)) return;
		componentsAble[16] = enable?1:0;
		if (transaction==false)
			VThelper.setViewEnabled(rl_lover_info, enable);
		else
		{
			componentsDataChanged[16] = 1;
			dirty=true;
		}
	}

	/**
	 * Slot 17. The view is a LinearLayout; the dispatchers and refresh use only the View methods
	 * it has in common with the others.
	 */
	public void setRlMenuVisible(int visible)
	{
		latestId=R.id.rl_menu;
		if(rl_menu.getVisibility()==visible && componentsVisibility[17]==visible) return;
		componentsVisibility[17] = visible;
		if (transaction==false)
			VThelper.setViewVisible(rl_menu, visible);
		else
		{
			dirty = true;
		}
	}

	public void setRlMenuOnTouchListener(View.OnTouchListener listener)
	{
		latestId=R.id.rl_menu;
		rl_menu.setOnTouchListener(listener);
	}

	public void setRlMenuOnClickListener(View.OnClickListener listener)
	{
		latestId=R.id.rl_menu;
		rl_menu.setOnClickListener(listener);
	}

	public void setRlMenuEnable(boolean enable)
	{
		latestId=R.id.rl_menu;
		if(rl_menu.isEnabled()==enable && componentsAble[17]==(enable?1:0)) return;
		componentsAble[17] = enable?1:0;
		if (transaction==false)
			VThelper.setViewEnabled(rl_menu, enable);
		else
		{
			componentsDataChanged[17] = 1;
			dirty=true;
		}
	}

	public void setLlMenuChangePersonVisible(int visible)
	{
		latestId=R.id.ll_menu_change_person;
		if(ll_menu_change_person.getVisibility()==visible && componentsVisibility[18]==visible) return;
		componentsVisibility[18] = visible;
		if (transaction==false)
			VThelper.setViewVisible(ll_menu_change_person, visible);
		else
		{
			dirty = true;
		}
	}

	public void setLlMenuChangePersonOnTouchListener(View.OnTouchListener listener)
	{
		latestId=R.id.ll_menu_change_person;
		ll_menu_change_person.setOnTouchListener(listener);
	}

	public void setLlMenuChangePersonOnClickListener(View.OnClickListener listener)
	{
		latestId=R.id.ll_menu_change_person;
		ll_menu_change_person.setOnClickListener(listener);
	}

	public void setLlMenuChangePersonEnable(boolean enable)
	{
		latestId=R.id.ll_menu_change_person;
		if(ll_menu_change_person.isEnabled()==enable && componentsAble[18]==(enable?1:0)) return;
		componentsAble[18] = enable?1:0;
		if (transaction==false)
			VThelper.setViewEnabled(ll_menu_change_person, enable);
		else
		{
			componentsDataChanged[18] = 1;
			dirty=true;
		}
	}

	public void setLlMenuChatVisible(int visible)
	{
		latestId=R.id.ll_menu_chat;
		if(ll_menu_chat.getVisibility()==visible && componentsVisibility[19]==visible) return;
		componentsVisibility[19] = visible;
		if (transaction==false)
			VThelper.setViewVisible(ll_menu_chat, visible);
		else
		{
			dirty = true;
		}
	}

	public void setLlMenuChatOnTouchListener(View.OnTouchListener listener)
	{
		latestId=R.id.ll_menu_chat;
		ll_menu_chat.setOnTouchListener(listener);
	}

	public void setLlMenuChatOnClickListener(View.OnClickListener listener)
	{
		latestId=R.id.ll_menu_chat;
		ll_menu_chat.setOnClickListener(listener);
	}

	public void setLlMenuChatEnable(boolean enable)
	{
		latestId=R.id.ll_menu_chat;
		if(ll_menu_chat.isEnabled()==enable && componentsAble[19]==(enable?1:0)) return;
		componentsAble[19] = enable?1:0;
		if (transaction==false)
			VThelper.setViewEnabled(ll_menu_chat, enable);
		else
		{
			componentsDataChanged[19] = 1;
			dirty=true;
		}
	}

	/**
	 * Slot 20, the next to last layout slot.
	 */
	public void setRlChatVisible(int visible)
	{
		latestId=R.id.rl_chat;
		if(rl_chat.getVisibility()==visible && componentsVisibility[20]==visible) return;
		componentsVisibility[20] = visible;
		if (transaction==false)
			VThelper.setViewVisible(rl_chat, visible);
		else
		{
			dirty = true;
		}
	}

	public void setRlChatOnTouchListener(View.OnTouchListener listener)
	{
		latestId=R.id.rl_chat;
		rl_chat.setOnTouchListener(listener);
	}

	public void setRlChatOnClickListener(View.OnClickListener listener)
	{
		latestId=R.id.rl_chat;
		rl_chat.setOnClickListener(listener);
	}

	public void setRlChatEnable(boolean enable)
	{
		latestId=R.id.rl_chat;
		if(rl_chat.isEnabled()==enable && componentsAble[20]==(enable?1:0)) return;
		componentsAble[20] = enable?1:0;
		if (transaction==false)
			VThelper.setViewEnabled(rl_chat, enable);
		else
		{
			componentsDataChanged[20] = 1;
			dirty=true;
		}
	}

	/**
	 * Slot 21, the last slot handled by the ableViews loop in refresh. Adding a layout after it
	 * means extending that array and the cache arrays together.
	 */
	public void setLlMenuHfVisible(int visible)
	{
		latestId=R.id.ll_menu_hf;
		if(ll_menu_hf.getVisibility()==visible && componentsVisibility[21]==visible) return;
		componentsVisibility[21] = visible;
		if (transaction==false)
			VThelper.setViewVisible(ll_menu_hf, visible);
		else
		{
			dirty = true;
		}
	}

	public void setLlMenuHfOnTouchListener(View.OnTouchListener listener)
	{
		latestId=R.id.ll_menu_hf;
		ll_menu_hf.setOnTouchListener(listener);
	}

	public void setLlMenuHfOnClickListener(View.OnClickListener listener)
	{
		latestId=R.id.ll_menu_hf;
		ll_menu_hf.setOnClickListener(listener);
	}

	public void setLlMenuHfEnable(boolean enable)
	{
		latestId=R.id.ll_menu_hf;
		if(ll_menu_hf.isEnabled()==enable && componentsAble[21]==(enable?1:0)) return;
		componentsAble[21] = enable?1:0;
		if (transaction==false)
			VThelper.setViewEnabled(ll_menu_hf, enable);
		else
		{
			componentsDataChanged[21] = 1;
			dirty=true;
		}
	}

	/**
	 * Slot 22, the first text view. From here to slot 29, visibility works as before, but enabled
	 * state and text share one pending flag per slot.
	 */
	public void setTvNameVisible(int visible)
	{
		latestId=R.id.tv_name;
		if(tv_name.getVisibility()==visible && componentsVisibility[22]==visible) return;
		componentsVisibility[22] = visible;
		if (transaction==false)
			VThelper.setViewVisible(tv_name, visible);
		else
		{
			dirty = true;
		}
	}

	/**
	 * Sets the listener on the view at once, as the layout listener setters do. Text views are not
	 * reachable through setLayoutOnClickListenerViewById.
	 */
	public void setTvNameOnClickListener(View.OnClickListener listener)
	{
		latestId=R.id.tv_name;
		tv_name.setOnClickListener(listener);
	}

	public void setTvNameOnTouchListener(View.OnTouchListener listener)
	{
		latestId=R.id.tv_name;
		tv_name.setOnTouchListener(listener);
	}

	/**
	 * Skips the call when the new text is the same object as the cached one or equals it. A null
	 * text matches only a null cache, through the identity test. Equality follows the new text's
	 * own equals, so a String is never equal to a non-String CharSequence with the same
	 * characters, and such a call goes through. Unlike visibility and enabled state, the live
	 * TextView is not consulted, so text set directly on tv_name is not seen here.
	 */
	public void setTvNameTxt(CharSequence text)
	{
		latestId=R.id.tv_name;
		if(txt_tv_name==text||(text!=null&&text.equals(txt_tv_name)))
			return;
		// Stored before the branch so that refresh writes the latest text even if several calls
		// come within one transaction.
		txt_tv_name=text;
		if (transaction==false)
			VThelper.setTextViewTxt(tv_name, text);
		else
		{
			// Text shares slot 22's flag with enabled state. A text change therefore also makes
			// refresh re-apply the cached enabled value, and the reverse.
			componentsDataChanged[22] = 1;
			dirty=true;
		}
	}

	public void setTvNameEnable(boolean enable)
	{
		latestId=R.id.tv_name;
		if(tv_name.isEnabled()==enable && componentsAble[22]==(enable?1:0)) return;
		componentsAble[22] = enable?1:0;
		if (transaction==false)
			VThelper.setViewEnabled(tv_name, enable);
		else
		{
			// This is the same flag the text setter raises. Example: only setTvNameEnable(false)
			// is queued, yet refresh also calls setText with the cached txt_tv_name, which writes
			// the same value back.
			componentsDataChanged[22] = 1;
			dirty=true;
		}
	}

	public void setTvNewUserVisible(int visible)
	{
		latestId=R.id.tv_new_user;
		if(tv_new_user.getVisibility()==visible && componentsVisibility[23]==visible) return;
		componentsVisibility[23] = visible;
		if (transaction==false)
			VThelper.setViewVisible(tv_new_user, visible);
		else
		{
			dirty = true;
		}
	}

	public void setTvNewUserOnClickListener(View.OnClickListener listener)
	{
		latestId=R.id.tv_new_user;
		tv_new_user.setOnClickListener(listener);
	}

	public void setTvNewUserOnTouchListener(View.OnTouchListener listener)
	{
		latestId=R.id.tv_new_user;
		tv_new_user.setOnTouchListener(listener);
	}

	/**
	 * Slot 23. Example: with "NEW" cached, a call with the String "NEW" returns before any state
	 * changes. A call with null goes on, caches null, and passes null to VThelper or queues it.
	 */
	public void setTvNewUserTxt(CharSequence text)
	{
		latestId=R.id.tv_new_user;
		if(txt_tv_new_user==text||(text!=null&&text.equals(txt_tv_new_user)))
			return;
		txt_tv_new_user=text;
		if (transaction==false)
			VThelper.setTextViewTxt(tv_new_user, text);
		else
		{
			componentsDataChanged[23] = 1;
			dirty=true;
		}
	}

	/**
	 * Slot 23. Outside a transaction the value goes straight to VThelper and
	 * componentsDataChanged[23] stays as it was.
	 */
	public void setTvNewUserEnable(boolean enable)
	{
		latestId=R.id.tv_new_user;
		if(tv_new_user.isEnabled()==enable && componentsAble[23]==(enable?1:0)) return;
		componentsAble[23] = enable?1:0;
		if (transaction==false)
			VThelper.setViewEnabled(tv_new_user, enable);
		else
		{
			componentsDataChanged[23] = 1;
			dirty=true;
		}
	}

	public void setTvTimeVisible(int visible)
	{
		latestId=R.id.tv_time;
		if(tv_time.getVisibility()==visible && componentsVisibility[24]==visible) return;
		componentsVisibility[24] = visible;
		if (transaction==false)
			VThelper.setViewVisible(tv_time, visible);
		else
		{
			dirty = true;
		}
	}

	public void setTvTimeOnClickListener(View.OnClickListener listener)
	{
		latestId=R.id.tv_time;
		tv_time.setOnClickListener(listener);
	}

	public void setTvTimeOnTouchListener(View.OnTouchListener listener)
	{
		latestId=R.id.tv_time;
		tv_time.setOnTouchListener(listener);
	}

	/**
	 * Slot 24. Example inside a transaction: two calls with "12" and then "12" again. The first
	 * caches "12", raises the flag and sets dirty. The second finds equal text and returns without
	 * touching any state.
	 */
	public void setTvTimeTxt(CharSequence text)
	{
		latestId=R.id.tv_time;
		if(txt_tv_time==text||(text!=null&&text.equals(txt_tv_time)))
			return;
		txt_tv_time=text;
		if (transaction==false)
			VThelper.setTextViewTxt(tv_time, text);
		else
		{
			componentsDataChanged[24] = 1;
			dirty=true;
		}
	}

	public void setTvTimeEnable(boolean enable)
	{
		latestId=R.id.tv_time;
		if(tv_time.isEnabled()==enable && componentsAble[24]==(enable?1:0)) return;
		componentsAble[24] = enable?1:0;
		if (transaction==false)
			VThelper.setViewEnabled(tv_time, enable);
		else
		{
			componentsDataChanged[24] = 1;
			dirty=true;
		}
	}

	public void setTvWaitHintVisible(int visible)
	{
		latestId=R.id.tv_wait_hint;
		if(tv_wait_hint.getVisibility()==visible && componentsVisibility[25]==visible) return;
		componentsVisibility[25] = visible;
		if (transaction==false)
			VThelper.setViewVisible(tv_wait_hint, visible);
		else
		{
			dirty = true;
		}
	}

	public void setTvWaitHintOnClickListener(View.OnClickListener listener)
	{
		latestId=R.id.tv_wait_hint;
		tv_wait_hint.setOnClickListener(listener);
	}

	public void setTvWaitHintOnTouchListener(View.OnTouchListener listener)
	{
		latestId=R.id.tv_wait_hint;
		tv_wait_hint.setOnTouchListener(listener);
	}

	/**
	 * Slot 25. The text is only cached while a transaction is open; tv_wait_hint keeps its old
	 * text until refresh reaches slot 25.
	 */
	public void setTvWaitHintTxt(CharSequence text)
	{
		latestId=R.id.tv_wait_hint;
		if(txt_tv_wait_hint==text||(text!=null&&text.equals(txt_tv_wait_hint)))
			return;
		txt_tv_wait_hint=text;
		if (transaction==false)
			VThelper.setTextViewTxt(tv_wait_hint, text);
		else
		{
			componentsDataChanged[25] = 1;
			dirty=true;
		}
	}

	public void setTvWaitHintEnable(boolean enable)
	{
		latestId=R.id.tv_wait_hint;
		if(tv_wait_hint.isEnabled()==enable && componentsAble[25]==(enable?1:0)) return;
		componentsAble[25] = enable?1:0;
		if (transaction==false)
			VThelper.setViewEnabled(tv_wait_hint, enable);
		else
		{
			componentsDataChanged[25] = 1;
			dirty=true;
		}
	}

	public void setTvAgeVisible(int visible)
	{
		latestId=R.id.tv_age;
		if(tv_age.getVisibility()==visible && componentsVisibility[26]==visible) return;
		componentsVisibility[26] = visible;
		if (transaction==false)
			VThelper.setViewVisible(tv_age, visible);
		else
		{
			dirty = true;
		}
	}

	public void setTvAgeOnClickListener(View.OnClickListener listener)
	{
		latestId=R.id.tv_age;
		tv_age.setOnClickListener(listener);
	}

	public void setTvAgeOnTouchListener(View.OnTouchListener listener)
	{
		latestId=R.id.tv_age;
		tv_age.setOnTouchListener(listener);
	}

	/**
	 * Slot 26. Example: when the cache and the argument are both null, the identity test returns
	 * at once. When the cache is "20" and the argument is null, the null check skips equals, so
	 * the call caches null and goes on.
	 */
	public void setTvAgeTxt(CharSequence text)
	{
		latestId=R.id.tv_age;
		if(txt_tv_age==text||(text!=null&&text.equals(txt_tv_age)))
			return;
		txt_tv_age=text;
		if (transaction==false)
			VThelper.setTextViewTxt(tv_age, text);
		else
		{
			componentsDataChanged[26] = 1;
			dirty=true;
		}
	}

	public void setTvAgeEnable(boolean enable)
	{
		latestId=R.id.tv_age;
		if(tv_age.isEnabled()==enable && componentsAble[26]==(enable?1:0)) return;
		componentsAble[26] = enable?1:0;
		if (transaction==false)
			VThelper.setViewEnabled(tv_age, enable);
		else
		{
			componentsDataChanged[26] = 1;
			dirty=true;
		}
	}

	/**
	 * Slot 27, with the same skip rule and transaction branch as the other visibility setters.
	 */
	public void setTvCityVisible(int visible)
	{
		latestId=R.id.tv_city;
		if(tv_city.getVisibility()==visible && componentsVisibility[27]==visible) return;
		componentsVisibility[27] = visible;
		if (transaction==false)
			VThelper.setViewVisible(tv_city, visible);
		else
		{
			dirty = true;
		}
	}

	public void setTvCityOnClickListener(View.OnClickListener listener)
	{
		latestId=R.id.tv_city;
		tv_city.setOnClickListener(listener);
	}

	public void setTvCityOnTouchListener(View.OnTouchListener listener)
	{
		latestId=R.id.tv_city;
		tv_city.setOnTouchListener(listener);
	}

	public void setTvCityTxt(CharSequence text)
	{
		latestId=R.id.tv_city;
		if(txt_tv_city==text||(text!=null&&text.equals(txt_tv_city)))
			return;
		txt_tv_city=text;
		if (transaction==false)
			VThelper.setTextViewTxt(tv_city, text);
		else
		{
			componentsDataChanged[27] = 1;
			dirty=true;
		}
	}

	public void setTvCityEnable(boolean enable)
	{
		latestId=R.id.tv_city;
		if(tv_city.isEnabled()==enable && componentsAble[27]==(enable?1:0)) return;
		componentsAble[27] = enable?1:0;
		if (transaction==false)
			VThelper.setViewEnabled(tv_city, enable);
		else
		{
			componentsDataChanged[27] = 1;
			dirty=true;
		}
	}

	/**
	 * Slot 28, the next to last text slot.
	 */
	public void setTvConstellationVisible(int visible)
	{
		latestId=R.id.tv_constellation;
		if(tv_constellation.getVisibility()==visible && componentsVisibility[28]==visible) return;
		componentsVisibility[28] = visible;
		if (transaction==false)
			VThelper.setViewVisible(tv_constellation, visible);
		else
		{
			dirty = true;
		}
	}

	public void setTvConstellationOnClickListener(View.OnClickListener listener)
	{
		latestId=R.id.tv_constellation;
		tv_constellation.setOnClickListener(listener);
	}

	public void setTvConstellationOnTouchListener(View.OnTouchListener listener)
	{
		latestId=R.id.tv_constellation;
		tv_constellation.setOnTouchListener(listener);
	}

	public void setTvConstellationTxt(CharSequence text)
	{
		latestId=R.id.tv_constellation;
		if(txt_tv_constellation==text||(text!=null&&text.equals(txt_tv_constellation)))
			return;
		txt_tv_constellation=text;
		if (transaction==false)
			VThelper.setTextViewTxt(tv_constellation, text);
		else
		{
			componentsDataChanged[28] = 1;
			dirty=true;
		}
	}

	public void setTvConstellationEnable(boolean enable)
	{
		latestId=R.id.tv_constellation;
		if(tv_constellation.isEnabled()==enable && componentsAble[28]==(enable?1:0)) return;
		componentsAble[28] = enable?1:0;
		if (transaction==false)
			VThelper.setViewEnabled(tv_constellation, enable);
		else
		{
			componentsDataChanged[28] = 1;
			dirty=true;
		}
	}

	/**
	 * Slot 29, the last slot. The cache arrays are sized 30, so slot 29 is the highest valid
	 * index.
	 */
	public void setTvHintVisible(int visible)
	{
		latestId=R.id.tv_hint;
		if(tv_hint.getVisibility()==visible && componentsVisibility[29]==visible) return;
		componentsVisibility[29] = visible;
		if (transaction==false)
			VThelper.setViewVisible(tv_hint, visible);
		else
		{
			dirty = true;
		}
	}

	public void setTvHintOnClickListener(View.OnClickListener listener)
	{
		latestId=R.id.tv_hint;
		tv_hint.setOnClickListener(listener);
	}

	public void setTvHintOnTouchListener(View.OnTouchListener listener)
	{
		latestId=R.id.tv_hint;
		tv_hint.setOnTouchListener(listener);
	}

	/**
	 * Slot 29. Like the other text setters, it compares only against the cached text and never
	 * against the live view.
	 */
	public void setTvHintTxt(CharSequence text)
	{
		latestId=R.id.tv_hint;
		if(txt_tv_hint==text||(text!=null&&text.equals(txt_tv_hint)))
			return;
		txt_tv_hint=text;
		if (transaction==false)
			VThelper.setTextViewTxt(tv_hint, text);
		else
		{
			componentsDataChanged[29] = 1;
			dirty=true;
		}
	}

	public void setTvHintEnable(boolean enable)
	{
		latestId=R.id.tv_hint;
		if(tv_hint.isEnabled()==enable && componentsAble[29]==(enable?1:0)) return;
		componentsAble[29] = enable?1:0;
		if (transaction==false)
			VThelper.setViewEnabled(tv_hint, enable);
		else
		{
			componentsDataChanged[29] = 1;
			dirty=true;
		}
	}

	/**
	 * Sends the text to the setter for the given id. Any id other than the eight text views falls
	 * through every branch, and nothing happens. The String is passed on as the CharSequence the
	 * setters take.
	 */
	public void setTextViewById(String text,int id)
	{
		if(id == R.id.tv_name)
			setTvNameTxt(text);
		else if(id == R.id.tv_new_user)
			setTvNewUserTxt(text);
		else if(id == R.id.tv_time)
			setTvTimeTxt(text);
		else if(id == R.id.tv_wait_hint)
			setTvWaitHintTxt(text);
		else if(id == R.id.tv_age)
			setTvAgeTxt(text);
		else if(id == R.id.tv_city)
			setTvCityTxt(text);
		else if(id == R.id.tv_constellation)
			setTvConstellationTxt(text);
		else if(id == R.id.tv_hint)
			setTvHintTxt(text);
	}

	/**
	 * Covers only the sixteen layout slots, 6 to 21. The text views have their own listener
	 * setters but cannot be reached by id here, and an unknown id is ignored.
	 */
	public void setLayoutOnClickListenerViewById(View.OnClickListener listener,int id)
	{
		if(id == R.id.rl_matching_result)
			setRlMatchingResultOnClickListener(listener);
		else if(id == R.id.rl_image_phone)
			setRlImagePhoneOnClickListener(listener);
		else if(id == R.id.rl_info)
			setRlInfoOnClickListener(listener);
		else if(id == R.id.rl_time)
			setRlTimeOnClickListener(listener);
		else if(id == R.id.ll_time)
			setLlTimeOnClickListener(listener);
		else if(id == R.id.ll_time_anim_1)
			setLlTimeAnim1OnClickListener(listener);
		else if(id == R.id.ll_time_anim_2)
			setLlTimeAnim2OnClickListener(listener);
		else if(id == R.id.ll_wait)
			setLlWaitOnClickListener(listener);
		else if(id == R.id.fl_user_info)
			setFlUserInfoOnClickListener(listener);
		else if(id == R.id.rl_user_info)
			setRlUserInfoOnClickListener(listener);
		else if(id == R.id.rl_lover_info)
			setRlLoverInfoOnClickListener(listener);
		else if(id == R.id.rl_menu)
			setRlMenuOnClickListener(listener);
		else if(id == R.id.ll_menu_change_person)
			setLlMenuChangePersonOnClickListener(listener);
		else if(id == R.id.ll_menu_chat)
			setLlMenuChatOnClickListener(listener);
		else if(id == R.id.rl_chat)
			setRlChatOnClickListener(listener);
		else if(id == R.id.ll_menu_hf)
			setLlMenuHfOnClickListener(listener);
	}

	/**
	 * Same sixteen layout ids as the click dispatcher; any other id is ignored.
	 */
	public void setLayoutOnTouchListenerViewById(View.OnTouchListener listener,int id)
	{
		if(id == R.id.rl_matching_result)
			setRlMatchingResultOnTouchListener(listener);
		else if(id == R.id.rl_image_phone)
			setRlImagePhoneOnTouchListener(listener);
		else if(id == R.id.rl_info)
			setRlInfoOnTouchListener(listener);
		else if(id == R.id.rl_time)
			setRlTimeOnTouchListener(listener);
		else if(id == R.id.ll_time)
			setLlTimeOnTouchListener(listener);
		else if(id == R.id.ll_time_anim_1)
			setLlTimeAnim1OnTouchListener(listener);
		else if(id == R.id.ll_time_anim_2)
			setLlTimeAnim2OnTouchListener(listener);
		else if(id == R.id.ll_wait)
			setLlWaitOnTouchListener(listener);
		else if(id == R.id.fl_user_info)
			setFlUserInfoOnTouchListener(listener);
		else if(id == R.id.rl_user_info)
			setRlUserInfoOnTouchListener(listener);
		else if(id == R.id.rl_lover_info)
			setRlLoverInfoOnTouchListener(listener);
		else if(id == R.id.rl_menu)
			setRlMenuOnTouchListener(listener);
		else if(id == R.id.ll_menu_change_person)
			setLlMenuChangePersonOnTouchListener(listener);
		else if(id == R.id.ll_menu_chat)
			setLlMenuChatOnTouchListener(listener);
		else if(id == R.id.rl_chat)
			setRlChatOnTouchListener(listener);
		else if(id == R.id.ll_menu_hf)
			setLlMenuHfOnTouchListener(listener);
	}

	/**
	 * Covers all thirty tracked views, layouts first, then text views, then image views. Calling
	 * it has the same effect as calling the named setter directly, including the early return and
	 * the transaction branch. An id outside the list is ignored.
	 */
	public void setViewVisibleById(int visible,int id)
	{
		if(id == R.id.rl_matching_result)
			setRlMatchingResultVisible(visible);
		else if(id == R.id.rl_image_phone)
			setRlImagePhoneVisible(visible);
		else if(id == R.id.rl_info)
			setRlInfoVisible(visible);
		else if(id == R.id.rl_time)
			setRlTimeVisible(visible);
		else if(id == R.id.ll_time)
			setLlTimeVisible(visible);
		else if(id == R.id.ll_time_anim_1)
			setLlTimeAnim1Visible(visible);
		else if(id == R.id.ll_time_anim_2)
			setLlTimeAnim2Visible(visible);
		else if(id == R.id.ll_wait)
			setLlWaitVisible(visible);
		else if(id == R.id.fl_user_info)
			setFlUserInfoVisible(visible);
		else if(id == R.id.rl_user_info)
			setRlUserInfoVisible(visible);
		else if(id == R.id.rl_lover_info)
			setRlLoverInfoVisible(visible);
		else if(id == R.id.rl_menu)
			setRlMenuVisible(visible);
		else if(id == R.id.ll_menu_change_person)
			setLlMenuChangePersonVisible(visible);
		else if(id == R.id.ll_menu_chat)
			setLlMenuChatVisible(visible);
		else if(id == R.id.rl_chat)
			setRlChatVisible(visible);
		else if(id == R.id.ll_menu_hf)
			setLlMenuHfVisible(visible);
		else if(id == R.id.tv_name)
			setTvNameVisible(visible);
		else if(id == R.id.tv_new_user)
			setTvNewUserVisible(visible);
		else if(id == R.id.tv_time)
			setTvTimeVisible(visible);
		else if(id == R.id.tv_wait_hint)
			setTvWaitHintVisible(visible);
		else if(id == R.id.tv_age)
			setTvAgeVisible(visible);
		else if(id == R.id.tv_city)
			setTvCityVisible(visible);
		else if(id == R.id.tv_constellation)
			setTvConstellationVisible(visible);
		else if(id == R.id.tv_hint)
			setTvHintVisible(visible);
		else if(id == R.id.iv_image)
			setIvImageVisible(visible);
		else if(id == R.id.iv_level)
			setIvLevelVisible(visible);
		else if(id == R.id.tv_pay_clazz)
			setTvPayClazzVisible(visible);
		else if(id == R.id.ib_change_person)
			setIbChangePersonVisible(visible);
		else if(id == R.id.iv_heart)
			setIvHeartVisible(visible);
		else if(id == R.id.ib_hf)
			setIbHfVisible(visible);
	}

	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener,int id)
	{
	}

	public void setAdapterById(ParcelableListAdapter adapter,int id)
	{
	}

	public boolean isExistAdapterById(int id)
	{
		return false;
	}

	public Object getAdapterDataFromPosById(int pos,int id)
	{
		return null;
	}

	public void setAdapterDataById(ArrayList<? extends Parcelable> arraylist,int id)
	{
	}

	/**
	 * Covers the same thirty ids in the same order as setViewVisibleById, and each branch keeps
	 * the transaction behaviour of its setter.
	 */
	public void setViewEnableById(boolean enable,int id)
	{
		if(id == R.id.rl_matching_result)
			setRlMatchingResultEnable(enable);
		else if(id == R.id.rl_image_phone)
			setRlImagePhoneEnable(enable);
		else if(id == R.id.rl_info)
			setRlInfoEnable(enable);
		else if(id == R.id.rl_time)
			setRlTimeEnable(enable);
		else if(id == R.id.ll_time)
			setLlTimeEnable(enable);
		else if(id == R.id.ll_time_anim_1)
			setLlTimeAnim1Enable(enable);
		else if(id == R.id.ll_time_anim_2)
			setLlTimeAnim2Enable(enable);
		else if(id == R.id.ll_wait)
			setLlWaitEnable(enable);
		else if(id == R.id.fl_user_info)
			setFlUserInfoEnable(enable);
		else if(id == R.id.rl_user_info)
			setRlUserInfoEnable(enable);
		else if(id == R.id.rl_lover_info)
			setRlLoverInfoEnable(enable);
		else if(id == R.id.rl_menu)
			setRlMenuEnable(enable);
		else if(id == R.id.ll_menu_change_person)
			setLlMenuChangePersonEnable(enable);
		else if(id == R.id.ll_menu_chat)
			setLlMenuChatEnable(enable);
		else if(id == R.id.rl_chat)
			setRlChatEnable(enable);
		else if(id == R.id.ll_menu_hf)
			setLlMenuHfEnable(enable);
		else if(id == R.id.tv_name)
			setTvNameEnable(enable);
		else if(id == R.id.tv_new_user)
			setTvNewUserEnable(enable);
		else if(id == R.id.tv_time)
			setTvTimeEnable(enable);
		else if(id == R.id.tv_wait_hint)
			setTvWaitHintEnable(enable);
		else if(id == R.id.tv_age)
			setTvAgeEnable(enable);
		else if(id == R.id.tv_city)
			setTvCityEnable(enable);
		else if(id == R.id.tv_constellation)
			setTvConstellationEnable(enable);
		else if(id == R.id.tv_hint)
			setTvHintEnable(enable);
		else if(id == R.id.iv_image)
			setIvImageEnable(enable);
		else if(id == R.id.iv_level)
			setIvLevelEnable(enable);
		else if(id == R.id.tv_pay_clazz)
			setTvPayClazzEnable(enable);
		else if(id == R.id.ib_change_person)
			setIbChangePersonEnable(enable);
		else if(id == R.id.iv_heart)
			setIvHeartEnable(enable);
		else if(id == R.id.ib_hf)
			setIbHfEnable(enable);
	}

	public void setRadioGroupSelected(int checkedId,int id)
	{
	}

	public void setRadioGroupSelected(View view,int id)
	{
	}

	/**
	 * Applies everything queued while the transaction flag was on. Activity.runOnUiThread runs the
	 * work at once when called on the UI thread and otherwise posts it there, so views are only
	 * changed on that thread. Turning the transaction flag off does not apply anything by itself;
	 * this call is still needed.
	 */
	public void refreshViews(final Activity activity)
	{
		activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				// refresh reads the caches when it actually runs, not when refreshViews was
				// called, so setter calls made in between are included in the same pass.
				refresh(activity);
			}
		});
	}

	// Applies the state queued by setters while a transaction was open.
	private void refresh(Activity activity)
	{
		// dirty is cleared at the start of each pass. If a setter on another thread sets it again
		// during a pass, the loop runs once more. If nothing was queued, dirty is false and the
		// method returns without touching any view.
		while (dirty)
		{
			dirty = false;
			// Visibility is applied by comparing the live value with the cached one rather than by
			// a flag, so a slot whose view already matches its cache causes no setVisibility call.
			if(iv_image.getVisibility()!=componentsVisibility[0])
			{
				iv_image.setVisibility(componentsVisibility[0]);
			}
			if(iv_level.getVisibility()!=componentsVisibility[1])
			{
				iv_level.setVisibility(componentsVisibility[1]);
			}
			if(tv_pay_clazz.getVisibility()!=componentsVisibility[2])
			{
				tv_pay_clazz.setVisibility(componentsVisibility[2]);
			}
			if(ib_change_person.getVisibility()!=componentsVisibility[3])
			{
				ib_change_person.setVisibility(componentsVisibility[3]);
			}
			if(iv_heart.getVisibility()!=componentsVisibility[4])
			{
				iv_heart.setVisibility(componentsVisibility[4]);
			}
			if(ib_hf.getVisibility()!=componentsVisibility[5])
			{
				ib_hf.setVisibility(componentsVisibility[5]);
			}
			if(rl_matching_result.getVisibility()!=componentsVisibility[6])
			{
				rl_matching_result.setVisibility(componentsVisibility[6]);
			}
			if(rl_image_phone.getVisibility()!=componentsVisibility[7])
			{
				rl_image_phone.setVisibility(componentsVisibility[7]);
			}
			if(rl_info.getVisibility()!=componentsVisibility[8])
			{
				rl_info.setVisibility(componentsVisibility[8]);
			}
			if(rl_time.getVisibility()!=componentsVisibility[9])
			{
				rl_time.setVisibility(componentsVisibility[9]);
			}
			if(ll_time.getVisibility()!=componentsVisibility[10])
			{
				ll_time.setVisibility(componentsVisibility[10]);
			}
			if(ll_time_anim_1.getVisibility()!=componentsVisibility[11])
			{
				ll_time_anim_1.setVisibility(componentsVisibility[11]);
			}
			if(ll_time_anim_2.getVisibility()!=componentsVisibility[12])
			{
				ll_time_anim_2.setVisibility(componentsVisibility[12]);
			}
			if(ll_wait.getVisibility()!=componentsVisibility[13])
			{
				ll_wait.setVisibility(componentsVisibility[13]);
			}
			if(fl_user_info.getVisibility()!=componentsVisibility[14])
			{
				fl_user_info.setVisibility(componentsVisibility[14]);
			}
			if(rl_user_info.getVisibility()!=componentsVisibility[15])
			{
				rl_user_info.setVisibility(componentsVisibility[15]);
			}
			if(rl_lover_info.getVisibility()!=componentsVisibility[16])
			{
				rl_lover_info.setVisibility(componentsVisibility[16]);
			}
			if(rl_menu.getVisibility()!=componentsVisibility[17])
			{
				rl_menu.setVisibility(componentsVisibility[17]);
			}
			if(ll_menu_change_person.getVisibility()!=componentsVisibility[18])
			{
				ll_menu_change_person.setVisibility(componentsVisibility[18]);
			}
			if(ll_menu_chat.getVisibility()!=componentsVisibility[19])
			{
				ll_menu_chat.setVisibility(componentsVisibility[19]);
			}
			if(rl_chat.getVisibility()!=componentsVisibility[20])
			{
				rl_chat.setVisibility(componentsVisibility[20]);
			}
			if(ll_menu_hf.getVisibility()!=componentsVisibility[21])
			{
				ll_menu_hf.setVisibility(componentsVisibility[21]);
			}
			// The array is built again on every pass, and its order must match slots 0 to 21
			// exactly. Element i is paired with componentsAble[i] and componentsDataChanged[i], so
			// swapping two entries would move enabled state between views.
			View[] ableViews = {iv_image, iv_level, tv_pay_clazz, ib_change_person, iv_heart, ib_hf, rl_matching_result, rl_image_phone, rl_info, rl_time, ll_time, ll_time_anim_1, ll_time_anim_2, ll_wait, fl_user_info, rl_user_info, rl_lover_info, rl_menu, ll_menu_change_person, ll_menu_chat, rl_chat, ll_menu_hf};
			for (int i = 0; i < ableViews.length; i++)
			{
				if(componentsDataChanged[i]==1)
				{
					// The flag is cleared once the value is applied, so a second pass caused by a
					// new dirty setting only re-applies slots flagged since the first.
					ableViews[i].setEnabled(componentsAble[i] == 1);
					componentsDataChanged[i] = 0;
				}
			}
			// Slots 22 to 29 are handled one by one instead of through the array, because a
			// flagged text slot also needs its cached text written.
			if(tv_name.getVisibility()!=componentsVisibility[22])
			{
				tv_name.setVisibility(componentsVisibility[22]);
			}
			if(componentsDataChanged[22]==1)
			{
				// The text and the enabled state are both written from the caches, whichever one
				// raised the flag. Both are already current there, so writing both leaves the view
				// consistent.
				tv_name.setText(txt_tv_name);
				tv_name.setEnabled(componentsAble[22] == 1);
				componentsDataChanged[22] = 0;
			}
			if(tv_new_user.getVisibility()!=componentsVisibility[23])
			{
				tv_new_user.setVisibility(componentsVisibility[23]);
			}
			if(componentsDataChanged[23]==1)
			{
				tv_new_user.setText(txt_tv_new_user);
				tv_new_user.setEnabled(componentsAble[23] == 1);
				componentsDataChanged[23] = 0;
			}
			if(tv_time.getVisibility()!=componentsVisibility[24])
			{
				tv_time.setVisibility(componentsVisibility[24]);
			}
			if(componentsDataChanged[24]==1)
			{
				tv_time.setText(txt_tv_time);
				tv_time.setEnabled(componentsAble[24] == 1);
				componentsDataChanged[24] = 0;
			}
			if(tv_wait_hint.getVisibility()!=componentsVisibility[25])
			{
				tv_wait_hint.setVisibility(componentsVisibility[25]);
			}
			if(componentsDataChanged[25]==1)
			{
				tv_wait_hint.setText(txt_tv_wait_hint);
				tv_wait_hint.setEnabled(componentsAble[25] == 1);
				componentsDataChanged[25] = 0;
			}
			if(tv_age.getVisibility()!=componentsVisibility[26])
			{
				tv_age.setVisibility(componentsVisibility[26]);
			}
			if(componentsDataChanged[26]==1)
			{
				tv_age.setText(txt_tv_age);
				tv_age.setEnabled(componentsAble[26] == 1);
				componentsDataChanged[26] = 0;
			}
			if(tv_city.getVisibility()!=componentsVisibility[27])
			{
				tv_city.setVisibility(componentsVisibility[27]);
			}
			if(componentsDataChanged[27]==1)
			{
				tv_city.setText(txt_tv_city);
				tv_city.setEnabled(componentsAble[27] == 1);
				componentsDataChanged[27] = 0;
			}
			if(tv_constellation.getVisibility()!=componentsVisibility[28])
			{
				tv_constellation.setVisibility(componentsVisibility[28]);
			}
			if(componentsDataChanged[28]==1)
			{
				tv_constellation.setText(txt_tv_constellation);
				tv_constellation.setEnabled(componentsAble[28] == 1);
				componentsDataChanged[28] = 0;
			}
			if(tv_hint.getVisibility()!=componentsVisibility[29])
			{
				tv_hint.setVisibility(componentsVisibility[29]);
			}
			if(componentsDataChanged[29]==1)
			{
				tv_hint.setText(txt_tv_hint);
				tv_hint.setEnabled(componentsAble[29] == 1);
				componentsDataChanged[29] = 0;
			}
		}
	}

	/**
	 * While true, setters only update the caches and flags. Switching back to false does not
	 * replay what was queued, so refreshViews is still needed. Later setters then go straight to
	 * VThelper, and earlier queued values wait for the refresh.
	 */
	public void setTransaction(boolean transaction)
	{
		this.transaction = transaction;
	}

	public boolean getTransaction()
	{
		return transaction;
	}

	private Fragment[] fragments=new Fragment[0];
	/**
	 * Cached visibility for slots 0 to 29. It holds the most recently requested value, which can
	 * be ahead of the live view until refresh runs.
	 */
	private int[] componentsVisibility=new int[30];
	/**
	 * 1 means text or enabled is waiting for refresh; 0 means nothing is pending.
	 */
	private int[] componentsDataChanged=new int[30];
	/**
	 * Cached enabled state for slots 0 to 29, as 1 or 0. Like the visibility cache, it can be
	 * ahead of the view while a transaction is open.
	 */
	private int[] componentsAble=new int[30];

	/**
	 * Holds the R.id of the view most recently passed to a setter or listener method; every such
	 * method writes it first.
	 */
	private int latestId;
	/**
	 * The view fields are public and can be changed directly. The visibility and enabled setters
	 * compare against the live view, so such changes are taken into account there.
	 */
	public ImageView iv_image;
	public ImageView iv_level;
	public ImageView tv_pay_clazz;
	public ImageButton ib_change_person;
	public ImageView iv_heart;
	public ImageButton ib_hf;
	public RelativeLayout rl_matching_result;
	public RelativeLayout rl_image_phone;
	public RelativeLayout rl_info;
	public FrameLayout rl_time;
	public LinearLayout ll_time;
	public LinearLayout ll_time_anim_1;
	public LinearLayout ll_time_anim_2;
	public LinearLayout ll_wait;
	public FrameLayout fl_user_info;
	public RelativeLayout rl_user_info;
	public RelativeLayout rl_lover_info;
	public LinearLayout rl_menu;
	public LinearLayout ll_menu_change_person;
	public LinearLayout ll_menu_chat;
	public RelativeLayout rl_chat;
	public LinearLayout ll_menu_hf;
	public TextView tv_name;
	/**
	 * Cached text for slot 22. setTvNameTxt compares against it and refresh writes it out; it
	 * starts as the layout's own text.
	 */
	private CharSequence txt_tv_name;
	public TextView tv_new_user;
	private CharSequence txt_tv_new_user;
	public TextView tv_time;
	private CharSequence txt_tv_time;
	public TextView tv_wait_hint;
	private CharSequence txt_tv_wait_hint;
	public TextView tv_age;
	private CharSequence txt_tv_age;
	public TextView tv_city;
	private CharSequence txt_tv_city;
	public TextView tv_constellation;
	private CharSequence txt_tv_constellation;
	public TextView tv_hint;
	private CharSequence txt_tv_hint;
	public FlowLayout fl_lover_tag;

	/**
	 * The volatile keyword makes a write from a setter on another thread visible to the refresh
	 * loop on the UI thread. Any queued change sets it, and the top of each refresh pass clears
	 * it.
	 */
	private volatile boolean dirty=false;
	/**
	 * Read by every setter to choose between passing a change to VThelper and only queueing it in
	 * the caches.
	 */
	private boolean transaction=false;}
