/*
 * Wraps a callback-driven load in a suspend call: the callback resumes with the bitmap, or with
 * the fallback icon when none arrives, and a cancellation handler built from the loader and the
 * callback's runnable is registered before the load is queued.
 */
package app.launcher

import android.graphics.Bitmap
import kotlinx.coroutines.suspendCancellableCoroutine

class ImageLoadJob2(
    private val loader: UsageRepository,
    private val request: Dock,
    private val listener: ActivityType,
    private val queue: FallbackIconSource,
) {
    suspend fun run(): Bitmap? = suspendCancellableCoroutine { cont ->
        val iconRunnable = SpannedTitle(context = loader.context, styleConfig = request) { bitmap ->
            val data = bitmap as Bitmap? ?: queue.getDefaultIconFallbackBitmap()
            cont.resumeWith(Result.success(data))
        }.apply {
            enabled = false
        }

        cont.invokeOnCancellation(DispatchFunction(loader, 6, iconRunnable))

        loader.updateState(
            node = iconRunnable,
            type = listener,
        )
    }
}
