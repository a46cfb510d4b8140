/*
 * Starts one stub server for the whole class, sends it plain HTTP form posts and checks the JSON
 * _code values it returns. The login test walks the captcha sequence: after a failed password,
 * even the correct one needs a captcha (18). A wrong captcha code then gives 19, and a correct one
 * logs in.
 */
package stubserver;

import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The stub backend keeps the app's answer conventions: _code 1 for a bad token, 18/19 for the login captcha. */
public class StubServerTest {
    private static StubServer server;

    @BeforeClass
    public static void start() {
        // Port 0 lets the server take any free port, and baseUrl gives the address actually used.
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    private static String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        // setDoOutput makes HttpURLConnection send a POST with the form string as its body.
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void unknownTokenAsksForLogin() throws Exception {
        assertTrue(post("/api/user/get_info.json", "token=nope").contains("\"_code\":1"));
        assertTrue(post("/api/user/get_info.json", "token=" + server.tokenFor("2021001")).contains("\"_code\":0,\"status\":true"));
    }

    @Test
    public void failedLoginThenNeedsCaptcha() throws Exception {
        String login = "/api/login.json", form = "username=2021002&schoolId=1001&password=";
        assertTrue(post(login, form + "wrong").contains("\"_code\":9"));
        assertTrue(post(login, form + "123456").contains("\"_code\":18"));
        String img = post("/api/login/img_code.json", "schoolId=1001");
        // Pulls the hex imgSign out of the JSON reply; the server's captchaCode returns the answer
        // for that sign.
        String sign = img.replaceAll(".*\"imgSign\":\"([0-9a-f]+)\".*", "$1");
        String code = server.captchaCode(sign);
        // Prefixing x makes the captcha code deliberately wrong.
        assertTrue(post(login, form + "123456&imgSign=" + sign + "&imgCode=x" + code).contains("\"_code\":19"));
        // A fresh captcha is fetched before the correct attempt.
        img = post("/api/login/img_code.json", "schoolId=1001");
        sign = img.replaceAll(".*\"imgSign\":\"([0-9a-f]+)\".*", "$1");
        assertTrue(post(login, form + "123456&imgSign=" + sign + "&imgCode=" + server.captchaCode(sign)).contains("\"_code\":0"));
    }
}
