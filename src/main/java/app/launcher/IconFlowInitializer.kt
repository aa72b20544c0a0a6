package app.launcher

/**
 * The values [StickerIconLoader] makes once and keeps; [kind] 1: whether icons are drawn fresh rather
 * than taken from the cache, which is so while the current icon pack changes its icons by itself.
 */
class IconFlowInitializer(private val kind: Int, private val owner: StickerIconLoader) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> (owner.packLoader as IconPackManager).getCurrentIconPack()?.isDynamic ?: false
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
