/*
 * Part of the stand-in server (see StubServer): accounts. Register by mobile (the SMS code is
 * printed), log in/out, password reset, bind phone, QQ token log-in, IM signature, config sync,
 * push token, preferences, update check, feedback, usage data.
 */
package stubserver;

import com.dorronex.sweetlover.proto.nano.Protocol;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members: register wires every account handler into the given StubServer under
 * its request name, and the helpers below are shared with those handlers and reachable from the
 * rest of the package.
 */
final class ApiAccount {

    private ApiAccount() {
    }

    /**
     * Each handler receives a Call c, reads its decoded request through c.in(), and either returns
     * the S2C message or throws ApiException with a Codes value. Handlers that call c.me() act on
     * the calling account; the others look an account up by mobile or token.
     */
    static void register(StubServer s) {
        s.on("POST_REGISTER_ACTIVATION", c -> {
            Protocol.RegisterActivation.C2S in = c.in();
            String mobile = mobile(in.passport);
            Store.UserRec u = c.store.userByMobile(mobile);
            if (u != null)
                throw new ApiException(Codes.MOBILE_TAKEN, "mobile already registered");
            // The Pending record's session goes back as lpsUtgt, and POST_REGISTER_VERIFYSAVE
            // passes it back to checkCode together with the code.
            Store.Pending p = c.store.sendCode(mobile);
            Protocol.RegisterActivation.S2C out = new Protocol.RegisterActivation.S2C();
            out.lpsUtgt = p.session;
            return out;
        });
        s.on("POST_REGISTER_VERIFYSAVE", c -> {
            Protocol.RegisterVerifySave.C2S in = c.in();
            String mobile = mobile(in.mobileNo);
            // The mobile is checked again here, not only at activation, because another
            // registration may take the number between the two calls.
            if (c.store.userByMobile(mobile) != null)
                throw new ApiException(Codes.MOBILE_TAKEN, "mobile already registered");
            if (!c.store.checkCode(mobile, in.checkCode, in.lpsUtgt))
                throw new ApiException(Codes.WRONG_CODE, "wrong verification code");
            if (Proto.empty(in.password))
                throw new ApiException(Codes.BAD_REQUEST, "password required");
            Store.UserRec u = c.store.newUser();
            u.mobile = mobile;
            u.password = in.password;
            // The code is trimmed and compared case-insensitively with every other user's
            // inviteCode. The o != u test skips the account just created. If several users share
            // the code, the last one met in users.values() becomes invitedBy.
            if (!Proto.empty(in.invitationCode)) {
                for (Store.UserRec o : c.store.users.values())
                    if (o != u && in.invitationCode.trim().equalsIgnoreCase(o.inviteCode))
                        u.invitedBy = o.id;
            }
            Protocol.RegisterVerifySave.S2C out = new Protocol.RegisterVerifySave.S2C();
            out.userId = u.id;
            out.token = c.store.newToken(u);
            return out;
        });
        s.on("POST_SIGNUP_LOGIN", c -> {
            Protocol.SignupLogin.C2S in = c.in();
            // The passport is only trimmed, not checked with mobile(), so a badly formed number
            // simply finds no user and fails as a wrong password.
            Store.UserRec u = c.store.userByMobile(in.passport == null ? null : in.passport.trim());
            // Accounts with no password, such as ones created by a QQ token log-in, can never log
            // in through this route.
            if (u == null || u.password == null || !u.password.equals(in.password))
                throw new ApiException(Codes.WRONG_PASSWORD, "wrong mobile or password");
            Protocol.SignupLogin.S2C out = new Protocol.SignupLogin.S2C();
            out.firstLogin = firstLogin(u);
            out.token = c.store.newToken(u);
            out.userInfo = c.store.view(u);
            out.upre = Proto.copy(u.upre);
            out.balance = u.balance;
            out.balanceWithdraw = u.balanceWithdraw;
            out.paymentAccount = u.paymentAccount;
            u.lastActive = System.currentTimeMillis();
            return out;
        });
        s.on("POST_SIGNUP_LOGOUT", c -> {
            Protocol.SignupLogout.C2S in = c.in();
            Store.UserRec u = c.me();
            // Only the token named in the request is removed. Clearing imSig makes the next
            // GET_TENCENT_IM_TOKEN issue a fresh signature, and serviceOn is switched off.
            c.store.tokens.remove(in.token);
            u.imSig = null;
            u.serviceOn = false;
            return new Protocol.SignupLogout.S2C();
        });
        s.on("POST_PWDRESET_GETACTIVATION", c -> {
            Protocol.PwdResetGetActivation.C2S in = c.in();
            String mobile = mobile(in.passport);
            if (c.store.userByMobile(mobile) == null)
                throw new ApiException(Codes.NO_SUCH_MOBILE, "no account for this mobile");
            c.store.sendCode(mobile);
            return new Protocol.PwdResetGetActivation.S2C();
        });
        s.on("POST_PWDRESET_VERIFYRESET", c -> {
            Protocol.PwdResetVerifyReset.C2S in = c.in();
            String mobile = mobile(in.passport);
            Store.UserRec u = c.store.userByMobile(mobile);
            if (u == null)
                throw new ApiException(Codes.NO_SUCH_MOBILE, "no account for this mobile");
            // A null session is passed, unlike registration and phone binding, which check the
            // code against the lpsUtgt they were given.
            if (!c.store.checkCode(mobile, in.checkCode, null))
                throw new ApiException(Codes.WRONG_CODE, "wrong verification code");
            if (Proto.empty(in.password))
                throw new ApiException(Codes.BAD_REQUEST, "password required");
            u.password = in.password;
            // dropTokens is called before newToken, so the token returned below is created after
            // the drop.
            c.store.dropTokens(u.id);
            Protocol.PwdResetVerifyReset.S2C out = new Protocol.PwdResetVerifyReset.S2C();
            out.firstLogin = firstLogin(u);
            out.token = c.store.newToken(u);
            out.user = c.store.view(u);
            out.upre = Proto.copy(u.upre);
            out.balance = u.balance;
            out.balanceWithdraw = u.balanceWithdraw;
            return out;
        });
        s.on("POST_PWDRESET_CHANGE", c -> {
            Protocol.PwdResetChange.C2S in = c.in();
            Store.UserRec u = c.me();
            // When the account has no password yet (QQ accounts), any old password is accepted, so
            // this call sets a first password.
            if (u.password != null && !u.password.equals(in.password))
                throw new ApiException(Codes.WRONG_PASSWORD, "wrong password");
            if (Proto.empty(in.newPassword))
                throw new ApiException(Codes.BAD_REQUEST, "password required");
            u.password = in.newPassword;
            return new Protocol.PwdResetChange.S2C();
        });
        s.on("POST_MOBILE_WITH_CODE", c -> {
            Protocol.UpdateMobileWithCode.C2S in = c.in();
            Store.UserRec u = c.me();
            String mobile = mobile(in.mobile);
            Store.UserRec other = c.store.userByMobile(mobile);
            // Binding the number the caller already holds is allowed, because only a different
            // account holding it counts as taken.
            if (other != null && other != u)
                throw new ApiException(Codes.MOBILE_TAKEN, "mobile already registered");
            if (!c.store.checkCode(mobile, in.authenCode, in.lpsUtgt))
                throw new ApiException(Codes.WRONG_CODE, "wrong verification code");
            u.mobile = mobile;
            u.updatedAt = System.currentTimeMillis();
            return new Protocol.UpdateMobileWithCode.S2C();
        });
        s.on("POST_TOKEN_CHANGE", c -> {
            // log-in with a third-party (QQ) token: one account per token value
            Protocol.ChangeToken.C2S in = c.in();
            if (Proto.empty(in.tokenValue))
                throw new ApiException(Codes.BAD_REQUEST, "token required");
            Store.UserRec u = null;
            // Every user is scanned and no loop break is taken, so if two accounts held the same
            // token the last one met would win.
            for (Store.UserRec o : c.store.users.values())
                if (in.tokenValue.equals(o.qqToken))
                    u = o;
            Protocol.ChangeToken.S2C out = new Protocol.ChangeToken.S2C();
            // newUserId is filled only when an account is created here, so the client can tell a
            // first QQ log-in from a returning one.
            if (u == null) {
                u = c.store.newUser();
                u.qqToken = in.tokenValue;
                out.newUserId = u.id;
            }
            out.userToken = c.store.newToken(u);
            out.userInfo = c.store.view(u);
            out.upre = Proto.copy(u.upre);
            out.balance = u.balance;
            out.balanceWithdraw = u.balanceWithdraw;
            out.paymentAccount = u.paymentAccount;
            return out;
        });
        s.on("GET_TENCENT_IM_TOKEN", c -> {
            // the IM signature the IM relay (ImRelay, /im/) accepts for identifier = user id
            Protocol.TencentIMToken.C2S in = c.in();
            Store.UserRec u = c.me();
            // An existing signature is reused unless force is 1. Example: user 42 with no
            // signature gets "sig-42-" followed by c.store.hex(12).
            if (u.imSig == null || Proto.i(in.force) == 1)
                u.imSig = "sig-" + u.id + "-" + c.store.hex(12);
            // Asking for the IM token also gives Pushes.randomCallInvite a chance to push a random
            // call invitation to this user.
            Pushes.randomCallInvite(c, u);
            Protocol.TencentIMToken.S2C out = new Protocol.TencentIMToken.S2C();
            out.tencentImToken = u.imSig;
            return out;
        });
        s.on("POST_RONG_TOKEN", c -> {
            Store.UserRec u = c.me();
            Protocol.RongToken.S2C out = new Protocol.RongToken.S2C();
            // The value is fixed by user id: user 42 always gets "rong-42".
            out.rongToken = "rong-" + u.id;
            return out;
        });
        s.on("POST_PUSHTOKEN_UPDATE", c -> {
            Protocol.UpdatePushToken.C2S in = c.in();
            c.me().pushToken = in.pushToken;
            return new Protocol.UpdatePushToken.S2C();
        });
        s.on("POST_CHANGE_USER_PREF", c -> {
            Protocol.ChangeUserPref.C2S in = c.in();
            Store.UserRec u = c.me();
            // A request without upre changes nothing and still succeeds. After the merge the id is
            // set back to the user's id, so the request cannot move the preferences to another id.
            if (in.upre != null) {
                Proto.merge(in.upre, u.upre);
                u.upre.id = u.id;
            }
            return new Protocol.ChangeUserPref.S2C();
        });
        s.on("POST_APP_UPDATE", c -> {
            // no files unless a build newer than the app's is published (Store.published)
            Protocol.CheckUpdate.C2S in = c.in();
            Protocol.CheckUpdate.S2C out = new Protocol.CheckUpdate.S2C();
            // The requested mode is echoed back whether or not a build is offered.
            out.mode = in.mode;
            String v = c.store.published;
            // Example: published "1.10" and app version "1.9" offer sweetlover-1.10.apk. With app
            // version "1.10" or a later one, files stays unset.
            if (v != null && newer(v, in.version)) {
                Protocol.CheckUpdate.S2C.Files build = new Protocol.CheckUpdate.S2C.Files();
                build.fileName = "sweetlover-" + v + ".apk";
                build.downloadUrl = c.base() + "/files/" + build.fileName;
                // the build's file at that address: a stand-in that only names the build
                Store.StoredFile apk = new Store.StoredFile();
                apk.id = build.fileName;
                apk.contentType = "application/vnd.android.package-archive";
                apk.bytes = ("stand-in of build " + v + "\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
                // The file is put in c.store.files under its name on every check that offers it,
                // which is what makes downloadUrl serve something. A repeat check replaces the
                // entry with the same name.
                c.store.files.put(apk.id, apk);
                build.description = "Version " + v;
                out.files = new Protocol.CheckUpdate.S2C.Files[] { build };
            }
            return out;
        });
        s.on("POST_FEEDBACK_ADD", c -> {
            Protocol.FeedbackAdd.C2S in = c.in();
            Store.UserRec u = c.me();
            c.store.feedback.add(new String[] { String.valueOf(u.id), in.content });
            return new Protocol.FeedbackAdd.S2C();
        });
        s.on("POST_USER_STAT", c -> {
            Protocol.ReportUsageData.C2S in = c.in();
            Store.UserRec u = c.me();
            // Each UData entry becomes its own row of [user id, skey, sdata].
            for (Protocol.ReportUsageData.C2S.UData d : in.uData)
                c.store.usageData.add(new String[] { String.valueOf(u.id), d.skey, d.sdata });
            return new Protocol.ReportUsageData.S2C();
        });
        s.on("POST_USER_COMPLETED", c -> {
            // the lover data the application form sends (ApplyBecomeLoversActivity): true once applied
            Store.UserRec u = c.me();
            Protocol.GetUserCompleted.S2C out = new Protocol.GetUserCompleted.S2C();
            // All three must hold: at least one tag, a payment account and an account name.
            out.completed = u.tags.length > 0 && !Proto.empty(u.paymentAccount) && !Proto.empty(u.accountName);
            return out;
        });
        // Returns an empty response and creates no account or token.
        s.on("VISITOR_LOGIN", c -> new Protocol.VisitorLogin.S2C());
    }

    /** Whether version a ("1.10") is after b ("1.9"); a missing b counts as older. */
    static boolean newer(String a, String b) {
        // A missing b becomes an empty array, so every part of b reads as 0. A shorter version is
        // padded with zeros: "2.0" against "2" compares equal and gives false.
        String[] x = a.trim().split("\\."), y = b == null ? new String[0] : b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // Parts are compared as numbers, not text: "1.10" against "1.9" compares 10 with 9 and
            // returns true.
            int p = i < x.length ? part(x[i]) : 0, q = i < y.length ? part(y[i]) : 0;
            if (p != q)
                return p > q;
        }
        return false;
    }

    private static int part(String s) {
        // Non-digits are stripped before parsing: "3b" gives 3, and "beta" gives the empty string
        // and then 0.
        s = s.replaceAll("[^0-9]", "");
        return s.isEmpty() ? 0 : Integer.parseInt(s);
    }

    /** 1 while the profile is not complete (no nickname yet): the app opens profile completion. */
    static int firstLogin(Store.UserRec u) {
        // The result depends only on u.p.userName. Login, password reset and the token log-in all
        // send it back as firstLogin.
        return Proto.empty(u.p.userName) ? 1 : 0;
    }

    /**
     * Gives the same test as firstLogin, as a boolean.
     */
    static boolean isIncomplete(Store.UserRec u) {
        return firstLogin(u) == 1;
    }

    static String mobile(String m) throws ApiException {
        // After trimming, the number may start with one "+" and must have 5 to 15 digits.
        // "+8613800000000" passes, while "12 34" and null throw BAD_MOBILE. The trimmed form is
        // what gets stored and looked up.
        if (m == null || !m.trim().matches("\\+?[0-9]{5,15}"))
            throw new ApiException(Codes.BAD_MOBILE, "not a mobile number");
        return m.trim();
    }

    /** The config sync (GetConfigTx at /1.0/config/getConfig): the server's settings. */
    static Protocol.GetConfig.S2C getConfig(Call c) {
        String base = c.base();
        // A LinkedHashMap keeps insertion order, so the config entries reach the client in the
        // order they are put here.
        Map<String, String> conf = new LinkedHashMap<String, String>();
        conf.put("CONF_REGIST_COIN", "0");
        conf.put("CONF_20MIN_PRICE", "20");
        conf.put("CONF_ONE_HOUR_PRICE", "60");
        conf.put("CONF_ONE_DAY_PRICE", "300");
        conf.put("CONF_DISCOUNT_BASE", "100");
        conf.put("20MIN_FREE_TRIAL_TIMES", "0");
        conf.put("UNLOCK_PAIDPIC_PRICE", "10");
        conf.put("PRIVATE_SERVICE_TYPE", "0");
        conf.put("RANDOM_CHAT_JOIN_TIMEOUT", "30");
        conf.put("RANDOM_CHAT_MATCH_TIMEOUT", "60");
        // Taken from the store, so a test can change the random chat limit; every other value in
        // this map is fixed.
        conf.put("RANDOM_CHAT_TIME_LIMIT", String.valueOf(c.store.randomChatTimeLimit));
        conf.put("PRODUCT_LEVEL_CONFIG", "[{\"level\":1,\"start\":0,\"end\":99},{\"level\":2,\"start\":100,\"end\":999},{\"level\":3,\"start\":1000,\"end\":99999999}]");
        conf.put("USER_MEMBER_CONF", "[{\"id\":1,\"icon\":\"\",\"priceTxt\":\"1 month\",\"price\":30,\"priceDiscount\":\"\"},"
                + "{\"id\":2,\"icon\":\"\",\"priceTxt\":\"6 months\",\"price\":150,\"priceDiscount\":\"-17%\"},"
                + "{\"id\":3,\"icon\":\"\",\"priceTxt\":\"12 months\",\"price\":240,\"priceDiscount\":\"-33%\"}]");
        conf.put("RECHARGE_FIRST_LST", "[{\"id\":1,\"cost\":6,\"type\":0,\"prompt\":\"6 sweet beans\"},{\"id\":2,\"cost\":30,\"type\":0,\"prompt\":\"30 sweet beans\"}]");
        conf.put("recharge_promotion_list", "{\"r6\":\"\",\"r20\":\"\",\"r50\":\"\",\"r100\":\"\"}");
        conf.put("recharge_first_promotion_list", "{\"r6\":\"\",\"r20\":\"\",\"r50\":\"\",\"r100\":\"\"}");
        conf.put("APP_SHARE_CONFIG", "{\"title\":\"Sweet Lover\",\"content\":\"Join me on Sweet Lover\",\"linkUrl\":\"" + base + "/h5/share\",\"imageUrl\":\"\"}");
        conf.put("LOVER_FREE_DATE_DESC", "Free date");
        // the app's assistant account (its chats hide the call and gift entries); no user has this id
        conf.put("USER_ASSISTANT_ID", "10000");
        conf.put("ANDROID_APP_CHAT_OEMTAG", "0");
        conf.put("INVITE_MEMBERSHIP_URL", base + "/h5/task/invite?token=");
        conf.put("audit_user_feed_notice", base + "/h5/audit");
        // the topics a new feed may take (PubFeedActivity), for users and for lovers
        String topics = "[{\"topic\":\"Movies\",\"desc\":\"Which film did you see last?\"},"
                + "{\"topic\":\"Travel\",\"desc\":\"Where would you go next?\"},"
                + "{\"topic\":\"Food\",\"desc\":\"What did you cook today?\"}]";
        conf.put("add_usershare_user_topic", topics);
        conf.put("add_usershare_provider_topic", topics);
        // the providers that sell most: computed from the stored orders and gifts
        List<String> tops = new ArrayList<String>();
        // Only provider accounts for which c.store.received(u.id, 0) is above zero are listed.
        // With none, the value is the empty string.
        for (Store.UserRec u : c.store.users.values())
            if (u.provider && c.store.received(u.id, 0) > 0)
                tops.add(String.valueOf(u.id));
        conf.put("CONF_PROVIDER_TOPS", String.join(",", tops));
        Protocol.GetConfig.S2C out = new Protocol.GetConfig.S2C();
        List<Protocol.GetConfig.S2C.Config> l = new ArrayList<Protocol.GetConfig.S2C.Config>();
        for (Map.Entry<String, String> e : conf.entrySet()) {
            Protocol.GetConfig.S2C.Config cf = new Protocol.GetConfig.S2C.Config();
            cf.key = e.getKey();
            cf.value = e.getValue();
            l.add(cf);
        }
        out.config = l.toArray(new Protocol.GetConfig.S2C.Config[0]);
        // itemCount always equals the number of config entries sent.
        out.itemCount = l.size();
        out.serverTime = System.currentTimeMillis();
        return out;
    }
}
