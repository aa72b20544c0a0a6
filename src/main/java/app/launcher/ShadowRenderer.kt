package app.launcher

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint

/** Draws an icon with its ambient and key shadows (the launcher's shadow generator), for icons of [size] px. */
class ShadowRenderer(val size: Int) {
    private val blurPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
        maskFilter = BlurMaskFilter(size * BLUR_FACTOR, BlurMaskFilter.Blur.NORMAL)
    }
    private val drawPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    /** Draws [icon] onto [out] over its blurred shadows of [color], with the given alphas. */
    fun draw(icon: Bitmap, out: Canvas, ambientAlpha: Int, keyAlpha: Int, color: Int) {
        val offset = IntArray(2)
        val shadow = icon.extractAlpha(blurPaint, offset)
        drawPaint.color = color
        drawPaint.alpha = ambientAlpha
        out.drawBitmap(shadow, offset[0].toFloat(), offset[1].toFloat(), drawPaint)
        drawPaint.alpha = keyAlpha
        out.drawBitmap(shadow, offset[0].toFloat(), offset[1] + KEY_SHADOW_DISTANCE * size, drawPaint)
        drawPaint.alpha = 255
        out.drawBitmap(icon, 0f, 0f, drawPaint)
    }

    companion object {
        private const val BLUR_FACTOR = 1.5f / 48
        private const val KEY_SHADOW_DISTANCE = 1f / 48
    }
}
