package stubserver;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.*;

/** QR attendance (sign/*) and live rooms (webcrt.json, webcrt/signd.json); the chat itself is ChatServer. */
final class SignLiveApi {
    private SignLiveApi() {
    }

    static void install(StubServer s) {
        s.route("/api/sign/detail.json", true, r -> {
            Map<String, Object> sg = sign(s, r);
            if (!ids(sg, "present").contains(num(r.user, "id"))) ids(sg, "present").add(num(r.user, "id"));
            Map<String, Object> c = map(s.find("courses", num(sg, "courseId")));
            return ok("", m("data", m("id", num(sg, "id"), "title", str(sg, "title"), "courseName", str(c, "name"),
                    "finish", finished(sg) ? 1 : 0, "signed", ids(sg, "signed").contains(num(r.user, "id")) ? 1 : 0)));
        });
        s.route("/api/sign.json", true, r -> {
            signIn(s, sign(s, r), r.user, "扫码签到");
            return ok("签到成功", null);
        });
        // leaving the sign-in screen: the user is no longer shown as present; a sign-in already made stays
        s.route("/api/sign/cancel.json", true, r -> {
            ids(sign(s, r), "present").remove(num(r.user, "id"));
            return ok("已离开签到", null);
        });

        s.route("/api/webcrt.json", true, r -> {
            Map<String, Object> room = room(s, r);
            List<Object> files = new ArrayList<>();
            for (Map<String, Object> f : list(room.get("files"))) {
                files.add(m("name", str(f, "name"), "file_url", s.baseUrl() + "/files/" + str(f, "fileName")));
            }
            return ok("", m("desc", str(room, "desc"), "live_files", files, "roomId", str(room, "id"), "title", str(room, "title"),
                    "url", s.abs(str(room, "url")), "isM3u8", str(room, "url").endsWith(".m3u8"), "liveSign", liveSign(room, r.user),
                    "signed", ids(room, "signed").contains(num(r.user, "id")) ? 1 : 0, "chatUrl", chatUrl(s, room, r)));
        });
        s.route("/api/webcrt/signd.json", true, r -> {
            Map<String, Object> room = room(s, r);
            List<Long> signed = ids(room, "signed");
            need(!signed.contains(num(r.user, "id")), "您已签到");
            signed.add(num(r.user, "id"));
            s.addPoint(r.user, "直播签到", 2);
            return ok("签到成功", m("data", m("roomId", str(room, "id"), "signed", 1, "liveSign", liveSign(room, r.user),
                    "url", s.abs(str(room, "url")), "chatUrl", chatUrl(s, room, r))));
        });
    }

    private static Map<String, Object> sign(StubServer s, Req r) {
        return s.must("signs", r.l("signId"), "签到");
    }

    static boolean finished(Map<String, Object> sg) {
        LocalDateTime end = time(str(sg, "endTime"));
        return num(sg, "finish") == 1 || end != null && LocalDateTime.now().isAfter(end);
    }

    /** Signs the user in to an attendance (QR or course check-in). */
    static void signIn(StubServer s, Map<String, Object> sg, Map<String, Object> u, String pointName) {
        need(!finished(sg), "签到已结束");
        Map<String, Object> c = s.find("courses", num(sg, "courseId"));
        need(c == null || CourseApi.member(s, c, u) == 2, "您不在本次签到的名单中");
        List<Long> signed = ids(sg, "signed");
        need(!signed.contains(num(u, "id")), "您已签到");
        signed.add(num(u, "id"));
        s.addPoint(u, pointName, 2);
    }

    private static Map<String, Object> room(StubServer s, Req r) {
        for (Map<String, Object> room : s.rows("rooms")) if (str(room, "id").equals(r.s("roomId"))) return room;
        throw new Fail(9, "直播间不存在");
    }

    private static String liveSign(Map<String, Object> room, Map<String, Object> u) {
        return Integer.toHexString((str(room, "id") + "/" + str(u, "id")).hashCode());
    }

    /** socket.io address of the room's chat, with the room and the user's token as query. */
    private static String chatUrl(StubServer s, Map<String, Object> room, Req r) {
        return s.socketUrl() + "/?roomId=" + str(room, "id") + "&token=" + r.token;
    }
}
