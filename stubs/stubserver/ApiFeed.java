/*
 * Part of the stand-in server (see StubServer): feeds (user shares), their comments and praises,
 * review (audit) of new feeds, feed events.
 */
package stubserver;

import com.dorronex.sweetlover.proto.nano.Protocol;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

final class ApiFeed {

    /** Share.status: 0 not yet reviewed, 1 passed, 2 rejected */
    static final int PASSED = 1;
    static final int REJECTED = 2;

    private ApiFeed() {
    }

    static void register(StubServer s) {
        s.on("CREATE_USER_SHARE", c -> {
            Protocol.CreateUserShare.C2S in = c.in();
            Store.UserRec u = c.me();
            List<String> pics = new ArrayList<String>();
            for (String p : in.picUrl)
                if (!Proto.empty(p))
                    pics.add(p);
            if (Proto.empty(in.content) && pics.isEmpty() && Proto.empty(in.audioUrl))
                throw new ApiException(Codes.BAD_REQUEST, "empty feed");
            Store.ShareRec r = new Store.ShareRec();
            r.id = c.store.newObjId();
            r.uid = u.id;
            r.content = in.content;
            r.picUrls = pics.toArray(new String[0]);
            r.audioUrl = in.audioUrl;
            r.linkUrl = in.linkUrl;
            r.accessories = in.accessories;
            Protocol.Share sh = new Protocol.Share();
            long now = System.currentTimeMillis();
            sh.id = r.id;
            sh.type = Proto.i(in.type, 1);
            sh.userId = u.id;
            JsonObject info = new JsonObject();
            info.addProperty("content", in.content);
            info.addProperty("linkUrl", in.linkUrl);
            info.addProperty("audioUrl", in.audioUrl);
            JsonArray pa = new JsonArray();
            for (String p : pics)
                pa.add(p);
            info.add("picUrl", pa);
            sh.info = info.toString();
            sh.createAt = now;
            sh.latitude = in.latitude;
            sh.longitude = in.longitude;
            sh.mapDesc = in.mapDesc;
            sh.tid = "t" + r.id;
            sh.fsize = in.fsize;
            sh.length = in.vlength;
            sh.month = new SimpleDateFormat("yyyy-MM").format(new Date(now));
            sh.topic = in.topic;
            sh.anonymous = Proto.i(in.anonymous);
            sh.status = 0;
            sh.publisher = 0;
            r.share = sh;
            c.store.shares.put(r.id, r);
            Pushes.newFeed(c, u, r);
            Protocol.CreateUserShare.S2C out = new Protocol.CreateUserShare.S2C();
            out.serverTime = now;
            out.shareId = r.id;
            out.userShareId = r.id;
            out.tid = sh.tid;
            return out;
        });
        StubServer.Handler list = c -> {
            Protocol.ListUserShare.C2S in = c.in();
            Store.UserRec me = c.me();
            List<Store.ShareRec> l = new ArrayList<Store.ShareRec>();
            for (Store.ShareRec r : newestFirst(c)) {
                if (in.uid != null && r.uid != in.uid)
                    continue;
                if (in.uid == null && "LIST_USER_SHARE".equals(c.key) && r.uid != me.id)
                    continue;
                if (c.store.blocked(me.id, r.uid) || (r.share.status == REJECTED && r.uid != me.id))
                    continue;
                if (in.lastId != null && in.lastId > 0 && r.id >= in.lastId)
                    continue;
                // the app holds the feeds up to persistLastSeqNo (its newest createAt): only newer ones
                if (in.persistLastSeqNo != null && in.persistLastSeqNo > 0 && r.share.createAt <= in.persistLastSeqNo)
                    continue;
                l.add(r);
            }
            l = ApiProfile.page(l, 0, Proto.i(in.countNumber, 20));
            Protocol.ListUserShare.S2C out = new Protocol.ListUserShare.S2C();
            out.shares = new Protocol.UserShare[l.size()];
            out.cmts = new Protocol.UserCommentList[l.size()];
            out.praises = new Protocol.UserPraiseList[l.size()];
            for (int i = 0; i < l.size(); i++) {
                Store.ShareRec r = l.get(i);
                out.shares[i] = view(c, me, r);
                out.cmts[i] = comments(c, r.id, Proto.i(in.cmtCount, 3), null);
                out.praises[i] = praises(c, r.id, 0, Proto.i(in.praiseCount, 10));
            }
            return out;
        };
        s.on("LIST_USER_SHARE", list);
        s.on("LISTSERVER_USER_SHARE", list);
        s.on("GET_USERSHARE_ID", c -> {
            Protocol.GetUserShare.C2S in = c.in();
            Store.UserRec me = c.me();
            Store.ShareRec r = share(c, in.id);
            Protocol.GetUserShare.S2C out = new Protocol.GetUserShare.S2C();
            out.share = view(c, me, r);
            out.comments = comments(c, r.id, Proto.i(in.cmtCount, 100), null).comments;
            return out;
        });
        s.on("LAST_USER_SHARE", c -> {
            Protocol.GetLastUserShare.C2S in = c.in();
            Store.UserRec me = c.me();
            long uid = in.uid == null ? me.id : in.uid;
            Store.ShareRec last = null;
            int n = 0;
            for (Store.ShareRec r : newestFirst(c))
                if (r.uid == uid && (r.share.status != REJECTED || uid == me.id)) {
                    if (last == null)
                        last = r;
                    n++;
                }
            Protocol.GetLastUserShare.S2C out = new Protocol.GetLastUserShare.S2C();
            if (last != null)
                out.share = view(c, me, last);
            out.sharecount = n;
            return out;
        });
        s.on("DELETE_USER_SHARE", c -> {
            Protocol.DeleteUserShare.C2S in = c.in();
            Store.UserRec me = c.me();
            Store.ShareRec r = share(c, in.id);
            if (r.uid != me.id)
                throw new ApiException(Codes.NOT_ALLOWED, "not your feed");
            r.deleted = true;
            return new Protocol.DeleteUserShare.S2C();
        });
        s.on("GET_FEED_AND_PRAISE_COUNT", c -> {
            Protocol.GetFeedAndPraiseCount.C2S in = c.in();
            Store.UserRec me = c.me();
            long uid = in.userId == null ? me.id : in.userId;
            int feeds = 0, praised = 0;
            for (Store.ShareRec r : newestFirst(c))
                if (r.uid == uid) {
                    feeds++;
                    praised += praiseCount(c, r.id);
                }
            Protocol.GetFeedAndPraiseCount.S2C out = new Protocol.GetFeedAndPraiseCount.S2C();
            out.feedCount = feeds;
            out.praiseCount = praised;
            return out;
        });
        s.on("GET_AUDITSHARE_STATUS", c -> {
            Protocol.GetAuditShare.C2S in = c.in();
            c.me();
            List<Protocol.GetAuditShare.S2C.Auditshare> l = new ArrayList<Protocol.GetAuditShare.S2C.Auditshare>();
            for (long id : in.shareIds) {
                Store.ShareRec r = c.store.shares.get(id);
                if (r == null)
                    continue;
                Protocol.GetAuditShare.S2C.Auditshare a = new Protocol.GetAuditShare.S2C.Auditshare();
                a.shareId = id;
                a.status = r.share.status;
                a.reason = r.share.reason;
                a.auditTime = r.share.auditTime == null ? 0L : r.share.auditTime;
                if (r.auditor != null)
                    a.provider = c.store.view(c.store.user(r.auditor));
                l.add(a);
            }
            Protocol.GetAuditShare.S2C out = new Protocol.GetAuditShare.S2C();
            out.auditshare = l.toArray(new Protocol.GetAuditShare.S2C.Auditshare[0]);
            return out;
        });
        s.on("GET_LIST_PREAUDIT_SHARE", c -> {
            Protocol.PreAuditShare.C2S in = c.in();
            Store.UserRec me = c.me();
            List<Store.ShareRec> l = new ArrayList<Store.ShareRec>();
            for (Store.ShareRec r : newestFirst(c))
                if (r.share.status == 0 && r.uid != me.id)
                    l.add(r);
            l = ApiProfile.page(l, 0, Proto.i(in.acquireNum, 10));
            Protocol.PreAuditShare.S2C out = new Protocol.PreAuditShare.S2C();
            out.shares = new Protocol.UserShare[l.size()];
            for (int i = 0; i < l.size(); i++)
                out.shares[i] = view(c, me, l.get(i));
            return out;
        });
        s.on("POST_AUDIT_SHARE", c -> {
            Protocol.AuditShare.C2S in = c.in();
            Store.UserRec me = c.me();
            Store.ShareRec r = share(c, in.shareId);
            r.share.status = Proto.i(in.auditResult, 0) == 0 ? PASSED : REJECTED; // the app sends 0 to pass, 1 to fail
            r.share.reason = in.extraReason;
            r.share.auditTime = System.currentTimeMillis();
            r.auditor = me.id;
            Pushes.auditResult(c, r);
            return new Protocol.AuditShare.S2C();
        });
        s.on("POST_DEAUDIT_SHARE", c -> {
            Protocol.deAuditShare.C2S in = c.in();
            c.me();
            // the reviewer gives back the feeds it was handed and didn't review; none is held for a
            // reviewer here (every feed in review is listed), so nothing changes: a feed already
            // reviewed (the app can hand back one it holds twice) keeps its result
            share(c, in.shareId);
            return new Protocol.deAuditShare.S2C();
        });

        // ---------------------------------------------------------------- comments
        s.on("CREATE_USER_COMMENT", c -> {
            Protocol.CreateUserComment.C2S in = c.in();
            Store.UserRec me = c.me();
            if (Proto.empty(in.content))
                throw new ApiException(Codes.BAD_REQUEST, "empty comment");
            Store.ShareRec r = c.store.shares.get(Proto.l(in.objId));
            if (r != null && c.store.blocked(me.id, r.uid))
                throw new ApiException(Codes.BLACKLISTED, "blocked");
            Protocol.UserComment uc = new Protocol.UserComment();
            uc.id = c.store.newObjId();
            uc.objectId = in.objId;
            uc.tid = "c" + uc.id;
            uc.userId = me.id;
            uc.userName = me.p.userName;
            uc.userPortraitUrl = me.p.userPortraitUrl;
            uc.toUser = in.toUser;
            Store.UserRec to = c.store.user(in.toUser);
            if (to != null)
                uc.toUserName = to.p.userName;
            uc.type = Proto.i(in.type);
            uc.content = in.content;
            uc.contentType = Proto.i(in.contentType);
            uc.createAt = System.currentTimeMillis();
            uc.isProvider = me.provider ? 1 : 0;
            Store.CommentRec cr = new Store.CommentRec();
            cr.c = uc;
            c.store.comments.put(uc.id, cr);
            Pushes.comment(c, me, uc);
            Protocol.CreateUserComment.S2C out = new Protocol.CreateUserComment.S2C();
            out.commentId = uc.id;
            out.serverTime = uc.createAt;
            out.tid = uc.tid;
            return out;
        });
        s.on("DELETE_USER_COMMENT", c -> {
            Protocol.DeleteUserComment.C2S in = c.in();
            Store.UserRec me = c.me();
            Store.CommentRec cr = c.store.comments.get(Proto.l(in.id));
            if (cr == null || cr.deleted)
                throw new ApiException(Codes.NOT_FOUND, "no such comment");
            Store.ShareRec r = c.store.shares.get(Proto.l(cr.c.objectId));
            if (cr.c.userId != me.id && (r == null || r.uid != me.id))
                throw new ApiException(Codes.NOT_ALLOWED, "not your comment");
            cr.deleted = true;
            return new Protocol.DeleteUserComment.S2C();
        });
        s.on("LIST_USER_COMMENT", c -> {
            Protocol.ListUserComment.C2S in = c.in();
            c.me();
            List<Protocol.UserComment> all = new ArrayList<Protocol.UserComment>();
            int total = 0;
            for (long obj : in.objIds) {
                Protocol.UserCommentList cl = comments(c, obj, Integer.MAX_VALUE, in.lastId);
                total += cl.cmtCounts;
                Collections.addAll(all, cl.comments);
            }
            Protocol.ListUserComment.S2C out = new Protocol.ListUserComment.S2C();
            out.comments = ApiProfile.page(all, 0, Proto.i(in.countNumber, 20)).toArray(new Protocol.UserComment[0]);
            out.cmtCount = total;
            return out;
        });
        s.on("MASSLIST_USER_COMMENT", c -> {
            Protocol.MassListUserComment.C2S in = c.in();
            c.me();
            Protocol.MassListUserComment.S2C out = new Protocol.MassListUserComment.S2C();
            out.cmts = new Protocol.UserCommentList[in.objIds.length];
            for (int i = 0; i < in.objIds.length; i++) {
                int n = i < in.countNumber.length ? in.countNumber[i] : 20;
                Long last = i < in.lastIds.length && in.lastIds[i] > 0 ? in.lastIds[i] : null;
                out.cmts[i] = comments(c, in.objIds[i], n, last);
            }
            return out;
        });

        // ---------------------------------------------------------------- praises
        s.on("CREATE_USER_PRAISE", c -> {
            Protocol.CreateUserPraise.C2S in = c.in();
            Store.UserRec me = c.me();
            long obj = Proto.l(in.objId);
            Store.PraiseRec p = null;
            for (Store.PraiseRec q : c.store.praises)
                if (q.objId == obj && q.uid == me.id)
                    p = q;
            if (p == null) {
                p = new Store.PraiseRec();
                p.id = c.store.newObjId();
                p.uid = me.id;
                p.objId = obj;
                p.type = Proto.i(in.type);
                p.at = System.currentTimeMillis();
                c.store.praises.add(p);
                Pushes.praise(c, me, p);
            }
            Protocol.CreateUserPraise.S2C out = new Protocol.CreateUserPraise.S2C();
            out.id = p.id;
            out.total = praiseCount(c, obj);
            return out;
        });
        s.on("CANCEL_USER_PRAISE", c -> {
            Protocol.CancelUserPraise.C2S in = c.in();
            Store.UserRec me = c.me();
            c.store.praises.removeIf(q -> q.objId == Proto.l(in.objId) && q.uid == me.id);
            return new Protocol.CancelUserPraise.S2C();
        });
        s.on("LIST_USER_PRAISE", c -> {
            Protocol.ListUserPraise.C2S in = c.in();
            c.me();
            Protocol.UserPraiseList pl = praises(c, Proto.l(in.objId), Proto.i(in.firstNumber), Proto.i(in.countNumber, 20));
            Protocol.ListUserPraise.S2C out = new Protocol.ListUserPraise.S2C();
            out.praises = pl.praises;
            out.total = pl.praiseCounts;
            return out;
        });
        s.on("MASS_LIST_USER_PRAISE", c -> {
            Protocol.MassListUserPraise.C2S in = c.in();
            c.me();
            Protocol.MassListUserPraise.S2C out = new Protocol.MassListUserPraise.S2C();
            out.upts = new Protocol.UserPraiseList[in.objIds.length];
            for (int i = 0; i < in.objIds.length; i++) {
                int n = i < in.countNumber.length ? in.countNumber[i] : 20;
                out.upts[i] = praises(c, in.objIds[i], 0, n);
            }
            return out;
        });
        s.on("GET_USERSHARE_EVENTLIST", c -> {
            // what happened lately on my feeds: praises and comments by others
            Protocol.ShareEventList.C2S in = c.in();
            Store.UserRec me = c.me();
            List<Object[]> ev = new ArrayList<Object[]>();
            for (Store.PraiseRec p : c.store.praises) {
                Store.ShareRec r = c.store.shares.get(p.objId);
                if (r != null && r.uid == me.id && p.uid != me.id)
                    ev.add(new Object[] { p.at, p.uid, 1 });
            }
            for (Store.CommentRec cr : c.store.comments.values()) {
                Store.ShareRec r = c.store.shares.get(Proto.l(cr.c.objectId));
                if (!cr.deleted && r != null && r.uid == me.id && cr.c.userId != me.id)
                    ev.add(new Object[] { cr.c.createAt, cr.c.userId, 2 });
            }
            Collections.sort(ev, (a, b) -> Long.compare((Long) b[0], (Long) a[0]));
            List<Protocol.ShareEventList.S2C.Item> items = new ArrayList<Protocol.ShareEventList.S2C.Item>();
            for (Object[] e : ApiProfile.page(ev, 0, Proto.i(in.kcount, 20))) {
                Store.UserRec u = c.store.user((Long) e[1]);
                Protocol.ShareEventList.S2C.Item it = new Protocol.ShareEventList.S2C.Item();
                it.friend = String.valueOf(u.id);
                it.name = u.p.userName;
                it.iconUrl = u.p.userPortraitUrl;
                it.type = (Integer) e[2];
                items.add(it);
            }
            Protocol.ShareEventList.S2C out = new Protocol.ShareEventList.S2C();
            out.item = items.toArray(new Protocol.ShareEventList.S2C.Item[0]);
            return out;
        });
    }

    static List<Store.ShareRec> newestFirst(Call c) {
        List<Store.ShareRec> l = new ArrayList<Store.ShareRec>();
        for (Store.ShareRec r : c.store.shares.values())
            if (!r.deleted)
                l.add(r);
        Collections.reverse(l);
        return l;
    }

    static List<Store.ShareRec> ownShares(Call c, long uid) {
        List<Store.ShareRec> l = new ArrayList<Store.ShareRec>();
        for (Store.ShareRec r : newestFirst(c))
            if (r.uid == uid)
                l.add(r);
        return l;
    }

    static Store.ShareRec share(Call c, Long id) throws ApiException {
        Store.ShareRec r = id == null ? null : c.store.shares.get(id);
        if (r == null || r.deleted)
            throw new ApiException(Codes.NOT_FOUND, "no such feed");
        return r;
    }

    static Protocol.UserShare view(Call c, Store.UserRec me, Store.ShareRec r) {
        Protocol.UserShare us = new Protocol.UserShare();
        us.share = Proto.copy(r.share);
        if (r.auditor != null)
            us.share.provider = c.store.view(c.store.user(r.auditor));
        us.author = c.store.view(c.store.user(r.uid));
        us.accessories = r.accessories;
        us.cmtCount = comments(c, r.id, 0, null).cmtCounts;
        us.praiseCount = praiseCount(c, r.id);
        int praised = 0;
        for (Store.PraiseRec p : c.store.praises)
            if (p.objId == r.id && p.uid == me.id)
                praised = 1;
        us.praised = praised;
        return us;
    }

    /** Comments on an object, oldest first, at most n (newer than lastId if given), as the app pages them. */
    static Protocol.UserCommentList comments(Call c, long obj, int n, Long lastId) {
        List<Protocol.UserComment> l = new ArrayList<Protocol.UserComment>();
        int total = 0;
        for (Store.CommentRec cr : c.store.comments.values())
            if (!cr.deleted && cr.c.objectId != null && cr.c.objectId == obj) {
                total++;
                if (lastId == null || cr.c.id > lastId)
                    l.add(Proto.copy(cr.c));
            }
        Protocol.UserCommentList out = new Protocol.UserCommentList();
        out.comments = ApiProfile.page(l, 0, Math.max(n, 0) == 0 ? -1 : n).toArray(new Protocol.UserComment[0]);
        if (n == 0)
            out.comments = new Protocol.UserComment[0];
        out.cmtCounts = total;
        return out;
    }

    static int praiseCount(Call c, long obj) {
        int n = 0;
        for (Store.PraiseRec p : c.store.praises)
            if (p.objId == obj)
                n++;
        return n;
    }

    static Protocol.UserPraiseList praises(Call c, long obj, int first, int n) {
        List<Protocol.UserPraise> l = new ArrayList<Protocol.UserPraise>();
        for (int i = c.store.praises.size() - 1; i >= 0; i--) {
            Store.PraiseRec p = c.store.praises.get(i);
            if (p.objId != obj)
                continue;
            Store.UserRec u = c.store.user(p.uid);
            Protocol.UserPraise up = new Protocol.UserPraise();
            up.id = p.id;
            up.userId = p.uid;
            up.objId = p.objId;
            up.createAt = p.at;
            if (u != null) {
                up.userName = u.p.userName;
                up.portraitUrl = u.p.userPortraitUrl;
            }
            l.add(up);
        }
        Protocol.UserPraiseList out = new Protocol.UserPraiseList();
        out.praiseCounts = l.size();
        out.praises = ApiProfile.page(l, first, n).toArray(new Protocol.UserPraise[0]);
        return out;
    }
}
