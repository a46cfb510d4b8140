/*
 * Stores a base URL, password, token, login flag and name in the preferences singleton, logs out,
 * and reads the values back through getInstance. The session fields must be cleared while the base
 * URL and password survive.
 */
package com.milelia.mhzx.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpUtilsTest {

    @Test
    public void logoutClearsTheUserButKeepsTheSchoolAndPassword() {
        Context context = RuntimeEnvironment.getApplication();
        SpUtils sp = SpUtils.getInstance(context);
        sp.setBaseUrl("http://127.0.0.1:8080");
        sp.setPassword("secret");
        sp.setToken("t-1");
        sp.setLogin(true);
        sp.setName("张三");

        sp.logout();

        SpUtils again = SpUtils.getInstance(context);
        assertFalse(again.isLogin());
        // An unset value may read as null or as empty, so both are accepted.
        assertTrue(again.getToken() == null || again.getToken().isEmpty());
        assertTrue(again.getName() == null || again.getName().isEmpty());
        assertEquals("http://127.0.0.1:8080", again.getBaseUrl());
        assertEquals("secret", again.getPassword());
    }
}
