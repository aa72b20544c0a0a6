/*
 * Switches launcher features on or off behind permission checks and stores each choice as a
 * boolean preference. The class is a three-argument suspend block that only supports kind 2 and
 * runs as a small state machine. invoke copies the switch state into a fresh instance and starts
 * invokeSuspend. That call either clears the usage breaker preference or suspends on a usage
 * access request and resumes at label 1 with the result. The other suspend functions request any
 * missing access before writing preferences, and loadScaledIcon builds an icon with an optional
 * theme tint.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class NotificationSetupCoroutine(
    private val controller: UsageBreakerController?,
    completion: Continuation<*>?,
    private val kind: Int,
) : SuspendLambda(3, completion), SuspendFunction3 {
    /**
     * Gives a null controller and kind 0, so invokeSuspend's kind check rejects this instance and
     * any instance invoke spawns from it.
     */
    constructor() : this(null, null, 0)

    // Kind 2: the usage breaker sheet's enable/disable buttons (the switch's new state comes second).
    private var enable = false
    /**
     * Resume point: 0 before the first run, 1 while waiting on usage access; any other value makes
     * invokeSuspend throw.
     */
    private var label = 0

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // A new instance per call keeps this one's label and enable untouched; p3 is the
        // continuation to resume if the work suspends, and p1 is ignored.
        val task = NotificationSetupCoroutine(controller, p3 as Continuation<*>?, kind)
        task.enable = p2 as Boolean
        return task.invokeSuspend(Unit)
    }

    /** Turns the usage breaker off, or on once usage access is granted (refreshBreaker follows the setting). */
    override fun invokeSuspend(result: Any?): Any? {
        check(kind == 2) { "NotificationSetupCoroutine: kind $kind is not a block" }
        val controller = requireNotNull(controller)
        when (label) {
            0 -> {
                throwOnFailure(result)
                if (!enable) {
                    controller.prefs.edit().putBoolean("dralalio.launcher.key.ENABLE_USAGE_BREAKER", false).apply()
                    return Unit
                }
                // Set before the request starts, so a later resume with the grant result goes to
                // branch 1 and not back to branch 0.
                label = 1
                val granted = suspend { controller.requestUsageStatsAccess() }
                    .startCoroutineUninterceptedOrReturn(this)
                // When suspended, the marker goes back to the caller, and the Boolean grant
                // arrives later through invokeSuspend(result).
                if (granted === COROUTINE_SUSPENDED) {
                    return granted
                }
                return enableBreaker(controller, granted as Boolean)
            }
            1 -> {
                throwOnFailure(result)
                return enableBreaker(controller, result as Boolean)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Writes true only when access was granted; a false grant leaves the stored preference as it
     * was.
     */
    private fun enableBreaker(controller: UsageBreakerController, granted: Boolean): Any {
        if (granted) {
            controller.prefs.edit().putBoolean("dralalio.launcher.key.ENABLE_USAGE_BREAKER", true).apply()
        }
        return Unit
    }

    suspend fun setupNotificationDots(dialog: NotificationDotsDialog, enable: Boolean) {
        if (!enable) {
            dialog.dismiss()
            return
        }

        // Notification access is requested only when missing; the preference write, refresh and
        // event log follow in every enabling case.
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
        // The icon is wrapped with a fixed scale factor, whether or not it was tinted.
        return ScaledDrawable(tintedIcon, 0.6666667f)
    }

    suspend fun enableUsageBreaker(settings: UsageBreakerSettings, enable: Boolean) {
        if (!enable) {
            // No need to request permissions when disabling.
            setBooleanPref(settings.prefs, "dralalio.launcher.key.ENABLE_USAGE_BREAKER", false)
            return
        }

        // On versions that need this permission, a refusal returns before usage access is asked
        // for, leaving the preference unchanged.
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
            // The usage access request runs on the main dispatcher, and its Boolean result decides
            // whether enabling goes on.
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
        // Tracking starts only after the preference is stored, with a session built from the first
        // and second values of usageConfig.
        settings.tracker.start(UsageTrackingSession(usageConfig.first, usageConfig.second))
    }
}
