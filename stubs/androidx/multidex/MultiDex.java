// Stand-in for androidx.multidex (not served by the registry): the runtimes that this project runs on
// load every dex file themselves, so install only logs the call.
package androidx.multidex;

import android.content.Context;
import android.util.Log;

public final class MultiDex {

    private MultiDex() {
    }

    public static void install(Context context) {
        Log.d("MultiDex", "install " + context.getPackageName());
    }
}
