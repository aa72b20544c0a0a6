package app.launcher

import android.content.Context
import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewRequest
import dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer
import okhttp3.HttpUrl

/** The Pro prices of the launcher's server, per licence kind. */
class PricingOverview(val offers: Map<ProLicenseType, PurchaseOffer>)

/** The country of the store's billing account (Play Billing's billing config). */
class BillingRegion(val value: String) {
    companion object {
        /** The billing stand-in has no billing account, so the region is unknown (null). */
        @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
        suspend fun fetch(context: Context): BillingRegion? = null
    }
}

/** What a server request is signed with: the device's API token, and for a signed-in user the user's session. */
sealed class Authorization(val token: String)

/** A request of no signed-in user: the API token only. */
class ClientAuthorization(token: String, @Suppress("UNUSED_PARAMETER") defaults: Int = 0) : Authorization(token)

/** A request of a signed-in user: the API token and the user's session token. */
class UserAuthorization(token: String, val sessionToken: String?) : Authorization(token)

/** Signs the request with [authorization]: the API token, and the user's session as bearer token where there is one. */
fun HttpRequestBuilder.authorize(authorization: Authorization): HttpRequestBuilder = apply {
    header("X-Niagara-APIToken", authorization.token)
    if (authorization is UserAuthorization && authorization.sessionToken != null) {
        header("Authorization", "Bearer ${authorization.sessionToken}")
    }
}

/** The address of a server call, which [block] builds from the launcher's API server on. */
fun buildApiUrl(block: RequestBuilder.() -> Unit): HttpUrl = RequestBuilder().apply(block).build()

/** The pricing call's path and the request's parameters (DialogActionHandler kind 13). */
fun RequestBuilder.pricingOverview(request: PricingOverviewRequest) {
    DialogActionHandler(13, request).invoke(this)
}
