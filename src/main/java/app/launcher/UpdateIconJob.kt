package app.launcher

import android.content.SharedPreferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Keeps the floating button's icon up to date: while it runs, a change of the button's settings
 * makes the controller update the icon (FabIconController launches it).
 */
class UpdateIconJob(
    private val controller: FabIconController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {

    suspend fun run() {
        val preferences = controller.preferences
        suspendCancellableCoroutine<Unit> { continuation ->
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == "dralalio.launcher.key.GOOGLE_BUTTON" || key == "dralalio.launcher.key.FAB_ICON_TYPE") {
                    controller.updateIcon()
                }
            }
            preferences.registerOnSharedPreferenceChangeListener(listener)
            continuation.invokeOnCancellation { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
        }
    }

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)
}
