package core

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

/** Rendered bitmaps and drawables of the home screen, by key; emptied when the home activity is created anew. */
class RenderCache {
    @JvmField val bitmaps = HashMap<Any, Bitmap>()
    @JvmField val drawables = HashMap<Any, Drawable>()
}
