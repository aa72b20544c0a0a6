package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Makes the icon of one of the launcher's own items from its icon resource (LauncherItemInfoView.loadIcon runs it). */
class IconLoadCoroutine(
    private val item: LauncherItemInfoView,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") loadFlag: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {

    fun load(): Drawable? {
        val iconRes = item.flags
        if (iconRes == 0) return null
        val drawable = ContextCompat.getDrawable(context, iconRes) ?: return null
        return LauncherItemInfoView.buildDrawable(item, drawable, context)
    }

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { load() }.startCoroutineUninterceptedOrReturn(completion)
}
