// Stand-in for the DMM ID sign-in SDK, which can't be had: it opens the XML configuration resource that
// it is given and logs each element and attribute it reads; it signs no one in.
package com.dmm.android.sdk.olgid;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;

public final class DmmOlgId {

    private static final String TAG = "DmmOlgId";

    private DmmOlgId() {
    }

    public static void initializeSDK(Context context, int configurationResId) throws Exception {
        XmlResourceParser parser = context.getResources().getXml(configurationResId);
        try {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    StringBuilder line = new StringBuilder("configuration <").append(parser.getName());
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        line.append(' ').append(parser.getAttributeName(i)).append('=').append(parser.getAttributeValue(i));
                    }
                    Log.d(TAG, line.append('>').toString());
                }
            }
        } finally {
            parser.close();
        }
        Log.d(TAG, "initialized from " + context.getResources().getResourceEntryName(configurationResId));
    }
}
