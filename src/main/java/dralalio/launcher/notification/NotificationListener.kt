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
import dralalio.launcher.core.LauncherApplication
import app.launcher.Analytics
import common.AppDispatchers
import app.launcher.AppScope
import common.CoroutineHelpers
import common.DeferredCallTask
import common.DeferredUpdateTask
import common.DependencyComponent
import common.DependencyContainer
import common.EntryReloadJob
import common.EntryRemovalJob
import app.launcher.ErrorReporter
import common.GlobalDependencies
import common.GroupChangeListener
import common.GroupManager
import common.GroupsState
import common.Helpers
import common.Hint
import app.launcher.IconKey
import common.ListenerDependency
import app.launcher.MediaSessionTracker
import app.launcher.AlertEntry as NotificationEntry
import common.NotificationEventTask
import common.NotificationGroup
import app.launcher.NotificationRegistry
import common.NotificationsController
import common.PermissionListener
import app.launcher.PermissionManager
import common.PermissionRequest
import common.RankingInfo
import common.RemoteConfig
import common.Sdk
import common.ServiceTask
import common.SummaryDependencies
import common.SummaryNotifier
import java.lang.ref.WeakReference

class NotificationListener : NotificationListenerService(),
    MediaSessionManager.OnActiveSessionsChangedListener,
        SharedPreferences.OnSharedPreferenceChangeListener,
    DependencyComponent, GroupChangeListener, PermissionListener {

    companion object {

        @JvmField
        var instance: WeakReference<NotificationListener>? = null

        @JvmField
        var controller: NotificationsController? = null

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

    lateinit var summaryController: GroupsState

    private lateinit var mediaSessionTracker: MediaSessionTracker
    private var connected = false
    private var rankingMap: RankingMap? = null
    private var rankingPending = false
    private var summaryNotifier: SummaryNotifier? = null

    private val scope by Helpers.createLazy(1, ListenerDependency(this, 1))

    val mainHandler = Handler(Looper.getMainLooper())

    private val summaryDependencies by Helpers.createLazy(1, ListenerDependency(this, 2))

    private val sharedPreferences by Helpers.createLazy(1, ListenerDependency(this, 3))
    val preferences: SharedPreferences
        get() = sharedPreferences as SharedPreferences

    private val mainDispatcher by Helpers.createLazy(1, ListenerDependency(this, 4))

    private val groupManager by Helpers.createLazy(1, ListenerDependency(this, 5))

    private val notificationSettings by Helpers.createLazy(1, ListenerDependency(this, 6))

    private val settings by Helpers.createLazy(1, ListenerDependency(this, 7))

    private val remoteConfig by Helpers.createLazy(1, ListenerDependency(this, 8))

    private val analytics by Helpers.createLazy(1, ListenerDependency(this, 9))

    private val permissions by Helpers.createLazy(1, ListenerDependency(this, 0))
    val permissionManager: PermissionManager
        get() = permissions as PermissionManager

    val notificationRegistry = NotificationRegistry()

    private val enabled = true

    val ranking = Ranking()

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        if (sbn != null) {
            if (Sdk.is31) {
                processNotification(sbn, null)
            } else {
                mainHandler.post(NotificationEventTask(this, sbn, null, 2, false))
            }
        }
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?, rankingMap: RankingMap?) {
        if (sbn != null) {
            if (Sdk.is31) {
                processNotification(sbn, rankingMap)
            } else {
                mainHandler.post(NotificationEventTask(this, sbn, rankingMap, 2, false))
            }
        }
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        dismissEntry(sbn, null)
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?, rankingMap: RankingMap?) {
        dismissEntry(sbn, null)
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?, rankingMap: RankingMap?, reason: Int) {
        dismissEntry(sbn, reason)
    }

    override fun onNotificationRankingUpdate(rankingMap: RankingMap?) {
        super.onNotificationRankingUpdate(rankingMap)
        if (rankingMap == null) {
            return
        }
        if (Sdk.is31) {
            this.rankingMap = rankingMap
            rankingPending = true
            if (controller != null) {
                requeueRankedEntries()
            }
        } else {
            mainHandler.post(DeferredUpdateTask(this, 5, rankingMap))
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (Sdk.is31) {
            LauncherApplication.ensureInitialized(applicationContext)
            preferences.registerOnSharedPreferenceChangeListener(this)
            mediaSessionTracker = MediaSessionTracker(this, mainHandler)
            (groupManager as GroupManager).addListener(this)
            summaryController = (groupManager as GroupManager).state
            permissionManager.listeners.register(this)
        } else {
            mainHandler.post(ServiceTask(this, 0))
        }
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        if (Sdk.is31) {
            instance = WeakReference(this)
            connected = true
            mediaSessionTracker.connect()
            loadActiveNotifications()
            val currentController = controller
            if (currentController != null) {
                currentController.listenerConnected = true
                for ((key, group) in notificationRegistry) {
                    val callbacks = currentController.callbacks.items
                    // Callbacks are notified from the most recently added to the oldest
                    for (i in callbacks.size - 1 downTo 0) {
                        callbacks[i].onGroupUpdated(key, group, true)
                    }
                }
                val hints = currentController.target
                if (hints != null) {
                    val hintManager = hints.hintManager
                    hintManager.dismiss(Hint.NOTIFICATION_NO_PERMISSION, hints)
                    hintManager.dismiss(Hint.NOTIFICATION_ENABLE_DOTS, hints)
                    hintManager.dismiss(Hint.NOTIFICATION_LISTENER_BROKEN, hints)
                }
                attachController(currentController)
            }
            updateSummaryBatching(false)
        } else {
            mainHandler.post(ServiceTask(this, 2))
        }
    }

    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        if (Sdk.is31) {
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
        } else {
            mainHandler.post(ServiceTask(this, 3))
        }
    }

    override fun onActiveSessionsChanged(controllers: MutableList<MediaController>?) {
        if (Sdk.is31) {
            mediaSessionTracker.onSessionsChanged(controllers ?: emptyList())
        } else {
            mainHandler.post(DeferredCallTask(this, 6, controllers))
        }
    }

    override fun onDestroy() {

        if (Sdk.is31 && connected) {
            try {
                requestUnbind()
            } catch (e: RuntimeException) {
            }
        }

        super.onDestroy()

        if (Sdk.is31) {
            preferences.unregisterOnSharedPreferenceChangeListener(this)
            summaryNotifier?.stop(false)
            summaryNotifier = null
            (groupManager as GroupManager).removeListener(this)
            permissionManager.listeners.unregister(this)
            instance = null
        } else {
            mainHandler.post(ServiceTask(this, 1))
        }
    }

    override fun getKoin(): DependencyContainer {
        return GlobalDependencies.container()
    }

    override fun onPermissionResult(
        request: PermissionRequest,
        permission: String,
        granted: Boolean
    ) {
        if (!Sdk.is33) {
            return
        }
        if (permission == "android.permission.POST_NOTIFICATIONS") {
            updateSummaryBatching(false)
        }
    }

    override fun onGroupSetsChanged(added: Set<*>, removed: Set<*>, changed: Set<*>) {
    }

    override fun onGroupsChanged(
        state: GroupsState,
        added: List<*>,
        removed: List<*>,
        changed: List<*>,
        moved: List<*>,
        notify: Boolean,
        internalChange: Boolean
    ) {
        if (state == summaryController && !internalChange) {
            updateSummaryBatching(true)
        }
    }

    fun updateSummaryBatching(refreshOnly: Boolean) {

        if (!Sdk.is26) return

        val enabled = preferences.getBoolean("dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED", false)

        if (enabled &&
            (remoteConfig as RemoteConfig).getFlag("allow_notification_summary") != false &&
            (!Sdk.is33 || permissionManager.isGranted("android.permission.POST_NOTIFICATIONS"))
        ) {
            val batchSilent = preferences.getBoolean("dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", false)
            val noGroups = summaryController.groups.isEmpty()
            if (batchSilent || !noGroups) {
                if (summaryNotifier == null) {
                    val dependencies = summaryDependencies as SummaryDependencies
                    summaryNotifier = SummaryNotifier(
                        this, refreshOnly, dependencies.preferences,
                        dependencies.scope,
                        dependencies.groupManager,
                        dependencies.appRepository,
                        dependencies.iconCache,
                        dependencies.labelFormatter,
                        dependencies.hintManager,
                        dependencies.channelHelper,
                        dependencies.context,
                        dependencies.intentFactory,
                        dependencies.userManager
                    )
                    if (refreshOnly) {
                        Helpers.logEvent(analytics as Analytics, "notification_summary_enabled")
                        return
                    }
                }
                return
            }
        }

        val notifier = summaryNotifier
        if (notifier != null) {
            notifier.stop(true)
            if (refreshOnly) {
                Helpers.logEvent(analytics as Analytics, "notification_summary_disabled")
            }
            summaryNotifier = null
        }
    }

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

    fun enqueue(entry: NotificationEntry) {
        if (!enabled) return
        val notifier = summaryNotifier
        if (notifier != null && notifier.intercept(entry)) {
            return
        }
        val registry = notificationRegistry
        val groups = registry.groups
        val key = entry.key
        val group = groups[key]
        if (group != null) {
            group.add(entry)
        } else {
            groups[key] = NotificationGroup(entry, key, registry.handler, registry)
        }
        mediaSessionTracker.dispatch(entry, true)
    }

    fun dismissEntry(sbn: StatusBarNotification?, reason: Int?) {
        if (sbn == null) return
        if (Sdk.is31) {
            if (connected) {
                val entry = findEntry(this, sbn)
                if (entry != null) {
                    removeEntry(entry, reason)
                }
            }
        } else {
            mainHandler.post(NotificationEventTask(this, sbn, reason, 3, false))
        }
    }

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
                val callbacks = currentController.callbacks.items
                for (i in callbacks.size - 1 downTo 0) {
                    callbacks[i].onEntryRemoved(reason, entry)
                }
            }
        }
        val group = notificationRegistry.groups[entry.key]
        if (group != null && group.entries.remove(entry)) {
            group.notifyChanged()
        }
        mediaSessionTracker.dispatch(entry, false)
    }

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
        when (key) {
            "dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED",
            "dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS" -> updateSummaryBatching(true)
        }
    }

    fun applyRank(rank: Int, entry: NotificationEntry) {
        // Only the first recorded removal is kept
        if (entry.rank == null) {
            entry.rank = rank
            entry.removalTime = System.currentTimeMillis()
        }
        CoroutineHelpers.launch(scope as AppScope, block = EntryRemovalJob(entry, this, null))
    }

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

    suspend fun collectGroup(key: IconKey) {
        val entries = notificationRegistry.findGroup(key)?.entries ?: return
        val snapshot = ArrayList(entries)
        val reloaded = CoroutineHelpers.withContext(AppDispatchers.background, EntryReloadJob(snapshot, null))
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
                    groups[entryKey] = NotificationGroup(entry, entryKey, registry.handler, registry)
                }
                mediaSessionTracker.dispatch(entry, true)
            }
        }
    }

    fun attachController(target: NotificationsController?) {
        val registry = notificationRegistry
        registry.controller = target
        if (target != null) {
            // Deliver group updates that were held back while no controller was attached
            for (group in registry.groups.values) {
                if (!group.batch) {
                    continue
                }
                val fullUpdate = group.fullUpdate
                target.onGroupUpdated(group.key, group, fullUpdate)
                group.batch = false
                group.fullUpdate = false
            }
        }
        val tracker = mediaSessionTracker
        tracker.controller = target
        if (target != null && tracker.pendingUpdate) {
            target.onMediaChanged(tracker.mediaState)
            tracker.pendingUpdate = false
        }
        requeueRankedEntries()
    }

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
