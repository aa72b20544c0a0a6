/*
 * Holds a coroutine until it is cancelled, then tears down the PopupPresenter held by the
 * PlayerHolder in the finally block. The teardown logs the release and drops noisy-audio handling
 * and audio focus. It releases the internal player and listeners, clears pending playback-info
 * messages, detaches the analytics collector from the bandwidth meter and resets playbackInfo. It
 * then posts a collector task and releases the track selector, the surface callbacks and any owned
 * surface. Because awaitCancellation never returns normally, the function ends only by throwing.
 */
package app.launcher

import android.view.Surface
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.awaitCancellation

// Suspends until the coroutine is cancelled, then releases the player held by thiz.
suspend fun releaseOnCancellation(thiz: PlayerHolder): Nothing {
    try {
        awaitCancellation()
    } finally {
        // The cast throws if the holder's player is not a PopupPresenter, and then none of the
        // teardown below runs.
        val popup = thiz.player as PopupPresenter

        @Suppress("UNUSED_VARIABLE")
        val modules: HashSet<*> = Diagnostics.modules
        val registeredModules: String = synchronized(Diagnostics::class.java) {
            Diagnostics.registeredModules
        }
        DrawableFactory.log("Release ${Integer.toHexString(System.identityHashCode(popup))} [AndroidXMedia3/1.5.1] [${Constants3.DEVICE_INFO}] [$registeredModules]")

        popup.verifyApplicationThread()
        popup.audioBecomingNoisyManager.disable()

        popup.audioFocusManager.listener = null
        popup.audioFocusManager.abandonFocus()
        popup.audioFocusManager.setFocusState(0)

        // When the internal release returns false, an event is sent before the listeners are
        // released, so they still receive it.
        if (!popup.internalPlayer.release()) {
            popup.listeners.sendEvent(10, ListenerEvent(11))
        }
        popup.listeners.release()

        popup.playbackInfoUpdateHandler.handler.removeCallbacksAndMessages(null)

        // Detach the analytics collector from the bandwidth meter's listeners.
        val bandwidthMeter = popup.bandwidthMeter
        val analyticsCollector = popup.analyticsCollector
        @Suppress("UNCHECKED_CAST")
        val bandwidthListeners = (bandwidthMeter as DefaultBandwidthMeter).eventDispatcher.listeners as CopyOnWriteArrayList<ListenerEntry>
        // Iterating a CopyOnWriteArrayList walks a snapshot, so removing entries inside the loop
        // does not throw.
        for (entry in bandwidthListeners) {
            if (entry.listener === analyticsCollector) {
                entry.released = true
                bandwidthListeners.remove(entry)
            }
        }

        val playbackInfo = popup.playbackInfo
        if (playbackInfo.sleepingForOffload) {
            popup.playbackInfo = playbackInfo.copyWithEstimatedPosition()
        }
        val idleInfo = popup.playbackInfo.copyWithPlaybackState(1)
        popup.playbackInfo = idleInfo
        val loadingInfo = idleInfo.copyWithLoadingMediaPeriodId(idleInfo.periodId)
        popup.playbackInfo = loadingInfo
        // The buffered position is set to the current position and the total buffered duration to
        // zero, so no buffered media is reported after release.
        loadingInfo.bufferedPositionUs = loadingInfo.positionUs
        popup.playbackInfo.totalBufferedDurationUs = 0L

        val collector = popup.analyticsCollector
        val handler = collector.handler
        Checks.checkStateNotNull(handler)
        handler.post(CollectorTask(7, collector))

        popup.trackSelector.release()
        popup.removeSurfaceCallbacks()

        val ownedSurface: Surface? = popup.ownedSurface
        // The surface is released and the field cleared only when the presenter holds one.
        if (ownedSurface != null) {
            ownedSurface.release()
            popup.ownedSurface = null
        }

        @Suppress("UNUSED_VARIABLE")
        val sdkInt = PlatformInfo.SDK_INT
    }
}
