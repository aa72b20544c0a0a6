/*
 * Mirrors the system's active notifications into a NotificationRegistry of per-app AlertGroups,
 * and reports their changes to a shared NotificationDotsController and to a MediaSessionTracker.
 * Where enabled, notifications can first be offered to a KeyStore summary notifier. Each system
 * callback runs directly when Sdk.is31 is true; otherwise it is posted to the main looper.
 * onCreate leads to create, which sets the lateinit fields, so it must run before connect. connect
 * loads the current notifications and pushes them to the controller. Later, posts, removals and
 * ranking updates pass through processNotification/enqueue, dismissEntry/removeEntry and
 * applyRanking/requeueRankedEntries.
 */
package dralalio.launcher.notification

import android.content.SharedPreferences
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.os.Handler
import android.os.Looper
import android.service.notification.NotificationListenerService
import android.service.notification.NotificationListenerService.Ranking
import android.service.notification.NotificationListenerService.RankingMap
import android.service.notification.StatusBarNotification
import app.launcher.AppInitializer
import app.launcher.Analytics
import app.launcher.AppScope
import app.launcher.SettingsStore
import common.CoroutineHelpers
import app.launcher.KoinOwner
import app.launcher.DependencyContainer
import app.launcher.DelayHelper
import app.launcher.SuggestionActionLoader
import kotlinx.coroutines.Dispatchers
import common.EntryRemovalJob
import app.launcher.ErrorReporter
import app.launcher.FeedListener
import app.launcher.AppList
import app.launcher.FeedList
import common.Helpers
import app.launcher.IconKey
import common.ListenerDependency
import app.launcher.MediaSessionTracker
import app.launcher.AlertEntry as NotificationEntry
import app.launcher.AlertGroup
import app.launcher.NotificationObserver
import app.launcher.NotificationRegistry
import app.launcher.NotificationDotsController
import app.launcher.ListenerContract
import app.launcher.PermissionManager
import app.launcher.AppContext3
import app.launcher.ChangeType
import app.launcher.RankingInfo
import common.Sdk
import common.SummaryDependencies
import app.launcher.KeyStore
import java.lang.ref.WeakReference

class NotificationListener : NotificationListenerService(),
    MediaSessionManager.OnActiveSessionsChangedListener,
        SharedPreferences.OnSharedPreferenceChangeListener,
    KoinOwner, FeedListener, ListenerContract {

    companion object {

        /**
         * Weak reference to the connected listener. connect sets it, and disconnect and release
         * clear it, so getInstance returns null outside a connection.
         */
        @JvmField
        var instance: WeakReference<NotificationListener>? = null

        /**
         * Shared controller. While it is null, ranking updates are only stored and connect skips
         * notifying observers.
         */
        @JvmField
        var controller: NotificationDotsController? = null

        /** The connected listener, if there is one. */
        @JvmStatic
        fun getInstance(): NotificationListener? = instance?.get()

        /**
         * Same result as getInstance.
         */
        @JvmStatic
        fun current(): NotificationListener? = getInstance()

        /**
         * Finds the entry by the notification's package and user, then by key. The cached hash is
         * compared first so that most non-matching keys are skipped without a string comparison.
         * Returns null when there is no group or no match.
         */
        @JvmStatic
        fun findEntry(
            listener: NotificationListener,
            sbn: StatusBarNotification
        ): NotificationEntry? {
            val key = IconKey(sbn.packageName, sbn.user)
            val group = listener.notificationRegistry.findGroup(key) ?: return null
            val notificationKey = sbn.key
            val hash = notificationKey.hashCode()
            for (entry in group.entries) {
                if (entry.hash == hash && entry.sbn.key == notificationKey) {
                    return entry
                }
            }
            return null
        }
    }

    /**
     * Set in create from the AppList's popularFeed, so reading it before create throws.
     * onFeedChanged compares against it, and updateSummaryBatching reads its items.
     */
    lateinit var summaryController: FeedList

    /**
     * Set in create and used by connect, disconnect, enqueue and removeEntry, so none of these may
     * run before create.
     */
    lateinit var mediaSessionTracker: MediaSessionTracker
    /**
     * True only between connect and disconnect. processNotification and removeNotification ignore
     * events while it is false.
     */
    @JvmField
    var connected = false
    /**
     * Last ranking map received. rankingPending marks that requeueRankedEntries has not yet
     * applied it.
     */
    private var rankingMap: RankingMap? = null
    private var rankingPending = false
    /**
     * Non-null only while summary batching is active. enqueue offers every entry to it first.
     */
    @JvmField
    var summaryNotifier: KeyStore? = null

    /**
     * Each dependency is resolved lazily by its index through ListenerDependency, and is cast to
     * its type where it is used.
     */
    private val scope by Helpers.createLazy(1, ListenerDependency(this, 1))

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    private val summaryDependencies by Helpers.createLazy(1, ListenerDependency(this, 2))

    private val sharedPreferences by Helpers.createLazy(1, ListenerDependency(this, 3))
    val preferences: SharedPreferences
        get() = sharedPreferences as SharedPreferences

    private val mainDispatcher by Helpers.createLazy(1, ListenerDependency(this, 4))

    val groupManager by Helpers.createLazy(1, ListenerDependency(this, 5))

    private val notificationSettings by Helpers.createLazy(1, ListenerDependency(this, 6))

    private val settings by Helpers.createLazy(1, ListenerDependency(this, 7))

    private val remoteConfig by Helpers.createLazy(1, ListenerDependency(this, 8))

    private val analytics by Helpers.createLazy(1, ListenerDependency(this, 9))

    private val permissions by Helpers.createLazy(1, ListenerDependency(this, 0))
    val permissionManager: PermissionManager
        get() = permissions as PermissionManager

    @JvmField
    val notificationRegistry = NotificationRegistry()

    /** Tells the system that the user has seen the notifications of [key]'s app (its popup showed them). */
    fun markSeen(key: IconKey) {
        // Does nothing when the app has no group or the group holds no entries.
        val group = notificationRegistry.findGroup(key) ?: return
        val keys = group.entries.map { it.statusBarNotification.key }.toTypedArray()
        if (keys.isNotEmpty()) {
            setNotificationsShown(keys)
        }
    }

    /**
     * Constant true, checked by enqueue, removeEntry, loadActiveNotifications,
     * requeueRankedEntries and collectGroup.
     */
    private val enabled = true

    /**
     * A single Ranking reused as the output of every getRanking call. Each lookup overwrites it,
     * so a RankingInfo is built from it immediately after each lookup.
     */
    val ranking = Ranking()

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        if (sbn != null) {
            if (Sdk.is31) {
                processNotification(sbn, null)
            } else {
                mainHandler.post { processNotification(sbn, null) }
            }
        }
    }

    /**
     * Passes the map along so that processNotification can store it as the newest ranking.
     */
    override fun onNotificationPosted(sbn: StatusBarNotification?, rankingMap: RankingMap?) {
        if (sbn != null) {
            if (Sdk.is31) {
                processNotification(sbn, rankingMap)
            } else {
                mainHandler.post { processNotification(sbn, rankingMap) }
            }
        }
    }

    /**
     * All three removal overloads go through dismissEntry. Only the overload that receives a
     * reason records a rank and notifies observers.
     */
    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        dismissEntry(sbn, null)
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?, rankingMap: RankingMap?) {
        dismissEntry(sbn, null)
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?, rankingMap: RankingMap?, reason: Int) {
        dismissEntry(sbn, reason)
    }

    /**
     * A null map is ignored and leaves the stored map unchanged.
     */
    override fun onNotificationRankingUpdate(rankingMap: RankingMap?) {
        super.onNotificationRankingUpdate(rankingMap)
        if (rankingMap == null) {
            return
        }
        if (Sdk.is31) {
            applyRanking(rankingMap)
        } else {
            mainHandler.post { applyRanking(rankingMap) }
        }
    }

    /**
     * Entries are re-ranked at once only when a controller exists. Otherwise rankingPending stays
     * true until setNotificationHandler calls requeueRankedEntries.
     */
    private fun applyRanking(rankingMap: RankingMap) {
        this.rankingMap = rankingMap
        rankingPending = true
        if (controller != null) {
            requeueRankedEntries()
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (Sdk.is31) {
            create()
        } else {
            mainHandler.post { create() }
        }
    }

    /**
     * AppInitializer runs before the preferences and the group manager are first read here.
     */
    private fun create() {
        AppInitializer.initialize(applicationContext)
        preferences.registerOnSharedPreferenceChangeListener(this)
        mediaSessionTracker = MediaSessionTracker(this, mainHandler)
        (groupManager as AppList).addListener(this)
        summaryController = (groupManager as AppList).popularFeed
        permissionManager.cache.add(this)
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        if (Sdk.is31) {
            connect()
        } else {
            mainHandler.post { connect() }
        }
    }

    /**
     * connected must be true before loadActiveNotifications, because processNotification drops
     * entries while it is false.
     */
    private fun connect() {
        instance = WeakReference(this)
        connected = true
        mediaSessionTracker.connect()
        loadActiveNotifications()
        val currentController = controller
        if (currentController != null) {
            currentController.hasListenerAccess = true
            // Every loaded group is sent to every observer, with its changed flag set to true.
            for ((key, group) in notificationRegistry) {
                val observers = currentController.listeners.items
                // Observers are notified from the most recently added to the oldest
                for (i in observers.size - 1 downTo 0) {
                    (observers[i] as NotificationObserver).onNotificationChanged(key, group, true)
                }
            }
            val hints = currentController.target
            if (hints != null) {
                // The listener's tips are checked again now that it is connected
                val bus = hints.bus
                bus.post(ChangeType.NOTIFICATION_NO_PERMISSION, hints)
                bus.post(ChangeType.NOTIFICATION_ENABLE_DOTS, hints)
                bus.post(ChangeType.NOTIFICATION_LISTENER_BROKEN, hints)
            }
            // Also flushes held-back group and media updates and re-applies any pending ranking.
            setNotificationHandler(currentController)
        }
        // Passes false, so a notifier created here is not logged as enabled.
        updateSummaryBatching(false)
    }

    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        if (Sdk.is31) {
            disconnect()
        } else {
            mainHandler.post { disconnect() }
        }
    }

    /**
     * Empties the registry and detaches the tracker from media sessions. The static controller is
     * left in place.
     */
    private fun disconnect() {
        instance = null
        connected = false
        notificationRegistry.clear()
        val tracker = mediaSessionTracker
        val sessionManager = tracker.sessionManager
        if (sessionManager != null) {
            sessionManager.removeOnActiveSessionsChangedListener(tracker.sessionListener)
        }
        tracker.currentController = null
        tracker.updateController(null)
        tracker.updateSessions(emptyList())
    }

    override fun onActiveSessionsChanged(controllers: MutableList<MediaController>?) {
        if (Sdk.is31) {
            applySessions(controllers)
        } else {
            mainHandler.post { applySessions(controllers) }
        }
    }

    /**
     * A null controller list is treated as no active sessions.
     */
    private fun applySessions(controllers: List<MediaController>?) {
        mediaSessionTracker.onSessionsChanged(controllers ?: emptyList())
    }

    override fun onDestroy() {

        // requestUnbind is tried only when Sdk.is31 is true and the listener is connected. A
        // RuntimeException from it is swallowed so that destruction still completes.
        if (Sdk.is31 && connected) {
            try {
                requestUnbind()
            } catch (e: RuntimeException) {
            }
        }

        super.onDestroy()

        if (Sdk.is31) {
            release()
        } else {
            mainHandler.post { release() }
        }
    }

    /**
     * Undoes the registrations made in create and drops the summary notifier.
     */
    private fun release() {
        preferences.unregisterOnSharedPreferenceChangeListener(this)
        summaryNotifier?.release(false)
        summaryNotifier = null
        (groupManager as AppList).removeListener(this)
        permissionManager.cache.remove(this)
        instance = null
    }

    override fun getKoin(): DependencyContainer {
        return DelayHelper.getInstance()
    }

    override fun onPermissionResult(
        request: AppContext3,
        permission: String,
        granted: Boolean
    ) {
        // Only acts when Sdk.is33 is true and the result is for the post-notifications permission,
        // the same permission updateSummaryBatching checks.
        if (!Sdk.is33) {
            return
        }
        if (permission == "android.permission.POST_NOTIFICATIONS") {
            updateSummaryBatching(false)
        }
    }

    override fun onDataInvalidated(added: Set<*>, updated: Set<*>, removed: Set<*>) {
    }

    override fun onFeedChanged(
        state: FeedList,
        added: List<*>,
        removed: List<*>,
        changed: List<*>,
        moved: List<*>,
        notify: Boolean,
        internalChange: Boolean
    ) {
        // Only non-internal changes to the summary feed are handled, with refreshOnly set to true.
        if (state == summaryController && !internalChange) {
            updateSummaryBatching(true)
        }
    }

    /**
     * Creates the summary notifier when batching can be used and releases it when it cannot.
     * refreshOnly controls logging: enabled is logged only when the notifier is newly created, and
     * disabled is logged when an existing notifier is released.
     */
    fun updateSummaryBatching(refreshOnly: Boolean) {

        if (!Sdk.is26) return

        val enabled = preferences.getBoolean("dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED", false)

        // The remote flag uses != false, so a missing (null) flag counts as allowed. The
        // permission is required only when Sdk.is33 is true.
        if (enabled &&
            (remoteConfig as SettingsStore).getFlag("allow_notification_summary") != false &&
            (!Sdk.is33 || permissionManager.isGranted("android.permission.POST_NOTIFICATIONS"))
        ) {
            val batchSilent = preferences.getBoolean("dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", false)
            val noGroups = summaryController.items.isEmpty()
            // Example: batching is on and batchSilent is false, but the feed is empty. The code
            // falls through to the release branch, so an existing notifier is released.
            if (batchSilent || !noGroups) {
                if (summaryNotifier == null) {
                    val dependencies = summaryDependencies as SummaryDependencies
                    summaryNotifier = KeyStore(
                        this, refreshOnly, dependencies.preferences,
                        dependencies.scope,
                        dependencies.host,
                        dependencies.userResolver,
                        dependencies.timeProvider,
                        dependencies.database,
                        dependencies.eventDispatcher,
                        dependencies.onlyAlertOnce,
                        dependencies.context,
                        dependencies.configProvider,
                        dependencies.notificationSender
                    )
                    if (refreshOnly) {
                        Helpers.logEvent(analytics as Analytics, "notification_summary_enabled")
                        return
                    }
                }
                // An existing notifier, or a new one created with refreshOnly false, ends here
                // without any logging.
                return
            }
        }

        // Reached whenever a condition above fails.
        val notifier = summaryNotifier
        if (notifier != null) {
            notifier.release(true)
            if (refreshOnly) {
                Helpers.logEvent(analytics as Analytics, "notification_summary_disabled")
            }
            summaryNotifier = null
        }
    }

    /**
     * A null map argument reuses the last stored map. The notification is dropped when no map is
     * stored or the map has no ranking for its key. An entry is built even while disconnected but
     * is then discarded.
     */
    fun processNotification(sbn: StatusBarNotification, rankingMap: RankingMap?) {
        if (rankingMap != null) {
            this.rankingMap = rankingMap
        }
        val activeRankingMap = this.rankingMap
        if (activeRankingMap == null || !activeRankingMap.getRanking(sbn.key, ranking)) {
            return
        }
        val info = RankingInfo(sbn, ranking)
        val entry = NotificationEntry(applicationContext, sbn, info)
        if (connected) {
            enqueue(entry)
        }
    }

    /**
     * When the summary notifier handles the entry, the entry is neither added to the registry nor
     * dispatched to the tracker. A new group is created with this entry and announced through
     * notifyChanged.
     */
    fun enqueue(entry: NotificationEntry) {
        if (!enabled) return
        val notifier = summaryNotifier
        if (notifier != null && notifier.handleNotification(entry)) {
            return
        }
        val registry = notificationRegistry
        val groups = registry.groups
        val key = entry.key
        val group = groups[key]
        if (group != null) {
            group.add(entry)
        } else {
            val created = AlertGroup(entry, key, registry)
            groups[key] = created
            created.notifyChanged()
        }
        mediaSessionTracker.dispatch(entry, true)
    }

    /**
     * A null notification is ignored before any posting.
     */
    fun dismissEntry(sbn: StatusBarNotification?, reason: Int?) {
        if (sbn == null) return
        if (Sdk.is31) {
            removeNotification(sbn, reason)
        } else {
            mainHandler.post { removeNotification(sbn, reason) }
        }
    }

    private fun removeNotification(sbn: StatusBarNotification, reason: Int?) {
        if (connected) {
            val entry = findEntry(this, sbn)
            if (entry != null) {
                removeEntry(entry, reason)
            }
        }
    }

    /**
     * Observers receive the raw reason, while the stored rank keeps only the listed reasons. For
     * example, reason 8 gives rank 8 and reason 14 gives rank 0. Without a reason, no rank is
     * recorded and no observer is called. The group is notified only if the entry was found and
     * removed. The tracker is told of the removal in every case.
     */
    fun removeEntry(entry: NotificationEntry, reason: Int?) {
        if (!enabled) return
        if (reason != null) {
            // Removal reasons that are not tracked are stored as 0
            val rank = when (reason) {
                1, 2, 3, 7, 8, 9, 10, 11, 12, 13, 15, 16, 17, 18, 19 -> reason
                else -> 0
            }
            applyRank(rank, entry)
            val currentController = controller
            if (currentController != null) {
                val observers = currentController.listeners.items
                for (i in observers.size - 1 downTo 0) {
                    (observers[i] as NotificationObserver).onEntryRemoved(reason, entry)
                }
            }
        }
        val group = notificationRegistry.groups[entry.key]
        if (group != null && group.entries.remove(entry)) {
            group.notifyChanged()
        }
        mediaSessionTracker.dispatch(entry, false)
    }

    /**
     * The registry is cleared before fetching, so a failed fetch leaves it empty.
     * SecurityException and OutOfMemoryError return silently, other exceptions are reported, and a
     * null array returns. Every notification is processed with the current ranking map.
     */
    fun loadActiveNotifications() {
        notificationRegistry.clear()
        if (!enabled) return
        val notifications = try {
            activeNotifications
        } catch (e: SecurityException) {
            return
        } catch (e: OutOfMemoryError) {
            return
        } catch (e: Exception) {
            ErrorReporter.report(e)
            return
        } ?: return
        val currentRanking = currentRanking
        notifications.forEach { processNotification(it, currentRanking) }
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?,
        key: String?
    ) {
        // Only the two batching keys trigger an update, and both pass refreshOnly as true.
        when (key) {
            "dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED",
            "dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS" -> updateSummaryBatching(true)
        }
    }

    /**
     * Only the first rank and time are stored, but a removal job is launched on every call.
     */
    fun applyRank(rank: Int, entry: NotificationEntry) {
        // Only the first recorded removal is kept
        if (entry.rank == null) {
            entry.rank = rank
            entry.removalTime = System.currentTimeMillis()
        }
        CoroutineHelpers.launch(scope as AppScope, block = EntryRemovalJob(entry, this, null))
    }

    /**
     * Re-enqueues a copy of each entry whose newly built RankingInfo differs from its current one.
     * The copies are collected first so that the groups are not changed while they are being
     * iterated. If no map is stored, rankingPending stays true.
     */
    fun requeueRankedEntries() {
        if (rankingPending && enabled) {
            val map = rankingMap ?: return

            val updated = ArrayList<NotificationEntry>()
            for (group in notificationRegistry.groups.values) {
                for (entry in group.entries) {
                    val key = entry.sbn.key
                    if (map.getRanking(key, ranking)) {
                        val info = RankingInfo(entry.sbn, ranking)
                        if (entry.rankingInfo != info) {
                            updated.add(NotificationEntry(entry, info))
                        }
                    }
                }
            }
            updated.forEach(::enqueue)
            rankingPending = false
        }
    }

    /**
     * Works on a snapshot copy of the group's entries, which the loader processes on
     * Dispatchers.Default. After the suspension the group is looked up again, because it may have
     * been removed in the meantime. Only reloaded entries that the current group still contains
     * are re-added and dispatched.
     */
    suspend fun collectGroup(key: IconKey) {
        val entries = notificationRegistry.findGroup(key)?.entries ?: return
        val snapshot = ArrayList(entries)
        // The entries again, with the actions suggested for their text
        @Suppress("UNCHECKED_CAST")
        val reloaded = CoroutineHelpers.withContext(Dispatchers.Default, SuggestionActionLoader(snapshot, null)) as List<NotificationEntry>
        if (reloaded.isEmpty()) {
            return
        }
        val current = notificationRegistry.findGroup(key)?.entries ?: return
        if (!enabled) {
            return
        }
        for (entry in reloaded) {
            if (current.contains(entry)) {
                val registry = notificationRegistry
                val groups = registry.groups
                val entryKey = entry.key
                val group = groups[entryKey]
                if (group != null) {
                    group.add(entry)
                } else {
                    val created = AlertGroup(entry, entryKey, registry)
                    groups[entryKey] = created
                    created.notifyChanged()
                }
                mediaSessionTracker.dispatch(entry, true)
            }
        }
    }

    /**
     * Only groups marked resolved are delivered, each with its changePending flag, after which
     * both flags are reset. A pending media update is delivered once. Ranking is then re-applied
     * because a controller may now exist.
     */
    fun setNotificationHandler(target: NotificationDotsController?) {
        val registry = notificationRegistry
        registry.controller = target
        if (target != null) {
            // Deliver group updates that were held back while no controller was attached
            for (group in registry.groups.values) {
                if (!group.resolved) {
                    continue
                }
                val changed = group.changePending
                target.onNotificationChanged(group.key, group, changed)
                group.resolved = false
                group.changePending = false
            }
        }
        val tracker = mediaSessionTracker
        tracker.controller = target
        if (target != null && tracker.pendingUpdate) {
            target.notifyListeners(tracker.mediaState)
            tracker.pendingUpdate = false
        }
        requeueRankedEntries()
    }

    /**
     * Looks only at peers in the same notification group as entry, and takes the first summary
     * among them. A single-entry group gives null. Example: for entries [S summary, A], entry A
     * gives S. For [S, A, B], entry A gives null, because B is neither a summary nor A.
     */
    fun findGroupSummary(entry: NotificationEntry): NotificationEntry? {
        val group = notificationRegistry.findGroup(entry.key) ?: return null
        val entries = group.entries
        if (entries.size == 1) {
            return null
        }
        var summary: NotificationEntry? = null
        for (peer in entries) {
            if (entry.notification.group == peer.notification.group) {
                if (peer.isSummary) {
                    if (summary == null) {
                        summary = peer
                    }
                    continue
                }
                if (entry != peer) {
                    return null
                }
            }
        }
        return summary
    }
}
