// Stand-in shop server: the account paths (SMS code, register, log in, reset password, the user's
// information and order counts, binding a new phone, changing the information and the pay password,
// log out).
package shopserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

class Accounts {
    static void register(ShopServer s) {
        s.route("yunshop/identifyingCode", r -> {
            s.newCode(r.need("memberMobile"));
            return null;
        });
        s.route("yunshop/sign", r -> {
            String phone = r.need("memberMobile");
            checkCode(s, phone, r.get("code"));
            if (s.find("members", "memberMobile", phone) != null) {
                throw new ShopServer.ApiError(ShopServer.FAIL, "该手机号已注册");
            }
            JsonObject m = new JsonObject();
            m.addProperty("id", s.nextId("members"));
            m.addProperty("memberMobile", phone);
            m.addProperty("memberPasswd", r.need("memberPasswd"));
            m.addProperty("memberIdCard", r.get("memberIdCard"));
            m.addProperty("memberTruename", r.get("memberTruename"));
            m.addProperty("memberName", r.get("memberTruename").isEmpty() ? phone : r.get("memberTruename"));
            m.addProperty("inviterId", r.get("inviterId"));
            m.addProperty("memberTime", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
            s.table("members").add(m);
            return null;
        });
        s.route("yunshop/login", r -> {
            String mobile = r.get("memberMobile"), idCard = r.get("memberIdCard");
            JsonObject m = mobile.isEmpty() ? s.find("members", "memberIdCard", idCard) : s.find("members", "memberMobile", mobile);
            if (m == null || !m.get("memberPasswd").getAsString().equals(r.get("memberPasswd"))) {
                throw new ShopServer.ApiError(ShopServer.FAIL, "账号或密码错误");
            }
            return user(s, m, s.issueToken(m));
        });
        s.route("yunshop/updateSecret", r -> {
            String phone = r.need("memberMobile");
            checkCode(s, phone, r.get("code"));
            JsonObject m = s.find("members", "memberMobile", phone);
            if (m == null) throw new ShopServer.ApiError(ShopServer.FAIL, "该手机号未注册");
            m.addProperty("memberPasswd", r.need("memberPasswd"));
            s.tokens.values().removeIf(id -> id.equals(m.get("id").getAsString()));
            return null;
        });
        s.route("yunshop/updateMemberPhone", r -> {
            JsonObject m = s.member(r);
            String phone = r.need("memberMobile");
            checkCode(s, phone, r.get("code"));
            if (s.find("members", "memberMobile", phone) != null) {
                throw new ShopServer.ApiError(ShopServer.FAIL, "该手机号已注册");
            }
            m.addProperty("memberMobile", phone);
            return null;
        });
        s.route("yunshop/updatePaySecret", r -> {
            JsonObject m = s.member(r);
            String phone = r.need("memberMobile");
            if (!phone.equals(m.get("memberMobile").getAsString())) {
                throw new ShopServer.ApiError(ShopServer.FAIL, "手机号与账号不符");
            }
            checkCode(s, phone, r.get("code"));
            m.addProperty("memberPaypwd", r.need("memberPaypwd"));
            return null;
        });
        s.route("yunshop/modifyInformation", r -> {
            JsonObject m = s.member(r);
            if (!r.get("memberName").isEmpty()) m.addProperty("memberName", r.get("memberName"));
            if (!r.get("memberAvatar").isEmpty()) m.addProperty("memberImage", r.get("memberAvatar"));
            return null;
        });
        s.route("yunshop/logout", r -> {
            s.member(r);
            s.tokens.remove(r.get("token"));
            return null;
        });
        s.route("yunshop/myInformation", r -> user(s, s.member(r), r.get("token")));
        s.route("yunshop/getMyOrderAllStatusCount", r -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (int status = 0; status <= 40; status += 10) counts.put("status" + status + "Count", 0);
            for (JsonObject o : Orders.mine(s, s.member(r))) {  // unpaid orders past their time are cancelled first
                counts.merge("status" + o.get("orderState").getAsInt() + "Count", 1, Integer::sum);
            }
            return counts;
        });
    }

    private static void checkCode(ShopServer s, String phone, String code) throws ShopServer.ApiError {
        if (code.isEmpty() || !code.equals(s.codes.get(phone))) {
            throw new ShopServer.ApiError(ShopServer.FAIL, "验证码错误");
        }
        s.codes.remove(phone);
    }

    /** LoginBean.DataBean as the app reads it. */
    private static Map<String, Object> user(ShopServer s, JsonObject m, String token) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("userId", m.get("id").getAsString());
        u.put("token", token);
        u.put("memberName", m.get("memberName").getAsString());
        u.put("memberMobile", m.get("memberMobile").getAsString());
        u.put("memberImage", m.has("memberImage") ? m.get("memberImage").getAsString() : "");
        u.put("idCard", m.get("memberIdCard").getAsString());
        u.put("isSignToDay", Points.signedToday(s, m) ? 1 : 0);
        u.put("messageFlag", 0);
        return u;
    }
}
