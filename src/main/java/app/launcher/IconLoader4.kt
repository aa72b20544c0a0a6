/*
 * Resolves launcher icons through a string-keyed cache that maps component strings or ':'-prefixed
 * tags such as ':FOLDER' to keys, which LookupBlock then loads from the package source on the IO
 * dispatcher. For a component, the cached key is tried first. Only on a miss does resolveIcon call
 * the caller's original drawable and pass it through a PackageIconLoader that is created lazily
 * and shared. Special targets such as folders, alert collections and shortcut actions are routed
 * by type in resolveSpecialIcon, and category names are mapped to fixed tags before the lookup.
 */
package app.launcher

import android.content.ComponentName
import android.content.Context
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.Drawable
import android.util.ArrayMap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IconLoader4(
    private val cache: ArrayMap<String, Any?>,
    val source: PackageSource,
    private val dispatcher: LoaderDispatcher,
    private val context: Context
) : SettingsRepository {
    /**
     * Set once by getOrCreateLoader and reused afterwards, so the density of the first call is the
     * one the loader keeps.
     */
    private var cachedLoader: PackageIconLoader? = null
    override val packageName: String = source.user

    override val isEnabled: Boolean
        get() = true

    /**
     * Synchronized so that concurrent first calls share one loader. For example, a first call with
     * 480 creates it, and a later call with 320 still returns the loader built with 480.
     */
    @Synchronized
    fun getOrCreateLoader(density: Int): PackageIconLoader {
        val loader = cachedLoader
        if (loader != null) return loader

        val newLoader = PackageIconLoader(dispatcher, density)
        cachedLoader = newLoader
        return newLoader
    }

    suspend fun resolveIcon(
        history: UserComponent,
        original: suspend () -> Drawable?,
        density: Int
    ): Drawable? {
        val component = history.component

        // A cached component icon is returned at once, so neither the loader nor original runs.
        loadComponentIcon(component)?.let { return it }

        val loader = getOrCreateLoader(density)
        // When the loader is disabled, null is returned before original is ever invoked.
        if (loader.disabled) return null

        val baseIcon = original()
        if (baseIcon == null) return null

        // The key uses the component's package and the user, so every component of one package for
        // one user shares it.
        return loader.buildDrawable(
            context,
            baseIcon,
            IconKey(component.packageName, history.user)
        )
    }

    private suspend fun isAdaptiveIconAvailable(): Boolean {
        // With the flag off, no cache lookup happens.
        if (!FeatureFlags.chromeIcon) return false

        val chromeComponent = ComponentName(
            "com.android.chrome",
            "com.google.android.apps.chrome.Main"
        )

        // True only when a key is cached for that component and the loaded drawable is adaptive; a
        // cache miss gives null, which fails the check.
        return loadComponentIcon(chromeComponent) is AdaptiveIconDrawable
    }

    private suspend fun resolveSpecialIcon(
        target: IconTarget,
        iconProvider: () -> Drawable?,
        density: Int,
        fromCache: Boolean
    ): Drawable? {
        return when (target) {
            is AlertCollection -> {
                resolveIcon(target.behavior, { iconProvider() }, density)
            }
            is CacheEntry -> {
                // The result is null unless the target is marked cached and a ':FOLDER' key
                // exists.
                if (!target.isFolderCached) return null
                val cacheKey = lookupCachedIcon(":FOLDER") ?: return null
                withContext(Dispatchers.IO) {
                    LookupBlock(source, cacheKey)
                }
            }
            is SpecialShortcutAction -> {
                // An unmapped action type returns null from the whole function, not just from this
                // when.
                val settingsClass = when (target.actionType) {
                    20 -> "dralalio.launcher.Pro"
                    21 -> "dralalio.launcher.Settings"
                    24 -> "dralalio.launcher.RecentlyInstalled"
                    else -> return null
                }
                val component = ComponentName("dralalio.launcher", settingsClass)
                loadComponentIcon(component)
            }
            else -> null
        }
    }

    override suspend fun loadItemIcon(
        item: ItemInfo,
        drawable: Drawable,
        density: Int,
        fromCache: Boolean
    ): Drawable? {
        // Items of type 3 use the ':FOLDER' entry when it is present; otherwise they fall through
        // to the general path below.
        if (item.itemType == 3) {
            val folderKey = lookupCachedIcon(":FOLDER")
            if (folderKey != null) {
                return withContext(Dispatchers.IO) {
                    LookupBlock(source, folderKey)
                }
            }
        }

        val itemKey = ItemKeyMapper.toItemKey(item)
        val packageName = item.packageName

        // item.userId is treated as a user serial number, and the UserManager service is asserted
        // non-null.
        val history = IconKey(packageName, context.getSystemService(android.os.UserManager::class.java)!!.getUserForSerialNumber(item.userId))

        return withContext(Dispatchers.IO) {
            IconLoadBlock(this@IconLoader4, drawable, history, density)
        }
    }

    override fun getFolderIconName(): String? {
        return lookupCachedIcon(":FOLDER")
    }

    override fun getCategoryIconName(category: String): String? {
        // An unknown category returns null without touching the cache; for example, "calendar"
        // looks up ":CALENDAR".
        val key = when (category) {
            "text messaging" -> ":SMS"
            "clock and sleep" -> ":CLOCK"
            "calendar" -> ":CALENDAR"
            "email" -> ":EMAIL"
            "calling" -> ":PHONE"
            "image gallery" -> ":GALLERY"
            "web browser" -> ":BROWSER"
            "photography" -> ":CAMERA"
            else -> return null
        }
        return lookupCachedIcon(key)
    }

    override suspend fun loadPackageIcon(
        iconName: String,
        iconKey: IconKey,
        density: Int,
        original: ActionFunction,
        fromCache: Boolean
    ): Drawable? {
        // iconName is used directly as the lookup key, and the other parameters do not affect the
        // result.
        return withContext(Dispatchers.IO) {
            LookupBlock(source, iconName)
        }
    }

    override fun hasFolderIcon(): Boolean {
        return lookupCachedIcon(":FOLDER") != null
    }

    override fun isIconSupported(target: IconTarget): Boolean {
        // Any target type other than the two listed reports false.
        return when (target) {
            is AlertCollection -> {
                getComponentKey(target.behavior.component) != null
            }
            is CacheEntry -> {
                target.isFolderCached && lookupCachedIcon(":FOLDER") != null
            }
            else -> false
        }
    }

    suspend fun loadComponentIcon(name: ComponentName): Drawable? {
        // On a cache miss, null is returned without switching to the IO dispatcher.
        val key = getComponentKey(name) ?: return null
        return withContext(Dispatchers.IO) {
            LookupBlock(source, key)
        }
    }

    override fun getComponentKey(name: ComponentName): String? {
        // The lookup key is the ComponentName's toString form, so cache entries must be stored
        // under that exact string.
        return lookupCachedIcon(name.toString())
    }

    override suspend fun loadIcon(
        context: Context,
        target: IconTarget,
        iconProvider: () -> Drawable?,
        density: Int,
        fromCache: Boolean
    ): Drawable? {
        return resolveSpecialIcon(target, iconProvider, density, fromCache)
    }

    fun lookupCachedIcon(s: String): String? {
        // An absent key gives null.
        return cache[s] as String?
    }

    /**
     * Wraps the ActionFunction into the suspend lambda that resolveIcon expects and casts its
     * result to Drawable?, so original runs only on a cache miss when the loader is enabled.
     */
    override suspend fun loadIconAsync(
        history: UserComponent,
        original: ActionFunction,
        density: Int,
        fromCache: Boolean
    ): Drawable? {
        // original is the suspend icon loader, called with its continuation
        return resolveIcon(history, { suspendCoroutineUninterceptedOrReturn<Any?> { original.invoke(it) } as Drawable? }, density)
    }

    override suspend fun checkChromeIcon(): Boolean {
        return isAdaptiveIconAvailable()
    }

    companion object
}
