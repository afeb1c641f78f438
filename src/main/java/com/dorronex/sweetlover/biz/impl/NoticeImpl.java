/*
 * Wraps the user's notices (messages) around server transactions and a local persistent cache:
 * cached reads, server updates with sender details, marking read, deletion and an unread check.
 * Each server call is authorised with the owner's token, so setOwner and setPersistentMgr must
 * both be called before any other method. Results carry the server status, where 0 means success,
 * and a payload only on that path.
 */
package com.dorronex.sweetlover.biz.impl;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.intf.INotice;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.constructs.DataStamp;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.MessageItem;
import com.dorronex.sweetlover.proto.generated.MessageCenterTx;
import com.dorronex.sweetlover.proto.generated.MessageDelTx;
import com.dorronex.sweetlover.proto.generated.MessageReadTx;
import com.dorronex.sweetlover.proto.generated.MessageUnreadCheckTx;
import com.dorronex.sweetlover.proto.generated.ProtoConverter;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.sqlite.generated.PersistentMgr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class NoticeImpl implements INotice {

	
	private IOwner owner;
	private PersistentMgr persist;

	public void setOwner(IOwner owner) {
		this.owner = owner;
		
	}


	public void setPersistentMgr(PersistentMgr p) {
		this.persist = p;
	}


	@Override
	public ArrayList<MessageItem> getNoticesFromCache(Long lastSeq, Integer count) throws Exception {
		// The returned list is filtered in place: any message whose author is not in the friend
		// cache is dropped, so fewer than count items may come back.
		ArrayList<MessageItem> ret = persist.slMessageItemCache.getAvailableMessageItemList(lastSeq, count);
		Iterator<MessageItem> iter = ret.iterator();
		while(iter.hasNext()){
			MessageItem f = iter.next();
			FriendItem author = TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(f.getUserId());
			if(author==null){
				iter.remove();
				continue;
			}
			f.setUser(author);
		}
		return ret;
	}
	
	@Override
	public ReturnObj<ArrayList<MessageItem>> getNoticeUpdatesWithServer(Long lastId, Integer count, Long seqNo) throws Exception {
		// The persist id is looked up in the cache from lastId and seqNo and sent with lastId,
		// count and the fixed value 1 to the server.
		Long persistId = this.persist.slMessageItemCache.getPersistId(lastId, seqNo);
		MessageCenterTx tx = new MessageCenterTx();		
		ReturnObj<Protocol.MessageCenter.S2C> ret = tx.transact(owner.getToken(), lastId, count, 1, persistId);
		ReturnObj<ArrayList<MessageItem>> result = new ReturnObj<ArrayList<MessageItem>>();		
		result.status = ret.status;
		if(result.status == 0){
			Protocol.MessageCenter.S2C.Message[] arr = ret.actual.message;
			// Senders are keyed by user id, so when two messages share a sender the later entry
			// replaces the earlier one in this map.
			HashMap<Long, FriendItem> t = new HashMap<Long, FriendItem>();
			ArrayList<MessageItem> tmp = new ArrayList<MessageItem>();
			for(int i=0; i<arr.length; i++){
				Protocol.MessageCenter.S2C.Message m = arr[i];
				MessageItem mitem = ProtoConverter.getMessageItemFromUserMessage(m.message);		
				FriendItem f = ProtoConverter.getFriendItemFromUser(m.sender);
				tmp.add(mitem);
				t.put(mitem.getUserId(), f);
			}
			result.actual = tmp;
			// Each message gets a user attached. When a sender came with the response, its compact
			// stamp is synced into persistence and the synced item is used. Otherwise the compact
			// friend item is read from the cache.
			for (Iterator<MessageItem> iter = result.actual.iterator(); iter.hasNext();) {
				MessageItem m = iter.next();
				FriendItem f = t.get(m.getUserId());
				if(f != null){
					DataStamp ds = DataStampUtils.obtainFriend(f.getCompactstamp(), "DataStamp.FriendItem.Compact", f);
					FriendItem nf = persist.syncSingleFriendItem(ds, f).actual;
					m.setUser(nf);
				}
				else{
					DataStamp dt = DataStampUtils.obtainFriend("DataStamp.FriendItem.Compact", m.getUserId());
					f = persist.getSingleFriendItemFromCache(dt);
					m.setUser(f);
				}
			}			
		}
		return result;
	}


	@Override
	public ReturnObj<Integer> markNoticeRead(Long id) throws Exception{
		MessageReadTx tx = new MessageReadTx();
		// Only the status is copied back; actual stays unset.
		ReturnObj<Protocol.MessageRead.S2C> ret = tx.transact(owner.getToken(), id);
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		result.status = ret.status;
		return result;
	}


	@Override
	public ReturnObj<Integer> removeNotice(Long id) throws Exception {
		MessageDelTx tx = new MessageDelTx();
		ReturnObj<Protocol.MessageDel.S2C> ret = tx.transact(owner.getToken(), id);
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		result.status = ret.status;
		// The local row is deleted only after the server confirms the delete, and that deletion
		// runs asynchronously.
		if(result.status == 0){
			DBUtil4SweetLoverBasic.deleteMessageItemAsync(TmlrApplication.getAppContext(), id);
		}
		return result;
	}
	

	@Override
	public ReturnObj<Integer> removeAllNotices(Long ts) throws Exception {
		return null;
	}


	@Override
	public ReturnObj<Integer> getUnreadNoticeCount() throws Exception {
		MessageUnreadCheckTx tx = new MessageUnreadCheckTx();
		ReturnObj<Protocol.MessageUnreadCheck.S2C> ret = tx.transact(owner.getToken(), null);
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		result.status = ret.status;
		if(result.status == 0){
			// The server returns only a flag, so the result is 1 for any unread notices and 0
			// otherwise, never a true count.
			result.actual = ret.actual.hasUnread ? 1 : 0;
		}			
		return result;

	}

}
