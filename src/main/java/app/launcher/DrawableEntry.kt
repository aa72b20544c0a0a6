package app.launcher

import android.graphics.drawable.Drawable

/** One drawn preview icon. */
class DrawableEntry(@JvmField val drawable: Drawable?)
