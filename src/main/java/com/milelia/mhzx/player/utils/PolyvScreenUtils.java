/*
 * Caches the 16:9 height of the portrait player and tells whether a context is in landscape;
 * getHeight16_9 returns 0 until generateHeight16_9 has run.
 */
package com.milelia.mhzx.player.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * 播放器屏幕工具：竖屏播放区16:9高度、横竖屏判断
 */
public class PolyvScreenUtils {

    private static int height16_9;

    /**
     * 按屏幕短边（竖屏宽度）计算16:9的高度
     */
    public static void generateHeight16_9(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // The shorter side keeps the result the same in either orientation: a 1080x2340 screen
        // gives 1080*9/16 = 607 pixels, the .5 dropped by integer division.
        height16_9 = Math.min(dm.widthPixels, dm.heightPixels) * 9 / 16;
    }

    public static int getHeight16_9() {
        return height16_9;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
