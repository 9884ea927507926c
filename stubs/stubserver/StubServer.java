/*
 * Stand-in for the app's server, so the app and its tests can run on this machine.
 * Everything is kept in memory: seed shops and cash/earn logs come from records.json,
 * users, tokens, uploads and posts exist only while the process runs.
 * The SMS stand-in is the console: sendSms prints the code to stdout.
 * Endpoints are POST /app/<name> with a JSON body; uploaded files are served at GET /files/<name>.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

public class StubServer {
    public static final int PORT = 8088;
    public static final String DEFAULT_DATA = "stubs/stubserver/records.json";

    private static StubServer running;

    private static final Set<String> NEEDS_USER = Set.of("userInfo", "editUserInfo", "upload",
            "addShop", "addCommodity", "cashLog", "earnLog", "releaseTrends");

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Random random = new Random();
    private final Map<String, String> codes = new HashMap<>();              // mobile -> last SMS code
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>(); // mobile -> user
    private final Map<String, byte[]> files = new HashMap<>();              // name -> uploaded bytes
    private final List<Map<String, Object>> posts = new ArrayList<>();
    private List<Map<String, Object>> shops;
    private List<Map<String, Object>> cashLog;
    private List<Map<String, Object>> earnLog;
    private int fileCounter;

    /** Thrown by an endpoint to answer {"code":code,"msg":msg}. */
    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private StubServer() {
    }

    public static synchronized StubServer start(int port, String dataFile) throws IOException {
        if (running != null) {
            return running;
        }
        StubServer stub = new StubServer();
        stub.load(dataFile);
        HttpServer http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", stub::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        running = stub;
        return stub;
    }

    public static void main(String[] args) throws IOException {
        start(PORT, args.length > 0 ? args[0] : DEFAULT_DATA);
        System.out.println("stub server on http://localhost:" + PORT + "/");
    }

    public synchronized String lastCode(String mobile) {
        return codes.get(mobile);
    }

    public synchronized List<Map<String, Object>> posts() {
        return new ArrayList<>(posts);
    }

    public synchronized List<Map<String, Object>> shops() {
        return new ArrayList<>(shops);
    }

    public synchronized Map<String, Object> user(String mobile) {
        Map<String, Object> u = users.get(mobile);
        return u == null ? null : new LinkedHashMap<>(u);
    }

    private void load(String dataFile) throws IOException {
        Map<String, List<Map<String, Object>>> data;
        try (Reader in = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = gson.fromJson(in, new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());
        }
        shops = data.get("shops");
        cashLog = data.get("cashLog");
        earnLog = data.get("earnLog");
        // Gson reads every number as a double; ids should come out as ints.
        for (Map<String, Object> shop : shops) {
            shop.put("id", ((Number) shop.get("id")).intValue());
            shop.putIfAbsent("commodityEntityList", new ArrayList<>());
            for (Map<String, Object> goods : goodsOf(shop)) {
                goods.put("id", ((Number) goods.get("id")).intValue());
            }
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                byte[] bytes;
                synchronized (this) {
                    bytes = files.get(path.substring("/files/".length()));
                }
                if (bytes == null) {
                    ex.sendResponseHeaders(404, -1);
                } else {
                    ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
                    ex.sendResponseHeaders(200, bytes.length);
                    ex.getResponseBody().write(bytes);
                }
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, Object> answer;
            try {
                if (!path.startsWith("/app/")) {
                    throw new Fail(404, "接口不存在");
                }
                answer = map("code", 0, "msg", "success", "data", call(path.substring("/app/".length()), ex, body));
            } catch (Fail f) {
                answer = map("code", f.code, "msg", f.getMessage());
            }
            byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    private synchronized Object call(String name, HttpExchange ex, byte[] body) {
        Map<String, Object> user = null;
        if (NEEDS_USER.contains(name)) {
            user = userByToken(ex.getRequestHeaders().getFirst("token"));
            if (user == null) {
                throw new Fail(401, "请先登录");
            }
        }
        if (name.equals("upload")) {
            return upload(ex, body);
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        JsonObject in;
        try {
            in = text.isEmpty() ? new JsonObject() : gson.fromJson(text, JsonObject.class);
        } catch (RuntimeException e) {
            throw new Fail(1, "参数格式错误");
        }
        switch (name) {
            case "sendSms": {
                String mobile = str(in, "mobile");
                if (mobile == null || mobile.isEmpty()) {
                    throw new Fail(1, "请输入手机号");
                }
                String code = String.format("%06d", random.nextInt(1_000_000));
                codes.put(mobile, code);
                System.out.println("SMS to " + mobile + ": " + code);
                return null;
            }
            case "login": {
                String mobile = str(in, "mobile");
                String code = str(in, "code");
                if (mobile == null || code == null || !code.equals(codes.get(mobile))) {
                    throw new Fail(1, "验证码错误");
                }
                Map<String, Object> u = users.computeIfAbsent(mobile, m -> map(
                        "nickname", "用户" + m.substring(Math.max(0, m.length() - 4)), "mobile", m, "icon", ""));
                u.put("token", UUID.randomUUID().toString());
                return map("token", u.get("token"), "mobile", mobile, "nickname", u.get("nickname"));
            }
            case "userInfo":
                return userInfo(user);
            case "editUserInfo": {
                user.put("nickname", need(in, "nickname", "请输入昵称"));
                if (str(in, "icon") != null) {
                    user.put("icon", str(in, "icon"));
                }
                return userInfo(user);
            }
            case "shopList": {
                int currPage = num(in, "currPage", 1);
                int pageSize = num(in, "pageSize", 20);
                return map("list", page(shops, currPage, pageSize), "currPage", currPage,
                        "pageSize", pageSize, "totalCount", shops.size());
            }
            case "shopInfo":
                return findShop(in);
            case "addShop": {
                int id = 0;
                for (Map<String, Object> s : shops) {
                    id = Math.max(id, (Integer) s.get("id"));
                }
                shops.add(map("id", id + 1, "shopName", need(in, "shopName", "请输入店铺名称"),
                        "icon", str(in, "icon"), "categoryName", str(in, "categoryName"),
                        "contactName", str(in, "contactName"), "contactPhone", str(in, "contactPhone"),
                        "address", str(in, "address"),
                        "userId", user.get("mobile"), "commodityEntityList", new ArrayList<>()));
                return id + 1;
            }
            case "addCommodity": {
                Map<String, Object> shop = findShop(in);
                int id = 0;
                for (Map<String, Object> s : shops) {
                    for (Map<String, Object> g : goodsOf(s)) {
                        id = Math.max(id, (Integer) g.get("id"));
                    }
                }
                goodsOf(shop).add(map("id", id + 1, "commodityName", need(in, "commodityName", "请输入商品名称"),
                        "introduction", str(in, "introduction"), "picture", str(in, "picture"),
                        "price", str(in, "price")));
                return null;
            }
            case "cashLog":
                return map("list", page(cashLog, num(in, "currPage", 1), num(in, "pageSize", 20)));
            case "earnLog":
                return map("list", page(earnLog, num(in, "currPage", 1), num(in, "pageSize", 20)));
            case "releaseTrends": {
                posts.add(map("content", str(in, "content"), "url", str(in, "url"), "mobile", user.get("mobile")));
                return null;
            }
            default:
                throw new Fail(404, "接口不存在");
        }
    }

    /** Keeps the part named "file" of a multipart/form-data body; answers the URL it is served at. */
    private String upload(HttpExchange ex, byte[] body) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            throw new Fail(1, "请上传文件");
        }
        String boundary = type.substring(b + "boundary=".length()).split(";")[0].trim().replace("\"", "");
        String delim = "--" + boundary;
        // ISO-8859-1 maps each byte to one char, so string positions are byte positions.
        String s = new String(body, StandardCharsets.ISO_8859_1);
        int pos = s.indexOf(delim);
        while (pos >= 0 && !s.startsWith("--", pos + delim.length())) {
            int headEnd = s.indexOf("\r\n\r\n", pos);
            int next = s.indexOf("\r\n" + delim, headEnd + 4);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(s.substring(pos + delim.length(), headEnd).getBytes(StandardCharsets.ISO_8859_1),
                    StandardCharsets.UTF_8);
            if (head.contains("name=\"file\"")) {
                int f = head.indexOf("filename=\"");
                String filename = f < 0 ? "" : head.substring(f + 10, head.indexOf('"', f + 10));
                filename = filename.replaceAll("[^A-Za-z0-9._-]", "_");
                String name = ++fileCounter + "_" + (filename.isEmpty() ? "file" : filename);
                files.put(name, s.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1));
                return "http://" + ex.getRequestHeaders().getFirst("Host") + "/files/" + name;
            }
            pos = next + 2;
        }
        throw new Fail(1, "请上传文件");
    }

    // ---- helpers ----

    private Map<String, Object> userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (Map<String, Object> u : users.values()) {
            if (token.equals(u.get("token"))) {
                return u;
            }
        }
        return null;
    }

    private static Map<String, Object> userInfo(Map<String, Object> user) {
        return map("nickname", user.get("nickname"), "mobile", user.get("mobile"), "icon", user.get("icon"));
    }

    /** An ordered map from key, value, key, value, ... (values may be null, unlike Map.of). */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    private Map<String, Object> findShop(JsonObject in) {
        int id = num(in, "shopId", -1);
        for (Map<String, Object> shop : shops) {
            if (shop.get("id").equals(id)) {
                return shop;
            }
        }
        throw new Fail(1, "店铺不存在");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> goodsOf(Map<String, Object> shop) {
        return (List<Map<String, Object>>) shop.get("commodityEntityList");
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> all, int currPage, int pageSize) {
        int from = Math.max(0, (currPage - 1) * pageSize);
        if (from >= all.size() || pageSize <= 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    private static String str(JsonObject in, String key) {
        JsonElement e = in.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String need(JsonObject in, String key, String msg) {
        String v = str(in, key);
        if (v == null || v.isEmpty()) {
            throw new Fail(1, msg);
        }
        return v;
    }

    /** Reads a number sent as 1, 1.0 or "1"; def when absent. */
    private static int num(JsonObject in, String key, int def) {
        String v = str(in, key);
        if (v == null || v.isEmpty()) {
            return def;
        }
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new Fail(1, "参数错误: " + key);
        }
    }
}
