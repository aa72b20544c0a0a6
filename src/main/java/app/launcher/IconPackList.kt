package app.launcher

/**
 * The icons the picker shows: the drawable names of the pack [packName] ([pack] once loaded), and the item's icon
 * as a pack draws it ([icon]). It is the loader's [IconView] while the picker is open ([IconPackLoader.view]): it
 * keeps what the loader and the picker's dialogs hand it, and the sheet shown now ([shown], rendered again when a
 * dialog over it closes) shows that.
 */
class IconPackList : IconView {
    @JvmField var packName: String? = null
    @JvmField val names = ArrayList<String>()
    @JvmField var pack: IconPackLoadResult? = null
    @JvmField var icon: (suspend () -> Any?)? = null
    @JvmField var shown: RenderedSection? = null

    override val config: Any? get() = null

    override fun setIconSource(source: suspend () -> Any?) {
        icon = source
        shown?.show()
    }

    /** The installed packs [icons] to choose from: the sheet shows the chooser. */
    override fun showIcons(target: IconTarget, packName: String?, icons: Collection<*>) {
        shown?.showIcons(target, packName, icons)
    }

    /** The pack's icons, by their drawable names. */
    override fun applyPack(target: IconTarget, pack: IconPackMailer.Pack, settings: IconAssistant, deps: PackTarget) {
        val loaded = pack as IconPackLoadResult
        this.pack = loaded
        packName = loaded.pack.key
        names.clear()
        names.addAll(loaded.buckets.values.flatten().ifEmpty { loaded.sourceMap.values }.distinct())
        shown?.show()
    }
}
