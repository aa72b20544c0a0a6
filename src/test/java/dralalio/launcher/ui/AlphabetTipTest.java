/*
 * Checks that answering the alphabet tip with "Okay" shows the system window box over home and
 * makes the left handle visible. It also checks that the bit with value 32 is set in the stored
 * onboarding flags and that the tip's text is gone from the home screen. The home screen and the
 * tip's click come from TipCardTest's helpers.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import dralalio.launcher.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The tip "You can move the alphabet to the left side.": "Okay" shows the alphabet onboarding over home, stores the answer, and the tip goes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlphabetTipTest {

    @Test
    public void okayShowsTheAlphabetOnboarding() {
        ActivityController<HomeActivity> home = TipCardTest.openBundle();
        TipCardTest.clickTip(home, "You can move the alphabet to the left side.", "Okay");
        // Moves the main looper's clock on by two seconds, so work the click posted, delayed or
        // not, runs before the views are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(home.get().findViewById(R.id.system_window_box).isShown());
        assertEquals(View.VISIBLE, home.get().findViewById(R.id.handle_left).getVisibility());
        SharedPreferences preferences = KoinJavaComponent.get(SharedPreferences.class);
        // Masking with 32 tests that one bit alone, so other flags kept in the same long can't
        // change the result; with no stored value the default 0L gives 0 and the assertion fails.
        assertEquals(32L, preferences.getLong("dralalio.launcher.key.ONBOARDING_FLAGS", 0L) & 32L);
        assertFalse(LauncherStartTest.texts(home).contains("You can move the alphabet to the left side."));
    }
}
