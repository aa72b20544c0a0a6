package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IconPackProvider(
    prefixKey: String,
    val userId: Int,
    val iconPackName: String,
    val componentName: ComponentName?,
    @JvmField val scope: Callback8,
    val appContext: ManagedProfileController,
    val userProfileManager: UserProfileManager,
    val marker: AppIconLoadMarker,
    val iconSource: IconSource,
    itemRepository: ItemRepository,
    preferences: SharedPreferences
) : FeedListener,
    SharedPreferences.OnSharedPreferenceChangeListener {
    var cachedIcon: Drawable? = null

    @JvmField
    val prefixKey = ".$prefixKey"

    init {
        itemRepository.loader.add(this)
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    suspend fun loadIcon(context: Context): Drawable? {
        val iconPackItem = withContext(Dispatchers.IO) {
            iconSource.find(componentName, userId)
        }
        val icon = iconPackItem?.loadIcon(context)
        if (icon != null) return icon

        // Default icon
        return withContext(Dispatchers.Default) {
            AppIconLoader(
                appContext,
                userProfileManager,
                iconPackName,
                componentName!!,
                marker,
                iconSource,
                this@IconPackProvider
            ).loadIcon(context)
        }
    }

    suspend fun resolveIcon(context: Context): Drawable {
        return withContext(Dispatchers.Main) {
            // Find cached icon
            cachedIcon
        } ?: run {
            // Load the icon or fall back to a default one
            val icon = loadIcon(context) ?: WallpaperColorFactory.create(context)
            cachedIcon = icon
            icon
        }
    }

    // The app list tells its listeners of added, updated and removed items as raw sets.
    @Suppress("UNCHECKED_CAST")
    override fun onDataInvalidated(added: MutableSet<Any?>?, updated: MutableSet<Any?>?, removed: MutableSet<Any?>?) {
        onPackagesUpdated(added as Set<LauncherIdentifier>, updated as Set<LauncherIdentifier>, removed as Set<LauncherIdentifier>)
    }

    fun onPackagesUpdated(
        toUpdateComponentNameSet: Set<LauncherIdentifier>,
        oldValuesMap: Set<LauncherIdentifier>,
        removedValues: Set<LauncherIdentifier>
    ) {
        val componentName = requireNotNull(this.componentName)

        // Clean the cache only if I have the icon cached
        if (cachedIcon == null) return

        val packageName = componentName.packageName
        if (toUpdateComponentNameSet.any { packageName == it.userKey.context }) {
            // Clean icon when related package gets updated
            cachedIcon = null
            return
        }

        if (oldValuesMap.any { packageName == it.userKey.context }) {
            // Clean the cache when related package gets old
            cachedIcon = null
            return
        }

        if (removedValues.any { packageName == it.userKey.context }) {
            cachedIcon = null
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        requireNotNull(componentName)

        // Clean the cache only if I have the icon cached
        if (cachedIcon == null) return

        if (key == "dralalio.launcher.key.ICON_PACK_PACKAGE") {
            // Clean icon when the icon pack changes
            cachedIcon = null
        }
    }

    companion object
}
