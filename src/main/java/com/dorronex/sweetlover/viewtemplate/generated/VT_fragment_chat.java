/*
 * Holds the views of a chat layout along with a cached copy of their visibility, enabled state,
 * text and list adapter, so callers change views through setters that skip updates that change
 * nothing. initViews must run first: it looks up the views and copies their starting state into
 * index-aligned arrays (0 user info list, 1 user layout, 2 lover layout, 3 checkbox, 4 find-lover
 * text). Outside a transaction, each setter writes straight to its view through VThelper. Inside
 * one, it only updates the cache and raises dirty, and refreshViews later replays the cache onto
 * the views on the UI thread. The ...ById methods route a resource id to the matching per-view
 * setter.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.viewconstruct.ChatLoverItem;
import com.dorronex.sweetlover.feed.widget.list.PullDownView;

import java.util.ArrayList;

public class VT_fragment_chat {

    /**
     * Found in initViews but, like cvi_lover1 and cvi_lover2, not tracked in the cache arrays and
     * given no setters here.
     */
    public PullDownView pulldown_view;

    public LinearLayout ll_user_layout;

    public LinearLayout ll_lover_layout;

    public ListView lv_user_info;

    public ChatLoverItem cvi_lover1;

    public ChatLoverItem cvi_lover2;

    public CheckBox checkbox;

    public TextView tv_find_lover;

    /**************Transaction Manager**************/
    private boolean transaction = false;

    /**
     * Last requested visibility per tracked view, using the indexes 0 to 4 above; refresh compares
     * each entry against the live view's visibility.
     */
    private int[] componentsVisibility = new int[5];

    /**
     * Per-index flags set to 1 when a text, enable or adapter change is buffered during a
     * transaction; refresh applies and clears them. Visibility needs no flag here because refresh
     * compares it directly.
     */
    private int[] componentsDataChanged = new int[5];

    /**
     * Starts as the layout's own text, so calling setCheckboxTxt with that same text does nothing.
     */
    private CharSequence txt_checkbox;

    private CharSequence txt_tv_find_lover;

    private int latestId;

    /**
     * Raised by every buffered change and cleared by refresh; being volatile, a write made on
     * another thread is seen by refresh's loop check on the UI thread.
     */
    private volatile boolean dirty;

    private Fragment[] fragments = new Fragment[0];

    /**
     * Null until setLvUserInfoAdapter runs; isExistLvUserInfoAdapter reports which case holds.
     */
    private ParcelableListAdapter LvUserInfoAdapter;

    /**
     * Refresh hands this list to the adapter only when it is a different object from what
     * adapter.getData() returns.
     */
    private ArrayList<? extends Parcelable> LvUserInfoData;

    /**
     * Requested enabled state stored as 1 or 0, with the same indexing; slot 0 is filled but no
     * setter here changes it.
     */
    private int[] componentsAble = new int[5];

    /**
     * Each tracked id must exist under v, since every lookup result is dereferenced at once to
     * copy its starting state; the copied values are what later setters compare against.
     */
    public void initViews(View v) {
        lv_user_info = (android.widget.ListView) v.findViewById(R.id.lv_user_info);
        componentsVisibility[0] = lv_user_info.getVisibility();
        componentsAble[0] = lv_user_info.isEnabled() ? 1 : 0;
        cvi_lover1 = (com.dorronex.sweetlover.activity2.viewconstruct.ChatLoverItem) v.findViewById(R.id.cvi_lover1);
        cvi_lover2 = (com.dorronex.sweetlover.activity2.viewconstruct.ChatLoverItem) v.findViewById(R.id.cvi_lover2);
        pulldown_view = (com.dorronex.sweetlover.feed.widget.list.PullDownView) v.findViewById(R.id.pulldown_view);
        ll_user_layout = (android.widget.LinearLayout) v.findViewById(R.id.ll_user_layout);
        componentsVisibility[1] = ll_user_layout.getVisibility();
        componentsAble[1] = ll_user_layout.isEnabled() ? 1 : 0;
        ll_lover_layout = (android.widget.LinearLayout) v.findViewById(R.id.ll_lover_layout);
        componentsVisibility[2] = ll_lover_layout.getVisibility();
        componentsAble[2] = ll_lover_layout.isEnabled() ? 1 : 0;
        checkbox = (android.widget.CheckBox) v.findViewById(R.id.checkbox);
        componentsVisibility[3] = checkbox.getVisibility();
        componentsAble[3] = checkbox.isEnabled() ? 1 : 0;
        txt_checkbox = checkbox.getText();

        tv_find_lover = (android.widget.TextView) v.findViewById(R.id.tv_find_lover);
        componentsVisibility[4] = tv_find_lover.getVisibility();
        componentsAble[4] = tv_find_lover.isEnabled() ?1 : 0;
        txt_tv_find_lover = tv_find_lover.getText();

    }

    /**
     * Searches from the window's decor view, the root of the activity's whole view tree.
     */
    public void initViews(Activity activity) {
        initViews(activity.getWindow().getDecorView());
    }

    /*****************Methods**************/

    public void setLvUserInfoVisible(int visibility) {
        latestId = R.id.lv_user_info;
        // Compares with the stored value as well as the view's current visibility.
        if(componentsVisibility[0] != visibility || (lv_user_info.getVisibility()) != visibility) {
              componentsVisibility[0] = visibility;
            // Inside a transaction only dirty is raised, with no componentsDataChanged flag,
            // because refresh finds visibility changes by comparing the view with
            // componentsVisibility.
            if(!transaction) {
                VThelper.setViewVisible(lv_user_info, visibility);
            } else {
                dirty = true;
            }
        }
    }

    /**
     * The adapter must be non-null because its data is read at once. In a transaction, refresh
     * later installs it on the list view if a different adapter is set there.
     */
    public void setLvUserInfoAdapter(ParcelableListAdapter adapter) {
        latestId = R.id.lv_user_info;
        LvUserInfoAdapter = adapter;
        LvUserInfoData = adapter.getData();
        if(!transaction) {
            VThelper.setAdapterViewData(lv_user_info, adapter);
        } else {
              componentsDataChanged[0] = 1;
              dirty = true;
        }
    }

    public boolean isExistLvUserInfoAdapter() {
        latestId = R.id.lv_user_info;
        return LvUserInfoAdapter != null;
    }

    /**
     * Requires an adapter to have been set; position goes to the adapter unchanged. Check
     * isExistLvUserInfoAdapter first when that is not certain.
     */
    public Object getDataFromLvUserInfo(int position) {
        latestId = R.id.lv_user_info;
        return LvUserInfoAdapter.getItem(position);
    }

    /**
     * Swaps only the data list. Outside a transaction VThelper pushes it into the current adapter;
     * inside one, refresh later calls setData and, for a BaseAdapter, notifyDataSetChanged.
     */
    public void setLvUserInfoData(ArrayList<? extends Parcelable> data) {
        latestId = R.id.lv_user_info;
        LvUserInfoData = data;
        if(!transaction) {
            VThelper.setAdapterData(LvUserInfoAdapter, LvUserInfoData);
        } else {
            componentsDataChanged[0] = 1;
            dirty = true;
        }
    }

    public void setLlUserLayoutVisible(int visibility) {
        latestId = R.id.ll_user_layout;
        if(componentsVisibility[1] != visibility || (ll_user_layout.getVisibility()) != visibility) {
              componentsVisibility[1] = visibility;
            if(!transaction) {
                VThelper.setViewVisible(ll_user_layout, visibility);
            } else {
                dirty = true;
            }
        }
    }

   /**
    * Listener setters act on the view at once, even while a transaction is open; they are neither
    * cached nor replayed by refresh.
    */
   public void setLlUserLayoutOnTouchListener(View.OnTouchListener l) {
        latestId = R.id.ll_user_layout;
        ll_user_layout.setOnTouchListener(l);
    }

    public void setLlUserLayoutOnClickListener(View.OnClickListener l) {
        latestId = R.id.ll_user_layout;
        ll_user_layout.setOnClickListener(l);
    }

    /**
     * Checks both the cache and the live view. Example: with the cache at 1, the view disabled
     * elsewhere and able true, the first test gives 1 != 1, false, but the second gives true !=
     * false, so the view is enabled again.
     */
    public void setLlUserLayoutEnable(boolean able) {
        latestId = R.id.ll_user_layout;
        if(componentsAble[1] != (able ? 1 : 0) || ll_user_layout.isEnabled() != able) {
            componentsAble[1] = able ? 1 : 0;
            if (!transaction) {
                VThelper.setViewEnabled(ll_user_layout, able);
            } else {
                componentsDataChanged[1] = 1;
                dirty = true;
            }
        }
    }

    public void setLlLoverLayoutVisible(int visibility) {
        latestId = R.id.ll_lover_layout;
        if(componentsVisibility[2] != visibility || (ll_lover_layout.getVisibility()) != visibility) {
              componentsVisibility[2] = visibility;
            if(!transaction) {
                VThelper.setViewVisible(ll_lover_layout, visibility);
            } else {
                dirty = true;
            }
        }
    }

   public void setLlLoverLayoutOnTouchListener(View.OnTouchListener l) {
        latestId = R.id.ll_lover_layout;
        ll_lover_layout.setOnTouchListener(l);
    }

    public void setLlLoverLayoutOnClickListener(View.OnClickListener l) {
        latestId = R.id.ll_lover_layout;
        ll_lover_layout.setOnClickListener(l);
    }

    public void setLlLoverLayoutEnable(boolean able) {
        latestId = R.id.ll_lover_layout;
        if(componentsAble[2] != (able ? 1 : 0) || ll_lover_layout.isEnabled() != able) {
            componentsAble[2] = able ? 1 : 0;
            if (!transaction) {
                VThelper.setViewEnabled(ll_lover_layout, able);
            } else {
                componentsDataChanged[2] = 1;
                dirty = true;
            }
        }
    }

    public void setCheckboxVisible(int visibility) {
        latestId = R.id.checkbox;
        if(componentsVisibility[3] != visibility || (checkbox.getVisibility()) != visibility) {
              componentsVisibility[3] = visibility;
            if(!transaction) {
                VThelper.setViewVisible(checkbox, visibility);
            } else {
                dirty = true;
            }
        }
    }

    public void setCheckboxOnClickListener(View.OnClickListener l) {
        latestId = R.id.checkbox;
        checkbox.setOnClickListener(l);
    }

    public void setCheckboxOnTouchListener(View.OnTouchListener l) {
        latestId = R.id.checkbox;
        checkbox.setOnTouchListener(l);
    }

    public void setCheckboxTxt(CharSequence txt) {
        latestId = R.id.checkbox;
        // A null txt matches only a null cache. Example: a String and a StringBuilder holding the
        // same characters are not equal, so the text is set again.
        if(!(txt == txt_checkbox || (txt != null && txt.equals(txt_checkbox)))) {
            txt_checkbox = txt;
            if (!transaction) {
                VThelper.setTextViewTxt(checkbox,txt);
            } else {
                // Slot 3 shares its flag between text and enable changes, so refresh reapplies
                // both the cached text and the enabled state whenever either was buffered.
                componentsDataChanged[3] = 1;
                dirty = true;
            }
        }
  }
  public void setCheckboxEnable(boolean able) {
        latestId = R.id.checkbox;
        if(componentsAble[3] != (able ? 1 : 0) || checkbox.isEnabled() != able) {
            componentsAble[3] = able ? 1 : 0;
            if (!transaction) {
                VThelper.setViewEnabled(checkbox, able);
            } else {
                componentsDataChanged[3] = 1;
                dirty = true;
            }
        }
    }

    public void setTvFindLoverVisible(int visibility) {
        latestId = R.id.tv_find_lover;
        if(componentsVisibility[4] != visibility || (tv_find_lover.getVisibility()) != visibility) {
              componentsVisibility[4] = visibility;
            if(!transaction) {
                VThelper.setViewVisible(tv_find_lover, visibility);
            } else {
                dirty = true;
            }
        }
    }

    public void setTvFindLoverOnClickListener(View.OnClickListener l) {
        latestId = R.id.tv_find_lover;
        tv_find_lover.setOnClickListener(l);
    }

    public void setTvFindLoverOnTouchListener(View.OnTouchListener l) {
        latestId = R.id.tv_find_lover;
        tv_find_lover.setOnTouchListener(l);
    }

    public void setTvFindLoverTxt(CharSequence txt) {
        latestId = R.id.tv_find_lover;
        if(!(txt == txt_tv_find_lover || (txt != null && txt.equals(txt_tv_find_lover)))) {
            txt_tv_find_lover = txt;
            if (!transaction) {
                VThelper.setTextViewTxt(tv_find_lover,txt);
            } else {
                // As with the checkbox, this flag makes refresh reapply both the text and the
                // enabled state of tv_find_lover.
                componentsDataChanged[4] = 1;
                dirty = true;
            }
        }
  }
  public void setTvFindLoverEnable(boolean able) {
        latestId = R.id.tv_find_lover;
        if(componentsAble[4] != (able ? 1 : 0) || tv_find_lover.isEnabled() != able) {
            componentsAble[4] = able ? 1 : 0;
            if (!transaction) {
                VThelper.setViewEnabled(tv_find_lover, able);
            } else {
                componentsDataChanged[4] = 1;
                dirty = true;
            }
        }
    }

    /**
     * Ids other than the two text views are ignored, and an unchanged text does nothing because
     * the target setter compares it first.
     */
    public void setTextViewById(String txt, int id) {
      if(id == R.id.checkbox) {
          setCheckboxTxt(txt);
          return;
      }
      if(id == R.id.tv_find_lover) {
          setTvFindLoverTxt(txt);
          return;
      }
    }

    public void setLayoutOnClickListenerViewById(View.OnClickListener l,int id) {
      if(id == R.id.ll_user_layout) {
          setLlUserLayoutOnClickListener(l);
          return;
      }
      if(id == R.id.ll_lover_layout) {
          setLlLoverLayoutOnClickListener(l);
          return;
      }
    }

    public void setLayoutOnTouchListenerViewById(View.OnTouchListener l,int id) {
      if(id == R.id.ll_user_layout) {
          setLlUserLayoutOnTouchListener(l);
          return;
      }
      if(id == R.id.ll_lover_layout) {
          setLlLoverLayoutOnTouchListener(l);
          return;
      }
    }

    /**
     * Like the other ...ById methods, matches id against the tracked views in turn and ignores any
     * id it does not know.
     */
    public void setViewVisibleById(int visible, int id) {
      if(id == R.id.lv_user_info) {
          setLvUserInfoVisible(visible);
          return;
      }
      if(id == R.id.ll_user_layout) {
          setLlUserLayoutVisible(visible);
          return;
      }
      if(id == R.id.ll_lover_layout) {
          setLlLoverLayoutVisible(visible);
          return;
      }
      if(id == R.id.checkbox) {
          setCheckboxVisible(visible);
          return;
      }
      if(id == R.id.tv_find_lover) {
          setTvFindLoverVisible(visible);
          return;
      }
    }

   public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l, int id) {
    }

    /**
     * Only the user info list has an adapter; any other id leaves all state untouched.
     */
    public void setAdapterById(ParcelableListAdapter adapter, int id) {
      if(id == R.id.lv_user_info) {
          setLvUserInfoAdapter(adapter);
      }
    }

    public boolean isExistAdapterById(int id) {
      if(id == R.id.lv_user_info) {
          return isExistLvUserInfoAdapter();
      } else {
         return false;
      }
    }

    /**
     * Returns null for other ids, which a caller cannot tell apart from a null item at pos.
     */
    public Object getAdapterDataFromPosById(int pos, int id) {
      if(id == R.id.lv_user_info) {
          return getDataFromLvUserInfo(pos);
      } else {
         return null;
      }
    }

    public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id) {
      if(id == R.id.lv_user_info) {
          setLvUserInfoData(data);
      }
    }

    /**
     * The list view has no enable setter, so R.id.lv_user_info falls through and is ignored here.
     */
    public void setViewEnableById(boolean able, int id) {
      if(id == R.id.ll_user_layout) {
          setLlUserLayoutEnable(able);
          return;
      }
      if(id == R.id.ll_lover_layout) {
          setLlLoverLayoutEnable(able);
          return;
      }
      if(id == R.id.checkbox) {
          setCheckboxEnable(able);
          return;
      }
      if(id == R.id.tv_find_lover) {
          setTvFindLoverEnable(able);
          return;
      }
    }


   public void setRadioGroupSelected(int id, int groupId) {
    }

  public void setRadioGroupSelected(View radioButton, int groupId) {
    }

    /**
     * Posts the work to the UI thread, so callers may use it from any thread. refresh does not
     * look at the transaction flag and applies whatever is cached.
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
        // Applies state buffered while a transaction was open, repeating if more changes arrive meanwhile
        while(dirty) {
            // Cleared before the views are touched, so a setter that raises dirty during this pass
            // triggers one more pass instead of being lost.
            dirty = false;
              // Visibility is reconciled for every tracked view on every pass, whether or not it
              // was requested during the transaction.
              if(lv_user_info.getVisibility() != componentsVisibility[0]) {
                  lv_user_info.setVisibility(componentsVisibility[0]);
              }
              if(componentsDataChanged[0]==1) {
                    // Adapter identity is checked first so the list view is not re-bound when that
                    // adapter is already set.
                    if(lv_user_info.getAdapter() != LvUserInfoAdapter) {
                        lv_user_info.setAdapter(LvUserInfoAdapter);
                    }
                    // Data is compared by reference, so a list changed in place without being
                    // replaced is not pushed to the adapter here.
                    if(LvUserInfoAdapter.getData() != LvUserInfoData) {
                        LvUserInfoAdapter.setData(LvUserInfoData);
                        if(LvUserInfoAdapter instanceof BaseAdapter) {
                            ((BaseAdapter)LvUserInfoAdapter).notifyDataSetChanged();
                        }
                    }
                    componentsDataChanged[0] = 0;
              }
              if(ll_user_layout.getVisibility() != componentsVisibility[1]) {
                  ll_user_layout.setVisibility(componentsVisibility[1]);
              }
              if(ll_lover_layout.getVisibility() != componentsVisibility[2]) {
                  ll_lover_layout.setVisibility(componentsVisibility[2]);
              }
              // The layouts' enabled state is applied only when flagged, by reading the 1 or 0
              // from componentsAble.
              if(componentsDataChanged[1]==1) {
                  componentsDataChanged[1] = 0;
                  ll_user_layout.setEnabled(componentsAble[1]==1);
              }
              if(componentsDataChanged[2]==1) {
                  componentsDataChanged[2] = 0;
                  ll_lover_layout.setEnabled(componentsAble[2]==1);
              }
              if(checkbox.getVisibility() != componentsVisibility[3]) {
                  checkbox.setVisibility(componentsVisibility[3]);
              }
              if(componentsDataChanged[3]==1) {
                  componentsDataChanged[3] = 0;
                  checkbox.setText(txt_checkbox);
                  checkbox.setEnabled(componentsAble[3]==1);
              }
              if(tv_find_lover.getVisibility() != componentsVisibility[4]) {
                  tv_find_lover.setVisibility(componentsVisibility[4]);
              }
              if(componentsDataChanged[4]==1) {
                  componentsDataChanged[4] = 0;
                  tv_find_lover.setText(txt_tv_find_lover);
                  tv_find_lover.setEnabled(componentsAble[4]==1);
              }
        }
    }

    /**
     * Turning this off only stops buffering; changes cached in the meantime reach the views only
     * when refreshViews runs.
     */
    public void setTransaction(boolean transaction) {
        this.transaction = transaction;
    }

    public boolean getTransaction() {
        return transaction;
    }
}
