/*
 * Supplies launcher icons drawn from the app's bundled drawables in place of each app's own
 * artwork, for apps, shortcuts, action items and string icon keys. Each entry point narrows its
 * input to a package name or a key with a "cat_", "app_" or "act_" prefix. It then picks a
 * drawable resource id from the static maps or from a few fixed drawables. That id goes to
 * createIcon together with a cache key and a loader for the original icon, and createIcon runs
 * defaultLoader on the IO dispatcher. A package with no icon of its own is matched through a
 * similar-packages repository fetched lazily from Koin, and the unknown-app drawable covers a
 * connection failure or a missed match.
 */
package app.launcher

import android.content.ComponentName
import android.content.Context
import android.graphics.drawable.Drawable
import dralalio.launcher.R
import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

class ShortcutIconProvider(
    appComponent: AppComponent,
    val environment: ThemeKey,
    val target: String,
) : ContentIconProvider, FallbackIconProvider {

    /**
     * Does all the drawing in this class; the colour-matched loaders below differ from it only
     * when environment.colorMatched is set.
     */
    val defaultLoader = IconDrawableFactory(environment, appComponent)

    // As an icon pack of the repository (FallbackIconProvider): the built-in pack named [target],
    // its icons drawn per app from the launcher's own artwork.
    override val key: String
        get() = target

    override val isPrimary: Boolean
        get() = false

    override val isDynamic: Boolean
        get() = true

    override suspend fun shouldUseFallback(): Boolean = false

    override fun isEnabled(info: IconTarget): Boolean = accepts(info)

    /**
     * Repackages the component key as a UserComponent and turns the callback into a loader that
     * passes that same key back.
     */
    override suspend fun getIconForPackage(appKey: ComponentKey, callback: ActionFunction, size: Int, flag: Boolean): Any? =
        getUserComponentIcon(UserComponent(appKey.component, appKey.user), { callback.invoke(appKey) as Drawable? }, size, flag)

    override suspend fun getItemInfoIcon(context: Context, info: IconTarget, dialog: IconDialogCallback, size: Int, flag: Boolean): Any? =
        getItemInfoIcon(context, info, { dialog.invoke() as Drawable? }, size, flag)

    override suspend fun resolveIcon(itemInfo: ItemInfo, drawable: Drawable, size: Int, flag: Boolean): Any? =
        getShortcutIcon(itemInfo, drawable, size, flag)

    // Styles that match the text colour draw for light text and for dark text on the wallpaper
    val primaryLoader = if (environment.colorMatched) IconDrawableFactory(environment, appComponent, badgeColorIndex = 2) else defaultLoader

    /**
     * When colorMatched is false, this and primaryLoader are both the same defaultLoader instance.
     */
    val secondaryLoader = if (environment.colorMatched) IconDrawableFactory(environment, appComponent, badgeColorIndex = 1) else defaultLoader

    /**
     * The SYNCHRONIZED lazy resolves the repository from Koin at most once, on the first package
     * missing from appIconIds, and findAppIconResId and classifyShortcut share that instance.
     */
    private val lazyService = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinJavaComponent.get<SimilarAppsRepository>(SimilarAppsRepository::class.java)
    }

    private val appIconIds = AppIconMap.allIcons as Map<String, Int>
    private val categoryIconIds = AppIconMap.appIconsByPackage as Map<String, Int>
    private val shortcutIconIds = AppIconMap.appColors as Map<String, Int>

    /**
     * Resolves through the "act_" branch of lookupStaticIcon to the folder drawable.
     */
    override val folderKey: String
        get() = "act_folder"

    override fun getPackageName(): String {
        return target
    }

    override fun isSupported(): Boolean {
        return true
    }

    override fun requiresRefresh(): Boolean {
        return false
    }

    override fun accepts(item: IconTarget): Boolean {
        return true
    }

    override suspend fun getShortcutIcon(
        shortcut: ItemInfo,
        drawable: Drawable?,
        size: Int,
        refresh: Boolean
    ): Drawable? {
        return getShortcutIconInternal(shortcut, { drawable }, size, refresh)
    }

    override suspend fun getItemInfoIcon(
        context: Context,
        item: IconTarget,
        fallback: () -> Drawable?,
        size: Int,
        refresh: Boolean
    ): Drawable? {
        return when (item) {
            is ActionItem -> {
                val cacheKey = IconCacheKey.toLaunchInfo(item)
                // The item's flags are used as the drawable resource id; zero returns null without
                // loading anything.
                if (item.flags == 0) {
                    null
                } else {
                    val defaultIcon: () -> Drawable? = { context.packageManager.defaultActivityIcon }
                    createIcon(item.flags, defaultIcon, size, cacheKey, refresh)
                }
            }

            is AppItem -> {
                // behavior is passed on as the item's UserComponent, so app items take the
                // package-based path of getUserComponentIcon.
                getUserComponentIcon(item.behavior, fallback, size, refresh)
            }

            is CacheEntry -> {
                getShortcutIconInternal(item.getShortcutInfo(), fallback, size, refresh)
            }

            else -> {
                // Any other target is looked up by the package of its userKey and cached under its
                // launch-info key.
                val cacheKey = IconCacheKey.toLaunchInfo(item)
                resolveAppIcon(item.userKey.packageName, cacheKey, size, fallback, refresh)
            }
        }
    }

    override suspend fun getUserComponentIcon(
        component: UserComponent,
        loader: suspend () -> Drawable?,
        size: Int,
        refresh: Boolean
    ): Drawable? {
        // The cache key pairs the package with the full component.
        return resolveAppIcon(
            component.component.packageName,
            IconCacheKey(component.component.packageName, component),
            size,
            loader,
            refresh
        )
    }

    // Keys are prefixed with "cat_", "app_" or "act_" followed by the category, package or action name
    override suspend fun resolveIcon(
        iconKey: String,
        cacheKey: IconCacheKey,
        size: Int,
        loader: suspend () -> Drawable?,
        refresh: Boolean
    ): Drawable? {
        // Putting iconKey inside the key that is passed on keeps requests for different icon keys
        // of one item apart.
        val requestKey = IconCacheKey(cacheKey.packageName, IconRequestKey(iconKey, cacheKey))

        return when {
            iconKey.startsWith("cat_") -> {
                // A "cat_" key missing from the category map, or any "act_" key other than
                // "act_folder", makes the whole call return null instead of loading a fallback.
                val iconId = lookupStaticIcon(iconKey) ?: return null
                loadComponentIcon(iconId, requestKey, loader, size, refresh)
            }

            iconKey.startsWith("app_") -> {
                // Drops the four-character prefix, so "app_com.example.mail" resolves as package
                // "com.example.mail". Unlike lookupStaticIcon, this path can still fall back to a
                // category icon or the unknown-app drawable.
                val appName = iconKey.substring(4)
                resolveAppIcon(appName, requestKey, size, loader, refresh)
            }

            iconKey.startsWith("act_") -> {
                val iconId = lookupStaticIcon(iconKey) ?: return null
                loadComponentIcon(iconId, requestKey, loader, size, refresh)
            }

            else -> null
        }
    }

    /**
     * Maps a prefixed key straight to a resource id with no repository call; for example
     * "cat_games" returns categoryIconIds["games"], "act_folder" returns the folder drawable and
     * an unknown prefix returns null.
     */
    fun lookupStaticIcon(iconKey: String): Int? {
        return when {
            iconKey.startsWith("cat_") -> {
                val catKey = iconKey.substring(4)
                categoryIconIds[catKey]
            }

            iconKey.startsWith("app_") -> {
                val appKey = iconKey.substring(4)
                appIconIds[appKey]
            }

            iconKey.startsWith("act_") -> {
                val act = iconKey.substring(4)
                when (act) {
                    "folder" -> R.drawable.ic_ip_act_folder
                    else -> null
                }
            }

            else -> null
        }
    }

    suspend fun getShortcutIconInternal(
        shortcut: ItemInfo,
        fallback: () -> Drawable?,
        size: Int,
        refresh: Boolean
    ): Drawable? {
        val cacheKey = IconCacheKey(shortcut.getPackageName(), IconCacheKey.toItemKey(shortcut))
        // Codes 3 and 4, and code 0 for the launcher's own package, get fixed drawables; every
        // other case goes through the package lookup.
        return when (shortcut.requiresRefreshCode()) {
            3 -> loadComponentIcon(R.drawable.ic_ip_act_folder, cacheKey, fallback, size, refresh)
            4 -> loadComponentIcon(R.drawable.ic_ip_act_link_diagonal, cacheKey, fallback, size, refresh)
            0 -> if (shortcut.getPackageName() == "dralalio.launcher") {
                loadComponentIcon(R.drawable.ic_ip_act_slash, cacheKey, fallback, size, refresh)
            } else {
                resolveAppIcon(shortcut.getPackageName(), cacheKey, size, fallback, refresh)
            }
            else -> resolveAppIcon(shortcut.getPackageName(), cacheKey, size, fallback, refresh)
        }
    }

    suspend fun resolveAppIcon(
        packageName: String,
        cacheKey: IconCacheKey,
        size: Int,
        loader: suspend () -> Drawable?,
        refresh: Boolean
    ): Drawable? {
        val iconId = findAppIconResId(packageName)
        // The given loader is reached only through defaultLoader.loadAppIcon, which receives the
        // package name along with it.
        return createIcon(iconId, { defaultLoader.loadAppIcon(packageName, loader) }, size, cacheKey, refresh)
    }

    // Wraps the loader so the original icon for the cache key can be used as the base
    private suspend fun loadComponentIcon(
        iconId: Int,
        cacheKey: IconCacheKey,
        loader: suspend () -> Drawable?,
        size: Int,
        refresh: Boolean
    ): Drawable? {
        return createIcon(iconId, { defaultLoader.loadFallbackIcon(cacheKey, loader) }, size, cacheKey, refresh)
    }

    private suspend fun createIcon(
        iconId: Int,
        loader: suspend () -> Drawable?,
        size: Int,
        cacheKey: IconCacheKey,
        refresh: Boolean
    ): Drawable? {
        // Moves the drawing off the caller's dispatcher; callers still suspend until the icon is
        // ready.
        return withContext(Dispatchers.IO) {
            defaultLoader.createIcon(iconId, loader, size, cacheKey, refresh)
        }
    }

    fun getAppShortcutKey(packageName: String): String? {
        // Only packages with a dedicated icon get a key, so a key built here always finds that
        // icon when it comes back through resolveIcon.
        if (!appIconIds.containsKey(packageName)) {
            return null
        }
        return "app_$packageName"
    }

    override fun getAppKey(name: ComponentName): String? {
        val packageName = name.packageName
        return getAppShortcutKey(packageName)
    }

    override fun toCategoryKey(category: String): String? {
        // Likewise, a "cat_" key is produced only when lookupStaticIcon can resolve it.
        if (!categoryIconIds.containsKey(category)) {
            return null
        }
        return "cat_$category"
    }

    // Falls back to the icon of the first category of a similar package, then to a generic icon
    suspend fun findAppIconResId(packageName: String): Int {
        // A direct hit skips the repository call entirely.
        appIconIds[packageName]?.let { return it }

        val similar = try {
            // Only ServerConnectionException is caught; any other exception escapes to the caller.
            lazyService.value.loadSimilarPackages(packageName, true)
        } catch (e: ServerConnectionException) {
            return R.drawable.ic_ip_act_unknown_app
        }

        // The first similar package with an entry in the category map wins, in the order the
        // repository returns them; an empty list gives the unknown-app drawable.
        return similar.firstNotNullOfOrNull { similarKey ->
            categoryIconIds[similarKey]
        } ?: R.drawable.ic_ip_act_unknown_app
    }

    /**
     * Mirrors findAppIconResId step for step, so INDIVIDUAL, CATEGORY and FALLBACK match a
     * dedicated icon, a similar package's category icon and the unknown-app drawable.
     */
    suspend fun classifyShortcut(packageName: String): AppCategory {
        return when {
            appIconIds.containsKey(packageName) -> AppCategory.INDIVIDUAL

            else -> {
                val similar = try {
                    lazyService.value.loadSimilarPackages(packageName, true)
                } catch (e: ServerConnectionException) {
                    return AppCategory.FALLBACK
                }

                val categoryKey = similar.firstNotNullOfOrNull { similarKey ->
                    categoryIconIds[similarKey]
                }

                if (categoryKey != null) {
                    AppCategory.CATEGORY
                } else AppCategory.FALLBACK
            }
        }
    }

    /**
     * The theme key itself is returned as the configuration.
     */
    override suspend fun getConfiguration(): Any {
        return environment
    }

    companion object {
        /** Whether [packageName] names one of the built-in Anycons packs (a style key) rather than an installed pack. */
        @JvmStatic
        fun isSupportedPackage(packageName: String): Boolean = ThemeKey.parse(source = packageName) != null
    }
}
