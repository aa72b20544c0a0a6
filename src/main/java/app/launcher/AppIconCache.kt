package app.launcher

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

/** The launcher's icon store (the container's IconCache). */
typealias AppIconCache = CustomIconResetter

/** The icon of [app] as its package shows it; null when the app is gone. */
suspend fun CustomIconResetter.loadDrawable(app: AppInfo, @Suppress("UNUSED_PARAMETER") fallback: Boolean): Drawable? =
    withContext(Dispatchers.IO) {
        val context = GlobalContext.get().get<Context>()
        try {
            context.packageManager.getApplicationIcon(app.packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
