package dralalio.launcher.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.launcher.HomeFragment;

import dralalio.launcher.R;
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

/**
 * "Show most used apps": an app opened from search (the opens the most used apps count) shows on the home page while
 * the setting is on; the features settings' switch turning it off takes the row off the home page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AppLaunchTest.RecordingLauncherApps.class, qualifiers = "h2000dp") // tall enough for all the features settings' rows
public class MostUsedAppsTest {

    @Test
    public void appsOpenedFromSearchShowOnHomeWhileTheSettingIsOn() {
        ActivityController<HomeActivity> controller = LauncherStartTest.start();
        // a few opens, so that the app counts as used
        for (int i = 0; i < 4; i++) {
            controller.get().startSearch(null, false, null, false);
            LauncherStartTest.pause();
            EditText field = controller.get().findViewById(R.id.toolbar_text);
            field.setText("notes");
            LauncherStartTest.waitForTexts(controller, "Notes");
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            LauncherStartTest.pause();
            back(controller);
            LauncherStartTest.pause();
        }
        List<String> shown = LauncherStartTest.waitForTexts(controller, "Notes");
        assertTrue(controller.get().getWorkspaceController().currentScreen instanceof HomeFragment);
        assertTrue(shown.toString(), shown.contains("Notes"));
        assertFalse(shown.toString(), shown.contains("Weather Station"));

        // the features settings' switch turns it off (home in the background): back home, the row is gone
        controller.pause().stop();
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppLaunchTest.click(settings, "Features");
        AppLaunchTest.click(settings, "Show most used apps");
        assertFalse(((SharedPreferences) KoinJavaComponent.get(SharedPreferences.class)).getBoolean("dralalio.launcher.key.SHOW_MOST_USED_APPS", true));
        settings.pause().stop().destroy();
        controller.restart().resume();
        shown = LauncherStartTest.waitForTexts(controller, null);
        assertFalse(shown.toString(), shown.contains("Notes"));
    }

    private static void back(ActivityController<HomeActivity> controller) {
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
