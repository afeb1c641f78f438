/*
 * Lists the recent visitors of the user whose id arrives in the intent under USER_ID. initView
 * sets the title, attaches the adapter and submits GetRecentVisitorsOp. The title uses the owner's
 * own wording when the id matches the cached owner, and otherwise a title with the friend's cached
 * name. The result comes back through setData, which fills the list.
 */
package com.dorronex.sweetlover.activity2;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.adapter.RecentVisitorsAdapter;
import com.dorronex.sweetlover.activity2.operation.GetRecentVisitorsOp;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_related_friends;

import java.util.ArrayList;

public class RecentVisitorsActivity extends BaseActivity implements ListDataActivity {
    /**
     * Intent extra key; callers put the viewed user's id under it as a long.
     */
    public final static String USER_ID = RecentVisitorsActivity.class.getSimpleName() + ".userId";

    private VT_act_related_friends vt = new VT_act_related_friends();

    private RecentVisitorsAdapter adapter;

    @Override
    protected void initView() {
        setContentView(R.layout.act_related_friends);
        vt.initViews(this);
        vt_title = vt.informatic_title;

        // -1 is returned when the extra is absent; that id then takes the friend branch and is
        // looked up in the friend cache.
        long userId = getIntent().getLongExtra(USER_ID, -1l);

        OwnerInfo info = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache();
        if (CommonUtils.getOwnerInfo() != null && info.getId().equals(userId)) {
            vt_title.setTitleMidTextTxt(getResources().getString(R.string.my_recent_visitors));
        } else {
            FriendItem item = TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(userId);
            vt_title.setTitleMidTextTxt(getResources().getString(R.string.user_recent_visitors, item.getName()));
        }

        // The adapter is set to show the whole list, without a size limit and with all info.
        adapter = new RecentVisitorsAdapter(this);
        adapter.setLimitSize(false);
        adapter.setAllInfo(true);
        vt.setRelatedFriendsLvAdapter(adapter);

        getRecentVisitor(userId);

    }

    private void getRecentVisitor(long userId) {
        // The op is given this activity, which as a ListDataActivity receives the visitors through
        // setData.
        GetRecentVisitorsOp get = new GetRecentVisitorsOp(this, userId);
        CmdCoordinator.submit(get);
    }

    @Override
    public void refreshActivity() {

    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public void setData(int type, int status, ArrayList data, boolean more) {
        // Only a result of type 116 with status 0 fills the list; any other type or status is
        // ignored, and the list stays as it was.
        if (type == 116 && status == 0) {
            vt.setRelatedFriendsLvData(data);
        }
    }
}
