package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import dralalio.launcher.settings.SettingsActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The settings screen, opened from the launcher, connects the store's purchases as it starts (its load
 * coroutine): the start runs through without an error on the main thread. Its first page lists the sections;
 * a section opens its page of settings, whose switches store their setting, and back returns to the sections.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsStartTest {

    @Test
    public void settingsStartConnectsThePurchasesAndShowsThePages() {
        LauncherStartTest.start();
        List<Throwable> errors = new ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> errors.add(error));
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Lifecycle.State.RESUMED, settings.get().getLifecycle().getCurrentState());
        assertTrue(errors.toString(), errors.isEmpty());

        List<String> shown = LauncherStartTest.texts(settings);
        assertTrue(shown.toString(), shown.containsAll(List.of("Look", "Features", "Help", "Community")));
        AppLaunchTest.click(settings, "Look");
        shown = LauncherStartTest.texts(settings);
        assertTrue(shown.toString(), shown.contains("Wallpapers") && !shown.contains("Community"));
        // A switch row stores its setting
        AppLaunchTest.click(settings, "Wallpaper scrolling");
        SharedPreferences preferences = KoinJavaComponent.get(SharedPreferences.class);
        assertTrue(preferences.getBoolean("dralalio.launcher.key.SHIFT_WALLPAPER", false));
        assertTrue(settings.get().handleBackPressed());
        assertTrue(LauncherStartTest.texts(settings).contains("Community"));
    }
}
