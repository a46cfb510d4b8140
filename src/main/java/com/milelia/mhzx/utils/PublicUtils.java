/*
 * Holds static helpers used across screens. They copy a fetched UserInfoBean into SpUtils, check
 * e-mail format, open a file in the image browser or the document reader by its suffix, and start
 * the third-party SDKs. initSDK starts JPush first and then calls initUmeng, inherited from
 * LSXPublicUtils, and initWeChat in that order.
 */
package com.milelia.mhzx.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.renvetix.lsxlibrary.utils.LSXPublicUtils;
import com.milelia.mhzx.GKConstant;
import com.milelia.mhzx.activity.DocumentReaderActivity;
import com.milelia.mhzx.bean.UserInfoBean;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PublicUtils extends LSXPublicUtils {

    /**
     * 存储用户信息
     *
     * @param spUtils        sp工具类
     * @param userInfoBean   用户信息
     */
    public static void saveUserInfo(SpUtils spUtils, UserInfoBean userInfoBean) {
        // Copies each field one to one into preferences; the account is filled from getNumber, the
        // same value stored again by setNumber, and gender is stored through setSex.
        spUtils.setToken(userInfoBean.getToken());
        spUtils.setAvatar(userInfoBean.getAvatar());
        spUtils.setAccount(userInfoBean.getNumber());
        spUtils.setName(userInfoBean.getName());
        spUtils.setWechat(userInfoBean.getWeChat());
        spUtils.setClassName(userInfoBean.getClassName());
        spUtils.setUserId(userInfoBean.getId());
        spUtils.setIntro(userInfoBean.getIntro());
        spUtils.setEmail(userInfoBean.getEmail());
        spUtils.setCollege(userInfoBean.getCollegeName());
        spUtils.setNumber(userInfoBean.getNumber());
        spUtils.setMobile(userInfoBean.getMobile());
        spUtils.setSex(userInfoBean.getGender());
        spUtils.setIdCard(userInfoBean.getIdCard());
        spUtils.setProvince(userInfoBean.getProvince());
        spUtils.setCity(userInfoBean.getCity());
        spUtils.setRegion(userInfoBean.getRegion());
        spUtils.setProvinceName(userInfoBean.getProvinceName());
        spUtils.setCityName(userInfoBean.getCityName());
        spUtils.setRegionName(userInfoBean.getRegionName());
        spUtils.setLocation(userInfoBean.getAddress());
    }

    /**
     * 邮箱验证
     *
     * @param email
     * @return 是否通过验证
     */
    public static boolean isEmail(String email) {
        // Null and empty input return false before the pattern is compiled; the pattern is
        // compiled again on every call.
        if (null == email || "".equals(email))
            return false;
        Pattern p = Pattern.compile("^([a-z0-9A-Z]+[-_+\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$");
        Matcher m = p.matcher(email);
        return m.matches();
    }

    /**
     * 文件打开处理
     * @param mContext
     * @param fileName 文件名
     */
    public static void openFiles(Context mContext, String title, String fileName, String fileUrl) {
        // The suffix test ignores case, so ".PNG" or ".JPG" is an image too.
        // Images open in the browser as a one-item list starting at index 0.
        String suffix = fileName.toLowerCase(Locale.ROOT);
        // Any other name, including one with no extension, opens in DocumentReaderActivity with
        // the original fileName rather than the lower-cased copy.
        if (!suffix.endsWith(".png") && !suffix.endsWith(".jpg") && !suffix.endsWith(".jpeg")) {
            DocumentReaderActivity.start(mContext, fileName, title, fileUrl);
        } else {
            ArrayList<String> imgs = new ArrayList<>();
            imgs.add(fileUrl);
            IntentManager.startToImageBrowseActivity(mContext, imgs, 0);
        }
    }

    /**
     * 初始化第三方sdk
     *
     * @param context 上下文
     */
    public static void initSDK(Context context) {
        Log.i("APPLICATION_LOG", "初始化第三方SDK");
        JPushInterface.setDebugMode(true);
        JPushInterface.init(context);
        initUmeng(context);
        initWeChat(context);
    }

    /**
     * 初始化微信sdk
     *
     * @param mContext 上下文
     */
    public static void initWeChat(final Context mContext) {
        // The third argument turns on the WeChat SDK's signature check; registerApp then registers
        // the app id right away.
        final IWXAPI api = WXAPIFactory.createWXAPI(mContext, GKConstant.WX_APP_ID, true);
        api.registerApp(GKConstant.WX_APP_ID);

        /**
         * 将该app注册到微信
         */
        mContext.registerReceiver(new BroadcastReceiver() {
            // Each broadcast of WeChat's refresh action repeats registerApp with the same id, for
            // as long as this receiver stays registered on mContext.
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                api.registerApp(GKConstant.WX_APP_ID);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

}
