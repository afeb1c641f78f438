/*
 * Binds eighteen views of a layout to public fields and keeps a cached copy of the visibility and
 * enabled state of twelve of them, and of the text of six, so that callers can change them one at
 * a time or in batches. initViews must run first, since every other method dereferences the fields
 * it fills. Each setter compares the request with the cache and the live view, records it, and
 * then either hands it to VThelper at once or, while a transaction is open, only marks it pending.
 * refreshViews later runs refresh on the UI thread, which copies every pending value onto the
 * views. The ById methods route a resource id to the matching named setter and ignore ids they
 * don't know.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.view.image.NetworkImageView;

import java.util.ArrayList;

/**
 * Array slots 0 to 5 are image_view, member_badge, gerden, pay_user, honor_layout and ll_ga, and
 * slots 6 to 11 are name, age, constellation, new_user, introduce and talk_to. Every method that
 * touches a view uses that view's fixed index into all three state arrays.
 */
public class VT_item_user_seek{
	 /**
	  * The six NetworkImageView fields have no slot, setter or refresh step. They are filled by
	  * initViews and reached only through these public fields.
	  */
	 public NetworkImageView honor_1;
	 public NetworkImageView honor_2;
	 public NetworkImageView honor_3;
	 public NetworkImageView honor_4;
	 public NetworkImageView honor_5;
	 public NetworkImageView honor_6;
	 public ImageView image_view;
	 public ImageView member_badge;
	 public ImageView gerden;
	 public ImageView pay_user;
	 public LinearLayout honor_layout;
	 public LinearLayout ll_ga;
	 public TextView name;
	 /**
	  * Each txt_ field holds the last text requested for its TextView. It is seeded from the view
	  * in initViews and written back to the view by refresh when the view's slot is flagged.
	  */
	 private CharSequence txt_name;
	 public TextView age;
	 private CharSequence txt_age;
	 public TextView constellation;
	 private CharSequence txt_constellation;
	 public TextView new_user;
	 private CharSequence txt_new_user;
	 public TextView introduce;
	 private CharSequence txt_introduce;
	 public TextView talk_to;
	 private CharSequence txt_talk_to;

	/**
	 * Each per-view setter and listener method sets this to the resource id of the view it
	 * touched. The ById dispatchers set it indirectly through those methods.
	 */
	private int latestId;
	/**
	 * While true, setters only update the caches and raise dirty, and the views change only when
	 * refresh runs. Unlike dirty, this field is not volatile.
	 */
	private boolean transaction = false;
	/**
	 * Holds the wanted visibility for each slot. Visibility needs no pending flag, because refresh
	 * compares this value directly with the view's current visibility.
	 */
	private int[] componentsVisibility = new int[12];
	/**
	 * A 1 means that slot's text or enabled state is waiting for refresh. Refresh sets it back to
	 * 0 just before applying it.
	 */
	private int[] componentsDataChanged = new int[12];
	/**
	 * Enabled state per slot, stored as 1 for enabled and 0 for disabled. Refresh writes it to a
	 * view only when that slot's pending flag is set.
	 */
	private int[] componentsAble = new int[12];
	private Fragment[] fragments = new Fragment[0];

	/**
	 * Caches are seeded from the views' current state, so a later setter call with the value the
	 * layout already has does nothing. If a slot view's id is absent, findViewById yields null and
	 * the following getVisibility call throws. A missing honor_ view is stored as null without
	 * error.
	 */
	public void initViews(View v){
		honor_1= (NetworkImageView)v.findViewById(R.id.honor_1);
		honor_2= (NetworkImageView)v.findViewById(R.id.honor_2);
		honor_3= (NetworkImageView)v.findViewById(R.id.honor_3);
		honor_4= (NetworkImageView)v.findViewById(R.id.honor_4);
		honor_5= (NetworkImageView)v.findViewById(R.id.honor_5);
		honor_6= (NetworkImageView)v.findViewById(R.id.honor_6);
		image_view= (ImageView)v.findViewById(R.id.image_view);
		componentsVisibility[0] = image_view.getVisibility();
		componentsAble[0] = image_view.isEnabled()?1:0;
		member_badge= (ImageView)v.findViewById(R.id.member_badge);
		componentsVisibility[1] = member_badge.getVisibility();
		componentsAble[1] = member_badge.isEnabled()?1:0;
		gerden= (ImageView)v.findViewById(R.id.gerden);
		componentsVisibility[2] = gerden.getVisibility();
		componentsAble[2] = gerden.isEnabled()?1:0;
		pay_user= (ImageView)v.findViewById(R.id.pay_user);
		componentsVisibility[3] = pay_user.getVisibility();
		componentsAble[3] = pay_user.isEnabled()?1:0;
		honor_layout= (LinearLayout)v.findViewById(R.id.honor_layout);
		componentsVisibility[4] = honor_layout.getVisibility();
		componentsAble[4] = honor_layout.isEnabled()?1:0;
		ll_ga= (LinearLayout)v.findViewById(R.id.ll_ga);
		componentsVisibility[5] = ll_ga.getVisibility();
		componentsAble[5] = ll_ga.isEnabled()?1:0;
		name= (TextView)v.findViewById(R.id.name);
		componentsVisibility[6] = name.getVisibility();
		componentsAble[6] = name.isEnabled()?1:0;
		// Keeps the layout's initial text, so setNameTxt with that same text is treated as no
		// change and never reaches the view.
		txt_name = name.getText();
		age= (TextView)v.findViewById(R.id.age);
		componentsVisibility[7] = age.getVisibility();
		componentsAble[7] = age.isEnabled()?1:0;
		txt_age = age.getText();
		constellation= (TextView)v.findViewById(R.id.constellation);
		componentsVisibility[8] = constellation.getVisibility();
		componentsAble[8] = constellation.isEnabled()?1:0;
		txt_constellation = constellation.getText();
		new_user= (TextView)v.findViewById(R.id.new_user);
		componentsVisibility[9] = new_user.getVisibility();
		componentsAble[9] = new_user.isEnabled()?1:0;
		txt_new_user = new_user.getText();
		introduce= (TextView)v.findViewById(R.id.introduce);
		componentsVisibility[10] = introduce.getVisibility();
		componentsAble[10] = introduce.isEnabled()?1:0;
		txt_introduce = introduce.getText();
		talk_to= (TextView)v.findViewById(R.id.talk_to);
		componentsVisibility[11] = talk_to.getVisibility();
		componentsAble[11] = talk_to.isEnabled()?1:0;
		txt_talk_to = talk_to.getText();
	}

	/**
	 * Searches the whole window hierarchy through the decor view, so for each id the first match
	 * found anywhere in the activity's window is bound.
	 */
	public void initViews(Activity v){
		initViews(v.getWindow().getDecorView());
	}

	/**
	 * Example: the view and slot 0 are both VISIBLE and a transaction is open. A call with GONE
	 * finds the view differing, stores GONE in slot 0 and raises dirty. Refresh then sees VISIBLE
	 * against GONE and calls setVisibility(GONE). Every other Visible setter follows this same
	 * pattern with its own slot.
	 */
	public void setImageViewVisible(int visibility){
		latestId = R.id.image_view;
		// The check reads both the cached slot and the view. While a transaction holds a queued
		// value, the view still shows the old one until refresh.
		if(image_view.getVisibility()!=visibility || componentsVisibility[0]!=visibility){
			componentsVisibility[0] = visibility;
			// Outside a transaction the new value goes straight to VThelper for this view. Inside
			// one, only dirty is raised, since refresh detects visibility changes by comparison
			// rather than by a flag.
			if(!transaction){
				VThelper.setViewVisible(image_view, visibility);
			}else{
				dirty = true;
			}
		}
	}

	/**
	 * The enabled state is cached as 1 or 0. Inside a transaction slot 0 is also flagged, because
	 * refresh writes enabled state only for flagged slots. The double check repeats the work when
	 * the view and the cache disagree, as the visibility setters do.
	 */
	public void setImageViewEnable(boolean isEnable){
		latestId = R.id.image_view;
		if(image_view.isEnabled()!=isEnable || componentsAble[0]!=(isEnable?1:0)){
			componentsAble[0] = isEnable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(image_view, isEnable);
			}else{
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	public void setMemberBadgeVisible(int visibility){
		latestId = R.id.member_badge;
		if(member_badge.getVisibility()!=visibility || componentsVisibility[1]!=visibility){
			componentsVisibility[1] = visibility;
			if(!transaction){
				VThelper.setViewVisible(member_badge, visibility);
			}else{
				dirty = true;
			}
		}
	}

	public void setMemberBadgeEnable(boolean isEnable){
		latestId = R.id.member_badge;
		if(member_badge.isEnabled()!=isEnable || componentsAble[1]!=(isEnable?1:0)){
			componentsAble[1] = isEnable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(member_badge, isEnable);
			}else{
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	public void setGerdenVisible(int visibility){
		latestId = R.id.gerden;
		if(gerden.getVisibility()!=visibility || componentsVisibility[2]!=visibility){
			componentsVisibility[2] = visibility;
			if(!transaction){
				VThelper.setViewVisible(gerden, visibility);
			}else{
				dirty = true;
			}
		}
	}

	public void setGerdenEnable(boolean isEnable){
		latestId = R.id.gerden;
		if(gerden.isEnabled()!=isEnable || componentsAble[2]!=(isEnable?1:0)){
			componentsAble[2] = isEnable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(gerden, isEnable);
			}else{
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}

	public void setPayUserVisible(int visibility){
		latestId = R.id.pay_user;
		if(pay_user.getVisibility()!=visibility || componentsVisibility[3]!=visibility){
			componentsVisibility[3] = visibility;
			if(!transaction){
				VThelper.setViewVisible(pay_user, visibility);
			}else{
				dirty = true;
			}
		}
	}

	public void setPayUserEnable(boolean isEnable){
		latestId = R.id.pay_user;
		if(pay_user.isEnabled()!=isEnable || componentsAble[3]!=(isEnable?1:0)){
			componentsAble[3] = isEnable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(pay_user, isEnable);
			}else{
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}

	public void setHonorLayoutVisible(int visibility){
		latestId = R.id.honor_layout;
		if(honor_layout.getVisibility()!=visibility || componentsVisibility[4]!=visibility){
			componentsVisibility[4] = visibility;
			if(!transaction){
				VThelper.setViewVisible(honor_layout, visibility);
			}else{
				dirty = true;
			}
		}
	}

	/**
	 * Listener setters act on the view at once, even inside a transaction. They are not cached, so
	 * refresh never touches them.
	 */
	public void setHonorLayoutOnTouchListener(View.OnTouchListener l){
		latestId = R.id.honor_layout;
		honor_layout.setOnTouchListener(l);
	}

	public void setHonorLayoutOnClickListener(View.OnClickListener l){
		latestId = R.id.honor_layout;
		honor_layout.setOnClickListener(l);
	}

	public void setHonorLayoutEnable(boolean isEnable){
		latestId = R.id.honor_layout;
		if(honor_layout.isEnabled()!=isEnable || componentsAble[4]!=(isEnable?1:0)){
			componentsAble[4] = isEnable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(honor_layout, isEnable);
			}else{
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	}

	public void setLlGaVisible(int visibility){
		latestId = R.id.ll_ga;
		if(ll_ga.getVisibility()!=visibility || componentsVisibility[5]!=visibility){
			componentsVisibility[5] = visibility;
			if(!transaction){
				VThelper.setViewVisible(ll_ga, visibility);
			}else{
				dirty = true;
			}
		}
	}

	public void setLlGaOnTouchListener(View.OnTouchListener l){
		latestId = R.id.ll_ga;
		ll_ga.setOnTouchListener(l);
	}

	public void setLlGaOnClickListener(View.OnClickListener l){
		latestId = R.id.ll_ga;
		ll_ga.setOnClickListener(l);
	}

	public void setLlGaEnable(boolean isEnable){
		latestId = R.id.ll_ga;
		if(ll_ga.isEnabled()!=isEnable || componentsAble[5]!=(isEnable?1:0)){
			componentsAble[5] = isEnable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(ll_ga, isEnable);
			}else{
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}
	}

	public void setNameVisible(int visibility){
		latestId = R.id.name;
		if(name.getVisibility()!=visibility || componentsVisibility[6]!=visibility){
			componentsVisibility[6] = visibility;
			if(!transaction){
				VThelper.setViewVisible(name, visibility);
			}else{
				dirty = true;
			}
		}
	}

	public void setNameOnClickListener(View.OnClickListener l){
		latestId = R.id.name;
		name.setOnClickListener(l);
	}

	public void setNameOnTouchListener(View.OnTouchListener l){
		latestId = R.id.name;
		name.setOnTouchListener(l);
	}

	/**
	 * Compares against the cached text, not the view's text. The same reference is skipped. A null
	 * replacing non-null cached text counts as a change, while a null replacing a null is skipped.
	 * Otherwise equals decides, so a String whose characters match a cached non-String text still
	 * counts as a change, because String.equals only matches other Strings.
	 */
	public void setNameTxt(CharSequence txt){
		latestId = R.id.name;
		if(txt_name!=txt && (txt==null || !txt.equals(txt_name))){
			txt_name = txt;
			if(!transaction){
				VThelper.setTextViewTxt(name, txt);
			}else{
				// Text and enabled state of a TextView share one pending flag, so refresh rewrites
				// both whenever either one was queued.
				componentsDataChanged[6] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Uses the same slot 6 flag as setNameTxt. Queuing only an enabled change also makes refresh
	 * set the text again from txt_name.
	 */
	public void setNameEnable(boolean isEnable){
		latestId = R.id.name;
		if(name.isEnabled()!=isEnable || componentsAble[6]!=(isEnable?1:0)){
			componentsAble[6] = isEnable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(name, isEnable);
			}else{
				componentsDataChanged[6] = 1;
				dirty = true;
			}
		}
	}

	public void setAgeVisible(int visibility){
		latestId = R.id.age;
		if(age.getVisibility()!=visibility || componentsVisibility[7]!=visibility){
			componentsVisibility[7] = visibility;
			if(!transaction){
				VThelper.setViewVisible(age, visibility);
			}else{
				dirty = true;
			}
		}
	}

	public void setAgeOnClickListener(View.OnClickListener l){
		latestId = R.id.age;
		age.setOnClickListener(l);
	}

	public void setAgeOnTouchListener(View.OnTouchListener l){
		latestId = R.id.age;
		age.setOnTouchListener(l);
	}

	public void setAgeTxt(CharSequence txt){
		latestId = R.id.age;
		if(txt_age!=txt && (txt==null || !txt.equals(txt_age))){
			txt_age = txt;
			if(!transaction){
				VThelper.setTextViewTxt(age, txt);
			}else{
				componentsDataChanged[7] = 1;
				dirty = true;
			}
		}
	}

	public void setAgeEnable(boolean isEnable){
		latestId = R.id.age;
		if(age.isEnabled()!=isEnable || componentsAble[7]!=(isEnable?1:0)){
			componentsAble[7] = isEnable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(age, isEnable);
			}else{
				componentsDataChanged[7] = 1;
				dirty = true;
			}
		}
	}

	public void setConstellationVisible(int visibility){
		latestId = R.id.constellation;
		if(constellation.getVisibility()!=visibility || componentsVisibility[8]!=visibility){
			componentsVisibility[8] = visibility;
			if(!transaction){
				VThelper.setViewVisible(constellation, visibility);
			}else{
				dirty = true;
			}
		}
	}

	public void setConstellationOnClickListener(View.OnClickListener l){
		latestId = R.id.constellation;
		constellation.setOnClickListener(l);
	}

	public void setConstellationOnTouchListener(View.OnTouchListener l){
		latestId = R.id.constellation;
		constellation.setOnTouchListener(l);
	}

	public void setConstellationTxt(CharSequence txt){
		latestId = R.id.constellation;
		if(txt_constellation!=txt && (txt==null || !txt.equals(txt_constellation))){
			txt_constellation = txt;
			if(!transaction){
				VThelper.setTextViewTxt(constellation, txt);
			}else{
				componentsDataChanged[8] = 1;
				dirty = true;
			}
		}
	}

	public void setConstellationEnable(boolean isEnable){
		latestId = R.id.constellation;
		if(constellation.isEnabled()!=isEnable || componentsAble[8]!=(isEnable?1:0)){
			componentsAble[8] = isEnable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(constellation, isEnable);
			}else{
				componentsDataChanged[8] = 1;
				dirty = true;
			}
		}
	}

	public void setNewUserVisible(int visibility){
		latestId = R.id.new_user;
		if(new_user.getVisibility()!=visibility || componentsVisibility[9]!=visibility){
			componentsVisibility[9] = visibility;
			if(!transaction){
				VThelper.setViewVisible(new_user, visibility);
			}else{
				dirty = true;
			}
		}
	}

	public void setNewUserOnClickListener(View.OnClickListener l){
		latestId = R.id.new_user;
		new_user.setOnClickListener(l);
	}

	public void setNewUserOnTouchListener(View.OnTouchListener l){
		latestId = R.id.new_user;
		new_user.setOnTouchListener(l);
	}

	public void setNewUserTxt(CharSequence txt){
		latestId = R.id.new_user;
		if(txt_new_user!=txt && (txt==null || !txt.equals(txt_new_user))){
			txt_new_user = txt;
			if(!transaction){
				VThelper.setTextViewTxt(new_user, txt);
			}else{
				componentsDataChanged[9] = 1;
				dirty = true;
			}
		}
	}

	public void setNewUserEnable(boolean isEnable){
		latestId = R.id.new_user;
		if(new_user.isEnabled()!=isEnable || componentsAble[9]!=(isEnable?1:0)){
			componentsAble[9] = isEnable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(new_user, isEnable);
			}else{
				componentsDataChanged[9] = 1;
				dirty = true;
			}
		}
	}

	public void setIntroduceVisible(int visibility){
		latestId = R.id.introduce;
		if(introduce.getVisibility()!=visibility || componentsVisibility[10]!=visibility){
			componentsVisibility[10] = visibility;
			if(!transaction){
				VThelper.setViewVisible(introduce, visibility);
			}else{
				dirty = true;
			}
		}
	}

	public void setIntroduceOnClickListener(View.OnClickListener l){
		latestId = R.id.introduce;
		introduce.setOnClickListener(l);
	}

	public void setIntroduceOnTouchListener(View.OnTouchListener l){
		latestId = R.id.introduce;
		introduce.setOnTouchListener(l);
	}

	public void setIntroduceTxt(CharSequence txt){
		latestId = R.id.introduce;
		if(txt_introduce!=txt && (txt==null || !txt.equals(txt_introduce))){
			txt_introduce = txt;
			if(!transaction){
				VThelper.setTextViewTxt(introduce, txt);
			}else{
				componentsDataChanged[10] = 1;
				dirty = true;
			}
		}
	}

	public void setIntroduceEnable(boolean isEnable){
		latestId = R.id.introduce;
		if(introduce.isEnabled()!=isEnable || componentsAble[10]!=(isEnable?1:0)){
			componentsAble[10] = isEnable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(introduce, isEnable);
			}else{
				componentsDataChanged[10] = 1;
				dirty = true;
			}
		}
	}

	public void setTalkToVisible(int visibility){
		latestId = R.id.talk_to;
		if(talk_to.getVisibility()!=visibility || componentsVisibility[11]!=visibility){
			componentsVisibility[11] = visibility;
			if(!transaction){
				VThelper.setViewVisible(talk_to, visibility);
			}else{
				dirty = true;
			}
		}
	}

	public void setTalkToOnClickListener(View.OnClickListener l){
		latestId = R.id.talk_to;
		talk_to.setOnClickListener(l);
	}

	public void setTalkToOnTouchListener(View.OnTouchListener l){
		latestId = R.id.talk_to;
		talk_to.setOnTouchListener(l);
	}

	public void setTalkToTxt(CharSequence txt){
		latestId = R.id.talk_to;
		if(txt_talk_to!=txt && (txt==null || !txt.equals(txt_talk_to))){
			txt_talk_to = txt;
			if(!transaction){
				VThelper.setTextViewTxt(talk_to, txt);
			}else{
				componentsDataChanged[11] = 1;
				dirty = true;
			}
		}
	}

	public void setTalkToEnable(boolean isEnable){
		latestId = R.id.talk_to;
		if(talk_to.isEnabled()!=isEnable || componentsAble[11]!=(isEnable?1:0)){
			componentsAble[11] = isEnable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(talk_to, isEnable);
			}else{
				componentsDataChanged[11] = 1;
				dirty = true;
			}
		}
	}

    /**
     * Routes only the six TextView ids to their Txt setters. Any other id, including those of the
     * image and layout views, is silently ignored. The String is passed through as the
     * CharSequence.
     */
    public void setTextViewById(String value , int id){
		if(id == R.id.name){
			setNameTxt(value);
		} else if(id == R.id.age){
			setAgeTxt(value);
		} else if(id == R.id.constellation){
			setConstellationTxt(value);
		} else if(id == R.id.new_user){
			setNewUserTxt(value);
		} else if(id == R.id.introduce){
			setIntroduceTxt(value);
		} else if(id == R.id.talk_to){
			setTalkToTxt(value);
		}
	}

	/**
	 * Covers all twelve slots. The honor_1 to honor_6 ids match no branch, so for them this does
	 * nothing.
	 */
	public void setViewVisibleById(int visibility , int id){
		if(id == R.id.honor_layout){
			setHonorLayoutVisible(visibility);
		} else if(id == R.id.ll_ga){
			setLlGaVisible(visibility);
		} else if(id == R.id.name){
			setNameVisible(visibility);
		} else if(id == R.id.age){
			setAgeVisible(visibility);
		} else if(id == R.id.constellation){
			setConstellationVisible(visibility);
		} else if(id == R.id.new_user){
			setNewUserVisible(visibility);
		} else if(id == R.id.introduce){
			setIntroduceVisible(visibility);
		} else if(id == R.id.talk_to){
			setTalkToVisible(visibility);
		} else if(id == R.id.image_view){
			setImageViewVisible(visibility);
		} else if(id == R.id.member_badge){
			setMemberBadgeVisible(visibility);
		} else if(id == R.id.gerden){
			setGerdenVisible(visibility);
		} else if(id == R.id.pay_user){
			setPayUserVisible(visibility);
		}
	}

	/**
	 * Only the two LinearLayout slots accept a click listener through this route. Other ids are
	 * ignored.
	 */
	public void setLayoutOnClickListenerViewById(View.OnClickListener l, int id){
		if(id == R.id.honor_layout){
			setHonorLayoutOnClickListener(l);
		} else if(id == R.id.ll_ga){
			setLlGaOnClickListener(l);
		}
	}

	/**
	 * Same two layouts as the click-listener dispatcher. The listener is set on the view
	 * immediately, with no caching.
	 */
	public void setLayoutOnTouchListenerViewById(View.OnTouchListener l, int id){
		if(id == R.id.honor_layout){
			setHonorLayoutOnTouchListener(l);
		} else if(id == R.id.ll_ga){
			setLlGaOnTouchListener(l);
		}
	}

    /**
     * Covers the same twelve slots as setViewVisibleById. Inside a transaction each matched call
     * flags its slot for refresh.
     */
    public void setViewEnableById(boolean enable , int id){
		if(id == R.id.honor_layout){
			setHonorLayoutEnable(enable);
		} else if(id == R.id.ll_ga){
			setLlGaEnable(enable);
		} else if(id == R.id.name){
			setNameEnable(enable);
		} else if(id == R.id.age){
			setAgeEnable(enable);
		} else if(id == R.id.constellation){
			setConstellationEnable(enable);
		} else if(id == R.id.new_user){
			setNewUserEnable(enable);
		} else if(id == R.id.introduce){
			setIntroduceEnable(enable);
		} else if(id == R.id.talk_to){
			setTalkToEnable(enable);
		} else if(id == R.id.image_view){
			setImageViewEnable(enable);
		} else if(id == R.id.member_badge){
			setMemberBadgeEnable(enable);
		} else if(id == R.id.gerden){
			setGerdenEnable(enable);
		} else if(id == R.id.pay_user){
			setPayUserEnable(enable);
		}
	}

	/**
	 * Has no body, so the listener is dropped for every id.
	 */
	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l, int id){
	}

	/**
	 * Both overloads have empty bodies and change nothing for any id.
	 */
	public void setRadioGroupSelected(int checkedId , int id){
	}

	public void setRadioGroupSelected(View radioGroup , int id){
	}

	/**
	 * Has an empty body, so the adapter is not stored for any id.
	 */
	public void setAdapterById(ParcelableListAdapter adapter, int id){
	}

	/**
	 * Returns false for every id, and getAdapterDataFromPosById returns null for any position and
	 * id.
	 */
	public boolean isExistAdapterById(int id){
		return false;
	}

	public Object getAdapterDataFromPosById(int position, int id){
		return null;
	}

	/**
	 * Has an empty body, so the list is not applied for any id.
	 */
	public void setAdapterDataById(ArrayList<? extends Parcelable> datas, int id){
	}

	/**
	 * Setters raise this, possibly from other threads, and refresh reads it on the UI thread.
	 * Being volatile, a raise made during a refresh pass is seen by the loop's next check.
	 */
	private volatile boolean dirty;
	/**
	 * Activity.runOnUiThread runs the task at once when called on the UI thread and posts it
	 * otherwise, so refresh always touches the views on the UI thread. This call does not close
	 * the transaction, so later setters still queue until setTransaction(false).
	 */
	public void refreshViews(final Activity act){
		act.runOnUiThread(new Runnable(){
            @Override
       		public void run() {
				refresh(act);
			}
		});
	}

	/**
	 * Repeats full passes over all twelve slots until a pass starts and finishes without any
	 * setter raising dirty again. When nothing was queued, dirty is false and no view is touched.
	 */
	private void refresh(final Activity act){
        while(dirty){
            // Cleared before the pass rather than after, so a setter that runs during the pass
            // raises it again and forces another pass instead of being lost.
            dirty = false;
    		// Visibility is copied only when the view differs from the cache. Slots whose
    		// visibility never changed cost a single comparison.
    		if(image_view.getVisibility()!=componentsVisibility[0] ){
    	 		image_view.setVisibility(componentsVisibility[0]);
    		}
    		// For the six non-text slots the flag means only a queued enabled state. It is reset
    		// before the write, in the same way as for the text slots.
    		if(componentsDataChanged[0] == 1){
    			componentsDataChanged[0] = 0;
    			image_view.setEnabled(componentsAble[0]==1);
    		}
    		if(member_badge.getVisibility()!=componentsVisibility[1] ){
    	 		member_badge.setVisibility(componentsVisibility[1]);
    		}
    		if(componentsDataChanged[1] == 1){
    			componentsDataChanged[1] = 0;
    			member_badge.setEnabled(componentsAble[1]==1);
    		}
    		if(gerden.getVisibility()!=componentsVisibility[2] ){
    	 		gerden.setVisibility(componentsVisibility[2]);
    		}
    		if(componentsDataChanged[2] == 1){
    			componentsDataChanged[2] = 0;
    			gerden.setEnabled(componentsAble[2]==1);
    		}
    		if(pay_user.getVisibility()!=componentsVisibility[3] ){
    	 		pay_user.setVisibility(componentsVisibility[3]);
    		}
    		if(componentsDataChanged[3] == 1){
    			componentsDataChanged[3] = 0;
    			pay_user.setEnabled(componentsAble[3]==1);
    		}
    		if(honor_layout.getVisibility()!=componentsVisibility[4] ){
    	 		honor_layout.setVisibility(componentsVisibility[4]);
    		}
    		if(componentsDataChanged[4] == 1){
    			componentsDataChanged[4] = 0;
    			honor_layout.setEnabled(componentsAble[4]==1);
    		}
    		if(ll_ga.getVisibility()!=componentsVisibility[5] ){
    	 		ll_ga.setVisibility(componentsVisibility[5]);
    		}
    		if(componentsDataChanged[5] == 1){
    			componentsDataChanged[5] = 0;
    			ll_ga.setEnabled(componentsAble[5]==1);
    		}
    		if(name.getVisibility()!=componentsVisibility[6] ){
    	 		name.setVisibility(componentsVisibility[6]);
       		}
       		// The flag is cleared before text and enabled state are written, so a setter that
       		// marks it again meanwhile is picked up on the next loop.
       		if(componentsDataChanged[6] == 1){
        		componentsDataChanged[6] = 0;
       			name.setText(txt_name);
       			name.setEnabled(componentsAble[6]==1);
        	}
    		if(age.getVisibility()!=componentsVisibility[7] ){
    	 		age.setVisibility(componentsVisibility[7]);
       		}
       		if(componentsDataChanged[7] == 1){
        		componentsDataChanged[7] = 0;
       			age.setText(txt_age);
       			age.setEnabled(componentsAble[7]==1);
        	}
    		if(constellation.getVisibility()!=componentsVisibility[8] ){
    	 		constellation.setVisibility(componentsVisibility[8]);
       		}
       		if(componentsDataChanged[8] == 1){
        		componentsDataChanged[8] = 0;
       			constellation.setText(txt_constellation);
       			constellation.setEnabled(componentsAble[8]==1);
        	}
    		if(new_user.getVisibility()!=componentsVisibility[9] ){
    	 		new_user.setVisibility(componentsVisibility[9]);
       		}
       		if(componentsDataChanged[9] == 1){
        		componentsDataChanged[9] = 0;
       			new_user.setText(txt_new_user);
       			new_user.setEnabled(componentsAble[9]==1);
        	}
    		if(introduce.getVisibility()!=componentsVisibility[10] ){
    	 		introduce.setVisibility(componentsVisibility[10]);
       		}
       		if(componentsDataChanged[10] == 1){
        		componentsDataChanged[10] = 0;
       			introduce.setText(txt_introduce);
       			introduce.setEnabled(componentsAble[10]==1);
        	}
    		if(talk_to.getVisibility()!=componentsVisibility[11] ){
    	 		talk_to.setVisibility(componentsVisibility[11]);
       		}
       		if(componentsDataChanged[11] == 1){
        		componentsDataChanged[11] = 0;
       			talk_to.setText(txt_talk_to);
       			talk_to.setEnabled(componentsAble[11]==1);
        	}
     	}
	}

	/**
	 * Only switches the mode. Turning it off does not apply queued values, so refreshViews is
	 * still needed to show them. Turning it on does not affect values already sent to the views.
	 */
	public void setTransaction(boolean flag){
		this.transaction = flag;
	}

	/**
	 * Reports whether setters are currently queueing rather than applying values.
	 */
	public boolean getTransaction(){
		return transaction;
	}

}
