/*
 * Checks that the combined channel SDK finishes init synchronously and sets its modes and channel.
 */
package com.netease.ntunisdk;

import static org.junit.Assert.assertEquals;

import com.netease.ntunisdk.base.SdkBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SdkNeteaseGlobalDmmTest {

    @Test
    public void initReportsZeroOnceWithItsModesSetAndTheDmmChannel() {
        SdkBase sdk = new SdkNeteaseGlobalDmm(RuntimeEnvironment.getApplication());
        List<Integer> codes = new ArrayList<>();
        // The method reference collects each code passed to finishInit.
        sdk.init(codes::add);
        // A single 0 right after init returns shows the listener ran exactly once and before init
        // came back.
        assertEquals(List.of(0), codes);
        // Reading with default 0 makes sure that the value 1 was set and is not a fallback.
        assertEquals(1, sdk.getPropInt("INNER_MODE_SECOND_CHANNEL", 0));
        assertEquals(1, sdk.getPropInt("INNER_MODE_NO_PAY", 0));
        // The combined SDK reports the same channel as this application hook.
        assertEquals(new ApplicationDmm(RuntimeEnvironment.getApplication()).getChannel(), sdk.getChannel());
    }
}
