/*
 * Drives the home activity through adding a shortcut to the favourites. A dynamic shortcut for
 * com.example.notes is registered in the shadow LauncherApps, the options sheet of "Weather
 * Station" runs the add-to-favourites action, and the editor's "Add shortcut" opens the picker,
 * where Notes and then its "New note" are tapped. The large button confirms the editor, after
 * which the shortcut must be in AppList.savedFeed and shown on home. Screen changes happen
 * asynchronously, so each one is waited for by polling the current screen.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.launcher.ActionType2;
import app.launcher.AppList;
import app.launcher.AppScope3;
import app.launcher.DetailsAdapter;
import app.launcher.HomeFragment;
import app.launcher.IconTarget;
import app.launcher.ScreenController;
import app.launcher.ShortcutPreviewScreen;
import dralalio.launcher.R;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * The favorites editor's "Add shortcut" opens the shortcut picker: the Notes app's header opens to its shortcut,
 * and the picked shortcut joins the favorites, shown on the home page once the editor is confirmed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddShortcutTest {

    @Test
    public void pickedShortcutJoinsTheFavorites() {
        ActivityController<HomeActivity> controller = LauncherStartTest.start();
        HomeActivity activity = controller.get();
        ScreenController screens = activity.getWorkspaceController();
        Context context = RuntimeEnvironment.getApplication();
        // LauncherApps hands out shortcuts only to a holder of the shortcut host permission, so
        // without this the picker finds none.
        shadowOf(context.getSystemService(LauncherApps.class)).setHasShortcutHostPermission(true);
        ShortcutInfo shortcut = new ShortcutInfo.Builder(context, "new_note")
                .setShortLabel("New note")
                .setActivity(new ComponentName("com.example.notes", "com.example.notes.Main"))
                .setIntent(new Intent(Intent.ACTION_VIEW))
                .build();
        // ShortcutInfo.Builder takes the package from the context, which is the test app; the
        // package is reset so the shortcut belongs to the Notes app and is listed under its
        // header.
        ReflectionHelpers.setField(shortcut, "mPackageName", "com.example.notes");
        shadowOf(context.getSystemService(LauncherApps.class)).addDynamicShortcut(shortcut);

        Dialog sheet = AppOptionsTest.openOptions(controller, "Weather Station");
        DetailsAdapter options = (DetailsAdapter) ((RecyclerView) sheet.findViewById(R.id.recycler_view)).getAdapter();
        AppOptionsTest.runOption(options, sheet, ActionType2.FAVORITES_ADD);
        // The add-to-favourites action opens the favourites editor, AppScope3.
        assertTrue(String.valueOf(screens.currentScreen), screens.currentScreen instanceof AppScope3);
        LauncherStartTest.waitForTexts(controller, "Add shortcut");
        AppLaunchTest.click(controller, "Add shortcut");
        // Polls up to 300 pauses until the shortcut picker is the current screen.
        for (int i = 0; i < 300 && !(screens.currentScreen instanceof ShortcutPreviewScreen); i++) {
            LauncherStartTest.pause();
        }
        assertTrue(String.valueOf(screens.currentScreen), screens.currentScreen instanceof ShortcutPreviewScreen);
        List<String> shown = LauncherStartTest.waitForTexts(controller, "Notes");
        assertTrue(shown.toString(), shown.contains("Notes"));
        AppLaunchTest.click(controller, "Notes");
        shown = LauncherStartTest.waitForTexts(controller, "New note");
        assertTrue(shown.toString(), shown.contains("New note"));
        AppLaunchTest.click(controller, "New note");
        // Picking the shortcut returns to the editor, polled the same way.
        for (int i = 0; i < 300 && !(screens.currentScreen instanceof AppScope3); i++) {
            LauncherStartTest.pause();
        }
        assertTrue(String.valueOf(screens.currentScreen), screens.currentScreen instanceof AppScope3);

        // Confirming the editor and idling for a second brings the home page back.
        activity.largeFab.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(String.valueOf(screens.currentScreen), screens.currentScreen instanceof HomeFragment);
        AppList lists = KoinJavaComponent.get(AppList.class);
        boolean stored = false;
        // The shortcut counts as stored once an item titled "New note" is in the saved favourites.
        for (Object item : lists.savedFeed) {
            stored |= ((IconTarget) item).title.equals("New note");
        }
        assertTrue(String.valueOf(lists.savedFeed), stored);
        shown = LauncherStartTest.waitForTexts(controller, "New note");
        assertTrue(shown.toString(), shown.contains("New note"));
    }
}
