/*
 * Installs an extra app and starts the home page, then opens a separate SettingsActivity and
 * clicks through "Features" and "Hidden apps". That finishes the settings and shows the hidden
 * apps editor in the home activity. Checking the app and pressing the large button adds it to
 * AppList's preferenceFeed, and a fresh all-apps intent shows it is no longer listed.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The features settings' "Hidden apps" closes the settings over the hidden apps editor on the home screen; an app
 * checked there is hidden when the large button confirms, and leaves the app list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HiddenAppsTest {

    @Test
    public void hiddenAppsOpensTheEditorThatHidesTheCheckedApp() {
        // The app is installed before the home activity starts, so it is among the apps the home
        // page loads.
        LauncherStartTest.install(RuntimeEnvironment.getApplication(), "com.example.kelp", "Kelp Diary");
        ActivityController<HomeActivity> home = LauncherStartTest.start();
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppLaunchTest.click(settings, "Features");
        AppLaunchTest.click(settings, "Hidden apps");
        // The settings finishing shows that the choice is handled in the home activity, not on a
        // screen inside settings.
        assertTrue(settings.get().isFinishing());

        List<String> shown = LauncherStartTest.waitForTexts(home, "Kelp Diary");
        assertTrue(shown.toString(), shown.contains("Hide apps") && shown.contains("Kelp Diary"));
        assertTrue(home.get().getWorkspaceController().currentScreen instanceof HiddenAppsList);
        AppLaunchTest.click(home, "Kelp Diary");
        home.get().largeFab.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppList lists = KoinJavaComponent.get(AppList.class);
        // Hidden apps are kept in preferenceFeed and are compared with the installed entry for the
        // app.
        assertTrue(lists.preferenceFeed.contains(LauncherStartTest.installedApp(lists, "Kelp Diary")));
        // the hidden app leaves the app list
        home.newIntent(new Intent(Intent.ACTION_ALL_APPS));
        // Waiting for "Notes" confirms the list has rendered before the hidden label's absence is
        // checked, so the assertFalse cannot pass on an empty screen.
        assertFalse(LauncherStartTest.waitForTexts(home, "Notes").contains("Kelp Diary"));
    }
}
