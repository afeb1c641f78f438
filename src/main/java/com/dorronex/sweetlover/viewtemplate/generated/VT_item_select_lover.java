/*
 * Binds one list-item layout's nine tracked views and a FlowLayout to fields, and lets callers
 * change visibility, enabled state, text and listeners, either at once or in a deferred batch.
 * initViews must run before anything else: it looks up each view and seeds per-slot caches of
 * visibility, enabled flag and text from the inflated layout. Each state setter compares the
 * requested value with the live view or its cache. Outside a transaction it applies the change at
 * once through VThelper; inside one it only updates the cache and raises dirty flags, and
 * refreshViews later replays the cached state onto the views on the UI thread. The ById methods
 * route a resource id to the matching per-view setter.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.view.FlowLayout;

import java.util.ArrayList;

/**
 *  通过模板动态生成的，部分属性，请修改布局模板文件后重新生成。
 */
public class VT_item_select_lover {
    public ImageView image_view;
    public ImageView level;
    /**
     * These five caches hold the text last requested for each text view. They are seeded from the
     * layout in initViews and read back by refresh whenever the matching slot is flagged.
     */
    private CharSequence txt_name;
    private CharSequence txt_age;
    private CharSequence txt_job;
    private CharSequence txt_price_unit_tv;
    private CharSequence txt_online_time_tv;
    public ImageView gerden;
public ImageView to_hi;
public TextView name;
public TextView age;
public TextView job;
public TextView price_unit_tv;
public TextView online_time_tv;
/**
 * Looked up in initViews but given no cache slot, so no setter, ById router or refresh step
 * touches it.
 */
public FlowLayout personality_ll;

/**
 * rootView must contain every listed id: a missing one leaves its field null, and the next
 * getVisibility or isEnabled call throws. The slot indexes fixed here are the ones every setter
 * and refresh use: image_view 0, level 1, gerden 2, to_hi 3, name 4, age 5, job 6, price_unit_tv
 * 7, online_time_tv 8. A new view needs a slot in all three arrays and matching code on both
 * sides.
 */
public void initViews(View rootView){
    personality_ll = (FlowLayout)rootView.findViewById(R.id.personality_ll);
    image_view = (ImageView)rootView.findViewById(R.id.image_view);
    // Seeding matters because the array's zero default equals View.VISIBLE. Refresh compares every
    // view with this array, so an unseeded hidden view would be made visible on the first refresh
    // pass.
    componentsVisibility[0] = image_view.getVisibility();
    componentsAble[0] = image_view.isEnabled()?1:0;
    level = (ImageView)rootView.findViewById(R.id.level);
    componentsVisibility[1] = level.getVisibility();
    componentsAble[1] = level.isEnabled()?1:0;
    gerden = (ImageView)rootView.findViewById(R.id.gerden);
    componentsVisibility[2] = gerden.getVisibility();
    componentsAble[2] = gerden.isEnabled()?1:0;
    to_hi = (ImageView)rootView.findViewById(R.id.to_hi);
    componentsVisibility[3] = to_hi.getVisibility();
    componentsAble[3] = to_hi.isEnabled()?1:0;
    name = (TextView)rootView.findViewById(R.id.name);
    componentsVisibility[4] = name.getVisibility();
    componentsAble[4] = name.isEnabled()?1:0;
    // Seeding matters because refresh writes txt_name back whenever slot 4 is flagged, even by an
    // enable change alone; an unseeded null would blank the label.
    txt_name = name.getText();
    age = (TextView)rootView.findViewById(R.id.age);
    componentsVisibility[5] = age.getVisibility();
    componentsAble[5] = age.isEnabled()?1:0;
    txt_age = age.getText();
    job = (TextView)rootView.findViewById(R.id.job);
    componentsVisibility[6] = job.getVisibility();
    componentsAble[6] = job.isEnabled()?1:0;
    txt_job = job.getText();
    price_unit_tv = (TextView)rootView.findViewById(R.id.price_unit_tv);
    componentsVisibility[7] = price_unit_tv.getVisibility();
    componentsAble[7] = price_unit_tv.isEnabled()?1:0;
    txt_price_unit_tv = price_unit_tv.getText();
    online_time_tv = (TextView)rootView.findViewById(R.id.online_time_tv);
    componentsVisibility[8] = online_time_tv.getVisibility();
    componentsAble[8] = online_time_tv.isEnabled()?1:0;
    txt_online_time_tv = online_time_tv.getText();

}
/**
 * The ids are looked up across the whole window's view hierarchy rather than under one item view.
 */
public void initViews(Activity activity){
    initViews(activity.getWindow().getDecorView());
}


// =========================================================================================================
// >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 代码生成的中间分割线，下面是设置方法                                    <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
// =========================================================================================================
/**
 *  用于记录业务组装过程中是否涉及该view的变化.
 */
private int latestId;
/**
 *  事务中是否有组件变化了
 */
private volatile boolean dirty;
/**
 * This holds the wanted visibility per slot. Refresh compares it with the live value on every
 * pass, so no change flag is kept for visibility.
 */
private int[] componentsVisibility = new int[9];
/**
 * A 1 marks a slot whose enabled state, and for text views its text too, must be rewritten by the
 * next refresh. Refresh resets it to 0; visibility changes never set it.
 */
private int[] componentsDataChanged = new int[9];
/**
 * This holds the wanted enabled state per slot as 1 or 0. It is applied only for slots flagged in
 * componentsDataChanged.
 */
private int[] componentsAble = new int[9];
/**
 * Switched only by setTransaction. While true, setters record changes instead of applying them.
 */
private boolean transaction = false;
private Fragment[] fragments = new Fragment[0];

    /**
     * Example: image_view is VISIBLE and slot 0 holds VISIBLE. setImageViewVisible(View.GONE)
     * stores GONE in slot 0, then either hides the view now or, in a transaction, only sets dirty
     * so that refresh hides it later.
     */
    public void setImageViewVisible(int id_changed) {
        latestId = R.id.image_view;
        // Testing both the live view and the cache catches a view changed elsewhere as well as a
        // still-pending transaction value. A repeat call during a transaction passes again,
        // because the view has not changed yet, and just re-marks dirty.
        if(image_view.getVisibility() != id_changed || componentsVisibility[0] != id_changed){
            componentsVisibility[0] = id_changed;

            if(!transaction){
                VThelper.setViewVisible(image_view,id_changed);
            }else{
                // No per-slot flag is needed here, since refresh compares each view's visibility
                // with componentsVisibility on every pass.
                dirty = true;
            }


        }

    }
    /**
     * setImageViewEnable(false) on an enabled view stores 0 in slot 0. It then either disables the
     * view now or flags slot 0 so that refresh disables it.
     */
    public void setImageViewEnable(boolean id_changed) {
        latestId = R.id.image_view;
        if(image_view.isEnabled() != id_changed || componentsAble[0] != (id_changed?1:0)){
            componentsAble[0] = id_changed?1:0;
            if(!transaction){
                VThelper.setViewEnabled(image_view,id_changed);
            }else{
            	// Refresh calls setEnabled only for slots flagged here; it does not compare the
            	// cached value with the view.
            	componentsDataChanged[0] = 1;
                dirty = true;
            }


        }

    }
    /**
     * Slot 1 counterpart of setImageViewVisible.
     */
    public void setLevelVisible(int id_changed) {
        latestId = R.id.level;
        if(level.getVisibility() != id_changed || componentsVisibility[1] != id_changed){
            componentsVisibility[1] = id_changed;

            if(!transaction){
                VThelper.setViewVisible(level,id_changed);
            }else{
                dirty = true;
            }


        }

    }
    /**
     * Slot 1 counterpart of setImageViewEnable.
     */
    public void setLevelEnable(boolean id_changed) {
        latestId = R.id.level;
        if(level.isEnabled() != id_changed || componentsAble[1] != (id_changed?1:0)){
            componentsAble[1] = id_changed?1:0;
            if(!transaction){
                VThelper.setViewEnabled(level,id_changed);
            }else{
            	componentsDataChanged[1] = 1;
                dirty = true;
            }


        }

    }

    /**
     * Slot 2 counterpart of setImageViewVisible.
     */
    public void setGerdenVisible(int id_changed) {
        latestId = R.id.gerden;
        if(gerden.getVisibility() != id_changed || componentsVisibility[2] != id_changed){
            componentsVisibility[2] = id_changed;

            if(!transaction){
                VThelper.setViewVisible(gerden,id_changed);
            }else{
                dirty = true;
            }


        }

    }
    /**
     * Slot 2 counterpart of setImageViewEnable.
     */
    public void setGerdenEnable(boolean id_changed) {
        latestId = R.id.gerden;
        if(gerden.isEnabled() != id_changed || componentsAble[2] != (id_changed?1:0)){
            componentsAble[2] = id_changed?1:0;
            if(!transaction){
                VThelper.setViewEnabled(gerden,id_changed);
            }else{
            	componentsDataChanged[2] = 1;
                dirty = true;
            }


        }

    }
    /**
     * Slot 3 counterpart of setImageViewVisible.
     */
    public void setToHiVisible(int id_changed) {
        latestId = R.id.to_hi;
        if(to_hi.getVisibility() != id_changed || componentsVisibility[3] != id_changed){
            componentsVisibility[3] = id_changed;

            if(!transaction){
                VThelper.setViewVisible(to_hi,id_changed);
            }else{
                dirty = true;
            }


        }

    }
    /**
     * Slot 3 counterpart of setImageViewEnable.
     */
    public void setToHiEnable(boolean id_changed) {
        latestId = R.id.to_hi;
        if(to_hi.isEnabled() != id_changed || componentsAble[3] != (id_changed?1:0)){
            componentsAble[3] = id_changed?1:0;
            if(!transaction){
                VThelper.setViewEnabled(to_hi,id_changed);
            }else{
            	componentsDataChanged[3] = 1;
                dirty = true;
            }


        }

    }
    /**
     * Slot 4 visibility, same flow as setImageViewVisible.
     */
    public void setNameVisible(int id_changed) {
        latestId = R.id.name;
        if(name.getVisibility() != id_changed || componentsVisibility[4] != id_changed){
            componentsVisibility[4] = id_changed;

            if(!transaction){
                VThelper.setViewVisible(name,id_changed);
            }else{
                dirty = true;
            }


        }

    }
    /**
     * Listener setters ignore the transaction and apply at once, recording only latestId. Passing
     * null removes the listener through the platform call.
     */
    public void setNameOnClickListener(View.OnClickListener id_changed) {
        latestId = R.id.name;
        name.setOnClickListener(id_changed);
    }
    public void setNameOnTouchListener(View.OnTouchListener id_changed) {
        latestId = R.id.name;
        name.setOnTouchListener(id_changed);
    }
    /**
     * The guard skips the same object or equal text. Traced: cached null and new null gives no
     * change, while cached "A" with new null, or cached null with new "A", both update. Only the
     * cache is checked, not the view's current text, so text set on name from outside is not
     * detected.
     */
    public void setNameTxt(CharSequence id_changed) {
        latestId = R.id.name;

        if(id_changed != txt_name && (id_changed==null || !id_changed.equals(txt_name))){
            txt_name = id_changed;
            if(!transaction){
                VThelper.setTextViewTxt(name,id_changed);
            }else{
            	// This slot is shared with setNameEnable, so refresh rewrites both the text and
            	// the enabled state whichever of them changed.
            	componentsDataChanged[4] = 1;
                dirty = true;
            }


        }

    }
    public void setNameEnable(boolean id_changed) {
        latestId = R.id.name;
        if(name.isEnabled() != id_changed || componentsAble[4] != (id_changed?1:0)){
            componentsAble[4] = id_changed?1:0;
            if(!transaction){
                VThelper.setViewEnabled(name,id_changed);
            }else{
            	// Because of the shared slot, a deferred enable change also makes refresh call
            	// name.setText(txt_name) again.
            	componentsDataChanged[4] = 1;
                dirty = true;
            }


        }

    }
    /**
     * Slot 5 visibility, same flow as setImageViewVisible.
     */
    public void setAgeVisible(int id_changed) {
        latestId = R.id.age;
        if(age.getVisibility() != id_changed || componentsVisibility[5] != id_changed){
            componentsVisibility[5] = id_changed;

            if(!transaction){
                VThelper.setViewVisible(age,id_changed);
            }else{
                dirty = true;
            }


        }

    }
    /**
     * Applied at once, outside any transaction.
     */
    public void setAgeOnClickListener(View.OnClickListener id_changed) {
        latestId = R.id.age;
        age.setOnClickListener(id_changed);
    }
    public void setAgeOnTouchListener(View.OnTouchListener id_changed) {
        latestId = R.id.age;
        age.setOnTouchListener(id_changed);
    }
    /**
     * Slot 5 text, with the same guard as setNameTxt.
     */
    public void setAgeTxt(CharSequence id_changed) {
        latestId = R.id.age;

        // equals on a CharSequence depends on its class. A String and a styled text with the same
        // characters can compare unequal and trigger an update.
        if(id_changed != txt_age && (id_changed==null || !id_changed.equals(txt_age))){
            txt_age = id_changed;
            if(!transaction){
                VThelper.setTextViewTxt(age,id_changed);
            }else{
            	componentsDataChanged[5] = 1;
                dirty = true;
            }


        }

    }
    /**
     * Slot 5 enable; it shares its flag with setAgeTxt, so refresh rewrites both.
     */
    public void setAgeEnable(boolean id_changed) {
        latestId = R.id.age;
        if(age.isEnabled() != id_changed || componentsAble[5] != (id_changed?1:0)){
            componentsAble[5] = id_changed?1:0;
            if(!transaction){
                VThelper.setViewEnabled(age,id_changed);
            }else{
            	componentsDataChanged[5] = 1;
                dirty = true;
            }


        }

    }
    /**
     * Slot 6 visibility, same flow as setImageViewVisible.
     */
    public void setJobVisible(int id_changed) {
        latestId = R.id.job;
        if(job.getVisibility() != id_changed || componentsVisibility[6] != id_changed){
            componentsVisibility[6] = id_changed;

            if(!transaction){
                VThelper.setViewVisible(job,id_changed);
            }else{
                dirty = true;
            }


        }

    }
    /**
     * Applied at once, outside any transaction.
     */
    public void setJobOnClickListener(View.OnClickListener id_changed) {
        latestId = R.id.job;
        job.setOnClickListener(id_changed);
    }
    public void setJobOnTouchListener(View.OnTouchListener id_changed) {
        latestId = R.id.job;
        job.setOnTouchListener(id_changed);
    }
    /**
     * Slot 6 text, with the same guard as setNameTxt.
     */
    public void setJobTxt(CharSequence id_changed) {
        latestId = R.id.job;

        if(id_changed != txt_job && (id_changed==null || !id_changed.equals(txt_job))){
            txt_job = id_changed;
            if(!transaction){
                VThelper.setTextViewTxt(job,id_changed);
            }else{
            	componentsDataChanged[6] = 1;
                dirty = true;
            }


        }

    }
    /**
     * Slot 6 enable; it shares its flag with setJobTxt.
     */
    public void setJobEnable(boolean id_changed) {
        latestId = R.id.job;
        if(job.isEnabled() != id_changed || componentsAble[6] != (id_changed?1:0)){
            componentsAble[6] = id_changed?1:0;
            if(!transaction){
                VThelper.setViewEnabled(job,id_changed);
            }else{
            	componentsDataChanged[6] = 1;
                dirty = true;
            }


        }

    }
    /**
     * Slot 7 visibility, same flow as setImageViewVisible.
     */
    public void setPriceUnitTvVisible(int id_changed) {
        latestId = R.id.price_unit_tv;
        if(price_unit_tv.getVisibility() != id_changed || componentsVisibility[7] != id_changed){
            componentsVisibility[7] = id_changed;

            if(!transaction){
                VThelper.setViewVisible(price_unit_tv,id_changed);
            }else{
                dirty = true;
            }


        }

    }
    /**
     * Applied at once, outside any transaction.
     */
    public void setPriceUnitTvOnClickListener(View.OnClickListener id_changed) {
        latestId = R.id.price_unit_tv;
        price_unit_tv.setOnClickListener(id_changed);
    }
    public void setPriceUnitTvOnTouchListener(View.OnTouchListener id_changed) {
        latestId = R.id.price_unit_tv;
        price_unit_tv.setOnTouchListener(id_changed);
    }
    /**
     * Slot 7 text, with the same guard as setNameTxt.
     */
    public void setPriceUnitTvTxt(CharSequence id_changed) {
        latestId = R.id.price_unit_tv;

        if(id_changed != txt_price_unit_tv && (id_changed==null || !id_changed.equals(txt_price_unit_tv))){
            txt_price_unit_tv = id_changed;
            if(!transaction){
                VThelper.setTextViewTxt(price_unit_tv,id_changed);
            }else{
            	componentsDataChanged[7] = 1;
                dirty = true;
            }


        }

    }
    /**
     * Slot 7 enable; it shares its flag with setPriceUnitTvTxt.
     */
    public void setPriceUnitTvEnable(boolean id_changed) {
        latestId = R.id.price_unit_tv;
        if(price_unit_tv.isEnabled() != id_changed || componentsAble[7] != (id_changed?1:0)){
            componentsAble[7] = id_changed?1:0;
            if(!transaction){
                VThelper.setViewEnabled(price_unit_tv,id_changed);
            }else{
            	componentsDataChanged[7] = 1;
                dirty = true;
            }


        }

    }
    /**
     * Slot 8 visibility, same flow as setImageViewVisible.
     */
    public void setOnlineTimeTvVisible(int id_changed) {
        latestId = R.id.online_time_tv;
        if(online_time_tv.getVisibility() != id_changed || componentsVisibility[8] != id_changed){
            componentsVisibility[8] = id_changed;

            if(!transaction){
                VThelper.setViewVisible(online_time_tv,id_changed);
            }else{
                dirty = true;
            }


        }

    }
    /**
     * Applied at once, outside any transaction.
     */
    public void setOnlineTimeTvOnClickListener(View.OnClickListener id_changed) {
        latestId = R.id.online_time_tv;
        online_time_tv.setOnClickListener(id_changed);
    }
    public void setOnlineTimeTvOnTouchListener(View.OnTouchListener id_changed) {
        latestId = R.id.online_time_tv;
        online_time_tv.setOnTouchListener(id_changed);
    }
    /**
     * Slot 8 text, with the same guard as setNameTxt.
     */
    public void setOnlineTimeTvTxt(CharSequence id_changed) {
        latestId = R.id.online_time_tv;

        if(id_changed != txt_online_time_tv && (id_changed==null || !id_changed.equals(txt_online_time_tv))){
            txt_online_time_tv = id_changed;
            if(!transaction){
                VThelper.setTextViewTxt(online_time_tv,id_changed);
            }else{
            	componentsDataChanged[8] = 1;
                dirty = true;
            }


        }

    }
    /**
     * Slot 8 enable; it shares its flag with setOnlineTimeTvTxt, so refresh rewrites both.
     */
    public void setOnlineTimeTvEnable(boolean id_changed) {
        latestId = R.id.online_time_tv;
        if(online_time_tv.isEnabled() != id_changed || componentsAble[8] != (id_changed?1:0)){
            componentsAble[8] = id_changed?1:0;
            if(!transaction){
                VThelper.setViewEnabled(online_time_tv,id_changed);
            }else{
            	componentsDataChanged[8] = 1;
                dirty = true;
            }


        }

    }

/**
 * Only the five text views are routed. Any other id, including the image views, is silently
 * ignored. The String is passed on as a CharSequence, so each text setter's null and equality
 * rules apply.
 */
public void setTextViewById(String id_changed,int id){
        
        if (id == R.id.name) {
            setNameTxt(id_changed);

        }else if (id == R.id.age) {
            setAgeTxt(id_changed);

        }else if (id == R.id.job) {
            setJobTxt(id_changed);

        }else if (id == R.id.price_unit_tv) {
            setPriceUnitTvTxt(id_changed);

        }else if (id == R.id.online_time_tv) {
            setOnlineTimeTvTxt(id_changed);

        } 
    }


public void setLayoutOnClickListenerViewById(View.OnClickListener id_changed, int id){

}
public void setLayoutOnTouchListenerViewById(View.OnTouchListener id_changed, int id){

}
/**
 * Routes all nine slotted views; personality_ll and unknown ids fall through with no effect. The
 * call honours the transaction exactly as the direct setter does.
 */
public void setViewVisibleById(int id_changed,int id){

        if (id == R.id.name) {
            setNameVisible(id_changed);

        }else if (id == R.id.age) {
            setAgeVisible(id_changed);

        }else if (id == R.id.job) {
            setJobVisible(id_changed);

        }else if (id == R.id.price_unit_tv) {
            setPriceUnitTvVisible(id_changed);

        }else if (id == R.id.online_time_tv) {
            setOnlineTimeTvVisible(id_changed);

        }else if (id == R.id.image_view) {
            setImageViewVisible(id_changed);

        }else if (id == R.id.level) {
            setLevelVisible(id_changed);

        }else if (id == R.id.gerden) {
            setGerdenVisible(id_changed);

        }else if (id == R.id.to_hi) {
            setToHiVisible(id_changed);

        }
    }
public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener onChangeListener, int id) {
}

public void setAdapterById(ParcelableListAdapter adapter,int id){

}

public boolean isExistAdapterById(int id){
    return false;
}

public Object getAdapterDataFromPosById(int position,int id){

    return null;
}

public void setAdapterDataById(ArrayList<? extends Parcelable> adapterData, int id) {

}


/**
 * Routes the same nine views as setViewVisibleById. In a transaction, enabling or disabling a text
 * view also schedules its cached text to be rewritten.
 */
public void setViewEnableById(boolean id_changed, int id){

        if (id == R.id.name) {
            setNameEnable(id_changed);

        }else if (id == R.id.age) {
            setAgeEnable(id_changed);

        }else if (id == R.id.job) {
            setJobEnable(id_changed);

        }else if (id == R.id.price_unit_tv) {
            setPriceUnitTvEnable(id_changed);

        }else if (id == R.id.online_time_tv) {
            setOnlineTimeTvEnable(id_changed);

        }else if (id == R.id.image_view) {
            setImageViewEnable(id_changed);

        }else if (id == R.id.level) {
            setLevelEnable(id_changed);

        }else if (id == R.id.gerden) {
            setGerdenEnable(id_changed);

        }else if (id == R.id.to_hi) {
            setToHiEnable(id_changed);

        }

    }
public void setRadioGroupSelected(int position,int id) {

}
public void setRadioGroupSelected(View requester,int id) {

}

/**
 * Call this after a transaction to push the deferred state, since setTransaction(false) alone
 * applies nothing. runOnUiThread runs the refresh at once when already on the UI thread; otherwise
 * it queues the refresh for the UI thread.
 */
public void refreshViews(final Activity activity){
    activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
            refresh(activity);
        }
    });
}
/**
 * Each pass covers all nine slots. Visibility is set where the view differs from the cache;
 * enabled state, and text for text views, are set only for flagged slots, whose flags are then
 * cleared.
 */
private void refresh(Activity activity) {

    while(dirty){

         // dirty is cleared before the pass, not after it, so a setter that marks it during the
         // pass causes another loop instead of being lost.
         dirty = false;
         if(image_view.getVisibility() != componentsVisibility[0]){
             image_view.setVisibility(componentsVisibility[0]);
        }if(componentsDataChanged[0] == 1){
            image_view.setEnabled(componentsAble[0] == 1);
            componentsDataChanged[0] = 0;
        }if(level.getVisibility() != componentsVisibility[1]){
             level.setVisibility(componentsVisibility[1]);
        }if(componentsDataChanged[1] == 1){
            level.setEnabled(componentsAble[1] == 1);
            componentsDataChanged[1] = 0;
        }if(gerden.getVisibility() != componentsVisibility[2]){
             gerden.setVisibility(componentsVisibility[2]);
        }if(componentsDataChanged[2] == 1){
            gerden.setEnabled(componentsAble[2] == 1);
            componentsDataChanged[2] = 0;
        }if(to_hi.getVisibility() != componentsVisibility[3]){
             to_hi.setVisibility(componentsVisibility[3]);
        }if(componentsDataChanged[3] == 1){
            to_hi.setEnabled(componentsAble[3] == 1);
            componentsDataChanged[3] = 0;
        }if(name.getVisibility() != componentsVisibility[4]){
             name.setVisibility(componentsVisibility[4]);
        }if(componentsDataChanged[4] == 1){
            // Text comes from the cache whenever slot 4 is flagged, even if only the enabled state
            // changed.
            name.setText(txt_name);
                    name.setEnabled(componentsAble[4] == 1);
            componentsDataChanged[4] = 0;
        }if(age.getVisibility() != componentsVisibility[5]){
             age.setVisibility(componentsVisibility[5]);
        }if(componentsDataChanged[5] == 1){
            age.setText(txt_age);
                    age.setEnabled(componentsAble[5] == 1);
            componentsDataChanged[5] = 0;
        }if(job.getVisibility() != componentsVisibility[6]){
             job.setVisibility(componentsVisibility[6]);
        }if(componentsDataChanged[6] == 1){
            job.setText(txt_job);
                    job.setEnabled(componentsAble[6] == 1);
            componentsDataChanged[6] = 0;
        }if(price_unit_tv.getVisibility() != componentsVisibility[7]){
             price_unit_tv.setVisibility(componentsVisibility[7]);
        }if(componentsDataChanged[7] == 1){
            price_unit_tv.setText(txt_price_unit_tv);
                    price_unit_tv.setEnabled(componentsAble[7] == 1);
            componentsDataChanged[7] = 0;
        }if(online_time_tv.getVisibility() != componentsVisibility[8]){
             online_time_tv.setVisibility(componentsVisibility[8]);
        }if(componentsDataChanged[8] == 1){
            online_time_tv.setText(txt_online_time_tv);
                    online_time_tv.setEnabled(componentsAble[8] == 1);
            componentsDataChanged[8] = 0;
        }
    }

}

/**
 * Turning the transaction off keeps dirty and the per-slot flags; they stay pending until
 * refreshViews runs. Setter calls made after this apply directly again.
 */
public void setTransaction(boolean enable){
	transaction = enable;
}

/**
 * Returns the mode last set by setTransaction, false before any call.
 */
public boolean getTransaction(){
    return  transaction;
}
}
