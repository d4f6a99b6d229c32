// Stand-in shop server: the home paths (home page and its sections, recommended goods, goods classes
// and their goods, search, the flash-sale sessions, the member's game points).
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static shopserver.Catalog.i;
import static shopserver.Catalog.str;

class Home {
    static void register(ShopServer s) {
        s.route("homePage/getHomePage", r -> homePage(s, r.get("gcId1"), r.getInt("page", 1)));
        s.route("homePage/getIntroduceGoods", r ->
                Catalog.page(Catalog.items(s, c -> i(c, "goodsCommend") == 1), r.getInt("page", 1)));
        s.route("goodsClassNav/getGoodsClassNavList", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject c : children(s, "0")) {
                Map<String, Object> m = goodsClass(c);
                List<Map<String, Object>> sub = new ArrayList<>();
                for (JsonObject child : children(s, str(c, "gcId"))) sub.add(goodsClass(child));
                m.put("goodsClassPc", sub);
                list.add(m);
            }
            return list;
        });
        s.route("goodsClassNav/getGoodsClassList", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject c : children(s, r.need("gcParentId"))) list.add(goodsClass(c));
            return list;
        });
        s.route("goodsClassNav/getGoodsClassDetail", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject c : children(s, r.need("gcParentId"))) list.add(goodsClass(c));
            return Collections.singletonMap("data", Catalog.page(list, r.getInt("page", 1)));
        });
        s.route("goodsClassNav/getGoodsClassExchangeDetail", r -> {
            String gcId = r.need("gcId");
            return Collections.singletonMap("list",
                    Catalog.page(Catalog.items(s, c -> Catalog.inClass(c, gcId)), r.getInt("page", 1)));
        });
        s.route("homePage/search", r -> {
            String key = r.need("keyWord"), storeId = r.get("storeId");
            double start = r.getInt("startPrice", 0);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> m : Catalog.items(s, c -> (str(c, "goodsName") + str(c, "goodsJingle")).contains(key)
                    && (storeId.isEmpty() || storeId.equals(str(c, "storeId"))))) {
                if ((double) m.get("goodsPrice") >= start) found.add(m);
            }
            return Catalog.countedPage(found, "list", r.getInt("page", 1));
        });
        s.route("homePage/getSelfSupport", r -> {
            switch (r.getInt("activityType", 0)) {
                case 20:
                    return spikes(s, r.get("spikeId"), r.getInt("page", 1));
                case 10:
                case 40:
                case 50:
                    return Promotions.selfSupport(s, r.getInt("activityType", 0), r.getInt("page", 1));
                default:
                    throw new ShopServer.ApiError(ShopServer.FAIL, "没有这个活动");
            }
        });
        s.route("selectGameScoreByMemberId", r -> {
            JsonObject m = s.member(r);
            return m.has("gameScore") ? m.get("gameScore").getAsInt() : 0;
        });
    }

    /** The goods classes under a parent (0: the first level), in gcSort order. */
    static List<JsonObject> children(ShopServer s, String gcParentId) {
        List<JsonObject> list = s.rows("goodsClasses", c -> str(c, "gcParentId").equals(gcParentId));
        list.sort(Comparator.comparingInt(c -> i(c, "gcSort")));
        return list;
    }

    private static Map<String, Object> goodsClass(JsonObject c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("gcId", i(c, "gcId"));
        m.put("gcName", str(c, "gcName"));
        m.put("gcThumb", str(c, "gcThumb"));
        return m;
    }

    static JsonObject activity(ShopServer s, int type) {
        return s.find("activities", "activityType", String.valueOf(type));
    }

    static List<Map<String, String>> images(JsonObject a, String field) {
        List<Map<String, String>> list = new ArrayList<>();
        for (JsonElement e : a.getAsJsonArray(field)) list.add(Collections.singletonMap("activityImage", e.getAsString()));
        return list;
    }

    /** A home-page section: its activity's id, type, name, introduction and image, and its goods. */
    private static Map<String, Object> section(ShopServer s, int type, List<Map<String, Object>> list) {
        JsonObject a = activity(s, type);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("activityId", i(a, "activityId"));
        m.put("activityType", type);
        m.put("activityName", str(a, "activityName"));
        m.put("activityIntroduce", str(a, "activityIntroduce"));
        m.put("image", str(a, "activityImage"));
        m.put("list", list);
        return m;
    }

    /** The items of the goods listed in a promotion table, in its order. */
    private static List<Map<String, Object>> promoted(ShopServer s, String table) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : s.table(table)) list.add(Catalog.item(s, Catalog.goods(s, i(e.getAsJsonObject(), "goodsId"))));
        return list;
    }

    /** A home section's goods: 10 the own shop's, 40 the best sellers first, 50 the group buys. */
    static List<Map<String, Object>> sectionGoods(ShopServer s, int type) {
        if (type == 50) return promoted(s, "groupBuys");
        if (type == 10) return Catalog.items(s, c -> i(Catalog.store(s, i(c, "storeId")), "isOwnShop") == 1);
        List<Map<String, Object>> hot = Catalog.items(s, c -> true);
        hot.sort(Comparator.comparingInt(m -> -(int) m.get("goodsSalenum")));
        return hot;
    }

    private static Map<String, Object> homePage(ShopServer s, String gcId1, int page) {
        Map<String, Object> d = new LinkedHashMap<>();
        List<Map<String, Object>> banners = new ArrayList<>(), activity = new ArrayList<>(), activity2 = new ArrayList<>();
        for (JsonElement e : s.table("platformActivities")) {
            JsonObject a = e.getAsJsonObject();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("activityId", i(a, "activityId"));
            m.put("activityType", i(a, "activityType"));
            m.put("activityName", str(a, "activityName"));
            if (!str(a, "navigationImage").isEmpty()) {
                Map<String, Object> banner = new LinkedHashMap<>(m);
                banner.put("navigationImage", str(a, "navigationImage"));
                banners.add(banner);
            }
            m.put("activityImage", str(a, "activityImage"));
            m.put("activityIntroduce", str(a, "activityIntroduce"));
            m.put("activity2ImageList", images(a, "activityImageList"));
            activity2.add(m);
        }
        List<JsonObject> activities = new ArrayList<>();
        for (JsonElement e : s.table("activities")) activities.add(e.getAsJsonObject());
        activities.sort(Comparator.comparingInt(a -> i(a, "activitySort")));
        for (JsonObject a : activities) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("activityId", i(a, "activityId"));
            m.put("activityType", i(a, "activityType"));
            m.put("activityName", str(a, "activityName"));
            m.put("activityImage", str(a, "activityImage"));
            m.put("activityImageList", images(a, "activityImageList"));
            activity.add(m);
        }
        d.put("navigationImage", banners);
        d.put("activity", activity);
        d.put("activity2", activity2);
        List<Map<String, Object>> classes = new ArrayList<>();
        for (JsonObject c : children(s, "0")) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("gcId", i(c, "gcId"));
            m.put("gcName", str(c, "gcName"));
            m.put("image_pic", str(c, "gcThumb"));
            classes.add(m);
        }
        d.put("class", classes);
        List<Map<String, Object>> spike = promoted(s, "spikeGoods");
        for (Map<String, Object> m : spike) m.put("goodsPromotionType", 20);
        d.put("spike", section(s, 20, spike));
        d.put("groupBuy", section(s, 50, promoted(s, "groupBuys")));
        d.put("selfSupport", section(s, 10, sectionGoods(s, 10)));
        List<Map<String, Object>> hot = sectionGoods(s, 40);
        d.put("remai", section(s, 40, hot.subList(0, Math.min(6, hot.size()))));
        List<Map<String, Object>> crowd = new ArrayList<>();
        for (JsonElement e : s.table("crowdfundings")) {
            JsonObject cf = e.getAsJsonObject();
            Map<String, Object> m = Catalog.item(s, Catalog.goods(s, i(cf, "goodsId")));
            m.put("goodsCommonid", str(cf, "goodsCommonid"));
            Promotions.crowdfunding(s, cf, m);
            crowd.add(m);
        }
        Map<String, Object> zhongchou = new LinkedHashMap<>();
        zhongchou.put("image", str(activity(s, 30), "activityImage"));
        zhongchou.put("list", crowd);
        d.put("zhongchou", zhongchou);
        d.put("goodsByGcId", Catalog.page(Catalog.items(s, c -> gcId1.isEmpty() || str(c, "gcId1").equals(gcId1)), page));
        d.put("page", page);
        return d;
    }

    /** The flash-sale sessions (MiaoshaBean), each with its goods; a spikeId fills only that session's goods. */
    private static List<Map<String, Object>> spikes(ShopServer s, String spikeId, int page) {
        JsonObject a = activity(s, 20);
        List<JsonObject> sessions = new ArrayList<>();
        for (JsonElement e : s.table("spikes")) sessions.add(e.getAsJsonObject());
        sessions.sort(Comparator.comparing(o -> str(o, "spikeTime")));
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject sp : sessions) {
            Map<String, Object> spike = new LinkedHashMap<>();
            for (String f : new String[]{"spikeId", "spikeLasttime", "spikeNum", "spikeStatus"}) spike.put(f, i(sp, f));
            spike.put("spikeTime", str(sp, "spikeTime"));
            List<Map<String, Object>> goods = new ArrayList<>();
            for (JsonElement e : s.table("spikeGoods")) {
                JsonObject g = e.getAsJsonObject();
                if (!str(g, "spikeId").equals(str(sp, "spikeId"))) continue;
                Map<String, Object> m = Catalog.item(s, Catalog.goods(s, i(g, "goodsId")));
                m.put("spikeId", i(g, "spikeId"));
                m.put("count", i(g, "count"));
                m.put("activitySellCount", i(g, "activitySellCount"));
                goods.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("activityName", str(a, "activityName"));
            m.put("serverTime", s.saleTime());
            m.put("spikeId", i(sp, "spikeId"));
            m.put("spikeTime", str(sp, "spikeTime"));
            m.put("spikeLasttime", i(sp, "spikeLasttime"));
            m.put("count", goods.size());
            m.put("spike", spike);
            m.put("imageList", images(a, "activityImageList"));
            boolean mine = spikeId.isEmpty() || spikeId.equals(str(sp, "spikeId"));
            m.put("goods", mine ? Catalog.page(goods, page) : new ArrayList<>());
            list.add(m);
        }
        return list;
    }
}
