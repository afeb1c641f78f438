package com.dorronex.sweetlover;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.proto.nano.Protocol;
import com.google.protobuf.nano.MessageNano;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Start and account jobs, run from the app's start through its own screens
 * against the stand-in server.
 */
public class AccountJobsTest extends JobTestBase {

    // ------------------------------------------------------------------ jobs

    /** A first start sends a user without an account to register or log in. */
    @Test
    public void startWithoutAccountLeadsToRegisterOrLogin() {
        host.launch();
        assertEquals("SplashActivity", top());
        until(() -> "RegisterAndLoginActivity".equals(top()));
        assertEquals("RegisterAndLoginActivity", top());
        assertTrue(host.texts().contains("Register"));
        assertTrue(host.texts().contains("Log in"));
    }

    /**
     * Register by mobile, complete the profile, and on the next starts the stored owner
     * skips registration: the intro pages once, then straight to the main screen.
     */
    @Test
    public void registerCompleteProfileAndNextStartIsLoggedIn() {
        String mobile = newMobile();
        registerThroughScreens(mobile);
        assertEquals("CompleteRegisterProfileActivity", top());
        host.type("improve_profile_nick_edit", "Alice");
        host.press("improve_profile_gender_female");
        tapText(getString(R.string.confirm)); // the one-time warning about choosing the gender
        host.tap("improve_profile_birthday_edit");
        tapText("OK");
        assertEquals("1995-01-01", text("improve_profile_birthday_edit"));
        host.tap("improve_profile_save_btn");
        until(() -> "MainActivity".equals(top()));
        assertEquals("MainActivity", top());
        Store.UserRec u = server().store().userByMobile(mobile);
        assertEquals("Alice", u.p.userName);
        assertEquals(Integer.valueOf(0), u.p.userGender);
        assertEquals("1995-01-01", u.p.userBirthday);

        host.finishAll();
        host.launch();
        until(() -> "StartActivity".equals(top()));
        assertEquals("StartActivity", top());
        ((android.support.v4.view.ViewPager) host.find("my_profile_slidepic_vp")).setCurrentItem(2);
        host.pump(100);
        host.tap("btn_start");
        host.pump(500);
        assertEquals("MainActivity", top());

        host.finishAll();
        host.launch();
        until(() -> "MainActivity".equals(top()));
        assertEquals("MainActivity", top());
        assertEquals("Alice", CommonUtilsOwnerName());
    }

    /**
     * A portrait taken with the camera from the album screen and cropped (the phone's own camera
     * and crop apps), uploaded, and stored with the profile.
     */
    @Test
    public void profilePortraitIsUploaded() throws Exception {
        String mobile = newMobile();
        registerThroughScreens(mobile);
        host.tap("improve_profile_camera_image");
        assertEquals("PhotoSelectActivity", top());
        int files = server().store().files.size();
        until(() -> host.find("child_image") != null);
        host.tap("child_image"); // the camera tile
        assertNotNull("the camera was asked for", host.outsideIntent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE));
        until(() -> server().store().files.size() == files + 1);
        assertEquals("CompleteRegisterProfileActivity", top());
        assertNotNull("a crop was asked for", host.outsideIntent("com.android.camera.action.CROP"));
        assertEquals(files + 1, server().store().files.size());

        host.type("improve_profile_nick_edit", "Alice");
        host.tap("improve_profile_birthday_edit");
        tapText("OK");
        host.tap("improve_profile_save_btn");
        until(() -> "MainActivity".equals(top()));
        assertEquals("MainActivity", top());
        String url = server().store().userByMobile(mobile).p.userPortraitUrl;
        assertNotNull(url);
        assertNotNull(server().store().file(url.substring(url.lastIndexOf('/') + 1)));
    }

    /** Log in with mobile and password; the main screen opens and the owner is stored. */
    @Test
    public void loginWithMobileAndPassword() {
        String mobile = newMobile();
        account(mobile, "4321", "Bob");
        openLogin();
        host.type("login_account_edit", mobile);
        host.type("login_password_edit", "4321");
        host.tap("login_btn");
        until(() -> server().store().userByMobile(mobile).imSig != null);
        assertEquals("MainActivity", top());
        assertEquals("Bob", CommonUtilsOwnerName());
        assertNotNull(server().store().userByMobile(mobile).imSig);
    }

    /** An account without a profile is sent to complete it, at log-in and again on the next start. */
    @Test
    public void incompleteProfileIsAskedForAgainOnNextStart() {
        String mobile = newMobile();
        account(mobile, "4321", null);
        openLogin();
        host.type("login_account_edit", mobile);
        host.type("login_password_edit", "4321");
        host.tap("login_btn");
        until(() -> "CompleteRegisterProfileActivity".equals(top()));
        assertEquals("CompleteRegisterProfileActivity", top());
        host.finishAll();
        host.launch();
        until(() -> "CompleteRegisterProfileActivity".equals(top()));
        assertEquals("CompleteRegisterProfileActivity", top());
    }

    /** A wrong password is refused with the server's error, and the user stays on the log-in screen. */
    @Test
    public void wrongPasswordIsRefused() {
        String mobile = newMobile();
        account(mobile, "4321", "Bob");
        openLogin();
        host.type("login_account_edit", mobile);
        host.type("login_password_edit", "9999");
        host.tap("login_btn");
        until(() -> host.texts().contains(getString(R.string.ERR_10102)));
        assertEquals("LoginActivity", top());
        assertTrue(host.texts(), host.texts().contains(getString(R.string.ERR_10102)));
        assertNull(com.dorronex.sweetlover.utils.CommonUtils.getOwnerInfo());
    }

    /** An empty phone number is caught by the screens before anything is sent. */
    @Test
    public void emptyPhoneNumberIsCaught() {
        host.launch();
        until(() -> host.find("btn_register") != null);
        host.tap("btn_register");
        host.tap("register_btn");
        assertTrue(host.texts().contains(getString(R.string.login_account_hint)));
        assertEquals("ActivateMobileActivity", top());
        host.press("title_right"); // "Log in"
        assertEquals("LoginActivity", top());
        host.type("login_account_edit", "");
        host.tap("login_btn");
        assertTrue(host.texts().contains(getString(R.string.login_account_empty)));
        assertEquals("LoginActivity", top());
    }

    /**
     * QQ log-in. Without QQ on the phone the screen says so; with it, the sign-in stand-in
     * answers that it can't sign in, the screen says so and nobody is logged in.
     */
    @Test
    public void qqLoginIsRefusedByTheSignInService() {
        openLogin();
        host.press("iv_login_qq");
        assertTrue(host.texts().contains(getString(R.string.QQ_unavailable)));

        android.content.pm.PackageInfo qq = new android.content.pm.PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        qq.versionName = "8.0";
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        host.press("iv_login_qq");
        until(() -> "login  failed".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("login  failed", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("LoginActivity", top());
        assertNull(com.dorronex.sweetlover.utils.CommonUtils.getOwnerInfo());
    }

    /** A forgotten password is reset with an SMS code, which becomes the password; logged in. */
    @Test
    public void forgottenPasswordIsResetBySms() {
        String mobile = newMobile();
        account(mobile, "1111", "Dan");
        openLogin();
        host.press("login_forget_password_text");
        assertEquals("ForgetPasswdActivity", top());
        host.type("find_password_phone_edit", mobile);
        host.tap("find_password_code_request_btn");
        until(() -> server().store().lastCode(mobile) != null);
        String code = server().store().lastCode(mobile);
        host.type("find_password_code_edit", code);
        host.tap("find_password_login_btn");
        until(() -> "MainActivity".equals(top()));
        assertEquals("MainActivity", top());
        assertEquals("Dan", CommonUtilsOwnerName());
        assertEquals(code, server().store().userByMobile(mobile).password);
    }

    /** A code asked for a number without an account fails; the button is free again at once. */
    @Test
    public void forgottenPasswordCodeForAWrongNumberCanBeAskedAgain() {
        String mobile = newMobile();
        account(mobile, "1111", "Dan");
        openLogin();
        host.press("login_forget_password_text");
        host.type("find_password_phone_edit", newMobile());
        host.tap("find_password_code_request_btn");
        until(() -> host.find("find_password_code_request_btn").isEnabled());
        host.type("find_password_phone_edit", mobile);
        host.tap("find_password_code_request_btn");
        until(() -> server().store().lastCode(mobile) != null);
    }

    /** Binding a phone (the screen the settings' phone row opens, from=3) stores the new number. */
    @Test
    public void bindPhoneStoresTheNumber() {
        String old = loggedIn("Carol");
        host.top().startActivity(new android.content.Intent(host.top(), com.dorronex.sweetlover.activity2.ActivateMobileActivity.class).putExtra("from", 3));
        host.pump(300);
        assertEquals(getString(R.string.verify_mobile), text("title_mid_text"));
        String mobile = newMobile();
        host.type("register_phone_edit", mobile);
        host.tap("register_btn");
        until(() -> "VerifyMobileNoActivity".equals(top()));
        assertEquals("VerifyMobileNoActivity", top());
        host.type("auth_code_edit", server().store().lastCode(mobile));
        host.tap("auth_code_ok_btn");
        until(() -> "MainActivity".equals(top()));
        assertEquals("MainActivity", top());
        assertNull(server().store().userByMobile(old));
        assertEquals("Carol", server().store().userByMobile(mobile).p.userName);
        assertEquals(mobile, com.dorronex.sweetlover.utils.CommonUtils.getOwnerInfo().getPhoneNo());
    }

    /** The settings hub shows the account and leads to its screens; log-out returns to the start. */
    @Test
    public void settingsHubAndLogout() {
        String mobile = loggedIn("Carol");
        openSettings();
        assertEquals(mobile, text("phone_num"));
        host.tap("about_sweet_lover_rl");
        assertEquals("AboutUsActivity", top());
        host.back();
        assertEquals("SettingActivity", top());
        int tokens = tokensOf(mobile);
        host.tap("logout");
        assertEquals(getString(R.string.setting_quit_content), text("pop_select_dialog_content"));
        host.tap("btn_right");
        until(() -> "RegisterAndLoginActivity".equals(top()) && tokensOf(mobile) == tokens - 1);
        assertEquals("RegisterAndLoginActivity", top());
        assertNull(com.dorronex.sweetlover.utils.CommonUtils.getOwnerInfo());
        assertEquals(tokens - 1, tokensOf(mobile));
    }

    /** A notification switch turned off is stored at the server when the screen closes. */
    @Test
    public void notificationPreferencesAreSaved() {
        String mobile = loggedIn("Carol");
        openSettings();
        host.tap("new_message_notify");
        assertEquals("NewMessageSettingActivity", top());
        assertTrue(((android.widget.CompoundButton) host.find("noise")).isChecked());
        host.tap("noise");
        assertTrue(!((android.widget.CompoundButton) host.find("noise")).isChecked());
        host.back();
        until(() -> Integer.valueOf(0).equals(server().store().userByMobile(mobile).upre.newsBing));
        assertEquals(Integer.valueOf(0), server().store().userByMobile(mobile).upre.newsBing);
        assertEquals(Integer.valueOf(1), server().store().userByMobile(mobile).upre.newsViberate);
    }

    /**
     * About shows the version; the update check says it is the newest until a build is
     * published; then the update screen describes it and hands its download to the download manager,
     * and once the phone has downloaded it the app opens the installer on the file.
     */
    @Test
    public void aboutAndUpdateCheck() throws Exception {
        loggedIn("Carol");
        openSettings();
        host.tap("about_sweet_lover_rl");
        assertEquals("1.0", text("aboutus_current_version"));
        host.tap("aboutus_check_update");
        until(() -> getString(R.string.aboutus_is_newest).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(getString(R.string.aboutus_is_newest), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        server().store().published = "1.1"; // as -Dsweetlover.published=1.1 does
        try {
            host.tap("aboutus_check_update");
            until(() -> "UpdateApkActivity".equals(top()));
        } finally {
            server().store().published = null;
        }
        assertEquals("UpdateApkActivity", top());
        assertEquals("Version 1.1", text("select_dialog_title"));
        host.tap("btn_ok");
        assertEquals("AboutUsActivity", top());
        // the phone's download manager fetched it and said so
        android.app.DownloadManager dm = (android.app.DownloadManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        android.database.Cursor c = dm.query(new android.app.DownloadManager.Query());
        assertTrue(c.moveToFirst());
        assertEquals("http://127.0.0.1:" + server().port() + "/files/sweetlover-1.1.apk", c.getString(c.getColumnIndex(android.app.DownloadManager.COLUMN_URI)));
        assertEquals(android.app.DownloadManager.STATUS_SUCCESSFUL, c.getInt(c.getColumnIndex(android.app.DownloadManager.COLUMN_STATUS)));
        // the app opened the installer on the downloaded file
        Intent install = host.outsideIntent(Intent.ACTION_VIEW);
        assertEquals(c.getString(c.getColumnIndex(android.app.DownloadManager.COLUMN_LOCAL_URI)), install.getData().toString());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().getPath().endsWith(".apk"));
        assertEquals("stand-in of build 1.1\n", new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(install.getData().getPath()))));
    }

    /** A user blocked from her profile is listed in the blacklist and can be removed there. */
    @Test
    public void blacklistAddListRemove() {
        long eve = account(newMobile(), "1111", "Eve");
        String mobile = loggedIn("Carol");
        openProfile(eve);
        host.tap("title_right");
        host.tap("add_black");
        host.tap("btn_right");
        until(() -> server().store().userByMobile(mobile).blacklist.contains(eve));
        assertTrue(server().store().userByMobile(mobile).blacklist.contains(eve));
        host.back();
        openSettings();
        host.tap("black_list_rl");
        until(() -> host.find("user_name_tv") != null);
        assertEquals("BlackListActivity", top());
        assertEquals("Eve", text("user_name_tv"));
        host.tap("remove_black_btn");
        until(() -> host.find("user_name_tv") == null);
        assertTrue(server().store().userByMobile(mobile).blacklist.isEmpty());
        assertEquals("Removed from blacklist", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(host.find("user_name_tv"));
        host.back(); // the next opening lists her no more
        host.tap("black_list_rl");
        host.pump(800);
        assertNull(host.find("user_name_tv"));
    }

    /** Reporting a user from her profile sends the reason to the server. */
    @Test
    public void reportUser() {
        long eve = account(newMobile(), "1111", "Eve");
        loggedIn("Carol");
        openProfile(eve);
        host.tap("title_right");
        host.tap("report");
        assertEquals("ReportIllegalActivity", top());
        host.tap("illegal_fraud");
        host.type("report_specific_reason_text", "asks for money");
        int before = server().store().reports.size();
        host.press("title_right");
        until(() -> "MyProfileActivity".equals(top()));
        assertEquals(before + 1, server().store().reports.size());
        String[] r = server().store().reports.get(before);
        assertEquals(String.valueOf(eve), r[1]);
        assertTrue(java.util.Arrays.toString(r), java.util.Arrays.asList(r).contains("asks for money"));
        assertEquals(getString(R.string.text_report_illegal_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("MyProfileActivity", top());
    }

    /** The first time the user comes back to the Mine tab its feature tip shows, once; a tap closes it. */
    @Test
    public void featureTipShowsOnce() {
        loggedIn("Carol");
        host.tap("rb_mine");
        host.pump(300);
        openSettingsFromMine();
        host.back();
        assertEquals("NewbieGuideActivity", top());
        host.tap("iv_guide");
        assertEquals("MainActivity", top());
        openSettingsFromMine();
        host.back();
        assertEquals("MainActivity", top());
    }

    /**
     * A link opens a profile; the server's pushes reach the phone: another user's visit marks
     * the visitor badge, the decided lover application makes the app fetch the profile (changed
     * elsewhere meanwhile); a tapped comment notification opens the comments; the end of a call pops
     * up its dialog.
     */
    @Test
    public void deepLinksAndPushes() throws Exception {
        Peer eve = register("Eve", 0, "1990-05-05", false);
        long me = server().store().userByMobile(loggedIn("Carol")).id;
        openProfile(eve.id);
        assertEquals("Eve", text("name"));
        host.back();

        // Eve looks at Carol's profile on her phone
        assertTrue(!com.dorronex.sweetlover.utils.SPUtils.getMarkSp("key_has_visitor", false));
        Protocol.GetUserInfo.C2S visit = new Protocol.GetUserInfo.C2S();
        visit.token = eve.token;
        visit.userId = me;
        api("POST_USER_INFO", visit, new Protocol.GetUserInfo.S2C());
        until(() -> com.dorronex.sweetlover.utils.SPUtils.getMarkSp("key_has_visitor", false));

        // the profile is changed elsewhere, then Carol's lover application is decided: the app fetches the profile
        Protocol.UpdateUserInfo.C2S edit = new Protocol.UpdateUserInfo.C2S();
        edit.token = com.dorronex.sweetlover.utils.CommonUtils.getToken();
        edit.user = new Protocol.User();
        edit.user.userName = "Caroline";
        call("/1.0/user/updateUserInfo", edit, new Protocol.UpdateUserInfo.S2C());
        Protocol.ToBeServiceProvider.C2S apply = new Protocol.ToBeServiceProvider.C2S();
        apply.token = edit.token;
        api("POST_PROVIDER_TOBE", apply, new Protocol.ToBeServiceProvider.S2C());
        until(() -> Integer.valueOf(1).equals(com.dorronex.sweetlover.utils.CommonUtils.getOwnerInfo().getIsProvider()));
        assertEquals("Caroline", CommonUtilsOwnerName());

        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        app.sendBroadcast(new android.content.Intent(cn.jpush.android.api.JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(cn.jpush.android.api.JPushInterface.EXTRA_EXTRA, "{\"noticeType\":130}"));
        host.pump(500);
        assertEquals("AllCommentActivity", top());
        host.back();

        host.top().startActivity(new android.content.Intent("com.dorronex.sweetlover.entry.CallEnd").setPackage(app.getPackageName()));
        host.pump(500);
        assertEquals("ExternalPopupDialogActivity", top());
        assertNotNull(host.dialog());
    }

    /** The push of an accepted lover application (141) shows its notice. */
    @Test
    public void acceptedLoverApplicationIsNoticed() throws Exception {
        loggedIn("Carol");
        Protocol.ToBeServiceProvider.C2S apply = new Protocol.ToBeServiceProvider.C2S();
        apply.token = com.dorronex.sweetlover.utils.CommonUtils.getToken();
        api("POST_PROVIDER_TOBE", apply, new Protocol.ToBeServiceProvider.S2C());
        until(() -> host.notes().contains("Carol, your lover application was reviewed"));
    }

    /**
     * The invite page shows the owner's invite code, copies it, and lists the friends who
     * registered with it; the share sheet shows the owner's link and copies it.
     */
    @Test
    public void shareTheAppAndInvite() {
        String mobile = loggedIn("Carol");
        String code = server().store().userByMobile(mobile).inviteCode;
        assertNotNull(code);
        host.tap("rb_mine");
        host.pump(300);
        host.tap("share_send_score_rl");
        assertEquals("ShareMember2Activity", top());
        assertEquals(code, text("invite_code"));
        host.tap("invite_code");
        android.content.ClipboardManager cm = (android.content.ClipboardManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals(code, cm.getPrimaryClip().getItemAt(0).getText().toString());
        host.tap("btn_invite_user");
        assertNotNull(host.dialog());
        host.tap("dialog_icon_wx");
        assertNull(host.dialog());

        account(newMobile(), "1111", "Frank", code);
        host.tap("title_right");
        until(() -> host.texts().contains("Frank"));
        assertEquals("MyInviteListActivity", top());
        assertTrue(host.texts(), host.texts().contains("Frank"));
        host.back();

        host.top().startActivity(new android.content.Intent(host.top(), com.dorronex.sweetlover.activity2.ShareActivity.class));
        host.pump(300);
        String link = text("tv_share_url");
        assertTrue(link, link.endsWith("?id=" + server().store().userByMobile(mobile).id));
        host.find("tv_share_url").performLongClick();
        assertEquals(link, cm.getPrimaryClip().getItemAt(0).getText().toString());
        host.tap("tv_close");
        assertEquals("ShareMember2Activity", top());
    }

    @Test
    public void longInviteListScrolls() {
        String mobile = loggedIn("Carol");
        String code = server().store().userByMobile(mobile).inviteCode;
        for (char c = 'A'; c <= 'L'; c++) {
            account(newMobile(), "1111", "Friend " + c, code);
        }
        host.tap("rb_mine");
        host.pump(300);
        host.tap("share_send_score_rl");
        host.tap("title_right");
        until(() -> host.texts().contains("Friend A"));
        host.swipe("invite_user_lv", "up"); // the total and title rows scroll away and their views are reused
        assertTrue(host.texts(), host.texts().contains("Friend J"));
        host.swipe("invite_user_lv", "down");
        assertTrue(host.texts(), host.texts().contains("Friend A"));
    }

    /** Screens nothing starts still open: the guide, the account info (name, balance) and the feedback screens. */
    @Test
    public void unreachedScreensOpen() {
        loggedIn("Carol");
        for (Class<?> c : new Class<?>[] { com.dorronex.sweetlover.activity2.GuideActivity.class,
                com.dorronex.sweetlover.activity2.AccountInfoActivity.class, com.dorronex.sweetlover.activity2.FeedbackActivity.class }) {
            host.top().startActivity(new android.content.Intent(host.top(), c));
            host.pump(300);
            assertEquals(c.getSimpleName(), top());
            if (c == com.dorronex.sweetlover.activity2.AccountInfoActivity.class) {
                assertEquals("Carol", text("account_info_name"));
                assertEquals("0", text("account_info_count"));
            }
            host.back();
        }
    }

    // ------------------------------------------------------------------ helpers

    private void openSettings() {
        host.tap("rb_mine");
        host.pump(300);
        openSettingsFromMine();
    }

    private void openSettingsFromMine() {
        host.press("title_left");
        host.pump(300);
        assertEquals("SettingActivity", top());
    }

    /** A profile opened the way a push or link opens it (ExternalEntryActivity, entry.Profile). */
    private void openProfile(long userId) {
        android.content.Intent i = new android.content.Intent("com.dorronex.sweetlover.entry.Profile")
                .putExtra("MyProfileActivity.userid", userId).setPackage(host.top().getPackageName());
        host.top().startActivity(i);
        until(() -> "MyProfileActivity".equals(top()) && !text("name").isEmpty());
        assertEquals("MyProfileActivity", top());
    }

    private static int tokensOf(String mobile) {
        long id = server().store().userByMobile(mobile).id;
        int n = 0;
        synchronized (server().store()) {
            for (Long v : server().store().tokens.values()) {
                if (v == id) {
                    n++;
                }
            }
        }
        return n;
    }


    /** Registers through the app's screens up to profile completion. */
    private void registerThroughScreens(String mobile) {
        host.launch();
        until(() -> host.find("btn_register") != null);
        host.tap("btn_register");
        host.type("register_phone_edit", mobile);
        assertTrue(host.find("register_btn").isEnabled());
        host.tap("register_btn");
        until(() -> "VerifyMobileNoActivity".equals(top()));
        assertEquals("VerifyMobileNoActivity", top());
        host.type("auth_code_edit", server().store().lastCode(mobile));
        assertTrue(host.find("auth_code_ok_btn").isEnabled()); // the SMS code has the length the screen takes
        host.tap("auth_code_ok_btn");
        until(() -> "CompleteRegisterProfileActivity".equals(top()));
    }

    /** From the start to the log-in screen. */
    private void openLogin() {
        host.launch();
        until(() -> host.find("btn_login") != null);
        host.tap("btn_login");
        assertEquals("LoginActivity", top());
    }

    /** Logs in through the log-in screen as a new user with a complete profile; returns the mobile. */
    private String loggedIn(String name) {
        String mobile = newMobile();
        account(mobile, "1234", name);
        openLogin();
        host.type("login_account_edit", mobile);
        host.type("login_password_edit", "1234");
        host.tap("login_btn");
        until(() -> "MainActivity".equals(top()));
        assertEquals("MainActivity", top());
        return mobile;
    }

    /** An account made at the server as another phone would make it (register, then name it). */
    private static long account(String mobile, String password, String name) {
        return account(mobile, password, name, null);
    }

    private static long account(String mobile, String password, String name, String invitationCode) {
        Protocol.RegisterActivation.C2S a = new Protocol.RegisterActivation.C2S();
        a.passport = mobile;
        Protocol.RegisterActivation.S2C as = call("/1.0/account/registerActivation", a, new Protocol.RegisterActivation.S2C());
        Protocol.RegisterVerifySave.C2S v = new Protocol.RegisterVerifySave.C2S();
        v.lpsUtgt = as.lpsUtgt;
        v.mobileNo = mobile;
        v.checkCode = server().store().lastCode(mobile);
        v.password = password;
        v.invitationCode = invitationCode;
        Protocol.RegisterVerifySave.S2C vs = call("/1.0/account/registerVerifySave", v, new Protocol.RegisterVerifySave.S2C());
        if (name == null) {
            return vs.userId;
        }
        Protocol.UpdateUserInfo.C2S p = new Protocol.UpdateUserInfo.C2S();
        p.token = vs.token;
        p.user = new Protocol.User();
        p.user.userName = name;
        p.user.userGender = 1;
        p.user.userBirthday = "1990-05-05";
        call("/1.0/user/updateUserInfo", p, new Protocol.UpdateUserInfo.S2C());
        return vs.userId;
    }

    private static <T extends MessageNano> T call(String path, MessageNano in, T out) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server().port() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestMethod("POST");
            OutputStream os = c.getOutputStream();
            os.write(MessageNano.toByteArray(in));
            os.close();
            assertEquals(200, c.getResponseCode());
            InputStream is = c.getInputStream();
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = is.read(buf)) > 0; ) {
                b.write(buf, 0, n);
            }
            return MessageNano.mergeFrom(out, b.toByteArray());
        } catch (Exception e) {
            throw new AssertionError("server call " + path + ": " + e, e);
        }
    }

    /** Runs the app until the condition holds (at most five seconds). */
    private void until(java.util.function.BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 5000;
        while (!cond.getAsBoolean() && System.currentTimeMillis() < end) {
            host.pump(50);
        }
        assertTrue(host.show(), cond.getAsBoolean());
    }

    private String top() {
        return host.top() == null ? null : host.top().getClass().getSimpleName();
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    private static String getString(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }

    private static String CommonUtilsOwnerName() {
        return com.dorronex.sweetlover.utils.CommonUtils.getOwnerInfo().getName();
    }

    /** Taps the visible view showing this text (a dialog's buttons have no ids). */
    private void tapText(String text) {
        host.tap(text);
    }
}
