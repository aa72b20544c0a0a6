/*
 * Carries an invite code together with the device's hardware id, and converts it to and from a
 * two-element kotlinx.serialization structure. The private Serializer, returned by the companion's
 * serializer(), fixes index 0 for "code" and index 1 for "hardwareId" in its descriptor. Both
 * deserialize and serialize rely on that numbering, and both fields are required when decoding.
 */
package dralalio.launcher.backend.invite.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A request to accept an invite: the invite code and the device's hardware id (ANDROID_ID). */
class RedeemInviteCodeRequest(val code: String, val hardwareId: String) {

    override fun equals(other: Any?): Boolean = other is RedeemInviteCodeRequest && code == other.code && hardwareId == other.hardwareId

    /**
     * Hashing the two-element list combines both fields in order, so code "A" with id "B" and code
     * "B" with id "A" are unequal and usually hash differently.
     */
    override fun hashCode(): Int = listOf(code, hardwareId).hashCode()

    override fun toString(): String = "RedeemInviteCodeRequest(code=$code, hardwareId=$hardwareId)"

    companion object {
        fun serializer(): KSerializer<RedeemInviteCodeRequest> = Serializer
    }

    private object Serializer : KSerializer<RedeemInviteCodeRequest> {
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("dralalio.launcher.backend.invite.model.RedeemInviteCodeRequest") {
                element("code", String.serializer().descriptor)
                element("hardwareId", String.serializer().descriptor)
            }

        override fun deserialize(decoder: Decoder): RedeemInviteCodeRequest {
            val input = decoder.beginStructure(descriptor)
            var code: String? = null
            var hardwareId: String? = null
            while (true) {
                // The indices match the descriptor order. Adding or moving an element means
                // changing the descriptor, this loop and serialize together.
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> code = input.decodeStringElement(descriptor, 0)
                    1 -> hardwareId = input.decodeStringElement(descriptor, 1)
                    else -> throw SerializationException("Unexpected index $index")
                }
            }
            input.endStructure(descriptor)
            // A request missing either field is refused. Arguments are evaluated left to right, so
            // a body with neither field reports the missing code first.
            return RedeemInviteCodeRequest(code ?: throw SerializationException("Field 'code' is required"), hardwareId ?: throw SerializationException("Field 'hardwareId' is required"))
        }

        override fun serialize(encoder: Encoder, value: RedeemInviteCodeRequest) {
            val output = encoder.beginStructure(descriptor)
            output.encodeStringElement(descriptor, 0, value.code)
            output.encodeStringElement(descriptor, 1, value.hardwareId)
            output.endStructure(descriptor)
        }
    }
}
