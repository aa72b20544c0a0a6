/*
 * Loads one drawable entry per icon request through the icon loader, using a single shadowless
 * factory built from the theme key and the loader's icon config.
 */
package app.launcher

class DrawableListMapper(
    private val iconLoader: NldIconLoader,
    private val folderGenerator: ThemeKey,
    private val iconRequests: Collection<IconRequest>
) {
    suspend fun mapToDrawables(): List<DrawableEntry> {
        return iconLoader.run {
            // One factory is shared by all requests
            val drawableFactory = IconDrawableFactory(
                context = folderGenerator,
                iconConfig,
                withShadow = false
            )
            // Results keep the requests' order, and an empty collection gives an empty list.
            iconRequests.map {
                DrawableEntry(drawable = loadIconDrawable(
                    drawableFactory = drawableFactory,
                    iconId = it.iconId,
                    size = it.size
                ))
            }
        }
    }
}
