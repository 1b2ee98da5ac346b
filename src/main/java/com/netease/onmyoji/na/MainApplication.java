/*
 * Starts every channel's application hooks as the process starts, then creates and initializes the
 * combined channel SDK. The hooks run in two phases that follow the platform's order: attach
 * first, then create.
 */
package com.netease.onmyoji.na;

import android.app.Application;
import android.content.Context;

import com.netease.ntunisdk.ApplicationDmm;
import com.netease.ntunisdk.ApplicationNeteaseGlobal;
import com.netease.ntunisdk.SdkNeteaseGlobalDmm;
import com.netease.ntunisdk.base.OnFinishInitListener;
import com.netease.ntunisdk.base.SdkApplication;
import com.netease.ntunisdk.base.SdkBase;
import com.netease.ntunisdk.base.UniSdkUtils;

public class MainApplication extends Application {

    private SdkApplication[] channels;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Built here and not in onCreate, because attachBaseContext runs first and onCreate loops
        // over this array; the array order is the order in which every hook runs.
        channels = new SdkApplication[] {new ApplicationNeteaseGlobal(base), new ApplicationDmm(base)};
        for (SdkApplication channel : channels) {
            channel.handleOnApplicationAttachBaseContext(base, this);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Each channel gets the Application both as its context and as the main application.
        for (SdkApplication channel : channels) {
            channel.handleOnApplicationOnCreate(this, this);
        }
        // Final so the anonymous listener below can read it and log the channel name with the
        // result code.
        final SdkBase sdk = new SdkNeteaseGlobalDmm(this);
        sdk.init(new OnFinishInitListener() {
            @Override
            public void finishInit(int code) {
                UniSdkUtils.d("MainApplication", sdk.getChannel() + " init finished: " + code);
            }
        });
    }
}
