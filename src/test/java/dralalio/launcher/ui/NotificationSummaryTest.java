package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.service.notification.NotificationListenerService.Ranking;
import android.service.notification.NotificationListenerService.RankingMap;
import android.service.notification.StatusBarNotification;

import app.launcher.AppList;
import app.launcher.NotificationDao;

import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.notification.batching.BatchedNotificationsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * With the notification summary on, a notification of an app chosen for the summary is held back (snoozed) and the
 * launcher posts its summary notification, which says when the summary comes; the summary screen opens its page.
 * (The held notifications are the system's snoozed ones, which Robolectric does not keep, so the page's list is not read.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationSummaryTest {

    @Test
    public void batchedAppsNotificationIsHeldForTheSummary() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                "dralalio.launcher/dralalio.launcher.notification.NotificationListener");
        LauncherStartTest.start();
        AppList lists = KoinJavaComponent.get(AppList.class);
        lists.popularFeed.addSingle(LauncherStartTest.installedApp(lists, "Notes"));
        SharedPreferences preferences = KoinJavaComponent.get(SharedPreferences.class);
        preferences.edit().putBoolean("dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED", true).commit();

        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        listener.onListenerConnected();
        StatusBarNotification note = NotificationRowsTest.posted(app, "com.example.notes", "Meeting moved");
        listener.onNotificationPosted(note, new RankingMap(new Ranking[] {
                NotificationRowsTest.ranking(note, NotificationManager.IMPORTANCE_DEFAULT)}));

        assertTrue(listener.notificationRegistry.groups.isEmpty());
        // The summary looks the held notification up in the notification history, which has no row of it yet
        NotificationDao history = KoinJavaComponent.get(NotificationDao.class);
        assertNull(Executors.newSingleThreadExecutor().submit(() -> history.findNotification("com.example.notes", 0,
                note.getKey().hashCode(), note.getPostTime())).get());
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        String text = String.valueOf(shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT));
        assertTrue(text, text.startsWith("Your next summary arrives at"));

        ActivityController<BatchedNotificationsActivity> summary =
                Robolectric.buildActivity(BatchedNotificationsActivity.class).setup();
        LauncherStartTest.waitForTexts(summary, null);
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() == null; i++) {
            LauncherStartTest.waitForTexts(summary, null);
        }
        List<String> page = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        LauncherStartTest.texts(dialog.getWindow().getDecorView(), page);
        assertTrue(page.toString(), dialog.isShowing() && page.contains("Notification summary"));
    }
}
