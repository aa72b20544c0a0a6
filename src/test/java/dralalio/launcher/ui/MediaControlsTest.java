/*
 * Builds a media session, a controller on it and a media-style notification, then hands them to
 * the app's NotificationListener service so the home page shows the controls. The
 * ShadowMediaController holds the controller's metadata and playback state. The test changes that
 * state and then fires the matching callback itself through the shadow's execute methods. After a
 * change that should add a text, the home window's visible texts are polled until it appears.
 * After a change that should remove or keep a text, one pause is taken and the texts are read
 * once. The listener is created and connected first, then receives the notification and the active
 * sessions, in that order.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.service.notification.NotificationListenerService;
import android.service.notification.NotificationListenerService.Ranking;
import android.service.notification.NotificationListenerService.RankingMap;
import android.service.notification.StatusBarNotification;

import dralalio.launcher.notification.NotificationListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaController;

/**
 * With notification access granted, an app that plays media with a media notification gets its controls on the
 * home page: the track follows the session, a paused session stays, and the controls go with the notification or
 * when the at-a-glance options turn the media player off.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaControlsTest {

    @Test
    public void playingSessionShowsItsControlsOnHome() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Notification access is granted through enabled_notification_listeners before start(), so
        // it is already set when the home page is built. The value names the listener as
        // package/class.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                "dralalio.launcher/dralalio.launcher.notification.NotificationListener");
        ActivityController<HomeActivity> controller = LauncherStartTest.start();
        // create() runs the service's onCreate. onListenerConnected is called directly because
        // nothing binds the service in this test.
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        listener.onListenerConnected();

        MediaSession session = new MediaSession(app, "player");
        MediaController player = new MediaController(app, session.getSessionToken());
        ShadowMediaController playerState = shadowOf(player);
        // The controller reports the same package as the notification below, so the session and
        // the notification name one app.
        playerState.setPackageName("com.example.player");
        playerState.setMetadata(track("Blue in Green"));
        playerState.setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f).build());
        // MediaStyle carrying the session's token makes this a media notification tied to the
        // session.
        Notification notification = new Notification.Builder(app, "media").setContentTitle("Blue in Green")
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setStyle(new Notification.MediaStyle().setMediaSession(session.getSessionToken())).build();
        StatusBarNotification posted = new StatusBarNotification("com.example.player", "com.example.player", 1, null,
                1000, 1000, 0, notification, Process.myUserHandle(), System.currentTimeMillis());
        // One ranking at IMPORTANCE_LOW, built by NotificationRowsTest's helper. The same map is
        // passed when posting and when removing.
        RankingMap ranking = new RankingMap(new Ranking[] {NotificationRowsTest.ranking(posted, NotificationManager.IMPORTANCE_LOW)});
        listener.onNotificationPosted(posted, ranking);
        List<MediaController> active = new ArrayList<>();
        active.add(player);
        listener.onActiveSessionsChanged(active);

        // Waits up to thirty seconds for the title, then checks that the artist from track() shows
        // too.
        List<String> home = LauncherStartTest.waitForTexts(controller, "Blue in Green");
        assertTrue(home.toString(), home.contains("Blue in Green") && home.contains("Miles Davis"));

        playerState.setMetadata(track("So What"));
        // The metadata is changed and then delivered through executeOnMetadataChanged, the
        // callback a track change sends.
        playerState.executeOnMetadataChanged(player.getMetadata());
        home = LauncherStartTest.waitForTexts(controller, "So What");
        assertTrue(home.toString(), home.contains("So What"));

        playerState.setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PAUSED, 0, 1f).build());
        // One pause is enough when paused, because the check is that the title stays, not that a
        // new text arrives.
        playerState.executeOnPlaybackStateChanged(player.getPlaybackState());
        LauncherStartTest.pause();
        home = LauncherStartTest.texts(controller);
        assertTrue(home.toString(), home.contains("So What"));

        // Removing the notification must take the controls away, even though the active-sessions
        // list given earlier was not changed.
        listener.onNotificationRemoved(posted, ranking, NotificationListenerService.REASON_CANCEL);
        LauncherStartTest.pause();
        home = LauncherStartTest.texts(controller);
        assertFalse(home.toString(), home.contains("So What"));

        // Playing again with its notification, then the at-a-glance options' "Media player" turned off
        listener.onNotificationPosted(posted, ranking);
        playerState.setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f).build());
        // Posting the notification again and playing again must bring the controls back before the
        // options test.
        playerState.executeOnPlaybackStateChanged(player.getPlaybackState());
        LauncherStartTest.waitForTexts(controller, "So What");
        View row = AppLaunchTest.find(controller.get().getWindow().getDecorView(), "So What");
        // Climbs from the title's text view to the first long-clickable ancestor, the view that
        // takes the long press.
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        // The long press opens the at-a-glance options. Clicking its "Media player" entry turns
        // the player off, so the title must then be gone.
        ApplyIconPackTest.click(ApplyIconPackTest.waitForDialogWith(controller, "Media player"), "Media player");
        LauncherStartTest.pause();
        home = LauncherStartTest.texts(controller);
        assertFalse(home.toString(), home.contains("So What"));
    }

    /**
     * Only the title varies and the artist is fixed, so every track carries the artist the first
     * check looks for.
     */
    private static MediaMetadata track(String title) {
        return new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, title)
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "Miles Davis").build();
    }
}
