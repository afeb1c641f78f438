/*
 * Builds the list of users who praised a feed item. heavyWork keeps, as a fallback in friends, the
 * praising users of the in-memory feed item whose cached info is complete, then asks the feed
 * service for the endorsement list of objId. postExecOnUI loads every endorsing user in bulk
 * through GetMassUserInfoOp and delivers them in reverse of the endorsement order. When the
 * endorsement call returns a non-zero status, or the bulk fetch yields no users, the cached
 * fallback is delivered instead.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity2.PraiseListActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;
import com.dorronex.sweetlover.model.FriendItem;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 获取呷了一口列表
 */
public class GetPraiseListOp extends AbstractOp {

	private ReturnObj<ArrayList<FeedPraiseUser>> result;
	
	private Long feedId;
	private Long objId;
	private ArrayList<FriendItem> friends;
	
	
	public GetPraiseListOp(FragmentActivity fragmentActivity, Long feedId,
			Long objId) {
		super(fragmentActivity);
		this.feedId = feedId;
		this.objId = objId;
	}
	
	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}
	
	@Override
	protected void heavyWork() throws Exception {
		FeedItem item = TmlrFacade.getInstance().getPersist().slFeedItemCache.syncInMemoryFeedItem(feedId, null);
		if(item != null) {
			ArrayList<FeedPraiseUser> praiseUser = item.getPraiseUser();
			if(praiseUser != null && praiseUser.size() > 0){
				ArrayList<FriendItem> items = new ArrayList<FriendItem>();
				// Only users found in the friend cache with completed info are kept. Others are
				// skipped here, not fetched.
				for(int i = 0 ; i < praiseUser.size() ; i++) {
					FriendItem user = TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(praiseUser.get(i).getUserid());
					if(user != null &&user.isCompleted()) {
						items.add(user);
					}
				}
				if (items.size() > 0) {
					if(friends == null) {
						friends = new ArrayList<FriendItem>();
					} 
					friends = items;
				}
			}
		}
		result = TmlrFacade.getInstance().getFeed().getEndorsementList(objId, 4, Integer.MAX_VALUE);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		PraiseListActivity activity = (PraiseListActivity) standHandleErr(result.status);
		if(activity != null) {
			final ArrayList<Long> userIds = new ArrayList<Long>();
			if(result.status == 0) {
				for(int i = 0 ; i < result.actual.size() ;i ++) {
					userIds.add(result.actual.get(i).getUserid());	
				}
				// An empty endorsement list submits no fetch and delivers nothing.
				if(!userIds.isEmpty()){
					GetMassUserInfoOp get = new GetMassUserInfoOp<PraiseListActivity>(activity, activity, userIds) {
						@Override
						protected void postProcess() {}
						
						@Override
						protected void sendData2Target() {
							if(result.status == 0 && result.actual != null && result.actual.size() > 0 ) {
								ArrayList<FriendItem> tmp = new ArrayList<FriendItem>();
								ArrayList<FriendItem> ftmp = result.actual;
								// The nested loops order matches by userIds, which is the
								// endorsement order, not the order the bulk fetch returned. A
								// repeated id in either list adds duplicates. Example: userIds [5,
								// 9, 2] with users returned as [2, 5] gives tmp [5, 2], which is
								// reversed to [2, 5].
								for(int i = 0 ; i < userIds.size(); i++) {
									for (int j = 0 ; j < ftmp.size() ; j++) {
										if(userIds.get(i).equals(ftmp.get(j).getId())) {
											tmp.add(ftmp.get(j));
										}
									}
								}
								Collections.reverse(tmp);
								fragment.setData(144, result.status, tmp, false); 
							} else if (GetPraiseListOp.this.friends != null && GetPraiseListOp.this.friends.size() > 0){
								fragment.setData(144, 0, GetPraiseListOp.this.friends, false);
							}
						}
					};
					CmdCoordinator.submit(get);
				}
			} else if(friends != null && friends.size() >0 ){
				activity.setData(144, 0, friends, false);
			}
		}
	}

}
