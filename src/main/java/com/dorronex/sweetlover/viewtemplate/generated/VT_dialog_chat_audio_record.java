/*
 * Binds the twelve views of a chat audio recording dialog and changes their visibility, enabled
 * state, text and listeners, either at once or by batching. initViews must run first: it looks up
 * every view and copies its current visibility, enabled state and text into parallel arrays and
 * fields. Each setter compares the new value with both the live view and the recorded copy.
 * Outside a transaction it hands the change to VThelper at once; inside one it only records the
 * change and raises a dirty flag. refreshViews later runs refresh on the UI thread, which copies
 * the recorded state onto the views. The dispatch methods ending in ById route an R.id to the
 * matching per-view setter.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_dialog_chat_audio_record {

 
	public ImageButton btn_dialog_chat_audio_record_hide;
	public ImageButton iv_dialog_chat_audio_record_btn;
	public ImageView iv_dialog_chat_audio_record_left0;
	public ImageView iv_dialog_chat_audio_record_left1;
	public ImageView iv_dialog_chat_audio_record_left2;
	public ImageView iv_dialog_chat_audio_record_right0;
	public ImageView iv_dialog_chat_audio_record_right1;
	public ImageView iv_dialog_chat_audio_record_right2;
	public RelativeLayout rl_dialog_chat_audio_top;
	public RelativeLayout rl_dialog_chat_audio_record_root;
	public TextView tv_dialog_chat_audio_record_top_hint;
	public TextView tv_dialog_chat_audio_record_bottom_hint;
	/**
	 * Set by setters while a transaction is open and cleared by refresh. It is volatile so a write
	 * made on another thread is seen by refresh, which runs on the UI thread.
	 */
	private volatile boolean dirty;
	/**
	 * While true, setters only record state and leave the views alone until refresh runs.
	 */
	private boolean transaction = false;
	/**
	 * Indexes 0 to 11 follow the view field order above: 0 the hide button, 1 the ImageButton
	 * iv_dialog_chat_audio_record_btn, 2 to 4 the left images, 5 to 7 the right images, 8 and 9
	 * the two layouts, 10 and 11 the top and bottom hint text views. All three state arrays use
	 * this numbering, so a new view needs a new slot in each array and in refresh.
	 */
	private int [] componentsVisibility = new int[12]; 
	/**
	 * A 1 marks a text or enabled change that was recorded during a transaction and not yet
	 * applied. refresh resets each index to 0 once it has applied it.
	 */
	private int [] componentsDataChanged = new int[12];
	/**
	 * Holds 1 for enabled and 0 for disabled. initViews seeds it from the views, and the Enable
	 * setters write it before the views change.
	 */
	private int [] componentsAble = new int[12];
	private Fragment[] fragments = new Fragment[0]; 
	 
	/**
	 * Each per-view setter and listener setter stores the R.id of the view it touches here.
	 */
	private int latestId;
	 
	/**
	 * Text last given to each hint view. initViews seeds it from getText, the Txt setters compare
	 * against it, and refresh writes it to the view.
	 */
	private CharSequence txt_tv_dialog_chat_audio_record_top_hint;
	private CharSequence txt_tv_dialog_chat_audio_record_bottom_hint;
	  
	/**
	 * Must run before any setter, dispatcher or refresh, since they all dereference the view
	 * fields. If the layout lacks one of these ids, findViewById returns null and the following
	 * getVisibility call throws. componentsDataChanged is not touched here, so no change is
	 * pending when this returns.
	 */
	public void initViews(View parent) { 
		btn_dialog_chat_audio_record_hide = (ImageButton) parent.findViewById(R.id.btn_dialog_chat_audio_record_hide);
		componentsVisibility[0] = btn_dialog_chat_audio_record_hide.getVisibility();
		componentsAble[0] = btn_dialog_chat_audio_record_hide.isEnabled() ? 1 : 0;  
		iv_dialog_chat_audio_record_btn = (ImageButton) parent.findViewById(R.id.iv_dialog_chat_audio_record_btn);
		componentsVisibility[1] = iv_dialog_chat_audio_record_btn.getVisibility();
		componentsAble[1] = iv_dialog_chat_audio_record_btn.isEnabled() ? 1 : 0;  
		iv_dialog_chat_audio_record_left0 = (ImageView) parent.findViewById(R.id.iv_dialog_chat_audio_record_left0);
		componentsVisibility[2] = iv_dialog_chat_audio_record_left0.getVisibility();
		componentsAble[2] = iv_dialog_chat_audio_record_left0.isEnabled() ? 1 : 0;  
		iv_dialog_chat_audio_record_left1 = (ImageView) parent.findViewById(R.id.iv_dialog_chat_audio_record_left1);
		componentsVisibility[3] = iv_dialog_chat_audio_record_left1.getVisibility();
		componentsAble[3] = iv_dialog_chat_audio_record_left1.isEnabled() ? 1 : 0;  
		iv_dialog_chat_audio_record_left2 = (ImageView) parent.findViewById(R.id.iv_dialog_chat_audio_record_left2);
		componentsVisibility[4] = iv_dialog_chat_audio_record_left2.getVisibility();
		componentsAble[4] = iv_dialog_chat_audio_record_left2.isEnabled() ? 1 : 0;  
		iv_dialog_chat_audio_record_right0 = (ImageView) parent.findViewById(R.id.iv_dialog_chat_audio_record_right0);
		componentsVisibility[5] = iv_dialog_chat_audio_record_right0.getVisibility();
		componentsAble[5] = iv_dialog_chat_audio_record_right0.isEnabled() ? 1 : 0;  
		iv_dialog_chat_audio_record_right1 = (ImageView) parent.findViewById(R.id.iv_dialog_chat_audio_record_right1);
		componentsVisibility[6] = iv_dialog_chat_audio_record_right1.getVisibility();
		componentsAble[6] = iv_dialog_chat_audio_record_right1.isEnabled() ? 1 : 0;  
		iv_dialog_chat_audio_record_right2 = (ImageView) parent.findViewById(R.id.iv_dialog_chat_audio_record_right2);
		componentsVisibility[7] = iv_dialog_chat_audio_record_right2.getVisibility();
		componentsAble[7] = iv_dialog_chat_audio_record_right2.isEnabled() ? 1 : 0;  
		rl_dialog_chat_audio_top = (RelativeLayout) parent.findViewById(R.id.rl_dialog_chat_audio_top);
		componentsVisibility[8] = rl_dialog_chat_audio_top.getVisibility();
		componentsAble[8] = rl_dialog_chat_audio_top.isEnabled() ? 1 : 0;  
		rl_dialog_chat_audio_record_root = (RelativeLayout) parent.findViewById(R.id.rl_dialog_chat_audio_record_root);
		componentsVisibility[9] = rl_dialog_chat_audio_record_root.getVisibility();
		componentsAble[9] = rl_dialog_chat_audio_record_root.isEnabled() ? 1 : 0;  
		tv_dialog_chat_audio_record_top_hint = (TextView) parent.findViewById(R.id.tv_dialog_chat_audio_record_top_hint);
		componentsVisibility[10] = tv_dialog_chat_audio_record_top_hint.getVisibility();
		componentsAble[10] = tv_dialog_chat_audio_record_top_hint.isEnabled() ? 1 : 0;  
		// Caching the shown text lets a later call with equal text return without touching the
		// view.
		txt_tv_dialog_chat_audio_record_top_hint =tv_dialog_chat_audio_record_top_hint.getText();  
		tv_dialog_chat_audio_record_bottom_hint = (TextView) parent.findViewById(R.id.tv_dialog_chat_audio_record_bottom_hint);
		componentsVisibility[11] = tv_dialog_chat_audio_record_bottom_hint.getVisibility();
		componentsAble[11] = tv_dialog_chat_audio_record_bottom_hint.isEnabled() ? 1 : 0;  
		txt_tv_dialog_chat_audio_record_bottom_hint =tv_dialog_chat_audio_record_bottom_hint.getText(); 
	}  
 
	/**
	 * Searches the whole window through its decor view, so the activity's content view must
	 * already be set when this is called.
	 */
	public void initViews(Activity parent) {
		initViews(parent.getWindow().getDecorView());
	} 
	 
	//properties settings for ImageButton "btn_dialog_chat_audio_record_hide"
	
	public void setBtnDialogChatAudioRecordHideVisible(int visibility) {
		latestId = R.id.btn_dialog_chat_audio_record_hide;
		// Compares against the live view and the recorded array, since within a transaction the
		// view keeps its old visibility until refresh.
		if (btn_dialog_chat_audio_record_hide.getVisibility() != visibility || componentsVisibility[0] != visibility) {
			// Example: inside a transaction the view is VISIBLE (0) and this is called with GONE
			// (8). The array becomes 8 and the view still reads 0 until refresh runs.
			componentsVisibility[0] = visibility;
			// Outside a transaction dirty is left alone, because nothing remains for refresh to
			// apply.
			if (!transaction) {
				VThelper.setViewVisible(btn_dialog_chat_audio_record_hide, visibility);	
			} else {
				// Visibility changes need no componentsDataChanged mark, because refresh compares
				// every view with componentsVisibility on each pass.
				dirty = true;
			}
		} 
	} 
	    			
	public void setBtnDialogChatAudioRecordHideEnable(boolean able) {
		latestId = R.id.btn_dialog_chat_audio_record_hide;
		// Nothing is recorded when both the view and the recorded state already match. Inside a
		// transaction the change is marked in componentsDataChanged as well as in dirty.
		if (btn_dialog_chat_audio_record_hide.isEnabled() != able || (componentsAble[0] == 1) != able) { 
			// Stored as 1 or 0 so refresh can rebuild the boolean with componentsAble[i] == 1.
			componentsAble[0] = able ? 1 : 0;
			if (!transaction) { 
				VThelper.setViewEnabled(btn_dialog_chat_audio_record_hide, able);
			} else { 
				// applyAble in refresh only looks at indexes marked here. An enabled change
				// without this mark would stay in componentsAble and never reach the view.
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	} 
 			
	//properties settings for ImageButton "iv_dialog_chat_audio_record_btn"
	
	public void setIvDialogChatAudioRecordBtnVisible(int visibility) {
		latestId = R.id.iv_dialog_chat_audio_record_btn;
		// Example: a transaction recorded GONE (8) for this button, and it is now set back to
		// VISIBLE (0) before refresh. The view still reads 0, but the array reads 8, so the test
		// passes and 0 is recorded again. Without the second test the pending GONE would be
		// applied.
		if (iv_dialog_chat_audio_record_btn.getVisibility() != visibility || componentsVisibility[1] != visibility) {
			componentsVisibility[1] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(iv_dialog_chat_audio_record_btn, visibility);	
			} else {
				dirty = true;
			}
		} 
	} 
	    			
	public void setIvDialogChatAudioRecordBtnEnable(boolean able) {
		latestId = R.id.iv_dialog_chat_audio_record_btn;
		// Example: the view is enabled and componentsAble[1] is 1. Calling with false makes both
		// sides differ, so 0 is stored and the change is either applied now or marked for refresh.
		if (iv_dialog_chat_audio_record_btn.isEnabled() != able || (componentsAble[1] == 1) != able) { 
			componentsAble[1] = able ? 1 : 0;
			if (!transaction) { 
				VThelper.setViewEnabled(iv_dialog_chat_audio_record_btn, able);
			} else { 
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	} 
 			
	//properties settings for ImageView "iv_dialog_chat_audio_record_left0"
	
	public void setIvDialogChatAudioRecordLeft0Visible(int visibility) {
		latestId = R.id.iv_dialog_chat_audio_record_left0;
		// Same pattern as the other Visible setters, at slot 2.
		if (iv_dialog_chat_audio_record_left0.getVisibility() != visibility || componentsVisibility[2] != visibility) {
			componentsVisibility[2] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(iv_dialog_chat_audio_record_left0, visibility);	
			} else {
				dirty = true;
			}
		} 
	} 
	    			
	public void setIvDialogChatAudioRecordLeft0Enable(boolean able) {
		latestId = R.id.iv_dialog_chat_audio_record_left0;
		// Slot 2. The view is read through isEnabled on every call, so this must run on a thread
		// where reading the view is allowed.
		if (iv_dialog_chat_audio_record_left0.isEnabled() != able || (componentsAble[2] == 1) != able) { 
			componentsAble[2] = able ? 1 : 0;
			if (!transaction) { 
				VThelper.setViewEnabled(iv_dialog_chat_audio_record_left0, able);
			} else { 
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	} 
 			
	//properties settings for ImageView "iv_dialog_chat_audio_record_left1"
	
	public void setIvDialogChatAudioRecordLeft1Visible(int visibility) {
		latestId = R.id.iv_dialog_chat_audio_record_left1;
		if (iv_dialog_chat_audio_record_left1.getVisibility() != visibility || componentsVisibility[3] != visibility) {
			componentsVisibility[3] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(iv_dialog_chat_audio_record_left1, visibility);	
			} else {
				dirty = true;
			}
		} 
	} 
	    			
	public void setIvDialogChatAudioRecordLeft1Enable(boolean able) {
		latestId = R.id.iv_dialog_chat_audio_record_left1;
		// Slot 3. A call that repeats the recorded value while the view already matches does
		// nothing, not even mark dirty.
		if (iv_dialog_chat_audio_record_left1.isEnabled() != able || (componentsAble[3] == 1) != able) { 
			componentsAble[3] = able ? 1 : 0;
			if (!transaction) { 
				VThelper.setViewEnabled(iv_dialog_chat_audio_record_left1, able);
			} else { 
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	} 
 			
	//properties settings for ImageView "iv_dialog_chat_audio_record_left2"
	
	public void setIvDialogChatAudioRecordLeft2Visible(int visibility) {
		latestId = R.id.iv_dialog_chat_audio_record_left2;
		if (iv_dialog_chat_audio_record_left2.getVisibility() != visibility || componentsVisibility[4] != visibility) {
			componentsVisibility[4] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(iv_dialog_chat_audio_record_left2, visibility);	
			} else {
				dirty = true;
			}
		} 
	} 
	    			
	public void setIvDialogChatAudioRecordLeft2Enable(boolean able) {
		latestId = R.id.iv_dialog_chat_audio_record_left2;
		// Slot 4, the last of the three left images.
		if (iv_dialog_chat_audio_record_left2.isEnabled() != able || (componentsAble[4] == 1) != able) { 
			componentsAble[4] = able ? 1 : 0;
			if (!transaction) { 
				VThelper.setViewEnabled(iv_dialog_chat_audio_record_left2, able);
			} else { 
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	} 
 			
	//properties settings for ImageView "iv_dialog_chat_audio_record_right0"
	
	public void setIvDialogChatAudioRecordRight0Visible(int visibility) {
		latestId = R.id.iv_dialog_chat_audio_record_right0;
		// Slot 5, first of the right images. The order of the checks matches slots 2 to 4.
		if (iv_dialog_chat_audio_record_right0.getVisibility() != visibility || componentsVisibility[5] != visibility) {
			componentsVisibility[5] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(iv_dialog_chat_audio_record_right0, visibility);	
			} else {
				dirty = true;
			}
		} 
	} 
	    			
	public void setIvDialogChatAudioRecordRight0Enable(boolean able) {
		latestId = R.id.iv_dialog_chat_audio_record_right0;
		// Slot 5. Inside a transaction both componentsDataChanged[5] and dirty are set, and
		// refresh later clears the mark through applyAble.
		if (iv_dialog_chat_audio_record_right0.isEnabled() != able || (componentsAble[5] == 1) != able) { 
			componentsAble[5] = able ? 1 : 0;
			if (!transaction) { 
				VThelper.setViewEnabled(iv_dialog_chat_audio_record_right0, able);
			} else { 
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}
	} 
 			
	//properties settings for ImageView "iv_dialog_chat_audio_record_right1"
	
	public void setIvDialogChatAudioRecordRight1Visible(int visibility) {
		latestId = R.id.iv_dialog_chat_audio_record_right1;
		if (iv_dialog_chat_audio_record_right1.getVisibility() != visibility || componentsVisibility[6] != visibility) {
			componentsVisibility[6] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(iv_dialog_chat_audio_record_right1, visibility);	
			} else {
				dirty = true;
			}
		} 
	} 
	    			
	public void setIvDialogChatAudioRecordRight1Enable(boolean able) {
		latestId = R.id.iv_dialog_chat_audio_record_right1;
		if (iv_dialog_chat_audio_record_right1.isEnabled() != able || (componentsAble[6] == 1) != able) { 
			componentsAble[6] = able ? 1 : 0;
			if (!transaction) { 
				VThelper.setViewEnabled(iv_dialog_chat_audio_record_right1, able);
			} else { 
				componentsDataChanged[6] = 1;
				dirty = true;
			}
		}
	} 
 			
	//properties settings for ImageView "iv_dialog_chat_audio_record_right2"
	
	public void setIvDialogChatAudioRecordRight2Visible(int visibility) {
		latestId = R.id.iv_dialog_chat_audio_record_right2;
		if (iv_dialog_chat_audio_record_right2.getVisibility() != visibility || componentsVisibility[7] != visibility) {
			componentsVisibility[7] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(iv_dialog_chat_audio_record_right2, visibility);	
			} else {
				dirty = true;
			}
		} 
	} 
	    			
	public void setIvDialogChatAudioRecordRight2Enable(boolean able) {
		latestId = R.id.iv_dialog_chat_audio_record_right2;
		// Slot 7, the last ImageView slot that refresh handles through applyAble.
		if (iv_dialog_chat_audio_record_right2.isEnabled() != able || (componentsAble[7] == 1) != able) { 
			componentsAble[7] = able ? 1 : 0;
			if (!transaction) { 
				VThelper.setViewEnabled(iv_dialog_chat_audio_record_right2, able);
			} else { 
				componentsDataChanged[7] = 1;
				dirty = true;
			}
		}
	} 
 			
	//properties settings for RelativeLayout "rl_dialog_chat_audio_top"
	
	public void setRlDialogChatAudioTopVisible(int visibility) {
		latestId = R.id.rl_dialog_chat_audio_top;
		// Slot 8. This layout may contain other views from this dialog, so hiding it can hide them
		// on screen while their own recorded visibility stays unchanged.
		if (rl_dialog_chat_audio_top.getVisibility() != visibility || componentsVisibility[8] != visibility) {
			componentsVisibility[8] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(rl_dialog_chat_audio_top, visibility);	
			} else {
				dirty = true;
			}
		} 
	} 
	    	 
	/**
	 * Listener setters act on the view at once, even during a transaction. Nothing is recorded and
	 * refresh does not touch listeners.
	 */
	public void setRlDialogChatAudioTopOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.rl_dialog_chat_audio_top;
		rl_dialog_chat_audio_top.setOnTouchListener(l);
	}  
	 
	public void setRlDialogChatAudioTopOnClickListener(View.OnClickListener l) {
		latestId = R.id.rl_dialog_chat_audio_top;
		rl_dialog_chat_audio_top.setOnClickListener(l);
	}  
	 	 	          		
	public void setRlDialogChatAudioTopEnable(boolean able) {
		latestId = R.id.rl_dialog_chat_audio_top;
		// Slot 8. Changing a layout's enabled state here touches only the layout itself, not the
		// views inside it.
		if (rl_dialog_chat_audio_top.isEnabled() != able || (componentsAble[8] == 1) != able) { 
			componentsAble[8] = able ? 1 : 0;
			if (!transaction) { 
				VThelper.setViewEnabled(rl_dialog_chat_audio_top, able);
			} else { 
				componentsDataChanged[8] = 1;
				dirty = true;
			}
		}
	} 
 			
	//properties settings for RelativeLayout "rl_dialog_chat_audio_record_root"
	
	public void setRlDialogChatAudioRecordRootVisible(int visibility) {
		latestId = R.id.rl_dialog_chat_audio_record_root;
		// Slot 9, the dialog's root layout in the two layout dispatchers.
		if (rl_dialog_chat_audio_record_root.getVisibility() != visibility || componentsVisibility[9] != visibility) {
			componentsVisibility[9] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(rl_dialog_chat_audio_record_root, visibility);	
			} else {
				dirty = true;
			}
		} 
	} 
	    	 
	public void setRlDialogChatAudioRecordRootOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.rl_dialog_chat_audio_record_root;
		rl_dialog_chat_audio_record_root.setOnTouchListener(l);
	}  
	 
	public void setRlDialogChatAudioRecordRootOnClickListener(View.OnClickListener l) {
		latestId = R.id.rl_dialog_chat_audio_record_root;
		rl_dialog_chat_audio_record_root.setOnClickListener(l);
	}  
	 	 	          		
	public void setRlDialogChatAudioRecordRootEnable(boolean able) {
		latestId = R.id.rl_dialog_chat_audio_record_root;
		// Slot 9, the last slot applied through applyAble in refresh.
		if (rl_dialog_chat_audio_record_root.isEnabled() != able || (componentsAble[9] == 1) != able) { 
			componentsAble[9] = able ? 1 : 0;
			if (!transaction) { 
				VThelper.setViewEnabled(rl_dialog_chat_audio_record_root, able);
			} else { 
				componentsDataChanged[9] = 1;
				dirty = true;
			}
		}
	} 
 			
	//properties settings for TextView "tv_dialog_chat_audio_record_top_hint"
	
	public void setTvDialogChatAudioRecordTopHintVisible(int visibility) {
		latestId = R.id.tv_dialog_chat_audio_record_top_hint;
		// Slot 10. The same index is used for the top hint's text and enabled marks.
		if (tv_dialog_chat_audio_record_top_hint.getVisibility() != visibility || componentsVisibility[10] != visibility) {
			componentsVisibility[10] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(tv_dialog_chat_audio_record_top_hint, visibility);	
			} else {
				dirty = true;
			}
		} 
	} 
	   	 
	public void setTvDialogChatAudioRecordTopHintOnClickListener(View.OnClickListener l) {
		latestId = R.id.tv_dialog_chat_audio_record_top_hint;
		tv_dialog_chat_audio_record_top_hint.setOnClickListener(l);
	}  
	 
	public void setTvDialogChatAudioRecordTopHintOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.tv_dialog_chat_audio_record_top_hint;
		tv_dialog_chat_audio_record_top_hint.setOnTouchListener(l);
	}  
	 	   
	/**
	 * Compares the new text with the cached CharSequence, not with the view's current text.
	 * Example: the cache holds "Hold to talk" and the call passes an equal String, so equals is
	 * true and nothing happens. A call with null while the cache is not null does change the text.
	 */
	public void setTvDialogChatAudioRecordTopHintTxt(CharSequence t) {
		latestId = R.id.tv_dialog_chat_audio_record_top_hint;  
		// A reference match ends the call early. This also covers a null argument when the cache
		// is already null.
		if (t == txt_tv_dialog_chat_audio_record_top_hint) {
            return;
        }
        // The null test comes first, so equals is never called on a null argument. A non-null t
        // against a null cache fails equals and counts as a change.
        if (t == null || !t.equals(txt_tv_dialog_chat_audio_record_top_hint)) {
            txt_tv_dialog_chat_audio_record_top_hint = t;
			if (!transaction) {
				VThelper.setTextViewTxt(tv_dialog_chat_audio_record_top_hint, t);
			} else {
				// This mark is shared with the enabled setter for this view, so refresh applies
				// the cached text and the recorded enabled state together.
				componentsDataChanged[10] = 1;
				dirty = true;
			}
        } 
	} 
		
	public void setTvDialogChatAudioRecordTopHintEnable(boolean able) {
		latestId = R.id.tv_dialog_chat_audio_record_top_hint;
		if (tv_dialog_chat_audio_record_top_hint.isEnabled() != able || (componentsAble[10] == 1) != able) { 
			componentsAble[10] = able ? 1 : 0;
			if (!transaction) { 
				VThelper.setViewEnabled(tv_dialog_chat_audio_record_top_hint, able);
			} else { 
				// Marks the same slot as the text setter. When only the enabled state changed,
				// refresh still calls setText with the unchanged cached text.
				componentsDataChanged[10] = 1;
				dirty = true;
			}
		}
	} 
 			
	//properties settings for TextView "tv_dialog_chat_audio_record_bottom_hint"
	
	public void setTvDialogChatAudioRecordBottomHintVisible(int visibility) {
		latestId = R.id.tv_dialog_chat_audio_record_bottom_hint;
		// Slot 11, the bottom hint, last in every array.
		if (tv_dialog_chat_audio_record_bottom_hint.getVisibility() != visibility || componentsVisibility[11] != visibility) {
			componentsVisibility[11] = visibility;
			if (!transaction) {
				VThelper.setViewVisible(tv_dialog_chat_audio_record_bottom_hint, visibility);	
			} else {
				dirty = true;
			}
		} 
	} 
	   	 
	public void setTvDialogChatAudioRecordBottomHintOnClickListener(View.OnClickListener l) {
		latestId = R.id.tv_dialog_chat_audio_record_bottom_hint;
		tv_dialog_chat_audio_record_bottom_hint.setOnClickListener(l);
	}  
	 
	public void setTvDialogChatAudioRecordBottomHintOnTouchListener(View.OnTouchListener l) {
		latestId = R.id.tv_dialog_chat_audio_record_bottom_hint;
		tv_dialog_chat_audio_record_bottom_hint.setOnTouchListener(l);
	}  
	 	   
	/**
	 * Same rules as the top hint setter: reference match, then null, then equals against the
	 * cached bottom text.
	 */
	public void setTvDialogChatAudioRecordBottomHintTxt(CharSequence t) {
		latestId = R.id.tv_dialog_chat_audio_record_bottom_hint;  
		if (t == txt_tv_dialog_chat_audio_record_bottom_hint) {
            return;
        }
        if (t == null || !t.equals(txt_tv_dialog_chat_audio_record_bottom_hint)) {
            txt_tv_dialog_chat_audio_record_bottom_hint = t;
			if (!transaction) {
				VThelper.setTextViewTxt(tv_dialog_chat_audio_record_bottom_hint, t);
			} else {
				// Shared with the bottom hint's enabled setter, so refresh writes both text and
				// enabled state for slot 11.
				componentsDataChanged[11] = 1;
				dirty = true;
			}
        } 
	} 
		
	public void setTvDialogChatAudioRecordBottomHintEnable(boolean able) {
		latestId = R.id.tv_dialog_chat_audio_record_bottom_hint;
		if (tv_dialog_chat_audio_record_bottom_hint.isEnabled() != able || (componentsAble[11] == 1) != able) { 
			componentsAble[11] = able ? 1 : 0;
			if (!transaction) { 
				VThelper.setViewEnabled(tv_dialog_chat_audio_record_bottom_hint, able);
			} else { 
				componentsDataChanged[11] = 1;
				dirty = true;
			}
		}
	} 
 
	/**
	 * Only the two hint ids have any effect, and any other id is ignored. The String is passed on
	 * as a CharSequence, so equality is checked with the cached value's rules.
	 */
	public void setTextViewById(String txt, int id) { 
        if (id == R.id.tv_dialog_chat_audio_record_top_hint) { 
             setTvDialogChatAudioRecordTopHintTxt(txt);
        } else if (id == R.id.tv_dialog_chat_audio_record_bottom_hint) { 
             setTvDialogChatAudioRecordBottomHintTxt(txt);
        } 
	}
	
	/**
	 * Only the two layouts take a click listener through this dispatcher. Ids of other views do
	 * nothing here.
	 */
	public void setLayoutOnClickListenerViewById(View.OnClickListener l, int id) {  
        if (id == R.id.rl_dialog_chat_audio_top) { 
             setRlDialogChatAudioTopOnClickListener(l);
        } else if (id == R.id.rl_dialog_chat_audio_record_root) { 
             setRlDialogChatAudioRecordRootOnClickListener(l);
        } 
	}
	 
	/**
	 * Same two layouts as the click dispatcher. Other ids are ignored.
	 */
	public void setLayoutOnTouchListenerViewById(View.OnTouchListener l, int id) {  
        if (id == R.id.rl_dialog_chat_audio_top) { 
             setRlDialogChatAudioTopOnTouchListener(l);
        } else if (id == R.id.rl_dialog_chat_audio_record_root) { 
             setRlDialogChatAudioRecordRootOnTouchListener(l);
        } 
	}
	 	  
	/**
	 * Covers all twelve views. The order of the branches does not matter, because each compares
	 * against a different R.id. An unknown id changes nothing and sets no latestId.
	 */
	public void setViewVisibleById(int visibility, int id) { 
        if (id == R.id.rl_dialog_chat_audio_top) { 
             setRlDialogChatAudioTopVisible(visibility);
        } else if (id == R.id.rl_dialog_chat_audio_record_root) { 
             setRlDialogChatAudioRecordRootVisible(visibility);
        } else if (id == R.id.tv_dialog_chat_audio_record_top_hint) { 
             setTvDialogChatAudioRecordTopHintVisible(visibility);
        } else if (id == R.id.tv_dialog_chat_audio_record_bottom_hint) { 
             setTvDialogChatAudioRecordBottomHintVisible(visibility);
        } else if (id == R.id.btn_dialog_chat_audio_record_hide) { 
             setBtnDialogChatAudioRecordHideVisible(visibility);
        } else if (id == R.id.iv_dialog_chat_audio_record_btn) { 
             setIvDialogChatAudioRecordBtnVisible(visibility);
        } else if (id == R.id.iv_dialog_chat_audio_record_left0) { 
             setIvDialogChatAudioRecordLeft0Visible(visibility);
        } else if (id == R.id.iv_dialog_chat_audio_record_left1) { 
             setIvDialogChatAudioRecordLeft1Visible(visibility);
        } else if (id == R.id.iv_dialog_chat_audio_record_left2) { 
             setIvDialogChatAudioRecordLeft2Visible(visibility);
        } else if (id == R.id.iv_dialog_chat_audio_record_right0) { 
             setIvDialogChatAudioRecordRight0Visible(visibility);
        } else if (id == R.id.iv_dialog_chat_audio_record_right1) { 
             setIvDialogChatAudioRecordRight1Visible(visibility);
        } else if (id == R.id.iv_dialog_chat_audio_record_right2) { 
             setIvDialogChatAudioRecordRight2Visible(visibility);
        } 
	}

	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l, int id) {
	} 
 
	public void setAdapterById(ParcelableListAdapter adapter, int id) {
	}  
	 
	/**
	 * Always returns false.
	 */
	public boolean isExistAdapterById(int id) {   
		return false;
	}
	      
	public Object getAdapterDataFromPosById(int position, int id) {
    	return null;
	}
	
	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id) {
	}
    
	/**
	 * Same twelve ids as setViewVisibleById, routed to the Enable setters. Inside a transaction
	 * each of them marks componentsDataChanged for its slot.
	 */
	public void setViewEnableById(boolean enable, int id) {
        if (id == R.id.rl_dialog_chat_audio_top) { 
             setRlDialogChatAudioTopEnable(enable);
        } else if (id == R.id.rl_dialog_chat_audio_record_root) { 
             setRlDialogChatAudioRecordRootEnable(enable);
        } else if (id == R.id.tv_dialog_chat_audio_record_top_hint) { 
             setTvDialogChatAudioRecordTopHintEnable(enable);
        } else if (id == R.id.tv_dialog_chat_audio_record_bottom_hint) { 
             setTvDialogChatAudioRecordBottomHintEnable(enable);
        } else if (id == R.id.btn_dialog_chat_audio_record_hide) { 
             setBtnDialogChatAudioRecordHideEnable(enable);
        } else if (id == R.id.iv_dialog_chat_audio_record_btn) { 
             setIvDialogChatAudioRecordBtnEnable(enable);
        } else if (id == R.id.iv_dialog_chat_audio_record_left0) { 
             setIvDialogChatAudioRecordLeft0Enable(enable);
        } else if (id == R.id.iv_dialog_chat_audio_record_left1) { 
             setIvDialogChatAudioRecordLeft1Enable(enable);
        } else if (id == R.id.iv_dialog_chat_audio_record_left2) { 
             setIvDialogChatAudioRecordLeft2Enable(enable);
        } else if (id == R.id.iv_dialog_chat_audio_record_right0) { 
             setIvDialogChatAudioRecordRight0Enable(enable);
        } else if (id == R.id.iv_dialog_chat_audio_record_right1) { 
             setIvDialogChatAudioRecordRight1Enable(enable);
        } else if (id == R.id.iv_dialog_chat_audio_record_right2) { 
             setIvDialogChatAudioRecordRight2Enable(enable);
        } 
	}  
	 
	public void setRadioGroupSelected(int selected, int id){
		
	}
	public void setRadioGroupSelected(View selected, int id) {
		
	}     

	/**
	 * Views may only be changed on the UI thread, so refresh is posted there. If the caller is
	 * already on the UI thread, runOnUiThread runs it immediately, before this method returns.
	 */
	public void refreshViews(final Activity activity) {
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				refresh(activity);	
			}
			
		});
	}

	// Applies a pending enabled change for one view and resets its mark.
	private void applyAble(View view, int index) {
		// Only slots marked by a setter during a transaction are applied. Enabled changes made
		// outside a transaction already went through VThelper.
		if (componentsDataChanged[index] == 1) {
			view.setEnabled(componentsAble[index] == 1);
			componentsDataChanged[index] = 0;
		}
	}

	// Applies the state recorded during a transaction to the views.
	private void refresh(Activity activity) {
 		// dirty is cleared at the start of a pass. If a setter on another thread raises it again
 		// while the pass runs, the loop makes another pass and that change is not lost.
 		while (dirty) {
			dirty = false;
			// Visibility is compared directly against the recorded value, so only views that
			// differ have setVisibility called.
			if (btn_dialog_chat_audio_record_hide.getVisibility() != componentsVisibility[0]) {
				btn_dialog_chat_audio_record_hide.setVisibility(componentsVisibility[0]);
			}	
			 
			if (iv_dialog_chat_audio_record_btn.getVisibility() != componentsVisibility[1]) {
				iv_dialog_chat_audio_record_btn.setVisibility(componentsVisibility[1]);
			}	
			 
			if (iv_dialog_chat_audio_record_left0.getVisibility() != componentsVisibility[2]) {
				iv_dialog_chat_audio_record_left0.setVisibility(componentsVisibility[2]);
			}	
			 
			if (iv_dialog_chat_audio_record_left1.getVisibility() != componentsVisibility[3]) {
				iv_dialog_chat_audio_record_left1.setVisibility(componentsVisibility[3]);
			}	
			 
			if (iv_dialog_chat_audio_record_left2.getVisibility() != componentsVisibility[4]) {
				iv_dialog_chat_audio_record_left2.setVisibility(componentsVisibility[4]);
			}	
			 
			if (iv_dialog_chat_audio_record_right0.getVisibility() != componentsVisibility[5]) {
				iv_dialog_chat_audio_record_right0.setVisibility(componentsVisibility[5]);
			}	
			 
			if (iv_dialog_chat_audio_record_right1.getVisibility() != componentsVisibility[6]) {
				iv_dialog_chat_audio_record_right1.setVisibility(componentsVisibility[6]);
			}	
			 
			if (iv_dialog_chat_audio_record_right2.getVisibility() != componentsVisibility[7]) {
				iv_dialog_chat_audio_record_right2.setVisibility(componentsVisibility[7]);
			}	
			 
			if (rl_dialog_chat_audio_top.getVisibility() != componentsVisibility[8]) {
				rl_dialog_chat_audio_top.setVisibility(componentsVisibility[8]);
			}	
			 
			if (rl_dialog_chat_audio_record_root.getVisibility() != componentsVisibility[9]) {
				rl_dialog_chat_audio_record_root.setVisibility(componentsVisibility[9]);
			}	
			 
			// Enabled changes for slots 0 to 9. The two text views are handled below with their
			// text.
			applyAble(btn_dialog_chat_audio_record_hide, 0);
			applyAble(iv_dialog_chat_audio_record_btn, 1);
			applyAble(iv_dialog_chat_audio_record_left0, 2);
			applyAble(iv_dialog_chat_audio_record_left1, 3);
			applyAble(iv_dialog_chat_audio_record_left2, 4);
			applyAble(iv_dialog_chat_audio_record_right0, 5);
			applyAble(iv_dialog_chat_audio_record_right1, 6);
			applyAble(iv_dialog_chat_audio_record_right2, 7);
			applyAble(rl_dialog_chat_audio_top, 8);
			applyAble(rl_dialog_chat_audio_record_root, 9);

			// The top hint's visibility is handled here, after the layouts, with its own slot 10.
			if (tv_dialog_chat_audio_record_top_hint.getVisibility() != componentsVisibility[10]) {
				tv_dialog_chat_audio_record_top_hint.setVisibility(componentsVisibility[10]);
			}	
			
	        // A mark here means the text, the enabled state or both changed. Both are written and
	        // the mark is reset to 0. Example: only setTvDialogChatAudioRecordTopHintEnable(false)
	        // ran during the transaction, so setText is given the unchanged cached text and
	        // setEnabled(false) follows.
	        if (componentsDataChanged[10] == 1) {  
	   		    tv_dialog_chat_audio_record_top_hint.setText(txt_tv_dialog_chat_audio_record_top_hint);  
	   		    tv_dialog_chat_audio_record_top_hint.setEnabled(componentsAble[10] == 1);
	   		    componentsDataChanged[10] = 0;  
	   	    }  
 
			if (tv_dialog_chat_audio_record_bottom_hint.getVisibility() != componentsVisibility[11]) {
				tv_dialog_chat_audio_record_bottom_hint.setVisibility(componentsVisibility[11]);
			}	
			
	        // Same combined text and enabled step for slot 11, the last step of each pass.
	        if (componentsDataChanged[11] == 1) {  
	   		    tv_dialog_chat_audio_record_bottom_hint.setText(txt_tv_dialog_chat_audio_record_bottom_hint);  
	   		    tv_dialog_chat_audio_record_bottom_hint.setEnabled(componentsAble[11] == 1);
	   		    componentsDataChanged[11] = 0;  
	   	    }  
		}
	}
	 
	/**
	 * Turning the transaction off does not apply what was recorded. refreshViews must still be
	 * called, or the pending state stays in the arrays until a later refresh. Setter calls made
	 * after turning it off act on the views at once.
	 */
	public void setTransaction(boolean t) {
		transaction = t;
	}
	/**
	 * Reports only the flag. It does not tell whether recorded changes are still waiting for
	 * refresh.
	 */
	public boolean getTransaction() {
		return transaction;
	}
}
