package app.launcher

/**
 * An icon pack loaded for browsing and searching its icons: the icon key an item gets from it, the
 * title of an icon key, and the icon a search query names.
 */
interface IconPackRepository2 {
    val provider: Any
    val resourceLookup: Any?

    fun resolveUri(target: IconTarget): String?

    fun lookupTitle(iconKey: String): CharSequence?

    fun resolveString(iconId: String): String?

    suspend fun searchSuggestions(query: String): SearchSuggestion?

    /** Whether the pack's icons are adaptive ones (the pack draws over adaptive icons). */
    suspend fun isAdaptive(): Boolean = (provider as? FallbackIconProvider)?.shouldUseFallback() ?: false
}
