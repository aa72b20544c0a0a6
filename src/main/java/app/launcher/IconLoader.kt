/*
 * Loads launcher icons. IconLoader.load gives the repository a drawable factory built from the
 * theme key, the repository's icon source and a screen-size density, and passes a resolved colour
 * as the height. The top-level loadIcon adds an optional custom icon found by cacheId, asks the
 * factory for an app icon and wraps a non-null result in IconResult.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.database.SQLException

/** Draws the Anycons icon [widgetId] in the style [request], in the colour resource [flags]. */
class IconLoader(
    private val repository: NldIconLoader,
    private val request: ThemeKey,
    private val context: Context,
    private val widgetId: Int,
    private val flags: Int,
) {
    /**
     * iconDpi is 4 minus 3, giving 1, on a screen that is not large, and 4 minus 2, giving 2, on a
     * large screen.
     */
    suspend fun load(): Any? =
        repository.loadIconDrawable(
            iconPack = IconDrawableFactory(
                request,
                repository.iconSource,
                iconDpi = 4 - if (!DimenUtils.isLargeScreen(context)) 3 else 2,
            ),
            iconWidth = widgetId,
            iconHeight = ColorResolver.resolveColor(context, flags),
        )

    /** The icon as a drawable (SpannedTitle draws it into a title). */
    suspend fun load(context: Context): Drawable? = load() as Drawable?
}

suspend fun loadIcon(
    request: AlertCollection,
    context: AppContext,
    useDiskCache: Boolean
): IconResult? {
    val iconFactory = (context.iconFactoryProvider as IconSizeManager).getIconCache() as IconFactory
    val loadCallback = IconLoadCallback(context, request, iconFactory, 0)
    val currentIconPack = (context.iconPackRepository as IconPackRepository)
        .getCurrentIconPack()
    // A null cacheId skips the database. A missing row or a logged SQLException leaves iconSource
    // null, so the app icon is built without a custom source.
    val iconSource = request.cacheId?.let { cacheId ->
        try {
            (context.customIconDao as CustomIconDao).getIcon(cacheId)
        } catch (e: SQLException) {
            ErrorLogger.logError(e)
            null
        }
    }?.let { customIcon ->
        iconFactory.createIconSource(customIcon)
    }
    val roundCorners = (context.reshapeSettings as ReshapeSettings).roundCorners
    // Bit 0x2000 of the request flags marks an adaptive icon
    val isAdaptiveIcon = (request.flags and 0x2000) == 0x2000

    val icon = iconFactory.createAppIcon(
        request.userComponent,
        loadCallback,
        currentIconPack,
        iconSource,
        roundCorners,
        isAdaptiveIcon,
        useDiskCache
    )

    // A null icon from createAppIcon makes the whole call return null.
    return icon?.let {
        IconResult(
            icon
        )
    }
}

suspend fun loadIcon(manager: IconTarget, contextArg: Context): Any? = manager.getIconAsync(contextArg)
