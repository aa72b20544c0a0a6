/*
 * Publishes a "New note" shortcut for com.example.notes through EditPopupTest's shadow and enables
 * this launcher's notification listener in secure settings. It then turns notification dots on and
 * adds Notes to the saved feed. A NotificationListener built by Robolectric receives a posted
 * notification for the notes package. Once its text shows on home, the test taps it and polls the
 * latest popup window until the popup holds both the shortcut label and the notification text.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.provider.Settings;
import android.service.notification.NotificationListenerService.Ranking;
import android.service.notification.NotificationListenerService.RankingMap;
import android.service.notification.StatusBarNotification;
import android.widget.PopupWindow;

import app.launcher.AppList;

import dralalio.launcher.notification.NotificationListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/** A tap on an app's notification row on the home page opens the app's pop-up: its shortcuts and its notifications. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = EditPopupTest.PublishedShortcuts.class)
public class AppPopupTest {

    @Test
    public void rowTapShowsShortcutsAndNotifications() {
        Context app = RuntimeEnvironment.getApplication();
        // The builder takes its package from the context, so the package field is set by
        // reflection below to tie the shortcut to the notes app.
        ShortcutInfo compose = new ShortcutInfo.Builder(app, "compose").setShortLabel("New note").build();
        ReflectionHelpers.setField(compose, "mPackageName", "com.example.notes");
        EditPopupTest.PublishedShortcuts.published.add(compose);
        // The setting lists enabled listeners as package/class component names; this one names the
        // launcher's own listener.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                "dralalio.launcher/dralalio.launcher.notification.NotificationListener");
        ActivityController<HomeActivity> controller = LauncherStartTest.start();
        ((SharedPreferences) KoinJavaComponent.get(SharedPreferences.class)).edit()
                .putBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", true).commit();
        AppList lists = KoinJavaComponent.get(AppList.class);
        lists.savedFeed.addSingle(LauncherStartTest.installedApp(lists, "Notes"));
        LauncherStartTest.waitForTexts(controller, "Notes");

        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        // The service is only created here, so the connection callback is invoked directly before
        // a notification is posted.
        listener.onListenerConnected();
        StatusBarNotification note = NotificationRowsTest.posted(app, "com.example.notes", "Meeting moved");
        // The ranking map carries one entry for the posted notification, at default importance.
        listener.onNotificationPosted(note, new RankingMap(new Ranking[] {
                NotificationRowsTest.ranking(note, NotificationManager.IMPORTANCE_DEFAULT)}));
        assertTrue(LauncherStartTest.waitForTexts(controller, "Meeting moved").contains("Meeting moved"));

        AppLaunchTest.click(controller, "Meeting moved");
        List<String> shown = new ArrayList<>();
        // Up to 300 rounds; the list is cleared each round so it holds only the current popup's
        // texts, and a missing or hidden popup leaves it empty so the loop goes on.
        for (int i = 0; i < 300 && !shown.contains("New note"); i++) {
            LauncherStartTest.pause();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            shown.clear();
            if (popup != null && popup.isShowing()) {
                LauncherStartTest.texts(popup.getContentView(), shown);
            }
        }
        // The list is the failure message, showing what the popup held when the wait ended.
        assertTrue(shown.toString(), shown.contains("New note") && shown.contains("Meeting moved"));
    }
}
