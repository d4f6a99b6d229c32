// Stand-in shop server: the member's delivery addresses, the area tree the address picker walks
// (province, city, county, street) and the feedback the member sends.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Profile {
    static void register(ShopServer s) {
        s.route("area/selectAllProvinceArea", r -> areas(s, 0));
        s.route("area/selectAllListByParentId", r -> areas(s, r.getInt("areaParentId", -1)));
        s.route("address/selectByAll", r -> {
            String memberId = s.member(r).get("id").getAsString();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.table("addresses")) {
                JsonObject a = e.getAsJsonObject();
                if (!a.get("memberId").getAsString().equals(memberId)) continue;
                // the default address comes first
                list.add("1".equals(a.get("isDefault").getAsString()) ? 0 : list.size(), address(a));
            }
            return list;
        });
        s.route("address/insertAddress", r -> {
            JsonObject a = new JsonObject();
            a.addProperty("id", s.nextId("addresses"));
            a.addProperty("memberId", s.member(r).get("id").getAsInt());
            fill(s, a, r);
            s.table("addresses").add(a);
            return null;
        });
        s.route("address/updateAddress", r -> {
            fill(s, own(s, r), r);
            return null;
        });
        s.route("address/deleteAddress", r -> {
            JsonObject a = own(s, r);
            s.table("addresses").remove(a);
            return null;
        });
        s.route("complain/addComplain", r -> {
            JsonObject c = new JsonObject();
            c.addProperty("id", s.nextId("complaints"));
            c.addProperty("memberId", s.member(r).get("id").getAsInt());
            c.addProperty("appealMessage", r.need("appealMessage"));
            c.addProperty("time", System.currentTimeMillis());
            s.table("complaints").add(c);
            return null;
        });
    }

    /** AddressBean.DataBean: the areas under one parent, 0 for the provinces. */
    private static List<Map<String, Object>> areas(ShopServer s, int parentId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : s.table("areas")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("areaParentId").getAsInt() != parentId) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("areaId", a.get("id").getAsInt());
            m.put("areaName", a.get("areaName").getAsString());
            list.add(m);
        }
        return list;
    }

    /** The call's addressId, which must be one of the member's own. */
    private static JsonObject own(ShopServer s, ShopServer.Request r) throws ShopServer.ApiError {
        JsonObject a = s.find("addresses", "id", r.need("addressId"));
        if (a == null || !a.get("memberId").getAsString().equals(s.member(r).get("id").getAsString())) {
            throw new ShopServer.ApiError(ShopServer.FAIL, "地址不存在");
        }
        return a;
    }

    /** Takes the address fields of an add or edit; a new default address ends the member's old one. */
    private static void fill(ShopServer s, JsonObject a, ShopServer.Request r) throws ShopServer.ApiError {
        a.addProperty("trueName", r.need("trueName"));
        a.addProperty("mobPhone", r.need("mobPhone"));
        a.addProperty("telPhone", r.get("telPhone"));
        a.addProperty("areaInfo", r.need("areaInfo"));
        a.addProperty("address", r.need("address"));
        a.addProperty("cityId", r.getInt("cityId", 0));
        a.addProperty("areaId", r.getInt("areaId", 0));
        String isDefault = "1".equals(r.get("isDefault")) ? "1" : "0";
        if (isDefault.equals("1")) {
            for (JsonElement other : s.table("addresses")) {
                if (other.getAsJsonObject().get("memberId").equals(a.get("memberId"))) other.getAsJsonObject().addProperty("isDefault", "0");
            }
        }
        a.addProperty("isDefault", isDefault);
    }

    /** MyAddressName.DataBean as the app reads it. */
    static JsonObject address(JsonObject a) {
        JsonObject m = a.deepCopy();
        m.add("addressId", m.remove("id"));
        m.remove("memberId");
        return m;
    }
}
