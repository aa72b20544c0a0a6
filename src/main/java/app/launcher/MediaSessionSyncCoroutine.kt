/*
 * Suspends until a media session callback resumes, then reloads the playback snapshot and sets the
 * monitor's state from it. Two SessionCallback instances share the continuation and both holder
 * references. One is registered on the controller, and the other goes to the notification
 * listener's session tracker.
 */
package app.launcher

import android.media.session.MediaController
import dralalio.launcher.notification.NotificationListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun syncMediaSession(
    source: PlaybackMode,
    model: MediaPlaybackMonitor
) {
    val controller: MediaController =
        (source as ReminderMode).session.controller as MediaController

    // Suspends until one of the callbacks resumes the continuation
    suspendCancellableCoroutine<Unit> { cont ->
        // Both callbacks see each other through these shared references
        val sessionCallback = Ref.ObjectRef<SessionCallback>()
        val trackerCallback = Ref.ObjectRef<SessionCallback>()

        sessionCallback.element = SessionCallback(controller, cont, sessionCallback, trackerCallback)
        // This second instance goes on the controller, and the first one goes to the tracker.
        val n = SessionCallback(controller, cont, sessionCallback, trackerCallback)
        trackerCallback.element = n

        controller.registerCallback(n)

        // Apply callback to media session tracker
        val listener: NotificationListener? = NotificationListener.getInstance()
        // If no listener instance exists, only the controller callback is installed.
        listener?.mediaSessionTracker?.callback = sessionCallback.element

        // On cancellation, the cleanup receives both references and the controller.
        cont.invokeOnCancellation(MediaCallbackCleanup(sessionCallback, trackerCallback, controller, 2))
    }

    val snapshot = MediaPlaybackMonitor.loadSnapshot(model)

    // An empty session list yields DisabledMode instead of a state mapped from the snapshot.
    model.setState(
        if (snapshot.sessions.isNotEmpty()) MediaPlaybackMonitor.toState(model, snapshot)
        else DisabledMode
    )
}
