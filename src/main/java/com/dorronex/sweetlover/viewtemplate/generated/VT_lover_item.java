/*
 * Binds a list-item layout's views by resource id and wraps seventeen of them in setters that skip
 * changes which would do nothing and can defer work into a batch. After initViews records each
 * view's starting visibility, enabled state and text in slot-indexed caches, each setter compares
 * the new value with the view and the cache. Outside a transaction it applies the change at once
 * through VThelper; inside one it only updates the cache and raises dirty. refreshViews then runs
 * refresh on the UI thread, which copies pending cached values onto their views until no setter
 * has raised dirty again. The ById methods route a resource id to the matching setter and ignore
 * ids they do not handle.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.view.CustomProgressView;

import java.util.ArrayList;

/**
 * Holds one set of view references. Calling initViews again rebinds them and reseeds the
 * visibility, enabled and text caches from the new views, but leaves the data-changed flags and
 * dirty as they were.
 */
public class VT_lover_item{
	/**
	 * The progress view, rating bar and portrait background get no cache slot and no setter here,
	 * so transactions and refresh never touch them.
	 */
	public CustomProgressView lover_item_progress;
	public RatingBar rb_overall_rating;
	public ImageView lover_item_portrait;
	public ImageView lover_play_standby;
	public ImageView lover_item_sex;
	public RelativeLayout lover_item_portrait_layout;
	public FrameLayout lover_playvoice;
	public FrameLayout lover_item_tags_fl;
	public LinearLayout lover_item_tags;
	public TextView lover_item_last_active_time;
	/**
	 * Each txt_ field holds the text last set on its TextView, starting with the layout's own
	 * text. Text setters compare against this value, not against the view, and refresh writes it
	 * back to the view.
	 */
	private CharSequence txt_lover_item_last_active_time;
	public TextView lover_item_name;
	private CharSequence txt_lover_item_name;
	public TextView lover_item_age;
	private CharSequence txt_lover_item_age;
	public TextView lover_item_job;
	private CharSequence txt_lover_item_job;
	public TextView tv_lover_score;
	private CharSequence txt_tv_lover_score;
	public TextView first_tag;
	private CharSequence txt_first_tag;
	public TextView second_tag;
	private CharSequence txt_second_tag;
	public TextView third_tag;
	private CharSequence txt_third_tag;
	public TextView fourth_tag;
	private CharSequence txt_fourth_tag;
	public TextView fifth_tag;
	private CharSequence txt_fifth_tag;
	public View lover_item_portrait_bg;
	/**
	 * While true, setters only update the caches and raise dirty instead of touching views.
	 * Turning it off flushes nothing by itself; refreshViews must be called.
	 */
	private boolean transaction = false;
	/**
	 * Slot index to view: 0 portrait, 1 play standby, 2 sex, 3 portrait layout, 4 play voice, 5
	 * tags frame, 6 tags, 7 last active time, 8 name, 9 age, 10 job, 11 score, 12 to 16 first to
	 * fifth tag. Values are View visibility constants.
	 */
	private int[] componentsVisibility = new int[17];
	/**
	 * Per slot, 1 marks an enabled-state or text change deferred by a transaction. Visibility
	 * needs no flag because refresh compares it with the view on every pass. refresh sets the slot
	 * back to 0 when it applies it.
	 */
	private int[] componentsDataChanged = new int[17];
	/**
	 * Enabled state per slot, stored as 1 or 0 so it shares the int-array layout of the other
	 * caches.
	 */
	private int[] componentsAble = new int[17];
	private Fragment[] fragments = new Fragment[0];
	/**
	 * Volatile so that a flag raised by a setter on another thread is seen by the refresh loop on
	 * the UI thread.
	 */
	private volatile boolean dirty;
	/**
	 * Resource id of the view addressed by the latest setter call, set even when that call turns
	 * out to change nothing.
	 */
	private int latestId;

	/**
	 * Looks up every view under v and seeds the caches from their current state, so that later
	 * setters react only to real changes. Must run before any setter. If one of the seventeen
	 * slotted ids is missing from v, findViewById returns null and the getVisibility call that
	 * follows throws NullPointerException.
	 */
	public void initViews(View v){
		// The background, progress and rating views are only bound, not cached.
		lover_item_portrait_bg = v.findViewById(R.id.lover_item_portrait_bg);
		lover_item_progress = (CustomProgressView) v.findViewById(R.id.lover_item_progress);
		rb_overall_rating = (RatingBar) v.findViewById(R.id.rb_overall_rating);
		lover_item_portrait = (ImageView) v.findViewById(R.id.lover_item_portrait);
		// The slot numbers assigned here must match the indexes used by the setters and by
		// refresh. Reordering them in one place and not the others makes a setter drive the wrong
		// view.
		componentsVisibility[0] = lover_item_portrait.getVisibility();
		componentsAble[0] = lover_item_portrait.isEnabled()?1:0;
		lover_play_standby = (ImageView) v.findViewById(R.id.lover_play_standby);
		componentsVisibility[1] = lover_play_standby.getVisibility();
		componentsAble[1] = lover_play_standby.isEnabled()?1:0;
		lover_item_sex = (ImageView) v.findViewById(R.id.lover_item_sex);
		componentsVisibility[2] = lover_item_sex.getVisibility();
		componentsAble[2] = lover_item_sex.isEnabled()?1:0;
		lover_item_portrait_layout = (RelativeLayout) v.findViewById(R.id.lover_item_portrait_layout);
		componentsVisibility[3] = lover_item_portrait_layout.getVisibility();
		componentsAble[3] = lover_item_portrait_layout.isEnabled()?1:0;
		lover_playvoice = (FrameLayout) v.findViewById(R.id.lover_playvoice);
		componentsVisibility[4] = lover_playvoice.getVisibility();
		componentsAble[4] = lover_playvoice.isEnabled()?1:0;
		lover_item_tags_fl = (FrameLayout) v.findViewById(R.id.lover_item_tags_fl);
		componentsVisibility[5] = lover_item_tags_fl.getVisibility();
		componentsAble[5] = lover_item_tags_fl.isEnabled()?1:0;
		lover_item_tags = (LinearLayout) v.findViewById(R.id.lover_item_tags);
		componentsVisibility[6] = lover_item_tags.getVisibility();
		componentsAble[6] = lover_item_tags.isEnabled()?1:0;
		lover_item_last_active_time = (TextView) v.findViewById(R.id.lover_item_last_active_time);
		componentsVisibility[7] = lover_item_last_active_time.getVisibility();
		componentsAble[7] = lover_item_last_active_time.isEnabled()?1:0;
		// The captured text becomes the baseline, so setting the text the layout already shows is
		// a no-op.
		txt_lover_item_last_active_time = lover_item_last_active_time.getText();
		lover_item_name = (TextView) v.findViewById(R.id.lover_item_name);
		componentsVisibility[8] = lover_item_name.getVisibility();
		componentsAble[8] = lover_item_name.isEnabled()?1:0;
		txt_lover_item_name = lover_item_name.getText();
		lover_item_age = (TextView) v.findViewById(R.id.lover_item_age);
		componentsVisibility[9] = lover_item_age.getVisibility();
		componentsAble[9] = lover_item_age.isEnabled()?1:0;
		txt_lover_item_age = lover_item_age.getText();
		lover_item_job = (TextView) v.findViewById(R.id.lover_item_job);
		componentsVisibility[10] = lover_item_job.getVisibility();
		componentsAble[10] = lover_item_job.isEnabled()?1:0;
		txt_lover_item_job = lover_item_job.getText();
		tv_lover_score = (TextView) v.findViewById(R.id.tv_lover_score);
		componentsVisibility[11] = tv_lover_score.getVisibility();
		componentsAble[11] = tv_lover_score.isEnabled()?1:0;
		txt_tv_lover_score = tv_lover_score.getText();
		first_tag = (TextView) v.findViewById(R.id.first_tag);
		componentsVisibility[12] = first_tag.getVisibility();
		componentsAble[12] = first_tag.isEnabled()?1:0;
		txt_first_tag = first_tag.getText();
		second_tag = (TextView) v.findViewById(R.id.second_tag);
		componentsVisibility[13] = second_tag.getVisibility();
		componentsAble[13] = second_tag.isEnabled()?1:0;
		txt_second_tag = second_tag.getText();
		third_tag = (TextView) v.findViewById(R.id.third_tag);
		componentsVisibility[14] = third_tag.getVisibility();
		componentsAble[14] = third_tag.isEnabled()?1:0;
		txt_third_tag = third_tag.getText();
		fourth_tag = (TextView) v.findViewById(R.id.fourth_tag);
		componentsVisibility[15] = fourth_tag.getVisibility();
		componentsAble[15] = fourth_tag.isEnabled()?1:0;
		txt_fourth_tag = fourth_tag.getText();
		fifth_tag = (TextView) v.findViewById(R.id.fifth_tag);
		componentsVisibility[16] = fifth_tag.getVisibility();
		componentsAble[16] = fifth_tag.isEnabled()?1:0;
		txt_fifth_tag = fifth_tag.getText();
	}

	/**
	 * Searches the activity window's decor view, so the activity's content must already be set for
	 * the ids to be found.
	 */
	public void initViews(Activity a){
		initViews(a.getWindow().getDecorView());
	}

	/**
	 * Example: inside a transaction, with the view VISIBLE and r equal to GONE, slot 0 becomes
	 * GONE and dirty is raised. The view stays visible until refresh runs.
	 */
	public void setLoverItemPortraitVisible( int r){
		latestId = R.id.lover_item_portrait;
		{
			// Compares with both the view's current visibility and the cached value, so only a
			// call matching both records nothing.
			if(lover_item_portrait.getVisibility() != r || componentsVisibility[0] != r){
				componentsVisibility[0] = r;
				if(!transaction){
					VThelper.setViewVisible(lover_item_portrait, r);
				}else{
					// No data-changed flag is needed here, because refresh compares each view's
					// visibility with componentsVisibility on every pass.
					dirty = true;
				}
			}
		}
	}

	public void setLoverItemPortraitEnable( boolean able){
		latestId = R.id.lover_item_portrait;
		{
			// Compares with both the view's current enabled state and the cached value; a value
			// matching both records nothing and leaves dirty untouched.
			if(lover_item_portrait.isEnabled() != able || componentsAble[0] != (able?1:0)){
				componentsAble[0] = able?1:0;
				if(!transaction){
					VThelper.setViewEnabled(lover_item_portrait, able);
				}else{
					// The flag tells refresh to reapply componentsAble[0]. Unlike visibility,
					// enabled state is not compared on each pass.
					componentsDataChanged[0] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setLoverPlayStandbyVisible( int r){
		latestId = R.id.lover_play_standby;
		{
			if(lover_play_standby.getVisibility() != r || componentsVisibility[1] != r){
				componentsVisibility[1] = r;
				if(!transaction){
					VThelper.setViewVisible(lover_play_standby, r);
				}else{
					dirty = true;
				}
			}
		}
	}

	/**
	 * Outside a transaction the view changes at once and slot 1's flag stays 0, so a later refresh
	 * leaves this view's enabled state alone.
	 */
	public void setLoverPlayStandbyEnable( boolean able){
		latestId = R.id.lover_play_standby;
		{
			if(lover_play_standby.isEnabled() != able || componentsAble[1] != (able?1:0)){
				componentsAble[1] = able?1:0;
				if(!transaction){
					VThelper.setViewEnabled(lover_play_standby, able);
				}else{
					componentsDataChanged[1] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setLoverItemSexVisible( int r){
		latestId = R.id.lover_item_sex;
		{
			if(lover_item_sex.getVisibility() != r || componentsVisibility[2] != r){
				componentsVisibility[2] = r;
				if(!transaction){
					VThelper.setViewVisible(lover_item_sex, r);
				}else{
					dirty = true;
				}
			}
		}
	}

	public void setLoverItemSexEnable( boolean able){
		latestId = R.id.lover_item_sex;
		{
			if(lover_item_sex.isEnabled() != able || componentsAble[2] != (able?1:0)){
				componentsAble[2] = able?1:0;
				if(!transaction){
					VThelper.setViewEnabled(lover_item_sex, able);
				}else{
					componentsDataChanged[2] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setLoverItemPortraitLayoutVisible( int r){
		latestId = R.id.lover_item_portrait_layout;
		{
			if(lover_item_portrait_layout.getVisibility() != r || componentsVisibility[3] != r){
				componentsVisibility[3] = r;
				if(!transaction){
					VThelper.setViewVisible(lover_item_portrait_layout, r);
				}else{
					dirty = true;
				}
			}
		}
	}

	/**
	 * Listener setters bypass the caches and take effect at once, even inside a transaction. They
	 * only update latestId besides the view.
	 */
	public void setLoverItemPortraitLayoutOnTouchListener(OnTouchListener l){
		latestId = R.id.lover_item_portrait_layout;
		lover_item_portrait_layout.setOnTouchListener(l);
	}

	public void setLoverItemPortraitLayoutOnClickListener(OnClickListener l){
		latestId = R.id.lover_item_portrait_layout;
		lover_item_portrait_layout.setOnClickListener(l);
	}

	public void setLoverItemPortraitLayoutEnable( boolean able){
		latestId = R.id.lover_item_portrait_layout;
		{
			if(lover_item_portrait_layout.isEnabled() != able || componentsAble[3] != (able?1:0)){
				componentsAble[3] = able?1:0;
				if(!transaction){
					VThelper.setViewEnabled(lover_item_portrait_layout, able);
				}else{
					componentsDataChanged[3] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setLoverPlayvoiceVisible( int r){
		latestId = R.id.lover_playvoice;
		{
			if(lover_playvoice.getVisibility() != r || componentsVisibility[4] != r){
				componentsVisibility[4] = r;
				if(!transaction){
					VThelper.setViewVisible(lover_playvoice, r);
				}else{
					dirty = true;
				}
			}
		}
	}

	public void setLoverPlayvoiceOnTouchListener(OnTouchListener l){
		latestId = R.id.lover_playvoice;
		lover_playvoice.setOnTouchListener(l);
	}

	public void setLoverPlayvoiceOnClickListener(OnClickListener l){
		latestId = R.id.lover_playvoice;
		lover_playvoice.setOnClickListener(l);
	}

	/**
	 * Example: the cache holds 1 and the view is enabled. Passing true changes nothing. Passing
	 * false stores 0 and then either disables the view now or flags slot 4 for refresh.
	 */
	public void setLoverPlayvoiceEnable( boolean able){
		latestId = R.id.lover_playvoice;
		{
			if(lover_playvoice.isEnabled() != able || componentsAble[4] != (able?1:0)){
				componentsAble[4] = able?1:0;
				if(!transaction){
					VThelper.setViewEnabled(lover_playvoice, able);
				}else{
					componentsDataChanged[4] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setLoverItemTagsFlVisible( int r){
		latestId = R.id.lover_item_tags_fl;
		{
			if(lover_item_tags_fl.getVisibility() != r || componentsVisibility[5] != r){
				componentsVisibility[5] = r;
				if(!transaction){
					VThelper.setViewVisible(lover_item_tags_fl, r);
				}else{
					dirty = true;
				}
			}
		}
	}

	public void setLoverItemTagsFlOnTouchListener(OnTouchListener l){
		latestId = R.id.lover_item_tags_fl;
		lover_item_tags_fl.setOnTouchListener(l);
	}

	public void setLoverItemTagsFlOnClickListener(OnClickListener l){
		latestId = R.id.lover_item_tags_fl;
		lover_item_tags_fl.setOnClickListener(l);
	}

	public void setLoverItemTagsFlEnable( boolean able){
		latestId = R.id.lover_item_tags_fl;
		{
			if(lover_item_tags_fl.isEnabled() != able || componentsAble[5] != (able?1:0)){
				componentsAble[5] = able?1:0;
				if(!transaction){
					VThelper.setViewEnabled(lover_item_tags_fl, able);
				}else{
					componentsDataChanged[5] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setLoverItemTagsVisible( int r){
		latestId = R.id.lover_item_tags;
		{
			if(lover_item_tags.getVisibility() != r || componentsVisibility[6] != r){
				componentsVisibility[6] = r;
				if(!transaction){
					VThelper.setViewVisible(lover_item_tags, r);
				}else{
					dirty = true;
				}
			}
		}
	}

	public void setLoverItemTagsOnTouchListener(OnTouchListener l){
		latestId = R.id.lover_item_tags;
		lover_item_tags.setOnTouchListener(l);
	}

	public void setLoverItemTagsOnClickListener(OnClickListener l){
		latestId = R.id.lover_item_tags;
		lover_item_tags.setOnClickListener(l);
	}

	public void setLoverItemTagsEnable( boolean able){
		latestId = R.id.lover_item_tags;
		{
			if(lover_item_tags.isEnabled() != able || componentsAble[6] != (able?1:0)){
				componentsAble[6] = able?1:0;
				if(!transaction){
					VThelper.setViewEnabled(lover_item_tags, able);
				}else{
					componentsDataChanged[6] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setLoverItemLastActiveTimeVisible( int r){
		latestId = R.id.lover_item_last_active_time;
		{
			if(lover_item_last_active_time.getVisibility() != r || componentsVisibility[7] != r){
				componentsVisibility[7] = r;
				if(!transaction){
					VThelper.setViewVisible(lover_item_last_active_time, r);
				}else{
					dirty = true;
				}
			}
		}
	}

	public void setLoverItemLastActiveTimeOnClickListener(OnClickListener l){
		latestId = R.id.lover_item_last_active_time;
		lover_item_last_active_time.setOnClickListener(l);
	}

	public void setLoverItemLastActiveTimeOnTouchListener(OnTouchListener l){
		latestId = R.id.lover_item_last_active_time;
		lover_item_last_active_time.setOnTouchListener(l);
	}

	/**
	 * Compares only with the cached text, not with the view, so text changed on the view by other
	 * code is not detected. A null r matches only a null cache; otherwise equals decides, so a
	 * distinct but equal String is a no-op.
	 */
	public void setLoverItemLastActiveTimeTxt( CharSequence r){
		latestId = R.id.lover_item_last_active_time;
		{
			// The empty branch means an equal value changes nothing, not even dirty or latestId's
			// effect on the view.
			if((r == txt_lover_item_last_active_time) || (r != null && r.equals(txt_lover_item_last_active_time))){
			}else{
				txt_lover_item_last_active_time = r;
				if(!transaction){
					VThelper.setTextViewTxt(lover_item_last_active_time, r);
				}else{
					// Slot 7's flag is shared with the enable setter, so refresh rewrites both the
					// text and the enabled state whenever either one changed.
					componentsDataChanged[7] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setLoverItemLastActiveTimeEnable( boolean able){
		latestId = R.id.lover_item_last_active_time;
		{
			if(lover_item_last_active_time.isEnabled() != able || componentsAble[7] != (able?1:0)){
				componentsAble[7] = able?1:0;
				if(!transaction){
					VThelper.setViewEnabled(lover_item_last_active_time, able);
				}else{
					// Example: in a transaction, passing false sets componentsDataChanged[7] to 1.
					// refresh then also calls setText with the cached text, rewriting a value that
					// did not change.
					componentsDataChanged[7] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setLoverItemNameVisible( int r){
		latestId = R.id.lover_item_name;
		{
			if(lover_item_name.getVisibility() != r || componentsVisibility[8] != r){
				componentsVisibility[8] = r;
				if(!transaction){
					VThelper.setViewVisible(lover_item_name, r);
				}else{
					dirty = true;
				}
			}
		}
	}

	public void setLoverItemNameOnClickListener(OnClickListener l){
		latestId = R.id.lover_item_name;
		lover_item_name.setOnClickListener(l);
	}

	public void setLoverItemNameOnTouchListener(OnTouchListener l){
		latestId = R.id.lover_item_name;
		lover_item_name.setOnTouchListener(l);
	}

	/**
	 * Example: in a transaction, setLoverItemNameTxt("x") followed by
	 * setLoverItemNameEnable(false) leaves txt_lover_item_name "x", componentsAble[8] 0 and
	 * componentsDataChanged[8] 1. One refresh pass then sets the text and disables the view.
	 */
	public void setLoverItemNameTxt( CharSequence r){
		latestId = R.id.lover_item_name;
		{
			if((r == txt_lover_item_name) || (r != null && r.equals(txt_lover_item_name))){
			}else{
				txt_lover_item_name = r;
				if(!transaction){
					VThelper.setTextViewTxt(lover_item_name, r);
				}else{
					componentsDataChanged[8] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setLoverItemNameEnable( boolean able){
		latestId = R.id.lover_item_name;
		{
			if(lover_item_name.isEnabled() != able || componentsAble[8] != (able?1:0)){
				componentsAble[8] = able?1:0;
				if(!transaction){
					VThelper.setViewEnabled(lover_item_name, able);
				}else{
					componentsDataChanged[8] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setLoverItemAgeVisible( int r){
		latestId = R.id.lover_item_age;
		{
			if(lover_item_age.getVisibility() != r || componentsVisibility[9] != r){
				componentsVisibility[9] = r;
				if(!transaction){
					VThelper.setViewVisible(lover_item_age, r);
				}else{
					dirty = true;
				}
			}
		}
	}

	public void setLoverItemAgeOnClickListener(OnClickListener l){
		latestId = R.id.lover_item_age;
		lover_item_age.setOnClickListener(l);
	}

	public void setLoverItemAgeOnTouchListener(OnTouchListener l){
		latestId = R.id.lover_item_age;
		lover_item_age.setOnTouchListener(l);
	}

	public void setLoverItemAgeTxt( CharSequence r){
		latestId = R.id.lover_item_age;
		{
			if((r == txt_lover_item_age) || (r != null && r.equals(txt_lover_item_age))){
			}else{
				txt_lover_item_age = r;
				if(!transaction){
					VThelper.setTextViewTxt(lover_item_age, r);
				}else{
					componentsDataChanged[9] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setLoverItemAgeEnable( boolean able){
		latestId = R.id.lover_item_age;
		{
			if(lover_item_age.isEnabled() != able || componentsAble[9] != (able?1:0)){
				componentsAble[9] = able?1:0;
				if(!transaction){
					VThelper.setViewEnabled(lover_item_age, able);
				}else{
					componentsDataChanged[9] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setLoverItemJobVisible( int r){
		latestId = R.id.lover_item_job;
		{
			if(lover_item_job.getVisibility() != r || componentsVisibility[10] != r){
				componentsVisibility[10] = r;
				if(!transaction){
					VThelper.setViewVisible(lover_item_job, r);
				}else{
					dirty = true;
				}
			}
		}
	}

	public void setLoverItemJobOnClickListener(OnClickListener l){
		latestId = R.id.lover_item_job;
		lover_item_job.setOnClickListener(l);
	}

	public void setLoverItemJobOnTouchListener(OnTouchListener l){
		latestId = R.id.lover_item_job;
		lover_item_job.setOnTouchListener(l);
	}

	/**
	 * Passing null when the cache holds text stores null. Outside a transaction VThelper receives
	 * the null; inside one, refresh later calls setText(null), which a TextView shows as empty.
	 */
	public void setLoverItemJobTxt( CharSequence r){
		latestId = R.id.lover_item_job;
		{
			if((r == txt_lover_item_job) || (r != null && r.equals(txt_lover_item_job))){
			}else{
				txt_lover_item_job = r;
				if(!transaction){
					VThelper.setTextViewTxt(lover_item_job, r);
				}else{
					componentsDataChanged[10] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setLoverItemJobEnable( boolean able){
		latestId = R.id.lover_item_job;
		{
			if(lover_item_job.isEnabled() != able || componentsAble[10] != (able?1:0)){
				componentsAble[10] = able?1:0;
				if(!transaction){
					VThelper.setViewEnabled(lover_item_job, able);
				}else{
					componentsDataChanged[10] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setTvLoverScoreVisible( int r){
		latestId = R.id.tv_lover_score;
		{
			if(tv_lover_score.getVisibility() != r || componentsVisibility[11] != r){
				componentsVisibility[11] = r;
				if(!transaction){
					VThelper.setViewVisible(tv_lover_score, r);
				}else{
					dirty = true;
				}
			}
		}
	}

	public void setTvLoverScoreOnClickListener(OnClickListener l){
		latestId = R.id.tv_lover_score;
		tv_lover_score.setOnClickListener(l);
	}

	public void setTvLoverScoreOnTouchListener(OnTouchListener l){
		latestId = R.id.tv_lover_score;
		tv_lover_score.setOnTouchListener(l);
	}

	public void setTvLoverScoreTxt( CharSequence r){
		latestId = R.id.tv_lover_score;
		{
			if((r == txt_tv_lover_score) || (r != null && r.equals(txt_tv_lover_score))){
			}else{
				txt_tv_lover_score = r;
				if(!transaction){
					VThelper.setTextViewTxt(tv_lover_score, r);
				}else{
					componentsDataChanged[11] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setTvLoverScoreEnable( boolean able){
		latestId = R.id.tv_lover_score;
		{
			if(tv_lover_score.isEnabled() != able || componentsAble[11] != (able?1:0)){
				componentsAble[11] = able?1:0;
				if(!transaction){
					VThelper.setViewEnabled(tv_lover_score, able);
				}else{
					componentsDataChanged[11] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setFirstTagVisible( int r){
		latestId = R.id.first_tag;
		{
			if(first_tag.getVisibility() != r || componentsVisibility[12] != r){
				componentsVisibility[12] = r;
				if(!transaction){
					VThelper.setViewVisible(first_tag, r);
				}else{
					dirty = true;
				}
			}
		}
	}

	public void setFirstTagOnClickListener(OnClickListener l){
		latestId = R.id.first_tag;
		first_tag.setOnClickListener(l);
	}

	public void setFirstTagOnTouchListener(OnTouchListener l){
		latestId = R.id.first_tag;
		first_tag.setOnTouchListener(l);
	}

	public void setFirstTagTxt( CharSequence r){
		latestId = R.id.first_tag;
		{
			if((r == txt_first_tag) || (r != null && r.equals(txt_first_tag))){
			}else{
				txt_first_tag = r;
				if(!transaction){
					VThelper.setTextViewTxt(first_tag, r);
				}else{
					componentsDataChanged[12] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setFirstTagEnable( boolean able){
		latestId = R.id.first_tag;
		{
			if(first_tag.isEnabled() != able || componentsAble[12] != (able?1:0)){
				componentsAble[12] = able?1:0;
				if(!transaction){
					VThelper.setViewEnabled(first_tag, able);
				}else{
					componentsDataChanged[12] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setSecondTagVisible( int r){
		latestId = R.id.second_tag;
		{
			if(second_tag.getVisibility() != r || componentsVisibility[13] != r){
				componentsVisibility[13] = r;
				if(!transaction){
					VThelper.setViewVisible(second_tag, r);
				}else{
					dirty = true;
				}
			}
		}
	}

	public void setSecondTagOnClickListener(OnClickListener l){
		latestId = R.id.second_tag;
		second_tag.setOnClickListener(l);
	}

	public void setSecondTagOnTouchListener(OnTouchListener l){
		latestId = R.id.second_tag;
		second_tag.setOnTouchListener(l);
	}

	public void setSecondTagTxt( CharSequence r){
		latestId = R.id.second_tag;
		{
			if((r == txt_second_tag) || (r != null && r.equals(txt_second_tag))){
			}else{
				txt_second_tag = r;
				if(!transaction){
					VThelper.setTextViewTxt(second_tag, r);
				}else{
					componentsDataChanged[13] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setSecondTagEnable( boolean able){
		latestId = R.id.second_tag;
		{
			if(second_tag.isEnabled() != able || componentsAble[13] != (able?1:0)){
				componentsAble[13] = able?1:0;
				if(!transaction){
					VThelper.setViewEnabled(second_tag, able);
				}else{
					componentsDataChanged[13] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setThirdTagVisible( int r){
		latestId = R.id.third_tag;
		{
			if(third_tag.getVisibility() != r || componentsVisibility[14] != r){
				componentsVisibility[14] = r;
				if(!transaction){
					VThelper.setViewVisible(third_tag, r);
				}else{
					dirty = true;
				}
			}
		}
	}

	public void setThirdTagOnClickListener(OnClickListener l){
		latestId = R.id.third_tag;
		third_tag.setOnClickListener(l);
	}

	public void setThirdTagOnTouchListener(OnTouchListener l){
		latestId = R.id.third_tag;
		third_tag.setOnTouchListener(l);
	}

	public void setThirdTagTxt( CharSequence r){
		latestId = R.id.third_tag;
		{
			if((r == txt_third_tag) || (r != null && r.equals(txt_third_tag))){
			}else{
				txt_third_tag = r;
				if(!transaction){
					VThelper.setTextViewTxt(third_tag, r);
				}else{
					componentsDataChanged[14] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setThirdTagEnable( boolean able){
		latestId = R.id.third_tag;
		{
			if(third_tag.isEnabled() != able || componentsAble[14] != (able?1:0)){
				componentsAble[14] = able?1:0;
				if(!transaction){
					VThelper.setViewEnabled(third_tag, able);
				}else{
					componentsDataChanged[14] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setFourthTagVisible( int r){
		latestId = R.id.fourth_tag;
		{
			if(fourth_tag.getVisibility() != r || componentsVisibility[15] != r){
				componentsVisibility[15] = r;
				if(!transaction){
					VThelper.setViewVisible(fourth_tag, r);
				}else{
					dirty = true;
				}
			}
		}
	}

	public void setFourthTagOnClickListener(OnClickListener l){
		latestId = R.id.fourth_tag;
		fourth_tag.setOnClickListener(l);
	}

	public void setFourthTagOnTouchListener(OnTouchListener l){
		latestId = R.id.fourth_tag;
		fourth_tag.setOnTouchListener(l);
	}

	/**
	 * With transaction off, the cache and the view are updated together and
	 * componentsDataChanged[15] is left as it was. A flag still at 1 from an earlier transaction
	 * is still applied by the next refresh.
	 */
	public void setFourthTagTxt( CharSequence r){
		latestId = R.id.fourth_tag;
		{
			if((r == txt_fourth_tag) || (r != null && r.equals(txt_fourth_tag))){
			}else{
				txt_fourth_tag = r;
				if(!transaction){
					VThelper.setTextViewTxt(fourth_tag, r);
				}else{
					componentsDataChanged[15] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setFourthTagEnable( boolean able){
		latestId = R.id.fourth_tag;
		{
			if(fourth_tag.isEnabled() != able || componentsAble[15] != (able?1:0)){
				componentsAble[15] = able?1:0;
				if(!transaction){
					VThelper.setViewEnabled(fourth_tag, able);
				}else{
					componentsDataChanged[15] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setFifthTagVisible( int r){
		latestId = R.id.fifth_tag;
		{
			if(fifth_tag.getVisibility() != r || componentsVisibility[16] != r){
				componentsVisibility[16] = r;
				if(!transaction){
					VThelper.setViewVisible(fifth_tag, r);
				}else{
					dirty = true;
				}
			}
		}
	}

	public void setFifthTagOnClickListener(OnClickListener l){
		latestId = R.id.fifth_tag;
		fifth_tag.setOnClickListener(l);
	}

	public void setFifthTagOnTouchListener(OnTouchListener l){
		latestId = R.id.fifth_tag;
		fifth_tag.setOnTouchListener(l);
	}

	public void setFifthTagTxt( CharSequence r){
		latestId = R.id.fifth_tag;
		{
			if((r == txt_fifth_tag) || (r != null && r.equals(txt_fifth_tag))){
			}else{
				txt_fifth_tag = r;
				if(!transaction){
					VThelper.setTextViewTxt(fifth_tag, r);
				}else{
					componentsDataChanged[16] = 1;
					dirty = true;
				}
			}
		}
	}

	/**
	 * Last slot, 16. Any new slotted view needs a larger array size in the three cache fields as
	 * well as its own index here and in refresh.
	 */
	public void setFifthTagEnable( boolean able){
		latestId = R.id.fifth_tag;
		{
			if(fifth_tag.isEnabled() != able || componentsAble[16] != (able?1:0)){
				componentsAble[16] = able?1:0;
				if(!transaction){
					VThelper.setViewEnabled(fifth_tag, able);
				}else{
					componentsDataChanged[16] = 1;
					dirty = true;
				}
			}
		}
	}

	/**
	 * Routes text to the setter for the matching TextView id. Any other id, including the image
	 * and layout slots, is ignored without error. The String is passed on as the CharSequence the
	 * setters compare.
	 */
	public void setTextViewById(String r, int id){
		if( R.id.lover_item_last_active_time ==id){
			setLoverItemLastActiveTimeTxt(r);
		}else 		if( R.id.lover_item_name ==id){
			setLoverItemNameTxt(r);
		}else 		if( R.id.lover_item_age ==id){
			setLoverItemAgeTxt(r);
		}else 		if( R.id.lover_item_job ==id){
			setLoverItemJobTxt(r);
		}else 		if( R.id.tv_lover_score ==id){
			setTvLoverScoreTxt(r);
		}else 		if( R.id.first_tag ==id){
			setFirstTagTxt(r);
		}else 		if( R.id.second_tag ==id){
			setSecondTagTxt(r);
		}else 		if( R.id.third_tag ==id){
			setThirdTagTxt(r);
		}else 		if( R.id.fourth_tag ==id){
			setFourthTagTxt(r);
		}else 		if( R.id.fifth_tag ==id){
			setFifthTagTxt(r);
		}
	}

	/**
	 * Covers only the four layout views. Other ids, including TextViews that have their own
	 * listener setters, are ignored.
	 */
	public void setLayoutOnClickListenerViewById(OnClickListener l, int id){
		if( R.id.lover_item_portrait_layout ==id){
			setLoverItemPortraitLayoutOnClickListener(l);
		}else 		if( R.id.lover_playvoice ==id){
			setLoverPlayvoiceOnClickListener(l);
		}else 		if( R.id.lover_item_tags_fl ==id){
			setLoverItemTagsFlOnClickListener(l);
		}else 		if( R.id.lover_item_tags ==id){
			setLoverItemTagsOnClickListener(l);
		}
	}

	/**
	 * Same four layout ids as the click dispatcher; other ids are ignored.
	 */
	public void setLayoutOnTouchListenerViewById(OnTouchListener l, int id){
		if( R.id.lover_item_portrait_layout ==id){
			setLoverItemPortraitLayoutOnTouchListener(l);
		}else 		if( R.id.lover_playvoice ==id){
			setLoverPlayvoiceOnTouchListener(l);
		}else 		if( R.id.lover_item_tags_fl ==id){
			setLoverItemTagsFlOnTouchListener(l);
		}else 		if( R.id.lover_item_tags ==id){
			setLoverItemTagsOnTouchListener(l);
		}
	}

	/**
	 * Reaches all seventeen slotted views. Ids of the background, progress and rating views have
	 * no slot and fall through without effect.
	 */
	public void setViewVisibleById(int visible, int id){
		if( R.id.lover_item_portrait_layout ==id){
			setLoverItemPortraitLayoutVisible(visible);
		}else 		if( R.id.lover_playvoice ==id){
			setLoverPlayvoiceVisible(visible);
		}else 		if( R.id.lover_item_tags_fl ==id){
			setLoverItemTagsFlVisible(visible);
		}else 		if( R.id.lover_item_tags ==id){
			setLoverItemTagsVisible(visible);
		}else 		if( R.id.lover_item_last_active_time ==id){
			setLoverItemLastActiveTimeVisible(visible);
		}else 		if( R.id.lover_item_name ==id){
			setLoverItemNameVisible(visible);
		}else 		if( R.id.lover_item_age ==id){
			setLoverItemAgeVisible(visible);
		}else 		if( R.id.lover_item_job ==id){
			setLoverItemJobVisible(visible);
		}else 		if( R.id.tv_lover_score ==id){
			setTvLoverScoreVisible(visible);
		}else 		if( R.id.first_tag ==id){
			setFirstTagVisible(visible);
		}else 		if( R.id.second_tag ==id){
			setSecondTagVisible(visible);
		}else 		if( R.id.third_tag ==id){
			setThirdTagVisible(visible);
		}else 		if( R.id.fourth_tag ==id){
			setFourthTagVisible(visible);
		}else 		if( R.id.fifth_tag ==id){
			setFifthTagVisible(visible);
		}else 		if( R.id.lover_item_portrait ==id){
			setLoverItemPortraitVisible(visible);
		}else 		if( R.id.lover_play_standby ==id){
			setLoverPlayStandbyVisible(visible);
		}else 		if( R.id.lover_item_sex ==id){
			setLoverItemSexVisible(visible);
		}
	}

	/**
	 * Has an empty body, so it has no effect for any id.
	 */
	public void setOnCheckStateChangeListenerById(OnCheckedChangeListener l, int id){
	}

	/**
	 * Has an empty body; the adapter is not stored.
	 */
	public void setAdapterById(ParcelableListAdapter adapter, int id){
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
	public Object getAdapterDataFromPosById(int pos, int id){
		return null;
	}

	/**
	 * Has an empty body; the list is not read.
	 */
	public void setAdapterDataById( ArrayList<? extends Parcelable> parcelables, int id){
	}

	/**
	 * Reaches all seventeen slots, like setViewVisibleById; unknown ids are ignored.
	 */
	public void setViewEnableById( boolean able, int id){
		if( R.id.lover_item_portrait_layout ==id){
			setLoverItemPortraitLayoutEnable(able);
		}else 		if( R.id.lover_playvoice ==id){
			setLoverPlayvoiceEnable(able);
		}else 		if( R.id.lover_item_tags_fl ==id){
			setLoverItemTagsFlEnable(able);
		}else 		if( R.id.lover_item_tags ==id){
			setLoverItemTagsEnable(able);
		}else 		if( R.id.lover_item_last_active_time ==id){
			setLoverItemLastActiveTimeEnable(able);
		}else 		if( R.id.lover_item_name ==id){
			setLoverItemNameEnable(able);
		}else 		if( R.id.lover_item_age ==id){
			setLoverItemAgeEnable(able);
		}else 		if( R.id.lover_item_job ==id){
			setLoverItemJobEnable(able);
		}else 		if( R.id.tv_lover_score ==id){
			setTvLoverScoreEnable(able);
		}else 		if( R.id.first_tag ==id){
			setFirstTagEnable(able);
		}else 		if( R.id.second_tag ==id){
			setSecondTagEnable(able);
		}else 		if( R.id.third_tag ==id){
			setThirdTagEnable(able);
		}else 		if( R.id.fourth_tag ==id){
			setFourthTagEnable(able);
		}else 		if( R.id.fifth_tag ==id){
			setFifthTagEnable(able);
		}else 		if( R.id.lover_item_portrait ==id){
			setLoverItemPortraitEnable(able);
		}else 		if( R.id.lover_play_standby ==id){
			setLoverPlayStandbyEnable(able);
		}else 		if( R.id.lover_item_sex ==id){
			setLoverItemSexEnable(able);
		}
	}

	/**
	 * Has an empty body, so it has no effect for any index or id.
	 */
	public void setRadioGroupSelected(int index, int id){
	}

	/**
	 * Has an empty body, so it has no effect for any view or id.
	 */
	public void setRadioGroupSelected(View localView, int id){
	}

	/**
	 * Posts refresh with runOnUiThread, which runs it at once when called on the UI thread and
	 * queues it otherwise. This is the only path from the caches to the views after a transaction,
	 * and it does nothing while dirty is false.
	 */
	public void refreshViews(final Activity activity){
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				refresh(activity);
			}
		});
	}

	/**
	 * Clears dirty before each pass, so a setter that raises it again during the pass causes
	 * another full pass instead of being lost. Visibility is reapplied wherever a view differs
	 * from its cache; enabled state and text are reapplied only where the slot's flag is 1.
	 */
	private void refresh(Activity activity){
		while(dirty){
			dirty = false;
			// setVisibility is called only when the view differs, so an unchanged view is not
			// touched.
			if((lover_item_portrait.getVisibility() != componentsVisibility[0])){
				lover_item_portrait.setVisibility(componentsVisibility[0]);
			}
			// The flag is cleared before the value is applied. A setter that raises it again after
			// this point leaves it at 1 for the next pass.
			if(componentsDataChanged[0] == 1){
				componentsDataChanged[0] = 0;
				lover_item_portrait.setEnabled(componentsAble[0] == 1);
			}
			if((lover_play_standby.getVisibility() != componentsVisibility[1])){
				lover_play_standby.setVisibility(componentsVisibility[1]);
			}
			if(componentsDataChanged[1] == 1){
				componentsDataChanged[1] = 0;
				lover_play_standby.setEnabled(componentsAble[1] == 1);
			}
			if((lover_item_sex.getVisibility() != componentsVisibility[2])){
				lover_item_sex.setVisibility(componentsVisibility[2]);
			}
			if(componentsDataChanged[2] == 1){
				componentsDataChanged[2] = 0;
				lover_item_sex.setEnabled(componentsAble[2] == 1);
			}
			if((lover_item_portrait_layout.getVisibility() != componentsVisibility[3])){
				lover_item_portrait_layout.setVisibility(componentsVisibility[3]);
			}
			if(componentsDataChanged[3] == 1){
				componentsDataChanged[3] = 0;
				lover_item_portrait_layout.setEnabled(componentsAble[3] == 1);
			}
			if((lover_playvoice.getVisibility() != componentsVisibility[4])){
				lover_playvoice.setVisibility(componentsVisibility[4]);
			}
			if(componentsDataChanged[4] == 1){
				componentsDataChanged[4] = 0;
				lover_playvoice.setEnabled(componentsAble[4] == 1);
			}
			if((lover_item_tags_fl.getVisibility() != componentsVisibility[5])){
				lover_item_tags_fl.setVisibility(componentsVisibility[5]);
			}
			if(componentsDataChanged[5] == 1){
				componentsDataChanged[5] = 0;
				lover_item_tags_fl.setEnabled(componentsAble[5] == 1);
			}
			if((lover_item_tags.getVisibility() != componentsVisibility[6])){
				lover_item_tags.setVisibility(componentsVisibility[6]);
			}
			if(componentsDataChanged[6] == 1){
				componentsDataChanged[6] = 0;
				lover_item_tags.setEnabled(componentsAble[6] == 1);
			}
			if((lover_item_last_active_time.getVisibility() != componentsVisibility[7])){
				lover_item_last_active_time.setVisibility(componentsVisibility[7]);
			}
			// TextView slots reapply text and enabled state together from the caches, whichever of
			// the two was changed.
			if(componentsDataChanged[7] == 1){
				componentsDataChanged[7] = 0;
				lover_item_last_active_time.setText(txt_lover_item_last_active_time);
				lover_item_last_active_time.setEnabled(componentsAble[7] == 1);
			}
			if((lover_item_name.getVisibility() != componentsVisibility[8])){
				lover_item_name.setVisibility(componentsVisibility[8]);
			}
			if(componentsDataChanged[8] == 1){
				componentsDataChanged[8] = 0;
				lover_item_name.setText(txt_lover_item_name);
				lover_item_name.setEnabled(componentsAble[8] == 1);
			}
			if((lover_item_age.getVisibility() != componentsVisibility[9])){
				lover_item_age.setVisibility(componentsVisibility[9]);
			}
			if(componentsDataChanged[9] == 1){
				componentsDataChanged[9] = 0;
				lover_item_age.setText(txt_lover_item_age);
				lover_item_age.setEnabled(componentsAble[9] == 1);
			}
			if((lover_item_job.getVisibility() != componentsVisibility[10])){
				lover_item_job.setVisibility(componentsVisibility[10]);
			}
			if(componentsDataChanged[10] == 1){
				componentsDataChanged[10] = 0;
				lover_item_job.setText(txt_lover_item_job);
				lover_item_job.setEnabled(componentsAble[10] == 1);
			}
			if((tv_lover_score.getVisibility() != componentsVisibility[11])){
				tv_lover_score.setVisibility(componentsVisibility[11]);
			}
			if(componentsDataChanged[11] == 1){
				componentsDataChanged[11] = 0;
				tv_lover_score.setText(txt_tv_lover_score);
				tv_lover_score.setEnabled(componentsAble[11] == 1);
			}
			if((first_tag.getVisibility() != componentsVisibility[12])){
				first_tag.setVisibility(componentsVisibility[12]);
			}
			if(componentsDataChanged[12] == 1){
				componentsDataChanged[12] = 0;
				first_tag.setText(txt_first_tag);
				first_tag.setEnabled(componentsAble[12] == 1);
			}
			if((second_tag.getVisibility() != componentsVisibility[13])){
				second_tag.setVisibility(componentsVisibility[13]);
			}
			if(componentsDataChanged[13] == 1){
				componentsDataChanged[13] = 0;
				second_tag.setText(txt_second_tag);
				second_tag.setEnabled(componentsAble[13] == 1);
			}
			if((third_tag.getVisibility() != componentsVisibility[14])){
				third_tag.setVisibility(componentsVisibility[14]);
			}
			if(componentsDataChanged[14] == 1){
				componentsDataChanged[14] = 0;
				third_tag.setText(txt_third_tag);
				third_tag.setEnabled(componentsAble[14] == 1);
			}
			if((fourth_tag.getVisibility() != componentsVisibility[15])){
				fourth_tag.setVisibility(componentsVisibility[15]);
			}
			if(componentsDataChanged[15] == 1){
				componentsDataChanged[15] = 0;
				fourth_tag.setText(txt_fourth_tag);
				fourth_tag.setEnabled(componentsAble[15] == 1);
			}
			if((fifth_tag.getVisibility() != componentsVisibility[16])){
				fifth_tag.setVisibility(componentsVisibility[16]);
			}
			if(componentsDataChanged[16] == 1){
				componentsDataChanged[16] = 0;
				fifth_tag.setText(txt_fifth_tag);
				fifth_tag.setEnabled(componentsAble[16] == 1);
			}
		}
	}

	/**
	 * Only switches the mode. Turning it off neither applies pending changes nor clears dirty, so
	 * refreshViews must follow. Turning it back on before a refresh keeps the earlier changes
	 * queued alongside new ones.
	 */
	public void setTransaction(boolean transaction){
		this.transaction = transaction;
	}

	/**
	 * Returns the mode last set by setTransaction, false before any call.
	 */
	public boolean getTransaction(){
		return this.transaction;
	}

}
