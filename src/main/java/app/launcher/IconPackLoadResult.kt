package app.launcher

import android.content.ComponentName

/**
 * An installed icon pack loaded for the icon picker: its icons by category ([buckets]), the icon it
 * gives each package ([sourceMap]) and the app each icon was drawn for ([reverseMap]). As the icon loaders draw
 * with it (a custom icon from it, IconPackManager.resolveIconPack), it is its appfilter's loader.
 */
class IconPackLoadResult(
    val pack: AppFilterIconPack,
    val buckets: Map<String, List<String>>,
    val sourceMap: Map<String, String>,
    val reverseMap: Map<String, ComponentName>,
) : IconPackRepository2, IconPackMailer.Pack, SettingsRepository by pack.loader {

    override val provider: Any
        get() = pack

    override val resourceLookup: Any?
        get() = buckets

    override fun resolveUri(target: IconTarget): String? = sourceMap[target.userKey.packageName]

    override fun lookupTitle(iconKey: String): CharSequence? = ColorBlender.blend(iconKey, false)

    override fun resolveString(iconId: String): String? = sourceMap[iconId]

    override suspend fun searchSuggestions(query: String): SearchSuggestion? {
        val source = pack.source
        val drawableId = source.resources.getIdentifier(query, "drawable", source.packageName)
        if (drawableId == 0) return null
        return SearchSuggestion(source.packageName, query, reverseMap[query]?.packageName, drawableId)
    }

    /** The pack's icon for [target] (its drawable), or null when the pack has none for its app. */
    override fun iconFor(target: IconTarget, config: Any?): Any? = resolveUri(target)?.let { pack.source.loadDrawable(it) }

    override fun iconNameFor(target: IconTarget): String? = resolveUri(target)

    /** The pack's drawable [iconName]; the item's own icon where the pack can't draw it. */
    override suspend fun loadIcon(iconName: String): PackIcon? = object : PackIcon {
        override suspend fun loadDrawable(source: Mailer, fallback: suspend () -> android.graphics.drawable.Drawable?, sizes: Events, target: TargetInfo) =
            pack.source.loadDrawable(iconName) ?: fallback()!!
    }
}
