/*
 * Test helper that brings up the launcher activity as a fresh process would and then inspects it.
 * create resets static state of the game class and of UnityAds by reflection, then builds the
 * activity named by the package's launch intent; start runs it through setup and advances the main
 * looper two seconds. The other helpers search views, check margins and filter the captured log.
 */
package com.lansara.kids.toddlers.baby.care.babysitter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.ads.UnityAds;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as Android does (a new process, the launch intent that the package manager gives), and looks at it. */
class App {
    @SuppressWarnings("unchecked")
    static ActivityController<Activity> create() throws ReflectiveOperationException {
        // Robolectric keeps static fields from test to test: a new process has them as below
        field(babycarebabysitter.class, "remoteConfigFetched").set(null, false);
        field(babycarebabysitter.class, "availableSkus").set(null, null);
        field(babycarebabysitter.class, "unityFloorPosInter").set(null, 100);
        field(UnityAds.class, "initialized").set(null, false);
        ((Set<?>) field(UnityAds.class, "loaded").get(null)).clear();

        Context context = RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no launcher activity, and the next line would
        // then throw.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<Activity> launcher = (Class<Activity>) Class.forName(launch.getComponent().getClassName());
        // Passing the launch intent makes getIntent in the activity return it.
        return Robolectric.buildActivity(launcher, launch);
    }

    /** The started activity, once the start-up's callbacks (remote config, ads, billing) have run. */
    static babycarebabysitter start() throws ReflectiveOperationException {
        Activity activity = create().setup().get();
        // Advances the paused main looper's clock by two seconds, running every post due by then,
        // including delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return (babycarebabysitter) activity;
    }

    static Field field(Class<?> type, String name) throws NoSuchFieldException {
        // getDeclaredField sees only fields declared on that class itself, not inherited ones;
        // setAccessible lets private statics be read and written.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /**
     * Searches depth-first in pre-order, the view itself first and then each child in index order,
     * and returns the first match or null.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The engine's game view. */
    static View gameView(Activity activity) {
        // Takes the content frame, then its first child, then that child's first child.
        return ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    }

    static void assertMargins(View view, int top, int bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        assertEquals(top, params.topMargin);
        assertEquals(bottom, params.bottomMargin);
    }

    /** The log's messages that hold the text. */
    static List<String> logged(String text) {
        // Matches by substring over the messages of every tag logged since the test began.
        return ShadowLog.getLogs().stream().map(item -> item.msg).filter(msg -> msg.contains(text)).collect(Collectors.toList());
    }
}
