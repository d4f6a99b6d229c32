// Stand-in for the shop's server (ConfigConst.BASE_URL, paths of ApiService and ApiStoreService), which
// can't be had here: a small working replacement on 127.0.0.1 that keeps its state in memory, seeded from
// seed.json beside it. Each reply is the envelope that GsonBaseProtocol/CommResp read: code, msg, data.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public class ShopServer {
    public static final String OK = "200", TOKEN_EXPIRED = "400", FAIL = "1001";

    interface Route {
        Object handle(Request r) throws ApiError;
    }

    static class ApiError extends Exception {
        final String code;

        ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Query, form and multipart parameters of one call. */
    static class Request {
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();

        String get(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        String need(String name) throws ApiError {
            String v = get(name);
            if (v.isEmpty()) throw new ApiError(FAIL, "缺少参数 " + name);
            return v;
        }

        int getInt(String name, int def) {
            try {
                return Integer.parseInt(get(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    final Gson gson = new GsonBuilder().serializeNulls().create();
    final JsonObject db;
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();   // phone -> SMS code
    final Map<String, String> tokens = new HashMap<>();  // token -> member id
    final Map<String, byte[]> files = new HashMap<>();   // uploaded files by path
    final Random random = new Random();
    /** The flash sales' time (their serverTime) as a test fixed it; 0: the wall clock. */
    public long saleClock;
    private HttpServer http;

    public ShopServer() {
        InputStream in = ShopServer.class.getResourceAsStream("seed.json");
        db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        Accounts.register(this);
        Profile.register(this);
        Uploads.register(this);
        Favorites.register(this);
        OpenStore.register(this);
        Home.register(this);
        Stores.register(this);
        Points.register(this);
        Goods.register(this);
        Cart.register(this);
        Lists.register(this);
        Orders.register(this);
        AfterSales.register(this);
        Promotions.register(this);
    }

    public static ShopServer start(int port) throws IOException {
        ShopServer s = new ShopServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::serve);
        s.http.setExecutor(Executors.newFixedThreadPool(4));
        s.http.start();
        return s;
    }

    /** The root URL the app's CommonUrl setting points at. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code made for a phone (the SMS gateway is not rebuilt; it is also in the log). */
    public synchronized String smsCode(String phone) {
        return codes.get(phone);
    }

    public static void main(String[] args) throws IOException {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("shop server at " + s.url());
    }

    long saleTime() {
        return saleClock != 0 ? saleClock : System.currentTimeMillis();
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    public JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    public JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    /** The rows of a table that pass the filter, in the table's order. */
    List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (filter.test(e.getAsJsonObject())) list.add(e.getAsJsonObject());
        }
        return list;
    }

    int nextId(String table) {
        return nextId(table, "id");
    }

    int nextId(String table, String field) {
        int max = 0;
        for (JsonElement e : table(table)) max = Math.max(max, e.getAsJsonObject().get(field).getAsInt());
        return max + 1;
    }

    /** The member that the call's token belongs to; an unknown token is the token-expired reply. */
    JsonObject member(Request r) throws ApiError {
        String id = tokens.get(r.get("token"));
        if (id == null) throw new ApiError(TOKEN_EXPIRED, "登录失效，请重新登录");
        return find("members", "id", id);
    }

    String issueToken(JsonObject member) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, member.get("id").getAsString());
        return token;
    }

    String newCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[shop server] SMS code for " + phone + ": " + code);
        return code;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] file;
        synchronized (this) {
            file = files.get(path);
        }
        if (file != null) {
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        Map<String, Object> reply = new HashMap<>();
        try {
            Request r = parse(ex);
            Route route = null;
            for (Map.Entry<String, Route> e : routes.entrySet()) {
                if (path.equals(e.getKey()) || path.endsWith("/" + e.getKey())) route = e.getValue();
            }
            if (route == null) throw new ApiError("404", "没有这个接口: " + path);
            Object data;
            synchronized (this) {
                data = route.handle(r);
            }
            reply.put("code", OK);
            reply.put("msg", "成功");
            reply.put("data", data);
        } catch (ApiError e) {
            reply.put("code", e.code);
            reply.put("msg", e.getMessage());
            reply.put("data", null);
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Request parse(HttpExchange ex) throws IOException {
        Request r = new Request();
        decode(ex.getRequestURI().getRawQuery(), r.params);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            multipart(buf.toByteArray(), type.substring(type.indexOf("boundary=") + 9), r);
        } else {
            decode(new String(buf.toByteArray(), StandardCharsets.UTF_8), r.params);
        }
        return r;
    }

    private static void decode(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    private static void multipart(byte[] body, String boundary, Request r) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String value = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String name = headers.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=")) {
                r.files.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
                r.fileNames.put(name, new String(headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1")
                        .getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                r.params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }
}
