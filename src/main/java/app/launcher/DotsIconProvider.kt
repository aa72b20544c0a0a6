/*
 * Replaces app icons with a flat colored dot. Each of the three icon entry points reduces its
 * input to a package name and a lazy icon source, then passes both to resolveColor. resolveColor
 * takes the color from the static appColors table. If there is no entry, it uses the dominant
 * color of the icon, computed on the IO dispatcher, and after that the resource grey. It wraps the
 * result in IconPackLoader2.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.graphics.ColorUtils
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DotsIconProvider(
    context: Context,
    private val source: AppComponent
) : FallbackIconProvider {
    private val defaultColor = ColorResolver.resolve(
        context,
        R.color.grey_600,
    )
    private val bgItem = ItemHolder(
        ConnectivityProvider(
            11,
            this
        )
    )
    private val appColors = AppIconMap.appColors

    override suspend fun shouldUseFallback(): Boolean = false

    override val key: String
        get() = "~dots~"

    override val isPrimary: Boolean
        get() = false

    override fun isEnabled(info: IconTarget): Boolean {
        return true
    }

    override suspend fun getIconForPackage(
        appKey: ComponentKey,
        callback: ActionFunction,
        size: Int,
        flag: Boolean
    ): Any {
        // The callback only runs when appColors has no entry for the package, so known apps never
        // fetch an icon.
        return resolveColor(appKey.component.packageName) { callback.invoke(appKey) }
    }

    override suspend fun getItemInfoIcon(
        context: Context,
        info: IconTarget,
        dialog: IconDialogCallback,
        size: Int,
        flag: Boolean
    ): Any {
        return resolveColor(info.userKey.packageName) { dialog.invoke() }
    }

    override suspend fun resolveIcon(
        itemInfo: ItemInfo,
        drawable: Drawable,
        size: Int,
        flag: Boolean
    ): Any {
        return resolveColor(itemInfo.packageName) { drawable }
    }

    override val isDynamic: Boolean
        get() = true

    suspend fun resolveColor(
        packageName: String,
        icon: () -> Any?
    ): Any {
        // Known app colors first, then the icon's own color, then the default grey
        val color = appColors[packageName] as Int?
            ?: withContext(Dispatchers.IO) {
                CollectionJoiner.dominantColor(icon() as Drawable?)
            }
            ?: defaultColor

        // compositeColors draws its first argument over the second, so the constant is blended on
        // top of the resolved color by its alpha.
        return IconPackLoader2(color = ColorUtils.compositeColors(0x54FFFFFF, color))
    }

    companion object
}
