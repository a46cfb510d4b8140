package stubserver;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import wechat.signin.WeChatSignIn;

import static stubserver.StubServer.*;

/** Schools, login (password, captcha, WeChat), password recovery, profile, uploads, messages, points. */
final class AccountApi {
    private AccountApi() {
    }

    /** Seeded WeChat bindings: the openId WeChat's sign-in service gives for the user's seeded code. */
    static void bindSeededWeChat(StubServer s) {
        for (Map<String, Object> u : s.rows("users")) if (u.containsKey("weChatCode")) u.put("openId", WeChatSignIn.openIdFor(str(u, "weChatCode")));
    }

    static void install(StubServer s) {
        bindSeededWeChat(s);

        s.route("/api/login/school.json", false, r -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> sc : s.rows("schools")) {
                list.add(m("id", str(sc, "id"), "name", str(sc, "name"), "badge", s.abs(str(sc, "badge")), "host3", s.baseUrl()));
            }
            return ok("", m("list", list));
        });

        s.route("/api/login.json", false, r -> {
            Map<String, Object> u = schoolUser(s, r.s("username"), r.s("schoolId"));
            if (u != null && bool(u, "captcha")) {
                if (r.s("imgCode").isEmpty()) throw new Fail(18, "请输入图形验证码");
                if (!checkCaptcha(s, r)) throw new Fail(19, "图形验证码错误，请重新输入");
            }
            if (u == null || !str(u, "password").equals(r.s("password"))) {
                if (u != null) u.put("captcha", true);
                throw new Fail(9, "账号或密码错误");
            }
            u.put("captcha", false);
            u.put("pushId", r.s("pushId"));
            s.captchas.remove(r.s("imgSign"));
            return ok("登录成功", m("data", userInfo(s, u, s.issueToken(u), true)));
        });

        s.route("/api/login/img_code.json", false, r -> {
            String sign = UUID.randomUUID().toString().replace("-", ""), code = code(4);
            s.captchas.put(sign, code);
            s.lastCaptcha = code;
            return ok("", m("data", m("imgSign", sign, "image", Pages.captchaBase64(code))));
        });

        // WeChat: the openId comes from WeChatSignIn (the code -> openId exchange of WeChat's service)
        s.route("/api/login/wxgrant.json", false, r -> {
            need(!r.s("openId").isEmpty(), "微信授权失败");
            for (Map<String, Object> u : s.rows("users")) {
                if (str(u, "openId").equals(r.s("openId")) && str(u, "schoolId").equals(r.s("schoolId"))) {
                    u.put("pushId", r.s("pushId"));
                    return ok("登录成功", m("data", userInfo(s, u, s.issueToken(u), true)));
                }
            }
            throw new Fail(9, "该微信尚未绑定本单位账号，请先使用账号密码登录并授权");
        });
        s.route("/api/login/grant.json", true, r -> {
            need(!r.s("openId").isEmpty(), "微信授权失败");
            for (Map<String, Object> o : s.rows("users")) {
                need(o == r.user || !str(o, "openId").equals(r.s("openId")), "该微信已绑定其他账号");
            }
            r.user.put("openId", r.s("openId"));
            r.user.put("pushId", r.s("pushId"));
            return ok("授权成功", m("data", userInfo(s, r.user, r.token, true)));
        });

        s.route("/api/login/send_mobile.json", false, r -> {
            need(checkCaptcha(s, r), "图形验证码错误");
            Map<String, Object> u = schoolUser(s, r.s("number"), r.s("schoolId"));
            need(u != null, "学号不存在");
            need(str(u, "mobile").equals(r.s("mobile")), "手机号与账号绑定的手机号不一致");
            s.captchas.remove(r.s("imgSign"));
            return ok("验证码已发送", m("data", m("sign", sendCode(s.mobileCodes, r.s("mobile"), u))));
        });
        s.route("/api/login/forget_by_mobile.json", false, r ->
                resetPassword(s, r, s.mobileCodes.get(r.s("mobile")), r.s("mbCode")));
        s.route("/api/login/send_email.json", false, r -> {
            Map<String, Object> u = schoolUser(s, r.s("number"), r.s("schoolId"));
            need(u != null, "学号不存在");
            need(!r.s("email").isEmpty() && str(u, "email").equalsIgnoreCase(r.s("email")), "邮箱与账号绑定的邮箱不一致");
            return ok("验证码已发送至邮箱", m("data", m("sign", sendCode(s.emailCodes, r.s("email"), u))));
        });
        s.route("/api/login/forget_by_email.json", false, r ->
                resetPassword(s, r, s.emailCodes.get(r.s("email")), r.s("emCode")));

        s.route("/api/logout.json", true, r -> {
            s.tokens.remove(r.token);
            return ok("已退出登录", null);
        });

        s.route("/api/version/android", false, r -> {
            Map<String, Object> v = map(s.db.get("version"));
            Map<String, Object> out = ok("", null);
            out.put("info", m("versionname", str(v, "versionname"), "upfile", s.baseUrl() + "/download/" + str(v, "apk")));
            return out;
        });

        // ------------------------------------------------------------ profile
        s.route("/api/user/get_info.json", true, r -> ok("", m("data", userInfo(s, r.user, r.token, false))));

        s.route("/api/user/pwd.json", true, r -> {
            need(str(r.user, "password").equals(r.s("oldPwd")), "原密码错误");
            checkNewPassword(r.s("newPwd"), r.s("cfmPwd"));
            need(!r.s("newPwd").equals(r.s("oldPwd")), "新密码不能与原密码相同");
            r.user.put("password", r.s("newPwd"));
            r.user.put("resetPwd", false);
            return ok("密码修改成功", null);
        });

        s.route("/api/user/avatar.json", true, r -> {
            need(!r.s("url").isEmpty(), "头像地址不能为空");
            r.user.put("avatar", r.s("url"));
            return ok("头像修改成功", null);
        });

        s.route("/api/user/save.json", true, r -> {
            String g = r.s("gender");
            need(g.isEmpty() || g.equals("保密") || g.equals("男") || g.equals("女"), "性别不正确");
            if (r.p.containsKey("province")) {
                Map<String, Object> pr = area(s.rows("areas"), r.l("province"));
                Map<String, Object> ci = pr == null ? null : area(list(pr.get("list")), r.l("city"));
                need(r.l("province") == 0 || ci != null, "所在地区不正确");
                need(r.l("region") == 0 || ci != null && area(list(ci.get("list")), r.l("region")) != null, "所在地区不正确");
                r.user.put("province", r.l("province"));
                r.user.put("city", r.l("city"));
                r.user.put("region", r.l("region"));
            }
            for (String k : new String[]{"weChat", "address", "intro", "idCard", "gender"}) {
                if (r.p.containsKey(k)) r.user.put(k, r.s(k));
            }
            return ok("保存成功", null);
        });

        s.route("/api/user/area.json", true, r -> ok("", m("list", s.rows("areas"))));

        s.route("/api/user/send_mobile.json", true, r -> {
            need(checkCaptcha(s, r), "图形验证码错误");
            need(r.s("mobile").matches("1\\d{10}"), "手机号格式不正确");
            for (Map<String, Object> o : s.rows("users")) {
                need(o == r.user || !str(o, "mobile").equals(r.s("mobile")), "该手机号已被其他账号绑定");
            }
            s.captchas.remove(r.s("imgSign"));
            return ok("验证码已发送", m("data", m("sign", sendCode(s.mobileCodes, r.s("mobile"), r.user))));
        });
        s.route("/api/user/bind_mobile.json", true, r -> {
            useCode(s.mobileCodes, r.s("mobile"), r.s("mbCode"), r.user, "短信验证码错误");
            r.user.put("mobile", r.s("mobile"));
            return ok("手机号绑定成功", null);
        });
        s.route("/api/user/send_email.json", true, r -> {
            need(r.s("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), "邮箱格式不正确");
            return ok("验证码已发送至邮箱", m("data", m("sign", sendCode(s.emailCodes, r.s("email"), r.user))));
        });
        s.route("/api/user/bind_email.json", true, r -> {
            need(r.s("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), "邮箱格式不正确");
            useCode(s.emailCodes, r.s("email"), r.s("emCode"), r.user, "邮箱验证码错误");
            r.user.put("email", r.s("email"));
            return ok("邮箱绑定成功", null);
        });

        s.route("/api/user/opinion.json", true, r -> {
            need(!r.s("content").isEmpty(), "请填写反馈内容");
            need(List.of("1", "2", "9").contains(r.s("type")), "请选择反馈类型");
            s.rows("feedback").add(m("id", s.newId(), "userId", num(r.user, "id"), "type", r.s("type"), "content", r.s("content"),
                    "mobile", r.s("mobile"), "email", r.s("email"), "picture", r.s("picture"), "addTime", now()));
            return ok("提交成功，感谢您的反馈", null);
        });

        // ------------------------------------------------------------ files
        s.route("/api/upload.json", true, r -> {
            byte[] data = r.files.get("filedata");
            need(data != null && data.length > 0, "请选择要上传的文件");
            String name = r.fileNames.get("filedata"), ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
            String stored = s.newId() + ext.replaceAll("[^\\w.]", "");
            Files.write(s.uploadDir.resolve(stored), data);
            Map<String, Object> out = ok("上传成功", null);
            out.put("data", m("name", name, "url", s.baseUrl() + "/uploads/" + stored));
            return out;
        });

        // ------------------------------------------------------------ announcements, messages, online, points
        s.route("/api/user/announcement.json", true, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : announcements(s, r.user)) {
                Map<String, Object> c = s.find("courses", num(a, "courseId"));
                out.add(m("title", str(a, "title"), "addTime", str(a, "addTime"), "content", str(a, "content"),
                        "courseName", c == null ? "" : str(c, "name")));
            }
            return ok("", paged(r, out, out.size()));
        });

        s.route("/api/notice.json", true, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> n : newestFirst(s.rows("messages"), "addTime")) {
                if (num(n, "userId") != num(r.user, "id")) continue;
                out.add(m("id", num(n, "id"), "title", str(n, "title"), "summary", str(n, "summary"), "addTime", str(n, "addTime"),
                        "read", bool(n, "read") ? 1 : 0,
                        "content", s.baseUrl() + "/api/notice/message?noticeId=" + num(n, "id") + "&token=" + r.token));
            }
            return ok("", paged(r, out, out.size()));
        });

        s.route("/api/online.json", true, r -> {
            List<String> days = listOf(r.user, "loginDates");
            if ("1".equals(r.s("login")) && !days.contains(today())) {
                days.add(today());
                s.addPoint(r.user, "每日登录", 1);
            }
            if ("1".equals(r.s("login"))) r.user.put("loginQty", num(r.user, "loginQty") + 1);
            return ok("", m("data", m("loginDays", days.size(), "loginQty", num(r.user, "loginQty"))));
        });

        s.route("/api/point.json", true, r -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> p : newestFirst(s.rows("points"), "addTime")) {
                if (num(p, "userId") == num(r.user, "id")) {
                    mine.add(m("evName", str(p, "evName"), "addTime", str(p, "addTime"), "score", num(p, "score")));
                }
            }
            Map<String, Object> res = paged(r, mine, mine.size());
            res.put("data", m("totalPoint", totalPoints(s, r.user)));
            return ok("", res);
        });
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> schoolUser(StubServer s, String number, String schoolId) {
        Map<String, Object> u = s.userByNumber(number);
        return u != null && str(u, "schoolId").equals(schoolId) ? u : null;
    }

    /** Checks the captcha named by imgSign; a wrong answer uses it up (a right one is used up by the caller's success). */
    static boolean checkCaptcha(StubServer s, Req r) {
        String code = s.captchas.get(r.s("imgSign"));
        boolean right = code != null && code.equalsIgnoreCase(r.s("imgCode"));
        if (!right) s.captchas.remove(r.s("imgSign"));
        return right;
    }

    private static String sendCode(Map<String, Map<String, Object>> store, String to, Map<String, Object> u) {
        String sign = UUID.randomUUID().toString().replace("-", "");
        store.put(to, m("code", code(6), "sign", sign, "userId", num(u, "id"), "time", now()));
        return sign;
    }

    /** The code last sent to {@code to} for the user must be the one given (else {@code wrong}); it is used up. */
    private static void useCode(Map<String, Map<String, Object>> store, String to, String code, Map<String, Object> u, String wrong) {
        Map<String, Object> c = store.get(to);
        need(c != null && c.get("code").equals(code) && c.get("userId").equals(num(u, "id")), wrong);
        store.remove(to);
    }

    private static Object resetPassword(StubServer s, Req r, Map<String, Object> c, String code) {
        Map<String, Object> u = schoolUser(s, r.s("number"), r.s("schoolId"));
        need(u != null, "学号不存在");
        need(c != null && c.get("code").equals(code) && c.get("userId").equals(num(u, "id")), "验证码错误");
        need(r.s("sign").isEmpty() || r.s("sign").equals(c.get("sign")), "验证码已失效，请重新获取");
        checkNewPassword(r.s("newPass"), r.s("cfmPass"));
        s.mobileCodes.values().remove(c);
        s.emailCodes.values().remove(c);
        u.put("password", r.s("newPass"));
        u.put("resetPwd", false);
        u.put("captcha", false);
        return ok("密码重置成功，请使用新密码登录", null);
    }

    private static void checkNewPassword(String pwd, String cfm) {
        need(pwd.length() >= 6, "新密码至少6位");
        need(pwd.equals(cfm), "两次输入的密码不一致");
    }

    static Map<String, Object> area(List<Map<String, Object>> list, long id) {
        for (Map<String, Object> a : list) if (num(a, "id") == id) return a;
        return null;
    }

    /** UserInfoBean: profile fields; login answers add force (1 = may enter) and reset {state, pwd}. */
    static Map<String, Object> userInfo(StubServer s, Map<String, Object> u, String token, boolean login) {
        Map<String, Object> pr = area(s.rows("areas"), num(u, "province"));
        Map<String, Object> ci = pr == null ? null : area(list(pr.get("list")), num(u, "city"));
        Map<String, Object> re = ci == null ? null : area(list(ci.get("list")), num(u, "region"));
        Map<String, Object> info = m("token", token, "id", num(u, "id"), "avatar", s.abs(str(u, "avatar")), "number", str(u, "number"),
                "name", str(u, "name"), "weChat", str(u, "weChat"), "className", str(u, "className"), "intro", str(u, "intro"),
                "email", str(u, "email"), "collegeName", str(u, "collegeName"), "mobile", str(u, "mobile"),
                "gender", str(u, "gender"), "idCard", str(u, "idCard"), "province", num(u, "province"), "city", num(u, "city"),
                "region", num(u, "region"), "provinceName", pr == null ? "" : str(pr, "name"), "cityName", ci == null ? "" : str(ci, "name"),
                "regionName", re == null ? "" : str(re, "name"), "address", str(u, "address"), "role", str(u, "role"));
        if (login) {
            // force 0 = this account must authorise WeChat before entering (seed needWeChat without an openId)
            info.put("force", bool(u, "needWeChat") && str(u, "openId").isEmpty() ? 0 : 1);
            boolean reset = bool(u, "resetPwd");
            info.put("reset", m("state", reset ? 1 : 0, "pwd", reset ? str(u, "password") : ""));
        }
        return info;
    }

    /** School-wide announcements of the user's school plus those of the user's courses, newest first. */
    static List<Map<String, Object>> announcements(StubServer s, Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : newestFirst(s.rows("announcements"), "addTime")) {
            long cid = num(a, "courseId");
            if (cid == 0 ? str(a, "schoolId").equals(str(u, "schoolId")) : CourseApi.member(s, s.find("courses", cid), u) == 2) {
                out.add(a);
            }
        }
        return out;
    }

    static long totalPoints(StubServer s, Map<String, Object> u) {
        long t = 0;
        for (Map<String, Object> p : s.rows("points")) if (num(p, "userId") == num(u, "id")) t += num(p, "score");
        return t;
    }
}
