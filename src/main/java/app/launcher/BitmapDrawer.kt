package app.launcher

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect

/** Draws bitmaps onto a canvas (an icon being rendered) with its [paintHolder]'s paint. */
open class BitmapDrawer(@JvmField val canvas: Canvas) {
    @JvmField val paintHolder = PaintHolder()

    /** Draws [bitmap] scaled into [rect], or over the whole canvas when [rect] is null. */
    fun draw(bitmap: Bitmap, rect: Rect?, filter: Boolean) {
        val paint = paintHolder.paint
        paint.isFilterBitmap = filter
        val target = rect ?: Rect(0, 0, canvas.width, canvas.height)
        canvas.drawBitmap(bitmap, null, target, paint)
    }

    companion object {
        /**
         * The rect of [bitmap] at ([left], [top]) in its own size. [gravity] and [defaults] are the
         * callers' default-argument slots: only the position and the size count.
         */
        @JvmStatic
        fun computeRect(bitmap: Bitmap, gravity: Int, defaults: Int, left: Int, top: Int): Rect =
            Rect(left, top, left + bitmap.width, top + bitmap.height)

        /** Draws [bitmap] into [rect] composited with [mode] (DST_IN masks what is drawn already). */
        @JvmStatic
        fun drawWithMode(drawer: BitmapDrawer, bitmap: Bitmap, rect: Rect, mode: PorterDuff.Mode, filter: Boolean, defaults: Int) {
            val paint = drawer.paintHolder.paint
            paint.xfermode = PorterDuffXfermode(mode)
            try {
                drawer.draw(bitmap, rect, filter)
            } finally {
                paint.xfermode = null
            }
        }
    }
}
