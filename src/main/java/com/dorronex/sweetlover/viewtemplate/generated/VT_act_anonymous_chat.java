/*
 * Binds the views of one screen layout by resource id and lets callers change their visibility,
 * enabled state, text and listeners, either at once or as a buffered batch. initViews looks up
 * each view and copies its starting visibility, enabled flag and text into per-view slots 0 to 8.
 * It also hands the nested title area to its own template. Each setter skips a value that matches
 * the current state; outside a transaction it changes the view directly, while inside one it
 * writes the slot, flags text or enabled changes and raises dirty. refreshViews then runs refresh
 * on the UI thread, which copies the buffered slots onto the views and refreshes the nested title.
 * initViews must run before any setter, because every setter reads its view field.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.view.CircularImage;

import java.util.ArrayList;

public class VT_act_anonymous_chat {
    
    
    /**
     * The public view references are null until initViews assigns them. lover_portrait is looked
     * up but has no slot, no setter and no refresh step.
     */
    public TextView change_topic;
    public RelativeLayout change_topic_rl;
    public CircularImage lover_portrait;
    public EditText input_topic;
    public TextView e_end;
    public Button btn_start_date;
    public ImageView user_portrait;
    public TextView e_start;
    public TextView free_time_tv;
    public LinearLayout free_tag_ll;
    /**
     * view_informatic_title is the subtree found under R.id.informatic_title, and informatic_title
     * is the nested template bound to it. setTransaction and refresh are both forwarded to that
     * template.
     */
    public View view_informatic_title;
    public VT_informatic_title informatic_title;
    
    /**
     * Each setter writes the resource id of the view it touched here.
     */
    private int latestId;
    /**
     * Holds the last text requested for each text view. A text setter compares against it, and
     * refresh writes it back when that slot's change flag is set.
     */
    private CharSequence txt_change_topic;
    private CharSequence txt_e_end;
    private CharSequence txt_free_time_tv;
    private CharSequence txt_e_start;
    private CharSequence txt_input_topic;
    private CharSequence txt_btn_start_date;
    
    private Fragment[] fragments;
    
    /**
     * When true, setters buffer their values instead of touching views. Unlike dirty, this field
     * is not volatile.
     */
    private boolean transaction;
    /**
     * componentsDataChanged[i] is 1 while slot i has a buffered text or enabled change that is not
     * yet applied. refresh resets it to 0 after applying the change.
     */
    private int[] componentsDataChanged;
    /**
     * dirty is volatile, so a value set by a setter on another thread is seen by refresh, which
     * runs on the UI thread.
     */
    private volatile boolean dirty;
    /**
     * Slot order, shared by all three arrays: 0 user_portrait, 1 free_tag_ll, 2 change_topic_rl, 3
     * free_time_tv, 4 e_start, 5 input_topic, 6 e_end, 7 change_topic, 8 btn_start_date. Values
     * are View visibility constants.
     */
    private int[] componentsVisibility;
    /**
     * Stores 1 for enabled and 0 for disabled, per slot.
     */
    private int[] componentsAble;
    
    /**
     * Sizes the three slot arrays to nine, one entry per tracked view, and creates the nested
     * title template so setTransaction can forward to it even before initViews runs. The arrays
     * start at zero until initViews overwrites them.
     */
    public VT_act_anonymous_chat() {
        transaction = false;
        componentsVisibility=new int[9];
        componentsDataChanged=new int[9];
        componentsAble=new int[9];
        fragments = new Fragment[0];
        informatic_title=new VT_informatic_title();
    }
    
    /**
     * Call this once the layout is inflated. Each lookup is followed by a snapshot of the view's
     * visibility, its enabled flag and, for text views, its text, so the buffers start equal to
     * the screen and a first refresh changes nothing. If an id is missing from containerView,
     * findViewById returns null and the next getVisibility call throws NullPointerException.
     */
    public void initViews(View containerView) {
        lover_portrait = (CircularImage)containerView.findViewById(R.id.lover_portrait);
        user_portrait = (ImageView)containerView.findViewById(R.id.user_portrait);
        componentsVisibility[0] = user_portrait.getVisibility();
        componentsAble[0] = user_portrait.isEnabled() ? 1 : 0;
        free_tag_ll = (LinearLayout)containerView.findViewById(R.id.free_tag_ll);
        componentsVisibility[1] = free_tag_ll.getVisibility();
        componentsAble[1] = free_tag_ll.isEnabled() ? 1 : 0;
        change_topic_rl = (RelativeLayout)containerView.findViewById(R.id.change_topic_rl);
        componentsVisibility[2] = change_topic_rl.getVisibility();
        componentsAble[2] = change_topic_rl.isEnabled() ? 1 : 0;
        free_time_tv = (TextView)containerView.findViewById(R.id.free_time_tv);
        componentsVisibility[3] = free_time_tv.getVisibility();
        componentsAble[3] = free_time_tv.isEnabled() ? 1 : 0;
        txt_free_time_tv = free_time_tv.getText();
        e_start = (TextView)containerView.findViewById(R.id.e_start);
        componentsVisibility[4] = e_start.getVisibility();
        componentsAble[4] = e_start.isEnabled() ? 1 : 0;
        txt_e_start = e_start.getText();
        input_topic = (EditText)containerView.findViewById(R.id.input_topic);
        componentsVisibility[5] = input_topic.getVisibility();
        componentsAble[5] = input_topic.isEnabled() ? 1 : 0;
        // For the edit field this stores whatever getText returns. setInputTopicTxt reads the
        // field again before comparing, because the user can type into it.
        txt_input_topic = input_topic.getText();
        e_end = (TextView)containerView.findViewById(R.id.e_end);
        componentsVisibility[6] = e_end.getVisibility();
        componentsAble[6] = e_end.isEnabled() ? 1 : 0;
        txt_e_end = e_end.getText();
        change_topic = (TextView)containerView.findViewById(R.id.change_topic);
        componentsVisibility[7] = change_topic.getVisibility();
        componentsAble[7] = change_topic.isEnabled() ? 1 : 0;
        txt_change_topic = change_topic.getText();
        btn_start_date = (Button)containerView.findViewById(R.id.btn_start_date);
        componentsVisibility[8] = btn_start_date.getVisibility();
        componentsAble[8] = btn_start_date.isEnabled() ? 1 : 0;
        txt_btn_start_date = btn_start_date.getText();
        // The title area is bound through its own template, which receives only the subtree rooted
        // at R.id.informatic_title.
        view_informatic_title = (View)containerView.findViewById(R.id.informatic_title);
        informatic_title.initViews(view_informatic_title);
    }
    
    /**
     * Searches the window's whole decor view, so the ids may sit anywhere in the activity's
     * content.
     */
    public void initViews(Activity act) {
        initViews(act.getWindow().getDecorView());
    }
    
    /**
     * pVisible is a View visibility constant such as VISIBLE, INVISIBLE or GONE. The call does
     * nothing only when both the view's live visibility and the buffered slot already match, so a
     * later call in the same transaction replaces a value an earlier call buffered. In
     * a transaction only dirty is set, because refresh compares visibility for every slot without
     * needing a change flag.
     */
    public void setUserPortraitVisible(final int pVisible) {
        latestId = R.id.user_portrait;
        // Example, inside a transaction with the portrait VISIBLE: a call with GONE stores GONE
        // because the live value differs. A following call with VISIBLE still passes, because slot
        // 0 holds GONE, and it stores VISIBLE again, so refresh leaves the view as it is.
        if(user_portrait.getVisibility() != pVisible || componentsVisibility[0] != pVisible) {
            componentsVisibility[0] = pVisible;
            if(!transaction) {
                VThelper.setViewVisible(user_portrait, pVisible);
            } else {
               dirty = true;
            }
        }
    }
    
    /**
     * Records the new state in componentsAble only when it differs from the view's live state or
     * the buffered state. In
     * a transaction the view itself keeps its old state until a refresh applies it.
     */
    public void setUserPortraitEnable(final boolean pEnable) {
        latestId = R.id.user_portrait;
        // (componentsAble[0] == 1) turns the stored 1 or 0 back into a boolean so it can be
        // compared with pEnable.
        if(user_portrait.isEnabled() != pEnable || (componentsAble[0] == 1) != pEnable) {
            if(pEnable) {
                componentsAble[0] = 1;
            } else {
                componentsAble[0] = 0;
            }
            if(!transaction) {
                VThelper.setViewEnabled(user_portrait, pEnable);
            } else {
                // The flag is required because refresh reapplies the enabled state only for
                // flagged slots.
                componentsDataChanged[0] = 1;
                dirty = true;
            }
        }
    }
    
    /**
     * Example, inside a transaction on a VISIBLE layout: setFreeTagLlVisible(View.GONE) stores
     * GONE in slot 1 and sets dirty. A later refresh sees VISIBLE against GONE and hides the
     * layout.
     */
    public void setFreeTagLlVisible(final int pVisible) {
        latestId = R.id.free_tag_ll;
        if(free_tag_ll.getVisibility() != pVisible) {
            componentsVisibility[1] = pVisible;
            if(!transaction) {
                VThelper.setViewVisible(free_tag_ll, pVisible);
            } else {
                dirty = true;
            }
        }
    }
    
    /**
     * Listeners are attached directly even during a transaction; no listener setter buffers
     * anything.
     */
    public void setFreeTagLlOnTouchListener(final View.OnTouchListener pListener) {
        latestId = R.id.free_tag_ll;
        free_tag_ll.setOnTouchListener(pListener);
    }
    
    public void setFreeTagLlOnClickListener(final View.OnClickListener pListener) {
        latestId = R.id.free_tag_ll;
        free_tag_ll.setOnClickListener(pListener);
    }
    
    /**
     * Only the live enabled state is compared. Slot 1 takes the new value in both branches, so the
     * buffer and the view agree once the change is applied.
     */
    public void setFreeTagLlEnable(final boolean pEnable) {
        latestId = R.id.free_tag_ll;
        if(free_tag_ll.isEnabled() != pEnable) {
            if(pEnable) {
                componentsAble[1] = 1;
            } else {
                componentsAble[1] = 0;
            }
            if(!transaction) {
                VThelper.setViewEnabled(free_tag_ll, pEnable);
            } else {
                componentsDataChanged[1] = 1;
                dirty = true;
            }
        }
    }
    
    /**
     * Same visibility logic as the other layout, on slot 2.
     */
    public void setChangeTopicRlVisible(final int pVisible) {
        latestId = R.id.change_topic_rl;
        if(change_topic_rl.getVisibility() != pVisible) {
            componentsVisibility[2] = pVisible;
            if(!transaction) {
                VThelper.setViewVisible(change_topic_rl, pVisible);
            } else {
                dirty = true;
            }
        }
    }
    
    public void setChangeTopicRlOnTouchListener(final View.OnTouchListener pListener) {
        latestId = R.id.change_topic_rl;
        change_topic_rl.setOnTouchListener(pListener);
    }
    
    public void setChangeTopicRlOnClickListener(final View.OnClickListener pListener) {
        latestId = R.id.change_topic_rl;
        change_topic_rl.setOnClickListener(pListener);
    }
    
    /**
     * Same enabled logic as setFreeTagLlEnable, on slot 2 of componentsAble and
     * componentsDataChanged.
     */
    public void setChangeTopicRlEnable(final boolean pEnable) {
        latestId = R.id.change_topic_rl;
        if(change_topic_rl.isEnabled() != pEnable) {
            if(pEnable) {
                componentsAble[2] = 1;
            } else {
                componentsAble[2] = 0;
            }
            if(!transaction) {
                VThelper.setViewEnabled(change_topic_rl, pEnable);
            } else {
                componentsDataChanged[2] = 1;
                dirty = true;
            }
        }
    }
    
    /**
     * Slot 3 visibility; in a transaction only dirty is raised, and refresh picks up the change by
     * comparing values.
     */
    public void setFreeTimeTvVisible(final int pVisible) {
        latestId = R.id.free_time_tv;
        if(free_time_tv.getVisibility() != pVisible) {
            componentsVisibility[3] = pVisible;
            if(!transaction) {
                VThelper.setViewVisible(free_time_tv, pVisible);
            } else {
                dirty = true;
            }
        }
    }
    
    public void setFreeTimeTvOnClickListener(final View.OnClickListener pListener) {
        latestId = R.id.free_time_tv;
        free_time_tv.setOnClickListener(pListener);
    }
    
    public void setFreeTimeTvOnTouchListener(final View.OnTouchListener pListener) {
        latestId = R.id.free_time_tv;
        free_time_tv.setOnTouchListener(pListener);
    }
    
    /**
     * Changes the text only when the new value differs from the stored one by reference and by
     * equals.
     */
    public void setFreeTimeTvTxt(final CharSequence pTxt) {
        latestId = R.id.free_time_tv;
        // Trace: the same object is skipped; null replacing "10:00" passes through the null
        // clause; a different "10:00" object equal to the stored "10:00" is skipped; "a" replacing
        // a stored null passes because "a".equals(null) is false; null replacing null is skipped
        // by the reference test.
        if(pTxt != txt_free_time_tv && (pTxt == null || !pTxt.equals(txt_free_time_tv))) {
            txt_free_time_tv = pTxt;
            if(!transaction) {
                VThelper.setTextViewTxt(free_time_tv, pTxt);
            } else {
                // Slot 3 carries both text and enabled state, so raising its flag makes refresh
                // reapply txt_free_time_tv and componentsAble[3] together.
                componentsDataChanged[3] = 1;
                dirty = true;
            }
        }
    }
    
    /**
     * Shares change flag 3 with the text setter, so a buffered enable change also makes refresh
     * write the stored text again.
     */
    public void setFreeTimeTvEnable(final boolean pEnable) {
        latestId = R.id.free_time_tv;
        if(free_time_tv.isEnabled() != pEnable) {
            if(pEnable) {
                componentsAble[3] = 1;
            } else {
                componentsAble[3] = 0;
            }
            if(!transaction) {
                VThelper.setViewEnabled(free_time_tv, pEnable);
            } else {
                componentsDataChanged[3] = 1;
                dirty = true;
            }
        }
    }
    
    /**
     * Slot 4 visibility, following the same compare-then-store pattern as the other views.
     */
    public void setEStartVisible(final int pVisible) {
        latestId = R.id.e_start;
        if(e_start.getVisibility() != pVisible) {
            componentsVisibility[4] = pVisible;
            if(!transaction) {
                VThelper.setViewVisible(e_start, pVisible);
            } else {
                dirty = true;
            }
        }
    }
    
    public void setEStartOnClickListener(final View.OnClickListener pListener) {
        latestId = R.id.e_start;
        e_start.setOnClickListener(pListener);
    }
    
    public void setEStartOnTouchListener(final View.OnTouchListener pListener) {
        latestId = R.id.e_start;
        e_start.setOnTouchListener(pListener);
    }
    
    /**
     * Same two-step change test as setFreeTimeTvTxt, on slot 4.
     */
    public void setEStartTxt(final CharSequence pTxt) {
        latestId = R.id.e_start;
        if(pTxt != txt_e_start && (pTxt == null || !pTxt.equals(txt_e_start))) {
            txt_e_start = pTxt;
            if(!transaction) {
                VThelper.setTextViewTxt(e_start, pTxt);
            } else {
                componentsDataChanged[4] = 1;
                dirty = true;
            }
        }
    }
    
    /**
     * Raising flag 4 makes refresh reapply both the enabled state and txt_e_start.
     */
    public void setEStartEnable(final boolean pEnable) {
        latestId = R.id.e_start;
        if(e_start.isEnabled() != pEnable) {
            if(pEnable) {
                componentsAble[4] = 1;
            } else {
                componentsAble[4] = 0;
            }
            if(!transaction) {
                VThelper.setViewEnabled(e_start, pEnable);
            } else {
                componentsDataChanged[4] = 1;
                dirty = true;
            }
        }
    }
    
    /**
     * Slot 5 visibility for the edit field.
     */
    public void setInputTopicVisible(final int pVisible) {
        latestId = R.id.input_topic;
        if(input_topic.getVisibility() != pVisible) {
            componentsVisibility[5] = pVisible;
            if(!transaction) {
                VThelper.setViewVisible(input_topic, pVisible);
            } else {
                dirty = true;
            }
        }
    }
    
    public void setInputTopicOnClickListener(final View.OnClickListener pListener) {
        latestId = R.id.input_topic;
        input_topic.setOnClickListener(pListener);
    }
    
    public void setInputTopicOnTouchListener(final View.OnTouchListener pListener) {
        latestId = R.id.input_topic;
        input_topic.setOnTouchListener(pListener);
    }
    
    /**
     * The edit field can change as the user types, so its live text becomes the comparison base
     * whenever no change is pending. While a change is pending, the buffered text is kept, so it
     * is not replaced by what the screen still shows.
     */
    public void setInputTopicTxt(final CharSequence pTxt) {
        latestId = R.id.input_topic;
        if(componentsDataChanged[5] == 0) {
            txt_input_topic = input_topic.getText();
        }
        if(pTxt != txt_input_topic && (pTxt == null || !pTxt.equals(txt_input_topic))) {
            txt_input_topic = pTxt;
            if(!transaction) {
                VThelper.setTextViewTxt(input_topic, pTxt);
            } else {
                componentsDataChanged[5] = 1;
                dirty = true;
            }
        }
    }
    
    public void setInputTopicEnable(final boolean pEnable) {
        latestId = R.id.input_topic;
        if(input_topic.isEnabled() != pEnable) {
            if(pEnable) {
                componentsAble[5] = 1;
            } else {
                componentsAble[5] = 0;
            }
            if(!transaction) {
                VThelper.setViewEnabled(input_topic, pEnable);
            } else {
                // Raising slot 5 here also makes refresh write txt_input_topic back into the field
                // along with the enabled state.
                componentsDataChanged[5] = 1;
                dirty = true;
            }
        }
    }
    
    /**
     * Slot 6 visibility.
     */
    public void setEEndVisible(final int pVisible) {
        latestId = R.id.e_end;
        if(e_end.getVisibility() != pVisible) {
            componentsVisibility[6] = pVisible;
            if(!transaction) {
                VThelper.setViewVisible(e_end, pVisible);
            } else {
                dirty = true;
            }
        }
    }
    
    public void setEEndOnClickListener(final View.OnClickListener pListener) {
        latestId = R.id.e_end;
        e_end.setOnClickListener(pListener);
    }
    
    public void setEEndOnTouchListener(final View.OnTouchListener pListener) {
        latestId = R.id.e_end;
        e_end.setOnTouchListener(pListener);
    }
    
    /**
     * Text changes for slot 6 use the same reference-then-equals test.
     */
    public void setEEndTxt(final CharSequence pTxt) {
        latestId = R.id.e_end;
        if(pTxt != txt_e_end && (pTxt == null || !pTxt.equals(txt_e_end))) {
            txt_e_end = pTxt;
            if(!transaction) {
                VThelper.setTextViewTxt(e_end, pTxt);
            } else {
                componentsDataChanged[6] = 1;
                dirty = true;
            }
        }
    }
    
    /**
     * A buffered enable change on slot 6 also causes txt_e_end to be written again during refresh.
     */
    public void setEEndEnable(final boolean pEnable) {
        latestId = R.id.e_end;
        if(e_end.isEnabled() != pEnable) {
            if(pEnable) {
                componentsAble[6] = 1;
            } else {
                componentsAble[6] = 0;
            }
            if(!transaction) {
                VThelper.setViewEnabled(e_end, pEnable);
            } else {
                componentsDataChanged[6] = 1;
                dirty = true;
            }
        }
    }
    
    /**
     * Slot 7 visibility.
     */
    public void setChangeTopicVisible(final int pVisible) {
        latestId = R.id.change_topic;
        if(change_topic.getVisibility() != pVisible) {
            componentsVisibility[7] = pVisible;
            if(!transaction) {
                VThelper.setViewVisible(change_topic, pVisible);
            } else {
                dirty = true;
            }
        }
    }
    
    public void setChangeTopicOnClickListener(final View.OnClickListener pListener) {
        latestId = R.id.change_topic;
        change_topic.setOnClickListener(pListener);
    }
    
    public void setChangeTopicOnTouchListener(final View.OnTouchListener pListener) {
        latestId = R.id.change_topic;
        change_topic.setOnTouchListener(pListener);
    }
    
    /**
     * Slot 7 text; inside a transaction the new value waits in txt_change_topic until refresh
     * runs.
     */
    public void setChangeTopicTxt(final CharSequence pTxt) {
        latestId = R.id.change_topic;
        if(pTxt != txt_change_topic && (pTxt == null || !pTxt.equals(txt_change_topic))) {
            txt_change_topic = pTxt;
            if(!transaction) {
                VThelper.setTextViewTxt(change_topic, pTxt);
            } else {
                componentsDataChanged[7] = 1;
                dirty = true;
            }
        }
    }
    
    /**
     * Enabled state for slot 7 shares its change flag with the text.
     */
    public void setChangeTopicEnable(final boolean pEnable) {
        latestId = R.id.change_topic;
        if(change_topic.isEnabled() != pEnable) {
            if(pEnable) {
                componentsAble[7] = 1;
            } else {
                componentsAble[7] = 0;
            }
            if(!transaction) {
                VThelper.setViewEnabled(change_topic, pEnable);
            } else {
                componentsDataChanged[7] = 1;
                dirty = true;
            }
        }
    }
    
    /**
     * Slot 8 visibility for the button.
     */
    public void setBtnStartDateVisible(final int pVisible) {
        latestId = R.id.btn_start_date;
        if(btn_start_date.getVisibility() != pVisible) {
            componentsVisibility[8] = pVisible;
            if(!transaction) {
                VThelper.setViewVisible(btn_start_date, pVisible);
            } else {
                dirty = true;
            }
        }
    }
    
    public void setBtnStartDateOnClickListener(final View.OnClickListener pListener) {
        latestId = R.id.btn_start_date;
        btn_start_date.setOnClickListener(pListener);
    }
    
    public void setBtnStartDateOnTouchListener(final View.OnTouchListener pListener) {
        latestId = R.id.btn_start_date;
        btn_start_date.setOnTouchListener(pListener);
    }
    
    /**
     * Button text for slot 8, using the same skip-if-equal test as the other text setters.
     */
    public void setBtnStartDateTxt(final CharSequence pTxt) {
        latestId = R.id.btn_start_date;
        if(pTxt != txt_btn_start_date && (pTxt == null || !pTxt.equals(txt_btn_start_date))) {
            txt_btn_start_date = pTxt;
            if(!transaction) {
                VThelper.setTextViewTxt(btn_start_date, pTxt);
            } else {
                componentsDataChanged[8] = 1;
                dirty = true;
            }
        }
    }
    
    /**
     * Enabled state for slot 8; its flag also makes refresh rewrite the button text.
     */
    public void setBtnStartDateEnable(final boolean pEnable) {
        latestId = R.id.btn_start_date;
        if(btn_start_date.isEnabled() != pEnable) {
            if(pEnable) {
                componentsAble[8] = 1;
            } else {
                componentsAble[8] = 0;
            }
            if(!transaction) {
                VThelper.setViewEnabled(btn_start_date, pEnable);
            } else {
                componentsDataChanged[8] = 1;
                dirty = true;
            }
        }
    }
    
    /**
     * Dispatches by resource id to the text setter for that view. Views without text, such as
     * user_portrait or the two layouts, and ids not in the chain are ignored.
     */
    public void setTextViewById(final String txt, final int id) {
        if(id == R.id.free_time_tv) {
            setFreeTimeTvTxt(txt);
        } else if(id == R.id.e_start) {
            setEStartTxt(txt);
        } else if(id == R.id.input_topic) {
            setInputTopicTxt(txt);
        } else if(id == R.id.e_end) {
            setEEndTxt(txt);
        } else if(id == R.id.change_topic) {
            setChangeTopicTxt(txt);
        } else if(id == R.id.btn_start_date) {
            setBtnStartDateTxt(txt);
        }
    }
    
    /**
     * Only the two layouts are handled here; every other view takes its click listener through its
     * own named setter.
     */
    public void setLayoutOnClickListenerViewById(final View.OnClickListener listener, final int id) {
        if(id == R.id.free_tag_ll) {
            setFreeTagLlOnClickListener(listener);
        } else if(id == R.id.change_topic_rl) {
            setChangeTopicRlOnClickListener(listener);
        }
    }
    
    /**
     * Same two-id dispatch as above, for touch listeners.
     */
    public void setLayoutOnTouchListenerViewById(final View.OnTouchListener listener, final int id) {
        if(id == R.id.free_tag_ll) {
            setFreeTagLlOnTouchListener(listener);
        } else if(id == R.id.change_topic_rl) {
            setChangeTopicRlOnTouchListener(listener);
        }
    }
    
    /**
     * Covers all nine slots. Any other id, lover_portrait included, has no effect.
     */
    public void setViewVisibleById(final int visible, final int id) {
        if(id == R.id.free_tag_ll) {
            setFreeTagLlVisible(visible);
        } else if(id == R.id.change_topic_rl) {
            setChangeTopicRlVisible(visible);
        } else if(id == R.id.free_time_tv) {
            setFreeTimeTvVisible(visible);
        } else if(id == R.id.e_start) {
            setEStartVisible(visible);
        } else if(id == R.id.input_topic) {
            setInputTopicVisible(visible);
        } else if(id == R.id.e_end) {
            setEEndVisible(visible);
        } else if(id == R.id.change_topic) {
            setChangeTopicVisible(visible);
        } else if(id == R.id.btn_start_date) {
            setBtnStartDateVisible(visible);
        } else if(id == R.id.user_portrait) {
            setUserPortraitVisible(visible);
        }
    }
    
    /**
     * This layout binds no radio group and no adapter-backed view. These hooks, down to
     * setAdapterDataById, therefore do nothing, and the queries return false or null for every id.
     */
    public void setOnCheckStateChangeListenerById(final RadioGroup.OnCheckedChangeListener listener, final int id) {
    }
    
    public void setAdapterById(final ParcelableListAdapter adapter, final int id) {
    }
    
    public boolean isExistAdapterById(final int id) {
        boolean result = false;
        return result;
    }
    
    public Object getAdapterDataFromPosById(final int pos, final int id) {
        Object result = null;
        return result;
    }
    
    public void setAdapterDataById(final ArrayList<? extends Parcelable> datalist, final int id) {
    }
    
    /**
     * Uses the same id table as setViewVisibleById, routed to the enable setters.
     */
    public void setViewEnableById(final boolean enable, final int id) {
        if(id == R.id.free_tag_ll) {
            setFreeTagLlEnable(enable);
        } else if(id == R.id.change_topic_rl) {
            setChangeTopicRlEnable(enable);
        } else if(id == R.id.free_time_tv) {
            setFreeTimeTvEnable(enable);
        } else if(id == R.id.e_start) {
            setEStartEnable(enable);
        } else if(id == R.id.input_topic) {
            setInputTopicEnable(enable);
        } else if(id == R.id.e_end) {
            setEEndEnable(enable);
        } else if(id == R.id.change_topic) {
            setChangeTopicEnable(enable);
        } else if(id == R.id.btn_start_date) {
            setBtnStartDateEnable(enable);
        } else if(id == R.id.user_portrait) {
            setUserPortraitEnable(enable);
        }
    }
    
    /**
     * No radio group is bound, so both overloads ignore their arguments.
     */
    public void setRadioGroupSelected(final int radioBtnId, final int radioGroupId) {
    }
    
    public void setRadioGroupSelected(final View radioBtn, final int radioGroupId) {
    }
    
    /**
     * Posts refresh to the UI thread. runOnUiThread runs it at once when already on the UI thread
     * and queues it otherwise. Call this after a batch of setters in a transaction to apply them;
     * it does not change the transaction flag.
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
     * Does nothing unless dirty is set. dirty is cleared before the pass, so a setter that sets it
     * again during the pass causes one more pass instead of being lost. The nested title template
     * is refreshed after this loop on every call.
     */
    private void refresh(Activity activity) {
        while(dirty) {
            dirty = false;
            // Visibility is compared with the live value on every pass, so a slot that already
            // matches causes no view call.
            if(user_portrait.getVisibility() != componentsVisibility[0]) {
                user_portrait.setVisibility(componentsVisibility[0]);
            }
            // The enabled state, and for text views the text, is written only for flagged slots.
            // The flag is cleared right after, so a later pass skips that slot.
            if(componentsDataChanged[0] == 1){
                user_portrait.setEnabled(componentsAble[0] == 1);
                componentsDataChanged[0] = 0;
            }
            if(free_tag_ll.getVisibility() != componentsVisibility[1]) {
                free_tag_ll.setVisibility(componentsVisibility[1]);
            }
            if(componentsDataChanged[1] == 1){
                free_tag_ll.setEnabled(componentsAble[1] == 1);
                componentsDataChanged[1] = 0;
            }
            if(change_topic_rl.getVisibility() != componentsVisibility[2]) {
                change_topic_rl.setVisibility(componentsVisibility[2]);
            }
            if(componentsDataChanged[2] == 1){
                change_topic_rl.setEnabled(componentsAble[2] == 1);
                componentsDataChanged[2] = 0;
            }
            if(free_time_tv.getVisibility() != componentsVisibility[3]) {
                free_time_tv.setVisibility(componentsVisibility[3]);
            }
            if(componentsDataChanged[3] == 1){
                // Text is set before the enabled state. Both values come from the buffers, so
                // within one transaction the latest value requested for a view wins over earlier
                // ones.
                free_time_tv.setText(txt_free_time_tv);
                free_time_tv.setEnabled(componentsAble[3] == 1);
                componentsDataChanged[3] = 0;
            }
            if(e_start.getVisibility() != componentsVisibility[4]) {
                e_start.setVisibility(componentsVisibility[4]);
            }
            if(componentsDataChanged[4] == 1){
                e_start.setText(txt_e_start);
                e_start.setEnabled(componentsAble[4] == 1);
                componentsDataChanged[4] = 0;
            }
            if(input_topic.getVisibility() != componentsVisibility[5]) {
                input_topic.setVisibility(componentsVisibility[5]);
            }
            if(componentsDataChanged[5] == 1){
                input_topic.setText(txt_input_topic);
                input_topic.setEnabled(componentsAble[5] == 1);
                componentsDataChanged[5] = 0;
            }
            if(e_end.getVisibility() != componentsVisibility[6]) {
                e_end.setVisibility(componentsVisibility[6]);
            }
            if(componentsDataChanged[6] == 1){
                e_end.setText(txt_e_end);
                e_end.setEnabled(componentsAble[6] == 1);
                componentsDataChanged[6] = 0;
            }
            if(change_topic.getVisibility() != componentsVisibility[7]) {
                change_topic.setVisibility(componentsVisibility[7]);
            }
            if(componentsDataChanged[7] == 1){
                change_topic.setText(txt_change_topic);
                change_topic.setEnabled(componentsAble[7] == 1);
                componentsDataChanged[7] = 0;
            }
            if(btn_start_date.getVisibility() != componentsVisibility[8]) {
                btn_start_date.setVisibility(componentsVisibility[8]);
            }
            if(componentsDataChanged[8] == 1){
                btn_start_date.setText(txt_btn_start_date);
                btn_start_date.setEnabled(componentsAble[8] == 1);
                componentsDataChanged[8] = 0;
            }
        }
        // Runs after the loop whether or not this template had changes, so the nested template
        // gets its refresh call even when nothing here changed.
        informatic_title.refreshViews(activity);
    }
    
    /**
     * Setting the flag makes later setters buffer their values. Clearing it affects only later
     * setters and does not apply anything, so changes buffered earlier still need refreshViews.
     * The flag is copied to the nested title template so both batch together.
     */
    public void setTransaction(final boolean value){
        transaction = value;
        informatic_title.setTransaction(transaction);
    }
    
    public boolean getTransaction(){
        return transaction;
    }
}
