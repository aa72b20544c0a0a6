package app.launcher

import android.os.Build

/** The platform APIs the location code checks for. */
object ApiLevels {
    /** LocationManager.isLocationEnabled(), from Android 9. */
    @JvmField
    val hasLocationEnabledApi: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

    /** LocationManager.FUSED_PROVIDER, from Android 12. */
    @JvmField
    val hasFusedProvider: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
}
