/*
 * Shows alert dialogs on an Activity with a custom layout that has a message, optional positive
 * and negative buttons, and a separator. The public alert overloads post alertImpl onto the UI
 * thread. alertImpl shows a bare dialog first, then fills in the layout.
 */
package com.netease.ntunisdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.netease.onmyoji.na.R;

public class UniAlertDialog {
    private final Activity mContext;

    public UniAlertDialog(Activity context) {
        mContext = context;
    }

    /**
     * Single-button form: the cancel label and cancel listener are null, so the negative button is
     * hidden.
     */
    public void alert(final String text, final String okText,
                      final DialogInterface.OnClickListener listener, final boolean isCancel) {
        alert(text, okText, null, listener, null, isCancel);
    }

    public void alert(final String text, final String ok_text, final String cancel_text,
                      final DialogInterface.OnClickListener ok_listener,
                      final DialogInterface.OnClickListener cancel_listener, final boolean isCancel) {
        // Posting to the UI thread lets callers on any thread use this. When the caller is already
        // on the UI thread, the Activity runs the dialog at once.
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                alertImpl(text, ok_text, cancel_text, ok_listener, cancel_listener, isCancel);
            }
        });
    }


    /**
     * Calling this directly skips the thread switch, so it must run on the UI thread.
     */
    public void alertImpl(String text, final String okText, String cancelText,
                          final DialogInterface.OnClickListener ok_listener,
                          final DialogInterface.OnClickListener cancel_listener, boolean isCancel) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(isCancel);
        final AlertDialog alert = builder.create();
        // The dialog must be shown before setContentView and findViewById can reach its views. A
        // BadTokenException, such as when the Activity window is gone, makes the method return
        // quietly, while other failures are printed.
        try {
            alert.show();
        }catch (WindowManager.BadTokenException e){
            return;
        }catch (Exception e){
            e.printStackTrace();
            return;
        }
        alert.setContentView(R.layout.ntunisdk_scanner_dialog);
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.getWindow().setGravity(Gravity.CENTER);
        TextView messageTv = alert.findViewById(R.id.ntunisdk_scanner_alert_message);
        messageTv.setText(text);
        // The separator is hidden when either button is missing, so a single button has no divider
        // beside it.
        View line = alert.findViewById(R.id.ntunisdk_scanner_alert_sep);
        final TextView positiveButton = alert.findViewById(R.id.ntunisdk_scanner_alert_btn_positive);
        if (okText != null) {
            positiveButton.setText(okText);
            positiveButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (ok_listener != null) {
                        ok_listener.onClick(alert, DialogInterface.BUTTON_POSITIVE);
                    }
                    alert.dismiss();
                }
            });
            positiveButton.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
            positiveButton.setVisibility(View.GONE);
        }
        final TextView negative = alert.findViewById(R.id.ntunisdk_scanner_alert_btn_negative);
        if (cancelText != null) {
            negative.setText(cancelText);
            negative.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (cancel_listener != null) {
                        cancel_listener.onClick(alert, DialogInterface.BUTTON_NEGATIVE);
                    }
                    alert.dismiss();
                    negative.setVisibility(View.VISIBLE);
                }
            });
        } else {
            line.setVisibility(View.GONE);
            negative.setVisibility(View.GONE);
        }
    }
}
