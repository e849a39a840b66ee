// Stand-in for the StartApp SDK: no ad network is reachable here, so the fallback ad is only
// logged, with the context that asked for it.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    public static void showAd(Context context) {
        Log.i("StartAppAd", "fallback ad asked for by " + context.getClass().getName());
    }
}
