/*
 * Converts UUIDs to and from their canonical string form with toString and UUID.fromString.
 */
package common;

import java.util.UUID;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Writes a UUID as its string form. */
public final class UuidSerializer implements KSerializer<UUID> {
    /**
     * This is the only instance, because the constructor is private.
     */
    public static final UuidSerializer INSTANCE = new UuidSerializer();
    /**
     * A STRING primitive named java.util.UUID, so a format writes a bare string rather than an
     * object.
     */
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("java.util.UUID", PrimitiveKind.STRING.INSTANCE);

    private UuidSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, UUID value) {
        encoder.encodeString(value.toString());
    }

    @Override
    public UUID deserialize(Decoder decoder) {
        // A malformed string makes UUID.fromString throw IllegalArgumentException, and nothing
        // here catches it.
        return UUID.fromString(decoder.decodeString());
    }
}
