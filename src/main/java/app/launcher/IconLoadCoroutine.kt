/*
 * Builds a launcher item's icon, preferring the current icon pack over the item's own drawable.
 * Every icon that load returns is wrapped by the icon cache's createResult with the item's user
 * handle. invoke starts load on the given continuation, so the object runs as a suspend function.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.koin.java.KoinJavaComponent

/** Makes the icon of one of the launcher's own items (LauncherItemInfoView.loadIcon runs it). */
class IconLoadCoroutine(
    private val itemInfo: LauncherItemInfoView,
    private val context: Context,
    private val flattenDrawable: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {

    suspend fun load(): Drawable? {
        // The item's own drawable: its icon resource
        var drawable = (if (itemInfo.flags != 0) ContextCompat.getDrawable(context, itemInfo.flags) else null) ?: return null
        val drawen = KoinJavaComponent.get<IconPackRepository>(IconPackRepository::class.java).getCurrentIconPack()
        val cm = itemInfo.iconSource.getIconCache()

        // An IconResult is wrapped as it is, skipping both the icon pack and buildDrawable.
        if (drawable is IconResult) return cm.createResult(
            drawable,
            itemInfo.userKey.userHandle,
            false
        )

        // With no icon pack selected, the item's drawable is built and wrapped directly.
        if (drawen == null) {
            drawable = LauncherItemInfoView.buildDrawable(itemInfo, drawable, context)
            return cm.createResult(
                drawable,
                itemInfo.userKey.userHandle,
                false
            )
        }

        val itemDrawable = drawable
        // Hands the icon pack the item's own drawable, for packs that draw over it
        val drawableProvider = object : IconDialogCallback {
            override fun produceResult(): Any? = LauncherItemInfoView.buildDrawable(itemInfo, itemDrawable, context)
        }
        val req = itemInfo.iconSource.getStoredMaxIconSize()
        val iconDrawable =
            drawen.getItemInfoIcon(context, itemInfo, drawableProvider, req, flattenDrawable) as Drawable?
        drawable = iconDrawable ?: LauncherItemInfoView.buildDrawable(itemInfo, drawable, context)

        return cm.createResult(drawable, itemInfo.userKey.userHandle, false)
    }

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { load() }.startCoroutineUninterceptedOrReturn(completion)
}
