// Stand-in shop server: the member's cart (add, list by store, change a quantity, delete) and the selected
// cart lines with the delivery address for the confirm-order screen.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static shopserver.Catalog.i;
import static shopserver.Catalog.str;

class Cart {
    /** The reply code that sends the user to set a delivery address (the app's dialog to the address screen). */
    static final String NO_ADDRESS = "1019";

    static void register(ShopServer s) {
        s.route("cart/insertCart", r -> {
            String memberId = s.member(r).get("id").getAsString();
            address(s, memberId);
            JsonObject goods = Goods.need(s, r.need("goodsId"));
            int num = r.getInt("goodsNum", 1);
            JsonObject line = null;
            for (JsonObject l : lines(s, memberId)) if (str(l, "goodsId").equals(str(goods, "goodsId"))) line = l;
            if (line == null) {
                line = new JsonObject();
                line.addProperty("cartId", s.nextId("cart", "cartId"));
                line.addProperty("buyerId", memberId);
                line.addProperty("storeId", Catalog.common(s, i(goods, "goodsCommonid")).get("storeId").getAsInt());
                line.addProperty("goodsId", i(goods, "goodsId"));
                line.addProperty("goodsNum", 0);
                line.addProperty("spValueIdStr", r.get("spValueIdStr"));
            }
            setNum(line, goods, i(line, "goodsNum") + num);
            if (!s.table("cart").contains(line)) s.table("cart").add(line);
            return null;
        });
        s.route("cart/selectCartList", r -> {
            Map<String, List<Map<String, Object>>> stores = new LinkedHashMap<>();
            for (JsonObject l : lines(s, s.member(r).get("id").getAsString())) {
                stores.computeIfAbsent(str(l, "storeId"), k -> new ArrayList<>()).add(item(s, l));
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : stores.entrySet()) {
                Map<String, Object> store = new LinkedHashMap<>();
                store.put("name", str(Catalog.store(s, Integer.parseInt(e.getKey())), "storeName"));
                store.put("data", e.getValue());
                list.add(store);
            }
            return Collections.singletonMap("list", Catalog.page(list, r.getInt("page", 1)));
        });
        s.route("cart/updateCart", r -> {
            JsonObject line = own(s, r, r.need("cartId"));
            setNum(line, Catalog.goods(s, i(line, "goodsId")), r.getInt("goodsNum", 0));
            return null;
        });
        s.route("cart/deleteCart", r -> {
            for (String id : r.need("cartIdStr").split("_")) s.table("cart").remove(own(s, r, id));
            return null;
        });
        s.route("cart/getCartByCartId", r -> {
            String memberId = s.member(r).get("id").getAsString();
            JsonObject address = address(s, memberId);
            List<Map<String, Object>> cart = new ArrayList<>();
            for (String id : r.need("cartIdStr").split("_")) {
                JsonObject line = own(s, r, id);
                Map<String, Object> m = item(s, line);
                m.put("score", Integer.parseInt((String) m.get("score")));
                m.put("storeName", str(Catalog.store(s, i(line, "storeId")), "storeName"));
                m.put("shippingFee", Catalog.common(s, (int) m.get("goodsCommonid")).get("goodsFreight").getAsDouble());
                cart.add(m);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("cart", cart);
            data.put("address", Profile.address(address));
            return data;
        });
    }

    /** The member's cart lines, in the order they were added. */
    private static List<JsonObject> lines(ShopServer s, String memberId) {
        return s.rows("cart", l -> str(l, "buyerId").equals(memberId));
    }

    /** One of the call's member's own cart lines. */
    static JsonObject own(ShopServer s, ShopServer.Request r, String cartId) throws ShopServer.ApiError {
        JsonObject line = s.find("cart", "cartId", cartId);
        if (line == null || !str(line, "buyerId").equals(s.member(r).get("id").getAsString())) {
            throw new ShopServer.ApiError(ShopServer.FAIL, "购物车里没有这件商品");
        }
        return line;
    }

    /** Sets a line's quantity: at least one, at most the goods' stock. */
    private static void setNum(JsonObject line, JsonObject goods, int num) throws ShopServer.ApiError {
        if (num < 1) throw new ShopServer.ApiError(ShopServer.FAIL, "数量至少为1");
        if (num > i(goods, "goodsStorage")) throw new ShopServer.ApiError(ShopServer.FAIL, "库存不足");
        line.addProperty("goodsNum", num);
    }

    /** The member's default address (else the first); none is the reply that asks for one. */
    static JsonObject address(ShopServer s, String memberId) throws ShopServer.ApiError {
        JsonObject found = null;
        for (JsonElement e : s.table("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (!str(a, "memberId").equals(memberId)) continue;
            if (found == null || "1".equals(str(a, "isDefault"))) found = a;
        }
        if (found == null) throw new ShopServer.ApiError(NO_ADDRESS, "请先设置收货地址");
        return found;
    }

    /** ShopCartItemBean of a cart line: the goods' list item with the line's id, quantity and spec; the name carries the spec. */
    private static Map<String, Object> item(ShopServer s, JsonObject line) {
        JsonObject goods = Catalog.goods(s, i(line, "goodsId"));
        Map<String, Object> m = Catalog.item(s, goods);
        if (!str(goods, "goodsSpec").isEmpty()) m.put("goodsName", m.get("goodsName") + " " + str(goods, "goodsSpec"));
        m.put("cartId", i(line, "cartId"));
        m.put("buyerId", str(line, "buyerId"));
        m.put("goodsNum", i(line, "goodsNum"));
        m.put("spValueIdStr", str(line, "spValueIdStr"));
        return m;
    }
}
