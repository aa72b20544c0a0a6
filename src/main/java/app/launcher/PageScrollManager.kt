package app.launcher

import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.channels.Channel

/**
 * The billing repository's purchase answers: onPurchasesUpdated puts the store's result in, the purchase flow
 * waits for it. The latest answer is kept until the flow takes it, as the store may answer before the flow waits.
 */
class PageScrollManager : Channel<BillingResult> by Channel(Channel.CONFLATED)
