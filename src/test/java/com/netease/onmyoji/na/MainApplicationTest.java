/*
 * Checks what starting the process does: the channel hooks and SDK init that the application runs,
 * the multidex gate, the callback activity and resource ids shared across packages. Robolectric
 * builds the application from the manifest before each test, so the startup logs are already
 * there.
 */
package com.netease.onmyoji.na;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Build;

import com.netease.ntunisdk.ApplicationNeteaseGlobal;
import com.netease.onmyoji.na.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    /**
     * Messages logged under the tag, in the order they were logged.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void startRunsBothChannelsAndInitsTheSdk() {
        // Robolectric created the manifest's application class, so attachBaseContext and onCreate
        // have already run.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        assertTrue(logs("DmmOlgId").contains("initialized from dmm_android_olgid_sdk_configuration"));
        // Exact list, so each hook logged once, create before the game init.
        assertEquals(List.of("onCreate com.netease.onmyoji.na", "initLineGame com.netease.onmyoji.na"),
                logs("MpayOverseaApplication"));
        // One line with code 0 shows the init listener ran once.
        assertEquals(List.of("netease_global_dmm init finished: 0"), logs("MainApplication"));
    }

    @Test
    public void multiDexIsInstalledBelowApi21Only() {
        Application app = RuntimeEnvironment.getApplication();
        // At the default SDK level nothing is installed during startup.
        assertTrue(logs("MultiDex").isEmpty());
        int sdk = Build.VERSION.SDK_INT;
        // Pretends to run on API 20 so the hook takes its pre-21 install path.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 20);
        try {
            new ApplicationNeteaseGlobal(app).handleOnApplicationAttachBaseContext(app, app);
        } finally {
            // Restored in finally so a failure can't leave other tests on the fake level.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(List.of("install com.netease.onmyoji.na"), logs("MultiDex"));
    }

    @Test
    public void wxEntryActivityIsExportedAndFinishesWhenStarted() throws Exception {
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), WXEntryActivity.class), 0);
        // Exported, so other apps can start it.
        assertTrue(info.exported);
        Activity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // It calls finish during setup, so it leaves no screen open.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pinnedIdsResolveToTheAppStrings() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Ids from other packages' R classes must name entries of this app's resources.
        assertEquals("app_name", res.getResourceEntryName(com.netease.neox.R.string.app_name));
        assertEquals("neox_root", res.getResourceEntryName(com.netease.neox.R.string.neox_root));
        assertEquals("unisdk_pharos_name", res.getResourceEntryName(com.netease.pharos.R.string.unisdk_pharos_name));
        // Both packages' ids lead to the same string value.
        assertEquals(res.getString(R.string.unisdk_pharos_name),
                res.getString(com.netease.ntunisdk.pharos.R.string.unisdk_pharos_name));
    }
}
