package app.launcher

import android.content.pm.PackageManager
import dralalio.launcher.savesystem.Database

/** The settings that are kept between starts; initialized once, off the main thread, at the first start. */
interface PersistentSettings {
    fun initialize(
        wallpaperSortPreferences: WallpaperSortPreferences,
        defaultLauncherChecker: DefaultLauncherChecker,
        packageManager: PackageManager,
        database: Database,
        authStateEvaluator: AuthStateEvaluator
    )
}
