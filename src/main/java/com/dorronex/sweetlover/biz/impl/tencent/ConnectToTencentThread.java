/*
 * Background loop that gets a Tencent IM token for the stored owner and logs the IM client in with
 * it. Each pass reads the owner and its auth from the database, uses the persisted ImToken2 if
 * present, and otherwise asks the server, saving a fresh token back into the auth record. The
 * thread ends after one login call, when no usable account exists, or on interrupt; an empty token
 * or an exception waits 5 seconds and retries.
 */
package com.dorronex.sweetlover.biz.impl.tencent;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;

public class ConnectToTencentThread extends Thread {

    private static final String TAG = "ConnectTotencentThread";

    boolean setTs = true;

    private TencentIMImpl imClient;

    ConnectToTencentThread(TencentIMImpl imClient) {
        this.imClient = imClient;
    }

    @Override
    public void run() {

        while (true) {
            if (Thread.currentThread().isInterrupted())
                break;
            try {

                OwnerInfo user = DBUtil4SweetLoverBasic.queryOwnerInfoUniqueResult(TmlrApplication.getAppContext(), null);
                if (user == null) {
                    Log.e(TAG, "no user account for fetching tencent token");
                    break;
                }
                UserAuth uauth = DBUtil4SweetLoverBasic.getUserAuthById(TmlrApplication.getAppContext(), user.getId());
                // Login type 2 accounts end the thread instead of being retried.
                if (uauth == null || uauth.getLoginType() == 2) {
                    Log.e(TAG, "no user account for fetching tencent token");
                    break;
                }
                String token = null;

                if (uauth != null) { // try read persisted token
                    if (uauth.getImToken2() != null)
                        token = uauth.getImToken2();
                }

                if (CommonUtils.isEmpty(token)) {
                    // otherwise
                    // fetch from backend
                    ReturnObj<String> result = TmlrFacade.getInstance().getUtility().getTencentToken();
                    // Status 2099 triggers a config sync, but the token is still taken only when
                    // status is 0.
                    if (result.status == 2099) {
                        ConfigManager.getInstance().syncConfigWithServer();
                    }
                    // the owner may have changed or gone while fetching
                    OwnerInfo olduser = DBUtil4SweetLoverBasic.queryOwnerInfoUniqueResult(TmlrApplication.getAppContext(), null);
                    if (olduser == null) {
                        Log.e(TAG, "no user account aganst tencent token");
                        break;
                    }
                    // If the owner changed during the fetch, the token belongs to the old account,
                    // so it is dropped and the loop restarts at once without sleeping.
                    if (!olduser.getId().equals(user.getId())) {
                        Log.e(TAG, "incorrect user id aganst tencent token");
                        continue;
                    }
                    if (result.status == 0) {
                        token = result.actual;
                        UserAuth uauth2 = DBUtil4SweetLoverBasic.getUserAuthById(TmlrApplication.getAppContext(), user.getId());
                        uauth2.setImToken2(token);
                        DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), uauth2);
                    }
                }

                if (CommonUtils.isEmpty(token)) {
                    Thread.sleep(5000);
                    continue;
                }

                // The thread ends after handing the token to login, whatever the login outcome.
                imClient.login(token);
                break;
            } catch (InterruptedException e) {
                break;
            } catch (Exception e) {
                // Other exceptions are logged and the loop waits 5 seconds before another pass.
                LogHelper.logException(e);
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException ie) {
                    break;
                }
            }

        }
    }
}
