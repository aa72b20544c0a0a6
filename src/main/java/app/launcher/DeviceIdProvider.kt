package app.launcher

import android.content.Context
import android.provider.Settings

/** The device's hardware id (ANDROID_ID) that the account calls send. */
object DeviceIdProvider {
    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
