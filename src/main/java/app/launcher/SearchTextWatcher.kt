/*
 * Forwards preference and onboarding events to every listener in the search scope, and turns each
 * query edit into a combined results flow built on the IO dispatcher. applyTextChange stores the
 * previous and current text, then takes one of two paths. An empty trimmed query clears each
 * listener's pending flag and builds a five-source flow in mode 0. Any other query may first wait
 * 500 ms, switches the unit and website sources on or off, and builds a fourteen-source flow in
 * mode 1. The companion helpers move the first ShortcutAction3 from stage 1 to stage 2 and
 * normalize query text.
 */
package app.launcher

import android.content.SharedPreferences
import app.launcher.EmptyShortcutList.EVENT_PROJECTION
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class SearchTextWatcher(
    val appsCallbacks: SearchScope,
    val homeLayout: DimensionsManager,
    val shortcutsSettings: SettingsBase,
) : SharedPreferences.OnSharedPreferenceChangeListener,
    DrawerCallbacks {
    /** The home layout under the name the search screen reads it by (ScreenConfig). */
    @JvmField
    val dispatcher: DimensionsManager = homeLayout

    @JvmField
    var listeners = (homeLayout as HomeLayoutManager).let {
        // homeLayout must be a HomeLayoutManager, or this cast throws ClassCastException during
        // construction; the size is the resolved dimension plus the layout's rowCount.
        DividerRow(AttributeResolver.INSTANCE_PROJECTION(it.context, R.dimen.toolbar_padding_size) + it.rowCount)
    }

    /** Current and previous query text */
    var currentText: String = ""
    var previousText: String = ""
    /**
     * Longest trimmed length since the query was last emptied: it is raised only by edits that
     * lengthen the query, and reset to 0 on an empty query.
     */
    var lastLength: Int = 0

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        for (listener in appsCallbacks.listeners)
            listener.onSharedPreferenceChanged(sharedPreferences, key)
    }

    override fun onOnboardingEvent(event: OnboardingEvent) {
        for (listener in appsCallbacks.listeners)
            listener.onOnboardingEvent(event)
    }

    suspend fun applyTextChange(text: String): Flow<*> {
        // previousText must be saved before currentText is overwritten, so oldTrimmed below
        // reflects the prior query.
        previousText = currentText
        currentText = text

        val trimmed = text.trim().toString()
        val oldTrimmed = previousText.trim().toString()

        if (trimmed.isEmpty()) {
            lastLength = 0

            for (listener in appsCallbacks.listeners) {
                listener.clearPendingFlag()
            }

            // When this returns true, the contact and app sources are replaced by a FlowBuilder
            // over EVENT_PROJECTION instead of their own search results.
            val showShortcuts = (shortcutsSettings as ShortcutSettings).isSesameEnabled();

            return SearchResultsFlow(
                arrayOf(
                    appsCallbacks.contactSettings.search(trimmed, oldTrimmed)
                        .wrapIfEnabled(showShortcuts),
                    appsCallbacks.appSettings.search(trimmed, oldTrimmed)
                        .wrapIfEnabled(showShortcuts),
                    appsCallbacks.webSettings.search(trimmed, oldTrimmed),
                    appsCallbacks.suggestions.search(trimmed, oldTrimmed),
                    appsCallbacks.recentItems.search(trimmed, oldTrimmed),
                ),
                this,
                0,
            ).flowOn(Dispatchers.IO)
        } else {
            if (trimmed.length > oldTrimmed.length)
                lastLength = trimmed.length
            // Example: typing "abcdefgh" sets lastLength to 8; deleting back to "abcd" gives a
            // diff of 4, so isDivergent is true.
            val lengthDiff = Math.abs(trimmed.length - lastLength)
            val isDivergent = lengthDiff > 3

            // Debounce certain single-character edits before searching
            val shouldDebounce = trimmed.length.and(trimmed.length - 1) == 0 &&
                if (trimmed.length == oldTrimmed.length - 1) isDivergent
                else (trimmed.contains(' ') || trimmed.length > 12) && Math.abs(trimmed.length - oldTrimmed.length) == 1

            // The trimmed length must be a power of two. For a one-character deletion it must also
            // be divergent; otherwise the query must contain a space or exceed 12 characters and
            // change length by exactly one. In the example above, "abcde" to "abcd" pauses 500 ms.
            if (shouldDebounce) delay(500)

            val calculator = appsCallbacks.calculatorResults
            val units = appsCallbacks.unitResults
            // Both flags are set before the searches below run, so units yield when the calculator
            // claims the query and websites yield when a URL does.
            units.isEnabled = !calculator.handlesQuery(trimmed)
            val urls = appsCallbacks.urlResults
            val websites = appsCallbacks.websiteResults
            websites.isActive = !urls.handlesQuery(trimmed)
            currentText.normalizeKeepingLast()

            return SearchResultsFlow(
                arrayOf(
                    appsCallbacks.appResults.search(trimmed, oldTrimmed),
                    appsCallbacks.shortcutResults.search(trimmed, oldTrimmed),
                    appsCallbacks.contactResults.search(trimmed, oldTrimmed),
                    calculator.search(trimmed, oldTrimmed),
                    units.search(trimmed, oldTrimmed),
                    appsCallbacks.settingsResults.search(trimmed, oldTrimmed),
                    appsCallbacks.fileResults.search(trimmed, oldTrimmed),
                    appsCallbacks.textResults.search(currentText.normalizeKeepingLast(), oldTrimmed.normalizeKeepingLast()),
                    websites.search(trimmed, oldTrimmed),
                    urls.search(trimmed, oldTrimmed),
                    appsCallbacks.mapResults.search(trimmed, oldTrimmed),
                    appsCallbacks.webSearchResults.search(trimmed, oldTrimmed),
                    appsCallbacks.storeResults.search(trimmed, oldTrimmed),
                    appsCallbacks.suggestionResults.search(trimmed, oldTrimmed),
                ),
                this,
                1,
            ).flowOn(Dispatchers.IO)
        }
    }

    companion object {

        /** [advanceFirstPending] for the merged result list (MergeLists). */
        fun advanceFirstPending(list: List<Any?>) {
            // Only the first ShortcutAction3 in the list is examined; if none exists or its stage
            // is not 1, nothing changes. Otherwise it moves to stage 2 and gets a recomputed
            // columnCount.
            val pending = list.firstOrNull { it is ShortcutAction3 } as? ShortcutAction3

            if (pending?.stage == 1) {
                pending.stage = 2
                pending.computeColumnCount().also { pending.columnCount = it }
            }
        }

        fun ItemList.advanceFirstPending() {
            // Same stage-1-to-2 step as the List overload, applied to an ItemList receiver.
            val pending = firstOrNull { it is ShortcutAction3 } as? ShortcutAction3

            if (pending?.stage == 1) {
                pending.stage = 2
                pending.computeColumnCount().also { pending.columnCount = it }
            }
        }


        /**
         * Trims the text, re-appending its last character when
         * [Capitalizer.isCapitalizable] accepts it.
         */
        fun String.normalizeKeepingLast(): String {
            // The last character is read before trimming, so a trailing character removed by trim
            // can be added back; an empty string yields an empty result.
            val lastChar = if (isEmpty()) null else this[length - 1]
            val trimmed = trim().toString();
            return if (lastChar != null && Capitalizer.isCapitalizable(lastChar)) "$trimmed$lastChar" else trimmed
        }

        /** Replaces the results with a [FlowBuilder] of [EVENT_PROJECTION] when enabled. */
        fun ConstraintState.wrapIfEnabled(showShortcuts: Boolean): ConstraintState  {
            return if (showShortcuts) FlowBuilder(EVENT_PROJECTION) else this
        }
    }
}
