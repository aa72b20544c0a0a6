/*
 * Asks the current icon pack for the collection's user component icon, handing it a
 * ContextualCoroutine as a suspend loader, then passes any result to
 * ActivityOptionsHelper.createIcon with the icon cache.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

internal suspend fun votingIconCoroutine(
    iconLoader: StickerIconLoader,
    collection: AlertCollection,
    context: Context
): Drawable? {
    // The current pack must be a ShortcutIconProvider; any other pack, including null, throws
    // IllegalArgumentException.
    val iconPack = (iconLoader.packLoader as IconPackManager).getCurrentIconPack() as? ShortcutIconProvider ?: throw IllegalArgumentException("Anycon voting screen: Invalid active icon pack")
    val behavior = collection.behavior
    val iconTask = ContextualCoroutine(iconLoader, context, collection, null)
    val storedMaxIconSize = iconLoader.iconStore.getStoredMaxIconSize()
    val iconFlowEnabled = iconLoader.iconFlow.value as Boolean
    val result = iconPack.getUserComponentIcon(behavior, iconTask as suspend () -> Drawable?, storedMaxIconSize, iconFlowEnabled)
    val drawable = result ?: return null
    return ActivityOptionsHelper.createIcon(
        iconLoader.iconStore.getIconCache(),
        drawable,
        null,
        false,
        2
    )
}
