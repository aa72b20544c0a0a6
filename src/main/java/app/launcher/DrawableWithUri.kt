package app.launcher

import android.graphics.drawable.Drawable

/** A loaded showcase icon, as the list of loaded icons keeps it: null where it could not be loaded. */
class DrawableWithUri(@JvmField val drawable: Drawable?)
