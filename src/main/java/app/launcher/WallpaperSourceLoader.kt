package app.launcher

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the activity calls [source]; the callback is cleared again on cancellation.
internal suspend fun WallpaperCollectionActivity.loadSource() {
    suspendCancellableCoroutine<Unit> { continuation ->
        source = { continuation.resume(Unit) }
        continuation.invokeOnCancellation {
            source = null
        }
    }
}
