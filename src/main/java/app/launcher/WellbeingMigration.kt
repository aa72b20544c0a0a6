/*
 * Records the user's wellbeing-migration choice in SharedPreferences as integer versions.
 * runMigrationSteps reads a decision that a usage-list collector stores in a shared ref. A TRUE
 * result hands off to applyMigration, which awaits a further decision and either stores opt-out
 * values or calls runMigrationSteps again. A FALSE result may request usage-stats access on the IO
 * dispatcher, then writes opt-in version 2 and, through acknowledgeMigrationTip, tip-acknowledged
 * version 2.
 */
package app.launcher

import kotlin.jvm.internal.Ref
import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

class WellbeingMigration(
    val context: ActionJobQueue,
    val preferences: SharedPreferences,
    val migrator: MigrationMigrator
) : LauncherScope {
    override val coroutineContext = SupervisorJob() + Dispatchers.Main

    suspend fun applyMigration() {
        // Only FALSE writes opt-in 0 and tip-acknowledged 2; any other result re-enters
        // runMigrationSteps, so these two methods can call each other more than once.
        when (Objects2.awaitDecision(context, BufferSize(9))) {
            DefaultResult.FALSE -> {
                preferences.edit {
                    putInt("dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION", 0)
                    putInt(
                        "dralalio.launcher.key.WELLBEING_MIGRATION_TIP_ACKNOWLEDGED_VERSION",
                        2
                    )
                }
            }
            else -> runMigrationSteps()
        }
    }

    suspend fun acknowledgeMigrationTip() {
        // The decision is awaited but its result is not used: the acknowledged version is written
        // whatever it was.
        Objects2.awaitDecision(
            context = context,
            bufferSize = BufferSize(8)
        )
        preferences.edit {
            putInt(
                "dralalio.launcher.key.WELLBEING_MIGRATION_TIP_ACKNOWLEDGED_VERSION",
                2
            )
        }
    }

    suspend fun runMigrationSteps() {
        // The collector stores the user's decision here; it stays NEUTRAL if none was made.
        val state = Ref.ObjectRef<Any?>().apply { element = DefaultResult.NEUTRAL }
        (context as UsageRepository).fetchUsageList(MigrationStateFlowCollector(state, 5))
        // The collector must leave a DefaultResult in the ref, because any other value makes this
        // cast throw ClassCastException.
        when (state.element as DefaultResult) {
            // Access is requested only when hasUsageStatsAccess is false; either way control falls
            // through to the opt-in write below.
            DefaultResult.FALSE -> {
                ((migrator as MigrationMigratorImpl).context as PermissionChecker)
                    .takeIf { !it.hasUsageStatsAccess }?.let { permissionManager ->
                        withContext(
                            Dispatchers.IO,
                            UsageAccessRequestLambda(permissionManager, BufferSize(7), null, null)
                        )
                    }
            }
            // With no decision, both preference keys stay unchanged.
            DefaultResult.NEUTRAL -> return@runMigrationSteps
            DefaultResult.TRUE -> {
                applyMigration()
                return@runMigrationSteps
            }
        }
        // Reached only on FALSE, after any access request started above has finished.
        preferences.edit {
            putInt(
                "dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION",
                2
            )
        }
        acknowledgeMigrationTip()
    }
}
