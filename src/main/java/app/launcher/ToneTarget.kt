package app.launcher

/** A tone to aim an icon color at: its lightness and chroma (used where the wallpaper color is not dark). */
data class ToneTarget(val lightness: Double, val chroma: Double)
