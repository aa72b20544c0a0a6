/*
 * Shows the usage breaker screen, first taking transient audio focus when a media hint exists,
 * then restores the default mode after five minutes. Cancelling during the delay skips the reset.
 */
package app.launcher

import android.content.Intent
import android.media.AudioManager
import dralalio.launcher.usage_breaker.UsageBreakerActivity
import kotlinx.coroutines.delay

suspend fun runUsageBreaker(host: PlaybackMode, session: MediaPlaybackMonitor) {
    // Any other PlaybackMode throws IllegalArgumentException; this also smart-casts host so
    // mediaHint is reachable.
    require(host is BreakerHostImpl)
    if (host.mediaHint != null) {
        val audioFocusHandler = (session.context.audioManagerHolder as LazyValue).value as AudioFocusHolder
        val audioManager = audioFocusHandler.audioManager
        if (audioManager != null) {
            @Suppress("DEPRECATION")
            if (FeatureFlags.useFocusRequest)
                // The !! throws when the flag is on but no focus request exists.
                audioManager.requestAudioFocus(audioFocusHandler.focusRequest!!)
            else
                audioManager.requestAudioFocus(
                    null,
                    AudioManager.STREAM_ALARM,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
                )
        }
    }

    val context = session.context.context
    IntentLauncher.launch(
        Intent(context, UsageBreakerActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION),
        context,
        null,
    )

    // Keep the breaker up for five minutes before restoring the default mode
    delay(300_000L)
    // Runs only if the coroutine survives the full delay.
    session.resetToDefault()
}
