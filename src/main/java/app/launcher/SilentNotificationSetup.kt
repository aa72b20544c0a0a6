/*
 * Starts the silent-batch usage flow. When no summary notifier exists, it also stores the
 * batch-silent preference and then starts the flow again.
 */
package app.launcher

import android.Manifest
import dralalio.launcher.notification.NotificationListener

internal suspend fun silentNotificationSetup(listener: NotificationListener, owner: ToggleState) {
    if (listener.summaryNotifier() != null) {
        (owner.repository as UsageRepository).startUsageFlow(SilentBatchAction(owner, 3))
        return
    }
    // With the flag on, a missing POST_NOTIFICATIONS grant ends here, so neither the flow nor the
    // preference runs.
    if (FeatureFlags.SILENT_NOTIFICATIONS && !owner.permissionChecker.checkPermission(Manifest.permission.POST_NOTIFICATIONS)) return
    (owner.repository as UsageRepository).startUsageFlow(SilentBatchAction(owner, 3))
    CommonHelpers.putBooleanPref(owner.preferences, "dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", true)
    (owner.repository as UsageRepository).startUsageFlow(SilentBatchAction(owner, 3))
}
