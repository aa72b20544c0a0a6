/*
 * Holds the invitation string returned when an invite is made, and turns it to and from a
 * kotlinx.serialization structure with one string element named "invitation". The companion's
 * serializer() hands out the single private Serializer object. Its descriptor, deserialize and
 * serialize all use index 0 for that element. Equality, hashing and text form all rest on the
 * invitation string alone.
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

/** The server's answer to creating an invite: the invitation link to share. */
class CreatedInvitation(val invitation: String) {

    /**
     * Two instances are equal exactly when their invitation strings are equal, which keeps equals
     * in step with hashCode below.
     */
    override fun equals(other: Any?): Boolean = other is CreatedInvitation && invitation == other.invitation

    override fun hashCode(): Int = invitation.hashCode()

    override fun toString(): String = "CreatedInvitation(invitation=$invitation)"

    companion object {
        fun serializer(): KSerializer<CreatedInvitation> = Serializer
    }

    private object Serializer : KSerializer<CreatedInvitation> {
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("dralalio.launcher.backend.invite.model.CreatedInvitation") {
                element("invitation", String.serializer().descriptor)
            }

        override fun deserialize(decoder: Decoder): CreatedInvitation {
            val input = decoder.beginStructure(descriptor)
            var invitation: String? = null
            while (true) {
                // Elements may arrive in any order the decoder chooses, and the loop runs until
                // DECODE_DONE. Any index other than 0 is rejected because the descriptor declares
                // only one element.
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> invitation = input.decodeStringElement(descriptor, 0)
                    else -> throw SerializationException("Unexpected index $index")
                }
            }
            input.endStructure(descriptor)
            // endStructure comes after the loop and before the object is built. A structure
            // without the invitation element fails here with a SerializationException instead of
            // producing an object with a null string.
            return CreatedInvitation(invitation ?: throw SerializationException("Field 'invitation' is required"))
        }

        override fun serialize(encoder: Encoder, value: CreatedInvitation) {
            val output = encoder.beginStructure(descriptor)
            output.encodeStringElement(descriptor, 0, value.invitation)
            output.endStructure(descriptor)
        }
    }
}
