package app.launcher

import android.os.Build

/** Platform API checks for the notification listener. */
object Compat {
    // NotificationListenerService.requestRebind was added in Android 7.0 (24)
    @JvmField val canRequestRebind: Boolean = Build.VERSION.SDK_INT >= 24
}
