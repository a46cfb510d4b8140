/*
 * Finds every generated view binding class in the app's and the library's databinding packages by
 * listing classpath directories. It then calls each class's static inflate(LayoutInflater) and
 * collects every failure instead of stopping at the first. The test fails when fewer than 124
 * bindings are found or when any inflate threw.
 */
package com.milelia.mhzx.databinding;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.milelia.mhzx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/** Every view binding of the app and of the library inflates its layout and finds all its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Wrapping the application in the app theme lets layouts resolve theme attributes while
        // they inflate.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String pkg : new String[]{"com.milelia.mhzx.databinding", "com.renvetix.lsxlibrary.databinding"}) {
            // Each URL is listed as a directory, which works for class folders but not for classes
            // packed in a jar.
            for (java.net.URL url : java.util.Collections.list(getClass().getClassLoader().getResources(pkg.replace('.', '/'))))
            for (String name : new File(url.toURI()).list()) {
                if (!name.endsWith("Binding.class")) continue;
                Class<?> type = Class.forName(pkg + "." + name.replace(".class", ""));
                count++;
                try {
                    type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (InvocationTargetException e) {
                    // The reflective call wraps inflate's own exception, so its cause, for example
                    // a missing required view, is what gets recorded.
                    failures.add(type.getSimpleName() + ": " + e.getCause());
                }
            }
        }
        // The minimum count keeps a scan that found nothing from passing with no failures.
        assertTrue("bindings found: " + count, count >= 124);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
