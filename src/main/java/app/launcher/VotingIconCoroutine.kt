package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

internal suspend fun votingIconCoroutine(
    iconLoader: StickerIconLoader,
    collection: AlertCollection,
    context: Context
): Drawable? {
    val iconPack = iconLoader.packLoader.getCurrentIconPack() as? AnyconIconPack ?: throw IllegalArgumentException("Anycon voting screen: Invalid active icon pack")
    val behavior = collection.behavior
    val iconTask = ContextualCoroutine(iconLoader, context, collection, null)
    val storedMaxIconSize = iconLoader.iconStore.getStoredMaxIconSize()
    val iconFlowEnabled = iconLoader.iconFlow.value
    val result = iconPack.loadIcon(behavior, iconTask, storedMaxIconSize, iconFlowEnabled)
    val drawable = result
    return ActivityOptionsHelper.buildIcon(
        iconLoader.iconStore.getIconCache(),
        drawable,
        null,
        false,
        2
    )
}
