/*
 * Loads an item's icon from its start span while suspended, stores it on the item, then shows it
 * in the ImageView unless column count 2 defers it or the scope is no longer active; column count
 * 3 also fades it in. loadDrawable adapts the span's continuation-taking call into a suspend call.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class ImageLoadJob(
  private val target: CompoundItem,
  private val request: DialogSheetAdapter,
  private val imageView: ImageView,
) : suspend (CoroutineScope) -> Unit {
  /** As CheckableItemHolder hands it to CoroutineLauncher.launch (with the unused continuation). */
  constructor(target: CompoundItem, request: DialogSheetAdapter, imageView: ImageView, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?) :
    this(target, request, imageView)

  override suspend fun invoke(scope: CoroutineScope) = execute(scope)

  suspend fun execute(scope: CoroutineScope) {
    // A null startSpan leaves icon null, which later clears the view.
    target.icon =
      target.startSpan?.let { span -> span.loadDrawable(request.radioRenderer, imageView.context) }
    target.startMissing = true
    if (request.columnCount == 2) {
      // The icon is applied later instead of now
      target.pendingIcon = true
      return
    }
    // Checked after the suspending load, so a cancelled job leaves the view untouched.
    if (!scope.isActive) {
      return
    }
    imageView.setImageDrawable(target.icon)
    if (request.columnCount == 3) {
      // Starting transparent turns the animation into a 200 ms fade-in.
      imageView.alpha = 0.0f
      imageView.animate().alpha(1.0f).setInterpolator(Interpolators.STANDARD).setDuration(200)
    }
  }
}

/** Runs the tile icon's loader ([Span]: scope, context, continuation) and returns its drawable. */
suspend fun Span.loadDrawable(scope: Any?, context: Context): Drawable? =
  suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> invoke(scope, context, continuation) } as Drawable?
