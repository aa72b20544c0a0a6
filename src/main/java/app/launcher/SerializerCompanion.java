/*
 * Returns the shared SerializerImpl.INSTANCE as a KSerializer.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return SerializerImpl.INSTANCE;
    }
}
