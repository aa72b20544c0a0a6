package app.launcher

import android.graphics.drawable.Drawable
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Draws one Anycons icon of the sticker pack for the icon screens: the icon [iconId] at the largest
 * icon size, for dark text ([variant] 1), light text (2) or either (0), in the app's colour that
 * [appColor] loads.
 */
class LoadDrawableJob(
    private val shortcutProvider: ShortcutIconProvider,
    private val packLoader: StickerIconLoader,
    private val variant: Int,
    private val iconId: Int,
    private val appColor: suspend () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Drawable {
    override suspend fun invoke(scope: CoroutineScope): Drawable {
        val factory = when (variant) {
            1 -> shortcutProvider.secondaryLoader
            2 -> shortcutProvider.primaryLoader
            else -> shortcutProvider.defaultLoader
        }
        val size = (packLoader.iconStore as IconSizeManager).getStoredMaxIconSize()
        val color = appColor()
        val drawable = factory.buildIcon(iconId, Callback8 { color }, size, IconRequest(shortcutProvider.target, iconId, size)) as Drawable
        return (packLoader.iconStore as IconSizeManager).getIconCache().createResult(drawable, null, false)
    }
}
