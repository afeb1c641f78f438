/*
 * Part of the stand-in server (see StubServer): the server side of chat. Messages themselves go
 * through the IM relay (ImRelay, /im/); here: pay-per-message counts, truth-or-dare questions,
 * anonymous covers, conversation topics, the message center (order and gift notices).
 */
package stubserver;

import com.dorronex.sweetlover.proto.nano.Protocol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ApiChat {

    /** free messages to a lover before each further one costs a sweet bean */
    static final int FREE_CHATS = 10;
    static final String[] TRUTH_OR_DARE = { "What was your best date?", "Sing a line of your favourite song.",
            "What do you notice first in a person?", "Send a photo of what you see now.",
            "What is your secret talent?", "Describe yourself in three words." };
    static final String[] COVER_NAMES = { "Moon", "Breeze", "Star", "Cloud", "Rain", "Maple" };

    private ApiChat() {
    }

    static void register(StubServer s) {
        s.on("LIST_SHORT_CHAT", c -> {
            Store.UserRec me = c.me();
            List<Protocol.GetShortChatList.S2C.Short_chats> l = new ArrayList<Protocol.GetShortChatList.S2C.Short_chats>();
            for (Map.Entry<Long, Integer> e : chats(c, me.id).entrySet()) {
                Protocol.GetShortChatList.S2C.Short_chats sc = new Protocol.GetShortChatList.S2C.Short_chats();
                sc.userId = e.getKey();
                sc.chats = e.getValue();
                sc.chatLimit = FREE_CHATS;
                l.add(sc);
            }
            Protocol.GetShortChatList.S2C out = new Protocol.GetShortChatList.S2C();
            out.shortChats = l.toArray(new Protocol.GetShortChatList.S2C.Short_chats[0]);
            return out;
        });
        s.on("MARK_SHORT_CHAT", c -> {
            Protocol.MarkShortChat.C2S in = c.in();
            Store.UserRec me = c.me();
            Map<Long, Integer> m = chats(c, me.id);
            Integer n = m.get(Proto.l(in.userId));
            int now = Math.max(n == null ? 0 : n, Proto.i(in.chats));
            m.put(Proto.l(in.userId), now);
            Protocol.MarkShortChat.S2C out = new Protocol.MarkShortChat.S2C();
            out.chatLimit = FREE_CHATS;
            out.chats = now;
            return out;
        });
        s.on("POST_SHORTCHAT_SEND", c -> {
            // a message beyond the free ones: one sweet bean
            Store.UserRec me = c.me();
            c.store.pay(me, 1, null, "message", Codes.INSUFFICIENT_BALANCE);
            return new Protocol.PostShortChatSend.S2C();
        });
        s.on("GET_CHAT_TRUTH_OR_DARE", c -> {
            c.me();
            Protocol.ChatTruthOrDare.S2C out = new Protocol.ChatTruthOrDare.S2C();
            out.quest = TRUTH_OR_DARE[c.store.random.nextInt(TRUTH_OR_DARE.length)];
            return out;
        });
        s.on("GET_ANONYMOUS_CHAT_COVER", c -> {
            Protocol.GetAnonymousChatCover.C2S in = c.in();
            Store.UserRec me = c.me();
            Protocol.GetAnonymousChatCover.S2C out = new Protocol.GetAnonymousChatCover.S2C();
            out.selfCover = cover(me.id);
            out.opponentCover = cover(Proto.l(in.providerId));
            return out;
        });
        s.on("GET_CONVERSATION_TOPICS", c -> {
            Protocol.ConversationTopics.C2S in = c.in();
            c.me();
            Set<String> hot = new LinkedHashSet<String>();
            for (Store.ShareRec r : ApiFeed.newestFirst(c))
                if (!Proto.empty(r.share.topic))
                    hot.add(r.share.topic);
            Protocol.ConversationTopics.S2C out = new Protocol.ConversationTopics.S2C();
            if (Proto.i(in.needHotTopics, 1) != 0)
                out.hotTopic = hot.toArray(new String[0]);
            out.regularTopic = ApiProfile.page(Arrays.asList(ApiProfile.BASE_TOPICS), in.start, in.count).toArray(new String[0]);
            return out;
        });
        s.on("SEARCH_CONVERSATION_TOPIC", c -> {
            Protocol.SearchNewConversationTopic.C2S in = c.in();
            c.me();
            Set<String> all = new LinkedHashSet<String>(Arrays.asList(ApiProfile.BASE_TOPICS));
            for (Store.ShareRec r : ApiFeed.newestFirst(c))
                if (!Proto.empty(r.share.topic))
                    all.add(r.share.topic);
            List<String> l = new ArrayList<String>();
            for (String t : all)
                if (in.topic == null || t.toLowerCase().contains(in.topic.toLowerCase()))
                    l.add(t);
            Protocol.SearchNewConversationTopic.S2C out = new Protocol.SearchNewConversationTopic.S2C();
            out.relatedTopic = l.toArray(new String[0]);
            return out;
        });

        // ---------------------------------------------------------------- message center
        s.on("POST_MESSAGE_CENTER", c -> {
            Protocol.MessageCenter.C2S in = c.in();
            Store.UserRec me = c.me();
            List<Protocol.MessageCenter.S2C.Message> l = new ArrayList<Protocol.MessageCenter.S2C.Message>();
            List<Store.MessageRec> all = new ArrayList<Store.MessageRec>(c.store.messages.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                Store.MessageRec r = all.get(i);
                if (r.to != me.id || r.deleted || (in.lastId != null && in.lastId > 0 && r.m.id >= in.lastId))
                    continue;
                Protocol.MessageCenter.S2C.Message m = new Protocol.MessageCenter.S2C.Message();
                m.message = Proto.copy(r.m);
                m.sender = c.store.view(c.store.user(r.sender));
                l.add(m);
            }
            Protocol.MessageCenter.S2C out = new Protocol.MessageCenter.S2C();
            out.message = ApiProfile.page(l, 0, Proto.i(in.count, 20)).toArray(new Protocol.MessageCenter.S2C.Message[0]);
            return out;
        });
        s.on("POST_MESSAGE_READ", c -> {
            Protocol.MessageRead.C2S in = c.in();
            Store.MessageRec r = mine(c, in.id);
            r.m.isRead = 1;
            return new Protocol.MessageRead.S2C();
        });
        s.on("POST_MESSAGE_DEL", c -> {
            Protocol.MessageDel.C2S in = c.in();
            mine(c, in.id).deleted = true;
            return new Protocol.MessageDel.S2C();
        });
        s.on("POST_MESSAGE_DELALL", c -> {
            Store.UserRec me = c.me();
            for (Store.MessageRec r : c.store.messages.values())
                if (r.to == me.id)
                    r.deleted = true;
            return new Protocol.MessageDelAll.S2C();
        });
        s.on("POST_MESSAGE_UNREADCHK", c -> {
            Store.UserRec me = c.me();
            boolean unread = false;
            for (Store.MessageRec r : c.store.messages.values())
                if (r.to == me.id && !r.deleted && Proto.i(r.m.isRead) == 0)
                    unread = true;
            Protocol.MessageUnreadCheck.S2C out = new Protocol.MessageUnreadCheck.S2C();
            out.hasUnread = unread;
            return out;
        });
    }

    static Store.MessageRec mine(Call c, Long id) throws ApiException {
        Store.UserRec me = c.me();
        Store.MessageRec r = id == null ? null : c.store.messages.get(id);
        if (r == null || r.to != me.id)
            throw new ApiException(Codes.NOT_FOUND, "no such message");
        return r;
    }

    static Map<Long, Integer> chats(Call c, long uid) {
        Map<Long, Integer> m = c.store.shortChats.get(uid);
        if (m == null) {
            m = new HashMap<Long, Integer>();
            c.store.shortChats.put(uid, m);
        }
        return m;
    }

    /** the anonymous name a user shows in anonymous chats (fixed per user) */
    static Protocol.AnonymousUser cover(long uid) {
        Protocol.AnonymousUser a = new Protocol.AnonymousUser();
        a.name = COVER_NAMES[(int) (uid % COVER_NAMES.length)] + " " + (uid % 100);
        return a;
    }
}
