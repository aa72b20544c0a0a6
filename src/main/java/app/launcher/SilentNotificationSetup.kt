package app.launcher

import android.Manifest
import dralalio.launcher.notification.NotificationListener

internal suspend fun silentNotificationSetup(listener: NotificationListener, owner: ActionOwner) {
    if (listener.summaryNotifier() != null) {
        owner.repository().startUsageFlow(SilentBatchAction(owner, 3))
        return
    }
    if (FeatureFlags.SILENT_NOTIFICATIONS && !owner.dispatcher().checkPermission(Manifest.permission.POST_NOTIFICATIONS)) return
    owner.repository().startUsageFlow(SilentBatchAction(owner, 3))
    owner.preferences().putBooleanPref("dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", true)
    owner.repository().startUsageFlow(SilentBatchAction(owner, 3))
}
