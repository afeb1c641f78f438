/*
 * Carries one chat update, with the type code passed to LeEvent chosen from the EVENT_ constants.
 * The public fields hold whatever that type needs: a message, the two user ids, a more-history
 * flag, a message list or a draft.
 */
package com.dorronex.sweetlover.activity2.chat.event;

import com.lenovo.vcs.weaverth.event.object.LeEvent;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;

import java.util.List;

public class EventChat extends LeEvent {
    public static final int EVENT_SENDING = 0;
    public static final int EVENT_SEND_FAILED = 1;
    public static final int EVENT_SEND_SUCCESS = 2;
    public static final int EVENT_SENDING_PROGRESS = 3;
    public static final int EVENT_ADD = 4;
    public static final int EVENT_RECEIVE = 5;
    public static final int EVENT_DRAFT = 6;
    public static final int EVENT_CLEAR_UNREADNUM = 7;
    public static final int EVENT_REFRESH = 8;
    public static final int EVENT_REFRESH_OK = 9;
    public static final int EVENT_HAS_MORE = 10;
    public static final int EVENT_BLACKLISTED_USER = 11;
    public static final int EVENT_SIMPLE_GIFT = 12;
    public static final int EVENT_DICE = 13;

    
    public LeChatInfo info = null;
    public String to = "";
    public String my = "";
    public boolean has_more = true;
    public List<LeChatInfo> list = null;
    public String draft;
    public int anonymous;
    
    /**
     * Only my, to and anonymous are set here. info, list and draft stay null and has_more stays
     * true until the sender assigns them.
     */
    public EventChat(int type, String my, String to, int anonymous) {
        super(type);
        this.my = my;
        this.to = to;
        this.anonymous = anonymous;
    }
}
