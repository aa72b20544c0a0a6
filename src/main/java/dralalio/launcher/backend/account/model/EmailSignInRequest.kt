/*
 * Models an e-mail-link sign-in request made of four required strings and serializes it by hand
 * with kotlinx.serialization. The private Serializer's descriptor fixes the order clientId,
 * deviceName, clientName, deviceId at indices 0 to 3. Both deserialize and serialize use these
 * indices, so changing the order on only one side would put values into the wrong fields. Equality
 * and hash take all four fields into account.
 */
package dralalio.launcher.backend.account.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A sign-in by e-mail link: the client, the device and its name. */
class EmailSignInRequest(val clientId: String, val deviceName: String, val clientName: String, val deviceId: String) {

    override fun equals(other: Any?): Boolean = other is EmailSignInRequest && clientId == other.clientId && deviceName == other.deviceName && clientName == other.clientName && deviceId == other.deviceId

    /**
     * Hashes the four fields as one list, so requests that are equal field by field also get equal
     * hashes, matching equals.
     */
    override fun hashCode(): Int = listOf(clientId, deviceName, clientName, deviceId).hashCode()

    override fun toString(): String = "EmailSignInRequest(clientId=$clientId, deviceName=$deviceName, clientName=$clientName, deviceId=$deviceId)"

    companion object {
        fun serializer(): KSerializer<EmailSignInRequest> = Serializer
    }

    private object Serializer : KSerializer<EmailSignInRequest> {
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("dralalio.launcher.backend.account.model.EmailSignInRequest") {
                element("clientId", String.serializer().descriptor)
                element("deviceName", String.serializer().descriptor)
                element("clientName", String.serializer().descriptor)
                element("deviceId", String.serializer().descriptor)
            }

        override fun deserialize(decoder: Decoder): EmailSignInRequest {
            val input = decoder.beginStructure(descriptor)
            var clientId: String? = null
            var deviceName: String? = null
            var clientName: String? = null
            var deviceId: String? = null
            while (true) {
                // Accepts the elements in any order. Each index fills its own variable, so the
                // input order does not need to match the descriptor's.
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> clientId = input.decodeStringElement(descriptor, 0)
                    1 -> deviceName = input.decodeStringElement(descriptor, 1)
                    2 -> clientName = input.decodeStringElement(descriptor, 2)
                    3 -> deviceId = input.decodeStringElement(descriptor, 3)
                    else -> throw SerializationException("Unexpected index $index")
                }
            }
            input.endStructure(descriptor)
            // Every field is required, and the checks run in constructor order. For example, input
            // that lacks both clientId and deviceId fails with the message about clientId.
            return EmailSignInRequest(clientId ?: throw SerializationException("Field 'clientId' is required"), deviceName ?: throw SerializationException("Field 'deviceName' is required"), clientName ?: throw SerializationException("Field 'clientName' is required"), deviceId ?: throw SerializationException("Field 'deviceId' is required"))
        }

        override fun serialize(encoder: Encoder, value: EmailSignInRequest) {
            val output = encoder.beginStructure(descriptor)
            // Writes all four elements in descriptor order. None is optional, so each always
            // appears in the output.
            output.encodeStringElement(descriptor, 0, value.clientId)
            output.encodeStringElement(descriptor, 1, value.deviceName)
            output.encodeStringElement(descriptor, 2, value.clientName)
            output.encodeStringElement(descriptor, 3, value.deviceId)
            output.endStructure(descriptor)
        }
    }
}
