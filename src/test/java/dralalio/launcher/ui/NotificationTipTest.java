/*
 * Opens the tip bundle through TipCardTest and presses "Enable" on the notifications tip. It then
 * checks three things: the confirming dialog is owned by the home activity, its button starts the
 * notification listener detail settings, and the tip has left the home texts.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The tip "See your notifications on the home screen": "Enable" asks, on the home activity, to open the notification access settings, and the tip goes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationTipTest {

    @Test
    public void enableOpensTheNotificationAccessSettings() throws Exception {
        ActivityController<HomeActivity> home = TipCardTest.openBundle();
        TipCardTest.clickTip(home, "See your notifications on the home screen", "Enable");
        Dialog dialog = ApplyIconPackTest.waitForDialogWith(home, "Change settings");
        // The dialog's context wraps an activity. Unwrapping one level must give this same home
        // instance, which shows the dialog was built on the home activity.
        assertSame(home.get(), ((ContextWrapper) dialog.getContext()).getBaseContext());
        ApplyIconPackTest.click(dialog, "Change settings");
        LauncherStartTest.pause();
        // Only the action of the started intent is compared, not its extras or target component.
        assertEquals("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        assertFalse(LauncherStartTest.texts(home).contains("See your notifications on the home screen"));
    }
}
