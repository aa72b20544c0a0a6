/*
 * Holds the message sent back when a data request is accepted and turns it to and from a structure
 * with one required string element, "message", at index 0. The companion's serializer() returns
 * the private Serializer object, and its descriptor, deserialize and serialize all use that index.
 * Equality, hashing and text form all depend only on the message.
 */
package dralalio.launcher.backend.takeout.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The server's answer to an accepted data request: the message shown to the user. */
class TakeoutRequestOkResponse(val message: String) {

    override fun equals(other: Any?): Boolean = other is TakeoutRequestOkResponse && message == other.message

    override fun hashCode(): Int = message.hashCode()

    override fun toString(): String = "TakeoutRequestOkResponse(message=$message)"

    companion object {
        fun serializer(): KSerializer<TakeoutRequestOkResponse> = Serializer
    }

    private object Serializer : KSerializer<TakeoutRequestOkResponse> {
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("dralalio.launcher.backend.takeout.model.TakeoutRequestOkResponse") {
                element("message", String.serializer().descriptor)
            }

        override fun deserialize(decoder: Decoder): TakeoutRequestOkResponse {
            val input = decoder.beginStructure(descriptor)
            var message: String? = null
            while (true) {
                // Elements are read until DECODE_DONE. Any index but 0 is refused because the
                // descriptor declares only the message.
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> message = input.decodeStringElement(descriptor, 0)
                    else -> throw SerializationException("Unexpected index $index")
                }
            }
            input.endStructure(descriptor)
            // endStructure closes the structure first. A body without a message then fails here
            // instead of producing a null message.
            return TakeoutRequestOkResponse(message ?: throw SerializationException("Field 'message' is required"))
        }

        override fun serialize(encoder: Encoder, value: TakeoutRequestOkResponse) {
            val output = encoder.beginStructure(descriptor)
            output.encodeStringElement(descriptor, 0, value.message)
            output.endStructure(descriptor)
        }
    }
}
