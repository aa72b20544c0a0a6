package app.launcher

import dralalio.launcher.R

/** Draws the preview icons [iconRequests] in the style [folderGenerator], each in its app's colour. */
class DrawableListMapper(
    private val iconLoader: NldIconLoader,
    private val folderGenerator: ThemeKey,
    private val iconRequests: Collection<IconRequest>
) {
    suspend fun mapToDrawables(): List<DrawableEntry> {
        // One factory is shared by all requests
        val drawableFactory = IconDrawableFactory(folderGenerator, iconLoader.iconSource)
        val fallbackColor = ColorResources.get(drawableFactory.context, R.color.niagara_river)
        return iconRequests.map {
            val color = (AppIconMap.appColors[it.key] as Int?) ?: fallbackColor
            DrawableEntry(iconLoader.loadIconDrawable(drawableFactory, it.iconId, color))
        }
    }
}
