package common;

import kotlinx.serialization.internal.GeneratedSerializer;

/** The generated serializers' type: kotlinx.serialization's GeneratedSerializer. */
public interface StructSerializer<T> extends GeneratedSerializer<T> {
}
