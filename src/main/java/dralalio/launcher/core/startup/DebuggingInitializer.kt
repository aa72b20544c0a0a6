/*
 * Sets up debug-only diagnostics at startup. It reads the debuggable bit from the application info
 * and stores it on LauncherApplication. For debuggable builds it then installs StrictMode thread
 * and VM policies and a debug logging tree. Feature flags choose which extra VM checks are added.
 * In other builds the logging flag is simply set to false.
 */
package dralalio.launcher.core.startup

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.StrictMode
import app.launcher.AppLogger
import app.launcher.DebugTree
import app.launcher.FeatureFlags
import app.launcher.Module
import app.launcher.PlatformApi
import app.launcher.PlatformCompat
import app.launcher.Initializer as StartupInitializer
import app.launcher.TextPolicy
import app.launcher.startupModules
import dralalio.launcher.core.LauncherApplication

class DebuggingInitializer : StartupInitializer {
    override fun initialize(context: Context) {
        // Masks the manifest flags with FLAG_DEBUGGABLE; any nonzero result means a debuggable
        // build.
        val isDebuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        LauncherApplication.debugLogging = isDebuggable

        // StrictMode checks and debug logging only for debuggable builds
        if (isDebuggable) {
            // Disk reads and writes are allowed on the thread, and every other detected violation
            // is logged and also shown as a dialog.
            StrictMode.setThreadPolicy(
                StrictMode.ThreadPolicy.Builder()
                    .detectAll()
                    .permitDiskReads()
                    .permitDiskWrites()
                    .penaltyLog()
                    .penaltyDialog()
                    .build(),
            )
            StrictMode.setVmPolicy(
                StrictMode.VmPolicy.Builder().apply {
                    detectLeakedSqlLiteObjects()
                    detectActivityLeaks()
                    detectLeakedClosableObjects()
                    detectLeakedRegistrationObjects()
                    detectFileUriExposure()

                    // The optional checks change the same builder inside apply, so they take
                    // effect only because they run before penaltyLog and build.
                    if (FeatureFlags.cleartextCheck) {
                        PlatformCompat.detectCleartext(this)
                    }
                    if (FeatureFlags.contentUriCheck) {
                        PlatformApi.enableContentUriCheck(this)
                    }
                    if (FeatureFlags.extraCheck) {
                        TextPolicy.apply(this)
                    }
                }.penaltyLog().build(),
            )

            // The logging tree is planted only after both policies are installed.
            AppLogger.plant(DebugTree())
        }
    }

    override fun getModules(): List<Module> = startupModules
}
