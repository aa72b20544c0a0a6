package app.launcher

/** An installed icon pack, which can also name the icon resources it offers for a component. */
interface InstalledPackageIndex : AppPackageIndex {
    fun getShortcutIconResources(componentKey: ComponentKey): List<String>
}
