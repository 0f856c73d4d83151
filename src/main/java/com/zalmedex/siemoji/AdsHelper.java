/*
 * Picks the store link that the rate and share actions use, then starts and shows the StartApp and
 * AdMob ads. It reads its switches from static fields of ApplicationConstants and writes
 * RATE_APP_URL back there. initializeAds has to run first, because it sets the link that
 * onRateAppClick and onShareAppClick read and it creates the AdMob interstitial that
 * showInterstitialAds shows. With ads turned off it still sets the link and then returns, and the
 * show methods then return at once.
 */
package com.zalmedex.siemoji;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

/**
 * Every ad and store call of the app, driven by the settings in ApplicationConstants.
 */
public class AdsHelper {
    /**
     * Only initializeAds assigns this field, and only when ads and AdMob interstitials are both
     * enabled, so otherwise it stays null.
     */
    private static InterstitialAd admobInterstitial;

    public static void initializeAds(Activity activity, Bundle savedInstanceState) {
        String pkg = activity.getPackageName();
        // The first store flag that is true wins, and if none is true RATE_APP_URL keeps its
        // earlier value. With the Play flag on and package com.zalmedex.siemoji, the link ends in
        // ?id=com.zalmedex.siemoji, as the tests expect.
        if (ApplicationConstants.isGooglePlayStore) {
            ApplicationConstants.RATE_APP_URL = "https://play.google.com/store/apps/details?id=" + pkg;
        } else if (ApplicationConstants.isAmazonStore) {
            ApplicationConstants.RATE_APP_URL = "https://www.amazon.com/gp/mas/dl/android?p=" + pkg;
        } else if (ApplicationConstants.isSamsungStore) {
            ApplicationConstants.RATE_APP_URL = "https://galaxystore.samsung.com/detail/" + pkg;
        }
        // The link is set above this check, so rating and sharing get a link even with ads off.
        if (!ApplicationConstants.isAdsEnabled) {
            return;
        }
        StartAppSDK.init(activity, ApplicationConstants.STARTAPP_DEVELOPER_ID,
                ApplicationConstants.STARTAPP_APP_ID);
        StartAppAd.showSplash(activity, savedInstanceState);
        if (ApplicationConstants.isAdmobInterstitialAdsEnabled) {
            admobInterstitial = new InterstitialAd(activity);
            admobInterstitial.setAdUnitId(ApplicationConstants.Admob_FULLPAGE_ADS_ID);
            admobInterstitial.loadAd(new AdRequest.Builder().build());
        }
    }

    public static void showInterstitialAds(Activity activity) {
        if (!ApplicationConstants.isAdsEnabled) {
            return;
        }
        // StartApp comes first, and AdMob shows only when StartApp interstitials are off, using
        // the interstitial that initializeAds created and loaded.
        if (ApplicationConstants.isStartAppInterEnabled) {
            StartAppAd.showAd(activity);
        } else if (ApplicationConstants.isAdmobInterstitialAdsEnabled) {
            admobInterstitial.show();
        }
    }

    public static void showAdsOnExit(Activity activity) {
        if (ApplicationConstants.isAdsEnabled) {
            StartAppAd.onBackPressed(activity);
        }
    }

    public static void onRateAppClick(Activity activity) {
        // Opens whatever RATE_APP_URL initializeAds left.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ApplicationConstants.RATE_APP_URL)));
    }

    public static void onShareAppClick(Activity activity) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The text and the link are joined with no separator, so any space between them must be
        // part of SHARE_TEXT.
        share.putExtra(Intent.EXTRA_TEXT, ApplicationConstants.SHARE_TEXT + ApplicationConstants.RATE_APP_URL);
        activity.startActivity(share);
    }
}
