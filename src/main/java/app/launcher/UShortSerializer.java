/*
 * Serializes UShortValue with kotlinx.serialization as an inline value named "kotlin.UShort" that
 * wraps a short. A single shared instance and descriptor are built in the static initializer.
 * Serialize unwraps the short and writes it, and deserialize reads a short and wraps it again.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.ShortSerializer;

public final class UShortSerializer implements KSerializer {

    public static final UShortSerializer INSTANCE;
    public static final InlineClassDescriptor descriptor;

    static {
        INSTANCE = new UShortSerializer();
        // The descriptor is backed by ShortSerializer, so formats see a primitive short.
        descriptor = (InlineClassDescriptor) kotlinx.serialization.internal.InlineClassDescriptorKt
                .InlinePrimitiveDescriptor("kotlin.UShort", ShortSerializer.INSTANCE);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The decodeInline then decodeShort order mirrors serialize, so a round trip returns an
        // equal value.
        return new UShortValue(decoder
                .decodeInline(descriptor)
                .decodeShort());
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        encoder
                .encodeInline(descriptor)
                .encodeShort(((UShortValue) o).value);
    }
}
