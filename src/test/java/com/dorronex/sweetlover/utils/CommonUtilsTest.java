/*
 * Robolectric runs with a paused main looper. The tests set up CommonUtils' inputs directly: the
 * server setting in SharedPreferences, the owner and auth rows in the app database, and FriendItem
 * models built in code. They then check the URLs, error texts, membership, prices and time strings
 * derived from them. Toasts are posted to the main looper, so the session test idles that looper
 * before reading the latest toast. The same test calls TmlrFacade.deinit so the token is read back
 * from the saved UserAuth row.
 */
package com.dorronex.sweetlover.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.SplashActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.http.HttpUrlExecutor;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.MemberShipData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The CommonUtils rules the jobs rest on: where the server is, how an API key becomes a URL,
 * which statuses end a session and what text an error shows, who is a member, and the times and
 * prices the screens show.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CommonUtilsTest {

    /**
     * commit writes the setting synchronously, so the next getServerAddr call already sees it.
     */
    private static void storeServer(String v) {
        TmlrApplication.getAppContext().getSharedPreferences(Constants.SP_CONFIG_NAME, Context.MODE_PRIVATE)
                .edit().putString(Constants.SP_CONFIG_KEY_HTTP_SERVER, v).commit();
    }

    @Test
    public void serverAddressAndApiUrlsComeFromTheStoredSetting() {
        storeServer("10.1.2.3:8080");
        assertEquals("10.1.2.3:8080", CommonUtils.getServerAddr());
        // a key of the shipped apiconfig becomes a URL under that server
        assertEquals("http://10.1.2.3:8080/1.0/black/addToBlacklist", CommonUtils.getHttpApi("ADD_USER_BLACK"));
        assertNull(CommonUtils.getHttpApi("NO_SUCH_API_KEY"));

        // no (or an empty) setting falls back to the built-in address
        storeServer("");
        // An empty stored value counts as no setting.
        assertEquals(Constants.SERVER_ADDRESS, CommonUtils.getServerAddr());
        assertEquals("http://" + Constants.SERVER_ADDRESS + "/1.0/black/addToBlacklist",
                CommonUtils.getHttpApi("ADD_USER_BLACK"));
    }

    @Test
    public void onlyAnOutdatedTokenEndsTheSessionAndErrorsShowTheirText() {
        Context ctx = TmlrApplication.getAppContext();
        // Among the codes tried, only TOKEN_OUT_OF_DATE counts as kicked; success (0) and 10500 do
        // not.
        assertTrue(CommonUtils.isKicked(Constants.RequestReturnCode.TOKEN_OUT_OF_DATE));
        assertFalse(CommonUtils.isKicked(0));
        assertFalse(CommonUtils.isKicked(10500));

        // a code with its own text
        assertEquals(ctx.getString(R.string.ERR_10500), CommonUtils.getErrorString(10500, "def"));
        assertEquals(ctx.getString(R.string.ERR_101000),
                CommonUtils.getErrorString(Constants.RequestReturnCode.TOKEN_OUT_OF_DATE, "def"));
        // the local network failures of the HTTP layer, and the server's own failures
        assertEquals(ctx.getString(R.string.ERR_network), CommonUtils.getErrorString(HttpUrlExecutor.HTTP_STATUS_CODE_CONNECT_FAILURE, "def"));
        assertEquals(ctx.getString(R.string.ERR_network), CommonUtils.getErrorString(HttpUrlExecutor.HTTP_STATUS_CODE_NWDOWN, "def"));
        assertEquals(ctx.getString(R.string.ERR_network),
                CommonUtils.getErrorString(Constants.RequestReturnCode.NETWORK_FAILURE, "def"));
        assertEquals(ctx.getString(R.string.ERR_server), CommonUtils.getErrorString(HttpUrlExecutor.HTTP_STATUS_CODE_SERVER_FAILURE, "def"));
        assertEquals(ctx.getString(R.string.ERR_server), CommonUtils.getErrorString(502, "def"));
        // anything else keeps the caller's text
        assertEquals("def", CommonUtils.getErrorString(12345, "def"));
    }

    /**
     * A null valid time leaves the friend with no membership at all.
     */
    private static FriendItem withMembership(Long valid) {
        FriendItem f = new FriendItem();
        if (valid != null) {
            MemberShipData m = new MemberShipData();
            m.setValid(valid);
            f.setMemberShip(m);
        }
        return f;
    }

    @Test
    public void aMemberIsOneWhoseMembershipHasNotEnded() {
        // valid is an end time in milliseconds: an hour ahead is a member, a second ago is not,
        // and a missing membership or a null friend is not a member.
        long now = System.currentTimeMillis();
        assertTrue(CommonUtils.isMember(withMembership(now + 3600000L)));
        assertFalse(CommonUtils.isMember(withMembership(now - 1000L)));
        assertFalse(CommonUtils.isMember(withMembership(null)));
        assertFalse(CommonUtils.isMember((FriendItem) null));
    }

    @Test
    public void pricesAndTimesAsTheScreensShowThem() {
        FriendItem lover = new FriendItem();
        lover.setHourPrice(30);
        lover.setPrice(200);
        // by the hour, by the day, and the free kinds
        assertEquals(90, CommonUtils.getOrderCost(1, 3, lover));
        assertEquals(400, CommonUtils.getOrderCost(2, 2, lover));
        assertEquals(0, CommonUtils.getOrderCost(3, 2, lover));

        // call durations
        assertEquals("00:00", CommonUtils.timeFomart(-5));
        assertEquals("01:05", CommonUtils.timeFomart(65));
        assertEquals("1:02:05", CommonUtils.timeFomart(3725));

        Context ctx = TmlrApplication.getAppContext();
        Calendar c = Calendar.getInstance();
        // 00:30 today: the same time minus 24 hours falls on yesterday. Today shows HH:mm,
        // yesterday shows that time inside the yesterday string, and a date a year back shows
        // yyyy-MM-dd.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 30);
        long todayEarly = c.getTimeInMillis();
        String hm = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(todayEarly));
        assertEquals(hm, CommonUtils.getFeedTimeStringText(todayEarly));
        assertEquals(ctx.getString(R.string.text_yestoday, hm),
                CommonUtils.getFeedTimeStringText(todayEarly - 24 * 3600000L));
        c.add(Calendar.YEAR, -1);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.getTime()),
                CommonUtils.getFeedTimeStringText(c.getTimeInMillis()));

        long now = System.currentTimeMillis();
        // The extra second keeps each elapsed time past its whole unit, so 5 min 1 s reads as 5
        // minutes ago. A null time gives an empty string.
        assertEquals("5" + ctx.getString(R.string.timescale_minute_ago),
                CommonUtils.getLatestOnlineTimeStringText(now - 5 * 60000L - 1000L));
        assertEquals("3" + ctx.getString(R.string.timescale_hour_ago),
                CommonUtils.getLatestOnlineTimeStringText(now - 3 * 3600000L - 1000L));
        assertEquals("2" + ctx.getString(R.string.timescale_day_ago),
                CommonUtils.getLatestOnlineTimeStringText(now - 2 * 86400000L - 1000L));
        assertEquals("", CommonUtils.getLatestOnlineTimeStringText(null));
    }

    /**
     * Runs the main looper's queued tasks every 20 ms until the time is up, so a toast posted from
     * the error handling is shown, then returns its text.
     */
    private static String latestToastAfter(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void anOutdatedTokenEndsTheSessionOtherErrorsAreOnlyShown() throws Exception {
        TmlrApplication ctx = TmlrApplication.getAppContext();
        // Starts from a single owner 77 with token t77. After deinit, the token comes back from
        // the saved UserAuth row.
        DBUtil4SweetLoverBasic.truncateOwnerInfo(ctx);
        OwnerInfo me = new OwnerInfo();
        me.setId(77L);
        me.setName("Ann");
        DBUtil4SweetLoverBasic.saveORupdate(ctx, me);
        UserAuth auth = new UserAuth();
        auth.setId(77L);
        auth.setToken("t77");
        DBUtil4SweetLoverBasic.saveORupdate(ctx, auth);
        TmlrFacade.deinit();
        assertEquals("t77", CommonUtils.getToken());

        // not enough balance: shown, the session stays
        CommonUtils.simplyHandleError(10500);
        assertEquals(ctx.getString(R.string.ERR_10500), latestToastAfter(300));
        assertEquals("t77", CommonUtils.getToken());

        // signed in elsewhere: shown, the owner is cleared and the app starts over
        CommonUtils.simplyHandleError(Constants.RequestReturnCode.TOKEN_OUT_OF_DATE);
        assertEquals(ctx.getString(R.string.ERR_101000), latestToastAfter(500));
        assertNull(CommonUtils.getOwnerInfo());
        assertNull(DBUtil4SweetLoverBasic.getOwnerInfoById(ctx, 77L));
        assertNull(DBUtil4SweetLoverBasic.getUserAuthById(ctx, 77L));
        // Robolectric records the started intent, so the next started activity can be read without
        // launching it.
        Intent start = shadowOf(ctx).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), start.getComponent().getClassName());
        assertTrue((start.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
