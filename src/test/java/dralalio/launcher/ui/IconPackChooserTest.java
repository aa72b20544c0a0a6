/*
 * Starts the home page and installs a test icon pack, then opens "Look" and "App icons" in a
 * separate SettingsActivity and checks that the chooser dialog lists the default choice and the
 * installed packs. Picking "Round Icons" and closing the dialog with back must store the pack's
 * package under the ICON_PACK_PACKAGE preference key. The test polls that key for the result.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;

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

import static org.robolectric.Shadows.shadowOf;

/**
 * The look settings' "App icons" opens the icon pack chooser: the system icons, Anycons and the installed packs;
 * the pack chosen when it closes becomes the icon pack.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconPackChooserTest {

    @Test
    public void theChosenPackIsAppliedWhenTheChooserCloses() throws Exception {
        LauncherStartTest.start();
        ApplyIconPackTest.installPack();
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppLaunchTest.click(settings, "Look");
        AppLaunchTest.click(settings, "App icons");

        // Waiting for the pack's label makes sure the chooser has loaded the installed packs
        // before its texts are read.
        Dialog chooser = ApplyIconPackTest.waitForDialogWith(settings, "Round Icons");
        List<String> shown = new ArrayList<>();
        LauncherStartTest.texts(chooser.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("Default") && shown.contains("Installed icon packs"));
        ApplyIconPackTest.click(chooser, "Round Icons");
        // The choice is applied only when the chooser closes, so clicking the row alone is not
        // enough; onBackPressed closes the dialog.
        chooser.onBackPressed();

        SharedPreferences preferences = KoinJavaComponent.get(SharedPreferences.class);
        // Polls for up to 50 rounds; each round reads the settings texts and then sleeps 100 ms of
        // real time, since the preference may be written off the main thread, which bounds the
        // wait to about five seconds.
        for (int i = 0; i < 50 && preferences.getString("dralalio.launcher.key.ICON_PACK_PACKAGE", null) == null; i++) {
            LauncherStartTest.texts(settings);
            Thread.sleep(100);
        }
        assertEquals("com.example.icons", preferences.getString("dralalio.launcher.key.ICON_PACK_PACKAGE", null));
    }
}
