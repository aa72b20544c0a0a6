package app.launcher

import dralalio.launcher.util.SwitchCaseException

/**
 * The answers to dialogs that the app options ask, told apart by [kind]. Kind 5: the Pro prompt of an
 * app option that needs Pro (HomeControllerTask kind 9); the option was not applied and stays so,
 * whatever the answer, so nothing is left to do.
 */
fun DialogCallback(kind: Int): DialogCallback = when (kind) {
    5 -> object : DialogCallback {
        override fun onAnswer(accepted: Boolean, checked: Boolean) = Unit

        override fun onCancel() = Unit
    }
    // Kind 3: the confirm of the icon pack change's progress dialog (DialogContinuation kind 16); the change
    // itself is the dialog's task (ApplyIconPackTask), so no answer has anything left to do.
    3 -> object : DialogCallback {
        override fun onAnswer(accepted: Boolean, checked: Boolean) = Unit

        override fun onCancel() = Unit
    }
    else -> throw SwitchCaseException(kind)
}

/**
 * The answer to the broken notification listener dialog: accepted, it opens the notification access settings
 * ([DialogCallbackImpl]; [isNeutral] keeps them in the same task).
 */
fun DialogCallback(isNeutral: Boolean, digest: NotificationDigest): DialogCallback = object : DialogCallback {
    override fun onAnswer(accepted: Boolean, checked: Boolean) {
        if (accepted) DialogCallbackImpl(isNeutral, digest).invoke(null)
    }

    override fun onCancel() = Unit
}
