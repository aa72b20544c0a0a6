/*
 * Adds "Notes" and "Weather Station" to the saved feed, opens the favourites editor from Notes'
 * options and drags Weather Station's row above Notes' with a long press and a series of moves.
 * After the large floating button closes the editor, the home page's texts must list Weather
 * Station before Notes. The row helper climbs from a label's view to the RecyclerView's direct
 * child, so the gesture's coordinates are taken from whole rows.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.launcher.ActionType2;
import app.launcher.AppList;
import app.launcher.AppScope3;
import app.launcher.DetailsAdapter;
import app.launcher.HomeFragment;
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

/** In the favourites editor a favourite dragged above another keeps that place on the home page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReorderFavoritesTest {

    @Test
    public void draggedFavoriteKeepsItsPlace() {
        ActivityController<HomeActivity> controller = LauncherStartTest.start();
        HomeActivity activity = controller.get();
        ScreenController screens = activity.getWorkspaceController();
        AppList lists = KoinJavaComponent.get(AppList.class);
        lists.savedFeed.addSingle(LauncherStartTest.installedApp(lists, "Notes"));
        lists.savedFeed.addSingle(LauncherStartTest.installedApp(lists, "Weather Station"));

        Dialog sheet = AppOptionsTest.openOptions(controller, "Notes");
        DetailsAdapter options = (DetailsAdapter) ((RecyclerView) sheet.findViewById(R.id.recycler_view)).getAdapter();
        AppOptionsTest.runOption(options, sheet, ActionType2.FAVORITES_EDIT);
        // FAVORITES_EDIT switches the screen controller to an AppScope3 screen; the current screen
        // is printed if it is not.
        assertTrue(String.valueOf(screens.currentScreen), screens.currentScreen instanceof AppScope3);
        LauncherStartTest.waitForTexts(controller, "Weather Station");

        // Long press on Weather Station's row, then drag it up over Notes' row and let go
        RecyclerView list = activity.scrollView.findViewById(R.id.recycler_view);
        View notes = row(list, "Notes");
        View weather = row(list, "Weather Station");
        float x = weather.getLeft() + weather.getWidth() / 2f;
        float y = weather.getTop() + weather.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The main looper's clock runs a second with the finger down and no move, long enough for
        // the long press that starts the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Notes' top moved into the finger's frame, minus 0.6 of a row: with 100 px rows at tops 0
        // and 100 and y = 150, target = 150 + 0 - 100 - 60 = -10, past Notes' middle.
        float target = y + notes.getTop() - weather.getTop() - weather.getHeight() * 0.6f;
        // Ten equal steps from y to target, the tenth ending exactly at target, so the drag sees a
        // gradual move rather than one jump.
        for (int step = 1; step <= 10; step++) {
            float at = y + (target - y) * step / 10f;
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, at, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, target, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The large button leaves the editor; the controller must then be back on HomeFragment.
        activity.largeFab.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(String.valueOf(screens.currentScreen), screens.currentScreen instanceof HomeFragment);
        // The controller's listener is told the home screen was shown before its texts are read.
        screens.listener.onShown();
        List<String> home = LauncherStartTest.waitForTexts(controller, "Notes");
        // indexOf gives -1 for a missing label, so the first check keeps an absent Weather Station
        // from passing as coming before Notes.
        assertTrue(home.toString(), home.indexOf("Weather Station") >= 0 && home.indexOf("Weather Station") < home.indexOf("Notes"));
    }

    /** The list's child row that shows label. */
    private static View row(RecyclerView list, String label) {
        View view = AppLaunchTest.find(list, label);
        // Stops at the view whose parent is the list itself, the row the RecyclerView lays out.
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }
}
