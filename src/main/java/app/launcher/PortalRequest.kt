package app.launcher

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** The body of a customer-portal request: the account's token and its Stripe customer id. */
class PortalRequest(val token: String, val customerId: String?) {
    fun toRequestBody(): RequestBody =
        buildJsonObject {
            put("token", token)
            put("customerId", customerId)
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
}
