// Stand-in shop server: orders. The goods statement for buying now, the shipping fee, making orders (buy
// now, from the cart, flash sale, crowdfunding, points goods), paying (Alipay and WeChat are not rebuilt:
// they answer their order strings and the order stays unpaid; blue points pay at once behind the pay
// password), the lists by state, detail, cancel, confirm receipt, the express records and evaluations.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static shopserver.Catalog.i;
import static shopserver.Catalog.str;

class Orders {
    /** Minutes a new order stays payable (the app's countdown closes it then; the server cancels it when next read). */
    static final int EXPIRE_MINUTES = 30;
    /** The app's WeChat id (ShareHelper's placeholder), which the WeChat pay request carries. */
    static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    static final int UNPAID = 10, PAID = 20, SHIPPED = 30, DONE = 40, CANCELLED = 0, CROWDFUNDING = 11;

    static void register(ShopServer s) {
        s.route("orders/getGoodsStatement", r -> {
            JsonObject goods = Goods.need(s, r.need("goodsId"));
            stock(goods, r.getInt("goodsNum", 1));
            JsonObject a = Cart.address(s, s.member(r).get("id").getAsString());
            Map<String, Object> m = Catalog.item(s, goods);
            points(s, goods, m);
            m.put("goodsFreight", freight(s, goods));
            m.put("addressId", i(a, "id"));
            m.put("address", str(a, "address"));
            m.put("areaInfo", str(a, "areaInfo"));
            m.put("receiverName", str(a, "trueName"));
            m.put("receiverPhone", str(a, "mobPhone"));
            return m;
        });
        s.route("orders/getShippingFee", r -> {
            List<Map<String, Object>> fees = new ArrayList<>();
            if (r.get("tables").isEmpty()) {
                fees.add(Collections.singletonMap("shippingFee", freight(s, Goods.need(s, r.need("goodsId")))));
            } else {
                for (JsonElement e : JsonParser.parseString(r.get("tables")).getAsJsonArray()) {
                    JsonObject line = Cart.own(s, r, e.getAsJsonObject().get("cartId").getAsString());
                    fees.add(Collections.singletonMap("shippingFee", freight(s, Catalog.goods(s, i(line, "goodsId")))));
                }
            }
            return fees;
        });
        s.route("orders/generatePrepaOrdersByGoodsId", r -> prepared(buyNow(s, r, 0, 0)));
        s.route("activitys/generatePrepaOrdersByGoodsId", r -> {
            JsonObject goods = Goods.need(s, r.need("goodsId"));
            JsonObject spike = Catalog.promotion(s, "spikeGoods", goods);
            if (spike == null) throw new ShopServer.ApiError(ShopServer.FAIL, "商品不在秒杀中");
            int num = r.getInt("goodsNum", 1);
            if (i(spike, "count") - i(spike, "activitySellCount") < num) throw new ShopServer.ApiError(ShopServer.FAIL, "已抢光");
            JsonObject o = buyNow(s, r, 0, spike.get("goodsPromotionPrice").getAsDouble());
            spike.addProperty("activitySellCount", i(spike, "activitySellCount") + num);
            return prepared(o);
        });
        s.route("activitys/groupBuygeneratePrepaOrdersByGoodsId", r -> {
            JsonObject crowd = Catalog.promotion(s, "crowdfundings", Goods.need(s, r.need("goodsId")));
            if (crowd == null) throw new ShopServer.ApiError(ShopServer.FAIL, "商品不在众筹中");
            int crowdType = r.getInt("crowdType", 2);
            if (crowdType == 1) r.params.put("goodsNum", "1");
            return prepared(buyNow(s, r, crowdType, crowdType == 1 ? 1.0 : crowd.get("goodsPromotionPrice").getAsDouble()));
        });
        s.route("activitys/generatePrepaOrdersByScoreGoodsId", r -> {
            JsonObject m = s.member(r), goods = Goods.need(s, r.need("goodsId"));
            JsonObject sg = s.find("scoreGoods", "goodsId", str(goods, "goodsId"));
            if (sg == null) throw new ShopServer.ApiError(ShopServer.FAIL, "不是积分商品");
            int num = r.getInt("goodsNum", 1), score = i(sg, "score") * num;
            if (Points.blueScore(s, m) < score) throw new ShopServer.ApiError(ShopServer.FAIL, "蓝积分不足");
            double cash = sg.get("goodsPromotionPrice").getAsDouble();
            JsonObject o = buyNow(s, r, cash > 0 ? 3 : 4, cash);
            o.addProperty("blueScore", score);
            Points.addScoreLog(s, m, false, score, Points.GOODS, "积分兑换 " + str(Catalog.common(s, i(goods, "goodsCommonid")), "goodsName"),
                    cash > 0 ? String.format("%.2f", cash * num) : "", str(goods, "goodsId"));
            if (o.get("orderAmount").getAsDouble() == 0) paid(o, "blueScorePay");
            return prepared(o);
        });
        s.route("orders/generatePrepaidOrders", r -> {
            JsonObject m = s.member(r), a = address(s, r);
            Map<String, String> messages = new LinkedHashMap<>();
            for (JsonElement e : JsonParser.parseString(r.need("orders")).getAsJsonArray()) {
                JsonElement message = e.getAsJsonObject().get("buyerMessage");
                messages.put(str(e.getAsJsonObject(), "cartId"), message == null ? "" : message.getAsString());
            }
            Map<Integer, List<JsonObject>> byStore = new LinkedHashMap<>();
            Map<Integer, String> storeMessages = new LinkedHashMap<>();
            for (String id : r.need("cartIdStr").split("_")) {
                JsonObject cartLine = Cart.own(s, r, id), goods = Catalog.goods(s, i(cartLine, "goodsId"));
                stock(goods, i(cartLine, "goodsNum"));
                byStore.computeIfAbsent(i(cartLine, "storeId"), k -> new ArrayList<>())
                        .add(line(s, goods, i(cartLine, "goodsNum"), goods.get("goodsPrice").getAsDouble()));
                storeMessages.merge(i(cartLine, "storeId"), messages.getOrDefault(id, ""), (x, y) -> (x + " " + y).trim());
            }
            List<String> sns = new ArrayList<>();
            double money = 0;
            for (Map.Entry<Integer, List<JsonObject>> e : byStore.entrySet()) {
                JsonObject o = create(s, m, a, e.getKey(), e.getValue(), 0, storeMessages.get(e.getKey()));
                sns.add(str(o, "orderSn"));
                money += o.get("orderAmount").getAsDouble();
            }
            for (String id : r.need("cartIdStr").split("_")) s.table("cart").remove(s.find("cart", "cartId", id));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("outTradeNo", sns);
            d.put("money", round(money));
            return d;
        });
        s.route("orders/buyGoods", r -> pay(s, r));
        s.route("goodsClassNav/getGoodsListByGcId", r -> {
            String gcId = r.need("gcId");
            return Catalog.items(s, c -> Catalog.inClass(c, gcId));
        });
        s.route("orders/selectOrderList", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject o : mine(s, s.member(r))) {
                if (r.get("orderState").isEmpty() || r.get("orderState").equals(str(o, "orderState"))) list.add(listItem(s, o));
            }
            return Collections.singletonMap("order", Catalog.page(list, r.getInt("page", 1)));
        });
        s.route("orders/getOrderDetails", r -> detail(s, own(s, r)));
        s.route("orders/cancelOrder", r -> {
            JsonObject o = own(s, r);
            if (i(o, "orderState") != UNPAID) throw new ShopServer.ApiError(ShopServer.FAIL, "订单不能取消");
            cancel(s, o);
            return null;
        });
        s.route("orders/confirmReceipt", r -> {
            JsonObject o = own(s, r);
            if (i(o, "orderState") != SHIPPED) throw new ShopServer.ApiError(ShopServer.FAIL, "订单还不能确认收货");
            o.addProperty("orderState", DONE);
            o.addProperty("finishedTime", now());
            return null;
        });
        s.route("orders/selectOrderExpress", r -> {
            JsonObject o = own(s, r);
            if (!o.has("express")) throw new ShopServer.ApiError(ShopServer.FAIL, "暂无物流信息");
            JsonObject express = o.getAsJsonObject("express");
            List<JsonElement> records = new ArrayList<>();
            for (JsonElement e : express.getAsJsonArray("records")) records.add(0, e);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("expressName", str(express, "expressName"));
            d.put("expressNum", str(express, "expressNum"));
            d.put("data", records);
            return d;
        });
        s.route("orders/orderEvaluate", r -> {
            JsonObject m = s.member(r), o = own(s, r, r.need("gevalOrderid"));
            JsonObject line = null;
            for (JsonElement e : o.getAsJsonArray("goods")) if (str(e.getAsJsonObject(), "recId").equals(r.need("recId"))) line = e.getAsJsonObject();
            if (line == null || i(o, "orderState") != DONE || i(line, "evaluationState") == 1) {
                throw new ShopServer.ApiError(ShopServer.FAIL, "这件商品不能评价");
            }
            int score = r.getInt("gevalScores", 5);
            if (score < 1 || score > 5) throw new ShopServer.ApiError(ShopServer.FAIL, "评分须为1到5");
            JsonObject goods = Catalog.goods(s, i(line, "goodsId"));
            JsonObject e = new JsonObject();
            e.addProperty("gevalId", s.nextId("evaluateGoods", "gevalId"));
            e.addProperty("gevalOrderid", i(o, "id"));
            e.addProperty("gevalGoodsid", i(goods, "goodsId"));
            e.addProperty("gevalGoodsname", str(Catalog.common(s, i(goods, "goodsCommonid")), "goodsName"));
            e.addProperty("gevalGoodsprice", line.get("goodsPrice").getAsDouble());
            e.addProperty("goodsSpec", str(goods, "goodsSpec"));
            e.addProperty("gevalScores", score);
            e.addProperty("gevalContent", r.get("gevalContent"));
            e.addProperty("gevalImage", r.get("gevalImage"));
            e.addProperty("gevalIsanonymous", r.getInt("gevalIsanonymous", 0));
            e.addProperty("gevalAddtime", (int) (System.currentTimeMillis() / 1000));
            e.addProperty("gevalStoreid", i(o, "storeId"));
            e.addProperty("gevalFrommemberid", i(m, "id"));
            e.addProperty("gevalFrommembername", str(m, "memberName"));
            e.addProperty("gevalFrommemberImage", str(m, "memberImage"));
            s.table("evaluateGoods").add(e);
            line.addProperty("evaluationState", 1);
            boolean all = true;
            for (JsonElement x : o.getAsJsonArray("goods")) all &= i(x.getAsJsonObject(), "evaluationState") == 1;
            o.addProperty("evaluationState", all ? 1 : 0);
            return null;
        });
    }

    /** A points goods answers as one (goodsPromotionType 60, its points and cash part) unless another promotion holds it. */
    static void points(ShopServer s, JsonObject goods, Map<String, Object> m) {
        JsonObject sg = s.find("scoreGoods", "goodsId", str(goods, "goodsId"));
        int type = (int) m.get("goodsPromotionType");
        if (sg == null || (type != 10 && type != 0)) return;
        m.put("goodsPromotionType", 60);
        m.put("goodsPromotionPrice", sg.get("goodsPromotionPrice").getAsDouble());
        m.put("score", str(sg, "score"));
        m.put("activitySellCount", i(goods, "goodsSalenum"));
        m.put("activityCount", i(goods, "goodsSalenum") + i(goods, "goodsStorage"));
    }

    /** One order of a single goods bought now, at the given unit price (0: the goods' price). */
    private static JsonObject buyNow(ShopServer s, ShopServer.Request r, int crowdType, double price) throws ShopServer.ApiError {
        JsonObject goods = Goods.need(s, r.need("goodsId"));
        int num = r.getInt("goodsNum", 1);
        stock(goods, num);
        JsonObject line = line(s, goods, num, price > 0 || crowdType != 0 ? price : goods.get("goodsPrice").getAsDouble());
        return create(s, s.member(r), address(s, r), i(Catalog.common(s, i(goods, "goodsCommonid")), "storeId"),
                Collections.singletonList(line), crowdType, r.get("buyerMessage"));
    }

    private static JsonObject line(ShopServer s, JsonObject goods, int num, double price) {
        JsonObject line = new JsonObject();
        line.addProperty("goodsId", i(goods, "goodsId"));
        line.addProperty("goodsNum", num);
        line.addProperty("goodsPrice", price);
        Map<String, Object> item = Catalog.item(s, goods);
        points(s, goods, item);
        line.addProperty("goodsPromotionType", (int) item.get("goodsPromotionType"));
        line.addProperty("evaluationState", 0);
        return line;
    }

    /** A new unpaid order of the member's lines of one store, to the given address, with the lines' shipping fees. */
    private static JsonObject create(ShopServer s, JsonObject m, JsonObject a, int storeId, List<JsonObject> lines, int crowdType,
                                     String message) {
        JsonObject o = new JsonObject();
        int id = s.nextId("orders"), recId = 0;
        for (JsonElement e : s.table("orders")) {
            for (JsonElement l : e.getAsJsonObject().getAsJsonArray("goods")) recId = Math.max(recId, i(l.getAsJsonObject(), "recId"));
        }
        double amount = 0, fee = 0;
        JsonArray goods = new JsonArray();
        for (JsonObject l : lines) {
            l.addProperty("recId", ++recId);
            amount += l.get("goodsPrice").getAsDouble() * i(l, "goodsNum");
            fee += freight(s, Catalog.goods(s, i(l, "goodsId")));
            goods.add(l);
        }
        o.addProperty("id", id);
        o.addProperty("orderSn", String.valueOf(1000 + id));
        o.addProperty("memberId", i(m, "id"));
        o.addProperty("storeId", storeId);
        o.addProperty("orderState", UNPAID);
        o.addProperty("crowdType", crowdType);
        o.addProperty("goodsAmount", round(amount));
        o.addProperty("shippingFee", round(fee));
        o.addProperty("orderAmount", round(amount + fee));
        o.addProperty("blueScore", 0);
        o.addProperty("addTime", now());
        o.addProperty("expireMinute", EXPIRE_MINUTES);
        o.addProperty("buyerMessage", message);
        o.addProperty("evaluationState", 0);
        String[] area = str(a, "areaInfo").split(" ", 3);
        o.addProperty("reciverName", str(a, "trueName"));
        o.addProperty("reciverPhone", str(a, "mobPhone"));
        o.addProperty("province", area[0]);
        o.addProperty("city", area.length > 1 ? area[1] : "");
        o.addProperty("addressMessage", ((area.length > 2 ? area[2] : "") + " " + str(a, "address")).trim());
        o.add("goods", goods);
        s.table("orders").add(o);
        return o;
    }

    /** TijiaoBean's data: the order's pay number and what is left to pay. */
    private static Map<String, Object> prepared(JsonObject o) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("outTradeNo", str(o, "orderSn"));
        d.put("money", o.get("orderAmount").getAsDouble());
        return d;
    }

    /** orders/buyGoods: types "1" Alipay, "2" WeChat (each answers its request; the order stays unpaid until the
     * payment service says paid, which only a test does here), "3" blue points behind the pay password. */
    private static Map<String, Object> pay(ShopServer s, ShopServer.Request r) throws ShopServer.ApiError {
        JsonObject m = s.member(r);
        List<JsonObject> orders = new ArrayList<>();
        double money = 0;
        for (String sn : r.need("outTradeNoStr").split("_")) {
            JsonObject o = s.find("orders", "orderSn", sn);
            if (o != null) expire(s, o);
            if (o == null || i(o, "memberId") != i(m, "id") || i(o, "orderState") != UNPAID) {
                throw new ShopServer.ApiError(ShopServer.FAIL, "订单不能支付");
            }
            orders.add(o);
            money += o.get("orderAmount").getAsDouble();
        }
        String sns = r.get("outTradeNoStr"), total = String.format("%.2f", money);
        Map<String, Object> d = new LinkedHashMap<>();
        switch (r.get("type")) {
            case "1":
                // The order string holds only the trade number, amount and subject, unsigned. A
                // real Alipay app payment string also carries app_id, method, charset, sign_type
                // and a sign over its parameters.
                d.put("aliPay", "out_trade_no=" + sns + "&total_amount=" + total + "&subject=订单" + sns);
                return d;
            case "2":
                Map<String, Object> wx = new LinkedHashMap<>();
                wx.put("appid", WX_APP_ID);
                wx.put("partnerid", "stand-in");
                wx.put("prepayid", "wx" + sns + "_" + total);
                wx.put("noncestr", Integer.toHexString(s.random.nextInt()));
                wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // The sign is the uppercase MD5 of this map's toString() form. WeChat Pay instead
                // signs the key-sorted "key=value&..." string with the merchant API key appended,
                // so this value would not verify against WeChat.
                wx.put("sign", md5(wx.toString()));
                d.put("wxPay", wx);
                return d;
            case "3":
                String password = m.has("memberPaypwd") ? str(m, "memberPaypwd") : "";
                if (password.isEmpty()) throw new ShopServer.ApiError("401", "请先设置支付密码");
                if (!password.equals(r.get("memberPaypwd"))) throw new ShopServer.ApiError(ShopServer.FAIL, "支付密码错误");
                int points = (int) Math.ceil(money);
                if (Points.blueScore(s, m) < points) throw new ShopServer.ApiError(ShopServer.FAIL, "蓝积分不足");
                Points.addScoreLog(s, m, false, points, Points.GOODS, "蓝积分支付 订单" + sns, total, "");
                for (JsonObject o : orders) paid(o, "blueScorePay");
                return d;
            default:
                throw new ShopServer.ApiError(ShopServer.FAIL, "暂不支持该支付方式");
        }
    }

    private static void paid(JsonObject o, String method) {
        int crowdType = i(o, "crowdType");
        o.addProperty("orderState", crowdType == 1 || crowdType == 2 ? CROWDFUNDING : PAID);
        o.addProperty("payMethod", method);
        o.addProperty("paymentTime", now());
    }

    /** Cancels an order, giving back the blue points it took. */
    private static void cancel(ShopServer s, JsonObject o) {
        o.addProperty("orderState", CANCELLED);
        int score = o.has("blueScore") ? i(o, "blueScore") : 0;
        if (score > 0) {
            Points.addScoreLog(s, s.find("members", "id", str(o, "memberId")), true, score, Points.GOODS, "取消订单 退还积分", "", "");
        }
    }

    /** An unpaid order past its payment time is cancelled. */
    static void expire(ShopServer s, JsonObject o) {
        if (i(o, "orderState") == UNPAID && seconds(str(o, "addTime")) + i(o, "expireMinute") * 60L < System.currentTimeMillis() / 1000) {
            cancel(s, o);
        }
    }

    /** The member's orders, newest first. */
    static List<JsonObject> mine(ShopServer s, JsonObject m) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (i(o, "memberId") != i(m, "id")) continue;
            expire(s, o);
            list.add(0, o);
        }
        return list;
    }

    static JsonObject own(ShopServer s, ShopServer.Request r) throws ShopServer.ApiError {
        return own(s, r, r.need("orderId"));
    }

    private static JsonObject own(ShopServer s, ShopServer.Request r, String id) throws ShopServer.ApiError {
        JsonObject o = s.find("orders", "id", id);
        if (o == null || i(o, "memberId") != i(s.member(r), "id")) throw new ShopServer.ApiError(ShopServer.FAIL, "订单不存在");
        expire(s, o);
        return o;
    }

    /** OrderListBean's order. */
    private static Map<String, Object> listItem(ShopServer s, JsonObject o) {
        Map<String, Object> d = head(s, o);
        d.put("orderAmount", o.get("orderAmount").getAsDouble());
        d.put("evaluationState", i(o, "evaluationState"));
        List<Map<String, Object>> goods = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray("goods")) goods.add(goodsLine(s, o, e.getAsJsonObject()));
        d.put("orderGoodsList", goods);
        return d;
    }

    /** OrderDetailBean's data. */
    private static Map<String, Object> detail(ShopServer s, JsonObject o) {
        Map<String, Object> d = head(s, o);
        d.put("outTradeNo", str(o, "orderSn"));
        d.put("orderTime", str(o, "addTime"));
        d.put("expireMinute", str(o, "expireMinute"));
        d.put("serverTime", System.currentTimeMillis() / 1000);
        d.put("deliveryTime", o.has("deliveryTime") ? seconds(str(o, "deliveryTime")) : 0);
        d.put("payMethod", o.has("payMethod") ? str(o, "payMethod") : "");
        d.put("shippingFee", o.get("shippingFee").getAsDouble());
        d.put("money", o.get("orderAmount").getAsDouble());
        for (String f : new String[]{"province", "city", "addressMessage", "reciverName", "reciverPhone"}) d.put(f, str(o, f));
        List<Map<String, Object>> goods = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray("goods")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject g = Catalog.goods(s, i(l, "goodsId"));
            Map<String, Object> line = goodsLine(s, o, l);
            line.put("gcId", Catalog.item(s, g).get("gcId"));
            line.put("goodsType", i(l, "goodsPromotionType"));
            line.put("goodsSpec", str(g, "goodsSpec"));
            line.put("goodsPayPrice", round(l.get("goodsPrice").getAsDouble() * i(l, "goodsNum")));
            line.put("goodsPromotionType", i(l, "goodsPromotionType"));
            line.put("goodsPromotionPrice", l.get("goodsPrice").getAsDouble());
            line.put("evaluationState", str(l, "evaluationState"));
            goods.add(line);
        }
        d.put("goodsList", goods);
        return d;
    }

    private static Map<String, Object> head(ShopServer s, JsonObject o) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("orderId", i(o, "id"));
        d.put("storeId", str(o, "storeId"));
        d.put("storeName", str(Catalog.store(s, i(o, "storeId")), "storeName"));
        d.put("orderState", i(o, "orderState"));
        d.put("crowdType", i(o, "crowdType"));
        d.put("blueScore", i(o, "blueScore"));
        d.put("redScore", 0);
        return d;
    }

    /** An order's goods line as the lists show it; the refund fields are those that after-sales sets on the line. */
    static Map<String, Object> goodsLine(ShopServer s, JsonObject o, JsonObject l) {
        JsonObject g = Catalog.goods(s, i(l, "goodsId"));
        JsonObject c = Catalog.common(s, i(g, "goodsCommonid"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("recId", i(l, "recId"));
        d.put("orderId", i(o, "id"));
        d.put("goodsId", i(g, "goodsId"));
        d.put("goodsName", str(c, "goodsName"));
        d.put("goodsImage", str(c, "goodsImage"));
        d.put("goodsPrice", l.get("goodsPrice").getAsDouble());
        d.put("goodsScore", i(c, "score"));
        d.put("goodsNum", i(l, "goodsNum"));
        d.put("storeId", i(c, "storeId"));
        d.put("orderGoodsRefundStatus", l.has("orderGoodsRefundStatus") ? i(l, "orderGoodsRefundStatus") : 0);
        d.put("orderGoodsRefundSellerStratus", l.get("orderGoodsRefundSellerStratus"));
        return d;
    }

    /** The call's addressId, one of the member's own. */
    private static JsonObject address(ShopServer s, ShopServer.Request r) throws ShopServer.ApiError {
        JsonObject a = s.find("addresses", "id", r.need("addressId"));
        if (a == null || !str(a, "memberId").equals(s.member(r).get("id").getAsString())) {
            throw new ShopServer.ApiError(ShopServer.FAIL, "请选择收货地址");
        }
        return a;
    }

    private static void stock(JsonObject goods, int num) throws ShopServer.ApiError {
        if (num < 1 || num > i(goods, "goodsStorage")) throw new ShopServer.ApiError(ShopServer.FAIL, "库存不足");
    }

    /** A goods line's shipping fee: its common's goodsFreight. */
    static double freight(ShopServer s, JsonObject goods) {
        return Catalog.common(s, i(goods, "goodsCommonid")).get("goodsFreight").getAsDouble();
    }

    private static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static long seconds(String time) {
        return Goods.millis(time) / 1000;
    }

    private static String md5(String text) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
