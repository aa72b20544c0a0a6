/*
 * Declares how a kotlinx.serialization composite encoder writes one element at a time. Each method
 * targets the element at an index within the structure that a SerialDescriptor describes.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface CompositeEncoder {

    void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value);

    void euee41SECblTo9MwHX6huTP2aCJKL(SerialDescriptor descriptor, int index, byte value);

    void BRbJCzQ10Wm2ar6(SerialDescriptor descriptor, int index, char value);

    void encodeDoubleElement(SerialDescriptor descriptor, int index, double value);

    void encodeFloatElement(SerialDescriptor descriptor, int index, float value);

    Encoder iCrmON9sWkOa6EFZZ9cwOBmxr64x(SerialDescriptor descriptor, int index);

    /**
     * Unlike its siblings, this takes the index and int value before the descriptor, so callers
     * must pass arguments in that order.
     */
    void WYdXlvSop0wwia3KrdSq(int index, int value, SerialDescriptor descriptor);

    void encodeLongElement(SerialDescriptor descriptor, int index, long value);

    /**
     * This and the next method take a serializer and an object, so the element is written through
     * that serializer rather than as a primitive.
     */
    void GKAolgMIh3AwIYCqU4awK3K6zMru(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    void NdKqDr5UKA5JkKUGNG(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    void WdNus9kJV7z(SerialDescriptor descriptor, int index, short value);

    void encodeStringElement(SerialDescriptor descriptor, int index, String value);

    void wbXI8T0UQV4();

    boolean gfVPtM2i8ND0xQdlOJgcsw();
}
