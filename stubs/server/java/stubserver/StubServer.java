package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the school's backend server, which can't be had: answers the app's API (form POSTs,
 * answers {_code, status, msg, result}) from an in-memory state seeded from stubs/server/seed.json
 * at each start, serves its web pages and files by GET, and runs the live-chat socket.io server.
 * Start with {@link #start(int)} (tests) or main (a port as argument, default 8080), e.g.
 * {@code java -cp <the test class path> stubserver.StubServer 8080}; it prints the base URL and the socket.io URL.
 */
public final class StubServer {
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .disableHtmlEscaping().create();
    static final SecureRandom RND = new SecureRandom();
    static final int PAGE_SIZE = 10;

    /** A parsed request: query and body fields (the last value of a repeated key wins). */
    static final class Req {
        String method, path, token;
        final Map<String, String> p = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        Map<String, Object> user;

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        long l(String k) {
            try {
                return Long.parseLong(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int page() {
            return (int) Math.max(1, l("page"));
        }
    }

    /** A failure answer: {_code: code, status: false, msg}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A non-JSON answer (HTML page, image, file). */
    record Raw(int status, String type, byte[] body) {
        static Raw html(String title, String body) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                    + "content=\"width=device-width,initial-scale=1\"><title>" + esc(title) + "</title></head><body><h3>"
                    + esc(title) + "</h3>" + body + "</body></html>";
            return new Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Route(Handler h, boolean auth) {
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Handler> prefixes = new LinkedHashMap<>();
    private HttpServer http;
    private ExecutorService pool;
    private ChatServer chat;
    private String base;

    final Map<String, Object> db;
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>();
    String lastCaptcha;
    final Map<String, Map<String, Object>> mobileCodes = new HashMap<>();
    final Map<String, Map<String, Object>> emailCodes = new HashMap<>();
    final List<Map<String, Object>> chatLog = new ArrayList<>();
    final List<String> calls = new ArrayList<>();
    final Path uploadDir;
    private long nextId = 100000;

    private final Path seedFile;

    private StubServer(Path seedFile) throws IOException {
        this.seedFile = seedFile;
        db = load(seedFile);
        uploadDir = Files.createTempDirectory("stubserver-uploads");
        AccountApi.install(this);
        CourseApi.install(this);
        DiscussApi.install(this);
        SignLiveApi.install(this);
        Pages.install(this);
    }

    // ---------------------------------------------------------------- lifecycle

    /**
     * Starts on 127.0.0.1:port (0 = a free port), seeded fresh from the system property stubserver.seed, else
     * stubs/server/seed.json under the working directory or under the project holding these classes (target/...).
     */
    public static StubServer start(int port) {
        String p = System.getProperty("stubserver.seed");
        Path seed = p != null ? Paths.get(p) : Paths.get("stubs/server/seed.json");
        if (!Files.exists(seed)) {
            try {
                Path classes = Paths.get(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
                seed = classes.resolve("../../stubs/server/seed.json").normalize();
            } catch (Exception e) {
                throw new IllegalStateException("seed.json not found", e);
            }
        }
        return start(port, seed);
    }

    @SuppressWarnings("unchecked")
    public static StubServer start(int port, Path seedFile) {
        try {
            StubServer s = new StubServer(seedFile);
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            s.http.createContext("/", s::serve);
            s.pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stubserver-http");
                t.setDaemon(true);
                return t;
            });
            s.http.setExecutor(s.pool);
            s.http.start();
            s.base = "http://127.0.0.1:" + s.http.getAddress().getPort();
            s.chat = new ChatServer(s);
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server failed to start: " + e, e);
        }
    }

    public String baseUrl() {
        return base;
    }

    /** The socket.io address of the live chat (join a room with ?roomId=..&token=..). */
    public String socketUrl() {
        return chat.url();
    }

    public void stop() {
        if (chat != null) chat.stop();
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
        System.out.println("socket.io: " + s.socketUrl());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> load(Path seedFile) throws IOException {
        return (Map<String, Object>) relativeDates(GSON.fromJson(Files.readString(seedFile, StandardCharsets.UTF_8), Map.class));
    }

    // ---------------------------------------------------------------- test accessors

    /** Back to the state of the seed, as at start: tests begin from it. */
    public synchronized void reset() throws IOException {
        db.clear();
        db.putAll(load(seedFile));
        AccountApi.bindSeededWeChat(this);
        tokens.clear();
        captchas.clear();
        lastCaptcha = null;
        mobileCodes.clear();
        emailCodes.clear();
        chatLog.clear();
        calls.clear();
    }

    /** The last code sent to this mobile number (null if none is pending). */
    public synchronized String lastMobileCode(String mobile) {
        Map<String, Object> c = mobileCodes.get(mobile);
        return c == null ? null : (String) c.get("code");
    }

    public synchronized String lastEmailCode(String email) {
        Map<String, Object> c = emailCodes.get(email);
        return c == null ? null : (String) c.get("code");
    }

    /** The code shown by the captcha image issued under imgSign. */
    public synchronized String captchaCode(String imgSign) {
        return captchas.get(imgSign);
    }

    /** The code shown by the captcha image issued last (what the user reads off the picture). */
    public synchronized String lastCaptchaCode() {
        return lastCaptcha;
    }

    /** Logs a user in without HTTP and returns the new token. */
    public synchronized String tokenFor(String number) {
        Map<String, Object> u = userByNumber(number);
        return u == null ? null : issueToken(u);
    }

    /** A copy of the user's record (password, mobile, email, openId, avatar, loginDates, ...), or null. */
    public synchronized Map<String, Object> user(String number) {
        Map<String, Object> u = userByNumber(number);
        return u == null ? null : GSON.fromJson(GSON.toJson(u), Map.class);
    }

    /** A copy of any seeded/created list in the state, e.g. "feedback", "studies", "circle". */
    public synchronized List<Map<String, Object>> table(String name) {
        return GSON.fromJson(GSON.toJson(list(db.get(name))), List.class);
    }

    /** Adds a row (a copy, numbers as in the seed) to a list in the state, e.g. more courses than a page holds. */
    public synchronized void add(String table, Map<String, Object> row) {
        rows(table).add(GSON.fromJson(GSON.toJson(row), Map.class));
    }

    /** Chat messages broadcast so far ({roomId, username, face, message, time}). */
    public synchronized List<Map<String, Object>> chatMessages() {
        return new ArrayList<>(chatLog);
    }

    /** Paths requested so far, in order. */
    public synchronized List<String> calls() {
        return new ArrayList<>(calls);
    }

    /** Sets the version the update check answers (e.g. to make the app offer an update). */
    public synchronized void setVersion(String versionName) {
        map(db.get("version")).put("versionname", versionName);
    }

    // ---------------------------------------------------------------- routing

    void route(String path, boolean auth, Handler h) {
        routes.put(path, new Route(h, auth));
    }

    void prefix(String prefix, Handler h) {
        prefixes.put(prefix, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getPath().startsWith("/socket.io/")) {
            chat.forward(ex); // the app's chat connects to the school's own address
            return;
        }
        Object out;
        Req r = new Req();
        try {
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath();
            parseQuery(ex.getRequestURI().getRawQuery(), r.p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("multipart/form-data")) parseMultipart(body, ct, r);
            else if (body.length > 0) parseQuery(new String(body, StandardCharsets.UTF_8), r.p);
            synchronized (this) {
                calls.add(r.path);
                r.token = r.s("token");
                Long uid = tokens.get(r.token);
                r.user = uid == null ? null : find("users", uid);
                Route route = routes.get(r.path);
                Handler h = route == null ? null : route.h;
                if (h == null) {
                    for (Map.Entry<String, Handler> e : prefixes.entrySet()) {
                        if (r.path.startsWith(e.getKey())) h = e.getValue();
                    }
                }
                if (h == null) out = new Raw(404, "text/plain", ("no such path: " + r.path).getBytes(StandardCharsets.UTF_8));
                else if (route != null && route.auth && r.user == null) out = fail(1, "登录已失效，请重新登录");
                else out = h.handle(r);
            }
        } catch (Fail f) {
            out = fail(f.code, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            out = fail(500, "服务器错误：" + e);
        }
        Raw raw = out instanceof Raw ? (Raw) out
                : new Raw(200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type());
        ex.sendResponseHeaders(raw.status(), raw.body().length == 0 ? -1 : raw.body().length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw.body());
        }
    }

    private static void parseQuery(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String ct, Req r) {
        String boundary = ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1); // one char per byte
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head), data = part.substring(head + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) {
                r.files.put(name.group(1), bytes);
                r.fileNames.put(name.group(1), new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                r.p.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    // ---------------------------------------------------------------- answers

    static Map<String, Object> ok(String msg, Object result) {
        Map<String, Object> m = m("_code", 0, "status", true, "msg", msg);
        if (result != null) m.put("result", result);
        return m;
    }

    static Map<String, Object> fail(int code, String msg) {
        return m("_code", code, "status", false, "msg", msg);
    }

    static void need(boolean cond, String msg) {
        if (!cond) throw new Fail(9, msg);
    }

    /** One page of items plus pageInfo {page, pageCount, onlyCount, recordsCount}. */
    static Map<String, Object> paged(Req r, List<?> all, int onlyCount) {
        int page = r.page(), from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        List<?> part = new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
        int pageCount = (all.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        return m("list", part, "pageInfo", m("page", page, "pageCount", pageCount, "onlyCount", onlyCount,
                "recordsCount", all.size()));
    }

    // ---------------------------------------------------------------- state helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o == null ? new LinkedHashMap<>() : (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Object o) {
        return o == null ? new ArrayList<>() : (List<Map<String, Object>>) o;
    }

    /** The list under key, created (and stored) when missing. */
    @SuppressWarnings("unchecked")
    static <T> List<T> listOf(Map<String, Object> owner, String key) {
        return (List<T>) owner.computeIfAbsent(key, k -> new ArrayList<>());
    }

    static String str(Map<String, Object> m, String k) {
        Object v = m.get(k);
        if (v == null) return "";
        if (v instanceof Double d && d == Math.rint(d)) return String.valueOf(d.longValue());
        return String.valueOf(v);
    }

    static long num(Map<String, Object> m, String k) {
        Object v = m.get(k);
        if (v instanceof Number n) return n.longValue();
        try {
            return v == null ? 0 : Long.parseLong(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean bool(Map<String, Object> m, String k) {
        return Boolean.TRUE.equals(m.get(k));
    }

    /** Ids held in a JSON list (numbers become longs). */
    static List<Long> ids(Map<String, Object> m, String k) {
        List<Object> raw = listOf(m, k);
        List<Long> out = new ArrayList<>();
        for (Object o : raw) out.add(o instanceof Number n ? n.longValue() : Long.parseLong(String.valueOf(o)));
        raw.clear();
        raw.addAll(out);
        return listOf(m, k);
    }

    Map<String, Object> find(String table, long id) {
        for (Map<String, Object> e : list(db.get(table))) if (num(e, "id") == id) return e;
        return null;
    }

    Map<String, Object> must(String table, long id, String what) {
        Map<String, Object> e = find(table, id);
        if (e == null) throw new Fail(9, what + "不存在");
        return e;
    }

    List<Map<String, Object>> rows(String name) {
        return listOf(db, name);
    }

    synchronized long newId() {
        return nextId++;
    }

    Map<String, Object> userByNumber(String number) {
        for (Map<String, Object> u : list(db.get("users"))) if (str(u, "number").equals(number)) return u;
        return null;
    }

    String issueToken(Map<String, Object> u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, num(u, "id"));
        return t;
    }

    /** Absolute URL for a path on this server (absolute URLs are kept). */
    String abs(String url) {
        return url == null || url.isEmpty() || url.startsWith("http") ? (url == null ? "" : url) : base + url;
    }

    String userName(long id) {
        Map<String, Object> u = find("users", id);
        return u == null ? "" : str(u, "name");
    }

    String avatar(long id) {
        Map<String, Object> u = find("users", id);
        return u == null ? "" : abs(str(u, "avatar"));
    }

    void addPoint(Map<String, Object> u, String evName, int score) {
        rows("points").add(m("id", newId(), "userId", num(u, "id"), "evName", evName, "score", score, "addTime", now()));
    }

    static String code(int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) sb.append(RND.nextInt(10));
        return sb.toString();
    }

    /** Items ordered by a time field (then id), newest first. */
    static List<Map<String, Object>> newestFirst(Collection<Map<String, Object>> items, String timeKey) {
        List<Map<String, Object>> l = oldestFirst(items, timeKey);
        java.util.Collections.reverse(l);
        return l;
    }

    static List<Map<String, Object>> oldestFirst(Collection<Map<String, Object>> items, String timeKey) {
        List<Map<String, Object>> l = new ArrayList<>(items);
        l.sort(Comparator.<Map<String, Object>, String>comparing(e -> str(e, timeKey)).thenComparingLong(e -> num(e, "id")));
        return l;
    }

    static int distinct(List<Map<String, Object>> items, String key) {
        LinkedHashSet<Long> s = new LinkedHashSet<>();
        for (Map<String, Object> e : items) s.add(num(e, key));
        return s.size();
    }

    // ---------------------------------------------------------------- time

    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    static String now() {
        return LocalDateTime.now().format(MINUTE);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    /** Parses "yyyy-MM-dd" or "yyyy-MM-dd HH:mm[:ss]"; null for empty. */
    static LocalDateTime time(String s) {
        if (s == null || s.isEmpty()) return null;
        if (s.length() == 10) return LocalDate.parse(s).atStartOfDay();
        return LocalDateTime.parse(s.length() == 16 ? s.replace(' ', 'T') : s.substring(0, 19).replace(' ', 'T'));
    }

    /** Seed strings "@-2d" / "@+3d 09:30" become dates relative to today, so seeded deadlines stay meaningful. */
    private static Object relativeDates(Object o) {
        if (o instanceof Map<?, ?> m) {
            @SuppressWarnings("unchecked") Map<String, Object> mm = (Map<String, Object>) m;
            mm.replaceAll((k, v) -> relativeDates(v));
        } else if (o instanceof List<?> l) {
            @SuppressWarnings("unchecked") List<Object> ll = (List<Object>) l;
            ll.replaceAll(StubServer::relativeDates);
        } else if (o instanceof String s) {
            Matcher mt = Pattern.compile("@([+-]?\\d+)d(?: (\\d\\d:\\d\\d))?").matcher(s);
            if (mt.matches()) {
                LocalDate d = LocalDate.now().plusDays(Long.parseLong(mt.group(1).replace("+", "")));
                return mt.group(2) == null ? d.toString() : d + " " + mt.group(2);
            }
        }
        return o;
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
