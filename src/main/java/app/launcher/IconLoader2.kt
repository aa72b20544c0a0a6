/*
 * Builds launcher icon bitmaps for items and shortcut previews. A PreviewCandidate's loadIcon
 * moves to the IO dispatcher and runs a ShortcutIconLoader, which reads the dependencies this
 * class exposes. It then labels the result with the preview's title. loadItemIcon renders the
 * item's drawable through the icon cache and returns that plain bitmap, unless an icon-pack
 * variant is requested. In that case a stored custom icon and the current icon pack are passed to
 * createIconFromSource.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class IconLoader2(
  private val iconLoader: ShortcutDao,
  private val iconPackManager: IconSource,
  private val reshapeDrawableProvider: IconPackRepository,
  private val customIconLoader: CustomIconDao,
  private val settings: AppSettings,
  private val appScope: AppSettings2,
  val context: Context,
  private val shortcutIconLoader: ShortcutIconLoader3,
  private val userProfileManager: UserProfileManager,
) {
  // The dependencies under the names ShortcutIconLoader reads them by
  val shortcutStore: ShortcutDao get() = iconLoader
  val shortcutDao: ShortcutDao get() = iconLoader
  /**
   * The cast throws ClassCastException if getIconCache returns another type.
   */
  val iconFactory: IconFactory get() = iconPackManager.getIconCache() as IconFactory
  val actionIcons: ShortcutIconLoader3 get() = shortcutIconLoader
  val shortcutSource: LauncherShortcuts
    get() = LauncherShortcuts(context.getSystemService(android.content.pm.LauncherApps::class.java))

  /** The icon of the shortcut [preview], loaded from this loader's stores as ShortcutIconLoader does. */
  private suspend fun ShortcutDao.loadShortcutIcon(
    preview: PreviewCandidate,
    isForIconPack: Boolean,
    isShortcut: Boolean,
  ): IconResult? = coroutineScope {
    // The preview is cast to CacheEntry, so any other candidate type throws here.
    ShortcutIconLoader(preview as CacheEntry, this@IconLoader2, isForIconPack, isShortcut).invoke(this)
  }

  suspend fun PreviewCandidate.loadIcon(
    isForIconPack: Boolean,
    isShortcut: Boolean,
  ): IconResult? {
    return withContext(Dispatchers.IO) {
      iconLoader.loadShortcutIcon(
        preview = this@loadIcon,
        isForIconPack = isForIconPack,
        isShortcut = isShortcut,
      )
    }?.apply {
      // Only a non-null result gets the preview's title as its label.
      setLabel(title)
    }
  }

  companion object {
    /** [loadItemIcon] as ShortcutIconLoader calls it. */
    @JvmStatic
    suspend fun loadIcon(loader: IconLoader2, item: ItemInfo, icon: Drawable?, isForIconPack: Boolean, isShortcut: Boolean): IconResult? =
      loader.loadItemIcon(item, icon, isForIconPack, isShortcut)

    // Returns null when the item's custom icon can't be resolved.
    @JvmStatic
    suspend fun IconLoader2.loadItemIcon(
      iconTagInfo: ItemInfo,
      app: Drawable?,
      isForIconPack: Boolean,
      isShortcut: Boolean,
    ): IconResult? {
      // With no drawable supplied, the unthemed link drawable is themed for the item's package.
      val myApp = app ?: shortcutIconLoader.themeDrawable(
        DrawableLoader2.load(context = context, id = R.drawable.ic_unthemed_link_diagonal),
        iconTagInfo.packageName,
      )
      val userManager = userProfileManager
      val iconFactory = iconPackManager.getIconCache()
      // This cast throws if settings isn't a ReshapeSettings.
      val customShape = (settings as ReshapeSettings).useCustomShape
      val unthemedIcon = iconFactory.buildIcon(myApp, userManager.myUserHandle, customShape)

      // Without an icon pack, the plain rendering is the result and custom icons are never looked
      // up.
      if (!isForIconPack) {
        return IconResult(
          bitmap = unthemedIcon.bitmap,
        )
      }

      // An item without an itemId passes a null source. An itemId whose stored icon or icon source
      // can't be resolved makes the whole call return null.
      val customIconSource = iconTagInfo.itemId?.let { itemId ->
        val customIconInfo = customIconLoader.getIcon(itemId) ?: return null
        iconFactory.createIconSource(iconInfo = customIconInfo) ?: return null
      }

      // A null from createIconFromSource also returns null rather than falling back to the plain
      // bitmap.
      return IconResult(
        bitmap = iconFactory.createIconFromSource(
          fallbackIcon = unthemedIcon,
          info = iconTagInfo,
          source = customIconSource,
          label = reshapeDrawableProvider.getCurrentIconPack(),
          appSettings = appScope,
          useTheme = customShape,
          forThemeFlags = isShortcut,
        ) ?: return null,
      )
    }
  }
}
