package com.milelia.mhzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milelia.mhzx.activity.ChooseSchoolActivity;
import com.milelia.mhzx.activity.WelcomeActivity;
import com.milelia.mhzx.activity.home.HomeActivity;
import com.milelia.mhzx.activity.login.LoginActivity;
import com.milelia.mhzx.utils.SpUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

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
        Intent[] intent = new Intent[1];
        waitUntil(type.getSimpleName() + " started", () -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(intent[0].getComponent());
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, intent[0]).setup().get();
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
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in with a seeded account from the app's start and returns the home screen. */
    public static HomeActivity login(String account, String password) {
        LoginActivity login = openApp();
        chooseSchool(login, "示范大学");
        ((EditText) login.findViewById(R.id.login_account_et)).setText(account);
        ((EditText) login.findViewById(R.id.login_password_et)).setText(password);
        if (!login.findViewById(R.id.read_agreement_ll).isSelected()) login.findViewById(R.id.read_agreement_ll).performClick();
        login.findViewById(R.id.login_tv).performClick();
        return next(login, HomeActivity.class);
    }

    /** Clicks the first row of a list whose texts contain {@code text}, once the list shows it. */
    public static void clickRow(RecyclerView list, String text) {
        View[] row = new View[1];
        waitUntil("a row with " + text, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).toString().contains(text)) {
                    row[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        // A row's listener may sit on the child that fills it, where the user's tap lands.
        View target = row[0];
        while (!target.hasOnClickListeners() && target instanceof ViewGroup && ((ViewGroup) target).getChildCount() > 0) {
            target = ((ViewGroup) target).getChildAt(0);
        }
        (target.hasOnClickListeners() ? target : row[0]).performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
