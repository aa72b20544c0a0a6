/*
 * Builds the checkout URL and a call carrying a PurchaseRequest for the item, with credentials
 * from the badge token and the session email. The call then runs through
 * environment.appContext.context, and only the checkoutUrl of the decoded PurchaseResponse is
 * returned.
 */
package app.launcher

import dralalio.launcher.backend.purchase.stripe.model.PurchaseRequest
import dralalio.launcher.backend.purchase.stripe.model.PurchaseResponse
import okhttp3.HttpUrl.Builder as UrlBuilder

suspend fun purchaseCheckout(
    environment: BadgesBundle,
    item: ProLicenseType,
    session: UserDataWithEmail
): String {
    val purchaseUrlBuilder = UrlBuilder()
    applyBaseUrl(purchaseUrlBuilder, true)
    // Segments are appended in this order after the base URL, giving a path ending in
    // external-purchases/checkout.
    purchaseUrlBuilder.addPathSegment("external-purchases")
    purchaseUrlBuilder.addPathSegment("checkout")
    val purchaseUrl = purchaseUrlBuilder.build()

    val purchaseCall = environment.appContext.getAnimationEndTime(
        request = purchaseUrl,
        body = PurchaseRequest(item),
        bodyKSerializer = PurchaseRequest.serializer(),
        auth = AuthCredentials(environment.badges.fetchToken(), session.userData.email)
    )

    return environment.appContext.context(
        purchaseCall,
        ResponseReader(18, PurchaseResponse.serializer())
    ).checkoutUrl
}
