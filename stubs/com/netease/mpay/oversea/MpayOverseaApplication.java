// Stand-in for the mpay-oversea sign-in SDK, which can't be had: each call only logs itself.
package com.netease.mpay.oversea;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class MpayOverseaApplication {

    private static final String TAG = "MpayOverseaApplication";

    private MpayOverseaApplication() {
    }

    public static void onCreate(Context context) {
        Log.d(TAG, "onCreate " + context.getPackageName());
    }

    public static void initLineGame(Application application) {
        Log.d(TAG, "initLineGame " + application.getPackageName());
    }
}
