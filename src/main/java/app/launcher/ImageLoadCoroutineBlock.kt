package app.launcher

import android.widget.ImageView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Loads the icon of the sheet's item into its icon view (a block for CoroutineLauncher.launch). */
class ImageLoadCoroutine(
    private val imageView: ImageView,
    private val sheet: DetailsSheet,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<Any?, Continuation<Any?>, Any?> {

    suspend fun load() {
        imageView.setImageDrawable(sheet.item.getIconAsync(imageView.context))
    }

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { load() }.startCoroutineUninterceptedOrReturn(completion)
}
