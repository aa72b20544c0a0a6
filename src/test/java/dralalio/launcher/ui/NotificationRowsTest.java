/*
 * Posts two fake notifications straight to the launcher's NotificationListener service and reads
 * the home activity's texts to see which notifications take over app rows. The setup order
 * matters: notification access is written to secure settings before the activity starts, the dots
 * preference is committed, and Notes is saved to the home feed before the listener is created and
 * connected. The static posted and ranking helpers build StatusBarNotification and Ranking objects
 * the way the system would hand them over, and NotificationSummaryTest reuses both.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.NotificationListenerService.Ranking;
import android.service.notification.NotificationListenerService.RankingMap;
import android.service.notification.StatusBarNotification;

import app.launcher.AppList;

import dralalio.launcher.notification.NotificationListener;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * With notification access granted and notifications shown in the lists, an app's posted notification takes its
 * row on the home page and in the app list, until it is removed; a notification ranked at the minimum importance
 * is not shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationRowsTest {

    @Test
    public void postedNotificationShowsInTheAppsRows() {
        Context app = RuntimeEnvironment.getApplication();
        // Lists the listener as enabled in package/class form before start, so the launcher sees
        // notification access as granted.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                "dralalio.launcher/dralalio.launcher.notification.NotificationListener");
        ActivityController<HomeActivity> controller = LauncherStartTest.start();
        SharedPreferences preferences = KoinJavaComponent.get(SharedPreferences.class);
        // commit writes synchronously, so the flag is stored before any notification is posted.
        preferences.edit().putBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", true).commit();
        AppList lists = KoinJavaComponent.get(AppList.class);
        // Puts Notes on the home page so there is a row for the notification title to replace.
        lists.savedFeed.addSingle(LauncherStartTest.installedApp(lists, "Notes"));
        LauncherStartTest.waitForTexts(controller, "Notes");

        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        listener.onListenerConnected();
        StatusBarNotification note = posted(app, "com.example.notes", "Meeting moved");
        StatusBarNotification weather = posted(app, "com.example.weather", "Rain later");
        // The same map, holding both rankings, goes with each post, so the listener can look up
        // either notification's importance by its key.
        RankingMap ranking = new RankingMap(new Ranking[] {
                ranking(note, NotificationManager.IMPORTANCE_DEFAULT), ranking(weather, NotificationManager.IMPORTANCE_MIN)});
        listener.onNotificationPosted(note, ranking);
        listener.onNotificationPosted(weather, ranking);

        List<String> home = LauncherStartTest.waitForTexts(controller, "Meeting moved");
        // The title takes the app's row, so the plain label "Notes" must no longer appear on home.
        assertTrue(home.toString(), home.contains("Meeting moved") && !home.contains("Notes"));

        // ACTION_ALL_APPS switches the running activity to the app list.
        controller.newIntent(new Intent(Intent.ACTION_ALL_APPS));
        List<String> apps = LauncherStartTest.waitForTexts(controller, "Weather Station");
        assertTrue(apps.toString(), apps.contains("Meeting moved") && apps.contains("Weather Station"));
        // The weather notification is ranked IMPORTANCE_MIN, so its app keeps the label "Weather
        // Station" and "Rain later" never shows.
        assertFalse(apps.toString(), apps.contains("Rain later"));

        listener.onNotificationRemoved(note, ranking, NotificationListenerService.REASON_CANCEL);
        // Waiting for "Notes" checks that the label comes back once the notification is removed.
        apps = LauncherStartTest.waitForTexts(controller, "Notes");
        assertTrue(apps.toString(), apps.contains("Notes") && !apps.contains("Meeting moved"));
    }

    /**
     * Uses the package as both package and op package, with id 1, a null tag and uid 1000. These
     * feed getKey, which ranking copies, so two calls with different packages get different keys.
     */
    static StatusBarNotification posted(Context context, String packageName, String title) {
        Notification notification = new Notification.Builder(context, "messages").setContentTitle(title)
                .setSmallIcon(android.R.drawable.ic_dialog_info).build();
        return new StatusBarNotification(packageName, packageName, 1, null, 1000, 1000, 0, notification,
                Process.myUserHandle(), System.currentTimeMillis());
    }

    /** The system's ranking of a posted notification (Ranking's fields are filled by the system only). */
    static Ranking ranking(StatusBarNotification sbn, int importance) {
        // Only the key and the importance are set, and every other field keeps the default of a
        // new Ranking. mKey must equal sbn.getKey() for the map lookup to find the notification.
        Ranking ranking = new Ranking();
        ReflectionHelpers.setField(ranking, "mKey", sbn.getKey());
        ReflectionHelpers.setField(ranking, "mImportance", importance);
        return ranking;
    }
}
