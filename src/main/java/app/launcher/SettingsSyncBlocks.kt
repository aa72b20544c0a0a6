package app.launcher

import android.Manifest
import android.os.Build
import androidx.core.content.edit
import dralalio.launcher.notification.NotificationListener
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The calendar events switch (SettingsSyncJob kind 1): turning it on asks for the calendar permission first. */
class CalendarPermissionCoroutine(
    private val events: CalendarEvents,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") host: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var granted = false
        // Granted: stored on, the calendar tip (onboarding flag 1) is done and the events reload.
        if (enabled) events.CalendarPermissionCoroutine(false) { granted = true; events.refresh() }
        if (!granted) {
            events.preferences.edit { putBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", false) }
            events.refresh()
        }
    }
}

/**
 * Notification batching turned on (SettingsSyncJob kind 4): the batched notifications are posted as one of the
 * launcher's own, which needs the notification permission from Android 13 on; then the listener batches (one not
 * connected yet reads the setting when it connects).
 */
class SilentNotificationSetup(
    private val listener: NotificationListener?,
    private val owner: ToggleState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (Build.VERSION.SDK_INT >= 33) {
            owner.permissionChecker.checkPermission(Manifest.permission.POST_NOTIFICATIONS)
        }
        listener?.updateSummaryBatching(false)
    }
}

/** The contact search switch turned on (SettingsSyncJob kind 3): on once the contacts permission is granted. */
class ContactSearchEnabler(
    private val settings: ModuleU,
    @Suppress("UNUSED_PARAMETER") host: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (settings.permissionManager.checkPermission(Manifest.permission.READ_CONTACTS)) {
            settings.preferences.edit { putBoolean("dralalio.launcher.key.ENABLE_CONTACT_SEARCH", true) }
        }
    }
}
