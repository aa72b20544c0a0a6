/*
 * Supplies the shared SerializerInstance singleton as a kotlinx serialization KSerializer.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {

    public final KSerializer serializer() {
        return SerializerInstance.INSTANCE;
    }
}
