/*
 * Part of the stand-in server (see StubServer): dates and calls. Invitations, orders (buy, info,
 * start, end, rating, ratings list), paid voice/video calls (per-minute from the caller's balance),
 * quick 20-minute fast orders (create, grab by a lover, result, cancel), random voice matching,
 * greetings (daily limit for non-members), paid broadcasts.
 */
package stubserver;

import com.dorronex.sweetlover.proto.nano.Protocol;

import java.util.ArrayList;
import java.util.List;

final class ApiDating {

    /** order_state */
    static final int ORDER_PAID = 1, ORDER_STARTED = 2, ORDER_ENDED = 3, ORDER_CANCELLED = 4;
    static final int FAST_ORDER_PRICE = 20;
    static final int DEFAULT_MINUTE_PRICE = 1;
    static final int DAILY_GREETINGS = 3;
    static final int TEXT_PUSH_PRICE = 10;
    static final long DAY = 86400000L;

    private ApiDating() {
    }

    static void register(StubServer s) {
        // ---------------------------------------------------------------- invitations and orders
        s.on("POST_INIT_INVITATION", c -> {
            Protocol.InitInvitation.C2S in = c.in();
            Store.UserRec me = c.me();
            Store.UserRec to = other(c, me, in.targetUserId);
            Store.InvitationRec r = new Store.InvitationRec();
            r.id = "I" + c.store.newObjId();
            r.from = me.id;
            r.to = to.id;
            r.dateType = Proto.i(in.dateType);
            r.days = Proto.i(in.days, 1);
            r.anonymous = Proto.i(in.anonymous);
            r.asProvider = Proto.i(in.asProvider);
            r.at = System.currentTimeMillis();
            c.store.invitations.put(r.id, r);
            Protocol.InitInvitation.S2C out = new Protocol.InitInvitation.S2C();
            out.invitationId = r.id;
            return out;
        });
        s.on("POST_END_INVITATION", c -> {
            Protocol.EndInvitation.C2S in = c.in();
            Store.UserRec me = c.me();
            Store.InvitationRec r = c.store.invitations.get(in.invitationId);
            if (r == null || (r.from != me.id && r.to != me.id))
                throw new ApiException(Codes.NOT_FOUND, "no such invitation");
            if (r.state != 0)
                throw new ApiException(Codes.ORDER_STATE, "invitation already ended");
            r.state = 1 + Proto.i(in.endWay);
            return new Protocol.EndInvitation.S2C();
        });
        s.on("POST_ORDER_BUY", c -> {
            Protocol.BuyService.C2S in = c.in();
            Store.UserRec me = c.me();
            Store.UserRec lover = other(c, me, in.providerId);
            Store.UserRec user = me;
            Store.InvitationRec inv = null;
            if (!Proto.empty(in.invitationId)) {
                // the lover accepts a user's invitation: providerId names the inviter, who pays
                inv = c.store.invitations.get(in.invitationId);
                if (inv == null || inv.to != me.id || inv.from != lover.id)
                    throw new ApiException(Codes.NOT_FOUND, "no such invitation");
                if (inv.state != 0)
                    throw new ApiException(Codes.ORDER_STATE, "invitation already ended");
                user = lover;
                lover = me;
            }
            if (!lover.provider)
                throw new ApiException(Codes.NOT_ALLOWED, "not a lover");
            int days = Math.max(1, Proto.i(in.days, 1));
            // priced as the app prices it (CommonUtils.getOrderCost): type 1 by the hour, type 2 by
            // the day, other types free; providerOffer is the app's pay flag, not a price
            int type = Proto.i(in.type);
            int price = (type == 1 ? Proto.i(lover.p.hourPrice) : type == 2 ? Proto.i(lover.p.userPrice) : 0) * days;
            Store.OrderRec o = newOrder(c, user, lover, type, days, price, Proto.i(in.anonymousOrder), in.topic);
            if (inv != null)
                inv.state = 1;
            Protocol.BuyService.S2C out = new Protocol.BuyService.S2C();
            out.id = o.o.id;
            out.orderStart = o.o.orderDueStartTime;
            out.orderEnd = o.o.orderDueEndTime;
            out.orderState = o.o.orderState;
            return out;
        });
        s.on("POST_ORDER_INFO", c -> {
            Protocol.GetOrderInfo.C2S in = c.in();
            Store.UserRec me = c.me();
            Store.OrderRec o = order(c, me, in.orderId);
            Protocol.GetOrderInfo.S2C out = new Protocol.GetOrderInfo.S2C();
            out.order = Proto.copy(o.o);
            out.lover = c.store.view(c.store.user(o.lover));
            return out;
        });
        s.on("GET_ACTIVE_ORDER_LIST", c -> {
            Store.UserRec me = c.me();
            List<Protocol.GetActiveOrder.S2C.Active_order> l = new ArrayList<Protocol.GetActiveOrder.S2C.Active_order>();
            for (Store.OrderRec o : c.store.ordersOf(me.id)) {
                if (o.o.orderState != ORDER_PAID && o.o.orderState != ORDER_STARTED)
                    continue;
                Protocol.GetActiveOrder.S2C.Active_order a = new Protocol.GetActiveOrder.S2C.Active_order();
                a.order = Proto.copy(o.o);
                a.friend = c.store.view(c.store.user(o.user == me.id ? o.lover : o.user));
                l.add(a);
            }
            Protocol.GetActiveOrder.S2C out = new Protocol.GetActiveOrder.S2C();
            out.activeOrder = l.toArray(new Protocol.GetActiveOrder.S2C.Active_order[0]);
            return out;
        });
        s.on("POST_ORDER_START", c -> {
            Protocol.StartService.C2S in = c.in();
            Store.OrderRec o = order(c, c.me(), in.orderId);
            if (o.o.orderState != ORDER_PAID)
                throw new ApiException(Codes.ORDER_STATE, "order not waiting");
            o.o.orderState = ORDER_STARTED;
            Protocol.StartService.S2C out = new Protocol.StartService.S2C();
            out.status = o.o.orderState;
            return out;
        });
        s.on("POST_ORDER_END", c -> {
            Protocol.EndService.C2S in = c.in();
            Store.OrderRec o = order(c, c.me(), in.orderId);
            if (o.o.orderState == ORDER_ENDED || o.o.orderState == ORDER_CANCELLED)
                throw new ApiException(Codes.ORDER_STATE, "order already ended");
            o.o.orderState = ORDER_ENDED;
            o.o.orderEndTime = System.currentTimeMillis();
            Pushes.orderEnded(c, o);
            return new Protocol.EndService.S2C();
        });
        s.on("PUBLIC_ANONY_ORDER", c -> {
            Protocol.PublicAnonyOrder.C2S in = c.in();
            Store.OrderRec o = order(c, c.me(), in.orderId);
            o.o.anonymousOrder = 0;
            return new Protocol.PublicAnonyOrder.S2C();
        });
        s.on("POST_COMMENT_MAKE", c -> {
            // the customer rates a finished (or started) date once
            Protocol.MakeComments.C2S in = c.in();
            Store.UserRec me = c.me();
            Store.OrderRec o = order(c, me, in.orderId);
            if (o.user != me.id)
                throw new ApiException(Codes.NOT_ALLOWED, "only the customer rates");
            if (o.rated)
                throw new ApiException(Codes.ALREADY_COMMENTED, "already rated");
            Protocol.Comment cm = new Protocol.Comment();
            cm.id = c.store.newObjId();
            cm.createAt = System.currentTimeMillis();
            cm.content = in.commentContent;
            cm.userId = me.id;
            cm.forUserId = o.lover;
            // the app sends -1 for the overall stars: then it is the mean of the three
            cm.starNumber = in.commentStarNumber == null ? 5f : in.commentStarNumber;
            if (cm.starNumber < 0 && in.speedStarNumber != null && in.topicStarNumber != null && in.voiceStarNumber != null)
                cm.starNumber = (in.speedStarNumber + in.topicStarNumber + in.voiceStarNumber) / 3f;
            cm.speedStarNumber = in.speedStarNumber;
            cm.topicStarNumber = in.topicStarNumber;
            cm.voiceStarNumber = in.voiceStarNumber;
            o.rating = cm;
            o.rated = true;
            c.store.user(o.lover).score += Math.round(cm.starNumber);
            Pushes.score(c, c.store.user(o.lover));
            return new Protocol.MakeComments.S2C();
        });
        s.on("POST_COMMENT_LIST", c -> {
            // type 0 all, 1 good (4-5 stars), 2 middle (3), 3 bad (1-2)
            Protocol.GetCommentsList.C2S in = c.in();
            Store.UserRec me = c.me();
            long uid = in.userId == null ? me.id : in.userId;
            List<Protocol.Comment> all = c.store.ratingsOf(uid);
            int good = 0, mid = 0, bad = 0;
            List<Protocol.GetCommentsList.S2C.CmtItem> l = new ArrayList<Protocol.GetCommentsList.S2C.CmtItem>();
            for (int i = all.size() - 1; i >= 0; i--) {
                Protocol.Comment cm = all.get(i);
                int cls = cm.starNumber >= 4 ? 1 : cm.starNumber >= 3 ? 2 : 3;
                if (cls == 1)
                    good++;
                else if (cls == 2)
                    mid++;
                else
                    bad++;
                int t = Proto.i(in.type);
                if ((t != 0 && t != cls) || (in.lastId != null && in.lastId > 0 && cm.id >= in.lastId))
                    continue;
                Protocol.GetCommentsList.S2C.CmtItem it = new Protocol.GetCommentsList.S2C.CmtItem();
                it.comment = Proto.copy(cm);
                it.user = c.store.view(c.store.user(cm.userId));
                l.add(it);
            }
            Protocol.GetCommentsList.S2C out = new Protocol.GetCommentsList.S2C();
            out.cmtItem = ApiProfile.page(l, 0, Proto.i(in.count, 20)).toArray(new Protocol.GetCommentsList.S2C.CmtItem[0]);
            out.total = all.size();
            out.goodCount = good;
            out.middleCount = mid;
            out.badCount = bad;
            return out;
        });

        // ---------------------------------------------------------------- paid calls
        s.on("AUDIO_ORDER_BID", c -> {
            // order_type 1: video; else voice. The payer pays per started minute at the end.
            Protocol.BidirectionalChat.C2S in = c.in();
            Store.UserRec me = c.me();
            Store.UserRec peer = other(c, me, in.peerId);
            Store.UserRec payer = in.paymentIssuerId != null && in.paymentIssuerId.equals(peer.id) ? peer : me;
            Store.UserRec payee = payer == me ? peer : me;
            int price = minutePrice(payee, Proto.i(in.orderType));
            if (payer.balance < price)
                throw new ApiException(Codes.INSUFFICIENT_BALANCE, "insufficient balance");
            Store.OrderRec o = null;
            if (in.orderId != null && in.orderId > 0)
                o = c.store.orders.get(in.orderId);
            if (o == null) {
                o = newOrder(c, payer, payee, 10 + Proto.i(in.orderType), 0, 0, 0, null);
                o.o.orderState = ORDER_STARTED;
            }
            o.cost = price;
            Protocol.BidirectionalChat.S2C out = new Protocol.BidirectionalChat.S2C();
            out.orderId = o.o.id;
            out.balance = payer.balance;
            out.remainingChatTime = price == 0 ? 24 * 3600 : payer.balance / price * 60;
            out.roomId = (int) (o.o.id % 1000000);
            return out;
        });
        s.on("AUDIO_ORDER_END", c -> {
            Protocol.ReportChatEnd.C2S in = c.in();
            Store.UserRec me = c.me();
            Store.OrderRec o = order(c, me, in.orderId);
            if (o.o.orderState == ORDER_STARTED) {
                int minutes = (Proto.i(in.chatDuration) + 59) / 60;
                Store.UserRec payer = c.store.user(o.user);
                int cost = Math.min(payer.balance, minutes * o.cost);
                c.store.pay(payer, cost, c.store.user(o.lover), "call", Codes.INSUFFICIENT_BALANCE);
                Pushes.balance(c, payer, c.store.user(o.lover));
                o.o.orderState = ORDER_ENDED;
                o.o.orderEndTime = System.currentTimeMillis();
            }
            return new Protocol.ReportChatEnd.S2C();
        });

        // ---------------------------------------------------------------- fast (20 minute) orders
        s.on("POST_CREATE_FAST_ORDER", c -> {
            Protocol.PostFastOrder.C2S in = c.in();
            Store.UserRec me = c.me();
            if (me.balance < FAST_ORDER_PRICE)
                throw new ApiException(Codes.INSUFFICIENT_BALANCE, "insufficient balance");
            Store.FastOrderRec f = new Store.FastOrderRec();
            f.id = "F" + c.store.newObjId();
            f.sender = me.id;
            f.days = Proto.i(in.days);
            f.type = Proto.i(in.type);
            f.requestType = Proto.i(in.requestType);
            f.anonymous = Proto.i(in.anonymousOrder);
            f.topic = in.topic;
            f.at = System.currentTimeMillis();
            c.store.fastOrders.put(f.id, f);
            Pushes.fastOrder(c, f);
            Protocol.PostFastOrder.S2C out = new Protocol.PostFastOrder.S2C();
            out.fastOrderId = f.id;
            out.expireTime = 120;
            return out;
        });
        s.on("POST_FAST_ORDER_RESULT", c -> {
            // 0 waiting, 1 taken (made_order, order_lover), 2 cancelled/expired
            Protocol.FastOrderResult.C2S in = c.in();
            Store.UserRec me = c.me();
            Store.FastOrderRec f = fast(c, in.fastOrderId);
            expire(f);
            Protocol.FastOrderResult.S2C out = new Protocol.FastOrderResult.S2C();
            // the app reads 1 still waiting (with the lovers who saw it), 2 taken, 3 no answer
            out.fastOrderState = f.state + 1;
            if (f.state == 1) {
                out.madeOrder = Proto.copy(c.store.orders.get(f.orderId).o);
                out.orderLover = c.store.view(c.store.user(f.lover));
            }
            List<Protocol.FastOrderResult.S2C.Active_friends> l = new ArrayList<Protocol.FastOrderResult.S2C.Active_friends>();
            int i = 0;
            for (Store.UserRec u : ApiProfile.providers(c, me, null))
                if (u.serviceOn && f.seenBy.contains(u.id)) {
                    Protocol.FastOrderResult.S2C.Active_friends a = new Protocol.FastOrderResult.S2C.Active_friends();
                    a.friend = c.store.view(u);
                    a.sortOrder = i++;
                    l.add(a);
                }
            out.activeFriends = l.toArray(new Protocol.FastOrderResult.S2C.Active_friends[0]);
            return out;
        });
        s.on("LIST_ACTIVE_FAST_ORDER", c -> {
            Store.UserRec me = c.me();
            List<Protocol.FastOrder> l = new ArrayList<Protocol.FastOrder>();
            List<Store.UserRec> senders = new ArrayList<Store.UserRec>();
            if (me.provider) {
                for (Store.FastOrderRec f : c.store.fastOrders.values()) {
                    expire(f);
                    if (f.state != 0 || f.sender == me.id || c.store.blocked(me.id, f.sender))
                        continue;
                    f.seenBy.add(me.id);
                    l.add(fastView(f));
                    senders.add(c.store.user(f.sender));
                }
            }
            Protocol.GetActiveFastOrderList.S2C out = new Protocol.GetActiveFastOrderList.S2C();
            out.activeOrders = l.toArray(new Protocol.FastOrder[0]);
            out.senders = ApiProfile.views(c, senders);
            return out;
        });
        s.on("POST_FAST_ORDER_RECEIVE", c -> {
            Protocol.MarkFastOrderReceived.C2S in = c.in();
            Store.UserRec me = c.me();
            Store.FastOrderRec f = fast(c, in.fastOrderId);
            f.seenBy.add(me.id);
            Protocol.MarkFastOrderReceived.S2C out = new Protocol.MarkFastOrderReceived.S2C();
            out.order = fastView(f);
            out.sender = c.store.view(c.store.user(f.sender));
            return out;
        });
        s.on("POST_FAST_ORDER_GRAB", c -> {
            Protocol.GrabOrder.C2S in = c.in();
            Store.UserRec me = c.me();
            if (!me.provider)
                throw new ApiException(Codes.NOT_ALLOWED, "not a lover");
            Store.FastOrderRec f = fast(c, in.fastOrderId);
            expire(f);
            if (f.state != 0)
                throw new ApiException(Codes.FAST_ORDER_TAKEN, "order already taken");
            Store.UserRec sender = c.store.user(f.sender);
            Store.OrderRec o = newOrder(c, sender, me, 20, 0, FAST_ORDER_PRICE, f.anonymous, f.topic);
            f.state = 1;
            f.lover = me.id;
            f.orderId = o.o.id;
            Pushes.fastOrderTaken(c, f);
            Protocol.GrabOrder.S2C out = new Protocol.GrabOrder.S2C();
            out.grabbedTime = System.currentTimeMillis();
            out.madeOrder = Proto.copy(o.o);
            out.success = 1;
            return out;
        });
        s.on("CANCEL_FAST_ORDER", c -> {
            Protocol.Cancel20MinOrder.C2S in = c.in();
            Store.UserRec me = c.me();
            Store.FastOrderRec f = fast(c, in.orderId);
            if (f.sender != me.id)
                throw new ApiException(Codes.NOT_ALLOWED, "not your order");
            if (f.state != 0)
                throw new ApiException(Codes.ORDER_STATE, "order already taken");
            f.state = 2;
            return new Protocol.Cancel20MinOrder.S2C();
        });
        s.on("GET_FREE20MIN_COUNT", c -> {
            // no free dates are given here
            c.me();
            Protocol.GetFree20MinCount.S2C out = new Protocol.GetFree20MinCount.S2C();
            out.count = 0;
            return out;
        });
        s.on("POST_TRY_LUCK_FOR_FREE_DATE", c -> {
            c.me();
            return new Protocol.TryLuckForFreeDate.S2C();
        });

        // ---------------------------------------------------------------- random voice match
        s.on("POST_RANDOMCHAT_START", c -> {
            // state 0 matched (peer, room_id), 1 waiting in the room: the app reads a peer only with 0
            Store.UserRec me = c.me();
            Store.RandomRoom room = null;
            // a match is over at its time limit: both phones hang up, and who asks again is matched anew
            for (Store.RandomRoom r : c.store.rooms.values())
                if (r.b != null && System.currentTimeMillis() - r.matchedAt >= c.store.randomChatTimeLimit * 1000L)
                    r.ended = true;
            for (Store.RandomRoom r : c.store.rooms.values())
                if (!r.ended && r.b == null && r.a != me.id && !c.store.blocked(me.id, r.a))
                    room = r;
            if (room != null) {
                room.b = me.id;
                room.matchedAt = System.currentTimeMillis();
                matchNotice(c, me, room);
            } else {
                for (Store.RandomRoom r : c.store.rooms.values())
                    if (!r.ended && (r.a == me.id || (r.b != null && r.b == me.id)))
                        room = r;
                if (room == null) {
                    room = new Store.RandomRoom();
                    room.id = (int) c.store.newObjId();
                    room.a = me.id;
                    c.store.rooms.put(room.id, room);
                    Pushes.randomCallWaiting(c, me);
                }
            }
            return roomState(c, me, room);
        });
        s.on("POST_RANDOMCHAT_REPORT", c -> {
            Protocol.ReportOnRandomChat.C2S in = c.in();
            Store.UserRec me = c.me();
            Store.RandomRoom r = c.store.rooms.get(Proto.i(in.roomId));
            Protocol.ReportOnRandomChat.S2C out = new Protocol.ReportOnRandomChat.S2C();
            out.state = r == null || r.ended ? 2 : r.b == null ? 0 : 1;
            return out;
        });
        s.on("POST_RANDOMCHAT_LEAVE", c -> {
            Store.UserRec me = c.me();
            for (Store.RandomRoom r : c.store.rooms.values())
                if (r.a == me.id || (r.b != null && r.b == me.id))
                    r.ended = true;
            return new Protocol.LeaveRandomChat.S2C();
        });

        // ---------------------------------------------------------------- greetings, broadcasts
        s.on("GET_PROVIDER_SAYHELLO", c -> {
            Store.UserRec me = c.me();
            List<Store.UserRec> l = new ArrayList<Store.UserRec>();
            for (Store.UserRec u : ApiProfile.providers(c, me, null))
                if (greetedToday(c, me.id, u.id) == 0)
                    l.add(u);
            Protocol.GetSayHello.S2C out = new Protocol.GetSayHello.S2C();
            out.provider = ApiProfile.views(c, l);
            return out;
        });
        s.on("SINGLE_PROVIDER_SAYHELLO", c -> {
            Protocol.SingleSayHello.C2S in = c.in();
            Store.UserRec me = c.me();
            Store.UserRec to = other(c, me, in.providerId);
            if (me.memberUntil <= System.currentTimeMillis() && greetedToday(c, me.id, null) >= DAILY_GREETINGS)
                throw new ApiException(Codes.SAYHELLO_LIMIT, "daily greeting limit");
            c.store.greetings.add(new long[] { me.id, to.id, System.currentTimeMillis() });
            return new Protocol.SingleSayHello.S2C();
        });
        s.on("POST_PUSHTOKEN_TEXTPUSH", c -> {
            Protocol.PostTextPush.C2S in = c.in();
            Store.UserRec me = c.me();
            if (Proto.empty(in.content))
                throw new ApiException(Codes.BAD_REQUEST, "empty text");
            c.store.pay(me, TEXT_PUSH_PRICE, null, "broadcast", Codes.INSUFFICIENT_BALANCE);
            Store.TextPushRec t = new Store.TextPushRec();
            t.id = c.store.newObjId();
            t.uid = me.id;
            t.content = in.content;
            t.at = System.currentTimeMillis();
            c.store.textPushes.add(t);
            Pushes.announce(c, me, false, in.content);
            return new Protocol.PostTextPush.S2C();
        });
        s.on("GET_PUSHTOKEN_TEXTPUSH", c -> {
            Store.UserRec me = c.me();
            List<Protocol.GetTextPush.S2C.Items> l = new ArrayList<Protocol.GetTextPush.S2C.Items>();
            for (int i = c.store.textPushes.size() - 1; i >= 0 && l.size() < 20; i--) {
                Store.TextPushRec t = c.store.textPushes.get(i);
                if (t.at < System.currentTimeMillis() - DAY || c.store.blocked(me.id, t.uid))
                    continue;
                Protocol.GetTextPush.S2C.Items it = new Protocol.GetTextPush.S2C.Items();
                it.id = t.id;
                it.content = t.content;
                it.user = c.store.view(c.store.user(t.uid));
                l.add(it);
            }
            Protocol.GetTextPush.S2C out = new Protocol.GetTextPush.S2C();
            out.items = l.toArray(new Protocol.GetTextPush.S2C.Items[0]);
            return out;
        });
        s.on("POST_PUSHTOKEN_KINGCOME", c -> {
            // members announce their arrival once a day: req 1 announces, 0 only asks;
            // send_limit = announcements left today
            Protocol.PostKingCome.C2S in = c.in();
            Store.UserRec me = c.me();
            String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
            boolean member = me.memberUntil > System.currentTimeMillis();
            if (member && Proto.i(in.req) == 1 && !today.equals(me.lastKingComeDay))
                Pushes.announce(c, me, true, "is here");
            if (member && Proto.i(in.req) == 1)
                me.lastKingComeDay = today;
            Protocol.PostKingCome.S2C out = new Protocol.PostKingCome.S2C();
            out.sendLimit = member && !today.equals(me.lastKingComeDay) ? 1 : 0;
            return out;
        });
    }

    static Store.UserRec other(Call c, Store.UserRec me, Long id) throws ApiException {
        Store.UserRec u = c.store.user(id);
        if (u == null || u == me)
            throw new ApiException(Codes.NOT_FOUND, "no such user");
        if (c.store.blocked(me.id, u.id))
            throw new ApiException(Codes.BLACKLISTED, "blocked");
        return u;
    }

    static Store.OrderRec order(Call c, Store.UserRec me, Long id) throws ApiException {
        Store.OrderRec o = id == null ? null : c.store.orders.get(id);
        if (o == null || (o.user != me.id && o.lover != me.id))
            throw new ApiException(Codes.NOT_FOUND, "no such order");
        return o;
    }

    /** A paid order: the customer pays the price now (10500 if short), the lover earns it. */
    static Store.OrderRec newOrder(Call c, Store.UserRec user, Store.UserRec lover, int type, int days, int price,
            int anonymous, String topic) throws ApiException {
        c.store.pay(user, price, lover, "order", Codes.INSUFFICIENT_BALANCE);
        Store.OrderRec o = new Store.OrderRec();
        long now = System.currentTimeMillis();
        o.user = user.id;
        o.lover = lover.id;
        o.cost = price;
        o.o.id = c.store.newObjId();
        o.o.orderFriend = lover.id;
        o.o.orderCreator = user.id;
        o.o.orderTime = now;
        o.o.createAt = now;
        o.o.days = days;
        o.o.orderType = type;
        o.o.orderState = ORDER_PAID;
        o.o.orderDueStartTime = now;
        o.o.orderDueEndTime = now + (type == 20 ? 20 * 60000L : Math.max(days, 1) * DAY);
        o.o.anonymousOrder = anonymous;
        o.o.anonymousTopic = topic;
        if (anonymous == 1) {
            o.o.loverCover = ApiChat.cover(lover.id);
            o.o.userCover = ApiChat.cover(user.id);
        }
        c.store.orders.put(o.o.id, o);
        c.store.notify(lover.id, user.id, "New order", "You have a new order");
        Pushes.balance(c, user, lover);
        return o;
    }

    static int minutePrice(Store.UserRec u, int orderType) {
        Integer p = orderType == 1 ? u.p.videoPrice : u.p.audioPrice;
        return p == null ? (u.provider ? DEFAULT_MINUTE_PRICE : 0) : p;
    }

    static Store.FastOrderRec fast(Call c, String id) throws ApiException {
        Store.FastOrderRec f = id == null ? null : c.store.fastOrders.get(id);
        if (f == null)
            throw new ApiException(Codes.NOT_FOUND, "no such order");
        return f;
    }

    static void expire(Store.FastOrderRec f) {
        if (f.state == 0 && System.currentTimeMillis() - f.at > 10 * 60000L)
            f.state = 2;
    }

    static Protocol.FastOrder fastView(Store.FastOrderRec f) {
        Protocol.FastOrder v = new Protocol.FastOrder();
        v.id = f.id;
        v.senderId = f.sender;
        v.days = f.days;
        v.type = f.type;
        v.requestType = f.requestType;
        // the app reads 1 as open to grab (FastReportReceivedOp), as POST_FAST_ORDER_RESULT answers it
        v.state = f.state + 1;
        v.anonymousOrder = f.anonymous;
        v.anonymousTopic = f.topic;
        return v;
    }

    static Protocol.StartRandomChat.S2C roomState(Call c, Store.UserRec me, Store.RandomRoom r) {
        Protocol.StartRandomChat.S2C out = new Protocol.StartRandomChat.S2C();
        out.roomId = r.id;
        out.state = r.b == null ? 1 : 0;
        if (r.b != null)
            out.peer = c.store.view(c.store.user(r.a == me.id ? r.b : r.a));
        return out;
    }

    /**
     * The waiting user hears from the server that someone joined the room: an IM random-match notice
     * (the app's message type 35, state 1), sent from the joiner, encoded as the app's IM decodes it.
     */
    static void matchNotice(Call c, Store.UserRec joiner, Store.RandomRoom r) {
        com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.RandomMatch m = new com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.RandomMatch();
        m.state = 1;
        m.roomId = r.id;
        m.peerId = joiner.id;
        m.name = joiner.p.userName;
        m.portraitUrl = joiner.p.userPortraitUrl;
        m.sentTime = System.currentTimeMillis();
        com.tencent.TIMMessage msg = new com.tencent.TIMMessage();
        msg.addElement(customElem(new byte[] { 35, 0, 1 }, ""));
        msg.addElement(customElem(com.google.protobuf.nano.MessageNano.toByteArray(m), "random match"));
        c.server.im().deliver(String.valueOf(joiner.id), String.valueOf(r.a), com.tencent.TIMManager.encode(msg));
    }

    /** A custom IM element whose data is the base64 text of the bytes, as the app's IM sends it. */
    static com.tencent.TIMCustomElem customElem(byte[] bytes, String desc) {
        com.tencent.TIMCustomElem e = new com.tencent.TIMCustomElem();
        e.setData(java.util.Base64.getEncoder().encode(bytes));
        e.setDesc(desc);
        return e;
    }

    /** greetings from a user today (to one user, or to anyone when to is null) */
    static int greetedToday(Call c, long from, Long to) {
        int n = 0;
        long since = System.currentTimeMillis() - DAY;
        for (long[] g : c.store.greetings)
            if (g[0] == from && g[2] >= since && (to == null || g[1] == to))
                n++;
        return n;
    }
}
