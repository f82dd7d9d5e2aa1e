/*
 * Writes debug-level Logcat lines under one fixed tag, so the app's output filters together.
 */
package com.gallalio.kai.tan.chunjie.util;

import android.util.Log;

public class Logger {

    private static final String TAG = "chunjie";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
