/*
 * Wraps an optional PricingOverview and maps it to and from a JSON object whose "overview" entry
 * holds one offer per licence kind. The private ResponseSerializer works on JsonElement trees
 * directly rather than element by element, so it needs a JSON decoder or encoder, and its
 * descriptor declares no elements. Reading walks each entry, matches the key to a ProLicenseType
 * and builds a PurchaseOffer through the price helper. Writing reverses this with priceJson.
 */
package dralalio.launcher.backend.purchase.stripe.model

import app.launcher.PricingOverview
import app.launcher.ProLicenseType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * The server's answer to a pricing request: the offers per licence kind, or none. As JSON:
 * `{"overview": {"YEARLY": {"price": {"amount": "9.99", "currency": "EUR"}, "discount": {...}, "freeTrial": 7}, ...}}`,
 * where `overview` may be null and `discount` and `freeTrial` may be left out.
 */
class PricingOverviewResponse(val overview: PricingOverview?) {
    companion object {
        fun serializer(): KSerializer<PricingOverviewResponse> = ResponseSerializer
    }

    private object ResponseSerializer : KSerializer<PricingOverviewResponse> {
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("dralalio.launcher.backend.purchase.stripe.model.PricingOverviewResponse")

        override fun deserialize(decoder: Decoder): PricingOverviewResponse {
            // Reading works on a tree, which is why only a JsonDecoder is accepted. Any other
            // format fails here with a SerializationException.
            val json = (decoder as? JsonDecoder ?: throw SerializationException("The pricing overview is read from JSON only"))
                .decodeJsonElement().jsonObject
            // A missing or JSON-null overview yields a response with a null overview instead of an
            // empty map.
            val overview = json["overview"]?.takeUnless { it is JsonNull }?.jsonObject ?: return PricingOverviewResponse(null)
            val offers = overview.mapNotNull { (kind, offer) ->
                val type = ProLicenseType.entries.firstOrNull { it.name.equals(kind, ignoreCase = true) } ?: return@mapNotNull null
                val fields = offer.jsonObject
                type to PurchaseOffer(
                    price(fields["price"]) ?: throw SerializationException("The $kind offer has no price"),
                    price(fields["discount"]),
                    fields["freeTrial"]?.takeUnless { it is JsonNull }?.jsonPrimitive?.intOrNull,
                )
            }.toMap()
            return PricingOverviewResponse(PricingOverview(offers))
        }

        private fun price(element: JsonElement?): PurchaseOffer.Price? {
            val fields = element?.takeUnless { it is JsonNull }?.jsonObject ?: return null
            // getValue throws NoSuchElementException if amount or currency is missing, so a price
            // object must carry both. content returns the primitive's text, so a number such as
            // 9.99 comes back as the string "9.99".
            return PurchaseOffer.Price(fields.getValue("amount").jsonPrimitive.content, fields.getValue("currency").jsonPrimitive.content)
        }

        override fun serialize(encoder: Encoder, value: PricingOverviewResponse) {
            val offers = value.overview?.offers
            (encoder as JsonEncoder).encodeJsonElement(buildJsonObject {
                put("overview", if (offers == null) JsonNull else JsonObject(offers.entries.associate { (type, offer) ->
                    type.name to buildJsonObject {
                        put("price", priceJson(offer.price))
                        // An absent discount or freeTrial is left out of the object rather than
                        // written as null, which the reader treats the same way.
                        offer.discountEntry?.let { put("discount", priceJson(it)) }
                        offer.freeTrial?.let { put("freeTrial", it) }
                    }
                }))
            })
        }

        private fun priceJson(price: PurchaseOffer.Price): JsonObject = buildJsonObject {
            put("amount", price.amount)
            put("currency", price.currency)
        }
    }
}
