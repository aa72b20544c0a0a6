package app.launcher

import android.content.SharedPreferences

/** The dialog that offers notification dots: what enabling them needs. */
interface NotificationDotsDialog {
    val settings: Settings
    val homescreen: Home
    val analytics: EventTracker

    fun dismiss()

    /** Opens the notification access settings. */
    fun requestNotificationAccess()

    interface Settings {
        val prefs: SharedPreferences

        fun isNotificationAccessGranted(): Boolean
    }

    fun interface Home {
        /** Redraws the home screen, animated, after [delayMillis]. */
        fun refresh(animate: Boolean, delayMillis: Long)
    }
}
