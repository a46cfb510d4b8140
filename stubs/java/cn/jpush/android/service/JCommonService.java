/*
 * Stand-in for the JPush Android SDK, which no registry serves (the served jiguang-sdk is a
 * server-side client): the SDK's service, which the app extends (PushService) and declares. The
 * stand-in keeps no connection, so there is nothing to bind to.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
