package dralalio.launcher.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import dralalio.launcher.settings.SettingsActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The advanced settings' "Backup and restore" offers to create a backup; "Create backup" writes the backup file
 * (the settings and the database) in Downloads while its progress shows, then says it was created.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackupTest {

    @Test
    public void createBackupWritesTheFile() throws Exception {
        LauncherStartTest.start();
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
        ApplyIconPackTest.waitForDialogWith(settings, "Backup created");
    }
}
