package app.launcher

import b.SubscriptionGate

import dralalio.launcher.util.exception.PrException

/**
 * Runs the repository query and, if it completes without a [PrException],
 * stores the flag in the repository's preferences.
 */
internal class LabelFlagSaver(
    private val saverHost: SubscriptionGate
) {

    suspend operator fun invoke() {
        try {
            saverHost.restorePurchases()
            val editor = saverHost.prefs.edit()
            editor.putBoolean("dralalio.launcher.key.BPixDkGG9H", true)
            editor.apply()
        } catch (e: PrException) {
            ErrorLogger.logError(e)
        }
    }
}
