/*
 * Finds a default icon for one icon-pack entry with the platform PackageManager: it tries the
 * entry's activity first, then the pack app's own icon, and returns null when neither is found. Of
 * the constructor values, only componentName and iconPackName are read.
 */
package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

/** Loads the default icon of an icon pack's entry: its activity's icon, else the icon pack app's icon. */
class AppIconLoader(
    val appContext: ManagedProfileController,
    val userProfileManager: UserProfileManager,
    val iconPackName: String,
    val componentName: ComponentName,
    val marker: AppIconLoadMarker,
    val iconSource: IconSource,
    val provider: IconPackProvider,
) {
    fun loadIcon(context: Context): Drawable? {
        val packageManager = context.packageManager
        return try {
            packageManager.getActivityIcon(componentName)
        } catch (e: PackageManager.NameNotFoundException) {
            // Reached only when the activity is not found; if the pack app is missing too, this
            // ends in null and no exception leaves the method.
            try {
                packageManager.getApplicationIcon(iconPackName)
            } catch (e2: PackageManager.NameNotFoundException) {
                null
            }
        }
    }
}
