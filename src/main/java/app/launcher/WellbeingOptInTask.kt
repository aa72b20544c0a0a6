package app.launcher

import androidx.core.content.edit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class WellbeingOptInTask(
    private val target: WellbeingMigrationTipHelper
) {

    suspend fun invoke() {
        val helper = target

        // Record the opt-in version
        helper.usageReportManager.preferences.edit {
            putInt("dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION", 2)
        }

        if (helper.permissionManager.hasUsageStatsAccess()) {
            helper.onboardingManager.setFlag(true, 2048L)
            return
        }

        // Request usage access unless it is already granted
        val policy = helper.migrationMigrator as MigrationPolicy
        val onResult = UsageAccessAction(7)
        val permissionManager = policy.permissionManager
        if (!permissionManager.hasUsageStatsAccess()) {
            withContext(IoDispatcher.dispatcher) {
                UsageAccessRequestLambda(permissionManager, onResult, null).invoke()
            }
        }
        helper.acknowledgeWellbeingMigrationTip()
        helper.onboardingManager.setFlag(true, 2048L)
    }
}

// Emits a state update when the upstream flow fails
class EmitOnErrorTask {

    suspend operator fun invoke(collector: FlowCollector<StateUpdate>, error: Throwable) {
        collector.emit(StateUpdate(true))
    }
}
