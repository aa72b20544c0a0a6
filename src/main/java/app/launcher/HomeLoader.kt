/*
 * Works out the academic year's phone-use total and posts it through the updater, then opens the
 * phone usage section. It also turns a session time range into a display label. refreshUsage waits
 * for buildYearSummary to finish before it switches screens, so the summary is posted first.
 * formatUsageRange reads the session DAO on the IO dispatcher; the rest of its work runs on the
 * caller's context.
 */
package app.launcher

import android.content.Context
import android.text.format.DateFormat
import dralalio.launcher.R
import dralalio.launcher.savesystem.Database
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class HomeLoader(
    private val scope: CoroutineScope,
    private val database: Database,
    private val ioDispatcher: CoroutineDispatcher,
    private val context: Context,
    private val updater: LiveDataUpdater,
    private val store: StoredAuthState,
    private val clock: Clock,
    private val profileController: ProfileController,
    private val repository: UsageEventRepository,
) {
    private val usageState = database.getOcDao()
    private val settings = database.getAppUseSessionDao()

    suspend fun refreshUsage(screen: HomeScreenHost, host: HomeContext) {
        buildYearSummary()
        screen.switchScreen(
            PhoneUsageSection(
                host.entry,
                host.components,
                host.repository
            )
        )
    }
    suspend fun buildYearSummary() {
        val year = YearRanges.getAcademicYear()
        val bounds = YearRanges.getYearRange(year)
        val duration = repository.computeDuration(bounds)
        val title = context.getString(R.string.your_phone_use_in_year_x, year.toString())
        val durationMillis = DurationFormatter.convert(duration)
        // Posting runs on ioDispatcher and is interrupted if the calling coroutine is cancelled.
        runInterruptible(ioDispatcher) {
            updater.post(YearSummary(title = title, durationMillis = durationMillis))
        }
    }

    companion object

    suspend fun formatUsageRange(range: TimeRangeImpl): String {
        // Both DAO lookups run on the IO dispatcher and come back as a pair: the first and the
        // last session in the range.
        val dates = withContext(Dispatchers.IO) {
            settings.getFirstSessionIn(range.startTimestamp, range.endTimestamp) to
                settings.getLastSessionIn(range.startTimestamp, range.endTimestamp)
        }
        val pattern = "Md"
        val locale = Locale.getDefault()
        val bestPattern = DateFormat.getBestDateTimePattern(locale, pattern)
        
        // When a lookup returns null, for example because the range holds no session, the range's
        // own start or end is used instead.
        val startTime = dates.first?.time ?: range.startTimestamp
        val endTime = dates.second?.time ?: range.endTimestamp
        val duration = endTime - startTime
        // For example, a span that is 0.95 of this converted year value is labelled with the year
        // alone, while 0.5 gets the year plus a start–end date pair.
        val year = DurationFormatter.convert(CacheFactory.durationOf(365, TimeUnit.DAYS))
        
        // Data covering most of a year is labelled with the year alone
        return if (duration / year.toFloat() >= 0.9f) {
            YearRanges.getAcademicYear().toString()
        } else {
            // Both ends use the locale's best month-day pattern for the Md skeleton, so field
            // order and separators follow the device locale.
            val start = DateFormat.format(bestPattern, startTime)
            val end = DateFormat.format(bestPattern, endTime)
            "${YearRanges.getAcademicYear()} ($start–$end)"
        }
    }
}
