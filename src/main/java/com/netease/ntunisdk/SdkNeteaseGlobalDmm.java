/*
 * A placeholder SDK for the DMM channel: it marks itself as a second channel without payment,
 * reports init as finished at once, and treats account, order and manager calls as no-ops.
 */
package com.netease.ntunisdk;

import android.content.Context;

import com.netease.ntunisdk.base.OnFinishInitListener;
import com.netease.ntunisdk.base.OrderInfo;
import com.netease.ntunisdk.base.SdkBase;
import com.netease.ntunisdk.base.UniSdkUtils;

public class SdkNeteaseGlobalDmm
        extends SdkBase {

    private static final String TAG = "SdkNeteaseGlobalDMM";
    
    private static final String SDK_VERSION = "3.3.2";

    public SdkNeteaseGlobalDmm(Context context) {
        super(context);
        // These properties are set in the constructor, so they are in place before any init call
        // reads them.
        setPropInt("INNER_MODE_SECOND_CHANNEL", 1);
        setPropInt("INNER_MODE_NO_PAY", 1);
    }

    @Override
    protected String getUniSDKVersion() {
        return SDK_VERSION;
    }

    @Override
    public void init(OnFinishInitListener listener) {
        // Reports success with code 0 synchronously, so a null listener throws here.
        listener.finishInit(0);
        UniSdkUtils.d(TAG, "init finish...");
    }
    
    /**
     * Login does nothing and never signals a result, and getLoginUid and getLoginSession return
     * null.
     */
    @Override
    public void login() {
    }
    
    @Override
    public void logout() {
    }
    
    @Override
    public void openManager() {
    }
    
    @Override
    public void upLoadUserInfo() {
    }
    
    @Override
    public void checkOrder(OrderInfo orderInfo) {
    }

    @Override
    public String getLoginUid() {
        return null;
    }

    @Override
    public String getLoginSession() {
        return null;
    }
    
    @Override
    public String getSDKVersion() {
        return SDK_VERSION;
    }
    
    @Override
    public String getChannel() {
        return "netease_global_dmm";
    }
    
}
