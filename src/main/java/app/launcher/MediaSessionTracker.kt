package app.launcher

import android.app.Notification
import android.content.ComponentName
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.Handler
import android.os.UserHandle
import dralalio.launcher.notification.NotificationListener

/**
 * The media sessions the notification listener sees. Of the active sessions it picks the one that plays for
 * an app with a media notification (or one followed without, through [packages] and [controllers]) as
 * [mediaState], and tells the attached dots controller ([controller]) when that changes; while none is
 * attached the change waits ([pendingUpdate]).
 */
class MediaSessionTracker(
    private val listener: NotificationListener,
    private val handler: Handler,
) {
    @JvmField val sessionManager: MediaSessionManager? =
        listener.getSystemService(MediaSessionManager::class.java)

    /** The listener the session manager reports changes of the active sessions to. */
    @JvmField val sessionListener: MediaSessionManager.OnActiveSessionsChangedListener = listener

    /** The active sessions as the system last reported them. */
    @JvmField var activeControllers: List<MediaController> = emptyList()

    /** The sessions the last choice was made from. */
    @JvmField var snapshot: List<MediaController> = emptyList()

    /** Apps and sessions followed although no media notification stands for them (the media controls add them). */
    @JvmField var packages: Set<String> = emptySet()
    @JvmField var controllers: Set<MediaController> = emptySet()

    @JvmField var currentController: MediaController? = null
    @JvmField var mediaState: MediaData? = null
    @JvmField var controller: NotificationDotsController? = null
    @JvmField var pendingUpdate: Boolean = false

    /** Told when the active sessions change (syncMediaSession waits for a usage break's media to end). */
    @JvmField var callback: MediaController.Callback? = null

    /** The apps with a media notification, with that notification (its uid is the app's). */
    private val notifiedEntries = HashMap<String, AlertEntry>()
    private val callbacks = HashMap<MediaController, MediaController.Callback>()

    /** Follows the active sessions from now on (the listener got connected). */
    fun connect() {
        val manager = sessionManager ?: return
        val component = ComponentName(listener, NotificationListener::class.java)
        try {
            manager.addOnActiveSessionsChangedListener(sessionListener, component, handler)
            onSessionsChanged(manager.getActiveSessions(component))
        } catch (e: SecurityException) {
            // The notification access was taken away meanwhile
        }
    }

    fun onSessionsChanged(sessions: List<MediaController>) {
        updateSessions(sessions)
        publish(sessions)
        callback?.onSessionDestroyed()
    }

    /** Keeps [sessions] as the active ones, following the playback state of each. */
    fun updateSessions(sessions: List<MediaController>) {
        for ((session, callback) in callbacks) {
            session.unregisterCallback(callback)
        }
        callbacks.clear()
        for (session in sessions) {
            val callback = object : MediaController.Callback() {
                override fun onPlaybackStateChanged(state: PlaybackState?) {
                    publish(activeControllers)
                }

                override fun onSessionDestroyed() {
                    publish(activeControllers)
                }
            }
            session.registerCallback(callback, handler)
            callbacks[session] = callback
        }
        activeControllers = sessions
    }

    /**
     * Chooses the session to show from [sessions]: the first that plays for an app the launcher follows, else the
     * one shown so far while it stays active and followed (paused, its controls offer to play).
     */
    fun publish(sessions: List<MediaController>) {
        snapshot = sessions
        val shown = currentController?.sessionToken
        val followed = sessions.filter { session ->
            session.packageName in notifiedEntries || session.packageName in packages || session in controllers
        }
        val playing = followed.firstOrNull { isPlaying(it.playbackState) }
            ?: followed.firstOrNull { it.sessionToken == shown }
        updateController(playing)
    }

    fun updateController(session: MediaController?) {
        currentController = session
        val state = session?.let {
            val entry = notifiedEntries[it.packageName]
            val uid = entry?.statusBarNotification?.uid ?: uidOf(it.packageName)
            val key = entry?.key ?: IconKey(it.packageName, UserHandle.getUserHandleForUid(uid))
            MediaData(it, uid, MediaToken(it.sessionToken, key, entry))
        }
        if (state == mediaState) {
            return
        }
        mediaState = state
        val dots = controller
        if (dots != null) {
            dots.notifyListeners(state)
            pendingUpdate = false
        } else {
            pendingUpdate = true
        }
    }

    /** A notification was posted ([posted]) or removed: a media notification makes its app's session shown. */
    fun dispatch(entry: AlertEntry, posted: Boolean) {
        if (!entry.notification.extras.containsKey(Notification.EXTRA_MEDIA_SESSION)) {
            return
        }
        if (posted) {
            notifiedEntries[entry.packageName] = entry
        } else {
            notifiedEntries.remove(entry.packageName)
        }
        publish(snapshot)
    }

    private fun uidOf(packageName: String): Int =
        try {
            listener.packageManager.getApplicationInfo(packageName, 0).uid
        } catch (e: Exception) {
            -1
        }

    companion object {
        /** Whether the state is one of playing back (or about to, as while buffering or skipping). */
        @JvmStatic
        fun isPlaying(state: PlaybackState?): Boolean = when (state?.state) {
            PlaybackState.STATE_PLAYING,
            PlaybackState.STATE_FAST_FORWARDING,
            PlaybackState.STATE_REWINDING,
            PlaybackState.STATE_BUFFERING,
            PlaybackState.STATE_CONNECTING,
            PlaybackState.STATE_SKIPPING_TO_NEXT,
            PlaybackState.STATE_SKIPPING_TO_PREVIOUS,
            PlaybackState.STATE_SKIPPING_TO_QUEUE_ITEM -> true
            else -> false
        }
    }
}
