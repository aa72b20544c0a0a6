package app.launcher

import android.content.ComponentName

/**
 * The selected icon pack as the icon assistant looks icons up in it: the icon key that the pack gives
 * an app, a component or a category, every icon name it offers, and the icon that a name stands for.
 */
class AssistantIconPack(private val pack: IconPackRepository2) : AppPackageIndex {
    val appPackageRepository: AppPackageIndex
        get() = this

    private val provider: ContentIconProvider?
        get() = pack.provider as? ContentIconProvider

    override val folderIconName: String?
        get() = provider?.folderKey

    override val currentPackageName: String
        get() = provider?.getPackageName() ?: (pack.provider as FallbackIconProvider).key

    // The pack names its icons by app component, so a component stands for itself
    override fun getComponentPackageEntries(componentKey: ComponentKey): List<ComponentName> =
        listOf(componentKey.component)

    override fun getAppKey(name: ComponentName): String? =
        provider?.getAppKey(name) ?: pack.resolveString(name.packageName)

    override fun toCategoryKey(category: String): String? = provider?.toCategoryKey(category)

    /** The icon key the pack gives the app [packageName]. */
    fun lookupIconName(packageName: String?): String? = packageName?.let { pack.resolveString(it) }

    fun getRepositorySnapshot(): AssistantIconPack = this

    /** Every icon name of the pack, for a name search. */
    fun getMatchingNames(): NameList {
        val names = when (val lookup = pack.resourceLookup) {
            // An installed pack: its icon names by category
            is Map<*, *> -> lookup.values.flatMap { (it as List<*>).map { name -> name.toString() } }.distinct()
            // Anycons: its sections' titles are no names, its icons are
            else -> AppIconMap.allIcons.keys.map { it.toString() }
        }
        return NameList(names)
    }

    /** The icon that [name] stands for in the pack; null when the pack has no such icon. */
    suspend fun loadIconResolver(name: String): Any? = pack.searchSuggestions(name)

    class NameList(private val names: Collection<String>) {
        fun execute(scan: (String) -> Unit) {
            names.forEach(scan)
        }
    }
}
