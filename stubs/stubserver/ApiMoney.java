/*
 * Part of the stand-in server (see StubServer): balances, recharge orders (created, never paid
 * here: the billing stand-ins answer unpaid, and only test code marks one paid),
 * prepaid cards, withdrawals, trade records, points exchange, membership.
 */
package stubserver;

import com.dorronex.sweetlover.proto.nano.Protocol;

import java.util.ArrayList;
import java.util.List;

final class ApiMoney {

    /** membership plan id -> price (as in the USER_MEMBER_CONF config) */
    static final int[] MEMBER_PRICE = { 0, 30, 150, 240 };
    /** points needed for one sweet bean exchange */
    static final int EXCHANGE_POINTS = 10;

    private ApiMoney() {
    }

    static void register(StubServer s) {
        s.on("POST_ACCOUNT_INFO", c -> {
            Store.UserRec me = c.me();
            Protocol.GetAccountInfo.S2C out = new Protocol.GetAccountInfo.S2C();
            out.balance = me.balance;
            out.balanceWithdraws = me.balanceWithdraw;
            out.paymentAccount = me.paymentAccount;
            return out;
        });
        s.on("POST_RECHARGE_CREATE", c -> {
            Protocol.RechargeCreate.C2S in = c.in();
            Store.UserRec me = c.me();
            int member = Proto.i(in.memberId);
            int cost = member > 0 && member < MEMBER_PRICE.length ? MEMBER_PRICE[member] : Proto.i(in.cost);
            if (cost <= 0)
                throw new ApiException(Codes.BAD_REQUEST, "no amount");
            Store.RechargeRec r = new Store.RechargeRec();
            r.id = "R" + System.currentTimeMillis() + c.store.hex(3);
            r.uid = me.id;
            r.cost = cost;
            r.type = Proto.i(in.type);
            r.payType = Proto.i(in.payType);
            r.memberId = member;
            r.at = System.currentTimeMillis();
            c.store.recharges.put(r.id, r);
            Protocol.RechargeCreate.S2C out = new Protocol.RechargeCreate.S2C();
            out.rechargeId = r.id;
            out.tn = r.id;
            return out;
        });
        s.on("POST_RECHARGE_PREPAY_CARD", c -> {
            Protocol.RechargeByPrepayCard.C2S in = c.in();
            Store.UserRec me = c.me();
            if (Proto.empty(in.cardno) || Proto.empty(in.cardSecret) || Proto.i(in.parValue) <= 0)
                throw new ApiException(Codes.BAD_REQUEST, "card number, secret and value required");
            Store.RechargeRec r = new Store.RechargeRec();
            r.id = "C" + System.currentTimeMillis() + c.store.hex(3);
            r.uid = me.id;
            r.cost = in.parValue;
            r.type = 1;
            r.payType = Proto.i(in.channel);
            r.at = System.currentTimeMillis();
            c.store.recharges.put(r.id, r);
            Protocol.RechargeByPrepayCard.S2C out = new Protocol.RechargeByPrepayCard.S2C();
            out.rechargeId = r.id;
            return out;
        });
        s.on("POST_QUERY_RECHARGE", c -> {
            // status 1 = paid; 0 = not (yet) paid
            Protocol.QueryRechargeStatus.C2S in = c.in();
            Store.UserRec me = c.me();
            Store.RechargeRec r = c.store.recharges.get(in.rechargeId);
            if (r == null || r.uid != me.id)
                throw new ApiException(Codes.NOT_FOUND, "no such recharge");
            Protocol.QueryRechargeStatus.S2C out = new Protocol.QueryRechargeStatus.S2C();
            out.status = r.status;
            return out;
        });
        s.on("POST_ACCOUNT_WITHDRAW", c -> {
            // withdraw earned sweet beans to the payout account
            Protocol.GetAccountWithdraw.C2S in = c.in();
            Store.UserRec me = c.me();
            int n = Proto.i(in.count);
            if (n <= 0)
                throw new ApiException(Codes.BAD_REQUEST, "no amount");
            if (Proto.empty(me.paymentAccount))
                throw new ApiException(Codes.NOT_ALLOWED, "no payout account");
            if (me.balanceWithdraw < n)
                throw new ApiException(Codes.INSUFFICIENT_BALANCE, "insufficient balance");
            me.balanceWithdraw -= n;
            c.store.trade(me.id, "withdraw", -n, null);
            return new Protocol.GetAccountWithdraw.S2C();
        });
        s.on("GET_ACCOUNT_DETAILLIST", c -> {
            Protocol.GetAccountDetailList.C2S in = c.in();
            Store.UserRec me = c.me();
            List<Protocol.GetAccountDetailList.S2C.Items> l = new ArrayList<Protocol.GetAccountDetailList.S2C.Items>();
            for (int i = c.store.trades.size() - 1; i >= 0; i--) {
                Store.TradeRec t = c.store.trades.get(i);
                if (t.uid != me.id)
                    continue;
                Protocol.GetAccountDetailList.S2C.Items it = new Protocol.GetAccountDetailList.S2C.Items();
                it.id = t.id;
                it.accountType = t.type;
                it.amount = (t.amount > 0 ? "+" : "") + t.amount;
                it.createAt = t.at;
                Store.UserRec o = c.store.user(t.other);
                it.userId = o == null ? me.id : o.id;
                if (o != null) {
                    it.userName = o.p.userName;
                    it.userPortraitUrl = o.p.userPortraitUrl;
                }
                l.add(it);
            }
            Protocol.GetAccountDetailList.S2C out = new Protocol.GetAccountDetailList.S2C();
            out.items = ApiProfile.page(l, in.start, in.kcount).toArray(new Protocol.GetAccountDetailList.S2C.Items[0]);
            int week = c.store.received(me.id, System.currentTimeMillis() - ApiSocial.WEEK);
            out.giftTask = taskPackage(week, 100);
            out.orderTask = taskPackage(week, 300);
            return out;
        });
        s.on("EXCHANGE_SWEET_BEAN", c -> {
            // points -> sweet beans, EXCHANGE_POINTS points each
            Store.UserRec me = c.me();
            int beans = me.score / EXCHANGE_POINTS;
            if (beans > 0) {
                me.score -= beans * EXCHANGE_POINTS;
                me.balance += beans;
                c.store.trade(me.id, "exchange", beans, null);
            }
            Protocol.ExchangeSweetBean.S2C out = new Protocol.ExchangeSweetBean.S2C();
            out.leftScore = me.score;
            return out;
        });
        s.on("POST_MEMBER_EXCHANGE", c -> {
            // buy a membership plan with sweet beans
            Protocol.ExchangeMemberShip.C2S in = c.in();
            Store.UserRec me = c.me();
            int id = Proto.i(in.membershipId);
            if (id <= 0 || id >= MEMBER_PRICE.length)
                throw new ApiException(Codes.BAD_REQUEST, "no such plan");
            c.store.pay(me, MEMBER_PRICE[id], null, "membership", Codes.INSUFFICIENT_BALANCE);
            long days = id == 1 ? 30 : id == 2 ? 182 : 365;
            me.memberUntil = Math.max(System.currentTimeMillis(), me.memberUntil) + days * 86400000L;
            Protocol.ExchangeMemberShip.S2C out = new Protocol.ExchangeMemberShip.S2C();
            out.member = new Protocol.Membership();
            out.member.uid = me.id;
            out.member.validUntil = me.memberUntil;
            out.member.repeatedTime = 0;
            return out;
        });
    }

    static Protocol.TaskPackage taskPackage(int got, int target) {
        Protocol.TaskPackage t = new Protocol.TaskPackage();
        t.cost = got;
        t.targetBalance = target;
        t.percent = Math.min(100, got * 100 / target);
        t.targetPercent = 100;
        t.isShow = 1;
        return t;
    }
}
