/*
 * Part of the stand-in server (see StubServer): follows, blacklists and reports, gifts, rankings,
 * related friends, invitations of new users, daily sign-on, tasks and badges.
 */
package stubserver;

import com.dorronex.sweetlover.proto.nano.Protocol;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ApiSocial {

    static final long WEEK = 7L * 24 * 3600 * 1000;

    private ApiSocial() {
    }

    static void register(StubServer s) {
        // ---------------------------------------------------------------- follows
        s.on("CREATE_USER_ATTENTION", c -> {
            Protocol.CreateUserAttention.C2S in = c.in();
            follow(c, c.me(), in.friendId, true);
            return new Protocol.CreateUserAttention.S2C();
        });
        s.on("CANCLE_USER_ATTENTION", c -> {
            Protocol.CancleUserAttention.C2S in = c.in();
            follow(c, c.me(), in.friendId, false);
            return new Protocol.CancleUserAttention.S2C();
        });
        s.on("POST_USERCOMMENT_PAYATTENTION", c -> {
            // pay_type 1 follows, 2 unfollows, anything else (3) only asks; attented 1 following now, 2 not
            Protocol.PayAttention.C2S in = c.in();
            Store.UserRec me = c.me();
            int t = Proto.i(in.payType, -1);
            if (t == 1 || t == 2)
                follow(c, me, in.userId, t == 1);
            Protocol.PayAttention.S2C out = new Protocol.PayAttention.S2C();
            out.attented = me.following.contains(Proto.l(in.userId)) ? 1 : 2;
            return out;
        });
        s.on("GET_USERCOMMENT_ATTENTIONLIST", c -> {
            // attend 1: whom I follow; otherwise my fans
            Protocol.AttentionList.C2S in = c.in();
            Store.UserRec me = c.me();
            List<Long> ids = new ArrayList<Long>();
            if (Proto.i(in.attend, 1) == 1) {
                ids.addAll(me.following);
            } else {
                for (Store.UserRec u : c.store.users.values())
                    if (u.following.contains(me.id))
                        ids.add(u.id);
            }
            Collections.reverse(ids);
            Protocol.AttentionList.S2C out = new Protocol.AttentionList.S2C();
            out.userLst = ApiProfile.views(c, ApiProfile.page(ApiProfile.users(c, ids), in.start, in.kcount));
            return out;
        });
        s.on("POST_USERCOMMENT_STATATTENTION", c -> {
            Store.UserRec me = c.me();
            Protocol.StatAttention.S2C out = new Protocol.StatAttention.S2C();
            out.attented = me.following.size();
            out.beattented = fans(c, me.id);
            return out;
        });
        s.on("POST_MYRELATED_FRIEND_COUNT", c -> {
            Store.UserRec me = c.me();
            int customers = 0, providers = 0;
            for (Long id : related(c, me)) {
                Store.UserRec u = c.store.user(id);
                if (u.provider)
                    providers++;
                else
                    customers++;
            }
            Set<Long> seen = new LinkedHashSet<Long>();
            for (Store.Visit v : c.store.visits)
                if (v.to == me.id)
                    seen.add(v.from);
            Protocol.MyRelatedFriendCount.S2C out = new Protocol.MyRelatedFriendCount.S2C();
            out.customers = customers;
            out.providers = providers;
            out.seeMeCount = seen.size();
            return out;
        });
        s.on("POST_MYRELATED_FRIENDS_LIST", c -> {
            // friend_type 1 lovers, 2 customers, else all
            Protocol.MyRelatedFriends.C2S in = c.in();
            Store.UserRec me = c.me();
            List<Store.UserRec> l = new ArrayList<Store.UserRec>();
            int t = Proto.i(in.friendType);
            for (Store.UserRec u : ApiProfile.users(c, related(c, me)))
                if (t == 0 || (t == 1) == u.provider)
                    l.add(u);
            Protocol.MyRelatedFriends.S2C out = new Protocol.MyRelatedFriends.S2C();
            out.friends = ApiProfile.views(c, ApiProfile.page(l, in.start, in.count));
            return out;
        });

        // ---------------------------------------------------------------- blacklist, reports
        s.on("ADD_USER_BLACK", c -> {
            Protocol.AddToBlacklist.C2S in = c.in();
            block(c, c.me(), in.uid);
            return new Protocol.AddToBlacklist.S2C();
        });
        s.on("REMOVE_USER_BLACK", c -> {
            Protocol.RemoveFromBlacklist.C2S in = c.in();
            c.me().blacklist.remove(Proto.l(in.uid));
            return new Protocol.RemoveFromBlacklist.S2C();
        });
        s.on("LIST_USER_BLACK", c -> {
            Store.UserRec me = c.me();
            Protocol.GetCurrentBlackList.S2C out = new Protocol.GetCurrentBlackList.S2C();
            out.blacklistedUserIds = new long[me.blacklist.size()];
            int i = 0;
            for (Long id : me.blacklist)
                out.blacklistedUserIds[i++] = id;
            return out;
        });
        s.on("ADD_USER_BLACK_AND_REPORT", c -> {
            Protocol.ReportIllegal.C2S in = c.in();
            Store.UserRec me = c.me();
            block(c, me, in.uid);
            c.store.reports.add(new String[] { String.valueOf(me.id), String.valueOf(in.uid),
                    String.valueOf(in.reason), in.reasonTxt });
            return new Protocol.ReportIllegal.S2C();
        });
        s.on("POST_REPORT_ADD", c -> {
            Protocol.ReportAdd.C2S in = c.in();
            Store.UserRec me = c.me();
            c.store.reports.add(new String[] { String.valueOf(me.id), String.valueOf(in.fromId),
                    String.valueOf(in.reportReason), in.content });
            return new Protocol.ReportAdd.S2C();
        });

        // ---------------------------------------------------------------- gifts
        s.on("GET_MARKET_GIFT_LIST", c -> {
            c.me();
            Protocol.GetMarketGiftList.S2C out = new Protocol.GetMarketGiftList.S2C();
            out.giftList = new Protocol.Gift[c.store.market.size()];
            for (int i = 0; i < out.giftList.length; i++)
                out.giftList[i] = Proto.copy(c.store.market.get(i));
            return out;
        });
        s.on("POST_SEND_GIFT", c -> {
            Protocol.BuyGiftForFriend.C2S in = c.in();
            Store.UserRec me = c.me();
            Store.UserRec to = c.store.user(in.to);
            Protocol.Gift g = c.store.gift(Proto.l(in.giftId));
            if (to == null || g == null)
                throw new ApiException(Codes.NOT_FOUND, "no such user or gift");
            if (c.store.blocked(me.id, to.id))
                throw new ApiException(Codes.BLACKLISTED, "blocked");
            int unit = Math.max(1, Proto.i(in.unit, 1));
            c.store.pay(me, g.unitPrice * unit, to, "gift", Codes.INSUFFICIENT_BALANCE);
            Store.GiftRec r = new Store.GiftRec();
            r.from = me.id;
            r.to = to.id;
            r.giftId = g.giftId;
            r.unit = unit;
            r.anonymous = Proto.i(in.anonymous);
            r.at = System.currentTimeMillis();
            c.store.giftsSent.add(r);
            c.store.notify(to.id, r.anonymous == 1 ? null : me.id, "Gift", "You received " + unit + " x " + g.name);
            Pushes.balance(c, to);
            Protocol.BuyGiftForFriend.S2C out = new Protocol.BuyGiftForFriend.S2C();
            out.balance = me.balance;
            return out;
        });
        s.on("LIST_USER_GIFT2", c -> {
            // gifts a user received (is_send: sent), one item per sender and gift
            Protocol.GetPersonalGiftList.C2S in = c.in();
            Store.UserRec me = c.me();
            long uid = in.userId == null ? me.id : in.userId;
            boolean sent = in.isSend != null && in.isSend;
            Map<String, Protocol.GetPersonalGiftList.S2C.Items> m = new LinkedHashMap<String, Protocol.GetPersonalGiftList.S2C.Items>();
            int total = 0;
            for (int i = c.store.giftsSent.size() - 1; i >= 0; i--) {
                Store.GiftRec r = c.store.giftsSent.get(i);
                if ((sent ? r.from : r.to) != uid)
                    continue;
                long other = sent ? r.to : r.from;
                String k = other + "/" + r.giftId + "/" + r.anonymous;
                Protocol.GetPersonalGiftList.S2C.Items it = m.get(k);
                if (it == null) {
                    it = new Protocol.GetPersonalGiftList.S2C.Items();
                    it.gift = Proto.copy(c.store.gift(r.giftId));
                    it.sender = c.store.view(c.store.user(other));
                    it.anonymous = r.anonymous;
                    it.count = 0;
                    m.put(k, it);
                }
                it.count += r.unit;
                total += r.unit;
            }
            List<Protocol.GetPersonalGiftList.S2C.Items> l = new ArrayList<Protocol.GetPersonalGiftList.S2C.Items>(m.values());
            if (Proto.i(in.order) == 1)
                Collections.sort(l, (a, b) -> b.count * b.gift.unitPrice - a.count * a.gift.unitPrice);
            Protocol.GetPersonalGiftList.S2C out = new Protocol.GetPersonalGiftList.S2C();
            out.items = ApiProfile.page(l, in.start, in.count).toArray(new Protocol.GetPersonalGiftList.S2C.Items[0]);
            out.total = total;
            return out;
        });

        // ---------------------------------------------------------------- rankings
        s.on("GET_RANKING_WEEK", c -> {
            // rank_type 0: lovers by sweet beans received this week; 1: users by beans spent
            Protocol.GetWeekRank.C2S in = c.in();
            c.me();
            Map<Long, Integer> sum = weekly(c, Proto.i(in.rankType) == 1);
            List<Map.Entry<Long, Integer>> l = new ArrayList<Map.Entry<Long, Integer>>(sum.entrySet());
            Collections.sort(l, (a, b) -> b.getValue() - a.getValue());
            List<Protocol.GetWeekRank.S2C.Ranks> r = new ArrayList<Protocol.GetWeekRank.S2C.Ranks>();
            for (Map.Entry<Long, Integer> e : ApiProfile.page(l, 0, Proto.i(in.kcount, 20))) {
                Protocol.GetWeekRank.S2C.Ranks k = new Protocol.GetWeekRank.S2C.Ranks();
                k.cost = e.getValue();
                k.user = c.store.view(c.store.user(e.getKey()));
                r.add(k);
            }
            Protocol.GetWeekRank.S2C out = new Protocol.GetWeekRank.S2C();
            out.ranks = r.toArray(new Protocol.GetWeekRank.S2C.Ranks[0]);
            return out;
        });
        s.on("POST_LOVER_RANKING", c -> {
            Protocol.SingleRank.C2S in = c.in();
            Store.UserRec me = c.me();
            long uid = in.userId == null ? me.id : in.userId;
            long now = System.currentTimeMillis();
            Protocol.SingleRank.S2C out = new Protocol.SingleRank.S2C();
            out.curentRank = rankOf(c, uid, now - WEEK, now);
            out.previousRank = rankOf(c, uid, now - 2 * WEEK, now - WEEK);
            List<Protocol.SingleRank.S2C.Ranks> l = new ArrayList<Protocol.SingleRank.S2C.Ranks>();
            for (int w = 0; w < 4; w++) {
                Protocol.SingleRank.S2C.Ranks k = new Protocol.SingleRank.S2C.Ranks();
                k.rank = rankOf(c, uid, now - (w + 1) * WEEK, now - w * WEEK);
                k.score = receivedBetween(c, uid, now - (w + 1) * WEEK, now - w * WEEK);
                l.add(k);
            }
            out.ranks = l.toArray(new Protocol.SingleRank.S2C.Ranks[0]);
            return out;
        });
        s.on("POST_LATEST_EVENT_LIST", c -> {
            // latest gifts: friend sent gift to sec_friend
            Protocol.LatestEventList.C2S in = c.in();
            c.me();
            List<Protocol.LatestEventList.S2C.Event> l = new ArrayList<Protocol.LatestEventList.S2C.Event>();
            // time_limit is a span back from now (the app asks for the last 10 minutes: 600000)
            long since = in.timeLimit == null ? 0 : System.currentTimeMillis() - in.timeLimit;
            for (int i = c.store.giftsSent.size() - 1; i >= 0 && l.size() < Proto.i(in.count, 20); i--) {
                Store.GiftRec r = c.store.giftsSent.get(i);
                // an anonymous giver is not shown (the app reads every event's friend)
                if (r.at < since || r.anonymous == 1)
                    continue;
                Protocol.LatestEventList.S2C.Event e = new Protocol.LatestEventList.S2C.Event();
                e.friend = r.anonymous == 1 ? null : c.store.view(c.store.user(r.from));
                e.secFriend = c.store.view(c.store.user(r.to));
                e.gift = Proto.copy(c.store.gift(r.giftId));
                e.type = 3; // the app reads 1 as a new user, 2 as an engagement, 3 as a gift
                e.rank = 0;
                l.add(e);
            }
            Protocol.LatestEventList.S2C out = new Protocol.LatestEventList.S2C();
            out.event = l.toArray(new Protocol.LatestEventList.S2C.Event[0]);
            return out;
        });

        // ---------------------------------------------------------------- invites, sign-on, tasks
        s.on("GET_USER_INVITE", c -> {
            Protocol.GetUserInvite.C2S in = c.in();
            Store.UserRec me = c.me();
            List<Protocol.GetUserInvite.S2C.Items> l = new ArrayList<Protocol.GetUserInvite.S2C.Items>();
            int cost = 0;
            for (Store.UserRec u : c.store.invitedBy(me.id)) {
                Protocol.GetUserInvite.S2C.Items it = new Protocol.GetUserInvite.S2C.Items();
                it.mobile = mask(u.mobile);
                it.registerUser = u.p.userName;
                it.inviteTime = u.createdAt;
                int paid = 0;
                for (Store.RechargeRec r : c.store.recharges.values())
                    if (r.uid == u.id && r.status == 1)
                        paid += r.cost;
                it.payCost = paid;
                cost += paid;
                l.add(it);
            }
            Protocol.GetUserInvite.S2C out = new Protocol.GetUserInvite.S2C();
            out.items = ApiProfile.page(l, in.start, in.kcount).toArray(new Protocol.GetUserInvite.S2C.Items[0]);
            out.inviteTotal = l.size();
            out.inviteCost = cost;
            // the app reads the invite task of every answer; no reward task runs here
            out.inviteTask = new Protocol.GetUserInvite.S2C.InviteTask();
            out.inviteTask.userId = me.id;
            out.inviteTask.cost = cost;
            out.inviteTask.isShow = 0;
            return out;
        });
        s.on("GET_MEMBER_INVITE", c -> {
            Store.UserRec me = c.me();
            List<Protocol.GetInviteMember.S2C.Items> l = new ArrayList<Protocol.GetInviteMember.S2C.Items>();
            for (Store.UserRec u : c.store.invitedBy(me.id)) {
                Protocol.GetInviteMember.S2C.Items it = new Protocol.GetInviteMember.S2C.Items();
                it.id = u.id;
                it.mobile = mask(u.mobile);
                it.isMember = u.memberUntil > System.currentTimeMillis() ? 1 : 0;
                l.add(it);
            }
            Protocol.GetInviteMember.S2C out = new Protocol.GetInviteMember.S2C();
            out.items = l.toArray(new Protocol.GetInviteMember.S2C.Items[0]);
            return out;
        });
        s.on("GET_VAILD_MEMBER", c -> {
            Protocol.GetVaildMember.C2S in = c.in();
            c.me();
            List<Store.UserRec> l = new ArrayList<Store.UserRec>();
            for (Store.UserRec u : c.store.users.values())
                if (u.memberUntil > System.currentTimeMillis())
                    l.add(u);
            Protocol.GetVaildMember.S2C out = new Protocol.GetVaildMember.S2C();
            out.members = ApiProfile.views(c, ApiProfile.page(l, in.start, in.kcount));
            return out;
        });
        s.on("POST_DAILY_SIGN_ON", c -> {
            // as FragmentMine reads it: is_get 1 only asks (new_sign_on 1 = signed on today);
            // is_get 0 signs on for today (once a day, +1 point; new_sign_on 0 = signed on)
            Protocol.DailySignOn.C2S in = c.in();
            Store.UserRec me = c.me();
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            int fresh;
            if (Proto.i(in.isGet) == 1) {
                fresh = today.equals(me.lastSignOnDay) ? 1 : 0;
            } else {
                if (!today.equals(me.lastSignOnDay)) {
                    String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - ApiDating.DAY));
                    me.signOnDays = yesterday.equals(me.lastSignOnDay) ? me.signOnDays + 1 : 1;
                    me.lastSignOnDay = today;
                    me.score += 1;
                }
                fresh = 0;
            }
            Protocol.DailySignOn.S2C out = new Protocol.DailySignOn.S2C();
            out.newSignOn = fresh;
            out.signonDays = me.signOnDays;
            out.userScore = me.score;
            out.balance = me.balance;
            return out;
        });
        s.on("POST_TASK_LIST", c -> {
            Store.UserRec me = c.me();
            List<Protocol.Task> l = new ArrayList<Protocol.Task>();
            l.add(task(1, "Complete your profile", !ApiAccount.isIncomplete(me)));
            l.add(task(2, "Publish a feed", !ApiFeed.ownShares(c, me.id).isEmpty()));
            l.add(task(3, "Sign on today", new SimpleDateFormat("yyyy-MM-dd").format(new Date()).equals(me.lastSignOnDay)));
            l.add(task(4, "Invite a friend", !c.store.invitedBy(me.id).isEmpty()));
            Protocol.GetTaskList.S2C out = new Protocol.GetTaskList.S2C();
            out.task = l.toArray(new Protocol.Task[0]);
            return out;
        });
        s.on("GET_USER_MYBADGE", c -> {
            Store.UserRec me = c.me();
            Protocol.MyBadge b = new Protocol.MyBadge();
            b.badgeId = 1L;
            b.badgeName = "Popularity";
            b.curLevel = c.store.level(me);
            List<Protocol.Badge> lst = new ArrayList<Protocol.Badge>();
            int[] need = { 0, 100, 1000 };
            for (int i = 0; i < need.length; i++) {
                Protocol.Badge x = new Protocol.Badge();
                x.id = (long) (i + 1);
                x.level = i + 1;
                x.cost = need[i];
                x.description = "Receive " + need[i] + " sweet beans";
                lst.add(x);
            }
            b.lst = lst.toArray(new Protocol.Badge[0]);
            Protocol.GetMyBadge.S2C out = new Protocol.GetMyBadge.S2C();
            out.badgeLst = new Protocol.MyBadge[] { b };
            return out;
        });
        s.on("GET_PROVIDER_TASK", c -> {
            Store.UserRec me = c.me();
            int got = c.store.received(me.id, System.currentTimeMillis() - WEEK);
            Protocol.MyTaskPackage p = new Protocol.MyTaskPackage();
            p.id = 1L;
            p.type = 1;
            p.cost = got;
            p.curLevel = c.store.level(me);
            Protocol.GetProviderTask.S2C out = new Protocol.GetProviderTask.S2C();
            out.lst = new Protocol.MyTaskPackage[] { p };
            return out;
        });
    }

    static Protocol.Task task(long id, String title, boolean done) {
        Protocol.Task t = new Protocol.Task();
        t.id = id;
        t.taskTitle = title;
        t.taskDescription = title;
        t.taskAward = 0;
        t.isCompleted = done;
        t.type = 0;
        return t;
    }

    static String mask(String mobile) {
        if (mobile == null || mobile.length() < 7)
            return mobile;
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }

    static void follow(Call c, Store.UserRec me, Long id, boolean on) throws ApiException {
        Store.UserRec u = c.store.user(id);
        if (u == null || u == me)
            throw new ApiException(Codes.NOT_FOUND, "no such user");
        if (on) {
            if (c.store.blocked(me.id, u.id))
                throw new ApiException(Codes.BLACKLISTED, "blocked");
            me.following.add(u.id);
        } else {
            me.following.remove(u.id);
        }
    }

    static void block(Call c, Store.UserRec me, Long id) throws ApiException {
        Store.UserRec u = c.store.user(id);
        if (u == null || u == me)
            throw new ApiException(Codes.NOT_FOUND, "no such user");
        me.blacklist.add(u.id);
        me.following.remove(u.id);
        u.following.remove(me.id);
    }

    static int fans(Call c, long uid) {
        int n = 0;
        for (Store.UserRec u : c.store.users.values())
            if (u.following.contains(uid))
                n++;
        return n;
    }

    /** Users I have dealt with: follows both ways, gifts and orders both ways. */
    static Set<Long> related(Call c, Store.UserRec me) {
        Set<Long> ids = new LinkedHashSet<Long>(me.following);
        for (Store.UserRec u : c.store.users.values())
            if (u.following.contains(me.id))
                ids.add(u.id);
        for (Store.GiftRec g : c.store.giftsSent) {
            if (g.from == me.id)
                ids.add(g.to);
            if (g.to == me.id)
                ids.add(g.from);
        }
        for (Store.OrderRec o : c.store.ordersOf(me.id))
            ids.add(o.user == me.id ? o.lover : o.user);
        ids.remove(me.id);
        ids.removeAll(me.blacklist);
        return ids;
    }

    static Map<Long, Integer> weekly(Call c, boolean spent) {
        long since = System.currentTimeMillis() - WEEK;
        Map<Long, Integer> sum = new HashMap<Long, Integer>();
        for (Store.TradeRec t : c.store.trades) {
            if (t.at < since || "recharge".equals(t.type) || "withdraw".equals(t.type))
                continue;
            if (spent ? t.amount < 0 : t.amount > 0) {
                Integer v = sum.get(t.uid);
                sum.put(t.uid, (v == null ? 0 : v) + Math.abs(t.amount));
            }
        }
        return sum;
    }

    static int receivedBetween(Call c, long uid, long from, long to) {
        int n = 0;
        for (Store.TradeRec t : c.store.trades)
            if (t.uid == uid && t.at >= from && t.at < to && t.amount > 0 && !"recharge".equals(t.type))
                n += t.amount;
        return n;
    }

    /** 1-based rank among users by beans received in [from, to); 0 when nothing received. */
    static int rankOf(Call c, long uid, long from, long to) {
        int mine = receivedBetween(c, uid, from, to);
        if (mine == 0)
            return 0;
        int rank = 1;
        for (Store.UserRec u : c.store.users.values())
            if (u.id != uid && receivedBetween(c, u.id, from, to) > mine)
                rank++;
        return rank;
    }
}
