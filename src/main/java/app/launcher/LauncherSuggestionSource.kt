/*
 * Adapts a shortcut icon provider for icon browsing. Icon targets resolve to provider keys,
 * prefixed icon keys resolve to titles, and a query the provider has a static icon for becomes a
 * suggestion carrying the provider's package name.
 */
package app.launcher

/** The Anycons pack as the icon picker browses it: [resourceLookup] holds the titles of its sections. */
class LauncherSuggestionSource(
    override val provider: ShortcutIconProvider,
    override val resourceLookup: List<String>,
    private val appsByName: Map<*, *>
) : IconPackRepository2 {

    override fun resolveUri(target: IconTarget): String? {
        val key = target.userKey
        // Only cache entries resolve for the launcher's own targets. Folders get a fixed key and
        // everything else gets the launcher's shortcut key.
        if (key.context == "dralalio.launcher") {
            val entry = target as? CacheEntry ?: return null
            return if (entry.isFolder()) {
                "act_folder"
            } else {
                provider.getAppShortcutKey("dralalio.launcher")
            }
        }
        return provider.getAppShortcutKey(key.context)
    }

    override fun lookupTitle(iconKey: String): CharSequence? {
        // Each prefix is four characters long and is stripped before lookup, so "app_mail" looks
        // up "mail" in appsByName. A key with any other prefix gives null.
        return when {
            iconKey.startsWith("cat_") -> {
                ColorBlender.blend(iconKey.substring(4), false)
            }
            iconKey.startsWith("app_") -> {
                val name = iconKey.substring(4)
                appsByName[name] as CharSequence?
            }
            iconKey.startsWith("act_") -> {
                ColorBlender.blend(iconKey.substring(4), false)
            }
            else -> null
        }
    }

    override fun resolveString(iconId: String): String? {
        return provider.getAppShortcutKey(iconId)
    }

    override suspend fun searchSuggestions(query: String): SearchSuggestion? {
        val drawableId = provider.lookupStaticIcon(query) ?: return null
        val iconPackPackage = provider.getPackageName()
        var mappedName: String? = null
        // The name is kept only when AppIconMap knows it. Otherwise the suggestion carries a null
        // mapped name.
        if (query.startsWith("app_")) {
            val name = query.substring(4)
            if (AppIconMap.allIcons.containsKey(name)) {
                mappedName = name
            }
        }
        return SearchSuggestion(iconPackPackage, query, mappedName, drawableId)
    }
}
