package com.dorronex.sweetlover;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Profile, feed and social jobs, run through the app's own screens against the stand-in server.
 */
public class ProfileFeedJobsTest extends JobTestBase {
    /** Accounts made through the register screens in this run: name → {mobile, password}. */
    private static final Map<String, String[]> ACCOUNTS = new HashMap<>();

    /**
     * Logs in as the user called name through LoginActivity, from the app's start screen. The first
     * time a name is used, its account is made through the register screens (the password is the SMS
     * code) and logged out through the settings screen first. Ends on MainActivity.
     */
    private void signIn(String name) {
        if (host.top() == null) {
            host.launch();
            long end = System.currentTimeMillis() + 5000;
            while (!"RegisterAndLoginActivity".equals(screen()) && !"MainActivity".equals(screen())
                    && System.currentTimeMillis() < end) {
                host.pump(50);
            }
            if ("MainActivity".equals(screen())) {
                signOut();
            }
        }
        String[] acc = ACCOUNTS.get(name);
        if (acc == null) {
            String mobile = newMobile();
            host.tap("btn_register");
            host.type("register_phone_edit", mobile);
            host.tap("register_btn");
            waitFor("VerifyMobileNoActivity", 5000);
            String code = server().store().lastCode(mobile);
            host.type("auth_code_edit", code);
            host.tap("auth_code_ok_btn");
            waitFor("CompleteRegisterProfileActivity", 5000);
            host.type("improve_profile_nick_edit", name);
            host.tap("improve_profile_birthday_edit");
            clickText(host.dialog().getWindow().getDecorView(), "OK");
            host.tap("improve_profile_save_btn");
            waitFor("MainActivity", 5000);
            signOut();
            acc = new String[] {mobile, code};
            ACCOUNTS.put(name, acc);
        }
        host.tap("btn_login");
        host.type("login_account_edit", acc[0]);
        host.type("login_password_edit", acc[1]);
        host.tap("login_btn");
        waitFor("MainActivity", 5000);
    }

    /** Logs out through the mine tab's settings screen, back to the start screen. */
    private void signOut() {
        host.tap("rb_mine");
        host.press("title_left");
        host.tap("logout");
        host.tap("btn_right");
        waitFor("RegisterAndLoginActivity", 5000);
    }

    private static boolean clickText(View v, String text) {
        if (!v.isShown()) {
            return false;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            v.performClick();
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (clickText(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Runs the app until the screen with this activity name is on top (at most ms). */
    private void waitFor(String activity, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (!activity.equals(screen()) && System.currentTimeMillis() < end) {
            host.pump(50);
        }
        assertEquals(activity, screen());
    }

    /** Runs the app until a visible view with this id shows (at most ms). */
    private View waitView(String id, long ms) {
        long end = System.currentTimeMillis() + ms;
        View v;
        while ((v = host.find(id)) == null && System.currentTimeMillis() < end) {
            host.pump(50);
        }
        assertNotNull("no view " + id + " on " + screen(), v);
        return v;
    }

    /** The texts of the top screen, under any dialog shown over it (e.g. a say-hello card). */
    private String screenTexts() {
        return host.top() == null ? "" : host.texts() + textsOf(host.top().getWindow().getDecorView());
    }

    /** Runs the app until the screen's texts contain text (at most ms). */
    private void waitText(String text, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (!screenTexts().contains(text) && System.currentTimeMillis() < end) {
            host.pump(50);
        }
        assertTrue("no \"" + text + "\" on " + screen() + ":\n" + screenTexts(), screenTexts().contains(text));
    }

    /** Clicks the row of the list with this id that shows text. */
    private void tapRow(String listId, String text) {
        android.widget.ListView lv = (android.widget.ListView) host.find(listId);
        assertNotNull("no list " + listId, lv);
        for (int i = 0; i < lv.getChildCount(); i++) {
            View row = lv.getChildAt(i);
            if (textsOf(row).contains(text)) {
                row.performClick();
                host.pump(100);
                return;
            }
        }
        throw new AssertionError("no row with " + text + " in " + listId);
    }

    /** Picks the item of the list or grid with this id that shows text (its item click). */
    private void clickItem(String listId, String text) {
        android.widget.AbsListView lv = (android.widget.AbsListView) host.find(listId);
        assertNotNull("no list " + listId, lv);
        for (int i = 0; i < lv.getChildCount(); i++) {
            View row = lv.getChildAt(i);
            if (textsOf(row).contains(text)) {
                int pos = lv.getFirstVisiblePosition() + i;
                lv.performItemClick(row, pos, lv.getItemIdAtPosition(pos));
                host.pump(100);
                return;
            }
        }
        throw new AssertionError("no item with " + text + " in " + listId);
    }

    private static String textsOf(View v) {
        StringBuilder sb = new StringBuilder();
        if (v.isShown() && v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                sb.append(textsOf(g.getChildAt(i)));
            }
        }
        return sb.toString();
    }

    private String screen() {
        return host.top() == null ? "(none)" : host.top().getClass().getSimpleName();
    }

    /** Publishes a text feed through the feed tab's publish screen; ends back on the feed tab. */
    private void publish(String text) {
        host.tap("rb_feed");
        host.press("title_right");
        waitFor("PubFeedActivity", 3000);
        host.type("pub_pic_editText", text);
        host.press("title_right");
        waitFor("MainActivity", 5000);
    }

    /** Starts the app again (the lists load anew) and opens the feed tab, waiting for text. */
    private void reopenFeeds(String text) {
        host.finishAll();
        host.launch();
        waitFor("MainActivity", 5000);
        host.tap("rb_feed");
        waitText(text, 8000);
    }

    @Test
    public void publishedFeedShowsInListAndDetail() throws Exception {
        signIn("Poster");
        publishLabelledPicture("Beach", "Hello feed world");
        boolean stored = false;
        for (Object r : server().store().shares.values()) {
            stored |= ((stubserver.Store.ShareRec) r).content.equals("Hello feed world");
        }
        assertTrue(stored);
        reopenFeeds("Hello feed world");
        tapRow("dynamic_listView", "Hello feed world");
        waitFor("FeedDetailActivity", 5000);
        waitText("Hello feed world", 5000);
        // a tap on the picture opens it with its labels
        host.press("dynamic_pic_image");
        waitFor("PhotoFeedShowActivity", 3000);
        com.dorronex.sweetlover.feed.widget.label.LabelImageView pic =
                (com.dorronex.sweetlover.feed.widget.label.LabelImageView) waitView("label_btn_image", 3000);
        waitUntil(() -> pic.getFeedAccessory() != null, 3000);
        assertEquals("Beach", pic.getFeedAccessory().get(0).getTag());
    }

    @Test
    public void commentShowsUnderFeedAndEmptyCommentIsRefused() {
        signIn("Poster");
        publish("Feed to comment");
        reopenFeeds("Feed to comment");
        tapRow("dynamic_listView", "Feed to comment");
        waitFor("FeedDetailActivity", 5000);
        waitText("Feed to comment", 5000);
        assertNull("no send button while the comment is empty", host.find("btn_send"));
        host.type("et_sendmessage", "Nice one");
        host.tap("btn_send");
        waitText("(1)", 5000);
        // the comment is under the feed: scroll the list to its end
        android.widget.ListView lv = (android.widget.ListView) host.find("dynamic_detail_listView");
        lv.setSelection(lv.getCount() - 1);
        waitText("Nice one", 5000);
        boolean stored = false;
        for (stubserver.Store.CommentRec c : server().store().comments.values()) {
            stored |= "Nice one".equals(c.c.content);
        }
        assertTrue("the server stored the comment", stored);
    }

    @Test
    public void praiseFeedAndSeeWhoPraised() {
        signIn("Poster");
        publish("Feed to praise");
        reopenFeeds("Feed to praise");
        host.press("praise_block");
        waitText("1 likes", 5000);
        host.press("dynamic_praise_count");
        waitFor("PraiseListActivity", 3000);
        waitText("Poster", 5000);
        assertNull("no empty note beside the list", host.find("empty_data_tv"));
    }

    @Test
    public void praiseTappedAgainCountsOnce() {
        signIn("Poster");
        publish("Feed praised twice");
        reopenFeeds("Feed praised twice");
        host.press("praise_block");
        waitText("1 likes", 5000);
        host.press("praise_block");
        host.pump(2000);
        assertTrue("a second tap praised again:\n" + screenTexts(), !screenTexts().contains("2 likes"));
    }

    @Test
    public void praiseOfAnotherUsersFeedShowsThePraisersOwnPortrait() throws Exception {
        Peer author = peer("Praisee", 0, false);
        for (int i = 1; i <= 5; i++) {
            peerFeed(author, "Older feed " + i);
        }
        peerFeed(author, "Feed by Praisee");
        signIn("Poster");
        reopenFeeds("Feed by Praisee");
        host.press("praise_block");
        waitText("1 likes", 5000);
        // the row scrolls away and back, and is drawn again; its new portrait opens the praiser
        android.widget.ListView lv = (android.widget.ListView) host.find("dynamic_listView");
        lv.setSelection(lv.getCount() - 1);
        host.pump(200);
        lv.setSelection(0);
        host.pump(200);
        View row = null;
        for (int i = 0; i < lv.getChildCount(); i++) {
            row = textsOf(lv.getChildAt(i)).contains("Feed by Praisee") ? lv.getChildAt(i) : row;
        }
        assertNotNull(row);
        ((ViewGroup) row.findViewById(R.id.dynamic_pic_praise_container)).getChildAt(0).performClick();
        waitFor("MyProfileActivity", 3000);
        waitText("Poster", 5000);
        long me = server().store().userByMobile(ACCOUNTS.get("Poster")[0]).id;
        assertTrue(((TextView) host.find("user_id_info")).getText().toString().endsWith(String.valueOf(me)));
    }

    @Test
    public void deleteOwnFeed() {
        signIn("Poster");
        publish("Feed to delete");
        reopenFeeds("Feed to delete");
        host.press("dynamic_pic_more");
        host.tap("delete");
        long end = System.currentTimeMillis() + 5000;
        while (screenTexts().contains("Feed to delete") && System.currentTimeMillis() < end) {
            host.pump(50);
        }
        assertTrue(!screenTexts().contains("Feed to delete"));
    }

    @Test
    public void myFeedsShowReviewStatus() {
        signIn("Poster");
        publish("Feed passed");
        publish("Feed under review");
        publish("Feed rejected");
        for (stubserver.Store.ShareRec r : server().store().shares.values()) {
            if (r.content.equals("Feed passed") || r.content.equals("Feed rejected")) { // as a review leaves them
                r.auditor = r.uid;
                r.share.status = r.content.equals("Feed passed") ? 1 : 2;
                r.share.reason = r.content.equals("Feed passed") ? null : "Blurry";
            }
        }
        reopenFeeds("Feed under review");
        host.tap("my_feed_rl");
        waitFor("UserFeedListActivity", 3000);
        waitText("Blurry", 5000);
        // down the list (rows are taken again as they scroll by): each row shows its own review only
        android.widget.ListView lv = (android.widget.ListView) host.find("dynamic_listView");
        String review = "", passed = "";
        for (int i = 0; i < 20 && passed.isEmpty(); i++) {
            lv.scrollListBy(lv.getHeight() / 3);
            host.pump(100);
            for (int k = 0; k < lv.getChildCount(); k++) {
                String row = textsOf(lv.getChildAt(k));
                review = row.contains("Feed under review") ? row : review;
                passed = row.contains("Feed passed") ? row : passed;
            }
        }
        assertTrue(review, review.contains("In review"));
        assertTrue(passed, passed.contains("Passed") && !passed.contains("Reason:"));
    }

    @Test
    public void viewOwnProfile() {
        signIn("Poster");
        host.tap("rb_mine");
        host.tap("my_detail_info_rl");
        waitFor("MyProfileActivity", 3000);
        waitText("Poster", 5000);
        long me = server().store().userByMobile(ACCOUNTS.get("Poster")[0]).id;
        assertTrue(((TextView) host.find("user_id_info")).getText().toString().endsWith(String.valueOf(me)));
    }

    @Test
    public void editOwnIntroductionIsSaved() {
        signIn("Poster");
        host.tap("rb_mine");
        host.tap("my_detail_info_rl");
        waitFor("MyProfileActivity", 3000);
        host.tap("title_right");
        waitFor("EditProfileActivity", 3000);
        host.tap("title_right");
        assertEquals("EditProfileActivity", screen()); // nothing edited: stays, with a hint
        host.tap("my_profile_self_introduction_rl");
        waitFor("EditMyProfileActivity", 3000);
        host.type("input", "I like long walks");
        host.tap("title_right");
        waitFor("EditProfileActivity", 3000);
        waitText("I like long walks", 3000);
        host.tap("title_right");
        waitFor("MyProfileActivity", 5000);
        waitText("I like long walks", 5000);
        assertEquals("I like long walks", server().store().userByMobile(ACCOUNTS.get("Poster")[0]).p.introduce);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the labels' nine-patch chunk is read as on a phone
    public void reviewerPassesNewFeedAndMustGiveReasonToFail() throws Exception {
        signIn("Poster");
        publishLabelledPicture("Sunset", "Feed for the reviewer");
        signOut();
        signIn("Reviewer"); // a plain user, not a lover: the feed tab offers reviews to every user
        host.tap("rb_feed");
        host.press("tv_audit_feed");
        waitFor("AuditFeedNoticeActivity", 3000);
        host.press("goto_next");
        waitFor("AuditNewFeedActivity", 3000);
        waitText("Feed for the reviewer", 5000);
        // the picture with its label, drawn on the label background
        com.dorronex.sweetlover.feed.widget.label.LabelImageView pic =
                (com.dorronex.sweetlover.feed.widget.label.LabelImageView) waitView("dynamic_pic_image", 5000);
        long until = System.currentTimeMillis() + 5000;
        while ((pic.getDrawable() == null || pic.getFeedAccessory() == null || pic.getFeedAccessory().isEmpty())
                && System.currentTimeMillis() < until) {
            host.pump(50);
        }
        assertNotNull("the picture shows", pic.getDrawable());
        assertEquals("Sunset", pic.getFeedAccessory().get(0).getTag());
        pic.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(pic.getWidth(), pic.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888)));
        host.press("feed_failed");
        assertTrue(screenTexts().contains("Feed for the reviewer"));
        host.press("feed_pass");
        stubserver.Store.ShareRec rec = null;
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            for (stubserver.Store.ShareRec r : server().store().shares.values()) {
                if ("Feed for the reviewer".equals(r.content) && r.share.status == 1) {
                    rec = r;
                }
            }
            if (rec != null) {
                break;
            }
            host.pump(50);
        }
        assertNotNull("the feed passed review on the server", rec);
        // the author's My feeds shows it passed
        host.finishAll();
        signIn("Poster");
        host.tap("rb_feed");
        host.tap("my_feed_rl");
        waitFor("UserFeedListActivity", 3000);
        waitText("Feed for the reviewer", 5000);
        android.widget.ListView lv = (android.widget.ListView) host.find("dynamic_listView");
        final String[] row = {""}; // the cached row shows first, the server's answer then updates it
        waitUntil(() -> {
            for (int k = 0; k < lv.getChildCount(); k++) {
                String shown = textsOf(lv.getChildAt(k));
                row[0] = shown.contains("Feed for the reviewer") ? shown : row[0];
            }
            return row[0].contains("Passed");
        }, 5000);
        assertTrue(row[0], row[0].contains("Passed"));
    }

    @Test
    public void feedNotificationsOpen() {
        signIn("Poster");
        host.tap("rb_feed");
        host.press("title_left");
        waitFor("FeedMessageActivity", 3000);
    }
    /** Starts a screen of the app from the current one, as the app would with this intent. */
    private void open(Class<?> cls, android.content.Intent extras) {
        android.content.Intent i = new android.content.Intent(host.top(), cls);
        if (extras != null) {
            i.putExtras(extras);
        }
        host.top().startActivity(i);
        waitFor(cls.getSimpleName(), 3000);
    }

    @Test
    public void honoursGridOpensOneHonour() {
        signIn("Poster");
        open(com.dorronex.sweetlover.activity2.UserHonorGridListActivity.class, null);
        waitText("Popularity", 5000);
        clickItem("honor_gird_view", "Popularity");
        waitFor("SingleHonorListActivity", 3000);
        waitText("Receive 100 sweet beans", 5000);
    }

    @Test
    public void screensNothingStartsOpen() {
        signIn("Poster");
        long me = server().store().userByMobile(ACCOUNTS.get("Poster")[0]).id;
        android.content.Intent own = new android.content.Intent();
        own.putExtra(com.dorronex.sweetlover.activity2.RecentVisitorsActivity.USER_ID, me);
        open(com.dorronex.sweetlover.activity2.RecentVisitorsActivity.class, own);
        host.back();
        open(com.dorronex.sweetlover.activity2.CommentActivity.class, null);
        host.back();
        open(com.dorronex.sweetlover.activity2.MyRelatedFriendsActivity.class, null);
        host.back();
        android.content.Intent ownPics = new android.content.Intent();
        ownPics.putExtra("userId", me);
        open(com.dorronex.sweetlover.activity2.PrivatePicLstActivity.class, ownPics);
        host.back();
        open(com.dorronex.sweetlover.activity2.MyProfileActivity_old.class, null);
        host.pump(500);
        assertEquals("MyProfileActivity_old", screen());
    }
    @Test
    public void viewAnotherUsersProfileFromTheirFeed() {
        signIn("Fan");
        signOut();
        signIn("Author");
        publish("Author's news");
        signOut();
        signIn("Fan");
        host.tap("rb_feed");
        waitText("Author's news", 8000);
        host.press("dynamic_pic_portrait_image");
        waitFor("MyProfileActivity", 3000);
        waitText("Author", 5000);
        long author = server().store().userByMobile(ACCOUNTS.get("Author")[0]).id;
        assertTrue(((TextView) host.find("user_id_info")).getText().toString().endsWith(String.valueOf(author)));
    }

    @Test
    public void usersGiftListOpensFromProfile() {
        signIn("Poster");
        host.tap("rb_mine");
        host.tap("my_detail_info_rl");
        waitFor("MyProfileActivity", 3000);
        // the row listens once the profile has loaded
        long end = System.currentTimeMillis() + 5000;
        while (!waitView("look_gift_list", 3000).hasOnClickListeners() && System.currentTimeMillis() < end) {
            host.pump(50);
        }
        host.tap("look_gift_list");
        waitFor("UserGiftListActivity", 3000);
        assertNotNull(host.find("user_gift_lv"));
    }
    /** A small real JPEG picture in the app's files, as a photo on the phone. */
    private java.io.File picture(String name) throws Exception {
        java.io.File f = new java.io.File(host.top().getFilesDir(), name);
        Phone.writeJpeg(f);
        return f;
    }

    @Test
    public void publishPictureWithLabel() throws Exception {
        signIn("Poster");
        publishLabelledPicture("Beach", "At the beach");
        stubserver.Store.ShareRec rec = null;
        for (stubserver.Store.ShareRec r : server().store().shares.values()) {
            if ("At the beach".equals(r.content)) {
                rec = r;
            }
        }
        assertNotNull(rec);
        assertEquals(1, rec.picUrls.length);
        assertEquals(1, rec.accessories.length);
        assertEquals("Beach", rec.accessories[0].tag);
    }

    /** Publishes a feed of a photo from the album with one label on it, through the publish screens. */
    private void publishLabelledPicture(String label, String text) throws Exception {
        host.tap("rb_feed");
        host.press("title_right");
        waitFor("PubFeedActivity", 3000);
        host.tap("pub_pic_block");
        waitFor("PhotoSelectActivity", 3000);
        // the album: the user picks a photo (the album shows the phone's pictures, none here)
        java.util.ArrayList<String> picked = new java.util.ArrayList<>();
        picked.add(picture("beach.jpg").getAbsolutePath());
        host.top().setResult(android.app.Activity.RESULT_OK,
                new android.content.Intent().putStringArrayListExtra("select_url", picked));
        host.top().finish();
        host.pump(300);
        // the phone's crop app writes the cropped picture where asked
        assertNotNull("a crop was asked for", host.outsideIntent("com.android.camera.action.CROP"));
        waitFor("LabelAddActivity", 3000);
        // a tap on the picture shows the label button there, sliding in (placed as the screen draws
        // it); a tap on it
        host.press("label_btn_image");
        host.pump(1000);
        host.press("label_btn_image");
        waitFor("LabelInputActivity", 3000);
        host.type("title_left_edit", label);
        host.tap("add_label_ll");
        waitFor("LabelAddActivity", 3000);
        host.tap("title_right");
        waitFor("PubFeedActivity", 3000);
        host.type("pub_pic_editText", text);
        host.press("title_right");
        waitFor("MainActivity", 8000);
    }
    @Test
    public void greetFromProfileUntilTheDailyLimitLeadsToVipSale() {
        signIn("Author");
        publish("Say hello to me");
        signOut();
        signIn("Greeter");
        host.tap("rb_feed");
        waitText("Say hello to me", 8000);
        host.press("dynamic_pic_portrait_image");
        waitFor("MyProfileActivity", 3000);
        waitText("Author", 5000);
        long greeter = server().store().userByMobile(ACCOUNTS.get("Greeter")[0]).id;
        long author = server().store().userByMobile(ACCOUNTS.get("Author")[0]).id;
        host.tap("free_date_ll");
        long end = System.currentTimeMillis() + 5000;
        int greetings = 0;
        while (greetings == 0 && System.currentTimeMillis() < end) {
            host.pump(50);
            for (long[] g : server().store().greetings) {
                greetings += g[0] == greeter && g[1] == author ? 1 : 0;
            }
        }
        assertEquals("the server recorded the greeting", 1, greetings);
        // a non-member greets at most 3 a day: the 4th leads to the VIP offer
        host.tap("free_date_ll");
        host.pump(300);
        host.tap("free_date_ll");
        host.pump(300);
        host.tap("free_date_ll");
        waitView("dialog_del_ok", 5000);
        host.tap("dialog_del_ok");
        waitFor("VipTopupSaleActivity", 3000);
    }
    @Test
    public void ratingsShowTheServersCountsPerTab() {
        signIn("Poster");
        long me = server().store().userByMobile(ACCOUNTS.get("Poster")[0]).id;
        android.content.Intent x = new android.content.Intent();
        x.putExtra(com.dorronex.sweetlover.activity2.AllCommentActivity.USER_ID, me);
        open(com.dorronex.sweetlover.activity2.AllCommentActivity.class, x);
        waitText("All (0)", 5000);
        host.tap("tab_good_rb");
        waitText("Good (0)", 3000);
    }

    @Test
    public void followsListOpensFromMine() {
        signIn("Poster");
        host.tap("rb_mine");
        host.tap("my_lovers_ll");
        waitFor("AttentionListActivity", 3000);
        waitView("empty_data_tv", 3000);
    }
    @Test
    public void pickProfileTagsIsSaved() {
        signIn("Poster");
        host.tap("rb_mine");
        host.tap("my_detail_info_rl");
        waitFor("MyProfileActivity", 3000);
        host.tap("title_right");
        waitFor("EditProfileActivity", 3000);
        host.tap("select_tags_rl");
        waitFor("TagSelectionActivity", 3000);
        waitText("Music", 5000);
        assertTrue(clickText(host.top().getWindow().getDecorView(), "Music"));
        host.pump(100);
        host.tap("title_right");
        waitFor("EditProfileActivity", 3000);
        host.tap("title_right");
        waitFor("MyProfileActivity", 5000);
        String tags = server().store().userByMobile(ACCOUNTS.get("Poster")[0]).p.userTag;
        assertTrue("saved tags: " + tags, tags != null && tags.contains("Music"));
    }

    private Peer peer(String name, int gender, boolean lover) throws Exception {
        Peer p = register(name, gender, "1995-05-05", lover);
        if (lover) {
            lovers.add(server().store().users.get(p.id));
        }
        return p;
    }

    /** Lovers made by a test; they are lovers for that test only (their greetings would cover the other tests' screens). */
    private final java.util.List<stubserver.Store.UserRec> lovers = new java.util.ArrayList<>();

    /** Gifts stored before a gift test; the test's gifts are dropped after it (the feed tab would list them first). */
    private int giftsBefore = -1;

    @org.junit.After
    public void endLovers() {
        for (stubserver.Store.UserRec u : lovers) {
            u.provider = false;
        }
        java.util.List<stubserver.Store.GiftRec> gifts = server().store().giftsSent;
        synchronized (server().store()) {
            while (giftsBefore >= 0 && gifts.size() > giftsBefore) {
                gifts.remove(gifts.size() - 1);
            }
        }
    }

    /** A raw call to the server, as another phone makes it. */
    /** Opens the profile page of user id, as the app's lists do. */
    private void openProfile(long id) {
        android.content.Intent x = new android.content.Intent();
        x.putExtra(com.dorronex.sweetlover.activity2.MyProfileActivity.USER_ID, id);
        open(com.dorronex.sweetlover.activity2.MyProfileActivity.class, x);
    }

    @Test
    public void followAndUnfollowALoverFromTheirProfile() throws Exception {
        final Peer lover = peer("Lovely", 0, true);
        signIn("Follower");
        final stubserver.Store.UserRec me = server().store().userByMobile(ACCOUNTS.get("Follower")[0]);
        openProfile(lover.id);
        waitText("Lovely", 5000);
        final TextView follow = (TextView) waitView("attention_user", 5000);
        waitUntil(() -> "关注".equals(follow.getText().toString()), 5000);
        assertEquals("关注", follow.getText().toString());
        host.tap("attention_user");
        waitUntil(() -> me.following.contains(lover.id), 5000);
        assertTrue("the server stored the follow", me.following.contains(lover.id));
        waitUntil(() -> "取消关注".equals(follow.getText().toString()), 3000);
        assertEquals("取消关注", follow.getText().toString());
        host.tap("attention_user");
        waitUntil(() -> !me.following.contains(lover.id), 5000);
        assertTrue("the server dropped the follow", !me.following.contains(lover.id));
        waitUntil(() -> "关注".equals(follow.getText().toString()), 3000);
        assertEquals("the profile shows the unfollow", "关注", follow.getText().toString());
    }

    /** Taps the cell at pos of the grid with this id, once its adapter has at least min cells. */
    private void tapCell(String gridId, int pos, int min) {
        final android.widget.AbsListView g = (android.widget.AbsListView) waitView(gridId, 5000);
        waitUntil(() -> g.getAdapter() != null && g.getAdapter().getCount() >= min, 5000);
        assertTrue("cells in " + gridId, g.getAdapter() != null && g.getAdapter().getCount() >= min);
        int p = pos < 0 ? g.getAdapter().getCount() + pos : pos;
        host.pump(100);
        g.performItemClick(g.getChildAt(p - g.getFirstVisiblePosition()), p, g.getItemIdAtPosition(p));
        host.pump(100);
    }

    @Test
    public void loverAddsPrivatePictureAndNonMemberMeetsTheMembershipGate() throws Exception {
        signIn("Picowner");
        final stubserver.Store.UserRec owner = server().store().userByMobile(ACCOUNTS.get("Picowner")[0]);
        owner.provider = true; // a lover
        lovers.add(owner);
        android.content.Intent x = new android.content.Intent();
        x.putExtra("userId", owner.id);
        open(com.dorronex.sweetlover.activity2.PrivatePicLstActivity.class, x);
        // the owner's wall ends with the add tile: the album, then the phone's crop app
        tapCell("gv_photos", -1, 1);
        waitFor("PhotoSelectActivity", 3000);
        java.util.ArrayList<String> picked = new java.util.ArrayList<>();
        picked.add(picture("secret.jpg").getAbsolutePath());
        host.top().setResult(android.app.Activity.RESULT_OK,
                new android.content.Intent().putStringArrayListExtra("select_url", picked));
        host.top().finish();
        host.pump(300);
        assertNotNull("a crop was asked for", host.outsideIntent("com.android.camera.action.CROP"));
        waitUntil(() -> owner.paidPics.size() == 1, 8000);
        assertEquals("the server stored the private picture", 1, owner.paidPics.size());
        host.finishAll();
        host.launch();
        waitFor("MainActivity", 5000);
        signOut();
        // a non-member tapping a locked picture is offered membership first
        signIn("Poster");
        open(com.dorronex.sweetlover.activity2.PrivatePicLstActivity.class, x);
        tapCell("gv_photos", 0, 1);
        waitView("btn_right", 3000);
        host.tap("btn_right");
        waitFor("VipTopupSaleActivity", 3000);
        assertTrue("not unlocked", server().store().userByMobile(ACCOUNTS.get("Poster")[0]).unlockedPics.isEmpty());
    }

    @Test
    public void giftFromALoversProfileWithoutBalanceLeadsToTopUp() throws Exception {
        giftsBefore = server().store().giftsSent.size();
        final Peer lover = peer("Giftee", 0, true);
        Peer giver = peer("Giver", 1, false);
        // the giver tops up on their phone (test code marks it paid) and sends the lover a gift
        com.dorronex.sweetlover.proto.nano.Protocol.RechargeCreate.C2S r = new com.dorronex.sweetlover.proto.nano.Protocol.RechargeCreate.C2S();
        r.token = giver.token;
        r.cost = 600;
        String rid = api("POST_RECHARGE_CREATE", r, new com.dorronex.sweetlover.proto.nano.Protocol.RechargeCreate.S2C()).rechargeId;
        stubserver.Store st = server().store();
        synchronized (st) {
            stubserver.Store.RechargeRec rec = st.recharges.get(rid);
            rec.status = 1;
            st.users.get(rec.uid).balance += rec.cost;
        }
        com.dorronex.sweetlover.proto.nano.Protocol.BuyGiftForFriend.C2S g = new com.dorronex.sweetlover.proto.nano.Protocol.BuyGiftForFriend.C2S();
        g.token = giver.token;
        g.to = lover.id;
        g.giftId = st.market.get(0).giftId;
        g.unit = 1;
        api("POST_SEND_GIFT", g, new com.dorronex.sweetlover.proto.nano.Protocol.BuyGiftForFriend.S2C());
        final int before = st.giftsSent.size();
        signIn("Poorfan");
        openProfile(lover.id);
        waitText("Giftee", 5000);
        // a tap on a gift the lover received offers to send the same one
        final View grid = waitView("gift_list", 5000);
        final View[] cell = new View[1];
        waitUntil(() -> (cell[0] = firstOf(grid, com.dorronex.sweetlover.activity2.viewconstruct.ProfileGiftItem.class)) != null, 5000);
        assertNotNull("a received gift shows", cell[0]);
        cell[0].performClick();
        host.pump(100);
        host.tap("btn_send");
        waitView("btn_right", 5000);
        host.tap("btn_right");
        waitFor("MyAccountActivity", 3000);
        assertEquals("no gift without balance", before, st.giftsSent.size());
    }

    private static View firstOf(View v, Class<?> cls) {
        if (cls.isInstance(v) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = firstOf(((ViewGroup) v).getChildAt(i), cls);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    @Test
    public void giftFromTheFeedsMarketIsStoredAfterATopUp() throws Exception {
        giftsBefore = server().store().giftsSent.size();
        signIn("Giftlover");
        publish("Gifts welcome");
        stubserver.Store.UserRec lover = server().store().userByMobile(ACCOUNTS.get("Giftlover")[0]);
        lover.provider = true; // gifts go to lovers
        lovers.add(lover);
        final long author = lover.id;
        signOut();
        signIn("Richfan");
        final stubserver.Store st = server().store();
        final long me = st.userByMobile(ACCOUNTS.get("Richfan")[0]).id;
        // a top-up made on this phone; billing answers unpaid, so test code marks it paid
        String token = null;
        for (Map.Entry<String, Long> t : st.tokens.entrySet()) {
            token = t.getValue() == me ? t.getKey() : token;
        }
        com.dorronex.sweetlover.proto.nano.Protocol.RechargeCreate.C2S r = new com.dorronex.sweetlover.proto.nano.Protocol.RechargeCreate.C2S();
        r.token = token;
        r.cost = 600;
        String rid = api("POST_RECHARGE_CREATE", r, new com.dorronex.sweetlover.proto.nano.Protocol.RechargeCreate.S2C()).rechargeId;
        synchronized (st) {
            stubserver.Store.RechargeRec rec = st.recharges.get(rid);
            rec.status = 1;
            st.users.get(rec.uid).balance += rec.cost;
        }
        reopenFeeds("Gifts welcome");
        tapRow("dynamic_listView", "Gifts welcome");
        waitFor("FeedDetailActivity", 5000);
        waitText("Gifts welcome", 5000);
        host.press("dynamic_pic_more");
        host.tap("award");
        // the market: pick the first gift and send it
        waitView("send", 5000);
        final View[] grid = new View[1];
        waitUntil(() -> host.dialog() != null && (grid[0] = firstOf(host.dialog().getWindow().getDecorView(),
                android.widget.GridView.class)) != null && ((ViewGroup) grid[0]).getChildCount() > 0, 5000);
        assertNotNull("the market shows gifts", grid[0]);
        ((ViewGroup) grid[0]).getChildAt(0).performClick();
        host.pump(100);
        host.tap("send");
        waitUntil(() -> {
            for (stubserver.Store.GiftRec g : st.giftsSent) {
                if (g.from == me && g.to == author) {
                    return true;
                }
            }
            return false;
        }, 5000);
        boolean stored = false;
        for (stubserver.Store.GiftRec g : st.giftsSent) {
            stored |= g.from == me && g.to == author;
        }
        assertTrue("the server stored the gift", stored);
    }

    /** Records a voice clip on the record screen now on top: start, at least a second, stop. */
    private void recordClip() throws Exception {
        host.tap("start_record");
        waitView("stop_record", 5000);
        long started = System.currentTimeMillis();
        waitUntil(() -> System.currentTimeMillis() - started > 1300, 3000);
        host.tap("stop_record");
        waitView("play_start", 5000);
    }

    @Test
    public void publishAnonymousVoiceFeedWithTopic() throws Exception {
        signIn("Voicer");
        host.tap("rb_feed");
        host.press("title_right");
        waitFor("PubFeedActivity", 3000);
        host.tap("pub_voice_block");
        waitFor("RecordActivity", 3000);
        recordClip();
        host.tap("title_right");
        waitFor("PubFeedActivity", 3000);
        waitView("rl_voice_msg", 3000);
        String length = ((TextView) host.find("dynamic_voice_length")).getText().toString();
        assertTrue("the clip's length shows: " + length, length.matches("[1-9][0-9]*\""));
        // the topics the server offers; a tap picks one
        final android.widget.GridView topics = (android.widget.GridView) waitView("gv_topics", 3000);
        waitUntil(() -> topics.getChildCount() > 0, 3000);
        View movies = null;
        for (int i = 0; i < topics.getChildCount(); i++) {
            movies = textsOf(topics.getChildAt(i)).contains("Movies") ? topics.getChildAt(i) : movies;
        }
        assertNotNull("the topic Movies is offered", movies);
        movies.performClick();
        waitText("#Movies#", 3000);
        host.tap("cb_anonymous");
        host.type("pub_pic_editText", "Listen to me");
        host.press("title_right");
        waitFor("MainActivity", 8000);
        stubserver.Store.ShareRec rec = null;
        for (stubserver.Store.ShareRec r : server().store().shares.values()) {
            rec = "Listen to me".equals(r.content) ? r : rec;
        }
        assertNotNull("the server stored the feed", rec);
        assertEquals(8, (int) rec.share.type);
        assertNotNull("with its voice", rec.audioUrl);
        assertEquals("Movies", rec.share.topic);
        assertEquals(1, (int) rec.share.anonymous);
        // in the list: under its topic, with no author's name
        reopenFeeds("Listen to me");
        android.widget.ListView lv = (android.widget.ListView) host.find("dynamic_listView");
        String row = null;
        for (int i = 0; i < lv.getChildCount(); i++) {
            row = textsOf(lv.getChildAt(i)).contains("Listen to me") ? textsOf(lv.getChildAt(i)) : row;
        }
        assertTrue(row, row.contains("#Movies#"));
        assertTrue(row, row.contains(org.robolectric.RuntimeEnvironment.getApplication().getString(com.dorronex.sweetlover.R.string.anonymous_user1)));
        assertTrue(row, !row.contains("Voicer"));
        tapRow("dynamic_listView", "Listen to me");
        waitFor("FeedDetailActivity", 5000);
        waitText("Listen to me", 5000);
    }

    @Test
    public void cancelAfterTypingAsksBeforeDroppingTheText() {
        signIn("Drafter");
        host.tap("rb_feed");
        host.press("title_right");
        waitFor("PubFeedActivity", 3000);
        host.type("pub_pic_editText", "Half a thought");
        host.press("title_left");
        assertNotNull("asks before the text is dropped", host.dialog());
        assertEquals("PubFeedActivity", screen());
    }

    @Test
    public void stopRightAfterStartEndsTheRecordingAsTooShort() throws Exception {
        signIn("Quick");
        host.tap("rb_feed");
        host.press("title_right");
        waitFor("PubFeedActivity", 3000);
        host.tap("pub_voice_block");
        waitFor("RecordActivity", 3000);
        host.tap("start_record");
        waitView("stop_record", 5000);
        host.tap("stop_record");
        String tooShort = org.robolectric.RuntimeEnvironment.getApplication().getString(com.dorronex.sweetlover.R.string.chat_audio_time_to_short);
        waitUntil(() -> tooShort.equals(lastToast()), 5000);
        assertEquals(tooShort, lastToast());
        waitView("start_record", 3000);
    }
    /** Opens the edit screen of one's own profile from the mine tab. */
    private void openEditProfile() {
        host.tap("rb_mine");
        host.tap("my_detail_info_rl");
        waitFor("MyProfileActivity", 3000);
        host.tap("title_right");
        waitFor("EditProfileActivity", 3000);
    }

    /** Answers the album now on top with a photo; the phone's crop app crops it. */
    private void pickAndCrop(String name) throws Exception {
        waitFor("PhotoSelectActivity", 3000);
        java.util.ArrayList<String> picked = new java.util.ArrayList<>();
        picked.add(picture(name + ".jpg").getAbsolutePath());
        host.top().setResult(android.app.Activity.RESULT_OK,
                new android.content.Intent().putStringArrayListExtra("select_url", picked));
        host.top().finish();
        host.pump(300);
        assertNotNull("a crop was asked for", host.outsideIntent("com.android.camera.action.CROP"));
    }

    @Test
    public void addAndRemoveWallPhoto() throws Exception {
        signIn("Waller");
        final stubserver.Store.UserRec me = server().store().userByMobile(ACCOUNTS.get("Waller")[0]);
        openEditProfile();
        // the first free place on the wall: add a picture
        final android.widget.ImageView place = (android.widget.ImageView) waitView("temp_id_4", 3000);
        final android.graphics.drawable.Drawable empty = place.getDrawable();
        host.tap("temp_id_4");
        host.tap("select_pic");
        pickAndCrop("wall");
        // the upload ends with the picture in its place on the wall; then save
        waitUntil(() -> place.getDrawable() != empty && host.dialog() == null, 8000);
        assertTrue("the picture shows on the wall", place.getDrawable() != empty);
        host.tap("title_right");
        waitFor("MyProfileActivity", 5000);
        waitUntil(() -> me.pics.size() == 1, 5000);
        assertEquals("the server stored the wall photo", 1, me.pics.size());
        assertTrue(me.pics.get(0).url, me.pics.get(0).url.contains("/files/"));
        // a picture on the wall can be taken off again
        host.tap("title_right");
        waitFor("EditProfileActivity", 3000);
        host.tap("temp_id_4");
        host.tap("delete_pic");
        host.tap("title_right");
        waitFor("MyProfileActivity", 5000);
        waitUntil(() -> me.pics.isEmpty(), 5000);
        assertTrue("the server dropped the wall photo", me.pics.isEmpty());
    }
    @Test
    public void pickFavouriteTopicsIsSaved() {
        signIn("Topicfan");
        openEditProfile();
        host.tap("select_Topic_rl");
        waitFor("TopicSelectionActivity", 3000);
        waitText("Travel", 5000);
        tapRow("topic_selection_lv", "Movies");
        tapRow("topic_selection_lv", "Travel");
        host.tap("title_right");
        waitFor("EditProfileActivity", 3000);
        assertTrue(textsOf(host.find("my_profile_topic_fl")).contains("Travel"));
        host.tap("title_right");
        waitFor("MyProfileActivity", 5000);
        final stubserver.Store.UserRec me = server().store().userByMobile(ACCOUNTS.get("Topicfan")[0]);
        waitUntil(() -> me.p.userMostFavoriteTopic != null, 5000);
        assertEquals("Movies Travel", me.p.userMostFavoriteTopic);
        waitText("Travel", 5000);
    }
    @Test
    public void loverRecordsVoiceIntroduction() throws Exception {
        signIn("Singer");
        signOut();
        final stubserver.Store.UserRec me = server().store().userByMobile(ACCOUNTS.get("Singer")[0]);
        me.provider = true; // the voice introduction is a lover's
        lovers.add(me);
        signIn("Singer");
        openEditProfile();
        host.tap("my_profile_restart");
        host.tap("start_record");
        long started = System.currentTimeMillis();
        waitUntil(() -> System.currentTimeMillis() - started > 1300, 3000);
        host.tap("stop_record");
        waitView("ok", 5000);
        host.tap("ok");
        waitText(org.robolectric.RuntimeEnvironment.getApplication().getString(com.dorronex.sweetlover.R.string.reset_record), 3000);
        assertTrue("the clip can be played", host.find("my_profile_voice_btn").isEnabled());
        host.tap("title_right");
        waitFor("MyProfileActivity", 8000);
        waitUntil(() -> me.p.voiceAddr != null, 5000);
        assertNotNull("the server stored the voice introduction", me.p.voiceAddr);
        assertTrue(me.p.voiceAddr, me.p.voiceAddr.contains("/files/"));
    }
    /** Picks the item of the list with this id that shows text, once the list shows it. */
    private void pick(String listId, final String text) {
        waitUntil(() -> host.find(listId) != null && textsOf(host.find(listId)).contains(text), 5000);
        clickItem(listId, text);
    }

    @Test
    public void editNameBirthdayRelationshipCityAndJobAreSaved() {
        signIn("Rower");
        openEditProfile();
        // the name: one letter is too short and is refused by the screen
        host.tap("my_profile_nickname_rl");
        waitFor("EditMyProfileActivity", 3000);
        host.type("input", "R");
        host.tap("title_right");
        assertEquals("EditMyProfileActivity", screen());
        host.type("input", "Rowena");
        host.tap("title_right");
        waitFor("EditProfileActivity", 3000);
        waitText("Rowena", 3000);
        // the birthday, on its date wheels
        host.tap("my_profile_birthday_rl");
        View wheels = host.dialog().getWindow().getDecorView();
        java.util.List<android.widget.NumberPicker> w = new java.util.ArrayList<>();
        collect(wheels, android.widget.NumberPicker.class, w);
        w.get(0).setValue(1990);
        w.get(1).setValue(6);
        w.get(2).setValue(15);
        assertTrue(clickText(wheels, "OK"));
        waitText("1990-06-15", 3000);
        // the relationship state and the job, each from its list
        String single = org.robolectric.RuntimeEnvironment.getApplication().getString(com.dorronex.sweetlover.R.string.set_self_sensibility_a);
        host.tap("my_profile_current_state_rl");
        waitFor("EditSensibilityActivity", 3000);
        pick("lv_sensibility", single);
        host.tap("title_right");
        waitFor("EditProfileActivity", 3000);
        waitText(single, 3000);
        host.tap("my_profile_work_rl");
        waitFor("EditSensibilityActivity", 3000);
        pick("lv_sensibility", "Finance");
        host.tap("title_right");
        waitFor("EditProfileActivity", 3000);
        waitText("Finance", 3000);
        // the city: a province, then one of its cities
        host.tap("my_profile_location_rl");
        waitFor("EditCityActivity", 3000);
        pick("lv_area", "河北");
        pick("lv_city", "保定");
        host.tap("title_right");
        waitFor("EditProfileActivity", 3000);
        waitText("河北 保定", 3000);
        host.tap("title_right");
        waitFor("MyProfileActivity", 5000);
        final stubserver.Store.UserRec me = server().store().userByMobile(ACCOUNTS.get("Rower")[0]);
        waitUntil(() -> "Rowena".equals(me.p.userName), 5000);
        assertEquals("Rowena", me.p.userName);
        assertEquals("1990-06-15", me.p.userBirthday);
        assertEquals(single, me.p.userEmotionState);
        assertEquals("Finance", me.p.userProfession);
        assertEquals("130600", me.p.userCity);
        waitText("Rowena", 5000);
    }

    private static <T> void collect(View v, Class<T> cls, java.util.List<T> out) {
        if (cls.isInstance(v)) {
            out.add(cls.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), cls, out);
            }
        }
    }
    private static String lastToast() {
        return String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loverFeedNeedsMediaAndATopic() throws Exception {
        signIn("Lovesong");
        signOut();
        final stubserver.Store.UserRec me = server().store().userByMobile(ACCOUNTS.get("Lovesong")[0]);
        me.provider = true;
        lovers.add(me);
        signIn("Lovesong");
        host.tap("rb_feed");
        host.press("title_right");
        waitFor("PubFeedActivity", 3000);
        assertNull("a lover can't post anonymously", host.find("cb_anonymous"));
        // text alone is not enough for a lover
        host.type("pub_pic_editText", "Sing along");
        host.press("title_right");
        assertEquals("Please add a picture", lastToast());
        assertEquals("PubFeedActivity", screen());
        // a clip the microphone gave nothing for is refused by the record screen
        host.tap("pub_voice_block");
        waitFor("RecordActivity", 3000);
        recordClip();
        java.nio.file.Path clip = java.nio.file.Paths.get((String) field(com.dorronex.sweetlover.activity2.chat.audio.MediaPlayerMgr.class,
                "recordfile").get(com.dorronex.sweetlover.activity2.chat.audio.MediaPlayerMgr.getMgr()));
        byte[] heard = java.nio.file.Files.readAllBytes(clip);
        java.nio.file.Files.write(clip, new byte[0]);
        host.tap("title_right");
        assertEquals("RecordActivity", screen());
        java.nio.file.Files.write(clip, heard);
        host.tap("title_right");
        waitFor("PubFeedActivity", 3000);
        waitView("rl_voice_msg", 3000);
        // with text, a topic too
        host.press("title_right");
        assertEquals("Please pick a topic", lastToast());
        assertEquals("PubFeedActivity", screen());
        for (stubserver.Store.ShareRec r : server().store().shares.values()) {
            assertTrue("nothing published yet", !"Sing along".equals(r.content));
        }
    }

    /** A gift sent between two other users now, through the server as their phones would (test code gives the balance). */
    private Peer[] giftEvent(String giver, String lover) throws Exception {
        Peer to = peer(lover, 0, true);
        Peer from = peer(giver, 1, false);
        stubserver.Store st = server().store();
        synchronized (st) {
            st.users.get(from.id).balance += 600;
        }
        com.dorronex.sweetlover.proto.nano.Protocol.BuyGiftForFriend.C2S g = new com.dorronex.sweetlover.proto.nano.Protocol.BuyGiftForFriend.C2S();
        g.token = from.token;
        g.to = to.id;
        g.giftId = st.market.get(0).giftId;
        g.unit = 1;
        api("POST_SEND_GIFT", g, new com.dorronex.sweetlover.proto.nano.Protocol.BuyGiftForFriend.S2C());
        return new Peer[] {from, to};
    }

    /**
     * The feed tab lists the feeds under the bulletin of the last ten minutes' gifts; an
     * older gift is not in it.
     */
    @Test
    public void feedListShowsFeedsUnderTheRecentGiftsBulletin() throws Exception {
        giftsBefore = server().store().giftsSent.size();
        signIn("Poster");
        publish("Feed under the bulletin");
        Peer old = giftEvent("Oldgiver", "Oldlover")[0];
        server().store().giftsSent.get(server().store().giftsSent.size() - 1).at -= 20 * 60 * 1000L;
        Peer recent = giftEvent("Newgiver", "Newlover")[0];
        reopenFeeds("Feed under the bulletin");
        final android.widget.ListView lv = (android.widget.ListView) host.find("dynamic_listView");
        waitUntil(() -> firstOf(lv, com.dorronex.sweetlover.activity2.viewconstruct.DynamicOfficialItem.class) != null, 5000);
        View bulletin = firstOf(lv, com.dorronex.sweetlover.activity2.viewconstruct.DynamicOfficialItem.class);
        assertNotNull("a bulletin row", bulletin);
        int row = lv.getPositionForView(bulletin);
        assertEquals("the bulletin is the first row under the my-feed header", lv.getHeaderViewsCount(), row);
        java.util.List<?> events = (java.util.List<?>) lv.getItemAtPosition(row);
        java.util.Set<Long> givers = new java.util.HashSet<>();
        for (Object e : events) {
            givers.add(((com.dorronex.sweetlover.biz.intf.constructs.OngoingEvent) e).getUser().getId());
        }
        assertTrue("the recent gift is in the bulletin: " + givers, givers.contains(recent.id));
        assertTrue("the old gift is not: " + givers, !givers.contains(old.id));
        assertTrue(textsOf(lv).contains("Feed under the bulletin"));
    }

    /** The last badge count ShortcutBadger sent to the launcher, or -1 if none. */
    /** The unread count the feed tab's title shows, or "" if none shows. */
    private String unreadFeedMessages() {
        View v = host.find("unread_dynamics");
        return v == null ? "" : ((TextView) v).getText().toString();
    }

    /**
     * Comments and a praise on the owner's feed, made on another phone, reach the owner's
     * phone as the server's pushes and are stored as unread, those that arrive together too: the
     * feed tab shows their count and the launcher gets it as the icon badge; the notifications
     * screen lists them, marks them read and clears the badge.
     */
    @Test
    public void pushedCommentAndPraiseShowInNotificationsAndSetTheIconBadge() throws Exception {
        Peer fan = peer("Commenter", 1, false);
        signIn("Poster");
        publish("Feed they talk about");
        long feed = 0;
        for (stubserver.Store.ShareRec r : server().store().shares.values()) {
            feed = "Feed they talk about".equals(r.content) ? r.id : feed;
        }
        long me = server().store().userByMobile(ACCOUNTS.get("Poster")[0]).id;
        // the fan comments on the feed on their phone; the server pushes it to the poster's phone
        com.dorronex.sweetlover.proto.nano.Protocol.CreateUserComment.C2S cm = new com.dorronex.sweetlover.proto.nano.Protocol.CreateUserComment.C2S();
        cm.token = fan.token;
        cm.objId = feed;
        cm.objectAuthorId = me;
        cm.content = "What a nice feed";
        cm.contentType = 1;
        api("CREATE_USER_COMMENT", cm, new com.dorronex.sweetlover.proto.nano.Protocol.CreateUserComment.S2C());
        waitUntil(() -> "1".equals(unreadFeedMessages()) && Phone.badge() == 1, 5000);
        assertEquals("1", unreadFeedMessages());
        assertEquals("the icon badge", 1, Phone.badge());
        assertTrue("a comment, not a reply: " + host.notes(), host.notes().contains("Commenter commented on your feed: What a nice feed"));
        // the fan praises it and comments again at once: the two pushes arrive together
        com.dorronex.sweetlover.proto.nano.Protocol.CreateUserPraise.C2S pr = new com.dorronex.sweetlover.proto.nano.Protocol.CreateUserPraise.C2S();
        pr.token = fan.token;
        pr.objId = feed;
        pr.objUserid = me;
        api("CREATE_USER_PRAISE", pr, new com.dorronex.sweetlover.proto.nano.Protocol.CreateUserPraise.S2C());
        cm.content = "And the next one";
        api("CREATE_USER_COMMENT", cm, new com.dorronex.sweetlover.proto.nano.Protocol.CreateUserComment.S2C());
        Thread.sleep(1000); // both reach the phone while its main thread is busy
        waitUntil(() -> "3".equals(unreadFeedMessages()) && Phone.badge() == 3, 5000);
        assertEquals("3", unreadFeedMessages());
        assertEquals("the icon badge", 3, Phone.badge());

        host.press("title_left");
        waitFor("FeedMessageActivity", 3000);
        waitText("What a nice feed", 5000);
        assertTrue(screenTexts().contains("And the next one"));
        assertTrue(screenTexts().contains("Commenter"));
        assertTrue(screenTexts().contains(host.top().getString(R.string.feed_msg_status_text_parise)));
        waitUntil(() -> Phone.badge() == 0, 3000);
        assertEquals("read: the badge is cleared", 0, Phone.badge());
    }

    /** Publishes a text feed and opens its detail from the feed tab. */
    private void openNewFeed(String text) {
        publish(text);
        reopenFeeds(text);
        tapRow("dynamic_listView", text);
        waitFor("FeedDetailActivity", 5000);
        waitText(text, 5000);
    }

    /** The feed detail's comment list, scrolled to its end. */
    private android.widget.ListView commentsToEnd() {
        android.widget.ListView lv = (android.widget.ListView) host.find("dynamic_detail_listView");
        lv.setSelection(lv.getCount() - 1);
        host.pump(100);
        return lv;
    }

    /** The comment the server stored whose content contains text (null if none). */
    private stubserver.Store.CommentRec storedComment(String text) {
        for (stubserver.Store.CommentRec c : server().store().comments.values()) {
            if (c.c.content != null && c.c.content.contains(text)) {
                return c;
            }
        }
        return null;
    }

    /** Switches the input to voice and holds the record button for ms; answers the clip the microphone gave. */
    private byte[] holdToRecord(long ms) throws Exception {
        host.press("ib_chat_voice");
        return holdToRecord(waitView("btn_send_voice", 3000), ms);
    }

    @Test
    public void voiceCommentIsUploadedShowsUnderTheFeedAndPlaysWhenTapped() throws Exception {
        signIn("Poster");
        openNewFeed("Feed to answer by voice");
        byte[] clip = holdToRecord(2200);
        // uploaded, then the comment names the clip's address and length
        waitUntil(() -> storedComment("timelen") != null, 10000);
        stubserver.Store.CommentRec stored = storedComment("timelen");
        assertNotNull("the server stored the voice comment", stored);
        assertEquals(2, (int) stored.c.contentType);
        com.google.gson.JsonObject voice = com.google.gson.JsonParser.parseString(stored.c.content).getAsJsonObject();
        int secs = voice.get("timelen").getAsInt();
        assertTrue("length " + secs, secs >= 2);
        String url = voice.get("url").getAsString();
        java.io.InputStream in = new java.net.URL(url).openStream();
        byte[] served = in.readAllBytes();
        in.close();
        assertTrue("the server holds the recorded clip", java.util.Arrays.equals(clip, served));
        // the list shows it with its length
        waitText("(1)", 5000);
        commentsToEnd();
        waitText(secs + "\"", 5000);
        // opened again, the comment comes from the server; a tap on it fetches the clip and plays it
        reopenFeeds("Feed to answer by voice");
        tapRow("dynamic_listView", "Feed to answer by voice");
        waitFor("FeedDetailActivity", 5000);
        waitText("(1)", 5000);
        commentsToEnd();
        waitText(secs + "\"", 5000);
        String cached = com.dorronex.sweetlover.playvoice.AmrCache.getInstance().translateUrl(url);
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(cached),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(secs * 1000, 0));
        final java.util.List<android.media.MediaPlayer> players = new java.util.concurrent.CopyOnWriteArrayList<>();
        org.robolectric.shadows.ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        host.press("rl_voice_msg");
        waitUntil(() -> !players.isEmpty() && org.robolectric.Shadows.shadowOf(players.get(players.size() - 1)).getState()
                == org.robolectric.shadows.ShadowMediaPlayer.State.STARTED, 8000);
        assertTrue("a player was made", !players.isEmpty());
        assertEquals(org.robolectric.shadows.ShadowMediaPlayer.State.STARTED,
                org.robolectric.Shadows.shadowOf(players.get(players.size() - 1)).getState());
        assertEquals(org.robolectric.shadows.util.DataSource.toDataSource(cached),
                org.robolectric.Shadows.shadowOf(players.get(players.size() - 1)).getDataSource());
        assertTrue("the fetched clip is the recorded one",
                java.util.Arrays.equals(clip, java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(cached))));
    }

    @Test
    public void aVoiceCommentOfOneSecondIsNotSent() throws Exception {
        signIn("Poster");
        openNewFeed("Feed with a short answer");
        int before = server().store().comments.size();
        holdToRecord(1200);
        String tooShort = org.robolectric.RuntimeEnvironment.getApplication().getString(com.dorronex.sweetlover.R.string.chat_audio_time_to_short);
        waitUntil(() -> tooShort.equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())), 5000);
        assertEquals(tooShort, String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        host.pump(500);
        assertEquals("nothing sent", before, server().store().comments.size());
    }

    @Test
    public void replyToAnotherUsersCommentNamesThem() throws Exception {
        Peer chatty = peer("Chatty", 1, false);
        signIn("Poster");
        publish("Feed to talk about");
        // another user comments on it from their phone
        long feedId = 0;
        for (stubserver.Store.ShareRec r : server().store().shares.values()) {
            feedId = "Feed to talk about".equals(r.content) ? r.id : feedId;
        }
        com.dorronex.sweetlover.proto.nano.Protocol.CreateUserComment.C2S cc = new com.dorronex.sweetlover.proto.nano.Protocol.CreateUserComment.C2S();
        cc.token = chatty.token;
        cc.type = 4;
        cc.objId = feedId;
        cc.content = "Where was this?";
        cc.contentType = 1;
        api("CREATE_USER_COMMENT", cc, new com.dorronex.sweetlover.proto.nano.Protocol.CreateUserComment.S2C());
        // and then a voice comment (no length: the voice comment's test finds its own by "timelen")
        cc.content = "{\"url\":\"http://127.0.0.1/v.amr\"}";
        cc.contentType = 2;
        api("CREATE_USER_COMMENT", cc, new com.dorronex.sweetlover.proto.nano.Protocol.CreateUserComment.S2C());
        reopenFeeds("Feed to talk about");
        tapRow("dynamic_listView", "Feed to talk about");
        waitFor("FeedDetailActivity", 5000);
        waitText("(2)", 5000);
        final android.widget.ListView lv = commentsToEnd();
        waitText("Where was this?", 5000);
        // each shows once, oldest first, also after the detail asked for more (its loading row, a null
        // item, is gone; the likes' answer may bring it back at any time, so only the comments count)
        waitUntil(() -> lv.getItemAtPosition(lv.getCount() - 1) != null, 10000);
        java.util.List<String> shown = new java.util.ArrayList<>();
        for (int i = lv.getHeaderViewsCount(); i < lv.getCount(); i++) {
            com.dorronex.sweetlover.feed.model.FeedComment c = (com.dorronex.sweetlover.feed.model.FeedComment) lv.getItemAtPosition(i);
            if (c != null) {
                shown.add(c.getContentType() + " " + c.getContent());
            }
        }
        assertEquals(java.util.Arrays.asList("1 Where was this?", "2 " + cc.content), shown);
        // a tap on Chatty's comment makes the reply go to Chatty
        final View[] row = new View[1];
        waitUntil(() -> {
            for (int i = 0; i < lv.getChildCount(); i++) {
                if (textsOf(lv.getChildAt(i)).contains("Where was this?") && lv.getChildAt(i).hasOnClickListeners()) {
                    row[0] = lv.getChildAt(i);
                }
            }
            return row[0] != null;
        }, 5000);
        assertNotNull("Chatty's comment can be tapped", row[0]);
        row[0].performClick();
        waitUntil(() -> "Reply to Chatty".equals(String.valueOf(((TextView) host.find("et_sendmessage")).getHint())), 3000);
        assertEquals("Reply to Chatty", String.valueOf(((TextView) host.find("et_sendmessage")).getHint()));
        host.type("et_sendmessage", "At the lake");
        host.tap("btn_send");
        waitUntil(() -> storedComment("At the lake") != null, 5000);
        stubserver.Store.CommentRec stored = storedComment("At the lake");
        assertNotNull("the server stored the reply", stored);
        assertEquals(chatty.id, (long) stored.c.toUser);
        assertEquals("Chatty", stored.c.toUserName);
        commentsToEnd();
        waitText("Reply Chatty:At the lake", 5000);
    }

    /** A text feed that peer p publishes now on their phone (through the server). */
    private void peerFeed(Peer p, String text) throws Exception {
        com.dorronex.sweetlover.proto.nano.Protocol.CreateUserShare.C2S s = new com.dorronex.sweetlover.proto.nano.Protocol.CreateUserShare.C2S();
        s.token = p.token;
        s.content = text;
        s.type = 1;
        api("CREATE_USER_SHARE", s, new com.dorronex.sweetlover.proto.nano.Protocol.CreateUserShare.S2C());
    }

    /** The texts of the feeds the list holds (shown or not), in its order. */
    private static java.util.List<String> feedsOf(android.widget.ListView lv) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < lv.getCount(); i++) {
            Object o = lv.getItemAtPosition(i);
            if (o instanceof com.dorronex.sweetlover.feed.model.FeedItem) {
                out.add(((com.dorronex.sweetlover.feed.model.FeedItem) o).getContent());
            }
        }
        return out;
    }

    /**
     * A finger drag over v by dy pixels (down when positive), in small moves, held still before
     * it lifts so the list does not fling.
     */
    private static void drag(View v, float dy) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        float y = dy > 0 ? v.getHeight() * 0.1f : v.getHeight() * 0.9f;
        java.util.List<android.view.MotionEvent> evs = new java.util.ArrayList<>();
        evs.add(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            evs.add(android.view.MotionEvent.obtain(t, t + 10 * i, android.view.MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        evs.add(android.view.MotionEvent.obtain(t, t + 400, android.view.MotionEvent.ACTION_MOVE, x, y + dy, 0));
        evs.add(android.view.MotionEvent.obtain(t, t + 450, android.view.MotionEvent.ACTION_UP, x, y + dy, 0));
        // as from the touch screen, through the window (which enters touch mode on the first touch)
        int[] at = new int[2];
        v.getLocationInWindow(at);
        for (android.view.MotionEvent e : evs) {
            e.setSource(android.view.InputDevice.SOURCE_TOUCHSCREEN);
            e.offsetLocation(at[0], at[1]);
            v.getViewRootImpl().dispatchInputEvent(e);
        }
    }

    /**
     * The list asks for a page of PAGE_SIZE feeds; scrolling to its end loads the next
     * page from the server, after the last feed held, and the older feeds show under the first page.
     */
    @Test
    public void moreFeedsLoadWhenTheListIsScrolledToItsEnd() throws Exception {
        Peer p = peer("Pager", 0, false);
        int n = com.dorronex.sweetlover.activity2.fragment.FragmentFeed.PAGE_SIZE + 3;
        for (int i = 1; i <= n; i++) {
            peerFeed(p, String.format("Paged feed %02d", i));
        }
        signIn("Reader");
        reopenFeeds(String.format("Paged feed %02d", n));
        final android.widget.ListView lv = (android.widget.ListView) host.find("dynamic_listView");
        java.util.List<String> first = feedsOf(lv);
        assertEquals("one page: " + first, com.dorronex.sweetlover.activity2.fragment.FragmentFeed.PAGE_SIZE.intValue(), first.size());
        assertEquals("the newest first", String.format("Paged feed %02d", n), first.get(0));
        assertEquals(String.format("Paged feed %02d", 4), first.get(first.size() - 1));
        // the user scrolls the list up until its end, where the next page loads
        View pd = host.find("pulldown_view");
        long end = System.currentTimeMillis() + 10000;
        while (!textsOf(lv).contains("Paged feed 01") && System.currentTimeMillis() < end) {
            drag(pd, -pd.getHeight() * 0.8f);
            host.pump(50);
        }
        assertTrue("the oldest feed shows:\n" + textsOf(lv), textsOf(lv).contains("Paged feed 01"));
        java.util.List<String> all = feedsOf(lv);
        for (int i = 0; i < n; i++) {
            assertEquals("in order, each once: " + all, String.format("Paged feed %02d", n - i), all.get(i));
        }
    }

    /**
     * A feed published after the list loaded shows once the user pulls the list down
     * past the bar's height and lets go; the bar's closing animation then ends (host.pump runs on).
     */
    @Test
    public void pullDownShowsAFeedPublishedAfterTheListLoaded() throws Exception {
        Peer p = peer("Latecomer", 0, false);
        peerFeed(p, "Feed before the pull");
        signIn("Reader");
        reopenFeeds("Feed before the pull");
        peerFeed(p, "Feed after the pull");
        final android.widget.ListView lv = (android.widget.ListView) host.find("dynamic_listView");
        host.pump(100);
        assertTrue(!textsOf(lv).contains("Feed after the pull"));
        View pd = host.find("pulldown_view");
        drag(pd, 3 * pd.getResources().getDimensionPixelSize(R.dimen.updatebar_height));
        waitUntil(() -> textsOf(lv).contains("Feed after the pull"), 10000);
        assertTrue("the new feed shows:\n" + textsOf(lv), textsOf(lv).contains("Feed after the pull"));
        assertEquals("the newest first", "Feed after the pull", feedsOf(lv).get(0));
        assertEquals("each feed once", new java.util.ArrayList<>(new java.util.LinkedHashSet<>(feedsOf(lv))), feedsOf(lv));
        host.pump(100);
    }

    /**
     * After a pull brought a full page of new feeds, the next pull counts only the feed published
     * since then: the list asks for the feeds newer than the newest one it holds.
     */
    @Test
    public void pullDownAfterAFullPageOfNewFeedsCountsOnlyTheNewerOnes() throws Exception {
        Peer p = peer("Prolific", 0, false);
        peerFeed(p, "Feed held before");
        signIn("Reader");
        reopenFeeds("Feed held before");
        int n = com.dorronex.sweetlover.activity2.fragment.FragmentFeed.PAGE_SIZE;
        for (int i = 1; i <= n; i++) {
            peerFeed(p, String.format("Burst feed %02d", i));
        }
        final android.widget.ListView lv = (android.widget.ListView) host.find("dynamic_listView");
        View pd = host.find("pulldown_view");
        drag(pd, 3 * pd.getResources().getDimensionPixelSize(R.dimen.updatebar_height));
        waitText(n + "+ new feeds", 10000);
        peerFeed(p, "One more feed");
        host.pump(100);
        drag(pd, 3 * pd.getResources().getDimensionPixelSize(R.dimen.updatebar_height));
        waitText("1 new feeds", 10000);
        assertEquals("the newest first", "One more feed", feedsOf(lv).get(0));
    }
}
