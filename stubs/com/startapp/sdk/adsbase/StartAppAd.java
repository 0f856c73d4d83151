// Stand-in for the StartApp SDK, which can't be had here: it only logs what it is asked to do.
package com.startapp.sdk.adsbase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class StartAppAd {
    public static void showSplash(Activity activity, Bundle savedInstanceState) {
        Log.i("StartApp", "show splash ad");
    }

    public static void showAd(Context context) {
        Log.i("StartApp", "show interstitial ad");
    }

    public static void onBackPressed(Context context) {
        Log.i("StartApp", "show exit ad");
    }
}
