/*
 * Keeps a cached copy of the visibility, enabled state and text of eleven views in a detail header
 * layout, and applies changes either at once or in a batch. initViews must run first: it looks the
 * views up and seeds the caches from their current state. Each setter compares the new value with
 * the cache, and for visibility and enabled state also with the live view. Outside a transaction
 * it hands the value to VThelper; inside one it only updates the cache and sets dirty.
 * refreshViews then runs refresh on the UI thread, which copies cached values onto the views until
 * dirty stays false, and the ById methods route a layout id to the matching setter.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.app.Fragment;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.feed.widget.label.LabelImageView;

import java.util.ArrayList;

/**
 * The view fields are public, so other code can change the views directly. Such changes bypass the
 * caches, and the next refresh pass resets each tracked view's visibility to its cached value.
 */
public class VT_dynamic_detail_header_item {
	public LabelImageView dynamic_detail_image;
	public ProgressBar dynamic_progressBar;
	public ImageView dynamic_detail_portrait_image;
	public ImageView dynamic_detail_praise_icon;
	public ImageView dynamic_detail_praise;
	public ImageView dynamic_detail_message;
	public ImageView dynamic_detail_more;
	public RelativeLayout dynamic_detail_praise_block;
	public LinearLayout dynamic_detail_praise_container;
	public TextView dynamic_detail_name;
	public TextView dynamic_detail_time;
	public TextView dynamic_detail_text;
	public TextView dynamic_detail_praise_count;
	
	/**
	 * Set by any setter that defers work during a transaction, and cleared by refresh at the start
	 * of each pass. Being volatile, a write made on another thread is visible to the loop in
	 * refresh.
	 */
	private volatile boolean dirty;
	/**
	 * When true, setters record values instead of touching views. Only setTransaction changes it,
	 * and refresh neither reads nor resets it.
	 */
	private boolean transaction = false;
	
	/**
	 * Id of the view most recently targeted by any setter, including the listener setters.
	 */
	private int latestId;
	
	/**
	 * Cached text for the four text views, seeded in initViews from getText and compared by the
	 * text setters. refresh writes it back when the matching change flag is set.
	 */
	private CharSequence txt_dynamic_detail_name;
	private CharSequence txt_dynamic_detail_time;
	private CharSequence txt_dynamic_detail_text;
	private CharSequence txt_dynamic_detail_praise_count;
	/**
	 * Slot order for all three arrays: 0 portrait image, 1 praise icon, 2 praise, 3 message, 4
	 * more, 5 praise block, 6 praise container, 7 name, 8 time, 9 text, 10 praise count. This
	 * array holds the visibility to apply, as a View constant such as 0 (VISIBLE) or 8 (GONE).
	 */
	private int[] componentsVisibility = new int[11];
	/**
	 * Per-slot flag: 1 means a deferred enabled or text change is waiting for refresh, and 0 means
	 * none is.
	 */
	private int[] componentsDataChanged = new int[11];
	/**
	 * Enabled state stored as 1 or 0 rather than as a boolean, which is why every setter compares
	 * it with enable?1:0.
	 */
	private int[] componentsAble = new int[11];
	private Fragment[] fragments = new Fragment[0];
	/**
	 * Every one of the eleven tracked views must exist under parent. findViewById returns null for
	 * a missing id, and the getVisibility call that follows the lookup would then throw
	 * NullPointerException. A view of a different type makes the cast throw ClassCastException.
	 */
	public void initViews(View parent) { 
        // The label image and the progress bar are only looked up. They have no cache slot, so no
        // setter and no refresh pass touches them.
        dynamic_detail_image = (LabelImageView) parent
                        .findViewById(R.id.dynamic_detail_image);
        dynamic_progressBar = (ProgressBar) parent
                        .findViewById(R.id.dynamic_progressBar);
        dynamic_detail_portrait_image = (ImageView) parent
                .findViewById(R.id.dynamic_detail_portrait_image);
// Seeding from the view makes a first setter call with a matching value do nothing, and keeps
// refresh from changing views that no setter has touched.
componentsVisibility[0] = dynamic_detail_portrait_image.getVisibility();
componentsAble[0] = dynamic_detail_portrait_image.isEnabled() ? 1 : 0;
        dynamic_detail_praise_icon = (ImageView) parent
                .findViewById(R.id.dynamic_detail_praise_icon);
componentsVisibility[1] = dynamic_detail_praise_icon.getVisibility();
componentsAble[1] = dynamic_detail_praise_icon.isEnabled() ? 1 : 0;
        dynamic_detail_praise = (ImageView) parent
                .findViewById(R.id.dynamic_detail_praise);
componentsVisibility[2] = dynamic_detail_praise.getVisibility();
componentsAble[2] = dynamic_detail_praise.isEnabled() ? 1 : 0;
        dynamic_detail_message = (ImageView) parent
                .findViewById(R.id.dynamic_detail_message);
componentsVisibility[3] = dynamic_detail_message.getVisibility();
componentsAble[3] = dynamic_detail_message.isEnabled() ? 1 : 0;
        dynamic_detail_more = (ImageView) parent
                .findViewById(R.id.dynamic_detail_more);
componentsVisibility[4] = dynamic_detail_more.getVisibility();
componentsAble[4] = dynamic_detail_more.isEnabled() ? 1 : 0;
        dynamic_detail_praise_block = (RelativeLayout) parent
                .findViewById(R.id.dynamic_detail_praise_block);
componentsVisibility[5] = dynamic_detail_praise_block.getVisibility();
componentsAble[5] = dynamic_detail_praise_block.isEnabled() ? 1 : 0;
        dynamic_detail_praise_container = (LinearLayout) parent
                .findViewById(R.id.dynamic_detail_praise_container);
componentsVisibility[6] = dynamic_detail_praise_container.getVisibility();
componentsAble[6] = dynamic_detail_praise_container.isEnabled() ? 1 : 0;
        dynamic_detail_name = (TextView) parent
                .findViewById(R.id.dynamic_detail_name);
componentsVisibility[7] = dynamic_detail_name.getVisibility();
componentsAble[7] = dynamic_detail_name.isEnabled() ? 1 : 0;
// Caching the current text means a later setter call with equal text returns early.
txt_dynamic_detail_name = dynamic_detail_name.getText();
        dynamic_detail_time = (TextView) parent
                .findViewById(R.id.dynamic_detail_time);
componentsVisibility[8] = dynamic_detail_time.getVisibility();
componentsAble[8] = dynamic_detail_time.isEnabled() ? 1 : 0;
txt_dynamic_detail_time = dynamic_detail_time.getText();
        dynamic_detail_text = (TextView) parent
                .findViewById(R.id.dynamic_detail_text);
componentsVisibility[9] = dynamic_detail_text.getVisibility();
componentsAble[9] = dynamic_detail_text.isEnabled() ? 1 : 0;
txt_dynamic_detail_text = dynamic_detail_text.getText();
        dynamic_detail_praise_count = (TextView) parent
                .findViewById(R.id.dynamic_detail_praise_count);
componentsVisibility[10] = dynamic_detail_praise_count.getVisibility();
componentsAble[10] = dynamic_detail_praise_count.isEnabled() ? 1 : 0;
txt_dynamic_detail_praise_count = dynamic_detail_praise_count.getText();
	}

	/**
	 * Searches the whole window from its decor view, so the activity's content must already be set
	 * when this runs.
	 */
	public void initViews(Activity parent) {
		initViews(parent.getWindow().getDecorView());
	}

	/**
	 * Each visibility setter compares with both the view as it is currently shown and the value
	 * recorded for it, and does nothing only when both match. Outside a transaction the view
	 * changes at once; inside one, only the cached value and the dirty flag change. Example:
	 * setDynamicDetailMoreVisible(View.GONE) in a transaction stores 8 in componentsVisibility[4],
	 * and the next refresh finds the view at 0 (VISIBLE) and hides it.
	 */
	public void setDynamicDetailPortraitImageVisible(int visibility){
		latestId = R.id.dynamic_detail_portrait_image;
		if(dynamic_detail_portrait_image.getVisibility() != visibility || componentsVisibility[0] != visibility){
			componentsVisibility[0] = visibility;
			if(!transaction){
				VThelper.setViewVisible(dynamic_detail_portrait_image,visibility);
			}else{
				dirty=true;
			}
		}
	}
	
	/**
	 * Enabled counterpart of the visibility setter: it acts when the live view or the cached 1/0
	 * value differs from enable. Inside a transaction it also raises the slot's change flag,
	 * because refresh re-applies enabled state only for flagged slots, unlike visibility.
	 */
	public void setDynamicDetailPortraitImageEnable(boolean enable){
		latestId = R.id.dynamic_detail_portrait_image;
		if(dynamic_detail_portrait_image.isEnabled() != enable || componentsAble[0] != (enable?1:0)){
			componentsAble[0] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(dynamic_detail_portrait_image,enable);
			}else{
				// Without this flag the deferred value would stay in componentsAble and refresh
				// would never copy it to the view.
				componentsDataChanged[0]=1;
				dirty=true;
			}
		}
	}
	

	/**
	 * Slot 1, with the same check and deferral as the portrait image setter.
	 */
	public void setDynamicDetailPraiseIconVisible(int visibility){
		latestId = R.id.dynamic_detail_praise_icon;
		if(dynamic_detail_praise_icon.getVisibility() != visibility || componentsVisibility[1] != visibility){
			componentsVisibility[1] = visibility;
			if(!transaction){
				VThelper.setViewVisible(dynamic_detail_praise_icon,visibility);
			}else{
				dirty=true;
			}
		}
	}
	
	public void setDynamicDetailPraiseIconEnable(boolean enable){
		latestId = R.id.dynamic_detail_praise_icon;
		if(dynamic_detail_praise_icon.isEnabled() != enable || componentsAble[1] != (enable?1:0)){
			componentsAble[1] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(dynamic_detail_praise_icon,enable);
			}else{
				componentsDataChanged[1]=1;
				dirty=true;
			}
		}
	}
	

	/**
	 * Slot 2. The index must match the one refresh reads for this view, or the cached value would
	 * be applied to a different view.
	 */
	public void setDynamicDetailPraiseVisible(int visibility){
		latestId = R.id.dynamic_detail_praise;
		if(dynamic_detail_praise.getVisibility() != visibility || componentsVisibility[2] != visibility){
			componentsVisibility[2] = visibility;
			if(!transaction){
				VThelper.setViewVisible(dynamic_detail_praise,visibility);
			}else{
				dirty=true;
			}
		}
	}
	
	public void setDynamicDetailPraiseEnable(boolean enable){
		latestId = R.id.dynamic_detail_praise;
		if(dynamic_detail_praise.isEnabled() != enable || componentsAble[2] != (enable?1:0)){
			componentsAble[2] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(dynamic_detail_praise,enable);
			}else{
				componentsDataChanged[2]=1;
				dirty=true;
			}
		}
	}
	

	/**
	 * Slot 3, same pattern.
	 */
	public void setDynamicDetailMessageVisible(int visibility){
		latestId = R.id.dynamic_detail_message;
		if(dynamic_detail_message.getVisibility() != visibility || componentsVisibility[3] != visibility){
			componentsVisibility[3] = visibility;
			if(!transaction){
				VThelper.setViewVisible(dynamic_detail_message,visibility);
			}else{
				dirty=true;
			}
		}
	}
	
	public void setDynamicDetailMessageEnable(boolean enable){
		latestId = R.id.dynamic_detail_message;
		if(dynamic_detail_message.isEnabled() != enable || componentsAble[3] != (enable?1:0)){
			componentsAble[3] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(dynamic_detail_message,enable);
			}else{
				componentsDataChanged[3]=1;
				dirty=true;
			}
		}
	}
	

	/**
	 * Slot 4; this is the setter traced in the example above.
	 */
	public void setDynamicDetailMoreVisible(int visibility){
		latestId = R.id.dynamic_detail_more;
		if(dynamic_detail_more.getVisibility() != visibility || componentsVisibility[4] != visibility){
			componentsVisibility[4] = visibility;
			if(!transaction){
				VThelper.setViewVisible(dynamic_detail_more,visibility);
			}else{
				dirty=true;
			}
		}
	}
	
	public void setDynamicDetailMoreEnable(boolean enable){
		latestId = R.id.dynamic_detail_more;
		if(dynamic_detail_more.isEnabled() != enable || componentsAble[4] != (enable?1:0)){
			componentsAble[4] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(dynamic_detail_more,enable);
			}else{
				componentsDataChanged[4]=1;
				dirty=true;
			}
		}
	}
	

	/**
	 * Slot 5. The layout containers also get listener setters and are reachable through the layout
	 * ById routers.
	 */
	public void setDynamicDetailPraiseBlockVisible(int visibility){
		latestId = R.id.dynamic_detail_praise_block;
		if(dynamic_detail_praise_block.getVisibility() != visibility || componentsVisibility[5] != visibility){
			componentsVisibility[5] = visibility;
			if(!transaction){
				VThelper.setViewVisible(dynamic_detail_praise_block,visibility);
			}else{
			 	dirty=true;
			}
		}
	}
	/**
	 * Listener setters act on the view at once, even inside a transaction; refresh neither caches
	 * nor replays listeners.
	 */
	public void setDynamicDetailPraiseBlockOnTouchListener(android.view.View.OnTouchListener listener){
		latestId=R.id.dynamic_detail_praise_block;
		dynamic_detail_praise_block.setOnTouchListener(listener);
	}
	public void setDynamicDetailPraiseBlockOnClickListener(android.view.View.OnClickListener listener){
		latestId=R.id.dynamic_detail_praise_block;
		dynamic_detail_praise_block.setOnClickListener(listener);
	}
	public void setDynamicDetailPraiseBlockEnable(boolean enable){
		latestId = R.id.dynamic_detail_praise_block;
		if(dynamic_detail_praise_block.isEnabled() != enable || componentsAble[5] != (enable?1:0)){
			componentsAble[5] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(dynamic_detail_praise_block,enable);
			}else{
				componentsDataChanged[5]=1;
				dirty=true;
			}
		}
	}
	

	/**
	 * Slot 6, the second layout container.
	 */
	public void setDynamicDetailPraiseContainerVisible(int visibility){
		latestId = R.id.dynamic_detail_praise_container;
		if(dynamic_detail_praise_container.getVisibility() != visibility || componentsVisibility[6] != visibility){
			componentsVisibility[6] = visibility;
			if(!transaction){
				VThelper.setViewVisible(dynamic_detail_praise_container,visibility);
			}else{
			 	dirty=true;
			}
		}
	}
	public void setDynamicDetailPraiseContainerOnTouchListener(android.view.View.OnTouchListener listener){
		latestId=R.id.dynamic_detail_praise_container;
		dynamic_detail_praise_container.setOnTouchListener(listener);
	}
	public void setDynamicDetailPraiseContainerOnClickListener(android.view.View.OnClickListener listener){
		latestId=R.id.dynamic_detail_praise_container;
		dynamic_detail_praise_container.setOnClickListener(listener);
	}
	public void setDynamicDetailPraiseContainerEnable(boolean enable){
		latestId = R.id.dynamic_detail_praise_container;
		if(dynamic_detail_praise_container.isEnabled() != enable || componentsAble[6] != (enable?1:0)){
			componentsAble[6] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(dynamic_detail_praise_container,enable);
			}else{
				componentsDataChanged[6]=1;
				dirty=true;
			}
		}
	}
	

	/**
	 * Slot 7. From here on each view has a text setter that shares this slot's change flag with
	 * its enabled setter.
	 */
	public void setDynamicDetailNameVisible(int visibility){
		latestId = R.id.dynamic_detail_name;
		if(dynamic_detail_name.getVisibility() != visibility || componentsVisibility[7] != visibility){
			componentsVisibility[7] = visibility;
			if(!transaction){
				VThelper.setViewVisible(dynamic_detail_name,visibility);
			}else{
			 	dirty=true;
			}
		}
	}
	public void setDynamicDetailNameOnClickListener(android.view.View.OnClickListener listener){
		latestId=R.id.dynamic_detail_name;
		dynamic_detail_name.setOnClickListener(listener);
	}
	public void setDynamicDetailNameOnTouchListener(android.view.View.OnTouchListener listener){
		latestId=R.id.dynamic_detail_name;
		dynamic_detail_name.setOnTouchListener(listener);
	}
	/**
	 * Compares only with the cached text, never with the live view. Text written straight into the
	 * public field's TextView is therefore not detected, and the next flagged refresh overwrites
	 * it.
	 */
	public void setDynamicDetailNameTxt(CharSequence text){
		latestId = R.id.dynamic_detail_name;
		// Reference check first: passing the same object, or passing null while null is cached,
		// ends the call here.
		if(text != txt_dynamic_detail_name){
			// An equal but distinct object also ends the call here. Example: with "12" cached, a
			// new String "12" returns at this point, while "13" is stored. A null text skips this
			// check, so null replaces any cached text.
			if(text != null && text.equals(txt_dynamic_detail_name))
				return;
		// The cache is updated before the view in both branches, so a later refresh and later
		// comparisons see the new text.
		txt_dynamic_detail_name = text;
		if(!transaction){
			VThelper.setTextViewTxt(dynamic_detail_name,text);
		}else{
			componentsDataChanged[7] = 1;
			dirty=true;
		}
		}
	}
	public void setDynamicDetailNameEnable(boolean enable){
		latestId = R.id.dynamic_detail_name;
		if(dynamic_detail_name.isEnabled() != enable || componentsAble[7] != (enable?1:0)){
			componentsAble[7] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(dynamic_detail_name,enable);
			}else{
				componentsDataChanged[7]=1;
				dirty=true;
			}
		}
	}
	

	public void setDynamicDetailTimeVisible(int visibility){
		latestId = R.id.dynamic_detail_time;
		if(dynamic_detail_time.getVisibility() != visibility || componentsVisibility[8] != visibility){
			componentsVisibility[8] = visibility;
			if(!transaction){
				VThelper.setViewVisible(dynamic_detail_time,visibility);
			}else{
			 	dirty=true;
			}
		}
	}
	public void setDynamicDetailTimeOnClickListener(android.view.View.OnClickListener listener){
		latestId=R.id.dynamic_detail_time;
		dynamic_detail_time.setOnClickListener(listener);
	}
	public void setDynamicDetailTimeOnTouchListener(android.view.View.OnTouchListener listener){
		latestId=R.id.dynamic_detail_time;
		dynamic_detail_time.setOnTouchListener(listener);
	}
	/**
	 * Same text logic as the name setter, using slot 8.
	 */
	public void setDynamicDetailTimeTxt(CharSequence text){
		latestId = R.id.dynamic_detail_time;
		if(text != txt_dynamic_detail_time){
			if(text != null && text.equals(txt_dynamic_detail_time))
				return;
		txt_dynamic_detail_time = text;
		if(!transaction){
			VThelper.setTextViewTxt(dynamic_detail_time,text);
		}else{
			componentsDataChanged[8] = 1;
			dirty=true;
		}
		}
	}
	/**
	 * Sharing slot 8 with the time text means a deferred enabled change also makes refresh rewrite
	 * the cached time text.
	 */
	public void setDynamicDetailTimeEnable(boolean enable){
		latestId = R.id.dynamic_detail_time;
		if(dynamic_detail_time.isEnabled() != enable || componentsAble[8] != (enable?1:0)){
			componentsAble[8] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(dynamic_detail_time,enable);
			}else{
				componentsDataChanged[8]=1;
				dirty=true;
			}
		}
	}
	

	public void setDynamicDetailTextVisible(int visibility){
		latestId = R.id.dynamic_detail_text;
		if(dynamic_detail_text.getVisibility() != visibility || componentsVisibility[9] != visibility){
			componentsVisibility[9] = visibility;
			if(!transaction){
				VThelper.setViewVisible(dynamic_detail_text,visibility);
			}else{
			 	dirty=true;
			}
		}
	}
	public void setDynamicDetailTextOnClickListener(android.view.View.OnClickListener listener){
		latestId=R.id.dynamic_detail_text;
		dynamic_detail_text.setOnClickListener(listener);
	}
	public void setDynamicDetailTextOnTouchListener(android.view.View.OnTouchListener listener){
		latestId=R.id.dynamic_detail_text;
		dynamic_detail_text.setOnTouchListener(listener);
	}
	/**
	 * Same text logic, using slot 9.
	 */
	public void setDynamicDetailTextTxt(CharSequence text){
		latestId = R.id.dynamic_detail_text;
		if(text != txt_dynamic_detail_text){
			if(text != null && text.equals(txt_dynamic_detail_text))
				return;
		txt_dynamic_detail_text = text;
		if(!transaction){
			VThelper.setTextViewTxt(dynamic_detail_text,text);
		}else{
			componentsDataChanged[9] = 1;
			dirty=true;
		}
		}
	}
	public void setDynamicDetailTextEnable(boolean enable){
		latestId = R.id.dynamic_detail_text;
		if(dynamic_detail_text.isEnabled() != enable || componentsAble[9] != (enable?1:0)){
			componentsAble[9] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(dynamic_detail_text,enable);
			}else{
				componentsDataChanged[9]=1;
				dirty=true;
			}
		}
	}
	

	/**
	 * Slot 10, the last slot in all three arrays.
	 */
	public void setDynamicDetailPraiseCountVisible(int visibility){
		latestId = R.id.dynamic_detail_praise_count;
		if(dynamic_detail_praise_count.getVisibility() != visibility || componentsVisibility[10] != visibility){
			componentsVisibility[10] = visibility;
			if(!transaction){
				VThelper.setViewVisible(dynamic_detail_praise_count,visibility);
			}else{
			 	dirty=true;
			}
		}
	}
	public void setDynamicDetailPraiseCountOnClickListener(android.view.View.OnClickListener listener){
		latestId=R.id.dynamic_detail_praise_count;
		dynamic_detail_praise_count.setOnClickListener(listener);
	}
	public void setDynamicDetailPraiseCountOnTouchListener(android.view.View.OnTouchListener listener){
		latestId=R.id.dynamic_detail_praise_count;
		dynamic_detail_praise_count.setOnTouchListener(listener);
	}
	/**
	 * Same text logic, using slot 10.
	 */
	public void setDynamicDetailPraiseCountTxt(CharSequence text){
		latestId = R.id.dynamic_detail_praise_count;
		if(text != txt_dynamic_detail_praise_count){
			if(text != null && text.equals(txt_dynamic_detail_praise_count))
				return;
		txt_dynamic_detail_praise_count = text;
		if(!transaction){
			VThelper.setTextViewTxt(dynamic_detail_praise_count,text);
		}else{
			componentsDataChanged[10] = 1;
			dirty=true;
		}
		}
	}
	public void setDynamicDetailPraiseCountEnable(boolean enable){
		latestId = R.id.dynamic_detail_praise_count;
		if(dynamic_detail_praise_count.isEnabled() != enable || componentsAble[10] != (enable?1:0)){
			componentsAble[10] = enable?1:0;
			if(!transaction){
				VThelper.setViewEnabled(dynamic_detail_praise_count,enable);
			}else{
				componentsDataChanged[10]=1;
				dirty=true;
			}
		}
	}
	
	
	/**
	 * Accepts a String and routes only the four text view ids. Any other id, including the image
	 * views, falls through and nothing happens.
	 */
	public void setTextViewById(String text, int id){
		if(id == R.id.dynamic_detail_name){
			setDynamicDetailNameTxt(text);
		}else if(id == R.id.dynamic_detail_time){
			setDynamicDetailTimeTxt(text);
		}else if(id == R.id.dynamic_detail_text){
			setDynamicDetailTextTxt(text);
		}else if(id == R.id.dynamic_detail_praise_count){
			setDynamicDetailPraiseCountTxt(text);
		}
	}
	public void setOnCheckStateChangeListenerById(android.widget.RadioGroup.OnCheckedChangeListener listener, int id){
	}
	
	/**
	 * Only the two layout containers are routed here. Other ids, even those of views that have
	 * their own click setters, are ignored.
	 */
	public void setLayoutOnClickListenerViewById(android.view.View.OnClickListener listener, int id){
		if(id == R.id.dynamic_detail_praise_block){
			setDynamicDetailPraiseBlockOnClickListener(listener);
		}else if(id == R.id.dynamic_detail_praise_container){
			setDynamicDetailPraiseContainerOnClickListener(listener);
		}
	}
	/**
	 * Same routing as the click version, for touch listeners.
	 */
	public void setLayoutOnTouchListenerViewById(android.view.View.OnTouchListener listener, int id){
		if(id == R.id.dynamic_detail_praise_block){
			setDynamicDetailPraiseBlockOnTouchListener(listener);
		}else if(id == R.id.dynamic_detail_praise_container){
			setDynamicDetailPraiseContainerOnTouchListener(listener);
		}
	}
	public void setAdapterById(ParcelableListAdapter adapter, int id){
	}

	public boolean isExistAdapterById(int id){
		return false;
	}

	public Object getAdapterDataFromPosById(int position, int id){
		return null;
	}

	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id){
	}

	/**
	 * Covers all eleven slots, and an unknown id is ignored. Whether the change is applied at once
	 * or deferred depends on the transaction flag inside each setter.
	 */
	public void setViewVisibleById(int visibility, int id){
		if(id == R.id.dynamic_detail_praise_block){
			setDynamicDetailPraiseBlockVisible(visibility);
		}else if(id == R.id.dynamic_detail_praise_container){
			setDynamicDetailPraiseContainerVisible(visibility);
		}else if(id == R.id.dynamic_detail_name){
			setDynamicDetailNameVisible(visibility);
		}else if(id == R.id.dynamic_detail_time){
			setDynamicDetailTimeVisible(visibility);
		}else if(id == R.id.dynamic_detail_text){
			setDynamicDetailTextVisible(visibility);
		}else if(id == R.id.dynamic_detail_praise_count){
			setDynamicDetailPraiseCountVisible(visibility);
		}else if(id == R.id.dynamic_detail_portrait_image){
			setDynamicDetailPortraitImageVisible(visibility);
		}else if(id == R.id.dynamic_detail_praise_icon){
			setDynamicDetailPraiseIconVisible(visibility);
		}else if(id == R.id.dynamic_detail_praise){
			setDynamicDetailPraiseVisible(visibility);
		}else if(id == R.id.dynamic_detail_message){
			setDynamicDetailMessageVisible(visibility);
		}else if(id == R.id.dynamic_detail_more){
			setDynamicDetailMoreVisible(visibility);
		}
	}
	/**
	 * Same routing as setViewVisibleById, for enabled state. Changes deferred here reach the views
	 * only through a refresh.
	 */
	public void setViewEnableById(boolean enable, int id){
		if(id == R.id.dynamic_detail_praise_block){
			setDynamicDetailPraiseBlockEnable(enable);
		}else if(id == R.id.dynamic_detail_praise_container){
			setDynamicDetailPraiseContainerEnable(enable);
		}else if(id == R.id.dynamic_detail_name){
			setDynamicDetailNameEnable(enable);
		}else if(id == R.id.dynamic_detail_time){
			setDynamicDetailTimeEnable(enable);
		}else if(id == R.id.dynamic_detail_text){
			setDynamicDetailTextEnable(enable);
		}else if(id == R.id.dynamic_detail_praise_count){
			setDynamicDetailPraiseCountEnable(enable);
		}else if(id == R.id.dynamic_detail_portrait_image){
			setDynamicDetailPortraitImageEnable(enable);
		}else if(id == R.id.dynamic_detail_praise_icon){
			setDynamicDetailPraiseIconEnable(enable);
		}else if(id == R.id.dynamic_detail_praise){
			setDynamicDetailPraiseEnable(enable);
		}else if(id == R.id.dynamic_detail_message){
			setDynamicDetailMessageEnable(enable);
		}else if(id == R.id.dynamic_detail_more){
			setDynamicDetailMoreEnable(enable);
		}
	}
	public void setRadioGroupSelected(int index, int id){
	}

	public void setRadioGroupSelected(View view, int id){
	}
	
	/**
	 * Can be called from a worker thread: runOnUiThread runs the Runnable at once when already on
	 * the UI thread and otherwise posts it, so refresh always runs on the UI thread. If no setter
	 * has set dirty, the pass does nothing.
	 */
	public void refreshViews(final Activity activity){
		activity.runOnUiThread(new Runnable(){
				@Override
				public void run(){
					refresh(activity);
				}
			});
	}

	/**
	 * Order inside a pass: visibility for slots 0 to 6, flagged enabled states for 0 to 6, then
	 * visibility and flagged text and enabled state for each of slots 7 to 10 in turn.
	 */
	private void refresh(Activity activity){
		// Loops rather than running once, so changes recorded while a pass is running are still
		// applied before returning.
		while(dirty){
			// Clearing dirty before the work rather than after means a setter that sets it during
			// the pass is not lost: the loop runs again and compares everything once more.
			dirty=false;
			
	// Visibility is compared with the live view on every pass, so setVisibility is called only
	// where the view actually differs from the cache.
	if(dynamic_detail_portrait_image.getVisibility()!=componentsVisibility[0]){
		dynamic_detail_portrait_image.setVisibility(componentsVisibility[0]);
	}
	if(dynamic_detail_praise_icon.getVisibility()!=componentsVisibility[1]){
		dynamic_detail_praise_icon.setVisibility(componentsVisibility[1]);
	}
	if(dynamic_detail_praise.getVisibility()!=componentsVisibility[2]){
		dynamic_detail_praise.setVisibility(componentsVisibility[2]);
	}
	if(dynamic_detail_message.getVisibility()!=componentsVisibility[3]){
		dynamic_detail_message.setVisibility(componentsVisibility[3]);
	}
	if(dynamic_detail_more.getVisibility()!=componentsVisibility[4]){
		dynamic_detail_more.setVisibility(componentsVisibility[4]);
	}
	if(dynamic_detail_praise_block.getVisibility()!=componentsVisibility[5]){
		dynamic_detail_praise_block.setVisibility(componentsVisibility[5]);
	}
	if(dynamic_detail_praise_container.getVisibility()!=componentsVisibility[6]){
		dynamic_detail_praise_container.setVisibility(componentsVisibility[6]);
	}
	// Only flagged slots have their enabled state applied. An unflagged slot keeps whatever the
	// view holds, even if that differs from componentsAble.
	if(componentsDataChanged[0]==1){
		componentsDataChanged[0]=0;
		dynamic_detail_portrait_image.setEnabled(componentsAble[0]==1);
	}
	if(componentsDataChanged[1]==1){
		componentsDataChanged[1]=0;
		dynamic_detail_praise_icon.setEnabled(componentsAble[1]==1);
	}
	if(componentsDataChanged[2]==1){
		componentsDataChanged[2]=0;
		dynamic_detail_praise.setEnabled(componentsAble[2]==1);
	}
	if(componentsDataChanged[3]==1){
		componentsDataChanged[3]=0;
		dynamic_detail_message.setEnabled(componentsAble[3]==1);
	}
	if(componentsDataChanged[4]==1){
		componentsDataChanged[4]=0;
		dynamic_detail_more.setEnabled(componentsAble[4]==1);
	}
	if(componentsDataChanged[5]==1){
		componentsDataChanged[5]=0;
		dynamic_detail_praise_block.setEnabled(componentsAble[5]==1);
	}
	if(componentsDataChanged[6]==1){
		componentsDataChanged[6]=0;
		dynamic_detail_praise_container.setEnabled(componentsAble[6]==1);
	}
	// The name view's visibility is handled here, next to its text and enabled state, rather than
	// with slots 0 to 6 above.
	if(dynamic_detail_name.getVisibility()!=componentsVisibility[7]){
		dynamic_detail_name.setVisibility(componentsVisibility[7]);
	}
	// For indices 7 to 10, a set change flag re-applies both the cached text and the cached
	// enabled state; for indices 0 to 6 it re-applies the cached enabled state. The flag is
	// cleared first, so the next pass skips it unless a setter raises it again. Visibility needs
	// no flag, because every pass compares all 11 cached entries with the live views.
	if(componentsDataChanged[7]==1){
		componentsDataChanged[7]=0;
		dynamic_detail_name.setText(txt_dynamic_detail_name);
		dynamic_detail_name.setEnabled(componentsAble[7]==1);
	}
	if(dynamic_detail_time.getVisibility()!=componentsVisibility[8]){
		dynamic_detail_time.setVisibility(componentsVisibility[8]);
	}
	if(componentsDataChanged[8]==1){
		componentsDataChanged[8]=0;
		dynamic_detail_time.setText(txt_dynamic_detail_time);
		dynamic_detail_time.setEnabled(componentsAble[8]==1);
	}
	if(dynamic_detail_text.getVisibility()!=componentsVisibility[9]){
		dynamic_detail_text.setVisibility(componentsVisibility[9]);
	}
	if(componentsDataChanged[9]==1){
		componentsDataChanged[9]=0;
		dynamic_detail_text.setText(txt_dynamic_detail_text);
		dynamic_detail_text.setEnabled(componentsAble[9]==1);
	}
	if(dynamic_detail_praise_count.getVisibility()!=componentsVisibility[10]){
		dynamic_detail_praise_count.setVisibility(componentsVisibility[10]);
	}
	// Last slot. The loop then checks dirty again and exits once a full pass ends with no new
	// deferred change.
	if(componentsDataChanged[10]==1){
		componentsDataChanged[10]=0;
		dynamic_detail_praise_count.setText(txt_dynamic_detail_praise_count);
		dynamic_detail_praise_count.setEnabled(componentsAble[10]==1);
	}
		}
	}
	
	/**
	 * Turning a transaction off does not apply pending work. refreshViews must still be called to
	 * apply values recorded while it was on.
	 */
	public void setTransaction(boolean enable){
		transaction = enable;
	}
	
	/**
	 * Reports only the mode. Whether deferred changes are waiting is tracked separately by dirty.
	 */
	public boolean getTransaction(){
		return transaction;
	}
	
	
}
