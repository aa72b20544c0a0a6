/*
 * Suspending helper that loads every icon of the collection, passing the icon's theme key.
 */
package app.launcher

suspend fun ShortcutCollectionCoroutine.fetchIcons() =
    getNLDIconLoader().fetchAllIcons(collection, icon.getThemeKey())
