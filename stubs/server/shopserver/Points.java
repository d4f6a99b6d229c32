// Stand-in shop server: the points paths (the sign-in week and signing, the blue points balance
// and its log by month, the red points ("packet") balance and its log by month with the member's agent
// shares, the points overview and the points goods lists).
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static shopserver.Catalog.i;
import static shopserver.Catalog.str;

class Points {
    /** Blue points one day's sign-in adds. */
    static final int SIGN_SCORE = 5;
    static final int SIGN = 1, GOODS = 2, SHARE = 3;  // scoreLogs.scoreType

    static void register(ShopServer s) {
        s.route("signIn/getSignPage", r -> signPage(s, s.member(r)));
        s.route("signIn/sign", r -> {
            JsonObject m = s.member(r);
            if (signLog(s, m, day(Calendar.getInstance())) != null) {
                throw new ShopServer.ApiError(ShopServer.FAIL, "今天已签到");
            }
            addScoreLog(s, m, true, SIGN_SCORE, SIGN, "签到", "", "");
            return null;
        });
        s.route("signIn/getBlueScoreDetail", r -> {
            JsonObject m = s.member(r);
            Map<Integer, Integer> gained = new LinkedHashMap<>();
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject log : logs(s, "scoreLogs", m, month(r.get("date")), "createDate")) {
                if (str(log, "type").equals("1")) gained.merge(i(log, "scoreType"), i(log, "score"), Integer::sum);
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("scoreDesc", str(log, "scoreDesc"));
                t.put("time", str(log, "createDate").substring(0, 16));
                t.put("type", str(log, "type"));
                t.put("score", str(log, "score"));
                list.add(t);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("bluescore", String.valueOf(blueScore(s, m)));
            d.put("buyGoodsScore", gained.getOrDefault(GOODS, 0));
            d.put("shareGoods", gained.getOrDefault(SHARE, 0));
            d.put("signScore", gained.getOrDefault(SIGN, 0));
            d.put("list", list);
            return d;
        });
        s.route("scoreLog/getScoreLog", r -> {
            JsonObject m = s.member(r);
            List<Map<String, Object>> all = new ArrayList<>(), in = new ArrayList<>(), out = new ArrayList<>();
            for (JsonObject log : logs(s, "scoreLogs", m, "", "createDate")) {
                all.add(item(log));
                (str(log, "type").equals("1") ? in : out).add(item(log));
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("score", String.valueOf(blueScore(s, m)));
            d.put("data", new Object[]{group("明细", all), group("收入", in), group("支出", out)});
            return d;
        });
        s.route("agent/getMyPacket", r -> {
            JsonObject m = s.member(r);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("agentAcore", packet(s, m, "agent", null));
            d.put("lowerLevelScore", packet(s, m, "lower", null));
            d.put("up", money(packet(s, m, null, "1")));
            d.put("down", money(-packet(s, m, null, "0")));
            d.put("agentAcoreTotal", money(packet(s, m, "agent", "1")));
            d.put("userScore", String.valueOf(blueScore(s, m)));
            d.put("currentMoney", money(redScore(s, m)));
            for (String level : new String[]{"province", "city", "area"}) {
                Map<String, Object> a = new LinkedHashMap<>();
                JsonObject agent = null;
                for (JsonElement e : s.table("agents")) {
                    JsonObject o = e.getAsJsonObject();
                    if (i(o, "memberId") == i(m, "id") && str(o, "level").equals(level)) agent = o;
                }
                a.put("agId", agent == null ? 0 : i(agent, "id"));
                a.put("map", agent == null ? 0 : i(agent, "map"));
                d.put(level, a);
            }
            return d;
        });
        s.route("agent/getMyScoreDetail", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject log : logs(s, "packetLogs", s.member(r), month(r.get("agentTime")), "time")) {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("note", str(log, "note"));
                t.put("time", str(log, "time").substring(0, 16));
                t.put("logType", str(log, "logType"));
                t.put("balance", money(log.get("balance").getAsDouble()));
                list.add(t);
            }
            return list;
        });
        s.route("goodsClassNav/selectScoreForDefualGoods", r -> {
            JsonObject m = s.find("members", "id", r.need("memberId"));
            if (m == null) throw new ShopServer.ApiError(ShopServer.FAIL, "用户不存在");
            List<Map<String, Object>> types = new ArrayList<>();
            for (JsonElement e : s.table("scoreTypes")) {
                JsonObject t = e.getAsJsonObject();
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("scoreType", i(t, "scoreType"));
                o.put("name", str(t, "name"));
                o.put("img", str(t, "img"));
                types.add(o);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("blueScore", blueScore(s, m));
            d.put("redScore", redScore(s, m));
            d.put("gameScore", m.has("gameScore") ? i(m, "gameScore") : 0);
            d.put("scoreList", types);
            return d;
        });
        s.route("goodsClassNav/selectScoreForGoodsList", r -> {
            JsonObject type = s.find("scoreTypes", "scoreType", r.get("scoreType"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : s.table("scoreGoods")) {
                JsonObject sg = e.getAsJsonObject();
                if (type == null || !str(sg, "kind").equals(str(type, "kind"))) continue;
                JsonObject goods = Catalog.goods(s, i(sg, "goodsId"));
                JsonObject common = Catalog.common(s, i(goods, "goodsCommonid"));
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("goodsId", i(goods, "goodsId"));
                o.put("goodsName", str(common, "goodsName"));
                o.put("goodsImage", str(common, "goodsImage"));
                o.put("score", str(sg, "score"));
                o.put("salenum", i(goods, "goodsSalenum"));
                o.put("storeId", i(common, "storeId"));
                list.add(o);
            }
            return Collections.singletonMap("goodsList", Catalog.page(list, r.getInt("pageNo", 1)));
        });
    }

    /** The member's blue points: the sum of their scoreLogs, gains ("1") less spends. */
    static int blueScore(ShopServer s, JsonObject m) {
        int sum = 0;
        for (JsonObject log : logs(s, "scoreLogs", m, "", "createDate")) {
            sum += str(log, "type").equals("1") ? i(log, "score") : -i(log, "score");
        }
        return sum;
    }

    /** The member's red points: agent shares plus lower-level rewards, gains less spends. */
    static double redScore(ShopServer s, JsonObject m) {
        return packet(s, m, null, null);
    }

    /** Adds one line to the member's blue points log (a spend when gain is false), stamped now. */
    static JsonObject addScoreLog(ShopServer s, JsonObject m, boolean gain, int score, int scoreType, String desc,
                                  String price, String goodsId) {
        JsonObject log = new JsonObject();
        log.addProperty("id", s.nextId("scoreLogs"));
        log.addProperty("memberId", i(m, "id"));
        log.addProperty("type", gain ? "1" : "0");
        log.addProperty("score", score);
        log.addProperty("scoreType", scoreType);
        log.addProperty("scoreDesc", desc);
        log.addProperty("price", price);
        log.addProperty("goodsId", goodsId);
        log.addProperty("createDate", Orders.now());
        s.table("scoreLogs").add(log);
        return log;
    }

    /** Whether the member signed in today (yunshop/myInformation's isSignToDay). */
    static boolean signedToday(ShopServer s, JsonObject m) {
        return signLog(s, m, day(Calendar.getInstance())) != null;
    }

    /** SignBean: a week of days, the run of days signed up to today first, then the days to come; the points gained. */
    private static Map<String, Object> signPage(ShopServer s, JsonObject m) {
        boolean signed = signedToday(s, m);
        Calendar c = Calendar.getInstance();
        if (!signed) c.add(Calendar.DAY_OF_MONTH, -1);
        int run = 0;
        for (; signLog(s, m, day(c)) != null; c.add(Calendar.DAY_OF_MONTH, -1)) run++;
        c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -Math.min(signed ? run - 1 : run, 6));
        List<Map<String, Object>> days = new ArrayList<>();
        for (int n = 7; n > 0; n--, c.add(Calendar.DAY_OF_MONTH, 1)) {
            JsonObject log = signLog(s, m, day(c));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("dayTime", day(c));
            d.put("isSign", log == null ? 0 : 1);
            d.put("score", log == null ? SIGN_SCORE : i(log, "score"));
            days.add(d);
        }
        List<Map<String, Object>> gained = new ArrayList<>();
        for (JsonObject log : logs(s, "scoreLogs", m, "", "createDate")) {
            if (str(log, "type").equals("1")) gained.add(item(log));
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("score", blueScore(s, m));
        page.put("signLastDay", run);
        page.put("day", days);
        page.put("scoreGetDetail", gained);
        return page;
    }

    private static JsonObject signLog(ShopServer s, JsonObject m, String day) {
        for (JsonObject log : logs(s, "scoreLogs", m, day, "createDate")) {
            if (i(log, "scoreType") == SIGN && str(log, "type").equals("1")) return log;
        }
        return null;
    }

    /** The member's rows of a log table whose time field starts with the prefix, newest first. */
    private static List<JsonObject> logs(ShopServer s, String table, JsonObject m, String prefix, String timeField) {
        List<JsonObject> list = s.rows(table, o -> i(o, "memberId") == i(m, "id") && str(o, timeField).startsWith(prefix));
        list.sort(Comparator.comparing((JsonObject o) -> str(o, timeField)).thenComparing(o -> i(o, "id")).reversed());
        return list;
    }

    /** Sum of the member's packetLogs of a kind (null: any) and logType (null: any), ins less outs. */
    static double packet(ShopServer s, JsonObject m, String kind, String logType) {
        double sum = 0;
        for (JsonObject log : logs(s, "packetLogs", m, "", "time")) {
            if ((kind == null || kind.equals(str(log, "kind"))) && (logType == null || logType.equals(str(log, "logType")))) {
                sum += (str(log, "logType").equals("1") ? 1 : -1) * log.get("balance").getAsDouble();
            }
        }
        return Math.round(sum * 100) / 100.0;
    }

    /** IntergralItemBean of one scoreLogs row. */
    private static Map<String, Object> item(JsonObject log) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (String f : new String[]{"id", "type", "score", "scoreDesc", "memberId", "goodsId", "scoreType", "price"}) {
            o.put(f, log.get(f));
        }
        o.put("createDate", Goods.millis(str(log, "createDate")));
        o.put("createDateStr", str(log, "createDate").substring(0, 16));
        return o;
    }

    private static Map<String, Object> group(String name, List<Map<String, Object>> items) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("name", name);
        g.put("data", items);
        return g;
    }

    /** "yyyy-MM" of a month's start given in seconds (the app's date/agentTime), or of now when empty. */
    private static String month(String seconds) throws ShopServer.ApiError {
        try {
            long ms = seconds.isEmpty() ? System.currentTimeMillis() : Long.parseLong(seconds) * 1000;
            return new SimpleDateFormat("yyyy-MM").format(ms);
        } catch (NumberFormatException e) {
            throw new ShopServer.ApiError(ShopServer.FAIL, "日期错误");
        }
    }

    private static String day(Calendar c) {
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    private static String money(double amount) {
        return String.format("%.2f", amount);
    }
}
