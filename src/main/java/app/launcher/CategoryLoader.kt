/*
 * Emits three category groups in a fixed order: apps, app categories, then game categories. Item
 * ids are prefixed with app_ or cat_, and category labels come from an override table or from
 * ColorBlender.blend. Each list is sorted by label, ignoring case, before it is emitted.
 */
package app.launcher

import dralalio.launcher.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun CategoryRepository.loadCategories(): Flow<CategoryGroup> = flow {
    // The label falls back to the raw key when appLabels has no entry, so an unlabeled key still
    // appears and sorts by its key text.
    val appsCategory =
        AppIconMap.appIcons.keys.map { key ->
            CategoryItem(
                context,
                "app_$key",
                appLabels[key] ?: key,
            )
        }.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.label })

    val appCategories: MutableList<CategoryItem> = mutableListOf()
    val gameCategories: MutableList<CategoryItem> = mutableListOf()

    val appCategoryMap =
        mapOf(
            // Override some categories names
            "photography" to "Camera & Photography",
            "music" to "Music & Audio",
            "video player" to "Video Players & Editors",
            "news" to "News & Magazines",
            "health" to "Health & Well-being",
            "banking" to "Finance & Banking",
            "clock and sleep" to "Clocks & Sleep",
            "education" to "Education & Learning",
        )

    // For example, a key "racing game" ends with "game" and goes to the game list, while "music"
    // goes to the app list labelled "Music & Audio".
    AppIconMap.appIconsByPackage.keys.forEach { key ->
        val category =
            CategoryItem(
                context,
                "cat_$key",
                appCategoryMap.getOrElse(key) { ColorBlender.blend(key, false).toString() },
            )

        // endsWith is case-sensitive here, so a key ending in "Game" lands in the app list.
        if (key.endsWith("game")) {
            gameCategories.add(category)
        } else {
            appCategories.add(category)
        }
    }

    appCategories.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.label })
    gameCategories.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.label })

    emit(
        CategoryGroup(
            resources.getString(R.string.anycons_category_apps),
            appsCategory,
        ),
    )

    emit(
        CategoryGroup(
            resources.getString(R.string.anycons_category_app_categories),
            appCategories,
        ),
    )

    emit(
        CategoryGroup(
            resources.getString(R.string.anycons_category_game_categories),
            gameCategories,
        ),
    )
}
