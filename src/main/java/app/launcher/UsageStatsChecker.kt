package app.launcher

import android.app.AppOpsManager
import android.os.Build

/** The usage-access app-op mode for [packageName], through the non-deprecated check where the platform has it. */
object UsageStatsChecker {
    @JvmStatic
    fun check(appOps: AppOpsManager, uid: Int, packageName: String): Int =
        if (Build.VERSION.SDK_INT >= 29) {
            appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, packageName)
        } else {
            @Suppress("DEPRECATION")
            appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, packageName)
        }
}
