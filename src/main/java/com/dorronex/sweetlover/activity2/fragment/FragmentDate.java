/*
 * Shows one list that merges paid date orders with chat-session friends, limited to the anonymous
 * mode held in sessionType. refreshFragment submits a dating-list load and a chat-session load
 * with this fragment as target. setInDatingFriends and setChatSessions store the two lists, and
 * whichever holds both calls setComboAdapter to deduplicate, rank and show them; sessions alone
 * are shown until orders exist. setComboAdapter then submits a bulk user-info load that fills in
 * missing distances on the shown friends. onNewChatInfo keeps the session map and friend list
 * current as messages arrive, and the long-press dialog deletes a session and reloads.
 */
package com.dorronex.sweetlover.activity2.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.ChatHistoryActivity;
import com.dorronex.sweetlover.activity2.MainActivity;
import com.dorronex.sweetlover.activity2.adapter.CancelDate;
import com.dorronex.sweetlover.activity2.adapter.OpenDatingListAdapter;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatTool;
import com.dorronex.sweetlover.activity2.fragment.intf.DatingFriendFragment;
import com.dorronex.sweetlover.activity2.operation.GetChatSessionsOp;
import com.dorronex.sweetlover.activity2.operation.GetDatingFriendListOp;
import com.dorronex.sweetlover.activity2.operation.GetMassUserInfoOp;
import com.dorronex.sweetlover.activity2.operation.StartDateOp;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.utils.BiConstants;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.view.DelectChatItemDialog;
import com.dorronex.sweetlover.view.LoverListCtrl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FragmentDate extends BaseFragment implements DatingFriendFragment, OptFragment, ListDataActivity {

    /**
     * Orders left after setInDatingFriends drops those whose anonymous flag differs from
     * sessionType. It stays null until the first order list arrives, and setChatSessions tests
     * that null to choose between the merged view and the sessions-only view.
     */
    private ArrayList<PaidOrderItem> datingFriends;
    /**
     * Sessions of the current mode, keyed by the session's peer id string. The sort comparator
     * looks up latest chat times here by order lover id or friend id.
     */
    private HashMap<String, LeChatSession> ses = new HashMap<String, LeChatSession>();
    private OpenDatingListAdapter adapter;
    private LoverListCtrl ctrl = new LoverListCtrl(2.0);
    /**
     * Peer of each matching session, rebuilt on every setChatSessions call; null until sessions
     * arrive.
     */
    private ArrayList<FriendItem> friendDetails;

    /**
     * Must be set before onCreateView, because the adapter receives it at construction; every
     * order, session and chat lookup in this class compares against it.
     */
    public int sessionType;

    ListView lv_Datinglist;
    TextView mEmptyTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout params from the container are not applied to the
        // root view.
        View view = inflater.inflate(R.layout.act_dating, null);
        mEmptyTv = (TextView) view.findViewById(R.id.empty_data_tv);
        lv_Datinglist = (ListView) view.findViewById(R.id.dating_lv);

        adapter = new OpenDatingListAdapter(getActivity(), sessionType);
        adapter.ctrl = ctrl;
        lv_Datinglist.setAdapter(adapter);
        lv_Datinglist.setOnScrollListener(ctrl);

        lv_Datinglist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks do nothing until owner info is loaded, and only FriendItem rows open a
                // chat; order rows are ignored here.
                if(CommonUtils.getOwnerInfo() != null){
                	Object o = adapter.getItem(position);
	                if(o instanceof FriendItem){
	                    FriendItem f = (FriendItem)o;
	                    LeChatTool.talkto(getActivity(),f, 0, sessionType);
	                    //埋点
	                    if(f.getId().equals(Long.valueOf(ConfigManager.getInstance().getApiConfig("USER_ASSISTANT_ID")))){
	                    	TmlrFacade.getInstance().getBizIntel().rdRegularEvent(BiConstants.TM_TAB_DATE_HELPER);
	                    }
	                }
                }
            }
        });
        
      //长按删除
        lv_Datinglist.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Same owner check as the click handler; each local ses below hides the session
				// map field of the same name.
				if(CommonUtils.getOwnerInfo() != null){
					Object ob = adapter.getData().get(position);
					//点击订单
					if(ob instanceof PaidOrderItem) {
						PaidOrderItem order = (PaidOrderItem) ob;
						// With no stored session for this lover id in the current mode, no dialog
						// appears.
						LeChatSession ses = LeChatDataHelper.getInstance().getChatSession(order.getOrderLoverId().toString(), sessionType, null, null);
						if(ses != null) {
							showDeleteSesionMenu(ses);
						}
					}else if(ob instanceof FriendItem) {	//点击约会中的好友
						FriendItem friend = (FriendItem)ob;
						LeChatSession ses = LeChatDataHelper.getInstance().getChatSession(friend.getId().toString(), sessionType, null, null);
						if(ses != null) {
							showDeleteSesionMenu(ses);
						}
					}
				}
				// Returns true even when nothing was shown, which consumes the long press so it is
				// not also handled as a click.
				return true;
			}
		});
        return view;
    }
    //删除好友聊天记录
    protected void showDeleteSesionMenu(final LeChatSession ses) {
    	// On confirm the session is deleted, refreshFragment resubmits both loads, and the host is
    	// cast to ChatHistoryActivity to update its unread indicator, so under any other host
    	// activity that cast throws ClassCastException.
    	DelectChatItemDialog dialog = new DelectChatItemDialog(getActivity(), new DelectChatItemDialog.OnDeleteChatListener() {				
    		@Override
    		public void onDeleteFeed() {
    			LeChatDataHelper.getInstance().deleteSession(ses.getId());
    			FragmentDate.this.refreshFragment();
    			((ChatHistoryActivity)getActivity()).setUnreadChatSessionIndicator();
    		}
    	});
    	dialog.show();
	}

	@Override
    public void onHiddenChanged(boolean hidden) {
        // The title bar's transaction flag is set before super.onHiddenChanged runs, while the
        // title text and blocks are set afterwards and only when the tab becomes visible.
        if(!hidden){
            vt_title.setTransaction(false);
        }else{
            vt_title.setTransaction(true);
        }
        super.onHiddenChanged(hidden);
        if(!hidden) {
            vt_title.setTitleRightVisible(View.GONE);
            vt_title.setTitleMidTextTxt(getString(R.string.tab_date_list));
            vt_title.setLlCenterBlockVisible(View.VISIBLE);
            vt_title.setLlCenterTVisible(View.GONE);
        }
    }

    @Override
    public void refreshFragment() {
        super.refreshFragment();
        // The two loads finish independently; merging waits until both lists are held, so either
        // may arrive first.
        GetDatingFriendListOp dating = new GetDatingFriendListOp(getActivity(), this);
        CmdCoordinator.submit(dating);
        GetChatSessionsOp chatting = new GetChatSessionsOp(getActivity(), sessionType, this);
        CmdCoordinator.submit(chatting);
    }

    public void setInDatingFriends(ArrayList<PaidOrderItem> dating) {
        datingFriends = dating;
        // Filters the caller's list in place, since datingFriends is that same object. Example:
        // with sessionType 0, an order whose getAnonymousOrder() is 1 is removed.
        Iterator<PaidOrderItem> iter = dating.iterator();
        while(iter.hasNext()){
            PaidOrderItem p = iter.next();
            if(p.getAnonymousOrder() != sessionType){
                iter.remove();
            }
        }
        // A clone is passed because the merge removes friends that also have orders, and the
        // stored friend list must stay complete for later merges.
        if(friendDetails!= null)
            setComboAdapter((ArrayList<FriendItem>)friendDetails.clone(), datingFriends);
    }

    /**
     * Returns 0 for every other type, including GetChatSessionsOp and GetMassUserInfoOp, which
     * this class also submits.
     */
    public int isOpAttached(IOperation op) {
        return (op instanceof StartDateOp ||
                op instanceof GetDatingFriendListOp ||
                op instanceof CancelDate)?1:0;
    }

    public void setData(int type,int status,ArrayList data,boolean more) {
    }

    public void setChatSessions(ArrayList<LeChatSession> session) {
        // Map and list are rebuilt from scratch, so sessions missing from a new result disappear,
        // and sessions of the other anonymous mode are skipped.
        ses.clear();
        friendDetails = new ArrayList<>();
        Iterator<LeChatSession> iter = session.iterator();
        while(iter.hasNext()){
            LeChatSession s = iter.next();
            if(s.getAnonymous() == sessionType){
                // Keyed by getTo(), which other lookups match against order lover ids and friend
                // ids turned into strings.
                ses.put(s.getTo(), s);
                friendDetails.add(s.getTalkto());
            }
        }
        if(datingFriends!=null)
            setComboAdapter((ArrayList<FriendItem>)friendDetails.clone(), datingFriends);
		else	//尚未获取约会列表时只显示会话好友
		{
			// Copied into an Object list because the adapter takes mixed row types; an empty
			// result hides the list and shows the empty-data text instead.
			final ArrayList<Object> tmp =  new ArrayList<Object>(friendDetails);

            if(tmp != null && tmp.size()>0){
                lv_Datinglist.setVisibility(View.VISIBLE);
                mEmptyTv.setVisibility(View.GONE);
            }else {
                mEmptyTv.setVisibility(View.VISIBLE);
                lv_Datinglist.setVisibility(View.GONE);
            }
			adapter.setData(tmp);
			adapter.notifyDataSetChanged();
		}
    }

    // 每个对象只保留开始时间最早的订单
    private void ruleOutRepeated(ArrayList<PaidOrderItem> l){
        // Ties on start time keep the order seen first, and the result follows HashMap order, so
        // callers must sort afterwards. Example: orders for lover 7 starting at 900 and then 600
        // leave only the 600 one.
        HashMap<Long, PaidOrderItem> datingMap = new HashMap<>();
        Iterator<PaidOrderItem> iter = l.iterator();
        while(iter.hasNext()){
            PaidOrderItem o = iter.next();
            PaidOrderItem old = datingMap.get(o.getOrderLoverId());
            if(old == null || old.getDueStartTime() > o.getDueStartTime()){
                datingMap.put(o.getOrderLoverId(), o);
            }
        }
        l.clear();
        l.addAll(datingMap.values());
    }

    private void ruleOutRepeated(ArrayList<FriendItem> flist, ArrayList<PaidOrderItem> dating){
        // Drops every friend whose id is a lover id in dating, so a person with an order appears
        // only as an order row. Example: friend 42 is removed when any order has lover id 42.
        HashMap<Long, PaidOrderItem> datingMap = new HashMap<>();
        Iterator iter = dating.iterator();
        while(iter.hasNext()){
            PaidOrderItem o = (PaidOrderItem)iter.next();
            datingMap.put(o.getOrderLoverId(), o);
        }
        iter = flist.iterator();
        while(iter.hasNext()){
            FriendItem f = (FriendItem)iter.next();
            if(datingMap.containsKey(f.getId())){
                iter.remove();
            }
        }
    }

    private void setComboAdapter(ArrayList<FriendItem> flist, ArrayList<PaidOrderItem> dating) {
        // Owner info must be loaded here; orders whose creator is the owner go to dates, all
        // others to serving.
        final long selfId = CommonUtils.getOwnerInfo().getId();
        ArrayList<PaidOrderItem> serving = new ArrayList<>();
        ArrayList<PaidOrderItem> dates = new ArrayList<>();
        Iterator<PaidOrderItem> iter = dating.iterator();
        while(iter.hasNext()){
            PaidOrderItem p = iter.next();
            if(p.getCreatorId() == selfId){
                dates.add(p);
            }else{
                serving.add(p);
            }
        }
        // Each half is deduplicated separately, so one lover can still appear once as an own order
        // and once as a served order.
        ruleOutRepeated(dates);
        ruleOutRepeated(serving);
        ruleOutRepeated(flist, dating);

        ArrayList<Object> lst = new ArrayList<Object>();
        lst.addAll(serving);
        lst.addAll(dates);
        lst.addAll(flist);
        Collections.sort(lst, new Comparator<Object>() {
            // Lower ranks sort first: others' state 1 orders get 0, own state 1 orders 1, others'
            // state -1 orders 2, own state -1 orders and any state 2 order 3, and friends or
            // orders in any other state 10. A state 2 order gets 3 whoever created it, because
            // that test comes first.
            private int  value(Object obj){
                if(obj instanceof PaidOrderItem){
                    PaidOrderItem o = (PaidOrderItem)obj;
                    if(o.getCreatorId() == selfId && o.getOrderState() == 1)
                        return 1;
                    if((o.getCreatorId() == selfId && o.getOrderState() == -1) || o.getOrderState() == 2)
                        return 3;
                    if(o.getCreatorId() != selfId && o.getOrderState() == 1)
                        return 0;
                    if((o.getCreatorId() != selfId && o.getOrderState() == -1) || o.getOrderState() == 2)
                        return 2;
                }
                return 10;
            }
            @Override
            public int compare(Object lhs, Object rhs) {
                int lh = value(lhs);
                int rh = value(rhs);
                int r = lh - rh;
                // Equal ranks fall back to latest chat time, newest first; below rank 10 both
                // sides are orders, so the casts hold. Example: rows last active at 500 and 800
                // put the 800 row first.
                if(r == 0){
                    if(lh < 10){
                        r = Long.compare(getLastMsgTimeOrder((PaidOrderItem)rhs), getLastMsgTimeOrder((PaidOrderItem)lhs));
                    }else{
                        r = Long.compare(getLastMsgTime(rhs), getLastMsgTime(lhs));
                    }
                }
                return r;
            }
            // Rank 10 mixes friends and orders, so the time lookup dispatches on type.
            private long getLastMsgTime(Object obj){
                if(obj instanceof PaidOrderItem){
                    return getLastMsgTimeOrder((PaidOrderItem)obj);
                }
                return getLastMsgTimeFriend((FriendItem)obj);
            }
            public long getLastMsgTimeOrder(PaidOrderItem o){
                LeChatSession s = ses.get(o.getOrderLoverId().toString());
                if(s != null){
                    // A missing session or null chat time counts as Long.MAX_VALUE, so rows
                    // without chat history sort ahead of all rows with history in the same rank.
                    return s.getLatestChatTime()==null?Long.MAX_VALUE:s.getLatestChatTime();
                }
                return Long.MAX_VALUE;
            }
            public long getLastMsgTimeFriend(FriendItem f){
                LeChatSession s = ses.get(f.getId().toString());
                if(s != null){
                    return s.getLatestChatTime()==null?Long.MAX_VALUE:s.getLatestChatTime();
                }
                return Long.MAX_VALUE;
            }
        });

        if(lst != null && lst.size()>0){
            lv_Datinglist.setVisibility(View.VISIBLE);
            mEmptyTv.setVisibility(View.GONE);
        }else {
            mEmptyTv.setVisibility(View.VISIBLE);
            lv_Datinglist.setVisibility(View.GONE);
        }

        // Rows are shown before distances are fetched; the fetch below updates these same
        // FriendItem objects and then redraws.
        adapter.setData(lst);
        adapter.notifyDataSetChanged();

        // Order rows contribute their lover. Only friends with no distance and an id above 100 are
        // requested; needdist maps each id to the object to update, so when two rows carry the
        // same id only the last one collected receives the values.
        ArrayList<Long> ids = new ArrayList<>();
        final HashMap<Long, FriendItem> needdist = new HashMap<>();
        Iterator iterator = lst.iterator();
        while(iterator.hasNext()){
        	Object obj = iterator.next();
        	FriendItem f = null;
        	if (obj instanceof PaidOrderItem) 
        	{
        		PaidOrderItem o = (PaidOrderItem)obj;
        		f = o.getOrderLover();
			}
        	else
        	{
        		f = (FriendItem)obj;
        	}
            if(f.getDist() == null && f.getId() > 100){
                needdist.put(f.getId(), f);
                ids.add(f.getId());
            }
        }
        GetMassUserInfoOp getdist = new GetMassUserInfoOp(getActivity(), this, ids){
            @Override
            protected void sendData2Target() {
                // intermediate holds fetched users keyed by id. Distance is copied for each match;
                // service type and price only when the fetched user has a service type, with the
                // video price falling back to the audio price when null.
                Iterator iter = intermediate.entrySet().iterator();
                while(iter.hasNext()){
                    Map.Entry<Long, FriendItem> n = (Map.Entry<Long, FriendItem>)iter.next();
                    FriendItem f = needdist.get(n.getKey());
                    if(f != null){
                        f.setDist(n.getValue().getDist());
                        if(n.getValue().getO2OType()!=null){
                            f.setO2OType(n.getValue().getO2OType());
                            f.setVideoPrice(n.getValue().getVideoPrice()!=null?n.getValue().getVideoPrice():n.getValue().getAudioPrice());
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        };
        CmdCoordinator.submit(getdist);
    }

    /**
     * Work is posted to the UI thread and skipped entirely once the activity is gone or finishing.
     */
    public void onNewChatInfo(final LeChatInfo ci) {
        FragmentActivity a = getActivity();
        if(a != null && !a.isFinishing()) {
            a.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Anonymous chats just re-merge; friendDetails itself is passed, not a clone,
                    // so the merge also prunes friends that have orders from the stored list.
                    if(ci.getAnonymous() == 1){
                        if(friendDetails != null && datingFriends != null)
                            setComboAdapter(friendDetails, datingFriends);
                    }else{
                        // The MainActivity unread indicator is updated whenever it is in the
                        // stack, before the visibility check below.
                        MainActivity main = (MainActivity) ActivityTracker.getAT().getUniqueActivityInStack(MainActivity.class.getName());
                        if(main!=null){
                            main.setUnreadChatSessionIndicator();
                        }
                        // Non-short-circuit & evaluates all four conditions; any false one ends
                        // the update here.
                        if(!(isShowing & isVisible() & datingFriends != null & friendDetails != null))
                        	return;
                        
                        String to;
                        // When isOpposing is true the peer is the sender, otherwise the receiver.
                        if(ci.isOpposing()){
                            to  = ci.getFrom();
                        }else{
                            to = ci.getTo();
                        }

                        LeChatSession s = LeChatDataHelper.getInstance().getChatSession(to, ci.getAnonymous(), null, null);
                        // A session id already in the map only redraws; a new one is added to the
                        // map and list and the whole list is re-merged, so a first message from a
                        // new peer adds a row.
                        Iterator<LeChatSession> iter = ses.values().iterator();
                        while(iter.hasNext()){
                            LeChatSession session = iter.next();
                            if(s.getId().equals(session.getId())){
                                adapter.notifyDataSetChanged();
                                return;
                            }
                        }
                        ses.put(to,s);
                        friendDetails.add(s.getTalkto());
                        setComboAdapter(friendDetails, datingFriends);
                    }
                }
            });
        }
    }

    /**
     * Redraws the current rows without reloading either list.
     */
    public void refreshUnreadCount() {
        adapter.notifyDataSetChanged();
    }
}
