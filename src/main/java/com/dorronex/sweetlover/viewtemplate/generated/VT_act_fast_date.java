/*
 * Binds the fast-date screen's layout to typed fields and routes state changes for eleven tracked
 * views through per-view setters. initViews must run first: it looks up each view under a root and
 * copies its visibility, its enabled flag and, for three text views, its text into parallel caches
 * indexed by a fixed slot. Each setter writes the cache and, outside a transaction, applies the
 * change at once through VThelper; inside one it only raises dirty and leaves the view alone.
 * refreshViews later copies the caches onto the views on the UI thread, then refreshes the nested
 * informatic_title template, whose transaction flag follows this one's.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.viewconstruct.OpertionScrollTextItem;
import com.dorronex.sweetlover.view.CircularImage;

import java.util.ArrayList;

/**
 * Holds no view until initViews is called; every setter dereferences the view fields, so calling
 * one earlier throws a NullPointerException.
 */
public class VT_act_fast_date
{
    /**
     * The public view fields are assigned in initViews and stay null before it; callers can also
     * read them directly to configure views that have no setter here.
     */
    public android.widget.ImageView heart_q;
    public android.widget.ImageView heart;
    public View view_informatic_title;
    public android.widget.ImageView result_close;
    public android.widget.RelativeLayout maching_result_ll;
    public android.widget.ImageView btn_maching;
    public android.widget.RelativeLayout heart_anim_rl;
    public android.widget.LinearLayout fast_date_hint_ll;
    public android.widget.TextView iv_lovermaching_tag;
    /**
     * Last text requested for iv_lovermaching_tag, seeded from the layout in initViews; the text
     * setter compares against this rather than the view, and refresh writes it back when slot 8 is
     * flagged.
     */
    private CharSequence txt_iv_lovermaching_tag;
    public android.widget.TextView free_time;
    /**
     * Same role for free_time, in slot 9.
     */
    private CharSequence txt_free_time;
    public android.widget.Button btn_to_chat;
    /**
     * Same role for btn_to_chat, in slot 10.
     */
    private CharSequence txt_btn_to_chat;
    public CircularImage image;
    public CircularImage image1;
    public CircularImage image2;
    public CircularImage image3;
    public CircularImage image4;
    public CircularImage image5;
    public CircularImage image6;
    public CircularImage result;
    public OpertionScrollTextItem op_oper_context;
    public android.widget.LinearLayout lover_maching_ll;
    /**
     * Nested template for the included title view; it is created eagerly but only bound when
     * initViews looks up the informatic_title id.
     */
    public VT_informatic_title informatic_title = new VT_informatic_title();
    /**
     * When true, setters update only the caches and leave the view changes for refresh.
     */
    private boolean transaction = false;
    /**
     * Wanted visibility per slot: 0 btn_maching, 1 heart_q, 2 heart, 3 result_close, 4
     * fast_date_hint_ll, 5 lover_maching_ll, 6 heart_anim_rl, 7 maching_result_ll, 8
     * iv_lovermaching_tag, 9 free_time, 10 btn_to_chat. The same slot numbers index the two arrays
     * below, so adding a view means growing all three and keeping this order.
     */
    private int[] componentsVisibility = new int[11];
    /**
     * Per-slot flag that is 1 while a deferred enabled or text change waits for refresh, which
     * resets it to 0 after applying. Visibility changes never set it, because refresh compares
     * visibility against the live view instead.
     */
    private int[] componentsDataChanged = new int[11];
    /**
     * Wanted enabled state per slot as 1 or 0, seeded from the layout in initViews.
     */
    private int[] componentsAble = new int[11];
    private Fragment[] fragments = {};
    /**
     * Id of the view most recently passed to any setter or listener setter, including calls that
     * arrive through the ById dispatchers.
     */
    private int latestId;
    /**
     * Set by deferred setters and cleared by refresh; volatile, so a value set on another thread
     * is seen by the UI-thread loop in refresh.
     */
    private volatile boolean dirty;

    public VT_act_fast_date(){}

    /**
     * Uses the window's decor view as root, so each id is searched across the whole activity
     * hierarchy.
     */
    public void initViews(Activity root)
    {
        initViews(root.getWindow().getDecorView());
    }
    /**
     * Each tracked view's lookup is followed at once by reading its state, so an id missing under
     * root leaves the field null and the next getVisibility call throws. The snapshot makes
     * refresh start from the layout's own state instead of zeros, which for visibility would read
     * as VISIBLE.
     */
    public void initViews(View root)
    {
        // These eight views are only looked up: they have no slot in the state arrays, so no
        // setter and no refresh pass touches them.
        this.image = (CircularImage) root.findViewById(R.id.image);
        this.image1 = (CircularImage) root.findViewById(R.id.image1);
        this.image2 = (CircularImage) root.findViewById(R.id.image2);
        this.image3 = (CircularImage) root.findViewById(R.id.image3);
        this.image4 = (CircularImage) root.findViewById(R.id.image4);
        this.image5 = (CircularImage) root.findViewById(R.id.image5);
        this.image6 = (CircularImage) root.findViewById(R.id.image6);
        this.result = (CircularImage) root.findViewById(R.id.result);
        this.op_oper_context = (OpertionScrollTextItem) root.findViewById(R.id.op_oper_context);
        this.btn_maching = (android.widget.ImageView) root.findViewById(R.id.btn_maching);
        componentsVisibility[0] = this.btn_maching.getVisibility();
        componentsAble[0] = this.btn_maching.isEnabled() ? 1:0;
        this.heart_q = (android.widget.ImageView) root.findViewById(R.id.heart_q);
        componentsVisibility[1] = this.heart_q.getVisibility();
        componentsAble[1] = this.heart_q.isEnabled() ? 1:0;
        this.heart = (android.widget.ImageView) root.findViewById(R.id.heart);
        componentsVisibility[2] = this.heart.getVisibility();
        componentsAble[2] = this.heart.isEnabled() ? 1:0;
        this.result_close = (android.widget.ImageView) root.findViewById(R.id.result_close);
        componentsVisibility[3] = this.result_close.getVisibility();
        componentsAble[3] = this.result_close.isEnabled() ? 1:0;
        this.fast_date_hint_ll = (android.widget.LinearLayout) root.findViewById(R.id.fast_date_hint_ll);
        componentsVisibility[4] = this.fast_date_hint_ll.getVisibility();
        componentsAble[4] = this.fast_date_hint_ll.isEnabled() ? 1:0;
        this.lover_maching_ll = (android.widget.LinearLayout) root.findViewById(R.id.lover_maching_ll);
        componentsVisibility[5] = this.lover_maching_ll.getVisibility();
        componentsAble[5] = this.lover_maching_ll.isEnabled() ? 1:0;
        this.heart_anim_rl = (android.widget.RelativeLayout) root.findViewById(R.id.heart_anim_rl);
        componentsVisibility[6] = this.heart_anim_rl.getVisibility();
        componentsAble[6] = this.heart_anim_rl.isEnabled() ? 1:0;
        this.maching_result_ll = (android.widget.RelativeLayout) root.findViewById(R.id.maching_result_ll);
        componentsVisibility[7] = this.maching_result_ll.getVisibility();
        componentsAble[7] = this.maching_result_ll.isEnabled() ? 1:0;
        this.iv_lovermaching_tag = (android.widget.TextView) root.findViewById(R.id.iv_lovermaching_tag);
        componentsVisibility[8] = this.iv_lovermaching_tag.getVisibility();
        componentsAble[8] = this.iv_lovermaching_tag.isEnabled() ? 1:0;
        // Seeds the text cache from the layout, so a first setIvLovermachingTagTxt with the same
        // String content is skipped.
        this.txt_iv_lovermaching_tag = this.iv_lovermaching_tag.getText();
        this.free_time = (android.widget.TextView) root.findViewById(R.id.free_time);
        componentsVisibility[9] = this.free_time.getVisibility();
        componentsAble[9] = this.free_time.isEnabled() ? 1:0;
        this.txt_free_time = this.free_time.getText();
        this.btn_to_chat = (android.widget.Button) root.findViewById(R.id.btn_to_chat);
        componentsVisibility[10] = this.btn_to_chat.getVisibility();
        componentsAble[10] = this.btn_to_chat.isEnabled() ? 1:0;
        this.txt_btn_to_chat = this.btn_to_chat.getText();
        // The title template binds its own children under this view; if the id is absent, null is
        // passed to its initViews.
        this.view_informatic_title = root.findViewById(R.id.informatic_title);
        this.informatic_title.initViews(this.view_informatic_title);

    }

    /**
     * Visibility setters share one pattern: skip when nothing changes, store the wanted value in
     * componentsVisibility, then either apply it now or mark the template dirty. Example in a
     * transaction: the view is VISIBLE (0) and GONE (8) is requested, so slot 0 becomes 8 and
     * dirty is set; refresh later sees 0 != 8 and hides the view.
     */
    public void setBtnMachingVisible(int visibility)
    {
        latestId = R.id.btn_maching;
        // The check reads the live view, which a deferred change has not yet altered, so within
        // one transaction a second call that restores the live value is skipped and the earlier
        // cached value stays pending.
        if (this.btn_maching.getVisibility() != visibility)
        {
            componentsVisibility[0] = visibility;
            if (!transaction)
            {
                VThelper.setViewVisible(this.btn_maching, visibility);
            } else
            {
                // No componentsDataChanged flag is needed here, because refresh finds visibility
                // work by comparing each view with its cached value.
                dirty = true;
            }
        }
    }

    /**
     * Enable setters follow the visibility pattern, but a deferred change also sets the slot's
     * componentsDataChanged flag, since refresh applies enabled state only for flagged slots.
     */
    public void setBtnMachingEnable(boolean enable)
    {
        latestId = R.id.btn_maching;
        // Like the visibility setters, this compares with the live view, not componentsAble, so
        // values pending in a transaction are not seen.
        if (this.btn_maching.isEnabled()!= enable)
        {
            componentsAble[0]= enable ? 1:0;
            if (!transaction)
            {
                // Outside a transaction VThelper applies the change at once and no flag is raised;
                // componentsAble already holds the new value, so the cache matches the view.
                VThelper.setViewEnabled(this.btn_maching, enable);
            }else
            {
                componentsDataChanged[0] = 1;
                dirty = true;
            }
        }
    }

    public void setHeartQVisible(int visibility)
    {
        latestId = R.id.heart_q;
        if (this.heart_q.getVisibility() != visibility)
        {
            componentsVisibility[1] = visibility;
            if (!transaction)
            {
                VThelper.setViewVisible(this.heart_q, visibility);
            } else
            {
                dirty = true;
            }
        }
    }

    public void setHeartQEnable(boolean enable)
    {
        latestId = R.id.heart_q;
        if (this.heart_q.isEnabled()!= enable)
        {
            componentsAble[1]= enable ? 1:0;
            if (!transaction)
            {
                VThelper.setViewEnabled(this.heart_q, enable);
            }else
            {
                componentsDataChanged[1] = 1;
                dirty = true;
            }
        }
    }

    public void setHeartVisible(int visibility)
    {
        latestId = R.id.heart;
        if (this.heart.getVisibility() != visibility)
        {
            componentsVisibility[2] = visibility;
            if (!transaction)
            {
                VThelper.setViewVisible(this.heart, visibility);
            } else
            {
                dirty = true;
            }
        }
    }

    public void setHeartEnable(boolean enable)
    {
        latestId = R.id.heart;
        if (this.heart.isEnabled()!= enable)
        {
            componentsAble[2]= enable ? 1:0;
            if (!transaction)
            {
                VThelper.setViewEnabled(this.heart, enable);
            }else
            {
                componentsDataChanged[2] = 1;
                dirty = true;
            }
        }
    }

    public void setResultCloseVisible(int visibility)
    {
        latestId = R.id.result_close;
        if (this.result_close.getVisibility() != visibility)
        {
            componentsVisibility[3] = visibility;
            if (!transaction)
            {
                VThelper.setViewVisible(this.result_close, visibility);
            } else
            {
                dirty = true;
            }
        }
    }

    public void setResultCloseEnable(boolean enable)
    {
        latestId = R.id.result_close;
        if (this.result_close.isEnabled()!= enable)
        {
            componentsAble[3]= enable ? 1:0;
            if (!transaction)
            {
                VThelper.setViewEnabled(this.result_close, enable);
            }else
            {
                componentsDataChanged[3] = 1;
                dirty = true;
            }
        }
    }

    public void setFastDateHintLlVisible(int visibility)
    {
        latestId = R.id.fast_date_hint_ll;
        // Unlike the other visibility setters, this also runs when the cached value differs, so a
        // pending value can be replaced even if the live view already matches. Example in a
        // transaction: live VISIBLE, and a call with GONE caches 8; a second call with VISIBLE
        // passes because cache 8 != 0, resets the cache to 0, and refresh then leaves the view
        // visible.
        if (this.fast_date_hint_ll.getVisibility() != visibility || componentsVisibility[4] != visibility)
        {
            componentsVisibility[4] = visibility;
            if (!transaction)
            {
                VThelper.setViewVisible(this.fast_date_hint_ll, visibility);
            } else
            {
                dirty = true;
            }
        }
    }

    /**
     * Listener setters act on the view at once, even during a transaction, and keep no cached
     * copy, so refresh never reapplies them.
     */
    public void setFastDateHintLlOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.fast_date_hint_ll;
        this.fast_date_hint_ll.setOnTouchListener(listener);
    }

    public void setFastDateHintLlOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.fast_date_hint_ll;
        this.fast_date_hint_ll.setOnClickListener(listener);
    }

    public void setFastDateHintLlEnable(boolean enable)
    {
        latestId = R.id.fast_date_hint_ll;
        if (this.fast_date_hint_ll.isEnabled()!= enable)
        {
            componentsAble[4]= enable ? 1:0;
            if (!transaction)
            {
                VThelper.setViewEnabled(this.fast_date_hint_ll, enable);
            }else
            {
                componentsDataChanged[4] = 1;
                dirty = true;
            }
        }
    }

    public void setLoverMachingLlVisible(int visibility)
    {
        latestId = R.id.lover_maching_ll;
        if (this.lover_maching_ll.getVisibility() != visibility)
        {
            componentsVisibility[5] = visibility;
            if (!transaction)
            {
                VThelper.setViewVisible(this.lover_maching_ll, visibility);
            } else
            {
                dirty = true;
            }
        }
    }

    public void setLoverMachingLlOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.lover_maching_ll;
        this.lover_maching_ll.setOnTouchListener(listener);
    }

    public void setLoverMachingLlOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.lover_maching_ll;
        this.lover_maching_ll.setOnClickListener(listener);
    }

    public void setLoverMachingLlEnable(boolean enable)
    {
        latestId = R.id.lover_maching_ll;
        if (this.lover_maching_ll.isEnabled()!= enable)
        {
            componentsAble[5]= enable ? 1:0;
            if (!transaction)
            {
                VThelper.setViewEnabled(this.lover_maching_ll, enable);
            }else
            {
                componentsDataChanged[5] = 1;
                dirty = true;
            }
        }
    }

    public void setHeartAnimRlVisible(int visibility)
    {
        latestId = R.id.heart_anim_rl;
        if (this.heart_anim_rl.getVisibility() != visibility)
        {
            componentsVisibility[6] = visibility;
            if (!transaction)
            {
                VThelper.setViewVisible(this.heart_anim_rl, visibility);
            } else
            {
                dirty = true;
            }
        }
    }

    public void setHeartAnimRlOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.heart_anim_rl;
        this.heart_anim_rl.setOnTouchListener(listener);
    }

    public void setHeartAnimRlOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.heart_anim_rl;
        this.heart_anim_rl.setOnClickListener(listener);
    }

    public void setHeartAnimRlEnable(boolean enable)
    {
        latestId = R.id.heart_anim_rl;
        if (this.heart_anim_rl.isEnabled()!= enable)
        {
            componentsAble[6]= enable ? 1:0;
            if (!transaction)
            {
                VThelper.setViewEnabled(this.heart_anim_rl, enable);
            }else
            {
                componentsDataChanged[6] = 1;
                dirty = true;
            }
        }
    }

    public void setMachingResultLlVisible(int visibility)
    {
        latestId = R.id.maching_result_ll;
        if (this.maching_result_ll.getVisibility() != visibility)
        {
            componentsVisibility[7] = visibility;
            if (!transaction)
            {
                VThelper.setViewVisible(this.maching_result_ll, visibility);
            } else
            {
                dirty = true;
            }
        }
    }

    public void setMachingResultLlOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.maching_result_ll;
        this.maching_result_ll.setOnTouchListener(listener);
    }

    public void setMachingResultLlOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.maching_result_ll;
        this.maching_result_ll.setOnClickListener(listener);
    }

    public void setMachingResultLlEnable(boolean enable)
    {
        latestId = R.id.maching_result_ll;
        if (this.maching_result_ll.isEnabled()!= enable)
        {
            componentsAble[7]= enable ? 1:0;
            if (!transaction)
            {
                VThelper.setViewEnabled(this.maching_result_ll, enable);
            }else
            {
                componentsDataChanged[7] = 1;
                dirty = true;
            }
        }
    }

    public void setIvLovermachingTagVisible(int visibility)
    {
        latestId = R.id.iv_lovermaching_tag;
        if (this.iv_lovermaching_tag.getVisibility() != visibility)
        {
            componentsVisibility[8] = visibility;
            if (!transaction)
            {
                VThelper.setViewVisible(this.iv_lovermaching_tag, visibility);
            } else
            {
                dirty = true;
            }
        }
    }

    public void setIvLovermachingTagOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.iv_lovermaching_tag;
        this.iv_lovermaching_tag.setOnClickListener(listener);
    }

    public void setIvLovermachingTagOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.iv_lovermaching_tag;
        this.iv_lovermaching_tag.setOnTouchListener(listener);
    }

    /**
     * Text setters compare against the cached text rather than the view, so unlike the enable and
     * visibility setters they do see values still pending in a transaction.
     */
    public void setIvLovermachingTagTxt(CharSequence txt)
    {
        latestId = R.id.iv_lovermaching_tag;
        boolean different = false;

        // A same-reference value, including null against null, counts as unchanged without calling
        // equals.
        if (txt != this.txt_iv_lovermaching_tag)
        { 
            // Otherwise a null argument counts as changed, and a non-null one is compared with
            // equals: for two String values "5" and "5" this gives false and the call is skipped,
            // while for other CharSequence types the result depends on that type's equals.
            different = txt == null || !txt.equals(this.txt_iv_lovermaching_tag);
        }
        if (different)
        {
            this.txt_iv_lovermaching_tag = txt;
            if (!transaction)
            {
                // Outside a transaction the text is pushed through VThelper at once and no flag is
                // set, so a later refresh does not write it again.
                VThelper.setTextViewTxt(this.iv_lovermaching_tag, txt);
            } else
            {
                // Slot 8's flag is shared with setIvLovermachingTagEnable, so once it is set
                // refresh rewrites both the text and the enabled state, each from its own cache.
                componentsDataChanged[8] = 1;
                dirty = true;
            }
        }
    }

    public void setIvLovermachingTagEnable(boolean enable)
    {
        latestId = R.id.iv_lovermaching_tag;
        if (this.iv_lovermaching_tag.isEnabled()!= enable)
        {
            componentsAble[8]= enable ? 1:0;
            if (!transaction)
            {
                VThelper.setViewEnabled(this.iv_lovermaching_tag, enable);
            }else
            {
                // Raising the shared flag here also makes refresh rewrite the cached text, which
                // holds the last requested value and so leaves the shown text as intended.
                componentsDataChanged[8] = 1;
                dirty = true;
            }
        }
    }

    public void setFreeTimeVisible(int visibility)
    {
        latestId = R.id.free_time;
        if (this.free_time.getVisibility() != visibility)
        {
            componentsVisibility[9] = visibility;
            if (!transaction)
            {
                VThelper.setViewVisible(this.free_time, visibility);
            } else
            {
                dirty = true;
            }
        }
    }

    public void setFreeTimeOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.free_time;
        this.free_time.setOnClickListener(listener);
    }

    public void setFreeTimeOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.free_time;
        this.free_time.setOnTouchListener(listener);
    }

    /**
     * Same comparison and deferral as setIvLovermachingTagTxt, using slot 9 and its shared flag.
     */
    public void setFreeTimeTxt(CharSequence txt)
    {
        latestId = R.id.free_time;
        boolean different = false;

        if (txt != this.txt_free_time)
        { 
            different = txt == null || !txt.equals(this.txt_free_time);
        }
        if (different)
        {
            this.txt_free_time = txt;
            if (!transaction)
            {
                VThelper.setTextViewTxt(this.free_time, txt);
            } else
            {
                componentsDataChanged[9] = 1;
                dirty = true;
            }
        }
    }

    public void setFreeTimeEnable(boolean enable)
    {
        latestId = R.id.free_time;
        if (this.free_time.isEnabled()!= enable)
        {
            componentsAble[9]= enable ? 1:0;
            if (!transaction)
            {
                VThelper.setViewEnabled(this.free_time, enable);
            }else
            {
                componentsDataChanged[9] = 1;
                dirty = true;
            }
        }
    }

    public void setBtnToChatVisible(int visibility)
    {
        latestId = R.id.btn_to_chat;
        if (this.btn_to_chat.getVisibility() != visibility)
        {
            componentsVisibility[10] = visibility;
            if (!transaction)
            {
                VThelper.setViewVisible(this.btn_to_chat, visibility);
            } else
            {
                dirty = true;
            }
        }
    }

    public void setBtnToChatOnClickListener(View.OnClickListener listener)
    {
        latestId = R.id.btn_to_chat;
        this.btn_to_chat.setOnClickListener(listener);
    }

    public void setBtnToChatOnTouchListener(View.OnTouchListener listener)
    {
        latestId = R.id.btn_to_chat;
        this.btn_to_chat.setOnTouchListener(listener);
    }

    public void setBtnToChatTxt(CharSequence txt)
    {
        latestId = R.id.btn_to_chat;
        boolean different = false;

        if (txt != this.txt_btn_to_chat)
        { 
            different = txt == null || !txt.equals(this.txt_btn_to_chat);
        }
        if (different)
        {
            this.txt_btn_to_chat = txt;
            if (!transaction)
            {
                VThelper.setTextViewTxt(this.btn_to_chat, txt);
            } else
            {
                componentsDataChanged[10] = 1;
                dirty = true;
            }
        }
    }

    public void setBtnToChatEnable(boolean enable)
    {
        latestId = R.id.btn_to_chat;
        if (this.btn_to_chat.isEnabled()!= enable)
        {
            componentsAble[10]= enable ? 1:0;
            if (!transaction)
            {
                VThelper.setViewEnabled(this.btn_to_chat, enable);
            }else
            {
                componentsDataChanged[10] = 1;
                dirty = true;
            }
        }
    }

    /**
     * Routes by resource id to the three text setters and ignores any other id. A String is passed
     * on as a CharSequence, so the setters' equals check compares content.
     */
    public void setTextViewById(String contents, int id)
    {
        if (id == R.id.iv_lovermaching_tag)
        {
            setIvLovermachingTagTxt(contents);
        }else if (id == R.id.free_time)
        {
            setFreeTimeTxt(contents);
        }else if (id == R.id.btn_to_chat)
        {
            setBtnToChatTxt(contents);
        }
    }

    /**
     * Routes only the four layout containers; ids of the text views and buttons match no branch
     * and nothing is set, even though those views have their own listener setters.
     */
    public void setLayoutOnClickListenerViewById(View.OnClickListener listener,int id)
    {
        if (id == R.id.fast_date_hint_ll)
        {
            setFastDateHintLlOnClickListener(listener);
        }else if (id == R.id.lover_maching_ll)
        {
            setLoverMachingLlOnClickListener(listener);
        }else if (id == R.id.heart_anim_rl)
        {
            setHeartAnimRlOnClickListener(listener);
        }else if (id == R.id.maching_result_ll)
        {
            setMachingResultLlOnClickListener(listener);
        }
    }

    /**
     * Touch listeners use the same four-layout routing as the click dispatcher above.
     */
    public void setLayoutOnTouchListenerViewById(View.OnTouchListener listener,int id)
    {
        if (id == R.id.fast_date_hint_ll)
        {
            setFastDateHintLlOnTouchListener(listener);
        }else if (id == R.id.lover_maching_ll)
        {
            setLoverMachingLlOnTouchListener(listener);
        }else if (id == R.id.heart_anim_rl)
        {
            setHeartAnimRlOnTouchListener(listener);
        }else if (id == R.id.maching_result_ll)
        {
            setMachingResultLlOnTouchListener(listener);
        }
    }

    public void setOnCheckStateChangeListenerById(android.widget.RadioGroup.OnCheckedChangeListener listener,int id)
    {
    }

    /**
     * Covers all eleven tracked views; untracked ids such as those of the circular images match no
     * branch and are ignored.
     */
    public void setViewVisibleById(int visibility,int id)
    {
        if (id == R.id.fast_date_hint_ll)
        {
            setFastDateHintLlVisible(visibility);
        }else if (id == R.id.lover_maching_ll)
        {
            setLoverMachingLlVisible(visibility);
        }else if (id == R.id.heart_anim_rl)
        {
            setHeartAnimRlVisible(visibility);
        }else if (id == R.id.maching_result_ll)
        {
            setMachingResultLlVisible(visibility);
        } else if (id == R.id.iv_lovermaching_tag)
        {
            setIvLovermachingTagVisible(visibility);
        } else if (id == R.id.free_time)
        {
            setFreeTimeVisible(visibility);
        } else if (id == R.id.btn_to_chat)
        {
            setBtnToChatVisible(visibility);
        }else if (id==R.id.btn_maching)
        {
            setBtnMachingVisible(visibility);
        }else if (id==R.id.heart_q)
        {
            setHeartQVisible(visibility);
        }else if (id==R.id.heart)
        {
            setHeartVisible(visibility);
        }else if (id==R.id.result_close)
        {
            setResultCloseVisible(visibility);
        }
    }

    /**
     * None of the tracked views has an adapter entry here: this returns false for every id, the
     * two adapter setters below do nothing, and getAdapterDataFromPosById returns null.
     */
    public boolean isExistAdapterById(int id)
    { 
        return false;
    }

    public void setAdapterDataById(ArrayList<? extends android.os.Parcelable> list,int id)
    { 
    }

    public void setAdapterById(ParcelableListAdapter adapter,int id)
    { 
    }

    public Object getAdapterDataFromPosById(int pos,int id)
    { 
        return null;
    }

    /**
     * Mirrors setViewVisibleById for enabled state across all eleven tracked views.
     */
    public void setViewEnableById(boolean enable,int id)
    {
        if (id == R.id.fast_date_hint_ll)
        {
            setFastDateHintLlEnable(enable);
        }else if (id == R.id.lover_maching_ll)
        {
            setLoverMachingLlEnable(enable);
        }else if (id == R.id.heart_anim_rl)
        {
            setHeartAnimRlEnable(enable);
        }else if (id == R.id.maching_result_ll)
        {
            setMachingResultLlEnable(enable);
        } else if (id == R.id.iv_lovermaching_tag)
        {
            setIvLovermachingTagEnable(enable);
        } else if (id == R.id.free_time)
        {
            setFreeTimeEnable(enable);
        } else if (id == R.id.btn_to_chat)
        {
            setBtnToChatEnable(enable);
        }else if (id==R.id.btn_maching)
        {
            setBtnMachingEnable(enable);
        }else if (id==R.id.heart_q)
        {
            setHeartQEnable(enable);
        }else if (id==R.id.heart)
        {
            setHeartEnable(enable);
        }else if (id==R.id.result_close)
        {
            setResultCloseEnable(enable);
        }
    }

    public void setRadioGroupSelected(int id,int radio_group_id)
    {
    }

    public void setRadioGroupSelected(View view,int radio_group_id)
    {
    }


    /**
     * Can be called from any thread, since runOnUiThread runs refresh at once when already on the
     * UI thread and posts it otherwise. This is the only path by which deferred changes reach the
     * views, and even with dirty false a call still refreshes the title template.
     */
    public void refreshViews(final Activity activity)
    {
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                refresh(activity);
            }
        });
    }
    /**
     * Runs on the UI thread. Each pass copies the cached visibility onto any tracked view whose
     * live visibility differs. It applies the cached enabled state, and for the three text views
     * also the cached text, but only when the slot's componentsDataChanged flag is 1. The loop
     * repeats as long as some setter has raised dirty again.
     */
    private void refresh(Activity activity)
    {
        while (dirty)
        {
            // Clearing dirty before the pass, not after, means a setter that raises it while the
            // pass runs causes another iteration instead of being lost.
            dirty = false;

            // Lists slots 0 to 7 in slot order; slots 8 to 10 are handled below together with
            // their text. The loop index works as the slot number only because this order matches
            // the slot list.
            View[] ableViews = {this.btn_maching, this.heart_q, this.heart, this.result_close,
                    this.fast_date_hint_ll, this.lover_maching_ll, this.heart_anim_rl, this.maching_result_ll};
            for (int i = 0; i < ableViews.length; i++)
            {
                if (componentsDataChanged[i] == 1)
                {
                    ableViews[i].setEnabled(componentsAble[i] == 1);
                    componentsDataChanged[i] = 0;
                }
            }

            // Visibility is applied by comparing live and cached values, so an unchanged slot
            // costs one getVisibility call and no set.
            if (this.btn_maching.getVisibility() != componentsVisibility[0])
            {
                this.btn_maching.setVisibility(componentsVisibility[0]);
            }
            if (this.heart_q.getVisibility() != componentsVisibility[1])
            {
                this.heart_q.setVisibility(componentsVisibility[1]);
            }
            if (this.heart.getVisibility() != componentsVisibility[2])
            {
                this.heart.setVisibility(componentsVisibility[2]);
            }
            if (this.result_close.getVisibility() != componentsVisibility[3])
            {
                this.result_close.setVisibility(componentsVisibility[3]);
            }
            if (this.fast_date_hint_ll.getVisibility() != componentsVisibility[4])
            {
                this.fast_date_hint_ll.setVisibility(componentsVisibility[4]);
            }
            if (this.lover_maching_ll.getVisibility() != componentsVisibility[5])
            {
                this.lover_maching_ll.setVisibility(componentsVisibility[5]);
            }
            if (this.heart_anim_rl.getVisibility() != componentsVisibility[6])
            {
                this.heart_anim_rl.setVisibility(componentsVisibility[6]);
            }
            if (this.maching_result_ll.getVisibility() != componentsVisibility[7])
            {
                this.maching_result_ll.setVisibility(componentsVisibility[7]);
            }
            if (this.iv_lovermaching_tag.getVisibility() != componentsVisibility[8])
            {
                this.iv_lovermaching_tag.setVisibility(componentsVisibility[8]);
            }
            // One flag covers both a text change and an enabled change on this view, so deferring
            // either one rewrites both. The enabled value comes from componentsAble, which
            // initViews seeded, so a state nobody changed is written back unchanged.
            if (componentsDataChanged[8] == 1)
            {
                this.iv_lovermaching_tag.setText(this.txt_iv_lovermaching_tag);
                this.iv_lovermaching_tag.setEnabled(componentsAble[8] == 1);
                componentsDataChanged[8] = 0;
            }
            if (this.free_time.getVisibility() != componentsVisibility[9])
            {
                this.free_time.setVisibility(componentsVisibility[9]);
            }
            if (componentsDataChanged[9] == 1)
            {
                this.free_time.setText(this.txt_free_time);
                this.free_time.setEnabled(componentsAble[9] == 1);
                componentsDataChanged[9] = 0;
            }
            if (this.btn_to_chat.getVisibility() != componentsVisibility[10])
            {
                this.btn_to_chat.setVisibility(componentsVisibility[10]);
            }
            if (componentsDataChanged[10] == 1)
            {
                this.btn_to_chat.setText(this.txt_btn_to_chat);
                this.btn_to_chat.setEnabled(componentsAble[10] == 1);
                componentsDataChanged[10] = 0;
            }

        }
        // The nested title template is refreshed once, after the loop, whether or not dirty was
        // set on entry.
        this.informatic_title.refreshViews(activity);
    }

    /**
     * Turning a transaction off does not flush pending changes; refreshViews must follow. Example:
     * setTransaction(true), setFreeTimeTxt("10") and setBtnToChatEnable(false) leave slots 9 and
     * 10 flagged and dirty set; after setTransaction(false) and refreshViews, one pass writes "10"
     * into free_time and disables btn_to_chat.
     */
    public void setTransaction(boolean bTransaction)
    {
        this.transaction = bTransaction;

        // Passes the flag to the title template, so its setters defer or apply in step with the
        // ones here.
        this.informatic_title.setTransaction(bTransaction);
    }

    public boolean getTransaction()
    {
        return this.transaction;
    }
}
