/*
 * Drives the widget picker from the at-a-glance settings to a stored home widget. One provider,
 * com.example.weather's Forecast, is installed before the launcher starts, so the picker lists
 * that app as "1 widget". After settings is closed and home resumed, the picker shows on home;
 * tapping the widget opens the system bind screen, whose answer is simulated by answerBind. A
 * refused bind must leave the Widget table empty and the picker open, an allowed one must store
 * one row and close it.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import androidx.room.RoomDatabase;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.settings.SettingsActivity;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * The at-a-glance settings' "Add widget" opens the widget picker on the home screen: an app's widget count opens its
 * widgets, and a widget tapped is bound once the system's bind screen allows it, stored as a home widget, and the
 * home page shows again; a bind that is refused stores nothing and leaves the picker.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddWidgetTest {

    @Test
    public void aWidgetPickedAndAllowedIsStoredOnHome() throws Exception {
        // The provider needs its ActivityInfo and ApplicationInfo filled for its label "Forecast"
        // and package to show in the picker.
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
        shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).addInstalledProvider(forecast);

        ActivityController<HomeActivity> home = LauncherStartTest.start();
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppLaunchTest.click(settings, "Features");
        AppLaunchTest.click(settings, "At a glance");
        ApplyIconPackTest.click(ApplyIconPackTest.waitForDialogWith(settings, "Add widget"), "Add widget");
        // Settings is torn down and home paused and resumed so that home takes the picker it was
        // told to open.
        settings.pause().stop().destroy();
        home.pause().resume();
        // "Select widget" is the picker's title; "1 widget" is the count under the app.
        assertTrue(LauncherStartTest.waitForTexts(home, "1 widget").contains("Select widget"));
        AppLaunchTest.click(home, "1 widget");
        LauncherStartTest.waitForTexts(home, null);

        // The system's bind screen refuses: nothing is stored, the picker stays
        answerBind(home, Activity.RESULT_CANCELED);
        // An empty string means the Widget table has no rows.
        assertEquals("", widgets());
        assertTrue(LauncherStartTest.texts(home).contains("Select widget"));

        answerBind(home, Activity.RESULT_OK);
        // One row: provider package and class, then flags 0.
        assertEquals("com.example.weather/com.example.weather.Forecast 0;", widgets());
        assertTrue(!LauncherStartTest.texts(home).contains("Select widget"));
    }

    /** Taps the widget's preview (the last row titled with its label) and answers the bind screen it opens. */
    private static void answerBind(ActivityController<HomeActivity> home, int resultCode) throws Exception {
        ArrayList<View> rows = new ArrayList<>();
        home.get().getWindow().getDecorView().findViewsWithText(rows, "Forecast", View.FIND_VIEWS_WITH_TEXT);
        // The last view with the text "Forecast" is taken as the widget's preview; the loop climbs
        // to the nearest clickable ancestor, as the text itself may not take the click.
        View row = rows.get(rows.size() - 1);
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        IntentForResult bind = null;
        // Polls up to 30 rounds for the bind request; each round idles the main looper 200 ms and
        // sleeps 100 ms so work on other threads can post back.
        for (int i = 0; i < 30 && bind == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
            bind = shadowOf(home.get()).getNextStartedActivityForResult();
        }
        // Fails here, not later, when the launcher started something other than the bind screen.
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, bind.intent.getAction());
        if (resultCode == Activity.RESULT_OK) { // the system's bind screen binds the id when the user allows it
            shadowOf(AppWidgetManager.getInstance(home.get())).bindAppWidgetId(
                    bind.intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1), bind.intent.getParcelableExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER));
        }
        // The result is delivered for the same intent so that it reaches the request that started
        // the bind screen.
        shadowOf(home.get()).receiveResult(bind.intent, resultCode, null);
        // Ten rounds of idling and sleeping give the launcher time to store the widget or close
        // nothing before the table is read.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }

    /** The stored widgets: provider and flags of each. */
    private static String widgets() throws Exception {
        // Each row becomes "package/class flags;", so the result reads in table order with no
        // separator at the end missing.
        return CustomIconResetTest.onWorker(() -> {
            StringBuilder rows = new StringBuilder();
            try (Cursor cursor = ((RoomDatabase) KoinJavaComponent.get(Database.class))
                    .query("SELECT package_name, class_name, flags FROM Widget", null)) {
                while (cursor.moveToNext()) {
                    rows.append(cursor.getString(0)).append('/').append(cursor.getString(1)).append(' ')
                            .append(cursor.getInt(2)).append(';');
                }
            }
            return rows.toString();
        });
    }
}
