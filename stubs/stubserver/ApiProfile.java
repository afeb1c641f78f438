/*
 * Part of the stand-in server (see StubServer): profiles (user info, update, visitors), picture
 * walls, private (paid) pictures, uploads (stored and served back under /files/), providers
 * (apply, update, online switch, lists for the hall), tags and topics.
 */
package stubserver;

import com.dorronex.sweetlover.proto.nano.Protocol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class ApiProfile {

    /** the tags a lover can pick from, besides those lovers already use */
    static final String[] BASE_TAGS = { "Gentle", "Funny", "Good listener", "Sporty", "Music", "Movies", "Travel", "Food" };
    static final String[] BASE_TOPICS = { "Movies", "Music", "Travel", "Food", "Work", "Games" };

    private ApiProfile() {
    }

    static void register(StubServer s) {
        s.on("POST_USER_INFO", c -> {
            Protocol.GetUserInfo.C2S in = c.in();
            Store.UserRec me = c.me();
            Store.UserRec u = in.userId == null ? me : c.store.user(in.userId);
            if (u == null)
                throw new ApiException(Codes.NOT_FOUND, "no such user");
            if (u != me) {
                Store.Visit v = new Store.Visit();
                v.from = me.id;
                v.to = u.id;
                v.at = System.currentTimeMillis();
                c.store.visits.add(v);
                Pushes.visit(c, me, u);
            }
            Protocol.GetUserInfo.S2C out = new Protocol.GetUserInfo.S2C();
            out.user = c.store.view(u);
            out.commentCount = c.store.ratingsOf(u.id).size();
            out.level = c.store.level(u);
            out.onlineTimestamp = u.lastActive;
            out.orderCount = c.store.ordersOf(u.id).size();
            out.providerType = u.provider ? 1 : 0;
            out.score = u.score;
            return out;
        });
        s.on("MASS_GET_USER_INFO", c -> {
            Protocol.MassGetUserInfo.C2S in = c.in();
            c.me();
            List<Store.UserRec> l = new ArrayList<Store.UserRec>();
            for (Long id : in.userId) {
                Store.UserRec u = c.store.user(id);
                if (u != null)
                    l.add(u);
            }
            Protocol.MassGetUserInfo.S2C out = new Protocol.MassGetUserInfo.S2C();
            out.detail = views(c, l);
            out.cmtCount = cmtCounts(c, l);
            out.onlineTimestamp = online(l);
            return out;
        });
        s.on("POST_USER_UPDATE", c -> {
            Protocol.UpdateUserInfo.C2S in = c.in();
            Store.UserRec u = c.me();
            boolean named = !Proto.empty(u.p.userName);
            if (in.user != null) {
                Protocol.User upd = Proto.copy(in.user);
                // what the server computes is not taken from the client
                upd.id = null;
                upd.mobileNo = null;
                upd.isServiceProvider = null;
                upd.serviceStatus = null;
                upd.level = null;
                upd.score = null;
                upd.userScore = null;
                upd.member = null;
                upd.isFake = null;
                upd.invitationCode = null;
                upd.picWallList = new Protocol.UserPic[0];
                upd.updateAt = null;
                upd.compactUpdateAt = null;
                Proto.merge(upd, u.p);
            }
            if (!named && !Proto.empty(u.p.userName))
                Pushes.newUser(c, u);
            u.updatedAt = System.currentTimeMillis();
            return new Protocol.UpdateUserInfo.S2C();
        });
        s.on("LIST_USER_VISIT", c -> {
            Protocol.GetUserVisitors.C2S in = c.in();
            Store.UserRec me = c.me();
            long who = in.userId == null ? me.id : in.userId;
            Set<Long> seen = new LinkedHashSet<Long>();
            for (int i = c.store.visits.size() - 1; i >= 0; i--) {
                Store.Visit v = c.store.visits.get(i);
                if (v.to == who)
                    seen.add(v.from);
            }
            Protocol.GetUserVisitors.S2C out = new Protocol.GetUserVisitors.S2C();
            out.visitors = views(c, users(c, seen));
            return out;
        });

        // ---------------------------------------------------------------- uploads and walls
        StubServer.Handler uploadPic = c -> {
            Store.UserRec u = c.me();
            Store.StoredFile f = store(c, u, ".png", "image/png");
            Protocol.UploadPicture.S2C out = new Protocol.UploadPicture.S2C();
            out.picUrl = url(c, f);
            Protocol.UserPic p = new Protocol.UserPic();
            p.id = c.store.newObjId();
            p.url = out.picUrl;
            p.createAt = System.currentTimeMillis();
            p.index = u.pics.size();
            out.pic = new Protocol.UserPic[] { p };
            return out;
        };
        s.on("POST_PIC_UPLOAD", uploadPic);
        s.on("POST_PICWALL_UPLOAD", uploadPic);
        s.on("POST_AUDIO_UPLOAD", c -> {
            Store.UserRec u = c.me();
            Store.StoredFile f = store(c, u, ".amr", "audio/amr");
            Protocol.UploadAudio.S2C out = new Protocol.UploadAudio.S2C();
            out.audioUrl = url(c, f);
            return out;
        });
        s.on("POST_PICWALL_LIST", c -> {
            Protocol.GetPicList.C2S in = c.in();
            Store.UserRec me = c.me();
            Store.UserRec u = in.userId == null ? me : c.store.user(in.userId);
            if (u == null)
                throw new ApiException(Codes.NOT_FOUND, "no such user");
            Protocol.GetPicList.S2C out = new Protocol.GetPicList.S2C();
            out.picWallList = u.pics.toArray(new Protocol.UserPic[0]);
            return out;
        });
        s.on("UPDATE_PICWALL_INFO", c -> {
            Protocol.SavePicWallInfo.C2S in = c.in();
            Store.UserRec u = c.me();
            u.pics.clear();
            int i = 0;
            for (Protocol.UserPic p : in.picWallList) {
                Protocol.UserPic q = Proto.copy(p);
                if (q.id == null || q.id == 0)
                    q.id = c.store.newObjId();
                if (q.createAt == null)
                    q.createAt = System.currentTimeMillis();
                q.index = i++;
                u.pics.add(q);
            }
            u.updatedAt = System.currentTimeMillis();
            return new Protocol.SavePicWallInfo.S2C();
        });
        s.on("POST_PICWALL_REMOVE", c -> {
            Protocol.RemovePic.C2S in = c.in();
            Store.UserRec u = c.me();
            u.pics.removeIf(p -> p.id != null && p.id.equals(in.picId));
            for (int i = 0; i < u.pics.size(); i++)
                u.pics.get(i).index = i;
            u.updatedAt = System.currentTimeMillis();
            return new Protocol.RemovePic.S2C();
        });
        s.on("POST_PAIDPIC_ADD", c -> {
            Protocol.AddPaidPic.C2S in = c.in();
            Store.UserRec u = c.me();
            if (Proto.empty(in.url))
                throw new ApiException(Codes.BAD_REQUEST, "url required");
            Protocol.PaidUserPic p = new Protocol.PaidUserPic();
            p.id = c.store.newObjId();
            p.url = in.url;
            p.coverUrl = in.url;
            p.createAt = System.currentTimeMillis();
            p.index = u.paidPics.size();
            p.isPaid = 1;
            u.paidPics.add(p);
            Protocol.AddPaidPic.S2C out = new Protocol.AddPaidPic.S2C();
            out.newPic = Proto.copy(p);
            out.total = u.paidPics.size();
            return out;
        });
        s.on("GET_PAIDPIC_LIST", c -> {
            Protocol.GetPaidPicList.C2S in = c.in();
            Store.UserRec me = c.me();
            Store.UserRec u = in.userId == null ? me : c.store.user(in.userId);
            if (u == null)
                throw new ApiException(Codes.NOT_FOUND, "no such user");
            List<Protocol.PaidUserPic> l = new ArrayList<Protocol.PaidUserPic>();
            for (Protocol.PaidUserPic p : u.paidPics)
                l.add(paidView(me, u, p));
            Protocol.GetPaidPicList.S2C out = new Protocol.GetPaidPicList.S2C();
            out.paidList = page(l, in.start, in.kcount).toArray(new Protocol.PaidUserPic[0]);
            out.total = l.size();
            return out;
        });
        s.on("POST_PAIDPIC_UNLOCK", c -> {
            Protocol.UnlockPaidPic.C2S in = c.in();
            Store.UserRec me = c.me();
            Store.UserRec owner = null;
            Protocol.PaidUserPic pic = null;
            for (Store.UserRec u : c.store.users.values())
                for (Protocol.PaidUserPic p : u.paidPics)
                    if (p.id.equals(in.paidpicId)) {
                        owner = u;
                        pic = p;
                    }
            if (pic == null)
                throw new ApiException(Codes.NOT_FOUND, "no such picture");
            if (owner != me && !me.unlockedPics.contains(pic.id)) {
                if (me.memberUntil <= System.currentTimeMillis()) {
                    c.store.pay(me, 10, owner, "unlock_pic", Codes.INSUFFICIENT_BALANCE);
                    Pushes.balance(c, owner);
                }
                me.unlockedPics.add(pic.id);
            }
            Protocol.UnlockPaidPic.S2C out = new Protocol.UnlockPaidPic.S2C();
            out.paid = paidView(me, owner, pic);
            return out;
        });

        // ---------------------------------------------------------------- providers (lovers)
        StubServer.Handler toBe = c -> {
            Protocol.ToBeServiceProvider.C2S in = c.in();
            Store.UserRec u = c.me();
            // the app reads true as an application refused: the user is a lover already
            boolean already = u.provider;
            u.provider = true;
            u.serviceOn = true;
            if (in.tag.length > 0)
                u.tags = in.tag.clone();
            if (!Proto.empty(in.pic))
                u.p.userPortraitUrl = in.pic;
            if (!Proto.empty(in.audio))
                u.p.voiceAddr = in.audio;
            if (!already) {
                // a lover has an hour and a day price (the config's averages until she sets hers);
                // under sweetlover.professional she is a professional, else a practice lover
                u.p.hourPrice = 60;
                u.p.userPrice = 300;
                if (c.store.professional)
                    u.p.professional = 1;
            }
            if (in.oneHourPrice != null) {
                u.p.hourPrice = in.oneHourPrice;
                u.p.userPrice = in.oneHourPrice;
            }
            if (in.oneAudioPrice != null)
                u.p.audioPrice = in.oneAudioPrice;
            if (in.onVideoPrice != null)
                u.p.videoPrice = in.onVideoPrice;
            if (!Proto.empty(in.paymentAccount))
                u.paymentAccount = in.paymentAccount;
            if (!Proto.empty(in.accountName))
                u.accountName = in.accountName;
            u.updatedAt = System.currentTimeMillis();
            if (!already || "POST_PROVIDER_TOUPDATE".equals(c.key))
                Pushes.lover(c, u, !already);
            Protocol.ToBeServiceProvider.S2C out = new Protocol.ToBeServiceProvider.S2C();
            out.isServiceProvider = already;
            return out;
        };
        s.on("POST_PROVIDER_TOBE", toBe);
        s.on("POST_PROVIDER_TOUPDATE", toBe);
        s.on("POST_PROVIDER_TOGGLE", c -> {
            Protocol.ToggleServiceProvider.C2S in = c.in();
            Store.UserRec u = c.me();
            if (!u.provider)
                throw new ApiException(Codes.NOT_ALLOWED, "not a lover");
            // the app sends 1 = in service, 2 = out of service (FragmentMine)
            u.serviceOn = Proto.i(in.serviceProvider) == 1;
            u.updatedAt = System.currentTimeMillis();
            return new Protocol.ToggleServiceProvider.S2C();
        });
        StubServer.Handler providerList = c -> {
            Protocol.GetProviderList.C2S in = c.in();
            Store.UserRec me = c.me();
            List<Store.UserRec> l = providers(c, me, in.gender);
            l = page(l, in.start, in.count);
            Protocol.GetProviderList.S2C out = new Protocol.GetProviderList.S2C();
            out.provider = views(c, l);
            List<Protocol.GetProviderList.S2C.Info> info = new ArrayList<Protocol.GetProviderList.S2C.Info>();
            for (Store.UserRec u : l) {
                Protocol.GetProviderList.S2C.Info i = new Protocol.GetProviderList.S2C.Info();
                i.userId = u.id;
                i.level = c.store.level(u);
                i.onlineTimestamp = u.lastActive;
                i.providerType = 1;
                i.score = u.score;
                info.add(i);
            }
            out.info = info.toArray(new Protocol.GetProviderList.S2C.Info[0]);
            return out;
        };
        s.on("POST_PROVIDER_LIST", providerList);
        s.on("POST_PROVIDER_LISTCOMMEND", providerList);
        s.on("POST_TOP_PROVIDERS_LIST", c -> {
            Protocol.TopProviders.C2S in = c.in();
            Store.UserRec me = c.me();
            List<Store.UserRec> l = new ArrayList<Store.UserRec>();
            for (Store.UserRec u : providers(c, me, in.gender)) {
                Integer age = Store.age(u.p.userBirthday);
                int price = Proto.i(u.p.hourPrice);
                if (in.ageFrom != null && in.ageFrom > 0 && (age == null || age < in.ageFrom))
                    continue;
                if (in.ageTo != null && in.ageTo > 0 && (age == null || age > in.ageTo))
                    continue;
                if (in.priceFrom != null && in.priceFrom > 0 && price < in.priceFrom)
                    continue;
                if (in.priceTo != null && in.priceTo > 0 && price > in.priceTo)
                    continue;
                if (!Proto.empty(in.tag) && !Arrays.asList(u.tags).contains(in.tag))
                    continue;
                if (!Proto.empty(in.occupation) && !in.occupation.equals(u.p.userProfession))
                    continue;
                l.add(u);
            }
            Protocol.TopProviders.S2C out = new Protocol.TopProviders.S2C();
            out.detail = views(c, l);
            out.cmtCount = cmtCounts(c, l);
            out.onlineTimestamp = online(l);
            return out;
        });
        s.on("POST_GET_FRESH_USERS", c -> {
            Protocol.ListNewUsers.C2S in = c.in();
            Store.UserRec me = c.me();
            List<Store.UserRec> l = new ArrayList<Store.UserRec>();
            for (Store.UserRec u : c.store.users.values())
                if (u != me && !u.provider && !c.store.blocked(me.id, u.id) && !Proto.empty(u.p.userName)
                        && (in.gender == null || in.gender < 0 || in.gender == 2 || in.gender.equals(u.p.userGender)))
                    l.add(u);
            Collections.sort(l, (a, b) -> Long.compare(b.createdAt, a.createdAt));
            Protocol.ListNewUsers.S2C out = new Protocol.ListNewUsers.S2C();
            out.freshUsers = views(c, page(l, 0, in.count));
            return out;
        });
        StubServer.Handler privateProviders = c -> {
            Store.UserRec me = c.me();
            Protocol.GetPrivateProvider.S2C out = new Protocol.GetPrivateProvider.S2C();
            out.provider = views(c, providers(c, me, null));
            return out;
        };
        s.on("GET_PRIVATE_PROVIDER", privateProviders);
        s.on("GET_DEFAULT_ATTENTION", privateProviders);
        s.on("GET_PRIVATE_USER", c -> {
            // users who turned to me lately: visits, follows, gifts
            Store.UserRec me = c.me();
            Set<Long> ids = new LinkedHashSet<Long>();
            for (int i = c.store.visits.size() - 1; i >= 0; i--)
                if (c.store.visits.get(i).to == me.id)
                    ids.add(c.store.visits.get(i).from);
            for (Store.UserRec u : c.store.users.values())
                if (u.following.contains(me.id))
                    ids.add(u.id);
            for (Store.GiftRec g : c.store.giftsTo(me.id))
                ids.add(g.from);
            List<Protocol.GetPrivateUser.S2C.Item> items = new ArrayList<Protocol.GetPrivateUser.S2C.Item>();
            for (Store.UserRec u : users(c, ids)) {
                Protocol.GetPrivateUser.S2C.Item it = new Protocol.GetPrivateUser.S2C.Item();
                it.userInfo = c.store.view(u);
                it.lastAt = System.currentTimeMillis() - u.lastActive; // how long ago, in ms
                it.state = 0;
                items.add(it);
            }
            Protocol.GetPrivateUser.S2C out = new Protocol.GetPrivateUser.S2C();
            out.item = items.toArray(new Protocol.GetPrivateUser.S2C.Item[0]);
            return out;
        });
        s.on("LIST_LOVER_ALL_TAGS", c -> {
            c.me();
            Set<String> tags = new LinkedHashSet<String>(Arrays.asList(BASE_TAGS));
            for (Store.UserRec u : c.store.users.values())
                tags.addAll(Arrays.asList(u.tags));
            Protocol.ListLoverAllTags.S2C out = new Protocol.ListLoverAllTags.S2C();
            out.tags = tags.toArray(new String[0]);
            return out;
        });
        s.on("LIST_USER_LIKE_TAG", c -> {
            Protocol.ListUserLikeTag.C2S in = c.in();
            c.me();
            Set<String> tags = new LinkedHashSet<String>();
            Set<String> all = new LinkedHashSet<String>(Arrays.asList(BASE_TAGS));
            for (Store.UserRec u : c.store.users.values())
                all.addAll(Arrays.asList(u.tags));
            for (String t : all)
                if (in.tagPart == null || t.toLowerCase().contains(in.tagPart.toLowerCase()))
                    tags.add(t);
            Protocol.ListUserLikeTag.S2C out = new Protocol.ListUserLikeTag.S2C();
            out.tags = tags.toArray(new String[0]);
            return out;
        });
        s.on("LIST_USER_LIKE_TOPICS", c -> {
            Protocol.ListUserLikeTopics.C2S in = c.in();
            c.me();
            Set<String> topics = new LinkedHashSet<String>();
            List<Store.ShareRec> sh = new ArrayList<Store.ShareRec>(c.store.shares.values());
            Collections.reverse(sh);
            for (Store.ShareRec r : sh)
                if (!r.deleted && !Proto.empty(r.share.topic))
                    topics.add(r.share.topic);
            topics.addAll(Arrays.asList(BASE_TOPICS));
            Protocol.ListUserLikeTopics.S2C out = new Protocol.ListUserLikeTopics.S2C();
            out.topic = page(new ArrayList<String>(topics), in.start, in.count).toArray(new String[0]);
            return out;
        });
    }

    /** /1.0/file/uploadFile (the log upload): stored like any file. */
    static Protocol.UploadPicture.S2C uploadFile(Call c) throws ApiException {
        Store.UserRec u = c.store.userByToken(c.form.get("token"));
        if (u == null)
            throw new ApiException(Codes.TOKEN_OUT_OF_DATE, "not logged in");
        String suffix = c.form.get("suffix");
        Store.StoredFile f = store(c, u, suffix == null ? "" : "-" + suffix, "application/octet-stream");
        Protocol.UploadPicture.S2C out = new Protocol.UploadPicture.S2C();
        out.picUrl = url(c, f);
        return out;
    }

    private static Store.StoredFile store(Call c, Store.UserRec u, String suffix, String type) throws ApiException {
        if (c.files.isEmpty())
            throw new ApiException(Codes.BAD_REQUEST, "no file");
        Call.Part p = c.files.get(0);
        String ct = p.contentType != null ? p.contentType : type;
        return c.store.addFile(u.id, ct, p.bytes, suffix);
    }

    private static String url(Call c, Store.StoredFile f) {
        return c.base() + "/files/" + f.id;
    }

    private static Protocol.PaidUserPic paidView(Store.UserRec me, Store.UserRec owner, Protocol.PaidUserPic p) {
        Protocol.PaidUserPic v = Proto.copy(p);
        boolean open = me == owner || me.unlockedPics.contains(p.id);
        v.isPaid = open ? 1 : 0;
        if (!open)
            v.url = null;
        return v;
    }

    /** Lovers visible to me, online ones first, then by last activity. */
    static List<Store.UserRec> providers(Call c, Store.UserRec me, Integer gender) {
        List<Store.UserRec> l = new ArrayList<Store.UserRec>();
        for (Store.UserRec u : c.store.users.values())
            if (u.provider && u != me && !c.store.blocked(me.id, u.id)
                    && (gender == null || gender < 0 || gender == 2 || gender.equals(u.p.userGender)))
                l.add(u);
        Collections.sort(l, new Comparator<Store.UserRec>() {
            @Override
            public int compare(Store.UserRec a, Store.UserRec b) {
                if (a.serviceOn != b.serviceOn)
                    return a.serviceOn ? -1 : 1;
                return Long.compare(b.lastActive, a.lastActive);
            }
        });
        return l;
    }

    static List<Store.UserRec> users(Call c, Iterable<Long> ids) {
        List<Store.UserRec> l = new ArrayList<Store.UserRec>();
        for (Long id : ids) {
            Store.UserRec u = c.store.user(id);
            if (u != null)
                l.add(u);
        }
        return l;
    }

    static Protocol.User[] views(Call c, List<Store.UserRec> l) {
        Protocol.User[] a = new Protocol.User[l.size()];
        for (int i = 0; i < a.length; i++)
            a[i] = c.store.view(l.get(i));
        return a;
    }

    static int[] cmtCounts(Call c, List<Store.UserRec> l) {
        int[] a = new int[l.size()];
        for (int i = 0; i < a.length; i++)
            a[i] = c.store.ratingsOf(l.get(i).id).size();
        return a;
    }

    static long[] online(List<Store.UserRec> l) {
        long[] a = new long[l.size()];
        for (int i = 0; i < a.length; i++)
            a[i] = l.get(i).lastActive;
        return a;
    }

    static <T> List<T> page(List<T> l, Integer start, Integer count) {
        int s = Math.max(0, Proto.i(start));
        int n = count == null || count <= 0 ? l.size() : count;
        if (s >= l.size())
            return new ArrayList<T>();
        return new ArrayList<T>(l.subList(s, Math.min(l.size(), s + n)));
    }
}
