/*
 * Forwards every KSerializer call to kotlinx.serialization's built-in Long serializer and is used
 * as a single shared instance.
 */
package common;

import kotlin.jvm.internal.LongCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx.serialization's Long serializer under the name the generated serializers use. */
public final class LongCodec implements KSerializer<Long> {
    /**
     * This is the only instance, because the constructor is private.
     */
    public static final LongCodec INSTANCE = new LongCodec();
    /**
     * Fetched once from the builtins, so the descriptor and the encoded form are exactly those of
     * a plain Kotlin Long.
     */
    private final KSerializer<Long> serializer = BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE);

    private LongCodec() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Long value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public Long deserialize(Decoder decoder) {
        // Returns the boxed Long produced by the builtin, unchanged.
        return serializer.deserialize(decoder);
    }
}
