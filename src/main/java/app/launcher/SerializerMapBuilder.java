package app.launcher;

import java.util.LinkedHashMap;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

/** The built-in serializer table as Kotlin's buildMap makes it: the serializer of each class. */
public final class SerializerMapBuilder extends LinkedHashMap<KClass<?>, KSerializer<?>> {

    public final SerializerMapBuilder build() {
        return this;
    }
}
