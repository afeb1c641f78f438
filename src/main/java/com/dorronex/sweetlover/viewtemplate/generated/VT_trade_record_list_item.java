/*
 * Holds one trade record list row's seven views and mirrors each view's visibility, enabled state
 * and, for the four text views, its text in per-slot arrays and fields. initViews finds the views
 * under a root view and seeds every slot from them. Outside transaction mode, each setter updates
 * its slot and pushes the value to the view through VThelper, which moves the call onto the main
 * thread when needed. Inside transaction mode, setters only record the value and mark the row
 * dirty, and refreshViews later runs refresh on the UI thread to apply everything recorded. The
 * ById methods route a resource id to the matching setter and ignore ids they do not know.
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

import java.util.ArrayList;

public class VT_trade_record_list_item {
    /**
     * Visibility per slot, in the order initViews fills them: 0 portrait, 1 user name layout, 2
     * trade record layout, 3 user name text, 4 time text, 5 event text, 6 money text. refresh
     * compares this directly against each view, so visibility needs no changed flag.
     */
    private int[] componentsVisibility;
    /**
     * Set to 1 when a setter inside a transaction changes a slot's enabled state or, for slots 3
     * to 6, its text. refresh applies that slot and resets the flag to 0. Slots 3 to 6 share one
     * flag for text and enabled, so either change makes refresh reapply both.
     */
    private int[] componentsDataChanged;
    /**
     * Enabled state per slot as 1 or 0, read by refresh for the flagged slots.
     */
    private int[] componentsAble;
    /**
     * When true, setters only record values and set dirty, and the views change only after
     * refreshViews.
     */
    private boolean transaction = false;
    /**
     * Volatile, so a setter running on another thread that sets it is seen by the refresh loop on
     * the UI thread, which then runs another pass.
     */
    private volatile boolean dirty;
    private int latestId;    
    
    public ImageView user_portrait_iv;
    public LinearLayout user_name_layout;
    public LinearLayout trade_record_layout;
    public TextView user_name_tv;
    /**
     * Last recorded text for user_name_tv. The text setter compares new values with this, not with
     * the view, and refresh writes it to the view.
     */
    private CharSequence txt_user_name_tv;
    public TextView trade_record_time_tv;
    private CharSequence txt_trade_record_time_tv;
    public TextView trade_record_event_tv;
    private CharSequence txt_trade_record_event_tv;
    public TextView trade_record_event_money_tv;
    private CharSequence txt_trade_record_event_money_tv;
    private Fragment[] fragments;

    public VT_trade_record_list_item() {
        super();
        // Seven slots, one per view that initViews looks up; the indexes are fixed by initViews
        // and used by every setter and by refresh.
        componentsVisibility= new int[7];
        componentsDataChanged= new int[7];
        componentsAble= new int[7];
        fragments = new Fragment[0];
    }

    /**
     * Must run before any setter, dispatcher or refresh, because they all dereference the view
     * fields. Every id must resolve under rootView, since each lookup result is used at once.
     * Reading the current visibility, enabled state and text makes every slot start equal to its
     * view, so the first setter call compares against real values.
     */
    public void initViews(View rootView) {
        user_portrait_iv=(ImageView)rootView.findViewById(R.id.user_portrait_iv);
        componentsVisibility[0] = user_portrait_iv.getVisibility();
        componentsAble[0] = user_portrait_iv.isEnabled() ? 1 : 0;
         
        user_name_layout=(LinearLayout)rootView.findViewById(R.id.user_name_layout);
        componentsVisibility[1] = user_name_layout.getVisibility();
        componentsAble[1] = user_name_layout.isEnabled() ? 1 : 0;
         
        trade_record_layout=(LinearLayout)rootView.findViewById(R.id.trade_record_layout);
        componentsVisibility[2] = trade_record_layout.getVisibility();
        componentsAble[2] = trade_record_layout.isEnabled() ? 1 : 0;
         
        user_name_tv=(TextView)rootView.findViewById(R.id.user_name_tv);
        componentsVisibility[3] = user_name_tv.getVisibility();
        componentsAble[3] = user_name_tv.isEnabled() ? 1 : 0;
        // Text views also record their current text, so a later setter call with equal text is
        // skipped.
        txt_user_name_tv = user_name_tv.getText();  
        trade_record_time_tv=(TextView)rootView.findViewById(R.id.trade_record_time_tv);
        componentsVisibility[4] = trade_record_time_tv.getVisibility();
        componentsAble[4] = trade_record_time_tv.isEnabled() ? 1 : 0;
        txt_trade_record_time_tv = trade_record_time_tv.getText();  
        trade_record_event_tv=(TextView)rootView.findViewById(R.id.trade_record_event_tv);
        componentsVisibility[5] = trade_record_event_tv.getVisibility();
        componentsAble[5] = trade_record_event_tv.isEnabled() ? 1 : 0;
        txt_trade_record_event_tv = trade_record_event_tv.getText();  
        trade_record_event_money_tv=(TextView)rootView.findViewById(R.id.trade_record_event_money_tv);
        componentsVisibility[6] = trade_record_event_money_tv.getVisibility();
        componentsAble[6] = trade_record_event_money_tv.isEnabled() ? 1 : 0;
        txt_trade_record_event_money_tv = trade_record_event_money_tv.getText();  
         
    }

    public void initViews(Activity a) {
        // The decor view is the window's top view, so the lookups cover the whole activity layout.
        initViews(a.getWindow().getDecorView());
    }

    /**
     * Skipped only when both the view and the recorded slot already hold the value, so a value
     * restored inside a transaction replaces the one recorded before it.
     */
    public void setUserPortraitIvVisible(int visible) {
        latestId = R.id.user_portrait_iv;
        
        if(user_portrait_iv.getVisibility() != visible || componentsVisibility[0] != visible) {
            componentsVisibility[0] = visible;
            
            // Outside a transaction the view is updated at once, through VThelper, which posts to
            // the main thread when called from elsewhere.
            if(this.transaction == false) {
                VThelper.setViewVisible(user_portrait_iv, visible);
                
            } else {
                // No changed flag is set for visibility: refresh catches it by comparing view and
                // slot on every pass.
                dirty = true;
            }
        }
        
    }

    /**
     * Enabled is kept as 1 or 0. For example, if the view is enabled, the slot holds 1 and enable
     * is true, both match and nothing happens. If enable is false, the slot becomes 0, and in a
     * transaction flag 0 is set for refresh.
     */
    public void setUserPortraitIvEnable(boolean enable) {
        latestId = R.id.user_portrait_iv;
        
        if(user_portrait_iv.isEnabled() != enable || componentsAble[0] != (enable ? 1 : 0)) {
            componentsAble[0] = enable ? 1 : 0;
            
            if(this.transaction == false) {
                VThelper.setViewEnabled(user_portrait_iv, enable);
                
            } else {
                // The flag tells refresh to apply componentsAble[0]; without it the recorded
                // enabled state would never reach the view.
                componentsDataChanged[0] = 1;
                dirty = true;
            }
        }
        
    }

    public void setUserNameLayoutVisible(int visible) {
        latestId = R.id.user_name_layout;
        
        if(user_name_layout.getVisibility() != visible || componentsVisibility[1] != visible) {
            componentsVisibility[1] = visible;
            
            if(this.transaction == false) {
                VThelper.setViewVisible(user_name_layout, visible);
                
            } else {
                dirty = true;
            }
        }
        
    }

    /**
     * Listeners are set on the view at once in either mode; they do not pass through VThelper or
     * the slots.
     */
    public void setUserNameLayoutOnTouchListener(View.OnTouchListener l) {
        latestId = R.id.user_name_layout;
        
        user_name_layout.setOnTouchListener(l);
        
    }

    public void setUserNameLayoutOnClickListener(View.OnClickListener l) {
        latestId = R.id.user_name_layout;
        
        user_name_layout.setOnClickListener(l);
        
    }

    public void setUserNameLayoutEnable(boolean enable) {
        latestId = R.id.user_name_layout;
        
        if(user_name_layout.isEnabled() != enable || componentsAble[1] != (enable ? 1 : 0)) {
            componentsAble[1] = enable ? 1 : 0;
            
            if(this.transaction == false) {
                VThelper.setViewEnabled(user_name_layout, enable);
                
            } else {
                componentsDataChanged[1] = 1;
                dirty = true;
            }
        }
        
    }

    public void setTradeRecordLayoutVisible(int visible) {
        latestId = R.id.trade_record_layout;
        
        if(trade_record_layout.getVisibility() != visible || componentsVisibility[2] != visible) {
            componentsVisibility[2] = visible;
            
            if(this.transaction == false) {
                VThelper.setViewVisible(trade_record_layout, visible);
                
            } else {
                dirty = true;
            }
        }
        
    }

    public void setTradeRecordLayoutOnTouchListener(View.OnTouchListener l) {
        latestId = R.id.trade_record_layout;
        
        trade_record_layout.setOnTouchListener(l);
        
    }

    public void setTradeRecordLayoutOnClickListener(View.OnClickListener l) {
        latestId = R.id.trade_record_layout;
        
        trade_record_layout.setOnClickListener(l);
        
    }

    public void setTradeRecordLayoutEnable(boolean enable) {
        latestId = R.id.trade_record_layout;
        
        // Skipped only when both the view and the recorded slot already match, so a value recorded
        // during a transaction is still replaced.
        if(trade_record_layout.isEnabled() != enable || componentsAble[2] != (enable ? 1 : 0)) {
            componentsAble[2] = enable ? 1 : 0;
            
            if(this.transaction == false) {
                VThelper.setViewEnabled(trade_record_layout, enable);
                
            } else {
                componentsDataChanged[2] = 1;
                dirty = true;
            }
        }
        
    }

    public void setUserNameTvVisible(int visible) {
        latestId = R.id.user_name_tv;
        
        if(user_name_tv.getVisibility() != visible || componentsVisibility[3] != visible) {
            componentsVisibility[3] = visible;
            
            if(this.transaction == false) {
                VThelper.setViewVisible(user_name_tv, visible);
                
            } else {
                dirty = true;
            }
        }
        
    }

    public void setUserNameTvOnClickListener(View.OnClickListener l) {
        latestId = R.id.user_name_tv;
        
        user_name_tv.setOnClickListener(l);
        
    }

    public void setUserNameTvOnTouchListener(View.OnTouchListener l) {
        latestId = R.id.user_name_tv;
        
        user_name_tv.setOnTouchListener(l);
        
    }

    /**
     * Skipped when txt is the same reference as the recorded text or equal to it by equals. With
     * "abc" recorded, a new String "abc" is skipped; null goes through and is recorded; a null
     * after a null is skipped by the reference check. With null recorded, "abc" goes through,
     * since "abc".equals(null) is false. A String and a Spannable with the same characters are not
     * equal under String.equals, so that change also goes through.
     */
    public void setUserNameTvTxt(CharSequence txt) {
        latestId = R.id.user_name_tv;
        
        if(txt != txt_user_name_tv && (txt == null || !txt.equals(txt_user_name_tv))) {
            txt_user_name_tv = txt;
            
            if(this.transaction == false) {
                VThelper.setTextViewTxt(user_name_tv, txt);
                
            } else {
                // Flag 3 is shared with the enable setter, so refresh applies both the text and
                // the recorded enabled state of this view.
                componentsDataChanged[3] = 1;
                dirty = true;
            }
        }
        
    }

    /**
     * Shares flag 3 with the text setter, so in a transaction this also makes refresh rewrite the
     * recorded text.
     */
    public void setUserNameTvEnable(boolean enable) {
        latestId = R.id.user_name_tv;
        
        if(user_name_tv.isEnabled() != enable || componentsAble[3] != (enable ? 1 : 0)) {
            componentsAble[3] = enable ? 1 : 0;
            
            if(this.transaction == false) {
                VThelper.setViewEnabled(user_name_tv, enable);
                
            } else {
                componentsDataChanged[3] = 1;
                dirty = true;
            }
        }
        
    }

    public void setTradeRecordTimeTvVisible(int visible) {
        latestId = R.id.trade_record_time_tv;
        
        if(trade_record_time_tv.getVisibility() != visible || componentsVisibility[4] != visible) {
            componentsVisibility[4] = visible;
            
            if(this.transaction == false) {
                VThelper.setViewVisible(trade_record_time_tv, visible);
                
            } else {
                dirty = true;
            }
        }
        
    }

    public void setTradeRecordTimeTvOnClickListener(View.OnClickListener l) {
        latestId = R.id.trade_record_time_tv;
        
        trade_record_time_tv.setOnClickListener(l);
        
    }

    public void setTradeRecordTimeTvOnTouchListener(View.OnTouchListener l) {
        latestId = R.id.trade_record_time_tv;
        
        trade_record_time_tv.setOnTouchListener(l);
        
    }

    /**
     * Same check as the user name text setter, against the time text last recorded, not the view's
     * text.
     */
    public void setTradeRecordTimeTvTxt(CharSequence txt) {
        latestId = R.id.trade_record_time_tv;
        
        if(txt != txt_trade_record_time_tv && (txt == null || !txt.equals(txt_trade_record_time_tv))) {
            txt_trade_record_time_tv = txt;
            
            if(this.transaction == false) {
                VThelper.setTextViewTxt(trade_record_time_tv, txt);
                
            } else {
                // Flag 4 covers both text and enabled state for the time view.
                componentsDataChanged[4] = 1;
                dirty = true;
            }
        }
        
    }

    public void setTradeRecordTimeTvEnable(boolean enable) {
        latestId = R.id.trade_record_time_tv;
        
        if(trade_record_time_tv.isEnabled() != enable || componentsAble[4] != (enable ? 1 : 0)) {
            componentsAble[4] = enable ? 1 : 0;
            
            if(this.transaction == false) {
                VThelper.setViewEnabled(trade_record_time_tv, enable);
                
            } else {
                componentsDataChanged[4] = 1;
                dirty = true;
            }
        }
        
    }

    public void setTradeRecordEventTvVisible(int visible) {
        latestId = R.id.trade_record_event_tv;
        
        if(trade_record_event_tv.getVisibility() != visible || componentsVisibility[5] != visible) {
            componentsVisibility[5] = visible;
            
            if(this.transaction == false) {
                VThelper.setViewVisible(trade_record_event_tv, visible);
                
            } else {
                dirty = true;
            }
        }
        
    }

    public void setTradeRecordEventTvOnClickListener(View.OnClickListener l) {
        latestId = R.id.trade_record_event_tv;
        
        trade_record_event_tv.setOnClickListener(l);
        
    }

    public void setTradeRecordEventTvOnTouchListener(View.OnTouchListener l) {
        latestId = R.id.trade_record_event_tv;
        
        trade_record_event_tv.setOnTouchListener(l);
        
    }

    /**
     * Compares with the recorded event text; the null and same-reference cases behave as in the
     * user name text setter.
     */
    public void setTradeRecordEventTvTxt(CharSequence txt) {
        latestId = R.id.trade_record_event_tv;
        
        if(txt != txt_trade_record_event_tv && (txt == null || !txt.equals(txt_trade_record_event_tv))) {
            txt_trade_record_event_tv = txt;
            
            if(this.transaction == false) {
                VThelper.setTextViewTxt(trade_record_event_tv, txt);
                
            } else {
                componentsDataChanged[5] = 1;
                dirty = true;
            }
        }
        
    }

    public void setTradeRecordEventTvEnable(boolean enable) {
        latestId = R.id.trade_record_event_tv;
        
        if(trade_record_event_tv.isEnabled() != enable || componentsAble[5] != (enable ? 1 : 0)) {
            componentsAble[5] = enable ? 1 : 0;
            
            if(this.transaction == false) {
                VThelper.setViewEnabled(trade_record_event_tv, enable);
                
            } else {
                componentsDataChanged[5] = 1;
                dirty = true;
            }
        }
        
    }

    public void setTradeRecordEventMoneyTvVisible(int visible) {
        latestId = R.id.trade_record_event_money_tv;
        
        if(trade_record_event_money_tv.getVisibility() != visible || componentsVisibility[6] != visible) {
            componentsVisibility[6] = visible;
            
            if(this.transaction == false) {
                VThelper.setViewVisible(trade_record_event_money_tv, visible);
                
            } else {
                dirty = true;
            }
        }
        
    }

    public void setTradeRecordEventMoneyTvOnClickListener(View.OnClickListener l) {
        latestId = R.id.trade_record_event_money_tv;
        
        trade_record_event_money_tv.setOnClickListener(l);
        
    }

    public void setTradeRecordEventMoneyTvOnTouchListener(View.OnTouchListener l) {
        latestId = R.id.trade_record_event_money_tv;
        
        trade_record_event_money_tv.setOnTouchListener(l);
        
    }

    /**
     * Compares with the recorded money text. Inside a transaction the view keeps its old text
     * until refresh runs.
     */
    public void setTradeRecordEventMoneyTvTxt(CharSequence txt) {
        latestId = R.id.trade_record_event_money_tv;
        
        if(txt != txt_trade_record_event_money_tv && (txt == null || !txt.equals(txt_trade_record_event_money_tv))) {
            txt_trade_record_event_money_tv = txt;
            
            if(this.transaction == false) {
                VThelper.setTextViewTxt(trade_record_event_money_tv, txt);
                
            } else {
                componentsDataChanged[6] = 1;
                dirty = true;
            }
        }
        
    }

    public void setTradeRecordEventMoneyTvEnable(boolean enable) {
        latestId = R.id.trade_record_event_money_tv;
        
        if(trade_record_event_money_tv.isEnabled() != enable || componentsAble[6] != (enable ? 1 : 0)) {
            componentsAble[6] = enable ? 1 : 0;
            
            if(this.transaction == false) {
                VThelper.setViewEnabled(trade_record_event_money_tv, enable);
                
            } else {
                componentsDataChanged[6] = 1;
                dirty = true;
            }
        }
        
    }

    /**
     * Routes only to the four text setters; any other id, including the image and the two layouts,
     * is ignored. The String is passed as a CharSequence, so null is accepted and recorded.
     */
    public void setTextViewById(String txt, int id) {
        
        if(R.id.user_name_tv == id) {
            setUserNameTvTxt(txt);
        } else 
        if(R.id.trade_record_time_tv == id) {
            setTradeRecordTimeTvTxt(txt);
        } else 
        if(R.id.trade_record_event_tv == id) {
            setTradeRecordEventTvTxt(txt);
        } else 
        if(R.id.trade_record_event_money_tv == id) {
            setTradeRecordEventMoneyTvTxt(txt);
        }
        
    }

    /**
     * Only the two layouts accept click listeners here; any other id does nothing.
     */
    public void setLayoutOnClickListenerViewById(View.OnClickListener l, int id) {
        if(R.id.user_name_layout == id) {
            setUserNameLayoutOnClickListener(l);
        } else if(R.id.trade_record_layout == id) {
            setTradeRecordLayoutOnClickListener(l);
        }
        
    }

    /**
     * Only the two layouts accept touch listeners here; other ids, including the text views that
     * have their own touch setters, are ignored.
     */
    public void setLayoutOnTouchListenerViewById(View.OnTouchListener l, int id) {
        if(R.id.user_name_layout == id) {
            setUserNameLayoutOnTouchListener(l);
        } else if(R.id.trade_record_layout == id) {
            setTradeRecordLayoutOnTouchListener(l);
        }
        
    }

    /**
     * Covers all seven views; an id not among them is ignored. Each branch keeps its setter's
     * transaction behaviour.
     */
    public void setViewVisibleById(int visible, int id) {
        
        if(R.id.user_name_layout == id) {
            setUserNameLayoutVisible(visible);
        } else 
        if(R.id.trade_record_layout == id) {
            setTradeRecordLayoutVisible(visible);
        } else 
        if(R.id.user_name_tv == id) {
            setUserNameTvVisible(visible);
        } else 
        if(R.id.trade_record_time_tv == id) {
            setTradeRecordTimeTvVisible(visible);
        } else 
        if(R.id.trade_record_event_tv == id) {
            setTradeRecordEventTvVisible(visible);
        } else 
        if(R.id.trade_record_event_money_tv == id) {
            setTradeRecordEventMoneyTvVisible(visible);
        } else 
        if(R.id.user_portrait_iv == id) {
            setUserPortraitIvVisible(visible);
        }
        
    }

    public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l, int id) {
        
        
    }

    public void setAdapterById(ParcelableListAdapter adapter, int id) {
        
    }

    public boolean isExistAdapterById(int id) {
        
        return false;
    }

    public Object getAdapterDataFromPosById(int pos, int id) {
        
        return null;
    }

    public void setAdapterDataById(ArrayList<? extends Parcelable> array2d, int id) {
        
    }

    /**
     * Covers all seven views like the visibility dispatcher; unknown ids change nothing.
     */
    public void setViewEnableById(boolean enable, int id) {
        
        if(R.id.user_name_layout == id) {
            setUserNameLayoutEnable(enable);
        } else 
        if(R.id.trade_record_layout == id) {
            setTradeRecordLayoutEnable(enable);
        } else 
        if(R.id.user_name_tv == id) {
            setUserNameTvEnable(enable);
        } else 
        if(R.id.trade_record_time_tv == id) {
            setTradeRecordTimeTvEnable(enable);
        } else 
        if(R.id.trade_record_event_tv == id) {
            setTradeRecordEventTvEnable(enable);
        } else 
        if(R.id.trade_record_event_money_tv == id) {
            setTradeRecordEventMoneyTvEnable(enable);
        } else 
        if(R.id.user_portrait_iv == id) {
            setUserPortraitIvEnable(enable);
        }
        
    }

    public void setRadioGroupSelected(View view, int id) {
        
        
    }

    public void setRadioGroupSelected(int pos, int id) {
        
        
    }

    /**
     * Posts refresh to the activity's UI thread; when already on it, Activity.runOnUiThread runs
     * refresh at once. Call it after setters used in transaction mode, since they leave the views
     * untouched.
     */
    public void refreshViews(final Activity a) {
        a.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refresh(a);
            }
        });
    }
    
    // Applies the state recorded while in transaction mode to the views.
    private void refresh(Activity a) {
        
        // dirty is cleared at the start of each pass, so a setter that sets it while the pass runs
        // causes one more pass. The loop ends after a pass with no new marks. If dirty is already
        // false, nothing is applied, even when flags are set.
        while(dirty) {
            dirty = false;
            // Applied by comparing the view with its slot, so a visibility recorded in a
            // transaction reaches the view without a flag.
            if(user_portrait_iv.getVisibility() != componentsVisibility[0]) {
                user_portrait_iv.setVisibility(componentsVisibility[0]);
            }
                // Slots 0 to 2 hold no text, so only the enabled state is applied for them.
                if(componentsDataChanged[0] == 1) {
                    componentsDataChanged[0] = 0;
                    user_portrait_iv.setEnabled(componentsAble[0] == 1);
                }
            if(user_name_layout.getVisibility() != componentsVisibility[1]) {
                user_name_layout.setVisibility(componentsVisibility[1]);
            }
                if(componentsDataChanged[1] == 1) {
                    componentsDataChanged[1] = 0;
                    user_name_layout.setEnabled(componentsAble[1] == 1);
                }
            if(trade_record_layout.getVisibility() != componentsVisibility[2]) {
                trade_record_layout.setVisibility(componentsVisibility[2]);
            }
                if(componentsDataChanged[2] == 1) {
                    componentsDataChanged[2] = 0;
                    trade_record_layout.setEnabled(componentsAble[2] == 1);
                }
            if(user_name_tv.getVisibility() != componentsVisibility[3]) {
                user_name_tv.setVisibility(componentsVisibility[3]);
            }
                // The flag is reset first, then text and enabled are applied together, so the next
                // pass skips this slot unless a setter flags it again.
                if(componentsDataChanged[3] == 1) {
                    componentsDataChanged[3] = 0;
                    user_name_tv.setText(txt_user_name_tv);
                    user_name_tv.setEnabled(componentsAble[3] == 1);
                }
            // The time view gets the same treatment as the user name text view: visibility by
            // comparison, text and enabled state by flag 4.
            if(trade_record_time_tv.getVisibility() != componentsVisibility[4]) {
                trade_record_time_tv.setVisibility(componentsVisibility[4]);
            }
                if(componentsDataChanged[4] == 1) {
                    componentsDataChanged[4] = 0;
                    trade_record_time_tv.setText(txt_trade_record_time_tv);
                    trade_record_time_tv.setEnabled(componentsAble[4] == 1);
                }
            if(trade_record_event_tv.getVisibility() != componentsVisibility[5]) {
                trade_record_event_tv.setVisibility(componentsVisibility[5]);
            }
                if(componentsDataChanged[5] == 1) {
                    componentsDataChanged[5] = 0;
                    trade_record_event_tv.setText(txt_trade_record_event_tv);
                    trade_record_event_tv.setEnabled(componentsAble[5] == 1);
                }
            // The money view is handled last in each pass. After it, the loop checks dirty again.
            if(trade_record_event_money_tv.getVisibility() != componentsVisibility[6]) {
                trade_record_event_money_tv.setVisibility(componentsVisibility[6]);
            }
                if(componentsDataChanged[6] == 1) {
                    componentsDataChanged[6] = 0;
                    trade_record_event_money_tv.setText(txt_trade_record_event_money_tv);
                    trade_record_event_money_tv.setEnabled(componentsAble[6] == 1);
                }
            
        }
        
    }

    /**
     * Only sets the mode. Leaving transaction mode does not flush recorded values; call
     * refreshViews so the recorded state reaches the views.
     */
    public void setTransaction(boolean enable) {
        transaction = enable;
    }

    public boolean getTransaction() {
        return transaction;
    }

}
