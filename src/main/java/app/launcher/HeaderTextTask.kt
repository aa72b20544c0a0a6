package app.launcher

import android.animation.TimeInterpolator
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Fades the font picker's header in once its font is set ([header] starts transparent). */
class HeaderTextTask(
    private val scope: ItemViewScope,
    private val header: TextView,
    private val interpolator: TimeInterpolator,
    private val launcher: Launcher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        AnimationAwaiter.await(header.animate().alpha(1.0f).setInterpolator(interpolator).setDuration(300L))
    }
}
