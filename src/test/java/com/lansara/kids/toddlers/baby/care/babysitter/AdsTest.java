/*
 * Robolectric tests of where the banner sits and when it hides, of the order in which the
 * interstitial is served by AdMob and by Unity floors, and of the logging of ad clicks. Each is
 * judged from dialogs, view geometry and log lines.
 */
package com.lansara.kids.toddlers.baby.care.babysitter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The banner, the interstitial with its Unity fallback, and the clicks on them. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void bannerSitsAtTheBottomUntilHidden() throws Exception {
        AdView banner = App.find(App.start().getWindow().getDecorView(), AdView.class);

        assertTrue(banner.isShown());
        // The banner's bottom edge equals its parent's height, so it touches the bottom.
        assertEquals(((View) banner.getParent()).getHeight(), banner.getBottom());
        babycarebabysitter.hideBanner();
        assertFalse(banner.isShown());
    }

    @Test
    public void interstitialFallsBackToUnityWhoseFloorsWalkOnFailedLoads() throws Exception {
        // This uses setup without App.start's two-second idle, so posted start-up work has not run
        // yet.
        App.create().setup();  // Unity still initialising
        babycarebabysitter.displayInterstitial();
        Dialog admob = ShadowDialog.getLatestDialog();
        assertTrue(admob.isShowing());
        admob.dismiss();

        babycarebabysitter.displayInterstitial();  // AdMob is reloading: Unity loads floor 1
        // Within 700 ms seven load failures are logged, the first for floor 1 and the last for the
        // unit whose name has no number.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(700));
        List<String> failed = App.logged("failed to load");
        assertEquals(7, failed.size());
        assertTrue(failed.get(0).startsWith("Ad for Interstitial_Android_Unity_1 "));
        assertTrue(failed.get(6).startsWith("Ad for Interstitial_Android "));

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));  // Unity initialised: floor 1 loaded
        babycarebabysitter.displayInterstitial();
        // The test expects a new dialog here, not the dismissed AdMob one.
        assertNotSame(admob, ShadowDialog.getLatestDialog());
        babycarebabysitter.displayInterstitial();
        shadowOf(getMainLooper()).idle();
        // The second call shows the loaded Unity floor, which is logged once.
        assertEquals(1, App.logged("onUnityAdsShowStart: Interstitial_Android_Unity_1").size());

        babycarebabysitter.displayInterstitial();  // AdMob again while Unity reloads floor 1
        babycarebabysitter.displayInterstitial();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // There is no show failure, and floor 1 has now been logged as loaded three times in all.
        assertEquals(0, App.logged("onUnityAdsShowFailure").size());
        assertEquals(3, App.logged("Ad for Interstitial_Android_Unity_1 loaded").size());
    }

    @Test
    public void clicksOnTheBannerAndTheInterstitialAreLogged() throws Exception {
        App.find(App.start().getWindow().getDecorView(), AdView.class).performClick();
        assertEquals(1, App.logged("event onAdClicked").size());

        babycarebabysitter.displayInterstitial();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertEquals(2, App.logged("event onAdClicked").size());
    }
}
