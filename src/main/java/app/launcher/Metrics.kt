package app.launcher

import android.app.NotificationChannel

/**
 * The steps around setting up a notification channel, as the usage breaker's notifier calls them: [start]
 * before the channel is made, [record] once it exists, [commit] when its texts are set. The channel keeps
 * what the caller set on it; these steps hand nothing on.
 */
object Metrics {
    @JvmStatic
    fun start() {
    }

    @JvmStatic
    fun record(channel: NotificationChannel) {
    }

    @JvmStatic
    fun commit(channel: NotificationChannel) {
    }
}
