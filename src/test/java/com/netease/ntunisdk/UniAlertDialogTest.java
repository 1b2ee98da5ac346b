/*
 * Exercises the scanner alert dialog under Robolectric: thread handoff, separator and button
 * visibility, click routing and the empty-text guard. The helper-built activity is shared by all
 * tests in one instance.
 */
package com.netease.ntunisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.netease.onmyoji.na.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UniAlertDialogTest {

    private final UniAlertDialog uniAlert =
            new UniAlertDialog(Robolectric.buildActivity(Activity.class).setup().get());

    @Test
    public void alertFromAnotherThreadShowsOnTheUiThread() throws Exception {
        List<Integer> clicks = new ArrayList<>();
        // Called from a worker thread that is joined before the checks, so the call has surely
        // returned before any assertion runs.
        Thread caller = new Thread(() -> uniAlert.alert("Scan", "OK", "Cancel", (d, which) -> clicks.add(which), null, true));
        caller.start();
        caller.join();
        // No dialog yet: the call from the worker thread only posts the work to the main looper.
        assertNull(ShadowDialog.getLatestDialog());

        // Running the posted task shows the dialog on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Scan", ((TextView) dialog.findViewById(R.id.ntunisdk_scanner_alert_message)).getText().toString());
        // The separator shows only when both buttons have text.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ntunisdk_scanner_alert_sep).getVisibility());
        dialog.findViewById(R.id.ntunisdk_scanner_alert_btn_positive).performClick();
        assertEquals(List.of(DialogInterface.BUTTON_POSITIVE), clicks);
        // Clicking reports BUTTON_POSITIVE to the listener and dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void separatorIsHiddenWhenEitherButtonIsMissing() {
        // This four-argument form gives no cancel text, so the negative button and the separator
        // are hidden.
        uniAlert.alert("Scan", "OK", null, true);
        Dialog noCancel = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, noCancel.findViewById(R.id.ntunisdk_scanner_alert_sep).getVisibility());
        assertEquals(View.GONE, noCancel.findViewById(R.id.ntunisdk_scanner_alert_btn_negative).getVisibility());

        // Called on the test thread, which is the main looper, so the dialog exists without
        // idling.
        uniAlert.alertImpl("Scan", null, "Cancel", null, null, true);
        Dialog noOk = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, noOk.findViewById(R.id.ntunisdk_scanner_alert_sep).getVisibility());
        assertEquals(View.GONE, noOk.findViewById(R.id.ntunisdk_scanner_alert_btn_positive).getVisibility());
    }

    @Test
    public void emptyTextShowsNothing() {
        // Empty text shows no dialog, even with both button labels given.
        uniAlert.alertImpl("", "OK", "Cancel", null, null, true);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
