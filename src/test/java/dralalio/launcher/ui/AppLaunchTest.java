/*
 * Records each component that LauncherApps.startMainActivity is asked to start, through a shadow
 * that appends it to a static list. The test opens the app list with ACTION_ALL_APPS, finds the
 * "Notes" label and clicks its nearest clickable ancestor, then expects exactly the Notes main
 * activity in the list. The find and click helpers are shared with other tests: find searches the
 * view tree for a TextView with the given text, and click climbs from it to a view that takes
 * clicks.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.UserHandle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLauncherApps;

/**
 * A tap on an app in the app list launches it: the row opens its item through the launcher's launch, which
 * starts the app's main activity through LauncherApps (recorded here, as Robolectric's LauncherApps starts nothing).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AppLaunchTest.RecordingLauncherApps.class)
public class AppLaunchTest {

    /**
     * Static so that the shadow instance, which Robolectric creates, and the test method both see
     * the same list.
     */
    static final List<ComponentName> started = new ArrayList<>();

    @Implements(LauncherApps.class)
    public static class RecordingLauncherApps extends ShadowLauncherApps {
        /**
         * Overrides the shadow's method, so no activity is started: only the component is kept,
         * and the user, bounds and options are dropped.
         */
        @Implementation
        protected void startMainActivity(ComponentName component, UserHandle user, Rect sourceBounds, Bundle options) {
            started.add(component);
        }
    }

    @Test
    public void tapOnAnAppLaunchesIt() {
        ActivityController<HomeActivity> controller = LauncherStartTest.start();
        controller.newIntent(new Intent(Intent.ACTION_ALL_APPS));
        assertTrue(LauncherStartTest.waitForTexts(controller, "Notes").contains("Notes"));

        View row = find(controller.get().getWindow().getDecorView(), "Notes");
        // The label is usually a plain TextView inside a clickable row, so parents are walked
        // until one takes clicks; if find returned null, isClickable throws NullPointerException.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // List equality compares size and order, so the test passes only if exactly one start was
        // recorded, of that one component.
        assertEquals(List.of(new ComponentName("com.example.notes", "com.example.notes.Main")), started);
    }

    /** Taps the row of the activity's view that shows text (the nearest clickable view around it). */
    static void click(ActivityController<?> controller, String text) {
        // Called for its effect before the search; its returned list is not used.
        LauncherStartTest.texts(controller);
        View view = find(controller.get().getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Depth-first and pre-order: the view itself is checked before its children, in child order,
     * and the first match wins; null when no view matches. contentEquals compares characters, so
     * styled text matches its plain string.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
