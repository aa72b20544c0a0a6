package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.InlineClassDescriptorKt;

/** kotlinx.serialization's InlinePrimitiveDescriptor: the descriptor of a value class over a primitive. */
public final class InlineDescriptorFactory {
    private InlineDescriptorFactory() {
    }

    public static InlineClassDescriptor create(String name, KSerializer primitiveSerializer) {
        return (InlineClassDescriptor) InlineClassDescriptorKt.InlinePrimitiveDescriptor(name, primitiveSerializer);
    }
}
