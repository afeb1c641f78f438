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
 * Jobs P1–P18 (profile, feeds, social) run through the app's own screens against the stand-in server.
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

    @org.junit.After
    public void closeScreens() {
        host.finishAll();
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
    public void publishedFeedShowsInListAndDetail() {
        signIn("Poster");
        publish("Hello feed world");
        boolean stored = false;
        for (Object r : server().store().shares.values()) {
            stored |= ((stubserver.Store.ShareRec) r).content.equals("Hello feed world");
        }
        assertTrue(stored);
        reopenFeeds("Hello feed world");
        tapRow("dynamic_listView", "Hello feed world");
        waitFor("FeedDetailActivity", 5000);
        waitText("Hello feed world", 5000);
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
        publish("Feed under review");
        reopenFeeds("Feed under review");
        host.tap("my_feed_rl");
        waitFor("UserFeedListActivity", 3000);
        waitText("Feed under review", 5000);
        assertEquals("In review", ((TextView) host.find("dynamic_audit_status")).getText().toString());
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
    public void reviewerPassesNewFeedAndMustGiveReasonToFail() {
        signIn("Reviewer");
        signOut();
        // reviewing is for staff (lovers); the stand-in server holds that role
        server().store().userByMobile(ACCOUNTS.get("Reviewer")[0]).provider = true;
        signIn("Poster");
        publish("Feed for the reviewer");
        signOut();
        signIn("Reviewer");
        host.tap("rb_feed");
        host.press("tv_audit_feed");
        waitFor("AuditFeedNoticeActivity", 3000);
        host.press("goto_next");
        waitFor("AuditNewFeedActivity", 3000);
        waitText("Feed for the reviewer", 5000);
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
        server().store().userByMobile(ACCOUNTS.get("Reviewer")[0]).provider = false;
        assertNotNull("the feed passed review on the server", rec);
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
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                img.setRGB(x, y, x < 32 ? 0x3366cc : 0xffcc00);
            }
        }
        javax.imageio.ImageIO.write(img, "jpg", f);
        return f;
    }

    @Test
    public void publishPictureWithLabel() throws Exception {
        signIn("Poster");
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
        // the system's crop screen: writes the cropped picture where asked, as the host would
        android.content.Intent crop = host.outsideIntent("com.android.camera.action.CROP");
        assertNotNull("a crop was asked for", crop);
        android.net.Uri out = crop.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        java.nio.file.Files.copy(picture("cropped.jpg").toPath(), new java.io.File(out.getPath()).toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        org.robolectric.Shadows.shadowOf(host.top()).receiveResult(crop, android.app.Activity.RESULT_OK, null);
        waitFor("LabelAddActivity", 3000);
        // a tap on the picture shows the label button there (placed when the picture is drawn); a tap on it
        host.press("label_btn_image");
        View pic = host.find("label_btn_image");
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(Math.max(1, pic.getWidth()),
                Math.max(1, pic.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        pic.draw(new android.graphics.Canvas(bmp));
        host.press("label_btn_image");
        waitFor("LabelInputActivity", 3000);
        host.type("title_left_edit", "Beach");
        host.tap("add_label_ll");
        waitFor("LabelAddActivity", 3000);
        host.tap("title_right");
        waitFor("PubFeedActivity", 3000);
        host.type("pub_pic_editText", "At the beach");
        host.press("title_right");
        waitFor("MainActivity", 8000);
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

    /** Another user of the same server, who registered on another phone (through the API). */
    static class Peer {
        long id;
        String token;
    }

    private Peer peer(String name, int gender, boolean lover) throws Exception {
        String mobile = newMobile();
        com.dorronex.sweetlover.proto.nano.Protocol.RegisterActivation.C2S a = new com.dorronex.sweetlover.proto.nano.Protocol.RegisterActivation.C2S();
        a.passport = mobile;
        com.dorronex.sweetlover.proto.nano.Protocol.RegisterActivation.S2C as = api("POST_REGISTER_ACTIVATION", a,
                new com.dorronex.sweetlover.proto.nano.Protocol.RegisterActivation.S2C());
        com.dorronex.sweetlover.proto.nano.Protocol.RegisterVerifySave.C2S v = new com.dorronex.sweetlover.proto.nano.Protocol.RegisterVerifySave.C2S();
        v.mobileNo = mobile;
        v.lpsUtgt = as.lpsUtgt;
        v.checkCode = server().store().lastCode(mobile);
        v.password = "secret";
        com.dorronex.sweetlover.proto.nano.Protocol.RegisterVerifySave.S2C vs = api("POST_REGISTER_VERIFYSAVE", v,
                new com.dorronex.sweetlover.proto.nano.Protocol.RegisterVerifySave.S2C());
        com.dorronex.sweetlover.proto.nano.Protocol.UpdateUserInfo.C2S u = new com.dorronex.sweetlover.proto.nano.Protocol.UpdateUserInfo.C2S();
        u.token = vs.token;
        u.user = new com.dorronex.sweetlover.proto.nano.Protocol.User();
        u.user.id = vs.userId;
        u.user.userName = name;
        u.user.userGender = gender;
        u.user.userBirthday = "1995-05-05";
        api("POST_USER_UPDATE", u, new com.dorronex.sweetlover.proto.nano.Protocol.UpdateUserInfo.S2C());
        if (lover) {
            com.dorronex.sweetlover.proto.nano.Protocol.ToBeServiceProvider.C2S b = new com.dorronex.sweetlover.proto.nano.Protocol.ToBeServiceProvider.C2S();
            b.token = vs.token;
            api("POST_PROVIDER_TOBE", b, new com.dorronex.sweetlover.proto.nano.Protocol.ToBeServiceProvider.S2C());
            lovers.add(server().store().users.get(vs.userId));
        }
        Peer p = new Peer();
        p.id = vs.userId;
        p.token = vs.token;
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

    private void waitUntil(java.util.function.BooleanSupplier cond, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (!cond.getAsBoolean() && System.currentTimeMillis() < end) {
            host.pump(50);
        }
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
        // the owner's wall ends with the add tile: the album, then the system's crop screen
        tapCell("gv_photos", -1, 1);
        waitFor("PhotoSelectActivity", 3000);
        java.util.ArrayList<String> picked = new java.util.ArrayList<>();
        picked.add(picture("secret.jpg").getAbsolutePath());
        host.top().setResult(android.app.Activity.RESULT_OK,
                new android.content.Intent().putStringArrayListExtra("select_url", picked));
        host.top().finish();
        host.pump(300);
        android.content.Intent crop = host.outsideIntent("com.android.camera.action.CROP");
        assertNotNull("a crop was asked for", crop);
        android.net.Uri out = crop.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        java.nio.file.Files.copy(picture("secret-cropped.jpg").toPath(), new java.io.File(out.getPath()).toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        org.robolectric.Shadows.shadowOf(host.top()).receiveResult(crop, android.app.Activity.RESULT_OK, null);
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
}
