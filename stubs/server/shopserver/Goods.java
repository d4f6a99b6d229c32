// Stand-in shop server: the goods detail (with the member's footprint and favourite flag), its spec groups
// and the goods of a chosen spec, a goods id's goods common id, and the goods' evaluations (comments).
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static shopserver.Catalog.i;
import static shopserver.Catalog.str;

class Goods {
    static void register(ShopServer s) {
        s.route("goodsClassNav/getGoodsDetail", r -> view(s, need(s, r.need("goodsId")), r.get("token")));
        s.route("spec/getGoodsSpec", r -> specs(s, need(s, r.need("goodsId"))));
        s.route("spec/getGoodsByCommonIdAndSpec", r -> {
            String common = r.need("goodsCommonid"), spValue = r.get("spValue");
            Set<String> chosen = spValue.isEmpty() ? new HashSet<>() : JsonParser.parseString(spValue).getAsJsonObject().keySet();
            for (JsonElement e : s.table("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (str(g, "goodsCommonid").equals(common) && chosen.equals(values(g))) {
                    return detail(s, g, s.tokens.get(r.get("token")));
                }
            }
            throw new ShopServer.ApiError(ShopServer.FAIL, "没有这个规格的商品");
        });
        s.route("activitys/getGoodsCommonId", r ->
                Collections.singletonMap("goodsCommonid", i(need(s, r.need("goodsId")), "goodsCommonid")));
        s.route("evaluateGoods/secrahEvaluateByGoodsId", r -> {
            List<JsonObject> all = evaluations(s, r.need("gevalGoodsid"));
            int[] counts = new int[6];
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject e : all) {
                counts[i(e, "gevalScores")]++;
                JsonObject m = e.deepCopy();
                m.addProperty("gevalAddtime", new SimpleDateFormat("yyyy-MM-dd").format(new Date(i(e, "gevalAddtime") * 1000L)));
                list.add(m);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("countAll", all.size());
            data.put("score1", counts[1] + counts[2]);
            data.put("score3", counts[3] + counts[4]);
            data.put("score5", counts[5]);
            data.put("data", Catalog.page(list, r.getInt("page", 1)));
            return data;
        });
    }

    static JsonObject need(ShopServer s, String goodsId) throws ShopServer.ApiError {
        JsonObject goods = s.find("goods", "goodsId", goodsId);
        if (goods == null) throw new ShopServer.ApiError(ShopServer.FAIL, "商品不存在");
        return goods;
    }

    /** The goods' spec value ids. */
    private static Set<String> values(JsonObject goods) {
        Set<String> set = new HashSet<>();
        for (JsonElement e : goods.getAsJsonArray("spValueIds")) set.add(e.getAsString());
        return set;
    }

    /** A view of the goods' detail: counted, and the footprint of the token's member (if any) left. */
    static Map<String, Object> view(ShopServer s, JsonObject goods, String token) {
        String memberId = s.tokens.get(token);
        if (memberId != null) browse(s, memberId, goods);
        JsonObject c = Catalog.common(s, i(goods, "goodsCommonid"));
        c.addProperty("goodsClick", (c.has("goodsClick") ? i(c, "goodsClick") : 0) + 1);
        return detail(s, goods, memberId);
    }

    /** The member's footprint: one row per member and goods, its time renewed on each view. */
    private static void browse(ShopServer s, String memberId, JsonObject goods) {
        JsonObject row = null;
        for (JsonElement e : s.table("goodsBrowse")) {
            JsonObject b = e.getAsJsonObject();
            if (str(b, "memberId").equals(memberId) && str(b, "goodsId").equals(str(goods, "goodsId"))) row = b;
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("id", s.nextId("goodsBrowse"));
            row.addProperty("memberId", Integer.parseInt(memberId));
            row.addProperty("goodsId", i(goods, "goodsId"));
            row.addProperty("goodsCommonid", i(goods, "goodsCommonid"));
            s.table("goodsBrowse").add(row);
        }
        row.addProperty("browseTime", System.currentTimeMillis() / 1000);
    }

    /** GoodDetailBean's data for one goods: the list item, the common's detail, its promotion, its latest evaluations. */
    static Map<String, Object> detail(ShopServer s, JsonObject goods, String memberId) {
        JsonObject c = Catalog.common(s, i(goods, "goodsCommonid"));
        JsonObject store = Catalog.store(s, i(c, "storeId"));
        Map<String, Object> m = Catalog.item(s, goods);
        Orders.points(s, goods, m);
        m.put("price", goods.get("goodsPrice").getAsDouble());
        m.put("goodsStorage", i(goods, "goodsStorage"));
        m.put("goodsSpec", str(goods, "goodsSpec"));
        m.put("isOwnShop", i(store, "isOwnShop"));
        m.put("sellAddress", str(c, "sellAddress"));
        m.put("expressFee", i(c, "goodsFreight") == 0 ? null : str(c, "goodsFreight"));
        m.put("goodsClick", c.has("goodsClick") ? str(c, "goodsClick") : "0");
        m.put("favoritesFlag", memberId != null && Favorites.find(s, memberId, str(goods, "goodsId"), "goods") != null ? 1 : 0);
        m.put("mobileBody", c.get("mobileBody"));
        List<Map<String, Object>> images = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("goodsImages")) {
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("goodsCommonid", i(c, "goodsCommonid"));
            image.put("storeId", i(c, "storeId"));
            image.put("goodsImage", e.getAsString());
            images.add(image);
        }
        m.put("goodsImagesList", images);
        List<JsonObject> evaluations = evaluations(s, str(goods, "goodsId"));
        m.put("evaluate", evaluations.subList(0, Math.min(3, evaluations.size())));
        int type = (int) m.get("goodsPromotionType");
        String table = type == 20 ? "spikeGoods" : type == 50 ? "groupBuys" : type == 30 ? "crowdfundings" : null;
        JsonObject p = table == null ? null : Catalog.promotion(s, table, goods);
        if (p != null) {
            for (Map.Entry<String, JsonElement> e : p.entrySet()) m.putIfAbsent(e.getKey(), e.getValue());
            for (String date : new String[]{"activityStartDate", "activityEndDate"}) {
                if (p.has(date)) m.put(date, String.valueOf(millis(str(p, date))));
            }
            if (type == 30) Promotions.crowdfunding(s, p, m);
        }
        if (type == 20 && p != null) {
            JsonObject spike = s.find("spikes", "spikeId", str(p, "spikeId"));
            m.put("activityCount", i(p, "count"));
            m.put("spikeTime", str(spike, "spikeTime"));
            m.put("spikeLasttime", i(spike, "spikeLasttime"));
            m.put("serverTime", String.valueOf(s.saleTime()));
        }
        return m;
    }

    static long millis(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The goods' spec groups (PerprotyeBean), the values of this goods first, so the app's preselection is this goods. */
    private static List<Map<String, Object>> specs(ShopServer s, JsonObject goods) {
        List<String> ids = new ArrayList<>(values(goods));
        for (JsonElement e : s.table("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (!str(g, "goodsCommonid").equals(str(goods, "goodsCommonid"))) continue;
            for (String id : values(g)) if (!ids.contains(id)) ids.add(id);
        }
        Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        for (String id : ids) {
            JsonObject v = s.find("specValues", "spValueId", id);
            Map<String, Object> value = new LinkedHashMap<>();
            value.put("spValueId", i(v, "spValueId"));
            value.put("spValueName", str(v, "spValueName"));
            groups.computeIfAbsent(str(v, "spName"), k -> new ArrayList<>()).add(value);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> g : groups.entrySet()) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("spName", g.getKey());
            group.put("specValueList", g.getValue());
            list.add(group);
        }
        return list;
    }

    /** The goods' evaluations, newest first. */
    static List<JsonObject> evaluations(ShopServer s, String goodsId) {
        List<JsonObject> list = s.rows("evaluateGoods", e -> str(e, "gevalGoodsid").equals(goodsId));
        list.sort((a, b) -> i(b, "gevalAddtime") - i(a, "gevalAddtime"));
        return list;
    }
}
