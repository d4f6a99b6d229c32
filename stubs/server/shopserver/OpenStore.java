// Stand-in shop server: opening a store (the member's store application, its brand and qualification
// papers, the contract, the agent's goods number). The audit is the shop operator's: the application's
// storeState is set by the operator (see /work/notes/schema.md, storeApplications).
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

class OpenStore {
    /** storeState values as the app reads them: application in audit, refused, brand papers sent. */
    static final int IN_AUDIT = 5, FAILED = 4, PAPERS_SENT = 6;

    static void register(ShopServer s) {
        s.route("store/selectByMemberId", r -> {
            JsonObject a = s.find("storeApplications", "memberId", r.need("memberId"));
            Map<String, Object> state = new LinkedHashMap<>();
            state.put("storeId", a == null ? 0 : a.get("id").getAsInt());
            state.put("storeName", a == null ? null : a.get("storeName").getAsString());
            state.put("storeState", a == null ? 0 : a.get("storeState").getAsInt());
            state.put("uuid", a == null ? null : a.get("uuid").getAsString());
            return state;
        });
        s.route("store/getStoreByMemberId", r -> {
            JsonObject a = r.get("manufacturerId").isEmpty() ? s.find("storeApplications", "memberId", r.get("memberId"))
                    : s.find("storeApplications", "id", manufacturer(s, r.get("manufacturerId")).get("storeId").getAsString());
            if (a == null) throw new ShopServer.ApiError("2000", "暂无店铺");
            JsonObject store = a.deepCopy();
            store.add("storeId", store.remove("id"));
            return store;
        });
        s.route("store/addStore", r -> {
            String memberId = r.need("memberId");
            JsonObject a = s.find("storeApplications", "memberId", memberId);
            if (a == null) {
                a = new JsonObject();
                a.addProperty("id", Stores.nextStoreId(s));
                a.addProperty("uuid", UUID.randomUUID().toString().substring(0, 8));
                s.table("storeApplications").add(a);
            }
            for (Map.Entry<String, String> p : r.params.entrySet()) {
                if (!p.getKey().equals("id") && !p.getKey().equals("uuid")) a.addProperty(p.getKey(), p.getValue());
            }
            // a new or refused application goes (back) to the audit; a later one keeps its state
            if (!a.has("storeState") || a.get("storeState").getAsInt() == FAILED) a.addProperty("storeState", IN_AUDIT);
            return a.get("id").getAsString();
        });
        s.route("manufacturer/add", r -> {
            JsonObject a = s.find("storeApplications", "id", r.need("storeId"));
            if (a == null) throw new ShopServer.ApiError(ShopServer.FAIL, "店铺不存在");
            JsonObject m = new JsonObject();
            m.addProperty("id", s.nextId("manufacturers"));
            for (Map.Entry<String, String> p : r.params.entrySet()) {
                if (!p.getKey().equals("id")) m.addProperty(p.getKey(), p.getValue());
            }
            s.table("manufacturers").add(m);
            a.addProperty("storeState", PAPERS_SENT);
            return m.get("id").getAsString();
        });
        s.route("manufacturerQualification/add1", r -> {
            JsonObject m = manufacturer(s, r.need("manufacturerId"));
            m.addProperty("qualificationScId", r.get("scId"));
            m.add("qualifications", JsonParser.parseString(r.need("str")));
            return null;
        });
        s.route("manufacturer/uplodeFile", r -> {
            JsonObject t = null;
            for (JsonElement e : s.table("contractTemplates")) t = e.getAsJsonObject();
            if (t == null) throw new ShopServer.ApiError(ShopServer.FAIL, "暂无合同");
            String path = "files/contract-" + t.get("id").getAsString() + ".txt";
            s.files.put(path, t.get("text").getAsString().getBytes(StandardCharsets.UTF_8));
            return s.url() + path;
        });
        s.route("content/add", r -> {
            JsonObject a = s.find("storeApplications", "memberId", r.need("memberId"));
            if (a == null) throw new ShopServer.ApiError(ShopServer.FAIL, "请先申请开店");
            a.addProperty("contract", r.need("contract"));
            a.addProperty("contract1", r.get("contract1"));
            return null;
        });
        s.route("agentCode/agentCode", r -> {
            String code = r.need("acCode");
            if (s.find("agentCodes", "acCode", code) != null) throw new ShopServer.ApiError(ShopServer.FAIL, "该商品编号已存在");
            JsonObject c = new JsonObject();
            c.addProperty("id", s.nextId("agentCodes"));
            c.addProperty("acCode", code);
            c.addProperty("acDescription", r.get("acDescription"));
            s.table("agentCodes").add(c);
            return null;
        });
    }

    private static JsonObject manufacturer(ShopServer s, String id) throws ShopServer.ApiError {
        JsonObject m = s.find("manufacturers", "id", id);
        if (m == null) throw new ShopServer.ApiError(ShopServer.FAIL, "厂家不存在");
        return m;
    }
}
