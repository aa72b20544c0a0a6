/*
 * Builds a weather widget's icon result through the icon cache. It prefers the current icon pack's
 * icon and falls back to the widget's own icon when no pack is set or the pack returns null.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

private suspend fun iconLoadCoroutine2(
    provider: WeatherWidget,
    context: Context,
    tinted: Boolean
): IconResult = provider.run {
    val mainIcon: Drawable? = iconPacks.getCurrentIconPack()?.let { pack ->
        pack.getItemInfoIcon(
            context,
            this@run,
            AnimationEndTask(this@run, 11, context),
            iconSizeManager.getStoredMaxIconSize(),
            tinted
        ) as Drawable?
    }

    // Pack icons always pass false here; only the fallback icon passes the reshape setting.
    if (mainIcon != null) {
        iconSizeManager.getIconCache().createIcon(mainIcon, user.handle, false)
    } else {
        iconSizeManager.getIconCache()
            .createIcon(
                loadWidgetIcon(context),
                user.handle,
                reshapeSettings.shapeEnabled
            )
    }
}
