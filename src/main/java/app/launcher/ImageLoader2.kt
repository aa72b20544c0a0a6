package app.launcher

import android.graphics.drawable.Drawable

/**
 * An image card of a [CardAdapter]: shows [drawable] and loads its image on demand ([load], run by
 * BindImageCoroutine); [fromCache] says the image is loaded and needs only to be faded in.
 */
abstract class ImageLoader2(@JvmField var drawable: Drawable?) : BindableItem, ItemViewBinder {
    @JvmField
    var fromCache = false

    /** The same flag under the name loadImage sets it by. */
    var loaded: Boolean
        get() = fromCache
        set(value) {
            fromCache = value
        }

    abstract suspend fun load(): Drawable
}
