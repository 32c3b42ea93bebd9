/*
 * Stores settings in one private SharedPreferences file through a single shared editor that init
 * creates lazily and every method calls first. Strings and primitive wrapper types use their
 * native setters and getters. Any other value, and whole lists, are written and read back as JSON
 * strings through fastjson. Each write commits synchronously before returning.
 */
package com.ellerix.assistantex.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.ellerix.assistantex.base.App;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SPHelper {

    public final static String FILE_NAME = "assistant_sp";
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;

    /**
     * Both fields are filled together on the first call and reused afterwards, so all writes share
     * one editor.
     */
    public static void init() {

        if (sharedPreferences == null) {
            sharedPreferences = App.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
        }

    }

    /**
     * 保存数据到 SharedPreferences
     *
     * @param key   存储节点名称
     * @param value 存储节点的值
     */
    public static void put(String key, Object value) {
        init();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // This is the fallback for every other type. A Double such as 1.5 is not a Float, so
            // it is stored as the string "1.5" and must be read with get(key, Double.class) to go
            // through the JSON branch.
            editor.putString(key, JSON.toJSONString(value));
        }

        editor.commit();
    }

    /**
     * 从 SharedPreferences 中获取数据
     * 取不到值的情况下，可传递默认值
     *
     * @param key 存储节点名称
     * @return 存储节点对应的值
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, Class<T> clazz, T... defaultValue) {
        init();
        // Only the first default is used; without one the fallbacks are "", 0, false, 0f and 0L.
        // Reading a key with a getter for a different stored type throws ClassCastException from
        // SharedPreferences.
        if (clazz.equals(String.class)) {
            //T...要取默认值是数组需要加[0]
            return (T) sharedPreferences.getString(key, defaultValue.length > 0 ? (String) defaultValue[0] : "");
        }
        if (clazz.equals(Integer.class)) return
                //T...要取默认值是数组需要加[0]
                (T) (Integer) sharedPreferences.getInt(key, defaultValue.length > 0 ? (int) defaultValue[0] : 0);
        if (clazz.equals(Boolean.class)) return
                //T...要取默认值是数组需要加[0]
                (T) (Boolean) sharedPreferences.getBoolean(key, defaultValue.length > 0 ? (boolean) defaultValue[0] : false);
        if (clazz.equals(Float.class)) return
                //T...要取默认值是数组需要加[0]
                (T) (Float) sharedPreferences.getFloat(key, defaultValue.length > 0 ? (float) defaultValue[0] : 0f);
        if (clazz.equals(Long.class)) return
                //T...要取默认值是数组需要加[0]
                (T) (Long) sharedPreferences.getLong(key, defaultValue.length > 0 ? (long) defaultValue[0] : 0L);
        // Defaults are ignored here. The stored string, or "" when the key is missing, is handed
        // to fastjson for the requested class.
        return
                JSON.parseObject(sharedPreferences.getString(key, ""), clazz);
    }

    /**
     * 移除某个 key 值已经对应的值
     *
     * @param key 存储节点名称
     */
    public static void remove(String key) {
        init();
        editor.remove(key);
        editor.commit();
    }

    /**
     * 清除所有数据
     */
    public static void clear() {
        init();
        editor.clear();
        editor.commit();
    }

    /**
     * 查询某个 key 是否已经存在
     *
     * @param key 存储节点名称
     * @return 找到返回true
     */
    public static boolean contains(String key) {
        init();
        return sharedPreferences.contains(key);
    }

    /**
     * 返回所有的键值对
     *
     * @return 返回所有的键值对
     */
    public static Map<String, ?> getAll() {
        init();
        return sharedPreferences.getAll();
    }

    public static <T> void putList(String key, List<T> list) {
        init();
        // A null or empty list writes nothing, so any list stored earlier under the key stays in
        // place.
        if (list == null || list.size() <= 0) {
            return;
        }
        String obj2String = JSON.toJSONString(list);
        editor.putString(key, obj2String);
        editor.commit();
    }

    public static <E> List<E> getList(String key, Class<E> clazz) {
        init();
        List<E> list = new ArrayList<>();
        // A missing key, or JSON that fails to parse, yields an empty list.
        String json = sharedPreferences.getString(key, null);
        if (json == null) return list;
        try {
            list = JSON.parseArray(json, clazz);
        } catch (Exception ignored) {
        }
        return list;
    }
}
