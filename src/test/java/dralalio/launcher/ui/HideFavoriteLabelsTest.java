/*
 * Saves "Notes" as a favorite so its label shows on the home page, then turns on "Hide favorite
 * labels" in a separate SettingsActivity. The switch is checked through its key in the shared
 * SharedPreferences. The test then checks that the running home activity no longer shows the
 * label, so the home page must react to the stored preference without a restart.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import app.launcher.AppList;

import dralalio.launcher.settings.SettingsActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The look settings' "Hide favorite labels" takes the labels off the favourites on the home page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2000dp") // a screen tall enough for all the look settings' rows
public class HideFavoriteLabelsTest {

    @Test
    public void hideFavoriteLabelsHidesTheHomeLabels() {
        ActivityController<HomeActivity> controller = LauncherStartTest.start();
        AppList lists = KoinJavaComponent.get(AppList.class);
        // The favorite is added directly to savedFeed rather than through the editor, so the test
        // depends only on the label setting.
        lists.savedFeed.addSingle(LauncherStartTest.installedApp(lists, "Notes"));
        assertTrue(LauncherStartTest.waitForTexts(controller, "Notes").contains("Notes"));

        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppLaunchTest.click(settings, "Look");
        // Clicking the row must store true under this key; the default of false in the read below
        // makes a missing key fail the check.
        AppLaunchTest.click(settings, "Hide favorite labels");
        SharedPreferences preferences = KoinJavaComponent.get(SharedPreferences.class);
        assertTrue(preferences.getBoolean("dralalio.launcher.key.HIDE_DESKTOP_LABELS", false));

        // Pausing lets the home activity redraw after the preference change, before its texts are
        // collected.
        LauncherStartTest.pause();
        List<String> home = LauncherStartTest.texts(controller);
        assertFalse(home.toString(), home.contains("Notes"));
    }
}
