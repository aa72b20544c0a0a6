package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import dralalio.launcher.R

/**
 * Loads the drawable for [iconName], or the default squircle icon when no name is given.
 */
suspend fun IconAssistant.loadIconDrawable(context: Context, iconName: String?): Drawable? {
    if (iconName == null) return iconResolver.loadThemedDrawable(context, R.drawable.ic_ip_act_squircle) as Drawable?
    return iconResolver.loadDrawable(context, iconName)
}
