package app.launcher

import android.content.pm.PackageManager

/** The icon pack of the launcher [packageName] as a list entry with its app label; null when it is not installed. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ResolveLauncherPackage(host: Cleaner, packageName: String, pm: PackageManager): CloseListener? = try {
    CloseListener(packageName, pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString())
} catch (e: PackageManager.NameNotFoundException) {
    null
}
