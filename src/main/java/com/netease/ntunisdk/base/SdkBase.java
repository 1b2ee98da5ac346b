/*
 * Base for a channel SDK: subclasses supply init, account, order and version calls, while integer
 * properties are kept here in a per-instance map that subclasses or callers fill and read.
 */
package com.netease.ntunisdk.base;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * A channel's SDK: init, account and order calls, and its properties.
 */
public abstract class SdkBase {

    /**
     * Keyed by property name; HashMap accepts a null key, and a second put for a key replaces the
     * first value.
     */
    private final Map<String, Integer> props = new HashMap<String, Integer>();

    public SdkBase(Context context) {
    }

    public void setPropInt(String key, int value) {
        props.put(key, value);
    }

    public int getPropInt(String key, int defaultValue) {
        Integer value = props.get(key);
        // A key that was never set falls back to the caller's default, so 0 here can't tell
        // "unset" from "set to 0".
        return value == null ? defaultValue : value;
    }

    protected abstract String getUniSDKVersion();

    public abstract void init(OnFinishInitListener listener);

    public abstract void login();

    public abstract void logout();

    public abstract void openManager();

    public abstract void upLoadUserInfo();

    public abstract void checkOrder(OrderInfo orderInfo);

    public abstract String getLoginUid();

    public abstract String getLoginSession();

    public abstract String getSDKVersion();

    public abstract String getChannel();
}
