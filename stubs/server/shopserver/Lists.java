// Stand-in shop server: the user's lists (favourite goods and stores, footprints, messages and marking
// them read, invited members, the goods of an agent share, flash-sale purchases).
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static shopserver.Catalog.i;
import static shopserver.Catalog.str;

class Lists {
    static final int SYSTEM = 1, ORDER = 2, AUDIT = 3;  // messages.messageType, the overview's row order
    static final String[] MESSAGE_NAMES = {"系统消息", "订单消息", "审查消息"};

    static void register(ShopServer s) {
        s.route("favorites/allList", r -> {
            String memberId = str(s.member(r), "id"), type = r.need("favType");
            List<JsonObject> favs = s.rows("favorites", f -> str(f, "memberId").equals(memberId) && str(f, "favType").equals(type));
            favs.sort(Comparator.comparing((JsonObject f) -> f.get("favTime").getAsLong()).thenComparing(f -> i(f, "id")).reversed());
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject f : favs) {
                Map<String, Object> item;
                if (type.equals("goods")) {
                    JsonObject goods = Catalog.goods(s, i(f, "favId"));
                    if (goods == null) continue;
                    item = Catalog.item(s, goods);
                } else {
                    JsonObject store = Stores.store(s, str(f, "favId"));
                    item = new LinkedHashMap<>();
                    item.put("storeId", i(store, "storeId"));
                    item.put("storeName", str(store, "storeName"));
                }
                item.put("addTime", time("yyyy-MM-dd HH:mm:ss", f.get("favTime").getAsLong() * 1000));
                list.add(item);
            }
            return Catalog.countedPage(list, "favorites", r.getInt("page", 1));
        });
        s.route("goodsBrowse/myPopularity", r -> {
            int memberId = i(s.member(r), "id");
            List<JsonObject> views = s.rows("goodsBrowse", b -> i(b, "memberId") == memberId);
            views.sort(Comparator.comparing((JsonObject b) -> b.get("browseTime").getAsLong()).reversed());
            Map<String, List<Map<String, Object>>> days = new LinkedHashMap<>();
            for (JsonObject b : views) {
                JsonObject goods = Catalog.goods(s, i(b, "goodsId"));
                if (goods == null) continue;
                String day = time("yyyy-MM-dd", b.get("browseTime").getAsLong() * 1000);
                Map<String, Object> item = Catalog.item(s, goods);
                item.put("time", day);
                days.computeIfAbsent(day, d -> new ArrayList<>()).add(item);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : days.entrySet()) {
                Map<String, Object> day = new LinkedHashMap<>();
                day.put("time", e.getKey());
                day.put("goods", e.getValue());
                list.add(day);
            }
            return list;
        });
        s.route("message/selectMessageByMemberId", r -> {
            int memberId = i(s.member(r), "id");
            List<Map<String, Object>> list = new ArrayList<>();
            for (int type = SYSTEM; type <= AUDIT; type++) {
                List<JsonObject> messages = messages(s, memberId, type);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("name", MESSAGE_NAMES[type - 1]);
                row.put("flag", messages.stream().anyMatch(m -> i(m, "isRead") == 0) ? 0 : 1);
                row.put("systemContent", messages.isEmpty() ? "" : str(messages.get(0), "content"));
                row.put("systemTime", messages.isEmpty() ? 0 : messages.get(0).get("time").getAsLong() / 1000);
                list.add(row);
            }
            return list;
        });
        s.route("message/updateMessageToRead", r -> {
            for (JsonObject m : messages(s, i(s.member(r), "id"), r.getInt("messageType", 0))) m.addProperty("isRead", 1);
            return null;
        });
        s.route("message/selectMessageDetailByMemberId", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject m : messages(s, i(s.member(r), "id"), r.getInt("messageType", 0))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("time", str(m, "time"));
                row.put("content", str(m, "content"));
                list.add(row);
            }
            return list;
        });
        s.route("yunshop/myInvitedMember", r -> {
            String memberId = str(s.member(r), "id");
            List<JsonObject> invited = s.rows("members", m -> str(m, "inviterId").equals(memberId));
            invited.sort(Comparator.comparing((JsonObject m) -> i(m, "id")).reversed());
            List<Map<String, Object>> list = new ArrayList<>();
            int active = 0;
            for (JsonObject m : invited) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("memberId", i(m, "id"));
                row.put("memberName", str(m, "memberName"));
                row.put("memberAvatar", m.has("memberImage") ? str(m, "memberImage") : "");
                row.put("invitedTime", str(m, "memberTime"));
                row.put("memberMobile", str(m, "memberMobile"));
                list.add(row);
                if (!s.rows("orders", o -> i(o, "memberId") == i(m, "id")).isEmpty()) active++;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            data.put("activeCount", String.valueOf(active));
            return data;
        });
        s.route("agent/getMyPacketGoods", r -> {
            JsonObject agent = s.find("agents", "id", r.need("agId"));
            if (agent == null || i(agent, "memberId") != i(s.member(r), "id")) {
                throw new ShopServer.ApiError(ShopServer.FAIL, "代理不存在");
            }
            List<Map<String, Object>> groups = new ArrayList<>();
            for (JsonObject row : s.rows("agentGoods", g -> i(g, "agId") == i(agent, "id"))) {
                List<Map<String, Object>> goods = new ArrayList<>();
                for (JsonElement id : row.getAsJsonArray("goodsIds")) goods.add(Catalog.item(s, Catalog.goods(s, id.getAsInt())));
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("acCode", str(row, "acCode"));
                group.put("acDescription", str(row, "acDescription"));
                group.put("count", goods.size());
                group.put("goods", goods);
                groups.add(group);
            }
            return Catalog.countedPage(groups, "goods", r.getInt("page", 1));
        });
        s.route("yunshop/getMySpikeDetail", r -> {
            int memberId = i(s.member(r), "id");
            List<JsonObject> orders = s.rows("orders", o -> i(o, "memberId") == memberId && i(o, "orderState") != 0);
            orders.sort(Comparator.comparing((JsonObject o) -> i(o, "id")).reversed());
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject o : orders) {
                for (JsonElement e : o.getAsJsonArray("goods")) {
                    JsonObject line = e.getAsJsonObject();
                    JsonObject spikeGoods = s.find("spikeGoods", "goodsId", str(line, "goodsId"));
                    if (spikeGoods == null) continue;
                    JsonObject spike = s.find("spikes", "spikeId", str(spikeGoods, "spikeId"));
                    Map<String, Object> item = Catalog.item(s, Catalog.goods(s, i(line, "goodsId")));
                    Map<String, Object> row = new LinkedHashMap<>();
                    for (String f : new String[]{"goodsId", "goodsName", "goodsImage", "storeId"}) row.put(f, item.get(f));
                    row.put("goodsPrice", line.get("goodsPrice").getAsDouble());
                    row.put("goodsScore", Integer.parseInt((String) item.get("score")));
                    row.put("orderState", i(o, "orderState"));
                    row.put("spikeTime", str(spike, "spikeTime"));
                    row.put("spikeLasttime", i(spike, "spikeLasttime"));
                    row.put("serverTime", s.saleTime());
                    list.add(row);
                }
            }
            return Catalog.countedPage(list, "order", r.getInt("page", 1));
        });
    }

    /** The member's messages of one type, newest first. */
    private static List<JsonObject> messages(ShopServer s, int memberId, int type) {
        List<JsonObject> list = s.rows("messages", m -> i(m, "memberId") == memberId && i(m, "messageType") == type);
        list.sort(Comparator.comparing((JsonObject m) -> m.get("time").getAsLong()).reversed());
        return list;
    }

    private static String time(String format, long millis) {
        return new SimpleDateFormat(format).format(new Date(millis));
    }
}
