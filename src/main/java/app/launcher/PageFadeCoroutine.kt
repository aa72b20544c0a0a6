package app.launcher

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/** Cycles through the loaded items, showing each label and icon with fade animations, until the job is cancelled. */
class PageFadeCoroutine(
    val titleView: TextView,
    val imageView: ImageView,
    val scope: ItemSource,
    val dispatcher: Ref.ObjectRef<View>
) {
    suspend operator fun invoke(cs: CoroutineScope) {
        val items = withContext(Dispatchers.IO) { ItemListLoader(scope)(this) }
        if (items.isEmpty()) return

        var index = 0
        while (true) {
            val item = items[index % items.size]
            // Load the icon in the background while waiting before the item is shown
            val iconJob = cs.async { ItemIconLoader(scope, item, dispatcher)(this) }
            delay(600)
            val icon = iconJob.await()

            titleView.text = item.label
            imageView.setImageDrawable(icon)
            index++

            imageView.animate().alpha(1f).setInterpolator(Interpolators.fadeIn).setDuration(300)
            titleView.animate().alpha(1f).setInterpolator(Interpolators.fadeIn).setDuration(300)
            delay(1200)

            imageView.animate().alpha(0f).setInterpolator(Interpolators.accelerate).setDuration(250)
            titleView.animate().alpha(0f).setInterpolator(Interpolators.accelerate).setDuration(250).awaitEnd()
        }
    }
}
