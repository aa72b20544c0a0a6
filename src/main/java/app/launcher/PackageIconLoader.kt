package app.launcher

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/**
 * Draws an app's own icon the way its icon pack themes apps it has no icon for: on one of the
 * pack's backgrounds, scaled, cut by the pack's mask and under its overlay, at [size] pixels.
 */
class PackageIconLoader(private val dispatcher: LoaderDispatcher, private val size: Int) {

    val context: Context
        get() = dispatcher.source.context

    /** The pack gives nothing to theme other apps with. */
    val disabled: Boolean =
        dispatcher.backs.isEmpty() && dispatcher.mask == null && dispatcher.upon == null

    private val backs: List<Drawable> by lazy { dispatcher.backs.mapNotNull { name -> name?.let { dispatcher.source.loadDrawable(it) } } }
    private val mask: Drawable? by lazy { dispatcher.mask?.let { dispatcher.source.loadDrawable(it) } }
    private val upon: Drawable? by lazy { dispatcher.upon?.let { dispatcher.source.loadDrawable(it) } }

    fun buildDrawable(context: Context, baseIcon: Drawable, key: IconKey): Drawable {
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The same app always gets the same background
        if (backs.isNotEmpty()) {
            val back = backs[Math.floorMod(key.packageName.hashCode(), backs.size)]
            back.setBounds(0, 0, size, size)
            back.draw(canvas)
        }
        val inner = (size * dispatcher.scale).toInt()
        val offset = (size - inner) / 2
        val oldBounds = baseIcon.copyBounds()
        baseIcon.setBounds(offset, offset, offset + inner, offset + inner)
        baseIcon.draw(canvas)
        baseIcon.bounds = oldBounds
        mask?.let {
            val maskBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            it.setBounds(0, 0, size, size)
            it.draw(Canvas(maskBitmap))
            canvas.drawBitmap(maskBitmap, 0f, 0f, Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT) })
            maskBitmap.recycle()
        }
        upon?.let {
            it.setBounds(0, 0, size, size)
            it.draw(canvas)
        }
        return BitmapDrawable(context.resources, bitmap)
    }
}

/** An item's icon themed by [loader]'s pack, or null when the pack themes no other icons. */
fun IconLoadBlock(loader: IconLoader4, drawable: Drawable, key: IconKey, size: Int): Drawable? {
    val packageLoader = loader.getOrCreateLoader(size)
    if (packageLoader.disabled) return null
    return packageLoader.buildDrawable(packageLoader.context, drawable, key)
}
