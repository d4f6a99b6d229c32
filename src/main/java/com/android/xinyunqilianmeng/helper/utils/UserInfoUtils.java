/*
 * Stores the logged-in user in the private "userInfo" preferences file as Gson JSON, and keeps the
 * token separately under "token" through SPUtils. saveUserInfo writes both, getUserInfo reads the
 * JSON back, and putTokenAndMemberId copies both into request parameters. clear only resets the
 * token, and remoreUserInfo only removes the JSON, so each leaves the other value stored.
 */
package com.android.xinyunqilianmeng.helper.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.xinyunqilianmeng.entity.LoginBean;
import com.base.library.net.MyApplication;
import com.base.library.util.EmptyUtils;
import com.base.library.util.SPUtils;
import com.google.gson.Gson;

import java.util.HashMap;

public class UserInfoUtils {
    public final static String FILE_NAME = "userInfo";

    public static void saveUserInfo(LoginBean.DataBean userInfo) {
        // An empty token in the bean keeps the token already stored instead of blanking it.
        if (!TextUtils.isEmpty(userInfo.getToken())) {
            UserInfoUtils.setToken(userInfo.getToken());
        }
        SharedPreferences sp = MyApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        String userInfoJson = new Gson().toJson(userInfo);
        editor.putString("userInfo", userInfoJson);
        // commit writes synchronously, so a following getUserInfo sees the new JSON.
        editor.commit();
    }

    public static void remoreUserInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove("userInfo");
        editor.commit();
    }

    public static String getToken() {
        try {
            // A stored non-String value makes this cast throw; the catch then returns "".
            String value = (String) SPUtils.get(MyApplication.getContext(), "token", "");
            return EmptyUtils.isEmpty(value) ? "" : value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void setToken(String value) {
        // Null is turned into "", so the stored token is always a String.
        if (TextUtils.isEmpty(value)) {
            value = "";
        }
        SPUtils.put(MyApplication.getContext(), "token", value);
    }

    public static void clear() {
        setToken("");
    }

    /**
     * 得到用户信息
     */
    public static LoginBean.DataBean getUserInfo() {
        SharedPreferences sharedPreferences = MyApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        String result = sharedPreferences.getString("userInfo", "");
        // "" means nothing was saved, and callers get null.
        if (result.equals("")) {
            return null;
        }
        Gson gson = new Gson();
        LoginBean.DataBean userInfo = gson.fromJson(result, LoginBean.DataBean.class);
        return userInfo;
    }

    public static void putTokenAndMemberId(HashMap<String, Object> hashMap) {
        LoginBean.DataBean userInfo = UserInfoUtils.getUserInfo();
        // With no saved user, the map is left unchanged.
        if (EmptyUtils.isEmpty(userInfo)) {
            return;
        }
        // memberId and userId both receive the same user id.
        hashMap.put("memberId", userInfo.getUserId());
        hashMap.put("token", UserInfoUtils.getToken());
        hashMap.put("userId", userInfo.getUserId());
    }
}
