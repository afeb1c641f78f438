/*
 * Storage contract for chat messages and sessions: insert or update, paged reads, lookups by id or
 * creation time, deletes, marking messages read and unread counts. The anonymous argument selects
 * the normal or anonymous conversation mode.
 */
package com.dorronex.sweetlover.activity2.chat.intf;

import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;

import java.util.ArrayList;

public interface MsgCache {
    void insertOrUpdateMsg(LeChatInfo info, boolean sync);

    /**
     * In LocalMsgCache the first two arguments act as the two participants, matched in either
     * direction, not as a fixed sender and recipient.
     */
    ArrayList<LeChatInfo> getMsg(String from, String to, String startId, int anonymous, int count);

    LeChatInfo getMsgByCreateAt(Long createAt);
    
    LeChatInfo getMsgById(String id);
    
    void deleteMsg(String id); 
    
    void readMsgs(String userId, String friend, int anonymous);
    
    void saveOrUpdateSession(LeChatSession ses);
    
    ArrayList<LeChatSession> getSessions(long after, long before, int anonymous);
    
    LeChatSession getSession(String id);
    
    void deleteSession(String id);
    
    int getUnreadCount(String userId, String friend, int anonymous);
    
    int getAllUnreadCount(int anonymous);
}
