/*
 * Stand-in for the ShareSDK class cn.sharesdk.framework.PlatformDb: the sign-in data a platform
 * keeps. Nobody signs in through the stand-in, so it stays empty.
 */
package cn.sharesdk.framework;

public class PlatformDb {
    private String token;
    private String userId;
    private String userName;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isValid() {
        return token != null && !token.isEmpty();
    }
}
