/*
 * Wraps four views of one screen layout (a linear layout, a phone edit field, a button and a text
 * view) and caches each one's visibility, enabled flag and, where it has one, text, so setters can
 * skip calls that change nothing. initViews must run first: it looks the views up, seeds the
 * caches from their current state and wires an included template. Outside a transaction each
 * visibility, enabled or text setter writes through to the view via VThelper. Inside one it only
 * updates the cache and sets dirty, and refreshViews later applies the queued state on the UI
 * thread. The three cache arrays index the four views as slots 0 to 3 in declaration order.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_register_activity{

    private int latestId;
    /**
     * When true, the visibility, enabled and text setters only record values in the caches, and
     * nothing reaches the views until refreshViews runs; listener setters ignore it and always
     * attach at once.
     */
    private boolean transaction;
    /**
     * Set by any setter that queues a change during a transaction and cleared by refresh at the
     * start of each pass; volatile, so a write made on another thread is seen by the loop running
     * on the UI thread.
     */
    private volatile boolean dirty;

    // Added Views
    
    public LinearLayout register_edit_layout;
    public EditText register_phone_edit;
    public Button register_btn;
    public TextView register_yb_deal_text;
    public android.view.View view_informatic_title;

    // Cached data block
    

    private int[] componentsVisibility = new int[4];
    /**
     * A slot holds 1 while an enabled or text change queued during a transaction is still
     * unapplied. One flag covers both, so refresh rewrites text and enabled state together from
     * the caches whenever either changed.
     */
    private int[] componentsDataChanged = new int[4];
    /**
     * Enabled state stored as 1 or 0 rather than boolean; setters compare it against enable ? 1 :
     * 0.
     */
    private int[] componentsAble = new int[4];

    //Selected fragments.
    private Fragment[] fragments = new Fragment[0];

    /**
     * Must be called before any setter, since every setter dereferences these view fields. Each
     * lookup is followed at once by seeding that slot's caches from the view, so the first setter
     * call can tell whether it changes anything. The casts throw if a layout id belongs to a
     * different widget type.
     */
    public void initViews(View view)
    {
        register_edit_layout = (LinearLayout)view.findViewById(R.id.register_edit_layout);
        componentsVisibility[0] = register_edit_layout.getVisibility();
        componentsAble[0] = (register_edit_layout.isEnabled() ? 1  : 0);
        register_phone_edit = (EditText)view.findViewById(R.id.register_phone_edit);
        componentsVisibility[1] = register_phone_edit.getVisibility();
        componentsAble[1] = (register_phone_edit.isEnabled() ? 1  : 0);
        txt_register_phone_edit = register_phone_edit.getText();
        register_btn = (Button)view.findViewById(R.id.register_btn);
        componentsVisibility[2] = register_btn.getVisibility();
        componentsAble[2] = (register_btn.isEnabled() ? 1  : 0);
        txt_register_btn = register_btn.getText();
        register_yb_deal_text = (TextView)view.findViewById(R.id.register_yb_deal_text);
        componentsVisibility[3] = register_yb_deal_text.getVisibility();
        componentsAble[3] = (register_yb_deal_text.isEnabled() ? 1  : 0);
        txt_register_yb_deal_text = register_yb_deal_text.getText();
        view_informatic_title = view.findViewById(R.id.informatic_title);

        //include
        informatic_title.initViews(view_informatic_title);

        
        
    }

    /**
     * Searches the window's decor view, so the activity's content must already be set;
     * findViewById returns null for a missing id and the next getVisibility call then throws.
     */
    public void initViews(Activity activity)
    {
        View view = activity.getWindow().getDecorView();
        this.initViews(view);
        
        
    }

    /**
     * Example: with the layout VISIBLE and a transaction open, passing View.GONE fails the check,
     * stores GONE in slot 0 and sets dirty; refresh later sees VISIBLE != GONE and applies it.
     */
    public void setRegisterEditLayoutVisible(int visible)
    {
        latestId = R.id.register_edit_layout;
        // Compared with both the view as shown and the value queued in the current transaction, so
        // a call that restores the shown value still updates the cache.
        if(register_edit_layout.getVisibility() == visible && componentsVisibility[0] == visible)
            return;
        componentsVisibility[0] = visible;
        if(!transaction)
        {
            VThelper.setViewVisible(register_edit_layout,visible);
            return;
        }

        dirty = true;
    }

    public void setRegisterEditLayoutOnTouchListener(android.view.View.OnTouchListener onTouchListener){
        latestId = R.id.register_edit_layout;
        register_edit_layout.setOnTouchListener(onTouchListener);
    }

    public void setRegisterEditLayoutOnClickListener(android.view.View.OnClickListener onClickListener){
        latestId = R.id.register_edit_layout;
        register_edit_layout.setOnClickListener(onClickListener);
    }

    /**
     * Same two-sided check as visibility, but a queued change also raises
     * componentsDataChanged[0], because refresh applies enabled state only for flagged slots.
     */
    public void setRegisterEditLayoutEnable(boolean enable){
        latestId = R.id.register_edit_layout;
        if(register_edit_layout.isEnabled() == enable && componentsAble[0] == (enable ? 1 : 0))
            return;
        componentsAble[0] = enable ? 1 : 0;
        if(!transaction)
        {
            VThelper.setViewEnabled(register_edit_layout,enable);
            return;
        }

        componentsDataChanged[0] = 1;
        dirty = true;
    }
    public void setRegisterPhoneEditVisible(int visible)
    {
        latestId = R.id.register_phone_edit;
        if(register_phone_edit.getVisibility() == visible && componentsVisibility[1] == visible)
            return;
        componentsVisibility[1] = visible;
        if(!transaction)
        {
            VThelper.setViewVisible(register_phone_edit,visible);
            return;
        }

        dirty = true;
    }

    public void setRegisterPhoneEditOnClickListener(android.view.View.OnClickListener onClickListener){
        latestId = R.id.register_phone_edit;
        register_phone_edit.setOnClickListener(onClickListener);
    }

    public void setRegisterPhoneEditOnTouchListener(android.view.View.OnTouchListener onTouchListener){
        latestId = R.id.register_phone_edit;
        register_phone_edit.setOnTouchListener(onTouchListener);
    }

    private CharSequence txt_register_phone_edit;

    /**
     * The skip test compares with the cached text only, never with what the view currently shows:
     * == covers two nulls or the same instance, equals covers equal content from a non-null
     * argument.
     */
    public void setRegisterPhoneEditTxt(CharSequence txt)
    {
        latestId = R.id.register_phone_edit;
        if(txt == txt_register_phone_edit ||(txt!= null && txt.equals(txt_register_phone_edit)))
            return;
        txt_register_phone_edit = txt;
        if(!transaction)
        {
            VThelper.setTextViewTxt(register_phone_edit,txt);
            return;
        }

        // Slot 1 shares this flag with setRegisterPhoneEditEnable, so refresh will also reapply
        // the cached enabled state.
        componentsDataChanged[1] = 1;
        dirty = true;
    }

    public void setRegisterPhoneEditEnable(boolean enable){
        latestId = R.id.register_phone_edit;
        if(register_phone_edit.isEnabled() == enable && componentsAble[1] == (enable ? 1 : 0))
            return;
        componentsAble[1] = enable ? 1 : 0;
        if(!transaction)
        {
            VThelper.setViewEnabled(register_phone_edit,enable);
            return;
        }

        componentsDataChanged[1] = 1;
        dirty = true;
    }
    /**
     * Example outside a transaction: button VISIBLE and cached VISIBLE, call with View.INVISIBLE,
     * so the check fails, slot 2 becomes INVISIBLE, VThelper applies it, and dirty stays
     * untouched.
     */
    public void setRegisterBtnVisible(int visible)
    {
        latestId = R.id.register_btn;
        if(register_btn.getVisibility() == visible && componentsVisibility[2] == visible)
            return;
        componentsVisibility[2] = visible;
        if(!transaction)
        {
            VThelper.setViewVisible(register_btn,visible);
            return;
        }

        dirty = true;
    }

    public void setRegisterBtnOnClickListener(android.view.View.OnClickListener onClickListener){
        latestId = R.id.register_btn;
        register_btn.setOnClickListener(onClickListener);
    }

    public void setRegisterBtnOnTouchListener(android.view.View.OnTouchListener onTouchListener){
        latestId = R.id.register_btn;
        register_btn.setOnTouchListener(onTouchListener);
    }

    private CharSequence txt_register_btn;

    public void setRegisterBtnTxt(CharSequence txt)
    {
        latestId = R.id.register_btn;
        if(txt == txt_register_btn ||(txt!= null && txt.equals(txt_register_btn)))
            return;
        txt_register_btn = txt;
        if(!transaction)
        {
            VThelper.setTextViewTxt(register_btn,txt);
            return;
        }

        // Queued text is written in refresh together with the enabled state held in
        // componentsAble[2].
        componentsDataChanged[2] = 1;
        dirty = true;
    }

    public void setRegisterBtnEnable(boolean enable){
        latestId = R.id.register_btn;
        if(register_btn.isEnabled() == enable && componentsAble[2] == (enable ? 1 : 0))
            return;
        // Example in a transaction: button enabled and cached 1, call with false, so slot 2
        // becomes 0 and is flagged; refresh then calls setEnabled(0 == 1), which is false.
        componentsAble[2] = enable ? 1 : 0;
        if(!transaction)
        {
            VThelper.setViewEnabled(register_btn,enable);
            return;
        }

        componentsDataChanged[2] = 1;
        dirty = true;
    }
    public void setRegisterYbDealTextVisible(int visible)
    {
        latestId = R.id.register_yb_deal_text;
        if(register_yb_deal_text.getVisibility() == visible && componentsVisibility[3] == visible)
            return;
        componentsVisibility[3] = visible;
        if(!transaction)
        {
            VThelper.setViewVisible(register_yb_deal_text,visible);
            return;
        }

        dirty = true;
    }

    public void setRegisterYbDealTextOnClickListener(android.view.View.OnClickListener onClickListener){
        latestId = R.id.register_yb_deal_text;
        register_yb_deal_text.setOnClickListener(onClickListener);
    }

    public void setRegisterYbDealTextOnTouchListener(android.view.View.OnTouchListener onTouchListener){
        latestId = R.id.register_yb_deal_text;
        register_yb_deal_text.setOnTouchListener(onTouchListener);
    }

    private CharSequence txt_register_yb_deal_text;

    public void setRegisterYbDealTextTxt(CharSequence txt)
    {
        latestId = R.id.register_yb_deal_text;
        if(txt == txt_register_yb_deal_text ||(txt!= null && txt.equals(txt_register_yb_deal_text)))
            return;
        txt_register_yb_deal_text = txt;
        if(!transaction)
        {
            VThelper.setTextViewTxt(register_yb_deal_text,txt);
            return;
        }

        componentsDataChanged[3] = 1;
        dirty = true;
    }

    public void setRegisterYbDealTextEnable(boolean enable){
        latestId = R.id.register_yb_deal_text;
        if(register_yb_deal_text.isEnabled() == enable && componentsAble[3] == (enable ? 1 : 0))
            return;
        componentsAble[3] = enable ? 1 : 0;
        if(!transaction)
        {
            VThelper.setViewEnabled(register_yb_deal_text,enable);
            return;
        }

        componentsDataChanged[3] = 1;
        dirty = true;
    }

/**
 * Template for the included layout; callers reach its own setters through this field, while
 * setTransaction and refresh forward to it.
 */
public VT_informatic_title informatic_title = new VT_informatic_title();
    /**
     * Routes a text change by resource id to the matching setter. Only the three text-bearing
     * views are listed, and any other id, including the layout's, falls through with no effect.
     */
    public void setTextViewById(String s, int id){
    	if(id == R.id.register_phone_edit){
    		this.setRegisterPhoneEditTxt(s);
    	} else 
    	if(id == R.id.register_btn){
    		this.setRegisterBtnTxt(s);
    	} else 
    	if(id == R.id.register_yb_deal_text){
    		this.setRegisterYbDealTextTxt(s);
    	};    }
    /**
     * Only the layout is routed here; ids of the other views are ignored.
     */
    public void setLayoutOnClickListenerViewById(android.view.View.OnClickListener l, int id){
    	if(id == R.id.register_edit_layout){
    		this.setRegisterEditLayoutOnClickListener(l);
    	};    }
    public void setLayoutOnTouchListenerViewById(android.view.View.OnTouchListener l, int id){
    	if(id == R.id.register_edit_layout){
    		this.setRegisterEditLayoutOnTouchListener(l);
    	};    }
    /**
     * Each branch goes through the cached setter, so transaction rules and the skip check still
     * apply; unknown ids do nothing.
     */
    public void setViewVisibleById(int v, int id){
    	if(id == R.id.register_edit_layout){
    		this.setRegisterEditLayoutVisible(v);
    	} else 
    	if(id == R.id.register_phone_edit){
    		this.setRegisterPhoneEditVisible(v);
    	} else 
    	if(id == R.id.register_btn){
    		this.setRegisterBtnVisible(v);
    	} else 
    	if(id == R.id.register_yb_deal_text){
    		this.setRegisterYbDealTextVisible(v);
    	};    }
    public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l, int id){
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
     * Routes to the enable setters by id; an id matching none of the four views does nothing.
     */
    public void setViewEnableById(boolean enable, int id){
    	if(id == R.id.register_edit_layout){
    		this.setRegisterEditLayoutEnable(enable);
    	} else 
    	if(id == R.id.register_phone_edit){
    		this.setRegisterPhoneEditEnable(enable);
    	} else 
    	if(id == R.id.register_btn){
    		this.setRegisterBtnEnable(enable);
    	} else 
    	if(id == R.id.register_yb_deal_text){
    		this.setRegisterYbDealTextEnable(enable);
    	};    }
    public void setRadioGroupSelected(int index, int id){
    	    }
    public void setRadioGroupSelected(View view, int id){
    	    }

    /**
     * Callable from any thread because the work is posted with runOnUiThread, which runs it at
     * once when already on the UI thread. This is the only step that flushes changes queued during
     * a transaction.
     */
    public void refreshViews(final Activity activity)
    {
        activity.runOnUiThread(new Runnable(){
            public void run() {
                VT_register_activity.this.refresh(activity);
            }
        });
    }
    /**
     * Clears dirty before each pass, so a setter that queues another change while the pass runs
     * sets it again and causes one more loop. Visibility is applied wherever a view differs from
     * its cache; enabled state and text only for slots whose flag is 1, each flag reset before its
     * write.
     */
    private void refresh(Activity activity)
    {
        while(dirty)
        {
            dirty = false;
            if(register_edit_layout.getVisibility() != componentsVisibility[0])
                register_edit_layout.setVisibility(componentsVisibility[0]);
            if(componentsDataChanged[0] == 1)
            {
                componentsDataChanged[0] = 0;
                register_edit_layout.setEnabled(componentsAble[0] == 1);
            }
            if(register_phone_edit.getVisibility() != componentsVisibility[1])
                register_phone_edit.setVisibility(componentsVisibility[1]);
            if(componentsDataChanged[1] == 1)
            {
                componentsDataChanged[1] = 0;
                register_phone_edit.setText(txt_register_phone_edit);
                register_phone_edit.setEnabled(componentsAble[1] == 1);
            }
            if(register_btn.getVisibility() != componentsVisibility[2])
                register_btn.setVisibility(componentsVisibility[2]);
            if(componentsDataChanged[2] == 1)
            {
                componentsDataChanged[2] = 0;
                register_btn.setText(txt_register_btn);
                register_btn.setEnabled(componentsAble[2] == 1);
            }
            if(register_yb_deal_text.getVisibility() != componentsVisibility[3])
                register_yb_deal_text.setVisibility(componentsVisibility[3]);
            if(componentsDataChanged[3] == 1)
            {
                componentsDataChanged[3] = 0;
                register_yb_deal_text.setText(txt_register_yb_deal_text);
                register_yb_deal_text.setEnabled(componentsAble[3] == 1);
            }

            //include informatic_title
            informatic_title.refreshViews(activity);
        }
    }

    /**
     * Does not flush: ending a transaction leaves queued values in the caches until refreshViews
     * is called. The flag is mirrored into the included template so both queue or write through
     * together.
     */
    public void setTransaction(boolean transaction)
    {
    	
        this.transaction = transaction;
        //include informatic_title
        informatic_title.setTransaction(transaction);
    }

    public boolean getTransaction()
    {
    	
        return transaction;
    }
}
