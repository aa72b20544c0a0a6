/*
 * Forwards every KSerializer call to kotlinx.serialization's built-in Int serializer and is used
 * as a single shared instance.
 */
package common;

import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx.serialization's Integer serializer under the name the generated serializers use. */
public final class IntCodec implements KSerializer<Integer> {
    /**
     * This is the only instance, because the constructor is private.
     */
    public static final IntCodec INSTANCE = new IntCodec();
    /**
     * Fetched once from the builtins, so the descriptor and the encoded form are exactly those of
     * a plain Kotlin Int.
     */
    private final KSerializer<Integer> serializer = BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE);

    private IntCodec() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Integer value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public Integer deserialize(Decoder decoder) {
        // Returns the boxed Integer produced by the builtin, unchanged.
        return serializer.deserialize(decoder);
    }
}
