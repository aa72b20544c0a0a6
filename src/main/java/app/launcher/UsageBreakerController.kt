/*
 * Keeps a usage breaker (a MediaPlaybackMonitor) running only while the preference is on, the
 * hidden feed has items and the pro state is active. refreshBreaker builds or tears it down, and
 * the feed, preference and pro-state callbacks all lead back to it. runUsageCheck shows a
 * lifecycle-bound usage breaker screen for the active breaker's session. Depending on the
 * LockState it returns, it locks the screen, opens the home activity or re-arms the breaker with a
 * new deadline. Finished sessions are written through a database transaction, and missing usage
 * access is reported as an action event through matches and resolve.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.sqlite.SQLiteException
import android.os.SystemClock
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UsageBreakerController(
    c: Body,
    @JvmField val scope: AppScope,
    val context: Context,
    @JvmField val dispatchers: Bootstrap,
    val config: SearchPresenter,
    @JvmField val state: FolderIndex,
    val timer: SearchIndex,
    val repository: ConnectionFlow,
    val audioFocusController: UsageBreakerNotifier,
    val notifier: EventBus,
    val usageLimiter: LauncherScope,
    @JvmField val breakerPolicy: Client,
    @JvmField val clock: AccountSession,
    @JvmField val usageTracker: ScreenController,
    @JvmField val sessionState: SessionState,
    val prefs: SharedPreferences,
    val usageDao: AppDao,
    @JvmField val logger: ReportBundle,
) : ModuleAp,
    FeedListener,
    Matcher3,
    SharedPreferences.OnSharedPreferenceChangeListener,
    DrawerCallbacks {

    /**
     * The hidden feed of the AppList; refreshBreaker creates a breaker only while its items are
     * non-empty.
     */
    @JvmField val appState: FeedList = (c as AppList).hiddenFeed

    // Resolves to the AudioFocusHolder on first use.
    val audioManagerHolder: Any = LazyFactory.create(3, FallbackTask(5, this))

    /**
     * Non-null exactly while a breaker runs; refreshBreaker compares this nullness with the wanted
     * state to decide whether to build or dismantle one.
     */
    var activeBreaker: MediaPlaybackMonitor? = null

    init {
        // Listeners are registered only under the feature flag, and each callback rechecks the
        // flag with check, throwing if it is reached without it; refreshBreaker then sets the
        // starting state.
        if (FeatureFlags.usageBreakerEnabled) {
            (c as AppList).addListener(this)
            ErrorLogger.register(breakerPolicy, this)
            prefs.registerOnSharedPreferenceChangeListener(this)
            refreshBreaker()
        }
    }

    suspend fun runUsageCheck() {
        // Nothing happens unless a breaker exists and its mode is a BreakerHostImpl.
        val breaker = activeBreaker ?: return
        val current = breaker.mode
        if (current !is BreakerHostImpl) return
        val sessionStart = current.startTime
        val now = SystemClock.elapsedRealtime()
        val source = current.limit
        // Time left until the limit's end, on the elapsedRealtime clock, e.g. endTime 10 000 ms
        // with now 4 000 ms gives 6 s; null for any other kind of limit.
        val remainingLimit: Duration? = if (source is RemainingDuration) {
            (source.endTime - now).toDuration(DurationUnit.MILLISECONDS)
        } else {
            null
        }
        // The re-arm interval: 5 seconds in debug mode, 5 minutes otherwise.
        val remaining = if ((state as UsageStatsRepository).debugBreaker) 5.seconds else 5.minutes
        val formatter = ThemeController(7)
        val label = formatter.format(sessionStart.value).text
        val host = RemainingLiveHost(this, label, remainingLimit, formatter, remaining)
        // The screen's result picks the branch, so the code below runs only after the screen has
        // returned.
        when ((scope as DefaultAppScope).runWithLifecycle(ActivityType.USAGE_BREAKER, host)) {
            LockState.OFF -> {
                // Debug mode opens the home screen instead of locking; in both cases the breaker
                // goes back to its default mode.
                if ((state as UsageStatsRepository).debugBreaker) {
                    ActivityLauncher.launch(Intent(context, HomeActivity::class.java), context, null)
                } else {
                    (repository as LockScreenAction).lockScreen(false)
                }
                breaker.resetToDefault()
            }
            LockState.ON -> {
                // Audio focus is released when the breaker screen is dismissed, through the
                // focus-request API where supported and the deprecated call otherwise.
                val holder = (audioManagerHolder as LazyValue).value as AudioFocusHolder
                val audioManager = holder.audioManager
                if (audioManager != null) {
                    if (FeatureFlags.focusRequestSupported) {
                        AudioFocusApi.abandonRequest(audioManager, holder.focusRequest)
                    } else {
                        @Suppress("DEPRECATION")
                        audioManager.abandonAudioFocus(null)
                    }
                }
                // A fixed end time is kept as it is, so no new deadline is computed.
                if (source is RemainingDuration) {
                    breaker.reset(RemainingMode(source))
                    return
                }
                // The mode is read again because it may have changed while the screen was shown;
                // only FocusSource or BreakerHostImpl modes are re-armed.
                val mode = breaker.mode
                if (mode !is FocusSource && mode !is BreakerHostImpl) return
                val elapsed = SystemClock.elapsedRealtime()
                // Deadline is now plus the interval, e.g. elapsed 100 000 ms with 5 minutes gives
                // 400 000 ms.
                breaker.reset(ElapsedMode(remaining.inWholeMilliseconds + elapsed))
            }
            LockState.OVERDRAW -> {
                ActivityLauncher.launch(Intent(context, HomeActivity::class.java), context, null)
                breaker.resetToDefault()
            }
        }
    }

    override fun matches(type: ChangeType): Boolean {
        // Any other change type fails with IllegalArgumentException.
        require(type == ChangeType.USAGE_BREAKER_NO_USAGE_PERMISSION)
        return !(timer as PermissionManager).hasUsageStatsAccess && isUsageBreakerEnabled()
    }

    /** Opens the usage access screen and waits until the user is back; whether access is granted then. */
    override suspend fun requestUsageStatsAccess(): Boolean {
        val permissions = timer as PermissionManager
        if (!permissions.hasUsageStatsAccess) {
            // The settings screen is opened on the main thread, then the await suspends until the
            // retry trigger completes, and access is read again afterwards.
            withContext(Dispatchers.Main) { permissions.enableUsageAccess() }
            (permissions.owner as ActivityLauncher2).retryTrigger.await()
        }
        return permissions.hasUsageStatsAccess
    }

    fun isUsageBreakerEnabled(): Boolean {
        // False when the key has never been written.
        return prefs.getBoolean("dralalio.launcher.key.ENABLE_USAGE_BREAKER", false)
    }

    override fun onDataInvalidated(added: Set<*>, removed: Set<*>, changed: Set<*>) {}

    override fun onFeedChanged(
        feed: FeedList,
        oldItems: List<*>,
        newItems: List<*>,
        addedItems: List<*>,
        removedItems: List<*>,
        forced: Boolean,
        occlusionChanged: Boolean,
    ) {
        check(FeatureFlags.usageBreakerEnabled)
        refreshBreaker()
    }

    suspend fun recordUsageTime(usage: UsageTimestamp) {
        val duration = usage.value.inWholeMilliseconds
        // The start is wall-clock time minus the duration, e.g. 90 000 ms of usage at now 1 000
        // 000 gives start 910 000.
        val start = System.currentTimeMillis() - duration
        val tzOffset = (dispatchers as ClockWidget).timeZoneOffset
        // The 8 and the two zeros are passed through as they stand.
        val record = UsageRecord(8, tzOffset, 0, start, duration)
        try {
            BreakerMode.runTransaction(usageDao.database, InsertUsageTask(usageDao, 0, record))
        } catch (e: SQLiteException) {
            // The entry is dropped on database errors.
        }
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?,
        s: String?,
    ) {
        // Changes to other keys are ignored.
        if (s == "dralalio.launcher.key.ENABLE_USAGE_BREAKER") {
            check(FeatureFlags.usageBreakerEnabled)
            refreshBreaker()
        }
    }

    fun refreshBreaker() {
        val enabled = activeBreaker != null
        // A breaker is wanted only if all three conditions hold.
        val desired = isUsageBreakerEnabled() && !appState.items.isEmpty() &&
            (breakerPolicy as ProBadgeController).proState.isPro
        // When the current and wanted states match, nothing is rebuilt, so repeated calls keep the
        // same breaker.
        if (enabled != desired) {
            val breaker: MediaPlaybackMonitor?
            if (desired) {
                // The new breaker is built from the parts held by config.
                breaker = MediaPlaybackMonitor(
                    this,
                    config.gestureDetector,
                    config.scope,
                    config.body,
                    config.folderIndex,
                    config.touchState,
                    config.colorPalette,
                    config.drawerController,
                )
            } else {
                // Teardown undoes each registration (pending listeners, registry, feed, attach
                // listeners, permission notifier) before resetting the breaker to a ShutdownHost.
                val current = activeBreaker
                if (current != null) {
                    (current.listenerSource as DefaultListenerSource).pendingListeners.remove(current)
                    current.registry.items.remove(current)
                    (current.feed as AppList).removeListener(current)
                    (current.attachHost as DefaultAttachHost).attachListeners.unregister(current)
                    val controller = current.controller
                    controller.notifier.remove(ChangeType.USAGE_BREAKER_NO_USAGE_PERMISSION, controller)
                    current.reset(ShutdownHost(current.mode))
                    val notificationState = current.notificationState
                    // The notification is cancelled only if it was shown, and the flag is cleared
                    // first.
                    if (notificationState.shown) {
                        notificationState.shown = false
                        val breakerEnabled = controller.isUsageBreakerEnabled()
                        val breakerNotifier = controller.audioFocusController
                        // Removes the usage breaker notification (id 2).
                        ((breakerNotifier.notifications.manager as LazyValue).value as NotificationHolder)
                            .notificationManager.cancel(null, 2)
                        // The channel is updated with the current value of the preference.
                        breakerNotifier.channels.updateChannel(NotificationChannelId.USAGE_BREAKER, breakerEnabled)
                    }
                }
                breaker = null
            }
            // Set last, after any teardown of the old breaker has finished.
            activeBreaker = breaker
        }
    }

    override fun onProStateUpdated(event: EntitlementInfo) {
        check(FeatureFlags.usageBreakerEnabled)
        refreshBreaker()
    }

    override fun resolve(type: ChangeType, owner: ContinuationOwner): ActionEvent? {
        // Same precondition as matches.
        require(type == ChangeType.USAGE_BREAKER_NO_USAGE_PERMISSION)
        // The click handler gets the 2 and this controller.
        val onClick = UsageAccessViewOnClick(2, this)
        // Only the title, the icon and the click are given (mask 220 leaves the rest at their defaults)
        return ConnectionProvider.create(
            owner.actionBuilder as ConnectionProvider, owner, R.string.usage_breaker_no_usage_access, null,
            0, null, R.drawable.ic_ip_act_alert, 0, onClick, 220
        )
    }

    suspend fun handleBreakerState(usage: UsageTimestamp, completed: Boolean) {
        // The notification is always posted; usage is stored only for completed sessions outside
        // debug mode.
        audioFocusController.postNotification(usage, completed)
        if (completed && !(state as UsageStatsRepository).debugBreaker) {
            recordUsageTime(usage)
        }
    }
}
