/*
 * Thin forwarder to the platform debug log.
 */
package com.netease.ntunisdk.base;

import android.util.Log;

public class UniSdkUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
