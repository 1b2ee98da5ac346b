/*
 * Drives the alert helper under Robolectric and checks its layout, button visibility, dialog width
 * and listener routing. Each listener appends one string to the shared list, so each test checks
 * both which listeners ran and in what order.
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
import android.util.DisplayMetrics;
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
public class AlertsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    private DialogInterface.OnClickListener listener(String name) {
        // Records the name, the button code, and whether the dialog was still showing when the
        // listener ran, e.g. "ok -1 true" for a click on the positive button.
        return (dialog, which) -> calls.add(name + " " + which + " " + ((Dialog) dialog).isShowing());
    }

    private Dialog alert(String okText, String cancelText) {
        Alerts.alert(activity, "Hello", okText, listener("ok"), cancelText, listener("cancel"), true);
        // Robolectric's record of the most recently shown dialog; it stays null when no dialog was
        // shown.
        return ShadowDialog.getLatestDialog();
    }

    private static TextView text(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    @Test
    public void showsMessageAndButtonsAtFourFifthsOfTheShorterSide() {
        Dialog dialog = alert("OK", "Cancel");
        assertEquals("Hello", text(dialog, R.id.share_twitter__alert_message).getText().toString());
        assertEquals("Cancel", text(dialog, R.id.share_twitter__negative_button).getText().toString());
        TextView ok = text(dialog, R.id.share_twitter__positive_button);
        assertEquals(View.VISIBLE, ok.getVisibility());
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The window width is 80% of the shorter display side, truncated: a 480 by 800 display
        // gives 384 pixels.
        assertEquals((int) (Math.min(metrics.widthPixels, metrics.heightPixels) * 0.8),
                dialog.getWindow().getAttributes().width);

        ok.performClick();
        // One call only, made before dismissal, so the entry ends in "true".
        assertEquals(List.of("ok " + DialogInterface.BUTTON_POSITIVE + " true"), calls);
        // The click also dismisses the dialog once its listener has run.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void nullTextHidesItsButtonAndEmptyTextShowsAnEmptyOne() {
        // A null label hides its button, but an empty label still shows a blank one.
        Dialog dialog = alert(null, "");
        assertEquals(View.GONE, text(dialog, R.id.share_twitter__positive_button).getVisibility());
        TextView cancel = text(dialog, R.id.share_twitter__negative_button);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        assertEquals("", cancel.getText().toString());
    }

    @Test
    public void emptyMessageShowsNothing() {
        Alerts.alert(activity, "", "OK", null, null, null, true);
        // With an empty message no dialog is shown at all, so the listeners can be null here.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backKeyGoesToCancelListenerElseToOkListener() {
        alert("OK", "Cancel").onBackPressed();
        // Drains the main looper so the back press's dismissal and its listener finish before the
        // next alert.
        shadowOf(Looper.getMainLooper()).idle();
        alert("OK", null).onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel text without its listener calls nothing.
        Alerts.alert(activity, "Hello", "OK", listener("ok"), "Cancel", null, true);
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Back-press listeners see the dialog already gone ("false"): the negative listener when
        // there is cancel text, the positive one when there is none, and nothing for the third
        // alert.
        assertEquals(List.of("cancel " + DialogInterface.BUTTON_NEGATIVE + " false",
                "ok " + DialogInterface.BUTTON_POSITIVE + " false"), calls);
    }
}
