package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

private suspend fun LoadDrawableCoroutine(scope: CoroutineScope, holder: MediaControlsItem, target: DrawableTarget) {
    val mediaInfo = holder.mediaInfo
    // Load the artwork off the main thread
    val loaded = withContext(Dispatchers.IO) {
        loadArtwork(mediaInfo, holder)
    }

    // Make sure that the job is still running
    if (scope.isActive) {
        holder.cachedIcon = loaded
        holder.needsArtwork = false
        holder.artworkJob = null
        val artwork = holder.artworkDrawable ?: (loaded ?: holder.getFallbackIcon(target.fallbackIcon))
        target.setDrawable(artwork, animated = true)
    }
}
