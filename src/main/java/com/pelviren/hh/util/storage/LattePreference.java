/*
 * Stores flags, strings and longs in one private preferences file, reached through the Latte
 * application context; each setter uses apply, which updates memory at once and writes to disk in
 * the background.
 */
package com.pelviren.hh.util.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelviren.hh.app.Latte;

/**
 * 应用的 SharedPreferences
 */
public final class LattePreference {

    private static final String APP_PREFERENCE_KEY = "profile";

    private static SharedPreferences getAppPreference() {
        return Latte.getApplicationContext().getSharedPreferences(APP_PREFERENCE_KEY, Context.MODE_PRIVATE);
    }

    public static void setAppFlag(String key, boolean flag) {
        getAppPreference().edit().putBoolean(key, flag).apply();
    }

    /**
     * Missing keys read as false, an empty string and 0 respectively; reading a key through a
     * getter of another type than it was written with throws ClassCastException.
     */
    public static boolean getAppFlag(String key) {
        return getAppPreference().getBoolean(key, false);
    }

    public static void addCustomAppProfile(String key, String val) {
        getAppPreference().edit().putString(key, val).apply();
    }

    public static String getCustomAppProfile(String key) {
        return getAppPreference().getString(key, "");
    }

    public static void addgiftAppProfile(String key, long val) {
        getAppPreference().edit().putLong(key, val).apply();
    }

    public static long getgiftAppProfile(String key) {
        return getAppPreference().getLong(key, 0);
    }
}
