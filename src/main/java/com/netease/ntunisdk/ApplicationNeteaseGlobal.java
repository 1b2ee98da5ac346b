/*
 * Application hooks for the netease_global channel. They install MultiDex on old Android versions
 * when the base context is attached, then initialize the overseas payment SDK and its LINE game
 * support in onCreate.
 */
package com.netease.ntunisdk;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.netease.mpay.oversea.MpayOverseaApplication;
import com.netease.ntunisdk.base.SdkApplication;

public class ApplicationNeteaseGlobal
        extends SdkApplication {

    private static final String TAG = "UniSDK netease_global";

    public ApplicationNeteaseGlobal(Context ctx) {
        super(ctx);
    }

    @Override
    public void handleOnApplicationAttachBaseContext(Context base, Application mainApplication) {
        Log.d(TAG, "handleOnApplicationAttachBaseContext...");
        // From Lollipop on, the ART runtime loads multiple dex files itself, so MultiDex is needed
        // only below that level.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            MultiDex.install(base);
        }
    }

    @Override
    public void handleOnApplicationOnCreate(Context context, Application mainApplication) {
        Log.d(TAG, "handleOnApplicationOnCreate...");
        // The LINE setup runs only if the payment SDK onCreate did not throw. Any Throwable is
        // caught so that a failing SDK does not crash app startup.
        try {
            MpayOverseaApplication.onCreate(context);

            MpayOverseaApplication.initLineGame(mainApplication);

        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public String getChannel() {
        return "netease_global";
    }
}
