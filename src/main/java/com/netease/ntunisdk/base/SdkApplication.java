/*
 * Per-channel hooks that the host Application calls during startup; each base hook does nothing,
 * and the constructor ignores its context.
 */
package com.netease.ntunisdk.base;

import android.app.Application;
import android.content.Context;

/**
 * A channel's hooks into the host Application's lifecycle.
 */
public abstract class SdkApplication {

    public SdkApplication(Context ctx) {
    }

    public void handleOnApplicationAttachBaseContext(Context base, Application mainApplication) {
    }

    public void handleOnApplicationOnCreate(Context context) {
    }

    /**
     * Forwards to the one-argument form, so a subclass that overrides only that form still runs
     * when the host calls this one.
     */
    public void handleOnApplicationOnCreate(Context context, Application mainApplication) {
        handleOnApplicationOnCreate(context);
    }

    public abstract String getChannel();
}
