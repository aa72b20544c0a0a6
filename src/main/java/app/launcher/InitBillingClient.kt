package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import kotlin.coroutines.Continuation

suspend fun initBillingClient(
    provider: IconTarget,
    context: Context
) = provider.getIconAsync(context)

/** Loads the header icon of a prompt about an app: the app's icon. */
class InitBillingClient(
    private val target: IconTarget,
    continuation: Continuation<*>?,
) : suspend (Context) -> Drawable {
    override suspend fun invoke(context: Context): Drawable = initBillingClient(target, context)
}
