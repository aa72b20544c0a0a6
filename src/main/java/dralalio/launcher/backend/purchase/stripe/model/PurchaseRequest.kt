/*
 * Carries the Pro licence kind for a checkout and encodes it as a structure with one string
 * element, "licenseType", holding the enum constant's name. Decoding turns that name back into the
 * constant.
 */
package dralalio.launcher.backend.purchase.stripe.model

import app.launcher.ProLicenseType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** What a checkout is asked for (purchaseCheckout): the Pro license to buy, by its name. */
class PurchaseRequest(val licenseType: ProLicenseType) {

    companion object {
        fun serializer(): KSerializer<PurchaseRequest> = Serializer
    }

    private object Serializer : KSerializer<PurchaseRequest> {
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("dralalio.launcher.backend.purchase.stripe.model.PurchaseRequest") {
                element("licenseType", String.serializer().descriptor)
            }

        override fun deserialize(decoder: Decoder): PurchaseRequest {
            val input = decoder.beginStructure(descriptor)
            // The reported index is not checked, and the single element is then read as element 0.
            input.decodeElementIndex(descriptor)
            // valueOf needs the exact constant name, so a differently cased or unknown name throws
            // IllegalArgumentException.
            val type = ProLicenseType.valueOf(input.decodeStringElement(descriptor, 0))
            input.endStructure(descriptor)
            return PurchaseRequest(type)
        }

        override fun serialize(encoder: Encoder, value: PurchaseRequest) {
            val output = encoder.beginStructure(descriptor)
            // name gives the constant's declared name, which is what valueOf in deserialize
            // expects.
            output.encodeStringElement(descriptor, 0, value.licenseType.name)
            output.endStructure(descriptor)
        }
    }
}
