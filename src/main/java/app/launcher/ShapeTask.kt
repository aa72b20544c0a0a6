package app.launcher

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import kotlinx.coroutines.CoroutineScope

/**
 * The icon shape dialog's previews: each app's icon clipped to [path] (path data drawn on a 100 by 100
 * square), made a launcher icon by [shapeSettings].
 */
class ShapeTask(
    private val collection: Collection<*>,
    private val path: Path,
    private val shapeSettings: IconShapeSettings,
) : suspend (CoroutineScope) -> List<DrawableEntry> {

    override suspend fun invoke(scope: CoroutineScope): List<DrawableEntry> =
        collection.map { app -> DrawableEntry(shapeSettings.createIcon(clip((app as FilteredApp).icon), false)) }

    private fun clip(icon: Drawable): Drawable {
        val size = icon.intrinsicWidth.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val shape = Path(path)
        shape.transform(Matrix().apply { setScale(size / 100f, size / 100f) })
        canvas.clipPath(shape)
        icon.setBounds(0, 0, size, size)
        icon.draw(canvas)
        return BitmapDrawable(null, bitmap)
    }
}
