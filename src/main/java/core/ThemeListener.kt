package core

/** Told by the wallpaper theme manager when the home theme (light or dark) changed. */
interface ThemeListener {
    fun onThemeChanged()
}
