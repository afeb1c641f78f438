/*
 * Lists a user's gifts in one of three modes, chosen by two flags. With isAllInfo off, every row
 * is a ProfileGiftItem, which is the profile preview. With isAllInfo on, rows are UserGiftItems
 * that also get the user id, and an expandable list adds a trailing loading row. That row asks
 * LoadMoreGift for more items, passing the current item count. isLimitSize, on by default, caps
 * the count at 8 rows with no footer.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.viewconstruct.ProfileGiftItem;
import com.dorronex.sweetlover.activity2.viewconstruct.UserGiftItem;
import com.dorronex.sweetlover.biz.intf.constructs.PersonalGiftItem;
import com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter;

import java.util.ArrayList;

public class GiftListAdapter extends BaseAdapter implements ParcelableListAdapter {

    private ArrayList<PersonalGiftItem> datas;
    private Context mContext;
    private LoadMoreGift loader;

    /**
     * Row type ids returned by getItemViewType. Each one selects the view class built in getView.
     */
    private static final int DYNAMIC_LOADING = 0;

    private static final int DYNAMIC_TYPE_ISALL = 1;

    private static final int DYNAMIC_TYPE_PROFILE = 2;

    /**
     * The cap mode takes precedence in getCount, so expandable has no effect until it is turned
     * off.
     */
    private boolean isLimitSize = true;
    private boolean isAllInfo = false;
    private boolean expandable = false;

    public boolean isExpandable() {
        return expandable;
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    private Long userId;

    /**
     * This constructor sets no loader or user id, so it only suits configurations that never show
     * the loading row.
     */
    public GiftListAdapter(Context context) {
        mContext = context;
    }

    public GiftListAdapter(FragmentActivity context, Long userId, LoadMoreGift l) {
        mContext = context;
        loader = l;
        this.userId = userId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        // For the footer position this is null, and the null is not used on that path.
        PersonalGiftItem item = (PersonalGiftItem) getItem(position);

        switch (type) {
            case DYNAMIC_LOADING:
                if (convertView == null || !(convertView instanceof TextView)) {
                    convertView = new TextView(mContext);
                    ((TextView)convertView).setText(R.string.loading_for_wait);
                }
                // The current item count is passed as the offset of the next page, so datas must
                // already be set when the footer appears.
                loader.loadMoreGift(datas.size());
                break;
            case DYNAMIC_TYPE_ISALL:
                // A recycled view of another row class is discarded, and a new one is built to
                // match the row type.
                if (convertView == null || !(convertView instanceof UserGiftItem)) {
                    convertView = new UserGiftItem(mContext);
                }

                handleIsAllGiftList(item, this.userId, (UserGiftItem) convertView);
                break;
            case DYNAMIC_TYPE_PROFILE:
                if (convertView == null || !(convertView instanceof ProfileGiftItem)) {
                    convertView = new ProfileGiftItem(mContext);
                }

                handleProfileShow(item, (ProfileGiftItem) convertView);
                break;
            default:
                break;
        }

        return convertView;
    }

    private void handleProfileShow(PersonalGiftItem item, ProfileGiftItem convertView) {
        convertView.setItemData(item);
    }

    private void handleIsAllGiftList(PersonalGiftItem item, Long userId, UserGiftItem convertView) {
        convertView.setItemData(item, userId);
    }

    @Override
    public int getViewTypeCount() {
        // Reports 2 only when full mode can show the footer; otherwise every row shares one type.
        return isAllInfo && expandable ? 2 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        int c = datas == null ? 0 : datas.size();
        int i = 0;
        if (isAllInfo) {
            // The footer is the position equal to the data size, and only when expandable. For
            // example, with 10 gifts the footer sits at position 10.
            i = position == c && expandable ? DYNAMIC_LOADING : DYNAMIC_TYPE_ISALL;
        } else {
            i = DYNAMIC_TYPE_PROFILE;
        }
        return i;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return datas != null && datas.size() > position ? datas.get(position) : null;
    }

    @Override
    public int getCount() {
        // Example: 12 gifts with the cap on give 8 rows. With the cap off and expandable on they
        // give 13 rows, the last being the loading footer. With expandable off they give 12.
        int size = datas != null ? datas.size() : 0;
        if (isLimitSize) {
            return size > 8 ? 8 : size;
        } else {
            return expandable ? size+1: size;
        }
    }

    public boolean isLimitSize() {
        return isLimitSize;
    }

    public void setLimitSize(boolean isLimitSize) {
        this.isLimitSize = isLimitSize;
    }

    public boolean isAllInfo() {
        return isAllInfo;
    }

    public void setAllInfo(boolean isAllInfo) {
        this.isAllInfo = isAllInfo;
    }

    @Override
    public ArrayList getData() {
        return datas;
    }

    @Override
    public void setData(ArrayList data) {
        this.datas = data;
    }

    public interface LoadMoreGift {

        void loadMoreGift(int size);

    }
}
