// Stand-in shop server: after-sales. An application (refund only, return and refund, or exchange) of one
// order goods line: its reason, text, photos and amount; changing and withdrawing it; the after-sales list;
// the return shipping of an agreed exchange (express company and number); the express companies.
// The application's state lives on the order's goods line (orderGoodsRefundStatus, orderGoodsRefundSellerStratus),
// where the order screens read it too; the seller's side (agreeing, refusing, refunding) sets it there.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static shopserver.Catalog.i;
import static shopserver.Catalog.str;

class AfterSales {
    /** orderGoodsRefundStatus: what is asked for; 4 = withdrawn. */
    static final int REFUND = 1, RETURN = 2, EXCHANGE = 3, WITHDRAWN = 4;
    /** orderGoodsRefundSellerStratus: "0" applying, "1" done (agreed), "2" refused, "3" withdrawn. */
    static final String APPLYING = "0", DONE = "1", REFUSED = "2", CANCELLED = "3";

    static void register(ShopServer s) {
        s.route("orders/refundOrderGood", r -> {
            JsonObject o = Orders.own(s, r), line = line(o, r);
            int state = i(o, "orderState");
            if (state != Orders.PAID && state != Orders.SHIPPED && state != Orders.DONE) {
                throw new ShopServer.ApiError(ShopServer.FAIL, "订单不能申请售后");
            }
            String seller = seller(line);
            if (DONE.equals(seller) || CANCELLED.equals(seller)) throw new ShopServer.ApiError(ShopServer.FAIL, "这件商品不能再申请售后");
            int type = r.getInt("orderGoodsRefundStatus", 0);
            if (type < REFUND || type > EXCHANGE) throw new ShopServer.ApiError(ShopServer.FAIL, "请选择服务类型");
            JsonObject a = s.find("refunds", "recId", str(line, "recId"));
            if (a == null) {
                a = new JsonObject();
                a.addProperty("id", s.nextId("refunds"));
                a.addProperty("memberId", i(o, "memberId"));
                a.addProperty("orderId", i(o, "id"));
                a.addProperty("recId", i(line, "recId"));
                a.addProperty("goodsId", i(line, "goodsId"));
                s.table("refunds").add(a);
            }
            double freight = Orders.freight(s, Catalog.goods(s, i(line, "goodsId")));
            a.addProperty("orderGoodsRefundReason", r.need("orderGoodsRefundReason"));
            a.addProperty("orderGoodsRefundExplain", r.get("orderGoodsRefundExplain"));
            a.addProperty("orderGoodsRefundMoney", Math.round((line.get("goodsPrice").getAsDouble() * i(line, "goodsNum") + freight) * 100) / 100.0);
            JsonArray images = new JsonArray();
            for (JsonElement e : JsonParser.parseString(r.get("orderGoodsRefundImgList").isEmpty() ? "[]" : r.get("orderGoodsRefundImgList")).getAsJsonArray()) {
                if (e.getAsJsonObject().has("redundImg")) images.add(str(e.getAsJsonObject(), "redundImg"));
            }
            a.add("images", images);
            a.addProperty("applyTime", System.currentTimeMillis() / 1000);
            changed(a);
            line.addProperty("orderGoodsRefundStatus", type);
            line.addProperty("orderGoodsRefundSellerStratus", APPLYING);
            return null;
        });
        s.route("orders/getRefundOrderGood", r -> {
            JsonObject o = Orders.own(s, r), line = line(o, r), a = application(s, line);
            JsonObject goods = Catalog.goods(s, i(line, "goodsId"));
            JsonObject c = Catalog.common(s, i(goods, "goodsCommonid"));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("orderId", str(o, "id"));
            d.put("rec_id", str(line, "recId"));
            d.put("refundOrder", i(a, "id"));
            d.put("goodsId", i(goods, "goodsId"));
            d.put("goodsName", str(c, "goodsName"));
            d.put("goodsImage", str(c, "goodsImage"));
            d.put("goodsScore", i(c, "score"));
            d.put("storeId", i(c, "storeId"));
            d.put("goodsPrice", str(line, "goodsPrice"));
            d.put("goodsNum", str(line, "goodsNum"));
            d.put("shippingFee", str(o, "shippingFee"));
            d.put("orderState", i(o, "orderState"));
            d.put("crowdType", i(o, "crowdType"));
            d.put("blueScore", i(o, "blueScore"));
            d.put("redScore", 0);
            d.put("pay_type", o.has("payMethod") ? str(o, "payMethod") : "");
            d.put("orderGoodsRefundStatus", i(line, "orderGoodsRefundStatus"));
            d.put("orderGoodsRefundSellerStratus", Integer.parseInt(seller(line)));
            for (String f : new String[]{"orderGoodsRefundReason", "orderGoodsRefundExplain"}) d.put(f, str(a, f));
            d.put("orderGoodsRefundMoney", a.get("orderGoodsRefundMoney").getAsDouble());
            d.put("orderGoodsRefundTime", a.get("applyTime").getAsLong());
            d.put("refundTime", str(a, "updateTime"));
            d.put("update_time", String.valueOf(Goods.millis(str(a, "updateTime"))));
            List<Map<String, Object>> img = new ArrayList<>();
            for (JsonElement e : a.getAsJsonArray("images")) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", img.size() + 1);
                m.put("recId", i(line, "recId"));
                m.put("redundImg", e.getAsString());
                img.add(m);
            }
            d.put("img", img);
            return d;
        });
        s.route("orders/cancelRefundOrderGood", r -> {
            JsonObject o = Orders.own(s, r), line = line(o, r), a = application(s, line);
            if (!APPLYING.equals(seller(line))) throw new ShopServer.ApiError(ShopServer.FAIL, "这件商品的售后不能撤销");
            line.addProperty("orderGoodsRefundStatus", WITHDRAWN);
            line.addProperty("orderGoodsRefundSellerStratus", CANCELLED);
            changed(a);
            return null;
        });
        // The after-sales list (the app sends orderState 50 for it): the member's orders that have
        // applications, newest first, each with the lines that have one.
        s.route("orders/getAllCancelRefundOrderGood", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject o : Orders.mine(s, s.member(r))) {
                List<Map<String, Object>> lines = new ArrayList<>();
                for (JsonElement e : o.getAsJsonArray("goods")) {
                    if (s.find("refunds", "recId", str(e.getAsJsonObject(), "recId")) != null) lines.add(Orders.goodsLine(s, o, e.getAsJsonObject()));
                }
                if (lines.isEmpty()) continue;
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("orderId", i(o, "id"));
                d.put("storeId", str(o, "storeId"));
                d.put("storeName", str(Catalog.store(s, i(o, "storeId")), "storeName"));
                d.put("orderState", i(o, "orderState"));
                d.put("orderGoodsList", lines);
                list.add(d);
            }
            return java.util.Collections.singletonMap("order", Catalog.page(list, r.getInt("page", 1)));
        });
        // The return shipping of an agreed exchange: state 2 = agreed, waiting for the number; 3 = number sent.
        s.route("refundReturn/getDataById", r -> java.util.Collections.singletonMap("state", agreedExchange(s, r).has("invoiceNo") ? 3 : 2));
        s.route("refundReturn/exchangeGoods", r -> {
            JsonObject a = agreedExchange(s, r);
            if (a.has("invoiceNo")) throw new ShopServer.ApiError(ShopServer.FAIL, "运单号已提交");
            JsonObject express = s.find("expressCompanies", "id", r.get("expressId"));
            if (express == null) throw new ShopServer.ApiError(ShopServer.FAIL, "请选择物流公司");
            if (r.get("invoiceNo").trim().isEmpty()) throw new ShopServer.ApiError(ShopServer.FAIL, "请输入运单号");
            a.addProperty("expressId", i(express, "id"));
            a.addProperty("expressName", str(express, "eName"));
            a.addProperty("invoiceNo", r.get("invoiceNo").trim());
            changed(a);
            return null;
        });
        s.route("express/select", r -> s.table("expressCompanies"));
    }

    /** The order's goods line named by the call's recId. */
    private static JsonObject line(JsonObject o, ShopServer.Request r) throws ShopServer.ApiError {
        for (JsonElement e : o.getAsJsonArray("goods")) {
            if (str(e.getAsJsonObject(), "recId").equals(r.get("recId"))) return e.getAsJsonObject();
        }
        throw new ShopServer.ApiError(ShopServer.FAIL, "订单里没有这件商品");
    }

    private static String seller(JsonObject line) {
        JsonElement e = line.get("orderGoodsRefundSellerStratus");
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject application(ShopServer s, JsonObject line) throws ShopServer.ApiError {
        JsonObject a = s.find("refunds", "recId", str(line, "recId"));
        if (a == null) throw new ShopServer.ApiError(ShopServer.FAIL, "这件商品没有售后申请");
        return a;
    }

    /** The exchange of the call's order that the seller agreed to (refundReturn/* name the order only). */
    private static JsonObject agreedExchange(ShopServer s, ShopServer.Request r) throws ShopServer.ApiError {
        for (JsonElement e : Orders.own(s, r).getAsJsonArray("goods")) {
            JsonObject line = e.getAsJsonObject();
            if (line.has("orderGoodsRefundStatus") && i(line, "orderGoodsRefundStatus") == EXCHANGE && DONE.equals(seller(line))) {
                return application(s, line);
            }
        }
        throw new ShopServer.ApiError(ShopServer.FAIL, "没有商家已同意的换货");
    }

    private static void changed(JsonObject a) {
        a.addProperty("updateTime", Orders.now());
    }
}
