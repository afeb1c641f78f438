/*
 * Empty service that IMDelegate binds; onBind returns null, so it offers no interface.
 */
package com.dorronex.sweetlover.biz.impl.rong;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class Keeper extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // 用于保活
        return null;
    }
}
