/*
 * Flattens a serializable object into a string map. The serializer calls encodeElement before each
 * property, which records the property's serial name, and the next primitive or enum write stores
 * the value's text under that name. Null properties write nothing, so their keys are absent.
 */
package app.launcher

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.modules.SerializersModule

/**
 * Writes the properties of a flat serializable class into [params], each as its text under its serial name;
 * null properties are left out.
 */
@OptIn(ExperimentalSerializationApi::class)
class MapEncoder(format: PricingClient) : AbstractEncoder() {
    override val serializersModule: SerializersModule = format.serializersModule

    @JvmField
    val params = LinkedHashMap<String, String>()

    private var name: String? = null

    fun <T> encode(serializer: SerializationStrategy<T>, value: T) {
        encodeSerializableValue(serializer, value)
    }

    override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
        // The name is kept until the next element, and returning true tells the serializer to go
        // on and write this element.
        name = descriptor.getElementName(index)
        return true
    }

    override fun encodeValue(value: Any) {
        // The name is still null only when a value comes before any element, such as a bare
        // primitive, so that case fails here.
        params[checkNotNull(name) { "Only the properties of a class can be written" }] = value.toString()
    }

    override fun encodeNull() {
    }

    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
        // Stores the constant's serial name, not its ordinal: for index 1 of an enum whose
        // elements are A and B, params gets "B".
        encodeValue(enumDescriptor.getElementName(index))
    }
}
