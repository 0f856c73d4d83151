// Stand-in for the AdMob SDK, which can't be had here: it only logs what it is asked to do.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        Log.i("AdMob", "load interstitial ad " + adUnitId);
    }

    /**
     * Logs even when nothing loaded, where the SDK shows nothing.
     */
    public void show() {
        Log.i("AdMob", "show interstitial ad " + adUnitId);
    }
}
