package com.dorronex.sweetlover.proto;

import com.dorronex.sweetlover.JobTestBase;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.constructs.DataStamp;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.http.HttpUrlExecutor;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.proto.generated.GetUserCommentTx;
import com.dorronex.sweetlover.proto.generated.GetUserInfoTx;
import com.dorronex.sweetlover.proto.generated.RegisterActivationTx;
import com.dorronex.sweetlover.proto.generated.RegisterVerifySaveTx;
import com.dorronex.sweetlover.proto.generated.SignupLoginTx;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Constants;

import org.junit.Test;

import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * One server call (a Tx) as every job makes it: POST of the C2S to the path of its apiconfig key
 * on the stored server, the S2C's error.errorCode becoming the status, and the local statuses of a
 * call that gets no answer, which the screens turn into the network text.
 */
public class ServerCallsTest extends JobTestBase {

    /** Registers a mobile through the register calls and returns it; password "secret1". */
    private static String register() throws Exception {
        String mobile = newMobile();
        ReturnObj<Protocol.RegisterActivation.S2C> act = new RegisterActivationTx().transact(mobile);
        assertEquals(0, act.status);
        String code = server().store().lastCode(mobile);
        ReturnObj<Protocol.RegisterVerifySave.S2C> save = new RegisterVerifySaveTx()
                .transact(act.actual.lpsUtgt, mobile, code, "secret1", null);
        assertEquals(0, save.status);
        assertNotNull(save.actual.token);
        return mobile;
    }

    @Test
    public void theServersErrorCodeBecomesTheStatus() throws Exception {
        String mobile = register();

        ReturnObj<Protocol.SignupLogin.S2C> ok = new SignupLoginTx().transact(mobile, "secret1", null, null);
        assertEquals(0, ok.status);
        assertNotNull(ok.actual.token);
        assertEquals(mobile, ok.actual.userInfo.mobileNo);

        // a wrong password: the server's own error code, not an HTTP status
        ReturnObj<Protocol.SignupLogin.S2C> bad = new SignupLoginTx().transact(mobile, "wrong", null, null);
        assertEquals(10102, bad.status);
        assertEquals(Integer.valueOf(10102), bad.actual.error.errorCode);
        assertNull(bad.actual.token);

        // a mobile that is already taken
        ReturnObj<Protocol.RegisterActivation.S2C> again = new RegisterActivationTx().transact(mobile);
        assertEquals(10101, again.status);
    }

    @Test
    public void aCallWithoutAnAnswerGivesTheNetworkStatus() throws Exception {
        int freePort;
        ServerSocket s = new ServerSocket(0);
        freePort = s.getLocalPort();
        s.close();
        TmlrApplication.getAppContext().getSharedPreferences(Constants.SP_CONFIG_NAME, 0).edit()
                .putString(Constants.SP_CONFIG_KEY_HTTP_SERVER, "127.0.0.1:" + freePort).commit();

        ReturnObj<Protocol.SignupLogin.S2C> r = new SignupLoginTx().transact(newMobile(), "secret1", null, null);
        assertEquals(HttpUrlExecutor.HTTP_STATUS_CODE_CONNECT_FAILURE, r.status);
        assertNull(r.actual);
        assertEquals(TmlrApplication.getAppContext().getString(R.string.ERR_network),
                CommonUtils.getErrorString(r.status, "def"));

        // a path the server does not serve: the HTTP status, which has no text of its own
        SignupLoginTx lost = new SignupLoginTx();
        lost.setTargetUrl("http://127.0.0.1:" + server().port() + "/1.0/no/such/api");
        ReturnObj<Protocol.SignupLogin.S2C> nf = lost.transact(newMobile(), "secret1", null, null);
        assertEquals(404, nf.status);
        assertEquals("def", CommonUtils.getErrorString(nf.status, "def"));

        // a call whose key the config does not give is not sent at all
        ReturnObj<Protocol.GetUserComment.S2C> none = new GetUserCommentTx().transact(null, new long[]{1L});
        assertEquals(HttpUrlExecutor.HTTP_STATUS_CODE_URL_NULL, none.status);
    }

    @Test
    public void theConfigSyncStoresTheServersSettings() throws Exception {
        ConfigManager.getInstance().syncConfigWithServer();
        DataStamp v = null;
        for (int i = 0; i < 200 && (v == null || CommonUtils.getAverageHourPrice() != 60); i++) {
            Thread.sleep(25);
            v = TmlrFacade.getInstance().getPersist().getCurrentVersion("ListDataStamp.CONFIGVERSION");
        }
        assertEquals(60, CommonUtils.getAverageHourPrice());
        assertEquals(300, CommonUtils.getAverageDayPrice());
        assertNotNull(v);
        assertTrue(v.getCount() > 10);
    }

    /** A login's owner, token and preference are there on the next start. */
    @Test
    public void aLoginIsReadBackOnTheNextStart() throws Exception {
        String mobile = register();
        OwnerInfo me = TmlrFacade.getInstance().getOwner().login(mobile, "secret1").actual;
        assertNotNull(me);
        String token = CommonUtils.getToken();
        assertNotNull(token);

        TmlrFacade.deinit();
        IOwner next = TmlrFacade.getInstance().getOwner();
        OwnerInfo back = next.getCurrentUserFromCache();
        assertEquals(me.getId(), back.getId());
        assertEquals(mobile, back.getPhoneNo());
        assertEquals(token, next.getToken());
        assertEquals(me.getId(), next.getCurrentPreference().getId());
        assertEquals(Integer.valueOf(0), next.getCurrentAuth().getLoginType());
        assertTrue(CommonUtils.isGenuineUser());

        // the token still works at the server
        ReturnObj<Protocol.GetUserInfo.S2C> info = new GetUserInfoTx().transact(next.getToken(), me.getId());
        assertEquals(0, info.status);
        assertEquals(mobile, info.actual.user.mobileNo);
    }
}
