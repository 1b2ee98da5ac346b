// Stand-in for the mpay-oversea SDK's WeChat callback screen, which can't be had: it takes the
// callback intent, logs it and finishes; it signs no one in.
package com.netease.mpay.oversea.thirdapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class WeChatEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("WeChatEntryActivity", "callback " + getIntent());
        finish();
    }
}
