package dralalio.launcher.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * A long press on an app in the app list opens its options sheet (the dialog navigator's node shown over the
 * screen); the sheet's "Add to favorites" puts the app in the favorites and closes the sheet.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppOptionsTest {

    @Test
    public void longPressOpensTheOptionsAndAddToFavoritesAddsTheApp() {
        ActivityController<HomeActivity> controller = LauncherStartTest.start();
        controller.newIntent(new Intent(Intent.ACTION_ALL_APPS));
        assertTrue(LauncherStartTest.waitForTexts(controller, "Notes").contains("Notes"));

        View row = AppLaunchTest.find(controller.get().getWindow().getDecorView(), "Notes");
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        assertTrue(row.performLongClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        DetailsAdapter options = (DetailsAdapter) ((RecyclerView) sheet.findViewById(R.id.recycler_view)).getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < options.getItemCount(); i++) {
            if (options.itemsHolder.get(i) instanceof AppOption) {
                titles.add(String.valueOf(((AppOption) options.itemsHolder.get(i)).title));
            }
        }
        assertTrue(titles.toString(), titles.containsAll(List.of("Add to favorites", "App info", "Uninstall")));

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
}
