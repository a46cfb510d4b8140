package stubserver;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.*;

/** Courses, sign-up, check-in, rating, catalog, lessons (video, study time, homework, exams, files), records, rankings. */
final class CourseApi {
    private CourseApi() {
    }

    record NodeRef(Map<String, Object> course, Map<String, Object> node) {
    }

    static void install(StubServer s) {
        s.route("/api/course.json", true, r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : myCourses(s, r.user)) {
                boolean ended = num(c, "state") == 2;
                if ("3".equals(r.s("type")) == ended) out.add(courseBean(s, c, r));
            }
            return ok("", m("list", out));
        });

        s.route("/api/course/list.json", true, r -> {
            List<Object> studying = new ArrayList<>(), finished = new ArrayList<>();
            for (Map<String, Object> c : myCourses(s, r.user)) (num(c, "state") == 2 ? finished : studying).add(courseBean(s, c, r));
            List<Map<String, Object>> ann = AccountApi.announcements(s, r.user);
            Map<String, Object> res = m("list", studying, "finish", finished, "enlist", paged(r, enlist(s, r), 0),
                    "announcement", m("title", ann.isEmpty() ? "暂无公告" : str(ann.get(0), "title")));
            return ok("", res);
        });

        s.route("/api/course/enlist.json", true, r -> ok("", paged(r, enlist(s, r), 0)));

        s.route("/api/course/detail.json", true, r -> {
            Map<String, Object> c = course(s, r);
            Map<String, Object> tips = map(c.get("tips"));
            return ok("", m("data", courseBean(s, c, r), "tips", tips.isEmpty() ? m("state", 0)
                    : m("state", 1, "title", str(tips, "title"), "content", str(tips, "content"))));
        });

        s.route("/api/course/announcement.json", true, r -> {
            Map<String, Object> c = course(s, r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : newestFirst(s.rows("announcements"), "addTime")) {
                if (num(a, "courseId") == num(c, "id")) {
                    out.add(m("title", str(a, "title"), "addTime", str(a, "addTime"), "content", str(a, "content"), "courseName", str(c, "name")));
                }
            }
            return ok("", paged(r, out, out.size()));
        });

        s.route("/api/course/sign.json", true, r -> {
            Map<String, Object> c = course(s, r);
            need(member(s, c, r.user) == 0, member(s, c, r.user) == 2 ? "您已是该课程学员" : "您已报名，请等待审核");
            need(bool(c, "enlist"), "该课程未开放报名");
            LocalDateTime now = LocalDateTime.now(), from = time(str(c, "signStartTime")), to = time(str(c, "signEndTime"));
            need(from == null || !now.isBefore(from), "报名尚未开始");
            need(to == null || !now.isAfter(to), "报名已截止");
            need(num(c, "signLimit") == 0 || signCount(c) < num(c, "signLimit"), "报名人数已满");
            int sign = bool(c, "autoAccept") ? 2 : 1;
            map(c.computeIfAbsent("members", k -> new LinkedHashMap<>())).put(str(r.user, "id"), (long) sign);
            return ok(sign == 2 ? "报名成功" : "报名成功，请等待老师审核", null);
        });

        s.route("/api/course/un_sign.json", true, r -> {
            Map<String, Object> c = course(s, r);
            long sign = member(s, c, r.user);
            need(sign != 0, "您尚未报名该课程");
            need(sign == 1, "老师已审核通过，不可退课");
            map(c.get("members")).remove(str(r.user, "id"));
            return ok("已取消报名", null);
        });

        s.route("/api/course/sign_in.json", true, r -> {
            Map<String, Object> c = course(s, r);
            Map<String, Object> sg = s.find("signs", r.l("signInId"));
            need(sg != null && num(sg, "courseId") == num(c, "id"), "签到不存在");
            SignLiveApi.signIn(s, sg, r.user, "课程签到");
            return ok("签到成功", null);
        });

        s.route("/api/course/evaluation.json", true, r -> {
            Map<String, Object> c = course(s, r);
            need(r.s("score").matches("[0-5]"), "请选择评分");
            need(member(s, c, r.user) == 2, "报名通过后才能评价");
            Map<String, Object> ratings = map(c.computeIfAbsent("ratings", k -> new LinkedHashMap<>()));
            need(!ratings.containsKey(str(r.user, "id")), "您已评价过该课程");
            ratings.put(str(r.user, "id"), r.l("score"));
            return ok("评价成功", null);
        });

        s.route("/api/course/chapter.json", true, r -> {
            Map<String, Object> c = course(s, r);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> ch : list(c.get("chapters"))) {
                List<Object> nodes = new ArrayList<>();
                for (Map<String, Object> n : list(ch.get("nodes"))) {
                    nodes.add(m("id", num(n, "id"), "name", str(n, "name"), "tabVideo", n.get("video") != null,
                            "tabWork", !list(n.get("works")).isEmpty(), "tabExam", !list(n.get("exams")).isEmpty(),
                            "tabVote", n.get("vote") != null, "tabFile", !list(n.get("files")).isEmpty(),
                            "videoState", videoState(s, n, r.user), "nodeLock", nodeLock(s, c, n, r.user),
                            "unlockTime", str(n, "unlockTime"),
                            "voteUrl", n.get("vote") == null ? "" : s.baseUrl() + "/page/vote?nodeId=" + num(n, "id") + "&token=" + r.token));
                }
                out.add(m("name", str(ch, "name"), "nodeList", nodes));
            }
            return ok("", m("list", out));
        });

        s.route("/api/course/datum.json", true, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : list(course(s, r).get("materials"))) {
                out.add(m("name", str(f, "name"), "fileName", str(f, "fileName"), "uploadPath", s.baseUrl() + "/files/" + str(f, "fileName")));
            }
            return ok("", paged(r, out, out.size()));
        });

        s.route("/api/course/discuss.json", true, r -> {
            Map<String, Object> c = course(s, r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : newestFirst(s.rows("discussions"), "addTime")) {
                if (num(d, "courseId") != num(c, "id")) continue;
                List<Map<String, Object>> replies = DiscussApi.discussReplies(s, num(d, "id"));
                out.add(m("id", num(d, "id"), "title", str(d, "title"), "addTime", str(d, "addTime"), "reviewCount", replies.size(),
                        "joinCount", distinct(replies, "userId"), "teacherName", s.userName(num(d, "teacherId"))));
            }
            return ok("", paged(r, out, out.size()));
        });

        // ------------------------------------------------------------ lesson (node)
        s.route("/api/node/video.json", true, r -> {
            NodeRef n = openNode(s, r);
            Map<String, Object> v = map(n.node.get("video"));
            need(!v.isEmpty(), "该课时没有视频");
            Map<String, Object> cheat = map(n.course.get("cheat"));
            boolean vid = "vid".equals(str(v, "mime"));
            return ok("", m("data", m("videoMime", str(v, "mime"), "videoId", vid ? str(v, "id") : s.abs(str(v, "url")),
                    "videoToken", vid ? Integer.toHexString((str(v, "id") + num(r.user, "id")).hashCode()) : "",
                    "videoDuration", num(v, "duration"), "cheat", m("state", num(cheat, "state"), "duration", num(cheat, "duration")))));
        });

        // studyTime is the running total of one viewing (studyId); the first call (no studyId) opens the viewing
        s.route("/api/node/study.json", true, r -> {
            NodeRef n = openNode(s, r);
            need(r.l("studyTime") >= 0, "学习时长不正确");
            Map<String, Object> st = r.l("studyId") == 0 ? null : s.find("studies", r.l("studyId"));
            if (st == null || num(st, "userId") != num(r.user, "id") || num(st, "nodeId") != num(n.node, "id")) {
                st = m("id", s.newId(), "userId", num(r.user, "id"), "nodeId", num(n.node, "id"), "time", 0L, "start", now(),
                        "terminal", r.s("terminal"));
                s.rows("studies").add(st);
            }
            st.put("time", Math.max(num(st, "time"), r.l("studyTime")));
            st.put("at", now());
            return ok("", m("data", m("studyId", num(st, "id"))));
        });

        s.route("/api/node/exam.json", true, r -> ok("", m("list", tasks(s, r, "exams"))));
        s.route("/api/node/work.json", true, r -> ok("", m("list", tasks(s, r, "works"))));

        s.route("/api/node/material.json", true, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : list(openNode(s, r).node.get("files"))) {
                out.add(m("name", str(f, "name"), "uploadPath", s.baseUrl() + "/files/" + str(f, "fileName")));
            }
            return ok("", paged(r, out, out.size()));
        });

        // ------------------------------------------------------------ records
        s.route("/api/record.json", true, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            long total = 0;
            for (Map<String, Object> c : myCourses(s, r.user)) {
                long secs = 0;
                for (Map<String, Object> n : nodes(c)) secs += viewed(s, n, r.user);
                total += secs;
                out.add(m("id", num(c, "id"), "name", str(c, "name"), "progress", progress(s, c, r.user), "learning", learners(c),
                        "resultScore", resultScore(s, c, r.user)));
            }
            Map<String, Object> res = paged(r, out, out.size());
            res.put("data", m("totalDuration", total / 60, "activeLevel", activeLevel(s, r.user)));
            return ok("", res);
        });

        s.route("/api/record/video.json", true, r -> {
            Map<String, Object> c = course(s, r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> n : nodes(c)) {
                Map<String, Object> v = map(n.get("video"));
                if (v.isEmpty()) continue;
                List<Map<String, Object>> views = new ArrayList<>();
                for (Map<String, Object> st : s.rows("studies")) {
                    if (num(st, "nodeId") == num(n, "id") && num(st, "userId") == num(r.user, "id")) views.add(st);
                }
                long seen = viewed(s, n, r.user), dur = num(v, "duration");
                out.add(m("name", str(n, "name"), "viewCount", views.size(), "viewedDuration", Math.min(seen, dur), "videoDuration", dur,
                        "state", videoState(s, n, r.user), "progress", dur == 0 ? 0 : Math.min(100, seen * 100 / dur), "error", 0,
                        "errorMessage", "", "beginTime", views.isEmpty() ? "" : str(views.get(0), "start"),
                        "finalTime", views.isEmpty() ? "" : str(views.get(views.size() - 1), "at")));
            }
            Map<String, Object> res = paged(r, out, out.size());
            res.put("courseInfo", m("state", num(c, "state")));
            return ok("", res);
        });

        s.route("/api/record/work.json", true, r -> taskRecords(s, r, "works"));
        s.route("/api/record/exam.json", true, r -> taskRecords(s, r, "exams"));

        s.route("/api/record/discuss.json", true, r -> {
            Map<String, Object> c = course(s, r);
            List<Map<String, Object>> out = new ArrayList<>();
            long me = num(r.user, "id");
            for (Map<String, Object> d : s.rows("discussions")) {
                if (num(d, "courseId") != num(c, "id")) continue;
                int mine = 0, got = 0, likes = 0;
                List<Map<String, Object>> all = DiscussApi.discussReplies(s, num(d, "id"));
                for (Map<String, Object> e : all) {
                    if (num(e, "userId") == me) {
                        mine++;
                        likes += ids(e, "likes").size();
                    }
                }
                for (Map<String, Object> e : all) if (num(e, "userId") != me && num(e, "reUserId") == me) got++;
                out.add(m("title", str(d, "title"), "recordsCount", mine, "replyCount", got, "likeCount", likes,
                        "score", Math.min(100, mine * 20 + got * 5 + likes * 5)));
            }
            Map<String, Object> res = paged(r, out, out.size());
            res.put("courseInfo", m("state", num(c, "state")));
            return ok("", res);
        });

        // ------------------------------------------------------------ question bank, ranking, reviews
        s.route("/api/topic/collection.json", true, r -> ok("", questionSets(s, r, "collected", "收藏试题")));
        s.route("/api/topic/wrong.json", true, r -> ok("", questionSets(s, r, "wrong", "错题")));

        s.route("/api/course_point/day_rank.json", true, r -> rank(s, r, 10));
        s.route("/api/course_point/month_rank.json", true, r -> rank(s, r, 7));
        s.route("/api/course_point/main_rank.json", true, r -> rank(s, r, 0));

        s.route("/api/evaluation/progress", true, r -> reviews(s, r, 2));
        s.route("/api/evaluation/done", true, r -> reviews(s, r, 3));
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> course(StubServer s, Req r) {
        return s.must("courses", r.l("courseId"), "课程");
    }

    /** 0 = not signed up, 1 = awaiting approval, 2 = member. */
    static long member(StubServer s, Map<String, Object> c, Map<String, Object> u) {
        return c == null ? 0 : num(map(c.get("members")), str(u, "id"));
    }

    static long signCount(Map<String, Object> c) {
        return map(c.get("members")).size();
    }

    static List<Map<String, Object>> myCourses(StubServer s, Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : s.rows("courses")) if (member(s, c, u) == 2) out.add(c);
        return out;
    }

    private static List<Map<String, Object>> enlist(StubServer s, Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : s.rows("courses")) {
            if (bool(c, "enlist") && str(c, "schoolId").equals(str(r.user, "schoolId")) && member(s, c, r.user) != 2) {
                out.add(courseBean(s, c, r));
            }
        }
        return out;
    }

    static List<Map<String, Object>> nodes(Map<String, Object> c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> ch : list(c.get("chapters"))) out.addAll(list(ch.get("nodes")));
        return out;
    }

    static NodeRef node(StubServer s, long id) {
        for (Map<String, Object> c : s.rows("courses")) {
            for (Map<String, Object> n : nodes(c)) if (num(n, "id") == id) return new NodeRef(c, n);
        }
        throw new Fail(9, "课时不存在");
    }

    /** The node of the request (nodeId), checked: the user is a member and the node is unlocked. */
    static NodeRef openNode(StubServer s, Req r) {
        NodeRef n = node(s, r.l("nodeId"));
        need(member(s, n.course, r.user) == 2, "请先报名该课程");
        long lock = nodeLock(s, n.course, n.node, r.user);
        need(lock != 1, "请先学完上一课时");
        need(lock != 2, "该课时将于" + str(n.node, "unlockTime") + "解锁");
        return n;
    }

    /** Seconds the user has studied this node, over all viewings. */
    static long viewed(StubServer s, Map<String, Object> n, Map<String, Object> u) {
        long t = 0;
        for (Map<String, Object> st : s.rows("studies")) {
            if (num(st, "nodeId") == num(n, "id") && num(st, "userId") == num(u, "id")) t += num(st, "time");
        }
        return t;
    }

    /** 2 = watched (studied at least the video's length), 1 = started, 0 = not started. */
    static int videoState(StubServer s, Map<String, Object> n, Map<String, Object> u) {
        Map<String, Object> v = map(n.get("video"));
        long seen = viewed(s, n, u);
        return !v.isEmpty() && seen >= num(v, "duration") ? 2 : seen > 0 ? 1 : 0;
    }

    /** 0 open, 1 until the previous video lesson is watched ("lock": "previous"), 2 until unlockTime ("lock": "time"). */
    static int nodeLock(StubServer s, Map<String, Object> c, Map<String, Object> n, Map<String, Object> u) {
        if ("time".equals(str(n, "lock"))) {
            LocalDateTime t = time(str(n, "unlockTime"));
            return t != null && LocalDateTime.now().isBefore(t) ? 2 : 0;
        }
        if ("previous".equals(str(n, "lock"))) {
            Map<String, Object> prev = null;
            for (Map<String, Object> e : nodes(c)) {
                if (e == n) break;
                if (e.get("video") != null) prev = e;
            }
            return prev != null && videoState(s, prev, u) != 2 ? 1 : 0;
        }
        return 0;
    }

    static double progress(StubServer s, Map<String, Object> c, Map<String, Object> u) {
        int all = 0, done = 0;
        for (Map<String, Object> n : nodes(c)) {
            if (n.get("video") == null) continue;
            all++;
            if (videoState(s, n, u) == 2) done++;
        }
        return all == 0 ? 0 : Math.round(done * 10000.0 / all) / 10000.0;
    }

    /** Course result: 60% lesson progress + 40% marked homework/exam scores. */
    static long resultScore(StubServer s, Map<String, Object> c, Map<String, Object> u) {
        double full = 0, got = 0;
        for (Map<String, Object> n : nodes(c)) {
            for (String kind : new String[]{"works", "exams"}) {
                for (Map<String, Object> t : list(n.get(kind))) {
                    full += num(t, "score");
                    Map<String, Object> sub = submission(s, t, u);
                    if (sub != null && num(sub, "state") == 3) got += num(sub, "finalScore");
                }
            }
        }
        double p = progress(s, c, u);
        return Math.round(full == 0 ? p * 100 : p * 60 + got / full * 40);
    }

    /** The course's learners: members signed up (state 2). */
    static long learners(Map<String, Object> c) {
        long n = 0;
        for (Object v : map(c.get("members")).values()) if (((Number) v).longValue() == 2) n++;
        return n;
    }

    static Map<String, Object> courseBean(StubServer s, Map<String, Object> c, Req r) {
        Map<String, Object> u = r.user, ratings = map(c.get("ratings"));
        long good = 0, learning = learners(c), signInId = 0, signedIn = 0;
        for (Object v : ratings.values()) if (((Number) v).longValue() >= 4) good++;
        for (Map<String, Object> sg : s.rows("signs")) {
            if (num(sg, "courseId") == num(c, "id") && num(sg, "finish") == 0) {
                signInId = num(sg, "id");
                signedIn = ids(sg, "signed").contains(num(u, "id")) ? 1 : 0;
            }
        }
        String page = s.baseUrl() + "/page/course?courseId=" + num(c, "id") + "&token=" + r.token + "&part=";
        return m("id", num(c, "id"), "cover", s.abs(str(c, "cover")), "name", str(c, "name"), "teachers", str(c, "teachers"),
                "classTeacher", str(c, "classTeacher"), "duration", str(c, "duration"), "credit", str(c, "credit"),
                "evaluationState", ratings.containsKey(str(u, "id")) ? 1 : 0, "collegeName", str(c, "collegeName"),
                "categoryName", str(c, "categoryName"), "startDate", str(c, "startDate"), "endDate", str(c, "endDate"),
                "sign", member(s, c, u), "progress", progress(s, c, u),
                "evaluationRatio", String.valueOf(ratings.isEmpty() ? 0 : good * 100 / ratings.size()),
                "state", num(c, "state"), "learning", learning, "signLimit", num(c, "signLimit"), "signCount", signCount(c),
                "content", page + "intro", "teacherIntro", str(c, "teacherIntro").isEmpty() ? "" : page + "team",
                "scoreRuleUrl", page + "rule", "signInId", signInId, "signedIn", signedIn,
                "signStartTime", str(c, "signStartTime"), "signEndTime", str(c, "signEndTime"),
                "resultScore", resultScore(s, c, u));
    }

    static Map<String, Object> submission(StubServer s, Map<String, Object> task, Map<String, Object> u) {
        for (Map<String, Object> sub : s.rows("submissions")) {
            if (num(sub, "taskId") == num(task, "id") && num(sub, "userId") == num(u, "id")) return sub;
        }
        return null;
    }

    /** -1 not started, 0 may start, 1 continue, 2 awaiting marking, 3 marked, 9 deadline passed. */
    static int taskFlag(StubServer s, Map<String, Object> t, Map<String, Object> u) {
        Map<String, Object> sub = submission(s, t, u);
        if (sub != null) return (int) num(sub, "state");
        LocalDateTime now = LocalDateTime.now(), from = time(str(t, "startTime")), to = time(str(t, "endTime"));
        return from != null && now.isBefore(from) ? -1 : to != null && now.isAfter(to) ? 9 : 0;
    }

    /** A homework or exam task with its node and course, or null. */
    static Object[] task(StubServer s, long id) {
        for (Map<String, Object> c : s.rows("courses")) {
            for (Map<String, Object> n : nodes(c)) {
                for (String kind : new String[]{"works", "exams"}) {
                    for (Map<String, Object> t : list(n.get(kind))) if (num(t, "id") == id) return new Object[]{c, n, t, kind};
                }
            }
        }
        return null;
    }

    private static List<Object> tasks(StubServer s, Req r, String kind) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : list(openNode(s, r).node.get(kind))) {
            out.add(m("id", num(t, "id"), "title", str(t, "title"), "score", str(t, "score"), "endTime", str(t, "endTime"),
                    "flag", taskFlag(s, t, r.user), "url", s.baseUrl() + "/page/task?id=" + num(t, "id") + "&token=" + r.token));
        }
        return out;
    }

    private static Object taskRecords(StubServer s, Req r, String kind) {
        Map<String, Object> c = course(s, r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : nodes(c)) {
            for (Map<String, Object> t : list(n.get(kind))) {
                Map<String, Object> sub = submission(s, t, r.user);
                long state = sub == null ? 0 : num(sub, "state");
                out.add(m("title", str(t, "title"), "nodeName", str(n, "name"), "typeName", str(t, "typeName"),
                        "topicNumber", num(t, "topicNumber"), "finishTime", sub == null ? "" : str(sub, "finishTime"),
                        "finalScore", state == 3 ? str(sub, "finalScore") : "-", "score", str(t, "score"), "state", state));
            }
        }
        Map<String, Object> res = paged(r, out, out.size());
        res.put("courseInfo", m("state", num(c, "state")));
        return ok("", res);
    }

    /** The user's collected / wrong questions grouped by course into question sets. */
    private static Map<String, Object> questionSets(StubServer s, Req r, String key, String label) {
        Map<Long, Integer> perCourse = new LinkedHashMap<>();
        for (Long q : ids(r.user, key)) {
            Map<String, Object> qu = s.find("questions", q);
            if (qu != null) perCourse.merge(num(qu, "courseId"), 1, Integer::sum);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        perCourse.forEach((cid, n) -> {
            String name = str(map(s.find("courses", cid)), "name");
            out.add(m("name", name + label, "courseName", name, "qty", n,
                    "url", "/page/topic?kind=" + key + "&courseId=" + cid + "&token=" + r.token));
        });
        return paged(r, out, out.size());
    }

    /** Study-star ranking of a course by study minutes: day (10 chars of the date match), month (7), total (0). */
    private static Object rank(StubServer s, Req r, int prefix) {
        Map<String, Object> c = course(s, r);
        Set<Long> nodeIds = new LinkedHashSet<>();
        for (Map<String, Object> n : nodes(c)) nodeIds.add(num(n, "id"));
        String period = now().substring(0, prefix);
        Map<Long, Long> secs = new HashMap<>();
        for (Map<String, Object> st : s.rows("studies")) {
            if (nodeIds.contains(num(st, "nodeId")) && str(st, "at").startsWith(period)) secs.merge(num(st, "userId"), num(st, "time"), Long::sum);
        }
        List<Map.Entry<Long, Long>> order = new ArrayList<>(secs.entrySet());
        order.sort(Map.Entry.<Long, Long>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()));
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Object> row = m("rank", 0, "point", "0");
        for (Map.Entry<Long, Long> e : order) {
            String point = String.valueOf(e.getValue() / 60);
            out.add(m("rank", out.size() + 1, "name", s.userName(e.getKey()), "avatar", s.avatar(e.getKey()), "point", point));
            if (e.getKey() == num(r.user, "id")) row = m("rank", out.size(), "point", point);
        }
        Map<String, Object> res = paged(r, out, out.size());
        res.put("row", row);
        return ok("", res);
    }

    /** My homework/exams awaiting marking (state 2) or marked (state 3). */
    private static Object reviews(StubServer s, Req r, int state) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> sub : newestFirst(s.rows("submissions"), "finishTime")) {
            Object[] t = task(s, num(sub, "taskId"));
            if (t == null || num(sub, "userId") != num(r.user, "id") || num(sub, "state") != state) continue;
            Map<String, Object> c = map(t[0]), task = map(t[2]);
            out.add(m("id", num(task, "id"), "title", str(task, "title"), "subjectName", str(c, "name"), "teacherName", str(c, "teachers"),
                    "workType", "works".equals(t[3]) ? "作业" : "考试", "score", state == 3 ? str(sub, "finalScore") : "",
                    "url", s.baseUrl() + "/page/task?id=" + num(task, "id") + "&token=" + r.token));
        }
        return ok("", paged(r, out, out.size()));
    }

    /** 0..5 stars: days with a login or study in the last 7 days, at most 5. */
    private static double activeLevel(StubServer s, Map<String, Object> u) {
        Set<String> days = new LinkedHashSet<>(listOf(u, "loginDates"));
        for (Map<String, Object> st : s.rows("studies")) if (num(st, "userId") == num(u, "id")) days.add(str(st, "at").substring(0, 10));
        String weekAgo = java.time.LocalDate.now().minusDays(6).toString();
        long n = days.stream().filter(d -> d.compareTo(weekAgo) >= 0).count();
        return Math.min(5, n);
    }
}
