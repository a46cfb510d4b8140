/*
 * Keeps the signed-in user's profile, session and app settings in one SharedPreferences file,
 * behind a lazily created singleton. getInstance records the Context, and the first constructor
 * call opens the file into static fields. Every instance therefore reads and writes the same
 * preferences through one shared Editor. Each setter writes a single key and flushes it at once,
 * and each getter reads its key with a fixed fallback. logout drops the per-user profile and
 * session keys but leaves the client id, account, password, school, server address and consent
 * settings in place.
 */
package com.milelia.mhzx.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SpUtils {

    /**
     * The single shared instance. It is created under the class lock only while it is still null,
     * so concurrent first calls get one object.
     */
    private static SpUtils sharedPreferencesUtil;
    /**
     * Opened by the first constructor call and then shared by all instances. saveEditor is the one
     * editor that every setter and logout write through.
     */
    private static SharedPreferences saveInfo;
    private static SharedPreferences.Editor saveEditor;
    /**
     * The file name. Nothing shown sets it, so the constructor fills in its default on first use.
     */
    private static String spName;

    /**
     * Overwritten on every getInstance call but read only by the constructor. A later context
     * therefore does not change which file is open.
     */
    public static Context mContext;

    /**
     * Call this at least once with a non-null context before using any getter or setter. The
     * static preferences and editor stay null until the first construction, and a null context on
     * that first call makes the constructor throw.
     */
    public static SpUtils getInstance(Context context) {
        // Stored before the null check so that the constructor, which reads this static field,
        // sees the context on the first call.
        mContext = context;
        if (sharedPreferencesUtil == null) {
            synchronized (SpUtils.class) {
                if (sharedPreferencesUtil == null)
                    sharedPreferencesUtil = new SpUtils();
            }
        }
        return sharedPreferencesUtil;
    }

    /**
     * These are the keys as written to the file. SEX is stored under the key gender, so existing
     * data has to be read with that string.
     */
    private final String AVATAR = "avatar";
    private final String LOGIN = "login";
    private final String CLIENT_ID = "clientId";
    private final String TOKEN = "token";
    private final String ACCOUNT = "account";
    private final String NAME = "name";
    private final String WECHAT = "wechat";
    private final String CLASS_NAME = "className";
    private final String USER_ID = "userId";
    private final String EMAIL = "email";
    private final String INTRO = "intro";
    private final String COLLEGE = "college";
    private final String NUMBER = "number";
    private final String MOBILE = "mobile";
    private final String PASSWORD = "password";
    private final String ID_CARD = "idCard";
    private final String SEX = "gender";
    private final String PROVINCE = "province";
    private final String CITY = "city";
    private final String REGION = "region";
    private final String LOCATION = "location";
    private final String PROVINCE_NAME = "provinceName";
    private final String CITY_NAME = "cityName";
    private final String REGION_NAME = "regionName";
    private final String SCHOOL_NAME = "schoolName";
    private final String SCHOOL_ID = "schoolId";
    private final String SCHOOL_THUMB = "schoolThumb";
    private final String BASE_URL = "baseUrl";
    private final String IS_REMEMBER_PASSWORD = "rememberPassword";
    private final String PRIVACY_PASS = "privacyPass";

    /**
     * Passing null to putString acts like remove, so setAvatar(null) leaves no value and getAvatar
     * then returns the empty string. apply updates memory at once and writes to disk in the
     * background.
     */
    public void setAvatar(String avatar) {
        // Every setter removes its key and then puts it in the same pending edit, and the put is
        // the value that ends up stored.
        saveEditor.remove(AVATAR);
        saveEditor.putString(AVATAR, avatar);
        saveEditor.apply();
    }

    public String getAvatar() {
        return saveInfo.getString(AVATAR, "");
    }

    public void setLogin(boolean hasLogin) {
        saveEditor.remove(LOGIN);
        saveEditor.putBoolean(LOGIN, hasLogin);
        saveEditor.apply();
    }

    /**
     * Returns false both for a stored false and when the key is absent, for example after logout.
     */
    public boolean isLogin() {
        return saveInfo.getBoolean(LOGIN, false);
    }

    public void setClientId(String clientId) {
        saveEditor.remove(CLIENT_ID);
        saveEditor.putString(CLIENT_ID, clientId);
        saveEditor.apply();
    }

    /**
     * Falls back to the fixed non-empty string below when no client id is stored, so an absent key
     * never yields an empty value.
     */
    public String getClientId() {
        return saveInfo.getString(CLIENT_ID, "123");
    }

    public void setToken(String token) {
        saveEditor.remove(TOKEN);
        saveEditor.putString(TOKEN, token);
        saveEditor.apply();
    }

    public String getToken() {
        return saveInfo.getString(TOKEN, "");
    }

    public void setAccount(String account) {
        saveEditor.remove(ACCOUNT);
        saveEditor.putString(ACCOUNT, account);
        saveEditor.apply();
    }

    public String getAccount() {
        return saveInfo.getString(ACCOUNT, "");
    }

    public void setName(String name) {
        saveEditor.remove(NAME);
        saveEditor.putString(NAME, name);
        saveEditor.apply();
    }

    public String getName() {
        return saveInfo.getString(NAME, "");
    }

    public void setWechat(String wechat) {
        saveEditor.remove(WECHAT);
        saveEditor.putString(WECHAT, wechat);
        saveEditor.apply();
    }

    public String getWechat() {
        return saveInfo.getString(WECHAT, "");
    }

    public void setClassName(String className) {
        saveEditor.remove(CLASS_NAME);
        saveEditor.putString(CLASS_NAME, className);
        saveEditor.apply();
    }

    public String getClassName() {
        return saveInfo.getString(CLASS_NAME, "");
    }

    /**
     * Stored as an int. getInt throws ClassCastException if this key holds a value of another
     * type.
     */
    public void setUserId(int userId) {
        saveEditor.remove(USER_ID);
        saveEditor.putInt(USER_ID, userId);
        saveEditor.apply();
    }

    /**
     * Returns 0 when unset, so a missing id cannot be told apart from a stored id of 0.
     */
    public int getUserId() {
        return saveInfo.getInt(USER_ID, 0);
    }

    public void setEmail(String email) {
        saveEditor.remove(EMAIL);
        saveEditor.putString(EMAIL, email);
        saveEditor.apply();
    }

    public String getEmail() {
        return saveInfo.getString(EMAIL, "");
    }

    public void setIntro(String intro) {
        saveEditor.remove(INTRO);
        saveEditor.putString(INTRO, intro);
        saveEditor.apply();
    }

    public String getIntro() {
        return saveInfo.getString(INTRO, "");
    }

    public void setCollege(String college) {
        saveEditor.remove(COLLEGE);
        saveEditor.putString(COLLEGE, college);
        saveEditor.apply();
    }

    public String getCollege() {
        return saveInfo.getString(COLLEGE, "");
    }

    public void setMobile(String mobile) {
        saveEditor.remove(MOBILE);
        saveEditor.putString(MOBILE, mobile);
        saveEditor.apply();
    }

    public String getMobile() {
        return saveInfo.getString(MOBILE, "");
    }

    public void setNumber(String number) {
        saveEditor.remove(NUMBER);
        saveEditor.putString(NUMBER, number);
        saveEditor.apply();
    }

    public String getNumber() {
        return saveInfo.getString(NUMBER, "");
    }

    /**
     * From here on the setters use commit, which writes to disk synchronously and blocks the
     * calling thread until it finishes, unlike the apply calls above.
     */
    public void setPassword(String password) {
        saveEditor.remove(PASSWORD);
        saveEditor.putString(PASSWORD, password);
        saveEditor.commit();
    }

    public String getPassword() {
        return saveInfo.getString(PASSWORD, "");
    }

    public void setIdCard(String idCard) {
        saveEditor.remove(ID_CARD);
        saveEditor.putString(ID_CARD, idCard);
        saveEditor.commit();
    }

    public String getIdCard() {
        return saveInfo.getString(ID_CARD, "");
    }

    /**
     * Writes under the key gender, not sex.
     */
    public void setSex(String sex) {
        saveEditor.remove(SEX);
        saveEditor.putString(SEX, sex);
        saveEditor.commit();
    }

    public String getSex() {
        return saveInfo.getString(SEX, "");
    }

    /**
     * Province, city and region are int codes whose unset value is 0. Their display names are kept
     * under the separate Name keys, which these int setters do not touch.
     */
    public void setProvince(int province) {
        saveEditor.remove(PROVINCE);
        saveEditor.putInt(PROVINCE, province);
        saveEditor.commit();
    }

    public int getProvince() {
        return saveInfo.getInt(PROVINCE, 0);
    }

    public void setCity(int city) {
        saveEditor.remove(CITY);
        saveEditor.putInt(CITY, city);
        saveEditor.commit();
    }

    public int getCity() {
        return saveInfo.getInt(CITY, 0);
    }

    public void setRegion(int region) {
        saveEditor.remove(REGION);
        saveEditor.putInt(REGION, region);
        saveEditor.commit();
    }

    public int getRegion() {
        return saveInfo.getInt(REGION, 0);
    }

    public void setLocation(String location) {
        saveEditor.remove(LOCATION);
        saveEditor.putString(LOCATION, location);
        saveEditor.commit();
    }

    public String getLocation() {
        return saveInfo.getString(LOCATION, "");
    }

    public void setProvinceName(String provinceName) {
        saveEditor.remove(PROVINCE_NAME);
        saveEditor.putString(PROVINCE_NAME, provinceName);
        saveEditor.commit();
    }

    public String getProvinceName() {
        return saveInfo.getString(PROVINCE_NAME, "");
    }

    public void setCityName(String cityName) {
        saveEditor.remove(CITY_NAME);
        saveEditor.putString(CITY_NAME, cityName);
        saveEditor.commit();
    }

    public String getCityName() {
        return saveInfo.getString(CITY_NAME, "");
    }

    public void setRegionName(String regionName) {
        saveEditor.remove(REGION_NAME);
        saveEditor.putString(REGION_NAME, regionName);
        saveEditor.commit();
    }

    public String getRegionName() {
        return saveInfo.getString(REGION_NAME, "");
    }

    public void setSchoolName(String schoolName) {
        saveEditor.remove(SCHOOL_NAME);
        saveEditor.putString(SCHOOL_NAME, schoolName);
        saveEditor.commit();
    }

    public String getSchoolName() {
        return saveInfo.getString(SCHOOL_NAME, "");
    }

    public void setSchoolId(String schoolId) {
        saveEditor.remove(SCHOOL_ID);
        saveEditor.putString(SCHOOL_ID, schoolId);
        saveEditor.commit();
    }

    public String getSchoolId() {
        return saveInfo.getString(SCHOOL_ID, "");
    }

    public void setSchoolThumb(String thumb) {
        saveEditor.remove(SCHOOL_THUMB);
        saveEditor.putString(SCHOOL_THUMB, thumb);
        saveEditor.commit();
    }

    public String getSchoolThumb() {
        return saveInfo.getString(SCHOOL_THUMB, "");
    }

    public void setBaseUrl(String baseUrl) {
        saveEditor.remove(BASE_URL);
        saveEditor.putString(BASE_URL, baseUrl);
        saveEditor.commit();
    }

    /**
     * Returns the empty string when unset. Callers that prepend it then get a bare path such as
     * /api/upload.json.
     */
    public String getBaseUrl() {
        return saveInfo.getString(BASE_URL, "");
    }

    /**
     * 记住密码开关
     *
     * @param isRememberPassword
     */
    public void setIsRememberPassword(boolean isRememberPassword) {
        saveEditor.remove(IS_REMEMBER_PASSWORD);
        saveEditor.putBoolean(IS_REMEMBER_PASSWORD, isRememberPassword);
        saveEditor.commit();
    }

    /**
     * 是否记住密码
     *
     * @return
     */
    public boolean getIsRememberPassword() {
        return saveInfo.getBoolean(IS_REMEMBER_PASSWORD, false);
    }

    /**
     * 隐私协议开关
     * @param isPass
     */
    public void setPrivacyPass(boolean isPass) {
        saveEditor.remove(PRIVACY_PASS);
        saveEditor.putBoolean(PRIVACY_PASS, isPass);
        saveEditor.commit();
    }

    /**
     * 是否同意隐私协议
     * @return
     */
    public boolean getPrivacyPass() {
        return saveInfo.getBoolean(PRIVACY_PASS, false);
    }

    /**
     * Depends on getInstance having set mContext first. Later constructions skip opening the file
     * because saveInfo is already set, so they share the first file and editor.
     */
    public SpUtils() {

        // Fails fast when no context was supplied, rather than leaving the static preferences
        // null.
        if (mContext == null) {
            throw new NullPointerException("此类没有进行初始化");
        }

        // Because spName is static, this default stays set after the first construction.
        if (TextUtils.isEmpty(spName)) {
            spName = "AirPro";
        }

        // The file is opened once. The editor comes from that same handle, so reads and writes go
        // to the same preferences.
        if (saveInfo == null && mContext != null) {
            saveInfo = mContext.getSharedPreferences(spName, Context.MODE_APPEND);
            saveEditor = saveInfo.edit();
        }
    }

    /**
     * Removes 21 per-user keys in one edit and applies it, after which isLogin is false, getToken
     * returns empty and getUserId returns 0. Client id, account, password, school fields, base URL
     * and the remember-password and privacy flags survive.
     */
    public void logout() {
        saveEditor.remove(AVATAR);
        saveEditor.remove(LOGIN);
        saveEditor.remove(TOKEN);
        saveEditor.remove(NAME);
        saveEditor.remove(WECHAT);
        saveEditor.remove(CLASS_NAME);
        saveEditor.remove(USER_ID);
        saveEditor.remove(EMAIL);
        saveEditor.remove(INTRO);
        saveEditor.remove(COLLEGE);
        saveEditor.remove(NUMBER);
        saveEditor.remove(MOBILE);
        saveEditor.remove(ID_CARD);
        saveEditor.remove(SEX);
        saveEditor.remove(PROVINCE);
        saveEditor.remove(CITY);
        saveEditor.remove(REGION);
        saveEditor.remove(LOCATION);
        saveEditor.remove(PROVINCE_NAME);
        saveEditor.remove(CITY_NAME);
        saveEditor.remove(REGION_NAME);
        saveEditor.apply();
    }
}
