package app.launcher

import android.graphics.Paint

/** The paint a bitmap drawer draws with; callers set and clear its filters around a draw. */
class PaintHolder {
    @JvmField val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
}
