/*
 * Loads an icon drawable through the converter and badges it using the converter's badge target,
 * style and options.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

internal suspend fun iconDrawableCoroutine(
    converter: SuspendableConverter,
    context: Context,
    enabled: Boolean
): Drawable? {
    val drawable = SuspendableConverter.loadDrawable(converter, context, enabled)
        ?: return null
    // The icon cache must be an IconFactory, or this cast throws ClassCastException.
    return (converter.iconStore.getIconCache() as IconFactory).getBadgedAppIcon(drawable, converter.badgeTarget, converter.badgeStyle, converter.badgeOptions)
}
