// Stand-in shop server: the goods catalog that several areas read (classes, stores, goods commons and
// their spec goods, promotions). One place maps a goods record to the goods-list item fields.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class Catalog {
    static final int PAGE_SIZE = 10;

    static JsonObject goods(ShopServer s, int goodsId) {
        return s.find("goods", "goodsId", String.valueOf(goodsId));
    }

    static JsonObject common(ShopServer s, int goodsCommonid) {
        return s.find("goodsCommons", "goodsCommonid", String.valueOf(goodsCommonid));
    }

    static JsonObject store(ShopServer s, int storeId) {
        return s.find("stores", "storeId", String.valueOf(storeId));
    }

    static int i(JsonObject o, String field) {
        return o.get(field).getAsInt();
    }

    static String str(JsonObject o, String field) {
        return o.get(field).getAsString();
    }

    /** The row of a promotion table (spikeGoods, groupBuys, crowdfundings) that holds this goods, or null. */
    static JsonObject promotion(ShopServer s, String table, JsonObject goods) {
        return s.find(table, "goodsId", str(goods, "goodsId"));
    }

    /** goodsPromotionType: 20 flash sale, 50 group buy, 30 crowdfunding, else 10 own shop, 0 none. */
    static int promotionType(ShopServer s, JsonObject goods) {
        if (promotion(s, "spikeGoods", goods) != null) return 20;
        if (promotion(s, "groupBuys", goods) != null) return 50;
        if (promotion(s, "crowdfundings", goods) != null) return 30;
        JsonObject c = common(s, i(goods, "goodsCommonid"));
        return i(store(s, i(c, "storeId")), "isOwnShop") == 1 ? 10 : 0;
    }

    /** The goods-list item (HomePageBean GoodBean, SearchListBean, StorePageBean GoodsBean ...) of one goods. */
    static Map<String, Object> item(ShopServer s, JsonObject goods) {
        JsonObject c = common(s, i(goods, "goodsCommonid"));
        JsonObject store = store(s, i(c, "storeId"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("goodsId", i(goods, "goodsId"));
        m.put("goodsCommonid", i(c, "goodsCommonid"));
        m.put("gcId", i(c, "gcId3"));
        m.put("goodsName", str(c, "goodsName"));
        m.put("goodsJingle", str(c, "goodsJingle"));
        m.put("goodsImage", str(c, "goodsImage"));
        m.put("goodsPrice", goods.get("goodsPrice").getAsDouble());
        m.put("goodsPromotionType", promotionType(s, goods));
        double promotionPrice = goods.get("goodsPrice").getAsDouble();
        for (String table : new String[]{"spikeGoods", "groupBuys", "crowdfundings"}) {
            JsonObject p = promotion(s, table, goods);
            if (p != null) {
                promotionPrice = p.get("goodsPromotionPrice").getAsDouble();
                break;  // the promotion that promotionType names: the first, in the same order
            }
        }
        m.put("goodsPromotionPrice", promotionPrice);
        m.put("goodsSalenum", i(goods, "goodsSalenum"));
        m.put("score", str(c, "score"));
        m.put("storeId", i(store, "storeId"));
        m.put("storeName", str(store, "storeName"));
        return m;
    }

    /** One item per goods common that passes the filter (its first goods stands for it), in id order. */
    static List<Map<String, Object>> items(ShopServer s, Predicate<JsonObject> commonFilter) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : s.table("goodsCommons")) {
            JsonObject c = e.getAsJsonObject();
            if (!commonFilter.test(c)) continue;
            JsonObject first = s.find("goods", "goodsCommonid", str(c, "goodsCommonid"));
            if (first != null) list.add(item(s, first));
        }
        return list;
    }

    /** Whether a goods common is in the class, at whichever of its three levels gcId stands. */
    static boolean inClass(JsonObject common, String gcId) {
        return gcId.equals(str(common, "gcId1")) || gcId.equals(str(common, "gcId2")) || gcId.equals(str(common, "gcId3"));
    }

    /** Page (from 1) of a list, PAGE_SIZE a page. */
    static <T> List<T> page(List<T> list, int page) {
        int from = Math.min(list.size(), (Math.max(page, 1) - 1) * PAGE_SIZE);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE_SIZE)));
    }

    /** A page of a list with the whole list's count: count, and the page under the given name. */
    static Map<String, Object> countedPage(List<?> list, String name, int page) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("count", list.size());
        d.put(name, page(list, page));
        return d;
    }
}
