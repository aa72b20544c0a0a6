package dralalio.launcher.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.launcher.AppList;
import app.launcher.HiddenAppsList;

import dralalio.launcher.settings.SettingsActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The features settings' "Hidden apps" closes the settings over the hidden apps editor on the home screen; an app
 * checked there is hidden when the large button confirms.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HiddenAppsTest {

    @Test
    public void hiddenAppsOpensTheEditorThatHidesTheCheckedApp() {
        ActivityController<HomeActivity> home = LauncherStartTest.start();
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppLaunchTest.click(settings, "Features");
        AppLaunchTest.click(settings, "Hidden apps");
        assertTrue(settings.get().isFinishing());

        List<String> shown = LauncherStartTest.waitForTexts(home, "Notes");
        assertTrue(shown.toString(), shown.contains("Hide apps") && shown.contains("Notes"));
        assertTrue(home.get().getWorkspaceController().currentScreen instanceof HiddenAppsList);
        AppLaunchTest.click(home, "Notes");
        home.get().largeFab.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppList lists = KoinJavaComponent.get(AppList.class);
        assertTrue(lists.hiddenFeed.contains(LauncherStartTest.installedApp(lists, "Notes")));
    }
}
