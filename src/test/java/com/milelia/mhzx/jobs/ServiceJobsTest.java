/*
 * Runs the app against the stub backend in the inherited server field, and every test logs in
 * first. Each test checks the outcome both in the app's views and in the server's tables and call
 * log. The tests cover push registration and notifications, downloading and caching PDFs, and
 * sending files to the document reader or the image gallery. They also cover saving a gallery
 * image, the web page's alert-based commands and file chooser, and photos being compressed before
 * upload. The helpers at the end navigate to screens, build test photos of a chosen size and read
 * image sizes without decoding pixels.
 */
package com.milelia.mhzx.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.milelia.mhzx.AppTest;
import com.milelia.mhzx.R;
import com.milelia.mhzx.activity.DocumentReaderActivity;
import com.milelia.mhzx.activity.FeedbackActivity;
import com.milelia.mhzx.activity.WebViewActivity;
import com.milelia.mhzx.activity.circle.CircleCreateActivity;
import com.milelia.mhzx.activity.course.CatalogActivity;
import com.milelia.mhzx.activity.home.HomeActivity;
import com.milelia.mhzx.activity.login.LoginActivity;
import com.milelia.mhzx.activity.my.MyMessageActivity;
import com.milelia.mhzx.receiver.MyReceiver;
import com.milelia.mhzx.utils.SpUtils;
import com.milelia.mhzx.view.ViewFilesItem;
import com.renvetix.lsxlibrary.activity.GalleryActivity;
import com.renvetix.lsxlibrary.activity.LSXPDFActivity;
import com.renvetix.lsxlibrary.utils.LSXPublicUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.xutils.common.util.MD5;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

/** Push messages, documents, the image viewer, the web page bridge, image uploads. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServiceJobsTest extends AppTest {
    /**
     * The Robolectric application, used for system services, the SpUtils preferences and the
     * directory that test photos are written to.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test so that any code asking for the external storage state finds it
     * mounted.
     */
    @Before
    public void storageMounted() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // as on a phone (Robolectric: removed)
    }

    @Test
    public void pushMessageShowsNotificationThatOpensTheMessage() throws Exception {
        HomeActivity home = login("2021001", "123456");
        // initSDK runs after the first login, so that login sent the default id
        assertEquals("123", server.user("2021001").get("pushId"));
        // This is the registration id the push library holds. The test waits until the app has
        // copied it into SpUtils, and the second login then sends it to the server.
        String regId = JPushInterface.getRegistrationID(app);
        waitUntil("registration id kept", () -> regId.equals(SpUtils.getInstance(app).getClientId()));
        // Logs out through the My tab and its confirm dialog so that a second login happens with
        // the push id already stored.
        tap(home, R.id.home_my_ll);
        home.findViewById(R.id.my_logout_tv).performClick();
        confirm();
        next(home, LoginActivity.class);
        login("2021001", "123456");
        assertEquals(regId, server.user("2021001").get("pushId"));

        // Sends an explicit broadcast to MyReceiver carrying a custom-message JSON with noticeId
        // 1. The notification's title and text must come from that JSON's fields.
        app.sendBroadcast(new Intent().setClassName(app, MyReceiver.class.getName()).putExtra(JPushInterface.EXTRA_MESSAGE,
                "{\"noticeId\":1,\"title\":\"作业已批阅\",\"content\":\"您的作业已批阅，得分90。\"}"));
        idle();
        // Looks the notification up by the fixed id the receiver posts it under.
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0x1234);
        assertEquals("作业已批阅", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("您的作业已批阅，得分90。", n.extras.getString(Notification.EXTRA_TEXT));
        // Starting the activity from the saved intent of the notification's PendingIntent takes
        // the place of the user tapping the notification.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(n.contentIntent).getSavedIntent()).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The page URL is built from noticeId=1 in the pushed JSON plus the token saved at login.
        assertEquals(server.baseUrl() + "/api/notice/message?noticeId=1&token=" + SpUtils.getInstance(app).getToken(), url);
        assertTrue(texts(page.getWindow().getDecorView()).contains("我的消息"));
        assertTrue(get(url).contains("已由陈老师批阅"));
        // Message 1 must be marked read on the server once its page has been requested.
        assertEquals(true, server.table("messages").stream().filter(m -> ((Number) m.get("id")).intValue() == 1)
                .findFirst().get().get("read"));
    }

    @Test
    public void circlePdfIsDownloadedCachedAndShown() {
        HomeActivity home = login("2021001", "123456");
        // Opens the circle tab and finds the post by its text; tapping its attached file item
        // starts the reader.
        View post = circlePost(home, "图书馆自习打卡");
        findFirst(post, ViewFilesItem.class).performClick();
        // The file item opens DocumentReaderActivity, which passes the PDF on to LSXPDFActivity,
        // so two next calls are chained.
        LSXPDFActivity pdf = next(next(home, DocumentReaderActivity.class), LSXPDFActivity.class);
        View screen = pdf.getWindow().getDecorView();
        waitUntil("the PDF shown", () -> texts(screen).stream().anyMatch(t -> t.startsWith("PDF: study-plan.pdf")));
        assertTrue(texts(screen).contains("学习计划.pdf"));
        // The download is cached under the library's file path, in a folder named by the MD5 of
        // the full file URL, with the original file name kept inside it.
        assertTrue(new File(LSXPublicUtils.getFilePath(pdf), MD5.md5(server.baseUrl() + "/files/study-plan.pdf") + "/study-plan.pdf").isFile());
        // opened again: from the cache, not downloaded again
        findFirst(post, ViewFilesItem.class).performClick();
        // Opening the same post file again goes through the same two screens. The server's call
        // log must show the PDF path requested only once.
        pdf = next(next(home, DocumentReaderActivity.class), LSXPDFActivity.class);
        assertTrue(texts(pdf.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("PDF: study-plan.pdf")));
        assertEquals(1, server.calls().stream().filter("/files/study-plan.pdf"::equals).count());
    }

    @Test
    public void courseMaterialsOpenOfficeFilesInTheViewerAndPicturesInTheGallery() {
        RecyclerView materials = courseMaterials(login("2021001", "123456"));
        Activity catalog = (Activity) materials.getContext();
        clickRow(materials, "实验指导书");
        DocumentReaderActivity reader = next(catalog, DocumentReaderActivity.class);
        // A Word file is shown through the Office online viewer, with the file URL appended
        // unencoded after src=.
        assertEquals("https://view.officeapps.live.com/op/view.aspx?src=" + server.baseUrl() + "/files/java-lab-guide.docx",
                shadowOf((WebView) reader.findViewById(R.id.public_webview)).getLastLoadedUrl());
        assertTrue(texts(reader.getWindow().getDecorView()).contains("实验指导书"));
        clickRow(materials, "课程海报");
        GalleryActivity gallery = next(catalog, GalleryActivity.class);
        // A picture goes to the gallery as a one-element list under the bundle key "theme".
        assertEquals(List.of(server.baseUrl() + "/files/java-poster.png"), gallery.getIntent().getBundleExtra("bundle").getStringArrayList("theme"));
    }

    @Test
    public void galleryShowsThePostImagesAndSavesOneToTheAlbum() throws Exception {
        HomeActivity home = login("2021001", "123456");
        RecyclerView grid = findFirst(circlePost(home, "今天的Java课太有意思了"), RecyclerView.class);
        // Tapping the second thumbnail of a two-image post must open the gallery on index 1.
        grid.getChildAt(1).findViewById(R.id.item_circle_grid_img_iv).performClick();
        GalleryActivity gallery = next(home, GalleryActivity.class);
        ViewPager pager = gallery.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        saveShownImage(gallery);
        waitUntil("saved", () -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        // Saved pictures land in the LSXLib folder under the app's external Pictures directory.
        // Exactly one file must be there, byte-identical to the server image.
        File[] saved = new File(gallery.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "LSXLib").listFiles();
        assertEquals(1, saved.length);
        assertArrayEquals(bytes(server.baseUrl() + "/img/c901-2.png"), Files.readAllBytes(saved[0].toPath()));
    }

    @Test
    public void webPageAlertsOpenFilesAndImagesAndClose() {
        WebViewActivity page = messagePage(login("2021001", "123456"));
        WebView web = page.findViewById(R.id.web_view);
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        boolean[] answered = new boolean[1];
        // The lambda runs when the app answers the alert. A one-element array is used because a
        // lambda cannot reassign a captured local, only change its contents.
        JsResult result = new JsResult(r -> answered[0] = true);
        // an image whose file is gone: shown in the gallery, but it cannot be saved
        assertTrue(chrome.onJsAlert(web, web.getUrl(), "image|" + server.baseUrl() + "/uploads/gone.png", result));
        // The app handles the alert itself and answers it before the looper is idled. Prefixes
        // such as image|, file| and close| pick the command, and plain text is shown as a dialog.
        assertTrue(answered[0]);
        idle();
        GalleryActivity gallery = next(page, GalleryActivity.class);
        assertEquals(List.of(server.baseUrl() + "/uploads/gone.png"), gallery.getIntent().getBundleExtra("bundle").getStringArrayList("theme"));
        saveShownImage(gallery);
        waitUntil("not saved", () -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        // Both files carry the same title, so the reader has to be opened anew for each URL. The
        // viewer's text lists name and size, e.g. "PDF: answers.pdf, N bytes", where N is the
        // length of the file fetched from the server.
        for (String name : new String[]{"answers.pdf", "rules.pdf"}) { // both titled "详情"
            chrome.onJsAlert(web, web.getUrl(), "file|" + server.baseUrl() + "/files/" + name, result);
            idle();
            LSXPDFActivity pdf = next(next(page, DocumentReaderActivity.class), LSXPDFActivity.class);
            waitUntil("the PDF " + name, () -> texts(pdf.getWindow().getDecorView()).contains("PDF: " + name + ", " + bytes(server.baseUrl() + "/files/" + name).length + " bytes"));
        }
        // a file the reader cannot show is refused
        chrome.onJsAlert(web, web.getUrl(), "file|" + server.baseUrl() + "/files/answers.zip", result);
        // An unsupported suffix such as .zip still starts the reader, which shows a toast and
        // finishes itself.
        idle();
        DocumentReaderActivity refused = next(page, DocumentReaderActivity.class);
        assertEquals("不支持的文件格式", ShadowToast.getTextOfLatestToast());
        assertTrue(refused.isFinishing());
        // upper-case suffixes: a PDF for the PDF reader, a photo for the gallery
        chrome.onJsAlert(web, web.getUrl(), "file|" + server.baseUrl() + "/files/ANSWERS.PDF", result);
        idle();
        next(next(page, DocumentReaderActivity.class), LSXPDFActivity.class);
        chrome.onJsAlert(web, web.getUrl(), "file|" + server.baseUrl() + "/uploads/PHOTO.JPG", result);
        idle();
        next(page, GalleryActivity.class);
        chrome.onJsAlert(web, web.getUrl(), "请先完成全部题目", result);
        idle();
        // Plain text is shown as an OK dialog and leaves the page open; with close| the text is
        // shown the same way, and pressing OK finishes the page.
        clickDialogOk("请先完成全部题目");
        assertFalse(page.isFinishing());
        chrome.onJsAlert(web, web.getUrl(), "close|提交成功", result);
        idle();
        clickDialogOk("提交成功");
        assertTrue(page.isFinishing());
    }

    @Test
    public void webPageFileChooserGivesACompressedPhotoOrNothing() throws Exception {
        WebViewActivity page = messagePage(login("2021001", "123456"));
        WebView web = page.findViewById(R.id.web_view);
        List<Uri[]> answers = new ArrayList<>();
        // Calls the page's file chooser directly, and the list collects every answer the app
        // gives, in order, including null.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, answers::add, null);
        idle();
        // The source dialog offers 相册, and choosing it starts an ACTION_PICK for result.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册");
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Returns a 3000×2000 PNG as the picked image.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo("page.png", 3000, 2000))));
        waitUntil("the photo given to the page", () -> answers.size() == 1);
        BitmapFactory.Options o = bounds(page.getContentResolver().openInputStream(answers.get(0)[0]));
        assertEquals("image/jpeg", o.outMimeType);
        // The page receives a JPEG halved to 1500 pixels wide, not the original PNG.
        assertEquals(1500, o.outWidth);
        // cancelled: the page gets no file
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, answers::add, null);
        // Cancelling the source dialog must still answer the callback, with null, rather than
        // leave it unanswered.
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_cancel).performClick();
        assertEquals(2, answers.size());
        assertNull(answers.get(1));
    }

    @Test
    public void documentReaderPageOpensPdfsAndThumbnailsForItsScript() throws Exception {
        RecyclerView materials = courseMaterials(login("2021001", "123456"));
        clickRow(materials, "实验指导书");
        DocumentReaderActivity reader = next((Activity) materials.getContext(), DocumentReaderActivity.class);
        // The bridge object is registered under the name JSInterface, and its methods are looked
        // up by name and invoked through reflection, as the page's script would call them.
        // setAccessible lets the test call them even if the bridge class is not public.
        Object js = shadowOf((WebView) reader.findViewById(R.id.public_webview)).getJavascriptInterface("JSInterface");
        Method pdfActivity = js.getClass().getMethod("pdfActivity", String.class, String.class);
        pdfActivity.setAccessible(true);
        // pdfActivity takes a title and a URL, and the PDF screen must show both the file name and
        // that title.
        pdfActivity.invoke(js, "实验报告模板", server.baseUrl() + "/files/lab-report.pdf");
        idle();
        // The bridge starts a new DocumentReaderActivity from the current reader, which then
        // passes the file on to the PDF viewer.
        LSXPDFActivity pdf = next(next(reader, DocumentReaderActivity.class), LSXPDFActivity.class);
        waitUntil("the PDF shown", () -> texts(pdf.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("PDF: lab-report.pdf")));
        assertTrue(texts(pdf.getWindow().getDecorView()).contains("实验报告模板"));
        Method thumbnail = js.getClass().getMethod("thumbnailActivity", String.class);
        thumbnail.setAccessible(true);
        // thumbnailActivity opens the gallery with just that one image URL.
        thumbnail.invoke(js, server.baseUrl() + "/img/lab.png");
        idle();
        assertEquals(List.of(server.baseUrl() + "/img/lab.png"),
                next(reader, GalleryActivity.class).getIntent().getBundleExtra("bundle").getStringArrayList("theme"));
    }

    @Test
    public void feedbackPhotosAreCompressedUploadedAndSentAsAList() throws Exception {
        HomeActivity home = login("2021001", "123456");
        tap(home, R.id.home_my_ll);
        home.findViewById(R.id.my_feedback_ll).performClick();
        FeedbackActivity feedback = next(home, FeedbackActivity.class);
        // Picks two photos: the 3000×2000 one must upload as 1500×1000, while the 1200×3000 one
        // must upload unchanged.
        pickPhotos(feedback, feedback.findViewById(R.id.feedback_picture_rlv), photo("a.png", 3000, 2000).getPath(), photo("b.png", 1200, 3000).getPath());
        type(feedback, R.id.feedback_tel_et, "13800000000");
        type(feedback, R.id.feedback_email_et, "zhangsan@example.com");
        // no text yet: the photos go up, then the form is refused; the second submit sends only its own uploads
        feedback.findViewById(R.id.feedback_commit_tv).performClick();
        // Waiting for the feedback_hint toast makes sure the first submit has finished before the
        // text is typed.
        waitUntil("refused", () -> feedback.getString(R.string.feedback_hint).equals(ShadowToast.getTextOfLatestToast()));
        type(feedback, R.id.feedback_et, "上传图片后希望能预览");
        feedback.findViewById(R.id.feedback_commit_tv).performClick();
        waitUntil("feedback sent", () -> feedback.isFinishing());
        // The last feedback row's picture field is a comma-separated URL list. A count of two
        // shows that the uploads from the first, refused submit were not added.
        String[] urls = String.valueOf(server.table("feedback").get(server.table("feedback").size() - 1).get("picture")).split(",");
        assertEquals(2, urls.length);
        assertUploadedJpeg(urls[0], 1500, 1000);
        assertUploadedJpeg(urls[1], 1200, 3000);
    }

    @Test
    public void circlePhotosAreUploadedAndSentAsJson() throws Exception {
        HomeActivity home = login("2021001", "123456");
        tap(home, R.id.home_circle_ll);
        home.findViewById(R.id.circle_add_iv).performClick();
        CircleCreateActivity create = next(home, CircleCreateActivity.class);
        // camera shots held upside down and turned right: the upload is turned upright
        File upsideDown = photo("c.jpg", 800, 600), turned = photo("d.jpg", 640, 480);
        // Only the EXIF tag changes; the pixels stay 800×600 and 640×480.
        setOrientation(upsideDown, ExifInterface.ORIENTATION_ROTATE_180);
        setOrientation(turned, ExifInterface.ORIENTATION_ROTATE_90);
        pickPhotos(create, create.findViewById(R.id.circle_create_rlv), upsideDown.getPath(), turned.getPath());
        type(create, R.id.circle_create_et, "社团活动照片");
        create.findViewById(R.id.circle_create_done_tv).performClick();
        waitUntil("post sent", () -> create.isFinishing());
        // The server keeps the post's images as a list of name/url maps, hence the unchecked cast.
        List<Map<String, Object>> images = (List<Map<String, Object>>) entry("circle", "社团活动照片").get("images");
        assertEquals(2, images.size());
        assertTrue(String.valueOf(images.get(0).get("name")).endsWith(".jpg"));
        assertUploadedJpeg((String) images.get(0).get("url"), 800, 600);
        // A 90° turn swaps the sides, so 640×480 becomes 480×640, while the 180° turn keeps
        // 800×600.
        assertUploadedJpeg((String) images.get(1).get("url"), 480, 640);
    }

    // ---------------------------------------------------------------- helpers

    /** The circle tab's post whose texts contain text. */
    private static View circlePost(HomeActivity home, String text) {
        tap(home, R.id.home_circle_ll);
        return row(home.findViewById(R.id.circle_rlv), text);
    }

    /** Course tab → Java程序设计 → 开始学习 → the catalog's material list. */
    private static RecyclerView courseMaterials(HomeActivity home) {
        // Reuses the course test helpers to reach the catalog, then switches to its resource tab.
        CatalogActivity catalog = CourseJobsTest.openCatalog(CourseJobsTest.openStudying(home, "Java程序设计"));
        tap(catalog, R.id.catalog_resource_rl);
        return catalog.findViewById(R.id.course_resource_rlv);
    }

    /** Learn tab → messages → the first message's page. */
    private static WebViewActivity messagePage(HomeActivity home) {
        home.findViewById(R.id.learn_message_iv).performClick();
        MyMessageActivity messages = next(home, MyMessageActivity.class);
        // Relies on the server's data holding a message titled 作业已批阅.
        clickRow(messages.findViewById(R.id.message_rlv), "作业已批阅");
        return next(messages, WebViewActivity.class);
    }

    /** Long-presses the shown picture and taps "保存到本地". */
    private static void saveShownImage(GalleryActivity gallery) {
        ViewPager pager = gallery.findViewById(R.id.view_pager);
        View page = null;
        // A ViewPager also keeps neighbouring pages as children, so the page on screen is the
        // child whose left edge equals the current scroll offset. If none matches, page stays null
        // and the next lines fail.
        for (int i = 0; i < pager.getChildCount(); i++) if (pager.getChildAt(i).getLeft() == pager.getScrollX()) page = pager.getChildAt(i);
        long t = SystemClock.uptimeMillis();
        // Only a down event is sent. Advancing the main looper by two seconds then lets the
        // long-press fire, which opens the save dialog.
        page.findViewById(R.id.thumb).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存到本地");
    }

    /** The upload answers at url with a JPEG of the given size, and the server keeps it. */
    private static void assertUploadedJpeg(String url, int width, int height) throws Exception {
        // The URL doubles as the failure message, so a wrong host or path shows up in the report.
        assertTrue(url, url.startsWith(server.baseUrl() + "/uploads/"));
        // Downloads the upload again to check what the server actually stored.
        BitmapFactory.Options o = bounds(new ByteArrayInputStream(bytes(url)));
        assertEquals("image/jpeg", o.outMimeType);
        assertEquals(width + "x" + height, o.outWidth + "x" + o.outHeight);
    }

    /**
     * Reads only the header: with inJustDecodeBounds set, decodeStream fills outWidth, outHeight
     * and outMimeType without returning a bitmap, and try closes the stream afterwards.
     */
    private static BitmapFactory.Options bounds(InputStream in) throws Exception {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        try (in) {
            BitmapFactory.decodeStream(in, null, o);
        }
        return o;
    }

    /** A one-colour photo of the given size in the app's files (JPEG for .jpg, else PNG). */
    private File photo(String name, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The colour is derived from the size, so photos of different sizes differ in content; for
        // example, 3000×2000 gives rgb(184, 208, 120).
        new Canvas(bitmap).drawColor(Color.rgb(width % 256, height % 256, 120));
        File f = new File(app.getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Quality 100 keeps the JPEG near lossless, and PNG ignores the quality value.
            bitmap.compress(name.endsWith(".jpg") ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /**
     * Rewrites the orientation tag in place. This is only meaningful for JPEG files, such as those
     * photo writes for .jpg names.
     */
    private static void setOrientation(File jpeg, int orientation) throws Exception {
        ExifInterface exif = new ExifInterface(jpeg.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
        exif.saveAttributes();
    }

    private static void clickText(View root, String text) {
        // Searches the whole tree and clicks every TextView whose text equals text, rather than
        // stopping at the first match.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) clickText(((ViewGroup) root).getChildAt(i), text);
        }
    }

    private static void clickDialogOk(String message) {
        // The latest dialog must be an AlertDialog showing message, and its positive button is
        // pressed through the shared click helper.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(message));
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
