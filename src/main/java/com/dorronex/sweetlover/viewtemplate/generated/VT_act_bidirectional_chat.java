/*
 * Mirrors the visibility and enabled state of 24 views in one layout, plus the text of the nine
 * text views among them, in slot arrays and caches, so callers can change the views at once or in
 * a batch. initViews has to run first: it looks the views up and seeds every slot from each view's
 * current state. Each setter writes its slot, then either hands the value to VThelper or, while
 * the transaction flag is on, only marks it pending. refreshViews later runs refresh on the UI
 * thread to copy pending values onto the views. The id-based methods route a resource id to the
 * matching setter.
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

import com.tencent.ilivesdk.view.AVRootView;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.view.Indicator;

import java.util.ArrayList;

/**
 * Slot i in componentsVisibility, componentsAble and componentsDataChanged refers to the same
 * view, fixed by the order of lookups in initViews and by the index written into each setter and
 * into refresh. Adding a view means growing all three arrays past 24 and keeping every one of
 * those indexes in step.
 */
public class VT_act_bidirectional_chat {  

		
    /**
     * Raised by any setter that buffers a change while transaction is on, and cleared at the top
     * of each refresh pass. Being volatile, a value written on one thread is seen by the refresh
     * loop running on the UI thread.
     */
    private volatile boolean dirty;  
	/**
	 * When false, setters push changes to the view at once. When true, they only record them in
	 * the arrays and caches until refreshViews runs. It is changed only through setTransaction.
	 */
	private boolean transaction = false;  
 
    /**
     * Wanted visibility per slot, holding View visibility constants. initViews seeds it from each
     * view. Visibility setters write it whether or not a transaction is open, and refresh applies
     * any slot whose view differs, with no pending flag involved.
     */
    private int[] componentsVisibility = new int[24];  
    /**
     * 1 means text or enabled state for that slot is pending. refresh reads and clears this flag
     * for every slot.
     */
    private int[] componentsDataChanged = new int[24]; 
     
    /**
     * Wanted enabled state per slot, 1 for enabled and 0 for disabled. refresh reads it only for
     * slots whose componentsDataChanged flag is 1.
     */
    private int [] componentsAble = new int[24];

    private Fragment[] fragments = new Fragment[0];
	       
    /**
     * Looked up by initViews but given no slot. No setter and no refresh step touches it or the
     * two Indicator fields, so callers work on these public fields directly.
     */
    public AVRootView av_root_view;
    public Indicator i_matching_anim1;
    public Indicator i_matching_anim2;
    /**
     * The public view fields are filled by initViews and are null before it runs. Every setter
     * dereferences its view, so calling one earlier throws NullPointerException.
     */
    public ImageView iv_spread_1;
    public ImageView iv_spread_2;
    public ImageView iv_image;
    public ImageButton ib_hangup;
    public ImageButton ib_mute;
    public ImageButton ib_hf;
    public ImageButton ib_invitee_hangup;
    public ImageButton ib_invitee_connect;
    public RelativeLayout rl_image;
    public FrameLayout rl_hint_content;
    public LinearLayout ll_wait_contect;
    public LinearLayout ll_request_hint;
    public FrameLayout rl_menu;
    public RelativeLayout rl_call_menu;
    public LinearLayout rl_invitee_mune;
    public TextView tv_camera;
    public TextView tv_switch_camera;
    public TextView tv_name;
    public TextView tv_result;
    public TextView reply_status;
    public TextView tv_mute_text;
    public TextView tv_hf_text;
    public TextView tv_time;
    public TextView tv_status;

    
	/**
	 * Text caches for slots 15 to 23. Each is seeded from its view in initViews, replaced by a
	 * text setter that sees a different value, and read by refresh when the slot's flag is set.
	 * Only the cache, not the view's live text, decides whether a text setter counts as a change.
	 */
	private CharSequence txt_tv_camera;	
	private CharSequence txt_tv_switch_camera;	
	private CharSequence txt_tv_name;	
	private CharSequence txt_tv_result;	
	private CharSequence txt_reply_status;	
	private CharSequence txt_tv_mute_text;	
	private CharSequence txt_tv_hf_text;	
	private CharSequence txt_tv_time;	
	private CharSequence txt_tv_status;	
	

	
	/**
	 * Set to the resource id of the view named by the most recent setter or listener method.
	 */
	private int latestId ;
	 
			 
    /**
     * Call this after the layout is inflated and before any setter. Each slotted view is read
     * right after its lookup, so a missing id makes the getVisibility call throw
     * NullPointerException, and a view of another class fails the cast with ClassCastException.
     * Calling it again reseeds every slot and text cache from the views as they are now, but
     * leaves componentsDataChanged and dirty untouched.
     */
    public void initViews(View frame) {  

          // The first three lookups store no state, so a null result here does not fail until a
          // caller uses the field.
          av_root_view = (AVRootView)frame.findViewById(R.id.av_root_view);
          i_matching_anim1 = (Indicator)frame.findViewById(R.id.i_matching_anim1);
          i_matching_anim2 = (Indicator)frame.findViewById(R.id.i_matching_anim2);
          iv_spread_1 = (ImageView)frame.findViewById(R.id.iv_spread_1);
		   // Slot 0 starts equal to the view's current visibility and enabled state, so a first
		   // setter call that asks for those same values finds nothing to change.
		   componentsVisibility[0] = iv_spread_1.getVisibility();
		   componentsAble[0] = iv_spread_1.isEnabled()?1:0;
          iv_spread_2 = (ImageView)frame.findViewById(R.id.iv_spread_2);
		   componentsVisibility[1] = iv_spread_2.getVisibility();
		   componentsAble[1] = iv_spread_2.isEnabled()?1:0;
          iv_image = (ImageView)frame.findViewById(R.id.iv_image);
		   componentsVisibility[2] = iv_image.getVisibility();
		   componentsAble[2] = iv_image.isEnabled()?1:0;
          // Slots 3 to 7 are the image buttons. Like slots 0 to 2, they get visibility and enabled
          // setters here but no listener setters.
          ib_hangup = (ImageButton)frame.findViewById(R.id.ib_hangup);
		   componentsVisibility[3] = ib_hangup.getVisibility();
		   componentsAble[3] = ib_hangup.isEnabled()?1:0;
          ib_mute = (ImageButton)frame.findViewById(R.id.ib_mute);
		   componentsVisibility[4] = ib_mute.getVisibility();
		   componentsAble[4] = ib_mute.isEnabled()?1:0;
          ib_hf = (ImageButton)frame.findViewById(R.id.ib_hf);
		   componentsVisibility[5] = ib_hf.getVisibility();
		   componentsAble[5] = ib_hf.isEnabled()?1:0;
          ib_invitee_hangup = (ImageButton)frame.findViewById(R.id.ib_invitee_hangup);
		   componentsVisibility[6] = ib_invitee_hangup.getVisibility();
		   componentsAble[6] = ib_invitee_hangup.isEnabled()?1:0;
          ib_invitee_connect = (ImageButton)frame.findViewById(R.id.ib_invitee_connect);
		   componentsVisibility[7] = ib_invitee_connect.getVisibility();
		   componentsAble[7] = ib_invitee_connect.isEnabled()?1:0;
          // Slots 8 to 14 are the layout containers. These seven are the only ids that the
          // listener dispatchers accept.
          rl_image = (RelativeLayout)frame.findViewById(R.id.rl_image);
		   componentsVisibility[8] = rl_image.getVisibility();
		   componentsAble[8] = rl_image.isEnabled()?1:0;
          rl_hint_content = (FrameLayout)frame.findViewById(R.id.rl_hint_content);
		   componentsVisibility[9] = rl_hint_content.getVisibility();
		   componentsAble[9] = rl_hint_content.isEnabled()?1:0;
          ll_wait_contect = (LinearLayout)frame.findViewById(R.id.ll_wait_contect);
		   componentsVisibility[10] = ll_wait_contect.getVisibility();
		   componentsAble[10] = ll_wait_contect.isEnabled()?1:0;
          ll_request_hint = (LinearLayout)frame.findViewById(R.id.ll_request_hint);
		   componentsVisibility[11] = ll_request_hint.getVisibility();
		   componentsAble[11] = ll_request_hint.isEnabled()?1:0;
          rl_menu = (FrameLayout)frame.findViewById(R.id.rl_menu);
		   componentsVisibility[12] = rl_menu.getVisibility();
		   componentsAble[12] = rl_menu.isEnabled()?1:0;
          rl_call_menu = (RelativeLayout)frame.findViewById(R.id.rl_call_menu);
		   componentsVisibility[13] = rl_call_menu.getVisibility();
		   componentsAble[13] = rl_call_menu.isEnabled()?1:0;
          rl_invitee_mune = (LinearLayout)frame.findViewById(R.id.rl_invitee_mune);
		   componentsVisibility[14] = rl_invitee_mune.getVisibility();
		   componentsAble[14] = rl_invitee_mune.isEnabled()?1:0;
          // Slots 15 to 23 are the text views. Only these also seed a text cache, and only these
          // get text reapplied by refresh.
          tv_camera = (TextView)frame.findViewById(R.id.tv_camera);
		   componentsVisibility[15] = tv_camera.getVisibility();
		   componentsAble[15] = tv_camera.isEnabled()?1:0;
		   // The object returned by getText becomes the cache. If it is not a String, a later
		   // String argument with the same characters is not equal to it under String.equals, so
		   // that first call still counts as a change.
		   txt_tv_camera = tv_camera.getText();
          tv_switch_camera = (TextView)frame.findViewById(R.id.tv_switch_camera);
		   componentsVisibility[16] = tv_switch_camera.getVisibility();
		   componentsAble[16] = tv_switch_camera.isEnabled()?1:0;
		   txt_tv_switch_camera = tv_switch_camera.getText();
          tv_name = (TextView)frame.findViewById(R.id.tv_name);
		   componentsVisibility[17] = tv_name.getVisibility();
		   componentsAble[17] = tv_name.isEnabled()?1:0;
		   txt_tv_name = tv_name.getText();
          tv_result = (TextView)frame.findViewById(R.id.tv_result);
		   componentsVisibility[18] = tv_result.getVisibility();
		   componentsAble[18] = tv_result.isEnabled()?1:0;
		   txt_tv_result = tv_result.getText();
          reply_status = (TextView)frame.findViewById(R.id.reply_status);
		   componentsVisibility[19] = reply_status.getVisibility();
		   componentsAble[19] = reply_status.isEnabled()?1:0;
		   txt_reply_status = reply_status.getText();
          tv_mute_text = (TextView)frame.findViewById(R.id.tv_mute_text);
		   componentsVisibility[20] = tv_mute_text.getVisibility();
		   componentsAble[20] = tv_mute_text.isEnabled()?1:0;
		   txt_tv_mute_text = tv_mute_text.getText();
          tv_hf_text = (TextView)frame.findViewById(R.id.tv_hf_text);
		   componentsVisibility[21] = tv_hf_text.getVisibility();
		   componentsAble[21] = tv_hf_text.isEnabled()?1:0;
		   txt_tv_hf_text = tv_hf_text.getText();
          tv_time = (TextView)frame.findViewById(R.id.tv_time);
		   componentsVisibility[22] = tv_time.getVisibility();
		   componentsAble[22] = tv_time.isEnabled()?1:0;
		   txt_tv_time = tv_time.getText();
          tv_status = (TextView)frame.findViewById(R.id.tv_status);
		   componentsVisibility[23] = tv_status.getVisibility();
		   componentsAble[23] = tv_status.isEnabled()?1:0;
		   txt_tv_status = tv_status.getText();

    }  

      
    /**
     * Searches from the window's decor view, so ids are found anywhere in the activity's window.
     * The content must already be set; otherwise the slotted lookups return null and the delegate
     * throws.
     */
    public void initViews(Activity activity) {  
    
	View frame = activity.getWindow().getDecorView();

	initViews(frame);
    
    }

    /**

     * View visibility set methods.

     */

       
        public void setIvSpread1Visible(int visData) {
			// Slot 0. The change test reads both the view's live visibility and the slot. visData is
			// passed on as a View visibility constant.
			latestId = R.id.iv_spread_1;   
	                       	     
		if (iv_spread_1.getVisibility() != visData || componentsVisibility[0] != visData){
		     	    // The slot is written in both branches, so it holds the last requested value;
		     	    // refresh and later change tests read it.
		     	    componentsVisibility[0] = visData;
					// Outside a transaction the view changes now through VThelper. Inside one,
					// only dirty is raised, because refresh compares every view with
					// componentsVisibility on each pass and needs no per-slot flag for visibility.
					if ( !transaction ){
									VThelper.setViewVisible(iv_spread_1, visData);  
                        }
                        else{
									dirty = true;  
						}
		}

        }

        
        /**
         * Slot 0. Skips when both the view and the slot already have this enabled state. A value
         * buffered here is kept in componentsAble and reapplied by refresh.
         */
        public void setIvSpread1Enable(boolean enable) {
             latestId = R.id.iv_spread_1;
	     if (iv_spread_1.isEnabled() != enable || componentsAble[0] != (enable?1:0)){
            				componentsAble[0] = enable?1:0;
			     		if ( !transaction )
		    					VThelper.setViewEnabled(iv_spread_1, enable);
            			else{
					// The flag tells refresh which enabled states to reapply, since refresh does
					// not compare enabled state with the view the way it does visibility.
					componentsDataChanged[0] = 1;
				    	dirty = true;
				}
	    }
        
        }

       
        /**
         * Slot 1. Example inside a transaction: the view and the slot are VISIBLE and the call
         * passes GONE. Both tests differ, the slot becomes GONE and dirty is set, while the view
         * stays VISIBLE until refresh sets it to GONE.
         */
        public void setIvSpread2Visible(int visData) {
			latestId = R.id.iv_spread_2;   
	                       	     
		// Passing VISIBLE again before refresh still enters this block, because the view is
		// VISIBLE but the slot is GONE. The slot returns to VISIBLE, and refresh then finds
		// nothing to change.
		if (iv_spread_2.getVisibility() != visData || componentsVisibility[1] != visData){
		     	    componentsVisibility[1] = visData;
					if ( !transaction ){
									VThelper.setViewVisible(iv_spread_2, visData);  
                        }
                        else{
									dirty = true;  
						}
		}

        }

        
        /**
         * Slot 1. Example in a transaction with the view enabled: false stores 0 and sets the
         * flag. A later true fails the view test but passes the slot test (0 != 1), stores 1, and
         * refresh then sets enabled true.
         */
        public void setIvSpread2Enable(boolean enable) {
             latestId = R.id.iv_spread_2;
	     if (iv_spread_2.isEnabled() != enable || componentsAble[1] != (enable?1:0)){
            				componentsAble[1] = enable?1:0;
			     		if ( !transaction )
		    					VThelper.setViewEnabled(iv_spread_2, enable);
            			else{
					componentsDataChanged[1] = 1;
				    	dirty = true;
				}
	    }
        
        }

       
        /**
         * Slot 2. A call is skipped only when it matches both the view and the slot. A mismatch in
         * either one writes the slot and, outside a transaction, reapplies the value to the view.
         */
        public void setIvImageVisible(int visData) {
			latestId = R.id.iv_image;   
	                       	     
		if (iv_image.getVisibility() != visData || componentsVisibility[2] != visData){
		     	    componentsVisibility[2] = visData;
					if ( !transaction ){
									VThelper.setViewVisible(iv_image, visData);  
                        }
                        else{
									dirty = true;  
						}
		}

        }

        
        /**
         * Slot 2. Outside a transaction the flag is not set, so a direct change adds no work for
         * refresh.
         */
        public void setIvImageEnable(boolean enable) {
             latestId = R.id.iv_image;
	     if (iv_image.isEnabled() != enable || componentsAble[2] != (enable?1:0)){
            				componentsAble[2] = enable?1:0;
			     		if ( !transaction )
		    					VThelper.setViewEnabled(iv_image, enable);
            			else{
					componentsDataChanged[2] = 1;
				    	dirty = true;
				}
	    }
        
        }

       
        /**
         * Slot 3. A buffered change here is reached by the next refresh pass, which checks all 24
         * slots.
         */
        public void setIbHangupVisible(int visData) {
			latestId = R.id.ib_hangup;   
	                       	     
		if (ib_hangup.getVisibility() != visData || componentsVisibility[3] != visData){
		     	    componentsVisibility[3] = visData;
					if ( !transaction ){
									VThelper.setViewVisible(ib_hangup, visData);  
                        }
                        else{
									dirty = true;  
						}
		}

        }

        
        /**
         * Slot 3. If the live view already differs from enable, the block runs even when the slot
         * holds the same value, and the view is pushed back into line or the value is buffered.
         */
        public void setIbHangupEnable(boolean enable) {
             latestId = R.id.ib_hangup;
	     if (ib_hangup.isEnabled() != enable || componentsAble[3] != (enable?1:0)){
            				componentsAble[3] = enable?1:0;
			     		if ( !transaction )
		    					VThelper.setViewEnabled(ib_hangup, enable);
            			else{
					componentsDataChanged[3] = 1;
				    	dirty = true;
				}
	    }
        
        }

       
        /**
         * Slot 4. visData is stored and compared as a plain int; no range check is made on it
         * here.
         */
        public void setIbMuteVisible(int visData) {
			latestId = R.id.ib_mute;   
	                       	     
		if (ib_mute.getVisibility() != visData || componentsVisibility[4] != visData){
		     	    componentsVisibility[4] = visData;
					if ( !transaction ){
									VThelper.setViewVisible(ib_mute, visData);  
                        }
                        else{
									dirty = true;  
						}
		}

        }

        
        /**
         * Slot 4. The ternary maps true to 1 and false to 0 so the value fits the int slot that
         * refresh tests against 1.
         */
        public void setIbMuteEnable(boolean enable) {
             latestId = R.id.ib_mute;
	     if (ib_mute.isEnabled() != enable || componentsAble[4] != (enable?1:0)){
            				componentsAble[4] = enable?1:0;
			     		if ( !transaction )
		    					VThelper.setViewEnabled(ib_mute, enable);
            			else{
					componentsDataChanged[4] = 1;
				    	dirty = true;
				}
	    }
        
        }

       
        /**
         * Slot 5. Same change test as the other visibility setters: the view or the slot has to
         * differ from visData.
         */
        public void setIbHfVisible(int visData) {
			latestId = R.id.ib_hf;   
	                       	     
		if (ib_hf.getVisibility() != visData || componentsVisibility[5] != visData){
		     	    componentsVisibility[5] = visData;
					if ( !transaction ){
									VThelper.setViewVisible(ib_hf, visData);  
                        }
                        else{
									dirty = true;  
						}
		}

        }

        
        /**
         * Slot 5. Inside a transaction, repeated calls with the same value leave the flag at 1 and
         * the slot unchanged, so refresh still writes the state only once per pass.
         */
        public void setIbHfEnable(boolean enable) {
             latestId = R.id.ib_hf;
	     if (ib_hf.isEnabled() != enable || componentsAble[5] != (enable?1:0)){
            				componentsAble[5] = enable?1:0;
			     		if ( !transaction )
		    					VThelper.setViewEnabled(ib_hf, enable);
            			else{
					componentsDataChanged[5] = 1;
				    	dirty = true;
				}
	    }
        
        }

       
        /**
         * Slot 6. In a transaction the view keeps its old visibility until refresh, so reading
         * ib_invitee_hangup directly shows the old value while slot 6 shows the new one.
         */
        public void setIbInviteeHangupVisible(int visData) {
			latestId = R.id.ib_invitee_hangup;   
	                       	     
		if (ib_invitee_hangup.getVisibility() != visData || componentsVisibility[6] != visData){
		     	    componentsVisibility[6] = visData;
					if ( !transaction ){
									VThelper.setViewVisible(ib_invitee_hangup, visData);  
                        }
                        else{
									dirty = true;  
						}
		}

        }

        
        /**
         * Slot 6. The slot is updated before the branch, so componentsAble reflects the request
         * even when the view has not changed yet.
         */
        public void setIbInviteeHangupEnable(boolean enable) {
             latestId = R.id.ib_invitee_hangup;
	     if (ib_invitee_hangup.isEnabled() != enable || componentsAble[6] != (enable?1:0)){
            				componentsAble[6] = enable?1:0;
			     		if ( !transaction )
		    					VThelper.setViewEnabled(ib_invitee_hangup, enable);
            			else{
					componentsDataChanged[6] = 1;
				    	dirty = true;
				}
	    }
        
        }

       
        /**
         * Slot 7, the last image button slot.
         */
        public void setIbInviteeConnectVisible(int visData) {
			latestId = R.id.ib_invitee_connect;   
	                       	     
		if (ib_invitee_connect.getVisibility() != visData || componentsVisibility[7] != visData){
		     	    componentsVisibility[7] = visData;
					if ( !transaction ){
									VThelper.setViewVisible(ib_invitee_connect, visData);  
                        }
                        else{
									dirty = true;  
						}
		}

        }

        
        /**
         * Slot 7. A value buffered here is applied by refresh through setEnabled directly, not
         * through VThelper.
         */
        public void setIbInviteeConnectEnable(boolean enable) {
             latestId = R.id.ib_invitee_connect;
	     if (ib_invitee_connect.isEnabled() != enable || componentsAble[7] != (enable?1:0)){
            				componentsAble[7] = enable?1:0;
			     		if ( !transaction )
		    					VThelper.setViewEnabled(ib_invitee_connect, enable);
            			else{
					componentsDataChanged[7] = 1;
				    	dirty = true;
				}
	    }
        
        }

       
        /**
         * Slot 8, the first layout container. The layout ids of slots 8 to 14 are the first ones
         * setViewVisibleById checks.
         */
        public void setRlImageVisible(int visData) {
			latestId = R.id.rl_image;   
	                       	     
		if (rl_image.getVisibility() != visData || componentsVisibility[8] != visData){
		     	    componentsVisibility[8] = visData;
					if ( !transaction ){
									VThelper.setViewVisible(rl_image, visData);  
                        }
                        else{
									dirty = true;  
						}
		}

        }

       
		/**
		 * Listener setters go straight to the view whatever the transaction flag is, and keep no
		 * copy, so refresh never replays them. A null argument is passed on to the view.
		 */
		public void setRlImageOnTouchListener(View.OnTouchListener touchListener) {
			latestId = R.id.rl_image;   
			rl_image.setOnTouchListener(touchListener);
        }
		
		
        /**
         * Also reached through setLayoutOnClickListenerViewById with the rl_image id. On Android,
         * setting a click listener also makes the view clickable.
         */
        public void setRlImageOnClickListener(View.OnClickListener clickListener) {
			latestId = R.id.rl_image;   
			rl_image.setOnClickListener(clickListener);
        }

        
        /**
         * Slot 8. Disabling a container through setEnabled does not change the enabled state of
         * its child views.
         */
        public void setRlImageEnable(boolean enable) {
             latestId = R.id.rl_image;
	     if (rl_image.isEnabled() != enable || componentsAble[8] != (enable?1:0)){
            				componentsAble[8] = enable?1:0;
			     		if ( !transaction )
		    					VThelper.setViewEnabled(rl_image, enable);
            			else{
					componentsDataChanged[8] = 1;
				    	dirty = true;
				}
	    }
        
        }

       
        /**
         * Slot 9. rl_hint_content is held as a FrameLayout; this setter sees only its visibility
         * and slot 9.
         */
        public void setRlHintContentVisible(int visData) {
			latestId = R.id.rl_hint_content;   
	                       	     
		if (rl_hint_content.getVisibility() != visData || componentsVisibility[9] != visData){
		     	    componentsVisibility[9] = visData;
					if ( !transaction ){
									VThelper.setViewVisible(rl_hint_content, visData);  
                        }
                        else{
									dirty = true;  
						}
		}

        }

       
		/**
		 * Slot 9's touch listener; reached as well through setLayoutOnTouchListenerViewById.
		 */
		public void setRlHintContentOnTouchListener(View.OnTouchListener touchListener) {
			latestId = R.id.rl_hint_content;   
			rl_hint_content.setOnTouchListener(touchListener);
        }
		
		
        /**
         * Replaces any click listener set earlier on rl_hint_content.
         */
        public void setRlHintContentOnClickListener(View.OnClickListener clickListener) {
			latestId = R.id.rl_hint_content;   
			rl_hint_content.setOnClickListener(clickListener);
        }

        
        /**
         * Slot 9. A buffered value sits in componentsAble[9] with flag 1 until refresh clears the
         * flag.
         */
        public void setRlHintContentEnable(boolean enable) {
             latestId = R.id.rl_hint_content;
	     if (rl_hint_content.isEnabled() != enable || componentsAble[9] != (enable?1:0)){
            				componentsAble[9] = enable?1:0;
			     		if ( !transaction )
		    					VThelper.setViewEnabled(rl_hint_content, enable);
            			else{
					componentsDataChanged[9] = 1;
				    	dirty = true;
				}
	    }
        
        }

       
        /**
         * Slot 10. Visibility changes here do not set componentsDataChanged[10]; that flag belongs
         * to enabled state only.
         */
        public void setLlWaitContectVisible(int visData) {
			latestId = R.id.ll_wait_contect;   
	                       	     
		if (ll_wait_contect.getVisibility() != visData || componentsVisibility[10] != visData){
		     	    componentsVisibility[10] = visData;
					if ( !transaction ){
									VThelper.setViewVisible(ll_wait_contect, visData);  
                        }
                        else{
									dirty = true;  
						}
		}

        }

       
		/**
		 * Touch listener for slot 10's container, passed straight to the view.
		 */
		public void setLlWaitContectOnTouchListener(View.OnTouchListener touchListener) {
			latestId = R.id.ll_wait_contect;   
			ll_wait_contect.setOnTouchListener(touchListener);
        }
		
		
        /**
         * Click listener for slot 10's container, passed straight to the view.
         */
        public void setLlWaitContectOnClickListener(View.OnClickListener clickListener) {
			latestId = R.id.ll_wait_contect;   
			ll_wait_contect.setOnClickListener(clickListener);
        }

        
        /**
         * Slot 10. Example in a transaction: the view is enabled and the slot is 1. Passing false
         * stores 0, sets flag 10 and dirty, and refresh later calls setEnabled(false).
         */
        public void setLlWaitContectEnable(boolean enable) {
             latestId = R.id.ll_wait_contect;
	     if (ll_wait_contect.isEnabled() != enable || componentsAble[10] != (enable?1:0)){
            				componentsAble[10] = enable?1:0;
			     		if ( !transaction )
		    					VThelper.setViewEnabled(ll_wait_contect, enable);
            			else{
					componentsDataChanged[10] = 1;
				    	dirty = true;
				}
	    }
        
        }

       
        /**
         * Slot 11. While a transaction is open the requested value waits in
         * componentsVisibility[11] until refresh.
         */
        public void setLlRequestHintVisible(int visData) {
			latestId = R.id.ll_request_hint;   
	                       	     
		if (ll_request_hint.getVisibility() != visData || componentsVisibility[11] != visData){
		     	    componentsVisibility[11] = visData;
					if ( !transaction ){
									VThelper.setViewVisible(ll_request_hint, visData);  
                        }
                        else{
									dirty = true;  
						}
		}

        }

       
		/**
		 * Touch listener for slot 11, applied at once even during a transaction.
		 */
		public void setLlRequestHintOnTouchListener(View.OnTouchListener touchListener) {
			latestId = R.id.ll_request_hint;   
			ll_request_hint.setOnTouchListener(touchListener);
        }
		
		
        /**
         * Click listener for slot 11, applied at once even during a transaction.
         */
        public void setLlRequestHintOnClickListener(View.OnClickListener clickListener) {
			latestId = R.id.ll_request_hint;   
			ll_request_hint.setOnClickListener(clickListener);
        }

        
        /**
         * Slot 11. The view test and the slot test are joined by or, so either one differing is
         * enough to proceed.
         */
        public void setLlRequestHintEnable(boolean enable) {
             latestId = R.id.ll_request_hint;
	     if (ll_request_hint.isEnabled() != enable || componentsAble[11] != (enable?1:0)){
            				componentsAble[11] = enable?1:0;
			     		if ( !transaction )
		    					VThelper.setViewEnabled(ll_request_hint, enable);
            			else{
					componentsDataChanged[11] = 1;
				    	dirty = true;
				}
	    }
        
        }

       
        /**
         * Slot 12. rl_menu is a FrameLayout; it is reached by the id dispatchers like the other
         * containers.
         */
        public void setRlMenuVisible(int visData) {
			latestId = R.id.rl_menu;   
	                       	     
		if (rl_menu.getVisibility() != visData || componentsVisibility[12] != visData){
		     	    componentsVisibility[12] = visData;
					if ( !transaction ){
									VThelper.setViewVisible(rl_menu, visData);  
                        }
                        else{
									dirty = true;  
						}
		}

        }

       
		/**
		 * Touch listener for slot 12.
		 */
		public void setRlMenuOnTouchListener(View.OnTouchListener touchListener) {
			latestId = R.id.rl_menu;   
			rl_menu.setOnTouchListener(touchListener);
        }
		
		
        /**
         * Click listener for slot 12.
         */
        public void setRlMenuOnClickListener(View.OnClickListener clickListener) {
			latestId = R.id.rl_menu;   
			rl_menu.setOnClickListener(clickListener);
        }

        
        /**
         * Slot 12. The enabled state is tracked per slot, so rl_menu and rl_call_menu change
         * independently.
         */
        public void setRlMenuEnable(boolean enable) {
             latestId = R.id.rl_menu;
	     if (rl_menu.isEnabled() != enable || componentsAble[12] != (enable?1:0)){
            				componentsAble[12] = enable?1:0;
			     		if ( !transaction )
		    					VThelper.setViewEnabled(rl_menu, enable);
            			else{
					componentsDataChanged[12] = 1;
				    	dirty = true;
				}
	    }
        
        }

       
        /**
         * Slot 13. A later call during the same transaction overwrites the slot, so refresh
         * applies only the last value given.
         */
        public void setRlCallMenuVisible(int visData) {
			latestId = R.id.rl_call_menu;   
	                       	     
		if (rl_call_menu.getVisibility() != visData || componentsVisibility[13] != visData){
		     	    componentsVisibility[13] = visData;
					if ( !transaction ){
									VThelper.setViewVisible(rl_call_menu, visData);  
                        }
                        else{
									dirty = true;  
						}
		}

        }

       
		/**
		 * Touch listener for slot 13.
		 */
		public void setRlCallMenuOnTouchListener(View.OnTouchListener touchListener) {
			latestId = R.id.rl_call_menu;   
			rl_call_menu.setOnTouchListener(touchListener);
        }
		
		
        /**
         * Click listener for slot 13.
         */
        public void setRlCallMenuOnClickListener(View.OnClickListener clickListener) {
			latestId = R.id.rl_call_menu;   
			rl_call_menu.setOnClickListener(clickListener);
        }

        
        /**
         * Slot 13. After refresh applies a buffered value, flag 13 is back at 0 until the next
         * buffered call.
         */
        public void setRlCallMenuEnable(boolean enable) {
             latestId = R.id.rl_call_menu;
	     if (rl_call_menu.isEnabled() != enable || componentsAble[13] != (enable?1:0)){
            				componentsAble[13] = enable?1:0;
			     		if ( !transaction )
		    					VThelper.setViewEnabled(rl_call_menu, enable);
            			else{
					componentsDataChanged[13] = 1;
				    	dirty = true;
				}
	    }
        
        }

       
        /**
         * Slot 14, the last slot that refresh updates for visibility and enabled state only.
         */
        public void setRlInviteeMuneVisible(int visData) {
			// Setting the same value twice inside a transaction enters the block both times while
			// the view still shows the old value, which only raises dirty again.
			latestId = R.id.rl_invitee_mune;   
	                       	     
		if (rl_invitee_mune.getVisibility() != visData || componentsVisibility[14] != visData){
		     	    componentsVisibility[14] = visData;
					if ( !transaction ){
									VThelper.setViewVisible(rl_invitee_mune, visData);  
                        }
                        else{
									dirty = true;  
						}
		}

        }

       
		/**
		 * Touch listener for slot 14, the last container id the touch dispatcher accepts.
		 */
		public void setRlInviteeMuneOnTouchListener(View.OnTouchListener touchListener) {
			latestId = R.id.rl_invitee_mune;   
			rl_invitee_mune.setOnTouchListener(touchListener);
        }
		
		
        /**
         * Click listener for slot 14, the last container id the click dispatcher accepts.
         */
        public void setRlInviteeMuneOnClickListener(View.OnClickListener clickListener) {
			latestId = R.id.rl_invitee_mune;   
			rl_invitee_mune.setOnClickListener(clickListener);
        }

        
        /**
         * Slot 14. A value buffered here is reapplied in the loop's last slot without text, unlike
         * slots 15 to 23.
         */
        public void setRlInviteeMuneEnable(boolean enable) {
             latestId = R.id.rl_invitee_mune;
	     if (rl_invitee_mune.isEnabled() != enable || componentsAble[14] != (enable?1:0)){
            				componentsAble[14] = enable?1:0;
			     		if ( !transaction )
		    					VThelper.setViewEnabled(rl_invitee_mune, enable);
            			else{
					componentsDataChanged[14] = 1;
				    	dirty = true;
		}
	    }
        
        }

       
        /**
         * Slot 15, the first text view. Its visibility follows the same rule as the earlier slots.
         */
        public void setTvCameraVisible(int visData) {
			latestId = R.id.tv_camera;   
	                       	     
		if (tv_camera.getVisibility() != visData || componentsVisibility[15] != visData){
		     	    componentsVisibility[15] = visData;
					if ( !transaction ){
									VThelper.setViewVisible(tv_camera, visData);  
                        }
                        else{
									dirty = true;  
						}
		}

        }

       
		/**
		 * Text views take listeners through these setters only; the id-based listener dispatchers
		 * do not cover them.
		 */
		public void setTvCameraOnClickListener(View.OnClickListener clickListener) {
			latestId = R.id.tv_camera;   
			tv_camera.setOnClickListener(clickListener);
		}

        
		/**
		 * Touch listener for slot 15, passed straight to the view.
		 */
		public void setTvCameraOnTouchListener(View.OnTouchListener touchListener) {
			latestId = R.id.tv_camera;   
			tv_camera.setOnTouchListener(touchListener);
		}

        
        /**
         * Slot 15. Only the cache is compared, not the live view text, so a value equal to the
         * cache is skipped even while a buffered text waits for refresh. Cases: the same
         * reference, or null with a null cache, is skipped; null with a non-null cache is a
         * change; non-null text equal to the cache is skipped.
         */
        public void setTvCameraTxt(CharSequence text) {
			
	     latestId = R.id.tv_camera;
	     if (text != txt_tv_camera && (text == null || !text.equals(txt_tv_camera))){
				      	txt_tv_camera = text;
 		             
                              		if ( !transaction ){
							VThelper.setTextViewTxt(tv_camera, text);
						}
						else{
							// Text and enabled state share flag 15, so refresh also rewrites the
							// view's enabled state from componentsAble[15] here.
							componentsDataChanged[15] = 1;
							dirty = true;
                              			}
	    }

			
     }  

        
        /**
         * Slot 15. Setting flag 15 here also makes refresh reapply txt_tv_camera to the view.
         */
        public void setTvCameraEnable(boolean enable) {
             latestId = R.id.tv_camera;
	     if (tv_camera.isEnabled() != enable || componentsAble[15] != (enable?1:0)){
            				componentsAble[15] = enable?1:0;
			     		if ( !transaction )
		    					VThelper.setViewEnabled(tv_camera, enable);
            			else{
					componentsDataChanged[15] = 1;
				    	dirty = true;
				}
	    }
        
        }

       
        /**
         * Slot 16. As with every visibility setter, a buffered change raises dirty but sets no
         * per-slot flag.
         */
        public void setTvSwitchCameraVisible(int visData) {
			latestId = R.id.tv_switch_camera;   
	                       	     
		if (tv_switch_camera.getVisibility() != visData || componentsVisibility[16] != visData){
		     	    componentsVisibility[16] = visData;
					if ( !transaction ){
									VThelper.setViewVisible(tv_switch_camera, visData);  
                        }
                        else{
									dirty = true;  
						}
		}

        }

       
		/**
		 * Click listener for slot 16, set directly.
		 */
		public void setTvSwitchCameraOnClickListener(View.OnClickListener clickListener) {
			latestId = R.id.tv_switch_camera;   
			tv_switch_camera.setOnClickListener(clickListener);
		}

        
		/**
		 * Touch listener for slot 16, set directly.
		 */
		public void setTvSwitchCameraOnTouchListener(View.OnTouchListener touchListener) {
			latestId = R.id.tv_switch_camera;   
			tv_switch_camera.setOnTouchListener(touchListener);
		}

        
        /**
         * Slot 16. Example: the cache holds a String and the caller passes an equal String; equals
         * is true and nothing happens. Passing null while the cache holds text stores null and
         * sends null to the view or buffers it.
         */
        public void setTvSwitchCameraTxt(CharSequence text) {
			
	     latestId = R.id.tv_switch_camera;
	     if (text != txt_tv_switch_camera && (text == null || !text.equals(txt_tv_switch_camera))){
				      	txt_tv_switch_camera = text;
 		             
                              		if ( !transaction ){
							VThelper.setTextViewTxt(tv_switch_camera, text);
						}
						else{
							componentsDataChanged[16] = 1;
							dirty = true;
                              			}
	    }

			
     }  

        
        /**
         * Slot 16. A buffered enabled change also causes refresh to rewrite tv_switch_camera's
         * text from its cache.
         */
        public void setTvSwitchCameraEnable(boolean enable) {
             latestId = R.id.tv_switch_camera;
	     if (tv_switch_camera.isEnabled() != enable || componentsAble[16] != (enable?1:0)){
            				componentsAble[16] = enable?1:0;
			     		if ( !transaction )
		    					VThelper.setViewEnabled(tv_switch_camera, enable);
            			else{
					componentsDataChanged[16] = 1;
				    	dirty = true;
				}
	    }
        
        }

       
        /**
         * Slot 17. The same live-view-or-slot change test as the other visibility setters.
         */
        public void setTvNameVisible(int visData) {
			latestId = R.id.tv_name;   
	                       	     
		if (tv_name.getVisibility() != visData || componentsVisibility[17] != visData){
		     	    componentsVisibility[17] = visData;
					if ( !transaction ){
									VThelper.setViewVisible(tv_name, visData);  
                        }
                        else{
									dirty = true;  
						}
		}

        }

       
		/**
		 * Click listener for slot 17.
		 */
		public void setTvNameOnClickListener(View.OnClickListener clickListener) {
			latestId = R.id.tv_name;   
			tv_name.setOnClickListener(clickListener);
		}

        
		/**
		 * Touch listener for slot 17.
		 */
		public void setTvNameOnTouchListener(View.OnTouchListener touchListener) {
			latestId = R.id.tv_name;   
			tv_name.setOnTouchListener(touchListener);
		}

        
        /**
         * Slot 17. The cache is replaced before the branch, so in a transaction later calls are
         * tested against the pending text, not the text on screen.
         */
        public void setTvNameTxt(CharSequence text) {
			
	     latestId = R.id.tv_name;
	     if (text != txt_tv_name && (text == null || !text.equals(txt_tv_name))){
				      	txt_tv_name = text;
 		             
                              		if ( !transaction ){
							VThelper.setTextViewTxt(tv_name, text);
						}
						else{
							componentsDataChanged[17] = 1;
							dirty = true;
                              			}
	    }

			
     }  

        
        /**
         * Slot 17. Flag 17 is shared with tv_name's text, so text and enabled state are reapplied
         * together by refresh.
         */
        public void setTvNameEnable(boolean enable) {
             latestId = R.id.tv_name;
	     if (tv_name.isEnabled() != enable || componentsAble[17] != (enable?1:0)){
            				componentsAble[17] = enable?1:0;
			     		if ( !transaction )
		    					VThelper.setViewEnabled(tv_name, enable);
            			else{
					componentsDataChanged[17] = 1;
				    	dirty = true;
				}
	    }
        
        }

       
        /**
         * Slot 18. The requested visibility is written to slot 18 before the transaction check.
         */
        public void setTvResultVisible(int visData) {
			latestId = R.id.tv_result;   
	                       	     
		if (tv_result.getVisibility() != visData || componentsVisibility[18] != visData){
		     	    componentsVisibility[18] = visData;
					if ( !transaction ){
									VThelper.setViewVisible(tv_result, visData);  
                        }
                        else{
									dirty = true;  
						}
		}

        }

       
		/**
		 * Click listener for slot 18.
		 */
		public void setTvResultOnClickListener(View.OnClickListener clickListener) {
			latestId = R.id.tv_result;   
			tv_result.setOnClickListener(clickListener);
		}

        
		/**
		 * Touch listener for slot 18.
		 */
		public void setTvResultOnTouchListener(View.OnTouchListener touchListener) {
			latestId = R.id.tv_result;   
			tv_result.setOnTouchListener(touchListener);
		}

        
        /**
         * Slot 18. Only the most recent text given during a transaction reaches the view, since
         * refresh reads the cache once per flagged pass.
         */
        public void setTvResultTxt(CharSequence text) {
			
	     latestId = R.id.tv_result;
	     if (text != txt_tv_result && (text == null || !text.equals(txt_tv_result))){
				      	txt_tv_result = text;
 		             
                              		if ( !transaction ){
							VThelper.setTextViewTxt(tv_result, text);
						}
						else{
							componentsDataChanged[18] = 1;
							dirty = true;
                              			}
	    }

			
     }  

        
        /**
         * Slot 18. In a transaction, flag 18 marks tv_result for both text and enabled reapply.
         */
        public void setTvResultEnable(boolean enable) {
             latestId = R.id.tv_result;
	     if (tv_result.isEnabled() != enable || componentsAble[18] != (enable?1:0)){
            				componentsAble[18] = enable?1:0;
			     		if ( !transaction )
		    					VThelper.setViewEnabled(tv_result, enable);
            			else{
					componentsDataChanged[18] = 1;
				    	dirty = true;
				}
	    }
        
        }

       
        /**
         * Slot 19. reply_status goes through the same visibility path as the other text views.
         */
        public void setReplyStatusVisible(int visData) {
			latestId = R.id.reply_status;   
	                       	     
		if (reply_status.getVisibility() != visData || componentsVisibility[19] != visData){
		     	    componentsVisibility[19] = visData;
					if ( !transaction ){
									VThelper.setViewVisible(reply_status, visData);  
                        }
                        else{
									dirty = true;  
						}
		}

        }

       
		/**
		 * Click listener for slot 19.
		 */
		public void setReplyStatusOnClickListener(View.OnClickListener clickListener) {
			latestId = R.id.reply_status;   
			reply_status.setOnClickListener(clickListener);
		}

        
		/**
		 * Touch listener for slot 19.
		 */
		public void setReplyStatusOnTouchListener(View.OnTouchListener touchListener) {
			latestId = R.id.reply_status;   
			reply_status.setOnTouchListener(touchListener);
		}

        
        /**
         * Slot 19. Outside a transaction the text is handed to VThelper at once and no flag is
         * set.
         */
        public void setReplyStatusTxt(CharSequence text) {
			
	     latestId = R.id.reply_status;
	     if (text != txt_reply_status && (text == null || !text.equals(txt_reply_status))){
				      	txt_reply_status = text;
 		             
                              		if ( !transaction ){
							VThelper.setTextViewTxt(reply_status, text);
						}
						else{
							componentsDataChanged[19] = 1;
							dirty = true;
                              			}
	    }

			
     }  

        
        /**
         * Slot 19. A buffered value here also makes refresh reapply the cached reply_status text.
         */
        public void setReplyStatusEnable(boolean enable) {
             latestId = R.id.reply_status;
	     if (reply_status.isEnabled() != enable || componentsAble[19] != (enable?1:0)){
            				componentsAble[19] = enable?1:0;
			     		if ( !transaction )
		    					VThelper.setViewEnabled(reply_status, enable);
            			else{
					componentsDataChanged[19] = 1;
				    	dirty = true;
				}
	    }
        
        }

       
        /**
         * Slot 20. A refresh pass sets tv_mute_text's visibility only when the live value differs
         * from slot 20.
         */
        public void setTvMuteTextVisible(int visData) {
			latestId = R.id.tv_mute_text;   
	                       	     
		if (tv_mute_text.getVisibility() != visData || componentsVisibility[20] != visData){
		     	    componentsVisibility[20] = visData;
					if ( !transaction ){
									VThelper.setViewVisible(tv_mute_text, visData);  
                        }
                        else{
									dirty = true;  
						}
		}

        }

       
		/**
		 * Click listener for slot 20.
		 */
		public void setTvMuteTextOnClickListener(View.OnClickListener clickListener) {
			latestId = R.id.tv_mute_text;   
			tv_mute_text.setOnClickListener(clickListener);
		}

        
		/**
		 * Touch listener for slot 20.
		 */
		public void setTvMuteTextOnTouchListener(View.OnTouchListener touchListener) {
			latestId = R.id.tv_mute_text;   
			tv_mute_text.setOnTouchListener(touchListener);
		}

        
        /**
         * Slot 20. A null text is stored in the cache and later sent on unchanged.
         */
        public void setTvMuteTextTxt(CharSequence text) {
			
	     latestId = R.id.tv_mute_text;
	     if (text != txt_tv_mute_text && (text == null || !text.equals(txt_tv_mute_text))){
				      	txt_tv_mute_text = text;
 		             
                              		if ( !transaction ){
							VThelper.setTextViewTxt(tv_mute_text, text);
						}
						else{
							componentsDataChanged[20] = 1;
							dirty = true;
                              			}
	    }

			
     }  

        
        /**
         * Slot 20. The enabled state and the text share flag 20 in refresh.
         */
        public void setTvMuteTextEnable(boolean enable) {
             latestId = R.id.tv_mute_text;
	     if (tv_mute_text.isEnabled() != enable || componentsAble[20] != (enable?1:0)){
            				componentsAble[20] = enable?1:0;
			     		if ( !transaction )
		    					VThelper.setViewEnabled(tv_mute_text, enable);
            			else{
					componentsDataChanged[20] = 1;
				    	dirty = true;
				}
	    }
        
        }

       
        /**
         * Slot 21. Uses the same visibility change test as the other slots.
         */
        public void setTvHfTextVisible(int visData) {
			latestId = R.id.tv_hf_text;   
	                       	     
		if (tv_hf_text.getVisibility() != visData || componentsVisibility[21] != visData){
		     	    componentsVisibility[21] = visData;
					if ( !transaction ){
									VThelper.setViewVisible(tv_hf_text, visData);  
                        }
                        else{
									dirty = true;  
						}
		}

        }

       
		/**
		 * Click listener for slot 21.
		 */
		public void setTvHfTextOnClickListener(View.OnClickListener clickListener) {
			latestId = R.id.tv_hf_text;   
			tv_hf_text.setOnClickListener(clickListener);
		}

        
		/**
		 * Touch listener for slot 21.
		 */
		public void setTvHfTextOnTouchListener(View.OnTouchListener touchListener) {
			latestId = R.id.tv_hf_text;   
			tv_hf_text.setOnTouchListener(touchListener);
		}

        
        /**
         * Slot 21. Identity is checked before equals, so passing the cached object itself returns
         * without calling equals.
         */
        public void setTvHfTextTxt(CharSequence text) {
			
	     latestId = R.id.tv_hf_text;
	     if (text != txt_tv_hf_text && (text == null || !text.equals(txt_tv_hf_text))){
				      	txt_tv_hf_text = text;
 		             
                              		if ( !transaction ){
							VThelper.setTextViewTxt(tv_hf_text, text);
						}
						else{
							componentsDataChanged[21] = 1;
							dirty = true;
                              			}
	    }

			
     }  

        
        /**
         * Slot 21. Flag 21 stays 1 until refresh processes this slot.
         */
        public void setTvHfTextEnable(boolean enable) {
             latestId = R.id.tv_hf_text;
	     if (tv_hf_text.isEnabled() != enable || componentsAble[21] != (enable?1:0)){
            				componentsAble[21] = enable?1:0;
			     		if ( !transaction )
		    					VThelper.setViewEnabled(tv_hf_text, enable);
            			else{
					componentsDataChanged[21] = 1;
				    	dirty = true;
				}
	    }
        
        }

       
        /**
         * Slot 22. Changing tv_time's visibility in a transaction leaves its text and enabled
         * state untouched.
         */
        public void setTvTimeVisible(int visData) {
			latestId = R.id.tv_time;   
	                       	     
		if (tv_time.getVisibility() != visData || componentsVisibility[22] != visData){
		     	    componentsVisibility[22] = visData;
					if ( !transaction ){
									VThelper.setViewVisible(tv_time, visData);  
                        }
                        else{
									dirty = true;  
						}
		}

        }

       
		/**
		 * Click listener for slot 22.
		 */
		public void setTvTimeOnClickListener(View.OnClickListener clickListener) {
			latestId = R.id.tv_time;   
			tv_time.setOnClickListener(clickListener);
		}

        
		/**
		 * Touch listener for slot 22.
		 */
		public void setTvTimeOnTouchListener(View.OnTouchListener touchListener) {
			latestId = R.id.tv_time;   
			tv_time.setOnTouchListener(touchListener);
		}

        
        /**
         * Slot 22. Repeated updates during a transaction each replace the cache; refresh shows
         * only the last one.
         */
        public void setTvTimeTxt(CharSequence text) {
			
	     latestId = R.id.tv_time;
	     if (text != txt_tv_time && (text == null || !text.equals(txt_tv_time))){
				      	txt_tv_time = text;
 		             
                              		if ( !transaction ){
							VThelper.setTextViewTxt(tv_time, text);
						}
						else{
							componentsDataChanged[22] = 1;
							dirty = true;
                              			}
	    }

			
     }  

        
        /**
         * Slot 22. The buffered value goes to componentsAble[22] and flag 22.
         */
        public void setTvTimeEnable(boolean enable) {
             latestId = R.id.tv_time;
	     if (tv_time.isEnabled() != enable || componentsAble[22] != (enable?1:0)){
            				componentsAble[22] = enable?1:0;
			     		if ( !transaction )
		    					VThelper.setViewEnabled(tv_time, enable);
            			else{
					componentsDataChanged[22] = 1;
				    	dirty = true;
				}
	    }
        
        }

       
        /**
         * Slot 23, the last slot and the last view refresh visits.
         */
        public void setTvStatusVisible(int visData) {
			latestId = R.id.tv_status;   
	                       	     
		if (tv_status.getVisibility() != visData || componentsVisibility[23] != visData){
		     	    componentsVisibility[23] = visData;
					if ( !transaction ){
									VThelper.setViewVisible(tv_status, visData);  
                        }
                        else{
									dirty = true;  
						}
		}

        }

       
		/**
		 * Click listener for slot 23.
		 */
		public void setTvStatusOnClickListener(View.OnClickListener clickListener) {
			latestId = R.id.tv_status;   
			tv_status.setOnClickListener(clickListener);
		}

        
		/**
		 * Touch listener for slot 23.
		 */
		public void setTvStatusOnTouchListener(View.OnTouchListener touchListener) {
			latestId = R.id.tv_status;   
			tv_status.setOnTouchListener(touchListener);
		}

        
        /**
         * Slot 23. The same cache-only comparison as the other text setters.
         */
        public void setTvStatusTxt(CharSequence text) {
			
	     latestId = R.id.tv_status;
	     if (text != txt_tv_status && (text == null || !text.equals(txt_tv_status))){
				      	txt_tv_status = text;
 		             
                              		if ( !transaction ){
							VThelper.setTextViewTxt(tv_status, text);
						}
						else{
							componentsDataChanged[23] = 1;
							dirty = true;
                              			}
	    }

			
     }  

        
        /**
         * Slot 23. Flag 23 drives both the text and the enabled reapply for tv_status.
         */
        public void setTvStatusEnable(boolean enable) {
             latestId = R.id.tv_status;
	     if (tv_status.isEnabled() != enable || componentsAble[23] != (enable?1:0)){
            				componentsAble[23] = enable?1:0;
			     		if ( !transaction )
		    					VThelper.setViewEnabled(tv_status, enable);
            			else{
					componentsDataChanged[23] = 1;
				    	dirty = true;
				}
	    }
        
        }

       
    /**
     * Accepts only the nine text view ids. Any other id, including those of layouts or buttons,
     * falls through to the empty else and changes nothing. A null text is passed on to the text
     * setter, which treats it as a change when the cache is not null.
     */
    public void setTextViewById(String text, int id){
        if ( id == R.id.tv_camera ){
            setTvCameraTxt(text);
        }
        else         if ( id == R.id.tv_switch_camera ){
            setTvSwitchCameraTxt(text);
        }
        else         if ( id == R.id.tv_name ){
            setTvNameTxt(text);
        }
        else         if ( id == R.id.tv_result ){
            setTvResultTxt(text);
        }
        else         if ( id == R.id.reply_status ){
            setReplyStatusTxt(text);
        }
        else         if ( id == R.id.tv_mute_text ){
            setTvMuteTextTxt(text);
        }
        else         if ( id == R.id.tv_hf_text ){
            setTvHfTextTxt(text);
        }
        else         if ( id == R.id.tv_time ){
            setTvTimeTxt(text);
        }
        else         if ( id == R.id.tv_status ){
            setTvStatusTxt(text);
        }
        else{
            
        }
    }
	
    /**
     * Covers only the seven container ids of slots 8 to 14. An id of a text view, image or button
     * is ignored.
     */
    public void setLayoutOnClickListenerViewById(View.OnClickListener clickListener, int id){
        if ( id == R.id.rl_image ){
             setRlImageOnClickListener(clickListener);
        }
        else         if ( id == R.id.rl_hint_content ){
             setRlHintContentOnClickListener(clickListener);
        }
        else         if ( id == R.id.ll_wait_contect ){
             setLlWaitContectOnClickListener(clickListener);
        }
        else         if ( id == R.id.ll_request_hint ){
             setLlRequestHintOnClickListener(clickListener);
        }
        else         if ( id == R.id.rl_menu ){
             setRlMenuOnClickListener(clickListener);
        }
        else         if ( id == R.id.rl_call_menu ){
             setRlCallMenuOnClickListener(clickListener);
        }
        else         if ( id == R.id.rl_invitee_mune ){
             setRlInviteeMuneOnClickListener(clickListener);
        }
        else{
            
        }
    }
    
    /**
     * Same seven container ids as the click dispatcher; any other id does nothing.
     */
    public void setLayoutOnTouchListenerViewById(View.OnTouchListener touchListener, int id){
        if ( id == R.id.rl_image ){
             setRlImageOnTouchListener(touchListener);
        }
        else         if ( id == R.id.rl_hint_content ){
             setRlHintContentOnTouchListener(touchListener);
        }
        else         if ( id == R.id.ll_wait_contect ){
             setLlWaitContectOnTouchListener(touchListener);
        }
        else         if ( id == R.id.ll_request_hint ){
             setLlRequestHintOnTouchListener(touchListener);
        }
        else         if ( id == R.id.rl_menu ){
             setRlMenuOnTouchListener(touchListener);
        }
        else         if ( id == R.id.rl_call_menu ){
             setRlCallMenuOnTouchListener(touchListener);
        }
        else         if ( id == R.id.rl_invitee_mune ){
             setRlInviteeMuneOnTouchListener(touchListener);
        }
        else{
            
        }
    }
    
    /**
     * Covers all 24 slotted ids, checking containers first, then text views, then images and
     * buttons. The av_root_view and Indicator ids and unknown ids reach the empty else.
     */
    public void setViewVisibleById(int visible, int id){
        if ( id == R.id.rl_image ){
            setRlImageVisible(visible);
        }
        else         if ( id == R.id.rl_hint_content ){
            setRlHintContentVisible(visible);
        }
        else         if ( id == R.id.ll_wait_contect ){
            setLlWaitContectVisible(visible);
        }
        else         if ( id == R.id.ll_request_hint ){
            setLlRequestHintVisible(visible);
        }
        else         if ( id == R.id.rl_menu ){
            setRlMenuVisible(visible);
        }
        else         if ( id == R.id.rl_call_menu ){
            setRlCallMenuVisible(visible);
        }
        else         if ( id == R.id.rl_invitee_mune ){
            setRlInviteeMuneVisible(visible);
        }
        else         if ( id == R.id.tv_camera ){
            setTvCameraVisible(visible);
        }
        else         if ( id == R.id.tv_switch_camera ){
            setTvSwitchCameraVisible(visible);
        }
        else         if ( id == R.id.tv_name ){
            setTvNameVisible(visible);
        }
        else         if ( id == R.id.tv_result ){
            setTvResultVisible(visible);
        }
        else         if ( id == R.id.reply_status ){
            setReplyStatusVisible(visible);
        }
        else         if ( id == R.id.tv_mute_text ){
            setTvMuteTextVisible(visible);
        }
        else         if ( id == R.id.tv_hf_text ){
            setTvHfTextVisible(visible);
        }
        else         if ( id == R.id.tv_time ){
            setTvTimeVisible(visible);
        }
        else         if ( id == R.id.tv_status ){
            setTvStatusVisible(visible);
        }
        else         if ( id == R.id.iv_spread_1 ){
            setIvSpread1Visible(visible);
        }
        else         if ( id == R.id.iv_spread_2 ){
            setIvSpread2Visible(visible);
        }
        else         if ( id == R.id.iv_image ){
            setIvImageVisible(visible);
        }
        else         if ( id == R.id.ib_hangup ){
            setIbHangupVisible(visible);
        }
        else         if ( id == R.id.ib_mute ){
            setIbMuteVisible(visible);
        }
        else         if ( id == R.id.ib_hf ){
            setIbHfVisible(visible);
        }
        else         if ( id == R.id.ib_invitee_hangup ){
            setIbInviteeHangupVisible(visible);
        }
        else         if ( id == R.id.ib_invitee_connect ){
            setIbInviteeConnectVisible(visible);
        }
        else{
            
        }
    }
    
    public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener, int id){
    }
    
    public void setAdapterById(ParcelableListAdapter  adapter, int id){
        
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
     * Covers the same 24 views as setViewVisibleById. A buffered result is applied by refresh.
     */
    public void setViewEnableById(boolean enable, int id){
        // The order of checks matches setViewVisibleById, so both dispatchers treat the same 24
        // ids.
        if ( id == R.id.rl_image ){
            setRlImageEnable(enable);
        }
        else         if ( id == R.id.rl_hint_content ){
            setRlHintContentEnable(enable);
        }
        else         if ( id == R.id.ll_wait_contect ){
            setLlWaitContectEnable(enable);
        }
        else         if ( id == R.id.ll_request_hint ){
            setLlRequestHintEnable(enable);
        }
        else         if ( id == R.id.rl_menu ){
            setRlMenuEnable(enable);
        }
        else         if ( id == R.id.rl_call_menu ){
            setRlCallMenuEnable(enable);
        }
        else         if ( id == R.id.rl_invitee_mune ){
            setRlInviteeMuneEnable(enable);
        }
        else         if ( id == R.id.tv_camera ){
            setTvCameraEnable(enable);
        }
        else         if ( id == R.id.tv_switch_camera ){
            setTvSwitchCameraEnable(enable);
        }
        else         if ( id == R.id.tv_name ){
            setTvNameEnable(enable);
        }
        else         if ( id == R.id.tv_result ){
            setTvResultEnable(enable);
        }
        else         if ( id == R.id.reply_status ){
            setReplyStatusEnable(enable);
        }
        else         if ( id == R.id.tv_mute_text ){
            setTvMuteTextEnable(enable);
        }
        else         if ( id == R.id.tv_hf_text ){
            setTvHfTextEnable(enable);
        }
        else         if ( id == R.id.tv_time ){
            setTvTimeEnable(enable);
        }
        else         if ( id == R.id.tv_status ){
            setTvStatusEnable(enable);
        }
        else         if ( id == R.id.iv_spread_1 ){
            setIvSpread1Enable(enable);
        }
        else         if ( id == R.id.iv_spread_2 ){
            setIvSpread2Enable(enable);
        }
        else         if ( id == R.id.iv_image ){
            setIvImageEnable(enable);
        }
        else         if ( id == R.id.ib_hangup ){
            setIbHangupEnable(enable);
        }
        else         if ( id == R.id.ib_mute ){
            setIbMuteEnable(enable);
        }
        else         if ( id == R.id.ib_hf ){
            setIbHfEnable(enable);
        }
        else         if ( id == R.id.ib_invitee_hangup ){
            setIbInviteeHangupEnable(enable);
        }
        else         if ( id == R.id.ib_invitee_connect ){
            setIbInviteeConnectEnable(enable);
        }
        else{
            
        }
    }
    public void setRadioGroupSelected(int viewId, int checkedId){
        
    }
    
    public void setRadioGroupSelected(View viewId, int checkedId){
        
    }
    

    /**
     * runOnUiThread runs the Runnable at once when called on the UI thread and posts it otherwise,
     * so refresh touches views only on the UI thread. This method leaves the transaction flag as
     * it is; while it stays on, later setters keep buffering and need another refreshViews.
     */
    public void refreshViews(final Activity activity){
        
        activity.runOnUiThread(new Runnable(){
        							@Override
        							public void run(){
            							refresh(activity);
        							}
        });
    
    
    }
    
    
    // Applies the state buffered while a transaction was open.
    private void refresh(Activity activity) {


        // Looping on dirty picks up changes buffered while a pass runs. dirty is cleared before
        // any slot is read, so a setter that sets it again mid-pass forces another full pass.
        while ( dirty ){
            // Visibility has no pending flag, so every pass compares all 24 views with their
            // slots. When nothing was buffered, dirty is false and the loop body never runs.
            dirty = false;
            // Example: slot 0 holds GONE after a buffered setIvSpread1Visible(GONE) while the view
            // is VISIBLE, so setVisibility(GONE) runs here. A slot set and then set back before
            // this pass already matches its view and is skipped.
            if (iv_spread_1.getVisibility() != componentsVisibility[0]){
                iv_spread_1.setVisibility(componentsVisibility[0]);
            }
            // The enabled state is written only when the flag is 1, and the flag drops to 0 right
            // after, so a second pass in the same loop does not write it again.
            if ( componentsDataChanged[0] == 1 ){
                iv_spread_1.setEnabled( componentsAble[0] == 1 );
                componentsDataChanged[0] = 0;
            }
            if (iv_spread_2.getVisibility() != componentsVisibility[1]){
                iv_spread_2.setVisibility(componentsVisibility[1]);
            }
            if ( componentsDataChanged[1] == 1 ){
                iv_spread_2.setEnabled( componentsAble[1] == 1 );
                componentsDataChanged[1] = 0;
            }
            if (iv_image.getVisibility() != componentsVisibility[2]){
                iv_image.setVisibility(componentsVisibility[2]);
            }
            if ( componentsDataChanged[2] == 1 ){
                iv_image.setEnabled( componentsAble[2] == 1 );
                componentsDataChanged[2] = 0;
            }
            if (ib_hangup.getVisibility() != componentsVisibility[3]){
                ib_hangup.setVisibility(componentsVisibility[3]);
            }
            if ( componentsDataChanged[3] == 1 ){
                ib_hangup.setEnabled( componentsAble[3] == 1 );
                componentsDataChanged[3] = 0;
            }
            if (ib_mute.getVisibility() != componentsVisibility[4]){
                ib_mute.setVisibility(componentsVisibility[4]);
            }
            if ( componentsDataChanged[4] == 1 ){
                ib_mute.setEnabled( componentsAble[4] == 1 );
                componentsDataChanged[4] = 0;
            }
            if (ib_hf.getVisibility() != componentsVisibility[5]){
                ib_hf.setVisibility(componentsVisibility[5]);
            }
            if ( componentsDataChanged[5] == 1 ){
                ib_hf.setEnabled( componentsAble[5] == 1 );
                componentsDataChanged[5] = 0;
            }
            if (ib_invitee_hangup.getVisibility() != componentsVisibility[6]){
                ib_invitee_hangup.setVisibility(componentsVisibility[6]);
            }
            if ( componentsDataChanged[6] == 1 ){
                ib_invitee_hangup.setEnabled( componentsAble[6] == 1 );
                componentsDataChanged[6] = 0;
            }
            if (ib_invitee_connect.getVisibility() != componentsVisibility[7]){
                ib_invitee_connect.setVisibility(componentsVisibility[7]);
            }
            if ( componentsDataChanged[7] == 1 ){
                ib_invitee_connect.setEnabled( componentsAble[7] == 1 );
                componentsDataChanged[7] = 0;
            }
            if (rl_image.getVisibility() != componentsVisibility[8]){
                rl_image.setVisibility(componentsVisibility[8]);
            }
            if ( componentsDataChanged[8] == 1 ){
                rl_image.setEnabled( componentsAble[8] == 1 );
                componentsDataChanged[8] = 0;
            }
            if (rl_hint_content.getVisibility() != componentsVisibility[9]){
                rl_hint_content.setVisibility(componentsVisibility[9]);
            }
            if ( componentsDataChanged[9] == 1 ){
                rl_hint_content.setEnabled( componentsAble[9] == 1 );
                componentsDataChanged[9] = 0;
            }
            if (ll_wait_contect.getVisibility() != componentsVisibility[10]){
                ll_wait_contect.setVisibility(componentsVisibility[10]);
            }
            if ( componentsDataChanged[10] == 1 ){
                ll_wait_contect.setEnabled( componentsAble[10] == 1 );
                componentsDataChanged[10] = 0;
            }
            if (ll_request_hint.getVisibility() != componentsVisibility[11]){
                ll_request_hint.setVisibility(componentsVisibility[11]);
            }
            if ( componentsDataChanged[11] == 1 ){
                ll_request_hint.setEnabled( componentsAble[11] == 1 );
                componentsDataChanged[11] = 0;
            }
            if (rl_menu.getVisibility() != componentsVisibility[12]){
                rl_menu.setVisibility(componentsVisibility[12]);
            }
            if ( componentsDataChanged[12] == 1 ){
                rl_menu.setEnabled( componentsAble[12] == 1 );
                componentsDataChanged[12] = 0;
            }
            if (rl_call_menu.getVisibility() != componentsVisibility[13]){
                rl_call_menu.setVisibility(componentsVisibility[13]);
            }
            if ( componentsDataChanged[13] == 1 ){
                rl_call_menu.setEnabled( componentsAble[13] == 1 );
                componentsDataChanged[13] = 0;
            }
            if (rl_invitee_mune.getVisibility() != componentsVisibility[14]){
                rl_invitee_mune.setVisibility(componentsVisibility[14]);
            }
            if ( componentsDataChanged[14] == 1 ){
                rl_invitee_mune.setEnabled( componentsAble[14] == 1 );
                componentsDataChanged[14] = 0;
            }
            // Visibility for the text views is compared and set just as for slots 0 to 14.
            if (tv_camera.getVisibility() != componentsVisibility[15]){
                tv_camera.setVisibility(componentsVisibility[15]);
            }     
			// From here on, each text view also gets its cached text and buffered enabled state
			// when its flag is set. The flag is then cleared so the next pass skips it. Slots 0 to
			// 14 get only their enabled state, above.
			if ( componentsDataChanged[15] == 1 ){     
			    // A null cache makes TextView show empty text. The cache holds the text from the
			    // last text setter or from initViews.
			    tv_camera.setText(txt_tv_camera);
			    // Enabled state is rewritten from componentsAble[15] on each flagged pass, even
			    // when only the text was buffered.
			    tv_camera.setEnabled( componentsAble[15] == 1 );
			    componentsDataChanged[15] = 0;
			}
            if (tv_switch_camera.getVisibility() != componentsVisibility[16]){
                tv_switch_camera.setVisibility(componentsVisibility[16]);
            }     
			if ( componentsDataChanged[16] == 1 ){     
			    tv_switch_camera.setText(txt_tv_switch_camera);
			    tv_switch_camera.setEnabled( componentsAble[16] == 1 );
			    componentsDataChanged[16] = 0;
			}
            if (tv_name.getVisibility() != componentsVisibility[17]){
                tv_name.setVisibility(componentsVisibility[17]);
            }     
			if ( componentsDataChanged[17] == 1 ){     
			    tv_name.setText(txt_tv_name);
			    tv_name.setEnabled( componentsAble[17] == 1 );
			    componentsDataChanged[17] = 0;
			}
            if (tv_result.getVisibility() != componentsVisibility[18]){
                tv_result.setVisibility(componentsVisibility[18]);
            }     
			if ( componentsDataChanged[18] == 1 ){     
			    tv_result.setText(txt_tv_result);
			    tv_result.setEnabled( componentsAble[18] == 1 );
			    componentsDataChanged[18] = 0;
			}
            if (reply_status.getVisibility() != componentsVisibility[19]){
                reply_status.setVisibility(componentsVisibility[19]);
            }     
			if ( componentsDataChanged[19] == 1 ){     
			    reply_status.setText(txt_reply_status);
			    reply_status.setEnabled( componentsAble[19] == 1 );
			    componentsDataChanged[19] = 0;
			}
            if (tv_mute_text.getVisibility() != componentsVisibility[20]){
                tv_mute_text.setVisibility(componentsVisibility[20]);
            }     
			if ( componentsDataChanged[20] == 1 ){     
			    tv_mute_text.setText(txt_tv_mute_text);
			    tv_mute_text.setEnabled( componentsAble[20] == 1 );
			    componentsDataChanged[20] = 0;
			}
            if (tv_hf_text.getVisibility() != componentsVisibility[21]){
                tv_hf_text.setVisibility(componentsVisibility[21]);
            }     
			if ( componentsDataChanged[21] == 1 ){     
			    tv_hf_text.setText(txt_tv_hf_text);
			    tv_hf_text.setEnabled( componentsAble[21] == 1 );
			    componentsDataChanged[21] = 0;
			}
            if (tv_time.getVisibility() != componentsVisibility[22]){
                tv_time.setVisibility(componentsVisibility[22]);
            }     
			if ( componentsDataChanged[22] == 1 ){     
			    tv_time.setText(txt_tv_time);
			    tv_time.setEnabled( componentsAble[22] == 1 );
			    componentsDataChanged[22] = 0;
			}
            if (tv_status.getVisibility() != componentsVisibility[23]){
                tv_status.setVisibility(componentsVisibility[23]);
            }     
			if ( componentsDataChanged[23] == 1 ){     
			    // Last slot of the pass. The loop then tests dirty again and ends when no setter
			    // raised it in the meantime.
			    tv_status.setText(txt_tv_status);
			    tv_status.setEnabled( componentsAble[23] == 1 );
			    componentsDataChanged[23] = 0;
			}
        }  	
    }

    
    /**
     * Only flips the flag. Turning it on snapshots nothing, and turning it off flushes nothing:
     * buffered values stay in the arrays until refreshViews runs, and refresh applies them
     * whatever this flag then says.
     */
    public void setTransaction(boolean transaction) {
        this.transaction = transaction;
    }

    
    /**
     * Tells whether setters currently buffer instead of applying. It does not say whether anything
     * is pending; that is what dirty tracks.
     */
    public boolean getTransaction() {
        return this.transaction;
    }
    
    
    
    
    
}
