/*
 * Implements the general utility service: server calls for uploading audio and pictures, reporting
 * the push registration, checking for an app update and fetching chat tokens, plus proximity
 * tracking and daily chat-usage counting. Each server call builds a generated transaction, passes
 * the owner's token and turns the protocol reply into a ReturnObj that keeps the reply status and,
 * only on status 0, one extracted value. The upload, push, update, token and usage methods all
 * read owner, so setOwner must be called first. The proximity state is shared by the sensor
 * callback, the single registered DistListener and getCurrentDistState.
 */
package com.dorronex.sweetlover.biz.impl;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.operation.UploadChatUsage;
import com.dorronex.sweetlover.biz.intf.IGeneralUtility;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.ChatMsgUsage;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.proto.generated.CheckUpdateTx;
import com.dorronex.sweetlover.proto.generated.ReportUsageDataTx;
import com.dorronex.sweetlover.proto.generated.RongTokenTx;
import com.dorronex.sweetlover.proto.generated.TencentIMTokenTx;
import com.dorronex.sweetlover.proto.generated.UpdatePushTokenTx;
import com.dorronex.sweetlover.proto.generated.UploadAudioTx;
import com.dorronex.sweetlover.proto.generated.UploadPictureTx;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class UtilityImpl implements IGeneralUtility, SensorEventListener {

    private static final java.lang.String TAG = "UtilityImpl";

    /**
     * Supplies the auth token, the cached current user and the stored UserAuth; it is null until
     * setOwner runs.
     */
    private IOwner owner;
    // Only PROXIMITY SENSOR is registered
    private IGeneralUtility.DistListener distListener;
    // current proximity state, 1 when active, 0 otherwise
    private boolean mIsProximitySensorActive = false;

    public void setOwner(IOwner owner) {
        this.owner = owner;
    }

    @Override
    public ReturnObj<String> uploadAudio(String localPath, Integer type) throws Exception {
        // The reply status is copied as-is and audioUrl is read only on status 0, so actual stays
        // null on any other status; type must be non-null because it is sent via toString.
        UploadAudioTx tx = new UploadAudioTx();
        Protocol.UploadFile uploadFile = new Protocol.UploadFile();
        uploadFile.localFile = localPath;
        uploadFile.name = "audio";
        ReturnObj<Protocol.UploadAudio.S2C> ret = tx.transact(owner.getToken(), type.toString(), uploadFile);
        ReturnObj<String> result = new ReturnObj<String>();
        result.status = ret.status;
        if (result.status == 0) {
            result.actual = ret.actual.audioUrl;
        }
        return result;
    }

    @Override
    public ReturnObj<String> uploadImage(String file, Integer type) throws Exception {
        UploadPictureTx tx = new UploadPictureTx();
        // Unlike uploadAudio, the picture upload sets its endpoint and multipart mode itself,
        // rebuilding the URL from the current server address on every call.
        tx.setTargetUrl("https://" + CommonUtils.getServerAddr() + "/1.0/pic/UploadPicture");
        tx.setMultipart(true);
        Protocol.UploadFile uploadFile = new Protocol.UploadFile();
        uploadFile.localFile = file;
        uploadFile.name = "image";
        ReturnObj<Protocol.UploadPicture.S2C> ret = tx.transact(owner.getToken(), type.toString(), uploadFile);
        ReturnObj<String> result = new ReturnObj<String>();
        result.status = ret.status;
        if (result.status == 0) {
            result.actual = ret.actual.picUrl;
        }
        return result;
    }

    @Override
    public ReturnObj<Integer> syncConfig(Boolean force) throws Exception {
        return null;
    }

    @Override
    public ReturnObj<Integer> refreshOwnerToken() throws Exception {
        return null;
    }

    @Override
    public ReturnObj<Integer> refreshPushToken() throws Exception {
        // JPush is resumed and its alias set to the cached user's id before the registration ID is
        // sent to the server; the cached current user must be non-null here.
        JPushInterface.resumePush(TmlrApplication.getAppContext());

        JPushInterface.setAlias(TmlrApplication.getAppContext(), String.valueOf(owner.getCurrentUserFromCache()
                .getId()), new TagAliasCallback() {

            @Override
            public void gotResult(int responseCode, String alias, Set<String> tags) {
                // The alias result is only logged; it never affects the status this method
                // returns.
                Log.d("Jpush", "responseCode:" + responseCode + ", alias:" + alias + ", tags:" + tags);
            }
        });

        UpdatePushTokenTx tx = new UpdatePushTokenTx();

        String regId = JPushInterface.getRegistrationID(TmlrApplication.getAppContext());

        int pushType = TmlrApplication.getAppContext().isTmlr() ? 0 : 2;
        ReturnObj<Protocol.UpdatePushToken.S2C> ret = tx.transact(owner.getToken(), regId, pushType);
        // Only the reply status is passed back; actual is left null.
        ReturnObj<Integer> result = new ReturnObj<Integer>();
        result.status = ret.status;
        return result;
    }

    @Override
    public ReturnObj<Intent> checkUpdate() throws Exception {

        // self may be null, in which case the user-id argument is sent as null rather than
        // dereferenced.
        OwnerInfo self = owner.getCurrentUserFromCache();

        CheckUpdateTx tx = new CheckUpdateTx();
        String ch;
        if (TmlrApplication.getAppContext().isTmlr()) {
            ch = "1"; // tmlr
        } else {
            ch = "17";
        }
        ReturnObj<Protocol.CheckUpdate.S2C> ret = tx.transact(CommonUtils.getVersion(), ch, null, null, 1,
                self == null ? null : self.getId().toString(), null, null);
        ReturnObj<Intent> result = new ReturnObj<Intent>();
        result.status = ret.status;
        // Only the first listed file is used; status 0 with no files still returns status 0 but a
        // null actual, so callers must test actual, not status, to know an update exists.
        if (ret.status == 0 && ret.actual.files != null && ret.actual.files.length > 0) {
            Protocol.CheckUpdate.S2C.Files file = ret.actual.files[0];
            // The intent carries only an action string and extras; this method builds it but does
            // not start it.
            Intent intent = new Intent("com.dorronex.sweetlover.activity.UpdateApkActivity");
            intent.putExtra("url", file.downloadUrl);
            intent.putExtra("file_name", file.fileName);
            intent.putExtra("mode", ret.actual.mode);
            intent.putExtra("description", file.description);
            result.actual = intent;
        }
        return result;
    }

    @Override
    public ReturnObj<String> getRongToken() throws Exception {
        RongTokenTx tx = new RongTokenTx();

        ReturnObj<Protocol.RongToken.S2C> ret = tx.transact(owner.getToken(), 0);
        ReturnObj<String> result = new ReturnObj<String>();
        result.status = ret.status;
        if (result.status == 0) {
            result.actual = ret.actual.rongToken;
            // On success the token is written into the current UserAuth and then persisted, so the
            // stored auth carries the new IM token; on failure the stored auth is left untouched.
            UserAuth auth = owner.getCurrentAuth();
            auth.setImToken(result.actual);
            owner.persistUserAuth();
        }
        return result;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only the proximity sensor is ever registered here, so any other type is logged and
        // dropped.
        switch (event.sensor.getType()) {
            case Sensor.TYPE_PROXIMITY:
                onProximityChanged(event);
                break;
            default:
                Log.e(TAG, "Unknown Sensor Event! type=" + event.sensor.getType());
                break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // ignore
    }

    /**
     * synchronized so overlapping callbacks cannot interleave the compare and the update of the
     * shared state. Example: with a maximum range of 5, a reading of 3 is active and 5 is not;
     * with a maximum range of 1, a reading of 1 is inactive even though it is under 5.
     */
    private synchronized void onProximityChanged(SensorEvent event) {
        Sensor sensor = event.sensor;
        float v = event.values[0];
        // distance in centimeters; close enough counts as active
        boolean active = v >= 0 && v < 5 && v < sensor.getMaximumRange();
        // notify the listener only when the state actually changes
        if (mIsProximitySensorActive != active) {
            mIsProximitySensorActive = active;
            distListener.DistChanged(active ? 1 : 0);
        }
        mIsProximitySensorActive = active;

    }

    @Override
    public void registerDistChangeListener(
            IGeneralUtility.DistListener listener) {

        // Only one listener is kept: a second registration while one exists is logged and ignored.
        // The new listener is sent the current state at once instead of waiting for the first
        // sensor change.
        if (distListener == null) {
            distListener = listener;
            // register listener to system DISTANCE SENSOR
            SensorManager sm = (SensorManager) TmlrApplication.getAppContext().getSystemService(Context.SENSOR_SERVICE);
            Sensor sensor = sm.getDefaultSensor(Sensor.TYPE_PROXIMITY);
            sm.registerListener(this, sensor,
                    SensorManager.SENSOR_DELAY_UI);
            listener.DistChanged(mIsProximitySensorActive ? 1 : 0);
        } else {
            Log.e(TAG, "listener existed:" + listener);
        }

    }

    @Override
    public void unregisterDistChangeListener(IGeneralUtility.DistListener listener) {

        // Compared by identity, so only the registered instance can unregister;
        // unregisterListener(this) detaches this object from every sensor, and the last proximity
        // state is kept.
        if (distListener == listener) {
            distListener = null;
            // unregister listener from system (see registerDistChangeListener)
            SensorManager sm = (SensorManager) TmlrApplication.getAppContext().getSystemService(Context.SENSOR_SERVICE);
            sm.unregisterListener(this);
        }

    }

    @Override
    public int getCurrentDistState() {
        return mIsProximitySensorActive ? 1 : 0;
    }

    @Override
    public ReturnObj<String> getTencentToken() throws Exception {
        TencentIMTokenTx tx = new TencentIMTokenTx();

        // Unlike getRongToken, the token is only returned here and not stored in UserAuth.
        ReturnObj<Protocol.TencentIMToken.S2C> ret = tx.transact(owner.getToken(), 1);
        ReturnObj<String> result = new ReturnObj<String>();
        result.status = ret.status;
        if (result.status == 0) {
            result.actual = ret.actual.tencentImToken;
        }
        return result;
    }

    @Override
    public void uploadUsage(Map<String, String> kv) {
        try {
            ReportUsageDataTx tx = new ReportUsageDataTx();
            // Every exception is caught and logged, so usage reporting never throws to the caller.
            // Each map entry becomes one UData in iteration order, e.g. {a=1, b=2} gives two items
            // a/1 and b/2; a null key or value fails on toString and the whole report is dropped.
            tx.setRepeatable(false);
            Protocol.ReportUsageData.C2S.UData[] uData = new Protocol.ReportUsageData.C2S.UData[kv.size()];
            int i = 0;
            Iterator<Map.Entry<String, String>> iter = kv.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry e = (Map.Entry) iter.next();
                uData[i] = new Protocol.ReportUsageData.C2S.UData();
                uData[i].skey = e.getKey().toString();
                uData[i].sdata = e.getValue().toString();
                i++;
            }
            tx.transact(owner.getToken(), uData);
        } catch (Exception e) {
            LogHelper.logException(e);
        }
    }

    @Override
    public void increaseChatUsage(int txt, int pic, int voice, int txtsucc, int picsucc, int voicesucc) {
        // Counts are kept in one record per user, stamped with today's date as an int. No record:
        // one is created with these counts. Record from today: counts are added, e.g. txtSent 4
        // plus txt 1 becomes 5. Record from another day: the stored record is left as is and a
        // fresh record holding only these counts is handed on. The cached current user must be
        // non-null.
        int today = CommonUtils.getDateAsInt(System.currentTimeMillis());
        ChatMsgUsage usage = DBUtil4SweetLoverBasic.getChatMsgUsageById(TmlrApplication.getAppContext(), owner.getCurrentUserFromCache().getId());
        if (usage == null) {
            usage = new ChatMsgUsage();
            usage.setTxtSent(txt);
            usage.setPicSent(pic);
            usage.setVoiceSent(voice);
            usage.setTxtSucc(txtsucc);
            usage.setPicSucc(picsucc);
            usage.setVoiceSucc(voicesucc);
            usage.setRecordDate(today);
            usage.setUserId(owner.getCurrentUserFromCache().getId());
            DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), usage);
        } else {
            if (today != usage.getRecordDate()) {
                ChatMsgUsage newu = new ChatMsgUsage();
                newu.setTxtSent(txt);
                newu.setPicSent(pic);
                newu.setVoiceSent(voice);
                newu.setTxtSucc(txtsucc);
                newu.setPicSucc(picsucc);
                newu.setVoiceSucc(voicesucc);
                newu.setRecordDate(today);
                newu.setUserId(owner.getCurrentUserFromCache().getId());
                // The new-day record travels in the prere field to the submitted command; this
                // branch writes nothing to the database itself.
                UploadChatUsage uploadChatUsage = new UploadChatUsage(TmlrApplication.getAppContext());
                uploadChatUsage.prere = newu;
                CmdCoordinator.submit(uploadChatUsage);
            } else {
                usage.setTxtSent(usage.getTxtSent() + txt);
                usage.setPicSent(usage.getPicSent() + pic);
                usage.setVoiceSent(usage.getVoiceSent() + voice);
                usage.setTxtSucc(usage.getTxtSucc() + txtsucc);
                usage.setPicSucc(usage.getPicSucc() + picsucc);
                usage.setVoiceSucc(usage.getVoiceSucc() + voicesucc);
                DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), usage);
            }
        }
    }
}
