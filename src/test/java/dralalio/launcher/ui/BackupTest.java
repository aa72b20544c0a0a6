package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import dralalio.launcher.R;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * The advanced settings' "Backup and restore" offers to create a backup; "Create backup" writes the backup file
 * (the settings and the database) in Downloads while its progress shows, then says it was created. "Restore backup"
 * takes a picked backup file and puts its settings back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackupTest {

    @Test
    public void backupIsCreatedAndRestored() throws Exception {
        LauncherStartTest.start();
        SharedPreferences preferences = KoinJavaComponent.get(SharedPreferences.class);
        preferences.edit().putBoolean("dralalio.launcher.key.SHOW_CLOCK", false).commit();
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppLaunchTest.click(settings, "Advanced");
        // its title carries the beta note
        AppLaunchTest.click(settings, "Backup and restore This feature is in beta.");
        ApplyIconPackTest.click(ApplyIconPackTest.waitForDialogWith(settings, "Create backup"), "Create backup");

        // The progress shows for at least 1.5 s; BackupManager checks that the file was saved before it says so
        for (int i = 0; i < 10; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        ApplyIconPackTest.waitForDialogWith(settings, "Backup created").dismiss();

        // "Restore backup", confirmed, takes the file picked and puts the backed-up settings back
        preferences.edit().putBoolean("dralalio.launcher.key.SHOW_CLOCK", true).commit();
        AppLaunchTest.click(settings, "Backup and restore This feature is in beta.");
        ApplyIconPackTest.click(ApplyIconPackTest.waitForDialogWith(settings, "Create backup"), "Restore backup");
        Dialog confirm = ApplyIconPackTest.waitForDialogWith(settings, "Your current settings will be replaced.");
        View button = AppLaunchTest.find(confirm.findViewById(R.id.recycler_view), "Restore backup");
        while (!button.isClickable()) {
            button = (View) button.getParent();
        }
        button.performClick();
        IntentForResult pick = null;
        for (int i = 0; i < 20 && pick == null; i++) {
            LauncherStartTest.pause();
            pick = shadowOf(settings.get()).getNextStartedActivityForResult();
        }
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // the backup as the media store keeps it under Robolectric, picked under its own name
        Context app = RuntimeEnvironment.getApplication();
        File saved = new File(app.getExternalCacheDir().getParentFile(), "Download").listFiles()[0];
        File picked = new File(app.getCacheDir(), "picked.nlb");
        Files.copy(saved.toPath(), picked.toPath());
        shadowOf(settings.get()).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ApplyIconPackTest.waitForDialogWith(settings, "Backup restored");
        String restored = new String(Files.readAllBytes(new File(app.getDataDir(), "shared_prefs/dralalio.launcher_preferences.xml").toPath()));
        assertTrue(restored, restored.contains("<boolean name=\"dralalio.launcher.key.SHOW_CLOCK\" value=\"false\" />"));
    }
}
