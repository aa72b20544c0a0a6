package app.launcher

import android.os.UserHandle
import dralalio.launcher.usage.stats.UnknownAppUseException

class UsageStatsLoader(
    private val repository: UsageStatsRepository2,
    private val range: TimeRangeImpl,
    private val user: UserHandle
) : SuspendInvoker<WorkScope> {
    override suspend fun invoke(scope: WorkScope): List<DateRangePair>? {
        return repository.queryUsageStats(range, DefaultUsageFilter).fold(
            onSuccess = { records ->
                records?.groupBy { it.packageName }
                    ?.mapValues { entry -> entry.value.fold(DateConverter(0L)) { total, record -> total + record.duration } }
                    ?.mapNotNull { (packageName, duration) ->
                        repository.dataSource.get(IconKey(packageName, user))
                            ?.let { source -> DateRangePair(source, duration) }
                    }
                    ?.let { CollectionUtils2.sort(it, SortComparator(3)) }
            },
            onFailure = { error ->
                (error as UnknownAppUseException).let { useException ->
                    (repository.errorHandler as ErrorReporter).handle(useException, null)
                    null
                }
            }
        )
    }
}
