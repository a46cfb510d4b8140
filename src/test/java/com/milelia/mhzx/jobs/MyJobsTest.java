/*
 * Exercises the My tab, its sub-screens and the title bars of the other home tabs against the test
 * server. Most tests log in as ME through myTab, which blanks the cached name and waits until the
 * tab's refresh fills it in again, so each test starts from a profile rewritten by the server.
 * Edits go through ChangeInfoActivity with change and saveWithCode, and each outcome is awaited as
 * a toast. Results are then checked both on screen and in the server's user record through user.
 * For the avatar, photo writes a JPEG, file maps the Uris the app hands out, and crop plays the
 * cropping activity: it writes a centred square and delivers the result.
 */
package com.milelia.mhzx.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.milelia.mhzx.AppTest;
import com.milelia.mhzx.R;
import com.milelia.mhzx.activity.FeedbackActivity;
import com.milelia.mhzx.activity.WebViewActivity;
import com.milelia.mhzx.activity.home.HomeActivity;
import com.milelia.mhzx.activity.my.ChangeInfoActivity;
import com.milelia.mhzx.activity.my.ContactActivity;
import com.milelia.mhzx.activity.my.MyInformationActivity;
import com.milelia.mhzx.activity.my.MyIntegralActivity;
import com.milelia.mhzx.utils.PublicUtils;
import com.milelia.mhzx.utils.SpUtils;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** The My tab (profile, avatar, personal info, WeChat, mobile, e-mail, feedback, cache, points) and the home tabs' title bars. */
public class MyJobsTest extends AppTest {
    /**
     * Tests that only read data use other accounts, so the changes made here do not affect what
     * those tests expect.
     */
    private static final String ME = "2021003"; // the account whose profile these tests change

    /** Logs in, taps "我的" in the bottom bar and waits for the tab's profile refresh (it rewrites the stored profile that saves send). */
    private static HomeActivity myTab(String account) {
        // Every account used here has the same password.
        HomeActivity home = login(account, "123456");
        // Blanking the name gives the wait below something to detect. Without it, a cached name
        // would end the wait before the refresh arrived.
        SpUtils.getInstance(home).setName(""); // shown again by the refresh
        tap(home, R.id.home_my_ll);
        waitUntil("the profile refresh", () -> !text(home, R.id.my_name_tv).isEmpty());
        return home;
    }

    /** Waits for a new toast with this text. */
    private static void toast(String expected) {
        // On a time-out, the failure message is given the latest toast text to show what appeared
        // instead.
        try {
            waitUntil("toast " + expected, () -> expected.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ", latest: " + ShadowToast.getTextOfLatestToast());
        }
        // Clearing afterwards means a later call expecting the same text must wait for a new
        // toast.
        ShadowToast.reset();
    }

    /**
     * Reads a field from ME's record on the test server.
     */
    private static Object user(String key) {
        return server.user(ME).get(key);
    }

    /** Opens ChangeInfoActivity from a row, types a value and saves it. */
    private static ChangeInfoActivity change(Activity from, int row, String value) {
        // Taps the row, then requires that it opened ChangeInfoActivity.
        tap(from, row);
        ChangeInfoActivity change = next(from, ChangeInfoActivity.class);
        type(change, R.id.change_info_et, value);
        tap(change, R.id.change_info_save_tv);
        return change;
    }

    /** Saves with a code one digit off the one sent (refused), then with the code sent (bound). */
    private static void saveWithCode(ChangeInfoActivity change, int field, String code, String refused, String bound) {
        // Swaps the first digit, turning 9 into 0 and any other digit into 9, so the wrong code
        // always differs. For example, 482913 becomes 982913 and 912345 becomes 012345.
        type(change, field, (code.charAt(0) == '9' ? "0" : "9") + code.substring(1));
        tap(change, R.id.change_info_save_tv);
        toast(refused);
        type(change, field, code);
        tap(change, R.id.change_info_save_tv);
        toast(bound);
    }

    /** Taps camera or gallery in the ChoosePicDialog now shown. */
    private static void choosePic(int item) {
        // The item ids are the camera or gallery text views in the dialog the avatar tap showed.
        click(ShadowDialog.getLatestDialog().findViewById(item));
    }

    /** A JPEG photo of w x h pixels in the phone's camera folder. */
    private static String photo(String name, int w, int h) throws Exception {
        // The photo is placed under DCIM/Camera in external storage.
        return photo(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/" + name), w, h);
    }

    private static String photo(File f, int w, int h) throws Exception {
        // Creates the folders first, as FileOutputStream does not create missing parent
        // directories.
        f.getParentFile().mkdirs();
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // A solid colour at JPEG quality 90 is enough, because only the decoded size is checked
        // later.
        b.eraseColor(Color.rgb(30, 120, 200));
        try (OutputStream os = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        return f.getAbsolutePath();
    }

    /** The file behind a file Uri or one of the app's FileProvider Uris (external-path "external"). */
    private static File file(Uri u) {
        // A content Uri's path must begin with /external/, and the remainder is resolved under
        // external storage. For example, /external/DCIM/Camera/a.jpg maps to DCIM/Camera/a.jpg
        // there.
        return "file".equals(u.getScheme()) ? new File(u.getPath())
                : new File(Environment.getExternalStorageDirectory(), u.getPath().substring("/external/".length()));
    }

    /** Does what UCropActivity does for the crop MyFragment started: a centred square, no larger than the max size, into the output Uri. */
    private static void crop(Activity home) throws Exception {
        // The next activity started for a result must be the crop activity.
        Intent ucrop = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals("com.yalantis.ucrop.UCropActivity", ucrop.getComponent().getClassName());
        Uri in = ucrop.getParcelableExtra(UCrop.EXTRA_INPUT_URI), out = ucrop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Bitmap src = BitmapFactory.decodeFile(file(in).getPath());
        // The crop takes the shorter side and is capped by the requested max width. For an 800 x
        // 600 photo, side is 600, the cut starts at (100, 0), and a max of 300 scales it to 300 x
        // 300. Without the extra, the square keeps its full side.
        int side = Math.min(src.getWidth(), src.getHeight()), size = Math.min(side, ucrop.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, side));
        Bitmap square = Bitmap.createScaledBitmap(Bitmap.createBitmap(src, (src.getWidth() - side) / 2,
                (src.getHeight() - side) / 2, side, side), size, size, true);
        try (OutputStream os = new FileOutputStream(file(out))) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        // The result carries the output Uri, an aspect ratio of 1 and the square's size, just as
        // the cropper would report them.
        shadowOf(home).receiveResult(ucrop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out)
                .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, 1f).putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, size)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, size));
        // Lets the app handle the result and start the upload on the main looper.
        idle();
    }

    /** Waits until the server holds a new avatar for ME, checks it is the 300 x 300 crop and that the app keeps it. */
    private static void assertNewAvatar(HomeActivity home, String old) throws Exception {
        // Waits until the stored avatar differs from the one read before the tap, which shows the
        // upload's reply has been saved.
        waitUntil("avatar saved", () -> !old.equals(SpUtils.getInstance(home).getAvatar()));
        String url = (String) user("avatar");
        assertEquals(url, SpUtils.getInstance(home).getAvatar());
        // The avatar URL is fetched, and the image must be 300 x 300, the capped square that crop
        // produced.
        try (InputStream is = new URL(url).openStream()) {
            Bitmap b = BitmapFactory.decodeStream(is);
            assertEquals(300, b.getWidth());
            assertEquals(300, b.getHeight());
        }
    }

    /**
     * Collects NumberPickers depth first, in child order, so the wheels come out left to right as
     * laid out.
     */
    private static List<NumberPicker> pickers(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) pickers(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** Turns the three wheels of the area picker as a user does, then taps OK. */
    private static void pickArea(int... index) {
        waitUntil("area picker", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = pickers(d.getWindow().getDecorView(), new ArrayList<>());
        // Exactly the first three wheels found are turned, so three indexes must be passed.
        for (int i = 0; i < 3; i++) {
            NumberPicker p = wheels.get(i);
            int old = p.getValue();
            // setValue does not notify the change listener, so it is called by hand with the old
            // and new values. This lets later wheels refill from the earlier choice.
            p.setValue(index[i]);
            if (shadowOf(p).getOnValueChangeListener() != null) shadowOf(p).getOnValueChangeListener().onValueChange(p, old, index[i]);
        }
        // OK is tapped only after all three wheels are set, so the area saved is the final choice.
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void profileSummaryIsRefreshedFromServer() {
        HomeActivity home = login("2021001", "123456");
        // The name written here is what the tab shows until the server's answer replaces it.
        SpUtils.getInstance(home).setName("旧名字"); // a stale cache: the tab shows it first, then the server's
        tap(home, R.id.home_my_ll);
        waitUntil("name from server", () -> text(home, R.id.my_name_tv).equals("张三"));
        assertEquals("2021001", text(home, R.id.my_number_tv));
        assertEquals("计算机学院", text(home, R.id.my_college_tv));
        assertEquals(PublicUtils.getVersionName(home), text(home, R.id.my_version_tv));

        // The stale name is put back so that returning to the tab must refresh it again.
        SpUtils.getInstance(home).setName("旧名字");
        tap(home, R.id.home_learn_ll);
        tap(home, R.id.home_my_ll); // shown again: asks the server again
        waitUntil("name from server again", () -> text(home, R.id.my_name_tv).equals("张三"));
    }

    @Test
    public void homeTabsShowNoBackButton() {
        HomeActivity home = login("2021001", "123456");
        // Pairs each home tab's button with its title bar.
        for (int[] tab : new int[][]{{R.id.home_course_ll, R.id.course_fragment_title}, {R.id.home_circle_ll, R.id.circle_title}}) {
            tap(home, tab[0]);
            View title = home.findViewById(tab[1]);
            assertTrue(title.isShown());
            // The title bar's first ImageView is the back button, which must be hidden on home
            // tabs.
            assertFalse(findFirst(title, ImageView.class).isShown());
        }
        tap(home, R.id.home_my_ll); // the My tab has no title bar
        // Switching to a tab without a title bar must leave the home screen running.
        assertFalse(home.isFinishing());
    }

    @Test
    public void avatarFromGalleryIsCroppedAndUploaded() throws Exception {
        HomeActivity home = myTab(ME);
        String old = SpUtils.getInstance(home).getAvatar();
        tap(home, R.id.my_avatar_iv);
        choosePic(R.id.choose_picture_gallery_tv);
        // Hands an 800 x 600 photo back as the gallery pick. crop then turns it into the square
        // that is uploaded.
        pickPhotos(home, photo("gallery.jpg", 800, 600));
        crop(home);
        assertNewAvatar(home, old);
    }

    @Test
    public void avatarFromCameraIsCroppedAndUploaded() throws Exception {
        HomeActivity home = myTab(ME);
        String old = SpUtils.getInstance(home).getAvatar();
        tap(home, R.id.my_avatar_iv);
        choosePic(R.id.choose_picture_camera_tv);
        // Choosing the camera must start an image-capture intent for a result.
        ShadowActivity.IntentForResult camera = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The photo is written to the Uri named in EXTRA_OUTPUT, after which the camera's result
        // comes back without data.
        photo(file(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)), 480, 640); // the camera writes where it is asked to
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // Lets the app react to the camera result, which starts the crop that crop reads next.
        idle();
        crop(home);
        assertNewAvatar(home, old);
    }

    @Test
    public void personalInfoSexAddressIntroAndDetailedAddress() {
        HomeActivity home = myTab(ME);
        tap(home, R.id.my_information_ll);
        MyInformationActivity info = next(home, MyInformationActivity.class);
        assertEquals("王五", text(info, R.id.my_information_name_tv));

        tap(info, R.id.my_information_sex_ll);
        // Taps the female option in the latest dialog, which is the sex picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_sex_female_tv).performClick();
        waitUntil("sex saved", () -> text(info, R.id.my_information_sex_tv).equals("女"));
        assertEquals("女", user("gender"));

        tap(info, R.id.my_information_current_address_ll);
        pickArea(1, 1, 0); // 广东省 深圳市 南山区
        waitUntil("address saved", () -> text(info, R.id.my_information_current_address_tv).equals("广东省-深圳市-南山区"));
        // The server stores the chosen area as the three numeric codes of province, city and
        // region.
        assertEquals(List.of(440000L, 440300L, 440305L), List.of(user("province"), user("city"), user("region")));
        tap(info, R.id.my_information_current_address_ll);
        pickArea(2, 0, 0); // 澳门 has no districts
        waitUntil("address saved", () -> text(info, R.id.my_information_current_address_tv).equals("澳门特别行政区-澳门"));
        // An area without districts stores 0 as its region.
        assertEquals(0L, user("region"));

        // An empty value is refused with a prompt. The same screen then saves the real text.
        ChangeInfoActivity change = change(info, R.id.my_information_introduce_ll, "");
        toast("请输入个人简介");
        type(change, R.id.change_info_et, "喜欢跑步和读书");
        tap(change, R.id.change_info_save_tv);
        toast("保存成功");
        // Returning the result updates the row on the info screen.
        giveBack(info, change);
        assertEquals("喜欢跑步和读书", text(info, R.id.my_information_introduce_tv));
        change = change(info, R.id.my_information_details_address_ll, "学院路8号");
        giveBack(info, change);
        assertEquals("学院路8号", text(info, R.id.my_information_details_address_tv));
        assertEquals(List.of("喜欢跑步和读书", "学院路8号", "女"), List.of(user("intro"), user("address"), user("gender")));
    }

    @Test
    public void weChatIdIsChanged() {
        HomeActivity home = myTab(ME);
        tap(home, R.id.my_contact_ll);
        ContactActivity contact = next(home, ContactActivity.class);
        ChangeInfoActivity change = change(contact, R.id.contact_wechat_ll, "");
        toast("请输入微信号");
        // The screen stays open after the empty value is refused, so the real id is typed into it.
        type(change, R.id.change_info_et, "wangwu_2024");
        tap(change, R.id.change_info_save_tv);
        toast("保存成功");
        giveBack(contact, change);
        assertEquals("wangwu_2024", text(contact, R.id.contact_wechat_tv));
        assertEquals("wangwu_2024", user("weChat"));
    }

    @Test
    public void mobileIsBoundWithImageCaptchaAndSmsCode() throws Exception {
        HomeActivity home = myTab(ME);
        tap(home, R.id.my_contact_ll);
        ContactActivity contact = next(home, ContactActivity.class);
        tap(contact, R.id.contact_mobile_ll);
        ChangeInfoActivity change = next(contact, ChangeInfoActivity.class);
        // The screen opens with the number currently bound on the server.
        assertEquals(user("mobile"), text(change, R.id.change_info_mobile_et)); // the number bound now
        // Waits for the picture captcha to load, because the sign read next is set only once it
        // arrives.
        captcha(change.findViewById(R.id.change_info_img_code_iv), null); // the picture, so its sign, has come
        Field sign = ChangeInfoActivity.class.getDeclaredField("imgCodeSign"); // names the picture shown
        sign.setAccessible(true);
        String mobile = "13912345678";
        type(change, R.id.change_info_mobile_et, mobile);
        tap(change, R.id.change_info_get_code_tv);
        // Asking for an SMS code without the picture's code is refused.
        toast("请输入图形验证码");
        // The server gives the code for the sign of the picture shown, so the typed code matches
        // that picture.
        type(change, R.id.change_info_img_code_et, server.captchaCode((String) sign.get(change))); // what the picture shows
        tap(change, R.id.change_info_get_code_tv);
        toast("验证码已发送");
        // The SMS code is read from the server's last code for this number.
        saveWithCode(change, R.id.change_info_mobile_code_et, server.lastMobileCode(mobile), "短信验证码错误", "手机号绑定成功");
        giveBack(contact, change);
        assertEquals(mobile, text(contact, R.id.contact_mobile_tv));
        assertEquals(mobile, user("mobile"));
    }

    @Test
    public void emailIsBound() {
        HomeActivity home = myTab(ME);
        tap(home, R.id.my_contact_ll);
        ContactActivity contact = next(home, ContactActivity.class);
        ChangeInfoActivity change = change(contact, R.id.contact_email_ll, "");
        toast("请输入邮箱");
        String email = "wangwu@school.example";
        type(change, R.id.change_info_et, email);
        tap(change, R.id.change_info_save_tv);
        // An e-mail cannot be saved without a code, so the code is requested next.
        toast("请输入验证码");
        tap(change, R.id.change_info_email_get_code_tv);
        toast("验证码已发送至邮箱");
        // The e-mail code is read from the server's last code sent to this address.
        saveWithCode(change, R.id.change_info_email_code_et, server.lastEmailCode(email), "邮箱验证码错误", "邮箱绑定成功");
        giveBack(contact, change);
        assertEquals(email, text(contact, R.id.contact_email_tv));
        assertEquals(email, user("email"));
    }

    @Test
    public void feedbackWithPhotosIsSent() throws Exception {
        HomeActivity home = myTab(ME);
        tap(home, R.id.my_feedback_ll);
        FeedbackActivity feedback = next(home, FeedbackActivity.class);
        tap(feedback, R.id.feedback_commit_tv);
        // Submitting with no description is refused first.
        toast("请描述您遇到的问题或建议（最多500字）");
        type(feedback, R.id.feedback_et, "课程视频偶尔卡顿");
        type(feedback, R.id.feedback_tel_et, "13800000003");
        type(feedback, R.id.feedback_email_et, "wangwu");
        tap(feedback, R.id.feedback_commit_tv);
        // An address without @ is refused.
        toast("请输入正确的邮箱地址");
        ShadowToast.reset();
        type(feedback, R.id.feedback_email_et, "wang|wu@example.com");
        tap(feedback, R.id.feedback_commit_tv);
        toast("请输入正确的邮箱地址");
        // The check accepts an underscore and a plus sign, while the earlier address with a pipe
        // was refused.
        assertTrue(PublicUtils.isEmail("wang_wu+news@example.com")); // what the check lets through
        type(feedback, R.id.feedback_email_et, "wangwu@example.com");
        // The counter shows the eight characters of the description out of 500.
        assertEquals("8/500", text(feedback, R.id.feedback_max_tv));

        RecyclerView grid = feedback.findViewById(R.id.feedback_picture_rlv);
        // Picks two photos, one landscape and one portrait, into the feedback grid.
        pickPhotos(feedback, grid, photo("fb1.jpg", 640, 480), photo("fb2.jpg", 480, 640));
        // The adapter counts the picked photos plus one cell for adding more.
        assertEquals(3, grid.getAdapter().getItemCount()); // two photos and the add cell
        // Choosing the suggestion type is what makes the stored type "2".
        tap(feedback, R.id.feedback_suggest_ll);
        tap(feedback, R.id.feedback_commit_tv);
        toast("提交成功，感谢您的反馈");
        assertTrue(feedback.isFinishing());
        List<Map<String, Object>> all = server.table("feedback");
        // The last row of the feedback table is the one just sent.
        Map<String, Object> sent = all.get(all.size() - 1);
        assertEquals(List.of("2", "课程视频偶尔卡顿", "13800000003", "wangwu@example.com"),
                List.of(sent.get("type"), sent.get("content"), sent.get("mobile"), sent.get("email")));
        // The photos are stored as comma-separated URLs, and each one must download as an image.
        String[] pictures = ((String) sent.get("picture")).split(",");
        assertEquals(2, pictures.length);
        for (String p : pictures) {
            try (InputStream is = new URL(p).openStream()) {
                assertTrue(BitmapFactory.decodeStream(is).getWidth() > 0);
            }
        }
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        HomeActivity home = myTab("2021001");
        // Plants a file in the image cache folder inside the app's cache directory.
        File images = new File(home.getCacheDir(), "image_manager_disk_cache"), image = new File(images, "avatar.0");
        images.mkdirs();
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        tap(home, R.id.my_clear_cache_ll);
        // The toast is read right after the tap, with no wait, so clearing finishes within the
        // tap.
        assertEquals("缓存已清理", ShadowToast.getTextOfLatestToast());
        // Both the file and its folder must be gone.
        assertFalse(image.exists() || images.exists());
    }

    @Test
    public void pointsListTotalAndRule() throws Exception {
        HomeActivity home = myTab("2021001");
        // The login point is recorded as today's date in the account's loginDates. The list below
        // then includes it.
        waitUntil("today's login point", () -> ((List<?>) server.user("2021001").get("loginDates")).contains(LocalDate.now().toString()));
        tap(home, R.id.my_integral_ll);
        MyIntegralActivity points = next(home, MyIntegralActivity.class);
        List<Map<String, Object>> mine = new ArrayList<>();
        // The rows with userId 1 are the ones this account's list is expected to show.
        for (Map<String, Object> p : server.table("points")) if (((Number) p.get("userId")).longValue() == 1) mine.add(p);
        // Sorting by addTime, then by id, puts the newest row last. The string comparison relies
        // on every addTime having the same format.
        mine.sort(Comparator.comparing((Map<String, Object> p) -> (String) p.get("addTime")).thenComparingLong(p -> ((Number) p.get("id")).longValue()));
        long rows = mine.size(), total = mine.stream().mapToLong(p -> ((Number) p.get("score")).longValue()).sum();
        Map<String, Object> newest = mine.get(mine.size() - 1);
        // More than ten rows means the list has to load beyond its first page.
        assertTrue(rows > 10); // more than one page
        RecyclerView list = points.findViewById(R.id.my_integral_rlv);
        View page = points.findViewById(R.id.my_integral_nsv);
        waitUntil("all points rows", () -> {
            // The page is laid out at a phone size on each poll, so rows added since the last poll
            // get measured. The wait ends once the adapter holds every row.
            layout(page, 1080, 1920);
            return list.getAdapter().getItemCount() == rows;
        });
        assertEquals(String.valueOf(total), text(points, R.id.my_integral_count_tv));
        // The first row shown is the newest, with its event name, time and score with a plus sign.
        assertTrue(texts(list.getChildAt(0)).containsAll(List.of(newest.get("evName"), newest.get("addTime"), "+" + newest.get("score"))));

        tap(points, R.id.my_integral_rule_tv);
        WebViewActivity rule = next(points, WebViewActivity.class);
        // The rule page is the point entry of the single-page API, opened with the stored token.
        String url = server.baseUrl() + "/api/single?key=point&token=" + SpUtils.getInstance(home).getToken();
        assertEquals(url, url(rule));
        assertTrue(texts(rule.getWindow().getDecorView()).contains("积分规则"));
        // The page itself must hold the daily login rule, checked by fetching it directly.
        assertTrue(get(url).contains("每日登录 +1 积分"));
    }
}
