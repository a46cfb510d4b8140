/*
 * Keeps a static list of open activities in the order they were added, and the last one added
 * counts as the top. The list holds strong references and never drops entries by itself, so each
 * addActivity needs a matching removeOf.
 */
package com.milelia.mhzx.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity管理器：记录已打开的Activity
 */
public class ActivityManager {

    private static final List<Activity> activities = new ArrayList<>();

    /**
     * 添加Activity
     */
    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * 移除Activity
     */
    public static void removeOf(Activity activity) {
        // Removes the first entry equal to activity; an activity that was never added leaves the
        // list unchanged.
        activities.remove(activity);
    }

    /**
     * 获取最上层（最后打开）的Activity，没有时返回null
     */
    public static Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }
}
