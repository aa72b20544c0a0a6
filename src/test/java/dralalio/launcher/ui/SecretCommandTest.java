package dralalio.launcher.ui;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.launcher.SettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** A secret command link runs its command once confirmed (here one that turns a setting on); an unknown command says it is invalid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SecretCommandTest {

    @Test
    public void aSecretCommandLinkChangesASettingAndAnUnknownOneSaysSo() throws InterruptedException {
        ActivityController<HomeActivity> controller = LauncherStartTest.start();
        // The remote config keeps this build current (its expiry is counted from the build's date)
        RuntimeEnvironment.getApplication().getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit()
                .putLong("app_version_expiration_length", 100L * 365 * 24 * 3600 * 1000).commit();
        ((SettingsStore) KoinJavaComponent.get(SettingsStore.class)).refresh(true);
        SharedPreferences preferences = (SharedPreferences) KoinJavaComponent.get(SharedPreferences.class);
        // The preference starts false, as its default also is, so a later true can only come from
        // the command.
        assertTrue(!preferences.getBoolean("dralalio.launcher.key.PRESS_HOME_TO_SEARCH", false));

        // newIntent hands the link to the running home activity as its new intent, the path a link
        // opened while the activity is up takes.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("niagara://secret-command?cmd=homesearch")));
        Dialog confirm = ApplyIconPackTest.waitForDialogWith(controller, "Run this secret command?");
        ApplyIconPackTest.click(confirm, "Run");
        // Up to 50 pauses, ending once the preference reads true.
        for (int i = 0; i < 50 && !preferences.getBoolean("dralalio.launcher.key.PRESS_HOME_TO_SEARCH", false); i++) {
            LauncherStartTest.pause();
        }
        assertTrue(preferences.getBoolean("dralalio.launcher.key.PRESS_HOME_TO_SEARCH", false));

        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("niagara://secret-command?cmd=nothing")));
        // Nothing is clicked here: the invalid-command dialog has to show in place of a
        // confirmation.
        ApplyIconPackTest.waitForDialogWith(controller, "The command \"nothing\" is invalid");
    }
}
