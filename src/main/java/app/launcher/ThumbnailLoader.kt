/*
 * Builds a ThumbnailTask from the builder's items, the scope, the settings, the context and
 * whether a bitmap was given, then suspends until its load returns.
 */
package app.launcher

import android.graphics.Bitmap

class ThumbnailLoader(
  private val scope: LaunchState,
  private val source: ImageRequestBuilder,
  private val settings: Size2,
  private val context: ContinuationOwner3,
  private val bitmap: Bitmap?,
) {
  suspend fun load(): ImageBitmap? = ThumbnailTask(
    scope,
    source.items,
    0,
    scope,
    settings,
    context,
    bitmap != null,
  ).load(scope)
}
