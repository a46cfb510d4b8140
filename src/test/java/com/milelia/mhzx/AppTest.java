package com.milelia.mhzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.foamtrace.photopicker.PhotoPickerActivity;
import com.milelia.mhzx.activity.ChooseSchoolActivity;
import com.milelia.mhzx.activity.WelcomeActivity;
import com.milelia.mhzx.activity.home.HomeActivity;
import com.milelia.mhzx.activity.login.LoginActivity;
import com.milelia.mhzx.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import stubserver.StubServer;

/** Runs the app as a user does: from WelcomeActivity, against the server replacement in stubs/server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {
    protected static final StubServer server = startServer();

    private static StubServer startServer() {
        StubServer s = StubServer.start(0);
        System.setProperty("mhzx.service.url", s.baseUrl());
        return s;
    }

    @Before
    public void resetApp() throws Exception {
        server.reset();
        GKConstant.IS_RESET_PASSWORD = 0; // process state that a forced password change leaves behind
        // SpUtils keeps the SharedPreferences of the first Application in a static field.
        Field f = SpUtils.class.getDeclaredField("sharedPreferencesUtil");
        f.setAccessible(true);
        f.set(null, null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE);
    }

    @Before
    public void resetPreferences() throws Exception {
        // SpUtils also keeps the last test's SharedPreferences and editor in static fields (else the next test starts logged in).
        for (String name : new String[]{"saveInfo", "saveEditor"}) {
            Field f = SpUtils.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    @Before
    public void phoneLikeStorage() throws Exception {
        // As on a phone, the app's external files lie under the external storage root (FileProvider's
        // external-path); FileProvider keeps the roots of the first test's temporary folders in a static cache.
        java.io.File files = RuntimeEnvironment.getApplication().getExternalFilesDir(null); // <root>/Android/data/<pkg>/files
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
                files.getParentFile().getParentFile().getParentFile().getParentFile().toPath());
        Field f = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        f.setAccessible(true);
        ((java.util.Map<?, ?>) f.get(null)).clear();
    }

    /**
     * Takes the windows a test leaves open off the screen. Their screens' countdown threads go on setting
     * texts for up to two minutes, and a window laid out while the next test's Robolectric is set up fails it.
     */
    @After
    public void closeWindows() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) windows.removeView(windows.getRootView(name), true);
    }

    /** Idles the main looper until the condition holds (network callbacks arrive on it). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the next activity that {@code from} starts, checks its class and starts it. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return open(from, type).get();
    }

    /** Like next(), but keeps the controller (to take the screen through pause/stop/destroy). */
    public static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
        Intent[] intent = new Intent[1];
        waitUntil(type.getSimpleName() + " started", () -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        return start(intent[0], type);
    }

    /** Waits for the next activity that {@code from} started for a result, checks its class and starts it. */
    public static <T extends Activity> T started(Activity from, Class<T> type) {
        ShadowActivity.IntentForResult[] r = new ShadowActivity.IntentForResult[1];
        waitUntil(type.getSimpleName() + " started for a result", () -> (r[0] = shadowOf(from).getNextStartedActivityForResult()) != null);
        return start(r[0].intent, type).get();
    }

    private static <T extends Activity> ActivityController<T> start(Intent intent, Class<T> type) {
        assertNotNull(intent.getComponent());
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Once {@code child} finishes, hands its result back to {@code from}, which started it for a result. */
    public static void giveBack(Activity from, Activity child) {
        waitUntil(child.getClass().getSimpleName() + " finished", child::isFinishing);
        shadowOf(from).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** The app's start: the splash, then the login screen (no one logged in). */
    public static LoginActivity openApp() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        return next(welcome, LoginActivity.class);
    }

    /** Chooses a school from the A–Z list the server sends, as the user does on the login screen. */
    public static void chooseSchool(LoginActivity login, String schoolName) {
        login.findViewById(R.id.login_choose_unit_ll).performClick();
        ChooseSchoolActivity choose = next(login, ChooseSchoolActivity.class);
        RecyclerView list = findFirst(choose.getWindow().getDecorView(), RecyclerView.class);
        clickRow(list, schoolName);
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent,
                shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        idle();
    }

    /** Logs in with a seeded account of 示范大学 from the app's start and returns the home screen. */
    public static HomeActivity login(String account, String password) {
        return login("示范大学", account, password);
    }

    /** Logs in with a seeded account of the school from the app's start and returns the home screen. */
    public static HomeActivity login(String school, String account, String password) {
        LoginActivity login = openApp();
        chooseSchool(login, school);
        type(login, R.id.login_account_et, account);
        type(login, R.id.login_password_et, password);
        if (!login.findViewById(R.id.read_agreement_ll).isSelected()) login.findViewById(R.id.read_agreement_ll).performClick();
        login.findViewById(R.id.login_tv).performClick();
        return next(login, HomeActivity.class);
    }

    /** Clicks the first row of a list whose texts contain {@code text}, once the list shows it. */
    public static void clickRow(ViewGroup list, String text) {
        View row = row(list, text);
        // A row's listener may sit on the child that fills it, where the user's tap lands.
        View target = row;
        while (!target.hasOnClickListeners() && target instanceof ViewGroup && ((ViewGroup) target).getChildCount() > 0) {
            target = ((ViewGroup) target).getChildAt(0);
        }
        click(target.hasOnClickListeners() ? target : row);
    }

    /** The first row of a list whose texts contain {@code text}, once the list shows it (laid out 1080 x 20000 px). */
    public static View row(ViewGroup list, String text) {
        return row(list, text, 20000);
    }

    /** The first row of a list whose texts contain {@code text}, once the list, laid out 1080 x height px, shows it. */
    public static View row(ViewGroup list, String text, int height) {
        View[] row = new View[1];
        waitUntil("a row with " + text, () -> {
            layout(list, 1080, height);
            for (int i = 0; i < list.getChildCount() && row[0] == null; i++) {
                if (texts(list.getChildAt(i)).toString().contains(text)) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** Taps the innermost view under v that has a click listener and shows the text; false if there is none. */
    public static boolean tap(View v, String text) {
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (tap(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        if (!v.hasOnClickListeners() || !texts(v).toString().contains(text)) return false;
        click(v);
        return true;
    }

    /** Taps the screen's view with this id. */
    public static void tap(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Taps the view and idles the main looper. */
    public static void click(View v) {
        v.performClick();
        idle();
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the positive button of the latest alert dialog. */
    public static void confirm() {
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Measures and lays out the view at exactly width x height px. */
    public static void layout(View v, int width, int height) {
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, width, height);
    }

    /** Lays the screen out at width x height px, as a frame does, and idles (lists fire their scroll listeners). */
    public static void layout(Activity a, int width, int height) {
        layout(a.getWindow().getDecorView(), width, height);
        idle();
    }

    /** Lays the screen out at the display's size, as a frame does, and idles. */
    public static void layout(Activity a) {
        layout(a, a.getResources().getDisplayMetrics().widthPixels, a.getResources().getDisplayMetrics().heightPixels);
    }

    /** The text of the TextView with this id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the screen's TextView with this id. */
    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Types the text into the screen's field with this id. */
    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The URL the screen's WebView was given. */
    public static String url(Activity a) {
        return shadowOf(findFirst(a.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
    }

    /** Waits until the picture shows a captcha image (120 px wide, unlike the placeholder) other than {@code before}. */
    public static Drawable captcha(ImageView picture, Drawable before) {
        waitUntil("a captcha picture", () -> picture.getDrawable() != before
                && ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() == 120);
        return picture.getDrawable();
    }

    /** Taps the add tile of a photo grid and "从相册" in the sheet, then answers the photo picker (see below). */
    public static Intent pickPhotos(Activity screen, ViewGroup grid, String... paths) {
        click(row(grid, "").findViewById(R.id.item_upload_local_photo_iv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.choose_picture_gallery_tv));
        return pickPhotos(screen, paths);
    }

    /** Answers the photo picker, the screen's next start for a result, with the photos; returns the picker's intent. */
    public static Intent pickPhotos(Activity screen, String... paths) {
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PhotoPickerActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(paths))));
        idle();
        return pick;
    }

    /** A black PNG picture of width x height px in the app's cache folder; returns its path. */
    public static String png(String name, int width, int height) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", f);
        return f.getPath();
    }

    /** The server's entry of a table with this content, or null. */
    public static Map<String, Object> entry(String table, String content) {
        for (Map<String, Object> e : server.table(table)) if (content.equals(e.get("content"))) return e;
        return null;
    }

    /** What a GET of the URL answers (as the WebView would load it); the server must answer 200. */
    public static String get(String url) {
        return new String(bytes(url), StandardCharsets.UTF_8);
    }

    /** The bytes a GET of the URL answers (200). */
    public static byte[] bytes(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            assertEquals(200, c.getResponseCode());
            try (InputStream in = c.getInputStream()) {
                return in.readAllBytes();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Every shown text below a view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    public static <V extends View> V findFirst(View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V v = findFirst(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }
}
