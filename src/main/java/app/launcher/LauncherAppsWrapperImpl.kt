package app.launcher

import java.util.concurrent.CopyOnWriteArrayList

/** Holds the purchase verification state and tells its listeners (the purchase manager's notices) when it changes. */
class LauncherAppsWrapperImpl : LauncherAppsWrapper {
    @JvmField val listeners = CopyOnWriteArrayList<Any>()

    /** The last verification outcome: a [PurchaseVerificationFailed], or null while nothing failed. */
    @JvmField @Volatile var verificationState: Any? = null

    fun setState(state: Any?) {
        verificationState = state
        for (listener in listeners) {
            (listener as? PurchasePlanPickerCallback)?.onRefresh()
        }
    }
}
