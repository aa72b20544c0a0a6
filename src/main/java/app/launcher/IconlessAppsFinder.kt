package app.launcher

import kotlinx.coroutines.flow.toList

/**
 * Returns the items from every loaded category whose name resolves to no drawable in the icon
 * loader's source package.
 */
suspend fun findIconlessApps(source: CategoryRepository, iconLoader: IconLoader4): Set<CategoryItem> {
    val groups = source.loadCategories().toList()
    val allItems = mutableListOf<CategoryItem>().apply {
        for (group in groups) addAll(group.entries)
    }
    val packageResources = iconLoader.source
    val rawDrawable = "drawable"
    val result = mutableSetOf<CategoryItem>()
    for (item in allItems) {
        val name = item.name
        // Empty names, names starting with a digit and lookups that throw all count as missing,
        // the same as a 0 result.
        val resId = if (name.isNotEmpty() && !name.first().isDigit()) {
            try {
                packageResources.resources.getIdentifier(name, rawDrawable, packageResources.packageName)
            } catch (e: Exception) {
                0
            }
        } else {
            0
        }
        if (resId == 0) {
            result.add(item)
        }
    }
    return result
}
