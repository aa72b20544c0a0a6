/*
 * Builds the items of the yearly usage screen. onEnter loads a usage summary from usageProvider,
 * and buildItems later reads it. buildItems adds a header with the year's estimate, one entry for
 * each result of a load run on the IO dispatcher, a notice and a closing entry.
 */
package app.launcher

import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Section showing the user's phone usage over the current year.
 */
class PhoneUsageSection(
    context: Payload,
    private val usageProvider: Rate,
    private val estimateSource: IoDispatcher2
) : AppDrawerBase(context, Screen.YEARLY_USAGE_STATS) {

    /**
     * Set only in onEnter, so calling buildItems before onEnter throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var usageStats: PhoneUsageSummary

    override fun onEnter() {
        super.onEnter()
        usageStats = usageProvider.getUsageSummary()
    }

    override fun isEmpty(): Boolean = false

    override suspend fun buildItems(): BuildResult {
        val sectionItems = mutableListOf<Any>()
        val currentYear = YearRanges.getAcademicYear()
        // The estimate, the load and the notice all use this one range, so they cover the same
        // span.
        val yearRange = YearRanges.getYearRange(currentYear)
        val estimates = estimateSource.computeDuration(yearRange)

        // The header's cast needs layoutManager to be a HomeLayoutManager; any other type throws
        // ClassCastException.
        sectionItems.add(
            UsageItem(
                (layoutManager as HomeLayoutManager).topPadding,
                estimates.eventProjection,
                context.getString(R.string.your_phone_use_in_year_x, currentYear.toString())
            )
        )

        // NotificationTimelineLoader serves as the withContext block, so it runs on
        // Dispatchers.IO, and buildItems resumes only after it returns.
        val topAppsList = withContext(
            Dispatchers.IO,
            NotificationTimelineLoader(
                usageStats,
                yearRange.start,
                yearRange.end,
                5,
                false,
                null
            )
        )

        // Entries keep the order of the returned list, and an empty list adds none.
        topAppsList.forEach { usageStat ->
            sectionItems.add(UsageEntryItem(usageStat))
        }

        val noticeText = context.getString(R.string.estimates_notice, usageStats.getSummary(yearRange))
        sectionItems.add(ListEntry(TextPayload(noticeText, 9)))

        sectionItems.add(ListEntry(BufferSize(11)))

        return BuildResult(sectionItems, EmptyShortcutList.EVENT_PROJECTION)
    }
}
