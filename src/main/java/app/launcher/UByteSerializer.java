/*
 * Serializes an unsigned byte wrapper with kotlinx.serialization as an inline value named
 * kotlin.UByte, whose encoded form is a plain byte. One shared INSTANCE and one static descriptor
 * serve every call.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.InlineClassDescriptor;

public final class UByteSerializer implements KSerializer {

    public static final UByteSerializer INSTANCE = new UByteSerializer();
    public static final InlineClassDescriptor descriptor = InlineDescriptorFactory.create("kotlin.UByte", PlainByteSerializer.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return new UnsignedByte(decoder.decodeInline(descriptor).decodeByte());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The value must be an UnsignedByte, or the cast throws ClassCastException.
        encoder.encodeInline(descriptor).encodeByte(((UnsignedByte) obj).value);
    }
}
