/*
 * Part of the stand-in server (see StubServer): the in-memory data. Handlers run one at a time
 * (StubServer holds this object's lock around each call), so plain collections are enough.
 */
package stubserver;

import com.dorronex.sweetlover.proto.nano.Protocol;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Store {

    public static class UserRec {
        public long id;
        public String mobile;
        public String password;
        public String qqToken;
        /** the profile as the user edited it; views are made by Store.view */
        public Protocol.User p = new Protocol.User();
        public Protocol.UserPreference upre = new Protocol.UserPreference();
        public final List<Protocol.UserPic> pics = new ArrayList<Protocol.UserPic>();
        public final List<Protocol.PaidUserPic> paidPics = new ArrayList<Protocol.PaidUserPic>();
        public final Set<Long> unlockedPics = new HashSet<Long>();
        public final Set<Long> following = new LinkedHashSet<Long>();
        public final Set<Long> blacklist = new LinkedHashSet<Long>();
        public int balance;
        public int balanceWithdraw;
        public int score;
        public String paymentAccount;
        public String accountName;
        public boolean provider;
        public boolean serviceOn;
        public String[] tags = new String[0];
        public int signOnDays;
        public String lastSignOnDay;
        public String lastKingComeDay;
        public String lastRandomInviteDay;
        public String inviteCode;
        public Long invitedBy;
        public String pushToken;
        public String imSig;
        public long memberUntil;
        public long createdAt;
        public long updatedAt;
        public long lastActive;
        public boolean loggedInBefore;
        public int prefRandomChat = 1;
    }

    public static class StoredFile {
        public String id;
        public long owner;
        public String contentType;
        public byte[] bytes;
    }

    public static class Pending {
        public String mobile;
        public String code;
        public String session;
        public long at;
    }

    public static class ShareRec {
        public long id;
        public long uid;
        public Protocol.Share share;
        public String[] picUrls;
        public String audioUrl;
        public String linkUrl;
        public String content;
        public Protocol.ShareAccessory[] accessories = new Protocol.ShareAccessory[0];
        public boolean deleted;
        public Long auditor;
    }

    public static class CommentRec {
        public Protocol.UserComment c;
        public boolean deleted;
    }

    public static class PraiseRec {
        public long id;
        public long uid;
        public long objId;
        public int type;
        public long at;
    }

    public static class GiftRec {
        public long from;
        public long to;
        public long giftId;
        public int unit;
        public int anonymous;
        public long at;
    }

    public static class Visit {
        public long from;
        public long to;
        public long at;
    }

    public static class OrderRec {
        public Protocol.Order o = new Protocol.Order();
        public long user;
        public long lover;
        public int cost;
        public boolean rated;
        public Protocol.Comment rating;
    }

    public static class InvitationRec {
        public String id;
        public long from;
        public long to;
        public int dateType;
        public int days;
        public int anonymous;
        public int asProvider;
        public int state;
        public long at;
    }

    public static class FastOrderRec {
        public String id;
        public long sender;
        public int days;
        public int type;
        public int requestType;
        public int anonymous;
        public String topic;
        /** 0 waiting, 1 grabbed, 2 cancelled */
        public int state;
        public long at;
        public Long lover;
        public Long orderId;
        public final Set<Long> seenBy = new HashSet<Long>();
    }

    public static class RechargeRec {
        public String id;
        public long uid;
        public int cost;
        public int type;
        public int payType;
        public int memberId;
        /** 0 created, never paid here; 1 paid (only test code sets it) */
        public int status;
        public long at;
    }

    public static class TradeRec {
        public long id;
        public long uid;
        public String type;
        public int amount;
        public Long other;
        public long at;
    }

    public static class TextPushRec {
        public long id;
        public long uid;
        public String content;
        public long at;
    }

    public static class MessageRec {
        public long to;
        public Long sender;
        public Protocol.UserMessage m;
        public boolean deleted;
    }

    public static class RandomRoom {
        public int id;
        public long a;
        public Long b;
        public long matchedAt;
        public boolean ended;
    }

    final SecureRandom random = new SecureRandom();
    long nextId = 10001;
    long nextObj = 1;

    public final Map<Long, UserRec> users = new LinkedHashMap<Long, UserRec>();
    public final Map<String, Long> tokens = new HashMap<String, Long>();
    public final Map<String, Pending> pending = new HashMap<String, Pending>();
    public final Map<String, StoredFile> files = new HashMap<String, StoredFile>();
    public final Map<Long, ShareRec> shares = new LinkedHashMap<Long, ShareRec>();
    public final Map<Long, CommentRec> comments = new LinkedHashMap<Long, CommentRec>();
    public final List<PraiseRec> praises = new ArrayList<PraiseRec>();
    public final List<GiftRec> giftsSent = new ArrayList<GiftRec>();
    public final List<Protocol.Gift> market = new ArrayList<Protocol.Gift>();
    public final List<Visit> visits = new ArrayList<Visit>();
    public final List<String[]> reports = new ArrayList<String[]>();
    public final List<String[]> feedback = new ArrayList<String[]>();
    public final Map<Long, OrderRec> orders = new LinkedHashMap<Long, OrderRec>();
    public final Map<String, InvitationRec> invitations = new LinkedHashMap<String, InvitationRec>();
    public final Map<String, FastOrderRec> fastOrders = new LinkedHashMap<String, FastOrderRec>();
    public final Map<String, RechargeRec> recharges = new LinkedHashMap<String, RechargeRec>();
    public final List<TradeRec> trades = new ArrayList<TradeRec>();
    public final List<TextPushRec> textPushes = new ArrayList<TextPushRec>();
    public final Map<Long, MessageRec> messages = new LinkedHashMap<Long, MessageRec>();
    public final Map<Long, Map<Long, Integer>> shortChats = new HashMap<Long, Map<Long, Integer>>();
    public final Map<Integer, RandomRoom> rooms = new LinkedHashMap<Integer, RandomRoom>();
    public final List<String[]> usageData = new ArrayList<String[]>();
    /**
     * The version of the newest published build (e.g. "1.1"), offered by the update check (POST_APP_UPDATE)
     * to older apps; null: none. Set by the system property sweetlover.published.
     */
    public volatile String published = System.getProperty("sweetlover.published");
    /**
     * Whether the lovers the server accepts are professional (they set their own call prices) rather
     * than practice lovers. Set by the system property sweetlover.professional (true).
     */
    public volatile boolean professional = Boolean.getBoolean("sweetlover.professional");
    /** seconds a random match lasts (the config's RANDOM_CHAT_TIME_LIMIT) */
    public volatile int randomChatTimeLimit = 300;
    /** greetings: {from, to, time} */
    public final List<long[]> greetings = new ArrayList<long[]>();

    public Store() {
        // the gift market: the server's catalogue (name, price in sweet beans)
        String[][] gifts = { { "Rose", "1" }, { "Chocolate", "5" }, { "Teddy bear", "20" },
                { "Perfume", "50" }, { "Diamond ring", "200" }, { "Sports car", "520" } };
        for (int i = 0; i < gifts.length; i++) {
            Protocol.Gift g = new Protocol.Gift();
            g.giftId = (long) (i + 1);
            g.name = gifts[i][0];
            g.unitPrice = Integer.valueOf(gifts[i][1]);
            g.type = 0;
            g.weight = 1f;
            g.effect = 0;
            market.add(g);
        }
    }

    // ------------------------------------------------------------------ ids, tokens, codes

    synchronized long newObjId() {
        return nextObj++;
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b)
            sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String code6() {
        return String.format("%06d", random.nextInt(1000000));
    }

    synchronized String newToken(UserRec u) {
        String t = hex(16);
        tokens.put(t, u.id);
        return t;
    }

    synchronized void dropTokens(long uid) {
        tokens.values().removeIf(v -> v == uid);
    }

    public synchronized UserRec userByToken(String token) {
        if (token == null)
            return null;
        Long id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    public synchronized UserRec user(Long id) {
        return id == null ? null : users.get(id);
    }

    public synchronized UserRec userByMobile(String mobile) {
        if (mobile == null)
            return null;
        for (UserRec u : users.values())
            if (mobile.equals(u.mobile))
                return u;
        return null;
    }

    synchronized UserRec newUser() {
        UserRec u = new UserRec();
        u.id = nextId++;
        u.createdAt = System.currentTimeMillis();
        u.updatedAt = u.createdAt;
        u.lastActive = u.createdAt;
        u.inviteCode = Long.toString(u.id * 7 + 100000, 36).toUpperCase();
        u.p.userGender = 1;
        u.upre.id = u.id;
        u.upre.recvNews = 1;
        u.upre.newsOnNotification = 1;
        u.upre.newsBing = 1;
        u.upre.newsViberate = 1;
        u.upre.recvProvidersNews = 1;
        u.upre.recvCustomerNews = 1;
        u.upre.recvVisitProfile = 1;
        users.put(u.id, u);
        return u;
    }

    /** The SMS code the server would send; printed on the console instead. */
    synchronized Pending sendCode(String mobile) {
        Pending p = new Pending();
        p.mobile = mobile;
        // the app's code screens take a four-digit code
        p.code = code6().substring(2);
        p.session = hex(12);
        p.at = System.currentTimeMillis();
        pending.put(mobile, p);
        System.out.println("[sms] to " + mobile + ": code " + p.code);
        return p;
    }

    /** The code of the last SMS to that mobile (what the user reads on the phone; for tests). */
    public synchronized String lastCode(String mobile) {
        Pending p = pending.get(mobile);
        return p == null ? null : p.code;
    }

    synchronized boolean checkCode(String mobile, String code, String session) {
        Pending p = pending.get(mobile);
        if (p == null || code == null || !p.code.equals(code.trim()))
            return false;
        if (session != null && !session.isEmpty() && !session.equals(p.session))
            return false;
        if (System.currentTimeMillis() - p.at > 30 * 60 * 1000L)
            return false;
        pending.remove(mobile);
        return true;
    }

    synchronized boolean checkImSig(String user, String sig) {
        try {
            UserRec u = users.get(Long.valueOf(user));
            return u != null && u.imSig != null && u.imSig.equals(sig);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // ------------------------------------------------------------------ files

    synchronized StoredFile addFile(long owner, String contentType, byte[] bytes, String suffix) {
        StoredFile f = new StoredFile();
        f.id = hex(8) + (suffix == null ? "" : suffix);
        f.owner = owner;
        f.contentType = contentType == null ? "application/octet-stream" : contentType;
        f.bytes = bytes;
        files.put(f.id, f);
        return f;
    }

    public synchronized StoredFile file(String id) {
        return files.get(id);
    }

    // ------------------------------------------------------------------ views and queries

    /** A user as others see it: the stored profile plus what the server computes. */
    synchronized Protocol.User view(UserRec u) {
        if (u == null)
            return null;
        Protocol.User v = Proto.copy(u.p);
        v.id = u.id;
        v.mobileNo = u.mobile;
        v.isServiceProvider = u.provider;
        // 1 = in service, 2 = out of service, as the app sends them (0: not a lover)
        v.serviceStatus = u.provider ? (u.serviceOn ? 1 : 2) : 0;
        // lovers have the daily sign-on task (FragmentMine shows its row when this is 1)
        v.isSigntask = u.provider ? 1 : 0;
        // a lover who set no call prices charges the defaults (FragmentMine shows 50 for audio)
        if (u.provider && v.audioPrice == null)
            v.audioPrice = 50;
        if (u.provider && v.videoPrice == null)
            v.videoPrice = 100;
        v.isFake = 0;
        v.level = level(u);
        v.score = u.score;
        v.userScore = u.score;
        v.updateAt = u.updatedAt;
        v.compactUpdateAt = u.updatedAt;
        v.invitationCode = u.inviteCode;
        v.picWallList = u.pics.toArray(new Protocol.UserPic[0]);
        v.payClazz = hasRecharged(u.id) ? 2 : 1;
        Integer age = age(u.p.userBirthday);
        if (age != null)
            v.userAge = age;
        if (u.memberUntil > System.currentTimeMillis()) {
            v.member = new Protocol.Membership();
            v.member.uid = u.id;
            v.member.validUntil = u.memberUntil;
            v.member.repeatedTime = 0;
        }
        if (u.tags.length > 0)
            v.userTag = String.join(" ", u.tags);
        List<Protocol.Comment> rated = ratingsOf(u.id);
        if (!rated.isEmpty()) {
            float s = 0;
            for (Protocol.Comment c : rated)
                s += c.starNumber == null ? 0 : c.starNumber;
            v.userEstimate = s / rated.size();
        }
        return v;
    }

    static Integer age(String birthday) {
        if (birthday == null || birthday.length() < 4)
            return null;
        try {
            int y = Integer.parseInt(birthday.substring(0, 4));
            return Calendar.getInstance().get(Calendar.YEAR) - y;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A level from the gifts and orders a user received (the ranking's score). */
    synchronized int level(UserRec u) {
        int got = received(u.id, 0);
        if (got >= 1000)
            return 3;
        if (got >= 100)
            return 2;
        return 1;
    }

    /** Sweet beans a user received since the given time (gifts and paid orders). */
    synchronized int received(long uid, long since) {
        int sum = 0;
        for (TradeRec t : trades)
            if (t.uid == uid && t.at >= since && t.amount > 0 && !"recharge".equals(t.type))
                sum += t.amount;
        return sum;
    }

    synchronized boolean hasRecharged(long uid) {
        for (RechargeRec r : recharges.values())
            if (r.uid == uid && r.status == 1)
                return true;
        return false;
    }

    synchronized List<GiftRec> giftsTo(long uid) {
        List<GiftRec> l = new ArrayList<GiftRec>();
        for (GiftRec g : giftsSent)
            if (g.to == uid)
                l.add(g);
        return l;
    }

    synchronized List<OrderRec> ordersOf(long uid) {
        List<OrderRec> l = new ArrayList<OrderRec>();
        for (OrderRec o : orders.values())
            if (o.user == uid || o.lover == uid)
                l.add(o);
        return l;
    }

    synchronized List<UserRec> invitedBy(long uid) {
        List<UserRec> l = new ArrayList<UserRec>();
        for (UserRec u : users.values())
            if (u.invitedBy != null && u.invitedBy == uid)
                l.add(u);
        return l;
    }

    synchronized List<Protocol.Comment> ratingsOf(long uid) {
        List<Protocol.Comment> l = new ArrayList<Protocol.Comment>();
        for (OrderRec o : orders.values())
            if (o.lover == uid && o.rated && o.rating != null)
                l.add(o.rating);
        return l;
    }

    synchronized Protocol.Gift gift(long id) {
        for (Protocol.Gift g : market)
            if (g.giftId == id)
                return g;
        return null;
    }

    synchronized boolean blocked(long a, long b) {
        UserRec ua = users.get(a), ub = users.get(b);
        return (ua != null && ua.blacklist.contains(b)) || (ub != null && ub.blacklist.contains(a));
    }

    synchronized void trade(long uid, String type, int amount, Long other) {
        TradeRec t = new TradeRec();
        t.id = trades.size() + 1;
        t.uid = uid;
        t.type = type;
        t.amount = amount;
        t.other = other;
        t.at = System.currentTimeMillis();
        trades.add(t);
    }

    /** Moves sweet beans: the payer's balance down (10500 if short), the payee's earnings up. */
    synchronized void pay(UserRec payer, int cost, UserRec payee, String type, int shortCode) throws ApiException {
        if (cost <= 0)
            return;
        if (payer.balance < cost)
            throw new ApiException(shortCode, "insufficient balance");
        payer.balance -= cost;
        trade(payer.id, type, -cost, payee == null ? null : payee.id);
        if (payee != null) {
            payee.balanceWithdraw += cost;
            trade(payee.id, type, cost, payer.id);
        }
    }

    /** A message-center entry for a user (order and gift events). */
    synchronized void notify(long to, Long sender, String title, String content) {
        MessageRec r = new MessageRec();
        r.to = to;
        r.sender = sender;
        r.m = new Protocol.UserMessage();
        r.m.id = newObjId();
        r.m.title = title;
        r.m.content = content;
        r.m.createAt = System.currentTimeMillis();
        r.m.isRead = 0;
        messages.put(r.m.id, r);
    }
}
