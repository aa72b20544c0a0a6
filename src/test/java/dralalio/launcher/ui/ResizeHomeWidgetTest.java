/*
 * Installs a vertically resizable forecast widget provider, adds the widget to the home and opens
 * "Move and resize" from its long-press options. The handle is dragged 150 px down with three
 * touch events, after which the RecyclerView holding the widget must reach its starting height
 * plus 150. A click on the handle's parent leaves the mode; the Widget table's height column must
 * then hold that height converted to dp, and the handle must be gone from the window.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;

import app.launcher.ActionType2;
import app.launcher.DetailsAdapter;
import app.launcher.WidgetView;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * A home widget's "Move and resize" option opens the resize mode over the home page; dragging its widget handle down
 * makes the widget row taller, and a tap beside the handles leaves the mode and stores the widget's new height (dp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResizeHomeWidgetTest {

    @Test
    public void draggingTheWidgetHandleResizesTheHomeWidget() throws Exception {
        AppWidgetProviderInfo forecast = HomeWidgetTest.forecast();
        // Set before the provider is installed, so the widget added from it allows a vertical
        // resize.
        forecast.resizeMode = AppWidgetProviderInfo.RESIZE_VERTICAL;
        shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).addInstalledProvider(forecast);
        ActivityController<HomeActivity> home = LauncherStartTest.start();
        WidgetView shown = HomeWidgetTest.addWidget(home, forecast);

        // The latest dialog is noted before the long press and passed to waitForDialog as the one
        // shown before the options sheet.
        Dialog before = ShadowDialog.getLatestDialog();
        assertTrue(((View) shown.getParent()).performLongClick());
        Dialog sheet = AppOptionsTest.waitForDialog(home, before);
        DetailsAdapter options = (DetailsAdapter) ((RecyclerView) sheet.findViewById(R.id.recycler_view)).getAdapter();
        AppOptionsTest.runOption(options, sheet, ActionType2.WIDGET_MOVE_AND_RESIZE);
        View handle = null;
        // The resize mode comes in after the option has run; the window is searched for the handle
        // after each pause, up to 300 times.
        for (int i = 0; i < 300 && handle == null; i++) {
            LauncherStartTest.pause();
            handle = home.get().getWindow().getDecorView().findViewById(R.id.resize_handle_widget);
        }
        assertNotNull("no resize mode", handle);
        assertEquals(View.VISIBLE, handle.getVisibility());

        // The handle dragged 150 px down: the widget row is 150 px taller than the height the handle started at
        View anchor = home.get().getWindow().getDecorView().findViewById(R.id.resize_handle_padding);
        // The handle's offset below the padding anchor is taken as the row's height when the drag
        // begins: anchor at y 200 and handle at y 500 give start 300, so the 150 px drag expects
        // 450.
        int start = (int) (handle.getY() - anchor.getY());
        float y = handle.getY() + handle.getHeight() / 2.0f;
        long now = SystemClock.uptimeMillis();
        // All three events share the down time and x = 10; the move and the up come 50 ms apart,
        // 150 px below the handle's centre.
        handle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, y + 150, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, y + 150, 0));
        View row = shown;
        while (!(row instanceof RecyclerView)) {
            row = (View) row.getParent(); // up to the widget stack, the home list's row
        }
        // The main looper is moved on 100 ms a round, with a pause, up to 300 rounds, until the
        // row's layout height reaches the expected value.
        for (int i = 0; i < 300 && row.getLayoutParams().height != start + 150; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            LauncherStartTest.pause();
        }
        assertEquals(start + 150, row.getLayoutParams().height);

        // A tap beside the handles leaves the mode; the widget keeps the height, in dp
        assertTrue(((View) handle.getParent()).performClick());
        // The int cast truncates: 450 px at density 2.0 gives 225 dp, and 451 px gives 225 as
        // well.
        int expected = (int) ((start + 150) / home.get().getResources().getDisplayMetrics().density);
        int stored = 0;
        for (int i = 0; i < 300 && stored != expected; i++) {
            LauncherStartTest.pause();
            // The Widget table is read with a raw Room query inside CustomIconResetTest.onWorker;
            // an empty table reads as 0, which keeps the loop going, and try-with-resources closes
            // the cursor.
            stored = CustomIconResetTest.onWorker(() -> {
                try (Cursor cursor = ((RoomDatabase) KoinJavaComponent.get(Database.class)).query("SELECT height FROM Widget", null)) {
                    return cursor.moveToFirst() ? cursor.getInt(0) : 0;
                }
            });
        }
        assertEquals(expected, stored);
        // null means the resize mode's handle has left the window.
        assertEquals(null, home.get().getWindow().getDecorView().findViewById(R.id.resize_handle_widget));
    }
}
