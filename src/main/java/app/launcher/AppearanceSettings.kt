package app.launcher

/** The launcher's font settings (the container's AlertTimeSource). */
typealias AppearanceSettings = FontManager

/** The fonts in use; null until they are loaded. */
val FontManager.font: FontSet?
    get() = fonts

/** The font for bold and upper-case text as asked. */
fun FontSet.resolve(bold: Boolean, upperCase: Boolean): FontSpec = getFont(bold, upperCase)
