/*
 * Each test starts the app from its splash and acts only through taps, typed text and dialog
 * buttons. It then checks three things: toasts and views on screen, values stored through SpUtils,
 * and the shared server's records, such as a user's password, openId or resetPwd flag.
 * tapAndWaitToast covers the network round trip behind a tap by polling for the expected toast.
 * weChatAnswers plays the WeChat app's side of an auth request by sending a reply through the
 * SDK's own channel from a context posing as that package. AppTest resets the server before every
 * test.
 */
package com.milelia.mhzx.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.milelia.mhzx.AppTest;
import com.milelia.mhzx.GKConstant;
import com.milelia.mhzx.R;
import com.milelia.mhzx.activity.ChangePasswordActivity;
import com.milelia.mhzx.activity.ChooseSchoolActivity;
import com.milelia.mhzx.activity.VersionInfoActivity;
import com.milelia.mhzx.activity.WebViewActivity;
import com.milelia.mhzx.activity.WelcomeActivity;
import com.milelia.mhzx.activity.home.HomeActivity;
import com.milelia.mhzx.activity.login.FindPasswordActivity;
import com.milelia.mhzx.activity.login.LoginActivity;
import com.milelia.mhzx.manager.ActivityManager;
import com.milelia.mhzx.utils.SpUtils;
import com.milelia.mhzx.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipFile;

import wechat.signin.WeChatSignIn;

/** Start, school, agreements, password / captcha / WeChat login, password recovery and change, logout, update, service call. */
public class AccountJobsTest extends AppTest {
    /**
     * The application whose shadow holds intents started outside an activity, such as the
     * installer, calls and the WeChat request.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** These jobs change seeded accounts and the version on the shared server: set them back (passwords through its API). */
    @Test
    public void splashOpensLoginAndSchoolChoiceSetsTheServer() throws Exception {
        // The splash is set up, then paused and stopped, as when the user switches away before its
        // wait ends.
        ActivityController<WelcomeActivity> left = Robolectric.buildActivity(WelcomeActivity.class).setup().pause().stop();
        Thread.sleep(3500); // the user is away for longer than the wait
        idle();
        // No start while stopped shows that the splash's timer does not open the login screen in
        // the background.
        assertNull(shadowOf(left.get()).getNextStartedActivity());
        next(left.restart().resume().get(), LoginActivity.class); // back again, the wait starts over

        LoginActivity login = openApp();
        // Before a school is chosen, the WeChat button is hidden.
        assertEquals(View.GONE, login.findViewById(R.id.we_chat_login_iv).getVisibility());
        type(login, R.id.login_account_et, "2022001");
        type(login, R.id.login_password_et, "123456");
        tap(login, R.id.login_tv);
        // Logging in without a school is refused with the empty_school toast, even with account
        // and password filled.
        assertEquals(login.getString(R.string.empty_school), ShadowToast.getTextOfLatestToast());

        tap(login, R.id.login_choose_unit_ll);
        ChooseSchoolActivity choose = next(login, ChooseSchoolActivity.class);
        RecyclerView list = findFirst(choose.getWindow().getDecorView(), RecyclerView.class);
        clickRow(list, "北方职业技术学院");
        // The list still shows both seeded schools after the click.
        assertTrue(texts(list).containsAll(List.of("示范大学", "北方职业技术学院")));
        // The chooser's result is handed back by hand: the login's pending start-for-result is
        // paired with the chooser's result code and data.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent,
                shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        idle();
        SpUtils sp = SpUtils.getInstance(login);
        // The chosen school sets the stored school id (1002), the server's base URL, and an
        // absolute badge URL built from that base.
        assertEquals("1002", sp.getSchoolId());
        assertEquals(server.baseUrl(), sp.getBaseUrl());
        assertEquals(server.baseUrl() + "/img/badge-1002.png", sp.getSchoolThumb()); // a full URL for Glide
        // Once this school is chosen, the WeChat button becomes visible.
        assertEquals(View.VISIBLE, login.findViewById(R.id.we_chat_login_iv).getVisibility());
    }

    @Test
    public void agreementsOpenFromLogin() throws Exception {
        LoginActivity login = openApp();
        TextView links = login.findViewById(R.id.read_agreement_tv);
        // Each pair is a link's text in the agreement sentence and the path of the page it opens
        // on the server.
        String[][] pages = {{"《隐私政策》", "/yszc.html"}, {"《用户协议》", "/yhxy.html"}, {"《未成年人保护规则》", "/wcn.html"}};
        for (String[] p : pages) {
            tapLink(links, p[0]);
            String url = url(next(login, WebViewActivity.class));
            assertEquals(server.baseUrl() + p[1], url);
            // The page must contain the link text without its title brackets; substring(1, length
            // - 1) turns 《用户协议》 into 用户协议.
            assertTrue(get(url).contains(p[0].substring(1, p[0].length() - 1)));
        }
        // Tapping the sentence's lead-in text toggles the agreement check, whatever state it was
        // in.
        boolean agreed = login.findViewById(R.id.read_agreement_ll).isSelected();
        tapLink(links, "阅读并同意");
        assertEquals(!agreed, login.findViewById(R.id.read_agreement_ll).isSelected());
    }

    @Test
    public void passwordLoginAsksForCaptchaAfterAWrongPassword() {
        LoginActivity login = openApp();
        chooseSchool(login, "北方职业技术学院");
        // With no account typed, the empty_account toast comes first.
        tap(login, R.id.login_tv);
        assertEquals(login.getString(R.string.empty_account), ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_account_et, "2022001");
        type(login, R.id.login_password_et, "654321");
        // The agreement is unchecked on purpose, so that the next login tap meets the agreement
        // check.
        if (login.findViewById(R.id.read_agreement_ll).isSelected()) tap(login, R.id.read_agreement_ll);
        tap(login, R.id.login_tv);
        assertEquals(login.getString(R.string.place_select_read_agreement), ShadowToast.getTextOfLatestToast());
        tap(login, R.id.read_agreement_ll);
        tapAndWaitToast(login, R.id.login_tv, "账号或密码错误");

        // After one wrong password, even the right one is refused until a captcha is given, and
        // the captcha row appears.
        type(login, R.id.login_password_et, "123456");
        tapAndWaitToast(login, R.id.login_tv, "请输入图形验证码");
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_auth_code_ll).getVisibility());
        ImageView picture = login.findViewById(R.id.login_auth_code_iv);
        // Passing null as the previous picture means any 120 px captcha counts.
        Drawable first = captcha(picture, null);
        type(login, R.id.login_auth_code_et, "abcd");
        tapAndWaitToast(login, R.id.login_tv, "图形验证码错误，请重新输入");
        // A wrong captcha clears the code field, and the next wait requires a new picture
        // different from the first.
        assertEquals("", text(login, R.id.login_auth_code_et));
        captcha(picture, first);
        // The server reports the code of the last captcha it issued, which is the picture now
        // shown.
        type(login, R.id.login_auth_code_et, server.lastCaptchaCode());
        tap(login, R.id.login_tv);
        HomeActivity home = next(login, HomeActivity.class);
        assertEquals("钱八", SpUtils.getInstance(home).getName());

        // A fresh splash now goes straight to the home screen, because the session was stored.
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        next(again, HomeActivity.class);
    }

    @Test
    public void weChatAuthorisationAfterPasswordLogin() {
        LoginActivity login = openApp();
        chooseSchool(login, "示范大学");
        type(login, R.id.login_account_et, "2021005");
        type(login, R.id.login_password_et, "123456");
        if (!login.findViewById(R.id.read_agreement_ll).isSelected()) tap(login, R.id.read_agreement_ll);
        tap(login, R.id.login_tv);
        // After a password login for this account the app asks to link WeChat; confirming sends
        // the auth request that weChatAnswers then answers.
        waitUntil("the authorisation dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        confirm();
        weChatAnswers("wx-code-auth-2021005");
        next(login, HomeActivity.class);
        // The server has bound the openId derived from the answered code to the account.
        assertEquals(WeChatSignIn.openIdFor("wx-code-auth-2021005"), server.user("2021005").get("openId"));
    }

    @Test
    public void weChatLogin() {
        LoginActivity login = openApp();
        chooseSchool(login, "示范大学");
        // The agreement is unchecked first, to show that the WeChat button also requires it.
        if (login.findViewById(R.id.read_agreement_ll).isSelected()) tap(login, R.id.read_agreement_ll);
        tap(login, R.id.we_chat_login_iv);
        assertEquals(login.getString(R.string.place_select_read_agreement), ShadowToast.getTextOfLatestToast());
        tap(login, R.id.read_agreement_ll);
        tap(login, R.id.we_chat_login_iv);
        confirm();
        // A code linked to no account leaves the user on the login screen with a not-bound toast.
        weChatAnswers("wx-code-nobody");
        waitUntil("the not-bound toast", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("该微信尚未绑定"));

        tap(login, R.id.we_chat_login_iv);
        confirm();
        // A code bound to 2021003 logs in as that account, whose number SpUtils then stores.
        weChatAnswers("wx-code-2021003");
        HomeActivity home = next(login, HomeActivity.class);
        assertEquals("2021003", SpUtils.getInstance(home).getNumber());
    }

    @Test
    public void findPasswordByMobileCode() {
        LoginActivity login = openApp();
        chooseSchool(login, "示范大学");
        FindPasswordActivity find = forgot(login, R.id.dialog_forget_mobile_ll);
        // Asking for a code with the mobile field empty is refused with the input_mobile toast.
        tap(find, R.id.find_password_code_tv);
        assertEquals(find.getString(R.string.input_mobile), ShadowToast.getTextOfLatestToast());
        // Mobile recovery shows an image captcha, which must load before its code can be typed.
        captcha(find.findViewById(R.id.find_password_img_code_iv), null);
        type(find, R.id.find_password_mobile_et, "13800000001");
        type(find, R.id.find_password_student_et, "2021001");
        type(find, R.id.find_password_img_code_et, server.lastCaptchaCode());
        tapAndWaitToast(find, R.id.find_password_code_tv, "验证码已发送");
        String code = server.lastMobileCode("13800000001");
        // Types a code sure to differ from the one sent: 000000, or 111111 if 000000 happens to be
        // the real code.
        type(find, R.id.find_password_code_et, code.equals("000000") ? "111111" : "000000");
        type(find, R.id.find_password_new_et, "abc12345");
        type(find, R.id.find_password_confirm_et, "abc12345");
        tapAndWaitToast(find, R.id.find_password_find_tv, "验证码错误");
        type(find, R.id.find_password_code_et, code);
        tapAndWaitToast(find, R.id.find_password_find_tv, "密码重置成功，请使用新密码登录");
        // On success the screen finishes itself and the server holds the new password.
        assertTrue(find.isFinishing());
        assertEquals("abc12345", server.user("2021001").get("password"));
    }

    @Test
    public void findPasswordByEmailCode() {
        LoginActivity login = openApp();
        chooseSchool(login, "示范大学");
        FindPasswordActivity find = forgot(login, R.id.dialog_forget_email_ll);
        // Email recovery needs no image captcha, so its row is hidden.
        assertEquals(View.GONE, find.findViewById(R.id.find_password_img_code_ll).getVisibility());
        // The same field now takes an email address, as its input type shows.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, ((TextView) find.findViewById(R.id.find_password_mobile_et)).getInputType());
        type(find, R.id.find_password_mobile_et, "someone@example.com");
        type(find, R.id.find_password_student_et, "2021001");
        // The server refuses an address other than the one bound to the account.
        tapAndWaitToast(find, R.id.find_password_code_tv, "邮箱与账号绑定的邮箱不一致");
        type(find, R.id.find_password_mobile_et, "zhangsan@example.com");
        tapAndWaitToast(find, R.id.find_password_code_tv, "验证码已发送至邮箱");
        type(find, R.id.find_password_code_et, server.lastEmailCode("zhangsan@example.com"));
        type(find, R.id.find_password_new_et, "mail1234");
        type(find, R.id.find_password_confirm_et, "mail1234");
        tapAndWaitToast(find, R.id.find_password_find_tv, "密码重置成功，请使用新密码登录");
        assertEquals("mail1234", server.user("2021001").get("password"));
    }

    @Test
    public void forcedChangeOfTheDefaultPassword() {
        // 2021002 is seeded with a flag that forces a password change after login.
        HomeActivity home = login("2021002", "123456");
        waitUntil("the forced dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.default_pwd_title), shadowOf(dialog).getTitle().toString());
        confirm();
        ChangePasswordActivity change = next(home, ChangePasswordActivity.class);
        // In the forced flow the old password is not asked for.
        assertEquals(View.GONE, change.findViewById(R.id.change_password_old_ll).getVisibility());
        tap(change, R.id.change_password_save_tv);
        // Saving with no new password is refused by toast.
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        type(change, R.id.change_password_new_et, "li4-2024");
        type(change, R.id.change_password_confirm_et, "li4-2024");
        tapAndWaitToast(change, R.id.change_password_save_tv, "密码修改成功");
        assertTrue(change.isFinishing());
        // Success clears both the process-wide IS_RESET_PASSWORD flag and the server's resetPwd
        // flag.
        assertEquals(0, GKConstant.IS_RESET_PASSWORD);
        assertEquals("li4-2024", server.user("2021002").get("password"));
        assertFalse((Boolean) server.user("2021002").get("resetPwd"));
    }

    @Test
    public void changePasswordFromMy() {
        HomeActivity home = login("2021001", "123456");
        // Opens the My tab on the home screen, then its password row.
        tap(home, R.id.home_my_ll);
        tap(home, R.id.my_password_ll);
        ChangePasswordActivity change = next(home, ChangePasswordActivity.class);
        type(change, R.id.change_password_old_et, "111111");
        type(change, R.id.change_password_new_et, "new-pass1");
        type(change, R.id.change_password_confirm_et, "new-pass1");
        tapAndWaitToast(change, R.id.change_password_save_tv, "原密码错误");
        // A wrong old password keeps the screen open so the user can retry.
        assertFalse(change.isFinishing());
        type(change, R.id.change_password_old_et, "123456");
        tapAndWaitToast(change, R.id.change_password_save_tv, "密码修改成功");
        assertTrue(change.isFinishing());
        assertEquals("new-pass1", server.user("2021001").get("password"));
    }

    @Test
    public void logOut() {
        HomeActivity home = login("2021001", "123456");
        // The token is kept so the test can check afterwards that the server no longer accepts it.
        String token = SpUtils.getInstance(home).getToken();
        tap(home, R.id.home_my_ll);
        tap(home, R.id.my_logout_tv);
        confirm();
        next(home, LoginActivity.class);
        assertFalse(SpUtils.getInstance(home).isLogin());
        // Logout clears the login but keeps the chosen school.
        assertEquals("示范大学", SpUtils.getInstance(home).getSchoolName());
        // A _code of 1 from the user info call shows the old token is rejected.
        assertTrue(post("/api/user/get_info.json", "token=" + token).contains("\"_code\":1"));
        // A fresh splash now opens the login screen again.
        next(Robolectric.buildActivity(WelcomeActivity.class).setup().get(), LoginActivity.class);
    }

    @Test
    public void versionCheckDownloadsAndInstallsTheNewVersion() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // a phone's storage (Robolectric: removed)
        // The server advertises 1.0.1, newer than the app's 1.0.0, so the update dialog appears
        // after login.
        server.setVersion("1.0.1");
        HomeActivity home = login("2021001", "123456");
        waitUntil("the update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("软件更新", shadowOf(dialog).getTitle().toString());
        confirm();
        Intent[] install = new Intent[1];
        waitUntil("the installer", () -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The APK is offered as a content URI under the app's FileProvider authority rather than
        // as a file path.
        assertEquals("content", install[0].getData().getScheme());
        assertEquals("com.milelia.mhzx.provider", install[0].getData().getAuthority());
        // The download is saved in the app's external downloads folder as install.apk.
        File download = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        try (ZipFile apk = new ZipFile(new File(download, "install.apk"))) { // the package the server built for 1.0.1
            assertEquals("versionName=1.0.1\n", new String(apk.getInputStream(apk.getEntry("META-INF/version.txt")).readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void versionInfoAndServiceCalls() {
        LoginActivity login = openApp();
        tap(login, R.id.login_forget_tv);
        // The forgot dialog's service row starts a tel: intent without any login.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_forget_service_ll));
        assertEquals("tel:+400-000-0000", shadowOf(app).getNextStartedActivity().getDataString());

        HomeActivity home = login("2021001", "123456");
        tap(home, R.id.home_my_ll);
        tap(home, R.id.my_version_ll);
        VersionInfoActivity info = next(home, VersionInfoActivity.class);
        // The version screen shows the app's version name.
        assertEquals("1.0.0", text(info, R.id.version_info_tv));
        tap(info, R.id.version_contact_ll);
        Intent call = shadowOf(app).getNextStartedActivity();
        // With CALL_PHONE granted in AppTest, the contact row places a direct call to the same
        // number the forgot dialog uses.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+400-000-0000", call.getDataString());
    }

    // ---------------------------------------------------------------- helpers

    /** Login's "forgot password" dialog, then one of its rows. */
    private FindPasswordActivity forgot(LoginActivity login, int row) {
        tap(login, R.id.login_forget_tv);
        // The row is clicked without idling; next then waits until the start it causes shows up.
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
        return next(login, FindPasswordActivity.class);
    }

    /**
     * The WeChat app (a device app, not here) takes the app's SendAuth request and, once the user agrees, answers
     * it by starting the app's WXEntryActivity with the response in the SDK's message format (sent here through
     * the SDK's own channel class, from WeChat's package).
     */
    private void weChatAnswers(String code) {
        // Idles first so that the SDK has already started its request to WeChat.
        idle();
        Intent request = shadowOf(app).getNextStartedActivity(); // the app's SendAuth request, sent by the SDK to WeChat
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        // The request must carry exactly the scopes the app asks for.
        assertEquals("snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact", request.getStringExtra("_wxapi_sendauth_req_scope"));
        while (ActivityManager.getTopActivity().isFinishing()) { // the system destroys finished screens
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(ActivityManager.getTopActivity());
        }
        // Builds a successful SendAuth response carrying the code, which the server turns into an
        // openId.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "none";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The token key and the sendresp content with the app id mark the bundle as a reply to
        // this app in the SDK's message format.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=" + GKConstant.WX_APP_ID;
        args.bundle = bundle;
        // Posing as WeChat's package makes the reply appear to come from it.
        Context weChat = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        // The SDK's channel must accept the message and start the app's entry activity with it.
        assertTrue(MMessageActV2.send(weChat, args));
        Intent reply = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), reply.getComponent().getClassName());
        // WXEntryActivity must finish itself once it has passed the response on.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, reply).setup().get().isFinishing());
    }

    private static void tapLink(TextView view, String text) {
        Spanned s = (Spanned) view.getText();
        int at = s.toString().indexOf(text);
        // Takes the clickable span covering the first character of the text's first occurrence and
        // calls it directly, as a tap on that text would.
        s.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(view);
        idle();
    }

    private static void tapAndWaitToast(Activity a, int id, String toast) {
        // Toasts are cleared first so that an earlier toast with the same text can't end the wait
        // before this tap's answer arrives.
        ShadowToast.reset();
        tap(a, id);
        waitUntil("toast " + toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String post(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            // setDoOutput makes the connection send the form as a POST body.
            c.setDoOutput(true);
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            // Any failure, including an HTTP error status that makes getInputStream throw, fails
            // the test.
            throw new AssertionError(e);
        }
    }
}
