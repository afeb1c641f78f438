package com.dorronex.sweetlover.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON helpers over Gson for config values and stored objects.
 */
public class GsonUtils {

    private static final Gson gson = new Gson();

    public static String toJsonString(Object o) {
        return gson.toJson(o);
    }

    /**
     * One object of clazz from json, or null if json is empty or not valid.
     */
    public static <T> T parserJsonToArrayBean(String json, Class<T> clazz) {
        if (CommonUtils.isEmpty(json))
            return null;
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            LogHelper.logException(e);
            return null;
        }
    }

    /**
     * The elements of a JSON array as objects of clazz; empty if json is empty or not an array.
     */
    public static <T> List<T> parserJsonToArrayBeans(String json, Class<T> clazz) {
        List<T> lst = new ArrayList<T>();
        if (CommonUtils.isEmpty(json))
            return lst;
        try {
            JsonElement root = new JsonParser().parse(json);
            if (!root.isJsonArray())
                return lst;
            JsonArray arr = root.getAsJsonArray();
            for (JsonElement e : arr) {
                lst.add(gson.fromJson(e, clazz));
            }
        } catch (Exception e) {
            LogHelper.logException(e);
        }
        return lst;
    }

    /**
     * The value under key of a JSON object as a string, or "" if absent.
     */
    public static String getNoteJsonString(String json, String key) {
        if (CommonUtils.isEmpty(json) || key == null)
            return "";
        try {
            JsonElement root = new JsonParser().parse(json);
            if (!root.isJsonObject())
                return "";
            JsonObject obj = root.getAsJsonObject();
            JsonElement v = obj.get(key);
            if (v == null || v.isJsonNull())
                return "";
            return v.isJsonPrimitive() ? v.getAsString() : v.toString();
        } catch (Exception e) {
            LogHelper.logException(e);
            return "";
        }
    }
}
