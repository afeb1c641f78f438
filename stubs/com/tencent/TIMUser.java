/*
 * Stand-in for Tencent IM SDK (imsdk) class com.tencent.TIMUser: only the members this app calls.
 * Messages really travel between users through the IM relay of the stand-in server
 * (stubserver.ImRelay), found through the system property sweetlover.im.server (host:port).
 */
package com.tencent;

public class TIMUser {
    private String accountType = "";
    private String appIdAt3rd = "";
    private String identifier = "";

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAppIdAt3rd() {
        return appIdAt3rd;
    }

    public void setAppIdAt3rd(String appIdAt3rd) {
        this.appIdAt3rd = appIdAt3rd;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public String toString() {
        return "TIMUser{" + identifier + "}";
    }
}
