// Stand-in shop server: the promotion areas. The activity lists of the home sections (self-operated, hot-sale
// ranking, group buy), the platform rankings, the crowdfundings (running, reached, the member's own, a
// crowdfunding's goods detail and its statement for the order) and the points area's goods. A crowdfunding's
// tallies are its seeded ones plus those of the paid orders that support it.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static shopserver.Catalog.i;
import static shopserver.Catalog.str;

class Promotions {
    static void register(ShopServer s) {
        s.route("homePage/getPlatFormActivity", r -> {
            JsonObject a = s.find("platformActivities", "activityId", r.need("activityId"));
            if (a == null) throw new ShopServer.ApiError(ShopServer.FAIL, "没有这个榜单");
            List<Map<String, Object>> goods = new ArrayList<>();
            for (JsonElement e : a.getAsJsonArray("goodsIds")) goods.add(Catalog.item(s, Catalog.goods(s, e.getAsInt())));
            return area(a, goods, r.getInt("page", 1));
        });
        s.route("activitys/getGroupBuy", r -> crowdfundings(s, running(s), r.getInt("page", 1)));
        s.route("activitys/getGroupBuySuccess", r -> {
            List<JsonObject> reached = new ArrayList<>();
            for (JsonElement e : s.table("crowdfundings")) {
                JsonObject cf = e.getAsJsonObject();
                Map<String, Object> t = tallies(s, cf);
                if ((int) t.get("currentFullPeople") + (int) t.get("currentOnePeople") >= i(cf, "fullPaymentPeople")) reached.add(cf);
            }
            return crowdfundings(s, reached, r.getInt("page", 1));
        });
        s.route("activitys/getMyGroupBuyList", r -> {
            JsonObject m = s.member(r);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject o : Orders.mine(s, m)) {
                JsonObject cf = supported(s, o);
                if (cf != null && !mine.contains(cf)) mine.add(cf);
            }
            return crowdfundings(s, mine, r.getInt("page", 1));
        });
        s.route("activitys/getGroupBuyGoodsDetails", r -> {
            JsonObject cf = s.find("crowdfundings", "goodsCommonid", r.need("goodsCommonid"));
            if (cf == null) throw new ShopServer.ApiError(ShopServer.FAIL, "商品不在众筹中");
            return Goods.view(s, Catalog.goods(s, i(cf, "goodsId")), r.get("token"));
        });
        s.route("activitys/getGoodsStatement", r -> {
            JsonObject cf = Catalog.promotion(s, "crowdfundings", Goods.need(s, r.need("goodsId")));
            if (cf == null) throw new ShopServer.ApiError(ShopServer.FAIL, "商品不在众筹中");
            long now = System.currentTimeMillis();
            if (now < Goods.millis(str(cf, "activityStartDate")) || now > Goods.millis(str(cf, "activityEndDate"))) {
                throw new ShopServer.ApiError(ShopServer.FAIL, "众筹不在进行中");
            }
            boolean oneYuan = r.getInt("crowdType", 2) == 1;
            if (oneYuan) r.params.put("goodsNum", "1");
            @SuppressWarnings("unchecked")
            Map<String, Object> m = (Map<String, Object>) s.routes.get("orders/getGoodsStatement").handle(r);
            if (oneYuan) m.put("goodsPromotionPrice", 1.0);
            return m;
        });
        s.route("goodsClassNav/getScoreBuygoods", r -> {
            JsonObject m = s.member(r), type = s.find("scoreTypes", "scoreType", r.need("scoreType"));
            List<Map<String, Object>> goods = new ArrayList<>();
            for (JsonElement e : s.table("scoreGoods")) {
                JsonObject sg = e.getAsJsonObject();
                if (type == null || !str(sg, "kind").equals(str(type, "kind"))) continue;
                Map<String, Object> item = Catalog.item(s, Catalog.goods(s, i(sg, "goodsId")));
                item.put("score", str(sg, "score"));
                item.put("goodsPromotionPrice", sg.get("goodsPromotionPrice").getAsDouble());
                goods.add(item);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("lowerLevelScore", String.valueOf(Points.packet(s, m, "lower", null)));
            d.put("agentAcore", String.valueOf(Points.packet(s, m, "agent", null)));
            d.put("blueScore", String.valueOf(Points.blueScore(s, m)));
            boolean buy = type != null && "buy".equals(str(type, "kind"));
            List<Map<String, Object>> page = Catalog.page(goods, r.getInt("page", 1));
            d.put("scoreExchange", buy ? new ArrayList<>() : page);
            d.put("scoreBuy", buy ? page : new ArrayList<>());
            return d;
        });
    }

    /** homePage/getSelfSupport for an activity list (MiaoshaBean): 10 the own shop's goods, 40 the best sellers, 50 group buys. */
    static Object selfSupport(ShopServer s, int type, int page) {
        return area(Home.activity(s, type), Home.sectionGoods(s, type), page);
    }

    /** An activity's name, banner images and a page of its goods. */
    private static Map<String, Object> area(JsonObject a, List<Map<String, Object>> goods, int page) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("activityName", str(a, "activityName"));
        d.put("imageList", Home.images(a, "activityImageList"));
        d.put("goods", Catalog.page(goods, page));
        return d;
    }

    /** The crowdfundings running now. */
    private static List<JsonObject> running(ShopServer s) {
        long now = System.currentTimeMillis();
        return s.rows("crowdfundings", cf -> Goods.millis(str(cf, "activityStartDate")) <= now && now <= Goods.millis(str(cf, "activityEndDate")));
    }

    /** CrowdfundingBean's data: a page of crowdfundings as list items. */
    private static Map<String, Object> crowdfundings(ShopServer s, List<JsonObject> list, int page) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonObject cf : Catalog.page(list, page)) {
            Map<String, Object> m = Catalog.item(s, Catalog.goods(s, i(cf, "goodsId")));
            crowdfunding(s, cf, m);
            m.put("activityEndDate", String.valueOf(Goods.millis(str(cf, "activityEndDate"))));
            items.add(m);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("count", list.size());
        d.put("list", items);
        return d;
    }

    /** A crowdfunding goods' fields: its crowdfunding price as its price, its target and its tallies. */
    static void crowdfunding(ShopServer s, JsonObject cf, Map<String, Object> m) {
        m.put("price", cf.get("goodsPromotionPrice").getAsDouble());
        m.put("goodsPrice", cf.get("goodsPromotionPrice").getAsDouble());
        m.put("fullPaymentPeople", i(cf, "fullPaymentPeople"));
        m.putAll(tallies(s, cf));
    }

    /** The crowdfunding's supports: the seeded ones plus each paid order of it (crowdType 1 one yuan, 2 full payment). */
    static Map<String, Object> tallies(ShopServer s, JsonObject cf) {
        int full = i(cf, "currentFullPeople"), one = i(cf, "currentOnePeople");
        double money = cf.get("crowdTotalMoney").getAsDouble();
        for (JsonElement e : s.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (supported(s, o) != cf) continue;
            if (i(o, "crowdType") == 1) one++;
            else full++;
            money += o.get("goodsAmount").getAsDouble();
        }
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("currentFullPeople", full);
        t.put("currentOnePeople", one);
        t.put("crowdTotalMoney", Math.round(money * 100) / 100.0);
        return t;
    }

    /** The crowdfunding a paid, not failed, crowdfunding order supports, or null. */
    private static JsonObject supported(ShopServer s, JsonObject o) {
        int state = i(o, "orderState"), crowdType = o.has("crowdType") ? i(o, "crowdType") : 0;
        if ((crowdType != 1 && crowdType != 2) || state == Orders.CANCELLED || state == Orders.UNPAID || state == 12) return null;
        JsonObject line = o.getAsJsonArray("goods").get(0).getAsJsonObject();
        return s.find("crowdfundings", "goodsId", str(line, "goodsId"));
    }
}
