/*
 * Checks that a widget restore broadcast moves a stored widget item to its new id. The test first
 * stores one widget item with id 5 on a background thread. It then sends
 * ACTION_APPWIDGET_HOST_RESTORED mapping old id 5 to new id 9. Finally it runs the main looper
 * until the repository holds only id 9.
 */
package dralalio.launcher.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.launcher.AppTypeConverters;
import app.launcher.ChangeTracker;
import app.launcher.ItemRepository;
import app.launcher.WeatherWidget;
import app.launcher.WorkSpec;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * When the system restores the launcher's widgets (from a backup) under new ids, the manifest's receiver
 * gives the stored widget items their new ids.
 */
@RunWith(RobolectricTestRunner.class)
public class AppWidgetsRestoredReceiverTest {

    @Test
    public void restoredWidgetTakesItsNewId() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        ItemRepository items = KoinJavaComponent.get(ItemRepository.class);
        // A widget of id 5 stored as the widget picker stores it (off the main thread, as Room wants).
        Thread store = new Thread(() -> new ChangeTracker(items).insertWidget(new WorkSpec(0, "com.example.clock",
                "com.example.clock.Widget", 0L, System.currentTimeMillis(), 5, "Clock", new AppTypeConverters("Clock"),
                "#", 100, 100, 0)));
        store.start();
        // The join makes the insert finish before the check below reads the repository.
        store.join();
        assertEquals(List.of(5), widgetIds(items));

        // setPackage limits the broadcast to this app's receivers, and the old and new id arrays
        // pair by position, so 5 maps to 9.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_HOST_RESTORED)
                .setPackage(app.getPackageName())
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_OLD_IDS, new int[] {5})
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {9}));
        // The id may change after sendBroadcast returns, so the loop idles the main looper and
        // sleeps, up to 50 rounds of 100 ms (about five seconds), until the ids read [9].
        for (int i = 0; i < 50 && !widgetIds(items).equals(List.of(9)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(List.of(9), widgetIds(items));
    }

    private static List<Integer> widgetIds(ItemRepository items) {
        List<Integer> ids = new ArrayList<>();
        // Every item is cast to WeatherWidget, so any other kind of stored item would throw
        // ClassCastException here.
        for (Object item : items.getItems()) {
            ids.add(((WeatherWidget) item).widgetId);
        }
        return ids;
    }
}
