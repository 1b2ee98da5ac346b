/*
 * Application hook for the DMM channel that initializes the DMM online-game ID SDK from an XML
 * configuration when the app is created. Any exception from that call is swallowed so startup
 * continues.
 */
package com.netease.ntunisdk;

import android.content.Context;

import com.dmm.android.sdk.olgid.DmmOlgId;
import com.netease.ntunisdk.base.SdkApplication;
import com.netease.onmyoji.na.R;

public class ApplicationDmm extends SdkApplication {

    public ApplicationDmm(Context ctx) {
        super(ctx);
    }

    @Override
    public void handleOnApplicationOnCreate(Context context) {
        // The base class runs first, so the DMM SDK starts after the shared SdkApplication setup.
        super.handleOnApplicationOnCreate(context);
        try {
            DmmOlgId.initializeSDK(context, R.xml.dmm_android_olgid_sdk_configuration);
        } catch (Exception ignored) {
        }
    }

    @Override
    public String getChannel() {
        return "netease_global_dmm";
    }
}
