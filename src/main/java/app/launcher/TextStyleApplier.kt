/*
 * Styles a wallpaper tile: it derives card colours from the background drawable, then sets the
 * title colour, title shadow, ripple and scrim on the holder's views.
 */
package app.launcher

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import dralalio.launcher.R
import kotlinx.coroutines.withContext

/**
 * Applies computed colors and shadow attributes to the tile views.
 */
class TextStyleApplier(
    private val presenter: WallpaperCollectionAdapter,
    private val background: Drawable,
    private val holder: WallpaperTileHolder,
) {
    suspend fun apply() {
        // withContext runs resolveCardColors on IoDispatcher.io and resumes on the caller's
        // dispatcher, so the view updates below run there.
        val colors = withContext(IoDispatcher.io) { resolveCardColors(background) }

        holder.titleView.setTextColor(colors.titleColor)
        val resources = holder.rootView.resources
        // The shadow uses no horizontal offset, and scrimColor also colours the scrim background
        // below.
        val shadowRadius = resources.getInteger(R.integer.shadow_radius).toFloat()
        val shadowDy = resources.getInteger(R.integer.shadow_dy).toFloat()
        holder.titleView.setShadowLayer(shadowRadius, 0f, shadowDy, colors.scrimColor)

        holder.cardView.setRippleColor(ColorStateList.valueOf(colors.rippleColor))
        holder.scrimView.background = AlphaHelper.createBackground(colors.scrimColor, 80)
    }
}
