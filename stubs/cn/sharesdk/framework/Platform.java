/*
 * Stand-in for the ShareSDK class cn.sharesdk.framework.Platform. None of the platforms (WeChat,
 * QQ, Weibo, SMS ...) can be reached here: sharing and signing in report onError to the listener
 * with "not available here", on a background thread as the SDK does.
 */
package cn.sharesdk.framework;

public abstract class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean sso = true;

    public static class ShareParams {
        private String title;
        private String titleUrl;
        private String text;
        private String imageUrl;
        private String url;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }
    }

    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener l) {
        this.listener = l;
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    /**
     * The flag is stored but nothing here reads it, while the real SDK uses it to choose between
     * single sign-on and web authorisation.
     */
    public void SSOSetting(boolean disable) {
        this.sso = !disable;
    }

    /**
     * Always false here, as no client app can be reached; the real SDK answers whether the
     * platform's app is installed.
     */
    public boolean isClientValid() {
        return false;
    }

    public boolean isAuthValid() {
        return db.isValid();
    }

    public void share(ShareParams params) {
        fail(ACTION_SHARE, "sharing to " + getName() + " is not available here");
    }

    public void authorize() {
        fail(ACTION_AUTHORIZING, "signing in with " + getName() + " is not available here");
    }

    public void showUser(String account) {
        fail(ACTION_USER_INFOR, "signing in with " + getName() + " is not available here");
    }

    private void fail(final int action, final String why) {
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        Thread t = new Thread(new Runnable() {
            public void run() {
                l.onError(Platform.this, action, new Throwable(why));
            }
        }, "ShareSDK-" + getName());
        t.setDaemon(true);
        t.start();
    }
}
