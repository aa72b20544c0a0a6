package app.launcher

import androidx.core.content.edit
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

class WellbeingOptInTask(
    private val target: WellbeingMigrationTipHelper
) : suspend (Any?, Any?) -> Unit {

    /** The wellbeing page's "count me in" button (OnboardingPageBuilder): run with the sheet and the clicked view. */
    constructor(target: WellbeingMigrationTipHelper, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(target)

    override suspend fun invoke(sheet: Any?, view: Any?) = invoke()

    suspend fun invoke() {
        val helper = target
        val onboardingManager = KoinJavaComponent.get<OnboardingManager>(OnboardingManager::class.java)

        // Record the opt-in version
        helper.preferences.edit {
            putInt("dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION", 2)
        }

        if ((helper.appUsageSettings as PermissionManager).hasUsageStatsAccess()) {
            onboardingManager.setFlag(true, 2048L)
            return
        }

        // Request usage access unless it is already granted
        val policy = helper.wellbeingSettings as MigrationPolicy
        val onResult = BufferSize(7)
        val permissionManager = policy.permissionManager
        if (!permissionManager.hasUsageStatsAccess) {
            withContext(IoDispatcher.dispatcher) {
                UsageAccessRequestLambda(permissionManager, onResult, null).invoke()
            }
        }
        helper.scheduleMigrationTip()
        onboardingManager.setFlag(true, 2048L)
    }
}

// Emits a state update when the upstream flow fails
class EmitOnErrorTask : suspend (FlowCollector<Preferences>, Throwable) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Preferences>, error: Throwable) {
        collector.emit(emptyPreferences())
    }
}
