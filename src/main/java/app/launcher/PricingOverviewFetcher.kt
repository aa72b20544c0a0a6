package app.launcher

import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewRequest
import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewResponse
import dralalio.launcher.niagarald.SessionManager
import java.util.Locale

/**
 * Aggregates all required properties to load pricing items from the server.
 */
class PricingOverviewFetcher(private val repository: BadgesBundle) {

    /**
     * @return The [PricingOverview] of the server's response, or `null` if it contains none.
     */
    suspend fun fetch(): PricingOverview? {
        val locale = if (AndroidVersion.atLeast7) {
            Locale.getDefault(Locale.Category.FORMAT)
        } else {
            Locale.getDefault()
        }
        val region = BillingRegion.fetch(repository.context)?.value
        val pricingRequest = PricingOverviewRequest(region, locale)
        val url = buildApiUrl { pricingOverview(pricingRequest) }
        val token = repository.tokenProvider.fetchToken()
        // Signed-in users authorize with their session, everyone else as a plain client.
        val user = (repository.sessionManager as SessionManager).getCurrentUser()
        val authorization = if (user == null) {
            ClientAuthorization(token, 1)
        } else {
            UserAuthorization(token, user.sessionToken)
        }
        val httpRequest = HttpRequestBuilder().apply {
            this.url = url
            authorize(authorization)
        }.build()
        val response: PricingOverviewResponse = repository.client.sendRequest(
            request = httpRequest,
            responseFrom = { it.decodeWith(PricingOverviewResponse.serializer()) }
        )
        return response.overview
    }
}
