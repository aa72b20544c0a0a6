package app.launcher

import android.app.PendingIntent
import android.os.Build
import android.util.Log

/** Checks the PendingIntents the launcher starts for others (Android 12 wants their mutability declared). */
object PendingIntentImmutabilityEnforcer {
    private const val TAG = "PendingIntent"

    /** Reports a resolution intent that is mutable; it is still started. */
    @JvmStatic
    fun enforceOn(pendingIntent: PendingIntent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !pendingIntent.isImmutable) {
            Log.w(TAG, "Starting a mutable PendingIntent of " + pendingIntent.creatorPackage)
        }
    }
}
