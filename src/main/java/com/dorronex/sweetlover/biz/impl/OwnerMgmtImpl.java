/*
 * Manages the signed-in owner's profile, credentials and preferences, keeping one copy of each in
 * memory fields and one row of each in the local database. Login, password reset and registration
 * each send a server transaction first. Only when that transaction returns status 0 do they call
 * CommonUtils.cleanup, replace the cached owner, auth and preference objects, truncate the owner
 * and auth tables and save the new rows. Lazy getters refill a cache field from the database when
 * it is null, and most other server calls take their token through getToken, so an owner row must
 * already exist. Visitor login builds all three objects in memory only, without touching the
 * server or the database.
 */
package com.dorronex.sweetlover.biz.impl;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Base64;

import cn.jpush.android.api.JPushInterface;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.tx.MobileRegTx;
import com.dorronex.sweetlover.activity2.tx.SaveUserMobileTx;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;
import com.dorronex.sweetlover.biz.intf.constructs.ReservedInfo;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.proto.generated.ChangeTokenTx;
import com.dorronex.sweetlover.proto.generated.ChangeUserPrefTx;
import com.dorronex.sweetlover.proto.generated.ExchangeSweetBeanTx;
import com.dorronex.sweetlover.proto.generated.GetAccountInfoTx;
import com.dorronex.sweetlover.proto.generated.GetUserInfoTx;
import com.dorronex.sweetlover.proto.generated.ProtoConverter;
import com.dorronex.sweetlover.proto.generated.PwdResetGetActivationTx;
import com.dorronex.sweetlover.proto.generated.PwdResetVerifyResetTx;
import com.dorronex.sweetlover.proto.generated.RegisterActivationTx;
import com.dorronex.sweetlover.proto.generated.RegisterVerifySaveTx;
import com.dorronex.sweetlover.proto.generated.SignupLoginTx;
import com.dorronex.sweetlover.proto.generated.UpdateMobileWithCodeTx;
import com.dorronex.sweetlover.proto.generated.UpdateUserInfoTx;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.sqlite.generated.PersistentMgr;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;

public class OwnerMgmtImpl implements IOwner {
    private PersistentMgr persist;

    /**
     * Cached owner. It is null until first loaded, and clearUserInfo sets it back to null. Login,
     * reset, registration, refresh and visitor login replace it with a new object.
     */
    private volatile OwnerInfo uinfo = null;

    /**
     * Cached credentials for the owner. getCurrentAuth loads them by owner id, and the login paths
     * replace them.
     */
    private UserAuth auth = null;

    /**
     * Cached preferences. getCurrentPreference loads them by owner id, and persistOwnerPreference
     * sends them to the server.
     */
    private OwnerPreference upre = null;

    public void setPersistentMgr(PersistentMgr p) {
        this.persist = p;
    }

    // please always use this method to get OwnerInfo instead of using
    // persist.getOwnerInfo()
    @Override
    public synchronized OwnerInfo getCurrentUserFromCache() {
        // Loads the single owner row with an unfiltered unique-result query. When that row has
        // isProvider 0, it reloads the same owner by id. For example, a row with id 42 and
        // isProvider 0 triggers getOwnerInfoById(42). A null or non-zero isProvider keeps the
        // first result.
        if (uinfo == null) {
            uinfo = DBUtil4SweetLoverBasic.queryOwnerInfoUniqueResult(TmlrApplication.getAppContext(),null);
            if (uinfo != null && uinfo.getIsProvider() != null
                    && uinfo.getIsProvider().intValue() == 0) {
                uinfo = DBUtil4SweetLoverBasic.getOwnerInfoById(TmlrApplication.getAppContext(),uinfo.getId());
            }
        }

        return uinfo;
    }

    @Override
    public ReturnObj<OwnerInfo> refreshUserStatusWithServer() throws Exception {
        GetUserInfoTx tx = new GetUserInfoTx();
        // Sends the cached owner's id and current token, so a cached owner must exist. If this
        // first call fails, its status is returned and nothing local changes.
        ReturnObj<Protocol.GetUserInfo.S2C> ret = tx.transact(getToken(), getCurrentUserFromCache()
                .getId());
        ReturnObj<OwnerInfo> result = new ReturnObj<OwnerInfo>();
        result.status = ret.status;
        if (ret.status == 0) {
            FriendItem friend = ProtoConverter.getFriendItemFromUser(ret.actual.user);
            // Replaces the cached owner with the server's copy and saves it before the account
            // lookup runs. A later account failure therefore still leaves the refreshed owner in
            // place.
            uinfo = OwnerInfo.deriveFrom(friend);
            DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(),uinfo);
            result.actual = uinfo;
            GetAccountInfoTx tx2 = new GetAccountInfoTx();
            ReturnObj<Protocol.GetAccountInfo.S2C> ret2 = tx2.transact(getToken());
            if (ret2.status == 0) {
                UserAuth auth = getCurrentAuth();
                auth.setBalance(ret2.actual.balance);
                auth.setBalanceWithDraw(ret2.actual.balanceWithdraws);
                auth.setAccount(ret2.actual.paymentAccount);
                DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(),auth);
            } else {
                // The owner is already saved and result.actual already points to it. Only the
                // status reports that the account lookup failed, and the stored balances stay as
                // they were.
                result.status = ret2.status;
            }
        }
        return result;
    }

    @Override
    public ReturnObj<Integer> saveCurrentUser(OwnerInfo updatedfields) throws Exception {
        UpdateUserInfoTx tx = new UpdateUserInfoTx();
        Protocol.User user = ProtoConverter.getUserFromFriendItem(updatedfields);
        // Sends null for the two extra arguments that upgradeCurrentUser fills in. Otherwise the
        // two methods are the same.
        ReturnObj<Protocol.UpdateUserInfo.S2C> ret = tx.transact(user, getToken(), null, null);
        ReturnObj<Integer> result = new ReturnObj<Integer>();
        result.status = ret.status;
        if (ret.status == 0) {
            // Copies the fields that were sent onto the cached owner rather than a server reply,
            // so the local row matches what this client submitted.
            ProtoConverter.populateFriendItem(uinfo, user);
            
            DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(),uinfo);

        }
        return result;
    }

    @Override
    public ReturnObj<Integer> upgradeCurrentUser(OwnerInfo updatedfields, String[] clst, Integer lv)
            throws Exception {
        UpdateUserInfoTx tx = new UpdateUserInfoTx();
        Protocol.User user = ProtoConverter.getUserFromFriendItem(updatedfields);
        // Same flow as saveCurrentUser, but also passes clst and lv to the server. On status 0 the
        // submitted fields are copied into the cache and saved.
        ReturnObj<Protocol.UpdateUserInfo.S2C> ret = tx.transact(user, getToken(), clst, lv);
        ReturnObj<Integer> result = new ReturnObj<Integer>();
        result.status = ret.status;
        if (ret.status == 0) {
            ProtoConverter.populateFriendItem(uinfo, user);
            
            DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(),uinfo);
        }
        return result;

    }

    @Override
    public OwnerInfo clearUserInfo() {
        // Returns the owner as it was before clearing. When no owner is cached, nothing is
        // deleted, the auth and preference fields stay untouched, and null is returned.
        OwnerInfo t = uinfo;
        if (uinfo != null) {
            
        	// Removes the owner, auth and preference rows under the same owner id before all three
        	// cache fields are dropped.
        	DBUtil4SweetLoverBasic.deleteOwnerInfo(TmlrApplication.getAppContext(),uinfo.getId());
        	DBUtil4SweetLoverBasic.deleteUserAuth(TmlrApplication.getAppContext(),uinfo.getId());
        	DBUtil4SweetLoverBasic.deleteOwnerPreference(TmlrApplication.getAppContext(),uinfo.getId());
            uinfo = null;
            auth = null;
            upre = null;
        }
        return t;
    }

    @Override
    public ReturnObj<OwnerInfo> resetPwd(String mobile, String aCode, String pwd)
            throws Exception {
        ReturnObj<OwnerInfo> r = new ReturnObj<OwnerInfo>();
        PwdResetVerifyResetTx tx = new PwdResetVerifyResetTx();
        tx.setRepeatable(false);
        ReturnObj<Protocol.PwdResetVerifyReset.S2C> result = tx
                .transact(mobile, aCode, pwd);
        r.status = result.status;
        if (result.status == 0) {
            // Runs only after the server accepts the reset. A failed attempt leaves the existing
            // session and local rows unchanged.
            CommonUtils.cleanup(TmlrApplication.getAppContext());

            uinfo = new OwnerInfo();
            ProtoConverter.populateFriendItem(uinfo, result.actual.user);
            // Truncating before the save leaves exactly one owner row, which the unique-result
            // query in getCurrentUserFromCache relies on.
            DBUtil4SweetLoverBasic.truncateOwnerInfo(TmlrApplication.getAppContext());
            DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(),uinfo);
            // Reads the ReservedInfo row with id 1, or creates a new one, then stores the mobile
            // and new password as username and pwd and resets touristMsg and startGuide to 0.
            ReservedInfo ri = DBUtil4SweetLoverBasic.getReservedInfoById(TmlrApplication.getAppContext(), 1);
            if (ri == null) {
                ri = new ReservedInfo();
            }
            ri.setTouristMsg(0);
            ri.setPwd(pwd);
            ri.setUsername(mobile);
            ri.setStartGuide(0);
            DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(),ri);
            r.actual = uinfo;
            auth = new UserAuth();
            auth.setId(uinfo.getId());
            auth.setLoginType(0);
            auth.setPassport(mobile);
            auth.setPasswd(pwd);
            auth.setToken(result.actual.token);
            auth.setBalance(result.actual.balance);
            auth.setBalanceWithDraw(result.actual.balanceWithdraw);
            DBUtil4SweetLoverBasic.truncateUserAuth(TmlrApplication.getAppContext());
            DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(),auth);
            upre = ProtoConverter
                    .getOwnerPreferenceFromUserPreference(result.actual.upre);
            DBUtil4SweetLoverBasic.truncateOwnerPreference(TmlrApplication.getAppContext());
            DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(),upre);

            // On success the status is overwritten with the server's firstLogin value, so callers
            // read firstLogin rather than 0. A failure keeps the server's status.
            r.status = result.actual.firstLogin;
        }
        return r;
    }

    @Override
    public ReturnObj<SaveUserMobileTx> getAuthenCode(String phoneno,
            Boolean register) throws Exception {
        ReturnObj<SaveUserMobileTx> r = new ReturnObj<SaveUserMobileTx>();
        // A null register flag throws NullPointerException when it is unboxed here.
        if (register) {
            RegisterActivationTx tx = new RegisterActivationTx();
            ReturnObj<Protocol.RegisterActivation.S2C> result = tx
                    .transact(phoneno);
            r.status = result.status;
            if (result.status == 0) {
                // The registration branch returns a MobileRegTx holding the server's lpsUtgt as
                // sessionId plus the invitation code. The password-reset branch below sets only
                // the status and leaves actual null.
                r.actual = new MobileRegTx();
                r.actual.sessionId = result.actual.lpsUtgt;
                ((MobileRegTx)r.actual).invitation_code = result.actual.invitationCode;
            }
        } else {
            PwdResetGetActivationTx tx = new PwdResetGetActivationTx();
            ReturnObj<Protocol.PwdResetGetActivation.S2C> result = tx
                    .transact(phoneno);
            r.status = result.status;
        }
        return r;
    }

    @Override
    public ReturnObj<OwnerInfo> register(String passport, String sessionId,
            String aCode, String pwd,String invitationCode) throws Exception {
        RegisterVerifySaveTx tx = new RegisterVerifySaveTx();
        tx.setRepeatable(false);
        ReturnObj<Protocol.RegisterVerifySave.S2C> ret = tx.transact(sessionId,
                passport, aCode, pwd,invitationCode);
        ReturnObj<OwnerInfo> result = new ReturnObj<OwnerInfo>();
        result.status = ret.status;
        if (ret.status == 0) {
            // The local cleanup and all the writes below happen only after the server accepts the
            // code.
            CommonUtils.cleanup(TmlrApplication.getAppContext());

            uinfo = new OwnerInfo();
            uinfo.setId(ret.actual.userId);
            uinfo.setPhoneNo(passport);
            uinfo.setGender(FriendItem.MALE);
            // The default name is the anonymous_user string followed by the id, so id 1005 gives
            // that string plus "1005". When the app is mocked, the name stays unset.
            if(!TmlrApplication.isMocked()){
            	uinfo.setName(TmlrApplication.getAppContext().getString(R.string.anonymous_user)
                        + uinfo.getId());
            }
            uinfo.setPayClazz(1);
            uinfo.setIsProvider(0);
            DBUtil4SweetLoverBasic.truncateOwnerInfo(TmlrApplication.getAppContext());
            DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(),uinfo);

            auth = new UserAuth();
            auth.setId(uinfo.getId());
            auth.setLoginType(0);
            auth.setPassport(passport);
            auth.setPasswd(pwd);
            auth.setToken(ret.actual.token);
            // A new account starts with zero balances because the server reply used here carries
            // no balance fields.
            auth.setBalance(0);
            auth.setBalanceWithDraw(0);
            DBUtil4SweetLoverBasic.truncateUserAuth(TmlrApplication.getAppContext());
            DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), auth);

            upre = new OwnerPreference();
            upre.setId(uinfo.getId());
            DBUtil4SweetLoverBasic.truncateOwnerPreference(TmlrApplication.getAppContext());
            DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(),upre);
            // Success is reported as status 1, not 0, while a failure keeps the server's status.
            // Callers must test for 1 after registering.
            result.status = 1;
        }
        return result;

    }

    @Override
    public OwnerPreference getCurrentPreference() {
        if (upre == null) {
            // Looks up preferences with the uinfo field directly rather than through
            // getCurrentUserFromCache, so an owner must already be cached.
            upre = DBUtil4SweetLoverBasic.getOwnerPreferenceById(TmlrApplication.getAppContext(), uinfo.getId());            
        }
        if (upre == null) {
            // The default preference is kept only in memory. It reaches the database only through
            // persistOwnerPreference or persistOwnerPreferenceCahce.
            upre = new OwnerPreference();
            upre.setId(uinfo.getId());
            upre.setFisrtRandomChatOpenHint(0);
        }

        return upre;
    }

    @Override
    public ReturnObj<Integer> saveUserMobile(String mobile,
            String activationCode, String sessionId) throws Exception {
        ReturnObj<Integer> r = new ReturnObj<Integer>();
        // Takes the token from CommonUtils instead of this class's getToken.
        String token = CommonUtils.getToken();
        UpdateMobileWithCodeTx exec = new UpdateMobileWithCodeTx();
        ReturnObj<Protocol.UpdateMobileWithCode.S2C> result = exec.transact(
                token, mobile, activationCode, sessionId);
        r.status = result.status;
        if (result.status == 0) {
            r.actual = 0;
            // Only the phone number of the cached owner changes, and it is saved locally once the
            // server accepts the code.
            uinfo.setPhoneNo(mobile);
            DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), uinfo);
        }
        return r;
    }

    @Override
    public UserAuth getCurrentAuth() {
        if (auth == null) {
            OwnerInfo ownerinfo = getCurrentUserFromCache();
            if (ownerinfo != null) {
                // Auth stays null when no owner row exists, which makes getToken return null.
                auth = DBUtil4SweetLoverBasic.getUserAuthById(TmlrApplication.getAppContext(), ownerinfo.getId());
            }
        }
        return auth;
    }

    @Override
    public ReturnObj<OwnerInfo> loginAsQQ(String qqToken) throws Exception {
        TelephonyManager tm = (TelephonyManager) TmlrApplication.getAppContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // The device id from TelephonyManager is sent with 0 as the first argument and null as the
        // last.
        String imei = tm.getDeviceId();
        ChangeTokenTx qqtx = new ChangeTokenTx();
        ReturnObj<Protocol.ChangeToken.S2C> ret = qqtx.transact(0, qqToken,
                imei, null);
        ReturnObj<OwnerInfo> result = new ReturnObj<OwnerInfo>();
        result.status = ret.status;
        if (ret.status == 0) {
            CommonUtils.cleanup(TmlrApplication.getAppContext());

            FriendItem friend = ProtoConverter
                    .getFriendItemFromUser(ret.actual.userInfo);
            uinfo = OwnerInfo.deriveFrom(friend);
            DBUtil4SweetLoverBasic.truncateOwnerInfo(TmlrApplication.getAppContext());
            DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), uinfo);
            // Push delivery is resumed after the new owner row is saved.
            JPushInterface.resumePush(TmlrApplication.getAppContext());
            auth = new UserAuth();
            auth.setId(uinfo.getId());
            auth.setLoginType(0);
            // Both passport and passwd hold the incoming token, since this path has no mobile or
            // password.
            auth.setPassport(qqToken);
            auth.setPasswd(qqToken);
            auth.setToken(ret.actual.userToken);
            auth.setBalance(ret.actual.balance);
            auth.setBalanceWithDraw(ret.actual.balanceWithdraw);
            auth.setAccount(ret.actual.paymentAccount);
            DBUtil4SweetLoverBasic.truncateUserAuth(TmlrApplication.getAppContext());
            DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(),auth);

            upre = ProtoConverter
                    .getOwnerPreferenceFromUserPreference(ret.actual.upre);
            // Unlike the other login paths, this one saves the preference without truncating its
            // table first.
            DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), upre);
            // Status becomes 1 when the server returns a newUserId, otherwise 0, so it marks a
            // newly created account rather than the transport result.
            result.status = ret.actual.newUserId != null ? 1 : 0;
        }
        return result;
    }

    @Override
    public ReturnObj<OwnerInfo> login(String mobile, String pwd)
            throws Exception {
        SignupLoginTx stx = new SignupLoginTx();
        ReturnObj<Protocol.SignupLogin.S2C> ret = stx.transact(mobile, pwd,
                null, null);
        ReturnObj<OwnerInfo> result = new ReturnObj<OwnerInfo>();
        result.status = ret.status;
        if (ret.status == 0) {
            CommonUtils.cleanup(TmlrApplication.getAppContext());
            FriendItem friend = ProtoConverter
                    .getFriendItemFromUser(ret.actual.userInfo);
            uinfo = OwnerInfo.deriveFrom(friend);

            DBUtil4SweetLoverBasic.truncateOwnerInfo(TmlrApplication.getAppContext());
            DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), uinfo);
            
            // Keeps the mobile and password in ReservedInfo row 1, the same way resetPwd does.
            ReservedInfo ri = DBUtil4SweetLoverBasic.getReservedInfoById(TmlrApplication.getAppContext(), 1);
            if (ri == null) {
                ri = new ReservedInfo();
            }
            ri.setTouristMsg(0);
            ri.setPwd(pwd);
            ri.setUsername(mobile);
            ri.setStartGuide(0);
            DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), ri);

            auth = new UserAuth();
            auth.setId(uinfo.getId());
            auth.setLoginType(0);
            auth.setPassport(mobile);
            auth.setPasswd(pwd);
            auth.setToken(ret.actual.token);
            auth.setBalance(ret.actual.balance);
            auth.setBalanceWithDraw(ret.actual.balanceWithdraw);
            auth.setAccount(ret.actual.paymentAccount);
            DBUtil4SweetLoverBasic.truncateUserAuth(TmlrApplication.getAppContext());
            DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), auth);
            // When the server sends no preference, an empty one with the owner's id is stored so
            // getCurrentPreference finds a row.
            if (ret.actual.upre != null) {
                upre = ProtoConverter
                        .getOwnerPreferenceFromUserPreference(ret.actual.upre);
            } else {
                upre = new OwnerPreference();
                upre.setId(uinfo.getId());
            }

            DBUtil4SweetLoverBasic.truncateOwnerPreference(TmlrApplication.getAppContext());
            DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), upre);
            // As in resetPwd, a successful login reports the server's firstLogin value as its
            // status.
            result.status = ret.actual.firstLogin;
            Log.e("owner", "firstLogin " + ret.actual.firstLogin);
            result.actual = uinfo;
        }
        return result;
    }

    @Override
    public String getToken() {
        // getCurrentAuth fills the auth field as a side effect, and the field is then read
        // directly. The result is null when no credentials can be loaded.
        return (getCurrentAuth() != null) ? auth.getToken() : null;
    }

    @Override
    public void persistUserInfo() {
        // Saves whatever owner object is cached, with no server call.
        DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), uinfo);
    }

    @Override
    public void persistUserAuth() {
    	
        // Saves whatever auth object is cached, with no server call.
        DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), auth);
    }

    @Override
    public ReturnObj<Integer> persistOwnerPreference() throws Exception {

        ChangeUserPrefTx tx = new ChangeUserPrefTx();
        // The server is updated first, and the local row is saved only on status 0. On failure the
        // in-memory preference keeps its unsent changes.
        ReturnObj<Protocol.ChangeUserPref.S2C> ret = tx.transact(getToken(),
                ProtoConverter.getUserPreferenceFromOwnerPreference(upre));
        ReturnObj<Integer> result = new ReturnObj<Integer>();
        result.status = ret.status;
        if (result.status == 0) {
        	DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(),upre);
        }
        return result;

    }

    @Override
    public ReturnObj<Integer> ExchangeSweetBean() throws Exception {
        ExchangeSweetBeanTx tx = new ExchangeSweetBeanTx();
        ReturnObj<Protocol.ExchangeSweetBean.S2C> ret = tx.transact(getToken());
        ReturnObj<Integer> result = new ReturnObj<Integer>();
        result.status = ret.status;
        if (result.status == 0) {
            // The server's remaining score is returned only on success. Nothing is stored locally.
            result.actual = ret.actual.leftScore;
        }
        return result;
    }

	@Override
	public void persistOwnerPreferenceCahce() {
		 // Saves the cached preference locally without informing the server.
		 DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(),upre);
	}
	
	@Override
	public ReturnObj<OwnerInfo> visitorLogin(String deviceId) throws Exception{
        ReturnObj<OwnerInfo> result = new ReturnObj<OwnerInfo>();
        
        // Visitor login never contacts the server and writes nothing to the database. The new
        // objects live only in the cache fields until persisted or replaced.
        uinfo = new OwnerInfo();
        uinfo.setGender(FriendItem.MALE);
        // The visitor id is the current time in milliseconds, so each visitor login yields a
        // different id.
        uinfo.setId(System.currentTimeMillis());
        uinfo.setName(TmlrApplication.getAppContext().getString(R.string.visitor_name));
        uinfo.setPayClazz(0);
        uinfo.setIsProvider(0);
        
            
        auth = new UserAuth();
        auth.setId(uinfo.getId());
        // Login type 2 marks the visitor session, while every server-backed login here sets 0.
        auth.setLoginType(2);
        // The token is "visit_" plus the UTF-8 device id in unwrapped Base64 plus "_ff". For
        // example, device id "abc" encodes to "YWJj" and gives "visit_YWJj_ff".
        byte[] s = Base64.encode(deviceId.getBytes("utf-8"), Base64.NO_WRAP);
        String base64 = new String(s, "utf-8");
        auth.setToken("visit"+"_"+base64+"_"+"ff");
        auth.setBalance(0);
        auth.setBalanceWithDraw(0);
            
        upre = new OwnerPreference();
        upre.setId(uinfo.getId());
        // The status is always 0 because nothing here can fail except the encoding step, which
        // throws.
        result.status = 0;
        result.actual = uinfo;
        return result;
	}
}
