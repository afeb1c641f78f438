/*
 * Binds the seven views of a sweet-bean account screen and a nested title template, and routes
 * every visibility, enabled and text change through one of two paths. Outside a transaction, a
 * setter writes to the view at once through VThelper. Inside a transaction, it only stores the
 * wanted value in the per-view arrays or text fields and raises dirty. refreshViews later posts
 * refresh to the UI thread, which copies the stored values onto the views and then refreshes the
 * nested title. initViews must run before any other call, because every setter and refresh
 * dereferences the view fields that initViews fills.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

/**
 * Keeps three parallel int arrays indexed by the constants EDIT_ACCOUNT_LL through ACCOUNT (0 to
 * 6): cached visibility, a pending-change flag, and the enabled state as 1 or 0.
 */
public class VT_act_sweet_bean{
    /**
     * The nested template for the included title view; it is initialised, put into and out of
     * transaction, and refreshed together with this one.
     */
    public VT_informatic_title informatic_title;
    public LinearLayout edit_account_ll; //edit_account_ll
    public LinearLayout add_acconut_ll; //add_acconut_ll
    public TextView tv_sweet_bean; //tv_sweet_bean
    public Button top_up; //top_up
    public Button take_money; //take_money
    public TextView to_edit_account; //to_edit_account
    public TextView account; //account

    /**
     * Each setter writes its view's resource id here before doing anything else.
     */
    private int latestId;
    private boolean transaction = false;
    /**
     * Wanted visibility per view; refresh compares it with the view's live visibility, so no
     * changed flag is kept for it.
     */
    private int[] componentsVisibility = new int[7];
    /**
     * Set to 1 when a text or enabled change is stored during a transaction; refresh then applies
     * both text and enabled for that view and resets the flag to 0.
     */
    private int[] componentsDataChanged = new int[7];
    /**
     * Wanted enabled state as 1 (enabled) or 0, so it fits the same int-array layout as the other
     * two arrays.
     */
    private int[] componentsAble = new int[7];
    public View view_informatic_title;
    /**
     * Last text asked for on each text view or button; a new call with equal text returns early by
     * comparing against it.
     */
    private CharSequence txt_tv_sweet_bean;
    private CharSequence txt_top_up;
    private CharSequence txt_take_money;
    private CharSequence txt_to_edit_account;
    private CharSequence txt_account;

    private Fragment[] fragments = new Fragment[0];



    /**
     * Only the nested title template is made here; the view fields stay null until initViews runs.
     */
    public VT_act_sweet_bean(){
        informatic_title = new VT_informatic_title();
    }
    public void initViews(View root){

    // The layout must contain this id as a LinearLayout: findViewById returns null for a missing
    // id, and the next line would then throw.
    edit_account_ll = (LinearLayout) root.findViewById(R.id.edit_account_ll);
    // Seeds slot 0 with the state the layout starts in, so the first setter or refresh compares
    // against what is really shown rather than the array defaults of 0 (VISIBLE) and 0 (disabled).
    componentsVisibility[0] = edit_account_ll.getVisibility();
    componentsAble[0] = edit_account_ll.isEnabled()?1:0;

    add_acconut_ll = (LinearLayout) root.findViewById(R.id.add_acconut_ll);
    componentsVisibility[1] = add_acconut_ll.getVisibility();
    componentsAble[1] = add_acconut_ll.isEnabled()?1:0;

    tv_sweet_bean = (TextView) root.findViewById(R.id.tv_sweet_bean);
    componentsVisibility[2] = tv_sweet_bean.getVisibility();
    componentsAble[2] = tv_sweet_bean.isEnabled()?1:0;
    // The cached text starts as the layout's own text, so setting that same text again is skipped.
    txt_tv_sweet_bean = tv_sweet_bean.getText();

    top_up = (Button) root.findViewById(R.id.top_up);
    componentsVisibility[3] = top_up.getVisibility();
    componentsAble[3] = top_up.isEnabled()?1:0;
    txt_top_up = top_up.getText();

    take_money = (Button) root.findViewById(R.id.take_money);
    componentsVisibility[4] = take_money.getVisibility();
    componentsAble[4] = take_money.isEnabled()?1:0;
    txt_take_money = take_money.getText();

    to_edit_account = (TextView) root.findViewById(R.id.to_edit_account);
    componentsVisibility[5] = to_edit_account.getVisibility();
    componentsAble[5] = to_edit_account.isEnabled()?1:0;
    txt_to_edit_account = to_edit_account.getText();

    account = (TextView) root.findViewById(R.id.account);
    componentsVisibility[6] = account.getVisibility();
    componentsAble[6] = account.isEnabled()?1:0;
    txt_account = account.getText();

    // The title is looked up as a plain View and handed to the nested template's initViews.
    view_informatic_title = root.findViewById(R.id.informatic_title);
    informatic_title.initViews(view_informatic_title);
    }
    public void initViews(Activity root){
        // Searches from the window's decor view, so the activity's content view must already be
        // set for the ids to be found.
        initViews(root.getWindow().getDecorView());
    }

    /**
     * indices into the component state arrays
     */
    private static final int COMPONENTS_BEGIN = 0;
    /**
     * These values match the order in which initViews fills the slots; changing one means changing
     * that order too.
     */
    private static final int EDIT_ACCOUNT_LL = COMPONENTS_BEGIN + 0;
    private static final int ADD_ACONUT_LL = COMPONENTS_BEGIN + 1;
    private static final int TV_SWEET_BEAN = COMPONENTS_BEGIN + 2;
    private static final int TOP_UP = COMPONENTS_BEGIN + 3;
    private static final int TAKE_MONEY = COMPONENTS_BEGIN + 4;
    private static final int TO_EDIT_ACCOUNT = COMPONENTS_BEGIN + 5;
    private static final int ACCOUNT = COMPONENTS_BEGIN + 6;


    /**
     * Skipped when the view already shows, and is set to, this visibility. Inside a transaction only the wanted
     * value is stored and dirty is set; no changed flag is needed because refresh compares
     * visibility with the view itself.
     */
    public void setEditAccountLlVisible(int visibility){
        // Example: the live view is VISIBLE (0), a pending GONE (8) is cached, and VISIBLE is
        // asked for again. The live test alone would skip, but the cache differs, so the cache
        // goes back to 0 and refresh finds nothing to change.
        latestId= R.id.edit_account_ll;

        if(edit_account_ll.getVisibility()!= visibility || componentsVisibility[EDIT_ACCOUNT_LL]!= visibility){
            componentsVisibility[EDIT_ACCOUNT_LL] = visibility;
            if(!transaction){
                  VThelper.setViewVisible(edit_account_ll,visibility);
            } else{
                dirty = true;
            }

        }
    }
    /**
     * Listeners are set on the view directly, even inside a transaction; only visibility, enabled
     * and text are batched.
     */
    public void setEditAccountLlOnTouchListener(View.OnTouchListener onTouchListener) {
        latestId= R.id.edit_account_ll;

        edit_account_ll.setOnTouchListener(onTouchListener);
    }
    public void setEditAccountLlOnClickListener(View.OnClickListener onClickListener) {
        latestId= R.id.edit_account_ll;

        edit_account_ll.setOnClickListener(onClickListener);
    }
    /**
     * The test is against the view's live and cached enabled state. In a transaction the wanted state is
     * stored and flagged, and refresh applies it only while the flag is 1.
     */
    public void setEditAccountLlEnable(boolean enable){
        latestId= R.id.edit_account_ll;

        // Because the cache is tested too, re-enabling a view whose disable is still pending sets
        // the cache back to 1 before refresh runs.
        if(edit_account_ll.isEnabled()!= enable || componentsAble[EDIT_ACCOUNT_LL]!= (enable?1:0)){
              componentsAble[EDIT_ACCOUNT_LL] = enable?1:0;
            if(!transaction){
                  VThelper.setViewEnabled(edit_account_ll,enable);
            } else {
                componentsDataChanged[EDIT_ACCOUNT_LL]=1;
                 dirty = true;
             }
        }
    }
    public void setAddAcconutLlVisible(int visibility){
        latestId= R.id.add_acconut_ll;

        // Only the live visibility is tested here; the new value is cached in both modes, so
        // refresh sees it either way.
        if(add_acconut_ll.getVisibility()!= visibility){
            componentsVisibility[ADD_ACONUT_LL] = visibility;
            if(!transaction){
                  VThelper.setViewVisible(add_acconut_ll,visibility);
            } else{
                dirty = true;
            }

        }
    }
    public void setAddAcconutLlOnTouchListener(View.OnTouchListener onTouchListener) {
        latestId= R.id.add_acconut_ll;

        add_acconut_ll.setOnTouchListener(onTouchListener);
    }
    public void setAddAcconutLlOnClickListener(View.OnClickListener onClickListener) {
        latestId= R.id.add_acconut_ll;

        add_acconut_ll.setOnClickListener(onClickListener);
    }
    public void setAddAcconutLlEnable(boolean enable){
        latestId= R.id.add_acconut_ll;

        if(add_acconut_ll.isEnabled()!= enable){
              componentsAble[ADD_ACONUT_LL] = enable?1:0;
            if(!transaction){
                  VThelper.setViewEnabled(add_acconut_ll,enable);
            } else {
                componentsDataChanged[ADD_ACONUT_LL]=1;
                 dirty = true;
             }
        }
    }
    public void setTvSweetBeanVisible(int visibility){
        latestId= R.id.tv_sweet_bean;

        if(tv_sweet_bean.getVisibility()!= visibility){
            componentsVisibility[TV_SWEET_BEAN] = visibility;
            if(!transaction){
                  VThelper.setViewVisible(tv_sweet_bean,visibility);
            } else{
                dirty = true;
            }

        }
    }
    public void setTvSweetBeanOnClickListener(View.OnClickListener onClickListener) {
        latestId= R.id.tv_sweet_bean;

        tv_sweet_bean.setOnClickListener(onClickListener);
    }
    public void setTvSweetBeanOnTouchListener(View.OnTouchListener onTouchListener) {
        latestId= R.id.tv_sweet_bean;

        tv_sweet_bean.setOnTouchListener(onTouchListener);
    }
    public void setTvSweetBeanTxt(CharSequence text){
        latestId= R.id.tv_sweet_bean;

        // Returns on the same object or on equal contents. A null text over a non-null cache falls
        // through and is stored; null over null returns at the reference test.
        if(txt_tv_sweet_bean==text || (text!=null&&text.equals(txt_tv_sweet_bean)))
            return;

        // The text is cached before the transaction check, so when several calls land in one
        // transaction, refresh writes only the last text.
        txt_tv_sweet_bean = text;

        if(!transaction){
             VThelper.setTextViewTxt(tv_sweet_bean,text);
        } else{
              // This flag is shared with the enabled state, so refresh also rewrites enabled from
              // componentsAble.
              componentsDataChanged[TV_SWEET_BEAN] = 1;
              dirty = true;
        }

    }
    public void setTvSweetBeanEnable(boolean enable){
        latestId= R.id.tv_sweet_bean;

        if(tv_sweet_bean.isEnabled()!= enable){
              componentsAble[TV_SWEET_BEAN] = enable?1:0;
            if(!transaction){
                  VThelper.setViewEnabled(tv_sweet_bean,enable);
            } else {
                componentsDataChanged[TV_SWEET_BEAN]=1;
                 dirty = true;
             }
        }
    }
    public void setTopUpVisible(int visibility){
        latestId= R.id.top_up;

        if(top_up.getVisibility()!= visibility){
            componentsVisibility[TOP_UP] = visibility;
            if(!transaction){
                  VThelper.setViewVisible(top_up,visibility);
            } else{
                dirty = true;
            }

        }
    }
    public void setTopUpOnClickListener(View.OnClickListener onClickListener) {
        latestId= R.id.top_up;

        top_up.setOnClickListener(onClickListener);
    }
    public void setTopUpOnTouchListener(View.OnTouchListener onTouchListener) {
        latestId= R.id.top_up;

        top_up.setOnTouchListener(onTouchListener);
    }
    public void setTopUpTxt(CharSequence text){
        latestId= R.id.top_up;

        if(txt_top_up==text || (text!=null&&text.equals(txt_top_up)))
            return;

        txt_top_up = text;

        if(!transaction){
             VThelper.setTextViewTxt(top_up,text);
        } else{
              componentsDataChanged[TOP_UP] = 1;
              dirty = true;
        }

    }
    public void setTopUpEnable(boolean enable){
        latestId= R.id.top_up;

        if(top_up.isEnabled()!= enable){
              componentsAble[TOP_UP] = enable?1:0;
            if(!transaction){
                  VThelper.setViewEnabled(top_up,enable);
            } else {
                componentsDataChanged[TOP_UP]=1;
                 dirty = true;
             }
        }
    }
    public void setTakeMoneyVisible(int visibility){
        latestId= R.id.take_money;

        if(take_money.getVisibility()!= visibility){
            componentsVisibility[TAKE_MONEY] = visibility;
            if(!transaction){
                  VThelper.setViewVisible(take_money,visibility);
            } else{
                dirty = true;
            }

        }
    }
    public void setTakeMoneyOnClickListener(View.OnClickListener onClickListener) {
        latestId= R.id.take_money;

        take_money.setOnClickListener(onClickListener);
    }
    public void setTakeMoneyOnTouchListener(View.OnTouchListener onTouchListener) {
        latestId= R.id.take_money;

        take_money.setOnTouchListener(onTouchListener);
    }
    public void setTakeMoneyTxt(CharSequence text){
        latestId= R.id.take_money;

        if(txt_take_money==text || (text!=null&&text.equals(txt_take_money)))
            return;

        txt_take_money = text;

        if(!transaction){
             VThelper.setTextViewTxt(take_money,text);
        } else{
              componentsDataChanged[TAKE_MONEY] = 1;
              dirty = true;
        }

    }
    public void setTakeMoneyEnable(boolean enable){
        latestId= R.id.take_money;

        if(take_money.isEnabled()!= enable){
              componentsAble[TAKE_MONEY] = enable?1:0;
            if(!transaction){
                  VThelper.setViewEnabled(take_money,enable);
            } else {
                componentsDataChanged[TAKE_MONEY]=1;
                 dirty = true;
             }
        }
    }
    public void setToEditAccountVisible(int visibility){
        latestId= R.id.to_edit_account;

        if(to_edit_account.getVisibility()!= visibility){
            componentsVisibility[TO_EDIT_ACCOUNT] = visibility;
            if(!transaction){
                  VThelper.setViewVisible(to_edit_account,visibility);
            } else{
                dirty = true;
            }

        }
    }
    public void setToEditAccountOnClickListener(View.OnClickListener onClickListener) {
        latestId= R.id.to_edit_account;

        to_edit_account.setOnClickListener(onClickListener);
    }
    public void setToEditAccountOnTouchListener(View.OnTouchListener onTouchListener) {
        latestId= R.id.to_edit_account;

        to_edit_account.setOnTouchListener(onTouchListener);
    }
    public void setToEditAccountTxt(CharSequence text){
        latestId= R.id.to_edit_account;

        if(txt_to_edit_account==text || (text!=null&&text.equals(txt_to_edit_account)))
            return;

        txt_to_edit_account = text;

        if(!transaction){
             VThelper.setTextViewTxt(to_edit_account,text);
        } else{
              componentsDataChanged[TO_EDIT_ACCOUNT] = 1;
              dirty = true;
        }

    }
    public void setToEditAccountEnable(boolean enable){
        latestId= R.id.to_edit_account;

        if(to_edit_account.isEnabled()!= enable){
              componentsAble[TO_EDIT_ACCOUNT] = enable?1:0;
            if(!transaction){
                  VThelper.setViewEnabled(to_edit_account,enable);
            } else {
                componentsDataChanged[TO_EDIT_ACCOUNT]=1;
                 dirty = true;
             }
        }
    }
    public void setAccountVisible(int visibility){
        latestId= R.id.account;

        if(account.getVisibility()!= visibility){
            componentsVisibility[ACCOUNT] = visibility;
            if(!transaction){
                  VThelper.setViewVisible(account,visibility);
            } else{
                dirty = true;
            }

        }
    }
    public void setAccountOnClickListener(View.OnClickListener onClickListener) {
        latestId= R.id.account;

        account.setOnClickListener(onClickListener);
    }
    public void setAccountOnTouchListener(View.OnTouchListener onTouchListener) {
        latestId= R.id.account;

        account.setOnTouchListener(onTouchListener);
    }
    public void setAccountTxt(CharSequence text){
        latestId= R.id.account;

        if(txt_account==text || (text!=null&&text.equals(txt_account)))
            return;

        txt_account = text;

        if(!transaction){
             VThelper.setTextViewTxt(account,text);
        } else{
              componentsDataChanged[ACCOUNT] = 1;
              dirty = true;
        }

    }
    public void setAccountEnable(boolean enable){
        latestId= R.id.account;

        if(account.isEnabled()!= enable){
              componentsAble[ACCOUNT] = enable?1:0;
            if(!transaction){
                  VThelper.setViewEnabled(account,enable);
            } else {
                componentsDataChanged[ACCOUNT]=1;
                 dirty = true;
             }
        }
    }
    /**
     * Matches id against the five views that carry text; any other id, including the two
     * LinearLayouts, is ignored without error. The String passes on as a CharSequence, so the same
     * equality test applies.
     */
    public void setTextViewById(String text,int id){
            if(id== R.id.tv_sweet_bean){
              setTvSweetBeanTxt(text);
          } else if(id== R.id.top_up){
              setTopUpTxt(text);
          } else if(id== R.id.take_money){
              setTakeMoneyTxt(text);
          } else if(id== R.id.to_edit_account){
              setToEditAccountTxt(text);
          } else if(id== R.id.account){
              setAccountTxt(text);
          }
    }
    /**
     * Covers all seven tracked views; an unknown id does nothing. Each branch goes through the
     * matching setter, so that setter's skip test and transaction handling apply.
     */
    public void setViewVisibleById(int visibility,int id){
            if(id== R.id.edit_account_ll){
              setEditAccountLlVisible(visibility);
          } else if(id== R.id.add_acconut_ll){
              setAddAcconutLlVisible(visibility);
          } else if(id== R.id.tv_sweet_bean){
              setTvSweetBeanVisible(visibility);
          } else if(id== R.id.top_up){
              setTopUpVisible(visibility);
          } else if(id== R.id.take_money){
              setTakeMoneyVisible(visibility);
          } else if(id== R.id.to_edit_account){
              setToEditAccountVisible(visibility);
          } else if(id== R.id.account){
              setAccountVisible(visibility);
          }
    }
    /**
     * Uses the same seven ids as the visibility dispatcher, each routed through its own enable
     * setter.
     */
    public void setViewEnableById(boolean enable, int id){
            if(id== R.id.edit_account_ll){
              setEditAccountLlEnable(enable);
          } else if(id== R.id.add_acconut_ll){
              setAddAcconutLlEnable(enable);
          } else if(id== R.id.tv_sweet_bean){
              setTvSweetBeanEnable(enable);
          } else if(id== R.id.top_up){
              setTopUpEnable(enable);
          } else if(id== R.id.take_money){
              setTakeMoneyEnable(enable);
          } else if(id== R.id.to_edit_account){
              setToEditAccountEnable(enable);
          } else if(id== R.id.account){
              setAccountEnable(enable);
          }
    }
    /**
     * Only the two LinearLayouts are reachable here; ids of the text views and buttons are
     * ignored, even though those views have their own click setters.
     */
    public void setLayoutOnClickListenerViewById(View.OnClickListener onClickListener, int id){
            if(id== R.id.edit_account_ll){
              setEditAccountLlOnClickListener(onClickListener);
          } else if(id== R.id.add_acconut_ll){
              setAddAcconutLlOnClickListener(onClickListener);
          }
    }
    public void setLayoutOnTouchListenerViewById(View.OnTouchListener onTouchListener, int id){
            if(id== R.id.edit_account_ll){
              setEditAccountLlOnTouchListener(onTouchListener);
          } else if(id== R.id.add_acconut_ll){
              setAddAcconutLlOnTouchListener(onTouchListener);
          }
    }
        public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener onCheckedChangeListener, int id){
    }
    public void setAdapterById(ParcelableListAdapter adapter, int id){

    }
    public boolean isExistAdapterById(int id){
        return false;
    }
    public Object getAdapterDataFromPosById(int position,int id){
        return null;
    }
    public void setAdapterDataById(ArrayList<? extends Parcelable> parcelableArrayList,int id){
        
    }
    public void setRadioGroupSelected(int checkedId,int id){
        
    }
    public void setRadioGroupSelected(View checkedButton,int id){
        
    }
    /**
     * The public way to flush stored changes. refresh touches views, so it is posted to the
     * activity's UI thread, and this call returns before that work is done.
     */
    public void refreshViews(final Activity root){
        root.runOnUiThread(new Runnable() {
           public void run() {
               refresh(root);
           }
        });
    }
    /**
     * Reached only through refreshViews, so it runs on the UI thread.
     */
    private void refresh(Activity root){
        // Example: if another thread calls setTopUpTxt after top_up has already been handled in
        // this pass, dirty goes true again and the next pass writes the new text. The loop ends
        // only after a pass in which nothing new arrived.
        while(dirty){
            dirty=false;
            /* refresh should be atomic!
               new coming events will set dirty to true,
               so we have to make sure the modifications proceed later will
               be applied before dirty be set to false,
               otherwise the screen will be dirty finally while it has already been set to false.
            */

        if(edit_account_ll.getVisibility()!= componentsVisibility[EDIT_ACCOUNT_LL]) {
            // Visibility needs no flag: any mismatch between the view and the cache is applied,
            // whatever set the cache.
            edit_account_ll.setVisibility(componentsVisibility[EDIT_ACCOUNT_LL]);
        }
        if(componentsDataChanged[EDIT_ACCOUNT_LL]==1){
            edit_account_ll.setEnabled(componentsAble[EDIT_ACCOUNT_LL]==1);
            componentsDataChanged[EDIT_ACCOUNT_LL] =0;
        }
        if(add_acconut_ll.getVisibility()!= componentsVisibility[ADD_ACONUT_LL]) {
            add_acconut_ll.setVisibility(componentsVisibility[ADD_ACONUT_LL]);
        }
        if(componentsDataChanged[ADD_ACONUT_LL]==1){
            add_acconut_ll.setEnabled(componentsAble[ADD_ACONUT_LL]==1);
            componentsDataChanged[ADD_ACONUT_LL] =0;
        }
        if(tv_sweet_bean.getVisibility()!= componentsVisibility[TV_SWEET_BEAN]) {
            tv_sweet_bean.setVisibility(componentsVisibility[TV_SWEET_BEAN]);
        }
        // For this view the flag is reset before the text is written; for the other views it is
        // reset after.
        if(componentsDataChanged[TV_SWEET_BEAN]==1){
            componentsDataChanged[TV_SWEET_BEAN] =0;
            tv_sweet_bean.setText(txt_tv_sweet_bean);
            tv_sweet_bean.setEnabled(componentsAble[TV_SWEET_BEAN]==1);
        }
        if(top_up.getVisibility()!= componentsVisibility[TOP_UP]) {
            top_up.setVisibility(componentsVisibility[TOP_UP]);
        }
        // Text and enabled are written together, so a pending text change also reapplies the
        // cached enabled state, and the other way round.
        if(componentsDataChanged[TOP_UP]==1){
            top_up.setText(txt_top_up);
            top_up.setEnabled(componentsAble[TOP_UP]==1);
            componentsDataChanged[TOP_UP] =0;
        }
        if(take_money.getVisibility()!= componentsVisibility[TAKE_MONEY]) {
            take_money.setVisibility(componentsVisibility[TAKE_MONEY]);
        }
        if(componentsDataChanged[TAKE_MONEY]==1){
            take_money.setText(txt_take_money);
            take_money.setEnabled(componentsAble[TAKE_MONEY]==1);
            componentsDataChanged[TAKE_MONEY] =0;
        }
        if(to_edit_account.getVisibility()!= componentsVisibility[TO_EDIT_ACCOUNT]) {
            to_edit_account.setVisibility(componentsVisibility[TO_EDIT_ACCOUNT]);
        }
        if(componentsDataChanged[TO_EDIT_ACCOUNT]==1){
            to_edit_account.setText(txt_to_edit_account);
            to_edit_account.setEnabled(componentsAble[TO_EDIT_ACCOUNT]==1);
            componentsDataChanged[TO_EDIT_ACCOUNT] =0;
        }
        if(account.getVisibility()!= componentsVisibility[ACCOUNT]) {
            account.setVisibility(componentsVisibility[ACCOUNT]);
        }
        if(componentsDataChanged[ACCOUNT]==1){
            account.setText(txt_account);
            account.setEnabled(componentsAble[ACCOUNT]==1);
            componentsDataChanged[ACCOUNT] =0;
        }
        }
        // Runs once after the loop on every refresh, whether or not this template had anything
        // pending.
        informatic_title.refreshViews(root);

    }

    /**
     * Propagates to the nested title so both batch together. Turning it off only stops the
     * storing; values stored meanwhile reach the views on the next refreshViews.
     */
    public void setTransaction(boolean transaction){
        this.transaction = transaction;

        informatic_title.setTransaction(transaction);
    }
    public boolean getTransaction(){
        return this.transaction;
    }
    /**
     * volatile, so a flag raised by a setter on another thread is seen by the UI-thread loop in
     * refresh.
     */
    private volatile boolean dirty;
}
