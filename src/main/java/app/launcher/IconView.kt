package app.launcher

/** The icon picker's view of one item: shows the item's icon, and the icons it may choose from. */
interface IconView {
    val config: Any?

    fun setIconSource(source: suspend () -> Any?)

    fun showIcons(target: IconTarget, packName: String?, icons: Collection<*>)

    fun applyPack(target: IconTarget, pack: IconPackMailer.Pack, settings: IconAssistant, deps: PackTarget)
}

/** An icon that the picker's loader fetched for [target] from the pack [packName]: [view] shows it. */
fun TreeNode.onIconLoaded(view: IconView, target: IconTarget, packName: String, drawable: android.graphics.drawable.Drawable, icon: PackIcon) {
    view.setIconSource { drawable }
}
