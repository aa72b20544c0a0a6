package app.launcher

/** The chosen icon pack: its label, the pack itself, and any pack loaded by its package name (IconPackRepository). */
interface IconPackManager {
    fun getIconPackLabel(): String

    fun getCurrentIconPack(): FallbackIconProvider?

    suspend fun resolveIconPack(packageName: String): IconPackRepository2?
}
