/*
 * Holds library-wide settings as public static fields. Every field except DEFAULT is non-final, so
 * any caller can overwrite one at runtime and later readers see the new value.
 */
package com.renvetix.lsxlibrary.constant;

public class LSXConstant {
    public static String DOWNLOAD_IMG_FOLDER_NAME = "LSXLib"; // 下载图片文件夹名称
    public static String UMENG_APP_KEY = ""; // 友盟appkey
    public static String titleBgRes = "#ffffff"; // 标题栏背景颜色
    public static String titleTextColorRes = "#000000"; // 标题字体颜色
    /**
     * Colour string in the same #RRGGBB form as the two title colours above.
     */
    public static String THEME_COLOR = "#0092F7";

    // 默认下载图片
    public static final String DEFAULT = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1552125914469&di="
            + "5fdd1f6c5687bac1d3c31fd2aa57f74d&imgtype=0&src=http%3A%2F%2Fn.sinaimg.cn%2Ftranslate%2F20151019"
            + "%2FqqDS-fxivsfz7238136.jpg";
}
