package app.launcher

import android.content.Context
import android.view.View
import kotlin.coroutines.Continuation

/**
 * Asked by a sheet's button before it opens another app (LaunchAction's launch kind: the mail app of the
 * email-sent sheet). [interceptLaunch] answers whether the launch was stopped, and the button then opens
 * nothing. A launch is stopped when its view has left the window: the sheet was closed before the click
 * ran, and no app should open over a screen the user has left. The guard only answers: it reads no
 * purchase or Pro state and unlocks or grants nothing.
 */
class LaunchGuard private constructor() {

    /** True (intercepted) when the launch from [view] must not happen; [policy] is the context it would start from. */
    fun interceptLaunch(
        @Suppress("UNUSED_PARAMETER") policy: Context,
        view: View,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>,
    ): Any? = !view.isAttachedToWindow

    companion object {
        @JvmField
        val INSTANCE = LaunchGuard()
    }
}

/** What a launch from the repository's sheets is checked against: the context they start apps from. */
internal val PurchaseRepository.launchPolicy: Context
    get() = context
