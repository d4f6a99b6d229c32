/*
 * Wraps one shared Gson instance for serializing objects and for parsing JSON into ordered maps or
 * typed lists.
 */
package com.base.library.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;

public class JsonUtil {

    private static final Gson gson = new Gson();

    public static String serialize(Object object) {
        return gson.toJson(object);
    }

    /**
     * json 对象转 LinkedHashMap，保持原来的顺序
     */
    public static <K, V> LinkedHashMap<K, V> parseJsonToLinkedHashMap(String json) {
        // The TypeToken ignores K and V: keys come back as String and values use Gson's default
        // Object mapping, with numbers as Double.
        Type type = new TypeToken<LinkedHashMap<String, Object>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * @param type 如 new TypeToken<List<XxBean>>(){}.getType()
     */
    public static List<?> parseJsonToList(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
