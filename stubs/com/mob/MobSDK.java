/*
 * Stand-in for the Mob SDK class com.mob.MobSDK (the base of ShareSDK): keeps the context.
 */
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
