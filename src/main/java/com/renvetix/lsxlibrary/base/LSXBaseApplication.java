/*
 * Sets up the app process at startup: it enables AppCompat vector drawables from resources, then
 * on Android 9 and later gives WebView a separate data directory in any process other than the
 * main one. After that it initialises xUtils with its build's debug flag and pre-initialises Umeng
 * statistics. getProcessName finds the current process by matching its pid against
 * ActivityManager's list of running processes.
 */
package com.renvetix.lsxlibrary.base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;

import com.renvetix.lsxlibrary.constant.LSXConstant;
import com.renvetix.lsxlibrary.utils.LSXPublicUtils;
import com.umeng.commonsdk.UMConfigure;

import org.xutils.x;

import java.util.List;

public class LSXBaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // The WebView directory is set before any other setup in onCreate, since Android requires
        // the suffix before WebView is first used in the process.
        webViewSetPath(this);
        x.Ext.init(this);
        x.Ext.setDebug(org.xutils.BuildConfig.DEBUG); // 输出debug日志
        initUmeng();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * 为非主进程的WebView设置独立的数据目录
     *
     * @param context
     */
    public void webViewSetPath(final Context context) {
        // 9.0及以上，多进程使用WebView时必须为非主进程设置数据目录后缀
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(context);
            // The main process is named after the package, so it keeps the default directory,
            // while each other process uses its own name as the suffix.
            if (!(LSXPublicUtils.getPackageName(context).equals(processName))) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    public String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = manager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
            if (processInfo.pid == Process.myPid()) {
                return processInfo.processName;
            }
        }
        // Reached when no running process has the current pid.
        return null;
    }

    /**
     * 友盟统计初始化
     */
    private void initUmeng() {
        // Passes the app key from LSXConstant and the channel name "Office".
        UMConfigure.preInit(this, LSXConstant.UMENG_APP_KEY, "Office");
    }

}
