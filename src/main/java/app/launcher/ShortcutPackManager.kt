package app.launcher

/** Resolves the built-in icon packs: the shortcut icon providers and the dots pack. */
interface ShortcutPackManager {
    /** The usable pack for [pack], or null when it can not be used. */
    suspend fun resolvePack(pack: Coroutine?): Coroutine?

    /** Whether the built-in dots pack can be used. */
    suspend fun checkDotsPack(): Boolean
}
