/*
 * Adds a weather widget the way the launcher's widget adder does, then removes it through its
 * long-press options, and checks both the Room Widget table and the home view tree.
 * Package-visible helpers build the provider, run the adder and answer the system's bind request,
 * search the view tree, and read the stored rows on a worker. Each wait is a bounded poll of at
 * most 300 or 50 short pauses, so a result that never comes fails an assertion instead of hanging.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;

import app.launcher.ActionType2;
import app.launcher.DetailsAdapter;
import app.launcher.LauncherItemRepository;
import app.launcher.MeasureSource;
import app.launcher.WidgetAdder;
import app.launcher.WidgetHost;
import app.launcher.WidgetItem;
import app.launcher.WidgetView;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;

import java.time.Duration;
import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/**
 * A widget added as the widget picker adds it shows on the home page (its view in the home list's widget stack);
 * its long press opens the widget's options, whose "Remove", once confirmed, deletes the stored widget and takes it
 * off the home page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeWidgetTest {

    @Test
    public void anAddedWidgetShowsOnHomeAndItsOptionsRemoveIt() throws Exception {
        AppWidgetProviderInfo forecast = forecast();
        // The provider is registered with the shadow AppWidgetManager before the home page starts
        // and before the adder runs.
        shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).addInstalledProvider(forecast);
        ActivityController<HomeActivity> home = LauncherStartTest.start();
        WidgetView shown = addWidget(home, forecast);
        int widgetId = shown.getAppWidgetId();
        // widgets() formats each row as package/class, a space, the id and a semicolon, so a
        // single stored widget gives exactly this one entry.
        assertEquals("com.example.weather/com.example.weather.Forecast " + widgetId + ";", widgets());

        // Its long press opens its options; "Remove" asks, and its button removes the widget
        Dialog before = ShadowDialog.getLatestDialog();
        // The long press goes to the widget view's parent container; performLongClick returns true
        // only if a listener handled it.
        assertTrue(((View) shown.getParent()).performLongClick());
        // The dialog captured before the press lets waitForDialog tell the new options sheet apart
        // from any earlier dialog.
        Dialog sheet = AppOptionsTest.waitForDialog(home, before);
        DetailsAdapter options = (DetailsAdapter) ((RecyclerView) sheet.findViewById(R.id.recycler_view)).getAdapter();
        AppOptionsTest.runOption(options, sheet, ActionType2.WIDGET_REMOVE);
        ApplyIconPackTest.click(ApplyIconPackTest.waitForDialogWith(home, "Are you sure?"), "Remove");
        String stored = widgets();
        // Deletion is polled for up to 300 pauses until the Widget table is empty, since the
        // removal may finish after the click returns.
        for (int i = 0; i < 300 && !stored.isEmpty(); i++) {
            LauncherStartTest.pause();
            stored = widgets();
        }
        assertEquals("", stored);
        // The home view is polled separately, for up to 50 pauses, until no WidgetView remains
        // under the window's decor view.
        for (int i = 0; i < 50 && widgetView(home.get().getWindow().getDecorView()) != null; i++) {
            LauncherStartTest.pause();
        }
        assertNull(widgetView(home.get().getWindow().getDecorView()));
    }

    /** A weather app's widget provider, 100 px high. */
    static AppWidgetProviderInfo forecast() {
        // The provider component, its activity info and its application info all use the same
        // package, so a lookup by package or by component finds the same app.
        AppWidgetProviderInfo forecast = new AppWidgetProviderInfo();
        forecast.provider = new ComponentName("com.example.weather", "com.example.weather.Forecast");
        forecast.providerInfo = new ActivityInfo();
        forecast.providerInfo.packageName = "com.example.weather";
        forecast.providerInfo.name = "com.example.weather.Forecast";
        forecast.providerInfo.nonLocalizedLabel = "Forecast";
        forecast.providerInfo.applicationInfo = new ApplicationInfo();
        forecast.providerInfo.applicationInfo.packageName = "com.example.weather";
        forecast.minWidth = 100;
        forecast.minHeight = 100;
        return forecast;
    }

    /**
     * Adds a widget of the installed provider as the widget picker adds it (WidgetAdder, on the main thread;
     * AddWidgetTest drives the picker), the system's bind screen allowing it; returns its view on the home page.
     */
    static WidgetView addWidget(ActivityController<HomeActivity> home, AppWidgetProviderInfo forecast) throws Exception {
        WidgetAdder adder = new WidgetAdder(KoinJavaComponent.get(MeasureSource.class));
        WidgetItem picked = new WidgetItem(0, forecast, KoinJavaComponent.get(LauncherItemRepository.class));
        // addWidget is a suspend function, so it is launched as a coroutine on the main dispatcher
        // with the raw Continuation passed through; it progresses as the pauses below pump the
        // main looper.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> adder.addWidget(picked, new WidgetHost(home.get()), new Bundle(), true, null, (Continuation) continuation));
        // The adder requests bind permission by starting an activity for result, and the loop
        // polls for up to 300 pauses for that request.
        IntentForResult bind = null;
        for (int i = 0; i < 300 && bind == null; i++) {
            LauncherStartTest.pause();
            bind = shadowOf(home.get()).getNextStartedActivityForResult();
        }
        // Binds the id carried in the request's EXTRA_APPWIDGET_ID to the provider in the shadow
        // manager, then delivers RESULT_OK, as the system bind screen does when the user allows
        // it.
        shadowOf(AppWidgetManager.getInstance(home.get())).bindAppWidgetId(
                bind.intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1), forecast.provider);
        shadowOf(home.get()).receiveResult(bind.intent, Activity.RESULT_OK, null);
        WidgetView shown = null;
        for (int i = 0; i < 300 && shown == null; i++) {
            // Each round idles the main looper by 100 ms and then pauses, giving the home list
            // time to insert the widget's view.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            LauncherStartTest.pause();
            shown = widgetView(home.get().getWindow().getDecorView());
        }
        assertNotNull("no widget view on the home page", shown);
        return shown;
    }

    /** The first widget view under view, or null. */
    static WidgetView widgetView(View view) {
        return first(view, WidgetView.class);
    }

    /** The first view of type under view (view itself included), or null. */
    static <T extends View> T first(View view, Class<T> type) {
        // Depth-first, pre-order search: the view is tested before its children, and the children
        // left to right. For example, a WidgetView nested inside the first child is returned
        // before one directly under the second child.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The stored widgets: provider and widget id of each. */
    static String widgets() throws Exception {
        // The query runs through onWorker, off the main thread, and the rows are joined into one
        // string that the caller compares with a literal.
        return CustomIconResetTest.onWorker(() -> {
            StringBuilder rows = new StringBuilder();
            // try-with-resources closes the cursor even if reading a row throws.
            try (Cursor cursor = ((RoomDatabase) KoinJavaComponent.get(Database.class))
                    .query("SELECT package_name, class_name, widget_id FROM Widget", null)) {
                while (cursor.moveToNext()) {
                    // Columns 0, 1 and 2 follow the SELECT order, so package p, class c and id 7
                    // become "p/c 7;", and a table with no rows gives the empty string.
                    rows.append(cursor.getString(0)).append('/').append(cursor.getString(1)).append(' ')
                            .append(cursor.getInt(2)).append(';');
                }
            }
            return rows.toString();
        });
    }
}
