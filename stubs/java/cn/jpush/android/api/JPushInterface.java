/*
 * Stand-in for the JPush Android SDK, which no registry serves (the served jiguang-sdk is a
 * server-side client). No push server is reached: init gives the install a registration id,
 * generated once and kept in SharedPreferences, and hands it to the app's receiver (the
 * JPushMessageReceiver subclass declared in the manifest) by an explicit broadcast carrying
 * EXTRA_REGISTRATION_ID; that receiver's onRegister gets it. A custom message reaches the same
 * receiver as a broadcast carrying its payload in EXTRA_MESSAGE.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import cn.jpush.android.service.JPushMessageReceiver;

import java.util.UUID;

public class JPushInterface {

    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_ID = "registration_id";
    private static boolean debug;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = sp.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            sp.edit().putString(KEY_ID, id).apply();
        }
        try {
            ActivityInfo[] receivers = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS).receivers;
            for (ActivityInfo info : receivers == null ? new ActivityInfo[0] : receivers) {
                if (JPushMessageReceiver.class.isAssignableFrom(Class.forName(info.name))) {
                    context.sendBroadcast(new Intent().setClassName(context, info.name)
                            .putExtra(EXTRA_REGISTRATION_ID, id));
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            Log.e("JPush", "init: " + e);
        }
        if (debug) {
            Log.d("JPush", "init, registration id " + id);
        }
    }

    /** The install's registration id, "" before the first init. */
    public static String getRegistrationID(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_ID, "");
    }
}
