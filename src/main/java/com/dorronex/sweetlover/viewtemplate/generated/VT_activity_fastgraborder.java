/*
 * Binds the views of one screen layout to fields and keeps their visibility, enabled state and
 * text in cache arrays, so callers can change them either at once or in batches. initViews must
 * run first: it looks up each view, seeds the caches from the views' current state and hands the
 * included title view to a nested VT_informatic_title. Each setter updates its cache, then either
 * passes the change to VThelper at once or, while transaction is true, only flags it and sets
 * dirty. refreshViews later posts refresh to the UI thread, which copies the cached state onto the
 * views and then refreshes the nested template. The ById methods route a layout id to the matching
 * setter and ignore any id they do not match.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

/** view template for layout "activity_fastgraborder.xml" */
public class VT_activity_fastgraborder {
	public ImageView author_p;
	public ImageView gender;
	public ImageView pay_user;
	public LinearLayout sweet_num_ll;
	public TextView lover_topic_tv;
	/**
	 * Last text requested for lover_topic_tv. Each txt_ field is compared against by its setter to
	 * skip repeated text, and refresh reads it back when that slot is flagged.
	 */
	private CharSequence txt_lover_topic_tv;
	public TextView author;
	private CharSequence txt_author;
	public TextView age;
	private CharSequence txt_age;
	public TextView job;
	private CharSequence txt_job;
	public TextView new_user;
	private CharSequence txt_new_user;
	public TextView sweet_number;
	private CharSequence txt_sweet_number;
	public TextView len_time;
	private CharSequence txt_len_time;
	public Button btn_grab_order;
	private CharSequence txt_btn_grab_order;
	public View view_informatic_title;
	/**
	 * Nested template for the included title layout. It is created in the constructor so that
	 * initViews, setTransaction and refresh can forward to it.
	 */
	public VT_informatic_title informatic_title;
	
	/**
	 * Layout id of the view most recently passed to a setter; every setter writes it before doing
	 * anything else.
	 */
	private int latestId;
	/**
	 * Set by setters in batch mode and cleared by refresh. It is volatile, so a write made on
	 * another thread is seen by the loop in refresh.
	 */
	private volatile boolean dirty;
	private boolean transaction;//Indicates whether or not UI updates are done in batches
	
	/**
	 * Requested visibility, one slot per component: author_p, gender, pay_user and sweet_num_ll at
	 * 0 to 3, then the eight text views up to btn_grab_order at 11. Refresh compares these values
	 * directly with the views, so visibility needs no change flag.
	 */
	private int[] componentsVisibility = new int[12];
	/**
	 * Per-slot flag: 1 while a batched enabled or text change waits for refresh, 0 otherwise. The
	 * text slots 4 to 11 use one flag for both kinds of change, so refresh rewrites text and
	 * enabled state together.
	 */
	private int[] componentsDataChanged = new int[12];
	/**
	 * Requested enabled state per slot, stored as 1 or 0 and indexed the same way as
	 * componentsVisibility.
	 */
	private int[] componentsAble = new int[12];
	private Fragment[] fragments = new Fragment[0];

	/**
	 * Starts outside batch mode, so setters apply changes at once until setTransaction(true) is
	 * called.
	 */
	public VT_activity_fastgraborder() {
		transaction = false;
		
		informatic_title = new VT_informatic_title();
	}
	
	/**
	 * Uses the window's decor view as the search root, so the activity's content layout must
	 * already be set.
	 */
	public void initViews(Activity activity) {
		initViews(activity.getWindow().getDecorView());
	}

	/**
	 * Must run before any setter, refresh or ById call, because all of them dereference the view
	 * fields. If an id is missing from the layout, findViewById returns null and the next
	 * getVisibility call throws NullPointerException. The snapshot taken after each lookup is
	 * needed: otherwise the visibility cache would keep its default 0, which is View.VISIBLE, and
	 * the first refresh would make every view visible.
	 */
	public void initViews(View inflater) {
		author_p = (ImageView)inflater.findViewById(R.id.author_p);
		componentsVisibility[0] = author_p.getVisibility();
		componentsAble[0] = author_p.isEnabled() ? 1 : 0;
		gender = (ImageView)inflater.findViewById(R.id.gender);
		componentsVisibility[1] = gender.getVisibility();
		componentsAble[1] = gender.isEnabled() ? 1 : 0;
		pay_user = (ImageView)inflater.findViewById(R.id.pay_user);
		componentsVisibility[2] = pay_user.getVisibility();
		componentsAble[2] = pay_user.isEnabled() ? 1 : 0;
		sweet_num_ll = (LinearLayout)inflater.findViewById(R.id.sweet_num_ll);
		componentsVisibility[3] = sweet_num_ll.getVisibility();
		componentsAble[3] = sweet_num_ll.isEnabled() ? 1 : 0;
		lover_topic_tv = (TextView)inflater.findViewById(R.id.lover_topic_tv);
		componentsVisibility[4] = lover_topic_tv.getVisibility();
		componentsAble[4] = lover_topic_tv.isEnabled() ? 1 : 0;
		// Text caches start as the layout's current text, so setting that same text again is
		// skipped by the equality check in the text setter.
		txt_lover_topic_tv = lover_topic_tv.getText();
		author = (TextView)inflater.findViewById(R.id.author);
		componentsVisibility[5] = author.getVisibility();
		componentsAble[5] = author.isEnabled() ? 1 : 0;
		txt_author = author.getText();
		age = (TextView)inflater.findViewById(R.id.age);
		componentsVisibility[6] = age.getVisibility();
		componentsAble[6] = age.isEnabled() ? 1 : 0;
		txt_age = age.getText();
		job = (TextView)inflater.findViewById(R.id.job);
		componentsVisibility[7] = job.getVisibility();
		componentsAble[7] = job.isEnabled() ? 1 : 0;
		txt_job = job.getText();
		new_user = (TextView)inflater.findViewById(R.id.new_user);
		componentsVisibility[8] = new_user.getVisibility();
		componentsAble[8] = new_user.isEnabled() ? 1 : 0;
		txt_new_user = new_user.getText();
		sweet_number = (TextView)inflater.findViewById(R.id.sweet_number);
		componentsVisibility[9] = sweet_number.getVisibility();
		componentsAble[9] = sweet_number.isEnabled() ? 1 : 0;
		txt_sweet_number = sweet_number.getText();
		len_time = (TextView)inflater.findViewById(R.id.len_time);
		componentsVisibility[10] = len_time.getVisibility();
		componentsAble[10] = len_time.isEnabled() ? 1 : 0;
		txt_len_time = len_time.getText();
		btn_grab_order = (Button)inflater.findViewById(R.id.btn_grab_order);
		componentsVisibility[11] = btn_grab_order.getVisibility();
		componentsAble[11] = btn_grab_order.isEnabled() ? 1 : 0;
		txt_btn_grab_order = btn_grab_order.getText();
		// The include is found by its own id and passed whole to the nested template, which is
		// initialised against that view.
		view_informatic_title = (View)inflater.findViewById(R.id.informatic_title);
		informatic_title.initViews(view_informatic_title);
	}
	
		/**
		 * Unlike the other visibility setters, this one stores the request before comparing and
		 * compares only with the view, not the cache. The cache therefore always holds the latest
		 * request, and that is what refresh applies. For example, in batch mode GONE (8) and then
		 * VISIBLE (0) leave both the cache and the view at 0, so refresh changes nothing.
		 */
		public void setAuthorPVisible(int visibility) {
		latestId = (int)R.id.author_p;
		componentsVisibility[0] = visibility;
		if (author_p.getVisibility() != visibility) {
			if (!transaction) {
				VThelper.setViewVisible(author_p, visibility);
			} else {
				// No change flag is needed here: refresh finds pending visibility by comparing the
				// view with componentsVisibility[0].
				dirty = true;
			}
		}
	}
	
	/**
	 * The cache is written first, and the flag is raised only when the view's state differs. Once
	 * raised, the flag stays until refresh clears it, so a later opposite call still ends with the
	 * cached value applied.
	 */
	public void setAuthorPEnable(boolean enable) {
		latestId = (int)R.id.author_p;
		componentsAble[0] = enable ? 1 : 0;
		if (author_p.isEnabled() != enable) {
			if (!transaction) {
				VThelper.setViewEnabled(author_p, enable);
			} else {
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}
	
		/**
		 * Acts when either the view or the cache differs from the request. The cache check lets a
		 * later call undo a pending batched one. GONE (8) stores 8 while the view still shows 0; a
		 * following VISIBLE (0) matches the view but not the cache, so the cache goes back to 0
		 * and refresh leaves the view alone.
		 */
		public void setGenderVisible(int visibility) {
		latestId = (int)R.id.gender;
		if (gender.getVisibility() != visibility || componentsVisibility[1] != visibility) {
			componentsVisibility[1] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(gender, visibility);
			} else {
				dirty = true;
			}
		}
	}
	
	public void setGenderEnable(boolean enable) {
		latestId = (int)R.id.gender;
		// Same two-way check as for visibility, with the cache held as 1 or 0 so it can be
		// compared with the boolean request.
		if (gender.isEnabled() != enable || componentsAble[1] != (enable ? 1 : 0)) {
			componentsAble[1] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(gender, enable);
			} else {
				// Refresh never compares enabled state with the view, so this flag is the only
				// thing that makes it apply componentsAble[1].
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}
	
		public void setPayUserVisible(int visibility) {
		latestId = (int)R.id.pay_user;
		if (pay_user.getVisibility() != visibility || componentsVisibility[2] != visibility) {
			componentsVisibility[2] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(pay_user, visibility);
			} else {
				dirty = true;
			}
		}
	}
	
	public void setPayUserEnable(boolean enable) {
		latestId = (int)R.id.pay_user;
		if (pay_user.isEnabled() != enable || componentsAble[2] != (enable ? 1 : 0)) {
			componentsAble[2] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(pay_user, enable);
			} else {
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}
	
		public void setSweetNumLlVisible(int visibility) {
		latestId = (int)R.id.sweet_num_ll;
		if (sweet_num_ll.getVisibility() != visibility || componentsVisibility[3] != visibility) {
			componentsVisibility[3] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(sweet_num_ll, visibility);
			} else {
				dirty = true;
			}
		}
	}
	
	/**
	 * Listeners are attached at once, even in batch mode; only visibility, enabled state and text
	 * are deferred.
	 */
	public void setSweetNumLlOnTouchListener(View.OnTouchListener listener) {
		latestId = (int)R.id.sweet_num_ll;
		sweet_num_ll.setOnTouchListener(listener);
	}
	
	public void setSweetNumLlOnClickListener(View.OnClickListener listener) {
		latestId = (int)R.id.sweet_num_ll;
		sweet_num_ll.setOnClickListener(listener);
	}
	
	public void setSweetNumLlEnable(boolean enable) {
		latestId = (int)R.id.sweet_num_ll;
		if (sweet_num_ll.isEnabled() != enable || componentsAble[3] != (enable ? 1 : 0)) {
			componentsAble[3] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(sweet_num_ll, enable);
			} else {
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}
	
		public void setLoverTopicTvVisible(int visibility) {
		latestId = (int)R.id.lover_topic_tv;
		if (lover_topic_tv.getVisibility() != visibility || componentsVisibility[4] != visibility) {
			componentsVisibility[4] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(lover_topic_tv, visibility);
			} else {
				dirty = true;
			}
		}
	}
	
	public void setLoverTopicTvOnClickListener(View.OnClickListener listener) {
		latestId = (int)R.id.lover_topic_tv;
		lover_topic_tv.setOnClickListener(listener);
	}
	
	public void setLoverTopicTvOnTouchListener(View.OnTouchListener listener) {
		latestId = (int)R.id.lover_topic_tv;
		lover_topic_tv.setOnTouchListener(listener);
	}
	
	public void setLoverTopicTvTxt(CharSequence txt) {
		latestId = (int)R.id.lover_topic_tv;
		// Skips a repeat: the same reference, which includes both being null, or equal content by
		// equals. For example, a cache of "abc" and a new String "abc" is skipped. null over "abc"
		// is applied. "abc" over a null cache is applied because equals(null) is false.
		if (txt != txt_lover_topic_tv && (txt == null || !txt.equals(txt_lover_topic_tv))) {
			txt_lover_topic_tv = txt;
			if (!transaction) {
				VThelper.setTextViewTxt(lover_topic_tv, txt);
			} else {
				// Shares slot 4 with setLoverTopicTvEnable, so refresh also reapplies the cached
				// enabled state; the enable setter keeps that state current.
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	}
	
	public void setLoverTopicTvEnable(boolean enable) {
		latestId = (int)R.id.lover_topic_tv;
		if (lover_topic_tv.isEnabled() != enable || componentsAble[4] != (enable ? 1 : 0)) {
			componentsAble[4] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(lover_topic_tv, enable);
			} else {
				// This also makes refresh rewrite txt_lover_topic_tv, using the latest text
				// requested through this template.
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	}
	
		public void setAuthorVisible(int visibility) {
		latestId = (int)R.id.author;
		if (author.getVisibility() != visibility || componentsVisibility[5] != visibility) {
			componentsVisibility[5] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(author, visibility);
			} else {
				dirty = true;
			}
		}
	}
	
	public void setAuthorOnClickListener(View.OnClickListener listener) {
		latestId = (int)R.id.author;
		author.setOnClickListener(listener);
	}
	
	public void setAuthorOnTouchListener(View.OnTouchListener listener) {
		latestId = (int)R.id.author;
		author.setOnTouchListener(listener);
	}
	
	public void setAuthorTxt(CharSequence txt) {
		latestId = (int)R.id.author;
		if (txt != txt_author && (txt == null || !txt.equals(txt_author))) {
			txt_author = txt;
			if (!transaction) {
				VThelper.setTextViewTxt(author, txt);
			} else {
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}
	}
	
	public void setAuthorEnable(boolean enable) {
		latestId = (int)R.id.author;
		if (author.isEnabled() != enable || componentsAble[5] != (enable ? 1 : 0)) {
			componentsAble[5] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(author, enable);
			} else {
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}
	}
	
		public void setAgeVisible(int visibility) {
		latestId = (int)R.id.age;
		if (age.getVisibility() != visibility || componentsVisibility[6] != visibility) {
			componentsVisibility[6] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(age, visibility);
			} else {
				dirty = true;
			}
		}
	}
	
	public void setAgeOnClickListener(View.OnClickListener listener) {
		latestId = (int)R.id.age;
		age.setOnClickListener(listener);
	}
	
	public void setAgeOnTouchListener(View.OnTouchListener listener) {
		latestId = (int)R.id.age;
		age.setOnTouchListener(listener);
	}
	
	public void setAgeTxt(CharSequence txt) {
		latestId = (int)R.id.age;
		if (txt != txt_age && (txt == null || !txt.equals(txt_age))) {
			txt_age = txt;
			if (!transaction) {
				VThelper.setTextViewTxt(age, txt);
			} else {
				componentsDataChanged[6] = 1;
				dirty = true;
			}
		}
	}
	
	public void setAgeEnable(boolean enable) {
		latestId = (int)R.id.age;
		if (age.isEnabled() != enable || componentsAble[6] != (enable ? 1 : 0)) {
			componentsAble[6] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(age, enable);
			} else {
				componentsDataChanged[6] = 1;
				dirty = true;
			}
		}
	}
	
		public void setJobVisible(int visibility) {
		latestId = (int)R.id.job;
		if (job.getVisibility() != visibility || componentsVisibility[7] != visibility) {
			componentsVisibility[7] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(job, visibility);
			} else {
				dirty = true;
			}
		}
	}
	
	public void setJobOnClickListener(View.OnClickListener listener) {
		latestId = (int)R.id.job;
		job.setOnClickListener(listener);
	}
	
	public void setJobOnTouchListener(View.OnTouchListener listener) {
		latestId = (int)R.id.job;
		job.setOnTouchListener(listener);
	}
	
	public void setJobTxt(CharSequence txt) {
		latestId = (int)R.id.job;
		if (txt != txt_job && (txt == null || !txt.equals(txt_job))) {
			txt_job = txt;
			if (!transaction) {
				VThelper.setTextViewTxt(job, txt);
			} else {
				componentsDataChanged[7] = 1;
				dirty = true;
			}
		}
	}
	
	public void setJobEnable(boolean enable) {
		latestId = (int)R.id.job;
		if (job.isEnabled() != enable || componentsAble[7] != (enable ? 1 : 0)) {
			componentsAble[7] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(job, enable);
			} else {
				componentsDataChanged[7] = 1;
				dirty = true;
			}
		}
	}
	
		public void setNewUserVisible(int visibility) {
		latestId = (int)R.id.new_user;
		if (new_user.getVisibility() != visibility || componentsVisibility[8] != visibility) {
			componentsVisibility[8] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(new_user, visibility);
			} else {
				dirty = true;
			}
		}
	}
	
	public void setNewUserOnClickListener(View.OnClickListener listener) {
		latestId = (int)R.id.new_user;
		new_user.setOnClickListener(listener);
	}
	
	public void setNewUserOnTouchListener(View.OnTouchListener listener) {
		latestId = (int)R.id.new_user;
		new_user.setOnTouchListener(listener);
	}
	
	public void setNewUserTxt(CharSequence txt) {
		latestId = (int)R.id.new_user;
		if (txt != txt_new_user && (txt == null || !txt.equals(txt_new_user))) {
			txt_new_user = txt;
			if (!transaction) {
				VThelper.setTextViewTxt(new_user, txt);
			} else {
				componentsDataChanged[8] = 1;
				dirty = true;
			}
		}
	}
	
	public void setNewUserEnable(boolean enable) {
		latestId = (int)R.id.new_user;
		if (new_user.isEnabled() != enable || componentsAble[8] != (enable ? 1 : 0)) {
			componentsAble[8] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(new_user, enable);
			} else {
				componentsDataChanged[8] = 1;
				dirty = true;
			}
		}
	}
	
		public void setSweetNumberVisible(int visibility) {
		latestId = (int)R.id.sweet_number;
		if (sweet_number.getVisibility() != visibility || componentsVisibility[9] != visibility) {
			componentsVisibility[9] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(sweet_number, visibility);
			} else {
				dirty = true;
			}
		}
	}
	
	public void setSweetNumberOnClickListener(View.OnClickListener listener) {
		latestId = (int)R.id.sweet_number;
		sweet_number.setOnClickListener(listener);
	}
	
	public void setSweetNumberOnTouchListener(View.OnTouchListener listener) {
		latestId = (int)R.id.sweet_number;
		sweet_number.setOnTouchListener(listener);
	}
	
	public void setSweetNumberTxt(CharSequence txt) {
		latestId = (int)R.id.sweet_number;
		if (txt != txt_sweet_number && (txt == null || !txt.equals(txt_sweet_number))) {
			txt_sweet_number = txt;
			if (!transaction) {
				VThelper.setTextViewTxt(sweet_number, txt);
			} else {
				componentsDataChanged[9] = 1;
				dirty = true;
			}
		}
	}
	
	public void setSweetNumberEnable(boolean enable) {
		latestId = (int)R.id.sweet_number;
		if (sweet_number.isEnabled() != enable || componentsAble[9] != (enable ? 1 : 0)) {
			componentsAble[9] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(sweet_number, enable);
			} else {
				componentsDataChanged[9] = 1;
				dirty = true;
			}
		}
	}
	
		public void setLenTimeVisible(int visibility) {
		latestId = (int)R.id.len_time;
		if (len_time.getVisibility() != visibility || componentsVisibility[10] != visibility) {
			componentsVisibility[10] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(len_time, visibility);
			} else {
				dirty = true;
			}
		}
	}
	
	public void setLenTimeOnClickListener(View.OnClickListener listener) {
		latestId = (int)R.id.len_time;
		len_time.setOnClickListener(listener);
	}
	
	public void setLenTimeOnTouchListener(View.OnTouchListener listener) {
		latestId = (int)R.id.len_time;
		len_time.setOnTouchListener(listener);
	}
	
	public void setLenTimeTxt(CharSequence txt) {
		latestId = (int)R.id.len_time;
		if (txt != txt_len_time && (txt == null || !txt.equals(txt_len_time))) {
			txt_len_time = txt;
			if (!transaction) {
				VThelper.setTextViewTxt(len_time, txt);
			} else {
				componentsDataChanged[10] = 1;
				dirty = true;
			}
		}
	}
	
	public void setLenTimeEnable(boolean enable) {
		latestId = (int)R.id.len_time;
		if (len_time.isEnabled() != enable || componentsAble[10] != (enable ? 1 : 0)) {
			componentsAble[10] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(len_time, enable);
			} else {
				componentsDataChanged[10] = 1;
				dirty = true;
			}
		}
	}
	
		/**
		 * Slot 11 is the last index of the twelve-entry arrays. A new component needs larger
		 * arrays, a branch in refresh and entries in the ById dispatchers.
		 */
		public void setBtnGrabOrderVisible(int visibility) {
		latestId = (int)R.id.btn_grab_order;
		if (btn_grab_order.getVisibility() != visibility || componentsVisibility[11] != visibility) {
			componentsVisibility[11] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(btn_grab_order, visibility);
			} else {
				dirty = true;
			}
		}
	}
	
	public void setBtnGrabOrderOnClickListener(View.OnClickListener listener) {
		latestId = (int)R.id.btn_grab_order;
		btn_grab_order.setOnClickListener(listener);
	}
	
	public void setBtnGrabOrderOnTouchListener(View.OnTouchListener listener) {
		latestId = (int)R.id.btn_grab_order;
		btn_grab_order.setOnTouchListener(listener);
	}
	
	/**
	 * btn_grab_order is a Button, which is a TextView subclass, so it uses the same text caching
	 * and refresh path as the other text slots.
	 */
	public void setBtnGrabOrderTxt(CharSequence txt) {
		latestId = (int)R.id.btn_grab_order;
		if (txt != txt_btn_grab_order && (txt == null || !txt.equals(txt_btn_grab_order))) {
			txt_btn_grab_order = txt;
			if (!transaction) {
				VThelper.setTextViewTxt(btn_grab_order, txt);
			} else {
				componentsDataChanged[11] = 1;
				dirty = true;
			}
		}
	}
	
	public void setBtnGrabOrderEnable(boolean enable) {
		latestId = (int)R.id.btn_grab_order;
		if (btn_grab_order.isEnabled() != enable || componentsAble[11] != (enable ? 1 : 0)) {
			componentsAble[11] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(btn_grab_order, enable);
			} else {
				componentsDataChanged[11] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Only the eight text slots are listed, so the image views, the layout and unknown ids are
	 * ignored. A String is passed as the CharSequence the setters take.
	 */
	public void setTextViewById(String txt, int id) {
		if (id == R.id.lover_topic_tv) {
			setLoverTopicTvTxt(txt);
		} else 	if (id == R.id.author) {
			setAuthorTxt(txt);
		} else 	if (id == R.id.age) {
			setAgeTxt(txt);
		} else 	if (id == R.id.job) {
			setJobTxt(txt);
		} else 	if (id == R.id.new_user) {
			setNewUserTxt(txt);
		} else 	if (id == R.id.sweet_number) {
			setSweetNumberTxt(txt);
		} else 	if (id == R.id.len_time) {
			setLenTimeTxt(txt);
		} else 	if (id == R.id.btn_grab_order) {
			setBtnGrabOrderTxt(txt);
		}
	}
	
	/**
	 * The body is empty, so the call has no effect for any id.
	 */
	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener, int id) {
	}
	
	/**
	 * Only sweet_num_ll is matched; any other id is ignored, and the touch variant below works the
	 * same way.
	 */
	public void setLayoutOnClickListenerViewById(View.OnClickListener listener, int id) {
		if (id == R.id.sweet_num_ll) {
			setSweetNumLlOnClickListener(listener);
		}
	}
	
	public void setLayoutOnTouchListenerViewById(View.OnTouchListener listener, int id) {
		if (id == R.id.sweet_num_ll) {
			setSweetNumLlOnTouchListener(listener);
		}
	}
	
	/**
	 * The body is empty and no adapter is kept. Likewise, isExistAdapterById reports false for
	 * every id and getAdapterDataFromPosById returns null.
	 */
	public void setAdapterById(ParcelableListAdapter adapter, int id) {
	}
	
	public boolean isExistAdapterById(int id) {
		return false;
	}
	
	public Object getAdapterDataFromPosById(int pos, int id) {
		return null;
	}
	
	public void setAdapterDataById(ArrayList<? extends Parcelable> list, int id) {
	}
	
	/**
	 * Covers all twelve slots, with the three image views tested last. The nested title template
	 * is not reached from here.
	 */
	public void setViewVisibleById(int visibility, int id) {
		if (id == R.id.sweet_num_ll) {
			setSweetNumLlVisible(visibility);
		} else 	if (id == R.id.lover_topic_tv) {
			setLoverTopicTvVisible(visibility);
		} else 	if (id == R.id.author) {
			setAuthorVisible(visibility);
		} else 	if (id == R.id.age) {
			setAgeVisible(visibility);
		} else 	if (id == R.id.job) {
			setJobVisible(visibility);
		} else 	if (id == R.id.new_user) {
			setNewUserVisible(visibility);
		} else 	if (id == R.id.sweet_number) {
			setSweetNumberVisible(visibility);
		} else 	if (id == R.id.len_time) {
			setLenTimeVisible(visibility);
		} else 	if (id == R.id.btn_grab_order) {
			setBtnGrabOrderVisible(visibility);
		} else 			if (id == R.id.author_p) {
			setAuthorPVisible(visibility);
		} else 	if (id == R.id.gender) {
			setGenderVisible(visibility);
		} else 	if (id == R.id.pay_user) {
			setPayUserVisible(visibility);
		}
	}
	
	/**
	 * Same twelve-way dispatch as setViewVisibleById, ending in the enable setters.
	 */
	public void setViewEnableById(boolean enable, int id) {
		if (id == R.id.sweet_num_ll) {
			setSweetNumLlEnable(enable);
		} else 	if (id == R.id.lover_topic_tv) {
			setLoverTopicTvEnable(enable);
		} else 	if (id == R.id.author) {
			setAuthorEnable(enable);
		} else 	if (id == R.id.age) {
			setAgeEnable(enable);
		} else 	if (id == R.id.job) {
			setJobEnable(enable);
		} else 	if (id == R.id.new_user) {
			setNewUserEnable(enable);
		} else 	if (id == R.id.sweet_number) {
			setSweetNumberEnable(enable);
		} else 	if (id == R.id.len_time) {
			setLenTimeEnable(enable);
		} else 	if (id == R.id.btn_grab_order) {
			setBtnGrabOrderEnable(enable);
		} else 			if (id == R.id.author_p) {
			setAuthorPEnable(enable);
		} else 	if (id == R.id.gender) {
			setGenderEnable(enable);
		} else 	if (id == R.id.pay_user) {
			setPayUserEnable(enable);
		}
	}
	
	/**
	 * Empty body; both overloads leave every view unchanged.
	 */
	public void setRadioGroupSelected(int id, int group_id) {
	}
	
	public void setRadioGroupSelected(View view, int group_id) {
	}
	
	/**
	 * Posts the flush with runOnUiThread, which runs it at once when already on the UI thread and
	 * queues it otherwise. Call this after batched changes, because leaving batch mode does not
	 * flush them.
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
		// Loops until a pass ends with no new dirty mark. The flag is cleared before each pass, so
		// a batched setter that runs during the pass sets it again and forces another pass.
		while (dirty) {
			dirty = false;
			// Visibility is compared rather than flagged, so the view is corrected whenever it
			// differs from the cache, even without a batched call.
			if (author_p.getVisibility() != componentsVisibility[0]) {
				author_p.setVisibility(componentsVisibility[0]);
			}
			// The flag is reset to 0 after applying, so the next pass does not repeat the
			// setEnabled call.
			if (componentsDataChanged[0] == 1) {
				author_p.setEnabled(componentsAble[0] == 1);
				componentsDataChanged[0] = 0;
			}
			if (gender.getVisibility() != componentsVisibility[1]) {
				gender.setVisibility(componentsVisibility[1]);
			}
			if (componentsDataChanged[1] == 1) {
				gender.setEnabled(componentsAble[1] == 1);
				componentsDataChanged[1] = 0;
			}
			if (pay_user.getVisibility() != componentsVisibility[2]) {
				pay_user.setVisibility(componentsVisibility[2]);
			}
			if (componentsDataChanged[2] == 1) {
				pay_user.setEnabled(componentsAble[2] == 1);
				componentsDataChanged[2] = 0;
			}
			if (sweet_num_ll.getVisibility() != componentsVisibility[3]) {
				sweet_num_ll.setVisibility(componentsVisibility[3]);
			}
			// setEnabled on the LinearLayout changes only the layout itself; its child views keep
			// their own enabled state.
			if (componentsDataChanged[3] == 1) {
				sweet_num_ll.setEnabled(componentsAble[3] == 1);
				componentsDataChanged[3] = 0;
			}
			if (lover_topic_tv.getVisibility() != componentsVisibility[4]) {
				lover_topic_tv.setVisibility(componentsVisibility[4]);
			}
			// Text and enabled state are applied together from their caches because both setters
			// share this slot.
			if (componentsDataChanged[4] == 1) {
				lover_topic_tv.setText(txt_lover_topic_tv);
				lover_topic_tv.setEnabled(componentsAble[4] == 1);
				componentsDataChanged[4] = 0;
			}
			if (author.getVisibility() != componentsVisibility[5]) {
				author.setVisibility(componentsVisibility[5]);
			}
			if (componentsDataChanged[5] == 1) {
				author.setText(txt_author);
				author.setEnabled(componentsAble[5] == 1);
				componentsDataChanged[5] = 0;
			}
			if (age.getVisibility() != componentsVisibility[6]) {
				age.setVisibility(componentsVisibility[6]);
			}
			if (componentsDataChanged[6] == 1) {
				age.setText(txt_age);
				age.setEnabled(componentsAble[6] == 1);
				componentsDataChanged[6] = 0;
			}
			if (job.getVisibility() != componentsVisibility[7]) {
				job.setVisibility(componentsVisibility[7]);
			}
			if (componentsDataChanged[7] == 1) {
				job.setText(txt_job);
				job.setEnabled(componentsAble[7] == 1);
				componentsDataChanged[7] = 0;
			}
			if (new_user.getVisibility() != componentsVisibility[8]) {
				new_user.setVisibility(componentsVisibility[8]);
			}
			if (componentsDataChanged[8] == 1) {
				new_user.setText(txt_new_user);
				new_user.setEnabled(componentsAble[8] == 1);
				componentsDataChanged[8] = 0;
			}
			if (sweet_number.getVisibility() != componentsVisibility[9]) {
				sweet_number.setVisibility(componentsVisibility[9]);
			}
			if (componentsDataChanged[9] == 1) {
				sweet_number.setText(txt_sweet_number);
				sweet_number.setEnabled(componentsAble[9] == 1);
				componentsDataChanged[9] = 0;
			}
			if (len_time.getVisibility() != componentsVisibility[10]) {
				len_time.setVisibility(componentsVisibility[10]);
			}
			if (componentsDataChanged[10] == 1) {
				len_time.setText(txt_len_time);
				len_time.setEnabled(componentsAble[10] == 1);
				componentsDataChanged[10] = 0;
			}
			if (btn_grab_order.getVisibility() != componentsVisibility[11]) {
				btn_grab_order.setVisibility(componentsVisibility[11]);
			}
			if (componentsDataChanged[11] == 1) {
				btn_grab_order.setText(txt_btn_grab_order);
				btn_grab_order.setEnabled(componentsAble[11] == 1);
				componentsDataChanged[11] = 0;
			}
		}
		// The nested template is asked to refresh once after this loop, so it is reached even
		// when this template had no pending change.
		informatic_title.refreshViews(activity);
	}
	
	/** Indicates that you are or go out of batch mode */
	public void setTransaction(boolean trans) {
		// Only flips the flag, here and in the nested template. Pending changes stay cached until
		// refreshViews is called.
		this.transaction = trans;
				informatic_title.setTransaction(trans);
	}
	
	/**
	 * Returns this template's own flag; setTransaction keeps the nested template's flag in step
	 * with it.
	 */
	public boolean getTransaction() {
		return transaction;
	}
	
}
