package app.launcher

import android.graphics.drawable.Drawable
import kotlinx.coroutines.CoroutineScope

/** Shows one app's icon: the app it follows, the icon once loaded, and what loading it needs. */
abstract class Owner(
    @JvmField val machine: AppSource,
    @JvmField val actionScope: CoroutineScope,
    @JvmField val settings: LauncherSettings,
    @JvmField val iconPackRepository: Any,
    @JvmField val iconSizeManager: Any,
) {
    /** Where the app to show comes from. */
    fun interface AppSource {
        suspend fun iconFactory(): AlertCollection?
    }

    @JvmField
    var collection: AlertCollection? = null

    @JvmField
    var icon: Drawable? = null

    // Other names the loaders use for the app and the scope.
    var loader: AlertCollection?
        get() = collection
        set(value) {
            collection = value
        }

    val scope: CoroutineScope
        get() = actionScope

    /** Called once [icon] holds the newly loaded icon. */
    abstract fun notifyIconLoaded()
}
