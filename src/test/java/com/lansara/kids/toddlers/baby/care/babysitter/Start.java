/*
 * Manual run that streams the app's log to standard output and then prints the view tree after
 * start, one line per view, indented two more spaces per level.
 */
package com.lansara.kids.toddlers.baby.care.babysitter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the app under Robolectric and prints its log and the views on screen (left out of the test suite). */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        View root = App.start().getWindow().getDecorView();
        System.out.println("Views on screen:");
        print(root, "  ");
    }

    private static void print(View view, String indent) {
        // Position is relative to the parent; text is shown only for TextView and its subclasses,
        // such as Button.
        System.out.println(indent + view.getClass().getSimpleName()
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "")
                + " " + view.getWidth() + "x" + view.getHeight() + " at " + view.getLeft() + "," + view.getTop()
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
