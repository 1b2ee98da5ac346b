/*
 * Shows a centred alert dialog with a custom layout for a message and up to two buttons, sized
 * from the screen metrics of the calling Activity. alert builds and shows the dialog first, then
 * swaps in the inflated layout and wires the buttons to the caller's listeners. The clear and
 * reset focus helpers bracket the show call. DialogInfo reads the display size, corrects it
 * against the Activity's requested orientation, and supplies the width used to size the dialog.
 */
package com.netease.ntunisdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.netease.ntunisdk.base.UniSdkUtils;
import com.netease.onmyoji.na.R;

public class Alerts {
	/**
	 * The context must be an Activity, because it is cast for screen metrics after the dialog is
	 * shown. A null ok_text or cancel_text hides that button. An empty message shows nothing.
	 */
	public static void alert(Context context, CharSequence message, String ok_text, DialogInterface.OnClickListener ok_listener, 
    		final String cancel_text, final DialogInterface.OnClickListener cancel_listener, boolean isCancel) {
		if (TextUtils.isEmpty(message)) {
			return;
		}
	    
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setCancelable(isCancel);
		
        // A back-press cancel goes to the cancel listener when a cancel label exists. With no
        // cancel label, it falls back to the ok listener, so a one-button dialog still reports a
        // result.
        if (isCancel) {
			builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

				@Override
				public void onCancel(DialogInterface dialog) {
		                    if (!TextUtils.isEmpty(cancel_text) && cancel_listener != null) {
		                        cancel_listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
		                    } else if (TextUtils.isEmpty(cancel_text) && !TextUtils.isEmpty(ok_text) && ok_listener != null) {
		                        ok_listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
		                    }
				}
			});
		}
        
        final AlertDialog alert = builder.create();
        alert.setCanceledOnTouchOutside(false);

        // The window is made non-focusable before show and focusable again only after layout, so
        // showing the dialog does not take focus while it is being set up.
        Window window = alert.getWindow();
        clearDialogFocusable(window);
        // If show fails, for example because the Activity window is gone, the method returns
        // before inflating or touching views.
        try {
            alert.show();
        } catch (Throwable e) {
            e.printStackTrace();
            return;
        }

        View view = LayoutInflater.from(context).inflate(R.layout.share_twitter_dialog, null, false);
        DialogInfo dialogInfo = new DialogInfo();
        dialogInfo.getScreenInfo((Activity)context);
        // The width is 80% of the shorter screen side, so it is the same in either orientation;
        // for example, 1080x2201 gives 1080 * 0.8 = 864 px.
        int dialogWidth = (int)(Math.min(dialogInfo.mScreenWidth, dialogInfo.mScreenHeight) * 0.8);
        alert.setContentView(view, new ViewGroup.LayoutParams(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT));

        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }

        resetDialogFocusable(window);

        TextView messageTv = view.findViewById(R.id.share_twitter__alert_message);
        messageTv.setText(message);

        TextView positiveButton = view.findViewById(R.id.share_twitter__positive_button);

        if (ok_text != null) {
            positiveButton.setText(ok_text);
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
            positiveButton.setVisibility(View.GONE);
        }

        TextView negativeButton = view.findViewById(R.id.share_twitter__negative_button);


        if (cancel_text != null) {
            negativeButton.setText(cancel_text);
            negativeButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
                                    if (cancel_listener != null) {
                                        cancel_listener.onClick(alert, DialogInterface.BUTTON_NEGATIVE);
                                    }
                                    alert.dismiss();
				}
			});
            negativeButton.setVisibility(View.VISIBLE);
        } else {
            negativeButton.setVisibility(View.GONE);
        }
    }
    
    
    
	
	/**
	 * Accepts null so it can be called on the result of getWindow without a check.
	 */
	public static void clearDialogFocusable(final Window theWindow) {
		if(theWindow == null) {
			return;
		}
        theWindow.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
	}

	public static void resetDialogFocusable(final Window theWindow) {
		if(theWindow == null) {
			return;
		}


        theWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
	}

    /**
     * Holds the screen size in pixels and a density-independent viewport width, filled in by
     * getScreenInfo.
     */
    public static class DialogInfo {
        public int mViewPortWidth = 350;
        public float mDensity;
        private WindowManager.LayoutParams mDialogLayoutParams;
        private int mScreenWidth;
        private int mScreenHeight;
        private final static String TAG = "Twitter SDK";

        private void getScreenInfo(Activity context) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // A density of 0 would make the viewport division below divide by zero, so 3.0 is used
            // instead.
            mDensity = (displayMetrics.density == 0) ? 3.0f : displayMetrics.density;
            mScreenWidth = displayMetrics.widthPixels;
            mScreenHeight = displayMetrics.heightPixels;

            int densityDpi = displayMetrics.densityDpi;
            // This device model reports a wrong screen size
            if ("vivo X21UD A".equals(Build.MODEL)) {
                if (densityDpi == DisplayMetrics.DENSITY_XHIGH && mScreenWidth == 2201 && mScreenHeight == 1080) {
                    mScreenWidth = 1467;
                    mScreenHeight = 720;
                } else if (densityDpi == DisplayMetrics.DENSITY_XHIGH && mScreenWidth == 1080 && mScreenHeight == 2201) {
                    mScreenWidth = 720;
                    mScreenHeight = 1467;
                }
            }
            // The reported metrics can disagree with the orientation the Activity asked for, so
            // width and height are swapped to match it. For example, a landscape request with
            // 1080x2400 becomes 2400x1080. Other orientation values leave the metrics as reported.
            int orientation = getGameActivityScreenOrientation(context);
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                    orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                if (mScreenWidth < mScreenHeight) {
                    int width = mScreenWidth;
                    mScreenWidth = mScreenHeight;
                    mScreenHeight = width;
                    UniSdkUtils.d(TAG, "correct-- width:" + mScreenWidth + ",height:" + mScreenHeight
                            + ",density:" + mDensity + ",densityDpi:" + densityDpi);
                }
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ||
                        orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
                if (mScreenWidth > mScreenHeight) {
                    int width = mScreenWidth;
                    mScreenWidth = mScreenHeight;
                    mScreenHeight = width;
                    UniSdkUtils.d(TAG, "correct-- width:" + mScreenWidth + ",height:" + mScreenHeight
                            + ",density:" + mDensity + ",densityDpi:" + densityDpi);
                }
            }


            // Screens wider than 16:9 divide by density + 0.5, which gives a narrower viewport.
            // For example, 2400x1080 at density 3 is about 2.22:1, so the result is 2400 / 3.5 =
            // 685. A 1600x1200 screen at density 2 is not wide, so the result is 1600 / 2 = 800.
            if (isWideScreen()) {
                mViewPortWidth = (int) (mScreenWidth / (mDensity + 0.5));
            } else {
                mViewPortWidth = (int) (mScreenWidth / mDensity);
            }
        }

        private int getGameActivityScreenOrientation(final Activity activity) {
            return activity.getRequestedOrientation();
        }
        
        private boolean isWideScreen() {
            return  mScreenWidth * 1.0f / mScreenHeight > 1.7777778f;
        }
    }
    
}
