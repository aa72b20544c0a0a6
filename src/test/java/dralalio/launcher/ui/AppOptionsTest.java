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

import app.launcher.AppList;
import app.launcher.AppOption;
import app.launcher.DetailsAdapter;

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
 * screen); "Show usage stats" opens the app's usage screen, "Add to favorites" puts the app in the favorites.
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
        for (int i = 0; i < options.getItemCount(); i++) {
            Object row = options.itemsHolder.get(i);
            if (row instanceof AppOption && "Show usage stats".contentEquals(((AppOption) row).title)) {
                options.binder.bind(row, null, sheet.findViewById(R.id.recycler_view));
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(sheet.isShowing());
        Intent usage = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_USAGE_SETTINGS, usage.getAction());
        assertEquals("com.example.notes", usage.getStringExtra(Intent.EXTRA_PACKAGE_NAME));

        // "Add to favorites" puts the app in the favorites and closes the sheet
        sheet = openOptions(controller, "Notes");
        View addToFavorites = AppLaunchTest.find(sheet.getWindow().getDecorView(), "Add to favorites");
        while (!addToFavorites.isClickable()) {
            addToFavorites = (View) addToFavorites.getParent();
        }
        addToFavorites.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertFalse(sheet.isShowing());
        AppList lists = KoinJavaComponent.get(AppList.class);
        assertTrue(lists.savedFeed.contains(LauncherStartTest.installedApp(lists, "Notes")));
    }

    /** Long-presses the app labelled label in the app list: its options sheet is shown. */
    private static Dialog openOptions(ActivityController<HomeActivity> controller, String label) {
        controller.newIntent(new Intent(Intent.ACTION_ALL_APPS));
        assertTrue(LauncherStartTest.waitForTexts(controller, label).contains(label));
        View row = AppLaunchTest.find(controller.get().getWindow().getDecorView(), label);
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        Dialog before = ShadowDialog.getLatestDialog();
        assertTrue(row.performLongClick());
        // The sheet's item is prepared off the main thread
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() == before; i++) {
            LauncherStartTest.waitForTexts(controller, null);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet != before && sheet.isShowing());
        return sheet;
    }
}
