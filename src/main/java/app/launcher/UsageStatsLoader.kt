/*
 * Queries usage records for the range with no package filter and totals each package's durations,
 * starting from a zero DateConverter. It then resolves each package to an icon target for the user
 * and sorts the pairs with SortComparator(3). Packages with no target are dropped. A failed query
 * goes to the repository's error handler, and records that are null on success also give null.
 */
package app.launcher

import android.os.UserHandle
import dralalio.launcher.usage.stats.UnknownAppUseException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads each app's use in [range] for [user], most used first; null when the usage can't be read. */
class UsageStatsLoader(
    private val repository: UsageStatsRepository2,
    private val range: TimeRangeImpl,
    private val user: UserHandle,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> List<DateRangePair<IconTarget, DateConverter>>? {
    /**
     * For example, two records for one package with durations 2 and 3 fold to one pair holding 5,
     * and a package that resolves to no target is left out.
     */
    override suspend fun invoke(scope: CoroutineScope): List<DateRangePair<IconTarget, DateConverter>>? {
        // No package filter: every app's use
        return repository.queryUsageStats(range, emptySet()).fold(
            onSuccess = { records ->
                records?.groupBy { it.packageName }
                    ?.mapValues { entry -> entry.value.fold(DateConverter(0L)) { total, record -> total + record.duration } }
                    ?.mapNotNull { (packageName, duration) ->
                        repository.dataSource.resolveTarget(IconKey(packageName, user))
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
