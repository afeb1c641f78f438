package com.dorronex.sweetlover.sqlite;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.impl.DataStampUtils;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.DataStamp;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.model.ApiConfig;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.MemberShipData;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.model.PicWallItem;
import com.dorronex.sweetlover.sqlite.generated.Cp4SweetLoverBasic;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.sqlite.generated.PersistentMgr;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The app's own database (DBUtil4SweetLoverBasic over the content provider Cp4SweetLoverBasic),
 * as the owner and the config are stored after a login and read back on the next start.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PersistenceTest {

    private static final String CONFIG_LIST = "ListDataStamp.CONFIGVERSION";

    /** The app's database outlives a test under Robolectric: leave no made-up config behind. */
    @After
    public void dropTestConfig() {
        TmlrFacade.getInstance().getPersist().invalidateVersion(CONFIG_LIST);
        DBUtil4SweetLoverBasic.truncateApiConfig(TmlrApplication.getAppContext());
    }

    private static OwnerInfo owner(long id, String name, String... picUrls) {
        OwnerInfo o = new OwnerInfo();
        o.setId(id);
        o.setName(name);
        o.setPhoneNo("13800000001");
        MemberShipData m = new MemberShipData();
        m.setValid(4102444800000L);
        o.setMemberShip(m);
        ArrayList<PicWallItem> pics = new ArrayList<PicWallItem>();
        for (int i = 0; i < picUrls.length; i++) {
            PicWallItem p = new PicWallItem();
            p.setPicId(id * 100 + i + (picUrls.length * 10));
            p.setPicUrl(picUrls[i]);
            p.setIndex(i);
            pics.add(p);
        }
        o.setPics(pics);
        return o;
    }

    @Test
    public void ownerIsReadBackOnNextStartAndAnUpdateReplacesIt() {
        TmlrApplication ctx = TmlrApplication.getAppContext();
        // as a login stores its owner
        DBUtil4SweetLoverBasic.truncateOwnerInfo(ctx);
        assertTrue(DBUtil4SweetLoverBasic.saveORupdate(ctx, owner(7L, "Ann", "http://p/1.jpg", "http://p/2.jpg")));

        // next start: a fresh facade reads the owner from the database
        TmlrFacade.deinit();
        OwnerInfo back = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache();
        assertNotNull(back);
        assertEquals(Long.valueOf(7L), back.getId());
        assertEquals("Ann", back.getName());
        assertEquals("13800000001", back.getPhoneNo());
        assertEquals(Long.valueOf(4102444800000L), back.getMemberShip().getValid());
        assertEquals(2, back.getPics().size());
        assertEquals("http://p/1.jpg", back.getPics().get(0).getPicUrl());
        assertEquals("http://p/2.jpg", back.getPics().get(1).getPicUrl());

        // an update of the same owner replaces the row and its picture wall
        assertTrue(DBUtil4SweetLoverBasic.saveORupdate(ctx, owner(7L, "Bea", "http://p/3.jpg")));
        ArrayList<OwnerInfo> all = DBUtil4SweetLoverBasic.queryOwnerInfo(ctx, null, null);
        assertEquals(1, all.size());
        assertEquals("Bea", all.get(0).getName());
        assertEquals(1, all.get(0).getPics().size());
        assertEquals("http://p/3.jpg", all.get(0).getPics().get(0).getPicUrl());

        // a missing row reads back as null
        assertNull(DBUtil4SweetLoverBasic.getOwnerInfoById(ctx, 8L));

        // logging out clears it: the next start finds no owner
        TmlrFacade.getInstance().getOwner().clearUserInfo();
        TmlrFacade.deinit();
        assertNull(TmlrFacade.getInstance().getOwner().getCurrentUserFromCache());
    }

    private static ApiConfig cfg(String key, String uri) {
        ApiConfig c = new ApiConfig();
        c.setApiKey(key);
        c.setApiUri(uri);
        return c;
    }

    private static void awaitApiConfigRows(TmlrApplication ctx, int n) throws InterruptedException {
        // the whole-list sync writes on the app's database handler thread
        for (int i = 0; i < 100 && DBUtil4SweetLoverBasic.countApiConfig(ctx, null) != n; i++) {
            Thread.sleep(20);
        }
        assertEquals(n, DBUtil4SweetLoverBasic.countApiConfig(ctx, null));
    }

    @Test
    public void configIsReadBackOnNextStartAndAnUpdateReplacesIt() throws Exception {
        TmlrApplication ctx = TmlrApplication.getAppContext();
        PersistentMgr persist = TmlrFacade.getInstance().getPersist();

        ArrayList<ApiConfig> cfgs = new ArrayList<ApiConfig>();
        cfgs.add(cfg("POST_SIGNUP_LOGIN", "/9.9/signup/login"));
        cfgs.add(cfg("CONF_ONE_HOUR_PRICE", "120"));
        persist.syncApiConfigList(DataStampUtils.obtainConfigList(1000L, 2), cfgs);
        awaitApiConfigRows(ctx, 2);

        // next start: a fresh persistence manager finds the version and the list in the database
        PersistentMgr next = new PersistentMgr(true);
        next.setContext(ctx);
        DataStamp v = next.getCurrentVersion(CONFIG_LIST);
        assertNotNull(v);
        assertEquals(Long.valueOf(1000L), v.getCreateAt());
        assertEquals(Integer.valueOf(2), v.getCount());
        assertEquals(2, next.getApiConfigListFromCache(v).size());

        // and a fresh ConfigManager lays the stored entries over the shipped apiconfig
        Constructor<ConfigManager> c = ConfigManager.class.getDeclaredConstructor();
        c.setAccessible(true);
        ConfigManager cm = c.newInstance();
        assertEquals(0, cm.init());
        assertEquals("/9.9/signup/login", cm.getApiConfig("POST_SIGNUP_LOGIN"));
        assertEquals("120", cm.getApiConfig("CONF_ONE_HOUR_PRICE"));

        // a newer full list replaces the stored one (same keys: no duplicates) and its version
        ArrayList<ApiConfig> newer = new ArrayList<ApiConfig>();
        newer.add(cfg("POST_SIGNUP_LOGIN", "/9.9/signup/login2"));
        newer.add(cfg("CONF_ONE_HOUR_PRICE", "150"));
        next.syncApiConfigList(DataStampUtils.obtainConfigList(2000L, 2), newer);
        for (int i = 0; i < 100 && !"150".equals(uriOf(ctx, "CONF_ONE_HOUR_PRICE")); i++) {
            Thread.sleep(20);
        }
        assertEquals(2, DBUtil4SweetLoverBasic.countApiConfig(ctx, null));
        assertEquals("150", uriOf(ctx, "CONF_ONE_HOUR_PRICE"));
        assertEquals("/9.9/signup/login2", uriOf(ctx, "POST_SIGNUP_LOGIN"));
        assertEquals(Long.valueOf(2000L), DBUtil4SweetLoverBasic.getDataStampById(ctx, CONFIG_LIST).getUpdateAt());

        // an unknown key or list reads back as null
        assertNull(DBUtil4SweetLoverBasic.getApiConfigById(ctx, "NO_SUCH_KEY"));
        assertNull(next.getCurrentVersion("ListDataStamp.NOSUCH"));
    }

    private static String uriOf(TmlrApplication ctx, String key) {
        ApiConfig c = DBUtil4SweetLoverBasic.getApiConfigById(ctx, key);
        return c == null ? null : c.getApiUri();
    }

    @Test
    public void providerTurnsUriPairsIntoTheWhereClause() {
        ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        String base = "content://" + Cp4SweetLoverBasic.AUTH + "/DataStamp";
        for (String name : new String[]{"a.list", "b.list"}) {
            ContentValues cv = new ContentValues();
            cv.put("PK_listName", name);
            cv.put("COL_count", name.length());
            Uri one = cr.insert(Uri.parse(base), cv);
            // the answer names the row by its primary key
            assertEquals(base + "/PK_listName/" + name, String.valueOf(one));
        }

        // a text value in the path is quoted, so the pair selects exactly one row
        Cursor c = cr.query(Uri.parse(base + "/PK_listName/b.list"), null, null, null, null);
        try {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("b.list", c.getString(c.getColumnIndex("PK_listName")));
        } finally {
            c.close();
        }

        ContentValues upd = new ContentValues();
        upd.put("COL_count", 42);
        assertEquals(1, cr.update(Uri.parse(base + "/PK_listName/a.list/COL_count/6"), upd, null, null));
        assertEquals(Integer.valueOf(42), DBUtil4SweetLoverBasic.getDataStampById(
                RuntimeEnvironment.getApplication(), "a.list").getCount());

        assertEquals(1, cr.delete(Uri.parse(base + "/PK_listName/a.list"), null, null));
        assertNull(DBUtil4SweetLoverBasic.getDataStampById(RuntimeEnvironment.getApplication(), "a.list"));
        assertNotNull(DBUtil4SweetLoverBasic.getDataStampById(RuntimeEnvironment.getApplication(), "b.list"));
    }

    private static FriendItem friend(long id, String name) {
        FriendItem f = new FriendItem();
        f.setId(id);
        f.setName(name);
        return f;
    }

    private static final String FULL = "DataStamp.FriendItem.Full";

    /** The profile cache FriendsImpl keeps: written through when the server's stamp is newer. */
    @Test
    public void aFriendIsStoredWhenItsStampIsNewerAndReadBackFromTheDatabase() {
        TmlrApplication ctx = TmlrApplication.getAppContext();
        long id = 500000L + (System.nanoTime() % 100000L);
        PersistentMgr pm = new PersistentMgr(true);
        pm.setContext(ctx);

        // nothing stored yet: both bits set, the item goes to disk
        ReturnObj<FriendItem> first = pm.syncSingleFriendItem(DataStampUtils.obtainFriend(100L, FULL, friend(id, "Ann")), friend(id, "Ann"));
        assertEquals(6, first.status);
        PersistentMgr next = new PersistentMgr(true);
        next.setContext(ctx);
        assertEquals("Ann", next.getSingleFriendItemFromCache(DataStampUtils.obtainFriend(FULL, id)).getName());
        assertNull(next.getSingleFriendItemFromCache(DataStampUtils.obtainFriend(FULL, id + 1)));

        // the same stamp again: memory only
        ReturnObj<FriendItem> same = pm.syncSingleFriendItem(DataStampUtils.obtainFriend(100L, FULL, friend(id, "Bea")), friend(id, "Bea"));
        assertEquals(0, same.status & 2);
        assertEquals("Bea", pm.getSingleFriendItemFromCache(DataStampUtils.obtainFriend(FULL, id)).getName());
        assertEquals("Ann", DBUtil4SweetLoverBasic.getFriendItemById(ctx, id).getName());

        // an incomplete item from the server keeps what is cached
        assertEquals("Bea", pm.syncSingleFriendItem(DataStampUtils.obtainFriend(300L, FULL, friend(id, null)), friend(id, null)).actual.getName());

        // a newer stamp is written through
        ReturnObj<FriendItem> newer = pm.syncSingleFriendItem(DataStampUtils.obtainFriend(200L, FULL, friend(id, "Cid")), friend(id, "Cid"));
        assertEquals(2, newer.status & 2);
        assertEquals("Cid", DBUtil4SweetLoverBasic.getFriendItemById(ctx, id).getName());

        // several at once: memory hits first, the rest from the database in one query
        DBUtil4SweetLoverBasic.saveORupdate(ctx, friend(id + 1, "Dan"));
        PersistentMgr third = new PersistentMgr(true);
        third.setContext(ctx);
        third.updateSingleFriendItemInCache(FULL + "-" + (id + 1), friend(id + 1, "Dan*"), PersistentMgr.UPDATE_MEMORY_ONLY);
        ArrayList<Long> ids = new ArrayList<Long>();
        ids.add(id);
        ids.add(id + 1);
        ArrayList<FriendItem> both = third.getFriendItemCollectionFromCache(DataStampUtils.obtainListFriend(FULL, ids));
        assertEquals(2, both.size());
        assertEquals("Dan*", both.get(0).getName());
        assertEquals("Cid", both.get(1).getName());
        // the row read from the database is now cached under its stamp
        assertEquals("Cid", third.getSingleFriendItemFromCache(DataStampUtils.obtainFriend(FULL, id)).getName());
    }

    /** A config list that comes in pieces keeps its version only once it is complete. */
    @Test
    public void aPartialConfigListKeepsItsVersionOnlyWhenComplete() throws Exception {
        TmlrApplication ctx = TmlrApplication.getAppContext();
        PersistentMgr pm = new PersistentMgr(true);
        pm.setContext(ctx);
        ArrayList<ApiConfig> two = new ArrayList<ApiConfig>();
        two.add(cfg("K_A", "/a"));
        two.add(cfg("K_B", "/b"));
        pm.syncApiConfigList(DataStampUtils.obtainConfigList(10L, 2), two);
        awaitApiConfigRows(ctx, 2);

        ArrayList<ApiConfig> one = new ArrayList<ApiConfig>();
        one.add(cfg("K_C", "/c"));
        ArrayList<ApiConfig> merged = pm.syncApiConfigList(DataStampUtils.obtainConfigList(20L, 3), one);
        assertEquals(3, merged.size());
        assertEquals(Long.valueOf(20L), pm.getCurrentVersion(CONFIG_LIST).getUpdateAt());

        ArrayList<ApiConfig> another = new ArrayList<ApiConfig>();
        another.add(cfg("K_D", "/d"));
        assertEquals(4, pm.syncApiConfigList(DataStampUtils.obtainConfigList(30L, 6), another).size());
        // fewer than the count: the version is dropped, so the next sync asks for everything
        assertNull(pm.getCurrentVersion(CONFIG_LIST));
        assertNull(DBUtil4SweetLoverBasic.getDataStampById(ctx, CONFIG_LIST));
    }
}
