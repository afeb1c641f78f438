package com.dorronex.sweetlover.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.TouchDelegate;
import android.view.View;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.SplashActivity;
import com.dorronex.sweetlover.activity2.chat.ui.ChatNotificationCenter;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IIMAgent;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent;
import com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder;
import com.dorronex.sweetlover.biz.intf.constructs.LevelBean;
import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.model.BlacklistedUser;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.MemberShipData;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.proto.generated.ProtoConverter;
import com.dorronex.sweetlover.proto.generated.SignupLogoutTx;
import com.dorronex.sweetlover.proto.nano.Protocol;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Helpers shared by the whole app: the owner and its session, server address and API paths,
 * error texts, network state, streams, and the formatters of times and prices.
 */
public class CommonUtils {

    private static final String TAG = "CommonUtils";

    /** network types answered by checkNetworkType */
    public static final int NETWORK_NONE = -1;
    public static final int NETWORK_2G = 0;
    public static final int NETWORK_3G_4G = 1;
    public static final int NETWORK_WIFI = 2;
    public static final int NETWORK_OTHER = 3;

    private static final int ONGOING_NOTIFICATION_ID = 0x7f0a0001;

    private static final long ONE_MINUTE = 60 * 1000L;
    private static final long ONE_HOUR = 60 * ONE_MINUTE;
    private static final long ONE_DAY = 24 * ONE_HOUR;

    // ------------------------------------------------------------------ strings, streams

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * Copies in to out until the end of in. Neither stream is closed.
     *
     * @return the number of bytes copied
     */
    public static long copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8 * 1024];
        long total = 0;
        int r;
        while ((r = in.read(buf)) != -1) {
            out.write(buf, 0, r);
            total += r;
        }
        out.flush();
        return total;
    }

    public static byte[] streamToByte(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copyStream(in, out);
        return out.toByteArray();
    }

    /**
     * Parses "key=value;key=value" into a map; parts without '=' are skipped.
     */
    public static HashMap<String, String> toProperties(String s) {
        HashMap<String, String> map = new HashMap<String, String>();
        if (isEmpty(s))
            return map;
        String[] parts = s.split(";");
        for (String part : parts) {
            int idx = part.indexOf('=');
            if (idx <= 0)
                continue;
            map.put(part.substring(0, idx).trim(), part.substring(idx + 1).trim());
        }
        return map;
    }

    /**
     * Drops characters that cannot be shown or stored in a name: control characters and
     * characters outside the basic multilingual plane (emoji).
     */
    public static String filterInvalidChar(String s) {
        if (s == null)
            return null;
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (Character.isISOControl(c) || Character.isSurrogate(c))
                continue;
            sb.append(c);
        }
        return sb.toString();
    }

    public static void printStack(Thread t) {
        if (t == null)
            return;
        StringBuilder sb = new StringBuilder();
        sb.append("thread ").append(t.getName()).append(" state:").append(t.getState());
        StackTraceElement[] st = t.getStackTrace();
        for (StackTraceElement e : st) {
            sb.append("\n\tat ").append(e);
        }
        Log.w(TAG, sb.toString());
    }

    /**
     * The simple class name of an activity or fragment class name, for analytics.
     */
    public static String getActivityReadable(String className) {
        if (className == null)
            return "";
        int idx = className.lastIndexOf('.');
        return idx >= 0 ? className.substring(idx + 1) : className;
    }

    /**
     * Widens the touch area of a view by the given pixels on each side (through its parent).
     */
    public static void expandViewTouchDelegate(final View view, final int top, final int bottom,
                                               final int left, final int right) {
        if (view == null || !(view.getParent() instanceof View))
            return;
        final View parent = (View) view.getParent();
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                view.setEnabled(true);
                view.getHitRect(bounds);
                bounds.top -= top;
                bounds.bottom += bottom;
                bounds.left -= left;
                bounds.right += right;
                parent.setTouchDelegate(new TouchDelegate(bounds, view));
            }
        });
    }

    // ------------------------------------------------------------------ server

    /**
     * host[:port] of the app's server: the stored "http-server" setting, else
     * Constants.SERVER_ADDRESS.
     */
    public static String getServerAddr() {
        String addr = null;
        Context ctx = TmlrApplication.getAppContext();
        if (ctx != null) {
            SharedPreferences sp = ctx.getSharedPreferences(Constants.SP_CONFIG_NAME, Context.MODE_PRIVATE);
            addr = sp.getString(Constants.SP_CONFIG_KEY_HTTP_SERVER, null);
        }
        if (isEmpty(addr))
            addr = Constants.SERVER_ADDRESS;
        return addr;
    }

    /**
     * The URL of an API from the apiconfig: a path is put under http://getServerAddr(), a full URL
     * is returned as it is. null if the key is not configured.
     */
    public static String getHttpApi(String key) {
        String api = ConfigManager.getInstance().getApiConfig(key);
        if (isEmpty(api))
            return null;
        if (api.startsWith("http://") || api.startsWith("https://"))
            return api;
        if (!api.startsWith("/"))
            api = "/" + api;
        return "http://" + getServerAddr() + api;
    }

    // ------------------------------------------------------------------ owner and session

    public static OwnerInfo getOwnerInfo() {
        return TmlrFacade.getInstance().getOwner().getCurrentUserFromCache();
    }

    public static String getToken() {
        return TmlrFacade.getInstance().getOwner().getToken();
    }

    /**
     * true when no one is signed in or the session is a visitor's (login type 2).
     */
    public static boolean isVisitorLogin() {
        UserAuth auth = TmlrFacade.getInstance().getOwner().getCurrentAuth();
        if (auth == null || getOwnerInfo() == null)
            return true;
        return auth.getLoginType() != null && auth.getLoginType() == 2;
    }

    /**
     * A signed-in user of this (user) app, lover or not: not a visitor ("非正式用户" are visitors;
     * FragmentMine shows a lover's service switch only to genuine users).
     */
    public static boolean isGenuineUser() {
        OwnerInfo owner = getOwnerInfo();
        return owner != null && !isVisitorLogin();
    }

    public static boolean isMember() {
        return isMember(getOwnerInfo());
    }

    /**
     * A member has a membership whose end (ms) is not yet past.
     */
    public static boolean isMember(FriendItem f) {
        if (f == null)
            return false;
        MemberShipData m = f.getMemberShip();
        return m != null && m.getValid() != null && m.getValid() >= System.currentTimeMillis();
    }

    public static boolean isBlackUser(long uid) {
        if (getOwnerInfo() == null)
            return false;
        ArrayList<BlacklistedUser> lst = TmlrFacade.getInstance().getFeedback().getBlackListFromCache();
        if (lst == null)
            return false;
        for (BlacklistedUser u : lst) {
            if (u.getBadguyId() != null && u.getBadguyId() == uid)
                return true;
        }
        return false;
    }

    public static int getBalance() {
        UserAuth auth = TmlrFacade.getInstance().getOwner().getCurrentAuth();
        if (auth == null || auth.getBalance() == null)
            return 0;
        return auth.getBalance();
    }

    /**
     * Free 20-minute dates left, as the server last told (GetFree20MinCount) today; 0 otherwise.
     */
    public static int freeTrialAvailable() {
        if (getOwnerInfo() == null)
            return 0;
        OwnerPreference pre = TmlrFacade.getInstance().getOwner().getCurrentPreference();
        if (pre == null || pre.getFreeTrialTimes() == null || pre.getFreeTrialTimeStamp() == null)
            return 0;
        if (getDateAsInt(pre.getFreeTrialTimeStamp()) != getDateAsInt(System.currentTimeMillis()))
            return 0;
        return Math.max(0, pre.getFreeTrialTimes());
    }

    /**
     * The fast order saved while matching (SPUtils), or null.
     */
    public static FastIncomingOrder getOrderDetail() {
        if (getOwnerInfo() == null || getOwnerInfo().getId() == null)
            return null;
        SharedPreferences sp = TmlrApplication.getAppContext().getSharedPreferences(
                "ouyu_sharedprerference" + getOwnerInfo().getId(), Context.MODE_PRIVATE);
        String detail = sp.getString("key_ouyu_order_detail", null);
        if (isEmpty(detail))
            return null;
        return GsonUtils.parserJsonToArrayBean(detail, FastIncomingOrder.class);
    }

    /**
     * Clears what the previous session left in memory; called before a new owner is stored.
     */
    public static void cleanup(Context ctx) {
        TmlrFacade.getInstance().getPersist().clearAll();
        ChatNotificationCenter.getInstance().clearAll();
        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null)
            nm.cancel(ONGOING_NOTIFICATION_ID);
    }

    /**
     * Signs out at the server (SignupLogout), then clears the owner and returns to the start.
     */
    public static void logout(final Activity activity) {
        CmdCoordinator.submit(new AbstractCtxOp(TmlrApplication.getAppContext()) {
            @Override
            public IOperation.OperationClass getOpClass() {
                return IOperation.OperationClass.SYSTEM;
            }

            @Override
            protected void heavyWork() throws Exception {
                String token = getToken();
                if (!isEmpty(token) && !isVisitorLogin()) {
                    SignupLogoutTx tx = new SignupLogoutTx();
                    tx.setRepeatable(false);
                    tx.transact(token);
                }
                clearSession();
            }

            @Override
            protected void postExecOnUI() throws Exception {
                backToStart();
            }

            @Override
            public int isSame(IOperation op) {
                return 0;
            }
        });
    }

    /**
     * The token is no longer valid.
     */
    public static boolean isKicked(int status) {
        return status == Constants.RequestReturnCode.TOKEN_OUT_OF_DATE;
    }

    /**
     * The session ended at the server: clears the owner locally and returns to the start.
     */
    public static void handleBeKiked() {
        Context ctx = TmlrApplication.getAppContext();
        ToastUtil.showMessage(ctx, getErrorString(Constants.RequestReturnCode.TOKEN_OUT_OF_DATE,
                ctx.getString(R.string.ERR_unknown)));
        new Thread(new Runnable() {
            @Override
            public void run() {
                clearSession();
                new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        backToStart();
                    }
                });
            }
        }).start();
    }

    private static void clearSession() {
        IIMAgent im = TmlrFacade.getInstance().getIM();
        if (im != null) {
            try {
                im.cleanup();
            } catch (Exception e) {
                LogHelper.logException(e);
            }
        }
        TmlrFacade.getInstance().getOwner().clearUserInfo();
        TmlrFacade.getInstance().getFeedback().clearBlackList();
        cleanup(TmlrApplication.getAppContext());
    }

    private static void backToStart() {
        Context ctx = TmlrApplication.getAppContext();
        ActivityTracker.getAT().killall();
        Intent i = new Intent(ctx, SplashActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ctx.startActivity(i);
    }

    // ------------------------------------------------------------------ errors

    /**
     * The text of an error code: the string ERR_<code> if the app has one, a network text for the
     * local network failures, else def.
     */
    public static String getErrorString(int err, String def) {
        Context ctx = TmlrApplication.getAppContext();
        if (ctx == null)
            return def;
        int id = ctx.getResources().getIdentifier("ERR_" + err, "string", ctx.getPackageName());
        if (id != 0)
            return ctx.getString(id);
        if (err == Constants.RequestReturnCode.NETWORK_FAILURE || (err >= 2091 && err <= 2099 && err != 2093))
            return ctx.getString(R.string.ERR_network);
        if (err == 2093 || (err >= 500 && err < 600))
            return ctx.getString(R.string.ERR_server);
        return def;
    }

    public static void toastErr(int err) {
        Context ctx = TmlrApplication.getAppContext();
        ToastUtil.showMessage(ctx, getErrorString(err, ctx.getString(R.string.ERR_unknown)));
    }

    /**
     * Handles a failed status where no screen shows it: a kicked session ends, others are toasted.
     */
    public static void simplyHandleError(int err) {
        if (err == 0)
            return;
        if (isKicked(err)) {
            handleBeKiked();
        } else {
            toastErr(err);
        }
    }

    // ------------------------------------------------------------------ device, process, package

    public static boolean checkNetwork(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null)
            return false;
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    /**
     * @return NETWORK_NONE (-1), NETWORK_2G (0), NETWORK_3G_4G (1), NETWORK_WIFI (2) or
     *         NETWORK_OTHER (3)
     */
    public static int checkNetworkType(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm == null ? null : cm.getActiveNetworkInfo();
        if (ni == null || !ni.isConnected())
            return NETWORK_NONE;
        if (ni.getType() == ConnectivityManager.TYPE_WIFI)
            return NETWORK_WIFI;
        if (ni.getType() == ConnectivityManager.TYPE_MOBILE) {
            switch (ni.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return NETWORK_2G;
                case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                    return NETWORK_OTHER;
                default:
                    return NETWORK_3G_4G;
            }
        }
        return NETWORK_OTHER;
    }

    public static String getCurProcessName(Context ctx) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> procs = am.getRunningAppProcesses();
            if (procs != null) {
                for (ActivityManager.RunningAppProcessInfo p : procs) {
                    if (p.pid == pid)
                        return p.processName;
                }
            }
        }
        return null;
    }

    /**
     * @return the pid of the named process of this app, or -1
     */
    public static int getPidByProcessName(Context ctx, String name) {
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> procs = am.getRunningAppProcesses();
            if (procs != null) {
                for (ActivityManager.RunningAppProcessInfo p : procs) {
                    if (p.processName != null && p.processName.equals(name))
                        return p.pid;
                }
            }
        }
        return -1;
    }

    /**
     * The app's version name; "" when it cannot be read (no application yet).
     */
    public static String getVersion() {
        try {
            Context ctx = TmlrApplication.getAppContext();
            if (ctx == null)
                return "";
            PackageInfo pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            return pi.versionName == null ? "" : pi.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The version name of an installed package, or null if it is not installed.
     */
    public static String getThirdPartyApkVersion(String packageName) {
        try {
            PackageInfo pi = TmlrApplication.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
            return pi.versionName == null ? "" : pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static Bundle getMetaData() {
        try {
            Context ctx = TmlrApplication.getAppContext();
            ApplicationInfo ai = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            return ai.metaData;
        } catch (Exception e) {
            LogHelper.logException(e);
            return null;
        }
    }

    /**
     * An application meta-data value as a string, or null.
     */
    public static String getMetaAsString(String key) {
        Bundle b = getMetaData();
        if (b == null)
            return null;
        Object o = b.get(key);
        return o == null ? null : o.toString();
    }

    /**
     * An application meta-data value as an integer, or null.
     */
    public static Integer getMetaAsInteger(String key) {
        Bundle b = getMetaData();
        if (b == null)
            return null;
        Object o = b.get(key);
        if (o instanceof Integer)
            return (Integer) o;
        if (o != null) {
            try {
                return Integer.valueOf(o.toString().trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * ANDROID_ID of the device, or null.
     */
    public static String getDeviceId(Context ctx) {
        String id = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (isEmpty(id)) {
            try {
                TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
                id = tm == null ? null : tm.getDeviceId();
            } catch (Exception e) {
                id = null;
            }
        }
        return id;
    }

    /**
     * @return 1 when external storage is mounted and writable, else 0
     */
    public static int getSDCardStatus() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? 1 : 0;
    }

    /**
     * The directory recordings are written to, ending with '/'.
     */
    public static String getAudioPath() {
        return Environment.getExternalStorageDirectory().getPath() + Constants.IMAGE_CACHE + "/audio/";
    }

    /**
     * The directory downloaded packages are saved to, ending with '/'; null without external storage.
     */
    public static String getEndVideoRoot() {
        if (getSDCardStatus() != 1)
            return null;
        String path = Environment.getExternalStorageDirectory().getPath() + Constants.IMAGE_CACHE + "/download/";
        File dir = new File(path);
        if (!dir.exists())
            dir.mkdirs();
        return path;
    }

    /**
     * Ongoing dates are not shown in a standing notification any more; a refresh removes one that
     * an earlier version left.
     */
    public static void refreshOngoingNotification() {
        NotificationManager nm = (NotificationManager) TmlrApplication.getAppContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null)
            nm.cancel(ONGOING_NOTIFICATION_ID);
    }

    // ------------------------------------------------------------------ orders, prices, levels

    /**
     * Average price of an hour from the config (CONF_ONE_HOUR_PRICE), 0 if unset.
     */
    public static int getAverageHourPrice() {
        return getConfigInt(Constants.SP_CONFIG_KEY_CONF_ONE_HOUR_PRICE);
    }

    /**
     * Average price of a day from the config (CONF_ONE_DAY_PRICE), 0 if unset.
     */
    public static int getAverageDayPrice() {
        return getConfigInt("CONF_ONE_DAY_PRICE");
    }

    private static int getConfigInt(String key) {
        String v = ConfigManager.getInstance().getApiConfig(key);
        if (isEmpty(v))
            return 0;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Cost of an order with the prices of f: type 1 by the hour, type 2 by the day, types 3 and 4
     * are free, other types cost 0.
     */
    public static int getOrderCost(int ordertype, int ordertime, FriendItem f) {
        if (f == null)
            return 0;
        int unitprice = 0;
        if (ordertype == 1) {
            unitprice = f.getHourPrice() == null ? 0 : f.getHourPrice();
        } else if (ordertype == 2) {
            unitprice = f.getPrice() == null ? 0 : f.getPrice();
        }
        return unitprice * ordertime;
    }

    /**
     * Copies the anonymous covers of an order message into the order item.
     */
    public static void fillPaidOrderCover(PaidOrderItem item, Protocol.Order order) {
        if (item == null || order == null)
            return;
        if (order.userCover != null) {
            AnonymousInitial uc = new AnonymousInitial();
            ProtoConverter.populateAnonymousInitial(uc, order.userCover);
            item.setUserCover(uc);
        }
        if (order.loverCover != null) {
            AnonymousOpponent lc = new AnonymousOpponent();
            ProtoConverter.populateAnonymousInitial(lc, order.loverCover);
            item.setLoverCover(lc);
        }
    }

    /**
     * The level range of a provider level from the PRODUCT_LEVEL_CONFIG config (a JSON list of
     * {level, start, end}), or null.
     */
    public static LevelBean getLevelInfo(int level) {
        String conf = ConfigManager.getInstance().getApiConfig(Constants.SP_CONFIG_KEY_PRODUCT_LEVEL_CONFIG);
        if (isEmpty(conf))
            return null;
        List<LevelBean> lst = GsonUtils.parserJsonToArrayBeans(conf, LevelBean.class);
        if (lst == null)
            return null;
        for (LevelBean b : lst) {
            if (b != null && b.level == level)
                return b;
        }
        return null;
    }

    /**
     * Sorts praises newest first.
     */
    public static void SortEndorsementList(List<FeedPraiseUser> lst) {
        if (lst == null)
            return;
        Collections.sort(lst, new Comparator<FeedPraiseUser>() {
            @Override
            public int compare(FeedPraiseUser a, FeedPraiseUser b) {
                long ta = a.getCreateAt() == null ? 0 : a.getCreateAt();
                long tb = b.getCreateAt() == null ? 0 : b.getCreateAt();
                return ta < tb ? 1 : (ta == tb ? 0 : -1);
            }
        });
    }

    // ------------------------------------------------------------------ dates and times

    /**
     * The local date of a time as yyyyMMdd, e.g. 20160302.
     */
    public static int getDateAsInt(long ms) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ms);
        return c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    private static int[] parseDate(String date) {
        String[] parts = date.trim().split("[-/.\\s]+");
        int[] r = new int[]{1980, 1, 1};
        for (int i = 0; i < 3 && i < parts.length; i++) {
            r[i] = Integer.parseInt(parts[i].trim());
        }
        return r;
    }

    /** year of a "yyyy-MM-dd" date */
    public static int getYear(String date) {
        return parseDate(date)[0];
    }

    /** month (1-12) of a "yyyy-MM-dd" date */
    public static int getMonth(String date) {
        return parseDate(date)[1];
    }

    /** day of month of a "yyyy-MM-dd" date */
    public static int getDay(String date) {
        return parseDate(date)[2];
    }

    /**
     * Seconds as "mm:ss", or "H:mm:ss" from an hour on.
     */
    public static String timeFomart(int seconds) {
        if (seconds < 0)
            seconds = 0;
        int h = seconds / 3600;
        int m = (seconds % 3600) / 60;
        int s = seconds % 60;
        if (h > 0)
            return String.format(Locale.US, "%d:%02d:%02d", h, m, s);
        return String.format(Locale.US, "%02d:%02d", m, s);
    }

    /**
     * Today "HH:mm", yesterday the yesterday text with the time, older the date.
     */
    public static String getFeedTimeStringText(long ms) {
        Context ctx = TmlrApplication.getAppContext();
        Date date = new Date(ms);
        long now = System.currentTimeMillis();
        String hm = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        if (getDateAsInt(ms) == getDateAsInt(now))
            return hm;
        if (getDateAsInt(ms) == getDateAsInt(now - ONE_DAY))
            return ctx.getString(R.string.text_yestoday, hm);
        if (getDateAsInt(ms) / 10000 == getDateAsInt(now) / 10000)
            return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(date);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    /**
     * How long ago a user was last online: minutes, hours or days.
     */
    public static String getLatestOnlineTimeStringText(Long ts) {
        Context ctx = TmlrApplication.getAppContext();
        if (ts == null || ts <= 0)
            return "";
        long diff = System.currentTimeMillis() - ts;
        if (diff < ONE_MINUTE)
            diff = ONE_MINUTE;
        if (diff < ONE_HOUR)
            return (diff / ONE_MINUTE) + ctx.getString(R.string.timescale_minute_ago);
        if (diff < ONE_DAY)
            return (diff / ONE_HOUR) + ctx.getString(R.string.timescale_hour_ago);
        return (diff / ONE_DAY) + ctx.getString(R.string.timescale_day_ago);
    }
}
