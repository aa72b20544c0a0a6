package app.launcher

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/** The drawable resource [resId] (vector drawables included). */
fun Context.getResDrawable(@DrawableRes resId: Int): Drawable = AppCompatResources.getDrawable(this, resId)!!

/** The color the theme attribute [attr] points at. */
fun Context.getThemeColor(@AttrRes attr: Int): Int = AttributeResolver.resolveColor(this, attr)

/**
 * The int a resource stands for, as the files call it: a theme attribute's color (SpannedTitle's tint)
 * or a dimension in pixels.
 */
fun Context.dimen(resId: Int): Int =
    if (resources.getResourceTypeName(resId) == "attr") getThemeColor(resId) else resources.getDimensionPixelSize(resId)

/** A short toast with a string resource (HomeController). */
fun Context.showToast(resId: Int) = CommonHelpers.showToast(this, resId, this, 0)

fun setBooleanPref(prefs: SharedPreferences, key: String, value: Boolean) {
    prefs.edit().putBoolean(key, value).apply()
}

/** The activities that can handle [intent]. */
fun queryDefaultLauncher(packageManager: PackageManager, intent: Intent): List<ResolveInfo> =
    packageManager.queryIntentActivities(intent, 0)

/** Where the view is on the screen. */
fun View.screenBounds(): Rect = ColorResolver.boundsOf(this)

/** Whether less than [millis] ms have passed since this System.currentTimeMillis() time. */
fun Long.isWithinMillis(millis: Long): Boolean = ToolbarController.isWithinInterval(this, millis)
