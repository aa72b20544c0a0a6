package app.launcher

import android.graphics.drawable.Drawable

/**
 * Where an icon style's colours come from: fixed ones, or ones made from the app's own colour, which
 * [appIcon] hands over (the app's icon or its colour, loaded before the icon is drawn).
 */
fun interface PaletteSource {
    fun resolve(appIcon: Callback8): ColorPalette2
}

/** The colour an app is drawn in: its brand colour, or the dominant colour of its icon. */
fun appColorOf(appIcon: Callback8): Int? = when (val value = appIcon.invoke(null)) {
    is Int -> value
    is Drawable -> CollectionJoiner.dominantColor(value)
    else -> null
}

/** Below this chroma a colour counts as grey, and the styles use their own tint instead. */
const val NEUTRAL_CHROMA = 0.03
