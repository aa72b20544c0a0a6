/*
 * Holds the checkout page URL returned by the server and reads or writes it as a
 * kotlinx.serialization structure with one required string element, "checkoutUrl", at index 0. The
 * companion's serializer() returns the private Serializer object, and its descriptor, deserialize
 * and serialize all use that index.
 */
package dralalio.launcher.backend.purchase.stripe.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The server's answer to a checkout request: the address of the checkout page. */
class PurchaseResponse(val checkoutUrl: String) {

    companion object {
        fun serializer(): KSerializer<PurchaseResponse> = Serializer
    }

    private object Serializer : KSerializer<PurchaseResponse> {
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("dralalio.launcher.backend.purchase.stripe.model.PurchaseResponse") {
                element("checkoutUrl", String.serializer().descriptor)
            }

        override fun deserialize(decoder: Decoder): PurchaseResponse {
            val input = decoder.beginStructure(descriptor)
            var checkoutUrl: String? = null
            while (true) {
                // The loop takes elements until the decoder reports DECODE_DONE. An index other
                // than 0 cannot match the one-element descriptor and is refused.
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> checkoutUrl = input.decodeStringElement(descriptor, 0)
                    else -> throw SerializationException("Unexpected index $index")
                }
            }
            input.endStructure(descriptor)
            // A body that never supplied checkoutUrl fails here instead of yielding a response
            // with a null address.
            return PurchaseResponse(checkoutUrl ?: throw SerializationException("Field 'checkoutUrl' is required"))
        }

        override fun serialize(encoder: Encoder, value: PurchaseResponse) {
            val output = encoder.beginStructure(descriptor)
            output.encodeStringElement(descriptor, 0, value.checkoutUrl)
            output.endStructure(descriptor)
        }
    }
}
