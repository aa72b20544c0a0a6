package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

/** An icon pack that can stand in for an app's own icon (e.g. the dots pack). */
interface FallbackIconProvider {
    val key: String
    val isPrimary: Boolean
    val isDynamic: Boolean

    suspend fun shouldUseFallback(): Boolean

    fun isEnabled(info: IconTarget): Boolean

    suspend fun getIconForPackage(appKey: ComponentKey, callback: ActionFunction, size: Int, flag: Boolean): Any?

    suspend fun getItemInfoIcon(context: Context, info: IconTarget, dialog: IconDialogCallback, size: Int, flag: Boolean): Any?

    suspend fun resolveIcon(itemInfo: ItemInfo, drawable: Drawable, size: Int, flag: Boolean): Any?
}
