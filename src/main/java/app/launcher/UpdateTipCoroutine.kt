package app.launcher

import androidx.core.content.edit

suspend fun UpdateTipManager.handleUpdateTip(updateChecker: UpdateSource, updateInfo: UpdateInfo) {
    when (awaitForUpdateResult(updateChecker)) {
        UpdateResult.ACCEPT_UPDATE -> {
            preferences.edit {
                putInt("dralalio.launcher.key.UPDATE_TIP_DISMISSED", 1303)
            }
            eventLogger.log(EventLogger.ChangeType.NEW_UPDATE_AVAILABLE, updateInfo.availableVersion)
            AnalyticsTracker.trackEvent(analyticsClient, "clicked_optional_update_tip_accepted")
        }

        UpdateResult.DISMISS_UPDATE -> {
            preferences.edit {
                putInt("dralalio.launcher.key.UPDATE_TIP_DISMISSED", 1303)
            }
            eventLogger.log(EventLogger.ChangeType.NEW_UPDATE_AVAILABLE, updateInfo.availableVersion)
            AnalyticsTracker.trackEvent(analyticsClient, "clicked_optional_update_tip_dismissed")
        }

        UpdateResult.FAILED_UPDATE -> {
            ErrorLogger.report(RuntimeException("Updating launcher through Play Store API failed"))
        }
    }
}
