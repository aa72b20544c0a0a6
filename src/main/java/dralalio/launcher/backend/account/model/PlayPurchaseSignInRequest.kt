/*
 * Models a sign-in request for a Play purchase: three required strings and one nullable account
 * label, serialized by hand with kotlinx.serialization. The private Serializer's descriptor gives
 * indices 0 to 3 in constructor order and marks accountLabel as optional and nullable, which lets
 * input without it decode. Both serialize and deserialize address the elements by those indices,
 * so the descriptor, both methods and the constructor must keep the same order.
 */
package dralalio.launcher.backend.account.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A sign-in with a Play purchase: the device, app version, device name and the Google account (where known). */
class PlayPurchaseSignInRequest(val deviceId: String, val version: String, val deviceName: String, val accountLabel: String?) {

    override fun equals(other: Any?): Boolean = other is PlayPurchaseSignInRequest && deviceId == other.deviceId && version == other.version && deviceName == other.deviceName && accountLabel == other.accountLabel

    override fun hashCode(): Int = listOf(deviceId, version, deviceName, accountLabel).hashCode()

    override fun toString(): String = "PlayPurchaseSignInRequest(deviceId=$deviceId, version=$version, deviceName=$deviceName, accountLabel=$accountLabel)"

    companion object {
        fun serializer(): KSerializer<PlayPurchaseSignInRequest> = Serializer
    }

    private object Serializer : KSerializer<PlayPurchaseSignInRequest> {
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("dralalio.launcher.backend.account.model.PlayPurchaseSignInRequest") {
                element("deviceId", String.serializer().descriptor)
                element("version", String.serializer().descriptor)
                element("deviceName", String.serializer().descriptor)
                // Because it is optional, accountLabel may be absent from the input. The decoder
                // then never yields index 3, and the label stays null.
                element("accountLabel", String.serializer().nullable.descriptor, isOptional = true)
            }

        override fun deserialize(decoder: Decoder): PlayPurchaseSignInRequest {
            val input = decoder.beginStructure(descriptor)
            var deviceId: String? = null
            var version: String? = null
            var deviceName: String? = null
            // Starts as null, which is also the result when the label is absent, so unlike the
            // other three fields it needs no required check.
            var accountLabel: String? = null
            while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> deviceId = input.decodeStringElement(descriptor, 0)
                    1 -> version = input.decodeStringElement(descriptor, 1)
                    2 -> deviceName = input.decodeStringElement(descriptor, 2)
                    // Decodes through the nullable String serializer, so an explicit null in the
                    // input is kept as null instead of failing.
                    3 -> accountLabel = input.decodeNullableSerializableElement(descriptor, 3, String.serializer().nullable)
                    else -> throw SerializationException("Unexpected index $index")
                }
            }
            input.endStructure(descriptor)
            // Only the first three fields throw when missing, checked in constructor order. For
            // example, input with deviceId and version but no deviceName fails on deviceName.
            return PlayPurchaseSignInRequest(deviceId ?: throw SerializationException("Field 'deviceId' is required"), version ?: throw SerializationException("Field 'version' is required"), deviceName ?: throw SerializationException("Field 'deviceName' is required"), accountLabel)
        }

        override fun serialize(encoder: Encoder, value: PlayPurchaseSignInRequest) {
            val output = encoder.beginStructure(descriptor)
            output.encodeStringElement(descriptor, 0, value.deviceId)
            output.encodeStringElement(descriptor, 1, value.version)
            output.encodeStringElement(descriptor, 2, value.deviceName)
            // Always hands the label to the encoder, null included, through the same nullable
            // serializer used for decoding, so a null label round-trips as null.
            output.encodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, value.accountLabel)
            output.endStructure(descriptor)
        }
    }
}
