/*
 * Shows an invite report as a list of mixed rows, where each item's type selects one of four row
 * layouts: a title, a total, one invited user, or task progress. getItemViewType maps the item
 * type into the range the list view expects, so a recycled row always matches the layout of the
 * item it is reused for. getView inflates a generated view template and stores it as the tag only
 * for a new row, then fills it according to the same type. Data arrives through setData and is
 * read back through getData.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.biz.intf.constructs.InviteUserItem;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter;
import com.dorronex.sweetlover.viewtemplate.generated.VT_invite_user_list_item;
import com.dorronex.sweetlover.viewtemplate.generated.VT_invite_user_list_title_item;
import com.dorronex.sweetlover.viewtemplate.generated.VT_invite_user_list_total_item;
import com.dorronex.sweetlover.viewtemplate.generated.VT_user_list_task_item;

import java.util.ArrayList;

public class InviteUserListAdapter extends BaseAdapter implements ParcelableListAdapter {
    private Context ctx;
    /**
     * Items as passed to setData; null counts as an empty list.
     */
    private ArrayList<InviteUserItem> datas;
    private RemoveNameFromBlackListListener l;

    public InviteUserListAdapter(Context ctx) {
        super();
        this.ctx = ctx;
    }

    @Override
    public int getCount() {
        return (datas == null) ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Four layouts match the four item types -1, 0, 1 and 2.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // Adding one maps types -1, 0, 1 and 2 to view types 0, 1, 2 and 3, since the list view
        // requires view types from 0 to getViewTypeCount() - 1.
        return datas.get(position).getItemType() + 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        InviteUserItem item = datas.get(position);
        VT_invite_user_list_item vt;
        VT_invite_user_list_total_item vtTotal;
        VT_invite_user_list_title_item vtTitle;
        VT_user_list_task_item vtTask;
        // Only a new row is inflated; a recycled convertView already holds this type's template,
        // because the list view groups recycling by getItemViewType.
        if (convertView == null) {
            if (item.getItemType() == 1) {
                convertView = View.inflate(ctx, R.layout.invite_user_list_item, null);
                vt = new VT_invite_user_list_item();
                vt.initViews(convertView);
                convertView.setTag(vt);
            } else if (item.getItemType() == 0) {
                convertView = View.inflate(ctx, R.layout.invite_user_list_total_item, null);
                vtTotal = new VT_invite_user_list_total_item();
                vtTotal.initViews(convertView);
                convertView.setTag(vtTotal);
            } else if (item.getItemType() == -1) {
                convertView = View.inflate(ctx, R.layout.invite_user_list_title_item, null);
                vtTitle = new VT_invite_user_list_title_item();
                vtTitle.initViews(convertView);
                convertView.setTag(vtTitle);
            } else if (item.getItemType() == 2) {
                convertView = View.inflate(ctx, R.layout.user_list_task_item, null);
                vtTask = new VT_user_list_task_item();
                vtTask.initViews(convertView);
                convertView.setTag(vtTask);
            }
        }
        // The tag is read back and cast to this type's template, and the cast holds only because
        // recycling is grouped by view type. The title row (-1) has nothing to fill after
        // inflation.
        if (item.getItemType() == 1) {
            vt = (VT_invite_user_list_item) convertView.getTag();
            vt.setInviteUserMobileTxt(item.getMobile());
            vt.setInviteRegisterUserTxt(item.getRegister_user());
            // Numeric fields are joined to an empty string to turn them into text.
            vt.setInviteUserPayCostTxt("" + item.getPay_cost());
        } else if (item.getItemType() == 0) {
            vtTotal = (VT_invite_user_list_total_item) convertView.getTag();
            vtTotal.setInviteNumTvTxt(item.getRegister_user());
            vtTotal.setInviteUserCostTvTxt("" + item.getPay_cost());
        } else if (item.getItemType() == -1) {

        } else if (item.getItemType() == 2) {
            vtTask = (VT_user_list_task_item) convertView.getTag();
            // The task row shows the current cost and percent next to the target balance and
            // target percent.
            vtTask.setTaskCurrentTvTxt("" + item.getCost());
            vtTask.setTaskCurrentPercentTvTxt("" + item.getPercent());
            vtTask.setTaskTargetTvTxt("" + item.getTarget_balance());
            vtTask.setTaskTargetPercentTvTxt("" + item.getTarget_percent());
        }

        return convertView;
    }

    @Override
    public ArrayList getData() {
        return datas;
    }

    @Override
    public void setData(ArrayList data) {
        this.datas = data;
    }

    public void setRemoveNameFromBlackListListener(RemoveNameFromBlackListListener l) {
        this.l = l;
    }

    public interface RemoveNameFromBlackListListener {

        public void onRemove(FriendItem friend);
    }

}
