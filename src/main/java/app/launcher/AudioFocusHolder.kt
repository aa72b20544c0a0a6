package app.launcher

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager

/** The audio manager and the transient focus request that the usage breaker takes while it is shown. */
class AudioFocusHolder(context: Context) {
    @JvmField val audioManager: AudioManager? = context.getSystemService(AudioManager::class.java)

    @JvmField val focusRequest: AudioFocusRequest? = if (FeatureFlags.focusRequestSupported) {
        AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            .build()
    } else {
        null
    }
}
