/*
 * Bundles an optional Android id with a list of purchase ids and converts them to and from a
 * two-element kotlinx.serialization structure. The private Serializer keeps one list serializer,
 * skuSerializer, and uses it in the descriptor and when reading and writing index 1. Index 0 is a
 * nullable string. On decoding, the id may be null or absent, but the list is required.
 */
package dralalio.launcher.backend.reward.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The body of the rewards call: the device's Android id and the ids of the purchases stored on it. */
class ApplyRewardRequest(val androidId: String?, val sku: List<String>) {

    override fun equals(other: Any?): Boolean =
        other is ApplyRewardRequest && androidId == other.androidId && sku == other.sku

    /**
     * For a null androidId, Kotlin's nullable hashCode yields 0, so such a request hashes as the
     * hash of its list alone.
     */
    override fun hashCode(): Int = 31 * androidId.hashCode() + sku.hashCode()

    override fun toString(): String = "ApplyRewardRequest(androidId=$androidId, sku=$sku)"

    companion object {
        fun serializer(): KSerializer<ApplyRewardRequest> = Serializer
    }

    private object Serializer : KSerializer<ApplyRewardRequest> {
        /**
         * Created once so that the descriptor, deserialize and serialize all use the same list
         * serializer.
         */
        private val skuSerializer = ListSerializer(String.serializer())

        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("dralalio.launcher.backend.reward.model.ApplyRewardRequest") {
                element("androidId", String.serializer().nullable.descriptor)
                element("sku", skuSerializer.descriptor)
            }

        override fun deserialize(decoder: Decoder): ApplyRewardRequest {
            val input = decoder.beginStructure(descriptor)
            var androidId: String? = null
            var sku: List<String>? = null
            while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // The nullable serializer lets an explicit null id decode to null. An id that
                    // never appears also stays null.
                    0 -> androidId = input.decodeNullableSerializableElement(descriptor, 0, String.serializer().nullable)
                    1 -> sku = input.decodeSerializableElement(descriptor, 1, skuSerializer)
                    else -> throw SerializationException("Unexpected index $index")
                }
            }
            input.endStructure(descriptor)
            // Only sku is enforced: a body without it throws, while a missing androidId is
            // accepted as null. An empty list is valid.
            return ApplyRewardRequest(androidId, sku ?: throw SerializationException("Field 'sku' is required"))
        }

        override fun serialize(encoder: Encoder, value: ApplyRewardRequest) {
            val output = encoder.beginStructure(descriptor)
            output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.androidId)
            // The list goes through skuSerializer, so each entry is written as a string inside the
            // list element.
            output.encodeSerializableElement(descriptor, 1, skuSerializer, value.sku)
            output.endStructure(descriptor)
        }
    }
}
