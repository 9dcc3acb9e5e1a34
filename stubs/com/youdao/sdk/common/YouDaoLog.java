// Stand-in for part of the Youdao translation SDK (com.youdao.sdk), which no registry here serves:
// its log, written to Android's log under one tag.
package com.youdao.sdk.common;

import android.util.Log;

public final class YouDaoLog {
    private static final String TAG = "YouDaoSDK";

    private YouDaoLog() {
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void w(String message) {
        Log.w(TAG, message);
    }
}
