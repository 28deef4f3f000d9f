/*
 * Robolectric tests of buying remove-ads and of the review flow. Purchase results are injected
 * through PlayBilling into the listener of the game's static billingClient. The outcome is read
 * from the remove_ads int in the Cocos2dxPrefsFile preferences and from the banner view.
 */
package com.lansara.kids.toddlers.baby.care.babysitter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PlayBilling;
import com.google.android.gms.ads.AdView;

import org.cocos2dx.lib.AISActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Remove ads through Play Billing, and the in-app review. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    private static int removeAds() {
        // Mode 0 is MODE_PRIVATE, and a missing key reads 0, the value expected while ads stay.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Cocos2dxPrefsFile", 0);
        return prefs.getInt("remove_ads", 0);
    }

    private static BillingClient billingClient() throws Exception {
        return (BillingClient) App.field(babycarebabysitter.class, "billingClient").get(null);
    }

    private static void assertNoAds(babycarebabysitter activity) {
        assertEquals(1, removeAds());
        AdView banner = App.find(activity.getWindow().getDecorView(), AdView.class);
        // A banner that was never built and a banner hidden after the purchase both count as no
        // ads.
        assertTrue(banner == null || !banner.isShown());
    }

    @Test
    public void unpaidFlowLeavesTheAdsAndNoFlowStartsBeforeTheProductIsKnown() throws Exception {
        // Only onCreate has run, so the product is not known yet and the purchase flow logs
        // nothing.
        ActivityController<?> app = App.create().create();
        babycarebabysitter.launchPurchaseFlow();
        assertTrue(App.logged("launchPurchaseFlow res").isEmpty());

        app.start().resume().visible();
        babycarebabysitter.launchPurchaseFlow();
        shadowOf(getMainLooper()).idle();
        // The flow's start returns code 0, yet no purchase comes back, so remove_ads stays 0 and
        // the banner stays shown.
        assertEquals(1, App.logged("launchPurchaseFlow res: 0").size());
        assertEquals(0, removeAds());
        assertTrue(App.find(app.get().getWindow().getDecorView(), AdView.class).isShown());
    }

    @Test
    public void paidPurchaseIsAcknowledgedAndRemovesTheAdsForGood() throws Exception {
        babycarebabysitter activity = App.start();
        // Delivers an OK result with one purchased purchase to the listener that the game
        // registered.
        PlayBilling.purchased(billingClient());
        shadowOf(getMainLooper()).idle();
        assertNoAds(activity);

        // Preferences persist between the two starts within one test, so the next start reads the
        // purchase and gives no banner room, no AdView and no interstitial.
        babycarebabysitter next = App.start();
        assertEquals(0, AISActivity.heightPixels);
        assertNull(App.find(next.getWindow().getDecorView(), AdView.class));
        babycarebabysitter.displayInterstitial();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void alreadyOwnedRemovesTheAds() throws Exception {
        babycarebabysitter activity = App.start();
        // Only a response code arrives, with a null purchase list, and the ads go all the same.
        PlayBilling.alreadyOwned(billingClient());
        shadowOf(getMainLooper()).idle();
        assertNoAds(activity);
    }

    @Test
    public void reviewIsRequestedAndLaunched() throws Exception {
        App.start();
        babycarebabysitter.requestReview();
        assertEquals(1, App.logged("review flow requested").size());
        assertEquals(1, App.logged("review flow ran").size());
    }
}
