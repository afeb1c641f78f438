/*
 * Implements MsgCache on the app's SQLite tables for chat messages (LeChatInfo) and chat sessions
 * (LeChatSession), through DBUtil4SweetLoverBasic and the app context. Queries are hand-built SQL
 * where clauses. Loaded messages are adjusted before they are returned: the opposing flag is
 * derived from the recipient, and any stale sending status becomes a failure. Loaded sessions are
 * joined with their last message by lastMsgId.
 */
package com.dorronex.sweetlover.activity2.chat.intf;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.net.Uri;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;

public class LocalMsgCache implements MsgCache {
    private static final String TAG = "LocalMsgCache";

    @Override
    public void insertOrUpdateMsg(LeChatInfo info, boolean sync) {
    	// Only messages flagged as persist are written. sync chooses a blocking write over an
    	// asynchronous one.
    	if(info.isPersist()){
    		if(sync){
    			DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), info);
    		} else {
    			DBUtil4SweetLoverBasic.saveORupdateAsync(TmlrApplication.getAppContext(), info);
    		}
    	}
    }

    /**
     * Matches messages in both directions between the two users, minus those with COL_inValid 1.
     * Anonymous mode 0 also matches rows whose flag is null. Results are newest first, capped at
     * count. When startId names a stored message, only messages older than its localmsgtime are
     * returned, which pages backwards; an unknown startId applies no cutoff.
     */
    @Override
    public ArrayList<LeChatInfo> getMsg(String userId, String friendId, String startId, int anonymous, int count){
    	String quotedUser = DatabaseUtils.sqlEscapeString(userId);
    	String quotedFriend = DatabaseUtils.sqlEscapeString(friendId);
    	String where = "((COL_from = " + quotedUser + " and COL_to = " + quotedFriend + ") or (COL_from = " + quotedFriend + " and COL_to = " + quotedUser + ")) and COL_inValid != 1";
    	if(anonymous == 0){
    		where += " and (COL_anonymous = 0 or COL_anonymous is null)";
    	} else {
    		where += " and COL_anonymous = " + anonymous;
    	}
    	if(startId != null){
    		LeChatInfo startInfo = DBUtil4SweetLoverBasic.getLeChatInfoById(TmlrApplication.getAppContext(), startId);
    		if(startInfo != null){
    			where = "(" + where + ") and COL_localmsgtime < " + startInfo.getLocalmsgtime();
    		}
    	}
    	Log.d(TAG, "where is [" + where + "]");
    	ArrayList<LeChatInfo> arrlst = DBUtil4SweetLoverBasic.queryLeChatInfo(TmlrApplication.getAppContext(), where, "COL_localmsgtime desc limit " + count);
    	Log.d(TAG, "result is [" + arrlst.size() + "]");
    	// A message counts as opposing when it was sent to userId. Any message loaded while still
    	// marked as sending is reported as failed.
    	Iterator<LeChatInfo> iter = arrlst.iterator();
    	while(iter.hasNext()){
    		LeChatInfo l = iter.next();
    		l.setOpposing(l.getTo().equals(userId));
    		if(l.getMsgStatus() == LeChatInfo.STATUS_SENDING){
    			l.setMsgStatus(LeChatInfo.STATUS_SEND_FAILED);
    		}
    	}
    	return arrlst;
    }
    
    @Override
    public void deleteMsg(String id){
    	DBUtil4SweetLoverBasic.deleteLeChatInfo(TmlrApplication.getAppContext(), id);
    }

    /**
     * Marks every message from friend to userId in the given anonymous mode as read, in one update
     * through the content provider URI.
     */
    @Override
    public void readMsgs(String userId, String friend, int anonymous) {
        ContentValues cv = new ContentValues();
        cv.put("COL_isRead", Integer.valueOf(1));
        TmlrApplication.getAppContext().getContentResolver().update(
                Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatInfo"),
                cv, "COL_from=" + DatabaseUtils.sqlEscapeString(friend) + " and COL_to=" + DatabaseUtils.sqlEscapeString(userId)
                        + " and COL_anonymous = " + anonymous, null);
    }    
    
    @Override
    public void saveOrUpdateSession(LeChatSession ses){
    	DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), ses);
    }
    
    /**
     * Both time bounds are exclusive, and type -1 means all anonymous modes. At most 100 sessions
     * are returned, newest first, and each one with a lastMsgId gets that message attached as its
     * last piece.
     */
    @Override
    public ArrayList<LeChatSession> getSessions(long after, long before, int type) {
        OwnerInfo self = CommonUtils.getOwnerInfo();
        String where = "COL_from = " + self.getId() + " and COL_latestChatTime > " + after + " and COL_latestChatTime < " + before;
        if(type != -1){
        	where += " and COL_anonymous = " + type;
        }
        ArrayList<LeChatSession> lst = DBUtil4SweetLoverBasic.queryLeChatSession(TmlrApplication.getAppContext(), where, "COL_latestChatTime desc limit 100");
        Iterator<LeChatSession> iter = lst.iterator();
        while(iter.hasNext()){
        	LeChatSession ses = iter.next();
        	if(!CommonUtils.isEmpty(ses.getLastMsgId())){
        		LeChatInfo ci = DBUtil4SweetLoverBasic.getLeChatInfoById(TmlrApplication.getAppContext(), ses.getLastMsgId());
        		ses.setLastPiece(ci);
        	}
        }
        return lst;
    }
    
    /**
     * Returns null when no session has this id. The last message is attached only when the session
     * names one.
     */
    @Override
    public LeChatSession getSession(String id){
    	LeChatSession ses = DBUtil4SweetLoverBasic.getLeChatSessionById(TmlrApplication.getAppContext(), id);
		if(ses != null &&!CommonUtils.isEmpty(ses.getLastMsgId())){
    		LeChatInfo ci = DBUtil4SweetLoverBasic.getLeChatInfoById(TmlrApplication.getAppContext(), ses.getLastMsgId());
    		ses.setLastPiece(ci);
		}
		return ses;
    }
    
    /**
     * The id must exist in the table, since the result is dereferenced at once. The message is
     * opposing when it was sent to the current owner.
     */
    @Override
    public LeChatInfo getMsgById(String id){
    	LeChatInfo info = DBUtil4SweetLoverBasic.getLeChatInfoById(TmlrApplication.getAppContext(), id);
        info.setOpposing(info.getTo().equals(CommonUtils.getOwnerInfo().getId().toString()));
        return info;
    }
    
    /**
     * Does nothing when no owner is loaded. The session row is removed first, then all its
     * messages asynchronously. The id is split by parseIdStr: part 1 is the other user and part 2
     * the anonymous mode. Part 2 must parse as an int, or a NumberFormatException is thrown after
     * the session row is already gone.
     */
    @Override
    public void deleteSession(String id){
    	OwnerInfo self = CommonUtils.getOwnerInfo();
    	if(self != null){
    		DBUtil4SweetLoverBasic.deleteLeChatSession(TmlrApplication.getAppContext(), id);
    		String[] parts = LeChatSession.parseIdStr(id);
    		String quotedOther = DatabaseUtils.sqlEscapeString(parts[1]);
    		String where = "((COL_from = '" + self.getId() + "' and COL_to = " + quotedOther + ") or (COL_from = " + quotedOther + " and COL_to = '" + self.getId() + "')) and COL_anonymous = " + Integer.parseInt(parts[2]);
    		DBUtil4SweetLoverBasic.deleteLeChatInfoListOnConditionAsync(TmlrApplication.getAppContext(), where);
    	}
    }
    
    /**
     * Counts unread messages from friend to userId in exactly the given anonymous mode.
     */
    @Override
    public int getUnreadCount(String userId, String friend, int anonymous) {
        String where = "COL_from = " + DatabaseUtils.sqlEscapeString(friend) + " and COL_to = " + DatabaseUtils.sqlEscapeString(userId) + " and COL_anonymous = " + anonymous + " and COL_isRead = 0";
        return DBUtil4SweetLoverBasic.countLeChatInfo(TmlrApplication.getAppContext(), where);
    }

    /**
     * Counts the owner's unread incoming messages. anonymous -1 counts across all modes.
     */
    @Override
    public int getAllUnreadCount(int anonymous) {
    	OwnerInfo self = CommonUtils.getOwnerInfo();
        String where = "COL_to = '" + self.getId() + "' and COL_isRead = 0";
        if(anonymous != -1){
        	where += " and COL_anonymous = " + anonymous;
        }
        return DBUtil4SweetLoverBasic.countLeChatInfo(TmlrApplication.getAppContext(), where);
    }
    
    /**
     * Looks up the single message whose createAt equals the given value exactly.
     */
    @Override
    public LeChatInfo getMsgByCreateAt(Long createAt){
	  return DBUtil4SweetLoverBasic.queryLeChatInfoUniqueResult(TmlrApplication.getAppContext(), "COL_createAt=" + createAt);
    }
}
