/*
 * Models the sign-in answer as a single token and serializes it by hand with
 * kotlinx.serialization. The companion's serializer() returns the private Serializer object, whose
 * descriptor lists one element, "token", at index 0. Both deserialize and serialize address that
 * element by this index, so the descriptor and the two methods must stay in step. Equality, hash
 * and text form all depend on the token alone.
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

/** The account server's answer to a sign-in: the session token of the signed-in account. */
class AuthenticationResponse(val token: String) {

    override fun equals(other: Any?): Boolean = other is AuthenticationResponse && token == other.token

    override fun hashCode(): Int = token.hashCode()

    override fun toString(): String = "AuthenticationResponse(token=$token)"

    companion object {
        fun serializer(): KSerializer<AuthenticationResponse> = Serializer
    }

    private object Serializer : KSerializer<AuthenticationResponse> {
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("dralalio.launcher.backend.account.model.AuthenticationResponse") {
                element("token", String.serializer().descriptor)
            }

        override fun deserialize(decoder: Decoder): AuthenticationResponse {
            val input = decoder.beginStructure(descriptor)
            var token: String? = null
            while (true) {
                // Reads elements in whatever order the input gives them until DECODE_DONE. If the
                // token appears twice, the last value read is kept. Any index other than 0 is
                // rejected.
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> token = input.decodeStringElement(descriptor, 0)
                    else -> throw SerializationException("Unexpected index $index")
                }
            }
            input.endStructure(descriptor)
            // A missing token becomes a SerializationException, not a null, so an answer with no
            // token field fails to decode.
            return AuthenticationResponse(token ?: throw SerializationException("Field 'token' is required"))
        }

        override fun serialize(encoder: Encoder, value: AuthenticationResponse) {
            val output = encoder.beginStructure(descriptor)
            output.encodeStringElement(descriptor, 0, value.token)
            output.endStructure(descriptor)
        }
    }
}
