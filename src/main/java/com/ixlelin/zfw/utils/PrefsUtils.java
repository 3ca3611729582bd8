/*
 * Each call fetches the same private preferences file through AppUtils' context, so AppUtils.init
 * must run first. put picks a typed setter from the value's runtime class. The get overloads read
 * a value back with the caller's default, and every write is saved with apply.
 */
package com.ixlelin.zfw.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the app's small settings (login phone, password, user id...) in SharedPreferences.
 */
public enum PrefsUtils {
    INSTANCE;

    private static final String PREFS_NAME = "zfw_prefs";

    private SharedPreferences prefs() {
        return AppUtils.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        // A null value deletes the key instead of storing anything.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, Double included, is stored as its toString text and can only be read
            // back with the String get.
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    /**
     * A key written with another type throws ClassCastException here. For example, reading userId
     * as a String fails if an Integer was stored under that key.
     */
    public String get(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public long get(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public boolean get(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }
}
