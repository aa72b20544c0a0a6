package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.R
import dralalio.launcher.usage.stats.UnknownAppUseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * Drives the first wellbeing survey. Whenever one of the watched preferences changes, it posts
 * WELLBEING_INITIATIVE_FIRST_SURVEY. matches() then decides whether that change applies, and
 * resolve() shows a tip whose action runs runSurveyFlow. Bit 0 of WELLBEING_SURVEY_FLAGS is the
 * shared state that ends the cycle.
 */
class WellbeingSurveyController(
    settings: SettingsStore,
    val surveyScheduler: EventBus,
    val usageAccess: UsageReportManager,
    val tipDisplay: ConnectionProvider,
    val appStore: Body,
    val featureFlags: LauncherScope,
    val executorLogManager: SharedPreferences,
    val clock: SurveyQuestionHandler,
    val surveyNotifier: SurveyNotifier,
    val usageRepository: EmptyMarker,
    val signalLogManager: ManagedProfileController,
    val alarm: UserProfileManager,
    val prefsLoader: Handler2,
    val packageProvider: ActionJobQueue,
    val delayer: Delayer
) : Matcher3, Dismissible, SharedPreferences.OnSharedPreferenceChangeListener {

    /** The preferences ([executorLogManager]) under the name the survey controller reads the survey flags by. */
    @JvmField val preferences: SharedPreferences = executorLogManager

    init {
        // Posting at construction evaluates eligibility once right away, before any preference has
        // changed.
        surveyScheduler.post(ChangeType.WELLBEING_INITIATIVE_FIRST_SURVEY, this)
        executorLogManager.registerOnSharedPreferenceChangeListener(this)
        settings.listeners.register(this)
    }

    override fun matches(change: ChangeType): Boolean {
        // Only WELLBEING_INITIATIVE_FIRST_SURVEY is accepted; any other change fails with
        // IllegalArgumentException.
        require(change == ChangeType.WELLBEING_INITIATIVE_FIRST_SURVEY)
        if (!usageAccess.isSleepSurveyEnabled())
            return false
        // bit 0 of the flags marks the first survey as done
        val flags = executorLogManager.getInt("dralalio.launcher.key.WELLBEING_SURVEY_FLAGS", 0)
        // Infix and binds tighter than !=, so this tests bit 0 alone. For example, flags 6 gives 6
        // and 1 = 0, so this returns true, while flags 5 gives 1, so it returns false.
        return flags and 1 != 1
    }

    /**
     * Dismissing re-posts the change, so matches() is asked again and the tip can come back until
     * bit 0 is set.
     */
    override fun dismiss() =
        surveyScheduler.post(ChangeType.WELLBEING_INITIATIVE_FIRST_SURVEY, this)

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Only these four keys re-post the change; any other key, or a null key, is ignored.
        when (key) {
            "dralalio.launcher.key.SLEEP_SURVEY_ENABLED",
            "dralalio.launcher.key.NEXT_USAGE_REPORT_TIME",
            "dralalio.launcher.key.ANALYTICS",
            "dralalio.launcher.key.WELLBEING_SURVEY_FLAGS" -> {
                surveyScheduler.post(ChangeType.WELLBEING_INITIATIVE_FIRST_SURVEY, this)
            }
        }
    }

    override fun resolve(change: ChangeType, tag: ContinuationOwner): ActionEvent {
        require(change == ChangeType.WELLBEING_INITIATIVE_FIRST_SURVEY)
        // The payload launches runSurveyFlow as a coroutine in featureFlags, so the flow runs
        // separately from the tip's own call.
        return tipDisplay.show(
            tag,
            R.string.wi_survey_onboarding_tip_message,
            action = R.string.button_show_me_how,
            iconResId = R.drawable.ic_ip_act_survey,
            payload = { featureFlags.launch { runSurveyFlow() } }
        )
    }

    suspend fun runSurveyFlow() {
        // Bit 0 is set only on the POSITIVE path after every check passes, or on NEUTRAL when
        // awaitResult is POSITIVE. An early return leaves it clear, so matches() stays true.
        when (awaitSurveyResult()) {
            ActionResult.POSITIVE -> {
                // A false answer from askQuestion stops the flow without marking the survey as
                // done.
                if (!clock.askQuestion({ (MessageCode(6).invoke(it) as SurveyPage).toSurveyConfig() }, true)) return

                // Re-checked after each awaited step because the setting can change while the user
                // is answering.
                if (!usageAccess.isSleepSurveyEnabled()) return

                if (SurveyFeatures.appUseSurveyEnabled && surveyNotifier.canShowAppUseSurvey()) {
                    when (collectLongUsageApps(false).getOrNull()) {
                        ActionResult.NEUTRAL -> return
                        // A failed collection, such as no app reaching ten minutes, turns into
                        // null through getOrNull and continues like POSITIVE.
                        null, ActionResult.POSITIVE -> {}
                        ActionResult.NEGATIVE -> {
                            // postpone the next app use survey by one day
                            executorLogManager.edit()
                                .putLong(
                                    "dralalio.launcher.key.APP_USE_SURVEY_NEXT_COOLDOWN_EXPIRATION",
                                    System.currentTimeMillis() + 86400000L
                                )
                                .apply()
                        }
                    }
                }

                if (!usageAccess.isSleepSurveyEnabled()) return

                delayer.scheduleSurveyRetry(2000L)

                val flags = executorLogManager.getInt("dralalio.launcher.key.WELLBEING_SURVEY_FLAGS", 0)
                // Or-ing keeps the other flag bits. For example, 6 becomes 7.
                executorLogManager.edit()
                    .putInt(
                        "dralalio.launcher.key.WELLBEING_SURVEY_FLAGS",
                        flags or 1
                    )
                    .apply()
            }

            ActionResult.NEUTRAL -> {
                // If this result is not POSITIVE, the whole flow restarts and shows the first
                // survey again.
                if (delayer.awaitResult() == ActionResult.POSITIVE) {
                    val flags = executorLogManager.getInt("dralalio.launcher.key.WELLBEING_SURVEY_FLAGS", 0)
                    executorLogManager.edit()
                        .putInt(
                            "dralalio.launcher.key.WELLBEING_SURVEY_FLAGS",
                            flags or 1
                        )
                        .apply()
                    return
                }
                runSurveyFlow()
            }

            // Declining ends the flow with bit 0 still clear.
            ActionResult.NEGATIVE -> return
        }
    }

    suspend fun collectLongUsageApps(currentShow: Boolean): Result<ActionResult> {
        val usage = awaitAppUsageAccess()
        val error = usage.exceptionOrNull()
        if (error != null) {
            // The usage screen is finished before returning, so no half-opened survey remains when
            // loading fails.
            packageProvider.runAndAwait { it.finish() }
            return Result.failure(error as UnknownAppUseException)
        }

        val appLongUsageThreshold = 10.minutes
        // Keeps apps used for at least ten minutes, longest first, capped at six. For example, 45,
        // 30, 12 and 9 minutes give 45, 30 and 12.
        val topApps = usage.getOrThrow()
            .filter { it.second >= appLongUsageThreshold }
            .sortedByDescending { it.second }
            .take(6)

        if (topApps.isEmpty()) {
            packageProvider.runAndAwait { it.finish() }
            return Result.failure(NoSuchElementException("No apps with a duration of at least $appLongUsageThreshold"))
        }

        val formatDuration = { duration: Duration -> duration.toString() }
        // Stays NEUTRAL if the callback never delivers an answer before execute returns.
        var result = ActionResult.NEUTRAL
        val selected = packageProvider.execute {
            it.showAppUseSurvey(topApps, formatDuration) { answer -> result = answer }
        }

        when (result) {
            ActionResult.POSITIVE -> {
                val apps = topApps.map { it.first }
                val unselected = apps.filter { it !in selected }
                // Selected apps go to flaggedApps and the rest of the shown apps go to
                // unflaggedApps, so every shown app lands in exactly one list.
                appStore.flaggedApps.setAll(selected, false)
                appStore.unflaggedApps.setAll(unselected, false)
                if (currentShow) {
                    delayer.delayBriefly(2000L)
                }
            }

            ActionResult.NEUTRAL -> {
                // Both lists are cleared, so no earlier selection outlives a neutral answer.
                appStore.flaggedApps.clear()
                appStore.unflaggedApps.clear()
                delayer.awaitResult()
            }

            // A negative answer reloads usage and asks again with currentShow true, which adds the
            // brief delay after a later POSITIVE.
            ActionResult.NEGATIVE -> return collectLongUsageApps(true)
        }

        return Result.success(result)
    }

    suspend fun awaitSurveyResult(): ActionResult {
        // Defaults to NEUTRAL, which makes runSurveyFlow go down its NEUTRAL path if no answer
        // arrives.
        var result = ActionResult.NEUTRAL
        packageProvider.execute { it.showFirstSurvey { answer -> result = answer } }
        return result
    }

    suspend fun awaitAppUsageAccess(): Result<List<Pair<AppEntry, Duration>>> =
        withContext(Dispatchers.IO) { usageRepository.loadAppUsage() }
}
