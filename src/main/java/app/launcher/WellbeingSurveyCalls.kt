package app.launcher

import android.app.AlertDialog
import android.app.usage.UsageStatsManager
import android.content.Context
import dralalio.launcher.R
import dralalio.launcher.usage.stats.UnknownAppUseException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * The dialogs of the wellbeing survey (WellbeingSurveyController), shown on [context]; [done] completes
 * when the shown dialog is closed, so that [execute] returns once it is answered.
 */
class WellbeingSurveyDialogs(private val context: Context, private val done: CompletableDeferred<Unit>) {

    /** Ends the survey flow: thanks the user for joining. */
    fun finish() {
        AlertDialog.Builder(context)
            .setMessage(R.string.wellbeing_initiative_thank_you)
            .setPositiveButton(R.string.button_okay, null)
            .setOnDismissListener { done.complete(Unit) }
            .show()
    }

    /** Asks whether the user joins the survey: POSITIVE joins, NEUTRAL asks again later, NEGATIVE declines. */
    fun showFirstSurvey(onAnswer: (ActionResult) -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(R.string.digital_wellbeing_initiative)
            .setMessage(R.string.wellbeing_research_opt_in)
            .setPositiveButton(R.string.button_count_me_in) { _, _ -> onAnswer(ActionResult.POSITIVE) }
            .setNeutralButton(R.string.button_later) { _, _ -> onAnswer(ActionResult.NEUTRAL) }
            .setNegativeButton(R.string.button_no_thanks) { _, _ -> onAnswer(ActionResult.NEGATIVE) }
            .setOnDismissListener { done.complete(Unit) }
            .show()
    }

    /**
     * Lists [apps] with their use ([format]) to check the ones used more than wanted; the returned list
     * holds the checked apps once the dialog is closed. POSITIVE confirms, NEUTRAL skips, NEGATIVE asks again.
     */
    fun showAppUseSurvey(
        apps: List<Pair<AppEntry, Duration>>,
        format: (Duration) -> String,
        onAnswer: (ActionResult) -> Unit,
    ): List<AppEntry> {
        val selected = ArrayList<AppEntry>()
        val labels = apps.map { (app, duration) -> "${app.label ?: app.packageName} (${format(duration)})" }
        AlertDialog.Builder(context)
            .setTitle(R.string.wi_survey_unwanted_overall_app_use_prompt)
            .setMultiChoiceItems(labels.toTypedArray(), BooleanArray(apps.size)) { _, index, checked ->
                val app = apps[index].first
                if (checked) selected.add(app) else selected.remove(app)
            }
            .setPositiveButton(R.string.button_confirm_selection) { _, _ -> onAnswer(ActionResult.POSITIVE) }
            .setNeutralButton(R.string.button_later) { _, _ -> onAnswer(ActionResult.NEUTRAL) }
            .setNegativeButton(R.string.button_go_back) { _, _ -> onAnswer(ActionResult.NEGATIVE) }
            .setOnDismissListener { done.complete(Unit) }
            .show()
        return selected
    }
}

/** Shows the survey dialog that [block] opens (on the queue's context) and suspends until it is closed; [block]'s result. */
suspend fun <T> ActionJobQueue.execute(block: (WellbeingSurveyDialogs) -> T): T {
    val done = CompletableDeferred<Unit>()
    val context = (this as UsageRepository).context
    val value = withContext(Dispatchers.Main) { block(WellbeingSurveyDialogs(context, done)) }
    done.await()
    return value
}

/** The same as [execute] for dialogs that give no value. */
suspend fun ActionJobQueue.runAndAwait(block: (WellbeingSurveyDialogs) -> Unit) = execute(block)

/** The apps flagged in the wellbeing survey as used more than wanted (the list SurveyController watches). */
val Body.flaggedApps: FeedList get() = (this as AppList).archivedFeed

/** The apps of the wellbeing survey that were shown and left unflagged. */
val Body.unflaggedApps: FeedList get() = (this as AppList).mutedFeed

/** Sets the list to the app-list items of [apps] (the App table rows). */
fun FeedList.setAll(apps: Collection<AppEntry>, changeTheIdsOfMovedItems: Boolean) {
    val ids = apps.map { it.id }.toSet()
    val items = (updater as AppList).repository.getActiveSlots()
        .filterIsInstance<AlertCollection>()
        .filter { it.getEntity().id in ids }
    setItems(items, changeTheIdsOfMovedItems)
}

/** How long each app of the app list was in the foreground during the last day; fails without usage access. */
fun EmptyMarker.loadAppUsage(): Result<List<Pair<AppEntry, Duration>>> {
    val context = KoinJavaComponent.get<Context>(Context::class.java)
    val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager?
        ?: return Result.failure(UnknownAppUseException("No usage stats service"))
    val end = System.currentTimeMillis()
    val stats = try {
        manager.queryAndAggregateUsageStats(end - 86400000L, end)
    } catch (e: SecurityException) {
        return Result.failure(UnknownAppUseException("Usage access is not granted"))
    }
    if (stats.isEmpty()) {
        return Result.failure(UnknownAppUseException("No events found in the given time range"))
    }
    val apps = (this as ItemRepository).getActiveSlots().filterIsInstance<AlertCollection>()
    return Result.success(apps.mapNotNull { app ->
        val entry = app.getEntity()
        stats[entry.packageName]?.let { entry to it.totalTimeInForeground.milliseconds }
    })
}
