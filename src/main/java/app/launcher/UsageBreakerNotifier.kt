/*
 * Posts the usage-breaker notification and then marks the usage-breaker notification state as
 * active. When the feature flag is on, a silent channel is registered first. The notification's
 * small icon is the elapsed minutes drawn as text, and its large icon is the icon of the first
 * triggering app. App lookup and bitmap work run on the IO dispatcher. buildNotification casts
 * scope, settings and appIconLoader to TimeFormatter, AppearanceSettings and AppIconCache, so
 * those arguments must be instances of those types.
 */
package app.launcher

import android.app.Notification
import android.app.NotificationChannel
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable

import androidx.core.graphics.drawable.IconCompat
import androidx.core.graphics.drawable.toBitmap

import dralalio.launcher.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UsageBreakerNotifier(val context: Context,
    val notificationManager: NotificationSender,
    val settings: AlertTimeSource,
    val scope: CoroutineDispatchers,
    val breakerState: NotificationSettings,
    val launcherModel: ManagedProfileController,
    val repository: UserProfileManager,
    val iconSource: IconSource,
    val appIconLoader: IconCache) {

    companion object

    /** The sender and the modes' notification states, under the names the usage breaker reads them by. */
    val notifications: NotificationSender get() = notificationManager
    val channels: NotificationSettings get() = breakerState

    suspend fun postNotification(trigger: UsageTimestamp, quiet: Boolean) {
        if (FeatureFlags.notificationChannels) {
            val name = context.getString(R.string.usage_breaker)
            Metrics.start()
            val channel: NotificationChannel = PlatformApi.createUsageBreakerChannel(name)
            Metrics.record(channel)
            channel.description = context.getString(R.string.usage_breaker_description)
            Metrics.commit(channel)
            // Vibration, lights and sound are switched off before the channel is handed to
            // createChannel, so the channel is registered silent.
            PlatformApi.disableVibration(channel)
            PlatformApi.disableLights(channel)
            PlatformApi.disableSound(channel)
            notificationManager.createChannel(channel)
        }
        val notification = buildNotification(trigger, quiet)
        notificationManager.notify(
            Events.USAGE_BREAKER,
            notification
        )
        // The state is marked active only after notify returns, so if building or posting throws,
        // the state is left unchanged.
        breakerState.setActive(ContextHolder2.USAGE_BREAKER, true)
    }

    suspend fun buildNotification(trigger: UsageTimestamp, quiet: Boolean): Notification {
        val usageTime = trigger.usageTime
        // The quantity selects the plural form of the title, and the text is inserted into it.
        val duration = DurationFormatter(7).format(usageTime)
        // This minute count is the text drawn into the small icon, so a usage time that converts
        // to 45 minutes shows "45".
        val minutesText = Durations.convert(usageTime, TimeUnit2.MINUTES).toString()
        val builder = NotificationBuilder(context, "usage-breaker")
        builder.setContentTitle(context.resources.getQuantityString(
            R.plurals.usage_breaker_notification_title,
            duration.quantity.toInt(),
            duration.text
        ))
        // Only the first package is used. An empty list gives no app, which leads to the fallback
        // text and no large icon.
        val packageName = ListUtils.firstOrNull(trigger.packageNames) as String?
        val app: AppInfo? = if (packageName == null) {
            null
        } else {
            val user = repository.myUserHandle
            withContext(Dispatchers.IO) { iconSource.findApp(packageName, user) }
        }
        // The fallback text is also used when the app is found but has no label.
        val text = if (app == null || app.label == null) {
            context.getString(R.string.usage_breaker_notification_text_fallback)
        } else {
            context.getString(R.string.usage_breaker_notification_text_specific_app, app.label)
        }
        builder.setContentText(text)
        // A quiet trigger posts without alerting but with the same content.
        builder.alerting = !quiet
        builder.priority = 1
        val currentTimeMillis = System.currentTimeMillis()
        // The subtext is the current wall-clock time, formatted and then passed through limitText.
        builder.subText = NotificationBuilder.limitText((scope as TimeFormatter).formatTime(currentTimeMillis))
        builder.category = "alarm"
        builder.highlighted = true
        // The !! throws if no font is configured, so a font must be set before a notification is
        // built.
        val font: Typeface? = (settings as AppearanceSettings).font!!.resolve(true, true).typeface
        val dimensionPixelSize = context.resources.getDimensionPixelSize(R.dimen.small_icon_size)
        val smallIconBitmap = withContext(Dispatchers.IO) {
            // Draws the minute count centered into a square bitmap for the small icon
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.typeface = font
            paint.color = Color.WHITE
            paint.textAlign = Paint.Align.CENTER
            paint.textSize = dimensionPixelSize.toFloat()
            val bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888)
            // ascent is negative and descent is positive, so this centers the glyph box
            // vertically. For example, with size 48, ascent -44 and descent 12, the baseline is
            // (48 + 44 - 12) / 2 = 40.
            val baseline = (dimensionPixelSize - paint.ascent() - paint.descent()) / 2f
            Canvas(bitmap).drawText(minutesText, dimensionPixelSize / 2f, baseline, paint)
            bitmap
        }
        builder.smallIcon = IconCompat.createWithBitmap(smallIconBitmap)
            .toIcon(builder.context)
        // A large icon is set only when the app was found and its drawable loaded. It is scaled to
        // a square of the system large-icon width.
        val icon: Bitmap? = if (app == null) {
            null
        } else {
            val drawable: Drawable? = (appIconLoader as AppIconCache).loadDrawable(app, true)
            if (drawable == null) {
                null
            } else {
                withContext(Dispatchers.IO) {
                    val size = context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width)
                    drawable.toBitmap(size, size)
                }
            }
        }
        if (icon != null) {
            builder.setLargeIcon(icon)
        }
        builder.setFlag(2, true)
        builder.visibility = 1
        builder.showBadge = false
        builder.allowSystemActions = false
        builder.groupKey = "usage-breaker"
        return builder.build()
    }

}
