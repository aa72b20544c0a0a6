package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationSetupCoroutine {
    suspend fun setupNotificationDots(dialog: NotificationDotsDialog, enable: Boolean) {
        if (!enable) {
            dialog.dismiss()
            return
        }

        if (!dialog.settings.isNotificationAccessGranted()) {
            dialog.requestNotificationAccess()
        }

        setBooleanPref(dialog.settings.prefs, "dralalio.launcher.key.NOTIFICATION_DOTS", true)
        dialog.homescreen.refresh(true, 16L)
        logEvent(dialog.analytics, "notif_dialog_positive")
    }

    suspend fun loadScaledIcon(context: Context, resId: Int, useThemeColors: Boolean): ScaledDrawable {
        val baseIcon: Drawable = context.getResDrawable(resId)
        val tintedIcon = if (useThemeColors) {
            val colorOnBg = context.getThemeColor(R.attr.onBackgroundColor)
            val wrappedBg = toDrawable(baseIcon)
            wrappedBg.setBackgroundTint(colorOnBg)
            wrappedBg
        } else {
            baseIcon
        }
        return ScaledDrawable(tintedIcon, 0.6666667f)
    }

    suspend fun enableUsageBreaker(settings: UsageBreakerSettings, enable: Boolean) {
        if (!enable) {
            // No need to request permissions when disabling.
            setBooleanPref(settings.prefs, "dralalio.launcher.key.ENABLE_USAGE_BREAKER", false)
            return
        }

        if (SdkVersion.requiresNotificationPermission) {
            val hasNotifPermission = settings.permissions.ensureForAndroid15Plus("android.permission.POST_NOTIFICATIONS")
            if (!hasNotifPermission) {
                return
            }
        }

        val usageAccessPrompt = UsageAccessPrompt(29)
        val permissions = settings.permissions
        val hasUsagePermission = if (permissions.hasUsageStatsPermission()) {
            true
        } else {
            withContext(Dispatchers.Main) {
                permissions.requestUsageStatsPermission(usageAccessPrompt, null)
            }
        }
        if (!hasUsagePermission) {
            // User decided not to grant usage permission - don't enable.
            return
        }

        setBooleanPref(settings.prefs, "dralalio.launcher.key.ENABLE_USAGE_BREAKER", true)

        val usageConfig = settings.usageConfig
        settings.tracker.start(UsageTrackingSession(usageConfig.first, usageConfig.second))
    }
}
