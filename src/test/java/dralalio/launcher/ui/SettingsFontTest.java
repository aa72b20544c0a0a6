package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import app.launcher.FontManager;
import dralalio.launcher.settings.SettingsActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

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
 * The look settings' font row shows the font sheet: picking "System" stores it, the launcher's text takes it and the row
 * names it; "Add custom font" takes the picked font file into files/fonts, where the unpaid user stops (Pro check); a tap
 * on that font, as on the Pro fonts, offers Pro, a long press removes it; "Font scaling" stores the scale chosen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2000dp")
public class SettingsFontTest {

    @Test
    public void fontSheetPicksSystemAndAddsAFontFile() throws Exception {
        // Home goes to the background as the settings come in front (the navigator's sheets show on the started screen)
        LauncherStartTest.start().pause().stop();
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
        // the Font row names the font in use
        List<String> look = LauncherStartTest.texts(settings);
        assertEquals("System", look.get(look.indexOf("Font") + 1));

        AppLaunchTest.click(settings, "Font");
        ApplyIconPackTest.click(ApplyIconPackTest.waitForDialogWith(settings, "Add custom font"), "Add custom font");
        IntentForResult pick = null;
        for (int i = 0; i < 20 && pick == null; i++) {
            LauncherStartTest.pause();
            pick = shadowOf(settings.get()).getNextStartedActivityForResult();
        }
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Lobster.ttf");
        Files.copy(Paths.get("src/main/res/font/work_sans.ttf"), picked.toPath());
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

        // The added font: a tap chooses it, which the unpaid user can't (the Pro offer); a long press removes it
        AppLaunchTest.click(settings, "Font");
        ApplyIconPackTest.click(ApplyIconPackTest.waitForDialogWith(settings, "Lobster"), "Lobster");
        showsProOffer(settings);
        assertNull(preferences.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", null));
        AppLaunchTest.click(settings, "Font");
        Dialog fonts = ApplyIconPackTest.waitForDialogWith(settings, "Lobster");
        View lobster = AppLaunchTest.find(fonts.getWindow().getDecorView(), "Lobster");
        while (!lobster.isClickable()) {
            lobster = (View) lobster.getParent();
        }
        lobster.performLongClick();
        ApplyIconPackTest.click(ApplyIconPackTest.waitForDialogWith(settings, "Remove this font?"), "Okay");
        for (int i = 0; i < 30 && added.exists(); i++) {
            LauncherStartTest.pause();
        }
        assertFalse(added.exists());

        // the font sheet is back
        ApplyIconPackTest.click(ApplyIconPackTest.waitForDialogWith(settings, "Launcher Pro fonts"), "Launcher Pro fonts");
        showsProOffer(settings);
        assertEquals(0, preferences.getInt("dralalio.launcher.key.FONT_TYPE", 2));

        AppLaunchTest.click(settings, "Font");
        ApplyIconPackTest.click(ApplyIconPackTest.waitForDialogWith(settings, "Font scaling"), "Font scaling");
        ApplyIconPackTest.click(ApplyIconPackTest.waitForDialogWith(settings, "Large"), "Large");
        LauncherStartTest.pause();
        assertEquals(1.15f, preferences.getFloat("dralalio.launcher.key.MAIN_FONT_SCALE", 1f), 0f);
    }

    /** The Pro offer shows on the settings activity. */
    private static void showsProOffer(ActivityController<SettingsActivity> settings) throws Exception {
        Dialog offer = ApplyIconPackTest.waitForDialogWith(settings, "Upgrade to Pro");
        assertSame(settings.get(), SettingsDialogsTest.activityOf(offer.getContext()));
        offer.dismiss();
    }
}
