package app.launcher

import android.content.Intent
import android.graphics.drawable.Drawable

/**
 * The app's own icon, as the system draws it, for the icon factory to build the launcher icon from:
 * the icon of [request]'s activity at [iconFactory]'s density. [kind] 0 is the only one its callers use.
 */
class IconLoadCallback(
    private val context: AppContext,
    private val request: AlertCollection,
    private val iconFactory: IconFactory,
    private val kind: Int,
) : () -> Drawable? {

    override fun invoke(): Drawable? {
        val user = request.userKey.user ?: return null
        val info = request.launcherApps.resolveActivity(Intent().setComponent(request.userHandle.component), user)
            ?: return null
        return info.getIcon(iconFactory.density)
    }
}
