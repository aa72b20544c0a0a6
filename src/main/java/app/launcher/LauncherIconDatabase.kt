package app.launcher

/** The icon names that users pick most often for an app, as the launcher's icon statistics keep them. */
interface LauncherIconDatabase {
    suspend fun getPopularIconResourceNames(packageName: String, iconPackPackage: String): List<String>
}
