// Stand-in for the StartApp SDK, which can't be had here: it only logs what it is asked to do.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    public static void init(Context context, String developerId, String appId) {
        Log.i("StartApp", "init developer " + developerId + " app " + appId);
    }
}
