/*
 * Part of the stand-in server (see StubServer): the pushes it sends through JPush. The app's
 * push/JpushReceiver handles a custom message by the noticeType of its extras; the methods below
 * are the events this server holds, each sending the notice whose handling fits it, with what that
 * handling reads.
 *
 * A push for a user goes to the alias the app sets for it (JPushInterface.setAlias: the user id):
 * it is left in the relay's (ImRelay) mailbox "jpush:" + alias as one custom element whose data is
 * the message (EXTRA_MESSAGE) and whose ext is the extras JSON (EXTRA_EXTRA); desc is "jpush". The
 * JPush stand-in (stubs/cn/jpush) polls that mailbox. Every push names its user as targetId, so a
 * phone that another account uses now skips it (as JpushReceiver does).
 */
package stubserver;

import com.dorronex.sweetlover.proto.nano.Protocol;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class Pushes {

    static final String MAILBOX = "jpush:";

    static final int BE_PROVIDER = 141, FAST_ORDER = 142, SESSION_END = 204, BALANCE_CHANGED = 205,
            FEED_COMMENT = 206, PROFILE_VISITED = 207, NEW_FEED = 208, FEED_PRAISE = 209, NEW_USER = 210,
            LOVER_MATCH_SUCCESS = 211, REFRESH_USER_SCORE = 212, EDIT_PROFILE_SUCCESS = 213,
            FEED_AUDIT_RESULT = 217, FEED_REQUIRE_AUDIT = 219, MORE_RANDOM_CALL = 220, SIMPLE_TEXT = 221, KING_COME = 222;

    private Pushes() {
    }

    /** The one place a push is made: to the user's alias, noticeType and targetId added to the extras. */
    static void send(Call c, long to, int noticeType, String message, JsonObject extras) {
        JsonObject x = extras == null ? new JsonObject() : extras.deepCopy();
        x.addProperty("noticeType", noticeType);
        x.addProperty("targetId", to);
        JsonObject e = new JsonObject();
        e.addProperty("kind", "custom");
        e.addProperty("data", b64(message == null ? "" : message));
        e.addProperty("desc", "jpush");
        e.addProperty("ext", b64(x.toString()));
        JsonArray elems = new JsonArray();
        elems.add(e);
        c.server.im().deliver("jpush", MAILBOX + to, elems);
    }

    private static String b64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    /** The same push to each user of a list but the sender and those the sender is blocked with. */
    private static void sendAll(Call c, Iterable<Store.UserRec> to, long from, int noticeType, String message, JsonObject extras) {
        for (Store.UserRec u : to)
            if (u.id != from && !c.store.blocked(from, u.id))
                send(c, u.id, noticeType, message, extras);
    }

    /** Lovers in service. */
    private static List<Store.UserRec> inService(Call c) {
        List<Store.UserRec> l = new ArrayList<Store.UserRec>();
        for (Store.UserRec u : c.store.users.values())
            if (u.provider && u.serviceOn)
                l.add(u);
        return l;
    }

    // ---------------------------------------------------------------- feeds

    /** A comment on a feed (206): its author hears, and for a reply the user replied to. */
    static void comment(Call c, Store.UserRec from, Protocol.UserComment uc) {
        Store.ShareRec r = c.store.shares.get(Proto.l(uc.objectId));
        if (r == null)
            return;
        boolean reply = uc.toUser != null && uc.toUser > 0;
        // the message is what JpushReceiver.handleIncomingFC reads
        JsonObject m = new JsonObject();
        m.addProperty("objectId", r.id);
        m.addProperty("userId", from.id);
        m.addProperty("realName", from.p.userName);
        m.addProperty("picUrl", from.p.userPortraitUrl);
        m.addProperty("contentType", uc.contentType);
        m.addProperty("content", uc.content);
        m.addProperty("createAt", uc.createAt);
        // the author of an anonymous feed comments on it anonymously
        m.addProperty("anonymous", Proto.i(r.share.anonymous) == 1 && r.uid == from.id ? 1 : 0);
        if (reply) {
            m.addProperty("toUser", uc.toUser);
            m.addProperty("toRealName", uc.toUserName);
        }
        Set<Long> to = new LinkedHashSet<Long>();
        to.add(r.uid);
        if (reply)
            to.add(uc.toUser);
        for (long u : to)
            if (u != from.id && !c.store.blocked(from.id, u))
                send(c, u, FEED_COMMENT, m.toString(), null);
    }

    /** A new praise of a feed (209) to its author. */
    static void praise(Call c, Store.UserRec from, Store.PraiseRec p) {
        Store.ShareRec r = c.store.shares.get(p.objId);
        if (r == null || r.uid == from.id)
            return;
        JsonObject x = new JsonObject();
        x.addProperty("name", from.p.userName);
        x.addProperty("uid", from.id);
        x.addProperty("feedid", r.id);
        x.addProperty("createAt", p.at);
        send(c, r.uid, FEED_PRAISE, null, x);
    }

    /** A new feed: lovers (who review feeds) hear it waits for review (219), fans that it is out (208). */
    static void newFeed(Call c, Store.UserRec from, Store.ShareRec r) {
        JsonObject x = new JsonObject();
        x.addProperty("textInfo", Proto.empty(r.content) ? from.p.userName : r.content);
        List<Store.UserRec> lovers = new ArrayList<Store.UserRec>();
        List<Store.UserRec> fans = new ArrayList<Store.UserRec>();
        for (Store.UserRec u : c.store.users.values()) {
            if (u.provider)
                lovers.add(u);
            if (u.following.contains(from.id))
                fans.add(u);
        }
        sendAll(c, lovers, from.id, FEED_REQUIRE_AUDIT, null, x);
        if (Proto.i(r.share.anonymous) == 1)
            return;
        JsonObject f = new JsonObject();
        f.addProperty("name", from.p.userName);
        f.addProperty("uid", from.id);
        f.addProperty("feedid", r.id);
        sendAll(c, fans, from.id, NEW_FEED, null, f);
    }

    /** A feed's review result (217) to its author. */
    static void auditResult(Call c, Store.ShareRec r) {
        JsonObject x = new JsonObject();
        x.addProperty("providerId", r.auditor);
        x.addProperty("createAt", r.share.auditTime);
        x.addProperty("reason", r.share.reason);
        x.addProperty("shareId", r.id);
        x.addProperty("status", r.share.status);
        send(c, r.uid, FEED_AUDIT_RESULT, null, x);
    }

    // ---------------------------------------------------------------- profiles, lovers

    /** A visit of a user's profile (207), unless the user turned visit notices off. */
    static void visit(Call c, Store.UserRec from, Store.UserRec to) {
        if (Proto.i(to.upre.recvVisitProfile, 1) == 0 || c.store.blocked(from.id, to.id))
            return;
        JsonObject x = new JsonObject();
        x.addProperty("userId", from.id);
        send(c, to.id, PROFILE_VISITED, from.p.userName, x);
    }

    /** A user's profile is complete now (210): lovers in service may greet the new user. */
    static void newUser(Call c, Store.UserRec u) {
        JsonObject x = new JsonObject();
        x.addProperty("uid", u.id);
        x.addProperty("textInfo", u.p.userName + " has just joined");
        sendAll(c, inService(c), u.id, NEW_USER, null, x);
    }

    /** A lover application decided (141), or a lover's profile update applied (213). */
    static void lover(Call c, Store.UserRec u, boolean application) {
        send(c, u.id, application ? BE_PROVIDER : EDIT_PROFILE_SUCCESS, null, null);
    }

    /** A lover's points changed by another user (a rating): the lover fetches the profile again (212). */
    static void score(Call c, Store.UserRec u) {
        send(c, u.id, REFRESH_USER_SCORE, null, null);
    }

    // ---------------------------------------------------------------- random voice calls

    /** Random calls (220), whose notice opens the matching screen: a user comes online (once a day). */
    static void randomCallInvite(Call c, Store.UserRec u) {
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        if (today.equals(u.lastRandomInviteDay))
            return;
        u.lastRandomInviteDay = today;
        JsonObject x = new JsonObject();
        x.addProperty("textInfo", "Random voice chat: talk with someone new now");
        send(c, u.id, MORE_RANDOM_CALL, null, x);
    }

    /** A user waits in a random room (220): the others not in a room hear of one more random call. */
    static void randomCallWaiting(Call c, Store.UserRec from) {
        Set<Long> busy = new LinkedHashSet<Long>();
        for (Store.RandomRoom r : c.store.rooms.values())
            if (!r.ended) {
                busy.add(r.a);
                busy.add(r.b);
            }
        List<Store.UserRec> free = new ArrayList<Store.UserRec>();
        for (Store.UserRec u : c.store.users.values())
            if (!busy.contains(u.id))
                free.add(u);
        JsonObject x = new JsonObject();
        x.addProperty("textInfo", "Someone is waiting for a random voice chat");
        sendAll(c, free, from.id, MORE_RANDOM_CALL, null, x);
    }

    // ---------------------------------------------------------------- money, dates

    /** Balances that another user's call changed (205): each user but the caller fetches them again. */
    static void balance(Call c, Store.UserRec... changed) {
        Store.UserRec me = c.store.userByToken(c.token());
        for (Store.UserRec u : changed)
            if (u != null && u != me)
                send(c, u.id, BALANCE_CHANGED, null, null);
    }

    /** A new quick date (142) to every lover in service, who asks for it and is notified. */
    static void fastOrder(Call c, Store.FastOrderRec f) {
        JsonObject x = new JsonObject();
        x.addProperty("fast_order_id", f.id);
        sendAll(c, inService(c), f.sender, FAST_ORDER, null, x);
    }

    /** A lover took the quick date (211): its sender's chat with the lover opens. */
    static void fastOrderTaken(Call c, Store.FastOrderRec f) {
        JsonObject x = new JsonObject();
        x.addProperty("loverId", f.lover);
        x.addProperty("isAnonymous", f.anonymous == 1);
        send(c, f.sender, LOVER_MATCH_SUCCESS, null, x);
    }

    /** A date ended by one side (204): the other side's ongoing notice goes. */
    static void orderEnded(Call c, Store.OrderRec o) {
        Store.UserRec me = c.store.userByToken(c.token());
        send(c, me != null && o.user == me.id ? o.lover : o.user, SESSION_END, null, null);
    }

    /** A paid broadcast (221) or a member's daily arrival (222), shown to every other user. */
    static void announce(Call c, Store.UserRec from, boolean arrival, String text) {
        JsonObject x = new JsonObject();
        x.addProperty("userId", String.valueOf(from.id));
        x.addProperty("portrait", from.p.userPortraitUrl);
        x.addProperty("nick", from.p.userName);
        x.add("badges", new JsonArray());
        x.addProperty("textInfo", text);
        sendAll(c, c.store.users.values(), from.id, arrival ? KING_COME : SIMPLE_TEXT, text, x);
    }
}
