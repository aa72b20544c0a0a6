/*
 * Triggers email-state verification through the Koin-bound Channel.
 */
package app.launcher

import dralalio.launcher.ui.AccessDeniedActivity
import org.koin.android.ext.android.getKoin

suspend fun AccessDeniedActivity.accessDeniedTask() {
    // This throws ClassCastException unless the bound Channel is a PurchaseRepository.
    val channel: Channel = getKoin().get()
    (channel as PurchaseRepository).verifyEmailState()
}
