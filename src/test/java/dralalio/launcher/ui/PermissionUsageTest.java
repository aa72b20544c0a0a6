/*
 * Registers a location permission group with the shadow package manager, resolves a
 * VIEW_PERMISSION_USAGE intent aimed at the launcher's package, and starts the activity it
 * resolves to. The dialog that activity shows is read for the group's title and the reason text.
 * Then its "Okay" button is pressed, and the activity must be finishing.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.ResolveInfo;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The system's permission manager asks the launcher why it uses a permission group (the VIEW_PERMISSION_USAGE
 * intent): a dialog names the group and gives the launcher's reason, and its button closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PermissionUsageTest {

    @Test
    public void permissionUsageDialogExplainsTheGroup() {
        Context app = RuntimeEnvironment.getApplication();
        PermissionGroupInfo location = new PermissionGroupInfo();
        location.name = "android.permission-group.LOCATION";
        // This label is what the title "Location and your privacy" is built from in the expected
        // text.
        location.nonLocalizedLabel = "Location";
        shadowOf(app.getPackageManager()).addPermissionGroupInfo(location);

        Intent intent = new Intent(Intent.ACTION_VIEW_PERMISSION_USAGE).setPackage(app.getPackageName())
                .putExtra(Intent.EXTRA_PERMISSION_GROUP_NAME, location.name);
        // Resolving first proves the manifest routes this intent to PermissionUsageActivity. With
        // no match, resolveActivity returns null and the next line throws.
        ResolveInfo handler = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals(PermissionUsageActivity.class.getName(), handler.activityInfo.name);

        ActivityController<? extends Activity> controller = Robolectric.buildActivity(PermissionUsageActivity.class,
                intent.setComponent(new ComponentName(app, handler.activityInfo.name))).setup();
        LauncherStartTest.waitForTexts(controller, null);
        // Only the latest dialog is read, so if the activity showed several, just the last one is
        // checked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> shown = new ArrayList<>();
        LauncherStartTest.texts(dialog.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("Location and your privacy")
                && shown.contains("Location access is needed to show the weather."));

        RecyclerView rows = dialog.findViewById(R.id.recycler_view);
        // Scrolls to the last row so the "Okay" row is bound before the click looks it up by text.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        LauncherStartTest.waitForTexts(controller, null);
        ApplyIconPackTest.click(dialog, "Okay");
        LauncherStartTest.waitForTexts(controller, null);
        assertTrue(controller.get().isFinishing());
    }
}
