package app.launcher;

import kotlinx.serialization.KSerializer;

/** kotlinx.serialization's String serializer, under the name the built-in serializer table reads. */
public final class StringSerializer {
    public static final KSerializer<String> context = kotlinx.serialization.internal.StringSerializer.INSTANCE;
}
