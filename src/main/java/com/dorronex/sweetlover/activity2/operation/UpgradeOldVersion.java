/*
 * Migrates a user from the legacy user database into current storage while the splash screen runs.
 * When a legacy user exists, it is turned into owner info and saved. An auth record is built from
 * the token kept in the "account_info" preferences and saved too, and then the user is checked
 * with the server. Success opens the main screen and clears those preferences, while failure
 * empties both new tables and reports the error. With no legacy user, the login screen opens.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.LoginActivity;
import com.dorronex.sweetlover.activity2.MainActivity;
import com.dorronex.sweetlover.activity2.SplashActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.legacy.db.UserDbUtils;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.utils.CommonUtils;

public class UpgradeOldVersion extends AbstractOp<SplashActivity> {

    /**
     * Legacy user read in heavyWork; null means there is nothing to migrate.
     */
    private FriendItem olduser = null;

    public UpgradeOldVersion(SplashActivity activity) {
        super(activity);
    }

    @Override
    public OperationClass getOpClass() {
        return OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        olduser = UserDbUtils.query();
        if (olduser != null) { // upgrade
            OwnerInfo oldowner = OwnerInfo.deriveFrom(olduser);
            DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), oldowner);
            SharedPreferences sp = TmlrApplication.getAppContext().getSharedPreferences("account_info",
                    Context.MODE_PRIVATE);
            UserAuth auth = new UserAuth();
            auth.setId(oldowner.getId());
            // The token is null if the preference was never written, and the auth row is saved
            // either way.
            auth.setToken(sp.getString("account_info_token", null));
            DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), auth);
            // The server check runs only after both the owner and auth rows are stored.
            ReturnObj<OwnerInfo> result = TmlrFacade.getInstance().getOwner().refreshUserStatusWithServer();
            if (result.status == 0) {
                SplashActivity a = fragmentActivity();
                // The main screen opens only while the splash activity is still attached and
                // checkComplete returns false.
                if (a != null && !SplashActivity.checkComplete()) {
                    a.startActivity(new Intent(a, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
                // Old preferences are cleared only after a successful check, so a failed check
                // leaves the stored token in place.
                sp.edit().clear().commit(); // remove all
            } else {
                // Both new tables are emptied so a failed check leaves no half-migrated owner or
                // auth row behind.
                DBUtil4SweetLoverBasic.truncateOwnerInfo(TmlrApplication.getAppContext());
                DBUtil4SweetLoverBasic.truncateUserAuth(TmlrApplication.getAppContext());
                CommonUtils.simplyHandleError(result.status);

            }
        } else {
            SplashActivity a = fragmentActivity();
            if (a != null) {
                a.startActivity(new Intent(a, LoginActivity.class));
            }
        }
    }

    @Override
    protected void postExecOnUI() throws Exception {}

}
