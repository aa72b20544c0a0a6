package app.launcher

import android.media.session.MediaController
import dralalio.launcher.notification.NotificationListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun syncMediaSession(
    source: MediaSessionSource,
    model: MediaPlaybackModel
) {
    val controller: MediaController =
        (source as MediaSessionSourceImpl).session.controller as MediaController

    // Suspends until one of the callbacks resumes the continuation
    suspendCancellableCoroutine<Unit> { cont ->
        // Both callbacks see each other through these shared references
        val sessionCallback = Ref.ObjectRef<SessionCallback>()
        val trackerCallback = Ref.ObjectRef<SessionTrackerCallback>()

        sessionCallback.element = SessionCallback(controller, cont, sessionCallback, trackerCallback)
        val n = SessionTrackerCallback(controller, cont, sessionCallback, trackerCallback)
        trackerCallback.element = n

        controller.registerCallback(n)

        // Apply callback to media session tracker
        val listener: NotificationListener? = NotificationListener.getListener()
        listener?.mediaSessionTracker?.callback = sessionCallback.element

        cont.invokeOnCancellation(MediaCallbackCleanup(sessionCallback, trackerCallback, controller, 2))
    }

    val snapshot = MediaPlaybackModel.loadSnapshot(model)

    model.setState(
        if (snapshot.sessions.isNotEmpty()) MediaPlaybackModel.toState(model, snapshot)
        else Disabled
    )
}
