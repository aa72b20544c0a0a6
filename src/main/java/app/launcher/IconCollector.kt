/*
 * Gathers ranked icon candidates from an icon pack for a launcher target or for folders, by
 * looking up icon names and resolving each one through the pack. Every path funnels names into
 * addIconEntry, which tags each resolved candidate with the set's size at that moment and a
 * dynamic flag, so call order decides ranking. IconCandidateFinder runs component collection
 * before package collection for a request. Folder collection adds the pack's folder icon, then
 * popular database names, then label matches for "folder". Index lookups that may block run on
 * Dispatchers.IO.
 */
package app.launcher

import android.content.ComponentName
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Collects icon candidates for a package or component target.
 */
class IconCollector(
    private val settings: AssistantIconPack,
    private val source: SimilarAppsRepository,
    private val dispatcher: Defaults,
    private val context: Context,
    @JvmField val database: LauncherIconDatabase
) {
    /** The icon assistant's start: the loaded pack, the similar apps, the label transliterator, the context and the icon statistics. */
    constructor(
        pack: IconPackRepository2,
        userManager: Any,
        splitCallbacks: Defaults,
        launcherApps: Context,
        iconRequestHelper: LauncherIconDatabase,
    ) : this(AssistantIconPack(pack), userManager as SimilarAppsRepository, splitCallbacks, launcherApps, iconRequestHelper)

    /**
     * Read once at construction, so later changes to settings.appPackageRepository are not picked
     * up.
     */
    private val packageHelper: AppPackageIndex = settings.appPackageRepository

    /** Finds, for an icon request, the item it is for when the pack has icons to suggest for it. */
    fun getShortcutGlowResolver(): IconCandidateFinder = IconCandidateFinder(this)

    class IconCandidateFinder(private val collector: IconCollector) {
        suspend fun findTargets(request: IconRequest): Collection<IconTarget> {
            // Requests whose key is not an IconTarget yield no targets.
            val target = request.key as? IconTarget ?: return emptyList()
            val candidates = LinkedHashSet<IconCandidate>()
            // Component icons go in first, so they take the smallest insertion positions ahead of
            // package-level icons.
            if (target is LauncherComponentIcon) {
                collector.collectComponentIcons(candidates, target)
            }
            collector.collectPackageIcons(candidates, target.userKey.packageName)
            // The candidates only decide whether the target is returned; the candidates themselves
            // are discarded.
            return if (candidates.isEmpty()) emptyList() else listOf(target)
        }
    }

    suspend fun collectFolderIcons(collector: LinkedHashSet<IconCandidate>) {
        packageHelper.folderIconName?.let {
            addIconEntry(collector, it, dynamic = false)
        }

        queryIconResourceNames(collector)

        addMatchingIcons(collector, "folder", includeResourceNames = true)
    }

    suspend fun collectComponentIcons(
        collector: MutableSet<IconCandidate>,
        target: LauncherComponentIcon
    ) {
        val componentKey = target.componentKey

        // Shortcut icon resources exist only on InstalledPackageIndex, so other index types skip
        // this step.
        if (packageHelper is InstalledPackageIndex) {
            val callbackKeys = withContext(Dispatchers.IO) {
                packageHelper.getShortcutIconResources(componentKey)
            }
            callbackKeys.forEach { key ->
                addIconEntry(collector, key, dynamic = false)
            }
        }

        val query = withContext(Dispatchers.IO) {
            packageHelper.getComponentPackageEntries(componentKey)
        }

        if (query.isEmpty()) return

        for (pair in query) {
            val packageName = pair.packageName
            val componentClass = pair.className

            // An entry without a class name falls back to a lookup by its package name alone.
            val key = if (componentClass != null) {
                packageHelper.getAppKey(ComponentName(packageName, componentClass))
            } else {
                settings.lookupIconName(packageName)
            }

            key?.let { addIconEntry(collector, it, dynamic = false) }
        }
    }

    suspend fun collectPackageIcons(
        collector: MutableSet<IconCandidate>,
        packageName: String
    ) {
        val similarNames = source.getSimilarAppNames(packageName)
        // The package itself comes first so its icon outranks those of similar apps; the capacity
        // is sized to hold exactly these names.
        val targets = buildList(similarNames.size + 1) {
            add(packageName)
            addAll(similarNames)
        }

        for (pkg in targets) {
            settings.lookupIconName(pkg)?.let {
                addIconEntry(collector, it, dynamic = true)
            }
        }
    }

    suspend fun collectRelatedIcons(
        collector: MutableSet<IconCandidate>,
        packageName: String
    ) {
        for (pkg in source.loadSimilarPackages(packageName, true)) {
            // Similar packages with no category key are skipped and do not stop the loop.
            val key = packageHelper.toCategoryKey(pkg) ?: continue
            addIconEntry(collector, key, dynamic = true)
        }
    }

    suspend fun queryIconResourceNames(collector: MutableSet<IconCandidate>) {
        val packageName = packageHelper.currentPackageName

        // The current package name is passed for both arguments.
        val names = database.getPopularIconResourceNames(packageName, packageName)

        if (names.isEmpty()) return

        names.forEach { name ->
            addIconEntry(collector, name, dynamic = false)
        }
    }

    private suspend fun addMatchingIcons(
        collector: MutableSet<IconCandidate>,
        pattern: CharSequence,
        includeResourceNames: Boolean
    ) {
        // The dispatcher must be a LabelIndexer here; a null transliteration is treated as no
        // usable query.
        val processed = (dispatcher as LabelIndexer).transliterate(pattern, false) ?: ""

        // Queries shorter than three characters add nothing.
        if (processed.length < 3) return

        buildList<ScoredIconName> {
            val snapshot = settings.getRepositorySnapshot()
            val accessor = snapshot.getMatchingNames()

            accessor.execute(
                NameMatchScan(
                    processedQuery = processed,
                    includeResourceNames = includeResourceNames,
                    sink = this
                )
            )

            // This return leaves addMatchingIcons itself, because buildList is inlined.
            if (isEmpty()) return

            // Sorting before insertion makes the sorted order become the rank order.
            ListSorts.sortNaturally(this)

            for (scored in this) {
                addIconEntry(collector, scored.match.value, dynamic = false)
            }
        }
    }

    /** Resolves [name] and, if found, adds it ranked by its insertion position. */
    private suspend fun addIconEntry(
        collector: MutableSet<IconCandidate>,
        name: String,
        dynamic: Boolean
    ) {
        // The rank is taken before resolving: with two candidates already present, the next one
        // gets position 2, and a name that fails to resolve leaves that position free for the next
        // one.
        val rank = CandidateRank(collector.size, dynamic)
        val resolver = settings.loadIconResolver(name) ?: return
        collector.add(IconCandidate(resolver, rank))
    }

    companion object
}
