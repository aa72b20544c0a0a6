/*
 * Loads and queries usage statistics, turning failures into reported errors or Result values
 * instead of thrown exceptions. A failed query without usage-stats access triggers one access
 * request and at most one retry.
 */
package app.launcher

import android.database.SQLException
import dralalio.launcher.usage.stats.UnknownAppUseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** [UsageStatsRepository] usage stats fetching. */
class UsageStatsRepository2(
    private val scope: PermissionChecker,
    private val output: AppScope,
    private val prefs: UserProfileManager,
    val dataSource: ManagedProfileController,
    private val usageSource: HapticFeedback,
    val errorHandler: ActionErrorSink,
    private val settings: ModuleAp
) : Marker16 {

    suspend fun fetchUsageStats() {
        try {
            usageSource.load()
        } catch (e: UnknownAppUseException) {
            // Both caught types are reported with a null second argument and swallowed, so the
            // call returns normally.
            errorHandler.handle(e, null)
        } catch (e: SQLException) {
            errorHandler.handle(e, null)
        }
    }

    suspend fun emitUsageStats(range: TimeRangeImpl) {
        // Runs the loader on the IO dispatcher, and a null result skips emission.
        val stats = withContext(Dispatchers.IO, UsageStatsLoader(this, range, prefs.profile, null)) ?: return
        output.startUsageFlow(DialogActionFunction(2, stats))
    }

    suspend fun queryUsageStats(
        range: TimeRangeImpl,
        componentNames: Set<String>
    ): Result<List<UsageInfo>?> {
        // First attempt
        val result = usageSource.query(range, componentNames)
        return when (val value = result.exceptionOrNull()) {
            null -> Result.success(result.getOrThrow())
            else -> {
                // Every failure is cast to UnknownAppUseException, so any other exception type
                // throws ClassCastException here.
                val error = value as UnknownAppUseException
                // With access already granted the failure is final
                if (scope.hasUsageStatsAccess) {
                    Result.failure(error)
                } else {
                    val granted = settings.requestUsageStatsAccess()
                    // Denied access returns success with null, which callers must tell apart from
                    // an empty list.
                    if (!granted) return Result.success(null)

                    val retry = usageSource.query(range, componentNames)
                    // The retry's failure is returned directly, with no second access request.
                    when (val retryError = retry.exceptionOrNull()) {
                        null -> Result.success(retry.getOrThrow())
                        else -> Result.failure(retryError as UnknownAppUseException)
                    }
                }
            }
        }
    }

}
