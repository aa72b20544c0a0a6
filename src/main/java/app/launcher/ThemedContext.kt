package app.launcher

import android.content.Context
import android.view.ContextThemeWrapper

/** A context under the launcher's base theme style, over the wallpaper-themed [base]. */
class ThemedContext(base: Context, @JvmField val themeStyle: Int) : ContextThemeWrapper(base, themeStyle)
