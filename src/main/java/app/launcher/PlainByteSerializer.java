package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ByteSerializer;

/** kotlinx.serialization's Byte serializer, under the name the unsigned byte serializer reads. */
public final class PlainByteSerializer {
    public static final KSerializer<Byte> INSTANCE = ByteSerializer.INSTANCE;

    private PlainByteSerializer() {
    }
}
