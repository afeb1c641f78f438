/*
 * Lists feed messages. refreshActivity submits a GetFeedMessageOp, and this activity, as a
 * ListDataActivity, receives the rows through setData. For list type 136 it switches between the
 * list and an empty-data label, gives the rows to the list, marks feed messages read and updates
 * the launcher badge. Audio playback is stopped when a panel closes and when the activity is
 * destroyed.
 */
package com.dorronex.sweetlover.activity2;

import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.adapter.FeedMessageAdapter;
import com.dorronex.sweetlover.activity2.chat.audio.MediaPlayerMgr;
import com.dorronex.sweetlover.activity2.operation.GetFeedMessageOp;
import com.dorronex.sweetlover.activity2.tx.AudioActionTx;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.viewtemplate.generated.VT_praise_message_activity;

import java.util.ArrayList;

import me.leolin.shortcutbadger.ShortcutBadger;

public class FeedMessageActivity extends BaseActivity implements ListDataActivity {

    public static final String ACTION_FEED_MESSAGE = "com.dorronex.sweetlover.activity2.FeedMessageActivity";

    private VT_praise_message_activity vt = new VT_praise_message_activity();

    private FeedMessageAdapter adapter;

    /**
     * The empty-data label is looked up directly by id rather than through the view template.
     */
    TextView mEmptyTv;

    @Override
    protected void initView() {
        setContentView(R.layout.praise_message_activity);
        vt.initViews(this);
        mEmptyTv = (TextView) findViewById(R.id.empty_data_tv);
        vt_title = vt.informatic_title;
        vt_title.setTitleMidTextTxt(getResources().getString(R.string.feed_message));
        adapter = new FeedMessageAdapter(this);
        vt.setPraiseMessageListViewAdapter(adapter);

    }

    private void initDatas() {
        GetFeedMessageOp get = new GetFeedMessageOp(this);
        CmdCoordinator.submit(get);
    }

    @Override
    public void refreshActivity() {
        initDatas();
    }

    @Override
    public void setData(int type, int status, ArrayList data, boolean hasData) {
        // Only callbacks of type 136 are handled; any other type is ignored. A null or empty list
        // hides the list view and shows the empty label.
        if (type == 136) {
            if (null == data || 0 >= data.size()) {
                vt.praise_message_listView.setVisibility(View.GONE);
                mEmptyTv.setVisibility(View.VISIBLE);

            } else {

                mEmptyTv.setVisibility(View.GONE);
                vt.praise_message_listView.setVisibility(View.VISIBLE);
            }
            // The rows are set in both branches, including when the data is null or empty.
            vt.setPraiseMessageListViewData(data);
            changeReadStatus();
        }
    }

    private void UpdateUI() {
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        super.onPanelClosed(featureId, menu);

        MediaPlayerMgr.getMgr().stopPlaying();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        closePlaying();
    }

    private void changeReadStatus() {
        // Messages are marked read before the unread count is fetched, so the badge shows the
        // count after marking.
        TmlrFacade.getInstance().getFeed().changeFeedMsgToRead();
        ShortcutBadger.applyCount(this, TmlrFacade.getInstance().getFeed().getUnReadFeedMessageCount());
    }
    
    private void closePlaying() {
        // Looks up the shared audio transaction with the create flag off. It is ended only when
        // one is returned and its state is 2.
        AudioActionTx pvt = TransactionCenter.inst.getUniqueTx(false, AudioActionTx.class);
        if (pvt != null && pvt.state == 2) {
            pvt.endTx();
        }
    }
}
