/*
 * Base activity of the Cocos2d-x game: it moves the game view's margins to leave room for an ad
 * banner, adds a more-games button, asks before exiting and switches the app's language. The
 * G-suffixed statics act through the static instance field, which nothing here assigns, and return
 * it. Margin and visibility changes go through runOnUiThread, so callers on other threads see them
 * applied on the UI thread.
 */
package org.cocos2dx.lib;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.ais.constants.Config;

import java.util.Locale;

public abstract class AISActivity extends Cocos2dxActivity {
    public static AISActivity instance;
    // banner height, set by the subclass before onCreate (0 when ads are removed)
    public static int heightPixels;
    /**
     * Static, so it is shared by every instance of the activity; it stays false until
     * mainScreenTrueG runs, and while it is false the back key does nothing.
     */
    private static boolean mainScreen;
    private boolean adAtTop;
    private Button moreButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the subclass answers true, no margin is set and the game view keeps the whole
        // frame.
        if (!overlapViewWithAdsBanner()) {
            adshow();
        }

        moreButton = new Button(this);
        moreButton.setText("More Games");
        // GONE rather than INVISIBLE, so the hidden button takes no layout space until showMoreG.
        moreButton.setVisibility(View.GONE);
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is read at click time, so Config.init only has to run before the first
                // click.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Config.MORE_APPS_LINK)));
            }
        });
        mFrameLayout.addView(moreButton, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    //------- banner room -------
    public void adhide() {
        // Leaves adAtTop as it is, so a later adshow puts the room back on the same side.
        setGameViewMargins(0, 0);
    }

    public void adshow() {
        // adAtTop starts false. With heightPixels 150, true gives top 150 and bottom 0, false
        // gives top 0 and bottom 150, and heightPixels 0 gives no room either way.
        setGameViewMargins(adAtTop ? heightPixels : 0, adAtTop ? 0 : heightPixels);
    }

    public void adup() {
        adAtTop = true;
        adshow();
    }

    public void addown() {
        adAtTop = false;
        adshow();
    }

    /**
     * Left and right margins are always 0, and the cast throws unless the params are
     * FrameLayout.LayoutParams. setLayoutParams is called with the same object because editing the
     * margins alone does not request a new layout.
     */
    private void setGameViewMargins(final int top, final int bottom) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mGLSurfaceView.getLayoutParams();
                params.setMargins(0, top, 0, bottom);
                mGLSurfaceView.setLayoutParams(params);
            }
        });
    }

    //------- main screen and exit dialog -------
    public static AISActivity mainScreenTrueG() {
        mainScreen = true;
        return instance;
    }

    public static AISActivity mainScreenFalseG() {
        mainScreen = false;
        return instance;
    }

    /**
     * super.onBackPressed is never called, so the back key never finishes the activity by itself;
     * on the main screen it only opens a cancelable exit dialog.
     */
    @Override
    public void onBackPressed() {
        // off the main screen the back key is the game's
        if (mainScreen) {
            showAdDialogG(true);
        }
    }

    /**
     * cancelable decides whether the back key or a touch outside dismisses the dialog. The dialog
     * is built in a posted Runnable, so this may return before it shows; only Yes finishes the
     * activity.
     */
    public AISActivity showAdDialogG(final boolean cancelable) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(AISActivity.this)
                        .setMessage("Do you want to exit?")
                        .setCancelable(cancelable)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .setNegativeButton("No", null)
                        .show();
            }
        });
        return this;
    }

    //------- more games -------
    public static AISActivity showMoreG() {
        return setMoreVisibility(View.VISIBLE);
    }

    public static AISActivity hideMoreG() {
        return setMoreVisibility(View.GONE);
    }

    /**
     * A null instance throws here at once; instance is read again when the Runnable runs.
     */
    private static AISActivity setMoreVisibility(final int visibility) {
        instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                instance.moreButton.setVisibility(visibility);
            }
        });
        return instance;
    }

    public static AISActivity getInstanceG() {
        return instance;
    }

    /**
     * Runs on the calling thread. For "fr" it sets both the JVM default locale and the activity's
     * resource configuration to French; text already on screen keeps its language.
     */
    public static AISActivity call_multilangG(String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Resources resources = instance.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return instance;
    }

    /**
     * True skips the margin that onCreate would otherwise set for the banner.
     */
    public abstract boolean overlapViewWithAdsBanner();

    public abstract String getUnityAdsId();

    public abstract String getFBBannerId();

    public abstract String getFBInterId();

    public abstract String getAdinCubeId();

    public abstract String getParseAid();

    public abstract String getAdmobNativeId();
}
