/*
 * Resets or replaces the custom icons of app and shortcut entries, then schedules a background
 * upload worker. resetCustomIcon, iconPackReset and resetCustomIcons all turn their input into
 * (target, state) pairs and pass them to updateAll. updateAll hands the pairs to CustomIconApplier
 * through iconCache, together with two lazily built setters, and then calls scheduleReset. The
 * companion's updateAppIcon writes one change onto the stored app or shortcut. insertEntry packs
 * the icon state into a flag integer and writes a CustomIconEntity through workDatabase.
 */
package app.launcher

import dralalio.launcher.icon.icon_pack.custom_icon.CustomIconUploadWorker
import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class CustomIconResetter(
    private val appDatabase: IconSource,
    @JvmField val packageInfo: EmptyMarker13,
    private val iconPackStore: AppSettings,
    private val iconCache: EmptyMarker,
    private val appDao: AppDao2,
    private val iconPackDao: ShortcutDao,
    @JvmField val workDatabase: Callback2,
    private val launcherSettings: AppSettings2,
    private val historyDao: Formatter,
    private val appScope: Builder,
    @JvmField val dispatcher: Analytics,
    private val logger: IconLoader2,
    private val workerContext: Animations
) : IconCache {

    /** Reset custom icon for a specific app/shortcut. */
    suspend fun resetCustomIcon(target: IconTarget, newState: KeyPair?, isLastUpdate: Boolean) {
        // A one-element set, so updateAll receives exactly this single pair.
        val updates = setOf(target to newState)
        updateAll(updates, isLastUpdate)
    }

    /** Custom icon work for a single target, run on the IO dispatcher. */
    suspend fun iconPackReset(target: IconTarget, isLastUpdate: Boolean) =
        withContext(Dispatchers.IO) {
            // Passing null as the new state clears the target's custom icon rather than replacing
            // it.
            resetCustomIcon(target, null, isLastUpdate)
        }

    /**
     * Enqueues the custom icon upload work. Unless [isLastUpdate] is set, the request
     * gets a backoff, constraints and an initial delay.
     */
    suspend fun scheduleReset(isLastUpdate: Boolean) {
        val workRequest = WorkRequestBuilder(CustomIconUploadWorker::class.java)
            .apply {
                // When isLastUpdate is true, the request keeps the builder's defaults, so it has
                // no backoff, no constraints and no initial delay.
                if (!isLastUpdate) {
                    setBackoffCriteria(8, TimeUnit.HOURS)
                    setConstraints(ConstraintsMonitor.of(workerContext))
                    setInitialDelay(5, TimeUnit.MINUTES)
                }
            }
            .build()
        workerContext.enqueueUniqueOneTimeWork(1, workRequest, 1)
    }

    /** Resets the custom icon(s) of all entries that use one of the given icon packs. */
    suspend fun resetCustomIcons(
        componentNames: ArrayList<*>
    ) {
        // The lookup runs on the IO dispatcher, and its result is then logged on the caller's
        // context.
        val affectedEntries = withContext(Dispatchers.IO) {
            iconCache.getCustomIcons(componentNames)
        }
        AppLogger.logger.log("Resetting custom icon(s) of $affectedEntries from icon pack(s) $componentNames")
        // Each found entry is cast to IconTarget and paired with null, so every match loses its
        // custom icon.
        val updates = affectedEntries.map { (it as IconTarget) to null as KeyPair? }
        // Passing true means scheduleReset enqueues the worker without delay or constraints.
        updateAll(updates, true)
    }

    /** Applies the given custom icon updates on the default dispatcher. */
    suspend fun updateAll(
        existingCustomIcons: Collection<Pair<IconTarget, KeyPair?>>,
        isLastUpdate: Boolean
    ) {
        // The transaction and the scheduling both run inside this Default-dispatcher block, in
        // that order.
        withContext(Dispatchers.Default) {
            // The targets take their new custom icons (or none) in one transaction of the item store.
            val updates = existingCustomIcons.map { DateRangePair(it.first, it.second) }
            (iconCache as Identity).loadIconAsync<Any?>(16, CustomIconApplier(updates, isLastUpdate, this@CustomIconResetter, null,
                LazyValue { object : ScopedAction {
                    /**
                     * The cast customIconId may be null, which leaves the app entry with no custom
                     * icon id.
                     */
                    override fun invoke(app: Any?, customIconId: Any?): Any { (app as AppEntry).customIconId = customIconId as Long?; return Unit }
                } },
                LazyValue { object : IconPackage {
                    override fun invoke(shortcut: Any?, customIconId: Any?): Any { (shortcut as ShortcutEntity).customIconId = customIconId as Long?; return Unit }
                } }))
            // scheduleReset is called only after loadIconAsync has been invoked for all updates.
            scheduleReset(isLastUpdate)
        }
    }

    companion object {

        /** Clears the icon of the app or shortcut behind [entry] and hands it to [audit]. */
        @JvmStatic
        fun updateAppIcon(
            resetter: CustomIconResetter,
            entry: IconTarget,
            customIconId: Long?,
            audit: ChangeTracker,
            appUpdater: LazyValue,
            shortcutUpdater: LazyValue
        ) {
            when (entry) {
                is AlertCollection -> {
                    val action = appUpdater.value as ScopedAction
                    // An app entry is changed only when launcherSettings still finds its activity;
                    // otherwise it is skipped with no error.
                    if (resetter.launcherSettings.findActivity(entry.id) != null) {
                        val data = entry.componentKey.id

                        val app = resetter.appDao.invoke(
                            data
                        )

                        if (app != null) {
                            action(app, customIconId)
                            // Besides the new id, the stored icon bytes are replaced with an empty
                            // array.
                            app.customIconBytes = ByteArray(0)
                            // App rows go to the tracker's update, while shortcut rows below go to
                            // insert.
                            audit.update(app)
                        }
                    }
                }
                is ColorSource -> {
                    val action = shortcutUpdater.value as IconPackage
                    // Shortcuts have no activity check, so only a failed DAO lookup skips them.
                    val data = entry.componentKey.id

                    val shortcut = resetter.iconPackDao.invoke(
                        data
                    )

                    if (shortcut != null) {
                        action(shortcut, customIconId)
                        shortcut.iconBytes = ByteArray(0)
                        audit.insert(shortcut)
                    }
                }
                else -> throw SwitchCaseException(entry)
            }


        }

        /** Stores an icon change record for [iconInfo] and returns its row id. */
        @JvmStatic
        fun insertEntry(
            resetter: CustomIconResetter,
            iconInfo: IconTarget,
            fetchedResult: KeyPair,
            hasCustom: Boolean,
            source: FallbackIconProvider?
        ) : Long {

            // Flag bits: 1 = custom, 4 = rejected by the fallback provider, 8/24 = icon state,
            // 32/64/128 = pack version below 1/3/5
            var iconType: Int
            val state = fetchedResult.second
            // A null state leaves iconType at 0. Only the custom and rejection bits can then be
            // set.
            if (state != null) {
                iconType =
                        if (state.isOfficial) 24
                        else 8
                // The three checks stack. For example, an official state with packVersion 2 gives
                // 24 | 64 | 128 = 216, and packVersion 0 adds 32 as well.
                if (state.packVersion == 0) {
                    iconType = iconType or 32
                }
                if (state.packVersion < 3) {
                    iconType = iconType or 64
                }
                if (state.packVersion < 5) {
                    iconType = iconType or 128
                }
            } else {
                iconType = 0
            }

            val customFlag = if (hasCustom) 1 else 0
            // Bit 4 is set only when a source is given and its check fails. For example, a custom
            // icon that is rejected with the state above gives 1 | 4 | 216 = 221.
            iconType = (if (source != null && !source.check(iconInfo)) customFlag or 4 else customFlag) or iconType

            val iconPackage = fetchedResult.first

            // This is null whenever the icon package is not an AbstractIconResolver.
            val hasDrm = (iconPackage as? AbstractIconResolver)?.fallbackName

            val name = iconPackage.packageName
            // A missing pack name is stored as an empty string, and the same holds for the icon
            // pack package below.
            val secondaryName = iconPackage.iconPackName ?: ""

            val iconPackPackage = resetter.packageInfo.getIconPackPackage()
                ?: ""

            val now = System.currentTimeMillis()
            val sourceName = iconPackage.className

            // The entity is built with 0L as its first value, and the id that is returned comes
            // from appendLine, not from this value.
            val info = CustomIconEntity(
                0L,
                iconInfo.componentKey,
                hasDrm,
                name,
                sourceName,
                secondaryName,
                iconPackPackage,
                iconType,
                now
            )

            return resetter.workDatabase.appendLine(info)
        }

    }
}
