/*
 * Forwards every KSerializer call to kotlinx.serialization's built-in String serializer and is
 * used as a single shared instance.
 */
package common;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx.serialization's String serializer under the name the generated serializers use. */
public final class StringCodec implements KSerializer<String> {
    /**
     * This is the only instance, because the constructor is private.
     */
    public static final StringCodec INSTANCE = new StringCodec();
    /**
     * Fetched once from the builtins, so the descriptor and the encoded form are exactly those of
     * a plain Kotlin String.
     */
    private final KSerializer<String> serializer = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);

    private StringCodec() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, String value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public String deserialize(Decoder decoder) {
        // Returns the decoded string exactly as the builtin produces it.
        return serializer.deserialize(decoder);
    }
}
