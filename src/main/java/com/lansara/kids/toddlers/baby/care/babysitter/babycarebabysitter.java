/*
 * Runs the Cocos2d-x game activity and adds monetisation to it: an AdMob bottom banner and
 * interstitial, a chain of Unity Ads interstitials used as a fallback, Firebase Analytics and
 * Remote Config, a Play Billing item that removes ads, and the Play in-app review. onCreate reads
 * the stored remove_ads flag and starts Unity Ads before the base setup. It then fetches remote
 * config, and loads the interstitial and the banner only once that fetch has settled, whether it
 * succeeded, failed or threw. Billing connects in parallel and caches the product details. All
 * state is held in static fields so the public static entry points can reach it, and those entry
 * points rely on onCreate having set me first. A completed purchase writes remove_ads=1 to the
 * preferences file read at start-up and hides the banner.
 */
package com.lansara.kids.toddlers.baby.care.babysitter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.ais.constants.Config;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.util.Arrays;
import java.util.List;

import org.cocos2dx.lib.AISActivity;

/**
 * Extends the AISActivity base, overrides its id getters and re-exposes its G-suffixed helpers as
 * static methods typed to this class.
 */
public class babycarebabysitter extends AISActivity {
    /**
     * This is the activity that every static helper uses for preferences, UI-thread posts, billing
     * and ad display. It is set at the start of onCreate, so those helpers must not run before
     * onCreate.
     */
    private static Activity me;
    /**
     * Cached ad-removal flag, either 0 or 1. displayInterstitial does nothing unless it is 0, and
     * the banner hides itself on load when it is 1.
     */
    private static int remove_ads;

    //------- remote config -------
    private static boolean remoteConfigFetched;
    private static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Values are read from it only after remoteConfigFetched turns true; until then the getters
     * below return their defaults.
     */
    private static FirebaseRemoteConfig mFirebaseRemoteConfig;

    // ------- inappP start-------
    private static BillingClient billingClient;
    /**
     * Receives purchase results for the billing client built in onCreate. It is a static
     * initialiser, so it exists before that client is built.
     */
    private static PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult,
                                       List<Purchase> purchases) {
            Log.d("inapp", "onPurchasesUpdated");
            // Only an OK result with a non-null list is processed, and each purchase in it goes
            // through handlePurchase.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                    && purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            } else if (billingResult.getResponseCode() == 7){
                // Response code 7 removes ads at once without acknowledging anything, while a user
                // cancel does nothing.
                hideAllTheAds();
            }
        }
    };
    /**
     * Stays null until the product query in onBillingSetupFinished answers, and launchPurchaseFlow
     * does nothing while it is null or empty.
     */
    private static List<SkuDetails> availableSkus = null;
    /**
     * This is the only product id in the billing query.
     */
    static String e = "com.lansara.kids.toddlers.baby.care.babysitter.noads";
    // ------ inappE  end--------

    static{
        // Loads the native game library once, when the class is initialised and before any
        // instance exists.
        System.loadLibrary("cocos2dcpp");
    }

    //----------- helpers --------------

    static void hideAllTheAds()
    {
        // Uses the same file and key that onCreate reads, so the purchase persists across
        // launches.
        SharedPreferences prefs = me.getSharedPreferences("Cocos2dxPrefsFile", 0);
        try {
            SharedPreferences.Editor ed = prefs.edit();
            ed.putInt("remove_ads", 1);
            // commit writes synchronously. If anything in this block throws, the remaining steps
            // are skipped and remove_ads keeps its old value.
            ed.commit();
            remove_ads = 1;
            // Hides the banner; interstitials are already blocked because remove_ads is now 1.
            babycarebabysitter.hideAdLocal();
        } catch (Exception e) {	}
    }

    /**
     * Only a purchased item that is not yet acknowledged is handled. A pending purchase, or one
     * that is already acknowledged, does nothing here.
     */
    static void handlePurchase(Purchase purchase) {
        Log.d("inapp", "handlePurchase");
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                        // Ads are removed whatever result the acknowledgement returns.
                        hideAllTheAds();
                    }
                });
            }
        }
    }

    /**
     * Opens the purchase screen for the first cached product. The outcome arrives later in
     * purchasesUpdatedListener, not here.
     */
    public static void launchPurchaseFlow() {
        Log.d("inapp", "launchPurchaseFlow 1");
        if (availableSkus != null && availableSkus.size() > 0) {
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(availableSkus.get(0))
                    .build();
            // The returned code only reports whether the screen could start; it is logged and not
            // acted on.
            BillingResult result = billingClient.launchBillingFlow(me, billingFlowParams);
            Log.d("inapp", "launchPurchaseFlow res: " + result.getResponseCode());
        }
    }

    /**
     * The order here matters. me and instance are set first because the listeners below use me.
     * The ad flag and banner height are settled before super.onCreate. Interstitial and banner
     * loading wait for the remote config result.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        me = this;
        instance = this;

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        //------- ads refresh code start --------
        // get latest value of remove_ads from sharedpreference
        remove_ads = 1;
        // The flag starts at 1 and is overwritten by the stored value, which defaults to 0. If
        // getInt throws, for example because the key holds another type, the flag stays 1 and ads
        // stay hidden.
        SharedPreferences prefs = getSharedPreferences("Cocos2dxPrefsFile", 0);
        try {
            remove_ads = prefs.getInt("remove_ads", 0);
        } catch (Exception e) {}

        // calculate ad height and set it heightPixels variable
        // set height as 0 if remove_ads is 1

        if(remove_ads == 1)
        {
            // With ads removed, no banner space is reserved.
            heightPixels =  0;
        }
        else
        {
            // Uses the same getAdSize as initAdmobView, so the reserved height matches the banner
            // that is shown later.
            heightPixels = getAdSize(this).getHeightInPixels(this);
        }
        //------- ads refresh code end ---------

        //////  unity initialization start ////
        try
        {
            UnityAds.setDebugMode(false);

            // Initialisation is asynchronous, and the first Unity load starts at index 1 only once
            // it completes. A failure is only logged, which leaves unityFloorPosInter at 100, so
            // displayInterstitial keeps asking for loads.
            UnityAds.initialize(this, AppsConsts.UNITY_AD_ID, false, new IUnityAdsInitializationListener() {
                @Override
                public void onInitializationComplete() {
                    Log.e("unityads", "Unity Ads initialization complete");
                    loadUnityAd(unityInterstitialFloorIds[1]);
                }

                @Override
                public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                    Log.e("unityads", "Unity Ads initialization failed: [" + error + "] " + message);
                }
            });


        }
        catch (Exception unityException){}
        //////  unity initialization end ////


        Config.init();

        super.onCreate(savedInstanceState);

        // ----- remote config start -------

        try {
            // Get Remote Config instance.
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .build();
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

            // fetch and activate
            mFirebaseRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                        @Override
                        public void onComplete(@NonNull Task<Boolean> task) {
                            // The flag is set before showInterAfterNlev() is called so that the
                            // fetched value is used.
                            if (task.isSuccessful()) {
                                remoteConfigFetched = true;
                                Log.d("firebase", "remote config fetch successfull");
                            } else {
                                Log.e("firebase", "remote config fetch failed");
                            }
                            // Both outcomes continue the same way: the counter is set, which is 0
                            // when nothing was fetched, and then the interstitial and banner start
                            // loading. Ads therefore load even without remote config.
                            showInterAfterNlev = showInterAfterNlev();
                            initInterAdmob(me, AppsConsts.AD_MOB_INTERSTITIAL_ID);
                            loadAdMob();
                        }
                    });

        } catch (Exception e1) {
            // If Remote Config setup throws, the same three steps run at once with
            // remoteConfigFetched still false, so the counter is 0.
            showInterAfterNlev = showInterAfterNlev();
            initInterAdmob(me, AppsConsts.AD_MOB_INTERSTITIAL_ID);
            loadAdMob();
        }
        //---- remote config end ----

        // ------- inapp start -------
        billingClient = BillingClient.newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        // The connection is asynchronous and the product query runs only after an OK setup.
        // launchPurchaseFlow is a no-op until both have finished.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    SkuDetailsParams params = SkuDetailsParams.newBuilder()
                            .setSkusList(Arrays.asList(e))
                            .setType(BillingClient.SkuType.INAPP)
                            .build();
                    billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                        @Override
                        public void onSkuDetailsResponse(@NonNull BillingResult result, List<SkuDetails> skuDetailsList) {
                            // Stored whatever the result code; the list may be null or empty,
                            // which launchPurchaseFlow checks.
                            availableSkus = skuDetailsList;
                        }
                    });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        // ------ inapp end --------
    }

    // unity start
    private static final String[] unityInterstitialFloorIds = new String[]{
            "Interstitial_Android", "Interstitial_Android_Unity_1",
            "Interstitial_Android_Unity_2", "Interstitial_Android_Unity_3",
            "Interstitial_Android_Unity_4", "Interstitial_Android_Unity_5",
            "Interstitial_Android_Unity_6"};
    /**
     * Placement last passed to loadUnityAd; showUnityAd shows this placement.
     */
    private static String currentUnityId;
    /**
     * 100 means no Unity interstitial is known to be loaded. Any other value is the floor set in
     * onUnityAdsAdLoaded: 1 to 6 for indexes 1 to 6, and 7 for index 0.
     */
    private static int unityFloorPosInter = 100;

    /**
     * Loads one Unity placement and, on failure, walks the array as a waterfall: index 1, then 2
     * up to 6, then 0. A failure at index 0 ends the chain. For example, if indexes 1 and 2 fail
     * and 3 loads, three loads are issued and unityFloorPosInter ends at 3.
     */
    private static void loadUnityAd(String interId)
    {
        try
        {
            currentUnityId = interId;
            // Reset before loading so that displayInterstitial does not show a placement that is
            // still loading.
            unityFloorPosInter = 100;
            UnityAds.load(currentUnityId, new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    Log.e("unityads", "Ad for " + placementId + " loaded");
                    if (placementId.equalsIgnoreCase(unityInterstitialFloorIds[1])) {
                        unityFloorPosInter = 1;
                    } else if (placementId.equalsIgnoreCase(unityInterstitialFloorIds[2])) {
                        unityFloorPosInter = 2;
                    } else if (placementId.equalsIgnoreCase(unityInterstitialFloorIds[3])) {
                        unityFloorPosInter = 3;
                    } else if (placementId.equalsIgnoreCase(unityInterstitialFloorIds[4])) {
                        unityFloorPosInter = 4;
                    } else if (placementId.equalsIgnoreCase(unityInterstitialFloorIds[5])) {
                        unityFloorPosInter = 5;
                    } else if (placementId.equalsIgnoreCase(unityInterstitialFloorIds[6])) {
                        unityFloorPosInter = 6;
                    } else if (placementId.equalsIgnoreCase(unityInterstitialFloorIds[0])) {
                        // Index 0 is the last step of the chain and is given floor 7.
                        unityFloorPosInter = 7;
                    }
                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                    Log.e("unityads", "Ad for " + placementId + " failed to load: [" + error + "] " + message);
                    // Cleared again so that a placement that failed is never shown.
                    unityFloorPosInter = 100;

                    if (placementId.equalsIgnoreCase(unityInterstitialFloorIds[1])) {
                        loadUnityAd(unityInterstitialFloorIds[2]);
                    } else if (placementId.equalsIgnoreCase(unityInterstitialFloorIds[2])) {
                        loadUnityAd(unityInterstitialFloorIds[3]);
                    } else if (placementId.equalsIgnoreCase(unityInterstitialFloorIds[3])) {
                        loadUnityAd(unityInterstitialFloorIds[4]);
                    } else if (placementId.equalsIgnoreCase(unityInterstitialFloorIds[4])) {
                        loadUnityAd(unityInterstitialFloorIds[5]);
                    } else if (placementId.equalsIgnoreCase(unityInterstitialFloorIds[5])) {
                        loadUnityAd(unityInterstitialFloorIds[6]);
                    } else if (placementId.equalsIgnoreCase(unityInterstitialFloorIds[6])) {
                        // Index 0 has no branch here, so its failure stops loading until
                        // displayInterstitial or showUnityAd restarts at index 1.
                        loadUnityAd(unityInterstitialFloorIds[0]);
                    }
                }
            });
        }
        catch(Exception e)
        {
            Log.e("unityads", "exc: " + e.toString());
        }
    }

    /**
     * After a completed show or a failed show, the chain restarts at index 1. That restart also
     * resets unityFloorPosInter to 100, so the same ad is not shown twice.
     */
    private static void showUnityAd()
    {
        try {
            UnityAds.show(me, currentUnityId, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                    Log.e("unityads", "onUnityAdsShowFailure: " + error + " - " + message);
                    // load intial ad again in failure
                    loadUnityAd(unityInterstitialFloorIds[1]);
                }

                @Override
                public void onUnityAdsShowStart(String placementId) {
                    Log.v("unityads", "onUnityAdsShowStart: " + placementId);
                }

                @Override
                public void onUnityAdsShowClick(String placementId) {
                    Log.v("unityads", "onUnityAdsShowClick: " + placementId);
                }

                @Override
                public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                    Log.v("unityads", "onUnityAdsShowComplete: " + placementId);
                    //after we showed ad, restart loading from the first floor
                    loadUnityAd(unityInterstitialFloorIds[1]);
                }
            });
        }
        catch(Exception e)
        {
            Log.e("unityads", "exc: " + e.toString());
        }
    }

    // unity end

    //-----------------  admob inter start ------------
    private static AdRequest adRequest;
    /**
     * Holds the loaded AdMob interstitial, or null while none is ready; displayInterstitial shows
     * it only when it is non-null.
     */
    private static InterstitialAd interstitial;
    private static String currentInterId;
    /**
     * Follows whether interstitial holds an ad: true on load, and false after a show, a failed
     * show or a failed load.
     */
    public static boolean InterstitialLoadedFlag = false;
    /**
     * Number of displayInterstitial calls left before one shows. It is set from remote config
     * after the fetch and decremented on each call while ads are enabled.
     */
    public static long showInterAfterNlev = 0;

    /**
     * Requests one interstitial on the UI thread. After a show or a failed show the next one is
     * requested, but a failed load is retried only by the next displayInterstitial call that finds
     * no ad ready.
     */
    private static void initInterAdmob(final Activity activity, final String interId) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                AdRequest adRequest = new AdRequest.Builder().build();
                currentInterId = interId;
                InterstitialAd.load(activity, interId, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        interstitial = interstitialAd;
                        Log.d("AdMob", "Ads Test : Interstitial Ad Loaded");
                        InterstitialLoadedFlag = true;
                        interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("AdMob", "Ads Test : Interstitial Ad Dismissed");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                Log.d("AdMob", "Ads Test : Interstitial Ad Failed to Show");
                                // Cleared before reloading so that an ad which failed to show is
                                // not reused.
                                interstitial = null;
                                InterstitialLoadedFlag = false;
                                // reload interstitial
                                initInterAdmob(me, AppsConsts.AD_MOB_INTERSTITIAL_ID);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                interstitial = null;
                                // Cleared as soon as the ad appears, so a second call while it is
                                // on screen takes the reload branch instead of reshowing it.
                                InterstitialLoadedFlag=false;
                                Log.d("AdMob", "Ads Test : Interstitial Ad Shown");
                                // load the next interstitial
                                initInterAdmob(me, AppsConsts.AD_MOB_INTERSTITIAL_ID);
                            }
                            @Override
                            public void onAdClicked() {
                                babycarebabysitter.logEvent("onAdClicked");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        interstitial = null;
                        InterstitialLoadedFlag = false;
                        Log.d("AdMob", "Ads Test : Interstitial Ad Failed to load" + loadAdError.getMessage());
                    }
                });
            }
        });
    }

    /**
     * Shows an ad only once the counter drops below zero. With showInterAfterNlev at 2, calls one
     * and two leave 1 and 0, and call three reaches -1 and shows. The counter is not reset, so
     * each later call also shows. If no AdMob ad is ready, it requests one and shows a loaded
     * Unity ad instead, or starts the Unity chain.
     */
    public static void displayInterstitial() {
        try {
            // When ads are removed everything is skipped, including the decrement.
            if(remove_ads == 0)
            {
                me.runOnUiThread(new Runnable() {
                    public void run() {
                        showInterAfterNlev--;
                        if(showInterAfterNlev < 0) {
                            if (interstitial != null) {
                                interstitial.show(me);
                            } else {
                                initInterAdmob(me, AppsConsts.AD_MOB_INTERSTITIAL_ID);
                                // fall back to Unity while AdMob reloads
                                if (unityFloorPosInter != 100) {
                                    showUnityAd();
                                } else {
                                    loadUnityAd(unityInterstitialFloorIds[1]);
                                }
                            }
                        }
                    }
                });
            }
        } catch (Exception e1) {
            Log.e("ads", "displayInterstitial error: " + e1.toString());
        }
    }
    //-----------------  admob inter end ------------

    //------------ admob banner start ---------
    private static AdView adMobAdView;
    /**
     * Built once in initAdmobView and reused by bannerAdLoader.
     */
    private static AdRequest adRequestBanner;
    /**
     * Full-screen overlay added over the game view, holding the banner as its single child.
     */
    private static RelativeLayout adLayoutNew;
    /**
     * Runs from the remote config callback, after super.onCreate, so addContentView has a content
     * view to add to.
     */
    private void loadAdMob() {
        try {
            // overlay layout on top of the cocos view that holds the banner
            adLayoutNew = new RelativeLayout(this);
            // The overlay matches its parent in both directions, which lets gravity in
            // setAdToAdLayout put the banner at the bottom of the screen.
            RelativeLayout.LayoutParams adParamsNew = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            addContentView(adLayoutNew, adParamsNew);
            initAdmobView(this, AppsConsts.AD_MOB_BANNER_ID);
        } catch (Exception e1) {
            e1.printStackTrace();
            Log.e("admob", "Failed");
        }
    }

    /**
     * Converts the screen width to density-independent pixels for the adaptive landscape banner.
     * For example, 1080 px at density 3.0 gives 360 dp; the int cast drops any fraction.
     */
    private AdSize getAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getLandscapeAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    private void initAdmobView(Activity activity, String adId) {
        adMobAdView = new AdView(activity);
        AdSize adSizeNow = getAdSize(activity);
        adMobAdView.setAdSize(adSizeNow);
        adMobAdView.setAdUnitId(adId);
        // Blocks focus for the banner's children.
        adMobAdView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        adRequestBanner = new AdRequest.Builder().build();
        bannerAdLoader();
    }

    /**
     * The listener is set before loadAd so that the load result is not missed.
     */
    public void bannerAdLoader() {
        adMobAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                babycarebabysitter.logEvent("onAdClicked");
            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                if (remove_ads == 1) {
                    // The flag is checked again here because a purchase may have removed ads while
                    // the request was in flight.
                    hideAdLocal();
                } else {
                    setAdToAdLayout(adMobAdView,
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                }
            }
        });

        adMobAdView.loadAd(adRequestBanner);
    }

    /**
     * Must run on the UI thread and after loadAdMob has created adLayoutNew. Removing existing
     * views first keeps a single banner in the overlay.
     */
    static void setAdToAdLayout(View adView, int width, int height) {
        adLayoutNew.removeAllViews();
        adLayoutNew.setGravity(Gravity.BOTTOM | Gravity.CENTER);
        if (adLayoutNew.getChildCount() == 0) {
            RelativeLayout.LayoutParams adParamsNew = new RelativeLayout.LayoutParams(width, height);
            adLayoutNew.addView(adView, adParamsNew);
        }
        adLayoutNew.invalidate();
    }

    //------------ admob banner end -----------

    // review start
    public static void requestReview() {
        // The review is requested only on Lollipop and later. Launching needs the ReviewInfo
        // returned by requestReviewFlow, and the final success callback is empty, so the outcome
        // is unused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final ReviewManager manager = ReviewManagerFactory.create(me);
            manager.requestReviewFlow().addOnSuccessListener(new OnSuccessListener<ReviewInfo>() {
                @Override
                public void onSuccess(ReviewInfo reviewInfo) {
                    manager.launchReviewFlow(me, reviewInfo).addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                        }
                    });
                }
            });
        }
    }
    // review end

    public static void hideBanner() {
        // Hides the banner without changing remove_ads, so a later onAdLoaded while ads are
        // enabled puts it back.
        hideAdLocal();
    }

    /**
     * Posts to the UI thread so that it can be called from any thread. The null checks cover the
     * case where loadAdMob has not run yet.
     */
    private static void hideAdLocal() {
        me.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adLayoutNew != null && adLayoutNew.getChildCount() > 0) {
                    adLayoutNew.removeAllViews();
                }
                if (adMobAdView != null) {
                    adMobAdView.setVisibility(View.GONE);
                }
            }
        });
    }

    //----- Helpers ------
    static void logEvent(String s)
    {
        // Logs a parameterless event and needs mFirebaseAnalytics, which onCreate creates.
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent(s, bundle);
    }

    /**
     * Each remote config getter returns its default, false or 0, unless the fetch succeeded. Any
     * exception during the read also yields the default.
     */
    static boolean restartWaterfall()
    {
        boolean tmpRestart = false;

        try {
            if(remoteConfigFetched) {
                tmpRestart = mFirebaseRemoteConfig.getBoolean("restartWaterfall");
            }
        } catch (Exception e) {}

        return tmpRestart;
    }

    static boolean loadAdmobFloor()
    {
        boolean tmpLoadFloor = false;

        try {
            if(remoteConfigFetched) {
                tmpLoadFloor = mFirebaseRemoteConfig.getBoolean("loadAdmobFloor");
            }
        } catch (Exception e) {}

        return tmpLoadFloor;
    }

    /**
     * Read when the fetch settles. A value of 0 means the first displayInterstitial call already
     * shows, since 0 - 1 is below zero.
     */
    static long  showInterAfterNlev()
    {
        long tmpShowInterAfterNlev = 0;

        try {
            if(remoteConfigFetched) {
                tmpShowInterAfterNlev = mFirebaseRemoteConfig.getLong("showInterAfterNlev");
            }
        } catch (Exception e) {}

        return tmpShowInterAfterNlev;
    }

    static boolean checkMoreAdmobFloors()
    {
        boolean tmpMoreFloors = false;

        try {
            if(remoteConfigFetched) {
                tmpMoreFloors = mFirebaseRemoteConfig.getBoolean("checkMoreAdmobFloors");
            }
        } catch (Exception e) {}

        return tmpMoreFloors;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e(getClass().getSimpleName(), "onDestroy");
    }

    // ------- Base Activity functions START -----------

    public static babycarebabysitter showMore()
    {
        // These static wrappers cast the inherited result to this class; the cast throws
        // ClassCastException if the base returns another activity type.
        return (babycarebabysitter) showMoreG();
    }

    public static babycarebabysitter hideMore()
    {
        return (babycarebabysitter) hideMoreG();
    }

    public static babycarebabysitter getInstance()
    {
        Log.e("Called","getInstance");
        // Logs every call at error level before returning.
        return (babycarebabysitter) getInstanceG();
    }

    public static babycarebabysitter mainScreenTrue()
    {
        return (babycarebabysitter) mainScreenTrueG();
    }

    public static babycarebabysitter mainScreenFalse()
    {
        return (babycarebabysitter) mainScreenFalseG();
    }


    @Override
    public void onBackPressed() {
        Log.v("back press android", "backpressed after add");
        super.onBackPressed();
    }

    public  babycarebabysitter showAdDialog() {
        // Passes false to the base dialog method and casts its result.
        return (babycarebabysitter) super.showAdDialogG(false);
    }

    public static void call_multilang(String str)
    {
        call_multilangG(str);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }
    @Override
    public void onStop() {
        super.onStop();
    }
    @Override
    protected void onPause()
    {
        super.onPause();
    };
    @Override
    protected void onResume() {
        super.onResume();
    }

    //get current activity
    public static babycarebabysitter getAd() {
        // Returns the inherited instance field, which onCreate sets to this activity.
        Log.e("mira","getad");
        return (babycarebabysitter)instance;
    }

    /**
     * These ad hooks only defer to the base implementations.
     */
    @Override
    public void adhide()
    {
        super.adhide();
    }

    @Override
    public void adshow()
    {
        super.adshow();
    }

    @Override
    public void adup()
    {
        super.adup();
    }

    @Override
    public void addown()
    {
        super.addown();
    }
    //------- Base Activity functions END -----------

    @Override
    public boolean overlapViewWithAdsBanner() {
        return false;
    }

    @Override
    public  String getUnityAdsId()
    {
        // Holds the same literal as AppsConsts.UNITY_AD_ID but does not read that constant, so
        // changing one leaves the other as it is. onCreate initialises Unity Ads from the
        // constant.
        return "YOUR_UNITY_GAME_ID";
    }

    /**
     * The remaining id getters return fixed strings to the base activity, and none of them is read
     * elsewhere in this class.
     */
    @Override
    public  String getFBBannerId()
    {
        return "YOUR_FB_BANNER_ID";
    }

    @Override
    public  String getFBInterId()
    {
        return "YOUR_FB_INTERSTITIAL_ID";
    }

    @Override
    public  String  getAdinCubeId()
    {
        return "YOUR_ADINCUBE_ID";
    }

    @Override
    public  String  getParseAid()
    {
        return "YOUR_GTM_CONTAINER_ID";
    }

    @Override
    public  String  getAdmobNativeId()
    {
        return "YOUR_NATIVE_AD_ID";
    }
}
