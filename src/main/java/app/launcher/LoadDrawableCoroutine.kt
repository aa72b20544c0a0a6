package app.launcher

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

private suspend fun LoadDrawableCoroutine(scope: CoroutineScope, holder: MediaControlsItem, target: MediaViewHolder) {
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
        val artwork = holder.artworkDrawable ?: (loaded ?: holder.getFallbackIcon(target.context))
        target.setArtwork(artwork, true)
    }
}

/**
 * The session's artwork: its media notification's large icon, else the image at the first art URI of its
 * metadata; null when none loads.
 */
private fun loadArtwork(mediaInfo: MediaToken, item: MediaControlsItem): Drawable? {
    val context = item.context
    if (FeatureFlags.largeIconEnabled) {
        mediaInfo.notification?.getLargeIcon()?.loadDrawable(context)?.let { return it }
    }
    if (!FeatureFlags.artworkEnabled) return null
    val metadata = item.mediaController.metadata ?: return null
    for (key in MediaControlsItem.artUriKeys) {
        val uri = metadata.getString(key) ?: continue
        try {
            context.contentResolver.openInputStream(Uri.parse(uri))?.use { stream ->
                BitmapFactory.decodeStream(stream)?.let { return BitmapDrawable(context.resources, it) }
            }
        } catch (e: Exception) {
            // The app may not grant the launcher this URI: try the next one
        }
    }
    return null
}

/** [LoadDrawableCoroutine] as a block for CoroutineLauncher.launch (MediaControlsItem.bind). */
class LoadDrawableCoroutine(
    private val item: MediaControlsItem,
    private val holder: MediaViewHolder,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoadDrawableCoroutine(scope, item, holder)
    }
}
