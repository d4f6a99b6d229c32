// Stand-in shop server: the store paths (a store's page with its goods by tab, class and price, its goods
// classes, its details, the store list). A store is a catalog store, or an opened store application:
// the application's id is its store id (store/addStore takes ids past the catalog's, see nextStoreId).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static shopserver.Catalog.i;
import static shopserver.Catalog.str;

class Stores {
    /** store/getStore's type: the store's home, all goods, new goods, activity goods. */
    static final int NEW_GOODS = 3, ACTIVITY_GOODS = 4;

    static void register(ShopServer s) {
        s.route("store/getStore", r -> {
            JsonObject store = store(s, r.need("storeId"));
            String storeId = str(store, "storeId"), memberId = s.tokens.get(r.get("token"));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("storeId", i(store, "storeId"));
            d.put("storeName", str(store, "storeName"));
            d.put("storeAvatar", str(store, "storeAvatar"));
            int fans = 0;
            for (JsonElement e : s.table("favorites")) {
                JsonObject f = e.getAsJsonObject();
                if (str(f, "favType").equals("store") && str(f, "favId").equals(storeId)) fans++;
            }
            d.put("favoriteCount", fans);
            d.put("favoriteFlag", memberId != null && Favorites.find(s, memberId, storeId, "store") != null ? 1 : 0);
            List<Map<String, String>> banners = new ArrayList<>();
            for (JsonElement e : store.getAsJsonArray("storeImages")) banners.add(Collections.singletonMap("storeImages", e.getAsString()));
            d.put("storeImgages", banners);
            d.put("goods", Catalog.page(goods(s, storeId, r), r.getInt("page", 1)));
            return d;
        });
        s.route("store/getStoreGc", r -> {
            String storeId = str(store(s, r.need("storeId")), "storeId");
            Map<String, Map<String, Object>> classes = new LinkedHashMap<>();
            for (JsonElement e : s.table("goodsCommons")) {
                JsonObject c = e.getAsJsonObject();
                if (!str(c, "storeId").equals(storeId) || classes.containsKey(str(c, "gcId2"))) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("gcId", i(c, "gcId2"));
                m.put("gcName", str(s.find("goodsClasses", "gcId", str(c, "gcId2")), "gcName"));
                classes.put(str(c, "gcId2"), m);
            }
            return new ArrayList<>(classes.values());
        });
        s.route("store/getStoreDetails", r -> {
            JsonObject store = store(s, r.need("storeId"));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("storeName", str(store, "storeName"));
            d.put("storeAddress", str(store, "areaInfo") + str(store, "storeAddress"));
            for (String f : new String[]{"sellerName", "storePhone", "storePictureBusinessLicense"}) d.put(f, str(store, f));
            return d;
        });
        s.route("homePage/getStoreS", r -> {
            String key = r.get("storeName");
            List<Map<String, Object>> found = new ArrayList<>();
            for (JsonObject store : all(s)) {
                if (!str(store, "storeName").contains(key)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("storeId", i(store, "storeId"));
                m.put("storeName", str(store, "storeName"));
                m.put("storeAvatar", str(store, "storeAvatar"));
                found.add(m);
            }
            return Catalog.countedPage(found, "list", r.getInt("page", 1));
        });
    }

    /**
     * The store's goods for a tab (type): its activity goods (a flash sale, group buy or crowdfunding)
     * for 4, else all; in the class gcId (any level) and the price range when given; new goods (3) the
     * last added (highest goodsCommonid) first.
     */
    private static List<Map<String, Object>> goods(ShopServer s, String storeId, ShopServer.Request r) {
        String gcId = r.get("gcId");
        int type = r.getInt("type", 1), start = r.getInt("startPrice", 0), end = r.getInt("endPrice", Integer.MAX_VALUE);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> m : Catalog.items(s, c -> str(c, "storeId").equals(storeId) && (gcId.isEmpty() || Catalog.inClass(c, gcId)))) {
            double price = (double) m.get("goodsPrice");
            int promotion = (int) m.get("goodsPromotionType");
            if (price < start || price > end || type == ACTIVITY_GOODS && promotion != 20 && promotion != 30 && promotion != 50) continue;
            list.add(m);
        }
        if (type == NEW_GOODS) list.sort((a, b) -> (int) b.get("goodsCommonid") - (int) a.get("goodsCommonid"));
        return list;
    }

    /** The store of that id: the catalog's, else the opened store application of that id. */
    static JsonObject store(ShopServer s, String storeId) throws ShopServer.ApiError {
        JsonObject store = s.find("stores", "storeId", storeId);
        if (store == null) {
            JsonObject a = s.find("storeApplications", "id", storeId);
            if (a != null && a.get("storeState").getAsInt() == 1) store = fromApplication(a);
        }
        if (store == null || i(store, "storeState") != 1) throw new ShopServer.ApiError(ShopServer.FAIL, "店铺不存在");
        return store;
    }

    /** The open stores: the catalog's, then the opened store applications. */
    private static List<JsonObject> all(ShopServer s) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table("stores")) {
            if (i(e.getAsJsonObject(), "storeState") == 1) list.add(e.getAsJsonObject());
        }
        for (JsonElement e : s.table("storeApplications")) {
            if (e.getAsJsonObject().get("storeState").getAsInt() == 1) list.add(fromApplication(e.getAsJsonObject()));
        }
        return list;
    }

    /** An opened store application seen as a catalog store (no avatar, banners or goods yet). */
    private static JsonObject fromApplication(JsonObject a) {
        JsonObject store = new JsonObject();
        store.addProperty("storeId", a.get("id").getAsInt());
        store.addProperty("storeName", a.get("storeName").getAsString());
        store.addProperty("storeState", 1);
        store.addProperty("storeAvatar", "");
        store.addProperty("areaInfo", "");
        store.addProperty("sellerName", a.has("memberName") ? a.get("memberName").getAsString() : "");
        for (String f : new String[]{"storeAddress", "storePhone", "storePictureBusinessLicense"}) {
            store.addProperty(f, a.has(f) ? a.get(f).getAsString() : "");
        }
        store.add("storeImages", new JsonArray());
        return store;
    }

    /** The id of a new store application: past every catalog store and application, as both are stores. */
    static int nextStoreId(ShopServer s) {
        int max = s.nextId("storeApplications") - 1;
        for (JsonElement e : s.table("stores")) max = Math.max(max, i(e.getAsJsonObject(), "storeId"));
        return max + 1;
    }
}
