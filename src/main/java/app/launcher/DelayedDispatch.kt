/*
 * Waits until a countdown's end time, then sets the controller to DisabledMode when a fresh
 * snapshot has no media sessions, else to the state derived from that snapshot.
 */
package app.launcher

import android.os.SystemClock

class DelayedDispatch(
    val store: PlaybackMode,
    val controller: MediaPlaybackMonitor
) {
    suspend operator fun invoke() {
        // endTime is subtracted from elapsedRealtime, so it is read as milliseconds since boot.
        val deadline = (store as CountdownMode).endTime
        val now = SystemClock.elapsedRealtime()
        Delay.delay(deadline - now)
        val snapshot = MediaPlaybackMonitor.loadSnapshot(controller)
        val mode =
            if (snapshot.sessions.isEmpty()) DisabledMode else MediaPlaybackMonitor.toState(
                controller,
                snapshot
            )

        controller.setState(mode)
    }

}
