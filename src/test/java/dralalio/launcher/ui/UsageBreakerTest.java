package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;

import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.settings.SettingsActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The features settings' "Usage breaker" switch opens the breaker's sheet; for the unpaid user it offers Pro instead
 * of the enable buttons, its "Unlock feature" opens the Pro screen, its "Keep disabled" closes the sheet, and the
 * breaker stays off.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2000dp") // a screen tall enough for all the features settings' rows
public class UsageBreakerTest {

    @Test
    public void usageBreakerSwitchStopsAtTheProCheck() throws Exception {
        // Home goes to the background as the settings come in front (the breaker's sheet shows on the started screen)
        LauncherStartTest.start().pause().stop();
        SharedPreferences preferences = KoinJavaComponent.get(SharedPreferences.class);
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        AppLaunchTest.click(settings, "Features");
        AppLaunchTest.click(settings, "Usage breaker · Pro");
        Dialog sheet = ApplyIconPackTest.waitForDialogWith(settings, "Select leisure apps");
        ApplyIconPackTest.waitForDialogWith(settings, "Keep disabled");
        ApplyIconPackTest.click(sheet, "Unlock feature");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PurchaseProActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(preferences.getBoolean("dralalio.launcher.key.ENABLE_USAGE_BREAKER", false));

        ApplyIconPackTest.click(sheet, "Keep disabled");
        LauncherStartTest.pause();
        assertFalse(sheet.isShowing());
        assertFalse(preferences.getBoolean("dralalio.launcher.key.ENABLE_USAGE_BREAKER", false));
    }
}
