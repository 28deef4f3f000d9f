/*
 * Robolectric tests of start-up. Each test serves remote config values from a temporary properties
 * file, or serves none, then starts the app and checks the margins, the logs, the flag values and
 * when the interstitial first shows.
 */
package com.lansara.kids.toddlers.baby.care.babysitter;

import static org.junit.Assert.*;

import com.google.android.gms.ads.AdView;

import java.nio.file.Files;
import java.nio.file.Path;

import org.cocos2dx.lib.AISActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The start from the launcher, and the remote config that it fetches. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static void serveRemoteConfig(String values) throws Exception {
        Path file = Files.createTempFile("remote-config", ".properties");
        Files.writeString(file, values);
        // The file's URI goes into a process-wide system property, which the @After method clears
        // so that a later test finds none.
        System.setProperty("firebase.remoteconfig.url", file.toUri().toString());
    }

    @After
    public void stopServing() {
        System.clearProperty("firebase.remoteconfig.url");
    }

    @Test
    public void startShowsTheGameWithRoomForTheBannerThenLoadsTheAds() throws Exception {
        serveRemoteConfig("showInterAfterNlev=0\n");
        babycarebabysitter activity = App.start();

        assertTrue(AISActivity.heightPixels > 0);
        // The game view's bottom margin equals the banner room, and its top margin is 0.
        App.assertMargins(App.gameView(activity), 0, AISActivity.heightPixels);
        assertEquals(1, App.logged("Unity Ads initialization complete").size());
        assertEquals(1, App.logged("Ad for Interstitial_Android_Unity_1 loaded").size());
        String log = ShadowLog.getLogs().toString();
        // The fetch's success must be logged before the interstitial's load.
        assertTrue(log.indexOf("remote config fetch successfull") < log.indexOf("Interstitial Ad Loaded"));
        assertTrue(App.find(activity.getWindow().getDecorView(), AdView.class).isShown());
    }

    @Test
    public void flagsGiveTheFetchedValuesAndTheInterstitialWaitsForItsLevel() throws Exception {
        // Each key in the file becomes one flag that is read back below.
        serveRemoteConfig("showInterAfterNlev=2\nrestartWaterfall=true\nloadAdmobFloor=true\ncheckMoreAdmobFloors=true\n");
        App.start();

        assertTrue(babycarebabysitter.restartWaterfall());
        assertTrue(babycarebabysitter.loadAdmobFloor());
        assertEquals(2, babycarebabysitter.showInterAfterNlev());
        assertTrue(babycarebabysitter.checkMoreAdmobFloors());
        // With showInterAfterNlev at 2, the first two calls show nothing and the third shows the
        // dialog.
        babycarebabysitter.displayInterstitial();
        babycarebabysitter.displayInterstitial();
        assertNull(ShadowDialog.getLatestDialog());
        babycarebabysitter.displayInterstitial();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void failedFetchGivesFalseAndZeroAndTheAdsStillLoad() throws Exception {
        // No property is served, so the fetch fails; the flags fall back to false and 0, and the
        // interstitial and the banner still load.
        babycarebabysitter activity = App.start();

        assertEquals(1, App.logged("remote config fetch failed").size());
        assertFalse(babycarebabysitter.restartWaterfall());
        assertFalse(babycarebabysitter.loadAdmobFloor());
        assertEquals(0, babycarebabysitter.showInterAfterNlev());
        assertFalse(babycarebabysitter.checkMoreAdmobFloors());
        assertEquals(1, App.logged("Interstitial Ad Loaded").size());
        assertNotNull(App.find(activity.getWindow().getDecorView(), AdView.class));
    }
}
