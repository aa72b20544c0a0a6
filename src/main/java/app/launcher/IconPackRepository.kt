package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.util.LruCache
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class IconPackRepository(
    private val context: Context,
    @JvmField val preferences: SharedPreferences,
    @JvmField val appComponent: AppComponent,
    private val iconCaches: Builder2,
    private val analytics: Analytics,
    private val resourceLoader: Defaults,
    @JvmField val settings: Client,
    lowMemoryListeners: Batcher,
) : Resettable, IconPackSource, IconPackManager, EmptyMarker13, Mailer, IconRepository, ItemDao, PermissionHelper, Marker12,
    IconPackValidator, IconSourceProvider, IconPackMailer, IconMarker {

    private val iconPackCache = IconPackCache(this)
    @JvmField val drawableCache = LruCache<String, IconPackRepository2>(2)

    /** [iconPackCache] under the name the icon theme controller clears it by. */
    @JvmField val iconCache: LruCache<String, FallbackIconProvider> = iconPackCache

    /** Icon names found (and not found) for components in the selected pack; the icon theme controller drops them. */
    @JvmField val mappingCache = IconMappingCache()
    private val mutex = Mutex()

    /** The package names of installed, changed and removed packages, told by the home screen's IconPackWatcher. */
    @JvmField val packageEvents = androidx.lifecycle.MutableLiveData<Any?>()

    /** The IconPackWatchers of the home screens shown now. */
    @JvmField val watchers = ArrayList<java.lang.ref.WeakReference<core.IconPackWatcher>>()

    /** The app list, from the container (AppListSortCoroutine puts the packs of apps the user set something for first). */
    val appList: AppList get() = org.koin.core.context.GlobalContext.get().get()

    init {
        (lowMemoryListeners as CacheKeyProvider).context.register(this)
    }

    @Synchronized
    fun findIconPack(packageName: String?): FallbackIconProvider? {
        if (packageName == null) return null
        return iconPackCache.get(packageName)
    }

    suspend fun loadIconPack(packageName: String): IconPackRepository2? {
        val resolved = withContext(Dispatchers.Default) { findIconPack(packageName) }
        return when (resolved) {
            is AppFilterIconPack -> {
                val raw = resolved.source
                val forward = mutableMapOf<String, String>()
                val reverse = mutableMapOf<String, ComponentName>()

                for ((key, drawableName) in resolved.cache) {
                    // Keys look like "ComponentInfo{package/class}"
                    val componentName = if (key.startsWith("ComponentInfo{") && key.endsWith("}")) {
                        val slash = key.indexOf('/', 14)
                        if (slash >= 0) {
                            ComponentName(
                                key.substring(14, slash),
                                key.substring(slash + 1, key.length - 1),
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    if (componentName != null) {
                        forward[componentName.packageName] = drawableName
                        reverse[drawableName] = componentName
                    }
                }

                val buckets = IconBuckets.loadItems(context, raw, resourceLoader)
                IconPackLoadResult(
                    pack = resolved,
                    buckets = buckets,
                    sourceMap = forward,
                    reverseMap = reverse,
                )
            }
            is ShortcutIconProvider -> {
                val byLabel = AppIconMap.appLabels
                val sources = arrayListOf(
                    context.getString(R.string.anycons_category_apps),
                    context.getString(R.string.anycons_category_app_categories),
                    context.getString(R.string.anycons_category_game_categories),
                )
                LauncherSuggestionSource(resolved, sources, byLabel)
            }
            else -> null
        }
    }

    @Synchronized
    override fun getCurrentIconPack(): FallbackIconProvider? {
        return findIconPack(getIconPackPackage())
    }

    /** The chooser entry of the installed icon pack [packageName], or null when it is none. */
    suspend fun getIconPack(packageName: String): Coroutine? = withContext(Dispatchers.IO) {
        findIconPack(packageName) ?: return@withContext null
        val packageManager = context.packageManager
        val info = try {
            packageManager.getApplicationInfo(packageName, 0)
        } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
            return@withContext null
        }
        Coroutine(packageName, packageManager.getApplicationLabel(info), 0, 0, false, packageManager.getApplicationIcon(info))
    }

    /** The chooser's entries: the installed icon packs (the apps that answer the ADW theme intent), by label. */
    suspend fun getIconPacks(currentPackage: String?): List<Coroutine> {
        val packageNames = withContext(Dispatchers.IO) {
            context.packageManager.queryIntentActivities(android.content.Intent("org.adw.launcher.THEMES"), 0)
                .map { it.activityInfo.packageName }
                .distinct()
        }
        return packageNames.mapNotNull { getIconPack(it) }.sortedBy { it.label }
    }

    /** Whether [packageName] is an installed icon pack that can be loaded; null, the system icons, always is. */
    override fun isIconPackValid(packageName: String?): Boolean = packageName == null || findIconPack(packageName) != null

    /** The selected icon pack (a [ShortcutIconProvider] for the launcher's own packs), null for the system icons. */
    override fun getIconSource(): Any? = getCurrentIconPack()

    /** Whether an icon pack is selected that is installed, so the icon assistant can look icons up in it. */
    fun isSupported(): Boolean = getCurrentIconPack() != null

    /** The selected pack [packageName] loaded for the icon assistant; null when it can't be loaded. */
    suspend fun prepareSurvey(packageName: String): IconPackRepository2? = getIconPackCached(packageName)

    /** The same as [getIconPackPackage]. */
    fun getCurrentIconPackPackage(): String? = getIconPackPackage()

    fun getIconPackPackage(): String? {
        return preferences.getString("dralalio.launcher.key.ICON_PACK_PACKAGE", null)
    }

    override fun getIconPackLabel(): String {
        return preferences.getString("dralalio.launcher.key.ICON_PACK_LABEL", null)
            ?: context.getString(R.string.option_default)
    }

    fun setIconPack(pack: Coroutine?) {
        if (pack != null && pack.requiresPro) {
            require(settings.getProState().isPro)
        }
        val editor = preferences.edit()
        editor.putLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", System.currentTimeMillis())
        editor.apply()
        val packEditor = preferences.edit()
        packEditor.putString("dralalio.launcher.key.ICON_PACK_PACKAGE", pack?.packageName)
        packEditor.putString("dralalio.launcher.key.ICON_PACK_LABEL", pack?.label)
        packEditor.putLong("dralalio.launcher.key.ICON_PACK_VERSION", pack?.versionCode ?: 0L)
        packEditor.apply()
        LazyFactory.logEvent(analytics, "icon_pack_changed")
        clearCaches()
    }

    /** Low memory: the caches are dropped. */
    override fun reset() {
        clearCaches()
    }

    fun clearCaches() {
        iconPackCache.evictAll()
        drawableCache.evictAll()
        iconCaches.labels.clear()
        iconCaches.drawables.clear()
    }

    /** The loaded icon pack of [pack] (its [FallbackIconProvider.key] is the package name). */
    suspend fun getIconPackCached(pack: FallbackIconProvider): IconPackRepository2? = getIconPackCached(pack.key)

    suspend fun getIconPackCached(packageName: String): IconPackRepository2? {
        mutex.lock()
        return try {
            drawableCache.get(packageName) ?: loadIconPack(packageName)?.also {
                drawableCache.put(packageName, it)
            }
        } finally {
            mutex.unlock()
        }
    }

    override suspend fun resolveIconPack(packageName: String): IconPackRepository2? {
        return withContext(Dispatchers.IO) {
            getIconPackCached(packageName)
        }
    }

    /** The launcher's own app icon as the system gives it, no pack applied (the icon shape setting asks whether it is adaptive). */
    override fun getOriginalAppIconWithStatusColour(): android.graphics.drawable.Drawable? =
        context.packageManager.getApplicationIcon(context.packageName)

    /** The icon picker's pack [packageName], loaded; null when it can't be. */
    override suspend fun loadPack(packageName: String): IconPackMailer.Pack? = getIconPackCached(packageName) as? IconPackMailer.Pack

    override fun currentPackName(): String? = getIconPackPackage()

    /** The picker's choices without a loadable pack: the installed icon packs' package names. */
    override fun queryIcons(packName: String?): Collection<*> =
        context.packageManager.queryIntentActivities(android.content.Intent("org.adw.launcher.THEMES"), 0).map { it.activityInfo.packageName }.distinct()

    /** The chooser entry of the selected pack; the launcher's own entry (the system icons) when none is. */
    suspend fun currentPack(): Coroutine = getIconPackPackage()?.let { getIconPack(it) }
        ?: Coroutine(context.packageName, getIconPackLabel(), 0, 0, false, null)

    /** The pack the picker shows for [target]: the selected one. */
    fun findName(target: IconTarget): String? = getIconPackPackage()

    /** [name] when it is an installed pack that can be loaded. */
    fun resolveName(name: String): String? = name.takeIf { findIconPack(it) != null }

    companion object
}
