package wechat.signin;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for WeChat's sign-in service (the code -> openId exchange), which is not rebuilt here: after the
 * WeChat app authorises, it hands the app a code, and WeChat's service turns that code into the user's openId.
 * Here the openId is derived from the code, the same code always giving the same openId. The app's WeChat
 * callback (wxapi.WXEntryActivity) and the server replacement (for its seeded WeChat bindings) both use it.
 */
public final class WeChatSignIn {
    private WeChatSignIn() {
    }

    public static String openIdFor(String code) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(code.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder("o");
            for (int i = 0; i < 13; i++) sb.append(String.format("%02x", h[i]));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
