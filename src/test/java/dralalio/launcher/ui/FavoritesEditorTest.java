/*
 * Drives one launcher session through three screen changes and checks each on the shared
 * ScreenController: an all-apps intent followed by the back key, the "Add to favorites" option on
 * an app's sheet, and two presses of the large button. Each step asserts the type of currentScreen
 * left by the step before, so the steps must run in this order. After the editor confirms, the
 * saved favorites are read from the AppList instance held in Koin. Helpers from other tests in the
 * package start the activity, open the options sheet and collect the shown texts.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.launcher.ActionType2;
import app.launcher.AppList;
import app.launcher.AppScope3;
import app.launcher.DetailsAdapter;
import app.launcher.HomeFragment;
import app.launcher.ScreenConfig;
import app.launcher.ScreenController;
import dralalio.launcher.R;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The back key leaves the app list for the home page; in the favorites editor (opened by "Add to favorites") an
 * app checked there joins the favorites when the large button confirms, which goes back to the home page, where the
 * button opens search.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FavoritesEditorTest {

    @Test
    public void backLeavesAScreenAndTheButtonConfirmsTheEditor() {
        // The controller drives the activity's lifecycle and intents; activity and screens are
        // read again after each step to see what changed.
        ActivityController<HomeActivity> controller = LauncherStartTest.start();
        HomeActivity activity = controller.get();
        ScreenController screens = activity.getWorkspaceController();
        // Delivering ACTION_ALL_APPS as a new intent moves the controller off the home screen;
        // waiting for the label "Notes" shows that the list has rendered.
        controller.newIntent(new Intent(Intent.ACTION_ALL_APPS));
        assertTrue(LauncherStartTest.waitForTexts(controller, "Notes").contains("Notes"));
        assertFalse(screens.currentScreen instanceof HomeFragment);
        // Both the down and the up event are sent, as a real key press would send them; the later
        // isFinishing check shows that back stays inside the app.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(String.valueOf(screens.currentScreen), screens.currentScreen instanceof HomeFragment);
        assertFalse(activity.isFinishing());

        Dialog sheet = AppOptionsTest.openOptions(controller, "Weather Station");
        DetailsAdapter options = (DetailsAdapter) ((RecyclerView) sheet.findViewById(R.id.recycler_view)).getAdapter();
        // Running FAVORITES_ADD through the sheet's adapter must make AppScope3 the current
        // screen, the editor in which apps are checked.
        AppOptionsTest.runOption(options, sheet, ActionType2.FAVORITES_ADD);
        assertTrue(String.valueOf(screens.currentScreen), screens.currentScreen instanceof AppScope3);
        LauncherStartTest.waitForTexts(controller, "Notes");
        View row = AppLaunchTest.find(activity.getWindow().getDecorView(), "Notes");
        // The found view is the label text, so the loop climbs to its first clickable ancestor,
        // the row that toggles the check.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The large button confirms the editor; idling the main looper for a second lets the save
        // and the screen switch run before the asserts.
        activity.largeFab.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(String.valueOf(screens.currentScreen), screens.currentScreen instanceof HomeFragment);
        // The favorites are compared with the installed entry for "Notes", not with its label, so
        // the stored item itself is checked.
        AppList lists = KoinJavaComponent.get(AppList.class);
        assertTrue(lists.savedFeed.contains(LauncherStartTest.installedApp(lists, "Notes")));
        List<String> shown = LauncherStartTest.waitForTexts(controller, "Notes");
        assertTrue(shown.toString(), shown.contains("Notes") && shown.contains("Weather Station"));

        // On the home page the button opens search
        activity.largeFab.performClick();
        // The same button that confirmed the editor now leads to ScreenConfig, so what the button
        // does depends on the current screen.
        assertTrue(String.valueOf(screens.currentScreen), screens.currentScreen instanceof ScreenConfig);
    }
}
