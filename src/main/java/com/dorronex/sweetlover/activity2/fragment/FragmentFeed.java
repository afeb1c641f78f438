/*
 * Shows a pull-down-refreshable feed list in a fragment, with an optional header row that links to
 * the user's own feed, and buttons for publishing feeds and opening audit notices. Refresh and
 * load-more each build a GetUserFeedTx that names this fragment as its listener and submit it
 * through CmdCoordinator. Results come back through the two setData callbacks, keyed by integer
 * type codes, and rebuild the row list from the bulletin, user header and feedData fields, in that
 * order. Comment and praise batches are merged into the FeedItem objects already held. The
 * fragment type and user id read in onCreate decide whether a personal feed loads at once or on
 * first show.
 */
package com.dorronex.sweetlover.activity2.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.ActivateMobileActivity;
import com.dorronex.sweetlover.activity2.AuditFeedNoticeActivity;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.activity2.FeedMessageActivity;
import com.dorronex.sweetlover.activity2.MainActivity;
import com.dorronex.sweetlover.activity2.MyFeedActivity;
import com.dorronex.sweetlover.activity2.NewbieGuideActivity;
import com.dorronex.sweetlover.activity2.PubFeedActivity;
import com.dorronex.sweetlover.activity2.UserFeedListActivity;
import com.dorronex.sweetlover.activity2.adapter.DynamicAdapter;
import com.dorronex.sweetlover.activity2.operation.AddCommentOp;
import com.dorronex.sweetlover.activity2.operation.DeleteFeedOp;
import com.dorronex.sweetlover.activity2.operation.EndorsementOp;
import com.dorronex.sweetlover.activity2.operation.GetFeedCommentListOp;
import com.dorronex.sweetlover.activity2.operation.GetMoreFeedListOp;
import com.dorronex.sweetlover.activity2.operation.MassGetFeedCommentOp;
import com.dorronex.sweetlover.activity2.operation.MassGetFeedPraisesOp;
import com.dorronex.sweetlover.activity2.operation.RefreshAllFeedListOp;
import com.dorronex.sweetlover.activity2.tx.AudioActionTx;
import com.dorronex.sweetlover.activity2.tx.GetUserFeedTx;
import com.dorronex.sweetlover.activity2.tx.MassGetFeedCommentsTx;
import com.dorronex.sweetlover.activity2.tx.MassGetFeedPraiseTx;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.FeedCommentList;
import com.dorronex.sweetlover.biz.intf.constructs.FeedPraiseList;
import com.dorronex.sweetlover.biz.intf.constructs.OngoingEvent;
import com.dorronex.sweetlover.biz.intf.constructs.ReservedInfo;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;
import com.dorronex.sweetlover.feed.model.FeedUserInfoHeader;
import com.dorronex.sweetlover.feed.widget.list.PullDownView;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.view.FeedListCtrl;
import com.dorronex.sweetlover.view.HalfAlphaClickDetect;
import com.dorronex.sweetlover.viewtemplate.generated.VT_dynamic_fragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

public class FragmentFeed extends BaseFragment implements ListDataActivity,
        DynamicAdapter.LoadMoreFeed, SingleDataActivity, OptFragment {
    private static final String TAG = "FragmentFeed";
    /**
     * Used as the page size of every request, as the size that marks a page full, and as the count
     * at which the new-feed hint gains a "+" suffix; unboxed wherever it is compared with an int.
     */
    public static final Integer PAGE_SIZE = 15;
    public static final int REQ_PUB_FEED = 100;
    public static final int REQ_VIEW_FEED_DETAIL = 101;
    public static final String FEED_ID = "com.dorronex.sweetlover.activity2.fragment.FragmentFeed.FEED_ID";
	public static final String FEED_FRAGMENT_TYPE = "com.dorronex.sweetlover.activity2.fragment.FragmentFeed.FEED_FRAGMENT_TYPE";
	public static final String FEED_FRAGMENT_PERSONAL_ID = "com.dorronex.sweetlover.activity2.fragment.FragmentFeed.FEED_FRAGMENT_PERSONAL_ID";
	/**
	 * The fragment type comes from the hosting activity's intent in onCreate; the related-friend
	 * type makes refreshFeedList return without doing anything.
	 */
	public static final int FEED_FRAGMENT_PERSONAL = 1;
	public static final int FEED_FRAGMENT_GENERAL = 2;
	public static final int FEED_FRAGMENT_RELATED_FRIEND = 3;
	
	public static final int RESULT_FEED_UPDATED = 100;
    
    public static final int MAX_COUNT_CMT = 10;
    public static final int MAX_COUNT_ENDORSEMENT = 10;
    
    DynamicAdapter adapter;
    /**
     * Null means nothing has loaded yet, and empty means a load returned no items; refreshFeedList
     * picks its request mode from this difference.
     */
    ArrayList<FeedItem> feedData = null;
    /**
     * Kept so each rebuild of the row list can put the bulletin back as the single first row.
     */
    ArrayList<OngoingEvent> bulletin = null;
    VT_dynamic_fragment vt = new VT_dynamic_fragment();
    int fragmentType = -1;
    /**
     * Stays at or below zero for the general feed, which is when the my-feed header row is added.
     */
    long userId = -1;
    /**
     * Shared between the adapter and the list's scroll listener, so both act on the same control
     * object.
     */
    FeedListCtrl ctrl = new FeedListCtrl(1.0);
    /**
     * Set once a user header result arrives; each rebuild then places it after the bulletin and
     * before the feed items.
     */
    private FeedUserInfoHeader userHeader = null;
    
    protected boolean expandable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // onCreate has already run, so fragmentType and userId are known when the header choice
        // below is made.
        View view = inflater.inflate(R.layout.dynamic_fragment, null);
        vt.initViews(view);
        
        // The label starts from the last saved refresh time, and a pull-down triggers a fresh
        // load.
        vt.pulldown_view.setUpdateDate(getUpdateTime());
        vt.pulldown_view.setUpdateListener(new PullDownView.UpdateListener() {
            @Override
            public void onUpdate() {
                refreshFeedList();
            }

        });
        
        // Only the general feed gets the header row; a personal feed with a positive userId shows
        // just its items.
        if (userId <= 0) {
        	LinearLayout header = (LinearLayout)View.inflate(getActivity(), R.layout.to_my_feed, null);
            header.findViewById(R.id.my_feed_rl).setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    // Visitors are sent to login, while logged-in users go to one of two screens
                    // depending on the provider flag.
                    if (CommonUtils.isVisitorLogin()) {
                        ((MainActivity)getActivity()).showToLogin();
                    } else {
                        Intent intent = new Intent();
                        // A provider flag of 0 opens UserFeedListActivity; any other value opens
                        // MyFeedActivity with the personal type and the current user id, the same
                        // extras that onCreate reads back.
                        if (CommonUtils.getOwnerInfo().getIsProvider() == 0) {
                            intent.setClass(getActivity(), UserFeedListActivity.class);
                            getActivity().startActivity(intent);
                        } else {
                            intent.setClass(getActivity(), MyFeedActivity.class);
                            intent.putExtra(FragmentFeed.FEED_FRAGMENT_TYPE, FEED_FRAGMENT_PERSONAL);
                            // This local hides the userId field; only the intent extra receives
                            // the cached owner's id.
                            long userId = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache().getId();
                            intent.putExtra(FragmentFeed.FEED_FRAGMENT_PERSONAL_ID, userId);
                            getActivity().startActivity(intent);
                        }
                    }
                }
            });
            
            View oper = header.findViewById(R.id.rl_oper_view);
            // The activation link is shown only to visitors, and is hidden for logged-in users.
            if (CommonUtils.isVisitorLogin()) {
                oper.setVisibility(View.VISIBLE);
                oper.setOnClickListener(new View.OnClickListener() {
                    
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ActivateMobileActivity.class);
                        getActivity().startActivity(intent);
                    }
                });
            } else {
                oper.setVisibility(View.GONE);
            }
            
            // The header is added before the adapter is set, which older ListView versions
            // require.
            vt.dynamic_listView.addHeaderView(header);
        }

        adapter = new DynamicAdapter(getActivity(), this);
        adapter.ctrl = ctrl;
        vt.setDynamicListViewAdapter(adapter);
        vt.dynamic_listView.setOnScrollListener(ctrl);
        
        // Stays off until a page of at least PAGE_SIZE items arrives in setData.
        adapter.setExpandable(false);

        // Hides the filter panel, then opens the publish screen for a result; onActivityResult
        // inserts the published item at the top.
        vt.setTvPubFeedOnTouchListener(new HalfAlphaClickDetect() {

            @Override
            protected void onClick(View v, MotionEvent event) {
                vt.setFilterRlVisible(View.GONE);
                expandable = false;
                
                startActivityForResult(new Intent(getActivity(),
                        PubFeedActivity.class), REQ_PUB_FEED);
            }
        });
        
        vt.setTvAuditFeedOnTouchListener(new HalfAlphaClickDetect() {

			@Override
			protected void onClick(View v, MotionEvent event) {
				vt.setFilterRlVisible(View.GONE);
                expandable = false;
                
				startActivity(new Intent(getActivity(),
						AuditFeedNoticeActivity.class));
			}
		});

        // Any touch on the filter overlay hides it and consumes the event, so the list underneath
        // never receives it.
        vt.setFilterRlOnTouchListener(new View.OnTouchListener() {
            
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                vt.setFilterRlVisible(View.GONE);
                expandable = false;
                
                return true;
            }
        });
        return view;
    }
    
    public String getUpdateTime() {
        SharedPreferences sp = TmlrApplication.getAppContext().getSharedPreferences("feed_preference",
                Context.MODE_PRIVATE);
        // Defaults to 0 when no refresh has ever succeeded, which handleUpdateTime shows as the
        // "recently" text.
        long date = sp.getLong("feed_update_date", 0L);
        
        return handleUpdateTime(date);
    }
    
    /**
     * For example, 0 gives the "recently" string; a time from earlier today gives the today string
     * plus "HH:mm", such as "… 09:05"; a time on any other day gives the other string plus
     * "yyyy-MM-dd".
     */
    public static String handleUpdateTime(long date) {
        String updateTime = "";
        if (date == 0) {
            updateTime = TmlrApplication.getAppContext().getResources().getString(R.string.pulldown_update_recently);
        } else {
            // Today and the saved time are formatted with the same pattern, so equal strings mean
            // the same calendar day in the device time zone.
            String today = DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()).toString();
            Date curDate = new Date(date);
            SimpleDateFormat yearSdf = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat minuteSdf = new SimpleDateFormat("HH:mm");
            String curDateString = yearSdf.format(curDate);
            
            if (today.equals(curDateString)) {
                updateTime = TmlrApplication.getAppContext().getResources().getString(R.string.pulldown_update_time_today) + " " + minuteSdf.format(curDate);
            } else {
                updateTime = TmlrApplication.getAppContext().getResources().getString(R.string.pulldown_update_time) + " " + yearSdf.format(curDate);
            }
        }
        
        return updateTime;
    }

    public void refreshFeedList() {
        
        // The related-friend type never loads through this path.
        if (fragmentType == FEED_FRAGMENT_RELATED_FRIEND){
        	return;
        }
    	GetUserFeedTx tx = new GetUserFeedTx();
    	// Only a personal feed filters by user; the general feed leaves the transaction's user
    	// unset.
    	if (userId > 0) {
    		tx.userId = userId;
    	}
        tx.count = PAGE_SIZE;
        // The fragment registers for both list and single results, so replies come back through
        // the setData overloads.
        tx.l = this;
        tx.s = this;
        
        // The nested comment and praise transactions also report back to this fragment, and their
        // batches are merged into the loaded items.
        tx.getcmts = new MassGetFeedCommentsTx();
        tx.getcmts.l = this;

        tx.getpraises = new MassGetFeedPraiseTx();
        tx.getpraises.l = this;
        // Null means first load, so the cache may be used and no anchor is set. Empty goes to the
        // network without an anchor. Otherwise the anchor is the first non-temporary item; for
        // [temp, A, B] it is A's id and creation time.
        if (feedData == null) {
            tx.useCache = true;
            tx.lastId = null;
            tx.seq = null;
        } else if(feedData.isEmpty()) {
            tx.useCache = false;
            tx.lastId = null;
            tx.seq = null;
        } else {
            FeedItem fi = getFirstValidFeedItem();
            tx.useCache = false;
            tx.lastId = fi == null ? null : fi.getObjectId();
            tx.seq = fi == null ? null : fi.getCreateAt();
        }
        
        RefreshAllFeedListOp op = new RefreshAllFeedListOp(getActivity(), tx) {

            @Override
            protected void postExecOnUI() throws Exception {
                super.postExecOnUI();
                // The pull-down indicator stops whether the refresh worked or failed.
                vt.pulldown_view.endUpdate();
                
                // Only a successful refresh updates the label and the saved time, so a failed one
                // keeps the old timestamp.
                if (result.status == 0) {
                    long nowTime = System.currentTimeMillis();
                    vt.pulldown_view.setUpdateDate(handleUpdateTime(nowTime));
                    
                    SharedPreferences sp = TmlrApplication.getAppContext().getSharedPreferences("feed_preference",
                            Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putLong("feed_update_date", nowTime);
                    edit.apply();
                }
            }
        };
        CmdCoordinator.submit(op);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);

    	// The type defaults to general when the hosting activity's intent carries no type extra.
    	fragmentType = getActivity().getIntent().getIntExtra(FEED_FRAGMENT_TYPE, FEED_FRAGMENT_GENERAL);
    	
    	if (fragmentType == FEED_FRAGMENT_PERSONAL) {
    		// A missing id reads as 0, so no load starts here and userId stays non-positive.
    		userId = getActivity().getIntent().getLongExtra(FEED_FRAGMENT_PERSONAL_ID, 0);
    		if (userId != 0){
    			refreshFeedList();
    		}
    	}
    }
    
    @Override
    public void refreshFragment() {
        super.refreshFragment();
        
        // The badge shows the unread message count when it is positive and is hidden at zero.
        int unreadCount = TmlrFacade.getInstance().getFeed().getUnReadFeedMessageCount();
        if (unreadCount > 0) {
            vt_title.setUnreadDynamicsVisible(View.VISIBLE);
            vt_title.setUnreadDynamicsTxt(String.valueOf(unreadCount));
        } else {
            vt_title.setUnreadDynamicsVisible(View.GONE);
        }
        vt_title.refreshViews(getActivity());
    }

    @Override
    public void setData(final int type, final int status,
            @SuppressWarnings("rawtypes") final ArrayList data, final boolean more) {
        
        // Status above 10 only stops the pull-down indicator, except for type 147, where it is a
        // count. Other results are applied on the UI
        // thread and are dropped when the fragment is no longer attached.
        if (status > 10 && type != 147) {
            vt.pulldown_view.endUpdate();
        } else {
            FragmentActivity activity = getActivity();
            
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    
                    @Override
                    public void run() {
                        // The bulletin list goes in as a single row ahead of the current feed
                        // items.
                        if (type == 129) {
                            ArrayList tmp = new ArrayList();
                            tmp.add(data);
                            if (feedData != null) {
                                tmp.addAll(feedData);
                            }

                            bulletin = data;

                            vt.setDynamicListViewData(tmp);
                        } else if (type == 128) {
                            // a full page means more items may follow
                            boolean hasMore = PAGE_SIZE.intValue() <= data.size();
                            // Rows are rebuilt in the order bulletin, user header, then feed
                            // items.
                            ArrayList tmp = new ArrayList();
                            if (bulletin != null) {
                                tmp.add(bulletin);
                            }
                            if (userHeader != null) {
                                tmp.add(userHeader);
                            }
                            // For a load-more reply the old items are put in front of the new
                            // page, so data becomes the whole list; for example, 15 old plus 15
                            // new gives 30 items. A plain refresh replaces the list.
                            if (more) {
                                data.addAll(0, feedData); 
                            }
                            feedData = data;
                            tmp.addAll(data);
                            // hasMore is computed from the incoming page before the merge: a page
                            // of 15 enables loading more, while a page of 9 disables it.
                            adapter.setExpandable(hasMore);
                            vt.setDynamicListViewData(tmp);
                        } else if (type == 147) {
                            // Here status is the number of new feeds: 3 shows "3", 15 or more
                            // shows "15+", and 0 shows nothing.
                            if (status > 0) {
                                String num = Integer.toString(status);
                                if (status >= PAGE_SIZE) {
                                    num += "+";
                                }
                                ((BaseActivity) getActivity()).showInfo(Html.fromHtml(getString(R.string.hint_new_feeds, 
                                        num)), 3);
                            }
                        }
                    }
                });
            }
        }
    }

    private void getMoreFail() {
        // Turns the adapter's footer into a tappable retry with the loading hint.
        adapter.setOnFailureClickable(getString(R.string.hint_click_loading));
    }

    @SuppressWarnings("rawtypes")
	private FeedItem getLastValidFeedItem() {
        if (feedData != null && !feedData.isEmpty()) {
            for (int i = feedData.size() - 1; i >= 0; i--) {
                FeedItem fi = feedData.get(i);
                if (fi.getTemp() == 0) {
                    return fi;
                }
            }
        }
        return null;
    }
    
    @SuppressWarnings("rawtypes")
    private FeedItem getFirstValidFeedItem() {
        if (feedData != null && !feedData.isEmpty()) {
            for (int i = 0; i < feedData.size(); i++) {
                FeedItem fi = feedData.get(i);
                if (fi.getTemp() == 0) {
                    return fi;
                }
            }
        }
        return null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    	// The transaction flags on both view sets are switched before the base class handles the
    	// visibility change.
    	if (!hidden) {
    		vt.setTransaction(false);
    		vt_title.setTransaction(false);
    	} else {
    		vt.setTransaction(true);
    		vt_title.setTransaction(true);
    	}
    	super.onHiddenChanged(hidden);
    	// On each show the fragment sets up the title bar again, with the publish button on the
    	// right and the messages button on the left.
    	if (!hidden) {
    		vt_title.setTitleLeftVisible(View.VISIBLE);
    		vt_title.setTitleRightVisible(View.VISIBLE);
    		vt_title.setTitleRightTextTxt("");
    		vt_title.title_right_text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pub_feed_selector, 0);
    		vt_title.setTitleRightOnTouchListener(new HalfAlphaClickDetect() {
                @Override
                protected void onClick(View v, MotionEvent event) {
                	if (CommonUtils.isVisitorLogin()) {
                		((MainActivity)getActivity()).showToLogin();
                	} else {
                		startActivityForResult(new Intent(getActivity(), PubFeedActivity.class), REQ_PUB_FEED);
                	}
                }
            });
    		
    		vt_title.setTitleMidTextTxt(getResources().getString(R.string.feed));
    		vt_title.setTvTotalUnreadCount1Visible(View.GONE);
    		
    		vt_title.setTitleLeftTextTxt("");
    		vt_title.title_left_text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dynamic_icon_news, 0, 0, 0);
    		vt_title.setTitleLeftOnTouchListener(new HalfAlphaClickDetect() {
							@Override
							protected void onClick(View v, MotionEvent event) {
								if (CommonUtils.isVisitorLogin()) {
	                                ((MainActivity)getActivity()).showToLogin();
	                            } else {
                                    startActivity(new Intent(getActivity(), FeedMessageActivity.class));
	                            }
							}
						});
    		// The feed loads the first time the fragment is shown, and only if nothing has loaded
    		// yet.
    		if (feedData == null) {
    			refreshFeedList();
    		}
    		
    		vt_title.setLlCenterBlockVisible(View.VISIBLE);
    		vt_title.setLlCenterTVisible(View.GONE);
    		vt_title.setTitleRightIndicatorVisible(View.GONE);

    	} else {
    		// On hide, the left title button is hidden and any playing audio is stopped.
    		vt_title.title_left.setVisibility(View.GONE);
    		closePlaying();
    	}

    }

    @Override
    public void loadMoreFeed() {
        GetUserFeedTx tx = new GetUserFeedTx();
        tx.count = PAGE_SIZE;
        tx.l = this;
        tx.s = this;
        
        // Pages after the last non-temporary item; with no such item the request goes out without
        // an anchor.
        FeedItem fi = getLastValidFeedItem();
        if (fi != null) {
            tx.lastId = fi.getObjectId();
            tx.seq = fi.getCreateAt();
        }
        
        if (userId > 0) {
        	tx.userId = userId;
        }
        
        tx.getcmts = new MassGetFeedCommentsTx();
        tx.getcmts.l = this;

        tx.getpraises = new MassGetFeedPraiseTx();
        tx.getpraises.l = this;

        GetMoreFeedListOp op = new GetMoreFeedListOp(getActivity(), tx) {
            @Override
            protected void postExecOnUI() throws Exception {
                super.postExecOnUI();
                // A failed page turns the list footer into a retry control; success is handled by
                // setData.
                if (result.status != 0) {
                    getMoreFail();
                }
            }
        };
        CmdCoordinator.submit(op);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        if (requestCode == REQ_PUB_FEED && resultCode == Activity.RESULT_OK) {
            // The new item is read from the extra that the publish screen returns with RESULT_OK.
            FeedItem fi = data.getParcelableExtra("com.dorronex.sweetlover.activity2.PubFeedActivity.RESULT_FEED_ITEM");
            
            // Both branches put the new item first; the else branch also creates the list when it
            // is null or empty.
            if (feedData != null && !feedData.isEmpty()) {
                feedData.add(0, fi);
                vt.setDynamicListViewData(buildRows());
            } else {
                feedData = new ArrayList<FeedItem>();
                feedData.add(fi);
                vt.setDynamicListViewData(buildRows());
            }
        }
        
        // The detail screen can change items in place, so the list redraws whatever the result
        // code.
        if(requestCode == REQ_VIEW_FEED_DETAIL){
            adapter.notifyDataSetChanged();
        }
    }

    @SuppressWarnings("unchecked")
	@Override
    public void setData(@SuppressWarnings("rawtypes") Object data, int type, int status) {
        // Comment batches are keyed by feed object id. Each matching item gets its count replaced
        // and the new comments appended; items missing from the map are left as they are.
        if (type == 4242 && status == 0) {
            HashMap<Long, FeedCommentList> fmap = (HashMap<Long, FeedCommentList>) data;

            Iterator<FeedItem> iter = feedData.iterator();
            while(iter.hasNext()) {
                FeedItem item = iter.next();
                FeedCommentList newdata = fmap.get(item.getObjectId());
                if (newdata != null) {
                    item.setCommentCount(newdata.count);
                    item.appendFeedComments(newdata.comments);
                }
            }

            ArrayList tmp = new ArrayList();
            if (bulletin != null) {
                tmp.add(bulletin);
            }
            if (userHeader != null) {
                tmp.add(userHeader);
            }
            tmp.addAll(feedData);

            vt.setDynamicListViewData(tmp);
        } else if (type == 4245 && status == 0) {
        	ArrayList tmp = new ArrayList();
        	tmp.add(data);
            if (feedData != null) {
                tmp.addAll(feedData);
            }

            userHeader = (FeedUserInfoHeader) data;

            vt.setDynamicListViewData(tmp);
        } else if (type == 4243 && status == 0) {
            // For each matching item the praise count is replaced, and the existing praisers are
            // put before the new ones. The combined list is sorted and cut to 7; for example, 5
            // existing and 4 new give 9, of which the first 7 after sorting are kept.
            HashMap<Long, FeedPraiseList> fmap = (HashMap<Long, FeedPraiseList>)data;

            Iterator<FeedItem> iter = feedData.iterator();
            while(iter.hasNext()) {
                FeedItem item = iter.next();
                FeedPraiseList newdata = fmap.get(item.getObjectId());
                if (newdata != null) {
                    item.setUserpraise(newdata.count);
                    
                    ArrayList<FeedPraiseUser> existing = item.getPraiseUser();
                    newdata.praise.addAll(0, existing);
                    
                    ArrayList<FeedPraiseUser> lst = getLastPraises(newdata.praise, 7);
                    item.setPraiseUser(lst);
                }
            }
            // The row list keeps the same item objects, so a redraw is enough here.
            adapter.notifyDataSetChanged();
        }
    }

    private ArrayList<FeedPraiseUser> getLastPraises(ArrayList<FeedPraiseUser> lst, int count) {
        // Sorts the caller's list in place, then copies at most count entries from its front.
        CommonUtils.SortEndorsementList(lst);
        
        ArrayList<FeedPraiseUser> ret = new ArrayList<FeedPraiseUser>();
        Iterator<FeedPraiseUser> iter = lst.iterator();
        while (iter.hasNext() && ret.size() < count) {
            FeedPraiseUser praise = iter.next();
            ret.add(praise);
        }
        return ret;
    }

	public void removeFeed(FeedItem item) {
		// Removes by equality when the list holds items, and the rows are rebuilt either way.
		if(feedData != null && feedData.size() > 0){
			feedData.remove(item);
		}
		// 重新绑定数据
		vt.setDynamicListViewData(buildRows());
	}

    @SuppressWarnings({ "rawtypes", "unchecked" })
    private ArrayList buildRows() {
        ArrayList tmp = new ArrayList();
        if (bulletin != null) {
            tmp.add(bulletin);
        }
        if (userHeader != null) {
            tmp.add(userHeader);
        }
        if (feedData != null) {
            tmp.addAll(feedData);
        }
        return tmp;
    }

    @Override
    public int isOpAttached(IOperation op) {
        if (op instanceof RefreshAllFeedListOp
                || op instanceof GetMoreFeedListOp
                || op instanceof MassGetFeedCommentOp
                || op instanceof MassGetFeedPraisesOp
                || op instanceof AddCommentOp
                || op instanceof DeleteFeedOp
                || op instanceof EndorsementOp
                || op instanceof GetFeedCommentListOp) {
            return 1;
        } else {
            return 0;
        }
    }
    
    private void guidePage() {
        // The guide shows when the record with id 1 is missing or its feed flag is null or 1. The
        // flag is then saved as 0, so the guide shows once.
        ReservedInfo ri = DBUtil4SweetLoverBasic.getReservedInfoById(getActivity(), 1);
        if (ri == null || ri.getNewbieFuncGuideFeed() == null || ri.getNewbieFuncGuideFeed() == 1) {
            Intent intent = new Intent(getActivity(), NewbieGuideActivity.class);
            intent.putExtra("NewbieGuideActivity.guide_page", FEED_FRAGMENT_GENERAL);
            startActivity(intent);
            
            if (ri == null) {
                ri = new ReservedInfo();
            }
            ri.setNewbieFuncGuideFeed(0);
            DBUtil4SweetLoverBasic.saveORupdate(getActivity(), ri);
        }
    }
    
    private void closePlaying() {
        // Looks up the single audio transaction; a null result means nothing to stop.
        AudioActionTx pvt = (AudioActionTx) TransactionCenter
                .inst.getUniqueTx(false, AudioActionTx.class);
        if (pvt == null) return;

        // state 2: audio is playing
        if (pvt.state == 2) {
            pvt.endTx();
        }
    }
}
