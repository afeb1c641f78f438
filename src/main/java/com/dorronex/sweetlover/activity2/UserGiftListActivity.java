/*
 * Lists the gifts of the user whose id arrives in the USER_ID intent extra, eight per page. Each
 * page is requested with GetUserGiftsOp through CmdCoordinator at a start offset. The result comes
 * back through setData, which appends it to items and rebinds the whole list. Further pages are
 * asked for by the adapter through its LoadMoreGift callback.
 */
package com.dorronex.sweetlover.activity2;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.adapter.GiftListAdapter;
import com.dorronex.sweetlover.activity2.operation.GetUserGiftsOp;
import com.dorronex.sweetlover.activity2.tx.GetUserGiftsTx;
import com.dorronex.sweetlover.biz.intf.constructs.PersonalGiftItem;
import com.dorronex.sweetlover.biz.intf.constructs.PersonalGiftListInfo;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_user_gift_list;

import java.util.ArrayList;

public class UserGiftListActivity extends BaseActivity implements SingleDataActivity {
    private String TAG = "UserGiftListActivity";
    private VT_act_user_gift_list vt = new VT_act_user_gift_list();
    private GiftListAdapter adapter;
    private Long userId;
    private ArrayList<PersonalGiftItem> items = new ArrayList<PersonalGiftItem>();
    private static final int PASE_SIZE = 8;
    public static final String USER_ID = "UserGiftListActivity.userId";

    @Override
    protected void initView() {
        setContentView(R.layout.act_user_gift_list);
        vt.initViews(this);
        vt_title = vt.informatic_title;
        vt_title.setTitleMidTextTxt(getString(R.string.title_text_gift_list));
        // A missing extra yields -1. In that case no adapter is created and no request is sent.
        userId = getIntent().getLongExtra(USER_ID, -1l);
        if (userId >= 0) {
            adapter = new GiftListAdapter(this, userId, new GiftListAdapter.LoadMoreGift() {
                @Override
                public void loadMoreGift(int start) {
                    getUserGiftList(userId, start);
                }
            });
            adapter.setAllInfo(true);
            adapter.setLimitSize(false);
            vt.setUserGiftLvAdapter(adapter);
            getUserGiftList(userId, 0);
        }
    }

    @Override
    public void refreshActivity() {

    }

    @Override
    public void setData(Object f, int type, int status) {
        PersonalGiftListInfo info = (PersonalGiftListInfo) f;
        // Evaluated before the type check, from the size of this page alone. With PASE_SIZE 8, a
        // page of 8 shows the load-more footer and a page of 5 hides it.
        adapter.setExpandable(PASE_SIZE <= info.getItems().size());
        if (type == 4247) {
            ArrayList<PersonalGiftItem> ls = info.getItems();
            // Pages are only appended, never cleared, so items holds everything loaded so far.
            items.addAll(ls);
            ArrayList tmp = new ArrayList();
            tmp.addAll(items);
            vt.setUserGiftLvData(tmp);
        }
    }

    private void getUserGiftList(Long userId, int start) {
        GetUserGiftsTx tx = new GetUserGiftsTx();
        tx.start = start;
        tx.count = PASE_SIZE;
        tx.userId = userId;
        tx.order = 1;
        GetUserGiftsOp<UserGiftListActivity> giftsOp = new GetUserGiftsOp<UserGiftListActivity>(this, tx);
        CmdCoordinator.submit(giftsOp);
    }

}
