package dralalio.launcher.ui;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * At a glance's Pro switches for the unpaid user: "Weather" and the calendar's "Appointments on the home screen"
 * answer with the Pro offer, "Show battery" with its preview page's Pro content; each switch stays off, shown and stored.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2000dp")
public class AtAGlanceProTest {

    @Test
    public void proSwitchesOfferProAndStayOff() throws Exception {
        LauncherStartTest.start().pause().stop();
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppLaunchTest.click(settings, "Features");
        AppLaunchTest.click(settings, "At a glance");
        staysOff(settings, "Weather", "Upgrade to Pro", "dralalio.launcher.key.WEATHER_ENABLED");
        staysOff(settings, "Show battery", "Launcher Pro", "dralalio.launcher.key.SHOW_BATTERY");
        ApplyIconPackTest.click(ApplyIconPackTest.waitForDialogWith(settings, "Calendar"), "Calendar");
        staysOff(settings, "Appointments on the home screen", "Upgrade to Pro",
                "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED");
    }

    /** Turns the switch titled row on: the offer (with text) shows, and the switch is off on the sheet and in the settings. */
    private static void staysOff(ActivityController<SettingsActivity> settings, String row, String offer, String key)
            throws Exception {
        ApplyIconPackTest.click(ApplyIconPackTest.waitForDialogWith(settings, row), row);
        ApplyIconPackTest.waitForDialogWith(settings, offer).dismiss();
        SharedPreferences preferences = KoinJavaComponent.get(SharedPreferences.class);
        assertFalse(key, preferences.getBoolean(key, false));
        View tile = AppLaunchTest.find(ApplyIconPackTest.waitForDialogWith(settings, row).getWindow().getDecorView(), row);
        while (!tile.isClickable()) {
            tile = (View) tile.getParent();
        }
        assertFalse(row, ((CompoundButton) tile.findViewById(R.id.compound_button)).isChecked());
    }
}
