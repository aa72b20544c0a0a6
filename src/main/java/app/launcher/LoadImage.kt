package app.launcher

import android.graphics.drawable.Drawable
import android.widget.ImageView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Loads the image and, while the scope is still active, fades it into the view.
 */
suspend fun loadImage(parent: ImageLoader2, view: CardViewHolder, scope: CoroutineScope) {
    val image: Drawable = parent.load()
    parent.drawable = image
    parent.loaded = true
    if (scope.isActive) {
        val iv = view.content as ImageView
        iv.alpha = 0.0F
        iv.animate().alpha(1.0F).setInterpolator(Interpolators.DEFAULT).setDuration(200)

        iv.setImageDrawable(image)
        view.header = null
    }
}
