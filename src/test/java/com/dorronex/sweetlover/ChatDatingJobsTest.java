/*
 * Drives the app's chat, call, date, quick-date, random-match, points and lover-application
 * screens under Robolectric, and checks each result both on screen and in the stub server's store
 * or IM relay. Every test logs in through the real register and log-in screens via loginAs, which
 * registers a nickname once and caches its mobile and password in two static maps. The other party
 * is a separate client made with newPeer or register and set up through the stub server's API and
 * store. Peer chat messages and call signals are posted to the relay's /im/send in the app's own
 * IM encoding, and what the app sends is read back from the relay and decoded the same way. Waits
 * go through until, which pumps the host in 50 ms steps until a condition holds or a deadline
 * passes.
 */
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
import com.tencent.TIMMessage;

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

/** Chat, calls and dating jobs, run through the app's screens. */
public class ChatDatingJobsTest extends JobTestBase {
    /**
     * Maps a nickname to the mobile registered for it; static, so any later call with the same
     * nickname gets the cached mobile while the class stays loaded; reads and writes lock on this
     * map.
     */
    private static final Map<String, String> ACCOUNTS = new HashMap<>();
    /**
     * Maps a mobile to its log-in password: the SMS code captured at registration, or a value put
     * in by hand for accounts made with register; written under the ACCOUNTS lock.
     */
    private static final Map<String, String> PASSWORDS = new HashMap<>();

    /** The mobile of an account made once per run through the register screens (phone, SMS code, profile). */
    private String account(String who) {
        // Only the lookup is locked; the registration below runs unlocked, and its result is
        // stored under the lock again at the end.
        synchronized (ACCOUNTS) {
            String mobile = ACCOUNTS.get(who);
            if (mobile != null) {
                return mobile;
            }
        }
        // The register button exists only on the start screen; when it is missing, the start
        // activity is launched on top of whatever shows so the flow below can begin.
        if (host.find("btn_register") == null) {
            // another account of this run is still logged in: the start screen, as after a log-out
            host.top().startActivity(new Intent(host.top(), com.dorronex.sweetlover.activity2.RegisterAndLoginActivity.class));
            host.pump(300);
        }
        host.tap("btn_register");
        // The number to register; it becomes this account's key in PASSWORDS and its log-in name.
        String mobile = newMobile();
        host.type("register_phone_edit", mobile);
        host.tap("register_btn");
        until("the code screen", () -> host.find("auth_code_edit") != null);
        // The SMS code is read from the stub server's store, not from the phone, and is kept below
        // as the log-in password.
        String code = server().store().lastCode(mobile);
        host.type("auth_code_edit", code);
        host.tap("auth_code_ok_btn");
        until("the profile screen", () -> host.find("improve_profile_nick_edit") != null);
        host.type("improve_profile_nick_edit", who);
        // A fixed birthday fills the profile form; the nickname typed is the same string used as
        // the map key.
        host.type("improve_profile_birthday_edit", "1995-05-05");
        host.tap("improve_profile_save_btn");
        // The account counts as made only once MainActivity is on top, and only then is it cached,
        // so a run that fails here puts nothing in the maps.
        until("the main screen", () -> host.top() instanceof com.dorronex.sweetlover.activity2.MainActivity);
        synchronized (ACCOUNTS) {
            ACCOUNTS.put(who, mobile);
            PASSWORDS.put(mobile, code);
        }
        return mobile;
    }

    /** Logs in through LoginActivity (the register screen's code is the password); answers the user id. */
    private long loginAs(String who) {
        // The plain log-in, with nothing seeded on the server first.
        return loginAs(who, null);
    }

    /** The same, with something the server already holds for the user before the log-in (points, balance). */
    private long loginAs(String who, java.util.function.Consumer<Store.UserRec> before) {
        host.launch();
        // Waits until SplashActivity is no longer on top, so the lookups below act on the screen
        // that follows it.
        until("the app starts", () -> !(host.top() instanceof com.dorronex.sweetlover.activity2.SplashActivity));
        String mobile = account(who);
        // The record is fetched after account(), so it exists; the before callback edits it in
        // place, so the server already holds the seeded points, balance or flags when the app logs
        // in.
        Store.UserRec u = server().store().userByMobile(mobile);
        if (before != null) {
            before.accept(u);
        }
        // If the start screen with its log-in button shows, it is tapped; otherwise LoginActivity
        // is started directly, as happens when another account of this run is logged in.
        if (host.find("btn_login") != null) {
            host.tap("btn_login");
        } else {
            host.top().startActivity(new Intent(host.top(), com.dorronex.sweetlover.activity2.LoginActivity.class));
            host.pump(300);
        }
        host.type("login_account_edit", mobile);
        host.type("login_password_edit", PASSWORDS.get(mobile));
        host.tap("login_btn");
        // Log-in counts as done only when MainActivity is on top and the IM manager reports a
        // log-in user, so the relay traffic that follows has a session.
        until("logged in", () -> host.top() instanceof com.dorronex.sweetlover.activity2.MainActivity
                && com.tencent.TIMManager.getInstance().getLoginUser() != null);
        // The server's user id is returned; tests address this account by it in the relay and the
        // store.
        return u.id;
    }

    // ------------------------------------------------------------ the other user, as another client

    private Peer newPeer(String name, int gender) throws Exception {
        // A plain peer: register gets no birthday and false, where the lover-making tests pass a
        // date and true.
        return register(name, gender, null, false);
    }

    private byte[] http(String method, String path, byte[] body, String type) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server().port() + path).openConnection();
        c.setRequestMethod(method);
        c.setConnectTimeout(5000);
        c.setReadTimeout(30000);
        // A body is written only when one is given; GET downloads pass null for both body and
        // type.
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            try (OutputStream os = c.getOutputStream()) {
                os.write(body);
            }
        }
        // For status 400 and up the error stream is read, since getInputStream throws there; this
        // returns the server's error body, and getErrorStream may give null.
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        // Copies 4 KB at a time until read reports the end; the null check turns an absent error
        // stream into an empty array.
        for (int n; in != null && (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        c.disconnect();
        return buf.toByteArray();
    }

    /** The peer sends a chat message through the IM relay, encoded as the app's IM encodes it. */
    private void imSend(long from, long to, LeChatInfo ci) throws Exception {
        // The message goes through the same converter and encoder the app uses, so it arrives with
        // the wire shape the app parses.
        JsonArray elems = com.tencent.TIMManager.encode(TIMElemConvert.convert(ci));
        JsonObject body = new JsonObject();
        body.addProperty("from", String.valueOf(from));
        body.addProperty("to", String.valueOf(to));
        body.add("elems", elems);
        // The response is ignored; tests confirm delivery by what the app then shows.
        http("POST", "/im/send", body.toString().getBytes(StandardCharsets.UTF_8), "application/json");
    }

    /** What the relay holds for a user, decoded as the app's IM decodes it. */
    private String imReceivedBy(long user) {
        StringBuilder sb = new StringBuilder();
        // Each relay entry becomes one "from: elems" line with elems as raw JSON, so tests can
        // search for text and check the sender prefix, e.g. a line starting "42: ".
        for (JsonObject m : server().im().messagesFor(String.valueOf(user))) {
            sb.append(m.get("from").getAsString()).append(": ").append(m.get("elems")).append('\n');
        }
        return sb.toString();
    }

    /** The peer as the app knows a user: the server's user view, converted as the app converts it. */
    private FriendItem friend(Peer p) throws Exception {
        // The request carries only the peer's token; the answer's user is converted with the app's
        // ProtoConverter into the FriendItem the chat intents take.
        Protocol.GetUserInfo.C2S in = new Protocol.GetUserInfo.C2S();
        in.token = p.token;
        Protocol.GetUserInfo.S2C out = api("POST_USER_INFO", in, new Protocol.GetUserInfo.S2C());
        return com.dorronex.sweetlover.proto.generated.ProtoConverter.getFriendItemFromUser(out.user);
    }

    private void openChat(Intent i) {
        host.top().startActivity(i);
        // Waits until LeChatActivity is on top and its title text is not the empty string.
        until("the chat opens", () -> host.top() instanceof com.dorronex.sweetlover.activity2.chat.ui.LeChatActivity
                && !"".equals(text("title_mid_text")));
    }

    // ------------------------------------------------------------------ C. chat and calls

    private LeChatInfo text(long from, long to, String content) {
        LeChatInfo ci = new LeChatInfo();
        // Type 1 is the text message; sender and receiver are user ids as strings, the same form
        // the relay keys messages by.
        ci.setType(1);
        ci.setFrom(String.valueOf(from));
        ci.setTo(String.valueOf(to));
        ci.setContent(content);
        ci.setCreateAt(System.currentTimeMillis());
        return ci;
    }

    /** Taps the row of a list that shows this text, as a finger on the row would. */
    private void tapRow(String listId, String rowText) {
        // Only rows on screen are searched, so the text must be visible; a child's index plus the
        // first visible position gives its adapter position, e.g. child 2 under first visible 5 is
        // position 7.
        android.widget.ListView lv = (android.widget.ListView) host.find(listId);
        for (int k = 0; k < lv.getChildCount(); k++) {
            android.view.View row = lv.getChildAt(k);
            if (texts(row).contains(rowText)) {
                int pos = lv.getFirstVisiblePosition() + k;
                // performItemClick runs the list's item-click listener as a tap would; the
                // one-second pump lets the resulting screen come up.
                lv.performItemClick(row, pos, lv.getItemIdAtPosition(pos));
                host.pump(1000);
                return;
            }
        }
        // No visible row of the list carried the text.
        throw new AssertionError("no row with " + rowText + " in " + listId);
    }

    /**
     * Gathers the text of a view and all its descendants depth-first, one line per TextView, so
     * containment checks see text nested at any depth.
     */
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
    public void textSentInTheChatReachesThePeer() throws Exception {
        // The sender starts with a balance of 500 so the per-message charge does not block
        // sending.
        long me = loginAs("Carol", u -> u.balance = 500);
        Peer bob = newPeer("Bob", 1);
        openChat(LeChatTool.talkIntent(friend(bob), 0));
        host.type("et_sendmessage", "hello bob");
        // a tap on an emoji of the panel puts it into the field (at the cursor), shown as its picture
        host.tap("ib_emoj");
        host.press("vp_leemoj#2");
        // In the field the emoji shows as the token [emoj_f02] right after the typed text; on the
        // wire below it becomes :/02.
        assertTrue(host.show(), host.show().contains("et_sendmessage (ExpressionEditView) \"hello bob[emoj_f02]\""));
        host.tap("btn_send");
        // The relay is polled until the text arrives; after that the field must be empty and the
        // chat must show the message with the emoji token.
        until("the message reaches the relay", () -> imReceivedBy(bob.id).contains("hello bob"));
        assertTrue(host.show(), chatText().contains("hello bob [emoj_f02]"));
        assertEquals("", text("et_sendmessage"));
        String relay = imReceivedBy(bob.id);
        // The relay line must start with this user's id and carry the text with the emoji code in
        // place of the picture.
        assertTrue(relay, relay.startsWith(me + ": ") && relay.contains("\"text\":\"hello bob:/02\""));
        // the peer's client reads it back as the app's own message type
        JsonObject m = server().im().messagesFor(String.valueOf(bob.id)).get(0);
        // Element 1 holds the text; element 0 is the element imTypesFor reads the app's message
        // type from.
        assertEquals("hello bob:/02", m.getAsJsonArray("elems").get(1).getAsJsonObject().get("text").getAsString());
    }

    @Test
    public void pastedTextKeepsItsLinesAndMarkupCharacters() throws Exception {
        loginAs("Carol", u -> u.balance = 500);
        Peer bob = newPeer("Bob", 1);
        openChat(LeChatTool.talkIntent(friend(bob), 0));
        ((android.content.ClipboardManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CLIPBOARD_SERVICE)).setText("see you\nat 5 <ok> :/02");
        ((android.widget.EditText) host.find("et_sendmessage")).onTextContextMenuItem(android.R.id.paste);
        // The pasted line break shows as a space in the field, the angle brackets stay as typed,
        // and the emoji code turns into its token.
        assertTrue(host.show(), host.show().contains("\"see you at 5 <ok> [emoj_f02]\""));
        host.tap("btn_send");
        until("the message reaches the relay", () -> imReceivedBy(bob.id).contains("see you"));
        JsonObject m = server().im().messagesFor(String.valueOf(bob.id)).get(0);
        // a line break travels as <br>, as typed ones do
        assertEquals("see you<br>at 5 <ok> :/02", m.getAsJsonArray("elems").get(1).getAsJsonObject().get("text").getAsString());
    }

    @Test
    public void eachMessageOfANonMemberCostsABeanAndInputLocksWithoutBalance() throws Exception {
        // 500 lets the first message through.
        long me = loginAs("Carol", u -> u.balance = 500);
        Peer bob = newPeer("Bob", 1);
        openChat(LeChatTool.talkIntent(friend(bob), 0));
        host.type("et_sendmessage", "one");
        host.tap("btn_send");
        // the chat shows the balance the app holds less one message (10): 500, or 499 when a refresh of it came first
        until("the message is paid for", () -> String.valueOf(text("user_money_tv")).matches("49[01]\u871c\u8c46"));
        // The store holds the actual charge: 500 becomes 499, and the send field is still there.
        assertEquals(499, server().store().user(me).balance);
        assertTrue(host.find("et_sendmessage") != null);

        // A second account logged in within the same test; it gets no seeding and the store is
        // expected to hold a balance of 0 for it.
        long broke = loginAs("Alice");
        Peer dan = newPeer("Dan", 1);
        openChat(LeChatTool.talkIntent(friend(dan), 0));
        host.type("et_sendmessage", "two");
        host.tap("btn_send");
        // The server refuses the send, shown as a toast; the balance stays at 0, the send field
        // disappears and the membership entry appears in its place.
        until("the server refuses", () -> "Not enough balance, please top up".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Not enough balance, please top up", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server().store().user(broke).balance);
        assertTrue("input locked", host.find("et_sendmessage") == null);
        assertTrue("membership offered", host.find("membership_entry") != null);
    }

    @Test
    public void textFromThePeerShowsInTheSessionListWithUnreadAndInTheChat() throws Exception {
        // Logs in without seeding; the peer's message is injected straight into the relay.
        long me = loginAs("Alice");
        Peer bob = newPeer("Bob", 1);
        imSend(bob.id, me, text(bob.id, me, "hi alice"));
        // The unread total on the main screen reads 1 once the app has taken the message from the
        // relay.
        until("the message arrives", () -> "1".equals(text("tv_total_unread_count")));
        open(com.dorronex.sweetlover.activity2.ChatHistoryActivity.class);
        until("the session shows", () -> "Bob".equals(text("dating_item_title_tv")));
        assertEquals("Bob", text("dating_item_title_tv"));
        assertEquals("hi alice", text("dating_item_desc_tv"));
        assertEquals("1", text("dating_notification_badge_tv"));
        // Tapping the session row must open LeChatActivity, which then shows the message.
        tapRow("dating_lv", "Bob");
        assertEquals("LeChatActivity", host.top().getClass().getSimpleName());
        until("the message shows in the chat", () -> chatText().contains("hi alice"));
        assertTrue(host.show(), chatText().contains("hi alice"));

        // the app in the background with this chat open: the next message notifies and counts unread
        host.home();
        imSend(bob.id, me, text(bob.id, me, "are you there"));
        until("the message notifies", () -> host.notes().contains("New message from Bob: are you there"));
        // The data helper counts exactly one unread message for the peer's session while the app
        // is away, even though the chat is the top screen.
        assertEquals(1, com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper.getInstance().getUnreadCount(String.valueOf(bob.id), 0));
        // Back in front, the chat lists the message that came while away.
        host.launch();
        until("the message shows in the chat", () -> chatText().contains("are you there"));
        assertTrue(host.show(), chatText().contains("are you there"));
    }

    @Test
    public void sessionListOpensAndDeletesASession() throws Exception {
        long me = loginAs("Alice");
        Peer eve = newPeer("Eve", 0);
        imSend(eve.id, me, text(eve.id, me, "hello from eve"));
        until("the message arrives", () -> "1".equals(text("tv_total_unread_count")));
        open(com.dorronex.sweetlover.activity2.ChatHistoryActivity.class);
        until("the session shows", () -> host.texts().contains("hello from eve"));
        assertTrue(host.texts().contains("hello from eve"));

        // The list reference is kept; its adapter count before the delete is the baseline for the
        // reload check.
        android.widget.ListView lv = (android.widget.ListView) host.find("dating_lv");
        int rows = lv.getAdapter().getCount();
        for (int k = 0; k < lv.getChildCount(); k++) {
            if (texts(lv.getChildAt(k)).contains("Eve")) {
                int pos = lv.getFirstVisiblePosition() + k;
                // The long-click listener is called directly with the row's adapter position,
                // worked out as in tapRow, bringing up the menu whose delete entry is tapped next.
                lv.getOnItemLongClickListener().onItemLongClick(lv, lv.getChildAt(k), pos, lv.getItemIdAtPosition(pos)); // a long press
            }
        }
        host.pump(200);
        host.tap("delete");
        // Deleting one session drops the count by exactly one, e.g. 3 rows become 2, and the
        // peer's text is gone from the screen.
        until("the session list reloads", () -> lv.getAdapter().getCount() == rows - 1);
        assertEquals(rows - 1, lv.getAdapter().getCount());
        assertTrue(!host.texts().contains("hello from eve"));

        // The anonymous session list must open from here too.
        open(com.dorronex.sweetlover.activity2.AnonymousSessionListActivity.class);
        assertEquals("AnonymousSessionListActivity", host.top().getClass().getSimpleName());
    }

    /** The app's message types (first byte of the first element) the relay holds for a user. */
    private java.util.List<Integer> imTypesFor(long user) {
        // Call signals are skipped; for each other message, element 0's data is Base64 of a Base64
        // string, decoded twice to bytes whose first byte is taken as the message type.
        java.util.List<Integer> out = new java.util.ArrayList<>();
        for (JsonObject m : server().im().messagesFor(String.valueOf(user))) {
            JsonObject first = m.getAsJsonArray("elems").get(0).getAsJsonObject();
            if (!"ILVCall".equals(first.get("desc").getAsString())) {
                byte[] head = Base64.getDecoder().decode(new String(Base64.getDecoder().decode(first.get("data").getAsString()), StandardCharsets.UTF_8));
                // The cast keeps the byte's sign, so only types 0 to 127 read as themselves; the
                // types checked here are 20, 21, 26 and 31.
                out.add((int) head[0]);
            }
        }
        return out;
    }

    @Test
    public void truthOrDareAndDiceGoToThePeer() throws Exception {
        loginAs("Carol", u -> u.balance = 500);
        Peer bob = newPeer("Bob", 1);
        openChat(LeChatTool.talkIntent(friend(bob), 0));
        host.tap("ib_chat_more_add");
        host.tap("ll_chat_more_truth_or_dare");
        // Truth or dare sends two chat messages, a note and a question, so the wait is for exactly
        // two decoded messages.
        until("the note and the question reach the relay", () -> imMessagesFor(bob.id).size() == 2);
        String quest = null;
        // The app picks the question; any of these six is accepted, the last one found on screen
        // is kept, and the relay must carry that same text.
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
        // A dice roll goes out with type 31 in its header byte.
        until("the dice reaches the relay", () -> imTypesFor(bob.id).contains(31));
        assertTrue(imTypesFor(bob.id).toString(), imTypesFor(bob.id).contains(31));
    }

    @Test
    public void anonymousChatShowsTheCover() throws Exception {
        loginAs("Carol", u -> u.balance = 500);
        Peer bob = newPeer("Bob", 1);
        // as the app opens an anonymous chat (GrabFastOrder, notifications)
        Intent anon = LeChatTool.talkAnonymousIntent(friend(bob), 0)
                .setAction(com.dorronex.sweetlover.activity2.ExternalEntryActivity.ACTION_TALK_TO_ANONYMOUS);
        // After the chat opens, another second of pumping comes before the title is read.
        openChat(anon);
        host.pump(1000);
        String title = text("title_mid_text");
        assertTrue("the peer shows under the server's cover, not the name: " + title,
                title.matches("(Moon|Breeze|Star|Cloud|Rain|Maple) \\d+"));
        // Sending in the anonymous chat still delivers to the peer's real id in the relay.
        host.type("et_sendmessage", "guess who");
        host.tap("btn_send");
        until("the message reaches the relay", () -> imReceivedBy(bob.id).contains("guess who"));
        assertTrue(host.texts().contains("guess who"));
        assertTrue(imReceivedBy(bob.id).contains("guess who"));
    }

    /** Call signals the relay holds for a user (the call SDK's messages), in order. */
    private java.util.List<JsonObject> callSignalsFor(long user) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject m : server().im().messagesFor(String.valueOf(user))) {
            JsonArray elems = m.getAsJsonArray("elems");
            // Only single-element messages whose description is ILVCall count; their data is
            // Base64 JSON with action, callId and the rest, returned in relay order.
            if (elems.size() == 1 && "ILVCall".equals(elems.get(0).getAsJsonObject().get("desc").getAsString())) {
                out.add(JsonParser.parseString(new String(Base64.getDecoder().decode(
                        elems.get(0).getAsJsonObject().get("data").getAsString()), StandardCharsets.UTF_8)).getAsJsonObject());
            }
        }
        return out;
    }

    /** The peer's call SDK answers: a signal as ILVCallManager sends it. */
    private void callSignal(long from, long to, String action, int callId) throws Exception {
        // The payload has the shape callSignalsFor reads: an action such as invite, accept or end,
        // the call id, callType 1 and empty tips.
        JsonObject data = new JsonObject();
        data.addProperty("action", action);
        data.addProperty("callId", callId);
        data.addProperty("callType", 1);
        data.addProperty("tips", "");
        JsonObject e = new JsonObject();
        e.addProperty("kind", "custom");
        e.addProperty("data", Base64.getEncoder().encodeToString(data.toString().getBytes(StandardCharsets.UTF_8)));
        e.addProperty("desc", "ILVCall");
        // desc is what callSignalsFor and imTypesFor test to tell call signals apart; ext carries
        // the same name Base64-encoded.
        e.addProperty("ext", Base64.getEncoder().encodeToString("ILVCall".getBytes(StandardCharsets.UTF_8)));
        JsonArray elems = new JsonArray();
        elems.add(e);
        JsonObject body = new JsonObject();
        body.addProperty("from", String.valueOf(from));
        body.addProperty("to", String.valueOf(to));
        body.add("elems", elems);
        // Posted through the same relay endpoint as chat messages.
        http("POST", "/im/send", body.toString().getBytes(StandardCharsets.UTF_8), "application/json");
    }

    @Test
    public void paidCallIsMadeAnsweredAndEnded() throws Exception {
        long me = loginAs("Carol", u -> u.balance = 500);
        Peer bob = newPeer("Bob", 1);
        // The callee is marked a provider in the store before the chat opens.
        server().store().user(bob.id).provider = true;
        openChat(LeChatTool.talkIntent(friend(bob), 0));
        host.tap("phone_iv");
        host.tap("btn_right"); // not on Wi-Fi: go on
        assertEquals("Call price", text("pop_select_dialog_title"));
        host.tap("btn_right"); // call at that price
        // Once both dialogs are confirmed, the call rings as at least one call signal for the
        // callee, with BidirectionalChatActivity on top.
        until("the callee's phone rings", () -> !callSignalsFor(bob.id).isEmpty());
        assertEquals("BidirectionalChatActivity", host.top().getClass().getSimpleName());
        java.util.List<JsonObject> sig = callSignalsFor(bob.id);
        assertEquals("the callee's phone rings", "invite", sig.get(0).get("action").getAsString());
        // The order paying for the call is found by scanning the store for a record from this user
        // to the callee; the loop keeps the last such record.
        Store.OrderRec order = null;
        for (Store.OrderRec o : server().store().orders.values()) {
            if (o.user == me && o.lover == bob.id) {
                order = o;
            }
        }
        assertTrue("the call is paid for", order != null);

        // The peer answers with the callId taken from the app's invite, so the accept refers to
        // that call.
        callSignal(bob.id, me, "accept", sig.get(0).get("callId").getAsInt());
        // Once the accept is processed, the status reads MATCH SUCCESS and the clock starts at
        // 00:0.
        until("the call is taken", () -> String.valueOf(text("tv_status")).contains("MATCH SUCCESS") && text("tv_time").startsWith("00:0"));
        assertTrue(text("tv_status"), text("tv_status").contains("MATCH SUCCESS"));
        assertTrue("the call clock runs", text("tv_time").startsWith("00:0"));

        host.tap("ib_hangup");
        // Hanging up must send an end signal, which must be the newest signal, and return to the
        // chat.
        until("the call ends", () -> callSignalsFor(bob.id).stream().anyMatch(s -> "end".equals(s.get("action").getAsString())));
        sig = callSignalsFor(bob.id);
        assertEquals("end", sig.get(sig.size() - 1).get("action").getAsString());
        assertEquals("LeChatActivity", host.top().getClass().getSimpleName());
    }

    @Test
    public void callWithoutEnoughBalanceOffersTopUp() throws Exception {
        // No balance is seeded, so the call price check fails.
        loginAs("Alice");
        Peer bob = newPeer("Bob", 1);
        server().store().user(bob.id).provider = true;
        openChat(LeChatTool.talkIntent(friend(bob), 0));
        host.tap("phone_iv");
        host.tap("btn_right"); // not on Wi-Fi: go on
        // After the Wi-Fi warning the dialog reports too little balance; its right button leads to
        // MyAccountActivity and no call signal is sent.
        assertEquals("Not enough balance for a call", text("pop_select_dialog_content"));
        host.tap("btn_right"); // to the account
        host.pump(500);
        assertEquals("MyAccountActivity", host.top().getClass().getSimpleName());
        assertTrue("no call is made", callSignalsFor(bob.id).isEmpty());
    }

    // ------------------------------------------------------------------ D. dating

    private void open(Class<?> screen) {
        // Starts the screen on top of the current one and pumps 800 ms without waiting for any
        // condition.
        host.top().startActivity(new Intent(host.top(), screen));
        host.pump(800);
    }

    @Test
    public void randomCallOptInJoinsAndLeavesTheQueue() {
        long me = loginAs("Alice");
        open(com.dorronex.sweetlover.activity2.RandomChatSettingActivity.class);
        // The switch starts off for a fresh account.
        assertEquals("Random calls are off", text("tv_status"));

        host.tap("tb_random_chat");
        // Turning it on creates a room in the store with this user that is not ended; the status
        // text and the preference flag, 1, follow.
        until("waiting in the random-call queue", () -> roomOf(me) != null && !roomOf(me).ended);
        assertEquals("Random calls are on", text("tv_status"));
        assertEquals(Integer.valueOf(1), TmlrFacade.getInstance().getOwner().getCurrentPreference().getRandomChatAvailable());
        Store.RandomRoom room = roomOf(me);
        assertTrue("waiting in the random-call queue", room != null && !room.ended);

        host.tap("tb_random_chat");
        // Turning it off ends that same room object and sets the flag back to 0; the room captured
        // earlier is checked, not a fresh roomOf lookup.
        until("left the queue", () -> room.ended);
        assertEquals("Random calls are off", text("tv_status"));
        assertEquals(Integer.valueOf(0), TmlrFacade.getInstance().getOwner().getCurrentPreference().getRandomChatAvailable());
        assertTrue("left the queue", room.ended);
    }

    /** Whether a list holds a user of that name (FriendItem rows), shown or scrolled away. */
    private static boolean listed(android.widget.ListView lv, String name) {
        // Walks the adapter's items rather than the visible children, so rows scrolled off screen
        // count too; only FriendItem rows are compared by name.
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
            // r.b is checked for null first, because comparing a null boxed value with a long
            // unboxes it and throws; a room with only side a filled is still found through a.
            if (r.a == user || (r.b != null && r.b == user)) {
                // The last match in the map's iteration order wins when a user has several rooms.
                found = r;
            }
        }
        return found;
    }

    private String text(String id) {
        android.view.View v = host.find(id);
        // null when the id is not found or the view is not a TextView, so callers compare with
        // "x".equals(...) or wrap the result in String.valueOf.
        return v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText().toString() : null;
    }

    @Test
    public void pointsExchangeForSweetBeans() {
        // 1234 points: the exchange gives 123 beans and leaves 4, since 1234 = 123 × 10 + 4.
        long me = loginAs("Dora", u -> u.score = 1234);
        open(com.dorronex.sweetlover.activity2.Score1Activity.class);
        assertEquals("1234", text("tv_score"));
        host.tap("bt_exchange_midou");
        host.pump(300);
        // The second step shows the beans on offer before the confirm.
        assertEquals("Score2Activity", host.top().getClass().getSimpleName());
        assertEquals("123", text("tv_exchange_midou"));
        host.tap("btn_ok");
        until("the exchange is done", () -> host.top() instanceof com.dorronex.sweetlover.activity2.Score3Activity);
        assertEquals("Score3Activity", host.top().getClass().getSimpleName());
        assertEquals("123", text("tv_current_midou"));
        // The store must agree with the screen: 4 points left and a balance of 123.
        assertEquals(4, server().store().user(me).score);
        assertEquals(123, server().store().user(me).balance);
    }

    @Test
    public void tooFewPointsStayOnTheFirstStep() {
        // A fresh account has no seeded points, under the 1000 the toast names, so the tap leaves
        // Score1Activity on top.
        loginAs("Alice");
        open(com.dorronex.sweetlover.activity2.Score1Activity.class);
        host.tap("bt_exchange_midou");
        host.pump(300);
        assertEquals("At least 1000 points are needed", ShadowToast.getTextOfLatestToast());
        assertEquals("Score1Activity", host.top().getClass().getSimpleName());
    }

    @Test
    public void paidBroadcastIsPublished() {
        long me = loginAs("Frank", u -> u.balance = 600);
        open(com.dorronex.sweetlover.activity2.EditMiniNotificationActivity.class);
        // The publish button's label depends on the balance; Publish shows once the seeded 600 has
        // loaded.
        until("the balance loads", () -> "Publish".equals(text("notification_publish")));
        host.type("notification_publish_info", "coffee tonight?");
        host.tap("notification_publish");
        // dialog_del_ok confirms the paid publish in the dialog the publish tap brings up.
        host.tap("dialog_del_ok");
        // The broadcast is looked for among the store's text pushes by user id and content.
        until("the broadcast is stored", () -> server().store().textPushes.stream().anyMatch(t -> t.uid == me && "coffee tonight?".equals(t.content)));
        boolean stored = false;
        for (Store.TextPushRec t : server().store().textPushes) {
            // stored becomes true if any record matches; the balance must then be under 600, the
            // exact price is not checked.
            stored |= t.uid == me && "coffee tonight?".equals(t.content);
        }
        assertTrue("the broadcast is stored", stored);
        assertTrue(server().store().user(me).balance < 600);
    }

    @Test
    public void broadcastWithoutBalanceGoesToTopUp() {
        loginAs("Alice");
        open(com.dorronex.sweetlover.activity2.EditMiniNotificationActivity.class);
        // With no balance the button shows a different label, compared as its escaped text; the
        // same taps then lead to MyAccountActivity instead of publishing.
        until("the balance loads", () -> "\u53bb\u5145\u503c".equals(text("notification_publish")));
        assertEquals("\u53bb\u5145\u503c", text("notification_publish"));
        host.type("notification_publish_info", "hello all");
        host.tap("notification_publish");
        host.tap("dialog_del_ok");
        host.pump(300);
        assertEquals("MyAccountActivity", host.top().getClass().getSimpleName());
    }

    @Test
    public void filterLovers() throws Exception {
        loginAs("Alice");
        Peer gina = newPeer("Gina", 0);
        // The gender-0 peer is made a provider so the lover list includes that account.
        server().store().user(gina.id).provider = true;
        open(com.dorronex.sweetlover.activity2.SelectLoverActivity.class);
        until("the lovers load", () -> listed((android.widget.ListView) host.find("select_lover_listview"), "Gina"));
        assertTrue("the server's lovers are listed", listed((android.widget.ListView) host.find("select_lover_listview"), "Gina"));
        host.tap("sex_ll");
        android.widget.RadioGroup sexes = (android.widget.RadioGroup) host.find("select_tabs_rg");
        assertTrue(texts(sexes), texts(sexes).contains("Male"));
        // The radio button with id 1 is the male choice; after it the list must reload without the
        // gender-0 account.
        sexes.findViewById(1).performClick(); // male lovers only
        // The list view is looked up again through R.id on each poll instead of reusing an earlier
        // reference.
        until("the list reloads", () -> !listed((android.widget.ListView) host.top().findViewById(R.id.select_lover_listview), "Gina"));
        android.widget.ListView lovers = (android.widget.ListView) host.top().findViewById(R.id.select_lover_listview);
        assertTrue("a woman is filtered out", !listed(lovers, "Gina"));
    }

    @Test
    public void providerSetsHerVoiceCallPriceFromMine() throws Exception {
        // The store flag is on only while the account is registered, and finally turns it off even
        // if registration fails.
        server().store().professional = true; // as -Dsweetlover.professional=true does
        Peer nina;
        try {
            nina = register("Nina", 0, "1996-06-06", true); // a lover the server accepts
        } finally {
            server().store().professional = false;
        }
        // The account came from register, not the register screens, so it is put in the maps by
        // hand with the password secret; account() then returns it without registering again.
        ACCOUNTS.put("Nina", nina.mobile); // she logs in on this phone
        PASSWORDS.put(nina.mobile, "secret");
        long me = loginAs("Nina");
        host.tap("rb_mine");
        // The price entry shows only on a lover's Mine page; up to 5 s allowed.
        until("a lover's Mine page", () -> host.find("lover_phone_chat_price") != null, 5000);
        host.tap("lover_phone_chat_price");
        assertEquals("EditPhoneChatPriceActivity", host.top().getClass().getSimpleName());
        assertEquals("a professional sets her prices", "Pick what your calls cost per minute", text("tv_text"));
        host.press("audio_price_tip"); // the voice price
        android.view.ViewGroup grid = (android.view.ViewGroup) host.find("gv_price_audio");
        for (int k = 0; k < grid.getChildCount(); k++) {
            // Every cell whose text includes 80 coins/min is clicked.
            if (texts(grid.getChildAt(k)).contains("80 coins/min")) {
                grid.getChildAt(k).performClick();
            }
        }
        host.tap("btn_edit");
        until("the price is saved", () -> "Price saved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Price saved", ShadowToast.getTextOfLatestToast());
        assertTrue(!(host.top() instanceof com.dorronex.sweetlover.activity2.EditPhoneChatPriceActivity));
        // The price is checked in the store, then through the API as a third account sees it, by
        // asking for this user's id with that account's token.
        assertEquals(Integer.valueOf(80), server().store().user(me).p.audioPrice);
        Protocol.GetUserInfo.C2S info = new Protocol.GetUserInfo.C2S();
        info.token = newPeer("Otto", 1).token;
        info.userId = me;
        assertEquals("her profile on another phone", Integer.valueOf(80), api("POST_USER_INFO", info, new Protocol.GetUserInfo.S2C()).user.audioPrice);
    }

    @Test
    public void loverWhoseVoiceCallCostsTenPicksAnotherPrice() throws Exception {
        server().store().professional = true;
        Peer olga;
        try {
            olga = register("Olga", 0, "1996-06-06", true);
        } finally {
            server().store().professional = false;
        }
        ACCOUNTS.put("Olga", olga.mobile);
        PASSWORDS.put(olga.mobile, "secret");
        // The seeded price of 10 is set before log-in; the test checks that another price can
        // still be picked and saved over it.
        long me = loginAs("Olga", u -> u.p.audioPrice = 10); // she had picked the lowest price before
        host.tap("rb_mine");
        until("a lover's Mine page", () -> host.find("lover_phone_chat_price") != null, 5000);
        host.tap("lover_phone_chat_price");
        host.press("audio_price_tip");
        // Here the grid cell is picked by position 5, not by its text.
        host.press("gv_price_audio#5"); // 80 coins/min
        host.tap("btn_edit");
        until("the price is saved", () -> "Price saved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Integer.valueOf(80), server().store().user(me).p.audioPrice);
    }

    @Test
    public void applyingAsLoverAsksForACompleteProfileFirst() {
        loginAs("Alice");
        open(com.dorronex.sweetlover.activity2.ApplyBecomeLoversActivity.class);
        host.type("apply_username_qq", "12345");
        // Applying with an incomplete profile raises a dialog; its right button opens
        // EditProfileActivity.
        host.tap("apply");
        assertTrue(host.dialog() != null);
        host.tap("btn_right"); // to the profile editor
        host.pump(300);
        assertEquals("EditProfileActivity", host.top().getClass().getSimpleName());
    }

    /** A lover in service hears of a new quick date as a notification, which opens the grab screen; a grab opens the chat. */
    @Test
    public void loverHearsOfAQuickDateGrabsItAndChats() throws Exception {
        // Both provider flags are seeded before log-in.
        long me = loginAs("Hana", u -> {
            u.provider = true;
            u.serviceOn = true;
        });
        String regId = cn.jpush.android.api.JPushInterface.getRegistrationID(host.top());
        // The app must have sent its push registration id, which the server stores as pushToken;
        // up to 5 s.
        until("the phone is registered for pushes", () -> regId.equals(server().store().user(me).pushToken), 5000);
        Peer ivan = newPeer("Ivan", 1);
        // The customer gets 100 so the quick date can be placed; type 5 with 20 in days is the
        // same 20-minute date the later quick-date tests read back.
        server().store().user(ivan.id).balance = 100;
        Protocol.PostFastOrder.C2S in = new Protocol.PostFastOrder.C2S();
        in.token = ivan.token;
        in.days = 20;
        in.type = 5;
        in.requestType = 1;
        in.anonymousOrder = 0;
        in.topic = "";
        // Created through the API as the customer's own phone would; the returned id is the tag of
        // the notification looked for below.
        String orderId = api("POST_CREATE_FAST_ORDER", in, new Protocol.PostFastOrder.S2C()).fastOrderId;

        org.robolectric.shadows.ShadowNotificationManager notes = org.robolectric.Shadows.shadowOf(
                (android.app.NotificationManager) host.top().getSystemService(android.content.Context.NOTIFICATION_SERVICE));
        // The notification is looked up with the order id as tag and the grab screen's layout id
        // as its id, waiting up to 10 s.
        until("the quick date's notification shows", () -> notes.getNotification(orderId, R.layout.activity_fastgraborder) != null, 10000);
        notes.getNotification(orderId, R.layout.activity_fastgraborder).contentIntent.send(); // the lover taps it
        until("the grab screen opens", () -> host.top() instanceof com.dorronex.sweetlover.activity2.FastGrabOrderActivity, 5000);
        assertEquals("Ivan", text("author"));
        host.tap("btn_grab_order");
        until("the chat opens", () -> host.top() instanceof com.dorronex.sweetlover.activity2.chat.ui.LeChatActivity
                && "Ivan".equals(text("title_mid_text")), 5000);
        assertEquals("Ivan", text("title_mid_text"));
        Store.FastOrderRec f = server().store().fastOrders.get(orderId);
        // After the grab the order's state is 1 and its lover is this user.
        assertEquals(1, f.state);
        assertEquals(Long.valueOf(me), f.lover);
    }

    // ------------------------------------------------------------------ screens that nothing starts

    @Test
    public void screensThatNothingStartsOpen() {
        loginAs("Alice");
        // Each screen is opened, must be on top, and is closed with back before the next, so each
        // starts from the same base.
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
        // LoverMachingActivity needs an order in its extras; a FastIncomingOrder with only an id
        // set must be enough for it to stay open.
        order.setId("o1");
        host.top().startActivity(new Intent(host.top(), com.dorronex.sweetlover.activity2.LoverMachingActivity.class)
                .putExtra(com.dorronex.sweetlover.activity2.LoverMachingActivity.ORDER, order));
        host.pump(500);
        assertEquals("LoverMachingActivity", host.top().getClass().getSimpleName());
    }

    /** A member for a year (members send voice and photos without the per-item balance gate). */
    private static final java.util.function.Consumer<Store.UserRec> MEMBER =
            u -> u.memberUntil = System.currentTimeMillis() + 365L * 24 * 3600 * 1000;

    /** Runs the app until the condition holds; fails after ms, showing the screen. */
    private void until(String what, java.util.function.BooleanSupplier cond, long ms) {
        // The deadline is wall-clock; the condition is tested before any pump, so one that already
        // holds returns at once.
        long end = System.currentTimeMillis() + ms;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // The failure carries the screen dump taken at the deadline.
                throw new AssertionError(what + "\n" + host.show());
            }
            // The app advances in 50 ms steps between checks.
            host.pump(50);
        }
    }

    /** The chat messages the relay holds for a user, decoded as the receiving app decodes them. */
    private List<LeChatInfo> imMessagesFor(long user) {
        List<LeChatInfo> out = new java.util.ArrayList<>();
        for (JsonObject m : server().im().messagesFor(String.valueOf(user))) {
            // Each entry's elems go through the IM decode and then the app's converter; entries
            // that convert to null are left out.
            TIMMessage msg = com.tencent.TIMManager.decode(m.getAsJsonArray("elems"));
            LeChatInfo ci = TIMElemConvert.convert(msg);
            if (ci != null) {
                out.add(ci);
            }
        }
        return out;
    }

    /**
     * The first decoded message of that type in relay order, or null; the tests use 2 for voice,
     * 15 photo, 19 offer and 32 skill.
     */
    private LeChatInfo imMessageOfType(long user, int type) {
        for (LeChatInfo ci : imMessagesFor(user)) {
            if (ci.getType() == type) {
                return ci;
            }
        }
        return null;
    }

    /** What the server serves at a file URL it handed out. */
    private byte[] download(String url) throws Exception {
        // Only the path of the handed-out URL is kept and sent to the local stub server, whatever
        // host the URL names.
        return http("GET", new URL(url).getPath(), null, null);
    }

    /** A short clip in the AMR form the recorder writes (header and a few silent frames). */
    private static byte[] amrClip() {
        // 6 header bytes plus ten 32-byte frames: 326 bytes in all.
        byte[] clip = new byte[6 + 32 * 10];
        System.arraycopy("#!AMR\n".getBytes(StandardCharsets.US_ASCII), 0, clip, 0, 6);
        // Writes the same value at offsets 6, 38, ..., 294, the first byte of each frame, leaving
        // the other bytes zero.
        for (int k = 6; k < clip.length; k += 32) {
            clip[k] = 0x3c;
        }
        return clip;
    }

    @Test
    public void voiceRecordedInTheChatIsUploadedAndReachesThePeer() throws Exception {
        long me = loginAs("Mia", MEMBER);
        Peer bob = newPeer("Bob", 1);
        openChat(LeChatTool.talkIntent(friend(bob), 0));
        host.tap("ib_chat_voice");
        android.view.View button = host.find("btn_send_voice");
        assertTrue(host.show(), button != null);

        // The button is held for 2.2 s; the returned clip is compared below with what the peer
        // downloads.
        byte[] clip = holdToRecord(button, 2200);

        until("the voice message reaches the relay", () -> imMessageOfType(bob.id, 2) != null, 10000);
        LeChatInfo got = imMessageOfType(bob.id, 2);
        // 2.2 s of holding is expected to be reported as a length of 2.
        assertEquals(2, got.getTimeLen());
        assertTrue(imReceivedBy(bob.id), imReceivedBy(bob.id).startsWith(me + ": "));
        // The bytes served at the message's URL must equal the recorded clip.
        assertTrue("the peer hears the recorded clip", java.util.Arrays.equals(clip, download(got.getNetURL())));
        // The chat shows the length as 2".
        until("the voice shows in the chat", () -> chatText().contains("2\""), 5000);
    }

    @Test
    public void aVoiceOfOneSecondIsNotSent() throws Exception {
        loginAs("Mia", MEMBER);
        Peer bob = newPeer("Bob", 1);
        openChat(LeChatTool.talkIntent(friend(bob), 0));
        host.tap("ib_chat_voice");
        // 1.2 s is held; the app must refuse it with a toast and send no chat message at all.
        holdToRecord(host.find("btn_send_voice"), 1200);
        until("the user is told", () -> "Too short".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // Another 500 ms gives any late send time to reach the relay before the check.
        host.pump(500);
        assertTrue(imReceivedBy(bob.id), imMessagesFor(bob.id).isEmpty());
    }

    @Test
    public void photoPickedInTheChatIsUploadedAndReachesThePeer() throws Exception {
        long me = loginAs("Mia", MEMBER);
        Peer bob = newPeer("Bob", 1);
        openChat(LeChatTool.talkIntent(friend(bob), 0));
        host.tap("ib_chat_more_add");
        host.tap("rl_chat_more_sendphoto");
        until("the album opens", () -> host.top().getClass().getSimpleName().equals("PhotoSelectActivity"), 5000);
        // the album: the user picks a photo of the phone
        java.io.File photo = new java.io.File(host.top().getFilesDir(), "sunset.jpg");
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 48; y++) {
                img.setRGB(x, y, y < 24 ? 0xff8800 : 0x224488);
            }
        }
        javax.imageio.ImageIO.write(img, "jpg", photo);
        java.util.ArrayList<String> picked = new java.util.ArrayList<>();
        picked.add(photo.getAbsolutePath());
        // The album hands back its pick as a RESULT_OK result with a select_url list of paths,
        // then finishes.
        host.top().setResult(android.app.Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_url", picked));
        host.top().finish();
        until("back in the chat", () -> host.top().getClass().getSimpleName().equals("LeChatActivity"), 5000);

        until("the photo message reaches the relay", () -> imMessageOfType(bob.id, 15) != null, 10000);
        LeChatInfo got = imMessageOfType(bob.id, 15);
        assertTrue(imReceivedBy(bob.id), imReceivedBy(bob.id).startsWith(me + ": "));
        // The peer's download must be the exact JPEG bytes picked, and the ratio field reads
        // width_height, here 64_48.
        assertTrue("the peer sees the picture picked",
                java.util.Arrays.equals(java.nio.file.Files.readAllBytes(photo.toPath()), download(got.getImageNetUrl())));
        assertEquals("64_48", got.getRation());
        until("the photo shows in the chat", () -> host.find("civ_chat") != null, 5000);
    }

    /** The chat bubble (the row's tap target) that shows this text. */
    private android.view.View bubbleShowing(String text) {
        // host.find with a text finds the view showing it; the walk climbs parents until one whose
        // id name is ui_view, stopping when a parent is not a View.
        android.view.View v = host.find(text);
        while (v != null && !"ui_view".equals(AppHost.idName(v))) {
            v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null;
        }
        // Fails with the screen dump if no ancestor has that id.
        assertTrue("a bubble shows " + text + "\n" + host.show(), v != null);
        return v;
    }

    @Test
    public void voiceFromThePeerShowsAndPlaysWhenTapped() throws Exception {
        long me = loginAs("Alice");
        Peer bob = newPeer("Bob", 1);
        // Bob's phone uploads his clip and sends it
        byte[] clip = amrClip();
        // The boundary includes the nano time; the body has two form parts, the token and the clip
        // as v.amr with type audio/amr.
        String boundary = "----clip" + System.nanoTime();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"token\"\r\n\r\n" + bob.token + "\r\n--" + boundary
                + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"v.amr\"\r\nContent-Type: audio/amr\r\n\r\n")
                .getBytes(StandardCharsets.UTF_8));
        body.write(clip);
        body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        // The upload's answer is a protobuf message, parsed into UploadAudio.S2C for the clip's
        // URL.
        Protocol.UploadAudio.S2C up = MessageNano.mergeFrom(new Protocol.UploadAudio.S2C(),
                http("POST", "/1.0/audio/UploadAudio", body.toByteArray(), "multipart/form-data; boundary=" + boundary));
        // A type 2 voice message from the peer to this user, with the uploaded URL and a length of
        // 3.
        LeChatInfo voice = new LeChatInfo(2, String.valueOf(bob.id), String.valueOf(me), System.currentTimeMillis());
        voice.setNetURL(up.audioUrl);
        voice.setTimeLen(3);
        imSend(bob.id, me, voice);

        openChat(LeChatTool.talkIntent(friend(bob), 0));
        // The chat shows the length as 3".
        until("the voice message shows", () -> host.find("3\"") != null, 8000);

        // the clip, once fetched to the phone's voice cache, plays for three seconds
        String cached = com.dorronex.sweetlover.playvoice.AmrCache.getInstance().translateUrl(up.audioUrl);
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(cached),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0));
        final List<android.media.MediaPlayer> players = new java.util.concurrent.CopyOnWriteArrayList<>();
        // Each media player created from here on is recorded; the newest one is the one the tap
        // creates.
        org.robolectric.shadows.ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        bubbleShowing("3\"").performClick();
        // Playing means the newest player is STARTED and the bubble's image holds an
        // AnimationDrawable.
        until("the clip plays", () -> !players.isEmpty() && org.robolectric.Shadows.shadowOf(players.get(players.size() - 1)).getState()
                == org.robolectric.shadows.ShadowMediaPlayer.State.STARTED
                && ((android.widget.ImageView) host.find("iv_chatcontent_image")).getDrawable() instanceof android.graphics.drawable.AnimationDrawable, 8000);
        // The cache file must hold exactly the uploaded bytes, and the player's data source must
        // be that file.
        assertTrue("the downloaded clip is the one Bob sent",
                java.util.Arrays.equals(clip, java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(cached))));
        assertEquals(org.robolectric.shadows.util.DataSource.toDataSource(cached),
                org.robolectric.Shadows.shadowOf(players.get(players.size() - 1)).getDataSource());
        // a tap on the playing voice stops it
        bubbleShowing("3\"").performClick();
        // A second tap on the bubble must take the player to END.
        until("the clip stops", () -> org.robolectric.Shadows.shadowOf(players.get(players.size() - 1)).getState()
                == org.robolectric.shadows.ShadowMediaPlayer.State.END, 5000);
    }

    @Test
    public void loverSkillChosenInTheChatReachesThePeer() throws Exception {
        loginAs("Mia", MEMBER);
        Peer gina = newPeer("Gina", 0);
        // Gina is a lover with her skills
        Protocol.ToBeServiceProvider.C2S tb = new Protocol.ToBeServiceProvider.C2S();
        tb.token = gina.token;
        tb.tag = new String[] {"Singing", "Chess"};
        // The peer becomes a provider with two tags through the API; the app then reads them from
        // the profile.
        api("POST_PROVIDER_TOBE", tb, new Protocol.ToBeServiceProvider.S2C());
        // her profile (as a link opens it) shows her skills; a member goes from there to the chat with her
        host.top().startActivity(new Intent("com.dorronex.sweetlover.entry.Profile")
                .putExtra("MyProfileActivity.userid", gina.id).setPackage(host.top().getPackageName()));
        // The wait also needs the free-date entry to have a click listener, so the tap below
        // reaches a handler.
        until("her profile shows her skills", () -> host.find("Chess") != null && host.find("free_date_ll") != null
                && host.find("free_date_ll").hasOnClickListeners(), 8000);
        host.tap("free_date_ll");
        until("the chat opens", () -> host.top().getClass().getSimpleName().equals("LeChatActivity"), 5000);
        until("the chat is ready", () -> "Gina".equals(text("title_mid_text")), 5000);
        host.tap("ib_chat_more_add");
        host.tap("ll_chat_more_lover_skill");
        // The skill panel lists the tags in the order sent: Singing first, Chess second.
        assertEquals("Singing", text("first_tag"));
        assertEquals("Chess", text("second_tag"));
        host.press("second_tag");
        // Pressing the second tag sends a type 32 message whose title is that tag.
        until("the skill message reaches the relay", () -> imMessageOfType(gina.id, 32) != null, 8000);
        assertEquals("Chess", imMessageOfType(gina.id, 32).getTitle());
        host.tap("ib_chat_more_add"); // the panel closes
        until("the request shows in the chat", () -> chatText().contains("You asked Gina for Chess"), 5000);
    }

    /** Pumps until the condition holds (at most ten seconds). */
    private void until(String what, java.util.function.BooleanSupplier cond) {
        // The default timeout is 10 s.
        until(what, cond, 10000);
    }

    /** Opens the chat with the peer, as the app opens it from a profile or the session list. */
    private void chatWith(Peer p) throws Exception {
        // Same as openChat, plus a wait until the send field exists.
        openChat(LeChatTool.talkIntent(friend(p), 0));
        until("the chat", () -> host.top() instanceof com.dorronex.sweetlover.activity2.chat.ui.LeChatActivity
                && host.find("et_sendmessage") != null);
    }

    /** A date message as the other side's chat sends it: an offer (19) or an invitation (26). */
    private LeChatInfo dateMessage(int type, long from, long to, int orderType, int days, String invitationId) {
        // Built with the app's repeated-order helper so it matches what the app's chat sends; the
        // creation time is set to now.
        LeChatInfo ci = com.dorronex.sweetlover.activity2.chat.ui.datahelper.RepeatedOrderDataHelper
                .makeRepeatedOrderInfo(type, orderType, days, String.valueOf(from), String.valueOf(to), 0, invitationId);
        ci.setCreateAt(System.currentTimeMillis());
        return ci;
    }

    /** Taps the chat bubble that shows this text, as a finger on the bubble would. */
    private void tapBubble(String bubbleText) {
        // The search starts at the window's decor view, so bubbles anywhere on the screen are
        // found.
        android.view.View b = bubble(host.top().getWindow().getDecorView(), bubbleText);
        if (b == null) {
            throw new AssertionError("no bubble " + bubbleText + "\n" + host.show());
        }
        b.performClick();
        host.pump(100);
    }

    private static android.view.View bubble(android.view.View v, String bubbleText) {
        // A bubble is a view with id name ui_view or an ItemCenter, shown, whose text includes the
        // given text; a view is tested before its children, so the outermost match is returned.
        if (("ui_view".equals(AppHost.idName(v)) || v instanceof com.dorronex.sweetlover.activity2.chat.ui.itemview.ItemCenter)
                && v.isShown() && texts(v).contains(bubbleText)) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int k = 0; k < ((android.view.ViewGroup) v).getChildCount(); k++) {
                android.view.View f = bubble(((android.view.ViewGroup) v).getChildAt(k), bubbleText);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The peer as a lover with a full profile (as the app's profile screens require a birthday). */
    private Store.UserRec lover(Peer p) {
        // Marks the peer a provider in the store and gives it a birthday; the record is returned
        // so tests can set prices on it.
        Store.UserRec u = server().store().user(p.id);
        u.provider = true;
        u.p.userBirthday = "1994-04-04";
        return u;
    }

    private Store.OrderRec orderOf(long user, long lover) {
        for (Store.OrderRec o : server().store().orders.values()) {
            // First record from user to lover in the map's iteration order, or null.
            if (o.user == user && o.lover == lover) {
                return o;
            }
        }
        return null;
    }

    @Test
    public void loversOfferIsBookedAndTheDateRated() throws Exception {
        long me = loginAs("Carol", u -> u.balance = 500);
        // This peer is registered as a lover with a birthday.
        Peer bob = register("Bob", 1, "1994-04-04", true); // a lover as the server accepts one, with its day price
        chatWith(bob);
        // the lover offers a one-day date from his chat's date menu
        imSend(bob.id, me, dateMessage(19, bob.id, me, 2, 1, null));
        // The lover's offer arrives as a type 19 message for order type 2 and one day, with no
        // invitation id; the dialog title then names the lover.
        until("the offer", () -> "Invite Bob to a date".equals(text("pop_select_dialog_title")));
        // Booking takes the 300 price from the seeded 500, leaving 200, and credits 300 to the
        // lover's withdrawable balance.
        assertTrue(text("pop_select_dialog_content"), text("pop_select_dialog_content").endsWith("costs 300 coins"));
        host.tap("btn_right"); // book it
        until("the order stored", () -> orderOf(me, bob.id) != null);
        Store.OrderRec o = orderOf(me, bob.id);
        assertEquals(2, (int) o.o.orderType);
        assertEquals(200, server().store().user(me).balance);
        assertEquals("the lover earns the price", 300, server().store().user(bob.id).balanceWithdraw);
        // The chat subtitle must show the order's due end formatted as (MM-dd HH:mm) in the test's
        // time zone.
        String dateEnd = new java.text.SimpleDateFormat("(MM-dd HH:mm)").format(new java.util.Date(o.o.orderDueEndTime));
        until("the date's end in the chat title", () -> dateEnd.equals(text("sub_title_mid_text")));

        // the date ends; the server asks the customer for a rating in the chat. The relay's encoding
        // (TIMElemConvert) carries no rating request, so it is handed in where the IM hands messages on.
        Protocol.EndService.C2S end = new Protocol.EndService.C2S();
        end.token = bob.token;
        end.orderId = o.o.id;
        // The lover ends the order through the API before the rating request comes in.
        api("POST_ORDER_END", end, new Protocol.EndService.S2C());
        // A type 27 rating request for this order, marked as from the other side, is handed to the
        // data helper's onIncomingMessage directly.
        LeChatInfo ask = new LeChatInfo(27, String.valueOf(bob.id), String.valueOf(me), System.currentTimeMillis());
        ask.setOrderId(o.o.id);
        ask.setCmtStatus(0);
        ask.setOpposing(true);
        ask.setMsgStatus(4);
        ask.setEngineId("1");
        ask.setRemotemsgtime(System.currentTimeMillis());
        com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper.getInstance().onIncomingMessage(ask, 0);
        // Waits for a Rate bubble, then taps it to bring up the rating dialog.
        until("the rating request", () -> bubble(host.top().getWindow().getDecorView(), "Rate") != null);
        tapBubble("Rate");
        until("the rating dialog", () -> host.find("comment_btn") != null);
        ((android.widget.RatingBar) host.find("rb_response_speed")).setRating(5);
        ((android.widget.RatingBar) host.find("rb_topic_content")).setRating(4);
        ((android.widget.RatingBar) host.find("rb_voice_score")).setRating(3);
        // The three bars were set to 5, 4 and 3; the stored star number is expected to be 4, which
        // is their mean.
        host.type("et_comment", "lovely evening");
        host.tap("comment_btn");
        // The rating is stored on the order record itself, polled through the reference held.
        until("the rating stored", () -> o.rated);
        assertEquals("lovely evening", o.rating.content);
        assertEquals(4f, o.rating.starNumber, 0.01f);
        // A type 20 message must go to the lover; a toast confirms and the comment shows in the
        // chat.
        until("the rating sent to the lover", () -> imTypesFor(bob.id).contains(20));
        assertEquals("Rated", ShadowToast.getTextOfLatestToast());
        assertTrue(host.show(), host.texts().contains("lovely evening"));
    }

    /** The peer invites the app's user to a date as the peer's app does: the server's invitation, then the chat message. */
    private String invite(Peer from, long to, int orderType, int days) throws Exception {
        // Makes the invitation on the server with the inviter's token, then sends the type 26 chat
        // message carrying its id.
        Protocol.InitInvitation.C2S in = new Protocol.InitInvitation.C2S();
        in.token = from.token;
        in.targetUserId = to;
        in.dateType = orderType;
        in.days = days;
        in.anonymous = 0;
        String id = api("POST_INIT_INVITATION", in, new Protocol.InitInvitation.S2C()).invitationId;
        imSend(from.id, to, dateMessage(26, from.id, to, orderType, days, id));
        return id;
    }

    @Test
    public void loverRejectsAnInvitationAndAcceptsTheNext() throws Exception {
        // The lover's day price is 30.
        long me = loginAs("Hana", u -> {
            u.provider = true;
            u.p.userPrice = 30;
            u.p.userBirthday = "1996-06-06";
        });
        Peer ivan = newPeer("Ivan", 1);
        server().store().user(ivan.id).balance = 100;
        server().store().user(ivan.id).p.userBirthday = "1990-01-01"; // a full profile
        chatWith(ivan);

        String first = invite(ivan, me, 2, 1);
        // The invitation dialog shows Reject on its left button and names the earnings.
        until("the invitation", () -> "Reject".equals(text("btn_left")));
        assertEquals("a day's date", "Ivan invites you for 1d", text("pop_select_dialog_title"));
        assertEquals("Accepting earns 30 coins", text("pop_select_dialog_content"));
        host.tap("btn_left");
        // Rejecting moves the invitation's state from 0 to 2 and sends type 21 to the inviter; no
        // order is made.
        until("the invitation ended", () -> server().store().invitations.get(first).state != 0);
        assertEquals("ended by the lover", 2, server().store().invitations.get(first).state);
        until("the refusal sent to the user", () -> imTypesFor(ivan.id).contains(21));
        assertEquals(null, orderOf(ivan.id, me));

        String second = invite(ivan, me, 2, 1);
        until("the second invitation", () -> "Accept".equals(text("btn_right")));
        // Accepting books it: 100 less the day price 30 leaves the inviter 70, and the invitation
        // state is 1.
        host.tap("btn_right");
        until("the order stored", () -> orderOf(ivan.id, me) != null);
        assertEquals("the inviter pays the lover's day price", 70, server().store().user(ivan.id).balance);
        assertEquals(1, server().store().invitations.get(second).state);
        // The chat subtitle then starts with the bracketed end time.
        until("the date's end in the chat title", () -> String.valueOf(text("sub_title_mid_text")).startsWith("("));
    }

    @Test
    public void offerWithoutEnoughBalanceGoesToTopUp() throws Exception {
        long me = loginAs("Alice");
        Peer bob = newPeer("Bob", 1);
        // The peer is a lover with a day price of 40, while this user has no balance.
        lover(bob).p.userPrice = 40;
        chatWith(bob);
        imSend(bob.id, me, dateMessage(19, bob.id, me, 2, 1, null));
        // The offer dialog's right button reads Top up; tapping it opens the account screen and
        // sends type 21 to the lover.
        until("the offer", () -> "Top up".equals(text("btn_right")));
        host.tap("btn_right");
        until("the account screen", () -> "MyAccountActivity".equals(host.top().getClass().getSimpleName()));
        until("the refusal sent to the lover", () -> imTypesFor(bob.id).contains(21));
        assertEquals("no date is booked", null, orderOf(me, bob.id));
    }

    @Test
    public void userInvitesALoverWithinTheBalance() throws Exception {
        // A balance of 5 against an hour price of 3 and a day price of 40.
        long me = loginAs("Ines", u -> u.balance = 5);
        Peer bob = newPeer("Bob", 1);
        Store.UserRec lover = lover(bob);
        lover.p.hourPrice = 3;
        lover.p.userPrice = 40;
        chatWith(bob);
        host.type("et_sendmessage", "hi");
        // Sending costs 1 of the 5; the note offering a date must appear after it.
        host.tap("btn_send");
        // under the message cost, the chat offers a date instead
        until("the date note", () -> bubble(host.top().getWindow().getDecorView(), "Too many messages to Bob") != null);
        tapBubble("Too many messages to Bob");
        until("the date menu", () -> host.find("pop_select_dialog_content_1day") != null);
        assertEquals("1 day (40)", text("pop_set_1day"));
        host.tap("pop_select_dialog_content_1day");
        // A day at 40 is more than the 4 left, so the button reads Pay; an hour at 3 fits, so it
        // reads OK.
        assertEquals("a day costs more than the balance", "Pay", text("btn_right"));
        host.tap("pop_select_dialog_content_1hour");
        assertEquals("OK", text("btn_right"));
        host.tap("btn_right");
        // The invitation is stored with dateType 1 and days 1 for the hour; sending it costs
        // nothing, so the balance stays at 4.
        until("the invitation stored", () -> invitationFrom(me) != null);
        Store.InvitationRec inv = invitationFrom(me);
        assertEquals(bob.id, inv.to);
        assertEquals(1, inv.dateType);
        assertEquals(1, inv.days);
        until("the invitation sent to the lover", () -> imTypesFor(bob.id).contains(26));
        until("the note in the chat", () -> host.texts().contains("Invitation sent to Bob"));
        assertEquals("only the message was paid for", 4, server().store().user(me).balance);
    }

    @Test
    public void loverOffersAFreeTwentyMinuteDate() throws Exception {
        long me = loginAs("Jade", u -> {
            u.provider = true;
            u.p.userBirthday = "1996-06-06";
        });
        Peer kim = newPeer("Kim", 1);
        server().store().user(kim.id).p.userBirthday = "1990-01-01"; // a full profile
        chatWith(kim);
        // Kim asks for a skill without a date: the request opens the lover's date menu
        LeChatInfo ask = new LeChatInfo(32, String.valueOf(kim.id), String.valueOf(me), System.currentTimeMillis());
        // The customer's skill request, type 32 titled Chess, is sent with no date attached.
        ask.setTitle("Chess");
        imSend(kim.id, me, ask);
        until("the request", () -> bubble(host.top().getWindow().getDecorView(), "Asked for skill: Chess") != null);
        tapBubble("Asked for skill: Chess");
        until("the date menu", () -> host.find("pop_select_dialog_content_1hour") != null);
        // The 20-minute choice: the offer that goes out is type 19 with order type 4 and 20 in its
        // days field.
        host.tap("pop_select_dialog_content_20min");
        host.tap("btn_right");
        until("the offer sent to Kim", () -> imMessageOfType(kim.id, 19) != null);
        assertEquals(4, imMessageOfType(kim.id, 19).getOrderType());
        assertEquals(20, imMessageOfType(kim.id, 19).getOrderDays());
    }

    private Store.InvitationRec invitationFrom(long user) {
        for (Store.InvitationRec r : server().store().invitations.values()) {
            // First invitation sent by this user in the map's iteration order, or null.
            if (r.from == user) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void randomVoiceMatchLinksThePeersCallAndLeavesTheQueue() throws Exception {
        // The limit is lowered to 15 s so the time-limit steps of randomVoiceMatch end within
        // their waits; finally sets it back to 300 even if the run fails.
        server().store().randomChatTimeLimit = 15; // short matches that run out here (the start keeps 300)
        try {
            randomVoiceMatch();
        } finally {
            server().store().randomChatTimeLimit = 300;
        }
    }

    @Test
    public void randomMatchThatStartsAndEndsWhileAwayShowsMatchingOnReturn() throws Exception {
        // Frames are held to the clock here as well, as in randomVoiceMatch.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        long me = loginAs("Mia");
        openRandomMatchNotice();
        // Waiting means a room for this user that is not ended and has no side b yet.
        until("waiting in the random-call queue", () -> roomOf(me) != null && !roomOf(me).ended && roomOf(me).b == null, 10000);
        Store.RandomRoom room = roomOf(me);
        host.home();

        // while the app is away, another user is matched, talks, and quits
        Peer bob = newPeer("Bob", 1);
        Protocol.StartRandomChat.C2S in = new Protocol.StartRandomChat.C2S();
        in.token = bob.token;
        api("POST_RANDOMCHAT_START", in, new Protocol.StartRandomChat.S2C());
        // The peer joins and calls in with the room id as call id while the app is in the
        // background.
        callSignal(bob.id, me, "invite", room.id);
        until("the call is taken", () -> callSignalsFor(bob.id).stream().anyMatch(s -> "accept".equals(s.get("action").getAsString())), 5000);
        // A pause lets the call run before the peer leaves.
        host.pump(1500); // the call clock starts
        Protocol.LeaveRandomChat.C2S leave = new Protocol.LeaveRandomChat.C2S();
        leave.token = bob.token;
        api("POST_RANDOMCHAT_LEAVE", leave, new Protocol.LeaveRandomChat.S2C());
        callSignal(bob.id, me, "end", room.id);
        // After the peer leaves and ends, the app must be matching again in a different room with
        // no partner, while still away.
        until("matching again in a new room", () -> roomOf(me) != room && roomOf(me).b == null, 5000);

        host.launch();
        host.pump(300);
        // Back in front, the matching view shows and no partner card is left.
        assertTrue("the matching screen shows", host.find("rl_matching") != null);
        assertTrue("no card of the one who left", host.find("tv_name") == null);
    }

    /** What the "more random calls" notice opens: the matching screen. */
    private void openRandomMatchNotice() {
        host.top().startActivity(new Intent(com.dorronex.sweetlover.activity2.ExternalEntryActivity.ACTION_RANDOM_MATCH_JOIN_ROOM)
                .setData(android.net.Uri.parse("entry://randommatch/joinroom")));
    }

    private void randomVoiceMatch() throws Exception {
        // the matching screen's endless animations: frames come one by one as the clock goes
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        long me = loginAs("Mia");
        // the "more random calls" notice opens the matching screen
        openRandomMatchNotice();
        // The notice must put this user alone in a fresh room, with RandomMatchingActivity on top.
        until("waiting in the random-call queue", () -> roomOf(me) != null && !roomOf(me).ended && roomOf(me).b == null, 10000);
        assertEquals("RandomMatchingActivity", host.top().getClass().getSimpleName());
        Store.RandomRoom room = roomOf(me);

        // another user starts matching and joins the waiting user's room
        Peer bob = newPeer("Bob", 1);
        Protocol.StartRandomChat.C2S in = new Protocol.StartRandomChat.C2S();
        in.token = bob.token;
        // Joining the waiting room answers state 0, that room's id and this user as the peer.
        Protocol.StartRandomChat.S2C out = api("POST_RANDOMCHAT_START", in, new Protocol.StartRandomChat.S2C());
        assertEquals(Integer.valueOf(0), out.state);
        assertEquals(Integer.valueOf(room.id), out.roomId);
        assertEquals(Long.valueOf(me), out.peer.id);

        // the one who joined calls into the room (the call may come before the server's notice of the
        // match); the waiting user's phone takes the call
        callSignal(bob.id, me, "invite", room.id);
        // The app must show the partner's card and answer the invite with an accept signal.
        until("the peer's card shows", () -> "Bob".equals(text("tv_name")), 5000);
        until("the call is taken", () -> callSignalsFor(bob.id).stream().anyMatch(s -> "accept".equals(s.get("action").getAsString())), 5000);
        // The call runs once the waiting view is gone and the clock shows a number of 10 or more.
        until("the call clock runs", () -> host.find("ll_wait") == null && String.valueOf(text("tv_time")).matches("[1-9][0-9]+"), 5000);

        // the other one quits as the app does (leaves the queue, hangs up): the chat ends, matching goes on
        Protocol.LeaveRandomChat.C2S leave = new Protocol.LeaveRandomChat.C2S();
        leave.token = bob.token;
        api("POST_RANDOMCHAT_LEAVE", leave, new Protocol.LeaveRandomChat.S2C());
        callSignal(bob.id, me, "end", room.id);
        // After the peer leaves and ends, the clock disappears and this user waits in a new room
        // with no partner.
        until("matching again in a new room", () -> host.find("tv_time") == null && roomOf(me) != room && roomOf(me).b == null, 5000);

        // they are matched again, and this time the waiting user quits
        Store.RandomRoom room2 = roomOf(me);
        // The same request as before joins that new room.
        api("POST_RANDOMCHAT_START", in, new Protocol.StartRandomChat.S2C());
        until("the peer's card shows again", () -> "Bob".equals(text("tv_name")), 5000);
        callSignal(bob.id, me, "invite", room2.id);
        until("the call clock runs again", () -> host.find("ll_wait") == null && String.valueOf(text("tv_time")).matches("[1-9][0-9]+"), 5000);
        // This time the user quits: the room ends, the matching screen closes and the peer gets an
        // end signal.
        host.tap("iv_quit");
        until("left the queue", () -> room2.ended, 5000);
        assertTrue(!(host.top() instanceof com.dorronex.sweetlover.activity2.RandomMatchingActivity));
        until("the call ends", () -> callSignalsFor(bob.id).stream().anyMatch(s -> "end".equals(s.get("action").getAsString())), 5000);

        // now the other one waits and the user joins from the notice: the user calls in, the clock runs, the user quits
        api("POST_RANDOMCHAT_START", in, new Protocol.StartRandomChat.S2C());
        // The peer now waits first, so the room is found by the peer's id.
        Store.RandomRoom room3 = roomOf(bob.id);
        openRandomMatchNotice();
        // The notice makes the app join the peer's room and call in, seen as an invite signal.
        until("the user calls the one waiting", () -> callSignalsFor(bob.id).stream().anyMatch(s -> "invite".equals(s.get("action").getAsString())), 10000);
        callSignal(bob.id, me, "accept", room3.id);
        until("the call clock runs on the joining side", () -> host.find("ll_wait") == null && String.valueOf(text("tv_time")).matches("[1-9][0-9]+"), 5000);
        host.tap("iv_quit");
        // Quitting sends the second end signal of the run; the first came from the quit in the
        // previous room.
        until("the call ends for the one waiting", () -> callSignalsFor(bob.id).stream().filter(s -> "end".equals(s.get("action").getAsString())).count() == 2, 5000);
        assertTrue(room3.ended);

        // once more, and the user quits as the other one takes the call, before it is up on this phone
        api("POST_RANDOMCHAT_START", in, new Protocol.StartRandomChat.S2C());
        // The accept goes out and the user quits at once, before the call is up; a third end
        // signal must still reach the peer.
        Store.RandomRoom room4 = roomOf(bob.id);
        openRandomMatchNotice();
        until("the user calls again", () -> callSignalsFor(bob.id).stream().filter(s -> "invite".equals(s.get("action").getAsString())).count() == 2, 10000);
        callSignal(bob.id, me, "accept", room4.id);
        host.tap("iv_quit");
        until("the call ends for the one waiting again", () -> callSignalsFor(bob.id).stream().filter(s -> "end".equals(s.get("action").getAsString())).count() == 3, 5000);

        // a match runs to its time limit and this phone's time runs out first: the chat is finished,
        // the call ends for the other one too, and "Match again" waits in a new room
        openRandomMatchNotice();
        until("waiting in the queue again", () -> roomOf(me) != null && !roomOf(me).ended && roomOf(me).b == null, 10000);
        Store.RandomRoom room5 = roomOf(me);
        api("POST_RANDOMCHAT_START", in, new Protocol.StartRandomChat.S2C());
        callSignal(bob.id, me, "invite", room5.id);
        // With the limit at 15 s, the finished dialog must show within 25 s, and a fourth end
        // signal goes to the peer.
        until("the chat is finished at the time limit", () -> "Chat finished".equals(text("pop_select_dialog_title")), 25000);
        until("the call ends for the other one at the limit", () -> callSignalsFor(bob.id).stream().filter(s -> "end".equals(s.get("action").getAsString())).count() == 4, 5000);
        // The dialog's left button starts matching again in a new room.
        host.tap("btn_left");
        until("matching again in a new room", () -> roomOf(me) != room5 && roomOf(me).b == null, 5000);

        // matched once more, and the other one's time runs out a moment before this phone's: its end
        // comes in the match's last second, and the chat is finished here too
        Store.RandomRoom room6 = roomOf(me);
        api("POST_RANDOMCHAT_START", in, new Protocol.StartRandomChat.S2C());
        callSignal(bob.id, me, "invite", room6.id);
        // Waits until one second before the limit since the match, i.e. 15 × 1000 − 1000 = 14000
        // ms after matchedAt, then the peer ends.
        until("the match's last second", () -> System.currentTimeMillis() - room6.matchedAt >= server().store().randomChatTimeLimit * 1000L - 1000, 20000);
        callSignal(bob.id, me, "end", room6.id);
        // An end arriving in that last second must still bring up the finished dialog.
        until("the chat is finished at the other one's time limit", () -> "Chat finished".equals(text("pop_select_dialog_title")), 5000);
    }

    @Test
    public void loverApplicationWithPhotoTagsAndPriceIsStored() throws Exception {
        long me = loginAs("Lena", u -> {
            // The profile fields are seeded before log-in, so the form opens with no profile gate,
            // as checked below.
            u.p.userGender = 0; // women apply to be lovers
            u.p.userCity = "110000";
            u.p.userEmotionState = "single";
            u.p.introduce = "I like long talks";
            u.p.userMostFavoriteTopic = "films";
            u.p.userProfession = "nurse";
            u.p.userSchool = "Riverside";
            u.p.userCompany = "City Hospital";
        });
        host.tap("rb_mine");
        host.tap("become_lover_btn"); // the server says her lover data is not complete yet: the form opens
        until("the application form opens", () -> host.top() instanceof com.dorronex.sweetlover.activity2.ApplyBecomeLoversActivity, 5000);
        assertTrue("no profile gate", host.dialog() == null);
        android.view.ViewGroup tagsView = (android.view.ViewGroup) host.find("select_tag_fl");
        // The tag list fills in later; waits for at least one tag.
        until("the lover tags load", () -> tagsView.getChildCount() > 0, 5000);
        host.type("apply_username_qq", "12345");
        host.type("apply_account", "lena@pay.example");
        host.type("apply_real_name", "Lena Li");

        // the photo: the album, then the phone's crop app
        host.tap("pic_upload");
        until("the album opens", () -> host.top().getClass().getSimpleName().equals("PhotoSelectActivity"), 5000);
        java.io.File photo = new java.io.File(host.top().getFilesDir(), "me.jpg");
        // Phone.writeJpeg writes the file the album then returns.
        Phone.writeJpeg(photo);
        java.util.ArrayList<String> picked = new java.util.ArrayList<>();
        picked.add(photo.getAbsolutePath());
        host.top().setResult(android.app.Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_url", picked));
        host.top().finish();
        // After the album the app asks an outside activity to crop; the upload is done once a
        // stored file belongs to this user and no dialog is up.
        until("a crop is asked for", () -> host.outsideIntent("com.android.camera.action.CROP") != null, 5000);
        until("the photo is uploaded", () -> host.dialog() == null && server().store().files.values().stream().anyMatch(f -> f.owner == me), 10000);

        // The first tag's text is kept to compare with the tags the server stores.
        String tag = texts(tagsView.getChildAt(0)).trim();
        tagsView.getChildAt(0).performClick();
        host.press("audio_price_tip"); // the voice price
        android.view.ViewGroup prices = (android.view.ViewGroup) host.find("gv_price_audio");
        for (int k = 0; k < prices.getChildCount(); k++) {
            if (texts(prices.getChildAt(k)).contains("30 coins/min")) {
                prices.getChildAt(k).performClick();
            }
        }
        ((android.widget.CheckBox) host.find("tmlr_rule_checkbox")).setChecked(true);
        // The rules box is ticked before applying.
        host.tap("apply");
        until("the answer shows", () -> "Application sent".equals(text("pop_select_dialog_content")), 5000);

        Store.UserRec u = server().store().user(me);
        // The store must show a lover with exactly that one tag, a portrait URL, a voice price of
        // 30 and the payment account typed.
        assertTrue("a lover now", u.provider);
        assertEquals(java.util.Arrays.asList(tag), java.util.Arrays.asList(u.tags));
        assertTrue(u.p.userPortraitUrl, u.p.userPortraitUrl != null && !u.p.userPortraitUrl.isEmpty());
        assertEquals(Integer.valueOf(30), u.p.audioPrice);
        assertEquals("lena@pay.example", u.paymentAccount);
        host.tap("btn_left"); // OK
        assertTrue(!(host.top() instanceof com.dorronex.sweetlover.activity2.ApplyBecomeLoversActivity));

        // the next log-in: Mine is a lover's, with the service switch in place of the application
        loginAs("Lena");
        // After logging in again, the Mine page must be a lover's, showing the service switch and
        // the saved price.
        host.tap("rb_mine");
        until("a lover's Mine page", () -> host.find("service_status_btn") != null && host.find("become_lover_btn") == null, 5000);
        assertEquals("30 coins/min", text("phone_chat_price"));
        host.tap("my_detail_info_rl"); // her profile
        until("her profile shows her voice price", () -> "30".equals(text("phone_price_midou_m")), 5000);
    }

    /** The quick date this user placed last, as the server holds it, or null. */
    private Store.FastOrderRec fastOrderOf(long user) {
        // Keeps the last quick date from this sender in the map's iteration order.
        Store.FastOrderRec found = null;
        for (Store.FastOrderRec f : server().store().fastOrders.values()) {
            if (f.sender == user) {
                found = f;
            }
        }
        return found;
    }

    /** Places a paid quick date from its screen and waits until the screen polls for a lover. */
    private Store.FastOrderRec placeQuickDate(long me) {
        // the matching screen pulses without end: frames come one by one as the clock goes, not all at once
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        open(com.dorronex.sweetlover.activity2.FastDateActivity.class);
        host.tap("btn_maching");
        host.tap("btn_start_ouyu"); // pay for a 20-minute date
        // The order appears in the store first; then the screen shows its cancel control,
        // title_right_text, while it waits.
        until("the order is placed", () -> fastOrderOf(me) != null, 5000);
        until("the screen waits for a lover", () -> host.find("title_right_text") != null, 10000);
        return fastOrderOf(me);
    }

    @Test
    public void quickDateIsGrabbedByALoverAndOpensTheChat() throws Exception {
        long me = loginAs("Ivy", u -> u.balance = 100);
        Peer hana = newPeer("Hana", 0);
        server().store().user(hana.id).provider = true;
        Store.FastOrderRec f = placeQuickDate(me);
        // A 20-minute quick date is type 5 with 20 in days; the new account has no free chats
        // left.
        assertEquals(5, f.type);
        assertEquals(20, f.days);
        assertEquals("0 free chats left", text("free_time"));

        // the lover's phone: the open orders, and a grab
        Protocol.GetActiveFastOrderList.C2S list = new Protocol.GetActiveFastOrderList.C2S();
        list.token = hana.token;
        // The lover's active list has this order first, and the grab answers success 1.
        assertEquals(f.id, api("LIST_ACTIVE_FAST_ORDER", list, new Protocol.GetActiveFastOrderList.S2C()).activeOrders[0].id);
        Protocol.GrabOrder.C2S grab = new Protocol.GrabOrder.C2S();
        grab.token = hana.token;
        grab.fastOrderId = f.id;
        assertEquals(Integer.valueOf(1), api("POST_FAST_ORDER_GRAB", grab, new Protocol.GrabOrder.S2C()).success);

        until("the lover's answer shows", () -> host.find("maching_result_ll") != null, 10000);
        // The app must show the answer, then open the chat with the lover and show a toast, and
        // the store must link the lover.
        until("the chat with the lover opens", () -> host.top() instanceof com.dorronex.sweetlover.activity2.chat.ui.LeChatActivity
                && "Hana".equals(text("title_mid_text")), 10000);
        assertEquals("Hana", text("title_mid_text"));
        assertTrue(ShadowToast.showedToast("A lover accepted your quick date"));
        assertEquals(Long.valueOf(hana.id), f.lover);
    }

    /** The chat button on the lover's answer opens the chat once; the screen does not open it again. */
    @Test
    public void chatButtonOnTheAnswerOpensTheChatOnce() throws Exception {
        long me = loginAs("Ivy", u -> u.balance = 100);
        Peer hana = newPeer("Hana", 0);
        server().store().user(hana.id).provider = true;
        Store.FastOrderRec f = placeQuickDate(me);
        Protocol.GrabOrder.C2S grab = new Protocol.GrabOrder.C2S();
        grab.token = hana.token;
        grab.fastOrderId = f.id;
        api("POST_FAST_ORDER_GRAB", grab, new Protocol.GrabOrder.S2C());
        until("the lover's answer shows", () -> host.find("btn_to_chat") != null, 10000);
        host.tap("btn_to_chat");
        until("the chat opens", () -> host.top() instanceof com.dorronex.sweetlover.activity2.chat.ui.LeChatActivity, 5000);
        android.app.Activity chat = host.top();
        // Five more seconds of pumping must leave the same chat instance on top, not a second
        // copy.
        host.pump(5000);
        assertTrue("the chat is not opened again\n" + host.show(), host.top() == chat);
    }

    @Test
    public void quickDateIsCancelledOnlyAfterTenSecondsOfWaiting() throws Exception {
        long me = loginAs("Ivy", u -> u.balance = 100);
        Store.FastOrderRec f = placeQuickDate(me);
        // An early cancel is refused with a toast and the state stays 0.
        host.press("title_right_text");
        assertEquals("Please wait a few more seconds before you cancel", ShadowToast.getTextOfLatestToast());
        assertEquals(0, f.state);
        long end = System.currentTimeMillis() + 25000;
        // Pumps a second at a time for at most 25 s, pressing cancel again whenever no dialog is
        // up, until the state leaves 0.
        while (f.state == 0) { // the app counts the seconds of waiting itself
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the order is cancelled\n" + host.show());
            }
            host.pump(1000);
            if (f.state == 0 && host.dialog() == null) { // no cancel on its way
                host.press("title_right_text");
            }
        }
        until("the screen is back to its start", () -> host.find("btn_maching") != null, 5000);
        // A cancelled order has state 2; the screen returns to its start and a toast confirms.
        assertEquals(2, f.state);
        assertTrue(ShadowToast.showedToast("Quick date cancelled"));
    }

    @Test
    public void quickDateWithoutBalanceOffersTopUp() {
        // An explicit zero balance: the tap opens a top-up dialog instead, and no order is stored.
        long me = loginAs("Alice", u -> u.balance = 0);
        open(com.dorronex.sweetlover.activity2.FastDateActivity.class);
        host.tap("btn_maching");
        assertEquals("Not enough balance. Top up now?", text("pop_select_dialog_content"));
        host.tap("btn_right");
        until("the account opens", () -> host.top() instanceof com.dorronex.sweetlover.activity2.MyAccountActivity, 5000);
        assertTrue("no order placed", fastOrderOf(me) == null);
    }
}
