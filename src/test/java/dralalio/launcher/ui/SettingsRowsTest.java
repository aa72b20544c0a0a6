/*
 * Walks several settings pages in a single activity and checks what each row does. Each section is
 * entered by clicking its title, and each dialog is dismissed before handleBackPressed, so the
 * next click starts from the list of sections. The checks on stored values read the same
 * SharedPreferences that Koin gives the app. Each default is picked so that it differs from the
 * value expected after the tap, which proves a write took place.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import dralalio.launcher.settings.SettingsActivity;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The help settings' sections open their own sheets; a licence row of the advanced settings shows its text; a switch of the at-a-glance sheets stores its state; the look
 * settings' rows store the choice: the theme color sheet the swatch tapped, the tint switch its state, the background
 * color sheet the mode chosen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2000dp") // a screen tall enough for all the look settings' rows
public class SettingsRowsTest {

    @Test
    public void helpRowsOpenTheirSectionsAndLookRowsStoreTheirChoice() throws Exception {
        LauncherStartTest.start();
        // Koin returns the app's registered SharedPreferences, so this test reads the exact store
        // the settings rows write to.
        SharedPreferences preferences = KoinJavaComponent.get(SharedPreferences.class);
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        // Lets two seconds of main-looper work run, so the first page is laid out before the first
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppLaunchTest.click(settings, "Help");
        AppLaunchTest.click(settings, "Feature requests");
        ApplyIconPackTest.waitForDialogWith(settings, "Commonly requested").dismiss();
        // True means the activity handled back itself, taking the screen from the Help page back
        // to the sections.
        assertTrue(settings.get().handleBackPressed());

        AppLaunchTest.click(settings, "Advanced");
        AppLaunchTest.click(settings, "Coin flip sound");
        ApplyIconPackTest.waitForDialogWith(settings, "Used under the Creative Commons Attribution license.").dismiss();
        assertTrue(settings.get().handleBackPressed());

        // A switch of the at-a-glance sheets stores its new state
        AppLaunchTest.click(settings, "Features");
        AppLaunchTest.click(settings, "At a glance");
        ApplyIconPackTest.click(ApplyIconPackTest.waitForDialogWith(settings, "Clock"), "Clock");
        Dialog clock = ApplyIconPackTest.waitForDialogWith(settings, "Show clock");
        ApplyIconPackTest.click(clock, "Show clock");
        // The default of true means a false result can only come from the switch having stored
        // false.
        assertFalse(preferences.getBoolean("dralalio.launcher.key.SHOW_CLOCK", true));
        clock.dismiss();
        assertTrue(settings.get().handleBackPressed());

        AppLaunchTest.click(settings, "Look");

        AppLaunchTest.click(settings, "Theme color");
        Dialog colors = ApplyIconPackTest.waitForDialogWith(settings, "Theme color");
        ArrayList<View> blue = new ArrayList<>();
        // The swatches are matched by content description rather than by visible text, and the
        // first match labelled Blue is tapped.
        colors.getWindow().getDecorView().findViewsWithText(blue, "Blue", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        blue.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Zero is the default, so any nonzero value shows that a color override was stored.
        assertTrue(preferences.getInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", 0) != 0);
        colors.dismiss();

        AppLaunchTest.click(settings, "Tint wallpaper");
        // A default of true makes false the proof that the tint switch wrote its new state.
        assertFalse(preferences.getBoolean("dralalio.launcher.key.TINT_ALL_APPS_AND_SEARCH_BACKGROUND", true));

        AppLaunchTest.click(settings, "Background color");
        Dialog modes = ApplyIconPackTest.waitForDialogWith(settings, "Use black as dark theme");
        ApplyIconPackTest.click(modes, "Dark");
        // Backing out of the sheet closes it after Dark is chosen; the loop below waits for the
        // stored mode.
        modes.onBackPressed();
        // Waits for at most 50 rounds of reading the texts and sleeping 100 ms of real time,
        // stopping early once the mode is no longer 0.
        for (int i = 0; i < 50 && preferences.getInt("dralalio.launcher.key.DARK_BACKGROUND_MODE", 0) == 0; i++) {
            LauncherStartTest.texts(settings);
            Thread.sleep(100);
        }
        // The test expects mode 2 to be stored for the Dark choice.
        assertEquals(2, preferences.getInt("dralalio.launcher.key.DARK_BACKGROUND_MODE", 0));
    }
}
