package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

suspend fun IconLoadCoroutine(itemInfo: LauncherItemInfoView, context: Context, flattenDrawable: Boolean): Drawable? {
    var drawable = itemInfo.behavior(context) ?: return null
    val drawen = itemInfo.cacheRepository.currentIconPack
    val cm =
        itemInfo.iconSizeManager.iconCache as IconCacheImpl

    if (drawable is FinalIconDrawable) return cm.buildIcon(
        drawable,
        itemInfo.userInfo.handle,
        false
    )

    if (drawen == null) {
        drawable = LauncherItemInfoView.buildDrawable(itemInfo, drawable, context)
        return cm.buildIcon(
            drawable,
            itemInfo.userInfo.handle,
            false
        )
    }

    val drawableProvider = IconLoadContext(itemInfo, drawable, context, 1)
    val req = itemInfo.iconSizeManager.storedMaxIconSize
    val iconDrawable =
        drawen.resolveIconPack(context, itemInfo, drawableProvider, req, flattenDrawable)
    drawable = iconDrawable ?: LauncherItemInfoView.buildDrawable(itemInfo, drawable, context)

    return cm.buildIcon(drawable, itemInfo.userInfo.handle, false)
}
