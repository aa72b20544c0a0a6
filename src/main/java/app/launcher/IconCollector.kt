package app.launcher

import android.content.ComponentName
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Collects icon candidates for a package or component target.
 */
class IconCollector(
    private val settings: IconPackSettings,
    private val source: SimilarAppsRepository,
    private val dispatcher: Defaults,
    private val context: Context,
    private val database: LauncherIconDatabase
) {
    private val packageHelper: AppPackageIndex = settings.appPackageRepository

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
            val key = packageHelper.toCategoryKey(pkg) ?: continue
            addIconEntry(collector, key, dynamic = true)
        }
    }

    private suspend fun queryIconResourceNames(collector: MutableSet<IconCandidate>) {
        val packageName = packageHelper.currentPackageName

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
        val processed = (dispatcher as LabelIndexer).transliterate(pattern, false) ?: ""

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

            if (isEmpty()) return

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
        val rank = CandidateRank(collector.size, dynamic)
        val resolver = settings.loadIconResolver(name) ?: return
        collector.add(IconCandidate(resolver, rank))
    }

    companion object
}
