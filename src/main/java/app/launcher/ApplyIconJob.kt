package app.launcher

import android.graphics.drawable.Drawable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Makes the launcher icon of an app from its own (or custom) icon [icon], at the stored icon size. */
class ApplyIconJob(
    private val packLoader: StickerIconLoader,
    private val icon: Drawable,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Drawable {
    override suspend fun invoke(scope: CoroutineScope): Drawable =
        (packLoader.iconStore as IconSizeManager).getIconCache().createResult(icon, null, false)
}
