package com.milelia.mhzx;

/**
 * 全局常量及运行时状态
 */
public class GKConstant {
    /**
     * 微信开放平台AppID（占位值，发布前换成正式申请的AppID）
     */
    public static final String WX_APP_ID = "wx0000000000000000";
    /**
     * 登录返回的是否需要修改密码，1为需要
     */
    public static int IS_RESET_PASSWORD = 0;
    /**
     * 需要修改密码时登录返回的原密码
     */
    public static String PASSWORD = "";
    /**
     * token是否失效，失效时回到首页会跳转登录
     */
    public static boolean TOKEN_INVALID = false;
}
