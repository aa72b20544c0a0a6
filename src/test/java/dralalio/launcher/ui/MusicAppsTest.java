package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.launcher.AppList;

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
 * The features settings' music row opens the sheet of apps that switches an app into the music feed, a Pro feature:
 * for the unpaid user the switch opens the Pro screen and the feed stays as it is.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2000dp")
public class MusicAppsTest {

    @Test
    public void musicSheetStopsAtTheProCheck() throws Exception {
        LauncherStartTest.start();
        AppList lists = KoinJavaComponent.get(AppList.class);
        LauncherStartTest.installedApp(lists, "Notes");
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        AppLaunchTest.click(settings, "Features");
        AppLaunchTest.click(settings, "Music · Pro");
        ApplyIconPackTest.click(ApplyIconPackTest.waitForDialogWith(settings, "Notes"), "Notes");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PurchaseProActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(lists.newFeed.contains(LauncherStartTest.installedApp(lists, "Notes")));
    }
}
