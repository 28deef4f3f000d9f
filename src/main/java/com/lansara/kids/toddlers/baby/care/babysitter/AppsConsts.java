/*
 * Holds the ad-network ids as string constants; the activity reads the banner, interstitial and
 * Unity game ids from here when it loads ads.
 */
package com.lansara.kids.toddlers.baby.care.babysitter;

public class AppsConsts {
    // --- AdMob Ids ---
    public static final String AD_MOB_APP_ID = "YOUR_ADMOB_APP_ID";
    public static final String AD_MOB_BANNER_ID = "YOUR_ADMOB_BANNER_ID";
    public static final String AD_MOB_INTERSTITIAL_ID = "YOUR_ADMOB_INTERSTITIAL_ID";

    // --- Unity Ads id ---
    public static final String UNITY_AD_ID = "YOUR_UNITY_GAME_ID";
}
