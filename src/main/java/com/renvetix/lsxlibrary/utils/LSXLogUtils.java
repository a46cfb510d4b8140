/*
 * Thin static wrappers that pass the tag and message straight to android.util.Log.
 */
package com.renvetix.lsxlibrary.utils;

import android.util.Log;

/**
 * 日志工具
 */
public class LSXLogUtils {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
