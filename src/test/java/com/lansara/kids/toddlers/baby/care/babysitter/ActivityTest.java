/*
 * Robolectric tests that start the app's launcher activity through App.start and drive the base
 * activity's exit dialog, back key, more-games button, language switch and banner margins via the
 * subclass's static methods. Work that the UI posts is flushed by idling the main looper before
 * each check.
 */
package com.lansara.kids.toddlers.baby.care.babysitter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.ais.constants.Config;

import org.cocos2dx.lib.AISActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** What the base activity does for the game: exit dialog, back key, more games, language and the banner's room. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTest {
    @Test
    public void exitDialogClosesTheActivityOnYesOnly() throws Exception {
        babycarebabysitter activity = App.start();
        // assertSame checks that the static showAdDialog returns the running activity.
        assertSame(activity, babycarebabysitter.getInstance().showAdDialog());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling runs the dismissal that the button click posts; without it isShowing could still
        // read true.
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.showAdDialog();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backKeyAsksToExitOnTheMainScreenOnly() throws Exception {
        babycarebabysitter activity = App.start();
        babycarebabysitter.mainScreenFalse();
        pressBack(activity);
        // The result is null, not just hidden: no dialog was built at all, because mainScreen was
        // false.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(activity.isFinishing());

        babycarebabysitter.mainScreenTrue();
        pressBack(activity);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /**
     * Both halves are sent because Activity calls onBackPressed on the key's up event, after the
     * down event has started tracking the key; the idle lets the posted dialog show.
     */
    private static void pressBack(babycarebabysitter activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void moreGamesButtonShowsOpensTheLinkAndHides() throws Exception {
        babycarebabysitter activity = App.start();
        Button more = App.find(activity.getWindow().getDecorView(), Button.class);
        // isShown is false because the button starts GONE.
        assertFalse(more.isShown());

        // The test runs on the main thread, so runOnUiThread applies the change at once and no
        // idle is needed.
        babycarebabysitter.showMore();
        assertTrue(more.isShown());
        more.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The intent's data is the Config link that the button parsed.
        assertEquals(Config.MORE_APPS_LINK, opened.getDataString());
        babycarebabysitter.hideMore();
        assertFalse(more.isShown());
    }

    @Test
    public void gameLanguageBecomesTheAppLocale() throws Exception {
        babycarebabysitter activity = App.start();
        babycarebabysitter.call_multilang("fr");
        assertEquals("fr", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void bannerRoomIsTakenGivenAndMoved() throws Exception {
        babycarebabysitter activity = App.start();
        View game = App.gameView(activity);
        // The expected room is whatever heightPixels holds after start.
        int room = AISActivity.heightPixels;
        assertSame(activity, babycarebabysitter.getAd());

        babycarebabysitter.getAd().adhide();
        App.assertMargins(game, 0, 0);
        babycarebabysitter.getAd().adshow();
        // adshow after adhide puts the room back at the bottom, because adhide leaves adAtTop
        // false; adup then moves it to the top and addown moves it back.
        App.assertMargins(game, 0, room);
        babycarebabysitter.getAd().adup();
        App.assertMargins(game, room, 0);
        babycarebabysitter.getAd().addown();
        App.assertMargins(game, 0, room);
    }
}
