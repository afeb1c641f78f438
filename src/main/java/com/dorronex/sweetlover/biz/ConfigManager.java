/*
 * Holds one process-wide key-to-value map of API settings and fills it from two local sources and
 * one remote one. The single instance loads lazily on the first getInstance call. Lines from the
 * bundled apiconfig asset are read first. Then any list saved under the stored config version
 * overwrites matching keys. syncConfigWithServer hands a background operation the same map; that
 * operation asks the server using the stored version, writes each returned pair into the map and
 * persists the list under a new stamp. Callers read values through getApiConfig.
 */
package com.dorronex.sweetlover.biz;

import android.content.Context;
import android.content.res.AssetManager;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.impl.DataStampUtils;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.DataStamp;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.ApiConfig;
import com.dorronex.sweetlover.proto.generated.GetConfigTx;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.sqlite.generated.PersistentMgr;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ConfigManager {

    private final static String TAG = "ConfigManager";

    final private static ConfigManager inst = new ConfigManager();

    /**
     * Set to true before loading begins, so calls made during loading return at once, such as
     * getInstance from the sync operation.
     */
    private boolean init = false;

    /**
     * Every put is logged with its key and value, whether it comes from the asset, the persisted
     * list or the server.
     */
    private final HashMap<String, String> cache = new HashMap<String, String>() {
        
        @Override
        public String put(String key, String value) {
            Log.d(TAG, "config cache: " + key + ":" + value);
            return super.put(key, value);
        }
    };

    /**
     * Runs init on first use; later calls return the shared instance without reloading.
     */
    public static ConfigManager getInstance() {
        if (!inst.init)
            inst.init();
        return inst;
    }

    /**
     * Skips the asset and persisted loading and instead runs the server sync directly on the
     * calling thread. init is marked first because heavyWork calls getInstance, which would
     * otherwise start a full init. Errors from the sync are only logged.
     */
    public static void initMocked() {
        if (!inst.init) {
            inst.init = true;
            try {
                new SyncConfigOp(TmlrApplication.getAppContext(), inst.cache).heavyWork();
            } catch (Exception e) {
                LogHelper.logException(e);
            }
        }
    }

    /**
     * Returns 0 when loading finishes or init was already marked, and -1 when reading the asset
     * throws; in that case the persisted list is not applied.
     */
    public int init() {
        if (init)
            return 0;
        init = true;

        TmlrApplication ctx = TmlrApplication.getAppContext();
        AssetManager am = ctx.getAssets();
        InputStream in = null;
        try {
            String line;
            in = am.open("apiconfig");
            BufferedReader br = new BufferedReader(new InputStreamReader(in));
            while ((line = br.readLine()) != null) {
                // Each line is split on runs of spaces, so "a  b" gives key a and value b, and
                // extra fields are ignored. A line with no space, including an empty one, makes
                // parts[1] throw, which ends loading with -1.
                String[] parts = line.split(" +");
                cache.put(parts[0], parts[1]);
            }
        } catch (Exception e) {
            LogHelper.logException(e);
            return -1;
        } finally {
            if (in != null)
                try {
                    in.close();
                } catch (IOException e) {
                    LogHelper.logException(e);
                }
        }
        // Entries saved by an earlier sync are applied after the asset lines, so they override the
        // same keys.
        PersistentMgr persist = TmlrFacade.getInstance().getPersist();
        DataStamp dst = persist.getCurrentVersion("ListDataStamp.CONFIGVERSION");
        if (dst != null) {
            ArrayList<ApiConfig> apilist = persist.getApiConfigListFromCache(dst);
            Iterator<ApiConfig> iter = apilist.iterator();
            while (iter.hasNext()) {
                ApiConfig cfg = iter.next();
                cache.put(cfg.getApiKey(), cfg.getApiUri());
            }
        }
        return 0;
    }

    /**
     * Returns null for a key that no source supplied.
     */
    public String getApiConfig(String key) {
        return cache.get(key);
    }

    /**
     * Builds the config endpoint from the current server address by putting the http scheme in
     * front and the fixed config path after it.
     */
    public String getInitialConfigAddress() {
        StringBuilder sb = new StringBuilder("http://");
        String host = CommonUtils.getServerAddr();
        sb.append(host).append("/1.0/config/getConfig");
        return sb.toString();
    }

    /**
     * Queues the sync on CmdCoordinator; its results reach callers only through later getApiConfig
     * lookups.
     */
    public void syncConfigWithServer() {
        CmdCoordinator.submit(new SyncConfigOp(TmlrApplication.getAppContext(), cache));
    }

    /**
     * Holds the manager's own map reference, so the pairs it writes are visible to getApiConfig at
     * once.
     */
    private static class SyncConfigOp extends AbstractCtxOp {

        private HashMap<String, String> cache;

        public SyncConfigOp(Context activity, HashMap cacheMap) {
            super(activity);
            cache = cacheMap;
        }

        @Override
        public IOperation.OperationClass getOpClass() {
            return IOperation.OperationClass.BACKGROUND;
        }

        @Override
        protected void heavyWork() throws Exception {
            PersistentMgr persist = TmlrFacade.getInstance().getPersist();
            DataStamp dst = persist.getCurrentVersion("ListDataStamp.CONFIGVERSION");
            // With no stored version the request sends the string 1; otherwise it sends the stored
            // stamp's creation time as text.
            String dt = "1";
            if (dst != null)
                dt = dst.getCreateAt().toString();

            GetConfigTx sync = new GetConfigTx();
            sync.setTargetUrl(ConfigManager.getInstance().getInitialConfigAddress());
            ReturnObj<Protocol.GetConfig.S2C> result = sync.transact(dt, 1, null, null);

            // Only status 0 changes anything; with any other status the map and the persisted list
            // stay as they were, and nothing is reported.
            if (result.status == 0) {
                ArrayList<ApiConfig> cfgs = new ArrayList<ApiConfig>();
                for (int i = 0; i < result.actual.config.length; i++) {
                    Protocol.GetConfig.S2C.Config cfg = result.actual.config[i];
                    cache.put(cfg.key, cfg.value);
                    ApiConfig acf = new ApiConfig();
                    acf.setApiKey(cfg.key);
                    acf.setApiUri(cfg.value);
                    cfgs.add(acf);
                }
                // The persisted list is saved under a stamp built from the server's reported time
                // and item count.
                DataStamp ts = DataStampUtils.obtainConfigList(result.actual.serverTime,
                        result.actual.itemCount);
                persist.syncApiConfigList(ts, cfgs);
            }
        }

        /**
         * Nothing runs on the UI thread after the sync.
         */
        @Override
        protected void postExecOnUI() throws Exception {

        }

        @Override
        public int isSame(IOperation op) {
            return 0;
        }

    }

}
