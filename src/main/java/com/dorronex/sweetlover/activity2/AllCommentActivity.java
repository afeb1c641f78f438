/*
 * Shows a user's comments split across four radio tabs (all, good, middle, bad), each backed by
 * its own list, saved scroll position and first-load flag. initView builds the views, wires the
 * tab listener and the adapter's load-more callback, then requests the first page of all comments.
 * Requests go out through CmdCoordinator as operations carrying a GetOrderCommentTx, and results
 * come back through the two setData overloads, which append to the matching list and redraw only
 * if that tab is showing. Paging uses the last item's creation time and id as the cursor for the
 * next request.
 */
package com.dorronex.sweetlover.activity2;

import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.adapter.AllCommentAdapter;
import com.dorronex.sweetlover.activity2.operation.GetMoreOrderCommentListOp;
import com.dorronex.sweetlover.activity2.operation.GetOrderCommentListOp;
import com.dorronex.sweetlover.activity2.operation.GetOrderRankCommentListOp;
import com.dorronex.sweetlover.activity2.tx.GetOrderCommentTx;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.intf.constructs.CommentInfo;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.CommentItem;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_all_comment;

import java.util.ArrayList;

public class AllCommentActivity extends BaseActivity implements
        SingleDataActivity<CommentInfo>, ListDataActivity {
    private String TAG = "AllCommentActivity";

    /**
     * Tab codes serve both as the adapter's data type and as the type sent in rank requests.
     */
    private static final int TYPE_COMMENTS_GOOD = 1;
    private static final int TYPE_COMMENTS_MIDDLE = 2;
    private static final int TYPE_COMMENTS_BAD = 3;
    private static final int TYPE_COMMENTS_ALL = 4;

    /**
     * Intent extra key for the user id; a missing extra yields -1.
     */
    public static final String USER_ID = "AllCommentActivity.userId";

    private static final Integer PAGE_SIZE = Integer
            .valueOf(15);

	private ArrayList<CommentItem> allComments = new ArrayList<CommentItem>();
	ArrayList<CommentItem> badComments = new ArrayList<CommentItem>();
	ArrayList<CommentItem> middleComments = new ArrayList<CommentItem>();
	ArrayList<CommentItem> goodComments = new ArrayList<CommentItem>();

	private VT_act_all_comment vt = new VT_act_all_comment();
	private long userId;
	private AllCommentAdapter adapter;

    protected int moreType;

    private int allPosition = 0;
    private int goodPosition = 0;
    private int middlePosition = 0;
    private int badPosition = 0;
    /**
     * The all tab starts false because initView loads it directly, so reselecting it reuses cached
     * data; the other tabs start true and fetch on first selection.
     */
    private boolean allFirstGetData = false;
    private boolean goodFirstGetData = true;
    private boolean middleFirstGetData = true;
    private boolean badFirstGetData = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
	protected void initView() {
		setContentView(R.layout.act_all_comment);

		vt.initViews(this);
		vt_title = vt.informatic_title;
		// The extra must be read before loadDatas runs at the end of this method, since
		// loadAllCommentFirst sends userId.
		userId = getIntent().getLongExtra(USER_ID, -1);
		vt_title.setTitleMidTextTxt(getResources().getString(
				R.string.all_commemts));

		((RadioButton) vt.all_comment_radio_group.getChildAt(0)).setChecked(true);
		vt.setAllCommentRadioGroupOnCheckStateChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Enabled up front, then turned off below if the cached list for the chosen tab is
                // empty.
                adapter.setExpandable(true);
				switch (checkedId) {
				case R.id.tab_all_rb:
					adapter.setDatatype(TYPE_COMMENTS_ALL);
                    if (allFirstGetData) {
                        loadDatas(false, TYPE_COMMENTS_ALL);
                        allFirstGetData = false;
                    } else {
                        updateUI(TYPE_COMMENTS_ALL, allComments);
                        // Restores the first visible row that recordPosition saved for this tab.
                        vt.all_comment_listview.setSelection(allPosition);
                        if (allComments == null || allComments.size() == 0) {
                            adapter.setExpandable(false);
                        }
                    }
					break;
				case R.id.tab_good_rb:
					adapter.setDatatype(TYPE_COMMENTS_GOOD);
                    if (goodFirstGetData) {
                        loadDatas(false, TYPE_COMMENTS_GOOD);
                        goodFirstGetData = false;
                    }  else {
                        updateUI(TYPE_COMMENTS_GOOD, goodComments);
                        vt.all_comment_listview.setSelection(goodPosition);
                        if (goodComments == null || goodComments.size() == 0) {
                            adapter.setExpandable(false);
                        }
                    }
					break;
				case R.id.tab_middle_rb:
					adapter.setDatatype(TYPE_COMMENTS_MIDDLE);
                    if (middleFirstGetData) {
                        loadDatas(false, TYPE_COMMENTS_MIDDLE);
                        middleFirstGetData = false;
                    }  else {
                        updateUI(TYPE_COMMENTS_MIDDLE, middleComments);
                        vt.all_comment_listview.setSelection(middlePosition);
                        if (middleComments == null || middleComments.size() == 0) {
                            adapter.setExpandable(false);
                        }
                    }
					break;
				case R.id.tab_bad_rb:
					adapter.setDatatype(TYPE_COMMENTS_BAD);
                    if (badFirstGetData) {
                        loadDatas(false, TYPE_COMMENTS_BAD);
                        badFirstGetData = false;
                    }  else {
                        updateUI(TYPE_COMMENTS_BAD, badComments);
                        vt.all_comment_listview.setSelection(badPosition);
                        if (badComments == null || badComments.size() == 0) {
                            adapter.setExpandable(false);
                        }
                    }
					break;
				default:
					break;
				}
			}
		});
		// The adapter is assigned after the tab listener is registered but before any user tab
		// change can fire it; the programmatic check of child 0 above runs before the listener
		// exists, so it triggers no load.
		adapter = new AllCommentAdapter(this, new AllCommentAdapter.LoadMore() {
            @Override
            public void onLoadingMore(int type) {
                loadDatas(true, type);
            }
        });
		adapter.setDatatype(TYPE_COMMENTS_ALL);
		vt.setAllCommentListviewAdapter(adapter);

        vt.all_comment_listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // Fires on every scroll, so the saved position always tracks the tab currently
                // shown.
                recordPosition(view.getFirstVisiblePosition());
            }
        });

		loadDatas(false, TYPE_COMMENTS_ALL);
	}

	@Override
	public void refreshActivity() {

	}

	@Override
	public void setData(CommentInfo info, int type, int status) {
        // A full page means more comments may be available
        if (adapter.getDatatype() == TYPE_COMMENTS_ALL) {
            // Only the all tab's expandable flag is decided here; a page of 15 or more items means
            // more may exist, fewer than 15 means the end was reached.
            adapter.setExpandable(info != null && PAGE_SIZE <= info.items.size());
        }
        // Null or empty results reset every tab label to a count of zero but leave the stored
        // lists untouched.
        if (info == null || info.items.size() == 0) {
            ((RadioButton) vt.all_comment_radio_group.getChildAt(0)).setText(getResources()
                    .getString(R.string.comment_all,0));
            ((RadioButton) vt.all_comment_radio_group.getChildAt(1)).setText(getResources()
                    .getString(R.string.comment_good, 0));
            ((RadioButton) vt.all_comment_radio_group.getChildAt(2)).setText(getResources()
                    .getString(R.string.comment_middle,0));
            ((RadioButton) vt.all_comment_radio_group.getChildAt(3)).setText(getResources()
                    .getString(R.string.comment_bad,0));
        } else {
            switch (type) {
                // Only this type code refreshes the four tab counts and replaces the all list; any
                // other code leaves labels and lists as they were.
                case 4241:
                    ((RadioButton) vt.all_comment_radio_group.getChildAt(0))
                            .setText(getResources().getString(R.string.comment_all,
                                    info.getTotal()));
                    ((RadioButton) vt.all_comment_radio_group.getChildAt(1))
                            .setText(getResources().getString(R.string.comment_good,
                                    info.getGoodCount()));
                    ((RadioButton) vt.all_comment_radio_group.getChildAt(2))
                            .setText(getResources().getString(R.string.comment_middle,
                                    info.getMiddleCount()));
                    ((RadioButton) vt.all_comment_radio_group.getChildAt(3))
                            .setText(getResources().getString(R.string.comment_bad,
                                    info.getBadCount()));

                    // A fresh list replaces the old one instead of appending, so this path always
                    // shows only the latest first page.
                    allComments = new ArrayList<CommentItem>();
                    allComments.addAll(info.items);
                    updateUI(TYPE_COMMENTS_ALL, allComments);
                    break;
            }
        }
	}

	/**
	 * Redraws only when the type matches the tab currently shown; results for hidden tabs are kept
	 * in their lists until the tab is selected.
	 */
	public void updateUI(int type, ArrayList<CommentItem> infos) {
		if (type == adapter.getDatatype()) {
			// The adapter gets a copy, so later appends to the per-tab list do not change what it
			// holds until updateUI runs again.
			ArrayList<CommentItem> adapterDataList = new ArrayList<CommentItem>();
			adapterDataList.addAll(infos);

			vt.setAllCommentListviewData(adapterDataList);
		}
	}

	@Override
	public void setData(int type, int status, ArrayList data, boolean isLoadingMore) {
        // The flag is only touched for the visible tab, so a late response for a hidden tab cannot
        // change the current tab's load-more state.
        if (type == adapter.getDatatype()) {
            adapter.setExpandable(PAGE_SIZE <= data.size());
        }
		switch (type) {
			case TYPE_COMMENTS_GOOD:
				goodComments.addAll(data);
				updateUI(type, goodComments);
				break;
			case TYPE_COMMENTS_MIDDLE:
				middleComments.addAll(data);
				updateUI(type, middleComments);
				break;
			case TYPE_COMMENTS_BAD:
				badComments.addAll(data);
				updateUI(type, badComments);
				break;
			case TYPE_COMMENTS_ALL:
				allComments.addAll(data);
				updateUI(type, allComments);
				break;
            default:
                break;
		}
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        allComments.clear();
    }

    /**
     * Routes a load to the right request: the three rank tabs share getRankCommentList with their
     * own list, while the all tab uses separate first-page and next-page requests.
     */
    private void loadDatas(boolean loadMore, int type) {
		switch (type) {
			case TYPE_COMMENTS_GOOD:
				getRankCommentList(loadMore, goodComments, type);
				break;
			case TYPE_COMMENTS_MIDDLE:
				getRankCommentList(loadMore, middleComments, type);
				break;
			case TYPE_COMMENTS_BAD:
				getRankCommentList(loadMore, badComments, type);
				break;
			case TYPE_COMMENTS_ALL:
				if (loadMore) {
					loadMoreAllCommentData();
				} else {
					loadAllCommentFirst();
				}
				break;
			default:
				break;
		}
	}

	/**
	 * First page of all comments, limited to PAGE_SIZE, with caching requested; the result arrives
	 * through setData.
	 */
	private void loadAllCommentFirst() {
		GetOrderCommentTx tx = TransactionCenter.inst
				.getUniqueTx(true, GetOrderCommentTx.class);
        tx.uid = userId;
		tx.count = PAGE_SIZE;
		tx.useCache = true;
		GetOrderCommentListOp<AllCommentActivity> get = new GetOrderCommentListOp<AllCommentActivity>(
				this, tx);
		CmdCoordinator.submit(get);
	}

	/**
	 * Reached only through the adapter's load-more callback; the cursor is read from the last
	 * stored item, so allComments must be non-empty here, and with an empty list get(size - 1)
	 * throws IndexOutOfBoundsException.
	 */
	private void loadMoreAllCommentData() {
		GetOrderCommentTx tx = TransactionCenter.inst
				.getUniqueTx(false, GetOrderCommentTx.class);
		tx.seq = allComments.get(allComments.size() - 1).getCreateAt();
		tx.lastId = allComments.get(allComments.size() - 1).getId();
		tx.type = TYPE_COMMENTS_ALL;
		GetMoreOrderCommentListOp<AllCommentActivity> get = new GetMoreOrderCommentListOp<AllCommentActivity>(
				this, tx);
		CmdCoordinator.submit(get);
	}
	/**
	 * Builds a rank request for one tab; the caller passes that tab's own list, which supplies the
	 * cursor.
	 */
	public void getRankCommentList(boolean loadMore,ArrayList<CommentItem> commentList,int type){
		GetOrderCommentTx tx = TransactionCenter.inst
				.getUniqueTx(false, GetOrderCommentTx.class);
		
		// Only a load-more on a non-empty list sends a cursor; an empty or null list falls back to
		// a first-page request even when loadMore is true.
		if (loadMore && commentList != null && commentList.size() > 0) {
			tx.seq = commentList.get(commentList.size() - 1).getCreateAt();
			tx.lastId = commentList.get(commentList.size() - 1).getId();
		} else {
			// Both cursor fields are cleared explicitly so that a first-page request carries no
			// cursor.
			tx.lastId = null;
			tx.seq = null;
		}
		tx.type=type;
		GetOrderRankCommentListOp<AllCommentActivity> getMore = new GetOrderRankCommentListOp<AllCommentActivity>(
				this, tx);
		CmdCoordinator.submit(getMore);
	}

    /**
     * Keyed on the adapter's current type, so positions are saved under whichever tab is showing
     * at scroll time.
     */
    private void recordPosition(int firstVisibleItem) {
        switch (adapter.getDatatype()) {
            case TYPE_COMMENTS_ALL:
                allPosition = firstVisibleItem;
                break;
            case TYPE_COMMENTS_GOOD:
                goodPosition = firstVisibleItem;
                break;
            case TYPE_COMMENTS_MIDDLE:
                middlePosition = firstVisibleItem;
                break;
            case TYPE_COMMENTS_BAD:
                badPosition = firstVisibleItem;
                break;
        }
    }
}
