/*
 * Runs the whole widget pin flow. A fake Forecast provider is installed in the shadow
 * AppWidgetManager, a pin request carrying it goes to AddItemActivity, and the dialog's "Okay"
 * makes the home activity ask the system to bind the widget. The test plays the system's part by
 * binding the id and returning RESULT_OK. It then checks that the stub's accept got one options
 * bundle whose widget id matches both the Widget row in the Room database and the widget view
 * shown on home. Each step finishes asynchronously, so capped polling loops do the waiting.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPinItemRequest;
import android.content.pm.LauncherApps;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;

import androidx.room.RoomDatabase;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.shortcut.AddItemActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Another app asks to pin its widget (CONFIRM_PIN_APPWIDGET): the dialog shows it; accepted (and allowed on the system's
 * bind screen), the widget is bound and stored, the request is accepted with its id and the activity finishes; the
 * widget shows on the home page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PinWidgetTest {

    @Test
    public void anAcceptedWidgetPinRequestStoresTheWidget() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppWidgetProviderInfo forecast = new AppWidgetProviderInfo();
        // The provider's package and class set here must reappear as package_name and class_name
        // in the stored Widget row.
        forecast.provider = new ComponentName("com.example.weather", "com.example.weather.Forecast");
        forecast.providerInfo = new ActivityInfo();
        forecast.providerInfo.packageName = "com.example.weather";
        forecast.providerInfo.name = "com.example.weather.Forecast";
        // "Forecast" is the label the confirmation dialog must show.
        forecast.providerInfo.nonLocalizedLabel = "Forecast";
        forecast.providerInfo.applicationInfo = new ApplicationInfo();
        forecast.providerInfo.applicationInfo.packageName = "com.example.weather";
        shadowOf(AppWidgetManager.getInstance(context)).addInstalledProvider(forecast);
        // Home starts only after the provider is installed.
        ActivityController<HomeActivity> home = LauncherStartTest.start();

        // Collects the options passed to accept, so the test can read the widget id the launcher
        // hands back to the requesting app.
        List<Bundle> accepted = new ArrayList<>();
        IPinItemRequest inner = new IPinItemRequest.Default() {
            @Override
            public AppWidgetProviderInfo getAppWidgetProviderInfo() {
                return forecast;
            }

            @Override
            public boolean isValid() {
                return true;
            }

            // Records the options and returns true, reporting the pin as accepted.
            @Override
            public boolean accept(Bundle options) {
                accepted.add(options);
                return true;
            }
        };
        LauncherApps.PinItemRequest request = ReflectionHelpers.callConstructor(LauncherApps.PinItemRequest.class,
                ClassParameter.from(IPinItemRequest.class, inner),
                ClassParameter.from(int.class, LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET));
        Intent intent = new Intent(LauncherApps.ACTION_CONFIRM_PIN_APPWIDGET).putExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST, request);
        Dialog before = ShadowDialog.getLatestDialog();
        ActivityController<AddItemActivity> add = Robolectric.buildActivity(AddItemActivity.class, intent).setup();
        Dialog dialog = AppOptionsTest.waitForDialog(add, before);
        List<String> shown = new ArrayList<>();
        LauncherStartTest.texts(dialog.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.containsAll(List.of("Add to home screen", "Forecast")));

        ApplyIconPackTest.click(dialog, "Okay");
        // the system's bind screen allows the widget
        IntentForResult bind = null;
        // Polls up to 30 pauses for the bind request, which the home activity starts for a result,
        // not AddItemActivity. If none comes, bind stays null and the next line throws.
        for (int i = 0; i < 30 && bind == null; i++) {
            LauncherStartTest.pause();
            bind = shadowOf(home.get()).getNextStartedActivityForResult();
        }
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, bind.intent.getAction());
        // Binds the id the launcher allocated to the provider before the result is delivered, so
        // the binding already exists when the launcher handles RESULT_OK. If the extra is missing,
        // -1 is used.
        shadowOf(AppWidgetManager.getInstance(context)).bindAppWidgetId(
                bind.intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1), forecast.provider);
        shadowOf(home.get()).receiveResult(bind.intent, Activity.RESULT_OK, null);
        // Up to 50 pauses for the launcher to call accept.
        for (int i = 0; i < 50 && accepted.isEmpty(); i++) {
            LauncherStartTest.pause();
        }
        assertEquals(1, accepted.size());
        int id = accepted.get(0).getInt(AppWidgetManager.EXTRA_APPWIDGET_ID);
        // The query runs through onWorker, off the main thread, since Room by default refuses
        // queries on the main thread. Only the first row is read, giving "package/class id". An
        // empty table gives "" and fails the comparison.
        assertEquals("com.example.weather/com.example.weather.Forecast " + id, CustomIconResetTest.onWorker(() -> {
            try (Cursor cursor = ((RoomDatabase) KoinJavaComponent.get(Database.class))
                    .query("SELECT package_name, class_name, widget_id FROM Widget", null)) {
                return cursor.moveToNext() ? cursor.getString(0) + "/" + cursor.getString(1) + " " + cursor.getInt(2) : "";
            }
        }));
        assertTrue(add.get().isFinishing());
        // and it shows on the home page
        for (int i = 0; i < 300 && HomeWidgetTest.widgetView(home.get().getWindow().getDecorView()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            LauncherStartTest.pause();
        }
        // The view must carry the same id as the accept options and the database row.
        assertEquals(id, HomeWidgetTest.widgetView(home.get().getWindow().getDecorView()).getAppWidgetId());
    }
}
