/*
 * A runnable start command built on AppTest's server and navigation helpers. It resolves the app's
 * launcher activity through the package manager, follows the splash to the login screen, and
 * chooses a school as a user would. At each screen, show prints the visible texts. Finally it
 * draws the login screen's decor view into a bitmap and writes it out as a PNG.
 */
package com.milelia.mhzx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.milelia.mhzx.activity.ChooseSchoolActivity;
import com.milelia.mhzx.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (README): starts the app's launcher under Robolectric against the server in
 * stubs/server, as a user opens it, prints what each screen shows and writes a screenshot of the login screen.
 * Not a test (Surefire's default includes skip it): mvn -q test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("server: " + server.baseUrl());
        // The class is loaded by the name in the launcher intent, so the run starts from the entry
        // the package declares rather than from a fixed class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity welcome = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        show(welcome);
        LoginActivity login = next(welcome, LoginActivity.class);
        show(login);
        login.findViewById(R.id.login_choose_unit_ll).performClick();
        ChooseSchoolActivity choose = next(login, ChooseSchoolActivity.class);
        RecyclerView list = findFirst(choose.getWindow().getDecorView(), RecyclerView.class);
        // Waiting for a non-empty adapter makes the printout include the schools the server sent,
        // rather than an empty list.
        waitUntil("the school list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        show(choose);
        clickRow(list, "示范大学");
        // The chooser's result is handed back by hand, pairing the login's pending
        // start-for-result with the chooser's result code and data.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent,
                shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        show(login);
        String png = System.getProperty("screenshot", "target/login.png");
        View root = login.getWindow().getDecorView();
        // The bitmap takes the decor view's size from its last layout pass; a width or height of
        // zero would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png);
    }

    /**
     * Idles first so that pending callbacks, such as network answers, have updated the screen
     * before its texts are printed.
     */
    private static void show(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : texts(activity.getWindow().getDecorView())) System.out.println("  " + text);
    }
}
