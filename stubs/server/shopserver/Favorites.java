// Stand-in shop server: adding and removing the user's favourites (goods or stores, by favType).
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Favorites {
    static void register(ShopServer s) {
        s.route("favorites/insertFavorites", r -> {
            String memberId = s.member(r).get("id").getAsString();
            String favId = r.need("favId"), favType = r.need("favType");
            if (find(s, memberId, favId, favType) == null) {
                JsonObject f = new JsonObject();
                f.addProperty("id", s.nextId("favorites"));
                f.addProperty("memberId", memberId);
                f.addProperty("favId", favId);
                f.addProperty("favType", favType);
                f.addProperty("favTime", System.currentTimeMillis() / 1000);
                s.table("favorites").add(f);
            }
            return null;
        });
        s.route("favorites/removeByMemberIdAndFacId", r -> {
            JsonObject f = find(s, s.member(r).get("id").getAsString(), r.need("favId"), r.need("favType"));
            if (f == null) throw new ShopServer.ApiError(ShopServer.FAIL, "没有收藏");
            s.table("favorites").remove(f);
            return null;
        });
    }

    /** The member's favourite of that id and type, or null. */
    static JsonObject find(ShopServer s, String memberId, String favId, String favType) {
        for (JsonElement e : s.table("favorites")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("memberId").getAsString().equals(memberId) && f.get("favId").getAsString().equals(favId)
                    && f.get("favType").getAsString().equals(favType)) {
                return f;
            }
        }
        return null;
    }
}
