/*
 * Keeps a morning-mode notification updated once per minute of phone use, in a loop that never
 * returns. It reads earlier use for the day from the DAO once and adds the running session. Each
 * pass then rebuilds the notification: a countdown against a ten-minute limit while time remains,
 * and an over-limit message afterward. Every notification carries an action that broadcasts a
 * deactivate request, and the mode is marked active after each post.
 */
package app.launcher

import android.app.PendingIntent
import android.content.Intent
import dralalio.launcher.R
import dralalio.launcher.notification.OwnNotificationDismissedReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

class MorningModeNotifier(val manager: MorningModeSession) : suspend (CoroutineScope) -> Nothing {

    override suspend fun invoke(scope: CoroutineScope): Nothing {
        val appDao = manager.dao
        val startedAt = System.currentTimeMillis()
        // Earlier use from the session's day start until now is read once; later passes add only
        // the waited time.
        val previousUse = appDao.sumDuration(manager.dayStart, startedAt)
        // Time used so far: the running session plus the earlier use
        var spent = System.currentTimeMillis() - (manager.scheduler as SessionTracker).lastWallTime + previousUse

        while (true) {
            val provider = manager.services
            val context = provider.context
            val settings = provider.settings
            // When supported, the channel is created again on each pass, before the notification
            // is posted.
            if (AudioFlags.supportsChannels) {
                val name = context.getString(R.string.morning_mode)
                Metrics.start()
                val channel = PlatformApi.createMorningModeChannel(name)
                Metrics.record(channel)
                Metrics.commit(channel)
                settings.createChannel(channel)
            }
            val remaining = 600_000L - spent
            // Example: 150,000 ms left is 2.5 minutes, which rounds to 3; negative values are
            // clamped to 0 below.
            val roundedMinutes = (remaining / 60_000.0).roundToInt()
            val minutesLeft = if (roundedMinutes < 0) 0 else roundedMinutes
            val totalMinutes = (600_000L / 60_000.0).roundToInt()
            val builder = NotificationBuilder(context, "morning-mode")
            if (remaining > 0L) {
                builder.setContentTitle(
                    context.resources.getQuantityString(R.plurals.x_minutes_left, minutesLeft, minutesLeft)
                )
                builder.setContentText(context.getText(R.string.morning_mode_timer_text))
                // The bar stays indeterminate while more than one minute remains, so real progress
                // shows only in the last minute.
                builder.progressIndeterminate = remaining > 60_000L
                builder.progressMax = totalMinutes
                builder.progress = minutesLeft
            } else {
                // Total whole minutes used, truncated; for example, 754,000 ms gives 12.
                val overMinutes = (spent / 60_000.0).toInt()
                val duration = context.resources
                    .getQuantityString(R.plurals.duration_minutes_shortest, overMinutes, overMinutes)
                // Alert again only on every fifth minute
                builder.setFlag(8, roundedMinutes % 5 != 0)
                builder.setContentTitle(context.getText(R.string.time_to_get_up))
                builder.setContentText(context.getString(R.string.morning_mode_phone_use, duration))
                builder.priority = 1
                builder.progressMax = 0
                builder.progress = 0
            }
            builder.notification.icon = R.drawable.ic_unthemed_sun_horizon
            val endText = context.getText(R.string.end_morning_mode)
            val intent = Intent(context, OwnNotificationDismissedReceiver::class.java)
            intent.action = "deactivate_morning_mode"
            // Request code 0 with FLAG_CANCEL_CURRENT replaces the earlier pending intent for this
            // action on every pass.
            val broadcast = PendingIntent.getBroadcast(
                context, 0, intent,
                (if (AudioFlags.useImmutableFlag) PendingIntent.FLAG_IMMUTABLE else 0) or PendingIntent.FLAG_CANCEL_CURRENT
            )
            builder.actions.add(NotificationAction(0, endText, broadcast))
            builder.subText = NotificationBuilder.limitCharSequenceLength(context.getText(R.string.morning_mode))
            builder.category = "alarm"
            builder.localOnly = true
            builder.setFlag(2, true)
            builder.visibility = 1
            builder.showWhen = false
            builder.allowGeneratedActions = false
            builder.groupKey = "morning-mode"
            settings.notify(Events.MORNING_MODE, builder.build())
            provider.modeStates.setActive(ContextHolder2.MORNING_MODE, true)
            // Wake up again at the next full minute of use
            val wait = 60_000L - spent % 60_000L
            // Example: with spent at 754,000 ms the wait is 26,000 ms, which brings spent to
            // 780,000.
            delay(wait)
            // spent grows by the planned wait, not by measured time, so it keeps counting from the
            // starting estimate.
            spent += wait
        }
    }
}
