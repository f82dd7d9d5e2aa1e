/*
 * Reads and writes string values in one private SharedPreferences file; putString uses commit, so
 * the write is finished before it returns and a following getString sees the new value.
 */
package com.gallalio.kai.tan.chunjie.util;

import android.content.Context;

/**
 * Strings kept in the app's one SharedPreferences file.
 */
public class Prefs {

    private static final String FILE_NAME = "chunjie";

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
