/*
 * Asks the backend for a customer portal link. It builds the external-purchases/customer-portal
 * URL, suspends to fetch a token, then POSTs the token with the user's customer id and returns the
 * url field of the parsed response. The URL is kept in portalSession across the suspension, and
 * label records that the token fetch has started, so a resume goes straight to the request.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.launcher

import dralalio.launcher.backend.purchase.stripe.model.CustomerPortalResponse
import kotlinx.coroutines.CoroutineScope
import okhttp3.HttpUrl
import kotlin.coroutines.Continuation

internal class CustomerPortalLambda(
    val service: BadgesBundle,
    val config: UserData,
    completion: Continuation<Any?>?,
) : SuspendLambda(
    2, completion

), SuspendFunction2 {

    var label: Int = 0
    /**
     * Holds the built URL between the first run and the resume, because the local variable does
     * not survive suspension.
     */
    var portalSession: HttpUrl? = null

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Unit> {
        return CustomerPortalLambda(service, config, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var tokenResult: Any? = result

        val coroutineState = CoroutineState.COROUTINE_SUSPENDED

        var request: PortalRequest?
        val sessionHeaders: HttpUrl?

        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            sessionHeaders = portalSession
            throwOnFailure(result)
        } else {
            throwOnFailure(result)
            val headersBuilder = RequestBuilder()
            headersBuilder.baseUrl(true)
            headersBuilder.addPathSegment("external-purchases")
            headersBuilder.addPathSegment("customer-portal")
            sessionHeaders = headersBuilder.build()
            portalSession = sessionHeaders

            label = 1

            // Passing this as the continuation means that, if the fetch suspends, the token later
            // arrives as result in the label 1 branch.
            val anyResult = service.searchProvider.fetchToken(this)

            if (anyResult === coroutineState) {
                return coroutineState
            }
            tokenResult = anyResult
        }
        // tokenResult is either the immediate fetch value or the resumed result; the cast throws
        // if it is not a String.
        request = PortalRequest(tokenResult as String, config.customerId)

        val builder: HttpRequestBuilder = HttpRequestBuilder()
        request?.run {
            builder.url = sessionHeaders
            builder.method("POST", toRequestBody())
        }

        return (service.client.execute(
            builder.build(),
            ResponseParser(
                18,
                CustomerPortalResponse.serializer()
            )
        ) as CustomerPortalResponse).url
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val settings0 = create(p2 as Continuation<Any?>?, p1 as CoroutineScope)

        return (settings0 as CustomerPortalLambda).invokeSuspend(Unit)
    }
}
