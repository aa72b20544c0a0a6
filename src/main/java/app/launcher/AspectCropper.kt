package app.launcher

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Crops the bitmap of [input] to the aspect ratio of each item in turn and returns
 * a copy of [input] that holds the cropped bitmap.
 */
private suspend fun cropItems(
    pipeline: Pipeline,
    input: CropInput,
    params: PermitOwner,
    items: List<CropItem>,
    executor: ContinuationOwner3,
    resourceHolder: LaunchState,
    scope: CoroutineScope,
): CropInput {
    // Reuse the drawable's bitmap when its config is supported, else render the drawable to a bitmap
    val source: Drawable = input.drawable
    val drawable = if (source is BitmapDrawable) {
        val raw: Bitmap = source.bitmap
        val resolved = raw.config ?: Bitmap.Config.ARGB_8888
        if (resolved in supportedTransformConfigs) raw else ColorAttributes.create(
            source, params.width, params.height, params.loader, params.scale,
        )
    } else ColorAttributes.create(
        source, params.width, params.height, params.loader, params.scale,
    )

    var currentBitmap: Bitmap = drawable

    for (item in items) {
        val src = currentBitmap
        val srcAspect = src.width.toFloat() / src.height.toFloat()
        val targetAspect = item.aspectRatio

        // Calculate aspect ratio crop of source
        val playbackRef: Int
        val elapsedSeconds: Int
        when {
            srcAspect > targetAspect -> {
                // Source is wider, crop left/right
                playbackRef = (src.height.toFloat() * targetAspect).toInt()
                elapsedSeconds = src.height
            }
            else -> {
                // Source is taller, crop top/bottom
                playbackRef = src.width
                elapsedSeconds = (src.width.toFloat() / targetAspect).toInt()
            }
        }

        val xOffset = (src.width - playbackRef) / 2
        val yOffset = (src.height - elapsedSeconds) / 2
        // Use Bitmap.createBitmap which may return the same object if no crop needed
        currentBitmap = Bitmap.createBitmap(src, xOffset, yOffset, playbackRef, elapsedSeconds)

        scope.coroutineContext.ensureActive()
    }

    val resultDrawable = BitmapDrawable(resourceHolder.context.resources, currentBitmap)

    return CropInput(
        drawable = resultDrawable,
        width = input.width,
        height = input.height,
        scale = input.scale,
    )
}
