package app.launcher

import android.content.Intent
import android.content.pm.LauncherActivityInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.UserHandle

/** Turns drawables into launcher icons of one size (implemented by [IconFactory]). */
interface IconCreator {
    fun createResult(icon: Drawable, user: UserHandle?, fromSystem: Boolean): IconResult

    /** The icon for the current user; [fromSystem] normalizes and backs non-adaptive icons as system icons are. */
    fun createIcon(icon: Drawable, fromSystem: Boolean = true): IconResult = createResult(icon, null, fromSystem)

    /** The icon for [user] (the same as [createResult]). */
    fun createIcon(icon: Drawable, user: UserHandle?, fromSystem: Boolean): IconResult = createResult(icon, user, fromSystem)

    fun getBadgedAppIcon(left: Drawable, key: IconKey, className: String?, appSettings: AppSettings2): Drawable

    fun loadShortcutIcon(info: Intent.ShortcutIconResource): Drawable?

    /** The launcher's own drawable resource [resId], at the icons' density. */
    fun createDrawable(resId: Int): Drawable?

    /** The same as [createResult]. */
    fun buildIcon(icon: Drawable, user: UserHandle?, fromSystem: Boolean): IconResult = createResult(icon, user, fromSystem)

    /** The icon source that draws the stored custom icon [iconInfo], or null when it can't be resolved. */
    fun createIconSource(iconInfo: CustomIconEntity): IconSource2?

    /** The icon of the app's activity [info], from the icon pack [pack] where it has one. */
    suspend fun loadBitmap(info: LauncherActivityInfo, pack: FallbackIconProvider?, addCloudBadge: Boolean): Bitmap?

    suspend fun createIconFromSource(
        fallbackIcon: Drawable,
        info: ItemInfo,
        source: IconSource2?,
        label: FallbackIconProvider?,
        appSettings: AppSettings2,
        useTheme: Boolean,
        forThemeFlags: Boolean,
    ): Bitmap?
}
