package app.launcher

import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class ImageLoadJob(
  private val target: CompoundItem,
  private val request: DialogSheetAdapter,
  private val imageView: ImageView,
) {
  suspend fun execute(scope: CoroutineScope) {
    target.icon =
      target.startSpan?.let { span -> span.loadDrawable(request.radioRenderer, imageView.context) }
    target.startMissing = true
    if (request.columnCount == 2) {
      // The icon is applied later instead of now
      target.pendingIcon = true
      return
    }
    if (!scope.isActive) {
      return
    }
    imageView.setImageDrawable(target.icon)
    if (request.columnCount == 3) {
      imageView.alpha = 0.0f
      imageView.animate().alpha(1.0f).setInterpolator(Interpolators.STANDARD).setDuration(200)
    }
  }
}
