/*
 * Drives the app's main screen tabs and its money screens end to end under Robolectric, against
 * the stub server that tests reach through server(). Each test first prepares data on the server
 * side: peers are registered with register(), top-ups are marked paid with pay(), and gifts and
 * text pushes are posted through api(). It then logs in through the app's own screens with
 * loginAs() and taps, types and waits on views by their id names through host. Names, mobiles and
 * passwords live in two static maps shared by loginAs, peer and rec, so a name registered once is
 * logged into in later tests. Assertions read both the screen (listed, texts, toast, top) and the
 * server's store, some store fields through reflection.
 */
package com.dorronex.sweetlover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dorronex.sweetlover.proto.nano.Protocol;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import stubserver.Store;

/**
 * The main screen with its tabs, and the money screens, run
 * through the app's own screens against the stand-in server.
 */
public class MainMoneyJobsTest extends JobTestBase {
    /** who -> mobile; the password of an account made on the register screens is its SMS code. */
    private static final Map<String, String> ACCOUNTS = new HashMap<>();
    /**
     * Maps a name to the password typed on the login screen: the SMS code for accounts registered
     * through the screens, "secret" for peers. Both maps are written together while holding the
     * ACCOUNTS lock.
     */
    private static final Map<String, String> PASSWORDS = new HashMap<>();

    /**
     * A logged-in user on the main screen: the account is created once per run through the app's
     * register screens (phone, SMS code, profile); later tests log in with it through LoginActivity.
     */
    private long loginAs(String who) {
        // Waiting for the login button first means the start screen is ready for either path
        // below, registering or logging in.
        host.launch();
        until(() -> host.find("btn_login") != null);
        String mobile;
        // The maps are static and outlive a single test, so every read and write here holds the
        // ACCOUNTS lock.
        synchronized (ACCOUNTS) {
            mobile = ACCOUNTS.get(who);
        }
        // A name not yet in the map is registered through the screens; a known name takes the
        // login branch instead.
        if (mobile == null) {
            mobile = newMobile();
            host.tap("btn_register");
            host.type("register_phone_edit", mobile);
            host.tap("register_btn");
            until(() -> host.find("auth_code_edit") != null);
            // The code is read from the server's store, which records the last SMS code issued for
            // each mobile; the app never shows it.
            String code = server().store().lastCode(mobile);
            assertNotNull("no SMS code\n" + host.show(), code);
            host.type("auth_code_edit", code);
            host.tap("auth_code_ok_btn");
            until(() -> host.find("improve_profile_nick_edit") != null);
            host.type("improve_profile_nick_edit", who);
            host.type("improve_profile_birthday_edit", "1990-01-01");
            host.tap("improve_profile_save_btn");
            // Waits for both the main screen and a logged-in IM user, so tests that send messages
            // right after do not race the IM login.
            until(() -> "MainActivity".equals(top()) && com.tencent.TIMManager.getInstance().getLoginUser() != null);
            // The name is stored only after registration reached the main screen, so a failed
            // registration leaves it unknown and the next test registers it again.
            synchronized (ACCOUNTS) {
                ACCOUNTS.put(who, mobile);
                PASSWORDS.put(who, code);
            }
        } else {
            // A returning name must start at the start screen, whose login button leads to the
            // login form.
            assertNotNull("not at the start screen\n" + host.show(), host.find("btn_login"));
            host.tap("btn_login");
            host.type("login_account_edit", mobile);
            host.type("login_password_edit", PASSWORDS.get(who));
            host.tap("login_btn");
            until(() -> "MainActivity".equals(top()) && com.tencent.TIMManager.getInstance().getLoginUser() != null);
        }
        assertEquals(host.show(), "MainActivity", host.top().getClass().getSimpleName());
        // Returns the server's user id for this account, looked up by its mobile.
        return server().store().userByMobile(mobile).id;
    }

    /**
     * Registers a user on the server directly, with a fixed birthday and the given gender and
     * lover flag. It also records the user in both maps with the password "secret", so a later
     * loginAs with this name logs in rather than registering again.
     */
    private Peer peer(String name, int gender, boolean lover) throws Exception {
        Peer p = register(name, gender, "1995-05-05", lover);
        synchronized (ACCOUNTS) {
            ACCOUNTS.put(name, p.mobile);
            PASSWORDS.put(name, "secret");
        }
        return p;
    }

    /** A lover tops up on their phone (paid there) and posts a text push. */
    private void peerPostsTextPush(String name, String text) throws Exception {
        // The poster is a gender 0 lover. A 600 top-up is created and marked paid before the push
        // is posted, since a text push is posted by a user with balance.
        Peer p = peer(name, 0, true);
        Protocol.RechargeCreate.C2S r = new Protocol.RechargeCreate.C2S();
        r.token = p.token;
        r.cost = 600;
        pay(api("POST_RECHARGE_CREATE", r, new Protocol.RechargeCreate.S2C()).rechargeId);
        Protocol.PostTextPush.C2S t = new Protocol.PostTextPush.C2S();
        t.token = p.token;
        t.content = text;
        api("POST_PUSHTOKEN_TEXTPUSH", t, new Protocol.PostTextPush.S2C());
    }

    /** The peer tops up on their phone (paid there) and sends the lover a gift. */
    private void peerSendsGift(Peer from, long lover, long giftId) throws Exception {
        peerSendsGift(from, lover, giftId, 1);
    }

    /**
     * Creates a top-up of 600 per unit (10 units gives 6000), marks it paid, then buys the given
     * number of units of giftId for the lover. The check accepts a reply with no error, an error
     * with no code, or code 0.
     */
    private void peerSendsGift(Peer from, long lover, long giftId, int units) throws Exception {
        Protocol.RechargeCreate.C2S r = new Protocol.RechargeCreate.C2S();
        r.token = from.token;
        r.cost = 600 * units;
        Protocol.RechargeCreate.S2C rs = api("POST_RECHARGE_CREATE", r, new Protocol.RechargeCreate.S2C());
        pay(rs.rechargeId);
        Protocol.BuyGiftForFriend.C2S g = new Protocol.BuyGiftForFriend.C2S();
        g.token = from.token;
        g.to = lover;
        g.giftId = giftId;
        g.unit = units;
        Protocol.BuyGiftForFriend.S2C gs = api("POST_SEND_GIFT", g, new Protocol.BuyGiftForFriend.S2C());
        assertTrue(gs.error == null || gs.error.errorCode == null || gs.error.errorCode == 0);
    }


    /**
     * Gives the simple class name of the foreground activity, which the tests compare with plain
     * names such as "MainActivity".
     */
    private String top() {
        return host.top().getClass().getSimpleName();
    }

    /** Taps a view that listens to touches (press and release) rather than clicks. */
    private void touch(String idName) {
        android.view.View v = host.find(idName);
        assertNotNull("no visible view " + idName + "\n" + host.show(), v);
        // Down and up share the down time t, and the up comes 50 ms later at the same point (1,1),
        // so the view sees one press and release. The pump then lets the app handle it.
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        host.pump(100);
    }

    /** The texts of the rows of the list inside a container on screen, as its adapter draws them. */
    private String listed(String containerId) {
        // Defaults to the lovers list, the one inside the hall's lover_fragment.
        return listed(containerId, R.id.lovers_listView);
    }

    private String listed(String containerId, int listId) {
        android.view.View box = host.find(containerId);
        assertNotNull("no " + containerId + "\n" + host.show(), box);
        // The list is found by resource id inside the container found by name, so lists that share
        // an id on different tabs are told apart.
        android.widget.ListView l = (android.widget.ListView) box.findViewById(listId);
        assertNotNull("no list in " + containerId + "\n" + host.show(), l);
        StringBuilder sb = new StringBuilder();
        // Each row is built fresh from the adapter (no view is reused), so rows scrolled off
        // screen count too. With no adapter the result is empty.
        for (int i = 0; l.getAdapter() != null && i < l.getAdapter().getCount(); i++) {
            texts(l.getAdapter().getView(i, null, l), sb);
        }
        return sb.toString();
    }

    /**
     * Walks depth first. Each TextView adds its text and a newline, and a ViewGroup adds its
     * children's texts in child order.
     */
    private static void texts(android.view.View v, StringBuilder sb) {
        if (v instanceof android.widget.TextView) {
            sb.append(((android.widget.TextView) v).getText()).append('\n');
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                texts(((android.view.ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /**
     * The server's record for a name, found through the mobile stored in ACCOUNTS. The name must
     * first have gone through loginAs or peer.
     */
    private Store.UserRec rec(String who) {
        return server().store().userByMobile(ACCOUNTS.get(who));
    }

    /** What the billing stand-ins never do: test code alone marks a created top-up order paid. */
    private static void pay(String rechargeId) {
        // Holds the store's lock so the status change and the balance credit happen together for
        // server threads. The order must still be unpaid (status 0) and becomes 1, and its cost is
        // added to the owner's balance; a 600 order adds 600.
        Store st = server().store();
        synchronized (st) {
            Store.RechargeRec r = st.recharges.get(rechargeId);
            assertEquals(0, r.status);
            r.status = 1;
            st.users.get(r.uid).balance += r.cost;
        }
    }

    private Map<?, ?> recharges() throws Exception {
        // Reads the store's recharge map through the base's reflective field() helper; the values
        // are then inspected by field name.
        return (Map<?, ?>) field(Store.class, "recharges").get(server().store());
    }

    private String toast() {
        // The text of the most recent toast Robolectric recorded, or null when none has been
        // shown.
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Runs the app until the condition holds (at most ten seconds). */
    private void until(java.util.function.BooleanSupplier cond) {
        // Waits at most 10000 ms.
        waitUntil(cond, 10000);
    }

    /** The say-hello cards of a new day come first on the hall of a man; pass them all. */
    private void passSayHello() {
        until(() -> host.find("no_like") != null);
        // Taps no_like while a card shows, at most 50 times, so the loop ends even if cards keep
        // coming. A dismiss dialog left after the last card is then cancelled.
        for (int i = 0; i < 50 && host.find("no_like") != null; i++) {
            host.tap("no_like");
        }
        if (host.find("dialog_del_cancel") != null) {
            host.tap("dialog_del_cancel");
        }
    }

    // ------------------------------------------------------------------ M. main screen

    @Test
    public void mainScreenTabsAndStartOps() throws Exception {
        loginAs("Mainuser");
        passSayHello();
        // Pairs each tab button's id with the root id of the fragment it must show. The hall comes
        // last, so the screen ends back on the hall.
        String[][] tabs = {{"rb_chat", "fragement_chat"}, {"rb_feed", "fragement_feed"}, {"rb_pk", "fragement_pk"},
                {"rb_mine", "fragement_mine"}, {"rb_hall", "fragement_seek"}};
        for (String[] t : tabs) {
            host.tap(t[0]);
            // The 300 ms pump gives the fragment switch time to put its views on screen before
            // they are looked up.
            host.pump(300);
            assertNotNull(t[0] + " shows " + t[1] + "\n" + host.show(), host.find(t[1]));
            assertNotNull(t[0] + " shows its title", host.find("title_mid_text"));
        }
        // the start-up ops reached the server: the push token is stored
        until(() -> rec("Mainuser").pushToken != null);
        // Waiting alone does not fail the test, so the push token is asserted again once the wait
        // ends.
        assertNotNull(rec("Mainuser").pushToken);
    }

    /** A message from another user shows as the unread count on the tab bar. */
    @Test
    public void unreadBadge() throws Exception {
        // The receiver is registered before the login, so loginAs logs in as a peer instead of
        // registering through the screens.
        long me = peer("Badgeme", 0, false).id;
        loginAs("Badgeme");
        Peer p = peer("Badger", 1, true);
        // Sends one text through the IM relay, so the badge must read exactly "1".
        imSendText(p.id, me, "hi there");
        until(() -> host.find("tv_total_unread_count") != null && "1".equals(((android.widget.TextView) host.find("tv_total_unread_count")).getText().toString()));
        host.tap("rb_chat");
        host.pump(500);
        // After opening the chat tab the count still reads "1": opening the tab does not mark the
        // message read.
        assertEquals("1", ((android.widget.TextView) host.find("tv_total_unread_count")).getText().toString());
    }

    @Test
    public void hallListsLovers() throws Exception {
        // Lily is registered before the login so the hall's first load can list her.
        peer("Lily", 0, true);
        loginAs("Mainuser");
        passSayHello();
        until(() -> listed("lover_fragment").contains("Lily"));
        String rows = listed("lover_fragment");
        assertTrue(rows, rows.contains("Lily"));
    }

    /** A text push posted by a user with balance shows above the rows of the hall's lover list. */
    @Test
    public void hallListShowsTextPush() throws Exception {
        // Cleo has balance and a push; Dora is a lover with no push. The list must show both the
        // push text and Dora's row.
        peerPostsTextPush("Cleo", "Cleo waits in the hall");
        peer("Dora", 0, true);
        loginAs("Mainuser");
        passSayHello();
        until(() -> listed("lover_fragment").contains("Cleo waits in the hall"));
        String rows = listed("lover_fragment");
        assertTrue(rows, rows.contains("Cleo waits in the hall") && rows.contains("Dora"));
    }

    @Test
    public void broadcastBannerOpensProfile() throws Exception {
        peerPostsTextPush("Bea", "Bea is online tonight");
        peer("Bannerlover", 1, true);
        // Bannerlover logs in as a lover, so the banner tap follows the lover's path.
        loginAs("Bannerlover");
        host.tap("rb_pk");
        until(() -> host.find("push_content") != null);
        // the broadcast shows in the banner; a lover tapping it opens the sender's profile
        android.view.View text = host.find("push_content");
        assertNotNull(host.show(), text);
        assertEquals("Bea is online tonight", ((android.widget.TextView) text).getText().toString());
        android.view.View item = text;
        // Walks up from the text to the first ancestor with a click listener, because the listener
        // may sit on an enclosing item rather than on the text. An ancestor with a listener is
        // assumed to exist.
        while (!item.hasOnClickListeners()) {
            item = (android.view.View) item.getParent();
        }
        item.performClick();
        host.pump(800);
        assertEquals("MyProfileActivity", top());
    }

    @Test
    public void loverSeesNewUsers() throws Exception {
        peer("Freshman", 0, false);
        peer("Lover3", 1, true);
        loginAs("Lover3");
        // A lover's user list shows Freshman, a non-lover registered before this login.
        until(() -> listed("user_fragment").contains("Freshman"));
        String rows = listed("user_fragment");
        assertTrue(rows, rows.contains("Freshman"));
    }

    @Test
    public void sayHelloLikeSendsHelloThenLimitLeadsToVipSale() throws Exception {
        Peer p = peer("Rosa", 0, true);
        loginAs("Mainuser");
        until(() -> host.find("like") != null);
        // The say-hello cards come up as a dialog, so one must be showing here.
        assertNotNull(host.show(), host.dialog());
        // like every card up to Rosa's: each like sends "hello" over IM
        for (int i = 0; i < 50 && host.find("like") != null; i++) {
            host.tap("like");
        }
        // Reads the IM messages the server holds for Rosa's id and waits until the expected
        // greeting text appears.
        until(() -> server().im().messagesFor(String.valueOf(p.id)).toString().contains("您好"));
        assertTrue(server().im().messagesFor(String.valueOf(p.id)).toString().contains("您好"));
        // after the last card the daily limit shows; its confirm opens the VIP sale
        assertNotNull(host.show(), host.find("dialog_del_ok"));
        host.tap("dialog_del_ok");
        host.pump(500);
        assertEquals("VipTopupSaleActivity", top());
    }

    @Test
    public void weeklyRanking() throws Exception {
        Peer lover = peer("Topstar", 0, true);
        // Fan, a gender 1 non-lover, sends one unit of gift 3 to Topstar, which puts Fan on this
        // week's ranking.
        peerSendsGift(peer("Fan", 1, false), lover.id, 3);
        loginAs("Mainuser");
        passSayHello();
        host.tap("rb_pk");
        // The ranking rows are in dynamic_listView inside the fragement_pk tab.
        until(() -> listed("fragement_pk", R.id.dynamic_listView).contains("Fan"));
        // this week's ranking shows who sent sweet beans (Fan's gift to Topstar)
        String rows = listed("fragement_pk", R.id.dynamic_listView);
        assertTrue(rows, rows.contains("Fan"));
    }

    @Test
    public void minePageAndRows() throws Exception {
        loginAs("Mainuser");
        passSayHello();
        host.tap("rb_mine");
        host.pump(500);
        assertEquals("Mainuser", ((android.widget.TextView) host.find("name")).getText().toString());
        // A fresh account has no sweet beans, so the page must show a zero balance.
        assertTrue(host.texts(), host.texts().contains("0 sweet beans"));
        host.tap("my_count_rl");
        assertEquals("MyAccountActivity", top());
        host.back();
        // the feature tip of the tab may show on the way back; leave it
        for (int i = 0; i < 3 && "NewbieGuideActivity".equals(top()); i++) {
            host.back();
        }
        host.tap("my_membership");
        assertEquals("ExtendPremiumActivity", top());
    }

    @Test
    public void dailySignOnForLoverAndMemberGateForUser() throws Exception {
        peer("Signer", 0, true);
        loginAs("Signer");
        host.tap("rb_mine");
        // Waits until the sign-on text reads the not-yet-signed value before tapping, since the
        // page loads the state from the server.
        until(() -> "签到".equals(((android.widget.TextView) host.find("daily_sign_tv")).getText().toString()));
        assertEquals(host.show(), "签到", ((android.widget.TextView) host.find("daily_sign_tv")).getText().toString());
        host.tap("daily_sign_layout");
        until(() -> "已签到".equals(((android.widget.TextView) host.find("daily_sign_tv")).getText().toString()));
        assertEquals("已签到", ((android.widget.TextView) host.find("daily_sign_tv")).getText().toString());
        assertEquals("已签到1天", ((android.widget.TextView) host.find("daily_sign_num_tv")).getText().toString());
        // The server records the sign-on day as today's date formatted yyyy-MM-dd.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), rec("Signer").lastSignOnDay);
    }

    @Test
    public void kingComeNeedsMembership() throws Exception {
        loginAs("Mainuser");
        passSayHello();
        host.tap("rb_mine");
        host.pump(500);
        // For a non-member the same layout opens a membership gate dialog, and its right button
        // leads to the VIP sale screen.
        host.tap("daily_sign_layout");
        assertTrue(host.show(), host.texts().contains("只有成为会员才能进行本王驾到"));
        host.tap("btn_right");
        host.pump(300);
        assertEquals("VipTopupSaleActivity", top());
    }

    @Test
    public void loverServiceSwitch() throws Exception {
        peer("Switcher", 0, true);
        loginAs("Switcher");
        host.tap("rb_mine");
        host.pump(500);
        // A lover starts with the service switched on, and each tap flips the server's flag.
        assertTrue(rec("Switcher").serviceOn);
        String before = ((android.widget.TextView) host.find("service_status_btn")).getText().toString();
        host.tap("service_status_btn");
        // A change in the button's text shows the server has answered, so the record is read only
        // after that.
        until(() -> !before.equals(((android.widget.TextView) host.find("service_status_btn")).getText().toString()));
        assertTrue(!rec("Switcher").serviceOn);
        String after = ((android.widget.TextView) host.find("service_status_btn")).getText().toString();
        assertTrue(before + " / " + after, !before.equals(after));
        host.tap("service_status_btn");
        until(() -> rec("Switcher").serviceOn);
        assertTrue(rec("Switcher").serviceOn);
    }

    @Test
    public void privateLoversAndCallNeedsBalance() throws Exception {
        peer("Privy", 0, true);
        loginAs("Mainuser");
        passSayHello();
        host.tap("rb_chat");
        until(() -> host.texts().contains("Privy"));
        // The chat tab lists Privy, a lover registered before the login.
        assertTrue(host.show(), host.texts().contains("Privy"));
        // calling with no sweet beans is gated: the dialog leads to the top-up screen
        host.tap("btn_call");
        host.pump(300);
        assertNotNull(host.show(), host.find("btn_right"));
        host.tap("btn_right");
        host.pump(300);
        assertEquals("MyAccountActivity", top());
    }

    @Test
    public void loverSeesPrivateUsers() throws Exception {
        Peer lover = peer("Privlover", 0, true);
        // Admirer sends one unit of gift 1 to Privlover, so Admirer appears in the lover's chat
        // list.
        peerSendsGift(peer("Admirer", 1, false), lover.id, 1);
        loginAs("Privlover");
        host.tap("rb_chat");
        // The lover's private users are in lv_user_info inside the chat fragment.
        until(() -> listed("fragement_chat", R.id.lv_user_info).contains("Admirer"));
        String rows = listed("fragement_chat", R.id.lv_user_info);
        assertTrue(rows, rows.contains("Admirer"));
    }

    // ------------------------------------------------------------------ $. money

    @Test
    public void topUpCreatesOrderAndShowsUnpaid() throws Exception {
        loginAs("Mainuser");
        passSayHello();
        host.tap("rb_mine");
        host.tap("my_count_rl");
        assertEquals("MyAccountActivity", top());
        // Picks the value 6 and tries two channels; one fails and the other is cancelled, so any
        // order created stays unpaid.
        host.tap("recharge_value_6");
        host.tap("channel_aipay");
        host.tap("btn_pay");
        until(() -> "支付失败".equals(toast()));
        assertEquals("支付失败", toast());
        host.tap("channel_union");
        host.tap("btn_pay");
        until(() -> host.texts().contains("用户取消了支付"));
        assertTrue(host.show(), host.texts().contains("用户取消了支付"));
        host.back();
        // the order was created on the server and stays unpaid; the balance stays 0
        int orders = 0;
        // Scans every stored order through reflection. Each one belonging to this user must be
        // unpaid (status 0) and cost 6.
        for (Object r : recharges().values()) {
            if (field(r.getClass(), "uid").getLong(r) == rec("Mainuser").id) {
                orders++;
                assertEquals(0, field(r.getClass(), "status").getInt(r));
                assertEquals(6, field(r.getClass(), "cost").getInt(r));
            }
        }
        // At least one order is required, since each pay attempt may create its own.
        assertTrue(orders >= 1);
        assertEquals(0, rec("Mainuser").balance);
        assertEquals("0", ((android.widget.TextView) host.find("my_sweet_bean")).getText().toString());
    }

    @Test
    public void weChatTopUpAnswersCancelled() throws Exception {
        loginAs("Mainuser");
        passSayHello();
        host.tap("rb_mine");
        host.tap("my_count_rl");
        host.tap("channel_wx");
        host.tap("btn_pay");
        until(() -> "Payment cancelled".equals(toast()));
        assertEquals("Payment cancelled", toast());
        assertEquals("MyAccountActivity", top());
    }

    @Test
    public void prepaidCard() throws Exception {
        loginAs("Mainuser");
        passSayHello();
        host.tap("rb_mine");
        host.tap("my_count_rl");
        host.tap("shenzhou_rl");
        assertEquals("RechargeCardActivity", top());
        host.tap("btn_pay");
        // The card number is checked before the password, so each empty field gives its own toast
        // in that order.
        assertEquals("账号不能为空", toast());
        host.type("card_number", "1234567890123");
        host.tap("btn_pay");
        assertEquals("密码不能为空", toast());
        host.type("card_password", "9876543210");
        host.tap("btn_pay");
        // Waits until the store holds an order of this user whose id starts with "C", as the card
        // orders do.
        until(() -> server().store().recharges.values().stream().anyMatch(r -> r.uid == rec("Mainuser").id && r.id.startsWith("C")));
        // the card order is on the server, unpaid, and the screen waits on its state
        boolean stored = false;
        for (Object r : recharges().values()) {
            // Sets the flag when any order matches both this user and the "C" id prefix; the loop
            // only accumulates it.
            stored |= field(r.getClass(), "uid").getLong(r) == rec("Mainuser").id && field(r.getClass(), "id").get(r).toString().startsWith("C");
        }
        assertTrue(stored);
        // The screen keeps a dialog open while it waits on the order's state.
        assertNotNull(host.dialog());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // texts as wide as on a phone
    public void s3s4BalancesPayoutAccountAndWithdraw() throws Exception {
        Peer lover = peer("Earner", 0, true);
        // Patron tops up 6000 (10 units of 600) and sends 10 units of gift 6 to Earner.
        peerSendsGift(peer("Patron", 1, false), lover.id, 6, 10);
        loginAs("Earner");
        host.tap("rb_mine");
        host.pump(500);
        assertEquals("5200蜜豆", ((android.widget.TextView) host.find("cash_money")).getText().toString());
        android.view.View withdraw = host.find("account_cash_money");
        int[] at = new int[2];
        withdraw.getLocationOnScreen(at);
        // With native graphics, texts take their real widths, so the button's right edge must lie
        // within the root's width. The press below needs the button on screen.
        assertTrue("Withdraw fits the screen's width", at[0] + withdraw.getWidth() <= withdraw.getRootView().getWidth());
        host.press("account_cash_money"); // a finger, so it must be on the screen
        assertEquals("MySweetBeanActivity", top());
        until(() -> "5200".equals(((android.widget.TextView) host.find("tv_sweet_bean")).getText().toString()));
        assertEquals("5200", ((android.widget.TextView) host.find("tv_sweet_bean")).getText().toString());
        // no payout account yet: withdrawing is refused
        host.tap("take_money");
        // With no payout account the toast must equal the app's no_account string resource.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_account), toast());
        host.tap("add_acconut_ll");
        assertEquals("AddAccountActivity", top());
        host.type("account", "earner@pay.example");
        host.type("real_name", "Earner Li");
        host.tap("add_account");
        until(() -> "MySweetBeanActivity".equals(top()));
        assertEquals("earner@pay.example", rec("Earner").paymentAccount);
        assertEquals("MySweetBeanActivity", top());
        host.tap("take_money");
        android.widget.ListView values = (android.widget.ListView) host.find("listview");
        assertNotNull(host.show(), values);
        // Clicking position 0 picks the first amount offered, which opens the withdraw screen.
        values.performItemClick(null, 0, 0);
        host.pump(500);
        assertEquals("WithdrawActivity", top());
        host.tap("btn_next");
        until(() -> "WithdrawSuccessActivity".equals(top()));
        assertEquals(host.show(), "WithdrawSuccessActivity", top());
        // The withdrawal lowers the withdrawable balance below the 5200 shown before.
        assertTrue(rec("Earner").balanceWithdraw < 5200);
    }

    @Test
    public void tradeRecords() throws Exception {
        Peer lover = peer("Trader", 0, true);
        // Buyer sends one unit of gift 2, which gives Trader a trade record naming Buyer.
        peerSendsGift(peer("Buyer", 1, false), lover.id, 2);
        loginAs("Trader");
        host.tap("rb_mine");
        host.pump(500);
        host.tap("user_trade_record_layout");
        until(() -> "MyTradeRecordActivity".equals(top()) && listed("content", R.id.trade_record_lv).contains("Buyer"));
        assertEquals("MyTradeRecordActivity", top());
        String rows = listed("content", R.id.trade_record_lv);
        assertTrue(rows, rows.contains("Buyer"));
    }

    @Test
    public void manyTradeRecordsScroll() throws Exception {
        Peer lover = peer("Busy trader", 0, true);
        Peer fan = peer("Fan", 1, false);
        // Twelve gifts, each with its own 600 top-up, give enough rows for the list to scroll.
        for (int i = 0; i < 12; i++) {
            peerSendsGift(fan, lover.id, 2);
        }
        loginAs("Busy trader");
        host.tap("rb_mine");
        host.pump(500);
        host.tap("user_trade_record_layout");
        until(() -> "MyTradeRecordActivity".equals(top()) && listed("content", R.id.trade_record_lv).contains("Fan"));
        host.swipe("trade_record_lv", "up"); // the task rows scroll away and their views are reused
        assertTrue(host.show(), host.texts().contains("Fan"));
        host.swipe("trade_record_lv", "down");
        // Swiping back down brings the task rows at the top back into view, with their expected
        // text.
        assertTrue(host.show(), host.texts().contains("订单任务"));
    }

    @Test
    public void membershipOrderAnswersUnpaid() throws Exception {
        loginAs("Mainuser");
        passSayHello();
        host.tap("rb_mine");
        host.tap("my_membership");
        assertEquals("ExtendPremiumActivity", top());
        // The plan block reacts to touches, not clicks, so it is pressed with touch().
        touch("one_month_option_block");
        assertTrue(host.show(), host.texts().contains("购买一个月会员"));
        host.tap("pay_zhi");
        until(() -> "支付失败".equals(toast()));
        assertEquals("支付失败", toast());
        // a membership order for plan 1 was created and stays unpaid: no membership
        boolean stored = false;
        for (Object r : recharges().values()) {
            // Looks for an order of this user for plan 1. memberUntil staying 0 shows the unpaid
            // order gave no membership.
            stored |= field(r.getClass(), "uid").getLong(r) == rec("Mainuser").id && field(r.getClass(), "memberId").getInt(r) == 1;
        }
        assertTrue(stored);
        assertEquals(0, rec("Mainuser").memberUntil);
    }

    @Test
    public void vipSaleFromHallAnswersUnpaid() throws Exception {
        loginAs("Mainuser");
        passSayHello();
        // Tapping publish_im on the hall, as a non-member, opens the VIP application tip first.
        host.tap("publish_im");
        assertEquals("ApplyVipUserTipActivity", top());
        host.tap("apply_vip_user");
        assertEquals("VipTopupSaleActivity", top());
        host.tap("btn_sale_price");
        host.tap("pay_weixin");
        until(() -> "Payment cancelled".equals(toast()));
        assertEquals("Payment cancelled", toast());
        assertEquals(0, rec("Mainuser").memberUntil);
    }

    @Test
    public void screensNothingStartsOpen() throws Exception {
        loginAs("Mainuser");
        passSayHello();
        // Activity classes, named relative to the app's package, that the flows above never open.
        String[] names = {"activity2.MyMessageActivity", "activity2.MessageDetailActivity", "activity2.Score1Activity",
                "activity2.RechargeActivity", "activity2.WithdrawMoneyActivity", "payment.PayActivity", "activity2.MainActivity_old"};
        for (String n : names) {
            @SuppressWarnings("unchecked")
            Class<? extends android.app.Activity> c = (Class<? extends android.app.Activity>) Class.forName("com.dorronex.sweetlover." + n);
            // opens: created, started and resumed without failing
            org.robolectric.android.controller.ActivityController<? extends android.app.Activity> ac =
                    org.robolectric.Robolectric.buildActivity(c, new android.content.Intent(host.top(), c)).setup();
            assertEquals(c, ac.get().getClass());
            host.pump(300);
            // Each activity is paused, stopped and destroyed before the next is built, so they do
            // not pile up.
            ac.pause().stop().destroy();
        }
    }

    /** The peer's phone sends a text through the IM relay, encoded as the app's IM encodes it. */
    private void imSendText(long from, long to, String text) throws Exception {
        // Builds a text chat item (type 1) with sender, receiver, content and time. It converts it
        // with the app's own element converter, then encodes it to the JSON array the relay
        // accepts.
        com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo ci = new com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo();
        ci.setType(1);
        ci.setFrom(String.valueOf(from));
        ci.setTo(String.valueOf(to));
        ci.setContent(text);
        ci.setCreateAt(System.currentTimeMillis());
        com.google.gson.JsonArray elems = com.tencent.TIMManager.encode(com.dorronex.sweetlover.biz.impl.tencent.TIMElemConvert.convert(ci));
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("from", String.valueOf(from));
        body.addProperty("to", String.valueOf(to));
        body.add("elems", elems);
        // Posts to /im/send on the local server's port as a JSON body.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server().port() + "/im/send").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code sends the request and waits for the server's answer; the code
        // itself is not checked.
        c.getResponseCode();
        c.disconnect();
    }

}
