package app.launcher

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IconPackDrawableLoader(
    value: IconSource,
    androidContext: Context,
    dispatcher: UserProfileManager,
    iconPackNameService: NldIconLoader,
) : IconResourceProvider {
    val colorProvider: IconCreator = (value as IconSizeManager).getIconCache()
    val dispatcher: UserProfileManager = dispatcher
    val packageManager: PackageManager = androidContext.packageManager
    val iconPackSource: NldIconLoader = iconPackNameService
    private val context: Context = androidContext

    /** A dialog item's icon: the drawable [iconRes] (the Anycons chooser's action icons). */
    fun colorSource(iconRes: Int): DrawableLoadTask2 = DrawableLoadTask2(iconRes, 0, null)

    /** The item's own icon, which stands in when a pack has none for it. */
    suspend fun loadDefaultIcon(target: IconTarget): Drawable? = target.getIconAsync(context)

    /** Loads the preview icon of the icon pack [packName]; null when it cannot be found. */
    suspend fun loadIconPackIcon(context: Context, packName: String): Any? {
        val isBuiltIn = BuiltInIconPack.isBuiltIn(packName)
        val drawable: Drawable = if (packName == "~dots~") {
            ScaledDrawable(
                DrawableResources.get(context, R.drawable.ic_unthemed_dots_icon_pack),
                ColorFill(0, -1),
                0.7222222f,
            )
        } else if (isBuiltIn) {
            val style = IconKeyFactory.parse(packName) ?: return null
            iconPackSource.buildVariantIcon(context, style) as Drawable? ?: return null
        } else {
            val iconPack = try {
                withContext(Dispatchers.IO) {
                    packageManager.getApplicationIcon(packName)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                return null
            }
            iconPack
        }
        // Built-in packs are shown without theming
        return withContext(Dispatchers.Main) {
            colorProvider.createIcon(drawable, !isBuiltIn)
        }
    }

    suspend fun loadThemedDrawable(context: Context, iconId: Int): Any? {
        val array = context.obtainStyledAttributes(intArrayOf(R.attr.primaryColorThinAgainstWhite))
        val themedDrawable: ScaledDrawable
        try {
            TypedArrays.checkAttribute(array, 0)
            val color = array.getColor(0, 0)
            val white = ColorResources.get(context, R.color.white)
            val colors = ColorFill(color, white)
            val drawable = DrawableResources.get(context, iconId)
            themedDrawable = ScaledDrawable(drawable, colors)
        } finally {
            array.recycle()
        }
        return withContext(Dispatchers.Main) {
            colorProvider.createIcon(themedDrawable)
        }
    }

    /** An icon pack's preview icon, as the icon assistant asks for it. */
    override suspend fun loadDrawable(context: Context, packageName: String): Drawable? =
        loadIconPackIcon(context, packageName) as Drawable?

    /** [loadThemedDrawable] under the name the icon assistant's dialogs call it by. */
    suspend fun iconPackLoader(context: Context, iconId: Int): Any? = loadThemedDrawable(context, iconId)

    fun themedDrawableLoader(iconId: Int): suspend (Context) -> Any? = { context ->
        loadThemedDrawable(context, iconId)
    }
}
