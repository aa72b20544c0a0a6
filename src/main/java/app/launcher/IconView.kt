package app.launcher

/** The icon picker's view of one item: shows the item's icon, and the icons it may choose from. */
interface IconView {
    val config: Any?

    fun setIconSource(source: suspend () -> Any?)

    fun showIcons(target: IconTarget, packName: String?, icons: Collection<*>)

    fun applyPack(target: IconTarget, pack: IconPackMailer.Pack, settings: IconSettings, deps: PackTarget)
}
