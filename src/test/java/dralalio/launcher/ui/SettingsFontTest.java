package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;

import app.launcher.FontManager;
import dralalio.launcher.settings.SettingsActivity;

import java.io.File;
import java.nio.file.Files;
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
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * The look settings' font row shows the font sheet: picking "System" stores it and the launcher's text takes it;
 * "Add custom font" takes the picked font file into files/fonts, where the unpaid user stops (Pro check).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2000dp")
public class SettingsFontTest {

    @Test
    public void fontSheetPicksSystemAndAddsAFontFile() throws Exception {
        LauncherStartTest.start();
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppLaunchTest.click(settings, "Look");
        AppLaunchTest.click(settings, "Font");
        Dialog sheet = ApplyIconPackTest.waitForDialogWith(settings, "Add custom font");
        ApplyIconPackTest.click(sheet, "System");
        SharedPreferences preferences = KoinJavaComponent.get(SharedPreferences.class);
        FontManager fontManager = KoinJavaComponent.get(FontManager.class);
        // the font change waits 300 ms on the main thread's clock (FontChangeCoroutine)
        for (int i = 0; i < 30 && preferences.getInt("dralalio.launcher.key.FONT_TYPE", 2) != 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            LauncherStartTest.pause();
        }
        assertEquals(0, preferences.getInt("dralalio.launcher.key.FONT_TYPE", 2));
        assertEquals(Typeface.DEFAULT, fontManager.fonts.defaults.typeface);

        AppLaunchTest.click(settings, "Font");
        ApplyIconPackTest.click(ApplyIconPackTest.waitForDialogWith(settings, "Add custom font"), "Add custom font");
        IntentForResult pick = null;
        for (int i = 0; i < 20 && pick == null; i++) {
            LauncherStartTest.pause();
            pick = shadowOf(settings.get()).getNextStartedActivityForResult();
        }
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Lobster.ttf");
        Files.write(picked.toPath(), new byte[] {0, 1, 0, 0});
        shadowOf(settings.get()).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        File added = new File(fontManager.fontsDir, "Lobster.ttf");
        for (int i = 0; i < 30 && !added.exists(); i++) {
            LauncherStartTest.pause();
        }
        assertTrue(added.exists());
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            LauncherStartTest.pause();
        }
        assertNull(preferences.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", null));
    }
}
