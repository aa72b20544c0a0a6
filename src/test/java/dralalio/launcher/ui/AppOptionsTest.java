package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.launcher.ActionType2;
import app.launcher.AppList;
import app.launcher.AppOption;
import app.launcher.DetailsAdapter;
import app.launcher.LayoutListItem;

import dralalio.launcher.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * A long press on an app in the app list opens its options sheet (the dialog navigator's node shown over the
 * screen); "Show usage stats" opens the app's usage screen, "Uninstall" the system's uninstall, "Hide app" asks in
 * a dialog page whose button takes the app out of the app list, and "Add to favorites" puts an app in the favorites.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppOptionsTest {

    @Test
    public void longPressOpensTheOptionsWhichAct() {
        ActivityController<HomeActivity> controller = LauncherStartTest.start();
        Dialog sheet = openOptions(controller, "Notes");
        DetailsAdapter options = (DetailsAdapter) ((RecyclerView) sheet.findViewById(R.id.recycler_view)).getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < options.getItemCount(); i++) {
            if (options.itemsHolder.get(i) instanceof AppOption) {
                titles.add(String.valueOf(((AppOption) options.itemsHolder.get(i)).title));
            }
        }
        assertTrue(titles.toString(), titles.containsAll(List.of("Add to favorites", "App info", "Uninstall")));

        // "Show usage stats" opens the system's usage screen of the app
        runOption(options, sheet, ActionType2.USAGE_STATS);
        assertFalse(sheet.isShowing());
        Intent usage = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_USAGE_SETTINGS, usage.getAction());
        assertEquals("com.example.notes", usage.getStringExtra(Intent.EXTRA_PACKAGE_NAME));

        // "Uninstall" asks the system to delete the app's package
        sheet = openOptions(controller, "Notes");
        options = (DetailsAdapter) ((RecyclerView) sheet.findViewById(R.id.recycler_view)).getAdapter();
        runOption(options, sheet, ActionType2.UNINSTALL);
        Intent uninstall = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("com.example.notes", uninstall.getData().getSchemeSpecificPart());

        // "Hide app", under the more options, asks first (a dialog page); its button takes the app out of the list
        sheet = openOptions(controller, "Notes");
        options = (DetailsAdapter) ((RecyclerView) sheet.findViewById(R.id.recycler_view)).getAdapter();
        runOption(options, sheet, ActionType2.MORE_OPTIONS);
        runOption(options, sheet, ActionType2.BLACKLIST_ADD_ADVANCED);
        Dialog confirm = waitForDialog(controller, sheet);
        List<String> asked = new ArrayList<>();
        LauncherStartTest.texts(confirm.getWindow().getDecorView(), asked);
        assertTrue(asked.toString(), asked.contains("The app will no longer be shown in the app list."));
        View hide = AppLaunchTest.find(confirm.getWindow().getDecorView(), "Hide app");
        while (!hide.isClickable()) {
            hide = (View) hide.getParent();
        }
        hide.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(confirm.isShowing());
        AppList lists = KoinJavaComponent.get(AppList.class);
        assertTrue(lists.preferenceFeed.contains(LauncherStartTest.installedApp(lists, "Notes")));
        List<String> shown = LauncherStartTest.texts(controller);
        for (int i = 0; i < 50 && shown.contains("Notes"); i++) {
            sleep();
            shown = LauncherStartTest.texts(controller);
        }
        assertFalse(shown.toString(), shown.contains("Notes"));
        assertTrue(shown.toString(), shown.contains("Weather Station"));

        // "Add to favorites" puts an app in the favorites (and opens the favorites editor)
        sheet = openOptions(controller, "Weather Station");
        options = (DetailsAdapter) ((RecyclerView) sheet.findViewById(R.id.recycler_view)).getAdapter();
        runOption(options, sheet, ActionType2.FAVORITES_ADD);
        assertFalse(sheet.isShowing());
        assertTrue(lists.savedFeed.contains(LauncherStartTest.installedApp(lists, "Weather Station")));
    }

    static void runOption(DetailsAdapter options, Dialog sheet, ActionType2 action) {
        for (int i = 0; i < options.getItemCount(); i++) {
            if (((LayoutListItem) options.itemsHolder.get(i)).value == action) {
                options.binder.bind(options.itemsHolder.get(i), null, sheet.findViewById(R.id.recycler_view));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                return;
            }
        }
        throw new AssertionError(action + " is not among the options");
    }

    /** Long-presses the app labelled label in the app list: its options sheet is shown. */
    static Dialog openOptions(ActivityController<HomeActivity> controller, String label) {
        controller.newIntent(new Intent(Intent.ACTION_ALL_APPS));
        assertTrue(LauncherStartTest.waitForTexts(controller, label).contains(label));
        View row = AppLaunchTest.find(controller.get().getWindow().getDecorView(), label);
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        Dialog before = ShadowDialog.getLatestDialog();
        assertTrue(row.performLongClick());
        return waitForDialog(controller, before);
    }

    /** The dialog shown after before (its content is prepared off the main thread). */
    static Dialog waitForDialog(ActivityController<?> controller, Dialog before) {
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() == before; i++) {
            LauncherStartTest.texts(controller);
            sleep();
        }
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown != before && shown.isShowing());
        return shown;
    }

    private static void sleep() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
