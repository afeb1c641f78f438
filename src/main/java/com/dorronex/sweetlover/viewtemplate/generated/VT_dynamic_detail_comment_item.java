/*
 * Keeps a cache of eight views in one comment row: their visibility, enabled state and, for the
 * five text views, their text. It mirrors the views, changes them only when a new value differs,
 * and can hold changes back to apply them later on the UI thread. initViews must run first: it
 * finds the views and fills the cache, and every setter reads those fields. Outside a transaction,
 * a setter writes the cache and the view together. Inside one, it writes only the cache and sets
 * dirty, and nothing reaches the views until refreshViews runs refresh on the UI thread. The ById
 * methods route a layout id to the matching setter.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.chat.expression.ExpressionTextView;

import java.util.ArrayList;

/**
 * Each view has a fixed slot in the three int arrays, in the order initViews binds them. Slots 0
 * and 1 are the two images, 2 is the voice layout, and 3 to 7 are the text views. Every setter and
 * refresh uses the same index, so a new view needs a new slot in all three arrays and in refresh.
 */
public class VT_dynamic_detail_comment_item {
		public ImageView dynamic_detail_comment_imageView;
		public ImageView dynamic_voice_image;
		public RelativeLayout rl_voice_msg;
		public TextView dynamic_detail_comment_item_text;
		private CharSequence txt_dynamic_detail_comment_item_text;
		public TextView dynamic_detail_comment_item_time;
		private CharSequence txt_dynamic_detail_comment_item_time;
		public ExpressionTextView dynamic_detail_comment_item_content;
		private CharSequence txt_dynamic_detail_comment_item_content;
		public TextView tv_to_user;
		private CharSequence txt_tv_to_user;
		public TextView dynamic_voice_length;
		private CharSequence txt_dynamic_voice_length;
		private int latestId;

		public VT_dynamic_detail_comment_item(){
		}
		
		/**
		 * Set by any deferred change and cleared at the start of each refresh pass. It is
		 * volatile, so a flag set by a setter on another thread is seen by the refresh loop, which
		 * then runs another pass.
		 */
		private volatile boolean dirty;
		/**
		 * When true, the Visible, Enable and Txt setters only record values. The listener setters
		 * ignore it and always act at once.
		 */
		private boolean transaction = false;
		
		/**
		 * Cached visibility per slot, holding View constants such as VISIBLE (0) or GONE (8).
		 * refresh writes a view's visibility only where it differs from this.
		 */
		private int[] componentsVisibility = new int[8];
		/**
		 * Per slot, 1 means an enabled or text change is waiting for refresh, and 0 means nothing
		 * is waiting. Visibility setters never set it, because refresh checks visibility by
		 * comparing values.
		 */
		private int[] componentsDataChanged = new int[8];
		/**
		 * Cached enabled state per slot, 1 for enabled and 0 for disabled, so it can sit in an int
		 * array beside the others.
		 */
		private int[] componentsAble = new int[8];
		private Fragment[] fragments = new Fragment[0];

		/**
		 * Takes the root of an inflated layout that must hold all eight ids with the cast types. A
		 * missing id gives null and a NullPointerException on the next line; a view of another
		 * type gives a ClassCastException.
		 */
		public void initViews(View view){
			dynamic_detail_comment_imageView = (ImageView) view.findViewById(R.id.dynamic_detail_comment_imageView);
			// Filling the cache from the live view means a later setter given the value already
			// shown is skipped, because both comparisons match.
			componentsVisibility[0] = dynamic_detail_comment_imageView.getVisibility();
			componentsAble[0] = dynamic_detail_comment_imageView.isEnabled()?1:0;
			dynamic_voice_image = (ImageView) view.findViewById(R.id.dynamic_voice_image);
			componentsVisibility[1] = dynamic_voice_image.getVisibility();
			componentsAble[1] = dynamic_voice_image.isEnabled()?1:0;
			rl_voice_msg = (RelativeLayout) view.findViewById(R.id.rl_voice_msg);
			componentsVisibility[2] = rl_voice_msg.getVisibility();
			componentsAble[2] = rl_voice_msg.isEnabled()?1:0;
			dynamic_detail_comment_item_text = (TextView) view.findViewById(R.id.dynamic_detail_comment_item_text);
			componentsVisibility[3] = dynamic_detail_comment_item_text.getVisibility();
			componentsAble[3] = dynamic_detail_comment_item_text.isEnabled()?1:0;
			// Text is cached as the CharSequence the view returns, which need not be a String.
			// That affects the equals check in the Txt setters.
			txt_dynamic_detail_comment_item_text = dynamic_detail_comment_item_text.getText();
			dynamic_detail_comment_item_time = (TextView) view.findViewById(R.id.dynamic_detail_comment_item_time);
			componentsVisibility[4] = dynamic_detail_comment_item_time.getVisibility();
			componentsAble[4] = dynamic_detail_comment_item_time.isEnabled()?1:0;
			txt_dynamic_detail_comment_item_time = dynamic_detail_comment_item_time.getText();
			dynamic_detail_comment_item_content = (ExpressionTextView) view.findViewById(R.id.dynamic_detail_comment_item_content);
			componentsVisibility[5] = dynamic_detail_comment_item_content.getVisibility();
			componentsAble[5] = dynamic_detail_comment_item_content.isEnabled()?1:0;
			txt_dynamic_detail_comment_item_content = dynamic_detail_comment_item_content.getText();
			tv_to_user = (TextView) view.findViewById(R.id.tv_to_user);
			componentsVisibility[6] = tv_to_user.getVisibility();
			componentsAble[6] = tv_to_user.isEnabled()?1:0;
			txt_tv_to_user = tv_to_user.getText();
			dynamic_voice_length = (TextView) view.findViewById(R.id.dynamic_voice_length);
			componentsVisibility[7] = dynamic_voice_length.getVisibility();
			componentsAble[7] = dynamic_voice_length.isEnabled()?1:0;
			txt_dynamic_voice_length = dynamic_voice_length.getText();
		}
		
		/**
		 * Searches the whole window from the decor view, so the ids must be unique across
		 * everything the activity shows.
		 */
		public void initViews(Activity activity){
			initViews(activity.getWindow().getDecorView());
		}

    public void setDynamicDetailCommentImageViewVisible(int viewVisible) {
			latestId = R.id.dynamic_detail_comment_imageView;
    	// Compares with both the live view and the cache, so a call that goes back to the shown
    	// value inside a transaction still updates the cache.
    	if(dynamic_detail_comment_imageView.getVisibility() != viewVisible || componentsVisibility[0] != viewVisible) {
			componentsVisibility[0] = viewVisible;
    		if(!transaction)VThelper.setViewVisible(dynamic_detail_comment_imageView,viewVisible);
    		else dirty = true;	
    	}
    }

    /**
     * Like the visibility setter, it compares against both the live view and the cache. Unlike it,
     * inside a transaction it also sets changed flag 0, because refresh applies enabled state only
     * through that flag.
     */
    public void setDynamicDetailCommentImageViewEnable(boolean enable) {
			latestId = R.id.dynamic_detail_comment_imageView;
    		if(dynamic_detail_comment_imageView.isEnabled() != enable || componentsAble[0] != (enable?1:0)){
				componentsAble[0] = enable?1:0;
				// Example: the view is enabled, the cache is 1, and enable is false. The cache
				// becomes 0 and the view is disabled now, or at the next refresh if a transaction
				// is open.
				if(!transaction)VThelper.setViewEnabled(dynamic_detail_comment_imageView, enable);
				else {componentsDataChanged[0] = 1; dirty = true;}			
			}
    }
 	public void setDynamicVoiceImageVisible(int viewVisible) {
			latestId = R.id.dynamic_voice_image;
    	if(dynamic_voice_image.getVisibility() != viewVisible || componentsVisibility[1] != viewVisible) {
			componentsVisibility[1] = viewVisible;
    		if(!transaction)VThelper.setViewVisible(dynamic_voice_image,viewVisible);
    		else dirty = true;	
    	}
    }

    public void setDynamicVoiceImageEnable(boolean enable) {
			latestId = R.id.dynamic_voice_image;
    		if(dynamic_voice_image.isEnabled() != enable || componentsAble[1] != (enable?1:0)){
				componentsAble[1] = enable?1:0;
				if(!transaction)VThelper.setViewEnabled(dynamic_voice_image, enable);
				else {componentsDataChanged[1] = 1; dirty = true;}			
			}
    }
 	public void setRlVoiceMsgVisible(int viewVisible) {
			latestId = R.id.rl_voice_msg;
    	if(rl_voice_msg.getVisibility() != viewVisible || componentsVisibility[2] != viewVisible) {
			componentsVisibility[2] = viewVisible;
    		if(!transaction)VThelper.setViewVisible(rl_voice_msg,viewVisible);
    		else dirty = true;	
    	}
    }
	   /**
	    * Listeners bypass the cache and the transaction and go straight onto the layout.
	    */
	   public void setRlVoiceMsgOnTouchListener(OnTouchListener listener){
			latestId = R.id.rl_voice_msg;
	   		rl_voice_msg.setOnTouchListener(listener);
	   }
	   public void setRlVoiceMsgOnClickListener(OnClickListener listener){
			latestId = R.id.rl_voice_msg;
	   		rl_voice_msg.setOnClickListener(listener);
	   }    public void setRlVoiceMsgEnable(boolean enable) {
			latestId = R.id.rl_voice_msg;
    		if(rl_voice_msg.isEnabled() != enable || componentsAble[2] != (enable?1:0)){
				componentsAble[2] = enable?1:0;
				if(!transaction)VThelper.setViewEnabled(rl_voice_msg, enable);
				else {componentsDataChanged[2] = 1; dirty = true;}			
			}
    }
 	public void setDynamicDetailCommentItemTextVisible(int viewVisible) {
			latestId = R.id.dynamic_detail_comment_item_text;
    	if(dynamic_detail_comment_item_text.getVisibility() != viewVisible || componentsVisibility[3] != viewVisible) {
			componentsVisibility[3] = viewVisible;
    		if(!transaction)VThelper.setViewVisible(dynamic_detail_comment_item_text,viewVisible);
    		else dirty = true;	
    	}
    }
	   public void setDynamicDetailCommentItemTextOnClickListener(OnClickListener listener){
			latestId = R.id.dynamic_detail_comment_item_text;
	   		dynamic_detail_comment_item_text.setOnClickListener(listener);
	   }
	   public void setDynamicDetailCommentItemTextOnTouchListener(OnTouchListener listener){
			latestId = R.id.dynamic_detail_comment_item_text;
	   		dynamic_detail_comment_item_text.setOnTouchListener(listener);
	   }    public void setDynamicDetailCommentItemTextTxt(CharSequence text) {
			latestId = R.id.dynamic_detail_comment_item_text;
    		// Skips the call when text is the same object as the cache or equals it; two nulls
    		// also skip. A null with non-null cached text always updates. A non-null text over a
    		// null cache updates as well, because equals(null) is false. equals is called on the
    		// new text, and String.equals is true only for another String. So "3s" given over a
    		// cached SpannedString with the same characters still counts as a change.
    		if(text!=txt_dynamic_detail_comment_item_text && (text==null || !text.equals(txt_dynamic_detail_comment_item_text))){
				txt_dynamic_detail_comment_item_text = text;
				if(!transaction)VThelper.setTextViewTxt(dynamic_detail_comment_item_text,text);
				else {componentsDataChanged[3] = 1; dirty = true;}			
			}
    }

    public void setDynamicDetailCommentItemTextEnable(boolean enable) {
			latestId = R.id.dynamic_detail_comment_item_text;
    		if(dynamic_detail_comment_item_text.isEnabled() != enable || componentsAble[3] != (enable?1:0)){
				componentsAble[3] = enable?1:0;
				if(!transaction)VThelper.setViewEnabled(dynamic_detail_comment_item_text, enable);
				else {componentsDataChanged[3] = 1; dirty = true;}			
			}
    }
 	public void setDynamicDetailCommentItemTimeVisible(int viewVisible) {
			latestId = R.id.dynamic_detail_comment_item_time;
    	if(dynamic_detail_comment_item_time.getVisibility() != viewVisible || componentsVisibility[4] != viewVisible) {
			componentsVisibility[4] = viewVisible;
    		if(!transaction)VThelper.setViewVisible(dynamic_detail_comment_item_time,viewVisible);
    		else dirty = true;	
    	}
    }
	   public void setDynamicDetailCommentItemTimeOnClickListener(OnClickListener listener){
			latestId = R.id.dynamic_detail_comment_item_time;
	   		dynamic_detail_comment_item_time.setOnClickListener(listener);
	   }
	   public void setDynamicDetailCommentItemTimeOnTouchListener(OnTouchListener listener){
			latestId = R.id.dynamic_detail_comment_item_time;
	   		dynamic_detail_comment_item_time.setOnTouchListener(listener);
	   }    public void setDynamicDetailCommentItemTimeTxt(CharSequence text) {
			latestId = R.id.dynamic_detail_comment_item_time;
    		// Same rules as the other Txt setters, for slot 4; a deferred change also re-applies
    		// slot 4's enabled state in refresh.
    		if(text!=txt_dynamic_detail_comment_item_time && (text==null || !text.equals(txt_dynamic_detail_comment_item_time))){
				txt_dynamic_detail_comment_item_time = text;
				if(!transaction)VThelper.setTextViewTxt(dynamic_detail_comment_item_time,text);
				else {componentsDataChanged[4] = 1; dirty = true;}			
			}
    }

    public void setDynamicDetailCommentItemTimeEnable(boolean enable) {
			latestId = R.id.dynamic_detail_comment_item_time;
    		if(dynamic_detail_comment_item_time.isEnabled() != enable || componentsAble[4] != (enable?1:0)){
				componentsAble[4] = enable?1:0;
				if(!transaction)VThelper.setViewEnabled(dynamic_detail_comment_item_time, enable);
				else {componentsDataChanged[4] = 1; dirty = true;}			
			}
    }
 	public void setDynamicDetailCommentItemContentVisible(int viewVisible) {
			latestId = R.id.dynamic_detail_comment_item_content;
    	if(dynamic_detail_comment_item_content.getVisibility() != viewVisible || componentsVisibility[5] != viewVisible) {
			componentsVisibility[5] = viewVisible;
    		if(!transaction)VThelper.setViewVisible(dynamic_detail_comment_item_content,viewVisible);
    		else dirty = true;	
    	}
    }
	   public void setDynamicDetailCommentItemContentOnClickListener(OnClickListener listener){
			latestId = R.id.dynamic_detail_comment_item_content;
	   		dynamic_detail_comment_item_content.setOnClickListener(listener);
	   }
	   public void setDynamicDetailCommentItemContentOnTouchListener(OnTouchListener listener){
			latestId = R.id.dynamic_detail_comment_item_content;
	   		dynamic_detail_comment_item_content.setOnTouchListener(listener);
	   }    public void setDynamicDetailCommentItemContentTxt(CharSequence text) {
			latestId = R.id.dynamic_detail_comment_item_content;
    		if(text!=txt_dynamic_detail_comment_item_content && (text==null || !text.equals(txt_dynamic_detail_comment_item_content))){
				txt_dynamic_detail_comment_item_content = text;
				if(!transaction)VThelper.setTextViewTxt(dynamic_detail_comment_item_content,text);
				else {componentsDataChanged[5] = 1; dirty = true;}			
			}
    }

    public void setDynamicDetailCommentItemContentEnable(boolean enable) {
			latestId = R.id.dynamic_detail_comment_item_content;
    		if(dynamic_detail_comment_item_content.isEnabled() != enable || componentsAble[5] != (enable?1:0)){
				componentsAble[5] = enable?1:0;
				if(!transaction)VThelper.setViewEnabled(dynamic_detail_comment_item_content, enable);
				else {componentsDataChanged[5] = 1; dirty = true;}			
			}
    }
 	public void setTvToUserVisible(int viewVisible) {
			latestId = R.id.tv_to_user;
    	if(tv_to_user.getVisibility() != viewVisible || componentsVisibility[6] != viewVisible) {
			componentsVisibility[6] = viewVisible;
    		if(!transaction)VThelper.setViewVisible(tv_to_user,viewVisible);
    		else dirty = true;	
    	}
    }
	   public void setTvToUserOnClickListener(OnClickListener listener){
			latestId = R.id.tv_to_user;
	   		tv_to_user.setOnClickListener(listener);
	   }
	   public void setTvToUserOnTouchListener(OnTouchListener listener){
			latestId = R.id.tv_to_user;
	   		tv_to_user.setOnTouchListener(listener);
	   }    public void setTvToUserTxt(CharSequence text) {
			latestId = R.id.tv_to_user;
    		if(text!=txt_tv_to_user && (text==null || !text.equals(txt_tv_to_user))){
				txt_tv_to_user = text;
				if(!transaction)VThelper.setTextViewTxt(tv_to_user,text);
				else {componentsDataChanged[6] = 1; dirty = true;}			
			}
    }

    public void setTvToUserEnable(boolean enable) {
			latestId = R.id.tv_to_user;
    		if(tv_to_user.isEnabled() != enable || componentsAble[6] != (enable?1:0)){
				componentsAble[6] = enable?1:0;
				if(!transaction)VThelper.setViewEnabled(tv_to_user, enable);
				else {componentsDataChanged[6] = 1; dirty = true;}			
			}
    }
 	public void setDynamicVoiceLengthVisible(int viewVisible) {
			latestId = R.id.dynamic_voice_length;
    	if(dynamic_voice_length.getVisibility() != viewVisible || componentsVisibility[7] != viewVisible) {
			componentsVisibility[7] = viewVisible;
    		if(!transaction)VThelper.setViewVisible(dynamic_voice_length,viewVisible);
    		else dirty = true;	
    	}
    }
	   public void setDynamicVoiceLengthOnClickListener(OnClickListener listener){
			latestId = R.id.dynamic_voice_length;
	   		dynamic_voice_length.setOnClickListener(listener);
	   }
	   public void setDynamicVoiceLengthOnTouchListener(OnTouchListener listener){
			latestId = R.id.dynamic_voice_length;
	   		dynamic_voice_length.setOnTouchListener(listener);
	   }    public void setDynamicVoiceLengthTxt(CharSequence text) {
			latestId = R.id.dynamic_voice_length;
    		if(text!=txt_dynamic_voice_length && (text==null || !text.equals(txt_dynamic_voice_length))){
				// The cache is updated before the view, so a later transaction and refresh always
				// see this text even if the view is changed elsewhere.
				txt_dynamic_voice_length = text;
				if(!transaction)VThelper.setTextViewTxt(dynamic_voice_length,text);
				else {componentsDataChanged[7] = 1; dirty = true;}			
			}
    }

    public void setDynamicVoiceLengthEnable(boolean enable) {
			latestId = R.id.dynamic_voice_length;
    		if(dynamic_voice_length.isEnabled() != enable || componentsAble[7] != (enable?1:0)){
				componentsAble[7] = enable?1:0;
				if(!transaction)VThelper.setViewEnabled(dynamic_voice_length, enable);
				else {componentsDataChanged[7] = 1; dirty = true;}			
			}
    }


    	/**
    	 * Handles only the five text view ids; any other id, the images and the layout included,
    	 * is passed over with no error. A String works because each Txt setter takes a
    	 * CharSequence.
    	 */
    	public void setTextViewById(String text, int id) {
			if(id == R.id.dynamic_detail_comment_item_text) setDynamicDetailCommentItemTextTxt(text);			else if(id == R.id.dynamic_detail_comment_item_time) setDynamicDetailCommentItemTimeTxt(text);			else if(id == R.id.dynamic_detail_comment_item_content) setDynamicDetailCommentItemContentTxt(text);			else if(id == R.id.tv_to_user) setTvToUserTxt(text);			else if(id == R.id.dynamic_voice_length) setDynamicVoiceLengthTxt(text);		}

		/**
		 * Only the voice layout id is routed; every other id does nothing. The text views'
		 * listeners can only be set through their named setters.
		 */
		public void setLayoutOnClickListenerViewById(OnClickListener listener, int id) {
			if(id == R.id.rl_voice_msg) setRlVoiceMsgOnClickListener(listener);		}	
    	public void setLayoutOnTouchListenerViewById(OnTouchListener listener, int id) {
			if(id == R.id.rl_voice_msg) setRlVoiceMsgOnTouchListener(listener);		}

    	/**
    	 * Covers all eight slots. An unknown id changes nothing.
    	 */
    	public void setViewVisibleById(int visible, int id) {
			if(id == R.id.rl_voice_msg) setRlVoiceMsgVisible(visible);		else if(id == R.id.dynamic_detail_comment_item_text) setDynamicDetailCommentItemTextVisible(visible);			else if(id == R.id.dynamic_detail_comment_item_time) setDynamicDetailCommentItemTimeVisible(visible);			else if(id == R.id.dynamic_detail_comment_item_content) setDynamicDetailCommentItemContentVisible(visible);			else if(id == R.id.tv_to_user) setTvToUserVisible(visible);			else if(id == R.id.dynamic_voice_length) setDynamicVoiceLengthVisible(visible);			else if(id == R.id.dynamic_detail_comment_imageView) setDynamicDetailCommentImageViewVisible(visible);			else if(id == R.id.dynamic_voice_image) setDynamicVoiceImageVisible(visible);		}	
    	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener,int id){
    		
		}	
		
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
	public Object getAdapterDataFromPosById(int position, int id){
			return null;
		}

	public void setAdapterDataById(ArrayList<? extends Parcelable> datas, int id){
		
	}

	/**
	 * Routes all eight ids to their Enable setters, so inside a transaction these calls are
	 * deferred too.
	 */
	public void setViewEnableById(boolean enable, int id){
			if(id == R.id.rl_voice_msg) setRlVoiceMsgEnable(enable);		else if(id == R.id.dynamic_detail_comment_item_text) setDynamicDetailCommentItemTextEnable(enable);			else if(id == R.id.dynamic_detail_comment_item_time) setDynamicDetailCommentItemTimeEnable(enable);			else if(id == R.id.dynamic_detail_comment_item_content) setDynamicDetailCommentItemContentEnable(enable);			else if(id == R.id.tv_to_user) setTvToUserEnable(enable);			else if(id == R.id.dynamic_voice_length) setDynamicVoiceLengthEnable(enable);			else if(id == R.id.dynamic_detail_comment_imageView) setDynamicDetailCommentImageViewEnable(enable);			else if(id == R.id.dynamic_voice_image) setDynamicVoiceImageEnable(enable);		}
		public void setRadioGroupSelected(int index, int id){
			
		}

		public void setRadioGroupSelected(View selectedRadioButton, int id){
			
		}	
				/**
				 * Posts refresh to the UI thread, where views must be touched.
				 * Activity.runOnUiThread runs it at once when already called from that thread, and
				 * otherwise queues it. Deferred changes reach the views only through here.
				 */
				public void refreshViews(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				refresh(activity);
			}
		});
	}
	
	/**
	 * Moves every cached value that differs onto its view. It returns at once when dirty is false,
	 * for example when no transaction change is pending.
	 */
	private void refresh(Activity activity) {
		// The loop repeats if a setter on another thread marks the cache dirty while a pass runs.
		// Clearing dirty before applying, not after, keeps such a change from being lost.
		while(dirty){
			dirty = false;
			// A visibility is written only when the view differs from the cached value. Each changed
			// flag is reset to 0 once applied. Slots 0 to 2 have only an enabled state; for slots
			// 3 to 7, one changed flag covers both text and enabled state, so a change to either
			// re-applies both cached values.
			if(dynamic_detail_comment_imageView.getVisibility() != componentsVisibility[0]) dynamic_detail_comment_imageView.setVisibility(componentsVisibility[0]);			if(componentsDataChanged[0] == 1){dynamic_detail_comment_imageView.setEnabled(componentsAble[0]==1); componentsDataChanged[0] = 0;}			if(dynamic_voice_image.getVisibility() != componentsVisibility[1]) dynamic_voice_image.setVisibility(componentsVisibility[1]);			if(componentsDataChanged[1] == 1){dynamic_voice_image.setEnabled(componentsAble[1]==1); componentsDataChanged[1] = 0;}			if(rl_voice_msg.getVisibility() != componentsVisibility[2]) rl_voice_msg.setVisibility(componentsVisibility[2]);			if(componentsDataChanged[2] == 1){rl_voice_msg.setEnabled(componentsAble[2]==1); componentsDataChanged[2] = 0;}			if(dynamic_detail_comment_item_text.getVisibility() != componentsVisibility[3]) dynamic_detail_comment_item_text.setVisibility(componentsVisibility[3]);			if(componentsDataChanged[3] == 1){dynamic_detail_comment_item_text.setText(txt_dynamic_detail_comment_item_text); dynamic_detail_comment_item_text.setEnabled(componentsAble[3]==1); componentsDataChanged[3] = 0;}			if(dynamic_detail_comment_item_time.getVisibility() != componentsVisibility[4]) dynamic_detail_comment_item_time.setVisibility(componentsVisibility[4]);			if(componentsDataChanged[4] == 1){dynamic_detail_comment_item_time.setText(txt_dynamic_detail_comment_item_time); dynamic_detail_comment_item_time.setEnabled(componentsAble[4]==1); componentsDataChanged[4] = 0;}			if(dynamic_detail_comment_item_content.getVisibility() != componentsVisibility[5]) dynamic_detail_comment_item_content.setVisibility(componentsVisibility[5]);			if(componentsDataChanged[5] == 1){dynamic_detail_comment_item_content.setText(txt_dynamic_detail_comment_item_content); dynamic_detail_comment_item_content.setEnabled(componentsAble[5]==1); componentsDataChanged[5] = 0;}			if(tv_to_user.getVisibility() != componentsVisibility[6]) tv_to_user.setVisibility(componentsVisibility[6]);			if(componentsDataChanged[6] == 1){tv_to_user.setText(txt_tv_to_user); tv_to_user.setEnabled(componentsAble[6]==1); componentsDataChanged[6] = 0;}			if(dynamic_voice_length.getVisibility() != componentsVisibility[7]) dynamic_voice_length.setVisibility(componentsVisibility[7]);			if(componentsDataChanged[7] == 1){dynamic_voice_length.setText(txt_dynamic_voice_length); dynamic_voice_length.setEnabled(componentsAble[7]==1); componentsDataChanged[7] = 0;}		}
	}

	/**
	 * Turning the transaction off does not apply the values held back. Call refreshViews after
	 * setTransaction(false), or the views keep their old state until the next refresh. Setters
	 * called in the meantime write straight to the views.
	 */
	public void setTransaction(boolean trasaction) {
		this.transaction = trasaction;
	}

	/**
	 * Lets callers check whether setters are being deferred before deciding whether a refreshViews
	 * call is needed.
	 */
	public boolean getTransaction() {
		return transaction;
	}
	}
