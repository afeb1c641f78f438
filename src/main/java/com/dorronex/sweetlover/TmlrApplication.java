/*
 * Application subclass that stores itself in a static field for app-wide access, then sets up
 * services in a fixed order during onCreate: live-video SDK, a daily alarm, database tables, a
 * shared HTTP client, an SD-card receiver, push, config, IM, crash handling, analytics, emoji
 * data, sharing and image loading. Later steps rely on earlier ones: the static instance must be
 * set before calls that go through getAppContext(), and the channel id must be resolved before
 * Bugout reads it. IM and sharing are set up only in the main process. Other code reaches the
 * instance through getAppContext() or ct(), and the HTTP client through getHttpClient().
 */
package com.dorronex.sweetlover;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.support.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;

import com.mob.MobSDK;
import com.tencent.ilivesdk.ILiveSDK;
import com.testin.agent.Bugout;
import com.umeng.analytics.MobclickAgent;
import com.dorronex.sweetlover.activity2.chat.emoj.view.LeEmojManager;
import com.dorronex.sweetlover.activity2.chat.emoj.view.LeEmojModel;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IIMAgent;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.sqlite.generated.TABLES4SweetLoverBasic;
import com.dorronex.sweetlover.utils.BiConstants;
import com.dorronex.sweetlover.utils.CacheUtil;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.DeviceUtil;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.SdcardReceiver;
import com.dorronex.sweetlover.view.image.NetworkImageView;

import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public class TmlrApplication extends MultiDexApplication {
    /**
     * Set at the start of onCreate and null before that, so getAppContext() and ct() return null
     * if called earlier.
     */
    private static TmlrApplication mContext;

    /**
     * Read from manifest meta-data; the value "NOCHANNELID" is replaced with "privatebuild".
     */
    private String channelId;
    /**
     * One client built in onCreate and handed to every caller of getHttpClient().
     */
    private HttpClient httpClient;
    private SdcardReceiver sdcardrx = new SdcardReceiver();

    /**
     * True only when Build.VERSION.SDK_INT reads 0.
     */
    public static boolean isMocked() {
        return Build.VERSION.SDK_INT == 0;
    }

    /**
     * Compares the running package name to a fixed id, so a build under any other application id
     * returns false.
     */
    public boolean isTmlr() {
        return getPackageName().equals("com.dorronex.sweetlover");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("TMLR", "TmlrApplication onCreate");
        // Assigned first because the SDK and push calls below reach this instance through
        // getAppContext().
        mContext = this;


        ILiveSDK.getInstance().initSdk(getAppContext(), 1400001235, 1059);

        initAlarmMgr();

        TABLES4SweetLoverBasic.initialize();

        httpClient = createHttpClient();

        IntentFilter intentfilter = new IntentFilter();
        intentfilter.addAction("android.intent.action.MEDIA_EJECT");
        intentfilter.addAction("android.intent.action.MEDIA_MOUNTED");
        intentfilter.addDataScheme("file");
        // The "file" data scheme is needed because media eject and mount broadcasts carry a file
        // URI, and a filter without a scheme would not match intents that have data.
        registerReceiver(sdcardrx, intentfilter);

        initJpush();

        ConfigManager.getInstance().init();

        initIM();

        CrashHandler.getInstance().init(this);
        // disable Umeng Crash Catch by catching by itself
        MobclickAgent.setCatchUncaughtExceptions(false);
        // Must be resolved before the Bugout call below, which passes getChannelId().
        channelId = CommonUtils.getMetaAsString("channelId");

        if ("NOCHANNELID".equals(channelId)) {
            channelId = "privatebuild";
        }
        Bugout.init(this, "YOUR_BUGOUT_APP_KEY", getAppContext().getChannelId());
        MobclickAgent.openActivityDurationTrack(false);
        // Activity lifecycle callbacks go to the tracker's helper for the whole life of the
        // process.
        registerActivityLifecycleCallbacks(ActivityTracker.getAT().getATHelper());

        BiConstants.initialize();

        // prefer IPv4
        System.setProperty("java.net.preferIPv4Stack", "true");
        System.setProperty("java.net.preferIPv6Addresses", "false");

        LeEmojManager emojManager = LeEmojManager.getInstance(getApplicationContext());
        LeEmojModel emoj = emojManager.parseEmojXmlAsset("emoj_normal.xml", getApplicationContext());
        // The parsed set from the emoj_normal.xml asset is appended to the manager's shared list.
        emojManager.emojList.add(emoj);

        initShareSDK();
        // The memory cache gets one eighth of the maximum runtime memory, cast to int; for
        // example, a 256 MiB limit in bytes gives 33554432.
        NetworkImageView.init(this, getNetworkImageCacheDir(), (int) (DeviceUtil.getRuntimeMaxMemory() / 8));
        ImageManager.init();
    }

    private void initJpush() {
        // Resumes push first, then turns statistics off and debug mode on before init runs.
        JPushInterface.resumePush(getAppContext());
        JPushInterface.setStatisticsEnable(false);
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
    }

    private void initShareSDK() {
        // The process name equals the package name only in the main process, so other processes of
        // the app skip MobSDK.
        if (getPackageName().equals(CommonUtils.getCurProcessName(this))) {
            MobSDK.init(this);
        }
    }

    private void initIM() {
        // 只在主进程中初始化IM
        if (getPackageName().equals(CommonUtils.getCurProcessName(this))) {
            IIMAgent agent = TmlrFacade.getInstance().getIM();
            agent.init(this);
            OwnerInfo owner = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache();
            // With no cached owner the IM agent is still initialised, but no sent-status or
            // incoming-message listeners are attached.
            if (null != owner ) {
                agent.setSentMessageStatusListener(LeChatDataHelper.getInstance());
                agent.setIncomingMessageReceiver(LeChatDataHelper.getInstance());
            }
        }
    }


    public String getChannelId() {
        return channelId;
    }

    public static TmlrApplication getAppContext() {
        return mContext;
    }

    private HttpClient createHttpClient() {
        HttpParams params = new BasicHttpParams();

        // Default connection and socket timeout of 20 seconds.
        HttpConnectionParams.setConnectionTimeout(params, 20 * 1000);
        // Both timeouts are in milliseconds: 20 * 1000 gives 20000 ms for connect and for read.
        HttpConnectionParams.setSoTimeout(params, 20 * 1000);
        HttpConnectionParams.setSocketBufferSize(params, 8192);

        HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
        HttpProtocolParams.setContentCharset(params, "ISO-8859-1");
        // Requests send the Expect: 100-continue header, so the server can refuse before the body
        // is sent.
        HttpProtocolParams.setUseExpectContinue(params, true);

        // Register standard protocols.
        SchemeRegistry schemeRegistry = new SchemeRegistry();
        schemeRegistry.register(new Scheme("http",
                PlainSocketFactory.getSocketFactory(), 80));
        schemeRegistry.register(new Scheme("https",
                SSLSocketFactory.getSocketFactory(), 443));

        // The thread-safe manager pools connections so the single client can serve requests from
        // several threads at once.
        final ClientConnectionManager manager = new ThreadSafeClientConnManager(
                params, schemeRegistry);

        return new DefaultHttpClient(manager, params);
    }

    /**
     * Releases pooled connections; the null checks cover a client that was never built.
     */
    private void shutdownHttpClient() {
        if (httpClient != null && httpClient.getConnectionManager() != null) {
            httpClient.getConnectionManager().shutdown();
        }
    }

    public HttpClient getHttpClient() {
        return httpClient;
    }

    private void initAlarmMgr() {
        Intent i = new Intent("tmlr.action.RESET_START");
        // Request code 0 and flags 0 give the same PendingIntent on every launch, so setRepeating
        // replaces any earlier alarm for it instead of adding a second one.
        PendingIntent sender = PendingIntent.getBroadcast(
                getApplicationContext(), 0, i, 0);
        // 设置每天重复的alarm
        AlarmManager am = (AlarmManager) getApplicationContext()
                .getSystemService(ALARM_SERVICE);
        // RTC_WAKEUP fires at the current wall-clock time even if the device sleeps, then repeats
        // every INTERVAL_DAY.
        am.setRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis(), // Now time
                AlarmManager.INTERVAL_DAY, // It's for everyday
                sender);
    }

    /**
     * Protected so a subclass can return a different bitmap cache directory to
     * NetworkImageView.init.
     */
    protected String getNetworkImageCacheDir() {
        return CacheUtil.getBmpCacheDir();
    }

    /**
     * Only logs connection and disconnection.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e("TMLR", "onServiceDisconnected");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("TMLR", "onServiceConnected");

        }
    };

    /**
     * Returns the same instance as getAppContext(), typed as a plain Context.
     */
    public static Context ct() {
        return mContext;
    }
}
