package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static stubserver.StubServer.*;

/**
 * What the app fetches by GET: WebView pages (/api/single, /api/notice/message, /page/...), uploaded files
 * (/uploads/...), course files (/files/...), pictures (/img/...), the APK (/download/...), live streams (/live/...),
 * and the captcha image.
 */
final class Pages {
    private Pages() {
    }

    static void install(StubServer s) {
        s.route("/api/single", false, r -> {
            Map<String, Object> page = map(map(s.db.get("pages")).get(r.s("key")));
            if (page.isEmpty()) return new Raw(404, "text/plain", "no such page".getBytes(StandardCharsets.UTF_8));
            String extra = r.user == null ? "" : "<p>您当前的积分：" + AccountApi.totalPoints(s, r.user) + "</p>";
            return Raw.html(str(page, "title"), str(page, "body") + extra);
        });

        // the login screen's agreement pages (HttpConstant.USER_SERVICE, PRIVACY, NONAGE)
        for (String key : List.of("yhxy", "yszc", "wcn")) {
            s.route("/" + key + ".html", false, r -> {
                Map<String, Object> page = map(map(s.db.get("pages")).get(key));
                return Raw.html(str(page, "title"), str(page, "body"));
            });
        }

        s.route("/api/notice/message", false, r -> {
            if (r.user == null) return Raw.html("我的消息", "<p>登录已失效，请重新登录</p>");
            Map<String, Object> n = s.find("messages", r.l("noticeId"));
            if (n == null || num(n, "userId") != num(r.user, "id")) return Raw.html("我的消息", "<p>消息不存在</p>");
            n.put("read", true);
            return Raw.html(str(n, "title"), "<p>" + esc(str(n, "addTime")) + "</p>" + str(n, "content"));
        });

        s.route("/page/course", false, r -> {
            Map<String, Object> c = s.find("courses", r.l("courseId"));
            if (c == null) return Raw.html("课程", "<p>课程不存在</p>");
            return switch (r.s("part")) {
                case "team" -> Raw.html("教学团队", str(c, "teacherIntro"));
                case "rule" -> Raw.html("记分规则", str(c, "scoreRule") + (r.user == null ? ""
                        : "<p>我的成绩：" + CourseApi.resultScore(s, c, r.user) + "分，学习进度："
                        + Math.round(CourseApi.progress(s, c, r.user) * 100) + "%</p>"));
                default -> Raw.html(str(c, "name"), str(c, "intro"));
            };
        });

        // vote page of a lesson: GET shows the counts, POST option=N votes once
        s.route("/page/vote", false, r -> {
            if (r.user == null) return Raw.html("投票", "<p>登录已失效，请重新登录</p>");
            CourseApi.NodeRef n = CourseApi.node(s, r.l("nodeId"));
            Map<String, Object> vote = map(n.node().get("vote"));
            Map<String, Object> votes = map(vote.computeIfAbsent("votes", k -> new java.util.LinkedHashMap<>()));
            List<Object> options = listOf(vote, "options");
            String me = str(r.user, "id"), note = "";
            if ("POST".equals(r.method) && r.l("option") >= 1 && r.l("option") <= options.size()) {
                if (votes.containsKey(me)) note = "<p>您已投过票</p>";
                else votes.put(me, r.l("option"));
            }
            StringBuilder b = new StringBuilder(note + "<form method=\"post\">");
            for (int i = 0; i < options.size(); i++) {
                long count = 0;
                for (Object v : votes.values()) if (((Number) v).longValue() == i + 1) count++;
                b.append("<p><label><input type=\"radio\" name=\"option\" value=\"").append(i + 1).append("\">")
                        .append(esc(String.valueOf(options.get(i)))).append("</label> ").append(count).append("票</p>");
            }
            b.append(votes.containsKey(me) ? "<p>已投票</p>" : "<button type=\"submit\">投票</button>").append("</form>");
            return Raw.html(str(vote, "title"), b.toString());
        });

        // homework / exam page: POST act=start begins (flag 1), act=submit hands in (flag 2, awaiting marking)
        s.route("/page/task", false, r -> {
            if (r.user == null) return Raw.html("作业", "<p>登录已失效，请重新登录</p>");
            Object[] t = CourseApi.task(s, r.l("id"));
            if (t == null) return Raw.html("作业", "<p>作业不存在</p>");
            Map<String, Object> task = map(t[2]);
            Map<String, Object> sub = CourseApi.submission(s, task, r.user);
            int flag = CourseApi.taskFlag(s, task, r.user);
            if ("POST".equals(r.method) && flag != -1) {
                if (sub == null) {
                    sub = m("id", s.newId(), "taskId", num(task, "id"), "userId", num(r.user, "id"), "state", 1L, "finalScore", 0L, "finishTime", "");
                    s.rows("submissions").add(sub);
                }
                if ("submit".equals(r.s("act")) && num(sub, "state") == 1) {
                    sub.put("state", 2L);
                    sub.put("finishTime", now());
                }
                flag = CourseApi.taskFlag(s, task, r.user);
            }
            String state = switch (flag) {
                case -1 -> "未开始（" + esc(str(task, "startTime")) + " 开始）";
                case 1 -> "作答中";
                case 2 -> "已提交，待批阅";
                case 3 -> "已批阅，得分 " + str(sub, "finalScore") + "/" + str(task, "score");
                case 9 -> "已过截止时间（" + esc(str(task, "endTime")) + "）";
                default -> "未作答";
            };
            String body = "<p>" + esc(str(map(t[1]), "name")) + " · " + num(task, "topicNumber") + "题 · 满分" + str(task, "score")
                    + "</p><p>截止：" + esc(str(task, "endTime")) + "</p><p>状态：" + state + "</p>";
            if (flag == 0 || flag == 9) body += "<form method=\"post\"><input type=\"hidden\" name=\"act\" value=\"start\"><button>开始作答</button></form>";
            if (flag == 1) body += "<form method=\"post\"><input type=\"hidden\" name=\"act\" value=\"submit\"><button>提交</button></form>";
            return Raw.html(str(task, "title"), body);
        });

        s.route("/page/topic", false, r -> {
            if (r.user == null) return Raw.html("题库", "<p>登录已失效，请重新登录</p>");
            StringBuilder b = new StringBuilder("<ol>");
            for (Long q : ids(r.user, "wrong".equals(r.s("kind")) ? "wrong" : "collected")) {
                Map<String, Object> qu = s.find("questions", q);
                if (qu == null || num(qu, "courseId") != r.l("courseId")) continue;
                b.append("<li><p>").append(esc(str(qu, "stem"))).append("</p><p>");
                for (Object o : listOf(qu, "options")) b.append(esc(String.valueOf(o))).append("<br>");
                b.append("</p><p>答案：").append(esc(str(qu, "answer"))).append("</p></li>");
            }
            return Raw.html("wrong".equals(r.s("kind")) ? "错题本" : "收藏试题", b.append("</ol>").toString());
        });

        s.prefix("/uploads/", r -> {
            Path p = s.uploadDir.resolve(r.path.substring("/uploads/".length())).normalize();
            if (!p.startsWith(s.uploadDir) || !Files.isRegularFile(p)) return new Raw(404, "text/plain", new byte[0]);
            return new Raw(200, type(p.toString()), Files.readAllBytes(p));
        });
        s.prefix("/files/", r -> {
            String name = r.path.substring("/files/".length());
            String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
            return switch (ext) {
                case "pdf" -> new Raw(200, "application/pdf", pdf(name));
                case "png", "jpg", "jpeg" -> new Raw(200, "image/png", picture(name, 480, 320));
                default -> new Raw(200, type(name), ("文件：" + name).getBytes(StandardCharsets.UTF_8));
            };
        });
        s.prefix("/img/", r -> new Raw(200, "image/png", picture(r.path, 160, 160)));
        s.prefix("/download/", r -> new Raw(200, "application/vnd.android.package-archive", apk(str(map(s.db.get("version")), "versionname"))));
        s.prefix("/live/", r -> new Raw(200, "application/vnd.apple.mpegurl",
                "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-ENDLIST\n".getBytes(StandardCharsets.UTF_8)));
    }

    private static String type(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        return "application/octet-stream";
    }

    // ---------------------------------------------------------------- images

    private static final String[] DIGITS = {
            "01110100011001110101110011000101110", "00100011000010000100001000010001110", "01110100010000100010001000100011111",
            "11111000100010000010000011000101110", "00010001100101010010111110001000010", "11111100001111000001000011000101110",
            "00110010001000011110100011000101110", "11111000010001000100010000100001000", "01110100011000101110100011000101110",
            "01110100011000101111000010001001100"};

    /** The captcha image: the code's digits drawn into a PNG, Base64 (no data: prefix). */
    static String captchaBase64(String code) {
        int w = 120, h = 44, scale = 4;
        int[] px = new int[w * h];
        java.util.Random rnd = new java.util.Random(code.hashCode());
        for (int i = 0; i < px.length; i++) px[i] = 0xEEF2F7 - rnd.nextInt(0x101010);
        for (int k = 0; k < code.length(); k++) {
            String glyph = DIGITS[code.charAt(k) - '0'];
            int x0 = 10 + k * 27, y0 = 8 + rnd.nextInt(4), color = 0x1F3A93 + rnd.nextInt(0x400000);
            for (int gy = 0; gy < 7; gy++) {
                for (int gx = 0; gx < 5; gx++) {
                    if (glyph.charAt(gy * 5 + gx) != '1') continue;
                    for (int dy = 0; dy < scale; dy++) for (int dx = 0; dx < scale; dx++) px[(y0 + gy * scale + dy) * w + x0 + gx * scale + dx] = color;
                }
            }
        }
        for (int n = 0; n < 3; n++) { // noise lines
            int y = rnd.nextInt(h);
            for (int x = 0; x < w; x++) px[Math.min(h - 1, Math.max(0, y + (x * (n - 1)) / 12)) * w + x] = 0x888888;
        }
        return Base64.getEncoder().encodeToString(png(w, h, px));
    }

    /** A plain picture whose colour follows the name. */
    static byte[] picture(String name, int w, int h) {
        int base = name.hashCode() & 0x7F7F7F | 0x404040;
        int[] px = new int[w * h];
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) px[y * w + x] = (x + y) % 40 < 20 ? base : base + 0x101010;
        return png(w, h, px);
    }

    static byte[] png(int w, int h, int[] rgb) {
        byte[] raw = new byte[h * (w * 3 + 1)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                int c = rgb[y * w + x];
                raw[i++] = (byte) (c >> 16);
                raw[i++] = (byte) (c >> 8);
                raw[i++] = (byte) c;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", new byte[]{(byte) (w >> 24), (byte) (w >> 16), (byte) (w >> 8), (byte) w,
                (byte) (h >> 24), (byte) (h >> 16), (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        int n = data.length;
        out.writeBytes(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.writeBytes(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }

    // ---------------------------------------------------------------- documents

    /** A one-page PDF showing the file name. */
    static byte[] pdf(String name) {
        String text = name.replaceAll("[^A-Za-z0-9 ._-]", "_");
        String stream = "BT /F1 18 Tf 72 770 Td (" + text + ") Tj ET";
        String[] objs = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
                "<</Length " + stream.length() + ">>\nstream\n" + stream + "\nendstream", "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = b.length();
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) b.append(String.format("%010d 00000 n \n", o));
        b.append("trailer\n<</Size ").append(objs.length + 1).append("/Root 1 0 R>>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** The update package served for the version check (a zip holding the version). */
    static byte[] apk(String version) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(bo)) {
            z.putNextEntry(new ZipEntry("META-INF/version.txt"));
            z.write(("versionName=" + version + "\n").getBytes(StandardCharsets.UTF_8));
            z.closeEntry();
        }
        return bo.toByteArray();
    }
}
