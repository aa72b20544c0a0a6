package app.launcher

import android.content.SharedPreferences

/** The preferences that the notification listener's registration state is kept in. */
class UpdatePreferences(@JvmField val preferences: SharedPreferences)

/**
 * Posts the broken-listener tip when the notification listener has access but is not connected;
 * returns whether it was posted.
 */
fun ListenerHolder.shouldTryListenerFromAnswer(preferences: UpdatePreferences): Boolean {
    val dots = preferences.preferences.getBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", true)
    if (!dots || !matches(ChangeType.NOTIFICATION_LISTENER_BROKEN)) {
        return false
    }
    bus.post(ChangeType.NOTIFICATION_LISTENER_BROKEN, this)
    return true
}

/** Asks the user to register the notification listener again (its repair action: the notification settings). */
fun ListenerHolder.resetRegistration() {
    CoroutineLauncher.launch(scope, null, 0, AwaitSuspend(this), 3)
}
