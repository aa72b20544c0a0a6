package app.launcher

import android.media.session.MediaController
import dralalio.launcher.notification.NotificationListener
import kotlin.jvm.internal.Ref

/** The wait for a media session's change (syncMediaSession, kind 2) was cancelled: takes both its callbacks off. */
class MediaCallbackCleanup(
    private val sessionCallback: Ref.ObjectRef<SessionCallback>,
    private val trackerCallback: Ref.ObjectRef<SessionCallback>,
    private val controller: MediaController,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        controller.unregisterCallback(trackerCallback.element)
        val tracker = NotificationListener.getInstance()?.mediaSessionTracker
        if (tracker != null && tracker.callback === sessionCallback.element) {
            tracker.callback = null
        }
    }
}
