package core

import android.content.ComponentName
import android.os.Bundle
import android.os.Message
import android.os.UserHandle

/** Typed reads (Android 13) of the parcelables in the home intent's gesture navigation contract bundle. */
object BundleReader {
    @JvmStatic
    fun componentName(contract: Bundle): ComponentName? =
        contract.getParcelable("android.intent.extra.COMPONENT_NAME", ComponentName::class.java)

    @JvmStatic
    fun user(contract: Bundle): UserHandle? =
        contract.getParcelable("android.intent.extra.USER", UserHandle::class.java)

    @JvmStatic
    fun remoteCallback(contract: Bundle): Message? =
        contract.getParcelable("android.intent.extra.REMOTE_CALLBACK", Message::class.java)
}
