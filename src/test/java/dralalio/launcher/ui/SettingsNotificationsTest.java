/*
 * Checks that the notification previews switch turns notification dots on in two places: the
 * stored preference and the listener's static controller. It also checks that the sheet's own
 * switch shows as checked. Setup grants notification permission and listener access, starts the
 * home screen, connects a listener and opens settings, in that order. The test then goes to
 * Features, then Notifications. The sheet dialog is kept so that the switch can be found inside
 * its window afterwards.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.settings.SettingsActivity;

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

/**
 * With notification access granted, the features settings' notifications sheet turns the notification previews (dots)
 * on, which the dots controller follows, and its switch shows the new state at once.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2000dp")
public class SettingsNotificationsTest {

    @Test
    public void notificationsSheetTurnsOnThePreviews() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // Naming the listener component in this secure setting grants notification access, which
        // the notifications sheet needs before it offers its switches.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                "dralalio.launcher/dralalio.launcher.notification.NotificationListener");
        LauncherStartTest.start();
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        // The listener is connected before settings open, so NotificationListener.controller
        // exists when the switch is tapped.
        listener.onListenerConnected();
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        AppLaunchTest.click(settings, "Features");
        AppLaunchTest.click(settings, "Notifications");
        // The dialog is held on to because the checked state is read from this same sheet later,
        // not from the activity.
        Dialog sheet = ApplyIconPackTest.waitForDialogWith(settings, "Notification previews");
        ApplyIconPackTest.click(sheet, "Notification previews");
        SharedPreferences preferences = KoinJavaComponent.get(SharedPreferences.class);
        // Retries up to 50 times with pauses, because the write may follow the click. With a false
        // default, a missing key reads as off.
        for (int i = 0; i < 50 && !preferences.getBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", false); i++) {
            LauncherStartTest.pause();
        }
        assertTrue(preferences.getBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", false));
        // The controller's flag is checked apart from the preference, so a stored value that the
        // controller never picks up still fails.
        assertTrue(NotificationListener.controller.notificationDotsEnabled);
        // the sheet's switch shows its new state at once
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View title = AppLaunchTest.find(sheet.getWindow().getDecorView(), "Notification previews");
        // The title's grandparent is taken as the row that holds the compound_button. If the row
        // layout gains or loses a nesting level, this lookup finds the wrong view or null.
        assertTrue(((CompoundButton) ((View) title.getParent().getParent()).findViewById(R.id.compound_button)).isChecked());
    }
}
