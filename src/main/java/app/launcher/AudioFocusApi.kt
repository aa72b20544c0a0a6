/*
 * Gives back a focus request. A null one, which AudioFocusHolder keeps when the focus request flag
 * is off, is skipped.
 */
package app.launcher

import android.media.AudioFocusRequest
import android.media.AudioManager

/** AudioManager calls of API 26 and later. */
object AudioFocusApi {
    @JvmStatic
    fun abandonRequest(audioManager: AudioManager, request: AudioFocusRequest?) {
        if (request != null) {
            audioManager.abandonAudioFocusRequest(request)
        }
    }
}
