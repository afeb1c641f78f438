package com.dorronex.sweetlover;

import android.content.Intent;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatTool;
import com.dorronex.sweetlover.biz.impl.tencent.TIMElemConvert;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.nano.MessageNano;
import com.tencent.TIMCustomElem;
import com.tencent.TIMElem;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Chat, calls and dating jobs (C1–C11, D1–D9 of JOBS.md), run through the app's screens. */
public class ChatDatingJobsTest extends JobTestBase {
    private static final Map<String, String> ACCOUNTS = new HashMap<>();
    private static final Map<String, String> PASSWORDS = new HashMap<>();

    /** The mobile of an account made once per run through the register screens (phone, SMS code, profile). */
    private String account(String who) {
        synchronized (ACCOUNTS) {
            String mobile = ACCOUNTS.get(who);
            if (mobile != null) {
                return mobile;
            }
        }
        if (host.find("btn_register") == null) {
            // another account of this run is still logged in: the start screen, as after a log-out
            host.top().startActivity(new Intent(host.top(), com.dorronex.sweetlover.activity2.RegisterAndLoginActivity.class));
            host.pump(300);
        }
        host.tap("btn_register");
        String mobile = newMobile();
        host.type("register_phone_edit", mobile);
        host.tap("register_btn");
        host.pump(1000);
        String code = server().store().lastCode(mobile);
        host.type("auth_code_edit", code);
        host.tap("auth_code_ok_btn");
        host.pump(1500);
        host.type("improve_profile_nick_edit", who);
        host.type("improve_profile_birthday_edit", "1995-05-05");
        host.tap("improve_profile_save_btn");
        host.pump(1500);
        synchronized (ACCOUNTS) {
            ACCOUNTS.put(who, mobile);
            PASSWORDS.put(mobile, code);
        }
        return mobile;
    }

    /** Logs in through LoginActivity (the register screen's code is the password); answers the user id. */
    private long loginAs(String who) {
        return loginAs(who, null);
    }

    /** The same, with something the server already holds for the user before the log-in (points, balance). */
    private long loginAs(String who, java.util.function.Consumer<Store.UserRec> before) {
        host.launch();
        host.pump(1500);
        String mobile = account(who);
        Store.UserRec u = server().store().userByMobile(mobile);
        if (before != null) {
            before.accept(u);
        }
        if (host.find("btn_login") != null) {
            host.tap("btn_login");
        } else {
            host.top().startActivity(new Intent(host.top(), com.dorronex.sweetlover.activity2.LoginActivity.class));
            host.pump(300);
        }
        host.type("login_account_edit", mobile);
        host.type("login_password_edit", PASSWORDS.get(mobile));
        host.tap("login_btn");
        host.pump(1500);
        return u.id;
    }

    // ------------------------------------------------------------ the other user, as another client

    /** Another user of the same server, registered and named through the API, as another phone would. */
    static class Peer {
        long id;
        String token;
        String name;
    }

    private Peer newPeer(String name, int gender) throws Exception {
        String mobile = newMobile();
        Protocol.RegisterActivation.C2S a = new Protocol.RegisterActivation.C2S();
        a.passport = mobile;
        Protocol.RegisterActivation.S2C as = api("POST_REGISTER_ACTIVATION", a, new Protocol.RegisterActivation.S2C());
        Protocol.RegisterVerifySave.C2S v = new Protocol.RegisterVerifySave.C2S();
        v.mobileNo = mobile;
        v.lpsUtgt = as.lpsUtgt;
        v.checkCode = server().store().lastCode(mobile);
        v.password = "secret";
        Protocol.RegisterVerifySave.S2C vs = api("POST_REGISTER_VERIFYSAVE", v, new Protocol.RegisterVerifySave.S2C());
        Peer p = new Peer();
        p.id = vs.userId;
        p.token = vs.token;
        p.name = name;
        Protocol.UpdateUserInfo.C2S u = new Protocol.UpdateUserInfo.C2S();
        u.token = p.token;
        u.user = new Protocol.User();
        u.user.id = p.id;
        u.user.userName = name;
        u.user.userGender = gender;
        api("POST_USER_UPDATE", u, new Protocol.UpdateUserInfo.S2C());
        return p;
    }


    private byte[] http(String method, String path, byte[] body, String type) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server().port() + path).openConnection();
        c.setRequestMethod(method);
        c.setConnectTimeout(5000);
        c.setReadTimeout(30000);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            try (OutputStream os = c.getOutputStream()) {
                os.write(body);
            }
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; in != null && (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        c.disconnect();
        return buf.toByteArray();
    }

    /** The peer sends a chat message through the IM relay, encoded as the app's IM encodes it. */
    private void imSend(long from, long to, LeChatInfo ci) throws Exception {
        TIMMessage msg = TIMElemConvert.convert(ci);
        JsonArray elems = new JsonArray();
        for (int i = 0; i < msg.getElementCount(); i++) {
            TIMElem e = msg.getElement(i);
            JsonObject o = new JsonObject();
            if (e instanceof TIMTextElem) {
                o.addProperty("kind", "text");
                o.addProperty("text", ((TIMTextElem) e).getText());
            } else {
                TIMCustomElem ce = (TIMCustomElem) e;
                o.addProperty("kind", "custom");
                o.addProperty("data", Base64.getEncoder().encodeToString(ce.getData() == null ? new byte[0] : ce.getData()));
                o.addProperty("desc", ce.getDesc());
                o.addProperty("ext", Base64.getEncoder().encodeToString(ce.getExt() == null ? new byte[0] : ce.getExt()));
            }
            elems.add(o);
        }
        JsonObject body = new JsonObject();
        body.addProperty("from", String.valueOf(from));
        body.addProperty("to", String.valueOf(to));
        body.add("elems", elems);
        http("POST", "/im/send", body.toString().getBytes(StandardCharsets.UTF_8), "application/json");
    }

    /** What the relay holds for a user, decoded as the app's IM decodes it. */
    private String imReceivedBy(long user) {
        StringBuilder sb = new StringBuilder();
        for (JsonObject m : server().im().messagesFor(String.valueOf(user))) {
            sb.append(m.get("from").getAsString()).append(": ").append(m.get("elems")).append('\n');
        }
        return sb.toString();
    }

    /** The peer as the app knows a user: the server's user view, converted as the app converts it. */
    private FriendItem friend(Peer p) throws Exception {
        Protocol.GetUserInfo.C2S in = new Protocol.GetUserInfo.C2S();
        in.token = p.token;
        Protocol.GetUserInfo.S2C out = api("POST_USER_INFO", in, new Protocol.GetUserInfo.S2C());
        return com.dorronex.sweetlover.proto.generated.ProtoConverter.getFriendItemFromUser(out.user);
    }

    private void openChat(Intent i) {
        host.top().startActivity(i);
        host.pump(1500);
    }

    // ------------------------------------------------------------------ C. chat and calls

    private LeChatInfo text(long from, long to, String content) {
        LeChatInfo ci = new LeChatInfo();
        ci.setType(1);
        ci.setFrom(String.valueOf(from));
        ci.setTo(String.valueOf(to));
        ci.setContent(content);
        ci.setCreateAt(System.currentTimeMillis());
        return ci;
    }

    /** Taps the row of a list that shows this text, as a finger on the row would. */
    private void tapRow(String listId, String rowText) {
        android.widget.ListView lv = (android.widget.ListView) host.find(listId);
        for (int k = 0; k < lv.getChildCount(); k++) {
            android.view.View row = lv.getChildAt(k);
            if (texts(row).contains(rowText)) {
                int pos = lv.getFirstVisiblePosition() + k;
                lv.performItemClick(row, pos, lv.getItemIdAtPosition(pos));
                host.pump(1000);
                return;
            }
        }
        throw new AssertionError("no row with " + rowText + " in " + listId);
    }

    private static String texts(android.view.View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof android.widget.TextView) {
            sb.append(((android.widget.TextView) v).getText()).append('\n');
        }
        if (v instanceof android.view.ViewGroup) {
            for (int k = 0; k < ((android.view.ViewGroup) v).getChildCount(); k++) {
                sb.append(texts(((android.view.ViewGroup) v).getChildAt(k)));
            }
        }
        return sb.toString();
    }

    private String chatText() {
        return host.texts();
    }

    @Test
    public void c2_textSentInTheChatReachesThePeer() throws Exception {
        long me = loginAs("Carol", u -> u.balance = 500);
        Peer bob = newPeer("Bob", 1);
        openChat(LeChatTool.talkIntent(friend(bob), 0));
        host.type("et_sendmessage", "hello bob");
        host.tap("btn_send");
        host.pump(1000);
        assertTrue(host.show(), chatText().contains("hello bob"));
        assertEquals("", text("et_sendmessage"));
        String relay = imReceivedBy(bob.id);
        assertTrue(relay, relay.startsWith(me + ": ") && relay.contains("\"text\":\"hello bob\""));
        // the peer's client reads it back as the app's own message type
        JsonObject m = server().im().messagesFor(String.valueOf(bob.id)).get(0);
        assertEquals("hello bob", m.getAsJsonArray("elems").get(1).getAsJsonObject().get("text").getAsString());
    }

    @Test
    public void c3_eachMessageOfANonMemberCostsABeanAndInputLocksWithoutBalance() throws Exception {
        long me = loginAs("Carol", u -> u.balance = 500);
        Peer bob = newPeer("Bob", 1);
        openChat(LeChatTool.talkIntent(friend(bob), 0));
        host.type("et_sendmessage", "one");
        host.tap("btn_send");
        host.pump(1000);
        assertEquals(499, server().store().user(me).balance);
        assertEquals("the balance shown less one message", "490\u871c\u8c46", text("user_money_tv"));
        assertTrue(host.find("et_sendmessage") != null);

        long broke = loginAs("Alice");
        Peer dan = newPeer("Dan", 1);
        openChat(LeChatTool.talkIntent(friend(dan), 0));
        host.type("et_sendmessage", "two");
        host.tap("btn_send");
        host.pump(1000);
        assertEquals("Not enough balance, please top up", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server().store().user(broke).balance);
        assertTrue("input locked", host.find("et_sendmessage") == null);
        assertTrue("membership offered", host.find("membership_entry") != null);
    }

    @Test
    public void c8_textFromThePeerShowsInTheSessionListWithUnreadAndInTheChat() throws Exception {
        long me = loginAs("Alice");
        Peer bob = newPeer("Bob", 1);
        imSend(bob.id, me, text(bob.id, me, "hi alice"));
        host.pump(1500);
        open(com.dorronex.sweetlover.activity2.ChatHistoryActivity.class);
        host.pump(500);
        assertEquals("Bob", text("dating_item_title_tv"));
        assertEquals("hi alice", text("dating_item_desc_tv"));
        assertEquals("1", text("dating_notification_badge_tv"));
        tapRow("dating_lv", "Bob");
        assertEquals("LeChatActivity", host.top().getClass().getSimpleName());
        assertTrue(host.show(), chatText().contains("hi alice"));
    }

    @Test
    public void c10_sessionListOpensAndDeletesASession() throws Exception {
        long me = loginAs("Alice");
        Peer eve = newPeer("Eve", 0);
        imSend(eve.id, me, text(eve.id, me, "hello from eve"));
        host.pump(1500);
        open(com.dorronex.sweetlover.activity2.ChatHistoryActivity.class);
        host.pump(500);
        assertTrue(host.texts().contains("hello from eve"));

        android.widget.ListView lv = (android.widget.ListView) host.find("dating_lv");
        int rows = lv.getAdapter().getCount();
        for (int k = 0; k < lv.getChildCount(); k++) {
            if (texts(lv.getChildAt(k)).contains("Eve")) {
                int pos = lv.getFirstVisiblePosition() + k;
                lv.getOnItemLongClickListener().onItemLongClick(lv, lv.getChildAt(k), pos, lv.getItemIdAtPosition(pos)); // a long press
            }
        }
        host.pump(200);
        host.tap("delete");
        host.pump(500);
        assertEquals(rows - 1, lv.getAdapter().getCount());
        assertTrue(!host.texts().contains("hello from eve"));

        open(com.dorronex.sweetlover.activity2.AnonymousSessionListActivity.class);
        assertEquals("AnonymousSessionListActivity", host.top().getClass().getSimpleName());
    }

    /** The app's message types (first byte of the first element) the relay holds for a user. */
    private java.util.List<Integer> imTypesFor(long user) {
        java.util.List<Integer> out = new java.util.ArrayList<>();
        for (JsonObject m : server().im().messagesFor(String.valueOf(user))) {
            JsonObject first = m.getAsJsonArray("elems").get(0).getAsJsonObject();
            if (!"ILVCall".equals(first.get("desc").getAsString())) {
                byte[] head = Base64.getDecoder().decode(new String(Base64.getDecoder().decode(first.get("data").getAsString()), StandardCharsets.UTF_8));
                out.add((int) head[0]);
            }
        }
        return out;
    }

    @Test
    public void c7_truthOrDareAndDiceGoToThePeer() throws Exception {
        loginAs("Carol", u -> u.balance = 500);
        Peer bob = newPeer("Bob", 1);
        openChat(LeChatTool.talkIntent(friend(bob), 0));
        host.tap("ib_chat_more_add");
        host.tap("ll_chat_more_truth_or_dare");
        host.pump(1500);
        String quest = null;
        for (String q : new String[] {"What was your best date?", "Sing a line of your favourite song.",
                "What do you notice first in a person?", "Send a photo of what you see now.",
                "What is your secret talent?", "Describe yourself in three words."}) {
            if (host.texts().contains(q)) {
                quest = q;
            }
        }
        assertTrue(host.show(), quest != null);
        assertTrue(imReceivedBy(bob.id).contains(quest));

        host.tap("ib_chat_more_add");
        host.tap("rl_chat_more_dice");
        host.pump(1000);
        assertTrue(imTypesFor(bob.id).toString(), imTypesFor(bob.id).contains(31));
    }

    @Test
    public void c1_anonymousChatShowsTheCover() throws Exception {
        loginAs("Carol", u -> u.balance = 500);
        Peer bob = newPeer("Bob", 1);
        // as the app opens an anonymous chat (GrabFastOrder, notifications)
        Intent anon = LeChatTool.talkAnonymousIntent(friend(bob), 0)
                .setAction(com.dorronex.sweetlover.activity2.ExternalEntryActivity.ACTION_TALK_TO_ANONYMOUS);
        openChat(anon);
        host.pump(1000);
        String title = text("title_mid_text");
        assertTrue("the peer shows under the server's cover, not the name: " + title,
                title.matches("(Moon|Breeze|Star|Cloud|Rain|Maple) \\d+"));
        host.type("et_sendmessage", "guess who");
        host.tap("btn_send");
        host.pump(1000);
        assertTrue(host.texts().contains("guess who"));
        assertTrue(imReceivedBy(bob.id).contains("guess who"));
    }

    /** Call signals the relay holds for a user (the call SDK's messages), in order. */
    private java.util.List<JsonObject> callSignalsFor(long user) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject m : server().im().messagesFor(String.valueOf(user))) {
            JsonArray elems = m.getAsJsonArray("elems");
            if (elems.size() == 1 && "ILVCall".equals(elems.get(0).getAsJsonObject().get("desc").getAsString())) {
                out.add(JsonParser.parseString(new String(Base64.getDecoder().decode(
                        elems.get(0).getAsJsonObject().get("data").getAsString()), StandardCharsets.UTF_8)).getAsJsonObject());
            }
        }
        return out;
    }

    /** The peer's call SDK answers: a signal as ILVCallManager sends it. */
    private void callSignal(long from, long to, String action, int callId) throws Exception {
        JsonObject data = new JsonObject();
        data.addProperty("action", action);
        data.addProperty("callId", callId);
        data.addProperty("callType", 1);
        data.addProperty("tips", "");
        JsonObject e = new JsonObject();
        e.addProperty("kind", "custom");
        e.addProperty("data", Base64.getEncoder().encodeToString(data.toString().getBytes(StandardCharsets.UTF_8)));
        e.addProperty("desc", "ILVCall");
        e.addProperty("ext", Base64.getEncoder().encodeToString("ILVCall".getBytes(StandardCharsets.UTF_8)));
        JsonArray elems = new JsonArray();
        elems.add(e);
        JsonObject body = new JsonObject();
        body.addProperty("from", String.valueOf(from));
        body.addProperty("to", String.valueOf(to));
        body.add("elems", elems);
        http("POST", "/im/send", body.toString().getBytes(StandardCharsets.UTF_8), "application/json");
    }

    @Test
    public void c9_paidCallIsMadeAnsweredAndEnded() throws Exception {
        long me = loginAs("Carol", u -> u.balance = 500);
        Peer bob = newPeer("Bob", 1);
        server().store().user(bob.id).provider = true;
        openChat(LeChatTool.talkIntent(friend(bob), 0));
        host.tap("phone_iv");
        host.tap("btn_right"); // not on Wi-Fi: go on
        assertEquals("Call price", text("pop_select_dialog_title"));
        host.tap("btn_right"); // call at that price
        host.pump(1500);
        assertEquals("BidirectionalChatActivity", host.top().getClass().getSimpleName());
        java.util.List<JsonObject> sig = callSignalsFor(bob.id);
        assertEquals("the callee's phone rings", "invite", sig.get(0).get("action").getAsString());
        Store.OrderRec order = null;
        for (Store.OrderRec o : server().store().orders.values()) {
            if (o.user == me && o.lover == bob.id) {
                order = o;
            }
        }
        assertTrue("the call is paid for", order != null);

        callSignal(bob.id, me, "accept", sig.get(0).get("callId").getAsInt());
        host.pump(1500);
        assertTrue(text("tv_status"), text("tv_status").contains("MATCH SUCCESS"));
        assertTrue("the call clock runs", text("tv_time").startsWith("00:0"));

        host.tap("ib_hangup");
        host.pump(1500);
        sig = callSignalsFor(bob.id);
        assertEquals("end", sig.get(sig.size() - 1).get("action").getAsString());
        assertEquals("LeChatActivity", host.top().getClass().getSimpleName());
    }

    @Test
    public void c9_callWithoutEnoughBalanceOffersTopUp() throws Exception {
        loginAs("Alice");
        Peer bob = newPeer("Bob", 1);
        server().store().user(bob.id).provider = true;
        openChat(LeChatTool.talkIntent(friend(bob), 0));
        host.tap("phone_iv");
        host.tap("btn_right"); // not on Wi-Fi: go on
        assertEquals("Not enough balance for a call", text("pop_select_dialog_content"));
        host.tap("btn_right"); // to the account
        host.pump(500);
        assertEquals("MyAccountActivity", host.top().getClass().getSimpleName());
        assertTrue("no call is made", callSignalsFor(bob.id).isEmpty());
    }

    // ------------------------------------------------------------------ D. dating

    private void open(Class<?> screen) {
        host.top().startActivity(new Intent(host.top(), screen));
        host.pump(800);
    }

    @Test
    public void d8_randomCallOptInJoinsAndLeavesTheQueue() {
        long me = loginAs("Alice");
        open(com.dorronex.sweetlover.activity2.RandomChatSettingActivity.class);
        assertEquals("Mine rc status close", text("tv_status"));

        host.tap("tb_random_chat");
        host.pump(1000);
        assertEquals("Mine rc status open", text("tv_status"));
        assertEquals(Integer.valueOf(1), TmlrFacade.getInstance().getOwner().getCurrentPreference().getRandomChatAvailable());
        Store.RandomRoom room = roomOf(me);
        assertTrue("waiting in the random-call queue", room != null && !room.ended);

        host.tap("tb_random_chat");
        host.pump(1000);
        assertEquals("Mine rc status close", text("tv_status"));
        assertEquals(Integer.valueOf(0), TmlrFacade.getInstance().getOwner().getCurrentPreference().getRandomChatAvailable());
        assertTrue("left the queue", room.ended);
    }

    /** Whether a list holds a user of that name (FriendItem rows), shown or scrolled away. */
    private static boolean listed(android.widget.ListView lv, String name) {
        for (int k = 0; k < lv.getAdapter().getCount(); k++) {
            Object o = lv.getAdapter().getItem(k);
            if (o instanceof FriendItem && name.equals(((FriendItem) o).getName())) {
                return true;
            }
        }
        return false;
    }

    private Store.RandomRoom roomOf(long user) {
        Store.RandomRoom found = null;
        for (Store.RandomRoom r : server().store().rooms.values()) {
            if (r.a == user || (r.b != null && r.b == user)) {
                found = r;
            }
        }
        return found;
    }

    private String text(String id) {
        android.view.View v = host.find(id);
        return v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText().toString() : null;
    }

    @Test
    public void d9_pointsExchangeForSweetBeans() {
        long me = loginAs("Dora", u -> u.score = 1234);
        open(com.dorronex.sweetlover.activity2.Score1Activity.class);
        assertEquals("1234", text("tv_score"));
        host.tap("bt_exchange_midou");
        host.pump(300);
        assertEquals("Score2Activity", host.top().getClass().getSimpleName());
        assertEquals("123", text("tv_exchange_midou"));
        host.tap("btn_ok");
        host.pump(1000);
        assertEquals("Score3Activity", host.top().getClass().getSimpleName());
        assertEquals("123", text("tv_current_midou"));
        assertEquals(4, server().store().user(me).score);
        assertEquals(123, server().store().user(me).balance);
    }

    @Test
    public void d9_tooFewPointsStayOnTheFirstStep() {
        loginAs("Alice");
        open(com.dorronex.sweetlover.activity2.Score1Activity.class);
        host.tap("bt_exchange_midou");
        host.pump(300);
        assertEquals("At least 1000 points are needed", ShadowToast.getTextOfLatestToast());
        assertEquals("Score1Activity", host.top().getClass().getSimpleName());
    }

    @Test
    public void d7_paidBroadcastIsPublished() {
        long me = loginAs("Frank", u -> u.balance = 600);
        open(com.dorronex.sweetlover.activity2.EditMiniNotificationActivity.class);
        host.pump(500);
        host.type("notification_publish_info", "coffee tonight?");
        host.tap("notification_publish");
        host.tap("dialog_del_ok");
        host.pump(1000);
        boolean stored = false;
        for (Store.TextPushRec t : server().store().textPushes) {
            stored |= t.uid == me && "coffee tonight?".equals(t.content);
        }
        assertTrue("the broadcast is stored", stored);
        assertTrue(server().store().user(me).balance < 600);
    }

    @Test
    public void d7_broadcastWithoutBalanceGoesToTopUp() {
        loginAs("Alice");
        open(com.dorronex.sweetlover.activity2.EditMiniNotificationActivity.class);
        host.pump(500);
        assertEquals("\u53bb\u5145\u503c", text("notification_publish"));
        host.type("notification_publish_info", "hello all");
        host.tap("notification_publish");
        host.tap("dialog_del_ok");
        host.pump(300);
        assertEquals("MyAccountActivity", host.top().getClass().getSimpleName());
    }

    @Test
    public void d4_filterLovers() throws Exception {
        loginAs("Alice");
        Peer gina = newPeer("Gina", 0);
        server().store().user(gina.id).provider = true;
        open(com.dorronex.sweetlover.activity2.SelectLoverActivity.class);
        host.pump(1000);
        assertTrue("the server's lovers are listed", listed((android.widget.ListView) host.find("select_lover_listview"), "Gina"));
        host.tap("sex_ll");
        android.widget.RadioGroup sexes = (android.widget.RadioGroup) host.find("select_tabs_rg");
        assertTrue(texts(sexes), texts(sexes).contains("Male"));
        sexes.findViewById(1).performClick(); // male lovers only
        host.pump(1000);
        android.widget.ListView lovers = (android.widget.ListView) host.top().findViewById(R.id.select_lover_listview);
        assertTrue("a woman is filtered out", !listed(lovers, "Gina"));
    }

    @Test
    public void d6_providerSetsTheVideoCallPrice() {
        long me = loginAs("Hana", u -> {
            u.provider = true;
            u.p.professional = 1;
        });
        open(com.dorronex.sweetlover.activity2.EditPhoneChatPriceActivity.class);
        android.view.ViewGroup grid = (android.view.ViewGroup) host.find("gv_price");
        for (int k = 0; k < grid.getChildCount(); k++) {
            if (texts(grid.getChildAt(k)).contains("30 coins/min")) {
                grid.getChildAt(k).performClick();
            }
        }
        host.tap("btn_edit");
        host.pump(1000);
        assertEquals("Price saved", ShadowToast.getTextOfLatestToast());
        assertTrue(!(host.top() instanceof com.dorronex.sweetlover.activity2.EditPhoneChatPriceActivity));
        assertEquals(Integer.valueOf(30), server().store().user(me).p.videoPrice);
    }

    @Test
    public void d5_applyingAsLoverAsksForACompleteProfileFirst() {
        loginAs("Alice");
        open(com.dorronex.sweetlover.activity2.ApplyBecomeLoversActivity.class);
        host.type("apply_username_qq", "12345");
        host.tap("apply");
        assertTrue(host.dialog() != null);
        host.tap("btn_right"); // to the profile editor
        host.pump(300);
        assertEquals("EditProfileActivity", host.top().getClass().getSimpleName());
    }

    @Test
    public void d3_loverGrabsAQuickDateOrderAndChats() throws Exception {
        long me = loginAs("Hana", u -> u.provider = true);
        Peer ivan = newPeer("Ivan", 1);
        server().store().user(ivan.id).balance = 100;
        Protocol.PostFastOrder.C2S in = new Protocol.PostFastOrder.C2S();
        in.token = ivan.token;
        in.days = 20;
        in.type = 5;
        in.requestType = 1;
        in.anonymousOrder = 0;
        in.topic = "";
        String orderId = api("POST_CREATE_FAST_ORDER", in, new Protocol.PostFastOrder.S2C()).fastOrderId;

        open(com.dorronex.sweetlover.activity2.RefreshGrabOrderActivity.class);
        host.pump(1000);
        tapRow("grab_order_listView", "Ivan");
        host.pump(1000);
        assertEquals("LeChatActivity", host.top().getClass().getSimpleName());
        assertEquals("Ivan", text("title_mid_text"));
        Store.FastOrderRec f = server().store().fastOrders.get(orderId);
        assertEquals(1, f.state);
        assertEquals(Long.valueOf(me), f.lover);
    }

    // ------------------------------------------------------------------ screens that nothing starts

    @Test
    public void screensThatNothingStartsOpen() {
        loginAs("Alice");
        Class<?>[] screens = {com.dorronex.sweetlover.activity2.NewBidirectionalChatActivity.class,
                com.dorronex.sweetlover.activity2.AnonymousChatActivity.class,
                com.dorronex.sweetlover.activity2.RefreshGrabOrderActivity.class,
                com.dorronex.sweetlover.activity2.RandomChatSettingActivity.class,
                com.dorronex.sweetlover.activity2.HistoryOrderListActivity.class,
                com.dorronex.sweetlover.activity2.ServiceHistoryOrderActivity.class};
        for (Class<?> screen : screens) {
            open(screen);
            assertEquals(screen.getSimpleName(), host.top().getClass().getSimpleName());
            host.back();
            host.pump(200);
        }
        // the matching screen waits for the order it was given
        com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder order = new com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder();
        order.setId("o1");
        host.top().startActivity(new Intent(host.top(), com.dorronex.sweetlover.activity2.LoverMachingActivity.class)
                .putExtra(com.dorronex.sweetlover.activity2.LoverMachingActivity.ORDER, order));
        host.pump(500);
        assertEquals("LoverMachingActivity", host.top().getClass().getSimpleName());
    }
}
