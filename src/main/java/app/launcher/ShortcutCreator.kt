/*
 * Turns launcher items, config-activity results, pin requests, legacy install broadcasts and links
 * into stored shortcut entries (CacheEntry), and keeps their pinned state in line with what the
 * feeds hold. Writes go through emptyMarker.execute, which takes a numeric code and a database
 * lambda, or through ShortcutDao on Dispatchers.IO. Changes the UI must see are announced with
 * appScope.notifyItemChanged on Dispatchers.Main. The constructor registers the object with the
 * item registry, the item observers, the launcher settings and the folder preview, so feed
 * changes, invalidations, install broadcasts and dialog answers arrive here and are handed to
 * coroutines on scope. The config-activity path needs its calls in order: startConfigActivity
 * launches with request code 5402, and createFromConfigActivity then waits on images for the
 * result under that same code.
 */
package app.launcher

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.SharedPreferences
import android.content.pm.LauncherApps
import android.content.pm.ShortcutInfo
import android.net.Uri
import android.os.UserHandle
import android.widget.Toast
import dralalio.launcher.savesystem.Database
import java.util.function.Supplier
import dralalio.launcher.R
import dralalio.launcher.shortcut.NougatShortcutOpException
import dralalio.launcher.shortcut.ShortcutCreationException
import dralalio.launcher.shortcut.UserCanceledShortcutCreationException
import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import ninja.sesame.lib.bridge.v1.SesameFrontend
import ninja.sesame.lib.bridge.v1.SesameShortcut
import ninja.sesame.lib.bridge.v1.ShortcutAction
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

/**
 * folderPreview, itemObservers and throttleFactory are used only during construction and are not
 * kept as fields.
 */
class ShortcutCreator(
    private val scope: CoroutineScope,
    private val images: Images,
    folderPreview: FolderPreview,
    private val feedManager: UserProfileManager,
    private val appScope: ItemRegistry,
    private val preferences: SharedPreferences,
    private val settings: LauncherSettings,
    private val emptyMarker: TransactionRunner,
    private val dao: ShortcutDao,
    private val itemStore: SettingsBase,
    private val clients: DatabaseHelper,
    private val feed: Grid,
    private val shortcutFactory: Builder,
    private val iconCache: Auth,
    private val fallbackList: LauncherItemRepository,
    private val preloader: AppSettings2,
    private val itemLoader: ItemLoader,
    private val syncDependencies: ShortcutSyncDependencies,
    private val iconLoader: Builder,
    private val shortcutLookup: ShortcutLookup,
    private val shortcutMerger: ShortcutMerger,
    private val shortcutEvents: ShortcutEvents,
    itemObservers: ItemObserverHub,
    throttleFactory: ThrottleFactory
) : FeedListener, KoinComponent, ClockListener,
    Gestures, DialogCallback, Ads, ShortcutRepository, Footer {
    companion object

    /** The launcher apps (LauncherAppsMonitor) and the Shortcut table, as the shortcut preview reads them. */
    @JvmField val activityStore: LauncherSettings = settings
    @JvmField val shortcutDao: ShortcutDao = dao
    /** What the shortcut preview reads: the Sesame shortcut settings, the shortcut item maker and this user's serial. */
    @JvmField val shortcutSettings: SettingsBase = itemStore
    @JvmField val sharedState: Grid = feed
    /**
     * Serial number of the current user, read once at construction.
     */
    @JvmField val ownerId: Long = feedManager.getMyUserSerialNumber()
    /** Where a pin-shortcut request waits: the listeners registered while it waits (PinShortcutCreator). */
    @JvmField val channel: Any = ShortcutChannel()
    /** The shortcut loader's queue of waiting entries (a cancelled wait puts its entry back: DispatchFunction kind 13). */
    @JvmField val repository = LoaderRepository()

    /** The shortcut converter (a Sesame shortcut into a Shortcut row), made on demand from the container. */
    @JvmField val converterProvider: Supplier<ShortcutConverter> = Supplier {
        // Koin's global container is looked up at each get(), not at construction, so Koin must be
        // started before the first call. Every call builds a fresh converter.
        val koin = GlobalContext.get()
        ShortcutConverter(koin.get<Context>(), preferences, koin.get<Database>(), feedManager,
            koin.get<IconSource>(), koin.get<Defaults>())
    }

    /**
     * Throttle built with 1000L whose action launches restorePendingShortcut on scope; the launch
     * does not wait, so the action returns before the restore finishes.
     */
    private val refreshThrottle: Throttle = throttleFactory.create(1000L) {
        scope.launch {
            restorePendingShortcut()
        }
    }

    /**
     * Without these four registrations the feed, invalidation, install and dialog callbacks below
     * would never be called. On devices with shortcut support, a shortcut still pending from
     * before is restored right away.
     */
    init {
        appScope.addListener(this)
        itemObservers.listeners.add(this)
        settings.shortcutCallback = this
        folderPreview.receivers.add(this)
        if (FeatureFlags.supportsShortcuts) {
            scope.launch {
                restorePendingShortcut()
            }
        }
    }

    /**
     * Takes the pending shortcut in one transaction (code 12); the second value of the pair tells
     * whether it still has to be merged. Returns null when nothing is pending, and the item as is
     * when no merge is needed or no match exists. Otherwise it returns the item after merging it
     * with the first match, and only in that case is the registry notified, on the main thread.
     */
    suspend fun restorePendingShortcut(): CacheEntry? {
        val (item, needsMerge) = emptyMarker.execute(12) { db ->
            db.takePendingShortcut()
        }
        if (item == null)
            return null
        if (!needsMerge)
            return item

        // Only the first match is merged; any further matches are left alone.
        val match = shortcutLookup.findMatches(item).firstOrNull()
            ?: return item
        shortcutMerger.merge(item, match, true)

        return withContext(Dispatchers.Main) {
            appScope.notifyItemChanged(item)
            item
        }
    }

    /** [restorePendingShortcut] as the controllers call it. */
    override suspend fun syncShortcuts(): CacheEntry? = restorePendingShortcut()

    /** [createShortcut] for an item of the lists: only a shortcut is one already. */
    override suspend fun createShortcut(target: IconTarget, batch: ItemBatch?): CacheEntry {
        // Only a CacheEntry passes; any other target raises SwitchCaseException carrying its
        // string form, and the batch is left untouched.
        val created = target as? CacheEntry ?: throw SwitchCaseException(target.toString())
        batch?.add(created)
        return created
    }

    /**
     * Picks the creation path by item kind: an existing CacheEntry is returned as is, Sesame and
     * config items are created, and anything else raises SwitchCaseException. The batch receives
     * the result only after creation succeeds, so a failure leaves it unchanged.
     */
    suspend fun createShortcut(item: LauncherItem, batch: ItemBatch?): CacheEntry {
        val created = when (item) {
            is CacheEntry -> item
            is SesameShortcutItem -> createSesameShortcut(item.shortcut)
            is SesameActionItem -> createSesameShortcut(item.shortcut, item.action)
            is ShortcutConfigItem -> createFromConfigActivity(item)
            else -> throw SwitchCaseException(item.toString())
        }
        batch?.add(created)
        return created
    }

    /**
     * Launches the item's config activity on the activity that images supplies, then suspends
     * until images returns the result for request code 5402. A successful result whose data
     * carries a pin-item request is accepted as a pin request; other data is stored as a legacy
     * shortcut. A missing activity, a failed start or a missing result each become
     * ShortcutCreationException.
     */
    suspend fun createFromConfigActivity(item: ShortcutConfigItem): CacheEntry {
        val activity = images.awaitActivity().get()
            ?: throw ShortcutCreationException("no activity found")
        try {
            startConfigActivity(activity, item)
        } catch (e: NougatShortcutOpException) {
            throw ShortcutCreationException("config failed", e)
        }

        val result = images.awaitResult(5402)
            ?: throw ShortcutCreationException("no result found")
        // Any other result code, or a result without data, ends in
        // UserCanceledShortcutCreationException.
        if (result.resultCode == -1) {
            val intent = result.data
            if (intent != null) {
                if (FeatureFlags.supportsPinRequests) {
                    // Reads the pin-item request extra with the typed API where it exists and with
                    // the untyped getParcelableExtra otherwise; a missing extra falls through to
                    // the legacy path.
                    val request = (if (FeatureFlags.supportsTypedParcelables)
                        ParcelableExtras.getPinItemRequest(intent, LauncherApps.PinItemRequest::class.java)
                    else
                        intent.getParcelableExtra("android.content.pm.extra.PIN_ITEM_REQUEST")) as LauncherApps.PinItemRequest?
                    if (request != null)
                        return acceptPinRequest(request)
                }
                return emptyMarker.execute(11) { db ->
                    db.addLegacyShortcut(intent, false)
                }
            }
        }
        throw UserCanceledShortcutCreationException(0)
    }

    /**
     * A deep shortcut is used when shortcuts are supported and SesameFrontend resolves a
     * ShortcutInfo for this shortcut; that path writes through the DAO on Dispatchers.IO.
     * Otherwise, including when the lookup yields null, the shortcut is stored by transaction 13,
     * the only path that receives action and placement.
     */
    suspend fun createSesameShortcut(
        shortcut: SesameShortcut,
        action: ShortcutAction? = null,
        placement: ShortcutPlacement? = null
    ): CacheEntry {
        val deepShortcut = if (FeatureFlags.supportsShortcuts) {
            SesameFrontend.getShortcutInfo(itemStore.appContext, shortcut)?.let { shortcutInfo ->
                DeepShortcut(itemStore.environment, settings, shortcutInfo)
            }
        } else {
            null
        }

        if (deepShortcut == null) {
            return emptyMarker.execute(13) { db ->
                db.addSesameShortcut(shortcut, action, placement)
            }
        }
        return withContext(Dispatchers.IO) {
            dao.addDeepShortcut(deepShortcut)
        }
    }

    /**
     * Items of another user profile go through LauncherApps.getShortcutConfigActivityIntent and an
     * IntentSender. There a SecurityException becomes NougatShortcutOpException, while a failed
     * send only shows a toast and returns normally. Same-profile items get an explicit
     * CREATE_SHORTCUT intent, and ActivityNotFoundException or SecurityException become
     * NougatShortcutOpException.
     */
    fun startConfigActivity(activity: android.app.Activity, item: ShortcutConfigItem) {
        var sender: IntentSender? = null
        // Apps of another profile can only be configured through LauncherApps
        if (FeatureFlags.supportsPinRequests
            && item.packageUser.user != feedManager.myUserHandle
            && item is ShortcutConfigActivityItem
        ) {
            val activityInfo = item.activityInfo
            try {
                sender = settings.launcherApps.getShortcutConfigActivityIntent(activityInfo)
            } catch (e: SecurityException) {
                throw NougatShortcutOpException(1, e, null)
            }
            try {
                activity.startIntentSenderForResult(sender, 5402, null, 0, 0, 0)
            } catch (e: IntentSender.SendIntentException) {
                Toast.makeText(activity, activity.getString(R.string.error_app_not_available), Toast.LENGTH_SHORT).show()
            }
            return
        }

        val intent = Intent("android.intent.action.CREATE_SHORTCUT")
            .setComponent(item.configActivity.componentName)
        try {
            activity.startActivityForResult(intent, 5402)
        } catch (e: ActivityNotFoundException) {
            throw NougatShortcutOpException(1, e, null)
        } catch (e: SecurityException) {
            throw NougatShortcutOpException(1, e, null)
        }
    }

    /**
     * deviceType is compared with the legacy install-shortcut action, and any other value is
     * ignored. The intent is stored as a legacy shortcut inside a coroutine, so this returns
     * before the write.
     */
    override fun onInstallShortcut(intent: Intent, deviceType: String) {
        if (deviceType != "com.android.launcher.action.INSTALL_SHORTCUT")
            return
        scope.launch {
            emptyMarker.execute(11) { db ->
                db.addLegacyShortcut(intent, true)
            }
        }
    }

    /**
     * Only the shortcuts set is read. Each CacheEntry that is a promise and whose
     * isPrivateSpaceUser is false is pinned in its own coroutine; other elements are skipped.
     */
    override fun onDataInvalidated(
        packageName: Set<*>,
        shortcuts: Set<*>,
        deviceType: Set<*>
    ) {
        if (shortcuts.isEmpty())
            return

        shortcuts.forEach { shortcutInfo ->
            if (shortcutInfo is CacheEntry) {
                if (shortcutInfo.isPromise() && !shortcutInfo.isPrivateSpaceUser)
                    scope.launch {
                        changeShortcutPinnedState(shortcutInfo, true)
                    }

            }
        }
    }

    /**
     * Returns the item untouched when its promise state already equals promise. Otherwise it
     * updates the state in transaction 14, then notifies the registry on the main thread before
     * returning the item.
     */
    suspend fun setPromise(item: CacheEntry, promise: Boolean): CacheEntry? {
        if (item.isPromise() == promise)
            return item

        emptyMarker.execute(14) { db ->
            db.updatePromise(item, promise)
        }
        return withContext(Dispatchers.Main) {
            appScope.notifyItemChanged(item)
            item
        }
    }

    /** [setPromise] as the controllers call it (it hands back the shortcut). */
    override suspend fun pinShortcut(shortcut: CacheEntry, showInAppList: Boolean): CacheEntry =
        setPromise(shortcut, showInAppList) ?: shortcut

    /** Whether a feed of the app list other than [fromFeed] (and other than its pinned feed when [fromAppList]) still holds [shortcut]. */
    override fun removeShortcut(shortcut: CacheEntry, fromFeed: FeedList?, fromAppList: Boolean, batch: ItemBatch?): Boolean {
        // Fails with ClassCastException when appScope is not an AppList.
        val appList = appScope as AppList
        // A feed found in both collections is checked twice, which does not change the result of
        // any.
        val feeds = appList.feedsByType.filterNotNull() + appList.feedsByKey.values.filterIsInstance<FeedList>()
        // Identity comparison: only the exact fromFeed and pinned-feed instances are excluded.
        // Example: with fromAppList true and the shortcut held only by the pinned feed and
        // fromFeed, the result is false.
        return feeds.any { feed ->
            feed !== fromFeed && !(fromAppList && feed === appList.pinnedFeed) && feed.contains(shortcut)
        }
    }

    /** The label of the app activity [component] of [profile]; null when it is not installed. */
    override fun loadAppLabel(component: ComponentName?, profile: UserHandle?): CharSequence? {
        if (component == null || profile == null)
            return null
        // resolveActivity is asked with an explicit component intent for the given profile; when
        // it returns null the label is null too.
        return settings.launcherApps.resolveActivity(Intent().setComponent(component), profile)?.label
    }

    /** The shortcuts [query] matches (of [packageName] only, those of [shortcutIds], when given); null without shortcut access. */
    override fun requestShortcuts(packageName: String?, shortcutIds: List<String>?, query: ShortcutQuery, onDenied: () -> Unit): List<ShortcutInfo>? {
        // The permission check goes through activityStore, which must be a LauncherAppsMonitor; on
        // denial onDenied runs before null is returned.
        if (!(activityStore as LauncherAppsMonitor).checkShortcutHostPermission()) {
            onDenied()
            return null
        }
        val shortcutQuery = LauncherApps.ShortcutQuery().setQueryFlags(query.flags)
        if (packageName != null)
            // The package filter and the id list are set only together. With no package name, the
            // query covers every package of the current user and shortcutIds is not applied.
            shortcutQuery.setPackage(packageName).setShortcutIds(shortcutIds)
        return settings.launcherApps.getShortcuts(shortcutQuery, feedManager.myUserHandle)
    }

    /**
     * For an app, its resolved children come first, then its shortcuts from the DAO (skipped when
     * flag 0x1000 is set); for example, 2 children and 3 shortcuts give 5 items. A Sesame shortcut
     * yields one action item for each sms, email or call action. A CacheEntry or GroupItem yields
     * its resolved children, and any other kind yields an empty list.
     */
    suspend fun collectSubItems(item: LauncherItem): Collection<LauncherItem> {
        var subItems: Collection<LauncherItem> = emptyList()
        if (item is AppItem) {
            // 0x1000 marks apps whose shortcuts are not loaded
            val appShortcuts: Collection<LauncherItem> =
                if (item.flags and 0x1000 == 0x1000) {
                    // subItems is still the empty list here, so this branch contributes nothing.
                    subItems
                } else {
                    withContext(Dispatchers.IO) {
                        dao.loadAppShortcuts(item)
                    }
                }
            val resolved = item.resolveChildren(appScope)
            if (resolved != null)
                subItems = resolved
            return subItems + appShortcuts
        }

        if (item !is CacheEntry && item !is GroupItem) {
            if (item is SesameShortcutItem) {
                subItems = item.shortcut.actions
                    .filter { action ->
                        action.category == "sms" || action.category == "email" || action.category == "call"
                    }
                    .map { action ->
                        SesameActionItem(item.shortcut, action, fallbackList.iconSource, fallbackList.labelSource)
                    }
            }
            return subItems
        }

        val resolved = item.resolveChildren(appScope)
        if (resolved != null)
            subItems = resolved
        return subItems
    }

    /**
     * Changes from a restore are ignored. Each added CacheEntry whose isPrivateSpaceUser is false
     * is pinned. Each removed CacheEntry whose isPrivateSpaceUser is true and that is not a
     * promise is unpinned. Every entry gets its own coroutine, so entries are not handled in a
     * fixed order.
     */
    override fun onFeedChanged(
        batch: FeedList,
        itemsBefore: List<*>,
        itemsAfter: List<*>,
        addedItems: List<*>,
        removedItems: List<*>,
        fromRestore: Boolean,
        animated: Boolean
    ) {
        if (fromRestore)
            return

        if (!addedItems.isEmpty()) {
            addedItems.forEach { shortcutInfo ->
                if (shortcutInfo is CacheEntry && !shortcutInfo.isPrivateSpaceUser) {

                    scope.launch {
                        changeShortcutPinnedState(shortcutInfo, true)
                    }
                }
            }
        }

        if (!removedItems.isEmpty()) {
            removedItems.forEach { shortcutInfo ->
                if (shortcutInfo is CacheEntry && shortcutInfo.isPrivateSpaceUser) {

                    if (!shortcutInfo.isPromise()) {
                        scope.launch {
                            changeShortcutPinnedState(shortcutInfo, false)
                        }
                    }
                }
            }
        }
    }

    override fun onAnswer(answer: Boolean,
                          checked: Boolean) {
        // Only a positive answer on a device with shortcut support restores the pending shortcut;
        // checked is never read.
        if (answer && FeatureFlags.supportsShortcuts) {
            scope.launch {
                restorePendingShortcut()
            }
        }
    }

    /**
     * Accepts only a valid request of type 1 that carries a ShortcutInfo; anything else raises
     * ShortcutCreationException naming the type and validity. The accept call and the wait for the
     * DAO to produce the matching shortcut share a 10000 ms limit. When the limit passes,
     * withTimeoutOrNull yields null and ShortcutCreationException("timeout") follows.
     */
    suspend fun acceptPinRequest(request: LauncherApps.PinItemRequest): CacheEntry {
        val requestType = request.requestType
        val valid = request.isValid
        if (!valid || requestType != 1) {
            throw ShortcutCreationException("Invalid pin item request: Type: $requestType, isValid: $valid")
        }
        val shortcutInfo = request.shortcutInfo
            ?: throw ShortcutCreationException("Pin item request doesn't have shortcut")
        // The wait is keyed by the shortcut's package and user handle.
        val key = IconKey(shortcutInfo.`package`, shortcutInfo.userHandle)

        return withTimeoutOrNull(10000L) {
            request.accept()
            dao.awaitShortcut(key, shortcutInfo)
        } ?: throw ShortcutCreationException("timeout")
    }

    override fun onCancel() {}

    suspend fun createLinkShortcut(title: String, uri: Uri): CacheEntry {
        // Stores a link shortcut with the given title and URI in transaction 24 and returns the
        // resulting entry.
        return emptyMarker.execute(24) { db ->
            db.addLinkShortcut(title, uri)
        }
    }

    /**
     * Logs the keys and builds a NougatShortcutSync for them from the dependencies held in
     * syncDependencies, with the flags true and false; the sync object is not kept.
     */
    fun updateNougatShortcuts(shortcuts: Set<PackageUserKey>) {
        AppLogger.log("updating nougat shortcuts: $shortcuts")
        val deps = syncDependencies
        val database = deps.database
        val launcherChecker = deps.launcherChecker
        val transactions = deps.transactions
        val syncScope = deps.scope
        val syncIconLoader = deps.iconLoader
        val syncSettings = deps.settings
        NougatShortcutSync(true, false, shortcuts, database, syncScope, syncIconLoader,
            syncSettings, launcherChecker, transactions)
    }

    /** Pins [shortcut] and adds it to [feed] (the "pin and add to favorites" option). */
    suspend fun loadShortcuts(shortcut: CacheEntry, feed: FeedList) {
        // The pin runs first; if it throws, the shortcut is not added to the feed.
        changeShortcutPinnedState(shortcut, true)
        feed.addSingle(shortcut)
    }

    /**
     * isPrivateSpaceUser is compared with the wanted state, and equal values return at once, so
     * repeated calls do nothing. An entry with a nonzero kind can only be unpinned, which deletes
     * it in transaction 10; asking to pin one fails the require with IllegalArgumentException. A
     * kind 0 entry is updated through the DAO when shortcuts are supported. Its package and user,
     * with the user turned into its serial number, are then handed to updateNougatShortcuts.
     */
    override suspend fun changeShortcutPinnedState(shortcutItemInfo: CacheEntry, pinShortcut: Boolean) {
        AppLogger.log("changeShortcutPinnedState: shortcutItemInfo=$shortcutItemInfo, pinShortcut=$pinShortcut")
        if (shortcutItemInfo.isPrivateSpaceUser == pinShortcut)
            return

        if (shortcutItemInfo.kind != 0) {
            require(!pinShortcut)
            emptyMarker.execute(10) { db ->
                db.delete(shortcutItemInfo)
            }
            return
        }

        if (!FeatureFlags.supportsShortcuts)
            return

        val key = shortcutItemInfo.userKey
        withContext(Dispatchers.IO) {
            dao.updatePinned(key, shortcutItemInfo, pinShortcut)
        }
        updateNougatShortcuts(setOf(PackageUserKey(key.packageName, feedManager.getSerialNumberForUser(key.user))))
    }
}
