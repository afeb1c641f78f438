/*
 * Binds one item layout's views to fields and keeps a shadow copy of each view's visibility, its
 * enabled state and, for text views, its text, so that a change can reach the view at once or be
 * batched. initViews must run first, because it looks up the views and seeds the shadow state from
 * them. Each per-view setter skips a value that is already in place. It then applies the change
 * directly, or, while the transaction flag is on, records the value and marks the object dirty.
 * refreshViews later runs refresh on the UI thread, which copies pending values onto their views;
 * the by-id methods route a view id to the matching per-view setter.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.view.FlowLayout1;

import java.util.ArrayList;

/**
 * The call order this class needs is initViews, then any setters, and, when batching,
 * setTransaction(true), setters, setTransaction(false) and refreshViews. Setters called before
 * initViews dereference null view fields and throw NullPointerException.
 */
public class VT_item_lover_seek 
{
	//members
	private volatile boolean dirty;
	/**
	 * Holds the id of the view named by the latest per-view setter or listener call, written even
	 * when that setter returns early. The by-id dispatchers do not write it themselves; the
	 * setters they call do.
	 */
	private int latestId;

	//活动中是否处于事务状态
	private boolean transaction = false;
	//事务状态中组件状态改变
	private int[] componentsVisibility = new int[16];//0-可见；4-不可见；8-隐藏
	//事务状态中组件状态改变
	private int[] componentsDataChanged = new int[16];//0-数据没变；1-数据变了
	//事务状态中组件状态改变
	private int[] componentsAble = new int[16];;//0-不可用；1-可用

	//activity components
	public View gray_splitter;
	/**
	 * Slots 0 to 4 of the three state arrays belong to these five image views, in this declaration
	 * order. Enabled changes inside a transaction raise the slot's flag in componentsDataChanged;
	 * visibility changes do not.
	 */
	public ImageView image_view;
	public ImageView level;
	public ImageButton btn_play;
	public ImageView yuyin_anim;
	public ImageView gerden;
	/**
	 * Text views use slots 9 to 15. Each is paired with a txt_ field that caches the last
	 * requested text, and the text setters compare against that cache rather than against the
	 * view's current text.
	 */
	public TextView tv_group_name;
	private CharSequence txt_tv_group_name;
	public TextView tv_range;
	private CharSequence txt_tv_range;
	public TextView name;
	private CharSequence txt_name;
	public TextView age;
	private CharSequence txt_age;
	public TextView recommend;
	private CharSequence txt_recommend;
	public TextView introduce;
	private CharSequence txt_introduce;
	/**
	 * Has no slot and no setters, so no transaction or refresh ever touches it; it is only bound
	 * by initViews.
	 */
	public FlowLayout1 personality_ll;
	public TextView tv_content;
	private CharSequence txt_tv_content;
	/**
	 * The four layouts use slots 5 to 8 and have no text cache, so a refresh for them writes only
	 * visibility and enabled state.
	 */
	public RelativeLayout group_title;
	public RelativeLayout audio_rl;
	public LinearLayout ll_ga;
	public LinearLayout rl_oper_view;
	
	//activity fragments
	private Fragment[] fragments = new Fragment[0];
	
	/**
	 * Looks up every view under the given root, casts it to its field's type and copies its
	 * current visibility, enabled state and text into its slot, so the shadow state starts equal
	 * to the views. A missing id gives null from findViewById and the next getVisibility call
	 * throws NullPointerException; a view of another type throws ClassCastException at the cast.
	 */
	public void initViews(View view)
	{
		// gray_splitter and personality_ll are only bound here. They get no slot, so none of the
		// slotted setters or the refresh pass touches them.
		gray_splitter = view.findViewById(R.id.gray_splitter);
		personality_ll = (FlowLayout1) view.findViewById(R.id.personality_ll);
		image_view = (ImageView) view.findViewById(R.id.image_view);
		// Seeding is needed because refresh compares each view against its slot on every pass. If
		// a view inflated as GONE (8) kept the array default 0, the first refresh caused by any
		// other change would make that view visible.
		componentsVisibility[0] = image_view.getVisibility();
		componentsAble[0] = image_view.isEnabled()?1:0;
		level = (ImageView) view.findViewById(R.id.level);
		componentsVisibility[1] = level.getVisibility();
		componentsAble[1] = level.isEnabled()?1:0;
		btn_play = (ImageButton) view.findViewById(R.id.btn_play);
		componentsVisibility[2] = btn_play.getVisibility();
		componentsAble[2] = btn_play.isEnabled()?1:0;
		yuyin_anim = (ImageView) view.findViewById(R.id.yuyin_anim);
		componentsVisibility[3] = yuyin_anim.getVisibility();
		componentsAble[3] = yuyin_anim.isEnabled()?1:0;
		gerden = (ImageView) view.findViewById(R.id.gerden);
		componentsVisibility[4] = gerden.getVisibility();
		componentsAble[4] = gerden.isEnabled()?1:0;
		tv_group_name = (TextView) view.findViewById(R.id.tv_group_name);
		componentsVisibility[9] = tv_group_name.getVisibility();
		componentsAble[9] = tv_group_name.isEnabled()?1:0;
		// Caching the inflated text means a later set of an equal value is skipped instead of
		// being rewritten.
		txt_tv_group_name = tv_group_name.getText();
		tv_range = (TextView) view.findViewById(R.id.tv_range);
		componentsVisibility[10] = tv_range.getVisibility();
		componentsAble[10] = tv_range.isEnabled()?1:0;
		txt_tv_range = tv_range.getText();
		name = (TextView) view.findViewById(R.id.name);
		componentsVisibility[11] = name.getVisibility();
		componentsAble[11] = name.isEnabled()?1:0;
		txt_name = name.getText();
		age = (TextView) view.findViewById(R.id.age);
		componentsVisibility[12] = age.getVisibility();
		componentsAble[12] = age.isEnabled()?1:0;
		txt_age = age.getText();
		recommend = (TextView) view.findViewById(R.id.recommend);
		componentsVisibility[13] = recommend.getVisibility();
		componentsAble[13] = recommend.isEnabled()?1:0;
		txt_recommend = recommend.getText();
		introduce = (TextView) view.findViewById(R.id.introduce);
		componentsVisibility[14] = introduce.getVisibility();
		componentsAble[14] = introduce.isEnabled()?1:0;
		txt_introduce = introduce.getText();
		tv_content = (TextView) view.findViewById(R.id.tv_content);
		componentsVisibility[15] = tv_content.getVisibility();
		componentsAble[15] = tv_content.isEnabled()?1:0;
		txt_tv_content = tv_content.getText();
		// The layouts are bound after the text views but take slots 5 to 8. It is the slot index,
		// not the binding order, that ties each view to its state, so a new view needs a fresh
		// index used consistently in initViews, its setters and refresh.
		group_title = (RelativeLayout) view.findViewById(R.id.group_title);
		componentsVisibility[5] = group_title.getVisibility();
		componentsAble[5] = group_title.isEnabled()?1:0;
		audio_rl = (RelativeLayout) view.findViewById(R.id.audio_rl);
		componentsVisibility[6] = audio_rl.getVisibility();
		componentsAble[6] = audio_rl.isEnabled()?1:0;
		ll_ga = (LinearLayout) view.findViewById(R.id.ll_ga);
		componentsVisibility[7] = ll_ga.getVisibility();
		componentsAble[7] = ll_ga.isEnabled()?1:0;
		rl_oper_view = (LinearLayout) view.findViewById(R.id.rl_oper_view);
		componentsVisibility[8] = rl_oper_view.getVisibility();
		componentsAble[8] = rl_oper_view.isEnabled()?1:0;
	}
	
	public void initViews(Activity activity)
	{
		// Uses the window's decor view as the root, so the lookup covers the whole window's view
		// tree. The window must already hold this layout for the finds to succeed.
		initViews(activity.getWindow().getDecorView());
	}
	
	
	/**
	 * All Visible setters follow this pattern. They do nothing when the view already shows the
	 * value and its slot holds it too. Outside a transaction the value is applied at once; inside
	 * one, only the slot is written and dirty set. No data-changed flag is needed because refresh
	 * compares visibility directly against the slot.
	 */
	public void setImageViewVisible(int visibility){
		// The id is recorded before the early-return check, so a call that changes nothing still
		// updates latestId.
		latestId = R.id.image_view;
		
		// Compares with both the view's live visibility and the value already queued in
		// componentsVisibility during a transaction.
		if(image_view.getVisibility() == visibility && componentsVisibility[0] == visibility){
			return;
		}
		
		// The slot is written before branching, so outside a transaction it stays in step with the
		// view. Otherwise a later refresh pass, which compares every view with its slot, would
		// restore the old value.
		componentsVisibility[0] = visibility;
		if(!transaction)
		{
			// Applied immediately. This path neither reads nor clears dirty, so anything still
			// queued from an earlier transaction stays pending.
			VThelper.setViewVisible(image_view,visibility);
		}
		else
		{
			dirty = true;
		}
	}
	
	/**
	 * All Enable setters do nothing when the view already shows the value and its slot holds it
	 * too. They queue like the Visible setters, and also raise the slot's data-changed flag inside
	 * a transaction.
	 */
	public void setImageViewEnable(boolean enabled){
		latestId = R.id.image_view;
		
		// Both sides must match before the call is skipped. Inside a transaction,
		// setImageViewEnable(false) leaves the view enabled with slot 0. A following
		// setImageViewEnable(true) sees slot 0, so it is not skipped: it writes 1, raises the
		// flag, and refresh then sets the view enabled again.
		if(image_view.isEnabled() == enabled && componentsAble[0] == (enabled ? 1 : 0)){
			return;
		}
		
		// As with visibility, the slot is updated even on the direct path, so that a later refresh
		// does not undo this call.
		componentsAble[0] = enabled ? 1 : 0;
		if(!transaction)
		{
			VThelper.setViewEnabled(image_view, enabled);
		}
		else
		{
			// The flag is raised only inside a transaction, and only refresh clears it, after it
			// has applied componentsAble[0].
			componentsDataChanged[0] = 1;
			dirty = true;
		}
	}
	
	public void setLevelVisible(int visibility){
		latestId = R.id.level;
		
		if(level.getVisibility() == visibility && componentsVisibility[1] == visibility){
			return;
		}
		
		componentsVisibility[1] = visibility;
		if(!transaction)
		{
			// Same direct path as image_view, for slot 1.
			VThelper.setViewVisible(level,visibility);
		}
		else
		{
			dirty = true;
		}
	}
	
	public void setLevelEnable(boolean enabled){
		latestId = R.id.level;
		
		if(level.isEnabled() == enabled && componentsAble[1] == (enabled ? 1 : 0)){
			return;
		}
		
		componentsAble[1] = enabled ? 1 : 0;
		if(!transaction)
		{
			VThelper.setViewEnabled(level, enabled);
		}
		else
		{
			// Slot 1's flag is cleared by refresh after level.setEnabled.
			componentsDataChanged[1] = 1;
			dirty = true;
		}
	}
	
	public void setBtnPlayVisible(int visibility){
		latestId = R.id.btn_play;
		
		if(btn_play.getVisibility() == visibility && componentsVisibility[2] == visibility){
			return;
		}
		
		componentsVisibility[2] = visibility;
		if(!transaction)
		{
			// Direct path for slot 2.
			VThelper.setViewVisible(btn_play,visibility);
		}
		else
		{
			dirty = true;
		}
	}
	
	public void setBtnPlayEnable(boolean enabled){
		latestId = R.id.btn_play;
		
		if(btn_play.isEnabled() == enabled && componentsAble[2] == (enabled ? 1 : 0)){
			return;
		}
		
		componentsAble[2] = enabled ? 1 : 0;
		if(!transaction)
		{
			VThelper.setViewEnabled(btn_play, enabled);
		}
		else
		{
			// Queues slot 2's enabled state until refresh.
			componentsDataChanged[2] = 1;
			dirty = true;
		}
	}
	
	public void setYuyinAnimVisible(int visibility){
		latestId = R.id.yuyin_anim;
		
		if(yuyin_anim.getVisibility() == visibility && componentsVisibility[3] == visibility){
			return;
		}
		
		componentsVisibility[3] = visibility;
		if(!transaction)
		{
			// Direct path for slot 3.
			VThelper.setViewVisible(yuyin_anim,visibility);
		}
		else
		{
			dirty = true;
		}
	}
	
	public void setYuyinAnimEnable(boolean enabled){
		latestId = R.id.yuyin_anim;
		
		if(yuyin_anim.isEnabled() == enabled && componentsAble[3] == (enabled ? 1 : 0)){
			return;
		}
		
		componentsAble[3] = enabled ? 1 : 0;
		if(!transaction)
		{
			VThelper.setViewEnabled(yuyin_anim, enabled);
		}
		else
		{
			// Queues slot 3's enabled state until refresh.
			componentsDataChanged[3] = 1;
			dirty = true;
		}
	}
	
	public void setGerdenVisible(int visibility){
		latestId = R.id.gerden;
		
		if(gerden.getVisibility() == visibility && componentsVisibility[4] == visibility){
			return;
		}
		
		componentsVisibility[4] = visibility;
		if(!transaction)
		{
			// Direct path for slot 4.
			VThelper.setViewVisible(gerden,visibility);
		}
		else
		{
			dirty = true;
		}
	}
	
	public void setGerdenEnable(boolean enabled){
		latestId = R.id.gerden;
		
		if(gerden.isEnabled() == enabled && componentsAble[4] == (enabled ? 1 : 0)){
			return;
		}
		
		componentsAble[4] = enabled ? 1 : 0;
		if(!transaction)
		{
			VThelper.setViewEnabled(gerden, enabled);
		}
		else
		{
			// Queues slot 4's enabled state until refresh.
			componentsDataChanged[4] = 1;
			dirty = true;
		}
	}
	
	public void setTvGroupNameVisible(int visibility){
		latestId = R.id.tv_group_name;
		
		// Text views follow the same visibility rule, using slot 9 here.
		if(tv_group_name.getVisibility() == visibility && componentsVisibility[9] == visibility){
			return;
		}
		
		componentsVisibility[9] = visibility;
		if(!transaction)
		{
			VThelper.setViewVisible(tv_group_name,visibility);
		}
		else
		{
			dirty = true;
		}
	}
	
	/**
	 * Listener setters pass straight to the view and ignore the transaction flag, so a listener
	 * takes effect at once even while a batch is open.
	 */
	public void setTvGroupNameOnClickListener(View.OnClickListener listener)
	{
		latestId = R.id.tv_group_name;

		tv_group_name.setOnClickListener(listener);
	}
	
	public void setTvGroupNameOnTouchListener(View.OnTouchListener listener)
	{
		latestId = R.id.tv_group_name;
		
		tv_group_name.setOnTouchListener(listener);
	}
	
	public void setTvGroupNameTxt(CharSequence txt){
		latestId = R.id.tv_group_name;
		
		// The identity test covers the case where both are null, and equals covers equal content.
		// A CharSequence of another class with the same characters may not be equal to the cached
		// one; for example, String.equals returns false for a non-String argument, so that call is
		// treated as a change.
		if(txt == txt_tv_group_name || (txt != null && txt.equals(txt_tv_group_name))){
			return;
		}
		
		// The cache is written before branching, so inside a transaction the view keeps its old
		// text until refresh reads txt_tv_group_name.
		txt_tv_group_name = txt;
		if(!transaction)
		{
			VThelper.setTextViewTxt(tv_group_name, txt_tv_group_name);
		}
		else
		{
			// This flag is shared with setTvGroupNameEnable. When refresh sees it, it reapplies
			// both the cached text and componentsAble[9], whichever setter raised it; both hold
			// current values, so reapplying the other one is harmless.
			componentsDataChanged[9] = 1;
			dirty = true;
		}
	}
	
	public void setTvGroupNameEnable(boolean enabled){
		latestId = R.id.tv_group_name;
		
		if(tv_group_name.isEnabled() == enabled && componentsAble[9] == (enabled ? 1 : 0)){
			return;
		}
		
		componentsAble[9] = enabled ? 1 : 0;
		if(!transaction)
		{
			VThelper.setViewEnabled(tv_group_name, enabled);
		}
		else
		{
			// Raising the shared flag makes refresh also rewrite the cached text, which by then
			// equals what the view is meant to show.
			componentsDataChanged[9] = 1;
			dirty = true;
		}
	}
	
	public void setTvRangeVisible(int visibility){
		latestId = R.id.tv_range;
		
		if(tv_range.getVisibility() == visibility && componentsVisibility[10] == visibility){
			return;
		}
		
		componentsVisibility[10] = visibility;
		if(!transaction)
		{
			VThelper.setViewVisible(tv_range,visibility);
		}
		else
		{
			dirty = true;
		}
	}
	
	public void setTvRangeOnClickListener(View.OnClickListener listener)
	{
		latestId = R.id.tv_range;

		tv_range.setOnClickListener(listener);
	}
	
	public void setTvRangeOnTouchListener(View.OnTouchListener listener)
	{
		latestId = R.id.tv_range;
		
		tv_range.setOnTouchListener(listener);
	}
	
	public void setTvRangeTxt(CharSequence txt){
		latestId = R.id.tv_range;
		
		// Same null and equality rule as the other text setters, using the txt_tv_range cache.
		if(txt == txt_tv_range || (txt != null && txt.equals(txt_tv_range))){
			return;
		}
		
		txt_tv_range = txt;
		if(!transaction)
		{
			VThelper.setTextViewTxt(tv_range, txt_tv_range);
		}
		else
		{
			// Slot 10 shares one flag between text and enabled state.
			componentsDataChanged[10] = 1;
			dirty = true;
		}
	}
	
	public void setTvRangeEnable(boolean enabled){
		latestId = R.id.tv_range;
		
		if(tv_range.isEnabled() == enabled && componentsAble[10] == (enabled ? 1 : 0)){
			return;
		}
		
		componentsAble[10] = enabled ? 1 : 0;
		if(!transaction)
		{
			VThelper.setViewEnabled(tv_range, enabled);
		}
		else
		{
			componentsDataChanged[10] = 1;
			dirty = true;
		}
	}
	
	public void setNameVisible(int visibility){
		latestId = R.id.name;
		
		if(name.getVisibility() == visibility && componentsVisibility[11] == visibility){
			return;
		}
		
		componentsVisibility[11] = visibility;
		if(!transaction)
		{
			VThelper.setViewVisible(name,visibility);
		}
		else
		{
			dirty = true;
		}
	}
	
	public void setNameOnClickListener(View.OnClickListener listener)
	{
		latestId = R.id.name;

		name.setOnClickListener(listener);
	}
	
	public void setNameOnTouchListener(View.OnTouchListener listener)
	{
		latestId = R.id.name;
		
		name.setOnTouchListener(listener);
	}
	
	public void setNameTxt(CharSequence txt){
		latestId = R.id.name;
		
		// With the cache at null and txt also null, this returns. A non-null txt against a null
		// cache falls through and is applied.
		if(txt == txt_name || (txt != null && txt.equals(txt_name))){
			return;
		}
		
		txt_name = txt;
		if(!transaction)
		{
			VThelper.setTextViewTxt(name, txt_name);
		}
		else
		{
			// Inside a transaction: setNameTxt("A") then setNameEnable(false) leave txt_name "A",
			// componentsAble[11] 0 and componentsDataChanged[11] 1. A single refresh pass then
			// calls setText("A") and setEnabled(false), and resets the flag to 0.
			componentsDataChanged[11] = 1;
			dirty = true;
		}
	}
	
	public void setNameEnable(boolean enabled){
		latestId = R.id.name;
		
		if(name.isEnabled() == enabled && componentsAble[11] == (enabled ? 1 : 0)){
			return;
		}
		
		componentsAble[11] = enabled ? 1 : 0;
		if(!transaction)
		{
			VThelper.setViewEnabled(name, enabled);
		}
		else
		{
			componentsDataChanged[11] = 1;
			dirty = true;
		}
	}
	
	public void setAgeVisible(int visibility){
		latestId = R.id.age;
		
		if(age.getVisibility() == visibility && componentsVisibility[12] == visibility){
			return;
		}
		
		componentsVisibility[12] = visibility;
		if(!transaction)
		{
			VThelper.setViewVisible(age,visibility);
		}
		else
		{
			dirty = true;
		}
	}
	
	public void setAgeOnClickListener(View.OnClickListener listener)
	{
		latestId = R.id.age;

		age.setOnClickListener(listener);
	}
	
	public void setAgeOnTouchListener(View.OnTouchListener listener)
	{
		latestId = R.id.age;
		
		age.setOnTouchListener(listener);
	}
	
	public void setAgeTxt(CharSequence txt){
		latestId = R.id.age;
		
		if(txt == txt_age || (txt != null && txt.equals(txt_age))){
			return;
		}
		
		txt_age = txt;
		if(!transaction)
		{
			VThelper.setTextViewTxt(age, txt_age);
		}
		else
		{
			// Slot 12 shares one flag between text and enabled state.
			componentsDataChanged[12] = 1;
			dirty = true;
		}
	}
	
	public void setAgeEnable(boolean enabled){
		latestId = R.id.age;
		
		if(age.isEnabled() == enabled && componentsAble[12] == (enabled ? 1 : 0)){
			return;
		}
		
		componentsAble[12] = enabled ? 1 : 0;
		if(!transaction)
		{
			VThelper.setViewEnabled(age, enabled);
		}
		else
		{
			componentsDataChanged[12] = 1;
			dirty = true;
		}
	}
	
	public void setRecommendVisible(int visibility){
		latestId = R.id.recommend;
		
		if(recommend.getVisibility() == visibility && componentsVisibility[13] == visibility){
			return;
		}
		
		componentsVisibility[13] = visibility;
		if(!transaction)
		{
			VThelper.setViewVisible(recommend,visibility);
		}
		else
		{
			dirty = true;
		}
	}
	
	public void setRecommendOnClickListener(View.OnClickListener listener)
	{
		latestId = R.id.recommend;

		recommend.setOnClickListener(listener);
	}
	
	public void setRecommendOnTouchListener(View.OnTouchListener listener)
	{
		latestId = R.id.recommend;
		
		recommend.setOnTouchListener(listener);
	}
	
	public void setRecommendTxt(CharSequence txt){
		latestId = R.id.recommend;
		
		if(txt == txt_recommend || (txt != null && txt.equals(txt_recommend))){
			return;
		}
		
		txt_recommend = txt;
		if(!transaction)
		{
			VThelper.setTextViewTxt(recommend, txt_recommend);
		}
		else
		{
			// Slot 13 shares one flag between text and enabled state.
			componentsDataChanged[13] = 1;
			dirty = true;
		}
	}
	
	public void setRecommendEnable(boolean enabled){
		latestId = R.id.recommend;
		
		if(recommend.isEnabled() == enabled && componentsAble[13] == (enabled ? 1 : 0)){
			return;
		}
		
		componentsAble[13] = enabled ? 1 : 0;
		if(!transaction)
		{
			VThelper.setViewEnabled(recommend, enabled);
		}
		else
		{
			componentsDataChanged[13] = 1;
			dirty = true;
		}
	}
	
	public void setIntroduceVisible(int visibility){
		latestId = R.id.introduce;
		
		if(introduce.getVisibility() == visibility && componentsVisibility[14] == visibility){
			return;
		}
		
		componentsVisibility[14] = visibility;
		if(!transaction)
		{
			VThelper.setViewVisible(introduce,visibility);
		}
		else
		{
			dirty = true;
		}
	}
	
	public void setIntroduceOnClickListener(View.OnClickListener listener)
	{
		latestId = R.id.introduce;

		introduce.setOnClickListener(listener);
	}
	
	public void setIntroduceOnTouchListener(View.OnTouchListener listener)
	{
		latestId = R.id.introduce;
		
		introduce.setOnTouchListener(listener);
	}
	
	public void setIntroduceTxt(CharSequence txt){
		latestId = R.id.introduce;
		
		if(txt == txt_introduce || (txt != null && txt.equals(txt_introduce))){
			return;
		}
		
		txt_introduce = txt;
		if(!transaction)
		{
			VThelper.setTextViewTxt(introduce, txt_introduce);
		}
		else
		{
			// Slot 14 shares one flag between text and enabled state.
			componentsDataChanged[14] = 1;
			dirty = true;
		}
	}
	
	public void setIntroduceEnable(boolean enabled){
		latestId = R.id.introduce;
		
		if(introduce.isEnabled() == enabled && componentsAble[14] == (enabled ? 1 : 0)){
			return;
		}
		
		componentsAble[14] = enabled ? 1 : 0;
		if(!transaction)
		{
			VThelper.setViewEnabled(introduce, enabled);
		}
		else
		{
			componentsDataChanged[14] = 1;
			dirty = true;
		}
	}
	
	public void setTvContentVisible(int visibility){
		latestId = R.id.tv_content;
		
		if(tv_content.getVisibility() == visibility && componentsVisibility[15] == visibility){
			return;
		}
		
		componentsVisibility[15] = visibility;
		if(!transaction)
		{
			VThelper.setViewVisible(tv_content,visibility);
		}
		else
		{
			dirty = true;
		}
	}
	
	public void setTvContentOnClickListener(View.OnClickListener listener)
	{
		latestId = R.id.tv_content;

		tv_content.setOnClickListener(listener);
	}
	
	public void setTvContentOnTouchListener(View.OnTouchListener listener)
	{
		latestId = R.id.tv_content;
		
		tv_content.setOnTouchListener(listener);
	}
	
	public void setTvContentTxt(CharSequence txt){
		latestId = R.id.tv_content;
		
		if(txt == txt_tv_content || (txt != null && txt.equals(txt_tv_content))){
			return;
		}
		
		txt_tv_content = txt;
		if(!transaction)
		{
			VThelper.setTextViewTxt(tv_content, txt_tv_content);
		}
		else
		{
			// Slot 15 shares one flag between text and enabled state.
			componentsDataChanged[15] = 1;
			dirty = true;
		}
	}
	
	public void setTvContentEnable(boolean enabled){
		latestId = R.id.tv_content;
		
		if(tv_content.isEnabled() == enabled && componentsAble[15] == (enabled ? 1 : 0)){
			return;
		}
		
		componentsAble[15] = enabled ? 1 : 0;
		if(!transaction)
		{
			VThelper.setViewEnabled(tv_content, enabled);
		}
		else
		{
			componentsDataChanged[15] = 1;
			dirty = true;
		}
	}
	
	public void setGroupTitleVisible(int visibility){
		latestId = R.id.group_title;
		
		// Layout visibility uses slot 5 with the same skip rule as the other setters.
		if(group_title.getVisibility() == visibility && componentsVisibility[5] == visibility){
			return;
		}
		
		componentsVisibility[5] = visibility;
		if(!transaction)
		{
			VThelper.setViewVisible(group_title,visibility);
		}
		else
		{
			dirty = true;
		}
	}
	
	public void setGroupTitleOnClickListener(View.OnClickListener listener)
	{
		latestId = R.id.group_title;

		group_title.setOnClickListener(listener);
	}
	
	public void setGroupTitleOnTouchListener(View.OnTouchListener listener)
	{
		latestId = R.id.group_title;
		
		group_title.setOnTouchListener(listener);
	}
	
	public void setGroupTitleEnable(boolean enabled){
		latestId = R.id.group_title;
		
		if(group_title.isEnabled() == enabled && componentsAble[5] == (enabled ? 1 : 0)){
			return;
		}
		
		componentsAble[5] = enabled ? 1 : 0;
		if(!transaction)
		{
			VThelper.setViewEnabled(group_title, enabled);
		}
		else
		{
			// For layouts the flag covers only enabled state, since they have no text cache.
			componentsDataChanged[5] = 1;
			dirty = true;
		}
	}
	
	public void setAudioRlVisible(int visibility){
		latestId = R.id.audio_rl;
		
		if(audio_rl.getVisibility() == visibility && componentsVisibility[6] == visibility){
			return;
		}
		
		componentsVisibility[6] = visibility;
		if(!transaction)
		{
			VThelper.setViewVisible(audio_rl,visibility);
		}
		else
		{
			dirty = true;
		}
	}
	
	public void setAudioRlOnClickListener(View.OnClickListener listener)
	{
		latestId = R.id.audio_rl;

		audio_rl.setOnClickListener(listener);
	}
	
	public void setAudioRlOnTouchListener(View.OnTouchListener listener)
	{
		latestId = R.id.audio_rl;
		
		audio_rl.setOnTouchListener(listener);
	}
	
	public void setAudioRlEnable(boolean enabled){
		latestId = R.id.audio_rl;
		
		if(audio_rl.isEnabled() == enabled && componentsAble[6] == (enabled ? 1 : 0)){
			return;
		}
		
		componentsAble[6] = enabled ? 1 : 0;
		if(!transaction)
		{
			VThelper.setViewEnabled(audio_rl, enabled);
		}
		else
		{
			// Queues slot 6's enabled state until refresh.
			componentsDataChanged[6] = 1;
			dirty = true;
		}
	}
	
	public void setLlGaVisible(int visibility){
		latestId = R.id.ll_ga;
		
		if(ll_ga.getVisibility() == visibility && componentsVisibility[7] == visibility){
			return;
		}
		
		componentsVisibility[7] = visibility;
		if(!transaction)
		{
			VThelper.setViewVisible(ll_ga,visibility);
		}
		else
		{
			dirty = true;
		}
	}
	
	public void setLlGaOnClickListener(View.OnClickListener listener)
	{
		latestId = R.id.ll_ga;

		ll_ga.setOnClickListener(listener);
	}
	
	public void setLlGaOnTouchListener(View.OnTouchListener listener)
	{
		latestId = R.id.ll_ga;
		
		ll_ga.setOnTouchListener(listener);
	}
	
	public void setLlGaEnable(boolean enabled){
		latestId = R.id.ll_ga;
		
		if(ll_ga.isEnabled() == enabled && componentsAble[7] == (enabled ? 1 : 0)){
			return;
		}
		
		componentsAble[7] = enabled ? 1 : 0;
		if(!transaction)
		{
			VThelper.setViewEnabled(ll_ga, enabled);
		}
		else
		{
			// Queues slot 7's enabled state until refresh.
			componentsDataChanged[7] = 1;
			dirty = true;
		}
	}
	
	public void setRlOperViewVisible(int visibility){
		latestId = R.id.rl_oper_view;
		
		if(rl_oper_view.getVisibility() == visibility && componentsVisibility[8] == visibility){
			return;
		}
		
		componentsVisibility[8] = visibility;
		if(!transaction)
		{
			VThelper.setViewVisible(rl_oper_view,visibility);
		}
		else
		{
			dirty = true;
		}
	}
	
	public void setRlOperViewOnClickListener(View.OnClickListener listener)
	{
		latestId = R.id.rl_oper_view;

		rl_oper_view.setOnClickListener(listener);
	}
	
	public void setRlOperViewOnTouchListener(View.OnTouchListener listener)
	{
		latestId = R.id.rl_oper_view;
		
		rl_oper_view.setOnTouchListener(listener);
	}
	
	public void setRlOperViewEnable(boolean enabled){
		latestId = R.id.rl_oper_view;
		
		if(rl_oper_view.isEnabled() == enabled && componentsAble[8] == (enabled ? 1 : 0)){
			return;
		}
		
		componentsAble[8] = enabled ? 1 : 0;
		if(!transaction)
		{
			VThelper.setViewEnabled(rl_oper_view, enabled);
		}
		else
		{
			// Queues slot 8's enabled state until refresh.
			componentsDataChanged[8] = 1;
			dirty = true;
		}
	}
	
	/**
	 * Routes through the per-view text setters, so the skip rule and the transaction rule still
	 * apply. Ids of the image views, the layouts and any other view fall through all branches and
	 * are silently ignored.
	 */
	public void setTextViewById(String txt, int id){
		if(id == R.id.tv_group_name){
			setTvGroupNameTxt(txt);
		}
		else if(id == R.id.tv_range){
			setTvRangeTxt(txt);
		}
		else if(id == R.id.name){
			setNameTxt(txt);
		}
		else if(id == R.id.age){
			setAgeTxt(txt);
		}
		else if(id == R.id.recommend){
			setRecommendTxt(txt);
		}
		else if(id == R.id.introduce){
			setIntroduceTxt(txt);
		}
		else if(id == R.id.tv_content){
			setTvContentTxt(txt);
		}
		
	}
	
	/**
	 * Covers only the four layouts. A text view's id does nothing here, even though each of those
	 * views has its own click setter.
	 */
	public void setLayoutOnClickListenerViewById(View.OnClickListener listener, int id){
		if (id == R.id.group_title) {
			setGroupTitleOnClickListener(listener);
		}
		else if (id == R.id.audio_rl) {
			setAudioRlOnClickListener(listener);
		}
		else if (id == R.id.ll_ga) {
			setLlGaOnClickListener(listener);
		}
		else if (id == R.id.rl_oper_view) {
			setRlOperViewOnClickListener(listener);
		}
	}
	
	/**
	 * Same four layouts as the click variant; any other id is ignored.
	 */
	public void setLayoutOnTouchListenerViewById(View.OnTouchListener listener, int id){
		if (id == R.id.group_title) {
			setGroupTitleOnTouchListener(listener);
		}
		else if (id == R.id.audio_rl) {
			setAudioRlOnTouchListener(listener);
		}
		else if (id == R.id.ll_ga) {
			setLlGaOnTouchListener(listener);
		}
		else if (id == R.id.rl_oper_view) {
			setRlOperViewOnTouchListener(listener);
		}
	}
	
	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener, int id) {
		
	}

	public void setAdapterById(ParcelableListAdapter adapter, int id) {
		
	}
	
	public boolean isExistAdapterById(int id) {
		return false;
	}
	
	public Object getAdapterDataFromPosById(int position, int id) {
		return null;
	}
	
	public void setAdapterDataById(ArrayList<? extends Parcelable> datas, int id) {
		
	}
	
	/**
	 * Covers all sixteen slotted views. The ids of gray_splitter and personality_ll match no
	 * branch, so nothing happens for them.
	 */
	public void setViewEnableById(boolean enable,int id) {
		if (id == R.id.group_title) {
			setGroupTitleEnable(enable);
		}
		else if (id == R.id.audio_rl) {
			setAudioRlEnable(enable);
		}
		else if (id == R.id.ll_ga) {
			setLlGaEnable(enable);
		}
		else if (id == R.id.rl_oper_view) {
			setRlOperViewEnable(enable);
		}
		else if (id == R.id.tv_group_name) {
			setTvGroupNameEnable(enable);
		}
		else if (id == R.id.tv_range) {
			setTvRangeEnable(enable);
		}
		else if (id == R.id.name) {
			setNameEnable(enable);
		}
		else if (id == R.id.age) {
			setAgeEnable(enable);
		}
		else if (id == R.id.recommend) {
			setRecommendEnable(enable);
		}
		else if (id == R.id.introduce) {
			setIntroduceEnable(enable);
		}
		else if (id == R.id.tv_content) {
			setTvContentEnable(enable);
		}
		else if (id == R.id.image_view) {
			setImageViewEnable(enable);
		}
		else if (id == R.id.level) {
			setLevelEnable(enable);
		}
		else if (id == R.id.btn_play) {
			setBtnPlayEnable(enable);
		}
		else if (id == R.id.yuyin_anim) {
			setYuyinAnimEnable(enable);
		}
		else if (id == R.id.gerden) {
			setGerdenEnable(enable);
		}
	}
	
	/**
	 * Covers the same sixteen views as setViewEnableById. The value goes through unchecked, so the
	 * caller must pass one of View.VISIBLE, INVISIBLE or GONE.
	 */
	public void setViewVisibleById(int visible, int id) {
		if (id == R.id.group_title) {
			setGroupTitleVisible(visible);
		}
		else if (id == R.id.audio_rl) {
			setAudioRlVisible(visible);
		}
		else if (id == R.id.ll_ga) {
			setLlGaVisible(visible);
		}
		else if (id == R.id.rl_oper_view) {
			setRlOperViewVisible(visible);
		}
		else if (id == R.id.tv_group_name) {
			setTvGroupNameVisible(visible);
		}
		else if (id == R.id.tv_range) {
			setTvRangeVisible(visible);
		}
		else if (id == R.id.name) {
			setNameVisible(visible);
		}
		else if (id == R.id.age) {
			setAgeVisible(visible);
		}
		else if (id == R.id.recommend) {
			setRecommendVisible(visible);
		}
		else if (id == R.id.introduce) {
			setIntroduceVisible(visible);
		}
		else if (id == R.id.tv_content) {
			setTvContentVisible(visible);
		}
		else if (id == R.id.image_view) {
			setImageViewVisible(visible);
		}
		else if (id == R.id.level) {
			setLevelVisible(visible);
		}
		else if (id == R.id.btn_play) {
			setBtnPlayVisible(visible);
		}
		else if (id == R.id.yuyin_anim) {
			setYuyinAnimVisible(visible);
		}
		else if (id == R.id.gerden) {
			setGerdenVisible(visible);
		}
	}
	
	public void setRadioGroupSelected(int position, int id) {
		
	}

	public void setRadioGroupSelected(View view, int id) {
		
	}
	
	
/***************************UI Optimize options event handlers*************************/
	
	public void refreshViews(final Activity activity)
	{
		// Activity.runOnUiThread runs the task at once when called on the UI thread and posts it
		// otherwise. This is the only path that moves queued state onto the views, because
		// setTransaction(false) alone applies nothing.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				refresh(activity);
			}
		});
	}
	
	//将事务中记录的状态应用到组件上
	private void refresh(Activity activity)
	{
		// Clears dirty before applying anything. A change queued while a pass is running sets it
		// again and causes another pass, so that change is not lost. Visibility is written only
		// where the view differs from its slot. Enabled state, and text for text views, are
		// written only where the data-changed flag is set, and that flag is reset afterwards.
		while(dirty)
		{
			dirty = false;
			// Visibility is compared with the live view rather than flagged. A slot that already
			// matches its view costs only a getVisibility call on each pass.
			if (image_view.getVisibility() != componentsVisibility[0])
			{
				image_view.setVisibility(componentsVisibility[0]);
			}
			// Enabled state is written only when the flag is set. A view whose enabled state was
			// changed directly, outside a transaction, is therefore not reverted unless its slot
			// was also queued.
			if(componentsDataChanged[0] == 1)
			{
				image_view.setEnabled(componentsAble[0] == 1 ? true:false);
				componentsDataChanged[0] = 0;
			}
			if(level.getVisibility() != componentsVisibility[1])
			{
				level.setVisibility(componentsVisibility[1]);
			}
			if(componentsDataChanged[1] == 1)
			{
				level.setEnabled(componentsAble[1] == 1 ? true:false);
				componentsDataChanged[1] = 0;
			}
			if(btn_play.getVisibility() != componentsVisibility[2])
			{
				btn_play.setVisibility(componentsVisibility[2]);
			}
			if(componentsDataChanged[2] == 1)
			{
				btn_play.setEnabled(componentsAble[2] == 1 ? true:false);
				componentsDataChanged[2] = 0;
			}
			if(yuyin_anim.getVisibility() != componentsVisibility[3])
			{
				yuyin_anim.setVisibility(componentsVisibility[3]);
			}
			if(componentsDataChanged[3] == 1)
			{
				yuyin_anim.setEnabled(componentsAble[3] == 1 ? true:false);
				componentsDataChanged[3] = 0;
			}
			if(gerden.getVisibility() != componentsVisibility[4])
			{
				gerden.setVisibility(componentsVisibility[4]);
			}
			if(componentsDataChanged[4] == 1)
			{
				gerden.setEnabled(componentsAble[4] == 1 ? true:false);
				componentsDataChanged[4] = 0;
			}
			if(tv_group_name.getVisibility() != componentsVisibility[9])
			{
				tv_group_name.setVisibility(componentsVisibility[9]);
			}

			if(componentsDataChanged[9] == 1)
			{
				// Text is set before enabled state. Both come from the current cache and slot,
				// because either the text setter or the enable setter may have raised this flag.
				tv_group_name.setText(txt_tv_group_name);
				tv_group_name.setEnabled(componentsAble[9] == 1 ? true:false);
				componentsDataChanged[9] = 0;
			}
			if(tv_range.getVisibility() != componentsVisibility[10])
			{
				tv_range.setVisibility(componentsVisibility[10]);
			}

			if(componentsDataChanged[10] == 1)
			{
				tv_range.setText(txt_tv_range);
				tv_range.setEnabled(componentsAble[10] == 1 ? true:false);
				componentsDataChanged[10] = 0;
			}
			if(name.getVisibility() != componentsVisibility[11])
			{
				name.setVisibility(componentsVisibility[11]);
			}

			if(componentsDataChanged[11] == 1)
			{
				name.setText(txt_name);
				name.setEnabled(componentsAble[11] == 1 ? true:false);
				componentsDataChanged[11] = 0;
			}
			if(age.getVisibility() != componentsVisibility[12])
			{
				age.setVisibility(componentsVisibility[12]);
			}

			if(componentsDataChanged[12] == 1)
			{
				age.setText(txt_age);
				age.setEnabled(componentsAble[12] == 1 ? true:false);
				componentsDataChanged[12] = 0;
			}
			if(recommend.getVisibility() != componentsVisibility[13])
			{
				recommend.setVisibility(componentsVisibility[13]);
			}

			if(componentsDataChanged[13] == 1)
			{
				recommend.setText(txt_recommend);
				recommend.setEnabled(componentsAble[13] == 1 ? true:false);
				componentsDataChanged[13] = 0;
			}
			if(introduce.getVisibility() != componentsVisibility[14])
			{
				introduce.setVisibility(componentsVisibility[14]);
			}

			if(componentsDataChanged[14] == 1)
			{
				introduce.setText(txt_introduce);
				introduce.setEnabled(componentsAble[14] == 1 ? true:false);
				componentsDataChanged[14] = 0;
			}
			if(tv_content.getVisibility() != componentsVisibility[15])
			{
				tv_content.setVisibility(componentsVisibility[15]);
			}

			if(componentsDataChanged[15] == 1)
			{
				tv_content.setText(txt_tv_content);
				tv_content.setEnabled(componentsAble[15] == 1 ? true:false);
				componentsDataChanged[15] = 0;
			}
			if(group_title.getVisibility() != componentsVisibility[5])
			{
				group_title.setVisibility(componentsVisibility[5]);
			}
			// Layout slots 5 to 8 apply only enabled state under the flag.
			if(componentsDataChanged[5] == 1)
			{
				group_title.setEnabled(componentsAble[5] == 1 ? true:false);
				componentsDataChanged[5] = 0;
			}

			if(audio_rl.getVisibility() != componentsVisibility[6])
			{
				audio_rl.setVisibility(componentsVisibility[6]);
			}
			if(componentsDataChanged[6] == 1)
			{
				audio_rl.setEnabled(componentsAble[6] == 1 ? true:false);
				componentsDataChanged[6] = 0;
			}

			if(ll_ga.getVisibility() != componentsVisibility[7])
			{
				ll_ga.setVisibility(componentsVisibility[7]);
			}
			if(componentsDataChanged[7] == 1)
			{
				ll_ga.setEnabled(componentsAble[7] == 1 ? true:false);
				componentsDataChanged[7] = 0;
			}

			if(rl_oper_view.getVisibility() != componentsVisibility[8])
			{
				rl_oper_view.setVisibility(componentsVisibility[8]);
			}
			if(componentsDataChanged[8] == 1)
			{
				rl_oper_view.setEnabled(componentsAble[8] == 1 ? true:false);
				componentsDataChanged[8] = 0;
			}

		}
	}
	
	/**
	 * Only flips the flag. Turning it on makes later setters queue; turning it off does not flush
	 * the queue, so refreshViews must follow. Setters called after it is turned off apply
	 * directly, and anything queued earlier waits for the next refresh.
	 */
	public void setTransaction(boolean transaction){
		this.transaction = transaction;
	}
	
	public boolean getTransaction(){
		return this.transaction;
	}
}
