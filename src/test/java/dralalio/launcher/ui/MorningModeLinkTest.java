package dralalio.launcher.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The morning mode link (niagara://morning-mode) shows the morning mode sheet; "Enable" turns morning mode on, and as
 * the user has not joined the digital wellbeing initiative, its dialog follows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MorningModeLinkTest {

    @Test
    public void morningModeLinkEnablesMorningMode() throws InterruptedException {
        // Granted before the activity starts, so notification posting is already allowed for the
        // whole run.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        ActivityController<HomeActivity> controller = LauncherStartTest.start();
        SharedPreferences preferences = KoinJavaComponent.get(SharedPreferences.class);
        // Precondition: the stored value is false, or absent and so read with the false default. A
        // true value at the end can then only come from the Enable click.
        assertFalse(preferences.getBoolean("dralalio.launcher.key.ENABLE_MORNING_MODE", false));

        // The link goes to the activity that is already running instead of building a new one.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("niagara://morning-mode")));
        Dialog sheet = ApplyIconPackTest.waitForDialogWith(controller, "Morning mode");
        RecyclerView rows = sheet.findViewById(R.id.recycler_view);
        // Scrolls to the sheet's last row and lets the UI settle, passing null to waitForTexts, so
        // rows below the visible area are bound before the click looks them up by text.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        LauncherStartTest.waitForTexts(controller, null);
        ApplyIconPackTest.click(sheet, "Enable");

        // Waiting for this dialog before reading the preference also gives the enable step time to
        // store its value.
        ApplyIconPackTest.waitForDialogWith(controller, "Digital wellbeing initiative");
        assertTrue(preferences.getBoolean("dralalio.launcher.key.ENABLE_MORNING_MODE", false));
    }
}
