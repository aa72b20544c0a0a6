/*
 * Completes a pin-shortcut request by suspending until a ShortcutResultListener resumes the
 * coroutine. The listener is registered on the host's shortcut channel before the channel fires
 * and before the pin request is accepted.
 */
package app.launcher

import android.content.pm.LauncherApps
import android.content.pm.ShortcutInfo
import dralalio.launcher.shortcut.UserCanceledShortcutCreationException
import kotlinx.coroutines.suspendCancellableCoroutine

class PinShortcutCreator(private val launcherHost: ShortcutCreator, private val pinRequest: LauncherApps.PinItemRequest, private val shortcutInfo: ShortcutInfo, private val callback: IconKey) {
    suspend operator fun invoke() = suspendCancellableCoroutine { continuation ->
        val listener = ShortcutResultListener(launcherHost, continuation, shortcutInfo, callback)
        continuation.invokeOnCancellation { IndexedCallback(launcherHost, 13, listener).invoke(it) }
        (launcherHost.channel as ShortcutChannel).listeners.registerListener(listener)
        (launcherHost.channel as ShortcutChannel).fire()
        // The continuation is resumed by the listener once the pinned shortcut has been handled
        if (!pinRequest.accept()) {
            throw UserCanceledShortcutCreationException(0)
        }
    }
}
