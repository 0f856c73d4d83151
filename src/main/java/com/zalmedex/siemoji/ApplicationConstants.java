/*
 * Collects app-wide settings as static fields: ad network identifiers and on/off switches, a
 * default sound flag, store selection flags and the text used when sharing.
 */
package com.zalmedex.siemoji;

public class ApplicationConstants {
	public static final String STARTAPP_APP_ID = "YOUR_STARTAPP_APP_ID";
	public static final String STARTAPP_DEVELOPER_ID = "YOUR_STARTAPP_DEVELOPER_ID";
	
	// Set this value false, if your application is not ready to handle ads.
	public final static boolean isAdsEnabled = true;
	public final static boolean isAdmobBannerAdsEnabled = true;
	public final static boolean isAdmobInterstitialAdsEnabled = true;
	/**
	 * Unlike the final flags, this one and the sound flag can be changed at runtime.
	 */
	public static boolean isStartAppInterEnabled = true;
	
	// Set Sound Default
	public static boolean enableSound = true;

	public final static boolean isGooglePlayStore = true;
	public final static boolean isAmazonStore = false;
	public final static boolean isSamsungStore = false;	

	public static String Admob_BANNER_ADS_ID = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
	public static String Admob_FULLPAGE_ADS_ID = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
	/**
	 * Ends with a newline, so anything placed after it starts on its own line.
	 */
	public static final String SHARE_TEXT = "Veja este aplicativo dos s\u00edmbolos para facebook e whatsapp!\n";
	
	public static String RATE_APP_URL = "";
}
