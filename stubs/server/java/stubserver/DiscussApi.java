package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.*;

/**
 * Course Q&A topics with replies and sub-replies (discuss/*), lesson discussions with comments (node/*_reply,
 * node/discuss*), and the circle feed with comments (circle/*). Replies of a thread share one table; a sub-reply
 * has parentId = its top reply's id and reUserId = the user answered.
 */
final class DiscussApi {
    private DiscussApi() {
    }

    static void install(StubServer s) {
        // ------------------------------------------------------------ course Q&A topics
        s.route("/api/discuss/list.json", true, r -> {
            Map<String, Object> d = s.must("discussions", r.l("discussId"), "讨论");
            Map<String, Object> res = paged(r, topReplies(s, r, "discussReplies", "discussId", num(d, "id")), 0);
            Map<String, Object> teacher = map(s.find("users", num(d, "teacherId")));
            res.put("data", m("id", num(d, "id"), "title", str(d, "title"), "teacherName", str(teacher, "name"),
                    "teacherAvatar", s.abs(str(teacher, "avatar")), "addTime", str(d, "addTime"), "content", str(d, "content"),
                    "images", images(s, d.get("images")), "files", images(s, d.get("files"))));
            return ok("", res);
        });
        s.route("/api/discuss/reply.json", true, r -> {
            s.must("discussions", r.l("discussId"), "讨论");
            return ok("", paged(r, topReplies(s, r, "discussReplies", "discussId", r.l("discussId")), 0));
        });
        s.route("/api/discuss/sublist.json", true, r -> {
            Map<String, Object> top = s.must("discussReplies", r.l("replyId"), "回复");
            List<Map<String, Object>> subs = subReplies(s, "discussReplies", "discussId", top);
            return ok("", paged(r, subs, subs.size()));
        });
        s.route("/api/discuss/add_reply.json", true, r -> {
            Map<String, Object> d = s.must("discussions", r.l("discussId"), "讨论");
            add(s, r, "discussReplies", "discussId", num(d, "id"), num(d, "teacherId"));
            s.addPoint(r.user, "参与讨论", 1);
            return ok("回复成功", null);
        });
        s.route("/api/discuss/like_reply.json", true, r -> like(s, r, s.must("discussReplies", r.l("replyId"), "回复")));
        s.route("/api/discuss/delete_reply.json", true, r -> delete(s, r, "discussReplies"));
        s.route("/api/discuss/my_reply.json", true, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> e : newestFirst(s.rows("discussReplies"), "addTime")) {
                if (num(e, "userId") != num(r.user, "id")) continue;
                Map<String, Object> d = map(s.find("discussions", num(e, "discussId")));
                out.add(m("id", num(e, "id"), "discussId", num(e, "discussId"), "discussTitle", str(d, "title"),
                        "userAvatar", s.avatar(num(e, "userId")), "userName", s.userName(num(e, "userId")), "content", str(e, "content"),
                        "addTime", str(e, "addTime"), "images", images(s, e.get("images")),
                        "sublist", num(e, "parentId") == 0 ? subReplies(s, "discussReplies", "discussId", e) : List.of()));
            }
            return ok("", paged(r, out, out.size()));
        });

        // ------------------------------------------------------------ lesson discussions
        s.route("/api/node/discuss.json", true, r -> {
            long nodeId = num(CourseApi.node(s, r.l("nodeId")).node(), "id");
            List<Map<String, Object>> all = thread(s, "nodePosts", "nodeId", nodeId);
            return ok("", paged(r, topReplies(s, r, "nodePosts", "nodeId", nodeId), distinct(all, "userId")));
        });
        s.route("/api/node/discuss_sublist.json", true, r -> {
            List<Map<String, Object>> subs = subReplies(s, "nodePosts", "nodeId", s.must("nodePosts", r.l("replyId"), "讨论"));
            return ok("", paged(r, subs, subs.size()));
        });
        s.route("/api/node/add_reply.json", true, r -> {
            CourseApi.NodeRef n = CourseApi.node(s, r.l("nodeId"));
            need(CourseApi.member(s, n.course(), r.user) == 2, "请先报名该课程");
            add(s, r, "nodePosts", "nodeId", num(n.node(), "id"), 0);
            s.addPoint(r.user, "参与讨论", 1);
            return ok(r.l("replyId") == 0 ? "发布成功" : "评论成功", null);
        });
        s.route("/api/node/edit_reply.json", true, r -> {
            Map<String, Object> e = s.must("nodePosts", r.l("replyId"), "讨论");
            need(num(e, "userId") == num(r.user, "id"), "只能编辑自己的内容");
            need(!r.s("content").isEmpty(), "请输入内容");
            e.put("content", r.s("content"));
            if (r.p.containsKey("images")) e.put("images", parseImages(r.s("images")));
            return ok("修改成功", null);
        });
        s.route("/api/node/like_reply.json", true, r -> like(s, r, s.must("nodePosts", r.l("replyId"), "讨论")));
        s.route("/api/node/delete_reply.json", true, r -> delete(s, r, "nodePosts"));

        // ------------------------------------------------------------ circle
        s.route("/api/circle/reply.json", true, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : newestFirst(s.rows("circle"), "addTime")) {
                if (!str(p, "schoolId").equals(str(r.user, "schoolId"))) continue;
                out.add(m("id", num(p, "id"), "userId", num(p, "userId"), "userAvatar", s.avatar(num(p, "userId")),
                        "userName", s.userName(num(p, "userId")), "addTime", str(p, "addTime"), "content", str(p, "content"),
                        "myLike", ids(p, "likes").contains(num(r.user, "id")) ? 1 : 0, "likeCount", ids(p, "likes").size(),
                        "replyCount", list(p.get("comments")).size(), "images", images(s, p.get("images")), "files", images(s, p.get("files"))));
            }
            return ok("", paged(r, out, distinct(out, "userId")));
        });
        s.route("/api/circle/sublist.json", true, r -> {
            Map<String, Object> p = s.must("circle", r.l("replyId"), "动态");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : list(p.get("comments"))) {
                out.add(m("id", num(c, "id"), "replyId", num(p, "id"), "userId", num(c, "userId"), "userAvatar", s.avatar(num(c, "userId")),
                        "userName", s.userName(num(c, "userId")), "replyName", s.userName(num(c, "reUserId")),
                        "content", str(c, "content"), "addTime", str(c, "addTime")));
            }
            return ok("", paged(r, out, distinct(out, "userId")));
        });
        s.route("/api/circle/add_reply.json", true, r -> {
            List<Map<String, Object>> imgs = parseImages(r.s("images"));
            need(!r.s("content").isEmpty() || r.l("replyId") == 0 && !imgs.isEmpty(), "请输入内容");
            if (r.l("replyId") != 0) {
                Map<String, Object> p = s.must("circle", r.l("replyId"), "动态");
                long re = r.l("reUserId") != 0 && s.find("users", r.l("reUserId")) != null ? r.l("reUserId") : num(p, "userId");
                listOf(p, "comments").add(m("id", s.newId(), "userId", num(r.user, "id"), "reUserId", re, "content", r.s("content"), "addTime", now()));
                return ok("评论成功", null);
            }
            need(imgs.size() <= 6, "最多上传6张图片");
            s.rows("circle").add(m("id", s.newId(), "schoolId", str(r.user, "schoolId"), "userId", num(r.user, "id"), "content", r.s("content"),
                    "images", imgs, "files", new ArrayList<>(), "addTime", now(), "likes", new ArrayList<>(), "comments", new ArrayList<>()));
            return ok("发布成功", null);
        });
        s.route("/api/circle/like_reply.json", true, r -> like(s, r, s.must("circle", r.l("replyId"), "动态")));
        s.route("/api/circle/delete_reply.json", true, r -> {
            Map<String, Object> p = s.must("circle", r.l("replyId"), "动态");
            need(num(p, "userId") == num(r.user, "id"), "只能删除自己的动态");
            s.rows("circle").remove(p);
            return ok("删除成功", null);
        });
    }

    // ---------------------------------------------------------------- threads

    static List<Map<String, Object>> thread(StubServer s, String table, String key, long id) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : s.rows(table)) if (num(e, key) == id) out.add(e);
        return out;
    }

    static List<Map<String, Object>> discussReplies(StubServer s, long discussId) {
        return thread(s, "discussReplies", "discussId", discussId);
    }

    /** Top replies, newest first, each with its sub-replies (sublist) and counts. */
    private static List<Map<String, Object>> topReplies(StubServer s, Req r, String table, String key, long id) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : newestFirst(thread(s, table, key, id), "addTime")) {
            if (num(e, "parentId") != 0) continue;
            List<Map<String, Object>> subs = subReplies(s, table, key, e);
            Map<String, Object> b = entry(s, e, key);
            b.put("likeCount", ids(e, "likes").size());
            b.put("myLike", ids(e, "likes").contains(num(r.user, "id")) ? 1 : 0);
            b.put("replyCount", subs.size());
            b.put("files", images(s, e.get("files")));
            if (table.equals("discussReplies")) b.put("sublist", subs);
            out.add(b);
        }
        return out;
    }

    /** Sub-replies of a top reply, oldest first (replyId = the top reply's id). */
    private static List<Map<String, Object>> subReplies(StubServer s, String table, String key, Map<String, Object> top) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : oldestFirst(thread(s, table, key, num(top, key)), "addTime")) {
            if (num(e, "parentId") != num(top, "id")) continue;
            Map<String, Object> b = entry(s, e, key);
            b.put("replyId", num(top, "id"));
            b.put("replyName", s.userName(num(e, "reUserId")));
            out.add(b);
        }
        return out;
    }

    private static Map<String, Object> entry(StubServer s, Map<String, Object> e, String key) {
        return m("id", num(e, "id"), key, num(e, key), "userId", num(e, "userId"), "userAvatar", s.avatar(num(e, "userId")),
                "userName", s.userName(num(e, "userId")), "addTime", str(e, "addTime"), "content", str(e, "content"),
                "images", images(s, e.get("images")));
    }

    /** Adds a top reply, or (replyId given) a sub-reply under replyId's top reply answering reUserId. */
    private static void add(StubServer s, Req r, String table, String key, long id, long defaultReUser) {
        List<Map<String, Object>> imgs = parseImages(r.s("images"));
        need(!r.s("content").isEmpty() || !imgs.isEmpty(), "请输入内容");
        need(imgs.size() <= 3, "最多上传3张图片");
        long parent = 0, re = defaultReUser;
        if (r.l("replyId") != 0) {
            Map<String, Object> p = s.must(table, r.l("replyId"), "回复");
            need(num(p, key) == id, "回复不属于该讨论");
            if (num(p, "parentId") != 0) p = s.must(table, num(p, "parentId"), "回复");
            parent = num(p, "id");
            re = r.l("reUserId") != 0 && s.find("users", r.l("reUserId")) != null ? r.l("reUserId") : num(p, "userId");
        }
        s.rows(table).add(m("id", s.newId(), key, id, "parentId", parent, "userId", num(r.user, "id"), "reUserId", re,
                "content", r.s("content"), "images", imgs, "files", new ArrayList<>(), "addTime", now(), "likes", new ArrayList<>()));
    }

    private static Object like(StubServer s, Req r, Map<String, Object> e) {
        List<Long> likes = ids(e, "likes");
        need(!likes.contains(num(r.user, "id")), "您已经点过赞了");
        likes.add(num(r.user, "id"));
        return ok("点赞成功", null);
    }

    /** Deletes the user's own reply (with its sub-replies). */
    private static Object delete(StubServer s, Req r, String table) {
        Map<String, Object> e = s.must(table, r.l("replyId"), "回复");
        need(num(e, "userId") == num(r.user, "id"), "只能删除自己的回复");
        s.rows(table).removeIf(x -> x == e || num(x, "parentId") == num(e, "id"));
        return ok("删除成功", null);
    }

    /** images/files as [{name, url}] with absolute URLs. */
    static List<Object> images(StubServer s, Object raw) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> i : list(raw)) out.add(m("name", str(i, "name"), "url", s.abs(str(i, "url"))));
        return out;
    }

    /** The app's images field: a JSON array [{name, url}] (or a comma list of URLs). */
    static List<Map<String, Object>> parseImages(String v) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (v.startsWith("[")) {
            for (Map<String, Object> i : list(GSON.fromJson(v, List.class))) out.add(m("name", str(i, "name"), "url", str(i, "url")));
        } else {
            for (String u : v.split(",")) if (!u.isBlank()) out.add(m("name", u.substring(u.lastIndexOf('/') + 1), "url", u.trim()));
        }
        return out;
    }
}
